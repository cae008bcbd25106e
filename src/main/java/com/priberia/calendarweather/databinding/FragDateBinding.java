/*
 * Binds the frag_date layout, a LinearLayout root containing a DatePicker. bind has a single
 * lookup and, unlike the sibling bindings, resolves the missing resource name inside the failing
 * branch and carries it out of the labelled block as a String. cntr is the root itself.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragDateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cntr;

  public final DatePicker datePicker;

  private FragDateBinding(LinearLayout rootView, LinearLayout cntr, DatePicker datePicker) {
    this.rootView = rootView;
    this.cntr = cntr;
    this.datePicker = datePicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragDateBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of the wrong type throws ClassCastException
    // before the date picker is checked; cntr and getRoot() share one object.
    LinearLayout cntr = (LinearLayout) rootView;

    String missingId;
    // The label and the String are both named missingId; Java keeps labels separate from
    // variables, so both compile.
    missingId: {
      int id = ResourceIds.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        // The name is resolved here because id is declared inside the block and is out of scope
        // after it.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      return new FragDateBinding((LinearLayout) rootView, cntr, datePicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the LinearLayout root and not the parent.
    View root = inflater.inflate(ResourceIds.layout.frag_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
