/*
 * Turns the fg_character layout into one object exposing its text views, which come in six pairs
 * named charByX and charByXTitle, plus the scrolling root. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up every child by id, casts it to TextView and hands
 * the results to the private constructor. Any absent view aborts binding with an exception that
 * names it. The root is reused as mainCntr1 instead of being searched for.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FgCharacterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView charByDay;

  @NonNull
  public final TextView charByDayTitle;

  @NonNull
  public final TextView charByMasa;

  @NonNull
  public final TextView charByMasaTitle;

  @NonNull
  public final TextView charByNakshetra;

  @NonNull
  public final TextView charByNakshetraTitle;

  @NonNull
  public final TextView charByPakshya;

  @NonNull
  public final TextView charByPakshyaTitle;

  @NonNull
  public final TextView charByRashi;

  @NonNull
  public final TextView charByRashiTitle;

  @NonNull
  public final TextView charByTithi;

  @NonNull
  public final TextView charByTithiTitle;

  @NonNull
  public final NestedScrollView mainCntr1;

  /**
   * Only bind calls this; the references are stored unchecked, so they are non-null only because
   * bind stops on any null lookup.
   */
  private FgCharacterBinding(@NonNull NestedScrollView rootView, @NonNull TextView charByDay,
      @NonNull TextView charByDayTitle, @NonNull TextView charByMasa,
      @NonNull TextView charByMasaTitle, @NonNull TextView charByNakshetra,
      @NonNull TextView charByNakshetraTitle, @NonNull TextView charByPakshya,
      @NonNull TextView charByPakshyaTitle, @NonNull TextView charByRashi,
      @NonNull TextView charByRashiTitle, @NonNull TextView charByTithi,
      @NonNull TextView charByTithiTitle, @NonNull NestedScrollView mainCntr1) {
    this.rootView = rootView;
    this.charByDay = charByDay;
    this.charByDayTitle = charByDayTitle;
    this.charByMasa = charByMasa;
    this.charByMasaTitle = charByMasaTitle;
    this.charByNakshetra = charByNakshetra;
    this.charByNakshetraTitle = charByNakshetraTitle;
    this.charByPakshya = charByPakshya;
    this.charByPakshyaTitle = charByPakshyaTitle;
    this.charByRashi = charByRashi;
    this.charByRashiTitle = charByRashiTitle;
    this.charByTithi = charByTithi;
    this.charByTithiTitle = charByTithiTitle;
    this.mainCntr1 = mainCntr1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Same object as mainCntr1, since bind passes the root view for both.
    return rootView;
  }

  @NonNull
  public static FgCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout parameters; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    // Attaching is done by addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fg_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCharacterBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the id just tried, and
    // the code after the block turns that id into the exception message. For example, if
    // charByMasa is absent, charByDay and charByDayTitle are found first and the message names
    // charByMasa.
    missingId: {
      id = R.id.charByDay;
      // Each cast throws ClassCastException if the view found under the id is not a TextView.
      TextView charByDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByDay == null) {
        break missingId;
      }

      id = R.id.charByDayTitle;
      TextView charByDayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByDayTitle == null) {
        break missingId;
      }

      id = R.id.charByMasa;
      TextView charByMasa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByMasa == null) {
        break missingId;
      }

      id = R.id.charByMasaTitle;
      TextView charByMasaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByMasaTitle == null) {
        break missingId;
      }

      id = R.id.charByNakshetra;
      TextView charByNakshetra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByNakshetra == null) {
        break missingId;
      }

      id = R.id.charByNakshetraTitle;
      TextView charByNakshetraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByNakshetraTitle == null) {
        break missingId;
      }

      id = R.id.charByPakshya;
      TextView charByPakshya = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByPakshya == null) {
        break missingId;
      }

      id = R.id.charByPakshyaTitle;
      TextView charByPakshyaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByPakshyaTitle == null) {
        break missingId;
      }

      id = R.id.charByRashi;
      TextView charByRashi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByRashi == null) {
        break missingId;
      }

      id = R.id.charByRashiTitle;
      TextView charByRashiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByRashiTitle == null) {
        break missingId;
      }

      id = R.id.charByTithi;
      TextView charByTithi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByTithi == null) {
        break missingId;
      }

      id = R.id.charByTithiTitle;
      TextView charByTithiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charByTithiTitle == null) {
        break missingId;
      }

      // Here the root cast comes after every lookup, so a root that is not a NestedScrollView is
      // reported only once all twelve text views have been found.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      // The root is cast a second time for the rootView argument, so rootView and mainCntr1 end up
      // as the same reference.
      return new FgCharacterBinding((NestedScrollView) rootView, charByDay, charByDayTitle,
          charByMasa, charByMasaTitle, charByNakshetra, charByNakshetraTitle, charByPakshya,
          charByPakshyaTitle, charByRashi, charByRashiTitle, charByTithi, charByTithiTitle,
          mainCntr1);
    }
    // getResourceName gives the full package:type/entry name of the failed id; binding ends with
    // NullPointerException rather than a partially filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
