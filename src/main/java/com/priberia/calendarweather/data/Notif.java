/*
 * Holds a single public string field, leName, with no behaviour.
 */
package com.priberia.calendarweather.data;

public class Notif{
    public String leName;
}
