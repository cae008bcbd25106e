/*
 * Relays each value of the LiveData it observes to SadaBalaFrag: branch 0 calls the static
 * dispatchBundleData1 and any other branch calls dispatchBundleData2, after casting the value to
 * Bundle, which throws for other types.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class SadaBalaBundleObserver implements Observer {
    public final int branch;
    public final SadaBalaFrag frag;

    public SadaBalaBundleObserver(SadaBalaFrag frag, int i) {
        this.branch = i;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                SadaBalaFrag.dispatchBundleData1(this.frag, (Bundle) obj);
                break;
            default:
                SadaBalaFrag.dispatchBundleData2(this.frag, (Bundle) obj);
                break;
        }
    }
}
