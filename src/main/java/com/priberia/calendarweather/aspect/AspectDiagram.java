/*
 * Draws a circular chart with aspect lines onto a supplied Canvas at offset (mxPos, myPos), for
 * either screen or PDF output. The constructor reads resources and preferences, computes the
 * ascendant degree and the contents of each house, and sizes the rings from width. It then calls
 * drawDefaultChart at once, so creating an instance is what paints the chart. drawDefaultChart
 * draws the frame, rings, spokes and ticks. houseNumberText then places the house labels, the sign
 * and owner labels and each planet's dot and degree text, and records each planet's centre-circle
 * point in planetXYmap. Only after that does the centre get either sign and star names or aspect
 * lines drawn between the recorded points.
 */
package com.priberia.calendarweather.aspect;

import static com.priberia.calendarweather.kundalibirth.DrawChart.pointX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.pointY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.newPaint;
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
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import androidx.core.content.ContextCompat;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Holds the geometry and label state that every drawing method shares. The textSize field is
 * overwritten by several methods, so a reader of it sees whatever size was written last.
 */
public class AspectDiagram {

    /**
     * Chart side length in pixels. Corner images use width for both axes, while circle centres use
     * height vertically, so the layout assumes a square.
     */
    int width;
    int height;
    /**
     * Canvas offset of the chart's top-left corner. Every centre is computed as (mxPos + width/2,
     * myPos + height/2).
     */
    int mxPos;
    int myPos;
    Canvas mCanvas;
    Utility utility;
    boolean isPdf;
    /**
     * Sizes in dp; textSize and offset hold pixel values derived from them through dpToPx. The PDF
     * branch sets most of them to 12 and the largest to 20.
     */
    int textSize, textSize5, textSize6, textSize7, textSize8, textSize9, textSize11, textSize15, textSize12;
    Calendar selCal;
    ArrayList<PlanetData2> planetDataList;
    /**
     * Filled during houseNumberText. The key is a planet type and the value is the "x_y" string of
     * that planet's point on the centre circle, split on '_' later to draw aspect lines.
     */
    public ArrayMap<Integer, String> planetXYmap;
    /**
     * moonSignIndex indexes le_rashi and starIndex indexes le_star for the centre text. offset is
     * the pixel vertical offset used for text drawn on circular paths.
     */
    int moonSignIndex, starIndex, offset;
    Boolean isCenterZodiacStar;
    boolean isMinorChecked;
    /**
     * The yellow band between outerRadius and innerRadius holds the scale ticks, and planet dots
     * sit on its inner edge.
     */
    float outerRadius;
    float innerRadius;
    float baseRadius;
    float houseTextRadius;
    Context context;
    /**
     * Ascendant longitude in degrees. It feeds getHouseInfo, and its remainder within a 30° sign
     * tilts the two highlight lines in houseNumberText.
     */
    double lagnaDegVal;
    /**
     * Indexed directly by planet type, not planetType - 1, in both planet drawing methods. The 21
     * entries cover types 0 through 20.
     */
    List<Integer> planetColorList;
    Integer[] planetColorArr = {
            R.color.pdRed,
            R.color.pdRed,
            R.color.pdBlue,
            R.color.pdGreen,
            R.color.pdGreen,
            R.color.pdRed,
            R.color.pdRed,
            R.color.carbon,
            R.color.pdMidnight,
            R.color.pdMidnight,
            R.color.pdMidnight,
            R.color.myColor4,
            R.color.myColor4,
            R.color.pdMidnight,
            R.color.pdRed,
            R.color.pdRed,
            R.color.pdMidnight,
            R.color.pdMidnight,
            R.color.pdMidnight,
            R.color.pdMidnight,
            R.color.pdMidnight
    };
    /**
     * le_rashi and le_rashi_sym are indexed by sign index 0–11; le_star is indexed by starIndex.
     */
    String[] le_rashi, le_star, le_rashi_sym;
    String le_planet_chandra, le_planet_surya, le_planet_mangal, le_planet_budha, le_planet_gura, le_planet_shukra, le_planet_sani, le_asc;
    /**
     * Resource planet names followed by four appended labels, looked up with planetType - 1.
     */
    String[] le_arr_planet;
    /**
     * Keyed by house number minus one. Each HouseInfo holds comma-separated planet names and
     * zero-based indices, plus the sign index of that house.
     */
    ArrayMap<Integer, HouseInfo> houseinfo1;
    Resources res;
    PrefManager mPref;

    String[] zodiac;
    /**
     * Position i is the house drawn in the i-th 30° segment along the circular text paths.
     * houseNumberText maps each house number to an angle through its own xpdegree table.
     */
    String[] house = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "12", "11"};
    /**
     * Indexed by sign index. It is cut to 6 characters in English mode before drawing.
     */
    String[] houseOwner;
    /**
     * One number per sign index, parallel to houseOwner.
     */
    Integer[] houseOwnerSymIndex;

    /**
     * Takes every input needed and paints the whole chart before returning. Latitude and longitude
     * are stored as strings and parsed with Double.parseDouble, so a non-numeric stored value
     * throws NumberFormatException here.
     */
    public AspectDiagram(Context context, int width, int height, ArrayList<PlanetData2> planetDataList,
                         Calendar selCal, boolean isMinorChecked, boolean isCenterZodiacStar, int moonSignIndex, int starIndex, boolean isPdf,
                         Canvas mCanvas, int mxPos, int myPos) {
        this.mxPos = mxPos;
        this.myPos = myPos;
        this.mCanvas = mCanvas;
        utility = Utility.getInstance(context);
        this.isPdf = isPdf;
        // PDF output flattens the small sizes to 12 and the largest to 20. On screen, each size
        // equals the number in its name.
        if (isPdf) {
            textSize11 = 12;
            textSize12 = 12;
            textSize9 = 12;
            textSize8 = 12;
            textSize7 = 12;
            textSize6 = 12;
            textSize5 = 12;
            textSize15 = 20;
        } else {
            textSize11 = 11;
            textSize12 = 12;
            textSize9 = 9;
            textSize8 = 8;
            textSize7 = 7;
            textSize6 = 6;
            textSize5 = 5;
            textSize15 = 15;
        }

        this.moonSignIndex = moonSignIndex;
        this.starIndex = starIndex;
        this.isCenterZodiacStar = isCenterZodiacStar;
        this.selCal = selCal;
        this.planetDataList = planetDataList;
        this.planetXYmap = new ArrayMap<>();
        this.isMinorChecked = isMinorChecked;
        res = context.getResources();
        mPref = PrefManager.getInstance(context);
        // The ascendant depends on the selected time and on the stored location and ayanamsa type.
        // It must be set before getHouseInfo reads it below.
        this.lagnaDegVal = Helper.getInstance().getLagnaVal(selCal, Double.parseDouble(mPref.getLatitude()), Double.parseDouble(mPref.getLongitude()), true,
                mPref.getAyanamsaType());
        // Fixed-size list view over planetColorArr, used for indexed colour lookup by planet type.
        planetColorList = Arrays.asList(planetColorArr);

        this.le_rashi = res.getStringArray(R.array.l_arr_rasi_kundali);
        this.le_asc = res.getString(R.string.l_asc);

        // Appending four labels gives le_arr_planet entries for the extra planet types.
        // Arrays.copyOf with String[].class turns the Object[] returned by toArray into a
        // String[].
        String[] planet2 = res.getStringArray(R.array.l_arr_planet);
        ArrayList<String> planetOtherList = new ArrayList<>(Arrays.asList(planet2));
        planetOtherList.add("LILT");
        planetOtherList.add("CHRN");
        planetOtherList.add(le_asc);
        planetOtherList.add("MC");
        Object[] planetNameArr = planetOtherList.toArray();
        this.le_arr_planet = Arrays.copyOf(planetNameArr, planetNameArr.length, String[].class);

        this.le_rashi = res.getStringArray(R.array.l_arr_rasi_kundali);
        this.le_star = res.getStringArray(R.array.l_arr_nakshatra);
        this.le_rashi_sym = res.getStringArray(R.array.l_arr_rasi_sym);   //Kundali

        this.le_planet_mangal = res.getString(R.string.l_planet_mangal);
        this.le_planet_shukra = res.getString(R.string.l_planet_shukra);
        this.le_planet_budha = res.getString(R.string.l_planet_budha);
        this.le_planet_chandra = res.getString(R.string.l_planet_chandra);
        this.le_planet_surya = res.getString(R.string.l_planet_surya);
        this.le_planet_budha = res.getString(R.string.l_planet_budha);
        this.le_planet_shukra = res.getString(R.string.l_planet_shukra);
        this.le_planet_mangal = res.getString(R.string.l_planet_mangal);
        this.le_planet_gura = res.getString(R.string.l_planet_gura);
        this.le_planet_sani = res.getString(R.string.l_planet_sani);

        // Needs both le_arr_planet and lagnaDegVal, so it must run after both are assigned.
        houseinfo1 = utility.getHouseInfo(planetDataList, lagnaDegVal, le_arr_planet);
        // Entries follow sign index 0–11; houseNumberText picks the owner as houseOwner[sign].
        String[] houseOwner = new String[]{
                le_planet_mangal,
                le_planet_shukra,
                le_planet_budha,
                le_planet_chandra,
                le_planet_surya,
                le_planet_budha,
                le_planet_shukra,
                le_planet_mangal,
                le_planet_gura,
                le_planet_sani,
                le_planet_sani,
                le_planet_gura};

        // Same sign order as the owner array above, and equal owner names get equal numbers, e.g.
        // entries 0 and 7 are both 4.
        Integer[] houseOwnerSymIndex = new Integer[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
        this.houseOwner = houseOwner;
        this.houseOwnerSymIndex = houseOwnerSymIndex;

        this.width = width;
        this.height = height;
        String[] zodiac = le_rashi;
        this.zodiac = zodiac;
        // Example with width 600: outerRadius 298.5, innerRadius about 260.9, baseRadius about
        // 230.8.
        this.outerRadius = width / 2.01F;
        this.innerRadius = width / 2.3F;
        this.baseRadius = (width / 2.6F);
        // With width 600 on screen: 230.8/3 + 230.8/40 ≈ 76.9 + 5.8 ≈ 82.7. In PDF the divisor is
        // 2, giving about 121.2.
        this.houseTextRadius = (baseRadius / (!isPdf ? 3 : 2)) + (baseRadius / 40.0F);
        this.context = context;
        Paint mLinePaint = new Paint();
        mLinePaint.setColor(Color.GRAY);

        // textSize starts at the 11 size; drawPlanetDegreeAndRashi and drawRashiAndStar overwrite
        // it later.
        textSize = utility.dpToPx(isPdf, textSize11);
        offset = utility.dpToPx(isPdf, textSize15);

        // Drawing happens inside the constructor, so every field above must be set first and the
        // canvas must be ready when the object is built.
        drawDefaultChart(mCanvas);
    }

    /**
     * Decodes and scales the corner drawable on every call and draws it half transparent. The
     * canvas is rotated by angle degrees around the given point, the bitmap's top-left is drawn
     * there, and the canvas is rotated back so later drawing is unrotated. At 90, 180 and 270
     * degrees this turns the image to extend inward from its corner.
     */
    public void addCornerImage(Canvas canvas, int mXCoordinate, int mYCoordinate, int bitmapSize, int angle) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setFilterBitmap(true);
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(128);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_corner);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, false);
        canvas.rotate(angle, mXCoordinate, mYCoordinate);
        canvas.drawBitmap(bitmap, mXCoordinate, mYCoordinate, textPaint);
        canvas.rotate(-angle, mXCoordinate, mYCoordinate);
    }

    /**
     * Draws left-aligned text whose baseline starts at (x, y), rotated by angle degrees about that
     * point. The reverse rotate restores the canvas for the next call.
     */
    public void drawAndRotateText(Canvas canvas, int angle, String nhs, float x, float y, int color, Typeface typeface, int textSize) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTypeface(typeface);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.rotate(angle, x, y);
        canvas.drawText(nhs, x, y, textPaint);
        canvas.rotate(-angle, x, y);
    }

    /**
     * Paints in layers, and order matters because later fills cover earlier ones. The order is
     * corners, outline, yellow disc, then a white disc at innerRadius that leaves the yellow band.
     * Next come spokes, ticks, the centre outline and houseNumberText. A white fill inside the
     * centre circle follows, and the centre text or aspect lines go on top of it.
     */
    public void drawDefaultChart(Canvas canvas) {
        //top_left_corner
        addCornerImage(canvas, mxPos, myPos, width / 4, 0);
        // Each corner image is anchored at a corner of a width × width square and rotated to point
        // inward.
        addCornerImage(canvas, mxPos + width, myPos, width / 4, 90);       //right_top_corner
        addCornerImage(canvas, mxPos + width, myPos + width, width / 4, 180); //right-bottom-corner
        addCornerImage(canvas, mxPos, myPos + width, width / 4, 270); //left-bottom-corner

        //draw circle outer
        Paint mPaint = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
        mPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        paint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        // This outline at half the width touches the square's edges; the yellow disc drawn next
        // sits just inside it.
        canvas.drawCircle(mxPos + width / (float) 2, myPos + height / (float) 2, width / (float) 2, paint);

        Paint mChartCircle = new Paint();
        mChartCircle.setStrokeWidth(utility.dpToPx(isPdf, 2));
        mChartCircle.setColor(ContextCompat.getColor(context, R.color.pdYellow));
        mChartCircle.setStyle(Paint.Style.FILL_AND_STROKE); //Second outer Ring
        canvas.drawCircle(mxPos + width / (float) 2, myPos + height / (float) 2, outerRadius, mChartCircle);

        Paint mInnerCircle = new Paint();
        mInnerCircle.setStrokeWidth(utility.dpToPx(isPdf, 2));
        mInnerCircle.setColor(Color.WHITE);
        mInnerCircle.setStyle(Paint.Style.FILL_AND_STROKE);   //Second Inner Ring
        canvas.drawCircle(mxPos + width / (float) 2, myPos + height / (float) 2, innerRadius, mInnerCircle);

        Paint mLinePaint = new Paint();
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(utility.dpToPx(isPdf, 3));

        // Six diameters at 90°, 60°, -60°, 30°, -30° and 180° give twelve spokes 30° apart, one
        // boundary per house segment. Each diameter is drawn end to end from a pointX/pointY point
        // to an oppositeX/oppositeY point.
        double Rad = (Math.PI * 1.0) / 2.0;
        double x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        double y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        double x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        double y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);

        Rad = (Math.PI * 1.0) / 3.0;
        x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);// 60 Degree

        Rad = (Math.PI * (-1.0)) / 3.0;
        x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);// 300 Degree

        Rad = Math.PI / 6.0;
        x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);// 30 Degree

        Rad = -Math.PI / 6.0;
        x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);// 330 Degree

        // Phi is in degrees and is converted to radians, so this last diameter lies at 180°.
        int Phi = 180;
        Rad = Phi * Math.PI / 180;
        x2 = pointX(Rad, outerRadius, mxPos + width / (float) 2);
        y2 = pointY(Rad, outerRadius, myPos + height / (float) 2);
        x3 = oppositeX(Rad, outerRadius, mxPos + width / (float) 2);
        y3 = oppositeY(Rad, outerRadius, myPos + height / (float) 2);
        canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, mLinePaint);

        //Scale divider
        for (int i = 1; i <= 180; i++) {
            // 0.017453292519943295 is π/180, the degree-to-radian factor used for angles
            // throughout the class.
            double angle = i * 0.017453292519943295;
            // Ticks run outward from innerRadius by a quarter of the band width, about 9.4 px for
            // width 600.
            float size = (outerRadius - innerRadius) / 4.0F;
            Paint paint2 = new Paint();

            if (i % 5 == 0) {
                paint2.setColor(Color.DKGRAY);
                paint2.setStrokeWidth(utility.dpToPx(isPdf, 2));
            } else {
                paint2.setColor(Color.GRAY);
                paint2.setStrokeWidth(utility.dpToPx(isPdf, 1));
            }

            // Tick on one side of the circle
            double xStart1 = pointX(angle, innerRadius + size, mxPos + width / 2.0);
            double yStart1 = pointY(angle, innerRadius + size, myPos + height / 2.0);
            double xEnd1 = pointX(angle, innerRadius, mxPos + width / 2.0);
            double yEnd1 = pointY(angle, innerRadius, myPos + height / 2.0);
            canvas.drawLine((float) xStart1, (float) yStart1, (float) xEnd1, (float) yEnd1, paint2);

            // Tick on the opposite side
            double xStart2 = oppositeX(angle, innerRadius + size, mxPos + width / 2.0);
            double yStart2 = oppositeY(angle, innerRadius + size, myPos + height / 2.0);
            double xEnd2 = oppositeX(angle, innerRadius, mxPos + width / 2.0);
            double yEnd2 = oppositeY(angle, innerRadius, myPos + height / 2.0);
            canvas.drawLine((float) xStart2, (float) yStart2, (float) xEnd2, (float) yEnd2, paint2);
        }

        //Center circle
        Paint mOuterCircle = new Paint();
        mOuterCircle.setStrokeWidth(utility.dpToPx(isPdf, 1));
        mOuterCircle.setColor(Color.DKGRAY);
        mOuterCircle.setStyle(Paint.Style.STROKE);
        // The centre circle is outerRadius/6 on screen and outerRadius/4 in PDF, i.e. 49.75 or
        // about 74.6 for width 600. drawPlanetDotAndLine uses the same expression, so the points
        // it stores lie on this circle.
        float fCircle = !isPdf ? outerRadius / 6.0F : outerRadius / 4.0F;

        canvas.drawCircle(mxPos + width / (float) 2, myPos + height / (float) 2, fCircle, mOuterCircle);

        //Draw zodiac sign house symbol
        houseNumberText(canvas, houseTextRadius, house);

        Paint mCenterInnerCircle = new Paint();
        mCenterInnerCircle.setStrokeWidth(utility.dpToPx(isPdf, 1));
        mCenterInnerCircle.setColor(Color.WHITE);
        mCenterInnerCircle.setStyle(Paint.Style.FILL);
        // A radius of fCircle - 1 keeps the 1 dp outline visible while hiding the spoke and
        // highlight-line segments inside the centre.
        canvas.drawCircle(mxPos + width / (float) 2, myPos + height / (float) 2, fCircle - 1, mCenterInnerCircle);

        // The centre shows either the sign and star names or the aspect lines, never both. The
        // constant 3 picks colour group 3/7/11, so the sign name gets pdBlue.
        if (isCenterZodiacStar) {
            double size = outerRadius / 6.0F;
            drawRashiAndStar(canvas, size, 3, le_rashi[moonSignIndex], le_star[starIndex]);
        } else {
            // Each planet type and each aspect type must have an entry in planetXYmap. A missing
            // key returns null, and the split call on it throws.
            for (PlanetData2 data : planetDataList) {
                List<PlanetData2.PlanetAspect> aspects = data.getPlanetAspect();
                String xy0 = this.planetXYmap.get(data.getPlanetType());
                // Coordinates come back from the "x_y" string, with token 0 as x and token 1 as y.
                double xd = Double.parseDouble(xy0.split("_")[0]);
                double yd = Double.parseDouble(xy0.split("_")[1]);

                for (PlanetData2.PlanetAspect asp : aspects) {
                    Paint mPlanetPaint = new Paint();
                    mPlanetPaint.setColor(Color.GREEN);

                    String xy = this.planetXYmap.get(asp.type);
                    double xs = Double.parseDouble(xy.split("_")[0]);
                    double ys = Double.parseDouble(xy.split("_")[1]);

                    // indexVal chooses the style. Values 10, 6 and 3 draw dashed lines (5 on, 10
                    // off) in their own colours, and 5 and 0 draw solid lines. Any other value is
                    // drawn solid green only when isMinorChecked is true and is skipped otherwise.
                    if (asp.indexVal == 10) {
                        mPlanetPaint.setColor(ContextCompat.getColor(context, R.color.myColor4));
                        PathEffect effect = new DashPathEffect(new float[]{5, 10}, 0);
                        mPlanetPaint.setPathEffect(effect);
                        mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                        canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                    } else if (asp.indexVal == 5) {
                        mPlanetPaint.setColor(ContextCompat.getColor(context, R.color.myColor5));
                        mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                        canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                    } else if (asp.indexVal == 6) {
                        mPlanetPaint.setColor(ContextCompat.getColor(context, R.color.myColor6));
                        PathEffect effect = new DashPathEffect(new float[]{5, 10}, 0);
                        mPlanetPaint.setPathEffect(effect);
                        mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                        canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                    } else if (asp.indexVal == 3) {
                        mPlanetPaint.setColor(ContextCompat.getColor(context, R.color.myColor3));
                        PathEffect effect = new DashPathEffect(new float[]{5, 10}, 0);
                        mPlanetPaint.setPathEffect(effect);
                        mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                        canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                    } else if (asp.indexVal == 0) {
                        mPlanetPaint.setColor(ContextCompat.getColor(context, R.color.myColor2));
                        mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                        canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                    } else {
                        if (isMinorChecked) { //Others
                            mPlanetPaint.setColor(Color.GREEN);
                            mPlanetPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
                            canvas.drawLine((float) xd, (float) yd, (float) xs, (float) ys, mPlanetPaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a 1 dp line in the given colour resource; here it joins a planet's true position to
     * its label.
     */
    public void drawPlanetDegLineExactly(Canvas canvas, double x0, double y0, double x1, double y1, int planetColorRes) {
        Paint p = new Paint();
        p.setStrokeWidth(utility.dpToPx(isPdf, 1));
        p.setColor(ContextCompat.getColor(context, planetColorRes));
        canvas.drawLine((float) x0, (float) y0, (float) x1, (float) y1, p);
    }

    /**
     * Draws one planet's label. A short connector runs from the planet's exact spot on innerRadius
     * to a label anchor. The symbol, degree, minutes and seconds strings are then laid inward
     * along one radius. remDeg is the degree within the sign, so the true spot is at houseDegree +
     * 30 - remDeg, the same spot as the dot from drawPlanetDotAndLine. planetsInSameRashi and the
     * 1-based plIndx spread out the labels in crowded houses.
     */
    public void drawPlanetDegreeAndRashi(double houseDegree, double remDeg, String planetSym, Canvas canvas, int rashiIndex, int planetsInSameRashi, int plIndx, int planetIndex) {
        int houseNmWidth;
        int remDegWidth;
        int rashiNameWidth;
        // Example: houseDegree 90 and remDeg 10 give a startAngle of 110°, expressed in radians.
        double startAngle = (houseDegree + 30 - remDeg) * 0.017453292519943295;
        double x0 = oppositeX(startAngle, innerRadius, mxPos + width / 2.0);
        double y0 = oppositeY(startAngle, innerRadius, myPos + height / 2.0);

        // The default label angle sits 3° before the true spot: with remDeg 10 the offset is 17
        // and endDegree is 107.
        double degOffset = 30 - remDeg - 3;
        double endDegree = houseDegree + degOffset;
        double endAngle = endDegree * 0.017453292519943295;
        // The planet colour is indexed by planet type; the sign colour comes from the sign's
        // group.
        int colorRes = planetColorList.get(planetIndex);
        int rashiColor = getRashiColor(rashiIndex);
        // Writes the shared textSize field; the cases below shrink it as more planets share the
        // house.
        textSize = utility.dpToPx(isPdf, textSize9);
        // For 2 to 13 planets, labels are spaced by a fixed step from the house start, e.g. with 3
        // planets, plIndx 1, 2 and 3 give offsets 21, 12 and 3. A count of 1, or more than 13,
        // keeps the default offset and size.
        switch (planetsInSameRashi) {
            case 2:
                degOffset = 30 - plIndx * 12;
                break;
            case 3:
                degOffset = 30 - plIndx * 9;
                break;
            case 4:
                degOffset = 30 - plIndx * 6;
                break;
            case 5:
                textSize = utility.dpToPx(isPdf, textSize9);
                degOffset = 30 - plIndx * 6;
                break;
            case 6:
                textSize = utility.dpToPx(isPdf, textSize8);
                degOffset = 30 - plIndx * 5;
                break;
            case 7:
                textSize = utility.dpToPx(isPdf, textSize7);
                degOffset = 30 - plIndx * 4;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                textSize = utility.dpToPx(isPdf, textSize6);
                degOffset = 30 - plIndx * 4;
                break;
        }

        // A lone planet near a sign edge has its label moved 5°. remDeg 2 gives endDegree
        // houseDegree + 20 instead of + 25, and remDeg 28 gives + 4 instead of - 1.
        if (planetsInSameRashi == 1 && remDeg < 4) {
            endDegree = houseDegree + degOffset - 5;
            endAngle = endDegree * 0.017453292519943295;
        }
        if (planetsInSameRashi == 1 && remDeg > 26) {
            endDegree = houseDegree + degOffset + 5;
            endAngle = endDegree * 0.017453292519943295;
        }
        // With several planets, the spaced offset from the switch replaces the default, so the
        // label angle no longer depends on remDeg.
        if (planetsInSameRashi > 1) {
            endDegree = houseDegree + degOffset;
            endAngle = endDegree * 0.017453292519943295;
        }

        // Full longitude from sign index and in-sign degree, e.g. sign 3 and 10.5° give 100.5°.
        // getLatLng's first string is split on spaces, and tokens 0, 1 and 2 are used as degree,
        // minutes and seconds, so it must contain at least three.
        double lat_lon_pol = remDeg + rashiIndex * 30;
        String[] yarray = utility.getLatLng(lat_lon_pol, 0);
        String[] yArr = yarray[0].split(" ");
        String Seconds = yArr[2], Minutes = yArr[1], Degree = yArr[0];
        // Widths are measured in the bold default typeface by getBoundWidth. The symbol gets 5 px
        // extra, and a further 15 px gap is added below.
        houseNmWidth = getBoundWidth(textSize, planetSym, 5);
        remDegWidth = getBoundWidth(textSize, Minutes, 0);
        rashiNameWidth = getBoundWidth(textSize, Degree, 0);
        // These are inward distances from innerRadius where each piece starts. If houseNmWidth is
        // 30, planetTextEnd is 45, and a 20 px degree string puts the minutes at innerRadius - 65.
        float planetTextEnd = houseNmWidth + 15.0F;
        float degreeTextEnd = planetTextEnd + rashiNameWidth;
        float minutesTextEnd = degreeTextEnd + remDegWidth;

        // The connector runs from the true spot on innerRadius to 15 px inside it at the label
        // angle, and the symbol is drawn from that inner end.
        double x1 = oppositeX(endAngle, innerRadius - 15.0F, mxPos + width / 2.0);
        double y1 = oppositeY(endAngle, innerRadius - 15.0F, myPos + height / 2.0);
        drawPlanetDegLineExactly(canvas, x0, y0, x1, y1, colorRes);
        double x2 = oppositeX(endAngle, innerRadius - planetTextEnd, mxPos + width / 2.0);
        double y2 = oppositeY(endAngle, innerRadius - planetTextEnd, myPos + height / 2.0);
        double x3 = oppositeX(endAngle, innerRadius - degreeTextEnd, mxPos + width / 2.0);
        double y3 = oppositeY(endAngle, innerRadius - degreeTextEnd, myPos + height / 2.0);
        double x4 = oppositeX(endAngle, innerRadius - minutesTextEnd, mxPos + width / 2.0);
        double y4 = oppositeY(endAngle, innerRadius - minutesTextEnd, myPos + height / 2.0);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(rashiColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // All four strings rotate by endDegree truncated to an int, so they line up along one
        // radius. The symbol uses the planet colour, the minutes use the sign colour, and the
        // degree and seconds use carbon.
        drawAndRotateText(canvas, (int) endDegree, planetSym, (float) x1, (float) y1, ContextCompat.getColor(context, colorRes), Typeface.DEFAULT, textSize);
        drawAndRotateText(canvas, (int) endDegree, Degree, (float) x2, (float) y2, ContextCompat.getColor(context, R.color.carbon), Typeface.DEFAULT, textSize);
        drawAndRotateText(canvas, (int) endDegree, Minutes, (float) x3, (float) y3, rashiColor, Typeface.DEFAULT, textSize);
        drawAndRotateText(canvas, (int) endDegree, Seconds, (float) x4, (float) y4, ContextCompat.getColor(context, R.color.carbon), Typeface.DEFAULT, textSize);
    }

    /**
     * Draws a planet's dot on innerRadius and records the matching point on the centre circle in
     * planetXYmap. The last argument is a planet type: it indexes planetColorList and becomes the
     * map key.
     */
    public void drawPlanetDotAndLine(Canvas canvas, double houseDeg, double remDeg, int planetColorRes) {
        // Callers pass remDeg already as 30 - degree-in-sign, so this matches the label's
        // startAngle: houseDeg 90 with 10° in the sign gives 110°.
        double endAngle = (houseDeg + remDeg) * 0.017453292519943295;
        int colorRes = planetColorList.get(planetColorRes);
        double x0 = oppositeX(endAngle, innerRadius, mxPos + width / 2.0);
        double y0 = oppositeY(endAngle, innerRadius, myPos + height / 2.0);
        // The dot radius is a fifteenth of the band width, about 2.5 px for width 600.
        float dotRadius = ((outerRadius - innerRadius) / (float) 3) / 5;
        drawPlanetDotExactly(canvas, x0, y0, colorRes, dotRadius);

        double x1 = oppositeX(endAngle, !isPdf ? outerRadius / 6.0F : outerRadius / 4.0F, mxPos + width / 2.0);
        double y1 = oppositeY(endAngle, !isPdf ? outerRadius / 6.0F : outerRadius / 4.0F, myPos + height / 2.0);
        // A later planet of the same type overwrites the earlier entry.
        planetXYmap.put(planetColorRes, x1 + "_" + y1);
    }

    /**
     * The circle is both filled and stroked, so the 2 dp stroke adds about 1 dp to the visible
     * radius.
     */
    public void drawPlanetDotExactly(Canvas canvas, double x, double y, int planetColorRes, float dotRadius) {
        Paint mChartCircle = new Paint();
        mChartCircle.setStrokeWidth(utility.dpToPx(isPdf, 2));
        mChartCircle.setColor(ContextCompat.getColor(context, planetColorRes));
        mChartCircle.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle((float) x, (float) y, dotRadius, mChartCircle);
    }

    /**
     * Writes the star name and sign name in the centre. rashiIndex only chooses the sign colour by
     * group 0/4/8, 1/5/9, 2/6/10 or 3/7/11; other values keep the paint's default colour. It also
     * resets the shared textSize to the 11 size.
     */
    public void drawRashiAndStar(Canvas canvas, double startDist, int rashiIndex, String rashiValue, String starName) {

        starName = starName.toUpperCase();
        rashiValue = rashiValue.toUpperCase();
        String startTxt = starName;
        String rashiTxt = rashiValue;

        textSize = utility.dpToPx(isPdf, textSize11);

        Paint mCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterText.setStyle(Paint.Style.FILL);
        mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterText.setTextSize(textSize);

        if (rashiIndex == 0 || rashiIndex == 4 || rashiIndex == 8) {
            mCenterText.setColor(ContextCompat.getColor(context, R.color.pdRed));
        } else if (rashiIndex == 1 || rashiIndex == 5 || rashiIndex == 9) {
            mCenterText.setColor(ContextCompat.getColor(context, R.color.pdGreen));
        } else if (rashiIndex == 2 || rashiIndex == 6 || rashiIndex == 10) {
            mCenterText.setColor(ContextCompat.getColor(context, R.color.orange));
        } else if (rashiIndex == 3 || rashiIndex == 7 || rashiIndex == 11) {
            mCenterText.setColor(ContextCompat.getColor(context, R.color.pdBlue));
        }

        Paint mStarText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStarText.setStyle(Paint.Style.FILL);
        mStarText.setTypeface(Typeface.DEFAULT_BOLD);
        mStarText.setTextSize(textSize);
        mStarText.setColor(ContextCompat.getColor(context, R.color.pdRed));

        Paint textSizePaint = new Paint();
        Rect bounds_star = new Rect();
        textSizePaint.setTextSize(textSize);
        textSizePaint.getTextBounds(startTxt, 0, startTxt.length(), bounds_star);
        int extraMove = bounds_star.width() / 2;
        int heightTxt = bounds_star.height();

        Path mPath = new Path();
        mPath.addCircle(mxPos + width / (float) 2, myPos + height / (float) 2, (float) startDist, Path.Direction.CW);
        double startDist1 = startDist - bounds_star.height();
        Path mPath2 = new Path();
        mPath2.addCircle(mxPos + width / (float) 2, myPos + height / (float) 2, (float) startDist1, Path.Direction.CW);
        // These are arc lengths along the circle. rad1 is 8.5 segments plus half a segment, or
        // 18/12 of π·startDist: three quarters of the circumference, about 234.4 for startDist
        // 49.75. rad2 works out to 8/12 of π·startDist1.
        double base = startDist * Math.PI / 12;
        double rad = startDist * Math.PI * 2 / 12;
        double rad1 = rad * 8.5 + base;
        base = startDist1 * Math.PI / 12;
        rad = startDist1 * Math.PI * 2 / 12;
        double rad2 = rad * 3.5 + base;

        Paint textSizePaint2 = new Paint();
        Rect bounds_rashi = new Rect();
        textSizePaint2.setTextSize(textSize);
        textSizePaint2.getTextBounds(rashiTxt, 0, rashiTxt.length(), bounds_rashi);
        int widthTxt2 = bounds_rashi.width();
        int heightTxt2 = bounds_rashi.height();
        int extraMove2 = widthTxt2 / 2;

        // Non-English text is centred horizontally, with the star on the centre line and the sign
        // below it by three half-heights using integer division, so a height of 13 gives 18 px.
        // English text follows the circular path, moved back by half its width to centre on the
        // arc point and pushed off the path by its height plus a fifth.
        if (!mPref.isEnglishVersion()) {
            canvas.drawText(startTxt, mxPos + width / (float) 2 - extraMove, myPos + height / (float) 2, mStarText);
            canvas.drawText(rashiTxt, mxPos + width / (float) 2 - extraMove2, myPos + height / (float) 2 + heightTxt2 / 2 * 3, mCenterText);
        } else {
            float gap = heightTxt / (float) 5;
            canvas.drawTextOnPath(startTxt, mPath, (float) (rad1 - extraMove), heightTxt + gap, mStarText);
            gap = heightTxt2 / (float) 5;
            canvas.drawTextOnPath(rashiTxt, mPath, (float) (rad2 - extraMove2), heightTxt2 + gap, mCenterText);
        }
    }

    /**
     * Draws two labels on a circle of radius distdot15 around segment j: text ends at the segment
     * centre and menuText starts just after it. i colours menuText by the same four groups as
     * getRashiColor, and text is carbon. Non-English mode uses the shared textSize; English uses
     * the 9 size. houseNumberText passes the owner as text and the sign as menuText.
     */
    public void drawTextval(Canvas canvas, double distdot15, int j, int i, String menuText, String text) {
        text = text.toUpperCase();
        menuText = menuText.toUpperCase();

        Paint mMenuText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMenuText.setStyle(Paint.Style.FILL);
        mMenuText.setTypeface(Typeface.DEFAULT_BOLD);
        if (!mPref.isEnglishVersion()) {
            mMenuText.setTextSize(textSize);
        } else {
            mMenuText.setTextSize(utility.dpToPx(isPdf, textSize9));
        }

        if (i == 0 || i == 4 || i == 8) {
            mMenuText.setColor(ContextCompat.getColor(context, R.color.pdRed));
        } else if (i == 1 || i == 5 || i == 9) {
            mMenuText.setColor(ContextCompat.getColor(context, R.color.pdGreen));
        } else if (i == 2 || i == 6 || i == 10) {
            mMenuText.setColor(ContextCompat.getColor(context, R.color.orange));
        } else if (i == 3 || i == 7 || i == 11) {
            mMenuText.setColor(ContextCompat.getColor(context, R.color.pdBlue));

        }
        Paint mMenu = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMenu.setStyle(Paint.Style.FILL);
        mMenu.setTypeface(Typeface.DEFAULT_BOLD);
        if (!mPref.isEnglishVersion()) {
            mMenu.setTextSize(textSize);
        } else {
            mMenu.setTextSize(utility.dpToPx(isPdf, textSize9));
        }
        mMenu.setColor(ContextCompat.getColor(context, R.color.carbon));

        Paint textSizePaint = new Paint();
        Rect bounds = new Rect();
        textSizePaint.setTextSize(mMenu.getTextSize());
        textSizePaint.setTypeface(mMenu.getTypeface());
        int widthTxt = textWidth(text, textSizePaint, bounds);

        Path mPath = new Path();
        mPath.addCircle(mxPos + width / (float) 2, myPos + height / (float) 2, (float) distdot15, Path.Direction.CW);
        // Arc length to the centre of segment j is half a segment plus j segments. For radius
        // 303.2 a segment is about 158.8, so j = 0 gives about 79.4.
        double base = distdot15 * Math.PI / 12;
        double rad1 = distdot15 * Math.PI * 2 / 12;
        double rad = rad1 * j;
        rad += base;

        double angle;

        // The gap between the two labels scales with segment length: 2/360 of it in non-English
        // mode and 1/360 in English, about 0.44 px for a 158.8 segment.
        if (!mPref.isEnglishVersion()) {
            angle = (rad1 / 360) * 2;
        } else {
            angle = (rad1 / 360) * 1;
        }
        double rad2 = rad + angle;
        int extraMove = (widthTxt);
        // Subtracting the full measured width makes text end at the centre point. Both strings use
        // offset as their vertical offset from the path.
        canvas.drawTextOnPath(text, mPath, (float) (rad - extraMove), offset, mMenu);
        canvas.drawTextOnPath(menuText, mPath, (float) (rad2), offset, mMenuText);
    }

    /**
     * Measures s in the bold default typeface at textSize and adds plus. getTextBounds gives the
     * tight ink bounds rather than the advance width.
     */
    public int getBoundWidth(int textSize, String s, int plus) {
        int widthTxt2;
        Paint textSizePaint2 = new Paint();
        Rect bounds_star = new Rect();
        textSizePaint2.setTextSize(textSize);
        textSizePaint2.setTypeface(Typeface.DEFAULT_BOLD);
        textSizePaint2.getTextBounds(s, 0, s.length(), bounds_star);
        widthTxt2 = bounds_star.width() + plus;
        return widthTxt2;
    }

    /**
     * Colours sign indices by group: 0, 4, 8 red; 1, 5, 9 green; 2, 6, 10 orange; 3, 7, 11 blue.
     * Any other value, including negatives or 12 and above, gets carbon.
     */
    public int getRashiColor(int i) {
        //Get Dynamic Sign Color
        int carbon = ContextCompat.getColor(context, R.color.carbon);
        if (i == 0 || i == 4 || i == 8) {
            return ContextCompat.getColor(context, R.color.pdRed);
        } else if (i == 1 || i == 5 || i == 9) {
            return ContextCompat.getColor(context, R.color.pdGreen);
        } else if (i == 2 || i == 6 || i == 10) {
            return ContextCompat.getColor(context, R.color.orange);
        } else if (i == 3 || i == 7 || i == 11) {
            return ContextCompat.getColor(context, R.color.pdBlue);
        }

        return carbon;
    }

    /**
     * Runs in three passes. The first draws the two ascendant highlight lines. The second, per
     * segment, writes the house label, collects the house's planets and writes the sign and owner
     * labels. The third draws each house's planets in sorted order. Planet drawing must wait until
     * collection covers all houses, because planets are grouped by house number rather than by
     * segment.
     */
    public void houseNumberText(Canvas canvas, float houseTextRadius, String[] houses) {

        // Angle in degrees for each house number: house n uses xpdegree[n - 1], so house 1 is at
        // 90° and each following house is 30° lower, wrapping from 0 to 330.
        Integer[] xpdegree = {90, 60, 30, 0, 330, 300, 270, 240, 210, 180, 150, 120}; // 30 degree array for house number
        Integer htn; // htn = house number
        Path mPath = new Path();
        mPath.addCircle(mxPos + width / (float) 2, myPos + height / (float) 2, houseTextRadius, Path.Direction.CW);   //rotation path for houseNumbers
        Paint mHousePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHousePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mHousePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mHousePaint.setColor(Color.RED);
        mHousePaint.setTextSize(textSize);

        ArrayList<PlanetDegRashiDrawInfo> planetDegRashiArr = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            htn = Integer.parseInt(houses[i]);
            // houses holds "1" once, so the lines are drawn at most once, and only on screen;
            // break ends the scan.
            if (htn == 1 && !isPdf) {

                Paint planetPaint2 = new Paint();
                planetPaint2.setColor(ContextCompat.getColor(context, R.color.pdYellow));
                planetPaint2.setStrokeWidth(utility.dpToPx(isPdf, 5));

                Paint houeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                houeTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                houeTextPaint.setTypeface(Typeface.DEFAULT);

                // Both diameters are tilted by the ascendant's degree within its sign, 90° apart.
                // For lagnaDegVal 45.5 the remainder is 15.5, giving lines at 104.5° and 14.5°.
                double setDegree = (120 - lagnaDegVal % 30) * 0.017453292519943295;
                double x2 = pointX(setDegree, outerRadius, mxPos + width / (float) 2);
                double y2 = pointY(setDegree, outerRadius, myPos + height / (float) 2);
                double x3 = oppositeX(setDegree, outerRadius, mxPos + width / (float) 2);
                double y3 = oppositeY(setDegree, outerRadius, myPos + height / (float) 2);
                canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, planetPaint2);

                setDegree = (30 - lagnaDegVal % 30 + 0) * 0.017453292519943295;
                x2 = pointX(setDegree, outerRadius, mxPos + width / (float) 2);
                y2 = pointY(setDegree, outerRadius, myPos + height / (float) 2);
                x3 = oppositeX(setDegree, outerRadius, mxPos + width / (float) 2);
                y3 = oppositeY(setDegree, outerRadius, myPos + height / (float) 2);
                canvas.drawLine((float) x2, (float) y2, (float) x3, (float) y3, planetPaint2);
                break;
            }
        }

        for (int i = 0; i < 12; i++) {   // house name And Symbol
            mHousePaint.setTypeface(Typeface.DEFAULT_BOLD);
            String houseName = houses[i];

            String nhs = utility.getDayNo(houseName);
            Paint textSizePaint = new Paint();
            Rect bounds = new Rect();
            textSizePaint.setTextSize(textSize);
            textSizePaint.getTextBounds(nhs, 0, nhs.length(), bounds);
            // Arc length to the centre of segment i on the houseTextRadius path is half a segment
            // plus i segments. Subtracting half the label width centres the label there.
            double adj = Math.PI * houseTextRadius / 12 + 6.283185307179586 * houseTextRadius / 12 * i;
            canvas.drawTextOnPath(nhs, mPath, (float) (adj - bounds.width() / 2), offset, mHousePaint);

            // A house number missing from houseinfo1 yields null, and the field reads below then
            // throw.
            HouseInfo houseInfo = houseinfo1.get(Integer.parseInt(houses[i]) - 1);  //Gets the houseInfo for that particular house, attributes

            String allPlaneInHouse = houseInfo.planetList;
            String planetIndexInHouse = houseInfo.planetIndexList;
            int zzz = houseInfo.rashi;
            // An empty planetList splits into one empty string, which the isEmpty check skips, so
            // a house with no planets adds nothing.
            String[] planetName_arr = allPlaneInHouse.split(",");
            String[] planetIndexArr = planetIndexInHouse.split(",");
            int houseNo = planetName_arr.length;
            List<Integer> houseDegreeArrList = Arrays.asList(xpdegree);

            for (int k = 0; k < houseNo; k++) {
                if (!planetName_arr[k].isEmpty()) {
                    for (PlanetData2 pdata : planetDataList) {
                        // HouseInfo planet indices are zero-based while planetType starts at 1.
                        // Each match adds the house's xpdegree angle, the degree within the sign,
                        // name, sign, house number and type.
                        if (Integer.parseInt(planetIndexArr[k]) == (pdata.planetType - 1)) {
                            double pdegVal = pdata.planetAsDeg;
                            // For example, 100.5° gives 10.5° within the sign.
                            double planetDegWithoutSighs = pdegVal % 30;
                            int nhsVal = Integer.parseInt(houses[i]);
                            double ahs = houseDegreeArrList.get(nhsVal - 1);
                            planetDegRashiArr.add(new PlanetDegRashiDrawInfo(ahs, planetDegWithoutSighs, le_arr_planet[pdata.planetType - 1], zzz, nhsVal, pdata.planetType));
                        }
                    }
                }
            }

            String zodSign = zodiac[zzz];  //Gets zodiac sign
            // English labels are cut to 7 characters for the sign and to 6 for the owner.
            if (mPref.isEnglishVersion() && zodSign.length() > 7) {
                zodSign = zodSign.substring(0, 7);
            }
            String houseOwnerSign = houseOwner[zzz]; //Gets Houseowner sign

            if (mPref.isEnglishVersion() && houseOwnerSign.length() > 6) {
                houseOwnerSign = houseOwnerSign.substring(0, 6);
            }
            // Sign and owner labels sit outside outerRadius by an eighth of the band width, about
            // 303.2 for width 600.
            float houseInnerTextRadius = (outerRadius - innerRadius) / 8.0F + outerRadius;
            drawTextval(canvas, houseInnerTextRadius, i, zzz, zodSign, houseOwnerSign);
        }

        // Houses are processed 1 to 12. Collections.sort uses PlanetDegRashiDrawInfo's own
        // ordering, and p is each planet's 1-based position in that order, used for label spacing.
        for (int i = 1; i <= 12; i++) {
            ArrayList<PlanetDegRashiDrawInfo> tmpArr = new ArrayList<>();
            for (PlanetDegRashiDrawInfo pdT : planetDegRashiArr) {
                if (pdT.houseNumber == i) {
                    tmpArr.add(pdT);
                }
            }
            Collections.sort(tmpArr);
            int p = 1;
            for (PlanetDegRashiDrawInfo pdInfo : tmpArr) {
                // The dot gets 30 - degree-in-sign and the label gets the raw degree; both methods
                // then place the true spot at houseDeg + 30 - degree.
                drawPlanetDotAndLine(canvas, pdInfo.houseDeg, 30 - pdInfo.remDeg, pdInfo.planetType);
                String style;
                // Type 0 has no entry at index -1, so it uses the ascendant label instead.
                if (pdInfo.planetType != 0) {
                    style = le_arr_planet[pdInfo.planetType - 1];
                } else {
                    style = le_asc;
                }

                // In English mode, labels are cut to 4 characters and upper-cased.
                if (mPref.isEnglishVersion()) {
                    if (style.length() > 4) {
                        style = style.substring(0, 4);
                    }
                    style = style.toUpperCase();
                }

                drawPlanetDegreeAndRashi(pdInfo.houseDeg, pdInfo.remDeg, style, canvas, pdInfo.rashiIndex, tmpArr.size(), p, pdInfo.planetType);
                p++;
            }
        }
    }
}
