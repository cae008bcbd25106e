/*
 * Holds typed references to the root LinearLayout and the two TextViews of the force-update
 * layout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * child by id and returns a holder only when both are found, otherwise it throws, so every
 * instance has all fields non-null.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentForceUpdateBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView forceUpdate;

    @NonNull
    public final TextView notnow;

    private FragmentForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView forceUpdate,
            @NonNull TextView notnow) {
        this.rootView = rootView;
        this.forceUpdate = forceUpdate;
        this.notnow = notnow;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without attaching the root. A true attachToParent then adds the root here, which
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.fragment_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.id.forceUpdate;
            TextView forceUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forceUpdate != null) {
                id = ResourceIds.id.notnow;
                TextView notnow = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (notnow != null) {
                    return new FragmentForceUpdateBinding((LinearLayout) rootView, forceUpdate, notnow);
                }
            }
            // Reached when either lookup returns null. id still holds the id that failed, for
            // example the notnow id when forceUpdate was found but notnow was not.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
