/*
 * Exercises the app shell under Robolectric: the drawer, bottom bar, toolbar arrow and back key;
 * start-up dialogs driven by a local HTTP server answering the app-info call; the about, rating
 * and policy pages; saved people in the kundali hub; the home-screen widget; and the daily
 * notification scheduled at boot and run through its worker. Tests that touch the default time
 * zone, the pd.api.base system property or the server and report preferences rely on tearDown to
 * reset them. Rows go into Room on background threads, and most checks poll with Screens.waitFor
 * until the UI has caught up.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberia.calendarweather.astrologer.AstrologerListFragment;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.home.HomeFragment;
import com.priberia.calendarweather.home.MonthPagerFragment;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;
import com.priberia.calendarweather.panchangmore.PremiumPart1Fragment;
import com.priberia.calendarweather.panchangmore.PremiumPart2Fragment;
import com.priberia.calendarweather.settings.MySettingsFragment;
import com.priberia.calendarweather.utility.ExtraInfoRegAppWidgetProvider;
import com.priberia.calendarweather.utility.PrefManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;

/** App shell: drawer, bottom navigation, options menu, start-up prompts, saved people, widget, daily notification. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Taken when the test object is built, before setUp changes the JVM-wide default, so tearDown
     * can restore it.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    /**
     * Set only by serveAppInfo; tearDown stops it when present.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // A fixed zone keeps the day, sunrise and report-time arithmetic in these tests in step
        // with the app.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        // Removes the base URL serveAppInfo set, before the server it names is stopped.
        System.clearProperty("pd.api.base");
        if (server != null) server.stop(0);
        TimeZone.setDefault(savedZone);
        // What the server and the boot tests stored goes back to a fresh install's values.
        PrefManager pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        // The values the server answers and the boot tests write return to a fresh install's,
        // since the preference instance outlives the test.
        pref.setServerUid(0);
        pref.setUserType(0);
        pref.setForceUpdate(false);
        pref.setServerDateMilli(0);
        pref.setServerSynced(false);
        pref.setSettingReporting1(0);
        pref.setSettingReportingSunrise(1);
        pref.load();
    }

    @Test
    public void drawerBottomNavAndMenuOpenTheirScreens() throws Exception {
        MainActivity activity = Screens.start();
        Screens.waitForScreen(activity, HomeFragment.class);
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        View root = activity.getWindow().getDecorView();

        Screens.drawer(activity, R.id.nav_panchanga);
        Screens.waitForScreen(activity, PremiumPart1Fragment.class);
        // A non-null match shows the screen drew its content, not only that the fragment was
        // placed.
        assertNotNull(Screens.findText(root, "DAY PANCHANG"));

        bottom.findViewById(R.id.bNav_astrology).performClick();
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);
        assertNotNull(Screens.findText(root, "BORN ON A WEEKDAY"));

        // The month calendar opens on this month, each day with its tithi.
        bottom.findViewById(R.id.bNav_calendar).performClick();
        Screens.waitForScreen(activity, MonthPagerFragment.class);
        // Full month name and four-digit year in English, matching the calendar heading for today.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date());
        // Pratipada is expected on at least one day of any month shown.
        Screens.waitFor(() -> Screens.findText(root, month) != null && Screens.findText(root, "Pratipada") != null, 10000);
        // Saves a screenshot under this label for looking at by hand.
        Screens.print(activity, "a1-calendar");

        Screens.drawer(activity, R.id.nav_jyotish);
        Screens.waitForScreen(activity, AstrologerListFragment.class);

        Screens.drawer(activity, R.id.nav_setting);
        Screens.waitForScreen(activity, MySettingsFragment.class);
        assertEquals("Settings", activity.getSupportActionBar().getTitle());

        Screens.drawer(activity, R.id.nav_ads_remove);
        // This drawer item opens a purchase dialog under the IAPFragment tag rather than a new
        // screen.
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("IAPFragment") != null, 10000);
        DialogFragment purchase = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IAPFragment");
        // The dialog must show exactly these three texts, in this order.
        assertEquals(Arrays.asList("Get premium access", "Close", "Apply coupon"), Screens.texts(purchase.requireDialog().getWindow().getDecorView()));

        Screens.drawer(activity, R.id.nav_panchanga_plus);
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);

        // Home, then its options menu: settings and sharing the app.
        bottom.findViewById(R.id.bNav_home).performClick();
        Screens.waitForScreen(activity, HomeFragment.class);
        // Share is picked by its text in the toolbar's options menu.
        Screens.clickText(activity.findViewById(R.id.toolbar), "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The shared text must end with the app's store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.priberia.calendarweather"));
        // Settings from the options menu leads to the same screen as from the drawer.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Screens.waitForScreen(activity, MySettingsFragment.class);

        Screens.drawer(activity, R.id.nav_home);
        Screens.waitForScreen(activity, HomeFragment.class);
        // Returning home through the drawer must leave the back stack empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void bottomNavigationNamesEveryItemClearOfItsIconAndFollowsBack() {
        MainActivity activity = Screens.start();
        Screens.waitForScreen(activity, HomeFragment.class);
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // Labels in bar order, one per item.
        assertEquals(Arrays.asList("Home", "Calendar", "Panchang", "Astrology"), Screens.texts(bottom));
        // Each word stands below its icon (the selected one too), not over it.
        for (int id : new int[]{R.id.bNav_home, R.id.bNav_astrology}) {
            View item = bottom.findViewById(id);
            View icon = item.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
            // The label's top in window coordinates must sit at or below the icon's bottom edge.
            assertTrue(top(Screens.findText(item, Screens.texts(item).get(0))) >= top(icon) + icon.getHeight());
        }
        bottom.findViewById(R.id.bNav_astrology).performClick();
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);
        Screens.drawer(activity, R.id.nav_setting);
        Screens.waitForScreen(activity, MySettingsFragment.class);
        bottom.findViewById(R.id.bNav_calendar).performClick();
        Screens.waitForScreen(activity, MonthPagerFragment.class);
        // Back to Settings, which has no item, then to the astrology list, then home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, MySettingsFragment.class);
        for (int i = 0; i < bottom.getMenu().size(); i++) assertFalse(bottom.getMenu().getItem(i).isChecked());
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);
        assertTrue(bottom.getMenu().findItem(R.id.bNav_astrology).isChecked());
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, HomeFragment.class);
        assertTrue(bottom.getMenu().findItem(R.id.bNav_home).isChecked());
    }

    @Test
    public void screensOtherThanHomeShowABackArrowThatGoesBack() {
        MainActivity activity = Screens.start();
        Screens.waitForScreen(activity, HomeFragment.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle icon marks the home screen.
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        Screens.drawer(activity, R.id.nav_panchanga);
        Screens.waitForScreen(activity, PremiumPart1Fragment.class);
        assertNotNull(toolbar.getNavigationIcon());
        // On other screens the icon changes to something other than the drawer toggle.
        assertFalse(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        // The toolbar's navigation button is an ImageButton; tapping it must go back to home.
        Screens.find(toolbar, ImageButton.class).performClick();
        Screens.waitForScreen(activity, HomeFragment.class);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
    }

    @Test
    public void serverForcingAnUpdateShowsPromptThatOpensTheStore() throws Exception {
        // The server answers with user id 41 and a forced update, which the app stores and turns
        // into a prompt.
        serveAppInfo("{\"uId\":41,\"userType\":1,\"forceAppUpdate\":1,\"sYear\":2026,\"sMonth\":12,\"sDay\":16}");
        MainActivity activity = Screens.start();
        View prompt = waitForDialogShowing("Update the app");
        assertEquals(41, PrefManager.getInstance(activity).getServerUid());
        assertTrue(PrefManager.getInstance(activity).isForceUpdate());
        Screens.clickText(prompt, "Update the app");
        // The prompt opens the store's page for this package.
        assertEquals("market://details?id=com.priberia.calendarweather",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Declining a forced update finishes the activity.
        Screens.clickText(prompt, "Not now");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverBlockingThePanchangShowsNoticeThatClosesTheApp() throws Exception {
        // A blocked panchang gives a notice whose only way out is Close.
        serveAppInfo("{\"uId\":42,\"userType\":1,\"blockPanchanga\":1}");
        MainActivity activity = Screens.start();
        View notice = waitForDialogShowing("This app version is blocked");
        assertEquals(42, PrefManager.getInstance(activity).getServerUid());
        Screens.clickText(notice, "Close");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutPageShowsTheAboutText() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_message);
        // Read at once with no wait, as the drawer item adds the dialog fragment immediately.
        DialogFragment about = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        assertTrue(about.getDialog().isShowing());
        WebView web = about.getDialog().findViewById(R.id.webView);
        // The WebView shadow records the last loadDataWithBaseURL call; its data must be the about
        // text resource.
        assertEquals(activity.getString(R.string.l_about_us), shadowOf(web).getLastLoadDataWithBaseURL().data);
        Screens.print(activity, "a5-about");
    }

    @Test
    public void aboutPageShowsAgainAfterARotation() {
        // A controller is built from the started activity's intent so the activity can be
        // recreated below.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, Screens.start().getIntent()).setup();
        Screens.drawer(app.get(), R.id.nav_message);
        // Recreation rebuilds the activity as a rotation does; the fragment manager brings back
        // the dialog fragment.
        MainActivity activity = app.recreate().get();
        // Lets the restored dialog show and its WebView load before the checks.
        ShadowLooper.idleMainLooper();
        DialogFragment about = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        assertTrue(about.getDialog().isShowing());
        assertEquals(activity.getString(R.string.l_about_us),
                shadowOf((WebView) about.getDialog().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void rateTheAppOpensTheStorePage() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_rating);
        View rater = waitForDialogShowing("Rate the app");
        // The rating dialog must carry a star view.
        assertNotNull(rater.findViewById(R.id.star));
        Screens.clickText(rater, "Rate the app");
        assertEquals("market://details?id=com.priberia.calendarweather",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Tapping Rate the app also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyPolicyShowsThePolicyPage() throws Exception {
        MainActivity activity = Screens.start();
        Screens.drawer(activity, R.id.nav_policy);
        View page = waitForDialogShowing("Privacy policy");
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The policy loads from the app's own assets, not from the network.
        assertEquals("file:///android_asset/policy.html", url);
        // Strips the asset URL prefix to open the same file through AssetManager.
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>Privacy policy</h3>"));
        }
        Screens.tap(Screens.findText(page, "Close"));   // the word under the cross closes the page
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedPeopleAreRenamedDeletedAndPickedIntoTheKundaliForm() throws Exception {
        MainActivity activity = Screens.start();
        BirthDeathDao dao = AppDatabase.getInstance(activity).birthDeathDao();
        // Clears the table first so only these two rows are listed.
        inBackground(() -> {
            AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM BIRTHDEATH");
            // dateTime is year, month from 0, day, hour, minute, so month 4 reads as May on the
            // form below; rashi and nakshetra come from birth().
            dao.insert(birth("28.6139,77.2090,New Delhi, India", "1990,4,15,9,5", "2026-12-01 10:00"));
            dao.insert(birth("18.5204,73.8567,Pune, India", "1985,0,2,18,30", "2026-12-02 10:00"));
        });
        // menu1 opens the kundali hub.
        activity.findViewById(R.id.menu1).performClick();
        KundaliMainFrag hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        DialogFragment list = openSavedPeople(activity, hub, 2);
        RecyclerView rows = list.requireView().findViewById(R.id.rview);
        // Newest used first; the place shows from its third field on, the date as saved (months from 0).
        assertEquals("Date and time of birth:02 Jan 1985 06:30 PM", text(rows.getChildAt(0), R.id.dateTime1));
        assertTrue(text(rows.getChildAt(1), R.id.place1).endsWith(":New Delhi, India"));
        // birth() sets rashi "3" and nakshetra "5", which the list shows as Cancer and Ardra.
        assertEquals("Nakshatra/Rashi:Ardra Nakshatra/Cancer Rashi", text(rows.getChildAt(1), R.id.others1));

        // Renames the second row, the one saved with month 4.
        rows.getChildAt(1).findViewById(R.id.edit).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        Screens.find(rename.getWindow().getDecorView(), EditText.class).setText("Asha");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the list is redrawn with both rows and the new name in place.
        Screens.waitFor(() -> rows.getChildCount() == 2 && "Asha".equals(text(rows.getChildAt(1), R.id.title1)), 10000);

        // A long click on the first row's close button deletes that row.
        rows.getChildAt(0).findViewById(R.id.close).performLongClick();
        Screens.waitFor(() -> rows.getChildCount() == 1, 10000);
        assertEquals("Asha", text(rows.getChildAt(0), R.id.title1));

        // Selecting the remaining row fills the kundali form and closes the list.
        rows.getChildAt(0).findViewById(R.id.select).performClick();
        Screens.waitFor(() -> list.getDialog() == null || !list.getDialog().isShowing(), 10000);
        View form = hub.requireView();
        // The date is shown with its weekday.
        assertEquals("Tuesday, 15 May 1990", text(form, R.id.date));
        assertTrue(text(form, R.id.time).startsWith("09:05 AM"));
        assertEquals("New Delhi, India", text(form, R.id.city));
        // Coordinates are read back as numbers, so the trailing zero of 77.2090 is dropped.
        assertEquals("Lat:28.6139 Lng:77.209", text(form, R.id.latLng));
        Screens.print(activity, "a9-picked");
    }

    /** A saved person whose rashi can't be read still opens as that person. */
    @Test
    public void savedPersonWithUnreadableRashiIsPickedIntoTheKundaliForm() throws Exception {
        MainActivity activity = Screens.start();
        BirthDeathEntity pune = birth("18.5204,73.8567,Pune, India", "1985,0,2,18,30", "2026-12-02 10:00");
        // An empty rashi must not stop the row from being picked.
        pune.rashi = "";
        inBackground(() -> {
            AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM BIRTHDEATH");
            AppDatabase.getInstance(activity).birthDeathDao().insert(pune);
        });
        activity.findViewById(R.id.menu1).performClick();
        KundaliMainFrag hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        DialogFragment list = openSavedPeople(activity, hub, 1);
        RecyclerView rows = list.requireView().findViewById(R.id.rview);

        rows.getChildAt(0).findViewById(R.id.select).performClick();
        Screens.waitFor(() -> list.getDialog() == null || !list.getDialog().isShowing(), 10000);
        assertEquals("Pune, India", text(hub.requireView(), R.id.city));
        // 18:30 from the saved dateTime shows in 12-hour form.
        assertTrue(text(hub.requireView(), R.id.time).startsWith("06:30 PM"));
    }

    @Test
    public void homeScreenWidgetShowsTodaysPanchang() throws Exception {
        MainActivity activity = Screens.start();
        View home = Screens.waitForScreen(activity, HomeFragment.class).requireView();
        // Waits for home to finish computing before the widget is made, so both describe the same
        // moment.
        Screens.waitFor(() -> text(home, R.id.star).length() > 0, 10000);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        // Creates the widget with this provider and layout and returns its id.
        int id = widgets.createWidget(ExtraInfoRegAppWidgetProvider.class, R.layout.extrainfoappwidgetodia);
        Screens.waitFor(() -> text(widgets.getViewFor(id), R.id.today_nakshetra).length() > 0, 10000);
        View widget = widgets.getViewFor(id);
        Screens.print(activity, "a11-home");
        System.out.println("[a11-widget] " + String.join(" | ", Screens.texts(widget)));
        // The widget tells the same day as the home screen, worked out on its own.
        assertEquals(activity.getSupportActionBar().getSubtitle(), text(widget, R.id.today_dina) + ", " + text(widget, R.id.today_date));
        // plain() strips spacing and "upto " so the home text, which may run longer, starts with
        // the widget's text.
        assertTrue(plain(text(home, R.id.tithi)).startsWith(plain(text(widget, R.id.momentinfo))));
        assertTrue(plain(text(home, R.id.star)).startsWith(plain(text(widget, R.id.today_nakshetra))));
        assertTrue(plain(text(home, R.id.rashi)).startsWith(plain(text(widget, R.id.today_moonsign))));
        // The widget's sunrise (panchang) and the home's (sun calculator) agree within two minutes.
        assertEquals(minutes(text(home, R.id.sunrise)), minutes(text(widget, R.id.sunrise)), 2);
        // Same two-minute allowance for sunset.
        assertEquals(minutes(text(home, R.id.sunset)), minutes(text(widget, R.id.sunset)), 2);
    }

    @Test
    public void bootSchedulesTheDailyNotificationThatTellsTodaysPanchang() throws Exception {
        MainActivity activity = Screens.start();
        View home = Screens.waitForScreen(activity, HomeFragment.class).requireView();
        Screens.waitFor(() -> text(home, R.id.star).length() > 0, 10000);
        // Report time two hours from now (minutes after midnight).
        Calendar now = Calendar.getInstance();
        PrefManager pref = PrefManager.getInstance(activity);
        // Worked example: at 22:30, 1350 + 120 = 1470, and 1470 % 1440 = 30, so 00:30; the delay
        // stays 120 minutes.
        pref.setSettingReporting1((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 120) % 1440);
        // 0 selects the fixed time instead of sunrise.
        pref.setSettingReportingSunrise(0);
        WorkManager work = WorkManager.getInstance(activity);
        // Clears alarm work from earlier tests so the counts below see only this test's work.
        work.cancelAllWorkByTag("MY_APP_ALARM").getResult().get();

        // The boot broadcast reaches the manifest receiver as the system would send it.
        deliverAsTheSystem(activity, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<WorkInfo> queued = enqueued(work);
        assertEquals(1, queued.size());
        // Delay in minutes, one minute of slack for the seconds between reading the clock and
        // scheduling.
        assertEquals(120, queued.get(0).getInitialDelayMillis() / 60000.0, 1);

        // When the work comes due WorkManager runs the worker; here it runs at once.
        WorkerParameters params = new WorkerParameters(queued.get(0).getId(), Data.EMPTY, queued.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        // The worker is built by hand with the queued work's id and tags and a direct executor, so
        // doWork runs on this thread and must report success.
        assertEquals(ListenableWorker.Result.success(), new MyAlaramWorker(activity, params).doWork());
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        // The first notification posted after the worker ran.
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        String body = posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        System.out.println("[a10-notification] " + body);
        String[] lines = body.split("\n");
        // The first body line puts date before weekday: if it reads "X, Y", the subtitle must read
        // "Y, X".
        assertEquals(activity.getSupportActionBar().getSubtitle(), lines[0].split(", ")[1] + ", " + lines[0].split(", ")[0]);
        // Second and third body lines are checked against home's tithi and nakshatra after
        // plain().
        assertTrue(plain(text(home, R.id.tithi)).startsWith(plain(lines[1])));
        assertTrue(plain(text(home, R.id.star)).startsWith(plain(lines[2])));
        assertEquals("Sunrise - " + text(home, R.id.sunrise), lines[3]);
        // and it queues itself for the next report time, about a day and two hours on
        assertEquals(2, enqueued(work).size());
    }

    /** Rule: in sunrise mode the boot schedules the alarm for the next sunrise, tomorrow's once today's has passed. */
    @Test
    public void bootInSunriseModeSchedulesTheAlarmAtTheNextSunrise() throws Exception {
        MainActivity activity = Screens.start();
        View home = Screens.waitForScreen(activity, HomeFragment.class).requireView();
        PrefManager pref = PrefManager.getInstance(activity);
        // 1 selects sunrise mode, and the fixed time is cleared to 0.
        pref.setSettingReporting1(0);
        pref.setSettingReportingSunrise(1);
        WorkManager work = WorkManager.getInstance(activity);
        work.cancelAllWorkByTag("MY_APP_ALARM").getResult().get();
        Calendar now = Calendar.getInstance();
        // Worked example: sunrise 06:10 is 370 and now 09:00 is 540, so -170; since it is not
        // positive, 1440 is added below, giving 1270.
        int untilSunrise = minutes(text(home, R.id.sunrise)) - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));

        deliverAsTheSystem(activity, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<WorkInfo> queued = enqueued(work);
        assertEquals(1, queued.size());
        // A positive gap means today's sunrise is still ahead; otherwise the alarm is due at
        // tomorrow's, a day later.
        assertEquals(untilSunrise > 0 ? untilSunrise : untilSunrise + 1440, queued.get(0).getInitialDelayMillis() / 60000.0, 1);
    }

    /** Hands intent to the receivers the manifest declares for it, as the system does at boot. */
    private static void deliverAsTheSystem(Context context, Intent intent) throws Exception {
        // Exactly one manifest receiver must handle the intent.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        for (ResolveInfo r : receivers) {
            // Each receiver is made from its class name with the no-argument constructor, as the
            // system does.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance();
            receiver.onReceive(context, intent);
        }
        // Runs anything the receiver posted to the main looper before the caller checks the queue.
        ShadowLooper.idleMainLooper();
    }

    private static List<WorkInfo> enqueued(WorkManager work) throws Exception {
        List<WorkInfo> out = new ArrayList<>();
        // Only ENQUEUED work is kept; cancelled or finished items with the same tag are skipped.
        for (WorkInfo info : work.getWorkInfosByTag("MY_APP_ALARM").get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) out.add(info);
        }
        return out;
    }

    /** Text with runs of spaces made one and "upto " dropped, as the widget and notification write it. */
    private static String plain(String s) {
        // Worked example: "upto  10:05  PM" becomes "10:05 PM".
        return s.replace("upto ", "").replaceAll("\\s+", " ").trim();
    }

    /** Minutes after midnight of the first "h:mm" in s, read with its am/pm. */
    private static int minutes(String s) {
        // Only the first h:mm in the text counts.
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(s);
        assertTrue(s, m.find());
        // Worked example: "6:30 PM" gives 6 % 12 + 12 = 18, so 1110; "12:15 AM" gives 0, so 15;
        // "18:30" with no suffix keeps 18, so 1110. The suffix is looked for only at the end of
        // the text.
        int h = Integer.parseInt(m.group(1)) % 12;
        if (!s.toLowerCase().endsWith("am") && !s.toLowerCase().endsWith("pm")) h = Integer.parseInt(m.group(1));
        else if (s.toLowerCase().endsWith("pm")) h += 12;
        return h * 60 + Integer.parseInt(m.group(2));
    }

    private static BirthDeathEntity birth(String place, String dateTime, String accessTime) {
        BirthDeathEntity e = new BirthDeathEntity();
        // Type 1 is a birth; rashi "3" and nakshetra "5" give the Cancer and Ardra shown in the
        // saved list.
        e.type = 1;
        e.place = place;
        e.dateTime = dateTime;
        e.accessTime = accessTime;
        e.rashi = "3";
        e.nakshetra = "5";
        e.lang = "en";
        return e;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationInWindow fills x then y; only y is returned.
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Opens the hub's History list of saved people once it shows rowCount rows. */
    private static DialogFragment openSavedPeople(MainActivity activity, KundaliMainFrag hub, int rowCount) {
        View history = hub.requireView().findViewById(R.id.history);
        // The History button is waited for until visible before it is tapped.
        Screens.waitFor(() -> history.getVisibility() == View.VISIBLE, 10000);
        history.performClick();
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("birthDetails") != null, 10000);
        DialogFragment list = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("birthDetails");
        RecyclerView rows = list.requireView().findViewById(R.id.rview);
        // Waits for the exact row count, so the caller reads laid-out rows.
        Screens.waitFor(() -> rows.getChildCount() == rowCount, 10000);
        return list;
    }

    /** Runs work off the main thread, as Room requires, and waits for it. */
    private static void inBackground(Runnable work) throws Exception {
        Thread t = new Thread(work);
        t.start();
        t.join();
    }

    /** Answers app_info.php as the server would for this device; other calls get 404. */
    private void serveAppInfo(String json) throws Exception {
        // Port 0 picks a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // Only paths ending in app_info.php get the given JSON with 200; every other path gets
            // "{}" with 404.
            boolean appInfo = ex.getRequestURI().getPath().endsWith("app_info.php");
            byte[] body = (appInfo ? json : "{}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // Content length is the byte length, not the character count.
            ex.sendResponseHeaders(appInfo ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            // Closing the exchange ends the response.
            ex.close();
        });
        server.start();
        // The device is online: its active network has internet.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Internet capability is set on the active network, where the connectivity shadow reports
        // it.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Holds the local server's actual port, known only once it has started.
        System.setProperty("pd.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/pd/api_v1/");
    }

    /** Waits until the latest dialog shows text, and returns its content. */
    private static View waitForDialogShowing(String text) {
        // Polls the latest dialog, since prompts may appear only after the server answers.
        Screens.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Screens.findText(d.getWindow().getDecorView(), text) != null;
        }, 10000);
        // Returns the dialog's decor view so callers can find texts and tap them.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
