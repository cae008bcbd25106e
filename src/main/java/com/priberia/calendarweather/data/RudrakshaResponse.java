/*
 * Wraps one private list of Rudraksha records, exposed only through its getter.
 */
package com.priberia.calendarweather.data;

import java.util.List;

public class RudrakshaResponse {
    private List<Rudraksha> rudraksha;

    public List<Rudraksha> getRudraksha() {
        return rudraksha;
    }
}
