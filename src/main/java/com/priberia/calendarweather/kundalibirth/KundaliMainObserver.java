/*
 * Forwards LiveData values of five different types to matching static KundaliMainFrag handlers.
 * The index set at construction decides both the handler and the type the value is cast to. Each
 * instance must therefore observe data of that one type.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.List;

public final class KundaliMainObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final KundaliMainFrag fragment;

    public KundaliMainObserver(KundaliMainFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                KundaliMainFrag.onCalendarChanged(this.fragment, (Calendar) obj);
                return;
            case 1:
                KundaliMainFrag.onBooleanChanged(this.fragment, (Boolean) obj);
                return;
            case 2:
                KundaliMainFrag.onStringChanged(this.fragment, (String) obj);
                return;
            case 3:
                KundaliMainFrag.onListChanged(this.fragment, (List) obj);
                return;
            // Index 4 and every other index, negatives included, treat the value as an Intent, and
            // a value of another type throws ClassCastException.
            default:
                KundaliMainFrag.onIntentChanged(this.fragment, (Intent) obj);
                return;
        }
    }
}
