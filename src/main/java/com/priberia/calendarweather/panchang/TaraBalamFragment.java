package com.priberia.calendarweather.panchang;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Tarabalam of the 27 birth nakshatras for each day of a month at the app's place: the
 * chandrabalam screen (date strip, date picker, place row) with tarabalam day cards.
 */
public class TaraBalamFragment extends ChandraBalamFragment {

    public static Fragment newInstance() {
        return new TaraBalamFragment();
    }

    /** The month's ephemeris has arrived. */
    public static void onPanchangListLoaded(TaraBalamFragment fragment, List ephemeris) {
        fragment.executePanchangTask(ephemeris);
    }

    @Override
    RecyclerView.Adapter<?> newListAdapter() {
        return new TaraBalamListAdapter(mContext, mDayViewHashMap,
                displayMonthInt, displayYearInt, displayDayInt);
    }
}
