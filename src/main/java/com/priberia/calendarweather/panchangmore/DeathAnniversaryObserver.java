/*
 * Routes LiveData values by selector to five static handlers on DeathAnniversaryFrag: a Calendar
 * date, a refresh flag, a language string, a reload flag and a list. Selectors 0 to 3 match
 * BirthAnniversaryObserver, and the list case is added.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.List;

public final class DeathAnniversaryObserver implements Observer {
    public final int selector;
    public final DeathAnniversaryFrag fragment;

    public DeathAnniversaryObserver(DeathAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // selector picks which handler this instance forwards to
        switch (this.selector) {
            case 0:
                Calendar calendar = (Calendar) value;
                DeathAnniversaryFrag.onDateChanged(this.fragment, calendar);
                return;
            case 1:
                Boolean refresh = (Boolean) value;
                DeathAnniversaryFrag.onRefreshChanged(this.fragment, refresh);
                return;
            case 2:
                String language = (String) value;
                DeathAnniversaryFrag.onLanguageChanged(this.fragment, language);
                return;
            case 3:
                Boolean reload = (Boolean) value;
                DeathAnniversaryFrag.onReloadRequested(this.fragment, reload);
                return;
            // Selector 4 and any value outside 0 to 3 cast the value to a raw List; a value that
            // is not a List throws ClassCastException here.
            default:
                List list = (List) value;
                DeathAnniversaryFrag.onListChanged(this.fragment, list);
        }
    }
}
