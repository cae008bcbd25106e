package com.priberia.calendarweather.ephemeris;

/**
 * One body row of the ephemeris table.
 */
public class EphemerisTableDataObject {
    public final EphemerisData[] ephemerisData;

    public EphemerisTableDataObject(EphemerisData[] ephemerisData) {
        this.ephemerisData = ephemerisData;
    }
}
