/*
 * Binds the frag_kundali_details layout, a LinearLayout root holding a TabLayout and a ViewPager2.
 * bind finds both children by id, with tabLayout first, and throws a NullPointerException naming
 * the first one missing; topView is the root itself, obtained by a cast. bind only finds these
 * views and does not link the tabs to the pager. The inflate overloads inflate the layout
 * unattached and return bind's result.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragKundaliDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final LinearLayout topView;

  public final ViewPager2 viewPager;

  private FragKundaliDetailsBinding(LinearLayout rootView, TabLayout tabLayout,
      LinearLayout topView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragKundaliDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Cast instead of a lookup because it is the root; topView and getRoot() return the same
      // object, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout topView = (LinearLayout) rootView;

      id = ResourceIds.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as topView.
      return new FragKundaliDetailsBinding((LinearLayout) rootView, tabLayout, topView, viewPager);
    }
    // If only viewPager is missing, id was last set to its constant, so the message names
    // viewPager after tabLayout has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragKundaliDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKundaliDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the LinearLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.frag_kundali_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
