/*
 * Routes one View click to one of three AstrologerFragment handlers, chosen by the action code
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.priberia.calendarweather.astrologer;

import android.view.View;

public final class AstrologerFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerFragment fragment;

    public AstrologerFragmentClickListener(AstrologerFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.linkClick(view);
                return;
            case 1:
                this.fragment.onLikeClick(view);
                return;
            // Any action other than 0 or 1, negatives included, reaches the dislike handler.
            default:
                this.fragment.onDislikeClick(view);
                return;
        }
    }
}
