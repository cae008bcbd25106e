/*
 * Binds the fragment_main_planet layout. Its FrameLayout root holds a MaterialButton, a
 * ConstraintLayout and a second FrameLayout, which bind looks up by id in that order. inflate
 * passes the inflated root to bind. bind stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name. Only after all three lookups succeed does
 * bind build the object.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainPlanetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found by its own id under the root, so it is a separate FrameLayout from topView and the root.
   */
  @NonNull
  public final FrameLayout premiumView;

  /**
   * Refers to the same FrameLayout that getRoot returns. Changes such as visibility made through
   * this field apply to the whole layout.
   */
  @NonNull
  public final FrameLayout topView;

  private FragmentMainPlanetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout premiumView, @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.constraintLayout = constraintLayout;
    this.premiumView = premiumView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets this layout's FrameLayout root even when a parent
    // is given.
    View root = inflater.inflate(ResourceIds.layout.fragment_main_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPlanetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The label lets each failed lookup skip the constructor call and jump to the error code with
    // id still set.
    missingId: {
      id = ResourceIds.id.access_type1;
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      // Found as a child by id, unlike FragmentMainBinding, where the constraintLayout field is
      // the root itself.
      id = ResourceIds.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The top view is the root itself.
      FrameLayout topView = (FrameLayout) rootView;

      // Needs all three lookups to have succeeded. The root is cast twice, once for rootView and
      // once for topView, so a root that is not a FrameLayout fails with a ClassCastException
      // before this line.
      return new FragmentMainPlanetBinding((FrameLayout) rootView, accessType1, constraintLayout,
          premiumView, topView);
    }
    // id holds whichever of access_type1, constraintLayout or premium_view was missing. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
