/*
 * Routes a View click to a fragment handler chosen by a fixed integer, so one listener class
 * serves both the age calculator and eclipse screens. The fragment is cast only when the click
 * arrives, so the selector and the fragment type must match or a ClassCastException is thrown.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class AgeEclipseClickListener  implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    public AgeEclipseClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // selector picks the fragment whose click handler this instance forwards to
        switch (this.selector) {
            case 0:
                ((AgeCalculatorFrag) fragment).onBirthDateClick(view);
                return;
            case 1:
                ((AgeCalculatorFrag) fragment).onTargetDateClick(view);
                return;
            case 2:
                ((AgeCalculatorFrag) fragment).onCalculateClick(view);
                return;
            // Any selector other than 0, 1 or 2 lands here, so the fragment must then be an
            // EclipseFrag.
            default:
                ((EclipseFrag) fragment).showLocationDialog(view);
        }
    }
}
