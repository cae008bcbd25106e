/*
 * Wraps an inflated linear layout holding two required text views, a date and a title; the inflate
 * overloads funnel into bind, which looks up each child in turn and fails fast on the first one
 * absent.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TransitChildBinding {
  private final LinearLayout rootView;

  public final TextView date;

  public final TextView title;

  private TransitChildBinding(LinearLayout rootView, TextView date,
      TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TransitChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransitChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout rather than the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.transit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransitChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the current view, so a missing
      // title is reported as title, not date.
      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TransitChildBinding((LinearLayout) rootView, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
