/*
 * Shows a non-cancelable astrologer login dialog that also runs a two-step password reset, then
 * opens the registration fragment for the logged-in astrologer. onCreateDialog inflates the
 * layout, fills saved credentials from PrefManager and wires each button through
 * AstrologerLoginClickListener codes, whose static handlers forward to private methods here. Three
 * containers act as steps: cntr1 holds login, cntr2 the reset confirmation and cntr3 the code and
 * new password. Network work funnels through loadData, whose Retrofit callbacks update preferences
 * and either swap the visible step or call openPage, which dismisses the dialog and replaces the
 * main content.
 */
package com.priberia.calendarweather.astrologer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AstrologerLoginDialog extends DialogFragment {
    EditText login_emailid;
    EditText login_password;
    TextView reset_emailid;
    EditText otp;
    EditText new_password;
    Button login_btn;
    Button reset_btn;
    Button change_btn;
    /**
     * resetEmail and the reset callback each show one of these and hide the other two.
     */
    LinearLayout cntr1, cntr2, cntr3;
    TextView astro_title;

    /**
     * Assigned in onCreateDialog, so click handlers and callbacks depend on the dialog having been
     * created first.
     */
    PrefManager mPref;
    Utility utility;

    /**
     * Set by the one-argument constructor, or from the host activity in onCreateDialog when the
     * system recreates the fragment through the empty constructor.
     */
    MainActivity mContext;
    View rootView;

    /**
     * Hands ViewModel factories empty creation extras instead of the fragment's default ones.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public AstrologerLoginDialog(MainActivity mContext) {
        this.mContext = mContext;
        utility = Utility.getInstance(mContext);
    }

    /**
     * Leaves mContext and utility null until onCreateDialog fills them from the activity.
     */
    public AstrologerLoginDialog() {}

    public static AstrologerLoginDialog newInstance(MainActivity mContext) {
        return new AstrologerLoginDialog(mContext);
    }

    /**
     * The register button passes 0 and a successful login passes the server's id, stored in the
     * arguments as ROW_ID. Adding the transaction to the back stack lets Back return to the
     * content that was replaced.
     */
    public void openPage(Integer astrologer_id) {
        dismiss();
        FragmentManager fm = mContext.getSupportFragmentManager();
        Fragment frag = AstrologerRegisterFragment.newInstance();
        FragmentTransaction ft = fm.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putInt("ROW_ID", astrologer_id);

        frag.setArguments(bundle);
        ft.replace(R.id.constraintLayoutMain, frag, "FRAG_ASTROLOGY_REGISTER_TAG");
        ft.addToBackStack("FRAG_ASTROLOGY_REGISTER_TAG");
        ft.commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Re-created by the system through the no-argument constructor: take the activity.
        if (mContext == null) {
            mContext = (MainActivity) requireActivity();
            utility = Utility.getInstance(mContext);
        }

        // attachToRoot is false, so the view is only inflated here and gets attached by
        // setContentView below.
        rootView = mContext.getLayoutInflater().inflate(
                R.layout.login_astrologer,
                (ViewGroup) this.getView(),
                false);

        mPref = PrefManager.getInstance(mContext);
        // Called before the getters below read the stored id, remember-me flag and credentials.
        mPref.load();

        ImageView close = rootView.findViewById(R.id.close);
        Button close1 = rootView.findViewById(R.id.close1);
        Button close2 = rootView.findViewById(R.id.close2);
        MaterialButton forgot_pwd = rootView.findViewById(R.id.forgot_pwd);
        MaterialButton register = rootView.findViewById(R.id.register);
        astro_title = rootView.findViewById(R.id.astro_title);
        LinearLayout astr_registration = rootView.findViewById(R.id.astr_registration);

        // A stored positive id means an account exists, so the registration block is hidden and
        // the title reads as login.
        if (mPref.getAstrologerId() > 0) {
            astr_registration.setVisibility(View.GONE);
            astro_title.setText("Astrologer Login");
        } else {
            astro_title.setText("Astrologer Registration");
        }

        // The second argument picks the handler in AstrologerLoginClickListener: 0 opens
        // registration with id 0, and 3 to 5 each dismiss.
        register.setOnClickListener(new AstrologerLoginClickListener(this, 0));
        close.setOnClickListener(new AstrologerLoginClickListener(this, 3));
        close1.setOnClickListener(new AstrologerLoginClickListener(this, 4));
        close2.setOnClickListener(new AstrologerLoginClickListener(this, 5));

        login_emailid = rootView.findViewById(R.id.login_emailid);
        login_password = rootView.findViewById(R.id.login_password);
        SwitchCompat rememberMe = rootView.findViewById(R.id.remember_me);

        login_btn = rootView.findViewById(R.id.login_btn);

        reset_emailid = rootView.findViewById(R.id.reset_emailid);
        reset_btn = rootView.findViewById(R.id.reset_btn);

        otp = rootView.findViewById(R.id.otp);
        new_password = rootView.findViewById(R.id.new_password);
        change_btn = rootView.findViewById(R.id.change_btn);

        cntr1 = rootView.findViewById(R.id.cntr1);
        cntr2 = rootView.findViewById(R.id.cntr2);
        cntr3 = rootView.findViewById(R.id.cntr3);

        forgot_pwd.setOnClickListener(new AstrologerLoginClickListener(this, 6));
        reset_btn.setOnClickListener(new AstrologerLoginClickListener(this, 7));
        change_btn.setOnClickListener(new AstrologerLoginClickListener(this, 8));

        String astrologerUserId = mPref.getAstrologerUserId();

        // The switch is set before its change listener is attached below, so these calls do not
        // write back to preferences.
        rememberMe.setChecked(false);

        if (mPref.isRememberMe()) {
            rememberMe.setChecked(true);
            // Fields are filled only when a user id was saved; the saved password is empty if
            // remember-me was off at the last successful login.
            if (!astrologerUserId.isEmpty()) {
                login_emailid.setText(mPref.getAstrologerUserId());
                login_password.setText(mPref.getAstrologerPassword());
            }
        }
        rememberMe.setOnCheckedChangeListener(
                (buttonView, isChecked) -> rememberMeOnCheckedChange(this, buttonView, isChecked));

        // Code 9 reaches the listener's default branch, which calls login.
        login_btn.setOnClickListener(new AstrologerLoginClickListener(this, 9));

        TextView whatapplvl = rootView.findViewById(R.id.whatapplvl);
        TextView whatapplink = rootView.findViewById(R.id.whatapplink);

        TextView msg = rootView.findViewById(R.id.msg);
        msg.setText(Html.fromHtml("Not able to Login/Sign up? " +
                        "Let connect to Almanac Helpdesk. " +
                        "We are happy to assist you.",
                Html.FROM_HTML_MODE_LEGACY));

        // Codes 1 and 2 both end in joinGrp, so the two helpdesk views open the same group link.
        whatapplvl.setOnClickListener(new AstrologerLoginClickListener(this, 1));
        whatapplink.setOnClickListener(new AstrologerLoginClickListener(this, 2));

        // A plain Dialog with a transparent window background is built here, so only the inflated
        // layout's own background shows.
        Dialog mDialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mDialog.setContentView(rootView);
        // Back presses and outside touches do not close the dialog; the handlers' dismiss calls
        // do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );
        mDialog.show();

        return mDialog;
    }

    /**
     * Serialized by Gson into the request payload; login fills all three fields while reset fills
     * only userName, and Gson leaves null fields out by default.
     */
    public static class LoginInfo{
        public String userName;
        public String password;
        public String otp;
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    /**
     * These static entry points exist for AstrologerLoginClickListener, which cannot reach the
     * private handlers; each passes the view on to one of them.
     */
    public static void openPageOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.openRegisterPage(view);
    }

    public static void joinGroupOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.joinGroupAction(view);
    }

    public static void joinGroupOnClickAlt(AstrologerLoginDialog dialog, View view) {
        dialog.joinGroupAltAction(view);
    }

    public static void dismissOnClickOne(AstrologerLoginDialog dialog, View view) {
        dialog.hideDialogOne(view);
    }

    public static void dismissOnClickTwo(AstrologerLoginDialog dialog, View view) {
        dialog.hideDialogTwo(view);
    }

    public static void dismissOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.hideDialog(view);
    }

    public static void resetEmailOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.resetEmail(view);
    }

    public static void requestOtpOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.requestOtp(view);
    }

    public static void resetPasswordOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.changePassword(view);
    }

    public static void loginOnClick(AstrologerLoginDialog dialog, View view) {
        dialog.login(view);
    }

    public static void rememberMeOnCheckedChange(AstrologerLoginDialog dialog, CompoundButton buttonView, boolean isChecked) {
        dialog.onRememberMeChanged(buttonView, isChecked);
    }

    private void openRegisterPage(View view){
        openPage(0);
    }

     private void hideDialog(View view) {
        dismiss();
    }

    /**
     * Checking only stores the flag; unchecking also clears the saved password, while the saved
     * user id stays. The flag decides at the next successful login whether the typed password is
     * stored.
     */
    private void onRememberMeChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked) {
            mPref.setRememberMe(true);
            mPref.load();
        } else {
            mPref.setAstrologerPassword("");
            mPref.setRememberMe(false);
            mPref.load();
        }
    }
    /**
     * With no connection no request is made and only a toast appears.
     */
    private void login(View view) {
        if(Connectivity.isConnected(mContext))
            loadData(Constant.ASTROLOGER_LOGIN_API);
        else
            utility.newToast("Please check internet.");
    }

    private void joinGroupAction(View view){
            joinGrp();
        }

    private void joinGroupAltAction(View view){
        joinGrp();
    }
    /**
     * Dismisses first, then opens the group invite link with an ACTION_VIEW intent; offline, the
     * dialog stays open and a toast appears.
     */
    private void joinGrp() {
        if(Connectivity.isConnected(mContext)) {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE"));
            startActivity(intent);
        }
        else
            utility.newToast("Please check internet.");
    }

    private void hideDialogOne(View view) {
        dismiss();
    }

    private void hideDialogTwo(View view) {
        dismiss();
    }

    private void resetEmail(View view) {

        String email = login_emailid.getText().toString();
        // Stepping by Character.charCount keeps surrogate pairs together while scanning.
        for (int i = 0, cp; i < email.length(); i+=Character.charCount(cp)) {
            cp = email.codePointAt(i);
            if (!Character.isWhitespace(cp)) {

                String msg = "A 6-digit verification code will be sent " +
                        "to your registered email: " +
                        login_emailid.getText().toString().toLowerCase(Locale.ENGLISH) + ". " +
                        "\nUse this code to reset your password.";

                reset_emailid.setText(msg);

                cntr1.setVisibility(View.GONE);
                cntr3.setVisibility(View.GONE);
                cntr2.setVisibility(View.VISIBLE);

                return;
            }
        }
        utility.newToastLong("First Enter Registered Email Id");
        login_emailid.setError("Enter Registered Email Id");
    }

    /**
     * Sends the login field to the reset API without checking it again; the callback shows cntr3
     * when the server answers with a positive number.
     */
    private void requestOtp(View view) {

        loadData(Constant.ASTROLOGER_PASSWORD_RESET_API);

    }

    /**
     * Needs a non-blank code and a non-blank new password of 8 to 20 characters, then copies the
     * new password into the login field and sends a login request that carries the code. Example:
     * code "123456" with "secret" (6 chars) gets the length error, while "secret123" (9 chars)
     * logs in.
     */
    private void changePassword(View view) {

        /*
         * Change password
         */

        String otpText = otp.getText().toString();
        for (int i = 0, cp; i < otpText.length(); i+=Character.charCount(cp)) {
            cp = otpText.codePointAt(i);
            if (!Character.isWhitespace(cp)) {
                String password = new_password.getText().toString();
                for (int j = 0, kp; j < password.length(); j+=Character.charCount(kp)) {
                    kp = password.codePointAt(j);
                    if (!Character.isWhitespace(kp)) {

                        // Counts UTF-16 units of the raw text, spaces included.
                        final int pwdLen = new_password.getText().length();

                        // The code is checked by the server at login, which sends it with the new password.
                        if (!(pwdLen >= 8 && pwdLen <= 20)) {
                            utility.newToastLong("[8-20] char allowed.");
                            new_password.setError("[8-20] char allowed.");
                            return;
                        }
                        login_password.setText(new_password.getText().toString());
                        loadData(Constant.ASTROLOGER_LOGIN_API);
                        return;
                    }
                }
                // A non-blank code with a blank new password leaves the scan here and reaches the
                // checks below.
                break;
            }
        }

        // Either the OTP or the new password is blank
        String newPassword = new_password.getText().toString();
        // At this point at least one field is blank: with a non-blank password the code is the
        // blank one, so the code error shows; otherwise the password error shows, which also
        // covers both being blank.
        for (int j = 0, kp; j < newPassword.length(); j+=Character.charCount(kp)) {
            kp = newPassword.codePointAt(j);
            if (!Character.isWhitespace(kp)) {
                String otpValue = otp.getText().toString();
                for (int i = 0, cp; i < otpValue.length(); i+=Character.charCount(cp)) {
                    cp = otpValue.codePointAt(i);
                    if (!Character.isWhitespace(cp)) {
                        return;
                    }
                }
                utility.newToastLong("Please enter 6 digits OTP");
                otp.setError("OTP should not be blank");
                return;
            }
        }
        utility.newToastLong("Please enter new password");
        new_password.setError("Password should not be blank");
    }

    /**
     * Field values are read when the request is built, before the call is enqueued, so later edits
     * do not change a request already sent.
     */
    private void loadData(int jobId) {

        if(jobId == Constant.ASTROLOGER_LOGIN_API) {
            try {
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.userName = login_emailid.getText().toString();
                loginInfo.password = login_password.getText().toString();
                loginInfo.otp = otp.getText().toString();

                HttpRequestObject httpRequestData = new HttpRequestObject(mContext);
                // getRequestBody receives the job id and the LoginInfo JSON string together as an
                // Object array.
                JSONObject requestBody = httpRequestData.getRequestBody(new Object[]{jobId, new Gson().toJson(loginInfo)});
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        requestBody.toString());
                Call<String> responseCall = ApiUtil.getPribeRiaBaseURLClass().loginAstrologer(body);
                responseCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Unsuccessful responses and empty bodies produce no message.
                        if (response.isSuccessful() && response.body()!=null) {
                            int astrologerId = Integer.parseInt(response.body());
                            // A positive id clears the stored OTP, saves the id and user name,
                            // stores the password only when remember-me is on, and opens the
                            // registration page for that id; zero or a negative value shows a
                            // toast.
                            if (astrologerId > 0) {
                                mPref.setAstroOtp(0);
                                mPref.setAstrologerId(astrologerId);
                                mPref.setAstrologerUserId(loginInfo.userName);
                                if (!mPref.isRememberMe()) {
                                    mPref.setAstrologerPassword("");
                                } else {
                                    mPref.setAstrologerPassword(loginInfo.password);
                                }
                                mPref.load();
                                openPage(astrologerId);
                            } else {
                                utility.newToast("Unable to Login");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            } catch (Exception exception) {
                Log.e("MAIN_ACTIVITY:", exception.getMessage());
            }
        }else if (jobId == Constant.ASTROLOGER_PASSWORD_RESET_API) {
            try {
                LoginInfo loginInfo = new LoginInfo();
                // Only userName is set, so the reset payload carries just the email.
                loginInfo.userName = login_emailid.getText().toString();

                HttpRequestObject httpRequestData = new HttpRequestObject(mContext);
                JSONObject requestBody = httpRequestData.getRequestBody(new Object[]{jobId, new Gson().toJson(loginInfo)});
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        requestBody.toString());
                Call<String> responseCall = ApiUtil.getPribeRiaBaseURLClass().passwordReset(body);
                responseCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body()!=null) {
                            // This local int shadows the otp EditText field inside the callback.
                            int otp = Integer.parseInt(response.body());
                            // A positive answer says the code was mailed; the app keeps no code.
                            if (otp > 0) {
                                cntr1.setVisibility(View.GONE);
                                cntr2.setVisibility(View.GONE);
                                cntr3.setVisibility(View.VISIBLE);
                            } else {
                                // A zero or negative answer keeps the current step and only shows
                                // this toast.
                                utility.newToast("Please check your email for OTP");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            } catch (Exception exception) {
                Log.e("MAIN_ACTIVITY:", exception.getMessage());
            }
        }
    }
}
