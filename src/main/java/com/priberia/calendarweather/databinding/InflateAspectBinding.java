/*
 * Inflates the inflate_aspect layout, or binds a view already inflated from it, and exposes its
 * LinearLayout root with one ImageView and four TextViews. The inflate overloads hand the new root
 * to bind. bind resolves every required id and throws before construction if one is absent, so a
 * partly bound object is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateAspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aspect;

  @NonNull
  public final TextView aspectName;

  @NonNull
  public final TextView orb;

  @NonNull
  public final TextView planet1;

  @NonNull
  public final TextView planet2;

  private InflateAspectBinding(@NonNull LinearLayout rootView, @NonNull ImageView aspect,
      @NonNull TextView aspectName, @NonNull TextView orb, @NonNull TextView planet1,
      @NonNull TextView planet2) {
    this.rootView = rootView;
    this.aspect = aspect;
    this.aspectName = aspectName;
    this.orb = orb;
    this.planet1 = planet1;
    this.planet2 = planet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. A non-null parent is still used
    // to build the root's layout params, so its layout attributes apply.
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_aspect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAspectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.aspect;
      // The lookup skips the root itself and returns the first match under it. If the view found
      // under this id is not an ImageView, the assignment throws ClassCastException.
      ImageView aspect = ViewBindings.findChildViewById(rootView, id);
      if (aspect == null) {
        break missingId;
      }

      id = ResourceIds.id.aspect_name;
      TextView aspectName = ViewBindings.findChildViewById(rootView, id);
      if (aspectName == null) {
        break missingId;
      }

      id = ResourceIds.id.orb;
      TextView orb = ViewBindings.findChildViewById(rootView, id);
      if (orb == null) {
        break missingId;
      }

      id = ResourceIds.id.planet1;
      TextView planet1 = ViewBindings.findChildViewById(rootView, id);
      if (planet1 == null) {
        break missingId;
      }

      id = ResourceIds.id.planet2;
      TextView planet2 = ViewBindings.findChildViewById(rootView, id);
      if (planet2 == null) {
        break missingId;
      }

      return new InflateAspectBinding((LinearLayout) rootView, aspect, aspectName, orb, planet1,
          planet2);
    }
    // The name reported is the one for the id that failed. For example, it is orb when aspect and
    // aspect_name are present but orb is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
