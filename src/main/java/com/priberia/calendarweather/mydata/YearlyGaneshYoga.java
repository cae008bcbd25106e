/*
 * Builds a fresh map from a year to the month indices listed for Ganesh yoga in that year,
 * covering 1903 to 2097 with gaps. The year and month entries are the same, row for row, as the
 * Gaja Keshari table in the same package. getData creates a new ArrayMap on every call and fills
 * it in one pass. Rows whose key comes from TextHelper.putSingle hand that helper the map while it
 * is still being filled, so the order of the put calls matters.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stateless holder for the static table builder below.
 */
public class YearlyGaneshYoga {

    /**
     * Years that are missing from the table, such as 1930, give null from get rather than an empty
     * list. Month indices within each list rise strictly, so no list holds the same month twice.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        // Key is the year, value is the list of month indices (0 = January ... 11 = December)
        ArrayMap<Integer, List<Integer>> ganeshYogaEightyEightYearsTime = new ArrayMap<>();

        // The list from Arrays.asList is fixed-size: set is allowed, but add and remove throw
        // UnsupportedOperationException.
        ganeshYogaEightyEightYearsTime.put(1903, Arrays.asList(new Integer[]{5, 6, 7}));
        ganeshYogaEightyEightYearsTime.put(1904, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5}));
        ganeshYogaEightyEightYearsTime.put(1910, Arrays.asList(new Integer[]{9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(1911, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}));
        // Evaluation runs inside out. putSingle(5, map, 1918, 1925) runs first, and its result is
        // passed as the third argument to putSingle(11, map, …, 1926). The outer result is then
        // used as the key for January to March. Both calls see the map as filled by the rows
        // above.
        ganeshYogaEightyEightYearsTime.put(TextHelper.putSingle(11, ganeshYogaEightyEightYearsTime, TextHelper.putSingle(5, ganeshYogaEightyEightYearsTime, 1918, 1925), 1926), Arrays.asList(new Integer[]{0, 1, 2}));
        ganeshYogaEightyEightYearsTime.put(1932, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(1933, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
        ganeshYogaEightyEightYearsTime.put(1940, Arrays.asList(new Integer[]{1, 2, 3}));
        ganeshYogaEightyEightYearsTime.put(1947, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 8, 9, 10}));
        ganeshYogaEightyEightYearsTime.put(1954, Arrays.asList(new Integer[]{3, 4, 5, 6, 7, 8}));
        ganeshYogaEightyEightYearsTime.put(1955, Arrays.asList(new Integer[]{0, 1, 2, 3, 4}));
        ganeshYogaEightyEightYearsTime.put(1961, Arrays.asList(new Integer[]{10, 11}));
        ganeshYogaEightyEightYearsTime.put(1962, Arrays.asList(new Integer[]{0, 1}));
        ganeshYogaEightyEightYearsTime.put(1968, Arrays.asList(new Integer[]{9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(1969, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7}));
        ganeshYogaEightyEightYearsTime.put(1976, Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 11}));
        ganeshYogaEightyEightYearsTime.put(1977, Arrays.asList(new Integer[]{0, 1}));
        ganeshYogaEightyEightYearsTime.put(1983, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(1990, Arrays.asList(new Integer[]{6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(1991, Arrays.asList(new Integer[]{0, 1, 2, 3}));
        ganeshYogaEightyEightYearsTime.put(1998, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 8, 9, 10, 11}));
        // putSingle with month 0, 1999 and 2005 runs after the 1998 row is stored, and its result
        // keys months 2 to 8.
        ganeshYogaEightyEightYearsTime.put(TextHelper.putSingle(0, ganeshYogaEightyEightYearsTime, 1999, 2005), Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8}));
        ganeshYogaEightyEightYearsTime.put(2012, Arrays.asList(new Integer[]{4, 5, 6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2019, Arrays.asList(new Integer[]{2, 3, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2020, Arrays.asList(new Integer[]{0, 1, 2, 6, 7, 8}));
        ganeshYogaEightyEightYearsTime.put(2026, Arrays.asList(new Integer[]{10, 11}));
        ganeshYogaEightyEightYearsTime.put(2027, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5}));
        ganeshYogaEightyEightYearsTime.put(2034, Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8}));
        // The key for this ten-month list comes from putSingle with month 11, 2040 and 2041.
        ganeshYogaEightyEightYearsTime.put(TextHelper.putSingle(11, ganeshYogaEightyEightYearsTime, 2040, 2041), Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 7, 8, 9, 10, 11}));
        // Receives the map with the row above already added; its return value keys months 7 and
        // 11.
        ganeshYogaEightyEightYearsTime.put(TextHelper.putSingle(0, ganeshYogaEightyEightYearsTime, 2042, 2048), Arrays.asList(new Integer[]{7, 11}));
        ganeshYogaEightyEightYearsTime.put(2049, Arrays.asList(new Integer[]{0, 1, 2, 3}));
        ganeshYogaEightyEightYearsTime.put(2056, Arrays.asList(new Integer[]{1, 2, 3, 4}));
        ganeshYogaEightyEightYearsTime.put(2062, Arrays.asList(new Integer[]{8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2063, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}));
        ganeshYogaEightyEightYearsTime.put(2070, Arrays.asList(new Integer[]{4, 5, 6, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2071, Arrays.asList(new Integer[]{0, 1}));
        ganeshYogaEightyEightYearsTime.put(2077, Arrays.asList(new Integer[]{10, 11}));
        // Months need not be adjacent: 2078 holds January and December only.
        ganeshYogaEightyEightYearsTime.put(2078, Arrays.asList(new Integer[]{0, 11}));
        ganeshYogaEightyEightYearsTime.put(2084, Arrays.asList(new Integer[]{5, 6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2085, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6}));
        ganeshYogaEightyEightYearsTime.put(2092, Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11}));
        ganeshYogaEightyEightYearsTime.put(2093, Arrays.asList(new Integer[]{10, 11}));
        // This entry uses Collections.singletonList, which is immutable, so set throws here,
        // unlike the Arrays.asList lists.
        ganeshYogaEightyEightYearsTime.put(2097, Collections.singletonList(8));

        // Returns the map itself rather than a copy; since each call builds its own, changes to it
        // do not carry over to later calls.
        return ganeshYogaEightyEightYearsTime;
    }
}
