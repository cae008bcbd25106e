package com.priberia.calendarweather.kundalibirth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.collection.ArrayMap;

import org.robolectric.RuntimeEnvironment;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.mydata.YearlyShaniSadeSati;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.HelperShadhabala;
import com.priberia.calendarweather.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The rules under the later kundali pages, against values worked out independently: the Swiss
 * Ephemeris (Lahiri) for Saturn's sign changes and the chart of 15 Aug 1990 10:30 IST, New Delhi
 * (lagna 178.7085; Sun 118.3950, Moon 48.9300, Mars 27.4869, Mercury 145.4459, Jupiter 95.6066,
 * Venus 97.8426, Saturn 266.1479), and the textbook formulas for the balas and the yogini dasha.
 */
@RunWith(RobolectricTestRunner.class)
public class KundaliReportsRulesTest {

    private static final double LAGNA = 178.7085;
    private static final double[] CHART = {118.3950, 48.9300, 27.4869, 145.4459, 95.6066, 97.8426, 266.1479};

    private final TimeZone savedZone = TimeZone.getDefault();
    private Context context;
    private Resources res;

    @Before
    public void zone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        context = RuntimeEnvironment.getApplication();
        res = context.getResources();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void saturnSignChangesInTheSadeSatiTableFollowTheEphemeris() {
        // Swiss Ephemeris, Lahiri, IST: Saturn into Aries 17 Apr 1998 13:06, Taurus 7 Jun 2000
        // 00:59, Gemini 23 Jul 2002 08:11, back to Taurus 8 Jan 2003 13:50, Gemini 7 Apr 2003
        // 20:13, Cancer 6 Sep 2004 04:35, back to Gemini 13 Jan 2005 15:04, Cancer 26 May 2005
        // 07:23, Leo 1 Nov 2006 07:14 (times near a station drift by hours with the ayanamsa).
        String[][] expected = {{"00", "1998-04-17 13:06"}, {"01", "2000-06-07 00:59"}, {"02", "2002-07-23 08:11"},
                {"01", "2003-01-08 13:50"}, {"02", "2003-04-07 20:13"}, {"03", "2004-09-06 04:35"},
                {"02", "2005-01-13 15:04"}, {"03", "2005-05-26 07:23"}, {"04", "2006-11-01 07:14"}};
        List<String> table = YearlyShaniSadeSati.getData();
        int first = table.indexOf("00 1998-03-17 14:43");
        for (int i = 0; i < expected.length; i++) {
            String entry = table.get(first + i);
            assertEquals(entry, expected[i][0], entry.substring(0, 2));
            // The table's month is zero-based, as the pages read it.
            Calendar c = at(Integer.parseInt(entry.substring(3, 7)), Integer.parseInt(entry.substring(8, 10)),
                    Integer.parseInt(entry.substring(11, 13)), Integer.parseInt(entry.substring(14, 16)), Integer.parseInt(entry.substring(17, 19)));
            String[] e = expected[i][1].split("[- :]");
            Calendar want = at(Integer.parseInt(e[0]), Integer.parseInt(e[1]) - 1, Integer.parseInt(e[2]),
                    Integer.parseInt(e[3]), Integer.parseInt(e[4]));
            long hours = Math.abs(c.getTimeInMillis() - want.getTimeInMillis()) / 3600000L;
            assertTrue(entry + " is " + hours + " h from " + expected[i][1], hours <= 6);
        }
    }

    @Test
    public void sadeSatiPhasesWrapAroundAriesForTheReport() {
        // Moon in Aries: rising in Pisces (the 12th, across the wrap), peak in Aries, setting in
        // Taurus; periods that ended before the given day are left out.
        ArrayList<String> rows = Utility.getInstance(context).calculateSaniSadeSati(0, at(1998, 0, 1, 0, 0));
        assertRow(rows.get(0), "Rising phase", "Pisces", "16 Feb 1996", "17 Apr 1998");
        assertRow(rows.get(1), "Peak phase", "Aries", "17 Apr 1998", "7 Jun 2000");
        assertRow(rows.get(2), "Setting phase", "Taurus", "7 Jun 2000", "23 Jul 2002");
        // Saturn's step back into Taurus counts again; Gemini is skipped; Cancer is the 4th (panoti).
        assertRow(rows.get(3), "Setting phase", "Taurus", "8 Jan 2003", "8 Apr 2003");
        assertRow(rows.get(4), "Panoti (dhaiya)", "Cancer", "6 Sep 2004", "13 Jan 2005");
    }

    @Test
    public void digAndUchchaBalaMeasureFromThePowerlessPoints() {
        // Dig bala: distance from the powerless point / 3. Sun and Mars lose it at the 4th cusp
        // (lagna + 90), the Moon and Venus at the 10th (lagna + 270, past 360), Mercury and
        // Jupiter at the 7th, Saturn at the lagna.
        HelperShadhabala bala = HelperShadhabala.getInstance(context, null, null, null, chart(CHART), res, LAGNA);
        assertArrayEquals(new double[]{50.1045, 13.2595, 39.5928, 48.9125, 32.2994, 3.0447, 29.1465},
                unbox(bala.getDigBala(chart(CHART), LAGNA)), 0.001);
        // A Moon on the 4th cusp itself has all 60.
        double[] moonOn4th = CHART.clone();
        moonOn4th[1] = LAGNA + 90;
        assertEquals(60.0, bala.getDigBala(chart(moonOn4th), LAGNA)[1], 1e-9);
        // Uchcha bala: distance from the debilitation point / 3 (Sun 190, Moon 213, Mars 118,
        // Mercury 345, Jupiter 275, Venus 177, Saturn 20).
        assertArrayEquals(new double[]{23.8683, 54.6900, 30.1710, 53.4820, 59.7978, 26.3858, 37.9507},
                unbox(bala.getUcchaBala()), 0.001);
        // A second chart is measured on its own planets, not on the first one's.
        double[] other = {10, 33, 298, 165, 95, 357, 200};
        assertArrayEquals(new double[]{60, 60, 60, 60, 60, 60, 60},
                unbox(HelperShadhabala.getInstance(context, null, null, null, chart(other), res, LAGNA).getUcchaBala()), 1e-9);
    }

    @Test
    public void varaMasaAndAbdaBalaGoToTheirLords() {
        // 9 Jun 1978 was a Friday: Venus, the day's lord, gets the 30 of vara bala; Jupiter keeps
        // its fixed 60. The lord of the month gets 30 of masa bala, the lord of the year 15 of abda.
        HelperShadhabala bala = HelperShadhabala.getInstance(context, null, null, null, chart(CHART), res, LAGNA);
        Calendar birth = at(1978, 5, 9, 16, 40);
        assertArrayEquals(new double[]{0, 0, 0, 0, 60, 30, 0}, unbox(bala.getDinaBala(birth, null)), 0);
        assertEquals(1, Arrays.stream(unbox(bala.getMasaBala(birth, null))).filter(v -> v == 30).count());
        assertEquals(1, Arrays.stream(unbox(bala.getVarsaBala(birth, null))).filter(v -> v == 15).count());
    }

    @Test
    public void yoginiDashaRunsFromTheMoonsNakshatra() {
        Calendar birth = at(1990, 7, 15, 10, 30);
        // Rohini (4) + 3 = 7: Siddha (Venus, 7 years); 8.93 of Rohini's 13.33 degrees are gone,
        // so 0.33025 x 7 = 2.3118 years are left: to 6 Dec 1992.
        ArrayList<JoginDasha> dashas = Utility.getInstance(context).calcJoginDasha(48.93, birth, 7, res);
        int[] order = {6, 7, 0, 1, 2, 3, 4, 5, 6};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], dashas.get(i).jogin);
            assertEquals(order[i] + 1, dashas.get(i).totalyear, 0);
        }
        assertEquals(3, dashas.get(0).planet);
        assertDay(dashas.get(0).endYear, 1992, 11, 6);
        assertDay(dashas.get(1).endYear, 2000, 11, 6);
        // Sankata's own sub-period: 8 x 8 / 36 years, 6 Dec 1992 to 17 Sep 1994, then Mangala.
        JoginDasha first = dashas.get(1).dashaList.get(0);
        assertEquals(7, first.jogin);
        assertDay(first.startYear, 1992, 11, 6);
        assertDay(first.endYear, 1994, 8, 17);
        assertEquals(0, dashas.get(1).dashaList.get(1).jogin);
        // Mrigashira (5) + 3 = 8: Sankata first; the Moon at its middle leaves 4 of 8 years.
        ArrayList<JoginDasha> mid = Utility.getInstance(context).calcJoginDasha(60.0, birth, 8, res);
        assertEquals(7, mid.get(0).jogin);
        assertEquals(4.0, mid.get(0).remYear, 1e-9);
        assertEquals(0, mid.get(1).jogin);
    }

    @Test
    public void sudarshanaChakraCountsTheMoonAndSunChartsFromTheirOwnSigns() {
        // 3 Mar 1985 05:30 IST, Chennai: lagna (302.0), Sun and Mercury in Aquarius, Moon in Gemini
        // (Punarvasu), Venus and Mars in Pisces, Jupiter in Capricorn, Saturn in Scorpio, Rahu in
        // Aries, Ketu in Libra; the house map lists the Moon as "1", Rahu and Ketu as "10", "11".
        double[] deg = {318.71, 84.15, 328.95, 356.47, 357.42, 281.73, 214.47, 27.27, 207.27, 0, 0, 0};
        int[] type = {1, 2, 3, 4, 5, 6, 7, 11, 12, 8, 9, 10};
        ArrayList<PlanetData2> planets = new ArrayList<>();
        for (int i = 0; i < deg.length; i++) {
            PlanetData2 p = new PlanetData2();
            p.setPlanetAsDeg(deg[i]);
            p.setPlanetType(type[i]);
            planets.add(p);
        }
        ArrayMap<Integer, HouseInfo> houses = Helper.getInstance().getHouseMapData(302.0, 1, false, planets,
                res.getStringArray(ResourceIds.array.l_arr_planet));
        Canvas page = new Canvas(Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888));
        DrawChart chakra = new DrawChart(context, 535, 535, planets, houses, at(1985, 2, 3, 5, 30), false, 1, 6, 2, 6,
                1, "en", page, 30, 75, true, true, 302.0);
        // Ascendant, Sun, Moon, Mercury, Venus, Mars, Jupiter, Saturn, Rahu, Ketu: houses from the
        // lagna, from the Moon's sign and from the Sun's (here the lagna's) sign.
        assertArrayEquals(new String[]{"1", "1", "5", "1", "2", "2", "12", "10", "3", "9"}, Arrays.copyOfRange(chakra.sudarsanBhabaArr[1], 1, 11));
        assertArrayEquals(new String[]{"9", "9", "1", "9", "10", "10", "8", "6", "11", "5"}, Arrays.copyOfRange(chakra.sudarsanBhabaArr[2], 1, 11));
        assertArrayEquals(new String[]{"1", "1", "5", "1", "2", "2", "12", "10", "3", "9"}, Arrays.copyOfRange(chakra.sudarsanBhabaArr[3], 1, 11));
    }

    private static void assertRow(String row, String phase, String sign, String start, String end) {
        String[] f = row.split("\\|");
        assertEquals(row, phase, f[0]);
        assertEquals(row, sign, f[1]);
        assertTrue(row, f[2].startsWith(start + "\n"));
        assertTrue(row, f[3].startsWith(end + "\n"));
    }

    private static void assertDay(Calendar c, int y, int m, int d) {
        String got = c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DATE);
        assertEquals(y + "-" + m + "-" + d, got);
    }

    private static ArrayList<PlanetData2> chart(double[] longitudes) {
        ArrayList<PlanetData2> list = new ArrayList<>();
        for (int i = 0; i < longitudes.length; i++) {
            PlanetData2 p = new PlanetData2();
            p.setPlanetAsDeg(longitudes[i]);
            p.setPlanetType(i + 1);
            list.add(p);
        }
        return list;
    }

    private static double[] unbox(Double[] values) {
        double[] out = new double[values.length];
        for (int i = 0; i < values.length; i++) out[i] = values[i];
        return out;
    }

    private static Calendar at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, 0);
        return c;
    }
}
