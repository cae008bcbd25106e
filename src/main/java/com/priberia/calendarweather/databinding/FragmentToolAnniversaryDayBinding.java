/*
 * Wraps one inflated fragment_tool_anniversary_day view tree in an object whose public final
 * fields hold direct references to twenty-five child views, so callers reach each widget without
 * repeated lookups. Control enters through either inflate overload, which builds the tree from the
 * layout resource and hands its root to bind, or through bind directly when the tree already
 * exists. bind resolves every child by its id from ResourceIds in a fixed order and calls the
 * private constructor only once all twenty-five are found. The first absent id ends the lookup
 * with a NullPointerException naming that id. The root must be a NestedScrollView, which getRoot
 * and getScrollRoot both return.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.view.View} properties of {@code R.layout.fragment_tool_anniversary_day}
 */
public final class FragmentToolAnniversaryDayBinding {

    /**
     * The root node is a {@link NestedScrollView}. You can access the child views by
     * their IDs denoted by the public properties of this class.
     */
    private final NestedScrollView rootView;

    /**
     * Corresponding to the view with ID {@code R.id.calType}
     */
    public final RadioGroup calType;

    /**
     * Corresponding to the view with ID {@code R.id.constraintLayout}
     */
    public final ConstraintLayout constraintLayout;

    /**
     * Corresponding to the view with ID {@code R.id.constraintLayout1}
     */
    public final ConstraintLayout constraintLayout1;

    /**
     * Corresponding to the view with ID {@code R.id.date}
     */
    public final TextView date;

    /**
     * Corresponding to the view with ID {@code R.id.dateCntr}
     */
    public final LinearLayout dateCntr;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_date}
     */
    public final TextView lblDate;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_spinner1}
     */
    public final TextView lblSpinner1;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_spinner2}
     */
    public final TextView lblSpinner2;

    /**
     * Corresponding to the view with ID {@code R.id.ll}
     */
    public final LinearLayout ll;

    /**
     * Corresponding to the view with ID {@code R.id.next}
     */
    public final MaterialButton next;

    /**
     * Corresponding to the view with ID {@code R.id.noDateTime}
     */
    public final CheckBox noDateTime;

    /**
     * Corresponding to the view with ID {@code R.id.noDateTimeCntr}
     */
    public final LinearLayout noDateTimeCntr;

    /**
     * Corresponding to the view with ID {@code R.id.noDateTimeSpinner}
     */
    public final LinearLayout noDateTimeSpinner;

    /**
     * Corresponding to the view with ID {@code R.id.prev}
     */
    public final MaterialButton prev;

    /**
     * Corresponding to the view with ID {@code R.id.rad1}
     */
    public final RadioButton rad1;

    /**
     * Corresponding to the view with ID {@code R.id.rad2}
     */
    public final RadioButton rad2;

    /**
     * Corresponding to the view with ID {@code R.id.reminder}
     */
    public final MaterialButton reminder;

    /**
     * Corresponding to the view with ID {@code R.id.sbmt}
     */
    public final MaterialButton sbmt;

    /**
     * Corresponding to the view with ID {@code R.id.spinner1}
     */
    public final Spinner spinner1;

    /**
     * Corresponding to the view with ID {@code R.id.spinner2}
     */
    public final Spinner spinner2;

    /**
     * Corresponding to the view with ID {@code R.id.txt}
     */
    public final TextView txt;

    /**
     * Corresponding to the view with ID {@code R.id.txt1}
     */
    public final TextView txt1;

    /**
     * Corresponding to the view with ID {@code R.id.txt1Cntr}
     */
    public final LinearLayout txt1Cntr;

    /**
     * Corresponding to the view with ID {@code R.id.txt2}
     */
    public final TextView txt2;

    /**
     * Corresponding to the view with ID {@code R.id.view1}
     */
    public final View view1;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor does no checks of its own and simply stores what it is given.
     */
    private FragmentToolAnniversaryDayBinding(@NonNull NestedScrollView rootView,
          @NonNull RadioGroup calType, @NonNull ConstraintLayout constraintLayout,
          @NonNull ConstraintLayout constraintLayout1, @NonNull TextView date,
          @NonNull LinearLayout dateCntr, @NonNull TextView lblDate,
          @NonNull TextView lblSpinner1, @NonNull TextView lblSpinner2,
          @NonNull LinearLayout ll, @NonNull MaterialButton next, @NonNull CheckBox noDateTime,
          @NonNull LinearLayout noDateTimeCntr, @NonNull LinearLayout noDateTimeSpinner,
          @NonNull MaterialButton prev, @NonNull RadioButton rad1, @NonNull RadioButton rad2,
          @NonNull MaterialButton reminder, @NonNull MaterialButton sbmt,
          @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull TextView txt,
          @NonNull TextView txt1, @NonNull LinearLayout txt1Cntr, @NonNull TextView txt2,
          @NonNull View view1) {
        // Each view is stored once in a final field, so a binding keeps pointing at the same
        // widgets for its whole life; a replacement view tree needs a new binding from inflate or
        // bind.
        this.rootView = rootView;
        this.calType = calType;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.date = date;
        this.dateCntr = dateCntr;
        this.lblDate = lblDate;
        this.lblSpinner1 = lblSpinner1;
        this.lblSpinner2 = lblSpinner2;
        this.ll = ll;
        this.next = next;
        this.noDateTime = noDateTime;
        this.noDateTimeCntr = noDateTimeCntr;
        this.noDateTimeSpinner = noDateTimeSpinner;
        this.prev = prev;
        this.rad1 = rad1;
        this.rad2 = rad2;
        this.reminder = reminder;
        this.sbmt = sbmt;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.txt = txt;
        this.txt1 = txt1;
        this.txt1Cntr = txt1Cntr;
        this.txt2 = txt2;
        this.view1 = view1;
    }

    /**
     * Returns the same object as getScrollRoot, typed as a plain View for callers such as a
     * fragment's onCreateView that only need the root of the tree.
     */
    @NonNull
    public View getRoot() {
        return getScrollRoot();
    }

    /**
     * Gives the root with its concrete NestedScrollView type, so scroll methods can be called
     * without a cast.
     */
    @NonNull
    public NestedScrollView getScrollRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with no parent and no attach: the root gets no
     * layout params from a container and is not attached, so the caller must add it to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentToolAnniversaryDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because addView is then called on
     * it; with false, parent may be null and serves the inflater only as the source of layout
     * params for the root.
     */
    @NonNull
    @SuppressWarnings("nullness")
    public static FragmentToolAnniversaryDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; bind depends on receiving that root.
        final @Nullable View root = inflater.inflate(
                com.priberia.calendarweather.ResourceIds.layout.fragment_tool_anniversary_day, parent, false);
        // Attaching by hand after inflation gives the same final hierarchy while keeping the value
        // passed to bind the layout root; attaching through the inflater would return the parent
        // instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is already built and, if requested, attached before bind checks it, so when a
        // child is absent the exception is thrown but root stays in parent.
        return bind(root);
    }

    /**
     * rootView must be the root of a tree inflated from this layout and must be a
     * NestedScrollView; otherwise the cast at the end throws a ClassCastException even when every
     * child is found.
     */
    @NonNull
    @SuppressWarnings("nullness")
    public static FragmentToolAnniversaryDayBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is assigned before each lookup so that, when
        // the block is left early, it still names the view that was not found.
        int id;
        // A break out of this labeled block skips the return and falls through to the error code
        // below it, so one throw serves every failed lookup; success leaves only through the
        // return inside.
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so only the first absent
            // id is reported. For example, if calType is found but constraintLayout is absent, id
            // still holds the constraintLayout id when the block is left, and that id is named in
            // the exception.
            id = com.priberia.calendarweather.ResourceIds.id.calType;
            // The generic result is cast to RadioGroup at this assignment, so a view with this id
            // but of another type throws ClassCastException rather than breaking out.
            final @Nullable RadioGroup calType = ViewBindings.findChildViewById(rootView, id);
            if (calType == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.constraintLayout;
            final @Nullable ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.constraintLayout1;
            final @Nullable ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.date;
            final @Nullable TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.dateCntr;
            final @Nullable LinearLayout dateCntr = ViewBindings.findChildViewById(rootView, id);
            if (dateCntr == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.lbl_date;
            final @Nullable TextView lblDate = ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.lbl_spinner1;
            final @Nullable TextView lblSpinner1 = ViewBindings.findChildViewById(rootView, id);
            if (lblSpinner1 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.lbl_spinner2;
            final @Nullable TextView lblSpinner2 = ViewBindings.findChildViewById(rootView, id);
            if (lblSpinner2 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.ll;
            final @Nullable LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.next;
            final @Nullable MaterialButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.noDateTime;
            final @Nullable CheckBox noDateTime = ViewBindings.findChildViewById(rootView, id);
            if (noDateTime == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.noDateTimeCntr;
            final @Nullable LinearLayout noDateTimeCntr = ViewBindings.findChildViewById(rootView, id);
            if (noDateTimeCntr == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.noDateTimeSpinner;
            final @Nullable LinearLayout noDateTimeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (noDateTimeSpinner == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.prev;
            final @Nullable MaterialButton prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.rad1;
            final @Nullable RadioButton rad1 = ViewBindings.findChildViewById(rootView, id);
            if (rad1 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.rad2;
            final @Nullable RadioButton rad2 = ViewBindings.findChildViewById(rootView, id);
            if (rad2 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.reminder;
            final @Nullable MaterialButton reminder = ViewBindings.findChildViewById(rootView, id);
            if (reminder == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.sbmt;
            final @Nullable MaterialButton sbmt = ViewBindings.findChildViewById(rootView, id);
            if (sbmt == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.spinner1;
            final @Nullable Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.spinner2;
            final @Nullable Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.txt;
            final @Nullable TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.txt1;
            final @Nullable TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.txt1Cntr;
            final @Nullable LinearLayout txt1Cntr = ViewBindings.findChildViewById(rootView, id);
            if (txt1Cntr == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.txt2;
            final @Nullable TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // Taken as a plain View, so any widget type with this id is accepted; only its
            // presence is checked.
            id = com.priberia.calendarweather.ResourceIds.id.view1;
            final @Nullable View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups returned non-null, which is what lets the
            // constructor take each argument as non-null.
            return new FragmentToolAnniversaryDayBinding((NestedScrollView) rootView, calType,
                    constraintLayout, constraintLayout1, date, dateCntr, lblDate, lblSpinner1,
                    lblSpinner2, ll, next, noDateTime, noDateTimeCntr, noDateTimeSpinner, prev,
                    rad1, rad2, reminder, sbmt, spinner1, spinner2, txt, txt1, txt1Cntr, txt2,
                    view1);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message shows a readable name ending in, for instance, id/calType instead of a
        // number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partial binding and can use the fields without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
