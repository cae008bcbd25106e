/*
 * Binds the inflate_monthlist layout to typed fields: a LinearLayout root with a header, a days
 * container, six week row containers, and a festival container with a note. inflate creates the
 * tree, attaches it if asked, and calls bind. bind resolves the children one at a time in a fixed
 * order and builds the holder only after all ten lookups succeed. The root itself fills both
 * rootView and topView, so both fields refer to one object.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateMonthlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final LinearLayout festContainer;

  @NonNull
  public final TextView festNote;

  @NonNull
  public final TextView header;

  /**
   * topView is the root LinearLayout itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout week1Container;

  @NonNull
  public final LinearLayout week2Container;

  @NonNull
  public final LinearLayout week3Container;

  @NonNull
  public final LinearLayout week4Container;

  @NonNull
  public final LinearLayout week5Container;

  @NonNull
  public final LinearLayout week6Container;

  private InflateMonthlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysContainer, @NonNull LinearLayout festContainer,
      @NonNull TextView festNote, @NonNull TextView header, @NonNull LinearLayout topView,
      @NonNull LinearLayout week1Container, @NonNull LinearLayout week2Container,
      @NonNull LinearLayout week3Container, @NonNull LinearLayout week4Container,
      @NonNull LinearLayout week5Container, @NonNull LinearLayout week6Container) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.festContainer = festContainer;
    this.festNote = festNote;
    this.header = header;
    this.topView = topView;
    this.week1Container = week1Container;
    this.week2Container = week2Container;
    this.week3Container = week3Container;
    this.week4Container = week4Container;
    this.week5Container = week5Container;
    this.week6Container = week6Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMonthlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMonthlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent for layout parameters only; the manual addView
    // below is what attaches the root when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.inflate_monthlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMonthlistBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    // Lookups run in constructor order and stop at the first missing view. For example, if
    // week3Container is absent, id holds its ID when the break fires, so the exception names it
    // and week4Container through week6Container are never searched.
    missingId: {
      id = ResourceIds.id.daysContainer;
      LinearLayout daysContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.festContainer;
      LinearLayout festContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (festContainer == null) {
        break missingId;
      }

      // The field is festNote but the resource ID is fest_note, so the two names do not match one
      // to one.
      id = ResourceIds.id.fest_note;
      TextView festNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (festNote == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the top container, and id is not updated
      // because this step cannot break out. A root that is not a LinearLayout throws a
      // ClassCastException on this cast.
      LinearLayout topView = (LinearLayout) rootView;

      id = ResourceIds.id.week1Container;
      LinearLayout week1Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week1Container == null) {
        break missingId;
      }

      id = ResourceIds.id.week2Container;
      LinearLayout week2Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week2Container == null) {
        break missingId;
      }

      id = ResourceIds.id.week3Container;
      LinearLayout week3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week3Container == null) {
        break missingId;
      }

      id = ResourceIds.id.week4Container;
      LinearLayout week4Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week4Container == null) {
        break missingId;
      }

      id = ResourceIds.id.week5Container;
      LinearLayout week5Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week5Container == null) {
        break missingId;
      }

      id = ResourceIds.id.week6Container;
      LinearLayout week6Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (week6Container == null) {
        break missingId;
      }

      // The arguments after rootView are ten looked-up children plus topView; rootView and topView
      // receive the same cast object.
      return new InflateMonthlistBinding((LinearLayout) rootView, daysContainer, festContainer,
          festNote, header, topView, week1Container, week2Container, week3Container,
          week4Container, week5Container, week6Container);
    }
    // This line is reached only through a break, so id here is always one of the ten looked-up
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
