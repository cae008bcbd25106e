/*
 * Binds the frag_nabagraha layout, a NestedScrollView root containing two TextViews, title and
 * txt1. inflate produces the tree and passes its root to bind. bind finds both children by id and
 * either returns the holder or throws a NullPointerException naming the missing one.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragNabagrahaBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  private FragNabagrahaBinding(@NonNull NestedScrollView rootView, @NonNull TextView title,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.title = title;
    this.txt1 = txt1;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNabagrahaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNabagrahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind casts to
    // NestedScrollView; a root of a different type fails with ClassCastException.
    View root = inflater.inflate(ResourceIds.layout.frag_nabagraha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNabagrahaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // title is looked up first, so when both ids are absent the message names title, not txt1.
    missingId: {
      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new FragNabagrahaBinding((NestedScrollView) rootView, title, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
