/*
 * Drives the settings screen of a running MainActivity under Robolectric and checks that each
 * choice is stored in PrefManager and shows up where it is used: home-screen times and lagna, an
 * app restarted in the new language, the astrologer contact block, a daily alarm queued in
 * WorkManager, and a shared CSV export. setUp pins the default time zone to India and resets the
 * shared preferences before the activity starts, and tearDown resets them again. Helpers open
 * Settings from the drawer, tap a row, read the dialog it opens, pick a choice and wait for the
 * dialog fragment to go, so text is read only after the screen has settled.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.home.HomeFragment;
import com.priberia.calendarweather.settings.MySettingsFragment;
import com.priberia.calendarweather.utility.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Settings: app preferences seen on the home screen, report contact, notification time, CSV export. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Order matters: lagna() turns a sign's index into the start of its 30° slice, so Aries is 0°
     * and Libra, at index 6, is 180°.
     */
    private static final List<String> SIGNS = Arrays.asList("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces");

    /**
     * Taken when the test object is built, before setUp changes the JVM-wide default, so tearDown
     * can put it back for later test classes.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private MainActivity activity;
    private PrefManager pref;

    @Before
    public void setUp() {
        // A fixed zone makes the times shown on the home screen and the Calendar arithmetic in
        // these tests agree on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Must come before the activity starts, since the screens read the preferences as they are
        // built.
        freshPreferences();
        activity = Screens.start();
    }

    @After
    public void tearDown() {
        // Runs again after the test because the PrefManager instance carries the values into the
        // next test.
        freshPreferences();
        TimeZone.setDefault(savedZone);
    }

    /** The preferences as a fresh install has them (PrefManager outlives a test). */
    private void freshPreferences() {
        // Kept in a field so tests can reload it and check what the settings screen wrote.
        pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        pref.setMyLanguage("en");
        pref.setEnglishVersion(false);
        pref.setClockFormat(2);
        pref.setAyanamsaType(0);
        pref.setKundaliFormat(0);
        pref.setCoverPhoto(4);
        pref.setRahuKetuType(1);
        pref.setNumEng(true);
        pref.setSettingReporting1(0);
        pref.setSettingReportingSunrise(1);
        pref.setAstroPdfSettings(Collections.emptySet());
        // load() follows the setters here and in the tests before getters are checked, so later
        // reads start from these values.
        pref.load();
    }

    @Test
    public void clockFormatChosenInSettingsShowsOnTheHomeScreen() throws Exception {
        // Captured under the fresh-install clock format, before any setting changes.
        String before = homeText(R.id.tithi);
        // find() takes the first "upto HH:MM"; its groups are compared with the same time after
        // the switch.
        Matcher h24 = Pattern.compile("upto (\\d\\d):(\\d\\d)").matcher(before);
        assertTrue(before, h24.find());

        openSettings();
        assertEquals(Arrays.asList("Clock format", "12hr", "24hr", "24hr+", "Cancel"),
                pickInDialog(R.id.clockTypeContainer, "SettingDialog", R.id.calType1));
        assertEquals("12hr", settingsText(R.id.calendarTypeVal));

        // Returning through the bottom bar rebuilds the home screen under the new format.
        String after = backHomeText(R.id.tithi);
        Matcher h12 = Pattern.compile("upto (\\d\\d):(\\d\\d) ([AP]M)").matcher(after);
        assertTrue(after, h12.find());
        // Worked example: "upto 01:30 PM" gives 1 % 12 + 12 = 13, so "13:30"; "12:10 AM" gives 0,
        // so "00:10"; "12:10 PM" gives 12.
        int hour = Integer.parseInt(h12.group(1)) % 12 + (h12.group(3).equals("PM") ? 12 : 0);
        // The same tithi end time must read the same in both formats, minute for minute.
        assertEquals(h24.group(1) + ":" + h24.group(2), String.format("%02d:%s", hour, h12.group(2)));
    }

    /** Sayana (tropical) lagna is the Lahiri one plus the Lahiri ayanamsa, 23°51′ in 2000 growing 50.29″ a year. */
    @Test
    public void ayanamsaChosenInSettingsMovesTheHomeLagna() throws Exception {
        // Lagna in degrees from 0 to under 360 under the default ayanamsa.
        double lahiri = lagna(homeText(R.id.lagna_now));
        openSettings();
        // The sixth, Pathani Samanta, only for user type 5 and up.
        assertEquals(Arrays.asList("Ayanamsa", "Lahiri (Chitrapaksha)", "B. V. Raman", "KP (new)", "Sayana (tropical)", "KP (old)", "Cancel"),
                pickInDialog(R.id.ayanamsaContainer, "SettingDialog", R.id.ayanamsa4));
        // Only the first five characters are checked, so any longer label starting "Sayan" passes.
        assertEquals("Sayan", settingsText(R.id.ayanamsaVal).substring(0, 5));
        double sayana = lagna(backHomeText(R.id.lagna_now));
        // Fractional years: whole years since 2000 plus day of year over 365.25.
        double years = Calendar.getInstance().get(Calendar.YEAR) - 2000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR) / 365.25;
        // Worked example: 25.5 years gives 25.5 × 50.29 / 3600 ≈ 0.356°, so about 24.209°.
        double ayanamsa = 23.853 + years * 50.29 / 3600;
        // The difference is folded into 0–360 for when one lagna wraps past Pisces: Lahiri 350°
        // and Sayana 14° give -336 % 360 + 360 = 24. The tolerance of 0.05° is 3 arcminutes.
        assertEquals(ayanamsa, ((sayana - lahiri) % 360 + 360) % 360, 0.05);
    }

    @Test
    public void languageChosenInSettingsRestartsTheAppOnTheSettingsPage() throws Exception {
        openSettings();
        assertEquals(Arrays.asList("Language", "Bengali", "English", "Gujarati", "Hindi", "Kannada", "Malayalam", "Marathi",
                "Odia", "Punjabi", "Tamil", "Telugu", "Cancel"), pickInDialog(R.id.langContainer, "SettingDialog", R.id.lang_hindi));
        // Choosing a language finishes the activity; the test waits up to five seconds for that.
        Screens.waitFor(activity::isFinishing, 5000);
        // The intent started while finishing is fed into a new MainActivity, which stands for the
        // app's restart.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The restarted app must open on the settings page, not on home.
        MySettingsFragment settings = Screens.waitForScreen(again, MySettingsFragment.class);
        assertEquals("Hindi", ((TextView) settings.requireView().findViewById(R.id.langVal)).getText().toString());
        assertEquals("hi", PrefManager.getInstance(again).getMyLanguage());
        // After the switch to Hindi the show_eng row is expected to be visible.
        assertEquals(View.VISIBLE, settings.requireView().findViewById(R.id.show_eng).getVisibility());
    }

    @Test
    public void chartStyleCoverRahuKetuAndDigitsAreKept() throws Exception {
        openSettings();
        // calType2 is the second option in both dialogs, so South Indian here and GANESH-2 below.
        assertEquals(Arrays.asList("Kundali chart style", "Circular", "South Indian", "North Indian", "East Indian", "Cancel"),
                pickInDialog(R.id.kundaliTypeContainer, "SettingDialog", R.id.calType2));
        assertEquals("South Indian", settingsText(R.id.kundaliTypeVal));
        // The cover photo dialog is found under its own fragment tag.
        assertEquals(Arrays.asList("Cover photo", "GANESH-1", "GANESH-2", "GANESH-3", "GANESH-4", "GANESH-5", "Cancel"),
                pickInDialog(R.id.coverPhotoContainer, "SettingsCoverPhoto", R.id.calType2));
        assertEquals("GANESH-2", settingsText(R.id.settings_txt5));
        assertEquals("Mean", settingsText(R.id.radio_mean));
        assertEquals("True", settingsText(R.id.radio_true));
        // Clicking Mean selects it; clicking the digits box unchecks it, because the fresh values
        // set numEng to true.
        settingsView().findViewById(R.id.radio_mean).performClick();
        settingsView().findViewById(R.id.chk_eng_num).performClick();
        // Reloads so the getters reflect what the clicks stored.
        pref.load();
        // Stored values as the asserts show: second chart style is 1, second cover photo is 2,
        // Mean Rahu/Ketu is 0.
        assertEquals(1, pref.getKundaliFormat());
        assertEquals(2, pref.getCoverPhoto());
        assertEquals(0, pref.getRahuKetuType());
        assertFalse(pref.isNumEng());
    }

    @Test
    public void reportContactDetailsAreSavedAndShown() throws Exception {
        openSettings();
        settingsView().findViewById(R.id.contact_edit).performClick();
        DialogFragment contact = waitForDialog("AstroContactDialog");
        Dialog d = contact.getDialog();
        assertEquals("Astrologer contact", ((TextView) d.findViewById(R.id.title)).getText().toString());
        ((TextView) d.findViewById(R.id.astro_name)).setText("Pandit R. Mishra");
        ((TextView) d.findViewById(R.id.astro_center_name)).setText("Jyotish Kendra, Puri");
        ((TextView) d.findViewById(R.id.astro_email)).setText("");
        ((TextView) d.findViewById(R.id.astro_phone)).setText("+91 94370 00000");
        // The first save has the email field blank.
        d.findViewById(R.id.save).performClick();
        // A blank field is refused and nothing is saved.
        assertEquals("Field should not be blank.", ((TextView) d.findViewById(R.id.astro_email)).getError().toString());
        // The first contact line still reads "Name", showing nothing was saved.
        assertEquals("Name", settingsText(R.id.astro_contact1));

        ((TextView) d.findViewById(R.id.astro_email)).setText("kendra@example.org");
        // Second save, now with every field filled.
        d.findViewById(R.id.save).performClick();
        // The contact block updates after the save returns, so the test waits on its first line.
        Screens.waitFor(() -> settingsText(R.id.astro_contact1).equals("Pandit R. Mishra"), 5000);
        assertEquals("Jyotish Kendra, Puri", settingsText(R.id.astro_contact2));
        assertEquals("kendra@example.org", settingsText(R.id.astro_contact3));
        assertEquals("+91 94370 00000", settingsText(R.id.astro_contact4));
        // The center name is also kept in the PDF settings set, under a CENTER| prefix.
        assertTrue(pref.getAstroPdfSettings().contains("CENTER|Jyotish Kendra, Puri"));
    }

    @Test
    public void notificationTimeChosenInSettingsSchedulesTheDailyAlarm() throws Exception {
        WorkManager work = WorkManager.getInstance(activity);
        // Clears alarm work left by earlier tests so the count below sees only this test's work.
        work.cancelAllWorkByTag("MY_APP_ALARM").getResult().get();
        openSettings();
        Calendar at = Calendar.getInstance();
        // Three hours ahead, so the expected delay is 180 minutes even when the time passes
        // midnight.
        at.add(Calendar.MINUTE, 3 * 60);
        // The fixed-time choice opens a TimePickerDialog, taken as the latest dialog.
        settingsView().findViewById(R.id.radio_any_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the sunrise flag to drop from its fresh value 1 to 0, which shows the picked
        // time was stored.
        Screens.waitFor(() -> pref.getSettingReportingSunrise() == 0, 5000);

        int h = at.get(Calendar.HOUR_OF_DAY);
        // 12-hour label, worked: hour 0 reads "12:MM AM", 12 reads "12:MM PM", 13 reads "01:MM
        // PM".
        assertEquals(String.format("%02d:%02d %s", h % 12 == 0 ? 12 : h % 12, at.get(Calendar.MINUTE), h >= 12 ? "PM" : "AM"),
                settingsText(R.id.radio_any_time));
        // Stored as minutes after midnight: 15:20 is 15 × 60 + 20 = 920.
        assertEquals(h * 60 + at.get(Calendar.MINUTE), pref.getSettingReporting1());
        List<WorkInfo> queued = new ArrayList<>();
        for (WorkInfo info : work.getWorkInfosByTag("MY_APP_ALARM").get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) queued.add(info);
        }
        // One enqueued item shows the new time replaced any alarm rather than adding a second.
        assertEquals(1, queued.size());
        // Delay in minutes with one minute of slack, since seconds are dropped when the picker
        // sets the time.
        assertEquals(180, queued.get(0).getInitialDelayMillis() / 60000.0, 1);
    }

    @Test
    public void exportWritesTheSavedPeopleToCsvAndSharesIt() throws Exception {
        // An export before anyone is saved shares the header alone.
        Thread clear = new Thread(() ->
                AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM BIRTHDEATH"));
        // The delete runs on its own thread and the test joins it, as Room refuses database work
        // on the main thread.
        clear.start();
        clear.join();
        openSettings();
        settingsView().findViewById(R.id.export).performClick();
        // Takes the first share intent off the queue so the check below sees only the second
        // export.
        Screens.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null, 10000);
        // Leaves Settings so the second export starts from a freshly opened settings page.
        Screens.drawer(activity, R.id.nav_home);
        Thread save = new Thread(() -> {
            AppDatabase db = AppDatabase.getInstance(activity);
            // dateTime is year, month from 0, day, hour, minute, so month 4 reads as May in the
            // CSV; type 1 comes out as Birth and 2 as Death, gender 2 as Female and 1 as Male.
            db.birthDeathDao().insert(person(1, "Asha", "28.6139,77.2090,New Delhi, India", "1990,4,15,9,5", "2026-12-02 10:00", 2));
            db.birthDeathDao().insert(person(2, "Hari \"Babu\"", "20.2961,85.8245,Bhubaneswar", "2019,10,3,23,40", "2026-12-01 10:00", 1));
        });
        save.start();
        save.join();
        // After the people are saved, one tap shares once, the file with them.
        openSettings();
        settingsView().findViewById(R.id.export).performClick();
        File csv = new File(activity.getFilesDir(), "pdf/data.csv");
        // peek leaves the intent queued for the checks below; over 100 bytes means rows beyond the
        // header are written.
        Screens.waitFor(() -> csv.length() > 100 && shadowOf(activity).peekNextStartedActivity() != null, 10000);   // more than the header
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // Fields holding a comma or a quote are wrapped in quotes and inner quotes are doubled;
        // fields the entities leave unset come out empty.
        assertEquals(Arrays.asList(
                "NAME,TYPE,DATE,PLACE,NAME2,GENDER,BIRTH NO,FATHER,MOTHER,STATE,DIST,VILLAGE,CASTE,GOTRA",
                "Asha,Birth,15-May-1990 09:05,\"28.6139,77.2090,New Delhi, India\",,Female,,,,,,,,",
                "\"Hari \"\"Babu\"\"\",Death,03-Nov-2019 23:40,\"20.2961,85.8245,Bhubaneswar\",,Male,,,,,,,,"), lines);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent, which carries the type and the file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/csv", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The file is shared through the app's content provider authority, not as a plain file
        // path.
        assertEquals("com.priberia.calendarweather.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("data.csv"));
        // Null shows a single tap started only one share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static BirthDeathEntity person(int type, String name, String place, String dateTime, String accessTime, int gender) {
        // Fills only the fields the export test needs; rashi and nakshetra are fixed at "0" and
        // the language at "en".
        BirthDeathEntity e = new BirthDeathEntity();
        e.type = type;
        e.name = name;
        e.place = place;
        e.dateTime = dateTime;
        e.accessTime = accessTime;
        e.gender = gender;
        e.rashi = "0";
        e.nakshetra = "0";
        e.lang = "en";
        return e;
    }

    private void openSettings() {
        // Opens through the drawer and waits until the settings fragment is the current screen.
        Screens.drawer(activity, R.id.nav_setting);
        Screens.waitForScreen(activity, MySettingsFragment.class);
    }

    private View settingsView() {
        // Assumes the current screen is settings, as it is after openSettings.
        return Screens.current(activity).requireView();
    }

    private String settingsText(int id) {
        return ((TextView) settingsView().findViewById(id)).getText().toString();
    }

    /** Taps a setting row, then the choice in the dialog it opens; returns what the dialog showed. */
    private List<String> pickInDialog(int row, String tag, int choice) {
        settingsView().findViewById(row).performClick();
        DialogFragment dialog = waitForDialog(tag);
        // Texts are read before the pick, because the dialog closes once an option is tapped.
        List<String> shown = Screens.texts(dialog.getDialog().getWindow().getDecorView());
        dialog.getDialog().findViewById(choice).performClick();
        // Waits for the fragment to be removed, so the caller reads the settings row after it is
        // updated.
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null, 5000);
        return shown;
    }

    private DialogFragment waitForDialog(String tag) {
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment must have built its dialog, not only be added under the tag.
        assertNotNull(dialog.getDialog());
        return dialog;
    }

    private String homeText(int id) {
        View home = Screens.waitForScreen(activity, HomeFragment.class).requireView();
        TextView view = home.findViewById(id);
        // Waits until a computed value is shown: times contain ":" and the lagna contains "°".
        Screens.waitFor(() -> view.getText().toString().contains(":") || view.getText().toString().contains("°"), 10000);
        return view.getText().toString();
    }

    private String backHomeText(int id) {
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // The home item of the bottom bar brings the home screen back.
        bottom.findViewById(R.id.bNav_home).performClick();
        return homeText(id);
    }

    /** Degrees of a "Lagna-Libra 1° 40′ 39′′" text. */
    private static double lagna(String text) {
        // Worked example: "Lagna-Libra 1° 40′ 39′′" gives 6 × 30 + 1 + 40/60 + 39/3600 ≈ 181.678°.
        // A sign missing from SIGNS gives index -1 and a 30° shortfall.
        Matcher m = Pattern.compile("-(\\w+) (\\d+)° (\\d+)′ (\\d+)′′").matcher(text);
        assertTrue(text, m.find());
        return SIGNS.indexOf(m.group(1)) * 30 + Integer.parseInt(m.group(2))
                + Integer.parseInt(m.group(3)) / 60.0 + Integer.parseInt(m.group(4)) / 3600.0;
    }
}
