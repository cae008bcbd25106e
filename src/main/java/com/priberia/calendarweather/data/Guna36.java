/*
 * Plain holder of six public fields with no logic or defaults set.
 */
package com.priberia.calendarweather.data;

public class Guna36{
    public int rashi;
    public int nakshetra;
    public int pada;
    public String name;
    public int res;
    public int type;
}
