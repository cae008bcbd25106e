/*
 * Shows panchanga details for each day of a chosen month in a horizontal list, with a day-number
 * strip, a date picker and a location panel above it. Setup runs from onViewCreated into
 * viewForFilter, which reads the date from the arguments and calls getdata; getdata asks
 * MainViewModel for ephemeris data and observes it. Each non-empty result is mapped by
 * PanchangTask, handed to a one-shot background executor, then posted back to the main thread.
 * There setCalendarData fills the day map, refreshAndShowData stores it app-wide, and showData
 * rebuilds the list from that copy. Picking a date or a new location changes the display fields or
 * preferences and repeats getdata.
 */
package com.priberia.calendarweather.panjikayoga;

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
import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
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
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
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

/**
 * Acts as its own listener for day-number taps, date picks and location changes; each one either
 * scrolls the panchang list or reloads data.
 */
public class PanjikaYogaFragment extends Fragment implements DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener, LocationDialog.LocationChangeEvents {
    /**
     * Argument key for the page position, which is read into pagePos and passed to
     * PanjikaYogaListAdapter.
     */
    public static final String ARG_POSITION = "ARG_POSITION";
    View rootView;
    int pagePos;
    String pageTitle;
    String[] monthArr;
    String[] baraArr;
    Utility utility;

    Resources mRes;

    /**
     * Keyed "year-month-day" with the month as a zero-based Calendar.MONTH value, one entry per
     * day of the displayed month.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;

    /**
     * curr* hold today's date, selected* the date from the arguments, and display* the date
     * currently shown, which the date picker changes.
     */
    int currMonthInt, currYearInt, currDayInt, selectedYear, selectedMonth, selectedDay, displayMonthInt, displayYearInt, displayDayInt;


    //For RecyclerView
    RecyclerView dayNoList, panchangInfo;
    DayNoListAdapter customAdapter;
    PanjikaYogaListAdapter mPanchangAdapter;

    MainViewModel viewModel;

    //View
    TextView datePicker;
    LinearLayout filter;

    /**
     * Set in onCreate by casting the host activity, so this fragment must be hosted by
     * MainActivity or the cast throws.
     */
    MainActivity mContext;

    ImageView currPlaceCntr, close_loc;
    RelativeLayout locPickerRl;
    MaterialButton loc_access;
    TextView currPlace, latLng;
    PrefManager mPref;


    public PanjikaYogaFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new PanjikaYogaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MenuHost menuHost = requireActivity();
        // Registered against the view lifecycle at RESUMED, so the item exists only while the view
        // is resumed and is dropped with the view; menu.clear() removes any other items before
        // show_hide is inflated.
        menuHost.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                if (menuItem.getItemId() == R.id.action_show) {
                    // The item title records the state: a title containing "up" means the filter
                    // is showing, so it is hidden and the title flips to "down", and the reverse.
                    if(menuItem.getTitle().toString().contains("up")){
                        filter.setVisibility(View.GONE);
                        menuItem.setTitle("down");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_down_24));
                    }else{
                        filter.setVisibility(View.VISIBLE);
                        menuItem.setTitle("up");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_up_24));
                    }
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_lagna_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        this.rootView = view;

        Bundle args = getArguments();
        // getArguments() must be non-null here, or reading the position throws.
        this.pagePos = args.getInt(ARG_POSITION);
        this.pageTitle = args.getString("PAGE_TITLE", "PANCHANGA DARPANA");

        ActionBar mActionBar = mContext.getSupportActionBar();
        Objects.requireNonNull(mActionBar);
        mActionBar.setTitle(pageTitle);
        view.findViewById(R.id.clockCntr).setVisibility(View.GONE);
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        this.utility = Utility.getInstance(mContext);
        // Missing keys read as 0 here; viewForFilter reads these keys again with today's date as
        // the default and overwrites these values.
        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");

        // Today's date, used for the curr* fields.
        final Calendar mCal = Calendar.getInstance(Locale.ENGLISH);
        currMonthInt = mCal.get(Calendar.MONTH);
        currYearInt = mCal.get(Calendar.YEAR);
        currDayInt = mCal.get(Calendar.DAY_OF_MONTH);
        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        this.mPref = PrefManager.getInstance(mContext);
        // Preferences are loaded before viewForFilter, which reads place names and coordinates
        // from them.
        this.mPref.load();

        viewForFilter(view);
    }

    /**
     * Publishes both maps app-wide and then calls showData, which reads them back, so the list
     * always shows what was just stored.
     */
    private void refreshAndShowData() {
        CalendarWeatherApp.updateAppResource(mContext);
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    /**
     * Runs on the executor thread; the only work done there is the resource update and the post to
     * the main looper.
     */
    private void applyCalendarData(ArrayMap<String, CoreDataHelper> dataMapT01) {
        CalendarWeatherApp.updateAppResource(mContext);
        // The map is filled and the views refreshed on the main thread, so loads run one at a time
        // and views are only touched there.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.setCalendarData(dataMapT01);
            refreshAndShowData();
        });
    }

    /**
     * Observer for getdata's request; an empty or null list leaves the current list unchanged.
     */
    public void loadPanchangData(List<EphemerisModel> julianTimeStamps) {
        if (julianTimeStamps != null && !julianTimeStamps.isEmpty()) {
            // panchangMapping runs on the thread delivering the observed data, using the stored
            // language and coordinates; only the apply step goes to the executor.
            executorService(new PanchangTask().panchangMapping(julianTimeStamps, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext));
        }
    }

    /**
     * Creates a new single-thread executor on each call; shutdown lets the queued task finish and
     * then ends the thread.
     */
    public void executorService(ArrayMap<String, CoreDataHelper> dataMapT01) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> applyCalendarData(dataMapT01));
        executor.shutdown();
    }

    /**
     * Day 15 maps to position 14, and offset 0 aligns that item with the start of the list.
     */
    private void scrollToDisplayDay(LinearLayoutManager llm){
        // Scroll
        llm.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    /**
     * Any earlier dialog with the same tag is removed in the same transaction that shows the new
     * one, so only one stays open.
     */
    void showLocationDialogFor(View v) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        LocationDialog locationDialog = LocationDialog.newInstance(mContext, 0);
        locationDialog.show(ft, "locationDialog");
        // Registers this fragment so the dialog's choice reaches onLocationChange.
        locationDialog.setLocationChangeEvents(PanjikaYogaFragment.this);
    }

    void hideLocationPicker(View v) {
        this.locPickerRl.setVisibility(View.GONE);
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Builds a time from the displayed date with the year increased by 100, then requests one
     * ephemeris entry for it and observes the result for the view's lifecycle.
     */
    public void getdata() {
        long time = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(time, 1).observe(getViewLifecycleOwner(), this::loadPanchangData);
        // A new day-number adapter replaces the old one so the strip reflects the new display
        // date, then it scrolls to that day at index day - 1.
        DayNoListAdapter dayNoListAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(dayNoListAdapter);
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    /**
     * Day-strip taps scroll the panchang list to the same index, which relies on both lists
     * ordering the days the same way.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition((int) position);
        }
    }


    /**
     * Rebuilds mDayViewHashMap for the displayed month from the mapped data; an empty input leaves
     * the map empty after the clear.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> dataMapT01) {
        try {
            // Clear dayViewHashMap
            mDayViewHashMap.clear();
            if (!dataMapT01.isEmpty()) {
                // create an instance of Calendar for this month
                GregorianCalendar calendar = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


                // Map with a key pattern
                for (int day = 1; day <= maxDaysInMonth; day++) {
                    String key = displayYearInt + "-" + displayMonthInt + "-" + day;
                    CoreDataHelper cdh = dataMapT01.get(key);
                    // Days absent from the input are still added, with a null value.
                    mDayViewHashMap.put(key, cdh);
                }
            }

        } catch (Exception ignored) {
        }


    }

    /**
     * Finds the location views, hides the picker and fills the place and coordinate text from
     * preferences.
     */
    public void updateLocationRelated() {
        this.currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        this.loc_access = rootView.findViewById(R.id.pick_my_city);
        this.close_loc = rootView.findViewById(R.id.close_loc);
        this.locPickerRl = rootView.findViewById(R.id.locPickerRl);
        this.locPickerRl.setVisibility(View.GONE);
        this.currPlace = rootView.findViewById(R.id.currPlace);
        this.latLng = rootView.findViewById(R.id.latLng);
        this.currPlace.setSelected(true);


        // PICK MY LOCATION
        currPlaceCntr.setOnClickListener((View v) -> showLocationDialogFor(v));

        // CLOSE LOCATION INFO
        close_loc.setOnClickListener((View v) -> hideLocationPicker(v));

        // The sub-admin and admin names are joined with no separator, and a null part counts as
        // empty; for example "A" and "B" give "AB".
        String place = mPref.getAreaSubadmin() == null? "" : mPref.getAreaSubadmin();
        place += mPref.getAreaAdmin() != null? mPref.getAreaAdmin() : "";

        // With no place name, only the fallback text is set and latLng keeps whatever text it had;
        // coordinates are formatted to at most five decimals.
        if(!place.isEmpty()) {
            String mumbaiLatLng = "Lat:" + utility.getLattitudeText(mPref.getLatitude(), "#.#####") +
                    " Lng:" + utility.getLongitudeText(mPref.getLongitude(), "#.#####");
            currPlace.setText(place);
            this.latLng.setText(mumbaiLatLng);
        }else{
            currPlace.setText("No place name");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    /**
     * Reads the date arguments with today's values as defaults, so a missing DAY, MONTH or YEAR
     * falls back to the current date rather than 0.
     */
    public void viewForFilter(View v) {
        Bundle args = getArguments();
        pagePos = args.getInt(ARG_POSITION);
        selectedDay = args.getInt("DAY", Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH));
        selectedMonth = args.getInt("MONTH", Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH));
        selectedYear = args.getInt("YEAR", Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR));
        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        // Scoped to the activity, so the view model is shared with other fragments of
        // MainActivity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Empty maps are made before any data arrives so setCalendarData can clear them safely.
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        this.filter = v.findViewById(R.id.filter);
        this.filter.setVisibility(View.VISIBLE);

        // Reference to the TextView showing selected date
        this.datePicker = v.findViewById(R.id.datePicker);
        // the button that will trigger the date picker to be shown
        this.datePicker.setOnClickListener((View view) -> showDatePickerDialog(view));
        this.datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));

        // for day no.
        this.dayNoList = v.findViewById(R.id.dayNoList);
        // A one-row horizontal grid, so day numbers scroll sideways.
        GridLayoutManager llm = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        this.dayNoList.setLayoutManager(llm);

        this.customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        this.dayNoList.setAdapter(customAdapter);
        // getdata needs dayNoList and the display date set above; updateLocationRelated runs after
        // and only touches the location views.
        getdata();
        updateLocationRelated();
    }

    /**
     * Copies the app-wide maps into new local maps and rebuilds the panchang list adapter over the
     * new day map.
     */
    public void showData() {
        // HashMap
        ArrayMap<String, CoreDataHelper> dataMap = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> monthFest = CalendarWeatherApp.getHashMapAllFest();

        this.monthFestivalmap = new ArrayMap<>();
        this.mDayViewHashMap = new ArrayMap<>();
        this.mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) dataMap);
        this.monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) monthFest);

        this.panchangInfo = rootView.findViewById(R.id.panchangInfo);

        // The adapter gets the displayed month, year and day plus pagePos, with the day map as its
        // data.
        mPanchangAdapter = new PanjikaYogaListAdapter(mContext, mDayViewHashMap, displayMonthInt, displayYearInt, displayDayInt, pagePos);

        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        this.panchangInfo.setLayoutManager(llm);

        this.panchangInfo.setAdapter(mPanchangAdapter);
        utility.handleRvList(llm, this.panchangInfo, this.dayNoList);
        Handler handler = new Handler(Looper.getMainLooper());
        // The scroll to the displayed day is delayed 200 ms on the main looper.
        handler.postDelayed(() -> scrollToDisplayDay(llm), 200);

    }

    // Show DatePickerDialog
    void showDatePickerDialog(View v) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDatePickerListener(this);
        datePickerFragment.show(getParentFragmentManager(), "datePicker");

    }

    /**
     * Updates the label and display date, then reloads through getdata for the picked date.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        this.datePicker.setText(utility.getDatePickerText(year, month, day));
        this.displayDayInt = day;
        this.displayMonthInt = month;
        this.displayYearInt = year;
        getdata();
    }

    /**
     * Resets the action bar to the app name and a date subtitle; any failure in doing so, such as
     * a missing action bar, is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ActionBar mActionBar = mContext.getSupportActionBar();
            Objects.requireNonNull(mActionBar);
            mActionBar.setTitle(mContext.getResources().getString(R.string.app_name));
            mActionBar.setSubtitle(utility.getDateStr());
        } catch (Exception ignored) {
        }

    }

    /**
     * Only changeSettingOf 0 is handled; other values are ignored.
     */
    @Override
    public void onLocationChange(String placeText, int changeSettingOf) {
        if (changeSettingOf == 0) {
            // placeText must have at least four space-separated parts: index 1 is latitude, 2
            // longitude, and 3 the rest of the text, spaces included. For "P 20.1 85.8 Puri Town",
            // the area is "Puri Town". Fewer parts make the indexing throw.
            String[] places = placeText.split(" ", 4);
            this.mPref.setLatitude(places[1]);
            this.mPref.setLongitude(places[2]);
            this.mPref.setAreaAdmin(places[3]);
            this.mPref.load();
            // Flags the change on the shared view model, then shows the new place and coordinates
            // and reloads data for the new location.
            this.viewModel.setLocationChanged(true);
            this.currPlace.setText(places[3]);
            String latLng = "Lat:" + this.utility.getLattitudeText(this.mPref.getLatitude(), "#.#####") +
                    " Lng:" + this.utility.getLongitudeText(this.mPref.getLongitude(), "#.#####");
            this.latLng.setText(latLng);
            this.getdata();
        }
    }
}
