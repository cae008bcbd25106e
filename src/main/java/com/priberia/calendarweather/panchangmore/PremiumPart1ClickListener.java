package com.priberia.calendarweather.panchangmore;

import android.view.View;

/**
 * Forwards a click to one of PremiumPart1Fragment's static toggle methods. The clickAction value
 * is fixed when the listener is built.
 */
public final class PremiumPart1ClickListener implements View.OnClickListener {

    public final PremiumPart1Fragment fragment;
    public final int clickAction;

    public PremiumPart1ClickListener(
            PremiumPart1Fragment fragment,
            int clickAction
    ) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Any value other than 0 to 3, negatives included, falls through to togglePart8.
        switch (clickAction) {
            case 0 -> PremiumPart1Fragment.togglePart2(fragment, view);
            case 1 -> PremiumPart1Fragment.toggleYoga(fragment, view);
            case 2 -> PremiumPart1Fragment.togglePart6(fragment, view);
            case 3 -> PremiumPart1Fragment.togglePart7(fragment, view);
            default -> PremiumPart1Fragment.togglePart8(fragment, view);
        }
    }
}
