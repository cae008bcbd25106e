/*
 * Holds typed references to a NestedScrollView-rooted layout with three RadioButtons, a cancel
 * TextView and a title TextView. inflate builds the tree and hands it to bind. bind resolves each
 * child by id before the private constructor stores them, so a built instance has no null field.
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

public final class InflateSettingsClockTypeBinding {
  private final NestedScrollView rootView;

  public final RadioButton calType1;

  public final RadioButton calType2;

  public final RadioButton calType3;

  public final TextView cancel;

  public final TextView title;

  private InflateSettingsClockTypeBinding(NestedScrollView rootView,
      RadioButton calType1, RadioButton calType2, RadioButton calType3,
      TextView cancel, TextView title) {
    this.rootView = rootView;
    this.calType1 = calType1;
    this.calType2 = calType2;
    this.calType3 = calType3;
    this.cancel = cancel;
    this.title = title;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateSettingsClockTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateSettingsClockTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; when a parent is given
    // it still shapes the layout params, and attaching happens below.
    View root = inflater.inflate(ResourceIds.layout.inflate_settings_clock_type, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateSettingsClockTypeBinding bind(View rootView) {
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

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new InflateSettingsClockTypeBinding((NestedScrollView) rootView, calType1, calType2,
          calType3, cancel, title);
    }
    // id is the value set just before the failing lookup, e.g. ResourceIds.id.calType3 when the
    // third button is absent, and becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
