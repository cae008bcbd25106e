/*
 * Sends observed value changes to MySettingsFragment. The constructor's type decides which handler
 * runs and what the value is cast to. Types 0 to 5 expect an Integer, while 6 and any unlisted
 * type expect a List.
 */
package com.priberia.calendarweather.settings;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MySettingsFragmentObserver implements Observer {
    public final int type;
    public final MySettingsFragment fragment;

    public MySettingsFragmentObserver(MySettingsFragment mySettingsFragment, int type) {
        this.type = type;
        this.fragment = mySettingsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            default: {
                // Only the List type itself is checked at runtime. A value that is not a List
                // throws ClassCastException here.
                this.fragment.exportBirthDeathCsv((List)object);
                return;
            }
            case 5: {
                this.fragment.handleCoverPhotoChanged((Integer)object);
                return;
            }
            case 4: {
                this.fragment.handleAstroContactChanged((Integer)object);
                return;
            }
            case 3: {
                this.fragment.handleAyanamsaChanged((Integer)object);
                return;
            }
            case 2: {
                this.fragment.handleKundaliTypeChanged((Integer)object);
                return;
            }
            case 1: {
                this.fragment.handleClockTypeChanged((Integer)object);
                return;
            }
            case 6: {
                this.fragment.exportBirthDeathCsv((List)object);
                return;
            }
            // Case 0 falls out of the switch to handleLangChanged below. For example, type 0 with
            // value 2 calls handleLangChanged(2).
            case 0: 
        }
        this.fragment.handleLangChanged((Integer)object);
    }
}
