/*
 * Sends each observed value to GocharChartFrag. Index 0 calls handleKundaliBundle1 and any other
 * index calls handleKundaliBundle2. The value is cast to Bundle first, so a value of any other
 * type throws ClassCastException.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class GocharChartObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final GocharChartFrag fragment;

    public GocharChartObserver(GocharChartFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                this.fragment.handleKundaliBundle1((Bundle) obj);
                return;
            default:
                this.fragment.handleKundaliBundle2((Bundle) obj);
                return;
        }
    }
}
