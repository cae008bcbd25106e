/*
 * Builds a typed handle on the a_fragment_festival layout so callers reach its twelve named views
 * without casting them by hand. Control runs from either inflate overload into bind, and from bind
 * into the private constructor. bind looks each required view up by id, in a fixed order, and
 * fails on the first one absent with a NullPointerException that names it. A built binding
 * therefore holds a non-null reference for every field, and all of them come from one inflated
 * view tree.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AFragmentFestivalBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView endlesscal;

  @NonNull
  public final ImageView festFilter;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final ImageView gotoDate;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Button nextYear;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final Button prevYear;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final ImageView refresh;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null.
   */
  private AFragmentFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView endlesscal, @NonNull ImageView festFilter,
      @NonNull FrameLayout filter, @NonNull ImageView gotoDate, @NonNull TextView header,
      @NonNull LinearLayout nav, @NonNull ImageView next, @NonNull Button nextYear,
      @NonNull ImageView prev, @NonNull Button prevYear, @NonNull ProgressBar prog,
      @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.endlesscal = endlesscal;
    this.festFilter = festFilter;
    this.filter = filter;
    this.gotoDate = gotoDate;
    this.header = header;
    this.nav = nav;
    this.next = next;
    this.nextYear = nextYear;
    this.prev = prev;
    this.prevYear = prevYear;
    this.prog = prog;
    this.refresh = refresh;
  }

  /**
   * Top view of the inflated layout; each public view field was found beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFragmentFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFragmentFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must cast; a non-null parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.a_fragment_festival, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFragmentFestivalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return inside it; the return
    // runs only when all twelve views are found.
    missingId: {
      id = ResourceIds.id.endlesscal;
      RecyclerView endlesscal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endlesscal == null) {
        break missingId;
      }

      // Lookups run in source order: if fest_filter is absent, endlesscal has already been found,
      // the message names fest_filter, and the ten later views are never searched.
      id = ResourceIds.id.fest_filter;
      ImageView festFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (festFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.filter;
      FrameLayout filter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.id.goto_date;
      ImageView gotoDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gotoDate == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = ResourceIds.id.nextYear;
      Button nextYear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = ResourceIds.id.prev;
      ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = ResourceIds.id.prevYear;
      Button prevYear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (prevYear == null) {
        break missingId;
      }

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

      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout, and only after every lookup has passed.
      return new AFragmentFestivalBinding((ConstraintLayout) rootView, endlesscal, festFilter,
          filter, gotoDate, header, nav, next, nextYear, prev, prevYear, prog, refresh);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
