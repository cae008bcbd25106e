/*
 * Shows one month of Gowri panchanga data as a horizontal list beside a day-number strip, with a
 * date picker and a location picker that decide what is loaded. The starting date comes from the
 * fragment arguments, and getdata observes ephemeris LiveData from the activity-scoped
 * MainViewModel. Each emitted list is mapped by PanchangTask and sent through a one-shot executor
 * back to the main looper. There setCalendarData keeps only the displayed month's days,
 * loadCachedData stores the maps in CalendarWeatherApp, and showData reads them back to build the
 * list and scroll to the displayed day. Date and location changes update the display fields or
 * preferences and call getdata again, which replaces the previous observer.
 */
package com.priberia.calendarweather.panchang;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalibirth.TextHelper;
import com.priberia.calendarweather.utility.DayNoListAdapter;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GowriPanchangaFragment extends Fragment implements LocationDialog.LocationChangeEvents,
        DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {
    /**
     * Argument key for the page position; it is read into pagePos and passed on to
     * GowriPanchangaListAdapter.
     */
    public static final String ARG_POSITION = "ARG_POSITION";
    DayNoListAdapter customAdapter;
    RecyclerView dayNoList;
    LinearLayout filter;
    TextView datePicker;
    RelativeLayout locPickerRl;
    TextView currPlace;
    TextView latLng;
    MaterialButton loc_access;
    ImageView currPlaceCntr;
    ImageView close_loc;
    /**
     * Date taken from the arguments; later date picks change only the display fields below, never
     * these.
     */
    int selectedDay;
    int selectedMonth;
    int selectedYear;
    /**
     * Date currently shown; getdata, setCalendarData, showData and scrollToDay all read these
     * three fields.
     */
    int displayDayInt;
    int displayMonthInt;
    int displayYearInt;
    String[] monthArr;
    String[] baraArr;
    /**
     * Per-day data keyed "year-month-day", where the month uses the same index that
     * GregorianCalendar receives in setCalendarData.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    private RecyclerView panchangInfo;
    MainViewModel viewModel;
    int pagePos;
    String pageTitle;
    Utility utility;
    View rootView;
    MainActivity mContext;
    GowriPanchangaListAdapter mPanchangAdapter;
    Resources mRes;
    PrefManager mPref;
    /**
     * Kept so that getdata can detach its old observer before it observes a new source.
     */
    private LiveData<List<EphemerisModel>> ephemerisLiveData;

    /**
     * Publishes both maps to CalendarWeatherApp before showData runs, because showData reads its
     * data back from there rather than from the fields.
     */
    private void loadCachedData() {
        CalendarWeatherApp.updateAppResource(mContext);
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    /**
     * Runs on the executor thread. The map is filled and the views are touched only in the task
     * posted to the main looper.
     */
    private void refreshCalendar(ArrayMap<String, CoreDataHelper> mDayViewHashMap) {
        CalendarWeatherApp.updateAppResource(mContext);
        final Handler handler = new Handler(Looper.getMainLooper());
        // Filtering and display run in one posted task, so the month map is complete before it is
        // stored and shown.
        handler.post(() -> {
            setCalendarData(mDayViewHashMap);
            loadCachedData();
        });
    }

    /**
     * Called from the LiveData observer, so the mapping work runs on the main thread and only the
     * hand-off goes through the executor.
     */
    public void runPanchangMapping(List<EphemerisModel> calendarList) {
        // A null or empty emission is dropped, which leaves the list that is already shown in
        // place.
        if (calendarList == null || calendarList.isEmpty()) return;
        PanchangTask panchangTask = new PanchangTask();
        ArrayMap<String, CoreDataHelper> panchangMapFinal = panchangTask
                .panchangMapping(calendarList, mPref.getMyLanguage(),
                        mPref.getLatitude(), mPref.getLongitude(), mContext);
        executorService(panchangMapFinal);
    }

    /**
     * Converts the 1-based day into a 0-based adapter position; for example, day 15 scrolls to
     * position 14 with its edge at the start of the list.
     */
    private void scrollToDay(LinearLayoutManager layoutManager) {
        int day = displayDayInt - 1;
        int scrollOffset = 0;

        layoutManager.scrollToPositionWithOffset(day, scrollOffset);
    }

    private void showLocationDialog(View v) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any earlier dialog with the same tag is removed in the same transaction, so at most one
        // location dialog is attached.
        Fragment prevGoPro = fragmentManager.findFragmentByTag("locationDialog");
        if (prevGoPro != null) {
            ft.remove(prevGoPro);
        }

        // The value 0 is handed to the dialog, and onLocationChange acts only when it gets 0 back.
        int pro = 0;
        LocationDialog locationDialog = LocationDialog.newInstance(mContext, pro);
        locationDialog.show(ft, "locationDialog");
        locationDialog.setLocationChangeEvents(this);
    }

    private void hideLocationPickerView(View v) {
        locPickerRl.setVisibility(View.GONE);
    }

    public static Fragment newInstance() {
        return new GowriPanchangaFragment();
    }

    private void showDatePickerDialog(View v) {
        DatePickerFragment datePickerDialog = new DatePickerFragment();
        datePickerDialog.setDatePickerListener(this);
        datePickerDialog.show(getParentFragmentManager(), "datePicker");
    }

    public void executorService(ArrayMap<String, CoreDataHelper> finPanchangFinal) {
        // Each call creates its own single-thread executor. shutdown lets the submitted task
        // finish and then ends the thread, so a new call never queues behind an old one.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> refreshCalendar(finPanchangFinal));
        // Shutdown executor after the task
        executor.shutdown();
    }

    /**
     * The menu provider is bound to the view lifecycle at RESUMED, so the show/hide item exists
     * only while the view is resumed and is removed when the view is destroyed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Add menu items here
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                int id = menuItem.getItemId();
                if (id == R.id.action_show) {
                    // The item title stores the toggle state: a title containing "up" hides the
                    // filter and switches to "down", and any other title shows the filter and
                    // switches to "up".
                    if (menuItem.getTitle().toString().contains("up")) {
                        filter.setVisibility(View.GONE);
                        menuItem.setTitle("down");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_down_24));
                    } else {
                        filter.setVisibility(View.VISIBLE);
                        menuItem.setTitle("up");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_up_24));
                    }

                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    /**
     * Empty extras mean that ViewModel factories get no default arguments; the MainViewModel used
     * here comes from the activity's provider instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void getdata() {

        // The year is offset by 100 before the timestamp is built, and the month and day are
        // passed through unchanged.
        long time = Helper.setCalendar((displayYearInt + 100), displayMonthInt,
                displayDayInt, 0, 0, 0)
                .getTimeInMillis();

        // Without this, each call to getdata would add another observer, and every emission would
        // run the mapping once per call.
        if (ephemerisLiveData != null) {
            ephemerisLiveData.removeObservers(getViewLifecycleOwner());
        }
        ephemerisLiveData = viewModel.getEphemerisData(time, 1);
        ephemerisLiveData.observe(getViewLifecycleOwner(), calendarList -> {
            runPanchangMapping(calendarList);

        });

        // A new day-number adapter is created so that the strip matches the newly displayed month
        // and day.
        DayNoListAdapter dayNoListAdapter = new DayNoListAdapter(mContext,
                displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(dayNoListAdapter);

        // Day numbers are 1-based and list positions are 0-based, hence the minus one.
        dayNoList.scrollToPosition(Integer.valueOf(displayDayInt) - 1);

        // update date text skipped as onDateSelected does so
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MainActivity; many members depend on mContext being
        // one.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the app name and the date subtitle on the action bar. An exception, including
        // the one from requireNonNull when there is no action bar, is swallowed.
        try {
            // set action bar title and subtitle
            Objects.requireNonNull(mContext.getSupportActionBar())
                    .setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
        }

    }

    @Override
    public void onLocationChange(String msg, int pro) {
        if (pro == 0) {

            // Expects at least four space-separated fields. The split limit of 4 keeps any spaces
            // inside the place name: "x 12.3 45.6 New Town" yields "New Town" as the fourth
            // element.
            String[] arrMsg = msg.split(" ", 4);

            mPref.setLatitude(arrMsg[1]);
            mPref.setLongitude(arrMsg[2]);
            mPref.setAreaAdmin(arrMsg[3]);
            mPref.load();

            // Flags the shared view model so that other observers of the location can react.
            viewModel.setLocationChanged(true);
            currPlace.setText(arrMsg[3]);
            String strLatLng = "Lat:" +
                    utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                    + " " + "Lng:" +
                    utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            latLng.setText(strLatLng);

            // Reloads the ephemeris data and the lists for the new coordinates that are now stored
            // in preferences.
            getdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the app resources on every resume.
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        rootView = view;

        Bundle bundle = getArguments();
        // getArguments must be non-null, because the bundle is dereferenced right away.
        pagePos = bundle.getInt(ARG_POSITION);

        if (bundle.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        }

        mRes = mContext.getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);

        // These raw bundle reads are overwritten in viewForFilter, which resolves each field
        // through TextHelper.getCalendarFieldOr.
        selectedDay = bundle.getInt("DAY");
        selectedMonth = bundle.getInt("MONTH");
        selectedYear = bundle.getInt("YEAR");
        displayDayInt =selectedDay;
        displayMonthInt= selectedMonth;
        displayYearInt = selectedYear;

        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        viewForFilter(view);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // panchangInfo is assigned only in showData, so a click on the day strip before the first
        // data arrives is ignored. Positions line up because both lists index day minus one.
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    /**
     * Rebuilds the field map from the given map by using only the keys of the displayed month. An
     * empty input leaves the field cleared, and any exception is swallowed.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> mDayViewHashMap) {
        try {
            this.mDayViewHashMap.clear();
            if (!mDayViewHashMap.isEmpty()) {

                Calendar mC = new GregorianCalendar(displayYearInt, displayMonthInt,
                        displayDayInt);
                // getActualMaximum gives the real length of the displayed month; for month index 1
                // in a leap year it is 29, so the keys run from year-1-1 to year-1-29.
                int lastDay = mC.getActualMaximum(Calendar.DATE);
                for (int d = 1; d <= lastDay; d++) {
                    String key = displayYearInt + "-" + displayMonthInt + "-" + d;
                    // A day missing from the input is still put into the map with a null value, so
                    // the map always holds one key per day of the month.
                    CoreDataHelper day = mDayViewHashMap.get(key);
                    this.mDayViewHashMap.put(key, day);
                }

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds the horizontal panchang list from the maps held in CalendarWeatherApp, which
     * loadCachedData must set first.
     */
    public void showData() {
        ArrayMap<String, CoreDataHelper> getHashMapAllPanchang =
                CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> getHashMapAllFest =
                CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        // The cast chooses the SimpleArrayMap overload of putAll; ArrayMap is both a Map and a
        // SimpleArrayMap, so the uncast call would match two overloads.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) getHashMapAllPanchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) getHashMapAllFest);

        panchangInfo = rootView.findViewById(R.id.panchangInfo);

        mPanchangAdapter = new GowriPanchangaListAdapter(mContext,mDayViewHashMap, displayMonthInt,
                displayYearInt, displayDayInt, pagePos);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(mLinearLayoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);

        // Passes the layout manager and both lists to Utility.handleRvList.
        utility.handleRvList(mLinearLayoutManager, panchangInfo,dayNoList);

        final Handler handlerVisiblity = new Handler(Looper.getMainLooper());
        // The scroll is delayed by 200 ms instead of run right away after setAdapter.
        handlerVisiblity.postDelayed(() -> scrollToDay(mLinearLayoutManager), 200);
    }

    public void updateLocationRelated() {
        // Binds the location views, hides the inline picker, and fills the place and coordinate
        // labels from preferences.
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);

        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        locPickerRl.setVisibility(View.GONE);

        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);

        // A TextView must be selected before a marquee ellipsis scrolls.
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(v ->
                showLocationDialog(v));


        close_loc.setOnClickListener(this::hideLocationPickerView);

        // Null parts become empty strings so that concat2 gets no nulls; the coordinates are shown
        // only when the combined place is non-empty.
        String subAdmin = mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin();
        String admin = mPref.getAreaAdmin() == null ? "" : mPref.getAreaAdmin();

        String place = TextHelper.concat2(subAdmin, admin);

        if (!place.isEmpty()) {
            // Latitude and longitude are stored as strings and must parse as doubles; each is
            // formatted to at most five decimals.
            String strLatLng = "Lat:" +
                    utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                    + " " + "Lng:" +
                    utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            currPlace.setText(place);
            latLng.setText(strLatLng);
        } else {
            currPlace.setText("No place name");
        }
    }

    /**
     * Sets up the filter bar, the date picker, the one-row horizontal day strip and the shared
     * view model, then loads data and fills the location labels.
     */
    public void viewForFilter(View view) {
        Bundle bundle = getArguments();
        pagePos = bundle.getInt(ARG_POSITION);
        pageTitle = bundle.getString("PAGE_TITLE_LOCAL");

        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.DATE, bundle, "DAY");

        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.MONTH, bundle, "MONTH");

        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.YEAR, bundle, "YEAR");

        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        // Scoped to the activity, so this fragment shares MainViewModel and its location flag with
        // the rest of the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The maps must exist before any posted task reaches setCalendarData, which clears
        // mDayViewHashMap.
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);

        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(this::showDatePickerDialog);
        datePicker.setText(utility.getDatePickerText(displayYearInt,
                displayMonthInt, displayDayInt));

        // One span in a horizontal GridLayoutManager gives a single row of day numbers.
        int screenColumns = 1;

        dayNoList = view.findViewById(R.id.dayNoList);
        GridLayoutManager mLayoutManagerDayNo =
                new GridLayoutManager(mContext, screenColumns,
                        LinearLayoutManager.HORIZONTAL, false);
        dayNoList.setLayoutManager(mLayoutManagerDayNo);
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt,
                displayDayInt, this);
        dayNoList.setAdapter(customAdapter);

        // getdata replaces the adapter that was just set and starts observing the data.
        getdata();

        // To update location view
        updateLocationRelated();
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        datePicker.setText(utility.getDatePickerText(year,
                month, dayOfMonth));
        displayDayInt = dayOfMonth;
        displayMonthInt = month;
        displayYearInt = year;

        getdata();
    }

}
