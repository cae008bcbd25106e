/*
 * One place entry whose name, timezone, type, coordinates and id are all strings. toString returns
 * display_name, so a view that renders entries through toString, such as an ArrayAdapter, shows
 * only the name.
 */
package com.priberia.calendarweather.response;

public class SearchPlaceModel {
    public String display_name;
    public String timezone;
    public String type;
    public String latitude;
    public String longitude;
    public String place_id;
    /**
     * The constructor takes place_id first, an order that differs from the field declarations.
     */
    public SearchPlaceModel(String place_id, String display_name, String latitude, String longitude, String timezone, String type) {
        this.display_name = display_name;
        this.place_id = place_id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
        this.type = type;
    }

    @Override
    public String toString() {
        return display_name;
    }
}
