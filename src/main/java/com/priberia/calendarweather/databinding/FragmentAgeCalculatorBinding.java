/*
 * Binds the views of the fragment_age_calculator layout, whose root is a NestedScrollView, to
 * typed fields. inflate builds the tree from that layout and passes its root to bind, which finds
 * twelve required children by id, in field order, and builds the binding through the private
 * constructor. No field is filled with the root itself; all twelve are searched for. The first
 * lookup that returns null ends the search and a NullPointerException names that id, so a returned
 * binding holds every view.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAgeCalculatorBinding {
    /**
     * Root of the tree, typed as NestedScrollView and reachable only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * constraintLayout and constraintLayout1 are separate children with separate ids, and both
     * must exist.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView date1;

    /**
     * dateCntr, dateCntr1 and dateCntrId are three distinct containers, each required by bind.
     */
    @NonNull
    public final LinearLayout dateCntr;

    @NonNull
    public final LinearLayout dateCntr1;

    @NonNull
    public final LinearLayout dateCntrId;

    /**
     * The field name differs from its id: bind finds this view by R.id.lbl_date.
     */
    @NonNull
    public final TextView lblDate;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView placeDateHelp;

    @NonNull
    public final MaterialButton sbmt;

    @NonNull
    public final TextView txt;

    /**
     * Private: only bind calls it, and only after all twelve lookups succeeded.
     */
    private FragmentAgeCalculatorBinding(@NonNull NestedScrollView rootView,
                                         @NonNull ConstraintLayout constraintLayout,
                                         @NonNull ConstraintLayout constraintLayout1, @NonNull TextView date,
                                         @NonNull TextView date1, @NonNull LinearLayout dateCntr,
                                         @NonNull LinearLayout dateCntr1, @NonNull LinearLayout dateCntrId,
                                         @NonNull TextView lblDate, @NonNull LinearLayout ll,
                                         @NonNull TextView placeDateHelp, @NonNull MaterialButton sbmt,
                                         @NonNull TextView txt) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.date = date;
        this.date1 = date1;
        this.dateCntr = dateCntr;
        this.dateCntr1 = dateCntr1;
        this.dateCntrId = dateCntrId;
        this.lblDate = lblDate;
        this.ll = ll;
        this.placeDateHelp = placeDateHelp;
        this.sbmt = sbmt;
        this.txt = txt;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // false stops the inflater from attaching; parent, if given, only supplies layout params.
        // The manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_age_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAgeCalculatorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order. If everything up to dateCntrId is found but lbl_date is
            // missing, id equals R.id.lbl_date at the break, and the message names lbl_date, not
            // lblDate.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date1;
            TextView date1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date1 == null) {
                break missingId;
            }

            id = R.id.dateCntr;
            LinearLayout dateCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateCntr == null) {
                break missingId;
            }

            id = R.id.dateCntr1;
            LinearLayout dateCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateCntr1 == null) {
                break missingId;
            }

            id = R.id.dateCntrId;
            LinearLayout dateCntrId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateCntrId == null) {
                break missingId;
            }

            id = R.id.lbl_date;
            TextView lblDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.placeDateHelp;
            TextView placeDateHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeDateHelp == null) {
                break missingId;
            }

            id = R.id.sbmt;
            MaterialButton sbmt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sbmt == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Reached only with all twelve views found. The root is cast here, so a root of
            // another type throws ClassCastException at this point instead of the missing-view
            // error.
            return new FragmentAgeCalculatorBinding((NestedScrollView) rootView, constraintLayout, constraintLayout1,
                    date, date1, dateCntr, dateCntr1, dateCntrId, lblDate, ll, placeDateHelp, sbmt, txt);
        }
        // Reached only through a break, so id always belongs to a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
