/*
 * Routes a click on a view to the fragment: the mode fixed at construction selects the date
 * handler for 0 and the time handler for every other value.
 */
package com.priberia.calendarweather.aspect;

import android.view.View;

public final class AspectClickListener implements View.OnClickListener {
    public final int mode;
    public final AspectFragment fragment;
    public AspectClickListener(AspectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.handleDateClick(view);
                break;
            default:
                fragment.handleTimeClick(view);
                break;
        }
    }
}
