/*
 * Computes the span between a birth date and a target date and shows it both as years, months and
 * days and as a plain count of days. The two date rows start at twenty years ago and today; each
 * row opens the shared date picker, and onDateTimeSelected stores the picked date under that row's
 * id and blanks the old result. The calculate button reduces both dates to midnight, puts them in
 * order and hands a copy of the later one to AgeCalculator.calculateAge. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.DateTimePickerHelper;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.FragmentAgeCalculatorBinding;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Age tab of BarshikMainFragment: the years, months and days between a birth date and a target
 * date (today unless another is picked).
 */
public class AgeCalculatorFrag extends Fragment implements DateTimePickerHelper.DateTimeSelectionListener {

    private MainActivity mContext;
    private Utility utility;
    private FragmentAgeCalculatorBinding binding;
    private DateTimePickerHelper pickerHelper;
    /**
     * After a pick these calendars hold a date with every time field cleared; onCalculateClick
     * strips the time again with day(), so the current time held at start does not matter.
     */
    private Calendar birthCal;
    private Calendar targetCal;

    public static Fragment newInstance() {
        return new AgeCalculatorFrag();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragmentAgeCalculatorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        targetCal = Calendar.getInstance(Locale.ENGLISH);
        birthCal = (Calendar) targetCal.clone();
        // The birth row starts exactly twenty years before today.
        birthCal.add(Calendar.YEAR, -20);
        showDates();
        binding.lblDate.setText(getString(R.string.janma_date));
        binding.dateCntr.setOnClickListener(this::onBirthDateClick);
        binding.date.setOnClickListener(this::onBirthDateClick);
        binding.dateCntr1.setOnClickListener(this::onTargetDateClick);
        binding.date1.setOnClickListener(this::onTargetDateClick);
        binding.sbmt.setOnClickListener(this::onCalculateClick);
    }

    void onBirthDateClick(View view) {
        openPicker(R.id.dateCntr, birthCal);
    }

    void onTargetDateClick(View view) {
        openPicker(R.id.dateCntr1, targetCal);
    }

    /**
     * Each click builds a new helper. The pickerId passed here comes back in onDateTimeSelected
     * and decides which calendar is replaced. Mode 1 is used for both rows.
     */
    private void openPicker(int pickerId, Calendar cal) {
        pickerHelper = new DateTimePickerHelper(mContext);
        pickerHelper.setDateTimeSelectionListener(this);
        pickerHelper.showDateTimePicker(pickerId, 1, cal);
    }

    @Override
    public void onDateTimeSelected(int pickerId, Calendar calendar) {
        // Only year, month and day are copied onto a cleared calendar, so any time the picker
        // carries is dropped.
        Calendar picked = Calendar.getInstance(Locale.ENGLISH);
        picked.clear();
        picked.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (pickerId == R.id.dateCntr) {
            birthCal = picked;
        } else {
            targetCal = picked;
        }
        showDates();
        // The shown result belongs to the previous dates, so it is blanked until the next
        // calculation.
        binding.txt.setText("");
    }

    private void showDates() {
        binding.date.setText(utility.getFormattedDateTime(birthCal, false, ""));
        binding.date1.setText(utility.getFormattedDateTime(targetCal, false, ""));
    }

    void onCalculateClick(View view) {
        Calendar start = day(birthCal);
        Calendar end = day(targetCal);
        // Swapping makes the order irrelevant: a target date before the birth date gives the same
        // positive span.
        if (end.before(start)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        // Adding the end's DST offset minus the start's keeps a daylight-saving change from
        // cutting off a day. Thirty calendar days across a spring-forward are 30 days less one
        // hour in milliseconds, which toDays truncates to 29; the added 3,600,000 ms brings it
        // back to 30.
        long totalDays = TimeUnit.MILLISECONDS.toDays(end.getTimeInMillis() - start.getTimeInMillis()
                + end.get(Calendar.DST_OFFSET) - start.get(Calendar.DST_OFFSET));
        // calculateAge may move its end calendar, so it gets a copy.
        Age age = AgeCalculator.calculateAge(start, (Calendar) end.clone());
        binding.txt.setText(getString(R.string.l_age) + ": "
                + utility.getDayNo("" + age.years) + " Y, "
                + utility.getDayNo("" + age.months) + " M, "
                + utility.getDayNo("" + age.days) + " D\n"
                + utility.getDayNo("" + totalDays) + " D");
    }

    /**
     * Returns midnight of the same calendar date in the default zone, with every smaller field
     * cleared.
     */
    private static Calendar day(Calendar cal) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.clear();
        c.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener keeps a picker result that arrives after the view is gone from
        // reaching the nulled binding.
        if (pickerHelper != null) {
            pickerHelper.setDateTimeSelectionListener(null);
        }
        binding = null;
    }
}
