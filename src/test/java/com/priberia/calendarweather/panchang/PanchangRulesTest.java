package com.priberia.calendarweather.panchang;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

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
