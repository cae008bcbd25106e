/*
 * Plain holder pairing four integer codes with a start and end Calendar.
 */
package com.priberia.calendarweather.data;

import java.util.Calendar;

public class Rahita {
   public int tithi;
   public int star;
   public int lagnaRashi;
   public int dayOfWeek;
   public Calendar startCal;
   public Calendar endCal;
}
