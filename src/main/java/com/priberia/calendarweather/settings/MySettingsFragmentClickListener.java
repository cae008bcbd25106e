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
        // Type picks the handler. Type 8 and any unlisted value open the cover photo handler. Type
        // 0 leaves the switch and reaches the notification-time call below.
        switch (this.type) {
            default: {
                MySettingsFragment.onCoverPhotoClicked(this.fragment, view);
                return;
            }
            case 7: {
                MySettingsFragment.onKundaliTypeClicked(this.fragment, view);
                return;
            }
            case 6: {
                MySettingsFragment.onClockTypeClicked(this.fragment, view);
                return;
            }
            case 5: {
                MySettingsFragment.onAyanamsaClicked(this.fragment, view);
                return;
            }
            case 4: {
                MySettingsFragment.onLangClicked(this.fragment, view);
                return;
            }
            case 3: {
                this.fragment.onRadioButtonClicked(view);
                return;
            }
            case 2: {
                MySettingsFragment.onAstroContactClicked(this.fragment, view);
                return;
            }
            case 1: {
                MySettingsFragment.onExportClicked(this.fragment, view);
                return;
            }
            case 8: {
                MySettingsFragment.onCoverPhotoClicked(this.fragment, view);
                return;
            }
            // An empty case breaks out on purpose. Adding a return or moving this label changes
            // where type 0 goes.
            case 0: 
        }
        MySettingsFragment.onNotificationTimeClicked(this.fragment, view);
    }
}
