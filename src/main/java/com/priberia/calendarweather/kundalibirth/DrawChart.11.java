package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import compat.ColorResources;
import text.HtmlText;

import static java.lang.Math.PI;

public class DrawChart {
    float rad1;
    float rad2;
    float rad3;
    private Paint borderPaint;
    private Paint fillPaint;
    Resources res;
    boolean isMinorChecked;
    int width;
    int height;

    String[] le_star;

    String[] le_rashi;

    Context context;

    String[] house;
    int mxPos, myPos;
    int starIndex, moonSignIndex;
    int mChartType, printType;
    int centerType;
    Boolean isPdf;
    public ArrayMap<Integer, String> planetXYmap;
    ArrayList<PlanetData2> planetDataList;
    Utility utility;
    Boolean lagnaWheelChart;


    public void lagnaWheelChart(Canvas canvas) {

        // One corner image at each corner of the square, clockwise from the top-left, each turned
        // 90 degrees more than the last and sized width / 4.
        addCornerImage(canvas, mxPos, myPos, width / 4, 0);
        addCornerImage(canvas, mxPos + width, myPos, width / 4, 90);
        addCornerImage(canvas, mxPos + width, myPos + width, width / 4, 180);
        addCornerImage(canvas, mxPos, myPos + width, width / 4, 270);

        init();
        // printType 0 gives black outlines on a white fill; any other value uses the red resource
        // colour for both, which the outermost circle then takes.
        fillPaint.setColor(ColorResources.getColor(printType == 0 ? context : context, printType == 0 ? ResourceIds.color.pdBlack : ResourceIds.color.pdRed));
        borderPaint.setColor(ColorResources.getColor(printType == 0 ? context : context, printType == 0 ? ResourceIds.color.pdBlack : ResourceIds.color.pdRed));
        if (printType == 0) fillPaint.setColor(Color.WHITE);

        // outermost circle of the wheel
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, (float) width / 2, borderPaint);

        // second circle
        this.rad3 = (float) width / 2.03f;
        // For width 400: rad3 ≈ 197.0, rad2 ≈ 172.4 and rad1 ≈ 152.7, all inside the outer
        // circle's radius of 200.
        this.rad2 = (float) width / 2.32f;
        this.rad1 = (float) width / 2.62f;

        // From here on the border is black whatever printType is, so only the outermost circle
        // keeps the print colour.
        borderPaint.setColor(Color.BLACK);
        // The fill is drawn before the border so the outline stays visible on top of it.
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3, fillPaint);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, this.rad3, borderPaint);

        // third circle
        fillPaint.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
        if (printType == 0) fillPaint.setColor(Color.WHITE);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, rad2, fillPaint);
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, rad2, borderPaint);


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        paint.setColor(Color.DKGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 1f, paint);

        // spokes across the wheel
        canvas.drawLine((float) a_2.A(PI / 2, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(PI / 2, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(PI / 2, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(PI / 2, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) a_2.A(PI / 3, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(PI / 3, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(PI / 3, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(PI / 3, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) a_2.A(-PI / 3, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(-PI / 3, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(-PI / 3, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(-PI / 3, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) a_2.A(PI / 6, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(PI / 6, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(PI / 6, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(PI / 6, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) a_2.A(-PI / 6, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(-PI / 6, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(-PI / 6, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(-PI / 6, this.rad3, myPos + (float) height / 2), paint);

        canvas.drawLine((float) a_2.A(PI, this.rad3, mxPos + (float) width / 2), (float) HtmlText.startY(PI, this.rad3, myPos + (float) height / 2),
                (float) a_2.a(PI, this.rad3, mxPos + (float) width / 2), (float) HtmlText.endY(PI, this.rad3, myPos + (float) height / 2), paint);


        // degree ticks on the ring between rad2 and rad3, every fifth one emphasized
        for (int icl = 1; icl <= 360 / 2; icl++) {
            // icl runs from 1 to 180, and each pass converts it to radians and draws two tick
            // segments.
            double itaState = icl * (PI / 180);
            // A quarter of the ring width between rad2 and rad3; for width 400 it is (197.0 -
            // 172.4) / 4 ≈ 6.2.
            float crlfPos = (this.rad3 - rad2) / 2 / 2;
            Paint p = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
            // 36 values of icl (5, 10, ... 180) get the heavier 1.3 stroke; the other 144 get 0.3.
            if (icl % 5 != 0) {
                p.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow1));
                if (printType == 0) p.setColor(Color.LTGRAY);
                TextHelper.setStrokeDp(isPdf, utility, .3f, p);
            } else {
                p.setColor(ColorResources.getColor(context, ResourceIds.color.pdYellow));
                if (printType == 0) p.setColor(Color.DKGRAY);
                TextHelper.setStrokeDp(isPdf, utility, 1.3f, p);
            }

            canvas.drawLine((float) a_2.A(itaState, rad2 + crlfPos, mxPos + (double) width / 2), (float) HtmlText.startY(itaState, rad2 + crlfPos, myPos + (double) height / 2),
                    (float) a_2.A(itaState, rad2, mxPos + (double) width / 2), (float) HtmlText.startY(itaState, rad2, myPos + (double) height / 2), p);

            canvas.drawLine((float) a_2.a(itaState, rad2 + crlfPos, mxPos + (double) width / 2), (float) HtmlText.endY(itaState, rad2 + crlfPos, myPos + (double) height / 2),
                    (float) a_2.a(itaState, rad2, mxPos + (double) width / 2), (float) HtmlText.endY(itaState, rad2, myPos + (double) height / 2), p);

        }
        // innermost circle
        fillPaint.setColor(Color.WHITE);
        // Drawn after the spokes and ticks, so its white fill covers whatever of them lies within
        // rad3 / 4 (about 49.3 for width 400).
        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, (float) (this.rad3) / 4, fillPaint);

        canvas.drawCircle(mxPos + (float) width / 2, myPos + (float) height / 2, (float) (this.rad3) / 4, borderPaint);

        // House numbers are laid out at half of rad3, between the centre circle and rad2.
        houseNumberText1(canvas, (float) this.rad3 / 2, house, false);

        // centerType 1 shows the moon sign and star, 2 and 4 show the first entry of each array,
        // and any other value draws aspect lines.
        if (centerType == 1) {

            // This local array, not the le_rashi field, supplies the sign text below.
            String[] le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
            String rashi = a_2.k(moonSignIndex, 1, new StringBuilder(""), utility);
            String star = a_2.k(starIndex, 1, new StringBuilder(""), utility);

            // A short rule of length rad3 / 3, centred horizontally, drawn with the spoke paint.
            canvas.drawLine(mxPos + (float) width / 2 - rad3 / 6, myPos + (float) width / 2, mxPos + (float) width / 2 + (float) rad3 / 6, myPos + (float) width / 2, paint);
            drawRashiAndStar(canvas, rad3 / 6, 3, HtmlText.joinThree(new StringBuilder(), le_rashi[moonSignIndex], "-", rashi), HtmlText.joinThree(new StringBuilder(), le_star[starIndex], "-", star), centerType);


        } else if (centerType == 2 || centerType == 4) {
            drawRashiAndStar(canvas, rad3 / 6, 3, le_rashi[0], le_star[0], centerType);
        } else {

            // aspect lines between the planets' positions
            for (PlanetData2 pd : planetDataList) {
                List<PlanetData2.PlanetAspect> planetAspects = pd.getPlanetAspect();
                // Values are "x_y" strings relative to mxPos and myPos. A type with no entry gives
                // null and the split throws, and non-numeric parts make parseDouble throw.
                String pdPosXY = planetXYmap.get(pd.getPlanetType());
                double pdPosX = mxPos + Double.parseDouble(pdPosXY.split("_")[0]);
                double pdPosY = myPos + Double.parseDouble(pdPosXY.split("_")[1]);

                for (PlanetData2.PlanetAspect pa : planetAspects) {
                    // A fresh Paint for each aspect keeps the dash effect set for one aspect from
                    // carrying over to the next.
                    Paint aspectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    aspectPaint.setFilterBitmap(true);
                    aspectPaint.setAntiAlias(true);
                    aspectPaint.setColor(Color.GREEN);

                    String aposXY = planetXYmap.get(pa.type);
                    double aPosX = mxPos + Double.parseDouble(aposXY.split("_")[0]);
                    double aPosY = myPos + Double.parseDouble(aposXY.split("_")[1]);

                    // Names are matched by prefix in this order, so the first matching prefix
                    // decides the style.
                    if (pa.aspectName.startsWith("Opposition")) {

                        aspectPaint.setColor(Color.RED);
                        // Dashes are 5 units drawn and 10 units skipped, starting at phase 0.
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
                        // Aspects with any other name are drawn only when isMinorChecked is set,
                        // and are skipped otherwise.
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

    public void onDraw(Canvas canvas) {
        // 0 wheel, 1 south, 2 north, 3 east, 6 sudarsan; every other value, including 4 and 5,
        // falls through to the pataki chart.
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

}
