/*
 * Binds the views of the frag_planet_info layout, whose root is a FrameLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which looks up five required children by id
 * in a fixed order. bind builds the binding through the private constructor only when none of them
 * is missing. Here constraintLayout is a child found by id like the others, not the root itself.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragPlanetInfoBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child of the root found under its own id, not the root.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final MaterialButton datePicker;

    @NonNull
    public final RecyclerView planetinfo;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final MaterialButton timePicker;

    /**
     * Private, so only bind constructs instances, and only after every lookup has returned a view.
     */
    private FragPlanetInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout constraintLayout,
                                  @NonNull MaterialButton datePicker, @NonNull RecyclerView planetinfo,
                                  @NonNull ProgressBar progressbar, @NonNull MaterialButton timePicker) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.datePicker = datePicker;
        this.planetinfo = planetinfo;
        this.progressbar = progressbar;
        this.timePicker = timePicker;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragPlanetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragPlanetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only shapes the root's layout
        // params. The root is added by hand below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.frag_planet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragPlanetInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The first lookup that returns null breaks out with id still set to it, so the error
            // names the earliest missing view in this order.
            id = R.id.constraintLayout;
            LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.datePicker;
            MaterialButton datePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.planetinfo;
            RecyclerView planetinfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (planetinfo == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.timePicker;
            MaterialButton timePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a root that is not a
            // FrameLayout surfaces as ClassCastException only when every child was found.
            return new FragPlanetInfoBinding((FrameLayout) rootView, constraintLayout, datePicker, planetinfo,
                    progressbar, timePicker);
        }
        // Names the first missing view. If only timePicker is absent, the message ends in
        // com.priberia.calendarweather:id/timePicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
