package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import helper.HtmlText;
import compat.ColorResources;

import java.util.ArrayList;
import java.util.Locale;

public class DrawChart {

    Context context;
    int centerType;
    int height, mxPos, myPos, width;
    PrefManager mPref;
    Resources res;
    String[] house;
    float rad3, rad2, rad1, rad11, ascRad, moonRad;
    ArrayMap<Integer, HouseInfo> houseinfo;
    int orgMoonHse, orgSunHse;
    int printType;
    ArrayMap<Integer, HouseInfo> houseInfoLagnaWheel;
    String[][] sudarsanBhabaArr;
    int moonSignIndex, starIndex;
    String le_asc;
    String[] le_star;
    String[] le_arr_planet;
    String lang;
    int textColor;
    int textSize, textSize1, offset;
    private Paint fillPaint, borderPaint;
    Utility utility;
    Boolean isPdf;

    public void drawSurdarsanChakra(Canvas canvas) {
        sudarsanBhabaArr = new String[][]{
                {"", "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_lagna_chart), "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_moon_chart), "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_sun_chart), "", "", "", "", "", "", "", "", "", ""}
        };

        // Radii scale with width. For width 400, rad3 ≈ 198.0, rad2 ≈ 186.0, rad1 ≈ 153.8 and
        // rad11 ≈ 51.3 + 3.8 = 55.1.
        rad3 = width / 2.02f;
        rad2 = width / 2.15f;
        rad1 = width / 2.60f;
        rad11 = (rad1) / 3 + (rad1 / 40);

        //for Lagna
        ascRad = 140;

        //For Moon
        moonRad = 210;

        init();
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
        borderPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
        // printType 0 is the monochrome style: white fill and black border replace the coloured
        // paints, and each ring below repeats this check.
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }

        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), width / 2.0F, borderPaint);

        //Sun Circle
        borderPaint.setColor(Color.BLACK);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3, borderPaint);

        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad2, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad2, borderPaint);

        //For Moon
        init();
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad, borderPaint);

        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));

        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        // The inner circle sits rad3 - rad2 inside moonRad, so the moon ring has the same
        // thickness as the outer sun ring (about 12 px at width 400).
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad - (rad3 - rad2), fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad - (rad3 - rad2), borderPaint);

        //For lagna
        init();
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad, borderPaint);

        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad - (rad3 - rad2), fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad - (rad3 - rad2), borderPaint);


        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setFilterBitmap(true);
        p.setAntiAlias(true);
        p.setColor(Color.DKGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 1.0F, p);
        // The six angles, taken modulo π, are 0, π/6, π/3, π/2, 2π/3 and 5π/6, so the directions
        // are evenly spaced 30° apart.
        canvas.drawLine((float) a_2.A((Math.PI / 2), rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY((Math.PI / 2), rad3, myPos + (height / 2.0F)), (float) a_2
                .a((Math.PI / 2), rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY((Math.PI / 2), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) a_2.A((Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY((Math.PI / 3), rad3, myPos + (height / 2.0F)), (float) a_2
                .a((Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY((Math.PI / 3), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) a_2.A(-(Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY(-(Math.PI / 3), rad3, myPos + (height / 2.0F)), (float) a_2
                .a(-(Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY(-(Math.PI / 3), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) a_2.A(Math.PI / 6, rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY(Math.PI / 6, rad3, myPos + (height / 2.0F)), (float) a_2
                .a(Math.PI / 6, rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY(Math.PI / 6, rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) a_2.A(-(Math.PI / 6), rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY(-(Math.PI / 6), rad3, myPos + (height / 2.0F)), (float) a_2
                .a(-(Math.PI / 6), rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY(-(Math.PI / 6), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) a_2.A(Math.PI, rad3, mxPos + (width / 2.0F)), (float) HtmlText
                .lineStartY(Math.PI, rad3, myPos + (height / 2.0F)), (float) a_2
                .a(Math.PI, rad3, mxPos + (width / 2.0F)), (float) HtmlText.lineEndY(Math.PI, rad3, myPos + (height / 2.0F)), p);

        drawDegLines((rad3 - rad2) / 4, canvas, rad2, ColorResources.getColor(context, ResourceIds.color.pdYellow1), ColorResources.getColor(context, ResourceIds.color.pdYellow));
        drawDegLines((rad3 - rad2) / 4, canvas, moonRad - (rad3 - rad2), ColorResources.getColor(context, ResourceIds.color.pdYellow1), ColorResources.getColor(context, ResourceIds.color.pdYellow));
        drawDegLines((rad3 - rad2) / 4, canvas, ascRad - (rad3 - rad2), ColorResources.getColor(context, ResourceIds.color.pdYellow1), ColorResources.getColor(context, ResourceIds.color.pdYellow));

        fillPaint.setColor(Color.WHITE);
        // A white centre disc of radius rad3 / 6 is painted over the lines so the rashi and star
        // text drawn next stays readable.
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3 / 6, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3 / 6, borderPaint);


        String[] le_arr_rasi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
        String rasi = a_2.k(moonSignIndex, 1, new StringBuilder(""), utility);
        String nakshatra = a_2.k(starIndex, 1, new StringBuilder(""), utility);

        // The divider runs from rad3 / 12 left to rad3 / 12 right of centre, spanning the full
        // width of the centre disc.
        canvas.drawLine(mxPos + (width / 2.0F) - (rad3 / 12), myPos + (width / 2.0F), mxPos + (width / 2.0F) + (rad3 / 12), myPos + (width / 2.0F), p);
        drawRashiAndStar(canvas, ((rad3) / 6)
                , 3, HtmlText.concat(new StringBuilder(), le_arr_rasi[moonSignIndex], "-", rasi), HtmlText.concat(new StringBuilder(), le_star[starIndex], "-", nakshatra), centerType);

        // These stay -1 if no house lists planet "1" (moon) or "0" (sun). If several houses match,
        // the last one found wins.
        orgMoonHse = -1;
        orgSunHse = -1;


        // Keys 0 to 11 must all be present, because ArrayMap.get returns null for a missing key
        // and the next line would throw.
        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseinfo.get(i);
            if (houseInfo.planetIndexList != null && houseInfo.planetIndexList.contains("1")) {
                orgMoonHse = houseinfo.get(i).houseno;
            }

            if (houseInfo.planetIndexList != null && houseInfo.planetIndexList.contains("0")) {
                orgSunHse = houseinfo.get(i).houseno;
            }

        }

        ArrayMap<Integer, HouseInfo> moonHouse = new ArrayMap<Integer, HouseInfo>();
        ArrayMap<Integer, HouseInfo> sunHouse = new ArrayMap<Integer, HouseInfo>();

        for (int i = 0; i < 12; i++) {
            moonHouse.put(i, houseInfoLagnaWheel.get(i).clone());
            sunHouse.put(i, houseInfoLagnaWheel.get(i).clone());
        }

        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseInfoLagnaWheel.get(i).clone();
            HouseInfo houseVal = houseInfo.clone();

            // This renumbers houses so the moon's house becomes 0, wrapping modulo 12. With
            // orgMoonHse 4, house 7 becomes 3 and house 2 becomes 12 - (4 - 2) = 10.
            if (houseInfo.houseno >= orgMoonHse) {
                moonHouse.get(i).houseno = houseInfo.houseno - orgMoonHse;
            } else if (houseInfo.houseno < orgMoonHse) {
                moonHouse.get(i).houseno = 12 - (orgMoonHse - houseInfo.houseno);
            }

            houseVal.houseno = moonHouse.get(i).houseno;


            // The copy carrying the new number is stored under that number as its key, so the map
            // is read by moon-relative house.
            moonHouse.put(moonHouse.get(i).houseno, houseVal);
        }

        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseInfoLagnaWheel.get(i).clone();
            HouseInfo houseVal = houseInfo.clone();

            // This is the same modulo 12 renumbering as the moon loop, this time relative to the
            // sun's house.
            if (houseInfo.houseno >= orgSunHse) {
                sunHouse.get(i).houseno = houseInfo.houseno - orgSunHse;
            } else if (houseInfo.houseno < orgSunHse) {
                sunHouse.get(i).houseno = 12 - (orgSunHse - houseInfo.houseno);
            }

            houseVal.houseno = sunHouse.get(i).houseno;

            sunHouse.put(sunHouse.get(i).houseno, houseVal);
        }

        sudarsanHouseText(canvas, rad3 / 4, house, true, houseInfoLagnaWheel, moonHouse, sunHouse);

        /*****sudarsan header*********/
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        int textColor1 = textColor;
        p1.setColor(textColor1);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);
        String header = res.getString(ResourceIds.string.l_sudarsan_details);
        // The header sits 40 px below the chart and the table starts 10 px below it.
        canvas.drawText(header, mxPos + width / 2.0F, myPos + height + 40, p1);
        // These three arrays each have 11 entries, one per column, matching the 11 cells in every
        // row of sudarsanBhabaArr.
        Integer weights[] = new Integer[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2};
        Integer widthBasis[] = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer aligns[] = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        new DrawTable(context, width, 0, sudarsanBhabaArr, weights, widthBasis, aligns, Boolean.TRUE, Boolean.TRUE, printType, lang, canvas, mxPos, myPos + height + 50);
    }

    //for placing value in house
    public void drawTextval(Canvas canvas, double rad, int houseNo, int radNext, String rasi, String arrDegVal, int pColor) {
        // Locale.ENGLISH keeps the upper-casing independent of the device locale.
        arrDegVal = arrDegVal.toUpperCase(Locale.ENGLISH);
        rasi = rasi.toUpperCase(Locale.ENGLISH);

        Paint pTextPath = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        pTextPath.setStyle(Paint.Style.FILL);
        pTextPath.setTypeface(Typeface.DEFAULT_BOLD);
        // English text is sized with textSize1 converted through dpToPx. Other languages use
        // textSize as a raw pixel value.
        if(mPref.isEnglishVersion() || lang.contains("en")) {
            pTextPath.setTextSize(utility.dpToPx(isPdf,textSize1));
        }else {
            pTextPath.setTextSize(textSize);
        }
        pTextPath.setColor(pColor);
        if (printType == 0) {
            pTextPath.setColor(Color.BLACK);
        }

        Paint pTextPath1 = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);

        Rect bounds = new Rect();
        pTextPath1.setTextSize(textSize);
        pTextPath1.getTextBounds(arrDegVal + "-" + rasi, 0, (arrDegVal + "-" + rasi).length(), bounds);
        // This local width is the text width in pixels. It shadows the field, which is why the
        // path below uses this.width.
        final int width = bounds.width();

        Path path = new Path();
        path.addCircle(mxPos + (this.width / 2.0F), myPos + (height / 2.0F), (float) rad, Path.Direction.CW);
        // The arc offset centres the text in its house. Half a house (πr/12), plus houseNo house
        // arcs (2πr/12 each), minus half the text width. For rad 100 and houseNo 2, that is 26.18
        // + 104.72 = 130.9 minus half the width.
        canvas.drawTextOnPath(TextHelper.concat3(arrDegVal, "-", rasi), path, (float) (((Math.PI * rad) / 12) + ((2 * Math.PI * rad) / 12) * houseNo - width / 2), offset, pTextPath);

    }

    //For placing value in lagna
    public void drawplanetval(ArrayList<PlanetDegRashiDrawInfo> arrDegRashi, Canvas canvas, float rad, float rad1) {

        String longName;
        int count = 1;
        for (PlanetDegRashiDrawInfo pdRashiInfo : arrDegRashi) {
            // The second argument is 30 - remDeg, the degrees left in the 30° sign.
            drawPlanetDotAndLine(canvas, pdRashiInfo.houseDeg, 30 - pdRashiInfo.remDeg, pdRashiInfo.planetType, rad, rad1);

            // planetType 0 is the ascendant. Other types index le_arr_planet at planetType - 1, so
            // type 1 reads entry 0.
            if (pdRashiInfo.planetType != 0) {
                longName = le_arr_planet[pdRashiInfo.planetType - 1];
            } else {
                longName = le_asc;
            }

            if(mPref.isEnglishVersion() || lang.contains("en")) {
                // English labels are cut to at most four characters and upper-cased to fit the
                // wheel.
                if(longName.length() > 4) {
                    longName = longName.substring(0, 4);
                }
                longName = longName.toUpperCase(Locale.ENGLISH);
            }


            // count is the 1-based position of this entry in arrDegRashi, passed together with the
            // list size.
            drawPlanetDegreeAndRashi(pdRashiInfo.houseDeg, pdRashiInfo.remDeg, longName, canvas, pdRashiInfo.rashiIndex, arrDegRashi.size(), count, pdRashiInfo.planetType, 5, rad);
            count++;
        }

    }



}
