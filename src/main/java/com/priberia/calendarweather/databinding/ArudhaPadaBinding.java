/*
 * Holds typed references to the views of the arudha_pada layout, so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by ID, stops at the first one it cannot find, and otherwise passes them all to
 * the private constructor. The root is a NestedScrollView that also fills the public mainCntr1
 * field, so getRoot, getRootView and mainCntr1 all give the same object. Every field is final, so
 * an instance keeps the views it was built with.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class ArudhaPadaBinding {
  /**
   * One of fourteen button references, button1 through button14. bind requires each of them under
   * the root, so none is null in a constructed instance.
   */
  public final MaterialButton button1;

  public final MaterialButton button10;

  public final MaterialButton button11;

  public final MaterialButton button12;

  public final MaterialButton button13;

  public final MaterialButton button14;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final MaterialButton button4;

  public final MaterialButton button5;

  public final MaterialButton button6;

  public final MaterialButton button7;

  public final MaterialButton button8;

  public final MaterialButton button9;

  public final LinearLayout chartCntr;

  /**
   * This is not a child view: bind assigns the root itself here, so this is the scrolling
   * container and is the same object as rootView.
   */
  public final NestedScrollView mainCntr1;

  /**
   * Private and reached only through getRoot or getRootView. Its NestedScrollView type is what
   * bind casts the incoming root to.
   */
  private final NestedScrollView rootView;

  public final TableLayout tableLayout;

  public final TextView tblTitle;

  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameters follow the field names sorted as strings, which is why button10 to button14
   * come before button2.
   */
  private ArudhaPadaBinding(NestedScrollView rootView, MaterialButton button1, MaterialButton button10, MaterialButton button11, MaterialButton button12, MaterialButton button13, MaterialButton button14, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8, MaterialButton button9, LinearLayout chartCntr, NestedScrollView mainCntr1, TableLayout tableLayout, TextView tblTitle, MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.chartCntr = chartCntr;
    this.mainCntr1 = mainCntr1;
    this.tableLayout = tableLayout;
    this.tblTitle = tblTitle;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  /**
   * Returns the same object as getRootView, typed as View for callers that only need a plain view.
   */
  public View getRoot() {
    return getRootView();
  }

  public NestedScrollView getRootView() {
    return this.rootView;
  }

  public static ArudhaPadaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater but attaching is always refused there; addView attaches
   * afterwards, so bind always receives the layout's own root rather than the parent. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  public static ArudhaPadaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arudha_pada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the previous one's null check, and id is set before every lookup, so
   * on failure id names the first missing view in this order. For example, if button10 and button3
   * are both absent, the chain stops at button10, the second check, and only button10 is reported.
   */
  public static ArudhaPadaBinding bind(View rootView) {
    int id = R.id.button1;
    MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (button1 != null) {
      id = R.id.button10;
      MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button10 != null) {
        id = R.id.button11;
        MaterialButton button11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button11 != null) {
          id = R.id.button12;
          MaterialButton button12 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
          if (button12 != null) {
            id = R.id.button13;
            MaterialButton button13 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button13 != null) {
              id = R.id.button14;
              MaterialButton button14 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
              if (button14 != null) {
                id = R.id.button2;
                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (button2 != null) {
                  id = R.id.button3;
                  MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  if (button3 != null) {
                    id = R.id.button4;
                    MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (button4 != null) {
                      id = R.id.button5;
                      MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                      if (button5 != null) {
                        id = R.id.button6;
                        MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (button6 != null) {
                          id = R.id.button7;
                          MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                          if (button7 != null) {
                            id = R.id.button8;
                            MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (button8 != null) {
                              id = R.id.button9;
                              MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                              if (button9 != null) {
                                id = R.id.chartCntr;
                                LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (chartCntr != null) {
                                  // No lookup is done here: the root is cast directly, which
                                  // throws ClassCastException if the layout root is not a
                                  // NestedScrollView. id is left unchanged, so a later failure
                                  // names tableLayout, tbl_title or toggleButtonGroup, never this
                                  // field.
                                  NestedScrollView mainCntr1 = (NestedScrollView) rootView;
                                  id = R.id.tableLayout;
                                  TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                                  if (tableLayout != null) {
                                    id = R.id.tbl_title;
                                    TextView tblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tblTitle != null) {
                                      id = R.id.toggleButtonGroup;
                                      MaterialButtonToggleGroup toggleButtonGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
                                      if (toggleButtonGroup != null) {
                                        // mainCntr1 is passed twice, as the private root and as
                                        // the public field, so both refer to one view.
                                        return new ArudhaPadaBinding(mainCntr1, button1, button10, button11, button12, button13, button14, button2, button3, button4, button5, button6, button7, button8, button9, chartCntr, mainCntr1, tableLayout, tblTitle, toggleButtonGroup);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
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
