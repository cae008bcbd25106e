/*
 * Holds typed references to every view with an id in the fragment_astro_register layout that this
 * class requires, resolved once so callers use fields instead of repeated lookups. Control runs
 * from either inflate overload, through the three-argument inflate, into bind, which checks each
 * id in a fixed order and then calls the private constructor with all results. The first id with
 * no matching view stops bind with a NullPointerException naming that resource, so no partly
 * filled instance can exist. After construction nothing is reassigned: the root stays private
 * behind getRoot and every other view is a public final field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its only constructor is private, so instances come only from bind,
 * directly or through inflate. Each instance is tied to exactly one view tree, and inflating again
 * yields a new instance holding new views.
 */
public final class FragmentAstroRegisterBinding {
  /**
   * The root is the object passed to bind, cast to NestedScrollView. It is kept private so callers
   * reach it only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as MaterialButton, the stricter of the two button field types. bind checks its id first,
   * so a layout lacking address_map fails before any other lookup runs.
   */
  @NonNull
  public final MaterialButton addressMap;

  /**
   * Two LinearLayout containers are held, this one and checkboxContainer. Neither is filled or
   * changed here, so whatever children they hold come from the layout or from callers.
   */
  @NonNull
  public final LinearLayout astroCatCheckboxContainer;

  @NonNull
  public final MaterialCardView astrologerCard;

  /**
   * astrologerTitle, consultationTitle, loginTitle and specializationTitle are plain TextView
   * fields, each found under its own id. The class sets no text on them.
   */
  @NonNull
  public final TextView astrologerTitle;

  /**
   * cat1 to cat3 are SwitchCompat toggles found by ids cat1, cat2 and cat3. Reading or changing
   * their checked state is left to callers.
   */
  @NonNull
  public final SwitchCompat cat1;

  @NonNull
  public final SwitchCompat cat2;

  @NonNull
  public final SwitchCompat cat3;

  /**
   * checkLangError, checkSpecError, photoError, switchCatError and switchOfcHrsError are all
   * TextView fields. This class never sets their text or visibility, so their state on binding is
   * whatever the layout declares.
   */
  @NonNull
  public final TextView checkLangError;

  @NonNull
  public final TextView checkSpecError;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final MaterialCardView consultationCard;

  @NonNull
  public final TextView consultationTitle;

  /**
   * day is a TextView while day1 to day7 are SwitchCompat. It is declared and looked up before
   * day1 because members follow name order, where the shorter name sorts first.
   */
  @NonNull
  public final TextView day;

  /**
   * day1 to day7 share their numbering with fromTime1 to fromTime7 and toTime1 to toTime7. Nothing
   * here links a switch to its time views, so any pairing by number is kept by callers.
   */
  @NonNull
  public final SwitchCompat day1;

  @NonNull
  public final SwitchCompat day2;

  @NonNull
  public final SwitchCompat day3;

  @NonNull
  public final SwitchCompat day4;

  @NonNull
  public final SwitchCompat day5;

  @NonNull
  public final SwitchCompat day6;

  @NonNull
  public final SwitchCompat day7;

  /**
   * Most edit fields come in pairs: a TextInputEditText etX and a TextInputLayout etXCntr, found
   * under separate ids. bind does not check that the edit text sits inside its layout.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputLayout etAddressCntr;

  /**
   * etAwardCntr is a TextInputLayout with no TextInputEditText field of the same stem in this
   * class.
   */
  @NonNull
  public final TextInputLayout etAwardCntr;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputLayout etCityCntr;

  @NonNull
  public final TextInputEditText etConsultationDetails;

  @NonNull
  public final TextInputLayout etConsultationDetailsCntr;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputLayout etCountryCntr;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputLayout etDescriptionCntr;

  @NonNull
  public final TextInputEditText etDistrict;

  @NonNull
  public final TextInputLayout etDistrictCntr;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailCntr;

  @NonNull
  public final TextInputEditText etExp;

  @NonNull
  public final TextInputLayout etExpCntr;

  @NonNull
  public final TextInputEditText etLat;

  @NonNull
  public final TextInputLayout etLatCntr;

  @NonNull
  public final TextInputEditText etLng;

  @NonNull
  public final TextInputLayout etLngCntr;

  /**
   * etMedal is the only TextInputEditText here without a TextInputLayout field of the same stem.
   */
  @NonNull
  public final TextInputEditText etMedal;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameCntr;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordCntr;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneCntr;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputLayout etPinCntr;

  @NonNull
  public final TextInputEditText etPost;

  @NonNull
  public final TextInputLayout etPostCntr;

  /**
   * etQualCntr comes before etQualification because uppercase letters sort before lowercase ones,
   * so "etQualC" precedes "etQuali". bind checks the two ids in this same order.
   */
  @NonNull
  public final TextInputLayout etQualCntr;

  @NonNull
  public final TextInputEditText etQualification;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputLayout etStateCntr;

  @NonNull
  public final TextInputEditText etWhatsapp;

  @NonNull
  public final TextInputLayout etWhatsappCntr;

  /**
   * fromTime1 to fromTime7 and toTime1 to toTime7 are plain TextView fields. Any time text they
   * show is set by callers, not here.
   */
  @NonNull
  public final TextView fromTime1;

  @NonNull
  public final TextView fromTime2;

  @NonNull
  public final TextView fromTime3;

  @NonNull
  public final TextView fromTime4;

  @NonNull
  public final TextView fromTime5;

  @NonNull
  public final TextView fromTime6;

  @NonNull
  public final TextView fromTime7;

  /**
   * Declared as FrameLayout, so callers get only FrameLayout and View methods on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout indeterminateBar;

  /**
   * lang1 to lang3 are CheckBox fields, distinct from the SwitchCompat toggles cat1 to cat3 and
   * day1 to day7. Both kinds are compound buttons with a checked state.
   */
  @NonNull
  public final CheckBox lang1;

  @NonNull
  public final CheckBox lang2;

  @NonNull
  public final CheckBox lang3;

  @NonNull
  public final MaterialCardView loginCntr;

  @NonNull
  public final TextView loginTitle;

  /**
   * photo is a ShapeableImageView and photoCntr is a MaterialCardView, found by separate ids. The
   * class sets no image on photo.
   */
  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final MaterialCardView photoCntr;

  @NonNull
  public final TextView photoError;

  /**
   * The specialization fields are declared as 1, then 10 to 17, then 2 to 9, which is the order
   * their names sort as text. bind checks them in that same order.
   */
  @NonNull
  public final CheckBox specialization1;

  @NonNull
  public final CheckBox specialization10;

  @NonNull
  public final CheckBox specialization11;

  @NonNull
  public final CheckBox specialization12;

  @NonNull
  public final CheckBox specialization13;

  @NonNull
  public final CheckBox specialization14;

  @NonNull
  public final CheckBox specialization15;

  @NonNull
  public final CheckBox specialization16;

  @NonNull
  public final CheckBox specialization17;

  @NonNull
  public final CheckBox specialization2;

  @NonNull
  public final CheckBox specialization3;

  @NonNull
  public final CheckBox specialization4;

  @NonNull
  public final CheckBox specialization5;

  @NonNull
  public final CheckBox specialization6;

  @NonNull
  public final CheckBox specialization7;

  @NonNull
  public final CheckBox specialization8;

  @NonNull
  public final CheckBox specialization9;

  @NonNull
  public final MaterialCardView specializationCard;

  @NonNull
  public final TextView specializationTitle;

  /**
   * start is a TextView found under id start. Nothing in this class reads or writes it.
   */
  @NonNull
  public final TextView start;

  @NonNull
  public final TextView switchCatError;

  @NonNull
  public final TextView switchOfcHrsError;

  @NonNull
  public final TextView toTime1;

  @NonNull
  public final TextView toTime2;

  @NonNull
  public final TextView toTime3;

  @NonNull
  public final TextView toTime4;

  @NonNull
  public final TextView toTime5;

  @NonNull
  public final TextView toTime6;

  @NonNull
  public final TextView toTime7;

  /**
   * upload is typed as plain Button, so a MaterialButton in the layout also satisfies it, since
   * MaterialButton is a Button subclass. addressMap, typed MaterialButton, accepts only that class
   * or its subclasses.
   */
  @NonNull
  public final Button upload;

  @NonNull
  public final TextView uploadMsg;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   * Many parameters share a type, such as the fourteen fromTime and toTime TextViews, so swapping
   * two arguments still compiles. The argument list in bind must keep this exact order.
   */
  private FragmentAstroRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addressMap, @NonNull LinearLayout astroCatCheckboxContainer,
      @NonNull MaterialCardView astrologerCard, @NonNull TextView astrologerTitle,
      @NonNull SwitchCompat cat1, @NonNull SwitchCompat cat2, @NonNull SwitchCompat cat3,
      @NonNull TextView checkLangError, @NonNull TextView checkSpecError,
      @NonNull LinearLayout checkboxContainer, @NonNull MaterialCardView consultationCard,
      @NonNull TextView consultationTitle, @NonNull TextView day, @NonNull SwitchCompat day1,
      @NonNull SwitchCompat day2, @NonNull SwitchCompat day3, @NonNull SwitchCompat day4,
      @NonNull SwitchCompat day5, @NonNull SwitchCompat day6, @NonNull SwitchCompat day7,
      @NonNull TextInputEditText etAddress, @NonNull TextInputLayout etAddressCntr,
      @NonNull TextInputLayout etAwardCntr, @NonNull TextInputEditText etCity,
      @NonNull TextInputLayout etCityCntr, @NonNull TextInputEditText etConsultationDetails,
      @NonNull TextInputLayout etConsultationDetailsCntr, @NonNull TextInputEditText etCountry,
      @NonNull TextInputLayout etCountryCntr, @NonNull TextInputEditText etDescription,
      @NonNull TextInputLayout etDescriptionCntr, @NonNull TextInputEditText etDistrict,
      @NonNull TextInputLayout etDistrictCntr, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout etEmailCntr, @NonNull TextInputEditText etExp,
      @NonNull TextInputLayout etExpCntr, @NonNull TextInputEditText etLat,
      @NonNull TextInputLayout etLatCntr, @NonNull TextInputEditText etLng,
      @NonNull TextInputLayout etLngCntr, @NonNull TextInputEditText etMedal,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout etNameCntr,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordCntr,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout etPhoneCntr,
      @NonNull TextInputEditText etPin, @NonNull TextInputLayout etPinCntr,
      @NonNull TextInputEditText etPost, @NonNull TextInputLayout etPostCntr,
      @NonNull TextInputLayout etQualCntr, @NonNull TextInputEditText etQualification,
      @NonNull TextInputEditText etState, @NonNull TextInputLayout etStateCntr,
      @NonNull TextInputEditText etWhatsapp, @NonNull TextInputLayout etWhatsappCntr,
      @NonNull TextView fromTime1, @NonNull TextView fromTime2, @NonNull TextView fromTime3,
      @NonNull TextView fromTime4, @NonNull TextView fromTime5, @NonNull TextView fromTime6,
      @NonNull TextView fromTime7, @NonNull FrameLayout indeterminateBar, @NonNull CheckBox lang1,
      @NonNull CheckBox lang2, @NonNull CheckBox lang3, @NonNull MaterialCardView loginCntr,
      @NonNull TextView loginTitle, @NonNull ShapeableImageView photo,
      @NonNull MaterialCardView photoCntr, @NonNull TextView photoError,
      @NonNull CheckBox specialization1, @NonNull CheckBox specialization10,
      @NonNull CheckBox specialization11, @NonNull CheckBox specialization12,
      @NonNull CheckBox specialization13, @NonNull CheckBox specialization14,
      @NonNull CheckBox specialization15, @NonNull CheckBox specialization16,
      @NonNull CheckBox specialization17, @NonNull CheckBox specialization2,
      @NonNull CheckBox specialization3, @NonNull CheckBox specialization4,
      @NonNull CheckBox specialization5, @NonNull CheckBox specialization6,
      @NonNull CheckBox specialization7, @NonNull CheckBox specialization8,
      @NonNull CheckBox specialization9, @NonNull MaterialCardView specializationCard,
      @NonNull TextView specializationTitle, @NonNull TextView start,
      @NonNull TextView switchCatError, @NonNull TextView switchOfcHrsError,
      @NonNull TextView toTime1, @NonNull TextView toTime2, @NonNull TextView toTime3,
      @NonNull TextView toTime4, @NonNull TextView toTime5, @NonNull TextView toTime6,
      @NonNull TextView toTime7, @NonNull Button upload, @NonNull TextView uploadMsg) {
    // Each parameter goes to the field of the same name. The fields are final, so these are their
    // only assignments for the life of the binding.
    this.rootView = rootView;
    this.addressMap = addressMap;
    this.astroCatCheckboxContainer = astroCatCheckboxContainer;
    this.astrologerCard = astrologerCard;
    this.astrologerTitle = astrologerTitle;
    this.cat1 = cat1;
    this.cat2 = cat2;
    this.cat3 = cat3;
    this.checkLangError = checkLangError;
    this.checkSpecError = checkSpecError;
    this.checkboxContainer = checkboxContainer;
    this.consultationCard = consultationCard;
    this.consultationTitle = consultationTitle;
    this.day = day;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.etAddress = etAddress;
    this.etAddressCntr = etAddressCntr;
    this.etAwardCntr = etAwardCntr;
    this.etCity = etCity;
    this.etCityCntr = etCityCntr;
    this.etConsultationDetails = etConsultationDetails;
    this.etConsultationDetailsCntr = etConsultationDetailsCntr;
    this.etCountry = etCountry;
    this.etCountryCntr = etCountryCntr;
    this.etDescription = etDescription;
    this.etDescriptionCntr = etDescriptionCntr;
    this.etDistrict = etDistrict;
    this.etDistrictCntr = etDistrictCntr;
    this.etEmail = etEmail;
    this.etEmailCntr = etEmailCntr;
    this.etExp = etExp;
    this.etExpCntr = etExpCntr;
    this.etLat = etLat;
    this.etLatCntr = etLatCntr;
    this.etLng = etLng;
    this.etLngCntr = etLngCntr;
    this.etMedal = etMedal;
    this.etName = etName;
    this.etNameCntr = etNameCntr;
    this.etPassword = etPassword;
    this.etPasswordCntr = etPasswordCntr;
    this.etPhone = etPhone;
    this.etPhoneCntr = etPhoneCntr;
    this.etPin = etPin;
    this.etPinCntr = etPinCntr;
    this.etPost = etPost;
    this.etPostCntr = etPostCntr;
    this.etQualCntr = etQualCntr;
    this.etQualification = etQualification;
    this.etState = etState;
    this.etStateCntr = etStateCntr;
    this.etWhatsapp = etWhatsapp;
    this.etWhatsappCntr = etWhatsappCntr;
    this.fromTime1 = fromTime1;
    this.fromTime2 = fromTime2;
    this.fromTime3 = fromTime3;
    this.fromTime4 = fromTime4;
    this.fromTime5 = fromTime5;
    this.fromTime6 = fromTime6;
    this.fromTime7 = fromTime7;
    this.indeterminateBar = indeterminateBar;
    this.lang1 = lang1;
    this.lang2 = lang2;
    this.lang3 = lang3;
    this.loginCntr = loginCntr;
    this.loginTitle = loginTitle;
    this.photo = photo;
    this.photoCntr = photoCntr;
    this.photoError = photoError;
    this.specialization1 = specialization1;
    this.specialization10 = specialization10;
    this.specialization11 = specialization11;
    this.specialization12 = specialization12;
    this.specialization13 = specialization13;
    this.specialization14 = specialization14;
    this.specialization15 = specialization15;
    this.specialization16 = specialization16;
    this.specialization17 = specialization17;
    this.specialization2 = specialization2;
    this.specialization3 = specialization3;
    this.specialization4 = specialization4;
    this.specialization5 = specialization5;
    this.specialization6 = specialization6;
    this.specialization7 = specialization7;
    this.specialization8 = specialization8;
    this.specialization9 = specialization9;
    this.specializationCard = specializationCard;
    this.specializationTitle = specializationTitle;
    this.start = start;
    this.switchCatError = switchCatError;
    this.switchOfcHrsError = switchOfcHrsError;
    this.toTime1 = toTime1;
    this.toTime2 = toTime2;
    this.toTime3 = toTime3;
    this.toTime4 = toTime4;
    this.toTime5 = toTime5;
    this.toTime6 = toTime6;
    this.toTime7 = toTime7;
    this.upload = upload;
    this.uploadMsg = uploadMsg;
  }

  /**
   * Returns the same NestedScrollView that bind received. When built through inflate with
   * attachToParent true, it is also the child just added to parent.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater builds no
   * layout parameters for the layout's top view, so the caller must supply them if it later adds
   * the view somewhere.
   */
  @NonNull
  public static FragmentAstroRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since parent.addView is
   * then called on it. With false, parent may be null and only guides the layout parameters.
   */
  @NonNull
  public static FragmentAstroRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asks to attach. With true, LayoutInflater
    // would return parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_astro_register, parent, false);
    if (attachToParent) {
      // The view is added manually so that attaching still happens while root keeps the layout's
      // top view. The layout parameters the inflater built from parent travel with the view into
      // addView.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception leaves root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Can be used on its own for a view tree inflated elsewhere. rootView must be a NestedScrollView
   * holding every required id, or bind throws.
   */
  @NonNull
  public static FragmentAstroRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow field declaration order, and the first null decides the error message. For
      // example, if both day3 and et_email are missing, day3 is checked first and the message
      // names day3.
      id = R.id.address_map;
      // findChildViewById is generic, so this assignment casts the found view to MaterialButton. A
      // view of another class under this id throws ClassCastException here rather than the
      // NullPointerException at the end.
      MaterialButton addressMap = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found. break skips every later lookup and the
      // constructor call, going straight to the error path after the block.
      if (addressMap == null) {
        break missingId;
      }

      id = R.id.astro_cat_checkbox_container;
      LinearLayout astroCatCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (astroCatCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.astrologerCard;
      MaterialCardView astrologerCard = ViewBindings.findChildViewById(rootView, id);
      if (astrologerCard == null) {
        break missingId;
      }

      id = R.id.astrologerTitle;
      TextView astrologerTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrologerTitle == null) {
        break missingId;
      }

      id = R.id.cat1;
      SwitchCompat cat1 = ViewBindings.findChildViewById(rootView, id);
      if (cat1 == null) {
        break missingId;
      }

      id = R.id.cat2;
      SwitchCompat cat2 = ViewBindings.findChildViewById(rootView, id);
      if (cat2 == null) {
        break missingId;
      }

      id = R.id.cat3;
      SwitchCompat cat3 = ViewBindings.findChildViewById(rootView, id);
      if (cat3 == null) {
        break missingId;
      }

      id = R.id.checkLangError;
      TextView checkLangError = ViewBindings.findChildViewById(rootView, id);
      if (checkLangError == null) {
        break missingId;
      }

      id = R.id.checkSpecError;
      TextView checkSpecError = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecError == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.consultationCard;
      MaterialCardView consultationCard = ViewBindings.findChildViewById(rootView, id);
      if (consultationCard == null) {
        break missingId;
      }

      id = R.id.consultationTitle;
      TextView consultationTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultationTitle == null) {
        break missingId;
      }

      // day is checked before day1, matching the name order of the fields. Its type is TextView,
      // unlike the seven switches that follow.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day1;
      SwitchCompat day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      SwitchCompat day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      SwitchCompat day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      SwitchCompat day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      SwitchCompat day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      SwitchCompat day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      // day7 is the last of the seven switch lookups. If several of day1 to day7 are missing, the
      // lowest-numbered one is reported.
      id = R.id.day7;
      SwitchCompat day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      // et_address and et_address_cntr are separate lookups. Finding one gives no guarantee of the
      // other, so each has its own null check.
      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_cntr;
      TextInputLayout etAddressCntr = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCntr == null) {
        break missingId;
      }

      // et_award_cntr is looked up without any et_award edit text lookup before or after it.
      id = R.id.et_award_cntr;
      TextInputLayout etAwardCntr = ViewBindings.findChildViewById(rootView, id);
      if (etAwardCntr == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_city_cntr;
      TextInputLayout etCityCntr = ViewBindings.findChildViewById(rootView, id);
      if (etCityCntr == null) {
        break missingId;
      }

      id = R.id.et_consultation_details;
      TextInputEditText etConsultationDetails = ViewBindings.findChildViewById(rootView, id);
      if (etConsultationDetails == null) {
        break missingId;
      }

      id = R.id.et_consultation_details_cntr;
      TextInputLayout etConsultationDetailsCntr = ViewBindings.findChildViewById(rootView, id);
      if (etConsultationDetailsCntr == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_country_cntr;
      TextInputLayout etCountryCntr = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCntr == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_description_cntr;
      TextInputLayout etDescriptionCntr = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionCntr == null) {
        break missingId;
      }

      id = R.id.et_district;
      TextInputEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_district_cntr;
      TextInputLayout etDistrictCntr = ViewBindings.findChildViewById(rootView, id);
      if (etDistrictCntr == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_cntr;
      TextInputLayout etEmailCntr = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCntr == null) {
        break missingId;
      }

      id = R.id.et_exp;
      TextInputEditText etExp = ViewBindings.findChildViewById(rootView, id);
      if (etExp == null) {
        break missingId;
      }

      id = R.id.et_exp_cntr;
      TextInputLayout etExpCntr = ViewBindings.findChildViewById(rootView, id);
      if (etExpCntr == null) {
        break missingId;
      }

      id = R.id.et_lat;
      TextInputEditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_lat_cntr;
      TextInputLayout etLatCntr = ViewBindings.findChildViewById(rootView, id);
      if (etLatCntr == null) {
        break missingId;
      }

      id = R.id.et_lng;
      TextInputEditText etLng = ViewBindings.findChildViewById(rootView, id);
      if (etLng == null) {
        break missingId;
      }

      id = R.id.et_lng_cntr;
      TextInputLayout etLngCntr = ViewBindings.findChildViewById(rootView, id);
      if (etLngCntr == null) {
        break missingId;
      }

      // et_medal has no matching container lookup. It is checked between et_lng_cntr and et_name,
      // in name order.
      id = R.id.et_medal;
      TextInputEditText etMedal = ViewBindings.findChildViewById(rootView, id);
      if (etMedal == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_cntr;
      TextInputLayout etNameCntr = ViewBindings.findChildViewById(rootView, id);
      if (etNameCntr == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_cntr;
      TextInputLayout etPasswordCntr = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCntr == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_cntr;
      TextInputLayout etPhoneCntr = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCntr == null) {
        break missingId;
      }

      id = R.id.et_pin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.et_pin_cntr;
      TextInputLayout etPinCntr = ViewBindings.findChildViewById(rootView, id);
      if (etPinCntr == null) {
        break missingId;
      }

      id = R.id.et_post;
      TextInputEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.et_post_cntr;
      TextInputLayout etPostCntr = ViewBindings.findChildViewById(rootView, id);
      if (etPostCntr == null) {
        break missingId;
      }

      // et_qual_cntr is checked before et_qualification because the field names sort that way, not
      // because the container must exist first.
      id = R.id.et_qual_cntr;
      TextInputLayout etQualCntr = ViewBindings.findChildViewById(rootView, id);
      if (etQualCntr == null) {
        break missingId;
      }

      id = R.id.et_qualification;
      TextInputEditText etQualification = ViewBindings.findChildViewById(rootView, id);
      if (etQualification == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_state_cntr;
      TextInputLayout etStateCntr = ViewBindings.findChildViewById(rootView, id);
      if (etStateCntr == null) {
        break missingId;
      }

      id = R.id.et_whatsapp;
      TextInputEditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.et_whatsapp_cntr;
      TextInputLayout etWhatsappCntr = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsappCntr == null) {
        break missingId;
      }

      // The seven fromTime lookups run before the other time views. The seven toTime lookups come
      // much later, after the specialization block.
      id = R.id.fromTime1;
      TextView fromTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime1 == null) {
        break missingId;
      }

      id = R.id.fromTime2;
      TextView fromTime2 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime2 == null) {
        break missingId;
      }

      id = R.id.fromTime3;
      TextView fromTime3 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime3 == null) {
        break missingId;
      }

      id = R.id.fromTime4;
      TextView fromTime4 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime4 == null) {
        break missingId;
      }

      id = R.id.fromTime5;
      TextView fromTime5 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime5 == null) {
        break missingId;
      }

      id = R.id.fromTime6;
      TextView fromTime6 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime6 == null) {
        break missingId;
      }

      id = R.id.fromTime7;
      TextView fromTime7 = ViewBindings.findChildViewById(rootView, id);
      if (fromTime7 == null) {
        break missingId;
      }

      // The view under indeterminateBar must be a FrameLayout or a subclass, otherwise this
      // assignment throws ClassCastException.
      id = R.id.indeterminateBar;
      FrameLayout indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      // lang1 to lang3 are looked up as CheckBox, so a SwitchCompat or other non-CheckBox compound
      // button under these ids fails the cast here.
      id = R.id.lang1;
      CheckBox lang1 = ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }

      id = R.id.lang2;
      CheckBox lang2 = ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }

      id = R.id.lang3;
      CheckBox lang3 = ViewBindings.findChildViewById(rootView, id);
      if (lang3 == null) {
        break missingId;
      }

      id = R.id.loginCntr;
      MaterialCardView loginCntr = ViewBindings.findChildViewById(rootView, id);
      if (loginCntr == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // photo must be a ShapeableImageView or a subclass, so a plain ImageView under this id fails
      // the cast.
      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoCntr;
      MaterialCardView photoCntr = ViewBindings.findChildViewById(rootView, id);
      if (photoCntr == null) {
        break missingId;
      }

      id = R.id.photoError;
      TextView photoError = ViewBindings.findChildViewById(rootView, id);
      if (photoError == null) {
        break missingId;
      }

      // Specialization ids are checked in the order 1, then 10 to 17, then 2 to 9. If
      // specialization_2 and specialization_12 are both missing, specialization_12 is reported
      // because its lookup runs first.
      id = R.id.specialization_1;
      CheckBox specialization1 = ViewBindings.findChildViewById(rootView, id);
      if (specialization1 == null) {
        break missingId;
      }

      id = R.id.specialization_10;
      CheckBox specialization10 = ViewBindings.findChildViewById(rootView, id);
      if (specialization10 == null) {
        break missingId;
      }

      id = R.id.specialization_11;
      CheckBox specialization11 = ViewBindings.findChildViewById(rootView, id);
      if (specialization11 == null) {
        break missingId;
      }

      id = R.id.specialization_12;
      CheckBox specialization12 = ViewBindings.findChildViewById(rootView, id);
      if (specialization12 == null) {
        break missingId;
      }

      id = R.id.specialization_13;
      CheckBox specialization13 = ViewBindings.findChildViewById(rootView, id);
      if (specialization13 == null) {
        break missingId;
      }

      id = R.id.specialization_14;
      CheckBox specialization14 = ViewBindings.findChildViewById(rootView, id);
      if (specialization14 == null) {
        break missingId;
      }

      id = R.id.specialization_15;
      CheckBox specialization15 = ViewBindings.findChildViewById(rootView, id);
      if (specialization15 == null) {
        break missingId;
      }

      id = R.id.specialization_16;
      CheckBox specialization16 = ViewBindings.findChildViewById(rootView, id);
      if (specialization16 == null) {
        break missingId;
      }

      // specialization_17 is the highest number checked. After it the order drops back to
      // specialization_2.
      id = R.id.specialization_17;
      CheckBox specialization17 = ViewBindings.findChildViewById(rootView, id);
      if (specialization17 == null) {
        break missingId;
      }

      id = R.id.specialization_2;
      CheckBox specialization2 = ViewBindings.findChildViewById(rootView, id);
      if (specialization2 == null) {
        break missingId;
      }

      id = R.id.specialization_3;
      CheckBox specialization3 = ViewBindings.findChildViewById(rootView, id);
      if (specialization3 == null) {
        break missingId;
      }

      id = R.id.specialization_4;
      CheckBox specialization4 = ViewBindings.findChildViewById(rootView, id);
      if (specialization4 == null) {
        break missingId;
      }

      id = R.id.specialization_5;
      CheckBox specialization5 = ViewBindings.findChildViewById(rootView, id);
      if (specialization5 == null) {
        break missingId;
      }

      id = R.id.specialization_6;
      CheckBox specialization6 = ViewBindings.findChildViewById(rootView, id);
      if (specialization6 == null) {
        break missingId;
      }

      id = R.id.specialization_7;
      CheckBox specialization7 = ViewBindings.findChildViewById(rootView, id);
      if (specialization7 == null) {
        break missingId;
      }

      id = R.id.specialization_8;
      CheckBox specialization8 = ViewBindings.findChildViewById(rootView, id);
      if (specialization8 == null) {
        break missingId;
      }

      // specialization_9 closes the seventeen checkbox lookups. All seventeen must exist, since
      // each break aborts the whole bind.
      id = R.id.specialization_9;
      CheckBox specialization9 = ViewBindings.findChildViewById(rootView, id);
      if (specialization9 == null) {
        break missingId;
      }

      id = R.id.specializationCard;
      MaterialCardView specializationCard = ViewBindings.findChildViewById(rootView, id);
      if (specializationCard == null) {
        break missingId;
      }

      id = R.id.specializationTitle;
      TextView specializationTitle = ViewBindings.findChildViewById(rootView, id);
      if (specializationTitle == null) {
        break missingId;
      }

      // start is a TextView lookup with a single-word id, checked after the specialization card
      // and title.
      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The error TextViews are required like any other view. A layout without switchCatError
      // fails here even though the class never touches that view.
      id = R.id.switchCatError;
      TextView switchCatError = ViewBindings.findChildViewById(rootView, id);
      if (switchCatError == null) {
        break missingId;
      }

      id = R.id.switchOfcHrsError;
      TextView switchOfcHrsError = ViewBindings.findChildViewById(rootView, id);
      if (switchOfcHrsError == null) {
        break missingId;
      }

      // The toTime lookups mirror the fromTime ones, numbered 1 to 7 in order.
      id = R.id.toTime1;
      TextView toTime1 = ViewBindings.findChildViewById(rootView, id);
      if (toTime1 == null) {
        break missingId;
      }

      id = R.id.toTime2;
      TextView toTime2 = ViewBindings.findChildViewById(rootView, id);
      if (toTime2 == null) {
        break missingId;
      }

      id = R.id.toTime3;
      TextView toTime3 = ViewBindings.findChildViewById(rootView, id);
      if (toTime3 == null) {
        break missingId;
      }

      id = R.id.toTime4;
      TextView toTime4 = ViewBindings.findChildViewById(rootView, id);
      if (toTime4 == null) {
        break missingId;
      }

      id = R.id.toTime5;
      TextView toTime5 = ViewBindings.findChildViewById(rootView, id);
      if (toTime5 == null) {
        break missingId;
      }

      id = R.id.toTime6;
      TextView toTime6 = ViewBindings.findChildViewById(rootView, id);
      if (toTime6 == null) {
        break missingId;
      }

      id = R.id.toTime7;
      TextView toTime7 = ViewBindings.findChildViewById(rootView, id);
      if (toTime7 == null) {
        break missingId;
      }

      // Any Button subclass under id upload passes, since the local is typed Button.
      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // uploadMsg is the final lookup. Reaching the constructor call below means every required id
      // resolved to a view of the expected type.
      id = R.id.uploadMsg;
      TextView uploadMsg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMsg == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only here, after all lookups. A root of another class
      // passes every lookup and then throws ClassCastException, not the missing-view error.
      return new FragmentAstroRegisterBinding((NestedScrollView) rootView, addressMap,
          astroCatCheckboxContainer, astrologerCard, astrologerTitle, cat1, cat2, cat3,
          checkLangError, checkSpecError, checkboxContainer, consultationCard, consultationTitle,
          day, day1, day2, day3, day4, day5, day6, day7, etAddress, etAddressCntr, etAwardCntr,
          etCity, etCityCntr, etConsultationDetails, etConsultationDetailsCntr, etCountry,
          etCountryCntr, etDescription, etDescriptionCntr, etDistrict, etDistrictCntr, etEmail,
          etEmailCntr, etExp, etExpCntr, etLat, etLatCntr, etLng, etLngCntr, etMedal, etName,
          etNameCntr, etPassword, etPasswordCntr, etPhone, etPhoneCntr, etPin, etPinCntr, etPost,
          etPostCntr, etQualCntr, etQualification, etState, etStateCntr, etWhatsapp,
          etWhatsappCntr, fromTime1, fromTime2, fromTime3, fromTime4, fromTime5, fromTime6,
          fromTime7, indeterminateBar, lang1, lang2, lang3, loginCntr, loginTitle, photo,
          photoCntr, photoError, specialization1, specialization10, specialization11,
          specialization12, specialization13, specialization14, specialization15, specialization16,
          specialization17, specialization2, specialization3, specialization4, specialization5,
          specialization6, specialization7, specialization8, specialization9, specializationCard,
          specializationTitle, start, switchCatError, switchOfcHrsError, toTime1, toTime2, toTime3,
          toTime4, toTime5, toTime6, toTime7, upload, uploadMsg);
    }
    // Reached only when a lookup returned null. id still holds that lookup's id. getResourceName
    // returns the full name in the form package:type/entry. For example, a missing et_email reads
    // "com.priberia.calendarweather:id/et_email". If the id is not in rootView's resources,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this exception through unchanged. Nothing is cached between
    // calls, so binding the same incomplete layout again fails the same way. Callers that need to
    // tell a missing view apart from other failures must read the message, since the type alone is
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
