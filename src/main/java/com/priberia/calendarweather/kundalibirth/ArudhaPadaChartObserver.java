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
        // kind 0 goes to handleType1Bundle and any other value to handleType2Bundle. The value
        // must be a Bundle or the cast throws.
        switch (this.kind) {
            case 0:
                ArudhaPadaChartFrag.handleType1Bundle(this.frag, (Bundle)value);
                break;
            default:
                ArudhaPadaChartFrag.handleType2Bundle(this.frag, (Bundle)value);
        }

    }
}
