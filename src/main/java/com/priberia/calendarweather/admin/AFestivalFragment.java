/*
 * Admin editor for festival dates, shown one month at a time. showMonth settles the year and
 * month. When the year changes, it drops all state, fetches the stored changes with loadServerList
 * and asks the view model for the year's ephemeris. onEphemerisListReady turns that ephemeris into
 * dateMap and the calculated list on the executor thread. showList merges the calculated festivals
 * with the server entries and unsaved edits, then gives the month's rows to the adapter, which
 * reports edits back through onFestivalChangeData. Results that arrive after the view is gone, or
 * after another year is shown, are not applied to the screen.
 */
package com.priberia.calendarweather.admin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.priberia.calendarweather.BuildConfig;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.databinding.AFragmentFestivalBinding;
import com.priberia.calendarweather.festival.FestivalList;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.response.FestivalListModel.FestChangeData;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Constant;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Festival date editor (admin, row 114). Lists the festivals of one month of a year with their
 * calculated dates, overlaid with the changes already stored on the server (festival_list.php);
 * each row's date can be moved or the festival switched off, and the save icon sends the changed
 * rows to festival_change_submit.php. Dates are "yyyy-M-d" with a one-based month, the form the
 * list adapter writes.
 */
public class AFestivalFragment extends Fragment implements AFestivalListAdapter.IFestivalChangeData {

    /** One festival row of the editor. */
    public static class MonthData {
        /**
         * The "yyyy-M-d" key into dateMap of the date this row now shows: an unsaved edit, else
         * the server's date, else the calculated one.
         */
        public String dateYMD;
        /**
         * Panchang day looked up from dateYMD; a row with no day, or a day in another month, is
         * left out of the list.
         */
        public CoreDataHelper mDay;
        public String mFestival;
        public String meFestival;
        /**
         * Serial number that ties a row to its calculated festival, its server entry and its entry
         * in changed.
         */
        public int slNo;
        public int order;
        public int sc;
        /**
         * Taken from the server entry when there is one, otherwise from the calculated festival.
         */
        public int show;
    }

    private MainActivity mContext;
    private AFragmentFestivalBinding binding;
    private PrefManager mPref;
    private Utility utility;
    private MainViewModel viewModel;
    /**
     * The single worker thread keeps panchang mappings in order; onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Shown year and month (0-11). The year is -1 before the first showMonth, so that call counts
     * as a new year.
     */
    private int displayYearInt, displayMonthInt;
    /** The year's panchang keyed "yyyy-M-d", month one-based. */
    private final ArrayMap<String, CoreDataHelper> dateMap = new ArrayMap<>();
    /**
     * Festivals computed for the shown year; replaced as a whole, and empty until the ephemeris
     * has been processed.
     */
    private ArrayList<FestChangeData> calculated = new ArrayList<>();
    /**
     * Changes stored on the server for the shown year; they override date and show of the
     * calculated rows.
     */
    private ArrayList<FestChangeData> serverList = new ArrayList<>();
    /** Rows changed since the last save, by festival serial number. */
    private final ArrayMap<Integer, MonthData> changed = new ArrayMap<>();

    public static Fragment newInstance() {
        return new AFestivalFragment();
    }

    // Entry points used by FestivalClickListener
    public static void onSaveFestivalClick(AFestivalFragment frag, View view) {
        frag.saveChanges();
    }

    public static void onDatePickerClick(AFestivalFragment frag, View view) {
        frag.pickDate();
    }

    public static void onTodayClick(AFestivalFragment frag, View view) {
        // Calendar months are zero-based, the same form showMonth takes.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        frag.showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
    }

    public static void onPreviousYearClick(AFestivalFragment frag, View view) {
        // Only the year changes, so showMonth treats it as a new year and reloads everything.
        frag.showMonth(frag.displayYearInt - 1, frag.displayMonthInt);
    }

    public static void onNextYearClick(AFestivalFragment frag, View view) {
        frag.showMonth(frag.displayYearInt + 1, frag.displayMonthInt);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view's lifecycle, so the provider goes away with the view and clears the
        // menu only while resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = AFragmentFestivalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mContext = (MainActivity) requireActivity();
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);
        viewModel = new ViewModelProvider(mContext).get(MainViewModel.class);
        Bundle args = getArguments();
        if (args != null && args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }

        binding.endlesscal.setLayoutManager(new LinearLayoutManager(mContext));
        binding.festFilter.setOnClickListener(new FestivalClickListener(this, 0));
        binding.gotoDate.setOnClickListener(new FestivalClickListener(this, 1));
        binding.refresh.setOnClickListener(new FestivalClickListener(this, 2));
        binding.prevYear.setOnClickListener(new FestivalClickListener(this, 3));
        binding.nextYear.setOnClickListener(new FestivalClickListener(this, 4));
        binding.prev.setOnClickListener(v -> showMonth(displayYearInt, displayMonthInt - 1));
        binding.next.setOnClickListener(v -> showMonth(displayYearInt, displayMonthInt + 1));

        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        // Forces the first showMonth to load the year even though no year was shown before.
        displayYearInt = -1;
        showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding marks the view as gone; every async callback checks it before touching
        // the screen.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        try {
            // Puts the app name and the date back in the action bar; requireNonNull throws when
            // there is no bar, and the catch logs it.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /** Shows month (0-11, may run over into the next or previous year) of year. */
    private void showMonth(int year, int month) {
        // The month may be -1 or 12 from the prev/next buttons, and the calendar carries it over:
        // month -1 of 2024 becomes December 2023, a new year.
        Calendar c = Helper.setCalendar(year, month, 1, 0, 0, 0);
        // Compared before displayYearInt is overwritten, so a carry into another year is detected.
        boolean newYear = c.get(Calendar.YEAR) != displayYearInt;
        displayYearInt = c.get(Calendar.YEAR);
        displayMonthInt = c.get(Calendar.MONTH);
        binding.header.setText(getResources().getStringArray(R.array.l_arr_month)[displayMonthInt] + " "
                + utility.getDayNo("" + displayYearInt));
        // Same year: data is already loaded or loading, so the rows are only filtered again for
        // the new month.
        if (!newYear) {
            showList();
            return;
        }
        // Unsaved edits belong to the old year and are dropped with its data; showList on the
        // empty lists blanks the list at once.
        changed.clear();
        dateMap.clear();
        calculated = new ArrayList<>();
        serverList = new ArrayList<>();
        showList();
        // The progress bar stays up until onEphemerisListReady finishes or gets an empty list.
        binding.prog.setVisibility(View.VISIBLE);
        loadServerList();
        // The ephemeris is asked for with the year shifted by +100, as FileRepository expects.
        long startMs = Helper.setCalendar(displayYearInt + 100, 0, 1, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(startMs, 12).observe(getViewLifecycleOwner(), this::onEphemerisListReady);
    }

    /**
     * A null or empty list only hides the progress bar, so calculated stays empty and no rows are
     * shown.
     */
    void onEphemerisListReady(List<EphemerisModel> list) {
        if (list == null || list.isEmpty()) {
            if (binding != null) binding.prog.setVisibility(View.GONE);
            return;
        }
        // Captured so the UI step can tell whether the user moved to another year while this ran.
        final int year = displayYearInt;
        executor.execute(() -> {
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, mPref.getMyLanguage(),
                    mPref.getLatitude(), mPref.getLongitude(), mContext);
            // Keeps only days of this year, keyed with a one-based month: a day with month 0 and
            // day 5 in 2024 becomes "2024-1-5".
            ArrayMap<String, CoreDataHelper> yearMap = new ArrayMap<>();
            for (int i = 0; i < map.size(); i++) {
                CoreDataHelper cd = map.valueAt(i);
                if (cd.getmYear() == year) {
                    yearMap.put(cd.getmYear() + "-" + (cd.getmMonth() + 1) + "-" + cd.getmDay(), cd);
                }
            }
            // Festivals are computed from the full mapping, not the filtered year map.
            ArrayList<FestChangeData> fest = FestivalList.yearFestivals(mPref.getMyLanguage(), year, map);
            mContext.runOnUiThread(() -> {
                // Stale results (view gone or another year shown) are thrown away.
                if (binding == null || year != displayYearInt) return;
                dateMap.clear();
                // The cast selects the SimpleArrayMap overload of putAll.
                dateMap.putAll((androidx.collection.SimpleArrayMap<String, CoreDataHelper>) yearMap);
                calculated = fest;
                binding.prog.setVisibility(View.GONE);
                showList();
            });
        });
    }

    private void loadServerList() {
        // Year and language are captured at request time; they also form the app-wide cache key,
        // e.g. "2024_" plus the language.
        final int year = displayYearInt;
        final String currLang = mPref.getMyLanguage();
        ApiUtil.getPribeRiaBaseURLClass().getFestivalList(year, utility.getMyLanguageForEnglish())
                .enqueue(new Callback<FestivalListModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FestivalListModel> call, @NonNull Response<FestivalListModel> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().festival != null) {
                            // The cache is filled even if the screen has since moved to another
                            // year.
                            CalendarWeatherApp.setFullYearFestival(year + "_" + currLang, response.body().festival);
                            if (binding != null && year == displayYearInt) {
                                serverList = response.body().festival;
                                showList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FestivalListModel> call, @NonNull Throwable t) {
                        // On failure serverList keeps its value, which is empty after a year
                        // change, so calculated dates are shown.
                        if (binding != null) utility.newToast("Please check your internet and try again.");
                    }
                });
    }

    /** The calculated festivals of the month, with stored and unsaved changes applied. */
    private void showList() {
        // Rows and adapter are rebuilt on every call, so each call reflects the current state of
        // all three sources.
        ArrayList<MonthData> rows = new ArrayList<>();
        for (FestChangeData f : calculated) {
            // An unsaved edit wins outright; its row object is reused as it is.
            MonthData md = changed.get(f.slNo);
            if (md == null) {
                md = new MonthData();
                md.dateYMD = f.dateStr;
                md.mFestival = f.festName;
                md.meFestival = f.efestName;
                md.slNo = f.slNo;
                md.order = f.order;
                md.sc = f.sc;
                md.show = f.show;
                // The loop does not stop at a match, so with duplicate serial numbers the last
                // server entry wins.
                for (FestChangeData s : serverList) {
                    if (s.slNo == f.slNo) {
                        md.dateYMD = s.dateStr;
                        md.show = s.show;
                    }
                }
                // A server date outside this year's map yields null, and the row is then hidden.
                md.mDay = dateMap.get(md.dateYMD);
            }
            // Months on both sides are zero-based.
            if (md.mDay != null && md.mDay.getmMonth() == displayMonthInt) {
                rows.add(md);
            }
        }
        binding.endlesscal.setAdapter(new AFestivalListAdapter(mContext, rows, displayMonthInt, dateMap, this));
    }

    @Override
    public void onFestivalChangeData(List<MonthData> listItems, int position) {
        // Keyed by serial number, so a second edit of the same festival replaces the first.
        MonthData md = listItems.get(position);
        changed.put(md.slNo, md);
    }

    private void pickDate() {
        // The picker opens on day 1 of the shown month; only the picked year and month are used.
        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerTheme,
                (view, year, month, dayOfMonth) -> showMonth(year, month), displayYearInt, displayMonthInt, 1);
        dialog.show();
    }

    /** Sends the changed rows (festival_change_submit.php), then reloads the stored list. */
    private void saveChanges() {
        // Nothing edited means no request is sent.
        if (changed.isEmpty()) {
            utility.newToast("No change to save.");
            return;
        }
        // Each changed row is turned back into the server form, carrying its current date and show
        // value.
        ArrayList<FestChangeData> rows = new ArrayList<>();
        for (int i = 0; i < changed.size(); i++) {
            MonthData md = changed.valueAt(i);
            FestChangeData f = new FestChangeData();
            f.slNo = md.slNo;
            f.dateStr = md.dateYMD;
            f.festName = md.mFestival;
            f.efestName = md.meFestival;
            f.order = md.order;
            f.sc = md.sc;
            f.show = md.show;
            rows.add(f);
        }
        final int year = displayYearInt;
        // The JSON of the rows is wrapped by HttpRequestObject under the save API constant before
        // being posted.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new HttpRequestObject(mContext).getRequestBody(Constant.FESTIVAL_SAVE_API, new Gson().toJson(rows)).toString());
        binding.prog.setVisibility(View.VISIBLE);
        ApiUtil.getPribeRiaBaseURLClass().postFestivalChange(body, year, utility.getMyLanguageForEnglish(), BuildConfig.VERSION_CODE)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // Once the view is gone the result is ignored entirely.
                        if (binding == null) return;
                        binding.prog.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            utility.newToast("Saved.");
                            // If another year is shown now, changed was already cleared by
                            // showMonth, so nothing is cleared or reloaded.
                            if (year == displayYearInt) {
                                changed.clear();
                                loadServerList();
                            }
                        } else {
                            // A non-success response keeps changed, so the same edits can be saved
                            // again.
                            utility.newToast("Not saved, please try again.");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (binding == null) return;
                        binding.prog.setVisibility(View.GONE);
                        // A failed request also keeps changed for a retry.
                        utility.newToast("Please check your internet and try again.");
                    }
                });
    }
}
