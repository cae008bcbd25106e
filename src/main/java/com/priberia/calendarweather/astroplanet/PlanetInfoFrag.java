/*
 * Position tab. selCal holds the picked local moment, and the date and time dialogs update it and
 * call load. load asks the view model for the ephemeris around the picked date, observing one
 * LiveData at a time. It passes the row whose year, month and day match to onEphemerisChanged,
 * which lists each planet's direction flag, name and place. The first load is posted to run after
 * layout.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.databinding.FragPlanetInfoBinding;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Position tab of PlanetMainFragment: the sidereal place and motion of every planet at the date
 * and time picked with the two buttons (now at first).
 */
public class PlanetInfoFrag extends Fragment implements DatePickerFragment.DatePickerListener,
        TimePickerFragment.TimePickerListener {

    private MainActivity mContext;
    private MainViewModel viewModel;
    private Utility utility;
    private String[] planets;
    private FragPlanetInfoBinding binding;
    /**
     * Starts at now. A date pick keeps the hour and minute; a time pick keeps the date.
     */
    private Calendar selCal;
    /**
     * The LiveData observed for the last load, kept so its observer can be removed before the next
     * one.
     */
    private LiveData<?> ephemerisData;

    public static Fragment newInstance() {
        return new PlanetInfoFrag();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws.
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle; clears the toolbar menu while this tab is resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragPlanetInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        planets = mContext.getResources().getStringArray(R.array.l_arr_planet);
        selCal = Calendar.getInstance(Locale.ENGLISH);
        binding.planetinfo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.datePicker.setOnClickListener(new PlanetClickDispatcher(this, 0));
        binding.timePicker.setOnClickListener(new PlanetClickDispatcher(this, 1));
        view.post(new FragmentRunnable(this, 2));
    }

    /** First load, once the view is laid out (FragmentRunnable). */
    public static void runPostedTask(PlanetInfoFrag frag) {
        frag.load();
    }

    /** The date button (PlanetClickDispatcher). */
    public static void onDateButtonClick(PlanetInfoFrag frag, View view) {
        DatePickerFragment picker = new DatePickerFragment();
        picker.setDatePickerListener(frag);
        picker.show(frag.getParentFragmentManager(), "datePicker");
    }

    /** The time button (PlanetClickDispatcher). */
    public static void onTimeButtonClick(PlanetInfoFrag frag, View view) {
        TimePickerFragment picker = new TimePickerFragment();
        picker.setTimePickerListener(frag);
        picker.show(frag.getParentFragmentManager(), "timePicker");
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The three-field set leaves hour and minute as they were.
        selCal.set(year, month, day);
        load();
    }

    @Override
    public void onTimeSelected(int hourOfDay, int minute) {
        selCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selCal.set(Calendar.MINUTE, minute);
        load();
    }

    private void load() {
        // The posted first load may run after the view is destroyed.
        if (binding == null) {
            return;
        }
        binding.datePicker.setText(utility.getFormattedDateTime(selCal, false, ""));
        binding.timePicker.setText(utility.getFormattedDate(selCal));
        binding.progressbar.setVisibility(View.VISIBLE);
        Calendar day = Calendar.getInstance(Locale.ENGLISH);
        // clear() zeroes the time fields, so the request starts at local midnight of the shifted
        // date.
        day.clear();
        // The year is shifted by +100, the same form the other screens use when asking for
        // ephemeris data.
        day.set(selCal.get(Calendar.YEAR) + 100, selCal.get(Calendar.MONTH), selCal.get(Calendar.DAY_OF_MONTH));
        // Rows are matched against the unshifted date; the month is zero-based, as in Calendar.
        final int y = selCal.get(Calendar.YEAR), m = selCal.get(Calendar.MONTH), d = selCal.get(Calendar.DAY_OF_MONTH);
        // Removing the old observer keeps an earlier date's result from overwriting this one.
        if (ephemerisData != null) {
            ephemerisData.removeObservers(getViewLifecycleOwner());
        }
        LiveData<? extends List<EphemerisModel>> data = viewModel.getEphemerisData(day.getTimeInMillis(), 0);
        ephemerisData = data;
        data.observe(getViewLifecycleOwner(), list -> {
            // The first matching row wins; with no match the list is left as it was.
            for (EphemerisModel model : list) {
                if (Integer.parseInt(model.year.trim()) == y && Integer.parseInt(model.month.trim()) == m
                        && Integer.parseInt(model.day.trim()) == d) {
                    onEphemerisChanged(this, model);
                    return;
                }
            }
        });
    }

    /** Shows the positions from the row of the picked date. */
    public static void onEphemerisChanged(PlanetInfoFrag frag, EphemerisModel model) {
        if (frag.binding == null) {
            return;
        }
        Calendar c = frag.selCal;
        // Positions are computed for the picked hour and minute within that day's row.
        List<PlanetData2> positions = frag.utility.setPlanetInfo(model, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false, null);
        List<String[]> rows = new ArrayList<>();
        for (PlanetData2 pd : positions) {
            // Types index l_arr_planet as type - 1 (11 gives index 10); types past the array's end
            // get an empty name.
            String name = pd.planetType - 1 < frag.planets.length ? frag.planets[pd.planetType - 1] : "";
            // Direction 1 is shown as "R"; the third column is the first string getLatLng makes
            // from the degree.
            rows.add(new String[]{pd.direction == 1 ? "R" : "", name, frag.utility.getLatLng(pd.planetAsDeg)[0]});
        }
        frag.binding.planetinfo.setAdapter(new PlanetRowAdapter(rows));
        frag.binding.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells load and onEphemerisChanged that the view is gone.
        binding = null;
    }
}
