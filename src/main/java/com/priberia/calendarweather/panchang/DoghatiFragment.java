/*
 * Shows one month of day-by-day panchang data for a chosen date, at the location stored in
 * preferences. onViewCreated reads the date from the arguments, and viewForFilter builds the date
 * label and the day strip, then calls getdata. getdata asks the activity-shared MainViewModel for
 * ephemeris data, and applyPanchangList maps it through PanchangTask. A single-thread executor
 * then copies the month's days into CalendarWeatherApp's shared maps and posts showData, which
 * reads them back and binds DoghadiListAdapter. A date pick or a location change updates the
 * display fields or PrefManager and runs getdata again.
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

/**
 * Registers itself as the callback for LocationDialog (onLocationChange), the day strip adapter
 * (recyclerViewListClicked) and DatePickerFragment (onDateSelected).
 */
public class DoghatiFragment extends Fragment implements LocationDialog.LocationChangeEvents, DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {
    View rootView;
    int pagePos;
    String[] monthArr, baraArr;
    Resources mRes;
    TextView datePicker, currPlace, latLng;
    DayNoListAdapter customAdapter;
    public static final String ARG_POSITION = "ARG_POSITION";
    DoghadiListAdapter mPanchangAdapter;
    MainViewModel viewModel;
    Utility utility;
    ImageView close_loc,currPlaceCntr;
    private RecyclerView panchangInfo;
    String pageTitle;
    MainActivity mContext;
    LinearLayout filter;
    RecyclerView dayNoList;
    RelativeLayout locPickerRl;
    /**
     * The selected fields keep the date taken from the arguments, while the display fields hold
     * the date being shown. onDateSelected changes only the display fields, and getdata,
     * setCalendarData and showData read them.
     */
    int selectedDay, selectedMonth, selectedYear, displayDayInt, displayMonthInt, displayYearInt;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    /**
     * Keyed by "year-month-day" strings without zero padding; each load replaces the map instead
     * of editing it.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    PrefManager mPref;
    MaterialButton loc_access;
    /**
     * Adds no arguments, so the caller must set a bundle with ARG_POSITION, DAY, MONTH and YEAR,
     * because onViewCreated reads it without a null check.
     */
    public static Fragment newInstance() {
        return new DoghatiFragment();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        mContext = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The provider is bound to the view lifecycle owner and the RESUMED state, so its menu
        // entries appear only while the view is resumed and are dropped with the view.
        // onCreateMenu clears the menu first, so only the show_hide entries remain.
        requireActivity().addMenuProvider(
                new MenuProvider() {
                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                        menu.clear();
                        menuInflater.inflate(R.menu.show_hide, menu);
                    }
                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                        // Toggle the filter panel and swap the arrow icon
                        if (menuItem.getItemId()==R.id.action_show){
                            // The item title serves as the toggle state: a title containing "up"
                            // means the panel is showing, so it is hidden and the title becomes
                            // "down", and the other branch does the reverse.
                            if (menuItem.getTitle().toString().contains("up")){
                                filter.setVisibility(View.GONE);
                                menuItem.setTitle("down");
                                menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_down_24));
                            }else {
                                filter.setVisibility(View.VISIBLE);
                                menuItem.setTitle("up");
                                menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_up_24));
                            }
                            return true;
                        }
                        return false;
                    }
                }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Only inflates the view; every child view is looked up later, in viewForFilter,
        // updateLocationRelated and showData.
        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        rootView = view;
        Bundle args = getArguments();
        // getArguments() must not be null here.
        pagePos = args.getInt(ARG_POSITION);

        if (args.getString("PAGE_TITLE")!=null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);
        // These values are overwritten almost at once, because viewForFilter reads the same keys
        // again through TextHelper.getCalendarFieldOr and copies them into the display fields.
        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");
        displayDayInt = args.getInt("DAY");
        displayMonthInt = args.getInt("MONTH");
        displayYearInt = args.getInt("YEAR");
        mPref = PrefManager.getInstance(mContext);
        // load() refreshes the cached preferences before updateLocationRelated reads the place
        // name and coordinates.
        mPref.load();
        viewForFilter(view);
    }

    public void viewForFilter(View view) {

        Bundle args = getArguments();

        pagePos = args.getInt(ARG_POSITION);
        pageTitle = args.getString("PAGE_TITLE_LOCAL");
        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.DATE, args, "DAY");
        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.MONTH, args, "MONTH");
        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.YEAR, args, "YEAR");
        // The shown date starts out equal to the date from the arguments.
        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        // Initialize ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Initialize HashMaps for data
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        // Set up UI components
        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);

        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(v -> showDatePickerDialog(v));
        datePicker.setText(utility.getDatePickerText(displayYearInt,displayMonthInt,displayDayInt));


        // Initialize RecyclerView for day selection
        dayNoList = view.findViewById(R.id.dayNoList);
        // A span count of 1 with horizontal orientation lays the days out in a single scrolling
        // row.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false);
        dayNoList.setLayoutManager(manager);
        // getdata, called just below, sets a fresh adapter for the same date on this list.
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);

        // Start fetching data
        getdata();

        updateLocationRelated();

    }


    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);
        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        // The picker row starts hidden, and close_loc hides it again.
        locPickerRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);


        currPlaceCntr.setOnClickListener(this::openLocationDialog);

        close_loc.setOnClickListener(this::hideLocationPicker);

        // A null sub-admin or admin area counts as an empty string, so the place is empty only
        // when neither part adds text.
        String place = TextHelper.concat2(mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin(), (mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : ""));

        // The coordinates are read only when a place exists, and they must be stored as numeric
        // strings, since Double.parseDouble throws NumberFormatException on null or other text.
        if (!place.isEmpty()) {
            String lat = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lng = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            String latLngText =TextHelper.concat4("Lat:",lat," Lng:",lng);
            currPlace.setText(place);
            latLng.setText(latLngText);
        }else {
            currPlace.setText("No place name");
        }


    }
    private void hideLocationPicker(View v) {
        locPickerRl.setVisibility(View.GONE);
    }

    private void openLocationDialog(View view) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Removing any dialog already tagged "locationDialog" in the same transaction keeps only
        // one instance on screen.
        Fragment prev = fragmentManager.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog dialog = LocationDialog.newInstance(mContext, 0);
        // show(ft, tag) adds the dialog and commits the transaction.
        dialog.show(ft, "locationDialog");
        //for callback
        dialog.setLocationChangeEvents(DoghatiFragment.this);
    }

    @Override
    public void onLocationChange(String response, int code) {
        if (code==0){
            // The limit of 4 keeps spaces inside the last part. For example, "a 12.5 77.1 New
            // Town" gives latitude "12.5", longitude "77.1" and place "New Town", and the first
            // part is not used. A response with fewer than four parts throws
            // ArrayIndexOutOfBoundsException.
            String[] fromLoc = response.split(" ",4);
            mPref.setLatitude(fromLoc[1]);
            mPref.setLongitude(fromLoc[2]);
            mPref.setAreaAdmin(fromLoc[3]);
            // Reloading after the setters makes the getters below, and PanchangTask in
            // applyPanchangList, see the new coordinates.
            mPref.load();
            //notifies location change
            viewModel.setLocationChanged(true);

            currPlace.setText(fromLoc[3]);

            String lat = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lng = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            String latLngText = TextHelper.concat4("Lat:", lat, " Lng:", lng);
            latLng.setText(latLngText);
            // Refetches the shown date, so the panchang is mapped again with the new latitude and
            // longitude.
            getdata();
        }

    }

    private void showDatePickerDialog(View view) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDatePickerListener(this);
        datePickerFragment.show(getParentFragmentManager(), "datePicker");

    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The picked values are stored unchanged as the display date, and the original selected
        // fields are kept as they were.
        datePicker.setText(utility.getDatePickerText(year,month,day));
        displayDayInt = day;
        displayMonthInt = month;
        displayYearInt = year;
        getdata();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void getdata() {
        // The request time is midnight of the shown day, with the year shifted by 100 before it is
        // passed to the view model.
        Calendar newCal = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0);
        long timeInMillis = newCal.getTimeInMillis();
        // The observer is bound to the view lifecycle, so results arrive on the main thread in
        // applyPanchangList only while the view exists.
        viewModel.getEphemerisData(timeInMillis, 1).observe(getViewLifecycleOwner(), this::applyPanchangList);
        DayNoListAdapter customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);
        // Day 15, for example, scrolls the strip to position 14.
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    public void applyPanchangList(List dbEphemerisList) {
        // A null or empty result does nothing and leaves the previous data on screen.
        if (dbEphemerisList != null && !dbEphemerisList.isEmpty()) {
            ArrayMap<String, CoreDataHelper> panchangInfoArrayMap;
            // The mapping runs on the observer's thread, using the current language and
            // coordinates from PrefManager.
            panchangInfoArrayMap = new PanchangTask().panchangMapping(dbEphemerisList, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);
            executorService(panchangInfoArrayMap);
        }
    }

    public void viewCalendarData(ArrayMap<String, CoreDataHelper> panchangInfoArrayMap) {
        // Runs on the executor's worker thread: it builds the month map and stores both maps in
        // CalendarWeatherApp, and leaves the view work to the main thread.
        CalendarWeatherApp.updateAppResource(mContext);
        setCalendarData(panchangInfoArrayMap);
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        // showData touches views, so it is posted to the main looper instead of being run on the
        // worker thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            CalendarWeatherApp.updateAppResource(mContext);
            PrefManager.getInstance(mContext).load();
            showData();
        });

    }


    public void executorService(ArrayMap<String, CoreDataHelper> panchangInfoArrayMap) {
        // Creates an Executor that uses a single worker thread operating off an unbounded queue.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(()->viewCalendarData(panchangInfoArrayMap));
        executorService.shutdown();
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> panchangInfoArrayMap) {
        try {
            // A fresh map keeps days of a previously shown month out of the map.
            mDayViewHashMap = new ArrayMap<>();
            if (!panchangInfoArrayMap.isEmpty()) {
                // java.util.Calendar months count from 0, so getActualMaximum returns the real
                // month length. For example, year 2024 with month 1 gives 29 days and keys
                // "2024-1-1" to "2024-1-29". Days missing from the input are stored with a null
                // value.
                GregorianCalendar cal = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                int daysOfMonth = cal.getActualMaximum(Calendar.DATE);
                for (int i = 1; i <= daysOfMonth; i++) {
                    String mapKey = displayYearInt + "-" + displayMonthInt + "-" + i;
                    CoreDataHelper coreDataHelper = panchangInfoArrayMap.get(mapKey);
                    mDayViewHashMap.put(mapKey, coreDataHelper);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void showData() {
        // showData runs as a posted task, so the fragment may already be detached by the time it
        // runs, and views are touched only while it is added.
        if (!isAdded()) return;
        ArrayMap<String, CoreDataHelper> newMapAllPanchang = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> fetchedFestmap = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        // ArrayMap implements both Map and SimpleArrayMap, so the cast selects the SimpleArrayMap
        // overload of putAll. The copies keep the fragment's maps separate from the shared ones.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) newMapAllPanchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) fetchedFestmap);

        panchangInfo = rootView.findViewById(R.id.panchangInfo);

        // A new adapter is built for each load, using the current display date and the page
        // position from the arguments.
        mPanchangAdapter = new DoghadiListAdapter(mContext, mDayViewHashMap, displayMonthInt, displayYearInt, displayDayInt, pagePos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        panchangInfo.setLayoutManager(layoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);
        utility.handleRvList(layoutManager, panchangInfo, dayNoList);

        // Scroll to the displayed day after a short delay
        Handler handler = new Handler(Looper.getMainLooper());
        // The scroll runs 200 ms later on the main thread and puts day d at position d-1, flush
        // with the start because the offset is 0.
        handler.postDelayed(()->scrollToDisplayDay(layoutManager), 200);


    }
    private void scrollToDisplayDay(LinearLayoutManager layoutManager) {
        layoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Applies the app resources again each time the fragment resumes.
        CalendarWeatherApp.updateAppResource(mContext);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Restores the app name as the title and the date string as the subtitle. Any
            // exception is ignored, including the NullPointerException from requireNonNull when
            // there is no action bar.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ignored) {
        }
    }
}
