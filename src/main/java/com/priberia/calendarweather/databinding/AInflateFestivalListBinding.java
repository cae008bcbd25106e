/*
 * Builds a typed handle on the a_inflate_festival_list layout: three TextViews, a header TextView
 * and a ToggleButton under a LinearLayout root. inflate creates the view tree and hands it to
 * bind, which finds each view by id and passes them to the private constructor. A missing view
 * stops construction with a NullPointerException that names its id, so a returned binding never
 * holds a null field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AInflateFestivalListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeDate;

  @NonNull
  public final TextView changeTo;

  @NonNull
  public final TextView fest1;

  @NonNull
  public final TextView header;

  @NonNull
  public final ToggleButton onOff;

  private AInflateFestivalListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeDate, @NonNull TextView changeTo, @NonNull TextView fest1,
      @NonNull TextView header, @NonNull ToggleButton onOff) {
    this.rootView = rootView;
    this.changeDate = changeDate;
    this.changeTo = changeTo;
    this.fest1 = fest1;
    this.header = header;
    this.onOff = onOff;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AInflateFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AInflateFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own LinearLayout root;
    // attaching, when asked, is done by the addView just below.
    View root = inflater.inflate(ResourceIds.layout.a_inflate_festival_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AInflateFestivalListBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order change_date, change_to, fest1, header, on_off, and the first
    // null one breaks here with id still set to it.
    missingId: {
      id = ResourceIds.id.change_date;
      TextView changeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = ResourceIds.id.change_to;
      TextView changeTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeTo == null) {
        break missingId;
      }

      id = ResourceIds.id.fest1;
      TextView fest1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fest1 == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Cast as ToggleButton; a view with this id of another type makes the cast throw
      // ClassCastException instead of the missing-view error.
      id = ResourceIds.id.on_off;
      ToggleButton onOff = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (onOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all five lookups have
      // succeeded.
      return new AInflateFestivalListBinding((LinearLayout) rootView, changeDate, changeTo, fest1,
          header, onOff);
    }
    // Turns the id left by the break into its resource name, so a missing on_off reports on_off,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
