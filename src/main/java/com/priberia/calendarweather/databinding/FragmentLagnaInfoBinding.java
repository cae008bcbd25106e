/*
 * Binds the fragment_lagna_info layout, whose root is a LinearLayout, to five typed fields: a
 * clock container, a TextClock, a text view, an image and a RecyclerView. inflate creates the tree
 * and hands its root to bind. bind resolves the five ids in declaration order and builds the
 * object only when every one is found. The first missing id ends the search and throws a
 * NullPointerException naming that id, so a returned binding holds no null views.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentLagnaInfoBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockCntr;

  @NonNull
  public final TextClock digitalClock;

  @NonNull
  public final TextView lagnaClock;

  @NonNull
  public final ImageView lbl;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. The code using the
   * binding has to do that before the list shows anything.
   */
  @NonNull
  public final RecyclerView panchangInfo;

  private FragmentLagnaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockCntr, @NonNull TextClock digitalClock,
      @NonNull TextView lagnaClock, @NonNull ImageView lbl, @NonNull RecyclerView panchangInfo) {
    this.rootView = rootView;
    this.clockCntr = clockCntr;
    this.digitalClock = digitalClock;
    this.lagnaClock = lagnaClock;
    this.lbl = lbl;
    this.panchangInfo = panchangInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLagnaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLagnaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_lagna_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLagnaInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block through break keeps id at the lookup that failed. The code after the
    // block turns that id into a resource name.
    missingId: {
      id = ResourceIds.id.clockCntr;
      LinearLayout clockCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clockCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.digitalClock;
      TextClock digitalClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (digitalClock == null) {
        break missingId;
      }

      id = ResourceIds.id.lagnaClock;
      TextView lagnaClock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lagnaClock == null) {
        break missingId;
      }

      id = ResourceIds.id.lbl;
      ImageView lbl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = ResourceIds.id.panchangInfo;
      // Last lookup. If clockCntr through lbl all exist but this id does not, the message names
      // panchangInfo.
      RecyclerView panchangInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panchangInfo == null) {
        break missingId;
      }

      return new FragmentLagnaInfoBinding((LinearLayout) rootView, clockCntr, digitalClock,
          lagnaClock, lbl, panchangInfo);
    }
    // getResourceName gives the readable package:type/entry name instead of the bare integer for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
