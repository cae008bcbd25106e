/*
 * Binds an eclipse card layout whose root is a MaterialCardView: twelve required children, mostly
 * text views for the date, type, duration and start, maximum and end times with their titles, plus
 * one image and two LinearLayout containers. Both inflate methods build the tree and delegate to
 * bind. bind resolves every child by id in a fixed order, casting each to its expected widget
 * type. Any absent id stops the chain and turns into a NullPointerException naming that id, so a
 * binding is only ever returned with all twelve fields set.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateEclipseBinding {
  /**
   * Returned by getRoot as a MaterialCardView. bind casts the passed view to that type, so binding
   * a layout with a different root class fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView eclipseDate;

  @NonNull
  public final TextView eclipseType;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  /**
   * The only image child; bind casts it to ImageView, whereas all the other leaf children are
   * TextViews.
   */
  @NonNull
  public final ImageView img;

  /**
   * llCntr and llCntrVal are both looked up as LinearLayouts. A layout that gives either id to
   * another widget type fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final LinearLayout llCntrVal;

  @NonNull
  public final TextView maxEclipseTime;

  @NonNull
  public final TextView maxEclipseTimeTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  private InflateEclipseBinding(@NonNull MaterialCardView rootView, @NonNull TextView duration,
      @NonNull TextView eclipseDate, @NonNull TextView eclipseType, @NonNull TextView endTime,
      @NonNull TextView endTimeTitle, @NonNull ImageView img, @NonNull LinearLayout llCntr,
      @NonNull LinearLayout llCntrVal, @NonNull TextView maxEclipseTime,
      @NonNull TextView maxEclipseTimeTitle, @NonNull TextView startTime,
      @NonNull TextView startTimeTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.eclipseDate = eclipseDate;
    this.eclipseType = eclipseType;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.img = img;
    this.llCntr = llCntr;
    this.llCntrVal = llCntrVal;
    this.maxEclipseTime = maxEclipseTime;
    this.maxEclipseTimeTitle = maxEclipseTimeTitle;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes the parent so the root gets layout params from it, but always with
    // attachToRoot false. Adding to the parent happens only when attachToParent is true, and in
    // that case the parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.inflate_eclipse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateEclipseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was missing.
    // The lookups run in the order duration, eclipseDate, eclipseType, then the rest as listed,
    // and only the first missing one is reported even if several are absent.
    missingId: {
      id = ResourceIds.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds.id.eclipseDate;
      TextView eclipseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eclipseDate == null) {
        break missingId;
      }

      id = ResourceIds.id.eclipseType;
      TextView eclipseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eclipseType == null) {
        break missingId;
      }

      id = ResourceIds.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = ResourceIds.id.endTimeTitle;
      TextView endTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.img;
      // A view found under this id that is not an ImageView throws ClassCastException at this
      // cast, before the null check runs.
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ResourceIds.id.ll_cntr;
      LinearLayout llCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.ll_cntr_val;
      LinearLayout llCntrVal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntrVal == null) {
        break missingId;
      }

      id = ResourceIds.id.maxEclipseTime;
      TextView maxEclipseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxEclipseTime == null) {
        break missingId;
      }

      id = ResourceIds.id.maxEclipseTimeTitle;
      TextView maxEclipseTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxEclipseTimeTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = ResourceIds.id.startTimeTitle;
      TextView startTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views; the root is cast to
      // MaterialCardView at this point.
      return new InflateEclipseBinding((MaterialCardView) rootView, duration, eclipseDate,
          eclipseType, endTime, endTimeTitle, img, llCntr, llCntrVal, maxEclipseTime,
          maxEclipseTimeTitle, startTime, startTimeTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
