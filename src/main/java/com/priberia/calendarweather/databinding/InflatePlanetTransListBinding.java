/*
 * Binds the inflate_planet_trans_list layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads create the layout and pass its root to bind. bind finds the five child views
 * by id and throws if any is absent. The result only exposes those views and the root.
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

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class InflatePlanetTransListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cntrInfo;

  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView planetImg;

  @NonNull
  public final TextView txt1;

  private InflatePlanetTransListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cntrInfo, @NonNull View div, @NonNull LinearLayout ll,
      @NonNull TextView planetImg, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.cntrInfo = cntrInfo;
    this.div = div;
    this.ll = ll;
    this.planetImg = planetImg;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePlanetTransListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePlanetTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; attaching happens below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inflate_planet_trans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePlanetTransListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this labelled block leaves id naming
    // the first missing view; views after it are not looked up.
    missingId: {
      id = R.id.cntr_info;
      LinearLayout cntrInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cntrInfo == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.planetImg;
      TextView planetImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planetImg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InflatePlanetTransListBinding((LinearLayout) rootView, cntrInfo, div, ll,
          planetImg, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
