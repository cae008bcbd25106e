/*
 * Binds the hora table layout: a LinearLayout root holding a header container, a standalone text,
 * and three title/text pairs numbered one to three. The inflate overloads create the view tree and
 * call bind. bind looks up each child by id in a fixed order, starting with header and ending with
 * title3. The binding is built only if all eight children are found; otherwise bind throws a
 * NullPointerException carrying the name of the first id that was missing.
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

public final class InflateHoraBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other children, header is a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private InflateHoraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.header = header;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only affects layout params; when
    // attachToParent is true, the view is added manually, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.inflate_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateHoraBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order header, text, text1 to text3, then title1 to title3. A break
    // leaves id on the failed entry; for example, if text2 is absent, the exception names text2
    // even when later ids are also absent.
    missingId: {
      id = ResourceIds.id.header;
      // The view under this id must be a LinearLayout; a different widget type throws
      // ClassCastException here rather than the missing-id error.
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.id.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the root must also be a LinearLayout for
      // this cast to pass.
      return new InflateHoraBinding((LinearLayout) rootView, header, text, text1, text2, text3,
          title1, title2, title3);
    }
    // Resolves the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
