/*
 * Passes each value this Observer receives to one of two static BhabaLordEffectFrag handlers,
 * together with the fragment given at construction.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class BhabaLordEffectObserver implements Observer {
    public final int kind;
    public final BhabaLordEffectFrag frag;

    public BhabaLordEffectObserver(BhabaLordEffectFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 calls onBundleData1 and any other value calls onBundleData2; a non-Bundle value
        // makes the cast throw.
        switch (this.kind) {
            case 0:
                BhabaLordEffectFrag.onBundleData1(this.frag, (Bundle)value);
                break;
            default:
                BhabaLordEffectFrag.onBundleData2(this.frag, (Bundle)value);
        }

    }
}
