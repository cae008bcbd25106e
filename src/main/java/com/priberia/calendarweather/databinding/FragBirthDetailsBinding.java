/*
 * Binds the views of the frag_birth_details layout, a LinearLayout root holding an ImageView, two
 * TextViews and a RecyclerView, to typed public fields. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are found, otherwise it throws. The constructor is private, so every
 * instance comes out of bind with all fields set.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragBirthDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final TextView note;

  public final TextView recent;

  public final RecyclerView rview;

  private FragBirthDetailsBinding(LinearLayout rootView, ImageView close, TextView note,
      TextView recent, RecyclerView rview) {
    this.rootView = rootView;
    this.close = close;
    this.note = note;
    this.recent = recent;
    this.rview = rview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragBirthDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.id.recent;
      TextView recent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = ResourceIds.id.rview;
      RecyclerView rview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rview == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type passes the
      // lookups and then fails here with ClassCastException.
      return new FragBirthDetailsBinding((LinearLayout) rootView, close, note, recent, rview);
    }
    // If both note and rview are missing, the break at note leaves id holding note's id, so only
    // note is reported; getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragBirthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the inflated root
    // rather than the parent, which bind needs; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.frag_birth_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
