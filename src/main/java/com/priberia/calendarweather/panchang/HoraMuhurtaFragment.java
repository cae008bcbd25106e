/*
 * Displays per-day panchang data for the month of a chosen date in a horizontal list, with a
 * day-number strip, a date picker and a location line inside a filter panel that a menu item hides
 * or shows. Setup runs from onViewCreated into viewForFilter, which takes the date from the
 * arguments and calls getdata. getdata observes ephemeris data from the activity-scoped
 * MainViewModel. Each emission is mapped by PanchangTask, trimmed to the display month on a worker
 * thread, and posted back to the main thread, where the maps are stored app-wide, read back and
 * bound to the list adapter. Picking a date, a location or a day number either re-runs getdata or
 * scrolls the list, and the display date fields are the state all these paths share.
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
 * Receives callbacks from three sources: the location dialog, the day-number strip and the date
 * picker. Each callback changes the display date or location and reloads, or only scrolls the data
 * list.
 */
public class HoraMuhurtaFragment extends Fragment implements LocationDialog.LocationChangeEvents, DayNoListAdapter.RecyclerViewClickListener, DatePickerFragment.DatePickerListener {
    public static final String ARG_POSITION = "ARG_POSITION";
    public static boolean active;
    String[] baraArr;
    ImageView close_loc;
    int currDayInt;
    int currMonthInt;
    TextView currPlace;
    ImageView currPlaceCntr;
    int currYearInt;
    DayNoListAdapter customAdapter;
    TextView datePicker;
    RecyclerView dayNoList;
    /**
     * The date being shown. displayMonthInt goes straight into GregorianCalendar, which treats it
     * as a zero-based month, and it also forms the middle part of the day-map keys.
     */
    int displayDayInt;
    int displayMonthInt;
    int displayYearInt;
    LinearLayout filter;
    TextView latLng;
    RelativeLayout locPickerRl;
    MaterialButton loc_access;

    MainActivity mContext;


    /**
     * Per-day data for the display month, keyed "year-month-day". setCalendarData rebuilds it, and
     * showData replaces it with a copy.
     */
    ArrayMap<String, CoreDataHelper> mDayViewHashMap;

    HoraMuhurtaListAdapter mPanchangAdapter;

    PrefManager mPref;
    Resources mRes;
    String[] monthArr;

    /**
     * Festival lists that are filled only by copying the app-wide map in showData, then handed to
     * the list adapter.
     */
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    /**
     * Read from the ARG_POSITION argument and passed unchanged to the list adapter.
     */
    int pagePos;
    String pageTitle;
    private RecyclerView panchangInfo;
    View rootView;
    int selectedDay;
    int selectedMonth;
    int selectedYear;
    Utility utility;
    MainViewModel viewModel;


    /**
     * Runs on the main thread after applyCalendarData. It publishes this fragment's day map and
     * festival map as the app-wide ones, and showData then reads them back to rebuild the list.
     */
    private void refreshCachedPanchang() {
        CalendarWeatherApp.updateAppResource(mContext);
        PrefManager.getInstance(mContext).load();
        CalendarWeatherApp.setHashMapAllPanchang1(this.mDayViewHashMap);
        CalendarWeatherApp.setHashMapAllFest(this.monthFestivalmap);
        showData();
    }

    /**
     * The worker-thread half of a load. It builds the month map off the main thread, then posts
     * the remaining work to the main looper, because views may only be touched there.
     */
    private void applyCalendarData(ArrayMap<String, CoreDataHelper> result) {
        CalendarWeatherApp.updateAppResource(mContext);
        setCalendarData(result);
        new Handler(Looper.getMainLooper()).post(this::refreshCachedPanchang);
    }

    /**
     * Observer for the ephemeris data. A null or empty list is ignored, so the shown list stays as
     * it was. The PanchangTask mapping runs here on the main thread, where LiveData delivers
     * results, using the saved language, latitude and longitude. Only the trimming step moves to a
     * worker.
     */
    public void startPanchangTask(List pnl) {
        if (pnl != null && !pnl.isEmpty()) {
            executorService(
                    new PanchangTask().panchangMapping(pnl, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext)
            );
        }
    }

    /**
     * Day numbers are 1-based and list positions 0-based, so day 15 goes to position 14, placed at
     * the start edge with zero offset.
     */
    private void scrollToDisplayDay(LinearLayoutManager mLayoutManager) {
        mLayoutManager.scrollToPositionWithOffset(displayDayInt - 1, 0);
    }

    /**
     * Any dialog already under the tag is removed in the same transaction before the new one is
     * shown. This keeps a single location dialog, and this fragment is set as its listener for
     * onLocationChange.
     */
    private void openLocationDialog(View v) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog locationDialog = LocationDialog.newInstance(mContext, 0);
        locationDialog.show(ft, "locationDialog");
        locationDialog.setLocationChangeEvents(this);
    }

    private void hideLocationPicker(View v) {
        locPickerRl.setVisibility(View.GONE);
    }

    public static Fragment newInstance() {
        return new HoraMuhurtaFragment();
    }


    /**
     * Each result gets a new single-thread executor. Calling shutdown right after execute still
     * lets the queued task finish, and afterwards the thread ends, so nothing is left to close
     * later.
     */
    public void executorService(final ArrayMap<String,CoreDataHelper> result) {
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(() -> applyCalendarData(result));
        es.shutdown();
    }

    // Supplies no default creation extras to view models scoped to this fragment
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Loads data for the display date. It asks the view model for ephemeris data at the instant
     * built from the display date, with 100 added to the year, and feeds each result to
     * startPanchangTask. The day-number strip is then rebuilt for that date and scrolled so the
     * display day sits at position day minus one.
     */
    public void getdata() {
        long timeTick = Helper.setCalendar(displayYearInt + 100, displayMonthInt, displayDayInt, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(timeTick, 1).observe(getViewLifecycleOwner(), this::startPanchangTask);
        DayNoListAdapter customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);
        dayNoList.scrollToPosition(displayDayInt - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is bound to the view lifecycle at RESUMED. Its item is added while the view
        // is resumed, taken out when it drops below that state, and dropped for good when the view
        // is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater inflater) {
                // Clearing first removes whatever items the menu already held, so the show/hide
                // item is the only one left.
                menu.clear();
                inflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public void onMenuClosed(Menu menu) {
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_show) {
                    // The item title carries the toggle state. "up" means the panel is showing, so
                    // a tap hides it and sets the title to "down". Any other title shows the panel
                    // and sets "up".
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
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_date_filter, container, false);
    }

    /**
     * The picked date becomes the display date, in the form the picker hands it over, and getdata
     * reloads both the data and the day strip for it.
     */
    @Override
    public void onDateSelected(int mYear, int mMonth, int mDay) {
        datePicker.setText(utility.getDatePickerText(mYear, mMonth, mDay));
        displayDayInt = mDay;
        displayMonthInt = mMonth;
        displayYearInt = mYear;
        getdata();
    }

    /**
     * Puts the app name and today's date string back in the action bar. A missing action bar makes
     * requireNonNull throw, and that is swallowed like any other failure here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ignored) {
        }
    }

    /**
     * Only userLocation 0 is handled. info must split on spaces into four parts: the second is
     * latitude, the third is longitude and the fourth, which keeps any further spaces, is the area
     * name. For "a 12.5 77.25 New Town" that gives 12.5, 77.25 and "New Town".
     */
    @Override
    public void onLocationChange(String info, int userLocation) {
        if (userLocation == 0) {
            String[] locality = info.split(" ", 4);
            mPref.setLatitude(locality[1]);
            mPref.setLongitude(locality[2]);
            mPref.setAreaAdmin(locality[3]);
            // The prefs are reloaded after the setters and before the getters below read latitude
            // and longitude back.
            mPref.load();
            viewModel.setLocationChanged(Boolean.TRUE);

            currPlace.setText(locality[3]);
            String latLngStr = TextHelper.concat4("Lat:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())), " Lng:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            latLng.setText(latLngStr);
            // Reloads for the new place, since startPanchangTask reads the coordinates from the
            // prefs.
            getdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        rootView = view;
        Bundle args = getArguments();
        // Arguments are required here. pagePos and the date are read again in viewForFilter.
        pagePos = args.getInt("ARG_POSITION");
        if (args.getString("PAGE_TITLE") != null) Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        mRes = getResources();
        monthArr = mRes.getStringArray(R.array.l_arr_month);
        baraArr = mRes.getStringArray(R.array.l_arr_bara);
        utility = Utility.getInstance(mContext);

        selectedDay = args.getInt("DAY");
        selectedMonth = args.getInt("MONTH");
        selectedYear = args.getInt("YEAR");
        // Today's date in the device's default time zone, kept in the curr fields.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currMonthInt = calendar.get(Calendar.MONTH);
        currYearInt = calendar.get(Calendar.YEAR);
        currDayInt = calendar.get(Calendar.DATE);
        // viewForFilter sets these again from the arguments through TextHelper.getCalendarFieldOr.
        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        // The prefs are loaded before viewForFilter, because getdata and updateLocationRelated
        // read language and location from them.
        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        viewForFilter(view);
    }

    /**
     * A tap on day-number item n scrolls the data list to the same position n. Before showData has
     * found the list, the tap does nothing.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        if (panchangInfo != null) {
            panchangInfo.scrollToPosition(position);
        }
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> hmPanchang) {
        try {
            // A fresh map is made even when the input is empty, leaving no days. Otherwise it gets
            // one key per day of the display month as "year-month-day", with the month as held in
            // displayMonthInt. For month 1 of a leap year that is 29 keys, "<year>-1-1" to
            // "<year>-1-29". Days missing from the input are stored as null.
            mDayViewHashMap = new ArrayMap<>();
            if (!hmPanchang.isEmpty()) {
                GregorianCalendar currCal = new GregorianCalendar(displayYearInt, displayMonthInt, displayDayInt);
                int days = currCal.getActualMaximum(Calendar.DAY_OF_MONTH);

                for (int j = 1; j <= days; j++) {
                    String key = displayYearInt + "-" + displayMonthInt + "-" + j;
                    CoreDataHelper dayView = hmPanchang.get(key);
                    mDayViewHashMap.put(key, dayView);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void showData() {
        ArrayMap<String, CoreDataHelper> hmPanchang = CalendarWeatherApp.getHashMapAllPanchang1();
        ArrayMap<String, ArrayList<String>> hmFest = CalendarWeatherApp.getHashMapAllFest();
        monthFestivalmap = new ArrayMap<>();
        // Fresh maps are filled by copying, so the next setCalendarData replaces only this
        // fragment's map and not the one stored app-wide.
        mDayViewHashMap = new ArrayMap<>();
        // The cast picks the SimpleArrayMap overload of putAll, since an ArrayMap argument would
        // match both that one and the Map one.
        mDayViewHashMap.putAll((SimpleArrayMap<String, CoreDataHelper>) hmPanchang);
        monthFestivalmap.putAll((SimpleArrayMap<String, ArrayList<String>>) hmFest);
        panchangInfo = rootView.findViewById(R.id.panchangInfo);
        mPanchangAdapter = new HoraMuhurtaListAdapter(mContext, mDayViewHashMap, monthFestivalmap, displayMonthInt, displayYearInt, displayDayInt, pagePos);
        // The layout is horizontal and not reversed, so position 0 sits at the start edge, which
        // is where scrollToDisplayDay places the display day.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false);
        panchangInfo.setLayoutManager(mLayoutManager);
        panchangInfo.setAdapter(mPanchangAdapter);
        utility.handleRvList(mLayoutManager, panchangInfo, dayNoList);
        new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToDisplayDay(mLayoutManager), 200L);
    }

    public void updateLocationRelated() {
        currPlaceCntr = rootView.findViewById(R.id.locPickerOutline);
        loc_access = rootView.findViewById(R.id.pick_my_city);
        close_loc = rootView.findViewById(R.id.close_loc);
        locPickerRl = rootView.findViewById(R.id.locPickerRl);
        locPickerRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        // Being selected is what lets a TextView set to marquee ellipsizing scroll its text.
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(this::openLocationDialog);
        close_loc.setOnClickListener(this::hideLocationPicker);

        // The sub-admin and admin names are joined, with a null part treated as empty. Coordinates
        // are shown only when that joined name is non-empty. Otherwise a fixed label appears and
        // latLng keeps its layout text.
        String placeName = TextHelper.concat2(mPref.getAreaSubadmin() == null ? "" : mPref.getAreaSubadmin(), mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : ""), info;
        if (!placeName.isEmpty()) {
            // Latitude and longitude are parsed from the stored strings and formatted with the
            // "#.#####" pattern, so at most five decimals are shown.
            info = TextHelper.concat4("Lat:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude())), " Lng:", utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
            currPlace.setText(placeName);
            latLng.setText(info);
        } else {
            currPlace.setText("No place name");
        }
    }

    private void showDatePickerDialog(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    /**
     * The second setup stage. It rereads page position, title and date, makes that date the
     * display date, gets the view model, resets both maps, and wires the filter panel and the day
     * strip.
     */
    public void viewForFilter(View view) {
        Bundle args = getArguments();
        pagePos = args.getInt("ARG_POSITION");
        pageTitle = args.getString("PAGE_TITLE_LOCAL");

        // The numbers are the Calendar field constants DATE, MONTH and YEAR.
        selectedDay = TextHelper.getCalendarFieldOr(Locale.ENGLISH, 5, args, "DAY");
        selectedMonth = TextHelper.getCalendarFieldOr(Locale.ENGLISH, 2, args, "MONTH");
        selectedYear = TextHelper.getCalendarFieldOr(Locale.ENGLISH, 1, args, "YEAR");

        displayYearInt = selectedYear;
        displayMonthInt = selectedMonth;
        displayDayInt = selectedDay;
        // Scoped to the activity, so this fragment shares the one MainViewModel instance held by
        // MainActivity's store.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        monthFestivalmap = new ArrayMap<>();
        mDayViewHashMap = new ArrayMap<>();

        filter = view.findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);

        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(this::showDatePickerDialog);
        datePicker.setText(utility.getDatePickerText(displayYearInt, displayMonthInt, displayDayInt));

        dayNoList = view.findViewById(R.id.dayNoList);
        // A single row laid out horizontally, so the day numbers form one scrolling strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, LinearLayout.HORIZONTAL, false);
        dayNoList.setLayoutManager(gridLayoutManager);
        customAdapter = new DayNoListAdapter(mContext, displayYearInt, displayMonthInt, displayDayInt, this);
        dayNoList.setAdapter(customAdapter);

        // getdata must come after the view model and dayNoList are set, because it uses both.
        // updateLocationRelated only touches the location views, so its order after getdata does
        // not matter.
        getdata();
        updateLocationRelated();
    }
}
