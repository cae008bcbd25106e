/*
 * Shows a month of Sun and Moon data for the saved location in two swipeable tabs, one row per
 * day. load() records the month, clears the shared list and computes one SunMoonDay per date on a
 * worker thread. The result is posted back to the main thread and applied only if the fragment is
 * still attached and that month is still displayed. PageAdapter supplies the two pages, and each
 * page's DayAdapter reads the shared days list and its moon flag to fill the sun half or moon half
 * of every row. The month buttons, the date picker and refresh all go through load().
 */
package com.priberia.calendarweather.panchangmore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.databinding.InflateRisesetlistBinding;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sun and moon: two tabs (Sun, Moon) over the days of a month at the app's place, each day an
 * inflate_risesetlist row with its sun part (container1) or moon part (container2). prev/next step
 * the month, the date button picks one and refresh returns to the current month.
 */
public class SunMoonMainFragment extends Fragment implements DatePickerFragment.DatePickerListener {
    /**
     * Set in onCreate by casting the host activity, which must be a MainActivity.
     */
    MainActivity mContext;
    Utility utility;
    PrefManager mPref;
    /**
     * le_arr_month is indexed by the zero-based Calendar.MONTH. le_arr_bara is indexed by
     * DAY_OF_WEEK − 1.
     */
    String[] le_arr_month, le_arr_bara;
    /**
     * This is the displayed month, and it also decides whether a finished background result is
     * still wanted.
     */
    int displayYear, displayMonth;
    /**
     * Shared by both tabs and changed only on the main thread. Index i holds day i + 1.
     */
    final List<SunMoonDay> days = new ArrayList<>();
    final PageAdapter pageAdapter = new PageAdapter();
    /**
     * True from the start of load() until its result is applied. It drives each page's progress
     * bar.
     */
    boolean loading;

    public static Fragment newInstance() {
        return new SunMoonMainFragment();
    }

    /**
     * Returns no extras, so view-model factories using this fragment as owner receive none.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the menu provider to the view lifecycle at RESUMED removes the menu when the view
        // goes away.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_sun_moon_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        // Preferences are loaded here so load() can read the latitude and longitude.
        mPref.load();
        le_arr_month = getResources().getStringArray(R.array.l_arr_month);
        le_arr_bara = getResources().getStringArray(R.array.l_arr_bara);
        Bundle args = getArguments();
        if (args != null && args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        // The optional YEAR and MONTH arguments default to today, with MONTH zero-based like
        // Calendar.MONTH.
        displayYear = args != null ? args.getInt("YEAR", today.get(Calendar.YEAR)) : today.get(Calendar.YEAR);
        displayMonth = args != null ? args.getInt("MONTH", today.get(Calendar.MONTH)) : today.get(Calendar.MONTH);

        ViewPager2 pager = view.findViewById(R.id.tabViewPager);
        pager.setAdapter(pageAdapter);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        new TabLayoutMediator(tabLayout, pager, this::applyTabTitle).attach();
        view.findViewById(R.id.prev).setOnClickListener(v -> stepMonth(-1));
        view.findViewById(R.id.next).setOnClickListener(v -> stepMonth(1));
        view.findViewById(R.id.refresh).setOnClickListener(v -> {
            Calendar now = Calendar.getInstance(Locale.ENGLISH);
            load(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
        });
        view.findViewById(R.id.goto_date).setOnClickListener(v -> {
            DatePickerFragment picker = new DatePickerFragment();
            picker.setDatePickerListener(this);
            picker.show(getParentFragmentManager(), "datePicker");
        });
        load(displayYear, displayMonth);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure while restoring the title is swallowed, such as a missing action bar
        // tripping requireNonNull.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {
        }
    }

    void applyTabTitle(TabLayout.Tab tab, int position) {
        // Position 0 is the Sun tab and 1 the Moon tab, matching how PageAdapter sets the moon
        // flag.
        tab.setText(position == 0 ? R.string.l_planet_surya : R.string.l_planet_chandra);
    }

    /**
     * Starting from the first of the month lets Calendar carry the year. For example, January 2024
     * stepped by −1 gives year 2023, month 11.
     */
    private void stepMonth(int step) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.clear();
        cal.set(displayYear, displayMonth, 1);
        cal.add(Calendar.MONTH, step);
        load(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // The day of the month is ignored, and the whole month is loaded.
        load(year, month);
    }

    /** Works out the month's days off the main thread. */
    private void load(int year, int month) {
        // The display fields are set first, so a result still pending from an earlier load fails
        // the check in the posted runnable.
        displayYear = year;
        displayMonth = month;
        Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(le_arr_month[month] + " " + utility.getDayNo("" + year));
        loading = true;
        // The old days are cleared at once, so both pages show an empty list with the progress
        // bar.
        days.clear();
        pageAdapter.notifyDataSetChanged();
        // The coordinates are read on the main thread and captured as finals for the worker. A
        // stored value that is not a number throws NumberFormatException here.
        final double lat = Double.parseDouble(mPref.getLatitude());
        final double lng = Double.parseDouble(mPref.getLongitude());
        // Each load gets its own executor. shutdown() lets the queued task finish, after which the
        // thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<SunMoonDay> list = new ArrayList<>();
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.clear();
            cal.set(year, month, 1);
            // getActualMaximum gives 28 to 31 for the chosen month.
            int last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= last; d++) {
                cal.set(Calendar.DATE, d);
                list.add(SunMoonDay.of(cal, lat, lng));
            }
            // Adapters and days are touched only on the main thread, so the result is posted
            // there.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The result is dropped if the fragment was detached or another month was chosen
                // meanwhile.
                if (!isAdded() || year != displayYear || month != displayMonth) return;
                days.clear();
                days.addAll(list);
                loading = false;
                pageAdapter.notifyDataSetChanged();
            });
        });
        executor.shutdown();
    }

    private String time(long millis) {
        // -1, meaning no event that day, is shown as "-".
        if (millis < 0) return "-";
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(millis);
        return utility.getFormattedDate(cal);
    }

    private String num(String format, double value) {
        return utility.getDayNo(utility.getFormattedValue(format, value));
    }

    /** The two tab pages (frag_sunmoon), each a list of the month's days. */
    class PageAdapter extends RecyclerView.Adapter<PageAdapter.Page> {
        class Page extends RecyclerView.ViewHolder {
            final RecyclerView list;
            final ProgressBar progressbar;
            /**
             * Each page owns one DayAdapter, and onBindViewHolder sets its moon flag.
             */
            final DayAdapter dayAdapter = new DayAdapter();

            Page(View v) {
                super(v);
                list = v.findViewById(R.id.risesetinfo);
                progressbar = v.findViewById(R.id.progressbar);
                list.setLayoutManager(new LinearLayoutManager(v.getContext()));
                list.setAdapter(dayAdapter);
            }
        }

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_sunmoon, parent, false);
            // ViewPager2 requires its pages to fill the pager, so the page gets MATCH_PARENT in
            // both directions.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Page(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Page page, int position) {
            // Binding runs again on every notifyDataSetChanged from load(), refreshing both the
            // progress bar and the inner list.
            page.progressbar.setVisibility(loading ? View.VISIBLE : View.GONE);
            page.dayAdapter.moon = position == 1;
            page.dayAdapter.notifyDataSetChanged();
            Calendar today = Calendar.getInstance(Locale.ENGLISH);
            // When the current month is shown and loaded, the list jumps to today's row at index
            // date − 1.
            if (today.get(Calendar.YEAR) == displayYear && today.get(Calendar.MONTH) == displayMonth && !days.isEmpty()) {
                page.list.scrollToPosition(today.get(Calendar.DATE) - 1);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /** One inflate_risesetlist row per day. */
    class DayAdapter extends RecyclerView.Adapter<DayAdapter.Row> {
        /**
         * False for the Sun tab and true for the Moon tab.
         */
        boolean moon;

        class Row extends RecyclerView.ViewHolder {
            final InflateRisesetlistBinding b;

            Row(InflateRisesetlistBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(InflateRisesetlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            InflateRisesetlistBinding b = row.b;
            SunMoonDay d = days.get(position);
            Calendar date = Calendar.getInstance(Locale.ENGLISH);
            date.clear();
            // Row position p is day p + 1 of the displayed month, used to find its weekday.
            date.set(displayYear, displayMonth, position + 1);
            b.date.setText(le_arr_bara[date.get(Calendar.DAY_OF_WEEK) - 1] + ", " + utility.getDayNo("" + (position + 1))
                    + " " + le_arr_month[displayMonth] + " " + utility.getDayNo("" + displayYear));
            // One row layout holds both halves, and the one for the other body is hidden.
            b.container1.setVisibility(moon ? View.GONE : View.VISIBLE);
            b.container2.setVisibility(moon ? View.VISIBLE : View.GONE);
            if (!moon) {
                b.sunRiseV.setText(time(d.sunRise));
                b.sunSetV.setText(time(d.sunSet));
                b.noonV.setText(time(d.sunTransit));
                // The official rise and set repeat the −0.833° times.
                b.officialSunriseV.setText(time(d.sunRise));
                b.officialSunsetV.setText(time(d.sunSet));
                b.civilSunriseV.setText(time(d.civilRise));
                b.civilSunsetV.setText(time(d.civilSet));
                b.nauticalSunriseV.setText(time(d.nauticalRise));
                b.nauticalSunsetV.setText(time(d.nauticalSet));
                b.astronomicalSunriseV.setText(time(d.astroRise));
                b.astronomicalSunsetV.setText(time(d.astroSet));
                b.azimutalV.setText(num("#.##", d.sunRiseAz) + "° / " + num("#.##", d.sunSetAz) + "°");
                b.elevV.setText(num("#.##", d.sunTransitEl) + "°");
                // Day length is 0 when either the rise or the set is missing. For example, rise
                // 06:10 and set 18:40 give 45,000,000 ms, shown as "12:30".
                long length = d.sunRise > 0 && d.sunSet > 0 ? d.sunSet - d.sunRise : 0;
                b.elevtV.setText(utility.getDayNo(String.format(Locale.ENGLISH, "%02d:%02d", length / 3600000, (length / 60000) % 60)));
                b.distanceV.setText(num("#.#####", d.sunDistAu) + " AU");
            } else {
                b.moonRiseV.setText(time(d.moonRise));
                b.moonSetV.setText(time(d.moonSet));
                // The Moon's azimuths and transit height show "-" when their event is missing.
                b.mRiseV.setText(d.moonRise > 0 ? num("#.##", d.moonRiseAz) + "°" : "-");
                b.mSetV.setText(d.moonSet > 0 ? num("#.##", d.moonSetAz) + "°" : "-");
                b.mAzV.setText(time(d.moonTransit));
                b.mEleV.setText(d.moonTransit > 0 ? num("#.##", d.moonTransitEl) + "°" : "-");
                b.mDistV.setText(num("#", d.moonDistKm) + " km");
                b.mAgeV.setText(num("#.#", d.moonAgeDays));
                // The lit fraction is shown as a percentage, so 0.5 becomes "50%".
                b.mPhaseV.setText(num("#.#", d.moonLit * 100) + "%");
            }
        }

        @Override
        public int getItemCount() {
            // The count is 0 while a month is loading, because days was cleared.
            return days.size();
        }
    }
}
