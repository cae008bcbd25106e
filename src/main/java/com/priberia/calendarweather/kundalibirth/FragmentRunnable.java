/*
 * Bundles a fragment, an argument and an index into one Runnable so that one class can carry
 * deferred calls into several fragment types. run casts both the fragment and the argument to
 * whatever the selected case expects.
 */
package com.priberia.calendarweather.kundalibirth;

import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.data.Result;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchangrahita.RahitaFragment;

public final class FragmentRunnable implements Runnable {

    /**
     * Must match the type the selected case casts to, or run throws ClassCastException.
     */
    public final Object argument;

    // Selects which fragment handler receives the argument.
    public final int handlerIndex;

    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment, Object obj, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
        this.argument = obj;
    }

    @Override
    public final void run() {
        // A fragment of the wrong class for its index fails the cast when run executes, not when
        // the object is built.
        switch (this.handlerIndex) {
            case 0:
                ((GrahaDashaPhalaFrag) this.fragment).applyResult((GrahaDashaPhalaFrag.Result) this.argument);
                return;
            case 1:
                ((BarsaKundaliFrag) this.fragment).onCoreDataReady((CoreDataHelper) this.argument);
                return;
            case 2:
                ((BarsaKundaliFrag) this.fragment).processCoreDataMap((ArrayMap) this.argument);
                return;
            case 3:
                BhabaLordEffectFrag.onResultReady((BhabaLordEffectFrag) this.fragment, (Result) this.argument);
                return;
            case 4:
                ((BirthAspectFrag) this.fragment).showAspectTable((LinearLayout) this.argument);
                return;
            // There is no case 5, so index 5 goes to the default branch and GocharChartFrag, like
            // any index outside 0 to 4 and 6.
            case 6:
                RahitaFragment.onCalendarDataLoaded((RahitaFragment) this.fragment, (ArrayMap) this.argument);
                return;
            default:
                ((GocharChartFrag) this.fragment).loadPlanetDataFromMap((ArrayMap) this.argument);
                return;
        }
    }
}
