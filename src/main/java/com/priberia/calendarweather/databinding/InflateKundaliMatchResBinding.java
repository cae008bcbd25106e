/*
 * Binds one result row of a kundali match: a LinearLayout root with a title, a description, each
 * candidate's value, the points and a total, all as text views. Callers get an instance through
 * either inflate overload, which builds the layout and calls bind, or call bind on an existing
 * view. bind checks each of the six ids in turn and refuses to build the binding if any is absent.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateKundaliMatchResBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cand1;

  @NonNull
  public final TextView cand2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private InflateKundaliMatchResBinding(@NonNull LinearLayout rootView, @NonNull TextView cand1,
      @NonNull TextView cand2, @NonNull TextView desc, @NonNull TextView points,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.cand1 = cand1;
    this.cand2 = cand2;
    this.desc = desc;
    this.points = points;
    this.title = title;
    this.total = total;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateKundaliMatchResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateKundaliMatchResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent contributes only layout params. If
    // attachToParent is true, the root is added to the parent by hand, and the parent must not be
    // null.
    View root = inflater.inflate(ResourceIds.layout.inflate_kundali_match_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateKundaliMatchResBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cand1, cand2, desc, points, title, total. On the first null result, control
    // leaves the block with id set to that view's id; for example, if points is missing, the
    // exception names points and title and total are never looked up.
    missingId: {
      id = ResourceIds.id.cand1;
      TextView cand1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cand1 == null) {
        break missingId;
      }

      id = ResourceIds.id.cand2;
      TextView cand2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cand2 == null) {
        break missingId;
      }

      id = ResourceIds.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ResourceIds.id.points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Runs only when all six children were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new InflateKundaliMatchResBinding((LinearLayout) rootView, cand1, cand2, desc, points,
          title, total);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
