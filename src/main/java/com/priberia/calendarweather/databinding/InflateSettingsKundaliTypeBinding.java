/*
 * Wraps a layout whose NestedScrollView root contains four RadioButtons plus cancel and title
 * TextViews. inflate creates that tree and delegates to bind, which also accepts a tree inflated
 * elsewhere. bind finds each child by id in declaration order and builds the instance through the
 * private constructor only when none is missing.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateSettingsKundaliTypeBinding {
  private final NestedScrollView rootView;

  public final RadioButton calType1;

  public final RadioButton calType2;

  public final RadioButton calType3;

  public final RadioButton calType4;

  public final TextView cancel;

  public final TextView title;

  /**
   * Called only from bind, so all six view arguments are non-null.
   */
  private InflateSettingsKundaliTypeBinding(NestedScrollView rootView,
      RadioButton calType1, RadioButton calType2, RadioButton calType3,
      RadioButton calType4, TextView cancel, TextView title) {
    this.rootView = rootView;
    this.calType1 = calType1;
    this.calType2 = calType2;
    this.calType3 = calType3;
    this.calType4 = calType4;
    this.cancel = cancel;
    this.title = title;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateSettingsKundaliTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateSettingsKundaliTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the layout's root rather than the parent,
    // which is what bind needs to cast and search.
    View root = inflater.inflate(ResourceIds.layout.inflate_settings_kundali_type, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateSettingsKundaliTypeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.calType1;
      RadioButton calType1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType2;
      RadioButton calType2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType2 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType3;
      RadioButton calType3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType3 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType4;
      RadioButton calType4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType4 == null) {
        break missingId;
      }

      id = ResourceIds.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a NestedScrollView, even though every
      // child was found.
      return new InflateSettingsKundaliTypeBinding((NestedScrollView) rootView, calType1, calType2,
          calType3, calType4, cancel, title);
    }
    // Because checks run in order, id holds the first missing child: with calType2 and title both
    // missing, id equals ResourceIds.id.calType2 and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
