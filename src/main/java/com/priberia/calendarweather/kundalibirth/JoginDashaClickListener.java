/*
 * Forwards a click, with the fragment and the clicked view, to one of three static JoginDashaFrag
 * tab handlers. Indexes 0 and 1 pick the first two handlers and every other index picks the third.
 */
package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class JoginDashaClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int handlerIndex;

    public final JoginDashaFrag fragment;

    public JoginDashaClickListener(JoginDashaFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                JoginDashaFrag.onTab1Clicked(this.fragment, view);
                return;
            case 1:
                JoginDashaFrag.onTab2Clicked(this.fragment, view);
                return;
            // A negative or larger index lands here and calls onTab3Clicked rather than failing.
            default:
                JoginDashaFrag.onTab3Clicked(this.fragment, view);
                return;
        }
    }
}
