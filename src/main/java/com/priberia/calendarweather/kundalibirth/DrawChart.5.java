package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.Utility;
import text.HtmlText;
import compat.ColorResources;

import java.util.ArrayList;
import java.util.List;

public class DrawChart {
    private Paint borderPaint;
    Context context;
    private Paint fillPaint;
    int height;
    Boolean isPdf;
    String[] le_rashi;
    int mxPos;
    int myPos;
    List<Integer> planetColorList;
    int printType;
    float rad2;
    float rad3;
    int textColor;
    int textSize;
    int textSize1;
    Utility utility;
    int width;

    public void drawPatakiChart(Canvas canvas) {
        init();
        // This is a 1.5 dp stroke, converted for PDF or screen. Half of it also insets the red
        // markers so they start below the border line.
        float dpToPx = this.utility.dpToPx(this.isPdf.booleanValue(), 1.5f);
        this.borderPaint.setStrokeWidth(dpToPx);
        this.borderPaint.setColor(this.textColor);
        // One grid unit is an eighth of the width, and every row is pushed down by half a unit.
        // With width 800, f is 100, so the horizontal lines fall at y 250, 450 and 650.
        float f = this.width / 8.0f;
        float f2 = f / 2.0f;
        canvas.drawLine(this.mxPos + (f * 2.0f), this.myPos, this.mxPos + (2.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        canvas.drawLine(this.mxPos + (f * 4.0f), this.myPos, this.mxPos + (4.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        canvas.drawLine(this.mxPos + (f * 6.0f), this.myPos, this.mxPos + (6.0f * f), (this.myPos + this.height) - f + f2, this.borderPaint);
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 2.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 2.0f)) + f2) - 0.0f, this.borderPaint);
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f, this.borderPaint);
        canvas.drawLine(this.mxPos + f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f, (this.mxPos + this.width) - f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f, this.borderPaint);
        Path path = new Path();
        path.reset();
        path.moveTo(this.mxPos + f, ((this.myPos + (2.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (2.0f * f), (this.myPos + f + f2) - 0.0f);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (6.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 6.0f), ((this.myPos + this.width) - f) + f2);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        path.reset();
        path.moveTo(this.mxPos + f, ((this.myPos + (f * 6.0f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 2.0f), ((this.myPos + this.height) - f) + f2);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (2.0f * f)) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 6.0f), this.myPos + f + f2);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        path.reset();
        path.moveTo(this.mxPos + (f * 4.0f), ((this.myPos + f) + f2) - 0.0f);
        path.lineTo(this.mxPos + f, (this.myPos + (f * 4.0f) + f2) - 0.0f);
        path.lineTo(this.mxPos + (f * 4.0f), ((this.myPos + this.height) - f) + f2);
        path.lineTo((this.mxPos + this.width) - f, ((this.myPos + (f * 4.0f)) + f2) - 0.0f);
        path.close();
        canvas.drawPath(path, this.borderPaint);
        this.fillPaint.setColor(ColorResources.getColor(this.context, ResourceIds.color.pdRed));
        path.reset();
        // Each marker is a small triangle hanging from the top of a vertical line: a quarter unit
        // down at its tip and half a unit along the line.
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
        // Print type 1 fills the centre yellow; every other type fills it grey.
        if (this.printType == 1) {
            this.fillPaint.setColor(ColorResources.getColor(this.context, ResourceIds.color.pdYellow1));
        } else {
            this.fillPaint.setColor(ColorResources.getColor(this.context, ResourceIds.color.grey_day));
        }
        path.reset();
        // The vertical centre is taken from width, not height, so the centre diamond sits in the
        // grid only when the chart is square.
        path.moveTo((this.mxPos + (this.width / 2.0f)) - f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) - f) + f2);
        path.lineTo((this.mxPos + (this.width / 2.0f)) + f, (this.myPos + (this.width / 2.0f)) + f2);
        path.lineTo(this.mxPos + (this.width / 2.0f), ((this.myPos + (this.width / 2.0f)) + f) + f2);
        path.close();
        canvas.drawPath(path, this.fillPaint);
        path.reset();
        // The same diamond is stroked after the fill so the border is painted on top of the fill
        // and stays visible.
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
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, this.width / 7, this.width / 7, false);
        // The icon is a seventh of the width and is shifted back by half that size to centre it.
        // With width 700, it is 100 px, offset by 50.
        canvas.drawBitmap(createScaledBitmap, (this.mxPos + (this.width / 2.0f)) - (this.width / 14.0f), ((this.myPos + (this.height / 2.0f)) - (this.width / 14.0f)) + f2, paint);
        // Digits are localized one by one, and two-digit labels such as 10 or 14 are joined from
        // single digits.
        String[] strArr = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        for (int i = 0; i < 10; i++) {
            strArr[i] = this.utility.getDayNo(strArr[i]);
        }
        // Twelve labelled circles go counter-clockwise from the top right: top row right to left,
        // left column downward, bottom row left to right, then right column upward. le_rashi needs
        // at least 12 entries.
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 2.0f), this.myPos + f + f2, this.le_rashi[0], strArr[1] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (4.0f * f), this.myPos + f + f2, this.le_rashi[1], strArr[6]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 6.0f), this.myPos + f + f2, this.le_rashi[2], strArr[2] + strArr[0]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (2.0f * f) + f2, this.le_rashi[3], strArr[5]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (f * 4.0f) + f2, this.le_rashi[4], strArr[8]);
        drawRistaRashiCircle(canvas, this.mxPos + f, this.myPos + (f * 6.0f) + f2, this.le_rashi[5], strArr[2]);
        // The bottom row's y uses width, which again presumes width equals height.
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 6.0f), (this.myPos + this.width) - f + f2, this.le_rashi[6], strArr[2] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (4.0f * f), (this.myPos + this.width) - f + f2, this.le_rashi[7], strArr[6]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - (f * 2.0f), (this.myPos + this.width) - f + f2, this.le_rashi[8], strArr[1] + strArr[0]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (f * 6.0f) + f2, this.le_rashi[9], strArr[1] + strArr[4]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (f * 4.0f) + f2, this.le_rashi[10], strArr[3]);
        drawRistaRashiCircle(canvas, (this.mxPos + this.width) - f, this.myPos + (2.0f * f) + f2, this.le_rashi[11], strArr[4]);
    }

    public void drawPlanetDegLineExactly(Canvas canvas, double d, double d2, double d3, double d4, int i) {
        Paint createPaint = a_2.h(1, true, true);
        LocalizedTextFormatter.setStrokeDp(this.isPdf, this.utility, 1.0f, createPaint);
        createPaint.setColor(ColorResources.getColor(this.context, i));
        canvas.drawLine((float) d, (float) d2, (float) d3, (float) d4, createPaint);
    }

    /**
     * The line starts at radius f2, at angle d + 30 - d2, so the degree runs backwards within the
     * sign: d = 60 and d2 = 10 give 80 degrees. It ends at radius f2 - f, at the label angle.
     */
    public void drawPlanetDegreeAndRashi(double d, double d2, String str, Canvas canvas, int i, int i2, int i3, int i4, float f, float f2) {
        // angles are in degrees, converted to radians by 0.017453292519943295
        double d3 = ((d + 30.0d) - d2) * 0.017453292519943295d;
        double d5 = f2;
        double computeX = a_2.A(d3, d5, this.mxPos + (this.width / 2.0d));
        double computeY = HtmlText.computeY(d3, d5, this.myPos + (this.height / 2.0d));
        // The default label offset is 27 - d2. It applies when the count is 1, or below 1, or
        // above 13.
        double d4 = (30.0d - d2) - 3.0d;
        double d6 = d + d4;
        double d7 = d6 * 0.017453292519943295d;
        // planetColorList holds color resource ids, not ARGB values; they are resolved through
        // ColorResources when drawn.
        int intValue = this.planetColorList.get(i4).intValue();
        int rashiColor = getRashiColor(i);
        this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
        switch (i2) {
            case 1:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                break;
            case 2:
                this.textSize = this.utility.dpToPx(this.isPdf.booleanValue(), this.textSize1);
                // Several entries in one sign are spread by index: with three entries, index 2
                // gets 30 - 18 = 12 degrees past d. The step shrinks as the count grows so all
                // labels stay inside the 30 degree span.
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
        // A lone entry near either sign edge has its label pulled 5 degrees inward. For example,
        // d2 = 2 gives an offset of 25 - 5 = 20 instead of 25.
        if (i2 == 1 && d2 < 4.0d) {
            d6 = (d + d4) - 5.0d;
            d7 = d6 * 0.017453292519943295d;
        }
        if (i2 == 1 && d2 > 26.0d) {
            d6 = d + d4 + 5.0d;
            d7 = d6 * 0.017453292519943295d;
        }
        // Recompute the angle because d6 and d7 were first built from the default offset; without
        // this the per-index spread chosen in the switch would never reach the label.
        if (i2 > 1) {
            d6 = d + d4;
            d7 = d6 * 0.017453292519943295d;
        }
        // The absolute longitude is d2 plus 30 per sign, e.g. sign 3 at 12.5 gives 102.5. The
        // first formatted entry must split on spaces into at least three parts, or indexing
        // throws.
        String[] split = this.utility.getLatLng(d2 + (i * 30), 0)[0].split(" ");
        String str2 = split[2];
        String str3 = split[1];
        String str4 = split[0];
        getBoundWidth(this.textSize, str, 5);
        getBoundWidth(this.textSize, str3, 0);
        getBoundWidth(this.textSize, str4, 0);
        double d8 = f2 - f;
        double computeX2 = a_2.A(d7, d8, this.mxPos + (this.width / 2.0d));
        double computeY2 = HtmlText.computeY(d7, d8, this.myPos + (this.height / 2.0d));
        drawPlanetDegLineExactly(canvas, computeX, computeY, computeX2, computeY2, intValue);
        Paint createPaint = a_2.h(1, true, true);
        createPaint.setStyle(Paint.Style.FILL);
        createPaint.setTypeface(Typeface.DEFAULT);
        createPaint.setColor(rashiColor);
        createPaint.setTextSize(this.textSize);
        createPaint.setTextAlign(Paint.Align.LEFT);
        // The rotation is passed as an int, so any fraction of a degree in d6 is dropped.
        drawAndRotateText(canvas, (int) d6, str, (float) computeX2, (float) computeY2, ColorResources.getColor(this.context, intValue), Typeface.DEFAULT, this.textSize);
    }

    public void drawPlanetDotAndLine(Canvas canvas, double d, double d2, int i, float f, float f2) {
        int intValue = this.planetColorList.get(i).intValue();
        double computeX = a_2.A((d + d2) * 0.017453292519943295d, f, this.mxPos + (this.width / 2.0d));
        // The dot radius is a fifteenth of the gap between rad3 and rad2: a gap of 90 gives 6 px.
        drawPlanetDotExactly(canvas, computeX, HtmlText.computeY((d + d2) * 0.017453292519943295d, f, this.myPos + (this.height / 2.0d)), intValue, ((this.rad3 - this.rad2) / 3.0f) / 5.0f);
    }

    public void drawPlanetDotExactly(Canvas canvas, double d, double d2, int i, float f) {
        Paint createPaint = a_2.h(1, true, true);
        LocalizedTextFormatter.setStrokeDp(this.isPdf, this.utility, 1.0f, createPaint);
        createPaint.setColor(ColorResources.getColor(this.context, i));
        createPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle((float) d, (float) d2, f, createPaint);
    }

    public void drawPlanetInDownTriangle(String[] strArr, Canvas canvas, float f, float f2) {
        Rect rect = new Rect();
        Paint createPaint = a_2.h(1, true, true);
        createPaint.setTextSize(this.textSize);
        int length = strArr.length;
        float f3 = this.width / 2.0f;
        float f4 = this.height / 4.0f;
        // Only indexes 0 to 5 are drawn; later entries are measured and skipped. Entries stack
        // upward from a quarter height below f2. Index 0 is centred two text heights up, 1 and 2
        // sit left and right on that row, 4 and 3 sit left and right one and a half heights
        // higher, and 5 is centred above them.
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            int measureTextBounds = a_2.e(str, createPaint, str, 0, rect);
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

    public void drawPlanetInLeftRightDiamod(String[] strArr, Canvas canvas, float f, float f2) {
        Rect rect = new Rect();
        Paint createPaint = a_2.h(1, true, true);
        createPaint.setTextSize(this.textSize);
        int length = strArr.length;
        float f3 = this.height / 2.0f;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            // Empty entries are dropped and the rest trimmed, so the remaining labels close up
            // into consecutive slots with no gaps.
            if (!strArr[i].isEmpty()) {
                arrayList.add(strArr[i].trim());
            }
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
        int length2 = strArr2.length;
        // All labels are centred on f. They alternate around f2 plus a quarter height. With a text
        // height of 20, indexes 0 to 5 land at -10, -40, +20, +60, -80 and -110, reading top to
        // bottom as 5, 4, 1, 0, 2, 3. Indexes past 5 are not drawn.
        for (int i2 = 0; i2 < length2; i2++) {
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 == 5) {
                                    String str = strArr2[5];
                                    int measureTextBounds = a_2.e(str, createPaint, str, 0, rect);
                                    int height = rect.height();
                                    drawMultiLineNorth(strArr2[5], f - (measureTextBounds / 2.0f), (f2 + (f3 / 2.0f)) - (height * 5.5f), canvas, rect, 1);
                                }
                            }
                            if (i2 == 4) {
                                String str2 = strArr2[4];
                                int measureTextBounds2 = a_2.e(str2, createPaint, str2, 0, rect);
                                int height2 = rect.height();
                                drawMultiLineNorth(strArr2[4], f - (measureTextBounds2 / 2.0f), (f2 + (f3 / 2.0f)) - (height2 * 4), canvas, rect, 1);
                            }
                        }
                        if (i2 == 3) {
                            String str3 = strArr2[3];
                            int measureTextBounds3 = a_2.e(str3, createPaint, str3, 0, rect);
                            int height3 = rect.height();
                            drawMultiLineNorth(strArr2[3], f - (measureTextBounds3 / 2.0f), (f2 + (f3 / 2.0f)) + (height3 * 3.0f), canvas, rect, 1);
                        }
                    }
                    if (i2 == 2) {
                        String str4 = strArr2[2];
                        int measureTextBounds4 = a_2.e(str4, createPaint, str4, 0, rect);
                        int height4 = rect.height();
                        drawMultiLineNorth(strArr2[2], f - (measureTextBounds4 / 2.0f), (f2 + (f3 / 2.0f)) + (height4 * 1.0f), canvas, rect, 1);
                    }
                }
                if (i2 == 1) {
                    String str5 = strArr2[1];
                    int measureTextBounds5 = a_2.e(str5, createPaint, str5, 0, rect);
                    int height5 = rect.height();
                    drawMultiLineNorth(strArr2[1], f - (measureTextBounds5 / 2.0f), (f2 + (f3 / 2.0f)) - (height5 * 2), canvas, rect, 1);
                }
            }
            if (i2 == 0) {
                String str6 = strArr2[0];
                int measureTextBounds6 = a_2.e(str6, createPaint, str6, 0, rect);
                int height6 = rect.height();
                drawMultiLineNorth(strArr2[0], f - (measureTextBounds6 / 2.0f), (f2 + (f3 / 2.0f)) - (height6 / 2.0f), canvas, rect, 1);
            }
        }
    }
}
