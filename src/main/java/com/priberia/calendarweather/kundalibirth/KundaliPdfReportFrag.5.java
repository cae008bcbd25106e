package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.aspect.AspectTabularData;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds a birth-chart PDF report from the selected birth time and place, emitting one or more
 * pages for each section whose checkbox is ticked.
 */
public class KundaliPdfReportFrag extends Fragment {

    private Utility utility;

    private int chartType;
    private int textColor;

    private int selYear;
    private int selDate;
    private Calendar selCal;
    private int selMonth;
    private int selMin;
    private int selHour;
    private Paint pDivider;

    private String latitude;
    private String longitude;
    private String area;
    private String lang;
    private String[] le_arr_planet;
    private String[] le_arr_rasi_kundali_abbr;
    private String le_lagna;

    private int moonSignKundali;
    private int nakshetraKundali;
    private MainViewModel viewModel;
    private int printType;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private double lagnaTotalDeg;
    private List<AspectTabularData> atdList;
    private FrameLayout progressBar;
    private MainActivity mContext;
    private Resources res;
    private String orgLang;
    private PrefManager mPref;
    private String fileName;
    private MaterialCheckBox chk_basic_pg, chk_birth_details_pg, chk_birth_joga_pg, chk_shadabla_pg,
            chk_dristi_pg, chk_pataki_pg, chk_sudarsan_pg, chk_birth_char_pg, chk_graha_dasha_pg,
            chk_maitri_pg, chk_pada_kundali_pg, chk_sade_sati_pg, chk_planet_role_pg, chk_astak_varga_pg,
            chk_sodhas_varga_pg, chk_planet_aspect_pg, chk_dasha_prediction_pg, chk_jogin_dasha_pg, astr_lang;
    private int mDashaListPg;
    private int joginDashaPg;
    private int planetInHousePg;

    /**
     * Display order of planet indexes for table headers. getD16Info reads only the first nine
     * entries.
     */
    private  final int[] orderPlanetDayWise = {0, 1, 4, 2, 5, 3, 6, 10, 11, 7, 8, 9};


    /**
     * Each call makes a new single-thread executor for the report work. shutdownNow() is called
     * right after execute(), so the executor accepts no further tasks.
     */
    public void executorService(){
        ExecutorService kundaliThread = Executors.newSingleThreadExecutor();
        File[] fileKundaliPdf = new File[1];
        kundaliThread.execute(new KundaliFileRunnable(this, fileKundaliPdf, 1));
        // Shut down the thread
        kundaliThread.shutdownNow();
    }

    public void fillForm() {


        // Place and time are passed to the view model as comma-joined strings: "lat,long,area" and
        // "year,month,date,hour,min".
        String inputStr = latitude +","+longitude+","+area;
        String selDateStr = selYear+","+selMonth+","+selDate+","+selHour+","+selMin;
        // Bound to the view lifecycle, so the observer is dropped when the fragment's view is
        // destroyed.
        viewModel.getDetailsByPK(selDateStr, inputStr, 1).observe(getViewLifecycleOwner(), new KundaliReportObserver(this, 3));

    }

    public void generateKundali(int i) {
        // The language is stored in preferences and applied before the background work starts, so
        // every resource string in the PDF uses it. Unticking restores orgLang.
        if(astr_lang.isChecked()) {
            lang = "en";
            mPref.setMyLanguage(lang);
            changeLang(lang);
        } else if(!astr_lang.isChecked()) {
            lang = orgLang;
            mPref.setMyLanguage(lang);
            changeLang(lang);
        }

        progressBar.setVisibility(View.VISIBLE);
        executorService();
    }


    public void generatePDF() {

        atdList = new ArrayList<>();
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setFilterBitmap(true);



        PdfDocument document = new PdfDocument();
        // 595 x 842 points is A4 at 72 points per inch. Layout code below hard-codes the 595
        // width.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();


        // These are fields, so without this reset they would keep values from an earlier run.
        mDashaListPg = 0;
        joginDashaPg = 0;
        planetInHousePg = 0;


        // Index -1 is the cover page; indexes 0 to 49 map to report sections. Changing a section's
        // indexes means updating both the skip chain and the dispatch chain below.
        for (int i = -1; i < 50; i++) {

            // Skip the pages of every section whose checkbox is not ticked
            if (!chk_basic_pg.isChecked() && ( i == -1 || i == 0 || i == 1)) {
                continue;
            } else if (!chk_birth_details_pg.isChecked() && i == 2) {
                continue;
            } else if (!chk_shadabla_pg.isChecked() && i == 3) {
                continue;
            } else if (!chk_dristi_pg.isChecked() && i == 4) {
                continue;
            } else if (!chk_pataki_pg.isChecked() && i == 5) {
                continue;
            } else if (!chk_sudarsan_pg.isChecked() && i == 6) {
                continue;
            } else if (!chk_birth_joga_pg.isChecked() && i == 7) {
                continue;
            } else if (!chk_birth_char_pg.isChecked() && i == 8) {
                continue;
            } else if (!chk_maitri_pg.isChecked() && i == 9) {
                continue;
            } else if (!chk_astak_varga_pg.isChecked() && (i == 10 || i == 11 || i == 12)) {
                continue;
            } else if (!chk_sodhas_varga_pg.isChecked() && (i == 13 || i == 14 || i == 15 || i == 16 || i == 17 || i == 18)) {
                continue;
            } else if (!chk_pada_kundali_pg.isChecked() && (i == 19 || i == 20 || i == 21 || i == 22 || i == 23)) {
                continue;
            } else if (!chk_sade_sati_pg.isChecked() && i == 24) {
                continue;
            } else if (!chk_planet_aspect_pg.isChecked() && (i == 25 || i == 26)) {
                continue;
            } else if (!chk_graha_dasha_pg.isChecked() && (i >= 27 && i <= 36) ) {
                continue;
            } else if (!chk_jogin_dasha_pg.isChecked() && (i == 37 || i == 38 || i == 39) ) {
                continue;
            } else if (!chk_planet_role_pg.isChecked() && (i >= 40 && i <= 48) ) {
                continue;
            } else if (!chk_dasha_prediction_pg.isChecked() && (i == 49) ) {
                continue;
            }

            Paint paintBold = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintBold.setTypeface(Typeface.DEFAULT_BOLD);
            paintBold.setColor(textColor);
            paintBold.setTextSize(10);
            paintBold.setStrokeWidth(utility.dpToPx(true, 1.5f));

            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas mCanvas = page.getCanvas();
            mCanvas.drawColor(Color.WHITE);

            Paint paintDotText = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintDotText.setColor(textColor);
            paintDotText.setTypeface(Typeface.DEFAULT_BOLD);

            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setColor(textColor);
            paint1.setTypeface(Typeface.DEFAULT_BOLD);

            paint1.setTextSize(10);
            paint1.setTextAlign(Paint.Align.CENTER);
            paint1.setStrokeWidth(utility.dpToPx(true, 1.5f));

            paintDotText.setTextSize(16);
            paintDotText.setTextAlign(Paint.Align.CENTER);

            // pDivider is a field, so helper methods drawing this page use the paint rebuilt here.
            pDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
            pDivider.setStrokeWidth(utility.dpToPx(true, 0.75f));
            pDivider.setColor(textColor);

            // The cover page has no header and no shared footer. continue skips the common
            // finishPage at the bottom.
            if (i == -1) {
                pdfPage00(mCanvas, 30, 30);
                mCanvas.scale(1, 1);

                paintDotText.setTextAlign(Paint.Align.CENTER);
                paint1.setTextSize(10);
                paint1.setColor(ContextCompat.getColor(mContext, R.color.carbon));
                addFooter(mCanvas, pageInfo.getPageWidth() / 2, pageInfo.getPageHeight() - 35, paint1);
                document.finishPage(page);

                continue;
            }

            int currPosY = drawHeader(paintDotText, 30, mCanvas);
            // getD16Info switches the map to other divisional charts and leaves it on the last
            // one. Resetting to division 1 on every page keeps the later pages on the birth chart.
            setMapdata(lagnaTotalDeg, 1, false);

            Map<String, Map<Integer, String[][]>> attr = utility.getAshtakVarga(planetDataList, lagnaTotalDeg);


            if (i == 0) {
                pdfPage01(mCanvas, 30, currPosY, paint1);


            } else if (i == 1) {
                pdfPage02(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 2) {
                pdfPage03(mCanvas, 30, currPosY, paint1);


            } else if (i == 3) {

                shadaBala(mCanvas, 30, currPosY, paint1);


            } else if (i == 4) {
                pdfPageDristi(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 5) {

                pdfPage04(mCanvas, 30, currPosY, paint1);


            } else if (i == 6) {

                pdfSurdarsan(mCanvas, 30, currPosY, paint1);


            } else if (i == 7) {


                pdfPage05(mCanvas, 30, currPosY, paint1);

            } else if (i == 8) {


                pdfPage06(mCanvas, 30, currPosY, paint1, paintBold);

            } else if (i == 9) {
                pdfPage07(mCanvas, 30, currPosY, paint1);


            } else if (i == 10) {
                pdfPageAstakVarga1(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 11) {
                pdfPageAstakVarga2(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 12) {
                pdfPageAstakVarga3(mCanvas, 30, currPosY, paint1, paintBold, attr);

            } else if (i >= 13 && i <= 18) {
                pdfPageShodashVarga(mCanvas, 30, currPosY, paint1, i, 13);

            } else if (i >= 19 && i <= 23) {
                pdfPagePadaKundali(mCanvas, 30, currPosY, paint1, i, 19);

            } else if (i == 24) {
                pdfPageSadeSati(mCanvas, 30, currPosY, paint1);

            } else if (i >= 25 && i <= 26) {
                pdfPageAspect(mCanvas, 30, currPosY, paint1, i, 25);

            } else if (i <= 36) {
                pdfPage14_23(mCanvas, 30, currPosY, paint1, paintBold);

            } else if (i <= 39) {
                pdfJoginiDasha(mCanvas, 30, currPosY, paint1, paintBold);
            } else if (i > 48) {

                PdfDocument.Page resultPage = pdfDashaResult(mCanvas, 30, currPosY, paintDotText, paint1, document, pageInfo, page);
                // PdfDocument allows only one open page at a time, so a page handed back here must
                // be finished before startPage below.
                if (resultPage != null) {

                    document.finishPage(resultPage);
                }

                page = document.startPage(pageInfo);
                mCanvas = page.getCanvas();

                // The page returned here is the one finished at the bottom of the loop.
                page = pdfBhabaLordEffect(mCanvas, 30, currPosY, paintDotText, paint1, document, pageInfo, page);



            } else {
                pdfPlanetInHouse(mCanvas, 30, currPosY, paint1, paintBold);

            }
            // Pages from the last section draw their own layout and get no shared footer.
            if (i < 49) {
                drawFooter2(30, currPosY, mCanvas, paint1);
            }

            mCanvas.scale(1, 1);
            document.finishPage(page);
        }

        File file = new File(mContext.getFilesDir(), "pdf");
        // The pdf directory is wiped and recreated on each run, so it only ever holds the latest
        // report.
        deleteDirectory(file);
        if (!file.exists()) {
            file.mkdir();
        }
        File filePath = new File(file, fileName);
        try {
            document.writeTo(new FileOutputStream(filePath));

        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        // close the document
        document.close();

    }



    /**
     * Reads "KEY|value" entries into rows 0 name, 1 center, 2 email and 3 phone. Entries without
     * exactly one '|' are ignored.
     */
    public String [][] getAstroSetting() {

        Set<String> astroPdfSettings = mPref.getAstroPdfSettings();
        String[][] centerAdd = new String[4][1];
        int itemCount = 0;
        String[] divideStr;
        if(astroPdfSettings != null && !astroPdfSettings.isEmpty()) {
            for (String e: astroPdfSettings) {
                // '|' is a regex metacharacter, so it is escaped to split on the literal pipe.
                divideStr = e.split("\\|");
                if (divideStr.length != 2)
                    continue;

                if (divideStr[0].contains("NAME")) {
                    centerAdd[0][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("CENTER")) {
                    centerAdd[1][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("PHONE")) {
                    centerAdd[3][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("EMAIL")) {
                    centerAdd[2][0] = divideStr[1];
                    itemCount++;
                }
            }
        }

        Set<String> invalidCardData = new HashSet<String>();

        // itemCount counts matching entries, not distinct keys. Below four, all four cells are
        // replaced by resource labels and any values read above are discarded.
        if (itemCount < 4) {
            centerAdd[0][0] = res.getString(R.string.name);
            centerAdd[1][0] = res.getString(R.string.address);
            centerAdd[2][0] = res.getString(R.string.phone_number);
            centerAdd[3][0] = res.getString(R.string.email_address);
        }

        invalidCardData.add("CHART|"+chartType);
        invalidCardData.add("PRINT|"+printType);
        invalidCardData.add("ENGLISH|"+(astr_lang.isChecked() ? 1 : 0));

        return centerAdd;
    }


    /**
     * Row 0 is the header (label, lagna, nine planets); rows 1 to 16 are one divisional chart
     * each. Gives 17 x 11 cells.
     */
    public String[][] getD16Info() {
        String[] print_arr_divisional_chart = {res.getString(R.string.d1_chart), res.getString(R.string.d2_chart),
                res.getString(R.string.d3_chart), res.getString(R.string.d4_chart),
                res.getString(R.string.d7_chart), res.getString(R.string.d9_chart),
                res.getString(R.string.d10_chart), res.getString(R.string.d12_chart),
                res.getString(R.string.d16_chart), res.getString(R.string.d20_chart),
                res.getString(R.string.d24_chart), res.getString(R.string.d27_chart),
                res.getString(R.string.d30_chart), res.getString(R.string.d40_chart),
                res.getString(R.string.d45_chart), res.getString(R.string.d60_chart)};


        // Kept in the same order as print_arr_divisional_chart; row i uses divisionNumber[i - 1].
        Integer[] divisionNumber = {1, 2, 3, 4, 7, 9, 10, 12, 16, 20, 24, 27, 30, 40, 45, 60};
        String[][] d16info = new String[17][11];

        for (int i = 0; i < 17; i++) {

            for (int j = 0; j < 11; j++) {
                if (i == 0 && j == 0) {
                    d16info[i][j] = res.getString(R.string.l_chart).toUpperCase(Locale.ENGLISH);
                } else if (i == 0 && j == 1) {
                    d16info[i][j] = le_lagna.toUpperCase(Locale.ENGLISH);
                } else if (i == 0) {
                    d16info[i][j] = le_arr_planet[orderPlanetDayWise[j-2]];
                }

                if (i != 0 && j == 0) {
                    d16info[i][j] = print_arr_divisional_chart[i-1];
                    // For these languages only the first word of the chart name is kept, to fit
                    // the table cell.
                    if(lang.equals("en") || lang.equals("ta") || lang.equals("te")  || lang.equals("kn") || lang.equals("ml") ) {
                        String[] split = d16info[i][j].split(" ");
                        d16info[i][j] = split[0];
                    }
                }
            }

            if (i != 0) {

                // Changes the shared map data. The last row leaves it set to D60.
                setMapdata(lagnaTotalDeg, divisionNumber[i - 1], true);


                String[][] planetDetails = getPlanetInfo(true);

                for (int j = 1; j < 11; j++) {
                    // Each cell is "column3-column1" of the planet row returned for this division.
                    d16info[i][j] = planetDetails[j][3] + "-" + planetDetails[j][1];
                }
            }
        }


        return d16info;
    }

    /**
     * Holds at most nine periods; a longer dashaList would overflow the array. Periods that ended
     * before selCal keep the planet name but show no date.
     */
    public String[][] getDashaPdf(VimshottariDasha vimshottariDasha) {
        String[][] planetDetails = new String[9][2];


        ArrayList<VimshottariDasha> dashaList = vimshottariDasha.dashaList;

        int i = 0;
        for (VimshottariDasha dt : dashaList) {
            if (selCal.getTimeInMillis() > dt.endYear.getTimeInMillis()) {
                planetDetails[i][0] = le_arr_planet[dt.planet];
                planetDetails[i][1] = "";
            } else {
                planetDetails[i][0] = le_arr_planet[dt.planet];
                planetDetails[i][1] = utility.dashaDateFormat(dt.endYear, true);

            }

            i++;
        }

        return planetDetails;
    }

    /**
     * Row 0 holds the headers; rows 1 to 9 hold up to nine periods with start and end dates.
     */
    public String[][] getDashaPdfFull(ArrayList<VimshottariDasha> dashaList, String divisionName, String mahadasha, String antardasha, int divisionId,
                                      Calendar selectedDate) {
        String[][] planetDetails = new String[10][3];

        planetDetails[0][0] = divisionName;
        planetDetails[0][1] = mahadasha;
        planetDetails[0][2] = antardasha;

        int i = 1;
        for (VimshottariDasha dt : dashaList) {

            planetDetails[i][0] = le_arr_planet[dt.planet];

            if (selectedDate.getTimeInMillis() > dt.endYear.getTimeInMillis()) {
                planetDetails[i][1] = "";
                planetDetails[i][2] = "";
            } else if (selectedDate.getTimeInMillis() > dt.startYear.getTimeInMillis()) {
                // The period in progress is clipped to start at selectedDate. This writes into the
                // caller's list objects, so later readers see the clipped start and share this
                // Calendar.
                dt.startYear = selectedDate;

                planetDetails[i][1] = utility.dashaDateFormat(dt.startYear, true);
                planetDetails[i][2] = utility.dashaDateFormat(dt.endYear, true);
            } else {
                planetDetails[i][1] = utility.dashaDateFormat(dt.startYear, true);
                planetDetails[i][2] = utility.dashaDateFormat(dt.endYear, true);

            }
            i++;
        }

        return planetDetails;
    }


    public int drawTableChart1(Boolean isShastakvarga, String title, String[][] planetInfo, Canvas mCanvas, int imgLmargin, int currPosY, int chartWidth, int tabHeight, Integer[] columnLength, Integer[] rowLength, Integer[] columnHdrLength, Paint paint1, Paint paintText, int chartHeight, Calendar cal) {

        mCanvas.drawText(title, imgLmargin + (int) (chartWidth / 2.f), (float) currPosY, paintText);
        title = com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(res, R.string.l_table, new StringBuilder().append(title).append(" "));
        // The table sits to the right of the square chart
        int l_imgLmargin = imgLmargin * 2 + chartHeight;
        int chartWidth2 = 595 - chartHeight - imgLmargin * 3;


        mCanvas.drawText(title, l_imgLmargin + (int) (chartWidth2 / 2.f), (float) currPosY, paintText);




        String[][] strSastakavrgaPg;
        String[] moolTrikoanaPlanet = null;
        if (!isShastakvarga) {
            ArrayList<String[][]> pastakvarga = utility.getPastakvarga(planetInfo, res, le_arr_rasi_kundali_abbr);
            strSastakavrgaPg = pastakvarga.get(0);
            // Row 0 of the result is the table; the first entry of row 1 feeds the chart's
            // mooltrikona marking.
            moolTrikoanaPlanet = pastakvarga.get(1)[0];
        } else {
            ArrayList<String[][]> sastakvarga =  utility.getSastakvarga(planetInfo, res, le_arr_rasi_kundali_abbr);
            strSastakavrgaPg = sastakvarga.get(0);
            // For sastakvarga the chart marking comes from the table's last row instead.
            moolTrikoanaPlanet = strSastakavrgaPg[strSastakavrgaPg.length - 1];
        }

        new DrawChart(mContext, chartHeight, chartHeight, planetDataList, houseinfosMap, cal, false,
            0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, mCanvas, imgLmargin, currPosY + 5, true, false, lagnaTotalDeg, moolTrikoanaPlanet);


        // The table is transposed before drawing, so rows become columns.
        strSastakavrgaPg = Helper.transpose(strSastakavrgaPg);

        DrawTable table = new DrawTable(mContext, chartWidth2, tabHeight, strSastakavrgaPg, columnLength, rowLength, columnHdrLength, true, true, printType, lang, mCanvas, l_imgLmargin, currPosY + 5);
        // Returns the y just below the table so the caller can continue from there.
        currPosY = table.getCurrPosY();

        return currPosY;

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created through this fragment's default factory receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
