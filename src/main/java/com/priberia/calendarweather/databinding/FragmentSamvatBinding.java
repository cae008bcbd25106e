/*
 * Binds the fragment_samvat layout, a FrameLayout root with one required recycler view. inflate
 * passes the root to bind. bind finds the recycler view, fails with a NullPointerException naming
 * its id if it is absent, and otherwise wraps the root, exposed as both topView and getRoot.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentSamvatBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView1;

  @NonNull
  public final FrameLayout topView;

  private FragmentSamvatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myRecyclerView1, @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.myRecyclerView1 = myRecyclerView1;
    this.topView = topView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamvatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamvatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_samvat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamvatBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      // This is the only required child, so it is the only id this method can report as missing.
      id = ResourceIds.id.myRecyclerView1;
      RecyclerView myRecyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView1 == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a missing recycler view is reported
      // before a wrong root type would be.
      FrameLayout topView = (FrameLayout) rootView;

      return new FragmentSamvatBinding((FrameLayout) rootView, myRecyclerView1, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
