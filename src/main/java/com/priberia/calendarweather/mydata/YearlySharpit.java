/*
 * Builds a new map from year keys to lists of small integers on each call to getData, and every
 * literal list holds values between 0 and 11 in ascending order. Most entries are put directly
 * under a literal year. Two keys instead come from TextHelper.putAndNext, which is also handed the
 * map being filled. Because the map is built fresh on every call, a caller's changes to it do not
 * reach later callers.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YearlySharpit {
    /**
     * Lists made by Arrays.asList are fixed-size and backed by their arrays, so callers may set
     * elements, but adding or removing throws UnsupportedOperationException.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        ArrayMap<Integer, List<Integer>> yearlySharpitHdr = new ArrayMap<>();

        Integer[] v1910 = {8, 9, 10, 11};
        yearlySharpitHdr.put(1910, Arrays.asList(v1910));

        Integer[] v1911 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        yearlySharpitHdr.put(1911, Arrays.asList(v1911));

        Integer[] v1912 = {0, 1, 2};
        yearlySharpitHdr.put(1912, Arrays.asList(v1912));

        Integer[] v1921 = {7, 8, 9, 10, 11};
        yearlySharpitHdr.put(1921, Arrays.asList(v1921));

        Integer[] v1922 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        yearlySharpitHdr.put(1922, Arrays.asList(v1922));

        Integer[] v1923 = {0, 1};
        yearlySharpitHdr.put(1923, Arrays.asList(v1923));

        // the key for this list is supplied by the helper, which also receives the 1933 value
        Integer[] v1934 = {0, 1, 2, 8, 9, 10, 11};
        // Java evaluates the helper call before this put runs, so anything the helper does with
        // the map happens first. If the key it returns is already present, ArrayMap.put replaces
        // that entry's list rather than adding a second one.
        yearlySharpitHdr.put(TextHelper.putAndNext(11, yearlySharpitHdr, 1933, 1934), Arrays.asList(v1934));

        Integer[] v1944 = {9, 10, 11};
        yearlySharpitHdr.put(1944, Arrays.asList(v1944));

        // Values need not be contiguous: this list runs 0 through 8 and then jumps to 11, leaving
        // out 9 and 10.
        Integer[] v1945 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 11};
        yearlySharpitHdr.put(1945, Arrays.asList(v1945));

        Integer[] v1946 = {0, 1, 2, 3, 4};
        yearlySharpitHdr.put(1946, Arrays.asList(v1946));

        Integer[] v1955 = {10, 11};
        yearlySharpitHdr.put(1955, Arrays.asList(v1955));

        Integer[] v1956 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        yearlySharpitHdr.put(1956, Arrays.asList(v1956));

        Integer[] v1957 = {0, 1, 2};
        yearlySharpitHdr.put(1957, Arrays.asList(v1957));

        Integer[] v1968 = {0, 1, 2, 3, 4, 5, 8, 9, 10, 11};
        yearlySharpitHdr.put(1968, Arrays.asList(v1968));

        Integer[] v1969 = {0, 1, 2};
        yearlySharpitHdr.put(1969, Arrays.asList(v1969));

        Integer[] v1978 = {10, 11};
        yearlySharpitHdr.put(1978, Arrays.asList(v1978));

        Integer[] v1979 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        yearlySharpitHdr.put(1979, Arrays.asList(v1979));

        Integer[] v1980 = {2, 3, 4, 5};
        yearlySharpitHdr.put(1980, Arrays.asList(v1980));

        Integer[] v1990 = {2, 3, 4, 5, 11};
        yearlySharpitHdr.put(1990, Arrays.asList(v1990));

        Integer[] v1991 = {0, 1, 2, 3};
        yearlySharpitHdr.put(1991, Arrays.asList(v1991));

        Integer[] v2002 = {1, 2, 3, 4, 5, 6};
        yearlySharpitHdr.put(2002, Arrays.asList(v2002));

        Integer[] v2003 = {0, 1, 2, 3};
        yearlySharpitHdr.put(2003, Arrays.asList(v2003));

        // the key for this list is supplied by the helper, which also receives the 2012 value
        Integer[] v2013 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        // The same ordering holds here: the helper runs against the map as it stands after the
        // 2003 entry, before the 2013 list is stored under the key it returns.
        yearlySharpitHdr.put(TextHelper.putAndNext(11, yearlySharpitHdr, 2012, 2013), Arrays.asList(v2013));

        Integer[] v2014 = {0, 1, 2, 3, 4, 5, 6};
        yearlySharpitHdr.put(2014, Arrays.asList(v2014));

        Integer[] v2025 = {2, 3, 4};
        yearlySharpitHdr.put(2025, Arrays.asList(v2025));

        Integer[] v2036 = {2, 3, 4, 5, 6, 7};
        yearlySharpitHdr.put(2036, Arrays.asList(v2036));

        Integer[] v2047 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        yearlySharpitHdr.put(2047, Arrays.asList(v2047));

        Integer[] v2048 = {0, 1, 2, 3, 4, 5, 6, 7};
        yearlySharpitHdr.put(2048, Arrays.asList(v2048));

        Integer[] v2059 = {4, 5};
        yearlySharpitHdr.put(2059, Arrays.asList(v2059));

        Integer[] v2070 = {4, 5, 6, 7, 8, 9, 10};
        yearlySharpitHdr.put(2070, Arrays.asList(v2070));

        Integer[] v2081 = {3, 4, 5, 6, 7};
        yearlySharpitHdr.put(2081, Arrays.asList(v2081));

        Integer[] v2082 = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        yearlySharpitHdr.put(2082, Arrays.asList(v2082));

        // Unlike the Arrays.asList entries, this singleton list is fully immutable, so even set
        // throws.
        yearlySharpitHdr.put(2093, Collections.singletonList(6));

        // The map is handed back mutable, so each caller owns its own copy.
        return yearlySharpitHdr;
    }
}
