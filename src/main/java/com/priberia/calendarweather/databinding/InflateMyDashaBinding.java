/*
 * Binds the inflate_my_dasha layout, a LinearLayout with four TextViews for a dasha's name,
 * planet, start and end, to typed fields. inflate builds the tree and leaves attaching to an
 * explicit addView. bind then looks up the four text views in order and throws with the resource
 * name of the first one missing. The root is stored twice, as rootView and as janmaDashaCntr1.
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

public final class InflateMyDashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashaEnd;

  @NonNull
  public final TextView dashaName;

  @NonNull
  public final TextView dashaPlanet;

  @NonNull
  public final TextView dashaStart;

  /**
   * Not a child view: bind fills it with the root LinearLayout, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout janmaDashaCntr1;

  private InflateMyDashaBinding(@NonNull LinearLayout rootView, @NonNull TextView dashaEnd,
      @NonNull TextView dashaName, @NonNull TextView dashaPlanet, @NonNull TextView dashaStart,
      @NonNull LinearLayout janmaDashaCntr1) {
    this.rootView = rootView;
    this.dashaEnd = dashaEnd;
    this.dashaName = dashaName;
    this.dashaPlanet = dashaPlanet;
    this.dashaStart = dashaStart;
    this.janmaDashaCntr1 = janmaDashaCntr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMyDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMyDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout parameters,
    // and the check below decides whether to add the root to it.
    View root = inflater.inflate(ResourceIds.layout.inflate_my_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMyDashaBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's ID for the error message.
    int id;
    missingId: {
      // This is the first lookup. If several views are missing, only the earliest in this order is
      // reported, so dashaEnd comes before dashaName, dashaPlanet and dashaStart.
      id = ResourceIds.id.dashaEnd;
      TextView dashaEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaName;
      TextView dashaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaName == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaPlanet;
      TextView dashaPlanet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaPlanet == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaStart;
      TextView dashaStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaStart == null) {
        break missingId;
      }

      // Taken straight from the root, so there is no ID check. A root of another type throws a
      // ClassCastException here rather than the missing-view exception.
      LinearLayout janmaDashaCntr1 = (LinearLayout) rootView;

      return new InflateMyDashaBinding((LinearLayout) rootView, dashaEnd, dashaName, dashaPlanet,
          dashaStart, janmaDashaCntr1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
