/*
 * Shows a horizontally paged, per-day panchang list for the month of a display date, with a
 * matching strip of day numbers, a date picker and a location picker. Setup reads the day, month,
 * year and position arguments, then getdata asks the shared MainViewModel for ephemeris data. Each
 * non-empty result is mapped by PanchangTask and run through a FragmentRunnable on a fresh
 * single-thread executor. Loaded data comes back through the static entry points, is stored in
 * CalendarWeatherApp and read back by showData to build the adapter. Picking a date or a location
 * repeats getdata.
 */
package com.priberia.calendarweather.panchangrahita;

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
import androidx.appcompat.app.ActionBar;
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
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.kundalibirth.FragmentRunnable;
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

public class RahitaFragment extends Fragment implements LocationDialog.LocationChangeEvents, DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {

    public static final String ARG_POSITION = "ARG_POSITION";
    RecyclerView panchangInfo;
    View rootView;
    /**
     * Per-day panchang data keyed as "year-month-day", built from the display fields, with the
     * month exactly as displayMonthInt holds it.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    int selectedDay;
    int selectedMonth;
    int selectedYear;
    int currMonthInt;
    int currYearInt;
    int currDayInt;
    String[] monthArr;
    String[] baraArr;
    int pagePos;
    /**
     * The display date drives every fetch, adapter and scroll. The selected fields only seed it,
     * and onDateSelected changes these display fields alone.
     */
    int displayDayInt;
    int displayMonthInt;
    int displayYearInt;
    MainViewModel viewModel;
    LinearLayout filter;
    RecyclerView dayNoList;
    TextView datePicker;

    MainActivity mContext;

    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    String pageTitle;

    DayNoListAdapter customAdapter;

    Utility utility;

    MaterialButton loc_access;
    ImageView close_loc;

    Resources mRes;

    RahitaListAdapter mPanchangAdapter;

    PrefManager mPref;

    ImageView currPlaceCntr;
    TextView currPlace;
    TextView latLng;
    RelativeLayout locPickerRl;

    public RahitaFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new RahitaFragment();
    }

    // Entry points used by the listener, observer and runnable classes that call back into this fragment
    public static void onLocationPickerClick(RahitaFragment fragment, View view) {
        fragment.openLocationDialog(view);
    }

    public static void onLocationPickerClose(RahitaFragment fragment, View view) {
        fragment.hideLocationPicker(view);
    }

    public static void onDatePickerClick(RahitaFragment fragment, View view) {
        fragment.showDatePickerDialog(view);
    }

    public static void onCalendarDataLoaded(RahitaFragment fragment, ArrayMap map) {
        fragment.setCalendarDataAsync(map);
    }

    public static void onCalendarDataApplied(RahitaFragment fragment) {
        fragment.showDataAsync();
    }

    public static void onScrollToDisplayDay(RahitaFragment fragment, LinearLayoutManager manager) {
        fragment.scrollToDisplayDay(manager);
    }

    public static void onEphemerisDataLoaded(RahitaFragment fragment, List list) {
        fragment.executePanchangTask(list);
    }

    public static void onCloseLocationClick(RahitaFragment fragment, View view) {
        fragment.hideLocationPicker(view);
    }

    private void setCalendarDataAsync(ArrayMap<String, CoreDataHelper> calendarData) {
        CalendarWeatherApp.updateAppResource(mContext);
        // setCalendarData runs on the calling thread, while showDataAsync is posted to the main
        // looper. That way the view work in showData runs on the main thread whichever thread
        // delivered the map.
        setCalendarData(calendarData);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showDataAsync());
    }

    private void showDataAsync() {
        CalendarWeatherApp.updateAppResource(mContext);
        // Preferences are reloaded before the adapter is built, so the list reflects any language
        // or location saved since the last load.
        PrefManager.getInstance(mContext).load();
        // The maps pass through CalendarWeatherApp, and showData reads them back from there rather
        // than from these fields.
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Fragment-scoped view model factories get no extras from this fragment. The MainViewModel
        // used here is obtained from the activity instead.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later calls cast and use mContext as MainActivity, so the host activity must be one.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The provider is tied to the view lifecycle at RESUMED, so the show/hide item exists only
        // while this view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clearing first drops items other providers added, so only the show_hide menu
                // appears.
                menu.clear();
                // Add menu items here
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                if (menuItem.getItemId() == R.id.action_show) {
                    // The item title records the filter state: a title containing "up" means the
                    // filter is shown, so tapping hides it and switches the title to "down", and
                    // the next tap reverses this.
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lagna_info, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the activity's title and date subtitle. Any failure, such as a missing action
        // bar or utility never set because the view was not created, is swallowed.
        try {
            ActionBar actionBar = mContext.getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setTitle(mContext.getResources().getString(R.string.app_name));
            ActionBar actionBarSubTitle = mContext.getSupportActionBar();
            Objects.requireNonNull(actionBarSubTitle);
            actionBarSubTitle.setSubtitle(utility.getDateStr());

        } catch (Exception ignore) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        rootView = view;
        // Arguments are required here: a null bundle throws on the next line. newInstance sets
        // none, so callers must supply ARG_POSITION and the date keys.
        Bundle bundle = getArguments();
        pagePos = bundle.getInt(ARG_POSITION);
        pageTitle = bundle.getString("PAGE_TITLE", "PANCHANGA DARPANA");

        // Set the Title
        ActionBar actionBar = mContext.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(pageTitle);

        view.findViewById(R.id.clockCntr).setVisibility(View.GONE);

        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);
        // These values are read again in viewForFilter through TextHelper.getCalendarFieldOr, and
        // that result is what the display fields keep.
        selectedDay = bundle.getInt("DAY");
        selectedMonth = bundle.getInt("MONTH");
        selectedYear = bundle.getInt("YEAR");

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currMonthInt = calendar.get(Calendar.MONTH);
        currYearInt = calendar.get(Calendar.YEAR);
        currDayInt = calendar.get(Calendar.DAY_OF_MONTH);

        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        // Preferences
        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        viewForFilter(view);
    }

    @Override
    public void onLocationChange(String locationText, int type) {
        if (type == 0) {
            // The limit of 4 keeps any spaces inside the area name in the last part. For "x 12.3
            // 45.6 Some Town", index 1 is the latitude "12.3", index 2 the longitude "45.6" and
            // index 3 "Some Town". Fewer than four parts throws.
            String[] locationSplit = locationText.split(" ", 4);
            mPref.setLatitude(locationSplit[1]);
            mPref.setLongitude(locationSplit[2]);
            mPref.setAreaAdmin(locationSplit[3]);
            // The preferences are reloaded after the setters, so the getters below and the next
            // getdata see the new coordinates.
            mPref.load();

            viewModel.setLocationChanged(true);

            currPlace.setText(locationSplit[3]);
            // Double.parseDouble throws if the stored latitude or longitude is not numeric. The
            // pattern keeps at most five decimal places.
            String lat = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lng = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            latLng.setText(TextHelper.concat4("Lat:", lat, " Lng:", lng));
            getdata();
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // panchangInfo is only looked up in showData, so taps on the day strip before the first
        // load do nothing.
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> calendarData) {
        try {
            mDayViewHashMap = new ArrayMap<>();
            // A null map throws into the catch below and leaves mDayViewHashMap empty. An empty
            // map also leaves it empty.
            if (!calendarData.isEmpty()) {
                // This will set instances of number of days of corresponding Month
                final GregorianCalendar gc = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                // Days with no entry in calendarData are still added with a null value. For a
                // 30-day month the keys run from "Y-M-1" to "Y-M-30", with Y and M taken as-is
                // from the display fields.
                int maxDay = gc.getActualMaximum(Calendar.DATE);
                for (int i = 1; i <= maxDay; i++) { // Not using 0th index
                    String key = displayYearInt + "-" + displayMonthInt + "-" + i;
                    CoreDataHelper viewsHelper = calendarData.get(key);
                    mDayViewHashMap.put(key, viewsHelper);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public void showData() {
        // The posted call can arrive after the fragment is detached, when resources and
        // requireContext would fail.
        if (!isAdded()) return;
        ArrayMap<String, CoreDataHelper> mDayViewHashMapTemp = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> mMonthFestivalMapTemp = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        // The casts select the SimpleArrayMap overload of putAll. Copying into fresh maps gives
        // the adapter its own map instance instead of the one held by CalendarWeatherApp.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) mDayViewHashMapTemp);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) mMonthFestivalMapTemp);

        panchangInfo = rootView.findViewById(R.id.panchangInfo);

        mPanchangAdapter = new RahitaListAdapter(mContext,
                mDayViewHashMap, displayMonthInt, displayYearInt, displayDayInt, pagePos);
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(horizontalLayout);
        panchangInfo.setAdapter(mPanchangAdapter);
        // Hands the day-number strip and the panchang list to Utility together with the layout
        // manager.
        utility.handleRvList(horizontalLayout, panchangInfo, dayNoList);
        Handler handler = new Handler(Looper.getMainLooper());
        long delay = 200L;
        // The scroll runs 200 ms later on the main thread, after this method has returned and the
        // new adapter is attached.
        handler.postDelayed(() -> scrollToDisplayDay(horizontalLayout), delay);
    }

    private void scrollToDisplayDay(LinearLayoutManager horizontalLayout) {
        // Days are 1-based and adapter positions 0-based, so day 15 maps to position 14. An offset
        // of 0 puts that page at the start edge.
        horizontalLayout.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    public void getdata() {
        // The year passed is displayYearInt plus 100, with month and day unchanged and the time
        // set to zero.
        long displayTimeInMillis = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0).getTimeInMillis();
        // Each call adds another observer on the returned LiveData, tied to the view lifecycle so
        // it is dropped when the view is destroyed.
        viewModel.getEphemerisData(displayTimeInMillis, 1).observe(getViewLifecycleOwner(),
                ephemerisList -> executePanchangTask((List) ephemerisList));

        // A new day-number adapter is built so the strip matches the current display month and
        // day, then scrolled to the same 0-based position used for the main list.
        DayNoListAdapter adapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(adapter);
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    public void executePanchangTask(List ephemerisDTOList) {
        // Null or empty ephemeris results are ignored, so the list keeps its previous content.
        if (ephemerisDTOList != null && !ephemerisDTOList.isEmpty()) {
            PanchangTask obj = new PanchangTask();
            // The mapping depends on the current language and coordinates in preferences, so
            // location changes must be saved and reloaded before this runs.
            ArrayMap<String, CoreDataHelper> calendarData = obj.panchangMapping(ephemerisDTOList, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);
            executorService(calendarData);
        }
    }

    public void executorService(ArrayMap<String, CoreDataHelper> calendarData) {
        // Each call makes its own single-thread executor. shutdown lets the queued runnable finish
        // while refusing further tasks, so the thread ends after it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new FragmentRunnable(this, calendarData, 6));
        executor.shutdown();
    }

    private void hideLocationPicker(View v) {
        locPickerRl.setVisibility(View.GONE);
    }

    private void showDatePickerDialog(View v) {

        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setDatePickerListener(this);
        // The chosen date returns through onDateSelected, because this fragment is set as the
        // listener.
        datePickerFragment.show(getParentFragmentManager(), "datePicker");
    }

    private void openLocationDialog(View v) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removing any earlier dialog under the same tag, within the same transaction that shows
        // the new one, keeps a single location dialog on screen.
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog fragmentAlert = LocationDialog.newInstance(mContext, 0);
        fragmentAlert.show(ft, "locationDialog");
        // The result reaches onLocationChange, which acts only on type 0.
        fragmentAlert.setLocationChangeEvents(this);

    }

    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);
        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        // The picker row starts hidden, and both hide handlers set it back to GONE.
        locPickerRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        // Selecting the TextView lets a marquee-style ellipsis scroll, if the layout enables it.
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(new RahitaClickListener(this,0));
        close_loc.setOnClickListener(new RahitaClickListener(this,1));
        // Missing sub-admin or admin names count as empty strings, so the place is empty only when
        // both are null or empty.
        String place = TextHelper.concat2(mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin(),
                mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : "");
        if (!place.isEmpty()) {
            String lat = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lng = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            currPlace.setText(place);
            latLng.setText(TextHelper.concat4("Lat:", lat, " Lng:", lng));
        } else {
            // With no place name, the latitude and longitude text is left as the layout gives it
            // and the coordinates are not parsed.
            currPlace.setText("No place name");
        }
    }

    public void viewForFilter(View view) {
        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.DAY_OF_MONTH, getArguments(), "DAY");
        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.MONTH, getArguments(), "MONTH");
        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.YEAR, getArguments(), "YEAR");

        pagePos = getArguments().getInt(ARG_POSITION);

        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        // The view model is scoped to the activity, so it is shared with other fragments of the
        // same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);

        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(new RahitaClickListener(this,2));
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));

        dayNoList = view.findViewById(R.id.dayNoList);
        // One row with orientation 0, horizontal, so day numbers scroll sideways like the panchang
        // pages.
        GridLayoutManager verticalLayout = new GridLayoutManager(requireContext(), 1, 0, false);
        dayNoList.setLayoutManager(verticalLayout);
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);

        // getdata needs viewModel and dayNoList, both set above, while updateLocationRelated needs
        // only rootView and preferences.
        getdata();
        updateLocationRelated();
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // Only the display fields change, and getdata refetches and rebuilds the day strip for the
        // new date.
        datePicker.setText(utility.getDatePickerText(year, month, dayOfMonth));
        displayDayInt = dayOfMonth;
        displayMonthInt = month;
        displayYearInt = year;
        getdata();
    }
}
