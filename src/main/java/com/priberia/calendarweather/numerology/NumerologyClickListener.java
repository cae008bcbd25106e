/*
 * Sends a view click to one of five NumerologyFrag entry points, picked by the integer code fixed
 * at construction.
 */
package com.priberia.calendarweather.numerology;

import android.view.View;

final class NumerologyClickListener implements View.OnClickListener {
    private final NumerologyFrag fragment;
    private final int clickId;

    NumerologyClickListener(NumerologyFrag fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The codes match the ones assigned in NumerologyFrag.onViewCreated: 0 and 1 switch
        // description language, and 2 and 3 show or hide results. Any other code, such as the 4
        // given to the calendar icon, falls through to the date picker.
        switch (clickId) {
            case 0:
                NumerologyFrag.toggleDestinyTranslation(fragment, view);
                break;
            case 1:
                NumerologyFrag.toggleLifePathTranslation(fragment, view);
                break;
            case 2:
                NumerologyFrag.toggleDestinyResult(fragment, view);
                break;
            case 3:
                NumerologyFrag.toggleLifePathResult(fragment, view);
                break;
            default:
                NumerologyFrag.showDatePicker(fragment, view);
                break;
        }
    }
}
