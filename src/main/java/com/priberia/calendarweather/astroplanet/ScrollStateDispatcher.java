/*
 * A NumberPicker scroll-state listener that hands the state change to PlanetAstaFrag for code 0
 * and to PlanetTransFrag for any other code, passing the fragment, the picker captured at
 * construction and the picker that reported the scroll.
 */
package com.priberia.calendarweather.astroplanet;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

public final class ScrollStateDispatcher implements NumberPicker.OnScrollListener {

    /**
     * Held apart from the callback's own picker argument, so each handler receives both pickers.
     */
    public final NumberPicker picker;
    public final int action;
    public final Fragment target;

    public ScrollStateDispatcher(Fragment target, NumberPicker picker, int action) {
        this.action = action;
        this.target = target;
        this.picker = picker;
    }

    @Override
    public final void onScrollStateChange(NumberPicker scrollPicker, int scrollState) {
        switch (action) {
            case 0:
                PlanetAstaFrag.onPickerScrollStateChange((PlanetAstaFrag) target, picker, scrollPicker, scrollState);
                return;
            default:
                PlanetTransFrag.onPickerScrollStateChange((PlanetTransFrag) target, picker, scrollPicker, scrollState);
        }
    }
}
