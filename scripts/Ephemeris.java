import org.jastronomy.jsofa.JSOFA;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the ephemeris assets that data/FileRepository reads: one file txt/_NNN.txt per year
 * (NNN = year - 1900), one line per month, the month's daily entries joined by '|'.
 *
 * <p>Each entry holds the positions at 00:00 UT (05:30 IST) of its date as 94 fixed-width
 * characters: Moon "DDDMMSS" (0-6); Mercury, Venus, Mars, Jupiter, Saturn, Uranus, Neptune,
 * Pluto, mean node, true node, Chiron and mean Lilith as a flag ('0' direct, '1' retrograde) plus
 * "DDDMM" (7-78); year "YYYY" (79-82), zero-based month "MM" (83-84), day "DD" (85-86); Sun
 * "DDDMMSS" (87-93). Longitudes are apparent geocentric ones on the mean ecliptic of date,
 * sidereal with the Lahiri ayanamsa (FileRepository's ayanamsa type 0 keeps them as read).
 *
 * <p>Run: java -cp jsofa-20210512.jar scripts/Ephemeris.java OUTDIR FIRSTYEAR LASTYEAR
 *
 * <p>Sun, Moon and Mercury to Neptune come from the IAU SOFA models in JSOFA (Epv00, Moon98,
 * Plan94), the lunar node and apogee from its fundamental arguments and from the Moon's
 * osculating orbit. Pluto and Chiron are integrated numerically from their J2000 heliocentric
 * states under the Sun and the four giant planets (Plan94).
 */
public class Ephemeris {

    static final double DJ00 = 2451545.0;
    static final double C_AU_DAY = 173.1446326846693;
    static final double GM_SUN = 0.01720209895 * 0.01720209895;
    /** Mercury to Mars added to the Sun, as the integration has them in no other way. */
    static final double SUN_PLUS_INNER = 1.0 + 1.0 / 6023600.0 + 1.0 / 408523.71 + 1.0 / 328900.56 + 1.0 / 3098708.0;
    static final int[] GIANTS = {5, 6, 7, 8};
    static final double[] GIANT_MASS = {1.0 / 1047.3486, 1.0 / 3497.898, 1.0 / 22902.98, 1.0 / 19412.24};
    /** Lahiri: mean ayanamsa at JD 2435553.5 (1956 March 21), carried by general precession. */
    static final double LAHIRI_T0 = 2435553.5;
    static final double LAHIRI_AYAN0 = 23.245524743;
    /**
     * Heliocentric ICRS states (au, au/day) at J2000.0 TT, from the Swiss Ephemeris files
     * (Debian swe-basic-data, swetest -hel -j2000 -icrs -true).
     */
    static final double[][] PLUTO_J2000 = {{-9.875353754, -27.978869538, -5.753690477},
            {0.003028749, -0.001127594, -0.001265129}};
    static final double[][] CHIRON_J2000 = {{-3.529597507, -8.675403209, -2.935899268},
            {0.004971230, -0.003626426, -0.000825792}};

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: Ephemeris OUTDIR FIRSTYEAR LASTYEAR");
            System.exit(2);
        }
        Path out = Path.of(args[0], "txt");
        int first = Integer.parseInt(args[1]);
        int last = Integer.parseInt(args[2]);
        Files.createDirectories(out);

        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = LocalDate.of(first, 1, 1); d.getYear() <= last; d = d.plusDays(1)) {
            days.add(d);
        }
        double[] tt = new double[days.size()];
        for (int i = 0; i < tt.length; i++) {
            LocalDate d = days.get(i);
            tt[i] = d.toEpochDay() + 2440587.5 + deltaT(d.getYear() + (d.getDayOfYear() - 0.5) / 365.25) / 86400.0;
        }
        double[][][] pluto = integrate(PLUTO_J2000, tt);
        double[][][] chiron = integrate(CHIRON_J2000, tt);

        StringBuilder file = new StringBuilder();
        for (int i = 0; i < days.size(); i++) {
            LocalDate d = days.get(i);
            file.append(entry(d, tt[i], pluto[i], chiron[i]));
            boolean monthEnds = i + 1 == days.size() || days.get(i + 1).getMonthValue() != d.getMonthValue();
            file.append(monthEnds ? "\n" : "|");
            if (i + 1 == days.size() || days.get(i + 1).getYear() != d.getYear()) {
                try (Writer w = Files.newBufferedWriter(out.resolve("_" + (d.getYear() - 1900) + ".txt"),
                        StandardCharsets.US_ASCII)) {
                    w.write(file.toString());
                }
                file.setLength(0);
            }
        }
    }

    static String entry(LocalDate d, double tt, double[][] pluto, double[][] chiron) {
        double[][] pvh = new double[2][3];
        double[][] pvb = new double[2][3];
        JSOFA.jauEpv00(tt, 0.0, pvh, pvb);
        double[][] rm = JSOFA.jauEcm06(tt, 0.0);
        double ayan = ayanamsa(tt);

        StringBuilder sb = new StringBuilder(94);
        double[][] moon = JSOFA.jauMoon98(tt, 0.0);
        double lt = norm(moon[0]) / C_AU_DAY;
        double[] moonApp = new double[3];
        for (int k = 0; k < 3; k++) {
            moonApp[k] = moon[0][k] - moon[1][k] * lt;
        }
        sb.append(dms(eclLon(rm, moonApp) - ayan, true));
        for (int np = 1; np <= 8; np++) {
            if (np == 3) {
                continue;
            }
            double[][] geo = planetGeo(np, tt, null, pvh);
            sb.append(flagged(rm, geo, ayan));
        }
        sb.append(flagged(rm, planetGeo(0, tt, pluto, pvh), ayan));

        double t = (tt - DJ00) / 36525.0;
        double om = Math.toDegrees(JSOFA.jauFaom03(t));
        sb.append('1').append(dms(om - ayan, false));
        double tn = trueNode(rm, moon);
        double tnNext = trueNode(JSOFA.jauEcm06(tt + 0.5, 0.0), JSOFA.jauMoon98(tt + 0.5, 0.0));
        double tnPrev = trueNode(JSOFA.jauEcm06(tt - 0.5, 0.0), JSOFA.jauMoon98(tt - 0.5, 0.0));
        sb.append(JSOFA.jauAnpm(Math.toRadians(tnNext - tnPrev)) < 0 ? '1' : '0').append(dms(tn - ayan, false));
        sb.append(flagged(rm, planetGeo(0, tt, chiron, pvh), ayan));
        double apogee = Math.toDegrees(JSOFA.jauFaf03(t) + JSOFA.jauFaom03(t) - JSOFA.jauFal03(t)) + 180.0;
        sb.append('0').append(dms(apogee - ayan, false));

        sb.append(String.format("%04d%02d%02d", d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth()));

        double[] sunApp = new double[3];
        for (int k = 0; k < 3; k++) {
            sunApp[k] = -pvh[0][k] + pvh[1][k] * (norm(pvh[0]) / C_AU_DAY);
        }
        sb.append(dms(eclLon(rm, sunApp) - ayan, true));
        return sb.toString();
    }

    /**
     * Apparent geocentric position and velocity: light-time corrected, with the annual
     * aberration. np 1..8 takes Plan94; np 0 takes the given heliocentric state.
     */
    static double[][] planetGeo(int np, double tt, double[][] state, double[][] pvh) {
        double[][] helio = state != null ? state : plan94(tt, np);
        double lt = 0;
        double[] p = new double[3];
        for (int iter = 0; iter < 3; iter++) {
            double[][] h = state != null ? helio : plan94(tt - lt, np);
            for (int k = 0; k < 3; k++) {
                double pos = state != null ? helio[0][k] - helio[1][k] * lt : h[0][k];
                p[k] = pos - pvh[0][k];
            }
            lt = norm(p) / C_AU_DAY;
        }
        double[][] geo = new double[2][3];
        for (int k = 0; k < 3; k++) {
            geo[0][k] = p[k] + pvh[1][k] * lt;
            geo[1][k] = helio[1][k] - pvh[1][k];
        }
        return geo;
    }

    static double[][] plan94(double tt, int np) {
        try {
            return JSOFA.jauPlan94(tt, 0.0, np);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String flagged(double[][] rm, double[][] geo, double ayan) {
        double[] p = JSOFA.jauRxp(rm, geo[0]);
        double[] v = JSOFA.jauRxp(rm, geo[1]);
        boolean retro = p[0] * v[1] - p[1] * v[0] < 0;
        return (retro ? "1" : "0") + dms(Math.toDegrees(Math.atan2(p[1], p[0])) - ayan, false);
    }

    /** Ascending node of the Moon's osculating geocentric orbit, degrees on the ecliptic of date. */
    static double trueNode(double[][] rm, double[][] moon) {
        double[] p = JSOFA.jauRxp(rm, moon[0]);
        double[] v = JSOFA.jauRxp(rm, moon[1]);
        double hx = p[1] * v[2] - p[2] * v[1];
        double hy = p[2] * v[0] - p[0] * v[2];
        return Math.toDegrees(Math.atan2(hx, -hy));
    }

    static double eclLon(double[][] rm, double[] icrs) {
        double[] p = JSOFA.jauRxp(rm, icrs);
        return Math.toDegrees(Math.atan2(p[1], p[0]));
    }

    /** Lahiri mean ayanamsa: its 1956 value plus the general precession in longitude since. */
    static double ayanamsa(double tt) {
        double pa = JSOFA.jauP06e(tt, 0.0).pa;
        double pa0 = JSOFA.jauP06e(LAHIRI_T0, 0.0).pa;
        return LAHIRI_AYAN0 + Math.toDegrees(pa - pa0);
    }

    /** "DDDMMSS" (withSeconds) or "DDDMM", rounded to the last unit shown. */
    static String dms(double deg, boolean withSeconds) {
        double d = deg % 360.0;
        if (d < 0) {
            d += 360.0;
        }
        if (withSeconds) {
            long s = Math.round(d * 3600.0) % 1296000L;
            return String.format("%03d%02d%02d", s / 3600, (s / 60) % 60, s % 60);
        }
        long m = Math.round(d * 60.0) % 21600L;
        return String.format("%03d%02d", m / 60, m % 60);
    }

    /** Heliocentric states at the given TT dates, integrated (RK4, steps up to a day) from J2000. */
    static double[][][] integrate(double[][] start, double[] tt) {
        double[][][] res = new double[tt.length][][];
        int split = 0;
        while (split < tt.length && tt[split] < DJ00) {
            split++;
        }
        double[] y = flat(start);
        double t = DJ00;
        for (int i = split; i < tt.length; i++) {
            y = propagate(y, t, tt[i]);
            t = tt[i];
            res[i] = unflat(y);
        }
        y = flat(start);
        t = DJ00;
        for (int i = split - 1; i >= 0; i--) {
            y = propagate(y, t, tt[i]);
            t = tt[i];
            res[i] = unflat(y);
        }
        return res;
    }

    static double[] propagate(double[] y, double from, double to) {
        int n = Math.max(1, (int) Math.ceil(Math.abs(to - from)));
        double h = (to - from) / n;
        double t = from;
        for (int s = 0; s < n; s++) {
            double[] k1 = deriv(t, y);
            double[] k2 = deriv(t + h / 2, add(y, k1, h / 2));
            double[] k3 = deriv(t + h / 2, add(y, k2, h / 2));
            double[] k4 = deriv(t + h, add(y, k3, h));
            double[] next = new double[6];
            for (int k = 0; k < 6; k++) {
                next[k] = y[k] + h / 6 * (k1[k] + 2 * k2[k] + 2 * k3[k] + k4[k]);
            }
            y = next;
            t += h;
        }
        return y;
    }

    static double[] deriv(double t, double[] y) {
        double[] a = new double[6];
        double r = Math.sqrt(y[0] * y[0] + y[1] * y[1] + y[2] * y[2]);
        double f = -GM_SUN * SUN_PLUS_INNER / (r * r * r);
        for (int k = 0; k < 3; k++) {
            a[k] = y[k + 3];
            a[k + 3] = f * y[k];
        }
        for (int g = 0; g < GIANTS.length; g++) {
            double[] pj = plan94(t, GIANTS[g])[0];
            double[] dj = {pj[0] - y[0], pj[1] - y[1], pj[2] - y[2]};
            double dd = norm(dj);
            double rj = norm(pj);
            double gm = GM_SUN * GIANT_MASS[g];
            for (int k = 0; k < 3; k++) {
                a[k + 3] += gm * (dj[k] / (dd * dd * dd) - pj[k] / (rj * rj * rj));
            }
        }
        return a;
    }

    static double[] add(double[] y, double[] k, double h) {
        double[] r = new double[6];
        for (int i = 0; i < 6; i++) {
            r[i] = y[i] + h * k[i];
        }
        return r;
    }

    static double[] flat(double[][] s) {
        return new double[]{s[0][0], s[0][1], s[0][2], s[1][0], s[1][1], s[1][2]};
    }

    static double[][] unflat(double[] y) {
        return new double[][]{{y[0], y[1], y[2]}, {y[3], y[4], y[5]}};
    }

    static double norm(double[] v) {
        return Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    }

    /** TT - UT in seconds: the Espenak and Meeus polynomials (NASA eclipse pages). */
    static double deltaT(double y) {
        double t;
        if (y < 1860) {
            t = (y - 1820) / 100;
            return -20 + 32 * t * t;
        } else if (y < 1900) {
            t = y - 1860;
            return 7.62 + 0.5737 * t - 0.251754 * t * t + 0.01680668 * t * t * t
                    - 0.0004473624 * Math.pow(t, 4) + Math.pow(t, 5) / 233174;
        } else if (y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * Math.pow(t, 4);
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t
                    + 0.000651814 * Math.pow(t, 4) + 0.00002373599 * Math.pow(t, 5);
        } else if (y < 2050) {
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        } else if (y < 2150) {
            t = (y - 1820) / 100;
            return -20 + 32 * t * t - 0.5628 * (2150 - y);
        }
        t = (y - 1820) / 100;
        return -20 + 32 * t * t;
    }
}
