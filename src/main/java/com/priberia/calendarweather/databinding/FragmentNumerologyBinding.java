/*
 * Gives typed access to the views of the fragment_numerology layout, so callers can use each child
 * without looking it up themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id, casts it to its declared type and hands
 * them all to the private constructor. A binding is returned only if every lookup succeeds;
 * otherwise bind throws, naming the first id it could not find. The layout root must be a
 * FrameLayout, because it is cast to one and also stored as topView.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public field is set and non-null by the time a caller
 * holds a binding.
 */
public final class FragmentNumerologyBinding {
  /**
   * Root of the inflated tree, returned by getRoot; in this layout it is the same object as
   * topView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final ImageView cal;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView destiny;

  @NonNull
  public final TextView destinyDesc;

  @NonNull
  public final TextView dobNumber;

  @NonNull
  public final FrameLayout dobNumberCntr;

  @NonNull
  public final TextInputEditText dobTxt;

  @NonNull
  public final TextInputLayout dobTxtLbl;

  @NonNull
  public final TextInputLayout filledTextField1;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextInputEditText fullNameTxt;

  @NonNull
  public final TextView lifePath;

  @NonNull
  public final TextView lifePathDesc;

  @NonNull
  public final TextView nameNumber;

  @NonNull
  public final FrameLayout nameNumberCntr;

  @NonNull
  public final FrameLayout premiumView;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final LinearLayout result1;

  @NonNull
  public final LinearLayout result2;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView translator1;

  @NonNull
  public final TextView translator2;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the
   * constructor stores references and checks nothing.
   */
  private FragmentNumerologyBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton accessType1, @NonNull ImageView cal,
      @NonNull LinearLayout container, @NonNull TextView destiny, @NonNull TextView destinyDesc,
      @NonNull TextView dobNumber, @NonNull FrameLayout dobNumberCntr,
      @NonNull TextInputEditText dobTxt, @NonNull TextInputLayout dobTxtLbl,
      @NonNull TextInputLayout filledTextField1, @NonNull LinearLayout filter,
      @NonNull TextInputEditText fullNameTxt, @NonNull TextView lifePath,
      @NonNull TextView lifePathDesc, @NonNull TextView nameNumber,
      @NonNull FrameLayout nameNumberCntr, @NonNull FrameLayout premiumView,
      @NonNull LinearLayout result, @NonNull LinearLayout result1, @NonNull LinearLayout result2,
      @NonNull FrameLayout topView, @NonNull TextView translator1, @NonNull TextView translator2) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.cal = cal;
    this.container = container;
    this.destiny = destiny;
    this.destinyDesc = destinyDesc;
    this.dobNumber = dobNumber;
    this.dobNumberCntr = dobNumberCntr;
    this.dobTxt = dobTxt;
    this.dobTxtLbl = dobTxtLbl;
    this.filledTextField1 = filledTextField1;
    this.filter = filter;
    this.fullNameTxt = fullNameTxt;
    this.lifePath = lifePath;
    this.lifePathDesc = lifePathDesc;
    this.nameNumber = nameNumber;
    this.nameNumberCntr = nameNumberCntr;
    this.premiumView = premiumView;
    this.result = result;
    this.result1 = result1;
    this.result2 = result2;
    this.topView = topView;
    this.translator1 = translator1;
    this.translator2 = translator2;
  }

  /**
   * Returns the stored root unchanged; a fragment would hand this back as its view.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumerologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumerologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only supplies layout params. Attaching by hand
    // below lets bind get the new root; with attach true the inflater would return the parent
    // instead.
    View root = inflater.inflate(ResourceIds.layout.fragment_numerology, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from the same layout. Lookups run in the order below,
   * so if both cal and dob_txt are absent the error names cal.
   */
  @NonNull
  public static FragmentNumerologyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the throw after it only through a break, with
    // id holding the lookup that failed.
    missingId: {
      id = ResourceIds.id.access_type1;
      // If a view is found under this id but has another class, the cast throws ClassCastException
      // instead of the missing-view error.
      MaterialButton accessType1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.cal;
      ImageView cal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cal == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.destiny;
      TextView destiny = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destiny == null) {
        break missingId;
      }

      id = ResourceIds.id.destiny_desc;
      TextView destinyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destinyDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.dob_number;
      TextView dobNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dobNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.dob_number_cntr;
      FrameLayout dobNumberCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dobNumberCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.dob_txt;
      TextInputEditText dobTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.dob_txt_lbl;
      TextInputLayout dobTxtLbl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (dobTxtLbl == null) {
        break missingId;
      }

      id = ResourceIds.id.filledTextField1;
      TextInputLayout filledTextField1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (filledTextField1 == null) {
        break missingId;
      }

      id = ResourceIds.id.filter;
      LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.id.full_name_txt;
      TextInputEditText fullNameTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fullNameTxt == null) {
        break missingId;
      }

      id = ResourceIds.id.life_path;
      TextView lifePath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifePath == null) {
        break missingId;
      }

      id = ResourceIds.id.life_path_desc;
      TextView lifePathDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifePathDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.name_number;
      TextView nameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.name_number_cntr;
      FrameLayout nameNumberCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameNumberCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = ResourceIds.id.result;
      LinearLayout result = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = ResourceIds.id.result1;
      LinearLayout result1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = ResourceIds.id.result2;
      LinearLayout result2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      // No lookup: the root itself is cast, so a root of any other class fails here with
      // ClassCastException. id still holds result2's id, but no break follows that could report
      // it.
      FrameLayout topView = (FrameLayout) rootView;

      id = ResourceIds.id.translator1;
      TextView translator1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translator1 == null) {
        break missingId;
      }

      id = ResourceIds.id.translator2;
      TextView translator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translator2 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups resolve; the root is passed twice, as rootView and as
      // topView.
      return new FragmentNumerologyBinding((FrameLayout) rootView, accessType1, cal, container,
          destiny, destinyDesc, dobNumber, dobNumberCntr, dobTxt, dobTxtLbl, filledTextField1,
          filter, fullNameTxt, lifePath, lifePathDesc, nameNumber, nameNumberCntr, premiumView,
          result, result1, result2, topView, translator1, translator2);
    }
    // getResourceName gives the full package:type/entry name, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout mismatch
    // must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
