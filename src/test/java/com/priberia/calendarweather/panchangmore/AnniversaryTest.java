package com.priberia.calendarweather.panchangmore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

/**
 * Part D: lunar birthday, death anniversary, other anniversary and age, from the home tile "5"
 * (BarshikMainFragment), at the app's default place, Bhubaneswar. Known dates: Ganesh Chaturthi
 * (Bhadrapada shukla chaturthi at sunrise) fell on 7 September 2024 and 27 August 2025; Mahalaya
 * amavasya (purnimanta Ashwin amavasya) on 21 September 2025; Pana Sankranti (Mesha day 1 in
 * Odisha) on 13 April 2024 and 14 April 2025.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AnniversaryTest {

    private final TimeZone saved = TimeZone.getDefault();
    private MainActivity activity;
    private BarshikMainFragment main;

    @Before
    public void openAnniversaryTabs() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = Screens.start();
        activity.findViewById(ResourceIds.id.menu5).performClick();
        main = Screens.waitForScreen(activity, BarshikMainFragment.class);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** Born on Ganesh Chaturthi 2024 at 10:00, the lunar birthday in 2025 is Ganesh Chaturthi 2025. */
    @Test
    public void lunarBirthdayFollowsBirthTithi() throws Exception {
        View tab = tab(0, BirthAnniversaryFrag.class);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2024, 8, 7, 10, 0);
        tab.findViewById(ResourceIds.id.prev).performClick();
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        TextView result = waitForResult(tab);
        assertEquals("Bhadrapada, Shukla, Chaturthi", ((TextView) tab.findViewById(ResourceIds.id.txt1)).getText().toString());
        assertEquals("Birth anniversary date:\n27 Aug 2025", result.getText().toString().trim());
    }

    /** An unknown date of death given as Ashwin amavasya falls on Mahalaya, 21 September 2025. */
    @Test
    public void deathAnniversaryFromPickedMasaAndTithi() throws Exception {
        View tab = tab(1, DeathAnniversaryFrag.class);
        tab.findViewById(ResourceIds.id.noDateTime).performClick();
        ((android.widget.Spinner) tab.findViewById(ResourceIds.id.spinner1)).setSelection(5);
        ((android.widget.Spinner) tab.findViewById(ResourceIds.id.spinner2)).setSelection(29);
        tab.findViewById(ResourceIds.id.prev).performClick();
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        TextView result = waitForResult(tab);
        assertEquals("Ashwin, Krishna, Amavasya", ((TextView) tab.findViewById(ResourceIds.id.txt1)).getText().toString());
        assertEquals("Death anniversary date:\n21 Sep 2025", result.getText().toString().trim());
    }

    /** By the solar calendar, an event on Pana Sankranti 2024 returns on Pana Sankranti 2025. */
    @Test
    public void otherAnniversaryBySolarCalendar() throws Exception {
        View tab = tab(2, OtherAnniversaryFrag.class);
        tab.findViewById(ResourceIds.id.rad2).performClick();
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2024, 3, 13, 0, 0);
        tab.findViewById(ResourceIds.id.prev).performClick();
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        TextView result = waitForResult(tab);
        assertEquals("Aries 1", ((TextView) tab.findViewById(ResourceIds.id.txt1)).getText().toString());
        assertEquals("14 Apr 2025", result.getText().toString().trim().split("\n")[1]);
    }

    /**
     * Rule: days of an adhika month are passed over. 2023 had an adhika Shravana (18 July to 16
     * August), so Shravana shukla panchami (Nag Panchami) falls only in the nija month, 21 August.
     */
    @Test
    public void adhikaMonthIsPassedOver() throws Exception {
        View tab = tab(0, BirthAnniversaryFrag.class);
        tab.findViewById(ResourceIds.id.noDateTime).performClick();
        ((android.widget.Spinner) tab.findViewById(ResourceIds.id.spinner1)).setSelection(3);
        ((android.widget.Spinner) tab.findViewById(ResourceIds.id.spinner2)).setSelection(0);
        ((android.widget.Spinner) tab.findViewById(ResourceIds.id.spinner3)).setSelection(4);
        for (int i = 0; i < 3; i++) tab.findViewById(ResourceIds.id.prev).performClick();
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        TextView result = waitForResult(tab);
        assertEquals("Shravana, Shukla, Panchami", ((TextView) tab.findViewById(ResourceIds.id.txt1)).getText().toString());
        assertEquals("Birth anniversary date:\n21 Aug 2023", result.getText().toString().trim());
    }

    /**
     * From 15 March 2000 to 10 January 2005: 4 years, 9 months, 26 days; 1762 days. From 31
     * January to 1 March 2020: one month brings 29 February (31 February being none), then 1 day.
     */
    @Test
    public void ageBetweenTwoDates() throws Exception {
        View tab = tab(3, AgeCalculatorFrag.class);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2000, 2, 15, 0, 0);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date1), 2005, 0, 10, 0, 0);
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        assertEquals("Age: 4 Y, 9 M, 26 D\n1762 D", ((TextView) tab.findViewById(ResourceIds.id.txt)).getText().toString());
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2020, 0, 31, 0, 0);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date1), 2020, 2, 1, 0, 0);
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        assertEquals("Age: 0 Y, 1 M, 1 D\n30 D", ((TextView) tab.findViewById(ResourceIds.id.txt)).getText().toString());
        // West of UTC the picker's day (given at UTC midnight) stays the day picked.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2020, 0, 31, 0, 0);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date1), 2020, 2, 1, 0, 0);
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        assertEquals("Age: 0 Y, 1 M, 1 D\n30 D", ((TextView) tab.findViewById(ResourceIds.id.txt)).getText().toString());
    }

    /**
     * Opened on its death tab from the panchang list, the screen comes back on that tab after a
     * rotation, and the list of saved deaths comes back as that list.
     */
    @Test
    public void deathTabAndItsListOutliveARotation() throws Exception {
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class, activity.getIntent()).setup();
        activity = rotated.get();
        Screens.drawer(activity, ResourceIds.id.nav_panchanga);
        View list = Screens.waitForScreen(activity, PremiumPart1Fragment.class).requireView();
        Screens.clickText(list.findViewById(ResourceIds.id.recycler_view6), "DEATH ANNIVERSARY");
        Screens.waitForScreen(activity, BarshikMainFragment.class);

        activity = rotated.recreate().get();
        main = Screens.waitForScreen(activity, BarshikMainFragment.class);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager2) main.requireView().findViewById(ResourceIds.id.tabViewPager)).getCurrentItem());

        View tab = tab(1, DeathAnniversaryFrag.class);
        Screens.pickDateTime(activity, tab.findViewById(ResourceIds.id.date), 2024, 8, 7, 10, 0);
        tab.findViewById(ResourceIds.id.sbmt).performClick();
        waitForResult(tab);
        View history = tab.findViewById(ResourceIds.id.history);
        Screens.waitFor(() -> history.getVisibility() == View.VISIBLE, 10000);
        history.performClick();
        ShadowLooper.idleMainLooper();
        activity = rotated.recreate().get();
        ShadowLooper.idleMainLooper();
        View deaths = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("birthDetails")).requireView();
        assertEquals("Last Used Death List", ((TextView) deaths.findViewById(ResourceIds.id.recent)).getText().toString());
        RecyclerView rows = deaths.findViewById(ResourceIds.id.rview);
        Screens.waitFor(() -> rows.getChildCount() == 1, 10000);
    }

    /** Taps the tab at index and returns the view of its page once shown. */
    private View tab(int index, Class<? extends Fragment> type) {
        TabLayout tabs = main.getView().findViewById(ResourceIds.id.tabLayout);
        tabs.getTabAt(index).view.performClick();
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            // the pager's pages live in the host's child fragment manager (BarshikPagerAdapter)
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) page[0] = f;
            }
            return page[0] != null;
        }, 5000);
        return page[0].getView();
    }

    private static TextView waitForResult(View tab) throws Exception {
        TextView result = tab.findViewById(ResourceIds.id.txt2);
        Screens.waitFor(() -> result.getText().toString().contains(":"), 9000);
        Screens.print((android.app.Activity) tab.getContext(), "anniversary");
        return result;
    }

}
