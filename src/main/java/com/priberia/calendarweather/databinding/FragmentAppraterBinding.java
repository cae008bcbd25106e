/*
 * Binds the fragment_apprater layout to typed fields. inflate builds a LinearLayout-rooted tree
 * from it, and bind finds four required children by id: two TextViews, a container and a
 * RatingBar. bind builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppraterBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notnow;

    @NonNull
    public final LinearLayout playstoreCntr;

    @NonNull
    public final TextView rate;

    /**
     * bind casts the view found under R.id.star to RatingBar, so a view of another type there
     * fails with ClassCastException.
     */
    @NonNull
    public final RatingBar star;

    /**
     * Private, reached only from bind once every lookup has returned a view.
     */
    private FragmentAppraterBinding(@NonNull LinearLayout rootView, @NonNull TextView notnow,
                                    @NonNull LinearLayout playstoreCntr, @NonNull TextView rate,
                                    @NonNull RatingBar star) {
        this.rootView = rootView;
        this.notnow = notnow;
        this.playstoreCntr = playstoreCntr;
        this.rate = rate;
        this.star = star;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppraterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppraterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches; attaching is done by hand below and needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_apprater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppraterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Checked in the order notnow, playstoreCntr, rate, star. With only rate missing, id
            // is R.id.rate when the block exits, and the message names rate.
            id = R.id.notnow;
            TextView notnow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notnow == null) {
                break missingId;
            }

            id = R.id.playstoreCntr;
            LinearLayout playstoreCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playstoreCntr == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.star;
            RatingBar star = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            // Only here is the root cast to LinearLayout, so a wrong root type is noticed only
            // after all four lookups.
            return new FragmentAppraterBinding((LinearLayout) rootView, notnow, playstoreCntr, rate, star);
        }
        // Reached only via a break; a successful bind has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
