/*
 * Plain mutable record of public fields with no logic, where every value after the int row_id,
 * including day, month, year and timestamp, is a String, so parsing and validation fall to whoever
 * reads it.
 */
package com.priberia.calendarweather.data.local.entity;

public class EphemerisModel {
    public int row_id;
    public String day;
    public String month;
    public String year;
    public String timestamp;
    public String sun;
    public String moon;
    public String mars;
    public String jupitor;
    public String mercury;
    public String venus;
    public String saturn;
    public String uranus;
    public String neptune;
    public String chiron;
    public String truenode;
    public String node;
    /**
     * Fourteen dm-prefixed Strings follow, one for each plain field, including lilith and pluto,
     * which are declared after them.
     */
    public String dmsun;
    public String dmmoon;
    public String dmmars;
    public String dmjupitor;
    public String dmmercury;
    public String dmvenus;
    public String dmsaturn;
    public String dmuranus;
    public String dmneptune;
    public String dmchiron;
    public String dmtruenode;
    public String dmnode;
    public String dmlilith;
    public String dmpluto;
    public String lilith;
    public String pluto;
}
