/*
 * Turns the fg_jogin_dasha layout into a typed holder of references to its views, so callers reach
 * every widget through a field instead of calling findViewById by hand. Control enters through
 * either inflate method, which inflates the layout and hands its root to bind. bind looks up each
 * required child by resource ID in a fixed order and stops at the first one that is absent,
 * reporting it by name. Only when every lookup succeeds does it build the object, so each public
 * field holds a live, non-null view of the expected type for as long as the tree exists.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, through the private constructor, so a caller never holds a
 * partly filled binding. The class adds no listeners or state of its own; it only keeps references
 * into one inflated view tree, and those references stay valid only while that tree is in use.
 */
public final class FgJoginDashaBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. It is the same object
   * that bind receives, cast to NestedScrollView, so bind needs a root of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three MaterialButton fields are found by ID beneath the root. They are held separately
   * from toggleButtonGroup, and nothing here links a button to the group.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  /**
   * The TextView fields named dTitle come in triples by suffix: a bare number, the number followed
   * by 2, and the number followed by 3. Each is a separate view with its own ID, and bind needs
   * every one of them to exist.
   */
  @NonNull
  public final TextView dTitle1;

  @NonNull
  public final TextView dTitle12;

  @NonNull
  public final TextView dTitle13;

  @NonNull
  public final TextView dTitle2;

  @NonNull
  public final TextView dTitle22;

  @NonNull
  public final TextView dTitle23;

  @NonNull
  public final TextView dTitle3;

  @NonNull
  public final TextView dTitle32;

  @NonNull
  public final TextView dTitle33;

  @NonNull
  public final TextView dTitle4;

  @NonNull
  public final TextView dTitle42;

  @NonNull
  public final TextView dTitle43;

  @NonNull
  public final TextView dTitle5;

  @NonNull
  public final TextView dTitle52;

  @NonNull
  public final TextView dTitle53;

  @NonNull
  public final TextView dTitle6;

  @NonNull
  public final TextView dTitle62;

  @NonNull
  public final TextView dTitle63;

  @NonNull
  public final TextView dTitle7;

  @NonNull
  public final TextView dTitle72;

  @NonNull
  public final TextView dTitle73;

  @NonNull
  public final TextView dTitle8;

  @NonNull
  public final TextView dTitle82;

  @NonNull
  public final TextView dTitle83;

  @NonNull
  public final TextView dTitle9;

  @NonNull
  public final TextView dTitle92;

  @NonNull
  public final TextView dTitle93;

  /**
   * The TableLayout fields named dasha follow the same triple naming as the dTitle fields. Each is
   * looked up on its own, so removing one from the layout makes bind throw rather than leave a
   * field null.
   */
  @NonNull
  public final TableLayout dasha1;

  @NonNull
  public final TableLayout dasha12;

  @NonNull
  public final TableLayout dasha13;

  @NonNull
  public final TableLayout dasha2;

  @NonNull
  public final TableLayout dasha22;

  @NonNull
  public final TableLayout dasha23;

  @NonNull
  public final TableLayout dasha3;

  @NonNull
  public final TableLayout dasha32;

  @NonNull
  public final TableLayout dasha33;

  @NonNull
  public final TableLayout dasha4;

  @NonNull
  public final TableLayout dasha42;

  @NonNull
  public final TableLayout dasha43;

  @NonNull
  public final TableLayout dasha5;

  @NonNull
  public final TableLayout dasha52;

  @NonNull
  public final TableLayout dasha53;

  @NonNull
  public final TableLayout dasha6;

  @NonNull
  public final TableLayout dasha62;

  @NonNull
  public final TableLayout dasha63;

  @NonNull
  public final TableLayout dasha7;

  @NonNull
  public final TableLayout dasha72;

  @NonNull
  public final TableLayout dasha73;

  @NonNull
  public final TableLayout dasha8;

  @NonNull
  public final TableLayout dasha82;

  @NonNull
  public final TableLayout dasha83;

  @NonNull
  public final TableLayout dasha9;

  @NonNull
  public final TableLayout dasha92;

  @NonNull
  public final TableLayout dasha93;

  /**
   * Unlike every other field, this one is not found by ID; bind fills it with the root view
   * itself. It therefore refers to the same object as rootView and getRoot, and code that changes
   * one changes what the others see.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  /**
   * The mainTableLayout and sideTableLayout fields are required TableLayout children found by ID,
   * each stored as found.
   */
  @NonNull
  public final TableLayout mainTableLayout1;

  @NonNull
  public final TableLayout mainTableLayout2;

  @NonNull
  public final TableLayout mainTableLayout3;

  /**
   * A single required TextView, looked up after the main table layouts and before the side table
   * layouts.
   */
  @NonNull
  public final TextView remDasha;

  @NonNull
  public final TableLayout sideTableLayout1;

  @NonNull
  public final TableLayout sideTableLayout2;

  @NonNull
  public final TableLayout sideTableLayout3;

  /**
   * tabContent is a FrameLayout, while tabContent1 to tabContent3 are LinearLayouts. Both kinds
   * are looked up separately, and nothing in this class changes which of them is shown.
   */
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final LinearLayout tabContent1;

  @NonNull
  public final LinearLayout tabContent2;

  @NonNull
  public final LinearLayout tabContent3;

  /**
   * The last view bind looks up; it is checked for null like every other child before the object
   * is built.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * Private, so bind is the only caller, and bind passes a value for each parameter only after
   * checking it is non-null. The parameter order must match the argument list in bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FgJoginDashaBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3, @NonNull TextView dTitle1,
      @NonNull TextView dTitle12, @NonNull TextView dTitle13, @NonNull TextView dTitle2,
      @NonNull TextView dTitle22, @NonNull TextView dTitle23, @NonNull TextView dTitle3,
      @NonNull TextView dTitle32, @NonNull TextView dTitle33, @NonNull TextView dTitle4,
      @NonNull TextView dTitle42, @NonNull TextView dTitle43, @NonNull TextView dTitle5,
      @NonNull TextView dTitle52, @NonNull TextView dTitle53, @NonNull TextView dTitle6,
      @NonNull TextView dTitle62, @NonNull TextView dTitle63, @NonNull TextView dTitle7,
      @NonNull TextView dTitle72, @NonNull TextView dTitle73, @NonNull TextView dTitle8,
      @NonNull TextView dTitle82, @NonNull TextView dTitle83, @NonNull TextView dTitle9,
      @NonNull TextView dTitle92, @NonNull TextView dTitle93, @NonNull TableLayout dasha1,
      @NonNull TableLayout dasha12, @NonNull TableLayout dasha13, @NonNull TableLayout dasha2,
      @NonNull TableLayout dasha22, @NonNull TableLayout dasha23, @NonNull TableLayout dasha3,
      @NonNull TableLayout dasha32, @NonNull TableLayout dasha33, @NonNull TableLayout dasha4,
      @NonNull TableLayout dasha42, @NonNull TableLayout dasha43, @NonNull TableLayout dasha5,
      @NonNull TableLayout dasha52, @NonNull TableLayout dasha53, @NonNull TableLayout dasha6,
      @NonNull TableLayout dasha62, @NonNull TableLayout dasha63, @NonNull TableLayout dasha7,
      @NonNull TableLayout dasha72, @NonNull TableLayout dasha73, @NonNull TableLayout dasha8,
      @NonNull TableLayout dasha82, @NonNull TableLayout dasha83, @NonNull TableLayout dasha9,
      @NonNull TableLayout dasha92, @NonNull TableLayout dasha93,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout mainTableLayout1,
      @NonNull TableLayout mainTableLayout2, @NonNull TableLayout mainTableLayout3,
      @NonNull TextView remDasha, @NonNull TableLayout sideTableLayout1,
      @NonNull TableLayout sideTableLayout2, @NonNull TableLayout sideTableLayout3,
      @NonNull FrameLayout tabContent, @NonNull LinearLayout tabContent1,
      @NonNull LinearLayout tabContent2, @NonNull LinearLayout tabContent3,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    // Each argument is stored unchanged in the field of the same name; the constructor does no
    // checks, since bind has already rejected missing views.
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.dTitle1 = dTitle1;
    this.dTitle12 = dTitle12;
    this.dTitle13 = dTitle13;
    this.dTitle2 = dTitle2;
    this.dTitle22 = dTitle22;
    this.dTitle23 = dTitle23;
    this.dTitle3 = dTitle3;
    this.dTitle32 = dTitle32;
    this.dTitle33 = dTitle33;
    this.dTitle4 = dTitle4;
    this.dTitle42 = dTitle42;
    this.dTitle43 = dTitle43;
    this.dTitle5 = dTitle5;
    this.dTitle52 = dTitle52;
    this.dTitle53 = dTitle53;
    this.dTitle6 = dTitle6;
    this.dTitle62 = dTitle62;
    this.dTitle63 = dTitle63;
    this.dTitle7 = dTitle7;
    this.dTitle72 = dTitle72;
    this.dTitle73 = dTitle73;
    this.dTitle8 = dTitle8;
    this.dTitle82 = dTitle82;
    this.dTitle83 = dTitle83;
    this.dTitle9 = dTitle9;
    this.dTitle92 = dTitle92;
    this.dTitle93 = dTitle93;
    this.dasha1 = dasha1;
    this.dasha12 = dasha12;
    this.dasha13 = dasha13;
    this.dasha2 = dasha2;
    this.dasha22 = dasha22;
    this.dasha23 = dasha23;
    this.dasha3 = dasha3;
    this.dasha32 = dasha32;
    this.dasha33 = dasha33;
    this.dasha4 = dasha4;
    this.dasha42 = dasha42;
    this.dasha43 = dasha43;
    this.dasha5 = dasha5;
    this.dasha52 = dasha52;
    this.dasha53 = dasha53;
    this.dasha6 = dasha6;
    this.dasha62 = dasha62;
    this.dasha63 = dasha63;
    this.dasha7 = dasha7;
    this.dasha72 = dasha72;
    this.dasha73 = dasha73;
    this.dasha8 = dasha8;
    this.dasha82 = dasha82;
    this.dasha83 = dasha83;
    this.dasha9 = dasha9;
    this.dasha92 = dasha92;
    this.dasha93 = dasha93;
    this.mainCntr1 = mainCntr1;
    this.mainTableLayout1 = mainTableLayout1;
    this.mainTableLayout2 = mainTableLayout2;
    this.mainTableLayout3 = mainTableLayout3;
    this.remDasha = remDasha;
    this.sideTableLayout1 = sideTableLayout1;
    this.sideTableLayout2 = sideTableLayout2;
    this.sideTableLayout3 = sideTableLayout3;
    this.tabContent = tabContent;
    this.tabContent1 = tabContent1;
    this.tabContent2 = tabContent2;
    this.tabContent3 = tabContent3;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  /**
   * A shortcut for the three-argument form with no parent and no attaching. The result's root
   * therefore has no layout parameters from a parent, and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FgJoginDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly; with a null parent and true, the addView call fails.
   */
  @NonNull
  public static FgJoginDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root later keeps the returned view equal to the layout's
    // own root. LayoutInflater returns the parent instead when asked to attach, and bind needs the
    // NestedScrollView root. Passing a non-null parent here still lets LayoutInflater build the
    // root's layout parameters from that parent.
    View root = inflater.inflate(R.layout.fg_jogin_dasha, parent, false);
    // Attaching happens before bind, so if a required child is missing the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and wires up the binding. rootView must be a
   * NestedScrollView, or the casts to that type fail with a ClassCastException. A child whose ID
   * is found but whose type differs from the field's type also fails at its cast, not with the
   * missing-view message.
   */
  @NonNull
  public static FgJoginDashaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that
    // its last value is still readable after a break, which is how the error message knows which
    // view was absent.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with a single
    // break. Falling off the end of the block is impossible when all lookups succeed, because the
    // block ends in a return.
    missingId: {
      // Each lookup follows the same three steps: store the ID, search beneath rootView, and break
      // on null. The ID has to be stored before the search; if it were stored afterwards, a
      // failure would report the previous view's ID.
      id = R.id.button1;
      MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The dTitle lookups run in the same order as the fields are declared, so if several views
      // are absent, the first one in this order is the one reported.
      id = R.id.dTitle1;
      TextView dTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle1 == null) {
        break missingId;
      }

      id = R.id.dTitle12;
      TextView dTitle12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle12 == null) {
        break missingId;
      }

      id = R.id.dTitle13;
      TextView dTitle13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle13 == null) {
        break missingId;
      }

      id = R.id.dTitle2;
      TextView dTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle2 == null) {
        break missingId;
      }

      id = R.id.dTitle22;
      TextView dTitle22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle22 == null) {
        break missingId;
      }

      id = R.id.dTitle23;
      TextView dTitle23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle23 == null) {
        break missingId;
      }

      id = R.id.dTitle3;
      TextView dTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle3 == null) {
        break missingId;
      }

      id = R.id.dTitle32;
      TextView dTitle32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle32 == null) {
        break missingId;
      }

      id = R.id.dTitle33;
      TextView dTitle33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle33 == null) {
        break missingId;
      }

      id = R.id.dTitle4;
      TextView dTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle4 == null) {
        break missingId;
      }

      id = R.id.dTitle42;
      TextView dTitle42 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle42 == null) {
        break missingId;
      }

      id = R.id.dTitle43;
      TextView dTitle43 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle43 == null) {
        break missingId;
      }

      id = R.id.dTitle5;
      TextView dTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle5 == null) {
        break missingId;
      }

      id = R.id.dTitle52;
      TextView dTitle52 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle52 == null) {
        break missingId;
      }

      id = R.id.dTitle53;
      TextView dTitle53 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle53 == null) {
        break missingId;
      }

      id = R.id.dTitle6;
      TextView dTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle6 == null) {
        break missingId;
      }

      id = R.id.dTitle62;
      TextView dTitle62 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle62 == null) {
        break missingId;
      }

      id = R.id.dTitle63;
      TextView dTitle63 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle63 == null) {
        break missingId;
      }

      id = R.id.dTitle7;
      TextView dTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle7 == null) {
        break missingId;
      }

      id = R.id.dTitle72;
      TextView dTitle72 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle72 == null) {
        break missingId;
      }

      id = R.id.dTitle73;
      TextView dTitle73 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle73 == null) {
        break missingId;
      }

      id = R.id.dTitle8;
      TextView dTitle8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle8 == null) {
        break missingId;
      }

      id = R.id.dTitle82;
      TextView dTitle82 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle82 == null) {
        break missingId;
      }

      id = R.id.dTitle83;
      TextView dTitle83 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle83 == null) {
        break missingId;
      }

      id = R.id.dTitle9;
      TextView dTitle9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle9 == null) {
        break missingId;
      }

      id = R.id.dTitle92;
      TextView dTitle92 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle92 == null) {
        break missingId;
      }

      id = R.id.dTitle93;
      TextView dTitle93 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle93 == null) {
        break missingId;
      }

      // The dasha tables are searched only after all dTitle views have been found, so a missing
      // dTitle view hides any missing dasha table until it is restored.
      id = R.id.dasha1;
      TableLayout dasha1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha1 == null) {
        break missingId;
      }

      id = R.id.dasha12;
      TableLayout dasha12 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha12 == null) {
        break missingId;
      }

      id = R.id.dasha13;
      TableLayout dasha13 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha13 == null) {
        break missingId;
      }

      id = R.id.dasha2;
      TableLayout dasha2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha2 == null) {
        break missingId;
      }

      id = R.id.dasha22;
      TableLayout dasha22 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha22 == null) {
        break missingId;
      }

      id = R.id.dasha23;
      TableLayout dasha23 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha23 == null) {
        break missingId;
      }

      id = R.id.dasha3;
      TableLayout dasha3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha3 == null) {
        break missingId;
      }

      id = R.id.dasha32;
      TableLayout dasha32 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha32 == null) {
        break missingId;
      }

      id = R.id.dasha33;
      TableLayout dasha33 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha33 == null) {
        break missingId;
      }

      id = R.id.dasha4;
      TableLayout dasha4 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha4 == null) {
        break missingId;
      }

      id = R.id.dasha42;
      TableLayout dasha42 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha42 == null) {
        break missingId;
      }

      id = R.id.dasha43;
      TableLayout dasha43 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha43 == null) {
        break missingId;
      }

      id = R.id.dasha5;
      TableLayout dasha5 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha5 == null) {
        break missingId;
      }

      id = R.id.dasha52;
      TableLayout dasha52 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha52 == null) {
        break missingId;
      }

      id = R.id.dasha53;
      TableLayout dasha53 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha53 == null) {
        break missingId;
      }

      id = R.id.dasha6;
      TableLayout dasha6 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha6 == null) {
        break missingId;
      }

      id = R.id.dasha62;
      TableLayout dasha62 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha62 == null) {
        break missingId;
      }

      id = R.id.dasha63;
      TableLayout dasha63 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha63 == null) {
        break missingId;
      }

      id = R.id.dasha7;
      TableLayout dasha7 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha7 == null) {
        break missingId;
      }

      id = R.id.dasha72;
      TableLayout dasha72 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha72 == null) {
        break missingId;
      }

      id = R.id.dasha73;
      TableLayout dasha73 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha73 == null) {
        break missingId;
      }

      id = R.id.dasha8;
      TableLayout dasha8 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha8 == null) {
        break missingId;
      }

      id = R.id.dasha82;
      TableLayout dasha82 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha82 == null) {
        break missingId;
      }

      id = R.id.dasha83;
      TableLayout dasha83 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha83 == null) {
        break missingId;
      }

      id = R.id.dasha9;
      TableLayout dasha9 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha9 == null) {
        break missingId;
      }

      id = R.id.dasha92;
      TableLayout dasha92 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha92 == null) {
        break missingId;
      }

      id = R.id.dasha93;
      TableLayout dasha93 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha93 == null) {
        break missingId;
      }

      // No search is made here; the root itself fills this field. A root that is not a
      // NestedScrollView fails at this cast, after all dTitle and dasha lookups have already
      // passed.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      // The remaining lookups follow the same store-search-check pattern as before.
      id = R.id.mainTableLayout1;
      TableLayout mainTableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout1 == null) {
        break missingId;
      }

      id = R.id.mainTableLayout2;
      TableLayout mainTableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout2 == null) {
        break missingId;
      }

      id = R.id.mainTableLayout3;
      TableLayout mainTableLayout3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout3 == null) {
        break missingId;
      }

      id = R.id.remDasha;
      TextView remDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remDasha == null) {
        break missingId;
      }

      id = R.id.sideTableLayout1;
      TableLayout sideTableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout1 == null) {
        break missingId;
      }

      id = R.id.sideTableLayout2;
      TableLayout sideTableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout2 == null) {
        break missingId;
      }

      id = R.id.sideTableLayout3;
      TableLayout sideTableLayout3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout3 == null) {
        break missingId;
      }

      id = R.id.tabContent;
      FrameLayout tabContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabContent1;
      LinearLayout tabContent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent1 == null) {
        break missingId;
      }

      id = R.id.tabContent2;
      LinearLayout tabContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent2 == null) {
        break missingId;
      }

      id = R.id.tabContent3;
      LinearLayout tabContent3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent3 == null) {
        break missingId;
      }

      // This is the last check; passing it means every field about to be stored is non-null.
      id = R.id.toggleButtonGroup;
      MaterialButtonToggleGroup toggleButtonGroup =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // The root is cast again here for the private field, so rootView and mainCntr1 are the same
      // object. The arguments must stay in the constructor's parameter order.
      return new FgJoginDashaBinding((NestedScrollView) rootView, button1, button2, button3,
          dTitle1, dTitle12, dTitle13, dTitle2, dTitle22, dTitle23, dTitle3, dTitle32, dTitle33,
          dTitle4, dTitle42, dTitle43, dTitle5, dTitle52, dTitle53, dTitle6, dTitle62, dTitle63,
          dTitle7, dTitle72, dTitle73, dTitle8, dTitle82, dTitle83, dTitle9, dTitle92, dTitle93,
          dasha1, dasha12, dasha13, dasha2, dasha22, dasha23, dasha3, dasha32, dasha33, dasha4,
          dasha42, dasha43, dasha5, dasha52, dasha53, dasha6, dasha62, dasha63, dasha7, dasha72,
          dasha73, dasha8, dasha82, dasha83, dasha9, dasha92, dasha93, mainCntr1, mainTableLayout1,
          mainTableLayout2, mainTableLayout3, remDasha, sideTableLayout1, sideTableLayout2,
          sideTableLayout3, tabContent, tabContent1, tabContent2, tabContent3, toggleButtonGroup);
    }
    // The ID is turned into its full resource name for the message. For example, a missing button1
    // reads as "Missing required view with ID: com.priberia.calendarweather:id/button1" instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, and only one ID is reported per call. Each further missing
    // view shows up only after the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the NestedScrollView that was bound; the same object is also reachable as mainCntr1.
   */
  @NonNull
  public NestedScrollView getRoot() {
    // The view is returned as stored and is not copied, so changes to it affect the hierarchy that
    // holds it.
    return rootView;
  }
}
