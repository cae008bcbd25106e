/*
 * Gives typed, final references to the views of one layout whose root is a NestedScrollView
 * holding six RadioButtons and two TextViews. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind finds every child by id and only then calls the
 * private constructor, and it can also wrap a tree inflated elsewhere. Binding fails with a
 * NullPointerException naming the first absent id, or with a ClassCastException when the root or a
 * child has another class.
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

public final class InflateSettingsAyanamsaTypeBinding {
  private final NestedScrollView rootView;

  public final RadioButton ayanamsa1;

  public final RadioButton ayanamsa2;

  public final RadioButton ayanamsa3;

  public final RadioButton ayanamsa4;

  public final RadioButton ayanamsa5;

  public final RadioButton ayanamsa6;

  public final TextView cancel;

  public final TextView title;

  /**
   * Private, so bind is the only way in, and every field is non-null once built.
   */
  private InflateSettingsAyanamsaTypeBinding(NestedScrollView rootView,
      RadioButton ayanamsa1, RadioButton ayanamsa2,
      RadioButton ayanamsa3, RadioButton ayanamsa4,
      RadioButton ayanamsa5, RadioButton ayanamsa6, TextView cancel,
      TextView title) {
    this.rootView = rootView;
    this.ayanamsa1 = ayanamsa1;
    this.ayanamsa2 = ayanamsa2;
    this.ayanamsa3 = ayanamsa3;
    this.ayanamsa4 = ayanamsa4;
    this.ayanamsa5 = ayanamsa5;
    this.ayanamsa6 = ayanamsa6;
    this.cancel = cancel;
    this.title = title;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateSettingsAyanamsaTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateSettingsAyanamsaTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, not the parent; the
    // parent still supplies matching layout params, and the addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.inflate_settings_ayanamsa_type, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateSettingsAyanamsaTypeBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.ayanamsa1;
      RadioButton ayanamsa1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa1 == null) {
        break missingId;
      }

      id = ResourceIds.id.ayanamsa2;
      RadioButton ayanamsa2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa2 == null) {
        break missingId;
      }

      id = ResourceIds.id.ayanamsa3;
      RadioButton ayanamsa3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa3 == null) {
        break missingId;
      }

      id = ResourceIds.id.ayanamsa4;
      RadioButton ayanamsa4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa4 == null) {
        break missingId;
      }

      id = ResourceIds.id.ayanamsa5;
      RadioButton ayanamsa5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa5 == null) {
        break missingId;
      }

      id = ResourceIds.id.ayanamsa6;
      RadioButton ayanamsa6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ayanamsa6 == null) {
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

      // The root cast runs after all children are found, so a wrong root class fails only once
      // every id has matched.
      return new InflateSettingsAyanamsaTypeBinding((NestedScrollView) rootView, ayanamsa1,
          ayanamsa2, ayanamsa3, ayanamsa4, ayanamsa5, ayanamsa6, cancel, title);
    }
    // Reached only through a break, so id still holds the lookup that failed; for a missing
    // ayanamsa6, id equals ResourceIds.id.ayanamsa6 and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
