package com.priberia.calendarweather.sadesati;

import androidx.lifecycle.Observer;

import com.priberia.calendarweather.R;

import java.util.Calendar;
import java.util.List;

/**
 * The value is cast to the type its handler expects. Each actionId must observe data of that type:
 * 0 Calendar, 1 and 3 Boolean, 2 String, others List. A mismatch throws ClassCastException.
 * The actionIds follow the order in which the fragment registers its own observers.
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
                this.fragment.onSelectedDateTimeChanged((Calendar) obj);
                return;
            case 1:
                this.fragment.handleLocationFlag((Boolean) obj);
                return;
            case 2:
                this.fragment.onBirthPlaceChanged((String) obj);
                return;
            case 3:
                this.fragment.handlePlaceDateTime((Boolean) obj);
                return;
            default:
                SaniSadeSatiFrag.onDataListChanged(this.fragment.requireView().findViewById(R.id.history), (List) obj);
                return;
        }
    }
}
