/*
 * Binds the fragment_premium_part2 layout so callers get its nine text views and eight recycler
 * views as typed final fields. Each inflate overload inflates the layout and passes the root to
 * bind. bind checks all seventeen required children in a fixed order and builds the holder only
 * when every one is present. The root NestedScrollView is also exposed as constraintLayout. A
 * missing child ends binding with a NullPointerException naming that resource.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and non-null once construction succeeds.
 */
public final class FragmentPremiumPart2Binding {
  /**
   * This is the same object as constraintLayout. Callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView constraintLayout;

  @NonNull
  public final TextView part1;

  @NonNull
  public final TextView part10;

  @NonNull
  public final TextView part11;

  @NonNull
  public final TextView part3;

  @NonNull
  public final TextView part4;

  @NonNull
  public final TextView part5;

  @NonNull
  public final TextView part9;

  @NonNull
  public final TextView partPdf;

  /**
   * Unlike the partN fields, this text view has no matching recycler view field.
   */
  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView11;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final RecyclerView recyclerViewPdf;

  private FragmentPremiumPart2Binding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView constraintLayout, @NonNull TextView part1, @NonNull TextView part10,
      @NonNull TextView part11, @NonNull TextView part3, @NonNull TextView part4,
      @NonNull TextView part5, @NonNull TextView part9, @NonNull TextView partPdf,
      @NonNull TextView premiumTitle, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView11,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView9,
      @NonNull RecyclerView recyclerViewPdf) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.part1 = part1;
    this.part10 = part10;
    this.part11 = part11;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.part9 = part9;
    this.partPdf = partPdf;
    this.premiumTitle = premiumTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView10 = recyclerView10;
    this.recyclerView11 = recyclerView11;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView9 = recyclerView9;
    this.recyclerViewPdf = recyclerViewPdf;
  }

  /**
   * Returns the layout root, which is also the object held in constraintLayout.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached, with no parent and no attach.
   */
  @NonNull
  public static FragmentPremiumPart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is always left false here.
    // The view is added afterwards only if attachToParent is true, and in that case a null parent
    // would fail at addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_premium_part2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from this layout. The root is cast to NestedScrollView first, so a root
   * of any other type throws ClassCastException before the children are checked.
   */
  @NonNull
  public static FragmentPremiumPart2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root needs no lookup, since findChildViewById searches only below it.
      NestedScrollView constraintLayout = (NestedScrollView) rootView;

      // The order follows the id names as strings, so part10 and part11 are checked before part3.
      // If part11 and part3 are both missing, part11 is the one reported.
      id = ResourceIds.id.part1;
      TextView part1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = ResourceIds.id.part10;
      TextView part10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part10 == null) {
        break missingId;
      }

      id = ResourceIds.id.part11;
      TextView part11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part11 == null) {
        break missingId;
      }

      id = ResourceIds.id.part3;
      TextView part3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = ResourceIds.id.part4;
      TextView part4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }

      id = ResourceIds.id.part5;
      TextView part5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part5 == null) {
        break missingId;
      }

      id = ResourceIds.id.part9;
      TextView part9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part9 == null) {
        break missingId;
      }

      // A view found under this id but of a type other than TextView fails the cast with
      // ClassCastException, not with the missing-view error. The same holds for every typed lookup
      // here.
      id = ResourceIds.id.part_pdf;
      TextView partPdf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partPdf == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_title;
      TextView premiumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view10;
      RecyclerView recyclerView10 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view11;
      RecyclerView recyclerView11 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView11 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view3;
      RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view4;
      RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view5;
      RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view9;
      RecyclerView recyclerView9 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView9 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view_pdf;
      RecyclerView recyclerViewPdf = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPdf == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Argument order must match the
      // constructor, because several neighbours share a type and a swap would still compile.
      return new FragmentPremiumPart2Binding((NestedScrollView) rootView, constraintLayout, part1,
          part10, part11, part3, part4, part5, part9, partPdf, premiumTitle, recyclerView1,
          recyclerView10, recyclerView11, recyclerView3, recyclerView4, recyclerView5, recyclerView9,
          recyclerViewPdf);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName gives a
    // package:type/entry name, for example one ending in id/recycler_view_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
