/*
 * Wraps the fg_ashtak_varga layout in an object with typed view fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind casts that root to NestedScrollView and looks
 * beneath it for two TableLayouts and a HorizontalScrollView. It builds the instance only when all
 * three are found and throws otherwise, so a returned instance has no null field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FgAshtakVargaBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final HorizontalScrollView tablelist2;

  private FgAshtakVargaBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull HorizontalScrollView tablelist2) {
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
  public static FgAshtakVargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgAshtakVargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than parent, and bind needs
    // that root, while passing parent still applies its layout params. addView then does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_ashtak_varga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgAshtakVargaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run in the order tableLayout1, tableLayout2, tablelist2, and the first failure breaks
    // out at once, so only the earliest missing view is reported.
    missingId: {
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tablelist2;
      HorizontalScrollView tablelist2 =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tablelist2 == null) {
        break missingId;
      }

      return new FgAshtakVargaBinding((NestedScrollView) rootView, mainCntr1, tableLayout1,
          tableLayout2, tablelist2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
