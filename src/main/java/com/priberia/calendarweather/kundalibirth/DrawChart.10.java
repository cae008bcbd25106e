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
import androidx.core.content.ContextCompat;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DrawChart {
    Resources res;
    Utility utility;
    Context context;
    PrefManager mPref;
    String lang;
    float rad1, rad2, rad3;
    int centerType;
    int bgColor;
    String[] houseOwner;
    int munthaSign;
    int padaArudhaCnt;
    double lagnaDegVal;
    private boolean hideLagnaPlanet;
    int textColor;
    String[] zodiac;
    ArrayMap<Integer, HouseInfo> houseinfo;
    ArrayMap<Integer, HouseInfo> houseInfoLagnaWheel;
    int mxPos, myPos;
    int width, height;
    Boolean isPdf;
    int textSize;
    int offset;
    Boolean isAstakVarga;
    String[] astakVargaSum;

    int printType;

    ArrayList<PlanetData2> planetDataList;

    String[] le_arr_planet;
    String le_asc;
    ArrayMap<String, Integer> padaList;



    public void houseNumberText(Canvas canvas, float rad, String[] houseNum) {

        Path myPath = new Path();
        myPath.addCircle(mxPos + width / 2f, myPos + height / 2f, rad, Path.Direction.CW);
        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setFilterBitmap(true);
        paintText.setAntiAlias(true);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(textColor);
        paintText.setTextSize(textSize);

        for (int i = 0; i < 12; i++) {
            paintText.setTypeface(Typeface.DEFAULT);
            // distance along the circle to the middle of the i-th house
            double startAngle = i * (rad * 2 * Math.PI / 12) + Math.PI * rad / 12;
            String dayStr = utility.getDayNo(houseNum[i]);
            Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tempPaint.setFilterBitmap(true);
            tempPaint.setAntiAlias(true);
            Rect rect = new Rect();
            tempPaint.setTextSize(textSize);
            tempPaint.getTextBounds(dayStr, 0, dayStr.length(), rect);
            // Half the text width is subtracted from the arc offset so that each label is centred
            // on its house rather than starting there.
            int halfWidth = rect.width() / 2;

            // The lagna label is drawn only beside house "1", and only when neither the astak
            // varga nor the pada arudha view is active. The upper-casing rewrites the le_asc field
            // itself, so it persists after this method.
            if (houseNum[i].equalsIgnoreCase("1") && !isAstakVarga
                    && padaArudhaCnt == 0) {
                //For print Lagna as asc
                le_asc = le_asc.toUpperCase(Locale.ENGLISH);
                Paint paintText1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText1.setFilterBitmap(true);
                paintText1.setAntiAlias(true);
                paintText1.setStyle(Paint.Style.STROKE);
                paintText1.setTypeface(Typeface.DEFAULT);
                paintText1.setColor(textColor);
                paintText1.setTextSize(this.textSize);

                Paint tempPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                tempPaint2.setFilterBitmap(true);
                tempPaint2.setAntiAlias(true);
                Rect rect2 = new Rect();
                tempPaint2.setTextSize(textSize);
                tempPaint2.getTextBounds(le_asc, 0, le_asc.length(), rect2);
                int width2 = rect2.width() / 2;
                int height2 = rect2.height();

                // Pulling the radius in by one text height puts the lagna label inside the
                // house-number ring instead of on top of it.
                float rad5 = rad - height2;
                Path path2 = new Path();
                path2.addCircle(mxPos + width / 2f, myPos + height / 2f, rad5, Path.Direction.CW);
                canvas.drawTextOnPath(le_asc, path2, (float) (i * (rad5 * 2 * Math.PI / 12) + Math.PI * rad5 / 12 - width2), offset, paintText);
            }

            // houseinfo is keyed by house number minus one, so every houseNum entry must parse as
            // an integer from 1 to 12. Anything else throws or yields a null houseInfo.
            HouseInfo houseInfo = houseinfo.get(Integer.parseInt(houseNum[i]) - 1);

            if (!isAstakVarga) {
                canvas.drawTextOnPath(dayStr, myPath, (float) (startAngle - halfWidth), offset, paintText);
            } else {
                // This local shadows the rad3 field and places the astak varga sums at half of the
                // outer radius.
                float rad3 = this.rad3 / 2.0f;
                double startAngle2 = i * (rad3 * 2 * Math.PI / 12) + Math.PI * rad3 / 12;
                // The sums array is indexed by rashi + 1, so it needs one more element than the
                // highest rashi used.
                String dayStr2 = utility.getDayNo(astakVargaSum[houseInfo.rashi + 1]);
                Paint tempPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                tempPaint2.setFilterBitmap(true);
                tempPaint2.setAntiAlias(true);
                tempPaint2.setTextSize(15);
                tempPaint2.setColor(ContextCompat.getColor(context, R.color.pdRed));
                // Print type 0 overrides the red colour with black.
                if (printType == 0) {
                    tempPaint2.setColor(Color.BLACK);

                }
                tempPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                Rect rect2 = new Rect();
                tempPaint2.getTextBounds(dayStr2, 0, dayStr2.length(), rect2);
                int width2 = rect2.width() / 2;
                //Draw sum of Astak Varga
                Path myPath2 = new Path();
                myPath2.addCircle(mxPos + width / 2f, myPos + height / 2f, rad3, Path.Direction.CW);
                canvas.drawTextOnPath(dayStr2, myPath2, (float) (startAngle2 - width2), offset, tempPaint2);

            }

            if (!isAstakVarga) {
                String planetStr = "";
                if (padaArudhaCnt > 0) {
                    planetStr = getPadaStr1(houseInfo.rashi).trim();
                } else {
                    planetStr = getPlanetStr1(houseInfo.rashi).trim();
                }

                // The leading comma this can create when the house is otherwise empty is stripped
                // again when each line is drawn.
                if (houseInfo.rashi == munthaSign) {
                    planetStr = planetStr + "," + res.getString(R.string.muntha);
                }

				//plot planet name/Ld in each House
                String[] planetArr = planetStr.split("\n");
                // In pada arudha mode the split result is replaced, so the muntha suffix added
                // above does not appear in this mode.
                if (padaArudhaCnt > 0) {
                    planetArr = getPadaArudhaStr(padaList, houseInfo.rashi);
                }

                for (int k = 0; k < planetArr.length; k++) {
                    if (!planetArr[k].isEmpty()) {
                        String pStr = planetArr[k].trim().trim().replaceAll("^,|,$", "");
                        Paint tempPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        tempPaint2.setFilterBitmap(true);
                        tempPaint2.setAntiAlias(true);
                        Rect rect2 = new Rect();
                        tempPaint2.setTextSize(textSize);
                        paintText.setTypeface(Typeface.DEFAULT);
                        tempPaint2.getTextBounds(planetArr[k], 0, pStr.length(), rect2);
                        int width2 = rect2.width() / 2;
                        Path myPath2 = new Path();

                        myPath2.addCircle(mxPos + width / 2f, myPos + height / 2f, rad1, Path.Direction.CW);
                        // Line k of a house is pushed (k + 1) offsets away from the path, which
                        // stacks multiple lines instead of overlapping them.
                        canvas.drawTextOnPath(pStr, myPath2, (float) (i * (rad1 * 2 * Math.PI / 12) + Math.PI * rad1 / 12 - width2), (k + 1) * offset, paintText);

                    }
                }
            }

			/*Plot House start From here*/
            String zodiacNameStr = zodiac[houseInfo.rashi];
            String zodiacOwnerStr = houseOwner[houseInfo.rashi];
            String zodiacStr = zodiacNameStr + "/" + zodiacOwnerStr;

            //For English version
            if (mPref.isEnglishVersion() || lang.contains("en")) {
                // Truncation applies only when "name/owner" exceeds 8 characters. Each part is
                // then cut to 5, e.g. "Sagittarius"/"Jupiter" becomes "Sagit"/"Jupit".
                if (zodiacStr.length() > 8) {
                    if (zodiacNameStr.length() > 5) {
                        zodiacNameStr = zodiacNameStr.substring(0, 5);
                    }
                    if (zodiacOwnerStr.length() > 5) {
                        zodiacOwnerStr = zodiacOwnerStr.substring(0, 5);
                    }
                }
            }

            if (!isAstakVarga) {

                // With rad3 = 200 and rad2 = 160, the PDF puts labels at 200 + 40/3 ≈ 213.3, while
                // the screen puts them at 200 + 40/8 = 205.
                double radNew = ((rad3 - rad2) / (isPdf ? 3 : 8)) + rad3;
                //Draw Text in outside House Number
                drawTextval(canvas, radNew, i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));
            } else {
                drawTextval(canvas, (((rad3 - rad2) / 3) + rad3), i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));
            }

        }
    }


    public void houseNumberText1(Canvas canvas, float rad, String[] houseNum, boolean isLord) {


        // Angle in degrees for each house, indexed by house number minus one: house 1 sits at 90,
        // and each later house steps back 30, wrapping past 0 to 330.
        Integer[] arr_ck1 = {90, 60, 30, 0, 330, 300, 270, 240, 210, 180, 150, 120};

        Path myPath = new Path();
        myPath.addCircle(mxPos + width / 2f, myPos + height / 2f, rad, Path.Direction.CW);
        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setFilterBitmap(true);
        paintText.setAntiAlias(true);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTypeface(Typeface.DEFAULT);
        paintText.setColor(textColor);
        if (printType == 0) {
            paintText.setColor(Color.BLACK);

        }
        paintText.setTextSize(textSize);

        ArrayList<PlanetDegRashiDrawInfo> planetDegRashiList = new ArrayList<PlanetDegRashiDrawInfo>();

        //Draw Treya Ruda Line
        int houseNumMarked = 1;
        for (int m = 0; m < 12; m++) {
            // The dividing lines are drawn only for centre type 3, once, at the position holding
            // house 1. The break stops any further passes.
            if (Integer.parseInt(houseNum[m]) != houseNumMarked || centerType != 3) continue;


            float rad4 = rad3;
            //Draw line for the start /end  of the division
            float rad5 = rad4;

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setColor(bgColor);
            if (printType == 0) {
                paint.setColor(Color.BLACK);
            }
            paint.setStrokeWidth(utility.dpToPx(isPdf, 2));

            Paint tempPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            tempPaint2.setFilterBitmap(true);
            tempPaint2.setAntiAlias(true);
            tempPaint2.setStyle(Paint.Style.FILL);
            tempPaint2.setTypeface(Typeface.DEFAULT);


            // The two diameters are always 90° apart. For lagnaDegVal 45, the remainder is 15, so
            // the lines run at 105° and 15°, each extended through the centre by adding π.
            double degree = 120 - (lagnaDegVal % 30);
            double angleRad = degree * (Math.PI / 180);
            double x1 = rad5 * Math.cos(angleRad) + (mxPos + width / 2f);
            double y1 = rad5 * Math.sin(angleRad) + (myPos + height / 2f);

            double x2 = rad5 * Math.cos(angleRad + Math.PI) + (mxPos + width / 2f);
            double y2 = rad5 * Math.sin(angleRad + Math.PI) + (myPos + height / 2f);
            canvas.drawLine((float) (x1), (float) (y1), (float) (x2), (float) y2, paint);

            degree = 30 - (lagnaDegVal % 30) + 0;
            angleRad = degree * (Math.PI / 180);
            x1 = rad5 * Math.cos(angleRad) + (mxPos + width / 2f);
            y1 = rad5 * Math.sin(angleRad) + (myPos + height / 2f);

            x2 = rad5 * Math.cos(angleRad + Math.PI) + (mxPos + width / 2f);
            y2 = rad5 * Math.sin(angleRad + Math.PI) + (myPos + height / 2f);
            canvas.drawLine((float) (x1), (float) (y1), (float) (x2), (float) y2, paint);
            break;
        }




        for (int i = 0; i < 12; i++) {
            paintText.setTypeface(Typeface.DEFAULT);
            // distance along the circle to the middle of the i-th house
            double startAngle = i * (rad * 2 * Math.PI / 12) + Math.PI * rad / 12;
            String dayStr = utility.getDayNo(houseNum[i]);
            Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tempPaint.setFilterBitmap(true);
            tempPaint.setAntiAlias(true);
            Rect rect = new Rect();
            tempPaint.setTextSize(textSize);
            tempPaint.getTextBounds(dayStr, 0, dayStr.length(), rect);
            // This local hides the chart width field for the rest of the loop body. Any later use
            // of width here gets half the text width instead.
            int width = rect.width() / 2;
            canvas.drawTextOnPath(dayStr, myPath, (float) (startAngle - width), offset, paintText);


            int houseNum2 = Integer.parseInt(houseNum[i]);
            HouseInfo houseInfo = houseInfoLagnaWheel.get(Integer.parseInt(houseNum[i]) - 1);

            String planetListA = houseInfo.planetList;// A ,B ,C
            String planetIndexListA = houseInfo.planetIndexList;// 0,1,4

            // The name and index lists are parallel comma lists. Index k is read from both, so the
            // index list must have at least as many entries.
            String[] planetArrA = planetListA.split(",");
            String[] planetIndexA = planetIndexListA.split(",");//1,2,5,
            //Add all the planets in the house in the planetDegRashiList for sorting and draw

            int len = planetArrA.length;//planet size

            List<Integer> arr_ck = Arrays.asList(arr_ck1);
            for (int k = 0; k < len; k++) {
                // An empty planet list splits into a single empty string, which is skipped here.
                if (planetArrA[k].isEmpty()) continue;
                for (PlanetData2 planetData : planetDataList) {
                    // Stored indices are 0-based, while planetType is 1-based.
                    if (Integer.parseInt(planetIndexA[k]) != planetData.planetType - 1)
                        continue;// 0 -8
                    double remDeg = planetData.planetAsDeg % 30;//deg to draw

                    // Each planet keeps only its degree within the sign (0–30) along with its
                    // house angle, house number and rashi for the drawing pass below.
                    planetDegRashiList.add(new PlanetDegRashiDrawInfo(arr_ck.get(Integer.parseInt(houseNum[i]) - 1), remDeg, le_arr_planet[planetData.planetType - 1], houseInfo.rashi, Integer.parseInt(houseNum[i]), planetData.planetType));

                }
            }

            //Plot House start From here
            String zodiacNameStr = zodiac[houseInfo.rashi];
            String zodiacOwnerStr = houseOwner[houseInfo.rashi];
            String zodiacStr = zodiacNameStr + "/" + zodiacOwnerStr;

            //For English version
            if (mPref.isEnglishVersion() || lang.contains("en")) {
                if (zodiacStr.length() > 8) {
                    if (zodiacNameStr.length() > 5) {
                        zodiacNameStr = zodiacNameStr.substring(0, 5);
                    }
                    if (zodiacOwnerStr.length() > 5) {
                        zodiacOwnerStr = zodiacOwnerStr.substring(0, 5);
                    }
                }
            }


            // In the PDF, the lord chart sits much closer to the outer ring (gap/20) than the
            // other charts (gap/3).
            double radNew = ((rad3 - rad2) / (isPdf ? (isLord ? 20 : 3) : 8)) + rad3;
            //Draw Text in outside House Number
            drawTextval(canvas, radNew, i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));

        }


        //for lagna
        PlanetDegRashiDrawInfo planetDegRashi = new PlanetDegRashiDrawInfo(+90, lagnaDegVal % 30, le_asc, (int) lagnaDegVal / 30, 1, 0);
        for (int i = 1; i <= 12; i++) {

            ArrayList<PlanetDegRashiDrawInfo> list = new ArrayList<PlanetDegRashiDrawInfo>();


            if (i == 1 && !hideLagnaPlanet) {
                list.add(planetDegRashi);
            }

            //Add planet for the given house
            for (PlanetDegRashiDrawInfo p : planetDegRashiList) {
                if (p.houseNumber != i) continue;
                list.add(p);
            }
            //sort list
            Collections.sort(list);

            // m is the 1-based position within the sorted house list. It is passed with the list
            // size so that the degree and rashi labels of several planets in one house can be
            // spread apart.
            int m = 1;
            //plot the sorted planet
            for (PlanetDegRashiDrawInfo planetDegRashiA : list) {
                //Draw line n dot
                drawPlanetDotAndLine(canvas, planetDegRashiA.houseDeg, 30 - planetDegRashiA.remDeg, planetDegRashiA.planetType, rad2, rad3);

                // Type 0 is the lagna entry added above, so it takes the ascendant label rather
                // than a planet name.
                String planetStr = (planetDegRashiA.planetType != 0) ? le_arr_planet[planetDegRashiA.planetType - 1] : le_asc;
                //For English version
                if (mPref.isEnglishVersion() || lang.contains("en")) {
                    // In English, planet labels are cut to 4 characters and upper-cased.
                    if (planetStr.length() > 4) {
                        planetStr = planetStr.substring(0, 4);
                    }
                    planetStr = planetStr.toUpperCase(Locale.ENGLISH);
                }

                drawPlanetDegreeAndRashi(planetDegRashiA.houseDeg, planetDegRashiA.remDeg, planetStr, canvas, planetDegRashiA.rashiIndex, list.size(), m, planetDegRashiA.planetType, 15, rad2);
                m++;

            }

        }
    }


}
