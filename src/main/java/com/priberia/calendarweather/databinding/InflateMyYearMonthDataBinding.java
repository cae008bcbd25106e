/*
 * Binds the inflate_my_year_month_data layout, a LinearLayout with a single TextView, to a typed
 * holder. inflate creates the tree, attaches it by hand when asked, and passes it to bind. bind
 * finds the diff view or throws a NullPointerException carrying that ID's resource name.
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

public final class InflateMyYearMonthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diff;

  private InflateMyYearMonthDataBinding(@NonNull LinearLayout rootView, @NonNull TextView diff) {
    this.rootView = rootView;
    this.diff = diff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyYearMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMyYearMonthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout parameters only; the false argument leaves
    // attaching to the addView below.
    View root = inflater.inflate(ResourceIds.layout.inflate_my_year_month_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyYearMonthDataBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.diff;
      TextView diff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      return new InflateMyYearMonthDataBinding((LinearLayout) rootView, diff);
    }
    // With a single lookup, this line is reached only when diff is missing, so the message always
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
