/*
 * Wraps an inflated table row and exposes its one required text view; both inflate overloads
 * funnel into bind, which fails fast if that child is absent.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TableRowBinding {
  private final TableRow rootView;

  public final TextView column1;

  private TableRowBinding(TableRow rootView, TextView column1) {
    this.rootView = rootView;
    this.column1 = column1;
  }

  public TableRow getRoot() {
    return rootView;
  }

  public static TableRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TableRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself; attaching happens next, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableRowBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, and id still holds the lookup that failed, so
    // the thrown message names that view.
    missingId: {
      id = ResourceIds.id.column1;
      TextView column1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      return new TableRowBinding((TableRow) rootView, column1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
