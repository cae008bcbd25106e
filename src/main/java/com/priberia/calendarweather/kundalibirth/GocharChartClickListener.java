package com.priberia.calendarweather.kundalibirth;

import android.view.View;

/**
 * One listener class covers the twelve picker and chart buttons on GocharChartFrag, passing the
 * index given at construction to the fragment's handleButtonClick as its id.
 */
public final class GocharChartClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int handlerIndex;

    public final GocharChartFrag fragment;

    public GocharChartClickListener(GocharChartFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 10 pass the same id to handleButtonClick, so 3 draws planet 10.
        // Everything else, including 11 and any negative or larger value, passes id 11, so a wrong
        // index draws planet 4 instead of throwing.
        switch (this.handlerIndex) {
            case 0:
                this.fragment.handleButtonClick(0, view);
                return;
            case 1:
                this.fragment.handleButtonClick(1, view);
                return;
            case 2:
                this.fragment.handleButtonClick(2, view);
                return;
            case 3:
                this.fragment.handleButtonClick(3, view);
                return;
            case 4:
                this.fragment.handleButtonClick(4, view);
                return;
            case 5:
                this.fragment.handleButtonClick(5, view);
                return;
            case 6:
                this.fragment.handleButtonClick(6, view);
                return;
            case 7:
                this.fragment.handleButtonClick(7, view);
                return;
            case 8:
                this.fragment.handleButtonClick(8, view);
                return;
            case 9:
                this.fragment.handleButtonClick(9, view);
                return;
            case 10:
                this.fragment.handleButtonClick(10, view);
                return;
            default:
                this.fragment.handleButtonClick(11, view);
                return;
        }
    }
}
