/*
 * Lets the user pick one of three clock formats, saved through PrefManager as 0, 1 or 2.
 * onCreateDialog loads preferences, inflates the popup, checks the button for the saved format and
 * returns a themed Dialog. A tap on an option runs onClick, which saves it, notifies the
 * activity's MainViewModel and removes this fragment. Cancel or an outside touch closes it with
 * nothing saved.
 */
package com.priberia.calendarweather.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class SettingsClockTypeDialog extends DialogFragment implements View.OnClickListener{
	private AlertDialog.Builder builder;
	private final static int URL_LOADER = 0;
	private MainActivity mContext;
	PrefManager mPref;
	private TextView tvName, tvUrl;
	Resources res;
	int type;
	
	/**
	 * Constructor
	 */
	public SettingsClockTypeDialog(){
		
	}
	
	/**
	 * Attaches no arguments, yet onCreateDialog reads "type" from getArguments(), so the caller
	 * must add a Bundle before showing the dialog.
	 */
	public static SettingsClockTypeDialog newInstance(){
		return new SettingsClockTypeDialog();
	}
	
	private void dismissDialog(View v){
		dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		type = getArguments().getInt("type");
		mContext = (MainActivity)getActivity();
		mPref = PrefManager.getInstance(getActivity());
		mPref.load();
		res = mContext.getResources();

		LayoutInflater layoutInflater = mContext.getLayoutInflater();
		// getView() is still null while the dialog is built, so the layout is inflated without a
		// parent and left unattached.
		final View popupView = layoutInflater.inflate(ResourceIds.layout.inflate_settings_clock_type, (ViewGroup) getView(), false);
		final TextView cancel = popupView.findViewById(ResourceIds.id.cancel);
		cancel.setOnClickListener(v -> dismissDialog(v));
		
		RadioButton lang1 = (RadioButton)popupView.findViewById(ResourceIds.id.calType1);
		RadioButton lang2 = (RadioButton)popupView.findViewById(ResourceIds.id.calType2);
		RadioButton lang3 = (RadioButton)popupView.findViewById(ResourceIds.id.calType3);
		lang1.setOnClickListener(this);
		lang2.setOnClickListener(this);
		lang3.setOnClickListener(this);

		int format = mPref.getClockFormat();
        // Saved 1 checks calType2; a value outside 0..2 leaves all three buttons unchecked.
        switch (format){
		case 0:
			lang1.setChecked(true);
			break;
		case 1:
			lang2.setChecked(true);
			break;
		case 2:
			lang3.setChecked(true);
			break;
		}
		
		Dialog dialogPopup = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialogPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPopup.show();
        dialogPopup.setContentView(popupView);
        dialogPopup.setCanceledOnTouchOutside(true);
		
		return dialogPopup;
	}
	
	
	@Override
	public void onClick(View v) {
		// Ids calType1 to calType3 save 0 to 2 in order; any other id writes nothing, though the
		// steps below still run.
		int id = v.getId();
		if (id == ResourceIds.id.calType1){
			mPref.setClockFormat(0);
		}else if (id == ResourceIds.id.calType2) {
			mPref.setClockFormat(1);
		}else if (id == ResourceIds.id.calType3) {
			mPref.setClockFormat(2);
		}
		mPref.load();
		// Scoped to the activity, so this is the same MainViewModel the activity and its other
		// fragments get.
		MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
		viewModel.setFromSettingClockType();
		FragmentManager fm = mContext.getSupportFragmentManager();
		FragmentTransaction backStackRecord2 = fm.beginTransaction();
		backStackRecord2.remove(this);
		backStackRecord2.commit();
		
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    CalendarWeatherApp.updateAppResource(mContext);
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		// ViewModels owned by this fragment get no creation extras; the MainViewModel in onClick
		// is owned by the activity and is unaffected.
		return CreationExtras.Empty.INSTANCE;
	}

}
