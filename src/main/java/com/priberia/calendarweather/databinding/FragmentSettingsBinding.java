/*
 * Holds the settings layout's views as public final fields so callers reach each widget directly
 * instead of looking it up again. inflate creates the view tree and passes its root to bind. bind
 * finds every required child by resource id and hands them to the private constructor.
 * Construction is all-or-nothing: bind throws at the first id it cannot find, so an instance never
 * holds a null view. The root must be a NestedScrollView, and that one object is stored twice, as
 * the value getRoot returns and as mainCntr1. After construction nothing changes and no more
 * lookups happen.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind because the constructor is private, and every field is
 * final and set once.
 */
public final class FragmentSettingsBinding {

    /**
     * Same object as mainCntr1; it is the root handed to bind, not a view found by id.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView astroContact1;

    @NonNull
    public final TextView astroContact2;

    @NonNull
    public final TextView astroContact3;

    @NonNull
    public final TextView astroContact4;

    @NonNull
    public final FrameLayout ayanamsaContainer;

    @NonNull
    public final TextView ayanamsaNote;

    @NonNull
    public final TextView ayanamsaTitle;

    @NonNull
    public final TextView ayanamsaVal;

    @NonNull
    public final TextView calendarTypeVal;

    @NonNull
    public final MaterialCheckBox chkEngNum;

    @NonNull
    public final FrameLayout clockTypeContainer;

    @NonNull
    public final TextView contactEdit;

    @NonNull
    public final LinearLayout contactfl;

    @NonNull
    public final FrameLayout coverPhotoContainer;

    @NonNull
    public final FrameLayout engNumContainer;

    @NonNull
    public final MaterialButton export;

    @NonNull
    public final FrameLayout kundaliTypeContainer;

    @NonNull
    public final TextView kundaliTypeVal;

    @NonNull
    public final FrameLayout langContainer;

    @NonNull
    public final TextView langVal;

    /**
     * Found by id beneath the root, unlike mainCntr1, which is the root itself.
     */
    @NonNull
    public final LinearLayout mainCntr;

    /**
     * Not looked up by id: bind casts the root to this type, so this field and rootView always
     * refer to one object.
     */
    @NonNull
    public final NestedScrollView mainCntr1;

    @NonNull
    public final MaterialRadioButton radioAnyTime;

    @NonNull
    public final MaterialRadioButton radioMean;

    @NonNull
    public final MaterialRadioButton radioSunrise;

    @NonNull
    public final MaterialRadioButton radioTrue;

    @NonNull
    public final TextView rahuKetuTitle;

    @NonNull
    public final FrameLayout reporting1fl;

    @NonNull
    public final FrameLayout reporting2fl;

    @NonNull
    public final TextView settingsCoverPhoto;

    @NonNull
    public final RadioGroup settingsRahuKetu;

    @NonNull
    public final TextView settingsTxt1;

    @NonNull
    public final TextView settingsTxt2;

    @NonNull
    public final TextView settingsTxt3;

    @NonNull
    public final TextView settingsTxt4;

    @NonNull
    public final TextView settingsTxt5;

    @NonNull
    public final MaterialCheckBox showEng;

    /**
     * Only bind calls this, after it has rejected every null. The argument order must match the
     * call in bind exactly, because many neighbouring parameters share a type and a swapped pair
     * would still compile while wiring the wrong widget.
     */
    private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView astroContact1, @NonNull TextView astroContact2,
            @NonNull TextView astroContact3, @NonNull TextView astroContact4,
            @NonNull FrameLayout ayanamsaContainer, @NonNull TextView ayanamsaNote,
            @NonNull TextView ayanamsaTitle, @NonNull TextView ayanamsaVal,
            @NonNull TextView calendarTypeVal, @NonNull MaterialCheckBox chkEngNum,
            @NonNull FrameLayout clockTypeContainer, @NonNull TextView contactEdit,
            @NonNull LinearLayout contactfl, @NonNull FrameLayout coverPhotoContainer,
            @NonNull FrameLayout engNumContainer, @NonNull MaterialButton export,
            @NonNull FrameLayout kundaliTypeContainer, @NonNull TextView kundaliTypeVal,
            @NonNull FrameLayout langContainer, @NonNull TextView langVal,
            @NonNull LinearLayout mainCntr, @NonNull NestedScrollView mainCntr1,
            @NonNull MaterialRadioButton radioAnyTime,
            @NonNull MaterialRadioButton radioMean, @NonNull MaterialRadioButton radioSunrise,
            @NonNull MaterialRadioButton radioTrue, @NonNull TextView rahuKetuTitle,
            @NonNull FrameLayout reporting1fl, @NonNull FrameLayout reporting2fl,
            @NonNull TextView settingsCoverPhoto, @NonNull RadioGroup settingsRahuKetu,
            @NonNull TextView settingsTxt1, @NonNull TextView settingsTxt2,
            @NonNull TextView settingsTxt3, @NonNull TextView settingsTxt4,
            @NonNull TextView settingsTxt5, @NonNull MaterialCheckBox showEng) {
        this.rootView = rootView;
        // Each argument is stored as given with no further checks, because bind has already
        // rejected nulls.
        this.astroContact1 = astroContact1;
        this.astroContact2 = astroContact2;
        this.astroContact3 = astroContact3;
        this.astroContact4 = astroContact4;
        this.ayanamsaContainer = ayanamsaContainer;
        this.ayanamsaNote = ayanamsaNote;
        this.ayanamsaTitle = ayanamsaTitle;
        this.ayanamsaVal = ayanamsaVal;
        this.calendarTypeVal = calendarTypeVal;
        this.chkEngNum = chkEngNum;
        this.clockTypeContainer = clockTypeContainer;
        this.contactEdit = contactEdit;
        this.contactfl = contactfl;
        this.coverPhotoContainer = coverPhotoContainer;
        this.engNumContainer = engNumContainer;
        this.export = export;
        this.kundaliTypeContainer = kundaliTypeContainer;
        this.kundaliTypeVal = kundaliTypeVal;
        this.langContainer = langContainer;
        this.langVal = langVal;
        this.mainCntr = mainCntr;
        this.mainCntr1 = mainCntr1;
        this.radioAnyTime = radioAnyTime;
        this.radioMean = radioMean;
        this.radioSunrise = radioSunrise;
        this.radioTrue = radioTrue;
        this.rahuKetuTitle = rahuKetuTitle;
        this.reporting1fl = reporting1fl;
        this.reporting2fl = reporting2fl;
        this.settingsCoverPhoto = settingsCoverPhoto;
        this.settingsRahuKetu = settingsRahuKetu;
        this.settingsTxt1 = settingsTxt1;
        this.settingsTxt2 = settingsTxt2;
        this.settingsTxt3 = settingsTxt3;
        this.settingsTxt4 = settingsTxt4;
        this.settingsTxt5 = settingsTxt5;
        this.showEng = showEng;
    }

    /**
     * Returns the NestedScrollView given to bind, the same reference held in mainCntr1.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach forced to false so that parent only supplies layout parameters, then
     * adds the root by hand when asked. parent may be null only when attachToParent is false,
     * because that branch calls addView on it. The root then goes through bind, so a layout
     * missing any required id fails here rather than later.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                ResourceIds.layout.fragment_settings, parent, false);
        // Attaching after inflation keeps the returned view equal to the layout's own root.
        // Inflating with attach set to true would make the inflater return the parent instead, and
        // bind would then be handed the wrong view.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * No parent is given, so the root gets no parent-derived layout parameters and stays detached.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks views in a fixed order, one id at a time. ViewBindings.findChildViewById searches
     * beneath rootView, not rootView itself, which is why the root is taken by cast rather than by
     * lookup. A view that has the right id but a different class causes a ClassCastException, not
     * the missing-view error.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the id being checked; each step reassigns it before its lookup, and the throw
        // passes the current value so the message names that view.
        int id;
        id = ResourceIds.id.astro_contact1;
        TextView astroContact1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The first missing id ends binding: later lookups are skipped and no partial object is
        // returned. For example, if astro_contact3 is absent, the exception names astro_contact3
        // even though contact1 and contact2 were found.
        if (astroContact1 == null) throw missing(rootView, id);

        id = ResourceIds.id.astro_contact2;
        TextView astroContact2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (astroContact2 == null) throw missing(rootView, id);

        id = ResourceIds.id.astro_contact3;
        TextView astroContact3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (astroContact3 == null) throw missing(rootView, id);

        id = ResourceIds.id.astro_contact4;
        TextView astroContact4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (astroContact4 == null) throw missing(rootView, id);

        id = ResourceIds.id.ayanamsaContainer;
        FrameLayout ayanamsaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (ayanamsaContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.ayanamsaNote;
        TextView ayanamsaNote = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ayanamsaNote == null) throw missing(rootView, id);

        id = ResourceIds.id.ayanamsaTitle;
        TextView ayanamsaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ayanamsaTitle == null) throw missing(rootView, id);

        id = ResourceIds.id.ayanamsaVal;
        TextView ayanamsaVal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ayanamsaVal == null) throw missing(rootView, id);

        id = ResourceIds.id.calendarTypeVal;
        TextView calendarTypeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (calendarTypeVal == null) throw missing(rootView, id);

        id = ResourceIds.id.chk_eng_num;
        // The lookup returns a plain View, so this cast assumes the layout declares this id as the
        // checkbox class.
        MaterialCheckBox chkEngNum = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (chkEngNum == null) throw missing(rootView, id);

        id = ResourceIds.id.clockTypeContainer;
        FrameLayout clockTypeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (clockTypeContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.contact_edit;
        TextView contactEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contactEdit == null) throw missing(rootView, id);

        id = ResourceIds.id.contactfl;
        LinearLayout contactfl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contactfl == null) throw missing(rootView, id);

        id = ResourceIds.id.coverPhotoContainer;
        FrameLayout coverPhotoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (coverPhotoContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.engNumContainer;
        FrameLayout engNumContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (engNumContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.export;
        MaterialButton export = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (export == null) throw missing(rootView, id);

        id = ResourceIds.id.kundaliTypeContainer;
        FrameLayout kundaliTypeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (kundaliTypeContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.kundaliTypeVal;
        TextView kundaliTypeVal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (kundaliTypeVal == null) throw missing(rootView, id);

        id = ResourceIds.id.langContainer;
        FrameLayout langContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (langContainer == null) throw missing(rootView, id);

        id = ResourceIds.id.langVal;
        TextView langVal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (langVal == null) throw missing(rootView, id);

        id = ResourceIds.id.mainCntr;
        LinearLayout mainCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (mainCntr == null) throw missing(rootView, id);

        // The root itself becomes mainCntr1. A layout whose root is not a NestedScrollView fails
        // here with ClassCastException, after all the earlier lookups have already succeeded.
        NestedScrollView mainCntr1 = (NestedScrollView) rootView;

        // The four radio buttons are found from rootView directly rather than through
        // settingsRahuKetu, so each is located wherever it sits in the tree.
        id = ResourceIds.id.radio_any_time;
        MaterialRadioButton radioAnyTime = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioAnyTime == null) throw missing(rootView, id);

        id = ResourceIds.id.radio_mean;
        MaterialRadioButton radioMean = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioMean == null) throw missing(rootView, id);

        id = ResourceIds.id.radio_sunrise;
        MaterialRadioButton radioSunrise = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioSunrise == null) throw missing(rootView, id);

        id = ResourceIds.id.radio_true;
        MaterialRadioButton radioTrue = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioTrue == null) throw missing(rootView, id);

        id = ResourceIds.id.rahuKetuTitle;
        TextView rahuKetuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rahuKetuTitle == null) throw missing(rootView, id);

        id = ResourceIds.id.reporting1fl;
        FrameLayout reporting1fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (reporting1fl == null) throw missing(rootView, id);

        id = ResourceIds.id.reporting2fl;
        FrameLayout reporting2fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (reporting2fl == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_cover_photo;
        TextView settingsCoverPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsCoverPhoto == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_rahu_ketu;
        RadioGroup settingsRahuKetu = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (settingsRahuKetu == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_txt1;
        TextView settingsTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsTxt1 == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_txt2;
        TextView settingsTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsTxt2 == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_txt3;
        TextView settingsTxt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsTxt3 == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_txt4;
        TextView settingsTxt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsTxt4 == null) throw missing(rootView, id);

        id = ResourceIds.id.settings_txt5;
        TextView settingsTxt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (settingsTxt5 == null) throw missing(rootView, id);

        id = ResourceIds.id.show_eng;
        MaterialCheckBox showEng = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (showEng == null) throw missing(rootView, id);

        // mainCntr1 is passed twice, first as rootView and again as the mainCntr1 field, so
        // getRoot and mainCntr1 return the same object.
        return new FragmentSettingsBinding(
                mainCntr1, astroContact1, astroContact2,
                astroContact3, astroContact4, ayanamsaContainer, ayanamsaNote,
                ayanamsaTitle, ayanamsaVal, calendarTypeVal, chkEngNum,
                clockTypeContainer, contactEdit, contactfl, coverPhotoContainer,
                engNumContainer, export, kundaliTypeContainer, kundaliTypeVal,
                langContainer, langVal, mainCntr, mainCntr1, radioAnyTime, radioMean,
                radioSunrise, radioTrue, rahuKetuTitle, reporting1fl,
                reporting2fl, settingsCoverPhoto, settingsRahuKetu, settingsTxt1,
                settingsTxt2, settingsTxt3, settingsTxt4, settingsTxt5, showEng);
    }

    /**
     * Builds the exception but does not throw it, so callers write throw missing(...) and the
     * compiler treats that branch as ending. getResourceName gives the resource's full name in the
     * message instead of the raw integer.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
