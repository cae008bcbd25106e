/*
 * Holds typed references to the views of the birth-yoga fragment layout, so callers need not look
 * them up by id again. Callers get an instance in one of two ways: inflate builds the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. Every
 * public field is assigned once in the private constructor and is non-null, because bind builds an
 * instance only after all fifteen child views are found.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentBirthYogaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout birthdetails;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateCntr;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblPlace;

  @NonNull
  public final LinearLayout placeCntr;

  @NonNull
  public final TextView placeDateHelp;

  @NonNull
  public final MaterialButton sbmt;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout wheelView;

  @NonNull
  public final TextView yogaDetails;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * found. The arguments follow the field order exactly.
   */
  private FragmentBirthYogaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout birthdetails, @NonNull TextView city, @NonNull LinearLayout container,
      @NonNull LinearLayout container1, @NonNull TextView date, @NonNull LinearLayout dateCntr,
      @NonNull TextView latLng, @NonNull TextView lblDate, @NonNull TextView lblPlace,
      @NonNull LinearLayout placeCntr, @NonNull TextView placeDateHelp,
      @NonNull MaterialButton sbmt, @NonNull TextView time, @NonNull LinearLayout wheelView,
      @NonNull TextView yogaDetails) {
    this.rootView = rootView;
    this.birthdetails = birthdetails;
    this.city = city;
    this.container = container;
    this.container1 = container1;
    this.date = date;
    this.dateCntr = dateCntr;
    this.latLng = latLng;
    this.lblDate = lblDate;
    this.lblPlace = lblPlace;
    this.placeCntr = placeCntr;
    this.placeDateHelp = placeDateHelp;
    this.sbmt = sbmt;
    this.time = time;
    this.wheelView = wheelView;
    this.yogaDetails = yogaDetails;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthYogaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater ignores the root's XML layout params,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent is used only to resolve layout
    // params; the attach happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.fragment_birth_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthYogaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the resource id
    // of the view that was not found, which the message below reports.
    int id;
    missingId: {
      // Each step sets id before searching the root's descendants, and the first null result
      // leaves the block. Only the first missing view in this order is reported: if both city and
      // date are absent, the message names city.
      id = ResourceIds.id.birthdetails;
      // A view that exists under this id but has another class fails on the cast with
      // ClassCastException instead of reaching the missing-view message.
      LinearLayout birthdetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthdetails == null) {
        break missingId;
      }

      id = ResourceIds.id.city;
      TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.container1;
      LinearLayout container1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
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

      id = ResourceIds.id.wheelView;
      LinearLayout wheelView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = ResourceIds.id.yogaDetails;
      TextView yogaDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yogaDetails == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, which is what makes every field
      // non-null.
      return new FragmentBirthYogaBinding((FrameLayout) rootView, birthdetails, city, container,
          container1, date, dateCntr, latLng, lblDate, lblPlace, placeCntr, placeDateHelp, sbmt,
          time, wheelView, yogaDetails);
    }
    // Turns the numeric id into its package:type/name form for the message. The local variable
    // shares its name with the block label, which Java allows because labels and variables have
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
