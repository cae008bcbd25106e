/*
 * Keeps typed references to the list_group layout's LinearLayout root and its lblListHeader
 * TextView, which both inflate overloads obtain through bind, the one place that finds the header
 * by id and either returns a holder with no null field or throws a NullPointerException naming the
 * missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ListGroupBinding {
  private final LinearLayout rootView;

  public final TextView lblListHeader;

  private ListGroupBinding(LinearLayout rootView, TextView lblListHeader) {
    this.rootView = rootView;
    this.lblListHeader = lblListHeader;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ListGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend its layout params without adding the view; the add happens
    // next only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the root handed to bind is always the one just inflated.
    return bind(root);
  }

  public static ListGroupBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.lblListHeader;
      TextView lblListHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, lblListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
