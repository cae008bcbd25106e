/*
 * Forwards LiveData emissions to one of four static handlers on BirthAnniversaryFrag, each
 * expecting its own value type: a Calendar date, a refresh flag, a language string or a reload
 * flag.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.lifecycle.Observer;

import java.util.Calendar;

public final class BirthAnniversaryObserver implements Observer {
    public final int selector;
    public final BirthAnniversaryFrag fragment;

    public BirthAnniversaryObserver(BirthAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // selector picks which handler this instance forwards to
        switch (this.selector) {
            case 0:
                // The cast is unchecked until runtime; a value of another type with selector 0
                // throws ClassCastException, while a null value passes through to the handler.
                Calendar calendar = (Calendar) value;
                BirthAnniversaryFrag.onDateChanged(this.fragment, calendar);
                return;
            case 1:
                Boolean refresh = (Boolean) value;
                BirthAnniversaryFrag.onRefreshChanged(this.fragment, refresh);
                return;
            case 2:
                String language = (String) value;
                BirthAnniversaryFrag.onLanguageChanged(this.fragment, language);
                return;
            // Any selector outside 0 to 2 is treated as the reload case.
            default:
                Boolean reload = (Boolean) value;
                BirthAnniversaryFrag.onReloadRequested(this.fragment, reload);
                return;
        }
    }
}
