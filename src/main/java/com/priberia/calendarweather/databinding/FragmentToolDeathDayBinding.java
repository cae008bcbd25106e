/*
 * Gives typed, final references to thirty-one child views of the fragment_tool_death_day layout,
 * plus its NestedScrollView root. Control runs one way: either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find, reporting it by resource name. Otherwise bind passes all the views
 * to the private constructor. Because only bind reaches that constructor, every instance holds
 * non-null views from a single inflated tree, and the object keeps no other state and never
 * changes after construction.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Callers read the public fields directly. Each field is fixed for the life of the object, so a
 * freshly inflated copy of the layout needs its own instance from bind or inflate.
 */
public final class FragmentToolDeathDayBinding {
  /**
   * Kept private and exposed through getRoot, so the root keeps its declared NestedScrollView
   * type. bind casts the view it receives to this type before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout birthdetails;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateCntr;

  @NonNull
  public final MovableFloatingActionButton history;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblPlace;

  @NonNull
  public final TextView lblSpinner1;

  @NonNull
  public final TextView lblSpinner2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final CheckBox noDateTime;

  @NonNull
  public final LinearLayout noDateTimeCntr;

  @NonNull
  public final LinearLayout noDateTimeSpinner;

  @NonNull
  public final LinearLayout placeCntr;

  @NonNull
  public final TextView placeDateHelp;

  @NonNull
  public final MaterialButton prev;

  @NonNull
  public final MaterialButton reminder;

  @NonNull
  public final MaterialButton sbmt;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final LinearLayout txt1Cntr;

  @NonNull
  public final TextView txt2;

  /**
   * Typed only as View because bind stores the looked-up view without any cast, so whatever view
   * class the layout places under this id is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the single call at the end of bind. Many neighbouring
   * parameters share a type, such as the nine LinearLayouts, so a swapped pair would still compile
   * but would bind the wrong views.
   */
  private FragmentToolDeathDayBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout birthdetails, @NonNull TextView city,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull TextView date, @NonNull LinearLayout dateCntr,
      @NonNull MovableFloatingActionButton history, @NonNull TextView latLng,
      @NonNull TextView lblDate, @NonNull TextView lblPlace, @NonNull TextView lblSpinner1,
      @NonNull TextView lblSpinner2, @NonNull LinearLayout ll, @NonNull LinearLayout llCntr,
      @NonNull MaterialButton next, @NonNull CheckBox noDateTime,
      @NonNull LinearLayout noDateTimeCntr, @NonNull LinearLayout noDateTimeSpinner,
      @NonNull LinearLayout placeCntr, @NonNull TextView placeDateHelp,
      @NonNull MaterialButton prev, @NonNull MaterialButton reminder, @NonNull MaterialButton sbmt,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull TextView time,
      @NonNull TextView txt, @NonNull TextView txt1, @NonNull LinearLayout txt1Cntr,
      @NonNull TextView txt2, @NonNull View view1) {
    this.rootView = rootView;
    this.birthdetails = birthdetails;
    this.city = city;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.date = date;
    this.dateCntr = dateCntr;
    this.history = history;
    this.latLng = latLng;
    this.lblDate = lblDate;
    this.lblPlace = lblPlace;
    this.lblSpinner1 = lblSpinner1;
    this.lblSpinner2 = lblSpinner2;
    this.ll = ll;
    this.llCntr = llCntr;
    this.next = next;
    this.noDateTime = noDateTime;
    this.noDateTimeCntr = noDateTimeCntr;
    this.noDateTimeSpinner = noDateTimeSpinner;
    this.placeCntr = placeCntr;
    this.placeDateHelp = placeDateHelp;
    this.prev = prev;
    this.reminder = reminder;
    this.sbmt = sbmt;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.time = time;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt1Cntr = txt1Cntr;
    this.txt2 = txt2;
    this.view1 = view1;
  }

  /**
   * Returns the same NestedScrollView that bind received, the top of the tree in which all the
   * public fields live.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout parameters for the root, so the root's layout_
   * attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static FragmentToolDeathDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolDeathDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater create layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_tool_death_day, parent, false);
    // Attaching is done here, after inflation, so bind still receives the layout root. parent must
    // be non-null whenever attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, not only one produced by inflate. The lookups run
   * in the order of the fields, so when several ids are absent, only the first of them in that
   * order appears in the exception.
   */
  @NonNull
  public static FragmentToolDeathDayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block serves as the single failure exit. Any break skips the constructor call
    // and falls through to the exception code below, with id still holding the value that was not
    // found.
    missingId: {
      id = R.id.birthdetails;
      // findChildViewById returns null when no view under the root carries the id. If a view with
      // the id exists but is not a LinearLayout, the cast throws ClassCastException instead. The
      // same holds for each typed lookup that follows.
      LinearLayout birthdetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthdetails == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateCntr;
      LinearLayout dateCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateCntr == null) {
        break missingId;
      }

      id = R.id.history;
      MovableFloatingActionButton history = (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.latLng;
      TextView latLng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_place;
      TextView lblPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPlace == null) {
        break missingId;
      }

      id = R.id.lbl_spinner1;
      TextView lblSpinner1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSpinner1 == null) {
        break missingId;
      }

      id = R.id.lbl_spinner2;
      TextView lblSpinner2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSpinner2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCntr;
      LinearLayout llCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noDateTime;
      CheckBox noDateTime = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (noDateTime == null) {
        break missingId;
      }

      id = R.id.noDateTimeCntr;
      LinearLayout noDateTimeCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDateTimeCntr == null) {
        break missingId;
      }

      id = R.id.noDateTimeSpinner;
      LinearLayout noDateTimeSpinner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDateTimeSpinner == null) {
        break missingId;
      }

      id = R.id.placeCntr;
      LinearLayout placeCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeCntr == null) {
        break missingId;
      }

      id = R.id.placeDateHelp;
      TextView placeDateHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeDateHelp == null) {
        break missingId;
      }

      id = R.id.prev;
      MaterialButton prev = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.reminder;
      MaterialButton reminder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.sbmt;
      MaterialButton sbmt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sbmt == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt1Cntr;
      LinearLayout txt1Cntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txt1Cntr == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast here, matching the View field, so only absence can make this step fail.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The root is cast here, so a root that
      // is not a NestedScrollView fails with ClassCastException even when every child was found.
      return new FragmentToolDeathDayBinding((NestedScrollView) rootView, birthdetails, city,
          constraintLayout, constraintLayout1, date, dateCntr, history, latLng, lblDate, lblPlace,
          lblSpinner1, lblSpinner2, ll, llCntr, next, noDateTime, noDateTimeCntr, noDateTimeSpinner,
          placeCntr, placeDateHelp, prev, reminder, sbmt, spinner1, spinner2, time, txt, txt1,
          txt1Cntr, txt2, view1);
    }
    // If the layout lacked the city id, the block would break at its second lookup with id set to
    // R.id.city. This line would turn that int into its full resource name, so the message names
    // the layout entry instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any object is built, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
