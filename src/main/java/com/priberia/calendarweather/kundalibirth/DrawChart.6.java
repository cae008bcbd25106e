package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.Utility;
import java.util.Locale;
import compat.ColorResources;

/**
 * Draws a chart's houses onto a Canvas using the current width, height and textSize fields. Each
 * planet method lays out at most six labels per house. Entries past index 5 are ignored by the
 * switch, and a null entry throws when it is measured.
 */
public class DrawChart {

    Context context;
    int height, width;

    int mxPos, myPos;
    Utility utility;

    private Paint borderPaint, fillPaint;

    int textColor;
    Boolean isPdf;
    int printType;

    /**
     * textSize is overwritten from textSize1 in drawRashiAndStar, so planets drawn after that call
     * use the recomputed size.
     */
    int textSize, textSize1;

    /**
     * Left-house labels share one left margin and alternate above and below myPos. With th = 10
     * the y values are myPos-5, -20, +10, +30, -40 and -55 for slots 0 to 5.
     */
    public void drawPlanetInLeftTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        // With width 400 the house edge sits 100 px left of mxPos, and text starts th/2 inside it.
        float total_width = width / 4.0f;

        // Each slot measures its own string, so the gaps between rows follow that label's height,
        // not a shared line height.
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
     * Mirror of the left house. Labels are right-aligned, so each x is pulled back by its own text
     * width.
     */
    public void drawPlanetInRightTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 4.0f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = a_2.e(planet[0], p, planet[0], 0, bounds);
                    float th = bounds.height();

                    // With width 400, th 10 and tw 40, x = mxPos + 100 - 40 - 5 = mxPos + 55, so
                    // the text ends th/2 inside the right edge.
                    float x = mxPos + total_width - tw - (th / 2f);
                    float y = myPos - (th / 2f);

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    tw = a_2.e(planet[1], p, planet[1], 0, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 2f);

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    tw = a_2.e(planet[2], p, planet[2], 0, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos + (th * 1f);

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    tw = a_2.e(planet[3], p, planet[3], 0, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos + (th * 3f);

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = a_2.e(planet[4], p, planet[4], 0, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 4f);

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = a_2.e(planet[5], p, planet[5], 0, bounds);
                    th = bounds.height();

                    x = mxPos + total_width - tw - (th / 2f);
                    y = myPos - (th * 5.5f);

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Top house in three rows. Slots 0 to 2 share a row, 3 and 4 sit 1.5 text heights lower on
     * either side of mxPos, and slot 5 is centred 3 heights below row one.
     */
    public void drawPlanetInUPTriangle(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        // total_width is half the chart, so mxPos ± total_width/2 is a quarter of the width either
        // side of centre.
        float total_width = width / 2.0f;
        float total_height = height / 4.0f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = a_2.e(planet[0], p, planet[0], 0, bounds);
                    int th = bounds.height();

                    float x = mxPos - (tw / 2f);
                    // th is an int, but th / 4f keeps the fraction. With height 400, myPos 200 and
                    // th 12, y = 200 + 3 - 100 = 103.
                    float y = (myPos + th / 4f) - total_height;

                    drawMultiLineNorth(planet[0], x, y, canvas, bounds, 1);
                    break;
                case 1:
                    p.getTextBounds(planet[1], 0, planet[1].length(), bounds);
                    tw = bounds.width();
                    th = bounds.height();

                    // Slots 1 and 2 are inset by two text heights from the house's side edges.
                    // Slot 2 also subtracts tw so its text ends at that inset.
                    x = (mxPos - (total_width / 2f)) + (th * 2f);
                    y = (myPos + th / 4f) - total_height;

                    drawMultiLineNorth(planet[1], x, y, canvas, bounds, 1);
                    break;
                case 2:
                    tw = a_2.e(planet[2], p, planet[2], 0, bounds);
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
                    // Slot 3 starts half a text height right of centre and slot 4 ends half a
                    // height left of it, so the pair never overlap at mxPos.
                    y = (myPos + (th * 1.5f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = a_2.e(planet[4], p, planet[4], 0, bounds);
                    th = bounds.height();

                    x = (mxPos - (th / 2f) - tw);
                    y = (myPos + (th * 1.5f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = a_2.e(planet[5], p, planet[5], 0, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (th * 3f) + (th / 4f)) - total_height;

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Diamond house centred a quarter of the height below myPos. Slot 4 sits two text heights
     * above that centre, slot 3 two below and slot 5 three below.
     */
    public void drawPlanetInUpDownDiamod(String[] planet, Canvas canvas, float mxPos, float myPos) {
        Rect bounds = new Rect();
        Paint p = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        int len = planet.length;

        p.setTextSize(textSize);

        float total_width = width / 2f;
        float total_height = height / 2f;

        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    int tw = a_2.e(planet[0], p, planet[0], 0, bounds);
                    int th = bounds.height();

                    float x = (mxPos - (tw / 2f));
                    // With height 400, myPos 0 and th 10, the centre row baseline is 100 - 5 = 95.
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
                    tw = a_2.e(planet[2], p, planet[2], 0, bounds);
                    th = bounds.height();

                    x = (mxPos + (total_width / 2f)) - tw - (th * 2);
                    y = (myPos + (total_height / 2f)) - (th / 2f);

                    drawMultiLineNorth(planet[2], x, y, canvas, bounds, 1);
                    break;
                case 3:
                    tw = a_2.e(planet[3], p, planet[3], 0, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (total_height / 2f) + (th * 2)) - (th / 2f);

                    drawMultiLineNorth(planet[3], x, y, canvas, bounds, 1);
                    break;
                case 4:
                    tw = a_2.e(planet[4], p, planet[4], 0, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    y = (myPos + (total_height / 2f) - (th * 2)) - (th / 2f);

                    drawMultiLineNorth(planet[4], x, y, canvas, bounds, 1);
                    break;
                case 5:
                    tw = a_2.e(planet[5], p, planet[5], 0, bounds);
                    th = bounds.height();

                    x = (mxPos - (tw / 2f));
                    // Unlike the other slots, slot 5 does not subtract th/2.
                    y = (myPos + (total_height / 2f)) + (th * 3);

                    drawMultiLineNorth(planet[5], x, y, canvas, bounds, 1);
                    break;
            }
        }
    }

    /**
     * Uses the mxPos and myPos fields, not a per-house position, so the text is centred on the
     * whole chart.
     */
    public void drawRashiAndStar(Canvas canvas, double ldeg, int grid, String rashi, String star, int fileType) {

        // For file types 2 and 4 the centre shows an image and the text arguments are not read.
        if (fileType == 2
                || fileType == 4) {
            addCenterImage(canvas);
        } else {

            // Locale.ENGLISH keeps upper-casing independent of the device locale. A Turkish
            // locale, for example, would map "i" to a dotted capital.
            star = star.toUpperCase(Locale.ENGLISH);
            rashi = rashi.toUpperCase(Locale.ENGLISH);

            // This assignment changes the textSize field for every later draw call, not just this
            // one.
            textSize = utility.dpToPx(isPdf, textSize1);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.FILL);
            p.setFilterBitmap(true);
            p.setAntiAlias(true);
            Rect bounds = new Rect();
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setTextSize(textSize);
            p.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
            p.getTextBounds(star, 0, star.length(), bounds);
            // These are half widths, so subtracting them from the centre x centres each string.
            int star_width = bounds.width() / 2;
            int star_height = bounds.height();

            Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            p2.setStyle(Paint.Style.FILL);
            p2.setFilterBitmap(true);
            p2.setAntiAlias(true);
            Rect bounds2 = new Rect();
            p2.setTypeface(Typeface.DEFAULT_BOLD);
            p2.setTextSize(textSize);
            p2.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
            p2.getTextBounds(rashi, 0, rashi.length(), bounds2);
            int rashi_width = bounds2.width() / 2;
            int rashi_height = bounds2.height();
            // printType 0 overrides the red set above with black for both lines.
            if (printType == 0) {
                p.setColor(Color.BLACK);
                p2.setColor(Color.BLACK);
            }
            // star_height / 4 is integer division: a height of 17 gives 4. The star sits just
            // above the centre line and the rashi 1.25 heights below it.
            canvas.drawText(star,(mxPos + width / 2f) - star_width, (myPos + (height / 2f)) - (star_height / 4), p);
            canvas.drawText(rashi,(mxPos + width / 2f) - rashi_width, (myPos + (height / 2f)) + (rashi_height + (rashi_height / 4)), p2);

        }

    }


    /**
     * Draws a filled, outlined circle of radius 18 dp with rista on its centre baseline and rashi
     * one rista-height lower. fillPaint and borderPaint must already be set.
     */
    public void drawRistaRashiCircle(Canvas canvas, float xPos, float yPos, String rista, String rashi) {
        Rect bounds = new Rect();
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setTextSize(textSize);
        tp.setColor(textColor);

        // The colour is set on the shared fillPaint field, so it remains on that paint after this
        // call.
        if (printType == 1) {
            fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
        } else {
            fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.grey_day));
        }

        tp.setTypeface(Typeface.DEFAULT_BOLD);

        // First get the width of rista text to
        // calculate starting pos of the rista text
        tp.getTextBounds(rista, 0, rista.length(), bounds);
        float radius = utility.dpToPx(isPdf, 18f);
        // The fill is drawn before the border so the outline stays visible on top.
        canvas.drawCircle(xPos, yPos, radius, fillPaint);
        canvas.drawCircle(xPos, yPos, radius, borderPaint);
        float startPosX = (xPos - (bounds.width() / 2f));
        canvas.drawText(rista, startPosX, yPos, tp);

        // Now rashi number

        tp.setTypeface(Typeface.DEFAULT_BOLD);

        Rect bounds2 = new Rect();
        tp.setColor(Color.BLACK);
        tp.getTextBounds(rashi, 0, rashi.length(), bounds2);
        startPosX = (xPos - (bounds2.width() / 2f));
        // The offset uses the rista bounds, not bounds2, so the rashi line spacing follows the
        // rista text height.
        canvas.drawText(rashi, startPosX, yPos + (bounds.height()), tp);
    }

}
