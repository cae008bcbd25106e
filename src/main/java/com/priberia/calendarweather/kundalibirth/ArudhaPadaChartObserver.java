package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Routes a LiveData value to one of the fragment's two bundle handlers, chosen by kind.
 */
public final class ArudhaPadaChartObserver implements Observer {
    public final int kind;
    public final ArudhaPadaChartFrag frag;

    public ArudhaPadaChartObserver(ArudhaPadaChartFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 goes to processType1Bundle and any other value to processType2Bundle. The value
        // must be a Bundle or the cast throws.
        switch (this.kind) {
            case 0:
                this.frag.processType1Bundle((Bundle)value);
                break;
            default:
                this.frag.processType2Bundle((Bundle)value);
        }

    }
}
