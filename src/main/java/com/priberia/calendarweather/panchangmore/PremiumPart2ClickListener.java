package com.priberia.calendarweather.panchangmore;

import android.view.View;

/**
 * Forwards a click to one of PremiumPart2Fragment's static toggle methods, chosen by the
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
        // value, negatives included, goes to togglePartPdf.
        switch (clickAction) {
            case 0 -> PremiumPart2Fragment.togglePart10(fragment, view);
            case 1 -> PremiumPart2Fragment.togglePart1(fragment, view);
            case 2 -> PremiumPart2Fragment.togglePart11(fragment, view);
            case 3 -> PremiumPart2Fragment.togglePart5(fragment, view);
            case 4 -> PremiumPart2Fragment.togglePart3(fragment, view);
            case 5 -> PremiumPart2Fragment.togglePart4(fragment, view);
            case 6 -> PremiumPart2Fragment.togglePart9(fragment, view);
            default -> PremiumPart2Fragment.togglePartPdf(fragment, view);
        }
    }
}
