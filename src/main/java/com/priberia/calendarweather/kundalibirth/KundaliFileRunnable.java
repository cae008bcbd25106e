/*
 * Wraps a deferred step of the PDF report fragment as a Runnable. Kind 0 passes the files to the
 * fragment's static show-PDF dispatcher, and any other kind asks the fragment to build the PDF
 * from them.
 */
package com.priberia.calendarweather.kundalibirth;

import java.io.File;

public final class KundaliFileRunnable implements Runnable {
    public final File[] files;
    public final KundaliPdfReportFrag reportFragment;
    public final int taskKind;

    public KundaliFileRunnable(KundaliPdfReportFrag kundaliPdfReportFrag, File[] fileArr, int i) {
        this.taskKind = i;
        this.reportFragment = kundaliPdfReportFrag;
        this.files = fileArr;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                KundaliPdfReportFrag.dispatchShowPdf(this.reportFragment, this.files);
                break;
            default:
                this.reportFragment.buildPdf(this.files);
                break;
        }
    }
}
