package com.priberia.calendarweather.billingmodule;

import Q0.b_2;
import Q0.c_2;
import Q0.h_2;
import Q0.j_2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks owned subscriptions and one-time purchases, then copies the result into PrefManager
 * flags. Each instance owns one billing client, which is closed by release().
 */
public class IAPUtility {
    private c_2 billingClient;
    private final Context applicationContext;
    private List<Purchase> purchasesSubs;
    private List<Purchase> purchasesIap;
    private PrefManager mPref;

    public IAPUtility(@NonNull Context context) {
        // Holds the application context so the billing client and prefs cannot keep an Activity
        // alive.
        this.applicationContext = context.getApplicationContext();
        this.mPref = PrefManager.getInstance(applicationContext);
        initializeBillingClient();
    }

    /**
     * These static bridges let the listener and runnable classes in this package reach private
     * handlers.
     */
    public static void onSubsQueried(IAPUtility utility, CompletableFuture future, h_2 result, List purchases) {
        utility.handleSubsResult(future, result, purchases);
    }

    public static void onInappQueried(IAPUtility utility, CompletableFuture future, h_2 result, List purchases) {
        utility.handleInappResult(future, result, purchases);
    }

    public static void onQueriesCompleted(IAPUtility utility, CompletableFuture subscriptionFuture,
                                          CompletableFuture inAppFuture, PremiumCheckCallback callback) {
        utility.handleQueriesResult(subscriptionFuture, inAppFuture, callback);
    }

    public static PrefManager getPref(IAPUtility utility) {
        return utility.mPref;
    }

    private void initializeBillingClient() {
        b_2 builder = new b_2(applicationContext);
        builder.b(new j_2());
        builder.c((billingResult, purchases) -> {
            // Handle purchase updates if needed
        });
        billingClient = builder.a();
    }

    /**
     * Queries run only when field a of the setup result is 0. Any other value goes to onError,
     * with field b appended to the text.
     */
    public void checkPremiumStatus(PremiumCheckCallback callback) {
        billingClient.g(new Q0.e_2() {
            @Override
            public void onBillingSetupFinished(h_2 billingResult) {
                if (billingResult.a == 0) {
                    startPurchaseQuery(callback);
                } else {
                    callback.onError("Billing setup failed: " + billingResult.b);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void startPurchaseQuery(PremiumCheckCallback callback) {
        queryPurchases2(callback);
    }

    //To fetch existing purchases
    private void queryPurchases2(PremiumCheckCallback callback) {
        // There is one future per purchase type. The status is decided only after both complete,
        // so the order of the two replies does not matter.
        CompletableFuture<Boolean> subscriptionFuture = new CompletableFuture<>();
        CompletableFuture<Boolean> inAppFuture = new CompletableFuture<>();

        // Subscription query
        Q0.a_2 subsParams = new Q0.a_2(1);
        subsParams.b = "subs";
        // Listener mode 0 routes the reply to handleSubsResult; mode 1 routes it to
        // handleInappResult.
        billingClient.f(
            subsParams.a(),
            new QueryResultListener(this, subscriptionFuture, 0)
        );

        // In-app purchase query
        Q0.a_2 inAppParams = new Q0.a_2(1);
        inAppParams.b = "inapp";
        billingClient.f(
            inAppParams.a(),
            new QueryResultListener(this, inAppFuture, 1)
        );

        // Combine both futures
        CompletableFuture.allOf(subscriptionFuture, inAppFuture)
            .thenRun(new DispatchRunnable(this, subscriptionFuture, inAppFuture, callback, 0))
            .exceptionally(error -> handleQueryError(callback, error));
    }

    // Helper methods for the callbacks
    private void handleSubsResult(CompletableFuture<Boolean> future, h_2 result, List<Purchase> purchases) {
        // The list is stored before the future completes, so both lists are set by the time allOf
        // fires.
        if (result.a == 0) {
            // Store the subscription purchases
            boolean subscribed = setPurchases(purchases, "subs");
            future.complete(subscribed);
        } else {
            future.completeExceptionally(new Exception("Subs query failed"));
        }
    }

    private void handleInappResult(CompletableFuture<Boolean> future, h_2 result, List<Purchase> purchases) {
        if (result.a == 0) {
            // Store the in-app purchases
            boolean purchasedInApp = setPurchases(purchases, "inapp");
            future.complete(purchasedInApp);
        } else {
            future.completeExceptionally(new Exception("INAPP query failed"));
        }
    }

    private void handleQueriesResult(CompletableFuture<Boolean> subscriptionFuture,
                                    CompletableFuture<Boolean> inAppFuture,
                                    PremiumCheckCallback callback) {
        boolean hasPremium = false;
        // join cannot block here because this runs only after allOf, when both futures are done.
        // When the subscription value is true, the in-app value is not read.
        if(subscriptionFuture.join() || inAppFuture.join()){
            hasPremium = true;
        }

        if (hasPremium) {
            callback.onPremiumStatus(true);
            // The callback fires before the pref flags are written, so a listener that reads prefs
            // right away may still see the old values.
            handlePurchasesData();
        }
    }

    private static Void handleQueryError(PremiumCheckCallback callback, Throwable error) {
        callback.onError(error.getMessage());
        return null;
    }

    private void handlePurchasesData() {
        //handling IAP
        if(purchasesIap != null && !purchasesIap.isEmpty()){
            // The first in-app purchase whose a() returns 1 marks premium, and the rest are
            // skipped.
            for (Purchase p : purchasesIap) {
                if (p.a() == 1) {
                    mPref.setPremiumUser(true);
                    mPref.load();
                    break;
                }
            }
        }
        //handling subscription purchases
        if(purchasesSubs != null && !purchasesSubs.isEmpty()){
            StringBuilder builder = new StringBuilder();
            for (Purchase p : purchasesSubs) {
                if (p.a() == 1) {
                    mPref.setSubscribed(true);
                    mPref.setPremiumUser(true);
                    mPref.setPaidUser(true);
                    mPref.load();
                    // Each counted subscription appends
                    // ":OrderId:<id>,State:1,Time:<ms>,Ack:<bool>,PaidUser:true". An empty orderId
                    // is written as "null", e.g.
                    // ":OrderId:null,State:1,Time:0,Ack:false,PaidUser:true".
                    builder.append(":OrderId:").append(p.c.optString("orderId").isEmpty() ? null : p.c.optString("orderId"));
                    builder.append(",");
                    builder.append("State:").append(p.a());
                    builder.append(",");
                    builder.append("Time:").append(p.c.optLong("purchaseTime"));
                    builder.append(",");
                    builder.append("Ack:").append(p.b());
                    builder.append(",");
                    builder.append("PaidUser:").append(mPref.isPaidUser());
                    // Acknowledge if not yet acknowledged
                    if(!p.b()){acknowledgePurchase(p);}
                }
            }

            // The previously stored order string goes after this run's entries.
            if(!mPref.getPurchaseOrder().isBlank()){
                builder.append(mPref.getPurchaseOrder());
            }

            String pOrder = builder.toString();
            // purchasesSubs is never empty at this point, so only the blank check can stop the
            // send.
            if(!pOrder.isBlank() && !purchasesSubs.isEmpty()){
                //Send to server only if the order is not already saved.
                if(!mPref.isPurchasedOrderSaved()){
                    if(Connectivity.isConnected(applicationContext)){
                        //purchase_details_service
                        loadData(1034, "{\"pOrder\":\""+builder+"\"}");
                    }
                }
            }
        }

        release();
    }

    private void acknowledgePurchase(Purchase p) {
        if(!p.b()){
            String token;
            // Reads the "token" key and falls back to "purchaseToken" when it is absent.
            if ((token = p.c.optString("token", p.c.optString("purchaseToken"))) != null) {
                Q0.a_2 params = new Q0.a_2(0);
                params.b = token;
                billingClient.a(params, billingResult -> onAcknowledgedCallback(billingResult));
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    private static void onAcknowledgedCallback(@NonNull h_2 billingResult) {
    }

    /**
     * A type other than "subs" or "inapp" stores nothing.
     */
    private boolean setPurchases(List<Purchase> purchases, String type) {
        if (Objects.equals(type, "subs")) {
            purchasesSubs = purchases;
        } else if(Objects.equals(type, "inapp")){
            purchasesIap = purchases;
        }

        return true;
    }


    private void loadData(int requestType, String data) {
        try{
            // Nothing is sent until a positive server uid is stored. Any exception while building
            // or sending the request is dropped.
            if(mPref.getServerUid()>0){
                HttpRequestObject rq = new HttpRequestObject(applicationContext);
                JSONObject jsonObject = null;
                jsonObject = rq.getRequestBody(requestType, data);
                if(requestType == 1034) {
                    Call<String> call = ApiUtil.getPribeRiaBaseURLClass().purchaseDetails(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse (@NonNull Call < String > call, @NonNull Response < String > response){
                            getPref(IAPUtility.this).setPurchasedOrderSaved(true);
                            getPref(IAPUtility.this).load();
                        }

                        @Override
                        public void onFailure (@NonNull Call < String > call, @NonNull Throwable t){
                        }
                    });

                }

            }
        }catch(Exception ignored){}
    }

    /**
     * The client is ended only when it exists and c() returns true.
     */
    public void release() {
        if (billingClient != null) {
            if (billingClient.c()) {
                billingClient.b();
            }
        }


    }

    /**
     * onPremiumStatus is only ever called with true.
     */
    public interface PremiumCheckCallback {
        void onPremiumStatus(boolean isPremium);
        void onError(String errorMessage);
    }

}
