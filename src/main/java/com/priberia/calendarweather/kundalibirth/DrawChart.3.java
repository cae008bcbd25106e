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
import android.text.TextPaint;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.Utility;
import java.util.Arrays;
import java.util.Locale;
import comparators.ModeComparator;
import compat.ColorResources;

/**
 * Draws the East India style chart. A square is split into a 3x3 grid whose four corner cells are
 * cut by diagonals, giving twelve house cells around a center cell.
 */
public class DrawChart {
    int bgColor;
    private Paint borderPaint;
    int centerType;
    Context context;
    private Paint fillPaint;
    int height;
    String[] houseOwner;
    Boolean isPdf;
    String[] le_rashi;
    String[] le_star;
    int moonSignIndex;
    int mxPos;
    int myPos;
    int printType;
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
     * Houses run counterclockwise from the top middle: j = 0 is the top middle, 1 and 2 are the
     * two triangles of the top-left corner, 3 is middle left, 4 and 5 are bottom-left, 6 is bottom
     * middle, 7 and 8 are bottom-right, 9 is middle right, and 10 and 11 are top-right. le_rashi
     * and houseOwner must cover these indices, and so must astakVargaSum indices 1 to 12 in
     * astakvarga mode. isPdf, mIsLagna and isAstakVarga are unboxed, so none of them may be null.
     */
    public void drawEastIndiaChart(Canvas canvas) {
        // Runs before fillPaint and borderPaint are first used below.
        init();
        int iconOffset = 15;
        Bitmap bm = null;
        // Outer rectangle box
        Paint outRectPaint = a_2.h(1, true, true);
        ChartPaints.stroke_dp(isPdf, utility, 1.0F, outRectPaint);
        outRectPaint.setStyle(Paint.Style.STROKE);
        outRectPaint.setColor(textColor);
        // Width of the margin band between the outer and inner rectangles. The rashi/owner labels
        // are drawn inside this band.
        int space = utility.dpToPx(isPdf, 20);
        // printType 0 replaces colored fills with white and colored label text with black
        // throughout this method.
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
        if (printType == 0)
        {
            fillPaint.setColor(Color.WHITE);
        }
        // Fill first, then border, so the border stays visible over the fill.
        canvas.drawRect(mxPos, myPos, mxPos + width, myPos + height, fillPaint);
        canvas.drawRect(mxPos, myPos, mxPos + width, myPos + height, borderPaint);

        // Inner box: yellow part
        Paint rectPaint = a_2.h(1, true, true);
        rectPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
        rectPaint.setStyle(Paint.Style.STROKE);
        if (printType != 0)
        {
            rectPaint.setStyle(Paint.Style.FILL);
        }
        rectPaint.setColor(bgColor);
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0)
        {
            fillPaint.setColor(Color.WHITE);
        }

        // Inner rectangle, inset by space on every side. Its edges are the lines the label strips
        // and cell text are measured from.
        canvas.drawRect(mxPos + space, myPos + space, mxPos + width - space, myPos + height - space, fillPaint);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(textColor);
        canvas.drawRect(mxPos + space, myPos + space, mxPos + width - space, myPos + height - space, borderPaint);

        // Each group of four floats is one segment (x0, y0, x1, y1). The first four are the
        // horizontal and vertical lines at the thirds; the last four are diagonals from each outer
        // corner to the nearest inner grid corner. For a 300 x 300 chart at the origin, the lines
        // sit at 100 and 200 and the top-left diagonal runs from (0,0) to (100,100).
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
        Paint gridPaint = a_2.h(1, true, true);
        gridPaint.setStrokeWidth(utility.dpToPx(isPdf, 1.0F));
        gridPaint.setColor(Color.DKGRAY);
        gridPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLines(h_lines, gridPaint);

        if (mIsLagna == true) {
            String[] rasiNames = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
            // le_star is reloaded here from resources, so starIndex must be a valid index into it.
            // moonSignIndex must likewise be valid for rasiNames.
            le_star = res.getStringArray(ResourceIds.array.l_arr_nakshatra);
            String luKLangShort = a_2.k(moonSignIndex, 1, new StringBuilder(""), utility);
            String starNo = a_2.k(starIndex, 1, new StringBuilder(""), utility);
            String moonStar = le_star[starIndex];
            drawNakshetraRashi(canvas, moonStar.toUpperCase(Locale.ENGLISH) + "-" + starNo, 1, 1);

            // Short divider, 30 dp to either side of the chart center, separating the two center
            // texts.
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
                Paint premiumImgPaint = a_2.h(1, true, true);
                bm = BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.ic_premium);
                // Fixed 30 px icon that is not dp-scaled. iconOffset 15 is half of it, which
                // centers the icon on the chart.
                int targetWidth = 30; int targetHeight = 30;
                bm = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, false);
                canvas.drawBitmap(bm, mxPos + width / 2f - iconOffset, myPos + height / 2f - iconOffset, premiumImgPaint);
            }
            else if (centerType == 2 && mIsLagna == false && !isPdf || centerType == 4) {
                Paint premiumImgPaint = a_2.h(1, true, true);
                bm = BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.ic_premium);
                // The icon is one sixth of the width and is shifted back by half that, which
                // centers it. A width of 600 gives a 100 px icon shifted by 50 px. A width below 6
                // gives size 0, which createScaledBitmap rejects.
                int targetWidth = width / 6; int targetHeight = width / 6;
                bm = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, false);
                canvas.drawBitmap(bm, mxPos + width / 2f - width / 12, myPos + height / 2f - width / 12, premiumImgPaint);
            }
        }

        // j is the position in le_rashi and picks the cell. Positions past 11 match no case,
        // leaving rightPadding and houseNoY at 0.
        int j = 0;
        for (String rName : le_rashi) {
            Paint SmallTextPaint = a_2.h(1, true, true);
            SmallTextPaint.setStyle(Paint.Style.STROKE);
            if (printType != 0) SmallTextPaint.setStyle(Paint.Style.FILL);
            SmallTextPaint.setTypeface(Typeface.DEFAULT);
            SmallTextPaint.setColor(textColor);
            SmallTextPaint.setTextSize(textSize);

            String rNo = a_2.n("", getHouseNo(j), utility);

            String zStr = "";
            // With padaArudhaCnt at 0 the cell lists planets; any other value lists padas instead.
            if (padaArudhaCnt == 0) {
                zStr = getPlanetStr(j).trim();
            }
            else {
                zStr = getPadaStr(j).trim();
            }
            if (j == munthaSign) {
                StringBuilder sb = new StringBuilder(zStr);
                sb.append(",");
                zStr = a_2.l(res, ResourceIds.string.muntha, sb);
            }

            // Label text is le_rashi[j] and houseOwner[j] joined by " / ".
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
            // Half the house-number height, reused as the gap between text and the cell's grid
            // lines.
            int headerHeight = (textBound_test.height() / 2);

            // sign / house owner label
            Paint subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Rect textBound_sub = new Rect();
            subTextPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
            if (printType == 0) subTextPaint.setColor(Color.BLACK);
            subTextPaint.setFilterBitmap(true); subTextPaint.setAntiAlias(true); subTextPaint.setTextSize(textSize); subTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
            subTextPaint.getTextBounds(subName, 0, subName.length(), textBound_sub);

            //planet value
            Arrays.sort(zStr.split(","), new ModeComparator(4));
            // Each newline-separated part is drawn as its own line. Leading and trailing commas
            // are stripped from each part just before it is drawn.
            String[] lines_new = zStr.split("\n");
            TextPaint textpaint = new TextPaint();
            textpaint.setAntiAlias(true);
            textpaint.setTextSize(textSize);
            textpaint.setColor(textColor);
            textpaint.setTypeface(Typeface.DEFAULT);
            // moveToEnd/yr place the astakvarga count, rightPadding/houseNoY the house number
            float moveToEnd = 0f; float rightPadding = 0f; float yr = 0f; float houseNoY = 0f;
            int padding = utility.dpToPx(isPdf, 10);
            String strDegdegree = "0";

            switch (j) {
                case 0:
                    // In astakvarga mode the cell shows only a count, centered at (moveToEnd, yr)
                    // and read from astakVargaSum[j + 1]. Index 0 is never read here.
                    if (this.isAstakVarga) {
                        moveToEnd = mxPos + width / 2f;
                        yr = myPos + space + (height / 3f - space) / 2f;
                        strDegdegree = astakVargaSum[1];
                    }
                    else {
                        float textYInit = 0f;
                        for (final String subin : lines_new) {
                            Rect lineBound = new Rect();
                            textpaint.getTextBounds(subin, 0, subin.length(), lineBound);
                            String s = subin.trim();
                            s = s.replaceAll("^,|,$", "");
                            float moveTo = (mxPos + width / 2f) - (lineBound.width() / 2f);
                            // The first line advances by 1.25 times its own height and each later
                            // line by 1.30, measured per line. With 20 px lines the baselines fall
                            // 25, then 51 px past the inner edge.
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
                    // Top-row labels sit in the top margin band, with the baseline half a text
                    // height above the inner top edge.
                    canvas.drawText(subName, (mxPos + width / 2f) - (textBound_sub.width() / 2f), myPos + space - (textBound_sub.height() / 2f), subTextPaint);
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

                    canvas.drawText(subName, (mxPos + width / 3f) - (textBound_sub.width()) - (headerHeight), myPos + space - (textBound_sub.height() / 2f), subTextPaint);
                    rightPadding = mxPos + width / 3f - (textBound_test.width()) - (textBound_test.height());
                    houseNoY = myPos + height / 3f - textBound_test.height() - padding;
                    break;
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
                                // In cells 2 to 7 the first step is halved to 0.625 of the line
                                // height, so the first line sits closer to the inner edge than in
                                // the other cells.
                                textYInit = textYInit + (lineBound.height() * 1.25f / 2f);
                            }
                            float tx = mxPos + space + textYInit;
                            float ty = myPos + height / 3f - lineBound.width() - (headerHeight);
                            // Rotating 90 degrees about the anchor makes the line run downward
                            // along the side cell. The matching -90 rotation must follow every
                            // draw, or each later draw on this canvas inherits the turn. In the
                            // rotated frame, tx steps inward from the left edge with each new
                            // line.
                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);
                        }
                    }
                    rightPadding = mxPos + width / 3f - (textBound_test.width() * 2) - (padding);
                    houseNoY = myPos + height / 3f - (textBound_test.height() / 2f);
                    // The left-column label is rotated into the left margin band, half a text
                    // height in from the outer edge.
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
                            float h3Space = myPos + height - space - textYInit;
                            canvas.drawText(s, moveTo, h3Space, textpaint);
                        }
                    }
                    // Bottom-row labels sit in the bottom margin band, half a text height above
                    // the outer bottom edge.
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
                            // On the right side, tx steps leftward from the inner right edge, so
                            // each later line moves toward the chart center.
                            float tx = mxPos + width - space - textYInit;
                            float ty = myPos + ((height / 3f) * 2f) + headerHeight;

                            canvas.rotate(90, tx, ty);
                            canvas.drawText(s, tx, ty, textpaint);
                            canvas.rotate(-90, tx, ty);

                        }
                    }
                    rightPadding = padding + (mxPos + (width / 3f) * 2f + textBound_test.width());
                    houseNoY = (myPos + ((height / 3f) * 2f) + textBound_test.height() + headerHeight);
                    // Right-column labels are rotated into the right margin band, just past the
                    // inner right edge.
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
            // A cell gets either its house number or its astakvarga count, never both.
            if (this.isAstakVarga == false) {
                canvas.drawText(rNo, rightPadding, houseNoY, testTextPaint);
            }
            else {
                String degRashiNo4 = utility.getDayNo(strDegdegree);
                Rect textBound_rCnt = new Rect();
                Paint rCntPaint = a_2.h(1, true, true);
                rCntPaint.setTypeface(Typeface.DEFAULT_BOLD);
                rCntPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdRed));
                if (printType == 0) rCntPaint.setColor(Color.BLACK);
                // 15 is a raw pixel size, not dp-scaled like padding and space, so the count's
                // on-screen size varies with density.
                float rCntPaintTxtSize = 15f;
                rCntPaint.setTextSize(rCntPaintTxtSize);
                rCntPaint.getTextBounds(degRashiNo4, 0, degRashiNo4.length(), textBound_rCnt);
                // The count is centered horizontally on moveToEnd by subtracting half its measured
                // width.
                canvas.drawText(utility.getDayNo(strDegdegree), moveToEnd - (textBound_rCnt.width() / 2f), yr, rCntPaint);
            }
            j++;

        }
    }

}
