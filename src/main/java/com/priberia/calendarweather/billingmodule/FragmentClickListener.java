/*
 * Routes a click to one of three IAPFragment actions chosen by a fixed mode, so one listener class
 * serves several views.
 */
package com.priberia.calendarweather.billingmodule;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final IAPFragment fragment;

    public FragmentClickListener(IAPFragment iAPFragment, int mode) {
        this.mode = mode;
        this.fragment = iAPFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 toggles the coupon box and 1 closes the dialog; any other value, such as 2 or -1,
        // starts the buy action.
        switch (this.mode) {
            case 0:
                this.fragment.toggleCouponBox(view);
                return;
            case 1:
                this.fragment.closeDialog(view);
                return;
            default:
                this.fragment.onBuyClick(view);
                return;
        }
    }
}
