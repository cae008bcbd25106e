/*
 * Maps one click listener class onto several MySettingsFragment actions. The int type given at
 * construction selects which fragment method receives the clicked view, and each branch returns,
 * so exactly one method runs per click.
 */
package com.priberia.calendarweather.settings;

import android.view.View;

public final class MySettingsFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final MySettingsFragment fragment;

    public MySettingsFragmentClickListener(MySettingsFragment mySettingsFragment, int type) {
        this.type = type;
        this.fragment = mySettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Unlisted values act like type 8 and open the cover photo dialog. For example, type 9
            // or type -1 both call showCoverPhotoDialog.
            default: {
                this.fragment.showCoverPhotoDialog(view);
                return;
            }
            case 7: {
                this.fragment.showKundaliTypeDialog(view);
                return;
            }
            case 6: {
                this.fragment.showClockTypeDialog(view);
                return;
            }
            case 5: {
                this.fragment.showAyanamsaDialog(view);
                return;
            }
            case 4: {
                this.fragment.showLangDialog(view);
                return;
            }
            case 3: {
                this.fragment.onRadioButtonClicked(view);
                return;
            }
            case 2: {
                this.fragment.showAstroContactDialog(view);
                return;
            }
            case 1: {
                this.fragment.exportBirthDeath(view);
                return;
            }
            case 8: {
                this.fragment.showCoverPhotoDialog(view);
                return;
            }
            // Case 0 has no body and leaves the switch, reaching the notification time picker just
            // after it. No other case gets there, because each one returns first.
            case 0: 
        }
        this.fragment.showNotificationTimePicker(view);
    }
}
