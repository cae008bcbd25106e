/*
 * Binds the frag_hindu_time layout, a NestedScrollView root with ten named children: a
 * FrameLayout, a TextClock, five TextViews, an AutoCompleteTextView, a TextInputEditText and a
 * RecyclerView. Either inflate overload inflates the layout unattached and passes the root to
 * bind. bind looks up each child in field order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. A successful bind returns an immutable binding in
 * which every field is non-null.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragHinduTimeBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FrameLayout chartCntr;

  public final TextClock digitalClock;

  public final TextView gregoSRTime;

  public final TextView gregoSSTime;

  public final AutoCompleteTextView timeUnit;

  public final TextInputEditText timeVal;

  public final TextView vedicSRTime;

  public final TextView vedicSSTime;

  public final TextView vedicTime;

  public final RecyclerView vedicTimeList;

  /**
   * Five of the parameters are TextViews in adjacent positions, so swapping two of them, such as
   * gregoSRTime and gregoSSTime, still compiles and silently binds the wrong view.
   */
  private FragHinduTimeBinding(NestedScrollView rootView, FrameLayout chartCntr,
      TextClock digitalClock, TextView gregoSRTime, TextView gregoSSTime,
      AutoCompleteTextView timeUnit, TextInputEditText timeVal, TextView vedicSRTime,
      TextView vedicSSTime, TextView vedicTime, RecyclerView vedicTimeList) {
    this.rootView = rootView;
    this.chartCntr = chartCntr;
    this.digitalClock = digitalClock;
    this.gregoSRTime = gregoSRTime;
    this.gregoSSTime = gregoSSTime;
    this.timeUnit = timeUnit;
    this.timeVal = timeVal;
    this.vedicSRTime = vedicSRTime;
    this.vedicSSTime = vedicSSTime;
    this.vedicTime = vedicTime;
    this.vedicTimeList = vedicTimeList;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragHinduTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.chartCntr;
      FrameLayout chartCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.digitalClock;
      TextClock digitalClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (digitalClock == null) {
        break missingId;
      }

      id = ResourceIds.id.gregoSRTime;
      TextView gregoSRTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gregoSRTime == null) {
        break missingId;
      }

      id = ResourceIds.id.gregoSSTime;
      TextView gregoSSTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gregoSSTime == null) {
        break missingId;
      }

      // The resource ids time_unit and time_val are snake_case while their fields are camelCase;
      // renaming either id in the layout must be matched by the constant used here.
      id = ResourceIds.id.time_unit;
      // The cast requires the view with this id to be an AutoCompleteTextView or a subclass; any
      // other widget class throws ClassCastException instead of the missing-view error.
      AutoCompleteTextView timeUnit =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = ResourceIds.id.time_val;
      // TextInputEditText is a Material subclass of EditText, so a plain EditText with the
      // time_val id would fail this cast.
      TextInputEditText timeVal = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (timeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.vedicSRTime;
      TextView vedicSRTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vedicSRTime == null) {
        break missingId;
      }

      id = ResourceIds.id.vedicSSTime;
      TextView vedicSSTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vedicSSTime == null) {
        break missingId;
      }

      id = ResourceIds.id.vedicTime;
      TextView vedicTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vedicTime == null) {
        break missingId;
      }

      id = ResourceIds.id.vedicTimeList;
      RecyclerView vedicTimeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vedicTimeList == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order.
      return new FragHinduTimeBinding((NestedScrollView) rootView, chartCntr, digitalClock,
          gregoSRTime, gregoSSTime, timeUnit, timeVal, vedicSRTime, vedicSSTime, vedicTime,
          vedicTimeList);
    }
    // If chartCntr and vedicTime are both missing, chartCntr is checked first, so it alone is
    // named; vedicTime is reported only on a later run after chartCntr is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragHinduTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, since no parent can
    // generate layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHinduTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets it shape the layout params while the returned
    // root stays the inflated scroll view.
    View root = inflater.inflate(ResourceIds.layout.frag_hindu_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
