/*
 * Forwards each observed value, together with the fragment, to a static KarakansaChartFrag
 * handler. Index 0 calls handleTypeOneBundle and every other index calls handleTypeTwoBundle. The
 * value is cast to Bundle before the call, so other types throw ClassCastException.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class KarakansaChartObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final KarakansaChartFrag fragment;

    public KarakansaChartObserver(KarakansaChartFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                KarakansaChartFrag.handleTypeOneBundle(this.fragment, (Bundle) obj);
                return;
            default:
                KarakansaChartFrag.handleTypeTwoBundle(this.fragment, (Bundle) obj);
                return;
        }
    }
}
