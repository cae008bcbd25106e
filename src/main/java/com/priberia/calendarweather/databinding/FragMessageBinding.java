/*
 * Gives typed access to the three children of the frag_message layout: an ImageView, a plain View
 * and a WebView under a FrameLayout root. inflate produces the tree, and bind looks up the three
 * ids in order. bind throws a NullPointerException that names the first missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragMessageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Kept as a plain View, so a view of any class carrying this id passes; bind applies no cast to
   * it.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final WebView webView;

  private FragMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull View sep, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.sep = sep;
    this.webView = webView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned. It is added to the parent
    // below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // close is checked first, so when it is absent id still holds the close id at the break and
    // the message names close.
    missingId: {
      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = ResourceIds.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise a ClassCastException is thrown
      // even though all three children were found.
      return new FragMessageBinding((FrameLayout) rootView, close, sep, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
