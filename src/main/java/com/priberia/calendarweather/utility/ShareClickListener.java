package com.priberia.calendarweather.utility;

import android.view.View;

/**
 * kind picks the handler: 0-6 and 8-11 toggle sections, 7 performs the share, and any other value,
 * negatives included, toggles lagna. The numbers are mapped only here, so callers must keep them
 * fixed.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareDialogFragment target;

    public ShareClickListener(ShareDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShareDialogFragment.togglePlanet(target, view);
                return;
            case 1:
                ShareDialogFragment.toggleMuhurta(target, view);
                return;
            case 2:
                ShareDialogFragment.toggleShraddha(target, view);
                return;
            case 3:
                ShareDialogFragment.togglePuskar(target, view);
                return;
            case 4:
                ShareDialogFragment.toggleFestival(target, view);
                return;
            case 5:
                ShareDialogFragment.togglePanchSandhya(target, view);
                return;
            case 6:
                ShareDialogFragment.toggleOther(target, view);
                return;
            case 7:
                ShareDialogFragment.onShareClicked(target, view);
                return;
            case 8:
                ShareDialogFragment.toggleGhata(target, view);
                return;
            case 9:
                ShareDialogFragment.toggleShuddhi(target, view);
                return;
            case 10:
                ShareDialogFragment.toggleShuva(target, view);
                return;
            case 11:
                ShareDialogFragment.toggleJogin(target, view);
                return;
            default:
                ShareDialogFragment.toggleLagna(target, view);
                return;
        }
    }
}
