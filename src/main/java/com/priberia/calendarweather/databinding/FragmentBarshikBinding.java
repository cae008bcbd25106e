/*
 * Wraps the fragment_barshik layout, whose FrameLayout root also serves as the constraintLayout
 * field, together with a TabLayout and a ViewPager2 found by id. inflate builds the hierarchy,
 * attaches it only on request, and then always calls bind, which throws, naming the id, if either
 * child is missing.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentBarshikBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewPager;

  private FragmentBarshikBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout constraintLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 tabViewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarshikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarshikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts;
    // parent only supplies layout parameters.
    View root = inflater.inflate(ResourceIds.layout.fragment_barshik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarshikBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this view, so there is no lookup and no id assignment; a root that is
      // not a FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout constraintLayout = (FrameLayout) rootView;

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tabViewPager;
      ViewPager2 tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed as the same object, so both getRoot and the field
      // return the root.
      return new FragmentBarshikBinding((FrameLayout) rootView, constraintLayout, tabLayout,
          tabViewPager);
    }
    // id is always set by this point, because every break follows a child lookup's id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
