/*
 * Binds the home-extra layout, a RelativeLayout root holding a bottom navigation bar and a
 * ViewPager2. inflate creates the layout and passes its root to bind. bind looks up the two
 * children and throws, naming the first one that is missing. frameContainer is not a separate
 * child but the root itself.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarHomeExtraBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The same RelativeLayout as the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout frameContainer;

  @NonNull
  public final ViewPager2 tabViewPagerHome;

  private FragmentCalendarHomeExtraBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout frameContainer,
      @NonNull ViewPager2 tabViewPagerHome) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameContainer = frameContainer;
    this.tabViewPagerHome = tabViewPagerHome;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarHomeExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarHomeExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params; attaching happens separately
    // below.
    View root = inflater.inflate(ResourceIds.layout.fragment_calendar_home_extra, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarHomeExtraBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched for, so the failure message can name it after a
    // break.
    int id;
    missingId: {
      id = ResourceIds.id.bottom_navigation;
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. Because this is a cast and not a search, only
      // bottom_navigation or tabViewPagerHome can ever be reported missing.
      RelativeLayout frameContainer = (RelativeLayout) rootView;

      id = ResourceIds.id.tabViewPagerHome;
      ViewPager2 tabViewPagerHome = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (tabViewPagerHome == null) {
        break missingId;
      }

      return new FragmentCalendarHomeExtraBinding((RelativeLayout) rootView, bottomNavigation,
          frameContainer, tabViewPagerHome);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
