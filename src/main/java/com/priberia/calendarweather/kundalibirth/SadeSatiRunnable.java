package com.priberia.calendarweather.kundalibirth;

import android.os.Handler;
import android.os.Looper;

import com.priberia.calendarweather.CalendarWeatherApp;

public final class SadeSatiRunnable implements Runnable {
    public final int branch;
    public final SadeSatiFrag frag;

    public SadeSatiRunnable(SadeSatiFrag frag, int i) {
        this.branch = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        // Branch 0 refreshes the views. Any other value runs the calculation and then posts branch 0
        // to the main thread, as the fragment's executorService does, so callers must pass 0 to get
        // only a view update.
        switch (this.branch) {
            case 0:
                this.frag.updateViewsInternal();
                return;
            default:
                this.frag.calculateSaniSadeSati();
                CalendarWeatherApp.updateAppResource(this.frag.mContext);
                new Handler(Looper.getMainLooper()).post(new SadeSatiRunnable(this.frag, 0));
                return;
        }
    }
}
