/*
 * Builds a fixed table that maps year numbers between 1902 and 2098 to short lists of integers,
 * each between 0 and 11. The one static method creates a new ArrayMap, fills it with direct put
 * calls and with calls to TextHelper.putAndNext, and returns it. Each putAndNext call receives the
 * same map, so that helper and this method write into one shared table while it is being built.
 * Entries are written in rising year order, and some years, such as 1918 and 1919, are not
 * mentioned anywhere in this code.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Has no fields, so every call to getData rebuilds the whole table from the literals below.
 */
public class YearlyFiveGrahaKuta {

    /**
     * A new map is created on each call. The list values come from Arrays.asList and have a fixed
     * size: add or remove on them throws UnsupportedOperationException, while set is allowed.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        // ArrayMap keeps its keys in compact arrays sorted by hash and finds them by binary
        // search. An Integer hashes to its own value, so the keys stay in year order. A get for a
        // year that was never stored returns null, so callers have to handle missing years.
        ArrayMap<Integer, List<Integer>> mapInfo = new ArrayMap<>();
        // Java evaluates arguments left to right, innermost call first. First putAndNext(2,
        // mapInfo, 1902, 1903) runs. Its result becomes the third argument of putAndNext(0,
        // mapInfo, ..., 1904). Only that outer result is used as the key for [2, 5, 6]. Anything
        // the helper writes into mapInfo is therefore stored before this put.
        mapInfo.put(TextHelper.putAndNext(0, mapInfo, TextHelper.putAndNext(2, mapInfo, 1902, 1903), 1904),
                Arrays.asList(2, 5, 6));
        // A plain put. If the key were already present, ArrayMap would replace the earlier list
        // with this one.
        mapInfo.put(1905, Arrays.asList(2, 4));
        // A single-level call: the helper receives 1 and the years 1906 and 1907, and its return
        // value becomes the key for [6, 7].
        mapInfo.put(TextHelper.putAndNext(1, mapInfo, 1906, 1907), Arrays.asList(6, 7));
        mapInfo.put(1908, Arrays.asList(5, 7));
        mapInfo.put(1909, Arrays.asList(4, 7));
        mapInfo.put(1910, Arrays.asList(9, 10));
        mapInfo.put(1911, Arrays.asList(3, 9));
        // Three nested calls run in this order: 1912 and 1913 with 5, then 1914 with 0, then 1915
        // with 0. Only the last result is the key for [1, 2, 3, 6, 7].
        mapInfo.put(TextHelper.putAndNext(0, mapInfo,
                TextHelper.putAndNext(0, mapInfo, TextHelper.putAndNext(5, mapInfo, 1912, 1913), 1914), 1915),
                Arrays.asList(1, 2, 3, 6, 7));
        mapInfo.put(1916, Arrays.asList(8, 11));
        mapInfo.put(1917, Arrays.asList(2, 3, 6));
        mapInfo.put(1920, Arrays.asList(6, 7, 8));
        mapInfo.put(1921, Arrays.asList(4, 8, 9, 10));
        mapInfo.put(1922, Arrays.asList(7, 8));
        mapInfo.put(1923, Arrays.asList(8, 9));
        mapInfo.put(TextHelper.putAndNext(6, mapInfo, 1925, 1926), Arrays.asList(1, 11));
        mapInfo.put(1927, Arrays.asList(0, 11));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, 1928, 1929), Arrays.asList(3, 10, 11));
        // Four levels deep: 1930 and 1931 with 0, then 1932 with 11, then 1933 with 1, then 1934
        // with 11. Only the outermost return value is used as a key here.
        mapInfo.put(TextHelper.putAndNext(11, mapInfo,
                TextHelper.putAndNext(1, mapInfo,
                        TextHelper.putAndNext(11, mapInfo, TextHelper.putAndNext(0, mapInfo, 1930, 1931), 1932),
                        1933), 1934),
                Arrays.asList(0, 1, 10));
        mapInfo.put(1936, Arrays.asList(5, 6, 11));
        mapInfo.put(TextHelper.putAndNext(3, mapInfo,
                TextHelper.putAndNext(4, mapInfo, TextHelper.putAndNext(4, mapInfo, 1939, 1940), 1941), 1942),
                Arrays.asList(9, 10, 11));
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, 1943, 1944), Arrays.asList(6, 7));
        mapInfo.put(TextHelper.putAndNext(0, mapInfo, 1945, 1946), Arrays.asList(9, 10));
        // The two years given to the helper need not be consecutive. Here 1947 and 1949 are
        // passed, and 1948 appears nowhere in this code.
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, 1947, 1949), Arrays.asList(2, 3));
        mapInfo.put(1950, Arrays.asList(0, 9));
        mapInfo.put(1951, Arrays.asList(1, 2, 8));
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, TextHelper.putAndNext(8, mapInfo, 1952, 1953), 1954),
                Arrays.asList(5, 6));
        mapInfo.put(1955, Arrays.asList(6, 7, 10));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, 1956, 1957), Arrays.asList(3, 4));
        mapInfo.put(TextHelper.putAndNext(9, mapInfo, 1958, 1959), Arrays.asList(9, 10, 11));
        mapInfo.put(1960, Arrays.asList(0, 7));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, 1961, 1962), Arrays.asList(0, 1, 2));
        mapInfo.put(1963, Arrays.asList(0, 10));
        mapInfo.put(1964, Arrays.asList(2, 4));
        mapInfo.put(TextHelper.putAndNext(2, mapInfo, 1965, 1966), Arrays.asList(1, 4, 7));
        mapInfo.put(1968, Arrays.asList(3, 5, 7));
        mapInfo.put(TextHelper.putAndNext(10, mapInfo, TextHelper.putAndNext(3, mapInfo, 1970, 1971), 1973),
                Arrays.asList(0, 1, 5));
        mapInfo.put(1974, Arrays.asList(0, 10, 11));
        mapInfo.put(1976, Arrays.asList(3, 6));
        mapInfo.put(TextHelper.putAndNext(9, mapInfo, 1977, 1979), Arrays.asList(1, 6, 7, 8));
        mapInfo.put(1980, Arrays.asList(2, 3, 4));
        mapInfo.put(1981, Arrays.asList(3, 4, 8));
        mapInfo.put(1982, Arrays.asList(9, 10, 11));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, TextHelper.putAndNext(6, mapInfo, 1983, 1985), 1987),
                Arrays.asList(3, 7, 8));
        mapInfo.put(1989, Arrays.asList(2, 7));
        mapInfo.put(1990, Arrays.asList(2, 6));
        mapInfo.put(1991, Arrays.asList(0, 1, 7));
        mapInfo.put(TextHelper.putAndNext(0, mapInfo, 1992, 1993), Arrays.asList(8, 10, 11));
        mapInfo.put(1994, Arrays.asList(1, 2, 9, 10));
        mapInfo.put(1995, Arrays.asList(10, 11));
        mapInfo.put(1996, Arrays.asList(2, 3, 5));
        mapInfo.put(1997, Arrays.asList(1, 2, 3));
        mapInfo.put(1998, Arrays.asList(1, 2));
        // The lists vary in length from two to five values, and each one is written in ascending
        // order.
        mapInfo.put(2000, Arrays.asList(3, 4, 5, 6, 7));
        mapInfo.put(2002, Arrays.asList(3, 4, 5));
        mapInfo.put(2003, Arrays.asList(5, 6, 9));
        mapInfo.put(TextHelper.putAndNext(3, mapInfo, TextHelper.putAndNext(7, mapInfo, 2004, 2005), 2006),
                Arrays.asList(8, 9, 11));
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, TextHelper.putAndNext(7, mapInfo, 2007, 2008), 2009),
                Arrays.asList(0, 1, 9));
        mapInfo.put(TextHelper.putAndNext(0, mapInfo, 2010, 2011), Arrays.asList(3, 4, 5, 8));
        mapInfo.put(2012, Arrays.asList(4, 5, 11));
        mapInfo.put(2013, Arrays.asList(3, 4, 6, 10));
        mapInfo.put(2016, Arrays.asList(2, 7));
        mapInfo.put(2019, Arrays.asList(7, 8, 10, 11));
        mapInfo.put(2020, Arrays.asList(0, 11));
        mapInfo.put(2021, Arrays.asList(0, 1));
        mapInfo.put(2022, Arrays.asList(1, 2, 9));
        mapInfo.put(TextHelper.putAndNext(5, mapInfo, 2024, 2025), Arrays.asList(2, 3));
        mapInfo.put(2026, Arrays.asList(0, 1, 2));
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, 2027, 2028), Arrays.asList(0, 3));
        mapInfo.put(TextHelper.putAndNext(3, mapInfo, 2029, 2030), Arrays.asList(0, 5, 10));
        mapInfo.put(2032, Arrays.asList(4, 5));
        mapInfo.put(TextHelper.putAndNext(6, mapInfo, 2036, 2038), Arrays.asList(0, 8, 10));
        mapInfo.put(TextHelper.putAndNext(8, mapInfo, 2040, 2041), Arrays.asList(9, 10));
        // Another gap: 2042 and 2045 are passed together, and 2043 and 2044 are not mentioned.
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, 2042, 2045), Arrays.asList(1, 2));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, 2046, 2047), Arrays.asList(3, 11));
        mapInfo.put(TextHelper.putAndNext(5, mapInfo, 2048, 2049), Arrays.asList(5, 6, 10));
        mapInfo.put(2051, Arrays.asList(4, 8, 9));
        mapInfo.put(TextHelper.putAndNext(8, mapInfo, 2052, 2053), Arrays.asList(1, 10));
        mapInfo.put(2054, Arrays.asList(3, 10));
        mapInfo.put(TextHelper.putAndNext(6, mapInfo, 2055, 2056), Arrays.asList(0, 1, 2));
        mapInfo.put(TextHelper.putAndNext(10, mapInfo, 2057, 2058), Arrays.asList(0, 1, 2));
        mapInfo.put(2059, Arrays.asList(4, 5));
        mapInfo.put(2060, Arrays.asList(3, 4, 5));
        mapInfo.put(2061, Arrays.asList(4, 6));
        mapInfo.put(2062, Arrays.asList(6, 7, 8, 9));
        mapInfo.put(TextHelper.putAndNext(7, mapInfo, 2063, 2064), Arrays.asList(5, 6, 7));
        mapInfo.put(2065, Arrays.asList(7, 11));
        mapInfo.put(2066, Arrays.asList(4, 5, 7));
        mapInfo.put(TextHelper.putAndNext(5, mapInfo, 2067, 2068), Arrays.asList(4, 5, 8, 9));
        mapInfo.put(TextHelper.putAndNext(3, mapInfo, 2069, 2070), Arrays.asList(4, 8, 9, 11));
        mapInfo.put(TextHelper.putAndNext(4, mapInfo, 2072, 2073), Arrays.asList(2, 3, 7, 10));
        mapInfo.put(2074, Arrays.asList(0, 6, 10));
        mapInfo.put(2075, Arrays.asList(4, 5, 6));
        mapInfo.put(2077, Arrays.asList(1, 2, 4, 10, 11));
        mapInfo.put(TextHelper.putAndNext(0, mapInfo, TextHelper.putAndNext(11, mapInfo, 2078, 2079), 2080),
                Arrays.asList(0, 1));
        mapInfo.put(TextHelper.putAndNext(2, mapInfo, 2081, 2083), Arrays.asList(4, 5, 6));
        mapInfo.put(2085, Arrays.asList(5, 11));
        mapInfo.put(TextHelper.putAndNext(3, mapInfo, 2088, 2090), Arrays.asList(0, 1, 2, 3));
        mapInfo.put(2092, Arrays.asList(0, 6, 7, 8));
        mapInfo.put(TextHelper.putAndNext(11, mapInfo, 2093, 2094), Arrays.asList(6, 7, 8));
        mapInfo.put(2096, Arrays.asList(4, 5, 6, 7, 8));
        mapInfo.put(2098, Arrays.asList(8, 8));
        // The caller receives the filled map. Iterating it with keyAt and valueAt visits the years
        // in ascending order, because the non-negative Integer keys sort by their hash, which
        // equals their value.
        return mapInfo;
    }




}
