package com.priberia.calendarweather.panchang;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

/**
 * Tarabalam per day: for every nakshatra in force between sunrise and the next sunrise, the tara
 * of each of the 27 birth nakshatras. The tara is the count from the birth nakshatra to the day's
 * one, taken in nines (l_arr_tarabalam: Janma, Sampat, Vipat, Kshema, Pratyari, Sadhaka, Vadha,
 * Mitra, Parama Mitra). Sampat, Kshema, Sadhaka, Mitra and Parama Mitra are favourable (green).
 */
public class TaraBalamListAdapter extends DayCardListAdapter {
    private static final boolean[] GOOD_TARA = {false, true, false, true, false, true, false, true, true};
    private final String[] le_arr_nakshatra;
    private final String[] le_arr_tarabalam;
    private final String[] titles;

    public TaraBalamListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items,
                                int monthIndex, int year, int dayOfMonth) {
        super(context, items, monthIndex, year, dayOfMonth);
        le_arr_nakshatra = mRes.getStringArray(R.array.l_arr_nakshatra);
        le_arr_tarabalam = mRes.getStringArray(R.array.l_arr_tarabalam);
        titles = new String[]{mRes.getString(R.string.l_janma) + " " + mRes.getString(R.string.l_nakshetra),
                mRes.getString(R.string.l_nav_tara), mRes.getString(R.string.l_tarashuddhi)};
    }

    @Override
    void fillDay(CoreDataHelper cd, LinearLayout cntr, LayoutInflater inflater) {
        for (long[] span : spans(cd.getNakshetra(), cd)) {
            int star = (int) span[0];
            String heading = "<b>" + mRes.getString(R.string.l_nakshetra) + " : " + le_arr_nakshatra[star - 1]
                    + "</b> (" + time(span[1]) + " - " + time(span[2]) + ")";
            for (int birth = 1; birth <= 27; birth++) {
                int tara = ((star - birth + 27) % 27) % 9;
                boolean good = GOOD_TARA[tara];
                addRow(cntr, inflater, birth == 1 ? heading : null, titles, le_arr_nakshatra[birth - 1],
                        utility.getDayNo("" + (tara + 1)), le_arr_tarabalam[tara], good ? R.color.pdGreen : R.color.pdRed);
            }
        }
    }
}
