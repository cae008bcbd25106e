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

import geometry.HtmlText;
import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import compat.ColorResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DrawChart {

    private final float borderWidth = 10;
    String[] le_arr_planet, houseOwner;
    String[] le_star, le_rashi, le_rashi_sym;
    String nakshetraTithi, le_asc, le_lagna, lang;
    String le_planet_surya, le_planet_chandra, le_planet_mangal, le_planet_budha, le_planet_gura, le_planet_shukra, le_planet_sani;
    String[] le_arr_planet_sym;
    boolean isMinorChecked;
    Canvas mCanvas;
    Context context;
    int height, width;
    int myPos, mxPos;
    Resources res;
    Utility utility;
    int mType;
    int mChartType;
    ArrayList<PlanetData2> planetDataList;
    Calendar selCal;
    int printType;
    PrefManager mPref;
    Integer[] planetColorArr;
    List<Integer> planetColorList;
    String[] astakVargaSum;
    String[] zodiac;
    float moonRad, ascRad;
    int centerType;
    int munthaHouse = -1;
    int munthaSign = -1;
    double lagnaDegVal;
    float rad3, rad2, rad1, rad11;
    Boolean mIsLagna = false;
    String[][] sudarsanBhabaArr;
    int bgColor;


    /**
     * Both fields are assigned before drawChartFun is called, so they already hold these values
     * during that call.
     */
    public DrawChart(Context context2, int chartType, int type, ArrayList<PlanetData2> planetDataList2, ArrayMap<Integer, HouseInfo> houseinfo2
            , Calendar selCal2, boolean isMinorChecked2, int mxOffset, int myOffset, int dasaLagnaHouse, int dasaMoonHouse
            , int printType2, String lang2, Canvas canvas, int width2, int height2, boolean lagnaWheelChart, boolean isPdf, double lagnaDegVal2, String[] astakVargaSum) {
        this.astakVargaSum = astakVargaSum;
        isAstakVarga = true;
        drawChartFun(context2, chartType, type, planetDataList2, houseinfo2, selCal2, isMinorChecked2, mxOffset, myOffset, dasaLagnaHouse,
                dasaMoonHouse, printType2, lang2, canvas, width2, height2, lagnaWheelChart, isPdf, lagnaDegVal2);
    }

    /**
     * Draws the wheel on a square of side width at (mxPos, myPos). One corner image, a quarter of
     * width in size, sits at each corner, rotated 0, 90, 180 and 270 degrees about that corner.
     */
    public void dWheelChart(Canvas canvas) {
        addCornerImage(canvas, mxPos, myPos, width / 4, 0);
        addCornerImage(canvas, mxPos + width, myPos, width / 4, 90);
        addCornerImage(canvas, mxPos + width, myPos + width, width / 4, 180);
        addCornerImage(canvas, mxPos, myPos + width, width / 4, 270);
        // The colours set next override what init() chose; the printType 0 check keeps print
        // output white-filled with black borders.
        init();
        fillPaint.setColor(ColorResources.getColor(context, R.color.pdRed));
        borderPaint.setColor(ColorResources.getColor(context, R.color.pdRed));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, width / 2.0f, borderPaint);
        // From here on, borders are black whatever printType is.
        borderPaint.setColor(Color.BLACK);
        // For width 600 the radii are rad3 ≈ 295.6 and rad2 ≈ 258.6, inside the outer circle of
        // radius 300.
        rad3 = width / 2.03f;
        rad2 = width / 2.32f;
        rad1 = width / 2.62f;
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3, borderPaint);
        fillPaint.setColor(ColorResources.getColor(context, R.color.pdYellow1));
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
        }
        // rad1 takes rad2's value, so the inner fill and its black border share one radius.
        rad1 = rad2;
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad1, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad2, borderPaint);
        Paint mDivPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDivPaint.setFilterBitmap(true);
        mDivPaint.setAntiAlias(true);
        mDivPaint.setColor(0xff444444);
        LocalizedTextFormatter.setStrokeDp(isPdf, utility, 1.0f, mDivPaint);
        // divider lines across the outer circle, one per angle
        canvas.drawLine((float) a_2.A(Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(Math.PI / 2.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(Math.PI / 2.0, rad3, myPos + height / 2.0f), mDivPaint);
        canvas.drawLine((float) a_2.A(-Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(-Math.PI / 2.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(-Math.PI / 2.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(-Math.PI / 2.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(Math.PI / 3.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(Math.PI / 3.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(-Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(-Math.PI / 3.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(-Math.PI / 3.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(-Math.PI / 3.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(Math.PI / 6.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(Math.PI / 6.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(-Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(-Math.PI / 6.0, rad3, myPos + height / 2.0f),
                (float) a_2.a(-Math.PI / 6.0, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(-Math.PI / 6.0, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(Math.PI, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(Math.PI, rad3, myPos + height / 2.0f),
                (float) a_2.a(Math.PI, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(Math.PI, rad3, myPos + height / 2.0f),
                mDivPaint);
        canvas.drawLine((float) a_2.A(-Math.PI, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineStartY(-Math.PI, rad3, myPos + height / 2.0f),
                (float) a_2.a(-Math.PI, rad3, mxPos + width / 2.0f),
                (float) HtmlText.lineEndY(-Math.PI, rad3, myPos + height / 2.0f),
                mDivPaint);
        // Fresh paints replace the yellow fill and black border set above, so the centre circle
        // starts from the default colours.
        init();
        fillPaint.setColor(Color.WHITE);
        // The centre circle has a quarter of rad3 as its radius, about 73.9 for width 600.
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3 / 4, fillPaint);
        canvas.drawCircle(mxPos + width / 2.0f, myPos + height / 2.0f, rad3 / 4, borderPaint);
        // && binds tighter than ||, so this reads (!mIsLagna && isPdf) || (isPdf && centerType ==
        // 4). isPdf and mIsLagna are Boolean and are unboxed here, so they must be non-null. The
        // PDF image is a fixed 30x30 bitmap, centred by shifting it 15 on each axis.
        if (!mIsLagna && isPdf || (isPdf && centerType == 4)) {
            Paint mFooter1;
            mFooter1 = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
            img = Bitmap.createScaledBitmap(img, 30, 30, false);
            canvas.drawBitmap(img, mxPos + width / 2.0f - 15.0f, myPos + height / 2.0f - 15.0f, mFooter1);
        } else if ((centerType == 2 && !mIsLagna && !isPdf) || centerType == 4) {
            Paint mFooter1;
            mFooter1 = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
            Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
            img = Bitmap.createScaledBitmap(img, (int) rad3 / 3, (int) rad3 / 3, false);
            canvas.drawBitmap(img, mxPos + width / 2.0f - (int) rad3 / 6, myPos + height / 2.0f - (int) rad3 / 6, mFooter1);
        }
        // The labels go out at half of rad3, between the centre circle and the divider ring.
        this.houseNumberText(canvas, rad3 / 2, house);
    }

    /**
     * Passed unchanged to houseNumberText. The order runs 10 down to 1, then 12 and 11.
     */
    String[] house = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "12", "11"};
    ArrayMap<String,Integer> padaList;

    Boolean isAstakVarga;
    int padaArudhaCnt = 0;

    double lagnaDegVal2Unused;
    Boolean lagnaWheelChart, isPdf;
    private Paint fillPaint;
    private int fillColor = Color.RED;
    private int borderColor = Color.RED;
    private Paint borderPaint;
    ArrayMap<Integer, HouseInfo> houseInfoLagnaWheel;
    private boolean hideLagnaPlanet = false;
    int starIndex, moonSignIndex;
    int orgSunHse, orgMoonHse, offset, offset1, textSize, textSize1, textSizelagna, textSizelagna1;
    int textColor;
    ArrayMap<Integer, HouseInfo> houseinfo;
    public ArrayMap<Integer, String> planetXYmap;
    String[] le_planet_sym;

    /**
     * Orders strings by ascending length. Equal lengths compare as 0, and a null string throws
     * NullPointerException.
     */
    private static int _lambda$drawEastIndiaChart$0(String s1, String s2) {
        return ((Integer) s1.length()).compareTo(s2.length());
    }

    private static int _lambda$drawNorthIndiaChart$1(String s1, String s2) {
        return ((Integer) s1.length()).compareTo(s2.length());
    }

    /**
     * rad3 must already be set by dWheelChart. At 0 the scaled size is 0 and createScaledBitmap
     * throws IllegalArgumentException. The size is truncated to int but the offset is not, so rad3
     * = 295.57 gives a 73px image offset by 36.9.
     */
    public void addCenterImage(Canvas cas) {
        Paint mFooter;
        mFooter = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_premium);
        img = Bitmap.createScaledBitmap(img, (int) rad3 / 4, (int) rad3 / 4, false);
        cas.drawBitmap(img, mxPos + width / 2.0f - rad3 / 8.0f, myPos + height / 2.0f - rad3 / 8.0f, mFooter);
    }

    /**
     * The height parameter hides the field of the same name. The rotation is undone by rotating
     * back about the same point, so later drawing on cas is not turned. Alpha 128 draws the corner
     * at about half opacity.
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
     * num 2 selects bold, and any other value keeps the default face. Lines wrap at the full chart
     * width. bounds is overwritten with the text's bounds for the caller. The translate is undone
     * by restore().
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
        canvas.save();
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.translate(mxPos + x, myPos + y);
        mTextLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Public entry to the length comparator, usable as a Comparator<String> method reference.
     */
    public static int compareEastByLength(String t, String o) {
        return _lambda$drawEastIndiaChart$0(t, o);
    }

    public static int compareNorthByLength(String t, String o) {
        return _lambda$drawNorthIndiaChart$1(t, o);
    }

    /**
     * New Paint objects are created on each call, so colour changes made after an earlier call are
     * dropped.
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
        LocalizedTextFormatter.setStrokeDp(isPdf, utility, 1.0f, borderPaint);
        if (printType == 0) {
            fillPaint.setColor(Color.WHITE);
            borderPaint.setColor(Color.BLACK);
        }

    }

    /**
     * i is a rotation in degrees about the text's left baseline point, and num is the text colour.
     * The canvas is rotated back afterwards, so later drawing is unaffected.
     */
    public void drawAndRotateText(Canvas canvas, int i, String text, float xPos, float yPos, int num, Typeface typeface, int size) {
        Paint mNFooterBmap;
        mNFooterBmap = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        mNFooterBmap.setStyle(Paint.Style.FILL);
        mNFooterBmap.setTypeface(typeface);
        mNFooterBmap.setColor(num);
        mNFooterBmap.setTextSize(size);
        mNFooterBmap.setTextAlign(Paint.Align.LEFT);
        canvas.rotate(i, xPos, yPos);
        canvas.drawText(text, xPos, yPos, mNFooterBmap);
        canvas.rotate(-i, xPos, yPos);
    }

}
