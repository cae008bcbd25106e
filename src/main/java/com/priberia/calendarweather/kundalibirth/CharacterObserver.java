/*
 * Sends each observed value to CharacterFrag: index 0 goes to updateBundleData1 and every other
 * index goes to updateBundleData2. The value is cast to Bundle, so any other type throws
 * ClassCastException, and null is passed on unchanged.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class CharacterObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final CharacterFrag fragment;

    public CharacterObserver(CharacterFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                this.fragment.updateBundleData1((Bundle) obj);
                return;
            default:
                this.fragment.updateBundleData2((Bundle) obj);
                return;
        }
    }
}
