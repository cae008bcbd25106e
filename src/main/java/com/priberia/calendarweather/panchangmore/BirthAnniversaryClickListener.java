/*
 * Maps an integer fixed at construction to one of nine static click handlers on
 * BirthAnniversaryFrag, so the fragment attaches one listener type to its date, previous, next,
 * today, year, month, add, search and close controls. Each handler receives the fragment and the
 * clicked view.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

public final class BirthAnniversaryClickListener  implements View.OnClickListener {
    public final int selector;
    public final BirthAnniversaryFrag fragment;

    public BirthAnniversaryClickListener(BirthAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selector picks which click handler this instance forwards to
        switch (this.selector) {
            case 0:
                BirthAnniversaryFrag.onDateClick(this.fragment, view);
                return;
            case 1:
                BirthAnniversaryFrag.onPrevClick(this.fragment, view);
                return;
            case 2:
                BirthAnniversaryFrag.onNextClick(this.fragment, view);
                return;
            case 3:
                BirthAnniversaryFrag.onTodayClick(this.fragment, view);
                return;
            case 4:
                BirthAnniversaryFrag.onYearClick(this.fragment, view);
                return;
            case 5:
                BirthAnniversaryFrag.onMonthClick(this.fragment, view);
                return;
            case 6:
                BirthAnniversaryFrag.onAddClick(this.fragment, view);
                return;
            case 7:
                BirthAnniversaryFrag.onSearchClick(this.fragment, view);
                return;
            // Selector 8 and any value outside 0 to 7, negatives included, run onCloseClick, so a
            // mistyped selector reaches this handler instead of failing.
            default:
                BirthAnniversaryFrag.onCloseClick(this.fragment, view);
                return;
        }
    }
}
