package com.priberia.calendarweather.astroplanet;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.R;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerFragment extends DialogFragment {
    public static final String ARG_POSITION = "POSITION"; // Argument key
    private TimePickerListener listener; // Listener notified of the selected time

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras mean ViewModels created from this dialog get no default arguments or
        // saved-state handle from the fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get the current time using Calendar with the English locale
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // HOUR_OF_DAY is 0–23 whichever clock format the dialog shows; the dialog converts it for
        // 12-hour display.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog
        return new TimePickerDialog(
                requireContext(),
                R.style.MyDatePickerTheme,
                (view, hourOfDay, minuteOfHour) -> {
                    // Notify the listener if it's set
                    if (listener != null) {
                        // The listener is a plain field and is not restored when the fragment is
                        // recreated, so a selection made after recreation is dropped.
                        listener.onTimeSelected(hourOfDay, minuteOfHour);
                    }
                },
                hour,
                minute,
                android.text.format.DateFormat.is24HourFormat(requireContext())
        );
    }

    // Method to set the listener for notifying time selection
    public void setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
    }

    // Callback for the selected time
    public interface TimePickerListener {
        void onTimeSelected(int hourOfDay, int minute);
    }
}
