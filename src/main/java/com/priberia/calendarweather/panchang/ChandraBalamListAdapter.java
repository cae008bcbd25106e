package com.priberia.calendarweather.panchang;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

import java.util.ArrayList;

/**
 * Chandrabalam per day: for every moon sign in force between sunrise and the next sunrise, the
 * twelve birth rashis with the house the Moon transits counted from each. Houses 1, 3, 6, 7, 10
 * and 11 give strength (shown green), the others not (red).
 */
public class ChandraBalamListAdapter extends DayCardListAdapter {
    private static final boolean[] GOOD_HOUSE = {true, false, true, false, false, true, true, false, false, true, true, false};
    private final String[] le_arr_rasi;
    private final String[] titles;
    private final String le_chandrashuddhi;
    private final String le_good;
    private final String le_bad;
    final ArrayMap<String, ArrayList<String>> monthFestivalmap;
    final int pagePos;

    public ChandraBalamListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items,
                                   ArrayMap<String, ArrayList<String>> monthFestivalmap,
                                   int monthIndex, int year, int dayOfMonth, int pagePos) {
        super(context, items, monthIndex, year, dayOfMonth);
        this.monthFestivalmap = monthFestivalmap;
        this.pagePos = pagePos;
        le_arr_rasi = mRes.getStringArray(R.array.l_arr_rasi_kundali);
        le_chandrashuddhi = mRes.getString(R.string.l_chandrashuddhi);
        le_good = mRes.getString(R.string.l_good);
        le_bad = mRes.getString(R.string.l_bad);
        titles = new String[]{mRes.getString(R.string.l_janma) + " " + mRes.getString(R.string.l_lunar_rashi),
                mRes.getString(R.string.l_kundali_menu_house_no), le_chandrashuddhi};
    }

    @Override
    void fillDay(CoreDataHelper cd, LinearLayout cntr, LayoutInflater inflater) {
        for (long[] span : spans(cd.getMoonSign(), cd)) {
            int moonSign = (int) span[0];
            String heading = "<b>" + mRes.getString(R.string.l_lunar_rashi) + " : " + le_arr_rasi[moonSign - 1]
                    + "</b> (" + time(span[1]) + " - " + time(span[2]) + ")";
            for (int birth = 1; birth <= 12; birth++) {
                // The house of the Moon counted from the birth rashi, the birth rashi being house 1.
                int house = ((moonSign - birth + 12) % 12) + 1;
                boolean good = GOOD_HOUSE[house - 1];
                addRow(cntr, inflater, birth == 1 ? heading : null, titles, le_arr_rasi[birth - 1],
                        utility.getDayNo("" + house), good ? le_good : le_bad, good ? R.color.pdGreen : R.color.pdRed);
            }
        }
    }
}
