/*
 * Computes the Sun's and Moon's rise, set, transit, twilight, position and phase values for one
 * local day at one place. of() fixes the day's span in the default time zone. events() scans that
 * span in ten-minute steps for sign changes and narrows each one with refine(). Each probe
 * rebuilds the body's right ascension and declination from sun() or moon() and turns them into
 * local altitude or hour angle using gmst() and the stored place. Azimuths, transit heights,
 * distances, age and lit fraction are then read off at the times found.
 */
package com.priberia.calendarweather.panchangmore;

import com.priberia.calendarweather.utility.SunMoonCalculator;

import java.util.Calendar;
import java.util.Locale;

/**
 * Sun and Moon over one local civil day at one place, for the sun and moon page: rise, set and
 * transit, the three twilights, azimuths at rise and set, the height at transit, distances, and
 * the Moon's age and lit fraction. Times are epoch milliseconds, -1 when the event does not
 * happen that day. The Sun's longitude is SunMoonCalculator's; the Moon uses the main terms of
 * the lunar theory (a few arc-minutes).
 */
final class SunMoonDay {
    /**
     * Multiplying by DEG turns degrees into radians, and dividing by it turns radians back into
     * degrees.
     */
    private static final double DEG = Math.PI / 180.0;
    /**
     * Scan step of ten minutes. A threshold crossed twice within one step shows no sign change and
     * is missed.
     */
    private static final long STEP = 10 * 60 * 1000L;

    /**
     * Every time field stays -1 when no matching crossing falls inside the day's span.
     */
    long sunRise = -1, sunSet = -1, sunTransit = -1;
    long civilRise = -1, civilSet = -1, nauticalRise = -1, nauticalSet = -1, astroRise = -1, astroSet = -1;
    long moonRise = -1, moonSet = -1, moonTransit = -1;
    double sunRiseAz, sunSetAz, sunTransitEl, sunDistAu;
    double moonRiseAz, moonSetAz, moonTransitEl, moonDistKm, moonAgeDays, moonLit;

    /**
     * lat is kept in radians because it only enters trigonometry. lng stays in degrees because it
     * is added to sidereal time in degrees.
     */
    private final double lat, lng;

    private SunMoonDay(double latDeg, double lngDeg) {
        lat = latDeg * DEG;
        lng = lngDeg;
    }

    /** day: any time of the local civil day; lat and lng in degrees, east positive. */
    static SunMoonDay of(Calendar day, double latDeg, double lngDeg) {
        SunMoonDay d = new SunMoonDay(latDeg, lngDeg);
        // clear() drops the hour and minute fields, so t0 is local midnight and t1 the next
        // midnight. A daylight-saving change makes the span 23 or 25 hours.
        Calendar start = Calendar.getInstance(Locale.ENGLISH);
        start.clear();
        start.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        long t0 = start.getTimeInMillis();
        start.add(Calendar.DATE, 1);
        long t1 = start.getTimeInMillis();

        // -0.833° is the usual apparent-sunrise altitude: refraction plus the Sun's half-diameter.
        long[] e = d.events(true, -0.833, t0, t1);
        d.sunRise = e[0];
        d.sunSet = e[1];
        d.sunTransit = e[2];
        e = d.events(true, -6, t0, t1);
        d.civilRise = e[0];
        d.civilSet = e[1];
        e = d.events(true, -12, t0, t1);
        d.nauticalRise = e[0];
        d.nauticalSet = e[1];
        e = d.events(true, -18, t0, t1);
        d.astroRise = e[0];
        d.astroSet = e[1];
        // h0 is unused for the Moon, because height() derives the Moon's limit from its distance.
        e = d.events(false, Double.NaN, t0, t1);
        d.moonRise = e[0];
        d.moonSet = e[1];
        d.moonTransit = e[2];

        // Without a transit, positions are taken at the middle of the day span.
        long noon = d.sunTransit > 0 ? d.sunTransit : (t0 + t1) / 2;
        d.sunRiseAz = d.sunRise > 0 ? d.azimuth(sun(jd(d.sunRise)), d.sunRise) : -1;
        d.sunSetAz = d.sunSet > 0 ? d.azimuth(sun(jd(d.sunSet)), d.sunSet) : -1;
        d.sunTransitEl = d.altitude(sun(jd(noon)), noon);
        d.sunDistAu = sun(jd(noon))[2];
        long moonNoon = d.moonTransit > 0 ? d.moonTransit : (t0 + t1) / 2;
        d.moonRiseAz = d.moonRise > 0 ? d.azimuth(moon(jd(d.moonRise)), d.moonRise) : -1;
        d.moonSetAz = d.moonSet > 0 ? d.azimuth(moon(jd(d.moonSet)), d.moonSet) : -1;
        d.moonTransitEl = d.altitude(moon(jd(moonNoon)), moonNoon);
        // The Moon's distance, age and phase use the Sun-based noon, not the Moon's own transit.
        double[] m = moon(jd(noon));
        d.moonDistKm = m[2];
        // Java's % keeps the dividend's sign, so both folds are needed. For example, Moon 10° and
        // Sun 350° gives -340, then 20, then 20°.
        double elong = ((m[3] - SunMoonCalculator.sunLongitude(jd(noon))) % 360 + 360) % 360;
        // The elongation is scaled onto the mean synodic month, so 180° gives about 14.77 days.
        d.moonAgeDays = elong / 360.0 * 29.530589;
        // The lit fraction is 0 at 0° elongation, 0.5 at 90° and 1 at 180°.
        d.moonLit = (1 - Math.cos(elong * DEG)) / 2;
        return d;
    }

    /** {rise, set, transit}: upward and downward crossings of h0 and the upper meridian passage. */
    private long[] events(boolean isSun, double h0, long from, long to) {
        long rise = -1, set = -1, transit = -1;
        long a = from;
        double fa = height(isSun, h0, a);
        double ha = hourAngle(isSun, a);
        while (a < to) {
            long b = Math.min(a + STEP, to);
            double fb = height(isSun, h0, b);
            double hb = hourAngle(isSun, b);
            // Only the first upward and the first downward crossing of the span are kept.
            if (rise < 0 && fa < 0 && fb >= 0) rise = refine(isSun, h0, a, b, false);
            if (set < 0 && fa >= 0 && fb < 0) set = refine(isSun, h0, a, b, false);
            // The rule hb - ha < 90 accepts only a small forward step. A jump across the ±180 fold
            // of the hour angle therefore never counts as a transit.
            if (transit < 0 && ha < 0 && hb >= 0 && hb - ha < 90) transit = refine(isSun, h0, a, b, true);
            a = b;
            fa = fb;
            ha = hb;
        }
        return new long[]{rise, set, transit};
    }

    /**
     * Bisection on the altitude margin, or on the hour angle when meridian is set. Twenty halvings
     * of a 600,000 ms step leave about 0.6 ms.
     */
    private long refine(boolean isSun, double h0, long a, long b, boolean meridian) {
        double fa = meridian ? hourAngle(isSun, a) : height(isSun, h0, a);
        for (int i = 0; i < 20; i++) {
            long mid = (a + b) / 2;
            double fm = meridian ? hourAngle(isSun, mid) : height(isSun, h0, mid);
            // When mid has the same sign as a, the crossing lies in the upper half.
            if ((fa < 0) == (fm < 0)) {
                a = mid;
                fa = fm;
            } else {
                b = mid;
            }
        }
        return (a + b) / 2;
    }

    /** Altitude above h0, degrees; for the Moon h0 follows from its parallax and size. */
    private double height(boolean isSun, double h0, long t) {
        double[] p = isSun ? sun(jd(t)) : moon(jd(t));
        // The Moon's limit is 0.7275 × its horizontal parallax − 0.5667°. At 384,400 km the
        // parallax is asin(6378.14/384400) ≈ 0.951°, giving a limit of about +0.125°.
        double limit = isSun ? h0 : 0.7275 * Math.asin(6378.14 / p[2]) / DEG - 0.5667;
        return altitude(p, t) - limit;
    }

    /** Hour angle in degrees, -180..180. */
    private double hourAngle(boolean isSun, long t) {
        double[] p = isSun ? sun(jd(t)) : moon(jd(t));
        // The hour angle is local sidereal time minus right ascension, before folding. For
        // example, 10 + 0 − 350 = −340 folds to 20.
        double h = (gmst(jd(t)) + lng - p[0]) % 360;
        if (h > 180) h -= 360;
        if (h < -180) h += 360;
        return h;
    }

    private double altitude(double[] p, long t) {
        double h = (gmst(jd(t)) + lng - p[0]) * DEG;
        double dec = p[1] * DEG;
        return Math.asin(Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(h)) / DEG;
    }

    /** Azimuth from north through east, degrees. */
    private double azimuth(double[] p, long t) {
        double h = (gmst(jd(t)) + lng - p[0]) * DEG;
        double dec = p[1] * DEG;
        // atan2 measures the angle from south. Adding 180 moves it to north-based 0..360, and the
        // modulo turns 360 into 0.
        double az = Math.atan2(Math.sin(h), Math.cos(h) * Math.sin(lat) - Math.tan(dec) * Math.cos(lat)) / DEG + 180;
        return az % 360;
    }

    /** {ra, dec, distance AU}. */
    private static double[] sun(double jd) {
        // d counts days from the J2000.0 epoch, JD 2451545.0.
        double d = jd - 2451545.0;
        // g is the Sun's mean anomaly, used only in the distance series.
        double g = (357.529 + 0.98560028 * d) * DEG;
        // The Sun's ecliptic latitude is taken as zero.
        double[] eq = equatorial(SunMoonCalculator.sunLongitude(jd), 0, d);
        return new double[]{eq[0], eq[1], 1.00014 - 0.01671 * Math.cos(g) - 0.00014 * Math.cos(2 * g)};
    }

    /** {ra, dec, distance km, ecliptic longitude}. */
    private static double[] moon(double jd) {
        // t counts Julian centuries from J2000.0. The angles dd, m, mm and f below are in radians,
        // while l is in degrees.
        double t = (jd - 2451545.0) / 36525.0;
        double l = 218.3164477 + 481267.88123421 * t;
        double dd = (297.8501921 + 445267.1114034 * t) * DEG;
        double m = (357.5291092 + 35999.0502909 * t) * DEG;
        double mm = (134.9633964 + 477198.8675055 * t) * DEG;
        double f = (93.2720950 + 483202.0175233 * t) * DEG;
        double lon = l + 6.288774 * Math.sin(mm) + 1.274027 * Math.sin(2 * dd - mm) + 0.658314 * Math.sin(2 * dd)
                + 0.213618 * Math.sin(2 * mm) - 0.185116 * Math.sin(m) - 0.114332 * Math.sin(2 * f)
                + 0.058793 * Math.sin(2 * dd - 2 * mm) + 0.057066 * Math.sin(2 * dd - m - mm)
                + 0.053322 * Math.sin(2 * dd + mm) + 0.045758 * Math.sin(2 * dd - m) - 0.040923 * Math.sin(m - mm)
                - 0.034720 * Math.sin(dd) - 0.030383 * Math.sin(m + mm);
        double lat = 5.128122 * Math.sin(f) + 0.280602 * Math.sin(mm + f) + 0.277693 * Math.sin(mm - f)
                + 0.173237 * Math.sin(2 * dd - f) + 0.055413 * Math.sin(2 * dd - mm + f) + 0.046271 * Math.sin(2 * dd - mm - f);
        double dist = 385000.56 - 20905.355 * Math.cos(mm) - 3699.111 * Math.cos(2 * dd - mm)
                - 2955.968 * Math.cos(2 * dd) - 569.925 * Math.cos(2 * mm);
        // The longitude is folded into 0..360 before it is returned as m[3] for the elongation.
        lon = ((lon % 360) + 360) % 360;
        double[] eq = equatorial(lon, lat, jd - 2451545.0);
        return new double[]{eq[0], eq[1], dist, lon};
    }

    private static double[] equatorial(double lonDeg, double latDeg, double d) {
        // The obliquity of the ecliptic shrinks slowly with d.
        double ecl = (23.4393 - 3.563E-7 * d) * DEG;
        double lon = lonDeg * DEG, la = latDeg * DEG;
        double x = Math.cos(lon) * Math.cos(la);
        double y = Math.sin(lon) * Math.cos(la) * Math.cos(ecl) - Math.sin(la) * Math.sin(ecl);
        double z = Math.sin(lon) * Math.cos(la) * Math.sin(ecl) + Math.sin(la) * Math.cos(ecl);
        double ra = (Math.atan2(y, x) / DEG + 360) % 360;
        return new double[]{ra, Math.atan2(z, Math.sqrt(x * x + y * y)) / DEG};
    }

    private static double gmst(double jd) {
        return ((280.46061837 + 360.98564736629 * (jd - 2451545.0)) % 360 + 360) % 360;
    }

    private static double jd(long millis) {
        // The Unix epoch is JD 2440587.5. For example, 946,728,000,000 ms gives 10957.5 days,
        // which is JD 2451545.0.
        return millis / 86400000.0 + 2440587.5;
    }
}
