package com.priberia.calendarweather.kundalibirth;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The chart rules under the kundali pages, against values worked out with the Swiss Ephemeris
 * (swetest -sid1, Lahiri) and by hand: the lagna, house placement, navamsa, the vimshottari
 * balance at birth and the interpolation of planets between the ephemeris' daily rows.
 */
@RunWith(RobolectricTestRunner.class)
public class KundaliRulesTest {

    private static final String[] PLANETS = {"Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn",
            "Uranus", "Neptune", "Pluto", "Rahu", "Ketu"};
    private static final double DAY_MS = 86400000.0;
    private final TimeZone saved = TimeZone.getDefault();
    private final Helper helper = Helper.getInstance();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** Ascendants from swetest -house...,W: Delhi 1990, New York 2000 (west), Sydney 2010 (south). */
    @Test
    public void lagnaOfKnownBirths() {
        assertEquals(191.731, lagna("Asia/Kolkata", 1990, 7, 15, 11, 30, 28.6139, 77.2090), 0.1);
        assertEquals(356.107, lagna("America/New_York", 2000, 0, 1, 12, 0, 40.7128, -74.0060), 0.1);
        assertEquals(51.158, lagna("Australia/Sydney", 2010, 5, 21, 6, 0, -33.8688, 151.2093), 0.1);
    }

    /** Lagna Pisces 29.5°: a planet just into Aries is in house 2, one at Aquarius 29.99° in house 12. */
    @Test
    public void housesCountFromTheLagnaSign() {
        List<PlanetData2> planets = Arrays.asList(planet(1, 0.2), planet(2, 330.0), planet(5, 329.99),
                planet(3, 179.9), planet(8, 10), planet(9, 10), planet(10, 10));
        ArrayMap<Integer, HouseInfo> houses = helper.getHouseMapData(359.5, 1, false, new ArrayList<>(planets), PLANETS);
        assertEquals(11, houses.get(0).rashi);
        assertEquals(List.of(1), houses.get(0).planetListInt);   // Moon at Pisces 0°: house 1
        assertEquals(List.of(0), houses.get(1).planetListInt);   // Sun: house 2
        assertEquals(List.of(2), houses.get(6).planetListInt);   // Mercury in Virgo: house 7
        assertEquals(List.of(4), houses.get(11).planetListInt);  // Mars: house 12
    }

    /**
     * Navamsa sign = the 3°20′ part counted from Aries (fire), Capricorn (earth), Libra (air) or
     * Cancer (water) signs: e.g. Libra 11.73° is the 4th part from Libra, Capricorn.
     */
    @Test
    public void navamsaOfKnownLongitudes() {
        double[] longitudes = {191.731, 49.524, 118.435, 27.511, 145.478, 283.504, 0.0, 3.334, 30.0, 359.999};
        int[] navamsa = {9, 2, 11, 8, 7, 1, 0, 1, 9, 11};
        for (int i = 0; i < longitudes.length; i++) {
            assertEquals("D9 of " + longitudes[i], navamsa[i], helper.calculateDChartVal(longitudes[i], 9));
        }
    }

    /**
     * Balance = lord's years × the unelapsed part of the Moon's nakshatra (13°20′): Moon 49.524°
     * in Rohini (Moon, 10 years) leaves 10 × (1 − 9.524 / 13.333) = 2.8569 years.
     */
    @Test
    public void vimshottariBalanceAtBirthFromTheMoonsNakshatra() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Utility utility = Utility.getInstance(RuntimeEnvironment.getApplication());
        Calendar birth = Helper.setCalendar(1990, 7, 15, 11, 30, 0);
        ArrayList<VimshottariDasha> dashas = utility.calcMahaDasha(49.5241972, birth);
        assertEquals(1, dashas.get(0).planet);
        assertEquals(2.85685, dashas.get(0).remYear, 1e-4);
        assertEquals(4, dashas.get(1).planet);   // then Mars, 7 years
        assertEquals(7.0, dashas.get(1).totalyear, 0);
        double moonEnds = (dashas.get(0).endYear.getTimeInMillis() - birth.getTimeInMillis()) / DAY_MS;
        assertEquals(2.85685 * 365.2425, moonEnds, 0.05);
        double cycle = (dashas.get(8).endYear.getTimeInMillis() - birth.getTimeInMillis()) / DAY_MS;
        assertEquals((120 - 10 + 2.85685) * 365.2425, cycle, 0.05);

        Object[][] cases = {{0.0, 11, 7.0}, {200.0, 5, 16.0}, {359.99, 2, 17 * 0.01 / (40 / 3.0)}};
        for (Object[] c : cases) {
            VimshottariDasha first = utility.calcMahaDasha((double) c[0], birth).get(0);
            assertEquals("lord at " + c[0], (int) c[1], first.planet);
            assertEquals("balance at " + c[0], (double) c[2], first.remYear, 1e-6);
        }
    }

    /**
     * Between the ephemeris rows (00:00 UT = 05:30 IST) a retrograde planet moves back: Mercury
     * 144.6105° on 5 September 1990 and 143.6595° the next day is 144.0404° at 20:00 IST; the mean
     * node, 282.7646° on 15 August 1990 going back 0.053° a day, is 282.7248° at 23:30 IST. A
     * planet at its station barely moves: Saturn, retrograde from 17 June 2023, is 313.022° at
     * 04:15 and 12:15 IST on 20 June (swetest), and the rows read 313°01′ on both 20 and 21 June.
     */
    @Test
    public void retrogradePlanetsMoveBackBetweenDailyRows() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        PlanetData2 mercury = helper.calculatePlanetInfo("144_36_38", "R359.05", 3, PLANETS,
                1990, 8, 5, 20, 0, false, null);
        assertEquals(144.0404, mercury.planetAsDeg, 0.01);
        assertEquals(1, mercury.direction);
        PlanetData2 rahu = helper.calculatePlanetInfo("282_45_52", "359.95", 11, PLANETS,
                1990, 7, 15, 23, 30, false, null);
        assertEquals(282.7248, rahu.planetAsDeg, 0.01);
        PlanetData2 ketu = helper.calculatePlanetInfo("282_45_52", "359.95", 12, PLANETS,
                1990, 7, 15, 23, 30, false, null);
        assertEquals(102.7248, ketu.planetAsDeg, 0.01);
        for (int hour : new int[]{4, 12}) {
            PlanetData2 saturn = helper.calculatePlanetInfo("313_01", "R000.00", 7, PLANETS,
                    2023, 5, 20, hour, 15, false, null);
            assertEquals(313.022, saturn.planetAsDeg, 0.01);
        }
    }

    private double lagna(String zone, int y, int m, int d, int h, int min, double lat, double lng) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        return helper.getLagnaVal(Helper.setCalendar(y, m, d, h, min, 0), lat, lng, false, 0);
    }

    private static PlanetData2 planet(int type, double deg) {
        PlanetData2 p = new PlanetData2();
        p.planetType = type;
        p.planetAsDeg = deg;
        return p;
    }
}
