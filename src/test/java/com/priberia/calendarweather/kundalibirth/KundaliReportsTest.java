package com.priberia.calendarweather.kundalibirth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.kundalimatch.PdfViewFragment;
import com.priberia.calendarweather.panchangmore.PremiumPart2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The kundali hub's later pages and reports, reached as a user does: home tile "1", birth date,
 * time and place, then a hub button. The birth is 15 Aug 1990 10:30 IST at New Delhi; the values
 * expected were worked out with the Swiss Ephemeris (Lahiri, true node): lagna Virgo 28.71, Sun
 * Cancer 28.40, Moon Taurus 18.93 (Rohini pada 3), Mars Aries 27.49, Mercury Leo 25.45, Jupiter
 * Cancer 5.61, Venus Cancer 7.84, Saturn Sagittarius 26.15, Rahu Capricorn 13.50.
 */
@RunWith(RobolectricTestRunner.class)
public class KundaliReportsTest {

    private final TimeZone savedZone = TimeZone.getDefault();
    private MainActivity activity;

    @Before
    public void startApp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        activity = Screens.start();
        // The hub lets non-premium users in only when online: the device gets a network.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void restoreZone() throws InterruptedException {
        Screens.settle();
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void shodashaVargaListsTheNavamsaOfEveryPlanet() {
        page(ResourceIds.id.b_shodasha_varga, SodhasVargaFrag.class, "Shashtyamsa");
        View view = shownPage(SodhasVargaFrag.class).requireView();
        TableLayout names = view.findViewById(ResourceIds.id.tableLayout1), values = view.findViewById(ResourceIds.id.tableLayout2);
        // D1, then D9: navamsa sign = floor(longitude / 3 deg 20') mod 12, houses from the D9 lagna.
        assertEquals("Rashi chart (D1) | 1-Vi | 11-Cn | 9-Ta | 8-Ar | 12-Le | 11-Cn | 11-Cn | 4-Sg | 5-Cp | 11-Cn", row(names, values, 1));
        assertEquals("Navamsa chart (D9) | 1-Vi | 7-Pi | 10-Ge | 4-Sg | 3-Sc | 12-Le | 1-Vi | 3-Sc | 9-Ta | 3-Sc", row(names, values, 6));
        // D12: the 2.5 deg part counted from the sign itself.
        assertEquals("Dwadasamsa chart (D12) | 1-Le | 11-Ge | 5-Sg | 7-Aq | 11-Ge | 2-Vi | 3-Li | 3-Li | 11-Ge | 5-Sg", row(names, values, 8));
        TableRow d9 = (TableRow) values.getChildAt(6);
        for (int i = 0; i < d9.getChildCount(); i++) assertEquals(1, ((TextView) d9.getChildAt(i)).getLineCount());
        // At 320 dp the names stay in place while their values scroll sideways, each name at its
        // values' height (names that wrap make their rows taller).
        HorizontalScrollView scroll = (HorizontalScrollView) values.getParent();
        int[] name = new int[2], value = new int[2];
        names.getLocationOnScreen(name);
        int left = name[0];
        scroll.scrollTo(values.getWidth(), 0);
        assertTrue(scroll.getScrollX() > 0);
        for (int i = 0; i < names.getChildCount(); i++) {
            names.getChildAt(i).getLocationOnScreen(name);
            values.getChildAt(i).getLocationOnScreen(value);
            assertEquals(left, name[0]);
            assertEquals(name[1], value[1]);
            assertEquals(names.getChildAt(i).getHeight(), values.getChildAt(i).getHeight());
        }
    }

    @Test
    public void sadeSatiListsSaturnsTransitsAroundTheMoonSign() {
        String page = page(ResourceIds.id.b_sade_sati, SadeSatiFrag.class, "Rising phase");
        // Saturn entered sidereal Aries on 17 Apr 1998 and Taurus on 7 Jun 2000 (Swiss Ephemeris
        // 13:06 and 00:59 IST): the 12th and 1st sign from the Taurus moon.
        assertTrue(page, page.contains("Rising phase(Saturn - Aries) | 17 Apr 1998 02:43 PM | 7 Jun 2000 03:02 AM"));
        assertTrue(page, page.contains("Peak phase(Saturn - Taurus) | 7 Jun 2000 03:02 AM | 23 Jul 2002 09:30 AM"));
    }

    @Test
    public void friendshipCombinesNaturalAndTemporalRelations() {
        String page = page(ResourceIds.id.b_friendship, FriendshipFrag.class, "Bitter enemy");
        // Each table under its caption, its relation names first.
        assertTrue(page, page.startsWith("Natural friendship | - | Friend | Neutral | Enemy | Sun |"));
        assertTrue(page, page.contains("| Temporary friendship | - | Friend | Enemy | Sun |"));
        assertTrue(page, page.contains("| Five-fold friendship | - | Great friend |"));
        // Temporal friends sit 2, 3, 4, 10, 11 or 12 signs away: for the Sun in Cancer the Moon
        // (Taurus), Mars (Aries) and Mercury (Leo); for Saturn in Sagittarius only Rahu; for Rahu
        // in Capricorn Mars and Saturn; for Ketu in Cancer as for the Sun.
        assertTrue(page, page.contains("Ketu | Moon,Mars,Mercury | Sun,Mars,Mercury,Jupiter,Venus,Ketu |"));
        assertTrue(page, page.contains("| Rahu | Mars,Saturn | Moon,Mars,Mercury |"));
        // Compound: the Moon and Mars are natural and temporal friends of the Sun: great friends.
        assertTrue(page, page.contains("Bitter enemy | Sun | Moon | Mars | Mercury | Jupiter | Venus | Saturn | Rahu | Ketu | Moon,Mars |"));
    }

    @Test
    public void panchaPakshiNamesTheBirthBird() {
        String page = page(ResourceIds.id.b_panch_pakshi, PanchPakshiFg.class, "Nakshatra:");
        // Rohini in the dark half (full moon on 6 Aug 1990): the peacock.
        assertTrue(page, page.startsWith("Nakshatra: Rohini, Krishna paksha Your bird: Peacock"));
        assertTrue(page, !page.contains("Title"));
    }

    @Test
    public void aspectsListTheSunMarsSquare() {
        String page = page(ResourceIds.id.b_aspect, BirthAspectFrag.class, "Square");
        assertTrue(page, page.startsWith("Show minor aspects | "));
        // Sun 118.395 - Mars 27.487 = 90.908 degrees: a square 0.908 degrees from exact.
        assertTrue(page, page.contains("Square(90°±10) | 0.90745°"));
        // Retrograde Saturn and the node move back from the 05:30 rows (266° 10′ and 282° 46′) by
        // their daily motion (0.07° and 0.05°) over five hours.
        assertTrue(page, page.contains("Saturn 26° Sagittarius 9′ 8′′"));
        assertTrue(page, page.contains("Rahu 12° Capricorn 45′ 22′′"));
        // The orb reads on one line between its two chevrons, with a gap beside each.
        TextView orb = shownPage(BirthAspectFrag.class).requireView().findViewById(ResourceIds.id.orb);
        assertEquals(1, orb.getLineCount());
        assertTrue(orb.getCompoundPaddingLeft() > orb.getCompoundDrawables()[0].getIntrinsicWidth());
    }

    @Test
    public void aspectsBeforeTheEphemerisRowMoveThePlanetsBack() {
        // 03:00 IST is 2.5 hours before the day's row (05:30 IST): the Sun 118° 11′ 41″ less
        // 0.9611° x 2.5 / 24 and Mars 27° 22′ less 0.58° x 2.5 / 24 are 90.78836° apart.
        String page = page(1990, 7, 15, 3, 0, ResourceIds.id.b_aspect, BirthAspectFrag.class, "Square");
        assertTrue(page, page.contains("Sun 28° Cancer 5′ 41′′ | Square(90°±10) | 0.78836°"));
    }

    @Test
    public void numerologyGivesTheLifePathNumber() {
        String page = page(ResourceIds.id.b_numerology, NumerologyFg.class, "Life path number");
        // 1+5+0+8+1+9+9+0 = 33, 3+3 = 6.
        assertTrue(page, page.contains("Life path number 6"));
    }

    @Test
    public void karakamshaCountsHousesFromTheAtmakarakasNavamsa() {
        String page = page(ResourceIds.id.b_karakansa_lagna, KarakansaChartFrag.class, "ASCENDANT");
        // Atmakaraka: the Sun, furthest into its sign (28.40); its navamsa is Pisces.
        assertTrue(page, page.contains("ASCENDANT | 1 | ♓ Pi | Ju Jupiter | Sun | 1 | ♓ Pi"));
        assertTrue(page, page.contains("Moon | 4 | ♊ Ge | Me Mercury | Mars | 10 | ♐ Sg"));
    }

    @Test
    public void patakiTableGivesTheArishtaNumbers() {
        String page = page(ResourceIds.id.b_pataki, PatakaChartFrag.class, "Arishta table");
        assertTrue(page, page.contains("Sun | Cn-5 | 10,5 | Moon | Ta-6 | Mars | Ar-10 | 10"));
        assertTrue(page, page.contains("Saturn | Sg-10 | 14,10,5"));
    }

    @Test
    public void shakataDoshaIsFoundWhenTheMoonIsTwelfthFromJupiter() {
        // 17 Aug 1990 10:00: Moon in Gemini, Jupiter in Cancer.
        String page = page(1990, 7, 17, 10, 0, ResourceIds.id.b_sakat_dosha, KundaliToolFrag.class, "Shakata Dosha");
        assertTrue(page, page.contains("Shakata Dosha - Yes"));
        assertTrue(page, page.contains("The Moon is in house 12 from Jupiter, so Shakata dosha is present."));
    }

    @Test
    public void pitruDoshaIsFoundWhenJupiterIsWithKetu() {
        // 15 Jan 2020 10:00: Jupiter and Ketu in Sagittarius, house 11 from the Aquarius lagna.
        String page = page(2020, 0, 15, 10, 0, ResourceIds.id.b_pitru_dosha, KundaliToolFrag.class, "Pitru Dosha");
        assertTrue(page, page.contains("Jupiter is with Ketu in house 11; under the rule for house 9, Pitru dosha is present."));
    }

    @Test
    public void shadbalaGivesEachComponent() {
        String page = page(ResourceIds.id.b_sada_bala, SadaBalaFrag.class, "Uchcha bala");
        // Uchcha bala: distance from the debilitation point / 3 (Sun 190, Moon 213); each row's
        // name, Sun and Moon beside the other five planets' values.
        assertTrue(page, page.contains("Uchcha bala | 23.87 | 54.69 | Saptavargaja bala"));
        assertTrue(page, page.contains("| Saturn | 30.17 | 53.48 | 59.80 | 26.39 | 37.95 |"));
        // Dig bala: distance from the powerless point / 3; for the Moon the 10th cusp, 88.71.
        assertTrue(page, page.contains("Dig bala | 50.10 | 13.26"));
        // Natonnata bala: 10:30 is 4.8 ghatis before local noon (12:25), so the day planets have
        // 2 x (30 - 4.8) and the night planets the rest of 60.
        assertTrue(page, page.contains("Natonnata bala | 50.38 | 9.62"));
        // Each table's minimum row: kala bala needs 112, 100 (Sun, Moon) and chesta bala 50, 30.
        assertTrue(page, page.contains("Kala bala | ∑ 327.94 | ∑ 88.27 | Minimum required | 112 | 100 |"));
        assertTrue(page, page.contains("Chesta bala | 120.72 | 46.31 | Minimum required | 50 | 30 |"));
    }

    @Test
    public void yoginiDashaStartsWithSiddhaFromRohini() {
        String page = page(ResourceIds.id.b_jogin_dasha, JoginDashaFrag.class, "Siddha");
        // Rohini (4) + 3 = 7: Siddha, 7 years, 33% of Rohini left: 2.31 years, to 6 Dec 1992.
        // Then Sankata (8 years), whose own sub-period takes 8 x 8 / 36 years, to 17 Sep 1994.
        assertTrue(page, page.contains("Bhramari | Mars | 15/08/1990 | 17/10/1990"));
        assertTrue(page, page.contains("Ulka | Saturn | 07/10/1991 | 06/12/1992"));
        assertTrue(page, page.contains("Sankata | Rahu | 06/12/1992 | 17/09/1994"));
        assertTrue(page, page.contains("Sankata | Rahu | 06/12/2028 | 16/09/2030"));
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void pdfReportIsWrittenAndShown() throws Exception {
        openHub(1990, 7, 15, 10, 30).requireView().findViewById(ResourceIds.id.b_report).performClick();
        if (!reportsOutdated()) {
            Screens.waitForScreen(activity, KundaliPdfReportFrag.class);
        } else {
            // From R.string.outdated_year on, the hub's button opens the store listing, and the
            // test starts behind that check: it opens the report screen with the bundle the hub
            // builds (the kundali data is already in the view model).
            Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
            assertEquals("market://details?id=com.priberia.calendarweather",
                    shadowOf(activity).getNextStartedActivity().getDataString());
            Bundle bundle = new Bundle();
            bundle.putInt("KUNDALI_DATA_TYPE", 1);
            bundle.putInt("KUNDALI_PAGE_INDEX", -1);
            MainActivity.navigateToFragment(KundaliPdfReportFrag.newInstance(bundle), true, "KundaliPdfReportFrag");
        }
        KundaliPdfReportFrag report = Screens.waitForScreen(activity, KundaliPdfReportFrag.class);
        Screens.waitFor(() -> Screens.findText(report.requireView(), "1-") != null, 10000);
        // The form lists the sections in the report's order and names its fields as the report does.
        String form = String.join(" | ", Screens.texts(report.requireView()));
        assertTrue(form, form.startsWith("2-Kundali information | 1-Birth Details | 1-Shadbala | 1-Drishti"));
        assertEquals("Father's name", ((TextView) report.requireView().findViewById(ResourceIds.id.father_edit)).getHint().toString());
        ((TextView) report.requireView().findViewById(ResourceIds.id.nick_name_edit)).setText("Asha Rao");
        report.requireView().findViewById(ResourceIds.id.open_pdf).performClick();
        // The form counts the pages of the ticked sections ("59+ Pages" for all of them).
        int promised = Integer.parseInt(report.requireView().findViewById(ResourceIds.id.total_pg).getTag().toString());
        assertPdfPages(newestPdfAfter(waitForViewer(), "BirthChart-"), promised);
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void varshaChartForTheThirtiethYearAndItsPdf() throws Exception {
        openHub(1990, 7, 15, 10, 30).requireView().findViewById(ResourceIds.id.b_barsa_kundli).performClick();
        BarsaKundaliFrag barsa = Screens.waitForScreen(activity, BarsaKundaliFrag.class);
        Spinner years = barsa.requireView().findViewById(ResourceIds.id.spinner);
        Screens.waitFor(() -> years.getCount() > 0, 10000);
        years.setSelection(29); // 2020, the 31st year of life
        Screens.waitFor(() -> Screens.findText(barsa.requireView(), "15/8/2020") != null
                && Screens.findText(barsa.requireView(), "Muntha") != null, 10000);
        String page = String.join(" | ", Screens.texts(barsa.requireView())).replace('\n', ' ');
        // The Sun returns to its birth longitude (118.395) on 15 Aug 2020 at 03:07 IST (Swiss
        // Ephemeris); the app adds 30 sidereal years. Muntha: Virgo + 30 signs = Pisces, the 10th
        // house from that moment's Gemini lagna, one of the best (9, 10, 11).
        assertTrue(page, page.contains("15/8/2020 03:05 AM"));
        assertTrue(page, page.contains("Muntha/Muntha lord : Pi/Jupiter House : 10 (Very good Muntha)"));
        // Each planet's name, sign, degree and house beside its other columns; the details'
        // names read apart.
        assertTrue(page, page.contains("| Ketu | Sg | 3° 37′ 5′′ | 7 | "));
        assertTrue(page, page.contains("| MULA-2 | KETU |"));
        assertTrue(page, page.contains("| Birth Yoga | Harshana |"));
        // That moment is in the dark half (new moon 19 Aug 2020), in the purnimanta month
        // Bhadrapada (full moon 3 Aug); the pancha pakshi bird of Mrigashira in it: the peacock.
        assertTrue(page, page.contains("| Birth Paksha | Krishna | Lunar month | Bhadrapada "));
        assertTrue(page, page.contains("| Pancha Pakshi | Your bird | Peacock |"));
        KundaliTest.assertValuesReadWhole(barsa.requireView());
        // A detail's name and value take one height, though one of them wraps at 320 dp.
        for (int id : new int[]{ResourceIds.id.birthTable, ResourceIds.id.tableLayout12}) {
            TableLayout details = barsa.requireView().findViewById(id);
            for (int i = 0; i < details.getChildCount(); i++) {
                TableRow row = (TableRow) details.getChildAt(i);
                assertEquals(row.getChildAt(0).getHeight(), row.getChildAt(1).getHeight());
            }
        }

        barsa.requireView().findViewById(ResourceIds.id.floating_action_button).performClick();
        if (!reportsOutdated()) {
            Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("KUNDALI_DATA") != null, 10000);
        } else {
            // From R.string.outdated_year on, the PDF button opens the store listing, and the test
            // starts behind that check: it opens the PDF form with the bundle the chart screen
            // builds for it (its private getMyBundle).
            assertEquals("market://details?id=com.priberia.calendarweather",
                    shadowOf(activity).getNextStartedActivity().getDataString());
            Method bundle = BarsaKundaliFrag.class.getDeclaredMethod("getMyBundle");
            bundle.setAccessible(true);
            BarsaKundaliPDFFrag.newInstance((Bundle) bundle.invoke(barsa)).show(activity.getSupportFragmentManager(), "KUNDALI_DATA");
        }
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("KUNDALI_DATA") != null, 10000);
        BarsaKundaliPDFFrag pdfForm = (BarsaKundaliPDFFrag) activity.getSupportFragmentManager().findFragmentByTag("KUNDALI_DATA");
        Screens.waitFor(() -> pdfForm.getView() != null && pdfForm.requireView().findViewById(ResourceIds.id.open_pdf).isEnabled(), 10000);
        pdfForm.requireView().findViewById(ResourceIds.id.open_pdf).performClick();
        assertPdfPages(newestPdfAfter(waitForViewer(), "VarsaKundali-"), 2);
    }

    @Test
    public void varshaChartOpensFromASecondHubOverAnEarlierOne() {
        openHub(1990, 7, 15, 10, 30).requireView().findViewById(ResourceIds.id.b_barsa_kundli).performClick();
        BarsaKundaliFrag first = Screens.waitForScreen(activity, BarsaKundaliFrag.class);
        // The drawer's Janma Kundali opens a second hub; the first varsha chart stays in the back stack.
        Screens.drawer(activity, ResourceIds.id.nav_panchanga_plus);
        View root = activity.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.current(activity) instanceof PremiumPart2Fragment, 5000);
        if (Screens.findText(root, "JANMA KUNDALI") == null) {
            activity.findViewById(ResourceIds.id.part1).performClick();
        }
        Screens.waitFor(() -> Screens.findText(root, "JANMA KUNDALI") != null, 5000);
        Screens.clickText(root, "JANMA KUNDALI");
        KundaliMainFrag hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        hub.requireView().findViewById(ResourceIds.id.b_barsa_kundli).performClick();
        Screens.waitFor(() -> Screens.current(activity) instanceof BarsaKundaliFrag && Screens.current(activity) != first, 10000);
    }

    @Test
    public void vasyaOfAMoonInTheSecondHalfOfCapricornIsJalachara() {
        // 3 Sep 1990 10:30: Moon Capricorn 23.5, in the sign from 1 Sep about 14:40 to 3 Sep
        // 22:19, so past its middle: the water sign's half, not the quadruped's.
        String page = page(1990, 8, 3, 10, 30, ResourceIds.id.b_details, BirthDetailsFrag.class, "Vasya");
        assertTrue(page, page.contains("Vasya | Jalachara (water)"));
    }

    @Test
    public void jupiterJustBehindTheSunAcrossTheStartOfAriesIsCombust() {
        // 15 Apr 2023 10:30: Sun Aries 0.8, Jupiter Pisces 28.4: 2.4 degrees apart across 0, within
        // Jupiter's 11.
        String page = page(2023, 3, 15, 10, 30, ResourceIds.id.b_lagna_chart, LagnaChartFrag.class, "ASCENDANT");
        assertTrue(page, page.contains("| Jupiter# | Pi | 28° 22′"));
    }

    private boolean reportsOutdated() {
        int outdated = Integer.parseInt(activity.getString(ResourceIds.string.outdated_year));
        return Calendar.getInstance().get(Calendar.YEAR) >= outdated;
    }

    private PdfViewFragment waitForViewer() {
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment") != null, 20000);
        return (PdfViewFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment");
    }

    /** The report file the viewer was opened on, once the viewer shows. */
    private File newestPdfAfter(PdfViewFragment viewer, String prefix) {
        assertTrue(viewer.isAdded());
        File newest = null;
        File[] files = new File(activity.getFilesDir(), "pdf").listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().startsWith(prefix) && (newest == null || f.lastModified() >= newest.lastModified())) newest = f;
        }
        assertTrue("no " + prefix + "*.pdf written", newest != null && newest.length() > 0);
        return newest;
    }

    /**
     * Reads the written file back (PdfRenderer has no native part under Robolectric either): a PDF
     * with at least minPages pages.
     */
    private void assertPdfPages(File pdf, int minPages) throws Exception {
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        int pages = text.split("/Type /Page /", -1).length - 1;
        System.out.println("PDF " + pdf.getName() + " " + pdf.length() + " pages " + pages);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(pdf.getName() + " has " + pages + " pages", pages >= minPages);
        // A copy to look at, beside the screenshots.
        new File("target/screens").mkdirs();
        Files.copy(pdf.toPath(), new File("target/screens/" + pdf.getName().split("-")[0] + ".pdf").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private String page(int button, Class<? extends Fragment> type, String shown) {
        return page(1990, 7, 15, 10, 30, button, type, shown);
    }

    /** Enters the birth at New Delhi in the hub, taps the button and returns the page's texts. */
    private String page(int y, int m, int d, int h, int min, int button, Class<? extends Fragment> type, String shown) {
        KundaliMainFrag hub = openHub(y, m, d, h, min);
        hub.requireView().findViewById(button).performClick();
        Screens.waitFor(() -> {
            Fragment f = shownPage(type);
            return f != null && Screens.findText(f.requireView(), shown) != null;
        }, 10000);
        return String.join(" | ", Screens.texts(shownPage(type).requireView())).replace('\n', ' ');
    }

    private KundaliMainFrag openHub(int y, int m, int d, int h, int min) {
        activity.findViewById(ResourceIds.id.menu1).performClick();
        KundaliMainFrag hub = Screens.waitForScreen(activity, KundaliMainFrag.class);
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(y, m, d, h, min, 0);
        // What the date-time picker and the place dialog report back.
        hub.onDateTimeSelected(ResourceIds.id.date, birth);
        new ViewModelProvider(activity).get(MainViewModel.class).setBirthPlace("28.6139,77.2090,New Delhi");
        return hub;
    }

    /** Row i of a name table and of the value table beside it, cells joined by " | ". */
    private static String row(TableLayout names, TableLayout values, int i) {
        return String.join(" | ", Screens.texts(names.getChildAt(i))) + " | " + String.join(" | ", Screens.texts(values.getChildAt(i)));
    }

    private Fragment shownPage(Class<? extends Fragment> type) {
        // the kundali's pages live in KundaliFrag's child fragment manager (MyKundaliPagerAdapter)
        for (Fragment f : Screens.current(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * Robolectric runs android.graphics.pdf.PdfDocument without its native part, so this stands in
     * for it in the PDF tests: each page is drawn on a bitmap canvas and written as a JPEG image
     * page of a plain PDF file.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        private final List<byte[]> pages = new ArrayList<>();
        private Bitmap current;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
            current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            current.eraseColor(Color.WHITE);
            Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            page.setAccessible(true);
            return page.newInstance(new Canvas(current), info);
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, 70, jpeg);
            pages.add(jpeg.toByteArray());
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            int n = pages.size(), w = current.getWidth(), h = current.getHeight();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
            pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
            object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>", null);
            for (int i = 0; i < n; i++) {
                int o = 3 + 3 * i;
                object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                        + (o + 2) + " 0 R >> >> /Contents " + (o + 1) + " 0 R >>", null);
                byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII);
                object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
                object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + pages.get(i).length + " >>", pages.get(i));
            }
            int xref = pdf.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int off : offsets) tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
            tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
            pdf.writeTo(out);
        }

        @Implementation
        protected void close() {
        }

        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
            offsets.add(pdf.size());
            pdf.write((offsets.size() + " 0 obj\n" + dict + "\n").getBytes(StandardCharsets.US_ASCII));
            if (stream != null) {
                pdf.write("stream\n".getBytes(StandardCharsets.US_ASCII));
                pdf.write(stream);
                pdf.write("\nendstream\n".getBytes(StandardCharsets.US_ASCII));
            }
            pdf.write("endobj\n".getBytes(StandardCharsets.US_ASCII));
        }
    }
}
