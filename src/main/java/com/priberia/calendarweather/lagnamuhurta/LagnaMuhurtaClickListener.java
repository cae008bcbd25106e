/*
 * Sends a click to one of three fragment methods, chosen by the action code given at construction,
 * so one class serves several views.
 */
package com.priberia.calendarweather.lagnamuhurta;

import android.view.View;

public final class LagnaMuhurtaClickListener implements View.OnClickListener {
    private final LagnaMuhurtaFragment fragment;
    private final int action;

    public LagnaMuhurtaClickListener(LagnaMuhurtaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.showDatePickerDialog(view);
                break;
            case 1:
                this.fragment.openLocationDialog(view);
                break;
            // Any action other than 0 or 1 hides the location picker.
            default:
                this.fragment.hideLocPicker(view);
        }
    }
}
