/*
 * Holds typed references to the views of the fragment_panchanga_yoga layout, whose root must be a
 * FrameLayout. inflate builds that layout and then calls bind, which can also wrap a tree inflated
 * elsewhere. bind resolves eleven child views by id in a fixed order and throws on the first
 * missing one. The twelfth field, topView, is not looked up: it is the root itself, so topView and
 * getRoot() return the same object.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * The public fields are final and set once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class FragmentPanchangaYogaBinding {
    public final MaterialButton accessType1;

    public final TextView city;

    public final RecyclerView endlesscal;

    /**
     * Here the view with id filter is a RelativeLayout, while the panchanga view binding reads the
     * same id as a LinearLayout. The field type must match the view in this particular layout.
     */
    public final RelativeLayout filter;

    public final TextView header;

    public final TextView latLng;

    public final ImageView nextYear;

    public final LinearLayout placeCntr;

    public final FrameLayout premiumView;

    public final ImageView prevYear;

    public final ProgressBar prog;

    /**
     * Not a looked-up child: bind sets this to the root view, so it is the same object that
     * getRoot returns.
     */
    public final FrameLayout topView;

    private final FrameLayout rootView;

    private FragmentPanchangaYogaBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton accessType1, @NonNull TextView city,
            @NonNull RecyclerView endlesscal, @NonNull RelativeLayout filter,
            @NonNull TextView header, @NonNull TextView latLng, @NonNull ImageView nextYear,
            @NonNull LinearLayout placeCntr, @NonNull FrameLayout premiumView,
            @NonNull ImageView prevYear, @NonNull ProgressBar prog, @NonNull FrameLayout topView) {
        this.rootView = rootView;
        this.accessType1 = accessType1;
        this.city = city;
        this.endlesscal = endlesscal;
        this.filter = filter;
        this.header = header;
        this.latLng = latLng;
        this.nextYear = nextYear;
        this.placeCntr = placeCntr;
        this.premiumView = premiumView;
        this.prevYear = prevYear;
        this.prog = prog;
        this.topView = topView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPanchangaYogaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanchangaYogaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root and not parent.
        // Attaching happens below, and then it requires a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.fragment_panchanga_yoga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanchangaYogaBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The resource id access_type1 maps to the field accessType1, just as premium_view
            // maps to premiumView.
            id = ResourceIds.id.access_type1;
            MaterialButton accessType1 = ViewBindings.findChildViewById(rootView, id);
            if (accessType1 == null) {
                break missingId;
            }

            id = ResourceIds.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = ResourceIds.id.endlesscal;
            RecyclerView endlesscal = ViewBindings.findChildViewById(rootView, id);
            if (endlesscal == null) {
                break missingId;
            }

            id = ResourceIds.id.filter;
            RelativeLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = ResourceIds.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ResourceIds.id.latLng;
            TextView latLng = ViewBindings.findChildViewById(rootView, id);
            if (latLng == null) {
                break missingId;
            }

            id = ResourceIds.id.nextYear;
            ImageView nextYear = ViewBindings.findChildViewById(rootView, id);
            if (nextYear == null) {
                break missingId;
            }

            id = ResourceIds.id.placeCntr;
            LinearLayout placeCntr = ViewBindings.findChildViewById(rootView, id);
            if (placeCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.premium_view;
            FrameLayout premiumView = ViewBindings.findChildViewById(rootView, id);
            if (premiumView == null) {
                break missingId;
            }

            id = ResourceIds.id.prevYear;
            ImageView prevYear = ViewBindings.findChildViewById(rootView, id);
            if (prevYear == null) {
                break missingId;
            }

            id = ResourceIds.id.prog;
            ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
            if (prog == null) {
                break missingId;
            }

            // No id lookup is done for topView; it takes the root view cast to FrameLayout. Any
            // other root type throws a ClassCastException here, before the constructor runs.
            FrameLayout topView = (FrameLayout) rootView;

            // The root is passed twice, once as rootView and once as topView.
            return new FragmentPanchangaYogaBinding((FrameLayout) rootView, accessType1, city,
                    endlesscal, filter, header, latLng, nextYear, placeCntr, premiumView, prevYear,
                    prog, topView);
        }
        // Resolves the failing numeric id into its resource name, so the message names the view as
        // the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned when a view is missing; the unchecked exception propagates to
        // whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
