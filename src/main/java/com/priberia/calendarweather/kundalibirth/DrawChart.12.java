package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import drawing.HtmlText;
import colors.ColorResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

//Draw chart
public class DrawChart
    {
        Context context;
        ArrayMap<String, Integer> padaList;
        int padaArudhaCnt = 0;
        
        float moonRad, ascRad, rad2, rad3;
        int offset;
        private final float borderWidth = 10.0f;
        int width;
        int height;
        Utility utility;
        int textColor;
        int textSize;
        Boolean isPdf, mIsLagna = false;
        String[] zodiac;
        String[] houseOwner;
        String[] le_arr_planet;
        String[] house = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "12", "11"};
        int mxPos, myPos;
        PrefManager mPref;
        String lang;
        int centerType;
        int printType, bgColor;
        double lagnaDegVal;
        int orgSunHse, orgMoonHse;
        String le_asc;
        int munthaSign = -1;
        int munthaHouse = -1;
        Boolean isAstakVarga = false;
        private int fillColor = Color.RED, borderColor = Color.RED;
        private boolean hideLagnaPlanet = false;
        private Paint fillPaint;
        String[][] sudarsanBhabaArr;
        ArrayList<PlanetData2> planetDataList;

        /**
         * Draws the Sudarshan chart as three concentric rings, then their planets. The sun ring
         * lies between rad2 and rad3, the moon ring ends at moonRad and the lagna ring ends at
         * ascRad. house_int gives the angle for each house index, falling 30 degrees per step from
         * 90 and wrapping at 0 to 330.
         */
        public void sudarsanHouseText(Canvas canvas, float r, String[] houseNoarr, boolean inLong,
                                      ArrayMap<Integer, HouseInfo> bhavJharokha,
                                      ArrayMap<Integer, HouseInfo> lgBhavJharok,
                                      ArrayMap<Integer, HouseInfo> suBahvJharok) {
            /// Drawing house text
            final Integer[] house_int = {90, 60, 30, 0, 330, 300, 270, 240, 210, 180, 150, 120};

            Path path = new Path();
            // Text for every ring is laid along this one circle of radius r around the chart
            // centre, so the direction given here sets the order in which houses appear.
            path.addCircle(mxPos + width / 2.0f, myPos + height / 2.0f, r, Path.Direction.CW);

            Paint testPaint = a_2.h(1, true, true);
            testPaint.setStyle(Paint.Style.FILL);
            Typeface plain = Typeface.DEFAULT;
            testPaint.setTypeface(plain);

            // printType 0 forces black text and a white fill, whatever colours were passed in.
            if (printType == 0)
                testPaint.setColor(Color.BLACK);
            else testPaint.setColor(textColor);

            testPaint.setTextSize(textSize);

            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_LAGN = new ArrayList<PlanetDegRashiDrawInfo>();
            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_MOON = new ArrayList<PlanetDegRashiDrawInfo>();
            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_SUN = new ArrayList<PlanetDegRashiDrawInfo>();

            init();
            int hlrd_bg = ColorResources.getColor(context, ResourceIds.color.pdRed);
            fillPaint.setColor(hlrd_bg);
            if (printType == 0) fillPaint.setColor(Color.WHITE);
            // The red or white value stays only in fillPaint; from here hlrd_bg holds the yellow
            // used as the sun ring background.
            hlrd_bg = ColorResources.getColor(context, ResourceIds.color.pdYellow1);

            ///////////////// SUN
            sudarsan_drawRashiOwner(suBahvJharok, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_SUN, hlrd_bg, rad3, rad3 - rad2);
            ///////////////// MOON
            sudarsan_drawRashiOwner(lgBhavJharok, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_MOON, ColorResources.getColor(context, ResourceIds.color.pdYellow1), moonRad, rad3 - rad2);

            ///////////////// LAGNA
            sudarsan_drawRashiOwner(bhavJharokha, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_LAGN, ColorResources.getColor(context, ResourceIds.color.pdYellow1), ascRad, rad3 - rad2);

            // orgMoonHse must be 1 to 12. 12 maps to index 0 (angle 90), and 3 maps to index 9
            // (angle 180). A value of 13 or more gives a negative index and throws.
            int modMoonHse = 12 - orgMoonHse;
            modMoonHse = modMoonHse == 12 ? 0 : modMoonHse;

            int modSunHse = 12 - orgSunHse;
            modSunHse = modSunHse == 12 ? 0 : modSunHse;


            // The ascendant is always house 1 at angle 90. For moon and sun the house number is 13
            // minus the original house, so 3 becomes 10. All three markers share the lagna degree
            // within its sign, e.g. 45 gives 15 in sign 1.
            sudarsan_drawplanet(canvas, PLANET_DATA_SUN, PLANET_DATA_MOON, PLANET_DATA_LAGN
                    , new PlanetDegRashiDrawInfo(90, lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), 1, 0)
                    , new PlanetDegRashiDrawInfo(house_int[modMoonHse], lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), 13 - orgMoonHse, 0)
                    , new PlanetDegRashiDrawInfo(house_int[modSunHse], lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), 13 - orgSunHse, 0));


            // Only the first house labelled "1" gets the lines, and only when centerType is 3; the
            // break stops a second pair.
            for (int j = 0; j < 12; j++) {
                if (Integer.parseInt(houseNoarr[j]) == 1
                        && centerType == 3) {
                    Paint line = a_2.h(1, true, true);
                    line.setColor(bgColor);
                    if (printType == 0)
                        line.setColor(Color.BLACK);
                    line.setStrokeWidth(utility.dpToPx(isPdf, 2.0f));

                    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint2.setFilterBitmap(true);
                    paint2.setAntiAlias(true);
                    paint2.setStyle(Paint.Style.FILL);
                    paint2.setTypeface(Typeface.DEFAULT);

                    // Two boundary lines of the first house on the outer circle
                    double degree;
                    // With lagnaDegVal 45 this is 120 - 15 = 105 degrees, and the second line
                    // below is 30 - 15 = 15 degrees, so the two lines are always 90 degrees apart.
                    double house = 120 - lagnaDegVal % 30;
                    degree = (house * (Math.PI / 180)); // degrees to radians

                    double ox_deg = a_2.A(degree, rad3, mxPos + width / 2.0f);
                    double oy_deg = HtmlText.startY(degree, rad3, myPos + height / 2.0f);

                    double xfin_asc = a_2.a(degree, rad3, mxPos + width / 2.0f);
                    double yfin_asc = HtmlText.endY(degree, rad3, myPos + height / 2.0f);
                    canvas.drawLine((float) ox_deg, (float) oy_deg,
                            (float) xfin_asc, (float) yfin_asc, line);


                    house = 30 - (0 + lagnaDegVal % 30);
                    degree = ((house * (Math.PI / 180)));

                    ox_deg = a_2.A(degree, rad3, mxPos + width / 2.0f);
                    oy_deg = HtmlText.startY(degree, rad3, myPos + height / 2.0f);

                    xfin_asc = a_2.a(degree, rad3, mxPos + width / 2.0f);
                    yfin_asc = HtmlText.endY(degree, rad3, myPos + height / 2.0f);
                    canvas.drawLine((float) ox_deg, (float) oy_deg,
                            (float) xfin_asc, (float) yfin_asc, line);


                    break;
                }
            }


        }

        /**
         * Fills planetData with one entry per planet found in each house of bhavJharokha and draws
         * the house number, sign name and sign owner for all 12 houses. The caller's order decides
         * which list and ring each call serves.
         */
        public void sudarsan_drawRashiOwner(ArrayMap<Integer,HouseInfo> bhavJharokha, Canvas canvas,
                                            Paint paint, float r, String[] houseNoarr,
                                            Path path, Integer[] house_int, boolean inLong,
                                            double startPosition,
                                            ArrayList<PlanetDegRashiDrawInfo> planetData,
                                            int hlrd_bg, float lineHeight, float outerBorderWidth) {
            for (int name = 0; name < 12; name++) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);


                double rashiRadius = r;
                String housear = houseNoarr[name];
                String daySt = utility.getDayNo(housear);
                Paint testP = a_2.h(1, true, true);
                android.graphics.Rect bounds = new android.graphics.Rect();
                testP.setTextSize(textSize);
                testP.getTextBounds(daySt, 0, daySt.length(), bounds);
                // The width is measured at textSize, but the text is drawn at 1.5 times that size,
                // so centring uses half of the smaller width. With r 120 each house spans about
                // 62.8 along the path, and its centre sits about 31.4 past the house start.
                int sta_width_with_fStart = bounds.width() / 2;
                paint.setTextSize(textSize * 1.5f);
                // House number centred in its twelfth of the circle
                canvas.drawTextOnPath((daySt), path,
                        (float) (((2 * Math.PI * rashiRadius) / 12) * ((name) % 12)
                                + Math.PI * rashiRadius / 12 - sta_width_with_fStart),
                        offset,
                        paint);

                Integer.parseInt(houseNoarr[name]);

                // Keys are house number minus one, so bhavJharokha needs entries 0 to 11. A
                // missing key leaves h null and fails on the next line.
                HouseInfo h = bhavJharokha.get(Integer.parseInt(houseNoarr[name]) - 1);

                String hlords = h.planetList;
                String hlordPlanetindex = h.planetIndexList;
                // planetIndexList and planetList are read in parallel by position. An index list
                // shorter than the name list throws. An empty planetList splits to one empty
                // entry, which the isEmpty check skips.
                String[] arrplanetIndex = hlordPlanetindex.split(",");
                String[] hlrdsp = hlords.split(",");

                int lng = hlrdsp.length;
                List<Integer> intList = Arrays.asList(house_int);

                for (int i = 0; i < lng; i++) {
                    if (!hlrdsp[i].isEmpty()) {

                        for (PlanetData2 pData2 : planetDataList) {
                            // An index of 7 matches both planetType 8 and planetType 11, and an
                            // index of 8 matches both 9 and 12, so one listed planet can add two
                            // entries.
                            if (Integer.parseInt(arrplanetIndex[i]) == pData2.planetType - 1) {

                                // Degree within the sign: 47.5 becomes 17.5.
                                double planetDegree = pData2.planetAsDeg % 30;
                                int ile = Integer.parseInt(houseNoarr[name]);
                                // The house number must be 1 to 12; it selects that house's angle
                                // from house_int.
                                double pos = intList.get(ile - 1);


                                planetData.add(
                                        new PlanetDegRashiDrawInfo(pos, planetDegree, le_arr_planet[pData2.planetType - 1]
                                                , h.rashi, ile, pData2.planetType)
                                );
                            } else if (Integer.parseInt(arrplanetIndex[i]) == 7 && pData2.planetType == 11) {

                                double planetDegree = pData2.planetAsDeg % 30;
                                int ile = Integer.parseInt(houseNoarr[name]);
                                double pos = intList.get(ile - 1);

                                planetData.add(
                                        new PlanetDegRashiDrawInfo(pos, planetDegree, le_arr_planet[pData2.planetType - 1]
                                                , h.rashi, ile, 11)
                                );

                            } else if (Integer.parseInt(arrplanetIndex[i]) == 8 && pData2.planetType == 12) {

                                double planetDegree = pData2.planetAsDeg % 30;
                                int ile = Integer.parseInt(houseNoarr[name]);
                                double pos = intList.get(ile - 1);

                                planetData.add(
                                        new PlanetDegRashiDrawInfo(pos, planetDegree, le_arr_planet[pData2.planetType - 1]
                                                , h.rashi, ile, 12)
                                );
                            }


                        }

                    }


                }


                String rashiEn = zodiac[h.rashi];
                String bvOwnerEn = houseOwner[h.rashi];
                String rashiName = StringConcat.concat2(rashiEn, bvOwnerEn);

                // Only English text is shortened. When the joined name is over 8 characters, the
                // sign and owner are each cut to their first 5 characters.
                if ((mPref.isEnglishVersion()) || lang.contains("en")) {
                    if (rashiName.length() > 8) {
                        if (rashiEn.length() > 5)
                            rashiEn = rashiEn.substring(0, 5);

                        if (bvOwnerEn.length() > 5)
                            bvOwnerEn = bvOwnerEn.substring(0, 5);

                    }

                }

                // The divisor is 8 on screen, 3 for a PDF in short form and 5 for a PDF in long
                // form. With outerBorderWidth 40 and lineHeight 200 this gives 205, 213.3 and 208.
                double textRadius = outerBorderWidth / (!isPdf ? 8 : !inLong ? 3 : 5) + lineHeight;

                drawTextval(canvas, textRadius, name, h.rashi, rashiEn, bvOwnerEn, hlrd_bg);


            }

        }


        /**
         * For each house 1 to 12, this gathers the lagna, moon and sun entries, records them in
         * sudarsanBhabaArr and draws each group in its ring. Row 0 holds lagna planet names; rows
         * 1, 2 and 3 hold the lagna, moon and sun house labels.
         */
        public void sudarsan_drawplanet(Canvas canvas, ArrayList<PlanetDegRashiDrawInfo> sunPlanetPosArr,
                                        ArrayList<PlanetDegRashiDrawInfo> moonPlanetPosArr,
                                        ArrayList<PlanetDegRashiDrawInfo> lagnaPlanetPosArr,
                                        PlanetDegRashiDrawInfo asc, PlanetDegRashiDrawInfo moon,
                                        PlanetDegRashiDrawInfo sun) {

            for (int hse = 1; hse < 13; hse++) {
                ArrayList<PlanetDegRashiDrawInfo> lagnaHse = new ArrayList<PlanetDegRashiDrawInfo>();
                // Column 1 is kept for the ascendant, moon or sun marker itself.
                if (hse == 1) {
                    lagnaHse.add(asc);   //1st position
                    sudarsanBhabaArr[1][1] = a_2.n("", hse, utility);
                    sudarsanBhabaArr[0][1] = asc.planetName;
                }

                for (PlanetDegRashiDrawInfo planetDegRashiDrawInfo : lagnaPlanetPosArr) {
                    if (planetDegRashiDrawInfo.houseNumber == hse) {

                        // The column is planetType + 1, except type 11, which goes to column 9,
                        // and type 12, which goes to column 10. Type 8 also lands in column 9, and
                        // the later write wins.
                        int planet_int_index = planetDegRashiDrawInfo.planetType;
                        if (planet_int_index == 11) {
                            planet_int_index = 8;
                        }
                        else if (planet_int_index == 12) {
                            planet_int_index = 9;
                        }
                        planet_int_index++;

                        lagnaHse.add(planetDegRashiDrawInfo);

                        sudarsanBhabaArr[1][planet_int_index] = a_2.n("", hse, utility);
                        sudarsanBhabaArr[0][planet_int_index] = planetDegRashiDrawInfo.planetName;
                    }

                }
                // Sorting uses PlanetDegRashiDrawInfo's own ordering, so the marker added first
                // need not stay first.
                Collections.sort(lagnaHse);


                ///////////////// for Moon
                ArrayList<PlanetDegRashiDrawInfo> moonHse = new ArrayList<PlanetDegRashiDrawInfo>();
                if (hse == moon.houseNumber) {
                    moonHse.add(moon);   //1st position
                    sudarsanBhabaArr[2][1] = a_2.n("", hse, utility);
                }

                for (PlanetDegRashiDrawInfo planetDegRashiDrawInfo : moonPlanetPosArr) {
                    if (planetDegRashiDrawInfo.houseNumber == hse) {
                        moonHse.add(planetDegRashiDrawInfo);

                        int planet_int_index = planetDegRashiDrawInfo.planetType;
                        if (planet_int_index == 11) {
                            planet_int_index = 8;
                        }
                        else if (planet_int_index == 12) {
                            planet_int_index = 9;
                        }
                        planet_int_index++;
                        sudarsanBhabaArr[2][planet_int_index] = a_2.n("", hse, utility);
                    }
                }
                Collections.sort(moonHse);


                ///////////// Sun
                ArrayList<PlanetDegRashiDrawInfo> sunHse = new ArrayList<PlanetDegRashiDrawInfo>();
                if (hse == sun.houseNumber) {
                    sunHse.add(sun);   //1st position
                    sudarsanBhabaArr[3][1] = a_2.n("", hse, utility);
                }
                for (PlanetDegRashiDrawInfo planetDegRashiDrawInfo : sunPlanetPosArr) {
                    if (planetDegRashiDrawInfo.houseNumber == hse) {
                        sunHse.add(planetDegRashiDrawInfo);
                        int planet_int_index = planetDegRashiDrawInfo.planetType;
                        if (planet_int_index == 11) {
                            planet_int_index = 8;
                        }
                        else if (planet_int_index == 12) {
                            planet_int_index = 9;
                        }
                        planet_int_index++;
                        sudarsanBhabaArr[3][planet_int_index] = a_2.n("", hse, utility);
                    }
                }
                Collections.sort(sunHse);


                drawplanetval(sunHse, canvas, rad2, rad3);
                // Every ring has the same width, rad3 - rad2. With rad2 100, rad3 130 and moonRad
                // 170, the moon band runs from 140 to 170.
                drawplanetval(moonHse, canvas, moonRad - (rad3 - rad2), moonRad);
                drawplanetval(lagnaHse, canvas, ascRad - (rad3 - rad2), ascRad);


            }
        }


        /**
         * This form leaves munthaSign and munthaHouse at -1, padaList null and padaArudhaCnt 0.
         */
        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf, int displayRashiIndicator,
                         int printType, int bgC, int textColor, int textSize, String lang, Canvas canvas,
                         int width, int height, boolean inLong, boolean isLagna, double dailyLng) {

            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf, displayRashiIndicator
                    , printType, bgC, textColor, textSize, lang, canvas, width, height, inLong, isLagna, dailyLng);
        }

        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf, int displayRashiIndicator,
                         int printType, int bgC, int textColor, int textSize, String lang, Canvas canvas,
                         int width, int height, boolean inLong, boolean isLagna, double dailyLng,
                         int munthaHouse, int sign, HashMap<String, Integer> pList) {

            // Copies the given entries into a new map, so later changes to pList do not reach this
            // chart.
            padaList = new ArrayMap<>();
            padaList.putAll(pList);
            padaArudhaCnt = pList != null ? pList.size() : 0;

            // Muntha values and the map are set before drawChartFun so they are in place when
            // drawing starts.
            this.munthaSign = sign;
            this.munthaHouse = munthaHouse;
            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf,
                    displayRashiIndicator, printType, bgC, textColor, textSize, lang, canvas, width, height,
                    inLong, isLagna, dailyLng);
        }

        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf,
                         int displayRashiIndicator, int printType, int bgC, int textColor, int textSize,
                         String lang, Canvas canvas, int width, int height, boolean inLong, boolean isLagna,
                         double dailyLng, int munthaHouse, int sign, ArrayMap<String, Integer> pList,
                         boolean hideLagnaPlanet) {

            this.hideLagnaPlanet = hideLagnaPlanet;

            // Keeps the caller's map itself, unlike the HashMap form, so later changes to it are
            // seen here.
            padaList = pList;
            padaArudhaCnt = pList != null ? pList.size() : 0;

            this.munthaSign = sign;
            this.munthaHouse = munthaHouse;
            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf,
                    displayRashiIndicator, printType, bgC, textColor, textSize, lang, canvas, width, height,
                    inLong, isLagna, dailyLng);
        }
    }
