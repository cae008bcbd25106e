/*
 * Holds four private strings with getters only. With no setter or constructor, each field stays
 * null unless it is filled reflectively, as Gson does.
 */
package com.priberia.calendarweather.data;

public class LordInfo {
    private String name;
    private String icon;
    private String beeja_mantra;
    private String stotra_mantra;

    public String getBeeja_mantra() {
        return beeja_mantra;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getStotra_mantra() {
        return stotra_mantra;
    }
}
