/*
 * Receives one purchases-query result and passes it, with the future that result must complete, to
 * IAPUtility. queryPurchases2 creates one listener per query: 0 for subscriptions, which routes to
 * onSubsQueried, and 1 for in-app, which routes to onInappQueried.
 */
package com.priberia.calendarweather.billingmodule;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class QueryResultListener implements PurchasesResponseListener {
    public final int mode;
    public final IAPUtility utility;
    public final CompletableFuture future;

    public QueryResultListener(IAPUtility iAPUtility, CompletableFuture completableFuture, int mode) {
        this.mode = mode;
        this.utility = iAPUtility;
        this.future = completableFuture;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Only 0 selects the subscription handler; every other mode value is treated as an in-app
        // result.
        switch (this.mode) {
            case 0:
                IAPUtility.onSubsQueried(this.utility, this.future, billingResult, list);
                return;
            default:
                IAPUtility.onInappQueried(this.utility, this.future, billingResult, list);
                return;
        }
    }
}
