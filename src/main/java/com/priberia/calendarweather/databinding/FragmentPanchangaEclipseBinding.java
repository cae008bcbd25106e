/*
 * Gives typed access to the eight required children of the fragment_panchanga_eclipse layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id in field order, casts it, and either builds the binding or throws,
 * naming the first id it failed to find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only after bind succeeds, so each field is non-null.
 */
public final class FragmentPanchangaEclipseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currPlace;

  @NonNull
  public final RecyclerView eclipseList;

  @NonNull
  public final TabLayout eclipsetab;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final ImageView locPickerOutline;

  @NonNull
  public final LinearLayout locaPickerCntr;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final WebView webView1;

  /**
   * Stores the references; bind has already null-checked every argument.
   */
  private FragmentPanchangaEclipseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currPlace, @NonNull RecyclerView eclipseList,
      @NonNull TabLayout eclipsetab, @NonNull TextView latLng,
      @NonNull ImageView locPickerOutline, @NonNull LinearLayout locaPickerCntr,
      @NonNull ProgressBar progBar, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.currPlace = currPlace;
    this.eclipseList = eclipseList;
    this.eclipsetab = eclipsetab;
    this.latLng = latLng;
    this.locPickerOutline = locPickerOutline;
    this.locaPickerCntr = locaPickerCntr;
    this.progBar = progBar;
    this.webView1 = webView1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanchangaEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanchangaEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent supply layout params while the returned view stays the new root
    // that bind needs, and the attach below is done by hand.
    View root = inflater.inflate(ResourceIds.layout.fragment_panchanga_eclipse, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both eclipseList and progBar are absent, the message names eclipseList, because lookups
   * stop at the first failure.
   */
  @NonNull
  public static FragmentPanchangaEclipseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.id.currPlace;
      // A view of another class under this id makes the cast throw ClassCastException, not the
      // missing-view error.
      TextView currPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.eclipseList;
      RecyclerView eclipseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eclipseList == null) {
        break missingId;
      }

      id = ResourceIds.id.eclipsetab;
      TabLayout eclipsetab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (eclipsetab == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng;
      TextView latLng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = ResourceIds.id.locPickerOutline;
      ImageView locPickerOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locPickerOutline == null) {
        break missingId;
      }

      id = ResourceIds.id.locaPickerCntr;
      LinearLayout locaPickerCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locaPickerCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = ResourceIds.id.webView1;
      WebView webView1 = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The root cast happens only here, after all child lookups have passed, so a root of another
      // class fails at this line.
      return new FragmentPanchangaEclipseBinding((ConstraintLayout) rootView, currPlace, eclipseList,
          eclipsetab, latLng, locPickerOutline, locaPickerCntr, progBar, webView1);
    }
    // Converts the failed id to its full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
