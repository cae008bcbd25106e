/*
 * Binds one row layout with a LinearLayout root to typed views: title, description and price text,
 * an icon and a MaterialButton. bind checks five children in a fixed order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads go through bind, so a
 * binding they return holds all five views.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class SkuDetailsRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView skuIcon;

  /**
   * Read from the child under ResourceIds.id.state_button; the cast requires that view to be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton stateButton;

  @NonNull
  public final TextView title;

  private SkuDetailsRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView description, @NonNull final TextView price,
      @NonNull final ImageView skuIcon, @NonNull final MaterialButton stateButton,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.skuIcon = skuIcon;
    this.stateButton = stateButton;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuDetailsRowBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting. If price and title are both missing, the message
      // names price, since it is checked first.
      final TextView description = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.description);
      if (description == null) {
        id = ResourceIds.id.description;
        break missingId;
      }
      final TextView price = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.price);
      if (price == null) {
        id = ResourceIds.id.price;
        break missingId;
      }
      final ImageView skuIcon = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.sku_icon);
      if (skuIcon == null) {
        id = ResourceIds.id.sku_icon;
        break missingId;
      }
      final MaterialButton stateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, ResourceIds.id.state_button);
      if (stateButton == null) {
        id = ResourceIds.id.state_button;
        break missingId;
      }
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.title);
      if (title == null) {
        id = ResourceIds.id.title;
        break missingId;
      }
      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // but also lacks a child therefore reports the missing ID, not a ClassCastException.
      return new SkuDetailsRowBinding((LinearLayout) rootView, description, price, skuIcon,
          stateButton, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkuDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself, with layout params generated
    // from parent when one is given. addView then attaches it only when asked.
    final View root = inflater.inflate(ResourceIds.layout.sku_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
