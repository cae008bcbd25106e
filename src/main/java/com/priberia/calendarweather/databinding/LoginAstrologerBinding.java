/*
 * Binds the login_astrologer layout, a ScrollView root with 26 named descendants: layouts,
 * buttons, text fields, text labels, a card and a switch. Callers get a holder either through
 * inflate, which creates the view tree and passes it on, or through bind on a tree they already
 * hold. bind looks up each id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException carrying that id's resource name; only when all 26 are found does it call
 * the private constructor. Every field is final and set once, so a holder reflects the tree at
 * bind time.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, which alone calls the private constructor.
 */
public final class LoginAstrologerBinding {
    /**
     * The ScrollView root; getRoot returns it as a plain View and getRootView as a ScrollView.
     */
    private final ScrollView rootView;
    /**
     * Each public field below holds a descendant found by bind and is never null once the holder
     * exists.
     */
    public final LinearLayout astrRegistration;
    public final TextView astroTitle;
    public final MaterialCardView cardView;
    public final MaterialButton changeBtn;
    public final ImageView close;
    /**
     * close1 and close2 are MaterialButtons with ids of their own, separate from the close
     * ImageView above.
     */
    public final MaterialButton close1;
    public final MaterialButton close2;
    public final LinearLayout cntr1;
    public final LinearLayout cntr2;
    public final LinearLayout cntr3;
    public final MaterialButton forgotPwd;
    public final MaterialButton loginBtn;
    /**
     * loginEmailid and loginEmailidCntr are found by separate lookups; bind does not check that
     * the field sits inside that TextInputLayout.
     */
    public final EditText loginEmailid;
    public final TextInputLayout loginEmailidCntr;
    public final LinearLayout loginLayout;
    public final TextInputEditText loginPassword;
    public final TextView msg;
    public final TextInputEditText newPassword;
    /**
     * otp and otpCntr are looked up independently in the same way as the email pair.
     */
    public final EditText otp;
    public final TextInputLayout otpCntr;
    public final MaterialButton register;
    public final SwitchCompat rememberMe;
    public final MaterialButton resetBtn;
    public final TextView resetEmailid;
    public final TextView whatapplink;
    public final TextView whatapplvl;

    /**
     * Several neighbouring parameters share a type, such as close1 and close2 or cntr1 to cntr3,
     * so swapping two arguments in the call from bind still compiles but points the fields at the
     * wrong views; keep the argument order at the return in bind matching this list.
     */
    private LoginAstrologerBinding(ScrollView rootView,
                                   LinearLayout astrRegistration, TextView astroTitle,
                                   MaterialCardView cardView, MaterialButton changeBtn,
                                   ImageView close, MaterialButton close1,
                                   MaterialButton close2, LinearLayout cntr1,
                                   LinearLayout cntr2, LinearLayout cntr3,
                                   MaterialButton forgotPwd, MaterialButton loginBtn,
                                   EditText loginEmailid, TextInputLayout loginEmailidCntr,
                                   LinearLayout loginLayout, TextInputEditText loginPassword,
                                   TextView msg, TextInputEditText newPassword,
                                   EditText otp, TextInputLayout otpCntr,
                                   MaterialButton register, SwitchCompat rememberMe,
                                   MaterialButton resetBtn, TextView resetEmailid,
                                   TextView whatapplink, TextView whatapplvl) {
        // Plain assignment with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.astrRegistration = astrRegistration;
        this.astroTitle = astroTitle;
        this.cardView = cardView;
        this.changeBtn = changeBtn;
        this.close = close;
        this.close1 = close1;
        this.close2 = close2;
        this.cntr1 = cntr1;
        this.cntr2 = cntr2;
        this.cntr3 = cntr3;
        this.forgotPwd = forgotPwd;
        this.loginBtn = loginBtn;
        this.loginEmailid = loginEmailid;
        this.loginEmailidCntr = loginEmailidCntr;
        this.loginLayout = loginLayout;
        this.loginPassword = loginPassword;
        this.msg = msg;
        this.newPassword = newPassword;
        this.otp = otp;
        this.otpCntr = otpCntr;
        this.register = register;
        this.rememberMe = rememberMe;
        this.resetBtn = resetBtn;
        this.resetEmailid = resetEmailid;
        this.whatapplink = whatapplink;
        this.whatapplvl = whatapplvl;
    }

    public View getRoot() {
        return getRootView();
    }

    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static LoginAstrologerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAstrologerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since the flag alone decides
        // whether parent is used.
        View root = inflater.inflate(ResourceIds.layout.login_astrologer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginAstrologerBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The 26 lookups run in the order the fields are declared, from astr_registration to
        // whatapplvl. If both reset_emailid and whatapplink are missing, the break happens at
        // reset_emailid, so only that name reaches the message and the last two lookups are
        // skipped.
        missingId:
        {
            id = ResourceIds.id.astr_registration;
            LinearLayout astrRegistration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (astrRegistration == null) {
                break missingId;
            }

            id = ResourceIds.id.astro_title;
            TextView astroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astroTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.id.change_btn;
            MaterialButton changeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (changeBtn == null) {
                break missingId;
            }

            // ResourceIds.id.close is also the id LocationDialogBinding uses for its close view;
            // each binding searches only under its own root, so the two do not collide.
            id = ResourceIds.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ResourceIds.id.close1;
            MaterialButton close1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (close1 == null) {
                break missingId;
            }

            id = ResourceIds.id.close2;
            MaterialButton close2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (close2 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr1;
            LinearLayout cntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr1 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr2;
            LinearLayout cntr2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr2 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr3;
            LinearLayout cntr3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr3 == null) {
                break missingId;
            }

            id = ResourceIds.id.forgot_pwd;
            MaterialButton forgotPwd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (forgotPwd == null) {
                break missingId;
            }

            id = ResourceIds.id.login_btn;
            MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            // The cast accepts EditText or any subclass of it; a view that is not an EditText
            // throws ClassCastException instead of the missing-view message.
            id = ResourceIds.id.login_emailid;
            EditText loginEmailid = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (loginEmailid == null) {
                break missingId;
            }

            id = ResourceIds.id.login_emailid_cntr;
            TextInputLayout loginEmailidCntr = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginEmailidCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.login_layout;
            LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            // loginPassword and newPassword need a TextInputEditText or a subclass; an ordinary
            // EditText under these ids fails the cast.
            id = ResourceIds.id.login_password;
            TextInputEditText loginPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = ResourceIds.id.msg;
            TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = ResourceIds.id.new_password;
            TextInputEditText newPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = ResourceIds.id.otp;
            EditText otp = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            // otp_cntr is checked right after otp, so when both are missing the message names otp.
            id = ResourceIds.id.otp_cntr;
            TextInputLayout otpCntr = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (otpCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.register;
            MaterialButton register = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            // SwitchCompat is the appcompat class; a framework Switch under this id would not pass
            // the cast.
            id = ResourceIds.id.remember_me;
            SwitchCompat rememberMe = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (rememberMe == null) {
                break missingId;
            }

            id = ResourceIds.id.reset_btn;
            MaterialButton resetBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            id = ResourceIds.id.reset_emailid;
            TextView resetEmailid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resetEmailid == null) {
                break missingId;
            }

            id = ResourceIds.id.whatapplink;
            TextView whatapplink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatapplink == null) {
                break missingId;
            }

            // whatapplvl is the last check; when it alone is missing every earlier lookup has
            // already run.
            id = ResourceIds.id.whatapplvl;
            TextView whatapplvl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatapplvl == null) {
                break missingId;
            }

            // Reached only after all 26 checks passed; the root is cast to ScrollView last, so a
            // root of another class throws ClassCastException even though every child was found.
            return new LoginAstrologerBinding((ScrollView) rootView, astrRegistration, astroTitle, cardView,
                    changeBtn, close, close1, close2, cntr1, cntr2, cntr3, forgotPwd, loginBtn, loginEmailid, loginEmailidCntr, loginLayout,
                    loginPassword, msg, newPassword, otp, otpCntr, register, rememberMe, resetBtn, resetEmailid, whatapplink, whatapplvl);
        }
        // id holds the first missing entry; getResourceName expands it to the package:type/entry
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
