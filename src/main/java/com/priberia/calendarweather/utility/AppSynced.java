/*
 * Shows a dialog inflated from the fragment_app_synced layout as soon as an AppSynced is
 * constructed. It finishes the host Activity when the user taps notnow or the dialog is cancelled.
 * The dialog sits in a static field shared by every instance, so each new AppSynced replaces that
 * reference.
 */
package com.priberia.calendarweather.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.priberia.calendarweather.R;

public class AppSynced {
    PrefManager mPref;
    private final Activity mContext;

    private final static String PACKAGE_NAME = "com.priberia.calendarweather";
    /**
     * Static, so the click and cancel handlers reach the dialog last created. The notnow path
     * always sets it to null, and a cancel sets it to null only when the cancelled dialog is the
     * one stored.
     */
    private static Dialog dialog;

    public AppSynced(Activity context) {
        mContext = context;
        // Showing happens inside the constructor, so the Activity passed in must be able to host a
        // dialog at this moment.
        showRateDialog();
    }

    // Entry points used by the listener classes
    public static void handleNotNowClick(AppSynced synced, View view) {
        synced.onNotNowClick(view);
    }

    public static void handleCancel(AppSynced synced, DialogInterface dialogInterface) {
        synced.onCancel(dialogInterface);
    }

    private void onNotNowClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        mContext.finish();
    }

    private void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        // The field is cleared only if the cancelled dialog is still the stored one. This way, a
        // newer instance's dialog reference survives the cancel of an older dialog.
        if (AppSynced.dialog == dialog) {
            AppSynced.dialog = null;
        }
        mContext.finish();
    }

    public void showRateDialog() {
        try {
            dialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            View view = mContext.getLayoutInflater().inflate(R.layout.fragment_app_synced, null);

            TextView notnow = view.findViewById(R.id.notnow);

            notnow.setOnClickListener(v -> handleNotNowClick(this, v));

            dialog.setOnCancelListener(new SwitchingCancelListener(this, 0));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Touching outside the dialog does not cancel it, so the user leaves through notnow or
            // a back-press cancel.
            dialog.setCanceledOnTouchOutside(false);

            dialog.setContentView(view);
            dialog.show();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY", e.getMessage());
        }
    }
}
