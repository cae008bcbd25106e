/*
 * Binds the fragment_notifications layout: a ConstraintLayout root and one TextView found by the
 * text_notifications id. Either inflate overload builds the tree from that layout and calls bind.
 * bind looks up the TextView once and returns an instance only if the view exists, otherwise it
 * throws a NullPointerException naming the missing id. Fields are final and set once in the
 * constructor, so an instance keeps pointing at the same views.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a returned instance, because bind throws before construction when the view is
   * missing.
   */
  @NonNull
  public final TextView textNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but is not attached to here. Attaching only
    // happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A single lookup, so id is used directly with no label and break.
    int id = ResourceIds.id.text_notifications;
    TextView textNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textNotifications == null) {
      // Turns the integer id into a readable package:type/entry name for the message, for example
      // a name ending in id/text_notifications.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast can still fail with a ClassCastException if the layout's top element is not a
    // ConstraintLayout, even though the TextView was found.
    return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
  }
}
