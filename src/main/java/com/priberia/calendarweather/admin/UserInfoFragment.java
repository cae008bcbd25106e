/*
 * Looks up a user by ID, shows the list of requested access IDs and submits coupons, using three
 * asynchronous Retrofit calls. onViewCreated binds the views, sends the access-list request once,
 * and wires the buttons. Each button checks its text field and calls loadData with a task code, a
 * parameter string and a mode flag. The user lookup stores its response in userObj, and the save
 * button needs that stored user before it can submit a coupon.
 */
package com.priberia.calendarweather.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.UserDetailsResponse;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoFragment extends Fragment {
    private ViewModel viewModel;
    private MainActivity mContext;
    /**
     * Find looks up a user. Save applies the selected coupon to that user with a comment. Assign
     * sends the mobile number in the comment field, with coupon and astro_id left empty.
     */
    private MaterialButton find, save, assign;
    private TextView user_details, request_details, coupon_details;
    private RadioGroup couponGroup;
    private LinearLayout user_details_cntr;
    private PrefManager mPref;
    private Utility utility;
    TextInputEditText mobile_number, comment,  user_id;
    /**
     * Replaced by every successful lookup response, even one whose id is 0. Save proceeds only
     * while it is non-null and has a positive id.
     */
    UserDetailsResponse userObj;

    public UserInfoFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new UserInfoFragment();
    }

    /**
     * Supplies empty creation extras. The MainViewModel below is obtained through the activity,
     * not through this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MainActivity. Toasts, the keyboard lookup and every
        // request later use this reference.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The provider is tied to the view lifecycle and active only while RESUMED, so it is
        // dropped when the view is destroyed and is not added twice when the view is re-created.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        // Inflate the layout for this fragment
        return inflater.inflate(ResourceIds.layout.fragment_user_info, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View viewRsrc, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(viewRsrc, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());
        // All setup steps share one try block. An exception part way through is logged, and every
        // view and listener after that point stays unset.
        try{
            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

            utility = Utility.getInstance(mContext);
            mPref = PrefManager.getInstance(mContext);
            find = viewRsrc.findViewById(ResourceIds.id.find);
            save = viewRsrc.findViewById(ResourceIds.id.save);
            assign = viewRsrc.findViewById(ResourceIds.id.assign);
            user_id = viewRsrc.findViewById(ResourceIds.id.user_id);
            comment = viewRsrc.findViewById(ResourceIds.id.comment);

            user_details = viewRsrc.findViewById(ResourceIds.id.user_details);
            request_details = viewRsrc.findViewById(ResourceIds.id.request_details);
            couponGroup = viewRsrc.findViewById(ResourceIds.id.couponGrp);
            mobile_number = viewRsrc.findViewById(ResourceIds.id.mobile_number);
            user_details_cntr = viewRsrc.findViewById(ResourceIds.id.user_details_cntr);
            coupon_details = viewRsrc.findViewById(ResourceIds.id.coupon_details);

            // 1035: list the requested access ids
            loadData(1035,"{\"listAccess\":\"1\",\"userType\":\""+mPref.getUserType()+"\"}",-1);

            // The untrimmed text is tested, so a field holding only spaces passes the check and
            // sends an empty comment. The previous result is hidden first, and mode 1 makes the
            // reply appear in coupon_details.
            assign.setOnClickListener(view -> {
                String mobile = Objects.requireNonNull(mobile_number.getText()).toString();
                if (!mobile.isEmpty()) {
                    coupon_details.setVisibility(View.INVISIBLE);
                    loadData(1032,couponParam("",mobile.trim(),""),1);
                } else {
                    mobile_number.setError("Enter coupon user’s mobile number");
                    utility.newToast("Enter coupon user’s mobile number");
                }
            });
            // The trimmed ID is sent as the raw parameter. Mode 0 is passed, but the 1033 branch
            // does not read it.
            find.setOnClickListener(view -> {
                String uid = Objects.requireNonNull(user_id.getText()).toString();
                if (!uid.isEmpty()) {
                    loadData(1033, uid.trim(),0);
                } else {
                    user_id.setError("Enter User ID to retrieve user details.");
                    utility.newToast("Enter User ID to retrieve user details.");
                }
            });
            save.setOnClickListener(view -> {
                String comment_text = Objects.requireNonNull(comment.getText()).toString();
                // Save needs a looked-up user with a positive id and a non-empty comment. The
                // coupon selection itself is not checked.
                if (userObj != null && userObj.id > 0 && !comment_text.isEmpty()) {
                    // With no button checked, the id is -1, so findViewById returns null and the
                    // label becomes an empty string.
                    RadioButton checkedRadioButton = viewRsrc.findViewById(couponGroup.getCheckedRadioButtonId());
                    String coupon = checkedRadioButton != null ? checkedRadioButton.getText().toString() : "";
                    // Maps labels to codes: BASIC becomes 1, ADVANCE becomes 2, and anything else,
                    // including the empty string from no selection, becomes 0.
                    coupon = coupon.equals("BASIC")?"1":coupon.equals("ADVANCE")?"2":"0";
                    // Mode 2 shows the reply as a toast. The astro_id field carries the looked-up
                    // user's numeric id as text.
                    loadData(1032,couponParam(coupon,comment_text,String.valueOf(userObj.id)),2);
                } else {
                    utility.newToast("Asto ID or Comment should not be blank.");
                }
            });
            user_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done hides the keyboard and then reuses the find button's check and request
                    // through performClick. Any other action returns false, so the default editor
                    // handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        // Hide the keyboard
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(user_id.getWindowToken(), 0);

                        // Trigger your click logic
                        find.performClick();
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:",e.getMessage());
        }
    }

    /**
     * Builds a JSON object with the string keys coupon, comment and astro_id, in that order. If
     * put throws, the keys added so far are still returned.
     */
    private static String couponParam(String coupon, String commentText, String astroId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("coupon", coupon);
            obj.put("comment", commentText);
            obj.put("astro_id", astroId);
        } catch (JSONException e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
        }
        return obj.toString();
    }

    // 1032: apply coupon, 1035: request access, 1033: user details.
    // A failed request setup falls through to the next case.
    private void loadData(int task, String param, int intParameter) {
        JSONObject requestBody;
        RequestBody body;
        Call<String> retCall ;
        // A task code that matches no case sends nothing.
        switch (task) {
            case 1032:
                try{
                    HttpRequestObject hObj = new  HttpRequestObject(mContext);
                    // HttpRequestObject builds the full request body from the task code and param.
                    // That body is then serialised and sent as UTF-8 JSON.
                    requestBody = hObj.getRequestBody(1032,param);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());
                    retCall = ApiUtil.getPribeRiaBaseURLClass().applyCoupon(body);
                    retCall.enqueue(new Callback<>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            try {
                                // A non-2xx status and an empty body both lead to the same network
                                // message.
                                if (response.isSuccessful() && response.body() != null) {
                                    // Mode 1, used by assign, writes the reply into
                                    // coupon_details. Any other mode, such as the 2 used by save,
                                    // shows the reply as a long toast.
                                    if(intParameter==1)
                                    {
                                        coupon_details.setText(response.body());
                                        coupon_details.setVisibility(View.VISIBLE);
                                    }else{
                                        Toast.makeText(mContext, response.body(),Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "Network issue! Please try again later.",Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                Log.e("MAIN_ACTIVITY:",e.getMessage());
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                            Toast.makeText(mContext, "Please check your internet and try again.",Toast.LENGTH_LONG).show();
                        }
                    });
                    // Because break sits inside the try, only an exception during setup reaches
                    // the next case. For example, if building the 1032 body throws, the same
                    // coupon JSON is posted to requestAccess, and if that also throws it is sent
                    // as the user ID to getUserDetails.
                    break;
                }
                catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:",e.getMessage());
                }
            case 1035:
                try{
                    HttpRequestObject hObj = new  HttpRequestObject(mContext);
                    requestBody = hObj.getRequestBody(1035,param);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody.toString());
                    retCall = ApiUtil.getPribeRiaBaseURLClass().requestAccess(body);
                    retCall.enqueue(new Callback<>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The raw response string is shown under the heading without
                                    // parsing.
                                    request_details.setText("REQUESTED IDS:\n "+response.body());
                                    request_details.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(mContext, "Network issue! Please try again later.",Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                Log.e("MAIN_ACTIVITY:",e.getMessage());
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                            Toast.makeText(mContext, "Please check your internet and try again.",Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                }
                catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:",e.getMessage());
                }
            case 1033:
                try{
                    // Unlike the other two tasks, param is sent as it is, with no
                    // HttpRequestObject wrapping.
                    Call<UserDetailsResponse> userCall = ApiUtil.getPribeRiaBaseURLClass().getUserDetails(param);
                    userCall.enqueue(new Callback<>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                userObj = response.body();
                                StringBuilder stb = new StringBuilder();
                                // An id of 0 means no user was found. Then user_details is cleared
                                // and the container keeps its current visibility, but userObj
                                // still holds this response.
                                if(userObj.id!= 0)
                                {
                                    stb.append("User UID:").append(userObj.id).append("\nLanguage:").append(userObj.panchanga).append("\nInitial_app_version:").append(userObj.initial_app_version)
                                            .append("\nLatest_app_version:").append(userObj.latest_app_version).append("\nLocation:").append(userObj.location).append("\nSession_cnt:").append(userObj.session_cnt)
                                            .append("\nIs_paid_user:").append(userObj.is_paid_user).append("\nUserType:").append(userObj.userType).append("\nOs:").append(userObj.os)
                                            .append("\nFAppUpdate:").append(userObj.fAppUpdate).append("\nCreated_at:").append(userObj.created_at).append("\nUpdated_at:").append(userObj.updated_at)
                                            .append("\nTempPremium:").append(userObj.tempPremium).append("\nExpire_date:").append(userObj.expire_date).append("\nUsed Coupon:").append(userObj.coupon)
                                            .append("\nRequest Access:").append(userObj.request_access).append("\nComment:").append(userObj.comment).append("\nOrder Details:")
                                            .append(userObj.purchase).append("\n");

                                    user_details_cntr.setVisibility(View.VISIBLE);

                                }
                                user_details.setText(stb.toString());
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<UserDetailsResponse> call, @NonNull Throwable t) {
                            // This branch shows the throwable's own message after the prefix MSG,
                            // instead of the fixed connectivity text the other calls use.
                            utility.newToastLong("MSG"+t.getMessage());
                        }
                    });
                } catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:",e.getMessage());
                }
                // The 1032 and 1035 cases break inside their try blocks, so this break ends only
                // the 1033 case.
                break;
        }
    }
}
