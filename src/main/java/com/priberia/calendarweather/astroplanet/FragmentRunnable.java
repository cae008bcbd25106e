/*
 * A Runnable that, when run, calls one of four static fragment methods chosen by an integer action
 * code fixed at construction, and casts the stored fragment to the class that method takes.
 */
package com.priberia.calendarweather.astroplanet;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {

    public final int action;
    public final Fragment target;

    public FragmentRunnable(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any code other than 0, 1 or 2 takes the PlanetTransFrag branch, so the target must match
        // each branch's cast or a ClassCastException is thrown.
        switch (action) {
            case 0:
                NabagrahaPagerFragment.selectPlanetPage((NabagrahaPagerFragment) target);
                return;
            case 1:
                PlanetAstaFrag.runPostedTask((PlanetAstaFrag) target);
                return;
            case 2:
                PlanetInfoFrag.runPostedTask((PlanetInfoFrag) target);
                return;
            default:
                PlanetTransFrag.runPostedTask((PlanetTransFrag) target);
        }
    }
}
