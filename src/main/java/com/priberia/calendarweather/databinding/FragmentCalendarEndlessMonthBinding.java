/*
 * Binds the endless-calendar month layout: a ConstraintLayout root holding a RecyclerView, a
 * movable floating button and a progress bar. inflate creates the layout and passes its root to
 * bind. bind checks the three child views in order and throws, naming the first one missing. The
 * constraintLayout field refers to the root itself.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarEndlessMonthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView endlesscal;

  /**
   * Typed as the app's own floating-button class. bind's cast throws ClassCastException if the
   * view under this id has any other class.
   */
  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentCalendarEndlessMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView endlesscal,
      @NonNull MovableFloatingActionButton fab, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.endlesscal = endlesscal;
    this.fab = fab;
    this.progressbar = progressbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEndlessMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEndlessMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent contributes only layout params; the attach is a separate step
    // below.
    View root = inflater.inflate(ResourceIds.layout.fragment_calendar_endless_month, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEndlessMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than found by id, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ResourceIds.id.endlesscal;
      // If the list is absent, the block is left with id still set to endlesscal, and that id is
      // the one reported.
      RecyclerView endlesscal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (endlesscal == null) {
        break missingId;
      }

      id = ResourceIds.id.fab;
      MovableFloatingActionButton fab =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentCalendarEndlessMonthBinding((ConstraintLayout) rootView, constraintLayout,
          endlesscal, fab, progressbar);
    }
    // Resolves the id held at the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
