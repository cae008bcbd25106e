package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds.color;
import com.priberia.calendarweather.ResourceIds.string;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import compat.ColorResources;

public class KundaliPdfReportFrag extends Fragment {
    private MainActivity mContext;
    private Resources res;
    private Utility utility;
    private String lang;
    private Calendar selCal;
    private int selYear, selMonth, selDate, selHour, selMin, chartType, moonSignKundali, nakshetraKundali, printType, textColor;
    private boolean isEnglishVersion;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private double lagnaTotalDeg, lagnaDeg;
    private Paint pDivider;

    /**
     * Draws the Sade Sati page: a two-line sloka header, a rule, a title and one table with a
     * header row and one row per phase. 595 is the page width assumed for every x position here;
     * with margin 20, contentWidth is 555.
     */
    public void pdfPageSadeSati(Canvas canvas, int margin, int contentTop, Paint paint) {
        paint.setTextSize(13);
        int contentWidth = 595 - (margin * 2);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(textColor);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);

        Paint p11 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p11.setColor(ColorResources.getColor(mContext, color.pdRed));
        p11.setTextSize(10);
        p11.setTypeface(Typeface.DEFAULT_BOLD);
        p11.setTextAlign(Paint.Align.CENTER);
        // sloka header
        String[] temp = res.getString(string.kundali_sloka6).split(System.lineSeparator());
        float pageCenterPoint = canvas.getWidth() / 2f;
        int y = contentTop + 5;
        canvas.drawText(temp[0], pageCenterPoint, y, p11);
        canvas.drawText(temp[1], pageCenterPoint, y + 15, p11);
        // Moves y past both sloka lines (15 apart) plus a small gap before the rule.
        y += 25;

        // draw line
        canvas.drawLine(margin, y, 595 - margin, y, paint);

        // All three arrays need exactly five entries, one per column of sadeSatiListArr.
        Integer[] widths = new Integer[]{8, 5, 5, 4, 6};
        Integer[] aligns = new Integer[]{1, 2, 2, 1, 1};
        Integer[] colWeightage = new Integer[]{1, 2, 2, 1, 1};

        // The cast applies to the degree before the division, so this is whole-sign integer
        // division. For example, 95.4° becomes 95 / 30 = sign 3 (0-based, 0..11 for 0..360°).
        int sign = (int) planetDataList.get(1).getPlanetAsDeg() / 30;
        ArrayList<String> sadeSatiList = utility.calculateSaniSadeSati(sign, selCal);

        // Row 0 is the header, so the list must not be empty. Rows 1..size-1 take list entries
        // 0..size-2, which means the final list entry is not drawn.
        String[][] sadeSatiListArr = new String[sadeSatiList.size()][5];
        sadeSatiListArr[0][0] = res.getString(string.l_sade_sati_phase).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][1] = res.getString(string.l_sade_sati_rasi).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][2] = res.getString(string.l_planet_start).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][3] = res.getString(string.l_planet_end).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][4] = res.getString(string.l_duration).toUpperCase(Locale.ENGLISH);
        int i = 0, j = 0;
        while (i < sadeSatiList.size() - 1) {
            // Each entry must carry at least five '|' fields (phase, sign, start, end, duration).
            // The bar is escaped because split takes a regex.
            String[] token = sadeSatiList.get(i).split("\\|");
            j = i + 1;
            sadeSatiListArr[j][0] = token[0];
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperThen(res.getString(string.l_planet_sani), Locale.ENGLISH, builder, "-");
            // The sign cell is the l_planet_sani label followed by "-" and the sign from the
            // token.
            sadeSatiListArr[j][1] = builder.append(token[1]).toString();
            sadeSatiListArr[j][2] = token[2];
            sadeSatiListArr[j][3] = token[3];
            sadeSatiListArr[j][4] = token[4];
            i++;
        }
        // draw texts
        canvas.drawText(res.getString(string.l_sani_sade_sati_dosha).toUpperCase(), 297.5f, contentTop + 50, paint);
        // DrawTable draws while it is being constructed. The instance itself is not kept.
        new DrawTable(mContext, contentWidth, 0, sadeSatiListArr, widths, aligns, colWeightage, true, true, printType, lang, canvas, margin, contentTop + 60);
    }

    /**
     * Draws one Shodasha Varga page. At chartIndex == baseIndex it draws the sloka, the
     * description, a 16-row overview and the D-1 chart. At baseIndex+1..+5 it draws three
     * divisional charts with their tables. Any other offset leaves the titles empty and the
     * divisions at 0, but still takes the three-chart path.
     */
    public void pdfPageShodashVarga(Canvas canvas, int margin, int contentTop, Paint paint, int chartIndex, int baseIndex) {
        paint.setTextSize(13);
        int contentWidth = 595 - (margin * 2);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(textColor);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);

        Paint p11 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p11.setColor(ColorResources.getColor(mContext, color.pdRed));
        p11.setTextSize(10);
        p11.setTypeface(Typeface.DEFAULT_BOLD);

        int y = contentTop + 5;
        // Only the first page carries the sloka header. The other pages start directly with the
        // title and a rule.
        if (chartIndex == baseIndex) {
            p11.setTextAlign(Paint.Align.CENTER);
            // shodasha varga sloka
            String[] temp = res.getString(string.l_mantra2).split(System.lineSeparator());
            float pageCenterPoint = canvas.getWidth() / 2f;

            canvas.drawText(temp[0], pageCenterPoint, y, p11);
            canvas.drawText(temp[1], pageCenterPoint, y + 15, p11);
            y += 25;

            // draw line
            canvas.drawLine(margin, y, 595 - margin, y, paint);
            y += margin;
            canvas.drawText(res.getString(string.l_shodasha_varga).toUpperCase(), 297.5f, y, p1);

        } else {
            canvas.drawText(res.getString(string.l_shodasha_varga).toUpperCase(), 297.5f, y, p1);
            y += 10;

            // draw line
            canvas.drawLine(margin, y, 595 - margin, y, paint);
            y += 10;
        }
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        Integer[] weightage = new Integer[]{2, 2, 1, 2};
        String chart = "", table = "", dhamsaChart = "", dhamsatitle1 = "", d20chart = "", d20title1 = "";
        int divisionalChart1 = 0, divisionalChart2 = 0, divisionalChart3 = 0;
        // Each branch sets the titles and the division numbers that setMapdata and getDChartInfo
        // receive. The first page uses only divisionalChart1.
        if (chartIndex == baseIndex) {
            chart = res.getString(string.d1_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d1_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            divisionalChart1 = 1;
        } else if (chartIndex == baseIndex + 1) {
            chart = res.getString(string.d2_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d2_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d3_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d3_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d4_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d4_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 2;
            divisionalChart2 = 3;
            divisionalChart3 = 4;
        } else if (chartIndex == baseIndex + 2) {
            chart = res.getString(string.d7_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d7_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d9_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d9_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d10_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d10_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 7;
            divisionalChart2 = 9;
            divisionalChart3 = 10;
        } else if (chartIndex == baseIndex + 3) {
            chart = res.getString(string.d12_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d12_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d16_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d16_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d20_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d20_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 12;
            divisionalChart2 = 16;
            divisionalChart3 = 20;
        } else if (chartIndex == baseIndex + 4) {
            chart = res.getString(string.d24_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d24_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d27_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d27_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d30_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d30_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 24;
            divisionalChart2 = 27;
            divisionalChart3 = 30;
        } else if (chartIndex == baseIndex + 5) {
            chart = res.getString(string.d40_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d40_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d45_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d45_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d60_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d60_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 40;
            divisionalChart2 = 45;
            divisionalChart3 = 60;
        }
        if (chartIndex == baseIndex) {
            // varga variant 1: description, overview table and the D-1 chart
            int contentBottom = drawHtmlContent(res.getString(string.l_shodasha_varga_detail), canvas, margin, y + 10);
            int halfMargin = margin / 2;
            int lineY = contentBottom + halfMargin;
            canvas.drawLine(margin, lineY, 595 - margin, lineY, pDivider);
            // Header row plus the 16 vargas in the same order as the chart branches below.
            String[][] shodasaVarga = new String[][]{
                    {res.getString(string.l_slno), res.getString(string.l_varga), res.getString(string.l_chart), res.getString(string.l_varga_details)},
                    {utility.getDayNo("1"), res.getString(string.d1_chart), "D-1", res.getString(string.d1)},
                    {utility.getDayNo("2"), res.getString(string.d2_chart), "D-2", res.getString(string.d2)},
                    {utility.getDayNo("3"), res.getString(string.d3_chart), "D-3", res.getString(string.d3)},
                    {utility.getDayNo("4"), res.getString(string.d4_chart), "D-4", res.getString(string.d4)},
                    {utility.getDayNo("5"), res.getString(string.d7_chart), "D-7", res.getString(string.d7)},
                    {utility.getDayNo("6"), res.getString(string.d9_chart), "D-9", res.getString(string.d9)},
                    {utility.getDayNo("7"), res.getString(string.d10_chart), "D-10", res.getString(string.d10)},
                    {utility.getDayNo("8"), res.getString(string.d12_chart), "D-12", res.getString(string.d12)},
                    {utility.getDayNo("9"), res.getString(string.d16_chart), "D-16", res.getString(string.d16)},
                    {utility.getDayNo("10"), res.getString(string.d20_chart), "D-20", res.getString(string.d20)},
                    {utility.getDayNo("11"), res.getString(string.d24_chart), "D-24", res.getString(string.d24)},
                    {utility.getDayNo("12"), res.getString(string.d27_chart), "D-27", res.getString(string.d27)},
                    {utility.getDayNo("13"), res.getString(string.d30_chart), "D-30", res.getString(string.d30)},
                    {utility.getDayNo("14"), res.getString(string.d40_chart), "D-40", res.getString(string.d40)},
                    {utility.getDayNo("15"), res.getString(string.d45_chart), "D-45", res.getString(string.d45)},
                    {utility.getDayNo("16"), res.getString(string.d60_chart), "D-60", res.getString(string.d60)}
            };

            Integer[] weight = new Integer[]{20, 2, 8, 2};
            // getCurrPosY gives the y just below the drawn table, which places the divider 20
            // below it.
            int currPosY = new DrawTable(mContext, contentWidth, 0, shodasaVarga, weight, true, true, printType, lang, canvas, margin, lineY + halfMargin).getCurrPosY();
            canvas.drawLine(margin, currPosY + 20, 595 - margin, currPosY + 20, pDivider);

            // The chart block is anchored to fixed positions, not to currPosY. With margin 20, the
            // chart top is 542 and the title baseline 532.
            int chartY = 582 - (margin * 2);
            int y1 = 572 - (margin * 2);

            // The right column starts 15 past the 260-wide left column.
            int x1 = margin + 275;
            // margin + 130 is the centre of the left column.
            canvas.drawText(chart, margin + 260 / 2f, y1, paint);

            y1 += margin;
            // The verse resource must split into at least two lines on "\n".
            String[] verseArr2 = mContext.getResources().getString(string.kundali_sloka2).toUpperCase().split("\n");

            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setTextSize(14);

            p.setTextAlign(Paint.Align.CENTER);
            // printType 0 prints the verse in black, any other value in red.
            p.setColor(ColorResources.getColor(mContext, printType == 0 ? color.pdBlack : color.pdRed));

            // Get the height that will be needed to draw the text
            float textHeight = p.descent() - p.ascent();
            y1 = y1 + 7;
            int boundsHeight = (int) textHeight;
            // The first verse line lands one text height below y1, and the second one line height
            // plus 2 lower.
            int verseY = 2 * boundsHeight + y1;
            canvas.drawText(verseArr2[0], x1 + 260 / 2f, verseY - textHeight, p);
            canvas.drawText(verseArr2[1], x1 + 260 / 2f, verseY + 2 + boundsHeight - textHeight, p);
            // margin + 260 + 130 + 15 is the centre of the right column.
            canvas.drawText(table, margin + 260 + 260 / 2f + 15, 687 - (margin * 2), paint);

            // draw left chart
            setMapdata(lagnaTotalDeg, divisionalChart1, false);
            // The moon-sign and nakshatra fields are passed one lower than they are stored.
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, chartY, true, false, lagnaTotalDeg);
            String[][] info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart1);

            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, 697 - (margin * 2));
        } else {
            // varga variant 2: three divisional charts, each with its table
            float halfChart = 260 / 2f;
            // Title x values are column centres: margin + 130 on the left, margin + 405 on the
            // right.
            float leftTitleX = margin + halfChart;
            float rightTitleX = margin + 260 + halfChart + 15;
            canvas.drawText(chart, leftTitleX, y + 10, paint);
            canvas.drawText(table, rightTitleX, y + 10, paint);
            int y1 = y + 20;

            // draw top chart, its table on the right
            setMapdata(lagnaTotalDeg, divisionalChart1, false);
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, y1, true, false, lagnaTotalDeg);
            String[][] info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart1);
            int x1 = margin + 275;
            DrawTable topTable = new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, y1);
            // All three tables share the same weightage and come from the same getDChartInfo call,
            // so the top table's height is reused to place the other two.
            int tableHeight = topTable.getCurrPosY() - y1;
            int currPosY = topTable.getCurrPosY();
            // Puts the bottom table's end at 782. For example, tableHeight 200 gives bottomTableY
            // 582.
            int bottomTableY = 782 - tableHeight;
            // middle row is centred between the top table and the bottom table
            int middleCenterY = (bottomTableY - currPosY) / 2 + currPosY;
            // Centres the 260-high chart on the row. For example, currPosY 300 and bottomTableY
            // 582 give centre 441, chart top 311, and table top 441 - 100 + 5 = 346.
            int middleChartY = middleCenterY - 130;
            int middleTableY = middleCenterY - tableHeight / 2 + 5;

            // draw middle chart on the right, its table on the left; titles are rotated along the page edges
            setMapdata(lagnaTotalDeg, divisionalChart2, false);
            float chartTitleY = middleChartY + halfChart;
            // Each rotate is undone right after its text is drawn. An unbalanced pair would rotate
            // everything drawn after it. 575 sits in the right margin.
            canvas.rotate(90f, 575, chartTitleY);
            canvas.drawText(dhamsaChart, 575, chartTitleY, paint);
            canvas.rotate(-90f, 575, chartTitleY);
            // The table title sits 15 left of the margin, beside the middle table.
            float tableTitleX = margin - 15;
            float tableTitleY = tableHeight / 2f + middleTableY;
            canvas.rotate(90f, tableTitleX, tableTitleY);
            canvas.drawText(dhamsatitle1, tableTitleX, tableTitleY, paint);
            canvas.rotate(-90f, tableTitleX, tableTitleY);

            canvas.drawLine(x1, middleChartY - margin, 595 - margin, middleChartY - margin, pDivider);
            // middleCenterY + 130 is the chart's bottom edge, so the two rules frame the middle
            // chart by one margin. They span the right column only.
            canvas.drawLine(x1, middleCenterY + 130 + margin, 595 - margin, middleCenterY + 130 + margin, pDivider);

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, x1, middleChartY, true, false, lagnaTotalDeg);
            info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart2);
            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, margin, middleTableY);

            // draw bottom chart, its table on the right
            setMapdata(lagnaTotalDeg, divisionalChart3, false);
            // The bottom chart runs from 532 to 792, so its titles go underneath it at 812.
            canvas.drawText(d20chart, leftTitleX, 812, paint);
            canvas.drawText(d20title1, rightTitleX, 812, paint);
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, 532, true, false, lagnaTotalDeg);
            info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart3);

            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, bottomTableY);
        }
    }

}
