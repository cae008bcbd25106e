/*
 * Builds a fresh lookup table that maps a year to the months of that year listed for this yoga,
 * for years from 1903 to 2097 with gaps between them. Each call to getData creates a new ArrayMap
 * and fills it with one run of put calls, so separate calls share no state. Most rows pair a
 * literal year with a fixed list of months. A few rows take their key from TextHelper.putSingle,
 * which receives the same map while it is still being filled, so the rows must stay in the order
 * written.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state; the static builder below is its only member.
 */
public class YearlyGajaKeshariYoga {
    /**
     * A year that is not in the table, such as 1905, has no entry, so get returns null for it
     * rather than an empty list, and callers must check for null. Each month list is in ascending
     * order and has no repeats.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        // Key is the year, value is the list of month indices (0 = January ... 11 = December)
        ArrayMap<Integer, List<Integer>> gajaKeshariEightyEightYearsTime = new ArrayMap<>();

        // Arrays.asList wraps the array in a fixed-size list, so set works on it but add or remove
        // throws UnsupportedOperationException.
        gajaKeshariEightyEightYearsTime.put(1903, Arrays.asList(new Integer[]{5, 6, 7}));
        gajaKeshariEightyEightYearsTime.put(1904, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5}));
        gajaKeshariEightyEightYearsTime.put(1910, Arrays.asList(new Integer[]{9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(1911, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}));
        // Java evaluates the inner putSingle first, with 5, the map, 1918 and 1925. Its result
        // becomes the third argument of the outer putSingle, with 11 and 1926. Only then does the
        // outer result become the key for months 0 to 2. Splitting or moving this row changes when
        // the map is touched.
        gajaKeshariEightyEightYearsTime.put(TextHelper.putSingle(11, gajaKeshariEightyEightYearsTime, TextHelper.putSingle(5, gajaKeshariEightyEightYearsTime, 1918, 1925), 1926), Arrays.asList(new Integer[]{0, 1, 2}));
        gajaKeshariEightyEightYearsTime.put(1932, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(1933, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
        gajaKeshariEightyEightYearsTime.put(1940, Arrays.asList(new Integer[]{1, 2, 3}));
        gajaKeshariEightyEightYearsTime.put(1947, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 8, 9, 10}));
        gajaKeshariEightyEightYearsTime.put(1954, Arrays.asList(new Integer[]{3, 4, 5, 6, 7, 8}));
        gajaKeshariEightyEightYearsTime.put(1955, Arrays.asList(new Integer[]{0, 1, 2, 3, 4}));
        gajaKeshariEightyEightYearsTime.put(1961, Arrays.asList(new Integer[]{10, 11}));
        gajaKeshariEightyEightYearsTime.put(1962, Arrays.asList(new Integer[]{0, 1}));
        gajaKeshariEightyEightYearsTime.put(1968, Arrays.asList(new Integer[]{9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(1969, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
        gajaKeshariEightyEightYearsTime.put(1976, Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 11}));
        gajaKeshariEightyEightYearsTime.put(1977, Arrays.asList(new Integer[]{0, 1}));
        gajaKeshariEightyEightYearsTime.put(1983, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(1990, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(1991, Arrays.asList(new Integer[]{0, 1, 2, 3}));
        gajaKeshariEightyEightYearsTime.put(1998, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 8, 9, 10, 11}));
        // The key for months 2 to 8 is whatever putSingle returns for month 0 with 1999 and 2005,
        // and the call runs after the 1998 row has been stored.
        gajaKeshariEightyEightYearsTime.put(TextHelper.putSingle(0, gajaKeshariEightyEightYearsTime, 1999, 2005), Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8}));
        gajaKeshariEightyEightYearsTime.put(2012, Arrays.asList(new Integer[]{4, 5, 6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2019, Arrays.asList(new Integer[]{2, 3, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2020, Arrays.asList(new Integer[]{0, 1, 2, 6, 7, 8}));
        gajaKeshariEightyEightYearsTime.put(2026, Arrays.asList(new Integer[]{10, 11}));
        gajaKeshariEightyEightYearsTime.put(2027, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5}));
        gajaKeshariEightyEightYearsTime.put(2034, Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8}));
        // Same pattern: putSingle with month 11 and years 2040 and 2041 supplies the key for this
        // ten-month list.
        gajaKeshariEightyEightYearsTime.put(TextHelper.putSingle(11, gajaKeshariEightyEightYearsTime, 2040, 2041), Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 7, 8, 9, 10, 11}));
        // Runs right after the row above, so the map it receives already holds that row's entry;
        // its result keys the list of months 7 and 11.
        gajaKeshariEightyEightYearsTime.put(TextHelper.putSingle(0, gajaKeshariEightyEightYearsTime, 2042, 2048), Arrays.asList(new Integer[]{7, 11}));
        gajaKeshariEightyEightYearsTime.put(2049, Arrays.asList(new Integer[]{0, 1, 2, 3}));
        gajaKeshariEightyEightYearsTime.put(2056, Arrays.asList(new Integer[]{1, 2, 3, 4}));
        gajaKeshariEightyEightYearsTime.put(2062, Arrays.asList(new Integer[]{8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2063, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}));
        gajaKeshariEightyEightYearsTime.put(2070, Arrays.asList(new Integer[]{4, 5, 6, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2071, Arrays.asList(new Integer[]{0, 1}));
        gajaKeshariEightyEightYearsTime.put(2077, Arrays.asList(new Integer[]{10, 11}));
        // A list need not be contiguous: 2078 lists only January (0) and December (11).
        gajaKeshariEightyEightYearsTime.put(2078, Arrays.asList(new Integer[]{0, 11}));
        gajaKeshariEightyEightYearsTime.put(2084, Arrays.asList(new Integer[]{5, 6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2085, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6}));
        gajaKeshariEightyEightYearsTime.put(2092, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11}));
        gajaKeshariEightyEightYearsTime.put(2093, Arrays.asList(new Integer[]{10, 11}));
        // Collections.singletonList gives an immutable one-element list, so even set fails on this
        // entry, unlike the Arrays.asList rows.
        gajaKeshariEightyEightYearsTime.put(2097, Collections.singletonList(8));

        // The caller gets the map itself; getData keeps no reference to it, so changes the caller
        // makes do not reach later calls.
        return gajaKeshariEightyEightYearsTime;
    }
}
