/*
 * Binds the inflate_sade_sati layout, a FrameLayout root with four required TextViews. inflate
 * creates the layout and delegates to bind, which finds each child by id and throws if one is
 * absent. On success it returns a holder whose fields never change.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class InflateSadeSatiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  /**
   * All four child arguments are TextViews passed by position, so the order in the call inside
   * bind must match this signature; a swap compiles and silently binds diff, end, start or title
   * to the wrong view.
   */
  private InflateSadeSatiBinding(@NonNull FrameLayout rootView, @NonNull TextView diff,
      @NonNull TextView end, @NonNull TextView start, @NonNull TextView title) {
    this.rootView = rootView;
    this.diff = diff;
    this.end = end;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateSadeSatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateSadeSatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams because attachToRoot is false; addView below attaches, and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_sade_sati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateSadeSatiBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, and the first null breaks out leaving id for the message, so if
    // both end and title are absent only end is reported.
    missingId: {
      id = R.id.diff;
      TextView diff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new InflateSadeSatiBinding((FrameLayout) rootView, diff, end, start, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
