package com.priberia.calendarweather.ephemeris;

import java.util.ArrayList;

/**
 * One day's formatted positions, one entry per body in the column order of the table.
 */
public class EphemerisData {
    public final ArrayList<String> data;

    public EphemerisData(ArrayList<String> data) {
        this.data = data;
    }
}
