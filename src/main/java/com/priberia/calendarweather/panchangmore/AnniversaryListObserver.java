/*
 * Delivers a LiveData list to the static load handler of one of three anniversary fragments,
 * together with a date and mode captured when the observer was built. Because year, month, day and
 * mode are final, every emission is handled against those same values, so a different date or mode
 * needs a new observer.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts it to a raw
 * List with no element type check.
 */
public final class AnniversaryListObserver  implements Observer {
    public final int selector;
    public final Fragment fragment;
    public final int year;
    public final int month;
    public final int day;
    public final int mode;

    public AnniversaryListObserver(Fragment fragment, int year, int month, int day, int mode, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        // selector picks the fragment whose handler this instance forwards to
        switch (this.selector) {
            case 0:
                List birthList = (List) value;
                BirthAnniversaryFrag.onAnniversaryListLoaded((BirthAnniversaryFrag) fragment, year, month, day, mode, birthList);
                return;
            case 1:
                List deathList = (List) value;
                DeathAnniversaryFrag.onAnniversaryListLoaded((DeathAnniversaryFrag) fragment, year, month, day, mode, deathList);
                return;
            // Selectors other than 0 and 1 go to OtherAnniversaryFrag.
            default:
                List otherList = (List) value;
                OtherAnniversaryFrag.onAnniversaryListLoaded((OtherAnniversaryFrag) fragment, year, month, day, mode, otherList);
                return;
        }
    }
}
