/*
 * Binds the inflate_risesetlist layout, a LinearLayout root with 33 required child views: two
 * nested LinearLayouts and 31 TextViews. inflate creates the layout and passes the root to bind.
 * bind resolves every id in the order the fields are declared and returns only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id. The returned object only
 * holds references to these views and the root.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class InflateRisesetlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and assigned once in the constructor, so the binding keeps
   * each of these views referenced for as long as it is held.
   */
  @NonNull
  public final TextView astronomicalSunriseV;

  @NonNull
  public final TextView astronomicalSunsetV;

  @NonNull
  public final TextView azimutalV;

  @NonNull
  public final TextView civilSunriseV;

  @NonNull
  public final TextView civilSunsetV;

  /**
   * container1 and container2 are the only two fields typed LinearLayout; every other view field
   * here is a TextView.
   */
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distanceV;

  @NonNull
  public final TextView elevV;

  @NonNull
  public final TextView elevtV;

  @NonNull
  public final TextView mAgeV;

  @NonNull
  public final TextView mAzV;

  @NonNull
  public final TextView mDistV;

  @NonNull
  public final TextView mEleV;

  @NonNull
  public final TextView mPhaseV;

  /**
   * mRise and mRiseV, like mSet and mSetV, are separate views with their own ids, and bind
   * requires both of each pair.
   */
  @NonNull
  public final TextView mRise;

  @NonNull
  public final TextView mRiseV;

  @NonNull
  public final TextView mSet;

  @NonNull
  public final TextView mSetV;

  /**
   * Likewise moonRiseT and moonRiseV, and the matching sun fields below, are distinct required
   * views.
   */
  @NonNull
  public final TextView moonRiseT;

  @NonNull
  public final TextView moonRiseV;

  @NonNull
  public final TextView moonSetT;

  @NonNull
  public final TextView moonSetV;

  @NonNull
  public final TextView nauticalSunriseV;

  @NonNull
  public final TextView nauticalSunsetV;

  @NonNull
  public final TextView noonV;

  @NonNull
  public final TextView officialSunriseV;

  @NonNull
  public final TextView officialSunsetV;

  @NonNull
  public final TextView sunRiseT;

  @NonNull
  public final TextView sunRiseV;

  @NonNull
  public final TextView sunSetT;

  @NonNull
  public final TextView sunSetV;

  /**
   * The 34 arguments are bound by position and 31 of the children are TextViews, so reordering
   * names in the call at the end of bind still compiles but attaches views to the wrong fields;
   * the order here must match that call.
   */
  private InflateRisesetlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView astronomicalSunriseV, @NonNull TextView astronomicalSunsetV,
      @NonNull TextView azimutalV, @NonNull TextView civilSunriseV, @NonNull TextView civilSunsetV,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2, @NonNull TextView date,
      @NonNull TextView distanceV, @NonNull TextView elevV, @NonNull TextView elevtV,
      @NonNull TextView mAgeV, @NonNull TextView mAzV, @NonNull TextView mDistV,
      @NonNull TextView mEleV, @NonNull TextView mPhaseV, @NonNull TextView mRise,
      @NonNull TextView mRiseV, @NonNull TextView mSet, @NonNull TextView mSetV,
      @NonNull TextView moonRiseT, @NonNull TextView moonRiseV, @NonNull TextView moonSetT,
      @NonNull TextView moonSetV, @NonNull TextView nauticalSunriseV,
      @NonNull TextView nauticalSunsetV, @NonNull TextView noonV,
      @NonNull TextView officialSunriseV, @NonNull TextView officialSunsetV,
      @NonNull TextView sunRiseT, @NonNull TextView sunRiseV, @NonNull TextView sunSetT,
      @NonNull TextView sunSetV) {
    // Only stores references; no view is changed, so each view keeps whatever state inflation gave
    // it.
    this.rootView = rootView;
    this.astronomicalSunriseV = astronomicalSunriseV;
    this.astronomicalSunsetV = astronomicalSunsetV;
    this.azimutalV = azimutalV;
    this.civilSunriseV = civilSunriseV;
    this.civilSunsetV = civilSunsetV;
    this.container1 = container1;
    this.container2 = container2;
    this.date = date;
    this.distanceV = distanceV;
    this.elevV = elevV;
    this.elevtV = elevtV;
    this.mAgeV = mAgeV;
    this.mAzV = mAzV;
    this.mDistV = mDistV;
    this.mEleV = mEleV;
    this.mPhaseV = mPhaseV;
    this.mRise = mRise;
    this.mRiseV = mRiseV;
    this.mSet = mSet;
    this.mSetV = mSetV;
    this.moonRiseT = moonRiseT;
    this.moonRiseV = moonRiseV;
    this.moonSetT = moonSetT;
    this.moonSetV = moonSetV;
    this.nauticalSunriseV = nauticalSunriseV;
    this.nauticalSunsetV = nauticalSunsetV;
    this.noonV = noonV;
    this.officialSunriseV = officialSunriseV;
    this.officialSunsetV = officialSunsetV;
    this.sunRiseT = sunRiseT;
    this.sunRiseV = sunRiseV;
    this.sunSetT = sunSetT;
    this.sunSetV = sunSetV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static InflateRisesetlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent-derived LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRisesetlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build LayoutParams from it without
    // attaching; the explicit addView below attaches instead, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.inflate_risesetlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the root goes through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static InflateRisesetlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the id that failed, and the
    // labelled block gives every failed lookup one shared exit path. Lookups stop at the first
    // miss, so if date and noonV are both absent only date is reported.
    missingId: {
      id = R.id.astronomicalSunriseV;
      // The lookup searches the views under rootView, not rootView itself, and a view with this id
      // but a type other than TextView throws ClassCastException here.
      TextView astronomicalSunriseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (astronomicalSunriseV == null) {
        break missingId;
      }

      id = R.id.astronomicalSunsetV;
      TextView astronomicalSunsetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (astronomicalSunsetV == null) {
        break missingId;
      }

      id = R.id.azimutalV;
      TextView azimutalV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azimutalV == null) {
        break missingId;
      }

      id = R.id.civilSunriseV;
      TextView civilSunriseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (civilSunriseV == null) {
        break missingId;
      }

      id = R.id.civilSunsetV;
      TextView civilSunsetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (civilSunsetV == null) {
        break missingId;
      }

      id = R.id.container1;
      // Cast to LinearLayout, unlike the TextView lookups around it, so the layout must keep this
      // id on a LinearLayout or a subclass.
      LinearLayout container1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distanceV;
      TextView distanceV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceV == null) {
        break missingId;
      }

      id = R.id.elevV;
      TextView elevV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevV == null) {
        break missingId;
      }

      // elevtV is a different id from elevV just above, and both are required.
      id = R.id.elevtV;
      TextView elevtV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevtV == null) {
        break missingId;
      }

      id = R.id.mAgeV;
      TextView mAgeV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAgeV == null) {
        break missingId;
      }

      id = R.id.mAzV;
      TextView mAzV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAzV == null) {
        break missingId;
      }

      id = R.id.mDistV;
      TextView mDistV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mDistV == null) {
        break missingId;
      }

      id = R.id.mEleV;
      TextView mEleV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mEleV == null) {
        break missingId;
      }

      id = R.id.mPhaseV;
      TextView mPhaseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mPhaseV == null) {
        break missingId;
      }

      // mRise is looked up by its own id even though mRiseV also exists; a layout with only one of
      // the two fails here or at the next step.
      id = R.id.mRise;
      TextView mRise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mRise == null) {
        break missingId;
      }

      id = R.id.mRiseV;
      TextView mRiseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mRiseV == null) {
        break missingId;
      }

      id = R.id.mSet;
      TextView mSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mSet == null) {
        break missingId;
      }

      id = R.id.mSetV;
      TextView mSetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mSetV == null) {
        break missingId;
      }

      id = R.id.moonRiseT;
      TextView moonRiseT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonRiseT == null) {
        break missingId;
      }

      id = R.id.moonRiseV;
      TextView moonRiseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonRiseV == null) {
        break missingId;
      }

      id = R.id.moonSetT;
      TextView moonSetT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonSetT == null) {
        break missingId;
      }

      id = R.id.moonSetV;
      TextView moonSetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moonSetV == null) {
        break missingId;
      }

      id = R.id.nauticalSunriseV;
      TextView nauticalSunriseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nauticalSunriseV == null) {
        break missingId;
      }

      id = R.id.nauticalSunsetV;
      TextView nauticalSunsetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nauticalSunsetV == null) {
        break missingId;
      }

      id = R.id.noonV;
      TextView noonV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noonV == null) {
        break missingId;
      }

      id = R.id.officialSunriseV;
      TextView officialSunriseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (officialSunriseV == null) {
        break missingId;
      }

      id = R.id.officialSunsetV;
      TextView officialSunsetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (officialSunsetV == null) {
        break missingId;
      }

      id = R.id.sunRiseT;
      TextView sunRiseT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunRiseT == null) {
        break missingId;
      }

      id = R.id.sunRiseV;
      TextView sunRiseV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunRiseV == null) {
        break missingId;
      }

      id = R.id.sunSetT;
      TextView sunSetT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunSetT == null) {
        break missingId;
      }

      // sunSetV is the last lookup, so it is only reached once the other 32 children have been
      // found.
      id = R.id.sunSetV;
      TextView sunSetV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunSetV == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new InflateRisesetlistBinding((LinearLayout) rootView, astronomicalSunriseV,
          astronomicalSunsetV, azimutalV, civilSunriseV, civilSunsetV, container1, container2, date,
          distanceV, elevV, elevtV, mAgeV, mAzV, mDistV, mEleV, mPhaseV, mRise, mRiseV, mSet, mSetV,
          moonRiseT, moonRiseV, moonSetT, moonSetV, nauticalSunriseV, nauticalSunsetV, noonV,
          officialSunriseV, officialSunsetV, sunRiseT, sunRiseV, sunSetT, sunSetV);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing sunSetV is reported
    // as, for example, "Missing required view with ID:
    // com.priberia.calendarweather:id/sunSetV".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout missing any required view fails when
    // bound rather than at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
