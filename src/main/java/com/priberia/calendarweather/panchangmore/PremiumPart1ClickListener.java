package com.priberia.calendarweather.panchangmore;

import android.view.View;

/**
 * Forwards a click to one of PremiumPart1Fragment's section toggles. The clickAction value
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
        // Any value other than 0 to 3, negatives included, falls through to handlePart8Click.
        switch (clickAction) {
            case 0 -> fragment.handlePart2Click(view);
            case 1 -> fragment.handleYogaClick(view);
            case 2 -> fragment.handlePart6Click(view);
            case 3 -> fragment.handlePart7Click(view);
            default -> fragment.handlePart8Click(view);
        }
    }
}
