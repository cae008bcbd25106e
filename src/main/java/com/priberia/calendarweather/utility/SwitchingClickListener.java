/*
 * Click handler for a ForceUpdate target: kind 0 routes to onForceUpdateClick, and any other kind
 * routes to onNotNowClick. Each gets the target and the clicked view.
 */
package com.priberia.calendarweather.utility;

import android.view.View;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final ForceUpdate target;

    public SwitchingClickListener(ForceUpdate target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Negative or large kind values also take the not-now branch.
        switch (kind) {
            case 0:
                ForceUpdate.onForceUpdateClick(target, view);
                return;
            default:
                ForceUpdate.onNotNowClick(target, view);
                return;
        }
    }
}
