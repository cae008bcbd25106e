/*
 * Shows one year's festivals as twelve month rows, built from the year's ephemeris and corrected
 * by the server's list. loadYear sets displayYear, clears the list, starts the server fetch and
 * observes the view model's ephemeris. mapYear turns that ephemeris into per-day panchang on a
 * worker thread, then on the main thread showYear builds the entries for displayYear and showList
 * groups them by month, under the current filter, into the rows that MonthAdapter reads. Every
 * asynchronous result is checked against displayYear before it is used, so results for a year the
 * user has already left are ignored.
 */
package com.priberia.calendarweather.festival;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The festivals of a year at the app's place, month by month. The year steps with prev/next, a
 * picked date or refresh (this year); the month strip scrolls to a month; the filter menu
 * (R.menu.festival) narrows the list to one kind of festival by its category.
 */
public class FestivalFragment extends Fragment implements FestMonthAdapter.IFestivalMonthChangeData,
        DatePickerFragment.DatePickerListener {
    /** Categories of the filter items fest_home2..fest_home12; fest_home1 shows all. */
    private static final int[] FILTER_SC = {500, 200, 113, 210, 209, 207, 201, 600, 112, 114, 116};
    /**
     * Matched to FILTER_SC by index: FILTER_ITEM[i] selects FILTER_SC[i]. Any item not listed
     * here, fest_home1 included, leaves filterSc at 0.
     */
    private static final int[] FILTER_ITEM = {R.id.fest_home2, R.id.fest_home3, R.id.fest_home4, R.id.fest_home5,
            R.id.fest_home6, R.id.fest_home7, R.id.fest_home8, R.id.fest_home9, R.id.fest_home10,
            R.id.fest_home11, R.id.fest_home12};

    MainActivity mContext;
    Resources mRes;
    Utility utility;
    PrefManager mPref;
    MainViewModel viewModel;
    RecyclerView festivalList;
    LinearLayoutManager layoutManager;
    ProgressBar prog;
    View monthListCntr;
    /**
     * le_arr_month is indexed by Calendar.MONTH (0 to 11), and le_arr_bara by DAY_OF_WEEK - 1, so
     * Sunday is index 0.
     */
    String[] le_arr_month, le_arr_bara;
    /**
     * The year last requested, which asynchronous callbacks compare against their own year before
     * touching the views.
     */
    int displayYear;
    /**
     * 0 means no filter; any other value keeps only entries whose sc equals it.
     */
    int filterSc = 0;
    /**
     * Month from the date picker, -1 until one is picked; it is never reset, so every later year
     * load scrolls back to it.
     */
    int pickedMonth = -1;
    /**
     * Replaced by an empty list on each loadYear, so rows from the previous year never appear
     * under the new year's header.
     */
    ArrayList<FestivalList.Entry> yearList = new ArrayList<>();
    /** The shown year's panchang, kept to date the list again when the server's changes come in. */
    ArrayMap<String, CoreDataHelper> yearDays;
    /**
     * One {header, festival text} pair per month, rebuilt by showList and read directly by
     * MonthAdapter, so it is changed only on the main thread and is always followed by a notify.
     */
    final ArrayList<String[]> rows = new ArrayList<>();
    final MonthAdapter adapter = new MonthAdapter();

    public static Fragment newInstance() {
        return new FestivalFragment();
    }

    /** The year's ephemeris has arrived (the observer registered in loadYear). */
    public static void onFestivalListLoaded(FestivalFragment fragment, List list) {
        fragment.mapYear(list);
    }

    /**
     * Returns empty extras, so a view model factory asked through this fragment gets no default
     * arguments or saved-state owner from it.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is MainActivity; any other host fails here with a
        // ClassCastException.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle at RESUMED, so the menu provider is removed when the view is
        // destroyed and is not added twice.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_festival, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mRes = getResources();
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        // Loaded before language, latitude and longitude are read in loadYear and mapYear.
        mPref.load();
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        le_arr_bara = mRes.getStringArray(R.array.l_arr_bara);
        Bundle args = getArguments();
        if (args != null && args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }
        // With no arguments, or no "YEAR" key, the current year is used.
        displayYear = args != null ? args.getInt("YEAR", Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR))
                : Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);

        prog = view.findViewById(R.id.prog);
        festivalList = view.findViewById(R.id.endlesscal);
        layoutManager = new LinearLayoutManager(requireContext());
        festivalList.setLayoutManager(layoutManager);
        festivalList.setAdapter(adapter);

        monthListCntr = view.findViewById(R.id.monthListCntr);
        RecyclerView monthList = view.findViewById(R.id.monthList);
        monthList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        monthList.setAdapter(new FestMonthAdapter(mContext, this));
        view.findViewById(R.id.month_show_hide).setOnClickListener(v ->
                monthListCntr.setVisibility(monthListCntr.getVisibility() == View.GONE ? View.VISIBLE : View.GONE));
        view.findViewById(R.id.fest_filter).setOnClickListener(this::showFilterMenu);
        view.findViewById(R.id.prev).setOnClickListener(v -> loadYear(displayYear - 1));
        view.findViewById(R.id.next).setOnClickListener(v -> loadYear(displayYear + 1));
        // Refresh jumps to the current year, not to displayYear.
        view.findViewById(R.id.refresh).setOnClickListener(v -> loadYear(Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR)));
        view.findViewById(R.id.goto_date).setOnClickListener(v -> {
            DatePickerFragment picker = new DatePickerFragment();
            picker.setDatePickerListener(this);
            picker.show(getParentFragmentManager(), "datePicker");
        });
        loadYear(displayYear);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Puts the app name and today's date string back on the action bar; any exception,
            // such as a missing action bar, is swallowed.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {
        }
    }

    private void loadYear(int year) {
        displayYear = year;
        // The year goes through getDayNo, just as the day numbers in the list do.
        Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDayNo("" + year));
        prog.setVisibility(View.VISIBLE);
        yearList = new ArrayList<>();
        yearDays = null;
        // Shows twelve month rows, each reading "-", while the new year loads.
        showList();
        loadServerList(year);
        // The ephemeris files run 100 years ahead of the civil year.
        long time = Helper.setCalendar(year + 100, 0, 1, 0, 0, 0).getTimeInMillis();
        // Each call adds another observer for the life of the view; the year check drops results
        // that belong to a year already left.
        viewModel.getEphemerisData(time, 12).observe(getViewLifecycleOwner(), list -> {
            if (year == displayYear) onFestivalListLoaded(this, list);
        });
    }

    /**
     * festival_list.php's corrections for the year, cached under "year_lang" like the month view;
     * a list already shown is dated again with them.
     */
    private void loadServerList(int year) {
        // The year and the language joined by "_", the key that FestivalList.build reads the
        // corrections from.
        final String key = year + "_" + mPref.getMyLanguage();
        // Any cached entry, including the empty list stored after a failure, stops a new request
        // for that key.
        if (CalendarWeatherApp.getFullYearFestival(key) != null) return;
        try {
            ApiUtil.getPribeRiaBaseURLClass().getFestivalList(year, utility.getMyLanguageForEnglish())
                    .enqueue(new Callback<FestivalListModel>() {
                        @Override
                        public void onResponse(@NonNull Call<FestivalListModel> call, @NonNull Response<FestivalListModel> response) {
                            // A failed status, a null body or a null festival field all cache an
                            // empty list.
                            ArrayList list = response.isSuccessful() && response.body() != null && response.body().festival != null
                                    ? response.body().festival : new ArrayList<>();
                            CalendarWeatherApp.setFullYearFestival(key, list);
                            // Re-dates only once mapYear has set yearDays for the same year; if
                            // the mapping finishes later, showYear reads the cache then.
                            if (isAdded() && yearDays != null && year == displayYear) showYear();
                        }

                        @Override
                        public void onFailure(@NonNull Call<FestivalListModel> call, @NonNull Throwable t) {
                            // An empty cache entry lets showYear go ahead without corrections.
                            CalendarWeatherApp.setFullYearFestival(key, new ArrayList<>());
                        }
                    });
        } catch (Exception ignore) {
        }
    }

    /**
     * Null or empty ephemeris only hides the progress bar, so the placeholder rows stay.
     */
    private void mapYear(List ephemeris) {
        if (ephemeris == null || ephemeris.isEmpty()) {
            prog.setVisibility(View.GONE);
            return;
        }
        // Read on the main thread, so the worker uses the year and location in effect when mapping
        // began.
        final int year = displayYear;
        final String lang = mPref.getMyLanguage();
        final String lat = mPref.getLatitude();
        final String lng = mPref.getLongitude();
        // A new single-thread executor per call; shutdown() after execute still lets the queued
        // task run to completion.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            ArrayMap<String, CoreDataHelper> days = new PanchangTask().panchangMapping((List<EphemerisModel>) ephemeris, lang, lat, lng, mContext);
            // yearDays and the views are touched only on the main thread, so the result is posted
            // back to it.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Dropped if the fragment is detached or the year changed while the mapping ran.
                if (!isAdded() || year != displayYear) return;
                yearDays = days;
                prog.setVisibility(View.GONE);
                showYear();
                // a month picked before the year's list came in is scrolled to now
                if (pickedMonth >= 0) layoutManager.scrollToPositionWithOffset(pickedMonth, 0);
            });
        });
        executor.shutdown();
    }

    /** The shown year's festivals with the server's changes cached so far, on the main thread where they come in. */
    private void showYear() {
        yearList = FestivalList.build(yearDays, mPref.getMyLanguage(), mPref.isEnglishVersion());
        // build dates every day held in yearDays, so any entry outside displayYear is removed
        // here.
        yearList.removeIf(e -> e.date.get(Calendar.YEAR) != displayYear);
        showList();
    }

    /** One row per month with its festivals, after the category filter. */
    private void showList() {
        rows.clear();
        for (int m = 0; m < 12; m++) {
            StringBuilder sb = new StringBuilder();
            for (FestivalList.Entry e : yearList) {
                // Skips entries from other months and, when a filter is set, entries whose sc
                // differs from it.
                if (e.date.get(Calendar.MONTH) != m || (filterSc != 0 && e.sc != filterSc)) continue;
                // Each line reads "day weekday - name"; DAY_OF_WEEK runs from 1 (Sunday), hence
                // the - 1.
                sb.append(utility.getDayNo("" + e.date.get(Calendar.DATE))).append(" ")
                        .append(le_arr_bara[e.date.get(Calendar.DAY_OF_WEEK) - 1]).append(" - ")
                        .append(e.name).append("\n");
            }
            // trim() drops the final newline; a month with nothing left becomes "", which the
            // adapter shows as "-".
            rows.add(new String[]{le_arr_month[m] + " " + utility.getDayNo("" + displayYear), sb.toString().trim()});
        }
        adapter.notifyDataSetChanged();
    }

    private void showFilterMenu(View anchor) {
        PopupMenu popup = new PopupMenu(mContext, anchor);
        popup.getMenuInflater().inflate(R.menu.festival, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            // Reset first, so fest_home1 or any unlisted item shows all entries.
            filterSc = 0;
            for (int i = 0; i < FILTER_ITEM.length; i++) {
                if (item.getItemId() == FILTER_ITEM[i]) filterSc = FILTER_SC[i];
            }
            showList();
            return true;
        });
        popup.show();
    }

    @Override
    public void onFestivalMonthChangeData(int month) {
        // Month index 0 to 11 equals the row position, because showList always adds twelve rows in
        // month order.
        layoutManager.scrollToPositionWithOffset(month, 0);
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        pickedMonth = month;
        // For another year the rows are twelve placeholders at once, so the scroll below still
        // lands; mapYear scrolls again once the list arrives.
        if (year != displayYear) loadYear(year);
        layoutManager.scrollToPositionWithOffset(month, 0);
    }

    /** inflate_festival_list: the month as header, its festivals below. */
    class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final TextView header;
            final TextView fest1;

            Holder(View v) {
                super(v);
                header = v.findViewById(R.id.header);
                fest1 = v.findViewById(R.id.fest1);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_festival_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.header.setText(rows.get(position)[0]);
            // An empty month shows "-" instead of a blank row.
            holder.fest1.setText(rows.get(position)[1].isEmpty() ? "-" : rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            // 0 only before the first showList; 12 after it.
            return rows.size();
        }
    }
}
