/*
 * Forwards a Play Billing purchases-query response to the IAPFragment it was built with. The
 * fragment handler is picked by a fixed mode, so one listener class serves both the subscription
 * and the premium-check queries.
 */
package com.priberia.calendarweather.billingmodule;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class FragmentPurchaseListener implements PurchasesResponseListener {
    public final int mode;
    public final IAPFragment fragment;

    public FragmentPurchaseListener(IAPFragment iAPFragment, int mode) {
        this.mode = mode;
        this.fragment = iAPFragment;
    }

    /**
     * The response and the raw purchases list go to the fragment unchanged.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Mode 0 goes to processSubsPurchases. Every other value goes to processPremiumCheck, so
        // only 0 selects the subscription path.
        switch (this.mode) {
            case 0:
                this.fragment.processSubsPurchases(billingResult, list);
                return;
            default:
                this.fragment.processPremiumCheck(billingResult, list);
                return;
        }
    }
}
