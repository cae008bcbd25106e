/*
 * Dispatches a View click to an AstrologerListFragment handler picked by the action code given at
 * construction. Code 0 calls showPopup on the instance, while codes 1 to 3 go through static
 * methods that take the fragment as their first argument.
 */
package com.priberia.calendarweather.astrologer;

import android.view.View;

public final class AstrologerListClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerListFragment fragment;

    public AstrologerListClickListener(AstrologerListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.showPopup(view);
                return;
            case 1:
                AstrologerListFragment.onViewEditClick(this.fragment, view);
                return;
            case 2:
                AstrologerListFragment.onProfileViewClick(this.fragment, view);
                return;
            // Any code outside 0 to 2 reaches the profile handler.
            default:
                AstrologerListFragment.onProfileClick(this.fragment, view);
                return;
        }
    }
}
