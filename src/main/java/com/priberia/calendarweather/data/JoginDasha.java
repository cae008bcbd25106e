/*
 * Public-field holder that can nest further JoginDasha entries in dashaList, which starts empty
 * rather than null.
 */
package com.priberia.calendarweather.data;

import java.util.ArrayList;
import java.util.Calendar;

public class JoginDasha{
    public ArrayList<JoginDasha> dashaList = new ArrayList<>();
    public int type;
    public int planet;
    public int jogin;
    public Calendar startYear;
    public Calendar endYear;
    public double remYear;
    public double totalyear;
}
