package com.priberia.calendarweather.astroplanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.ephemeris.EphemerisFragment;
import com.priberia.calendarweather.utility.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Part G: the planet tabs of the home tile "2" (transits, combustion, positions, retrograde
 * periods, navagraha) and the calculators of the feature list (ephemeris, aspects, sade sati,
 * numerology, monthly doshas), with known values of 2023 and 2024 (Lahiri, IST): Makar
 * Sankranti 15 January 2024 02:54 and Mesha Sankranti 13 April 2024 21:15; Mercury stationary 2
 * January 08:38, 2 April 03:44, 25 April 18:24, 5 August 10:26, 29 August 02:44, 26 November 08:12
 * and 16 December 02:26; conjunctions with the Sun of Mercury (28 February, 11 April, 14 June, 19
 * August, 30 September, 5 December), Saturn (28 February), Jupiter (18 May) and Venus (4 June);
 * new moon 8 April 2024 23:51; Saturn in Aries from 3 June 2027, back in Pisces 21 October 2027;
 * Jupiter joined Rahu in Aries on 22 April 2023.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PlanetsTest {

    private static final SimpleDateFormat WHEN = new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.ENGLISH);
    private final TimeZone saved = TimeZone.getDefault();
    private MainActivity activity;

    @Before
    public void startApp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        WHEN.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = Screens.start();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** The Sun's sign changes of 2024. */
    @Test
    public void sunTransitsOf2024() throws Exception {
        View tab = yearTab(0, 2024);
        List<String> texts = Screens.texts(tab.findViewById(ResourceIds.id.planetinfo));
        assertNear("2024-01-15 02:54", texts.get(texts.indexOf("Sagittarius \u2192 Capricorn") - 1), 20);
        assertNear("2024-04-13 21:15", texts.get(texts.indexOf("Pisces \u2192 Aries") - 1), 20);
    }

    /** Each combustion span of 2024 holds a conjunction with the Sun; Mercury has six; a span across a year's edge keeps its ends. */
    @Test
    public void combustionSpansOf2024() throws Exception {
        View tab = yearTab(1, 2024);
        RecyclerView cards = tab.findViewById(ResourceIds.id.planetinfo);
        assertEquals(6, spans(cards, "Mercury").size());
        for (View card : rows(cards)) {
            List<String> texts = Screens.texts(card);
            assertTrue(texts.toString(), texts.indexOf(((TextView) card.findViewById(ResourceIds.id.txt1)).getText().toString()) < 2);
        }
        for (String day : new String[]{"2024-02-28", "2024-04-11", "2024-06-14", "2024-08-19", "2024-09-30", "2024-12-05"}) {
            assertCovered("Mercury", day, spans(cards, "Mercury"));
        }
        assertCovered("Saturn", "2024-02-28", spans(cards, "Saturn"));
        assertCovered("Jupiter", "2024-05-18", spans(cards, "Jupiter"));
        assertCovered("Venus", "2024-06-04", spans(cards, "Venus"));
        // Mars is combust from 7 November 2025 00:30 to 26 March 2026 14:30 (Swiss Ephemeris):
        // each year shows the whole span, not the edge of its own rows.
        for (int year : new int[]{2025, 2026}) {
            long[] mars = spans(yearTab(1, year).findViewById(ResourceIds.id.planetinfo), "Mars").get(0);
            assertNear("2025-11-07 00:30", WHEN.format(mars[0]), 60);
            assertNear("2026-03-26 14:30", WHEN.format(mars[1]), 60);
        }
    }

    /** Positions at 1 January 2024 05:30 IST (00:00 UT): Sun 255°50′54″, Moon 131°48′09″ (Swiss Ephemeris). */
    @Test
    public void positionsAtAMoment() throws Exception {
        View tab = planetTab(2);
        tab.findViewById(ResourceIds.id.datePicker).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog(tab, "datePicker");
        date.updateDate(2024, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tab.findViewById(ResourceIds.id.timePicker).performClick();
        TimePickerDialog time = (TimePickerDialog) dialog(tab, "timePicker");
        time.updateTime(5, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView rows = tab.findViewById(ResourceIds.id.planetinfo);
        Screens.waitFor(() -> Screens.texts(rows).contains("Sun"), 8000);
        List<String> texts = Screens.texts(rows);
        assertTrue(texts.get(texts.indexOf("Sun") + 1), texts.get(texts.indexOf("Sun") + 1).startsWith("15\u00b0 Sagittarius 50\u2032"));
        assertTrue(texts.get(texts.indexOf("Moon") + 1), texts.get(texts.indexOf("Moon") + 1).startsWith("11\u00b0 Leo 48\u2032"));
    }

    /** Mercury's retrograde spans of 2024, to two hours; Saturn's station-to-station span of 2025 in one row. */
    @Test
    public void mercuryRetrogradeIn2024() throws Exception {
        View tab = planetTab(3);
        pick(tab.findViewById(ResourceIds.id.np2), 1);
        assertEquals("Mercury", ((TextView) tab.findViewById(ResourceIds.id.graha)).getText().toString());
        tab = yearTab(3, 2024);
        List<String> t = Screens.texts(tab.findViewById(ResourceIds.id.planetinfo));
        String[][] retro = {{"2024-01-01 00:00", "2024-01-02 08:38"}, {"2024-04-02 03:44", "2024-04-25 18:24"},
                {"2024-08-05 10:26", "2024-08-29 02:44"}, {"2024-11-26 08:12", "2024-12-16 02:26"}};
        assertEquals(3 * (2 * retro.length), t.size());
        for (int i = 0; i < retro.length; i++) {
            assertEquals("R", t.get(6 * i));
            assertNear(retro[i][0], t.get(6 * i + 1), 120);
            assertNear(retro[i][1], t.get(6 * i + 2), 120);
            assertEquals("D", t.get(6 * i + 3));
        }
        // Saturn in 2025: one retrograde span, 13 July 08:57 to 28 November 09:46 (Swiss Ephemeris), to two hours.
        pick(tab.findViewById(ResourceIds.id.np2), 4);
        t = Screens.texts(yearTab(3, 2025).findViewById(ResourceIds.id.planetinfo));
        assertEquals(String.join("|", t), 9, t.size());
        assertEquals("R", t.get(3));
        assertNear("2025-07-13 08:57", t.get(4), 120);
        assertNear("2025-11-28 09:46", t.get(5), 120);
    }

    /** The navagraha tab: tapping Jupiter (Guru) in the grid shows its facts. */
    @Test
    public void navagrahaFacts() {
        View tab = planetTab(4);
        RecyclerView grid = tab.findViewById(ResourceIds.id.recycler_view);
        Screens.waitFor(() -> grid.getChildCount() == 9, 5000);
        grid.getChildAt(4).findViewById(ResourceIds.id.title).performClick();
        NabagrahaPagerFragment pager = Screens.waitForScreen(activity, NabagrahaPagerFragment.class);
        Screens.waitFor(() -> Screens.findText(pager.getView(), "Guru (Jupiter)") != null, 5000);
        String facts = String.join("|", Screens.texts(pager.getView()));
        assertTrue(facts, facts.contains("Gem: Yellow sapphire") && facts.contains("Day: Thursday"));
    }

    /** Row 504 is locked for a free user whose freemium has ended; a premium user (set by the test) sees January 2024. */
    @Test
    public void ephemerisTable() throws Exception {
        PrefManager pref = PrefManager.getInstance(activity);
        pref.setFreemiumExpired(true);
        pref.setPremiumUser(false);
        feature("EPHEMERIS");
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("IAPFragment") instanceof IAPFragment);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IAPFragment")).dismissNow();

        pref.setPremiumUser(true);
        Screens.clickText(activity.getWindow().getDecorView(), "EPHEMERIS");
        EphemerisFragment table = Screens.waitForScreen(activity, EphemerisFragment.class);
        ViewGroup grid = table.getView().findViewById(ResourceIds.id.gridView);
        Screens.waitFor(() -> grid.getChildCount() > 0, 8000);
        for (int[] picked : new int[][]{{ResourceIds.id.np1, 2024}, {ResourceIds.id.np2, 0}}) {
            View before = grid.getChildAt(0);
            pick(table.getView().findViewById(picked[0]), picked[1]);
            Screens.waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0) != before, 8000);
        }
        List<String> texts = Screens.texts(grid);
        assertTrue(texts.contains("F15\u00b0Sg50\u201954"));
        assertTrue(texts.contains("F11\u00b0Le48\u201909"));
    }

    /** At the new moon of 8 April 2024, 23:51 IST, the Sun and Moon are in conjunction to within 0.3°. */
    @Test
    public void aspectsAtNewMoon() throws Exception {
        Fragment aspects = feature("PLANET ASPECTS");
        View root = aspects.getView();
        ViewGroup list = root.findViewById(ResourceIds.id.rowView);
        Screens.waitFor(() -> list.getChildCount() > 0, 8000);
        View shown = list.getChildAt(0);
        root.findViewById(ResourceIds.id.datePicker).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog(root, "datePicker");
        date.updateDate(2024, 3, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> list.getChildAt(0) != shown, 8000);
        View dayShown = list.getChildAt(0);
        root.findViewById(ResourceIds.id.timePicker).performClick();
        TimePickerDialog time = (TimePickerDialog) dialog(root, "timePicker");
        time.updateTime(23, 51);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> list.getChildAt(0) != dayShown, 8000);
        View sunMoon = list;
        for (View row : rows((ViewGroup) list.getChildAt(0))) {
            String p1 = ((TextView) row.findViewById(ResourceIds.id.planet1)).getText().toString();
            String p2 = ((TextView) row.findViewById(ResourceIds.id.planet2)).getText().toString();
            if (p1.contains("Sun") && p2.contains("Moon")) sunMoon = row;
        }
        assertTrue(((TextView) sunMoon.findViewById(ResourceIds.id.aspect_name)).getText().toString().startsWith("Conjunction"));
        String orb = ((TextView) sunMoon.findViewById(ResourceIds.id.orb)).getText().toString();
        assertTrue(orb, Double.parseDouble(orb.replace("\u00b0", "")) < 0.3);
    }

    /**
     * Born 24 June 2024 18:00 (Moon in Capricorn): the first period is the setting phase running at
     * birth (Saturn in Aquarius 17 January 2023 to 29 March 2025), then Saturn's panoti in Aries from 3 June 2027.
     */
    @Test
    public void sadeSatiPeriods() throws Exception {
        Fragment sadeSati = feature("SADE SATI CALCULATOR");
        View root = sadeSati.getView();
        String before = ((TextView) root.findViewById(ResourceIds.id.titleVal)).getText().toString();
        assertTrue(before, before.isEmpty() || before.contains("moon sign"));
        Screens.pickDateTime(activity, root.findViewById(ResourceIds.id.date), 2024, 5, 24, 18, 0);
        root.findViewById(ResourceIds.id.sbmt).performClick();
        RecyclerView list = root.findViewById(ResourceIds.id.dashaInfo);
        Screens.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0
                && String.join("|", Screens.texts(list.getChildAt(0))).contains("Aquarius"), 8000);
        String setting = String.join("|", Screens.texts(list.getChildAt(0)));
        assertTrue(setting, setting.contains("Saturn - Aquarius") && setting.contains("17 Jan 2023") && setting.contains("29 Mar 2025"));
        String first = String.join("|", Screens.texts(list.getChildAt(1)));
        assertTrue(first, first.contains("3 Jun 2027") && first.contains("21 Oct 2027") && first.contains("Saturn - Aries"));
        assertTrue(first, first.indexOf("Saturn - Aries") < first.indexOf("3 Jun 2027") && first.indexOf("3 Jun 2027") < first.indexOf("21 Oct 2027"));
        assertTrue(((TextView) root.findViewById(ResourceIds.id.titleVal)).getText().toString().contains("Capricorn"));
        // A picked Pisces moon: Saturn is in Aquarius, Pisces or Aries from 17 Jan 2023 to 8 Aug
        // 2029 (swetest -sid1), so the sade sati runs today, also when its span began in an earlier year.
        root.findViewById(ResourceIds.id.rashi_chk).performClick();
        pick(root.findViewById(ResourceIds.id.rashi_picker), 11);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TextView result = root.findViewById(ResourceIds.id.titleVal);
        Screens.waitFor(() -> result.getText().toString().contains("Pisces"), 8000);
        assertTrue(result.getText().toString(), result.getText().toString().contains("is running now"));
    }

    /** "John Smith" sums to 44, destiny 8; 17 May 1990 sums to 32, life path 5. */
    @Test
    public void numerologyNumbers() throws Exception {
        Fragment numerology = feature("NUMEROLOGY");
        View root = numerology.getView();
        ((TextView) root.findViewById(ResourceIds.id.full_name_txt)).setText("John Smith");
        assertEquals("8", ((TextView) root.findViewById(ResourceIds.id.destiny)).getText().toString());
        root.findViewById(ResourceIds.id.cal).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog(root, "datePicker");
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5", ((TextView) root.findViewById(ResourceIds.id.life_path)).getText().toString());
        root.findViewById(ResourceIds.id.dob_number_cntr).performClick();
        assertTrue(((TextView) root.findViewById(ResourceIds.id.life_path_desc)).getText().length() > 20);
    }

    /** "Ann" sums to 11, a master number, and stays destiny 11. */
    @Test
    public void numerologyKeepsAMasterNumber() {
        View root = feature("NUMEROLOGY").getView();
        ((TextView) root.findViewById(ResourceIds.id.full_name_txt)).setText("Ann");
        assertEquals("11", ((TextView) root.findViewById(ResourceIds.id.destiny)).getText().toString());
    }

    /**
     * Gaja kesari yoga before sunrise: Jupiter stays in Taurus all January 2025, and the Moon is in Aquarius,
     * a kendra from it, from 3 January 10:49 to 5 January 14:36 (swetest -sid1, IST): one span
     * over the night of the 4th, and none left in the small hours of the 6th.
     */
    @Test
    public void gajaKesariInJanuary2025() throws Exception {
        View root = feature("GAJA KESARI YOGA").getView();
        pick(root.findViewById(ResourceIds.id.np1), 2025);
        pick(root.findViewById(ResourceIds.id.np2), 0);
        root.findViewById(ResourceIds.id.show).performClick();
        RecyclerView list = root.findViewById(ResourceIds.id.myRecyclerView1);
        Screens.waitFor(() -> String.join("|", Screens.texts(list)).contains("Jan 2025"), 8000);
        List<String> rows = Screens.texts(list);
        int start = rows.indexOf(rows.stream().filter(t -> t.startsWith("3 Jan 2025")).findFirst().orElse(null));
        assertTrue(String.join("|", rows), start > 0 && rows.get(start + 1).startsWith("5 Jan 2025"));
        assertNear("2025-01-03 10:49", rows.get(start).replace('\n', ' '), 5);
        assertNear("2025-01-05 14:36", rows.get(start + 1).replace('\n', ' '), 5);
        assertTrue(String.join("|", rows), rows.stream().noneMatch(t -> t.startsWith("6 Jan 2025")));
    }

    /** Guru chandala dosha of April 2023 begins when Jupiter joins Rahu in Aries, 22 April. */
    @Test
    public void guruChandalaInApril2023() throws Exception {
        Fragment dosha = feature("GURU CHANDALA DOSHA");
        View root = dosha.getView();
        pick(root.findViewById(ResourceIds.id.np1), 2023);
        pick(root.findViewById(ResourceIds.id.np2), 3);
        root.findViewById(ResourceIds.id.show).performClick();
        RecyclerView list = root.findViewById(ResourceIds.id.myRecyclerView1);
        Screens.waitFor(() -> String.join("|", Screens.texts(list)).contains("Apr 2023"), 8000);
        String found = String.join("|", Screens.texts(list));
        Screens.print(activity, "guru-chandal");
        assertTrue(found, found.contains("22 Apr 2023"));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the home tile "2" and the planet tab at index; returns the tab's view. */
    private View planetTab(int index) {
        if (!(Screens.current(activity) instanceof PlanetMainFragment)) {
            activity.findViewById(ResourceIds.id.menu2).performClick();
        }
        PlanetMainFragment main = Screens.waitForScreen(activity, PlanetMainFragment.class);
        TabLayout tabs = main.getView().findViewById(ResourceIds.id.tabLayout);
        tabs.getTabAt(index).view.performClick();
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null && ("f" + index).equals(f.getTag())) page[0] = f;
            }
            return page[0] != null;
        }, 5000);
        return page[0].getView();
    }

    /** A year tab with the year picked and its list shown. */
    private View yearTab(int index, int year) throws Exception {
        View tab = planetTab(index);
        pick(tab.findViewById(ResourceIds.id.np), year);
        RecyclerView list = tab.findViewById(ResourceIds.id.planetinfo);
        Screens.waitFor(() -> String.join("|", Screens.texts(list)).contains(" " + year + " "), 8000);
        return tab;
    }

    /** Opens the feature list (drawer) and taps the row titled title; returns the screen shown. */
    private Fragment feature(String title) {
        Screens.drawer(activity, ResourceIds.id.nav_panchanga_plus);
        Screens.waitFor(() -> Screens.current(activity) instanceof com.priberia.calendarweather.panchangmore.PremiumPart2Fragment, 5000);
        View root = activity.getWindow().getDecorView();
        if (Screens.findText(root, title) == null) {
            activity.findViewById(ResourceIds.id.part1).performClick();
            ShadowLooper.idleMainLooper();
        }
        Fragment list = Screens.current(activity);
        Screens.clickText(root, title);
        Screens.waitFor(() -> Screens.current(activity) != list
                || activity.getSupportFragmentManager().findFragmentByTag("IAPFragment") != null, 5000);
        return Screens.current(activity);
    }

    /** {start, end} of each combustion row of a planet's card. */
    private static List<long[]> spans(RecyclerView cards, String planet) throws Exception {
        List<long[]> out = new ArrayList<>();
        for (View card : rows(cards)) {
            if (!planet.equals(((TextView) card.findViewById(ResourceIds.id.txt1)).getText().toString())) continue;
            for (View row : rows(card.findViewById(ResourceIds.id.cntr_info))) {
                out.add(new long[]{WHEN.parse(((TextView) row.findViewById(ResourceIds.id.date)).getText().toString()).getTime(),
                        WHEN.parse(((TextView) row.findViewById(ResourceIds.id.title1)).getText().toString()).getTime()});
            }
        }
        return out;
    }

    private static void assertCovered(String planet, String day, List<long[]> spans) throws Exception {
        long noon = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(day + " 12:00").getTime();
        for (long[] span : spans) {
            if (span[0] <= noon && noon <= span[1]) return;
        }
        throw new AssertionError(planet + " not combust on " + day);
    }

    private static void assertNear(String expected, String shown, int minutes) throws Exception {
        long want = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(expected).getTime();
        long diff = Math.abs(WHEN.parse(shown).getTime() - want) / 60000;
        if (diff > minutes) throw new AssertionError(shown + " is " + diff + " min from " + expected);
    }

    private static List<View> rows(ViewGroup group) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(group.getChildAt(i));
        return out;
    }

    /** The platform dialog a picker fragment (tag) opened from the screen holding view. */
    private android.app.Dialog dialog(View view, String tag) {
        ShadowLooper.idleMainLooper();
        Fragment screen = FragmentManager.findFragment(view);
        DialogFragment picker = (DialogFragment) screen.getParentFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, picker);
        return picker.getDialog();
    }

    /** Turns a number picker to value and lets it come to rest, as a user's scroll does. */
    private static void pick(NumberPicker picker, int value) throws Exception {
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener changed = Shadows.shadowOf(picker).getOnValueChangeListener();
        if (changed != null) changed.onValueChange(picker, old, value);
        Field scroll = NumberPicker.class.getDeclaredField("mOnScrollListener");
        scroll.setAccessible(true);
        NumberPicker.OnScrollListener rest = (NumberPicker.OnScrollListener) scroll.get(picker);
        if (rest != null) rest.onScrollStateChange(picker, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE);
        ShadowLooper.idleMainLooper();
    }

}
