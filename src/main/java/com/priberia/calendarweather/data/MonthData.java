/*
 * Holds one public ArrayMap from String keys to CoreDataHelper, initially null.
 */
package com.priberia.calendarweather.data;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.panchang.CoreDataHelper;

public class MonthData{
    public ArrayMap<String, CoreDataHelper> mDayViewHashMap;
}
