/*
 * Inflates the inflate_astrologer layout, or binds a view already inflated from it, and exposes
 * its LinearLayout root with eleven child views, including a MaterialCardView, a
 * ShapeableImageView, a RatingBar and seven TextViews. The one-argument inflate forwards to the
 * three-argument form, which inflates without attaching and passes the root to bind. bind resolves
 * all eleven ids in a fixed order and builds the binding only if every lookup succeeds. Otherwise
 * it throws, naming the first missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateAstrologerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView astroCategory;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView languageKnown;

  @NonNull
  public final TextView likeCnt;

  @NonNull
  public final TextView name;

  /**
   * ShapeableImageView is a Material Components subclass of ImageView, so this field can be used
   * wherever an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView qualificationMedal;

  /**
   * bind requires the view under the rating id to be a RatingBar or one of its subclasses.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView viewCnt;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private InflateAstrologerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView astroCategory, @NonNull MaterialCardView cardView,
      @NonNull TextView experience, @NonNull TextView languageKnown, @NonNull TextView likeCnt,
      @NonNull TextView name, @NonNull ShapeableImageView photo,
      @NonNull TextView qualificationMedal, @NonNull RatingBar rating,
      @NonNull TextView viewCnt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.astroCategory = astroCategory;
    this.cardView = cardView;
    this.experience = experience;
    this.languageKnown = languageKnown;
    this.likeCnt = likeCnt;
    this.name = name;
    this.photo = photo;
    this.qualificationMedal = qualificationMedal;
    this.rating = rating;
    this.viewCnt = viewCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAstrologerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAstrologerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the inflated LinearLayout. A
    // parent, if given, still determines the root's layout params.
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_astrologer, parent, false);
    if (attachToParent) {
      // This relies on parent being non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAstrologerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup for like_cnt fails, id still holds ResourceIds.id.like_cnt when the block
    // exits. The exception then names like_cnt even if later ids such as rating are also absent.
    missingId: {
      id = ResourceIds.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_category;
      TextView astroCategory = ViewBindings.findChildViewById(rootView, id);
      if (astroCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.cardView;
      // cardView is found by id below the root, so here the card is a descendant and not the root
      // itself, because findChildViewById never tests the root.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = ResourceIds.id.language_known;
      TextView languageKnown = ViewBindings.findChildViewById(rootView, id);
      if (languageKnown == null) {
        break missingId;
      }

      id = ResourceIds.id.like_cnt;
      TextView likeCnt = ViewBindings.findChildViewById(rootView, id);
      if (likeCnt == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIds.id.qualification_medal;
      TextView qualificationMedal = ViewBindings.findChildViewById(rootView, id);
      if (qualificationMedal == null) {
        break missingId;
      }

      id = ResourceIds.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = ResourceIds.id.view_cnt;
      TextView viewCnt = ViewBindings.findChildViewById(rootView, id);
      if (viewCnt == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new InflateAstrologerBinding((LinearLayout) rootView, arrow, astroCategory, cardView,
          experience, languageKnown, likeCnt, name, photo, qualificationMedal, rating, viewCnt);
    }
    // getResourceName returns the full package-qualified name, which follows the fixed prefix in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
