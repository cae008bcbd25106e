/*
 * Gives typed access to the nine text views txt1 to txt9 of the custom_bottom_sheet layout, whose
 * root is a CoordinatorLayout. Callers either use inflate, which builds the layout and then binds
 * it, or call bind directly on a view they already have. bind looks the children up one by one in
 * numeric order and creates the instance only if all nine exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class CustomBottomSheetBinding {
  private final CoordinatorLayout rootView;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txt5;

  public final TextView txt6;

  public final TextView txt7;

  public final TextView txt8;

  public final TextView txt9;

  /**
   * Private, so an instance exists only after bind has confirmed that every text view is present;
   * no field can be null.
   */
  private CustomBottomSheetBinding(CoordinatorLayout rootView, TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6, TextView txt7, TextView txt8, TextView txt9) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  public View getRoot() {
    return getRootView();
  }

  public CoordinatorLayout getRootView() {
    return this.rootView;
  }

  public static CustomBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here only when asked. The
   * returned binding therefore wraps the sheet's own root even when it is attached. A null parent
   * with attachToParent set to true fails at addView.
   */
  public static CustomBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a nested check fails and control falls through to
   * the end, it still holds the ID that returned null. For instance, with txt1 to txt4 present and
   * txt5 missing, the fifth check fails and the message names txt5, even if txt6 to txt9 are
   * missing too.
   */
  public static CustomBottomSheetBinding bind(View rootView) {
    int id = R.id.txt1;
    TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txt1 != null) {
      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 != null) {
        id = R.id.txt3;
        TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txt3 != null) {
          id = R.id.txt4;
          TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (txt4 != null) {
            id = R.id.txt5;
            TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt5 != null) {
              id = R.id.txt6;
              TextView txt6 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (txt6 != null) {
                id = R.id.txt7;
                TextView txt7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txt7 != null) {
                  id = R.id.txt8;
                  TextView txt8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (txt8 != null) {
                    id = R.id.txt9;
                    TextView txt9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txt9 != null) {
                      // Casting the root to CoordinatorLayout assumes the layout's top element is
                      // one; if it is not, this throws ClassCastException after every lookup has
                      // succeeded.
                      return new CustomBottomSheetBinding((CoordinatorLayout) rootView, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
