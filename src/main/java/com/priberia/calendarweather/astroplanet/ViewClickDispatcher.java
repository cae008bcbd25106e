/*
 * A click listener that maps action codes to static label-click handlers in PlanetAstaFrag,
 * PlanetDirFrag and PlanetTransFrag; it holds a View rather than a fragment and passes it along
 * with the clicked view.
 */
package com.priberia.calendarweather.astroplanet;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int action;
    public final View view;

    public ViewClickDispatcher(int action, View view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // Any code outside 0 to 3 reaches PlanetTransFrag's planet-label handler.
        switch (action) {
            case 0:
                PlanetAstaFrag.onYearLabelClick(view, clickedView);
                return;
            case 1:
                PlanetAstaFrag.onPlanetLabelClick(view, clickedView);
                return;
            case 2:
                PlanetDirFrag.onRetrogradePlanetLabelClick(view, clickedView);
                return;
            case 3:
                PlanetTransFrag.onYearLabelClick(view, clickedView);
                return;
            default:
                PlanetTransFrag.onPlanetLabelClick(view, clickedView);
        }
    }
}
