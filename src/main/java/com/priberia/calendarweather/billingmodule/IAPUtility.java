/*
 * Checks through Google Play Billing whether the user holds premium and records the result in
 * PrefManager. checkPremiumStatus connects the client and then runs the subscription and in-app
 * purchase queries in parallel. Each query result is stored and completes its own future. Once
 * both futures finish, handleQueriesResult reports to the callback, sets preference flags from
 * purchased items, acknowledges subscriptions, posts order details to the server once and ends the
 * connection. The two purchase lists are shared state: the query handlers write them, and
 * handlePurchasesData reads them after both futures complete.
 */
package com.priberia.calendarweather.billingmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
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

public class IAPUtility {
    private BillingClient billingClient;
    private final Context applicationContext;
    /**
     * Written by setPurchases from the query callbacks and read by handlePurchasesData; completing
     * the futures before the allOf stage runs orders those writes before the read.
     */
    private List<Purchase> purchasesSubs;
    private List<Purchase> purchasesIap;
    private PrefManager mPref;

    public IAPUtility(@NonNull Context context) {
        this.applicationContext = context.getApplicationContext();
        this.mPref = PrefManager.getInstance(applicationContext);
        initializeBillingClient();
    }

    /**
     * Static bridges that let QueryResultListener and DispatchRunnable reach the private handlers;
     * each only forwards its arguments.
     */
    public static void onSubsQueried(IAPUtility utility, CompletableFuture future, BillingResult result, List purchases) {
        utility.handleSubsResult(future, result, purchases);
    }

    public static void onInappQueried(IAPUtility utility, CompletableFuture future, BillingResult result, List purchases) {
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
        BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        // The billing client is built with pending one-time purchases enabled. Its update listener
        // ignores purchase updates, so status is learned only from the queries below.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        builder.setListener((billingResult, purchases) -> {
            // Handle purchase updates if needed
        });
        billingClient = builder.build();
    }

    /**
     * Queries run only when the setup response code is OK (0). Any other value goes to onError,
     * with the debug message appended to the text.
     */
    public void checkPremiumStatus(PremiumCheckCallback callback) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    startPurchaseQuery(callback);
                } else {
                    callback.onError("Billing setup failed: " + billingResult.getDebugMessage());
                }
            }

            // Empty, so a dropped connection neither retries nor notifies the callback.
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
        // The two queries may answer in any order, and each completes its own future. When both
        // complete normally, DispatchRunnable mode 0 runs handleQueriesResult; if either fails, or
        // that stage throws, exceptionally passes the error to handleQueryError.
        CompletableFuture<Boolean> subscriptionFuture = new CompletableFuture<>();
        CompletableFuture<Boolean> inAppFuture = new CompletableFuture<>();

        // Subscription query
        QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
        subsParams.setProductType("subs");
        billingClient.queryPurchasesAsync(
            subsParams.build(),
            new QueryResultListener(this, subscriptionFuture, 0)
        );

        // In-app purchase query
        QueryPurchasesParams.Builder inAppParams = QueryPurchasesParams.newBuilder();
        inAppParams.setProductType("inapp");
        billingClient.queryPurchasesAsync(
            inAppParams.build(),
            new QueryResultListener(this, inAppFuture, 1)
        );

        // Combine both futures
        CompletableFuture.allOf(subscriptionFuture, inAppFuture)
            .thenRun(new DispatchRunnable(this, subscriptionFuture, inAppFuture, callback, 0))
            .exceptionally(error -> handleQueryError(callback, error));
    }

    // Helper methods for the callbacks
    private void handleSubsResult(CompletableFuture<Boolean> future, BillingResult result, List<Purchase> purchases) {
        // Response code 0 is OK. setPurchases returns true for every call, so a successful query
        // completes with true even when its list is empty.
        if (result.getResponseCode() == 0) {
            // Store the subscription purchases
            boolean subscribed = setPurchases(purchases, "subs");
            future.complete(subscribed);
        } else {
            future.completeExceptionally(new Exception("Subs query failed"));
        }
    }

    private void handleInappResult(CompletableFuture<Boolean> future, BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0) {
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
        // The join calls do not block, because allOf has already finished both futures. Since
        // successful queries always complete with true, hasPremium is true whenever this runs. The
        // purchase states checked in handlePurchasesData decide which flags are stored.
        if(subscriptionFuture.join() || inAppFuture.join()){
            hasPremium = true;
        }

        if (hasPremium) {
            callback.onPremiumStatus(true);
            handlePurchasesData();
        }
    }

    /**
     * Returns a null Void to fit the function type of exceptionally. The error is a
     * CompletionException wrapping the cause, so the message reads like "java.lang.Exception: Subs
     * query failed".
     */
    private static Void handleQueryError(PremiumCheckCallback callback, Throwable error) {
        callback.onError(error.getMessage());
        return null;
    }

    /**
     * Skips a null or empty list, then ends the billing connection unless an exception escapes
     * first.
     */
    private void handlePurchasesData() {
        //handling IAP
        if(purchasesIap != null && !purchasesIap.isEmpty()){
            // The first in-app purchase whose state is 1 (PURCHASED) marks premium, and the rest are
            // skipped.
            for (Purchase p : purchasesIap) {
                if (p.getPurchaseState() == 1) {
                    mPref.setPremiumUser(true);
                    mPref.load();
                    break;
                }
            }
        }
        //handling subscription purchases
        if(purchasesSubs != null && !purchasesSubs.isEmpty()){
            // Each purchased subscription (state 1) sets the flags again and appends an entry such
            // as ":OrderId:A,State:1,Time:5,Ack:false,PaidUser:true". Entries run together, with
            // the next ":OrderId:" as the only separator.
            StringBuilder builder = new StringBuilder();
            for (Purchase p : purchasesSubs) {
                if (p.getPurchaseState() == 1) {
                    mPref.setSubscribed(true);
                    mPref.setPremiumUser(true);
                    mPref.setPaidUser(true);
                    mPref.load();
                    builder.append(":OrderId:").append(p.getOrderId());
                    builder.append(",");
                    builder.append("State:").append(p.getPurchaseState());
                    builder.append(",");
                    builder.append("Time:").append(p.getPurchaseTime());
                    builder.append(",");
                    builder.append("Ack:").append(p.isAcknowledged());
                    builder.append(",");
                    builder.append("PaidUser:").append(mPref.isPaidUser());
                    // Acknowledge if not yet acknowledged
                    if(!p.isAcknowledged()){acknowledgePurchase(p);}
                }
            }

            if(!mPref.getPurchaseOrder().isBlank()){
                builder.append(mPref.getPurchaseOrder());
            }

            String pOrder = builder.toString();
            // Even with no purchased subscription this text is non-blank if a stored purchase
            // order exists, so it may still be sent.
            if(!pOrder.isBlank() && !purchasesSubs.isEmpty()){
                //Send to server only if the order is not already saved.
                if(!mPref.isPurchasedOrderSaved()){
                    // Sent only when the preferences show no saved order and the device is
                    // connected.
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
        if(!p.isAcknowledged()){
            String token;
            // A purchase without a token throws IllegalArgumentException. It leaves
            // handlePurchasesData before release and reaches onError through the exceptionally
            // stage, after onPremiumStatus(true) was already sent.
            if ((token = p.getPurchaseToken()) != null) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                billingClient.acknowledgePurchase(params, billingResult -> onAcknowledgedCallback(billingResult));
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }

    private static void onAcknowledgedCallback(@NonNull BillingResult billingResult) {
    }

    /**
     * Any type other than "subs" or "inapp" stores nothing; the result is true for every type.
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
            // Posts only when the server uid is positive. Any exception while building or sending
            // is swallowed, including a null body from getRequestBody, and the saved flag stays
            // unset.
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
                            // Retrofit calls onResponse for any HTTP reply, error statuses
                            // included, so the order counts as saved once the server answers.
                            // onFailure leaves the flag unset.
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
     * The client is ended only when it exists and is ready.
     */
    public void release() {
        if (billingClient != null) {
            if (billingClient.isReady()) {
                billingClient.endConnection();
            }
        }


    }

    /**
     * onPremiumStatus is only called with true. onError receives the setup debug text or the
     * message of a failed query or handler stage.
     */
    public interface PremiumCheckCallback {
        void onPremiumStatus(boolean isPremium);
        void onError(String errorMessage);
    }

}
