/*
 * Binds the fg_sada_bala layout, a NestedScrollView root with seven numbered groups. Each group
 * has a main table, a side table and a title text view, which makes 21 views looked up by ID.
 * inflate produces the tree and passes it to bind. bind checks every ID in a fixed order and
 * either builds the binding through the private constructor or throws with the name of the first
 * missing ID. The numbered fields are kept separate, not in arrays, so code that handles group n
 * must name each field with suffix n.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgSadaBalaBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  /**
   * Suffixes 1 to 7 link a main table, a side table and a title only by name. This class stores
   * them independently and does not check that they belong together.
   */
  @NonNull
  public final TableLayout mainTableLayout1;

  @NonNull
  public final TableLayout mainTableLayout2;

  @NonNull
  public final TableLayout mainTableLayout3;

  @NonNull
  public final TableLayout mainTableLayout4;

  @NonNull
  public final TableLayout mainTableLayout5;

  @NonNull
  public final TableLayout mainTableLayout6;

  @NonNull
  public final TableLayout mainTableLayout7;

  @NonNull
  public final TableLayout sideTableLayout1;

  @NonNull
  public final TableLayout sideTableLayout2;

  @NonNull
  public final TableLayout sideTableLayout3;

  @NonNull
  public final TableLayout sideTableLayout4;

  @NonNull
  public final TableLayout sideTableLayout5;

  @NonNull
  public final TableLayout sideTableLayout6;

  @NonNull
  public final TableLayout sideTableLayout7;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Private, so every instance comes from bind, after all 21 lookups have returned a non-null
   * view.
   */
  private FgSadaBalaBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView mainCntr1,
      @NonNull TableLayout mainTableLayout1, @NonNull TableLayout mainTableLayout2,
      @NonNull TableLayout mainTableLayout3, @NonNull TableLayout mainTableLayout4,
      @NonNull TableLayout mainTableLayout5, @NonNull TableLayout mainTableLayout6,
      @NonNull TableLayout mainTableLayout7, @NonNull TableLayout sideTableLayout1,
      @NonNull TableLayout sideTableLayout2, @NonNull TableLayout sideTableLayout3,
      @NonNull TableLayout sideTableLayout4, @NonNull TableLayout sideTableLayout5,
      @NonNull TableLayout sideTableLayout6, @NonNull TableLayout sideTableLayout7,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7) {
    this.rootView = rootView;
    this.mainCntr1 = mainCntr1;
    this.mainTableLayout1 = mainTableLayout1;
    this.mainTableLayout2 = mainTableLayout2;
    this.mainTableLayout3 = mainTableLayout3;
    this.mainTableLayout4 = mainTableLayout4;
    this.mainTableLayout5 = mainTableLayout5;
    this.mainTableLayout6 = mainTableLayout6;
    this.mainTableLayout7 = mainTableLayout7;
    this.sideTableLayout1 = sideTableLayout1;
    this.sideTableLayout2 = sideTableLayout2;
    this.sideTableLayout3 = sideTableLayout3;
    this.sideTableLayout4 = sideTableLayout4;
    this.sideTableLayout5 = sideTableLayout5;
    this.sideTableLayout6 = sideTableLayout6;
    this.sideTableLayout7 = sideTableLayout7;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSadaBalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSadaBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root rather than the parent. The
    // optional attach happens afterwards, and if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fg_sada_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSadaBalaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException before any ID is checked. id is still unassigned at this point, which
      // the compiler allows because every break happens after an assignment.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      // Lookups run through all main tables, then all side tables, then all titles. So if both
      // mainTableLayout3 and sideTableLayout1 are absent, the error names mainTableLayout3, and
      // later IDs are never checked.
      id = ResourceIds.id.mainTableLayout1;
      TableLayout mainTableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout2;
      TableLayout mainTableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout3;
      TableLayout mainTableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout4;
      TableLayout mainTableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout4 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout5;
      TableLayout mainTableLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout5 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout6;
      TableLayout mainTableLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout6 == null) {
        break missingId;
      }

      id = ResourceIds.id.mainTableLayout7;
      TableLayout mainTableLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (mainTableLayout7 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout1;
      TableLayout sideTableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout2;
      TableLayout sideTableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout3;
      TableLayout sideTableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout4;
      TableLayout sideTableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout4 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout5;
      TableLayout sideTableLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout5 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout6;
      TableLayout sideTableLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout6 == null) {
        break missingId;
      }

      id = ResourceIds.id.sideTableLayout7;
      TableLayout sideTableLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (sideTableLayout7 == null) {
        break missingId;
      }

      // The titles are checked last, so a layout missing only title7 still runs all twenty earlier
      // lookups before failing.
      id = ResourceIds.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = ResourceIds.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = ResourceIds.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = ResourceIds.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = ResourceIds.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Fourteen share the
      // TableLayout type and seven share TextView, so swapping two of the same type would compile
      // and bind the wrong view to a field.
      return new FgSadaBalaBinding((NestedScrollView) rootView, mainCntr1, mainTableLayout1,
          mainTableLayout2, mainTableLayout3, mainTableLayout4, mainTableLayout5, mainTableLayout6,
          mainTableLayout7, sideTableLayout1, sideTableLayout2, sideTableLayout3, sideTableLayout4,
          sideTableLayout5, sideTableLayout6, sideTableLayout7, title1, title2, title3, title4,
          title5, title6, title7);
    }
    // On a miss, id names the last ID tried. getResourceName turns it into package:type/entry form
    // for the message, and throws Resources.NotFoundException if the ID is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
