/*
 * Routes LiveData values by selector to four static PanchangaYogaFrag handlers: a refresh flag, a
 * language string, a yoga list and a panchang list. Both list cases cast to a raw List, so the
 * element type is not checked here.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PanchangaYogaObserver implements Observer {
    public final int selector;
    public final PanchangaYogaFrag fragment;

    public PanchangaYogaObserver(PanchangaYogaFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // selector picks which handler this instance forwards to
        switch (this.selector) {
            case 0:
                Boolean refresh = (Boolean) value;
                PanchangaYogaFrag.onRefreshChanged(this.fragment, refresh);
                return;
            case 1:
                String language = (String) value;
                PanchangaYogaFrag.onLanguageChanged(this.fragment, language);
                return;
            case 2:
                List yogaList = (List) value;
                PanchangaYogaFrag.onYogaListChanged(this.fragment, yogaList);
                return;
            // Selector 3 and any other value are treated as the panchang list.
            default:
                List panchangList = (List) value;
                PanchangaYogaFrag.onPanchangListChanged(this.fragment, panchangList);
        }
    }
}
