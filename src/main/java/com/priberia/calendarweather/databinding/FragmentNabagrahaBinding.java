/*
 * Binds the fragment_nabagraha layout: a NestedScrollView root holding one RecyclerView that is
 * found by id. inflate builds the tree and passes it to bind. bind throws a NullPointerException
 * naming recycler_view when that view is absent, so a returned binding always has both views.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentNabagrahaBinding implements ViewBinding {
  /**
   * The root cast in bind decides this type. A layout whose top element is not a NestedScrollView
   * fails there even when the RecyclerView is found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNabagrahaBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNabagrahaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNabagrahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_nabagraha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNabagrahaBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the failure path sits inline.
    int id = ResourceIds.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    // Reached when no view with recycler_view exists under the root. The view is found by id
    // alone, so a view with that id at any depth satisfies the check.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The constructor runs only after the lookup succeeded, so recyclerView is never null in a
    // returned binding.
    return new FragmentNabagrahaBinding((NestedScrollView) rootView, recyclerView);
  }
}
