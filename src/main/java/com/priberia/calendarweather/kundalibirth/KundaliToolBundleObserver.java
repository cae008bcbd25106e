package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * One observer class for two bundle sources. Kind 0 calls onBundleData1, any other kind
 * onBundleData2. A value that is not a Bundle throws on the cast.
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
                KundaliToolFrag.onBundleData1(this.fragment, (Bundle) obj);
                return;
            default:
                KundaliToolFrag.onBundleData2(this.fragment, (Bundle) obj);
                return;
        }
    }
}
