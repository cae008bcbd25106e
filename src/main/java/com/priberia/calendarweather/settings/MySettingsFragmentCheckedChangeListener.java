/*
 * Passes a compound-button toggle on to one of two MySettingsFragment handlers, chosen by the type
 * given at construction. The button and its new checked state go through unchanged.
 */
package com.priberia.calendarweather.settings;

import android.widget.CompoundButton;

public final class MySettingsFragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * This selector is set once in the constructor and never changes, so each toggle always
     * reaches the same handler.
     */
    public final int type;
    public final MySettingsFragment fragment;

    public MySettingsFragmentCheckedChangeListener(MySettingsFragment mySettingsFragment, int type) {
        this.type = type;
        this.fragment = mySettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only type 0 reaches the English-version handler. Every other value, including negatives,
        // goes to the English-numbers handler.
        if (this.type != 0) {
            this.fragment.handleNumEngChanged(compoundButton, isChecked);
            return;
        }
        this.fragment.toggleEnglishVersion(compoundButton, isChecked);
    }
}
