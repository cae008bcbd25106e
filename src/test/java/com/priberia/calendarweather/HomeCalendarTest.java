/*
 * Drives the home and calendar screens of MainActivity at a fixed place in India time and compares
 * what they show with values from the app's own helpers or with fixed expected results. Before
 * each test the zone and the place in the shared PrefManager are set, the activity started and the
 * home tithi awaited; after it the zone and place are put back, since some tests move them.
 * Navigation goes through home tiles, the bottom bar, touch events and the screens' date pickers,
 * and the helpers find month pages, festival texts, labels and panchang values in the view tree.
 * Two tests build their own ActivityController so they can recreate the activity as a rotation
 * would.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.festival.FestivalFragment;
import com.priberia.calendarweather.home.MonthPagerFragment;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.DayViewFragment;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchangmore.EclipseFrag;
import com.priberia.calendarweather.panchangmore.HinduTimeFrag;
import com.priberia.calendarweather.panchangmore.SunMoonMainFragment;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Home and calendar part (from the home screen), at Bhubaneswar in India time. Dates
 * fixed through the screens' date pickers; festival dates are the published ones for 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {

    /**
     * Read when JUnit builds the test instance, before startAtBhubaneswar changes the zone.
     */
    private final TimeZone saved = TimeZone.getDefault();
    private MainActivity activity;
    /**
     * The window's decor view; text and the other lookups search the whole window from here.
     */
    private View root;

    @Before
    public void startAtBhubaneswar() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        placeBhubaneswar();
        activity = Screens.start();
        root = activity.getWindow().getDecorView();
        // The home screen fills in asynchronously; a tithi text starting with "Tithi" marks the
        // panchang as shown, so every test begins from a loaded home.
        Screens.waitFor(() -> text(R.id.tithi).startsWith("Tithi"), 10000);
    }

    @After
    public void restoreZoneAndPlace() {
        // The place is put back too, since the city pick and the Delhi test change it.
        TimeZone.setDefault(saved);
        placeBhubaneswar();
    }

    /** The app's place (PrefManager is one instance for the whole test run). */
    private static void placeBhubaneswar() {
        PrefManager pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        pref.setLatitude("20.2961");
        pref.setLongitude("85.8245");
        pref.setAreaAdmin("Bhubaneswar, Odisha, India");
        // load follows the setters, the same order the Delhi test uses when it moves the place.
        pref.load();
    }

    /** Today's panchang, sun times and vedic time (ghati since sunrise) at the place. */
    @Test
    public void homeShowsTodaysPanchang() throws Exception {
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        // Sunrise and sunset from the app's own calculator for now; the screen shows them
        // lower-cased.
        Utility.SunDetails sun = Utility.getInstance(activity).getTodaySunDetails(now);
        assertEquals(sun.sunRise.toLowerCase(), text(R.id.sunrise));
        assertEquals(sun.sunSet.toLowerCase(), text(R.id.sunset));

        // The expected panchang comes from the ephemeris for the same coordinates; name turns each
        // 1-based value into its label.
        CoreDataHelper day = engineToday("20.2961", "85.8245");
        assertTrue(text(R.id.tithi), text(R.id.tithi).contains(name(R.array.l_arr_tithi, day.getTithi().currVal)));
        // every item of the options menu has its handler in MainActivity (no second, idle "Share")
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.action_share));
        assertNull(menu.findItem(R.id.action_kundali_share));
        assertTrue(text(R.id.star).contains(name(R.array.l_arr_nakshatra, day.getNakshetra().currVal)));
        assertTrue(text(R.id.joga).contains(name(R.array.l_arr_joga, day.getJoga().currVal)));
        // Karana is matched on val1, the other elements on currVal.
        assertTrue(text(R.id.karan).contains(name(R.array.l_arr_karana, day.getKarana().val1)));
        assertTrue(text(R.id.rashi).contains(name(R.array.l_arr_rasi_kundali, day.getMoonSign().currVal)));

        Calendar rise = Calendar.getInstance(Locale.ENGLISH);
        // Parsing only the clock time leaves the epoch date, so today's date is set afterwards.
        rise.setTime(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(sun.sunRise));
        rise.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        Screens.waitFor(() -> text(R.id.vedicTime).matches("\\d\\d:\\d\\d:\\d\\d"), 5000);
        // Read as ghati:pala:vipala and turned into vipala: 60 vipala to a pala, 3600 to a ghati.
        String[] gpv = text(R.id.vedicTime).split(":");
        long shown = Long.parseLong(gpv[0]) * 3600 + Long.parseLong(gpv[1]) * 60 + Long.parseLong(gpv[2]);
        long day24 = 86400000L;
        // Milliseconds since sunrise, wrapped into one day and divided by 400, a vipala being 0.4
        // s (86400000 / 400 = 216000 vipala = 60 ghati). Two hours after sunrise gives 18000,
        // shown 05:00:00; one hour before gives -3600000, which Java's % keeps negative, so adding
        // a day and taking % again yields 82800000 / 400 = 207000, shown 57:30:00.
        long expected = ((System.currentTimeMillis() - rise.getTimeInMillis()) % day24 + day24) % day24 / 400;
        // 20 vipala is 8 seconds of slack between the screen's update and this check.
        assertTrue(text(R.id.vedicTime) + " vs " + expected + " vipala", Math.abs(shown - expected) < 20);
        Screens.print(activity, "home");
    }

    /** The location icon's dialog, a place picked from the list, then listed under Recent. */
    @Test
    public void pickedPlaceChangesHomeAndIsRecent() throws Exception {
        String riseBefore = text(R.id.sunrise);
        ImageView icon = root.findViewById(R.id.locPickerOutline);
        // A drawable and a laid-out width mean the icon is there to tap.
        assertTrue(icon.getDrawable() != null && icon.getWidth() > 0);
        View dialog = openLocationDialog();
        // Picking a city changes the place label, the coordinates and the sunrise, which must
        // differ from Bhubaneswar's.
        Screens.clickText(dialog, "Amritsar, India");
        Screens.waitFor(() -> text(R.id.currPlace).equals("Amritsar, India"), 5000);
        assertEquals("Lat:31.634 Lng:74.8723", text(R.id.latLng));
        String rise = Utility.getInstance(activity).getTodaySunDetails(Calendar.getInstance(Locale.ENGLISH)).sunRise;
        assertEquals(rise.toLowerCase(), text(R.id.sunrise));
        assertNotEquals(riseBefore, text(R.id.sunrise));
        CoreDataHelper day = engineToday("31.634", "74.8723");
        // The tithi is recomputed for the new coordinates and may lag, hence the wait.
        Screens.waitFor(() -> text(R.id.tithi).contains(name(R.array.l_arr_tithi, day.getTithi().currVal)), 5000);

        dialog = openLocationDialog();
        // The Recent tab lists the one city picked in this test.
        Screens.clickText(dialog, "Recent");
        RecyclerView cities = dialog.findViewById(R.id.citylist);
        assertEquals(1, cities.getAdapter().getItemCount());
        assertNotNull(Screens.findText(cities, "Amritsar, India"));
    }

    /** Bottom nav calendar, April 2024 picked: tithi under each date and the month's festivals. */
    @Test
    public void monthCalendarShowsTithisAndFestivals() throws Exception {
        Screens.find(root, BottomNavigationView.class).setSelectedItemId(R.id.bNav_calendar);
        Screens.waitForScreen(activity, MonthPagerFragment.class);
        // Calendar months are zero-based, so 3 is April; the picker moves the pager to that month.
        pickDate(2024, 3, 13);
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        // pagerCurrPos is the current month's page and each month is one page, so April 2024 lies
        // (2024 - year) * 12 + 3 - month pages away. With the current month index 5 two years
        // after 2024, that is -24 + 3 - 5 = -26.
        int pos = MonthPagerFragment.pagerCurrPos + (2024 - now.get(Calendar.YEAR)) * 12 + 3 - now.get(Calendar.MONTH);
        // Pages are made as the pager reaches them; the festival line "13 - ..." marks the month's
        // data as loaded.
        Screens.waitFor(() -> page(pos) != null && Screens.findText(page(pos), "13 - ") != null, 10000);
        assertEquals("April 2024", text(R.id.month_name));
        List<String> texts = Screens.texts(page(pos));
        // In reading order each date is followed by its tithi, so the text after "13" is that
        // day's tithi.
        assertEquals("Panchami", texts.get(texts.indexOf("13") + 1));
        // title, weekday row, weeks of seven cells side by side, then the festivals
        assertTrue(texts.indexOf("April 2024") < texts.indexOf("Sun") && texts.indexOf("Sat") < texts.indexOf("1"));
        assertTrue(texts.indexOf("30") < texts.indexOf("9 - Ugadi/Gudi Padwa/Telugu New Year"));
        // A date's parent is its cell; 7 and 13 share one week row, with 13 further right.
        View sunday7 = (View) Screens.findText(page(pos), "7").getParent();
        View saturday13 = (View) Screens.findText(page(pos), "13").getParent();
        assertTrue(saturday13.getWidth() > 0 && saturday13.getParent() == sunday7.getParent());
        assertTrue(saturday13.getLeft() > sunday7.getLeft());
        // each tithi reads whole in its cell, shrunk to fit rather than cut
        for (int d = 1; d <= 30; d++) {
            // measureText gives the drawn width of the tithi string, which must fit the view's
            // width for each day 1 to 30.
            TextView tithi = ((View) Screens.findText(page(pos), "" + d).getParent()).findViewById(R.id.dayText);
            assertTrue(tithi.getText().toString(), tithi.getPaint().measureText(tithi.getText().toString()) <= tithi.getWidth());
        }
        assertTrue(texts.toString(), texts.contains("9 - Ugadi/Gudi Padwa/Telugu New Year"));
        assertTrue(texts.contains("13 - Vaisakhi/Baisakhi/Vishu"));
        assertTrue(texts.contains("17 - Ramanavami"));
        page(pos).findViewById(R.id.fab).performClick();
        Screens.print(activity, "month");
    }

    /**
     * Each control of the month's header shows its word under its image, and a tap on the word
     * works the control: Previous and Next step the month, Today comes back to this month, where
     * today's highlight leaves the tithi under the date readable.
     */
    @Test
    public void monthHeaderControlsShowTheirWords() {
        Screens.find(root, BottomNavigationView.class).setSelectedItemId(R.id.bNav_calendar);
        Screens.waitForScreen(activity, MonthPagerFragment.class);
        // The current month's title, read before the jump, is what Today must bring back.
        String thisMonth = text(R.id.month_name);
        pickDate(2024, 3, 13);
        int[] ids = {R.id.prev, R.id.next, R.id.goto_date, R.id.refresh};
        String[] words = {"Previous", "Next", "Date", "Today"};
        for (int i = 0; i < ids.length; i++) {
            ImageView control = root.findViewById(ids[i]);
            // Each word is searched inside its control's own parent, so it belongs to that
            // control.
            TextView word = Screens.findText((View) control.getParent(), words[i]);
            assertTrue(words[i], word != null && word.getWidth() > 0 && control.getDrawable() != null);
            // The word starts below the image's content: its top is no higher than the control's
            // height less its bottom padding.
            assertTrue(words[i], word.getTop() >= control.getHeight() - control.getPaddingBottom());
        }
        // tapOn sends touch events at the word's centre, so the tap must reach a clickable view
        // through hit-testing, unlike performClick.
        tapOn(Screens.findText(root, "Previous"));
        Screens.waitFor(() -> text(R.id.month_name).equals("March 2024"), 5000);
        tapOn(Screens.findText(root, "Next"));
        Screens.waitFor(() -> text(R.id.month_name).equals("April 2024"), 5000);
        tapOn(Screens.findText(root, "Today"));
        Screens.waitFor(() -> text(R.id.month_name).equals(thisMonth), 5000);
        // Today's highlight leaves the tithi under the date clear: it draws nothing there.
        String today = "" + Calendar.getInstance(Locale.ENGLISH).get(Calendar.DATE);
        // Today's cell is found by its date number on the current month's page.
        Screens.waitFor(() -> page(MonthPagerFragment.pagerCurrPos) != null && Screens.findText(page(MonthPagerFragment.pagerCurrPos), today) != null, 10000);
        View cell = (View) Screens.findText(page(MonthPagerFragment.pagerCurrPos), today).getParent();
        View tithi = cell.findViewById(R.id.dayText);
        // Only the cell's background is drawn, into a bitmap of the cell's size; the pixel at the
        // tithi view's centre must be fully transparent.
        Bitmap highlight = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.getBackground().setBounds(0, 0, cell.getWidth(), cell.getHeight());
        cell.getBackground().draw(new Canvas(highlight));
        assertEquals(0, Color.alpha(highlight.getPixel(tithi.getLeft() + tithi.getWidth() / 2, tithi.getTop() + tithi.getHeight() / 2)));
    }

    /** The month's Festivals word is hidden with its button while the month loads, and goes along when it is dragged. */
    @Test
    public void festivalsWordFollowsItsButton() {
        List<String> atViewCreated = new ArrayList<>();
        // Registered recursively, so it also sees the month pages in the pager's child fragments
        // and records the button's and word's visibility as each view is made.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (v.findViewById(R.id.fab) != null) {
                    atViewCreated.add(v.findViewById(R.id.fab).getVisibility() + " " + wordFor((ViewGroup) v, R.id.fab).getVisibility());
                }
            }
        }, true);
        Screens.find(root, BottomNavigationView.class).setSelectedItemId(R.id.bNav_calendar);
        Screens.waitForScreen(activity, MonthPagerFragment.class);
        Screens.waitFor(() -> page(MonthPagerFragment.pagerCurrPos) != null, 10000);
        ViewGroup page = (ViewGroup) page(MonthPagerFragment.pagerCurrPos);
        View fab = page.findViewById(R.id.fab), word = wordFor(page, R.id.fab);
        // View.GONE is 8, so the first page recorded "8 8": both hidden at creation.
        assertEquals(View.GONE + " " + View.GONE, atViewCreated.get(0));
        // Both turn visible once the month has loaded.
        Screens.waitFor(() -> fab.getVisibility() == View.VISIBLE && word.getVisibility() == View.VISIBLE, 10000);
        float fabX = fab.getX(), fabY = fab.getY(), wordX = word.getX(), wordY = word.getY();
        long t = SystemClock.uptimeMillis();
        // A drag by hand: down at (300, 500), move to (240, 420), up there, a shift of -60 in x
        // and -80 in y.
        fab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 240, 420, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 240, 420, 0));
        assertEquals(-60, fab.getX() - fabX, 0.5);
        assertEquals(-80, fab.getY() - fabY, 0.5);
        // The word moves by the same amount as the button, within half a pixel.
        assertEquals(fab.getX() - fabX, word.getX() - wordX, 0.5);
        assertEquals(fab.getY() - fabY, word.getY() - wordY, 0.5);
    }

    /** Home tile 8, August 2024 picked: Raksha Bandhan 19th, Janmashtami 26th; Guru Purnima was 21 July. */
    @Test
    public void festivalListShowsTheYearsFestivals() throws Exception {
        root.findViewById(R.id.menu8).performClick();
        Screens.waitForScreen(activity, FestivalFragment.class);
        // Month 7 is August; the wait ends once the list shows the 19th's festival.
        pickDate(2024, 7, 1);
        Screens.waitFor(() -> festivalsOf("August 2024").contains("19 Monday - Raksha Bandhan"), 10000);
        assertTrue(festivalsOf("August 2024").contains("26 Monday - Krishna Janmashtami"));
        // A July festival must not appear under the August header.
        assertFalse(festivalsOf("August 2024").contains("Guru Purnima"));
        Screens.print(activity, "festivals");
    }

    /**
     * At Delhi Shashthi (06:04 on the 27th to 07:59 on the 28th) holds at the sunrises of 27
     * and 28 October 2025; Chhath Puja is listed once, on the first.
     */
    @Test
    public void festivalOfATithiAtTwoSunrisesIsListedOnce() throws Exception {
        PrefManager pref = PrefManager.getInstance(activity);
        // Delhi's coordinates, loaded before the festival list opens; the After method puts
        // Bhubaneswar back.
        pref.setLatitude("28.6139");
        pref.setLongitude("77.2090");
        pref.load();
        root.findViewById(R.id.menu8).performClick();
        Screens.waitForScreen(activity, FestivalFragment.class);
        // Month 9 is October.
        pickDate(2025, 9, 1);
        Screens.waitFor(() -> festivalsOf("October 2025").contains("Chhath Puja"), 10000);
        assertTrue(festivalsOf("October 2025"), festivalsOf("October 2025").contains("27 Monday - Chhath Puja"));
        // The same festival must not show again on the tithi's second sunrise.
        assertFalse(festivalsOf("October 2025").contains("28 Tuesday - Chhath Puja"));
    }

    /** Maha Navami on the Navami, 1 October 2025; Geeta Jayanti on Mokshada Ekadashi, 1 December 2025. */
    @Test
    public void festivalsFallOnTheirTithis() throws Exception {
        root.findViewById(R.id.menu8).performClick();
        Screens.waitForScreen(activity, FestivalFragment.class);
        pickDate(2025, 9, 1);
        // " - " appears once any festival line of the month is shown, i.e. the month has loaded.
        Screens.waitFor(() -> festivalsOf("October 2025").contains(" - "), 10000);
        assertTrue(festivalsOf("October 2025"), festivalsOf("October 2025").contains("1 Wednesday - Navaratri ends/Maha Navami"));
        // Month 11 is December; a second pick moves the same screen on.
        pickDate(2025, 11, 1);
        Screens.waitFor(() -> festivalsOf("December 2025").contains(" - "), 10000);
        assertTrue(festivalsOf("December 2025"), festivalsOf("December 2025").contains("1 Monday - Geeta Jayanti"));
    }

    /** The filter Ekadashi for July 2026 lists the ekadashis of the 11th and 25th. */
    @Test
    public void festivalFilterListsTheEkadashis() throws Exception {
        root.findViewById(R.id.menu8).performClick();
        Screens.waitForScreen(activity, FestivalFragment.class);
        pickDate(2026, 6, 1);
        Screens.waitFor(() -> festivalsOf("July 2026").contains(" - "), 10000);
        // The filter button opens a popup menu, whose list is found in the latest popup window's
        // content.
        root.findViewById(R.id.fest_filter).performClick();
        ShadowLooper.idleMainLooper();
        ListView menu = Screens.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks the item titled Ekadashi wherever it sits in the menu.
            if ("Ekadashi".equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        ShadowLooper.idleMainLooper();
        // One line per festival, so the filtered July holds exactly two, each on a Saturday and
        // ending in Ekadashi.
        String[] july = festivalsOf("July 2026").split("\n");
        assertEquals(2, july.length);
        assertTrue(july[0], july[0].startsWith("11 Saturday - ") && july[0].endsWith("Ekadashi"));
        assertTrue(july[1], july[1].startsWith("25 Saturday - ") && july[1].endsWith("Ekadashi"));
    }

    /** Home sun box, April 2024 picked: 1 April at Bhubaneswar (swetest: 05:40:07, 11:50:28, 18:01:07). */
    @Test
    public void sunAndMoonListsRiseAndSet() throws Exception {
        root.findViewById(R.id.sunCntr).performClick();
        Screens.waitForScreen(activity, SunMoonMainFragment.class);
        // Month 3 is April.
        pickDate(2024, 3, 1);
        Screens.waitFor(() -> Screens.findText(root, "Monday, 1 April 2024") != null, 10000);
        // From the date text the loop below climbs to the list's direct child, so texts covers the
        // whole day's row.
        View row = Screens.findText(root, "Monday, 1 April 2024");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        List<String> texts = Screens.texts(row);
        assertEquals(texts.toString(), "Monday, 1 April 2024", texts.get(0));
        // Times are compared at minute precision with the values in the test's header.
        assertEquals("05:40 AM", texts.get(texts.indexOf("Sunrise") + 1));
        assertEquals("06:01 PM", texts.get(texts.indexOf("Sunset") + 1));
        assertEquals("11:50 AM", texts.get(texts.indexOf("Noon") + 1));
        Screens.print(activity, "sunmoon");

        // The Moon crosses the meridian twice on 23 and 25 April but not on the 24th: no time, no height.
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // Tab 1 is the Moon page.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The pager's first child is its inner RecyclerView; the page at adapter position 1 holds
        // the Moon's day list.
        RecyclerView pages = (RecyclerView) ((ViewGroup) root.findViewById(R.id.tabViewPager)).getChildAt(0);
        RecyclerView moonDays = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.risesetinfo);
        // Position 23 is the 24th row; the wait then makes sure that day's row is bound.
        moonDays.scrollToPosition(23);
        Screens.waitFor(() -> Screens.findText(moonDays, "Wednesday, 24 April 2024") != null, 5000);
        row = Screens.findText(moonDays, "Wednesday, 24 April 2024");
        while (row.getParent() != moonDays) row = (View) row.getParent();
        texts = Screens.texts(row);
        // A day with no meridian crossing shows "-" for the time and the height.
        assertEquals(texts.toString(), "-", texts.get(texts.indexOf("Transit") + 1));
        assertEquals("-", texts.get(texts.indexOf("Elevation at transit") + 1));
    }

    /** Home vedic clock box: today's sunrise, and 2 ghati converted to every unit. */
    @Test
    public void vedicTimeConvertsGhati() throws Exception {
        // The sunrise from the app's calculator must match the vedic clock screen's Gregorian
        // sunrise.
        String rise = Utility.getInstance(activity).getTodaySunDetails(Calendar.getInstance(Locale.ENGLISH)).sunRise;
        root.findViewById(R.id.vedicCntr).performClick();
        Screens.waitForScreen(activity, HinduTimeFrag.class);
        assertEquals(rise, text(R.id.gregoSRTime));
        // At sunrise the vedic clock stands at zero.
        assertEquals("00:00:00", text(R.id.vedicSRTime));
        ((TextView) root.findViewById(R.id.time_val)).setText("2");
        // Idling lets the typed value of 2 recalculate the unit list.
        ShadowLooper.idleMainLooper();
        List<String> texts = Screens.texts(root.findViewById(R.id.vedicTimeList));
        // 2 ghati is 48 minutes: 2880 seconds, 120 pala, 7200 vipala, and one muhurta of two
        // ghati.
        assertEquals("2880", texts.get(texts.indexOf("Second") + 1));
        assertEquals("48", texts.get(texts.indexOf("Minute") + 1));
        assertEquals("7200", texts.get(texts.indexOf("Vipala") + 1));
        assertEquals("120", texts.get(texts.indexOf("Pala") + 1));
        assertEquals("1", texts.get(texts.indexOf("Muhurta") + 1));
        Screens.print(activity, "vedictime");
    }

    /** Eclipses from home tile 4: each time of an eclipse stands beside its label; the place row has its icon. */
    @Test
    public void eclipseRowLabelsItsTimes() throws Exception {
        root.findViewById(R.id.menu4).performClick();
        View page = Screens.waitForScreen(activity, EclipseFrag.class).requireView();
        assertNotNull(((ImageView) page.findViewById(R.id.locPickerOutline)).getDrawable());
        // No script runs here: the row comes as the page's script hands it to MyHandler.myresult.
        WebView web = page.findViewById(R.id.webView1);
        ((EclipseFrag.JavascriptHandler) shadowOf(web).getJavascriptInterface("MyHandler")).myresult("[{\"date\":\"2027-Aug-02\","
                + "\"eclipseType\":\"1\",\"peStartTime\":\"15:32\",\"maxETime\":\"16:41\",\"peEndTime\":\"17:43\",\"covered\":\"0.52\"}]");
        // The row is built after the handler call; the Duration label shows it is on screen.
        Screens.waitFor(() -> Screens.findText(page, "Duration") != null, 5000);
        List<String> texts = Screens.texts(page.findViewById(R.id.eclipseList));
        // covered 0.52 comes out as 52.0% and type "1" as a partial solar eclipse, followed by the
        // date.
        assertEquals(texts.toString(), "Monday, 2 Aug 2027", texts.get(texts.indexOf("Partial Solar eclipse\n(52.0%)") + 1));
        // The JSON's 24-hour times are shown in 12-hour form, e.g. 15:32 as 03:32 PM.
        assertEquals("03:32 PM", texts.get(texts.indexOf("Start") + 1));
        assertEquals("04:41 PM", texts.get(texts.indexOf("Maximum") + 1));
        assertEquals("05:43 PM", texts.get(texts.indexOf("End") + 1));
        Screens.print(activity, "eclipse");
    }

    /** Day view (home tile 7), share button, auspicious/inauspicious times, shuddhi and lagna ticked: text in section order + PNG to a chooser. */
    @Test
    public void shareDayPanchang() throws Exception {
        root.findViewById(R.id.menu7).performClick();
        Screens.waitForScreen(activity, DayViewFragment.class);
        Screens.waitFor(() -> Screens.findText(root, "Sunrise : ") != null, 10000);
        // The loop below climbs from the sunrise text to the pager row, so the lookups stay on
        // this day's page.
        View page = Screens.findText(root, "Sunrise : ");
        while (!(page.getParent() instanceof RecyclerView)) page = (View) page.getParent();
        // The sunrise line, the second line of the inauspicious block and the first lagna row are
        // read off the page to check the shared text against them.
        String sunLine = Screens.findText(page, "Sunrise : ").getText().toString();
        String badTime = Screens.findText(page, activity.getString(R.string.l_inauspicious_timings)).getText().toString().split("\n")[1];
        String lagnaRow = ((TextView) page.findViewById(R.id.lagna_timings)).getText().toString().split("\n")[0];
        page.findViewById(R.id.floating_action_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        View sheet = share.requireView();
        // Only unticked boxes are clicked, so each ends ticked whatever its starting state.
        for (int box : new int[]{R.id.shuvaCTV, R.id.shuddhiCTV, R.id.lagnaCTV}) {
            if (!((CheckedTextView) sheet.findViewById(box)).isChecked()) sheet.findViewById(box).performClick();
        }
        sheet.findViewById(R.id.share).performClick();
        // The share is prepared asynchronously; the wait ends once an activity has been started.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(sunLine));
        assertTrue(text.contains(badTime));
        // The lines follow the sections, each heading before its rows, whatever the page's layout.
        int at = -1;
        // Each part must come after the one before: at holds the last index found, starting at -1,
        // and indexOf finds the first occurrence.
        for (String part : new String[]{sunLine, "Chandra shuddhi : ", "Auspicious muhurta", badTime, "Lagna\n", lagnaRow}) {
            assertTrue(part + " out of order in " + text, text.indexOf(part) > at);
            at = text.indexOf(part);
        }
        // The text ends with the coordinates at two decimals and the place label set in
        // placeBhubaneswar.
        assertTrue(text.endsWith("Lat:20.30,Lng:85.82\nBhubaneswar, Odisha, India"));
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG goes out through the app's content provider authority; its file under files/pdf
        // must exist and be non-empty.
        assertEquals("com.priberia.calendarweather.provider", png.getAuthority());
        File file = new File(activity.getFilesDir(), "pdf/PanchangaDarpana1.png");
        assertTrue(file.length() > 0);
    }

    /** A rotation while the share sheet is open: the day view comes back and the sheet, which lost the page it reads, closes. */
    @Test
    public void shareSheetAfterARotation() {
        // A controller of its own, built from the started activity's intent, so recreate can be
        // called; the fields then point at the new activity.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, activity.getIntent()).setup();
        activity = app.get();
        root = activity.getWindow().getDecorView();
        root.findViewById(R.id.menu7).performClick();
        Screens.waitForScreen(activity, DayViewFragment.class);
        Screens.waitFor(() -> Screens.findText(root, "Sunrise : ") != null, 10000);
        View page = Screens.findText(root, "Sunrise : ");
        while (!(page.getParent() instanceof RecyclerView)) page = (View) page.getParent();
        page.findViewById(R.id.floating_action_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
        // After recreation the day view comes back, but no share sheet fragment remains.
        activity = app.recreate().get();
        ShadowLooper.idleMainLooper();
        Screens.waitForScreen(activity, DayViewFragment.class);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
    }

    /** A finger's tap at the middle of view, as the screen receives it. */
    private void tapOn(View view) {
        int[] at = new int[2];
        // Window coordinates match what the root view receives, so the centre lands on view.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart at one point make a tap; idling runs the click handlers.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private View openLocationDialog() {
        root.findViewById(R.id.locPickerOutline).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("locationDialog");
        // The dialog has its own window and decor view, so root does not contain its views.
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** Picks a date in the screen's date picker dialog, as the user does. */
    private void pickDate(int year, int month, int day) {
        root.findViewById(R.id.goto_date).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based, as in Calendar.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The festivals under a month header of the festival list, "" while it is not shown. */
    private String festivalsOf(String month) {
        TextView header = Screens.findText(root, month);
        // The festivals sit in the fest1 view next to the month header, in the same parent.
        return header == null ? "" : ((TextView) ((View) header.getParent()).findViewById(R.id.fest1)).getText().toString();
    }

    /** The view beside a button that names it by labelFor: its word. */
    private static View wordFor(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // The word view's labelFor holds the button's id; null when no child names it.
            if (parent.getChildAt(i).getLabelFor() == id) return parent.getChildAt(i);
        }
        return null;
    }

    /** The month calendar page at pager position pos. */
    private View page(int pos) {
        // the month pages live in MonthPagerFragment's child fragment manager (MonthPagerAdapter)
        Fragment f = Screens.current(activity).getChildFragmentManager().findFragmentByTag("f" + pos);
        // Null while the page has not been made yet.
        return f == null ? null : f.getView();
    }

    /** Today's panchang at the place, from the ephemeris as the home screen gets it. */
    private CoreDataHelper engineToday(String lat, String lng) {
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        long at = Helper.setCalendar(now.get(Calendar.YEAR) + 100, now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0, 0)
                .getTimeInMillis();
        // getValue reads the LiveData's current value directly from the activity's MainViewModel.
        List<EphemerisModel> rows = new ViewModelProvider(activity).get(MainViewModel.class).getEphemerisData(at, 0).getValue();
        // The map key is year-month-date with a zero-based month, e.g. "2024-3-13" for 13 April
        // 2024.
        return new PanchangTask().panchangMapping(rows, "en", lat, lng, activity)
                .get(now.get(Calendar.YEAR) + "-" + now.get(Calendar.MONTH) + "-" + now.get(Calendar.DATE));
    }

    private String name(int array, int oneBased) {
        // oneBased 1 reads element 0.
        return activity.getResources().getStringArray(array)[oneBased - 1];
    }

    private String text(int id) {
        TextView view = root.findViewById(id);
        // A missing view gives "", so wait conditions read false instead of throwing.
        return view == null ? "" : view.getText().toString();
    }
}
