/*
 * Holds typed references to every view of the fg_pdf_kundali layout, a form rooted in a
 * NestedScrollView with text inputs, gender radio buttons, a set of checkboxes and several text
 * and image views. Callers create an instance through inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a root they already have. bind looks up each child by
 * its resource id, fails on the first one that is absent, and only then calls the private
 * constructor, so every public field of a finished instance is non-null. The object keeps no state
 * beyond these final references, and its root view is the same object as mainCntr1.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so bind is the only way to build an instance. The fields are
 * public final references into one view tree, and they stay valid only as long as that tree is in
 * use.
 */
public final class FgPdfKundaliBinding {
    /**
     * The hierarchy's root, exposed through getRoot and getRootScrollView. It is the same
     * reference that bind also stores in mainCntr1.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Bound to id astr_lang. This field and astrPrint are the two MaterialCheckBox views outside
     * the chk group. The binding only holds them, and callers read or set their checked state.
     */
    @NonNull
    public final MaterialCheckBox astrLang;

    @NonNull
    public final MaterialCheckBox astrPrint;

    /**
     * A LinearLayout bound to astr_settings_cntr. Visibility or child changes made through this
     * reference act on the live layout.
     */
    @NonNull
    public final LinearLayout astrSettingsCntr;

    /**
     * The four astroContact fields are plain TextViews bound to astro_contact1 to astro_contact4,
     * looked up in that order in bind.
     */
    @NonNull
    public final TextView astroContact1;

    @NonNull
    public final TextView astroContact2;

    @NonNull
    public final TextView astroContact3;

    @NonNull
    public final TextView astroContact4;

    /**
     * The first of the TextInputEditText fields. Each returns whatever text the user typed, so
     * callers must handle empty input themselves, because the binding does no validation.
     */
    @NonNull
    public final TextInputEditText babyNumberEdit;

    /**
     * The MaterialCheckBox fields from here through chkSudarsanPg are bound to the ids named
     * chk_..._pg. Nothing here counts or reads them. Any logic that combines their checked states
     * lives in the callers.
     */
    @NonNull
    public final MaterialCheckBox chkAstakVargaPg;

    @NonNull
    public final MaterialCheckBox chkBasicPg;

    @NonNull
    public final MaterialCheckBox chkBirthCharPg;

    @NonNull
    public final MaterialCheckBox chkBirthDetailsPg;

    @NonNull
    public final MaterialCheckBox chkBirthJogaPg;

    @NonNull
    public final MaterialCheckBox chkDashaPredictionPg;

    @NonNull
    public final MaterialCheckBox chkDristiPg;

    @NonNull
    public final MaterialCheckBox chkGrahaDashaPg;

    @NonNull
    public final MaterialCheckBox chkJoginDashaPg;

    @NonNull
    public final MaterialCheckBox chkMaitriPg;

    @NonNull
    public final MaterialCheckBox chkPadaKundaliPg;

    @NonNull
    public final MaterialCheckBox chkPatakiPg;

    @NonNull
    public final MaterialCheckBox chkPlanetAspectPg;

    @NonNull
    public final MaterialCheckBox chkPlanetRolePg;

    @NonNull
    public final MaterialCheckBox chkSadesatiPg;

    @NonNull
    public final MaterialCheckBox chkShadablaPg;

    @NonNull
    public final MaterialCheckBox chkSodhasVargaPg;

    @NonNull
    public final MaterialCheckBox chkSudarsanPg;

    /**
     * closePdf, like openPdf and moreDetails, is a TextView and not a Button, so click handling is
     * whatever listener a caller sets on it.
     */
    @NonNull
    public final TextView closePdf;

    /**
     * Typed as TextView, unlike the neighbouring *Edit fields, which are TextInputEditText. Code
     * that expects an editable input here will not compile against this field.
     */
    @NonNull
    public final TextView contactEdit;

    /**
     * A FrameLayout bound to coverPhotoContainer. Note that the resource id uses camelCase, unlike
     * most ids in this layout.
     */
    @NonNull
    public final FrameLayout coverPhotoContainer;

    @NonNull
    public final TextInputEditText districtEdit;

    @NonNull
    public final TextInputEditText fatherEdit;

    /**
     * genderFemale and genderMale are bound separately from genderGrp. The group's checked id
     * tells which of the two is selected, provided both buttons sit inside that group in the
     * layout.
     */
    @NonNull
    public final RadioButton genderFemale;

    @NonNull
    public final RadioGroup genderGrp;

    @NonNull
    public final RadioButton genderMale;

    @NonNull
    public final TextInputEditText gotraEdit;

    @NonNull
    public final TextInputEditText jatiEdit;

    /**
     * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
     * same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView mainCntr1;

    @NonNull
    public final TextView moreDetails;

    @NonNull
    public final TextInputEditText motherEdit;

    @NonNull
    public final TextInputEditText nickNameEdit;

    @NonNull
    public final TextView openPdf;

    /**
     * Declared as FrameLayout despite its name, so callers can only toggle it or use it as a
     * container. The cast in bind must match the layout's element type, or a ClassCastException is
     * thrown.
     */
    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final TextInputEditText rashiNameEdit;

    @NonNull
    public final TextView settingsCoverPhoto;

    /**
     * An ImageView, even though its id reads like a text label. Only ImageView methods apply.
     */
    @NonNull
    public final ImageView settingsTxt5;

    @NonNull
    public final TextInputEditText stateEdit;

    /**
     * A TextView bound to total_pg. Any value it shows is written by callers, not computed here.
     */
    @NonNull
    public final TextView totalPg;

    @NonNull
    public final TextInputEditText villageEdit;

    /**
     * Assigns each argument to its field without any checks. The non-null guarantee comes entirely
     * from bind, which returns before reaching this constructor if any lookup fails.
     */
    private FgPdfKundaliBinding(@NonNull NestedScrollView rootView, @NonNull MaterialCheckBox astrLang,
            @NonNull MaterialCheckBox astrPrint, @NonNull LinearLayout astrSettingsCntr,
            @NonNull TextView astroContact1, @NonNull TextView astroContact2, @NonNull TextView astroContact3,
            @NonNull TextView astroContact4, @NonNull TextInputEditText babyNumberEdit,
            @NonNull MaterialCheckBox chkAstakVargaPg, @NonNull MaterialCheckBox chkBasicPg,
            @NonNull MaterialCheckBox chkBirthCharPg, @NonNull MaterialCheckBox chkBirthDetailsPg,
            @NonNull MaterialCheckBox chkBirthJogaPg, @NonNull MaterialCheckBox chkDashaPredictionPg,
            @NonNull MaterialCheckBox chkDristiPg, @NonNull MaterialCheckBox chkGrahaDashaPg,
            @NonNull MaterialCheckBox chkJoginDashaPg, @NonNull MaterialCheckBox chkMaitriPg,
            @NonNull MaterialCheckBox chkPadaKundaliPg, @NonNull MaterialCheckBox chkPatakiPg,
            @NonNull MaterialCheckBox chkPlanetAspectPg, @NonNull MaterialCheckBox chkPlanetRolePg,
            @NonNull MaterialCheckBox chkSadesatiPg, @NonNull MaterialCheckBox chkShadablaPg,
            @NonNull MaterialCheckBox chkSodhasVargaPg, @NonNull MaterialCheckBox chkSudarsanPg,
            @NonNull TextView closePdf, @NonNull TextView contactEdit,
            @NonNull FrameLayout coverPhotoContainer, @NonNull TextInputEditText districtEdit,
            @NonNull TextInputEditText fatherEdit, @NonNull RadioButton genderFemale,
            @NonNull RadioGroup genderGrp, @NonNull RadioButton genderMale,
            @NonNull TextInputEditText gotraEdit, @NonNull TextInputEditText jatiEdit,
            @NonNull NestedScrollView mainCntr1, @NonNull TextView moreDetails,
            @NonNull TextInputEditText motherEdit, @NonNull TextInputEditText nickNameEdit,
            @NonNull TextView openPdf, @NonNull FrameLayout progressBar,
            @NonNull TextInputEditText rashiNameEdit, @NonNull TextView settingsCoverPhoto,
            @NonNull ImageView settingsTxt5, @NonNull TextInputEditText stateEdit,
            @NonNull TextView totalPg, @NonNull TextInputEditText villageEdit) {
        this.rootView = rootView;
        this.astrLang = astrLang;
        this.astrPrint = astrPrint;
        this.astrSettingsCntr = astrSettingsCntr;
        this.astroContact1 = astroContact1;
        this.astroContact2 = astroContact2;
        this.astroContact3 = astroContact3;
        this.astroContact4 = astroContact4;
        this.babyNumberEdit = babyNumberEdit;
        this.chkAstakVargaPg = chkAstakVargaPg;
        this.chkBasicPg = chkBasicPg;
        this.chkBirthCharPg = chkBirthCharPg;
        this.chkBirthDetailsPg = chkBirthDetailsPg;
        this.chkBirthJogaPg = chkBirthJogaPg;
        this.chkDashaPredictionPg = chkDashaPredictionPg;
        this.chkDristiPg = chkDristiPg;
        this.chkGrahaDashaPg = chkGrahaDashaPg;
        this.chkJoginDashaPg = chkJoginDashaPg;
        this.chkMaitriPg = chkMaitriPg;
        this.chkPadaKundaliPg = chkPadaKundaliPg;
        this.chkPatakiPg = chkPatakiPg;
        this.chkPlanetAspectPg = chkPlanetAspectPg;
        this.chkPlanetRolePg = chkPlanetRolePg;
        this.chkSadesatiPg = chkSadesatiPg;
        this.chkShadablaPg = chkShadablaPg;
        this.chkSodhasVargaPg = chkSodhasVargaPg;
        this.chkSudarsanPg = chkSudarsanPg;
        this.closePdf = closePdf;
        this.contactEdit = contactEdit;
        this.coverPhotoContainer = coverPhotoContainer;
        this.districtEdit = districtEdit;
        this.fatherEdit = fatherEdit;
        this.genderFemale = genderFemale;
        this.genderGrp = genderGrp;
        this.genderMale = genderMale;
        this.gotraEdit = gotraEdit;
        this.jatiEdit = jatiEdit;
        this.mainCntr1 = mainCntr1;
        this.moreDetails = moreDetails;
        this.motherEdit = motherEdit;
        this.nickNameEdit = nickNameEdit;
        this.openPdf = openPdf;
        this.progressBar = progressBar;
        this.rashiNameEdit = rashiNameEdit;
        this.settingsCoverPhoto = settingsCoverPhoto;
        this.settingsTxt5 = settingsTxt5;
        this.stateEdit = stateEdit;
        this.totalPg = totalPg;
        this.villageEdit = villageEdit;
    }

    /**
     * Returns the root as a plain View for generic consumers, such as a fragment's onCreateView.
     * It delegates so that both accessors always yield the same object.
     */
    @NonNull
    public View getRoot() {
        return getRootScrollView();
    }

    /**
     * Use this accessor when scroll-specific methods are needed on the root, since it avoids a
     * cast.
     */
    @NonNull
    public NestedScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout params are therefore not
     * resolved against any container, and the caller is responsible for adding the root to a
     * window or parent.
     */
    @NonNull
    public static FgPdfKundaliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With false, parent may be null and then only shapes nothing.
     */
    @NonNull
    public static FgPdfKundaliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false. LayoutInflater then returns the layout's own root
        // rather than parent, which is what bind needs to find the children. Parent still supplies
        // layout params when given.
        View root = inflater.inflate(ResourceIds.layout.fg_pdf_kundali, parent, false);
        // Attaching here, after inflation, gives the same result as inflating with attach true,
        // while keeping the returned root as the scroll view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout missing any required id fails here rather
        // than later.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a NestedScrollView and that contains every required id.
     * It succeeds only if all lookups succeed, and it returns a new binding on each call.
     */
    @NonNull
    public static FgPdfKundaliBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A labelled block that replaces nested ifs. The successful path returns from inside it,
        // so the code after the block runs only when a lookup hits a break.
        missingId: {
            id = ResourceIds.id.astr_lang;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches. A match of the wrong type throws ClassCastException at the cast
            // instead of taking the missing-id path.
            MaterialCheckBox astrLang = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (astrLang == null) {
                // Breaking here leaves id set to the id that was just tried, so the error names
                // that id. For example, if astr_lang is absent, the message names astr_lang even
                // if later ids are also absent.
                break missingId;
            }

            id = ResourceIds.id.astr_print;
            MaterialCheckBox astrPrint = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (astrPrint == null) {
                break missingId;
            }

            id = ResourceIds.id.astr_settings_cntr;
            LinearLayout astrSettingsCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (astrSettingsCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.astro_contact1;
            TextView astroContact1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astroContact1 == null) {
                break missingId;
            }

            id = ResourceIds.id.astro_contact2;
            TextView astroContact2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astroContact2 == null) {
                break missingId;
            }

            id = ResourceIds.id.astro_contact3;
            TextView astroContact3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astroContact3 == null) {
                break missingId;
            }

            id = ResourceIds.id.astro_contact4;
            TextView astroContact4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astroContact4 == null) {
                break missingId;
            }

            id = ResourceIds.id.baby_number_edit;
            TextInputEditText babyNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (babyNumberEdit == null) {
                break missingId;
            }

            // The lookup order follows field names alphabetically, and it sets which id is
            // reported when several are absent. If both close_pdf and village_edit are missing,
            // only close_pdf appears in the message.
            id = ResourceIds.id.chk_astak_varga_pg;
            MaterialCheckBox chkAstakVargaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkAstakVargaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_basic_pg;
            MaterialCheckBox chkBasicPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkBasicPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_birth_char_pg;
            MaterialCheckBox chkBirthCharPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkBirthCharPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_birth_details_pg;
            MaterialCheckBox chkBirthDetailsPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkBirthDetailsPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_birth_joga_pg;
            MaterialCheckBox chkBirthJogaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkBirthJogaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_dasha_prediction_pg;
            MaterialCheckBox chkDashaPredictionPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkDashaPredictionPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_dristi_pg;
            MaterialCheckBox chkDristiPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkDristiPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_graha_dasha_pg;
            MaterialCheckBox chkGrahaDashaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkGrahaDashaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_jogin_dasha_pg;
            MaterialCheckBox chkJoginDashaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkJoginDashaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_maitri_pg;
            MaterialCheckBox chkMaitriPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkMaitriPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_pada_kundali_pg;
            MaterialCheckBox chkPadaKundaliPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkPadaKundaliPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_pataki_pg;
            MaterialCheckBox chkPatakiPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkPatakiPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_planet_aspect_pg;
            MaterialCheckBox chkPlanetAspectPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkPlanetAspectPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_planet_role_pg;
            MaterialCheckBox chkPlanetRolePg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkPlanetRolePg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_sadesati_pg;
            MaterialCheckBox chkSadesatiPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkSadesatiPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_shadabla_pg;
            MaterialCheckBox chkShadablaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkShadablaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_sodhas_varga_pg;
            MaterialCheckBox chkSodhasVargaPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkSodhasVargaPg == null) {
                break missingId;
            }

            id = ResourceIds.id.chk_sudarsan_pg;
            MaterialCheckBox chkSudarsanPg = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkSudarsanPg == null) {
                break missingId;
            }

            id = ResourceIds.id.close_pdf;
            TextView closePdf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closePdf == null) {
                break missingId;
            }

            id = ResourceIds.id.contact_edit;
            TextView contactEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            // The resource ids mix snake_case and camelCase (coverPhotoContainer, genderGrp,
            // moreDetails, progressBar). A rename in the layout must be mirrored in the
            // ResourceIds name used here.
            id = ResourceIds.id.coverPhotoContainer;
            FrameLayout coverPhotoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverPhotoContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.district_edit;
            TextInputEditText districtEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (districtEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.father_edit;
            TextInputEditText fatherEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (fatherEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.gender_female;
            RadioButton genderFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (genderFemale == null) {
                break missingId;
            }

            id = ResourceIds.id.genderGrp;
            RadioGroup genderGrp = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (genderGrp == null) {
                break missingId;
            }

            id = ResourceIds.id.gender_male;
            RadioButton genderMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (genderMale == null) {
                break missingId;
            }

            id = ResourceIds.id.gotra_edit;
            TextInputEditText gotraEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (gotraEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.jati_edit;
            TextInputEditText jatiEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (jatiEdit == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself is used. id is not updated, so
            // if rootView is not a NestedScrollView, the cast throws ClassCastException rather
            // than reaching the missing-id error.
            NestedScrollView mainCntr1 = (NestedScrollView) rootView;

            id = ResourceIds.id.moreDetails;
            TextView moreDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = ResourceIds.id.mother_edit;
            TextInputEditText motherEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (motherEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.nick_name_edit;
            TextInputEditText nickNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nickNameEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.open_pdf;
            TextView openPdf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openPdf == null) {
                break missingId;
            }

            // The only required view whose name suggests a widget type that differs from its cast.
            // The lookup expects a FrameLayout at this id.
            id = ResourceIds.id.progressBar;
            FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.id.rashi_name_edit;
            TextInputEditText rashiNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (rashiNameEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.settings_cover_photo;
            TextView settingsCoverPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsCoverPhoto == null) {
                break missingId;
            }

            id = ResourceIds.id.settings_txt5;
            ImageView settingsTxt5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsTxt5 == null) {
                break missingId;
            }

            id = ResourceIds.id.state_edit;
            TextInputEditText stateEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (stateEdit == null) {
                break missingId;
            }

            id = ResourceIds.id.total_pg;
            TextView totalPg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPg == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all the other id checks have passed.
            id = ResourceIds.id.village_edit;
            TextInputEditText villageEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (villageEdit == null) {
                break missingId;
            }

            // rootView is cast again for the root field. This is the same object already stored as
            // mainCntr1, so both fields refer to one view.
            return new FgPdfKundaliBinding((NestedScrollView) rootView, astrLang, astrPrint, astrSettingsCntr,
                    astroContact1, astroContact2, astroContact3, astroContact4, babyNumberEdit, chkAstakVargaPg,
                    chkBasicPg, chkBirthCharPg, chkBirthDetailsPg, chkBirthJogaPg, chkDashaPredictionPg, chkDristiPg,
                    chkGrahaDashaPg, chkJoginDashaPg, chkMaitriPg, chkPadaKundaliPg, chkPatakiPg, chkPlanetAspectPg,
                    chkPlanetRolePg, chkSadesatiPg, chkShadablaPg, chkSodhasVargaPg, chkSudarsanPg, closePdf,
                    contactEdit, coverPhotoContainer, districtEdit, fatherEdit, genderFemale, genderGrp, genderMale,
                    gotraEdit, jatiEdit, mainCntr1, moreDetails, motherEdit, nickNameEdit, openPdf, progressBar,
                    rashiNameEdit, settingsCoverPhoto, settingsTxt5, stateEdit, totalPg, villageEdit);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName turns it
        // into the package:type/entry form, so the message carries a readable name instead of a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, matching the null result that triggered it. Callers
        // that inflate a layout variant lacking any of these ids will fail here at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
