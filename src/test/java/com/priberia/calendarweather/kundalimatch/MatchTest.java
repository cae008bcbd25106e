package com.priberia.calendarweather.kundalimatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.Screens;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Part F: match input, guna milan result, match PDF report, PDF viewer, extra kundali details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp", shadows = MatchTest.ShadowPdfDocument.class)
public class MatchTest {

    /**
     * Robolectric has no native PDF writer (PdfDocument's natives do nothing, so startPage throws
     * "document is closed"): this stand-in gives each page a bitmap canvas the report draws on,
     * keeps the pages, and writes a PDF header and one comment line a page.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        static final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
            Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(),
                    Bitmap.Config.ARGB_8888);
            pages.add(page);
            Constructor<PdfDocument.Page> make = PdfDocument.Page.class
                    .getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            make.setAccessible(true);
            return make.newInstance(new Canvas(page), info);
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            for (Bitmap page : pages) {
                pdf.append("% page ").append(page.getWidth()).append("x").append(page.getHeight()).append("\n");
            }
            out.write(pdf.append("%%EOF\n").toString().getBytes());
        }
    }

    private final TimeZone saved = TimeZone.getDefault();
    private MainActivity activity;

    @Before
    public void openMatchScreen() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ShadowPdfDocument.pages.clear();
        activity = Screens.start();
        activity.findViewById(ResourceIds.id.menu3).performClick();
        Screens.waitForScreen(activity, KundaliMatchFrag.class);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** The same birth for groom and bride: every koota full except nadi (same nakshatra) = 28/36. */
    @Test
    public void gunaMilanOfSameBirthIsTwentyEightWithNadiDosha() throws Exception {
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date1), 1990, 0, 15, 10, 30);
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date2), 1990, 0, 15, 10, 30);
        activity.findViewById(ResourceIds.id.submit).performClick();
        KundaliMatchCalcFrag calc = Screens.waitForScreen(activity, KundaliMatchCalcFrag.class);
        TextView result = calc.getView().findViewById(ResourceIds.id.result1);
        Screens.waitFor(() -> result.getText().length() > 0, 8000);
        Screens.print(activity, "match-result");
        assertEquals("Good match, 28/36 (77.8%)", result.getText().toString());
        List<String> points = column(calc.getView().findViewById(ResourceIds.id.pointsCntr), ResourceIds.id.points);
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "0"), points);
        // dasha koota: the jotak row (11th) of one rashi and nakshatra
        assertEquals("Same rashi and nakshatra", column(calc.getView().findViewById(ResourceIds.id.pointsCntr2), ResourceIds.id.cand1).get(10));
        assertEquals(View.VISIBLE, calc.getView().findViewById(ResourceIds.id.nadiDosaNote1).getVisibility());
        assertEquals(View.GONE, calc.getView().findViewById(ResourceIds.id.mangalDosaNote).getVisibility());
    }

    /** A match entered on the input screen is saved, listed with its score, and deleted by a long press. */
    @Test
    public void matchIsSavedListedAndDeleted() throws Exception {
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date1), 1990, 0, 15, 10, 30);
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date2), 1992, 7, 20, 14, 45);
        activity.findViewById(ResourceIds.id.submit).performClick();
        KundaliMatchCalcFrag calc = Screens.waitForScreen(activity, KundaliMatchCalcFrag.class);
        TextView result = calc.getView().findViewById(ResourceIds.id.result1);
        Screens.waitFor(() -> result.getText().length() > 0, 8000);
        String score = result.getText().toString().replaceAll(".*, ([0-9.]+)/36.*", "$1");

        activity.getOnBackPressedDispatcher().onBackPressed();
        KundaliMatchFrag input = Screens.waitForScreen(activity, KundaliMatchFrag.class);
        // Back from the result, the births entered stay for the next result or the PDF.
        assertEquals("15 Jan 1990", ((TextView) input.getView().findViewById(ResourceIds.id.date1)).getText().toString());
        assertEquals("20 Aug 1992", ((TextView) input.getView().findViewById(ResourceIds.id.date2)).getText().toString());
        RecyclerView list = input.getView().findViewById(ResourceIds.id.rview);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 5000);
        View row = list.getChildAt(0);
        Screens.print(activity, "match-saved");
        // groom Purva Phalguni in Leo, bride Bharani in Aries: varna 1, vasya 0.5 (wild to quadruped),
        // tara 3, yoni 2 (rat, elephant), maitri 5 (Sun, Mars friends), gana 6, bhakoot 0 (5/9), nadi 0 (both madhya)
        assertEquals("17.5", score);
        assertEquals("17.5", ((TextView) row.findViewById(ResourceIds.id.score)).getText().toString());
        assertEquals("Purva Phalguni Nakshatra, Leo Rashi", ((TextView) row.findViewById(ResourceIds.id.others1)).getText().toString());
        assertTrue(((TextView) row.findViewById(ResourceIds.id.others2)).getText().toString().startsWith("Bharani"));
        assertEquals("15 Jan 1990 10:30 AM", ((TextView) row.findViewById(ResourceIds.id.dateTime1)).getText().toString());
        assertEquals("20 Aug 1992 02:45 PM", ((TextView) row.findViewById(ResourceIds.id.dateTime2)).getText().toString());

        row.findViewById(ResourceIds.id.close).performLongClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000);
    }

    /**
     * A saved match's words work their images from end to end at 320 dp: "Matching PDF" as
     * pdf_img (today, past the outdated year, the store listing), "Delete" as close (its hint).
     */
    @Test
    @Config(qualifiers = "w320dp-h2400dp")
    public void savedMatchWordsWorkTheirImages() throws Exception {
        // The matches that earlier tests saved stay in the database: the list starts empty here.
        Thread clear = new Thread(() -> AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM MATCHDETAILS"));
        clear.start();
        clear.join();
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date1), 1990, 0, 15, 10, 30);
        Screens.pickDateTime(activity, activity.findViewById(ResourceIds.id.date2), 1992, 7, 20, 14, 45);
        activity.findViewById(ResourceIds.id.submit).performClick();
        Screens.waitForScreen(activity, KundaliMatchCalcFrag.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView list = Screens.waitForScreen(activity, KundaliMatchFrag.class).getView().findViewById(ResourceIds.id.rview);
        Screens.waitFor(() -> list.getChildCount() == 1, 5000);
        Screens.print(activity, "match-saved-320");

        Screens.tapAcross(Screens.findText(list, "Matching PDF"), () -> assertEquals(
                "market://details?id=com.priberia.calendarweather",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString()));
        int[] hints = {ShadowToast.shownToastCount()};
        Screens.tapAcross(Screens.findText(list, "Delete"), () -> {
            assertEquals(++hints[0], ShadowToast.shownToastCount());
            assertEquals("Long Press to Delete", ShadowToast.getTextOfLatestToast());
        });
    }

    /**
     * Koota points of two pairs, worked out by hand from the standard tables. Groom Ashwini (Aries),
     * bride Rohini (Taurus): varna 1, vasya 2, tara 1.5 (Ashwini is the 25th, 7 by nines, from
     * Rohini), yoni 3 (horse, serpent), maitri 3 (Mars, Venus neutral), gana 6 (deva, manushya),
     * bhakoot 0 (2/12), nadi 8 = 24.5. Groom Magha (Leo), bride Shatabhisha (Aquarius): varna 1,
     * vasya 0 (wild, human), tara 1.5 (14th, 5 by nines), yoni 2 (rat, horse), maitri 0 (Sun,
     * Saturn enemies), gana 6 (both rakshasa), bhakoot 7 (7/7), nadi 8 = 25.5.
     */
    @Test
    public void kootaPointsOfKnownPairs() {
        assertEquals(List.of(1.0, 2.0, 1.5, 3.0, 3.0, 6.0, 0.0, 8.0), koota(1, 1, 4, 2));
        assertEquals(List.of(1.0, 0.0, 1.5, 2.0, 0.0, 6.0, 7.0, 8.0), koota(10, 5, 24, 11));
    }

    private List<Double> koota(int groomStar, int groomSign, int brideStar, int brideSign) {
        Utility u = Utility.getInstance(activity);
        int[] lords = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
        return List.of(u.varnaPointCalculate(u.getVarna(brideSign), u.getVarna(groomSign)),
                u.vasyaPointCalculate(u.getVasya(brideSign, true), u.getVasya(groomSign, true)),
                u.taraPointCalculate(u.getTara(brideStar), u.getTara(groomStar)),
                u.yoniPointCalculate(u.getYoni(brideStar), u.getYoni(groomStar)),
                u.maitriPointCalculate(u.getMaitri(brideSign, lords), u.getMaitri(groomSign, lords)),
                (double) u.ganaPointCalculate(u.getGana(brideStar), u.getGana(groomStar)),
                (double) u.bhakutaPointCalculate(u.getBhakuta(brideSign), u.getBhakuta(groomSign)),
                u.getNadi(groomStar) == u.getNadi(brideStar) ? 0.0 : 8.0);
    }

    /**
     * From the outdated year (R.string.outdated_year) on, "Create PDF" opens the store listing;
     * the test then starts behind that check by opening the report screen directly, and the report
     * is written, the match saved under the names typed, and the viewer opened.
     */
    @Test
    public void matchPdfReportIsWrittenAndSaved() throws Exception {
        activity.findViewById(ResourceIds.id.pdfSubmit).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.priberia.calendarweather", store.getDataString());

        PdfViewFragment viewer = writeReport();
        File[] pdfs = new File(activity.getFilesDir(), "pdf").listFiles((d, n) -> n.startsWith("KundliMatch-"));
        assertEquals(1, pdfs.length);
        assertEquals(2, ShadowPdfDocument.pages.size());
        Bitmap first = ShadowPdfDocument.pages.get(0);
        int inked = 0;
        for (int x = 0; x < first.getWidth(); x += 3) {
            for (int y = 0; y < first.getHeight(); y += 3) {
                if (first.getPixel(x, y) != Color.WHITE) inked++;
            }
        }
        assertTrue("page 1 drawn: " + inked, inked > 1000);
        assertNotNull(viewer);
        RecyclerView list = activity.findViewById(ResourceIds.id.rview);
        Screens.waitFor(() -> list.getChildCount() > 0, 5000);
        View row = list.getChildAt(0);
        assertEquals("Ravi", ((TextView) row.findViewById(ResourceIds.id.title1)).getText().toString());
        assertEquals("Sita", ((TextView) row.findViewById(ResourceIds.id.title2)).getText().toString());
        assertEquals("15 Jan 1990 10:30 AM", ((TextView) row.findViewById(ResourceIds.id.dateTime1)).getText().toString());
    }

    /** The report viewer offers share only to subscribers; others get the purchase dialog. */
    @Test
    public void pdfViewerSharesOnlyForSubscribers() throws Exception {
        PdfViewFragment viewer = writeReport();
        viewer.getView().findViewById(ResourceIds.id.pdfShare).performClick();
        ShadowLooper.idleMainLooper();
        Fragment iap = activity.getSupportFragmentManager().findFragmentByTag("IAPFragment");
        assertTrue(iap instanceof IAPFragment);
        ((DialogFragment) iap).dismissNow();

        // the paid state set by the test's own call; a PDF viewer app installed
        PrefManager.getInstance(activity).setSubscribed(true);
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pdf.viewer";
        info.activityInfo.name = "pdf.viewer.Main";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, info);
        viewer.getView().findViewById(ResourceIds.id.pdfShare).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.priberia.calendarweather.provider/pdf/KundliMatch-"));
    }

    /** After a rotation the report viewer still holds its report: a subscriber's share sends it. */
    @Test
    public void pdfViewerKeepsItsReportAfterARotation() throws Exception {
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class, activity.getIntent()).setup();
        activity = rotated.get();
        activity.findViewById(ResourceIds.id.menu3).performClick();
        Screens.waitForScreen(activity, KundaliMatchFrag.class);
        writeReport();
        activity = rotated.recreate().get();
        ShadowLooper.idleMainLooper();
        PdfViewFragment viewer = (PdfViewFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment");

        // the paid state set by the test's own call; a PDF viewer app installed
        PrefManager.getInstance(activity).setSubscribed(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pdf.viewer";
        info.activityInfo.name = "pdf.viewer.Main";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf"), info);
        viewer.getView().findViewById(ResourceIds.id.pdfShare).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Uri uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.priberia.calendarweather.provider/pdf/KundliMatch-"));
    }

    /** Holds the viewer's file load until the test lets it go. */
    @Implements(PdfRenderer.class)
    public static class ShadowHeldPdfRenderer {
        static final CountDownLatch load = new CountDownLatch(1);

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws InterruptedException {
            load.await(10, TimeUnit.SECONDS);
        }
    }

    /** The report viewer closed before its file has loaded: the load finishes without touching the closed views. */
    @Test
    @Config(shadows = ShadowHeldPdfRenderer.class)
    public void pdfViewerClosedWhileLoading() throws Exception {
        PdfViewFragment viewer = writeReport();
        viewer.dismissNow();
        ShadowHeldPdfRenderer.load.countDown();
        Screens.settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment"));
    }

    /** Extra kundali details typed through the report's "more details" link are kept for the next opening. */
    @Test
    public void extraKundaliDetailsAreKept() throws Exception {
        MatchPdfReportFrag report = openReport();
        report.getView().findViewById(ResourceIds.id.moreDetails).performClick();
        ShadowLooper.idleMainLooper();
        EditKundaliDialogFragment edit = (EditKundaliDialogFragment) report.getChildFragmentManager().findFragmentByTag("EditKundaliDialogFragment");
        assertEquals("Father's name", ((TextView) edit.getView().findViewById(ResourceIds.id.father_edit)).getHint().toString());
        ((TextView) edit.getView().findViewById(ResourceIds.id.father_edit)).setText("Dasharatha");
        ((TextView) edit.getView().findViewById(ResourceIds.id.village_edit)).setText("Ayodhya");
        edit.getView().findViewById(ResourceIds.id.gender_male).performClick();
        edit.getView().findViewById(ResourceIds.id.ok).performClick();
        ShadowLooper.idleMainLooper();

        report.getView().findViewById(ResourceIds.id.moreDetails).performClick();
        ShadowLooper.idleMainLooper();
        EditKundaliDialogFragment again = (EditKundaliDialogFragment) report.getChildFragmentManager().findFragmentByTag("EditKundaliDialogFragment");
        assertTrue(again != edit);
        assertEquals("Dasharatha", ((TextView) again.getView().findViewById(ResourceIds.id.father_edit)).getText().toString());
        assertEquals("Ayodhya", ((TextView) again.getView().findViewById(ResourceIds.id.village_edit)).getText().toString());
        assertEquals("", ((TextView) again.getView().findViewById(ResourceIds.id.mother_edit)).getText().toString());
        assertTrue(((RadioButton) again.getView().findViewById(ResourceIds.id.gender_male)).isChecked());
    }

    /** The report screen for two births, opened directly (behind the outdated-year check). */
    private MatchPdfReportFrag openReport() {
        Bundle args = new Bundle();
        int[][] births = {{1990, 0, 15, 10, 30}, {1992, 7, 20, 14, 45}};
        for (int n = 1; n <= 2; n++) {
            args.putString("area" + n, "Bhubaneswar, Odisha, India");
            args.putString("latitude" + n, "20.2961");
            args.putString("longitude" + n, "85.8245");
            args.putInt("year" + n, births[n - 1][0]);
            args.putInt("month" + n, births[n - 1][1]);
            args.putInt("dayOfmonth" + n, births[n - 1][2]);
            args.putInt("hour" + n, births[n - 1][3]);
            args.putInt("min" + n, births[n - 1][4]);
        }
        MatchPdfReportFrag report = MatchPdfReportFrag.newInstance(args);
        report.show(activity.getSupportFragmentManager(), "KUNDALI_DATA");
        ShadowLooper.idleMainLooper();
        return report;
    }

    /** Types the names on the report screen and taps "open PDF"; returns the viewer it opens. */
    private PdfViewFragment writeReport() throws Exception {
        MatchPdfReportFrag report = openReport();
        ((TextView) report.getView().findViewById(ResourceIds.id.groom_name_edit)).setText("Ravi");
        ((TextView) report.getView().findViewById(ResourceIds.id.bride_name_edit)).setText("Sita");
        report.getView().findViewById(ResourceIds.id.open_pdf).performClick();
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment") != null, 9000);
        return (PdfViewFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment");
    }

    private static List<String> column(LinearLayout rows, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

}
