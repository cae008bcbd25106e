/*
 * Holds three public strings, info, time and name, with no logic.
 */
package com.priberia.calendarweather.data;

public class MySubPanchang {
	public String info;
	public String time;
	public String name;
}
