/*
 * Binds the festival layout, whose ConstraintLayout root holds two RecyclerViews, several image
 * buttons, a progress bar and their containers. inflate creates the layout and passes its root to
 * bind. bind looks up twelve child views in a fixed order and builds an instance only when every
 * one is found; otherwise it throws, naming the first one missing. Unlike the other child views,
 * the root has no public field and is reached only through getRoot.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentFestivalBinding {
  /**
   * Cast to ConstraintLayout only at the final step of bind, so its class is checked after all
   * child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two separate RecyclerViews in this layout; this one is found by the endlesscal id and
   * the other by monthList.
   */
  @NonNull
  public final RecyclerView endlesscal;

  @NonNull
  public final ImageView festFilter;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView gotoDate;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final FrameLayout monthListCntr;

  @NonNull
  public final ImageView monthShowHide;

  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final ImageView refresh;

  /**
   * Private, so only bind creates instances, and bind has already checked every view argument for
   * null.
   */
  private FragmentFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView endlesscal, @NonNull ImageView festFilter,
      @NonNull LinearLayout filter, @NonNull ImageView gotoDate, @NonNull RecyclerView monthList,
      @NonNull FrameLayout monthListCntr, @NonNull ImageView monthShowHide,
      @NonNull LinearLayout nav, @NonNull ImageView next, @NonNull ImageView prev,
      @NonNull ProgressBar prog, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.endlesscal = endlesscal;
    this.festFilter = festFilter;
    this.filter = filter;
    this.gotoDate = gotoDate;
    this.monthList = monthList;
    this.monthListCntr = monthListCntr;
    this.monthShowHide = monthShowHide;
    this.nav = nav;
    this.next = next;
    this.prev = prev;
    this.prog = prog;
    this.refresh = refresh;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; attaching is done explicitly below.
    View root = inflater.inflate(ResourceIds.layout.fragment_festival, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFestivalBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failing lookup is still available after the
    // break.
    int id;
    missingId: {
      // The first null result leaves the block. If endlesscal and refresh are both absent, the
      // message names endlesscal because it is searched first.
      id = ResourceIds.id.endlesscal;
      RecyclerView endlesscal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endlesscal == null) {
        break missingId;
      }

      id = ResourceIds.id.fest_filter;
      ImageView festFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (festFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.filter;
      LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.id.goto_date;
      ImageView gotoDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotoDate == null) {
        break missingId;
      }

      // The list and its FrameLayout holder are found independently by their own ids; bind does
      // not check that one contains the other.
      id = ResourceIds.id.monthList;
      RecyclerView monthList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = ResourceIds.id.monthListCntr;
      FrameLayout monthListCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthListCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.month_show_hide;
      ImageView monthShowHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monthShowHide == null) {
        break missingId;
      }

      id = ResourceIds.id.nav;
      LinearLayout nav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ResourceIds.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ResourceIds.id.prev;
      ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      // A view under this id with a class other than ProgressBar fails on the cast with
      // ClassCastException, not with the missing-view message.
      id = ResourceIds.id.prog;
      ProgressBar prog = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast here and nowhere earlier, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all twelve lookups succeed.
      return new FragmentFestivalBinding((ConstraintLayout) rootView, endlesscal, festFilter,
          filter, gotoDate, monthList, monthListCntr, monthShowHide, nav, next, prev, prog,
          refresh);
    }
    // Turns the id held at the break into its package:type/name form for the message; the local
    // variable may share the block label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
