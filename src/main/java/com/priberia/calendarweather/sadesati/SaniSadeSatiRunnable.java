package com.priberia.calendarweather.sadesati;

/**
 * Posts fragment work from one class. actionId 0 runs runUpdate, and every other value runs
 * runRefresh.
 */
public final class SaniSadeSatiRunnable implements Runnable {
    public final int actionId;
    public final SaniSadeSatiFrag fragment;

    public SaniSadeSatiRunnable(SaniSadeSatiFrag saniSadeSatiFrag, int i) {
        this.actionId = i;
        this.fragment = saniSadeSatiFrag;
    }

    // dispatches to the fragment handler selected by actionId
    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                SaniSadeSatiFrag.runUpdate(this.fragment);
                return;
            default:
                SaniSadeSatiFrag.runRefresh(this.fragment);
                return;
        }
    }
}
