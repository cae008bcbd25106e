/*
 * Wraps a list-row layout whose root is itself a CheckedTextView. There are no child lookups: bind
 * only checks the passed view for null and casts it.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

public final class ShareListItemBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private ShareListItemBinding(@NonNull final CheckedTextView rootView,
      @NonNull final CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull final View rootView) {
    if (rootView == null) throw new NullPointerException("rootView");

    // Both fields receive the same root, so checkedTextView and getRoot return one object. A root
    // of any other type throws ClassCastException.
    return new ShareListItemBinding((CheckedTextView) rootView, (CheckedTextView) rootView);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached and then added to parent only on request. Passing attachToParent as true
    // requires a non-null parent.
    final View root = inflater.inflate(ResourceIds.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
