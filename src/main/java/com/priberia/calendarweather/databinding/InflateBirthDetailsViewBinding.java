/*
 * Inflates the inflate_birth_details_view layout, or binds a view already inflated from it, with a
 * MaterialCardView as root and seven child views: three ImageViews and four TextViews. Inflation
 * goes through the three-argument inflate, which never attaches during inflation. bind then
 * resolves every id before the private constructor stores the references.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateBirthDetailsViewBinding implements ViewBinding {
  /**
   * The root is the card itself, so getRoot returns a MaterialCardView and bind casts the view it
   * is given to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTime1;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView others1;

  @NonNull
  public final TextView place1;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title1;

  private InflateBirthDetailsViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView close, @NonNull TextView dateTime1, @NonNull ImageView edit,
      @NonNull TextView others1, @NonNull TextView place1, @NonNull ImageView select,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.close = close;
    this.dateTime1 = dateTime1;
    this.edit = edit;
    this.others1 = others1;
    this.place1 = place1;
    this.select = select;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBirthDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This defaults to no parent and no attaching, so the caller decides where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBirthDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_birth_details_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root as the card. A null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBirthDetailsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. With both edit and place1 absent, the message names edit, the
    // earlier of the two.
    missingId: {
      id = ResourceIds.id.close;
      // Here ResourceIds.id.close must be an ImageView, while InflateAstroContactBinding expects a
      // TextView under the same id. Each binding checks only its own layout, and a view of the
      // wrong class throws ClassCastException.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.dateTime1;
      TextView dateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime1 == null) {
        break missingId;
      }

      id = ResourceIds.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ResourceIds.id.others1;
      TextView others1 = ViewBindings.findChildViewById(rootView, id);
      if (others1 == null) {
        break missingId;
      }

      id = ResourceIds.id.place1;
      TextView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = ResourceIds.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = ResourceIds.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The cast to MaterialCardView fails with ClassCastException if bind is handed a view whose
      // root is of a different class.
      return new InflateBirthDetailsViewBinding((MaterialCardView) rootView, close, dateTime1, edit,
          others1, place1, select, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
