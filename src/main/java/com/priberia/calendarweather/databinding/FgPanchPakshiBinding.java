/*
 * Binds nine required descendants of the fg_panch_pakshi layout to final fields, exposing the
 * NestedScrollView root through getRoot. inflate produces the tree and bind resolves each child in
 * a fixed order, throwing for the first id not found. Its ids, such as dateVal, nibarana and txt1,
 * also appear in the kundali tool binding; each binding resolves them only within its own root, so
 * the two never share views.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgPanchPakshiBinding {
  /**
   * Root of the bound tree; every public field is a view found below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dateVal;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nibarana;

  @NonNull
  public final TextView nibaranaTitle;

  @NonNull
  public final TextView placeVal;

  @NonNull
  public final TextView timeVal;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so only bind constructs instances, after checking every argument.
   */
  private FgPanchPakshiBinding(@NonNull NestedScrollView rootView, @NonNull TextView dateVal,
      @NonNull LinearLayout ll, @NonNull TextView nibarana, @NonNull TextView nibaranaTitle,
      @NonNull TextView placeVal, @NonNull TextView timeVal, @NonNull TextView titleVal,
      @NonNull TextView txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.dateVal = dateVal;
    this.ll = ll;
    this.nibarana = nibarana;
    this.nibaranaTitle = nibaranaTitle;
    this.placeVal = placeVal;
    this.timeVal = timeVal;
    this.titleVal = titleVal;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPanchPakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPanchPakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind then casts; parent, if
    // given, only supplies LayoutParams here.
    View root = inflater.inflate(ResourceIds.layout.fg_panch_pakshi, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPanchPakshiBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks to the throw below with id unchanged; if ll is missing after
    // dateVal is found, id still holds ResourceIds.id.ll and nibarana onward is never looked up.
    missingId: {
      id = ResourceIds.id.dateVal;
      // findChildViewById searches only descendants of rootView and returns null on no match; a
      // view of another type under this id makes the cast throw ClassCastException.
      TextView dateVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateVal == null) {
        break missingId;
      }

      id = ResourceIds.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = ResourceIds.id.nibarana;
      TextView nibarana = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibarana == null) {
        break missingId;
      }

      id = ResourceIds.id.nibaranaTitle;
      TextView nibaranaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nibaranaTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.placeVal;
      TextView placeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.timeVal;
      TextView timeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeVal == null) {
        break missingId;
      }

      id = ResourceIds.id.titleVal;
      TextView titleVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVal == null) {
        break missingId;
      }

      id = ResourceIds.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a NestedScrollView.
      return new FgPanchPakshiBinding((NestedScrollView) rootView, dateVal, ll, nibarana,
          nibaranaTitle, placeVal, timeVal, titleVal, txt, txt1);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
