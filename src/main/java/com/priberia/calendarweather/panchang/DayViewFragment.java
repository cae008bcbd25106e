/*
 * Shows the panchang for a chosen month as a horizontal strip of day numbers above a horizontal
 * list of per-day cards, with a date picker and the saved location. Picking a date or a location
 * ends in getdata. getdata asks MainViewModel for ephemeris data, and each result is mapped
 * through PanchangTask. The mapped data is cut down to the displayed month on a worker thread,
 * then handed back to the main looper, stored in CalendarWeatherApp and rebuilt into the card list
 * by showData. Every step reads the shared fields displayDayInt, displayMonthInt and
 * displayYearInt, so they must be set before getdata runs.
 */
package com.priberia.calendarweather.panchang;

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
 * Listens for three kinds of events: location picks from LocationDialog, taps in the day-number
 * strip, and dates from DatePickerFragment.
 */
public class DayViewFragment extends Fragment implements LocationDialog.LocationChangeEvents,
        DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {


    String pageTitle;
    int pagePos;
    public static final String ARG_POSITION = "ARG_POSITION";
    MainViewModel viewModel;
    /**
     * Holds festival lists keyed by string. It is sent to CalendarWeatherApp in initPanchangData
     * and copied back in showData.
     */
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    PrefManager mPref;

    MaterialButton loc_access;
    ImageView close_loc;
    RelativeLayout locPickerRl;
    ImageView currPlaceCntr;
    TextView currPlace;
    TextView latLng;

    View rootView;
    LinearLayout filter;
    TextView datePicker;

    /**
     * The selected fields keep the date taken from the arguments. The display fields hold the date
     * now shown, which the date picker can change.
     */
    int selectedDay;
    int selectedMonth;
    int selectedYear;
    int displayDayInt;
    int displayMonthInt;
    int displayYearInt;

    Utility utility;
    private RecyclerView dayNoList;
    DayNoListAdapter customAdapter;

    /**
     * After setCalendarData it holds one entry per day of the displayed month. Days with no mapped
     * data have null values.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    private RecyclerView panchangInfo;
    PanchangListAdapter mPanchangAdapter;
    MainActivity mContext;

    /**
     * Sets no arguments, so callers must add them. onViewCreated and viewForFilter read
     * getArguments() without a null check.
     */
    public static Fragment newInstance() {
        return new DayViewFragment();
    }

    /**
     * Runs on the main looper after setCalendarDataAndPost. It publishes both maps to
     * CalendarWeatherApp, and showData reads them straight back from there.
     */
    private void initPanchangData(){
        CalendarWeatherApp.updateAppResource(mContext);
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    public void requestPanchang(List ldtList) {
        // A null or empty result is ignored, so the cards already shown stay as they are.
        if (ldtList !=null && !ldtList.isEmpty()) {
                PanchangTask panchangTask = new PanchangTask();
                ArrayMap<String, CoreDataHelper> hashMapPanchang = panchangTask.panchangMapping(ldtList, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);
                executorService(hashMapPanchang);
        }
    }

    private void scrollToDay(LinearLayoutManager linearLayoutManager) {
        // Day numbers start at 1 and adapter positions at 0, so day 15 scrolls to position 14. An
        // offset of 0 puts that card at the leading edge.
        linearLayoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    private void openLocationDialog(View v) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The old dialog is removed in the same transaction, so two location dialogs are never
        // stacked under one tag.
        Fragment prev = fragmentManager.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog dialogFragment = LocationDialog.newInstance(mContext, 0);
        dialogFragment.show(ft, "locationDialog");
        dialogFragment.setLocationChangeEvents(this);
    }

    private void hideLocationPicker(View view) {
        locPickerRl.setVisibility(View.GONE);
    }

    private void showDatePickerDialog(View view) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDatePickerListener(this);
        datePickerFragment.show(getParentFragmentManager(), "datePicker");
    }

    /**
     * The month passed here is stored as given and then used as a Calendar month field.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        datePicker.setText(utility.getDatePickerText(year, month, day));
        this.displayDayInt = day;
        this.displayMonthInt = month;
        this.displayYearInt = year;
        getdata();
    }

    public void executorService(ArrayMap<String, CoreDataHelper> hashMapPanchang)  {

        // Each call creates its own single-thread executor. Calling shutdown right after execute
        // still lets the queued task finish, and then the thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(() -> setCalendarDataAndPost(hashMapPanchang));
        executorService.shutdown();
    }


    private void setCalendarDataAndPost(ArrayMap<String, CoreDataHelper> hashMapPanchang) {
        CalendarWeatherApp.updateAppResource(mContext);
        // The month is trimmed off the main thread first. Only after that is initPanchangData
        // posted, so views are touched only on the main looper.
        setCalendarData(hashMapPanchang);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            initPanchangData();
        });
    }


    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built for this fragment get no default extras. viewModel itself comes from
        // the activity's provider.
        return CreationExtras.Empty.INSTANCE;
    }

    public void getdata() {

        // Helper.setCalendar gets the display year plus 100 and the display month and day, at time
        // 0:00:00. Its millisecond value is the argument passed to getEphemerisData.
        Calendar calendar = Helper.setCalendar(displayYearInt + 100 , displayMonthInt, displayDayInt, 0,  0,  0 );

        // A new adapter is built so the strip reflects the new display date.
        DayNoListAdapter adapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt,this);
        dayNoList.setAdapter(adapter);

        long epochTs = calendar.getTimeInMillis();
        int c = 1;
        // The observer is bound to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        viewModel.getEphemerisData(epochTs, c).observe(getViewLifecycleOwner(), ldtList -> requestPanchang(ldtList));


        dayNoList.scrollToPosition(displayDayInt -1);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        rootView = view;
        Bundle args = getArguments();
        // These reads are repeated with defaults in viewForFilter, which overwrites the values set
        // here.
        pagePos = args.getInt(ARG_POSITION);

        // The action bar title changes only when a PAGE_TITLE argument is present.
        if (args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }

        utility = Utility.getInstance(mContext);
        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");

        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        viewForFilter(view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back the app name and today's date string. Any failure, such as a missing action
        // bar making requireNonNull throw, is swallowed.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e){

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listeners that updateLocationRelated and viewForFilter attached. The try
        // block absorbs the null fields left when those methods did not run.
        try {
            datePicker.setOnClickListener(null);
            datePicker = null;

            close_loc.setOnClickListener(null);
            close_loc = null;

            currPlaceCntr.setOnClickListener(null);
            currPlaceCntr = null;
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a MainActivity. Later callbacks rely on
        // this reference.
        mContext = ((MainActivity) getActivity());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_date_filter, container, false);

        // Bound to the view lifecycle at RESUMED, so the item shows only while the fragment is
        // resumed and is removed with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clears any other menu items before inflating this fragment's menu.
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);

            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_show) {
                    // The title doubles as the toggle state. "up" means the filter is shown, so a
                    // tap hides it and switches the title to "down", and the reverse.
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

        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return view;
    }


    public void viewForFilter(View rootView) {

        Bundle args = getArguments();
        pagePos = args.getInt(ARG_POSITION);
        pageTitle = args.getString("PAGE_TITLE_LOCAL");


        // Missing arguments fall back to today. The month is Calendar.MONTH, which counts from 0.
        selectedDay = args.getInt("DAY", Calendar.getInstance(Locale.ENGLISH).get(Calendar.DAY_OF_MONTH));
        selectedMonth = args.getInt("MONTH", Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH));
        selectedYear = args.getInt("YEAR", Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR));

        displayDayInt = selectedDay;
        displayMonthInt = selectedMonth;
        displayYearInt = selectedYear;

        // Scoped to the activity, so this instance is shared with anything else in MainActivity
        // that asks the same provider.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);


        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        filter = rootView.findViewById(R.id.filter);
        datePicker = rootView.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(this::showDatePickerDialog);
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));
        filter.setVisibility(View.VISIBLE);


        dayNoList = rootView.findViewById(R.id.dayNoList);
        GridLayoutManager myLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        dayNoList.setLayoutManager(myLayoutManager);
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt,this);
        dayNoList.setAdapter(customAdapter);

        // updateLocationRelated sets the location views that onLocationChange and onDestroyView
        // use later.
        getdata();
        updateLocationRelated();

    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // panchangInfo stays null until showData first runs, so taps before then do nothing.
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> mapPanchang) {
        ArrayMap<String, CoreDataHelper> dayMap = new ArrayMap<>();
        try {
            // For an empty input map dayMap stays empty, and it still replaces mDayViewHashMap.
            if (!mapPanchang.isEmpty()) {
                Calendar cal = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                // Example: year 2024 and month 1 (February, counting from 0) give a maximum of 29.
                // Keys then run from "2024-1-1" to "2024-1-29".
                int lastDateOfMonth = cal.getActualMaximum(Calendar.DATE);
                for (int i = 1; i <= lastDateOfMonth; i++) {
                    // These keys must match the format PanchangTask uses. Any mismatch leaves null
                    // values rather than missing entries.
                    String key2 = displayYearInt + "-" + displayMonthInt + "-" + i;
                    CoreDataHelper helper = mapPanchang.get(key2);
                    dayMap.put(key2, helper);
                }
            }
        } catch (Exception ignored) {
        }
        mDayViewHashMap = dayMap;

    }

    public void showData() {
        ArrayMap<String, CoreDataHelper> hashMapPanchang = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> hashMapFest = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        // The copies keep the adapter's map separate from the map objects returned by
        // CalendarWeatherApp.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) hashMapPanchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) hashMapFest);
        panchangInfo = rootView.findViewById(R.id.panchangInfo);
        mPanchangAdapter = new PanchangListAdapter(mContext, mDayViewHashMap, displayMonthInt, displayYearInt, displayDayInt);
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(linearLayoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);
        // Utility.handleRvList receives the card list with its layout manager and the day-number
        // strip.
        utility.handleRvList(linearLayoutManager, panchangInfo, dayNoList);
        // The scroll is delayed 200 ms on the main looper rather than run at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            scrollToDay(linearLayoutManager);
        }, 200);
    }


    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);
        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        locPickerRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);//For Marquee effect

        currPlaceCntr.setOnClickListener(this::openLocationDialog);

        close_loc.setOnClickListener(this::hideLocationPicker);

        String placeStr;
        // A null sub-admin or admin part becomes "" before the two are joined.
        String area = mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin();
        placeStr = TextHelper.concat2(area, mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : "");
        if (!placeStr.isEmpty()) {
            // Double.parseDouble throws if the stored latitude or longitude is not numeric.
            String latStr = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())), lonStr = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            String latLngStr = TextHelper.concat4("Lat:", latStr, " Lng:", lonStr);

            currPlace.setText(placeStr);
            latLng.setText(latLngStr);
        } else {
            // In this branch the lat/lng text is left unchanged.
            currPlace.setText("No place name");
        }
    }
    @Override
    public void onLocationChange(String cityLatLng, int type) {
        // Only type 0 is handled. Other types change nothing.
        if (type == 0) {
            // The input needs at least four space-separated parts. With a limit of 4, everything
            // after the third space stays in the last part, so "a 1.5 2.5 b c" gives [a, 1.5, 2.5,
            // "b c"].
            String[] cityLatLngArr = cityLatLng.split(" ", 4);
            mPref.setLatitude(cityLatLngArr[1]);
            mPref.setLongitude(cityLatLngArr[2]);
            mPref.setAreaAdmin(cityLatLngArr[3]);
            mPref.load();

            // Sets the location-changed flag on the shared MainViewModel.
            viewModel.setLocationChanged(true);

            currPlace.setText(cityLatLngArr[3]);
            String latLngStr = TextHelper.concat4("Lat:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())), " Lng:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            latLng.setText(latLngStr);
            // Asks for data again so the cards reflect the new coordinates.
            getdata();
        }
    }
}
