/*
 * Exposes the views of a NestedScrollView-rooted layout with five MaterialRadioButtons and two
 * TextViews as final fields. The inflate overloads produce the view tree and route it through
 * bind, which looks up all seven children, casts them and only then calls the private constructor.
 * Binding throws NullPointerException for an absent id and ClassCastException for a view of
 * another class.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateSettingsCoverPhotoBinding {
  private final NestedScrollView rootView;

  public final MaterialRadioButton calType1;

  public final MaterialRadioButton calType2;

  public final MaterialRadioButton calType3;

  public final MaterialRadioButton calType4;

  public final MaterialRadioButton calType5;

  public final TextView cancel;

  public final TextView title;

  /**
   * Private and only reached from bind after every lookup succeeded.
   */
  private InflateSettingsCoverPhotoBinding(NestedScrollView rootView,
      MaterialRadioButton calType1, MaterialRadioButton calType2,
      MaterialRadioButton calType3, MaterialRadioButton calType4,
      MaterialRadioButton calType5, TextView cancel, TextView title) {
    this.rootView = rootView;
    this.calType1 = calType1;
    this.calType2 = calType2;
    this.calType3 = calType3;
    this.calType4 = calType4;
    this.calType5 = calType5;
    this.cancel = cancel;
    this.title = title;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateSettingsCoverPhotoBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  public static InflateSettingsCoverPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View equal to the inflated root, which bind expects; the
    // optional parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.inflate_settings_cover_photo, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateSettingsCoverPhotoBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.calType1;
      // The cast is to MaterialRadioButton, so a plain RadioButton under this id would throw
      // ClassCastException rather than bind.
      MaterialRadioButton calType1 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType2;
      MaterialRadioButton calType2 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType2 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType3;
      MaterialRadioButton calType3 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType3 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType4;
      MaterialRadioButton calType4 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType4 == null) {
        break missingId;
      }

      id = ResourceIds.id.calType5;
      MaterialRadioButton calType5 = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calType5 == null) {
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

      return new InflateSettingsCoverPhotoBinding((NestedScrollView) rootView, calType1, calType2,
          calType3, calType4, calType5, cancel, title);
    }
    // id still names the last lookup, the one that returned null; with calType5 missing it equals
    // ResourceIds.id.calType5, and getResourceName gives the package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
