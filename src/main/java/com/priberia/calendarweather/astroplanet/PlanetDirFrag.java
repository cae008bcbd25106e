/*
 * Retrograde tab. Two pickers choose year and planet, and a scroll on either one reloads through
 * onPickerScrollStateChange. The year's rows, observed one LiveData at a time, go to
 * executorService. compute walks the planet's stations from the first ephemeris row, flipping
 * between R and D, and emits the spans that lie inside the year.
 */
package com.priberia.calendarweather.astroplanet;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrograde tab of PlanetMainFragment: for the planet and year picked, the spans of retrograde
 * (R) and direct (D) motion, split at the stations where the daily motion changes sign.
 */
public class PlanetDirFrag extends PlanetYearFrag {

    /**
     * Selected planet code; starts at Mars, the first star planet.
     */
    private int body = PlanetMotion.STAR_PLANETS[0];
    private LiveData<List<EphemerisModel>> observedYear;

    public static Fragment newInstance() {
        return new PlanetDirFrag();
    }

    @Override
    protected boolean usesPlanetPicker() {
        return true;
    }

    @Override
    protected void setUpPickers() {
        String[] names = new String[PlanetMotion.STAR_PLANETS.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = name(PlanetMotion.STAR_PLANETS[i]);
        }
        binding.np2.setMinValue(0);
        binding.np2.setMaxValue(names.length - 1);
        binding.np2.setDisplayedValues(names);
        binding.np2.setWrapSelectorWheel(true);
        // Choosing a value only updates body and the label; the list is recomputed by the scroll
        // listener below.
        binding.np2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            body = PlanetMotion.STAR_PLANETS[newVal];
            binding.graha.setText(names[newVal]);
        });
        binding.graha.setText(names[0]);
        // Both pickers share one listener, so a change to either year or planet reloads.
        NumberPicker.OnScrollListener reload = (picker, state) -> onPickerScrollStateChange(this, picker, picker, state);
        binding.np.setOnScrollListener(reload);
        binding.np2.setOnScrollListener(reload);
        binding.year.setOnClickListener(v -> onYearLabelClick(binding.np, v));
        binding.graha.setOnClickListener(new ViewClickDispatcher(2, binding.np2));
        binding.getRoot().post(this::load);
    }

    @Override
    protected void observeYear(LiveData<List<EphemerisModel>> data) {
        if (observedYear != null) {
            observedYear.removeObservers(getViewLifecycleOwner());
        }
        observedYear = data;
        // The previous year's observer is dropped first, so only the latest year's rows are
        // computed.
        data.observe(getViewLifecycleOwner(), this::executorService);
    }

    @Override
    protected RecyclerView.Adapter<?> compute(PlanetMotion motion, int year) {
        long[] span = PlanetMotion.yearSpan(year);
        // The starting state is taken from the first ephemeris row, which may lie before the year.
        boolean retro = motion.retro(body, 0);
        List<String[]> rows = new ArrayList<>();
        long from = span[0];
        // Stations are searched from the first row, so each one, even before the year, flips retro
        // and keeps the state right; only stations after 1 January close a span.
        for (long station : motion.stations(body, motion.time(0), span[1])) {
            if (station > span[0]) {
                // Example: the first row is direct and stations fall in March and April. The rows
                // are D from 1 January to March, then R from March to April, then D to year end.
                rows.add(new String[]{retro ? "R" : "D", when(from), when(station)});
                from = station;
            }
            retro = !retro;
        }
        // The last span ends one minute before next 1 January, so it shows as the last minute of
        // the year.
        rows.add(new String[]{retro ? "R" : "D", when(from), when(span[1] - 60000)});
        return new PlanetRowAdapter(rows);
    }
}
