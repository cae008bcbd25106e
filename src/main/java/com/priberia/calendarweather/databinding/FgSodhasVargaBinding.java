/*
 * Binds the fg_sodhas_varga layout, a NestedScrollView root holding two TableLayouts and a
 * LinearLayout that are found by ID. inflate builds the tree and hands it to bind, which fills
 * every reference or throws with the first missing ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgSodhasVargaBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Always the same object as rootView, because bind casts the root to get it.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final LinearLayout tablelist2;

  private FgSodhasVargaBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull LinearLayout tablelist2) {
    this.rootView = rootView;
    this.mainCntr1 = mainCntr1;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tablelist2 = tablelist2;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSodhasVargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSodhasVargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned with parent-suited layout parameters. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fg_sodhas_varga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSodhasVargaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // lookup. id is not needed yet because no break can occur here.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      // Lookups run in order tableLayout1, tableLayout2, tablelist2, and the first absent one
      // stops the search.
      id = ResourceIds.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tablelist2;
      LinearLayout tablelist2 = ViewBindings.findChildViewById(rootView, id);
      if (tablelist2 == null) {
        break missingId;
      }

      // The two TableLayout arguments share a type, so their order must match the constructor's
      // parameters to land in the right fields.
      return new FgSodhasVargaBinding((NestedScrollView) rootView, mainCntr1, tableLayout1,
          tableLayout2, tablelist2);
    }
    // The failed ID is turned into a package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
