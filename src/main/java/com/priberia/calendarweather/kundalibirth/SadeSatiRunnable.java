package com.priberia.calendarweather.kundalibirth;

public final class SadeSatiRunnable implements Runnable {
    public final int branch;
    public final SadeSatiFrag frag;

    public SadeSatiRunnable(SadeSatiFrag frag, int i) {
        this.branch = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        // Branch 0 refreshes the views. Any other value runs the calculation, so callers must pass
        // 0 to get only a view update.
        switch (this.branch) {
            case 0:
                SadeSatiFrag.updateViews(this.frag);
                return;
            default:
                SadeSatiFrag.runCalculation(this.frag);
                return;
        }
    }
}
