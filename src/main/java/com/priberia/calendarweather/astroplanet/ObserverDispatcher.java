/*
 * A lifecycle Observer that sends each changed value to one of three fragment handlers chosen by
 * an action code, and casts both the fragment and the value to the types that handler takes.
 */
package com.priberia.calendarweather.astroplanet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.List;

public final class ObserverDispatcher implements Observer {

    public final int action;
    public final Fragment target;

    public ObserverDispatcher(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Code 1 expects an EphemerisModel, and the other codes expect a List; any code outside 0
        // and 1 goes to PlanetTransFrag.
        switch (action) {
            case 0:
                PlanetAstaFrag.onAstaListChanged((PlanetAstaFrag) target, (List) value);
                return;
            case 1:
                PlanetInfoFrag.onEphemerisChanged((PlanetInfoFrag) target, (EphemerisModel) value);
                return;
            default:
                ((PlanetTransFrag) target).executorService((List) value);
        }
    }
}
