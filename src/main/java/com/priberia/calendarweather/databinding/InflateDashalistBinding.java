/*
 * Wraps the dasha list row layout in an object whose public fields give typed access to its child
 * views, so callers avoid repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both finish in bind, or pass an already inflated view straight to
 * bind. bind looks up each required child by id in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws an exception naming the first id it could not find.
 * The root LinearLayout is held twice, once as the private root and once as the public
 * dashaListCntr field.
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

public final class InflateDashalistBinding {
  /**
   * Refers to the same view object as dashaListCntr, because bind passes the root for both;
   * getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dasha;

  @NonNull
  public final TextView dashaDuration;

  @NonNull
  public final LinearLayout dashaListCntr;

  @NonNull
  public final LinearLayout dashacntr;

  @NonNull
  public final TextView planetImg;

  @NonNull
  public final LinearLayout subdasha;

  private InflateDashalistBinding(@NonNull LinearLayout rootView, @NonNull TextView dasha,
      @NonNull TextView dashaDuration, @NonNull LinearLayout dashaListCntr,
      @NonNull LinearLayout dashacntr, @NonNull TextView planetImg,
      @NonNull LinearLayout subdasha) {
    this.rootView = rootView;
    this.dasha = dasha;
    this.dashaDuration = dashaDuration;
    this.dashaListCntr = dashaListCntr;
    this.dashacntr = dashacntr;
    this.planetImg = planetImg;
    this.subdasha = subdasha;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateDashalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateDashalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.inflate_dashalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateDashalistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // labeled block and the message below is built from this value; for example, if dasha is found
    // but dasha_duration is missing, the message names dasha_duration.
    int id;
    missingId: {
      id = ResourceIds.id.dasha;
      TextView dasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dasha == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha_duration;
      TextView dashaDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaDuration == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as the container, so a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-id error.
      LinearLayout dashaListCntr = (LinearLayout) rootView;

      id = ResourceIds.id.dashacntr;
      LinearLayout dashacntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashacntr == null) {
        break missingId;
      }

      id = ResourceIds.id.planetImg;
      TextView planetImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planetImg == null) {
        break missingId;
      }

      id = ResourceIds.id.subdasha;
      LinearLayout subdasha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subdasha == null) {
        break missingId;
      }

      return new InflateDashalistBinding((LinearLayout) rootView, dasha, dashaDuration,
          dashaListCntr, dashacntr, planetImg, subdasha);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
