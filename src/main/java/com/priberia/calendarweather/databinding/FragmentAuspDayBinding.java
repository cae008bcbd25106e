/*
 * Wraps the views of the fragment_ausp_day layout, with a FrameLayout root, as final typed fields,
 * including two NumberPickers and a MovableFloatingActionButton from the app's utility package.
 * inflate builds the hierarchy from the layout resource, attaches it only on request, and then
 * always calls bind. bind resolves twelve children by id in a fixed order and either constructs
 * the binding or throws, naming the first missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentAuspDayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currPlace;

  /**
   * Declared as the app's MovableFloatingActionButton, so the view under this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final FrameLayout frmLoc;

  @NonNull
  public final LinearLayout gridView;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final ImageView locPickerOutline;

  @NonNull
  public final LinearLayout locaPickerCntr;

  /**
   * np1 and np2 have the same type, so their order in the constructor call is the only thing
   * keeping them apart.
   */
  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton show;

  /**
   * Reached only from bind after all twelve lookups succeed. Arguments must follow this parameter
   * order, because same-typed pairs such as np1 and np2, or filter and gridView, would compile if
   * swapped.
   */
  private FragmentAuspDayBinding(@NonNull FrameLayout rootView, @NonNull TextView currPlace,
      @NonNull MovableFloatingActionButton fab, @NonNull LinearLayout filter,
      @NonNull FrameLayout frmLoc, @NonNull LinearLayout gridView, @NonNull TextView latLng,
      @NonNull ImageView locPickerOutline, @NonNull LinearLayout locaPickerCntr,
      @NonNull NumberPicker np1, @NonNull NumberPicker np2, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton show) {
    this.rootView = rootView;
    this.currPlace = currPlace;
    this.fab = fab;
    this.filter = filter;
    this.frmLoc = frmLoc;
    this.gridView = gridView;
    this.latLng = latLng;
    this.locPickerOutline = locPickerOutline;
    this.locaPickerCntr = locaPickerCntr;
    this.np1 = np1;
    this.np2 = np2;
    this.progressBar = progressBar;
    this.show = show;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuspDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuspDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent; the
    // optional attach happens next.
    View root = inflater.inflate(ResourceIds.layout.fragment_ausp_day, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null and leave id pointing at it, so a layout missing several views
   * reports only the earliest one in the order below.
   */
  @NonNull
  public static FragmentAuspDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.currPlace;
      TextView currPlace = ViewBindings.findChildViewById(rootView, id);
      if (currPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.id.frm_loc;
      FrameLayout frmLoc = ViewBindings.findChildViewById(rootView, id);
      if (frmLoc == null) {
        break missingId;
      }

      id = ResourceIds.id.gridView;
      LinearLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng;
      TextView latLng = ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = ResourceIds.id.locPickerOutline;
      ImageView locPickerOutline = ViewBindings.findChildViewById(rootView, id);
      if (locPickerOutline == null) {
        break missingId;
      }

      id = ResourceIds.id.locaPickerCntr;
      LinearLayout locaPickerCntr = ViewBindings.findChildViewById(rootView, id);
      if (locaPickerCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.np1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      // Example: if only np2 is absent, the nine lookups before it succeed, id becomes
      // ResourceIds.id.np2, and the thrown message names that resource.
      id = ResourceIds.id.np2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.show;
      MaterialButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-FrameLayout root, checked only after all
      // children were found.
      return new FragmentAuspDayBinding((FrameLayout) rootView, currPlace, fab, filter, frmLoc,
          gridView, latLng, locPickerOutline, locaPickerCntr, np1, np2, progressBar, show);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
