package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import compat.ColorResources;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

// Page drawing code for the Ashtak Varga pages of the PDF report.
public class KundaliPdfReportFrag extends Fragment {
    private double lagnaTotalDeg;
    /**
     * Holds planet names indexed by planetType - 1. It is used to prefix each per-planet table
     * caption.
     */
    private String[] le_arr_planet;
    private MainActivity mContext;
    private Paint pDivider;
    private ArrayList<PlanetData2> planetDataList;
    private Resources res;
    private int selDate;
    private int selHour;
    private int selMin;
    private int selMonth;
    private int selYear;
    private int textColor;

    public void pdfPageAstakVarga1(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        // This changes the caller's Paint, and the 13-point size stays in effect after this method
        // returns.
        pLine.setTextSize(13.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Every Paint created on these pages is anti-aliased.
        Paint pText = new Paint(1);
        pText.setColor(ColorResources.getColor(this.mContext, ResourceIds.color.pdRed));
        pText.setTextSize(10.0f);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextAlign(Paint.Align.CENTER);
        // Splitting on System.lineSeparator() gives "\n" on Android. The resource must hold at
        // least two lines, or textLines[1] throws.
        String[] textLines = this.res.getString(ResourceIds.string.l_mantra2).split(System.lineSeparator());
        float xPos = c.getWidth() / 2.0f;
        int startY = topMargin + 5;
        c.drawText(textLines[0], xPos, (float) startY, pText);
        startY += 15;
        c.drawText(textLines[1], xPos, (float) startY, pText);
        startY += 10;
        // 595 - margin is the right end of every divider on these pages. The titles drawn at
        // 297.5, half of 595, are therefore centred on the same span.
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 35;
        pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        StringBuilder sb = new StringBuilder();
        TextUtility.appendResource(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextUtility.buildWithResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        // drawHtmlContent returns the y below the text it drew, so the tables move down with the
        // length of the detail text.
        startY = drawHtmlContent(this.res.getString(ResourceIds.string.l_astak_varga_detail), c, margin, startY) + 20;
        Map<String, Map<Integer, String[][]>> map = rdata;
        tp.descent();
        tp.ascent();
        // Each page calls this before drawing any table, with the same arguments. A page can then
        // be rendered without relying on another page having run first.
        setMapdata(this.lagnaTotalDeg, 1, false);
        // Seconds are fixed at 0. Only the selected year, month, day, hour and minute reach the
        // tables.
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        // These arrays are identical except for the last entry, 4 in the first and 1 in the two
        // "_pash" arrays. They are passed together to each per-planet table.
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        String caption2 = this.res.getString(ResourceIds.string.l_ashtak_sarv_varga_tbl).toUpperCase();
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, this.pDivider);
        int startY2 = startY + margin;
        Integer[] sIndexes = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] sIndexes_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] sIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 1};

        // true marks the sarva table. The per-planet tables below pass false and use the ten-entry
        // index arrays instead of these nine-entry ones.
        drawTableChart1(Boolean.valueOf(true), caption2, map.get("sAshtakVarga").get(Integer.valueOf(0)), c, margin, startY2 + 10, 200, 200, sIndexes, sIndexes_pash, sIndexes2_pash, tp, pLine, 200, calender);
        // The first table's return value is not used. This position assumes the 200-high table
        // drawn 10 below startY2, plus one margin of spacing.
        int startY3 = startY2 + 210 + margin + 10;
        c.drawLine((float) margin, (float) startY3, (float) (595 - margin), (float) startY3, this.pDivider);
        sb = new StringBuilder();
        // planetType is treated as 1-based when indexing le_arr_planet, so a value of 0 or one
        // above the array length throws here. Page 1 uses planet entry 0, page 2 entries 1 to 3
        // and page 3 entries 4 to 6, so planetDataList must hold at least seven entries.
        sb.append(this.le_arr_planet[this.planetDataList.get(0).planetType - 1]).append(" ");
        String caption = TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb);

        // The "pAshtakVarga" map is keyed by the same 0-based position as planetDataList, so
        // caption and table stay paired. A missing key returns null and fails inside
        // drawTableChart1.
        drawTableChart1(Boolean.valueOf(false), caption, map.get("pAshtakVarga").get(Integer.valueOf(0)), c, margin, startY3 + margin, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }

    public void pdfPageAstakVarga2(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        Paint pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        // The caller's Paint is changed here too, so the size matches page 1 whichever page is
        // drawn first.
        pLine.setTextSize(13.0f);
        int startY = topMargin + 10;
        StringBuilder sb = new StringBuilder();
        TextUtility.appendResource(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextUtility.buildWithResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 25;
        tp.descent();
        tp.ascent();
        setMapdata(this.lagnaTotalDeg, 1, false);
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        float xPos = (float) margin;
        float xEnd = (float) (595 - margin);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(1).planetType - 1]).append(" ");
        int yPos = drawTableChart1(Boolean.valueOf(false), TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(1)), c, margin, startY, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        // drawTableChart1 returns the y where its table ends. The divider goes 30 below that and
        // the next table starts 50 below, leaving 20 between the divider and the next caption.
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(2).planetType - 1]).append(" ");
        yPos = drawTableChart1(Boolean.valueOf(false), TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(2)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(3).planetType - 1]).append(" ");
        drawTableChart1(Boolean.valueOf(false), TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(3)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }

    public void pdfPageAstakVarga3(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        Paint pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        pLine.setTextSize(13.0f);
        int startY = topMargin + 10;
        StringBuilder sb = new StringBuilder();
        TextUtility.appendResource(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextUtility.buildWithResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 25;
        tp.descent();
        tp.ascent();
        setMapdata(this.lagnaTotalDeg, 1, false);
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        float xPos = (float) margin;
        float xEnd = (float) (595 - margin);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(4).planetType - 1]).append(" ");
        int yPos = drawTableChart1(Boolean.valueOf(false), TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(4)), c, margin, startY, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(5).planetType - 1]).append(" ");
        yPos = drawTableChart1(Boolean.valueOf(false), TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(5)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(6).planetType - 1]).append(" ");
        String caption2 = TextUtility.buildWithResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        drawTableChart1(Boolean.valueOf(false), caption2, rdata.get("pAshtakVarga").get(Integer.valueOf(6)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }
}
