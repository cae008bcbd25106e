package com.priberia.calendarweather.utility;

/**
 * One entry of CircularMenuView: the label drawn in the circle and the circle's colour.
 */
public class MenuItem {
    private final String label;
    private final int color;

    public MenuItem(String label, int color) {
        this.label = label;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }
}
