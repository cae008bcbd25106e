package com.priberia.calendarweather.kundalibirth;

import android.view.View;

/**
 * One listener class covers twelve option handlers on GocharChartFrag, picked by the index given
 * at construction.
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
        // Indexes 0 to 10 map to the first through eleventh handlers, so 3 calls the fourth.
        // Everything else, including 11 and any negative or larger value, falls to the twelfth, so
        // a wrong index calls that handler instead of throwing.
        switch (this.handlerIndex) {
            case 0:
                GocharChartFrag.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                GocharChartFrag.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                GocharChartFrag.onThirdOptionClick(this.fragment, view);
                return;
            case 3:
                GocharChartFrag.onFourthOptionClick(this.fragment, view);
                return;
            case 4:
                GocharChartFrag.onFifthOptionClick(this.fragment, view);
                return;
            case 5:
                GocharChartFrag.onSixthOptionClick(this.fragment, view);
                return;
            case 6:
                GocharChartFrag.onSeventhOptionClick(this.fragment, view);
                return;
            case 7:
                GocharChartFrag.onEighthOptionClick(this.fragment, view);
                return;
            case 8:
                GocharChartFrag.onNinthOptionClick(this.fragment, view);
                return;
            case 9:
                GocharChartFrag.onTenthOptionClick(this.fragment, view);
                return;
            case 10:
                GocharChartFrag.onEleventhOptionClick(this.fragment, view);
                return;
            default:
                GocharChartFrag.onTwelfthOptionClick(this.fragment, view);
                return;
        }
    }
}
