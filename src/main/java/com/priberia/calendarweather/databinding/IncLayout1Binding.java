/*
 * Inflates the inc_layout1 layout, or wraps a view already inflated from it, and exposes its
 * LinearLayout root and eight descendant views as final fields. Both inflate overloads lead into
 * bind, which looks up every required id below the root before it calls the private constructor. A
 * binding object therefore never exists with a missing view. It holds only view references and
 * keeps no other state.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class IncLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currPlace;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final RecyclerView dayNoList;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final FrameLayout frmLoc;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final ImageView locPickerOutline;

  @NonNull
  public final LinearLayout locaPickerCntr;

  private IncLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView currPlace,
      @NonNull TextView datePicker, @NonNull RecyclerView dayNoList, @NonNull LinearLayout filter,
      @NonNull FrameLayout frmLoc, @NonNull TextView latLng, @NonNull ImageView locPickerOutline,
      @NonNull LinearLayout locaPickerCntr) {
    this.rootView = rootView;
    this.currPlace = currPlace;
    this.datePicker = datePicker;
    this.dayNoList = dayNoList;
    this.filter = filter;
    this.frmLoc = frmLoc;
    this.latLng = latLng;
    this.locPickerOutline = locPickerOutline;
    this.locaPickerCntr = locaPickerCntr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent: the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A parent, when present, only supplies layout params.
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inc_layout1, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLayout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable keeps the last id tried, so leaving this block reports the first required
    // view that could not be found. For example, if datePicker and filter are both absent, the
    // message names datePicker because it is checked earlier.
    missingId: {
      id = ResourceIds.id.currPlace;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      TextView currPlace = ViewBindings.findChildViewById(rootView, id);
      if (currPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.datePicker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = ResourceIds.id.dayNoList;
      RecyclerView dayNoList = ViewBindings.findChildViewById(rootView, id);
      if (dayNoList == null) {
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

      // This point is reached only when all eight lookups succeed. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new IncLayout1Binding((LinearLayout) rootView, currPlace, datePicker, dayNoList,
          filter, frmLoc, latLng, locPickerOutline, locaPickerCntr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
