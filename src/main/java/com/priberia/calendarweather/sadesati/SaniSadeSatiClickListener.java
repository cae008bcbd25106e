/*
 * Routes clicks from the fragment's controls to its static handlers, using one listener instance
 * per control. The integer given at construction chooses the handler: ids 0 to 5 pick date, time,
 * place, calculate, previous and next, and any other value falls through to reset.
 */
package com.priberia.calendarweather.sadesati;

import android.view.View;

public final class SaniSadeSatiClickListener implements View.OnClickListener {
    public final int actionId;
    public final SaniSadeSatiFrag fragment;

    public SaniSadeSatiClickListener(SaniSadeSatiFrag saniSadeSatiFrag, int i) {
        this.actionId = i;
        this.fragment = saniSadeSatiFrag;
    }

    // dispatches the click to the fragment handler selected by actionId
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SaniSadeSatiFrag.onDateClick(this.fragment, view);
                return;
            case 1:
                SaniSadeSatiFrag.onTimeClick(this.fragment, view);
                return;
            case 2:
                SaniSadeSatiFrag.onPlaceClick(this.fragment, view);
                return;
            case 3:
                SaniSadeSatiFrag.onCalculateClick(this.fragment, view);
                return;
            case 4:
                SaniSadeSatiFrag.onPreviousClick(this.fragment, view);
                return;
            case 5:
                SaniSadeSatiFrag.onNextClick(this.fragment, view);
                return;
            default:
                SaniSadeSatiFrag.onResetClick(this.fragment, view);
                return;
        }
    }
}
