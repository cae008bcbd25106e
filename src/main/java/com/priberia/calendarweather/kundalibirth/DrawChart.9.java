package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import text.HtmlText;
import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import compat.ColorResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the house data and text used when laying out the chart cells. Lookups expect houseinfo to
 * hold keys 0 to 11; a missing key makes get return null and the loops throw.
 */
public class DrawChart{
    private boolean hideLagnaPlanet;
    String le_asc;
    ArrayMap<Integer, HouseInfo> houseinfo;
    ArrayMap<String, Integer> padaList;
    Context context;


    public int getBoundWidth(int textSize, String bValue, int padding) {
        Paint textPaint = a_2.h(Paint.ANTI_ALIAS_FLAG,
                true, true);


        Rect bound = new Rect();

        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);

        // Measures the tight glyph bounds of the whole string at this size, so bValue must not be
        // null. Padding is added once, not per side.
        textPaint.getTextBounds(bValue, 0, bValue.length(), bound);

        return bound.width() + padding;
    }


    //finding houseNo through its rashi id
    public int getHouseNo(int r) {
        // Stays 0 when no house holds the rashi, so 0 means not found. A match returns houseno +
        // 1, so houseno 0 gives house 1.
        int hno = 0;
        for (int i = 0; i < 12; i++) {
            if (r == houseinfo.get(i).rashi) {
                hno = houseinfo.get(i).houseno + 1;
                break;
            }
        }

        return hno;
    }

    //finding the keys of map whose value equals the given value
    public String[] getPadaArudhaStr(ArrayMap<String, Integer> map, Integer value) {
        // Order of the result follows the map's iteration order. A null value matches entries
        // whose value is null, and no match gives an empty array.
        List<String> keys = new ArrayList<String>();

        for (ArrayMap.Entry<String, Integer> entry : map.entrySet()) {
            String s = entry.getKey();
            if (Objects.equals(entry.getValue(), value)) {
                keys.add(s);
            }
        }


        return keys.toArray(new String[0]);
    }

    public String getPadaStr(int rasi) {
        String[] padaStr = getPadaArudhaStr(padaList, rasi);

        StringBuilder sb = new StringBuilder();
        String padaStrFinal;


        // An empty pada list leaves the string empty, and no line break is added below.
        if (padaStr.length > 0) {
            sb.append(padaStr[0]);
            for (int i = 1; i < padaStr.length; i++) {
                sb.append(",").append(padaStr[i]);

            }
        }

        padaStrFinal = sb.toString();

        //break long lists into several lines
        switch (padaStr.length) {
            case 4:
            case 5:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[1], ","));
                break;
            case 6:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[2], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[2], ","));
                break;
            case 7:
            case 8:
            case 9:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[2], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[2], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[5], ","));
                break;
        }

        //remove a leading or trailing comma, for example "1,2," becomes "1,2"
        return padaStrFinal.replaceAll("^,|,$", "");
    }

    public String getPadaStr1(int rasi) {
        String[] padaStr = getPadaArudhaStr(padaList, rasi);

        StringBuilder sb = new StringBuilder();
        String padaStrFinal;


        if (padaStr.length > 0) {
            sb.append(padaStr[0]);
            for (int i = 1; i < padaStr.length; i++) {
                sb.append(",").append(padaStr[i]);

            }
        }

        padaStrFinal = sb.toString();

        //break long lists into several lines
        switch (padaStr.length) {
            case 3:
            case 4:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[1], ","));
                break;
            case 5:
            case 6:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[1], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[3], ","));
                break;
            case 7:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[1], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[3], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[5], ","));
                break;
            case 8:
            case 9:
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[1], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[3], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[5], ","));
                padaStrFinal = a_2.o(new StringBuilder(), padaStr[7], ",\n", padaStrFinal,
                        HtmlText.appendPair(new StringBuilder(), padaStr[7], ","));
                break;
        }

        //remove a leading or trailing comma, for example "1,2," becomes "1,2"
        return padaStrFinal.replaceAll("^,|,$", "");
    }

    //finding planet list of the house holding the given rashi
    public String getPlanetStr(int rasi) {
        StringBuilder sb = new StringBuilder();
        // Stays empty when no house holds the rashi. "".split(",") gives one element, so no break
        // is added.
        String h0 = "";
        String planetStrFinal;
        String[] planetStr;
        for (int i = 0; i < 12; i++) {
            if ((rasi == houseinfo.get(i).rashi)) {

                h0 = houseinfo.get(i).planetList;
                //for the first house, put the lagna in front unless it is hidden

                if ((houseinfo.get(i).houseno == 0) && !hideLagnaPlanet) {
                    // Upper-casing with a fixed locale keeps the result the same on every device
                    // language. The field itself is overwritten, so later calls see the
                    // upper-cased value. le_asc must be set before the first house is drawn with
                    // the lagna shown.
                    le_asc = le_asc.toUpperCase(Locale.ENGLISH);

                    // A list that already starts with a comma gets the lagna put directly in
                    // front, without another separator.
                    if (houseinfo.get(i).planetList.trim().startsWith(",")) {
                        if (!houseinfo.get(i).planetList.trim().isEmpty()) {
                            h0 = HtmlText.appendPair(new StringBuilder(), le_asc, houseinfo.get(i).planetList);
                        } else {
                            h0 = HtmlText.appendPair(new StringBuilder(), le_asc, ",");
                        }
                    } else {
                        if (!houseinfo.get(i).planetList.trim().isEmpty()) {
                            h0 = HtmlText.appendTriple(new StringBuilder(), le_asc, ",", houseinfo.get(i).planetList);
                        } else {
                            h0 = HtmlText.appendPair(new StringBuilder(), le_asc, ",");
                        }

                    }
                }


                break;
            }
        }

        // split drops trailing empty strings but keeps a leading one, so ",Su,Ma," gives 3 parts:
        // "", "Su" and "Ma". A leading comma therefore counts toward the break thresholds below.
        planetStr = h0.split(",");
        planetStrFinal = h0;
        //break long lists into several lines
        switch (planetStr.length) {

            case 4:
            case 5:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[1], ","));
                break;
            case 6:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[2], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[2], ","));
                break;
            case 7:
            case 8:
            case 9:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[2], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[2], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[5], ","));
                break;
        }


        sb.append(planetStrFinal);


        //remove a leading or trailing comma
        return sb.toString().replaceAll("^,|,$", "");
    }

    public String getPlanetStr1(int rasi) {
        StringBuilder sb = new StringBuilder();
        String h0 = "";
        String planetStrFinal;
        String[] planetStr;
        for (int i = 0; i < 12; i++) {
            if ((rasi == houseinfo.get(i).rashi)) {
                h0 = houseinfo.get(i).planetList;
                break;
            }
        }

        // Same split rules as getPlanetStr. The lagna is never added here, so the count covers
        // planets only.
        planetStr = h0.split(",");
        planetStrFinal = h0;
        //break long lists into several lines
        switch (planetStr.length) {
            case 3:
            case 4:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[1], ","));
                break;
            case 5:
            case 6:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[1], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[3], ","));
                break;
            case 7:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[1], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[3], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[5], ","));
                break;
            case 8:
            case 9:
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[1], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[3], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[5], ","));
                planetStrFinal = a_2.o(new StringBuilder(), planetStr[7], ",\n", planetStrFinal,
                        HtmlText.appendPair(new StringBuilder(), planetStr[7], ","));
                break;
        }


        sb.append(planetStrFinal);


        //remove a leading or trailing comma
        return sb.toString().replaceAll("^,|,$", "");
    }

    public int getRashiColor(int rn) {
        int rC = ColorResources.getColor(context, ResourceIds.color.carbon);
        // Rashi numbers 0 to 11 fall into four groups by rn % 4, for example 5 and 9 share the
        // colour of 1. Any other value, negative ones included, keeps the carbon default.
        switch (rn) {
            case 0:
            case 4:
            case 8:
                rC = ColorResources.getColor(context, ResourceIds.color.pdRed);
                break;
            case 1:
            case 5:
            case 9:
                rC = ColorResources.getColor(context, ResourceIds.color.pdGreen);
                break;
            case 2:
            case 6:
            case 10:
                rC = ColorResources.getColor(context, ResourceIds.color.orange);
                break;
            case 3:
            case 7:
            case 11:
                rC = ColorResources.getColor(context, ResourceIds.color.pdBlue);
                break;
            default:
        }
        return rC;
    }

}
