/*
 * Binds the fg_graha_dasha layout to typed fields, so callers can reach its text views and tables
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * then calls bind, or pass a root they already have straight to bind. bind finds each required
 * child by ID in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws, naming the first absent ID. The root must be a NestedScrollView, and that
 * same object is exposed both by getRoot and as mainCntr1.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always refers to the views it was built with.
 */
public final class FgGrahaDashaBinding {
  private final NestedScrollView rootView;

  public final TextView birthDasha;

  public final TextView birthDashaDetails;

  public final TextView currDasha;

  public final TextView currDashaDetails;

  /**
   * dTitle1 through dTitle9 and dasha1 through dasha9 are eighteen separate ID lookups, and bind
   * fails if any one of them is absent.
   */
  public final TextView dTitle1;

  public final TextView dTitle2;

  public final TextView dTitle3;

  public final TextView dTitle4;

  public final TextView dTitle5;

  public final TextView dTitle6;

  public final TextView dTitle7;

  public final TextView dTitle8;

  public final TextView dTitle9;

  public final TableLayout dasha1;

  public final TableLayout dasha2;

  public final TableLayout dasha3;

  public final TableLayout dasha4;

  public final TableLayout dasha5;

  public final TableLayout dasha6;

  public final TableLayout dasha7;

  public final TableLayout dasha8;

  public final TableLayout dasha9;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same NestedScrollView.
   */
  public final NestedScrollView mainCntr1;

  public final TextView remDasha;

  public final TableLayout tableLayout1;

  public final TableLayout tableLayout2;

  /**
   * Only stores references and checks nothing, so the fields are non-null only because bind tested
   * each lookup before calling this.
   */
  private FgGrahaDashaBinding(NestedScrollView rootView, TextView birthDasha,
      TextView birthDashaDetails, TextView currDasha,
      TextView currDashaDetails, TextView dTitle1, TextView dTitle2,
      TextView dTitle3, TextView dTitle4, TextView dTitle5,
      TextView dTitle6, TextView dTitle7, TextView dTitle8,
      TextView dTitle9, TableLayout dasha1, TableLayout dasha2,
      TableLayout dasha3, TableLayout dasha4, TableLayout dasha5,
      TableLayout dasha6, TableLayout dasha7, TableLayout dasha8,
      TableLayout dasha9, NestedScrollView mainCntr1, TextView remDasha,
      TableLayout tableLayout1, TableLayout tableLayout2) {
    this.rootView = rootView;
    this.birthDasha = birthDasha;
    this.birthDashaDetails = birthDashaDetails;
    this.currDasha = currDasha;
    this.currDashaDetails = currDashaDetails;
    this.dTitle1 = dTitle1;
    this.dTitle2 = dTitle2;
    this.dTitle3 = dTitle3;
    this.dTitle4 = dTitle4;
    this.dTitle5 = dTitle5;
    this.dTitle6 = dTitle6;
    this.dTitle7 = dTitle7;
    this.dTitle8 = dTitle8;
    this.dTitle9 = dTitle9;
    this.dasha1 = dasha1;
    this.dasha2 = dasha2;
    this.dasha3 = dasha3;
    this.dasha4 = dasha4;
    this.dasha5 = dasha5;
    this.dasha6 = dasha6;
    this.dasha7 = dasha7;
    this.dasha8 = dasha8;
    this.dasha9 = dasha9;
    this.mainCntr1 = mainCntr1;
    this.remDasha = remDasha;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is left
   * detached.
   */
  public static FgGrahaDashaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called, and a null parent throws.
   */
  public static FgGrahaDashaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // parent, while attachment is left to the explicit addView below, so the view handed to bind
    // is always the layout's own top view and never parent.
    View root = inflater.inflate(ResourceIds.layout.fg_graha_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a NestedScrollView that contains every ID below; a child of the
   * wrong class fails its cast with ClassCastException rather than with the missing-ID error.
   */
  public static FgGrahaDashaBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw below only on a miss.
    missingId: {
      // Lookups run in declaration order and stop at the first miss; for example, if both dTitle3
      // and dasha7 are absent, id ends as ResourceIds.id.dTitle3 and only that ID is reported.
      id = ResourceIds.id.birthDasha;
      TextView birthDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.birthDashaDetails;
      TextView birthDashaDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDashaDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.currDasha;
      TextView currDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.currDashaDetails;
      TextView currDashaDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currDashaDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle1;
      TextView dTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle2;
      TextView dTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle3;
      TextView dTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle3 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle4;
      TextView dTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle4 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle5;
      TextView dTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle5 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle6;
      TextView dTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle6 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle7;
      TextView dTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle7 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle8;
      TextView dTitle8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle8 == null) {
        break missingId;
      }

      id = ResourceIds.id.dTitle9;
      TextView dTitle9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitle9 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha1;
      TableLayout dasha1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha2;
      TableLayout dasha2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha3;
      TableLayout dasha3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha3 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha4;
      TableLayout dasha4 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha4 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha5;
      TableLayout dasha5 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha5 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha6;
      TableLayout dasha6 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha6 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha7;
      TableLayout dasha7 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha7 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha8;
      TableLayout dasha8 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha8 == null) {
        break missingId;
      }

      id = ResourceIds.id.dasha9;
      TableLayout dasha9 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (dasha9 == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup or null check, so a root of any other
      // class fails here with ClassCastException.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = ResourceIds.id.remDasha;
      TextView remDasha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remDasha == null) {
        break missingId;
      }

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

      // Reached only when all twenty-five ID lookups succeed; rootView is passed twice, once as
      // the root and once as mainCntr1.
      return new FgGrahaDashaBinding((NestedScrollView) rootView, birthDasha, birthDashaDetails,
          currDasha, currDashaDetails, dTitle1, dTitle2, dTitle3, dTitle4, dTitle5, dTitle6, dTitle7,
          dTitle8, dTitle9, dasha1, dasha2, dasha3, dasha4, dasha5, dasha6, dasha7, dasha8, dasha9,
          mainCntr1, remDasha, tableLayout1, tableLayout2);
    }
    // getResourceName turns the last attempted id into its full package:type/entry name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
