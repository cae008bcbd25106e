/*
 * Passes each value, together with the fragment, to a static FriendshipFrag handler. Index 0 goes
 * to onBundleData1 and any other index to onBundleData2. Values must be Bundles or null, and
 * anything else throws ClassCastException at the cast.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class FriendshipObserver implements Observer {

    // Selects which fragment handler the observed value is forwarded to.
    public final int handlerIndex;

    public final FriendshipFrag fragment;

    public FriendshipObserver(FriendshipFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.handlerIndex) {
            case 0:
                FriendshipFrag.onBundleData1(this.fragment, (Bundle) obj);
                return;
            default:
                FriendshipFrag.onBundleData2(this.fragment, (Bundle) obj);
                return;
        }
    }
}
