package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import java.util.ArrayList;
import java.util.Map;
import compat.ColorResources;

public class KundaliPdfReportFrag extends Fragment {
    private Resources res;
    private int textColor;
    private boolean isEnglishVersion;

    private String[] le_arr_planet;
    private double lagnaDeg, lagnaTotalDeg;
    private int printType;
    private MainActivity mContext;

    private ArrayList<PlanetData2> planetDataList;
    private Paint pDivider;

    private String lang;

    /*************************
     *
     * Drusti
     *
     *************************/
    // 595 is the A4 page width in PDF points.
    public void pdfPageDristi(Canvas canvas, int pad, int start, Paint pLine, Paint pdfPint, Map<String, Map<Integer, String[][]>> mapHaa) {

        // This changes the caller's paint, so the new text size stays in effect after this method
        // returns.
        pLine.setTextSize(13);

       Paint  pMantra = new Paint(Paint.ANTI_ALIAS_FLAG);
        pMantra.setColor(ColorResources.getColor(mContext, R.color.pdRed));
        pMantra.setTextSize(10);
        pMantra.setTypeface(Typeface.DEFAULT_BOLD);
        pMantra.setTextAlign(Paint.Align.CENTER);

        String mantrra = res.getString(R.string.l_mantra2);
        // The string must hold at least two lines separated by the platform line separator,
        // because only array[0] and array[1] are drawn and a single-line string throws here.
        String[] array = mantrra.split(System.lineSeparator());
        float cenX = canvas.getWidth() / 2f;
        // The two mantra lines sit at start+5 and start+20, so the divider at start+30 clears the
        // second line.
        canvas.drawText(array[0], cenX, start + 5, pMantra);
        canvas.drawText(array[1], cenX, start + 20, pMantra);

        setMapdata(lagnaTotalDeg, 1, false);
        ArrayMap houseMapData = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);

        canvas.drawLine(pad, start + 30, 595 - pad, start + 30, pLine);

        // Write Report Title
        int currentY = start + 65;

        // Drusti Detail
        Paint pSubHeader = new Paint(Paint.ANTI_ALIAS_FLAG);
        pSubHeader.setColor(textColor);
        pSubHeader.setTypeface(Typeface.DEFAULT_BOLD);
        pSubHeader.setTextSize(15);
        pSubHeader.setTextAlign(Paint.Align.CENTER);

        Paint pSubText = new Paint(Paint.ANTI_ALIAS_FLAG);
        pSubText.setTextSize(12);
        pSubText.setTextAlign(Paint.Align.CENTER);
        pSubText.setTypeface(Typeface.DEFAULT);
        pSubText.setColor(textColor);

        StringBuilder sbDrusti = new StringBuilder();
        sbDrusti.append(res.getString(R.string.l_drusti_planet)).append(" / ");
        sbDrusti.append(res.getString(R.string.l_drusti_rasi));
        canvas.drawText(sbDrusti.toString(), 595 / 2f, currentY , pSubHeader);


        String infoDrusti = res.getString(R.string.l_dristi_detail);
        // The returned value is used as the y where the HTML block ended, and the next section
        // starts 20 points below it.
        int h = drawHtmlContent(infoDrusti, canvas, pad, currentY + 10);
        currentY = h + 20;


        String[] arrRasiWithSymbol;
        // Short-circuit order matters: lang is only read when isEnglishVersion is false, and it
        // must be non-null in that case.
        if(isEnglishVersion  || lang.contains("en")){
            arrRasiWithSymbol = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
        }else {
            arrRasiWithSymbol = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        }
        // There are 13 rows: the header row, then one row for each of the 12 rasi indices.
        String[][] drustiRasi = new String[13][];

        String[] gTitles = new String[2];
        gTitles[0] = res.getStringArray(R.array.l_arr_drusti)[0];
        gTitles[1] = res.getStringArray(R.array.l_arr_drusti)[1];
        drustiRasi[0] = gTitles;
        // A fresh array is allocated before each row, so no two rows of drustiRasi share the same
        // String[].
        gTitles = new String[2];


        String[] gTitles2 = res.getStringArray(R.array.l_arr_drusti_rasi_planet);


        String[] arrRasiSym = mContext.getResources().getStringArray(R.array.l_arr_rasi_sym);
        String[] arrPlanetsSym = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);

        // This needs at least five entries, one header for each column of the drustiPlanet table.
        // gTitles2 needs two entries for the two columns of drustiRasiPlanet.
        String[] arrDrustiPlanet = res.getStringArray(R.array.l_arr_drusti_planet);

        // The targets follow index i mod 3. For 0, they are the three indices that are 1 mod 3,
        // except i+1. For 1, they are the three indices that are 0 mod 3, except i-1. For 2, they
        // are the other three indices that are 2 mod 3. For example, 0 gives 4,7,10; 4 gives
        // 6,9,0; 5 gives 8,11,2.
        gTitles[0] = arrRasiSym[0] + arrRasiWithSymbol[0];
        gTitles[1] = arrRasiWithSymbol[4] + "," + arrRasiWithSymbol[7] +"," + arrRasiWithSymbol[10];
        drustiRasi[1] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[1] + arrRasiWithSymbol[1];
        gTitles[1] = arrRasiWithSymbol[3] + "," + arrRasiWithSymbol[6] +"," + arrRasiWithSymbol[9];
        drustiRasi[2] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[2] + arrRasiWithSymbol[2];
        gTitles[1] = arrRasiWithSymbol[5] + "," + arrRasiWithSymbol[8] +"," + arrRasiWithSymbol[11];
        drustiRasi[3] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[3] + arrRasiWithSymbol[3];
        gTitles[1] = arrRasiWithSymbol[7] + "," + arrRasiWithSymbol[10] +"," + arrRasiWithSymbol[1];
        drustiRasi[4] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[4] + arrRasiWithSymbol[4];
        gTitles[1] = arrRasiWithSymbol[6] + "," + arrRasiWithSymbol[9] +"," + arrRasiWithSymbol[0];
        drustiRasi[5] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[5] + arrRasiWithSymbol[5];
        gTitles[1] = arrRasiWithSymbol[8] + "," + arrRasiWithSymbol[11] +"," + arrRasiWithSymbol[2];
        drustiRasi[6] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[6] + arrRasiWithSymbol[6];
        gTitles[1] = arrRasiWithSymbol[10] + "," + arrRasiWithSymbol[1] +"," + arrRasiWithSymbol[4];
        drustiRasi[7] = gTitles;


        gTitles = new String[2];
        gTitles[0] = arrRasiSym[7] + arrRasiWithSymbol[7];
        gTitles[1] = arrRasiWithSymbol[9] + "," + arrRasiWithSymbol[0] +"," + arrRasiWithSymbol[3];
        drustiRasi[8] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[8] + arrRasiWithSymbol[8];
        gTitles[1] = arrRasiWithSymbol[11] + "," + arrRasiWithSymbol[2] +"," + arrRasiWithSymbol[5];
        drustiRasi[9] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[9] + arrRasiWithSymbol[9];
        gTitles[1] = arrRasiWithSymbol[1] + "," + arrRasiWithSymbol[4] +"," + arrRasiWithSymbol[7];
        drustiRasi[10] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[10] + arrRasiWithSymbol[10];
        gTitles[1] = arrRasiWithSymbol[0] + "," + arrRasiWithSymbol[3] +"," + arrRasiWithSymbol[6];
        drustiRasi[11] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[11] + arrRasiWithSymbol[11];
        gTitles[1] = arrRasiWithSymbol[2] + "," + arrRasiWithSymbol[5] +"," + arrRasiWithSymbol[8];
        drustiRasi[12] = gTitles;



        // Drusti Planet
        String[][] drustiPlanet = new String[][]{
                {arrDrustiPlanet[0], arrDrustiPlanet[1], arrDrustiPlanet[2], arrDrustiPlanet[3], arrDrustiPlanet[4]},
                {arrPlanetsSym[0] + le_arr_planet[0], getDrustiPlanet(houseMapData, new Integer[]{7}, 0), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 0), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 0), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 0)},
                {arrPlanetsSym[1] + le_arr_planet[1], getDrustiPlanet(houseMapData, new Integer[]{7}, 1), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 1), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 1), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 1)},
                {arrPlanetsSym[2] + le_arr_planet[2], getDrustiPlanet(houseMapData, new Integer[]{7}, 3), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 3), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 3), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 3)},
                {arrPlanetsSym[3] + le_arr_planet[3], getDrustiPlanet(houseMapData, new Integer[]{7}, 5), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 5), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 5), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 5)},
                {arrPlanetsSym[4] + le_arr_planet[4], getDrustiPlanet(houseMapData, new Integer[]{4,7,8}, 2), "", getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 2), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 2)},
                {arrPlanetsSym[5] + le_arr_planet[5], getDrustiPlanet(houseMapData, new Integer[]{5,7,9}, 4), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 4), "", getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 4)},
                {arrPlanetsSym[6] + le_arr_planet[6], getDrustiPlanet(houseMapData, new Integer[]{3,7,10}, 6), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 6), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 6), ""},
                {arrPlanetsSym[10] + le_arr_planet[10], getDrustiPlanet(houseMapData, new Integer[]{7}, 7), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 7), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 7), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 7)},
                {arrPlanetsSym[11] + le_arr_planet[11], getDrustiPlanet(houseMapData, new Integer[]{7}, 8), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 8), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 8), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 8)},
        };


        // Planet
        String[][] drustiRasiPlanet = {
                {gTitles2[0], gTitles2[1]},
                {arrPlanetsSym[0] + le_arr_planet[0], getDrustiRasiPlanet(houseMapData, (0))},
                {arrPlanetsSym[1] + le_arr_planet[1], getDrustiRasiPlanet(houseMapData, (1))},
                {arrPlanetsSym[2] + le_arr_planet[2], getDrustiRasiPlanet(houseMapData, (3))},
                {arrPlanetsSym[3] + le_arr_planet[3], getDrustiRasiPlanet(houseMapData, (5))},
                {arrPlanetsSym[4] + le_arr_planet[4], getDrustiRasiPlanet(houseMapData, (2))},
                {arrPlanetsSym[5] + le_arr_planet[5], getDrustiRasiPlanet(houseMapData, (4))},
                {arrPlanetsSym[6] + le_arr_planet[6], getDrustiRasiPlanet(houseMapData, (6))},
                {arrPlanetsSym[10] + le_arr_planet[10], getDrustiRasiPlanet(houseMapData, (7))},
                {arrPlanetsSym[11] + le_arr_planet[11], getDrustiRasiPlanet(houseMapData, (8))},
        };


        // This value is also the width of the left rasi table and the offset used to centre the
        // titles, not only a height.
        int heightOfText = 200;
        canvas.drawLine(pad, currentY, 595 - pad, currentY, pDivider);

        // Drusti Planet
        currentY = currentY + pad;
        canvas.drawText(res.getString(R.string.l_drusti_planet), (int) ((595 - pad * 2) / 2f), currentY + 10, pSubHeader);
        currentY += 20;



        // Drusti Planet table

        Integer[] colWidthPercentage = new Integer[]{4, 4, 4, 4, 2};
        Integer[] floatVal = new Integer[]{1, 1, 1, 1, 1};


        // The table spans the content width, 595 - 2*pad, with five column weights for its five
        // columns. In each planet row the label uses le_arr_planet/arrPlanetsSym indices 0–6, 10
        // and 11, while the lookup index passed to getDrustiPlanet runs 0,1,3,5,2,4,6,7,8. Reorder
        // both together. Three rows merge an extra house set into the first column and leave that
        // set's own column "".
        DrawTable drawDrustiPlanetTable = new DrawTable(mContext, 595 - pad*2, heightOfText,
                drustiPlanet, colWidthPercentage, floatVal, new Integer[]{1, 1, 1, 1, 1},
                true, true,
                printType,lang, canvas, pad, currentY);

        // The note is placed below the table's final y position, not below a fixed height.
        int currentYN = drawDrustiPlanetTable.getCurrPosY();
        currentYN += pad + 5;


        // Note on Drusti Planet
        String noteDrusti = res.getString(R.string.l_note_drusti_planet);
        int h2 = drawHtmlContent(noteDrusti, canvas, pad, currentYN);
        currentYN = h2 + 20;
        canvas.drawLine(pad, currentYN, 595 - pad, currentYN, pDivider);

        // Drusti Rasi
        currentYN = currentYN + 30;
        // This centres the title over the left table, which starts at pad and is heightOfText
        // wide. With pad = 20 the centre is x = 120.
        canvas.drawText(res.getString(R.string.l_drusti_rasi), pad + (int) (heightOfText / 2f), currentYN, pSubHeader);
        // This centres the title over the right table. With pad = 20 that table starts at 2*20 +
        // 200 = 240 and is 595 - 200 - 60 = 335 wide, so the centre is 240 + 167 = 407.
        canvas.drawText(res.getString(R.string.l_rasi_drusti_note), pad*2 + heightOfText + (int) ((595 - heightOfText - pad*3) / 2f), currentYN, pSubHeader);

        currentYN = currentYN + 10;
        // Both rasi tables reuse these two column weights, because each of their rows holds
        // exactly two cells.
        colWidthPercentage = new Integer[]{4, 2};
        new DrawTable(mContext, heightOfText, heightOfText,
                drustiRasi, colWidthPercentage, new Integer[]{1, 1}, new Integer[]{1, 1},
                true, true,
                printType,lang, canvas, pad, currentYN);


        // This is drawn at the same y as the left table, placed beside it with a gap of pad.
        // Neither table's bottom position is read afterwards.
        new DrawTable(mContext, 595 - heightOfText - pad*3, heightOfText,
                drustiRasiPlanet, colWidthPercentage, new Integer[]{1, 1}, new Integer[]{1, 1},
                true, true,
                printType,lang, canvas, pad*2 + heightOfText, currentYN);


    }
}
