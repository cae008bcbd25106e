/*
 * Holds typed references to the views of the fg_drusti layout, whose root is a NestedScrollView.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each required child
 * by id, casts it to its widget type and passes the views to the private constructor. A missing
 * child ends the lookup with a NullPointerException naming that id. Once built, the fields are
 * final, so callers read views from the instance instead of searching the tree again.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgDrustiBinding {
    /**
     * Private and exposed through getRoot; bind fills it with the same object it passes as
     * mainCntr1.
     */
    private final NestedScrollView rootView;
    public final MaterialButton button0;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final LinearLayout chartCntr;
    /**
     * Refers to the root itself rather than to a child, so this field and getRoot return the same
     * view.
     */
    public final NestedScrollView mainCntr1;
    public final LinearLayout planetAspectCntr;
    public final LinearLayout rasiAspectCntr;
    public final TableLayout tableLayout1;
    public final TableLayout tableLayout2;
    public final TableLayout tableLayout3;
    public final MaterialButtonToggleGroup toggleButtonGroup;

    /**
     * Private, so instances come only from bind, which passes each view only after its null check
     * has succeeded.
     */
    private FgDrustiBinding(NestedScrollView rootView, MaterialButton button0, MaterialButton button1,
            MaterialButton button2, LinearLayout chartCntr, NestedScrollView mainCntr1,
            LinearLayout planetAspectCntr, LinearLayout rasiAspectCntr, TableLayout tableLayout1,
            TableLayout tableLayout2, TableLayout tableLayout3, MaterialButtonToggleGroup toggleButtonGroup) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.chartCntr = chartCntr;
        this.mainCntr1 = mainCntr1;
        this.planetAspectCntr = planetAspectCntr;
        this.rasiAspectCntr = rasiAspectCntr;
        this.tableLayout1 = tableLayout1;
        this.tableLayout2 = tableLayout2;
        this.tableLayout3 = tableLayout3;
        this.toggleButtonGroup = toggleButtonGroup;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * attached nowhere.
     */
    public static FgDrustiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than the
     * parent. When attachToParent is true, the root is added by hand before binding, which
     * requires a non-null parent.
     */
    public static FgDrustiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.fg_drusti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FgDrustiBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out past the return to the throw below, and id still holds the id
        // being searched for. Lookups run in a fixed order, so only the first missing view is
        // reported: if button1 and tableLayout2 are both absent, the search stops at button1 and
        // the message names button1's id.
        missingId: {
            id = ResourceIds.id.button0;
            // If a view with this id has another class, the cast throws ClassCastException instead
            // of the missing-view error.
            MaterialButton button0 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = ResourceIds.id.button1;
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = ResourceIds.id.button2;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = ResourceIds.id.chartCntr;
            LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartCntr == null) {
                break missingId;
            }

            // The root is the mainCntr1 view itself, so it is cast directly rather than searched
            // for among its children. A root of another type throws ClassCastException here, only
            // after the four earlier lookups have passed.
            NestedScrollView nestedscrollview = (NestedScrollView) rootView;

            id = ResourceIds.id.planet_aspect_cntr;
            LinearLayout planetAspectCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (planetAspectCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.rasi_aspect_cntr;
            LinearLayout rasiAspectCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rasiAspectCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout1;
            TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout2;
            TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout3;
            TableLayout tableLayout3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.id.toggleButtonGroup;
            MaterialButtonToggleGroup toggleButtonGroup =
                    (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonGroup == null) {
                break missingId;
            }

            // The cast root fills both the rootView and the mainCntr1 parameters.
            return new FgDrustiBinding(nestedscrollview, button0, button1, button2, chartCntr, nestedscrollview,
                    planetAspectCntr, rasiAspectCntr, tableLayout1, tableLayout2, tableLayout3, toggleButtonGroup);
        }

        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
