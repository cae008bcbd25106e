/*
 * Indexes a list of SbcCell by cellNo into a new HashMap. When numbers repeat, the last cell in
 * the list wins.
 */
package com.priberia.calendarweather.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SbcIndex {

    public static Map<Integer, SbcCell> byCellNo(List<SbcCell> cells) {
        HashMap<Integer, SbcCell> map = new HashMap<>();
        for (SbcCell c : cells) {
            map.put(c.getCellNo(), c);
        }
        return map;
    }
}
