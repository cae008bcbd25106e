/*
 * Turns the fg_dchart layout into one object exposing its views under a NestedScrollView root.
 * These are twenty MaterialButtons, a MaterialButtonToggleGroup, two text views, a TableLayout, a
 * LinearLayout and a HorizontalScrollView. Both inflate overloads create the view tree and hand
 * the root to bind. bind finds each child by id, casts it to its declared type and passes every
 * result to the private constructor. Binding is all or nothing: the first absent child stops it
 * with an exception naming that id, and no object is created. The root itself is reused as
 * mainCntr1.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

/**
 * The fields keep references into a single inflated tree; they are final, so a new tree needs a
 * fresh inflate or bind.
 */
public final class FgDchartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button10;

  @NonNull
  public final MaterialButton button11;

  @NonNull
  public final MaterialButton button12;

  @NonNull
  public final MaterialButton button13;

  @NonNull
  public final MaterialButton button14;

  @NonNull
  public final MaterialButton button15;

  @NonNull
  public final MaterialButton button16;

  @NonNull
  public final MaterialButton button17;

  @NonNull
  public final MaterialButton button18;

  @NonNull
  public final MaterialButton button19;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button20;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final LinearLayout chartCntr;

  /**
   * dDesc and the next field, dType, are bound to the ids d_desc and d_type, so renaming those ids
   * in the layout means changing the lookups in bind as well.
   */
  @NonNull
  public final TextView dDesc;

  @NonNull
  public final TextView dType;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Private so that bind is the single entry. The parameters follow the same order as the lookups,
   * and a swapped argument of equal type would still compile but point a field at the wrong
   * button.
   */
  private FgDchartBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button10, @NonNull MaterialButton button11,
      @NonNull MaterialButton button12, @NonNull MaterialButton button13,
      @NonNull MaterialButton button14, @NonNull MaterialButton button15,
      @NonNull MaterialButton button16, @NonNull MaterialButton button17,
      @NonNull MaterialButton button18, @NonNull MaterialButton button19,
      @NonNull MaterialButton button2, @NonNull MaterialButton button20,
      @NonNull MaterialButton button3, @NonNull MaterialButton button4,
      @NonNull MaterialButton button5, @NonNull MaterialButton button6,
      @NonNull MaterialButton button7, @NonNull MaterialButton button8,
      @NonNull MaterialButton button9, @NonNull LinearLayout chartCntr, @NonNull TextView dDesc,
      @NonNull TextView dType, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout tableLayout,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.chartCntr = chartCntr;
    this.dDesc = dDesc;
    this.dType = dType;
    this.horizontalScrollView = horizontalScrollView;
    this.mainCntr1 = mainCntr1;
    this.tableLayout = tableLayout;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the View return type of the ViewBinding interface to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FgDchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgDchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the inflated root and not the
    // parent. When attachToParent is true, the addView call below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fg_dchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgDchartBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Every lookup that returns null breaks out of this labelled block, leaving id set to the one
    // just tried so the code after the block can name it.
    missingId: {
      // Ids are tried in string order of their field names, so button10 through button19 come
      // before button2. If button2 and button15 are both absent, the message names button15.
      id = R.id.button1;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // the view with this id is a widget other than a MaterialButton.
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button10;
      MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      MaterialButton button11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      MaterialButton button12 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      MaterialButton button13 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      MaterialButton button14 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button15;
      MaterialButton button15 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      MaterialButton button16 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      MaterialButton button17 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      MaterialButton button18 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      MaterialButton button19 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button19 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button20;
      MaterialButton button20 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.chartCntr;
      LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartCntr == null) {
        break missingId;
      }

      id = R.id.d_desc;
      TextView dDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dDesc == null) {
        break missingId;
      }

      id = R.id.d_type;
      TextView dType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dType == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // mainCntr1 is the root itself, not a searched child. If the layout's root is not a
      // NestedScrollView, this cast fails after the button, chartCntr, text and horizontal scroll
      // lookups have all passed.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = R.id.tableLayout;
      // tableLayout is looked up only after the root cast, so with a wrong root type an absent
      // tableLayout is never reported.
      TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toggleButtonGroup;
      MaterialButtonToggleGroup toggleButtonGroup =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView
      // argument, so it and mainCntr1 refer to one object.
      return new FgDchartBinding((NestedScrollView) rootView, button1, button10, button11, button12,
          button13, button14, button15, button16, button17, button18, button19, button2, button20,
          button3, button4, button5, button6, button7, button8, button9, chartCntr, dDesc, dType,
          horizontalScrollView, mainCntr1, tableLayout, toggleButtonGroup);
    }
    // getResourceName expands the failed id into its full package:type/entry name for the message;
    // binding then ends with NullPointerException instead of a partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
