/*
 * Groups three Rudraksha picks and a reasons map. The constructor creates the map empty, so
 * callers can add to it without a null check.
 */
package com.priberia.calendarweather.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RudrakshaResult {
    public Rudraksha lifetime;

    public Rudraksha currentFocus;
    public Rudraksha rashi;

    public Map<String, List<String>> reasons;

    public RudrakshaResult(){
        reasons = new HashMap<>();
    }


}
