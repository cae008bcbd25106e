/*
 * Wraps the navigation header layout, whose root is a LinearLayout. It looks up an image view and
 * a version text view beneath that root and keeps them as final fields for callers. bind does the
 * lookups and throws a NullPointerException naming the first missing ID. Both inflate overloads
 * end in bind, so every instance they return has all of its views non-null.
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

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final TextView version;

  private NavHeaderMainBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView image, @NonNull final LinearLayout navHeader,
      @NonNull final TextView version) {
    this.rootView = rootView;
    this.image = image;
    this.navHeader = navHeader;
    this.version = version;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.image);
      if (image == null) {
        id = ResourceIds.id.image;
        break missingId;
      }
      // The root itself serves as navHeader, so it is cast rather than searched for. A root that
      // is not a LinearLayout throws ClassCastException here, after image has already been found.
      final LinearLayout navHeader = (LinearLayout) rootView;
      final TextView version = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.version);
      if (version == null) {
        id = ResourceIds.id.version;
        break missingId;
      }
      return new NavHeaderMainBinding((LinearLayout) rootView, image, navHeader, version);
    }
    // Reached only through a break, with id holding the first missing view. For example, if image
    // is found but version is absent, the message carries the resource name of
    // ResourceIds.id.version.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(ResourceIds.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
