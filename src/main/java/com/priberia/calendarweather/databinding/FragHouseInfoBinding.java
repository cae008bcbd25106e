/*
 * Binds the frag_house_info layout, a NestedScrollView root holding three TextViews. bind looks
 * them up in the order desc, title, translator and builds the binding only when all three are
 * present; otherwise it throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout without attaching and then call bind, so callers get the fields
 * straight from inflate.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragHouseInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView desc;

  public final TextView title;

  public final TextView translator;

  private FragHouseInfoBinding(NestedScrollView rootView, TextView desc, TextView title,
      TextView translator) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.translator = translator;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragHouseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // The lookups run in this order, and it decides which id is reported when more than one is
      // missing.
      id = ResourceIds.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.translator;
      TextView translator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translator == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a NestedScrollView fails with
      // ClassCastException only after all three lookups have succeeded.
      return new FragHouseInfoBinding((NestedScrollView) rootView, desc, title, translator);
    }
    // With title and translator both missing, the break at title leaves id holding title's id, so
    // the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the scroll view root that bind
    // expects; attaching, if asked, needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.frag_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
