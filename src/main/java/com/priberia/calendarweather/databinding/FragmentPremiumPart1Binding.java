/*
 * Binds the fragment_premium_part1 layout so callers can reach its six text views and six recycler
 * views as typed fields instead of looking them up by id. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds and casts every required child, and only then
 * builds the holder through the private constructor. The root is a NestedScrollView and is also
 * exposed as constraintLayout, so both refer to one object. If any child is absent, binding fails
 * with a NullPointerException that names the resource, so no partly filled binding is ever
 * returned.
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
 * Holds one reference per required view. Every field is final and set only in the private
 * constructor, so a binding cannot change after bind returns it.
 */
public final class FragmentPremiumPart1Binding {
  /**
   * This is the same object as constraintLayout. It is kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView constraintLayout;

  @NonNull
  public final TextView part0;

  @NonNull
  public final TextView part2;

  @NonNull
  public final TextView part6;

  @NonNull
  public final TextView part7;

  @NonNull
  public final TextView part8;

  @NonNull
  public final TextView partYoga;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerYoga;

  private FragmentPremiumPart1Binding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView constraintLayout, @NonNull TextView part0, @NonNull TextView part2,
      @NonNull TextView part6, @NonNull TextView part7, @NonNull TextView part8,
      @NonNull TextView partYoga, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView6,
      @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8,
      @NonNull RecyclerView recyclerYoga) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.part0 = part0;
    this.part2 = part2;
    this.part6 = part6;
    this.part7 = part7;
    this.part8 = part8;
    this.partYoga = partYoga;
    this.recyclerView0 = recyclerView0;
    this.recyclerView2 = recyclerView2;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerYoga = recyclerYoga;
  }

  /**
   * Returns the inflated layout root, which is the view a fragment returns from onCreateView or
   * adds to a container.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentPremiumPart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately by addView, so bind sees the same tree either way. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.fragment_premium_part1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root is cast to NestedScrollView
   * before any child lookup, so a root of another type fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static FragmentPremiumPart1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root serves as constraintLayout without a lookup, because findChildViewById searches
      // only the root's children and their descendants, never the root itself.
      NestedScrollView constraintLayout = (NestedScrollView) rootView;

      // Lookups run in a fixed order. If both part0 and recycler_yoga are absent, only part0 is
      // reported.
      id = ResourceIds.id.part0;
      TextView part0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part0 == null) {
        break missingId;
      }

      id = ResourceIds.id.part2;
      TextView part2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = ResourceIds.id.part6;
      TextView part6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part6 == null) {
        break missingId;
      }

      id = ResourceIds.id.part7;
      TextView part7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part7 == null) {
        break missingId;
      }

      id = ResourceIds.id.part8;
      TextView part8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part8 == null) {
        break missingId;
      }

      id = ResourceIds.id.part_yoga;
      TextView partYoga = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partYoga == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view0;
      RecyclerView recyclerView0 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view6;
      RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view7;
      RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view8;
      RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView8 == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_yoga;
      RecyclerView recyclerYoga = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerYoga == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view. The root is passed twice: once as the
      // private root and once as constraintLayout.
      return new FragmentPremiumPart1Binding((NestedScrollView) rootView, constraintLayout, part0,
          part2, part6, part7, part8, partYoga, recyclerView0, recyclerView2, recyclerView6,
          recyclerView7, recyclerView8, recyclerYoga);
    }
    // Runs only after a break, when id still holds the failing id. getResourceName turns that id
    // into a package:type/entry string, for example one ending in id/part8 when part8 was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
