package com.priberia.calendarweather.utility;

/**
 * kind 0 runs runFirst. Any other value, including negatives, runs runSecond on the same widget
 * provider.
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
                ExtraInfoRegAppWidgetProvider.runFirst(target);
                return;
            default:
                ExtraInfoRegAppWidgetProvider.runSecond(target);
                return;
        }
    }
}
