package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;
import compat.ColorResources;

public class KundaliPdfReportFrag extends androidx.fragment.app.z_2 {
    private MainActivity mContext;
    private String lang;
    private int lineHeight;
    private final TreeMap<Integer, String> hmKundaliInfo = new TreeMap<>();
    private int nakshetraKundali;
    private int moonSignKundali;
    private int selDate, selMonth, selYear, selHour, selMin;
    private Resources res;
    private Paint pDivider;

    private int chartType;
    private ArrayMap<Integer, HouseInfo> houseinfosMap = null;
    private ArrayList<PlanetData2> planetDataList;
    private double lagnaTotalDeg;
    private int textColor;
    private int printType;
    private String kundaliPart1;

    public void pdfPage01(Canvas mCanvas, int mLeft, int mTop, Paint pTextN) {
        int fs = 10;
        int chartYPaddingTop = 30;
        //Title
        Paint pTitleMangal = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitleMangal.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));
        pTitleMangal.setTextSize(fs);
        pTitleMangal.setTypeface(Typeface.DEFAULT_BOLD);
        Rect rectTitleD = new Rect();
        // drawText draws only a single line, so line separators become spaces.
        String mantraStr = res.getString(ResourceIds.string.l_mangala_sholka).replaceAll(System.lineSeparator(), " ");
        pTitleMangal.getTextBounds(mantraStr, 0, mantraStr.length(), rectTitleD);
        float xPositionTitleD = (mCanvas.getWidth() - pTitleMangal.measureText(mantraStr)) / 2f;
        mCanvas.drawText(mantraStr, xPositionTitleD, mTop, pTitleMangal);

        Paint pTextS = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTextS.setColor(textColor);
        pTextS.setTextSize(fs);

        // Line height is the text height plus a fifth of it, using integer division. For example,
        // a height of 12 gives 12 + 2 = 14.
        int textHeightN = (int) (pTextS.descent() - pTextS.ascent());
        lineHeight = textHeightN + (textHeightN / 5);
        if (lang.contains("or")) {
            // wraptext returns the y just below the wrapped text. The divider goes there, and the
            // chart titles go 17 below it.
            int wrappedTextHeightOr = wraptext(kundaliPart1, pTextS, mCanvas, mLeft, mTop + 5 + lineHeight, lineHeight, 535);
            // 595 is used as the page width, so 595 - mLeft mirrors the left margin.
            mCanvas.drawLine(mLeft, wrappedTextHeightOr, (595 - mLeft), wrappedTextHeightOr, pTextN);
            chartYPaddingTop = wrappedTextHeightOr + 17;
        } else {
            mCanvas.drawLine(mLeft, (mTop + 10), (595 - mLeft), (mTop + 10), pTextN);
            chartYPaddingTop = mTop + chartYPaddingTop;
        }

        int chartWidth = 250, halfChartWidth = chartWidth / 2;
        mCanvas.drawText(res.getString(ResourceIds.string.l_kundali_lagna_chart).toUpperCase(), (mLeft + halfChartWidth), chartYPaddingTop, pTextN);
        mCanvas.drawText(res.getString(ResourceIds.string.l_nabasma_chart).toUpperCase(), (mLeft + chartWidth + halfChartWidth + 35), chartYPaddingTop, pTextN);

        chartYPaddingTop += 5;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        boolean isLagnaChart = chartType == 0;
        // Moon sign and nakshatra are stored 1-based and passed 0-based.
        new DrawChart(mContext, chartWidth, chartWidth, planetDataList, houseinfosMap, cal, false, isLagnaChart ? 1 : 0, chartType, (moonSignKundali - 1), (nakshetraKundali - 1),
                printType, lang, mCanvas, mLeft, chartYPaddingTop, true, true, lagnaTotalDeg);

        // pTextN is the caller's paint, so its stroke width is restored after the thin divider.
        float oldPaintWidth = pTextN.getStrokeWidth();
        pTextN.setStrokeWidth(0.5f);
        float startXDivider = (595 / 2f), startYDivider = chartYPaddingTop;
        float stopYDivider = chartYPaddingTop + chartWidth;
        mCanvas.drawLine(startXDivider, startYDivider, startXDivider, stopYDivider, pTextN);
        pTextN.setStrokeWidth(oldPaintWidth);


        // The second chart is drawn after this call with 9, and the table is drawn after the later
        // call with 1.
        setMapdata(lagnaTotalDeg, 9, false);
        new DrawChart(mContext, chartWidth, chartWidth, planetDataList, houseinfosMap, cal, false, 0, chartType, (moonSignKundali - 1), (nakshetraKundali - 1),
                printType, lang, mCanvas, (mLeft + chartWidth + 35), chartYPaddingTop, true, false, lagnaTotalDeg);

        // For "or", the table starts 15 below the charts instead of 30.
        int yPadding = lang.equals("or") ? chartYPaddingTop + (chartWidth + 15) : chartYPaddingTop + (chartWidth + 30);

        //DrawTable
        setMapdata(lagnaTotalDeg, 1, false);
        String[][] planetInfoArrWithHeader = getPlanetInfo(false);
        String[][] planetInfoArr = slice2DArray(planetInfoArrWithHeader, 0, planetInfoArrWithHeader.length-1, 0, planetInfoArrWithHeader[0].length-3);
        Integer[] rowWidthPlanet = { 35, 25, 25, 18, 35, 25, 18, 34, 30, 25 };
        Integer[] BOLD_HEADER_ROW_COL = { 1, 1, 1, 2, 1, 1, 2, 2, 1, 1 };
        Integer[] colStylePlanet = { 1, 1, 1, 2, 1, 1, 2, 2, 1, 1 };
        Boolean isHeaderRow = true, isHeaderCol = true;
        String strBakriPalus  = res.getString( ResourceIds.string.l_bakri_asta).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u25B3";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_mool).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u21E7";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_exa).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u21E9";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_deb).toUpperCase(Locale.ENGLISH);
        String lagnaPlanetsTable = res.getString( ResourceIds.string.l_lagna_planets_table).toUpperCase(Locale.ENGLISH);
        String title = lagnaPlanetsTable + " (" + strBakriPalus + ")";
        mCanvas.drawLine(mLeft, yPadding, (595 - mLeft), yPadding, pTextN);
        mCanvas.drawText(title, (595 / 2f), yPadding+20, pTextN);
        // The bold typeface stays on pTextN for later titles and for the caller.
        pTextN.setTypeface(Typeface.DEFAULT_BOLD);
        DrawTable dtPlanet = new DrawTable(mContext, 535, 0, planetInfoArr, rowWidthPlanet, BOLD_HEADER_ROW_COL, colStylePlanet, isHeaderRow, isHeaderCol, printType, lang, mCanvas, mLeft, yPadding + 30);
        int currentYPosition = dtPlanet.getCurrPosY();

        currentYPosition = dtPlanet.getCurrPosY();
        currentYPosition = (!lang.equals("or")) ? currentYPosition + 50 : currentYPosition + 25;

        title = res.getString( ResourceIds.string.l_kundali_info_title).toUpperCase();
        // The title baseline sits 3 above currentYPosition, between a divider 16 above it and one
        // 1 below it.
        mCanvas.drawLine(mLeft, (currentYPosition-16), (595 - mLeft), (currentYPosition-16), pDivider);
        mCanvas.drawText(title, (595 / 2f), (currentYPosition-3), pTextN);
        mCanvas.drawLine(mLeft, (currentYPosition+1), (595 - mLeft), (currentYPosition+1), pDivider);

        ArrayList<String> alKundaliInfo = new ArrayList<>(hmKundaliInfo.values());
        String[][] singleColTable = new String[11][2];
        int KundaliInfoRowCount = 0;
        int KundaliKV_Pair = 0;
        currentYPosition += 10;
        // Columns are filled in the TreeMap's ascending key order, so the key sets where an entry
        // lands. A column is drawn only once it reaches its row count; each column sits 180 to the
        // right of the previous one.
        for (String strKV : alKundaliInfo) {
            // The pipe is escaped because split takes a regex. Each value must contain a "|", or
            // reading arrKV[1] throws.
            String[] arrKV = strKV.split("\\|");
            String key = arrKV[0], val = arrKV[1];
            // the third column holds 8 rows, every other column 11
            int singleColTableMaxRowCount = KundaliKV_Pair == 2 ? 8 : 11;
            // A fresh array is allocated at the start of each column, because the third column is
            // shorter (8 rows against 11).
            if(KundaliInfoRowCount==0) singleColTable = new String[singleColTableMaxRowCount][2];
            singleColTable[KundaliInfoRowCount][0] = key;
            singleColTable[KundaliInfoRowCount][1] = val;
            if(KundaliInfoRowCount==singleColTableMaxRowCount - 1){
                int KundaliInfoTableWidth = 175;
                Integer[] rowWidth = {1, 1};
                isHeaderRow = false;
                isHeaderCol = true;
                // Columns are 175 wide at a 180 step, leaving a 5 gap. For example, the third
                // column starts at mLeft + 360.
                new DrawTable(mContext, KundaliInfoTableWidth, 0, singleColTable, rowWidth, isHeaderRow, isHeaderCol, printType, lang, mCanvas, (mLeft + (KundaliKV_Pair * 180)), currentYPosition);
                KundaliKV_Pair++;
                KundaliInfoRowCount = 0;
            } else {
                KundaliInfoRowCount += 1;
            }
        }
    }
}
