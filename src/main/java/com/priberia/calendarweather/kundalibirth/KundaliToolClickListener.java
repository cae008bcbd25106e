package com.priberia.calendarweather.kundalibirth;

import android.view.View;

/**
 * One click listener class for two views. Kind 0 calls onNibaranaTitleClick; every other kind
 * calls onTranslatorClick.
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
                KundaliToolFrag.onNibaranaTitleClick(this.fragment, v);
                return;
            default:
                KundaliToolFrag.onTranslatorClick(this.fragment, v);
                return;
        }
    }
}
