/*
 * Lets the user choose one of five cover photos, saved through PrefManager as 1 to 5, unlike the
 * zero-based clock and kundali values. onCreateDialog loads preferences, inflates the popup,
 * checks the button for the saved photo and returns a themed Dialog with a transparent window.
 * Choosing a button runs onClick, which saves the number, reloads preferences, notifies the
 * activity's MainViewModel and removes this fragment. Cancel or a touch outside closes it with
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

public class SettingsCoverPhotoDialog extends DialogFragment implements View.OnClickListener{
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
	public SettingsCoverPhotoDialog(){
		
	}
	
	/**
	 * Sets no arguments, yet onCreateDialog reads an int "type" from getArguments(), so the caller
	 * must supply a Bundle before the dialog is shown.
	 */
	public static SettingsCoverPhotoDialog newInstance(){
		return new SettingsCoverPhotoDialog();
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

		LayoutInflater layoutInflater = getLayoutInflater();
		// The fragment's view does not exist yet during onCreateDialog, so getView() gives null
		// and the layout is inflated with no parent and left unattached.
		final View popupView = layoutInflater.inflate(ResourceIds.layout.inflate_settings_cover_photo, (ViewGroup) getView(), false);
		final TextView cancel = popupView.findViewById(ResourceIds.id.cancel);
		cancel.setOnClickListener(v -> dismissDialog(v));
		
		RadioButton lang1 = popupView.findViewById(ResourceIds.id.calType1);
		RadioButton lang2 = popupView.findViewById(ResourceIds.id.calType2);
		RadioButton lang3 = popupView.findViewById(ResourceIds.id.calType3);
		RadioButton lang4 = popupView.findViewById(ResourceIds.id.calType4);
		RadioButton lang5 = popupView.findViewById(ResourceIds.id.calType5);

		lang1.setOnClickListener(this);
		lang2.setOnClickListener(this);
		lang3.setOnClickListener(this);
		lang4.setOnClickListener(this);
		lang5.setOnClickListener(this);

		int photo = mPref.getCoverPhoto();
        // Saved 3 checks calType3; 0 or any value above 5 leaves every button unchecked.
        switch (photo){
		case 1:
			lang1.setChecked(true);
			break;
		case 2:
			lang2.setChecked(true);
			break;
		case 3:
			lang3.setChecked(true);
			break;
		case 4:
			lang4.setChecked(true);
			break;
		case 5:
			lang5.setChecked(true);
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
		int id = v.getId();
		// Each button saves its own position, calType1 through calType5 giving 1 through 5; a view
		// with any other id changes nothing stored.
		if (id == ResourceIds.id.calType1) {
			mPref.setCoverPhoto(1);
		} else if (id == ResourceIds.id.calType2) {
			mPref.setCoverPhoto(2);
		} else if (id == ResourceIds.id.calType3) {
			mPref.setCoverPhoto(3);
		} else if (id == ResourceIds.id.calType4) {
			mPref.setCoverPhoto(4);
		} else if (id == ResourceIds.id.calType5) {
			mPref.setCoverPhoto(5);
		}
		mPref.load();
		// Taken from the activity's ViewModelStore, so setFromSettingCoverPhoto reaches the
		// instance the activity shares.
		MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
		viewModel.setFromSettingCoverPhoto();
		FragmentManager fm = mContext.getSupportFragmentManager();
		FragmentTransaction backStackRecord2 = fm.beginTransaction();
		// Removing the fragment closes the dialog; the commit is queued and runs later on the main
		// thread.
		backStackRecord2.remove(this);
		backStackRecord2.commit();
		
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Re-applies app resources on every resume, relying on mContext set in onCreateDialog.
	    CalendarWeatherApp.updateAppResource(mContext);
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

}
