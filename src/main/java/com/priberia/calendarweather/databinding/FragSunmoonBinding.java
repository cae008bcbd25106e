/*
 * Binds the views of the frag_sunmoon layout: inflate builds the tree from that layout and bind
 * fills the fields. The root LinearLayout also serves as constraintLayout, so bind searches for
 * only the progress bar and the risesetinfo list. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragSunmoonBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the root here instead of looking it up.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView risesetinfo;

    private FragSunmoonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintLayout,
                               @NonNull ProgressBar progressbar, @NonNull RecyclerView risesetinfo) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.progressbar = progressbar;
        this.risesetinfo = risesetinfo;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSunmoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSunmoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true the root is added to parent by
        // hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.frag_sunmoon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSunmoonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout fails before either lookup.
            LinearLayout rootView1 = (LinearLayout) rootView;

            // If progressbar is present but risesetinfo is not, id is R.id.risesetinfo when the
            // block exits, and that name ends the message.
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.risesetinfo;
            RecyclerView risesetinfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (risesetinfo == null) {
                break missingId;
            }

            return new FragSunmoonBinding((LinearLayout) rootView, rootView1, progressbar, risesetinfo);
        }
        // Runs only after a break; on success the return inside the block skips it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
