/*
 * Binds the ephemeris layout to typed fields: a button, three LinearLayouts, three NumberPickers
 * and two FrameLayouts, one of which is the root. inflate creates the layout and passes its root
 * to bind. bind searches for eight child views in a fixed order and throws, naming the first one
 * missing. The topView field and the private root hold the same FrameLayout.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentEphemerisBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout gridView;

  @NonNull
  public final LinearLayout mainCntr1;

  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker np3;

  @NonNull
  public final FrameLayout premiumView;

  /**
   * The same FrameLayout as the root. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout topView;

  private FragmentEphemerisBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull LinearLayout filter,
      @NonNull LinearLayout gridView, @NonNull LinearLayout mainCntr1, @NonNull NumberPicker np1,
      @NonNull NumberPicker np2, @NonNull NumberPicker np3, @NonNull FrameLayout premiumView,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.filter = filter;
    this.gridView = gridView;
    this.mainCntr1 = mainCntr1;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.premiumView = premiumView;
    this.topView = topView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEphemerisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEphemerisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params; the attach, if asked for, is a
    // separate step below.
    View root = inflater.inflate(ResourceIds.layout.fragment_ephemeris, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEphemerisBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      // Each step sets id first, so an early break reports that view; if access_type1 and np2 are
      // both absent, only access_type1 is named.
      id = ResourceIds.id.access_type1;
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.filter;
      LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.id.gridView;
      LinearLayout gridView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ResourceIds.id.mainCntr1;
      LinearLayout mainCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCntr1 == null) {
        break missingId;
      }

      // The three pickers are found by separate ids, and each one must be present; none is
      // optional.
      id = ResourceIds.id.np1;
      NumberPicker np1 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = ResourceIds.id.np2;
      NumberPicker np2 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = ResourceIds.id.np3;
      NumberPicker np3 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a FrameLayout
      // therefore throws ClassCastException only when no child is missing; a missing child throws
      // NullPointerException first.
      FrameLayout topView = (FrameLayout) rootView;

      return new FragmentEphemerisBinding((FrameLayout) rootView, accessType1, filter, gridView,
          mainCntr1, np1, np2, np3, premiumView, topView);
    }
    // Resolves the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
