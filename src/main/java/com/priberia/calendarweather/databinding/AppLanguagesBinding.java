/*
 * Builds a typed handle on the app_languages layout: eleven MaterialButtons lang1 to lang11, two
 * LinearLayout containers, a TextView and a ProgressBar, under a NestedScrollView root. inflate
 * creates the tree and calls bind, which finds each required view by id and passes them to the
 * private constructor. Lookups follow a fixed order and the first view found missing stops
 * construction with a NullPointerException naming its id, so a returned binding never holds a null
 * field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AppLanguagesBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The eleven buttons are separate fields rather than an array, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final MaterialButton lang1;

  @NonNull
  public final MaterialButton lang10;

  @NonNull
  public final MaterialButton lang11;

  @NonNull
  public final MaterialButton lang2;

  @NonNull
  public final MaterialButton lang3;

  @NonNull
  public final MaterialButton lang4;

  @NonNull
  public final MaterialButton lang5;

  @NonNull
  public final MaterialButton lang6;

  @NonNull
  public final MaterialButton lang7;

  @NonNull
  public final MaterialButton lang8;

  @NonNull
  public final MaterialButton lang9;

  @NonNull
  public final LinearLayout langCntr;

  @NonNull
  public final TextView sellang;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final LinearLayout textCntr;

  /**
   * Private, so instances come only from bind; its parameters follow the same lang1, lang10,
   * lang11, lang2 order used by the lookups.
   */
  private AppLanguagesBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton lang1,
      @NonNull MaterialButton lang10, @NonNull MaterialButton lang11, @NonNull MaterialButton lang2,
      @NonNull MaterialButton lang3, @NonNull MaterialButton lang4, @NonNull MaterialButton lang5,
      @NonNull MaterialButton lang6, @NonNull MaterialButton lang7, @NonNull MaterialButton lang8,
      @NonNull MaterialButton lang9, @NonNull LinearLayout langCntr, @NonNull TextView sellang,
      @NonNull ProgressBar simpleProgressBar, @NonNull LinearLayout textCntr) {
    this.rootView = rootView;
    this.lang1 = lang1;
    this.lang10 = lang10;
    this.lang11 = lang11;
    this.lang2 = lang2;
    this.lang3 = lang3;
    this.lang4 = lang4;
    this.lang5 = lang5;
    this.lang6 = lang6;
    this.lang7 = lang7;
    this.lang8 = lang8;
    this.lang9 = lang9;
    this.langCntr = langCntr;
    this.sellang = sellang;
    this.simpleProgressBar = simpleProgressBar;
    this.textCntr = textCntr;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the NestedScrollView root that bind
    // casts, not the parent.
    View root = inflater.inflate(ResourceIds.layout.app_languages, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLanguagesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return; all fifteen views
    // must be found for it to run.
    missingId: {
      id = ResourceIds.id.lang1;
      MaterialButton lang1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }

      // Lookups follow the order lang1, lang10, lang11, lang2 and on to lang9, so if lang2 is
      // absent the three before it are found first and the message names lang2.
      id = ResourceIds.id.lang10;
      MaterialButton lang10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang10 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang11;
      MaterialButton lang11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang11 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang2;
      MaterialButton lang2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang3;
      MaterialButton lang3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang3 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang4;
      MaterialButton lang4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang4 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang5;
      MaterialButton lang5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang5 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang6;
      MaterialButton lang6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang6 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang7;
      MaterialButton lang7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang7 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang8;
      MaterialButton lang8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang8 == null) {
        break missingId;
      }

      id = ResourceIds.id.lang9;
      MaterialButton lang9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lang9 == null) {
        break missingId;
      }

      // After the eleven buttons come langCntr, sellang, simpleProgressBar and textCntr, and any
      // of them can still fail the bind.
      id = ResourceIds.id.langCntr;
      LinearLayout langCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (langCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.sellang;
      TextView sellang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellang == null) {
        break missingId;
      }

      id = ResourceIds.id.simpleProgressBar;
      ProgressBar simpleProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.textCntr;
      LinearLayout textCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textCntr == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after every
      // lookup has passed.
      return new AppLanguagesBinding((NestedScrollView) rootView, lang1, lang10, lang11, lang2, lang3,
          lang4, lang5, lang6, lang7, lang8, lang9, langCntr, sellang, simpleProgressBar, textCntr);
    }
    // Reached only by a break; getResourceName maps the stored id to its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
