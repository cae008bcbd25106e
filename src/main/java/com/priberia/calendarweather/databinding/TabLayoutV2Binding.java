/*
 * Puts the tab_layout_v2 views into a caller's ViewGroup and exposes the tab strip and pager as
 * typed fields. inflate adds the views to parent and then binds parent, so getRoot hands back the
 * caller's own container. bind reports the first absent child by resource name through a
 * NullPointerException, checking tabLayout first.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TabLayoutV2Binding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewPager;

  private TabLayoutV2Binding(@NonNull final View rootView, @NonNull final TabLayout tabLayout,
      @NonNull final ViewPager2 tabViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutV2Binding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        id = ResourceIds.id.tabLayout;
        break missingId;
      }
      final ViewPager2 tabViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, ResourceIds.id.tabViewPager);
      if (tabViewPager == null) {
        id = ResourceIds.id.tabViewPager;
        break missingId;
      }
      return new TabLayoutV2Binding(rootView, tabLayout, tabViewPager);
    }
    // Reached only when a lookup failed. For example, a container lacking the pager yields the
    // resource name of ResourceIds.id.tabViewPager.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Rejects a null parent with the message "parent". The views are always attached, since this
    // class offers only this one inflate method.
    if (parent == null) throw new NullPointerException("parent");

    inflater.inflate(ResourceIds.layout.tab_layout_v2, parent);
    return bind(parent);
  }
}
