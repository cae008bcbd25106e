/*
 * Dispatches clicks on PanchangaYogaFrag controls to one of four static handlers, previous, next,
 * date or info, chosen by selector, passing the fragment and the clicked view.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

public final class PanchangaYogaClickListener implements View.OnClickListener {
    public final int selector;
    public final PanchangaYogaFrag fragment;

    public PanchangaYogaClickListener(PanchangaYogaFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selector picks which click handler this instance forwards to
        switch (this.selector) {
            case 0:
                PanchangaYogaFrag.onPrevClick(this.fragment, view);
                return;
            case 1:
                PanchangaYogaFrag.onNextClick(this.fragment, view);
                return;
            case 2:
                PanchangaYogaFrag.onDateClick(this.fragment, view);
                return;
            // Any selector other than 0, 1 or 2 runs onInfoClick.
            default:
                PanchangaYogaFrag.onInfoClick(this.fragment, view);
        }
    }
}
