/*
 * Runs the app's server-facing features against a local backend process that BackendServer starts
 * on a temporary data folder, and checks both the screens and the records that process writes to
 * db.json there. setUp starts the process when none is alive, fixes the zone to India time, zeroes
 * static form fields and reports an internet-capable network; tearDown empties the app's static
 * festival maps and restores the zone. Tests drive the UI through Screens and local helpers, seed
 * data by writing files or posting to the backend directly, and read results back with db, find
 * and astrologerField. One test kills the process to reach the failure paths, and setUp starts a
 * new one for whichever test runs after it.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.astrologer.AstrologerFragment;
import com.priberia.calendarweather.astrologer.AstrologerListFragment;
import com.priberia.calendarweather.astrologer.AstrologerRegisterFragment;
import com.priberia.calendarweather.home.HomeFragment;
import com.priberia.calendarweather.horoscope.HoroscopeFrag;
import com.priberia.calendarweather.response.AppInfoModel;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TimeZone;

/**
 * Server jobs (startup sync, horoscope, astrologer directory) run against the backend replacement
 * stubs/backend/Backend.java, which each test class starts as its own process on a free port and
 * points pd.api.base / pd.photo.base at. The device reports a network with internet access.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    /**
     * One backend process shared by the class's tests; static so it outlives each test instance,
     * and setUp replaces it once it has died.
     */
    private static Process backend;
    /**
     * The current process's data folder: db.json, the horoscope files, astrologer photos and the
     * outbox of mails live here, and the helpers read it to check what the server stored.
     */
    private static File dataDir;
    /**
     * The default zone from before setUp, put back in tearDown.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // isAlive covers a process destroyed by an earlier test; a new start also brings a new,
        // empty data folder and new base URL properties.
        if (backend == null || !backend.isAlive()) startBackend();
        zone = TimeZone.getDefault();
        // India time for every test, so date-dependent answers of the server and the screens do
        // not move with the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Application app = RuntimeEnvironment.getApplication();
        // These fields are static, so values left by an earlier test's registration form would
        // otherwise carry into this one.
        AstrologerRegisterFragment.countSwitchCompactCatChecked = 0;
        AstrologerRegisterFragment.countSwitchCompactOfcHrsChecked = 0;
        AstrologerRegisterFragment.countCheckBoxLangChecked = 0;
        AstrologerRegisterFragment.countCheckBoxSpecChecked = 0;
        // Gives the active network the internet capability, so the app's connectivity checks let
        // its requests go out to the local backend.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Later tests (of any class) start without this test's server lists. */
    @After
    public void tearDown() throws Exception {
        // Both maps are private static fields of CalendarWeatherApp reached by reflection;
        // field.get(null) reads the static value, and clearing keeps festival data fetched here
        // out of later tests.
        for (String cache : new String[]{"fullYearFestival", "fullMonthShuvaKarya"}) {
            Field field = CalendarWeatherApp.class.getDeclaredField(cache);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        }
        TimeZone.setDefault(zone);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Null when no test of the class ran setUp.
        if (backend != null) {
            // destroy followed by waitFor, so the process has ended before the next test class
            // starts its own.
            backend.destroy();
            backend.waitFor();
        }
        // Cleared so that later classes do not reach this stopped port through these properties.
        System.clearProperty("pd.api.base");
        System.clearProperty("pd.photo.base");
    }

    /** At start the app registers with app_info; uid and user type are the server's. */
    @Test
    public void startupSyncStoresServerUserAndType() throws Exception {
        // Fetched before start so the test can seed a value that the sync must overwrite.
        PrefManager pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        pref.setUserType(5);   // the test's own call: the server's answer replaces it
        MainActivity activity = Screens.start();
        // The sync runs in the background; the test goes on only once isServerSynced reports true,
        // with an 8000 limit.
        Screens.waitFor(pref::isServerSynced, 8000);
        // The backend keys its user rows by the device's unique id; that row holds the uid the app
        // must have stored.
        JSONObject user = find(db().getJSONArray("users"), "device", pref.getUniqueID());
        assertEquals(user.getInt("id"), pref.getServerUid());
        assertTrue(pref.getServerUid() > 0);
        // The seeded 5 became 0, so the stored user type is the server's answer and not the local
        // call.
        assertEquals(0, pref.getUserType());
        assertEquals(1, user.getInt("session_cnt"));
        assertFalse(pref.isForceUpdate());
        // A plain sync with no force flag leaves no dialog and keeps the activity open.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    /** The answer decides the prompt; "not now" on the forced update closes the app. */
    @Test
    public void appInfoAnswerShowsForceUpdateOrSyncedNotice() throws Exception {
        MainActivity activity = Screens.start();
        // The answer is built by hand and handed straight to applyAppInfo, so the dialogs are
        // checked without the network.
        AppInfoModel info = new AppInfoModel();
        info.uId = 7;
        info.blockPanchanga = 1;
        activity.applyAppInfo(info);
        // Without forceAppUpdate the answer yields the synced notice, recognised by its notif_msg
        // view.
        Dialog synced = ShadowDialog.getLatestDialog();
        assertNotNull(synced.findViewById(R.id.notif_msg));
        synced.dismiss();
        // The same model with the force flag set: the force-update dialog appears, the flag is
        // saved in PrefManager and uId 7 is stored as the server uid.
        info.forceAppUpdate = 1;
        activity.applyAppInfo(info);
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(update.findViewById(R.id.forceUpdate));
        assertTrue(PrefManager.getInstance(activity).isForceUpdate());
        assertEquals(7, PrefManager.getInstance(activity).getServerUid());
        // The not-now button of a forced update finishes the activity.
        update.findViewById(R.id.notnow).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Home tile 6 shows the server's readings (horoscope/en.json in its data folder). */
    @Test
    public void horoscopeTileShowsServerReadings() throws Exception {
        JSONArray list = new JSONArray();
        // Twelve readings with ids 1 to 12; each desc is the sign plus its 1-based number, e.g.
        // "Leo reading 5", so a text on screen proves it came from this file.
        String[] signs = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        for (int i = 0; i < 12; i++) {
            list.put(new JSONObject().put("id", i + 1).put("name", signs[i]).put("desc", signs[i] + " reading " + (i + 1)));
        }
        // The backend serves horoscope/en.json from its data folder, so the file is written before
        // the app starts and asks for it.
        File horoscope = new File(dataDir, "horoscope");
        horoscope.mkdirs();
        Files.writeString(new File(horoscope, "en.json").toPath(),
                new JSONObject().put("pubdate", "15 Dec 2026").put("horoscope", list).toString());
        MainActivity activity = Screens.start();
        // Home tiles are found by tag inside the main container; tag "6" opens the horoscope
        // screen.
        activity.findViewById(R.id.constraintLayoutMain).findViewWithTag("6").performClick();
        HoroscopeFrag frag = Screens.waitForScreen(activity, HoroscopeFrag.class);
        View root = frag.requireView();
        // The readings arrive asynchronously; Aries's text on screen means the list from the file
        // has loaded.
        Screens.waitFor(() -> Screens.findText(root, "Aries reading 1") != null, 8000);
        assertNotNull(Screens.findText(root, "Aries"));
        assertNotNull(Screens.findText(root, "15 Dec 2026"));
        Screens.tap(Screens.findText(root, "Leo"));   // a sign's name picks it, as its icon does
        // Leo has id 5 in the file but the stored choice is 4, its zero-based place in the list.
        assertEquals(4, PrefManager.getInstance(activity).getMyHoroscope());
        Screens.print(activity, "horoscope");
    }

    /**
     * An astrologer registers with a photo and publishes the listing; a visitor
     * finds it by search, likes it, and on opening it again sees the new like count.
     */
    @Test
    public void astrologerRegistersIsFoundLikedAndShownWithNewCount() throws Exception {
        MainActivity activity = Screens.start();
        PrefManager pref = PrefManager.getInstance(activity);
        // Opens the astrologer directory through its drawer item.
        Screens.drawer(activity, R.id.nav_jyotish);
        AstrologerListFragment list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        list.requireView().findViewById(R.id.register).performClick();
        // Runs queued main-thread work so the LOGIN dialog fragment is shown before it is looked
        // up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN");
        // The dialog's own register button leads to the empty registration form.
        login.requireDialog().findViewById(R.id.register).performClick();
        AstrologerRegisterFragment reg = Screens.waitForScreen(activity, AstrologerRegisterFragment.class);
        View form = reg.requireView();
        type(form, R.id.et_name, "Hari Sharma");
        type(form, R.id.et_exp, "12");
        type(form, R.id.et_qualification, "Jyotish Acharya");
        type(form, R.id.et_medal, "Gold medal");
        type(form, R.id.et_email, "hari@example.org");
        type(form, R.id.et_password, "secret123");
        type(form, R.id.et_phone, "9876543210");
        type(form, R.id.et_whatsapp, "9876543210");
        type(form, R.id.et_address, "Temple Road");
        type(form, R.id.et_post, "Puri");
        type(form, R.id.et_city, "Puri");
        type(form, R.id.et_district, "Puri");
        type(form, R.id.et_state, "Odisha");
        type(form, R.id.et_country, "India");
        type(form, R.id.et_pin, "752001");
        type(form, R.id.et_lat, "19.8135");
        type(form, R.id.et_lng, "85.8312");
        type(form, R.id.et_description, "Vedic astrology readings");
        type(form, R.id.et_consultation_details, "By phone and at home");
        // A specialization and the first office-hours day are ticked, while category and language
        // stay blank for the refusal checked below.
        for (int id : new int[]{R.id.specialization_3, R.id.day1}) {
            ((CompoundButton) form.findViewById(id)).setChecked(true);
        }
        // Goes through the form's photo picker with a generated JPEG; see pickPhoto.
        pickPhoto(activity, form);
        // Without a category and a language the form is not sent.
        form.findViewById(R.id.upload).performClick();
        // The first upload is refused on the device with this toast, because no category or
        // language is ticked.
        assertEquals("Please fill required field.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.cat1, R.id.lang1}) {
            ((CompoundButton) form.findViewById(id)).setChecked(true);
        }
        form.findViewById(R.id.upload).performClick();
        TextView uploadMsg = form.findViewById(R.id.uploadMsg);
        // The upload message shows after the server's answer, so from here db.json holds the new
        // row.
        Screens.waitFor(() -> uploadMsg.getText().toString().startsWith("Your Profile Saved Successfully"), 8000);
        // Found by email in the backend's astrologers list; the assertions below read the saved
        // choice lists by position and check the names stored there.
        JSONObject saved = find(db().getJSONArray("astrologers"), "email", "hari@example.org");
        assertEquals("Hari Sharma", saved.getString("name"));
        // The choices are saved under their own names, not the layout's placeholders.
        assertEquals("Vedic", saved.getJSONArray("astro_cat").getJSONObject(0).getString("name"));
        // The saved lists carry the choices' own names, read at the positions the assertions give.
        assertEquals("HINDI", saved.getJSONArray("language_known").getJSONObject(1).getString("name"));
        assertEquals("Career", saved.getJSONArray("specialization").getJSONObject(2).getString("name"));
        assertEquals("Sunday", saved.getJSONArray("office_hours").getJSONObject(0).getString("day"));
        // A new registration is stored unpublished, enabled "0".
        assertEquals("0", saved.getString("enabled"));
        // The id the server gave the new astrologer is kept in PrefManager as the logged-in
        // astrologer.
        assertEquals(saved.getInt("id"), pref.getAstrologerId());
        // The stored file name comes from the saved row; the file may land after the form's
        // answer, hence the wait.
        File photo = new File(dataDir, "astrologers/" + saved.getString("photo"));
        Screens.waitFor(photo::isFile, 8000);
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        // A JPEG starts with the bytes FF D8; Java bytes are signed, so 0xFF reads as -1 and the &
        // 0xff mask turns it back into 255 before the compare.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);

        // Back on the list the new astrologer publishes the listing (the switch wants a touch).
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the form, the list shows the logged-in astrologer's publish switch.
        list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        CompoundButton publish = list.requireView().findViewById(R.id.publish);
        // Pressed state is set first so the click counts as a finger on the switch; the publish
        // then reaches the server and enabled turns "1".
        publish.setPressed(true);
        publish.performClick();
        Screens.waitFor(() -> "1".equals(astrologerField("hari@example.org", "enabled")), 8000);

        // A visitor on this phone: the test's own calls forget the astrologer login.
        pref.setAstrologerId(0);
        // With both values cleared the app treats this phone as a visitor's for the rest of the
        // test.
        pref.setAstrologerUserId("");
        SearchView search = list.requireView().findViewById(R.id.simpleSearchView);
        // Submits the search; the adapter count of 1 below shows the new listing is the only match
        // for the town.
        search.setQuery("Puri", true);
        View listRoot = list.requireView();
        Screens.waitFor(() -> Screens.findText(listRoot, "Hari Sharma") != null, 8000);
        assertEquals(1, ((RecyclerView) listRoot.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Tapping the name opens the profile, whose like count starts at "0".
        Screens.clickText(listRoot, "Hari Sharma");
        AstrologerFragment profile = Screens.waitForScreen(activity, AstrologerFragment.class);
        TextView likes = profile.requireView().findViewById(R.id.like_cnt);
        Screens.waitFor(() -> "0".equals(likes.getText().toString()), 8000);
        // The count on screen goes to "1" at once; the server's like_cnt follows asynchronously.
        Screens.tap(Screens.findText(profile.requireView(), "Like"));   // the word under the thumb works it
        assertEquals("1", likes.getText().toString());
        Screens.waitFor(() -> "1".equals(astrologerField("hari@example.org", "like_cnt")), 8000);

        activity.getOnBackPressedDispatcher().onBackPressed();
        list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        View again = list.requireView();
        Screens.waitFor(() -> Screens.findText(again, "Hari Sharma") != null, 8000);
        // This second opening goes through the "View profile" text rather than the name.
        Screens.tap(Screens.findText(again, "View profile"));
        AstrologerFragment reopened = Screens.waitForScreen(activity, AstrologerFragment.class);
        View shown = reopened.requireView();
        Screens.waitFor(() -> Screens.findText(shown, "Hari Sharma") != null, 8000);
        // The reopened profile shows the server's count, and office hours built from the day
        // ticked at registration.
        assertEquals("1", ((TextView) shown.findViewById(R.id.like_cnt)).getText().toString());
        assertTrue(((TextView) shown.findViewById(R.id.office_hours)).getText().toString().startsWith("Sunday - "));
        // Each opening of the profile adds one view: once by name and once by "View profile" makes
        // 2.
        Screens.waitFor(() -> "2".equals(astrologerField("hari@example.org", "view_cnt")), 8000);
        Screens.print(activity, "astrologer-profile");
    }

    /** Password reset by the mailed OTP, login, profile edit and unpublishing. */
    @Test
    public void astrologerResetsPasswordLogsInEditsAndUnpublishes() throws Exception {
        // Another phone registered Mira and published her listing (the test's own requests).
        int id = Integer.parseInt(post("astrologer_submit.php", new JSONObject().put("DATA", profile("mira@example.org", "oldpass12"))));
        // Seeds another user's listing by direct requests: astrologer_submit answers with the new
        // id, which astrologer_publish then marks enabled.
        post("astrologer_publish.php", new JSONObject().put("ASTROLOGER_ID", id)
                .put("DATA", new JSONObject().put("EMAIL", "mira@example.org").put("PUBLISH", "1")));
        MainActivity activity = Screens.start();
        PrefManager pref = PrefManager.getInstance(activity);
        Screens.drawer(activity, R.id.nav_jyotish);
        AstrologerListFragment list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        list.requireView().findViewById(R.id.register).performClick();
        ShadowLooper.idleMainLooper();
        Dialog login = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN")).requireDialog();
        ((TextView) login.findViewById(R.id.login_emailid)).setText("mira@example.org");
        ((TextView) login.findViewById(R.id.login_password)).setText("wrongpass1");
        // A wrong password first, so login fails with the toast before the reset is tried.
        login.findViewById(R.id.login_btn).performClick();
        Screens.waitFor(() -> "Unable to Login".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);

        // forgot_pwd copies the typed email into the reset field, which the next assertion checks.
        login.findViewById(R.id.forgot_pwd).performClick();
        assertTrue(((TextView) login.findViewById(R.id.reset_emailid)).getText().toString().contains("mira@example.org"));
        login.findViewById(R.id.reset_btn).performClick();
        // The backend writes each mail as a text file in its outbox folder, named after the
        // address.
        File mail = new File(dataDir, "outbox/mira@example.org.txt");
        // The code section stays hidden until the server answers the reset, then becomes visible.
        assertEquals(View.GONE, login.findViewById(R.id.cntr3).getVisibility());
        Screens.waitFor(() -> login.findViewById(R.id.cntr3).getVisibility() == View.VISIBLE, 8000);
        // (?s) lets .* span the mail's line breaks, and the whole text is replaced by the six
        // digits after "code is".
        String otp = Files.readString(mail.toPath()).replaceAll("(?s).*code is (\\d{6}).*", "$1");
        assertEquals(0, pref.getAstroOtp());   // the app keeps no code; the server checks it at login
        // A mistyped code is refused by the server and the dialog stays for the right one.
        ShadowToast.reset();
        ((TextView) login.findViewById(R.id.otp)).setText("12 34a");
        ((TextView) login.findViewById(R.id.new_password)).setText("newpass123");
        // The server rejects the malformed code, so the stored password is still the old one.
        login.findViewById(R.id.change_btn).performClick();
        Screens.waitFor(() -> "Unable to Login".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
        assertEquals("oldpass12", astrologerField("mira@example.org", "password"));
        ((TextView) login.findViewById(R.id.otp)).setText(otp);
        // The mailed code with the same new password logs in and opens the edit form.
        login.findViewById(R.id.change_btn).performClick();
        AstrologerRegisterFragment edit = Screens.waitForScreen(activity, AstrologerRegisterFragment.class);
        View form = edit.requireView();
        // The form fills from the server's profile asynchronously; the name field matching the
        // seeded profile marks that point.
        Screens.waitFor(() -> "Mira Das".equals(((TextView) form.findViewById(R.id.et_name)).getText().toString()), 8000);
        assertEquals(id, pref.getAstrologerId());
        // In edit mode the upload button reads SAVE PROFILE, and the server now holds the new
        // password.
        assertEquals("SAVE PROFILE", ((TextView) form.findViewById(R.id.upload)).getText().toString());
        assertEquals("newpass123", astrologerField("mira@example.org", "password"));

        // Only the city changes; the save shows up as the new city in db.json.
        type(form, R.id.et_city, "Cuttack");
        form.findViewById(R.id.upload).performClick();
        Screens.waitFor(() -> "Cuttack".equals(astrologerField("mira@example.org", "city")), 8000);

        activity.getOnBackPressedDispatcher().onBackPressed();
        list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        CompoundButton publish = list.requireView().findViewById(R.id.publish);
        // The switch starts checked since the listing was published at seeding; a pressed click
        // turns it off and enabled goes to "0".
        Screens.waitFor(publish::isChecked, 8000);
        publish.setPressed(true);
        publish.performClick();
        Screens.waitFor(() -> "0".equals(astrologerField("mira@example.org", "enabled")), 8000);
    }

    /** After a rotation the astrologer login dialog shows again and still answers its buttons. */
    @Test
    public void astrologerLoginShowsAgainAfterARotation() {
        // Built from the started activity's intent so the test holds an ActivityController and can
        // recreate it, as a rotation does.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, Screens.start().getIntent()).setup();
        Screens.drawer(app.get(), R.id.nav_jyotish);
        Screens.waitForScreen(app.get(), AstrologerListFragment.class).requireView().findViewById(R.id.register).performClick();
        ShadowLooper.idleMainLooper();
        // recreate tears the activity down and builds it again; idling lets the restored dialog
        // fragment show.
        MainActivity activity = app.recreate().get();
        ShadowLooper.idleMainLooper();
        Dialog login = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN")).requireDialog();
        assertTrue(login.isShowing());
        // With no email typed, forgot_pwd answers with this toast, which shows the restored
        // dialog's buttons still have listeners.
        login.findViewById(R.id.forgot_pwd).performClick();
        assertEquals("First Enter Registered Email Id", ShadowToast.getTextOfLatestToast());
    }

    /** With the replacement stopped, the screens take the code's own failure paths. */
    @Test
    public void serverStoppedScreensShowTheirErrorPath() throws Exception {
        // Nothing listens on the port from here on, so each request of the app fails to connect.
        backend.destroy();   // the app still points at its port; the next test starts a new one
        backend.waitFor();
        MainActivity activity = Screens.start();
        PrefManager pref = PrefManager.getInstance(activity);
        activity.findViewById(R.id.constraintLayoutMain).findViewWithTag("6").performClick();
        HoroscopeFrag frag = Screens.waitForScreen(activity, HoroscopeFrag.class);
        View root = frag.requireView();
        // The failed request gives this message although the device reports internet.
        Screens.waitFor(() -> Screens.findText(root, "No internet connection.") != null, 8000);
        assertNotNull(Screens.findText(root, "Aries"));   // the sign icons carry their names
        // The startup sync failed too, so nothing from the server was stored.
        assertFalse(pref.isServerSynced());
        assertEquals(0, pref.getServerUid());
        Screens.print(activity, "horoscope-offline");

        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, HomeFragment.class);
        // With the server gone, a long click on the panchang box ends in this toast and the
        // premium flag stays off.
        activity.findViewById(R.id.panchang).performLongClick();
        Screens.waitFor(() -> "Please check your internet and try again.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
        assertFalse(pref.isPremiumUser());

        // The astrologer list stops loading and says so; a publish the server never got is undone.
        pref.setAstrologerId(9);   // the test's own call: an astrologer is logged in on this phone
        Screens.drawer(activity, R.id.nav_jyotish);
        AstrologerListFragment list = Screens.waitForScreen(activity, AstrologerListFragment.class);
        View bar = list.requireView().findViewById(R.id.indeterminateBar);
        // The loading bar turning GONE marks the end of the failed load, and the toast names it.
        Screens.waitFor(() -> bar.getVisibility() == View.GONE, 8000);
        assertEquals("Sorry, Couldnot get data.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        CompoundButton publish = list.requireView().findViewById(R.id.publish);
        publish.setPressed(true);
        publish.performClick();
        // The switch flips at once on the click, then goes back to unchecked when the request
        // fails.
        assertTrue(publish.isChecked());
        Screens.waitFor(() -> !publish.isChecked() && bar.getVisibility() == View.GONE, 8000);
        // PrefManager outlives the test, so the seeded astrologer id is cleared again.
        pref.setAstrologerId(0);
    }

    // ---- helpers ----

    private static JSONObject profile(String email, String password) throws Exception {
        // One ticked entry per choice list; the whole object is the DATA body the reset test posts
        // to astrologer_submit.
        JSONArray cat = new JSONArray().put(new JSONObject().put("name", "Vedic").put("isChecked", true));
        JSONArray spec = new JSONArray().put(new JSONObject().put("name", "Marriage").put("isChecked", true));
        JSONArray lang = new JSONArray().put(new JSONObject().put("name", "Odia").put("isChecked", true));
        JSONArray hours = new JSONArray().put(new JSONObject().put("day", "Mon").put("from", "10:00").put("to", "18:00").put("isWorking", true));
        return new JSONObject().put("id", 0).put("email", email).put("password", password).put("name", "Mira Das")
                .put("experience", "8").put("qualification", "Jyotish Visharad").put("medal", "Silver medal")
                .put("phone", "9437012345").put("whatsapp", "9437012345").put("address", "Market Lane").put("post", "Puri")
                .put("city", "Puri").put("district", "Puri").put("state", "Odisha").put("country", "India").put("pin", "752001")
                .put("lat", "19.81").put("lng", "85.83").put("description", "Kundali and muhurta advice")
                .put("consultation_details", "Visits on Monday").put("photo", "mira.jpg")
                .put("astro_cat", cat).put("specialization", spec).put("language_known", lang).put("office_hours", hours);
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** The gallery answers the photo pick with a picture that the provider below serves. */
    private static void pickPhoto(Activity activity, View form) throws Exception {
        // A 200 by 240 bitmap filled with one colour, written as a quality-90 JPEG to the app's
        // cache folder.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Files.write(picture.toPath(), jpeg.toByteArray());
        // Gallery reads its path from this static field.
        Gallery.path = picture.getPath();
        // Registers Gallery under the authority gallery.test, which the result URI below names.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        form.findViewById(R.id.photoCntr).performClick();
        // The photo tap must have started a GET_CONTENT request for a result; the test answers it
        // with RESULT_OK and a content URI pointing at Gallery.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.test/images/1")));
        // Runs the main-thread work that handles the result before the form is used.
        ShadowLooper.idleMainLooper();
    }

    /** The picture store the photo pick reads the file path from. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so pickPhoto can set it before Robolectric constructs the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the URI and arguments: every query returns one row whose DATA column holds path.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Every URI reports a JPEG type.
         */
        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * insert returns null and delete and update report zero rows, so nothing is ever stored.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads one field of an astrologer row fresh from db.json; a read or JSON failure gives null,
     * which the wait conditions treat as not yet true.
     */
    private static String astrologerField(String email, String key) {
        try {
            return find(db().getJSONArray("astrologers"), "email", email).optString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear scan for the first row whose key, read as a string, equals value; optString gives ""
     * for a missing key. No match throws an AssertionError naming key and value.
     */
    private static JSONObject find(JSONArray rows, String key, String value) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) return rows.getJSONObject(i);
        }
        throw new AssertionError("no row with " + key + "=" + value);
    }

    /**
     * Parsed anew on each call, so every check sees the backend's latest write.
     */
    private static JSONObject db() throws Exception {
        return new JSONObject(Files.readString(new File(dataDir, "db.json").toPath()));
    }

    /** The test's own request to the replacement, to set up data another user made. */
    private static String post(String endpoint, JSONObject body) throws Exception {
        // The endpoint is appended to the pd.api.base URL that BackendServer set.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("pd.api.base") + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Double quotes are stripped, so a quoted number answered by astrologer_submit parses with
        // Integer.parseInt.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replace("\"", "");
    }

    private static void startBackend() throws Exception {
        // A new temp folder per start, so each backend process begins without earlier data.
        dataDir = Files.createTempDirectory("pd-backend").toFile();
        backend = BackendServer.start(dataDir);
    }
}
