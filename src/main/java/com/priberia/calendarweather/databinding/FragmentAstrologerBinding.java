/*
 * Wraps the views of the fragment_astrologer layout, with a FrameLayout root, as final typed
 * fields. inflate builds the hierarchy from the layout resource, optionally attaches it to a
 * parent, and then always calls bind. bind finds ten child views by id in a fixed order and either
 * returns a complete binding or throws, naming the first id that was not found.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentAstrologerBinding {
  /**
   * Same object bind received, cast to FrameLayout and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final FrameLayout newUser;

  @NonNull
  public final ImageView popupmenu;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView profileView;

  @NonNull
  public final SwitchCompat publish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView register;

  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final FrameLayout viewEdit;

  /**
   * Reached only from bind once all ten lookups succeed. The parameter order must match bind's
   * call, since several parameters share a type, such as the three TextViews and the two
   * FrameLayouts.
   */
  private FragmentAstrologerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar indeterminateBar, @NonNull FrameLayout newUser,
      @NonNull ImageView popupmenu, @NonNull TextView profile, @NonNull TextView profileView,
      @NonNull SwitchCompat publish, @NonNull RecyclerView recyclerView,
      @NonNull TextView register, @NonNull SearchView simpleSearchView,
      @NonNull FrameLayout viewEdit) {
    this.rootView = rootView;
    this.indeterminateBar = indeterminateBar;
    this.newUser = newUser;
    this.popupmenu = popupmenu;
    this.profile = profile;
    this.profileView = profileView;
    this.publish = publish;
    this.recyclerView = recyclerView;
    this.register = register;
    this.simpleSearchView = simpleSearchView;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrologerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrologerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself rather than parent,
    // as bind requires.
    View root = inflater.inflate(ResourceIds.layout.fragment_astrologer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each null result breaks out of the labeled block with id still set to the failed lookup, so
   * only the first missing view in this order is reported; for example, a layout lacking only
   * register reports register, after seven successful lookups.
   */
  @NonNull
  public static FragmentAstrologerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.indeterminateBar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = ResourceIds.id.newUser;
      FrameLayout newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = ResourceIds.id.popupmenu;
      ImageView popupmenu = ViewBindings.findChildViewById(rootView, id);
      if (popupmenu == null) {
        break missingId;
      }

      id = ResourceIds.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = ResourceIds.id.profile_view;
      TextView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = ResourceIds.id.publish;
      SwitchCompat publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = ResourceIds.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = ResourceIds.id.simpleSearchView;
      SearchView simpleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (simpleSearchView == null) {
        break missingId;
      }

      id = ResourceIds.id.viewEdit;
      FrameLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-FrameLayout root, but only after every
      // child was found.
      return new FragmentAstrologerBinding((FrameLayout) rootView, indeterminateBar, newUser,
          popupmenu, profile, profileView, publish, recyclerView, register, simpleSearchView,
          viewEdit);
    }
    // Produces the package:type/entry name of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
