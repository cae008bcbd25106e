/*
 * Binds the lagna table layout: a LinearLayout root holding a header container, sunrise and sunset
 * texts, and three title/text pairs. Either inflate method inflates the layout and then calls
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves the nine children
 * by id in a set order, casting each one. It returns a binding only when every child is present;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class InflateLagnaBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only LinearLayout child; every other public field here is a TextView.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final TextView sunset;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private InflateLagnaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView sunrise, @NonNull TextView sunset, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.header = header;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLagnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only to build layout params. The
    // manual addView below runs only when attachToParent is true and needs a non-null parent in
    // that case.
    View root = inflater.inflate(ResourceIds.layout.inflate_lagna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLagnaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through the chain: header, sunrise, sunset, text1 to text3,
    // then title1 to title3. A null result breaks out with id still set, so the exception names
    // that view. For example, if sunset is missing, the message names sunset and the six later
    // lookups are skipped.
    missingId: {
      id = ResourceIds.id.header;
      // Must resolve to a LinearLayout; a view of another type under this id throws
      // ClassCastException before the null check runs.
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.sunrise;
      TextView sunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = ResourceIds.id.sunset;
      TextView sunset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunset == null) {
        break missingId;
      }

      id = ResourceIds.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.id.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the root is cast to LinearLayout here,
      // and any other root type throws ClassCastException.
      return new InflateLagnaBinding((LinearLayout) rootView, header, sunrise, sunset, text1, text2,
          text3, title1, title2, title3);
    }
    // Converts the failing id into its resource name, so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
