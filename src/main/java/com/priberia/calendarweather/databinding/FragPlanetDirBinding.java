/*
 * Binds the views of the frag_planet_dir layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id and fills one
 * instance through the private constructor. The root LinearLayout doubles as the constraintLayout
 * field, so only seven children are searched for. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id, so any binding it returns holds every view.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragPlanetDirBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not searched for by id: bind fills it with the root itself, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final TextView graha;

    @NonNull
    public final NumberPicker np;

    @NonNull
    public final NumberPicker np2;

    @NonNull
    public final LinearLayout planetCntr;

    @NonNull
    public final RecyclerView planetinfo;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView year;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check first.
     */
    private FragPlanetDirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintLayout,
                                 @NonNull TextView graha, @NonNull NumberPicker np, @NonNull NumberPicker np2,
                                 @NonNull LinearLayout planetCntr, @NonNull RecyclerView planetinfo,
                                 @NonNull ProgressBar progressbar, @NonNull TextView year) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.graha = graha;
        this.np = np;
        this.np2 = np2;
        this.planetCntr = planetCntr;
        this.planetinfo = planetinfo;
        this.progressbar = progressbar;
        this.year = year;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragPlanetDirBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragPlanetDirBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and
        // attaching is done by hand on the next lines. When attachToParent is true, parent must
        // not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.frag_planet_dir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws only after the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static FragPlanetDirBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout rootView1 = (LinearLayout) rootView;

            // Lookups run in this fixed order, and the first one that returns null decides which
            // id the error names. For example, if graha and np exist but np2 does not, id is
            // R.id.np2 at the break.
            id = R.id.graha;
            TextView graha = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (graha == null) {
                break missingId;
            }

            id = R.id.np;
            NumberPicker np = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (np == null) {
                break missingId;
            }

            id = R.id.np2;
            NumberPicker np2 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (np2 == null) {
                break missingId;
            }

            id = R.id.planetCntr;
            LinearLayout planetCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (planetCntr == null) {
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

            id = R.id.year;
            TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is passed twice, once as the
            // root and once as constraintLayout.
            return new FragPlanetDirBinding((LinearLayout) rootView, rootView1, graha, np, np2, planetCntr,
                    planetinfo, progressbar, year);
        }
        // id still holds the failed lookup's id, which gives a readable name such as
        // com.priberia.calendarweather:id/np.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
