/*
 * Binds the seven required descendants of the fg_numerology layout, whose root is a
 * NestedScrollView, to final fields. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgNumerologyBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields here are camel-case forms of underscore ids, for example dobNumber for dob_number.
   */
  @NonNull
  public final TextView dobNumber;

  /**
   * Declared as FrameLayout; if the layout used another container under this id, the cast in bind
   * would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout dobNumberCntr;

  @NonNull
  public final TextView lifePath;

  @NonNull
  public final TextView lifePathDesc;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final LinearLayout result2;

  @NonNull
  public final TextView translator2;

  private FgNumerologyBinding(@NonNull NestedScrollView rootView, @NonNull TextView dobNumber,
      @NonNull FrameLayout dobNumberCntr, @NonNull TextView lifePath,
      @NonNull TextView lifePathDesc, @NonNull LinearLayout result, @NonNull LinearLayout result2,
      @NonNull TextView translator2) {
    // Each field is final and set only here, so it stays bound to the view bind found.
    this.rootView = rootView;
    this.dobNumber = dobNumber;
    this.dobNumberCntr = dobNumberCntr;
    this.lifePath = lifePath;
    this.lifePathDesc = lifePathDesc;
    this.result = result;
    this.result2 = result2;
    this.translator2 = translator2;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgNumerologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgNumerologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // it is added to parent, which must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.fg_numerology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgNumerologyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A lookup that returns null breaks to the throw with id still set; if life_path is absent
    // after dob_number and dob_number_cntr succeed, the message names life_path and life_path_desc
    // is never searched for.
    missingId: {
      id = ResourceIds.id.dob_number;
      // findChildViewById examines only the root's descendants and returns null when nothing
      // matches.
      TextView dobNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dobNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.dob_number_cntr;
      FrameLayout dobNumberCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dobNumberCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.life_path;
      TextView lifePath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifePath == null) {
        break missingId;
      }

      id = ResourceIds.id.life_path_desc;
      TextView lifePathDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifePathDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.result;
      LinearLayout result = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = ResourceIds.id.result2;
      LinearLayout result2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = ResourceIds.id.translator2;
      TextView translator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translator2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, after all
      // seven lookups have passed.
      return new FgNumerologyBinding((NestedScrollView) rootView, dobNumber, dobNumberCntr,
          lifePath, lifePathDesc, result, result2, translator2);
    }
    // getResourceName gives the package:type/entry name of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
