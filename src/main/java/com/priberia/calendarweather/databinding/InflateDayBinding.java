/*
 * Holds the date and day-name text views of a day cell layout. inflate builds the view tree,
 * optionally adds it to a parent, then hands it to bind, which looks up both text views by id and
 * throws if either is absent.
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

public final class InflateDayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dayText;

  private InflateDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTxt,
      @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.dayText = dayText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.inflate_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateDayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id, and that
    // is the id the thrown message reports; dateTxt is checked first, so it is the one reported
    // when both are missing.
    missingId: {
      id = ResourceIds.id.dateTxt;
      TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.dayText;
      TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here rather
      // than the missing-id error.
      return new InflateDayBinding((LinearLayout) rootView, dateTxt, dayText);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
