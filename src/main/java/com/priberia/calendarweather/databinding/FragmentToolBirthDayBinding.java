/*
 * Holds references to the thirty-four child views of the fragment_tool_birth_day layout, resolved
 * once so that later code can use each widget through a public final field. A caller either
 * inflates the layout through one of the two inflate methods, which pass the new root to bind, or
 * calls bind on a tree it already has. bind looks up each id from ResourceIds in turn and builds a
 * binding through the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Two of the ids, birthDetails and
 * birthdetails, differ only in letter case and are bound to separate fields of different view
 * types, and the root must be a NestedScrollView.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.view.View} properties of {@code R.layout.fragment_tool_birth_day}
 */
public final class FragmentToolBirthDayBinding {

    /**
     * The root node is a {@link NestedScrollView}. You can access the child views by
     * their IDs denoted by the public properties of this class.
     */
    private final NestedScrollView rootView;

    /**
     * Corresponding to the view with ID {@code R.id.birthDetails}
     */
    public final TextView birthDetails;

    /**
     * Corresponding to the view with ID {@code R.id.birthdetails}
     */
    public final LinearLayout birthdetails;

    /**
     * Corresponding to the view with ID {@code R.id.city}
     */
    public final TextView city;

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
     * Corresponding to the view with ID {@code R.id.history}
     */
    public final MovableFloatingActionButton history;

    /**
     * Corresponding to the view with ID {@code R.id.latLng}
     */
    public final TextView latLng;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_date}
     */
    public final TextView lblDate;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_place}
     */
    public final TextView lblPlace;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_spinner1}
     */
    public final TextView lblSpinner1;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_spinner2}
     */
    public final TextView lblSpinner2;

    /**
     * Corresponding to the view with ID {@code R.id.lbl_spinner3}
     */
    public final TextView lblSpinner3;

    /**
     * Corresponding to the view with ID {@code R.id.ll}
     */
    public final LinearLayout ll;

    /**
     * Corresponding to the view with ID {@code R.id.llCntr}
     */
    public final LinearLayout llCntr;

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
     * Corresponding to the view with ID {@code R.id.placeCntr}
     */
    public final LinearLayout placeCntr;

    /**
     * Corresponding to the view with ID {@code R.id.placeDateHelp}
     */
    public final TextView placeDateHelp;

    /**
     * Corresponding to the view with ID {@code R.id.prev}
     */
    public final MaterialButton prev;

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
     * Corresponding to the view with ID {@code R.id.spinner3}
     */
    public final Spinner spinner3;

    /**
     * Corresponding to the view with ID {@code R.id.time}
     */
    public final TextView time;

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
     * Only bind calls this, after confirming every view is present. The parameter order must match
     * the argument list in bind exactly: many parameters share a type, such as the three
     * lblSpinner TextViews, so a swap would still compile but would store the wrong view in a
     * field.
     */
    private FragmentToolBirthDayBinding(@NonNull NestedScrollView rootView,
          @NonNull TextView birthDetails, @NonNull LinearLayout birthdetails, @NonNull TextView city,
          @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
          @NonNull TextView date, @NonNull LinearLayout dateCntr,
          @NonNull MovableFloatingActionButton history, @NonNull TextView latLng,
          @NonNull TextView lblDate, @NonNull TextView lblPlace, @NonNull TextView lblSpinner1,
          @NonNull TextView lblSpinner2, @NonNull TextView lblSpinner3, @NonNull LinearLayout ll,
          @NonNull LinearLayout llCntr, @NonNull MaterialButton next, @NonNull CheckBox noDateTime,
          @NonNull LinearLayout noDateTimeCntr, @NonNull LinearLayout noDateTimeSpinner,
          @NonNull LinearLayout placeCntr, @NonNull TextView placeDateHelp,
          @NonNull MaterialButton prev, @NonNull MaterialButton reminder,
          @NonNull MaterialButton sbmt, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
          @NonNull Spinner spinner3, @NonNull TextView time, @NonNull TextView txt,
          @NonNull TextView txt1, @NonNull LinearLayout txt1Cntr, @NonNull TextView txt2,
          @NonNull View view1) {
        // Plain field stores with no validation; the fields are final, so a binding stays tied to
        // the tree it was built from, and a fresh view tree needs a fresh binding.
        this.rootView = rootView;
        // This TextView field and the LinearLayout field assigned next come from two distinct ids
        // whose names differ only in capitalization; Java treats the names as different
        // identifiers, so both fields can coexist.
        this.birthDetails = birthDetails;
        this.birthdetails = birthdetails;
        this.city = city;
        this.constraintLayout = constraintLayout;
        this.constraintLayout1 = constraintLayout1;
        this.date = date;
        this.dateCntr = dateCntr;
        // history is typed to MovableFloatingActionButton, so the widget with this id in the
        // layout has to be of that class or a subclass for bind to succeed.
        this.history = history;
        this.latLng = latLng;
        this.lblDate = lblDate;
        this.lblPlace = lblPlace;
        this.lblSpinner1 = lblSpinner1;
        this.lblSpinner2 = lblSpinner2;
        this.lblSpinner3 = lblSpinner3;
        this.ll = ll;
        this.llCntr = llCntr;
        this.next = next;
        this.noDateTime = noDateTime;
        this.noDateTimeCntr = noDateTimeCntr;
        this.noDateTimeSpinner = noDateTimeSpinner;
        this.placeCntr = placeCntr;
        this.placeDateHelp = placeDateHelp;
        this.prev = prev;
        this.reminder = reminder;
        this.sbmt = sbmt;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.time = time;
        this.txt = txt;
        this.txt1 = txt1;
        this.txt1Cntr = txt1Cntr;
        this.txt2 = txt2;
        this.view1 = view1;
    }

    /**
     * Same object as getScrollRoot but typed as View, the type fragment and activity code pass
     * around as a content view.
     */
    @NonNull
    public View getRoot() {
        return getScrollRoot();
    }

    /**
     * Returns the root as a NestedScrollView, so scroll calls need no cast.
     */
    @NonNull
    public NestedScrollView getScrollRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
     * and is left unattached.
     */
    @NonNull
    public static FragmentToolBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent throws
     * a NullPointerException at addView.
     */
    @NonNull
    @SuppressWarnings("nullness")
    public static FragmentToolBirthDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root view;
        // with true it would return the parent, and bind would then search from the wrong view and
        // cast the wrong object.
        final @Nullable View root = inflater.inflate(
                com.priberia.calendarweather.ResourceIds.layout.fragment_tool_birth_day, parent, false);
        // Attaching after inflation rather than through the inflater gives the same final
        // hierarchy while keeping root as the value bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after inflation and any attach are done, so if a child is absent the
        // exception propagates while the new root is already in parent.
        return bind(root);
    }

    /**
     * Accepts any view, but each child is searched for beneath rootView and the final cast
     * requires a NestedScrollView, so passing a view from another layout fails at the first id it
     * lacks.
     */
    @NonNull
    @SuppressWarnings("nullness")
    public static FragmentToolBirthDayBinding bind(@NonNull View rootView) {
        // Updated before every lookup, which keeps it equal to the id that failed when control
        // leaves the block; its value is read only on the failure path after the block.
        int id;
        // Each failing check breaks out of this labeled block to the error code after it, so
        // thirty-four checks share one throw; success leaves only through the return inside the
        // block.
        missingId: {
            // The order of checks is fixed, and the first miss decides the message. If
            // birthDetails and birthdetails are both found but city is absent, id is left holding
            // the city id and the message names city, even if later views such as time are also
            // absent.
            id = com.priberia.calendarweather.ResourceIds.id.birthDetails;
            final @Nullable TextView birthDetails = ViewBindings.findChildViewById(rootView, id);
            if (birthDetails == null) {
                break missingId;
            }

            // A separate lookup from the one above: lookups match the integer id, not the name, so
            // the two ids that differ only in capitalization resolve to different views.
            id = com.priberia.calendarweather.ResourceIds.id.birthdetails;
            final @Nullable LinearLayout birthdetails = ViewBindings.findChildViewById(rootView, id);
            if (birthdetails == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.city;
            final @Nullable TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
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

            // The generic findChildViewById result is cast to MovableFloatingActionButton on
            // assignment, so a view of an unrelated type here raises ClassCastException instead of
            // the missing-view exception.
            id = com.priberia.calendarweather.ResourceIds.id.history;
            final @Nullable MovableFloatingActionButton history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.latLng;
            final @Nullable TextView latLng = ViewBindings.findChildViewById(rootView, id);
            if (latLng == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.lbl_date;
            final @Nullable TextView lblDate = ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.lbl_place;
            final @Nullable TextView lblPlace = ViewBindings.findChildViewById(rootView, id);
            if (lblPlace == null) {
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

            id = com.priberia.calendarweather.ResourceIds.id.lbl_spinner3;
            final @Nullable TextView lblSpinner3 = ViewBindings.findChildViewById(rootView, id);
            if (lblSpinner3 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.ll;
            final @Nullable LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.llCntr;
            final @Nullable LinearLayout llCntr = ViewBindings.findChildViewById(rootView, id);
            if (llCntr == null) {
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

            id = com.priberia.calendarweather.ResourceIds.id.placeCntr;
            final @Nullable LinearLayout placeCntr = ViewBindings.findChildViewById(rootView, id);
            if (placeCntr == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.placeDateHelp;
            final @Nullable TextView placeDateHelp = ViewBindings.findChildViewById(rootView, id);
            if (placeDateHelp == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.prev;
            final @Nullable MaterialButton prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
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

            // spinner1 to spinner3 share the Spinner type and lblSpinner1 to lblSpinner3 share the
            // TextView type, so these lookups differ only in their id; a wrong id here would bind
            // the same view to two fields without any error.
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

            id = com.priberia.calendarweather.ResourceIds.id.spinner3;
            final @Nullable Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = com.priberia.calendarweather.ResourceIds.id.time;
            final @Nullable TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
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

            // Taken as a plain View, so any widget type with this id passes; only its presence is
            // checked.
            id = com.priberia.calendarweather.ResourceIds.id.view1;
            final @Nullable View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all thirty-four lookups succeeded; the cast of rootView is the
            // last check and fails with ClassCastException if the root is not a NestedScrollView.
            return new FragmentToolBirthDayBinding((NestedScrollView) rootView, birthDetails,
                    birthdetails, city, constraintLayout, constraintLayout1, date, dateCntr,
                    history, latLng, lblDate, lblPlace, lblSpinner1, lblSpinner2, lblSpinner3, ll,
                    llCntr, next, noDateTime, noDateTimeCntr, noDateTimeSpinner, placeCntr,
                    placeDateHelp, prev, reminder, sbmt, spinner1, spinner2, spinner3, time, txt,
                    txt1, txt1Cntr, txt2, view1);
        }
        // Converts the numeric id left in id into its resource name in package:type/entry form, so
        // the error reads as a view name rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an
        // absent view, so every public field can be used without a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
