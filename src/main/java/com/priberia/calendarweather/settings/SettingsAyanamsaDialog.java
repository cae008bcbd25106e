/*
 * Shows a dialog of radio buttons for choosing the ayanamsa type, stored in preferences as 0 to 5.
 * onCreateDialog inflates the layout, wires the six buttons to this class's onClick and checks the
 * button matching the stored value. One tap both saves the choice and closes the dialog: onClick
 * writes the type, reloads preferences, notifies the activity-scoped MainViewModel and removes the
 * fragment. The sixth option is offered only when the stored user type is at least 5.
 */
package com.priberia.calendarweather.settings;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.Objects;

public class SettingsAyanamsaDialog extends DialogFragment implements View.OnClickListener {
    int type;
    PrefManager mPref;
    private MainActivity mContext;
    Resources res;

    /**
     * Static entry used by the cancel view; it closes the dialog without touching preferences.
     */
    public static void _init(SettingsAyanamsaDialog settingsAyanamsaDialog, View view) {
        settingsAyanamsaDialog.dismissDialog(view);
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    public static SettingsAyanamsaDialog newInstance() {

        return new SettingsAyanamsaDialog();
    }
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == ResourceIds.id.ayanamsa1) {
            mPref.setAyanamsaType(0);
        }else if (id == ResourceIds.id.ayanamsa2) {
            mPref.setAyanamsaType(1);
        }else if (id == ResourceIds.id.ayanamsa3) {
            mPref.setAyanamsaType(2);
        }else if (id == ResourceIds.id.ayanamsa4) {
            mPref.setAyanamsaType(3);
        }else if (id == ResourceIds.id.ayanamsa5) {
            mPref.setAyanamsaType(4);
        }else if (id == ResourceIds.id.ayanamsa6) {
            mPref.setAyanamsaType(5);
        }
        // Reload runs before the view model is notified, so observers read the value just written;
        // then the dialog removes itself through a fragment transaction.
        mPref.load();
        // Resolve the activity-scoped MainViewModel
        final MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.setFromSettingAyanamsaType();
        // Remove this dialog fragment
        FragmentManager fM = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = fM.beginTransaction();
        transaction.remove(this);
        transaction.commit();

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs a "type" argument bundle and a MainActivity host; without either, this throws.
        type = Objects.requireNonNull(getArguments()).getInt("type");
        mContext = (MainActivity) getActivity();
        mPref = PrefManager.getInstance(getActivity());
        mPref.load();
        res = mContext.getResources();
        final View view = mContext.getLayoutInflater().inflate(ResourceIds.layout.inflate_settings_ayanamsa_type, (ViewGroup) getView(), false);

        TextView cancel = view.findViewById(ResourceIds.id.cancel);
        RadioButton ayanamsa1 = view.findViewById(ResourceIds.id.ayanamsa1);
        RadioButton ayanamsa2 = view.findViewById(ResourceIds.id.ayanamsa2);
        RadioButton ayanamsa3 = view.findViewById(ResourceIds.id.ayanamsa3);
        RadioButton ayanamsa4 = view.findViewById(ResourceIds.id.ayanamsa4);
        RadioButton ayanamsa5 = view.findViewById(ResourceIds.id.ayanamsa5);
        RadioButton ayanamsa6 = view.findViewById(ResourceIds.id.ayanamsa6);
        // Cancel has its own lambda, so onClick receives only the six radio buttons.
        cancel.setOnClickListener(v -> _init(this, v));

        ayanamsa1.setOnClickListener(this);
        ayanamsa2.setOnClickListener(this);
        ayanamsa3.setOnClickListener(this);
        ayanamsa4.setOnClickListener(this);
        ayanamsa5.setOnClickListener(this);
        ayanamsa6.setOnClickListener(this);

        // Users whose type is below 5 do not see the sixth option; for example, type 4 hides it
        // and type 5 shows it.
        if(mPref.getUserType() >= 5) {
            ayanamsa6.setVisibility(View.VISIBLE);
        }else{
            ayanamsa6.setVisibility(View.GONE);
        }
        // A stored value outside 0 to 5, for example 7, checks the first button.
        switch (mPref.getAyanamsaType()) {
            case 0:
                ayanamsa1.setChecked(true);
                break;
            case 1:
                ayanamsa2.setChecked(true);
                break;
            case 2:
                ayanamsa3.setChecked(true);
                break;
            case 3:
                ayanamsa4.setChecked(true);
                break;
            case 4:
                ayanamsa5.setChecked(true);
                break;
            case 5:
                ayanamsa6.setChecked(true);
                break;
            default:
                ayanamsa1.setChecked(true);
                break;
        }

        // Same window setup as the contact dialog: transparent background and closing on an
        // outside touch.
        Dialog mAlertDialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.show();
        mAlertDialog.setContentView(view);
        mAlertDialog.setCanceledOnTouchOutside(true);
        return mAlertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

}
