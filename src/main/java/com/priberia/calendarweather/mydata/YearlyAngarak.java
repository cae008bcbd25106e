/*
 * Builds a fixed lookup table that maps years, given as literals from 1902 to 2099, to lists of
 * small integers, each between 0 and 11. The one static method creates a new ArrayMap on every
 * call, fills it in ascending year order and returns it, so nothing is cached or shared between
 * calls. Some entries take their key from TextHelper.putAndGetNext, which receives the same map,
 * an integer and two years, and whose returned Integer becomes the key for the list put on that
 * line. When those calls are nested, the innermost runs first and its result is passed on as a
 * year argument.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.List;

public class YearlyAngarak {
    /**
     * Each list comes from Arrays.asList, so it is fixed-size: add or remove throws
     * UnsupportedOperationException, while set writes through to the backing array.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        // ArrayMap keeps keys in a sorted hash array and finds them by binary search; an Integer's
        // hash is its own value, so lookups by year work directly. A put with a key already
        // present replaces the earlier list, so if a returned key ever equals a later literal
        // year, the later put wins.
        ArrayMap<Integer, List<Integer>> arrayMap = new ArrayMap<>();
        // The returned Integer from putAndGetNext(11, map, 1902, 1903) is the key that receives 0
        // through 6.
        arrayMap.put(TextHelper.putAndGetNext(11, arrayMap, 1902, 1903), Arrays.asList(0, 1, 2, 3, 4, 5, 6));
        arrayMap.put(1904, Arrays.asList(8, 9, 10));
        arrayMap.put(1906, Arrays.asList(6, 7, 8));
        arrayMap.put(1908, Arrays.asList(4, 5));
        arrayMap.put(1910, Arrays.asList(2, 3));
        arrayMap.put(1911, Arrays.asList(6, 7));
        arrayMap.put(1913, Arrays.asList(3, 4, 5));
        arrayMap.put(1915, Arrays.asList(2, 3));
        arrayMap.put(1916, Arrays.asList(10, 11));
        arrayMap.put(1918, Arrays.asList(8, 9, 10));
        arrayMap.put(1920, Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        arrayMap.put(1921, Arrays.asList(9, 10, 11));
        arrayMap.put(1923, Arrays.asList(7, 8, 9));
        arrayMap.put(1925, Arrays.asList(5, 6, 7));
        arrayMap.put(1927, Arrays.asList(3, 4));
        arrayMap.put(1928, Arrays.asList(6, 7, 8));
        arrayMap.put(1929, Arrays.asList(0, 1));
        arrayMap.put(1930, Arrays.asList(4, 5, 6));
        arrayMap.put(1932, Arrays.asList(2, 3, 4));
        // Evaluated inside out: putAndGetNext(11, map, 1933, 1934) runs first, its result becomes
        // the third argument of putAndGetNext(0, map, result, 1935), and that second result is the
        // key for (9, 10).
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 1933, 1934), 1935),
                Arrays.asList(9, 10));
        arrayMap.put(1937, Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 1938, 1939), 1940),
                Arrays.asList(8, 9, 10));
        arrayMap.put(1942, Arrays.asList(6, 7, 8));
        arrayMap.put(1944, Arrays.asList(4, 5));
        arrayMap.put(1945, Arrays.asList(7, 8, 9));
        arrayMap.put(1946, Arrays.asList(0, 1, 2, 3));
        arrayMap.put(1949, Arrays.asList(3, 4));
        arrayMap.put(1951, Arrays.asList(0, 1));
        arrayMap.put(1952, Arrays.asList(10, 11));
        arrayMap.put(1954, Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9));
        arrayMap.put(1956, Arrays.asList(0, 1));
        arrayMap.put(1957, Arrays.asList(9, 10, 11));
        arrayMap.put(1959, Arrays.asList(7, 8, 9));
        arrayMap.put(1961, Arrays.asList(5, 6, 7));
        arrayMap.put(1962, Arrays.asList(9, 10, 11));
        arrayMap.put(1963, Arrays.asList(0, 1, 2, 3, 4));
        arrayMap.put(1964, Arrays.asList(6, 7, 8));
        arrayMap.put(1966, Arrays.asList(4, 5));
        arrayMap.put(1968, Arrays.asList(1, 2));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 1969, 1970), 1971),
                Arrays.asList(3, 4, 5, 6, 7, 8, 9));
        arrayMap.put(1973, Arrays.asList(1, 2));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 1974, 1975), 1976),
                Arrays.asList(8, 9, 10));
        arrayMap.put(1978, Arrays.asList(6, 7, 8));
        arrayMap.put(1979, Arrays.asList(10, 11));
        arrayMap.put(1980, Arrays.asList(0, 1, 2, 3, 4, 5));
        arrayMap.put(1981, Arrays.asList(7, 8, 9));
        arrayMap.put(1983, Arrays.asList(5, 6));
        arrayMap.put(1985, Arrays.asList(2, 3));
        arrayMap.put(TextHelper.putAndGetNext(11, arrayMap, 1986, 1987), Arrays.asList(0, 1));
        arrayMap.put(1988, Arrays.asList(4, 5, 6));
        arrayMap.put(1990, Arrays.asList(2, 3));
        arrayMap.put(1992, Arrays.asList(0, 1));
        arrayMap.put(1993, Arrays.asList(10, 11));
        arrayMap.put(1995, Arrays.asList(7, 8, 9));
        // Lists need not be runs of consecutive values; this one holds 0, 1, 2 and 5.
        arrayMap.put(TextHelper.putAndGetNext(11, arrayMap, 1996, 1997), Arrays.asList(0, 1, 2, 5));
        arrayMap.put(1998, Arrays.asList(8, 9, 10));
        arrayMap.put(TextHelper.putAndGetNext(5, arrayMap, 1999, 2000), Arrays.asList(6, 7));
        arrayMap.put(2002, Arrays.asList(3, 4));
        arrayMap.put(2004, Arrays.asList(0, 1, 2));
        arrayMap.put(2005, Arrays.asList(5, 6));
        arrayMap.put(2007, Arrays.asList(2, 3, 4));
        arrayMap.put(2009, Arrays.asList(0, 1, 2));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 2010, 2011), 2012),
                Arrays.asList(8, 9, 10));
        arrayMap.put(2014, Arrays.asList(1, 2));
        arrayMap.put(2015, Arrays.asList(10, 11));
        // The two years passed need not be adjacent; here they are 2017 and 2019.
        arrayMap.put(TextHelper.putAndGetNext(7, arrayMap, 2017, 2019), Arrays.asList(4, 5));
        arrayMap.put(2021, Arrays.asList(1, 2, 3));
        arrayMap.put(2022, Arrays.asList(5, 6, 7));
        arrayMap.put(2024, Arrays.asList(3, 4, 5));
        arrayMap.put(2026, Arrays.asList(1, 2, 3));
        arrayMap.put(TextHelper.putAndGetNext(11, arrayMap, 2027, 2028), Arrays.asList(0, 1));
        arrayMap.put(2029, Arrays.asList(9, 10, 11));
        // Three levels deep: the call with 7, 2031 and 2032 runs first, its result goes into the
        // call with 11 and 2033, that result goes into the call with 0 and 2034, and the last
        // result keys (8, 9).
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap,
                TextHelper.putAndGetNext(11, arrayMap, TextHelper.putAndGetNext(7, arrayMap, 2031, 2032), 2033), 2034),
                Arrays.asList(8, 9));
        arrayMap.put(2036, Arrays.asList(5, 6));
        arrayMap.put(2038, Arrays.asList(2, 3, 4));
        arrayMap.put(2039, Arrays.asList(6, 7, 8));
        arrayMap.put(2041, Arrays.asList(4, 5));
        arrayMap.put(2043, Arrays.asList(2, 3));
        arrayMap.put(2045, Arrays.asList(0, 1));
        arrayMap.put(2046, Arrays.asList(10, 11));
        arrayMap.put(2048, Arrays.asList(7, 8));
        arrayMap.put(2050, Arrays.asList(0, 1));
        arrayMap.put(2051, Arrays.asList(8, 9, 10));
        arrayMap.put(2053, Arrays.asList(6, 7, 8));
        arrayMap.put(2055, Arrays.asList(4, 5));
        arrayMap.put(2056, Arrays.asList(7, 8, 9));
        arrayMap.put(2058, Arrays.asList(5, 6));
        arrayMap.put(2060, Arrays.asList(3, 4));
        arrayMap.put(2062, Arrays.asList(1, 2));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, TextHelper.putAndGetNext(11, arrayMap, 2063, 2064), 2065),
                Arrays.asList(4, 5, 6, 8));
        arrayMap.put(2067, Arrays.asList(1, 2));
        arrayMap.put(2068, Arrays.asList(9, 10, 11));
        arrayMap.put(2070, Arrays.asList(7, 8, 9));
        arrayMap.put(2072, Arrays.asList(5, 6, 7));
        arrayMap.put(2073, Arrays.asList(8, 9, 10));
        arrayMap.put(2074, Arrays.asList(1, 2, 3, 4));
        arrayMap.put(2075, Arrays.asList(6, 7));
        // The first argument varies across the file; the values used are 0, 1, 5, 7 and 11.
        arrayMap.put(TextHelper.putAndGetNext(1, arrayMap, 2076, 2077), Arrays.asList(4, 5));
        arrayMap.put(2079, Arrays.asList(2, 3));
        arrayMap.put(2081, Arrays.asList(0, 1));
        arrayMap.put(2082, Arrays.asList(5, 6, 7, 8));
        arrayMap.put(2084, Arrays.asList(2, 3));
        arrayMap.put(2085, Arrays.asList(10, 11));
        arrayMap.put(TextHelper.putAndGetNext(0, arrayMap, 2086, 2087), Arrays.asList(8, 9, 10));
        arrayMap.put(2089, Arrays.asList(6, 7, 8));
        arrayMap.put(2090, Arrays.asList(9, 10, 11));
        arrayMap.put(2091, Arrays.asList(0, 1, 2, 3, 4, 5));
        arrayMap.put(2092, Arrays.asList(7, 8, 9));
        arrayMap.put(2094, Arrays.asList(5, 6));
        arrayMap.put(2096, Arrays.asList(3, 4));
        arrayMap.put(2098, Arrays.asList(1, 2));
        // Last literal year; get for any year that has no entry returns null, so callers must
        // handle a missing key.
        arrayMap.put(2099, Arrays.asList(5, 6, 7));
        // The map is returned without wrapping, so a caller may add or replace entries, and since
        // each call builds a new map this does not affect later calls.
        return arrayMap;
    }
}
