/*
 * Binds the fg_sade_sati layout, a NestedScrollView root holding two linear layouts, a
 * RecyclerView and five text views. inflate creates the tree and calls bind. bind looks up each
 * child in a fixed order and passes them to the private constructor, or throws with the first
 * missing ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgSadeSatiBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * The binding only stores this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dashaInfo;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView end;

  /**
   * Always the same object as rootView, because bind gets it by cast rather than lookup.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final LinearLayout resultCntr;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVal;

  private FgSadeSatiBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout constraintLayout, @NonNull RecyclerView dashaInfo,
      @NonNull TextView diff, @NonNull TextView end, @NonNull NestedScrollView mainCntr1,
      @NonNull LinearLayout resultCntr, @NonNull TextView start, @NonNull TextView title,
      @NonNull TextView titleVal) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dashaInfo = dashaInfo;
    this.diff = diff;
    this.end = end;
    this.mainCntr1 = mainCntr1;
    this.resultCntr = resultCntr;
    this.start = start;
    this.title = title;
    this.titleVal = titleVal;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSadeSatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSadeSatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back with layout parameters suited to parent.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.layout.fg_sade_sati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSadeSatiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // Each miss breaks out with id set to the failed ID, and success returns inside the block. For
    // example, a tree without end and titleVal reports end, because end is checked first.
    missingId: {
      id = ResourceIds.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaInfo;
      RecyclerView dashaInfo = ViewBindings.findChildViewById(rootView, id);
      if (dashaInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.diff;
      TextView diff = ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      id = ResourceIds.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is detected only after the first four
      // children were found. Earlier misses throw NullPointerException before this line is
      // reached.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = ResourceIds.id.resultCntr;
      LinearLayout resultCntr = ViewBindings.findChildViewById(rootView, id);
      if (resultCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.titleVal;
      TextView titleVal = ViewBindings.findChildViewById(rootView, id);
      if (titleVal == null) {
        break missingId;
      }

      // diff, end, start, title and titleVal are all TextViews, so their order here must match the
      // constructor's parameters or fields would quietly hold the wrong view.
      return new FgSadeSatiBinding((NestedScrollView) rootView, constraintLayout, dashaInfo, diff,
          end, mainCntr1, resultCntr, start, title, titleVal);
    }
    // Converts the failed ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
