/*
 * Turns the inflate_lagna_list layout into a holder of typed view references: a NestedScrollView
 * root, a date TextView and a LinearLayout container. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child by ID and builds the holder only when
 * all of them are present; otherwise it throws with the missing ID's resource name. Callers can
 * also call bind directly on a tree they inflated themselves.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateLagnaListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final LinearLayout tarabalamCntr;

  private InflateLagnaListBinding(@NonNull NestedScrollView rootView, @NonNull TextView dateTxt,
      @NonNull LinearLayout tarabalamCntr) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.tarabalamCntr = tarabalamCntr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLagnaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLagnaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters; attaching,
    // when asked for, happens on the next lines instead.
    View root = inflater.inflate(ResourceIds.layout.inflate_lagna_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLagnaListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.dateTxt;
      TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.tarabalamCntr;
      LinearLayout tarabalamCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tarabalamCntr == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type fails
      // with a ClassCastException rather than the missing-view exception.
      return new InflateLagnaListBinding((NestedScrollView) rootView, dateTxt, tarabalamCntr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
