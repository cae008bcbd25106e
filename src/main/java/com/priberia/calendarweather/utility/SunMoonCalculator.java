package com.priberia.calendarweather.utility;

import java.util.Calendar;
import java.util.Locale;

/**
 * Rise and set times of the Sun and the Moon for one local calendar day at one place. Positions
 * come from low-precision series (Sun to about 0.01 degree, Moon to a few arc-minutes), which
 * keeps rise and set times within a minute or two. All results are Julian days (UT); -1 means the
 * body does not rise or set on that day.
 */
public class SunMoonCalculator {
    private static final double DEG = Math.PI / 180.0;
    // Sample step for the altitude search, in days (10 minutes).
    private static final double STEP = 10.0 / 1440.0;

    public double sunRise = -1, sunSet = -1;
    public double moonRise = -1, moonSet = -1;

    private final double obsLon, obsLat;
    private final double dayStartJd, dayEndJd;

    /**
     * The date and time are local (default time zone); month is 1-based. obsLon and obsLat are in
     * radians, east longitude positive. Only the date decides the searched day, which runs from
     * local midnight to the next local midnight.
     */
    public SunMoonCalculator(int year, int month, int day, int h, int m, int s, double obsLon, double obsLat) {
        this.obsLon = obsLon;
        this.obsLat = obsLat;
        Calendar start = Calendar.getInstance(Locale.ENGLISH);
        start.clear();
        start.set(year, month - 1, day, 0, 0, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 1);
        dayStartJd = toJd(start.getTimeInMillis());
        dayEndJd = toJd(end.getTimeInMillis());
    }

    /**
     * Fills sunRise, sunSet, moonRise and moonSet. The Sun counts as risen when its centre is
     * 0.833 degree below the horizon (refraction plus half the disc); the Moon uses its parallax
     * and semi-diameter instead.
     */
    public void calcSunAndMoon() {
        double[] sun = findEvents(true);
        sunRise = sun[0];
        sunSet = sun[1];
        double[] moon = findEvents(false);
        moonRise = moon[0];
        moonSet = moon[1];
    }

    /**
     * The given date (1-based month) with the local time of day of the event jd. Throws
     * IllegalArgumentException when jd is -1, i.e. there is no such event on that day.
     */
    public static Calendar getSunRiseDate(double jd, int year, int month, int day) {
        if (jd <= 0) throw new IllegalArgumentException("No rise or set on " + year + "-" + month + "-" + day);
        Calendar cal = toCalendar(jd);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);
        return cal;
    }

    /**
     * Local calendar for the instant jd (UT).
     */
    public static Calendar toCalendar(double jd) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Math.round((jd - 2440587.5) * 86400000.0));
        return cal;
    }

    /**
     * Apparent tropical longitude of the Sun at jd (UT), degrees 0..360.
     */
    public static double sunLongitude(double jd) {
        double d = jd - 2451545.0;
        double g = normalize(357.529 + 0.98560028 * d) * DEG;
        return normalize(normalize(280.459 + 0.98564736 * d) + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
    }

    private static double toJd(long millis) {
        return millis / 86400000.0 + 2440587.5;
    }

    // Returns {rise, set}; the first upward and the first downward crossing of the day.
    private double[] findEvents(boolean isSun) {
        double rise = -1, set = -1;
        double t0 = dayStartJd;
        double f0 = altitudeAboveHorizon(t0, isSun);
        while (t0 < dayEndJd && (rise < 0 || set < 0)) {
            double t1 = Math.min(t0 + STEP, dayEndJd);
            double f1 = altitudeAboveHorizon(t1, isSun);
            if (f0 < 0 && f1 >= 0 && rise < 0) rise = refine(t0, t1, isSun);
            if (f0 >= 0 && f1 < 0 && set < 0) set = refine(t0, t1, isSun);
            t0 = t1;
            f0 = f1;
        }
        return new double[]{rise, set};
    }

    // Bisection to well under a second.
    private double refine(double a, double b, boolean isSun) {
        double fa = altitudeAboveHorizon(a, isSun);
        for (int i = 0; i < 25; i++) {
            double mid = (a + b) / 2;
            double fm = altitudeAboveHorizon(mid, isSun);
            if ((fa < 0) == (fm < 0)) {
                a = mid;
                fa = fm;
            } else {
                b = mid;
            }
        }
        return (a + b) / 2;
    }

    // Altitude of the body minus the altitude that counts as rise/set, in degrees.
    private double altitudeAboveHorizon(double jd, boolean isSun) {
        double[] radecPar = isSun ? sunPosition(jd) : moonPosition(jd);
        double h0 = isSun ? -0.833 : 0.7275 * radecPar[2] - 0.5667;
        double d = jd - 2451545.0;
        double gmst = normalize(280.46061837 + 360.98564736629 * d);
        double hourAngle = (gmst + obsLon / DEG - radecPar[0]) * DEG;
        double dec = radecPar[1] * DEG;
        double sinAlt = Math.sin(obsLat) * Math.sin(dec) + Math.cos(obsLat) * Math.cos(dec) * Math.cos(hourAngle);
        return Math.asin(sinAlt) / DEG - h0;
    }

    // {right ascension, declination, parallax}, degrees.
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double lon = sunLongitude(jd) * DEG;
        double ecl = (23.439 - 0.00000036 * d) * DEG;
        return toEquatorial(lon, 0, ecl, 0);
    }

    // Keplerian lunar orbit plus the largest perturbation terms; {ra, dec, parallax}, degrees.
    private static double[] moonPosition(double jd) {
        double d = jd - 2451543.5;
        double node = normalize(125.1228 - 0.0529538083 * d) * DEG;
        double incl = 5.1454 * DEG;
        double peri = normalize(318.0634 + 0.1643573223 * d) * DEG;
        double a = 60.2666, e = 0.054900;
        double mean = normalize(115.3654 + 13.0649929509 * d) * DEG;

        double ecc = mean + e * Math.sin(mean) * (1.0 + e * Math.cos(mean));
        for (int i = 0; i < 5; i++) {
            ecc = ecc - (ecc - e * Math.sin(ecc) - mean) / (1 - e * Math.cos(ecc));
        }
        double xv = a * (Math.cos(ecc) - e);
        double yv = a * Math.sqrt(1 - e * e) * Math.sin(ecc);
        double v = Math.atan2(yv, xv);
        double r = Math.sqrt(xv * xv + yv * yv);

        double xh = r * (Math.cos(node) * Math.cos(v + peri) - Math.sin(node) * Math.sin(v + peri) * Math.cos(incl));
        double yh = r * (Math.sin(node) * Math.cos(v + peri) + Math.cos(node) * Math.sin(v + peri) * Math.cos(incl));
        double zh = r * Math.sin(v + peri) * Math.sin(incl);
        double lon = Math.atan2(yh, xh) / DEG;
        double lat = Math.atan2(zh, Math.sqrt(xh * xh + yh * yh)) / DEG;

        double ms = normalize(356.0470 + 0.9856002585 * d) * DEG;
        double ls = ms + normalize(282.9404 + 4.70935E-5 * d) * DEG;
        double lm = node + peri + mean;
        double dd = lm - ls;
        double f = lm - node;
        lon += -1.274 * Math.sin(mean - 2 * dd) + 0.658 * Math.sin(2 * dd) - 0.186 * Math.sin(ms)
                - 0.059 * Math.sin(2 * mean - 2 * dd) - 0.057 * Math.sin(mean - 2 * dd + ms)
                + 0.053 * Math.sin(mean + 2 * dd) + 0.046 * Math.sin(2 * dd - ms) + 0.041 * Math.sin(mean - ms)
                - 0.035 * Math.sin(dd) - 0.031 * Math.sin(mean + ms) - 0.015 * Math.sin(2 * f - 2 * dd)
                + 0.011 * Math.sin(mean - 4 * dd);
        lat += -0.173 * Math.sin(f - 2 * dd) - 0.055 * Math.sin(mean - f - 2 * dd)
                - 0.046 * Math.sin(mean + f - 2 * dd) + 0.033 * Math.sin(f + 2 * dd) + 0.017 * Math.sin(2 * mean + f);
        r += -0.58 * Math.cos(mean - 2 * dd) - 0.46 * Math.cos(2 * dd);

        double ecl = (23.4393 - 3.563E-7 * d) * DEG;
        double parallax = Math.asin(1.0 / r) / DEG;
        return toEquatorial(lon * DEG, lat * DEG, ecl, parallax);
    }

    private static double[] toEquatorial(double lon, double lat, double ecl, double parallax) {
        double x = Math.cos(lon) * Math.cos(lat);
        double y = Math.sin(lon) * Math.cos(lat);
        double z = Math.sin(lat);
        double ye = y * Math.cos(ecl) - z * Math.sin(ecl);
        double ze = y * Math.sin(ecl) + z * Math.cos(ecl);
        double ra = normalize(Math.atan2(ye, x) / DEG);
        double dec = Math.atan2(ze, Math.sqrt(x * x + ye * ye)) / DEG;
        return new double[]{ra, dec, parallax};
    }

    private static double normalize(double deg) {
        deg = deg % 360.0;
        return deg < 0 ? deg + 360.0 : deg;
    }
}
