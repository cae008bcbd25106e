/*
 * Shows one month of day-by-day choghadiya data in a horizontal list, with a day-number strip, a
 * date picker and a location picker above it. The start date comes from the fragment arguments.
 * Each date or location change calls getdata, which observes ephemeris rows from the
 * activity-scoped MainViewModel. Those rows are mapped by PanchangTask, trimmed to the shown month
 * on a worker thread, stored in CalendarWeatherApp's static cache on the main thread, then copied
 * back out by showData to build ChoghadiyaListAdapter. mDayViewHashMap is the state handed across
 * those threads, and rootView, utility, mPref and viewModel must be set in onViewCreated before
 * any of these steps run.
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
 * Must be hosted by MainActivity, since onCreate casts the activity to it; it receives location
 * picks, day-number clicks and date picks through the three listener interfaces.
 */
public class ChoghadiyaFragment extends Fragment implements LocationDialog.LocationChangeEvents, DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {

    /**
     * Bundle key for the page position, which is later handed to ChoghadiyaListAdapter.
     */
    public static final String ARG_POSITION = "ARG_POSITION";
    int pagePos;
    /**
     * Sets no arguments, yet onViewCreated reads ARG_POSITION, DAY, MONTH and YEAR from them, so
     * the caller must call setArguments before the fragment is attached.
     */
    public static Fragment newInstance() {
        return new ChoghadiyaFragment();
    }

    public ChoghadiyaFragment() {
        // Required empty public constructor
    }
    TextView currPlace, latLng;
    MaterialButton loc_access;
    ImageView currPlaceCntr, close_loc;
    RelativeLayout locPickerRl;
    TextView datePicker;
    String pageTitle;
    MainViewModel viewModel;
    private RecyclerView panchangInfo;
    PrefManager mPref;
    RecyclerView dayNoList;
    DayNoListAdapter customAdapter;
    Utility utility;
    MainActivity mContext;
    /**
     * Keyed by "year-month-day" strings built in setCalendarData; it is written on the worker
     * thread and read on the main thread only after the handler post.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    Resources mRes;
    ChoghadiyaListAdapter mPanchangAdapter;
    String[] monthArr, baraArr;
    View rootView;
    /**
     * The date currently on screen, changed by onDateSelected, while the selected fields keep the
     * values read from the arguments.
     */
    int displayDayInt, displayMonthInt, displayYearInt;
    LinearLayout filter;
    int selectedYear, selectedMonth ,selectedDay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host other than MainActivity makes this cast throw ClassCastException.
        mContext = (MainActivity)  getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Add menu items here
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
                MenuProvider.super.onPrepareMenu(menu);
            }
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                int id = menuItem.getItemId();
                if (id == R.id.action_show) {
                    // The item title holds the toggle state: a title containing "up" means the
                    // filter row is showing, so a tap hides it and flips the title and icon to
                    // "down"; any other title shows the row again.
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
            public void onMenuClosed(@NonNull Menu menu) {
                MenuProvider.super.onMenuClosed(menu);
            }
        };

        // Binding to the view lifecycle with RESUMED shows the menu only while the view is resumed
        // and removes the provider when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        rootView = view;
        Bundle bundle = getArguments();
        // A null bundle fails at the getInt call below with a NullPointerException.
        assert bundle != null;
        pagePos = bundle.getInt(ARG_POSITION);
        if(bundle.getString("PAGE_TITLE")!=null)
        {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        }
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);
        // These plain reads are replaced by the getCalendarFieldOr reads inside viewForFilter.
        selectedDay = bundle.getInt("DAY");
        selectedMonth = bundle.getInt("MONTH");
        selectedYear = bundle.getInt("YEAR");
        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        mPref = PrefManager.getInstance(mContext);
        // Preferences are loaded before viewForFilter, because updateLocationRelated and
        // applyCalendarData read place, latitude, longitude and language from them.
        mPref.load();
        viewForFilter(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resources are applied again on every resume, not only when the view is first built.
        CalendarWeatherApp.updateAppResource(mContext);
    }

    public void viewForFilter(View view){
        Bundle bundle = getArguments();
        assert bundle != null;
        pagePos = bundle.getInt(ARG_POSITION);
        pageTitle = bundle.getString("PAGE_TITLE_LOCAL");
        // The date is read again through TextHelper.getCalendarFieldOr, and these values become
        // the display date.
        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.DAY_OF_MONTH, bundle, "DAY");
        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.MONTH, bundle, "MONTH");
        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.YEAR, bundle, "YEAR");
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        displayYearInt = selectedYear;
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        filter = view.findViewById(R.id.filter);
        // Starts visible, which is the state the menu toggle flips away from on its first "up"
        // tap.
        filter.setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(this::openDatePicker);
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));
        dayNoList = view.findViewById(R.id.dayNoList);
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        dayNoList.setLayoutManager(layoutManager1);
        // getdata, called just below, replaces this adapter with a new one built from the same
        // date.
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);
        getdata();
        updateLocationRelated();
    }

    public void getdata(){
        // The year is raised by 100 before conversion to millis, while the month and day pass
        // through unchanged.
        Calendar calendar = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0);
        long testMillis = calendar.getTimeInMillis();
        // Each call adds an observer bound to the view lifecycle, and applyCalendarData runs on
        // every emission it delivers.
        viewModel.getEphemerisData(testMillis,1).observe(getViewLifecycleOwner(), this::applyCalendarData);
        // A fresh adapter is built so the strip follows the current display date; day d scrolls to
        // position d-1, so day 15 lands at position 14.
        DayNoListAdapter adapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(adapter);
        // initially display current day
        dayNoList.scrollToPosition(displayDayInt-1);
    }

    public void applyCalendarData(List ephemTblList) {
        // A null or empty result leaves the list that is already shown untouched.
        if (ephemTblList!= null && !ephemTblList.isEmpty()) {
            executorService(new PanchangTask().panchangMapping(ephemTblList, mPref.getMyLanguage(),
                    mPref.getLatitude(), mPref.getLongitude(), mContext));
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position){
        // display panchang on click day
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void executorService(ArrayMap<String, CoreDataHelper> mDayViewHashMapTemp) {
        // A new executor is made per call, and shutdown lets its one task finish before the thread
        // ends. The main-thread post happens only after setCalendarData returns, so
        // refreshPanchangCache reads the map it wrote.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            CalendarWeatherApp.updateAppResource(mContext);
            setCalendarData(mDayViewHashMapTemp);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::refreshPanchangCache);
        });
        executorService.shutdown();
    }
    public void setCalendarData(ArrayMap<String, CoreDataHelper> dayViewHashMap) {
        try {
            ArrayMap<String, CoreDataHelper> monthMap = new ArrayMap<>();
            if (!dayViewHashMap.isEmpty()) {
                // Example: year 2024 with month 1 is February to GregorianCalendar, so the maximum
                // is 29 and the keys run from "2024-1-1" to "2024-1-29". Days absent from the
                // input are stored with a null value, and an empty input yields an empty map.
                GregorianCalendar cal = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                int maxDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int i = 1; i <= maxDayOfMonth; i++) {
                    // The month is written as the unpadded calendar field, so keys such as
                    // "2024-1-5" must match the keys PanchangTask produced.
                    String keyPanchang = displayYearInt + "-" + displayMonthInt + "-" + i + "";
                    CoreDataHelper value = dayViewHashMap.get(keyPanchang);
                    monthMap.put(keyPanchang, value);
                }
            }
            // If an exception is thrown before this line, mDayViewHashMap keeps its previous map.
            mDayViewHashMap = monthMap;
        }catch (Exception ignored){}
    }

    /**
     * Runs on the main thread through the handler posted in executorService. It writes this
     * month's maps into the static cache and then rebuilds the list from that cache.
     */
    private void refreshPanchangCache() {
        CalendarWeatherApp.updateAppResource(mContext);

        PrefManager pref = PrefManager.getInstance(mContext);
        pref.load();

        // store the month's data in the app-wide cache
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The action-bar title and subtitle are put back to the app name and date string. A
            // missing action bar makes requireNonNull throw, and that exception is ignored.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        }catch (Exception ignored){}
    }

    public void showData(){
        ArrayMap<String, CoreDataHelper> hashMapAllPanchang1 = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> hashMapAllFest = CalendarWeatherApp.getHashMapAllFest();

        // copy from app-wide cache
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        // The cast chooses the putAll(SimpleArrayMap) overload; copying into new maps gives the
        // adapter a map instance separate from the one held in the cache.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) hashMapAllPanchang1);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) hashMapAllFest);
        panchangInfo = rootView.findViewById(R.id.panchangInfo);
        mPanchangAdapter = new ChoghadiyaListAdapter(mContext, mDayViewHashMap, displayMonthInt,
                displayYearInt, displayDayInt, pagePos);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext , RecyclerView.HORIZONTAL, false);
        panchangInfo.setLayoutManager(mLayoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);
        // The layout manager and both lists are handed to the utility together, so scrolling in
        // one can be matched to the other.
        utility.handleRvList(mLayoutManager, panchangInfo, dayNoList);
        // The scroll is delayed by 200 ms; offset 0 then aligns the shown day's item with the
        // list's leading edge.
        new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToCurrentDay(mLayoutManager), 200);
    }
    private void scrollToCurrentDay(LinearLayoutManager linearLayoutManager){
        linearLayoutManager.scrollToPositionWithOffset(displayDayInt-1, 0);
    }
    public void updateLocationRelated(){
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
        // A null part becomes "", so place is empty only when both area names are missing or
        // empty; then "No place name" is shown and the coordinates are not formatted.
        String place = TextHelper.concat2((mPref.getAreaSubadmin() == null)? "":mPref.getAreaSubadmin(), (mPref.getAreaAdmin() != null)? mPref.getAreaAdmin():"");
        if(!place.isEmpty()) {
            // Double.parseDouble throws NumberFormatException if the stored latitude or longitude
            // is not numeric.
            String latitudeText = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String longitudeText = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            currPlace.setText(place);
            String latLngStr = TextHelper.concat4("Lat:", latitudeText, " Lng:", longitudeText);
            latLng.setText(latLngStr);
        }else {
            currPlace.setText("No place name");
        }
    }

    private void openLocationDialog(View view){
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removing any earlier dialog with the same tag in the same transaction leaves at most
        // one; show commits that transaction.
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog locationDialog = LocationDialog.newInstance(mContext, 0);
        locationDialog.show(ft, "locationDialog");
        // The 0 passed to newInstance is the fragmentType that onLocationChange accepts.
        locationDialog.setLocationChangeEvents(ChoghadiyaFragment.this);
    }

    private void hideLocationPicker(View view){
        locPickerRl.setVisibility(View.GONE); }

    @Override
    public void onLocationChange(String latLngVill, int fragmentType) {
        // 0: location picked from this fragment's dialog
        if(fragmentType == 0) {
            // The limit of 4 keeps a multi-word place whole: "x 28.61 77.20 New Delhi" gives "x",
            // "28.61", "77.20" and "New Delhi". Index 0 is unused, and fewer than four tokens
            // would throw ArrayIndexOutOfBoundsException.
            String[] string = latLngVill.split(" ", 4);
            mPref.setLatitude(string[1]);
            mPref.setLongitude(string[2]);
            mPref.setAreaAdmin(string[3]);
            mPref.load();
            // The location-changed flag is set on the shared MainViewModel, where other screens
            // can read it.
            viewModel.setLocationChanged(true);
            currPlace.setText(string[3]);
            String latStr = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lngStr = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            String latLngTemp = TextHelper.concat4("Lat:", latStr, " Lng:", lngStr);
            latLng.setText(latLngTemp);
            // Data is fetched again for the same display date, now using the new coordinates.
            getdata();
        }
    }

    private void openDatePicker(View view){showDatePickerDialog(view);}
    private void showDatePickerDialog(View view){
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDatePickerListener(this);
        datePickerFragment.show(getParentFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        datePicker.setText(utility.getDatePickerText(year, month, day));
        // Only the display date changes; the selected fields keep the values from the arguments.
        displayDayInt = day;
        displayMonthInt = month;
        displayYearInt = year;
        getdata();
    }
}
