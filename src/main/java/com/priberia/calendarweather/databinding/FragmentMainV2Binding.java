/*
 * Binds the fragment_main_v2 layout, which exposes only its ConstraintLayout root. That root is
 * available both through getRoot and through the constraintLayout field. inflate builds the tree
 * and passes it to bind, which makes no id lookups; it only checks that the root is non-null and
 * casts it.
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

public final class FragmentMainV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentMainV2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so bind receives this layout's root. The
    // addView call that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainV2Binding bind(@NonNull View rootView) {
    // A cast of null would pass without error, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child found by id. A root of any other class fails here
    // with a ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new FragmentMainV2Binding((ConstraintLayout) rootView, constraintLayout);
  }
}
