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
        // kind 0 goes to receiveBundleData1 and any other value to receiveBundleData2. A
        // non-Bundle value makes the cast throw.
        switch (this.kind) {
            case 0:
                this.frag.receiveBundleData1((Bundle)value);
                break;
            default:
                this.frag.receiveBundleData2((Bundle)value);
        }

    }
}
