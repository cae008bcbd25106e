/*
 * Routes a view click to one of three PanjikaYogaFragment calls, chosen by the integer fixed at
 * construction: 0 shows the date picker, 1 shows the location dialog, and any other value hides
 * the location picker.
 */
package com.priberia.calendarweather.panjikayoga;

import android.view.View;

public final class PanjikaYogaClickListener implements View.OnClickListener {
	public final int action;
	public final PanjikaYogaFragment fragment;

	public PanjikaYogaClickListener(PanjikaYogaFragment panjikayogafragment, int i) {
		super();
		this.action = i;
		this.fragment = panjikayogafragment;
	}

	@Override
	public final void onClick(View view) {
		switch(this.action) {
			case 0:
				this.fragment.showDatePickerDialog(view);
				return;
			case 1:
				this.fragment.showLocationDialogFor(view);
				return;
			default:
				this.fragment.hideLocationPicker(view);
				return;
		}
	}
}
