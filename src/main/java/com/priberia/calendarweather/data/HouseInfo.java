/*
 * Mutable holder for a house's planet lists, house number and rashi.
 */
package com.priberia.calendarweather.data;

import java.util.ArrayList;

public class HouseInfo implements Cloneable{
    public String planetList;
    public String planetIndexList;
    public ArrayList<Integer> planetListInt;
    public int houseno;
    public int rashi;

    /**
     * super.clone makes a shallow copy that shares the planetListInt list; the AssertionError
     * cannot occur because the class implements Cloneable.
     */
    @Override
    public HouseInfo clone() {
        try {
            return (HouseInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
