package com.priberia.calendarweather.panchang;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

/**
 * Choghadiya per day: sunrise to sunset and sunset to the next sunrise, each cut into eight equal
 * parts. l_arr_choghadiya_day lists the seven names in their daytime cycle (Udveg, Char, Labh,
 * Amrit, Kaal, Shubh, Rog) and l_arr_choghadiya_night in their night cycle (Shubh, Amrit, Char,
 * Rog, Kaal, Labh, Udveg); the weekday picks where each cycle starts and the eighth part repeats
 * the first. Udveg, Rog and Kaal are inauspicious (red).
 */
public class ChoghadiyaListAdapter extends DayCardListAdapter {
    /** Start of the day cycle, Sunday first: Udveg, Amrit, Rog, Labh, Shubh, Char, Kaal. */
    private static final int[] DAY_START = {0, 3, 6, 2, 5, 1, 4};
    /** Start of the night cycle, Sunday first: Shubh, Char, Kaal, Udveg, Amrit, Rog, Labh. */
    private static final int[] NIGHT_START = {0, 2, 4, 6, 1, 3, 5};
    private static final boolean[] DAY_BAD = {true, false, false, false, true, false, true};
    private static final boolean[] NIGHT_BAD = {false, false, false, true, true, false, true};
    private final String[] le_arr_day;
    private final String[] le_arr_night;
    private final String[] titles;
    private final String le_daychoghadiya;
    private final String le_nightchoghadiya;
    final int pagePos;

    public ChoghadiyaListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items,
                                 int monthIndex, int year, int dayOfMonth, int pagePos) {
        super(context, items, monthIndex, year, dayOfMonth);
        this.pagePos = pagePos;
        le_arr_day = mRes.getStringArray(R.array.l_arr_choghadiya_day);
        le_arr_night = mRes.getStringArray(R.array.l_arr_choghadiya_night);
        le_daychoghadiya = mRes.getString(R.string.l_daychoghadiya);
        le_nightchoghadiya = mRes.getString(R.string.l_nightchoghadiya);
        titles = new String[]{mRes.getString(R.string.l_choghadiya), mRes.getString(R.string.l_arambha),
                mRes.getString(R.string.l_sesha)};
    }

    @Override
    void fillDay(CoreDataHelper cd, LinearLayout cntr, LayoutInflater inflater) {
        long rise = cd.getSunRise().getTimeInMillis();
        long set = cd.getSunSetCal().getTimeInMillis();
        long nextRise = cd.getNextDaySunRise().getTimeInMillis();
        long dayPart = (set - rise) / 8;
        long nightPart = (nextRise - set) / 8;
        int weekday = cd.getDayOfWeek() - 1;
        for (int i = 0; i < 8; i++) {
            int index = (DAY_START[weekday] + i) % 7;
            addRow(cntr, inflater, i == 0 ? "<b>" + le_daychoghadiya + "</b>" : null, titles, le_arr_day[index],
                    time(rise + i * dayPart), time(rise + (i + 1) * dayPart),
                    DAY_BAD[index] ? R.color.pdRed : R.color.pdGreen);
        }
        for (int i = 0; i < 8; i++) {
            int index = (NIGHT_START[weekday] + i) % 7;
            addRow(cntr, inflater, i == 0 ? "<b>" + le_nightchoghadiya + "</b>" : null, titles, le_arr_night[index],
                    time(set + i * nightPart), time(set + (i + 1) * nightPart),
                    NIGHT_BAD[index] ? R.color.pdRed : R.color.pdGreen);
        }
    }
}
