package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class DrustiClickListener implements View.OnClickListener {

    // Selects which of the fragment's two aspect tables the click shows.
    public final int handlerIndex;

    public final DrustiFrag fragment;

    public DrustiClickListener(DrustiFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 shows the planet aspect table, as the fragment's button1 does; any other index,
        // negative or large, shows the rasi aspect table, as button2 does. The clicked view is not
        // read.
        switch (this.handlerIndex) {
            case 0:
                this.fragment.rasi_aspect_cntr.setVisibility(View.GONE);
                this.fragment.planet_aspect_cntr.setVisibility(View.VISIBLE);
                return;
            default:
                this.fragment.planet_aspect_cntr.setVisibility(View.GONE);
                this.fragment.rasi_aspect_cntr.setVisibility(View.VISIBLE);
                return;
        }
    }
}
