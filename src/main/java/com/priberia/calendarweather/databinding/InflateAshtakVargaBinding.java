/*
 * Inflates the inflate_ashtak_varga layout, or binds a view already inflated from it, and exposes
 * its LinearLayout root, two TableLayouts, a HorizontalScrollView and a header TextView. Each
 * inflate overload ends in bind, which must find all four views before the private constructor
 * runs. Every field is therefore non-null once a binding exists.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateAshtakVargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final HorizontalScrollView tablelist2;

  @NonNull
  public final TextView tblHeader;

  private InflateAshtakVargaBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout1, @NonNull TableLayout tableLayout2,
      @NonNull HorizontalScrollView tablelist2, @NonNull TextView tblHeader) {
    this.rootView = rootView;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tablelist2 = tablelist2;
    this.tblHeader = tblHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAshtakVargaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated for the root and it stays detached, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAshtakVargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_ashtak_varga, parent, false);
    // The view is added here rather than through the inflater, so the returned root stays the
    // layout's own LinearLayout. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAshtakVargaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first absent view ends the block while id still holds
    // its resource id. For example, a missing tableLayout2 is reported even if tblHeader is also
    // absent.
    missingId: {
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
      HorizontalScrollView tablelist2 = ViewBindings.findChildViewById(rootView, id);
      if (tablelist2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tblHeader;
      TextView tblHeader = ViewBindings.findChildViewById(rootView, id);
      if (tblHeader == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed a view
      // whose root is of another class.
      return new InflateAshtakVargaBinding((LinearLayout) rootView, tableLayout1, tableLayout2,
          tablelist2, tblHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
