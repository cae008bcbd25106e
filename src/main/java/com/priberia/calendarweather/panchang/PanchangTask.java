package com.priberia.calendarweather.panchang;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds each day's panchang from the ephemeris rows of a date range (MainViewModel's
 * getEphemerisData) for a place. The rows hold the Sun and Moon at 00:00 UT of their dates, in
 * the ayanamsa chosen in the settings; between rows the longitudes are interpolated, and past the
 * ends of the list they follow the mean solar and lunar theory, joined to the last row. Times are
 * in the device's time zone. The map is keyed "year-month-day" with a zero-based month.
 */
public class PanchangTask {

    private static final long DAY = 86400000L;
    private static final double NAKSHETRA = 360.0 / 27.0;

    public ArrayMap<String, CoreDataHelper> panchangMapping(List<EphemerisModel> list, String lang,
                                                            String latitude, String longitude, Context context) {
        ArrayMap<String, CoreDataHelper> map = new ArrayMap<>();
        Sky sky = Sky.of(list);
        if (sky == null) {
            return map;
        }
        double lat = parse(latitude);
        double lng = parse(longitude);
        for (int i = 0; i < sky.models.size(); i++) {
            EphemerisModel model = sky.models.get(i);
            int y = Integer.parseInt(model.year.trim());
            int m = Integer.parseInt(model.month.trim());
            int d = Integer.parseInt(model.day.trim());
            map.put(y + "-" + m + "-" + d, dayPanchang(sky, model, y, m, d, lat, lng));
        }
        return map;
    }

    static CoreDataHelper dayPanchang(Sky sky, EphemerisModel model, int y, int m, int d, double lat, double lng) {
        CoreDataHelper cd = new CoreDataHelper();
        cd.setmYear(y);
        cd.setmMonth(m);
        cd.setmDay(d);
        cd.setPlanetInfo(model);
        Calendar date = Calendar.getInstance(Locale.ENGLISH);
        date.clear();
        date.set(y, m, d, 12, 0, 0);
        cd.setDayOfWeek(date.get(Calendar.DAY_OF_WEEK));

        long rise = sunEvent(y, m, d, lat, lng, true);
        Calendar next = (Calendar) date.clone();
        next.add(Calendar.DATE, 1);
        long nextRise = sunEvent(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DATE), lat, lng, true);
        cd.setSunRise(cal(rise));
        cd.setSunSetCal(cal(sunEvent(y, m, d, lat, lng, false)));
        cd.setNextDaySunRise(cal(nextRise));

        cd.setTithi(panchanga(sky, Sky.TITHI, rise, 12.0, 30));
        cd.setNakshetra(panchanga(sky, Sky.MOON, rise, NAKSHETRA, 27));
        cd.setJoga(panchanga(sky, Sky.JOGA, rise, NAKSHETRA, 27));
        cd.setMoonSign(panchanga(sky, Sky.MOON, rise, 30.0, 12));
        cd.setSunSign(panchanga(sky, Sky.SUN, rise, 30.0, 12));
        cd.setKarana(karana(sky, rise));

        // Lunar month: named by the Sun's sign at the new moon that begins it (Mesha gives
        // Vaishakha, index 0 of l_arr_masa); adhika when no sankranti falls before the next new
        // moon. Purnimanta months end at the full moon, so the krishna paksha belongs to the next;
        // an adhika month stays whole, new moon to new moon.
        double elong = sky.value(Sky.TITHI, rise);
        double newMoon = Math.floor(elong / 360.0) * 360.0;
        long prevNewMoon = sky.solve(Sky.TITHI, newMoon, rise);
        long nextNewMoon = sky.solve(Sky.TITHI, newMoon + 360.0, rise);
        int amant = sign(sky.value(Sky.SUN, prevNewMoon));
        int tithi = cd.getTithi().currVal;
        cd.setLunarMonthAmantIndex(amant);
        cd.setmLunarMonthType(sign(sky.value(Sky.SUN, nextNewMoon)) == amant ? 1 : 0);
        cd.setLunarMonthPurnimantIndex(tithi > 15 && cd.getmLunarMonthType() == 0 ? (amant + 1) % 12 : amant);
        cd.setNewMoonLunarDay(tithi);
        cd.setFullMoonLunarDay(tithi > 15 ? tithi - 15 : tithi + 15);

        // Solar month (Odisha rule): the civil day on which the sankranti falls is the first day
        // of the new month.
        Calendar midnight = Calendar.getInstance(Locale.ENGLISH);
        midnight.clear();
        midnight.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DATE), 0, 0, 0);
        double sunAtMidnight = sky.value(Sky.SUN, midnight.getTimeInMillis());
        int solarSign = sign(sunAtMidnight);
        Calendar sk = cal(sky.solve(Sky.SUN, Math.floor(sunAtMidnight / 30.0) * 30.0, midnight.getTimeInMillis()));
        cd.setAdjustSolarMonth(solarSign + 1);
        cd.setSolarDayVal(daysBetween(sk, date) + 1);
        return cd;
    }

    /** The value in force at from, with its start and the ends of it and the next two values. */
    static CoreDataHelper.Panchanga panchanga(Sky sky, int kind, long from, double size, int count) {
        double v = sky.value(kind, from);
        double k = Math.floor(v / size);
        CoreDataHelper.Panchanga p = new CoreDataHelper.Panchanga();
        p.currVal = index(k, count);
        p.nextVal = index(k + 1, count);
        p.nextToNextVal = index(k + 2, count);
        p.currValStartTime = cal(sky.solve(kind, k * size, from));
        p.currValEndTime = cal(sky.solve(kind, (k + 1) * size, from));
        p.le_nextValEndTime = cal(sky.solve(kind, (k + 2) * size, from));
        p.le_nextToNextValEndTime = cal(sky.solve(kind, (k + 3) * size, from));
        return p;
    }

    static CoreDataHelper.Karana karana(Sky sky, long from) {
        double k = Math.floor(sky.value(Sky.TITHI, from) / 6.0);
        int[] vals = new int[6];
        Calendar[] ends = new Calendar[5];
        for (int i = 0; i < 6; i++) {
            vals[i] = karanaOf((int) mod(k + i, 60));
            if (i < 5) {
                ends[i] = cal(sky.solve(Sky.TITHI, (k + i + 1) * 6.0, from));
            }
        }
        CoreDataHelper.Karana kr = new CoreDataHelper.Karana();
        kr.val1 = vals[0];
        kr.val2 = vals[1];
        kr.val3 = vals[2];
        kr.val4 = vals[3];
        kr.val5 = vals[4];
        kr.val6 = vals[5];
        kr.val1ET = ends[0];
        kr.val2ET = ends[1];
        kr.val3ET = ends[2];
        kr.val4ET = ends[3];
        kr.val5ET = ends[4];
        return kr;
    }

    /**
     * Karana of the half tithi h (0..59), numbered as l_arr_karana: 1 Bava to 7 Vishti (the
     * movable ones, from the second half of shukla pratipada), 8 Shakuni, 9 Chatushpada, 10 Naga
     * (the last three halves), 11 Kimstughna (the first half of shukla pratipada).
     */
    static int karanaOf(int h) {
        if (h == 0) {
            return 11;
        }
        if (h >= 57) {
            return h - 49;
        }
        return (h - 1) % 7 + 1;
    }

    /**
     * Sunrise (or sunset) of a civil date at the place, in epoch milliseconds: the upper limb on
     * the horizon with standard refraction (-0.833 degrees), from the low-precision solar
     * coordinates of the Astronomical Almanac.
     */
    static long sunEvent(int year, int month, int day, double lat, double lng, boolean rise) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.clear();
        c.set(year, month, day, rise ? 6 : 18, 0, 0);
        double t = c.getTimeInMillis();
        double phi = Math.toRadians(lat);
        for (int iter = 0; iter < 5; iter++) {
            double n = t / DAY + 2440587.5 - 2451545.0;
            double[] radec = sunRaDec(n);
            double cosH = (Math.sin(Math.toRadians(-0.8333)) - Math.sin(phi) * Math.sin(radec[1]))
                    / (Math.cos(phi) * Math.cos(radec[1]));
            double h0 = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, cosH))));
            double lst = 280.46061837 + 360.98564736629 * n + lng;
            double ha = mod(lst - Math.toDegrees(radec[0]) + 180.0, 360.0) - 180.0;
            double target = rise ? -h0 : h0;
            double diff = mod(target - ha + 180.0, 360.0) - 180.0;
            t += diff / 360.98564736629 * DAY;
        }
        return Math.round(t / 1000.0) * 1000L;
    }

    /** Right ascension and declination (radians) of the Sun, n days from J2000. */
    static double[] sunRaDec(double n) {
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double lam = Math.toRadians(280.460 + 0.9856474 * n + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double eps = Math.toRadians(23.439 - 0.0000004 * n);
        return new double[]{Math.atan2(Math.cos(eps) * Math.sin(lam), Math.cos(lam)),
                Math.asin(Math.sin(eps) * Math.sin(lam))};
    }

    private static int index(double k, int count) {
        return (int) mod(k, count) + 1;
    }

    private static int sign(double lon) {
        return (int) mod(Math.floor(lon / 30.0), 12);
    }

    static double mod(double a, double b) {
        double r = a % b;
        return r < 0 ? r + b : r;
    }

    static Calendar cal(long millis) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.setTimeInMillis(millis);
        return c;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        long a = Date0.utc(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DATE));
        long b = Date0.utc(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DATE));
        return (int) Math.round((b - a) / (double) DAY);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    /** 00:00 UT of a date, in epoch milliseconds. */
    static final class Date0 {
        private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

        static long utc(int y, int m, int d) {
            Calendar c = Calendar.getInstance(UTC, Locale.ENGLISH);
            c.clear();
            c.set(y, m, d, 0, 0, 0);
            return c.getTimeInMillis();
        }
    }

    /**
     * Sidereal Sun and Moon longitudes against time, unwrapped so they only grow. Inside the rows
     * they are interpolated (four-point Lagrange); outside, the mean theory carries on from the
     * nearest row.
     */
    static final class Sky {
        static final int SUN = 0, MOON = 1, TITHI = 2, JOGA = 3;
        /** Slowest daily motion of each kind, for bracketing. */
        private static final double[] MIN_RATE = {0.9, 11.0, 9.5, 11.5};

        final List<EphemerisModel> models = new ArrayList<>();
        final double[] t;
        final double[] sun;
        final double[] moon;

        private Sky(List<EphemerisModel> rows, List<Long> times) {
            models.addAll(rows);
            int n = rows.size();
            t = new double[n];
            sun = new double[n];
            moon = new double[n];
            for (int i = 0; i < n; i++) {
                t[i] = times.get(i) / (double) DAY;
                sun[i] = deg(rows.get(i).sun);
                moon[i] = deg(rows.get(i).moon);
                if (i > 0) {
                    sun[i] += 360.0 * Math.round((sun[i - 1] + 0.9856 * (t[i] - t[i - 1]) - sun[i]) / 360.0);
                    moon[i] += 360.0 * Math.round((moon[i - 1] + 13.176 * (t[i] - t[i - 1]) - moon[i]) / 360.0);
                }
            }
        }

        /** Rows in date order, one per date; null when none has a usable date. */
        static Sky of(List<EphemerisModel> list) {
            if (list == null) {
                return null;
            }
            List<EphemerisModel> rows = new ArrayList<>();
            List<Long> times = new ArrayList<>();
            for (EphemerisModel e : list) {
                long ms;
                try {
                    ms = Date0.utc(Integer.parseInt(e.year.trim()), Integer.parseInt(e.month.trim()),
                            Integer.parseInt(e.day.trim()));
                    deg(e.sun);
                    deg(e.moon);
                } catch (Exception ex) {
                    continue;
                }
                int at = times.size();
                while (at > 0 && times.get(at - 1) > ms) {
                    at--;
                }
                if (at > 0 && times.get(at - 1) == ms) {
                    continue;
                }
                rows.add(at, e);
                times.add(at, ms);
            }
            return rows.isEmpty() ? null : new Sky(rows, times);
        }

        static double deg(String dms) {
            String[] p = dms.trim().split("_");
            return Integer.parseInt(p[0]) + Integer.parseInt(p[1]) / 60.0
                    + (p.length > 2 ? Integer.parseInt(p[2]) : 0) / 3600.0;
        }

        /** The kind's unwrapped longitude (degrees) at the given epoch milliseconds. */
        double value(int kind, long millis) {
            double day = millis / (double) DAY;
            switch (kind) {
                case SUN:
                    return body(sun, day, false);
                case MOON:
                    return body(moon, day, true);
                case TITHI:
                    return body(moon, day, true) - body(sun, day, false);
                default:
                    return body(moon, day, true) + body(sun, day, false);
            }
        }

        /** The time at which the kind reaches target, searched from around the given time. */
        long solve(int kind, double target, long around) {
            double rate = MIN_RATE[kind] * 0.5 / DAY;
            double v = value(kind, around);
            double lo, hi;
            if (v < target) {
                lo = around;
                hi = around + (target - v) / MIN_RATE[kind] * DAY + DAY;
            } else {
                hi = around;
                lo = around - (v - target) / MIN_RATE[kind] * DAY - DAY;
            }
            while (value(kind, (long) hi) < target) {
                hi += (target - value(kind, (long) hi)) / rate + DAY;
            }
            while (value(kind, (long) lo) > target) {
                lo -= (value(kind, (long) lo) - target) / rate + DAY;
            }
            for (int i = 0; i < 60 && hi - lo > 500; i++) {
                double mid = (lo + hi) / 2;
                if (value(kind, (long) mid) < target) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            return Math.round((lo + hi) / 2000.0) * 1000L;
        }

        private double body(double[] y, double day, boolean isMoon) {
            int n = t.length;
            if (n >= 2 && day >= t[0] && day <= t[n - 1]) {
                int a0 = 0, a1 = n - 1;
                while (a1 - a0 > 1) {
                    int mid = (a0 + a1) >>> 1;
                    if (t[mid] <= day) {
                        a0 = mid;
                    } else {
                        a1 = mid;
                    }
                }
                int i = a0;
                int lo = Math.max(0, Math.min(i - 1, n - 4));
                int hi = Math.min(n - 1, lo + 3);
                double sum = 0;
                for (int a = lo; a <= hi; a++) {
                    double w = 1;
                    for (int b = lo; b <= hi; b++) {
                        if (b != a) {
                            w *= (day - t[b]) / (t[a] - t[b]);
                        }
                    }
                    sum += w * y[a];
                }
                return sum;
            }
            int edge = day < t[0] ? 0 : n - 1;
            double theory = isMoon ? Mean.moon(day) : Mean.sun(day);
            double theoryAtEdge = isMoon ? Mean.moon(t[edge]) : Mean.sun(t[edge]);
            double v = y[edge] + (theory - theoryAtEdge);
            double guess = y[edge] + (isMoon ? 13.176 : 0.9856) * (day - t[edge]);
            return v + 360.0 * Math.round((guess - v) / 360.0);
        }
    }

    /**
     * Geocentric longitudes (degrees, tropical, mean equinox) from the principal terms of the
     * solar and lunar theories as given in Meeus, Astronomical Algorithms, ch. 25 and 47; used
     * only for the change since the nearest ephemeris row.
     */
    static final class Mean {
        static double sun(double unixDay) {
            double t = (unixDay + 2440587.5 - 2451545.0) / 36525.0;
            double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
            double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
            double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                    + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
            return l0 + c;
        }

        static double moon(double unixDay) {
            double t = (unixDay + 2440587.5 - 2451545.0) / 36525.0;
            double lp = 218.3164477 + 481267.88123421 * t;
            double d = Math.toRadians(297.8501921 + 445267.1114034 * t);
            double m = Math.toRadians(357.5291092 + 35999.0502909 * t);
            double mp = Math.toRadians(134.9633964 + 477198.8675055 * t);
            double f = Math.toRadians(93.2720950 + 483202.0175233 * t);
            double e = 1 - 0.002516 * t;
            double s = 6.288774 * Math.sin(mp)
                    + 1.274027 * Math.sin(2 * d - mp)
                    + 0.658314 * Math.sin(2 * d)
                    + 0.213618 * Math.sin(2 * mp)
                    - 0.185116 * e * Math.sin(m)
                    - 0.114332 * Math.sin(2 * f)
                    + 0.058793 * Math.sin(2 * d - 2 * mp)
                    + 0.057066 * e * Math.sin(2 * d - m - mp)
                    + 0.053322 * Math.sin(2 * d + mp)
                    + 0.045758 * e * Math.sin(2 * d - m)
                    - 0.040923 * e * Math.sin(m - mp)
                    - 0.034720 * Math.sin(d)
                    - 0.030383 * e * Math.sin(m + mp)
                    + 0.015327 * Math.sin(2 * d - 2 * f)
                    - 0.012528 * Math.sin(mp + 2 * f)
                    + 0.010980 * Math.sin(mp - 2 * f)
                    + 0.010675 * Math.sin(4 * d - mp)
                    + 0.010034 * Math.sin(3 * mp)
                    + 0.008548 * Math.sin(4 * d - 2 * mp)
                    - 0.007888 * e * Math.sin(2 * d + m - mp)
                    - 0.006766 * e * Math.sin(2 * d + m)
                    - 0.005163 * Math.sin(d - mp)
                    + 0.004987 * e * Math.sin(d + m)
                    + 0.004036 * e * Math.sin(2 * d - m + mp);
            return lp + s;
        }
    }
}
