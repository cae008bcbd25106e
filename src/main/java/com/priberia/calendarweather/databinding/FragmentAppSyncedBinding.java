/*
 * Binds the fragment_app_synced layout, a LinearLayout root with two required TextViews, to typed
 * fields. inflate builds the tree and bind looks up both children, failing with a
 * NullPointerException that names the first one missing.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppSyncedBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id notif_msg, not notifMsg.
     */
    @NonNull
    public final TextView notifMsg;

    @NonNull
    public final TextView notnow;

    private FragmentAppSyncedBinding(@NonNull LinearLayout rootView, @NonNull TextView notifMsg,
                                     @NonNull TextView notnow) {
        this.rootView = rootView;
        this.notifMsg = notifMsg;
        this.notnow = notnow;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppSyncedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppSyncedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater never attaches; the root is added to parent by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_synced, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppSyncedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // notif_msg is checked before notnow, so if both are absent the error names notif_msg.
            id = R.id.notif_msg;
            TextView notifMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notifMsg == null) {
                break missingId;
            }

            id = R.id.notnow;
            TextView notnow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notnow == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeeded.
            return new FragmentAppSyncedBinding((LinearLayout) rootView, notifMsg, notnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
