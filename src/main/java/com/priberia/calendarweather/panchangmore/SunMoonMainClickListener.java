/*
 * Routes a view click to one of four section toggles on SunMoonMainFragment, picked by the
 * clickAction fixed at construction. Codes 0, 1 and 2 pick toggles 1 to 3, and any other value,
 * negatives included, picks toggleSection4.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.View;

public final class SunMoonMainClickListener implements View.OnClickListener {

    public final SunMoonMainFragment fragment;
    public final int clickAction;

    public SunMoonMainClickListener(
            SunMoonMainFragment fragment,
            int clickAction
    ) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (clickAction) {
            case 0 -> SunMoonMainFragment.toggleSection1(fragment, view);
            case 1 -> SunMoonMainFragment.toggleSection2(fragment, view);
            case 2 -> SunMoonMainFragment.toggleSection3(fragment, view);
            default -> SunMoonMainFragment.toggleSection4(fragment, view);
        }
    }
}
