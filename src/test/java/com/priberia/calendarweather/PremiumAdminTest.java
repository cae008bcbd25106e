package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberia.calendarweather.admin.AFestivalFragment;
import com.priberia.calendarweather.admin.AdminYearlyDashaFragment;
import com.priberia.calendarweather.admin.UserInfoFragment;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.festival.FestivalFragment;
import com.priberia.calendarweather.home.MonthPagerFragment;
import com.priberia.calendarweather.panchang.AuspWorkFragment;
import com.priberia.calendarweather.panchangmore.PremiumListAdapter;
import com.priberia.calendarweather.panchangmore.PremiumPart1Fragment;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Premium (J) and admin (L) jobs against the backend replacement stubs/backend/Backend.java,
 * started by the test as its own process. Billing runs on the real Play Billing library, which
 * finds no Play Store here. Paid state and user type change only by the tests' own PrefManager
 * calls; no key, coupon or token is made.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdminTest {
    private static Process backend;
    private static File dataDir;
    private TimeZone zone;
    private MainActivity activity;
    private PrefManager pref;

    @Before
    public void setUp() throws Exception {
        if (backend == null || !backend.isAlive()) startBackend();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        activity = Screens.start();
        pref = PrefManager.getInstance(activity);
        Screens.waitFor(pref::isServerSynced, 8000);
    }

    /** Later tests (of any class) start without this test's server lists. */
    @After
    public void tearDown() throws Exception {
        for (String cache : new String[]{"fullYearFestival", "fullMonthShuvaKarya"}) {
            Field field = CalendarWeatherApp.class.getDeclaredField(cache);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        }
        TimeZone.setDefault(zone);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        if (backend != null) {
            backend.destroy();
            backend.waitFor();
        }
        System.clearProperty("pd.api.base");
        System.clearProperty("pd.photo.base");
    }

    /**
     * The purchase dialog (drawer) asks Play Billing for the plans; with no Play Store there is
     * no plan to buy and the user stays unpaid. From R.string.outdated_year on, the dialog first
     * clears premium and shows its "outdated" notice without asking billing: the test then runs the
     * billing query behind that check by calling handleRemoveAds itself.
     */
    @Test
    public void buyPremiumFindsNoStoreAndStaysUnpaid() throws Exception {
        Screens.drawer(activity, R.id.nav_ads_remove);
        IAPFragment iap = (IAPFragment) activity.getSupportFragmentManager().findFragmentByTag("IAPFragment");
        Dialog dialog = iapDialog();
        boolean outdated = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR)
                >= Integer.parseInt(activity.getString(R.string.outdated_year));
        View main = activity.findViewById(R.id.coordinatorLayout_main);
        assertEquals(outdated, Screens.findText(main, "Update for better performance") != null);
        if (outdated) iap.handleRemoveAds(1);
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.one_day, R.id.one_week, R.id.one_month, R.id.half_year, R.id.one_year}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
        assertFalse(pref.isPremiumUser());
        assertFalse(pref.isSubscribed());
        assertFalse(pref.isPaidUser());
        assertEquals(0, db().getJSONArray("purchases").length());
    }

    /** A numeric coupon is refused by the server, a letter coupon by the local token check. */
    @Test
    public void couponsAreRefused() throws Exception {
        Screens.drawer(activity, R.id.nav_ads_remove);
        Dialog dialog = iapDialog();
        dialog.findViewById(R.id.free_use).performClick();
        ((TextView) dialog.findViewById(R.id.et_coupon)).setText("12345");
        dialog.findViewById(R.id.apply_coupon).performClick();
        TextView msg = dialog.findViewById(R.id.buy_msg);
        Screens.waitFor(() -> msg.getText().toString().startsWith("Sorry, the coupon is invalid"), 8000);
        JSONArray coupons = db().getJSONArray("coupons");
        assertEquals(1, coupons.length());
        assertEquals("12345", coupons.getJSONObject(0).getString("coupon"));
        assertEquals(pref.getServerUid(), coupons.getJSONObject(0).getInt("uid"));

        // Letters decode to digits; these end in "901" days, above the 7 a token may give.
        ((TextView) dialog.findViewById(R.id.et_coupon)).setText("ABCDEFG");
        dialog.findViewById(R.id.apply_coupon).performClick();
        assertEquals("Invalid Coupon.", ShadowToast.getTextOfLatestToast());
        assertFalse(pref.isPremiumUser());
        assertFalse(pref.isSubscribed());
        assertEquals(0, pref.getTokenExpireDateMilli());
        assertEquals(1, db().getJSONArray("coupons").length());
    }

    /** The purchase check at start finds no billing service, so nothing is restored. */
    @Test
    public void restoreAtStartFindsNoBillingService() throws Exception {
        Screens.waitFor(() -> ShadowLog.getLogsForTag("MAIN_ACTIVITY:").stream()
                .anyMatch(l -> l.msg.startsWith("billing: Billing setup failed")), 8000);
        assertFalse(pref.isPremiumUser());
        assertFalse(pref.isPaidUser());
        assertEquals(0, db().getJSONArray("purchases").length());

        // A temporary premium that ran out yesterday (the test's own call) ends at the next start.
        pref.setPremiumUser(true);
        pref.setAllowTempPremium(1);
        pref.setTokenExpireDateMilli(System.currentTimeMillis() - 86400000L);
        pref.load();
        MainActivity next = Screens.start();
        assertFalse(pref.isPremiumUser());
        assertEquals(0, pref.getAllowTempPremium());
        assertEquals(View.VISIBLE, next.findViewById(R.id.adViewCntr).getVisibility());
    }

    /** A long press on the home cover asks for temporary premium: recorded, never granted. */
    @Test
    public void coverLongPressRequestsAccessWithoutGrant() throws Exception {
        activity.findViewById(R.id.panchang).performLongClick();
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you for your request"), 8000);
        assertEquals(1, requestsOf(pref.getServerUid()));
        assertFalse(pref.isPremiumUser());
        assertEquals(0, pref.getAllowTempPremium());

        pref.setPremiumUser(true);   // the test's own call: a premium user sees the user id instead
        activity.findViewById(R.id.panchang).performLongClick();
        assertEquals("USER ID: " + pref.getServerUid(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, requestsOf(pref.getServerUid()));
    }

    /** The support console (no screen opens it: the test shows it directly). */
    @Test
    public void supportConsoleShowsUserAndRefusesCoupon() throws Exception {
        activity.findViewById(R.id.panchang).performLongClick();
        Screens.waitFor(() -> requestsOf(pref.getServerUid()) == 1, 8000);
        MainActivity.navigateToFragment(UserInfoFragment.newInstance(), true, "UserInfoFragment");
        UserInfoFragment console = Screens.waitForScreen(activity, UserInfoFragment.class);
        View root = console.requireView();
        TextView requests = root.findViewById(R.id.request_details);
        Screens.waitFor(() -> requests.getText().toString().startsWith("REQUESTED IDS:"), 8000);
        assertTrue(requests.getText().toString().contains(pref.getServerUid() + " ("));

        ((TextView) root.findViewById(R.id.user_id)).setText("" + pref.getServerUid());
        root.findViewById(R.id.find).performClick();
        TextView details = root.findViewById(R.id.user_details);
        Screens.waitFor(() -> details.getText().toString().startsWith("User UID:" + pref.getServerUid()), 8000);
        assertTrue(details.getText().toString().contains("\nUserType:0\n"));
        assertTrue(details.getText().toString().contains("\nLanguage:en\n"));

        ((TextView) root.findViewById(R.id.comment)).setText("Asked for a trial");
        ((RadioButton) root.findViewById(R.id.basic)).setChecked(true);
        root.findViewById(R.id.save).performClick();
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Comment saved"), 8000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Coupon not assigned"));
        assertEquals("Asked for a trial", db().getJSONArray("users").getJSONObject(pref.getServerUid() - 1).getString("comment"));
        assertFalse(pref.isPremiumUser());

        ((TextView) root.findViewById(R.id.mobile_number)).setText("9876543210");
        root.findViewById(R.id.assign).performClick();
        TextView coupon = root.findViewById(R.id.coupon_details);
        Screens.waitFor(() -> coupon.getText().toString().equals("No coupon issued for mobile 9876543210."), 8000);
    }

    /**
     * Row 903 sits in l_arr_special_admin, which no screen lists (PremiumPart2Fragment loads it
     * and shows it nowhere). The test opens the row the way the list adapter does.
     */
    @Test
    public void yearlyDashaTableOpensOnlyBehindTheAdminRow() throws Exception {
        String[] admin = activity.getResources().getStringArray(R.array.l_arr_special_admin);
        assertEquals("903|Yearly Dasha Table", admin[0]);
        new PremiumListAdapter(activity, new ArrayList<>(Arrays.asList(admin)), admin, 9)
                .getFragment("903", "Yearly Dasha Table");
        AdminYearlyDashaFragment table = Screens.waitForScreen(activity, AdminYearlyDashaFragment.class);
        View root = table.requireView();
        root.findViewById(R.id.show).performClick();
        Screens.waitFor(() -> root.findViewById(R.id.show).isEnabled(), 8000);
        // The search runs over 1901-1931 (the fixed start year); rows are the periods found.
        assertEquals("1901 Mangal Dosha", String.valueOf(activity.getSupportActionBar().getTitle()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.note).getVisibility());
        assertEquals("Periods of Mangal Dosha in this month for the selected place.",
                ((TextView) root.findViewById(R.id.note)).getText().toString());
        RecyclerView rows = root.findViewById(R.id.myRecyclerView1);
        assertTrue(rows.getAdapter().getItemCount() > 100);
        assertTrue(rows.getChildCount() > 0);
    }

    /**
     * The festival feed: the editor (row 114, listed only for user type 5 and up) moves a
     * festival of October 2025; the festival list and the month calendar then show the new date.
     */
    @Test
    public void festivalDateChangedInEditorIsListed() throws Exception {
        Screens.drawer(activity, R.id.nav_panchanga);
        assertNull(findRow(Screens.waitForScreen(activity, PremiumPart1Fragment.class), "FESTIVAL EDITOR"));
        pref.setUserType(5);   // the test's own call: an admin
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.drawer(activity, R.id.nav_panchanga);
        findRow(Screens.waitForScreen(activity, PremiumPart1Fragment.class), "FESTIVAL EDITOR").performClick();
        AFestivalFragment editor = Screens.waitForScreen(activity, AFestivalFragment.class);
        View root = editor.requireView();
        root.findViewById(R.id.goto_date).performClick();
        pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), 2025, 9, 1);
        RecyclerView rows = root.findViewById(R.id.endlesscal);
        Screens.waitFor(() -> root.findViewById(R.id.prog).getVisibility() != View.VISIBLE
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 30000);
        View row = rows.getChildAt(0);
        assertTrue(row.getHeight() < rows.getHeight());
        for (int id : new int[]{R.id.fest_filter, R.id.goto_date, R.id.prev, R.id.next, R.id.refresh}) {
            assertNotNull(((ImageView) root.findViewById(id)).getDrawable());
        }
        String name = ((TextView) row.findViewById(R.id.fest1)).getText().toString();
        String oldDate = ((TextView) row.findViewById(R.id.change_date)).getText().toString();
        int oldDay = Integer.parseInt(oldDate.substring(oldDate.lastIndexOf('-') + 1));
        int newDay = oldDay % 28 + 1;
        row.findViewById(R.id.change_date).performClick();
        pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), 2025, 9, newDay);
        root.findViewById(R.id.fest_filter).performClick();
        Screens.waitFor(() -> "Saved.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
        JSONArray stored = db().getJSONObject("festivals").getJSONArray("2025_en");
        assertEquals("2025-10-" + newDay, stored.getJSONObject(0).getString("dateStr"));

        // The festival list (home tile 8) of 2025 lists it on the new day, also when 2025 is first
        // opened after a new start (the editor's reload of the year dropped from the cache) and the
        // server answers only after the list is shown.
        Screens.waitFor(() -> {
            List<?> cached = CalendarWeatherApp.getFullYearFestival("2025_en");
            return cached != null && !cached.isEmpty() && ("2025-10-" + newDay).equals(((FestivalListModel.FestChangeData) cached.get(0)).dateStr);
        }, 8000);
        CalendarWeatherApp.setFullYearFestival("2025_en", null);
        Screens.drawer(activity, R.id.nav_home);
        activity.findViewById(R.id.constraintLayoutMain).findViewWithTag("8").performClick();
        View list = Screens.waitForScreen(activity, FestivalFragment.class).requireView();
        signalBackend("STOP");
        try {
            list.findViewById(R.id.goto_date).performClick();
            pickDate(datePicker(), 2025, 9, 1);
            Screens.waitFor(() -> list.findViewById(R.id.prog).getVisibility() != View.VISIBLE, 30000);
        } finally {
            signalBackend("CONT");
        }
        ((RecyclerView) list.findViewById(R.id.endlesscal)).scrollToPosition(9);
        Screens.waitFor(() -> Screens.findText(list, "October 2025") != null && ((TextView) ((View) Screens.findText(list, "October 2025")
                .getParent()).findViewById(R.id.fest1)).getText().toString().contains(newDay + " " + weekday(newDay) + " - " + name), 8000);
        TextView october = ((View) Screens.findText(list, "October 2025").getParent()).findViewById(R.id.fest1);
        assertFalse(october.getText().toString().contains(oldDay + " " + weekday(oldDay) + " - " + name));
        Screens.print(activity, "festivals-2025");

        // So does the month calendar (bottom navigation) for October 2025.
        View month = openCalendarMonth(2025, 9);
        Screens.waitFor(() -> Screens.findText(month, newDay + " - " + name) != null, 30000);
        assertNull(Screens.findText(month, oldDay + " - " + name));
    }

    /** The shuva karya feed: the editor (row 904) sends October 2025; the calendar shows it. */
    @Test
    public void shuvakaryaMonthSentByEditorIsShownInCalendar() throws Exception {
        pref.setUserType(5);   // the test's own call: an admin
        Screens.drawer(activity, R.id.nav_panchanga);
        findRow(Screens.waitForScreen(activity, PremiumPart1Fragment.class), "AUSPICIOUS WORK EDITOR").performClick();
        AuspWorkFragment editor = Screens.waitForScreen(activity, AuspWorkFragment.class);
        View root = editor.requireView();
        ((NumberPicker) root.findViewById(R.id.np1)).setValue(2025);
        ((NumberPicker) root.findViewById(R.id.np2)).setValue(9);
        Screens.waitFor(() -> root.findViewById(R.id.show).isEnabled(), 30000);
        root.findViewById(R.id.show).performClick();
        Screens.waitFor(() -> root.findViewById(R.id.show).isEnabled(), 30000);
        assertEquals(View.VISIBLE, root.findViewById(R.id.fab).getVisibility());
        TextView firstDates = null;
        LinearLayout grid = root.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getChildCount() && firstDates == null; i++) {
            TextView dates = grid.getChildAt(i).findViewById(R.id.text2);
            if (!dates.getText().toString().equals("-")) firstDates = dates;
        }
        String work = ((TextView) ((View) firstDates.getParent()).findViewById(R.id.text1)).getText() + " : " + firstDates.getText();
        // Sent while November loads: the shown October list goes under October, not November.
        ((NumberPicker) root.findViewById(R.id.np2)).setValue(10);
        root.findViewById(R.id.show).performClick();
        root.findViewById(R.id.fab).performClick();
        Screens.waitFor(() -> db().optJSONObject("shuvakarya").has("2025_10_en"), 8000);
        assertFalse(db().getJSONObject("shuvakarya").has("2025_11_en"));
        assertTrue(db().getJSONObject("shuvakarya").getJSONArray("2025_10_en").length() > 0);
        Screens.waitFor(() -> "Saved.".equals(ShadowToast.getTextOfLatestToast()), 8000);

        View month = openCalendarMonth(2025, 9);
        Screens.waitFor(() -> Screens.findText(month, activity.getString(R.string.l_auspicious_work)) != null, 30000);
        TextView note = month.findViewById(R.id.fest_note);
        assertTrue(note.getText().toString(), note.getText().toString().contains("\n" + work));
        Screens.print(activity, "calendar-shuvakarya");
    }

    // ---- helpers ----

    /** The month calendar (bottom navigation) turned to month of year with its date picker. */
    private View openCalendarMonth(int year, int month) {
        Screens.find(activity.getWindow().getDecorView(), BottomNavigationView.class).setSelectedItemId(R.id.bNav_calendar);
        View pager = Screens.waitForScreen(activity, MonthPagerFragment.class).requireView();
        pager.findViewById(R.id.goto_date).performClick();
        pickDate(datePicker(), year, month, 1);
        return pager;
    }

    /** The weekday name of day in October 2025. */
    private String weekday(int day) {
        Calendar date = Calendar.getInstance(Locale.ENGLISH);
        date.set(2025, 9, day);
        return activity.getResources().getStringArray(R.array.l_arr_bara)[date.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private DatePickerDialog datePicker() {
        ShadowLooper.idleMainLooper();
        return (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker")).requireDialog();
    }

    private Dialog iapDialog() {
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IAPFragment")).requireDialog();
    }

    private static void pickDate(DatePickerDialog dialog, int year, int month, int day) {
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row of the panchanga list titled title, or null. */
    private static View findRow(PremiumPart1Fragment hub, String title) {
        RecyclerView list = hub.requireView().findViewById(R.id.recycler_view8);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView found = Screens.findText(list, title);
            if (found != null) return found;
        }
        return null;
    }

    private static int requestsOf(int uid) {
        JSONArray all = db().optJSONArray("requests");
        int n = 0;
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("uid") == uid) n++;
        return n;
    }

    /** Holds (STOP) or lets go on (CONT) the test's own backend process, as a slow network would. */
    private static void signalBackend(String signal) throws Exception {
        new ProcessBuilder("kill", "-" + signal, String.valueOf(backend.pid())).start().waitFor();
    }

    private static JSONObject db() {
        try {
            return new JSONObject(Files.readString(new File(dataDir, "db.json").toPath()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void startBackend() throws Exception {
        dataDir = Files.createTempDirectory("pd-backend").toFile();
        backend = BackendServer.start(dataDir);
    }
}
