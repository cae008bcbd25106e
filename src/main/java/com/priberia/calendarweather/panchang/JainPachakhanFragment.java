/*
 * Shows a Jain pachakhan (panchang) view for one month, with a date picker, a strip of day numbers
 * and a location picker. Setup reads the date from the fragment arguments and asks the
 * activity-scoped MainViewModel for ephemeris data for that date. PanchangTask maps the result
 * into per-day CoreDataHelper entries, and a background thread trims them to the month's days. The
 * trimmed map is parked in CalendarWeatherApp's static maps, then read back on the main thread to
 * fill the horizontal list. A date pick or location change reruns the same fetch-and-publish path,
 * and the display date fields are what tie each step to the same month.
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

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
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

public class JainPachakhanFragment extends Fragment implements
        LocationDialog.LocationChangeEvents,
        DayNoListAdapter.RecyclerViewClickListener,
        DatePickerFragment.DatePickerListener {
    /**
     * Argument key for the page position, which is read again in both onViewCreated and
     * viewForFilter.
     */
    public static final String ARG_POSITION = "ARG_POSITION";
    String[] monthArr, baraArr;
    Resources mRes;
    MainActivity mContext;
    /**
     * The selected fields hold the date taken from the arguments; the display fields start equal
     * to them and are then overwritten by onDateSelected. Every fetch, map key and scroll position
     * uses the display fields.
     */
    int pagePos, selectedDay, selectedMonth, selectedYear, displayMonthInt, displayYearInt, displayDayInt;
    Utility utility;
    View rootView;
    String pageTitle;
    /**
     * Per-day panchang map keyed "year-month-day". setCalendarData replaces it on the worker
     * thread and showData replaces it again on the main thread.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    private RecyclerView panchangInfo;
    JainPachakhanListAdapter mPanchangAdapter;
    MaterialButton loc_access;
    TextView datePicker, currPlace, latLng;
    ImageView currPlaceCntr, close_loc;
    PrefManager mPref;
    RelativeLayout locPickerRl;
    RecyclerView dayNoList;
    DayNoListAdapter customAdapter;
    LinearLayout filter;
    MainViewModel viewModel;

    public static Fragment newInstance() {
        return new JainPachakhanFragment();
    }

    /**
     * Gives the fragment empty creation extras; the MainViewModel is created through the
     * activity's provider and extras in viewForFilter instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast at creation, so the fragment only works when hosted by MainActivity; the action bar
        // and fragment manager calls below depend on it.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle and RESUMED, so the menu provider is removed when the view is
        // destroyed and is only active while the fragment is resumed.
        this.requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) { // Validate and handle the selected menu
                if (menuItem.getItemId() == R.id.action_show) {
                    // Menu state is tracked only by the item title: a title containing "up" means
                    // the filter is showing, so it is hidden and the title flips to "down", and
                    // the next tap reverses it.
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
            public void onPrepareMenu(Menu menu) {
            }

            @Override
            public void onMenuClosed(Menu menu) {
                // do nothing when menu is closed
            }
        }, this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the app-level resource settings before any strings or arrays are loaded from
        // mRes below.
        CalendarWeatherApp.updateAppResource(requireActivity()); // update activity based on setting changed

        rootView = view;

        Bundle bundle = this.getArguments();
        // getArguments() is not null-checked here, so the fragment must be created with an
        // argument bundle.
        pagePos = bundle.getInt(ARG_POSITION);

        // The action bar title changes only when PAGE_TITLE is present; onDestroy later puts back
        // the app name.
        if (bundle.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        }
        mRes = mContext.getResources();

        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);

        // These values are replaced straight away by viewForFilter, which reads the same keys
        // again through TextHelper.
        selectedDay = bundle.getInt("DAY");
        selectedMonth = bundle.getInt("MONTH");
        selectedYear = bundle.getInt("YEAR");

        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;

        mPref = PrefManager.getInstance(mContext);
        // Preferences are loaded before viewForFilter because updateLocationRelated reads the
        // stored place and coordinates from them.
        mPref.load();
        viewForFilter(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    /**
     * Callback from LocationDialog; callerId 0 matches the id this fragment passes in
     * openLocationDialog, so other ids are ignored.
     */
    @Override
    public void onLocationChange(String addressData, int callerId) {
        if (callerId == 0) {
            // A limit of 4 keeps any spaces inside the place name. For example "x 12.3 45.6 New
            // Delhi" splits into [x, 12.3, 45.6, "New Delhi"], and index 0 is not used.
            String[] addressArr = addressData.split(" ", 4);

            mPref.setLatitude(addressArr[1]);
            mPref.setLongitude(addressArr[2]);
            mPref.setAreaAdmin(addressArr[3]);
            mPref.load();
            // Flags the change on the activity-scoped view model, so other screens sharing it can
            // see that the location moved.
            viewModel.setLocationChanged(true);
            currPlace.setText(addressArr[3]);
            String tempStr = "Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())) + " " +
                    "Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            latLng.setText(tempStr);

            // Fetches again for the current display date with the new coordinates, which
            // PanchangTask reads from mPref.
            getdata();
        }
    }

    /**
     * Last step of the fetch chain, reached through reloadAppData on the main thread; it rebuilds
     * the list from the static maps that publishPanchangData just stored.
     */
    public void showData() {
        // This runs from a posted callback, so the fragment may already be detached; without this
        // guard requireContext() below would throw.
        if (!isAdded()) return;
        ArrayMap<String, CoreDataHelper> hashMapAllPnchang = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> hashMapAllFest = CalendarWeatherApp.getHashMapAllFest();

        monthFestivalmap = new ArrayMap<>(); // for festival list
        mDayViewHashMap = new ArrayMap<>(); // for panchang

        // The casts pick the SimpleArrayMap overload of putAll, which copies the static map's
        // entries into the fragment's own map.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) hashMapAllPnchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) hashMapAllFest);

        panchangInfo = rootView.findViewById(R.id.panchangInfo);
        // A new adapter is built on every publish, with the current display date and page
        // position.
        mPanchangAdapter = new JainPachakhanListAdapter(mContext, mDayViewHashMap, displayMonthInt, displayYearInt,
                displayDayInt, pagePos);

        LinearLayoutManager storeLayoutManager2 = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(storeLayoutManager2);
        panchangInfo.setAdapter(mPanchangAdapter);

        // for left and right panchang list navigation
        utility.handleRvList(storeLayoutManager2, panchangInfo, dayNoList);

        // Deferred by 200 ms on the main looper, so the scroll runs after the adapter and layout
        // manager set above have been applied.
        new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToCurrentDay(storeLayoutManager2), 200);
    }


    /**
     * Binds the location widgets and fills the place and coordinate labels from preferences; the
     * picker panel starts hidden.
     */
    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);

        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        locPickerRl.setVisibility(View.GONE);

        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(v -> {
            openLocationDialog(v);
        });

        close_loc.setOnClickListener(v -> {
            hideLocationPicker(v);
        });

        // Sub-admin and admin area names are joined with no separator, and a null part counts as
        // empty.
        String address = (mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin())
                + (mPref.getAreaAdmin() == null ? "" : mPref.getAreaAdmin());

        // When an address exists the stored latitude and longitude must parse as numbers; they are
        // shown to five decimals, so 12.345678 becomes 12.34568.
        if (!address.isEmpty()) {
            String tempStr = "Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())) + " " +
                    "Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));

            currPlace.setText(address);
            latLng.setText(tempStr);
        } else {
            currPlace.setText("No place name");
        }
    }

    /**
     * Any earlier dialog under the same tag is removed in the same transaction as the new show, so
     * only one location dialog exists at a time.
     */
    private void openLocationDialog(View v) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Remove any existing instances
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        LocationDialog locationFragment = LocationDialog.newInstance(mContext, 0);
        locationFragment.show(ft, "locationDialog");

        // The listener is set after show(); the dialog then reports back through onLocationChange
        // with callerId 0.
        locationFragment.setLocationChangeEvents(this);
    }

    private void hideLocationPicker(View v) {
        locPickerRl.setVisibility(View.GONE);
    }

    /**
     * Main setup for the filter bar: it resolves the date, gets the shared view model, builds the
     * date picker and day strip, starts the first fetch and binds the location UI.
     */
    public void viewForFilter(View view) {

        Bundle bundle = this.getArguments();
        pagePos = bundle.getInt(ARG_POSITION);
        pageTitle = bundle.getString("PAGE_TITLE_LOCAL");

        // Each field comes from TextHelper.getCalendarFieldOr with the matching Calendar field and
        // bundle key. The month is then used as Calendar's zero-based month when setCalendarData
        // builds a GregorianCalendar.
        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.DAY_OF_MONTH, bundle, "DAY");
        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.MONTH, bundle, "MONTH");
        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, Calendar.YEAR, bundle, "YEAR");

        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;

        // view model scoped to the hosting activity
        final FragmentActivity owner = requireActivity();
        // The provider uses the activity's store, factory and extras, so this fragment shares one
        // MainViewModel instance with the activity and its other fragments.
        final ViewModelStore store = owner.getViewModelStore();
        final ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        final CreationExtras defaultCreationExtras = owner.getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);

        String canonicalName = MainViewModel.class.getCanonicalName();

        if (canonicalName != null) {
            // The key follows ViewModelProvider's default key format, so this returns the same
            // instance that a plain provider.get(MainViewModel.class) on the activity would.
            viewModel = provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey" + ":" + canonicalName,
                    MainViewModel.class
            );
        } else {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }

        monthFestivalmap = new ArrayMap<>(); // for festival list
        mDayViewHashMap = new ArrayMap<>(); // for panchang

        filter = view.findViewById(R.id.filter);
        // Starts visible, which matches the menu branch whose "up" title means the filter is
        // shown.
        filter.setVisibility(View.VISIBLE);

        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(v -> {
            showDatePickerDialog(v);
        });

        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));

        dayNoList = view.findViewById(R.id.dayNoList);

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false);
        dayNoList.setLayoutManager(layoutManager);

        // Gets this fragment as its click listener, so a tap on a day reaches
        // recyclerViewListClicked.
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);

        getdata(); // query dayView Hashmap and display
        // for location change, location dialog
        updateLocationRelated();
    }

    private void showDatePickerDialog(View view) {
        DatePickerFragment newFragment;
        // Initialize a new date picker dialog fragment
        newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        // Show the date picker dialog fragment
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    /**
     * Called by DatePickerFragment. It updates the label and the display date, then refetches; the
     * selected fields are left unchanged.
     */
    public void onDateSelected(int year, int month, int day){
        datePicker.setText(utility.getDatePickerText(year, month, day));
        displayDayInt = day;
        displayMonthInt = month;
        displayYearInt = year;

        getdata();
    }

    /**
     * Starts the fetch chain: observe, handlePanchangList, executorService, publishPanchangData,
     * then reloadAppData and showData.
     */
    public void getdata() {
        // Helper.setCalendar gets the display year plus 100, with midnight as the time, and the
        // resulting millis are the query time passed with count 1 to getEphemerisData.
        long timeMillis = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0).getTimeInMillis();
        // fetch core data from viewModel
        viewModel.getEphemerisData(timeMillis, 1).observe(this.getViewLifecycleOwner(),
                list -> {
                    handlePanchangList(list);
                });

        // The day strip is rebuilt for the new month, and the 1-based day becomes a 0-based
        // position, so day 15 scrolls to position 14.
        DayNoListAdapter adapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(adapter);
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    /**
     * Each call makes its own single-thread executor. shutdown() lets the one queued task finish
     * and stops new ones.
     */
    public void executorService(ArrayMap<String, CoreDataHelper> hashMap) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> publishPanchangData(hashMap));
        executor.shutdown();
    }

    /**
     * Keeps only the display month's days. For year 2024 and month index 1 (February) it writes
     * keys "2024-1-1" to "2024-1-29". A missing key is stored with a null value, and an exception
     * leaves the map as far as it got.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> coredataMap) {
        try {
            mDayViewHashMap = new ArrayMap<>();
            // Empty input leaves mDayViewHashMap empty.
            if (!coredataMap.isEmpty()) {
                // The day passed here does not change the result; getActualMaximum returns the
                // month's length, including leap years.
                int actualDaysInMonth = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt)
                        .getActualMaximum(Calendar.DAY_OF_MONTH);

                for (int day = 1; day <= actualDaysInMonth; day++) {
                    String mapKey = displayYearInt + "-" + displayMonthInt + "-" + day;
                    CoreDataHelper coreData = coredataMap.get(mapKey);
                    mDayViewHashMap.put(mapKey, coreData);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Runs on the executor thread. It rebuilds the month map, stores it with the festival map in
     * the app statics, then hands off to the main thread because showData touches views.
     */
    private void publishPanchangData(ArrayMap<String, CoreDataHelper> hashMap) {
        CalendarWeatherApp.updateAppResource(mContext); // update activity based on setting changed

        setCalendarData(hashMap);
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        // Posting to the main looper is needed because views may only be changed on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> reloadAppData());
    }

    /**
     * Called on the main thread by the LiveData observer. A null or empty result ends the chain
     * here, so the list keeps its earlier contents.
     */
    public void handlePanchangList(List<EphemerisModel> panchangKeysList) {
        if (!(panchangKeysList == null || panchangKeysList.isEmpty())) {
            PanchangTask panchangTask = new PanchangTask();
            // The mapping runs on the main thread with the current language and coordinates from
            // mPref; only the trimming and publishing move to the background.
            ArrayMap<String, CoreDataHelper> panchangMap = panchangTask.panchangMapping(panchangKeysList, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);
            executorService(panchangMap);
        }
    }

    /**
     * Reapplies resource settings and reloads preferences before showData redraws.
     */
    private void reloadAppData() {
        CalendarWeatherApp.updateAppResource(mContext); // update activity based on setting changed
        PrefManager.getInstance(mContext).load();
        showData();
    }

    /**
     * Keeps the two lists in step: a tap at a day-strip position scrolls the panchang list to the
     * same position. panchangInfo stays null until the first showData.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    /**
     * Puts the display day's entry at the start edge, with 0 offset; day 1 maps to position 0.
     */
    private void scrollToCurrentDay(LinearLayoutManager storeLayoutManager) {
        storeLayoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the app name and a date subtitle on the shared action bar. A missing action bar
        // makes requireNonNull throw, and the catch below ignores that.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ex) {
            // DO nothing
        }
    }
}
