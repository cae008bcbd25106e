/*
 * Holds a start time and an end time as two public strings.
 */
package com.priberia.calendarweather.data;

public class MyBela{
	public String startTime;
	public String endTime;
}
