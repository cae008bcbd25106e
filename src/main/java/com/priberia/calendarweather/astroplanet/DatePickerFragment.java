/*
 * Shows a date picker dialog that opens on today's date and passes the chosen date to a listener.
 * A listener given through setDatePickerListener is used first. If none was set, the listener is
 * looked up only when a date is picked: first the parent fragment, then the activity, and the one
 * found is cached.
 */
package com.priberia.calendarweather.astroplanet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.priberia.calendarweather.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment {
    public interface DatePickerListener {
        void onDateSelected(int year, int month, int day);
    }

    private DatePickerListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get current date
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        // Create and return a new instance of DatePickerDialog
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year1, month1, dayOfMonth) -> {
            // An explicitly set listener skips both lookups. If neither the parent fragment nor
            // the activity implements the interface, the pick is dropped without any error.
            if (listener == null && getParentFragment() instanceof DatePickerListener) {
                listener = (DatePickerListener) getParentFragment();
            } else if (listener == null && getActivity() instanceof DatePickerListener) {
                listener = (DatePickerListener) getActivity();
            }
            if (listener != null) {
                listener.onDateSelected(year1, month1, dayOfMonth);
            }
        };
        // Calendar.MONTH is zero-based and DatePickerDialog reports months the same way, so
        // onDateSelected gets 0 for January.
        return new DatePickerDialog(requireContext(), R.style.MyDatePickerTheme, dateSetListener, year, month, day);
    }

    public void setDatePickerListener(DatePickerListener listener) {
        this.listener = listener;
    }
}
