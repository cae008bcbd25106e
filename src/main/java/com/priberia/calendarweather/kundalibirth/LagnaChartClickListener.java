package com.priberia.calendarweather.kundalibirth;

import android.view.View;

/**
 * One listener type serves every chart view. The action code fixed at construction picks the
 * fragment handler, so codes must match how the views are wired.
 */
public final class LagnaChartClickListener implements View.OnClickListener {
    public final LagnaChartFrag frag;
    public final int action;

    public LagnaChartClickListener(LagnaChartFrag frag, int action) {
        this.action = action;
        this.frag = frag;
    }

    @Override
    public final void onClick(final View view) {

        // action selects which fragment handler receives the click
        switch (action) {
            case 0:
                LagnaChartFrag.onChartPlanet10Clicked(frag, view);
                return;

            case 1:
                LagnaChartFrag.onChartPlanet11Clicked(frag, view);
                return;

            case 2:
                LagnaChartFrag.onLagnaChartClicked(frag, view);
                return;

            case 3:
                LagnaChartFrag.onChartPlanet0Clicked(frag, view);
                return;

            case 4:
                LagnaChartFrag.onChartPlanet1Clicked(frag, view);
                return;

            case 5:
                LagnaChartFrag.onChartPlanet2Clicked(frag, view);
                return;

            case 6:
                LagnaChartFrag.onChartPlanet3Clicked(frag, view);
                return;

            case 7:
                LagnaChartFrag.onChartPlanet4Clicked(frag, view);
                return;

            case 8:
                LagnaChartFrag.onChartPlanet5Clicked(frag, view);
                return;

            // Any action outside 0–8, negatives included, reaches the planet 6 handler, so a new
            // code needs its own case.
            default:
                LagnaChartFrag.onChartPlanet6Clicked(frag, view);
        }
    }
}
