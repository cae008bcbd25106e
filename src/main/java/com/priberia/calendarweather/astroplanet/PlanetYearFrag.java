package com.priberia.calendarweather.astroplanet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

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
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.databinding.FragPlanetDirBinding;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A tab of PlanetMainFragment that lists a year's events of the planets (frag_planet_dir): the
 * year picker np chooses the year, the planet picker np2 (shown only by tabs that need it) the
 * planet. The year's ephemeris rows come from MainViewModel.getEphemerisData and are worked
 * through on a background thread.
 */
public abstract class PlanetYearFrag extends Fragment {

    protected MainActivity mContext;
    protected MainViewModel viewModel;
    protected PrefManager mPref;
    protected Utility utility;
    protected String[] planets, symbols, rashis;
    protected FragPlanetDirBinding binding;
    protected int selYear;

    /** Whether the planet picker is shown. */
    protected boolean usesPlanetPicker() {
        return false;
    }

    /** Works out the list from the year's rows (background thread); returns the adapter. */
    protected abstract RecyclerView.Adapter<?> compute(PlanetMotion motion, int year);

    /** Subscribes to the ephemeris rows of the selected year. */
    protected abstract void observeYear(LiveData<List<EphemerisModel>> data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragPlanetDirBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mPref = PrefManager.getInstance(mContext);
        utility = Utility.getInstance(mContext);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        planets = mContext.getResources().getStringArray(R.array.l_arr_planet);
        symbols = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
        rashis = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        selYear = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);

        binding.planetinfo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.np.setMinValue(1900);
        binding.np.setMaxValue(2099);
        binding.np.setWrapSelectorWheel(false);
        binding.np.setValue(selYear);
        binding.np.setOnValueChangedListener((picker, oldVal, newVal) -> binding.year.setText(utility.getDayNo("" + newVal)));
        binding.year.setText(utility.getDayNo("" + selYear));
        binding.planetCntr.setVisibility(usesPlanetPicker() ? View.VISIBLE : View.GONE);
        binding.graha.setVisibility(usesPlanetPicker() ? View.VISIBLE : View.GONE);
        setUpPickers();
    }

    /** Wires the pickers and posts the first load. */
    protected abstract void setUpPickers();

    /** Loads the year picked in np, with half a year either side for the spans that cross its edges. */
    protected void load() {
        if (binding == null) {
            return;
        }
        selYear = binding.np.getValue();
        binding.progressbar.setVisibility(View.VISIBLE);
        Calendar start = Calendar.getInstance(Locale.ENGLISH);
        start.clear();
        start.set(selYear + 100 - 1, 6, 1);
        observeYear(viewModel.getEphemerisData(start.getTimeInMillis(), 24));
    }

    /** Works through the rows off the main thread and shows the result. */
    public void executorService(List<EphemerisModel> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        final int year = selYear;
        final boolean trueNode = mPref.getRahuKetuType() == 1;
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                RecyclerView.Adapter<?> adapter = compute(new PlanetMotion(list, trueNode), year);
                handler.post(() -> {
                    if (binding != null && year == selYear) {
                        binding.planetinfo.setAdapter(adapter);
                        binding.progressbar.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
            }
        });
        executor.shutdown();
    }

    protected String when(long t) {
        return utility.getFormattedDateTime(PlanetMotion.calendar(t), true, " ");
    }

    protected String name(int body) {
        return planets[body - 1];
    }

    protected String symbol(int body) {
        return body - 1 < symbols.length ? symbols[body - 1] : "";
    }

    // ---------------------------------------------------------------- handlers of the dispatchers

    /** Runs the first load once the view is laid out (FragmentRunnable). */
    public static void runPostedTask(PlanetYearFrag frag) {
        frag.load();
    }

    /** Reloads when a picker comes to rest (ScrollStateDispatcher). */
    public static void onPickerScrollStateChange(PlanetYearFrag frag, NumberPicker picker, NumberPicker scrolled, int state) {
        if (state == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            frag.load();
        }
    }

    /** The year label shows or hides the year picker (ViewClickDispatcher). */
    public static void onYearLabelClick(View picker, View clicked) {
        toggle(picker);
    }

    /** The planet label shows or hides the planet picker (ViewClickDispatcher). */
    public static void onPlanetLabelClick(View picker, View clicked) {
        toggle(picker);
    }

    /** Same as onPlanetLabelClick, for the retrograde tab (ViewClickDispatcher). */
    public static void onRetrogradePlanetLabelClick(View picker, View clicked) {
        toggle(picker);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
