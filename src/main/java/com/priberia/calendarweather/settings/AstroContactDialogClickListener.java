/*
 * Sends a click to one of two static AstroContactDialog handlers. The int given at construction
 * picks the handler, so one listener class can serve both buttons of the same dialog.
 */
package com.priberia.calendarweather.settings;

import android.view.View;

public final class AstroContactDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AstroContactDialog dialog;

    public AstroContactDialogClickListener(AstroContactDialog astroContactDialog, int type) {
        this.type = type;
        this.dialog = astroContactDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Only type 0 runs _init. Any other value, such as 1 or -1, runs onSaveClick.
        if (type == 0) {
            AstroContactDialog._init(this.dialog, view);
            return;
        }
        AstroContactDialog.onSaveClick(this.dialog, view);
    }
}
