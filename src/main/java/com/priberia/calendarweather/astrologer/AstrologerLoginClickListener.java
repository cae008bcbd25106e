/*
 * Maps the ten action codes that AstrologerLoginDialog gives its views in onCreateDialog onto the
 * dialog's static click handlers, each of which forwards to a private instance method. The held
 * dialog is the same object that built the views, so handlers read its current field contents.
 */
package com.priberia.calendarweather.astrologer;

import android.view.View;

public final class AstrologerLoginClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerLoginDialog dialog;

    /**
     * Unlike the other listeners, the int is only the action; the dialog it acts on comes first.
     */
    public AstrologerLoginClickListener(AstrologerLoginDialog astrologerLoginDialog, int i) {
        this.action = i;
        this.dialog = astrologerLoginDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AstrologerLoginDialog.openPageOnClick(this.dialog, view);
                return;
            case 1:
                AstrologerLoginDialog.joinGroupOnClick(this.dialog, view);
                return;
            case 2:
                AstrologerLoginDialog.joinGroupOnClickAlt(this.dialog, view);
                return;
            case 3:
                AstrologerLoginDialog.dismissOnClickOne(this.dialog, view);
                return;
            case 4:
                AstrologerLoginDialog.dismissOnClickTwo(this.dialog, view);
                return;
            case 5:
                AstrologerLoginDialog.dismissOnClick(this.dialog, view);
                return;
            case 6:
                AstrologerLoginDialog.resetEmailOnClick(this.dialog, view);
                return;
            case 7:
                AstrologerLoginDialog.requestOtpOnClick(this.dialog, view);
                return;
            case 8:
                AstrologerLoginDialog.resetPasswordOnClick(this.dialog, view);
                return;
            // Code 9 is the login button, but any other unmatched value also lands here, so an
            // unknown code starts a login request.
            default:
                AstrologerLoginDialog.loginOnClick(this.dialog, view);
                return;
        }
    }
}
