/*
 * Binds the fragment_sade_sati layout, whose root is a FrameLayout, to typed fields for thirty
 * child views of varied types. These include buttons, text views, containers, a checkbox, a number
 * picker, a recycler view and a MovableFloatingActionButton. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every child in a fixed order, stops at the first
 * one that is absent, and reports it by resource name. Only when all lookups succeed does it build
 * the holder. The root is exposed twice, privately through getRoot and publicly as topView.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the private constructor, so callers get a fully
 * populated, unchangeable set of references.
 */
public final class FragmentSadeSatiBinding {
  /**
   * This is the same object as topView. It is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  /**
   * Unrelated to birthdetails below: the two ids differ only in letter case and have different
   * types, TextView here and LinearLayout there.
   */
  @NonNull
  public final TextView birthDetails;

  @NonNull
  public final LinearLayout birthdetails;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final RecyclerView dashaInfo;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateCntr;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView end;

  @NonNull
  public final MovableFloatingActionButton history;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblPlace;

  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final LinearLayout placeCntr;

  @NonNull
  public final TextView placeDateHelp;

  @NonNull
  public final FrameLayout premiumView;

  @NonNull
  public final CheckBox rashiChk;

  @NonNull
  public final NumberPicker rashiPicker;

  @NonNull
  public final FrameLayout rashiPickerCntr;

  @NonNull
  public final LinearLayout resultCntr;

  @NonNull
  public final MaterialButton sbmt;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final FrameLayout topView;

  /**
   * The thirty-two parameters mirror the fields one for one. Because many share a type such as
   * TextView, a mismatch between bind's argument order and this list would compile but wire views
   * to the wrong fields.
   */
  private FragmentSadeSatiBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull TextView birthDetails,
      @NonNull LinearLayout birthdetails, @NonNull TextView city, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull RecyclerView dashaInfo, @NonNull TextView date, @NonNull LinearLayout dateCntr,
      @NonNull TextView diff, @NonNull TextView end,
      @NonNull MovableFloatingActionButton history, @NonNull TextView latLng,
      @NonNull TextView lblDate, @NonNull TextView lblPlace, @NonNull LinearLayout llCntr,
      @NonNull NestedScrollView mainCntr1, @NonNull LinearLayout placeCntr,
      @NonNull TextView placeDateHelp, @NonNull FrameLayout premiumView,
      @NonNull CheckBox rashiChk, @NonNull NumberPicker rashiPicker,
      @NonNull FrameLayout rashiPickerCntr, @NonNull LinearLayout resultCntr,
      @NonNull MaterialButton sbmt, @NonNull TextView start, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleVal, @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.birthDetails = birthDetails;
    this.birthdetails = birthdetails;
    this.city = city;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.dashaInfo = dashaInfo;
    this.date = date;
    this.dateCntr = dateCntr;
    this.diff = diff;
    this.end = end;
    this.history = history;
    this.latLng = latLng;
    this.lblDate = lblDate;
    this.lblPlace = lblPlace;
    this.llCntr = llCntr;
    this.mainCntr1 = mainCntr1;
    this.placeCntr = placeCntr;
    this.placeDateHelp = placeDateHelp;
    this.premiumView = premiumView;
    this.rashiChk = rashiChk;
    this.rashiPicker = rashiPicker;
    this.rashiPickerCntr = rashiPickerCntr;
    this.resultCntr = resultCntr;
    this.sbmt = sbmt;
    this.start = start;
    this.time = time;
    this.title = title;
    this.titleVal = titleVal;
    this.topView = topView;
  }

  /**
   * Returns the root FrameLayout, the same instance as topView.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadeSatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The root gets no parent layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadeSatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create suitable layout params, and the root is
    // not attached here. addView attaches it when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_sade_sati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_sade_sati inflation. Unlike the premium bindings, the root is
   * cast only after all child lookups. So a root that is not a FrameLayout, with a child also
   * missing, reports the missing child rather than a ClassCastException.
   */
  @NonNull
  public static FragmentSadeSatiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, taking the first
      // match in child order. Each result is cast to the field's type, and a view of another type
      // under that id throws ClassCastException.
      id = ResourceIds.id.access_type1;
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      // Two lookups in a row use ids that differ only in case, so each id must stay bound to its
      // own type. This one must be a TextView, and the next must be a LinearLayout.
      id = ResourceIds.id.birthDetails;
      TextView birthDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.birthdetails;
      LinearLayout birthdetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthdetails == null) {
        break missingId;
      }

      id = ResourceIds.id.city;
      TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The constraintLayout and constraintLayout1 ids are separate ConstraintLayout children,
      // both required.
      id = ResourceIds.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaInfo;
      RecyclerView dashaInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashaInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.id.dateCntr;
      LinearLayout dateCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.diff;
      TextView diff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      id = ResourceIds.id.end;
      TextView end = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // The cast relies on the layout declaring this exact class for the history id.
      id = ResourceIds.id.history;
      MovableFloatingActionButton history = (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng;
      TextView latLng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = ResourceIds.id.lbl_date;
      TextView lblDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ResourceIds.id.lbl_place;
      TextView lblPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.llCntr;
      LinearLayout llCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.mainCntr1;
      NestedScrollView mainCntr1 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.placeCntr;
      LinearLayout placeCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.placeDateHelp;
      TextView placeDateHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeDateHelp == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = ResourceIds.id.rashi_chk;
      CheckBox rashiChk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rashiChk == null) {
        break missingId;
      }

      // The number picker and its FrameLayout container are distinct required ids. The container
      // lookup follows immediately, so a layout missing both reports rashi_picker.
      id = ResourceIds.id.rashi_picker;
      NumberPicker rashiPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (rashiPicker == null) {
        break missingId;
      }

      id = ResourceIds.id.rashi_picker_cntr;
      FrameLayout rashiPickerCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rashiPickerCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.resultCntr;
      LinearLayout resultCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.sbmt;
      MaterialButton sbmt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sbmt == null) {
        break missingId;
      }

      id = ResourceIds.id.start;
      TextView start = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = ResourceIds.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.titleVal;
      TextView titleVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVal == null) {
        break missingId;
      }

      // The root becomes topView without a lookup, because the search never returns the root
      // itself. The cast here and the one in the constructor call act on the same object.
      FrameLayout topView = (FrameLayout) rootView;

      // Reached only once all thirty lookups have found a view. The argument order matches the
      // constructor exactly.
      return new FragmentSadeSatiBinding((FrameLayout) rootView, accessType1, birthDetails,
          birthdetails, city, close, constraintLayout, constraintLayout1, dashaInfo, date, dateCntr,
          diff, end, history, latLng, lblDate, lblPlace, llCntr, mainCntr1, placeCntr, placeDateHelp,
          premiumView, rashiChk, rashiPicker, rashiPickerCntr, resultCntr, sbmt, start, time, title,
          titleVal, topView);
    }
    // Reached only after a break, with id still set to the first failing lookup. For example, a
    // layout lacking both sbmt and title reports sbmt, because sbmt is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
