/*
 * Binds the frag_kundali_match_calc layout, whose root is a NestedScrollView, to an immutable
 * holder of typed child views. inflate turns the layout into a view tree and passes its root to
 * bind. bind resolves each required child by id in a fixed order, reuses the root itself for the
 * nestedScrollView field, and builds the holder only when no child is missing. When a lookup
 * returns null, that id is converted to its resource name and reported in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragKundaliMatchCalcBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView astaMelakaCntr;

  @NonNull
  public final TextView cand1;

  @NonNull
  public final TextView cand2;

  @NonNull
  public final MaterialCardView dashaMelakaCntr;

  @NonNull
  public final TextView mangalDosaNote;

  @NonNull
  public final TextView nadiDosaNote1;

  @NonNull
  public final TextView nadiDosaNote2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsCntr;

  @NonNull
  public final LinearLayout pointsCntr2;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutScore;

  @NonNull
  public final ViewPager2 tabViewPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView total;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked each
   * looked-up argument against null.
   */
  private FragKundaliMatchCalcBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView astaMelakaCntr, @NonNull TextView cand1, @NonNull TextView cand2,
      @NonNull MaterialCardView dashaMelakaCntr, @NonNull TextView mangalDosaNote,
      @NonNull TextView nadiDosaNote1, @NonNull TextView nadiDosaNote2,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView points,
      @NonNull LinearLayout pointsCntr, @NonNull LinearLayout pointsCntr2,
      @NonNull TextView result1, @NonNull TextView result2, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutScore, @NonNull ViewPager2 tabViewPager, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView total) {
    this.rootView = rootView;
    this.astaMelakaCntr = astaMelakaCntr;
    this.cand1 = cand1;
    this.cand2 = cand2;
    this.dashaMelakaCntr = dashaMelakaCntr;
    this.mangalDosaNote = mangalDosaNote;
    this.nadiDosaNote1 = nadiDosaNote1;
    this.nadiDosaNote2 = nadiDosaNote2;
    this.nestedScrollView = nestedScrollView;
    this.points = points;
    this.pointsCntr = pointsCntr;
    this.pointsCntr2 = pointsCntr2;
    this.result1 = result1;
    this.result2 = result2;
    this.tabLayout = tabLayout;
    this.tabLayoutScore = tabLayoutScore;
    this.tabViewPager = tabViewPager;
    this.title = title;
    this.title2 = title2;
    this.total = total;
  }

  /**
   * Returns the NestedScrollView root; the same view is also exposed as the nestedScrollView
   * field.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is not attached to anything, and its layout params are not
   * built for any container.
   */
  @NonNull
  public static FragKundaliMatchCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKundaliMatchCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts to
    // NestedScrollView.
    View root = inflater.inflate(ResourceIds.layout.frag_kundali_match_calc, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, provided it is a NestedScrollView whose descendants carry
   * every id looked up below.
   */
  @NonNull
  public static FragKundaliMatchCalcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break from anywhere in this block skips the return and falls to the exception, with id
    // left at the lookup that failed. For example, if mangalDosaNote is missing, the four lookups
    // before it succeeded and the message names mangalDosaNote.
    missingId: {
      // A view with this id that is not a MaterialCardView throws ClassCastException here, not the
      // missing-view exception.
      id = ResourceIds.id.astaMelakaCntr;
      MaterialCardView astaMelakaCntr =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (astaMelakaCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.cand1;
      TextView cand1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cand1 == null) {
        break missingId;
      }

      id = ResourceIds.id.cand2;
      TextView cand2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cand2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dashaMelakaCntr;
      MaterialCardView dashaMelakaCntr =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (dashaMelakaCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.mangalDosaNote;
      TextView mangalDosaNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mangalDosaNote == null) {
        break missingId;
      }

      id = ResourceIds.id.nadiDosaNote1;
      TextView nadiDosaNote1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nadiDosaNote1 == null) {
        break missingId;
      }

      id = ResourceIds.id.nadiDosaNote2;
      TextView nadiDosaNote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nadiDosaNote2 == null) {
        break missingId;
      }

      // Taken from the root instead of by id, because findChildViewById searches only below the
      // root and would never find it. id is not reassigned here, so a later failure still reports
      // its own id.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = ResourceIds.id.points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ResourceIds.id.pointsCntr;
      LinearLayout pointsCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.pointsCntr2;
      LinearLayout pointsCntr2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsCntr2 == null) {
        break missingId;
      }

      id = ResourceIds.id.result1;
      TextView result1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = ResourceIds.id.result2;
      TextView result2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayoutScore;
      TabLayout tabLayoutScore = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tabViewPager;
      ViewPager2 tabViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all 18 id lookups succeed. The root is cast once more for rootView,
      // giving the same object already held in nestedScrollView.
      return new FragKundaliMatchCalcBinding((NestedScrollView) rootView, astaMelakaCntr, cand1,
          cand2, dashaMelakaCntr, mangalDosaNote, nadiDosaNote1, nadiDosaNote2, nestedScrollView,
          points, pointsCntr, pointsCntr2, result1, result2, tabLayout, tabLayoutScore,
          tabViewPager, title, title2, total);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
