package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes a LiveData value to one of the fragment's two bundle handlers, chosen by kind.
 */
public final class AshtakVargaObserver implements Observer {
    public final int kind;
    public final AshtakVargaFrag frag;

    public AshtakVargaObserver(AshtakVargaFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 goes to applyBundleData1 and any other value to applyBundleData2. A non-Bundle
        // value makes the cast throw.
        switch (this.kind) {
            case 0:
                this.frag.applyBundleData1((Bundle)value);
                break;
            default:
                this.frag.applyBundleData2((Bundle)value);
        }

    }
}
