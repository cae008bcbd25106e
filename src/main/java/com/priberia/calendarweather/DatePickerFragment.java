/*
 * Shows a date picker dialog limited to a year range from string resources, opening on today's
 * date and reporting the chosen date to a listener. setArguments sets the initial date and
 * setCallBack sets the listener. Both must be called before the dialog is created, because
 * onCreateDialog passes their values to the DatePickerDialog constructor.
 */
package com.priberia.calendarweather;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment {
    FragmentActivity mContext;
    PrefManager mPref;
    DatePickerDialog.OnDateSetListener ondateSet;
    /**
     * These stay 0 until setArguments runs.
     */
    private int year, month, day;

    public DatePickerFragment() {
        // public no-args ctor required for sure
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mPref= PrefManager.getInstance(mContext);
        mPref.load();
        String maxyear = mContext.getResources().getString(R.string.maxYear);
        String minyear = mContext.getResources().getString(R.string.minYear);

        // Each Calendar is built by Helper.setCalendar from a year string, and its millisecond
        // time becomes the picker's upper or lower limit.
        Calendar maxCal=Helper.setCalendar(Integer.parseInt(maxyear),0,1, 0,0,0);
        Calendar minCal=Helper.setCalendar(Integer.parseInt(minyear),0,1, 0,0,0);
        DatePickerDialog diag= new DatePickerDialog(mContext, R.style.MyDatePickerTheme, ondateSet, year, month,day);
        diag.getDatePicker().setMaxDate(maxCal.getTime().getTime());
        diag.getDatePicker().setMinDate(minCal.getTime().getTime());
        return diag;
    }
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Every call resets the initial date to the current day, whatever the bundle holds.
        Calendar cal= Calendar.getInstance(Locale.ENGLISH);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }
    public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
        ondateSet = onDate;
    }
}
