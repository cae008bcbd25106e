/*
 * Named, indexed span marked by start and end Calendar values.
 */
package com.priberia.calendarweather.data;

import java.util.Calendar;

public class SamvatData {
   public String name;
   public int index;
   public Calendar startTime;
   public Calendar endTime;
}
