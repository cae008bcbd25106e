/*
 * Shows the about text, an HTML string resource, in a WebView inside a transparent dialog that
 * closes from its close icon or from a touch outside it.
 */
package com.priberia.calendarweather;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public class MessageDialog extends DialogFragment {
	
	MainActivity mContext;
	String le_about_us;
	Resources mRes;
	
	/**
	 * The framework recreates fragments through this constructor; mContext is then taken from the
	 * activity in onCreateDialog.
	 */
	public MessageDialog() {
	}
	
	/**
	 * Keeps the activity so onCreateDialog need not look it up; after recreation the no-argument
	 * constructor leaves it null.
	 */
	public MessageDialog(MainActivity activity) {
		mContext = activity;
	}
	
	public static MessageDialog newInstance(MainActivity activity, int arg) {
		return new MessageDialog(activity);
	}
	
	
	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}
	
	public void getMyResource() {
		// Depends on mRes, so it runs only after onCreateDialog has set it.
		le_about_us = mRes.getString(R.string.l_about_us);
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (mContext == null) mContext = (MainActivity) requireActivity();
		@SuppressLint("InflateParams") final View content = mContext.getLayoutInflater().inflate(R.layout.frag_message, (ViewGroup) getView(), false);
		mRes = mContext.getResources();
		CalendarWeatherApp.updateAppResource(mContext);
		getMyResource();
		
		WebView webView = (WebView) content.findViewById(R.id.webView);
		ImageView close = content.findViewById(R.id.close);
		
		close.setOnClickListener(v -> dismiss());
		
		// The string is rendered as HTML with an empty base URL, so the page comes from memory
		// rather than from a loaded address.
		webView.loadDataWithBaseURL("", le_about_us, "text/html", "utf-8", "");
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(false);
		
		Dialog dialog;
		dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The dialog is shown before its content view is set.
		dialog.show();
		dialog.setContentView(content);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}
}
