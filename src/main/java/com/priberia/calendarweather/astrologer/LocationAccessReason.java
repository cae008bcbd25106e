/*
 * Shows a two-button alert about nearby results. The positive button calls allowAccess on the host
 * activity, which is picked up only if it implements CallBackListener. Cancel adds nothing beyond
 * the alert's own dismissal.
 */
package com.priberia.calendarweather.astrologer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public class LocationAccessReason extends DialogFragment {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Implemented by the host activity to act once the user agrees in this dialog.
     */
    public interface CallBackListener{
        void allowAccess();
    }
    private CallBackListener callBackListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The listener is looked up from the activity each time the dialog is created, so it is
        // found again after recreation without needing arguments.
        if(getActivity() instanceof CallBackListener){
            callBackListener = (CallBackListener) getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Show Near By")
                .setPositiveButton("Allow Access", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        callBackListener.allowAccess();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        return builder.create();
    }
}
