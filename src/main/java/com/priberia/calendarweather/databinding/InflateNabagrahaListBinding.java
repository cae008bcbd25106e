/*
 * Binds the inflate_nabagraha_list layout, a ConstraintLayout root with a title, a title container
 * and a planet container, to typed fields. inflate builds the tree, attaches it by hand only when
 * requested, and calls bind. bind resolves the three children in the order planetCntr, title,
 * titleCntr. It stops at the first missing one with a NullPointerException that names its
 * resource.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateNabagrahaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID under the root, and bind requires it, so the field is never null once the
   * holder exists.
   */
  @NonNull
  public final LinearLayout planetCntr;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleCntr;

  private InflateNabagrahaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout planetCntr, @NonNull TextView title, @NonNull LinearLayout titleCntr) {
    this.rootView = rootView;
    this.planetCntr = planetCntr;
    this.title = title;
    this.titleCntr = titleCntr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNabagrahaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNabagrahaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach; parent may be null, in which case no
    // layout parameters are derived from it.
    View root = inflater.inflate(ResourceIds.layout.inflate_nabagraha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNabagrahaListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.planetCntr;
      LinearLayout planetCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (planetCntr == null) {
        break missingId;
      }

      // For example, if planetCntr is present but title is missing, id holds the title ID when the
      // break fires. The message names it, and titleCntr is never searched.
      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.titleCntr;
      LinearLayout titleCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleCntr == null) {
        break missingId;
      }

      return new InflateNabagrahaListBinding((ConstraintLayout) rootView, planetCntr, title,
          titleCntr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
