/*
 * Gives typed references to the views of the fg_pdf_match layout under a NestedScrollView root:
 * check boxes, two text-input fields, text views, containers and a frame layout. Creation goes
 * from inflate to the inflater, then to bind, which looks up each child by ID in a fixed order and
 * passes the results to the private constructor. bind can also be called directly on a tree that
 * was inflated elsewhere. All references are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgPdfMatchBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainCntr1.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox astrLang;

  @NonNull
  public final MaterialCheckBox astrPrint;

  @NonNull
  public final LinearLayout astrSettingsCntr;

  @NonNull
  public final TextView astroContact1;

  @NonNull
  public final TextView astroContact2;

  @NonNull
  public final TextView astroContact3;

  @NonNull
  public final TextView astroContact4;

  @NonNull
  public final TextInputEditText brideNameEdit;

  @NonNull
  public final LinearLayout contactCntr;

  @NonNull
  public final TextView contactEdit;

  @NonNull
  public final TextInputEditText groomNameEdit;

  @NonNull
  public final TextView info;

  /**
   * Filled by casting the root rather than by an ID lookup, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final LinearLayout nameCntr;

  @NonNull
  public final TextView openPdf;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected a null
   * for every lookup before calling this.
   */
  private FgPdfMatchBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCheckBox astrLang,
      @NonNull MaterialCheckBox astrPrint, @NonNull LinearLayout astrSettingsCntr,
      @NonNull TextView astroContact1, @NonNull TextView astroContact2,
      @NonNull TextView astroContact3, @NonNull TextView astroContact4,
      @NonNull TextInputEditText brideNameEdit, @NonNull LinearLayout contactCntr,
      @NonNull TextView contactEdit, @NonNull TextInputEditText groomNameEdit,
      @NonNull TextView info, @NonNull NestedScrollView mainCntr1, @NonNull TextView moreDetails,
      @NonNull LinearLayout nameCntr, @NonNull TextView openPdf, @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.astrLang = astrLang;
    this.astrPrint = astrPrint;
    this.astrSettingsCntr = astrSettingsCntr;
    this.astroContact1 = astroContact1;
    this.astroContact2 = astroContact2;
    this.astroContact3 = astroContact3;
    this.astroContact4 = astroContact4;
    this.brideNameEdit = brideNameEdit;
    this.contactCntr = contactCntr;
    this.contactEdit = contactEdit;
    this.groomNameEdit = groomNameEdit;
    this.info = info;
    this.mainCntr1 = mainCntr1;
    this.moreDetails = moreDetails;
    this.nameCntr = nameCntr;
    this.openPdf = openPdf;
    this.progressBar = progressBar;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPdfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached, so the caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPdfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attach is
    // false so the call returns the layout's own root instead of the parent. Attaching is done
    // below with addView. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.fg_pdf_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPdfMatchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // The labeled block works like a goto. A failed lookup breaks to the throw with id still
    // holding the failed ID, while success returns from inside the block, so the throw is reached
    // only on a miss. Because lookups run in this order, only the first missing ID is reported: if
    // both astr_lang and info are absent, the message names astr_lang.
    missingId: {
      id = ResourceIds.id.astr_lang;
      MaterialCheckBox astrLang = ViewBindings.findChildViewById(rootView, id);
      if (astrLang == null) {
        break missingId;
      }

      id = ResourceIds.id.astr_print;
      MaterialCheckBox astrPrint = ViewBindings.findChildViewById(rootView, id);
      if (astrPrint == null) {
        break missingId;
      }

      id = ResourceIds.id.astr_settings_cntr;
      LinearLayout astrSettingsCntr = ViewBindings.findChildViewById(rootView, id);
      if (astrSettingsCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_contact1;
      TextView astroContact1 = ViewBindings.findChildViewById(rootView, id);
      if (astroContact1 == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_contact2;
      TextView astroContact2 = ViewBindings.findChildViewById(rootView, id);
      if (astroContact2 == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_contact3;
      TextView astroContact3 = ViewBindings.findChildViewById(rootView, id);
      if (astroContact3 == null) {
        break missingId;
      }

      id = ResourceIds.id.astro_contact4;
      TextView astroContact4 = ViewBindings.findChildViewById(rootView, id);
      if (astroContact4 == null) {
        break missingId;
      }

      id = ResourceIds.id.bride_name_edit;
      TextInputEditText brideNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (brideNameEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.contactCntr;
      LinearLayout contactCntr = ViewBindings.findChildViewById(rootView, id);
      if (contactCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.contact_edit;
      TextView contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.groom_name_edit;
      TextInputEditText groomNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (groomNameEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast instead. id still holds the info
      // ID here, which does no harm because this step cannot break to the throw.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = ResourceIds.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.nameCntr;
      LinearLayout nameCntr = ViewBindings.findChildViewById(rootView, id);
      if (nameCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.open_pdf;
      TextView openPdf = ViewBindings.findChildViewById(rootView, id);
      if (openPdf == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several are
      // TextViews, so swapping two would still compile but bind the wrong view to a field.
      return new FgPdfMatchBinding((NestedScrollView) rootView, astrLang, astrPrint,
          astrSettingsCntr, astroContact1, astroContact2, astroContact3, astroContact4,
          brideNameEdit, contactCntr, contactEdit, groomNameEdit, info, mainCntr1, moreDetails,
          nameCntr, openPdf, progressBar);
    }
    // getResourceName gives the full name in package:type/entry form. If id is unknown to the
    // resources, it throws Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
