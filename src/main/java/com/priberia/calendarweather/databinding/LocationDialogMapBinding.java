/*
 * Holds the three named views of the location_dialog_map layout, a TextView and two
 * MaterialButtons, under a RelativeLayout root. inflate builds the view tree and hands it to bind,
 * which looks up addr, closeBtn and ok in that order and builds the holder only when all three are
 * found. The holder's fields are final and public, so callers reach the views directly.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LocationDialogMapBinding {
  private final RelativeLayout rootView;

  public final TextView addr;

  public final MaterialButton closeBtn;

  public final MaterialButton ok;

  private LocationDialogMapBinding(RelativeLayout rootView, TextView addr,
      MaterialButton closeBtn, MaterialButton ok) {
    this.rootView = rootView;
    this.addr = addr;
    this.closeBtn = closeBtn;
    this.ok = ok;
  }

  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LocationDialogMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationDialogMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params; it is added to parent in the
    // next step and only when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.location_dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationDialogMapBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With addr present but closeBtn missing, the break leaves id set to closeBtn's id, so the
    // exception names closeBtn and ok is never looked up.
    missingId: {
      id = ResourceIds.id.addr;
      TextView addr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = ResourceIds.id.closeBtn;
      MaterialButton closeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.ok;
      MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after all three lookups, so a wrong root class
      // surfaces as ClassCastException, not as the missing-view message.
      return new LocationDialogMapBinding((RelativeLayout) rootView, addr, closeBtn, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
