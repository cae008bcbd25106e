package com.priberia.calendarweather.panchangmore;

import android.view.View;

/**
 * Click listener for the five actions of OtherAnniversaryFrag, one per selector.
 */
public final class OtherAnniversaryClickListener  implements View.OnClickListener {
    public final int selector;
    public final OtherAnniversaryFrag fragment;

    public OtherAnniversaryClickListener(OtherAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selector picks which click handler this instance forwards to
        switch (this.selector) {
            case 0:
                OtherAnniversaryFrag.onDateClick(this.fragment, view);
                return;
            case 1:
                OtherAnniversaryFrag.onPrevClick(this.fragment, view);
                return;
            case 2:
                OtherAnniversaryFrag.onNextClick(this.fragment, view);
                return;
            case 3:
                OtherAnniversaryFrag.onAddClick(this.fragment, view);
                return;
            // Selector 4 and every higher value open search.
            default:
                OtherAnniversaryFrag.onSearchClick(this.fragment, view);
        }
    }
}
