/*
 * Inflates the inflate_astro_contact layout, or binds a view already inflated from it, and exposes
 * a FrameLayout root, four TextInputEditText fields and three TextViews. Both inflate overloads
 * delegate to bind, which checks the seven ids one after another and builds the binding only when
 * all are found. The binding sets no text or listeners and only holds the view references.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateAstroContactBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, which matches the cast in bind, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText astroCenterName;

  @NonNull
  public final TextInputEditText astroEmail;

  @NonNull
  public final TextInputEditText astroName;

  @NonNull
  public final TextInputEditText astroPhone;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private InflateAstroContactBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText astroCenterName, @NonNull TextInputEditText astroEmail,
      @NonNull TextInputEditText astroName, @NonNull TextInputEditText astroPhone,
      @NonNull TextView close, @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.astroCenterName = astroCenterName;
    this.astroEmail = astroEmail;
    this.astroName = astroName;
    this.astroPhone = astroPhone;
    this.close = close;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAstroContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given parent layout params, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAstroContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself, which bind needs. With
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(com.priberia.calendarweather.ResourceIds.layout.inflate_astro_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAstroContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, so when several views are absent only the earliest is
    // reported. For example, if astro_email and close are both missing, the message names
    // astro_email.
    missingId: {
      id = ResourceIds.id.astro_center_name;
      TextInputEditText astroCenterName = ViewBindings.findChildViewById(rootView, id);
      if (astroCenterName == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_email;
      TextInputEditText astroEmail = ViewBindings.findChildViewById(rootView, id);
      if (astroEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_name;
      TextInputEditText astroName = ViewBindings.findChildViewById(rootView, id);
      if (astroName == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_phone;
      TextInputEditText astroPhone = ViewBindings.findChildViewById(rootView, id);
      if (astroPhone == null) {
        break missingId;
      }

      // ResourceIds.id.close is bound as a TextView here but as an ImageView in
      // InflateBirthDetailsViewBinding. The expected class depends only on this layout, and a
      // mismatch throws ClassCastException.
      id = ResourceIds.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InflateAstroContactBinding((FrameLayout) rootView, astroCenterName, astroEmail,
          astroName, astroPhone, close, save, title);
    }
    // The message carries the full resource name of the failing id. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
