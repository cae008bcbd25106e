package com.priberia.calendarweather.kundalibirth;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.List;

/**
 * Observer whose accepted value type depends on the index, so each instance must be attached to
 * LiveData of the matching type. Each case does what KundaliMainFrag's own observer of that
 * LiveData does, on the fragment's fields.
 */
public final class KundaliMainObserver implements Observer {

    // Selects which of the fragment's observers this instance repeats.
    public final int handlerIndex;

    public final KundaliMainFrag fragment;

    public KundaliMainObserver(KundaliMainFrag fragment, int i) {
        this.handlerIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the index throws ClassCastException, while null passes
        // every cast. Any index above 3, and any negative one, reaches the Intent case.
        switch (this.handlerIndex) {
            case 0:
                Calendar calendar = (Calendar) obj;
                if (calendar != null) {
                    this.fragment.mSelCal1 = calendar;
                    this.fragment.date.setText(this.fragment.getSetSelectedDateTime(1, calendar));
                    this.fragment.time.setText(this.fragment.getSetSelectedDateTime(2, calendar));

                    this.fragment.selYear = calendar.get(Calendar.YEAR);
                    this.fragment.selMonth = calendar.get(Calendar.MONTH);
                    this.fragment.selDate = calendar.get(Calendar.DATE);
                    this.fragment.selHour = calendar.get(Calendar.HOUR_OF_DAY);
                    this.fragment.selMin = calendar.get(Calendar.MINUTE);
                    this.fragment.selSec = calendar.get(Calendar.SECOND);
                }
                return;
            case 1:
                if ((Boolean) obj) {
                    this.fragment.updateLatLng();
                }
                return;
            case 2:
                String place = (String) obj;
                if (!place.isEmpty()) {
                    String[] latlngplace = place.split(",", 3);
                    this.fragment.latitude = latlngplace[0];
                    this.fragment.longitude = latlngplace[1];
                    this.fragment.area = latlngplace[2];
                    this.fragment.updateLatLng();
                }
                return;
            case 3:
                // The history button shows only while saved birth details exist.
                if (((List) obj).size() == 0) {
                    this.fragment.history.setVisibility(View.GONE);
                } else {
                    this.fragment.history.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Any exception here, such as an intent without extras, is only logged.
                try {
                    String lnglatplace = ((Intent) obj).getExtras().getString("BPLACE", "");
                    String checkBlank = lnglatplace;
                    boolean isBlank = true;
                    int length = checkBlank.length();
                    int i = 0;
                    // Scans by code point, so a string made only of whitespace, including
                    // supplementary characters, counts as blank.
                    while (i < length) {
                        final int codePoint = lnglatplace.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            isBlank = false;
                            break;
                        }
                        i += Character.charCount(codePoint);
                    }
                    // a blank place falls back to the saved location
                    if (isBlank) {
                        lnglatplace = this.fragment.mPref.getLatitude() + "," + this.fragment.mPref.getLongitude() + "," + this.fragment.mPref.getAreaAdmin();
                    }
                    String[] latlngplace = lnglatplace.split(",", 3);
                    this.fragment.latitude = latlngplace[0];
                    this.fragment.longitude = latlngplace[1];
                    this.fragment.area = latlngplace[2];
                    this.fragment.updateLatLng();
                } catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:", e.getMessage());
                }
                return;
        }
    }
}
