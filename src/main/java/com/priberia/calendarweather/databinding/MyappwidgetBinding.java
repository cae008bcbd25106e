/*
 * Binds the myappwidget layout, a FrameLayout root holding three TextViews: momentinfo, todayDate
 * and todayDina. inflate creates that tree and passes it to bind, which finds the three labels by
 * id. bind returns a holder with one final field each, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class MyappwidgetBinding {
  private final FrameLayout rootView;

  public final TextView momentinfo;

  public final TextView todayDate;

  public final TextView todayDina;

  private MyappwidgetBinding(FrameLayout rootView, TextView momentinfo,
      TextView todayDate, TextView todayDina) {
    this.rootView = rootView;
    this.momentinfo = momentinfo;
    this.todayDate = todayDate;
    this.todayDina = todayDina;
  }

  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static MyappwidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyappwidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that addView below runs only when attachToParent
    // is true; with that flag set, parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.myappwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyappwidgetBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is momentinfo, today_date, today_dina; if today_date is missing, today_dina is never
    // looked up and the message names today_date.
    missingId: {
      id = ResourceIds.id.momentinfo;
      TextView momentinfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentinfo == null) {
        break missingId;
      }

      id = ResourceIds.id.today_date;
      TextView todayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = ResourceIds.id.today_dina;
      TextView todayDina = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayDina == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after all three lookups, so a wrong root class is
      // reported as ClassCastException.
      return new MyappwidgetBinding((FrameLayout) rootView, momentinfo, todayDate, todayDina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
