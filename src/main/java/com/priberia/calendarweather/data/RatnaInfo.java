/*
 * Mutable record of a gem bitmap and descriptive strings. Each string starts as "-", so a field
 * that is never filled shows a dash rather than null.
 */
package com.priberia.calendarweather.data;

import android.graphics.Bitmap;

public class RatnaInfo implements  Cloneable {
    public Bitmap gemBitmap;
    public String gemsName = "-";
    public String stoneDesc = "-";
    public String lifeSpan = "-";
    public String bara = "-";
    public String samaya = "-";
    public String minWeight = "-";

    public String planet = "-";
    public String mantra = "-";
    public String planetSym = "-";
    public String metalName = "-";
    public String finger = "-";
    public String altGems = "-";

    public String notWorn = "-";
    @Override
    public RatnaInfo clone(){
        try {
            return (RatnaInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
