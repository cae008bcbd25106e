/*
 * Routes a click on an info page's title to the language toggle of one of four info fragments,
 * chosen by the integer kind given at construction. The fragment, translator view and Utility are
 * kept in final fields and passed unchanged, together with the clicked view, to that fragment's
 * static handler.
 */
package com.priberia.calendarweather.information;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.utility.Utility;

// Title click listener shared by the info fragments; kind selects the fragment type.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final TextView translator;
    public final Utility utility;

    public ClickDispatcher(Fragment fragment, TextView translator, Utility utility, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.translator = translator;
        this.utility = utility;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to DashaInfoFragment, 1 to HouseInfoFragment, 2 to InfoPageFragment, and any
        // other value to PlanetInfoFragment. The stored fragment must be of the matching class, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DashaInfoFragment.toggleLanguage((DashaInfoFragment) this.fragment, this.translator, this.utility, view);
                return;
            case 1:
                HouseInfoFragment.toggleLanguage((HouseInfoFragment) this.fragment, this.translator, this.utility, view);
                return;
            case 2:
                InfoPageFragment.onTranslatorClick((InfoPageFragment) this.fragment, this.translator, this.utility, view);
                return;
            default:
                PlanetInfoFragment.onTranslatorClick((PlanetInfoFragment) this.fragment, this.translator, this.utility, view);
                return;
        }
    }
}
