/*
 * Shows a horizontally scrolling list of per-day lagna and panchang rows for one month, with a
 * date picker, a strip of day numbers, a location picker and a clock that shows the current lagna.
 * Setup in onViewCreated reads the date from the arguments, wires the views and calls getdata,
 * which asks the shared MainViewModel for ephemeris data for the display date. The result is
 * mapped into per-day CoreDataHelper entries and trimmed to the display month on a background
 * thread. It is then passed on the main thread through CalendarWeatherApp's static maps into
 * showData, which builds the adapter. Changing the date or the location sets the display fields or
 * preferences first and then repeats getdata.
 */
package com.priberia.calendarweather.lagnamuhurta;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.priberia.calendarweather.kundalibirth.TextHelper;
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

public class LagnaMuhurtaFragment extends Fragment
        implements LocationDialog.LocationChangeEvents, DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {

    public static final String ARG_POSITION = "ARG_POSITION";
    MainViewModel viewModel;
    View rootView;
    Utility utility;
    PrefManager mPref;
    /**
     * Per-day entries for the display month, keyed "year-month-day" with the zero-based Calendar
     * month and an unpadded day, filled by setCalendarData and copied back in showData.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    MainActivity mContext;
    LagnaMuhurtaListAdapter mPanchangAdapter;
    Resources mRes;
    String[] monthArr;
    String[] baraArr;
    int currDayInt, currYearInt, currMonthInt;
    int selectedDay, selectedMonth, selectedYear;
    /**
     * The date whose month is listed and whose day is scrolled to; changed by the date picker and
     * used by every reload.
     */
    int displayMonthInt, displayYearInt, displayDayInt;
    ImageView currPlaceCntr, close_loc;
    MaterialButton loc_access;
    TextView currPlace, latLng;
    RecyclerView panchangInfo;
    TextView datePicker;
    int pagePos;
    DayNoListAdapter customAdapter;
    RecyclerView dayNoList;
    RelativeLayout locPickerRl;
    LinearLayout filter;
    String pageTitle;

    public LagnaMuhurtaFragment() {
    }

    public static Fragment newInstance() {
        return new LagnaMuhurtaFragment();
    }

    /**
     * Returns no default extras, so view models created for this fragment get no arguments or
     * SavedStateHandle from them; the MainViewModel used here is fetched from the activity
     * instead.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast once here and reused everywhere as the Context; the fragment assumes it is always
        // hosted by MainActivity.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        MenuHost menuHost = requireActivity();
        // The provider is tied to the view lifecycle and to RESUMED, so its menu items appear only
        // while this view is resumed and are removed when the view is destroyed.
        menuHost.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

                // Clear menu items, inflate current fragment specific menu items
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);

            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {

                // Validate and handle the selected menu item
                int id = menuItem.getItemId();
                if (id == R.id.action_show) {
                    // The item title doubles as the toggle state: a title containing "up" means
                    // the filter bar is showing, so the click hides it and flips the title and
                    // icon to "down", and the reverse.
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

        return inflater.inflate(R.layout.fragment_lagna_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        rootView = view;
        Bundle args = getArguments();
        // requireNonNull makes a fragment created without arguments fail here rather than later.
        pagePos = Objects.requireNonNull(args).getInt(ARG_POSITION);
        if (Objects.requireNonNull(args).getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }
        TextClock digitalClock = (TextClock) rootView.findViewById(R.id.digitalClock);
        TextView lagnaClock = rootView.findViewById(R.id.lagnaClock);
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);
        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");
        // Today's date, read in the English locale so field values do not depend on the device
        // locale.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currMonthInt = calendar.get(Calendar.MONTH);
        currYearInt = calendar.get(Calendar.YEAR);
        currDayInt = calendar.get(Calendar.DAY_OF_MONTH);
        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;

        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        // Must run before the clock watcher below and before any location callback, because it
        // sets viewModel, dayNoList and the location views that those use.
        viewForFilter(view);

        // The TextClock only serves as a timer: each time its text changes, the lagna for the
        // current moment is recomputed from the saved latitude, longitude and ayanamsa type and
        // shown in lagnaClock.
        digitalClock.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Double.parseDouble throws if the saved latitude or longitude is null or not
                // numeric.
                double lagnaVal = Helper.getInstance().getLagnaVal(Calendar.getInstance(Locale.ENGLISH), Double.parseDouble(mPref.getLatitude()), Double.parseDouble(mPref.getLongitude()), true, mPref.getAyanamsaType());
                String[] latLng = utility.getLatLng(lagnaVal);

                lagnaClock.setText(mRes.getString(R.string.l_lagna) + "  "+ latLng[0]);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    @Override
    public void onLocationChange(String tag, int requestType) {

        if (requestType == 0) {
            // With a limit of 4, the split keeps any spaces in the place name, so a tag like "x
            // 12.3 45.6 Some Town" gives latitude "12.3", longitude "45.6" and place "Some Town";
            // the first part is ignored and fewer than four parts throws.
            String[] newLatLng = tag.split(" ", 4);
            mPref.setLatitude(newLatLng[1]);
            mPref.setLongitude(newLatLng[2]);
            mPref.setAreaAdmin(newLatLng[3]);
            // Reloads preferences so the getters below and getdata read the values just saved.
            mPref.load();
            viewModel.setLocationChanged(true);
            currPlace.setText(newLatLng[3]);
            // The "#.#####" pattern shows at most five decimals, so 12.3456789 is shown as
            // 12.34568.
            String latText = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lt = TextHelper.concat("Lat:", latText, " Lng:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            latLng.setText(lt);

            getdata();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Restores the app name and the date subtitle in the action bar; any exception, such as
        // the requireNonNull failing when there is no action bar, is ignored.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {

        }


    }

    /*
          listener for local or manual location entry
     */
    void openLocationDialog(View view) {

        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Remove any previously added fragment
        Fragment prevFragment = fm.findFragmentByTag("locationDialog");
        if (prevFragment != null) {
            ft.remove(prevFragment);
        }

        LocationDialog locationDialog = LocationDialog.newInstance(mContext, 0);
        locationDialog.show(ft, "locationDialog");
        // The listener is attached after show, so results arrive through onLocationChange with
        // request type 0.
        locationDialog.setLocationChangeEvents(this);

    }

    /*
        hide location pick layout
     */

    void hideLocPicker(View view) {
        locPickerRl.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    /**
     * Runs setCalendarData on a fresh single-thread executor, then posts executorServiceDone to
     * the main looper so the views are only touched on the UI thread.
     */
    public void executorService(ArrayMap<String, CoreDataHelper> panchangData) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {

            CalendarWeatherApp.updateAppResource(mContext);
            setCalendarData(panchangData);

            // This is used to run code on the UI thread after the background thread logic has completed.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> executorServiceDone()); // call the UI-related method
        });

        // Shut down the executor once the task is queued
        executor.shutdown();

    }

    /**
     * Runs on the main thread after setCalendarData and publishes the maps through
     * CalendarWeatherApp's static setters, which showData reads back.
     */
    private void executorServiceDone() {
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(monthFestivalmap);
        showData();
    }

    /*
            scroll to hilight the clicked date
             *clicked from day num list recyclerView
     */

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // panchangInfo stays null until showData has run once, so clicks on the day strip before
        // the first result do nothing.
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    /**
     * Rebuilds mDayViewHashMap with one key for each day of the display month, taking the entry
     * under the same key from panchangData, or null when it has none. With month index 1 in a leap
     * year, getActualMaximum gives 29, so the keys run from "Y-1-1" to "Y-1-29". Empty input
     * leaves the map empty, and any exception is swallowed, which keeps the entries put so far.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> panchangData) {
        try {

            mDayViewHashMap = new ArrayMap<>();
            if (panchangData.isEmpty()) return;

            GregorianCalendar gCal = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
            int maximumDays = gCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            for (int i = 1; i <= maximumDays; i++) {
                // Builds the same "year-month-day" key format that the panchangData lookup uses,
                // with the month zero-based and the day unpadded.
                String day = displayYearInt + "-" + displayMonthInt + "-" + i;

                CoreDataHelper dt = panchangData.get(day);
                mDayViewHashMap.put(day, dt);

            }


        } catch (Exception e) {

        }
    }

    /**
     * Copies the shared static maps into new field maps, so the adapter holds its own copy, and
     * rebuilds the adapter each time new data arrives.
     */
    public void showData() {
        ArrayMap<String, CoreDataHelper> mDayHashMap = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> festMap = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) mDayHashMap);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) festMap);

        panchangInfo = (RecyclerView) rootView.findViewById(R.id.panchangInfo);
        mPanchangAdapter = new LagnaMuhurtaListAdapter(mContext, mDayViewHashMap, displayMonthInt, displayYearInt, displayDayInt, pagePos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        panchangInfo.setLayoutManager(linearLayoutManager);

        panchangInfo.setAdapter(mPanchangAdapter);

        // Links the scrolling of the panchang list and the day-number strip through the utility.
        utility.handleRvList(linearLayoutManager, panchangInfo, dayNoList); //sync recyclerView

        //scroll to the selected date
        new Handler(Looper.getMainLooper()).postDelayed(() -> linearLayoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0), 200);


    }

    public void updateLocationRelated() {

        currPlaceCntr = (ImageView) rootView.findViewById(R.id.locPickerOutline);
        loc_access = (MaterialButton) rootView.findViewById(R.id.pick_my_city);
        close_loc = (ImageView) rootView.findViewById(R.id.close_loc);
        locPickerRl = (RelativeLayout) rootView.findViewById(R.id.locPickerRl);
        locPickerRl.setVisibility(View.GONE);

        currPlace = (TextView) rootView.findViewById(R.id.currPlace);
        latLng = (TextView) rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(this::openLocationDialog);

        close_loc.setOnClickListener(this::hideLocPicker);

        // Null area parts become empty strings before joining; if the joined name is empty, the
        // latitude and longitude text is left unset.
        String areaSub = mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin();
        String areaAdm = mPref.getAreaAdmin() == null ? "" : mPref.getAreaAdmin();
        String areaStr = TextHelper.joinNames(areaSub, areaAdm);

        if (!areaStr.isEmpty()) {
            String latText = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lt = TextHelper.concat("Lat:", latText, " Lng:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            currPlace.setText(areaStr);
            latLng.setText(lt);
        } else {
            currPlace.setText("No place name");
        }

    }


    @Override
    public void onDateSelected(int year, int month, int day) {
        // Updates the label and the display date before getdata, because getdata and the later
        // background step read these fields.
        datePicker.setText(utility.getDatePickerText(year, month, day));
        displayDayInt = day;
        displayMonthInt = month;
        displayYearInt = year;
        getdata();
    }


    public void getdata() {
        // The day is built at midnight from the display date, with the year passed as
        // displayYearInt + 100, and the ephemeris data for it is observed with this fragment's
        // view lifecycle.
        long timeInMillis = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(timeInMillis, 1).observe(getViewLifecycleOwner(), this::getdataResult);
        // The day-number strip gets a new adapter for the new date and is scrolled to that day,
        // zero-based, at once, without waiting for the data.
        DayNoListAdapter adapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(adapter);
        dayNoList.scrollToPosition(displayDayInt - 1);

    }


    /**
     * Empty or null results are ignored, so the last shown month stays on screen; otherwise the
     * list is mapped into per-day panchang entries for the saved language and location and passed
     * to the background step.
     */
    public void getdataResult(List list) {
        if (list != null && !list.isEmpty()) {
            PanchangTask pt = new PanchangTask();
            ArrayMap<String, CoreDataHelper> panchangMap = pt.panchangMapping(list, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);

            executorService(panchangMap);
        }

    }

    /**
     * Reads the date from the arguments again through TextHelper.getCalendarField and overwrites
     * the values set in onViewCreated, then binds the filter views and starts the first load.
     */
    public void viewForFilter(View view) {

        Bundle args = getArguments();
        pagePos = Objects.requireNonNull(args).getInt(ARG_POSITION);
        pageTitle = args.getString("PAGE_TITLE_LOCAL");
        Locale locale = Locale.ENGLISH;
        selectedDay = TextHelper.getCalendarField(locale, Calendar.DAY_OF_MONTH, args, "DAY");
        selectedMonth = TextHelper.getCalendarField(locale, Calendar.MONTH, args, "MONTH");
        displayYearInt = selectedYear = TextHelper.getCalendarField(locale, Calendar.YEAR, args, "YEAR");
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;


        // The view model is scoped to the activity, so the location-changed flag set here is
        // shared with other screens of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        filter = (LinearLayout) (view.findViewById(R.id.filter));
        datePicker = (TextView) (view.findViewById(R.id.datePicker));
        filter.setVisibility(View.VISIBLE);

        datePicker.setOnClickListener(this::showDatePickerDialog);
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));
        dayNoList = (RecyclerView) view.findViewById(R.id.dayNoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        dayNoList.setLayoutManager(gridLayoutManager);
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);
        // getdata runs before updateLocationRelated; the location labels are set while the data
        // request is still pending.
        getdata();
        updateLocationRelated();

    }


    void showDatePickerDialog(View v) {

        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);

        // show dialog
        newFragment.show(getParentFragmentManager(), "datePicker");

    }


}
