/*
 * Turns clicks on OtherAnniversaryFrag controls into direct instance calls chosen by selector,
 * unlike the birth and death listeners, which call static helpers.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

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
                this.fragment.openPicker(view);
                return;
            case 1:
                // Selectors 1 and 2 share changeYear and differ only in the step passed, -1 or +1.
                this.fragment.changeYear(-1);
                return;
            case 2:
                this.fragment.changeYear(1);
                return;
            case 3:
                this.fragment.addReminder(view);
                return;
            // Selector 4 and every higher value run the search.
            default:
                this.fragment.search();
        }
    }
}
