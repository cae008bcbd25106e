package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes LiveData values to UpaPadaLagnaFrag: kind 0 goes to handleBundleOne, and any other kind
 * goes to handleBundleTwo. Each value must be a Bundle, or the cast throws.
 */
public final class UpaPadaLagnaObserver implements Observer {
    public final int kind;
    public final UpaPadaLagnaFrag frag;

    public UpaPadaLagnaObserver(UpaPadaLagnaFrag frag, int i) {
        this.kind = i;
        this.frag = frag;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.frag.handleBundleOne((Bundle) obj);
                return;
            default:
                this.frag.handleBundleTwo((Bundle) obj);
                return;
        }
    }
}
