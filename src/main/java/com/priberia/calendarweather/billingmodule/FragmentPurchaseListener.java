package com.priberia.calendarweather.billingmodule;

import Q0.h_2;
import Q0.p_2;

import java.util.List;

public final class FragmentPurchaseListener implements p_2 {
    public final int mode;
    public final IAPFragment fragment;

    public FragmentPurchaseListener(IAPFragment iAPFragment, int mode) {
        this.mode = mode;
        this.fragment = iAPFragment;
    }

    @Override // Q0.p_2
    public final void a(h_2 billingResult, List list) {
        // Mode 0 goes to handleSubsPurchases. Every other value goes to handlePremiumCheck, so
        // only 0 selects the subscription path.
        switch (this.mode) {
            case 0:
                IAPFragment.handleSubsPurchases(this.fragment, billingResult, list);
                return;
            default:
                IAPFragment.handlePremiumCheck(this.fragment, billingResult, list);
                return;
        }
    }
}
