/*
 * Works like the plain register listener but also carries an index, so several from/to time views
 * can share one class and tell the static handler which index was tapped.
 */
package com.priberia.calendarweather.astrologer;

import android.view.View;

public final class AstrologerRegisterIndexClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerRegisterFragment fragment;
    public final int index;

    /**
     * Index comes before action here, unlike the other listeners, whose only int is the action.
     */
    public AstrologerRegisterIndexClickListener(AstrologerRegisterFragment astrologerRegisterFragment, int index, int action) {
        this.action = action;
        this.fragment = astrologerRegisterFragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AstrologerRegisterFragment.onFromTimeClick(this.fragment, this.index, view);
                return;
            // Action 0 goes to the from-time handler; any other value goes to the to-time handler
            // with the same index.
            default:
                AstrologerRegisterFragment.onToTimeClick(this.fragment, this.index, view);
                return;
        }
    }
}
