/*
 * Checks the weekday-driven panchang rules over one week at Bhubaneswar. setUp fixes the default
 * zone, starts the app, takes the ephemeris rows getEphemerisData returns and maps them into
 * per-day CoreDataHelper entries, keyed by date. Each test reaches a day through day(i), which
 * also checks its weekday. The choghadiya and hora tests read the names that the adapters' fillDay
 * writes into a fresh container. The kala test works each slot out from sunrise and sunset and
 * compares it with PanchangUtility's list. restoreZone puts back the zone saved at construction.
 */
package com.priberia.calendarweather.panchang;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.data.ShuvaAshuvaTime;
import com.priberia.calendarweather.utility.Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The weekday rules under the panchang tools, over the week Sunday 7 to Saturday 13 April 2024 at
 * Bhubaneswar: the choghadiya cycles, the hora lords and the Rahu, Yama and Gulika kala slots,
 * against the tables of the muhurta texts.
 */
@RunWith(RobolectricTestRunner.class)
public class PanchangToolsRulesTest {
    private static final String LAT = "20.2961", LNG = "85.8245";
    private final TimeZone savedZone = TimeZone.getDefault();
    private MainActivity activity;
    private ArrayMap<String, CoreDataHelper> april;

    @Before
    public void setUp() {
        // Set before the activity starts and the rows are mapped, so day keys and HH:mm times are
        // IST wall-clock values.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = Screens.start();
        MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        List list = viewModel.getEphemerisData(Helper.setCalendar(2124, 3, 1, 0, 0, 0).getTimeInMillis(), 1).getValue();
        april = new PanchangTask().panchangMapping(list, "en", LAT, LNG, activity);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Day of the week Sunday + i. */
    private CoreDataHelper day(int i) {
        // Keys use Calendar's zero-based month: April is 3, so i = 0 reads "2024-3-7", Sunday 7
        // April.
        CoreDataHelper cd = april.get("2024-3-" + (7 + i));
        // getDayOfWeek counts Sunday as 1, so a key that lands on the wrong day fails here, before
        // any rule is checked.
        assertEquals(i + 1, cd.getDayOfWeek());
        return cd;
    }

    /** The first cells (names) of the rows fillDay adds for the day. */
    private String[] names(DayCardListAdapter adapter, CoreDataHelper cd) {
        // A new container on each call keeps rows from an earlier day out of the count.
        LinearLayout cntr = new LinearLayout(activity);
        adapter.fillDay(cd, cntr, LayoutInflater.from(activity));
        String[] out = new String[cntr.getChildCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((TextView) cntr.getChildAt(i).findViewById(ResourceIds.id.text1)).getText().toString();
        }
        return out;
    }

    @Test
    public void choghadiyaCyclesStartByWeekday() {
        String[] dayFirst = {"Udveg", "Amrit", "Rog", "Labh", "Shubh", "Char", "Kaal"};
        String[] nightFirst = {"Shubh", "Char", "Kaal", "Udveg", "Amrit", "Rog", "Labh"};
        ChoghadiyaListAdapter adapter = new ChoghadiyaListAdapter(activity, april, 3, 2024, 7, 0);
        for (int i = 0; i < 7; i++) {
            String[] n = names(adapter, day(i));
            // Eight day slots, then eight night slots starting at index 8.
            assertEquals(16, n.length);
            assertEquals(dayFirst[i], n[0]);
            assertEquals("the eighth repeats the first", n[0], n[7]);
            assertEquals(nightFirst[i], n[8]);
            assertEquals(n[8], n[15]);
        }
        // Sunday's day cycle in full.
        String[] sunday = names(adapter, day(0));
        // On Sunday the seven names run in the order Udveg, Char, Labh, Amrit, Kaal, Shubh, Rog,
        // and the eighth slot wraps back to Udveg.
        assertEquals("Udveg Char Labh Amrit Kaal Shubh Rog Udveg",
                String.join(" ", java.util.Arrays.copyOfRange(sunday, 0, 8)));
    }

    @Test
    public void horaLordsFollowTheWeekdayLordInHoraOrder() {
        String[] dayLord = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn"};
        String[] nightLord = {"Jupiter", "Venus", "Saturn", "Sun", "Moon", "Mars", "Mercury"};
        HoraMuhurtaListAdapter adapter = new HoraMuhurtaListAdapter(activity, april, new ArrayMap<>(), 3, 2024, 7, 0);
        for (int i = 0; i < 7; i++) {
            String[] n = names(adapter, day(i));
            // 24 hora rows come first, then 30 further rows; only the first 24 are checked for
            // lords.
            assertEquals(24 + 30, n.length);
            // substring(2) drops the symbol and space in front of the name, so "♄ Saturn" becomes
            // "Saturn".
            assertEquals(dayLord[i], n[0].substring(2));
            // Index 12 is the first night hora. On Sunday it is the 13th hora overall, 12 steps on
            // from Sun in hora order, which gives Jupiter.
            assertEquals(nightLord[i], n[12].substring(2));
            // Each hora's lord follows the last in hora order, and the hora after the 24th is
            // the next weekday's lord.
            for (int h = 0; h < 23; h++) assertEquals(next(n[h].substring(2)), n[h + 1].substring(2));
            // On Sunday the 24th hora is Mercury, and next(Mercury) is Moon, Monday's lord.
            assertEquals(dayLord[(i + 1) % 7], next(n[23].substring(2)));
        }
    }

    /** The lord after the given one in hora order. */
    private static String next(String lord) {
        String[] order = {"Sun", "Venus", "Mercury", "Moon", "Saturn", "Jupiter", "Mars"};
        for (int i = 0; i < 7; i++) if (order[i].equals(lord)) return order[(i + 1) % 7];
        // A name outside the seven lords fails the test instead of wrapping.
        throw new AssertionError(lord);
    }

    @Test
    public void rahuYamaGulikaSlotsByWeekday() {
        // Slot numbers are 1-based eighths of daylight, indexed from Sunday; Saturday's Rahu is
        // the 3rd.
        int[] rahu = {8, 2, 7, 5, 6, 4, 3};
        int[] yama = {5, 4, 3, 2, 1, 7, 6};
        int[] gulika = {7, 6, 5, 4, 3, 2, 1};
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        for (int i = 0; i < 7; i++) {
            CoreDataHelper cd = day(i);
            long rise = cd.getSunRise().getTimeInMillis();
            // On 13 April sunrise is 05:29 and sunset 18:04, so 755 min / 8 ≈ 94.4 min. Rahu's 3rd
            // slot then runs 08:38 to 10:12.
            long part = (cd.getSunSetCal().getTimeInMillis() - rise) / 8;
            for (ShuvaAshuvaTime t : new PanchangUtility(activity).getMyPunchang(cd, "en", 1, LAT, LNG, activity, 2024, 3, 7 + i).le_shuva_ashuva) {
                // Entries of any other type get slot 0 and are not checked.
                int slot = t.type.equals("r") ? rahu[i] : t.type.equals("y") ? yama[i] : t.type.equals("g") ? gulika[i] : 0;
                if (slot > 0) {
                    assertEquals(t.type + " on day " + i, hhmm.format(new Date(rise + (slot - 1) * part)) + " - "
                            + hhmm.format(new Date(rise + slot * part)), t.startTime + " - " + t.endTime);
                    assertEquals(4, t.danda);
                }
            }
        }
    }
}
