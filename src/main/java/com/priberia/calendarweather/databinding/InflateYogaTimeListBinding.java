/*
 * Binds a layout whose root is a MaterialCardView containing a LinearLayout cntr and six
 * TextViews. The inflate overloads create the card from the layout resource and pass it to bind,
 * which can also wrap a card inflated by another path. bind resolves all seven children by id
 * before the private constructor stores them, so the fields of a built instance are non-null.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateYogaTimeListBinding {
  private final MaterialCardView rootView;

  public final LinearLayout cntr;

  public final TextView combination;

  public final TextView date;

  public final TextView duration;

  public final TextView endTime;

  public final TextView startTime;

  public final TextView title;

  /**
   * Reached only from bind after all lookups succeeded.
   */
  private InflateYogaTimeListBinding(MaterialCardView rootView, LinearLayout cntr,
      TextView combination, TextView date, TextView duration,
      TextView endTime, TextView startTime, TextView title) {
    this.rootView = rootView;
    this.cntr = cntr;
    this.combination = combination;
    this.date = date;
    this.duration = duration;
    this.endTime = endTime;
    this.startTime = startTime;
    this.title = title;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static InflateYogaTimeListBinding inflate(LayoutInflater inflater) {
    // With no parent, the card is returned unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static InflateYogaTimeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the card itself rather than the parent, so bind casts and
    // searches the right view; a given parent still shapes layout params.
    View root = inflater.inflate(ResourceIds.layout.inflate_yoga_time_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateYogaTimeListBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.cntr;
      LinearLayout cntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cntr == null) {
        break missingId;
      }

      id = ResourceIds.id.combination;
      TextView combination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (combination == null) {
        break missingId;
      }

      id = ResourceIds.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = ResourceIds.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = ResourceIds.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; any other root class throws ClassCastException here.
      return new InflateYogaTimeListBinding((MaterialCardView) rootView, cntr, combination, date,
          duration, endTime, startTime, title);
    }
    // id holds the lookup that failed: if only endTime is absent, cntr through duration have been
    // found, id equals ResourceIds.id.endTime, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
