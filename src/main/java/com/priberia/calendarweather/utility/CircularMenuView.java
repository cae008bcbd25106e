package com.priberia.calendarweather.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CircularMenuView extends View {
    private int radius;
    private List<MenuItem> menuItems = new ArrayList<>();
    private Paint paint;

    public CircularMenuView(Context context) {
        super(context);
        init(context);
    }

    public CircularMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calculate the center of the view
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // Calculate the radius of the circular menu
        radius = Math.min(getWidth(), getHeight()) / 3;
        // Draw each menu item
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem item = menuItems.get(i);
            // 360f / size keeps the fractional step, so items are spaced evenly around the circle.
            // An empty list never enters the loop, so it never divides by zero.
            float angle = (360f / menuItems.size()) * i;
            float x = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float y = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
            // Draw a circle for the menu item
            paint.setColor(item.getColor());
            // The circle radius and text size are fixed pixel values. They do not scale with the
            // view.
            canvas.drawCircle(x, y, 50, paint);
            // Draw the menu item label
            paint.setColor(Color.BLACK);
            paint.setTextSize(40);
            canvas.drawText(item.getLabel(), x - 25, y + 15, paint);
        }
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        // The list is kept by reference, so later changes to it show on the next redraw.
        this.menuItems = menuItems;
        invalidate(); // Redraw the view
    }
}
