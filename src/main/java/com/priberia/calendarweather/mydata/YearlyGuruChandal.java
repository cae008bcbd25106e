/*
 * Builds a fresh lookup from a year number, called BS here, to the list of values between 0 and 11
 * recorded for that year. Entries are put in ascending year order. At several points
 * TextHelper.putSingletonAndReturn is given a value, the map, the current year and a later year,
 * and the year it returns becomes the key for the put right after it. Years with no entry are
 * simply absent, so a get for them yields null rather than an empty list.
 */
package com.priberia.calendarweather.mydata;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YearlyGuruChandal {
    /**
     * Each call allocates a new map, so a caller that edits its copy leaves other callers' copies
     * unchanged. The lists inside come from Arrays.asList and Collections.singletonList, and
     * neither allows adding or removing elements.
     */
    public static ArrayMap<Integer, List<Integer>> getData() {
        ArrayMap<Integer, List<Integer>> arrayMapYearlyGuruChandal = new ArrayMap<Integer, List<Integer>>();
        // Holds the key for the next put and is reassigned before every entry, sometimes from the
        // helper's return value.
        Integer yearBS=1907;
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(6,7));
        // The helper gets 11, the map, 1912 and 1915. The list 0 to 4 on the next line is stored
        // under whatever year it returns, which need not be 1912.
        yearBS = 1912; yearBS = TextHelper.putSingletonAndReturn(11, arrayMapYearlyGuruChandal, yearBS, 1915);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4));
        yearBS = 1921; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(7,8,9,10,11));
        yearBS = 1922; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4,5,6,7,8));
        yearBS = 1929; arrayMapYearlyGuruChandal.put(yearBS , Arrays.asList(3,4));

        yearBS = 1936; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(2,3,4,9,10,11));
        // Same pattern with 0 and the span 1937 to 1943; the list of 4 to 9 below is keyed by the
        // returned year.
        yearBS = 1937; yearBS = TextHelper.putSingletonAndReturn(0, arrayMapYearlyGuruChandal, yearBS, 1943);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(4,5,6,7,8,9));
        yearBS = 1944; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(1,2,3,4,5));
        yearBS = 1950; yearBS = TextHelper.putSingletonAndReturn(11, arrayMapYearlyGuruChandal, yearBS, 1951);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0, 1, 2));
        yearBS = 1957; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(10,11));
        // The value 5 is skipped here, so a list need not be one contiguous run.
        yearBS = 1958; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0, 1, 2, 3, 4, 6, 7, 8 ));
        yearBS = 1965; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(2, 3, 4, 5, 6, 7));
        yearBS = 1966; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0, 1, 2));
        yearBS = 1972; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(8, 9, 10, 11));
        yearBS = 1973; yearBS = TextHelper.putSingletonAndReturn(0, arrayMapYearlyGuruChandal, yearBS, 1979);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(7,8,9,10,11));
        yearBS = 1980; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList( 0, 1, 2, 3, 4, 5));
        yearBS = 1987; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(1,2,3,4,5,9,10,11));
        yearBS = 1988; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1));
        yearBS = 1989; yearBS = TextHelper.putSingletonAndReturn(0, arrayMapYearlyGuruChandal, yearBS, 1994);
        arrayMapYearlyGuruChandal.put(yearBS,Arrays.asList(4, 5, 6, 7, 8, 9, 10));
        yearBS = 2001; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(5,6,7,8,9,10,11));
        yearBS = 2002; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1));
        yearBS = 2008; yearBS = TextHelper.putSingletonAndReturn(11, arrayMapYearlyGuruChandal, yearBS, 2009);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0, 1, 2, 3, 4, 7, 8, 9, 10));
        yearBS = 2016; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(1,2,3,4,5,6,7));
        yearBS = 2023; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(3,4,5,6,7,8,9,10));
        yearBS = 2030; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4,8,9,10,11));
        yearBS = 2031; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,5,6,7));
        yearBS = 2037; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(8,9));
        yearBS = 2038; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4));
        yearBS = 2045; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(2,3,4,5,6));
        yearBS = 2051; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(9,10,11));
        yearBS = 2052; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4,5,6,7,8,9,10));
        yearBS = 2059; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(5,6,10,11));
        yearBS = 2060; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2));
        // This is the one list not in ascending order: 11 comes before 0 and is kept as written,
        // so code that reads it in order sees 11 first.
        yearBS = 2066; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(11,0,1,2));
        yearBS = 2073; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(6,7,8,9,10,11));
        yearBS = 2074; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4,5,6,7));
        yearBS = 2081; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(2,3,4,5,8,9,10,11));
        // The helper gets 0 and the span 2082 to 2088, and the list of 9 to 11 goes under the year
        // it returns.
        yearBS = 2082; yearBS = TextHelper.putSingletonAndReturn(0, arrayMapYearlyGuruChandal, yearBS, 2088);
        arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(9,10,11));

        yearBS = 2095; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(4,5,6,7,8,9,10,11));
        yearBS = 2096; arrayMapYearlyGuruChandal.put(yearBS, Arrays.asList(0,1,2,3,4,5));
        // This entry holds a single value in an immutable singleton list, which is read-only like
        // the fixed-size lists above.
        yearBS = 2097; arrayMapYearlyGuruChandal.put(yearBS, Collections.singletonList(7));

        // ArrayMap.put replaces any earlier value for the same key, so if a helper call ever
        // returned a year already used, only the later list would remain.
        return arrayMapYearlyGuruChandal;
    }


}
