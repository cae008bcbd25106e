package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PatakiHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import compat.ColorResources;

/**
 * Draws report pages onto a Canvas at fixed coordinates that assume a 595-wide page. The page
 * methods read birth data, planets and labels from fields that must be set before they are called.
 */
public class KundaliPdfReportFrag extends Fragment {

    private final int textSize;

    private MainActivity mContext;
    private Bundle bundleData;
    private Resources res;

    private String lang;
    private int selDate, selMonth, selYear, selHour, selMin;
    private int weekDay, lunarMonth, paksha, tithiKundali, nakshetraKundali, moonSignKundali;
    private int printType, textColor;
    private boolean isEnglishVersion;
    private double lagnaDeg, lagnaTotalDeg;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private ArrayList<PlanetData2> planetDataList;
    private int lineHeight, chartType;

    private Paint pDivider;

    private String janmaBara, janmaMasa, janmaTithi, janmaPakshya, janmaNakshetra, janmaRashi, le_janma_re_swababha;
    private String[] le_arr_char_as_bday, le_arr_char_as_bmasa, le_arr_char_as_btithi, le_arr_char_as_brashi, le_arr_char_as_bnakshetra;
    private String[] le_arr_planet;

    /**
     * Draws the pataki chart with its dosha table and remedy text, then a sloka, then the
     * karakansa chart and table.
     */
    public void pdfPage04(Canvas canvas, int x, int y, Paint p_divider) {
        int titleY = y + 10;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        int xOffset = 0;

        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);

        Paint pBounds = new Paint(Paint.ANTI_ALIAS_FLAG);
        pBounds.setColor(textColor);
        pBounds.setTextSize(12);
        pBounds.setTypeface(Typeface.DEFAULT_BOLD);

		/* 0 *************************************** pataki *******************************************/
        String chapTitle = res.getString(R.string.l_pataki);

        Rect bounds = new Rect();
        pBounds.getTextBounds(chapTitle, 0, chapTitle.length(), bounds);
        canvas.drawText(chapTitle, canvas.getWidth()/2f, titleY, pTitle);

        // line after chapter title
        int lineTop = y + 25;
        // The line runs from x to 595 - x, so both margins equal x.
        canvas.drawLine(x, lineTop, 595-x, lineTop, p_divider);
        /////////////////////////// chapter end ///////////////////////////////////

        /////////////////////////// chapter start ///////////////////////////////////
        /***************** starting position and size ************************************************/
        int kundliW = 250+10;
        int kundliH = 250+10;
        int left = x, top = y + 50;

        // This local shadows the houseinfosMap field, so pdfPage05 still draws from the field and
        // not from this map.
        ArrayMap<Integer, HouseInfo> houseinfosMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        // Key 0 must be present, otherwise hInfoLord is null and the next line throws.
        HouseInfo hInfoLord = houseinfosMap.get(0);
        int lagnaRashi = hInfoLord.rashi;
        // Indexed by lagna rashi, so rashi must be 0..11. Rashi 0 gives planet index 4, and rashi
        // 4 gives 0.
        int lagnaLord = (new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5})[lagnaRashi];
        int lagnaHouse = 0;
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            HouseInfo houseInfo = pair.getValue();
            if (houseInfo.planetListInt.contains(lagnaLord)) {
                lagnaHouse = houseInfo.houseno;
                break;
            }
        }

        ArrayMap<Integer, HouseInfo> houseinfoTemp = new ArrayMap<Integer, HouseInfo>();

        HouseInfo hInfo = houseinfosMap.get(0);
        lagnaRashi = hInfo.rashi;

        // Negative house keys wrap into 0..11, so -1 becomes 11 and -3 becomes 9. If both -1 and
        // 11 are present, the one put later wins.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            if(pair.getKey()>=0){
                houseinfoTemp.put(pair.getKey(), pair.getValue());
            } else {
                houseinfoTemp.put(12 - (0 - pair.getKey()), pair.getValue());
            }
        }
        // houseno is overwritten on the same HouseInfo objects that houseinfosMap holds, so both
        // maps now carry the wrapped numbers.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfoTemp.entrySet()) {
            pair.getValue().houseno = pair.getKey();
        }
        // The DrawChart instance is not kept, so any drawing has to happen during construction.
        new DrawChart(mContext, kundliW, kundliH, planetDataList, houseinfoTemp, cal, false, 4, 4, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, left, top , true, true, lagnaDeg);

        /************** table nibarana ********************/
        String table_caption = res.getString(R.string.l_risht_table);
        // The table column starts 270 right of the margin and is 265 wide, so it ends at x + 535.
        // With x = 30 that is 565, the right margin.
        xOffset = x+270;
        int width = 265;
        pBounds.getTextBounds(table_caption, 0, table_caption.length(), bounds);
        float tableCenterX = xOffset + width/2f;
        canvas.drawText(table_caption, tableCenterX, y+60, pTitle);

        PatakiHelper pHelper = PatakiHelper.getInstance(mContext);
        String[][] data = pHelper.getPatakiInfo(lang, isEnglishVersion, planetDataList, houseinfoTemp, lagnaRashi, true);

        Integer[] col_size = new Integer[]{10, 3, 3, 2};

        DrawTable drawTable = new DrawTable(mContext, width, 0, data, col_size, true, true, printType, lang, canvas, xOffset, y+70);

        // collect the dosha names of every row except the header
        ArrayList<String> kundaliDoshaArr = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            String[] strArr = data[i];
            // Row 0 is the header and is skipped. A cell holding only "," or nothing is also
            // skipped, and other cells are split on commas.
            if (!strArr[2].trim().equals(",") && !strArr[2].isEmpty() && !kundaliDoshaArr.contains(strArr[2]) && i != 0) {
                kundaliDoshaArr.addAll(new ArrayList<>(Arrays.asList(strArr[2].split(","))));
            }
        }

        // LinkedHashSet drops duplicates while keeping first-seen order. Names are not trimmed, so
        // " X" and "X" stay distinct.
        List<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(kundaliDoshaArr));
        String strNibarana = String.format(res.getString(R.string.l_risht_nibarana), TextUtils.join(",", listWithoutDuplicates));

        Paint pNibarana = new Paint(Paint.ANTI_ALIAS_FLAG);
        pNibarana.setColor(textColor);
        pNibarana.setTextSize(10);
        pNibarana.setTypeface(Typeface.DEFAULT);

        String[] strLines = wrapText(strNibarana, width, pNibarana);
        int startingYcor = drawTable.getCurrPosY() + 20;
        for (String s : strLines) {
            canvas.drawText(s, xOffset, startingYcor, pNibarana);
            // Each wrapped line advances by the text size plus the descent.
            startingYcor = (int) (pNibarana.descent() + pNibarana.getTextSize() + startingYcor);
        }
        // The divider never sits above y 425, so a short remedy text keeps the chart's space.
        // Longer text pushes the divider 10 below the last baseline.
        lineTop = startingYcor > 425 ? startingYcor + 10 : 425;

        canvas.drawLine(x, lineTop, 595-x, lineTop, pDivider);

        /////////////////////////// chapter end ///////////////////////////////////


        /////////////////////////// chapter start ///////////////////////////////////
        String[] dohaArray = this.mContext.getResources().getString(R.string.kundali_sloka4).toUpperCase().split("\n");
        // sloka
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(14); //sp
        paint.setTextAlign(Paint.Align.CENTER);
        if(printType==0) {
            paint.setColor(ColorResources.getColor(this.mContext, R.color.pdBlack));
        } else {
            paint.setColor(ColorResources.getColor(this.mContext, R.color.pdRed));
        }

        float height = paint.descent() - paint.ascent();
        int slokaTop = lineTop + 7;
        int lineH = (int) height;
        // Both sloka lines need dohaArray to have at least two entries. With a height of 18.6,
        // lineH is 18, so the first baseline is at slokaTop + 17.4 and the second is 20 below it.
        int slokaY = lineH * 2 + slokaTop;
        canvas.drawText(dohaArray[0], canvas.getWidth()/2f, slokaY - height, paint);
        canvas.drawText(dohaArray[1], canvas.getWidth()/2f, slokaY + 2 + lineH - height, paint);
        /////////////////////////// chapter end ///////////////////////////////////

        /////////////////////////// chapter start ///////////////////////////////////
        /**************upprapaksha table ********************/
        String[] arrPlanet = this.mContext.getResources().getStringArray(R.array.l_arr_planet);
        Integer[] tempcol_size = new Integer[] { 2, 2, 1, 2 };

        houseinfosMap = Helper.getInstance().getHouseMapData(lagnaDeg, 9, false, planetDataList, arrPlanet);
        // Only the first element of the karaka data is used, and it must be a Double.
        double karakaDegree = (Double) Helper.getInstance().getKarakaData(planetDataList).get(0);
        PlanetData2 karakaPlanet = null;
        // The last three list entries and planet types 8, 9, 10 and 12 are never candidates. Type
        // 11 is measured backwards within its sign, so 12.5 degrees into a sign counts as 17.5.
        // The first exact double match wins, so this degree must be computed exactly as
        // getKarakaData computes it.
        for (int j = 0; j < planetDataList.size() - 3; j++) {
            PlanetData2 planet = planetDataList.get(j);
            if (planet.planetType != 12 && planet.planetType != 10 && planet.planetType != 9 && planet.planetType != 8) {
                double degreePlanet = planet.planetAsDeg % 30.;
                degreePlanet = planet.planetType == 11 ? 30. - degreePlanet : degreePlanet;
                if (degreePlanet == karakaDegree) {
                    karakaPlanet = planet;
                    break;
                }
            }
        }

        // Both stay -1 when no planet matched the karaka degree, and the -1 rashi is then passed
        // on to getKarakansaChartInfo.
        int upraprakshaHouseno = -1;
        int upraprakshaRashi = -1;
        if (karakaPlanet != null) {
            for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
                HouseInfo houseInfo = pair.getValue();
                if (houseInfo.planetListInt.contains(karakaPlanet.planetIndex)) {
                    upraprakshaHouseno = pair.getValue().houseno;
                    upraprakshaRashi = houseInfo.rashi;
                    break;
                }
            }
        }

        // houses renumbered from the karaka planet's house, and each planet mapped to its house
        ArrayMap<Integer, HouseInfo> houseinfoTemp1 = new ArrayMap<Integer, HouseInfo>();
        ArrayMap<Integer, HouseInfo> tempHouseMap = new ArrayMap<Integer, HouseInfo>();
        // Rotates the house keys so the karaka planet's house becomes 0. Key k maps to k - h when
        // k >= h, else to 12 - (h - k). With h = 4, key 4 becomes 0, 11 becomes 7 and 2 becomes
        // 10.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            if (pair.getKey() >= upraprakshaHouseno) {
                houseinfoTemp1.put(pair.getKey() - upraprakshaHouseno, pair.getValue());
            } else {
                houseinfoTemp1.put(12 - (upraprakshaHouseno - pair.getKey()), pair.getValue());
            }

            // Maps each planet index to its house. A planet listed in two houses keeps the later
            // one.
            for(Integer planetIndex : pair.getValue().planetListInt) {
                tempHouseMap.put(planetIndex, pair.getValue());
            }
        }
        houseinfosMap.clear();

        // This rewrites houseno on the shared HouseInfo objects, so the values in tempHouseMap
        // carry the rotated numbers too.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfoTemp1.entrySet()) {
            pair.getValue().houseno = pair.getKey();
        }

        /***************** starting position and size ************************************************/
        kundliW = 250+10;
        kundliH = 250+10;
        int leftPadding = x;
        int doubleX = x*2;
        // Positions in this chapter are fixed offsets from 2x and do not depend on lineTop above.
        // With x = 30 the divider is at 477, the title at 512, the chart top at 522, the table
        // title at 627 and the table at 637.
        top = 582 - doubleX;

        new DrawChart(mContext, kundliW, kundliH, planetDataList, houseinfoTemp1, cal, false, 4, chartType, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, leftPadding, top , true, false, lagnaDeg);

        String[][] data1 = pHelper.getKarakansaChartInfo(lang, isEnglishVersion, planetDataList, houseinfoTemp1, tempHouseMap, upraprakshaRashi);

        width = 260;
        drawTable = new DrawTable(mContext, width, 0, data1, tempcol_size, true, true, printType, lang, canvas, xOffset, 697 - doubleX);

        // width is 260 here, which equals the chart width, so this title centres over the
        // karakansa chart and not over the table.
        canvas.drawText(res.getString(R.string.l_karakansa), leftPadding + width/2f, 572 - doubleX, pTitle);

        // sloka
        int slokaTop3 = x/2 + (567 - doubleX);
        dohaArray = this.mContext.getResources().getString(R.string.kundali_sloka3).toUpperCase().split("\n");
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(14); //sp
        paint.setTextAlign(Paint.Align.CENTER);
        if(printType==0) {
            paint.setColor(ColorResources.getColor(this.mContext, R.color.pdBlack));
        } else {
            paint.setColor(ColorResources.getColor(this.mContext, R.color.pdRed));
        }

        height = paint.descent() - paint.ascent();
        slokaTop3 += 7;
        lineH = (int) height;
        slokaY = lineH * 2 + slokaTop3;
        // This sloka centres over the table column, using the centre of the 265-wide first table.
        canvas.drawText(dohaArray[0], tableCenterX, slokaY - height, paint);
        canvas.drawText(dohaArray[1], tableCenterX, slokaY + 2 + lineH - height, paint);
        /////////////////////////// chapter 01 end ///////////////////////////////////

        // table title built from the karakansa and table labels
        StringBuilder docName = new StringBuilder();
        a_2.t(res, R.string.l_karakansa, docName, " ");
        canvas.drawText(a_2.l(res, R.string.l_table, docName), tableCenterX, 687 - doubleX, pTitle);

        lineTop = 537 - doubleX;
        canvas.drawLine(x, lineTop, 595-x, lineTop, pDivider);

    }

    public void pdfPage05(Canvas canvas, int x, int y, Paint p_divider) {

        /*********separating line******************/
        y = y + 20;
        canvas.drawLine(x, y, 595-x, y, p_divider);

        /////////////////////////// chapter 03 start ///////////////////////////////////
        y = y + 40;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);

        String[] strChapter = new String[3];

        strChapter[0] = "";
        strChapter[1] = res.getString(R.string.l_yoga_kundli);
        strChapter[2] = "";

        canvas.drawText(strChapter[1], canvas.getWidth()/2f, y, pTitle);

        //yoga
        int top = y + 15;
        // A 250-wide chart at x 172 has its centre at 297, the middle of the 595-wide page. It
        // draws from the houseinfosMap field and lagnaTotalDeg, not from the maps built in
        // pdfPage04.
        new DrawChart(mContext, 250, 250, planetDataList, houseinfosMap, cal, false, (chartType == 0 ? 1 : 0), chartType, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, 172, top , true, true, lagnaTotalDeg);

        DoshaAndYoga doshaAndYog = new DoshaAndYoga();
        ArrayList<String[]> kundaliArray = doshaAndYog.getKundaliDoshaList(bundleData, mContext);
        String[][] datanew = kundaliArray.toArray(new String[kundaliArray.size()][]);

        // Locale.ENGLISH keeps the upper-casing independent of the device locale.
        String yogaString = res.getString(R.string.l_joga).toUpperCase(Locale.ENGLISH);
        String resultString = res.getString(R.string.result).toUpperCase(Locale.ENGLISH);
        String reasonString = res.getString(R.string.l_reason).toUpperCase(Locale.ENGLISH);

        // One extra row is reserved for the column header at index 0.
        String[][] yogaKundaliList = new String[kundaliArray.size()+1][];
        String[] col_header = new String[3];
        col_header[0] = yogaString;
        col_header[1] = resultString;
        col_header[2] = reasonString;

        yogaKundaliList[0] = col_header;
        // The table starts 25 below the 250-high chart.
        y = (top+250) + 25; //kundali height
        int i=1;
        for(String[] strArr : datanew) {
            yogaKundaliList[i] = strArr;
            i++;
        }
        Integer[] col_size = new Integer[]{12, 2, 5};

        Integer[] col_MaxWidth = new Integer[]{1, 2, 1};
        Integer[] col_assignedSize = new Integer[]{1, 2, 1};
        new DrawTable(mContext, 500+35, 0, yogaKundaliList, col_size, col_MaxWidth, col_assignedSize, true, true, printType, lang, canvas, x, y);
        /////////////////////////// chapter 02 end ///////////////////////////////////

    }


    public void pdfPage06(Canvas canvas, int x, int y, Paint p_divider, Paint pTxt) {

        /*********separating line******************/
        y = y + 20;
        canvas.drawLine(x, y, 595-x, y, p_divider);

        // These arrays are re-read into the fields on every call.
        le_arr_char_as_bday = res.getStringArray(R.array.l_arr_char_as_bday);
        le_arr_char_as_bmasa = res.getStringArray(R.array.l_arr_char_as_bmasa);
        le_arr_char_as_btithi = res.getStringArray(R.array.l_arr_char_as_btithi);
        le_arr_char_as_brashi = res.getStringArray(R.array.l_arr_char_as_brashi);
        le_arr_char_as_bnakshetra = res.getStringArray(R.array.l_arr_char_as_bnakshetra);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(10); //sp

        int startingYcorrdiante = y + 25;

        int textHeight = (int) (paint.descent() - paint.ascent());
        // Line height is the text height plus a fifth, in integer steps, so 11 gives 13.
        lineHeight = textHeight / 5 + textHeight;

        String text3 = janmaBara + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        // weekDay is 1-based here, and 0 would throw.
        text3 = le_arr_char_as_bday[weekDay-1];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        // Each section takes the next baseline from wraptext and adds half a line before the next
        // heading.
        startingYcorrdiante += lineHeight/2;

        text3 = janmaMasa + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        // lunarMonth is used as a 0-based index.
        text3 = le_arr_char_as_bmasa[lunarMonth];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        startingYcorrdiante += lineHeight /2;

        text3 = janmaPakshya + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);
        // Paksha texts sit after the tithi texts, from index 16 on, so paksha 0 reads entry 16.
        text3 = le_arr_char_as_btithi[paksha+16];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

        // Maps the 1..30 tithi number onto text indices 0..15. Values 1..15 give 0..14, 16..29
        // give 0..13, and 30 gives 15. A value of 0 gives -1 and throws.
        int tithi=0;
        if(tithiKundali-1>=15 && tithiKundali!=30) {
            tithi = tithiKundali-16;
        } else if(tithiKundali==30) {
            tithi = 15;
        } else {
            tithi = tithiKundali-1;
        }

        startingYcorrdiante += lineHeight /2;
        text3 = janmaTithi + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        text3 = le_arr_char_as_btithi[tithi];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

        text3 = le_arr_char_as_brashi[moonSignKundali-1];
        // Html.fromHtml would turn <br/> into a line break, so the tags are swapped for a literal
        // marker first and reach wraptext as plain text.
        text3 = text3.replaceAll("<br/>", "_-_-_-_-");

        startingYcorrdiante += lineHeight /2;
        String rashiTitle = janmaRashi + "" + le_janma_re_swababha;
        canvas.drawText(rashiTitle, x, startingYcorrdiante, pTxt);

        text3 = Html.fromHtml(text3, Html.FROM_HTML_MODE_LEGACY).toString();
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        startingYcorrdiante += lineHeight / 2;

        text3 = janmaNakshetra + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        text3 = le_arr_char_as_bnakshetra[nakshetraKundali-1];
        // The last section's returned position is not needed.
        wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

    }

}
