/*
 * Binds the inflate_planet_list layout, a LinearLayout holding a direction text and two more text
 * views, to typed fields. inflate creates the tree, attaches it by hand if requested, and passes
 * it to bind. bind resolves direction, txt1 and txt3 in that order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflatePlanetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView txt1;

  /**
   * Only txt1 and txt3 are bound alongside direction; any other view in the layout has no field
   * here.
   */
  @NonNull
  public final TextView txt3;

  private InflatePlanetListBinding(@NonNull LinearLayout rootView, @NonNull TextView direction,
      @NonNull TextView txt1, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.direction = direction;
    this.txt1 = txt1;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePlanetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePlanetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root take layout parameters from the parent
    // without being attached yet.
    View root = inflater.inflate(ResourceIds.layout.inflate_planet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePlanetListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.direction;
      TextView direction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = ResourceIds.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw.
      return new InflatePlanetListBinding((LinearLayout) rootView, direction, txt1, txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
