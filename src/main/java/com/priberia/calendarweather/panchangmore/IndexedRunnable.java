/*
 * Lets one Runnable class stand for six callbacks across clocks and fragments, with selector
 * choosing which target method run calls. VedicAnalogClock posts an instance with selector 5,
 * whose call redraws the clock and posts the same runnable again, forming its once-a-second loop.
 */
package com.priberia.calendarweather.panchangmore;

public final class IndexedRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public IndexedRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public final void run() {
        // selector picks the target and handler this instance forwards to
        switch (selector) {
            case 0:
                HinduTimeFrag.tick((HinduTimeFrag) target);
                break;
            case 1:
                ((BarshikMainFragment) target).selectStartPage();
                break;
            case 2:
                ((CustomAnalogClock) target).tick();
                break;
            case 3:
                ((EclipseFrag.JavascriptHandler) target).onResultReceived();
                break;
            case 4:
                PanchangaYogaFrag.refreshView((PanchangaYogaFrag) target);
                break;
            // Selector 5 and any unlisted value reach VedicAnalogClock.
            default:
                VedicAnalogClock.scheduleTick((VedicAnalogClock) target);
                break;
        }
    }
}
