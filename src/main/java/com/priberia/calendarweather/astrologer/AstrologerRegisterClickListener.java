/*
 * Forwards a click to one of three static AstrologerRegisterFragment handlers, chosen by the
 * action code fixed at construction, so one class serves the map, upload and photo views.
 */
package com.priberia.calendarweather.astrologer;

import android.view.View;

public final class AstrologerRegisterClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerRegisterFragment fragment;

    public AstrologerRegisterClickListener(AstrologerRegisterFragment astrologerRegisterFragment, int i) {
        this.action = i;
        this.fragment = astrologerRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AstrologerRegisterFragment.onAddressMapClick(this.fragment, view);
                return;
            case 1:
                AstrologerRegisterFragment.onUploadClick(this.fragment, view);
                return;
            // Every code other than 0 and 1 reaches onPickPhotoClick.
            default:
                AstrologerRegisterFragment.onPickPhotoClick(this.fragment, view);
                return;
        }
    }
}
