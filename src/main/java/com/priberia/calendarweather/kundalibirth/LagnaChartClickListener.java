/*
 * Forwards a view's click to one of ten LagnaChartFrag handlers, chosen by the integer action
 * fixed at construction, so one listener class can serve many chart buttons.
 */
package com.priberia.calendarweather.kundalibirth;

import android.view.View;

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
            // Codes 0 and 1 open charts 10 and 11, code 2 the lagna chart, and codes 3 to 8 open
            // charts 0 to 5, so the chart number is action minus 3 only within that range.
            case 0:
                frag.showPlanetChart10(view);
                return;

            case 1:
                frag.showPlanetChart11(view);
                return;

            case 2:
                frag.showLagnaChart(view);
                return;

            case 3:
                frag.showPlanetChart0(view);
                return;

            case 4:
                frag.showPlanetChart1(view);
                return;

            case 5:
                frag.showPlanetChart2(view);
                return;

            case 6:
                frag.showPlanetChart3(view);
                return;

            case 7:
                frag.showPlanetChart4(view);
                return;

            case 8:
                frag.showPlanetChart5(view);
                return;

            // Any action outside 0 to 8, negative values included, reaches chart 6 rather than
            // being rejected.
            default:
                frag.showPlanetChart6(view);
        }
    }
}
