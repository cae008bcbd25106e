/*
 * Binds the frag_compass layout, whose root is a NestedScrollView, exposing an ImageView, two
 * TableLayouts and a LinearLayout as typed fields. bind resolves the children by id in field order
 * and throws with the resource name of the first one that is absent. The inflate overloads feed
 * the inflated root into bind. mainCntr1 is not looked up: it is the root view itself, so it and
 * getRoot() return the same object.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragCompassBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView compass;

  /**
   * Same object as rootView; bind fills it by casting the root, not through a child lookup.
   */
  public final NestedScrollView mainCntr1;

  public final TableLayout tableLayout1;

  public final TableLayout tableLayout2;

  public final LinearLayout tablelist2;

  private FragCompassBinding(NestedScrollView rootView, ImageView compass,
      NestedScrollView mainCntr1, TableLayout tableLayout1, TableLayout tableLayout2,
      LinearLayout tablelist2) {
    this.rootView = rootView;
    this.compass = compass;
    this.mainCntr1 = mainCntr1;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tablelist2 = tablelist2;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragCompassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.compass;
      ImageView compass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than findChildViewById, so it can never be reported
      // missing and leaves id unchanged; a root that is not a NestedScrollView fails here with
      // ClassCastException once compass has been found.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = ResourceIds.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tableLayout2;
      TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tablelist2;
      LinearLayout tablelist2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablelist2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainCntr1.
      return new FragCompassBinding((NestedScrollView) rootView, compass, mainCntr1, tableLayout1,
          tableLayout2, tablelist2);
    }
    // If only tablelist2 is absent, id was last set to its constant, so the message names
    // tablelist2 even though all earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching happens below, so the method
    // still returns a binding whose root is the inflated scroll view.
    View root = inflater.inflate(ResourceIds.layout.frag_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
