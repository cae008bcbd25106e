package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.List;

public final class KundaliReportObserver implements Observer {
    public final int eventKind;
    public final KundaliPdfReportFrag reportFragment;

    public KundaliReportObserver(KundaliPdfReportFrag kundaliPdfReportFrag, int i) {
        this.eventKind = i;
        this.reportFragment = kundaliPdfReportFrag;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts the emitted value to the type its kind expects, so an observer built
        // with the wrong kind fails with ClassCastException. Kinds above 2 all go to dispatchFillForm.
        switch (this.eventKind) {
            case 0:
                KundaliPdfReportFrag.dispatchCoverPhotoChanged(this.reportFragment, (Integer) obj);
                break;
            case 1:
                this.reportFragment.onAstroSettingChanged((Integer) obj);
                break;
            case 2:
                this.reportFragment.onBundleDataResult((Bundle) obj);
                break;
            default:
                KundaliPdfReportFrag.dispatchFillForm(this.reportFragment, (List) obj);
                break;
        }
    }
}
