/*
 * Builds a new lookup table from four-digit integer keys, running 1902 to 2099, to short lists of
 * integers between 0 and 11, each list written in ascending order. Most entries are literal puts.
 * Some keys instead come from TextHelper.putAndGetNextKey, which is also handed the map being
 * filled, so the finished contents depend on that helper as well. Callers read the result by key,
 * and an ArrayMap returns null for a key that was never put.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no state, so every call to getData rebuilds the whole table.
 */
public class YearlyKalaSarpa {

    /**
     * Returns a new map on each call, so a caller that changes it does not affect later calls. The
     * lists come from Arrays.asList and are fixed-size, so calling add or remove on them throws
     * UnsupportedOperationException.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        // ArrayMap stores entries in arrays and finds keys by binary search over their hash codes,
        // which uses less memory than a HashMap for a table of about a hundred entries.
        ArrayMap<Integer, List<Integer>> customMap = new ArrayMap<>();
        // For example, getData().get(1902) yields [0, 1, 2, 3], while 1905 has no literal put in
        // this table.
        customMap.put(1902,Arrays.asList(0,1,2,3));
        customMap.put(1903,Arrays.asList(10,11));
        customMap.put(1904,Arrays.asList(0,1));
        customMap.put(1906,Arrays.asList(1,2,3,4,5));
        customMap.put(1911,Arrays.asList(1,2,3,6));
        customMap.put(1915,Arrays.asList(3,4,5,6,7));
        customMap.put(1918,Arrays.asList(6,7,8,9));
        customMap.put(1919,Arrays.asList(5,6,7,8,9));
        customMap.put(1920,Arrays.asList(4,5,6));
        customMap.put(1921,Arrays.asList(5,6,7,8));
        customMap.put(1922,Arrays.asList(8,9,10,11));
        customMap.put(1923,Arrays.asList(0,8,9,10,11));
        // This key is not a literal: it is whatever putAndGetNextKey returns for 0, the map, 1924
        // and 1925. Java evaluates the key argument before the list, so the helper runs before
        // this put does. If the returned key is already present, put replaces the earlier list.
        customMap.put(TextHelper.putAndGetNextKey(0,customMap,1924,1925),Arrays.asList(6,7,8,9,10));
        customMap.put(1928,Arrays.asList(0,1,2,3,4));
        customMap.put(TextHelper.putAndGetNextKey(11,customMap,1932,1933),Arrays.asList(0,1,8,9,10,11));
        customMap.put(TextHelper.putAndGetNextKey(11,customMap,1937,1938),Arrays.asList(0,1,2,3));
        customMap.put(1939,Arrays.asList(0,1,2,3,9,10,11));
        customMap.put(1940,Arrays.asList(0,4,5,6,7,8));
        customMap.put(1941,Arrays.asList(5,6,7));
        customMap.put(1942,Arrays.asList(3,4,5,6,7));
        customMap.put(1943,Arrays.asList(3,4,5));
        customMap.put(1945,Arrays.asList(8,9,10,11));
        customMap.put(1946,Arrays.asList(5,6,7,8,9,10));
        customMap.put(1947,Arrays.asList(6,7,8));
        customMap.put(1950,Arrays.asList(9,10,11));
        customMap.put(1951,Arrays.asList(0,1));
        customMap.put(1954,Arrays.asList(6,7,8));
        customMap.put(1955,Arrays.asList(6,7,8,9,10));
        customMap.put(1959,Arrays.asList(10,11));
        customMap.put(1960,Arrays.asList(0,1,2));
        customMap.put(1961,Arrays.asList(8,9,10,11));
        customMap.put(TextHelper.putAndGetNextKey(0,customMap,1962,1964),Arrays.asList(0,1,2,3,4));
        customMap.put(1968,Arrays.asList(3,4,5,6,7));
        customMap.put(1973,Arrays.asList(2,3,4,5));
        customMap.put(1976,Arrays.asList(4,5,6,7,8));
        customMap.put(1977,Arrays.asList(4,5,6,7,8,9));
        customMap.put(1978,Arrays.asList(3,4,5,6,7));
        customMap.put(1979,Arrays.asList(3,4,5,6,11));
        customMap.put(1980,Arrays.asList(0,9,10,11));
        customMap.put(1981,Arrays.asList(0,8,9,10,11));
        customMap.put(1982,Arrays.asList(6,7,8,9,10));
        customMap.put(1983,Arrays.asList(6,7,8,9,10));
        customMap.put(1985,Arrays.asList(0,1,2,3));
        customMap.put(1986,Arrays.asList(0,1,2,3,9,10,11));
        customMap.put(TextHelper.putAndGetNextKey(0,customMap,1987,1995),Arrays.asList(10,11));
        customMap.put(1996,Arrays.asList(0,1));
        customMap.put(TextHelper.putAndGetNextKey(0,customMap,1997,1998),Arrays.asList(3,4,5,6,7));
        customMap.put(2000,Arrays.asList(2,3,4,5,6));
        customMap.put(2002,Arrays.asList(6,7,8,9,10));
        customMap.put(2004,Arrays.asList(4,5,6,7,8,9));
        customMap.put(2005,Arrays.asList(6,7));
        customMap.put(2008,Arrays.asList(7,8,9,10,11));
        customMap.put(2012,Arrays.asList(5,6,7,8,9));
        customMap.put(2013,Arrays.asList(4,5,6,7,8));
        customMap.put(2016,Arrays.asList(8,9,10,11));
        customMap.put(2017,Arrays.asList(8,9,10,11));
        customMap.put(2018,Arrays.asList(0,7,8));
        customMap.put(2019,Arrays.asList(6,7,8));
        customMap.put(2020,Arrays.asList(1,2,3,4));
        customMap.put(2021,Arrays.asList(0,1,2,11));
        customMap.put(2022,Arrays.asList(0,1,2,3));
        customMap.put(2025,Arrays.asList(3,4,5,6));
        customMap.put(2026,Arrays.asList(2,3,4,5,6));
        customMap.put(2034,Arrays.asList(3,4,5,6));
        customMap.put(2035,Arrays.asList(5,6,7));
        customMap.put(2036,Arrays.asList(2,3,4,5,6));
        customMap.put(2038,Arrays.asList(6,7,8,9,10));
        customMap.put(2039,Arrays.asList(8,9,10,11));
        customMap.put(2040,Arrays.asList(5,6,7,8,9));
        customMap.put(2041,Arrays.asList(5,6,7,8));
        customMap.put(2042,Arrays.asList(9,10,11));
        customMap.put(2043,Arrays.asList(0,1,2,11));
        customMap.put(2044,Arrays.asList(0,9,10,11));
        // The calls nest. The inner call with 0, 2045 and 2052 runs first, and its return value
        // becomes the third argument of the outer call with 10 and 2053, whose result keys this
        // list. Java's left-to-right argument evaluation fixes that order, so both helper calls
        // finish before put runs.
        customMap.put(TextHelper.putAndGetNextKey(10,customMap,TextHelper.putAndGetNextKey(0,customMap,2045,2052),2053),Arrays.asList(8,9,10,11));
        customMap.put(TextHelper.putAndGetNextKey(0,customMap,2054,2056),Arrays.asList(1,2,3,4,5,6));
        customMap.put(2058,Arrays.asList(0,1,2,3));
        customMap.put(2059,Arrays.asList(6,7,8));
        customMap.put(2060,Arrays.asList(4,5,6,7,8,9));
        customMap.put(2061,Arrays.asList(3,4,5));
        customMap.put(2062,Arrays.asList(4,5,6,7,8));
        customMap.put(2064,Arrays.asList(9,10,11));
        customMap.put(2065,Arrays.asList(7,8));
        customMap.put(2066,Arrays.asList(6,7,8,9,10,11));
        customMap.put(2070,Arrays.asList(5,6,7,8));
        customMap.put(2074,Arrays.asList(6,7,8,9,10,11));
        customMap.put(2075,Arrays.asList(7,8,9,10));
        // This uses the same nesting, with 7, 2076 and 2078 inside and 10 and 2079 outside.
        customMap.put(TextHelper.putAndGetNextKey(10,customMap,TextHelper.putAndGetNextKey(7,customMap,2076,2078),2079),Arrays.asList(0,1,2,11));
        customMap.put(2080,Arrays.asList(0,1,2,8,9,10,11));
        // The inner call uses 0, 2081 and 2082, and the outer call uses 5 and 2083. The outer
        // result keys this list.
        customMap.put(TextHelper.putAndGetNextKey(5,customMap,TextHelper.putAndGetNextKey(0,customMap,2081,2082),2083),Arrays.asList(2,3,4,5,6));
        customMap.put(2084,Arrays.asList(2,3,4,5));
        customMap.put(2085,Arrays.asList(0,1,2));
        customMap.put(2088,Arrays.asList(5,6,7,8));
        customMap.put(2089,Arrays.asList(6,9));
        customMap.put(2092,Arrays.asList(4,5,6,7,8));
        customMap.put(2093,Arrays.asList(2,3,5));
        // Only the helper's return value decides which key this list is stored under.
        customMap.put(TextHelper.putAndGetNextKey(8,customMap,2094,2096),Arrays.asList(5,6,7,8,9));
        customMap.put(2098,Arrays.asList(5,6,7,8));
        customMap.put(2099,Arrays.asList(6,7,8));
        // The map is returned still mutable, with no read-only wrapper.
        return customMap;
    }
}
