/*
 * Shows one month of the pager as a vertical list. onViewCreated keeps the root view weakly and
 * calls extracted, which works out the month from the page argument, wires up the RecyclerView and
 * the FAB, observes ephemeris data from the activity-scoped MainViewModel, and requests festival
 * and shuvakarya lists through Retrofit. Each ephemeris list is mapped on a single-thread executor
 * and then posted to the main thread. There, setCalendarData fills the adapter's list and
 * finishLoading hides the progress bar and shows the FAB. Network results are stored in
 * CalendarWeatherApp under keys built from the year, month and language; festival results also
 * refresh the adapter.
 */
package com.priberia.calendarweather.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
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
import com.priberia.calendarweather.data.MonthData;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.response.ShuvakaryaListModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthListFragment extends Fragment {
    private int pagePosition;
    private String ARG_POSITION = "CURRENT_MONTH";
    private ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    private MonthListAdapter mPanchangAdapter;
    private ArrayList<MonthData> monthDataList;
    private int displayYearInt;
    private int displayMonthInt;
    private int displayDayInt;
    private int pagerCurrPos;
    private RecyclerView panchangInfo;
    private ProgressBar progressbar;
    private LinearLayoutManager mLayoutManager;
    private MovableFloatingActionButton fab;
    private PrefManager mPref;
    private String currLang;
    private WeakReference<View> rootViewRef;
    private MainActivity activity;
    private Utility utility;

    public MonthListFragment() {
        // The pager's current position is read once, at construction, and is later subtracted from
        // the page argument to get the month offset.
        pagerCurrPos = MonthPagerFragment.pagerCurrPos;
    }

    public static MonthListFragment newInstance() {
        return new MonthListFragment();
    }

    /**
     * Needs rootViewRef to be set, so it runs from onViewCreated. Any exception is swallowed,
     * which can leave the page partly set up with no error shown.
     */
    private void extracted() {
        try {
            View view = rootViewRef.get();
            // Month offset of this page relative to the pager's current page
            pagePosition = getArguments().getInt(ARG_POSITION) - pagerCurrPos;
            activity = (MainActivity) getActivity();
            mPref = PrefManager.getInstance(activity);
            mPref.load();
            currLang = mPref.getMyLanguage();
            mDayViewHashMap = new ArrayMap<>();
            monthDataList = new ArrayList<>();

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            // Starts from the current date and shifts by whole months; Calendar.add carries across
            // year boundaries, so an offset of -2 from January gives November of the previous
            // year.
            calendar.add(Calendar.MONTH, pagePosition);

            displayYearInt = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is why the shuvakarya request and its key add 1
            // while setCalendarData uses the value unchanged.
            displayMonthInt = calendar.get(Calendar.MONTH);
            displayDayInt = 1;

            panchangInfo = view.findViewById(R.id.endlesscal);
            fab = view.findViewById(R.id.fab);
            fab.hide();

            progressbar = view.findViewById(R.id.progressbar);

            Bundle calendarBundle = new Bundle();
            calendarBundle.putInt("displayYearInt", displayYearInt);
            calendarBundle.putInt("displayMonthInt", displayMonthInt);

            Calendar setCalendar = Helper.setCalendar(displayYearInt + 100, displayMonthInt, 1, 0, 0, 0);
            long selectedCalendar = setCalendar.getTimeInMillis();
            MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            // The observer is bound to the view lifecycle, so updates stop once the view is
            // destroyed.
            mainViewModel.getEphemerisData(selectedCalendar, 1).observe(getViewLifecycleOwner(), this::handleEphemerisList);

            // The adapter keeps this same list instance; setCalendarData changes its contents in
            // place, so notifyDataSetChanged is enough to refresh.
            mPanchangAdapter = new MonthListAdapter(activity, monthDataList, pagePosition);
            mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            panchangInfo.setLayoutManager(mLayoutManager);
            panchangInfo.setAdapter(mPanchangAdapter);

            fab.setOnClickListener(this::toggleScroll);

            // Both requests are asynchronous and may finish in either order; neither waits for the
            // ephemeris data.
            loadData(Constant.SHUVAKARYA_LIST_API);
            loadData(Constant.FESTIVAL_LIST_API);
        } catch (Exception e) {
        }
    }

    /**
     * Called only from the main-thread post in processEphemeris, after setCalendarData. If the
     * view is already gone, the exception from a cleared field is swallowed.
     */
    private void finishLoading() {
        try {
            CalendarWeatherApp.updateAppResource(activity);
            progressbar.setVisibility(View.GONE);
            mPanchangAdapter.notifyDataSetChanged();
            fab.show();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on a background thread. The month map is built here, but it is handed to the adapter's
     * list, and the adapter notified, only in the main-thread post at the end.
     */
    private void processEphemeris(List<EphemerisModel> ephemerisList) {
        PanchangTask pTask = new PanchangTask();
        // The mapping uses the stored language, latitude and longitude, so it reflects the
        // preferences loaded in extracted.
        ArrayMap<String, CoreDataHelper> dataHashMap = pTask.panchangMapping(ephemerisList, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), activity);
        CalendarWeatherApp.updateAppResource(activity);

        Runnable r = () -> {
            setCalendarData(dataHashMap);
            finishLoading();
        };
        // Posting to the main looper keeps the list change and the view updates on the UI thread.
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void executorService(List<EphemerisModel> ephemerisList) {
        // A new executor is created for each list. shutdown right after execute lets the queued
        // task finish, then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> processEphemeris(ephemerisList));
        executor.shutdown();
    }

    private void handleEphemerisList(List<EphemerisModel> ephemerisList) {
        // Null or empty lists are ignored and the progress bar keeps its current state.
        if (ephemerisList != null && ephemerisList.size() != 0) {
            progressbar.setVisibility(View.VISIBLE);
            executorService(ephemerisList);
        }
    }

    // Jumps to the end or the start of the list, alternating via the view's tag
    private void toggleScroll(View view) {
        // The FAB must carry a tag, or getTag().toString() throws. A tag containing "1" means the
        // next click scrolls down. The large offsets are clamped by the RecyclerView at the list's
        // ends.
        if (view.getTag().toString().contains("1")) {
            view.setTag("0");
            panchangInfo.scrollBy(100000, 100000);
        } else {
            view.setTag("1");
            panchangInfo.scrollBy(-100000, -100000);
        }
    }

    /**
     * Codes other than the two handled constants do nothing.
     */
    private void loadData(int reqCode) {
        if (reqCode == Constant.FESTIVAL_LIST_API) {
            try {
                // Relies on utility having been set in onAttach.
                ApiUtil.getPribeRiaBaseURLClass().getFestivalList(displayYearInt, utility.getMyLanguageForEnglish())
                        .enqueue(new Callback<FestivalListModel>() {
                            @Override
                            public void onFailure(@NonNull Call<FestivalListModel> call, @NonNull Throwable t) {
                                try {
                                    // On failure, an empty list is cached under the year_language
                                    // key, so readers find an empty result instead of no entry.
                                    CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
                                    mPanchangAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onResponse(@NonNull Call<FestivalListModel> call, @NonNull Response<FestivalListModel> response) {
                                try {
                                    if (response.isSuccessful()) {
                                        // A null body makes requireNonNull throw, and the catch
                                        // below then leaves nothing stored.
                                        ArrayList holidayList = Objects.requireNonNull(response.body()).festival;
                                        CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, holidayList);
                                        mPanchangAdapter.notifyDataSetChanged();
                                    } else {
                                        CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
                                        mPanchangAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
            } catch (Exception ex) {
                // Covers exceptions raised while the call is being built or enqueued, not network
                // errors.
                CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
                mPanchangAdapter.notifyDataSetChanged();
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        } else if (reqCode == Constant.SHUVAKARYA_LIST_API) {
            try {
                ApiUtil.getPribeRiaBaseURLClass()
                        .getShuvakaryaList(displayYearInt, (displayMonthInt + 1), utility.getMyLanguageForEnglish())
                        .enqueue(new Callback<ShuvakaryaListModel>() {
                            @Override
                            public void onResponse(@NonNull Call<ShuvakaryaListModel> call, @NonNull Response<ShuvakaryaListModel> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The key uses the one-based month, so displayMonthInt 0 gives
                                    // year_1_language. Unsuccessful or failed calls store nothing
                                    // and do not notify the adapter, unlike the festival path.
                                    CalendarWeatherApp.setFullMonthShuvaKarya(displayYearInt + "_" + (displayMonthInt + 1) + "_" + currLang, response.body().shuvakarya);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<ShuvakaryaListModel> call, @NonNull Throwable t) {

                            }
                        });
            } catch (Exception ex) {
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created with this fragment as owner receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before any view exists; loadData depends on utility being non-null.
        activity = (MainActivity) context;
        utility = Utility.getInstance(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle and is active only while it is RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_calendar_endless_month, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs inside try because the fields are null if extracted failed early. The adapter is
        // detached before the list it reads is cleared.
        try {
            rootViewRef.clear();
            mDayViewHashMap.clear();
            panchangInfo.setAdapter(null);
            panchangInfo.removeAllViews();
            panchangInfo = null;
            rootViewRef = null;
            mPanchangAdapter = null;
            monthDataList.clear();
            monthDataList = null;
            fab.setOnClickListener(null);
            fab = null;
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        utility = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(activity);
        // The activity reference is refreshed here because onDetach clears it.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is held weakly and read immediately by extracted.
        rootViewRef = new WeakReference<>(view);
        CalendarWeatherApp.updateAppResource(requireActivity());
        extracted();
    }

    /**
     * Must run on the main thread because the adapter reads monthDataList. Empty data leaves the
     * list unchanged.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> data) {
        try {
            mDayViewHashMap.clear();
            if (!data.isEmpty()) {
                GregorianCalendar gc = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                // getActualMaximum gives the real length of the month, for example 28 or 29 for
                // February depending on the year.
                int maxDayOfMonth = gc.getActualMaximum(Calendar.DATE);

                for (int i = 1; i <= maxDayOfMonth; i++) {
                    // Keys are year-month-day with a zero-based month and no padding, so the fifth
                    // day of displayMonthInt 1 is "<year>-1-5". Days missing from data are stored
                    // as null.
                    String key = displayYearInt + "-" + displayMonthInt + "-" + i;
                    CoreDataHelper mainData = data.get(key);
                    mDayViewHashMap.put(key, mainData);
                }

                monthDataList.clear();
                MonthData monthData = new MonthData();
                // The MonthData gets the whole map passed in, not the per-day subset built in
                // mDayViewHashMap.
                monthData.mDayViewHashMap = data;
                monthDataList.add(monthData);
            }
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }
}
