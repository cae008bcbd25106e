/*
 * Wraps the date-filter layout, a LinearLayout root holding a single RecyclerView, so callers
 * reach the list without searching for it by id. inflate builds the layout and passes its root to
 * bind. bind throws, naming the list's id, if the list is absent.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentDateFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView panchangInfo;

  private FragmentDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView panchangInfo) {
    this.rootView = rootView;
    this.panchangInfo = panchangInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.layout.fragment_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateFilterBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always leaves id set to panchangInfo.
    int id;
    missingId: {
      id = ResourceIds.id.panchangInfo;
      RecyclerView panchangInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panchangInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check comes
      // only after the list was found.
      return new FragmentDateFilterBinding((LinearLayout) rootView, panchangInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
