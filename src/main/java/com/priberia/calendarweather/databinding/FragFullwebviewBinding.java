/*
 * Binds the frag_fullwebview layout, a RelativeLayout root with five named children: an ImageView,
 * a RelativeLayout, a plain View, a TextView and a WebView. bind tries the ids in the order close,
 * header, sep, txt1, webView and returns only when all of them resolve; the first absent one is
 * the one named in the NullPointerException. The inflate overloads inflate the layout and delegate
 * to bind, so a layout edit that renames or drops any of these ids makes both inflate paths throw.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragFullwebviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView close;

  public final RelativeLayout header;

  /**
   * Typed as plain View, so a widget of any class with the sep id satisfies bind.
   */
  public final View sep;

  public final TextView txt1;

  public final WebView webView;

  private FragFullwebviewBinding(RelativeLayout rootView, ImageView close, RelativeLayout header,
      View sep, TextView txt1, WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.sep = sep;
    this.txt1 = txt1;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragFullwebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.sep;
      // No cast is applied, so only the presence of sep is checked, never its type.
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = ResourceIds.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = ResourceIds.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragFullwebviewBinding((RelativeLayout) rootView, close, header, sep, txt1,
          webView);
    }
    // With header and webView both missing, id still holds header's id at the break, so the error
    // names header; webView surfaces only after header is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragFullwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFullwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind always receives the RelativeLayout itself.
    View root = inflater.inflate(ResourceIds.layout.frag_fullwebview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
