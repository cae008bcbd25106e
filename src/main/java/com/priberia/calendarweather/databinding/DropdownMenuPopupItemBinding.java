/*
 * Binds the dropdown_menu_popup_item layout: a MaterialCardView root holding an image view, a
 * FrameLayout and one text view. inflate produces the view tree and delegates to bind. bind
 * requires img, imgCntr and txt1 in that order and, if any is missing, throws an exception naming
 * the first absent ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class DropdownMenuPopupItemBinding {
  public final ImageView img;

  public final FrameLayout imgCntr;

  private final MaterialCardView rootView;

  public final TextView txt1;

  private DropdownMenuPopupItemBinding(MaterialCardView rootView, ImageView img, FrameLayout imgCntr, TextView txt1) {
    this.rootView = rootView;
    this.img = img;
    this.imgCntr = imgCntr;
    this.txt1 = txt1;
  }

  public View getRoot() {
    return getRootView();
  }

  public MaterialCardView getRootView() {
    return this.rootView;
  }

  public static DropdownMenuPopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView here rather than by the inflater, so bind always gets the card
   * itself. This needs a non-null parent whenever attachToParent is true.
   */
  public static DropdownMenuPopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_menu_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DropdownMenuPopupItemBinding bind(View rootView) {
    int id = R.id.img;
    ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (img != null) {
      id = R.id.imgCntr;
      FrameLayout imgCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgCntr != null) {
        id = R.id.txt1;
        TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txt1 != null) {
          // The root must be a MaterialCardView for this cast to succeed; any other root type
          // throws ClassCastException.
          return new DropdownMenuPopupItemBinding((MaterialCardView) rootView, img, imgCntr, txt1);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
