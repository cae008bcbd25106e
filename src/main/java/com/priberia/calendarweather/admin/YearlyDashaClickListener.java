package com.priberia.calendarweather.admin;

import android.view.View;

/**
 * One listener for the yearly dasha screen. Type 0 is the view-created click, 1 opens the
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
                AdminYearlyDashaFragment.bridgeViewCreatedClick(this.fragment, view);
                break;
            case 1:
                AdminYearlyDashaFragment.bridgeLocationOpen(this.fragment, view);
                break;
            default:
                AdminYearlyDashaFragment.bridgeLocationClose(this.fragment, view);
                break;
        }
    }
}
