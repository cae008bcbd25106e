/*
 * Draws a twelve-position analog clock face with hour, minute and second hands and redraws it once
 * a second while attached to a window. Attaching posts an IndexedRunnable whose run calls
 * scheduleTick, which invalidates the view and reposts the runnable after 1000 ms; detaching
 * removes it and ends the loop. onSizeChanged sets width, height and radius, which onDraw relies
 * on, and each draw reads the current time afresh.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class VedicAnalogClock extends View {
    private int mWidth;
    private int mHeight;
    private int mRadius;
    private Paint mPaint;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view.
     */
    private Handler mHandler;
    private Runnable mTicker;

    public VedicAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mHandler = new Handler();
        // Selector 5 makes IndexedRunnable call scheduleTick on this clock.
        mTicker = new IndexedRunnable(this,5);
    }

    public static void scheduleTick(VedicAnalogClock clock) {
        clock.invalidateAndReschedule();
    }

    private void invalidateAndReschedule() {
        invalidate();
        // Reposting the same runnable keeps the loop going; only removeCallbacks in
        // onDetachedFromWindow stops it.
        mHandler.postDelayed(mTicker, 1000);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An immediate post makes the first redraw happen at once and starts the one-second cycle.
        mHandler.post(mTicker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTicker);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Calendar calendar = Calendar.getInstance();
        // HOUR is the 12-hour field, 0 to 11, which maps straight onto the twelve 30-degree
        // positions.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Moves the origin to the view centre, so every later coordinate is an offset from there.
        canvas.translate(mWidth / 2, mHeight / 2);

        // Draw the clock face
        drawVedicSymbols(canvas);

        // Draw the clock hands
        drawClockHands(canvas, hour, minute, second);
    }

    private void drawVedicSymbols(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(40);

        String[] hoursSymbols = {"ॐ", "ॐ", "ॐ", "ॐ", "ॐ", "ॐ", "ॐ", "ॐ",
                "ॐ", "ॐ", "ॐ", "ॐ"};

        for (int i = 0; i < 12; i++) {
            // Subtracting 90 degrees puts position 0 at the top; i = 3 gives 0 degrees, directly
            // right of centre.
            float angle = (float) Math.toRadians(i * 30 - 90);
            float x = (float) (mRadius * 0.8 * Math.cos(angle));
            float y = (float) (mRadius * 0.8 * Math.sin(angle));
            canvas.drawText(hoursSymbols[i], x - 20, y + 20, mPaint); // Adjust x and y for better alignment
        }
    }

    private void drawClockHands(Canvas canvas, int hour, int minute, int second) {
        // Draw hour hand
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.BLACK);
        // Float division lets the hands move between marks: at 3:30 the hour hand sits at (3 +
        // 0.5) * 30 = 105 degrees, and at 15 minutes 30 seconds the minute hand sits at (15 + 0.5)
        // * 6 = 93 degrees.
        drawHand(canvas, (hour + minute / 60f) * 30, mRadius * 0.5f);

        // Draw minute hand
        drawHand(canvas, (minute + second / 60f) * 6, mRadius * 0.7f);

        // Draw second hand
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(5);
        // The second hand jumps 6 degrees per second with no sub-second part, drawn in red at half
        // the stroke width.
        drawHand(canvas, second * 6, mRadius * 0.9f);
    }

    private void drawHand(Canvas canvas, float angle, float radius) {
        // Angles are clockwise from 12 o'clock; subtracting 90 converts to the canvas convention,
        // where 0 points right and y grows downward.
        double rads = Math.toRadians(angle - 90);
        float x = (float) (radius * Math.cos(rads));
        float y = (float) (radius * Math.sin(rads));
        canvas.drawLine(0, 0, x, y, mPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Half the shorter side minus a 10-pixel margin: a 300 by 400 view gives 150 - 10 = 140.
        mRadius = Math.min(mWidth, mHeight) / 2 - 10;
    }
}
