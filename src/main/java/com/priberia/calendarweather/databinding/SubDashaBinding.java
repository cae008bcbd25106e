/*
 * Binds a LinearLayout row holding two text views, subdasha and subdashaDuration, found under the
 * IDs subdasha and subdasha_duration. bind throws a NullPointerException naming whichever of the
 * two is missing first. inflate builds the row from the sub_dasha layout and passes it through
 * bind.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class SubDashaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subdasha;

  @NonNull
  public final TextView subdashaDuration;

  private SubDashaBinding(@NonNull final LinearLayout rootView, @NonNull final TextView subdasha,
      @NonNull final TextView subdashaDuration) {
    this.rootView = rootView;
    this.subdasha = subdasha;
    this.subdashaDuration = subdashaDuration;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDashaBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Checked before the duration, so if both views are absent the message names subdasha.
      final TextView subdasha = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.subdasha);
      if (subdasha == null) {
        id = ResourceIds.id.subdasha;
        break missingId;
      }
      final TextView subdashaDuration = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.subdasha_duration);
      if (subdashaDuration == null) {
        id = ResourceIds.id.subdasha_duration;
        break missingId;
      }
      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new SubDashaBinding((LinearLayout) rootView, subdasha, subdashaDuration);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the row for that container
    // while still returning the row itself. Callers that want it attached set attachToParent,
    // which needs a non-null parent.
    final View root = inflater.inflate(ResourceIds.layout.sub_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
