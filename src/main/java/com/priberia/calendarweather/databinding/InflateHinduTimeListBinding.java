/*
 * Binds a row layout with a title text and a value text inside a LinearLayout root that also
 * serves as the container field cntr. Both inflate methods build the view and defer to bind. bind
 * needs no lookup for the container, but fails with a NullPointerException naming the id if title
 * or val is absent.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateHinduTimeListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root view; bind takes it straight from the root without an id
   * lookup.
   */
  @NonNull
  public final LinearLayout cntr;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView val;

  private InflateHinduTimeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cntr,
      @NonNull TextView title, @NonNull TextView val) {
    this.rootView = rootView;
    this.cntr = cntr;
    this.title = title;
    this.val = val;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHinduTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHinduTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot stays false; addView below
    // attaches the root only on request, and in that case needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.inflate_hindu_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHinduTimeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without any lookup, so a non-LinearLayout root throws ClassCastException
      // here, before id is ever assigned. The error path below is reachable only after a later
      // lookup has set id.
      LinearLayout cntr = (LinearLayout) rootView;

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.val;
      TextView val = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      // Reached once title and val have both been found; cntr and the root passed here are the
      // same view.
      return new InflateHinduTimeListBinding((LinearLayout) rootView, cntr, title, val);
    }
    // Names the failed id in the exception via its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
