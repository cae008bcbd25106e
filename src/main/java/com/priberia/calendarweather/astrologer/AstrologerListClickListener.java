package com.priberia.calendarweather.astrologer;

import android.view.View;

import com.priberia.calendarweather.utility.Connectivity;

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
                if (Connectivity.isConnected(this.fragment.mContext)) {
                    this.fragment.openViewPage(this.fragment.mPref.getAstrologerId());
                    return;
                }
                this.fragment.utility.newToast("Please check internet.");
                return;
            case 2:
                if (Connectivity.isConnected(this.fragment.mContext)) {
                    this.fragment.openLogin();
                    return;
                }
                this.fragment.utility.newToast("Please check internet.");
                return;
            default:
                if (Connectivity.isConnected(this.fragment.mContext)) {
                    this.fragment.openLogin();
                    return;
                }
                this.fragment.utility.newToast("Please check internet.");
                return;
        }
    }
}
