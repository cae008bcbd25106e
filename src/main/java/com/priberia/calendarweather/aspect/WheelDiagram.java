/*
 * Draws a round birth-chart wheel onto a Canvas: a yellow ring with one-degree ticks, six lines
 * across the wheel, house numbers, a sign name paired with a planet name outside the ring, a dot
 * and rotated degree label for each planet, and in the centre the moon sign and star text, an
 * image, or coloured aspect lines. The constructor does all the data work up front. It drops
 * planet types 8, 9, 10, 13, 14 and 16 and any aspects to them, adds an ascendant entry when type
 * 15 is missing, builds the house map if none was given, and sets the radii from the width. Each
 * onDraw runs drawDefaultChart, which calls houseNumberText, which calls drawPlanetDotAndLine to
 * record each planet's inner-circle point in planetXYmap. The aspect branch reads those points
 * only afterwards, so this order must be kept.
 */
package com.priberia.calendarweather.aspect;

import static com.priberia.calendarweather.kundalibirth.DrawChart.pointX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.pointY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.textWidth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.collection.ArrayMap;

import androidx.core.content.ContextCompat;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import com.priberia.calendarweather.kundalibirth.TextHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * All geometry uses the width and height given to the constructor, not the measured view size: the
 * centre is (width/2, height/2) and every radius is a fraction of width, so a non-square size
 * moves the centre but not the radii.
 */
public class WheelDiagram extends View {

    /**
     * Planets actually drawn: the input without types 8, 9, 10, 13, 14 and 16, plus a type-15
     * entry built from lagnaDegVal when the input had none.
     */
    ArrayList<PlanetData2> planetDataList;

    /**
     * Lagna in degrees, computed once from selCal and the saved latitude, longitude and ayanamsa;
     * houseNumberText only uses its remainder modulo 30 for the two lagna lines, and it feeds
     * utility.getHouseInfo when no house map is passed.
     */
    double lagnaDegVal;

    /**
     * Fixed fractions of width set in the constructor; outerRadius/6 is reused throughout as the
     * inner circle where aspect lines start and centre text sits.
     */
    float middleRadius;
    float outerRadius;
    float innerRadius;
    float labelRadius;
    int width;
    int height;
    Context context;
    String[] zodiac;

    /**
     * Maps planet type to the text "x_y" of that planet's point on the inner circle; filled by
     * drawPlanetDotAndLine during houseNumberText and split on '_' by the aspect branch of
     * drawDefaultChart. It is never cleared, so an entry stays until the same type is stored
     * again.
     */
    public ArrayMap<Integer, String> planetXYmap;
    /**
     * Only the value 3 also draws the two yellow lagna lines in houseNumberText; 1 and 2 replace
     * the aspect lines with centre text or an image.
     */
    int centerType;         // 1 = rashi and star in the centre; 2 = centre image; others = aspect lines
    int starIndex;
    int moonSignIndex;
    boolean isPdf = false;
    Utility utility;
    Calendar selCal;
    /**
     * Hold dp values 12 and 15 until the constructor turns them into pixels with dpToPx and isPdf;
     * textSize sizes house numbers and non-English sign labels, offset is the vertical offset
     * passed to drawTextOnPath.
     */
    int textSize;
    int offset ;

    /**
     * Keyed by house number minus one, 0 to 11; each HouseInfo supplies a sign index and two
     * parallel comma-separated lists of planet names and planet indexes.
     */
    ArrayMap<Integer, HouseInfo> houseInfoMap;
    Resources res;
    PrefManager mPref;

    /**
     * After it returns every field used by onDraw is set. setPlanetAspect is called on the
     * caller's own PlanetData2 objects, so their aspect lists change too, including those of
     * planets left off the wheel.
     */
    public WheelDiagram(Context context, int width, int height, ArrayList<PlanetData2> planetData, ArrayMap<Integer, HouseInfo> mHouseData,
                        Calendar selCal, boolean isMinorAspects, int centerType, int moonSignIndex, int starIndex, boolean isPdf){

        super(context);
        utility = Utility.getInstance(context);
        this.moonSignIndex = moonSignIndex;
        this.starIndex = starIndex;
        this.centerType = centerType;
        this.isPdf = isPdf;
        this.selCal = selCal;
        this.houseInfoMap = mHouseData;
        res = context.getResources();
        mPref = PrefManager.getInstance(context);

        ArrayList<PlanetData2> mPlanetList = new ArrayList<>();


        // Double.parseDouble throws if the saved latitude or longitude is not a number, so
        // construction fails in that case.
        this.lagnaDegVal = Helper.getInstance().getLagnaVal(selCal,
                Double.parseDouble(mPref.getLatitude()),
                Double.parseDouble(mPref.getLongitude()), true,
                mPref.getAyanamsaType());

        ArrayList<PlanetData2.PlanetAspect> pAspectList;
        boolean isLagnaExists = false;
        // One pass per input planet: it keeps or drops the planet, and whether kept or not,
        // rebuilds its aspect list without aspects whose target type is in the same left-out set.
        // It also notes whether an ascendant (type 15) was supplied.
        for(PlanetData2 pData : planetData){
            int pType = pData.planetType;
            if(pType == 15)
                isLagnaExists = true;

            if(pType== 8 || pType== 9 ||
                    pType== 10 || pType== 13 ||
                    pType== 14 || pType== 16){
                // these objects are left out of the wheel
            } else {
                mPlanetList.add(pData);
            }

            // A fresh list per planet, so each planet gets only its own filtered aspects; a planet
            // whose getPlanetAspect is null keeps null, which drawDefaultChart skips.
            pAspectList = new ArrayList<>();
            if(pData.getPlanetAspect() != null) {
                for(PlanetData2.PlanetAspect pAspect : pData.getPlanetAspect()) {
                    int aspectType = pAspect.type;
                    if(aspectType== 8 || aspectType== 9 ||
                            aspectType== 10 || aspectType== 13 ||
                            aspectType== 14 || aspectType== 16){
                        // aspects to the left out objects are dropped too
                    } else {
                        pAspectList.add(pAspect);
                    }
                }
                pData.setPlanetAspect(pAspectList);
            }
        }

        // Appended after the loop, at the end of the list, so the wheel has a type-15 point even
        // when the caller left it out.
        if(!isLagnaExists)
            mPlanetList.add(utility.otherObjectAspect(this.lagnaDegVal, 15));


        this.planetDataList = mPlanetList;

        planetXYmap = new ArrayMap<>();
        isMinorChecked = isMinorAspects;
        // List view over planetColorArr, indexed directly by planet type.
        planetColorList  = Arrays.asList(planetColorArr);


        le_asc = res.getString(R.string.l_asc);
        String[] arr_planet = res.getStringArray(R.array.l_arr_planet);
        le_arr_planet_sym = res.getStringArray(R.array.l_arr_planet_sym);
        le_arr_planet_abbr = res.getStringArray(R.array.l_arr_planet_abbr);
        le_rashi_sym = res.getStringArray(R.array.l_arr_rasi_sym);
        le_arr_rasi_kundali_abbr = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);

        // Extends the localized planet names with four more labels; other code indexes this array
        // with planetType - 1, so the four appended labels follow the resource names in this
        // order.
        List<String> planetList = new ArrayList<>(Arrays.asList(arr_planet));
        planetList.add("LILT");
        planetList.add("CHRN");
        planetList.add(le_asc);
        planetList.add("MC");
        Object[] tmp = planetList.toArray();
        le_arr_planet = Arrays.copyOf(tmp, tmp.length, String[].class);

        le_rashi = res.getStringArray(R.array.l_arr_rasi_kundali);
        le_star = res.getStringArray(R.array.l_arr_nakshatra);
        le_rashi_sym = res.getStringArray(R.array.l_arr_rasi_sym);



        le_planet_shukra = res.getString(R.string.l_planet_shukra);
        le_planet_budha = res.getString(R.string.l_planet_budha);
        le_planet_chandra = res.getString(R.string.l_planet_chandra);
        le_planet_surya = res.getString(R.string.l_planet_surya);
        le_planet_budha = res.getString(R.string.l_planet_budha);
        le_planet_shukra = res.getString(R.string.l_planet_shukra);
        le_planet_mangal = res.getString(R.string.l_planet_mangal);
        le_planet_gura = res.getString(R.string.l_planet_gura);
        le_planet_sani = res.getString(R.string.l_planet_sani);

        // Runs only after planetDataList and le_arr_planet are set, because the house map is built
        // from the filtered list including any added ascendant.
        if(this.houseInfoMap == null)
            this.houseInfoMap = utility.getHouseInfo(planetDataList, lagnaDegVal, le_arr_planet);


        // Indexed by sign index 0 to 11, one planet name per sign; drawTextval prints it beside
        // the sign name.
        houseOwner = new String[]{ le_planet_mangal, le_planet_shukra, le_planet_budha, le_planet_chandra, le_planet_surya, le_planet_budha,
                le_planet_shukra, le_planet_mangal, le_planet_gura, le_planet_sani, le_planet_sani, le_planet_gura
        };

        houseOwnerSymIndex = new Integer[] { 4,3,2,1,0,2,3,4,5,6,6,5 } ;
        this.width = width;
        this.height = height;
        zodiac = le_rashi;
        // For width 600: outerRadius ≈ 298.5, middleRadius ≈ 260.9, innerRadius ≈ 230.8, so the
        // yellow ring between outer and middle circles is about 37.6 pixels wide.
        outerRadius = width / 2.01f;
        middleRadius = width / 2.3f;

        // labelRadius, the house-number circle, is innerRadius × (1/40 + 1/3); with innerRadius ≈
        // 230.8 that is about 82.7, inside the ring and outside the inner circle of about 49.75.
        innerRadius = width / 2.6f ;

        // radius of the circle carrying the house numbers
        labelRadius = innerRadius / 40.0f + innerRadius / 3.0f;

        this.context = context;
        new Paint().setColor(Color.GRAY);

        textSize = 12;
        offset = 15;

        offset = utility.dpToPx(isPdf, offset);
        textSize = utility.dpToPx(isPdf, textSize);
    }

    String[] houseOwnerAbbr;
    String le_asc;
    String[] le_arr_planet_sym;
    String[] le_arr_planet_abbr;
    String[] le_rashi_sym;
    String[] le_arr_rasi_kundali_abbr;
    String[] le_arr_planet;
    String[] le_rashi;
    String[] le_star;

    String le_planet_shukra;
    String le_planet_budha;
    String le_planet_chandra;
    String le_planet_surya;
    String le_planet_mangal;
    String le_planet_gura;
    String le_planet_sani;

    String[] houseOwner;
    Integer[] houseOwnerSymIndex;

    /**
     * Slot i of the twelve equal slots on the label path shows numbers[i], so slot 0 shows house
     * 10 and slot 9 shows house 1; houseNumberText looks for the entry 1 here before drawing lagna
     * lines.
     */
    String[] house = new String[]{ "10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "12", "11" }; // house numbers in drawing order

    /**
     * 21 colour resource ids, one for each planet type 0 to 20; a type outside that range makes
     * planetColorList.get throw. These are resource ids, turned into ARGB only through
     * ContextCompat.getColor.
     */
    Integer[] planetColorArr = {R.color.pdRed, R.color.pdRed, R.color.pdBlue, R.color.pdBlue, R.color.pdBlue,
            R.color.pdRed, R.color.pdBlue, R.color.pdMidnight, R.color.pdMidnight, R.color.pdMidnight,
            R.color.pdMidnight, R.color.carbon, R.color.carbon, R.color.pdMidnight, R.color.pdRed,
            R.color.pdRed, R.color.pdMidnight, R.color.pdMidnight, R.color.pdMidnight, R.color.pdMidnight,
            R.color.pdMidnight
    };                  // colour resource for each planet type

    /**
     * When false, aspects whose names start with none of the five major names are not drawn at
     * all.
     */
    boolean isMinorChecked;
    List<Integer> planetColorList;


    /**
     * Paints back to front: background, ring, lines, ticks, inner circle, then houseNumberText
     * (house numbers, lagna lines, sign labels, planet dots and labels), then a white disc over
     * the centre, then the centre content. Each call makes new Paint objects.
     */
    public void drawDefaultChart(Canvas canvas) {


        // draw background
        canvas.drawColor(Color.WHITE);

        // draw outer circle
        Paint outerCirclePaint = new Paint();
        outerCirclePaint.setStrokeWidth(2.0f);
        outerCirclePaint.setColor(ContextCompat.getColor(context,R.color.pdYellow ));
        outerCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle((float) width / 2,(float)  height / 2, outerRadius, outerCirclePaint);

        // draw middle circle
        Paint middleCirclePaint = new Paint();
        middleCirclePaint.setStrokeWidth(2.0f);
        middleCirclePaint.setColor(Color.WHITE);
        middleCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle((float) width / 2,(float) height / 2, middleRadius, middleCirclePaint);


        Paint latlongPaint = new Paint();
        latlongPaint.setColor(Color.LTGRAY);
        latlongPaint.setStrokeWidth(3.0f);

        // draw the lines through the centre at 90º, 60º, -60º, 30º, -30º and 180º
        double lineX1, lineY1, lineX2, lineY2;
        // Each line runs from its pointX/pointY end to its oppositeX/oppositeY end at outerRadius.
        // The lines are drawn after the white middle disc, so they show across the ring and the
        // inner area until the centre disc covers the part inside outerRadius/6.
        for (double linKonAngle : new double[]{Math.PI / 2, Math.PI / 3, -Math.PI / 3, Math.PI / 6, -Math.PI / 6, Math.PI}) {

            lineX1 = pointX(linKonAngle, outerRadius, (double) width / 2);
            lineY1 = pointY(linKonAngle, outerRadius, (double) height / 2);

            lineX2 = oppositeX(linKonAngle, outerRadius, (double) width / 2);
            lineY2 = oppositeY(linKonAngle, outerRadius, (double) height / 2);

            canvas.drawLine((float) lineX1, (float) lineY1, (float) lineX2, (float) lineY2, latlongPaint);
        }

        // draw degree ticks between the middle and outer circle
        float minuteGap = (outerRadius - middleRadius) / 4.0f;
        Paint line = null;
        // 180 one-degree steps; each step draws one tick through pointX/pointY and a second
        // through oppositeX/oppositeY at the same angle. Each tick spans the quarter of the ring
        // next to the middle circle, about 9.4 pixels for width 600.
        for (int minuteCount = 1; minuteCount <= 180; minuteCount++){

            // The constant is π/180, so minuteCount is read as degrees: 90 gives about 1.5708
            // radians.
            double minuteposition = minuteCount * 0.017453292519943295;
            line = new Paint();

            // Every fifth step (5, 10, … 180) gets the darker 4-pixel tick; the rest are grey and
            // 1 pixel.
            if (minuteCount % 5 != 0) {
                // color for minute
                line.setColor(Color.GRAY);
                line.setStrokeWidth(1);
            }else {
                // Circle lines
                line.setColor(Color.DKGRAY);
                line.setStrokeWidth(4);
            }

            lineX1 = pointX(minuteposition, middleRadius + minuteGap, (double) width / 2);
            lineY1 = pointY(minuteposition, middleRadius + minuteGap, (double) height / 2);
            lineX2 = pointX(minuteposition, middleRadius, (double) width / 2);
            lineY2 = pointY(minuteposition, middleRadius, (double) height / 2);

            canvas.drawLine((float) lineX1, (float) lineY1, (float) lineX2, (float) lineY2, line);

            lineX1 = oppositeX(minuteposition, middleRadius + minuteGap, (double) width / 2);
            lineY1 = oppositeY(minuteposition, middleRadius + minuteGap, (double) height / 2);
            lineX2 = oppositeX(minuteposition, middleRadius, (double) width / 2);
            lineY2 = oppositeY(minuteposition, middleRadius, (double) height / 2);

            canvas.drawLine((float) lineX1, (float) lineY1, (float) lineX2, (float) lineY2, line);
        }

        // draw inner circle
        Paint innercirclePaint = new Paint();
        innercirclePaint.setStrokeWidth(1.0f);
        innercirclePaint.setColor(Color.DKGRAY);
        innercirclePaint.setStyle(Paint.Style.STROKE);

        // Radius outerRadius/6, about 49.75 for width 600; aspect lines start on this circle and
        // centre text is laid along it.
        canvas.drawCircle((float) width / 2,(float) height / 2, outerRadius/6, innercirclePaint);

        // Must run before the centre branch below: it stores each planet's point in planetXYmap,
        // which the aspect lines read.
        houseNumberText(canvas, labelRadius, house);

        Paint innerfill = new Paint();
        innerfill.setStrokeWidth(1.0f);
        innerfill.setColor(Color.WHITE);
        innerfill.setStyle(Paint.Style.FILL);

        // Filled 1 pixel inside the stroked circle, so it blanks the lines crossing the centre but
        // leaves the grey outline visible.
        canvas.drawCircle((float) width / 2,(float) height / 2, outerRadius/6 - 1, innerfill);

        // centerType 1 writes the moon sign and star picked by the constructor's indexes, which
        // must be valid for le_rashi and le_star. With 2, drawRashiAndStar returns right after
        // addCenterImage, so the index-0 text is never drawn. Any other value draws aspect lines.
        if(centerType==1)
            drawRashiAndStar(canvas, outerRadius/6, 3, le_rashi[moonSignIndex], le_star[starIndex], centerType);
        else if(centerType== 2)
            drawRashiAndStar(canvas, outerRadius/6, 3, le_rashi[0], le_star[0], 2);
        else {
            for (PlanetData2 pd : planetDataList){
                List<PlanetData2.PlanetAspect> pAspectList = pd.getPlanetAspect();
                if (pAspectList == null)
                    continue;
                double start_x, start_y, end_x, end_y;


                // Each planet that has an aspect list, and each aspect target, needs an entry
                // stored by drawPlanetDotAndLine during this draw; otherwise get returns null and
                // split throws.
                String[] sourceXY = (planetXYmap.get(pd.getPlanetType())).split("_");
                start_x = Double.parseDouble(sourceXY[0]);
                start_y = Double.parseDouble(sourceXY[1]);

                for (PlanetData2.PlanetAspect pAspect: pAspectList) {

                    Paint clipPaint = new Paint();
                    clipPaint.setColor(Color.GREEN);

                    // get end line position
                    String[] arr15 = (planetXYmap.get(pAspect.type)).split("_");
                    end_x = Double.parseDouble(arr15[0]);
                    end_y = Double.parseDouble(arr15[1]);

                    // Styles are chosen by the prefix of aspectName, tested in this order; a name
                    // matching none of the five is drawn in green only when isMinorChecked is set,
                    // and skipped otherwise.
                    if(pAspect.aspectName.startsWith("Opposition")){

                        // dashed red line
                        clipPaint.setColor(Color.RED);
                        // Dash pattern is 5 pixels drawn, 10 skipped, starting at phase 0.
                        clipPaint.setPathEffect(new DashPathEffect(new float[]{5,10}, 0));
                        clipPaint.setStrokeWidth(3);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);
                    } else if(pAspect.aspectName.startsWith("Square")) {

                        // thin red line
                        clipPaint.setColor(Color.RED);
                        clipPaint.setStrokeWidth(1);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);

                    } else if(pAspect.aspectName.startsWith("Trine")) {
                        // thin blue line
                        clipPaint.setColor(Color.BLUE);
                        clipPaint.setStrokeWidth(1);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);

                    } else if(pAspect.aspectName.startsWith("Sextile")) {
                        // dashed blue line
                        clipPaint.setColor(Color.BLUE);
                        clipPaint.setPathEffect(new DashPathEffect(new float[]{5,10}, 0));
                        clipPaint.setStrokeWidth(3);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);

                    } else if(pAspect.aspectName.startsWith("Conjunction")) {
                        // thick dark grey line
                        clipPaint.setColor(Color.DKGRAY);
                        clipPaint.setStrokeWidth(5);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);

                    } else if(isMinorChecked) { // minor aspects in green line
                        clipPaint.setColor(Color.GREEN);
                        clipPaint.setStrokeWidth(1);
                        canvas.drawLine((float) start_x, (float) start_y, (float) end_x, (float) end_y, clipPaint);
                    }
                }
            }
        }
    }


    // draw a line in the colour of the given resource
    public void drawPlanetDegLineExactly(Canvas canvas, double startX, double startY, double endX,double endY,
                                         int planetColor) {

        // planetColor is a colour resource id, not an ARGB value; it is resolved through the
        // context on every call.
        Paint planetDotpaint = new Paint();
        planetDotpaint.setStrokeWidth(3.0f);
        planetDotpaint.setColor(ContextCompat.getColor(context, planetColor));
        canvas.drawLine((float) startX, (float) startY, (float) endX, (float) endY, planetDotpaint);
    }

    // draw a filled dot in the colour of the given resource
    public void drawPlanetDotExactly(Canvas canvas, double startX, double startY,
                                     int planetColor, float dotRadious) {

        Paint planetDotpaint = new Paint();
        planetDotpaint.setStrokeWidth(2.0f);
        planetDotpaint.setColor(ContextCompat.getColor(context,planetColor));
        planetDotpaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle((float) startX,(float)  startY, dotRadious, planetDotpaint);
    }

    /**
     * Scales the decoded drawable to a square of (int) outerRadius / 4 pixels, 74 for width 600.
     * Its top-left corner sits outerRadius/8 up and left of the centre, which centres it. The
     * bitmap is decoded again on every draw.
     */
    public void addCenterImage(Canvas canvas) {
        Paint paint = new Paint();
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.ic_premium);
        Bitmap scaledImage = Bitmap.createScaledBitmap(image, (int)this.outerRadius / 4, (int)this.outerRadius/4, false);
        canvas.drawBitmap(scaledImage, width/2f - this.outerRadius/8, height/2f - this.outerRadius/8, paint);
    }

    /**
     * Draws the planet dot on the middle circle and stores the point on the
     * inner circle from which its aspect lines start.
     * @param canvas
     * @param houseDeg Degree of House from 0 to 330
     * @param planetDeg Degree of Planet from 0 to 30
     * @param pType Planet on basis of type like asc, sun, moon and so on.
     */
    public void drawPlanetDotAndLine(Canvas canvas, double houseDeg, double planetDeg, int pType) {

        double startX, startY;
        // houseDeg is the house's start angle from houseNumberText's table and planetDeg is 30
        // minus the degree within the sign, so a planet at 10° in a house starting at 60° lands at
        // 80°.
        double linKonDeg = houseDeg + planetDeg;
        double linKonAngle = linKonDeg * 0.017453292519943295;

        // Resource id from the colour table; pType must be 0 to 20.
        int planetColor = planetColorList.get(pType);

        startX = oppositeX(linKonAngle, middleRadius, (double) width / 2);
        startY = oppositeY(linKonAngle, middleRadius, (double) height / 2);

        // Dot radius is one fifteenth of the ring width, about 2.5 pixels for width 600.
        float radious = (outerRadius - middleRadius)/3.0f;
        radious = radious/5.0f;
        drawPlanetDotExactly(canvas, startX, startY, planetColor, radious);

        // point on the inner circle for this planet
        startX = oppositeX(linKonAngle, outerRadius/6, (double) width / 2);
        // The stored point lies on the outerRadius/6 circle at the dot's angle, so aspect lines
        // join inner-circle points rather than the dots; a later call for the same type overwrites
        // it.
        startY = oppositeY(linKonAngle, outerRadius/6, (double) height / 2);

        // store x1,y1 coordinate of diagram line
        planetXYmap.put(pType, startX+"_"+startY);
    }

    /**
     * Draws the line from the planet dot and the planet abbreviation with its degree.
     * @param origin Origin deg of rashi
     * @param pRashiDeg Degree from rashi origin
     */
    public void drawPlanetDegreeAndRashi(double origin, double pRashiDeg,
                                         String planetAbbr, Canvas canvas, int rashiIndex,
                                         int totalPlanetInThisHouse, int count, int pType) {

        // Lays out one planet's label group inward from the middle circle: a coloured line from
        // the dot to the label angle, then abbreviation, degrees, minutes and seconds, each
        // rotated to that angle. count is the planet's 1-based position among the sorted planets
        // of its house and spreads their labels across the 30° span.
        double startX, startY, endX, endY;
        // Same angle drawPlanetDotAndLine used for the dot (origin + 30 - pRashiDeg), so the line
        // leaves from the dot.
        double linKonDeg = (origin + 30.0 - pRashiDeg);
        double linKonAngle = linKonDeg * 0.017453292519943295;

        startX = oppositeX(linKonAngle, middleRadius, (double) width / 2);
        startY = oppositeY(linKonAngle, middleRadius, (double) height / 2);

        // Default label angle for a lone planet is 3° short of the dot: origin 60 and pRashiDeg 10
        // give a dot at 80° and a label at 77°.
        double space = 30.0 - pRashiDeg - 3;
        double planetDotDeg = origin + space;
        double planetDotAngle = planetDotDeg * 0.017453292519943295;

        int planetColor = planetColorList.get(pType);
        int rashiColor = getRashiColor(rashiIndex);

        // Local label size, kept apart from the textSize field used by the house labels.
        int textSize = utility.dpToPx(isPdf, 9);

        // With several planets the label angle follows count, not the degree: 2 planets get space
        // 18 then 6, 3 get 21, 12, 3, 4 or 5 step by 6 from 24, and 6 to 13 step by 5 from 25,
        // reaching -35 for the thirteenth. The single-planet case only sets the size; totals above
        // 13 keep 9 dp and the default space.
        switch (totalPlanetInThisHouse){
            case 1:
                textSize = utility.dpToPx(isPdf, 12);
                break;
            case 2:
                textSize = utility.dpToPx(isPdf, 12);
                space = 30 - (12 * count);
                break;
            case 3:
                textSize = utility.dpToPx(isPdf, 12);
                space = 30 - (9 * count);
                break;
            case 4:
            case 5:
                textSize = utility.dpToPx(isPdf, 10);
                space = (30 - (6 * count));
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                textSize = utility.dpToPx(isPdf, 9);
                space = (30 - (5 * count));
                break;
            default:
                break;
        }

        // a single planet near a rashi border is moved away from it
        if(totalPlanetInThisHouse==1 && pRashiDeg < 4.0 ){
            // A lone planet under 4° into the sign has its dot near origin + 30, so its label
            // moves 5° further away from that border: pRashiDeg 2 puts the dot at origin + 28 and
            // the label at origin + 20.
            planetDotDeg = origin + space - 5.0;
            planetDotAngle = planetDotDeg * 0.017453292519943295;
        }

        // Near the other border the default would fall before origin: pRashiDeg 28 gives origin -
        // 1, and adding 5 moves the label to origin + 4, two degrees past the dot at origin + 2.
        if(totalPlanetInThisHouse==1 && pRashiDeg > 26.0){
            planetDotDeg = origin + space + 5.0;
            planetDotAngle = planetDotDeg * 0.017453292519943295;
        }


        // Recomputed because the switch changed space after planetDotDeg was first set.
        if(totalPlanetInThisHouse>1){
            planetDotDeg = origin + space;
            planetDotAngle = planetDotDeg * 0.017453292519943295;
        }

        // Absolute longitude from the sign index: sign 3 at 12.5° gives 102.5°. The first string
        // from utility.getLatLng must split on spaces into at least three parts, read as degrees,
        // minutes and seconds.
        double planetAsDeg = pRashiDeg + (rashiIndex * 30);
        String deg1 = utility.getLatLng( planetAsDeg, 0)[0];
        String[] deg1_arr = deg1.split(" ");
        String deg_sec = deg1_arr[2];
        String deg_min = deg1_arr[1];
        String deg_deg = deg1_arr[0];

        // Pixel widths of the abbreviation (plus 5) and of the degree and minute parts, measured
        // in bold at the chosen size.
        int sp1 = getBoundWidth(textSize, planetAbbr, 5);
        int sp2 = getBoundWidth(textSize, deg_min, 0);
        int sp3 = getBoundWidth(textSize, deg_deg, 0);

        // distances from the middle circle for degree, minute and second
        float tempSp = sp1 + (float) 15.0;

        // Distances inward from middleRadius: abbreviation at 15, degrees after the abbreviation
        // width plus 15, minutes after the degree width, seconds after the minute width, so the
        // four parts run end to end toward the centre.
        float sp2Temp = tempSp + (float) sp3;
        float sp3Temp = (sp2Temp + sp2);

        // draw line from planet dot towards the centre
        endX = oppositeX(planetDotAngle, middleRadius - (float) 15.0, (double) width / 2);
        endY = oppositeY(planetDotAngle, middleRadius - (float) 15.0, (double) height / 2);
        // The line runs from the dot on the middle circle to 15 pixels inside it at the label
        // angle, where the abbreviation then starts.
        drawPlanetDegLineExactly(canvas, startX, startY,
                endX, endY,
                planetColor);

        double lX = oppositeX(planetDotAngle, middleRadius - tempSp, (double) width / 2);
        double lY = oppositeY(planetDotAngle, middleRadius - tempSp, (double) height / 2);

        double dLX = oppositeX(planetDotAngle, middleRadius - sp2Temp, (double) width / 2);
        double dLY = oppositeY(planetDotAngle, middleRadius - sp2Temp, (double) height / 2);

        double dLX1 = oppositeX(planetDotAngle, middleRadius - sp3Temp, (double) width / 2);
        double dLY1 = oppositeY(planetDotAngle, middleRadius - sp3Temp, (double) height / 2);


        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Typeface font = Typeface.DEFAULT;
        textPaint.setTypeface(font);
        textPaint.setColor(rashiColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Truncated to whole degrees, so 77.9 becomes 77; each text baseline then runs along the
        // label angle.
        int angle = (int) planetDotDeg;

        // Abbreviation uses the planet colour, degrees and seconds use carbon, and minutes use the
        // sign colour.
        drawAndRotateText(canvas, angle, planetAbbr, (float) endX, (float) endY, ContextCompat.getColor(context, planetColor), font, textSize);
        drawAndRotateText(canvas, angle, deg_deg, (float) lX, (float) lY, ContextCompat.getColor(context, R.color.carbon), font, textSize);
        drawAndRotateText(canvas, angle, deg_min, (float) dLX, (float) dLY, rashiColor, font, textSize);
        drawAndRotateText(canvas, angle, deg_sec, (float) dLX1, (float) dLY1, ContextCompat.getColor(context,R.color.carbon), font, textSize);
    }

    /**
     * Rotates the canvas by angle degrees around the anchor, draws left-aligned text there, then
     * rotates back by the same amount so later drawing is unaffected. textSize is in pixels and
     * color is an ARGB value, not a resource id.
     */
    public void drawAndRotateText(Canvas canvas, int angle, String text, float x, float y, int color, Typeface typeface, int textSize) {

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTypeface(typeface);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // place text at correct angle

        canvas.rotate(angle, x, y);
        canvas.drawText(text, x, y, textPaint);
        canvas.rotate(-angle, x, y);
    }


    /**
     * Width of the tight text bounds of str in bold at textSize pixels, plus off.
     */
    public int getBoundWidth(int textSize, String str, int off){

        Paint textPaint = new Paint();
        Rect bound = new Rect();
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        textPaint.getTextBounds(str, 0, str.length(), bound);
        return bound.width() + off;
    }

    /**
     * The colour repeats every fourth sign index; values outside 0 to 11 fall back to carbon.
     */
    public int getRashiColor(int rashi) {
        int rashiColor = ContextCompat.getColor(context, R.color.carbon);
        if (rashi == 0 || rashi == 4 || rashi == 8) {
            rashiColor = ContextCompat.getColor(context, R.color.pdRed);
        } else if (rashi == 1 || rashi == 5 || rashi == 9) {
            rashiColor = ContextCompat.getColor(context, R.color.pdGreen);
        } else if (rashi == 2 || rashi == 6 || rashi == 10) {
            rashiColor = ContextCompat.getColor(context, R.color.orange);
        } else if (rashi == 3 || rashi == 7 || rashi == 11) {
            rashiColor = ContextCompat.getColor(context, R.color.pdBlue);
        }
        return rashiColor;
    }


    /**
     * Draws the lagna lines first, so later labels and dots land on top of them. Then, for each
     * slot, it draws the house number on a circle of the given radius and the sign label outside
     * the ring, and collects a PlanetDegRashiDrawInfo for each planet listed in that house. Last,
     * it draws those planets house by house.
     */
    public void houseNumberText(Canvas canvas, float radius, String[] numbers) {
        // create a closed path to hold the text as an arc
        // these numbers are what the degree of each number would be on
        Integer[] houseDegree = { 90,60,30,0, 330,300,270,240,210,180,150,120};

        double angle, startX, startY, endX, endY;

        // Closed clockwise circle used as the text path; offsets along it are arc lengths, so one
        // 30° slot spans 2πr/12.
        Path path = new Path();
        path.addCircle((float) width / 2, (float) height / 2, radius, Path.Direction.CW);


        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE); //Fill the inner part
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(textSize);

        ArrayList<PlanetDegRashiDrawInfo> planetDegRashiDrawList = new ArrayList<>();

        // draw lagna lines
        for(int i=0;i<12; i++){

            // Lagna lines appear only for centerType 3, and only once, at the first entry equal to
            // 1.
            if (Integer.parseInt(numbers[i]) == 1 && centerType == 3) {

                Paint lagnanLineP = new Paint();
                lagnanLineP.setColor(ContextCompat.getColor(context, R.color.pdYellow));
                lagnanLineP.setStrokeWidth(5.0f);

                Paint lagnaLabelP = new Paint(Paint.ANTI_ALIAS_FLAG);
                lagnaLabelP.setStyle(Paint.Style.FILL_AND_STROKE); //Fill the inner part
                lagnaLabelP.setTypeface(Typeface.DEFAULT);

                // Lagna 75.5 leaves a remainder of 15.5, putting this line at 104.5° and the next
                // at 14.5°; the two always differ by 90° and both span the full wheel.
                angle = (lagnaDegVal % 30.0);

                angle = 120.0 - angle;
                angle = angle * 0.017453292519943295;

                startX = pointX(angle, outerRadius, (double) width / 2);
                startY = pointY(angle, outerRadius, (double) height / 2);

                endX = oppositeX(angle, outerRadius, (double) width / 2);
                endY = oppositeY(angle, outerRadius, (double) height / 2);

                canvas.drawLine((float) startX, (float) startY, (float) endX, (float) endY, lagnanLineP);

                // house 1 line
                angle = (30.0 - (lagnaDegVal % 30.0) + (0));
                angle = angle * 0.017453292519943295;

                startX = pointX(angle, outerRadius, (double) width / 2);
                startY = pointY(angle, outerRadius, (double) height / 2);

                endX = oppositeX(angle, outerRadius, (double) width / 2);
                endY = oppositeY(angle, outerRadius, (double) height / 2);

                canvas.drawLine((float) startX, (float) startY, (float) endX, (float) endY, lagnanLineP);

                // Leaves the loop after the first house-1 entry, so the pair is drawn once.
                break;
            }
        }

        // Per slot: house number, planet records for that house, then the sign label.
        for(int i=0;i<12; i++) {

            textPaint.setTypeface(Typeface.DEFAULT_BOLD);

            String dayNo;
            dayNo = numbers[i];
            // The displayed text goes through utility.getDayNo, while the raw numbers[i] is still
            // used below for parsing and lookup.
            dayNo = utility.getDayNo(dayNo);

            Paint houseP = new Paint();
            Rect bound = new Rect();
            houseP.setTextSize(textSize);

            houseP.getTextBounds(dayNo, 0, dayNo.length(), bound);
            // Centres the number in slot i: arc offset πr/12 + i × 2πr/12 minus half the text
            // width. With r ≈ 82.7, slot 0 is centred about 21.7 along the path and each later
            // slot adds about 43.3.
            canvas.drawTextOnPath(dayNo, path, (float) ((radius*Math.PI/12) + (2*radius *Math.PI/12 * i) - bound.width() / 2), offset, textPaint);


            int dayNo1 = Integer.parseInt(numbers[i]);
            // The map must hold keys 0 to 11 for the twelve house numbers.
            HouseInfo h_obj = houseInfoMap.get((dayNo1 -1));

            // The lists are parallel: entry j of planetIndexList is the index for entry j of
            // planetList, so the index list must be at least as long.
            String[] planetArr = h_obj.planetList.split(",");
            String[] planetIndexArr = h_obj.planetIndexList.split(",");



            int totalPlanetInThisHouse = planetArr.length;

            List<Integer> houseDegreeList = Arrays.asList(houseDegree);

            for(int j=0; j<totalPlanetInThisHouse ; j++ ){

                // An empty planetList splits into one empty string, which is skipped here.
                if(planetArr[j].isEmpty())
                    continue;

                for (PlanetData2 pd : planetDataList){

                    // Index lists are 0-based while planetType starts at 1, hence the -1; only
                    // planets still in planetDataList after filtering can match.
                    if(Integer.parseInt(planetIndexArr[j]) != (pd.planetType -1))
                        continue;

                    int rashiIndex = h_obj.rashi;
                    int houseIndex = Integer.parseInt(numbers[i]);
                    double remDeg = (pd.planetAsDeg % 30.0);
                    // Start angles from houseDegree: house 1 at 90°, house 4 at 0°, house 5 at
                    // 330°, falling by 30° per house.
                    double houseDeg = houseDegreeList.get(houseIndex -1);

                    PlanetDegRashiDrawInfo planetDegRashiDrawInfo =
                            new PlanetDegRashiDrawInfo(houseDeg, remDeg, le_arr_planet[pd.planetType -1], rashiIndex, houseIndex, pd.planetType);
                    planetDegRashiDrawList.add(planetDegRashiDrawInfo);
                }
            }


            String zRashi = zodiac[h_obj.rashi];

            String hOwner = houseOwner[h_obj.rashi];

            String ct = TextHelper.concat2(zRashi, hOwner);
            // For English, when the joined sign and planet text exceeds 14 characters, each part
            // is cut to 7 characters.
            if(mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
                if (ct.length() > 14) {
                    if (zRashi.length() > 7) {
                        zRashi = zRashi.substring(0, 7);
                    }

                    if (hOwner.length() > 7) {
                        hOwner = hOwner.substring(0, 7);
                    }
                }
            }
            // The label circle sits just outside the outer circle, at outerRadius plus an eighth
            // of the ring width: about 303.2 for width 600.
            drawTextval(canvas, (outerRadius - middleRadius) / 8 + outerRadius, i, h_obj.rashi, zRashi, hOwner);
        }

        // Second pass, one house at a time, 1 to 12: gathers that house's records and sorts them
        // by PlanetDegRashiDrawInfo's own ordering. count follows that order and drives the label
        // spreading in drawPlanetDegreeAndRashi.
        for(int houseIndex=1; houseIndex<=12; houseIndex++){
            ArrayList<PlanetDegRashiDrawInfo> planetDegRashiDrawListHouseBased = new ArrayList<>();
            for(PlanetDegRashiDrawInfo planetDegRashiDrawInfo : planetDegRashiDrawList){
                if(planetDegRashiDrawInfo.houseNumber == houseIndex)
                    planetDegRashiDrawListHouseBased.add(planetDegRashiDrawInfo);
            }
            // now sort house based
            Collections.sort(planetDegRashiDrawListHouseBased);

            int count = 1;
            for(PlanetDegRashiDrawInfo planetDegRashiDrawInfo : planetDegRashiDrawListHouseBased){
                // draw line from 30 to rem deg in this house
                drawPlanetDotAndLine(canvas, planetDegRashiDrawInfo.houseDeg, 30.0 - planetDegRashiDrawInfo.remDeg, planetDegRashiDrawInfo.planetType);

                // planet abbreviation with its degree
                String planetAbbr =
                        (planetDegRashiDrawInfo.planetType != 0 ? le_arr_planet[planetDegRashiDrawInfo.planetType-1]: le_asc);
                // The label comes again from the type, with type 0 mapped to the ascendant string;
                // for English it is cut to at most 4 characters and upper-cased.
                if(mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
                    if (planetAbbr.length() > 4) {
                        planetAbbr = planetAbbr.substring(0, 4);
                    }
                    planetAbbr = planetAbbr.toUpperCase();
                }
                // Passes the house's planet total and the 1-based count, so labels in crowded
                // houses are spread apart rather than stacked.
                drawPlanetDegreeAndRashi(planetDegRashiDrawInfo.houseDeg,
                        planetDegRashiDrawInfo.remDeg, planetAbbr,
                        canvas, planetDegRashiDrawInfo.rashiIndex, planetDegRashiDrawListHouseBased.size(),
                        count, planetDegRashiDrawInfo.planetType);
                count++;
            }

        }

    }


    // draw rashi and star in the center of a circle
    public void drawRashiAndStar(Canvas canvas, double radius, int tSize, String rashi, String star, int centerType) {

        // With centerType 2 only the image is drawn. Otherwise the star is written in red and the
        // sign in the tSize colour, either straight across the centre or bent along circles,
        // depending on language and length.
        if(centerType == 2){
            addCenterImage(canvas);
            return;
        }

        String textStar  = star;
        String textRashi  = rashi;
        textStar = textStar.toUpperCase();
        textRashi = textRashi.toUpperCase();

        // 11 dp, converted by a dpToPx call that takes no isPdf argument, unlike the other sizes
        // here.
        int textSize = utility.dpToPx(11);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);

        // tSize picks the colour with the same four-way pattern as getRashiColor; drawDefaultChart
        // passes 3, which gives blue.
        if(tSize == 0 || tSize == 4 || tSize == 8) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        }else if(tSize == 1 || tSize == 5 || tSize == 9) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdGreen));
        }else if(tSize == 2 || tSize == 6 || tSize == 10) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.orange));
        }else if(tSize == 3 || tSize == 7 || tSize == 11) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdBlue));
        }

        Paint textStarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textStarPaint.setStyle(Paint.Style.FILL);
        textStarPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textStarPaint.setTextSize(textSize);
        textStarPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));

        Paint startPaint = new Paint();
        Rect bound = new Rect();
        startPaint.setTextSize(textSize);


        startPaint.getTextBounds(textStar, 0, textStar.length(), bound);
        int spacing_star = bound.width()/2;

        // The sign's circle sits one star-text height inside the given radius, so a curved sign
        // name runs inside a curved star name.
        double innerTextRadius = radius - bound.height();


        Path path = new Path();
        path.addCircle((float) width / 2, (float) height / 2, (float) radius, Path.Direction.CW);

        Path path2 = new Path();
        path2.addCircle((float) width / 2, (float) height / 2, (float) innerTextRadius, Path.Direction.CW);

        // Arc offsets to the centres of slots 8.5 and 3.5: (1 + 17) × πr/12 = 1.5πr, three
        // quarters of the way round, and (1 + 7) × πr/12 ≈ 0.67πr, one third of the way round.
        // Each text is then shifted back by half its width.
        double startAngle = (radius * Math.PI/12)+(2*radius *Math.PI/12* 8.5);
        double startAngle2 = (innerTextRadius * Math.PI/12)+(2*innerTextRadius *Math.PI/12* 3.5);

        Paint rashiPaint = new Paint();
        Rect bounds = new Rect();
        rashiPaint.setTextSize(textSize);

        rashiPaint.getTextBounds(textRashi , 0, textRashi .length(), bounds);
        int spacing_rashi= bounds.width()/2;
        int spacing_height= bounds.height()/2;


        // In English, a star over 10 characters bends along the circle instead of running
        // straight. A sign over 7 characters also bends when the star did, and one over 10 always
        // bends. Other languages draw both straight: the star on the centre line, the sign about
        // 1.5 text heights below.
        if( mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            boolean isDrawStarOnText = false;
            if (textStar.length() > 10) {
                canvas.drawTextOnPath(textStar, path, (float) (startAngle -spacing_star), bound.height() / 5.0f + bound.height(), textStarPaint);
                isDrawStarOnText = true;
            } else {
                canvas.drawText(textStar, (float) width/2 - spacing_star, (float) height / 2 , textStarPaint);
            }

            if (textRashi.length() > 7 && isDrawStarOnText) {
                canvas.drawTextOnPath(textRashi, path2, (float) (startAngle2 -spacing_rashi), bounds.height() / 5.0f + bounds.height(), textPaint);
            } else if (textRashi.length() > 10) {
                canvas.drawTextOnPath(textRashi, path2, (float) (startAngle2  -spacing_rashi), bounds.height() / 5.0f + bounds.height(), textPaint);
            } else {
                canvas.drawText(textRashi, (float) width/2 - spacing_rashi, (float) height / 2 + spacing_height *3, textPaint);
            }
        }else {
            canvas.drawText(textStar, (float) width/2 - spacing_star, (float) height / 2 , textStarPaint);
            canvas.drawText(textRashi, (float) width/2 - spacing_rashi, (float) height / 2 + spacing_height *3, textPaint);
        }
    }



    /**
     * Draws one slot's sign label on a circle of the given radius: the planet name for the sign,
     * in carbon, starts its textWidth before the slot centre, and the sign name, in the sign
     * colour, starts just past it. ryearudhd is the sign index used for the colour.
     */
    public void drawTextval(Canvas canvas, double radius, int number, int ryearudhd, String zRashi, String hOwner) {

        String textRashi  = hOwner;
        String textylord  = zRashi;
        textRashi = textRashi.toUpperCase();
        textylord = textylord.toUpperCase();



        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // English labels use a fixed 9 dp; other languages use the textSize field.
        if(mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en"))
            textPaint.setTextSize(utility.dpToPx(isPdf, 9));
        else
            textPaint.setTextSize(textSize);

        if(ryearudhd == 0 || ryearudhd == 4 || ryearudhd == 8) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        }else if(ryearudhd == 1 || ryearudhd == 5 || ryearudhd == 9) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdGreen));
        }else if(ryearudhd == 2 || ryearudhd == 6 || ryearudhd == 10) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.orange));
        }else if(ryearudhd == 3 || ryearudhd == 7 || ryearudhd == 11) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.pdBlue));
        }

        Paint textPaintval = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintval.setStyle(Paint.Style.FILL);
        textPaintval.setTypeface(Typeface.DEFAULT_BOLD);

        if(mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en"))
            textPaintval.setTextSize(utility.dpToPx(isPdf, 9));
        else
            textPaintval.setTextSize(textSize);
        textPaintval.setColor(ContextCompat.getColor(context, R.color.carbon));


        Paint startPaint = new Paint();
        Rect bound = new Rect();
        startPaint.setTextSize(textSize);


        int spacing_star = textWidth(textRashi, startPaint, bound);

        Path path = new Path();
        path.addCircle((float) width / 2, (float) height / 2, (float) radius, Path.Direction.CW);

        double startAngle = (radius * Math.PI/12)+(2*radius *Math.PI/12* number);

        // Arc length of one degree on this circle, about 5.29 pixels at radius 303.2. The gap is
        // one degree when the English version flag is set but the language lacks "en", and two
        // degrees otherwise.
        double dis = (2 * radius * Math.PI)/360;
        if(mPref.isEnglishVersion() && !mPref.getMyLanguage().contains("en"))
            dis = dis * 1;
        else
            dis = dis * 2;


        double dis_h = startAngle-spacing_star;
        canvas.drawTextOnPath(textRashi, path, (float) dis_h, offset, textPaintval);


        // The sign name starts one or two degrees past the slot centre, leaving a small gap after
        // the planet name.
        double dis_r =startAngle+dis;
        canvas.drawTextOnPath(textylord , path, (float) dis_r, offset, textPaint);


    }



    /**
     * Each draw repaints the whole chart, recomputing every label and refilling planetXYmap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawDefaultChart(canvas);
    }
}
