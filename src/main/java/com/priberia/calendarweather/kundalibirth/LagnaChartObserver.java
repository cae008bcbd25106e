/*
 * Forwards each LiveData value, cast to Bundle, to LagnaChartFrag: type 0 goes to handleBundle1
 * and every other type to handleBundle2.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class LagnaChartObserver implements Observer {
    public final int type;
    public final LagnaChartFrag fragment;

    public LagnaChartObserver(LagnaChartFrag fg,int type) {
        this.type = type;
        fragment = fg;
    }

    @Override
    public void onChanged(Object o) {
        switch (type){
            case 0: fragment.handleBundle1((Bundle) o);break;
            default: fragment.handleBundle2((Bundle) o);break;
        }
    }

}
