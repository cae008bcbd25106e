/*
 * Binds the inflate_rashiphalalist layout, a LinearLayout root holding seven required views: five
 * TextViews, one ImageView and a nested LinearLayout. inflate creates the layout and delegates to
 * bind, which resolves each id in turn. bind throws a NullPointerException naming the first one
 * that is absent. A successful bind gives an object whose fields are all set and never change.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class InflateRashiphalalistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bySystem;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView horoIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yearlyHoro;

  /**
   * Arguments are positional and five of them are TextViews, so swapping two in the call inside
   * bind still compiles but binds views to the wrong fields.
   */
  private InflateRashiphalalistBinding(@NonNull LinearLayout rootView, @NonNull TextView bySystem,
      @NonNull LinearLayout container, @NonNull TextView desc, @NonNull TextView desc2,
      @NonNull ImageView horoIcon, @NonNull TextView title, @NonNull TextView yearlyHoro) {
    this.rootView = rootView;
    this.bySystem = bySystem;
    this.container = container;
    this.desc = desc;
    this.desc2 = desc2;
    this.horoIcon = horoIcon;
    this.title = title;
    this.yearlyHoro = yearlyHoro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRashiphalalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRashiphalalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so parent only sets
    // LayoutParams and the addView below does the attaching; that needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_rashiphalalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRashiphalalistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a lookup returns null the break leaves id holding
    // that view's id for the message below; lookups after the first missing one never run.
    missingId: {
      id = R.id.bySystem;
      TextView bySystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bySystem == null) {
        break missingId;
      }

      id = R.id.container;
      // Each result is cast to the field's type, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.horoIcon;
      ImageView horoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (horoIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearly_horo;
      TextView yearlyHoro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyHoro == null) {
        break missingId;
      }

      return new InflateRashiphalalistBinding((LinearLayout) rootView, bySystem, container, desc,
          desc2, horoIcon, title, yearlyHoro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
