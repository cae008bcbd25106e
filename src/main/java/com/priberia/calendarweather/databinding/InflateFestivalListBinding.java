/*
 * Binds a festival list card, a MaterialCardView root with a header text and a single festival
 * text view. Either inflate overload inflates the layout and passes it to bind, which fetches both
 * texts by id and throws if one is missing.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateFestivalListBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView fest1;

  @NonNull
  public final TextView header;

  private InflateFestivalListBinding(@NonNull MaterialCardView rootView, @NonNull TextView fest1,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.fest1 = fest1;
    this.header = header;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.inflate_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFestivalListBinding bind(@NonNull View rootView) {
    int id;
    // fest1 is looked up before header, so when both ids are missing, the exception reports fest1.
    // On any null lookup, control jumps past the return statement to the throw.
    missingId: {
      id = ResourceIds.id.fest1;
      TextView fest1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fest1 == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast here requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new InflateFestivalListBinding((MaterialCardView) rootView, fest1, header);
    }
    // Builds the exception message from the resource name of the last id tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
