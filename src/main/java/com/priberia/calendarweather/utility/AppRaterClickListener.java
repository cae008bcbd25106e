/*
 * Forwards every click on its view to AppRater.onRateClick, passing the clicked view along.
 */
package com.priberia.calendarweather.utility;

import android.view.View;

public final class AppRaterClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppRater.onRateClick(view);
    }
}
