/*
 * Wraps the inflate_rashi layout, whose only view is an ImageView root; inflate creates it and
 * bind casts the root rather than searching for children.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

public final class InflateRashiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView icon;

  private InflateRashiBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRashiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent LayoutParams are applied and the caller must
    // add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_rashi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRashiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // icon is the root itself, so icon and getRoot are the same ImageView; any other root type
    // throws ClassCastException.
    ImageView icon = (ImageView) rootView;

    return new InflateRashiBinding((ImageView) rootView, icon);
  }
}
