package com.priberia.calendarweather.kundalibirth;

import android.view.View;

/**
 * One click listener class for two views. Kind 0 calls the fragment's toggleTranslation, as a tap
 * on the title does; every other kind calls performNibaranaTitleClick, as a tap on the translator
 * does.
 */
public final class KundaliToolClickListener implements View.OnClickListener {

    // Selects which fragment callback handles the click
    public final int kind;

    public final KundaliToolFrag fragment;

    public KundaliToolClickListener(KundaliToolFrag kundaliToolFrag, int i) {
        this.kind = i;
        this.fragment = kundaliToolFrag;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.toggleTranslation(v);
                return;
            default:
                this.fragment.performNibaranaTitleClick(v);
                return;
        }
    }
}
