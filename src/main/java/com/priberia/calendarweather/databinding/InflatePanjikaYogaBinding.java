/*
 * Binds the inflate_panjika_yoga layout to typed fields: a LinearLayout root with a header
 * container, sunrise and sunset texts, and three title and text pairs. inflate builds the tree,
 * attaches it by hand only on request, and hands it to bind. bind resolves the nine children in a
 * fixed order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class InflatePanjikaYogaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout header is a LinearLayout, while inflate_monthlist binds the same header ID as a
   * TextView, so the cast in bind must match each layout's own type.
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

  private InflatePanjikaYogaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatePanjikaYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatePanjikaYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; with a non-null parent the root still gets layout
    // parameters built from it.
    View root = inflater.inflate(ResourceIds.layout.inflate_panjika_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatePanjikaYogaBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    // Order matters only for reporting. If both sunset and title2 are missing, id holds the sunset
    // ID at the first break, so only sunset appears in the message.
    missingId: {
      id = ResourceIds.id.header;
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

      // The three title views come after the three text views in lookup order, so a missing text
      // view is reported before any missing title.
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

      // The arguments follow the constructor's parameter order. All nine are non-null here because
      // each null check above breaks out before this line is reached.
      return new InflatePanjikaYogaBinding((LinearLayout) rootView, header, sunrise, sunset, text1,
          text2, text3, title1, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
