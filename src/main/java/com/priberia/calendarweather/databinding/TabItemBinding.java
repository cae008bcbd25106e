/*
 * Binds a tab page whose root is a NestedScrollView containing one text view, pageTextView. With
 * only a single child to check, bind throws inline instead of first recording an ID. inflate
 * creates the page from the tab_item layout and routes it through bind.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TabItemBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TextView pageTextView;

  private TabItemBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NestedScrollView mainCntr1, @NonNull final TextView pageTextView) {
    this.rootView = rootView;
    this.mainCntr1 = mainCntr1;
    this.pageTextView = pageTextView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding bind(@NonNull final View rootView) {
    // The root doubles as mainCntr1 and is cast before the lookup. A root of another type
    // therefore throws ClassCastException even when pageTextView exists.
    final NestedScrollView mainCntr1 = (NestedScrollView) rootView;
    final TextView pageTextView = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.pageTextView);
    if (pageTextView == null) {
      final String missingId = rootView.getResources().getResourceName(ResourceIds.id.pageTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView and mainCntr1 are the same NestedScrollView.
    return new TabItemBinding(((NestedScrollView) rootView), mainCntr1, pageTextView);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached from parent; it is attached only when attachToParent is true, and then
    // parent must be non-null.
    final View root = inflater.inflate(ResourceIds.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
