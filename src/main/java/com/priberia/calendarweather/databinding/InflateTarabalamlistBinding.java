/*
 * Gives typed access to a NestedScrollView-rooted layout holding a dateTxt TextView and a
 * LinearLayout tarabalamCntr. inflate builds the tree and passes it to bind, which requires both
 * children and then calls the private constructor.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateTarabalamlistBinding {
  private final NestedScrollView rootView;

  public final TextView dateTxt;

  public final LinearLayout tarabalamCntr;

  private InflateTarabalamlistBinding(NestedScrollView rootView,
      TextView dateTxt, LinearLayout tarabalamCntr) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.tarabalamCntr = tarabalamCntr;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateTarabalamlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateTarabalamlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind; attaching is done
    // separately below when asked.
    View root = inflater.inflate(ResourceIds.layout.inflate_tarabalamlist, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateTarabalamlistBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.id.dateTxt;
      TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.tarabalamCntr;
      LinearLayout tarabalamCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tarabalamCntr == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after both children are found, and throws
      // ClassCastException for any other root class.
      return new InflateTarabalamlistBinding((NestedScrollView) rootView, dateTxt, tarabalamCntr);
    }
    // If dateTxt is missing, tarabalamCntr is never looked up and id is ResourceIds.id.dateTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
