/*
 * Wraps the views of the fragment_astro_details layout in one object whose public final fields
 * give typed access to each required child, with a NestedScrollView as the root. Callers either
 * pass an existing root to bind or let inflate build one from the layout resource, and inflate
 * always ends by handing its result to bind. bind looks up each child by id in a fixed order and
 * constructs the object only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The object holds no other state, and its fields never change after construction.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentAstroDetailsBinding {
  /**
   * Root of the bound hierarchy, reachable only through getRoot; it is the same view bind
   * received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the view bind found under the matching id, and none is null,
   * because bind throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView astroCategory;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView consultationDetails;

  @NonNull
  public final TextView country;

  @NonNull
  public final MaterialCardView descCntr;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton dislikeBtn;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView experience;

  /**
   * Typed FrameLayout here, while the field of the same name in FragmentAstrologerBinding is a
   * ProgressBar, so code shared between the two bindings cannot treat them alike.
   */
  @NonNull
  public final FrameLayout indeterminateBar;

  @NonNull
  public final TextView languageKnown;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final TextView likeCnt;

  @NonNull
  public final TextView likeDislike;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView officeHours;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView post;

  @NonNull
  public final SwitchCompat publish;

  @NonNull
  public final TextView qualificationMedal;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView specialization;

  @NonNull
  public final LinearLayout specializationCntr;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView viewCnt;

  @NonNull
  public final TextView whatsapp;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match bind's final constructor call: many parameters share the
   * TextView type, so a swap would still compile but store views in the wrong fields.
   */
  private FragmentAstroDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView address,
      @NonNull TextView addressTitle, @NonNull TextView astroCategory, @NonNull TextView city,
      @NonNull TextView consultationDetails, @NonNull TextView country,
      @NonNull MaterialCardView descCntr, @NonNull TextView description,
      @NonNull ImageButton dislikeBtn, @NonNull TextView district, @NonNull TextView email,
      @NonNull TextView experience, @NonNull FrameLayout indeterminateBar,
      @NonNull TextView languageKnown, @NonNull ImageButton likeBtn, @NonNull TextView likeCnt,
      @NonNull TextView likeDislike, @NonNull TextView map, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView officeHours, @NonNull TextView phone,
      @NonNull ShapeableImageView photo, @NonNull TextView pin, @NonNull TextView post,
      @NonNull SwitchCompat publish, @NonNull TextView qualificationMedal, @NonNull RatingBar rating,
      @NonNull TextView specialization, @NonNull LinearLayout specializationCntr,
      @NonNull TextView state, @NonNull TextView viewCnt, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.astroCategory = astroCategory;
    this.city = city;
    this.consultationDetails = consultationDetails;
    this.country = country;
    this.descCntr = descCntr;
    this.description = description;
    this.dislikeBtn = dislikeBtn;
    this.district = district;
    this.email = email;
    this.experience = experience;
    this.indeterminateBar = indeterminateBar;
    this.languageKnown = languageKnown;
    this.likeBtn = likeBtn;
    this.likeCnt = likeCnt;
    this.likeDislike = likeDislike;
    this.map = map;
    this.name = name;
    this.note = note;
    this.officeHours = officeHours;
    this.phone = phone;
    this.photo = photo;
    this.pin = pin;
    this.post = post;
    this.publish = publish;
    this.qualificationMedal = qualificationMedal;
    this.rating = rating;
    this.specialization = specialization;
    this.specializationCntr = specializationCntr;
    this.state = state;
    this.viewCnt = viewCnt;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view given to bind or built by inflate, which contains every view held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentAstroDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root gets no layout parameters
    // from a container; use the three-argument form when a parent's parameters are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs for its cast; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(ResourceIds.layout.fragment_astro_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null, so only the earliest missing view
   * is reported even when several are absent; on success the method returns from inside the block
   * and never reaches the throw.
   */
  @NonNull
  public static FragmentAstroDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, so after the block id always holds the id whose
    // lookup just failed, and Java's definite-assignment rules accept reading it there.
    missingId: {
      id = ResourceIds.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ResourceIds.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_category;
      TextView astroCategory = ViewBindings.findChildViewById(rootView, id);
      if (astroCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = ResourceIds.id.consultation_details;
      TextView consultationDetails = ViewBindings.findChildViewById(rootView, id);
      if (consultationDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // findChildViewById infers its result type from the variable, so a view of another class
      // under this id throws ClassCastException here rather than the missing-view error.
      id = ResourceIds.id.descCntr;
      MaterialCardView descCntr = ViewBindings.findChildViewById(rootView, id);
      if (descCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.dislike_btn;
      ImageButton dislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dislikeBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      // Example: if the layout has address through district but lacks email, the first ten lookups
      // succeed, id becomes ResourceIds.id.email, this check breaks, and the message names that
      // resource.
      id = ResourceIds.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ResourceIds.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = ResourceIds.id.indeterminateBar;
      FrameLayout indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = ResourceIds.id.language_known;
      TextView languageKnown = ViewBindings.findChildViewById(rootView, id);
      if (languageKnown == null) {
        break missingId;
      }

      id = ResourceIds.id.like_btn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.like_cnt;
      TextView likeCnt = ViewBindings.findChildViewById(rootView, id);
      if (likeCnt == null) {
        break missingId;
      }

      id = ResourceIds.id.like_dislike;
      TextView likeDislike = ViewBindings.findChildViewById(rootView, id);
      if (likeDislike == null) {
        break missingId;
      }

      id = ResourceIds.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.id.office_hours;
      TextView officeHours = ViewBindings.findChildViewById(rootView, id);
      if (officeHours == null) {
        break missingId;
      }

      id = ResourceIds.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ResourceIds.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIds.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = ResourceIds.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = ResourceIds.id.publish;
      SwitchCompat publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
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

      id = ResourceIds.id.specialization;
      TextView specialization = ViewBindings.findChildViewById(rootView, id);
      if (specialization == null) {
        break missingId;
      }

      id = ResourceIds.id.specialization_cntr;
      LinearLayout specializationCntr = ViewBindings.findChildViewById(rootView, id);
      if (specializationCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = ResourceIds.id.view_cnt;
      TextView viewCnt = ViewBindings.findChildViewById(rootView, id);
      if (viewCnt == null) {
        break missingId;
      }

      // Last of the 33 child lookups; passing this check means every field can be filled.
      id = ResourceIds.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, and that check
      // happens only after all lookups have succeeded.
      return new FragmentAstroDetailsBinding((NestedScrollView) rootView, address, addressTitle,
          astroCategory, city, consultationDetails, country, descCntr, description, dislikeBtn,
          district, email, experience, indeterminateBar, languageKnown, likeBtn, likeCnt,
          likeDislike, map, name, note, officeHours, phone, photo, pin, post, publish,
          qualificationMedal, rating, specialization, specializationCntr, state, viewCnt, whatsapp);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the missing resource; no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
