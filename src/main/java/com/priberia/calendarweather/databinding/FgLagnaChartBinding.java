/*
 * Binds the fg_lagna_chart layout's ten MaterialButtons, toggle group, two tables, text views and
 * containers to final fields resolved once by id. Either inflate overload produces the view tree
 * and passes its root to bind, which checks each required child in a fixed order and throws on the
 * first one absent. The layout root, a NestedScrollView, serves both as the private root and as
 * the public mainCntr1, so getRoot and mainCntr1 reach the same view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgLagnaChartBinding {
  /**
   * Holds the same object as mainCntr1; bind passes one value for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind looks the buttons up in the order button1, button10, then button2 through button9, so
   * when several are absent the one reported is the first in that order: with button2 and button10
   * both missing, the error names button10.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button10;

  @NonNull
  public final MaterialButton button2;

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

  @NonNull
  public final TextView dDesc;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Not a descendant: bind assigns the root view itself here, so for every instance mainCntr1 and
   * getRoot() return the same view.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TextView tableTitle;

  /**
   * Found by its own id, independently of the button fields; bind does not check whether those
   * buttons are children of this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Takes the root and mainCntr1 as separate parameters even though bind supplies the same view
   * for both.
   */
  private FgLagnaChartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button10,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull MaterialButton button4, @NonNull MaterialButton button5,
      @NonNull MaterialButton button6, @NonNull MaterialButton button7,
      @NonNull MaterialButton button8, @NonNull MaterialButton button9,
      @NonNull LinearLayout chartCntr, @NonNull TextView dDesc,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull NestedScrollView mainCntr1,
      @NonNull TableLayout tableLayout1, @NonNull TableLayout tableLayout2,
      @NonNull TextView tableTitle, @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.chartCntr = chartCntr;
    this.dDesc = dDesc;
    this.horizontalScrollView = horizontalScrollView;
    this.mainCntr1 = mainCntr1;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tableTitle = tableTitle;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgLagnaChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgLagnaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs for its NestedScrollView cast.
    View root = inflater.inflate(ResourceIds.layout.fg_lagna_chart, parent, false);
    if (attachToParent) {
      // Only reachable with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgLagnaChartBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id set to the
    // identifier that was not found.
    missingId: {
      id = ResourceIds.id.button1;
      // findChildViewById searches descendants only and returns null on no match; a view of the
      // wrong type under this id would make the cast throw ClassCastException instead.
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ResourceIds.id.button10;
      MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = ResourceIds.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ResourceIds.id.button3;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ResourceIds.id.button4;
      MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = ResourceIds.id.button5;
      MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = ResourceIds.id.button6;
      MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = ResourceIds.id.button7;
      MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = ResourceIds.id.button8;
      MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = ResourceIds.id.button9;
      MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = ResourceIds.id.chartCntr;
      LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartCntr == null) {
        break missingId;
      }

      // The layout id is spelled d_desc while the field is dDesc, so a missing view is reported
      // under the d_desc name.
      id = ResourceIds.id.d_desc;
      TextView dDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById never examines the root itself;
      // the cast throws ClassCastException if the root is not a NestedScrollView, but only after
      // every lookup above has succeeded.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = ResourceIds.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tableLayout2;
      TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tableTitle;
      TextView tableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.toggleButtonGroup;
      MaterialButtonToggleGroup toggleButtonGroup =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // mainCntr1 is passed twice, first as the private root and again as the public field of the
      // same name.
      return new FgLagnaChartBinding(mainCntr1, button1, button10, button2,
          button3, button4, button5, button6, button7, button8, button9, chartCntr, dDesc,
          horizontalScrollView, mainCntr1, tableLayout1, tableLayout2, tableTitle, toggleButtonGroup);
    }
    // getResourceName renders the failing id as its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
