/*
 * Passes each observed value on to one of the two Bundle observer fields of GrahaDashaFrag. The
 * field is read only when a change arrives, so it only has to be set by then.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class GrahaDashaObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final GrahaDashaFrag fragment;

    public GrahaDashaObserver(GrahaDashaFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                this.fragment.bundleObserver1.onChanged((Bundle) obj);
                return;
            // Every index other than 0 picks bundleObserver2, and a value that is not a Bundle
            // fails the cast first.
            default:
                this.fragment.bundleObserver2.onChanged((Bundle) obj);
                return;
        }
    }
}
