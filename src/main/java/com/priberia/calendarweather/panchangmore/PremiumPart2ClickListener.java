package com.priberia.calendarweather.panchangmore;

import android.view.View;

/**
 * Forwards a click to PremiumPart2Fragment's showHide for one part's list and header, chosen by the
 * clickAction fixed at construction.
 */
public final class PremiumPart2ClickListener implements View.OnClickListener {

    public final PremiumPart2Fragment fragment;
    public final int clickAction;

    public PremiumPart2ClickListener(
            PremiumPart2Fragment fragment,
            int clickAction
    ) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Codes 0 to 6 map to the parts in the order listed, not in part-number order. Every other
        // value, negatives included, goes to the PDF part.
        switch (clickAction) {
            case 0 -> fragment.showHide(fragment.recyclerView10, fragment.part10);
            case 1 -> fragment.showHide(fragment.recyclerView1, fragment.part1);
            case 2 -> fragment.showHide(fragment.recyclerView11, fragment.part11);
            case 3 -> fragment.showHide(fragment.recyclerView5, fragment.part5);
            case 4 -> fragment.showHide(fragment.recyclerView3, fragment.part3);
            case 5 -> fragment.showHide(fragment.recyclerView4, fragment.part4);
            case 6 -> fragment.showHide(fragment.recyclerView9, fragment.part9);
            default -> fragment.showHide(fragment.recycler_view_pdf, fragment.part_pdf);
        }
    }
}
