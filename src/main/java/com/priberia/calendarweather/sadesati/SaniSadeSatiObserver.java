package com.priberia.calendarweather.sadesati;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.List;

/**
 * The value is cast to the type its handler expects. Each actionId must observe data of that type:
 * 0 Calendar, 1 and 3 Boolean, 2 String, others List. A mismatch throws ClassCastException.
 */
public final class SaniSadeSatiObserver implements Observer {
    public final int actionId;
    public final SaniSadeSatiFrag fragment;

    public SaniSadeSatiObserver(SaniSadeSatiFrag saniSadeSatiFrag, int i) {
        this.actionId = i;
        this.fragment = saniSadeSatiFrag;
    }

    // forwards the changed value to the fragment handler selected by actionId
    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 0:
                SaniSadeSatiFrag.onCalendarChanged(this.fragment, (Calendar) obj);
                return;
            case 1:
                SaniSadeSatiFrag.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            case 2:
                SaniSadeSatiFrag.onTitleChanged(this.fragment, (String) obj);
                return;
            case 3:
                SaniSadeSatiFrag.onRefreshChanged(this.fragment, (Boolean) obj);
                return;
            default:
                SaniSadeSatiFrag.onListChanged(this.fragment, (List) obj);
                return;
        }
    }
}
