/*
 * Binds the frag_time layout to typed fields; its LinearLayout root also serves as cntr, so only
 * the TimePicker is looked up by id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragTimeBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, filled from the root in bind.
     */
    @NonNull
    public final LinearLayout cntr;

    @NonNull
    public final TimePicker timePicker;

    private FragTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cntr,
                            @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.cntr = cntr;
        this.timePicker = timePicker;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater does not attach; attaching is done by hand next, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragTimeBinding bind(@NonNull View rootView) {
        LinearLayout rootView1 = (LinearLayout) rootView;
        // With a single required child no labeled block is needed: the missing case throws right
        // here, naming timePicker.
        int id = R.id.timePicker;
        TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
        if (timePicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // The cast root is passed as both rootView and cntr.
        return new FragTimeBinding(rootView1, rootView1, timePicker);
    }
}
