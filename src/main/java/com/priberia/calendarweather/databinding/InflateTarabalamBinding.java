/*
 * Binds a small layout whose LinearLayout root holds one TextView named text, through the same
 * inflate-then-bind path with a private constructor.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateTarabalamBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private InflateTarabalamBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InflateTarabalamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateTarabalamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the LinearLayout root that bind casts; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(ResourceIds.layout.inflate_tarabalam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateTarabalamBinding bind(View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new InflateTarabalamBinding((LinearLayout) rootView, text);
    }
    // The only id tried is ResourceIds.id.text, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
