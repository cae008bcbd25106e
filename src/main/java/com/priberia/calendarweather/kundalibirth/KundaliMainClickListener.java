/*
 * Sends a click to one of thirty static KundaliMainFrag option handlers, passing the fragment and
 * the clicked view. The index set at construction picks the handler. Each button gets its own
 * instance, so the index is the only thing that tells the instances apart. It is final and never
 * changes after construction.
 */
package com.priberia.calendarweather.kundalibirth;

import android.view.View;

public final class KundaliMainClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int handlerIndex;

    /**
     * A strong reference, so any view that holds this listener also keeps the fragment reachable.
     */
    public final KundaliMainFrag fragment;

    /**
     * The index is stored without a range check; values outside 0 to 29 are not rejected here.
     */
    public KundaliMainClickListener(KundaliMainFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 28 each call the handler whose ordinal is one more than the index, so 4 calls
        // onFifthOptionClick and 19 calls onTwentiethOptionClick.
        switch (this.handlerIndex) {
            case 0:
                // The handlers are static and take the fragment as an argument, so this class
                // needs nothing from the fragment beyond the stored reference.
                KundaliMainFrag.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                KundaliMainFrag.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                KundaliMainFrag.onThirdOptionClick(this.fragment, view);
                return;
            case 3:
                KundaliMainFrag.onFourthOptionClick(this.fragment, view);
                return;
            case 4:
                KundaliMainFrag.onFifthOptionClick(this.fragment, view);
                return;
            case 5:
                KundaliMainFrag.onSixthOptionClick(this.fragment, view);
                return;
            case 6:
                KundaliMainFrag.onSeventhOptionClick(this.fragment, view);
                return;
            case 7:
                KundaliMainFrag.onEighthOptionClick(this.fragment, view);
                return;
            case 8:
                KundaliMainFrag.onNinthOptionClick(this.fragment, view);
                return;
            case 9:
                KundaliMainFrag.onTenthOptionClick(this.fragment, view);
                return;
            // Two-digit indexes follow the same rule: 10 calls onEleventhOptionClick and 28 calls
            // onTwentyNinthOptionClick.
            case 10:
                KundaliMainFrag.onEleventhOptionClick(this.fragment, view);
                return;
            case 11:
                KundaliMainFrag.onTwelfthOptionClick(this.fragment, view);
                return;
            case 12:
                KundaliMainFrag.onThirteenthOptionClick(this.fragment, view);
                return;
            case 13:
                KundaliMainFrag.onFourteenthOptionClick(this.fragment, view);
                return;
            case 14:
                KundaliMainFrag.onFifteenthOptionClick(this.fragment, view);
                return;
            case 15:
                KundaliMainFrag.onSixteenthOptionClick(this.fragment, view);
                return;
            case 16:
                KundaliMainFrag.onSeventeenthOptionClick(this.fragment, view);
                return;
            case 17:
                KundaliMainFrag.onEighteenthOptionClick(this.fragment, view);
                return;
            case 18:
                KundaliMainFrag.onNineteenthOptionClick(this.fragment, view);
                return;
            case 19:
                KundaliMainFrag.onTwentiethOptionClick(this.fragment, view);
                return;
            case 20:
                KundaliMainFrag.onTwentyFirstOptionClick(this.fragment, view);
                return;
            case 21:
                KundaliMainFrag.onTwentySecondOptionClick(this.fragment, view);
                return;
            case 22:
                KundaliMainFrag.onTwentyThirdOptionClick(this.fragment, view);
                return;
            case 23:
                KundaliMainFrag.onTwentyFourthOptionClick(this.fragment, view);
                return;
            case 24:
                KundaliMainFrag.onTwentyFifthOptionClick(this.fragment, view);
                return;
            case 25:
                KundaliMainFrag.onTwentySixthOptionClick(this.fragment, view);
                return;
            case 26:
                KundaliMainFrag.onTwentySeventhOptionClick(this.fragment, view);
                return;
            case 27:
                KundaliMainFrag.onTwentyEighthOptionClick(this.fragment, view);
                return;
            case 28:
                KundaliMainFrag.onTwentyNinthOptionClick(this.fragment, view);
                return;
            // Index 29 has no case of its own and reaches this default. So does any negative or
            // larger index, which means onThirtiethOptionClick runs for a wrong index instead of
            // an error being thrown.
            default:
                KundaliMainFrag.onThirtiethOptionClick(this.fragment, view);
                return;
        }
    }
}
