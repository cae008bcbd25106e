/*
 * Shows Material date and time pickers for a caller-supplied start value and reports the user's
 * choice through a listener, tagged with a caller-chosen picker id. Call showDateTimePicker first:
 * it stores the request, seeds the shared working Calendar, and opens the date or time dialog. The
 * positive-button callbacks write the picked fields into that same Calendar, may chain from the
 * date dialog to the time dialog, and then hand the Calendar to the listener.
 */
package com.priberia.calendarweather;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.util.Calendar;
import java.util.TimeZone;

public class DateTimePickerHelper {
    private final FragmentActivity activity;
    /**
     * Working value reused across every request; the listener gets this instance itself, so later
     * picks change a Calendar the listener may still hold.
     */
    private final Calendar selectedDateTime;
    private DateTimeSelectionListener listener;

    /**
     * Echoed back to the listener so one listener can tell which caller's request finished.
     */
    private int mPickerId;
    // 1 = date only, 2 = time only, 3 = date followed by time
    private int mPickType;
    private Calendar mSelCal;

    public DateTimePickerHelper(FragmentActivity activity) {
        this.activity = activity;
        this.selectedDateTime = Calendar.getInstance();
    }

    private void showDatePicker(final int pickerId) {
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText("Select Date")
                .setTheme(R.style.MyDatePickerTheme)
                .setSelection(mSelCal.getTimeInMillis())
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .build();
        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            // The date picker's selection is read in UTC so the local zone cannot move the day;
            // for example, in UTC-5 midnight UTC would read as 19:00 on the previous day.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(selection);

            selectedDateTime.set(Calendar.YEAR, cal.get(Calendar.YEAR));
            selectedDateTime.set(Calendar.MONTH, cal.get(Calendar.MONTH));
            selectedDateTime.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));

            // Type 3 chains to the time dialog, so the listener fires only after hour and minute
            // are also set.
            if (mPickType == 3) {
                showTimePicker(pickerId);
            } else if (mPickType == 1) {
                if (listener != null) {
                    listener.onDateTimeSelected(pickerId, selectedDateTime);
                }
            }
        });
        datePicker.show(activity.getSupportFragmentManager(), "DATE_PICKER");
    }

    private void showTimePicker(final int pickerId) {
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(selectedDateTime.get(Calendar.HOUR_OF_DAY))
                .setMinute(selectedDateTime.get(Calendar.MINUTE))
                .setTitleText("Select Time")
                .build();
        timePicker.addOnPositiveButtonClickListener(view -> {
            selectedDateTime.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            selectedDateTime.set(Calendar.MINUTE, timePicker.getMinute());
            if (listener != null) {
                listener.onDateTimeSelected(pickerId, selectedDateTime);
            }
        });
        timePicker.show(activity.getSupportFragmentManager(), "TIME_PICKER");
    }

    /**
     * With no listener set, both callbacks still update the working Calendar but report nothing.
     */
    public void setDateTimeSelectionListener(DateTimeSelectionListener listener) {
        this.listener = listener;
    }

    public void showDateTimePicker(int pickerId, int pickType, Calendar selCal) {
        this.mPickerId = pickerId;
        this.mPickType = pickType;
        this.mSelCal = selCal;

        // Only the date, hour and minute are copied, so seconds and milliseconds keep whatever the
        // helper's Calendar held when it was constructed.
        selectedDateTime.set(Calendar.YEAR, mSelCal.get(Calendar.YEAR));
        selectedDateTime.set(Calendar.MONTH, mSelCal.get(Calendar.MONTH));
        selectedDateTime.set(Calendar.DAY_OF_MONTH, mSelCal.get(Calendar.DAY_OF_MONTH));
        selectedDateTime.set(Calendar.HOUR_OF_DAY, mSelCal.get(Calendar.HOUR_OF_DAY));
        selectedDateTime.set(Calendar.MINUTE, mSelCal.get(Calendar.MINUTE));

        // Type 2 skips the date dialog; every value except 2 and 3 opens the date dialog as
        // date-only.
        if (mPickType == 3) {
            showDatePicker(mPickerId);
        } else if (mPickType == 2) {
            showTimePicker(mPickerId);
        } else {
            showDatePicker(mPickerId);
        }
    }

    public interface DateTimeSelectionListener {
        void onDateTimeSelected(int pickerId, Calendar calendar);
    }
}
