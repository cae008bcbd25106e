package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class SadeSatiBundleObserver implements Observer {
    public final int branch;
    public final SadeSatiFrag frag;

    public SadeSatiBundleObserver(SadeSatiFrag frag, int i) {
        this.branch = i;
        this.frag = frag;
    }

    @Override
    public final void onChanged(Object obj) {
        // Branch 0 forwards to the fragment's applyBundle1, and every other value goes to
        // applyBundle2. The value is cast to Bundle, so a value of any other type throws.
        switch (this.branch) {
            case 0:
                this.frag.applyBundle1((Bundle) obj);
                return;
            default:
                this.frag.applyBundle2((Bundle) obj);
                return;
        }
    }
}
