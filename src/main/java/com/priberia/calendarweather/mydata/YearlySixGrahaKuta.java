/*
 * Builds a map from year keys to integer lists, and every literal list holds two consecutive
 * values. Direct puts are mixed with chains of TextHelper.putAndNext calls, each of which is also
 * handed the map. Within a chain, the key returned by one call becomes the key argument of the
 * next, so the calls must stay in order. The last returned key then receives a direct put. Three
 * such chains run, plus one standalone helper call.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.List;

public class YearlySixGrahaKuta {
    public static ArrayMap<Integer, List<Integer>> getData() {
        ArrayMap<Integer, List<Integer>> yearHeader = new ArrayMap<>();

        Integer[] v1910 = {9, 10};
        yearHeader.put(1910, Arrays.asList(v1910));

        // each helper call receives a value and a key and yields the key for the next step
        Integer key = TextHelper.putAndNext(2, yearHeader, 1915, 1921);
        key = TextHelper.putAndNext(9, yearHeader, key, 1926);
        key = TextHelper.putAndNext(1, yearHeader, key, 1934);
        key = TextHelper.putAndNext(0, yearHeader, key, 1941);
        key = TextHelper.putAndNext(3, yearHeader, key, 1949);
        key = TextHelper.putAndNext(3, yearHeader, key, 1950);
        key = TextHelper.putAndNext(9, yearHeader, key, 1962);

        Integer[] v1962 = {0, 1};
        // The put uses the chain's returned key rather than a literal, so the helper's result
        // decides which entry this list lands in.
        yearHeader.put(key, Arrays.asList(v1962));

        Integer[] v1965 = {4, 5};
        // This standalone call does not read or update the key variable, so it leaves the chain
        // state untouched.
        yearHeader.put(TextHelper.putAndNext(11, yearHeader, 1963, 1965), Arrays.asList(v1965));

        Integer[] v1979 = {7, 8};
        yearHeader.put(1979, Arrays.asList(v1979));

        // A new chain restarts from literal arguments and overwrites key, so nothing from the
        // first chain carries into it.
        key = TextHelper.putAndNext(10, yearHeader, 1982, 2000);
        key = TextHelper.putAndNext(4, yearHeader, key, 2002);
        key = TextHelper.putAndNext(4, yearHeader, key, 2006);
        key = TextHelper.putAndNext(9, yearHeader, key, 2012);
        key = TextHelper.putAndNext(4, yearHeader, key, 2019);
        key = TextHelper.putAndNext(11, yearHeader, key, 2021);
        key = TextHelper.putAndNext(1, yearHeader, key, 2025);
        key = TextHelper.putAndNext(2, yearHeader, key, 2030);
        key = TextHelper.putAndNext(10, yearHeader, key, 2036);
        key = TextHelper.putAndNext(6, yearHeader, key, 2040);
        key = TextHelper.putAndNext(8, yearHeader, key, 2041);
        key = TextHelper.putAndNext(10, yearHeader, key, 2051);
        key = TextHelper.putAndNext(8, yearHeader, key, 2056);
        key = TextHelper.putAndNext(1, yearHeader, key, 2058);
        key = TextHelper.putAndNext(1, yearHeader, key, 2059);
        key = TextHelper.putAndNext(4, yearHeader, key, 2060);
        key = TextHelper.putAndNext(4, yearHeader, key, 2064);

        Integer[] v2064 = {6, 7};
        // As before, this list is stored under whatever key the long chain finally returned.
        yearHeader.put(key, Arrays.asList(v2064));

        Integer[] v2070 = {8, 9};
        yearHeader.put(2070, Arrays.asList(v2070));

        key = TextHelper.putAndNext(2, yearHeader, 2081, 2088);
        key = TextHelper.putAndNext(3, yearHeader, key, 2094);
        // The final chain's returned key is used only by the put that follows.
        key = TextHelper.putAndNext(6, yearHeader, key, 2096);

        Integer[] v2096 = {4, 5};
        yearHeader.put(key, Arrays.asList(v2096));

        return yearHeader;
    }
}
