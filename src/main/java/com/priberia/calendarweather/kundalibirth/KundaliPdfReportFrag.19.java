package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.Utility;
import compat.ColorResources;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class KundaliPdfReportFrag extends Fragment {


    private MainActivity mContext;

    private int selYear;
    private int selMonth;
    private int selDate;
    private int selHour;
    private int selMin;
    private double lagnaDeg ;
    private double lagnaTotalDeg ;
    private int moonSignKundali;
    private int nakshetraKundali;

    private boolean isEnglishVersion;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private String[] le_arr_planet;
    private Resources res;

    private Utility utility;

    private int textColor;

    private String lang;
    private int chartType=0;
    private int printType;
    private int upaPadaHouse;
    private ArrayMap<String,String> padaTitleHm;
    private ArrayMap<String,Integer> padaRashiHm;
    private Paint pDivider;

    /**
     * Draws one page of the pada (arudha) kundali. The top page holds the arudha summary,
     * the list of padas, two slokas and the arudha chart with its table; it also fills
     * padaTitleHm and padaRashiHm. Each following page draws three pada charts with their tables.
     */
    public void pdfPagePadaKundali(Canvas canvas, int padding, int summaryStartY,
                                     Paint pDiv, int pageNum, int topPageNum) {

        ArrayMap<Integer,HouseInfo> houseinfosMap2= new ArrayMap<>();
        // This changes the caller's paint, and the size stays set after this method returns.
        pDiv.setTextSize(13);
        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);
//data
        Paint pData = new Paint(Paint.ANTI_ALIAS_FLAG);
        pData.setColor(ColorResources.getColor(mContext,ResourceIds.color.pdRed));
        pData.setTextSize(10);
        pData.setTypeface(Typeface.DEFAULT_BOLD);

        int titleY = summaryStartY + 5;
        int headerBottom;
        if(pageNum == topPageNum) {
            pData.setTextAlign(Paint.Align.CENTER);
            // Both mantra lines are read, so the string must contain at least two lines.
            String[] li = res.getString(ResourceIds.string.l_mantra2).split(System.lineSeparator());
            // The page is 595 wide, so 297.5 used below is its centre.
            float centerX = canvas.getWidth() / 2f;
            canvas.drawText(li[0], centerX, titleY, pData);
            canvas.drawText(li[1], centerX, summaryStartY + 20, pData);
            int lineY = summaryStartY + 30;
            canvas.drawLine(padding, lineY, 595 - padding, lineY, pDiv);
            headerBottom = lineY + padding;
            canvas.drawText(res.getString(ResourceIds.string.l_pada_kundali_details).toUpperCase(),
                    297.5f, headerBottom, pTitle);
        } else {
            //title
            canvas.drawText(res.getString(ResourceIds.string.l_pada_kundali).toUpperCase(),
                    297.5f, titleY, pTitle);
            float lineY = summaryStartY + 15;
            canvas.drawLine(padding, lineY, 595 - padding, lineY, pDiv);
            headerBottom = summaryStartY + 25;
        }

        Calendar mCalendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        int contentY = headerBottom + 10;
        //title
        String key1 = "";
        String key2 = "";
        String key3 = "";
        int padaNum1 = 0;
        int padaNum2 = 0;
        int padaNum3 = 0;
        String t1 = "";
        String t3 = "";
        // The top page has no pada keys and draws only the summary; t1 and t3 are its chart and
        // table captions.
        if (pageNum == topPageNum) {
            t1 = res.getString(ResourceIds.string.l_pada_kundali).toUpperCase();
            t3 = res.getString(ResourceIds.string.l_pada_kundali_details).toUpperCase();
        } else if (pageNum == topPageNum+1) {
            key1 = "p1";key2 = "p2";key3 = "p3";
            padaNum1 = 1;padaNum2 = 2;padaNum3 = 3;
        } else if (pageNum == topPageNum+2) {
            key1 = "p4";key2 = "p5";key3 = "p6";
            padaNum1 = 4;padaNum2 = 5;padaNum3 = 6;
        } else if (pageNum == topPageNum+3) {
            key1 = "p7";key2 = "p8";key3 = "p9";
            padaNum1 = 7;padaNum2 = 8;padaNum3 = 9;
        }  else if (pageNum == topPageNum+4) {
            key1 = "p10";key2 = "p11";key3 = "p12";
            padaNum1 = 10;padaNum2 = 11;padaNum3 = 12;
        }
        // Every pada page reads padaTitleHm and padaRashiHm, which only the top page fills. So the
        // top page must be drawn first, and only pages topPageNum+1 to topPageNum+4 have keys set
        // here.
        if (pageNum != topPageNum) {
            //title
            String title1 = padaTitleHm.get(key1).toUpperCase(Locale.ENGLISH);
            String tableTitle1 = padaTitleHm.get(key1).toUpperCase(Locale.ENGLISH) + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();
            String title2 = padaTitleHm.get(key2).toUpperCase();
            String tableTitle2 = padaTitleHm.get(key2).toUpperCase() + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();
            String title3 = padaTitleHm.get(key3).toUpperCase();
            String tableTitle3 = padaTitleHm.get(key3).toUpperCase() + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();

            // houseinfosMap2 is reused for all three padas. Each chart and table is drawn from it
            // before it is cleared and refilled, so the order of fill, draw and clear must stay.
            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum1, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
//Chart
            String[][] arudhaInfo = PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key1));
            // Each pada page shares these column ratios across all three of its tables.
            Integer[] tableRowWidthsRatio = new Integer[]{2,2,1,2};
            float halfChart = 260 / 2f;
            float leftTitleX = padding + halfChart;
            canvas.drawText(title1, leftTitleX, contentY, pDiv);
            // The right column starts after the 260-wide chart plus a 15 gap, so titles are
            // centred over the table.
            float rightTitleX = padding + 260 + halfChart + 15f;
            canvas.drawText(tableTitle1, rightTitleX, contentY, pDiv);
//1st pada chart
            int chartY = headerBottom + 20;
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, padding, chartY, true, false, lagnaTotalDeg,
                    -1, -1, new HashMap<>());

            int tableX = padding + 275;
            DrawTable table = new DrawTable(mContext, 260, 0, arudhaInfo, tableRowWidthsRatio, true, true,
                    printType, lang, canvas, tableX, chartY);

            // the middle chart sits centred between the first table and the last table
            int tableHeight = table.getCurrPosY() - chartY;
            // The height of the first table sets the height used for the second and third tables'
            // placement.
            int tableBottom = table.getCurrPosY();
            int thirdTableY = 782 - tableHeight;
            int middleY = (thirdTableY - tableBottom) / 2 + tableBottom;
            int secondChartY = middleY - 130;
            int secondTableY = middleY - tableHeight / 2 + 5;

            //2nd pada chart title, drawn vertically on the right edge
            float sideTitleY = secondChartY + halfChart;
            // Rotating about the text anchor draws the title vertically, and rotating back by -90
            // about the same point restores the canvas. Without the undo, everything drawn
            // afterwards on the page would be rotated.
            canvas.rotate(90, 575f, sideTitleY);
            canvas.drawText(title2, 575f, sideTitleY, pDiv);
            canvas.rotate(-90, 575f, sideTitleY);
            //2nd table title, drawn vertically on the left edge
            float sideTableX = padding - 15;
            float sideTableY = tableHeight / 2f + secondTableY;
            canvas.rotate(90, sideTableX, sideTableY);
            canvas.drawText(tableTitle2, sideTableX, sideTableY, pDiv);
            canvas.rotate(-90, sideTableX, sideTableY);

            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum2, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
            PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key2));

            float lineStartX = tableX;
            // Divider lines frame the middle chart, one padding above its top and one padding
            // below its bottom (middleY ± 130).
            float topLineY = secondChartY - padding;
            float lineEndX = 595 - padding;
            canvas.drawLine(lineStartX, topLineY, lineEndX, topLineY, pDivider);
            float bottomLineY = middleY + 130 + padding;
            canvas.drawLine(lineStartX, bottomLineY, lineEndX, bottomLineY, pDivider);

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, tableX, secondChartY, true, false, lagnaTotalDeg, -1, -1, new HashMap<>());

//Details Table
            String[][] tableData = utility.getDChartInfo(lang, isEnglishVersion,
                    lagnaDeg, planetDataList, houseinfosMap, padaNum2);
            new DrawTable(mContext, 260, 0, tableData, tableRowWidthsRatio, true, true, printType, lang, canvas,
                    padding, secondTableY);

//3rd chart
            canvas.drawText(title3, leftTitleX, 812f, pDiv);
            canvas.drawText(tableTitle3, rightTitleX, 812f, pDiv);

            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum3, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
            String[][] arudhaInfo3 = PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key3));

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, padding, 532, true, false, lagnaTotalDeg, -1, -1, new HashMap<>());
            new DrawTable(mContext, 260, 0, arudhaInfo3, tableRowWidthsRatio, true, true, printType, lang, canvas,
                    tableX, thirdTableY);
            return;
        }

//Summary
        int tableY = drawHtmlContent(res.getString(ResourceIds.string.arudha_pada_desc), canvas, padding, contentY) + 10;
        // The summary table has one row per pada, with a single full-width column.
        String[][] tableData = new String[12][];

        StringBuilder row1 = new StringBuilder();
        a_2.w(utility, "1", row1, ". ");
        a_2.t(res, ResourceIds.string.a1_chart, row1, "(AL) - ");
        tableData[0] = new String[]{a_2.l(res, ResourceIds.string.p1, row1)};

        StringBuilder row2 = new StringBuilder();
        a_2.w(utility, "2", row2, ". ");
        a_2.t(res, ResourceIds.string.a2_chart, row2, "(A2) - ");
        tableData[1] = new String[]{a_2.l(res, ResourceIds.string.p2, row2)};

        StringBuilder row3 = new StringBuilder();
        a_2.w(utility, "3", row3, ". ");
        a_2.t(res, ResourceIds.string.a3_chart, row3, "(A3) - ");
        tableData[2] = new String[]{a_2.l(res, ResourceIds.string.p3, row3)};

        StringBuilder row4 = new StringBuilder();
        a_2.w(utility, "4", row4, ". ");
        a_2.t(res, ResourceIds.string.a4_chart, row4, "(A4) - ");
        tableData[3] = new String[]{a_2.l(res, ResourceIds.string.p4, row4)};

        StringBuilder row5 = new StringBuilder();
        a_2.w(utility, "5", row5, ". ");
        a_2.t(res, ResourceIds.string.a5_chart, row5, "(A5) - ");
        tableData[4] = new String[]{a_2.l(res, ResourceIds.string.p5, row5)};

        StringBuilder row6 = new StringBuilder();
        a_2.w(utility, "6", row6, ". ");
        a_2.t(res, ResourceIds.string.a6_chart, row6, "(A6) - ");
        tableData[5] = new String[]{a_2.l(res, ResourceIds.string.p6, row6)};

        StringBuilder row7 = new StringBuilder();
        a_2.w(utility, "7", row7, ". ");
        a_2.t(res, ResourceIds.string.a7_chart, row7, "(A7) - ");
        tableData[6] = new String[]{a_2.l(res, ResourceIds.string.p7, row7)};

        StringBuilder row8 = new StringBuilder();
        a_2.w(utility, "8", row8, ". ");
        a_2.t(res, ResourceIds.string.a8_chart, row8, "(A8) - ");
        tableData[7] = new String[]{a_2.l(res, ResourceIds.string.p8, row8)};

        StringBuilder row9 = new StringBuilder();
        a_2.w(utility, "9", row9, ". ");
        a_2.t(res, ResourceIds.string.a9_chart, row9, "(A9) - ");
        tableData[8] = new String[]{a_2.l(res, ResourceIds.string.p9, row9)};

        StringBuilder row10 = new StringBuilder();
        a_2.w(utility, "10", row10, ". ");
        a_2.t(res, ResourceIds.string.a10_chart, row10, "(A10) - ");
        tableData[9] = new String[]{a_2.l(res, ResourceIds.string.p10, row10)};

        StringBuilder row11 = new StringBuilder();
        a_2.w(utility, "11", row11, ". ");
        a_2.t(res, ResourceIds.string.a11_chart, row11, "(A11) - ");
        tableData[10] = new String[]{a_2.l(res, ResourceIds.string.p11, row11)};

        StringBuilder row12 = new StringBuilder();
        a_2.w(utility, "12", row12, ". ");
        a_2.t(res, ResourceIds.string.a12_chart, row12, "(A12) - ");
        tableData[11] = new String[]{a_2.l(res, ResourceIds.string.p12, row12)};

        Integer[] tableRowWidthsRatio = new Integer[]{1};
        new DrawTable(mContext, 595 - padding * 2,
                0, tableData, tableRowWidthsRatio, false, true, printType, lang, canvas, padding, tableY);

//Sloka 5
        float lineStartX = padding;
        float lineEndX = 595 - padding;
        canvas.drawLine(lineStartX, 422, lineEndX, 422, pDivider);
        // Each sloka must hold at least two lines separated by "\n".
        String[] li = mContext.getResources().getString(ResourceIds.string.kundali_sloka5).toUpperCase().split("\n");
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(14);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor( printType == 0 ?
                ColorResources.getColor(mContext,ResourceIds.color.pdBlack) :
                ColorResources.getColor(mContext,ResourceIds.color.pdRed));

        // The line height is truncated to int for the offsets. For example, a height of 16.4 puts
        // the first baseline at 439 + 32 - 16.4 = 454.6.
        float hei = textPaint.descent() - textPaint.ascent();
        int lineHeight = (int) hei;
        int twoLines = lineHeight * 2;
        canvas.drawText(li[0], canvas.getWidth() / 2f, 439 + twoLines - hei, textPaint);
        canvas.drawText(li[1], canvas.getWidth() / 2f, twoLines + 441 + lineHeight - hei, textPaint);

//Sloka 1
        canvas.drawLine(lineStartX, 492, lineEndX, 492, pDivider);
        li = mContext.getResources().getString(ResourceIds.string.kundali_sloka1).toUpperCase().split("\n");
        Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint2.setTextSize(14);
        textPaint2.setTextAlign(Paint.Align.CENTER);
        textPaint2.setColor( printType == 0 ?
                ColorResources.getColor(mContext,ResourceIds.color.pdBlack) :
                ColorResources.getColor(mContext,ResourceIds.color.pdRed));

        float hei2 = textPaint2.descent() - textPaint2.ascent();
        int lineHeight2 = (int) hei2;
        // Sloka 1 is centred over the right column, where the arudha table is drawn below it.
        int sloka1Y = lineHeight2 * 2 + (padding + 479);
        float sloka1X = padding + 265 + 260/2f;
        canvas.drawText(li[0], sloka1X, sloka1Y - hei2, textPaint2);
        canvas.drawText(li[1], sloka1X, sloka1Y + 2 + lineHeight2 - hei2, textPaint2);

        canvas.drawText(t1, padding + 260/2f, 512, pDiv);
        canvas.drawText(t3, padding + 260 + 260/2f + 15f, 572, pDiv);

//Padas
        String[] padaArudha = mContext.getResources().getStringArray(ResourceIds.array.l_arr_pada_arudha);
        int lagnaRasi = (int) (lagnaDeg / 30.0);
        // lagnaRasi is the 0-based sign, 0..11 for lagnaDeg in [0, 360). An odd index gives house
        // 2 and an even index gives house 12. For example, lagnaDeg 45 gives sign 1 and house 2,
        // while lagnaDeg 10 gives sign 0 and house 12.
        upaPadaHouse = ((lagnaRasi+1)%2==0)?2 :12;
        mContext.getResources().getStringArray(ResourceIds.array.l_arr_nakshatra);

        String[] rsList2 = isEnglishVersion||lang.contains("en")?
                mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr):
                mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali);

        // Insertion order is kept: the twelve padas in order, then the upa pada and then the
        // ascendant, which are added after the loop.
        LinkedHashMap<String, Integer> mHouseSignMap = new LinkedHashMap<>();
        String[] hsList = res.getStringArray(ResourceIds.array.l_arr_pada_arudha);
        // This is the same map as houseinfosMap2. After the loop it holds the data of pada 12, and
        // that is what is passed to getArudhaChartInfo below.
        ArrayMap<Integer, HouseInfo> mHouseinfosMap = houseinfosMap2;
        padaTitleHm = new ArrayMap<>();
        padaRashiHm = new ArrayMap<>();
        int hsIdx;
        int rsIdx;
        int rsIdxUp=0;
        String padaTitle;
        for (int i = 1; i <= 12; i++) {
            hsIdx = i - 1;
            padaTitle = hsList[hsIdx];
            mHouseinfosMap.clear();
            Helper.getInstance().getArudhaData(i, mHouseinfosMap, lagnaDeg, planetDataList, le_arr_planet);
            // The entry at key 0 carries the pada's sign, which is also used as an index into
            // rsList2. It must therefore be 0..11.
            rsIdx = mHouseinfosMap.get(0).rashi;
            padaRashiHm.put("p" + i, rsIdx);
            mHouseSignMap.put(padaArudha[hsIdx], rsIdx);
            // In the English layout the title is mapped through getKeyName, and rsList2 uses the
            // abbreviated sign names.
            padaTitle = (isEnglishVersion||lang.contains("en")) ? Helper.getInstance().getKeyName(padaTitle) : padaTitle;
            StringBuilder titleBuilder = new StringBuilder().append(padaTitle).append(" ");
            a_2.t(res, ResourceIds.string.l_lagna, titleBuilder, " (");
            padaTitle = titleBuilder.append(rsList2[rsIdx]).append(")").toString();

            // upaPadaHouse is always 2 or 12, so exactly one pada gets the upa pada prefix and
            // rsIdxUp is always set from it.
            if(upaPadaHouse != i) padaTitleHm.put("p"+i, padaTitle);
            else {
                padaTitleHm.put("p" + i,
                        res.getString(ResourceIds.string.l_upa_pada_lagna)+"/" + padaTitle);
                rsIdxUp = rsIdx;
            }

        }
// adding Additional houses

        mHouseSignMap.put(res.getString(ResourceIds.string.l_upa_pada_short), rsIdxUp);
        mHouseSignMap.put(res.getString(ResourceIds.string.l_asc), lagnaRasi);

        // These are the lagna-based houses. The arudha chart draws them together with the pada
        // signs in mHouseSignMap.
        ArrayMap<Integer, HouseInfo> houseMapData = Helper.getInstance()
                .getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
// =================== Arudha Chart + Table

        MainActivity mA = mContext;

        ArrayList<PlanetData2> planetDateList = planetDataList;
        int chartType1 = chartType;
        int printTyp = printType;
        String lng = lang;
        int sChart = 255;
        Boolean isOrtho = false;


        new DrawChart(mA, sChart, sChart, planetDateList,
                houseMapData, mCalendar, isOrtho,
                4, chartType1, moonSignKundali - 1, nakshetraKundali - 1, printTyp, lng,
                canvas, padding, 522, true,
                false, lagnaDeg, -1, -1, mHouseSignMap);

// =================== Arudha Table
        String[][] arudhaDetailsInfo = Helper.getInstance().getArudhaChartInfo(upaPadaHouse, mContext, res, lang,
                isEnglishVersion, this.planetDataList, houseinfosMap2,
                lagnaRasi, mHouseSignMap);

        // The arudha table is 255 wide and sits to the right of the 255-wide arudha chart, with a
        // 15 gap.
        Integer[] rowsW = new Integer[]{3, 6, 6, 8};
        int columnWidth = 255;
        new DrawTable(mContext, columnWidth, 0, arudhaDetailsInfo, rowsW, true, true, printType, lang, canvas,
                columnWidth+padding+15, 582);
    }

}
