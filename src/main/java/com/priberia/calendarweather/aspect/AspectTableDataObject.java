package com.priberia.calendarweather.aspect;

/**
 * One aspect table built for a moment: its rows of bodies.
 */
public class AspectTableDataObject {
    public final AspectData[] aspectData;

    public AspectTableDataObject(AspectData[] aspectData) {
        this.aspectData = aspectData;
    }
}
