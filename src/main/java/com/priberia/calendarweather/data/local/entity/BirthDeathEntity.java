/*
 * Plain mutable record of public fields with no constructor or logic, so a new instance holds null
 * in each String and 0 in each number until callers assign them.
 */
package com.priberia.calendarweather.data.local.entity;

public class BirthDeathEntity {
    public long row_id;
    public String name;
    public int gender;
    public int type;
    public String vedicName;
    public String father;
    public String mother;
    public int kundliType;
    public int themeType;
    public String caste;
    public String village;
    public String birthNo;
    public String place;
    public String dist;
    public String state;
    public String dateTime;
    public String gotra;
    public String nakshetra;
    public String rashi;
    public String lang;
    public int synced;
    public String accessTime;
}
