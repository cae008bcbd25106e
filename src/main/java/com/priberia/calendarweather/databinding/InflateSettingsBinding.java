/*
 * Binds a settings layout rooted in a NestedScrollView, turning one cancel TextView, eleven
 * RadioButtons and a title TextView into public final fields. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves every child by id in a fixed order and
 * builds the object through the private constructor only when all are present.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class InflateSettingsBinding {
  private final NestedScrollView rootView;

  public final TextView cancel;

  public final RadioButton langBengali;

  public final RadioButton langEnglish;

  public final RadioButton langGujarati;

  public final RadioButton langHindi;

  public final RadioButton langKannada;

  public final RadioButton langMalayalam;

  public final RadioButton langMarathi;

  public final RadioButton langOdia;

  public final RadioButton langPunjabi;

  public final RadioButton langTamil;

  public final RadioButton langTelugu;

  public final TextView title;

  /**
   * Only bind calls this, after null checks on every argument, so no field is ever null.
   */
  private InflateSettingsBinding(NestedScrollView rootView, TextView cancel,
      RadioButton langBengali, RadioButton langEnglish,
      RadioButton langGujarati, RadioButton langHindi,
      RadioButton langKannada, RadioButton langMalayalam,
      RadioButton langMarathi, RadioButton langOdia,
      RadioButton langPunjabi, RadioButton langTamil,
      RadioButton langTelugu, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.langBengali = langBengali;
    this.langEnglish = langEnglish;
    this.langGujarati = langGujarati;
    this.langHindi = langHindi;
    this.langKannada = langKannada;
    this.langMalayalam = langMalayalam;
    this.langMarathi = langMarathi;
    this.langOdia = langOdia;
    this.langPunjabi = langPunjabi;
    this.langTamil = langTamil;
    this.langTelugu = langTelugu;
    this.title = title;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static InflateSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  public static InflateSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout's root even when a parent is given;
    // with true the inflater would return the parent, and bind would search the wrong tree. The
    // parent is still used for layout params.
    View root = inflater.inflate(ResourceIds.layout.inflate_settings, parent, false);
    // addView on a null parent would throw, so attachToParent set to true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateSettingsBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of checks decides which id the exception names: if both cancel and title are
      // missing, only cancel is reported, since it is tried first.
      id = ResourceIds.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_bengali;
      // Each child cast needs the found view to be a RadioButton; a view of another class under
      // that id throws ClassCastException instead of taking the null path.
      RadioButton langBengali = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langBengali == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_english;
      RadioButton langEnglish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langEnglish == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_gujarati;
      RadioButton langGujarati = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langGujarati == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_hindi;
      RadioButton langHindi = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langHindi == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_kannada;
      RadioButton langKannada = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langKannada == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_malayalam;
      RadioButton langMalayalam = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langMalayalam == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_marathi;
      RadioButton langMarathi = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langMarathi == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_odia;
      RadioButton langOdia = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langOdia == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_punjabi;
      RadioButton langPunjabi = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langPunjabi == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_tamil;
      RadioButton langTamil = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langTamil == null) {
        break missingId;
      }

      id = ResourceIds.id.lang_telugu;
      RadioButton langTelugu = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (langTelugu == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView assumes bind got this layout's root; another root
      // class throws ClassCastException here.
      return new InflateSettingsBinding((NestedScrollView) rootView, cancel, langBengali,
          langEnglish, langGujarati, langHindi, langKannada, langMalayalam, langMarathi, langOdia,
          langPunjabi, langTamil, langTelugu, title);
    }
    // id holds the last id assigned before the break; if lang_odia failed, the message ends with
    // that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
