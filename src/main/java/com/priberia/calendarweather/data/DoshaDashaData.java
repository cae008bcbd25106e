/*
 * Mutable holder for a named period with a type code and start and end times.
 */
package com.priberia.calendarweather.data;

import java.util.Calendar;

public class DoshaDashaData {
    public String key,name,extra;
    public int type;
    public Calendar startTime,endTime;
}
