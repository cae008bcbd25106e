package com.priberia.calendarweather.panchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;
import com.priberia.calendarweather.lagnamuhurta.LagnaMuhurtaFragment;
import com.priberia.calendarweather.panchangmore.EclipseFrag;
import com.priberia.calendarweather.panchangmore.PanchangaYogaFrag;
import com.priberia.calendarweather.panchangmore.PremiumPart1Fragment;
import com.priberia.calendarweather.panchangrahita.RahitaFragment;
import com.priberia.calendarweather.panjikayoga.PanjikaYogaFragment;
import com.priberia.calendarweather.samvat.SamvatFragment;
import com.priberia.calendarweather.utility.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Part C, the panchang tools: each job from the app's start (home tile or the panchanga feature
 * list of the drawer), for Bhubaneswar (the app's first place) on Saturday 13 April 2024, IST.
 * That day, checked against the almanac: sunrise 05:29, sunset 18:04, shukla panchami until
 * 12:04, Mrigashira until 00:49, the Moon in Taurus until 12:44, lagna Pisces at sunrise.
 */
@RunWith(RobolectricTestRunner.class)
public class PanchangToolsTest {
    private static final String DAY = "Saturday, 13-April-2024";
    private final TimeZone savedZone = TimeZone.getDefault();
    private MainActivity activity;
    private PrefManager pref;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        pref.setLatitude("20.2961");
        pref.setLongitude("85.8245");
        pref.setAreaAdmin("Bhubaneswar, Odisha, India");
        pref.setPremiumUser(false);
        pref.setFreemiumExpired(false);
        pref.load();
        activity = Screens.start();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void dayPanchangFromHomeTile() {
        activity.findViewById(ResourceIds.id.menu7).performClick();
        Fragment f = Screens.waitForScreen(activity, DayViewFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, "Saturday, 13 April 2024", "Tithi");
        // The card reads from its date down; the place row's opener shows its icon.
        List<String> lines = Screens.texts(card);
        assertEquals("Saturday, 13 April 2024", lines.get(0));
        assertTrue(lines.indexOf(text(card, "Tithi")) < lines.indexOf(text(card, "Agnivasa")));
        assertNotNull(((ImageView) f.requireView().findViewById(ResourceIds.id.locPickerOutline)).getDrawable());
        assertText(card, "Tithi : Panchami  upto 12:04,next day Shashthi");
        assertText(card, "Nakshatra : Mrigashira  upto 00:49(+),next day Ardra");
        assertText(card, "Sunrise : 05:29, Sunset : 18:04");
        assertText(card, "Moonrise : 08:58 AM, Moonset : 11:02 PM");
        // Saturday: Gulika the 1st, Rahu the 3rd, Yama the 6th eighth of the day.
        assertTrue(text(card, "Inauspicious timings").contains(
                "Gulika kala : 05:29 - 07:04\nRahu kala : 08:38 - 10:12\nYamaganda : 13:21 - 14:55"));
        assertTrue(text(card, "Pisces : ").startsWith("Pisces : 04:00 AM - 05:34 AM\nAries : 05:34 AM - 07:08 AM"));
        // (5 x 2 + 5) mod 7 = 1: Shiva on Kailasa.
        assertText(card, "Shiva vasa : On Kailasa");
    }

    @Test
    public void tarabalam() {
        Fragment f = openRow("TARABALAM", TaraBalamFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Ardra");
        assertText(card, "Nakshatra : Mrigashira (05:29 AM - 12:49 AM)");
        assertEquals("Ardra | 9 | Parama Mitra", row(card, "Ardra"));
        assertEquals("Ashwini | 5 | Pratyari", row(card, "Ashwini"));
        assertEquals("Rohini | 2 | Sampat", row(card, "Rohini"));
    }

    @Test
    public void chandrabalam() {
        Fragment f = openRow("CHANDRABALAM", ChandraBalamFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Cancer");
        assertText(card, "Moon sign : Taurus (05:29 AM - 12:44 PM)");
        assertEquals("Cancer | 11 | Good", row(card, "Cancer"));
        assertEquals("Aries | 2 | Bad", row(card, "Aries"));
    }

    @Test
    public void choghadiya() {
        Fragment f = openRow("CHOGHADIYA", ChoghadiyaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Kaal");
        assertEquals("Kaal | 05:29 AM | 07:04 AM", row(card, "Kaal"));
        assertEquals("Shubh | 07:04 AM | 08:38 AM", row(card, "Shubh"));
        assertEquals("Labh | 01:21 PM | 02:55 PM", row(card, "Labh"));
        assertEquals("Udveg | 10:12 AM | 11:47 AM", row(card, "Udveg"));
        // The day strip shows the weekday whole under a one-digit day (1 April 2024, a Monday).
        RecyclerView strip = f.requireView().findViewById(ResourceIds.id.dayNoList);
        strip.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        TextView weekday = strip.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.id.dayText);
        assertEquals("Mon", weekday.getText().toString());
        assertTrue(weekday.getPaint().measureText("Mon") <= weekday.getWidth());
        // The toolbar's show/hide action shows its word; a tap hides the date filter and turns the word.
        View toolbar = activity.findViewById(ResourceIds.id.toolbar);
        Screens.clickText(toolbar, "up");
        assertEquals(View.GONE, f.requireView().findViewById(ResourceIds.id.filter).getVisibility());
        assertNotNull(Screens.findText(toolbar, "down"));
    }

    @Test
    public void horaAndMuhurta() {
        Fragment f = openRow("HORA AND MUHURTA", HoraMuhurtaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "♄ Saturn");
        assertEquals("♄ Saturn | 05:29 AM | 06:32 AM", row(card, "♄ Saturn"));
        assertEquals("♃ Jupiter | 06:32 AM | 07:35 AM", row(card, "♃ Jupiter"));
        assertEquals("☿ Mercury | 10:44 AM | 11:47 AM", row(card, "☿ Mercury"));
        assertEquals("Rudra | 05:29 AM | 06:20 AM", row(card, "Rudra"));
    }

    @Test
    public void lagnaMuhurtaAndKundaliOfASpan() {
        Fragment f = openRow("LAGNA MUHURTA", LagnaMuhurtaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "♈ Aries");
        // The ayanamsa of the sunrise lagna counts April as month 4, as ayamansa expects.
        assertText(card, "Lagna:28° Pisces 14′ 21′′");
        assertEquals("♓ Pisces | 04:00 AM | 05:34 AM", row(card, "♓ Pisces"));
        assertEquals("♈ Aries | 05:34 AM | 07:08 AM", row(card, "♈ Aries"));
        // A span opens the birth chart preset to its start.
        Screens.findText(card, "♈ Aries").performClick();
        Screens.waitForScreen(activity, KundaliMainFrag.class);
    }

    @Test
    public void doghadi() {
        Fragment f = openRow("DOGHADI (PRAHAR)", DoghatiFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "First prahar (morning)");
        assertEquals("First prahar (morning) | 05:29 AM | 08:38 AM", row(card, "First prahar (morning)"));
        assertEquals("Second prahar (night) | 08:55 PM | 11:47 PM", row(card, "Second prahar (night)"));
    }

    @Test
    public void leavingWhileTheMonthLoads() throws InterruptedException {
        // A date picked and the screen left at once: the month worked out off the main thread
        // arrives after the screen is gone, and the app goes on without showing it.
        String[] titles = {"DOGHADI (PRAHAR)", "JAIN PACHAKHAN", "RAHITA MUHURTA"};
        List<Class<? extends Fragment>> screens = List.of(DoghatiFragment.class, JainPachakhanFragment.class, RahitaFragment.class);
        for (int i = 0; i < titles.length; i++) {
            openRow(titles[i], screens.get(i)).requireView().findViewById(ResourceIds.id.datePicker).performClick();
            ShadowLooper.idleMainLooper();
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateDate(2024, 3, 13);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            while (dialog.isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
            activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.settle();
            assertTrue(Screens.current(activity) instanceof PremiumPart1Fragment);
        }
    }

    @Test
    public void gowriPanchangam() {
        Fragment f = openRow("GOWRI PANCHANGAM", GowriPanchangaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Soram");
        assertEquals("Soram | 05:29 AM | 07:04 AM", row(card, "Soram"));
        assertEquals("Sugam | 04:30 PM | 06:04 PM", row(card, "Sugam"));
        assertText(card, "Night gowri");
    }

    @Test
    public void jainPachakhan() {
        Fragment f = openRow("JAIN PACHAKHAN", JainPachakhanFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Jain Navkarshi");
        // One day muhurta (755 min / 15 = 50 min) after sunrise and before sunset.
        assertText(card, "Jain Navkarshi : 06:19 AM");
        assertTrue(text(card, "Jain Avaddha").endsWith("Chovihar : 05:14 PM"));
        assertText(card, "Jain Purimaddha : 11:47 AM");
    }

    @Test
    public void rahitaMuhurta() {
        Fragment f = openRow("RAHITA MUHURTA", RahitaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Good time");
        // (tithi 5 + Saturday 7 + Mrigashira 5 + lagna) mod 9: Pisces 12 gives 2 (Agni), Aries 1
        // gives 0 (good), Taurus 2 gives 1 (Mrityu).
        assertEquals("Fire danger (Agni) | 05:29 AM | 05:33 AM", row(card, "Fire danger (Agni)"));
        assertEquals("Good time | 05:34 AM | 07:07 AM", row(card, "Good time"));
        assertEquals("Death (Mrityu) | 07:08 AM | 08:52 AM", row(card, "Death (Mrityu)"));
        // After the tithi changes at 12:04 under Cancer: 6 + 7 + 5 + 4 = 22, remainder 4 (Raja).
        assertEquals("Danger from rulers (Raja) | 12:04 PM | 01:10 PM", row(card, "Danger from rulers (Raja)"));
    }

    @Test
    public void rahitaSpansKeepTimeOrder() {
        Fragment f = openRow("RAHITA MUHURTA", RahitaFragment.class);
        pickDate(2024, 1, 16);
        // Within the lagna begun at 07:56 the nakshatra changes at 08:46, then the tithi at 08:55.
        View card = card(f, "Friday, 16-February-2024", "Good time");
        assertEquals("Death (Mrityu) | 08:46 AM | 08:54 AM", row(card, "Death (Mrityu)"));
        assertEquals("Fire danger (Agni) | 08:55 AM | 09:28 AM", row(card, "Fire danger (Agni)"));
    }

    @Test
    public void panjikaYoga() {
        Fragment f = openRow("PANJIKA YOGA", PanjikaYogaFragment.class);
        pickDate(2024, 3, 13);
        View card = card(f, DAY, "Rahu kala");
        assertEquals("Rahu kala | 08:38 | 10:12", row(card, "Rahu kala"));
        assertEquals("Abhijit muhurta | 11:22 | 12:12", row(card, "Abhijit muhurta"));
        assertEquals("Brahma muhurta | 03:57(+) | 04:43(+)", row(card, "Brahma muhurta"));
    }

    @Test
    public void auspiciousDaysForAWork() {
        Fragment f = openRow("AUSPICIOUS WORK DAYS", AuspWorkFragment.class);
        View root = f.requireView();
        ((NumberPicker) root.findViewById(ResourceIds.id.np1)).setValue(2024);
        ((NumberPicker) root.findViewById(ResourceIds.id.np2)).setValue(3);
        root.findViewById(ResourceIds.id.show).performClick();
        await(() -> Screens.findText(root, "Auspicious work : April 2024") != null);
        assertEquals("Bibaha/Marriage | 24, 26", row(root, "Bibaha/Marriage"));
        // Each row carries its own work's name (id 9 is Karnabedha), none a name of the label array.
        assertEquals("Karnabedha | 13, 15", row(root, "Karnabedha"));
        // A long work name reads whole on one line; no empty third column takes its room.
        assertEquals(1, Screens.findText(root, "Brattopanayana(Yajur)").getLineCount());
        assertNull(Screens.findText(root, "Travel"));
        assertNotNull(((ImageView) root.findViewById(ResourceIds.id.locPickerOutline)).getDrawable());
    }

    @Test
    public void panchangaYogasAndTheirLock() {
        // A free user whose freemium has expired (set here as the server would): the Anandadi
        // (D..) rows ask for the purchase, the 70x rows stay open.
        pref.setFreemiumExpired(true);
        pref.load();
        Screens.drawer(activity, ResourceIds.id.nav_panchanga);
        Screens.waitForScreen(activity, PremiumPart1Fragment.class);
        tapRow("ANANDA YOGA");
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("IAPFragment") instanceof IAPFragment, 5000);
        assertTrue(Screens.current(activity) instanceof PremiumPart1Fragment);
        ((IAPFragment) activity.getSupportFragmentManager().findFragmentByTag("IAPFragment")).dismiss();

        tapRow("SARVARTHA SIDDHI YOGA");
        Fragment f = Screens.waitForScreen(activity, PanchangaYogaFrag.class);
        View root = f.requireView();
        // The year header with its arrows stands above the list; no idle purchase button shows.
        assertEquals(View.GONE, root.findViewById(ResourceIds.id.access_type1).getVisibility());
        assertNotNull(((ImageView) root.findViewById(ResourceIds.id.prevYear)).getDrawable());
        assertNotNull(((ImageView) root.findViewById(ResourceIds.id.nextYear)).getDrawable());
        assertTrue(top(root.findViewById(ResourceIds.id.header)) < top(root.findViewById(ResourceIds.id.endlesscal)));
        backTo2024(root, "Sarvartha Siddhi Yoga");
        // 25 January 2024: Punarvasu until 08:16, then Pushya (Guru Pushya), both Sarvartha Siddhi
        // on a Thursday.
        View guruPushya = item(root.findViewById(ResourceIds.id.endlesscal), "Thursday + Pushya");
        assertEquals("Jan 25, 2024, Thursday", text(guruPushya, "Jan"));
        assertEquals("08:16", ((TextView) guruPushya.findViewById(ResourceIds.id.startTime)).getText().toString());

        // Ganda Mula: each junction once, on the day it begins, from the first nakshatra's start to
        // the second's end (Swiss Ephemeris: 40 begin in 2024; Jyeshtha 8 January 22:02 to Mula's end
        // 10 January 19:39; Revati from 13 November 05:39, before sunrise, to Ashwini's end 15
        // November 00:33), "(+)" on times of the next day, a later day's date written out.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, PremiumPart1Fragment.class);
        tapRow("GANDA MULA");
        View ganda = Screens.waitForScreen(activity, PanchangaYogaFrag.class).requireView();
        backTo2024(ganda, "Ganda Mula");
        RecyclerView list = ganda.findViewById(ResourceIds.id.endlesscal);
        assertEquals(40, list.getAdapter().getItemCount());
        View jyeshtha = item(list, "Jan 8, 2024");
        assertEquals("22:02", ((TextView) jyeshtha.findViewById(ResourceIds.id.startTime)).getText().toString());
        assertEquals("19:40 Jan 10, 2024, Wednesday", ((TextView) jyeshtha.findViewById(ResourceIds.id.endTime)).getText().toString());
        // Each time under its word; no line for the combination a Ganda Mula span has none of.
        assertEquals(List.of("Ganda Mula", "Jan 8, 2024, Monday", "Start", "22:02", "End", "19:40 Jan 10, 2024, Wednesday"),
                Screens.texts(jyeshtha).subList(0, 6));
        View revati = item(list, "Nov 12, 2024");
        assertEquals("05:40(+)", ((TextView) revati.findViewById(ResourceIds.id.startTime)).getText().toString());
        assertEquals("00:32 Nov 15, 2024, Friday", ((TextView) revati.findViewById(ResourceIds.id.endTime)).getText().toString());
    }

    @Test
    public void eclipsesFromHomeTile() throws Exception {
        activity.findViewById(ResourceIds.id.menu4).performClick();
        Fragment f = Screens.waitForScreen(activity, EclipseFrag.class);
        WebView web = f.requireView().findViewById(ResourceIds.id.webView1);
        assertEquals("file:///android_asset/js/Solar.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("MyHandler"));
        assertEquals("Solar eclipse", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        assertText(f.requireView(), "Bhubaneswar, Odisha, India");
        TabLayout tabs = f.requireView().findViewById(ResourceIds.id.eclipsetab);
        tabs.selectTab(tabs.getTabAt(1));
        ShadowLooper.idleMainLooper();
        assertEquals("file:///android_asset/js/Lunar.html", shadowOf(web).getLastLoadedUrl());
        // The pages compute the list themselves (no JS runs here) and answer MyHandler.myresult.
        for (String page : new String[]{"js/Solar.html", "js/Lunar.html"}) {
            String html = asset(page);
            assertTrue(page, html.contains("function settimeperiod(") && html.contains("eclipse.js"));
        }
        assertTrue(asset("js/eclipse.js").contains("MyHandler.myresult"));
    }

    @Test
    public void samvatsaraLists() {
        Fragment f = openRow("SAMVAT (LUNI-SOLAR)", SamvatFragment.class);
        // The 40th year of the cycle begun in 1987 (Prabhava) starts at the new moon of March 2026.
        String[] parabhava = samvatRow(f, 39);
        assertEquals("Parabhava-(40)", parabhava[0]);
        assertTrue(parabhava[1], parabhava[1].contains("Mar 2026"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        Fragment g = openRow("SAMVAT (JOVIAN)", SamvatFragment.class);
        // Mean Jupiter years of 361.0267 days from Vijaya at the Kali epoch: Raudra from March 2026.
        String[] raudra = samvatRow(g, 53);
        assertEquals("Raudra-(54)", raudra[0]);
        assertTrue(raudra[1], raudra[1].contains("Mar 2026"));
    }

    /** C15 after a rotation: the Jovian list is made again, with its own type. */
    @Test
    public void samvatListOutlivesARotation() {
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class, activity.getIntent()).setup();
        activity = rotated.get();
        openRow("SAMVAT (JOVIAN)", SamvatFragment.class);
        activity = rotated.recreate().get();
        assertEquals("Raudra-(54)", samvatRow(Screens.waitForScreen(activity, SamvatFragment.class), 53)[0]);
    }

    @Test
    public void vastuCompass() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(accel);
        shadow.addSensor(magnet);
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        Fragment f = openRow("VASTU COMPASS", CompassFrag.class);
        assertTrue(shadow.hasListener((CompassFrag) f, magnet));
        // The phone lies flat with its top to the east: the field's north is along -x.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, 0f, 9.81f}).build(), accel);
        for (int i = 0; i < 60; i++) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{-30f, 0f, -40f}).build(), magnet);
        }
        View dial = f.requireView().findViewById(ResourceIds.id.compass);
        assertEquals(-90f, dial.getRotation(), 0.5f);
        // Each direction beside the rooms that suit it, at one height.
        TableLayout names = f.requireView().findViewById(ResourceIds.id.tableLayout1);
        TableLayout rooms = f.requireView().findViewById(ResourceIds.id.tableLayout2);
        View north = (View) Screens.findText(names, "North").getParent();
        View its = rooms.getChildAt(names.indexOfChild(north));
        assertEquals("Treasury and valuables, Living room, Main entrance", String.join(" | ", Screens.texts(its)));
        int[] a = new int[2], b = new int[2];
        north.getLocationOnScreen(a);
        its.getLocationOnScreen(b);
        assertEquals(a[1], b[1]);
    }

    @Test
    public void compassFacingSouthWithoutRotationSensor() {
        // A phone with accelerometer and magnetometer but no rotation-vector sensor.
        ShadowSensorManager shadow = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(accel);
        shadow.addSensor(magnet);
        Fragment f = openRow("VASTU COMPASS", CompassFrag.class);
        assertNull(Screens.findText(activity.findViewById(android.R.id.content), "Compass sensor is not available on this device"));
        // Flat, its top to the south, the readings swaying a degree either side of 180.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, 0f, 9.81f}).build(), accel);
        for (int i = 0; i < 60; i++) {
            float x = i % 2 == 0 ? 0.5f : -0.5f;
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{x, -30f, -40f}).build(), magnet);
        }
        assertEquals(180f, Math.abs(f.requireView().findViewById(ResourceIds.id.compass).getRotation()), 2f);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the drawer's panchanga list and taps the row titled title. */
    private <T extends Fragment> T openRow(String title, Class<T> type) {
        Screens.drawer(activity, ResourceIds.id.nav_panchanga);
        Screens.waitForScreen(activity, PremiumPart1Fragment.class);
        tapRow(title);
        return Screens.waitForScreen(activity, type);
    }

    /** Taps the feature-list row showing title, unfolding its section when folded. */
    private void tapRow(String title) {
        View root = Screens.current(activity).requireView();
        int[][] sections = {{ResourceIds.id.recycler_view8, ResourceIds.id.part8}, {ResourceIds.id.recycler_view7, ResourceIds.id.part7},
                {ResourceIds.id.recycler_view2, ResourceIds.id.part2}, {ResourceIds.id.recycler_yoga, ResourceIds.id.part_yoga}};
        for (int[] section : sections) {
            RecyclerView rv = root.findViewById(section[0]);
            boolean opened = false;
            if (rv.getVisibility() != View.VISIBLE) {
                root.findViewById(section[1]).performClick();
                ShadowLooper.idleMainLooper();
                opened = true;
            }
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                TextView t = h == null ? null : h.itemView.findViewById(ResourceIds.id.title);
                if (t != null && t.getText().toString().equals(title)) {
                    t.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            if (opened) root.findViewById(section[1]).performClick();
        }
        throw new AssertionError("no row " + title);
    }

    /** Picks a date with the screen's date picker, as the user does. */
    private void pickDate(int y, int m, int d) {
        Screens.current(activity).requireView().findViewById(ResourceIds.id.datePicker).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Steps a panchanga yoga page from this year back to 2024, each year's list shown before the
     * next tap (the pages' yearly work runs on its own thread, and the day times share Utility).
     */
    private static void backTo2024(View root, String title) {
        for (int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); ; y--) {
            String header = title + " " + y;
            RecyclerView list = root.findViewById(ResourceIds.id.endlesscal);
            await(() -> Screens.findText(root, header) != null && list.getAdapter().getItemCount() > 0
                    && Screens.findText(root, "Duration") != null);
            if (y <= 2024) return;
            root.findViewById(ResourceIds.id.prevYear).performClick();
        }
    }

    /** Idles the main looper, letting posted and delayed work run, until cond holds. */
    private static void await(BooleanSupplier cond) {
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return cond.getAsBoolean();
        }, 10000);
    }

    /** The day's card in the screen's day list, once it shows the text filled. */
    private View card(Fragment f, String header, String filled) {
        View[] found = new View[1];
        await(() -> {
            RecyclerView list = f.requireView().findViewById(ResourceIds.id.panchangInfo);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View c = list.getChildAt(i);
                if (Screens.findText(c, header) != null && Screens.findText(c, filled) != null) {
                    found[0] = c;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String text(View root, String start) {
        TextView t = Screens.findText(root, start);
        assertNotNull("no text: " + start, t);
        return t.getText().toString();
    }

    private static void assertText(View root, String expected) {
        assertEquals(expected, text(root, expected));
    }

    /** The texts of the table row whose first cell shows first. */
    private static String row(View root, String first) {
        TextView cell = Screens.findText(root, first);
        assertNotNull("no row: " + first, cell);
        return String.join(" | ", Screens.texts((ViewGroup) cell.getParent()));
    }

    /** The list item showing text, scrolled into view. */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && Screens.findText(h.itemView, text) != null) return h.itemView;
        }
        throw new AssertionError("no item " + text);
    }

    /** Name and start of the samvat list's row at position. */
    private static String[] samvatRow(Fragment f, int position) {
        RecyclerView list = f.requireView().findViewById(ResourceIds.id.myRecyclerView1);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return new String[]{((TextView) h.itemView.findViewById(ResourceIds.id.title)).getText().toString(),
                ((TextView) h.itemView.findViewById(ResourceIds.id.startTime)).getText().toString()};
    }

    private String asset(String path) {
        try (InputStream in = activity.getAssets().open(path); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
