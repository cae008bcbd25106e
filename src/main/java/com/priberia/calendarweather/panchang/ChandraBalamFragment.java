/*
 * Shows a month of per-day panchang data for a chosen date and place: a horizontal card list sits
 * beside a horizontal strip of day numbers. onViewCreated reads the arguments and calls
 * viewForFilter, which builds the date picker and day strip and then calls getdata to ask the
 * activity-scoped MainViewModel for ephemeris data. Each non-empty result goes through
 * PanchangTask into a map that a worker thread trims to the displayed month. The main thread then
 * stores the maps in CalendarWeatherApp's static fields, and showData reads them back to build the
 * card adapter. Picking a date or a place changes the display fields and calls getdata again.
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

public class ChandraBalamFragment extends Fragment implements DayNoListAdapter.RecyclerViewClickListener,
        DatePickerFragment.DatePickerListener, LocationDialog.LocationChangeEvents {
    /**
     * Argument key for the page position. It is read into pagePos and handed to the card adapter.
     */
    public static final String ARG_POSITION = "ARG_POSITION";
    MainActivity mContext;
    Resources mRes;
    TextView datePicker, currPlace, latLng;
    String[] monthArr, baraArr;
    Utility utility;
    /**
     * The curr* fields hold today's date, and the selected* fields hold the argument date. The
     * display* fields hold the date on screen, which every request and adapter uses. When a month
     * comes from Calendar.MONTH it is zero-based.
     */
    int currMonthInt, currYearInt, currDayInt, selectedDay, displayYearInt, displayMonthInt, displayDayInt,
            selectedMonth, selectedYear, pagePos;
    DayNoListAdapter customAdapter;
    RecyclerView dayNoList;
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    ImageView close_loc, currPlaceCntr;
    RelativeLayout locPickerRl;
    PrefManager mPref;
    MaterialButton loc_access;
    String pageTitle;
    LinearLayout filter;
    View rootView;
    MainViewModel viewModel;
    private RecyclerView panchangInfo;
    RecyclerView.Adapter<?> mPanchangAdapter;

    public static Fragment newInstance() {
        return new ChandraBalamFragment();
    }

    /**
     * Runs on the main thread. The maps go into app-wide static storage first, because showData
     * reads them back from there rather than from these fields.
     */
    private void loadPanchangAndShow() {
        CalendarWeatherApp.updateAppResource(mContext);
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    /**
     * Called on the executor thread, so only map building happens here. The UI work is posted to
     * the main looper because views may only be touched on the main thread.
     */
    private void loadCalendarData(ArrayMap<String, CoreDataHelper> mapCalendar) {
        CalendarWeatherApp.updateAppResource(mContext);
        setCalendarData(mapCalendar);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::loadPanchangAndShow);
    }

    /**
     * A null or empty list is ignored, so the cards from the last result stay on screen. Each
     * non-empty emission starts a fresh mapping and a fresh worker.
     */
    public void executePanchangTask(List ephemeris) {
        if (ephemeris != null && !ephemeris.isEmpty()) {
            PanchangTask panchangTask = new PanchangTask();
            executorService(panchangTask.panchangMapping(ephemeris, mPref.getMyLanguage(),
                    mPref.getLatitude(), mPref.getLongitude(), mContext));
        }
    }

    private void scrollToDisplayDayInstance(LinearLayoutManager mLayoutManager) {
        // Index 0 of the card list is day 1, so day N is at position N-1. An offset of 0 aligns
        // that card with the list's start.
        mLayoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    private void showLocationDialog(View view) {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here
        FragmentManager fm = mContext.getSupportFragmentManager();
        // Removing any dialog tagged "locationDialog" in the same transaction that shows the new
        // one keeps a single location dialog on screen.
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog
        LocationDialog newFragment = LocationDialog.newInstance(mContext, 0);
        newFragment.show(ft, "locationDialog");
        // The listener is attached after show(). Results come back through onLocationChange, which
        // acts only when the source value is 0.
        newFragment.setLocationChangeEvents(this);
    }

    private void hideLocationPicker(View view) {
        locPickerRl.setVisibility(View.GONE);
    }

    private void showDatePickerDialog(View view) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    public void executorService(ArrayMap<String, CoreDataHelper> mapCalendar) {
        // Every call creates its own single-thread executor. shutdown() still lets the one queued
        // task finish, and after that the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            loadCalendarData(mapCalendar);
        });
        executor.shutdown();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras. viewModel is taken from the activity's ViewModelProvider in
        // viewForFilter.
        return CreationExtras.Empty.INSTANCE;
    }

    public void getdata() {
        // The request time is built from the display date with 100 added to the year, at midnight.
        // The day strip below uses the unshifted year.
        Calendar cal = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0);
        long selectedDate = cal.getTimeInMillis();
        // The observer is tied to the view lifecycle, so callbacks stop when the view is
        // destroyed.
        viewModel.getEphemerisData(selectedDate, 1).observe(getViewLifecycleOwner(), this::executePanchangTask);
        // The day strip is rebuilt for the new display date and scrolled so the chosen day (index
        // day-1) is in view.
        DayNoListAdapter dayNoListAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt,
                displayDayInt, this);
        dayNoList.setAdapter(dayNoListAdapter);
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws ClassCastException. mContext is
        // used for resources, the action bar and the fragment manager.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Toggles the filter panel. The item's title text is the state: a title containing "up"
        // means the panel is currently shown.
        MenuProvider menuProvider = new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, MenuInflater menuInflater) {
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                int i = menuItem.getItemId();
                if (i == R.id.action_show) {
                    // Pressing while the title has "up" hides the panel and flips the title and
                    // icon to "down", and the other branch reverses this. What the first press
                    // does depends on the title set in the menu resource.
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

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {

            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {

            }
        };
        // The provider is active only while the view's lifecycle is RESUMED, and it is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    @Override
    public void onDateSelected(int year, int month, int day_of_month) {
        String datePickerText = utility.getDatePickerText(year, month, day_of_month);
        datePicker.setText(datePickerText);
        // Only the display fields change, and the selected* values from the arguments stay as they
        // were. getdata then re-requests data and rebuilds the strip.
        displayDayInt = day_of_month;
        displayMonthInt = month;
        displayYearInt = year;
        getdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the app name and date subtitle on the shared action bar. Any failure is
        // swallowed, such as a missing action bar failing requireNonNull or utility never being
        // set because the view was not created.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onLocationChange(String selectedLocation, int locationChangeFrom) {
        if (locationChangeFrom == 0) {
            // The limit of 4 keeps spaces inside the place name. For "X 12.5 77.25 Some City",
            // token 1 is "12.5", token 2 is "77.25" and token 3 is "Some City", while token 0 is
            // unused. Fewer than four tokens throws ArrayIndexOutOfBoundsException.
            String[] cnsBlr = selectedLocation.split(" ", 4);
            mPref.setLatitude(cnsBlr[1]);
            mPref.setLongitude(cnsBlr[2]);
            mPref.setAreaAdmin(cnsBlr[3]);
            // The preferences are reloaded after the setters and before the getters below read
            // latitude and longitude back.
            mPref.load();
            viewModel.setLocationChanged(true);
            currPlace.setText(cnsBlr[3]);
            // Both stored coordinates must parse as doubles, or NumberFormatException is thrown.
            // "#.#####" shows at most five decimals.
            latLng.setText("Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                    + " Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            getdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        rootView = view;
        Bundle args = getArguments();
        // The arguments must be non-null, or this throws. Missing keys read as 0 here, but
        // viewForFilter reads them again with today's date as the default and overwrites these
        // values.
        pagePos = args.getInt(ARG_POSITION);
        if (args.getString("PAGE_TITLE") != null)
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);
        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");
        // Today's date comes from the default time zone. The English locale only affects week
        // rules.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currMonthInt = calendar.get(Calendar.MONTH);
        currYearInt = calendar.get(Calendar.YEAR);
        currDayInt = calendar.get(Calendar.DAY_OF_MONTH);
        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        mPref = PrefManager.getInstance(mContext);
        // Preferences must be loaded before viewForFilter, because updateLocationRelated reads
        // place and coordinates from them.
        mPref.load();
        viewForFilter(view);

    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The clicked strip position is used directly as the card position. panchangInfo stays
        // null until the first showData, so earlier clicks do nothing.
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> mapCalendar) {
        try {
            // The map is replaced before the empty check, so an empty input leaves an empty map.
            mDayViewHashMap = new ArrayMap<>();
            if (mapCalendar.isEmpty()) {
                return;
            }
            GregorianCalendar gcalendar = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
            // Gives the number of days in the displayed month. For example, month 1 (February) of
            // a leap year gives 29.
            int lastDay = gcalendar.getActualMaximum(gcalendar.DAY_OF_MONTH);
            for (int i = 1; i <= lastDay; ++i) {
                // Keys have the form year-month-day with no padding, such as "Y-0-5" for day 5 of
                // month 0. A day missing from mapCalendar is stored as a null value. An exception
                // part way through leaves a partly filled map.
                String key = displayYearInt + "-" + displayMonthInt + "-" + i;
                CoreDataHelper panchangVarDayModel = mapCalendar.get(key);
                mDayViewHashMap.put(key, panchangVarDayModel);
            }
        } catch (Exception ignore) {
            ;
        }
    }

    /** The day cards this screen lists: the moon's strength for each rashi. */
    RecyclerView.Adapter<?> newListAdapter() {
        // Builds the card adapter from the current maps and display date.
        return new ChandraBalamListAdapter(mContext, mDayViewHashMap, monthFestivalmap,
                displayMonthInt, displayYearInt, displayDayInt, pagePos);
    }

    public void showData() {
        ArrayMap<String, CoreDataHelper> hashMapPanchang = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> hashMapFest = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        // The casts select ArrayMap's putAll(SimpleArrayMap) overload. Without them the call is
        // ambiguous, because ArrayMap is both a Map and a SimpleArrayMap. The entries are copied
        // into new maps instead of sharing the static ones.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) hashMapPanchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) hashMapFest);
        // A new adapter and layout manager are created on every call, replacing the previous ones.
        panchangInfo = rootView.findViewById(R.id.panchangInfo);
        mPanchangAdapter = newListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(linearLayoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);
        utility.handleRvList(linearLayoutManager, panchangInfo, dayNoList);
        Handler handler = new Handler(Looper.getMainLooper());
        // The scroll runs 200 ms later on the main thread. It uses whatever displayDayInt holds at
        // that moment.
        handler.postDelayed(() -> scrollToDisplayDayInstance(linearLayoutManager), 200);
    }

    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);
        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        // The picker panel starts hidden. Tapping the outline opens the location dialog, and
        // close_loc hides the panel again.
        locPickerRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);
        currPlaceCntr.setOnClickListener(view -> showLocationDialog(view));
        close_loc.setOnClickListener(view -> hideLocationPicker(view));
        // The place text is the sub-admin area followed directly by the admin area, with nulls
        // treated as empty. For example, "A" and "B" give "AB".
        String admin_subadmin = (mPref.getAreaSubadmin() != null) ? mPref.getAreaSubadmin() : "";
        admin_subadmin = admin_subadmin + ((mPref.getAreaAdmin() != null) ? mPref.getAreaAdmin() : "");
        // Coordinates are shown only when a place name exists, and they must parse as doubles.
        if (!admin_subadmin.isEmpty()) {
            currPlace.setText(admin_subadmin);
            latLng.setText("Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                    + " Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
        } else
            currPlace.setText("No place name");
    }

    public void viewForFilter(View view) {
        Bundle args = getArguments();
        pagePos = args.getInt(ARG_POSITION);
        pageTitle = args.getString("PAGE_TITLE");
        // Each missing date key falls back to today's day, month or year.
        selectedDay = args.getInt("DAY", Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH));
        selectedMonth = args.getInt("MONTH", Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH));
        selectedYear = args.getInt("YEAR", Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR));
        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;

        // Scoped to the activity, so other fragments of MainActivity share the same view model
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        monthFestivalmap = new ArrayMap<>();
        // The maps start out empty until the first result arrives.
        mDayViewHashMap = new ArrayMap<>();
        //////date view
        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener((view_) -> showDatePickerDialog(view_));
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));

        //////date view ends
        // *Day Number view
        dayNoList = view.findViewById(R.id.dayNoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false);
        dayNoList.setLayoutManager(gridLayoutManager);
        // getdata on the next line replaces this adapter with one built for the same date.
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);
        // getdata needs viewModel and dayNoList, so it must run after both are set.
        // updateLocationRelated runs afterwards to bind the place views.
        getdata();
        updateLocationRelated();
    }

}
