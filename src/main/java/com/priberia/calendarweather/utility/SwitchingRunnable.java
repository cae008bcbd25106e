package com.priberia.calendarweather.utility;

/**
 * kind 0 runs buildViewsOffMainThread. Any other value, including negatives, runs pushViews on the
 * same widget provider.
 */
public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final ExtraInfoRegAppWidgetProvider target;

    public SwitchingRunnable(ExtraInfoRegAppWidgetProvider target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ExtraInfoRegAppWidgetProvider.buildViewsOffMainThread(target);
                return;
            default:
                ExtraInfoRegAppWidgetProvider.pushViews(target);
                return;
        }
    }
}
