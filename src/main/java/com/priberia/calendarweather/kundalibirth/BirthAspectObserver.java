package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes a LiveData value to one of the fragment's two bundle handlers, chosen by kind.
 */
public final class BirthAspectObserver implements Observer {
    public final int kind;
    public final BirthAspectFrag frag;

    public BirthAspectObserver(BirthAspectFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 goes to onBundleData1Received and any other value to onBundleData2Received. A
        // non-Bundle value makes the cast throw.
        switch (this.kind) {
            case 0:
                BirthAspectFrag.onBundleData1Received(this.frag, (Bundle)value);
                break;
            default:
                BirthAspectFrag.onBundleData2Received(this.frag, (Bundle)value);
        }

    }
}
