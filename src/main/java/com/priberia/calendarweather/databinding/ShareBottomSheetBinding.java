/*
 * Binds the share bottom-sheet layout, whose root is a NestedScrollView, to typed fields. These
 * are a set of CheckedTextView toggles, two MaterialCardView containers, several text views, an
 * image and a share MaterialButton. bind walks the lookups in a fixed order and stops at the first
 * ID it cannot find, throwing a NullPointerException that names it; otherwise it builds the
 * instance with every field filled. inflate creates the sheet from its layout, detached from the
 * parent, and adds it to the parent only on request. It then hands the view to bind, so both
 * creation paths share bind's checks.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ShareBottomSheetBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cntr1;

  /**
   * Each field ending in CTV is a CheckedTextView whose checked state callers can read or change;
   * this class never touches that state.
   */
  @NonNull
  public final CheckedTextView festivalCTV;

  @NonNull
  public final CheckedTextView ghataCTV;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CheckedTextView joginCTV;

  @NonNull
  public final CheckedTextView lagnaCTV;

  /**
   * Not looked up: bind casts the root view into this field, so mainCntr1 and getRoot refer to one
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final CheckedTextView muhurtaCTV;

  @NonNull
  public final CheckedTextView otherCTV;

  @NonNull
  public final CheckedTextView panchSandhyaCTV;

  @NonNull
  public final TextView panchang;

  @NonNull
  public final CheckedTextView panchangCTV;

  /**
   * pdContentCntr and pdContentCntr2 are separate cards, found under the IDs pd_content_cntr and
   * pd_content_cntr2.
   */
  @NonNull
  public final MaterialCardView pdContentCntr;

  @NonNull
  public final MaterialCardView pdContentCntr2;

  @NonNull
  public final CheckedTextView planetCTV;

  @NonNull
  public final CheckedTextView puskarCTV;

  /**
   * Taken from the view under ResourceIds.id.share. The cast requires a MaterialButton, so a plain
   * Button under that ID fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton share;

  @NonNull
  public final CheckedTextView shraddhaCTV;

  @NonNull
  public final CheckedTextView shuddhiCTV;

  @NonNull
  public final CheckedTextView shuvaCTV;

  @NonNull
  public final CheckedTextView sunriseCTV;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null. The constructor only stores the references.
   */
  private ShareBottomSheetBinding(@NonNull final NestedScrollView rootView,
      @NonNull final LinearLayout cntr1, @NonNull final CheckedTextView festivalCTV,
      @NonNull final CheckedTextView ghataCTV, @NonNull final TextView header,
      @NonNull final ImageView img, @NonNull final CheckedTextView joginCTV,
      @NonNull final CheckedTextView lagnaCTV, @NonNull final NestedScrollView mainCntr1,
      @NonNull final CheckedTextView muhurtaCTV, @NonNull final CheckedTextView otherCTV,
      @NonNull final CheckedTextView panchSandhyaCTV, @NonNull final TextView panchang,
      @NonNull final CheckedTextView panchangCTV, @NonNull final MaterialCardView pdContentCntr,
      @NonNull final MaterialCardView pdContentCntr2, @NonNull final CheckedTextView planetCTV,
      @NonNull final CheckedTextView puskarCTV, @NonNull final MaterialButton share,
      @NonNull final CheckedTextView shraddhaCTV, @NonNull final CheckedTextView shuddhiCTV,
      @NonNull final CheckedTextView shuvaCTV, @NonNull final CheckedTextView sunriseCTV,
      @NonNull final TextView txt1, @NonNull final TextView txt2, @NonNull final TextView txt3,
      @NonNull final TextView txt4) {
    this.rootView = rootView;
    this.cntr1 = cntr1;
    this.festivalCTV = festivalCTV;
    this.ghataCTV = ghataCTV;
    this.header = header;
    this.img = img;
    this.joginCTV = joginCTV;
    this.lagnaCTV = lagnaCTV;
    this.mainCntr1 = mainCntr1;
    this.muhurtaCTV = muhurtaCTV;
    this.otherCTV = otherCTV;
    this.panchSandhyaCTV = panchSandhyaCTV;
    this.panchang = panchang;
    this.panchangCTV = panchangCTV;
    this.pdContentCntr = pdContentCntr;
    this.pdContentCntr2 = pdContentCntr2;
    this.planetCTV = planetCTV;
    this.puskarCTV = puskarCTV;
    this.share = share;
    this.shraddhaCTV = shraddhaCTV;
    this.shuddhiCTV = shuddhiCTV;
    this.shuvaCTV = shuvaCTV;
    this.sunriseCTV = sunriseCTV;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  /**
   * Returns the same view that was passed to bind, which is the one inflate produced when created
   * that way.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Needs a NestedScrollView root that holds all twenty-five other views somewhere beneath it. Any
   * missing view, or any view of the wrong class, makes this method throw instead of returning a
   * partial binding.
   */
  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup that returns null stores its ID in id and breaks out of this block. The block
    // otherwise ends in a return, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in declaration order, so only the first missing view is reported. For example,
      // if both header and txt4 are absent, the message names header.
      final LinearLayout cntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.cntr1);
      if (cntr1 == null) {
        id = ResourceIds.id.cntr1;
        break missingId;
      }
      final CheckedTextView festivalCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.festivalCTV);
      if (festivalCTV == null) {
        id = ResourceIds.id.festivalCTV;
        break missingId;
      }
      final CheckedTextView ghataCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.ghataCTV);
      if (ghataCTV == null) {
        id = ResourceIds.id.ghataCTV;
        break missingId;
      }
      final TextView header = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.header);
      if (header == null) {
        id = ResourceIds.id.header;
        break missingId;
      }
      final ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.img);
      if (img == null) {
        id = ResourceIds.id.img;
        break missingId;
      }
      final CheckedTextView joginCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.joginCTV);
      if (joginCTV == null) {
        id = ResourceIds.id.joginCTV;
        break missingId;
      }
      final CheckedTextView lagnaCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.lagnaCTV);
      if (lagnaCTV == null) {
        id = ResourceIds.id.lagnaCTV;
        break missingId;
      }
      // Cast partway through the lookups. A root of the wrong type therefore throws
      // ClassCastException only if the seven earlier lookups have succeeded; otherwise the missing
      // ID is reported first.
      final NestedScrollView mainCntr1 = (NestedScrollView) rootView;
      final CheckedTextView muhurtaCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.muhurtaCTV);
      if (muhurtaCTV == null) {
        id = ResourceIds.id.muhurtaCTV;
        break missingId;
      }
      final CheckedTextView otherCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.otherCTV);
      if (otherCTV == null) {
        id = ResourceIds.id.otherCTV;
        break missingId;
      }
      final CheckedTextView panchSandhyaCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.panchSandhyaCTV);
      if (panchSandhyaCTV == null) {
        id = ResourceIds.id.panchSandhyaCTV;
        break missingId;
      }
      final TextView panchang = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.panchang);
      if (panchang == null) {
        id = ResourceIds.id.panchang;
        break missingId;
      }
      final CheckedTextView panchangCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.panchangCTV);
      if (panchangCTV == null) {
        id = ResourceIds.id.panchangCTV;
        break missingId;
      }
      final MaterialCardView pdContentCntr = (MaterialCardView) ViewBindings.findChildViewById(rootView, ResourceIds.id.pd_content_cntr);
      if (pdContentCntr == null) {
        id = ResourceIds.id.pd_content_cntr;
        break missingId;
      }
      final MaterialCardView pdContentCntr2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, ResourceIds.id.pd_content_cntr2);
      if (pdContentCntr2 == null) {
        id = ResourceIds.id.pd_content_cntr2;
        break missingId;
      }
      final CheckedTextView planetCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.planetCTV);
      if (planetCTV == null) {
        id = ResourceIds.id.planetCTV;
        break missingId;
      }
      final CheckedTextView puskarCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.puskarCTV);
      if (puskarCTV == null) {
        id = ResourceIds.id.puskarCTV;
        break missingId;
      }
      final MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(rootView, ResourceIds.id.share);
      if (share == null) {
        id = ResourceIds.id.share;
        break missingId;
      }
      final CheckedTextView shraddhaCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.shraddhaCTV);
      if (shraddhaCTV == null) {
        id = ResourceIds.id.shraddhaCTV;
        break missingId;
      }
      final CheckedTextView shuddhiCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.shuddhiCTV);
      if (shuddhiCTV == null) {
        id = ResourceIds.id.shuddhiCTV;
        break missingId;
      }
      final CheckedTextView shuvaCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.shuvaCTV);
      if (shuvaCTV == null) {
        id = ResourceIds.id.shuvaCTV;
        break missingId;
      }
      final CheckedTextView sunriseCTV = (CheckedTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.sunriseCTV);
      if (sunriseCTV == null) {
        id = ResourceIds.id.sunriseCTV;
        break missingId;
      }
      final TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.txt1);
      if (txt1 == null) {
        id = ResourceIds.id.txt1;
        break missingId;
      }
      final TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.txt2);
      if (txt2 == null) {
        id = ResourceIds.id.txt2;
        break missingId;
      }
      final TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.txt3);
      if (txt3 == null) {
        id = ResourceIds.id.txt3;
        break missingId;
      }
      final TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.txt4);
      if (txt4 == null) {
        id = ResourceIds.id.txt4;
        break missingId;
      }
      // The root is cast again for the rootView argument, so rootView and mainCntr1 end up as the
      // same object.
      return new ShareBottomSheetBinding((NestedScrollView) rootView, cntr1, festivalCTV, ghataCTV,
          header, img, joginCTV, lagnaCTV, mainCntr1, muhurtaCTV, otherCTV, panchSandhyaCTV,
          panchang, panchangCTV, pdContentCntr, pdContentCntr2, planetCTV, puskarCTV, share,
          shraddhaCTV, shuddhiCTV, shuvaCTV, sunriseCTV, txt1, txt2, txt3, txt4);
    }
    // getResourceName returns the full package:id/name form, so the message identifies the missing
    // view by its XML ID rather than by its integer value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the inflater returns
    // the sheet root itself rather than the parent. Here the parent only supplies layout params.
    final View root = inflater.inflate(ResourceIds.layout.share_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
