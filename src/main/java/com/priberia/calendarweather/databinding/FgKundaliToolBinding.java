/*
 * Binds the descendants of the fg_kundali_tool layout to final fields so callers reach each view
 * without repeated lookups; the layout's root must be a NestedScrollView. Either inflate overload
 * builds the view tree and hands its root to bind, which resolves eighteen children by id in a
 * fixed order and fails fast on the first one absent. Callers holding an already inflated tree can
 * call bind directly. The object holds no state beyond these references, and none of them is
 * reassigned after construction.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgKundaliToolBinding {
  /**
   * Root of the bound tree, read through getRoot; every public field below is a view found among
   * its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found when bind ran, even if that view is later detached from the tree.
   */
  @NonNull
  public final TextView birthDasha;

  @NonNull
  public final TextView currDasha;

  @NonNull
  public final LinearLayout currDashaCntr1;

  @NonNull
  public final LinearLayout dashaCntr;

  @NonNull
  public final TextView dateVal;

  @NonNull
  public final LinearLayout grahaLL;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout janmaDashaCntr1;

  @NonNull
  public final LinearLayout lagnaWheelCntr;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nibarana;

  @NonNull
  public final TextView nibaranaTitle;

  @NonNull
  public final TextView placeVal;

  @NonNull
  public final TextView timeVal;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final TextView translator;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so instances come only from bind, which has already null-checked and cast every
   * argument to its declared type.
   */
  private FgKundaliToolBinding(@NonNull NestedScrollView rootView, @NonNull TextView birthDasha,
      @NonNull TextView currDasha, @NonNull LinearLayout currDashaCntr1,
      @NonNull LinearLayout dashaCntr, @NonNull TextView dateVal, @NonNull LinearLayout grahaLL,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout janmaDashaCntr1,
      @NonNull LinearLayout lagnaWheelCntr, @NonNull LinearLayout ll, @NonNull TextView nibarana,
      @NonNull TextView nibaranaTitle, @NonNull TextView placeVal, @NonNull TextView timeVal,
      @NonNull TextView titleVal, @NonNull TextView translator, @NonNull TextView txt,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.birthDasha = birthDasha;
    this.currDasha = currDasha;
    this.currDashaCntr1 = currDashaCntr1;
    this.dashaCntr = dashaCntr;
    this.dateVal = dateVal;
    this.grahaLL = grahaLL;
    this.horizontalScrollView = horizontalScrollView;
    this.janmaDashaCntr1 = janmaDashaCntr1;
    this.lagnaWheelCntr = lagnaWheelCntr;
    this.ll = ll;
    this.nibarana = nibarana;
    this.nibaranaTitle = nibaranaTitle;
    this.placeVal = placeVal;
    this.timeVal = timeVal;
    this.titleVal = titleVal;
    this.translator = translator;
    this.txt = txt;
    this.txt1 = txt1;
  }

  /**
   * Returns the view bind received, already typed as NestedScrollView because bind cast it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot turn layout_ attributes on the layout's root
   * into LayoutParams; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FgKundaliToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgKundaliToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which is
    // what bind must cast; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(ResourceIds.layout.fg_kundali_tool, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a NestedScrollView and whose descendants include every
   * required id.
   */
  @NonNull
  public static FgKundaliToolBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path below, with id still holding the identifier that failed.
    missingId: {
      id = ResourceIds.id.birthDasha;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches; the cast throws ClassCastException if the id belongs to a view
      // of another type.
      TextView birthDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.currDasha;
      TextView currDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.currDashaCntr1;
      LinearLayout currDashaCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (currDashaCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaCntr;
      LinearLayout dashaCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashaCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.dateVal;
      TextView dateVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateVal == null) {
        break missingId;
      }

      id = ResourceIds.id.grahaLL;
      LinearLayout grahaLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (grahaLL == null) {
        break missingId;
      }

      id = ResourceIds.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.janmaDashaCntr1;
      LinearLayout janmaDashaCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (janmaDashaCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.lagnaWheelCntr;
      LinearLayout lagnaWheelCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lagnaWheelCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = ResourceIds.id.nibarana;
      TextView nibarana = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibarana == null) {
        break missingId;
      }

      id = ResourceIds.id.nibaranaTitle;
      TextView nibaranaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibaranaTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.placeVal;
      TextView placeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.timeVal;
      TextView timeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.titleVal;
      TextView titleVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVal == null) {
        break missingId;
      }

      id = ResourceIds.id.translator;
      TextView translator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translator == null) {
        break missingId;
      }

      id = ResourceIds.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a NestedScrollView, even though every child
      // was found.
      return new FgKundaliToolBinding((NestedScrollView) rootView, birthDasha, currDasha,
          currDashaCntr1, dashaCntr, dateVal, grahaLL, horizontalScrollView, janmaDashaCntr1,
          lagnaWheelCntr, ll, nibarana, nibaranaTitle, placeVal, timeVal, titleVal, translator, txt,
          txt1);
    }
    // If birthDasha and currDash are present but currDashaCntr1 is absent, id still holds
    // ResourceIds.id.currDashaCntr1, and getResourceName turns it into its package:type/entry name
    // for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
