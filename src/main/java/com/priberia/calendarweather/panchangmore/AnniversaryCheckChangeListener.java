/*
 * Passes a CompoundButton's checked-state change, with the button and its new state, to the toggle
 * handler of one of three anniversary fragments picked by selector. The cast happens per event, so
 * a selector paired with the wrong fragment type throws ClassCastException.
 */
package com.priberia.calendarweather.panchangmore;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public final class AnniversaryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final Fragment fragment;

    public AnniversaryCheckChangeListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // selector picks the fragment whose handler this instance forwards to
        switch (this.selector) {
            case 0:
                ((BirthAnniversaryFrag) fragment).onToggleChanged(button, isChecked);
                return;
            case 1:
                ((DeathAnniversaryFrag) fragment).onToggleChanged(button, isChecked);
                return;
            // Any selector other than 0 or 1 lands here and expects an OtherAnniversaryFrag.
            default:
                ((OtherAnniversaryFrag) fragment).onToggleChanged(button, isChecked);
        }
    }
}
