/*
 * Holds typed references to the views of the fg_gochar_kundali layout under a NestedScrollView
 * root: ten numbered MaterialButtons, a toggle group, date and time picker buttons, two tables, a
 * horizontal scroller and text views. The inflate overloads create the view tree and pass it to
 * bind. bind fetches each child by id, casts it and gives the views to the private constructor. If
 * any child is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException naming that id; otherwise the instance exposes the views through final
 * fields.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgGocharKundaliBinding {
    /**
     * Private and returned by getRoot; bind stores the same object in mainCntr1.
     */
    private final NestedScrollView rootView;
    /**
     * The numbered buttons are declared in string order, so button10 sits between button1 and
     * button2, and bind looks them up in that same order.
     */
    public final MaterialButton button1;
    public final MaterialButton button10;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final MaterialButton button6;
    public final MaterialButton button7;
    public final MaterialButton button8;
    public final MaterialButton button9;
    public final LinearLayout chartCntr;
    public final TextView dDesc;
    /**
     * Both datePicker and timePicker are cast to MaterialButton in bind, so the views under these
     * ids must be MaterialButtons or subclasses, or binding ends in ClassCastException.
     */
    public final MaterialButton datePicker;
    public final HorizontalScrollView horizontalScrollView;
    /**
     * Same object as rootView, filled from the cast root in bind.
     */
    public final NestedScrollView mainCntr1;
    public final TableLayout tableLayout1;
    public final TableLayout tableLayout2;
    public final TextView tableTitle;
    public final MaterialButton timePicker;
    public final MaterialButtonToggleGroup toggleButtonGroup;

    /**
     * Private; the parameters follow field order, and bind passes the root twice, once as rootView
     * and once as mainCntr1.
     */
    private FgGocharKundaliBinding(NestedScrollView rootView, MaterialButton button1, MaterialButton button10,
            MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5,
            MaterialButton button6, MaterialButton button7, MaterialButton button8, MaterialButton button9,
            LinearLayout chartCntr, TextView dDesc, MaterialButton datePicker,
            HorizontalScrollView horizontalScrollView, NestedScrollView mainCntr1, TableLayout tableLayout1,
            TableLayout tableLayout2, TextView tableTitle, MaterialButton timePicker,
            MaterialButtonToggleGroup toggleButtonGroup) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button10 = button10;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.chartCntr = chartCntr;
        this.dDesc = dDesc;
        this.datePicker = datePicker;
        this.horizontalScrollView = horizontalScrollView;
        this.mainCntr1 = mainCntr1;
        this.tableLayout1 = tableLayout1;
        this.tableLayout2 = tableLayout2;
        this.tableTitle = tableTitle;
        this.timePicker = timePicker;
        this.toggleButtonGroup = toggleButtonGroup;
    }

    /**
     * Returns the same NestedScrollView that bind received as its argument.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root is inflated without parent layout
     * params.
     */
    public static FgGocharKundaliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches, so root is the layout's own top view. When attachment is
     * asked for, it is done with addView before binding, which needs a non-null parent.
     */
    public static FgGocharKundaliBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.fg_gochar_kundali, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FgGocharKundaliBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Each break skips the return and lands on the throw, with id holding the last id searched
        // for. With button7 missing, button1 through button6 are found, id is set to button7's id,
        // the lookup returns null and the break reports button7; button8 onward are never
        // searched.
        missingId: {
            id = ResourceIds.id.button1;
            // If a view with this id has another class, this cast raises ClassCastException rather
            // than the missing-view error.
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = ResourceIds.id.button10;
            MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button10 == null) {
                break missingId;
            }

            id = ResourceIds.id.button2;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = ResourceIds.id.button3;
            MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = ResourceIds.id.button4;
            MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = ResourceIds.id.button5;
            MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = ResourceIds.id.button6;
            MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            id = ResourceIds.id.button7;
            MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = ResourceIds.id.button8;
            MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button8 == null) {
                break missingId;
            }

            id = ResourceIds.id.button9;
            MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = ResourceIds.id.chartCntr;
            LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartCntr == null) {
                break missingId;
            }

            // The layout id here is d_desc while the field is dDesc; a missing-view message shows
            // the layout's id name, not the field name.
            id = ResourceIds.id.d_desc;
            TextView dDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dDesc == null) {
                break missingId;
            }

            id = ResourceIds.id.datePicker;
            MaterialButton datePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = ResourceIds.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            // The root is the mainCntr1 view itself, so it is cast rather than searched for among
            // its children. Because the cast follows the horizontalScrollView lookup, a wrong root
            // type surfaces as ClassCastException only after the first fourteen lookups have
            // passed.
            NestedScrollView nestedscrollview = (NestedScrollView) rootView;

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

            id = ResourceIds.id.tableTitle;
            TextView tableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tableTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.timePicker;
            MaterialButton timePicker = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // Last of the nineteen lookups; a missing toggle group is still reported even when
            // every other view was found.
            id = ResourceIds.id.toggleButtonGroup;
            MaterialButtonToggleGroup toggleButtonGroup =
                    (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonGroup == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast root fills both the
            // rootView and the mainCntr1 slots.
            return new FgGocharKundaliBinding(nestedscrollview, button1, button10, button2, button3, button4,
                    button5, button6, button7, button8, button9, chartCntr, dDesc, datePicker, horizontalScrollView,
                    nestedscrollview, tableLayout1, tableLayout2, tableTitle, timePicker, toggleButtonGroup);
        }

        // getResourceName converts the numeric id left in id into its resource name for the
        // message; the error is raised as a NullPointerException even though no null reference was
        // dereferenced.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
