/*
 * Gives typed access to the 25 required children of the fragment_panch_pakshi layout, whose root
 * is a NestedScrollView. The inflate overloads build the tree and pass the root to bind, and only
 * bind calls the private constructor. bind looks up each child by id in a fixed order, casts it,
 * and either builds the binding or throws with the resource name of the first id it did not find.
 * All lookups start from the root, and no view is shared between fields.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null on any instance, since the only path to the constructor
 * runs through bind's checks.
 */
public final class FragmentPanchPakshiBinding {
  /**
   * Cast to NestedScrollView only in the final constructor call, so a root of another class passes
   * all child lookups and then fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Its id differs from birthdetails below only by letter case; this one is a TextView and that
   * one a LinearLayout, so the two cannot be swapped.
   */
  @NonNull
  public final TextView birthDetails;

  @NonNull
  public final LinearLayout birthdetails;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateCntr;

  @NonNull
  public final TextView dateVal;

  /**
   * Typed as the project's MovableFloatingActionButton, so the layout must put that class at this
   * id or the cast in bind throws.
   */
  @NonNull
  public final MovableFloatingActionButton history;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblPlace;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final TextView nibarana;

  @NonNull
  public final TextView nibaranaTitle;

  @NonNull
  public final LinearLayout placeCntr;

  @NonNull
  public final TextView placeDateHelp;

  @NonNull
  public final TextView placeVal;

  /**
   * sbmt and txt are both MaterialButton, so the compiler will not catch a mix-up between them.
   */
  @NonNull
  public final MaterialButton sbmt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeVal;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final MaterialButton txt;

  @NonNull
  public final TextView txt1;

  /**
   * Called only from bind once all 25 views are known non-null, so it stores references without
   * checking them.
   */
  private FragmentPanchPakshiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView birthDetails, @NonNull LinearLayout birthdetails, @NonNull TextView city,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull TextView date, @NonNull LinearLayout dateCntr, @NonNull TextView dateVal,
      @NonNull MovableFloatingActionButton history, @NonNull TextView latLng,
      @NonNull TextView lblDate, @NonNull TextView lblPlace, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCntr, @NonNull TextView nibarana, @NonNull TextView nibaranaTitle,
      @NonNull LinearLayout placeCntr, @NonNull TextView placeDateHelp, @NonNull TextView placeVal,
      @NonNull MaterialButton sbmt, @NonNull TextView time, @NonNull TextView timeVal,
      @NonNull TextView titleVal, @NonNull MaterialButton txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.birthDetails = birthDetails;
    this.birthdetails = birthdetails;
    this.city = city;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.date = date;
    this.dateCntr = dateCntr;
    this.dateVal = dateVal;
    this.history = history;
    this.latLng = latLng;
    this.lblDate = lblDate;
    this.lblPlace = lblPlace;
    this.ll = ll;
    this.llCntr = llCntr;
    this.nibarana = nibarana;
    this.nibaranaTitle = nibaranaTitle;
    this.placeCntr = placeCntr;
    this.placeDateHelp = placeDateHelp;
    this.placeVal = placeVal;
    this.sbmt = sbmt;
    this.time = time;
    this.timeVal = timeVal;
    this.titleVal = titleVal;
    this.txt = txt;
    this.txt1 = txt1;
  }

  /**
   * Returns the scroll container, not the content inside it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanchPakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanchPakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params, while the inflater still
    // returns the new root instead of the parent, which is what bind needs.
    View root = inflater.inflate(ResourceIds.layout.fragment_panch_pakshi, parent, false);
    // A null parent with attachToParent true reaches addView on null, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets the error message: if date and sbmt are both absent, the exception names
   * date.
   */
  @NonNull
  public static FragmentPanchPakshiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block always ends in a return, so code after it runs only after a break, with id set to
    // the lookup that failed.
    missingId: {
      id = ResourceIds.id.birthDetails;
      // A view found under this id but of another class throws ClassCastException from the cast
      // rather than the missing-view message.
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

      id = ResourceIds.id.dateVal;
      TextView dateVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateVal == null) {
        break missingId;
      }

      id = ResourceIds.id.history;
      // Split over two lines only for length; it is the same find, cast and check as the other
      // lookups.
      MovableFloatingActionButton history =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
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

      id = ResourceIds.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = ResourceIds.id.llCntr;
      LinearLayout llCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.nibarana;
      TextView nibarana = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibarana == null) {
        break missingId;
      }

      id = ResourceIds.id.nibaranaTitle;
      TextView nibaranaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibaranaTitle == null) {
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

      id = ResourceIds.id.placeVal;
      TextView placeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.sbmt;
      MaterialButton sbmt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sbmt == null) {
        break missingId;
      }

      id = ResourceIds.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.id.timeVal;
      TextView timeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.titleVal;
      TextView titleVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVal == null) {
        break missingId;
      }

      id = ResourceIds.id.txt;
      MaterialButton txt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, with arguments in the constructor's order.
      return new FragmentPanchPakshiBinding((NestedScrollView) rootView, birthDetails, birthdetails,
          city, constraintLayout, constraintLayout1, date, dateCntr, dateVal, history, latLng,
          lblDate, lblPlace, ll, llCntr, nibarana, nibaranaTitle, placeCntr, placeDateHelp, placeVal,
          sbmt, time, timeVal, titleVal, txt, txt1);
    }
    // Resolves the failed id to its full package:type/entry name so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException carrying that name, never a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
