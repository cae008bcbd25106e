/*
 * Relays LiveData changes to PanchPakshiFg: index 0 sends each new value, cast to Bundle, to
 * onBundleData1, and every other index sends it to onBundleData2.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class PanchPakshiFgObserver implements Observer {
    public final int index;
    public final PanchPakshiFg fragment;
    public PanchPakshiFgObserver(PanchPakshiFg fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for a non-Bundle value, while null is passed through.
        switch (this.index) {
            case 0:
                PanchPakshiFg.onBundleData1(this.fragment, (Bundle) obj);
                return;
            default:
                PanchPakshiFg.onBundleData2(this.fragment, (Bundle) obj);
                return;

        }
    }
}
