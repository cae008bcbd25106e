/*
 * Routes a checked-state change from a CompoundButton to one of two KundaliPdfReportFrag handlers,
 * chosen by the kind fixed at construction. Kind 0 goes to the static dispatchPdfPageCount, with
 * the state boxed as a Boolean. Any other kind goes to onPrintTypeChanged, with the plain boolean.
 */
package com.priberia.calendarweather.kundalibirth;

import android.widget.CompoundButton;

public final class ReportCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which fragment callback handles the event
    public final int kind;

    public final KundaliPdfReportFrag fragment;

    /**
     * kind is final, so one listener always routes to the same handler; each button that needs the
     * other route needs its own instance.
     */
    public ReportCheckListener(KundaliPdfReportFrag kundaliPdfReportFrag, int i) {
        this.kind = i;
        this.fragment = kundaliPdfReportFrag;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.valueOf(isChecked);
                KundaliPdfReportFrag.dispatchPdfPageCount(this.fragment, compoundButton, bool);
                return;
            default:
                this.fragment.onPrintTypeChanged(compoundButton, isChecked);
                return;
        }
    }
}
