/*
 * Paints a circular day dial onto a supplied Canvas, inside the box that starts at (mxPos, myPos)
 * and spans width by height, as soon as an instance is built. The constructor hands off to
 * drawChartFun, which stores the canvas, position and PDF flag, picks colors and text sizes, loads
 * localized labels and radii, then calls onDraw, which runs drawSurdarsanChakra. That method
 * layers the picture from back to front: outer circle, a white 170 degree sector and a gray 190
 * degree sector, eight radial dividers with curved labels between them, an inner ring, minute
 * ticks and labels, the ic_sunrise image and four outlined 30 degree wedges. The helpers share the
 * fields mxPos, myPos, width, height, context and utility, so drawChartFun must set them before
 * any helper runs; every shape placed on a circle is centred at (mxPos + width/2, myPos +
 * height/2).
 */
package com.priberia.calendarweather.panchang;

import static com.priberia.calendarweather.kundalibirth.DrawChart.pointX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.pointY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeX;
import static com.priberia.calendarweather.kundalibirth.DrawChart.oppositeY;
import static com.priberia.calendarweather.kundalibirth.DrawChart.newPaint;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.kundalibirth.TextHelper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps all drawing state in fields set by drawChartFun, so the public helpers read position, size
 * and paints from the instance rather than from parameters.
 */
public class DrawWatch {


   int bgColor, textColor;
    Resources res;
    PrefManager mPref;
    int width, height, mxPos, myPos;
    Canvas mCanvas;
   /**
    * Ring radii in pixels derived from width; drawSurdarsanChakra recomputes rad1, rad2, rad3 and
    * rad11 each time it runs, so the values set in drawChartFun are replaced when the dial is
    * drawn. rad3 is the outer end of drawWatchLine's spokes.
    */
   float rad1, rad2, rad3, rad11, ascRad, moonRad;
    private Paint fillPaint, borderPaint;
    private int fillColor = Color.RED;
    private int borderColor = Color.RED;
    Context context;
    Utility utility;
    /**
     * Sizes in dp, later turned into pixels through utility.dpToPx; the isPdf branch of
     * drawChartFun sets them to 9 or 13.
     */
    int textSize1, textSizelagna1, offset1, offset;
    int textSize;
    float lagnaDegVal = 30f;
    Boolean isPdf;
    int printType;
    Integer[] planetColorArr;
    List<Integer> planetColorList;
    String le_asc, le_planet_shukra, le_planet_budha, le_planet_chandra, le_planet_surya, le_planet_mangal,
            le_planet_gura, le_planet_sani;
    String[] le_arr_planet_sym, le_rashi_sym, le_arr_planet, le_rashi, le_star, houseOwner;
    int orgSunHse, orgMoonHse, centerType;
    String[] zodiac;
    String lang;
    /**
     * Four rows of eleven columns; row 0 is all empty and rows 1 to 3 start with a localized chart
     * title followed by empty cells.
     */
    String[][] sudarsanBhabaArr;

    /**
     * Drawing happens inside the constructor, so by the time it returns the whole dial is already
     * on canvas.
     */
    public DrawWatch(Context context, int width, int height, Canvas canvas, int mxPos, int myPos, boolean isPdf) {
        drawChartFun(context, width, height, canvas, mxPos, myPos, isPdf);
    }
    /**
     * Builds fresh fill and border paints, both red, discarding any color set earlier. It reads
     * isPdf and utility, so it must run only after drawChartFun has assigned them.
     */
    private void init() {

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setFilterBitmap(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setFilterBitmap(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        TextHelper.setStroke(isPdf, utility, 1, borderPaint);
    }
    public void drawChartFun(Context context, int width, int height, Canvas canvas, int mxPos, int myPos, boolean isPdf) {
        this.isPdf = isPdf;
        this.mxPos = mxPos;
        this.myPos = myPos;
        this.mCanvas = canvas;
        this.context = context;

        utility = Utility.getInstance(context);
        res = context.getResources();
        mPref = PrefManager.getInstance(context);
        lang = mPref.getMyLanguage();
        // PDF output gets a white fill and 9 dp text, screen output a pdYellow1 fill and 13 dp
        // text; the offset is 15 dp either way.
        if (this.isPdf) {
            this.fillColor = Color.WHITE;
            this.borderColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);
            textSize1 = 9;
            textSizelagna1 = 9;
            offset1 = 15;

        } else {
            this.fillColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
            this.borderColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);
            textSize1 = 13;
            textSizelagna1 = 13;
            offset1 = 15;
        }
        // When reached from the constructor, printType still holds its default 0, so this branch
        // runs and overrides the fill and border colors chosen just above with white and pdBlack.
        if (printType == 0) {
            this.bgColor = Color.WHITE;
            this.textColor = Color.BLACK;
            fillColor = ContextCompat.getColor(context, ResourceIds.color.white);
            borderColor = ContextCompat.getColor(context, ResourceIds.color.pdBlack);
            // Holds 21 color resource ids, not resolved colors. Resolve each with
            // ContextCompat.getColor before painting.
            planetColorArr = new Integer[]{ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack,
                    ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack,
                    ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack, ResourceIds.color.pdBlack,};

        } else {
            // Any nonzero printType gives a yellow background, red text and a dark gray border,
            // with every planet color id set to pdRed.
            this.fillColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
            this.borderColor = Color.DKGRAY;
            planetColorArr = new Integer[]{ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed,
                    ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed, ResourceIds.color.pdRed,};
            this.bgColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
            this.textColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);
        }
        // Placed after utility is assigned on the lines above, because init passes utility to
        // TextHelper.setStroke.
        init();

        // Arrays.asList returns a fixed-size list backed by planetColorArr, so add or remove on
        // planetColorList throws and writes to either show in both.
        planetColorList = Arrays.asList(planetColorArr);


        le_asc = res.getString(ResourceIds.string.l_asc);
        le_arr_planet_sym = res.getStringArray(ResourceIds.array.l_arr_planet_sym);
        le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);

        le_star = res.getStringArray(ResourceIds.array.l_arr_nakshatra);
        le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);
        String[] arr_planet = res.getStringArray(ResourceIds.array.l_arr_planet);
        le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);

        le_planet_shukra = res.getString(ResourceIds.string.l_planet_shukra);
        le_planet_budha = res.getString(ResourceIds.string.l_planet_budha);
        le_planet_chandra = res.getString(ResourceIds.string.l_planet_chandra);
        le_planet_surya = res.getString(ResourceIds.string.l_planet_surya);
        le_planet_mangal = res.getString(ResourceIds.string.l_planet_mangal);
        le_planet_gura = res.getString(ResourceIds.string.l_planet_gura);
        le_planet_sani = res.getString(ResourceIds.string.l_planet_sani);


        // The planet labels grow by four entries at the end, "LILT", "CHRN", the ascendant label
        // and "MC", so le_arr_planet has the resource array's length plus four.
        List<String> arrListPlanet = new ArrayList<String>(Arrays.asList(arr_planet));
        arrListPlanet.add("LILT");
        arrListPlanet.add("CHRN");
        arrListPlanet.add(le_asc);
        arrListPlanet.add("MC");
        Object[] objectListPlanet = arrListPlanet.toArray();
        // Arrays.copyOf with String[].class turns the Object[] from toArray into a real String[].
        le_arr_planet = Arrays.copyOf(objectListPlanet, objectListPlanet.length, String[].class);

        // HOUSE OWNERS
        houseOwner = new String[]{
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
                le_planet_gura
        };

        this.width = width;
        this.height = height;

        this.zodiac = le_rashi;
        // Example with width 600: rad3 is about 298.5, rad2 about 260.9, rad1 about 230.8 and
        // rad11 about 76.9 + 5.8 = 82.7.
        rad3 = width / 2.01f;
        rad2 = width / 2.3f;
        rad1 = (float) width / 2.6f;
        rad11 = (rad1 / 3.0f) + (rad1 / 40.0f);

        this.context = context;
        //set up paint object
        Paint whiteRect = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteRect.setFilterBitmap(true);
        whiteRect.setAntiAlias(true);
        whiteRect.setColor(Color.GRAY);
        if ( mPref.isEnglishVersion() || lang.contains("en")) {
            // Both language cases convert textSize1 the same way, giving 9 or 13 dp in pixels.
            textSize = utility.dpToPx(isPdf,textSize1);
        } else {
            textSize = utility.dpToPx(isPdf,textSize1);
        }
        offset = utility.dpToPx(isPdf,offset1);

        // Runs last, after width, height and the radii are set, because every drawing step reads
        // them.
        onDraw(canvas);
    }
    // Function draws text around the circle
    public void drawCurvedText(String text, Canvas canvas, double rad, float radius) {

        // A new red bold 14 dp paint is made on each call, so the label size and color do not
        // follow textSize or textColor.
        Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        p.setTextSize(utility.dpToPx(isPdf,14));
        p.setColor(Color.RED);
        p.setTypeface(Typeface.DEFAULT_BOLD);

        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        // Half the measured text width in pixels, subtracted below so the text is centred on the
        // given arc position instead of starting there.
        int w = bounds.width() / 2; // text length/2

        Path tp = new Path();

        // The path is rebuilt on each call as a full clockwise circle at the dial centre with the
        // caller's radius.
        tp.addCircle(mxPos + width / 2f, myPos + height / 2f, radius, Path.Direction.CW);

        // rad is a distance in pixels along the circle path, not an angle; callers convert degrees
        // to arc length with the same radius they pass here.
        canvas.drawTextOnPath(text, tp, (float) rad - w, 0, p);

    }

    // Draws tick lines every 6 degrees on both halves of the circle (skipping multiples of 30) and the minute labels
    public void drawDegLines(float l, Canvas canvas, float radius, int color1, int color2) {
        // i runs 0, 6, ..., 174, thirty steps; skipping multiples of 30 leaves 24 ticks, and each
        // is drawn on both the point and opposite side, giving 48 ticks.
        for (int i = 0; i < 180; i += 6) {

            double rad = i * (Math.PI / 180);
            Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
            if (i % 30 != 0) {
                p.setColor(color1);
                TextHelper.setStroke(isPdf, utility, 1.3f, p);

                // Each tick spans from radius out to radius + l/2, so with l = 20 the ticks are 10
                // px long.
                canvas.drawLine((float) oppositeX(rad, (radius + l / 2), mxPos + width / 2d), (float) oppositeY(rad, (radius + l / 2), myPos + height / 2d), (float) oppositeX(rad, radius, mxPos + width / 2d), (float) oppositeY(rad, radius, myPos + height / 2d), p);
                canvas.drawLine((float) pointX(rad, (radius + l / 2), mxPos + width / 2d), (float) pointY(rad, (radius + l / 2), myPos + height / 2d), (float) pointX(rad, radius, mxPos + width / 2d), (float) pointY(rad, radius, myPos + height / 2d), p);
            }
        }

        // Twelve labels, one per 30 degrees, starting with "15" at the start of the path and going
        // round in path direction.
        String[] texts = {"15", "20", "25", "30", "35", "40", "45", "50", "55", "00", "05", "10" };


        for (int i = 0; i < 12; i += 1) {
            // The offset is i twelfths of the circumference; for radius 100 the circumference is
            // about 628.3, so i = 3 gives about 157.1, a quarter turn.
            drawCurvedText(texts[i], canvas, radius * (2 * Math.PI) / 12 * i, radius);
        }
    }


    public void drawImage(Canvas canvas, float x, float y, int w, int h) {
        Paint paint = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        // The resource is decoded and scaled to exactly w by h on every call, without bilinear
        // filtering; (x, y) is the bitmap's top left corner.
        Bitmap srcBmp = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.ic_sunrise), w, h, false);
        canvas.drawBitmap(srcBmp, x, y, paint);
    }

    // Draws a radial divider line between radius - offset and radius at the given angle
    public void drawPraharDivider(Canvas canvas, float radius, int offset, double deg) {

        // deg is in radians; the line runs from radius - offset out to radius along that
        // direction, using borderPaint's current color and stroke.
        canvas.drawLine((float) pointX(deg, radius - offset, mxPos + width / 2d), (float) pointY(deg, radius - offset, myPos + height / 2d), (float) pointX(deg, (radius), mxPos + width / 2d), (float) pointY(deg, (radius), myPos + height / 2d), borderPaint);

    }


    public void drawSurdarsanChakra(Canvas canvas){

        // Rebuilt on every call from localized title strings.
        sudarsanBhabaArr = new String[][]{
                {"","", "", "", "", "", "","", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_lagna_chart), "","", "", "", "", "","", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_moon_chart), "","", "", "", "", "","", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_sun_chart), "","", "", "", "", "","", "", "", ""},
        };
        // Example with width 600: rad3 is about 297.0, rad2 about 279.1; rad1 and rad11 match the
        // values from drawChartFun.
        rad3 = width / 2.02f;
        rad2 = width / 2.15f;
        rad1 = width / 2.6f;
        rad11 = (rad1 / 3.0f) + (rad1 / 40.0f);

        float rad00  = (float)width/2.0f;
        ascRad = 140.0f;
        moonRad = 210.0f;

        // Resets both paints to red with a fresh stroke, so colors set in drawChartFun do not
        // carry into this method.
        init();

        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        borderPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));

        borderPaint.setColor(Color.RED);
        float arcStart = mxPos + rad00 ;
        float arcRad = width / 2.0f ;
        // The outer circle has radius width/2, so it touches the left and right edges of the box.
        canvas.drawCircle(arcStart, (myPos + height / 2.0f), arcRad, borderPaint); //Ecliptic outer

        // One sixth of rad3, about 49.5 px for width 600.
        float rad5 = rad3 / 6;
        canvas.drawCircle(mxPos + width / 2.0f, (myPos + height / 2.0f), rad5, borderPaint); // small circle

        float gap = 0.0f;
        RectF rectF = new RectF(gap, gap, gap, gap);
        // The arcs below fill the oval inscribed in the whole box; with gap 0 it matches the outer
        // circle when width equals height.
        rectF.set(mxPos + gap, myPos + gap, mxPos + width - gap, myPos + height - gap);
        float arcStartClock = 270.0f;
        float arcStartAnti = 270.0f;
        // Canvas arcs start at 3 o'clock and sweep clockwise, so 270 is straight up; the white
        // sector runs from 270 to 440 degrees, which ends at 80.
        float arcDegree = 170.0f;
        fillPaint.setColor(Color.WHITE);
        canvas.drawArc(rectF, arcStartClock, arcDegree, true, fillPaint); // upper half of the ecliptic
        // The gray sector starts where the white one ends, at 440, and sweeps 190 degrees back to
        // 270, closing the full circle.
        arcStartAnti += arcDegree+0;
        arcDegree = 190.0f;
        fillPaint.setColor(Color.LTGRAY);
        canvas.drawArc(rectF, arcStartAnti, arcDegree, true, fillPaint); // lower half of the ecliptic
        fillPaint.setColor(Color.TRANSPARENT);

        // Eight labels, one per sector, taken in the same order as the dividers below.
        String[] texts = {"aa","bb", "cc", "dd", "ee", "ff", "gg", "hh"};
        float radDiv = width / 2.0f;

        TextHelper.setStroke(isPdf, utility, 1.3f, borderPaint);
        // Gaps between dividers are 42.5 degrees for the first four (312.5, 355, 397.5, 440) and
        // 47.5 degrees for the rest (487.5, 535, 582.5, 630), so the sectors total 170 and 190
        // degrees like the white and gray fills. Each line spans the 50 px band inside the outer
        // edge.
        drawPraharDivider(canvas, radDiv, 50, 312.50 * Math.PI / 180); //1

        drawPraharDivider(canvas, radDiv, 50, 355 * Math.PI / 180); //2

        drawPraharDivider(canvas, radDiv, 50, 397.5 * Math.PI / 180); //3

        drawPraharDivider(canvas, radDiv, 50, 440 * Math.PI / 180); //4

        drawPraharDivider(canvas, radDiv, 50, 487.50 * Math.PI / 180); //5

        drawPraharDivider(canvas, radDiv, 50, 535 * Math.PI / 180); //6

        drawPraharDivider(canvas, radDiv, 50, 582.5 * Math.PI / 180); //7

        drawPraharDivider(canvas, radDiv, 50, 630 * Math.PI / 180); //8

        // labels between the dividers
        float rad  = (float)width-60;
        // This local rad2 hides the field rad2 for the rest of the method.
        float rad2  = (float)width-260;
        // Pixels of arc per degree on a circle of radius rad/2. With width 600, rad is 540, the
        // label circle radius 270 and the scale about 4.71, so 291.25 degrees becomes about 1372
        // px of the 1696 px circumference.
        double outerArcScale = rad * (2 * Math.PI) / 2 / 360;
        // 291.25 is the midpoint of the 270 and 312.5 divider angles; each later label angle is
        // likewise halfway between two neighbouring dividers.
        double labelDeg = 291.25;
        // Angles above a full turn lose 360 so the offset stays within one circumference; for
        // example 376.25 becomes 16.25.
        double rad22    = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;

        drawCurvedText(texts[0], canvas, rad22, rad/2);

        // Same degree-to-arc conversion as above, but for the smaller label circle of radius
        // rad2/2, which is width/2 - 130.
        double innerArcScale = rad2 * (2 * Math.PI) / 2 / 360;
        double rad12   = 270 * innerArcScale;
        float radius   = rad2/2;
        drawCurvedText("SUNRISE", canvas, rad12, radius );

        // 440 is the divider where the white and gray sectors meet; after wrapping it becomes 80
        // degrees of arc.
        double sunsetDeg = 440;
        double rad13  = (sunsetDeg > 360 ? sunsetDeg-360 : sunsetDeg) * innerArcScale;
        drawCurvedText("SUNSET", canvas, rad13, rad2/2 );
        // Black applies to the inner ring drawn below; the curved labels use their own paint.
        borderPaint.setColor(Color.BLACK);

        labelDeg = 333.75;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[1], canvas, rad22, rad/2);

        labelDeg = 376.25;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[2], canvas, rad22, rad/2);

        labelDeg = 418.75;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[3], canvas, rad22, rad/2);

        labelDeg = 463.75;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[4], canvas, rad22, rad/2);

        labelDeg = 511.25;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[5], canvas, rad22, rad/2);

        labelDeg = 558.75;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[6], canvas, rad22, rad/2);

        labelDeg = 606.25;
        rad22   = (labelDeg > 360 ? labelDeg-360 : labelDeg) * outerArcScale;
        drawCurvedText(texts[7], canvas, rad22, rad/2);

        // width/2 - 50 matches the inner end of every divider, so this ring closes the band they
        // cross.
        float rad6   = width/2.0f-50;
        float circleOpacity = mxPos + width / 2.0f ;
        // fillPaint is transparent here, so this fill leaves earlier drawing visible and only the
        // outline on the next line shows.
        canvas.drawCircle(circleOpacity, (myPos + height / 2.0f), rad6, fillPaint);
        canvas.drawCircle(circleOpacity, (myPos + height / 2.0f), rad6, borderPaint); //Ecliptic

        // Ticks run from width/2 - 90 out to width/2 - 80, and the minute labels sit on the
        // width/2 - 90 circle.
        drawDegLines(20, canvas, width/2.0f-90, ContextCompat.getColor(context, ResourceIds.color.pdRed), ContextCompat.getColor(context, ResourceIds.color.pdRed1));

        float rad7   = width/2.0f-50;
        float rad8   = 0;
        // x = mxPos + width/2 - 50 with a 100 px wide image puts the image's centre at x = mxPos + width/2.
        drawImage(canvas, mxPos + rad7, myPos + rad8, 100, 70);
        float rad9 = 100.0f;
        int rad10  = 100;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);


        // Insets the oval by 100 px on every side, giving a circle of radius width/2 - 100 when
        // width equals height.
        rectF.set(mxPos + rad9, myPos + rad10, mxPos + width - rad9, myPos + height - rad10);

        // Four 30 degree pie wedges from 270 to 390 degrees; the paint is stroked, so only
        // outlines with radii to the centre are drawn, without anti-aliasing.
        canvas.drawArc(rectF, 270.0f, 30, true, paint);
        canvas.drawArc(rectF, 300.0f, 30, true, paint);
        canvas.drawArc(rectF, 330.0f, 30, true, paint);
        canvas.drawArc(rectF, 360.0f, 30, true, paint);
    }


    /**
     * Draws 24 lines from (startX, startY) to points on the rad3 circle, 15 degrees apart, using
     * whatever rad3 was last set to.
     */
    public void drawWatchLine(Canvas canvas, float startX, float startY, Paint p){

        for(int i=0;i<24;i+=1){ //24hr
            double rad = Math.PI / 12 * i;

            canvas.drawLine(startX, startY,
                    (float) pointX(rad, rad3, mxPos + width / 2d),
                    (float) pointY(rad, rad3, myPos + height / 2d), p);
        }
    }

    /**
     * Draws only the dial from drawSurdarsanChakra, which recomputes its radii and paints each
     * time it runs.
     */
    public void onDraw(Canvas canvas) {

        drawSurdarsanChakra(canvas);

    }
}
