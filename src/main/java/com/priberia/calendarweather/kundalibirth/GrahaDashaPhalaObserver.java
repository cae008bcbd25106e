/*
 * Forwards each observed value to GrahaDashaPhalaFrag. Index 0 calls loadBundleType1 and every
 * other index, negatives included, calls loadBundleType2. The value is cast to Bundle, so null
 * passes through but other types throw ClassCastException.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class GrahaDashaPhalaObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final GrahaDashaPhalaFrag fragment;

    public GrahaDashaPhalaObserver(GrahaDashaPhalaFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                this.fragment.loadBundleType1((Bundle) obj);
                return;
            default:
                this.fragment.loadBundleType2((Bundle) obj);
                return;
        }
    }
}
