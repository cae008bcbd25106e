/*
 * Holds typed references to the views of the fragment_panchanga_view layout, whose root must be a
 * LinearLayout. inflate builds that layout and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required view in a fixed order and returns a binding
 * only when all are found. Otherwise it throws, naming the first missing id, so the public fields
 * are never null.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * The public fields are final and assigned once by the private constructor, so a binding never
 * changes after bind returns it.
 */
public final class FragmentPanchangaViewBinding {
    public final TextView currPlace;

    public final LinearLayout filter;

    public final FrameLayout frmLoc;

    public final TextView latLng;

    public final ImageView locPickerOutline;

    public final LinearLayout locaPickerCntr;

    /**
     * np1 and np2 are two separate NumberPicker views with distinct ids, and bind requires both.
     */
    public final NumberPicker np1;

    public final NumberPicker np2;

    public final FrameLayout panchangInfo;

    public final MaterialButton show;

    /**
     * The layout root, private and reached through getRoot. bind casts the given view to
     * LinearLayout to fill it.
     */
    private final LinearLayout rootView;

    private FragmentPanchangaViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currPlace, @NonNull LinearLayout filter, @NonNull FrameLayout frmLoc,
            @NonNull TextView latLng, @NonNull ImageView locPickerOutline,
            @NonNull LinearLayout locaPickerCntr, @NonNull NumberPicker np1,
            @NonNull NumberPicker np2, @NonNull FrameLayout panchangInfo,
            @NonNull MaterialButton show) {
        this.rootView = rootView;
        this.currPlace = currPlace;
        this.filter = filter;
        this.frmLoc = frmLoc;
        this.latLng = latLng;
        this.locPickerOutline = locPickerOutline;
        this.locaPickerCntr = locaPickerCntr;
        this.np1 = np1;
        this.np2 = np2;
        this.panchangInfo = panchangInfo;
        this.show = show;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPanchangaViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied as layout params
        // at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanchangaViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. The root is added
        // to parent afterwards only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.layout.fragment_panchanga_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names follow the resource ids in camel case; for example, the id frm_loc resolves into
     * the field frmLoc.
     */
    @NonNull
    public static FragmentPanchangaViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // Only the break statements reach the code after this block, because a successful run
        // returns from inside it.
        missingId: {
            id = ResourceIds.id.currPlace;
            TextView currPlace = ViewBindings.findChildViewById(rootView, id);
            if (currPlace == null) {
                break missingId;
            }

            id = ResourceIds.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = ResourceIds.id.frm_loc;
            FrameLayout frmLoc = ViewBindings.findChildViewById(rootView, id);
            if (frmLoc == null) {
                break missingId;
            }

            id = ResourceIds.id.latLng;
            TextView latLng = ViewBindings.findChildViewById(rootView, id);
            if (latLng == null) {
                break missingId;
            }

            id = ResourceIds.id.locPickerOutline;
            ImageView locPickerOutline = ViewBindings.findChildViewById(rootView, id);
            if (locPickerOutline == null) {
                break missingId;
            }

            id = ResourceIds.id.locaPickerCntr;
            LinearLayout locaPickerCntr = ViewBindings.findChildViewById(rootView, id);
            if (locaPickerCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.np1;
            NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
            if (np1 == null) {
                break missingId;
            }

            id = ResourceIds.id.np2;
            NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
            if (np2 == null) {
                break missingId;
            }

            id = ResourceIds.id.panchangInfo;
            FrameLayout panchangInfo = ViewBindings.findChildViewById(rootView, id);
            if (panchangInfo == null) {
                break missingId;
            }

            id = ResourceIds.id.show;
            MaterialButton show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            // The cast comes after all lookups. A root that is not a LinearLayout therefore fails
            // with a ClassCastException only once every child has been found.
            return new FragmentPanchangaViewBinding((LinearLayout) rootView, currPlace, filter,
                    frmLoc, latLng, locPickerOutline, locaPickerCntr, np1, np2, panchangInfo,
                    show);
        }
        // Resolves the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, and no binding is built when any view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
