/*
 * Binds a Jain pachakhan row: a LinearLayout root with text views for a label, start and end
 * times, and two further texts. The inflate methods inflate this layout and pass the result to
 * bind. bind fetches all five children by id and either returns a fully populated binding or
 * throws, naming the first id it could not find.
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

public final class InflateJainPachakhanBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView jainTxt;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private InflateJainPachakhanBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView jainTxt, @NonNull TextView startTime, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.jainTxt = jainTxt;
    this.startTime = startTime;
    this.text = text;
    this.text1 = text1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateJainPachakhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateJainPachakhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.inflate_jain_pachakhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateJainPachakhanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is endTime, jainTxt, startTime, text, text1. id always holds the id
    // currently being looked up, so a break reports exactly that view; if endTime is missing, no
    // later ids are tried.
    missingId: {
      id = ResourceIds.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = ResourceIds.id.jainTxt;
      TextView jainTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jainTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = ResourceIds.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root class throws ClassCastException
      // instead of returning a binding.
      return new InflateJainPachakhanBinding((LinearLayout) rootView, endTime, jainTxt, startTime,
          text, text1);
    }
    // getResourceName converts the id into a readable resource name, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
