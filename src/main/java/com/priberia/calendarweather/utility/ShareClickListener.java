/*
 * Click handler for a ShareDialogFragment, where an int kind fixed at construction picks the
 * action. Most kinds toggle one checkable view on the fragment, and one kind rebuilds the content
 * instead.
 */
package com.priberia.calendarweather.utility;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareDialogFragment target;

    public ShareClickListener(ShareDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 and 8 to 11 each toggle one named view. Any other value, including 12 or
        // negatives, falls to the default branch and toggles lagnaCTV.
        switch (kind) {
            case 0:
                target.planetCTV.toggle();
                return;
            case 1:
                target.muhurtaCTV.toggle();
                return;
            case 2:
                target.shraddhaCTV.toggle();
                return;
            case 3:
                target.puskarCTV.toggle();
                return;
            case 4:
                target.festivalCTV.toggle();
                return;
            case 5:
                target.panchSandhyaCTV.toggle();
                return;
            case 6:
                target.otherCTV.toggle();
                return;
            case 7:
                // Kind 7 toggles nothing: it calls evaluateContent(true) first, then hands
                // pd_content_cntr to executorService, in that order.
                target.evaluateContent(true);
                target.executorService(target.pd_content_cntr);
                return;
            case 8:
                target.ghataCTV.toggle();
                return;
            case 9:
                target.shuddhiCTV.toggle();
                return;
            case 10:
                target.shuvaCTV.toggle();
                return;
            case 11:
                target.joginCTV.toggle();
                return;
            default:
                target.lagnaCTV.toggle();
                return;
        }
    }
}
