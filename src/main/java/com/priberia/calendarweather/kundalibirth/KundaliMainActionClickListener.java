/*
 * Maps the index set at construction to one of eleven static KundaliMainFrag action handlers,
 * passing the fragment and the clicked view. One class serves many buttons, each built with its
 * own index.
 */
package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class KundaliMainActionClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int handlerIndex;

    public final KundaliMainFrag fragment;

    public KundaliMainActionClickListener(KundaliMainFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 9 each have a case. Index 10 and any other value, negatives included, fall
        // to the default and call onEleventhActionClick, so a wrong index still runs a handler
        // instead of throwing.
        switch (this.handlerIndex) {
            case 0:
                KundaliMainFrag.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                KundaliMainFrag.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                KundaliMainFrag.onThirdActionClick(this.fragment, view);
                return;
            case 3:
                KundaliMainFrag.onFourthActionClick(this.fragment, view);
                return;
            case 4:
                KundaliMainFrag.onFifthActionClick(this.fragment, view);
                return;
            case 5:
                KundaliMainFrag.onSixthActionClick(this.fragment, view);
                return;
            case 6:
                KundaliMainFrag.onSeventhActionClick(this.fragment, view);
                return;
            case 7:
                KundaliMainFrag.onEighthActionClick(this.fragment, view);
                return;
            case 8:
                KundaliMainFrag.onNinthActionClick(this.fragment, view);
                return;
            case 9:
                KundaliMainFrag.onTenthActionClick(this.fragment, view);
                return;
            default:
                KundaliMainFrag.onEleventhActionClick(this.fragment, view);
                return;
        }
    }
}
