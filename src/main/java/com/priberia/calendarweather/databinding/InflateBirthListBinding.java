/*
 * Inflates the inflate_birth_list layout, or binds a view already inflated from it, and exposes
 * its ConstraintLayout root plus eleven children: two ImageViews and nine TextViews. The dateTime,
 * others, place and title fields come in pairs with suffixes 1 and 2, and each is looked up
 * separately, alongside a single score view. inflate hands the new root to bind, which either
 * resolves all eleven ids or throws before constructing anything.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateBirthListBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so both getRoot and the cast in bind use that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTime1;

  @NonNull
  public final TextView dateTime2;

  @NonNull
  public final TextView others1;

  @NonNull
  public final TextView others2;

  @NonNull
  public final ImageView pdfImg;

  @NonNull
  public final TextView place1;

  @NonNull
  public final TextView place2;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * The constructor is private and only bind calls it, after all eleven views are found, so every
   * public field is non-null.
   */
  private InflateBirthListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView dateTime1, @NonNull TextView dateTime2, @NonNull TextView others1,
      @NonNull TextView others2, @NonNull ImageView pdfImg, @NonNull TextView place1,
      @NonNull TextView place2, @NonNull TextView score, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.close = close;
    this.dateTime1 = dateTime1;
    this.dateTime2 = dateTime2;
    this.others1 = others1;
    this.others2 = others2;
    this.pdfImg = pdfImg;
    this.place1 = place1;
    this.place2 = place2;
    this.score = score;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBirthListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBirthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout itself. Passing true
    // would return the parent instead of the layout's root.
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_birth_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBirthListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. For example, if dateTime2 is the first absent view in
    // field order, the exception names dateTime2 whatever later ones such as score or title2 are
    // also missing.
    missingId: {
      id = ResourceIds.id.close;
      // Ids are matched below the root only. A view found under an id but of another class throws
      // ClassCastException at this assignment.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.dateTime1;
      TextView dateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dateTime2;
      TextView dateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTime2 == null) {
        break missingId;
      }

      id = ResourceIds.id.others1;
      TextView others1 = ViewBindings.findChildViewById(rootView, id);
      if (others1 == null) {
        break missingId;
      }

      id = ResourceIds.id.others2;
      TextView others2 = ViewBindings.findChildViewById(rootView, id);
      if (others2 == null) {
        break missingId;
      }

      id = ResourceIds.id.pdf_img;
      ImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfImg == null) {
        break missingId;
      }

      id = ResourceIds.id.place1;
      TextView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = ResourceIds.id.place2;
      TextView place2 = ViewBindings.findChildViewById(rootView, id);
      if (place2 == null) {
        break missingId;
      }

      id = ResourceIds.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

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

      // A ClassCastException here means the view passed in is not a ConstraintLayout.
      return new InflateBirthListBinding((ConstraintLayout) rootView, close, dateTime1, dateTime2,
          others1, others2, pdfImg, place1, place2, score, title1, title2);
    }
    // The full resource name, not the numeric id, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
