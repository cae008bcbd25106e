/*
 * Computes the periods in which Saturn (Shani) passes through the signs around a moon sign, and
 * shows whether one of them covers the present moment. The moon sign comes either from a sign
 * picked on a wheel picker or from ephemeris rows for the chosen date, time and place. The submit
 * button asks the view model for those rows, and each non-empty result goes to a one-shot
 * background thread. That thread derives the sign, walks a fixed Saturn transit table, and fills
 * sadeSatiDateList and the curr* fields. applyResults then runs on the main thread to rebuild the
 * list and the summary. Pickers and dialogs write date, time and place to the view model, and
 * LiveData observers copy those values into the sel* fields that the calculation reads.
 */
package com.priberia.calendarweather.sadesati;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.BirthDetailsDialog;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.DateTimePickerHelper;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.mydata.YearlyShaniSadeSati;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens to both the location dialog and the date-time picker. State lives in package-private
 * fields that the UI thread and the calculation thread share; calculateSaniSadeSati and
 * applyResults are synchronized on this instance so that one does not run while the other is
 * working.
 */
public class SaniSadeSatiFrag extends Fragment implements LocationDialog.LocationChangeEvents, DateTimePickerHelper.DateTimeSelectionListener {
    public static final String ARG_POSITION = "POSITION";
    /**
     * Pattern for the long date label: full weekday name, two-digit day, short month name and
     * four-digit year, always formatted with English names.
     */
    public final String DATE_FORMAT_1 = "EEEE, dd MMM yyyy";
    /**
     * Pattern for the time label: 12-hour clock with an AM/PM marker and the time-zone name.
     */
    public final String DATE_FORMAT_2 = "hh:mm a z";
    RecyclerView dashaInfo;
    LinearLayoutManager ll;
    /**
     * Rows for the list adapter, each joined with "|" as phase|sign|start|end|duration|gotoPos.
     * The calculation replaces this with a new list on every run.
     */
    ArrayList<String> sadeSatiDateList;
    SadeSatiAdapter sadeSatiAdapter;
    String latitude, longitude, area;
    NumberPicker rashi_list;
    CheckBox rashi_chk;
    FrameLayout rashi_picker_cntr;
    MaterialButton sbmt;
    private final int scrollState = 0;
    String le_kundali_bplace;
    String le_kundali_bdatetime;
    String l_sani_sade_sati_dosha_desc1;
    String l_sani_sade_sati_dosha_no_desc1;
    String[] le_arr_planet;
    String[] le_arr_planet_sym;
    String[] le_arr_rasi_kundali;
    String le_sani_sade_sati_dosha;

    int currYear;
    int currDate;
    int currMonth;
    PrefManager mPref;
    int selYear;
    int selMonth;
    int selDate;
    String lang;
    String janma_date;
    String janma_time;
    Resources res;
    /**
     * Details of the span that covers the present moment. They are set only when such a span is
     * found, so values from an earlier run stay until a later run finds a span.
     */
    String currPhase, currShaniRashi, currStartDate, currEndDate, duration;
    /**
     * The day before the selected date. setCalendarData sets it, and calculatePlanetInfo reads it
     * when considerPrevday is true.
     */
    Calendar selCalPrevday;
    String headerTitle;
    String pageId;
    Calendar mSelCal1;
    int selHour;
    int selMin;
    int mDiffYear = 0;
    int year;
    int month;
    int dayOfmonth;
    int hour24;
    int min;
    int bYear;
    int bMonth;
    int bDate;
    TextView lbl_place;
    TextView lbl_date;
    TextView diff;
    int bHour;
    int bMin;
    private MainActivity mContext;
    String pageTitle;
    /**
     * Static, so every instance shares the value from the most recent newInstance call. While it
     * is null, no list rows are built and the RecyclerView is never set up.
     */
    static String user_type;
    TextView placeVal;
    TextView dateVal;
    TextView timeVal;
    Utility utility;
    FrameLayout filter;
    MainViewModel viewModel;
    LinearLayout placeCntr;
    LinearLayout dateCntr;
    LinearLayout resultCntr;
    TextView city;
    TextView latLng;
    TextView date;
    TextView time;
    TextView titleVal;
    TextView title;
    TextView start;
    TextView end;
    String subTitle;
    DialogFragment appLangDialog;
    String PAGE_TITLE_LOCAL;
    public int mMonthIndex;
    /**
     * Index in the list of the span containing the present moment, or -1 if there is none. It is
     * reset at the start of each calculation and used for scrolling and to pick the summary
     * branch.
     */
    int gotoPos = -1;
    /**
     * True when the selected time falls before 05:30 and before sunrise, so that day-based values
     * are taken from the previous date.
     */
    boolean considerPrevday = false;
    DateTimePickerHelper dateTimePickerHelper;
    ArrayList<PlanetData2> planetDataList;
    public int birthStarIndex, birthRashiIndex;
    /**
     * Moon sign index from 0 to 11, or -1 when none is known. A -1 makes the calculation return
     * early and hides the result block.
     */
    int myMoonSign = -1;
    /**
     * Debounce flag for the sign picker. It is 1 while a delayed recalculation is waiting, so
     * further scroll or value events do not queue another one.
     */
    int jobDone = 0;

    /**
     * Stores the user type in the shared static field. It attaches no arguments, so pageId and
     * PAGE_TITLE_LOCAL come out null in onViewCreated.
     */
    public static SaniSadeSatiFrag newInstance(String ptype) {
        user_type = ptype;
        return new SaniSadeSatiFrag();
    }

    /**
     * Packs the given kundali data into arguments through Helper and forces the user type to
     * "plus", which turns the result list on for every instance.
     */
    public static SaniSadeSatiFrag newInstance(String pageTitle, ArrayMap<String, CoreDataHelper> coreDataArrayMap,
                                               ArrayMap<String, Integer> planetDeg, ArrayMap<String, Double> planetDirection,
                                               ArrayMap<String, String> planetSign, ArrayMap<String, Boolean> planetHouse,
                                               ArrayList<PlanetData2> pdList, ArrayList<String> pageTitle2) {

        user_type = "plus";
        SaniSadeSatiFrag f = new SaniSadeSatiFrag();

        Bundle args = Helper.getInstance().getKundaliArg(coreDataArrayMap, planetDeg, planetDirection,
                planetSign, planetHouse, pdList, pageTitle2);
        // These put the literal texts "title" and "pageId", not the pageTitle parameter.
        args.putString("PAGE_TITLE", "title");
        args.putString("PAGE_ID", "pageId");
        f.setArguments(args);
        return f;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions are caught and logged, because the action bar may be missing or the activity
        // may already be gone at this stage.
        try {
            //restore the app name and the date in the actionbar
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, so view models requested through this fragment's default
        // factory get no arguments or saved state from it.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Caches the host as MainActivity, so this fragment can only be hosted by that activity;
        // any other host fails this cast.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view lifecycle and is active only while RESUMED, so it goes
        // away with the view. Each new view registers a fresh one.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu mMenu, @NonNull MenuInflater menuInflater) {
                // Clears the whole host menu while this fragment is shown, so no menu items from
                // elsewhere remain.
                mMenu.clear();
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_show) {
                    // The item title stores the toggle state. "up" means the filter panel is
                    // showing, so a tap hides it and flips the title and icon to "down"; any other
                    // title shows the panel again.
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
                // Called when it is time to display the menu
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
                // Called when the menu is closed
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_sade_sati, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes the app resources before any strings are read, so that getMyResource and the
        // titles below use the current language.
        CalendarWeatherApp.updateAppResource(requireActivity());
        try {
            // This must run before setUp, because setUp gives the sign picker the sign names
            // loaded here. A null array would leave the picker showing numbers.
            getMyResource();
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);

            Bundle args = getArguments();
            pageId = args != null ? args.getString("PAGE_ID") : null;
            PAGE_TITLE_LOCAL = args != null ? args.getString("PAGE_TITLE") : null;
            sadeSatiDateList = new ArrayList<>();

            lang = mPref.getMyLanguage();

            // initialize the location from the preferences
            latitude = mPref.getLatitude();
            longitude = mPref.getLongitude();
            area = mPref.getAreaAdmin();

            // Seeds the selected and birth date-time fields with the present moment, so that a
            // calculation started before any picking uses now.
            Calendar currentCal = Calendar.getInstance(Locale.ENGLISH);
            currDate = selDate = bDate = currentCal.get(Calendar.DAY_OF_MONTH);
            currMonth = selMonth = bMonth = currentCal.get(Calendar.MONTH);
            currYear = selYear = bYear = currentCal.get(Calendar.YEAR);
            bHour = selHour = currentCal.get(Calendar.HOUR_OF_DAY);
            bMin = selMin = currentCal.get(Calendar.MINUTE);

            // Views are found and listeners set before the observers are registered. The observers
            // write into those views, and LiveData may deliver a stored value straight away.
            setUp(view);

            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            viewModel.getSelectedDateTime1().observe(getViewLifecycleOwner(), this::onSelectedDateTimeChanged);
            viewModel.getLocationChanged().observe(getViewLifecycleOwner(), this::handleLocationFlag);
            viewModel.getBirthPlace().observe(getViewLifecycleOwner(), this::onBirthPlaceChanged);
            viewModel.getPlaceDateTime().observe(getViewLifecycleOwner(), this::handlePlaceDateTime);

            MovableFloatingActionButton history = view.findViewById(R.id.history);
            if (user_type != null) {
                //recycler view
                dashaInfo = view.findViewById(R.id.dashaInfo);

                //set the data required for adapter
                sadeSatiAdapter = new SadeSatiAdapter(mContext, sadeSatiDateList);

                ll = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                dashaInfo.setLayoutManager(ll);
                dashaInfo.setHasFixedSize(false);
                dashaInfo.setAdapter(sadeSatiAdapter);
            }
            // The history button is shown only while stored birth details exist. Whether or not
            // the list is empty decides its visibility, through onDataListChanged.
            viewModel.getAllBirthDetails().observe(getViewLifecycleOwner(), list -> onDataListChanged(history, list));
            history.setOnClickListener(this::showBirthDetailsDialog);

            pageTitle = mContext.getResources().getString(R.string.sanisade_sati_dosha_calc_title);
            subTitle = mContext.getResources().getString(R.string.sani_sade_sati_calc_sub_title);
            headerTitle = mContext.getResources().getString(R.string.sanisade_sati_calc_result);
            lbl_place.setText(le_kundali_bplace);
            lbl_date.setText(le_kundali_bdatetime);

            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(pageTitle);
            mContext.getSupportActionBar().setSubtitle(subTitle);
            // start the calculation right away for users without a subscription
            if (user_type != null) {
                // When the list is enabled and the user has no subscription, the submit click is
                // simulated. This loads ephemeris data for the present moment without waiting for
                // input.
                if (!mPref.isSubscribed()) {
                    sbmt.performClick();
                }
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Caches the localized labels, sign names and planet names that later steps index into:
     * le_arr_rasi_kundali by sign index 0 to 11, and le_arr_planet by planet id minus 1.
     */
    public void getMyResource() {
        res = mContext.getResources();
        le_kundali_bplace = res.getString(R.string.l_kundali_bplace);
        le_kundali_bplace = res.getString(R.string.l_kundali_bplace);
        le_kundali_bplace = res.getString(R.string.l_kundali_bplace);
        le_kundali_bdatetime = res.getString(R.string.l_kundali_bdatetime);
        l_sani_sade_sati_dosha_desc1 = res.getString(R.string.l_sani_sade_sati_dosha_desc1);
        l_sani_sade_sati_dosha_no_desc1 = res.getString(R.string.l_sani_sade_sati_dosha_no_desc1);
        le_sani_sade_sati_dosha = res.getString(R.string.l_sani_sade_sati_dosha);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        le_arr_planet_sym = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
        le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        janma_date = mContext.getResources().getString(R.string.janma_date);
        janma_time = mContext.getResources().getString(R.string.janma_time);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreate, so mContext is set even if getActivity were still null there.
        // onCreate assigns it again.
        mContext = (MainActivity) context;
    }

    /**
     * Formats the calendar as a date (type 1) or a time (any other type). As a side effect it
     * copies the calendar's fields into year, month, dayOfmonth, hour24 and min, which setval
     * later builds calendars from.
     */
    public String getSetSelectedDateTime(int type, Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfmonth = calendar.get(Calendar.DAY_OF_MONTH);
        hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);

        String dataStr;

        if (type == 1) {//Date
            dataStr = new SimpleDateFormat(DATE_FORMAT_1, Locale.ENGLISH).format(calendar.getTime());
        } else {
            dataStr = new SimpleDateFormat(DATE_FORMAT_2, Locale.ENGLISH).format(calendar.getTime());
        }

        return dataStr;
    }

    /**
     * Finds the views and sets their listeners. It also sets the selected date-time to the present
     * and shows it in the date and time labels.
     */
    public void setUp(View view) {

        filter = view.findViewById(R.id.constraintLayoutMain);

        rashi_list = view.findViewById(R.id.rashi_picker);
        rashi_chk = view.findViewById(R.id.rashi_chk);
        rashi_picker_cntr = view.findViewById(R.id.rashi_picker_cntr);
        ImageView close = view.findViewById(R.id.close);
        close.setOnClickListener(this::onCloseClicked);

        rashi_chk.setOnCheckedChangeListener(this::onRashiCheckChanged);
        // The picker runs from 0 to 11 over the twelve sign names and wraps around, so its value
        // can be used as a sign index without change.
        rashi_list.setMaxValue(11);
        rashi_list.setMinValue(0);
        rashi_list.setWrapSelectorWheel(true);
        rashi_list.setDisplayedValues(le_arr_rasi_kundali);
        rashi_list.setValue(0);

        // A scroll that comes to rest and a direct value change both call update. The debounce in
        // update makes sure a single gesture starts only one recalculation.
        rashi_list.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                // Notification that the state of scrolling has changed.
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                    update();
                }
            }
        });

        rashi_list.setOnValueChangedListener((numberPicker, i, i1) -> update());

        lbl_place = view.findViewById(R.id.lbl_place);
        lbl_date = view.findViewById(R.id.lbl_date);
        diff = view.findViewById(R.id.diff);
        sbmt = view.findViewById(R.id.sbmt);
        placeVal = view.findViewById(R.id.placeVal);
        dateVal = view.findViewById(R.id.dateVal);
        timeVal = view.findViewById(R.id.timeVal);
        city = view.findViewById(R.id.city);
        latLng = view.findViewById(R.id.latLng);
        date = view.findViewById(R.id.date);
        time = view.findViewById(R.id.time);
        titleVal = view.findViewById(R.id.titleVal);
        placeCntr = view.findViewById(R.id.placeCntr);
        dateCntr = view.findViewById(R.id.dateCntr);
        resultCntr = view.findViewById(R.id.resultCntr);
        title = view.findViewById(R.id.title);
        start = view.findViewById(R.id.start);
        end = view.findViewById(R.id.end);

        // Submitting reads only the selected date. The selected hour and minute take effect later,
        // through setCalendarData and setPlanetInfo.
        sbmt.setOnClickListener(v -> observerPlanetInfo(selYear, selMonth, selDate));
        // Views must already be found when this runs, because updateLatLng writes to latLng and
        // city.
        updateLatLng();

        Calendar currentCal = Calendar.getInstance(Locale.ENGLISH);

        date.setText(getSetSelectedDateTime(1, currentCal));
        time.setText(getSetSelectedDateTime(2, currentCal));
        // Stores the same calendar instance that was just formatted. The pickers get it as their
        // starting value.
        mSelCal1 = currentCal;
        selYear = mSelCal1.get(Calendar.YEAR);
        selMonth = mSelCal1.get(Calendar.MONTH);
        selDate = mSelCal1.get(Calendar.DAY_OF_MONTH);
        selHour = mSelCal1.get(Calendar.HOUR_OF_DAY);
        selMin = mSelCal1.get(Calendar.MINUTE);

        // All three date and time views open the same picker from mSelCal1. The id of the tapped
        // view comes back in onDateTimeSelected and decides whether the result is kept.
        dateCntr.setOnClickListener(v -> openPicker(v, mSelCal1));
        date.setOnClickListener(v -> openPicker(v, mSelCal1));
        time.setOnClickListener(v -> openPicker(v, mSelCal1));
        placeCntr.setOnClickListener(this::showLocationDialog);

    }

    // This will be called whenever value has changed and the picker has scroll finished or number changed
    // We want to update the str only when this event so that we don't double calculate
    private void update() {

        // The first event sets jobDone and schedules one run a second later. Events in between are
        // dropped. That run reads the picker value at that moment, so the sign the user stopped on
        // is the one used.
        if (jobDone == 0) {
            jobDone = 1;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                myMoonSign = rashi_list.getValue();
                // A null list is passed here. When the sign checkbox is checked,
                // calculateSaniSadeSati does not read the list and uses myMoonSign straight away.
                executorService(null);
                jobDone = 0;
            }, 1000);
        }
    }

    private void onRashiCheckChanged(CompoundButton compound, boolean isChecked) {
        // Only hides or shows the picker. The checkbox state itself decides, at calculation time,
        // whether the picked sign or the ephemeris-derived sign is used.
        if (isChecked) {
            //show detail selection
            rashi_picker_cntr.setVisibility(View.VISIBLE);
        } else {
            //hide selection
            rashi_picker_cntr.setVisibility(View.GONE);
        }
    }

    private void onCloseClicked(View v) {
        // Closing toggles the checkbox rather than only hiding the panel. This unchecks it, so the
        // next calculation goes back to the date-derived sign.
        rashi_chk.performClick();
    }

    /**
     * This will be common function that will be used while trying to open the picker dialog
     */
    public void openPicker(View v, Calendar selCal) {

        // Initialize the helper and show the date time picker

        dateTimePickerHelper = new DateTimePickerHelper(mContext);
        dateTimePickerHelper.showDateTimePicker(v.getId(), 3, selCal);
        dateTimePickerHelper.setDateTimeSelectionListener(this);

    }

    // Observer for the selected date and time; updates the labels and the selected values.
    void onSelectedDateTimeChanged(Calendar selCal) {
        // A null calendar is ignored. Otherwise mSelCal1, both labels and every sel* field are
        // updated together, so the next submit uses the new date and time.
        if (selCal != null) {
            mSelCal1 = selCal;
            date.setText(getSetSelectedDateTime(1, selCal));
            time.setText(getSetSelectedDateTime(2, selCal));

            selYear = selCal.get(Calendar.YEAR);
            selMonth = selCal.get(Calendar.MONTH);
            selDate = selCal.get(Calendar.DAY_OF_MONTH);
            selHour = selCal.get(Calendar.HOUR_OF_DAY);
            selMin = selCal.get(Calendar.MINUTE);
        }
    }

    private void showBirthDetailsDialog(View v) {
        // Any dialog still tagged "birthDetails" is removed in the same transaction, so repeated
        // taps never stack two copies.
        FragmentTransaction ft1 = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("birthDetails");
        if (prev != null) {
            ft1.remove(prev);
        }
        BirthDetailsDialog.newInstance(mContext, 1).show(ft1, "birthDetails");
    }

    private void showLocationDialog(View v) {
        FragmentTransaction ft1 = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("locationDialog");
        if (prev != null) {
            ft1.remove(prev);
        }
        // The listener is set after show(). The callback onLocationChange arrives later, when the
        // user makes a choice in the dialog.
        LocationDialog dialog = LocationDialog.newInstance(mContext, 1);
        dialog.show(ft1, "locationDialog");
        dialog.setLocationChangeEvents(this);
    }

    /**
     * Refreshes the location labels when the location has changed.
     */
    void handleLocationFlag(Boolean o) {
        // Unboxes the flag, so a null value would throw here; a false value does nothing.
        if (o) {

            updateLatLng();

        }

    }

    /**
     * Callback received from the location dialog to select the location and receive result
     * We will be updating the viewModel with the data for future update.
     */
    @Override
    public void onLocationChange(String loc, int dest) {
        String[] latLng;


        // The split limit of 4 keeps everything after the third space in area. For "x 12.97 77.59
        // New Town", the tokens are "x", "12.97", "77.59" and "New Town". The first token is not
        // used.
        latLng = loc.split(" ", 4);

        latitude = String.valueOf(latLng[1]);
        longitude = String.valueOf(latLng[2]);
        area = latLng[3];

        updateLatLng();
        // Publishes the place as "lat,lng,area". onBirthPlaceChanged splits it back with a limit
        // of 3, so commas inside the area name survive.
        viewModel.setBirthPlace(latitude + "," + longitude + "," + area);
    }

    /**
     * We will be calling whenever there is any kind of change to lat and lng value
     */
    public void updateLatLng() {
        // The coordinates shown come from the preferences, not from the latitude and longitude
        // fields. DecimalFormat "#.####" keeps at most four decimals, so 12.971598 shows as
        // 12.9716 and 12.5 as 12.5.
        latLng.setText("Lat:" + new DecimalFormat("#.####").format(Double.parseDouble(mPref.getLatitude()))
                + " Lng:" + new DecimalFormat("#.####").format(Double.parseDouble(mPref.getLongitude())));
        city.setText(area);
        // Selecting the TextView lets a marquee scroll long place names, if the layout allows it.
        city.setSelected(true);
    }

    void handlePlaceDateTime(Boolean b) {
        // A true flag re-runs the calculation through a simulated submit click, with the current
        // selected date.
        if (b) {
            sbmt.performClick();
        }
    }

    /**
     * Static helper: an empty list hides the history button and any other size shows it.
     */
    public static void onDataListChanged(MovableFloatingActionButton h, List<?> birthDetails) {
        if (birthDetails.size() == 0) {
            h.setVisibility(View.GONE);
        } else {
            h.setVisibility(View.VISIBLE);
        }
    }

    void onBirthPlaceChanged(String place) {
        // An empty string is skipped. Otherwise the text must hold at least two commas, or data[2]
        // fails to exist.
        if (!place.isEmpty()) {
            String[] data = place.split(",", 3);
            latitude = data[0];
            longitude = data[1];
            area = data[2];
            updateLatLng();
        }
    }

    /**
     * Runs on the main thread after each calculation. It builds a new adapter over the current
     * list rather than notifying the old one, because the calculation replaced the list object.
     */
    synchronized void applyResults() {
        try {
            CalendarWeatherApp.updateAppResource(mContext);

            if (user_type != null) {
                //load recycler view
                sadeSatiAdapter = new SadeSatiAdapter(mContext, sadeSatiDateList);

                ll = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                dashaInfo.setLayoutManager(ll);
                dashaInfo.setHasFixedSize(false);
                dashaInfo.setAdapter(sadeSatiAdapter);
                // Scrolls to the span that covers now, or to the top when no span does.
                dashaInfo.scrollToPosition(gotoPos == -1 ? 0 : gotoPos);
            }

            // Three outcomes: no sign at all gives an empty title and a hidden result block. A
            // running span shows its phase, dates and duration. A sign with no running span shows
            // only the "none" description.
            if (myMoonSign < 0) {
                //no moon sign is known, so no result is shown
                titleVal.setText("");
                resultCntr.setVisibility(View.GONE);
            } else if (gotoPos >= 0) {
                //show the current sade sati phase
                titleVal.setText(String.format(l_sani_sade_sati_dosha_desc1, le_arr_rasi_kundali[myMoonSign]));
                titleVal.setTextColor(res.getColor(R.color.pdYellow, null));

                resultCntr.setVisibility(View.VISIBLE);
                start.setText(currStartDate);
                end.setText(currEndDate);
                diff.setText(duration);
                // Combines the phase with a planet name and the sign Saturn occupies.
                // currShaniRashi is the two-digit sign prefix of the matching table row, parsed
                // back to an index.
                title.setText(currPhase + "(" + le_arr_planet[6] + " - " + le_arr_rasi_kundali[Integer.parseInt(currShaniRashi)] + ")");
            } else {
                //no sade sati running at present
                titleVal.setText(String.format(l_sani_sade_sati_dosha_no_desc1, le_arr_rasi_kundali[myMoonSign]));
                titleVal.setTextColor(res.getColor(R.color.pdYellow, null));

                resultCntr.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Runs on the worker thread. Only the UI update is posted to the main looper, because views
     * must not be touched from this thread.
     */
    private void calculateAndPost(List<EphemerisModel> listData) {
        calculateSaniSadeSati(listData);
        CalendarWeatherApp.updateAppResource(mContext);
        new Handler(Looper.getMainLooper()).post(this::applyResults);
    }

    public void executorService(List<EphemerisModel> listData) {
        // Each call starts its own single-thread executor. shutdown() takes no new tasks but lets
        // the submitted task finish, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> calculateAndPost(listData));//important run in the background
        executor.shutdown();
    }

    /**
     * Builds a planet position for the selected moment from a daily reading. rawPData holds
     * degrees_minutes[_seconds], and deg holds the daily motion. The motion is scaled by the hours
     * between 05:30 on the reference day and the selected time, and then added or subtracted.
     */
    public PlanetData calculatePlanetInfo(String rawPData, String deg, int planetID) {
        String direction = "F";
        // For planet ids 3 through 10, the first character of deg is a motion code and the rest is
        // the number.
        if (planetID >= 3 && planetID <= 10) {
            //direction
            direction = deg.substring(0, 1);
            //degree
            deg = deg.substring(1);
        }

        double b = Double.parseDouble(deg);

        PlanetData pd = new PlanetData();

        pd.planet = le_arr_planet[planetID - 1];
        pd.planetType = planetID;

        // R, B and E all count as reverse motion (1), and F as forward motion (0). Any other code
        // leaves direction at its default of 0.
        if (direction.contains("R")) {
            pd.direction = 1;
        } else if (direction.contains("F")) {
            pd.direction = 0;
        } else if (direction.contains("B")) {
            pd.direction = 1;
        } else if (direction.contains("E")) {
            pd.direction = 1;
        }

        // Ids 1 and 2 keep their motion as given. Any other planet with reverse motion has its
        // value replaced by 360 minus it.
        if (planetID != 1 && planetID != 2) {
            if (pd.direction == 1) {
                b = 360 - b;
            }
        }
        //consider only positive values for planets 11 and 12
        if (planetID == 11 || planetID == 12) {
            if (b >= 359) {
                b = 360 - b;
            }
        }
        // Normalizes a full turn to zero, so 360 degrees and 0 degrees count as the same.
        if (b == 360) {
            b = 0;
        }

        Calendar cal2 = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        Calendar cal3;
        // The reference moment is 05:30 on the selected day, or 05:30 on the previous day when
        // considerPrevday is set. Seconds are taken as zero.
        if (!considerPrevday) {
            cal3 = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
        } else {
            cal3 = Helper.setCalendar(selCalPrevday.get(Calendar.YEAR), selCalPrevday.get(Calendar.MONTH),
                    selCalPrevday.get(Calendar.DAY_OF_MONTH), 5, 30, 0);
        }

        double dt = (cal3.getTimeInMillis() / 1000.0);
        double dt1 = ((cal2.getTimeInMillis() / 1000.0));
        // Hours from the selected time to the reference moment. A positive value means the
        // selected time is earlier, and flag1 is then 1, so the motion is subtracted.
        double diff = (dt - dt1) / 3600;

        int flag1 = 0;
        if (diff > 0) {
            flag1 = 1;
        }
        double diff1 = Math.abs(diff);

        // The motion is taken per 24 hours. For example, a motion of 1.2 with 6 hours between
        // gives 1.2 / 24 × 6 = 0.3 degrees.
        double degDiff = b / 24 * diff1;

        String[] arr1 = rawPData.split("_");
        // Turns d_m_s into decimal degrees; seconds default to 0. For example, "10_30" gives 10 +
        // 1800 / 3600 = 10.5. Adding 0.3 for a time after 05:30 gives 10.8.
        double degT = Integer.parseInt(arr1[0]) + ((Integer.parseInt(arr1[1]) * 60) + (arr1.length > 2 ? Integer.parseInt(arr1[2]) : 0)) / 3600.0;
        if (flag1 == 0) {
            degT = degT + degDiff;
        } else {
            degT = degT - degDiff;
        }
        if (degT > 360) {
            degT = degT - 360;
        }
        // Planet id 12 is moved to the opposite point: 100 becomes 280, and 200 becomes 20.
        if (planetID == 12 && degT <= 180) {
            degT = degT + 180;
        } else if (planetID == 12 && degT > 180) {
            degT = degT - 180;
        }

        pd.deg = degT;

        return pd;
    }

    /**
     * Fills sadeSatiDateList and gotoPos for the current moon sign. With the checkbox checked, it
     * uses the picked sign and starts from the present year. Otherwise it derives the sign from
     * the ephemeris list for the selected date, time and place, and starts from the selected year.
     */
    public synchronized void calculateSaniSadeSati(List<EphemerisModel> ephemerisDataList) {
        sadeSatiDateList = new ArrayList<>();
        gotoPos = -1;
        int fromYear = selYear;
        PanchangTask task = new PanchangTask();
        ArrayMap<String, CoreDataHelper> coreDataHelperArrayMap;
        if (rashi_chk.isChecked()) {//we should read the rashi value from the selectedBox
            /*
             * Lets take the current system date
             */
            Calendar current = Calendar.getInstance(Locale.ENGLISH);
            fromYear = current.get(Calendar.YEAR);

        } else { //if the user has not selected any kind of explicit rashi. So we take the user selected date and rashi
            // Cleared first, so that a failure inside setCalendarData leaves -1 and the method
            // returns with an empty list.
            myMoonSign = -1;//default
            coreDataHelperArrayMap = task.panchangMapping(ephemerisDataList, mPref.getMyLanguage(),
                    latitude, longitude, mContext);
            setCalendarData(coreDataHelperArrayMap, selYear, selMonth, selDate, selHour, selMin);
        }

        if (myMoonSign < 0) {
            return;
        }
        List<String> shAniList = YearlyShaniSadeSati.getData();
        // The tracked signs are the 12th, 1st, 2nd, 4th and 8th counted from the moon sign,
        // inclusive. These are the offsets +11, 0, +1, +3 and +7.
        int prev = myMoonSign + 11;
        int curr = myMoonSign + 1;
        int next = myMoonSign + 3;
        int next1 = myMoonSign + 7;

        /*
         * Wrap the sign numbers around after the twelfth sign
         */
        int prev1 = prev >= 12 ? (myMoonSign - 1) : prev;
        int curr1 = curr >= 12 ? (myMoonSign - 11) : curr;
        int next2 = next >= 12 ? (myMoonSign - 9) : next;
        int next3 = next1 >= 12 ? (myMoonSign - 5) : next1;


        int count = shAniList.size();
        DateFormat df2 = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);

        Calendar cal4 = Calendar.getInstance(Locale.ENGLISH);
        String phase = "", currStartDate = "", currEndDate = "", diff2 = "";
        // position of the next row in the list
        int listPos = 0;
        // Each table row is the moment Saturn enters a sign, and the following row ends that span.
        // So the last row only serves as an end, and the loop stops one short of it.
        for (int x = 0; x < count - 1; x++) {
            String pos = shAniList.get(x);
            int prevYear = x != 0 ? Integer.parseInt(shAniList.get(x).substring(3, 7)) : 0;
            // Row layout as read here: characters 0 to 1 hold the sign, 3 to 6 the year, 8 to 9
            // the month, 11 to 12 the day, 14 to 15 the hour and 17 to 18 the minute.
            int year1 = Integer.parseInt(shAniList.get(x + 1).substring(3, 7));
            // Rows are filtered by the year their span ends (the next row's start year), so a span
            // running through fromYear stays.
            if (year1 < fromYear) {
                continue;
            }

            // Keeps only spans in one of the five tracked signs. The sign index is formatted with
            // two digits, so sign 3 matches the prefix "03".
            if (pos.startsWith(String.format(Locale.ENGLISH, "%02d", prev1))
                    || pos.startsWith(String.format(Locale.ENGLISH, "%02d", myMoonSign))
                    || pos.startsWith(String.format(Locale.ENGLISH, "%02d", curr1))
                    || pos.startsWith(String.format(Locale.ENGLISH, "%02d", next2))
                    || pos.startsWith(String.format(Locale.ENGLISH, "%02d", next3))
            ) {

                String pos1 = shAniList.get(x + 1);
                String shAnirashi = pos.substring(0, 2);

                int tempS = Integer.parseInt(pos.substring(0, 2));

                // The 12th sign is the rising phase, the moon sign itself is the peak and the 2nd
                // is the setting phase. The 4th and 8th signs both get the panoti label.
                if (tempS == prev1) {
                    phase = res.getString(R.string.sade_sati_rising);
                } else if (tempS == myMoonSign) {
                    phase = res.getString(R.string.sade_sati_peak);
                } else if (tempS == curr1) {
                    phase = res.getString(R.string.sade_sati_setting);
                } else if (tempS == next2) {
                    phase = res.getString(R.string.sade_sati_panoti);
                } else if (tempS == next3) {
                    phase = res.getString(R.string.sade_sati_panoti);
                }
                currStartDate = "";
                currEndDate = "";
                try {
                    // the table's months are 0-based, so the fields go to Calendar as they stand
                    Calendar cal1 = Helper.setCalendar(Integer.parseInt(pos.substring(3, 7)), Integer.parseInt(pos.substring(8, 10)),
                            Integer.parseInt(pos.substring(11, 13)), Integer.parseInt(pos.substring(14, 16)), Integer.parseInt(pos.substring(17, 19)), 0);

                    Calendar cal2 = Helper.setCalendar(Integer.parseInt(pos1.substring(3, 7)), Integer.parseInt(pos1.substring(8, 10)),
                            Integer.parseInt(pos1.substring(11, 13)), Integer.parseInt(pos1.substring(14, 16)), Integer.parseInt(pos1.substring(17, 19)), 0);

                    /*
                      Here code to find the diff year, month, date, hour and minute
                     */
                    diff2 = utility.yearMonthDate(cal1, cal2, true);

                    currStartDate = utility.getFormattedDateTime(cal1, true, "\n");
                    currEndDate = utility.getFormattedDateTime(cal2, true, "\n");

                    // A span covers the present moment when now lies between its start and its
                    // end, both ends included. If two spans matched, the later one would win.
                    if (cal4.getTimeInMillis() >= cal1.getTimeInMillis()
                            && cal4.getTimeInMillis() <= cal2.getTimeInMillis()) {
                        gotoPos = listPos;
                        currPhase = phase;
                        currShaniRashi = shAnirashi;
                        this.currStartDate = currStartDate;
                        this.currEndDate = currEndDate;
                        this.duration = diff2;
                    }
                    // Counts only spans whose dates parsed, so gotoPos lines up with the list rows
                    // as long as no parse fails. A failed parse still adds a row, with empty
                    // dates, but does not advance this count.
                    listPos++;

                } catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:", e.getMessage());
                }

                if (user_type != null) {
                    // The last field holds gotoPos as it stands at this row. It is -1 for rows
                    // before the running span, and that span's index for the running span and the
                    // rows after it.
                    sadeSatiDateList.add(phase + "|" + shAniList.get(x).substring(0, 2) + "|"
                            + currStartDate + "|" + currEndDate + "|" + diff2 + "|" + gotoPos);
                }
            }

        }
    }


    @Override
    public void onDateTimeSelected(int selectedId, Calendar selCal) {
        // Only results from this fragment's date and time views reach the view model. The observer
        // onSelectedDateTimeChanged then applies them, so the fields are not set directly here.
        if (selectedId == R.id.dateCntr || selectedId == R.id.date || selectedId == R.id.time) {
            viewModel.setSelectedDateTime1(selCal);
        }
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering the date time selection listener on view destroy
        try {
            // Detaches this fragment from the last picker helper, so a late selection cannot call
            // into a destroyed view.
            if (dateTimePickerHelper != null) {
                dateTimePickerHelper.setDateTimeSelectionListener(null);
                dateTimePickerHelper = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the day record to read planets from, then sets myMoonSign from the longitude of the
     * second planet entry. Map keys are year-month-day with a 0-based month, as Calendar reports
     * it. Any failure is logged and leaves myMoonSign unchanged.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> coreDataArrayMap, int selYear, int selMonth, int selDate, int selHour, int selMin) {
        try {
            if (!coreDataArrayMap.isEmpty()) {
                Calendar selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                Calendar selCalIST = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);

                // The sunrise text is expected as "HH:mm:ss" followed by a space and more text.
                // Only the first token is split on colons to build today's sunrise time.
                String[] todaySunDetail = utility.getTodaySunDetails(selCal, true).sunRise.split(" ")[0].split(":");
                Calendar sunRiseTime = Helper.setCalendar(selYear, selMonth, selDate,
                        Integer.parseInt(todaySunDetail[0]), Integer.parseInt(todaySunDetail[1]), Integer.parseInt(todaySunDetail[2]));

                CoreDataHelper coreData = null;
                // Before 05:30 and before sunrise, the whole record comes from the previous day,
                // and calculatePlanetInfo is told to use that day's 05:30.
                if ((selCal.getTimeInMillis() < selCalIST.getTimeInMillis()) && selCal.getTimeInMillis() < sunRiseTime.getTimeInMillis()) {
                    //selected time is before 5:30 hrs and before sunrise, so the previous day's data is used
                    considerPrevday = true;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(selCal.getTimeInMillis() - 86400000);

                    coreData = coreDataArrayMap.get(selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH));
                } else if ((selCal.getTimeInMillis() >= selCalIST.getTimeInMillis() && selCal.getTimeInMillis() < sunRiseTime.getTimeInMillis())) {
                    //selected time is after 5:30 hrs but before sunrise, so the day values come from the previous day
                    considerPrevday = false;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(selCal.getTimeInMillis() - 86400000);

                    CoreDataHelper coreDataPrevDay = coreDataArrayMap.get(selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH));
                    coreData = coreDataArrayMap.get(selYear + "-" + selMonth + "-" + selDate);

                    //update the coreDAta with prevDayVal from prevDate
                    coreData.setDayOfWeek(coreDataPrevDay.getDayOfWeek());
                    coreData.setLunarMonthAmantIndex(coreDataPrevDay.getLunarMonthAmantIndex());
                    coreData.setLunarMonthPurnimantIndex(coreDataPrevDay.getLunarMonthPurnimantIndex());
                    coreData.setFullMoonLunarDay(coreDataPrevDay.getFullMoonLunarDay());
                    coreData.setmLunarMonthType(coreDataPrevDay.getmLunarMonthType());
                    coreData.setNewMoonLunarDay(coreDataPrevDay.getNewMoonLunarDay());
                    coreData.setmDay(coreDataPrevDay.getmDay());
                    coreData.setmMonth(coreDataPrevDay.getmMonth());
                    coreData.setmYear(coreDataPrevDay.getmYear());
                    coreData.setSolarDayVal(coreDataPrevDay.getSolarDayVal());
                    coreData.setAdjustSolarMonth(coreDataPrevDay.getAdjustSolarMonth());
                } else {
                    considerPrevday = false;
                    coreData = coreDataArrayMap.get(selYear + "-" + selMonth + "-" + selDate);
                }
                planetDataList = new ArrayList<>();
                // The list is replaced before filling. If coreData is null, this throws and is
                // caught below, so myMoonSign stays -1.
                setPlanetInfo(coreData.getPlanetInfo());

                // The cast applies to the longitude before the division, so it is integer
                // division. 95.7 becomes 95 and then sign 3. Each 30 degrees is one sign.
                myMoonSign = (int) planetDataList.get(1).planetAsDeg / 30;
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Replaces planetDataList with entries computed by Utility for the selected date and time.
     * setCalendarData reads the sign from the second entry.
     */
    public void setPlanetInfo(EphemerisModel dataStr) {
        Utility utility = Utility.getInstance(mContext);
        planetDataList.clear();
        List<PlanetData2> pd = utility.setPlanetInfo(dataStr, selYear, selMonth,
                selDate, selHour, selMin, false, null);
        planetDataList.addAll(pd);
    }

    public void observerPlanetInfo(int year, int month, int date) {
        // The query time is the given date at midnight with the year raised by 100, and it is
        // passed with 3 to getEphemerisData.
        Calendar cal2 = Helper.setCalendar(year + 100, month, date, 0, 0, 0);
        Calendar currDate = Calendar.getInstance(Locale.ENGLISH);
        Calendar cMin = Helper.setCalendar(currDate.get(Calendar.YEAR) + 100, currDate.get(Calendar.MONTH),
                currDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        LiveData<List<EphemerisModel>> ephemerisData = viewModel.
                getEphemerisData(cal2.getTimeInMillis(), 3);
        // The observer is tied to the view lifecycle. Every non-empty emission, including later
        // updates to the same LiveData, starts a new background calculation.
        ephemerisData.observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() != 0) {
                executorService(list);
            }
        });
    }

    /**
     * Parses a date "y-m-d" when type is 1, or otherwise a time "h:m", into the selected and
     * working fields, and refreshes the label. Text without the separator only reformats the
     * existing values.
     */
    public void setval(String val, int type) {
        if (type == 1) {
            //date in the form year-month-day
            if (val.contains("-")) {
                String[] arr = val.split("-");
                selYear = year = Integer.parseInt(arr[0]);
                selMonth = month = Integer.parseInt(arr[1]);
                selDate = dayOfmonth = Integer.parseInt(arr[2]);
            }
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            // Calendar.set takes the month as given, so the month in the text is taken as 0-based.
            cal.set(year, month, dayOfmonth, hour24, min);
            date.setText(getSetSelectedDateTime(1, cal));
        } else {
            //time in the form hour:minute
            if (val.contains(":")) {
                String[] arr = val.split(":");
                selHour = hour24 = Integer.parseInt(arr[0]);
                selMin = min = Integer.parseInt(arr[1]);
            }
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.set(year, month, dayOfmonth, hour24, min);
            time.setText(getSetSelectedDateTime(2, cal));
        }
        // Copies the result into the birth fields. The hour and minute come from the selected
        // fields, while the date comes from the working fields.
        bYear = year;
        bMonth = month;
        bDate = dayOfmonth;
        bHour = selHour;
        bMin = selMin;
    }

    /**
     * Result holder from calculatePlanetInfo: a display name, the planet id, 1 for reverse or 0
     * for forward motion, and the position in degrees.
     */
    public static class PlanetData {
        public String planet;
        public String latLng;
        public int planetType;
        public int direction;
        public double deg;
    }
}
