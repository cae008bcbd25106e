/*
 * Sends each click to one of five static handlers on AFestivalFragment, passing the stored
 * fragment and the clicked view. The int given at construction picks the handler: 0 save, 1 date
 * picker, 2 today, 3 previous year, and any other value, including negatives or values above 4,
 * goes to next year.
 */
package com.priberia.calendarweather.admin;

import android.view.View;

public final class FestivalClickListener implements View.OnClickListener {

    public final int type;
    public final AFestivalFragment fragment;

    public FestivalClickListener(AFestivalFragment aFestivalFragment, int i) {
        this.type = i;
        this.fragment = aFestivalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AFestivalFragment.onSaveFestivalClick(this.fragment, view);
                break;
            case 1:
                AFestivalFragment.onDatePickerClick(this.fragment, view);
                break;
            case 2:
                AFestivalFragment.onTodayClick(this.fragment, view);
                break;
            case 3:
                AFestivalFragment.onPreviousYearClick(this.fragment, view);
                break;
            default:
                AFestivalFragment.onNextYearClick(this.fragment, view);
                break;
        }
    }
}
