/*
 * Holds the input views of the edit_kundali_bottom_sheet layout under a NestedScrollView root:
 * several TextInputEditText fields, a RadioGroup with two radio buttons, and ok and cancel
 * buttons. inflate creates the layout and passes its root to bind, and bind can also be called on
 * a view that already exists. bind resolves the thirteen children in alphabetical field order. It
 * returns a binding only if every one is found; otherwise it throws with the name of the first
 * missing ID.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class EditKundaliBottomSheetBinding {
  public final TextInputEditText babyNumberEdit;

  public final Button cancel;

  public final TextInputEditText districtEdit;

  public final TextInputEditText fatherEdit;

  public final RadioButton genderFemale;

  /**
   * genderGrp, genderMale and genderFemale are looked up separately. bind only checks that each
   * one exists, not how they are nested.
   */
  public final RadioGroup genderGrp;

  public final RadioButton genderMale;

  public final TextInputEditText motherEdit;

  public final TextInputEditText nickNameEdit;

  public final Button ok;

  public final TextInputEditText rashiNameEdit;

  private final NestedScrollView rootView;

  public final TextInputEditText stateEdit;

  public final TextInputEditText villageEdit;

  /**
   * Private, and bind is its only caller, so each argument has already been checked against null
   * and every public field is non-null.
   */
  private EditKundaliBottomSheetBinding(NestedScrollView rootView, TextInputEditText babyNumberEdit, Button cancel, TextInputEditText districtEdit, TextInputEditText fatherEdit, RadioButton genderFemale, RadioGroup genderGrp, RadioButton genderMale, TextInputEditText motherEdit, TextInputEditText nickNameEdit, Button ok, TextInputEditText rashiNameEdit, TextInputEditText stateEdit, TextInputEditText villageEdit) {
    this.rootView = rootView;
    this.babyNumberEdit = babyNumberEdit;
    this.cancel = cancel;
    this.districtEdit = districtEdit;
    this.fatherEdit = fatherEdit;
    this.genderFemale = genderFemale;
    this.genderGrp = genderGrp;
    this.genderMale = genderMale;
    this.motherEdit = motherEdit;
    this.nickNameEdit = nickNameEdit;
    this.ok = ok;
    this.rashiNameEdit = rashiNameEdit;
    this.stateEdit = stateEdit;
    this.villageEdit = villageEdit;
  }

  public View getRoot() {
    return getRootView();
  }

  public NestedScrollView getRootView() {
    return this.rootView;
  }

  public static EditKundaliBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but the inflater never attaches; addView attaches
   * afterwards, so bind receives the scroll view root. A null parent with attachToParent set to
   * true throws at addView.
   */
  public static EditKundaliBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_kundali_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the previous one's null check, so the first absent view ends the
   * search, and id, updated before every lookup, names it in the exception. For example, if cancel
   * is missing, only baby_number_edit and cancel are looked up, and the message reports cancel no
   * matter how many of the eleven later views are also absent.
   */
  public static EditKundaliBottomSheetBinding bind(View rootView) {
    int id = R.id.baby_number_edit;
    TextInputEditText babyNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
    if (babyNumberEdit != null) {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel != null) {
        id = R.id.district_edit;
        TextInputEditText districtEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (districtEdit != null) {
          id = R.id.father_edit;
          TextInputEditText fatherEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
          if (fatherEdit != null) {
            id = R.id.gender_female;
            RadioButton genderFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (genderFemale != null) {
              id = R.id.genderGrp;
              RadioGroup genderGrp = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
              if (genderGrp != null) {
                id = R.id.gender_male;
                RadioButton genderMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (genderMale != null) {
                  id = R.id.mother_edit;
                  TextInputEditText motherEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                  if (motherEdit != null) {
                    id = R.id.nick_name_edit;
                    TextInputEditText nickNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (nickNameEdit != null) {
                      id = R.id.ok;
                      Button ok = (Button) ViewBindings.findChildViewById(rootView, id);
                      if (ok != null) {
                        id = R.id.rashi_name_edit;
                        TextInputEditText rashiNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (rashiNameEdit != null) {
                          id = R.id.state_edit;
                          TextInputEditText stateEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                          if (stateEdit != null) {
                            id = R.id.village_edit;
                            TextInputEditText villageEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (villageEdit != null) {
                              // The cast fails with ClassCastException if the sheet's root is not
                              // a NestedScrollView, even though every child was found.
                              return new EditKundaliBottomSheetBinding((NestedScrollView) rootView, babyNumberEdit, cancel, districtEdit, fatherEdit, genderFemale, genderGrp, genderMale, motherEdit, nickNameEdit, ok, rashiNameEdit, stateEdit, villageEdit);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. The resource name is used so that the message
    // shows a readable name rather than a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
