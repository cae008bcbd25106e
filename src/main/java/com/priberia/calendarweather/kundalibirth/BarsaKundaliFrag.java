/*
 * Builds a yearly return chart from birth-chart data delivered through a shared view model. A
 * spinner lists the years after birth, and picking one shifts the birth moment by a fixed number
 * of seconds per elapsed year to get the return moment. That moment drives an ephemeris query
 * whose rows are mapped to per-day panchang records. The records are then processed on a worker
 * thread into planet positions, panchang values and three yearly dasha lists, and the result is
 * posted back to the main thread, where the chart canvas and every table are rebuilt. Fields
 * ending in 0 hold the birth chart and their unsuffixed twins hold the selected year; a selection
 * counter drops results for a year the user has already left.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State is touched both by main-thread spinner callbacks and by the worker that runs
 * processCoreDataMap. The block in onItemSelected and the synchronized methods all lock this
 * instance, so a new selection cannot clear the lists while a worker is still filling them.
 */
public class BarsaKundaliFrag extends Fragment {
    /**
     * Yearly dasha lists are written by processCoreDataMap and then read by onCoreDataReady to
     * fill the tables and by getMyBundle for the PDF dialog.
     */
    private ArrayList<VimshottariDasha> muddaDashaList;
    private ArrayList<JoginDasha> joginDashaList;
    private ArrayList<VimshottariDasha> patyayiniDashaList;
    /**
     * Positions for the selected year; the same list object is refilled in place by setPlanetInfo
     * on every selection, and index 1 is read as the moon.
     */
    private ArrayList<PlanetData2> planetDataList;
    /**
     * Birth positions are parsed once from the arguments; index 1 gives moonDeg0, which feeds all
     * three yearly dasha calculations.
     */
    private ArrayList<PlanetData2> planetDataList0;
    private ArrayList<String> dashaList, dashaList0;
    /**
     * Unsuffixed maps are rebuilt by getMyBasicInfo for the selected year and read back in
     * processCoreDataMap and barsaDetails; the maps ending in 0 are the birth values parsed from
     * the argument JSON.
     */
    private ArrayMap<String, Integer> hmInt, hmInt0;
    private ArrayMap<String, Double> hmDouble, hmDouble0;
    private ArrayMap<String, String> hmString, hmString0;
    private ArrayMap<String, Boolean> hmBoolean, hmBoolean0;

    private ArrayMap<String, CoreDataHelper> hmCoreData;
    private ArrayMap<String, CoreDataHelper> coreDataMap, coreDataMap0;
    private ArrayMap<Integer, HouseInfo> houseInfoMap, houseInfoMap0;
    /**
     * Row arrays for the three dasha tables; row 0 of each is the header that drawTable styles
     * differently.
     */
    private String[][] vMuddaDasha, jMuddaDasha, pMuddaDasha;
    /**
     * Twelve entries indexed by zero-based sign; each value is an index into le_arr_planet naming
     * that sign's lord. The same table is used for the ascendant lord, the muntha lord and the
     * rashi lord column.
     */
    private int[] houseOwnerPlanet;
    private final Helper helper = Helper.getInstance();
    private MainViewModel viewModel;
    /**
     * Root view is held weakly; each drawing method fetches it again with get() instead of keeping
     * a strong reference across the asynchronous steps.
     */
    private WeakReference<View> rootViewRef;
    private Bundle fragArg;
    private String lagnaLngNow, le_planet_dms;
    private int lagnaRashiIndex;
    private double lagnaTotalDeg;
    /**
     * Boxed ascendant of the selected year, read back from hmDouble; lagnaDeg0 below is the birth
     * ascendant and is used only for the birth house map and the muntha sign.
     */
    private Double lagnaDeg;
    private double lagnaDeg0;
    private String le_joga, le_karana, le_shakaddha, le_sal, le_samvat, le_tithi,
            le_dina, le_ritu, le_lagna, le_nakshetra, le_paksha;
    private String[] le_arr_joga, le_arr_karana, le_arr_tithi, le_arr_month, le_arr_paksha;
    private String[] le_arr_nakshatra, le_arr_bara, le_arr_masa;
    private String[] le_arr_rasi_kundali, le_arr_jogin_dasha, le_arr_planet, le_arr_panch_pakshi;
    private String[] le_arr_pakshya, le_arr_rasi_kundali_abbr;
    private int tithiKundali, moonSignKundali, jogaKundali;
    /**
     * Set on every selection and reused by onCoreDataReady, so the closing dasha row ends exactly
     * one year step after the return moment.
     */
    private int karanaKundali, rotationSec;
    private int  nakshetraKundali, nakshetraKundaliPada;
    private int lunarDay, lunarMonth;
    private int vimDasha, joginDasha;
    /**
     * bCal is the birth moment and never changes after setup; barsaCal is re-cloned from it on
     * each selection, so year steps never pile up across selections.
     */
    private Calendar bCal = null;
    private Calendar barsaCal;
    /**
     * Chart centre mode passed to the canvas: 1 when chartType is 0, otherwise 0.
     */
    private int centerType;
    private int selYear, selMonth, selDate, selHour, selMin, selSec;
    private int selYear0, selMonth0, selDate0, selHour0, selMin0, selSec0;
    private int chartType;
    private int screenWidth;
    private FrameLayout progressBar;
    private int diffYear, maxYear, minYear;
    private String latitude, longitude, area;
    private Resources res;
    private PrefManager mPref;
    private Utility utility;
    private Boolean isEnglishVersion;
    private String lang;
    private MainActivity mContext;
    private double moonDeg0;
    private String birthStar;
    private TextView d_desc;
    private int paksha;

    private CustomCanvasView chartCanvas;
    /**
     * Set in getMyBasicInfo and later passed to the vasya lookup in barsaDetails.
     */
    private boolean isMoonSignFirstHalf = false;
    /**
     * Set by getMyCoreData and consumed by setPlanetInfo, so getMyCoreData must run before
     * getMyBasicInfo for the planet positions to use the right day.
     */
    private boolean considerPrevday = false;
    private Calendar selCalPrevday;
    private int sunSignKundali;
    private int moonSignKundali0;
    private int nakshetraKundali0;
    private int nakshetraKundaliPada0;
    /**
     * munthaSign is a zero-based sign set in onCoreDataReady; munthaHouse is that sign's position
     * in the rashi map, found inside getPlanetInfo.
     */
    private int munthaSign, munthaHouse;
    /**
     * Raised on every spinner pick; processCoreDataMap captures it, and the result it posts is
     * drawn only if no newer pick has happened in between.
     */
    private int selectionId;

    /**
     * Spinner item whose index holds the calendar year, not the list position; toString returns
     * the label so the ArrayAdapter shows it.
     */
    public static class ItemData {
        public int index;
        public String value;
        public ItemData(int index, String value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Kept in a field so the same observer instance is registered. Only a non-null payload
     * redraws, and only when the fragment's own argument KUNDALI_DATA_TYPE is 1; fragArg is
     * assigned in onViewCreated before observing starts.
     */
    private final Observer<Bundle> bundleObserver1 = this::onArgsReceived;
    public void onArgsReceived(Bundle args) {
        this.args = args;
        if(args != null){
            if(fragArg.getInt("KUNDALI_DATA_TYPE") == 1){
                setupKundaliView();
            }
        }
    }

    private Bundle args;
    public BarsaKundaliFrag() {
        // Required empty public constructor
    }

    /**
     * Stores the bundle as the fragment arguments; onViewCreated subscribes to the shared data
     * only when these arguments are non-null.
     */
    public static BarsaKundaliFrag newInstance(String param1, Bundle bundle) {
        BarsaKundaliFrag fragment = new BarsaKundaliFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Menu items are bound to the view lifecycle and only shown while it is at least RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        View view = inflater.inflate(R.layout.fg_barsa_kundali, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        // Scoped to the activity, so this fragment sees the same bundle data and ephemeris queries
        // as the other screens of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        if (fragArg != null){
            // Without arguments nothing is observed, and the layout stays as inflated.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
        }
    }


    /**
     * Shows the progress overlay, creates the containers, parses the birth data and builds the
     * year spinner. The chart itself is computed only when a spinner item is selected. Any
     * exception is logged and leaves the progress overlay visible.
     */
    private void setupKundaliView() {
        int selectedIndex = 0;
        try {
            View view = rootViewRef.get();

            progressBar = view.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);

            mContext = ((MainActivity) getActivity());
            mPref = PrefManager.getInstance(mContext);
            mPref.load();

            // Sign-to-lord table; barsaDetails keeps its own local copy with the same values.
            houseOwnerPlanet = new int[] {4,3,2,1,0,2,3,4,5,6,6,5};

            // Containers are created once per setup; onItemSelected clears them instead of
            // replacing them, although getMyBasicInfo later swaps in new hm maps.
            planetDataList = new ArrayList<>();
            coreDataMap = new ArrayMap<>();
            hmInt = new ArrayMap<>();
            hmDouble = new ArrayMap<>();
            hmString = new ArrayMap<>();
            hmBoolean = new ArrayMap<>();
            planetDataList = new ArrayList<>();
            dashaList = new ArrayList<>();

            MovableFloatingActionButton myFabSrc = view.findViewById(R.id.floating_action_button);
            myFabSrc.setOnClickListener(v -> onFabClicked(v));

            le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
            le_arr_jogin_dasha = mContext.getResources().getStringArray(R.array.l_arr_jogin_dasha);
            le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);

            // Every birth value is read from a JSON string argument. A missing integer key fails
            // on unboxing and is caught by the outer handler, so the spinner is never built.
            if (args != null){

                utility = Utility.getInstance(mContext);
                res = mContext.getResources();

                Gson gson = new Gson();
                coreDataMap0 = gson.fromJson(args.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>() {}.getType());
                hmInt0 = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {}.getType());
                hmDouble0 = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {}.getType());
                hmString0 = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>() {}.getType());
                hmBoolean0 = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>() {}.getType());
                planetDataList0 = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {}.getType());
                dashaList0 = gson.fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>() {}.getType());

                selYear0 = hmInt0.get("selYear");
                selMonth0 = hmInt0.get("selMonth");
                selDate0 = hmInt0.get("selDate");
                selHour0 = hmInt0.get("selHour");
                selMin0 = hmInt0.get("selMin");
                selSec0 = hmInt0.get("selSec");
                latitude = hmString0.get("latitude");
                longitude = hmString0.get("longitude");
                area = hmString0.get("area");

                moonSignKundali0 = hmInt0.get("moonSignKundali");
                nakshetraKundali0 = hmInt0.get("nakshetraKundali");
                nakshetraKundaliPada0 = hmInt0.get("nakshetraKundaliPada");

                // Moon longitude at birth, taken from list index 1 just as getMyBasicInfo does for
                // the yearly chart.
                moonDeg0 = planetDataList0.get(1).planetAsDeg;

                chartType = hmInt0.get("chartType");
                lagnaDeg0 = hmDouble0.get("lagnaTotalDeg");
                lang = hmString0.get("lang");
                isEnglishVersion = hmBoolean0.get("is_english");

                String[] le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
                // House map of the birth chart, built from the birth ascendant and birth
                // positions.
                houseInfoMap0 = Helper.getInstance().getHouseMapData(lagnaDeg0, 1, false, planetDataList0, le_arr_planet);

                le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
                // English or an "en" language uses the abbreviation array; any other language uses
                // full sign names for both fields.
                if(isEnglishVersion || lang.contains("en") ){
                    le_arr_rasi_kundali_abbr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                }else{
                    le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                    le_arr_rasi_kundali_abbr = le_arr_rasi_kundali;
                }
                // Stored values are one-based, hence the -1; for example a nakshatra value of 8
                // reads array slot 7.
                String nakshetra = le_arr_nakshatra[nakshetraKundali0 - 1];
                String moonRashi = le_arr_rasi_kundali_abbr[moonSignKundali0 - 1];

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Usable width is the screen width minus 5 dp on each side; barsaKundali makes the
                // chart canvas a square of this size.
                int outset = utility.dpToPx(false, 5);
                screenWidth = displayMetrics.widthPixels - (outset * 2);

                bCal = Helper.setCalendar(selYear0, selMonth0, selDate0, selHour0, selMin0, selSec0);
                centerType = 0;
                if (chartType == 0) {
                    centerType = 1;
                }

                Spinner spinner = view.findViewById(R.id.spinner);;
                TextView barsa_pravesh = view.findViewById(R.id.barsa_pravesh);
                d_desc = view.findViewById(R.id.d_desc);

                //get date difference
                int diffYears = 100;
                // The year list stops before 2099: for a birth year of 1990, diffYears is 109, so
                // the loop covers 1991 to 2098. A birth year of 2099 or later keeps the default of
                // 100.
                if (Math.min(selYear0,  2099) != 2099) {
                    diffYears = 2099 - selYear0;
                }
                ArrayList<ItemData> items = new ArrayList<>();
                Calendar c = Calendar.getInstance(Locale.ENGLISH);
                int currentYear = c.get(Calendar.YEAR);
                // Position i-1 holds birth year + i, and the label shows the year and i elapsed
                // years; for example i = 1 with birth 1990 gives 1991 with a count of 1. If the
                // current year is in range, its position becomes the default selection.
                for (int i = 1; i < diffYears; i++) {
                    int year = selYear0 + i;
                    if (year == currentYear) {
                        selectedIndex = i - 1;
                    }

                    int yearCount = i + 1;
                    String calYear = utility.getDayNo(""+year);
                    String selYear = utility.getDayNo(""+(yearCount - 1));
                    String msg = calYear + " (" + selYear + " " + res.getString(R.string.l_barsa) + ")";

                    items.add(i - 1, new ItemData(year, msg));
                }

                // Create an ArrayAdapter using the string array and a default spinner layout
                ArrayAdapter<ItemData> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, items);

                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // Apply the adapter to the spinner
                spinner.setAdapter(adapter);
                // Spinner reports the initial selection too, so the first chart is computed
                // without user action.
                spinner.setSelection(selectedIndex);

                // The selection is applied again after the first layout pass, and the listener
                // then removes itself; position 0 is the spinner default, so it needs no listener.
                if (selectedIndex != 0) {
                    final int finalDefaultPosition = selectedIndex;
                    ViewTreeObserver vto = spinner.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Set default selected item
                            spinner.setSelection(finalDefaultPosition);

                            // Remove the observer once the selection is applied
                            spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The year is read from ItemData.index, so diffYear is a count of years,
                        // not a list position.
                        int yearCount = ((ItemData) parent.getItemAtPosition(position)).index;

                        synchronized (BarsaKundaliFrag.this) {
                        // Raising the counter before the rebuild invalidates any result still
                        // pending from an earlier pick.
                        selectionId++;
                        diffYear = yearCount - selYear0;
                        if (diffYear >= 0) {
                            try {
                                planetDataList.clear();
                                coreDataMap.clear();
                                hmInt.clear();
                                hmDouble.clear();
                                hmString.clear();
                                hmBoolean.clear();
                                dashaList.clear();

                                // reset to the birth calendar
                                barsaCal = (Calendar) bCal.clone();

                                rotationSec = 31558150; // one sidereal year in seconds
                                // Multiplying in long avoids int overflow from 69 years on (69 ×
                                // 31558150 is above the int limit). For 34 years: 34 × 31558150 =
                                // 1072977100 seconds, which the integer division turns into
                                // 17882951 whole minutes, so leftover seconds are dropped.
                                long add = ((long) diffYear * rotationSec) / 60;
                                barsaCal.add(Calendar.MINUTE, ((int) add));

                                // These fields now describe the return moment; getMyCoreData,
                                // getMyBasicInfo, barsaDetails and getMyBundle all read them.
                                selYear =  barsaCal.get(Calendar.YEAR);
                                selMonth =  barsaCal.get(Calendar.MONTH);
                                selDate =  barsaCal.get(Calendar.DAY_OF_MONTH);
                                selHour =  barsaCal.get(Calendar.HOUR_OF_DAY);
                                selMin =  barsaCal.get(Calendar.MINUTE);
                                selSec =  barsaCal.get(Calendar.SECOND);
                                barsa_pravesh.setText(utility.getSetSelectedDateTime(0, barsaCal));

                                // The query date is the return date with the year raised by 100
                                // and the time set to midnight; getEphemerisData passes only its
                                // milliseconds on to the view model.
                                Calendar calKundali = Helper.setCalendar(selYear + 100, selMonth, selDate, 0, 0, 0);
                                getEphemerisData(calKundali, "XXX", 0);

                            } catch (Exception e) {
                                Log.e("MAIN_ACTIVITY:", e.getMessage());
                            }
                        }
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // Reached only after a successful setup; the spinner listener does the rest.
                return;
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Before the year given by the outdated_year resource, a PDF dialog opens with the current
     * return data. From that year on, a market details intent for the app's package is started
     * instead.
     */
    private void onFabClicked(View v) {

        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        int currentYear = c.get(Calendar.YEAR);
        int outdatedYear = Integer.parseInt(res.getString(R.string.outdated_year));
        if( currentYear < outdatedYear){
            DialogFragment newFragment = BarsaKundaliPDFFrag.newInstance(getMyBundle());
            newFragment.setCancelable(true);
            newFragment.show(mContext.getSupportFragmentManager(), "KUNDALI_DATA");
        }else{
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.priberia.calendarweather")));
        }
    }

    /**
     * Keys ending in 1 carry the selected return moment and keys ending in 2 carry the birth
     * moment; both places get the same area and coordinates. The three dasha lists travel as JSON,
     * so they must already be filled by processCoreDataMap.
     */
    private Bundle getMyBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("area1", area);
        bundle.putString("area2", area);
        bundle.putString("latitude1", latitude);
        bundle.putString("longitude1", longitude);
        bundle.putString("latitude2", latitude);
        bundle.putString("longitude2", longitude);
        bundle.putInt("year1",  selYear);
        bundle.putInt("year2",  selYear0);
        bundle.putInt("month1",  selMonth);
        bundle.putInt("month2",  selMonth0);
        bundle.putInt("dayOfmonth1",  selDate);
        bundle.putInt("dayOfmonth2",  selDate0);
        bundle.putInt("hour1",  selHour);
        bundle.putInt("hour2",  selHour0);
        bundle.putInt("min1",  selMin);
        bundle.putInt("min2",  selMin0);
        bundle.putInt("munthaSign",  munthaSign);
        bundle.putInt("munthaHouse",  munthaHouse);
        Gson gson = new Gson();
        bundle.putString("V_DASHA_LIST", gson.toJson(muddaDashaList));
        bundle.putString("J_DASHA_LIST", gson.toJson(joginDashaList));
        bundle.putString("P_DASHA_LIST", gson.toJson(patyayiniDashaList));
        bundle.putString("PAGE_TITLE", res.getString(R.string.l_menu_barsa_kundali));

        return bundle;
    }

    /**
     * Rebuilds the selected-year maps from one day's record: the planet list, moon-derived
     * indices, the panchang element in force at the return minute, and the ascendant. It runs on
     * the worker thread, and processCoreDataMap reads the results back from these maps.
     */
    public void getMyBasicInfo(CoreDataHelper cd) {
        hmInt = new ArrayMap<>();
        hmString = new ArrayMap<>();
        hmDouble = new ArrayMap<>();
        hmBoolean = new ArrayMap<>();

        setPlanetInfo(cd.getPlanetInfo());

        // 27 nakshatras of 13.33 degrees, 4 padas of 3.33 degrees each
        double moonDeg = planetDataList.get(1).planetAsDeg;
        // The cast applies before the division, so this equals the floor. For moonDeg 95: sign
        // 95/30 → 3 + 1 = 4; nakshatra 95/13.33 = 7.125 → 8; pada (95 mod 13.33 = 1.67)/3.33 = 0.5
        // → 1.
        moonSignKundali = ((int) moonDeg/30) + 1;
        nakshetraKundali = ((int) (moonDeg/13.333333333333334)) + 1;
        nakshetraKundaliPada = ((int) ((moonDeg % 13.333333333333334)/3.3333333333333335)) + 1;

        // Seconds are zeroed here and stored as 0 below, so panchang comparisons work at minute
        // precision.
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        Calendar mCal;

        // Tithi
        CoreDataHelper.Panchanga p0 = cd.getTithi();
        mCal = p0.currValEndTime;
        // Each record covers three consecutive values; the first end time not before the return
        // minute picks the value. A time after both end times falls to the third value.
        if (cal.getTimeInMillis() <= mCal.getTimeInMillis()) {
            tithiKundali = p0.currVal;
        }else if (cal.getTimeInMillis() <= p0.le_nextValEndTime.getTimeInMillis()) {
            tithiKundali = p0.nextVal;
        }else {
            tithiKundali = p0.nextToNextVal;
        }

        // Joga
        CoreDataHelper.Panchanga p1 = cd.getJoga();
        mCal = p1.currValEndTime;
        if (cal.getTimeInMillis() <= mCal.getTimeInMillis()) {
            jogaKundali = p1.currVal;
        }else if (cal.getTimeInMillis() <= p1.le_nextValEndTime.getTimeInMillis()) {
            jogaKundali = p1.nextVal;
        }else {
            jogaKundali = p1.nextToNextVal;
        }

        // Karana
        CoreDataHelper.Karana p2 = cd.getKarana();
        // Karana works the same way over six slots with five end times; anything after the fifth
        // end time gets val6.
        if (cal.getTimeInMillis() <= p2.val1ET.getTimeInMillis()) {
            karanaKundali = p2.val1;
        }else if (cal.getTimeInMillis() <= p2.val2ET.getTimeInMillis()){
            karanaKundali = p2.val2;
        }else if (cal.getTimeInMillis() <= p2.val3ET.getTimeInMillis()){
            karanaKundali = p2.val3;
        }else if (cal.getTimeInMillis() <= p2.val4ET.getTimeInMillis()){
            karanaKundali = p2.val4;
        }else if (cal.getTimeInMillis() <= p2.val5ET.getTimeInMillis()){
            karanaKundali = p2.val5;
        }else{
            karanaKundali = p2.val6;
        }

        // Moon Sign
        CoreDataHelper.Panchanga p3 = cd.getMoonSign();
        mCal = p3.currValEndTime;
        if (cal.getTimeInMillis() <= mCal.getTimeInMillis()) {
            // Decides whether the moon has covered half of its current sign span. For example, a
            // span of 50 hours with the return moment 20 hours in gives 20 <= 25, which is first
            // half. Past the current end, the next span is measured the same way.
            long diff1 = mCal.getTimeInMillis() - p3.currValStartTime.getTimeInMillis();
            long diff2 = cal.getTimeInMillis() - p3.currValStartTime.getTimeInMillis();
            isMoonSignFirstHalf = diff2 <= diff1 / 2;
        }else{
            long diff1 = p3.le_nextValEndTime.getTimeInMillis() - p3.currValEndTime.getTimeInMillis();
            long diff2 = cal.getTimeInMillis() - p3.currValEndTime.getTimeInMillis();
            isMoonSignFirstHalf = diff2 <= diff1 / 2;
        }

        // Sun Sign
        CoreDataHelper.Panchanga p4 = cd.getSunSign();
        mCal = p4.currValEndTime;
        if (cal.getTimeInMillis() <= mCal.getTimeInMillis()) {
            sunSignKundali = p4.currVal;
        }else{
            sunSignKundali = p4.nextVal;
        }

        // Stored in the field for barsaDetails, and stored again in hmInt below from the same
        // getter.
        lunarDay = cd.getFullMoonLunarDay();

        // Ascendant for the return moment at the birth place, so latitude and longitude must parse
        // as doubles; a parse failure aborts processCoreDataMap.
        lagnaTotalDeg = helper.getLagnaVal(cal, Double.parseDouble(latitude), Double.parseDouble(longitude), false, mPref.getAyanamsaType());

        String lagnaDmsStr = utility.getLatLng(lagnaTotalDeg)[0];
        lagnaLngNow = lagnaDmsStr;
        // Zero-based, unlike the moon sign: 200° gives 6.
        lagnaRashiIndex = ((int) lagnaTotalDeg / 30) ;

        // Everything put here is read back by name in processCoreDataMap and barsaDetails, so a
        // renamed key fails there on unboxing.
        hmInt.put("selYear", selYear);
        hmInt.put("selMonth", selMonth);
        hmInt.put("selDate", selDate);
        hmInt.put("selHour", selHour);
        hmInt.put("selMin", selMin);
        hmInt.put("selSec", 0);

        hmInt.put("lunarDay", cd.getFullMoonLunarDay());
        hmInt.put("lunarMonth", cd.getLunarMonthPurnimantIndex());
        hmInt.put("solarDay", cd.getSolarDayVal());
        hmInt.put("solarMonth", cd.getAdjustSolarMonth()-1);
        hmInt.put("weekDay", cd.getDayOfWeek());
        hmInt.put("paksha", cd.getPaksha(tithiKundali));

        hmInt.put("sunSignKundali", sunSignKundali);
        hmBoolean.put("isMoonSignFirstHalf", isMoonSignFirstHalf);
        hmInt.put("chartType", chartType);
        hmInt.put("moonSignKundali", moonSignKundali);
        hmInt.put("karanaKundali", karanaKundali);
        hmInt.put("jogaKundali", jogaKundali);
        hmInt.put("nakshetraKundali", nakshetraKundali);
        hmInt.put("nakshetraKundaliPada", nakshetraKundaliPada);
        hmInt.put("tithiKundali", tithiKundali);
        hmInt.put("lagnaRashiIndex", lagnaRashiIndex);

        hmString.put("latitude", latitude);
        hmString.put("longitude", longitude);
        hmString.put("area", area);

        hmDouble.put("lagnaTotalDeg", lagnaTotalDeg);
        hmString.put("lang", mPref.getMyLanguage());
        hmBoolean.put("is_english", mPref.isEnglishVersion());
        hmBoolean.put("premium", mPref.isPremiumUser());
        hmBoolean.put("subscribed", mPref.isSubscribed());
    }

    /**
     * Picks the day record that applies to the return moment, keyed "year-month-day" with a
     * zero-based month. It yields null on an empty map, on a missing key or after any exception.
     */
    public CoreDataHelper getMyCoreData(ArrayMap<String, CoreDataHelper> coreDataMap) {
        try {
            CalendarWeatherApp.updateAppResource(mContext);

            if (!coreDataMap.isEmpty()) {
                Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

                // A return time before 05:30 that is also before sunrise belongs to the previous
                // day, as does a time between 05:30 and sunrise.
                Calendar calMidNight = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
                String sunRise = utility.getTodaySunDetails(cal, true).sunRise;
                // Sunrise text is expected to start with an H:M:S token; only the part before the
                // first space is parsed.
                String[] myTime = sunRise.split(" ")[0].split(":");
                Calendar sunriseCal = Helper.setCalendar(selYear, selMonth, selDate, Integer.parseInt(myTime[0]), Integer.parseInt(myTime[1]), Integer.parseInt(myTime[2]));

                // Example: 04:10 with sunrise at 05:50 uses the previous day's record outright,
                // and considerPrevday tells setPlanetInfo to use the previous day as well.
                if ((cal.getTimeInMillis() < calMidNight.getTimeInMillis()) && (cal.getTimeInMillis() < sunriseCal.getTimeInMillis())) {
                    considerPrevday = true;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(cal.getTimeInMillis() - 86400000L);
                    String key = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DATE);

                    return coreDataMap.get(key);

                }else if ((cal.getTimeInMillis() >= calMidNight.getTimeInMillis()) && (cal.getTimeInMillis() < sunriseCal.getTimeInMillis())) {
                    considerPrevday = false;

                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(cal.getTimeInMillis() - 86400000L);

                    String key1 = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DATE);
                    CoreDataHelper cd1 = coreDataMap.get(key1);

                    String key2 = selYear + "-" + selMonth + "-" + selDate;
                    CoreDataHelper cd2 = coreDataMap.get(key2);

                    // The copied fields overwrite the record stored in the map, so a later lookup
                    // of the same key returns the mixed record.
                    cd2.setDayOfWeek(cd1.getDayOfWeek());
                    cd2.setLunarMonthAmantIndex(cd1.getLunarMonthAmantIndex());
                    cd2.setLunarMonthPurnimantIndex(cd1.getLunarMonthPurnimantIndex());
                    cd2.setFullMoonLunarDay(cd1.getFullMoonLunarDay());
                    cd2.setmLunarMonthType(cd1.getmLunarMonthType());
                    cd2.setNewMoonLunarDay(cd1.getNewMoonLunarDay());

                    cd2.setmDay(cd1.getmDay());
                    cd2.setmMonth(cd1.getmMonth());
                    cd2.setmYear(cd1.getmYear());

                    cd2.setSolarDayVal(cd1.getSolarDayVal());
                    cd2.setAdjustSolarMonth(cd1.getAdjustSolarMonth());

                    return cd2;

                }else{
                    considerPrevday = false;
                    String key = selYear + "-" + selMonth + "-" + selDate;

                    return coreDataMap.get(key);
                }
            }


        } catch (Exception e) {
            System.err.println("Exception:6"+" DOB-" + selYear + "-" + selMonth + "-" + selDate + " " + selHour + ":" + selMin + ":" + "LAT:LON:" + latitude + ":" + longitude);
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        return null;
    }

    /**
     * Runs on the worker thread, and the lock it holds keeps a new spinner pick from clearing
     * shared lists mid-run. A null record ends the run quietly, leaving the progress overlay up.
     */
    synchronized void processCoreDataMap(ArrayMap<String, CoreDataHelper> coreDataMap) {
        CalendarWeatherApp.updateAppResource(mContext);

        CoreDataHelper cd = getMyCoreData(coreDataMap);
        if (cd == null) return;
        hmCoreData = new ArrayMap<>();
        hmCoreData.put("CORE_DATA_SERIALIZE", cd);

        getMyBasicInfo(cd);
        // Dasha starts shift by one step per elapsed year. For example, diffYear 34 and birth
        // nakshatra 8 give d = 42: vimshottari (42-2) % 9 = 4, and jogini (42+3) % 8 = 5. A result
        // of 0 is passed on as 9 or 8.
        int d = diffYear + nakshetraKundali0;
        this.vimDasha = (d - 2) % 9;
        this.birthStar = le_arr_nakshatra[nakshetraKundali0 - 1];

        this.joginDasha = (d + 3) % 8;
        int jDasha = this.joginDasha == 0 ? 8 : this.joginDasha;
        joginDashaList = utility.calcBarsaJoginDasha(moonDeg0, bCal, barsaCal, jDasha, res);

        muddaDashaList =  utility.calcBarsaMahaDasha(moonDeg0, bCal, barsaCal, this.vimDasha == 0 ? 9 : this.vimDasha, res);
        // Reads back what getMyBasicInfo just stored; chartType comes back unchanged from the
        // field.
        moonSignKundali = hmInt.get("moonSignKundali");
        nakshetraKundali = hmInt.get("nakshetraKundali");
        nakshetraKundaliPada = hmInt.get("nakshetraKundaliPada");
        chartType = hmInt.get("chartType");
        lagnaDeg = hmDouble.get("lagnaTotalDeg");
        lang = hmString.get("lang");
        isEnglishVersion = hmBoolean.get("is_english");

        Helper h = Helper.getInstance();
        // House map of the return chart, built with the return ascendant and return positions.
        houseInfoMap = h.getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        patyayiniDashaList = utility.calcPatyayiniMahaDasha(planetDataList, lagnaDeg, bCal, barsaCal, res);

        // The captured id is compared on the main thread, and a result from an earlier pick is
        // discarded. Spinner picks also run on the main thread, so the check and any increment
        // cannot overlap.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        int id = selectionId;
        mainHandler.post(() -> { if (id == selectionId) onCoreDataReady(cd); });
    }

    /**
     * Draws everything for the current selection on the main thread. The progress overlay is
     * hidden only if every step succeeds; any exception is logged and leaves it visible.
     */
    synchronized void onCoreDataReady(CoreDataHelper cd) {
        try {
            View view = rootViewRef.get();
            CalendarWeatherApp.updateAppResource(mContext);

            //Muntha Sign
            munthaSign= (diffYear + ((int) lagnaDeg0/30)) % 12;
            String msSign = le_arr_rasi_kundali_abbr[munthaSign];

            // Barsa Kundali
            barsaKundali();

            // Muntha type by house
            String muntha = Helper.getMunthaType(munthaHouse, res);

            String mHouseLord = le_arr_planet[this.houseOwnerPlanet[munthaSign]];
            String munthaTxt = res.getString(R.string.muntha) + "/" + res.getString(R.string.munthes);
            String hNo = res.getString(R.string.l_kundali_menu_house_no);
            // munthaHouse is zero-based, so 1 is added for display.
            String mhNo = utility.getDayNo(""+(munthaHouse+1));

            String mDesc = mHouseLord + "\n" + hNo + " : " + mhNo + " (" + muntha + " " +  res.getString(R.string.muntha) + ")";
            String msg = munthaTxt + " : " +  msSign + "/" +  mDesc;
            d_desc.setText(msg);

            // Vim Mudda Dasha
            int j = 0;
            // Eleven rows: a header, nine list entries at 1 to 9, and a closing row at 10. Reading
            // index 9 below relies on muddaDashaList having nine entries.
            vMuddaDasha = new String[11][];

            String[] obj1 = new String[3];
            obj1[0] = res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH);
            obj1[1] = res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH);
            obj1[2] = res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH);
            vMuddaDasha[j] = obj1;
            j++;

            for(VimshottariDasha vd: muddaDashaList){
                vMuddaDasha[j] = utility.vMuddaDashaArray(vd);
                j++;
            }

            // last row repeats the first dasha up to the next barsa pravesh
            String[] obj2 = vMuddaDasha[1].clone();
            String[] lastArr = vMuddaDasha[9];
            // The closing row repeats the first dasha, starting when the ninth ends and ending one
            // rotationSec after the return moment.
            obj2[1] = lastArr[2];
            Calendar oCal = (Calendar) barsaCal.clone();
            oCal.add(Calendar.SECOND, rotationSec);
            obj2[2] = utility.formatDate(oCal, true);
            vMuddaDasha[j] = obj2;

            TableLayout tbl1 = view.findViewById(R.id.mudda_dasha_tbl1);
            drawTable(vMuddaDasha, tbl1, new Integer[]{6, 10, 10});

            // Jogini mudda dasha
            j = 0;
            // Ten rows: a header, eight jogini entries and a closing row; this table has four
            // columns, so start and end are in slots 2 and 3.
            jMuddaDasha = new String[10][];

            String[] obj3 = new String[4];
            obj3[0] = res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH);
            obj3[1] = res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
            obj3[2] = res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH);
            obj3[3] = res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH);
            jMuddaDasha[j] = obj3;
            j++;

            for(JoginDasha jd: joginDashaList){
                jMuddaDasha[j] = utility.jMuddaDashaArray(jd, le_arr_jogin_dasha);
                j++;
            }

            obj2 = jMuddaDasha[1].clone();
            lastArr = jMuddaDasha[8];
            obj2[2] = lastArr[3];
            Calendar oCal2 = (Calendar) barsaCal.clone();
            oCal2.add(Calendar.SECOND, rotationSec);
            obj2[3] = utility.formatDate(oCal2, true);
            jMuddaDasha[j] = obj2;

            TableLayout tbl2 = (TableLayout) view.findViewById(R.id.jogin_dasha_tbl1);
            drawTable(jMuddaDasha, tbl2, new Integer[]{6, 6,10, 10});

            // Patyayini mudda dasha
            j = 0;
            // Nine rows: a header and eight entries from patyayiniDashaList, with no closing row.
            pMuddaDasha = new String[9][];

            String[] obj4 = new String[3];
            obj4[0] = res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH);
            obj4[1] = res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH);
            obj4[2] = res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH);
            pMuddaDasha[j] = obj4;
            j++;

            for (VimshottariDasha vd : patyayiniDashaList) {
                pMuddaDasha[j] = utility.vMuddaDashaArray(vd);
                j++;
            }
            TableLayout tbl3 = view.findViewById(R.id.patyayini_dasha_tbl1);
            drawTable(pMuddaDasha, tbl3, new Integer[]{6, 10, 10});

            // Detail tables are drawn last, so a failure there still leaves the chart and dasha
            // tables shown.
            barsaDetails(cd);

            progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Each row list is mapped into per-day records and processed on a worker; a null or empty list
     * does nothing, so the progress overlay stays up.
     */
    void onEphemerisList(String t, int a, List<EphemerisModel> ephemerisList) {

        if (ephemerisList != null && !ephemerisList.isEmpty()) {
            PanchangTask panchangTask = new PanchangTask();

            // lang here is either the birth language or the one getMyBasicInfo last wrote into
            // hmString.
            ArrayMap<String, CoreDataHelper> tempCoreDataMap = panchangTask.panchangMapping(ephemerisList,lang, latitude, longitude, mContext);

            executorService(tempCoreDataMap, t, a);

        }
    }

    public void executorService(ArrayMap<String, CoreDataHelper> tempCoreDataMap, String t, int a) {

        // A fresh single-thread executor for each result; shutdown still lets the queued task
        // finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> processCoreDataMap(tempCoreDataMap));

        // no further tasks; the thread ends after this one
        executor.shutdown();
    }


    /**
     * Each call attaches a new observer tied to the view lifecycle, and every list it delivers
     * goes through onEphemerisList; t and a are passed along unchanged.
     */
    public void getEphemerisData(Calendar cal, String t, int a) {
        viewModel.getEphemerisData(cal.getTimeInMillis(), 0)
                .observe(getViewLifecycleOwner(), ephemerisList -> onEphemerisList(t, a, ephemerisList));
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no default creation extras to view model factories.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Row 0 is added as the header; every later row is added as a body row. Existing rows are
     * removed first so a redraw replaces the table.
     */
    public void drawTable(String[][] data, TableLayout tableLayout, Integer[] columnWidthsDp){
        int k = 0;
        tableLayout.removeAllViews();
        addTableRow(tableLayout, data[0], true, columnWidthsDp);
        for (String[] row : data) {
            if (k != 0) {
                // Add the row
                addTableRow(tableLayout, row, false, columnWidthsDp);
            }
            k++;
        }
    }

    /**
     * Each cell gets zero width with a weight from columnWidthsDp, so columns share the row width
     * in proportion to these values.
     */
    public void addTableRow(TableLayout tableLayout, String[] rowData, boolean isHeader, Integer[] columnWidthsDp) {
        // Create a table row
        TableRow tableRow = new TableRow(mContext);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.FILL_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        tableRow.setLayoutParams(layoutParams);

        // Add each data as a TextView in each cell
        int k = 0;
        for (String data : rowData) {
            TextView textView_a = new TextView(mContext);
            textView_a.setText(data);
            textView_a.setPadding(5, 10, 5, 10);

            // Set weight for cells
            TableRow.LayoutParams paramsExample_l = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,
                    columnWidthsDp[k]);

            textView_a.setLayoutParams(paramsExample_l);
            // The weight index wraps to 0 after the last weight, so a row longer than the weight
            // array reuses the weights from the start.
            if (k == columnWidthsDp.length-1) {
                k = 0;
            }else{
                k++;
            }

            // Header cells get filled colours; body cells get a bordered background.
            if(isHeader){
                textView_a.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pdRed));
                textView_a.setTextColor(ContextCompat.getColor(mContext, R.color.pdYellow));
                textView_a.setTypeface(null, Typeface.NORMAL);
            } else {
                textView_a.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                textView_a.setBackgroundResource(R.drawable.cell_border);
            }

            tableRow.addView(textView_a);
        }
        // Add the row to the table layout
        tableLayout.addView(tableRow);
    }

    /**
     * Formats one jogini period as name, lord, start, end and remaining time. The cast truncates,
     * so remYear 12.9 shows as 12.
     */
    public String[] preparedashachild(JoginDasha jdh) {
        int p = jdh.planet;
        String planet = le_arr_planet[p];

        double remDaysForDasha = jdh.remYear;
        String remDaysForDashaStr = "" + (int)remDaysForDasha;
        String dina = res.getString(R.string.l_dina);

        StringBuilder sb = new StringBuilder();
        sb.append(utility.getDayNo(remDaysForDashaStr));

        String list = sb.append(dina.toUpperCase(Locale.ENGLISH)).toString();
        String endTime = utility.formatDate(jdh.endYear, true);
        String startTime = utility.formatDate(jdh.startYear, true);

        return new String[] {le_arr_jogin_dasha[jdh.jogin], planet, startTime, endTime, list};
    }


    /**
     * A planet value of -1 marks the ascendant row and takes the lagna label instead of a planet
     * name.
     */
    public String[] preparedashachild(VimshottariDasha vd) {

        int p = vd.planet;
        String planet = "";
        if(p != -1){
            planet = le_arr_planet[p];
        }else{//lagna
            planet = res.getString(R.string.l_lagna);
        }

        double remDaysForDecade = vd.remYear;
        String remDaysForDecadeStr = "" + (int) remDaysForDecade;
        String dina = res.getString(R.string.l_dina);

        StringBuilder sb = new StringBuilder();
        sb.append(utility.getDayNo(remDaysForDecadeStr));

        String list = sb.append(dina.toUpperCase(Locale.ENGLISH)).toString();
        String endTime = utility.formatDate(vd.endYear, true);
        String startTime = utility.formatDate(vd.startYear, true);

        return new String[] {planet, startTime, endTime, list};
    }

    /**
     * Redraws the chart canvas and the two planet tables for the selected year. It calls
     * getPlanetInfo before creating the canvas, because that call sets munthaHouse, which the
     * canvas receives.
     */
    public void barsaKundali() {
        View view = rootViewRef.get();

        le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
        if(isEnglishVersion || lang.contains("en") ){
            le_arr_rasi_kundali_abbr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
        }else{
            le_arr_rasi_kundali_abbr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        }
        String nakshetra = le_arr_nakshatra[nakshetraKundali - 1];
        String moonRashi = le_arr_rasi_kundali_abbr[moonSignKundali - 1];


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int outset = utility.dpToPx(false, 5);
        screenWidth = displayMetrics.widthPixels - (outset * 2);

        boolean riseWise = false;
        String[][] planetInfo = getPlanetInfo(riseWise, lagnaDeg, planetDataList);

        // Moon sign and nakshatra are passed zero-based, hence the -1.
        chartCanvas = new CustomCanvasView(mContext, screenWidth, planetDataList, houseInfoMap, barsaCal, riseWise, centerType, chartType,
                moonSignKundali - 1, nakshetraKundali - 1, lang, false, true, lagnaDeg, munthaHouse, munthaSign);

        LinearLayout chartCntr = (LinearLayout) view.findViewById(R.id.chartCntr);
        chartCntr.removeAllViews();
        chartCanvas.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        chartCntr.addView(chartCanvas);

        String txt = res.getString(R.string.barsa_pravesh_table).toUpperCase();
        // The legend symbols are the same markers that getPlanetInfo appends to planet names for
        // dignity.
        StringBuilder sb = new StringBuilder(" \u25B3");
        sb.append(res.getString(R.string.l_diginity_mool));
        sb.append(" \u21E7");
        sb.append(res.getString(R.string.l_diginity_exa).toUpperCase(Locale.ENGLISH));
        sb.append(" \u21E9");
        sb.append(res.getString(R.string.l_diginity_deb).toUpperCase(Locale.ENGLISH));

        TextView tableTitle = view.findViewById(R.id.tableTitle);
        tableTitle.setText(txt + sb);

        //table 1
        TableLayout tableLayout = (TableLayout) view.findViewById(R.id.tableLayout1);
        tableLayout.removeAllViews();
        int j = 0;
        // The first table takes columns 0 to 3 of every getPlanetInfo row, and the second table
        // takes the rest.
        String[][] data = new String[planetInfo.length][4];
        for (String[] row : planetInfo) {
            data[j][0] = row[0];
            data[j][1] = row[1];
            data[j][2] = row[2];
            data[j][3] = row[3];
            j++;
        };

        // The same eight weights are passed for both planet tables.
        Integer[] columnWidthsDp = {25, 32, 32, 55, 32,30,25,45};
        utility.addTableRow(tableLayout, data[0], true, columnWidthsDp);
        int k = 0;
        for (String[] row : data) {
            if (k != 0) {
                // Add the row
                utility.addTableRow(tableLayout, row, false, columnWidthsDp);
            }
            k++;
        }

        j = 0;
        // getPlanetInfo builds 12 columns, so the second table holds columns 4 to 11, eight in
        // all.
        String[][] data2 = new String[planetInfo.length][planetInfo[0].length-4];
        for (String[] row : planetInfo) {
            int i = 0;
            for (String item : row) {
                if (i != 0 && i != 1 && i != 2 && i != 3) {
                    data2[j][i-4] = item;
                }
                i++;
            }
            j++;
        };

        TableLayout tableLayout2 = (TableLayout) view.findViewById(R.id.tableLayout2);
        tableLayout2.removeAllViews();
        utility.addTableRow(tableLayout2, data2[0], true, columnWidthsDp);
        int k2 = 0;
        for (String[] row : data2) {
            if (k2 != 0) {
                // Add the row
                utility.addTableRow(tableLayout2, row, false, columnWidthsDp);
            }
            k2++;
        }
    }

    /**
     * Fills the detail tables for the return moment from the day record, the hm maps and the
     * kundali fields set by getMyBasicInfo. The order of the keyed entries in hm1 decides both row
     * order and which of the two tables a row lands in.
     */
    public void barsaDetails(CoreDataHelper cd) {
        View view = rootViewRef.get();

        Calendar cal;
        Helper h = Helper.getInstance();

        cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);


        int weekDay = hmInt.get("weekDay");
        paksha = hmInt.get("paksha");
        lunarMonth = hmInt.get("lunarMonth");
        int solarMonth = hmInt.get("solarMonth");
        int solarDay = hmInt.get("solarDay");
        int[] houseOwnerPlanet = new int[] {4,3,2,1,0,2,3,4,5,6,6,5};
        // One entry per nakshatra (27), a nine-value pattern repeated three times; values are
        // one-based planet indices, so reads subtract 1.
        int[] nakshatraOwnerPlanet = new int[] {12,4,1,2,5,11,6,7,3,12,4,1,2,5,11,6,7,3,12,4,1,2,5,11,6,7,3};

        String le_sunrise = res.getString(R.string.l_sunrise);
        String le_sunset = res.getString(R.string.l_sunset);
        le_lagna = res.getString(R.string.l_lagna);
        String le_bara = res.getString(R.string.l_bara);
        String le_solar_month = res.getString(R.string.l_rashi_solar_month);
        String le_lunar_month = res.getString(R.string.l_rashi_lunar_month);
        String le_ayana = res.getString(R.string.l_ayan);
        String le_goladdha = res.getString(R.string.l_goladdha);
        String le_birthday = res.getString(R.string.barsa_pravesh);
        String le_landlord = res.getString(R.string.l_rashi_adhipati);
        String le_nakshetra_adhipati = res.getString(R.string.l_nakshatra_adhipati);
        le_planet_dms = res.getString(R.string.l_planet_dms);
        String le_lagna_adhipati = res.getString(R.string.l_lagna_adhipati);
        this.le_arr_month = res.getStringArray(R.array.l_arr_month);

        String[] le_gana_arr = res.getStringArray(R.array.l_arr_kundali_gana);
        String[] le_guna_arr = res.getStringArray(R.array.l_arr_kundali_guna);
        String[] le_varna_arr = res.getStringArray(R.array.l_arr_kundali_varna);

        String[] le_yoni_arr = res.getStringArray(R.array.l_arr_kundali_yoni);
        String[] le_nadi_arr = res.getStringArray(R.array.l_arr_kundali_nadi);
        String[] le_vasya_arr = res.getStringArray(R.array.l_arr_kundali_vasya);

        String le_kundali_yoni = res.getString(R.string.l_kundali_yoni_title);
        String le_kundali_vasya = res.getString(R.string.l_kundali_vasya_title);
        String le_kundali_guna = res.getString(R.string.l_kundali_guna_title);
        String le_kundali_gana = res.getString(R.string.l_kundali_gana_title);
        String txtNadi = res.getString(R.string.l_kundali_nadi_title);
        String txtVarna = res.getString(R.string.l_kundali_varna_title);

        le_joga = mContext.getResources().getString(R.string.l_joga);
        le_karana = mContext.getResources().getString(R.string.l_karana);
        String le_janma = res.getString(R.string.l_janma) + " ";
        String le_kundali_bplace = res.getString(R.string.l_kundali_bplace);
        String le_lat_lng_deg = res.getString(R.string.l_place_lat_lng_deg);
        String le_lat_lng = res.getString(R.string.l_place_lat_lng);

        le_shakaddha = mContext.getResources().getString(R.string.l_shakaddha);
        le_sal = mContext.getResources().getString(R.string.l_sal);
        le_ritu = mContext.getResources().getString(R.string.l_ritu);
        le_dina = mContext.getResources().getString(R.string.l_dina);
        le_samvat = mContext.getResources().getString(R.string.l_samvat);
        le_tithi = mContext.getResources().getString(R.string.l_tithi);
        le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        le_paksha = mContext.getResources().getString(R.string.l_paksha);
        String le_planet_rashi = mContext.getResources().getString(R.string.l_planet_rashi);

        le_arr_pakshya = mContext.getResources().getStringArray(R.array.l_arr_paksha);
        le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_tithi = mContext.getResources().getStringArray(R.array.l_arr_tithi);
        le_arr_joga = mContext.getResources().getStringArray(R.array.l_arr_joga);
        le_arr_karana = mContext.getResources().getStringArray(R.array.l_arr_karana);
        le_arr_paksha = mContext.getResources().getStringArray(R.array.l_arr_paksha);
        le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_masa = mContext.getResources().getStringArray(R.array.l_arr_masa);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);

        le_arr_panch_pakshi = mContext.getResources().getStringArray(R.array.l_arr_panch_pakshi);

        String[][] navTara = utility.getNavTara(nakshetraKundali);
        String[][] shadhaNadi = utility.getShadhaNadi(nakshetraKundali);

        String selDateStr = utility.getDayNo("" + selDate);
        String barshYear = utility.getDayNo("" + selYear);

        StringBuilder sb = new StringBuilder("");
        sb.append(selMonth + 1);
        String barshMonth = utility.getDayNo(sb.toString());

        // Pada is one-based, from getMyBasicInfo.
        String nakshtrapada = utility.getNakshetraPada(nakshetraKundaliPada);
        String birthdayDbStr = selDateStr + "/" +  barshMonth + "/" +   barshYear;

        String area = hmString.get("area");
        String latstr = hmString.get("latitude");
        String longstr = hmString.get("longitude");
        String latDMS = "";
        String longDMS = "";
        try {
            // If either coordinate fails to parse, the degree-minute-second text stays empty and
            // the rest of the method continues.
            double latDouble = Double.parseDouble(hmString.get("latitude"));
            latDMS = utility.convertToDMS(latDouble, 'N', 'S');

            double longDouble = Double.parseDouble(hmString.get("longitude"));
            longDMS = utility.convertToDMS(longDouble, 'E', 'W');

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

        houseInfoMap = h.getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        int payaStar = utility.getPayaBasedOnStar(nakshetraKundali);

        // house that holds the moon (planet index 1)
        int karkamsaHouse = 0;
        for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {
            HouseInfo hi = entry.getValue();

            String planetsInHouse = hi.planetIndexList;
            // Planet indices per house are stored as comma-separated text; a house listing "1" is
            // taken as the moon's house.
            String[] planetsInHouse_a = planetsInHouse.split(",");
            List<String> items = new ArrayList<>(Arrays.asList(planetsInHouse_a));

            if (items.contains("1")) {
                karkamsaHouse = hi.houseno;
                break;
            }

        }

        // Houses are passed one-based; if no house lists the moon, karkamsaHouse stays 0 and house
        // 1 is used.
        int paya = utility.getPayaBasedMoon(karkamsaHouse + 1);

        PanchangUtility pu = new PanchangUtility();
        MyPanchang todaysPunchang = pu.getMyPunchang(cd, lang, mPref.getClockFormat(), hmString.get("latitude"), hmString.get("longitude"), mContext,  cd.getmYear(), cd.getmMonth(), cd.getmDay());

        String dateDetails = utility.getFormattedDate(barsaCal);
        String sunRise = todaysPunchang.le_sunRise;
        String sunSet = todaysPunchang.le_sunSet;

        // Zero-based ascendant sign, used for the lagna lord and the hora chakra lookup.
        int housePos = (int) (lagnaDeg / 30);
        TreeMap<Integer, String> hm1 = new TreeMap<>();

        int gana = utility.getGana(nakshetraKundali);
        int guna = utility.getGuna(moonSignKundali);
        int varna = utility.getVarna(moonSignKundali);
        int nadi = utility.getNadi(nakshetraKundali);
        int nagaNadi = utility.getNagaNadi(nakshetraKundali);
        int yoni = utility.getYoni(nakshetraKundali);
        int vasya = utility.getVasya(moonSignKundali, isMoonSignFirstHalf);

        String gana_val = le_gana_arr[gana];
        String guna_val = le_guna_arr[guna];
        String varna_val = le_varna_arr[varna];
        String yoni_val = le_yoni_arr[yoni];
        String nadi_val = le_nadi_arr[nadi];
        String vasya_val = le_vasya_arr[vasya];
        String naga_nadi = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[nagaNadi];
        // For these language codes the nadi row shows the naga nadi value instead.
        if(mPref.getMyLanguage().contains("or") || mPref.getMyLanguage().contains("ore")){
            nadi_val = naga_nadi;
        }

        hm1.clear();
        String[][] horaChakraInfo = utility.getHoraChakraInfo(moonSignKundali, housePos, false);
        hm1.clear();
        hm1.put(1, le_sunrise + "|" + sunRise);
        hm1.put(2, le_sunset + "|" + sunSet);
        hm1.put(3, res.getString(R.string.l_noon) + "|" + todaysPunchang.le_sunTransit);
        // Day length is sunset minus sunrise of the day record, in seconds.
        String dayLength = utility.timeConversion((cd.getSunSetCal().getTimeInMillis() - cd.getSunRise().getTimeInMillis()) / 1000L,
                res.getString(R.string.l_time_hour), res.getString(R.string.l_time_min));
        hm1.put(4, res.getString(R.string.l_day_length) + "|" + dayLength);
        String lunarMonthName = le_arr_masa[lunarMonth];
        // weekDay is one-based, while paksha, lunarMonth and solarMonth are used as zero-based
        // indices.
        hm1.put(5, le_bara + "|" + le_arr_bara[weekDay - 1]);
        hm1.put(6, le_lagna + "|" + utility.getLatLng(lagnaDeg.doubleValue())[0]);
        hm1.put(7, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[housePos]]);
        hm1.put(8, le_planet_rashi + "|" + le_arr_rasi_kundali[moonSignKundali - 1]);
        hm1.put(9, le_landlord + "|" + le_arr_planet[houseOwnerPlanet[moonSignKundali - 1]]);
        hm1.put(10, le_nakshetra + "|" + le_arr_nakshatra[nakshetraKundali - 1] + " " + nakshtrapada);
        hm1.put(11, res.getString(R.string.l_birth_letter) + "|"
                + utility.starBasedLetter(nakshetraKundali, nakshetraKundaliPada, res.getStringArray(R.array.l_name_initials)));
        hm1.put(12, le_nakshetra_adhipati + "|" + le_arr_planet[nakshatraOwnerPlanet[nakshetraKundali - 1] - 1]);
        hm1.put(13, le_janma + le_joga + "|" + le_arr_joga[jogaKundali - 1]);
        hm1.put(14, le_janma + le_karana + "|" + le_arr_karana[karanaKundali - 1]);
        hm1.put(15, le_janma + le_tithi + "|" + le_arr_tithi[tithiKundali - 1]);
        hm1.put(16, le_janma + le_paksha + "|" + le_arr_paksha[paksha]);
        minYear = Integer.parseInt(res.getString(R.string.minYear));
        maxYear = Integer.parseInt(res.getString(R.string.maxYear));
        // The lunar month row shows a dash outside the year range given by the minYear and maxYear
        // resources.
        if (selYear >= minYear && selYear <= maxYear) {
            hm1.put(17, le_lunar_month + "|" + lunarMonthName + " " + utility.getDayNo("" + lunarDay) + le_dina);
        } else {
            hm1.put(17, le_lunar_month + "|-");
        }
        hm1.put(18, le_solar_month + "|" + le_arr_rasi_kundali[solarMonth] + " " + utility.getDayNo("" + solarDay) + le_dina);
        hm1.put(19, le_ritu + "|" + todaysPunchang.le_ritu);
        hm1.put(20, le_ayana + "|" + todaysPunchang.le_ayana);
        hm1.put(21, le_goladdha + "|" + utility.getGoladdha(hmInt.get("sunSignKundali")));
        hm1.put(22, res.getString(R.string.l_kaliyuga) + "|" + todaysPunchang.le_kaliYuga);
        hm1.put(23, le_shakaddha + "|" + todaysPunchang.le_sakaddha);
        hm1.put(24, le_samvat + "|" + todaysPunchang.le_samvata);

        // Only the first entry of the first returned list is shown; requireNonNull makes a missing
        // list fail here instead of on get.
        ArrayList<SamvatData> samvatList = utility.getSamvatList(barsaCal, false, 1).get(0);
        Objects.requireNonNull(samvatList);
        SamvatData samvat = samvatList.get(0);
        hm1.put(25, res.getString(R.string.l_samvat_name) + "|" + samvat.name + "(" + utility.getDayNo("" + samvat.index) + ")");

        ArrayList<SamvatData> samvatList2 = utility.getSamvatList(barsaCal, false, 2).get(0);
        Objects.requireNonNull(samvatList2);
        SamvatData samvat2 = samvatList2.get(0);
        hm1.put(26, res.getString(R.string.l_samvat_name2) + "|" + samvat2.name + "(" + utility.getDayNo("" + samvat2.index) + ")");

        hm1.put(27, le_sal + "|" + todaysPunchang.le_sanSal);
        hm1.put(28, le_kundali_gana + "|" + gana_val);
        hm1.put(29, le_kundali_guna + "|" + guna_val);
        hm1.put(30, txtVarna + "|" + varna_val);
        hm1.put(31, le_kundali_yoni + "|" + yoni_val);
        hm1.put(32, txtNadi + "|" + nadi_val);
        hm1.put(33, le_kundali_vasya + "|" + vasya_val);
        String vedhaStar = utility.getVedhaStar(nakshetraKundali);
        hm1.put(34, res.getString(R.string.l_vedha_star) + "|" + vedhaStar);

        // Hora chakra rows are taken in a fixed, non-sequential order, so the keys decide where
        // each one is displayed.
        hm1.put(35, horaChakraInfo[0][0] + "|" + horaChakraInfo[0][1]);
        hm1.put(36, horaChakraInfo[1][0] + "|" + horaChakraInfo[1][1]);
        hm1.put(37, horaChakraInfo[22][0] + "|" + horaChakraInfo[22][1]);
        hm1.put(38, horaChakraInfo[23][0] + "|" + horaChakraInfo[23][1]);
        hm1.put(39, horaChakraInfo[2][0] + "|" + horaChakraInfo[2][1]);
        hm1.put(40, horaChakraInfo[3][0] + "|" + horaChakraInfo[3][1]);
        hm1.put(41, res.getString(R.string.l_shuva_lagna) + "|" + horaChakraInfo[20][1]);
        hm1.put(42, res.getString(R.string.l_shuva_diga) + "|" + horaChakraInfo[17][1]);
        hm1.put(43, res.getString(R.string.l_shuva_graha) + "|" + horaChakraInfo[18][1]);
        hm1.put(44, res.getString(R.string.l_good_time) + "|" + horaChakraInfo[21][1]);
        hm1.put(45, res.getString(R.string.l_mitra_rashi) + "|" + horaChakraInfo[19][1]);
        hm1.put(46, res.getString(R.string.l_rashi_dev) + "|" + horaChakraInfo[15][1]);
        hm1.put(47, res.getString(R.string.l_rashi_devi) + "|" + horaChakraInfo[16][1]);
        hm1.put(48, res.getString(R.string.l_paya_rashi) + "|" + res.getStringArray(R.array.l_arr_paya)[paya - 1]);
        hm1.put(49, res.getString(R.string.l_paya_star) + "|" + res.getStringArray(R.array.l_arr_paya)[payaStar - 1]);

        // Numerology uses the return date, not the birth date; six values are shown.
        String[] numbers = utility.getNumerology(selYear, selMonth, selDate);
        hm1.put(50, res.getString(R.string.l_lifepath_num) + "|" + numbers[0]);
        hm1.put(51, res.getString(R.string.l_mulyansa) + "|" + numbers[1]);
        hm1.put(52, res.getString(R.string.l_mulyansa1) + "|" + numbers[2]);
        hm1.put(53, res.getString(R.string.l_mulyansa2) + "|" + numbers[3]);
        hm1.put(54, res.getString(R.string.l_mulyansa3) + "|" + numbers[4]);
        hm1.put(55, res.getString(R.string.l_mulyansa4) + "|" + numbers[5]);

        hm1.put(56, horaChakraInfo[4][0] + "|" + horaChakraInfo[4][1]);
        hm1.put(57, horaChakraInfo[5][0] + "|" + horaChakraInfo[5][1]);
        hm1.put(58, horaChakraInfo[6][0] + "|" + horaChakraInfo[6][1]);
        hm1.put(59, horaChakraInfo[7][0] + "|" + horaChakraInfo[7][1]);
        hm1.put(60, horaChakraInfo[8][0] + "|" + horaChakraInfo[8][1]);
        hm1.put(61, horaChakraInfo[9][0] + "|" + horaChakraInfo[9][1]);
        hm1.put(62, horaChakraInfo[10][0] + "|" + horaChakraInfo[10][1]);
        hm1.put(63, horaChakraInfo[11][0] + "|" + horaChakraInfo[11][1]);
        hm1.put(64, horaChakraInfo[12][0] + "|" + horaChakraInfo[12][1]);
        hm1.put(65, horaChakraInfo[13][0] + "|" + horaChakraInfo[13][1]);
        hm1.put(66, horaChakraInfo[14][0] + "|" + horaChakraInfo[14][1]);

        //table beginning
        String[][] birthdata = new String[6][];

        String[] dataRow = new String[2];
        // Time since sunrise expressed in three parts and formatted with the localized vedic time
        // pattern.
        String[] dobTime =  utility.getEastDanda(cd.getSunRise(), cal);
        String vedicTime = String.format(Locale.ENGLISH, res.getString(R.string.l_vedic_time), utility.getDayNo(dobTime[0]), utility.getDayNo(dobTime[1]), utility.getDayNo(dobTime[2]) );
        dataRow[0] = res.getString(R.string.l_sunrise_east);
        dataRow[1] = vedicTime;

        // The ayanamsa helper receives a one-based month, unlike the zero-based selMonth.
        double ayanDouble = Helper.ayamansa(selYear, selMonth+1, selDate, mPref.getAyanamsaType());
        String ayanamasa = utility.convertToDMS(ayanDouble);

        String ayanType = Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res);

        String[] ayanRow = new String[2];
        ayanRow[0] = res.getString(R.string.setting_ayanamsa);
        ayanRow[1] = ayanamasa + " " + ayanType;

        String[] row1 = new String[2];
        row1[0] = le_birthday;
        row1[1] = birthdayDbStr + " " + dateDetails;

        String[] row2 = new String[2];
        row2[0] = le_kundali_bplace;
        row2[1] = area;

        String[] row3 = new String[2];
        row3[0] = le_lat_lng;
        row3[1] = latDMS + "," +  longDMS;

        String[] row4 = new String[2];
        row4[0] = le_lat_lng_deg;
        row4[1] = utility.getDayNo(latstr) + "," + utility.getDayNo(longstr);

        birthdata[0] = row1;
        birthdata[1] = row2;
        birthdata[2] = row3;
        birthdata[3] = row4;
        birthdata[4] = dataRow;
        birthdata[5] = ayanRow;

        // values come in key order; the first 35 go to the first table
        List<String> dataArr = new ArrayList<>(hm1.values());

        // hm1 has keys 1 to 66, so 35 rows go to the first table and 31 to the second. Adding or
        // removing a key requires resizing these arrays, or the copy overruns.
        String[][] basicDatas_1 =  new String[35][2];
        String[][] basicDatas =  new String[31][2];

        int m = 0;
        int n = 0;
        for (String items : dataArr) {
            if(m < 35){
                // Each entry is label|value; the split keeps the text before the first bar and the
                // text between the first and second bars.
                basicDatas_1[m][0] = items.split("\\|")[0];
                basicDatas_1[m][1] = items.split("\\|")[1];
                m++;
            }else{
                basicDatas[n][0] = items.split("\\|")[0];
                basicDatas[n][1] = items.split("\\|")[1];
                n++;
            }
        };

        TableLayout tableLayout_l = (TableLayout) view.findViewById(R.id.birthTable);
        tableLayout_l.removeAllViews();

        // Adjust the column weights as needed
        Integer[] columnWidthsDp = {3, 5};

        for (String[] data_arr : birthdata) {
            // Add the row
            addTableRow(tableLayout_l, data_arr, false, columnWidthsDp);
        }
        TableLayout tableLayout_b = (TableLayout) view.findViewById(R.id.tableLayout12);
        tableLayout_b.removeAllViews();

        Integer[] columnWidthsDp1 = {1, 1};

        for (String[] data_arr : basicDatas_1) {
            // Add the row
            addTableRow(tableLayout_b, data_arr, false, columnWidthsDp1);
        }

        TableLayout tableLayout_c = (TableLayout) view.findViewById(R.id.tableLayout23);
        tableLayout_c.removeAllViews();

        for (String[] data_arr : basicDatas) {
            // Add the row
            addTableRow(tableLayout_c, data_arr, false, columnWidthsDp1);
        }

        TableLayout tableLayout_n = (TableLayout) view.findViewById(R.id.navTaraTable);
        tableLayout_n.removeAllViews();

        Integer[] columnWidthsDp2 = {1, 3};

        for (String[] data_arr : navTara) {
            // Add the row
            addTableRow(tableLayout_n, data_arr, false, columnWidthsDp2);
        }

        TableLayout tableLayout_s = (TableLayout) view.findViewById(R.id.shadhaNadiTable);
        tableLayout_s.removeAllViews();

        for (String[] data_arr : shadhaNadi) {
            // Add the row
            addTableRow(tableLayout_s, data_arr, false, columnWidthsDp2);
        }

        double planetDegSun = planetDataList.get(0).planetAsDeg;
        String[][] upaGraha = utility.getUpagraha(planetDegSun, mContext);
        TableLayout tableLayout_u = (TableLayout) view.findViewById(R.id.upaGrahaTable);
        tableLayout_u.removeAllViews();

        Integer[] columnWidthsDp3 = {3, 5};

        for (String[] data_arr : upaGraha) {
            // Add the row
            addTableRow(tableLayout_u, data_arr, false, columnWidthsDp3);
        }

        //SUNRISE PLANET
        String[][] planetAtSunRise = utility.getPlanetPosAtSunrise(cd, res, hmString.get("latitude"), hmString.get("longitude"), cd.getSunRise());

        TableLayout tableLayout_p = (TableLayout) view.findViewById(R.id.planetAtSunriseTable);
        tableLayout_p.removeAllViews();

        int lineNo = 0;
        // Only the first row of the sunrise planet table is styled as a header.
        for (String[] data_arr : planetAtSunRise) {
            // Add the row
            addTableRow(tableLayout_p, data_arr,  lineNo == 0 , new Integer[]{2,2, 4, 4});
            lineNo++;
        }

        //PANCHANG AT SUNRISE
        String[][] panchang = new String[5][2];
        panchang[0][0] = le_tithi;
        panchang[0][1] = utility.getPanchangaValue(todaysPunchang.le_tithi, lang, res).toString();
        panchang[1][0] = le_nakshetra;
        panchang[1][1] = utility.getPanchangaValue(todaysPunchang.le_nakshetra, lang, res).toString();
        panchang[2][0] = mContext.getResources().getString(R.string.l_lunar_rashi);
        panchang[2][1] = utility.getPanchangaValue(todaysPunchang.le_moonSign, lang, res).toString();
        panchang[3][0] = le_joga;
        panchang[3][1] = utility.getPanchangaValue(todaysPunchang.le_joga, lang, res).toString();
        panchang[4][0] = le_karana;
        panchang[4][1] = utility.getPanchangaValue(todaysPunchang.le_karana, lang, res).toString();

        TableLayout tableLayout_pa = (TableLayout) view.findViewById(R.id.panchangAtSunriseTable);
        tableLayout_pa.removeAllViews();

        for (String[] data_arr : panchang) {
            // Add the row
            addTableRow(tableLayout_pa, data_arr, false, new Integer[]{1,5});
        }

        String[][] birdMapping = new String[3][];
        String[] yourPakshi = new String[2];
        String[] frendPakshi = new String[2];
        String[] enemyPakshi = new String[2];

        // pakshi
        String[] pakshiPositions = utility.getPanchPakshi(this.le_arr_panch_pakshi, paksha, nakshetraKundali);
        String pakshi1 = pakshiPositions[0];
        String frnd_pakshi1 = pakshiPositions[1];
        String frnd_pakshi2 = pakshiPositions[2];
        String enmy_pakshi1 = pakshiPositions[3];
        String enmy_pakshi2 = pakshiPositions[4];


        yourPakshi[0] = res.getString(R.string.l_your_pakshi);
        yourPakshi[1] = pakshi1;
        frendPakshi[0] = res.getString(R.string.l_frnd_pakshi);
        frendPakshi[1] = frnd_pakshi1 + "," +  frnd_pakshi2;
        enemyPakshi[0] = res.getString(R.string.l_enmy_pakshi);
        enemyPakshi[1] = enmy_pakshi1 + "," +  enmy_pakshi2;

        birdMapping[0] = yourPakshi;
        birdMapping[1] = frendPakshi;
        birdMapping[2] = enemyPakshi;

        TableLayout tableLayout_pp = (TableLayout) view.findViewById(R.id.panchaPakshiTable);
        tableLayout_pp.removeAllViews();

        for(int i = 0; i < 3; i ++){
            addTableRow(tableLayout_pp, birdMapping[i], false, new Integer[]{2,5});
        }

    }

    /**
     * Replaces the contents of the shared list rather than the list, so references held elsewhere
     * see the new positions. It uses considerPrevday and selCalPrevday from the last getMyCoreData
     * call.
     */
    public void setPlanetInfo(EphemerisModel e0) {
        planetDataList.clear();
        planetDataList.addAll(utility.setPlanetInfo(e0, selYear, selMonth, selDate, selHour, selMin, considerPrevday, selCalPrevday));
    }

    /**
     * Builds the 12-column planet table: row 0 headers, row 1 the ascendant, then one row per
     * planet. As a side effect it sets munthaHouse, which onCoreDataReady and the chart canvas
     * rely on.
     */
    public String[][] getPlanetInfo (boolean riseWise, Double lagnaTotalDeg, ArrayList<PlanetData2> planetDataList) {
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        String le_star_sub_lord = res.getString(R.string.l_star_sub_lord);

        Helper h = Helper.getInstance();
        ArrayList<Integer> rashiMapData = h.getRashiMapData(lagnaTotalDeg, 1);
        ArrayList<Integer> planetMapData = h.getPlanetMapData(lagnaTotalDeg, 1, false, planetDataList);
        ArrayList<Double> karakaArr = h.getKarakaData(planetDataList);

        // munthaHouse becomes the first position whose sign equals munthaSign; if none matches,
        // the previous value stays.
        int i = -1;
        for (int obj : rashiMapData) {
            i++;
            if(munthaSign == obj){
                munthaHouse = i;
                break;
            }
        }

        String[] le_arr_planet_abastha1 = res.getStringArray(R.array.l_arr_planet_abastha1);
        String[] le_arr_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        String le_menu_planet = res.getString(R.string.l_menu_planet);
        String le_planet_dms = res.getString(R.string.l_planet_dms);
        String le_na = mContext.getResources().getString(R.string.l_nakshetra);

        String[] le_arr_rasi_kundali;
        String le_house;
        if(isEnglishVersion || lang.contains("en") ){
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
            le_house = "HSE";
        }else{
            le_house = res.getString(R.string.l_kundali_menu_house_no);
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        }
        // Rows number planets - 1 and planet rows planets - 3, so the last two entries of the list
        // get no row. With 12 entries there are 11 rows, of which 9 are planet rows.
        int planets = planetDataList.size();

        int ascInPlanetData = planets - 3;
        int object_Len = planets - 1;
        String[][] birthdata = new String[object_Len][12];

        PlanetData2 aData = planetDataList.get(0);
        for (int k = 0; k < ascInPlanetData; k++) {
            String type;

            // Header and ascendant rows are written only on the first pass, so rows 0 and 1 exist
            // before planet k goes into row k+2.
            if(k == 0){
                birthdata[k][11] = res.getString(R.string.l_karaka);

                type = res.getString(R.string.l_avasthas);
                birthdata[k][10] = type.toUpperCase(Locale.ENGLISH);

                type = res.getString(R.string.l_planet_rel);
                birthdata[k][9] = type.toUpperCase(Locale.ENGLISH);

                type = res.getString(R.string.l_rashi_quality);
                birthdata[k][8] = type.toUpperCase(Locale.ENGLISH);

                StringBuilder v = new StringBuilder();
                v.append(res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH));
                birthdata[k][7] = v.append(res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH)).toString();

                StringBuilder lagnam1 = new StringBuilder();
                lagnam1.append(res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH));
                birthdata[k][6] = lagnam1.append(le_star_sub_lord.toUpperCase(Locale.ENGLISH)).toString();

                StringBuilder lagnam2 = new StringBuilder();
                lagnam2.append(res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH));
                birthdata[k][5] = lagnam2.append(res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH)).toString();

                StringBuilder lagnam3 = new StringBuilder();
                lagnam3.append(le_na.toUpperCase(Locale.ENGLISH));
                lagnam3.append("-");
                lagnam3.append(res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH));
                birthdata[k][4] = lagnam3.append(res.getString(R.string.l_nakshetra_pada).toUpperCase(Locale.ENGLISH)).toString();
                birthdata[k][3] = le_house.toUpperCase(Locale.ENGLISH);

                birthdata[k][2] = le_planet_dms.toUpperCase(Locale.ENGLISH);
                String pRashi = res.getString(R.string.l_planet_rashi);
                birthdata[k][1] = pRashi.toUpperCase(Locale.ENGLISH);

                birthdata[k][0] = !lang.contains("en") && !isEnglishVersion
                        ? le_menu_planet.toUpperCase(Locale.ENGLISH) : "GRAH";


                //asc
                String[] ngObj = utility.getStarDetails(lagnaTotalDeg);
                birthdata[k+1][11] = "-";
                birthdata[k+1][10] = "-";
                birthdata[k+1][9] = "-";
                birthdata[k+1][8] = utility.getLatLng(lagnaTotalDeg.doubleValue())[3];

                // The first rashi-map entry is the ascendant's sign; with riseWise the lord column
                // shows that sign's name instead of its lord.
                int rsIndex = rashiMapData.get(0);
                String rsLord = le_arr_planet[this.houseOwnerPlanet[rsIndex]];
                if(riseWise){
                    rsLord = le_arr_rasi_kundali[rsIndex];
                }

                birthdata[k+1][7] = rsLord;
                birthdata[k+1][6] = ngObj[3].toUpperCase(Locale.ENGLISH);
                birthdata[k+1][5] = ngObj[2].toUpperCase(Locale.ENGLISH);

                StringBuilder ngObj4 = new StringBuilder();
                ngObj4.append(ngObj[0].toUpperCase(Locale.ENGLISH));
                ngObj4.append("-");
                birthdata[k+1][4] = ngObj4.append(ngObj[1].toUpperCase(Locale.ENGLISH)).toString();

                // The ascendant is always shown in house 1.
                birthdata[k+1][3] = utility.getDayNo("1");
                birthdata[k+1][2] = utility.getLatLng(lagnaTotalDeg.doubleValue())[4];
                birthdata[k+1][1] = le_arr_rasi_kundali[rsIndex];
                birthdata[k+1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);
                //end asc
            }

            PlanetData2 pObj = planetDataList.get(k);
            String[] lngObj = utility.getLatLng(pObj.planetAsDeg);
            String[] ngObj = utility.getStarDetails(pObj.planetAsDeg);
            // avastha by degree within the sign, reversed for even signs
            int pAbastha;
            // State by degree within the sign, in five 6° bands, reversed for even signs. For
            // example, 45° is 15° into sign 2, giving state 2; 35° is 5° into sign 2, an even
            // sign, giving state 4.
            double houseAngle = pObj.planetAsDeg % 30.0;
            int housePos = (int) (pObj.planetAsDeg / 30.0) + 1;
            boolean oddHouse = housePos % 2 != 0;
            if(houseAngle < 6){
                pAbastha = oddHouse ? 0 : 4;
            }else if(houseAngle < 12){
                pAbastha = oddHouse ? 1 : 3;
            }else if(houseAngle < 18){
                pAbastha = 2;
            }else if(houseAngle < 24){
                pAbastha = oddHouse ? 3 : 1;
            }else {
                pAbastha = (houseAngle < 30.0 && oddHouse) ? 4 : 0;
            }

            // Karaka is matched by exact degree-within-sign against karakaArr; planet type 11 is
            // mirrored as 30 minus that value first. Types 8, 9, 10 and 12 never get a karaka.
            double karakalng = houseAngle;
            if(pObj.planetType == 11){
                karakalng = 30.0 - karakalng;
            }

            int k2 = karakaArr.indexOf(karakalng);
            String karaka = "-";
            if (k2 > -1 && pObj.planetType != 12 && pObj.planetType != 10 && pObj.planetType != 9 && pObj.planetType != 8) {
                karaka = le_arr_planet_karaka[k2];
            }

            String planetAsStr = pObj.planetAsStr;
            // A planet whose type is not 2 and whose direction is non-zero uses angle set X; all
            // others use F.
            type = "F";
            if (pObj.planetType != 2 && pObj.direction != 0) {
                type = "X";
            }
            // 1 when within the planet's angle from the first planet
            double sep = Math.abs(pObj.planetAsDeg -  aData.planetAsDeg);
            // Separation is measured around the circle: planets at 350° and 10° are 20° apart, not
            // 340°.
            int k1 = Math.min(sep, 360.0 - sep) <= utility.getAngle(type, pObj.planetType) ? 1 : 0;

            // A direction of 1 appends "*"; being within the angle adds "#" for every type except
            // 1.
            if(pObj.direction == 1){
                planetAsStr = planetAsStr + "*";
            }
            if(k1 == 1 && pObj.planetType != 1){
                planetAsStr = planetAsStr + "#";
            }

            // House index is zero-based and shown one-based; its sign gives the lord used for the
            // relationship column.
            int j = planetMapData.get(k);
            StringBuilder sb1 = new StringBuilder("");
            sb1.append(j + 1);
            String strVal_a = utility.getDayNo(sb1.toString());

            int rsIndex = rashiMapData.get(j);
            int lordIndex = this.houseOwnerPlanet[rsIndex];
            String rsLord = le_arr_planet[lordIndex];

            int adhipatihouseRelation = utility.getHouseRelationShip(pObj.planetType, lordIndex);
            Boolean[] d = utility.getDiginities(pObj.getPlanetAsDeg(), pObj.planetType);

            birthdata[k+2][11] = karaka.toUpperCase(Locale.ENGLISH);

            birthdata[k+2][10] = le_arr_planet_abastha1[pAbastha];

            String rasiRel = "";
            // A relationship of 0 or less leaves the relationship cell empty.
            if (adhipatihouseRelation - 1 >= 0) {
                rasiRel = res.getStringArray(R.array.l_arr_planet_rel)[adhipatihouseRelation - 1];
            }

            birthdata[k+2][9] = rasiRel;

            birthdata[k+2][8] = lngObj[3];

            birthdata[k+2][7] = riseWise ? le_arr_rasi_kundali[rsIndex] : rsLord;

            birthdata[k+2][6] = ngObj[3].toUpperCase(Locale.ENGLISH);
            birthdata[k+2][5] = ngObj[2].toUpperCase(Locale.ENGLISH);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(ngObj[0].toUpperCase(Locale.ENGLISH));
            sb3.append("-");
            birthdata[k+2][4] = sb3.append(ngObj[1].toUpperCase(Locale.ENGLISH)).toString();

            birthdata[k+2][3] = strVal_a;
            birthdata[k+2][2] = lngObj[4];

            birthdata[k+2][1] = le_arr_rasi_kundali[rsIndex];

            // Only one dignity marker is shown, checked in the order d[2], then d[0], then d[1].
            String planetLabel = planetAsStr + (d[2] ? "\u25B3" : d[0] ? "\u21E7" : d[1] ? "\u21E9" : "");

            if(isEnglishVersion || lang.contains("en") ){
                birthdata[k+2][0] = planetLabel;
            }else{
                birthdata[k+2][0] = planetLabel;
            }
        }

        return birthdata;
    }

}
