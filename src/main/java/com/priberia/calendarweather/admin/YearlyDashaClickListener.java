package com.priberia.calendarweather.admin;

import android.view.View;

/**
 * One listener for the yearly dasha screen. Type 0 is the show button (onShowClick), 1 opens the
 * location, and any other value closes it.
 */
public final class YearlyDashaClickListener implements View.OnClickListener {

    public final int type;
    public final AdminYearlyDashaFragment fragment;

    public YearlyDashaClickListener(AdminYearlyDashaFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onShowClick(view);
                break;
            case 1:
                this.fragment.openLocationDialog(view);
                break;
            default:
                this.fragment.closeLocationPicker(view);
                break;
        }
    }
}
