/*
 * Sends a click to one of four KundaliPdfReportFrag handlers, picked by the mode fixed at
 * construction; modes 0, 1 and 2 map to their own handlers, and any other value generates the
 * report.
 */
package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class ReportButtonListener implements View.OnClickListener {

	public final KundaliPdfReportFrag frag;
	public final int mode;

	public ReportButtonListener(KundaliPdfReportFrag kundaliPdfReportFrag, int mode) {
		this.mode = mode;
		this.frag = kundaliPdfReportFrag;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				frag.onFirstSettingClick(view);
				return;
			case 1:
				frag.onSecondSettingClick(view);
				return;
			case 2:
				KundaliPdfReportFrag.dispatchClearFields(frag, view);
				return;
			default:
				frag.onGenerateClick(view);
		}
	}
}
