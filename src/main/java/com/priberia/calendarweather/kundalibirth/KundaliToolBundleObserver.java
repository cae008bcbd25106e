package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * One observer class for two bundle sources. Kind 0 calls the fragment's handleBundleData1, any
 * other kind handleBundleData2. A value that is not a Bundle throws on the cast.
 */
public final class KundaliToolBundleObserver implements Observer {

    // Selects which fragment callback handles the data
    public final int kind;

    public final KundaliToolFrag fragment;

    public KundaliToolBundleObserver(KundaliToolFrag kundaliToolFrag, int i) {
        this.kind = i;
        this.fragment = kundaliToolFrag;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.handleBundleData1((Bundle) obj);
                return;
            default:
                this.fragment.handleBundleData2((Bundle) obj);
                return;
        }
    }
}
