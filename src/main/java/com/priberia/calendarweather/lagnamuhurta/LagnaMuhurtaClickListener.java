package com.priberia.calendarweather.lagnamuhurta;

import android.view.View;

/**
 * Routes a click to one fragment action chosen by the action code.
 */
public final class LagnaMuhurtaClickListener implements View.OnClickListener {
    private final LagnaMuhurtaFragment fragment;
    private final int action;

    public LagnaMuhurtaClickListener(LagnaMuhurtaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the date picker and 1 opens the location dialog; any other value hides the
        // location picker.
        switch (action) {
            case 0:
                LagnaMuhurtaFragment.callShowDatePickerDialog(this.fragment, view);
                break;
            case 1:
                LagnaMuhurtaFragment.callOpenLocationDialog(this.fragment, view);
                break;
            default:
                LagnaMuhurtaFragment.callHideLocPicker(this.fragment, view);
        }
    }
}
