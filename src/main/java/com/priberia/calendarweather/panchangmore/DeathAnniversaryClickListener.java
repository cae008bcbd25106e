/*
 * Dispatches clicks on DeathAnniversaryFrag controls to one of nine static handlers chosen by the
 * selector fixed at construction, passing both the fragment and the clicked view. The numbering
 * matches BirthAnniversaryClickListener, so each selector calls the same-named handler on both
 * screens.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

public final class DeathAnniversaryClickListener  implements View.OnClickListener {
    public final int selector;
    public final DeathAnniversaryFrag fragment;

    public DeathAnniversaryClickListener(DeathAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selector picks which click handler this instance forwards to
        switch (this.selector) {
            case 0:
                DeathAnniversaryFrag.onDateClick(this.fragment, view);
                return;
            case 1:
                DeathAnniversaryFrag.onPrevClick(this.fragment, view);
                return;
            case 2:
                DeathAnniversaryFrag.onNextClick(this.fragment, view);
                return;
            case 3:
                DeathAnniversaryFrag.onTodayClick(this.fragment, view);
                return;
            case 4:
                DeathAnniversaryFrag.onYearClick(this.fragment, view);
                return;
            case 5:
                DeathAnniversaryFrag.onMonthClick(this.fragment, view);
                return;
            case 6:
                DeathAnniversaryFrag.onAddClick(this.fragment, view);
                return;
            case 7:
                DeathAnniversaryFrag.onSearchClick(this.fragment, view);
                return;
            // Every selector not in 0 through 7 runs onCloseClick.
            default:
                DeathAnniversaryFrag.onCloseClick(this.fragment, view);
        }
    }
}
