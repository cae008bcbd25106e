/*
 * Binds the location_picker layout, whose RelativeLayout root holds an ImageView, a FrameLayout
 * and two MaterialButtons. bind looks up four child views by id and builds the holder from them
 * plus the root, throwing a NullPointerException that names the first id it cannot find. Unlike
 * the other fields, locPickerRl is not searched for: it is the root itself.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LocationPickerBinding {
  private final RelativeLayout rootView;

  public final ImageView closeLoc;

  /**
   * Refers to the same object as rootView, so locPickerRl and getRootView() return one view.
   */
  public final RelativeLayout locPickerRl;

  public final FrameLayout myLocationContainer;

  public final MaterialButton pickMyCity;

  public final MaterialButton typeMyCity;

  private LocationPickerBinding(RelativeLayout rootView, ImageView closeLoc,
      RelativeLayout locPickerRl, FrameLayout myLocationContainer,
      MaterialButton pickMyCity, MaterialButton typeMyCity) {
    this.rootView = rootView;
    this.closeLoc = closeLoc;
    this.locPickerRl = locPickerRl;
    this.myLocationContainer = myLocationContainer;
    this.pickMyCity = pickMyCity;
    this.typeMyCity = typeMyCity;
  }

  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LocationPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationPickerBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run close_loc, myLocationContainer, pick_my_city, type_my_city; the first null
      // stops the search with id still set to that entry.
      id = ResourceIds.id.close_loc;
      ImageView closeLoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeLoc == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as is, so this step cannot fail with the
      // missing-view message, only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout locPickerRl = (RelativeLayout) rootView;

      id = ResourceIds.id.myLocationContainer;
      FrameLayout myLocationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLocationContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.pick_my_city;
      MaterialButton pickMyCity = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pickMyCity == null) {
        break missingId;
      }

      id = ResourceIds.id.type_my_city;
      MaterialButton typeMyCity = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (typeMyCity == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as locPickerRl.
      return new LocationPickerBinding((RelativeLayout) rootView, closeLoc, locPickerRl,
          myLocationContainer, pickMyCity, typeMyCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
