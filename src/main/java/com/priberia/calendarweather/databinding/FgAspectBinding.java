/*
 * Wraps the fg_aspect layout in an object with typed view fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks beneath that root for three LinearLayouts and a
 * CheckBox, and builds the instance only when all four are found. A returned instance therefore
 * never has a null field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FgAspectBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aspectViewCntr;

  @NonNull
  public final CheckBox checkboxMinor;

  @NonNull
  public final LinearLayout gridView;

  @NonNull
  public final LinearLayout rowView;

  private FgAspectBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout aspectViewCntr,
      @NonNull CheckBox checkboxMinor, @NonNull LinearLayout gridView,
      @NonNull LinearLayout rowView) {
    this.rootView = rootView;
    this.aspectViewCntr = aspectViewCntr;
    this.checkboxMinor = checkboxMinor;
    this.gridView = gridView;
    this.rowView = rowView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgAspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgAspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the root rather than parent, then added by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fg_aspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgAspectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Children are checked in the order aspectViewCntr, checkbox_minor, gridView, rowView, so when
    // several are missing the exception names only the earliest.
    missingId: {
      id = R.id.aspectViewCntr;
      LinearLayout aspectViewCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aspectViewCntr == null) {
        break missingId;
      }

      id = R.id.checkbox_minor;
      CheckBox checkboxMinor = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxMinor == null) {
        break missingId;
      }

      id = R.id.gridView;
      LinearLayout gridView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rowView;
      LinearLayout rowView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all four lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FgAspectBinding((MaterialCardView) rootView, aspectViewCntr, checkboxMinor,
          gridView, rowView);
    }
    // getResourceName turns id into its full package:id/name form, so the message names the layout
    // id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
