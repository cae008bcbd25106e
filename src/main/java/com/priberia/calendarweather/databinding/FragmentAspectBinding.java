/*
 * Binds the views of the fragment_aspect layout, a FrameLayout-rooted tree, to typed fields.
 * inflate builds the tree and passes the root to bind, which looks up twelve required children by
 * id in field order. It builds the binding through the private constructor only when all are
 * present. The children include a TabLayout with two TabItem entries, two MaterialButton pickers,
 * a CheckBox and several LinearLayout containers. The first missing child ends the search, and a
 * NullPointerException names its id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAspectBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout aspectViewCntr;

    /**
     * Found by R.id.checkbox_minor; the field name differs from the id.
     */
    @NonNull
    public final CheckBox checkboxMinor;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton datePicker;

    @NonNull
    public final LinearLayout gridView;

    @NonNull
    public final LinearLayout rowView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * tabTable and tabWheel are bound from R.id.tab_table and R.id.tab_wheel, and bind requires
     * both.
     */
    @NonNull
    public final TabItem tabTable;

    @NonNull
    public final TabItem tabWheel;

    @NonNull
    public final MaterialButton timePicker;

    @NonNull
    public final LinearLayout wheelView;

    @NonNull
    public final LinearLayout wheelViewCntr;

    /**
     * Private: instances come only from bind, after all twelve lookups have succeeded.
     */
    private FragmentAspectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout aspectViewCntr,
                                  @NonNull CheckBox checkboxMinor, @NonNull LinearLayout container,
                                  @NonNull MaterialButton datePicker, @NonNull LinearLayout gridView,
                                  @NonNull LinearLayout rowView, @NonNull TabLayout tabLayout, @NonNull TabItem tabTable,
                                  @NonNull TabItem tabWheel, @NonNull MaterialButton timePicker,
                                  @NonNull LinearLayout wheelView, @NonNull LinearLayout wheelViewCntr) {
        this.rootView = rootView;
        this.aspectViewCntr = aspectViewCntr;
        this.checkboxMinor = checkboxMinor;
        this.container = container;
        this.datePicker = datePicker;
        this.gridView = gridView;
        this.rowView = rowView;
        this.tabLayout = tabLayout;
        this.tabTable = tabTable;
        this.tabWheel = tabWheel;
        this.timePicker = timePicker;
        this.wheelView = wheelView;
        this.wheelViewCntr = wheelViewCntr;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAspectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAspectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is told not to attach; parent only supplies layout params. The manual
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_aspect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind follows addView, so a missing child throws after the root has already joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAspectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Order matters only for the error. If aspectViewCntr and checkbox_minor are found but
            // container is not, id is R.id.container at the break, and that name is reported even
            // if later views are also missing.
            id = R.id.aspectViewCntr;
            LinearLayout aspectViewCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aspectViewCntr == null) {
                break missingId;
            }

            id = R.id.checkbox_minor;
            CheckBox checkboxMinor = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxMinor == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.datePicker;
            MaterialButton datePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.gridView;
            LinearLayout gridView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.rowView;
            LinearLayout rowView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowView == null) {
                break missingId;
            }

            // tabLayout is looked up before the tab items, so a missing TabLayout is reported
            // ahead of tab_table or tab_wheel.
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_table;
            TabItem tabTable = (TabItem) ViewBindings.findChildViewById(rootView, id);
            if (tabTable == null) {
                break missingId;
            }

            id = R.id.tab_wheel;
            TabItem tabWheel = (TabItem) ViewBindings.findChildViewById(rootView, id);
            if (tabWheel == null) {
                break missingId;
            }

            id = R.id.timePicker;
            MaterialButton timePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.wheelView;
            LinearLayout wheelView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            id = R.id.wheelViewCntr;
            LinearLayout wheelViewCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wheelViewCntr == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all twelve lookups succeeded, so a root
            // of another type throws ClassCastException here.
            return new FragmentAspectBinding((FrameLayout) rootView, aspectViewCntr, checkboxMinor, container,
                    datePicker, gridView, rowView, tabLayout, tabTable, tabWheel, timePicker, wheelView,
                    wheelViewCntr);
        }
        // id holds the first id whose lookup returned null. getResourceName turns it into a name
        // such as com.priberia.calendarweather:id/wheelView.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers of bind or inflate get no checked failure
        // to handle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
