/*
 * Keeps typed references to the 21 named views of the fragment_iap layout and to its
 * MaterialCardView root, so callers use fields instead of searching the tree by id each time. Both
 * inflate overloads build the tree from ResourceIds.layout.fragment_iap and pass its root to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all of them are found. Binding is all or nothing: the first id with no view stops the search and
 * throws a NullPointerException naming that id's resource.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentIapBinding implements ViewBinding {
  /**
   * The card the layout inflates to, returned by getRoot. bind gets it by casting the view it
   * receives, so a layout whose top element is not a MaterialCardView fails there with a
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton applyCoupon;

  @NonNull
  public final TextView buyMsg;

  @NonNull
  public final TextView buyMsg1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout couponCntr;

  /**
   * Bound separately from its container etCouponCntr, so the edit field and the container must
   * each carry their own id in the layout.
   */
  @NonNull
  public final TextInputEditText etCoupon;

  @NonNull
  public final TextInputLayout etCouponCntr;

  @NonNull
  public final MaterialButton freeUse;

  @NonNull
  public final MaterialButton halfYear;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerMsg;

  @NonNull
  public final MaterialButton oneDay;

  @NonNull
  public final MaterialButton oneMonth;

  @NonNull
  public final MaterialButton oneWeek;

  @NonNull
  public final MaterialButton oneYear;

  /**
   * sep1 to sep5 are typed as plain View and are not cast in bind, so a view of any class carrying
   * these ids is accepted.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final View sep5;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only place an instance is made, and bind has already checked every
   * view by then. The constructor only stores the references and does no checks of its own.
   */
  private FragmentIapBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton applyCoupon, @NonNull TextView buyMsg, @NonNull TextView buyMsg1,
      @NonNull ImageView close, @NonNull LinearLayout couponCntr,
      @NonNull TextInputEditText etCoupon, @NonNull TextInputLayout etCouponCntr,
      @NonNull MaterialButton freeUse, @NonNull MaterialButton halfYear,
      @NonNull RelativeLayout header, @NonNull TextView headerMsg, @NonNull MaterialButton oneDay,
      @NonNull MaterialButton oneMonth, @NonNull MaterialButton oneWeek,
      @NonNull MaterialButton oneYear, @NonNull View sep1, @NonNull View sep2, @NonNull View sep3,
      @NonNull View sep4, @NonNull View sep5, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.buyMsg = buyMsg;
    this.buyMsg1 = buyMsg1;
    this.close = close;
    this.couponCntr = couponCntr;
    this.etCoupon = etCoupon;
    this.etCouponCntr = etCouponCntr;
    this.freeUse = freeUse;
    this.halfYear = halfYear;
    this.header = header;
    this.headerMsg = headerMsg;
    this.oneDay = oneDay;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.oneYear = oneYear;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.title = title;
  }

  /**
   * Returns the same card on every call. This is the view to hand to whatever displays the layout.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a view tree.
   */
  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with attachToRoot false lets the inflater build layout parameters that fit
    // that parent. Attaching is still left to the next step, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_iap, parent, false);
    // The root is added before bind runs. If bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree that is already inflated. Each found view is cast to its field's
   * type, so a view of the wrong class raises a ClassCastException, not the NullPointerException
   * used for a missing view.
   */
  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the error code below, with id still holding the
    // lookup that failed. The block ends in a return, so leaving it any other way is impossible.
    missingId: {
      // Lookups follow the field declaration order. If several ids are missing, only the first in
      // this order is reported; for example, when apply_coupon and title are both absent, only
      // apply_coupon is named.
      id = ResourceIds.id.apply_coupon;
      MaterialButton applyCoupon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = ResourceIds.id.buy_msg;
      TextView buyMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyMsg == null) {
        break missingId;
      }

      id = ResourceIds.id.buy_msg1;
      TextView buyMsg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyMsg1 == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.coupon_cntr;
      LinearLayout couponCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.et_coupon;
      TextInputEditText etCoupon = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = ResourceIds.id.et_coupon_cntr;
      TextInputLayout etCouponCntr = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCouponCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.free_use;
      MaterialButton freeUse = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (freeUse == null) {
        break missingId;
      }

      id = ResourceIds.id.half_year;
      MaterialButton halfYear = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (halfYear == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.headerMsg;
      TextView headerMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerMsg == null) {
        break missingId;
      }

      id = ResourceIds.id.one_day;
      MaterialButton oneDay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = ResourceIds.id.one_month;
      MaterialButton oneMonth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.one_week;
      MaterialButton oneWeek = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (oneWeek == null) {
        break missingId;
      }

      id = ResourceIds.id.one_year;
      MaterialButton oneYear = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = ResourceIds.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = ResourceIds.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = ResourceIds.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = ResourceIds.id.sep4;
      View sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = ResourceIds.id.sep5;
      View sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have succeeded. The cast of rootView fixes the type that
      // getRoot returns.
      return new FragmentIapBinding((MaterialCardView) rootView, applyCoupon, buyMsg, buyMsg1,
          close, couponCntr, etCoupon, etCouponCntr, freeUse, halfYear, header, headerMsg, oneDay,
          oneMonth, oneWeek, oneYear, sep1, sep2, sep3, sep4, sep5, title);
    }
    // Converts the integer id into its full package:type/entry resource name. For example, if the
    // buy_msg1 lookup returned null, id still equals ResourceIds.id.buy_msg1 and the message ends
    // in id/buy_msg1.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time, not later when a null field would
    // first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
