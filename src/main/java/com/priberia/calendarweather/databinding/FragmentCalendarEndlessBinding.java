/*
 * Binds the views of the endless-calendar fragment layout, whose root is a ConstraintLayout, to
 * typed fields. inflate builds the layout and hands its root to bind. bind either returns an
 * instance whose fields are all non-null or throws, naming the first view it could not find. The
 * constraintLayout field and the private root are the same object, because bind takes the root by
 * casting it rather than by searching for its id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarEndlessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView gotoDate;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout pgheader;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCalendarEndlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView gotoDate,
      @NonNull TextView monthName, @NonNull ImageView next, @NonNull LinearLayout pgheader,
      @NonNull ImageView prev, @NonNull ImageView refresh, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gotoDate = gotoDate;
    this.monthName = monthName;
    this.next = next;
    this.pgheader = pgheader;
    this.prev = prev;
    this.refresh = refresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEndlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEndlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach, so the parent only supplies
    // layout params; the attach is done explicitly below.
    View root = inflater.inflate(ResourceIds.layout.fragment_calendar_endless, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEndlessBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing view's id survives the break.
    int id;
    missingId: {
      // Obtained by a cast, not a search, so it can never take the missing-view path. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and the first one that returns null leaves the block with id
      // still set to that view's id.
      id = ResourceIds.id.goto_date;
      ImageView gotoDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotoDate == null) {
        break missingId;
      }

      id = ResourceIds.id.month_name;
      TextView monthName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = ResourceIds.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ResourceIds.id.pgheader;
      LinearLayout pgheader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pgheader == null) {
        break missingId;
      }

      id = ResourceIds.id.prev;
      ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager;
      // Checked last, so if the pager and gotoDate are both absent, the error names goto_date.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintLayout, so both
      // references point to the same view.
      return new FragmentCalendarEndlessBinding((ConstraintLayout) rootView, constraintLayout,
          gotoDate, monthName, next, pgheader, prev, refresh, viewPager);
    }
    // The label and this local variable share a name, which is legal because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
