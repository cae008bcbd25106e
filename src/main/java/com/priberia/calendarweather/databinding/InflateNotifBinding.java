/*
 * Binds the inflate_notif layout, a FrameLayout holding one CheckBox, to a typed holder. inflate
 * creates the tree without attaching it through the inflater, adds it to the parent when
 * attachToParent is true, and calls bind. bind finds the checkbox by ID or throws a
 * NullPointerException naming that resource.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateNotifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox enable;

  private InflateNotifBinding(@NonNull FrameLayout rootView, @NonNull CheckBox enable) {
    this.rootView = rootView;
    this.enable = enable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent contributes only layout parameters; attaching is left to the check below.
    View root = inflater.inflate(ResourceIds.layout.inflate_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNotifBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.enable;
      // A null result means no view with this ID is under rootView; a view of another type with
      // this ID fails the cast instead.
      CheckBox enable = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new InflateNotifBinding((FrameLayout) rootView, enable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
