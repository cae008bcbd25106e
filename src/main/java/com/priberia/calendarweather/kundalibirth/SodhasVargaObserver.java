package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes LiveData values to SodhasVargaFrag: kind 0 goes to onBundleData1, and any other kind goes
 * to onBundleData2. Each value must be a Bundle, or the cast throws.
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
                SodhasVargaFrag.onBundleData1(this.frag, (Bundle) obj);
                return;
            default:
                SodhasVargaFrag.onBundleData2(this.frag, (Bundle) obj);
                return;
        }
    }
}
