/*
 * Binds the location_dialog layout to a holder with one final field per named view: two
 * RecyclerViews, an ImageView, two LinearLayouts, an AutoCompleteTextView, a TextView and a
 * TabLayout, under a LinearLayout root. Callers either inflate, which creates the root and passes
 * it to bind, or call bind on a view tree they already have. bind checks eight ids in a fixed
 * order and builds the holder only when all are found; otherwise it throws at the first gap.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LocationDialogBinding {
    private final LinearLayout rootView;

    public final RecyclerView citylist;

    public final ImageView close;

    public final LinearLayout cntr1;

    public final RecyclerView countrylist;

    public final AutoCompleteTextView filledExposedDropdown;

    public final LinearLayout maincntr;

    public final TextView map;

    public final TabLayout tabLayout;

    /**
     * Private, so bind is the only way in, and every argument it passes has already passed a null
     * check.
     */
    private LocationDialogBinding(LinearLayout rootView, RecyclerView citylist,
            ImageView close, LinearLayout cntr1,
            RecyclerView countrylist, AutoCompleteTextView filledExposedDropdown,
            LinearLayout maincntr, TextView map,
            TabLayout tabLayout) {
        this.rootView = rootView;
        this.citylist = citylist;
        this.close = close;
        this.cntr1 = cntr1;
        this.countrylist = countrylist;
        this.filledExposedDropdown = filledExposedDropdown;
        this.maincntr = maincntr;
        this.map = map;
        this.tabLayout = tabLayout;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static LocationDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static LocationDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.location_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationDialogBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Checks run citylist, close, cntr1, countrylist, filled_exposed_dropdown, maincntr, map,
        // tabLayout. If close and map are both absent, id still holds the close id when the break
        // happens, so only close is named and the last five lookups never run.
        missingId: {
            id = ResourceIds.id.citylist;
            RecyclerView citylist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (citylist == null) {
                break missingId;
            }

            id = ResourceIds.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr1;
            LinearLayout cntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr1 == null) {
                break missingId;
            }

            id = ResourceIds.id.countrylist;
            RecyclerView countrylist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (countrylist == null) {
                break missingId;
            }

            id = ResourceIds.id.filled_exposed_dropdown;
            // A view of another class under this id throws ClassCastException here rather than the
            // missing-view message below.
            AutoCompleteTextView filledExposedDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (filledExposedDropdown == null) {
                break missingId;
            }

            id = ResourceIds.id.maincntr;
            LinearLayout maincntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (maincntr == null) {
                break missingId;
            }

            id = ResourceIds.id.map;
            TextView map = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = ResourceIds.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout; the eight child views were found first, so
            // a root of the wrong class is only reported after all lookups succeed.
            return new LocationDialogBinding((LinearLayout) rootView, citylist, close, cntr1,
          countrylist, filledExposedDropdown, maincntr, map, tabLayout);
        }
        // getResourceName turns the numeric id into its full name, of the form package:type/entry,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
