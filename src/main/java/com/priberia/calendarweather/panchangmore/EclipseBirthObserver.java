/*
 * Observes LiveData for two unrelated kinds of target: an EclipseFrag, for refresh and language
 * changes, or a MovableFloatingActionButton that BirthAnniversaryFrag updates from a list. The
 * target is held as Object and cast per branch, so selector and target type must agree.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.lifecycle.Observer;

import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import java.util.List;

public final class EclipseBirthObserver implements Observer {
    public final int selector;
    public final Object target;

    public EclipseBirthObserver(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        // selector picks the target and handler this instance forwards to
        switch (selector) {
            case 0:
                EclipseFrag.onRefreshChanged((EclipseFrag) target, (Boolean)value);
                return;
            case 1:
                EclipseFrag.onLanguageChanged((EclipseFrag) target, (String)value);
                return;
            // Selector 2 and any other value treat the target as the button.
            default:
                BirthAnniversaryFrag.updateFab((MovableFloatingActionButton) target, (List)value);
                return;
        }
    }
}
