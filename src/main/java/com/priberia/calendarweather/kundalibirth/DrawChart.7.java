package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.Utility;
import java.util.Locale;

import util.StringBuilderFactory;

/**
 * Draws a South Indian style chart: a fixed 4x4 grid whose twelve outer cells each hold one sign,
 * with the middle 2x2 block left for centre text. All fields must be set before drawing.
 */
public class DrawChart {
    Context context;
    int height;
    Boolean isPdf;
    String[] le_rashi;
    String[] le_star;
    int moonSignIndex;
    int mxPos;
    int myPos;
    Resources res;
    int starIndex;
    int textColor;
    int textSize;
    Utility utility;
    int width;
    int munthaSign;
    Boolean mIsLagna;
    int padaArudhaCnt;
    Boolean isAstakVarga;
    String[] astakVargaSum;

    /**
     * Each entry of le_rashi goes to a fixed cell, so le_rashi must list signs in the order the
     * switch below expects. This call moves and shrinks mxPos, myPos, width and height for good,
     * so a second call on the same object draws a smaller chart further inside.
     */
    public void drawSouthIndiaChart(Canvas canvas) {
        Paint framePaint = a_2.h(1, true, true);
        int outerMargin = (int) this.utility.dpToPx(this.isPdf.booleanValue(), 5.0f);
        // Stroke widths go through dp so screen and PDF output keep the same proportions: 1dp
        // outer frame, 5dp chart border, 2.5dp grid lines.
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
        // Each side loses one outer and one inner margin. For example, with both margins at 10px,
        // a width of 400 becomes 400 - 20 - 20 = 360. Every later coordinate uses these reduced
        // values.
        this.width = this.width - outerMargin * 2 - innerMargin * 2;
        this.height = this.height - outerMargin * 2 - innerMargin * 2;
        TextHelper.setStrokeDp(this.isPdf, this.utility, 5.0f, framePaint);
        canvas.drawRect(this.mxPos, this.myPos, this.mxPos + this.width, this.myPos + this.height, framePaint);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 2.5f, framePaint);
        // The middle square runs from 1/4 to 3/4 on both axes, covering the central 2x2 cells that
        // hold no sign.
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
        Paint linePaint = a_2.h(1, true, true);
        linePaint.setColor(this.textColor);
        linePaint.setStyle(style);
        TextHelper.setStrokeDp(this.isPdf, this.utility, 2.5f, linePaint);
        // drawLines reads four floats per segment, so the 48 values above make 12 segments.
        canvas.drawLines(houseLines, linePaint);
        int signIndex = 0;
        for (String rashiName : this.le_rashi) {
            Paint rashiPaint = a_2.h(1, true, true);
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
            int houseNo = getHouseNo(signIndex);
            String houseText;
            // A positive padaArudhaCnt shows pada text in the boxes in place of the planet list.
            if (this.padaArudhaCnt > 0) {
                houseText = getPadaStr(signIndex).trim();
            } else {
                houseText = getPlanetStr(signIndex).trim();
            }
            // Only the muntha sign's box text is rebuilt through the R.string.muntha resource.
            if (signIndex == this.munthaSign) {
                StringBuilder builder = StringBuilderFactory.createWithSeparator(houseText, ",");
                houseText = a_2.l(this.res, R.string.muntha, builder);
            }
            Paint houseTextPaint = a_2.h(1, true, true);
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
            // Cell offsets, relative to the chart origin, for a cell of w/4 by h/4. Cases 0-2 run
            // left to right along the top row from the second column, 3-5 run down the right
            // column, 6-8 run right to left along the bottom, 9-10 run up the left column, and 11
            // is the top-left corner. Any index past 11 lands at the origin. numberX/numberY is
            // the cell centre; for w = 400, case 0 spans x 100..200 and numberX = 50 + 100 = 150.
            // The lagna line runs from the cell's left edge at mid height to its top edge at mid
            // width. rashiY is the cell's bottom edge and planetY its top.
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
            String houseNumberText = a_2.n("", houseNo, this.utility);
            Paint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(this.textSize);
            textPaint.setColor(this.textColor);
            textPaint.setTypeface(typeface);
            Rect numberBounds = new Rect();
            textPaint.getTextBounds(houseNumberText, 0, houseNumberText.length(), numberBounds);
            Paint.Align align = Paint.Align.CENTER;
            textPaint.setTextAlign(align);
            // In astakavarga mode the cell shows a sum in place of the house number. The array is
            // read at signIndex + 1, so astakVargaSum needs at least 13 entries.
            if (this.isAstakVarga.booleanValue()) {
                String astakVargaValue = this.astakVargaSum[signIndex + 1];
                canvas.drawText(this.utility.getDayNo(astakVargaValue), this.mxPos + numberX, this.myPos + numberY, textPaint);
            } else {
                // The baseline is pushed down by the text height, so the number hangs just below
                // the cell's midpoint.
                canvas.drawText(houseNumberText, this.mxPos + numberX, this.myPos + numberY + numberBounds.height(), textPaint);
            }
            // Only the cell whose house number is 1 gets the diagonal lagna marker.
            if (houseNo == 1) {
                Paint lagnaPaint = a_2.h(1, true, true);
                lagnaPaint.setStyle(Paint.Style.STROKE);
                TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, lagnaPaint);
                lagnaPaint.setColor(this.textColor);
                int lineLeft = this.mxPos;
                int lineTop = this.myPos;
                canvas.drawLine(lineLeft + lineStartX, lineTop + lineStartY, lineLeft + lineEndX, lineTop + lineEndY, lagnaPaint);
            }
            rashiPaint.setTextAlign(align);
            float rashiLeft = this.mxPos + rashiX;
            // Adding width/8 reaches the cell's horizontal centre, where the CENTER alignment
            // applies. The baseline is lifted 1.2 times half the text height above the cell's
            // bottom edge.
            canvas.drawText(rashiName, this.width / 8.0f + rashiLeft, this.myPos + rashiY - halfRashiHeight * 1.2f, rashiPaint);
            if (!this.isAstakVarga.booleanValue()) {
                // The box text is drawn one line per newline-separated part. Each baseline moves
                // down by 1.3 times that line's height, so the first line already sits below the
                // cell top.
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
                    lineOffset += lineBounds.height() * 1.3f;
                    // Leading and trailing commas are dropped so that a line split out of a comma
                    // list doesn't begin or end with a separator.
                    String cleanLine = line.trim().replaceAll("^,|,$", "");
                    float planetLeft = this.mxPos + planetX;
                    // planetPaint keeps the default left alignment, so half the measured width is
                    // subtracted to centre the line in the cell.
                    canvas.drawText(cleanLine, this.width / 8.0f + planetLeft - lineBounds.width() / 2.0f, this.myPos + planetY + lineOffset, planetPaint);
                }
            }
            signIndex++;
        }
        // The centre shows the star and moon sign, separated by a 60dp horizontal rule (30dp on
        // each side of centre). le_star is reloaded from resources here, replacing whatever it
        // held. starIndex must be a valid index into the nakshatra array, and moonSignIndex into
        // the rasi array.
        if (this.mIsLagna.booleanValue()) {
            Paint centerPaint = a_2.h(1, true, true);
            TextHelper.setStrokeDp(this.isPdf, this.utility, 1.0f, centerPaint);
            centerPaint.setColor(this.textColor);
            centerPaint.setStyle(Paint.Style.STROKE);
            String[] rashiNames = this.res.getStringArray(R.array.l_arr_rasi_kundali);
            this.le_star = this.res.getStringArray(R.array.l_arr_nakshatra);
            String moonSignText = a_2.k(this.moonSignIndex, 1, new StringBuilder(""), this.utility);
            String starText = a_2.k(this.starIndex, 1, new StringBuilder(""), this.utility);
            String starName = this.le_star[this.starIndex];
            // A fixed English locale keeps upper-casing independent of the device language, which
            // avoids locale-specific rules such as the Turkish dotted i.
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
        // The premium icon is drawn only in PDF output of a non-lagna chart.
        if (!this.mIsLagna.booleanValue() && this.isPdf.booleanValue()) {
            Paint bitmapPaint = a_2.h(1, true, true);
            // The icon is scaled to 30x30 pixels, not dp. The 15 subtracted from each coordinate
            // below is half that size, which centres the icon in the chart.
            Bitmap premiumIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(),
                    R.drawable.ic_premium), 30, 30, false);
            float iconLeft = this.mxPos;
            float iconX = this.width / 2.0f + iconLeft - 15.0f;
            float iconTop = this.myPos;
            canvas.drawBitmap(premiumIcon, iconX, this.height / 2.0f + iconTop - 15.0f, bitmapPaint);
        }
    }
}
