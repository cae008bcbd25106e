/*
 * Wraps the inflated frag_kundali_match layout in an immutable object holding typed references to
 * its views, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves every required
 * child by id in a fixed order and builds the object only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are set once in
 * the private constructor, and rootView and topView refer to the same FrameLayout.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragKundaliMatchBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to FrameLayout, so
   * a layout whose root is another type fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final TextView bDatetime;

  @NonNull
  public final TextView bDatetime1;

  @NonNull
  public final TextView bPlace;

  @NonNull
  public final TextView bPlace1;

  @NonNull
  public final TextView brideTitle;

  @NonNull
  public final TextView city1;

  @NonNull
  public final TextView city2;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final LinearLayout dateCntr1;

  @NonNull
  public final LinearLayout dateCntr2;

  @NonNull
  public final TextView groomTitle;

  /**
   * Typed as the app's MovableFloatingActionButton, so the view carrying this id must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingActionButton history1;

  @NonNull
  public final MovableFloatingActionButton history2;

  @NonNull
  public final TextView latLng1;

  @NonNull
  public final TextView latLng2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton pdfSubmit;

  @NonNull
  public final LinearLayout placeCntr1;

  @NonNull
  public final LinearLayout placeCntr2;

  @NonNull
  public final FrameLayout premiumView;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Not looked up by id: bind stores the root view itself here, so topView and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout topView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null;
   * parameters follow the field order.
   */
  private FragKundaliMatchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull TextView bDatetime,
      @NonNull TextView bDatetime1, @NonNull TextView bPlace, @NonNull TextView bPlace1,
      @NonNull TextView brideTitle, @NonNull TextView city1, @NonNull TextView city2,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull LinearLayout dateCntr1,
      @NonNull LinearLayout dateCntr2, @NonNull TextView groomTitle,
      @NonNull MovableFloatingActionButton history1, @NonNull MovableFloatingActionButton history2,
      @NonNull TextView latLng1, @NonNull TextView latLng2,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton pdfSubmit,
      @NonNull LinearLayout placeCntr1, @NonNull LinearLayout placeCntr2,
      @NonNull FrameLayout premiumView, @NonNull RecyclerView rview, @NonNull MaterialButton submit,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.bDatetime = bDatetime;
    this.bDatetime1 = bDatetime1;
    this.bPlace = bPlace;
    this.bPlace1 = bPlace1;
    this.brideTitle = brideTitle;
    this.city1 = city1;
    this.city2 = city2;
    this.date1 = date1;
    this.date2 = date2;
    this.dateCntr1 = dateCntr1;
    this.dateCntr2 = dateCntr2;
    this.groomTitle = groomTitle;
    this.history1 = history1;
    this.history2 = history2;
    this.latLng1 = latLng1;
    this.latLng2 = latLng2;
    this.nestedScrollView = nestedScrollView;
    this.pdfSubmit = pdfSubmit;
    this.placeCntr1 = placeCntr1;
    this.placeCntr2 = placeCntr2;
    this.premiumView = premiumView;
    this.rview = rview;
    this.submit = submit;
    this.time1 = time1;
    this.time2 = time2;
    this.topView = topView;
  }

  /**
   * Returns the outermost FrameLayout; every other field points into its subtree, so this is the
   * view to attach or display.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static FragKundaliMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; it is passed to the inflater so the
   * root's layout params are built for that container.
   */
  @NonNull
  public static FragKundaliMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to FrameLayout.
    View root = inflater.inflate(ResourceIds.layout.frag_kundali_match, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere too, provided it is a FrameLayout whose descendants carry
   * every id looked up below.
   */
  @NonNull
  public static FragKundaliMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block's normal exit is the return at its end; each break skips to the exception with id
    // still holding the failed lookup. For example, if b_datetime is absent, access_type1 has
    // already been found and the message names b_datetime.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. A view with the right id but a
      // different class throws ClassCastException at the cast instead of reaching the missing-view
      // error.
      id = ResourceIds.id.access_type1;
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.b_datetime;
      TextView bDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bDatetime == null) {
        break missingId;
      }

      id = ResourceIds.id.b_datetime1;
      TextView bDatetime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bDatetime1 == null) {
        break missingId;
      }

      id = ResourceIds.id.b_place;
      TextView bPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.b_place1;
      TextView bPlace1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bPlace1 == null) {
        break missingId;
      }

      id = ResourceIds.id.brideTitle;
      TextView brideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brideTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.city1;
      TextView city1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city1 == null) {
        break missingId;
      }

      id = ResourceIds.id.city2;
      TextView city2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city2 == null) {
        break missingId;
      }

      id = ResourceIds.id.date1;
      TextView date1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = ResourceIds.id.date2;
      TextView date2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dateCntr1;
      LinearLayout dateCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dateCntr2;
      LinearLayout dateCntr2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateCntr2 == null) {
        break missingId;
      }

      id = ResourceIds.id.groomTitle;
      TextView groomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groomTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.history1;
      MovableFloatingActionButton history1 =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (history1 == null) {
        break missingId;
      }

      id = ResourceIds.id.history2;
      MovableFloatingActionButton history2 =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (history2 == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng1;
      TextView latLng1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latLng1 == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng2;
      TextView latLng2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latLng2 == null) {
        break missingId;
      }

      // Found by id below the root, so this scroll view must be nested inside the FrameLayout root
      // rather than being the root.
      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.pdfSubmit;
      MaterialButton pdfSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pdfSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.placeCntr1;
      LinearLayout placeCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.placeCntr2;
      LinearLayout placeCntr2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeCntr2 == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = ResourceIds.id.rview;
      RecyclerView rview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rview == null) {
        break missingId;
      }

      id = ResourceIds.id.submit;
      MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = ResourceIds.id.time1;
      TextView time1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = ResourceIds.id.time2;
      TextView time2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root passed in. Like the cast in the
      // constructor call, this cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout topView = (FrameLayout) rootView;

      // Reached only when all 26 lookups above returned views, which is what lets every field be
      // marked NonNull.
      return new FragKundaliMatchBinding((FrameLayout) rootView, accessType1, bDatetime,
          bDatetime1, bPlace, bPlace1, brideTitle, city1, city2, date1, date2, dateCntr1, dateCntr2,
          groomTitle, history1, history2, latLng1, latLng2, nestedScrollView, pdfSubmit, placeCntr1,
          placeCntr2, premiumView, rview, submit, time1, time2, topView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a caller never holds a binding with a null field that
    // would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
