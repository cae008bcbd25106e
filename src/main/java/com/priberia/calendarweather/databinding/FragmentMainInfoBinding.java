/*
 * Binds the fragment_main_info layout, which exposes only its ConstraintLayout root. That root
 * appears twice: once as the private root returned by getRoot, and once as the public
 * constraintLayout field. Either inflate overload builds the tree and passes it straight to bind,
 * which does no child lookups.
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

public final class FragmentMainInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentMainInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent. That
    // root is what bind casts, so attaching has to happen afterwards.
    View root = inflater.inflate(ResourceIds.layout.fragment_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInfoBinding bind(@NonNull View rootView) {
    // The null check is explicit because the casts below accept null silently. Without it, a null
    // root would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root itself is the ConstraintLayout. Any change made through this
    // field also affects the view returned by getRoot.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new FragmentMainInfoBinding((ConstraintLayout) rootView, constraintLayout);
  }
}
