package com.priberia.calendarweather.kundalibirth;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.text.SpannableString;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.Result;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.DashaPhalaUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import compat.ColorResources;

public class KundaliPdfReportFrag extends Fragment {

    private int joginDashaPg;

    private int moonSignKundali;
    private int nakshetraKundali;
    private Resources res;
    private int textColor;

    private MainActivity mContext;
    private double lagnaDeg;

    private int lagnaRashiIndex;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Integer> planetInHouse;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<VimshottariDasha> mahaDashaList;

    private String[] le_arr_planet;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private ArrayList<HouseInfo> houseinfos;
    private String mlagna;
    private String[] le_arr_rasi_kundali;
    private Utility utility;
    private Calendar selCal;
    private int selYear;
    private int selMonth;
    private int selDate;
    private int selHour;
    private int selMin;
    private int lineHeight;
    private boolean isEnglishVersion;
    private String lang;
    private ArrayMap<String, Integer> padaRashiHm;
    private ArrayMap<String, String> padaTitleHm;

    private int chartType;
    private int printType;


    /**
     * Draws one pada chart with a side table under two titles and returns the y below them. For
     * example, yStart 50 and cellSize 100 return 50 + 10 + 100 = 160.
     */
    public int padaLagnaKundali(Canvas canvas1, int xStart, int yStart, int cellSize,
                                String key, int houseNo, Paint paint, Calendar lagnaCal,
                                ArrayMap<Integer, HouseInfo> houseinfo) {
        int y = yStart;
        int x = xStart;
        canvas1.drawText(padaTitleHm.get(key), x + (cellSize - 5) / 2.0F, y, paint);
        // The second title is centred over the table column, offset past the chart width.
        canvas1.drawText(padaTitleHm.get(key), x + (cellSize - 5) + 15 + (cellSize - 5) / 2.0F, y, paint);

        y += 10;
        // The caller's map is emptied and refilled for this house, so its earlier contents are
        // lost.
        houseinfo.clear();
        Helper.getInstance().getArudhaData(houseNo, houseinfo, lagnaDeg, planetDataList, le_arr_planet);
        new DrawChart(mContext, cellSize - 5, cellSize - 5, planetDataList,
                houseinfo, lagnaCal, false,
                4, chartType, moonSignKundali - 1,
                nakshetraKundali - 1, printType, lang,
                canvas1, x, y, true, false,
                lagnaDeg, -1, -1,
                new HashMap<>());

        String[][] chartini = PatakiHelper.getInstance(mContext)
                .getArudhaChartInfo(lang, isEnglishVersion,
                        planetDataList, houseinfo, padaRashiHm.get(key));
        Integer[] cellPad = {2, 2, 1, 2};
        // The table starts at x + cellSize + 5, to the right of the chart, which is cellSize - 5
        // wide.
        new DrawTable(mContext, cellSize - 5, 0, chartini, cellPad, true, true,
                printType, lang, canvas1, x + cellSize + 5, y);
        y += cellSize;
        return y;

    }



    /**
     * Lays out wrapped result lines across as many pages as needed, repeating the header,
     * subtitle, rule, bottom note and footer on each. It returns the page that is still open.
     */
    public Page pdfBhabaLordEffect(Canvas canvas1, int xStart, int yStart, Paint headerPaint,
                                       Paint paintLine, PdfDocument pdfDocument,
                                       PdfDocument.PageInfo pageInfo, Page page1) {
        Canvas pdCanvas = canvas1;
        int y = yStart;
        int x = xStart;

        String h3 = res.getString(ResourceIds.string.l_bhaba_lord_effect);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(textColor);
        paint1.setTypeface(Typeface.DEFAULT_BOLD);
        paint1.setTextSize(12.0F);
        paint1.setTextAlign(Paint.Align.CENTER);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(10.0F);
        int textHeight = (int) (p.descent() - p.ascent());
        // This sets the shared lineHeight field, adding a fifth for spacing. For example, a text
        // height of 12 gives 12 + 2 = 14.
        lineHeight = textHeight + textHeight / 5;

        ArrayList<String[]> contentAll = new ArrayList<>();
        setMapdata(lagnaDeg, 1, false);
        Result result = getResult(le_arr_planet, contentAll);

        y = drawHeader(headerPaint, 30, canvas1) + 20;

        float size = headerPaint.getTextSize();
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setTextSize(12.0F);
        // Text is centred on 595 / 2, so the layout assumes a page width of 595.
        canvas1.drawText(h3, 595.0F / 2.0F, y, headerPaint);
        headerPaint.setTextSize(size);

        h3 = res.getString(ResourceIds.string.l_dasha_result_based);
        y += lineHeight;
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(h3, 595.0F / 2.0F, y, p);
        p.setTextAlign(Paint.Align.LEFT);

        y += lineHeight;
        canvas1.drawLine(x, y, 595 - x, y, paintLine);
        int color = p.getColor();
        p.setColor(Color.GRAY);
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
        p.setTextAlign(Paint.Align.LEFT);
        p.setColor(color);
        drawFooter2(x, y, canvas1, paintLine);
        int colour;
        // This colour is used only for section titles.
        if (printType == 0) {

            colour = ColorResources.getColor(mContext, ResourceIds.color.pdBlue);
        } else {

            colour = ColorResources.getColor(mContext, ResourceIds.color.pdRed);
        }


        ArrayList<SpannableString> dashaList = result.arrayListSpannable();
        ArrayList<String> content = new ArrayList<>();

        // lines starting with "@@@" are section titles
        for (int i = 0; i < dashaList.size(); i++) {

            content.addAll(wraptextdasha("@@@" + dashaList.get(i).toString(), p, x, y + 5 + lineHeight, lineHeight, 535));

        }


        boolean newPage = false;
        for (int i = 0; i < content.size(); i++) {
            String s = content.get(i);
            // Near the bottom, the line is not drawn. The index steps back and the new-page branch
            // below runs, so the line is retried on the fresh page.
            if (y > 730) {
                i = i - 1;
                newPage = true;
            } else if (s.startsWith("@@@")) {
                s = s.replaceFirst("@@@", "");
                p.setColor(colour);
                p.setTextAlign(Paint.Align.CENTER);
                p.setTypeface(Typeface.DEFAULT_BOLD);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + 5 + lineHeight, p);
                // Titles take 10 extra units of height on top of the normal line advance.
                y += 10;
            } else {
                p.setColor(textColor);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);
                pdCanvas.drawText(s, x, y + lineHeight, p);

            }

            // A line drawn past 770 also starts a new page, but it is not repeated there.
            if (y <= 770 && !newPage) {
                y += lineHeight;

            } else {
                p.setColor(textColor);
                pdCanvas.scale(1.0F, 1.0F);
                pdfDocument.finishPage(page1);
                page1 = pdfDocument.startPage(pageInfo);


                pdCanvas = page1.getCanvas();
                pdCanvas.drawColor(Color.WHITE);

                y = drawHeader(headerPaint, 30, pdCanvas) + 20;

                h3 = res.getString(ResourceIds.string.l_bhaba_lord_effect);
                size = headerPaint.getTextSize();
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setTextSize(12.0F);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, headerPaint);
                headerPaint.setTextSize(size);

                h3 = res.getString(ResourceIds.string.l_dasha_result_based);
                y += lineHeight;
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, p);
                p.setTextAlign(Paint.Align.LEFT);

                y += lineHeight;
                pdCanvas.drawLine(x, y, 595 - x, y, paintLine);
                color = p.getColor();
                p.setColor(Color.GRAY);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                        595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setColor(color);
                drawFooter2(x, y, pdCanvas, paintLine);

                newPage = false;
            }
        }

        return page1;

    }

    public Page pdfDashaResult(Canvas canvas1, int xStart, int yStart, Paint headerPaint,
                                       Paint paintLine, PdfDocument pdfDocument,
                                       PdfDocument.PageInfo pageInfo, Page page1) {
        Canvas pdCanvas = canvas1;
        int y = yStart;
        int x = xStart;

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(textColor);
        paint1.setTypeface(Typeface.DEFAULT_BOLD);
        paint1.setTextSize(12.0F);
        paint1.setTextAlign(Paint.Align.CENTER);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(10.0F);
        int textHeight = (int) (p.descent() - p.ascent());
        lineHeight = textHeight + textHeight / 5;

        ArrayList<String[][]> allData = new ArrayList<>();

        ArrayList<String> contentAll = new ArrayList<>();

        ArrayMap<Integer, HouseInfo> houseMapData = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        Map<Integer, ArrayList<Integer>> aspectedByPlanetIndex = getAspectedByPlanetIndex(houseMapData);

        DashaPhalaUtility dashaPhalaUtility = new DashaPhalaUtility(mContext, lagnaRashiIndex, le_arr_rasi_kundali, houseinfos, houseinfosMap, le_arr_planet, mlagna, rashiInHouse, planetInHouse, planetDataList);
        // Assumes mahaDashaList holds at least nine mahadashas. All text lines are built first and
        // only laid out on pages after this loop.
        for (int m = 0; m < 9; m++) {

            ArrayList<VimshottariDasha> vList = mahaDashaList.get(m).dashaList;
            int mahadashaLord = mahaDashaList.get(m).planet;
            String[] arrPlanet = res.getStringArray(ResourceIds.array.l_arr_planet);
            PlanetData2 birthPlanet = planetDataList.get(0);
            DashaPlanet mahaDashaPlanet = dashaPhalaUtility
                    .getDashaPlanetDetails("", "",
                            mahadashaLord, birthPlanet, mahadashaLord, aspectedByPlanetIndex,
                            null);

            // Ten rows are allocated, so a mahadasha with more than ten sub-periods in vList would
            // throw here.
            String[][] dashaTableData = new String[10][4];

            for (int i = 0; i < vList.size(); i++) {
                VimshottariDasha t = vList.get(i);
                int dashaPlanetId = t.planet;
                DashaPlanet current = dashaPhalaUtility
                        .getDashaPlanetDetails(arrPlanet[dashaPlanetId], arrPlanet[mahadashaLord], dashaPlanetId,
                                birthPlanet, mahadashaLord, aspectedByPlanetIndex, mahaDashaPlanet);

                String[] phala = new String[]{"", ""};

                dashaTableData[i][0] = le_arr_planet[t.planet];

                // A sub-period that ended before selCal gets blank dates, no text lines and an
                // empty phala column, because phala keeps its "" defaults.
                if (selCal.getTimeInMillis() > t.endYear.getTimeInMillis()) {
                    dashaTableData[i][1] = "";
                    dashaTableData[i][2] = "";
                } else {
                    if (selCal.getTimeInMillis() > t.startYear.getTimeInMillis()) {
                        // This writes back into the shared VimshottariDasha, so t.startYear
                        // becomes the selCal instance itself, and mahaDashaList keeps the clamped
                        // start after this method returns.
                        t.startYear = selCal;
                    }
                    // For a clamped period both arguments are the same Calendar, so the age text
                    // can come back empty or blank, which the check below turns into zero years.
                    String age = utility.yearMonthDay(selCal, t.startYear);

                    //if age is empty or only blank spaces, shows zero years
                    boolean blank = true;
                    // Scans by code point so that supplementary characters are tested whole by
                    // isWhitespace.
                    for (int j = 0, len = age.length(); j < len; ) {
                        final int cp = age.codePointAt(j);
                        if (!Character.isWhitespace(cp)) {
                            blank = false;
                            break;
                        }
                        j += Character.charCount(cp);
                    }
                    if (blank) {
                        age = "0" + " " + res.getString(ResourceIds.string.l_barsa);
                    }

                    dashaTableData[i][1] = utility.dashaDateFormat(t.startYear, true);
                    dashaTableData[i][2] = utility.dashaDateFormat(t.endYear, true);
                    phala = dashaPhalaUtility.getDashaPhala(current);
                    String dashaTitle = arrPlanet[mahadashaLord] + "-" + dashaTableData[i][0] + " " + res.getString(ResourceIds.string.l_kundali_dasha)
                            + ", " + res.getString(ResourceIds.string.l_planet_start) + "-" + dashaTableData[i][1]
                            + ", " + res.getString(ResourceIds.string.l_planet_end) + "-" + dashaTableData[i][2]
                            + ", " + res.getString(ResourceIds.string.l_age) + "-" + age;


                    // y is reset after this loop, so this only shifts the y handed to
                    // wraptextdasha.
                    y += 5;
                    // markers: "_@_@_" title, "_@@@_" phala, "_@@_" separator line before the second phala
                    String concat = "_@_@_" + dashaTitle + "\n_@@@_" + phala[0] + "\n_@@_" + phala[1];
                    contentAll.addAll(wraptextdasha(concat, p, x, y + lineHeight, lineHeight, 535));

                }
                dashaTableData[i][3] = phala[0];

                allData.add(dashaTableData);

            }

        }

        dashaPhalaUtility.clear();

        y = drawHeader(headerPaint, 30, canvas1) + 20;

        String h3 = res.getString(ResourceIds.string.l_dasha_result_header);
        float size = headerPaint.getTextSize();
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setTextSize(12.0F);
        canvas1.drawText(h3, 595.0F / 2.0F, y, headerPaint);
        headerPaint.setTextSize(size);

        h3 = res.getString(ResourceIds.string.l_dasha_result_based);
        y += lineHeight;
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(h3, 595.0F / 2.0F, y, p);
        p.setTextAlign(Paint.Align.LEFT);

        y += lineHeight;
        canvas1.drawLine(x, y, 595 - x, y, paintLine);
        int color = p.getColor();
        p.setColor(Color.GRAY);
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
        p.setTextAlign(Paint.Align.LEFT);
        p.setColor(color);

        drawFooter2(x, y, canvas1, paintLine);

        int colour;
        if (printType == 0) {

            colour = ColorResources.getColor(mContext, ResourceIds.color.pdBlue);
        } else {

            colour = ColorResources.getColor(mContext, ResourceIds.color.pdRed);
        }


        boolean newPage = false;
        Page ppage = page1;
        for (int i = 0; i < contentAll.size(); i++) {
            String s = contentAll.get(i);
            // Only a title line can force an early page break at 730, so a title never starts in
            // the bottom band. Other lines run on until y passes 770.
            if (s.startsWith("_@_@_")) {
                if (y > 730) {
                    newPage = true;
                    // The index steps back so the same title is drawn again at the top of the new
                    // page.
                    i = i - 1;
                } else {
                    s = s.replaceFirst("_@_@_", "");
                    p.setColor(colour);
                    y += 10;
                    p.setTextAlign(Paint.Align.CENTER);
                    p.setTypeface(Typeface.DEFAULT_BOLD);
                    pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);

                    p.setColor(textColor);
                    p.setTextAlign(Paint.Align.LEFT);
                    p.setTypeface(Typeface.DEFAULT);
                }
            } else if (s.startsWith("_@@@_")) {
                s = s.replaceFirst("_@@@_", "");
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);

            } else if (s.startsWith("_@@_")) {
                s = s.replaceFirst("_@@_", "");
                y += 5;
                // The separator spans 100 to 495 (95 + 5 to 595 - 100), whatever the margin x is.
                pdCanvas.drawLine(95.0F + 5.0F, y, 595.0F - (80.0F + 20.0F), y, headerPaint);
                p.setStrokeWidth(1.0F);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);
            } else {
                // Plain lines restore the text colour. The centred phala lines keep whatever
                // colour the title branch left, which is textColor.
                p.setColor(textColor);
                pdCanvas.drawText(s, x, y + lineHeight, p);
            }

            if (y <= 770 && !newPage) {
                y += lineHeight;

            } else {
                // The flag is cleared before the new page is set up, so the retried title is drawn
                // normally on the next pass.
                newPage = false;
                pdCanvas.scale(1.0F, 1.0F);
                // PdfDocument allows one open page at a time, so the current page must be finished
                // before startPage is called.
                pdfDocument.finishPage(ppage);
                ppage = pdfDocument.startPage(pageInfo);

                pdCanvas = ppage.getCanvas();
                pdCanvas.drawColor(Color.WHITE);

                y = drawHeader(headerPaint, 30, pdCanvas) + 20;

                h3 = res.getString(ResourceIds.string.l_dasha_result_header);
                size = headerPaint.getTextSize();
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setTextSize(12.0F);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, headerPaint);
                headerPaint.setTextSize(size);

                h3 = res.getString(ResourceIds.string.l_dasha_result_based);
                y += lineHeight;
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, p);
                p.setTextAlign(Paint.Align.LEFT);

                y += lineHeight;
                pdCanvas.drawLine(x, y, 595 - x, y, paintLine);
                color = p.getColor();
                p.setColor(Color.GRAY);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                        595.0F / 2.0F, ppage.getInfo().getPageHeight() - x, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setColor(color);
                drawFooter2(x, y, pdCanvas, paintLine);

            }


        }


        // The returned page is still open, and the caller must keep drawing on it or finish it.
        // The page passed in may already be finished.
        return ppage;
    }


    /**
     * Each call draws the next slice of nine entries, using indices 0-8, 9-17 and 18-26. A fourth
     * or later call passes an empty list, because joginDashaPg is only ever increased here.
     */
    public void pdfJoginiDasha(Canvas canvas1, int xStart, int yStart, Paint headerPaint, Paint paintLine) {

        joginDashaPg += 1;
        Calendar calendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);


        // The remainder 0 is mapped to 8 below, so the id passed on is always 1 to 8. For example,
        // nakshetraKundali 5 gives 8 % 8 = 0, which becomes 8, and 1 gives 4.
        int joginId = (nakshetraKundali + 3) % 8;
        double moonDeg = planetDataList.get(1).planetAsDeg;
        ArrayList<JoginDasha> lst_a = new ArrayList<>();
        // For the third call, lst must hold at least 27 entries.
        ArrayList<JoginDasha> lst = utility.calcJoginDasha(moonDeg, calendar, (joginId == 0) ? 8 : joginId, res);

        if (joginDashaPg == 1) {
            for (int i = 0; i < 9; i++) {
                lst_a.add(lst.get(i));
            }

        } else if (joginDashaPg == 2) {
            for (int i = 9; i < 18; i++) {
                lst_a.add(lst.get(i));
            }
        } else if (joginDashaPg == 3) {
            for (int i = 18; i < 27; i++) {
                lst_a.add(lst.get(i));
            }
        }

        joginDashaAntraDasha(canvas1, lst_a, calendar, xStart, yStart, joginDashaPg, headerPaint);

    }


}
