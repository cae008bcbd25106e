/*
 * Gives typed, final references to fifteen child views of the fragment_user_info layout, plus its
 * NestedScrollView root. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves each id in turn and throws, naming the first id it cannot find; otherwise it hands
 * every view to the private constructor. Instances keep no other state and never change after
 * construction.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are public and final, so a newly inflated copy of the layout needs a new instance
 * from bind or inflate.
 */
public final class FragmentUserInfoBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton advance;

  @NonNull
  public final MaterialButton assign;

  @NonNull
  public final RadioButton basic;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextView couponDetails;

  @NonNull
  public final RadioGroup couponGrp;

  @NonNull
  public final MaterialButton find;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final TextView requestDetails;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView userDetails;

  @NonNull
  public final LinearLayout userDetailsCntr;

  @NonNull
  public final TextInputEditText userId;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeded. The
   * argument order must match the call at the end of bind. The three RadioButtons, the three
   * TextInputEditTexts and the three MaterialButtons could each be swapped within their group
   * without a compile error.
   */
  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView, @NonNull RadioButton advance,
      @NonNull MaterialButton assign, @NonNull RadioButton basic,
      @NonNull TextInputEditText comment, @NonNull TextView couponDetails,
      @NonNull RadioGroup couponGrp, @NonNull MaterialButton find,
      @NonNull TextInputEditText mobileNumber, @NonNull RadioButton normal,
      @NonNull ProgressBar prog, @NonNull TextView requestDetails, @NonNull MaterialButton save,
      @NonNull TextView userDetails, @NonNull LinearLayout userDetailsCntr,
      @NonNull TextInputEditText userId) {
    this.rootView = rootView;
    this.advance = advance;
    this.assign = assign;
    this.basic = basic;
    this.comment = comment;
    this.couponDetails = couponDetails;
    this.couponGrp = couponGrp;
    this.find = find;
    this.mobileNumber = mobileNumber;
    this.normal = normal;
    this.prog = prog;
    this.requestDetails = requestDetails;
    this.save = save;
    this.userDetails = userDetails;
    this.userDetailsCntr = userDetailsCntr;
    this.userId = userId;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout parameters until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. parent is still passed
    // so the inflater can give the root layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, so when several ids are absent, the exception names only the
   * earliest one in this sequence.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any break below leaves this block with id holding the id that was not found and skips the
    // constructor call.
    missingId: {
      id = R.id.advance;
      RadioButton advance = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.assign;
      MaterialButton assign = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }

      id = R.id.basic;
      RadioButton basic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.comment;
      // A view that has this id but is not a TextInputEditText makes the cast throw
      // ClassCastException rather than reach the null check.
      TextInputEditText comment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.coupon_details;
      TextView couponDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponDetails == null) {
        break missingId;
      }

      id = R.id.couponGrp;
      RadioGroup couponGrp = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (couponGrp == null) {
        break missingId;
      }

      id = R.id.find;
      MaterialButton find = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextInputEditText mobileNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.request_details;
      TextView requestDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDetails == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.user_details;
      TextView userDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }

      id = R.id.user_details_cntr;
      LinearLayout userDetailsCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailsCntr == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextInputEditText userId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a NestedScrollView fails after all
      // fifteen children were found.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, advance, assign, basic,
          comment, couponDetails, couponGrp, find, mobileNumber, normal, prog, requestDetails, save,
          userDetails, userDetailsCntr, userId);
    }
    // The resource name uses the layout's own id entry, not the field name. For example, a missing
    // mobileNumber view is reported under its mobile_number id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
