/*
 * Typed time slot with text start and end, danda count, currBela flag.
 */
package com.priberia.calendarweather.data;

public class ShuvaAshuvaTime {
   public String type;
   public String startTime;
   public String endTime;
   public int danda;
   public boolean currBela;
}
