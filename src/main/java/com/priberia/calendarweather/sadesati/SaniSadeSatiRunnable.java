package com.priberia.calendarweather.sadesati;

/**
 * Posts fragment work from one class. actionId 0 runs the delayed work of the fragment's update(),
 * and every other value runs applyResults.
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
                this.fragment.myMoonSign = this.fragment.rashi_list.getValue();
                this.fragment.executorService(null);
                this.fragment.jobDone = 0;
                return;
            default:
                this.fragment.applyResults();
                return;
        }
    }
}
