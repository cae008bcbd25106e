/*
 * Draws the hour, minute and second hands of an analog clock for the current time from the centre
 * of the view, with no dial. onSizeChanged stores the size and hand radius, onDraw reads the clock
 * and draws, and the Handler posts mRunnable from attach until detach.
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

public class CustomAnalogClock extends View {
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    /**
     * Half the shorter side minus a 10-pixel margin; a 400x300 view gives 140.
     */
    private int mRadius;
    private Handler mHandler;
    private Runnable mRunnable;

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void drawClockHands(Canvas canvas, int hour, int minute, int second) {
        mPaint.setStyle( Paint.Style.STROKE );
        mPaint.setStrokeWidth(10);
        mPaint.setColor( Color.BLACK );
        // 30 degrees per hour plus the minute fraction: 3:30 gives (3 + 0.5) * 30 = 105 degrees.
        float hourAngle = (hour + (minute / 60.f)) * 30.0f;
        drawHand(canvas, hourAngle, mRadius * 0.5f);
        float minuteAngle = (minute + (second / 60.f)) * 6.f;
        drawHand(canvas, minuteAngle, mRadius * 0.7f);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(5);
        drawHand(canvas, second * 6, mRadius * 0.9f);
    }

    private void drawHand(Canvas canvas, float angle, float length) {
        // Canvas angle 0 points right and y grows downward, so subtracting 90 puts 0 at twelve
        // o'clock and larger angles turn clockwise.
        double rad = Math.toRadians(angle - 90);
        float x = (float) (length * Math.cos(rad));
        float y = (float) (length * Math.sin(rad));
        canvas.drawLine(0, 0, x, y,mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias( true );
        mHandler = new Handler();
        mRunnable = new IndexedRunnable(this, 2);
    }

    // redraw and schedule the next tick in one second
    void tick() {
        invalidate();
        // Each tick queues the next redraw one second later.
        mHandler.postDelayed(mRunnable ,1000);
        }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.post(mRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending post so a detached view stops redrawing.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar calendar = Calendar.getInstance();
        // HOUR runs 0 to 11, so noon and midnight both read 0 and point straight up.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Moves the origin to the centre, where drawHand starts every line.
        canvas.translate(mWidth / 2, mHeight / 2);
        drawClockHands(canvas, hour, minute, second);
        }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mRadius = Math.min(w, h) / 2 - 10;
    }

}
