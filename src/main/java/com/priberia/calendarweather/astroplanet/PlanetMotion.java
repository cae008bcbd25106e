package com.priberia.calendarweather.astroplanet;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Daily sidereal longitudes of the grahas from the ephemeris rows (one row per date at 00:00 UT,
 * as MainViewModel.getEphemerisData gives them), and the moments found between rows by
 * interpolation: sign changes, combustion spans and stations. Bodies are the planet type codes
 * (1 Sun, 2 Moon, 3 Mercury, 4 Venus, 5 Mars, 6 Jupiter, 7 Saturn, 11 Rahu, 12 Ketu), which index
 * l_arr_planet as code - 1.
 */
final class PlanetMotion {

    static final int[] GRAHAS = {1, 2, 5, 3, 6, 4, 7, 11, 12};
    /** Bodies that can be combust or retrograde. */
    static final int[] STAR_PLANETS = {5, 3, 6, 4, 7};
    static final long DAY = 86400000L;

    private final List<EphemerisModel> rows;
    private final boolean trueNode;

    PlanetMotion(List<EphemerisModel> rows, boolean trueNode) {
        this.rows = rows;
        this.trueNode = trueNode;
    }

    int size() {
        return rows.size();
    }

    /** 00:00 UT of row i, in epoch milliseconds. */
    long time(int i) {
        EphemerisModel m = rows.get(i);
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        c.clear();
        c.set(Integer.parseInt(m.year.trim()), Integer.parseInt(m.month.trim()), Integer.parseInt(m.day.trim()));
        return c.getTimeInMillis();
    }

    /** Longitude (degrees, 0..360) of a body in row i. */
    double lon(int body, int i) {
        EphemerisModel m = rows.get(i);
        switch (body) {
            case 1: return parse(m.sun);
            case 2: return parse(m.moon);
            case 3: return parse(m.mercury);
            case 4: return parse(m.venus);
            case 5: return parse(m.mars);
            case 6: return parse(m.jupitor);
            case 7: return parse(m.saturn);
            case 11: return parse(trueNode ? m.truenode : m.node);
            default: return norm(parse(trueNode ? m.truenode : m.node) + 180.0);
        }
    }

    /** "DDD_MM" or "DDD_MM_SS" as degrees. */
    static double parse(String value) {
        String[] p = value.trim().split("_");
        double deg = Integer.parseInt(p[0]) + Integer.parseInt(p[1]) / 60.0 + (p.length > 2 ? Integer.parseInt(p[2]) / 3600.0 : 0);
        return norm(deg);
    }

    static double norm(double deg) {
        deg %= 360.0;
        return deg < 0 ? deg + 360.0 : deg;
    }

    /** An angle difference brought into -180..180. */
    static double diff(double d) {
        d = norm(d);
        return d > 180.0 ? d - 360.0 : d;
    }

    /** Whether a star planet moves backwards at row i, by the row's R/F flag. */
    boolean retro(int body, int i) {
        EphemerisModel m = rows.get(i);
        return (body == 3 ? m.dmmercury : body == 4 ? m.dmvenus : body == 5 ? m.dmmars : body == 6 ? m.dmjupitor : m.dmsaturn).startsWith("R");
    }

    /** Motion of a body from row i to row j (negative when retrograde); rows past the ends count as the ends. */
    double move(int body, int i, int j) {
        int last = rows.size() - 1;
        return diff(lon(body, Math.max(0, Math.min(j, last))) - lon(body, Math.max(0, Math.min(i, last))));
    }

    /** Angular distance of a body from the Sun in row i, 0..180. */
    double fromSun(int body, int i) {
        return Math.abs(diff(lon(body, i) - lon(1, i)));
    }

    /** A sign change of a body: when, from which sign to which (0..11), and whether retrograde. */
    static final class Ingress {
        final long time;
        final int from;
        final int to;
        final boolean retro;

        Ingress(long time, int from, int to, boolean retro) {
            this.time = time;
            this.from = from;
            this.to = to;
            this.retro = retro;
        }
    }

    /** Sign changes of a body between the given times. */
    List<Ingress> ingresses(int body, long start, long end) {
        List<Ingress> list = new ArrayList<>();
        for (int i = 1; i < rows.size(); i++) {
            double l0 = lon(body, i - 1);
            int s0 = (int) (l0 / 30.0);
            int s1 = (int) (lon(body, i) / 30.0);
            if (s0 == s1) {
                continue;
            }
            double d = diff(lon(body, i) - l0);
            double boundary = d > 0 ? s1 * 30.0 : s0 * 30.0;
            long t = time(i - 1) + Math.round(diff(boundary - l0) / d * DAY);
            if (t >= start && t < end) {
                list.add(new Ingress(t, s0, s1, d < 0));
            }
        }
        return list;
    }

    /** Combustion orb of a body: Moon 12, Mars 17, Mercury 14 (12 retrograde), Jupiter 11, Venus 10 (8 retrograde), Saturn 15. */
    static double orb(int body, boolean retro) {
        switch (body) {
            case 2: return 12;
            case 3: return retro ? 12 : 14;
            case 4: return retro ? 8 : 10;
            case 5: return 17;
            case 6: return 11;
            case 7: return 15;
            default: return 0;
        }
    }

    /** How far row i lies inside the orb (positive while combust). */
    private double inOrb(int body, int i) {
        return orb(body, retro(body, i)) - fromSun(body, i);
    }

    /** Combustion spans {start, end} of a body that overlap the given times. */
    List<long[]> combustions(int body, long start, long end) {
        List<long[]> list = new ArrayList<>();
        long from = -1;
        double prev = inOrb(body, 0);
        if (prev > 0) {
            from = time(0);
        }
        for (int i = 1; i < rows.size(); i++) {
            double cur = inOrb(body, i);
            if ((prev > 0) != (cur > 0)) {
                long t = time(i - 1) + Math.round(prev / (prev - cur) * DAY);
                if (cur > 0) {
                    from = t;
                } else if (from >= 0) {
                    if (t >= start && from < end) {
                        list.add(new long[]{from, t});
                    }
                    from = -1;
                }
            }
            prev = cur;
        }
        if (from >= 0 && from < end) {
            list.add(new long[]{from, time(rows.size() - 1)});
        }
        return list;
    }

    /**
     * Moments where the R/F flag of a body changes (stations), between the given times: the turn
     * of the parabola fitted to rows i - 1 - k .. i - 1 + k, k widened until the positions
     * (rounded to the minute) bend by half a degree, kept between the two rows.
     */
    List<Long> stations(int body, long start, long end) {
        List<Long> list = new ArrayList<>();
        for (int i = 1; i < rows.size(); i++) {
            if (retro(body, i - 1) != retro(body, i)) {
                int k = 1;
                while (Math.abs(move(body, i - 1, i - 1 - k) + move(body, i - 1, i - 1 + k)) < 0.5 && k < rows.size()) {
                    k++;
                }
                double sy = 0, sxy = 0, sxxy = 0, sxx = 0, sx4 = 0;
                for (int x = -k; x <= k; x++) {
                    double y = move(body, i - 1, i - 1 + x);
                    sy += y;
                    sxy += x * y;
                    sxxy += (double) x * x * y;
                    sxx += (double) x * x;
                    sx4 += (double) x * x * x * x;
                }
                double bend = ((2 * k + 1) * sxxy - sxx * sy) / ((2 * k + 1) * sx4 - sxx * sxx);
                long t = time(i - 1) - Math.round(sxy / sxx / (2 * bend) * DAY);
                t = Math.max(time(i - 1), Math.min(time(i), t));
                if (t >= start && t < end) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    /** Local calendar of an epoch time. */
    static Calendar calendar(long t) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.setTimeInMillis(t);
        return c;
    }

    /** Start (inclusive) and end (exclusive) of a local calendar year. */
    static long[] yearSpan(int year) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.clear();
        c.set(year, 0, 1);
        long start = c.getTimeInMillis();
        c.add(Calendar.YEAR, 1);
        return new long[]{start, c.getTimeInMillis()};
    }
}
