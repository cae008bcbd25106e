/*
 * Lets the user pick the app language from eleven radio buttons, storing the matching language
 * code string from resources through PrefManager. onCreateDialog reads the caller's "type"
 * argument, loads preferences, inflates the popup and checks the first button whose code appears
 * in the stored language. A tap runs onClick, which clears the English-version flag, saves the
 * chosen code, reloads preferences, notifies the activity's MainViewModel only when "type" names
 * the language container, and then removes this fragment. Cancel and an outside touch close it
 * without saving.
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

public class SettingsLangDialog extends DialogFragment implements View.OnClickListener{
	private AlertDialog.Builder builder;
	private final static int URL_LOADER = 0;
	private MainActivity mContext;
	PrefManager mPref;
	private TextView tvName, tvUrl;
	Resources res;
	/**
	 * Holds the "type" argument, compared in onClick with the langContainer view id to decide
	 * whether MainViewModel is notified.
	 */
	int type;
	
	/**
	 * Constructor
	 */
	public SettingsLangDialog(){
		
	}
	
	/**
	 * Returns an instance with no arguments; callers must add a Bundle with an int "type" before
	 * showing it, since onCreateDialog reads it from getArguments().
	 */
	public static SettingsLangDialog newInstance(){
		return new SettingsLangDialog();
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
		// getView() is null while the dialog is being created, so the popup layout is inflated
		// without a parent and stays unattached.
		final View popupView = layoutInflater.inflate(ResourceIds.layout.inflate_settings, (ViewGroup) getView(), false);
		final TextView cancel = popupView.findViewById(ResourceIds.id.cancel);
		cancel.setOnClickListener(v -> dismissDialog(v));
		
		RadioButton lang1 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_bengali);
		RadioButton lang2 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_gujarati);
		RadioButton lang3 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_hindi);
		RadioButton lang4 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_kannada);
		RadioButton lang5 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_malayalam);
		RadioButton lang6 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_marathi);
		RadioButton lang7 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_odia);
		RadioButton lang8 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_punjabi);
		RadioButton lang9 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_tamil);
		RadioButton lang10 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_telugu);
		RadioButton lang11 = (RadioButton)popupView.findViewById(ResourceIds.id.lang_english);
		// Every button shares this fragment as its listener; onClick tells them apart by view id.
		lang1.setOnClickListener(this);
		lang2.setOnClickListener(this);
		lang3.setOnClickListener(this);
		lang4.setOnClickListener(this);
		lang5.setOnClickListener(this);
		lang6.setOnClickListener(this);
		lang7.setOnClickListener(this);
		lang8.setOnClickListener(this);
		lang9.setOnClickListener(this);
		lang10.setOnClickListener(this);
		lang11.setOnClickListener(this);

		String selectedLang = mPref.getMyLanguage();
		// Matching uses contains, not equals, so a stored value holding a code as a substring
		// counts, and the first code found in this order wins; a stored value with none of the
		// codes checks no button.
		if (selectedLang.contains(res.getString(ResourceIds.string.code_bengali))){
			lang1.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_gujarati))) {
			lang2.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_hindi))) {
			lang3.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_kannada))) {
			lang4.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_malayalam))) {
			lang5.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_marathi))) {
			lang6.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_odia))) {
			lang7.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_punjabi))) {
			lang8.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_tamil))) {
			lang9.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_telugu))) {
			lang10.setChecked(true);
		}else if (selectedLang.contains(res.getString(ResourceIds.string.code_english))) {
			lang11.setChecked(true);
		}
		
		Dialog dialogPopup = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialogPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPopup.show();
        dialogPopup.setContentView(popupView);
        // Touching outside cancels like the cancel text, leaving the language unchanged.
        dialogPopup.setCanceledOnTouchOutside(true);
		
		return dialogPopup;
	}
	
	
	@Override
	public void onClick(View v) {
		// Runs for every click, English included, before the code is written.
		mPref.setEnglishVersion(false);
		int id = v.getId();
		// Each button id stores its own resource code string; an unknown id leaves the language as
		// it was.
		if (id == ResourceIds.id.lang_bengali) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_bengali));
		} else if (id == ResourceIds.id.lang_gujarati) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_gujarati));
		} else if (id == ResourceIds.id.lang_hindi) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_hindi));
		} else if (id == ResourceIds.id.lang_kannada) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_kannada));
		} else if (id == ResourceIds.id.lang_malayalam) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_malayalam));
		} else if (id == ResourceIds.id.lang_marathi) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_marathi));
		} else if (id == ResourceIds.id.lang_odia) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_odia));
		} else if (id == ResourceIds.id.lang_punjabi) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_punjabi));
		} else if (id == ResourceIds.id.lang_tamil) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_tamil));
		} else if (id == ResourceIds.id.lang_telugu) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_telugu));
		} else if (id == ResourceIds.id.lang_english) {
			mPref.setMyLanguage(res.getString(ResourceIds.string.code_english));
		}
		mPref.load();
		// With type equal to langContainer, the activity's MainViewModel gets setFromSettingLang;
		// any other type only saves the code and closes.
		if (type == ResourceIds.id.langContainer){
			MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
			viewModel.setFromSettingLang();
		}
		FragmentManager fm = mContext.getSupportFragmentManager();
		FragmentTransaction backStackRecord2 = fm.beginTransaction();
		// Removing the fragment closes the dialog; the commit is carried out later on the main
		// thread.
		backStackRecord2.remove(this);
		backStackRecord2.commit();
		
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Reapplies app resources on each resume, using the MainActivity stored in onCreateDialog.
	    CalendarWeatherApp.updateAppResource(mContext);
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

}
