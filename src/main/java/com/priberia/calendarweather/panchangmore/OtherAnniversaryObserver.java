/*
 * Forwards LiveData emissions by selector to three static handlers on OtherAnniversaryFrag: a
 * Calendar date, a refresh flag or a language string. It covers the same first three cases as the
 * birth and death observers but has no reload or list case.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.lifecycle.Observer;

import java.util.Calendar;

public final class OtherAnniversaryObserver implements Observer {
    public final int selector;
    public final OtherAnniversaryFrag fragment;

    public OtherAnniversaryObserver(OtherAnniversaryFrag fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // selector picks which handler this instance forwards to
        switch (this.selector) {
            case 0:
                Calendar calendar = (Calendar) value;
                OtherAnniversaryFrag.onDateChanged(this.fragment, calendar);
                return;
            case 1:
                Boolean refresh = (Boolean) value;
                OtherAnniversaryFrag.onRefreshChanged(this.fragment, refresh);
                return;
            // Selector 2 and any other value cast to String; a Boolean or Calendar arriving here
            // throws ClassCastException.
            default:
                String language = (String) value;
                OtherAnniversaryFrag.onLanguageChanged(this.fragment, language);
        }
    }
}
