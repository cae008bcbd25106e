/*
 * Builds a typed handle on the app_bar_main layout under a CoordinatorLayout root, holding its ad
 * view and ad container, app bar, bottom navigation, content frame and toolbar. inflate creates
 * the tree and calls bind, which looks each required view up by id in a fixed order and hands them
 * to the private constructor. The first view found missing ends construction with a
 * NullPointerException naming its id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AppBarMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewCntr;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout constraintLayoutMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMain;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewCntr, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout constraintLayoutMain,
      @NonNull CoordinatorLayout coordinatorLayoutMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewCntr = adViewCntr;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.constraintLayoutMain = constraintLayoutMain;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which bind
    // needs to cast; attaching happens below through addView.
    View root = inflater.inflate(ResourceIds.layout.app_bar_main, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adView, adViewCntr, app_bar, bottom_navigation, constraintLayoutMain, then
    // toolbar; the first null one breaks out with id still set to it.
    missingId: {
      id = ResourceIds.id.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ResourceIds.id.adViewCntr;
      FrameLayout adViewCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.id.constraintLayoutMain;
      FrameLayout constraintLayoutMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing, but a root of
      // another type throws ClassCastException here, before toolbar is searched.
      CoordinatorLayout coordinatorLayoutMain = (CoordinatorLayout) rootView;

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and coordinatorLayoutMain always refer to the same
      // object.
      return new AppBarMainBinding(coordinatorLayoutMain, adView, adViewCntr, appBar,
          bottomNavigation, constraintLayoutMain, coordinatorLayoutMain, toolbar);
    }
    // Reached only by a break; the id left there is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
