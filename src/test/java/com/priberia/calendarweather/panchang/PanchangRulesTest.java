package com.priberia.calendarweather.panchang;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.SunMoonCalculator;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Panchang of three days and places from ephemeris rows (Lahiri Sun and Moon at 00:00 UT, as the
 * generator writes them), against values worked out with the Swiss Ephemeris (swetest -sid1,
 * -rise) and the published almanac ones: New Delhi, 1 January 2024, sunrise 07:13:46 IST, krishna
 * panchami (20) until 14:28:50, Magha; Bhubaneswar, 13 April 2024, sunrise 05:30:00 IST, shukla
 * panchami (5), Mrigashira, Mesha sankranti that evening (Pana Sankranti: Mesha day 1); London,
 * 21 June 2024, sunrise 04:43:18 BST, purnima (15), Jyeshtha.
 */
public class PanchangRulesTest {

    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void newDelhiFirstOfJanuary2024() {
        CoreDataHelper day = panchang("Asia/Kolkata", "28.6139", "77.2090", "2024-0-1",
                row(2023, 11, 30, "253_48_38", "107_51_04"), row(2023, 11, 31, "254_49_46", "119_54_00"),
                row(2024, 0, 1, "255_50_54", "131_48_09"), row(2024, 0, 2, "256_52_02", "143_37_09"),
                row(2024, 0, 3, "257_53_11", "155_25_30"));
        assertTime("sunrise", "2024-01-01T07:13:46", day.getSunRise(), 60);
        assertEquals(20, day.getTithi().currVal);
        assertTime("panchami ends", "2024-01-01T14:28:50", day.getTithi().currValEndTime, 120);
        assertEquals(10, day.getNakshetra().currVal);
        assertEquals(1, day.getPaksha(day.getTithi().currVal));
        // At sunrise Sun 255.922, Moon 132.655: half tithi 39 Taitila then Garaja; Sun + Moon
        // 28.58 is Ayushman until 04:35:28 on the 2nd; Moon in Leo; the new moon of 12 December
        // had the Sun in Scorpio: amanta Margashirsha, purnimanta Pausha, not adhika.
        assertEquals(4, day.getKarana().val1);
        assertEquals(5, day.getKarana().val2);
        assertTime("Taitila ends", "2024-01-01T14:28:50", day.getKarana().val1ET, 120);
        assertEquals(3, day.getJoga().currVal);
        assertTime("Ayushman ends", "2024-01-02T04:35:28", day.getJoga().currValEndTime, 120);
        assertEquals(5, day.getMoonSign().currVal);
        assertEquals(7, day.getLunarMonthAmantIndex());
        assertEquals(8, day.getLunarMonthPurnimantIndex());
        assertEquals(0, day.getmLunarMonthType());
    }

    /**
     * Adhika Jyeshtha 2026: no sankranti between the new moons of 16 May and 15 June (02:54 UT, Sun
     * 59.82). Purnimanta, the krishna paksha before it (10 May) already takes Jyeshtha, its own
     * (10 June) keeps Jyeshtha, and that of nija Jyeshtha (5 July) takes Ashadha. Each day: amanta
     * month, adhika flag, purnimanta month (Vaishakha 0), tithi and lunar day at sunrise (krishna
     * ashtami, dashami, panchami).
     */
    @Test
    public void newDelhiAdhikaJyeshtha2026() {
        CoreDataHelper before = panchang("Asia/Kolkata", "28.6139", "77.2090", "2026-4-10",
                row(2026, 4, 8, "023_12_04", "272_01_48"), row(2026, 4, 9, "024_10_07", "284_08_38"),
                row(2026, 4, 10, "025_08_08", "296_29_32"), row(2026, 4, 11, "026_06_08", "309_09_28"),
                row(2026, 4, 12, "027_04_07", "322_13_08"));
        CoreDataHelper adhika = panchang("Asia/Kolkata", "28.6139", "77.2090", "2026-5-10",
                row(2026, 5, 9, "053_58_09", "331_02_15"), row(2026, 5, 10, "054_55_32", "344_27_47"),
                row(2026, 5, 11, "055_52_55", "358_21_39"), row(2026, 5, 12, "056_50_18", "012_44_15"),
                row(2026, 5, 13, "057_47_40", "027_32_42"), row(2026, 5, 14, "058_45_01", "042_40_31"),
                row(2026, 5, 15, "059_42_22", "057_58_11"), row(2026, 5, 16, "060_39_42", "073_14_29"));
        CoreDataHelper after = panchang("Asia/Kolkata", "28.6139", "77.2090", "2026-6-5",
                row(2026, 6, 3, "076_52_47", "290_08_13"), row(2026, 6, 4, "077_49_59", "302_24_49"),
                row(2026, 6, 5, "078_47_10", "314_53_07"), row(2026, 6, 6, "079_44_22", "327_36_19"),
                row(2026, 6, 7, "080_41_34", "340_37_51"));
        CoreDataHelper[] days = {before, adhika, after};
        int[][] expected = {{0, 0, 1, 23, 8}, {1, 1, 1, 25, 10}, {1, 0, 2, 20, 5}};
        for (int i = 0; i < days.length; i++) {
            int[] got = {days[i].getLunarMonthAmantIndex(), days[i].getmLunarMonthType(),
                    days[i].getLunarMonthPurnimantIndex(), days[i].getTithi().currVal, days[i].getFullMoonLunarDay()};
            assertEquals("day " + i, Arrays.toString(expected[i]), Arrays.toString(got));
        }
    }

    /** Fixed karanas: Kimstughna opens shukla pratipada, Shakuni, Chatushpada, Naga close the month. */
    @Test
    public void karanaOfHalfTithi() {
        int[] halves = {0, 1, 7, 8, 56, 57, 58, 59};
        int[] karanas = {11, 1, 7, 1, 7, 8, 9, 10};
        for (int i = 0; i < halves.length; i++) {
            assertEquals("half " + halves[i], karanas[i], PanchangTask.karanaOf(halves[i]));
        }
    }

    /** Lahiri ascendant (swetest -sid1 -house): New Delhi, 1 January 2024, 12:00 IST, 343.117. */
    @Test
    public void lagnaAtNewDelhiNoon() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Calendar noon = Calendar.getInstance();
        noon.clear();
        noon.set(2024, 0, 1, 12, 0, 0);
        double lagna = Helper.getInstance().getLagnaVal(noon, 28.6139, 77.2090, true, 0);
        assertEquals(343.117, lagna, 0.1);
    }

    @Test
    public void bhubaneswarPanaSankranti2024() {
        CoreDataHelper day = panchang("Asia/Kolkata", "20.2961", "85.8245", "2024-3-13",
                row(2024, 3, 11, "357_24_07", "028_06_26"), row(2024, 3, 12, "358_23_00", "042_14_58"),
                row(2024, 3, 13, "359_21_51", "055_57_18"), row(2024, 3, 14, "000_20_39", "069_13_13"),
                row(2024, 3, 15, "001_19_25", "082_04_30"));
        assertTime("sunrise", "2024-04-13T05:30:00", day.getSunRise(), 60);
        assertEquals(5, day.getTithi().currVal);
        assertEquals(5, day.getNakshetra().currVal);
        assertEquals(1, day.getAdjustSolarMonth());
        assertEquals(1, day.getSolarDayVal());
    }

    @Test
    public void londonMidsummer2024() {
        CoreDataHelper day = panchang("Europe/London", "51.5072", "-0.1276", "2024-5-21",
                row(2024, 5, 19, "064_01_10", "207_03_40"), row(2024, 5, 20, "064_58_24", "219_48_20"),
                row(2024, 5, 21, "065_55_39", "232_53_01"), row(2024, 5, 22, "066_52_52", "246_17_16"),
                row(2024, 5, 23, "067_50_05", "259_58_57"));
        assertTime("sunrise", "2024-06-21T04:43:18", day.getSunRise(), 60);
        assertEquals(15, day.getTithi().currVal);
        assertEquals(18, day.getNakshetra().currVal);
    }

    /**
     * The home screen's rise and set times (SunMoonCalculator over the local day of the default
     * zone) against swetest -rise: Bhubaneswar, 15 December 2026, Sun 06:14:17 and 17:09:05 IST,
     * Moon 10:36:00 and 22:26:58 IST; Tromso in polar night has neither sunrise nor sunset.
     */
    @Test
    public void sunAndMoonRiseAndSet() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        SunMoonCalculator smc = new SunMoonCalculator(2026, 12, 15, 12, 0, 0,
                Math.toRadians(85.8245), Math.toRadians(20.2961));
        smc.calcSunAndMoon();
        assertTime("sunrise", "2026-12-15T06:14:17", SunMoonCalculator.toCalendar(smc.sunRise), 60);
        assertTime("sunset", "2026-12-15T17:09:05", SunMoonCalculator.toCalendar(smc.sunSet), 60);
        assertTime("moonrise", "2026-12-15T10:36:00", SunMoonCalculator.toCalendar(smc.moonRise), 120);
        assertTime("moonset", "2026-12-15T22:26:58", SunMoonCalculator.toCalendar(smc.moonSet), 120);
        SunMoonCalculator polar = new SunMoonCalculator(2026, 12, 15, 12, 0, 0,
                Math.toRadians(18.9553), Math.toRadians(69.6492));
        polar.calcSunAndMoon();
        assertEquals(-1, polar.sunRise, 0);
        assertEquals(-1, polar.sunSet, 0);
    }

    private static CoreDataHelper panchang(String zone, String lat, String lng, String key, EphemerisModel... rows) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        List<EphemerisModel> list = Arrays.asList(rows);
        ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, "en", lat, lng, null);
        return map.get(key);
    }

    private static EphemerisModel row(int y, int m, int d, String sun, String moon) {
        EphemerisModel e = new EphemerisModel();
        e.year = "" + y;
        e.month = String.format("%02d", m);
        e.day = String.format("%02d", d);
        e.sun = sun;
        e.moon = moon;
        return e;
    }

    /** expected is local wall-clock time in the default zone. */
    private static void assertTime(String what, String expected, Calendar actual, int toleranceSeconds) {
        String[] p = expected.split("[-T:]");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]),
                Integer.parseInt(p[3]), Integer.parseInt(p[4]), Integer.parseInt(p[5]));
        long diff = Math.abs(actual.getTimeInMillis() - c.getTimeInMillis()) / 1000;
        if (diff > toleranceSeconds) {
            throw new AssertionError(what + ": off by " + diff + " s from " + expected);
        }
    }
}
