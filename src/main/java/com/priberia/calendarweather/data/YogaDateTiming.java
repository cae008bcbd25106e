/*
 * Holder for one timed combination: text fields for timings, duration, title and date, plus start,
 * end and date Calendars.
 */
package com.priberia.calendarweather.data;

import java.util.Calendar;

public class YogaDateTiming {
   public String timings;
   public String duration;
   public Calendar startTimeCal;
   public Calendar endTimeCal;
   public Calendar jogaDateCal;
   public String combination;
   public String jogaDate;
   public String title;
}
