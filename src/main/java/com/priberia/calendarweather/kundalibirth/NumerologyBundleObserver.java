/*
 * Passes each value delivered to this androidx lifecycle Observer to one of two static
 * NumerologyFg handlers, picked by the kind fixed at construction.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;
import androidx.lifecycle.Observer;

public final class NumerologyBundleObserver implements Observer {
    public final NumerologyFg fragment;
    public final int kind;

    public NumerologyBundleObserver(NumerologyFg fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object bundle) {
        // kind selects which fragment handler receives the bundle
        switch (kind) {
            case 0:
                NumerologyFg.onBundleData1(fragment, (Bundle) bundle);
                return;

            // Every kind other than 0 lands here; a non-null value that is not a Bundle fails the
            // cast with ClassCastException.
            default:
                NumerologyFg.onBundleData2(fragment, (Bundle) bundle);
        }
    }
}
