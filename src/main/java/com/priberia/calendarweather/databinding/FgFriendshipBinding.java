/*
 * Holds typed references to the views of the fg_friendship layout: six tables and three text views
 * under a NestedScrollView root. inflate builds the view tree and passes it to bind. bind casts
 * the root, looks up each child by id in a fixed order and hands them to the private constructor.
 * If any child is absent, it throws a NullPointerException naming the missing id.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgFriendshipBinding {
    /**
     * Private and returned by getRoot; it holds the same object as mainCntr1.
     */
    private final NestedScrollView rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final NestedScrollView mainCntr1;
    public final TableLayout tableLayout1;
    public final TableLayout tableLayout2;
    public final TableLayout tableLayout3;
    public final TableLayout tableLayout4;
    public final TableLayout tableLayout5;
    public final TableLayout tableLayout6;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;

    /**
     * Private, so instances come only through bind, which passes each view only after its null
     * check has succeeded.
     */
    private FgFriendshipBinding(NestedScrollView rootView, NestedScrollView mainCntr1, TableLayout tableLayout1,
            TableLayout tableLayout2, TableLayout tableLayout3, TableLayout tableLayout4, TableLayout tableLayout5,
            TableLayout tableLayout6, TextView title1, TextView title2, TextView title3) {
        this.rootView = rootView;
        this.mainCntr1 = mainCntr1;
        this.tableLayout1 = tableLayout1;
        this.tableLayout2 = tableLayout2;
        this.tableLayout3 = tableLayout3;
        this.tableLayout4 = tableLayout4;
        this.tableLayout5 = tableLayout5;
        this.tableLayout6 = tableLayout6;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attachment, so the root is inflated without layout params from a
     * container.
     */
    public static FgFriendshipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root. The root is added to
     * parent afterwards only when attachToParent is true, and that case needs a non-null parent.
     */
    public static FgFriendshipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.fg_friendship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FgFriendshipBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any child is checked.
            NestedScrollView nestedscrollview = (NestedScrollView) rootView;

            // From here each step sets id before searching, so a break leaves id naming the view
            // that was not found. With tableLayout4 missing, the three tables before it are found
            // and the five lookups after it never run.
            id = ResourceIds.id.tableLayout1;
            TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout1 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout2;
            TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout2 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout3;
            TableLayout tableLayout3 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout3 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout4;
            TableLayout tableLayout4 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout4 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout5;
            TableLayout tableLayout5 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout5 == null) {
                break missingId;
            }

            id = ResourceIds.id.tableLayout6;
            TableLayout tableLayout6 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout6 == null) {
                break missingId;
            }

            id = ResourceIds.id.title1;
            TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = ResourceIds.id.title2;
            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // This is the last required lookup; control reaches the return below only once title3
            // is also found.
            id = ResourceIds.id.title3;
            TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            return new FgFriendshipBinding(nestedscrollview, nestedscrollview, tableLayout1, tableLayout2,
                    tableLayout3, tableLayout4, tableLayout5, tableLayout6, title1, title2, title3);
        }

        // Runs only after a break; the message carries the resource name of the id left in id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
