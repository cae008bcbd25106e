/*
 * Wraps the fragment_main layout, whose only bound view is its ConstraintLayout root. The root can
 * be reached both through getRoot and through the constraintLayout field. inflate builds the tree
 * and passes it to bind, which makes no id lookups; it only checks for null and casts.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check a null root would be stored in both fields,
    // so this is the only guard against null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // constraintLayout and rootView end up as one and the same object. A root of any other class
    // fails here with a ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new FragmentMainBinding((ConstraintLayout) rootView, constraintLayout);
  }
}
