package com.priberia.calendarweather.kundalibirth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.utility.PrefManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The kundali hub and the pages its buttons open, for one birth entered through the
 * hub's date, time and place pickers: Delhi (28.6139 N, 77.2090 E), 15 August 1990, 11:30 IST
 * (06:00 UT). Values worked out with the Swiss Ephemeris (swetest -sid1, Lahiri): ascendant
 * 191.731 (Libra 11°44′); Sun 118.435 Cancer, Moon 49.524 Taurus (Rohini pada 3), Mars 27.511
 * Aries, Mercury 145.478 Leo, Jupiter 95.616 and Venus 97.893 Cancer, Saturn 266.146 Sagittarius,
 * true node 283.504 (Rahu Capricorn, Ketu Cancer); tithi krishna dashami (elongation 291.1°);
 * Moon dasha balance 10 × (1 − 9.524 / 13.333) = 2.857 years. Houses count from the Libra lagna.
 * The pages are paid or need a connection: setUp makes the user premium by its own PrefManager
 * call (the free-user locks are tested on their own).
 */
@RunWith(RobolectricTestRunner.class)
public class KundaliTest {

    private static final String ANY = "[^|]*";
    private final TimeZone saved = TimeZone.getDefault();
    private MainActivity activity;
    private KundaliMainFrag hub;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = Screens.start();
        PrefManager pref = PrefManager.getInstance(activity);
        pref.setPremiumUser(true);
        pref.setFreemiumExpired(false);
        Screens.current(activity).getView().findViewWithTag("1").performClick();
        hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        enterBirth();
    }

    @After
    public void restoreZone() throws InterruptedException {
        Screens.settle();
        TimeZone.setDefault(saved);
    }

    @Test
    public void hubTakesBirthAndSavesItsCoreData() throws Exception {
        String shown = String.join("#", rows(hub.getView()));
        for (String s : new String[]{"Wednesday, 15 Aug 1990", "11:30 AM IST", "Delhi, India", "Lat:28.6139 Lng:77.209"}) {
            assertTrue(s, shown.contains(s));
        }
        openPage(ResourceIds.id.b_details, 0, "Delhi, India");
        MainViewModel vm = new ViewModelProvider(activity).get(MainViewModel.class);
        JSONObject core = new JSONObject(vm.getBundleData1().getValue().getString("CORE_DATA_INT"));
        assertEquals(6, core.getInt("lagnaRashiIndex"));   // Libra, zero-based
        assertEquals(2, core.getInt("moonSignKundali"));   // Taurus
        assertEquals(4, core.getInt("nakshetraKundali"));  // Rohini
        assertEquals(3, core.getInt("nakshetraKundaliPada"));
        assertEquals(25, core.getInt("tithiKundali"));     // krishna dashami
        assertEquals(1, core.getInt("dashaLord"));         // Moon
        LiveData<List<BirthDeathEntity>> births = vm.getAllBirthDetails();
        births.observeForever(list -> { });
        Screens.waitFor(() -> savedBirth(births) != null, 5000);
        BirthDeathEntity birth = savedBirth(births);
        assertEquals("28.6139,77.2090,Delhi, India", birth.place);
        assertEquals("1", birth.rashi);       // zero-based Taurus
        assertEquals("3", birth.nakshetra);   // zero-based Rohini
    }

    @Test
    public void birthDetails() {
        String page = openPage(ResourceIds.id.b_details, 0, "Birth Lagna");
        assertRow(page, "Birth Lagna", "Libra 11° 4[34]′" + ANY);
        assertRow(page, "Lagna lord", "Venus");
        assertRow(page, "Birth Rashi", "Taurus");
        assertRow(page, "Birth Nakshatra", "Rohini 3");
        assertRow(page, "Nakshatra lord", "Moon");
        assertRow(page, "Birth Tithi", "Dashami");
        assertRow(page, "Birth Paksha", "Krishna");
        // Lahiri ayanamsa, 23° 51′ in 2000 less 50.29″ a year: 23° 43′ in 1990, shown unsigned.
        assertRow(page, "Ayanamsa", "23° 4[34]′ \\d+″ Lahiri \\(Chitrapaksha\\)");
        // Sunrise at Delhi 05:50 IST: 5 h 40 min, 14 ghati of 24 minutes, before the birth.
        assertRow(page, "Time from sunrise", "14 ghati \\d+ pala \\d+ vipala");
        assertTrue(page, page.matches("(?s).*Balance of Moon dasha at birth: 2 years 10 months [89] days.*"));
    }

    @Test
    public void lagnaChartAndPlanetTable() {
        String page = openPage(ResourceIds.id.b_lagna_chart, 1, "ASCENDANT");
        assertRow(page, "ASCENDANT", "Li", "11° 4[34]′" + ANY, "1");
        assertRow(page, "Sun", "Cn", "28° 26′" + ANY, "10");
        assertRow(page, "Moon" + ANY, "Ta", "19° 31′" + ANY, "8");
        assertRow(page, "Mars", "Ar", "27° 30′" + ANY, "7");
        assertRow(page, "Mercury", "Le", "25° 2[89]′" + ANY, "11");
        assertRow(page, "Jupiter" + ANY, "Cn", "5° 3[67]′" + ANY, "10");
        assertRow(page, "Venus", "Cn", "7° 53′" + ANY, "10");
        assertRow(page, "Saturn" + ANY, "Sg", "26° [89]′" + ANY, "3");
        assertRow(page, "Rahu", "Cp", "13° 30′" + ANY, "4");
        assertRow(page, "Ketu", "Cn", "13° 30′" + ANY, "10");
        // The planet's other columns, in the table beside.
        assertRow(page, "ROHINI-3", "MOON", ANY, "Venus", "Fixed");
        assertValuesReadWhole(page(1).getView());
    }

    /**
     * At 320 dp each cell of the page's value table is no wider than the strip it scrolls in
     * beside the names (so the last column shows whole at the scroll's end) and shows all its
     * lines, and each row has its name's height.
     */
    static void assertValuesReadWhole(View page) {
        TableLayout names = page.findViewById(ResourceIds.id.tableLayout1), values = page.findViewById(ResourceIds.id.tableLayout2);
        int strip = ((View) values.getParent()).getWidth();
        for (int i = 0; i < values.getChildCount(); i++) {
            TableRow row = (TableRow) values.getChildAt(i);
            assertEquals(names.getChildAt(i).getHeight(), row.getHeight());
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                assertTrue(cell.getText() + " in " + strip, cell.getWidth() <= strip);
                assertTrue(cell.getText() + " cut", cell.getLayout().getHeight() <= cell.getHeight() - cell.getTotalPaddingTop() - cell.getTotalPaddingBottom());
            }
        }
    }

    /**
     * The lagna wheel (the default chart style) marks each planet in its own house: Saturn
     * (Sagittarius) in house 3, nothing in the empty house 9 across from it. The wheel numbers its
     * houses 10, 9, 8 ... clockwise from 3 o'clock, so house 3 spans 210°-240° and house 9
     * 30°-60°; a planet's line and name lie just inside the planet ring (rad2 = width / 2.32).
     */
    @Test
    public void lagnaWheelMarksEachPlanetInItsHouse() {
        openPage(ResourceIds.id.b_lagna_chart, 1, "ASCENDANT");
        View wheel = Screens.find(page(1).getView(), CustomCanvasView.class);
        Bitmap bitmap = Bitmap.createBitmap(wheel.getWidth(), wheel.getWidth(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(bitmap));
        assertTrue(marks(bitmap, 225) > 0);
        assertEquals(0, marks(bitmap, 45));
    }

    /** Pixels other than the wheel's fill, 20° around the screen angle mid, inside the planet ring. */
    private int marks(Bitmap wheel, int mid) {
        int fill = ContextCompat.getColor(activity, ResourceIds.color.pdYellow1), count = 0;
        float c = wheel.getWidth() / 2f, rad2 = wheel.getWidth() / 2.32f;
        for (int deg = mid - 10; deg <= mid + 10; deg++) {
            for (float r = rad2 * 0.7f; r < rad2 - 2; r++) {
                double a = Math.toRadians(deg);
                if (wheel.getPixel((int) (c + r * Math.cos(a)), (int) (c + r * Math.sin(a))) != fill) count++;
            }
        }
        return count;
    }

    @Test
    public void houseLordEffects() {
        String page = openPage(ResourceIds.id.b_lord_effect, 2, "The lord of house 3");
        assertTrue(page, page.contains("#The lord of house 1, Venus, is placed in house 10."));
        assertTrue(page, page.contains("#The lord of house 2, Mars, is placed in house 7."));
        assertTrue(page, page.contains("#The lord of house 3, Jupiter, is placed in house 10."));
    }

    /** Transits of 10 March 2024, 12:00 IST (06:30 UT), picked on the page: swetest -sid1. */
    @Test
    public void gocharChartForAPickedMoment() throws InterruptedException {
        openPage(ResourceIds.id.b_gochar_chart, 3, "GRAH");
        View view = page(3).getView();
        view.findViewById(ResourceIds.id.datePicker).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog date = (DatePickerDialog) dialog("datePicker");
        date.updateDate(2024, 2, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each pick starts its own worker and the pickers' texts change at once: the date's table
        // lands before the time is picked, as it does for a user, and the time's table replaces it.
        Screens.waitFor(() -> String.join("#", rows(view)).contains("2024-03-10#"), 10000);
        Screens.settle();
        pickTime(view, 12, 0);
        String page = "#" + String.join("#", rows(view)) + "#";
        assertRow(page, "Sun" + ANY, "Aq", "25° 5[89]′" + ANY, "5");      // 325.98
        assertRow(page, "Moon" + ANY, "Aq", "24° 29′" + ANY, "5");        // 324.49
        assertRow(page, "Mars" + ANY, "Cp", "25° 5[45]′" + ANY, "4");     // 295.92
        assertRow(page, "Mercury" + ANY, "Pi", "6° 0′" + ANY, "6");       // 336.00
        assertRow(page, "Jupiter" + ANY, "Ar", "18° 4[67]′" + ANY, "7");  // 18.78
        assertRow(page, "Venus" + ANY, "Aq", "3° 4[67]′" + ANY, "5");     // 303.78
        assertRow(page, "Saturn" + ANY, "Aq", "16° 5[01]′" + ANY, "5");   // 316.85
        assertRow(page, "Rahu" + ANY, "Pi", "21° 3[23]′" + ANY, "6");     // 351.54, moving back
        assertRow(page, "Ketu" + ANY, "Vi", "21° 3[23]′" + ANY, "12");
        // Shayanadi avastha of the picked moment: (nakshatra x planet number x navamsa + the
        // Moon's nakshatra 25 + ghatis since the birth day's sunrise at 05:50, 16 at 12:00 and 18
        // at 12:50 + lagna Libra 7) mod 12.
        assertEquals("AGAMA PRAKASHA NIDRA PRAKASHA NIDRA NIDRA NIDRA NIDRA NETRAPANI", avasthas(view));
        assertValuesReadWhole(view);
        pickTime(view, 12, 50);
        assertEquals("NRITYALIPSA AGAMANA UPAVESHA AGAMANA UPAVESHA UPAVESHA UPAVESHA UPAVESHA GAMANA", avasthas(view));
    }

    /** Picks a time on the gochar page and waits for its planet table to replace the one shown. */
    private void pickTime(View view, int hour, int minute) {
        String before = planetTable(view);
        view.findViewById(ResourceIds.id.timePicker).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) dialog("timePicker");
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !planetTable(view).equals(before), 10000);
    }

    /** The gochar table's last column, Shayanadi avastha, for its nine planets. */
    private static String avasthas(View view) {
        String[] rows = planetTable(view).split("SHAYANADI AVASTHA#")[1].split("#");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 9; i++) out.append(' ').append(rows[i].substring(rows[i].lastIndexOf('|') + 1));
        return out.toString().trim();
    }

    @Test
    public void vimshottariDasha() {
        String page = openPage(ResourceIds.id.b_graha_dasha, 4, "Antardasha");
        assertTrue(page, page.contains("#Moon>Mercury>Saturn>"));
        assertRow(page, "Mercury", "15/08/1990", "23/09/1990");
        assertRow(page, "Ketu", "23/09/1990", "24/04/1991");
        assertRow(page, "Sun", "23/12/1992", "2[34]/06/1993");
        assertRow(page, "Mars", "2[34]/06/1993", "20/11/1993");
    }

    @Test
    public void dashaPhala() {
        String page = openPage(ResourceIds.id.b_dasha_phala, 5, "from the ascendant");
        assertTrue(page, page.contains("#Moon-Mercury Dasha, Start-15/08/1990, End-23/09/1990, Age-0 Years"));
        assertTrue(page, page.contains("Mercury is in house 11 from the ascendant."));
        assertTrue(page, page.contains("Mercury is in a friendly sign, Leo."));
        assertTrue(page, page.contains("Mercury rules the 9th house."));
    }

    @Test
    public void drishti() {
        String page = openPage(ResourceIds.id.b_drusti, 6, "Full aspect");
        assertRow(page, ANY + "Mars", "Sun, Venus, Jupiter, Ketu", "", "Mercury, Saturn", "Rahu");
        assertRow(page, ANY + "Saturn", "", "Sun, Venus, Jupiter, Ketu", "Mars, Mercury", "");
        assertRow(page, ANY + "Sun", "Rahu", "", "", "Mars");
    }

    @Test
    public void navamsaChart() {
        String page = openPage(ResourceIds.id.b_varga_chart, 7, "Navamsa");
        assertRow(page, "ASCENDANT", "1", "Cp", "Saturn");
        assertRow(page, "Sun", "3", "Pi", "Jupiter");
        assertRow(page, "Moon", "6", "Ge", "Mercury");
        assertRow(page, "Mars", "12", "Sg", "Jupiter");
        assertRow(page, "Mercury", "11", "Sc", "Mars");
        assertRow(page, "Rahu", "5", "Ta", "Venus");
    }

    @Test
    public void arudhaPadas() {
        String page = openPage(ResourceIds.id.b_arudha_lagna, 8, "PADA");
        assertRow(page, "Arudha \\(1pada\\)", "Ar", "Mars", "7");
        assertRow(page, "Dhana \\(2pada\\)", "Vi", "Mercury", "12");
        assertRow(page, "Dara \\(7pada\\)", "Cp", "Saturn", "4");
        assertRow(page, "Karma \\(10pada\\)", "Pi", "Jupiter", "6");
        assertRow(page, "Birth Ascendant", "Li", "Venus", "1");
    }

    @Test
    public void character() {
        String page = openPage(ResourceIds.id.b_character, 9, "Nature by birth");
        for (String s : new String[]{"#Born on a Wednesday:", "#Born in Rohini nakshatra:", "#Born in Krishna paksha:",
                "#Moon in Taurus:", "#Born on Dashami tithi:"}) {
            assertTrue(s, page.contains(s));
        }
        // Each reading under its title, whose words stand apart.
        assertTrue(page, page.contains("#Wednesday Nature by birth#Born on a Wednesday:"));
        assertTrue(page, page.contains("#Rohini Nakshatra Nature by birth#Born in Rohini nakshatra:"));
    }

    /** Bindus from the BPHS tables, placed by hand for this chart; any chart totals 337. */
    @Test
    public void ashtakavarga() {
        String page = openPage(ResourceIds.id.b_ashtak_varga, 10, "337");
        // Each row's name stands beside its bindus: the Sun's name and its row at one height.
        View view = page(10).getView();
        TableLayout names = view.findViewById(ResourceIds.id.tableLayout1), bindus = view.findViewById(ResourceIds.id.tableLayout2);
        int[] name = new int[2], row = new int[2];
        names.getChildAt(1).getLocationOnScreen(name);
        bindus.getChildAt(1).getLocationOnScreen(row);
        assertEquals(name[1], row[1]);
        assertTrue(name[0] < row[0]);
        assertTrue(page, page.contains("#3|4|3|6|3|2|5|2|6|6|3|5|48#"));   // Sun
        assertTrue(page, page.contains("#7|6|3|4|5|4|4|6|2|6|5|4|56#"));   // Jupiter
        assertTrue(page, page.contains("#3|5|4|4|3|1|4|1|3|4|3|4|39#"));   // Saturn
        assertTrue(page, page.contains("#27|37|27|29|26|18|33|21|31|29|29|30|337#"));
    }

    @Test
    public void prastharAshtakavarga() {
        String page = openPage(ResourceIds.id.b_pashtak_varga, 11, "Su Sun");
        // Sun's table under its title: one row per giver (Sun in Cancer, Moon in Taurus, ...,
        // lagna in Libra).
        assertTrue(page, page.contains("#Su Sun#Rashi#Sun#Moon#Mars#Mercury#Jupiter#Venus#Saturn#Ascendant#∑#"
                + "Ar|Ta|Ge|Cn|Le|Vi|Li|Sc|Sg|Cp|Aq|Pi|∑#1|1|0|1|1|0|1|0|0|1|1|1|8#0|0|0|1|0|0|1|0|0|0|1|1|4#"
                + "1|1|0|1|0|0|1|1|1|1|1|0|8#1|1|1|1|0|0|1|0|1|1|0|0|7#0|1|0|0|0|0|0|1|1|0|0|1|4#"
                + "0|0|1|0|0|0|0|0|1|1|0|0|3#0|0|1|1|1|1|1|0|1|1|0|1|8#0|0|0|1|1|1|0|0|1|1|0|1|6#"
                + "3|4|3|6|3|2|5|2|6|6|3|5|48#Mo Moon#"));
    }

    /**
     * A free user whose freemium ended (set by the test's own PrefManager call), online: the hub
     * shows locks, a paid page opens the purchase dialog, and the free birth-details page has only
     * two tabs.
     */
    @Test
    public void expiredFreemiumLocksPaidPages() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        PrefManager pref = PrefManager.getInstance(activity);
        pref.setPremiumUser(false);
        pref.setFreemiumExpired(true);
        activity.getSupportFragmentManager().popBackStackImmediate();
        Screens.current(activity).getView().findViewWithTag("1").performClick();
        hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        TextView dasha = hub.getView().findViewById(ResourceIds.id.b_graha_dasha);
        assertTrue(dasha.getCompoundDrawables()[1] != null);
        dasha.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("IAPFragment") != null);
        assertTrue(Screens.current(activity) instanceof KundaliMainFrag);
        openPage(ResourceIds.id.b_details, 0, "Birth Lagna");
        ViewPager2 pager = Screens.current(activity).getView().findViewById(ResourceIds.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    /**
     * The saved births' button shows with its word once a birth is saved, at phone width covers
     * none of the pages' buttons (Pataki Chakra stands in the screen's lower right corner), and a
     * tap on the word works the button.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void historyButtonShowsItsWordAndCoversNoPage() {
        openPage(ResourceIds.id.b_details, 0, "Delhi, India");
        activity.getOnBackPressedDispatcher().onBackPressed();
        View root = Screens.waitForScreen(activity, KundaliMainFrag.class).getView();
        View history = root.findViewById(ResourceIds.id.history);
        Screens.waitFor(() -> history.getVisibility() == View.VISIBLE, 5000);
        assertEquals(ResourceIds.id.history, Screens.findText(root, "History").getLabelFor());
        assertFalse(Rect.intersects(bounds(history), bounds(root.findViewById(ResourceIds.id.b_pataki))));
        Screens.tap(Screens.findText(root, "History"));   // the word opens the saved births, as the button does
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("birthDetails") != null);
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void freeUserOfflineIsAskedToConnect() {
        PrefManager.getInstance(activity).setPremiumUser(false);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        hub.getView().findViewById(ResourceIds.id.b_details).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Please connect to the internet."));
        assertTrue(Screens.current(activity) instanceof KundaliMainFrag);
    }

    /** Birth: 15 August 1990, 11:30 IST, Delhi, through the date, time and place pickers. */
    private void enterBirth() {
        View root = hub.getView();
        root.findViewById(ResourceIds.id.date).performClick();
        ShadowLooper.idleMainLooper();
        View date = dialogView("DATE_PICKER");
        date.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        ShadowLooper.idleMainLooper();
        Screens.find(date.findViewById(R.id.mtrl_calendar_frame), EditText.class).setText("08/15/1990");
        date.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        MaterialTimePicker time = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("TIME_PICKER");
        time.setHour(11);
        time.setMinute(30);
        dialogView("TIME_PICKER").findViewById(R.id.material_clock_period_am_button).performClick();
        dialogView("TIME_PICKER").findViewById(R.id.material_timepicker_ok_button).performClick();
        ShadowLooper.idleMainLooper();
        root.findViewById(ResourceIds.id.placeCntr).performClick();
        ShadowLooper.idleMainLooper();
        Screens.clickText(dialogView("locationDialog"), "Delhi, India");
    }

    private Dialog dialog(String tag) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // a kundali page's own pickers sit beside it in KundaliFrag's child fragment manager
        if (shown == null) shown = Screens.current(activity).getChildFragmentManager().findFragmentByTag(tag);
        return ((DialogFragment) shown).getDialog();
    }

    private static BirthDeathEntity savedBirth(LiveData<List<BirthDeathEntity>> births) {
        if (births.getValue() == null) return null;
        for (BirthDeathEntity e : births.getValue()) {
            if ("1990,7,15,11,30".equals(e.dateTime) && e.type == 1) return e;
        }
        return null;
    }

    /** Asserts that the rows hold one whose cells match the given patterns. */
    private static void assertRow(String page, String... cells) {
        Pattern row = Pattern.compile("#" + String.join("\\|", cells) + "(\\|[^#]*)?#");
        assertTrue(String.join("|", cells) + " in " + page, row.matcher(page).find());
    }

    /** The page's texts from the planet table's head on, without the pickers above it. */
    private static String planetTable(View view) {
        String page = String.join("#", rows(view));
        return page.substring(Math.max(0, page.indexOf("GRAH")));
    }

    private View dialogView(String tag) {
        return dialog(tag).getWindow().getDecorView();
    }

    /** Taps a hub button and waits until pager page position shows expect; returns its rows. */
    private String openPage(int buttonId, int position, String expect) {
        hub.getView().findViewById(buttonId).performClick();
        KundaliFrag pages = Screens.waitForScreen(activity, KundaliFrag.class);
        Screens.waitFor(() -> page(position) != null && page(position).getView() != null
                && String.join("#", rows(page(position).getView())).contains(expect), 10000);
        ViewPager2 pager = pages.getView().findViewById(ResourceIds.id.viewPager);
        assertEquals(position, pager.getCurrentItem());
        return "#" + String.join("#", rows(page(position).getView())) + "#";
    }

    private Fragment page(int position) {
        // the kundali's pages live in KundaliFrag's child fragment manager (MyKundaliPagerAdapter)
        return Screens.current(activity).getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Visible texts, a table row's cells joined by "|" (empty cells kept), rows and texts by "#". */
    private static List<String> rows(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TableRow) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++) {
                View c = ((TableRow) view).getChildAt(i);
                cells.add(c instanceof TextView ? ((TextView) c).getText().toString().trim() : "");
            }
            out.add(String.join("|", cells));
        } else if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString().trim();
            if (!t.isEmpty()) out.add(t);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
