/*
 * Draws an astrological chart onto a caller's Canvas in the box at (mxPos, myPos). The layout is a
 * numbered wheel, a south, north or east grid, a three-ring wheel with a table, a grid ringed by
 * labelled circles, or a degree-ticked wheel with aspect lines. Each constructor stores its
 * optional inputs and calls drawChartFun, which sets colours, filters planets, loads names and
 * radii, then draws via lagnaWheelChart or onDraw. Layouts share the box fields, the paints
 * rebuilt by init, the house maps, and planetXYmap, which the wheel fills with dot positions
 * before it draws aspects. The north and south grids shrink the box fields in place.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import androidx.core.content.ContextCompat;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetDegRashiDrawInfo;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import static java.lang.Math.PI;

public class DrawChart {

    private final float borderWidth = 10;
    /**
     * le_arr_planet is read as le_arr_planet[planetType - 1]. drawChartFun appends four names to
     * the resource list: two fixed labels, the ascendant name and "MC". houseOwner holds a lord
     * name for each sign index 0 to 11 and is read as houseOwner[rashi].
     */
    String[] le_arr_planet, houseOwner;
    /**
     * le_star is indexed by starIndex, and le_rashi by sign index 0 to 11. le_rashi holds full
     * sign names in non-English builds and the abbreviated array otherwise.
     */
    String[] le_star, le_rashi, le_rashi_sym;
    /**
     * le_asc is the ascendant label. getPlanetStr and houseNumberText upper-case it in place. lang
     * is tested with contains("en") to choose English-style labels.
     */
    String nakshetraTithi, le_asc, le_lagna, lang;
    String le_planet_surya, le_planet_chandra, le_planet_mangal, le_planet_budha, le_planet_gura, le_planet_shukra, le_planet_sani;
    String[] le_arr_planet_sym;
    /**
     * When true, the lagna wheel also draws aspects whose names match none of the five named
     * kinds, as thin green lines.
     */
    boolean isMinorChecked;
    Canvas mCanvas;
    Context context;
    /**
     * Size of the drawing box in pixels. drawNorthIndiaChart and drawSouthIndiaChart reduce both
     * in place by their margins.
     */
    int height, width;
    /**
     * Top-left corner of the drawing box. Most coordinates add these, but drawMultiLineNorth adds
     * them itself, so its callers pass offsets from the box corner.
     */
    int myPos, mxPos;
    Resources res;
    Utility utility;
    int mType;
    /**
     * Layout selector read by onDraw: 0 is the wheel, 1 the south grid, 2 the north grid, 3 the
     * east grid, 6 the three-ring wheel, and any other value the grid-with-circles layout. When
     * the lagna flag is also set, 0 selects lagnaWheelChart instead.
     */
    int mChartType;
    /**
     * Filtered planet list built by drawChartFun. It always holds a type-15 entry, either kept
     * from the input or appended there.
     */
    ArrayList<PlanetData2> planetDataList;
    Calendar selCal;
    /**
     * 0 selects white fills with black or grey strokes and text. Any other value selects the
     * yellow, red and dark-grey scheme.
     */
    int printType;
    PrefManager mPref;
    /**
     * Colour resource ids, not ARGB values, indexed by planetType. Its 21 entries cover types 0 to
     * 20.
     */
    Integer[] planetColorArr;
    List<Integer> planetColorList;
    /**
     * Per-sign totals read at index sign + 1, so entries 1 to 12 are used. Only the first
     * constructor supplies them.
     */
    String[] astakVargaSum;
    String[] zodiac;
    /**
     * Radii of the moon and lagna rings in drawSurdarsanChakra. They are fixed pixel values, while
     * rad3 and rad2 scale with width.
     */
    float moonRad, ascRad;
    /**
     * Chooses what the wheel centre shows. In lagnaWheelChart, 1 shows the moon sign and star, 2
     * and 4 show an image, and other values draw aspect lines. Value 3 also draws the two
     * ascendant lines.
     */
    int centerType;
    /**
     * -1 means no muntha. munthaSign is compared with sign indexes 0 to 11, so -1 matches none of
     * them.
     */
    int munthaHouse = -1;
    int munthaSign = -1;
    /**
     * Ascendant longitude in degrees. % 30 gives its degree within the sign and (int) / 30 gives
     * its sign index; for example 45 gives 15 in sign 1.
     */
    double lagnaDegVal;
    /**
     * Radii set per layout, with rad3 the largest. The band from rad2 to rad3 is the coloured
     * ring, and rad1 is where the plain wheel writes planet lines.
     */
    float rad3, rad2, rad1, rad11;
    Boolean mIsLagna = false;
    /**
     * Table handed to DrawTable below the three-ring wheel. Row 0 holds names; rows 1 to 3 hold
     * house numbers counted from the lagna, the moon and the sun.
     */
    String[][] sudarsanBhabaArr;
    /**
     * Background colour paired with textColor, both set in drawChartFun from printType.
     */
    int bgColor;


    /**
     * Records the astakvarga sums and turns astakvarga mode on, so the layouts draw per-sign
     * totals instead of planet names. The other arguments go to drawChartFun in the order given,
     * and all drawing happens inside this call.
     */
    public DrawChart(Context context2, int chartType, int type, ArrayList<PlanetData2> planetDataList2, ArrayMap<Integer, HouseInfo> houseinfo2
            , Calendar selCal2, boolean isMinorChecked2, int mxOffset, int myOffset, int dasaLagnaHouse, int dasaMoonHouse
            , int printType2, String lang2, Canvas canvas, int width2, int height2, boolean lagnaWheelChart, boolean isPdf, double lagnaDegVal2, String[] astakVargaSum) {
        this.astakVargaSum = astakVargaSum;
        // Must be set before drawChartFun, because the draw methods read it during that call.
        isAstakVarga = true;
        drawChartFun(context2, chartType, type, planetDataList2, houseinfo2, selCal2, isMinorChecked2, mxOffset, myOffset, dasaLagnaHouse,
                dasaMoonHouse, printType2, lang2, canvas, width2, height2, lagnaWheelChart, isPdf, lagnaDegVal2);
    }

    /**
     * Draws the plain wheel. Order: corner ornaments, an outline at the full half width, then a
     * ring between rad2 and rad3 in the fill colour. Six diameters then split the circle into
     * twelve 30-degree houses. A small white centre disc follows, with an optional image. Last,
     * houseNumberText writes the house numbers, planets and sign labels.
     */
    public void dWheelChart(Canvas canvas) {
        // Each ornament is width/4 square and rotated 0, 90, 180 or 270 degrees about its corner,
        // so it lies inside the box. The bottom corners use myPos + width, which matches the
        // bottom edge only when the box is square.
        addCornerImage(canvas, mxPos, myPos, width / 4, 0);
        addCornerImage(canvas, mxPos + width, myPos, width / 4, 90);
        addCornerImage(canvas, mxPos + width, myPos + width, width / 4, 180);
        addCornerImage(canvas, mxPos, myPos + width, width / 4, 270);
        // Rebuilds fillPaint and borderPaint from the print-type colours; the lines below then
        // recolour them for this ring.
        init();
        fillPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }
        // Only the outline is drawn at width/2; the filled discs below use the slightly smaller
        // rad3 and rad2.
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, width / 2.0f, borderPaint);
        borderPaint.setColor(Color.BLACK);
        // Example: width 406 gives rad3 200, rad2 175 and rad1 about 155.
        rad3 = width / 2.03f;
        rad2 = width / 2.32f;
        rad1 = width / 2.62f;
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3, borderPaint);
        // This colour fills the disc of radius rad2, so the earlier fill shows only in the ring
        // between rad2 and rad3.
        fillPaint.setColor(ContextCompat.getColor(context, R.color.pdYellow1));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        // rad1 now equals rad2, so houseNumberText writes planet lines starting on the inner edge
        // of the ring.
        rad1 = rad2;
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad1, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad2, borderPaint);
        // Spoke paint, 1dp dark grey.
        Paint mDivPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDivPaint.setFilterBitmap(true);
        mDivPaint.setAntiAlias(true);
        mDivPaint.setColor(0xff444444);
        TextHelper.setStrokeDp(isPdf, utility, 1.0f, mDivPaint);
        // divider lines across the outer circle, one per angle
        canvas.drawLine((float) pointX(Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) pointY(Math.PI / 2.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(Math.PI / 2.0, rad3, myPos + height / 2.0f), mDivPaint);
        // -PI/2 gives the same diameter as PI/2 with its ends swapped, and -PI repeats PI. The
        // eight lines therefore form six diameters and twelve sectors.
        canvas.drawLine((float) pointX(-Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) pointY(-Math.PI / 2.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(-Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(-Math.PI / 2.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) pointY(Math.PI / 3.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(Math.PI / 3.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(-Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) pointY(-Math.PI / 3.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(-Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(-Math.PI / 3.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) pointY(Math.PI / 6.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(Math.PI / 6.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(-Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) pointY(-Math.PI / 6.0, rad3, myPos + height / 2.0f),
                (float) oppositeX(-Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) oppositeY(-Math.PI / 6.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(Math.PI, rad3, mxPos + width / 2.0f),
                (float) pointY(Math.PI, rad3, myPos + height / 2.0f),
                (float) oppositeX(Math.PI, rad3, mxPos + width / 2.0f),
                (float) oppositeY(Math.PI, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) pointX(-Math.PI, rad3, mxPos + width / 2.0f),
                (float) pointY(-Math.PI, rad3, myPos + height / 2.0f),
                (float) oppositeX(-Math.PI, rad3, mxPos + width / 2.0f),
                (float) oppositeY(-Math.PI, rad3, myPos + height / 2.0f),
                mDivPaint);
        // Fresh paints for the centre disc, because the ring code changed fillPaint's colour.
        init();
        fillPaint.setColor(Color.WHITE);
        // The white disc of radius rad3/4 covers the point where the diameters meet.
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3 / 4, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3 / 4, borderPaint);
        // && binds tighter than ||, so this branch runs for PDF output when the chart is not a
        // lagna chart or centerType is 4. It draws a fixed 30-pixel image, centred by subtracting
        // 15.
        if (!mIsLagna && isPdf || (isPdf && centerType == 4)) {
            Paint mFooter1;
            mFooter1 = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
            img = Bitmap.createScaledBitmap(img, 30, 30, false);
            canvas.drawBitmap(img, mxPos + width / 2.0f - 15.0f, myPos + height / 2.0f - 15.0f, mFooter1);
        } else if ((centerType == 2 && !mIsLagna && !isPdf) || centerType == 4) {
            Paint mFooter1;
            mFooter1 = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
            img = Bitmap.createScaledBitmap(img, (int) rad3 / 3, (int) rad3 / 3, false);
            canvas.drawBitmap(img, mxPos + width / 2.0f - (int) rad3 / 6, myPos + height / 2.0f - (int) rad3 / 6, mFooter1);
        }
        // Labels go on the circle of radius rad3/2, halfway between the centre and the ring.
        this.houseNumberText(canvas, rad3 / 2, house);
    }

    /**
     * Index i names the i-th twelfth of a clockwise circle path that starts at its rightmost
     * point. "1" at index 9 therefore sits in the twelfth just clockwise of the top, and house
     * numbers increase anticlockwise from there.
     */
    String[] house = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "12", "11"};
    /**
     * Maps each pada label to a sign index. getPadaArudhaStr searches it by value to list the
     * labels of one sign.
     */
    ArrayMap<String,Integer> padaList;

    Boolean isAstakVarga = false;
    /**
     * Number of pada labels. Above 0, the layouts print pada labels in place of planet names.
     */
    int padaArudhaCnt = 0;

    double lagnaDegVal2Unused;
    /**
     * True only when the lagna flag is set and mChartType is 0; it sends drawChartFun to
     * lagnaWheelChart.
     */
    Boolean lagnaWheelChart, isPdf;
    private Paint fillPaint;
    /**
     * Read by init. drawChartFun sets both before its first init call.
     */
    private int fillColor = Color.RED;
    private int borderColor = Color.RED;
    private Paint borderPaint;
    /**
     * Same map as houseinfo unless the caller passed null, in which case drawChartFun builds it
     * from the filtered planets. The wheel and three-ring layouts look it up by house number minus
     * one.
     */
    ArrayMap<Integer, HouseInfo> houseInfoLagnaWheel;
    /**
     * When true, the ascendant label is left out of the first house's text and out of the lagna
     * wheel.
     */
    private boolean hideLagnaPlanet = false;
    int starIndex, moonSignIndex;
    /**
     * orgSunHse and orgMoonHse hold the 0-based houses of the sun and moon for the three-ring
     * wheel. offset is the dp-converted gap used as the vertical offset of text drawn along
     * circles.
     */
    int orgSunHse, orgMoonHse, offset, offset1, textSize, textSize1, textSizelagna, textSizelagna1;
    int textColor;
    ArrayMap<Integer, HouseInfo> houseinfo;
    /**
     * Keyed by planetType. Each value "x_y" is a point on the centre circle at the planet's angle,
     * relative to the box corner; lagnaWheelChart parses it to draw aspect lines.
     */
    public ArrayMap<Integer, String> planetXYmap;
    String[] le_planet_sym;

    /**
     * Orders strings by length, shortest first. Ties compare equal, so the stable object sort
     * keeps their original order.
     */
    private static int lengthOrderEast(String s1, String s2) {
        return ((Integer) s1.length()).compareTo(s2.length());
    }

    private static int lengthOrderNorth(String s1, String s2) {
        return ((Integer) s1.length()).compareTo(s2.length());
    }

    /**
     * Draws the image rad3/4 wide, centred on the box. rad3 must already hold the current layout's
     * radius.
     */
    public void addCenterImage(Canvas cas) {
        Paint mFooter;
        mFooter = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
        img = Bitmap.createScaledBitmap(img, (int) rad3 / 4, (int) rad3 / 4, false);
        cas.drawBitmap(img, mxPos + width / 2.0f - rad3 / 8.0f, myPos + height / 2.0f - rad3 / 8.0f, mFooter);
    }

    /**
     * Decodes and scales the corner bitmap on every call and draws it at half opacity (alpha 128
     * of 255). Rotating the canvas about (left, top) swings the bitmap around that corner, and the
     * matching negative rotation restores the canvas for later drawing.
     */
    public void addCornerImage(Canvas cas, int left, int top, int height, int rotate) {
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setAlpha(128);
        Bitmap mCornerpdf = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_corner);
        mCornerpdf = Bitmap.createScaledBitmap(mCornerpdf, height, height, false);
        cas.rotate(rotate, left, top);
        cas.drawBitmap(mCornerpdf, left, top, bitmapPaint);
        cas.rotate(-rotate, left, top);
    }

    /**
     * Draws text as a StaticLayout wrapped to the box width, with its top-left corner at (mxPos +
     * x, myPos + y). y is therefore the top of the text, not a baseline. num 2 selects bold. The
     * caller's bounds rect is overwritten with the measured text bounds.
     */
    private void drawMultiLineNorth(String text, float x, float y, Canvas canvas, Rect bounds, int num) {
        TextPaint paint = new TextPaint();
        paint.setColor(textColor);
        Typeface myTypeface = Typeface.DEFAULT;
        paint.setTypeface(myTypeface);
        if (num == 1) {
            paint.setTypeface(myTypeface);
            paint.setColor(textColor);
        }
        if (num == 2) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(textColor);
        }
        Layout.Alignment align;
        align = Layout.Alignment.ALIGN_NORMAL;
        float fSpacingMult = 1.0f;
        float fSpacingAdd = 0.0f;
        boolean bInclude_pad = false;
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        StaticLayout mTextLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(align)
                .setLineSpacing(fSpacingAdd, fSpacingMult) // add, multiplier
                .setIncludePad(bInclude_pad)
                .build();
        // save and restore undo the translate, so later draws use unshifted coordinates.
        canvas.save();
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.translate(mxPos + x, myPos + y);
        mTextLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Public static wrappers so sorts can pass them as method references.
     */
    public static int compareEastByLength(String t, String o) {
        return lengthOrderEast(t, o);
    }

    public static int compareNorthByLength(String t, String o) {
        return lengthOrderNorth(t, o);
    }

    /**
     * Builds new fill and border paints from fillColor and borderColor, with the border stroked at
     * 1dp; printType 0 forces a white fill and black border. Layouts call it to discard colour
     * changes left by earlier drawing.
     */
    private void init() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setFilterBitmap(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setFilterBitmap(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        TextHelper.setStrokeDp(isPdf, utility, 1.0f, borderPaint);
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }

    }

    /**
     * Draws text rotated i degrees clockwise about its start point (xPos, yPos). num is an ARGB
     * colour, and the opposite rotation restores the canvas.
     */
    public void drawAndRotateText(Canvas canvas, int i, String text, float xPos, float yPos, int num, Typeface typeface, int size) {
        Paint mNFooterBmap;
        mNFooterBmap = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        mNFooterBmap.setStyle(Paint.Style.FILL);
        mNFooterBmap.setTypeface(typeface);
        mNFooterBmap.setColor(num);
        mNFooterBmap.setTextSize(size);
        mNFooterBmap.setTextAlign(Paint.Align.LEFT);
        canvas.rotate(i, xPos, yPos);
        canvas.drawText(text, xPos, yPos, mNFooterBmap);
        canvas.rotate(-i, xPos, yPos);
    }


  /**
   * Stores the inputs in fields, picks colours and text sizes, filters the planet list, loads the
   * localized names and computes default radii. It then draws with lagnaWheelChart when the lagna
   * flag is set with chart type 0, and with onDraw otherwise. Every constructor funnels here, so
   * construction draws immediately.
   */
  public void drawChartFun(Context context1, int width, int height, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoFinal, Calendar selCal, boolean isMinorChecked, int centerType, int mChartType, int moonSignIndex, int starIndex, int printType, String lang, Canvas mCanvas, int mxPos, int myPos, boolean pdf, boolean lagna, double lagnaDegVal) {
    this.lagnaDegVal = lagnaDegVal;
    isPdf = pdf;
    this.houseinfo = houseInfoFinal;
    this.mChartType = mChartType;
    // mIsLagna and lagnaWheelChart are fixed here from the argument, before the planet loop
    // reassigns the local lagna.
    lagnaWheelChart = false;
    mIsLagna = lagna;
    if (lagna && this.mChartType == 0) {
      lagnaWheelChart = true;
    }
    this.moonSignIndex = moonSignIndex;
    this.starIndex = starIndex;
    this.mxPos = mxPos;
    this.myPos = myPos;
    this.lang = lang;
    this.mCanvas = mCanvas;
    this.context = context1;
    this.printType = printType;
    utility = Utility.getInstance(context);
    this.centerType = centerType;
    this.selCal = selCal;
    // The wheel and three-ring layouts read this map; it is rebuilt below only when null.
    houseInfoLagnaWheel = houseInfoFinal;

    res = context.getResources();
    mPref = PrefManager.getInstance(context);

    // This branch chooses the base text size: 10 for PDF output and 12 on screen, both converted
    // later with dpToPx.
    if (isPdf) {
      fillColor = Color.WHITE;

      borderColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);
      textSize1 = 10;
      textSizelagna1 = 10;
      offset1 = 15;
    } else {
      fillColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
      borderColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);
      textSize1 = 12;
      textSizelagna1 = 12;
      offset1 = 15;
    }
    // The print type decides the colours. Non-zero gives a yellow fill, dark-grey border and red
    // text; 0 gives a white fill and black border and text.
    if (this.printType != 0) {
      fillColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
      borderColor = Color.DKGRAY;
      // Twenty-one entries, so planetType values 0 to 20 can index it.
      planetColorArr = new Integer[]{
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
      };
      bgColor = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);
      textColor = ContextCompat.getColor(context, ResourceIds.color.pdRed);

    } else {
      bgColor = Color.WHITE;
      textColor = Color.BLACK;

      fillColor = ContextCompat.getColor(context, ResourceIds.color.white);
      borderColor = ContextCompat.getColor(context, ResourceIds.color.pdBlack);
      planetColorArr = new Integer[]{
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
      };
    }

    // Paints must be built after fillColor and borderColor have their final values.
    init();

    // drop the karaka entries (types 8, 9, 10, 13, 14, 16) from the planets and their aspects
    ArrayList<PlanetData2> tempPlanetList = new ArrayList<>();
    // Besides filtering, the loop replaces each planet's aspect list in place with the filtered
    // copy. This changes the caller's objects, including planets that are themselves dropped.
    for (PlanetData2 planetData : planetDataList) {
      // A type-15 entry in the input counts as the lagna entry. This only affects the append
      // below, because mIsLagna was already set from the argument.
      if (planetData.planetType == 15)
        lagna = true;

      if (planetData.planetType != 8 &&
          planetData.planetType != 9 &&
          planetData.planetType != 10 &&
          planetData.planetType != 13 &&
          planetData.planetType != 14 &&
          planetData.planetType != 16) {

        tempPlanetList.add(planetData);

      }

      ArrayList<PlanetData2.PlanetAspect> tempPlanetAspectList = new ArrayList<>();
      // Planets whose aspect list is null keep it null.
      if (planetData.getPlanetAspect() != null) {
        for (PlanetData2.PlanetAspect planetAspect : planetData.getPlanetAspect()) {
          if (planetAspect.type != 8 &&
              planetAspect.type != 9 &&
              planetAspect.type != 10 &&
              planetAspect.type != 13 &&
              planetAspect.type != 14 &&
              planetAspect.type != 16) {
            tempPlanetAspectList.add(planetAspect);
          }
        }
        planetData.setPlanetAspect(tempPlanetAspectList);
      }

    }

    // When the input has no type-15 entry, one is built from the ascendant degree and appended, so
    // the filtered list always contains a lagna entry.
    if (!lagna) {
      tempPlanetList.add(utility.otherObjectAspect(this.lagnaDegVal, 15));
    }

    this.planetDataList = tempPlanetList;

    // Emptied on each call; the wheel refills it while placing planet dots.
    planetXYmap = new ArrayMap<>();
    this.isMinorChecked = isMinorChecked;
    // Fixed-size list view over planetColorArr, indexed by planetType in the dot and label code.
    planetColorList = Arrays.asList(planetColorArr);

    //string array
    le_asc = res.getString(ResourceIds.string.l_asc);
    le_arr_planet_sym = res.getStringArray(ResourceIds.array.l_arr_planet_sym);
    le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);
    le_star = res.getStringArray(ResourceIds.array.l_arr_nakshatra);
    le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);
    // Non-English builds use full sign names. English builds, chosen by preference or by a lang
    // containing "en", use the abbreviated sign array. Both branches take planet names from the
    // same resources.
    if (!mPref.isEnglishVersion() && !this.lang.contains("en")) {
      le_arr_planet = res.getStringArray(ResourceIds.array.l_arr_planet);
      le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
      le_planet_shukra = res.getString(ResourceIds.string.l_planet_shukra);
      le_planet_budha = res.getString(ResourceIds.string.l_planet_budha);
      le_planet_chandra = res.getString(ResourceIds.string.l_planet_chandra);
      le_planet_surya = res.getString(ResourceIds.string.l_planet_surya);
      le_planet_mangal = res.getString(ResourceIds.string.l_planet_mangal);
      le_planet_gura = res.getString(ResourceIds.string.l_planet_gura);
      le_planet_sani = res.getString(ResourceIds.string.l_planet_sani);
    } else {
      le_arr_planet = res.getStringArray(ResourceIds.array.l_arr_planet);
      le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);
      le_planet_shukra = res.getString(ResourceIds.string.l_planet_shukra);
      le_planet_budha = res.getString(ResourceIds.string.l_planet_budha);
      le_planet_chandra = res.getString(ResourceIds.string.l_planet_chandra);
      le_planet_surya = res.getString(ResourceIds.string.l_planet_surya);
      le_planet_mangal = res.getString(ResourceIds.string.l_planet_mangal);
      le_planet_gura = res.getString(ResourceIds.string.l_planet_gura);
      le_planet_sani = res.getString(ResourceIds.string.l_planet_sani);
    }
    // add necessary data
    List<String> strings = new ArrayList<>(Arrays.asList(le_arr_planet));
    // The four names land at indexes N to N+3 after the N resource names. copyOf below turns the
    // Object[] back into a String[].
    strings.add("LILT");
    strings.add("CHRN");
    strings.add(le_asc);
    strings.add("MC");

    Object[] planetArrayObject = strings.toArray();
    // The String[].class argument makes copyOf return a String[] rather than an Object[].
    this.le_arr_planet = Arrays.copyOf(planetArrayObject, planetArrayObject.length, String[].class);
    // Without a caller-supplied map, house contents are computed from the filtered planets, the
    // ascendant degree and the extended names.
    if (houseInfoLagnaWheel == null) {
      houseInfoLagnaWheel = utility.getHouseInfo(this.planetDataList, lagnaDegVal, this.le_arr_planet);
    }

    // Lord of each sign index. Pairs share a name: indexes 0 and 7, 1 and 6, 2 and 5, 8 and 11,
    // and 9 and 10, while 3 and 4 have their own.
    houseOwner = new String[12];
    houseOwner[0] = le_planet_mangal;
    houseOwner[1] = le_planet_shukra;
    houseOwner[2] = le_planet_budha;
    houseOwner[3] = le_planet_chandra;
    houseOwner[4] = le_planet_surya;
    houseOwner[5] = le_planet_budha;
    houseOwner[6] = le_planet_shukra;
    houseOwner[7] = le_planet_mangal;
    houseOwner[8] = le_planet_gura;
    houseOwner[9] = le_planet_sani;
    houseOwner[10] = le_planet_sani;
    houseOwner[11] = le_planet_gura;

    this.width = width;
    this.height = height;
    zodiac = le_rashi;
    // Defaults for layouts that do not set their own radii. Width 402 gives rad3 200, rad2 about
    // 174.8, rad1 about 154.6 and rad11 about 55.4.
    rad3 = (width / 2.01f);
    rad2 = (width / 2.3f);
    rad1 = width / 2.6f;
    rad11 = rad1 / 3 + (rad1 / 40);

    this.context = context1;
    Paint chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    chartPaint.setFilterBitmap(true);
    chartPaint.setAntiAlias(true);
    chartPaint.setColor(Color.GRAY);
    if (!mPref.isEnglishVersion() && !this.lang.contains("en")) {
      this.textSize = utility.dpToPx(isPdf, textSize1);

    } else {
      this.textSize = utility.dpToPx(isPdf, textSize1);
    }

    // offset is the dp-converted 15, used as the vertical shift of text drawn along circles.
    this.offset = utility.dpToPx(isPdf, offset1);

    // The lagna wheel bypasses onDraw's layout choice.
    if (lagnaWheelChart)
      lagnaWheelChart(mCanvas);
    else
      onDraw(mCanvas);
  }

  // one tick per degree around the ring (each pass draws two mirrored ticks); every fifth tick is thicker
  public void drawDegLines(float padding, Canvas canvas, float rad2, int red, int orange) {
    // Each pass i draws the tick at i degrees and the one opposite it, so 180 passes give 360
    // one-degree ticks. Each tick runs outward from rad2 to rad2 + padding. Example: i = 5 draws
    // thicker ticks at 5 and 185 degrees.
    for (int i = 1; i <= 180; i++) {
      double degree = i;
      double degRad = degree * (Math.PI / 180);
      Paint degPaint = newPaint(1, true, true);
      // Passes not divisible by five give 0.3dp ticks in the colour passed as orange, light grey
      // for printType 0. Multiples of five give 1.3dp ticks in the colour passed as red, dark grey
      // for printType 0.
      if (i % 5 != 0) {
        degPaint.setColor(orange);
        if (printType == 0)
          degPaint.setColor(Color.LTGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 0.3f, degPaint);
      } else {
        degPaint.setColor(red);
        if (printType == 0)
          degPaint.setColor(Color.DKGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 1.3f, degPaint);
      }

      canvas.drawLine((float) pointX(degRad, rad2 + padding, mxPos + (width / 2.0)),
          (float) pointY(degRad, rad2 + padding, myPos + (height / 2.0)),
          (float) pointX(degRad, rad2, mxPos + (width / 2.0)),
          (float) pointY(degRad, rad2, myPos + (height / 2.0)), degPaint);

      canvas.drawLine((float) oppositeX(degRad, rad2 + padding, mxPos + (width / 2.0)),
          (float) oppositeY(degRad, rad2 + padding, myPos + (height / 2.0)),
          (float) oppositeX(degRad, rad2, mxPos + (width / 2.0)),
          (float) oppositeY(degRad, rad2, myPos + (height / 2.0)), degPaint);
    }
  }

    /**
     * Draws the east-style square chart. A filled outer band surrounds a 3x3 grid whose corner
     * cells are split by diagonals, giving twelve boxes around the centre. Each sign has a fixed
     * box, anticlockwise from the top middle for sign 0. Each box shows the house number, the
     * planets or pada labels, and a "sign / lord" label in the band. Astakvarga mode shows the
     * sign's total instead of the number and planets.
     */
    public void drawEastIndiaChart(Canvas canvas) {
        init();
        int iconOffset = 15;
        Bitmap bm = null;
        // Outer rectangle box
        Paint outRectPaint = newPaint(1, true, true);
        TextHelper.setStrokeDp(isPdf, utility, 1.0F, outRectPaint);
        outRectPaint.setStyle(Paint.Style.STROKE);
        outRectPaint.setColor(textColor);
        // Width of the outer band that holds the sign labels.
        int space = utility.dpToPx(isPdf, 20);
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0)
        {
            fillPaint.setColor(Color.WHITE);
        }
        // The whole box is filled in fillPaint's colour (red, or white for printType 0) and
        // outlined.
        canvas.drawRect(mxPos, myPos, mxPos + width, myPos + height, fillPaint);
        canvas.drawRect(mxPos, myPos, mxPos + width, myPos + height, borderPaint);

        // Inner box: yellow part
        Paint rectPaint = newPaint(1, true, true);
        rectPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
        rectPaint.setStyle(Paint.Style.STROKE);
        if (printType != 0)
        {
            rectPaint.setStyle(Paint.Style.FILL);
        }
        rectPaint.setColor(bgColor);
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0)
        {
            fillPaint.setColor(Color.WHITE);
        }

        // The inner rectangle, inset by space, is filled yellow (or white), leaving the red band
        // visible around it.
        canvas.drawRect(mxPos + space, myPos + space, mxPos + width - space, myPos + height - space, fillPaint);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(textColor);
        canvas.drawRect(mxPos + space, myPos + space, mxPos + width - space, myPos + height - space, borderPaint);

        // Two horizontal and two vertical lines at thirds of the full box, then four diagonals
        // from each outer corner to the nearest inner grid corner. Each corner cell becomes two
        // triangles, so with the four edge cells there are twelve boxes plus the centre.
        float[] h_lines = {
                mxPos, myPos + height / 3f, mxPos + width, myPos + height / 3f,
                mxPos, myPos + (height * 2) / 3f, mxPos + width, myPos + (height * 2) / 3f,
                mxPos + width / 3f, myPos, mxPos + width / 3f, myPos + height,
                mxPos + (width * 2) / 3f, myPos, mxPos + (width * 2) / 3f, myPos + height,

                // diagonal lines
                mxPos, myPos, mxPos + width / 3f, myPos + height / 3f,
                mxPos + width, myPos, mxPos + (width * 2) / 3f, myPos + height / 3f,
                mxPos, myPos + height, mxPos + width / 3f, myPos + (height * 2) / 3f,
                mxPos + width, myPos + height, mxPos + (width * 2) / 3f, myPos + (height * 2) / 3f
        };
        Paint gridPaint = newPaint(1, true, true);
        gridPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
        gridPaint.setColor(Color.DKGRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLines(h_lines, gridPaint);

        // For a lagna chart the centre shows the moon's star and sign with their 1-based numbers,
        // separated by a short line. Otherwise it may show an image.
        if (mIsLagna == true) {
            String[] rasiNames = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
            le_star = res.getStringArray(ResourceIds.array.l_arr_nakshatra);
            String luKLangShort = utility.getDayNo(String.valueOf(moonSignIndex + 1));
            String starNo = utility.getDayNo(String.valueOf(starIndex + 1));
            String moonStar = le_star[starIndex];
            // Star name upper-cased, followed by "-" and its number, drawn above the centre.
            drawNakshetraRashi(canvas, moonStar.toUpperCase(Locale.ENGLISH) + "-" + starNo, 1, 1);

            // The line reaches 30dp each side of the centre, between the two centre texts.
            float chamfer = utility.dpToPx(isPdf, 30.0F);
            float cx = mxPos + width / 2f;
            float cy = myPos + height / 2f;
            float x1 = cx - chamfer;
            float x2 = cx + chamfer;
            canvas.drawLine(x1, cy, x2, cy, gridPaint);

            drawNakshetraRashi(canvas, rasiNames[moonSignIndex].toUpperCase(Locale.ENGLISH) + "-" + luKLangShort, 2, 1);
        }
        else {
            if (isPdf) {
                Paint premiumImgPaint = newPaint(1, true, true);
                bm = BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.ic_premium);
                int targetWidth = 30; int targetHeight = 30;
                bm = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, false);
                canvas.drawBitmap(bm, mxPos + width / 2f - iconOffset, myPos + height / 2f - iconOffset, premiumImgPaint);
            }
            else if (centerType == 2 && mIsLagna == false && !isPdf || centerType == 4) {
                Paint premiumImgPaint = newPaint(1, true, true);
                bm = BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.ic_premium);
                // Here the image is width/6 square and centred by subtracting width/12. This
                // branch runs on screen for centerType 2 on a non-lagna chart, or for centerType
                // 4.
                int targetWidth = width / 6; int targetHeight = width / 6;
                bm = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, false);
                canvas.drawBitmap(bm, mxPos + width / 2f - width / 12, myPos + height / 2f - width / 12, premiumImgPaint);
            }
        }

        // j is the sign index. le_rashi lists sign 0 first, so the switch below places each sign
        // in its fixed box.
        int j = 0;
        for (String rName : le_rashi) {
            Paint SmallTextPaint = newPaint(1, true, true);
            SmallTextPaint.setStyle(Paint.Style.STROKE);
            if (printType != 0) SmallTextPaint.setStyle(Paint.Style.FILL);
            SmallTextPaint.setTypeface(Typeface.DEFAULT);
            SmallTextPaint.setColor(textColor);
            SmallTextPaint.setTextSize(textSize);

            // Number of the house holding sign j, in localized digits; 0 if no house holds the
            // sign.
            String rNo = utility.getDayNo("" + getHouseNo(j));

            String zStr = "";
            // Without pada labels the box shows the planets, with the ascendant in front in the
            // first house; otherwise it shows the pada labels of sign j.
            if (padaArudhaCnt == 0) {
                zStr = getPlanetStr(j).trim();
            }
            else {
                zStr = getPadaStr(j).trim();
            }
            // For the muntha sign, the muntha label follows the box contents after a comma.
            if (j == munthaSign) {
                StringBuilder sb = new StringBuilder(zStr);
                sb.append(",");
                zStr = TextHelper.appendUpperResource(res, ResourceIds.string.muntha, sb);
            }

            // Label for the outer band, of the form "sign / lord".
            StringBuilder sb = new StringBuilder(rName);
            sb.append(" / ");
            sb.append(houseOwner[j]);
            String subName = sb.toString();

            //house no
            Paint testTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect textBound_test = new Rect();
            testTextPaint.setFilterBitmap(true);
            testTextPaint.setAntiAlias(true);
            testTextPaint.setTextSize(textSize);
            testTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            testTextPaint.setColor(textColor);
            testTextPaint.getTextBounds(rNo, 0, rNo.length(), textBound_test);
            // Half the house number's height, used as a small gap between text and grid lines.
            int headerHeight = (textBound_test.height() / 2);

            // sign / house owner label
            Paint subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect textBound_sub = new Rect();
            // Yellow on the red band, black for printType 0.
            subTextPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
            if (printType == 0) subTextPaint.setColor(Color.BLACK);
            subTextPaint.setFilterBitmap(true); subTextPaint.setAntiAlias(true); subTextPaint.setTextSize(textSize); subTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            subTextPaint.getTextBounds(subName, 0, subName.length(), textBound_sub);

            //planet value
            Arrays.sort(zStr.split(","), DrawChart::compareEastByLength);
            // Lines come from the breaks that getPlanetStr or getPadaStr inserted.
            String[] lines_new = zStr.split("\n");
            TextPaint textpaint = new TextPaint();
            textpaint.setAntiAlias(true);
            textpaint.setTextSize(textSize);
            textpaint.setColor(textColor);
            textpaint.setTypeface(Typeface.DEFAULT);
            // moveToEnd/yr place the astakvarga count, rightPadding/houseNoY the house number
            float moveToEnd = 0f; float rightPadding = 0f; float yr = 0f; float houseNoY = 0f;
            // 10dp gap between the house number and its grid line.
            int padding = utility.dpToPx(isPdf, 10);
            String strDegdegree = "0";

            // Box for each sign: 0 top middle, 1 the top triangle of the top-left corner, 2 its
            // left triangle, 3 left middle, 4 the left triangle of the bottom-left corner, 5 its
            // bottom triangle, 6 bottom middle, 7 and 8 the bottom and right triangles of the
            // bottom-right corner, 9 right middle, 10 and 11 the right and top triangles of the
            // top-right corner.
            switch (j) {
                case 0:
                    // The total is centred in the top-middle box. For example, width 300 and a
                    // 20-pixel band give x = mxPos + 150 and a baseline at myPos + 20 + 40.
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + width / 2f;
                        yr = myPos + space + (height / 3f - space) / 2f;
                        strDegdegree = astakVargaSum[1];
                    }
                    else {
                        float textYInit = 0f;
                        // The first line's baseline is 1.25 line heights below the inner
                        // rectangle's top; each later line is 1.30 heights below the one before.
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            // getPlanetStr's breaks leave a comma at line ends; this removes one
                            // leading and one trailing comma from each line.
                            s = s.replaceAll("^,|,$", "");
                            float moveTo = (mxPos + width / 2f) - (lineBound.width() / 2f);
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            float h3Space = myPos + space + textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    // The sign label is centred in the band above this box.
                    canvas.drawText(subName, (mxPos + width / 2f) - (textBound_sub.width() / 2f), myPos + space - (textBound_sub.height() / 2f), subTextPaint);
                    // The house number is centred near the bottom of the top-middle box, padding
                    // above the grid line.
                    rightPadding = mxPos + width / 2f - (textBound_test.width() / 2f);
                    houseNoY = myPos + height / 3f - textBound_test.height() - padding;
                    break;
                case 1:
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + space + (width / 3f - space) / 2;
                        moveToEnd = moveToEnd + ((width / 3f - space) / 4f);
                        yr = myPos + space + (height / 3f - space) / 2f;
                        strDegdegree = astakVargaSum[2];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            // Lines end headerHeight short of the vertical grid line at width/3,
                            // so they are right-aligned in the top triangle.
                            float moveTo = (mxPos + width / 3f) - (lineBound.width()) - (headerHeight);

                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            float h3Space = myPos + space + textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }

                    // The band label is right-aligned the same way above the box.
                    canvas.drawText(subName, (mxPos + width / 3f) - (textBound_sub.width()) - (headerHeight), myPos + space - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + width / 3f - (textBound_test.width()) - (textBound_test.height());
                    houseNoY = myPos + height / 3f - textBound_test.height() - padding;
                    break;
                // Left-side boxes draw each line rotated 90 degrees clockwise about its start, so
                // it reads downward. Each new line moves right by the line gap, and the first gap
                // here is half the value used in the top boxes.
                case 2: {
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + space + (width / 3f - space) / 2f - ((width / 3f - space) / 4f);
                        yr = myPos + space + (height / 3f - space) / 4f + (height / 3f - space) / 2f;
                        strDegdegree = astakVargaSum[3];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float tx = mxPos + space + textYInit;
                            // The rotated line ends headerHeight above the grid line at height/3.
                            float ty = myPos + height / 3f - lineBound.width() - (headerHeight);
                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);
                        }
                    }
                    rightPadding = mxPos + width / 3f - (textBound_test.width() * 2) - (padding);
                    houseNoY = myPos + height / 3f - (textBound_test.height() / 2f);
                    // The band label is rotated too, starting where it ends headerHeight above
                    // height/3.
                    float subX = mxPos + textBound_sub.height() / 2f;
                    float subY = myPos + height / 3f - textBound_sub.width() - headerHeight;
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                case 3: {
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + space + (width / 3f - space) / 2f - ((width / 3f - space) / 4f);
                        yr = myPos + height / 2f;
                        strDegdegree = astakVargaSum[4];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);

                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float tx = mxPos + space + textYInit;
                            // Starting half the line's length above the middle centres the rotated
                            // line vertically in the box.
                            float ty = myPos + height / 2f - lineBound.width() / 2f;
                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);
                        }
                    }

                    rightPadding = mxPos + width / 3f - (textBound_test.width() * 2) - padding;
                    houseNoY = myPos + height / 2f;
                    float subX = mxPos + textBound_sub.height() / 2f;
                    float subY = myPos + height / 2f - (textBound_sub.width() / 2f);
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                case 4: {
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + space + (width / 3f - space) / 2f - ((width / 3f - space) / 4f);
                        yr = myPos + height - ((height / 3f - space) / 2f + space);
                        strDegdegree = astakVargaSum[5];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);

                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float tx = mxPos + space + textYInit;
                            // Lines start headerHeight below the grid line at two thirds of the
                            // height.
                            float ty = myPos + ((height / 3f) * 2f) + headerHeight;

                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);
                        }
                    }
                    rightPadding = mxPos + width / 3f - (textBound_test.width() * 2) - padding;
                    houseNoY = myPos + ((height / 3f) * 2f) + textBound_test.height() + headerHeight;
                    float subX = mxPos + textBound_sub.height() / 2f;
                    float subY = myPos + ((height / 3f) * 2f) + headerHeight;
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                // Bottom boxes stack lines upward: baselines rise from the inner rectangle's
                // bottom edge.
                case 5:
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + space + (width / 3f - space) / 2f + ((width / 3f - space) / 4f);
                        yr = (myPos + height - ((height / 3f - space) / 4f + space));
                        strDegdegree = astakVargaSum[6];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            float moveTo = (mxPos + width / 3f) - (lineBound.width()) - (headerHeight);
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            // Baseline above the inner bottom edge by the accumulated gap.
                            float h3Space = myPos + height - space - textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    // The band label sits in the bottom band, right-aligned against width/3.
                    canvas.drawText(subName, (mxPos + width / 3f) - (textBound_sub.width()) - (headerHeight), myPos + height - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + width / 3f - (textBound_test.width()) - (textBound_test.height());
                    houseNoY = myPos + ((height / 3f) * 2f) + (textBound_test.height() * 2) + padding;
                    break;
                case 6:
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + (width / 2f);
                        yr = (myPos + height - ((height / 3f - space) / 4f + space));
                        strDegdegree = astakVargaSum[7];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            float moveTo = (mxPos + width / 2f) - (lineBound.width() / 2f);
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float h3Space = (myPos + height) - space - textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    canvas.drawText(subName, (mxPos + width / 2f) - (textBound_sub.width() / 2f), myPos + height - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + width / 2f - (textBound_test.width() / 2f);
                    houseNoY = myPos + ((height / 3f) * 2f) + (textBound_test.height() * 2) + padding;
                    break;
                case 7:
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + width - ((width / 3f - space) / 4f + ((width / 3f - space) / 2f + space));
                        yr = (myPos + height - ((height / 3f - space) / 4f + space));
                        strDegdegree = astakVargaSum[8];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            // Lines start headerHeight right of the grid line at two thirds of the
                            // width.
                            float moveTo = (mxPos + (width * 2) / 3f) + (headerHeight);
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float h3Space = myPos + height - space - textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    canvas.drawText(subName, (mxPos + (width / 3f) * 2f) + (headerHeight), myPos + height - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + (width * 2) / 3f;
                    houseNoY = myPos + ((height / 3f) * 2f) + (textBound_test.height() * 2) + padding;
                    rightPadding = rightPadding + headerHeight;
                    break;
                case 8: {
                    if (this.isAstakVarga) {
                        moveToEnd = (mxPos + width - ((width / 3f - space) / 4f + space));
                        yr = myPos + height - ((height / 3f - space) / 2f + space);
                        strDegdegree = astakVargaSum[9];
                    }
                    else {
                        float textYInit = 0f;

                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            // Right-side boxes move each new line leftward from the inner right
                            // edge, using the full first gap.
                            float tx = mxPos + width - space - textYInit;
                            float ty = myPos + ((height / 3f) * 2f) + headerHeight;

                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);

                        }
                    }
                    rightPadding = padding + (mxPos + (width / 3f) * 2f + textBound_test.width());
                    houseNoY = (myPos + ((height / 3f) * 2f) + textBound_test.height() + headerHeight);
                    float subX = mxPos + width - space + textBound_sub.height() / 2f;
                    float subY = myPos + ((height / 3f) * 2f) + headerHeight;
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                case 9: {
                    if (this.isAstakVarga) {
                        moveToEnd = (mxPos + height - ((width / 3f - space) / 2f + space - ((width / 3f - space) / 4f)));
                        yr = myPos + (height / 2f);
                        strDegdegree = astakVargaSum[10];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            float tx = mxPos + width - space - textYInit;
                            float ty = myPos + (height / 2f) - lineBound.width() / 2f;
                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);

                        }
                    }
                    rightPadding = padding + (mxPos + (width / 3f) * 2f + textBound_test.width());
                    houseNoY = (myPos + (height / 2f));
                    float subX = mxPos + width - space + textBound_sub.height() / 2f;
                    float subY = myPos + height / 2f - (textBound_sub.width() / 2f);
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                case 10: {
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + width - ((width / 3f - space) / 4f + space);
                        yr = myPos + space + ((height / 3f - space) / 2f) + ((height / 3f - space) / 4f);
                        strDegdegree = astakVargaSum[11];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            float tx = mxPos + width - space - textYInit;
                            float ty = myPos + height / 3f - lineBound.width() - (headerHeight);
                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);
                        }
                    }
                    rightPadding = padding + (mxPos + (width / 3f) * 2f + textBound_test.width());
                    houseNoY = myPos + height / 3f - (textBound_test.height() / 2f);
                    float subX = mxPos + width - space + textBound_sub.height() / 2f;
                    float subY = myPos + height / 3f - textBound_sub.width() - headerHeight;
                    canvas.rotate(90, subX, subY);
                    canvas.drawText(subName, subX, subY, subTextPaint);
                    canvas.rotate(-90, subX, subY);
                    break;
                }
                case 11:
                    if (this.isAstakVarga) {
                        moveToEnd = (mxPos + width - ((width / 3f - space) / 4f + ((width / 3f - space) / 2f + space)));
                        yr = myPos + space + ((height / 3f - space) / 2f);
                        strDegdegree = astakVargaSum[12];

                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            float moveTo = (mxPos + (width * 2) / 3f) + (headerHeight);

                            if (textYInit != 0) {
                                textYInit = textYInit + (lineBound.height() * 1.30f);
                            }
                            else {
                                textYInit = textYInit + (lineBound.height() * 1.25f);
                            }
                            float h3Space = myPos + space + textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    houseNoY = myPos + (height / 3f) - textBound_test.height() - padding;
                    canvas.drawText(subName, mxPos + (width * 2) / 3f + headerHeight, myPos + space - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + (width * 2) / 3f + (headerHeight);
                    break;
                default:
                    break;
            }
            // Normal mode draws the bold house number at the position chosen above. Astakvarga
            // mode draws the sign's total, centred on moveToEnd.
            if (this.isAstakVarga == false) {
                canvas.drawText(rNo, rightPadding, houseNoY, testTextPaint);
            }
            else {
                String degRashiNo4 = utility.getDayNo(strDegdegree);
                Rect textBound_rCnt = new Rect();
                Paint rCntPaint = newPaint(1, true, true);
                rCntPaint.setTypeface(Typeface.DEFAULT_BOLD);
                rCntPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
                if (printType == 0) rCntPaint.setColor(Color.BLACK);
                // The total uses a fixed 15-pixel size, not a dp-converted one.
                float rCntPaintTxtSize = 15f;
                rCntPaint.setTextSize(rCntPaintTxtSize);
                rCntPaint.getTextBounds(degRashiNo4, 0, degRashiNo4.length(), textBound_rCnt);
                canvas.drawText(utility.getDayNo(strDegdegree), moveToEnd - (textBound_rCnt.width() / 2f), yr, rCntPaint);
            }
            j++;

        }
    }

    /**
     * Draws one bold centre text, centred horizontally. flag 1 uses the text colour and any other
     * flag the background colour.
     */
    public void drawNakshetraRashi(Canvas cvs,String nakshtra,int position,int flag) {
        Paint mTextPaint = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        if(flag==1) {
            mTextPaint.setColor(textColor);
        }else {
            mTextPaint.setColor(bgColor);
        }
        mTextPaint.setTextSize(textSize);
        Paint nPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nPaint.setFilterBitmap(true);
        nPaint.setAntiAlias(true);

        // measure the text so it can be centered
        Rect bounds = new Rect();
        nPaint.setTextSize(textSize);
        nPaint.getTextBounds(nakshtra, 0, nakshtra.length(),bounds);
        int strWidth = bounds.width();
        int strHeight = bounds.height();

        int n_x = strWidth/2;
        int n_y = strHeight;
        // Position 1 puts the baseline a quarter text height above the centre, so the text sits
        // above it. Any other position puts it one and a quarter heights below, leaving room for
        // the dividing line.
        if(position ==1) {
            cvs.drawText(nakshtra, mxPos + width / 2.0F - n_x, myPos + height / 2.0F - n_y / 4, mTextPaint);
        }else {
            cvs.drawText(nakshtra, mxPos + width / 2.0F - n_x, myPos + height /2.0F + n_y + n_y/4, mTextPaint);
        }
    }

    /**
     * Draws the north-style chart. An outer frame encloses an inset thick square with both
     * diagonals and a diamond joining the edge midpoints, giving twelve fixed regions. Houses are
     * placed by house number, anticlockwise from the top diamond for house 1. Each shows its sign
     * name and up to six planet or pada labels; astakvarga mode shows "sign-total" instead.
     */
    public void drawNorthIndiaChart(Canvas cvs) {
        Paint mTextPaint = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        int outBorder = utility.dpToPx(isPdf,5);
        TextHelper.setStrokeDp(isPdf, utility, 1, mTextPaint);
        mTextPaint.setColor(textColor);
        mTextPaint.setStyle(Paint.Style.STROKE);
        cvs.drawRect(mxPos+outBorder,myPos+outBorder,mxPos+width-outBorder,myPos+height-outBorder,mTextPaint);
        int internalBorder = utility.dpToPx(isPdf,5);
        // These assignments change the box fields themselves, so later drawing here and in later
        // calls on this object uses the inset box. Both margins come from 5dp; if that is 10
        // pixels, a 400-pixel box becomes 360 wide, starting 20 pixels in.
        mxPos = mxPos+internalBorder+outBorder;
        myPos = myPos+internalBorder+outBorder;
        width  =width-(outBorder*2) -(internalBorder*2);
        height = height - (outBorder*2) - (internalBorder*2);
        TextHelper.setStrokeDp(isPdf, utility, 5, mTextPaint);
        cvs.drawRect(mxPos, myPos, mxPos+width, myPos+height, mTextPaint);
        Paint nPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nPaint.setFilterBitmap(true);
        nPaint.setAntiAlias(true);
        nPaint.setStyle(Paint.Style.STROKE);
        TextHelper.setStrokeDp(isPdf, utility, (float) 1.5,nPaint);
        nPaint.setColor(textColor);
        // Short line width/8 long, centred at height/16 inside the top diamond.
        cvs.drawLine(mxPos +width/2.0F - width/16.0F,myPos+height/16.0F,mxPos+width/2.0F+width/16.0F,myPos+height/16.0F,nPaint);
        TextHelper.setStrokeDp(isPdf, utility, (float) 2.5,mTextPaint);
        // Two full diagonals plus four lines joining the edge midpoints, which form the central
        // diamond.
        float[] pts = new float[]{mxPos + 0,myPos + 0, mxPos + width, myPos + height,
                mxPos + 0,myPos + height,mxPos + width,myPos + 0,
                mxPos + width/2.0F,myPos + 0, mxPos + width,myPos + height/2.0F,
                mxPos + width, myPos + height/2.0F, mxPos + width/2.0F,myPos + height,
                mxPos + width/2.0F,myPos + height, mxPos + 0,myPos + height/2.0F,
                mxPos + 0,myPos+height/2.0F,mxPos + width/2.0F,myPos + 0};
        cvs.drawLines(pts, mTextPaint);
        Paint mTP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTP.setFilterBitmap(true);
        mTP.setAntiAlias(true);
        mTP.setColor(textColor);
        mTP.setTextAlign(Paint.Align.CENTER);
        mTP.setTypeface(Typeface.DEFAULT_BOLD);
        mTP.setTextSize(textSize);
        int sysRasi;
        float mxT_x = 0;
        float mxT_y = 0;

        // Walks the twelve map entries. Where a house is drawn depends on its house number, not on
        // the entry's key.
        for(int ijk =0;ijk<12;ijk++) {
            String RT_07 = "0";
            // 1-based house number that selects the switch case.
            int nt_days = houseinfo.get(ijk).houseno+1;
            sysRasi = houseinfo.get(ijk).rashi;
            String nt_str = houseinfo.get(ijk).planetList;
            // For the muntha sign, the muntha label is appended after a comma.
            if(sysRasi == munthaSign){
                nt_str = TextHelper.appendUpperResource(res, R.string.muntha, new StringBuilder(nt_str).append(","));
            }
            String nt_rashi = le_rashi[sysRasi];

            Rect _bounds = new Rect();
            Paint mtextPaint = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
            mtextPaint.setTextSize(textSize);
            mtextPaint.getTextBounds(nt_rashi, 0, nt_rashi.length(),_bounds);
            _bounds.width();
            _bounds.height();
            Rect ___bounds = new Rect();
            mtextPaint.getTextBounds(nt_str, 0, nt_str.length(),___bounds);
            ___bounds.width();
            ___bounds.height();

            // planets in this house, sorted
            String[] planet_array = nt_str.split(",");
            // Shortest names first, so the first slot, which the helpers draw at the house's
            // central position, gets the shortest name.
            Arrays.sort(planet_array, DrawChart::compareNorthByLength);
            int plnt_cnt = planet_array.length;
            String nt_days_str = utility.getDayNo("" + nt_days);

            // house
            switch (nt_days) {
                // Placement by house: 1 top diamond, 2 top-left upper triangle, 3 left upper
                // triangle, 4 left diamond, 5 left lower triangle, 6 bottom-left lower triangle, 7
                // bottom diamond, 8 bottom-right lower triangle, 9 right lower triangle, 10 right
                // diamond, 11 right upper triangle, and 12 (default) top-right upper triangle.
                case 1:
                    if(!isAstakVarga){
                        // The house number is measured only to push the sign name down; the number
                        // itself is not drawn in this layout.
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/2.0F;
                        int ntr_y = this.myPos+(___bounds.height()*2);
                        mTP.getTextBounds(nt_rashi, 0, nt_rashi.length(), ___bounds);
                        float yy = (ntr_y + (___bounds.height()* 1.7F));
                        cvs.drawText(nt_rashi,ntr_x ,yy,mTP);
                        // When pada labels exist, the sign's pada labels replace the sorted planet
                        // names.
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        // Helper coordinates are offsets from the inset box corner, because
                        // drawMultiLineNorth adds mxPos and myPos.
                        drawPlanetInUpDownDiamod(planet_array, cvs, (float)(width)/2, (float)(0));
                    }else {
                        // Position of the total, as an offset; for example the centre of the top
                        // diamond is (width/2, height/4). The text is drawn after the switch.
                        mxT_x = (float)(width)/2;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 2:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F;
                        float ntr_y = this.myPos+height/4.0F - ___bounds.height();
                        mTP.getTextBounds(nt_rashi, 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUPTriangle(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 3:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        // Measures the number and sign name together and uses that width to shift
                        // the name left of the quarter line.
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F-___bounds.width();
                        float ntr_y = this.myPos+height/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftTriangle(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/8;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 4:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        int ntr_x = this.mxPos+___bounds.width();
                        float ntr_y = this.myPos+height/2.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftRightDiamod(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)/2;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 5:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F-___bounds.width();
                        float ntr_y = this.myPos+(height*3)/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftTriangle(planet_array, cvs, (float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/8;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 6:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F;
                        float ntr_y = this.myPos+(height*3)/4.0F + (___bounds.height()*2);
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y+___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInDownTriangle(planet_array, cvs, (float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 7:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/2.0F;
                        int ntr_y = this.myPos+(height) - ___bounds.height();
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-(___bounds.height()),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUpDownDiamod(planet_array, cvs, (float)(width)-(float)(width)/2, (float)(height)/2);
                    }else {
                        mxT_x = (float)(width)/2;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 8:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F;
                        float ntr_y = this.myPos+(height*3)/4.0F + (___bounds.height()*2);
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y+___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInDownTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 9:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F+___bounds.width();
                        float ntr_y = this.myPos+(height*3)/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInRightTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/8;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 10:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        int ntr_x = this.mxPos+width-___bounds.width();
                        float ntr_y = this.myPos+height/2.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftRightDiamod(planet_array, cvs, (float)(width)-(float)(width)/2+(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/2;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 11:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F+___bounds.width();
                        float ntr_y = this.myPos+height/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInRightTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/8;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                // House 12.
                default:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F;
                        float ntr_y = this.myPos+height/4.0F -___bounds.height();
                        mTP.getTextBounds( nt_rashi, 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-(___bounds.height()),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUPTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
            }
            // Astak Varga

            if(isAstakVarga){
                // Text is the sign label, "-" and the localized total.
                String drawText = new StringBuilder(nt_rashi).append("-").append(utility.getDayNo(RT_07))
                        .toString();
                Rect bd = new Rect();
                Paint mP = newPaint(Paint.ANTI_ALIAS_FLAG,true,true);
                mP.setTextSize(textSize);
                float _tPos_x = textWidth(drawText, mP, bd);
                // The text is shifted left by half the value textWidth returns for drawText, so it
                // straddles mxT_x.
                float tPos_x = mxT_x-_tPos_x/2.0F;
                float tPos_y = mxT_y;
                drawMultiLineNorth(drawText,tPos_x,tPos_y,cvs,_bounds,2);
            }
        }
    }

    /**
     * Draws the grid chart using unit f, an eighth of the width, and a downward shift f2 = f/2. It
     * draws three vertical and three horizontal lines, three slanted quadrilaterals, small red
     * flags, a filled centre diamond with an image, and twelve labelled circles. Example: width
     * 320 gives f 40 and f2 20. Several y values use width, so the layout expects a square box.
     */
    public void drawPatakiChart(Canvas canvas) {
        init();
        float dpToPx = this.utility.dpToPx(this.isPdf.booleanValue(), 1.5f);
        this.borderPaint.setStrokeWidth(dpToPx);
        this.borderPaint.setColor(this.textColor);
        float f = this.width / 8.0f;
        float f2 = f / 2.0f;
        // Vertical lines at 2f, 4f and 6f run from the top edge down to height - f + f2, which is
        // 300 for width 320.
        canvas.drawLine(this.mxPos + (f * 2.0f), this.myPos, this.mxPos + (2.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        canvas.drawLine(this.mxPos + (f * 4.0f), this.myPos, this.mxPos + (4.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        canvas.drawLine(this.mxPos + (f * 6.0f), this.myPos, this.mxPos + (6.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        // Horizontal lines at 2f, 4f and 6f (plus f2) run from f to width - f.
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 2.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 2.0f)) + f2) - 0.0f, this.borderPaint);
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f, this.borderPaint);
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f, this.borderPaint);
        // First slanted quadrilateral through (f, 2f), (2f, f), (width - f, 6f) and (6f, width -
        // f), with each y shifted by f2.
        Path path = new Path();
        path.reset();
        path.moveTo(this.mxPos + f, ((this.myPos + (2.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (2.0f * f), (this.myPos + f + f2) - 0.0f);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (6.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 6.0f), ((this.myPos + this.width) - f) + f2);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        path.reset();
        // The mirror quadrilateral through the other four of those grid points.
        path.moveTo(this.mxPos + f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 2.0f), ((this.myPos + this.height) - f) + f2);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (2.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 6.0f), this.myPos + f + f2);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        path.reset();
        // Diamond through the edge midpoints at 4f.
        path.moveTo(this.mxPos + (f * 4.0f), ((this.myPos + f) + f2) - 0.0f);
        path.lineTo(this.mxPos + f, (this.myPos + (f * 4.0f) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 4.0f), ((this.myPos + this.height) - f) + f2);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        // Red flags: a triangle at the top of each vertical line, shifted down half the stroke
        // width so it starts inside the line.
        this.fillPaint.setColor(ContextCompat.getColor(this.context, ResourceIds.color.pdRed));
        path.reset();
        path.moveTo(this.mxPos + (f * 2.0f), this.myPos + (dpToPx / 2.0f));
        path.lineTo(this.mxPos + (f * 2.0f), ((this.myPos + f2) + (dpToPx / 2.0f)) - 0.0f);
        path.lineTo(this.mxPos + (3.0f * f), this.myPos + (f / 4.0f) + (dpToPx / 2.0f));
        path.close();
        canvas.drawPath(path, this.fillPaint);
        path.reset();
        path.moveTo(this.mxPos + (f * 4.0f), this.myPos + (dpToPx / 2.0f));
        path.lineTo(this.mxPos + (4.0f * f), ((this.myPos + f2) + (dpToPx / 2.0f)) - 0.0f);
        path.lineTo(this.mxPos + (f * 5.0f), this.myPos + (f / 4.0f) + (dpToPx / 2.0f));
        path.close();
        canvas.drawPath(path, this.fillPaint);
        path.reset();
        path.moveTo(this.mxPos + (f * 6.0f), this.myPos + (dpToPx / 2.0f));
        path.lineTo(this.mxPos + (6.0f * f), ((this.myPos + f2) + (dpToPx / 2.0f)) - 0.0f);
        path.lineTo(this.mxPos + (f * 7.0f), this.myPos + (f / 4.0f) + (dpToPx / 2.0f));
        path.close();
        canvas.drawPath(path, this.fillPaint);
        // Only printType 1 fills the centre yellow; other values use grey_day, matching
        // drawRistaRashiCircle.
        if (this.printType == 1) {
            this.fillPaint.setColor(ContextCompat.getColor(this.context, ResourceIds.color.pdYellow1));
        } else {
            this.fillPaint.setColor(ContextCompat.getColor(this.context, ResourceIds.color.grey_day));
        }
        path.reset();
        // Centre diamond with its points f from the centre.
        path.moveTo((this.mxPos + (this.width / 2.0f)) - f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) - f) + f2);
        path.lineTo((this.mxPos + (this.width / 2.0f)) + f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) + f) + f2);
        path.close();
        canvas.drawPath(path, this.fillPaint);
        path.reset();
        path.moveTo((this.mxPos + (this.width / 2.0f)) - f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) - f) + f2);
        path.lineTo((this.mxPos + (this.width / 2.0f)) + f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) + f) + f2);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        Paint paint = new Paint(1);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), ResourceIds.drawable.ic_premium);
        // Image width/7 square, centred and shifted down by f2.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, this.width / 7, this.width / 7, false);
        canvas.drawBitmap(createScaledBitmap, (this.mxPos + (this.width / 2.0f)) - (this.width / 14.0f), ((this.myPos + (this.height / 2.0f)) - (this.width / 14.0f)) + f2, paint);
        // Localized digits 0 to 9. Two-digit labels below are built by concatenation; for example
        // strArr[1] + strArr[0] gives 10.
        String[] strArr = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        for (int i = 0; i < 10; i++) {
            strArr[i] = this.utility.getDayNo(strArr[i]);
        }
        // Circles for signs 0 to 11 run anticlockwise from the top right: three along the top
        // leftward, three down the left side, three along the bottom rightward and three up the
        // right side.
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 2.0f), this.myPos + f + f2, this.le_rashi[0], strArr[1] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (4.0f * f), this.myPos + f + f2, this.le_rashi[1], strArr[6]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 6.0f), this.myPos + f + f2, this.le_rashi[2], strArr[2] + strArr[0]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (2.0f * f) + f2, this.le_rashi[3], strArr[5]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (f * 4.0f) + f2, this.le_rashi[4], strArr[8]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (f * 6.0f) + f2, this.le_rashi[5], strArr[2]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 6.0f), (this.myPos + this.width) - f + f2, this.le_rashi[6], strArr[2] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (4.0f * f), (this.myPos + this.width) - f + f2, this.le_rashi[7], strArr[6]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 2.0f), (this.myPos + this.width) - f + f2, this.le_rashi[8], strArr[1] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (f * 6.0f) + f2, this.le_rashi[9], strArr[1] + strArr[4]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (f * 4.0f) + f2, this.le_rashi[10], strArr[3]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (2.0f * f) + f2, this.le_rashi[11], strArr[4]);
    }

    /**
     * Draws a 1dp line between two points; i is a colour resource id resolved here.
     */
    public void drawPlanetDegLineExactly(Canvas canvas, double d, double d2, double d3, double d4, int i) {
        Paint createPaint = newPaint(1, true, true);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, createPaint);
        createPaint.setColor(ContextCompat.getColor(this.context, i));
        canvas.drawLine((float) d, (float) d2, (float) d3, (float) d4, createPaint);
    }

    /**
     * Draws a planet's pointer line and rotated name on a wheel. d is the house angle in degrees,
     * d2 the degree within the sign, and i the sign index. i2 is the number of entries in the
     * house, i3 this entry's 1-based position and i4 its planetType. The pointer runs from radius
     * f2 at the planet's own angle to radius f2 - f at the label angle, where the name is drawn.
     */
    public void drawPlanetDegreeAndRashi(double d, double d2, String str, Canvas canvas, int i, int i2, int i3, int i4, float f, float f2) {
        // angles are in degrees, converted to radians by 0.017453292519943295
        double d3 = ((d + 30.0d) - d2) * 0.017453292519943295d;
        double d5 = f2;
        // The pointer starts at the planet's exact angle: house angle plus 30 minus the degree.
        // For example, house angle 90 and degree 10 give 110, which the opposite helpers place at
        // 290 on screen, near the top.
        double computeX = oppositeX(d3, d5, this.mxPos + (this.width / 2.0d));
        double computeY = oppositeY(d3, d5, this.myPos + (this.height / 2.0d));
        // Default label angle for a lone planet, 3 degrees less than the planet's own angle.
        double d4 = (30.0d - d2) - 3.0d;
        double d6 = d + d4;
        double d7 = d6 * 0.017453292519943295d;
        // planetColorList holds color resource ids, not ARGB values; they are resolved through
        // ContextCompat when drawn.
        int intValue = this.planetColorList.get(i4).intValue();
        int rashiColor = getRashiColor(i);
        this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
        // With several planets in a house, labels are spaced by position instead of degree. The
        // offset is 30 - i3 * step, with step 12 for two, 9 for three, 6 for four or five, and 5
        // for six to thirteen. Example: two planets at house angle 90 get label angles 108 and 96.
        switch (i2) {
            case 1:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                break;
            case 2:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                d4 = 30 - (i3 * 12);
                break;
            case 3:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                d4 = 30 - (i3 * 9);
                break;
            case 4:
            case 5:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                d4 = 30 - (i3 * 6);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                d4 = 30 - (i3 * 5);
                break;
        }
        // A lone planet near a sign edge (under 4 or over 26 degrees) has its label moved 5
        // degrees further from the nearer house border. Example: house angle 90 and degree 2 give
        // 90 + 25 - 5 = 110, against a planet angle of 118.
        if (i2 == 1 && d2 < 4.0d) {
            d6 = (d + d4) - 5.0d;
            d7 = d6 * 0.017453292519943295d;
        }
        if (i2 == 1 && d2 > 26.0d) {
            d6 = d + d4 + 5.0d;
            d7 = d6 * 0.017453292519943295d;
        }
        // With more than one entry, the spaced offset from the switch is used as is.
        if (i2 > 1) {
            d6 = d + d4;
            d7 = d6 * 0.017453292519943295d;
        }
        String[] split = this.utility.getLatLng(d2 + (i * 30), 0)[0].split(" ");
        String str2 = split[2];
        String str3 = split[1];
        String str4 = split[0];
        getBoundWidth(this.textSize, str, 5);
        getBoundWidth(this.textSize, str3, 0);
        getBoundWidth(this.textSize, str4, 0);
        // Label radius is f2 - f: rad2 - 15 on the lagna wheel, and the ring radius minus 5 on the
        // three-ring wheel.
        double d8 = f2 - f;
        double computeX2 = oppositeX(d7, d8, this.mxPos + (this.width / 2.0d));
        double computeY2 = oppositeY(d7, d8, this.myPos + (this.height / 2.0d));
        drawPlanetDegLineExactly(canvas, computeX, computeY, computeX2, computeY2, intValue);
        Paint createPaint = newPaint(1, true, true);
        createPaint.setStyle(Paint.Style.FILL);
        createPaint.setTypeface(Typeface.DEFAULT);
        createPaint.setColor(rashiColor);
        createPaint.setTextSize(this.textSize);
        createPaint.setTextAlign(Paint.Align.LEFT);
        // Text colour comes from the planet's colour resource, and the text is rotated by the
        // label angle truncated to whole degrees.
        drawAndRotateText(canvas, (int) d6, str, (float) computeX2, (float) computeY2, ContextCompat.getColor(this.context, intValue), Typeface.DEFAULT, this.textSize);
    }

    /**
     * Draws the planet's dot at radius f and angle d + d2 degrees, where d2 is 30 minus the degree
     * within the sign. The opposite-point helpers put a house angle of 90 near the top. The dot
     * radius is a fifteenth of the ring width; for example, a 30-pixel ring gives 2 pixels.
     */
    public void drawPlanetDotAndLine(Canvas canvas, double d, double d2, int i, float f, float f2) {
        int intValue = this.planetColorList.get(i).intValue();
        double computeX = oppositeX((d + d2) * 0.017453292519943295d, f, this.mxPos + (this.width / 2.0d));
        drawPlanetDotExactly(canvas, computeX, oppositeY((d + d2) * 0.017453292519943295d, f, this.myPos + (this.height / 2.0d)), intValue, ((this.rad3 - this.rad2) / 3.0f) / 5.0f);
        // The planet's aspect lines start on the centre circle (rad3 / 4) at the dot's angle,
        // stored relative to mxPos and myPos.
        this.planetXYmap.put(i, oppositeX((d + d2) * 0.017453292519943295d, this.rad3 / 4, this.width / 2.0d) + "_" + oppositeY((d + d2) * 0.017453292519943295d, this.rad3 / 4, this.height / 2.0d));
    }

    /**
     * Filled circle of radius f at (d, d2); i is a colour resource id.
     */
    public void drawPlanetDotExactly(Canvas canvas, double d, double d2, int i, float f) {
        Paint createPaint = newPaint(1, true, true);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, createPaint);
        createPaint.setColor(ContextCompat.getColor(this.context, i));
        createPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) d, (float) d2, f, createPaint);
    }

    /**
     * Places up to six labels in a bottom triangle whose bottom edge is at f2 + height/4; rows
     * grow upward. Slot 0 is centred two text heights above the edge, and slots 1 and 2 sit left
     * and right on that row. Slots 3 and 4 sit higher, either side of centre, and slot 5 is
     * centred above them. Entries past the sixth are not drawn.
     */
    public void drawPlanetInDownTriangle(String[] strArr, Canvas canvas, float f, float f2) {
        Rect rect = new Rect();
        Paint createPaint = newPaint(1, true, true);
        createPaint.setTextSize(this.textSize);
        int length = strArr.length;
        float f3 = this.width / 2.0f;
        float f4 = this.height / 4.0f;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            int measureTextBounds = textWidth(str, createPaint, rect);
            int height = rect.height();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i == 5) {
                                    drawMultiLineNorth(strArr[5], f - (measureTextBounds / 2.0f), ((f2 + f4) - (height * 4.0f)) - height, canvas, rect, 1);
                                }
                            }
                            if (i == 4) {
                                drawMultiLineNorth(strArr[4], (f - (height / 2.0f)) - measureTextBounds, ((f2 + f4) - (height * 3.0f)) - (height / 2.0f), canvas, rect, 1);
                            }
                        }
                        if (i == 3) {
                            drawMultiLineNorth(strArr[3], f + (height / 2.0f), ((f2 + f4) - (height * 3.0f)) - (height / 2.0f), canvas, rect, 1);
                        }
                    }
                    if (i == 2) {
                        drawMultiLineNorth(strArr[2], ((f + (f3 / 2.0f)) - (height * 2.0f)) - measureTextBounds, (f2 + f4) - (height * 2), canvas, rect, 1);
                    }
                }
                if (i == 1) {
                    drawMultiLineNorth(strArr[1], height * 2.0f + (f - (f3 / 2.0f)), (f2 + f4) - (height * 2), canvas, rect, 1);
                }
            }
            if (i == 0) {
                drawMultiLineNorth(strArr[0], f - (measureTextBounds / 2.0f), (f2 + f4) - (height * 2), canvas, rect, 1);
            }
        }
    }

    /**
     * Places up to six labels in a side diamond centred at (f, f2 + height/4), each centred
     * horizontally. Slot 0 is in the middle, 1 is two rows up, 2 one row down, 3 three down, 4
     * four up, and 5 five and a half up.
     */
    public void drawPlanetInLeftRightDiamod(String[] strArr, Canvas canvas, float f, float f2) {
        Rect rect = new Rect();
        Paint createPaint = newPaint(1, true, true);
        createPaint.setTextSize(this.textSize);
        int length = strArr.length;
        float f3 = this.height / 2.0f;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            // Empty entries, such as one split from a leading comma, are dropped before slots are
            // assigned.
            if (!strArr[i].isEmpty()) {
                arrayList.add(strArr[i].trim());
            }
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
        int length2 = strArr2.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 == 5) {
                                    String str = strArr2[5];
                                    int measureTextBounds = textWidth(str, createPaint, rect);
                                    int height = rect.height();
                                    drawMultiLineNorth(strArr2[5], f - (measureTextBounds / 2.0f), (f2 + (f3 / 2.0f)) - (height * 5.5f), canvas, rect, 1);
                                }
                            }
                            if (i2 == 4) {
                                String str2 = strArr2[4];
                                int measureTextBounds2 = textWidth(str2, createPaint, rect);
                                int height2 = rect.height();
                                drawMultiLineNorth(strArr2[4], f - (measureTextBounds2 / 2.0f), (f2 + (f3 / 2.0f)) - (height2 * 4), canvas, rect, 1);
                            }
                        }
                        if (i2 == 3) {
                            String str3 = strArr2[3];
                            int measureTextBounds3 = textWidth(str3, createPaint, rect);
                            int height3 = rect.height();
                            drawMultiLineNorth(strArr2[3], f - (measureTextBounds3 / 2.0f), (f2 + (f3 / 2.0f)) + (height3 * 3.0f), canvas, rect, 1);
                        }
                    }
                    if (i2 == 2) {
                        String str4 = strArr2[2];
                        int measureTextBounds4 = textWidth(str4, createPaint, rect);
                        int height4 = rect.height();
                        drawMultiLineNorth(strArr2[2], f - (measureTextBounds4 / 2.0f), (f2 + (f3 / 2.0f)) + (height4 * 1.0f), canvas, rect, 1);
                    }
                }
                if (i2 == 1) {
                    String str5 = strArr2[1];
                    int measureTextBounds5 = textWidth(str5, createPaint, rect);
                    int height5 = rect.height();
                    drawMultiLineNorth(strArr2[1], f - (measureTextBounds5 / 2.0f), (f2 + (f3 / 2.0f)) - (height5 * 2), canvas, rect, 1);
                }
            }
            if (i2 == 0) {
                String str6 = strArr2[0];
                int measureTextBounds6 = textWidth(str6, createPaint, rect);
                int height6 = rect.height();
                drawMultiLineNorth(strArr2[0], f - (measureTextBounds6 / 2.0f), (f2 + (f3 / 2.0f)) - (height6 / 2.0f), canvas, rect, 1);
            }
        }
    }

    /**
     * Places up to six labels left-aligned, half a text height inside the triangle's left edge at
     * mxPos - width/4. mxPos and myPos here hide the fields and are offsets from the box corner.
     * Rows alternate around myPos: slot 0 in the middle, 1 above, 2 below, 3 further below, and 4
     * and 5 further above.
     */
    public void drawPlanetInLeftTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 4.0f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    p.getTextBounds(planet[0], 0, planet[0].length(), bounds);
                    int tw = bounds.width();
                    float th = bounds.height();

                    float x = mxPos - total_width + (th / 2f);
                    float y = myPos - (th / 2f);

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    p.getTextBounds(planet[1], 0, planet[1].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = mxPos - total_width + (th / 2f);
                    y = myPos - (th * 2f);

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    p.getTextBounds(planet[2], 0, planet[2].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = mxPos - total_width + (th / 2f);
                    y = myPos + (th * 1f);

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    p.getTextBounds(planet[3], 0, planet[3].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = mxPos - total_width + (th / 2f);
                    y = myPos + (th * 3f);

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    p.getTextBounds(planet[4], 0, planet[4].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = mxPos - total_width + (th / 2f);
                    y = myPos - (th * 4f);

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    p.getTextBounds(planet[5], 0, planet[5].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = mxPos - total_width + (th / 2f);
                    y = myPos - (th * 5.5f);

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Same row order as the left triangle, but each label is right-aligned half a text height
     * inside the right edge at mxPos + width/4.
     */
    public void drawPlanetInRightTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 4.0f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = textWidth(planet[0], p, bounds);
                    float th = bounds.height();

                    float x = mxPos + total_width - tw - (th / 2f);
                    float y = myPos - (th / 2f);

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    tw = textWidth(planet[1], p, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 2f);

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    tw = textWidth(planet[2], p, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos + (th * 1f);

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    tw = textWidth(planet[3], p, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos + (th * 3f);

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = textWidth(planet[4], p, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 4f);

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = textWidth(planet[5], p, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 5.5f);

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Places up to six labels in a top triangle centred at x = mxPos, with the first row a quarter
     * text height below myPos - height/4 (the box top for these callers). Slot 0 is centred, and 1
     * and 2 lie toward the left and right corners. Slots 3 and 4 are one and a half rows down
     * either side of centre, and 5 is centred three rows down.
     */
    public void drawPlanetInUPTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 2.0f;
        float total_height = height / 4.0f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = textWidth(planet[0], p, bounds);
                    int th = bounds.height();

                    float x = mxPos - (tw / 2f);
                    float y = (myPos + th / 4f) - total_height;

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    p.getTextBounds(planet[1], 0, planet[1].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = (mxPos - (total_width / 2f)) + (th * 2f);
                    y = (myPos + th / 4f) - total_height;

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    tw = textWidth(planet[2], p, bounds);
                    th = bounds.height();

                    x = (mxPos + (total_width / 2f)) - (th * 2f) - tw;
                    y = (myPos + th / 4f) - total_height;

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    p.getTextBounds(planet[3], 0, planet[3].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = (mxPos + (th / 2f));
                    y = (myPos + (th * 1.5f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = textWidth(planet[4], p, bounds);
                    th = bounds.height();

                    x = (mxPos - (th / 2f) - tw);
                    y = (myPos + (th * 1.5f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = textWidth(planet[5], p, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (th * 3f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Places up to six labels in a top or bottom diamond centred at (mxPos, myPos + height/4).
     * Slot 0 is centred, 1 and 2 lie toward the left and right points, 3 is two rows below, 4 two
     * rows above and 5 three rows below. Example: house 1 passes (width/2, 0), so the centre is a
     * quarter of the height down.
     */
    public void drawPlanetInUpDownDiamod(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 2f;
        float total_height = height / 2f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = textWidth(planet[0], p, bounds);
                    int th = bounds.height();

                    float x = (mxPos - (tw / 2f));
                    float y = (myPos + (total_height / 2f)) - (th / 2f);

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    p.getTextBounds(planet[1], 0, planet[1].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    x = (mxPos - (total_width / 2f)) + (th * 2);
                    y = (myPos + (total_height / 2f)) -  (th / 2f);

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    tw = textWidth(planet[2], p, bounds);
                    th = bounds.height();

                    x = (mxPos + (total_width / 2f)) - tw - (th * 2);
                    y = (myPos + (total_height / 2f)) - (th / 2f);

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    tw = textWidth(planet[3], p, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (total_height / 2f) + (th * 2)) - (th / 2f);

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = textWidth(planet[4], p, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (total_height / 2f) - (th * 2)) - (th / 2f);

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = textWidth(planet[5], p, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (total_height / 2f)) + (th * 3);

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * For fileType 2 or 4, only the centre image is drawn. Otherwise the star text is centred just
     * above the centre and the sign text just below it, both upper-cased, bold and red (black for
     * printType 0).
     */
    public void drawRashiAndStar(Canvas canvas, double ldeg, int grid, String rashi, String star, int fileType) {

        if (fileType == 2
                || fileType == 4) {
            addCenterImage(canvas);
        } else {

            star = star.toUpperCase(Locale.ENGLISH);
            rashi = rashi.toUpperCase(Locale.ENGLISH);

            textSize = utility.dpToPx(isPdf, textSize1);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.FILL);
            p.setFilterBitmap(true);
            p.setAntiAlias(true);
            Rect bounds = new Rect();
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setTextSize(textSize);
            p.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
            p.getTextBounds(star, 0, star.length(), bounds);
            int star_width = bounds.width() / 2;
            int star_height = bounds.height();

            Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            p2.setStyle(Paint.Style.FILL);
            p2.setFilterBitmap(true);
            p2.setAntiAlias(true);
            Rect bounds2 = new Rect();
            p2.setTypeface(Typeface.DEFAULT_BOLD);
            p2.setTextSize(textSize);
            p2.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
            p2.getTextBounds(rashi, 0, rashi.length(), bounds2);
            int rashi_width = bounds2.width() / 2;
            int rashi_height = bounds2.height();
            if (printType == 0) {
                p.setColor(Color.BLACK);
                p2.setColor(Color.BLACK);
            }
            // Baselines sit a quarter of the star's height above the centre and one and a quarter
            // of the sign's height below it.
            canvas.drawText(star,(mxPos + width / 2f) - star_width, (myPos + (height / 2f)) - (star_height / 4), p);
            canvas.drawText(rashi,(mxPos + width / 2f) - rashi_width, (myPos + (height / 2f)) + (rashi_height + (rashi_height / 4)), p2);

        }

    }


    /**
     * Draws a filled circle of radius 18dp at (xPos, yPos), outlined with the current border
     * paint. The bold label is centred with its baseline on the circle's centre, and the number is
     * drawn below it, offset by the label's height.
     */
    public void drawRistaRashiCircle(Canvas canvas, float xPos, float yPos, String rista, String rashi) {
        Rect bounds = new Rect();
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setTextSize(textSize);
        tp.setColor(textColor);

        // Only printType 1 uses yellow; other values use grey_day, as for the centre diamond.
        if (printType == 1) {
            fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
        } else {
            fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.grey_day));
        }

        tp.setTypeface(Typeface.DEFAULT_BOLD);

        // First get the width of rista text to
        // calculate starting pos of the rista text
        tp.getTextBounds(rista, 0, rista.length(), bounds);
        float radius = utility.dpToPx(isPdf, 18f);
        canvas.drawCircle(xPos, yPos, radius, fillPaint);
        canvas.drawCircle(xPos, yPos, radius, borderPaint);
        float startPosX = (xPos - (bounds.width() / 2f));
        canvas.drawText(rista, startPosX, yPos, tp);

        // Now rashi number

        tp.setTypeface(Typeface.DEFAULT_BOLD);

        Rect bounds2 = new Rect();
        // The number is black whatever the print type.
        tp.setColor(Color.BLACK);
        tp.getTextBounds(rashi, 0, rashi.length(), bounds2);
        startPosX = (xPos - (bounds2.width() / 2f));
        canvas.drawText(rashi, startPosX, yPos + (bounds.height()), tp);
    }

    /**
     * Draws the south-style chart. An outer frame encloses an inset thick square cut into a 4x4
     * grid whose central 2x2 area stays open. Each sign has a fixed box, clockwise from the second
     * box of the top row for sign 0. A box shows the house number or astakvarga total, the sign
     * name near its bottom, and in normal mode planet or pada lines from its top.
     */
    public void drawSouthIndiaChart(Canvas canvas) {
        Paint framePaint = newPaint(1, true, true);
        int outerMargin = (int) this.utility.dpToPx(this.isPdf.booleanValue(), 5.0f);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, framePaint);
        framePaint.setColor(this.textColor);
        Paint.Style style = Paint.Style.STROKE;
        framePaint.setStyle(style);
        int left = this.mxPos;
        int top = this.myPos;
        canvas.drawRect(left + outerMargin, top + outerMargin, left + this.width - outerMargin, top + this.height - outerMargin, framePaint);
        int innerMargin = (int) this.utility.dpToPx(this.isPdf.booleanValue(), 5.0f);
        // The chart itself is drawn inside the outer frame
        this.mxPos = this.mxPos + innerMargin + outerMargin;
        this.myPos = this.myPos + innerMargin + outerMargin;
        // The box shrinks by both margins on each side, for example from 400 to 360 when each
        // margin is 10 pixels. This changes the fields for later calls too.
        this.width = this.width - outerMargin * 2 - innerMargin * 2;
        this.height = this.height - outerMargin * 2 - innerMargin * 2;
        TextHelper.setStrokeDp(this.isPdf, this.utility, 5.0f, framePaint);
        canvas.drawRect(this.mxPos, this.myPos, this.mxPos + this.width, this.myPos + this.height, framePaint);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 2.5f, framePaint);
        // Thick outline of the open central area, from a quarter to three quarters of each side.
        canvas.drawRect(this.mxPos + this.width / 4.0f, this.height / 4.0f + this.myPos, this.width * 3 / 4.0f + this.mxPos,
                this.height * 3 / 4.0f + this.myPos, framePaint);
        int x = this.mxPos;
        int w = this.width;
        int y = this.myPos;
        int h = this.height;
        // Separators of the twelve outer house boxes
        float[] houseLines = {w / 4.0f + x, y, w / 4.0f + x, h / 4.0f + y,
                w * 2 / 4.0f + x, y, w * 2 / 4.0f + x, h / 4.0f + y,
                w * 3 / 4.0f + x, y, w * 3 / 4.0f + x, h / 4.0f + y,
                w * 3 / 4.0f + x, h / 4.0f + y, x + w, h / 4.0f + y,
                w * 3 / 4.0f + x, h * 2 / 4.0f + y, x + w, h * 2 / 4.0f + y,
                w * 3 / 4.0f + x, h * 3 / 4.0f + y, x + w, h * 3 / 4.0f + y,
                w * 3 / 4.0f + x, h * 3 / 4.0f + y, w * 3 / 4.0f + x, y + h,
                w * 2 / 4.0f + x, h * 3 / 4.0f + y, w * 2 / 4.0f + x, y + h,
                w / 4.0f + x, h * 3 / 4.0f + y, w / 4.0f + x, y + h,
                w / 4.0f + x, h * 3 / 4.0f + y, x, h * 3 / 4.0f + y,
                w / 4.0f + x, h * 2 / 4.0f + y, x, h * 2 / 4.0f + y,
                w / 4.0f + x, h / 4.0f + y, x, h / 4.0f + y};
        Paint linePaint = newPaint(1, true, true);
        linePaint.setColor(this.textColor);
        linePaint.setStyle(style);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 2.5f, linePaint);
        canvas.drawLines(houseLines, linePaint);
        // signIndex follows le_rashi, which starts with sign 0.
        int signIndex = 0;
        for (String rashiName : this.le_rashi) {
            Paint rashiPaint = newPaint(1, true, true);
            rashiPaint.setStyle(Paint.Style.FILL);
            Typeface typeface = Typeface.DEFAULT_BOLD;
            rashiPaint.setTypeface(typeface);
            rashiPaint.setColor(this.textColor);
            rashiPaint.setTextSize(this.textSize);
            Paint measurePaint = new Paint(1);
            measurePaint.setFilterBitmap(true);
            measurePaint.setAntiAlias(true);
            Rect rect = new Rect();
            measurePaint.setTextSize(this.textSize);
            measurePaint.getTextBounds(rashiName, 0, rashiName.length(), rect);
            int rashiWidth = rect.width();
            int halfRashiHeight = rect.height() / 2;
            // 1-based number of the house holding this sign; 0 if none holds it.
            int houseNo = getHouseNo(signIndex);
            String houseText;
            // Pada labels replace planets when any were supplied.
            if (this.padaArudhaCnt > 0) {
                houseText = getPadaStr(signIndex).trim();
            } else {
                houseText = getPlanetStr(signIndex).trim();
            }
            if (signIndex == this.munthaSign) {
                StringBuilder builder = new StringBuilder(houseText).append(",");
                houseText = TextHelper.appendUpperResource(this.res, R.string.muntha, builder);
            }
            Paint houseTextPaint = newPaint(1, true, true);
            Rect houseTextBounds = new Rect();
            houseTextPaint.getTextBounds(houseText, 0, houseText.length(), houseTextBounds);
            int houseTextWidth = houseTextBounds.width();
            int houseTextHeight = houseTextBounds.height();
            int boxWidth = this.width;
            int boxHeight = this.height;
            // Offsets inside the chart of the house number, the lagna marker line,
            // the sign name and the planet list of each sign's box
            float numberX;
            float numberY;
            float lineStartX;
            float lineStartY;
            float lineEndX;
            float lineEndY;
            float rashiX;
            float rashiY;
            float planetX;
            float planetY;
            // Offsets of each box's top-left corner are planetX and planetY. The number sits at
            // the box's middle, the marker runs from the middle of its left side to the middle of
            // its top, and the name is near its bottom. Signs 0 to 2 take top-row columns 1 to 3,
            // 3 to 5 right-column rows 1 to 3, 6 to 8 bottom-row columns 2 to 0, and 9 to 11
            // left-column rows 2 to 0.
            switch (signIndex) {
                case 0:
                    numberX = boxWidth / 8.0f + boxWidth / 4.0f;
                    numberY = boxHeight / 8.0f;
                    lineStartX = boxWidth / 4.0f;
                    lineStartY = boxHeight / 8.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth / 4.0f;
                    lineEndY = 0.0f;
                    rashiX = boxWidth / 4.0f;
                    rashiY = boxHeight / 4.0f;
                    planetX = boxWidth / 4.0f;
                    planetY = 0.0f;
                    break;
                case 1:
                    numberX = boxWidth / 8.0f + boxWidth * 2 / 4.0f;
                    numberY = boxHeight / 8.0f;
                    lineStartX = boxWidth * 2 / 4.0f;
                    lineStartY = boxHeight / 8.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 2 / 4.0f;
                    lineEndY = 0.0f;
                    rashiX = boxWidth * 2 / 4.0f;
                    rashiY = boxHeight / 4.0f;
                    planetX = boxWidth * 2 / 4.0f;
                    planetY = 0.0f;
                    break;
                case 2:
                    numberX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    numberY = boxHeight / 8.0f;
                    lineStartX = boxWidth * 3 / 4.0f;
                    lineStartY = boxHeight / 8.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    lineEndY = 0.0f;
                    rashiX = boxWidth * 3 / 4.0f;
                    rashiY = boxHeight / 4.0f;
                    planetX = boxWidth * 3 / 4.0f;
                    planetY = 0.0f;
                    break;
                case 3:
                    numberX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    numberY = boxHeight / 4.0f + boxHeight / 8.0f;
                    lineStartX = boxWidth * 3 / 4.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight / 4.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    lineEndY = boxHeight / 4.0f;
                    rashiX = boxWidth * 3 / 4.0f;
                    rashiY = boxHeight * 2 / 4.0f;
                    planetX = boxWidth * 3 / 4.0f;
                    planetY = boxHeight / 4.0f;
                    break;
                case 4:
                    numberX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    numberY = boxHeight * 2 / 4.0f + boxHeight / 8.0f;
                    lineStartX = boxWidth * 3 / 4.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 2 / 4.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    lineEndY = boxHeight * 2 / 4.0f;
                    rashiX = boxWidth * 3 / 4.0f;
                    rashiY = boxHeight * 3 / 4.0f;
                    planetX = boxWidth * 3 / 4.0f;
                    planetY = boxHeight * 2 / 4.0f;
                    break;
                case 5:
                    numberX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    numberY = boxHeight * 3 / 4.0f + boxHeight / 8.0f;
                    lineStartX = boxWidth * 3 / 4.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 3 / 4.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 3 / 4.0f;
                    lineEndY = boxHeight * 3 / 4.0f;
                    rashiX = boxWidth * 3 / 4.0f;
                    rashiY = boxHeight;
                    planetX = boxWidth * 3 / 4.0f;
                    planetY = boxHeight * 3 / 4.0f;
                    break;
                case 6:
                    numberX = boxWidth / 8.0f + boxWidth * 2 / 4.0f;
                    numberY = boxHeight * 3 / 4.0f + boxHeight / 8.0f;
                    lineStartX = boxWidth * 2 / 4.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 3 / 4.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth * 2 / 4.0f;
                    lineEndY = boxHeight * 3 / 4.0f;
                    rashiX = boxWidth * 2 / 4.0f;
                    rashiY = boxHeight;
                    planetX = boxWidth * 2 / 4.0f;
                    planetY = boxHeight * 3 / 4.0f;
                    break;
                case 7:
                    numberX = boxWidth / 8.0f + boxWidth / 4.0f;
                    numberY = boxHeight * 3 / 4.0f + boxHeight / 8.0f;
                    lineStartX = boxWidth / 4.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 3 / 4.0f;
                    lineEndX = boxWidth / 8.0f + boxWidth / 4.0f;
                    lineEndY = boxHeight * 3 / 4.0f;
                    rashiX = boxWidth / 4.0f;
                    rashiY = boxHeight;
                    planetX = boxWidth / 4.0f;
                    planetY = boxHeight * 3 / 4.0f;
                    break;
                case 8:
                    numberX = boxWidth / 8.0f;
                    numberY = boxHeight / 8.0f + boxHeight * 3 / 4.0f;
                    lineStartX = 0.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 3 / 4.0f;
                    lineEndX = boxWidth / 8.0f;
                    lineEndY = boxHeight * 3 / 4.0f;
                    rashiX = 0.0f;
                    rashiY = boxHeight;
                    planetX = 0.0f;
                    planetY = boxHeight * 3 / 4.0f;
                    break;
                case 9:
                    numberX = boxWidth / 8.0f;
                    numberY = boxHeight / 8.0f + boxHeight * 2 / 4.0f;
                    lineStartX = 0.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight * 2 / 4.0f;
                    lineEndX = boxWidth / 8.0f;
                    lineEndY = boxHeight * 2 / 4.0f;
                    rashiX = 0.0f;
                    rashiY = boxHeight * 3 / 4.0f;
                    planetX = 0.0f;
                    planetY = boxHeight * 2 / 4.0f;
                    break;
                case 10:
                    numberX = boxWidth / 8.0f;
                    numberY = boxHeight / 8.0f + boxHeight / 4.0f;
                    lineStartX = 0.0f;
                    lineStartY = boxHeight / 8.0f + boxHeight / 4.0f;
                    lineEndX = boxWidth / 8.0f;
                    lineEndY = boxHeight / 4.0f;
                    rashiX = 0.0f;
                    rashiY = boxHeight * 2 / 4.0f;
                    planetX = 0.0f;
                    planetY = boxHeight / 4.0f;
                    break;
                case 11:
                    numberX = boxWidth / 8.0f;
                    numberY = boxHeight / 8.0f;
                    lineStartX = 0.0f;
                    lineStartY = boxHeight / 8.0f;
                    lineEndX = boxWidth / 8.0f;
                    lineEndY = 0.0f;
                    rashiX = 0.0f;
                    rashiY = boxHeight / 4.0f;
                    planetX = 0.0f;
                    planetY = 0.0f;
                    break;
                default:
                    numberX = 0.0f;
                    numberY = 0.0f;
                    lineStartX = 0.0f;
                    lineStartY = 0.0f;
                    lineEndX = 0.0f;
                    lineEndY = 0.0f;
                    rashiX = 0.0f;
                    rashiY = 0.0f;
                    planetX = 0.0f;
                    planetY = 0.0f;
                    break;
            }
            String houseNumberText = this.utility.getDayNo("" + houseNo);
            Paint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(this.textSize);
            textPaint.setColor(this.textColor);
            textPaint.setTypeface(typeface);
            Rect numberBounds = new Rect();
            textPaint.getTextBounds(houseNumberText, 0, houseNumberText.length(), numberBounds);
            Paint.Align align = Paint.Align.CENTER;
            textPaint.setTextAlign(align);
            // The total is read at sign + 1 and drawn with its baseline at the box middle; the
            // house number is instead shifted down by its own height.
            if (this.isAstakVarga.booleanValue()) {
                String astakVargaValue = this.astakVargaSum[signIndex + 1];
                canvas.drawText(this.utility.getDayNo(astakVargaValue), this.mxPos + numberX, this.myPos + numberY, textPaint);
            } else {
                canvas.drawText(houseNumberText, this.mxPos + numberX, this.myPos + numberY + numberBounds.height(), textPaint);
            }
            // The first house gets a diagonal marker cutting across its box's top-left corner.
            if (houseNo == 1) {
                Paint lagnaPaint = newPaint(1, true, true);
                lagnaPaint.setStyle(Paint.Style.STROKE);
                TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, lagnaPaint);
                lagnaPaint.setColor(this.textColor);
                int lineLeft = this.mxPos;
                int lineTop = this.myPos;
                canvas.drawLine(lineLeft + lineStartX, lineTop + lineStartY, lineLeft + lineEndX, lineTop + lineEndY, lagnaPaint);
            }
            rashiPaint.setTextAlign(align);
            float rashiLeft = this.mxPos + rashiX;
            // Sign name centred in the box, with its baseline 0.6 text heights above the box
            // bottom.
            canvas.drawText(rashiName, this.width / 8.0f + rashiLeft, this.myPos + rashiY - halfRashiHeight * 1.2f, rashiPaint);
            if (!this.isAstakVarga.booleanValue()) {
                String[] lines = houseText.split("\n");
                Paint planetPaint = new TextPaint();
                planetPaint.setAntiAlias(true);
                planetPaint.setTextSize(this.textSize);
                planetPaint.setColor(this.textColor);
                planetPaint.setTypeface(Typeface.DEFAULT);
                float lineOffset = 0.0f;
                for (String line : lines) {
                    Rect lineBounds = new Rect();
                    planetPaint.getTextBounds(line, 0, line.length(), lineBounds);
                    // Each line's baseline is 1.3 line heights below the previous one, starting
                    // from the box top, and centred horizontally.
                    lineOffset += lineBounds.height() * 1.3f;
                    String cleanLine = line.trim().replaceAll("^,|,$", "");
                    float planetLeft = this.mxPos + planetX;
                    canvas.drawText(cleanLine, this.width / 8.0f + planetLeft - lineBounds.width() / 2.0f, this.myPos + planetY + lineOffset, planetPaint);
                }
            }
            signIndex++;
        }
        // Lagna charts show the moon's star and sign in the centre, as in the east layout.
        if (this.mIsLagna.booleanValue()) {
            Paint centerPaint = newPaint(1, true, true);
            TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, centerPaint);
            centerPaint.setColor(this.textColor);
            centerPaint.setStyle(Paint.Style.STROKE);
            String[] rashiNames = this.res.getStringArray(R.array.l_arr_rasi_kundali);
            this.le_star = this.res.getStringArray(R.array.l_arr_nakshatra);
            String moonSignText = this.utility.getDayNo(String.valueOf(this.moonSignIndex + 1));
            String starText = this.utility.getDayNo(String.valueOf(this.starIndex + 1));
            String starName = this.le_star[this.starIndex];
            Locale locale = Locale.ENGLISH;
            drawNakshetraRashi(canvas, starName.toUpperCase(locale) + "-" + starText, 1, 1);
            float halfLineLength = this.utility.dpToPx(this.isPdf.booleanValue(), 30.0f);
            int centerLeft = this.mxPos;
            int centerWidth = this.width;
            int centerTop = this.myPos;
            int centerHeight = this.height;
            canvas.drawLine(centerWidth / 2.0f + centerLeft - halfLineLength, centerHeight / 2.0f + centerTop,
                    centerWidth / 2.0f + centerLeft + halfLineLength, centerHeight / 2.0f + centerTop, centerPaint);
            drawNakshetraRashi(canvas, rashiNames[this.moonSignIndex].toUpperCase(locale) + "-" + moonSignText, 2, 1);
        }
        // PDF output of a non-lagna chart gets a fixed 30-pixel image at the centre.
        if (!this.mIsLagna.booleanValue() && this.isPdf.booleanValue()) {
            Paint bitmapPaint = newPaint(1, true, true);
            Bitmap premiumIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(),
                    R.drawable.ic_premium), 30, 30, false);
            float iconLeft = this.mxPos;
            float iconX = this.width / 2.0f + iconLeft - 15.0f;
            float iconTop = this.myPos;
            canvas.drawBitmap(premiumIcon, iconX, this.height / 2.0f + iconTop - 15.0f, bitmapPaint);
        }
    }

    /**
     * Draws three concentric rings: the outer one, the moon ring at fixed radius 210 and the lagna
     * ring at 140, each with degree ticks, under six diameters and a centre disc. Planets go on
     * the outer ring counted from the sun's house, the middle from the moon's and the inner from
     * the lagna. A table follows below. Example: width 606 gives rad3 300 and rad2 about 282, so
     * the rings are about 18 pixels wide.
     */
    public void drawSurdarsanChakra(Canvas canvas) {
        // Four rows of eleven columns. Column 0 of rows 1 to 3 holds the ring titles;
        // sudarsan_drawplanet fills the other cells.
        sudarsanBhabaArr = new String[][]{
                {"", "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_lagna_chart), "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_moon_chart), "", "", "", "", "", "", "", "", "", ""},
                {res.getString(ResourceIds.string.l_kundali_sun_chart), "", "", "", "", "", "", "", "", "", ""}
        };

        rad3 = width / 2.02f;
        rad2 = width / 2.15f;
        rad1 = width / 2.60f;
        rad11 = (rad1) / 3 + (rad1 / 40);

        //for Lagna
        ascRad = 140;

        //For Moon
        moonRad = 210;

        init();
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        borderPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }

        // Outline at the full half width. Each ring below fills a disc, then a smaller disc in the
        // band colour, leaving a ring.
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), width / 2.0F, borderPaint);

        //Sun Circle
        borderPaint.setColor(Color.BLACK);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3, borderPaint);

        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad2, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad2, borderPaint);

        //For Moon
        init();
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        // Moon ring: outer disc at moonRad and inner disc at moonRad minus the outer ring's width,
        // so all three rings share one width.
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad, borderPaint);

        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));

        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad - (rad3 - rad2), fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), moonRad - (rad3 - rad2), borderPaint);

        //For lagna
        init();
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), ascRad, borderPaint);

        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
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
        // Six diameters at 30-degree steps divide all rings into twelve houses.
        canvas.drawLine((float) pointX((Math.PI / 2), rad3, mxPos + (width / 2.0F)), (float) pointY((Math.PI / 2), rad3, myPos + (height / 2.0F)), (float) oppositeX((Math.PI / 2), rad3, mxPos + (width / 2.0F)), (float) oppositeY((Math.PI / 2), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) pointX((Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) pointY((Math.PI / 3), rad3, myPos + (height / 2.0F)), (float) oppositeX((Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) oppositeY((Math.PI / 3), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) pointX(-(Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) pointY(-(Math.PI / 3), rad3, myPos + (height / 2.0F)), (float) oppositeX(-(Math.PI / 3), rad3, mxPos + (width / 2.0F)), (float) oppositeY(-(Math.PI / 3), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) pointX(Math.PI / 6, rad3, mxPos + (width / 2.0F)), (float) pointY(Math.PI / 6, rad3, myPos + (height / 2.0F)), (float) oppositeX(Math.PI / 6, rad3, mxPos + (width / 2.0F)), (float) oppositeY(Math.PI / 6, rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) pointX(-(Math.PI / 6), rad3, mxPos + (width / 2.0F)), (float) pointY(-(Math.PI / 6), rad3, myPos + (height / 2.0F)), (float) oppositeX(-(Math.PI / 6), rad3, mxPos + (width / 2.0F)), (float) oppositeY(-(Math.PI / 6), rad3, myPos + (height / 2.0F)), p);

        canvas.drawLine((float) pointX(Math.PI, rad3, mxPos + (width / 2.0F)), (float) pointY(Math.PI, rad3, myPos + (height / 2.0F)), (float) oppositeX(Math.PI, rad3, mxPos + (width / 2.0F)), (float) oppositeY(Math.PI, rad3, myPos + (height / 2.0F)), p);

        // Ticks start at each ring's inner radius and reach a quarter of the ring width outward.
        drawDegLines((rad3 - rad2) / 4, canvas, rad2, ContextCompat.getColor(context, ResourceIds.color.pdYellow1), ContextCompat.getColor(context, ResourceIds.color.pdYellow));
        drawDegLines((rad3 - rad2) / 4, canvas, moonRad - (rad3 - rad2), ContextCompat.getColor(context, ResourceIds.color.pdYellow1), ContextCompat.getColor(context, ResourceIds.color.pdYellow));
        drawDegLines((rad3 - rad2) / 4, canvas, ascRad - (rad3 - rad2), ContextCompat.getColor(context, ResourceIds.color.pdYellow1), ContextCompat.getColor(context, ResourceIds.color.pdYellow));

        fillPaint.setColor(Color.WHITE);
        // White centre disc of radius rad3/6.
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3 / 6, fillPaint);
        canvas.drawCircle(mxPos + (width / 2.0F), myPos + (height / 2.0F), rad3 / 6, borderPaint);


        String[] le_arr_rasi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
        String rasi = utility.getDayNo(String.valueOf(moonSignIndex + 1));
        String nakshatra = utility.getDayNo(String.valueOf(starIndex + 1));

        canvas.drawLine(mxPos + (width / 2.0F) - (rad3 / 12), myPos + (width / 2.0F), mxPos + (width / 2.0F) + (rad3 / 12), myPos + (width / 2.0F), p);
        // centerType serves as drawRashiAndStar's fileType, so values 2 and 4 show the image
        // instead of the text.
        drawRashiAndStar(canvas, ((rad3) / 6)
                , 3, TextHelper.concat3(le_arr_rasi[moonSignIndex], "-", rasi), TextHelper.concat3(le_star[starIndex], "-", nakshatra), centerType);

        // These stay -1 if no house lists planet "1" (moon) or "0" (sun). The entries are matched
        // whole, so Rahu's "10" and Ketu's "11" are not taken for the moon or the sun.
        orgMoonHse = -1;
        orgSunHse = -1;


        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseinfo.get(i);
            if (houseInfo.planetIndexList != null && Arrays.asList(houseInfo.planetIndexList.split(",")).contains("1")) {
                orgMoonHse = houseinfo.get(i).houseno;
            }

            if (houseInfo.planetIndexList != null && Arrays.asList(houseInfo.planetIndexList.split(",")).contains("0")) {
                orgSunHse = houseinfo.get(i).houseno;
            }

        }

        // Copies, so that house numbers can be rewritten without changing houseInfoLagnaWheel.
        ArrayMap<Integer, HouseInfo> moonHouse = new ArrayMap<Integer, HouseInfo>();
        ArrayMap<Integer, HouseInfo> sunHouse = new ArrayMap<Integer, HouseInfo>();

        for (int i = 0; i < 12; i++) {
            moonHouse.put(i, houseInfoLagnaWheel.get(i).clone());
            sunHouse.put(i, houseInfoLagnaWheel.get(i).clone());
        }

        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseInfoLagnaWheel.get(i).clone();
            HouseInfo houseVal = houseInfo.clone();

            // Renumbers houses from the moon's house. For example, with orgMoonHse 3, house 5
            // becomes 2 and house 1 becomes 12 - 2 = 10.
            if (houseInfo.houseno >= orgMoonHse) {
                moonHouse.get(i).houseno = houseInfo.houseno - orgMoonHse;
            } else if (houseInfo.houseno < orgMoonHse) {
                moonHouse.get(i).houseno = 12 - (orgMoonHse - houseInfo.houseno);
            }

            houseVal.houseno = moonHouse.get(i).houseno;


            // Re-keys the copy of house i under its new number, so the map is indexed by house
            // number counted from the moon; sudarsan_drawRashiOwner looks up that key.
            moonHouse.put(moonHouse.get(i).houseno, houseVal);
        }

        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = houseInfoLagnaWheel.get(i).clone();
            HouseInfo houseVal = houseInfo.clone();

            // Same renumbering, counted from the sun's house.
            if (houseInfo.houseno >= orgSunHse) {
                sunHouse.get(i).houseno = houseInfo.houseno - orgSunHse;
            } else if (houseInfo.houseno < orgSunHse) {
                sunHouse.get(i).houseno = 12 - (orgSunHse - houseInfo.houseno);
            }

            houseVal.houseno = sunHouse.get(i).houseno;

            sunHouse.put(sunHouse.get(i).houseno, houseVal);
        }

        // Draws the three rings' labels and planets, with house numbers on the circle of radius
        // rad3/4.
        sudarsanHouseText(canvas, rad3 / 4, house, true, houseInfoLagnaWheel, moonHouse, sunHouse);

        /*****sudarsan header*********/
        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Header 40 pixels below the wheel at a fixed 15-pixel size; the table starts 50 pixels
        // below it, as wide as the wheel.
        int textColor1 = textColor;
        p1.setColor(textColor1);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);
        String header = res.getString(ResourceIds.string.l_sudarsan_details);
        canvas.drawText(header, mxPos + width / 2.0F, myPos + height + 40, p1);
        // Eleven entries in each array, one per table column.
        Integer weights[] = new Integer[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2};
        Integer widthBasis[] = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer aligns[] = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        new DrawTable(context, width, 0, sudarsanBhabaArr, weights, widthBasis, aligns, Boolean.TRUE, Boolean.TRUE, printType, lang, canvas, mxPos, myPos + height + 50);
    }

    //for placing value in house
    public void drawTextval(Canvas canvas, double rad, int houseNo, int radNext, String rasi, String arrDegVal, int pColor) {
        // Draws "arrDegVal-rasi" upper-cased along a circle of radius rad, centred in sector
        // houseNo of the clockwise path from the rightmost point. Callers pass the sign name as
        // rasi and the lord as arrDegVal. Example: rad 200 gives sectors of about 104.7 pixels, so
        // houseNo 3 is centred about 366.5 along the path.
        arrDegVal = arrDegVal.toUpperCase(Locale.ENGLISH);
        rasi = rasi.toUpperCase(Locale.ENGLISH);

        Paint pTextPath = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
        pTextPath.setStyle(Paint.Style.FILL);
        pTextPath.setTypeface(Typeface.DEFAULT_BOLD);
        if(mPref.isEnglishVersion() || lang.contains("en")) {
            pTextPath.setTextSize(utility.dpToPx(isPdf,textSize1));
        }else {
            pTextPath.setTextSize(textSize);
        }
        pTextPath.setColor(pColor);
        if (printType == 0) {
            pTextPath.setColor(Color.BLACK);
        }

        Paint pTextPath1 = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);

        Rect bounds = new Rect();
        pTextPath1.setTextSize(textSize);
        pTextPath1.getTextBounds(arrDegVal + "-" + rasi, 0, (arrDegVal + "-" + rasi).length(), bounds);
        // The local width hides the field; the circle centre uses this.width explicitly.
        final int width = bounds.width();

        Path path = new Path();
        path.addCircle(mxPos + (this.width / 2.0F), myPos + (height / 2.0F), (float) rad, Path.Direction.CW);
        // hOffset is half a sector plus houseNo whole sectors, minus half the text width; vOffset
        // is offset.
        canvas.drawTextOnPath(TextHelper.concat3(arrDegVal, "-", rasi), path, (float) (((Math.PI * rad) / 12) + ((2 * Math.PI * rad) / 12) * houseNo - width / 2), offset, pTextPath);

    }

    //For placing value in lagna
    public void drawplanetval(ArrayList<PlanetDegRashiDrawInfo> arrDegRashi, Canvas canvas, float rad, float rad1) {

        // For each entry, draws its dot on radius rad, then its pointer and rotated name from rad
        // inward by 5 pixels. Entries are numbered from 1 so the labels spread across the house.
        String longName;
        int count = 1;
        for (PlanetDegRashiDrawInfo pdRashiInfo : arrDegRashi) {
            // Dot angle is the house angle plus 30 minus the degree within the sign.
            drawPlanetDotAndLine(canvas, pdRashiInfo.houseDeg, 30 - pdRashiInfo.remDeg, pdRashiInfo.planetType, rad, rad1);

            // planetType 0 is the ascendant; other names are read at planetType - 1.
            if (pdRashiInfo.planetType != 0) {
                longName = le_arr_planet[pdRashiInfo.planetType - 1];
            } else {
                longName = le_asc;
            }

            // English labels are cut to four upper-case letters, so a seven-letter name keeps its
            // first four.
            if(mPref.isEnglishVersion() || lang.contains("en")) {
                if(longName.length() > 4) {
                    longName = longName.substring(0, 4);
                }
                longName = longName.toUpperCase(Locale.ENGLISH);
            }


            drawPlanetDegreeAndRashi(pdRashiInfo.houseDeg, pdRashiInfo.remDeg, longName, canvas, pdRashiInfo.rashiIndex, arrDegRashi.size(), count, pdRashiInfo.planetType, 5, rad);
            count++;
        }

    }


    /**
     * Returns the bounds width of bValue at textSize, plus padding.
     */
    public int getBoundWidth(int textSize, String bValue, int padding) {
        Paint textPaint = newPaint(Paint.ANTI_ALIAS_FLAG,
                true, true);


        Rect bound = new Rect();

        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);

        textPaint.getTextBounds(bValue, 0, bValue.length(), bound);

        return bound.width() + padding;
    }


    //finding houseNo through its rashi id
    public int getHouseNo(int r) {
        // Returns the 1-based number of the house holding sign r. For example, an entry with
        // houseno 4 and rashi 7 gives 5 for r = 7. Returns 0 when no entry holds the sign.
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
        // Collects, in the map's iteration order, each key whose value equals value; returns an
        // empty array when none match. Objects.equals compares the Integers by value.
        List<String> keys = new ArrayList<String>();

        for (ArrayMap.Entry<String, Integer> entry : map.entrySet()) {
            String s = entry.getKey();
            if (Objects.equals(entry.getValue(), value)) {
                keys.add(s);
            }
        }


        return keys.toArray(new String[0]);
    }

    /**
     * Joins the sign's pada labels with commas and breaks longer lists. Four or five labels break
     * after the second, six after the third, and seven to nine after the third and sixth; other
     * counts stay on one line. Example: "A,B,C,D" becomes "A,B,\nC,D".
     */
    public String getPadaStr(int rasi) {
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
            // replaceJoined replaces every occurrence of the label followed by a comma, so the
            // break follows that text wherever it appears.
            case 4:
            case 5:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[1], ","));
                break;
            case 6:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[2], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[2], ","));
                break;
            case 7:
            case 8:
            case 9:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[2], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[2], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[5], ","));
                break;
        }

        //remove a leading or trailing comma, for example "1,2," becomes "1,2"
        return padaStrFinal.replaceAll("^,|,$", "");
    }

    /**
     * Like getPadaStr but with two labels per line, breaking after the second, fourth, sixth and
     * eighth labels as the count allows. For example, five labels give "A,B,\nC,D,\nE".
     */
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
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[1], ","));
                break;
            case 5:
            case 6:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[1], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[3], ","));
                break;
            case 7:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[1], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[3], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[5], ","));
                break;
            case 8:
            case 9:
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[1], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[1], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[3], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[3], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[5], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[5], ","));
                padaStrFinal = replaceJoined(new StringBuilder(), padaStr[7], ",\n", padaStrFinal,
                        TextHelper.concat2(padaStr[7], ","));
                break;
        }

        //remove a leading or trailing comma, for example "1,2," becomes "1,2"
        return padaStrFinal.replaceAll("^,|,$", "");
    }

    //finding planet list of the house holding the given rashi
    public String getPlanetStr(int rasi) {
        // Returns the planet text of the house holding sign rasi. House 0 gets the ascendant name
        // in front unless hidden. The text is broken into lines like getPadaStr and stripped of an
        // outer comma; a sign no house holds gives "".
        StringBuilder sb = new StringBuilder();
        String h0 = "";
        String planetStrFinal;
        String[] planetStr;
        for (int i = 0; i < 12; i++) {
            if ((rasi == houseinfo.get(i).rashi)) {

                h0 = houseinfo.get(i).planetList;
                //for the first house, put the lagna in front unless it is hidden

                if ((houseinfo.get(i).houseno == 0) && !hideLagnaPlanet) {
                    // Upper-cases the shared le_asc field itself, so later uses see the upper-case
                    // name.
                    le_asc = le_asc.toUpperCase(Locale.ENGLISH);

                    if (houseinfo.get(i).planetList.trim().startsWith(",")) {
                        if (!houseinfo.get(i).planetList.trim().isEmpty()) {
                            h0 = TextHelper.concat2(le_asc, houseinfo.get(i).planetList);
                        } else {
                            h0 = TextHelper.concat2(le_asc, ",");
                        }
                    } else {
                        if (!houseinfo.get(i).planetList.trim().isEmpty()) {
                            h0 = TextHelper.concat3(le_asc, ",", houseinfo.get(i).planetList);
                        } else {
                            h0 = TextHelper.concat2(le_asc, ",");
                        }

                    }
                }


                break;
            }
        }

        // Example: with ascendant name A, house 0 holding "P1,P2,P3" gives "A,P1,P2,P3". That is
        // four entries, so the text becomes "A,P1,\nP2,P3".
        planetStr = h0.split(",");
        planetStrFinal = h0;
        //break long lists into several lines
        switch (planetStr.length) {

            case 4:
            case 5:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[1], ","));
                break;
            case 6:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[2], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[2], ","));
                break;
            case 7:
            case 8:
            case 9:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[2], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[2], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[5], ","));
                break;
        }


        sb.append(planetStrFinal);


        //remove a leading or trailing comma
        return sb.toString().replaceAll("^,|,$", "");
    }

    /**
     * House text for the wheel: no ascendant name, and two entries per line, breaking after the
     * second, fourth, sixth and eighth entries as the count allows.
     */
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

        planetStr = h0.split(",");
        planetStrFinal = h0;
        //break long lists into several lines
        switch (planetStr.length) {
            case 3:
            case 4:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[1], ","));
                break;
            case 5:
            case 6:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[1], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[3], ","));
                break;
            case 7:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[1], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[3], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[5], ","));
                break;
            case 8:
            case 9:
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[1], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[1], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[3], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[3], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[5], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[5], ","));
                planetStrFinal = replaceJoined(new StringBuilder(), planetStr[7], ",\n", planetStrFinal,
                        TextHelper.concat2(planetStr[7], ","));
                break;
        }


        sb.append(planetStrFinal);


        //remove a leading or trailing comma
        return sb.toString().replaceAll("^,|,$", "");
    }

    /**
     * Colour by sign index in groups of four: 0, 4 and 8 red; 1, 5 and 9 green; 2, 6 and 10
     * orange; 3, 7 and 11 blue; anything else carbon. For example, 6 gives orange.
     */
    public int getRashiColor(int rn) {
        int rC = ContextCompat.getColor(context, ResourceIds.color.carbon);
        switch (rn) {
            case 0:
            case 4:
            case 8:
                rC = ContextCompat.getColor(context, ResourceIds.color.pdRed);
                break;
            case 1:
            case 5:
            case 9:
                rC = ContextCompat.getColor(context, ResourceIds.color.pdGreen);
                break;
            case 2:
            case 6:
            case 10:
                rC = ContextCompat.getColor(context, ResourceIds.color.orange);
                break;
            case 3:
            case 7:
            case 11:
                rC = ContextCompat.getColor(context, ResourceIds.color.pdBlue);
                break;
            default:
        }
        return rC;
    }



    /**
     * For each of the twelve sectors, draws the house number on the circle of radius rad and, for
     * house 1, the ascendant name just inside it. It then draws the planet lines on rad1 and the
     * "lord-sign" label just outside the ring. In astakvarga mode the sign's total replaces the
     * number and the planets.
     */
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
            int halfWidth = rect.width() / 2;

            // The ascendant name is drawn only for house 1, and only outside astakvarga and pada
            // modes.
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

                // One text height inside the number circle, centred in the same sector.
                float rad5 = rad - height2;
                Path path2 = new Path();
                path2.addCircle(mxPos + width / 2f, myPos + height / 2f, rad5, Path.Direction.CW);
                canvas.drawTextOnPath(le_asc, path2, (float) (i * (rad5 * 2 * Math.PI / 12) + Math.PI * rad5 / 12 - width2), offset, paintText);
            }

            // The map is keyed by house number minus one.
            HouseInfo houseInfo = houseinfo.get(Integer.parseInt(houseNum[i]) - 1);

            if (!isAstakVarga) {
                canvas.drawTextOnPath(dayStr, myPath, (float) (startAngle - halfWidth), offset, paintText);
            } else {
                // The local rad3 hides the field. Totals go on a circle of half the field's rad3,
                // in bold at 15 pixels.
                float rad3 = this.rad3 / 2.0f;
                double startAngle2 = i * (rad3 * 2 * Math.PI / 12) + Math.PI * rad3 / 12;
                String dayStr2 = utility.getDayNo(astakVargaSum[houseInfo.rashi + 1]);
                Paint tempPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                tempPaint2.setFilterBitmap(true);
                tempPaint2.setAntiAlias(true);
                tempPaint2.setTextSize(15);
                tempPaint2.setColor(ContextCompat.getColor(context, R.color.pdRed));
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
                // Wheel text has two entries per line; pada labels are also read as a plain list
                // just below.
                if (padaArudhaCnt > 0) {
                    planetStr = getPadaStr1(houseInfo.rashi).trim();
                } else {
                    planetStr = getPlanetStr1(houseInfo.rashi).trim();
                }

                // For the muntha sign, the muntha label is appended after a comma.
                if (houseInfo.rashi == munthaSign) {
                    planetStr = planetStr + "," + res.getString(R.string.muntha);
                }

				//plot planet name/Ld in each House
                String[] planetArr = planetStr.split("\n");
                // With pada labels, each label becomes its own line, replacing the joined text.
                if (padaArudhaCnt > 0) {
                    planetArr = getPadaArudhaStr(padaList, houseInfo.rashi);
                }

                // Line k is centred in the sector on the rad1 circle and shifted (k+1) × offset
                // from it, so the lines stack.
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
                        canvas.drawTextOnPath(pStr, myPath2, (float) (i * (rad1 * 2 * Math.PI / 12) + Math.PI * rad1 / 12 - width2), (k + 1) * offset, paintText);

                    }
                }
            }

			/*Plot House start From here*/
            String zodiacNameStr = zodiac[houseInfo.rashi];
            // zodiac and houseOwner are both indexed by the sign.
            String zodiacOwnerStr = houseOwner[houseInfo.rashi];
            String zodiacStr = zodiacNameStr + "/" + zodiacOwnerStr;

            //For English version
            if (mPref.isEnglishVersion() || lang.contains("en")) {
                // English labels longer than 8 characters, counting the slash, have each part cut
                // to five characters; for example a nine-letter sign name keeps its first five
                // letters.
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

                // The label circle lies outside rad3 by an eighth of the ring width on screen or a
                // third in PDF. For example, a 25-pixel ring gives rad3 + 3.1 or rad3 + 8.3.
                double radNew = ((rad3 - rad2) / (isPdf ? 3 : 8)) + rad3;
                //Draw Text in outside House Number
                drawTextval(canvas, radNew, i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));
            } else {
                // Astakvarga mode places labels a third of the ring width outside rad3 in both
                // outputs.
                drawTextval(canvas, (((rad3 - rad2) / 3) + rad3), i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));
            }

        }
    }


    /**
     * Draws the lagna wheel's house numbers and labels and places each planet at its exact degree.
     * It may first draw two ascendant lines. It then collects planets per house with their house
     * angle and in-sign degree, adds the ascendant to house 1, sorts each house, and draws dots,
     * pointers and names. Dot positions go into planetXYmap for lagnaWheelChart's aspect lines.
     */
    public void houseNumberText1(Canvas canvas, float rad, String[] houseNum, boolean isLord) {


        // Angle in degrees for house number n at index n - 1. House 1 is 90 and each later house
        // is 30 less, modulo 360; for example house 4 is 0 and house 5 is 330.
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
            // Runs only when centerType is 3, for the entry labelled "1", and stops after it.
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


            // A diameter through the ascendant's exact position. Example: lagnaDegVal 45 gives 15
            // degrees in sign, so the line runs from 105 to 285 degrees. 285 is where the
            // ascendant's dot is drawn (300 minus 15).
            double degree = 120 - (lagnaDegVal % 30);
            double angleRad = degree * (Math.PI / 180);
            double x1 = rad5 * Math.cos(angleRad) + (mxPos + width / 2f);
            double y1 = rad5 * Math.sin(angleRad) + (myPos + height / 2f);

            double x2 = rad5 * Math.cos(angleRad + Math.PI) + (mxPos + width / 2f);
            double y2 = rad5 * Math.sin(angleRad + Math.PI) + (myPos + height / 2f);
            canvas.drawLine((float) (x1), (float) (y1), (float) (x2), (float) y2, paint);

            // A second diameter at right angles to the first; for the same ascendant it runs from
            // 15 to 195 degrees.
            degree = 30 - (lagnaDegVal % 30) + 0;
            angleRad = degree * (Math.PI / 180);
            x1 = rad5 * Math.cos(angleRad) + (mxPos + width / 2f);
            y1 = rad5 * Math.sin(angleRad) + (myPos + height / 2f);

            x2 = rad5 * Math.cos(angleRad + Math.PI) + (mxPos + width / 2f);
            y2 = rad5 * Math.sin(angleRad + Math.PI) + (myPos + height / 2f);
            canvas.drawLine((float) (x1), (float) (y1), (float) (x2), (float) y2, paint);
            break;
        }




        // For each sector: draw the house number, collect the house's planets, then draw the sign
        // label.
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
            // The local width hides the field inside this loop and holds half the number's width.
            int width = rect.width() / 2;
            canvas.drawTextOnPath(dayStr, myPath, (float) (startAngle - width), offset, paintText);


            int houseNum2 = Integer.parseInt(houseNum[i]);
            // Contents come from houseInfoLagnaWheel, keyed by house number minus one.
            HouseInfo houseInfo = houseInfoLagnaWheel.get(Integer.parseInt(houseNum[i]) - 1);

            String planetListA = houseInfo.planetList;// A ,B ,C
            String planetIndexListA = houseInfo.planetIndexList;// 0,1,4

            // planetList and planetIndexList are parallel comma lists: the k-th name goes with the
            // k-th index, which equals planetType - 1.
            String[] planetArrA = planetListA.split(",");
            String[] planetIndexA = planetIndexListA.split(",");//1,2,5,
            //Add all the planets in the house in the planetDegRashiList for sorting and draw

            int len = planetArrA.length;//planet size

            List<Integer> arr_ck = Arrays.asList(arr_ck1);
            for (int k = 0; k < len; k++) {
                // Empty names, such as one from a leading comma, are skipped.
                if (planetArrA[k].isEmpty()) continue;
                for (PlanetData2 planetData : planetDataList) {
                    if (Integer.parseInt(planetIndexA[k]) != planetData.planetType - 1)
                        continue;// 0 -8
                    // Degree within the sign; for example 75.5 gives 15.5.
                    double remDeg = planetData.planetAsDeg % 30;//deg to draw

                    // The entry holds the house angle, the degree, the name, the sign, the house
                    // number and the planetType.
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


            // In PDF output, labels sit a twentieth of the ring width outside rad3 when isLord is
            // set, and a third otherwise; on screen they sit an eighth outside.
            double radNew = ((rad3 - rad2) / (isPdf ? (isLord ? 20 : 3) : 8)) + rad3;
            //Draw Text in outside House Number
            drawTextval(canvas, radNew, i, houseInfo.rashi, zodiacNameStr, zodiacOwnerStr, ContextCompat.getColor(context, R.color.pdYellow1));

        }


        //for lagna
        PlanetDegRashiDrawInfo planetDegRashi = new PlanetDegRashiDrawInfo(+90, lagnaDegVal % 30, le_asc, (int) lagnaDegVal / 30, 1, 0);
        // The ascendant entry uses house angle 90, its in-sign degree, sign index lagnaDegVal/30,
        // house 1 and type 0. Each pass builds one house's list, sorts it with the entries' own
        // ordering and draws it.
        for (int i = 1; i <= 12; i++) {

            ArrayList<PlanetDegRashiDrawInfo> list = new ArrayList<PlanetDegRashiDrawInfo>();


            // The ascendant goes into house 1 unless it is hidden.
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

            // 1-based position, passed on to spread the labels across the house.
            int m = 1;
            //plot the sorted planet
            for (PlanetDegRashiDrawInfo planetDegRashiA : list) {
                //Draw line n dot
                drawPlanetDotAndLine(canvas, planetDegRashiA.houseDeg, 30 - planetDegRashiA.remDeg, planetDegRashiA.planetType, rad2, rad3);

                // Type 0 is the ascendant; other names come from le_arr_planet at planetType - 1.
                String planetStr = (planetDegRashiA.planetType != 0) ? le_arr_planet[planetDegRashiA.planetType - 1] : le_asc;
                //For English version
                if (mPref.isEnglishVersion() || lang.contains("en")) {
                    if (planetStr.length() > 4) {
                        planetStr = planetStr.substring(0, 4);
                    }
                    planetStr = planetStr.toUpperCase(Locale.ENGLISH);
                }

                // The pointer runs 15 pixels inward from rad2, and the dot is drawn on rad2.
                drawPlanetDegreeAndRashi(planetDegRashiA.houseDeg, planetDegRashiA.remDeg, planetStr, canvas, planetDegRashiA.rashiIndex, list.size(), m, planetDegRashiA.planetType, 15, rad2);
                m++;

            }

        }
    }


    /**
     * Draws the lagna wheel: corner ornaments, rings, six diameters, one-degree ticks and a centre
     * disc. houseNumberText1 then places the planets. The centre shows the moon sign and star, an
     * image, or lines joining aspected planets. houseNumberText1 must run first, because the
     * aspect lines read planetXYmap, which it fills.
     */
    public void lagnaWheelChart(Canvas canvas) {

        addCornerImage(canvas, mxPos, myPos, width / 4, 0);
        addCornerImage(canvas, mxPos + width, myPos, width / 4, 90);
        addCornerImage(canvas, mxPos + width, myPos + width, width / 4, 180);
        addCornerImage(canvas, mxPos, myPos + width, width / 4, 270);

        init();
        // Red for colour prints, black for printType 0, and the fill is then forced to white for
        // printType 0.
        fillPaint.setColor(ContextCompat.getColor(printType == 0 ? context : context, printType == 0 ? ResourceIds.color.pdBlack : ResourceIds.color.pdRed));
        borderPaint.setColor(ContextCompat.getColor(printType == 0 ? context : context, printType == 0 ? ResourceIds.color.pdBlack : ResourceIds.color.pdRed));
        if (printType == 0) fillPaint.setColor(Color.WHITE);

        // outermost circle of the wheel
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, (float) width / 2, borderPaint);

        // second circle
        this.rad3 = (float) width / 2.03f;
        // Same radii as the plain wheel; for example width 406 gives rad3 200 and rad2 175.
        this.rad2 = (float) width / 2.32f;
        this.rad1 = (float) width / 2.62f;

        borderPaint.setColor(Color.BLACK);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3, fillPaint);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3, borderPaint);

        // third circle
        fillPaint.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0) fillPaint.setColor(Color.WHITE);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, rad2, fillPaint);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, rad2, borderPaint);


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        paint.setColor(Color.DKGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 1f, paint);

        // spokes across the wheel
        canvas.drawLine((float) pointX(PI / 2, this.rad3, mxPos + (float) width / 2), (float) pointY(PI / 2, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(PI / 2, this.rad3, mxPos + (float) width / 2), (float) oppositeY(PI / 2, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) pointX(PI / 3, this.rad3, mxPos + (float) width / 2), (float) pointY(PI / 3, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(PI / 3, this.rad3, mxPos + (float) width / 2), (float) oppositeY(PI / 3, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) pointX(-PI / 3, this.rad3, mxPos + (float) width / 2), (float) pointY(-PI / 3, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(-PI / 3, this.rad3, mxPos + (float) width / 2), (float) oppositeY(-PI / 3, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) pointX(PI / 6, this.rad3, mxPos + (float) width / 2), (float) pointY(PI / 6, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(PI / 6, this.rad3, mxPos + (float) width / 2), (float) oppositeY(PI / 6, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) pointX(-PI / 6, this.rad3, mxPos + (float) width / 2), (float) pointY(-PI / 6, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(-PI / 6, this.rad3, mxPos + (float) width / 2), (float) oppositeY(-PI / 6, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) pointX(PI, this.rad3, mxPos + (float) width / 2), (float) pointY(PI, this.rad3, myPos + (float) height / 2),
                (float) oppositeX(PI, this.rad3, mxPos + (float) width / 2), (float) oppositeY(PI, this.rad3, myPos + (float) height / 2), paint);


        // degree ticks on the ring between rad2 and rad3, every fifth one emphasized
        for (int icl = 1; icl <= 360 / 2; icl++) {
            // Same ticks as drawDegLines with padding a quarter of the ring width, but here thin
            // ticks use pdYellow1 and every fifth uses pdYellow.
            double itaState = icl * (PI / 180);
            float crlfPos = (this.rad3 - rad2) / 2 / 2;
            Paint p = newPaint(Paint.ANTI_ALIAS_FLAG, true, true);
            if (icl % 5 != 0) {
                p.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow1));
                if (printType == 0) p.setColor(Color.LTGRAY);
                TextHelper.setStrokeDp(isPdf, utility, .3f, p);
            } else {
                p.setColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow));
                if (printType == 0) p.setColor(Color.DKGRAY);
                TextHelper.setStrokeDp(isPdf, utility, 1.3f, p);
            }

            canvas.drawLine((float) pointX(itaState, rad2 + crlfPos, mxPos + (double) width / 2), (float) pointY(itaState, rad2 + crlfPos, myPos + (double) height / 2),
                    (float) pointX(itaState, rad2, mxPos + (double) width / 2), (float) pointY(itaState, rad2, myPos + (double) height / 2), p);

            canvas.drawLine((float) oppositeX(itaState, rad2 + crlfPos, mxPos + (double) width / 2), (float) oppositeY(itaState, rad2 + crlfPos, myPos + (double) height / 2),
                    (float) oppositeX(itaState, rad2, mxPos + (double) width / 2), (float) oppositeY(itaState, rad2, myPos + (double) height / 2), p);

        }
        // innermost circle
        fillPaint.setColor(Color.WHITE);
        // White centre disc of radius rad3/4; the aspect lines end on this circle.
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3 / 4, fillPaint);

        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3 / 4, borderPaint);

        // House numbers go on the circle of radius rad3/2.
        houseNumberText1(canvas, this.rad3 / 2, house, false);

        // centerType 1 shows the moon sign and star with their 1-based numbers and a short line; 2
        // and 4 show the image; other values draw aspect lines.
        if (centerType == 1) {

            String[] le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
            String rashi = utility.getDayNo(String.valueOf(moonSignIndex + 1));
            String star = utility.getDayNo(String.valueOf(starIndex + 1));

            canvas.drawLine(mxPos + (float) width / 2 - rad3 / 6, myPos + (float) width / 2, mxPos + (float) width / 2 + rad3 / 6, myPos + (float) width / 2, paint);
            drawRashiAndStar(canvas, rad3 / 6, 3, TextHelper.concat3(le_rashi[moonSignIndex], "-", rashi), TextHelper.concat3(le_star[starIndex], "-", star), centerType);


        } else if (centerType == 2 || centerType == 4) {
            // With centerType 2 or 4, drawRashiAndStar draws only the image, so the texts passed
            // here do not appear.
            drawRashiAndStar(canvas, rad3 / 6, 3, le_rashi[0], le_star[0], centerType);
        } else {

            // aspect lines between the planets' positions
            for (PlanetData2 pd : planetDataList) {
                // For each planet and each of its aspects, a line joins the two planets' points on
                // the centre circle. Both types need an entry in planetXYmap, which
                // houseNumberText1 filled.
                List<PlanetData2.PlanetAspect> planetAspects = pd.getPlanetAspect();
                String pdPosXY = planetXYmap.get(pd.getPlanetType());
                // Stored points are relative to the box corner, so the corner is added back.
                double pdPosX = mxPos + Double.parseDouble(pdPosXY.split("_")[0]);
                double pdPosY = myPos + Double.parseDouble(pdPosXY.split("_")[1]);

                for (PlanetData2.PlanetAspect pa : planetAspects) {
                    Paint aspectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    aspectPaint.setFilterBitmap(true);
                    aspectPaint.setAntiAlias(true);
                    aspectPaint.setColor(Color.GREEN);

                    String aposXY = planetXYmap.get(pa.type);
                    double aPosX = mxPos + Double.parseDouble(aposXY.split("_")[0]);
                    double aPosY = myPos + Double.parseDouble(aposXY.split("_")[1]);

                    // Style by aspect-name prefix: Opposition red dashed, Square red thin, Trine
                    // blue thin, Sextile blue dashed, Conjunction dark grey 2dp. Dashes are 5
                    // pixels on and 10 off.
                    if (pa.aspectName.startsWith("Opposition")) {

                        aspectPaint.setColor(Color.RED);
                        aspectPaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
                        TextHelper.setStrokeDp(isPdf, utility, 1f, aspectPaint);
                        canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                    } else if (pa.aspectName.startsWith("Square")) {
                        aspectPaint.setColor(Color.RED);
                        TextHelper.setStrokeDp(isPdf, utility, .3f, aspectPaint);
                        canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                    } else if (pa.aspectName.startsWith("Trine")) {
                        aspectPaint.setColor(Color.BLUE);
                        TextHelper.setStrokeDp(isPdf, utility, .3f, aspectPaint);
                        canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                    } else if (pa.aspectName.startsWith("Sextile")) {
                        aspectPaint.setColor(Color.BLUE);
                        aspectPaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
                        TextHelper.setStrokeDp(isPdf, utility, 1f, aspectPaint);
                        canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                    } else if (pa.aspectName.startsWith("Conjunction")) {
                        aspectPaint.setColor(Color.DKGRAY);
                        TextHelper.setStrokeDp(isPdf, utility, 2f, aspectPaint);
                        canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                    } else {
                        // Other aspects appear only when minor aspects are enabled, as thin green
                        // lines.
                        if (isMinorChecked) {
                            aspectPaint.setColor(Color.GREEN);
                            TextHelper.setStrokeDp(isPdf, utility, .3f, aspectPaint);
                            canvas.drawLine((float) pdPosX, (float) pdPosY, (float) aPosX, (float) aPosY, aspectPaint);
                        }
                    }
                }
            }


        }
    }

    /**
     * Chooses the layout from mChartType. Values not listed, such as 4 and 5, draw the
     * grid-with-circles layout.
     */
    public void onDraw(Canvas canvas) {
        if (mChartType == 0)
            dWheelChart(canvas);
        else if (mChartType == 1)
            drawSouthIndiaChart(canvas);
        else if (mChartType == 2) {
            drawNorthIndiaChart(canvas);
        } else if (mChartType == 3) {
            drawEastIndiaChart(canvas);
        }else if (mChartType == 6) {
            drawSurdarsanChakra(canvas);
        } else
            drawPatakiChart(canvas);
    }
    //Draw chart

        public void sudarsanHouseText(Canvas canvas, float r, String[] houseNoarr, boolean inLong,
                                      ArrayMap<Integer, HouseInfo> bhavJharokha,
                                      ArrayMap<Integer, HouseInfo> lgBhavJharok,
                                      ArrayMap<Integer, HouseInfo> suBahvJharok) {
            /// Drawing house text
            final Integer[] house_int = {90, 60, 30, 0, 330, 300, 270, 240, 210, 180, 150, 120};

            // Draws the text of the three-ring wheel. First, sudarsan_drawRashiOwner draws house
            // numbers, planets and sign labels ring by ring: outer from the sun's map, then moon,
            // then lagna. Then sudarsan_drawplanet draws all three rings' planets. For centerType
            // 3 it adds two ascendant lines. r is the radius of the circle that carries the house
            // numbers.
            Path path = new Path();
            path.addCircle(mxPos + width / 2.0f, myPos + height / 2.0f, r, Path.Direction.CW);

            Paint testPaint = newPaint(1, true, true);
            testPaint.setStyle(Paint.Style.FILL);
            Typeface plain = Typeface.DEFAULT;
            testPaint.setTypeface(plain);

            if (printType == 0)
                testPaint.setColor(Color.BLACK);
            else testPaint.setColor(textColor);

            testPaint.setTextSize(textSize);

            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_LAGN = new ArrayList<PlanetDegRashiDrawInfo>();
            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_MOON = new ArrayList<PlanetDegRashiDrawInfo>();
            ArrayList<PlanetDegRashiDrawInfo> PLANET_DATA_SUN = new ArrayList<PlanetDegRashiDrawInfo>();

            init();
            // fillPaint turns red (white for printType 0), and hlrd_bg then becomes pdYellow1, the
            // colour of the outer ring's labels.
            int hlrd_bg = ContextCompat.getColor(context, ResourceIds.color.pdRed);
            fillPaint.setColor(hlrd_bg);
            if (printType == 0) fillPaint.setColor(Color.WHITE);
            hlrd_bg = ContextCompat.getColor(context, ResourceIds.color.pdYellow1);

            ///////////////// SUN
            sudarsan_drawRashiOwner(suBahvJharok, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_SUN, hlrd_bg, rad3, rad3 - rad2);
            ///////////////// MOON
            sudarsan_drawRashiOwner(lgBhavJharok, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_MOON, ContextCompat.getColor(context, ResourceIds.color.pdYellow1), moonRad, rad3 - rad2);

            ///////////////// LAGNA
            sudarsan_drawRashiOwner(bhavJharokha, canvas, testPaint, r, houseNoarr, path, house_int, inLong, -1.0, PLANET_DATA_LAGN, ContextCompat.getColor(context, ResourceIds.color.pdYellow1), ascRad, rad3 - rad2);

            // orgMoonHse is the moon's house from the lagna, 0 to 11. 0 maps to index 0 (angle 90),
            // and 3 maps to index 9 (angle 180).
            int modMoonHse = 12 - orgMoonHse;
            modMoonHse = modMoonHse == 12 ? 0 : modMoonHse;

            // Example: orgSunHse 11 gives index 1, angle 60 and house 2 in the sun ring.
            int modSunHse = 12 - orgSunHse;
            modSunHse = modSunHse == 12 ? 0 : modSunHse;


            // The ascendant is always house 1 at angle 90. In the moon and sun rings it is the house
            // one past that index, so 3 becomes 10 and 0 becomes 1. All three markers share the
            // lagna degree within its sign, e.g. 45 gives 15 in sign 1.
            sudarsan_drawplanet(canvas, PLANET_DATA_SUN, PLANET_DATA_MOON, PLANET_DATA_LAGN
                    , new PlanetDegRashiDrawInfo(90, lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), 1, 0)
                    , new PlanetDegRashiDrawInfo(house_int[modMoonHse], lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), modMoonHse + 1, 0)
                    , new PlanetDegRashiDrawInfo(house_int[modSunHse], lagnaDegVal % 30, le_asc, ((int) lagnaDegVal / 30), modSunHse + 1, 0));


            // The same ascendant lines as houseNumberText1, drawn once when centerType is 3.
            for (int j = 0; j < 12; j++) {
                if (Integer.parseInt(houseNoarr[j]) == 1
                        && centerType == 3) {
                    Paint line = newPaint(1, true, true);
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
                    // Example: lagnaDegVal 45 gives one line through 105 and 285 degrees.
                    double house = 120 - lagnaDegVal % 30;
                    degree = (house * (Math.PI / 180)); // degrees to radians

                    double ox_deg = pointX(degree, rad3, mxPos + width / 2.0f);
                    double oy_deg = pointY(degree, rad3, myPos + height / 2.0f);

                    double xfin_asc = oppositeX(degree, rad3, mxPos + width / 2.0f);
                    double yfin_asc = oppositeY(degree, rad3, myPos + height / 2.0f);
                    canvas.drawLine((float) ox_deg, (float) oy_deg,
                            (float) xfin_asc, (float) yfin_asc, line);


                    // The perpendicular line, through 15 and 195 degrees in the same example.
                    house = 30 - (0 + lagnaDegVal % 30);
                    degree = ((house * (Math.PI / 180)));

                    ox_deg = pointX(degree, rad3, mxPos + width / 2.0f);
                    oy_deg = pointY(degree, rad3, myPos + height / 2.0f);

                    xfin_asc = oppositeX(degree, rad3, mxPos + width / 2.0f);
                    yfin_asc = oppositeY(degree, rad3, myPos + height / 2.0f);
                    canvas.drawLine((float) ox_deg, (float) oy_deg,
                            (float) xfin_asc, (float) yfin_asc, line);


                    break;
                }
            }


        }

        /**
         * For each of the twelve sectors, draws the house number at 1.5 times the text size on the
         * shared path. It collects the planets of that numbered house from bhavJharokha with their
         * house angle and degree, into planetData. It then draws the "lord-sign" label just
         * outside lineHeight.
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
                Paint testP = newPaint(1, true, true);
                android.graphics.Rect bounds = new android.graphics.Rect();
                testP.setTextSize(textSize);
                testP.getTextBounds(daySt, 0, daySt.length(), bounds);
                int sta_width_with_fStart = bounds.width() / 2;
                // The size is set on the caller's paint, so the paint keeps the 1.5 times size
                // after this call.
                paint.setTextSize(textSize * 1.5f);
                // House number centred in its twelfth of the circle
                canvas.drawTextOnPath((daySt), path,
                        (float) (((2 * Math.PI * rashiRadius) / 12) * ((name) % 12)
                                + Math.PI * rashiRadius / 12 - sta_width_with_fStart),
                        offset,
                        paint);

                Integer.parseInt(houseNoarr[name]);

                // Looks up the house by the sector's number minus one, in this ring's map.
                HouseInfo h = bhavJharokha.get(Integer.parseInt(houseNoarr[name]) - 1);

                String hlords = h.planetList;
                String hlordPlanetindex = h.planetIndexList;
                // Parallel lists: the i-th name goes with the i-th index.
                String[] arrplanetIndex = hlordPlanetindex.split(",");
                String[] hlrdsp = hlords.split(",");

                int lng = hlrdsp.length;
                List<Integer> intList = Arrays.asList(house_int);

                for (int i = 0; i < lng; i++) {
                    if (!hlrdsp[i].isEmpty()) {

                        for (PlanetData2 pData2 : planetDataList) {
                            // Index k normally matches planetType k + 1. Index 7 also matches type
                            // 11 and index 8 type 12; types 8 and 9 are removed in drawChartFun,
                            // so the first test cannot match those indexes.
                            if (Integer.parseInt(arrplanetIndex[i]) == pData2.planetType - 1) {

                                double planetDegree = pData2.planetAsDeg % 30;
                                int ile = Integer.parseInt(houseNoarr[name]);
                                // House angle taken from house_int by house number; for example
                                // house 4 gives 0.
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
                String rashiName = TextHelper.concat2(rashiEn, bvOwnerEn);

                if ((mPref.isEnglishVersion()) || lang.contains("en")) {
                    if (rashiName.length() > 8) {
                        if (rashiEn.length() > 5)
                            rashiEn = rashiEn.substring(0, 5);

                        if (bvOwnerEn.length() > 5)
                            bvOwnerEn = bvOwnerEn.substring(0, 5);

                    }

                }

                // Label radius: the ring width divided by 8 on screen, by 3 in PDF without inLong
                // and by 5 with it, plus the ring radius. Example: an 18-pixel ring at 210 gives
                // 212.25 on screen.
                double textRadius = outerBorderWidth / (!isPdf ? 8 : !inLong ? 3 : 5) + lineHeight;

                drawTextval(canvas, textRadius, name, h.rashi, rashiEn, bvOwnerEn, hlrd_bg);


            }

        }


        /**
         * For each house 1 to 12, builds each ring's list for that house and records house numbers
         * in the table. The ascendant marker goes in house 1 of the lagna ring and at the computed
         * houses in the moon and sun rings. Each list is sorted, then drawn: sun on the outer
         * ring, moon on the middle and lagna on the inner.
         */
        public void sudarsan_drawplanet(Canvas canvas, ArrayList<PlanetDegRashiDrawInfo> sunPlanetPosArr,
                                        ArrayList<PlanetDegRashiDrawInfo> moonPlanetPosArr,
                                        ArrayList<PlanetDegRashiDrawInfo> lagnaPlanetPosArr,
                                        PlanetDegRashiDrawInfo asc, PlanetDegRashiDrawInfo moon,
                                        PlanetDegRashiDrawInfo sun) {

            for (int hse = 1; hse < 13; hse++) {
                ArrayList<PlanetDegRashiDrawInfo> lagnaHse = new ArrayList<PlanetDegRashiDrawInfo>();
                if (hse == 1) {
                    lagnaHse.add(asc);   //1st position
                    // The lagna row's ascendant cell is always house 1; the header row gets the
                    // ascendant name.
                    sudarsanBhabaArr[1][1] = utility.getDayNo("" + hse);
                    sudarsanBhabaArr[0][1] = asc.planetName;
                }

                for (PlanetDegRashiDrawInfo planetDegRashiDrawInfo : lagnaPlanetPosArr) {
                    if (planetDegRashiDrawInfo.houseNumber == hse) {

                        // Table column is planetType + 1, with types 11 and 12 folded to 8 and 9
                        // first; for example type 11 goes to column 9.
                        int planet_int_index = planetDegRashiDrawInfo.planetType;
                        if (planet_int_index == 11) {
                            planet_int_index = 8;
                        }
                        else if (planet_int_index == 12) {
                            planet_int_index = 9;
                        }
                        planet_int_index++;

                        lagnaHse.add(planetDegRashiDrawInfo);

                        sudarsanBhabaArr[1][planet_int_index] = utility.getDayNo("" + hse);
                        // Only the lagna pass writes names into row 0.
                        sudarsanBhabaArr[0][planet_int_index] = planetDegRashiDrawInfo.planetName;
                    }

                }
                // Ordering comes from the entries' own comparison.
                Collections.sort(lagnaHse);


                ///////////////// for Moon
                ArrayList<PlanetDegRashiDrawInfo> moonHse = new ArrayList<PlanetDegRashiDrawInfo>();
                // The moon row's ascendant cell gets the house where the ascendant falls, counted
                // from the moon.
                if (hse == moon.houseNumber) {
                    moonHse.add(moon);   //1st position
                    sudarsanBhabaArr[2][1] = utility.getDayNo("" + hse);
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
                        sudarsanBhabaArr[2][planet_int_index] = utility.getDayNo("" + hse);
                    }
                }
                Collections.sort(moonHse);


                ///////////// Sun
                ArrayList<PlanetDegRashiDrawInfo> sunHse = new ArrayList<PlanetDegRashiDrawInfo>();
                if (hse == sun.houseNumber) {
                    sunHse.add(sun);   //1st position
                    sudarsanBhabaArr[3][1] = utility.getDayNo("" + hse);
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
                        sudarsanBhabaArr[3][planet_int_index] = utility.getDayNo("" + hse);
                    }
                }
                Collections.sort(sunHse);


                // Each ring's dots go on its inner radius, with pointers of 5 pixels.
                drawplanetval(sunHse, canvas, rad2, rad3);
                drawplanetval(moonHse, canvas, moonRad - (rad3 - rad2), moonRad);
                drawplanetval(lagnaHse, canvas, ascRad - (rad3 - rad2), ascRad);


            }
        }


        /**
         * Forwards all arguments to drawChartFun in the order given, without pada labels or a
         * muntha sign.
         */
        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf, int displayRashiIndicator,
                         int printType, int bgC, int textColor, int textSize, String lang, Canvas canvas,
                         int width, int height, boolean inLong, boolean isLagna, double dailyLng) {

            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf, displayRashiIndicator
                    , printType, bgC, textColor, textSize, lang, canvas, width, height, inLong, isLagna, dailyLng);
        }

        /**
         * Copies the pada map into a new ArrayMap and records the muntha sign and house before
         * drawing.
         */
        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf, int displayRashiIndicator,
                         int printType, int bgC, int textColor, int textSize, String lang, Canvas canvas,
                         int width, int height, boolean inLong, boolean isLagna, double dailyLng,
                         int munthaHouse, int sign, HashMap<String, Integer> pList) {

            padaList = new ArrayMap<>();
            padaList.putAll(pList);
            // Number of pada labels; above zero it switches the layouts to pada text.
            padaArudhaCnt = pList != null ? pList.size() : 0;

            this.munthaSign = sign;
            this.munthaHouse = munthaHouse;
            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf,
                    displayRashiIndicator, printType, bgC, textColor, textSize, lang, canvas, width, height,
                    inLong, isLagna, dailyLng);
        }

        /**
         * Like the previous constructor, but keeps the caller's pada map itself and can hide the
         * ascendant label.
         */
        public DrawChart(Context context, int mxPos, int myPos, ArrayList<PlanetData2> PLANET_DATA,
                         ArrayMap<Integer, HouseInfo> bhabJharokha, Calendar cal, boolean isPdf,
                         int displayRashiIndicator, int printType, int bgC, int textColor, int textSize,
                         String lang, Canvas canvas, int width, int height, boolean inLong, boolean isLagna,
                         double dailyLng, int munthaHouse, int sign, ArrayMap<String, Integer> pList,
                         boolean hideLagnaPlanet) {

            this.hideLagnaPlanet = hideLagnaPlanet;

            padaList = pList;
            padaArudhaCnt = pList != null ? pList.size() : 0;

            this.munthaSign = sign;
            this.munthaHouse = munthaHouse;
            drawChartFun(context, mxPos, myPos, PLANET_DATA, bhabJharokha, cal, isPdf,
                    displayRashiIndicator, printType, bgC, textColor, textSize, lang, canvas, width, height,
                    inLong, isLagna, dailyLng);
        }

    /*
     * Polar helpers for the wheel charts: the point at angle (radians) and radius r from the
     * centre (cx, cy), and the point opposite it (angle + PI), as used for the spokes and for the
     * wheels' planet dots and labels, whose house angles (90 for house 1) lie opposite their house.
     */
    public static double pointX(double angle, double r, double cx) {
        // Example: angle PI/3, r 100 and centre 0 give x 50 and y about 86.6; the opposite helpers
        // give -50 and -86.6.
        return r * Math.cos(angle) + cx;
    }

    public static double pointY(double angle, double r, double cy) {
        return r * Math.sin(angle) + cy;
    }

    public static double oppositeX(double angle, double r, double cx) {
        return r * Math.cos(angle + Math.PI) + cx;
    }

    public static double oppositeY(double angle, double r, double cy) {
        return r * Math.sin(angle + Math.PI) + cy;
    }

    /**
     * Paint with the given flags, bitmap filtering and anti-aliasing.
     */
    public static Paint newPaint(int flags, boolean filterBitmap, boolean antiAlias) {
        Paint paint = new Paint(flags);
        paint.setFilterBitmap(filterBitmap);
        paint.setAntiAlias(antiAlias);
        return paint;
    }

    /**
     * Measures text into bounds (the caller reads its height too) and returns the bounds width.
     */
    public static int textWidth(String text, Paint paint, Rect bounds) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Replaces every occurrence of old in text by item followed by sep, built in sb.
     */
    private static String replaceJoined(StringBuilder sb, String item, String sep, String text, String old) {
        // sb must be empty, since the replacement is appended to it. Example: text "A,B,C,D", item
        // "B", sep ",\n" and old "B," give "A,B,\nC,D".
        return text.replace(old, sb.append(item).append(sep).toString());
    }
}
