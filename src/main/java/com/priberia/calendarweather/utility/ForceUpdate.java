/*
 * Shows an update prompt as soon as the object is built, with one choice that opens the app's
 * store page and one that closes the dialog and finishes the host activity. Cancelling the dialog
 * finishes the activity too. The static entry points let the listener classes reach the private
 * handlers, and mDialog is shared so the "not now" path can dismiss the dialog the activity owns.
 */
package com.priberia.calendarweather.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

public class ForceUpdate {


    /**
     * Used as the id query parameter of the market URI, so it must match the published package.
     */
    private static final String PACKAGE_NAME = "com.priberia.calendarweather";
    private final Activity mContext;
    private Dialog mDialog;

    /**
     * Building the object shows the dialog right away, so the activity must be able to host a
     * window at that point.
     */
    public ForceUpdate(Activity context){
        this.mContext = context;
        showRateDialog();
    }

    /**
     * If the store cannot be launched, the error is only logged; the dialog stays open and the
     * activity keeps running.
     */
    private void openAppMarketPage(View view){
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + ForceUpdate.PACKAGE_NAME)));
        }catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    private void finishFromNotNow(View view) {
        // mDialog stays null if dialog creation threw, so only finishing is done then.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mContext.finish();
    }

    /**
     * Cancelling, for example with the back key, ends the activity just as "not now" does.
     */
    private void finishOnDialogCancel(DialogInterface dialogInterface) {
        mContext.finish();
    }

    public void showRateDialog() {
        try {
            final Dialog dialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            mDialog = dialog;
            final LayoutInflater inflater = mContext.getLayoutInflater();
            View view = inflater.inflate(ResourceIds.layout.fragment_force_update, null);
            TextView forceUpdateTextView = view.findViewById(ResourceIds.id.forceUpdate);
            TextView notNowTextView = view.findViewById(ResourceIds.id.notnow);
            forceUpdateTextView.setOnClickListener(new SwitchingClickListener(this, 0));
            notNowTextView.setOnClickListener(new SwitchingClickListener(this, 1));
            dialog.setOnCancelListener(new SwitchingCancelListener(this, 1));
            // A transparent window background lets the inflated layout supply its own visible
            // background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Outside touches are ignored, so cancel can come only from the back key.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.show();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY", e.getMessage());
        }
    }

    // Entry points used by the listener classes to dispatch to the handlers above.
    public static void onDialogCancel(ForceUpdate update, DialogInterface dialogInterface) {
        update.finishOnDialogCancel(dialogInterface);
    }

    public static void onNotNowClick(ForceUpdate update, View view) {
        update.finishFromNotNow(view);
    }

    public static void onForceUpdateClick(ForceUpdate update, View view) {
        update.openAppMarketPage(view);
    }
}
