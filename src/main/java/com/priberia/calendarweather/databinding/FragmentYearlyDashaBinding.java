/*
 * Gives typed references to twelve child views of the fragment_yearly_dasha layout, plus its
 * FrameLayout root, which is exposed both through getRoot and as the public topView field. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the twelve ids in
 * order and throws, naming the first missing one; otherwise it builds the object through the
 * private constructor. The object holds no other state and is not changed after construction.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentYearlyDashaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RecyclerView myRecyclerView1;

  @NonNull
  public final TextView note;

  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final FrameLayout premiumView;

  /**
   * A FrameLayout rather than a ProgressBar; the ProgressBar in this layout is progBar, found
   * under a different id.
   */
  @NonNull
  public final FrameLayout prog;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final MaterialButton show;

  /**
   * Always the same object as rootView, because bind fills it from the root itself rather than
   * from an id lookup.
   */
  @NonNull
  public final FrameLayout topView;

  /**
   * Receives the root twice, as rootView and as topView, and bind passes the same view in both
   * slots.
   */
  private FragmentYearlyDashaBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull LinearLayout filter,
      @NonNull RecyclerView myRecyclerView, @NonNull RecyclerView myRecyclerView1,
      @NonNull TextView note, @NonNull NumberPicker np1, @NonNull NumberPicker np2,
      @NonNull FrameLayout premiumView, @NonNull FrameLayout prog, @NonNull ProgressBar progBar,
      @NonNull TextView progressTxt, @NonNull MaterialButton show, @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.filter = filter;
    this.myRecyclerView = myRecyclerView;
    this.myRecyclerView1 = myRecyclerView1;
    this.note = note;
    this.np1 = np1;
    this.np2 = np2;
    this.premiumView = premiumView;
    this.prog = prog;
    this.progBar = progBar;
    this.progressTxt = progressTxt;
    this.show = show;
    this.topView = topView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout parameters are created for the root until a caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Passing
    // parent lets the inflater size the root's layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_yearly_dasha, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the twelve looked-up children can make this method throw the missing-view exception. A
   * root that is not a FrameLayout instead fails with ClassCastException.
   */
  @NonNull
  public static FragmentYearlyDashaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the unresolved id and skips building the
    // object.
    missingId: {
      id = R.id.access_type1;
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.myRecyclerView1;
      RecyclerView myRecyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.np1;
      NumberPicker np1 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np2;
      NumberPicker np2 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.prog;
      FrameLayout prog = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.show;
      MaterialButton show = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // Taken by casting rootView, not by a lookup, so this step cannot break out of the block.
      FrameLayout topView = (FrameLayout) rootView;

      return new FragmentYearlyDashaBinding((FrameLayout) rootView, accessType1, filter,
          myRecyclerView, myRecyclerView1, note, np1, np2, premiumView, prog, progBar, progressTxt,
          show, topView);
    }
    // Maps the failing id to its resource name, so the message names the layout entry, for example
    // progress_txt rather than the field progressTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
