/*
 * A click listener that routes a click to PlanetInfoFrag's date or time handler or to
 * PlanetTransListAdapter, picked by an action code; the target is typed Object because it is
 * either a fragment or an adapter.
 */
package com.priberia.calendarweather.astroplanet;

import android.view.View;

public final class PlanetClickDispatcher implements View.OnClickListener {

    public final int action;
    public final Object target;

    public PlanetClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View clickedView) {
        // Codes other than 0 and 1 treat the target as the adapter.
        switch (action) {
            case 0:
                PlanetInfoFrag.onDateButtonClick((PlanetInfoFrag) target, clickedView);
                return;
            case 1:
                PlanetInfoFrag.onTimeButtonClick((PlanetInfoFrag) target, clickedView);
                return;
            default:
                ((PlanetTransListAdapter) target).gotoKundaliPage(clickedView);
        }
    }
}
