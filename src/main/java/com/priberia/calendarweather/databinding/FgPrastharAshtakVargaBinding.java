/*
 * Binds the fg_prasthar_ashtak_varga layout, a NestedScrollView root holding one LinearLayout that
 * is found by ID. inflate builds the tree and hands it to bind. bind either returns a binding with
 * both references filled or throws with the name of the missing ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgPrastharAshtakVargaBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ashtakVargaCntr;

  /**
   * Always the same object as rootView, because bind gets it by casting the root.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  private FgPrastharAshtakVargaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout ashtakVargaCntr, @NonNull NestedScrollView mainCntr1) {
    this.rootView = rootView;
    this.ashtakVargaCntr = ashtakVargaCntr;
    this.mainCntr1 = mainCntr1;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPrastharAshtakVargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPrastharAshtakVargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the layout's own root with parent-derived
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.fg_prasthar_ashtak_varga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPrastharAshtakVargaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // A miss breaks out with id set to that view's ID, and a hit returns from inside the block, so
    // the throw runs only when ashtakVargaCntr is absent.
    missingId: {
      id = ResourceIds.id.ashtakVargaCntr;
      LinearLayout ashtakVargaCntr = ViewBindings.findChildViewById(rootView, id);
      if (ashtakVargaCntr == null) {
        break missingId;
      }

      // The cast runs only after ashtakVargaCntr was found, and it throws ClassCastException if
      // the root is not a NestedScrollView.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      return new FgPrastharAshtakVargaBinding((NestedScrollView) rootView, ashtakVargaCntr,
          mainCntr1);
    }
    // The resource name in package:type/entry form makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
