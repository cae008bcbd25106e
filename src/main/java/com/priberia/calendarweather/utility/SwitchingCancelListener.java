/*
 * Cancel handler shared by two dialog owners. The kind decides whether a cancel goes to
 * AppSynced.handleCancel or to ForceUpdate.onDialogCancel, with target cast to that type.
 */
package com.priberia.calendarweather.utility;

import android.content.DialogInterface;

public final class SwitchingCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public SwitchingCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only kind 0 treats target as AppSynced. Every other kind casts it to ForceUpdate, so a
        // mismatched target throws ClassCastException at cancel time.
        switch (kind) {
            case 0:
                AppSynced.handleCancel((AppSynced) target, dialog);
                return;
            default:
                ForceUpdate.onDialogCancel((ForceUpdate) target, dialog);
                return;
        }
    }
}
