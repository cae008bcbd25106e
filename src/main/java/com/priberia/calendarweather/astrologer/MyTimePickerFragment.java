/*
 * Time picker dialog that opens on a given 12-hour time or on the current time, then returns the
 * chosen time through the parent FragmentManager as a fragment result under "requestKey". The
 * CALLER_ID from the arguments is copied into the result, so the receiver can tell which field
 * asked.
 */
package com.priberia.calendarweather.astrologer;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyTimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    public static final String ARG_POSITION = "POSITION";

    /**
     * Read in onCreateDialog and needed again in onTimeSet, so it is kept in a field.
     */
    int callerId;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);

        // Arguments must be set; TIME_VALUE is split as "h:mm AM" or "h:mm PM" with one space.
        // Example: "3:05 PM" gives hour 3 and minute 5, and PM turns the hour into 15.
        Bundle bundle = getArguments();
        callerId = bundle.getInt("CALLER_ID",0);
        String timeVal = bundle.getString("TIME_VALUE","");
        if(!timeVal.isEmpty()){
            String[] time = timeVal.split(":");
            hour = Integer.parseInt(time[0]);
            String[] mTime = time[1].split(" ");
            min = Integer.parseInt(mTime[0]);
            if(mTime[1].equalsIgnoreCase("PM")){
                hour = hour+12;
            }
        }

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(),R.style.MyDatePickerTheme, this,
                hour,
                min,
                false);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        Bundle bundle = new Bundle();

        // Sent unchanged if parsing fails.
        String time = "00:00 AM";
        try {
            // Round-trips the 24-hour values into 12-hour text: hour 15, minute 5 parses as 15:05
            // and formats as "3:05 PM". K counts 0 to 11, so 12:30 formats as "0:30 PM".
            SimpleDateFormat dateFormatMilitary = new SimpleDateFormat("H:mm");
            Date date = dateFormatMilitary.parse(hourOfDay + ":" + minute);
            SimpleDateFormat dateFormatNormal = new SimpleDateFormat("K:mm a");
            time =  dateFormatNormal.format(date);

        } catch (ParseException exception) {
            Log.e("MAIN_ACTIVITY:", exception.getMessage());
        }

        // The raw 24-hour values are sent alongside the formatted text.
        bundle.putInt("HOUR", hourOfDay);
        bundle.putInt("MINUTE", minute);
        bundle.putString("TIME", time);
        bundle.putInt("CALLER_ID",callerId);
        // Deliver the result at once to a started listener, otherwise keep it until one is set
        getParentFragmentManager().setFragmentResult("requestKey", bundle);
    }
}
