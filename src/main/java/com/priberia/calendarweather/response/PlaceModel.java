/*
 * Serializable holder for one place's details plus a list of SearchPlaceModel results.
 */
package com.priberia.calendarweather.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public SearchPlaceModel place_details;
    public ArrayList<SearchPlaceModel> data;


}
