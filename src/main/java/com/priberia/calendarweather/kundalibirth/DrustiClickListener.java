package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class DrustiClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int handlerIndex;

    public final DrustiFrag fragment;

    public DrustiClickListener(DrustiFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs the first option handler; any other index, negative or large, runs the
        // second. The clicked view is forwarded as received.
        switch (this.handlerIndex) {
            case 0:
                DrustiFrag.onFirstOptionClick(this.fragment, view);
                return;
            default:
                DrustiFrag.onSecondOptionClick(this.fragment, view);
                return;
        }
    }
}
