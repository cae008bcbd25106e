/*
 * Sells subscription plans for one product through the billing library and also unlocks premium
 * through coupon codes, keeping all premium state in the shared PrefManager, where each change is
 * followed by load(). onCreateDialog inflates the layout and calls getDialogView, which wires the
 * controls and, depending on the stored flags and connectivity, calls handleRemoveAds. That opens
 * a billing connection; once setup reports OK, loadSku queries product details, which fill the
 * plan buttons through refreshPrices, and the existing subscription and one-time purchases. A plan
 * button starts the billing flow through buy, and the result arrives in onPurchasesUpdated, which
 * acknowledges purchases, sets the premium flags and reports an order string to the server through
 * loadData. Coupons made only of digits are checked by the server; other coupons are decoded
 * locally with a letter-to-digit table and checked against the server uid and today's date.
 */
package com.priberia.calendarweather.billingmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.collect.ImmutableList;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PurchasesUpdatedListener so that the billing client built in handleRemoveAds delivers
 * purchase-flow results to onPurchasesUpdated.
 */
@Keep
public class IAPFragment extends DialogFragment implements PurchasesUpdatedListener {

    /**
     * Rebuilt by every handleRemoveAds call and ended in onDestroy; loadSku, buy and
     * acknowledgePurchase all call it, so handleRemoveAds must have run before any of them.
     */
    private BillingClient billingClient;
    /**
     * The one product queried in queryDetails; it is also matched against each returned
     * ProductDetails before that product's offers are used.
     */
    private static final String PRODUCT_ID = "com.priberia.calendarweather.premium";
    /**
     * Held weakly so the fragment does not keep the activity alive; onDestroy sets it to null,
     * after which getSafeActivity returns null and the guarded methods return early.
     */
    private WeakReference<MainActivity> activityRef;
    /**
     * Set by queryDetails and passed to buy by onBuyClick, so a plan can only be bought once
     * product details have arrived.
     */
    private ProductDetails mSkuDetails;
    /**
     * Base plan of the offer most recently passed to buy; onPurchasesUpdated writes it into the
     * order string.
     */
    private String mBasePlanId;
    /**
     * Static, so the count is shared by every instance; it counts local coupon attempts and is
     * reset to 0 in onCreateDialog and onDestroy.
     */
    private static int retryCnt = 0;
    private MaterialButton one_day;
    private MaterialButton one_week;
    private MaterialButton one_month;
    private MaterialButton half_year;
    private MaterialButton one_year;
    private MaterialButton free_use;
    private LinearLayout coupon_cntr;
    private TextView buy_msg;
    private TextView buy_msg1;
    private View sep1;
    private View sep2;
    private View sep3;
    private View sep4;
    private View sep5;
    private PrefManager mPref;
    private TextInputEditText couponEditText;
    private MaterialButton applyCouponButton;
    /**
     * Both maps are filled by initializeMappings on each local coupon attempt; put replaces
     * existing keys, so repeated fills leave the same content.
     */
    private final ArrayMap<Character, String> digitToChar = new ArrayMap<>();
    private final ArrayMap<Character, Character> charToDigit = new ArrayMap<>();
    /**
     * Replaced with a fresh builder by each purchase callback, so each report describes only one
     * callback's purchases.
     */
    private StringBuilder purchaseOrderBuilder;
    /**
     * Each of these five offers is filled in queryDetails by base plan id; a plan that stays null
     * gets no visible button in refreshPrices.
     */
    private SubscriptionOfferDetails mDaillyObj = null;
    private SubscriptionOfferDetails mWeeklyObj = null;
    private SubscriptionOfferDetails mMonthlyObj = null;
    private SubscriptionOfferDetails mHalfYearlyObj = null;
    private SubscriptionOfferDetails mYearlyObj = null;
    /**
     * Lets onPurchasesUpdated report to the server at most once per launched flow; buy and
     * getDialogView set it back to false.
     */
    private boolean isPurchaseProcessed = false;
    /**
     * Root of the inflated layout; it must be set before getDialogView runs, because getDialogView
     * reads every view from it.
     */
    private WeakReference<View> rootViewRef;

    /**
     * Keeps only a weak reference to the activity that hosts the dialog.
     */
    public IAPFragment(MainActivity activityRef){
        this.activityRef = new WeakReference<>(activityRef);
    }

    /**
     * Returns the empty CreationExtras singleton, so view models created through this fragment
     * receive no default extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * An updateUI of 1 makes loadSku also query product details and fill the plan buttons; any
     * other value only re-reads owned purchases.
     */
    public void handleRemoveAds(int updateUI) {
        try {
            final Activity activity = getSafeActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            mPref = PrefManager.getInstance(activity);
            // Runs first so that a lapsed temporary premium already has its allow flag at 0 when
            // the next check reads it.
            expireTempPremium(mPref);

            // Clears all three flags unless a temporary premium is still allowed; the purchase
            // queries started after setup set them again for users who really own a purchase.
            if(mPref.getAllowTempPremium()==0) {
                mPref.setPremiumUser(false);
                mPref.setSubscribed(false);
                mPref.setPaidUser(false);
            }

            // Ends any earlier connection so that only one client and one listener are active at a
            // time.
            if (billingClient != null) {
                billingClient.endConnection();
                billingClient = null;
            }

            // Pending one-time purchases are enabled, and setListener(this) routes purchase-flow
            // results to onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(activity)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Only an OK setup result leads to the queries; on any other result the flags
                    // stay as cleared above.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        loadSku(updateUI);
                    }
                }
            });
        }
        catch (Exception ex){
            Log.e("MAIN_ACTIVITY:",ex.getMessage() );
        }
    }

    /** Ends a temporary premium whose time is up; MainActivity runs it at the start as well. */
    public static void expireTempPremium(PrefManager mPref) {
        //code for checking the time limit of temporary premium
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        long cTime = c.getTimeInMillis();
        // Applies only to users who are not paid, have an expiry set and are past it. For example,
        // an expiry set by applySpecialToken three days ago has passed, so the flags are cleared
        // and the expiry goes back to 0, which applyCoupon needs before it accepts another local
        // coupon.
        if(!mPref.isPaidUser() && mPref.getTokenExpireDateMilli() > 0 && cTime > mPref.getTokenExpireDateMilli()) {
            mPref.setPremiumUser(false);
            mPref.setSubscribed(false);
            mPref.setAllowTempPremium(0);
            mPref.setTokenExpireDateMilli(0);
            mPref.load();
        }
    }

    /**
     * Returns null once onDestroy has cleared the reference or the activity has been garbage
     * collected.
     */
    private MainActivity getSafeActivity() {
        return (activityRef != null) ? activityRef.get() : null;
    }

    /**
     * Both purchase queries run whatever updateUI is; their callbacks are separate and may arrive
     * in either order.
     */
    public void loadSku(int updateUI) {
        if(updateUI == 1) {
            queryDetails();
        }
        // Owned subscriptions go to processSubsPurchases, which sets subscribed, premium and paid.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, purchases) -> { processSubsPurchases(billingResult,purchases); });
        // Owned one-time products go to processPremiumCheck, which only sets the premium flag.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, purchases) -> { processPremiumCheck(billingResult,purchases);});
    }

    /**
     * Needs a connected billingClient and a non-null offer; the offer token picks which base plan
     * of the product is charged.
     */
    public void buy(ProductDetails productDetails,SubscriptionOfferDetails offerDetails) {
        final Activity activity = getSafeActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        String offerToken = offerDetails.getOfferToken();
        mBasePlanId = offerDetails.getBasePlanId();
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams);
        // Reset only after launching, so the result of this flow can trigger one server report in
        // onPurchasesUpdated.
        isPurchaseProcessed = false;
    }

    /**
     * Asks for details of the single subscription product and stores its offers by base plan id.
     */
    public void queryDetails(){
        Activity activity = getSafeActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(PRODUCT_ID)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult,productDetailsList) -> {
                    int responseCode = billingResult.getResponseCode();
                    if(responseCode == BillingClient.BillingResponseCode.OK){
                        for (ProductDetails productDetails : productDetailsList)
                        {
                            // Skips any product whose id differs from the requested one.
                            if(productDetails.getProductId().equals(PRODUCT_ID)) {
                                mSkuDetails = productDetails;
                                // Pick each subscription plan by its base plan id
                                for (SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                                    // Base plan ids that match no case are ignored; if two offers
                                    // share an id, the later one wins.
                                    switch (offer.getBasePlanId()) {
                                        case "dailly":
                                            mDaillyObj = offer;
                                            break;
                                        case "weekly":
                                            mWeeklyObj = offer;
                                            break;
                                        case "monthly":
                                            mMonthlyObj = offer;
                                            break;
                                        case "half-yearly":
                                            mHalfYearlyObj = offer;
                                            break;
                                        case "yearly":
                                            mYearlyObj = offer;
                                            break;
                                    }
                                }

                                // refreshPrices changes views, so it is posted to the UI thread.
                                activity.runOnUiThread(this::refreshPrices);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Called by the billing client after a purchase flow.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        Activity activity = getSafeActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        int responseCode = billingResult.getResponseCode();

        // A null list is treated like a failure and falls to the error toast.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            // A new builder is created for every callback, so the order string never carries
            // entries from an earlier result.
            purchaseOrderBuilder = new StringBuilder();
            for (Purchase purchase : list) {
                // Only completed purchases mark the user as paid and get acknowledged; pending
                // ones are still written to the order string.
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                    mPref.setPaidUser(true);
                    mPref.load();
                    acknowledgePurchase(purchase);
                }

                // Each purchase adds one segment of the form
                // ":OrderId:<id>,BasePlanId:<plan>,State:<state>,Time:<millis>,Ack:<bool>,PaidUser:<bool>",
                // and segments are joined with no separator.
                purchaseOrderBuilder.append(":OrderId:").append(purchase.getOrderId());
                purchaseOrderBuilder.append(",BasePlanId:").append(mBasePlanId);
                purchaseOrderBuilder.append(",State:").append(purchase.getPurchaseState());
                purchaseOrderBuilder.append(",Time:").append(purchase.getPurchaseTime());
                purchaseOrderBuilder.append(",Ack:").append(purchase.isAcknowledged());
                purchaseOrderBuilder.append(",PaidUser:").append(mPref.isPaidUser());
            }
            if(!isPurchaseProcessed) {
                isPurchaseProcessed = true;
                String requestJson = "";
                // The builder is empty only when the list is empty, because every purchase appends
                // a segment.
                if (!purchaseOrderBuilder.toString().isEmpty()) {
                    mPref.setPurchaseOrder(purchaseOrderBuilder.toString());
                    requestJson = "{\"pOrder" + "\":\"" + purchaseOrderBuilder + "\"}";
                }
                else{
                    requestJson = "{\"pOrder" + "\":\"" + "blank purchases" + "\"}";
                }

                // These flags are set for any OK result with a list, whatever the state of each
                // purchase.
                mPref.setPremiumUser(true);
                mPref.setSubscribed(true);
                mPref.setAllowTempPremium(1);
                mPref.load();

                // Type 1034 sends the order JSON to the purchase-details endpoint in loadData.
                loadData(1034, requestJson);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(activity, "Cancelled..", Toast.LENGTH_SHORT).show();
        } else {
            // Handle any other error codes.
            Toast.makeText(activity, "Error during purchase", Toast.LENGTH_SHORT).show();
        }
    }

    // Substitution table between digits and letters used by offline coupon codes
    private void initializeMappings() {
        // Each digit has two or three letters; encodeNumber picks one at random for each digit.
        digitToChar.put('5', "AKU");
        digitToChar.put('6', "BLV");
        digitToChar.put('7', "CMW");
        digitToChar.put('8', "DNX");
        digitToChar.put('9', "EOY");
        digitToChar.put('0', "FPZ");
        digitToChar.put('1', "GQ");
        digitToChar.put('2', "HR");
        digitToChar.put('3', "IS");
        digitToChar.put('4', "JT");

        // The exact inverse of the table above, covering A to Z, so every letter decodes to one
        // digit; for example K, A and U all decode to 5.
        charToDigit.put('A', '5');
        charToDigit.put('B', '6');
        charToDigit.put('C', '7');
        charToDigit.put('D', '8');
        charToDigit.put('E', '9');
        charToDigit.put('F', '0');
        charToDigit.put('G', '1');
        charToDigit.put('H', '2');
        charToDigit.put('I', '3');
        charToDigit.put('J', '4');
        charToDigit.put('K', '5');
        charToDigit.put('L', '6');
        charToDigit.put('M', '7');
        charToDigit.put('N', '8');
        charToDigit.put('O', '9');
        charToDigit.put('P', '0');
        charToDigit.put('Q', '1');
        charToDigit.put('R', '2');
        charToDigit.put('S', '3');
        charToDigit.put('T', '4');
        charToDigit.put('U', '5');
        charToDigit.put('V', '6');
        charToDigit.put('W', '7');
        charToDigit.put('X', '8');
        charToDigit.put('Y', '9');
        charToDigit.put('Z', '0');
    }

    /**
     * Turns each digit into one of its letters. For example "15" becomes G or Q followed by A, K
     * or U, so one number has several encodings; any character that is not a digit throws
     * IllegalArgumentException.
     */
    private String encodeNumber(String number) {
        StringBuilder encodedNumber = new StringBuilder();
        char[] digits = number.toCharArray();

        for (char digit : digits) {
            if (digitToChar.containsKey(digit)) {
                char[] chars = digitToChar.get(digit).toCharArray();
                int randomIndex = new Random().nextInt(chars.length);
                encodedNumber.append(chars[randomIndex]);
            } else {
                throw new IllegalArgumentException("Invalid input. Please enter a valid number.");
            }
        }
        return encodedNumber.toString();
    }

    /**
     * Keeps only characters found in charToDigit and drops the rest without error; the caller
     * upper-cases the input first, since lowercase letters would otherwise be dropped. For example
     * "G-A" decodes to "15", and input with no table letters decodes to "".
     */
    private String decodeString(String encodedString) {
        try {
            StringBuilder decodedNumber = new StringBuilder();
            char[] chars = encodedString.toCharArray();

            for (char c : chars) {
                if (charToDigit.containsKey(c)) {
                    decodedNumber.append(charToDigit.get(c));
                }
            }
            return decodedNumber.toString();
        }
        catch (Exception ex){
            Log.e("MAIN_ACTIVITY:",ex.getMessage() );
        }
        return "";
    }

    // A decoded token is: server uid + day + month ... last three digits = number of premium days (max 7)
    private boolean applySpecialToken(String specialToken){
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH)+1;

        // Concatenated as decimal text, so the uid, day and month below are joined with no padding
        // or separator.
        String uId = ""+ mPref.getServerUid();

        // For uid 42 on 5 March the prefix is "4253". The prefix has at least three characters, so
        // the substring below always has three to take.
        if(specialToken.startsWith(uId + day + "" + month)){
            // The last three characters may overlap the prefix; for "4253" alone they are "253",
            // which is above 7 and rejected.
            String dayCnt = specialToken.substring(specialToken.length() - 3);
            int mDayCnt = Integer.parseInt(dayCnt);
            // Only 0 to 7 days are accepted; 0 sets an expiry of the current moment, which
            // expireTempPremium ends at its next run.
            if(mDayCnt <= 7) {
                // Adds the days to the current time, so the expiry falls at the same time of day n
                // days later.
                c.add(Calendar.DAY_OF_YEAR, mDayCnt);
                long th = c.getTimeInMillis();
                mPref.setTokenExpireDateMilli(th);
                mPref.setSubscribed(true);
                mPref.setPremiumUser(true);
                mPref.setAllowTempPremium(1);
                mPref.load();
                return true;
            }
        }
        return false;
    }

    /**
     * Trims before checking, so a field of only spaces shows the error on the field and counts as
     * empty.
     */
    private boolean validateCoupon() {
        String input = couponEditText.getText().toString().trim();

        if (input.isEmpty()) {
            couponEditText.setError("Coupon code cannot be empty");
            return false;
        }

        return true;
    }

    private void getDialogView() {

        MainActivity activity = getSafeActivity();
        // Throws if rootViewRef was never set; onCreateDialog sets it just before calling here.
        View v = Objects.requireNonNull(rootViewRef).get();

        mPref = PrefManager.getInstance(activity);
        isPurchaseProcessed = false;
        one_day = v.findViewById(R.id.one_day);
        one_week = v.findViewById(R.id.one_week);
        one_month = v.findViewById(R.id.one_month);
        half_year = v.findViewById(R.id.half_year);
        one_year = v.findViewById(R.id.one_year);
        free_use =  v.findViewById(R.id.free_use);
        coupon_cntr = v.findViewById(R.id.coupon_cntr);
        buy_msg = v.findViewById(R.id.buy_msg);
        buy_msg1 = v.findViewById(R.id.buy_msg1);
        sep1 = v.findViewById(R.id.sep1);
        sep2 = v.findViewById(R.id.sep2);
        sep3 = v.findViewById(R.id.sep3);
        sep4 = v.findViewById(R.id.sep4);
        sep5 = v.findViewById(R.id.sep5);
        couponEditText = v.findViewById(R.id.et_coupon);
        applyCouponButton = v.findViewById(R.id.apply_coupon);

        free_use.setOnClickListener(view -> {
            toggleCouponBox(view);
        });

        // Enter applies the coupon only on key down and only when it is not empty; key down is
        // consumed, key up is passed on.
        couponEditText.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (validateCoupon()) {
                    applyCouponButton.performClick();
                }
                return true;
            }
            return false;
        });

        applyCouponButton.setOnClickListener(view -> {
            applyCoupon(activity, view);
        });

        // The Done action hides the keyboard and clicks apply without validating first;
        // applyCoupon validates again itself.
        couponEditText.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponEditText.getWindowToken(), 0);
                applyCouponButton.performClick();
                return true;
            }
            return false;
        });

        // The header ends up hidden.
        TextView headerMsg = v.findViewById(R.id.headerMsg);
        headerMsg.setVisibility(View.VISIBLE);
        headerMsg.setVisibility(View.GONE);

        v.findViewById(R.id.close).setOnClickListener(view -> {
            closeDialog(view);
        });

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);
        // The year is read from a string resource; once the current year reaches it, all premium
        // flags are cleared, a lasting snackbar is shown, and no billing connection is made.
        if(year >= Integer.parseInt(activity.getResources().getString(R.string.outdated_year))) {
            mPref.setPremiumUser(false);
            mPref.setSubscribed(false);
            mPref.setPaidUser(false);
            mPref.load();
            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.coordinatorLayout_main),
                    "Update for better performance and features; your current version is outdated.",
                    Snackbar.LENGTH_INDEFINITE);
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            Utility utility = Utility.getInstance(activity);
            textView.setCompoundDrawablePadding(utility.dpToPx(5));
            snackbar.getView().setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_tab_gradient));
            snackbar.show();
        }
        else {
            // Unsubscribed non-premium users who are online get the plan list; being offline while
            // not subscribed only shows a toast.
            if (!mPref.isSubscribed() && !mPref.isPremiumUser() && Connectivity.isConnected(activity)) {
                buy_msg.setVisibility(View.GONE);
                handleRemoveAds(1);
            } else if (!mPref.isSubscribed() && !Connectivity.isConnected(activity)) {
                buy_msg.setVisibility(View.GONE);
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
            else if (mPref.isSubscribed()) {
                buy_msg1.setVisibility(View.GONE);
                buy_msg.setText("You currently have access to the features mentioned above.");
                buy_msg.setVisibility(View.VISIBLE);
                handleRemoveAds(1);
            }
            else if (mPref.isPremiumUser()) {
                buy_msg1.setVisibility(View.GONE);
                buy_msg.setText("Would you like to check out our exciting new prepaid features?");
                buy_msg.setVisibility(View.VISIBLE);
                handleRemoveAds(1);
            }
        }
    }

    /**
     * Shows or hides the coupon row on each tap.
     */
    void toggleCouponBox(View v) {
        coupon_cntr.setVisibility(coupon_cntr.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void applyCoupon(MainActivity activity,View v) {
        if (validateCoupon()) {
            String couponCode = Objects.requireNonNull(couponEditText.getText()).toString();
            String requestJson = "{\"coupon" + "\":\"" + couponCode + "\"}";
            // Numeric coupons are checked by the server, others are decoded locally
            if(couponCode.matches("-?\\d+(\\.\\d+)?")) {
                loadData(1032, requestJson);
            }
            else {
                initializeMappings();
                // Upper-cased because charToDigit holds only capital letters.
                couponCode = couponCode.toUpperCase(Locale.ENGLISH);
                couponCode = decodeString(couponCode.trim());
                // Local decoding is tried only with a non-empty result, fewer than three earlier
                // attempts and no expiry already stored.
                if(!couponCode.isEmpty() && retryCnt < 3 && mPref.getTokenExpireDateMilli()==0) {
                    if (applySpecialToken(couponCode)) {
                        // Every branch raises the count, so after three local attempts all later
                        // ones fail until the dialog is created again.
                        retryCnt++;
                        Toast.makeText(activity, "Coupon Applied!!", Toast.LENGTH_SHORT).show();

                    } else {
                        retryCnt++;
                        Toast.makeText(activity, "Invalid Coupon.", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    retryCnt++;
                    Toast.makeText(activity,"Invalid Coupon.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends the JSON built by HttpRequestObject for the given type: 1032 goes to the coupon
     * endpoint and 1034 to the purchase-details endpoint.
     */
    private void loadData(int rType, String requestData) {
        try {
            final MainActivity activity = getSafeActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            // Nothing is sent for a server uid of zero or less.
            if (mPref.getServerUid() <= 0) {
                return;
            }
            HttpRequestObject rObj = new HttpRequestObject(activity);
            JSONObject templateJSON = rObj.getRequestBody(rType, requestData);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), templateJSON.toString());
            if(rType == 1032) {
                ApiUtil.getPribeRiaBaseURLClass().applyCoupon(body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            String couponMsg;
                            String res = response.body();
                            if (response.isSuccessful() && res != null) {
                                // An empty body or "0" means invalid; "2" unlocks subscribed and
                                // premium, "1" unlocks premium only.
                                if (res.isEmpty() || res.equals("0")) {
                                    couponMsg = "Sorry, the coupon is invalid or something went wrong. ";
                                } else {
                                    couponMsg = "";
                                    // Any other non-empty body also allows temporary premium and
                                    // disables the fields, but leaves the message empty.
                                    mPref.setAllowTempPremium(1);
                                    if (res.equals("2")) {
                                        couponMsg = "Coupon applied! All premium features unlocked for a limited time.";
                                        mPref.setSubscribed(true);
                                        mPref.setPremiumUser(true);
                                    } else if (res.equals("1")) {
                                        couponMsg = "Coupon applied! Selected premium features unlocked for a limited time.";
                                        mPref.setPremiumUser(true);
                                    }
                                    mPref.load();
                                    couponEditText.setEnabled(false);
                                    couponEditText.setText("");
                                    applyCouponButton.setEnabled(false);
                                }
                                // Shown in bold red for both the invalid and the applied outcomes.
                                buy_msg.setText(couponMsg);
                                buy_msg.setTypeface(Typeface.DEFAULT_BOLD);
                                buy_msg.setTextColor(Color.RED);
                            } else {
                                Toast.makeText(activity, "Network issue! Please try again later.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            Log.e("MAIN_ACTIVITY:", ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(activity, "Please check your internet and try again.", Toast.LENGTH_LONG).show();
                    }
                });
            }else if(rType == 1034) {
                ApiUtil.getPribeRiaBaseURLClass().purchaseDetails(body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Marks the order as saved on any HTTP response; a failed call leaves it
                        // unsaved, so processSubsPurchases sends it again on a later check.
                        mPref.setPurchasedOrderSaved(true);
                        mPref.load();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });

            }
        }
        catch (Exception ex){
        }
    }

    /**
     * The billing result is not read; any non-empty list counts as owned subscriptions and sets
     * all three flags, then acknowledges each purchase.
     */
    void processSubsPurchases(BillingResult billingResult,
                          List<Purchase> purchases){
        if(!purchases.isEmpty()){
            purchaseOrderBuilder = new StringBuilder();
            for (Purchase purchase : purchases){
                mPref.setSubscribed(true);
                mPref.setPremiumUser(true);
                mPref.setPaidUser(true);
                mPref.load();
                acknowledgePurchase(purchase);
                purchaseOrderBuilder.append(":OrderId:").append(purchase.getOrderId());
                purchaseOrderBuilder.append(",State:").append(purchase.getPurchaseState());
                purchaseOrderBuilder.append(",Time:").append(purchase.getPurchaseTime());
                purchaseOrderBuilder.append(",Ack:").append(purchase.isAcknowledged());
                purchaseOrderBuilder.append(",PaidUser:").append(mPref.isPaidUser());
            }
            // Append the previously saved purchase order unless it is blank
            String purchaseOrder = mPref.getPurchaseOrder();
            for (int index = 0; index < purchaseOrder.length(); index += Character.charCount(purchaseOrder.codePointAt(index))) {
                // Finds the first code point that is not whitespace; the saved order is appended
                // once, and a blank saved order is skipped.
                if(!Character.isWhitespace(purchaseOrder.codePointAt(index)))  {
                    purchaseOrderBuilder.append(mPref.getPurchaseOrder());
                    break;
                }
            }
            boolean isNullOrWhiteSpace1 = true;
            if(!purchases.isEmpty()) {
                String purchaseOrderText = purchaseOrderBuilder.toString();
                for (int index = 0; index < purchaseOrderText.length(); index += Character.charCount(purchaseOrderText.codePointAt(index))) {
                    if(!Character.isWhitespace(purchaseOrderText.codePointAt(index)))  {
                        isNullOrWhiteSpace1 = false;
                        break;
                    }
                }
                // Sends the combined string only until a response has marked it saved.
                if (!isNullOrWhiteSpace1 && !mPref.isPurchasedOrderSaved()) {
                    String requestJson = "{\"pOrder" + "\":\"" + purchaseOrderBuilder + "\"}";
                    loadData(1034, requestJson);
                }
            }
        }
    }

    /**
     * Any owned one-time product counts as premium; an empty list or a result other than OK leaves
     * the flags as handleRemoveAds left them.
     */
    void processPremiumCheck(BillingResult billingResult,
                                     List<Purchase> purchases){
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if(!purchases.isEmpty()) {
                mPref.setPremiumUser(true);
            }
        }
    }

    void closeDialog(View v) {
        dismiss();
    }

    /**
     * Acknowledges only purchases not yet acknowledged; the result of the call is ignored.
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseResponseListener listener = billingResult -> {
            };
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, listener);
        }
    }

    /**
     * Each pricing phase overwrites the text, so the button ends up showing the price of the last
     * phase in the list; with no phases the button is left unchanged. The tag carries the offer to
     * onBuyClick.
     */
    public void setBuyButton(SubscriptionOfferDetails subObj, MaterialButton btn,String msg){

        for (PricingPhase pricingPhase : subObj.getPricingPhases().getPricingPhaseList()) {
            btn.setVisibility(View.VISIBLE);
            String pPrice = pricingPhase.getFormattedPrice();
            btn.setText(msg+" "+pPrice);
            btn.setTag(subObj);
            btn.setOnClickListener(view -> {
                onBuyClick(view);
            });
        }
    }

    /**
     * Clears the stored base plan before buy sets it from the tagged offer.
     */
    void onBuyClick(View view) {
        mBasePlanId = "";
        buy(mSkuDetails,(SubscriptionOfferDetails)view.getTag());
    }

    /**
     * Only plans found by queryDetails get a visible separator and button.
     */
    private void refreshPrices() {
        try{
            if(mDaillyObj != null) {
                sep1.setVisibility(View.VISIBLE);
                setBuyButton(mDaillyObj, one_day, "Today for just ");
            }
            if(mWeeklyObj != null) {
                sep2.setVisibility(View.VISIBLE);
                setBuyButton(mWeeklyObj, one_week, "1-Week for just ");
            }
            if(mMonthlyObj != null) {
                sep3.setVisibility(View.VISIBLE);
                setBuyButton(mMonthlyObj, one_month, "1-Month for just ");
            }
            if(mHalfYearlyObj != null) {
                sep4.setVisibility(View.VISIBLE);
                setBuyButton(mHalfYearlyObj, half_year, "6-Months for just ");
            }
            if(mYearlyObj != null) {
                sep5.setVisibility(View.VISIBLE);
                setBuyButton(mYearlyObj, one_year, "1-Year for just ");
            }
        }
        catch (Exception ex){
            Log.e("MAIN_ACTIVITY:",ex.getMessage() );
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Resets the static counter so each new dialog allows three more local coupon attempts.
        retryCnt = 0;
        final Activity activity = getSafeActivity();
        View view = null;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            LayoutInflater li = activity.getLayoutInflater();
            // Inflated without attaching it to a parent, since the dialog takes it as its content
            // view.
            view = li.inflate(R.layout.fragment_iap, (ViewGroup) getView(), false);
            // Must be set before getDialogView, which reads every view from it.
            rootViewRef = new WeakReference<>(view);
            getDialogView();
            final Dialog mDialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.show();
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }

        // Without a usable activity the dialog is created with no content view.
        final Dialog mDialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    /**
     * Ends the billing connection and drops the activity, listeners, views and offers held by the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        activityRef = null;

        if (one_day != null) one_day.setOnClickListener(null);
        if (one_week != null) one_week.setOnClickListener(null);
        if (one_month != null) one_month.setOnClickListener(null);
        if (half_year != null) half_year.setOnClickListener(null);
        if (one_year != null) one_year.setOnClickListener(null);

        one_day = null;
        one_week = null;
        one_month = null;
        half_year = null;
        one_year = null;

        free_use = null;
        coupon_cntr = null;
        buy_msg = null;
        buy_msg1 = null;
        sep1 = null;
        sep2 = null;
        sep3 = null;
        sep4 = null;
        sep5 = null;

        couponEditText = null;
        applyCouponButton = null;

        digitToChar.clear();
        charToDigit.clear();

        purchaseOrderBuilder = null;

        mSkuDetails = null;
        mDaillyObj = null;
        mWeeklyObj = null;
        mMonthlyObj = null;
        mHalfYearlyObj = null;
        mYearlyObj = null;

        rootViewRef = null;

        // The counter is static, so it is reset here too, not only in onCreateDialog.
        retryCnt = 0;
    }
}
