package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes LiveData values to SodhasVargaFrag: kind 0 goes to its bundleObserver1, and any other kind
 * goes to its bundleObserver2. Each value must be a Bundle, or the cast throws.
 */
public final class SodhasVargaObserver implements Observer {
    public final int kind;
    public final SodhasVargaFrag frag;

    public SodhasVargaObserver(SodhasVargaFrag frag, int i) {
        this.kind = i;
        this.frag = frag;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.frag.bundleObserver1.onChanged((Bundle) obj);
                return;
            default:
                this.frag.bundleObserver2.onChanged((Bundle) obj);
                return;
        }
    }
}
