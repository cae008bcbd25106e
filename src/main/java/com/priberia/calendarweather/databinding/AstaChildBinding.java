/*
 * Wraps the asta_child layout, whose root is a LinearLayout, and exposes its date, title1 and
 * title2 text views. inflate builds the layout and passes the root to bind. bind finds the three
 * children in that order and either constructs the binding or throws an exception naming the first
 * missing ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class AstaChildBinding {
  public final TextView date;

  private final LinearLayout rootView;

  public final TextView title1;

  public final TextView title2;

  private AstaChildBinding(LinearLayout rootView, TextView date, TextView title1, TextView title2) {
    this.rootView = rootView;
    this.date = date;
    this.title1 = title1;
    this.title2 = title2;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  public static AstaChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating, so bind receives the new row root and not the parent. parent
   * must be non-null when attachToParent is true.
   */
  public static AstaChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asta_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AstaChildBinding bind(View rootView) {
    int id = R.id.date;
    TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (date != null) {
      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 != null) {
        id = R.id.title2;
        TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title2 != null) {
          // The cast requires the layout root to be a LinearLayout; any other root type throws
          // ClassCastException here, even after all three children were found.
          return new AstaChildBinding((LinearLayout) rootView, date, title1, title2);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
