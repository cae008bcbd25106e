/*
 * Holds direct references to the views of the fragment_panchanga_tool layout, so a fragment can
 * reach its text fields, containers and buttons without repeated id lookups. A caller gets an
 * instance in one of two ways: from inflate, which builds that layout and then binds it, or from
 * bind, applied to a view tree inflated elsewhere. bind resolves each required id under the given
 * root in a fixed order and fails on the first absent one, so every field of a constructed binding
 * is non-null. The root must be a NestedScrollView, which getRoot hands back so it can be placed
 * in the fragment's view hierarchy.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change after construction. Each public field is final and is set once by the
 * private constructor, and only bind calls that constructor, after all lookups succeed.
 */
public final class FragmentPanchangaToolBinding {
    public final TextView birthDasha;

    /**
     * Separate from the birthdetails field below: the two ids differ only in letter case, and bind
     * resolves them independently, one to a TextView and one to a LinearLayout.
     */
    public final TextView birthDetails;

    public final LinearLayout birthdetails;

    public final TextView city;

    /**
     * constraintLayout and constraintLayout1 are two separate ConstraintLayout views with their
     * own ids, and bind requires both of them.
     */
    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout constraintLayout1;

    public final TextView currDasha;

    public final LinearLayout currDashaCntr1;

    public final LinearLayout dashaCntr;

    public final TextView date;

    public final LinearLayout dateCntr;

    public final TextView dateVal;

    public final LinearLayout grahaLL;

    /**
     * bind assigns this from an untyped lookup, so the view with id history must be a
     * MovableFloatingActionButton. A view of another class under that id fails with a
     * ClassCastException at the assignment.
     */
    public final MovableFloatingActionButton history;

    public final HorizontalScrollView horizontalScrollView;

    public final LinearLayout janmaDashaCntr1;

    public final LinearLayout lagnaWheelCntr;

    public final TextView latLng;

    /**
     * The field is named from the resource id lbl_date, just as lblPlace comes from lbl_place.
     */
    public final TextView lblDate;

    public final TextView lblPlace;

    public final LinearLayout ll;

    public final LinearLayout llCntr;

    public final TextView nibarana;

    public final TextView nibaranaTitle;

    public final LinearLayout placeCntr;

    public final TextView placeDateHelp;

    public final TextView placeVal;

    public final MaterialButton sbmt;

    public final TextView time;

    public final TextView timeVal;

    public final TextView titleVal;

    public final TextView translator;

    public final MaterialButton txt;

    public final TextView txt1;

    /**
     * The layout's top view. It stays private and is reached only through getRoot, and bind fills
     * it by casting the view it was given to NestedScrollView.
     */
    private final NestedScrollView rootView;

    /**
     * Private, so a binding can only come from bind, which passes views already checked for null.
     * The parameter order must match the argument order in bind's final call: many parameters
     * share a type, so a swap would still compile but bind the wrong views.
     */
    private FragmentPanchangaToolBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView birthDasha, @NonNull TextView birthDetails,
            @NonNull LinearLayout birthdetails, @NonNull TextView city,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
            @NonNull TextView currDasha, @NonNull LinearLayout currDashaCntr1,
            @NonNull LinearLayout dashaCntr, @NonNull TextView date, @NonNull LinearLayout dateCntr,
            @NonNull TextView dateVal, @NonNull LinearLayout grahaLL,
            @NonNull MovableFloatingActionButton history,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull LinearLayout janmaDashaCntr1, @NonNull LinearLayout lagnaWheelCntr,
            @NonNull TextView latLng, @NonNull TextView lblDate, @NonNull TextView lblPlace,
            @NonNull LinearLayout ll, @NonNull LinearLayout llCntr, @NonNull TextView nibarana,
            @NonNull TextView nibaranaTitle, @NonNull LinearLayout placeCntr,
            @NonNull TextView placeDateHelp, @NonNull TextView placeVal, @NonNull MaterialButton sbmt,
            @NonNull TextView time, @NonNull TextView timeVal, @NonNull TextView titleVal,
            @NonNull TextView translator, @NonNull MaterialButton txt, @NonNull TextView txt1) {
        this.rootView = rootView;
        this.birthDasha = birthDasha;
        this.birthDetails = birthDetails;
        this.birthdetails = birthdetails;
        this.city = city;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.currDasha = currDasha;
        this.currDashaCntr1 = currDashaCntr1;
        this.dashaCntr = dashaCntr;
        this.date = date;
        this.dateCntr = dateCntr;
        this.dateVal = dateVal;
        this.grahaLL = grahaLL;
        this.history = history;
        this.horizontalScrollView = horizontalScrollView;
        this.janmaDashaCntr1 = janmaDashaCntr1;
        this.lagnaWheelCntr = lagnaWheelCntr;
        this.latLng = latLng;
        this.lblDate = lblDate;
        this.lblPlace = lblPlace;
        this.ll = ll;
        this.llCntr = llCntr;
        this.nibarana = nibarana;
        this.nibaranaTitle = nibaranaTitle;
        this.placeCntr = placeCntr;
        this.placeDateHelp = placeDateHelp;
        this.placeVal = placeVal;
        this.sbmt = sbmt;
        this.time = time;
        this.timeVal = timeVal;
        this.titleVal = titleVal;
        this.translator = translator;
        this.txt = txt;
        this.txt1 = txt1;
    }

    /**
     * Returns the same view object that was passed to bind, so callers can attach it or use it as
     * a fragment's content view.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * at this point.
     */
    @NonNull
    public static FragmentPanchangaToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so LayoutInflater uses parent only to build layout
     * params and returns the layout root rather than parent. The root is then added to parent here
     * only when attachToParent asks for it.
     */
    @NonNull
    public static FragmentPanchangaToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.fragment_panchanga_tool, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView. If a required view is missing, the exception
        // therefore comes after the root is already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that contains this layout's ids, including one inflated elsewhere.
     * Ids are checked in field order and only the first missing one is reported. For example, if
     * city and txt1 were both absent, the message would name city alone, because its lookup comes
     * first.
     */
    @NonNull
    public static FragmentPanchangaToolBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // A successful run never falls out of this labelled block, since it returns from inside
        // it. Only a break reaches the error path after the block.
        missingId: {
            id = ResourceIds.id.birthDasha;
            TextView birthDasha = ViewBindings.findChildViewById(rootView, id);
            if (birthDasha == null) {
                break missingId;
            }

            id = ResourceIds.id.birthDetails;
            TextView birthDetails = ViewBindings.findChildViewById(rootView, id);
            if (birthDetails == null) {
                break missingId;
            }

            id = ResourceIds.id.birthdetails;
            LinearLayout birthdetails = ViewBindings.findChildViewById(rootView, id);
            if (birthdetails == null) {
                break missingId;
            }

            id = ResourceIds.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = ResourceIds.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.constraintLayout1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.id.currDasha;
            TextView currDasha = ViewBindings.findChildViewById(rootView, id);
            if (currDasha == null) {
                break missingId;
            }

            id = ResourceIds.id.currDashaCntr1;
            LinearLayout currDashaCntr1 = ViewBindings.findChildViewById(rootView, id);
            if (currDashaCntr1 == null) {
                break missingId;
            }

            id = ResourceIds.id.dashaCntr;
            LinearLayout dashaCntr = ViewBindings.findChildViewById(rootView, id);
            if (dashaCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = ResourceIds.id.dateCntr;
            LinearLayout dateCntr = ViewBindings.findChildViewById(rootView, id);
            if (dateCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.dateVal;
            TextView dateVal = ViewBindings.findChildViewById(rootView, id);
            if (dateVal == null) {
                break missingId;
            }

            id = ResourceIds.id.grahaLL;
            LinearLayout grahaLL = ViewBindings.findChildViewById(rootView, id);
            if (grahaLL == null) {
                break missingId;
            }

            id = ResourceIds.id.history;
            MovableFloatingActionButton history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = ResourceIds.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = ResourceIds.id.janmaDashaCntr1;
            LinearLayout janmaDashaCntr1 = ViewBindings.findChildViewById(rootView, id);
            if (janmaDashaCntr1 == null) {
                break missingId;
            }

            id = ResourceIds.id.lagnaWheelCntr;
            LinearLayout lagnaWheelCntr = ViewBindings.findChildViewById(rootView, id);
            if (lagnaWheelCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.latLng;
            TextView latLng = ViewBindings.findChildViewById(rootView, id);
            if (latLng == null) {
                break missingId;
            }

            id = ResourceIds.id.lbl_date;
            TextView lblDate = ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = ResourceIds.id.lbl_place;
            TextView lblPlace = ViewBindings.findChildViewById(rootView, id);
            if (lblPlace == null) {
                break missingId;
            }

            id = ResourceIds.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = ResourceIds.id.llCntr;
            LinearLayout llCntr = ViewBindings.findChildViewById(rootView, id);
            if (llCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.nibarana;
            TextView nibarana = ViewBindings.findChildViewById(rootView, id);
            if (nibarana == null) {
                break missingId;
            }

            id = ResourceIds.id.nibaranaTitle;
            TextView nibaranaTitle = ViewBindings.findChildViewById(rootView, id);
            if (nibaranaTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.placeCntr;
            LinearLayout placeCntr = ViewBindings.findChildViewById(rootView, id);
            if (placeCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.placeDateHelp;
            TextView placeDateHelp = ViewBindings.findChildViewById(rootView, id);
            if (placeDateHelp == null) {
                break missingId;
            }

            id = ResourceIds.id.placeVal;
            TextView placeVal = ViewBindings.findChildViewById(rootView, id);
            if (placeVal == null) {
                break missingId;
            }

            id = ResourceIds.id.sbmt;
            MaterialButton sbmt = ViewBindings.findChildViewById(rootView, id);
            if (sbmt == null) {
                break missingId;
            }

            id = ResourceIds.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = ResourceIds.id.timeVal;
            TextView timeVal = ViewBindings.findChildViewById(rootView, id);
            if (timeVal == null) {
                break missingId;
            }

            id = ResourceIds.id.titleVal;
            TextView titleVal = ViewBindings.findChildViewById(rootView, id);
            if (titleVal == null) {
                break missingId;
            }

            id = ResourceIds.id.translator;
            TextView translator = ViewBindings.findChildViewById(rootView, id);
            if (translator == null) {
                break missingId;
            }

            id = ResourceIds.id.txt;
            MaterialButton txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = ResourceIds.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            // The cast needs the passed view to be a NestedScrollView. Any other root type throws
            // a ClassCastException here, even after every child lookup has passed.
            return new FragmentPanchangaToolBinding((NestedScrollView) rootView, birthDasha,
                    birthDetails, birthdetails, city, constraintLayout, constraintLayout1, currDasha,
                    currDashaCntr1, dashaCntr, date, dateCntr, dateVal, grahaLL, history,
                    horizontalScrollView, janmaDashaCntr1, lagnaWheelCntr, latLng, lblDate,
                    lblPlace, ll, llCntr, nibarana, nibaranaTitle, placeCntr, placeDateHelp,
                    placeVal, sbmt, time, timeVal, titleVal, translator, txt, txt1);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // exception message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is unchecked, so bind and inflate need no throws clause. No
        // partial binding is ever returned when any view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
