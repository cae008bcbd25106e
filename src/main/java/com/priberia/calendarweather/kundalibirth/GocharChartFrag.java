/*
 * Displays a transit chart and planet table for a user-chosen moment, measured against birth data
 * that arrives as JSON strings inside a Bundle from an activity-scoped view model. The flow runs
 * in this order: a matching bundle triggers loadChartData, which stores the birth data and wires
 * the buttons, then calculateGochar. calculateGochar asks the view model for ephemeris data,
 * handlePanchangList maps it to day entries, and loadPlanetDataFromMap builds the transit planets
 * on a worker thread. That method then posts drawChartNTable to the main thread, which renders the
 * canvas and two tables through getPlanetInfo. The planet buttons redraw around a chosen birth
 * planet, and the pickers change the sel fields and restart the whole chain, so every handler
 * depends on fields that loadChartData sets first.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.astroplanet.TimePickerFragment;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PlanetDetailsUtility;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements both picker callbacks, so the date and time dialogs report back to onDateSelected and
 * onTimeSelected, and each of those restarts the transit calculation.
 */
public class GocharChartFrag extends Fragment implements DatePickerFragment.DatePickerListener, TimePickerFragment.TimePickerListener {

    private MaterialButton button1;
    /**
     * Written by getMyCoreData on the executor thread. It is true only when the selected time
     * falls before both 05:30 and that day's sunrise. loadPlanetDataFromMap then passes it,
     * together with selCalPrevday, to setPlanetInfo.
     */
    private boolean considerPrevday = false;
    /**
     * Held weakly, so loadChartData can look up child views whenever a bundle arrives without this
     * fragment keeping a strong reference to the view; it is set to null in onDestroyView.
     */
    private WeakReference<View> rootViewRef;

    //DateTime Picker Dialog
    private int selYear, selMonth, selDate, selHour, selMin, selSec;
    private MaterialButton datePicker, timePicker;
    /**
     * Pattern 1 formats the date button text and pattern 2 formats the time button text in 12-hour
     * form with an AM/PM marker; both are used only through getSetSelectedDateTime.
     */
    final private String DATE_FORMAT_1 = "yyyy-MM-dd", DATE_FORMAT_2 = "hh:mm a";
    /**
     * selCal is the transit moment, rebuilt from the sel fields in calculateGochar. selCalPrevday
     * is that moment minus 86,400,000 ms, and it is assigned only in the two before-sunrise
     * branches of getMyCoreData.
     */
    private Calendar selCal, selCalPrevday;

    /**
     * Zero-based house and sign lists. loadChartData first fills them from the birth lagna, but
     * drawChartNTable recomputes them from its reference degree on each draw, so they always
     * describe the last chart drawn.
     */
    private ArrayList<Integer> planetInHouse, rashiInHouse;
    /**
     * Computed once from the birth planets; getPlanetInfo looks up each transit planet's in-sign
     * degree in this list.
     */
    private ArrayList<Double> planetKaraka;
    /**
     * planetDataList holds the birth planets decoded from the bundle. gocharPlanetDataList holds
     * the transit planets and is assigned only inside the runnable posted to the main looper, so
     * drawChartNTable never sees a list that is still being built.
     */
    private ArrayList<PlanetData2> gocharPlanetDataList, planetDataList;
    /**
     * Total ascendant degree of the birth data. Houses for both the birth map and the transit map
     * are counted from it, and it is the default reference degree in drawChartNTable.
     */
    private Double lagnaDeg;
    private String[] le_arr_planet;
    private Resources res;
    private Calendar bselCal;
    private Utility utility;
    private MainActivity mContext;
    private PrefManager mPref;
    /**
     * args is the latest bundle from either view model stream. fragArg is this fragment's own
     * arguments, and its KUNDALI_DATA_TYPE value chooses which stream may trigger a load.
     */
    private Bundle args, fragArg;
    private int bselYear,bselMonth,bselDate,bselHour,bselMin,bselSec;
    private int moonSignKundali,nakshetraKundali,chartType;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayMap<String, Double> hmDouble;
    /**
     * coreDataMap is decoded from the bundle and supplies hmCoreData. myPanchangHashMap is
     * replaced with each ephemeris result and is keyed by year-month-day strings.
     */
    private ArrayMap<String, CoreDataHelper> myPanchangHashMap, coreDataMap;
    private CoreDataHelper hmCoreData;
    private String lang, latitude, longitude;
    private Boolean isEnglishVersion;
    private MainViewModel viewModel;
    private Helper helper;
    /**
     * houseInfoMap places the birth planets in houses and is searched to find a chosen planet's
     * house. houseInfoMapClone is the per-draw copy of the transit house map, rotated when a
     * planet is chosen, and it is the map the canvas and the table read.
     */
    private ArrayMap<Integer, HouseInfo> houseInfoMap, houseInfoMapClone;
    private LinearLayout diagramCntr;
    private HorizontalScrollView horizontalScrollView;
    private TextView d_desc, tableTitle;
    private TableLayout tableLayout, tableLayout2;

    public GocharChartFrag() {
        // Required empty public constructor
    }

    /**
     * Arguments must carry KUNDALI_DATA_TYPE, because the bundle handlers read it without a null
     * check once observers are registered.
     */
    public static GocharChartFrag newInstance(Bundle args) {
        GocharChartFrag fragment = new GocharChartFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept as fields so onDestroyView can remove exactly these observer instances.
     */
    private final androidx.lifecycle.Observer<Bundle> bundleObserver1 = observer1 -> handleKundaliBundle1(observer1);

    private final androidx.lifecycle.Observer<Bundle> bundleObserver2 = observer2 -> handleKundaliBundle2(observer2);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view's lifecycle and is active only while that
        // lifecycle is at least RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_gochar_kundali, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource (requireActivity());
        // Scoped to the activity, so the bundle streams and the ephemeris query are shared with
        // whatever else posts to or reads from this view model.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // prevent memory leak
        rootViewRef = new WeakReference<>(view);
        //Get bundle data
        fragArg = getArguments();
        // Without arguments no observer is registered and the screen is never filled; the handlers
        // dereference fragArg, so this guard must stay in place before they can run.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    /**
     * Both streams overwrite args, but only the stream whose number equals KUNDALI_DATA_TYPE
     * starts a load. args is read only inside loadChartData, which runs right after a matching
     * write, so a non-matching write does not change a chart that is already shown.
     */
    void handleKundaliBundle1(Bundle observer1) {
        args = observer1;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            loadChartData();
        }
    }

    void handleKundaliBundle2(Bundle observer2) {
        args = observer2;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            loadChartData();
        }
    }

    /**
     * Decodes the birth data, prepares the birth house and sign maps, wires every button and
     * starts the first transit calculation for the current time. Any exception here, such as
     * unboxing a missing Integer key or a missing view, is swallowed, and the screen then stays
     * without a chart.
     */
    private void loadChartData() {
        try {
            // safe, no memory leak
            View view = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            mPref = PrefManager.getInstance(mContext);
            // Loaded before use, because loadPlanetDataFromMap later reads the ayanamsa type from
            // these preferences.
            mPref.load();

            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();
                Gson gson = new Gson();
                String jsonMyMap = args.getString("CORE_DATA_MAP");
                String jsonMyHm_int = args.getString("CORE_DATA_INT");
                String jsonMyHm_double = args.getString("CORE_DATA_DOUBLE");
                String jsonMyHm_String = args.getString("CORE_DATA_STRING");
                String jsonMyHm_Boolean = args.getString("CORE_DATA_BOOLEAN");
                String mJsonStr_PlanetDataList = args.getString("CORE_DATA_PLANET");
                // The anonymous TypeToken subclasses keep the generic value types, so Gson yields
                // Integer, Double and Boolean values in the ArrayMaps instead of the Double values
                // it gives for numbers in an untyped map.
                Type myTypeMap = new TypeToken<ArrayMap<String, CoreDataHelper>>() {}.getType();
                Type myType_int = new TypeToken<ArrayMap<String, Integer>>() {}.getType();
                Type myType_double = new TypeToken<ArrayMap<String, Double>>() {}.getType();
                Type myType_String = new TypeToken<ArrayMap<String, String>>() {}.getType();
                Type myType_Boolean = new TypeToken<ArrayMap<String, Boolean>>() {}.getType();
                Type collectionType_planetDataList = new TypeToken<ArrayList<PlanetData2>>() {}.getType();
                coreDataMap = gson.fromJson(jsonMyMap, myTypeMap);
                hmInt = gson.fromJson(jsonMyHm_int, myType_int);
                hmDouble = gson.fromJson(jsonMyHm_double, myType_double);
                hmString = gson.fromJson(jsonMyHm_String, myType_String);
                hmBoolean = gson.fromJson(jsonMyHm_Boolean,myType_Boolean);
                planetDataList = gson.fromJson(mJsonStr_PlanetDataList,collectionType_planetDataList);

                // Birth core data stored under a fixed key; getPlanetInfo passes it to
                // getSayanadiAbasta for every planet row.
                hmCoreData=coreDataMap.get("CORE_DATA_SERIALIZE");

                // Each get is unboxed into an int, so an absent key throws a NullPointerException,
                // which the catch at the end of this method swallows.
                bselYear=hmInt.get("selYear");
                bselMonth=hmInt.get("selMonth");
                bselDate=hmInt.get("selDate");
                bselHour=hmInt.get("selHour");
                bselMin=hmInt.get("selMin");
                bselSec=hmInt.get("selSec");
                bselCal = Helper.setCalendar(bselYear, bselMonth, bselDate, bselHour, bselMin, bselSec);

                // Both values are passed to CustomCanvasView reduced by one.
                moonSignKundali = hmInt.get("moonSignKundali");
                nakshetraKundali = hmInt.get("nakshetraKundali");
                chartType=hmInt.get("chartType");
                lagnaDeg = hmDouble.get("lagnaTotalDeg");
                lang=hmString.get("lang");
                latitude=hmString.get("latitude");
                longitude=hmString.get("longitude");
                isEnglishVersion=hmBoolean.get("is_english");
                // The planet name array must be loaded before getHouseMapData, which takes it as
                // an argument, and getPlanetInfo reuses it for lord names.
                le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
                // Birth house map. Its planetListInt lists are what drawChartNTable searches to
                // find the house of a chosen planet.
                houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);//Prepare the house chart map

                helper = Helper.getInstance();
                rashiInHouse = helper.getRashiMapData(lagnaDeg, 1);
                planetInHouse = helper.getPlanetMapData(lagnaDeg, 1, false, planetDataList);
                planetKaraka = helper.getKarakaData(planetDataList);
                // button1 is kept as a field because loadPlanetDataFromMap passes it as the
                // clicked view when it redraws after each recalculation.
                button1=view.findViewById(R.id.button1);
                    MaterialButton button2 = view.findViewById(R.id.button2);
                    MaterialButton button3 = view.findViewById(R.id.button3);
                    MaterialButton button4 = view.findViewById(R.id.button4);
                    MaterialButton button5 = view.findViewById(R.id.button5);
                    MaterialButton button6 = view.findViewById(R.id.button6);
                    MaterialButton button7 = view.findViewById(R.id.button7);
                    MaterialButton button8 = view.findViewById(R.id.button8);
                    MaterialButton button9 = view.findViewById(R.id.button9);
                    MaterialButton button10 = view.findViewById(R.id.button10);
                    datePicker = view.findViewById(R.id.datePicker);
                    timePicker = view.findViewById(R.id.timePicker);
                    // Ids 0 and 5 open the date and time dialogs; every other id in
                    // handleButtonClick draws a chart.
                    datePicker.setOnClickListener(v -> handleButtonClick(0, v));
                    timePicker.setOnClickListener(v -> handleButtonClick(5, v));

                String text_title = res.getString(R.string.gochar_title);

                button1.setText(res.getString(R.string.l_lagna) + " " + text_title);
                button2.setText(res.getString(R.string.l_planet_surya) + " " + text_title);
                button3.setText(res.getString(R.string.l_planet_chandra) + " " + text_title);
                button4.setText(res.getString(R.string.l_planet_budha) + " " + text_title);
                button5.setText(res.getString(R.string.l_planet_shukra) + " " + text_title);
                button6.setText(res.getString(R.string.l_planet_mangal) + " " + text_title);
                button7.setText(res.getString(R.string.l_planet_gura) + " " + text_title);
                button8.setText(res.getString(R.string.l_planet_sani) + " " + text_title);
                button9.setText(res.getString(R.string.l_planet_rahu) + " " + text_title);
                button10.setText(res.getString(R.string.l_planet_ketu) + " " + text_title);

                //_______________________________

                houseInfoMapClone=new ArrayMap<>();

                tableLayout2=view.findViewById(R.id.tableLayout2);
                diagramCntr=view.findViewById(R.id.chartCntr);
                tableTitle=view.findViewById(R.id.tableTitle);

                tableLayout = view.findViewById(R.id.tableLayout1);
                d_desc = view.findViewById(R.id.d_desc);
                horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
                horizontalScrollView.setVisibility(View.VISIBLE);
                d_desc.setVisibility(View.VISIBLE);

                    // Button ids do not follow the button order. For example, button9 passes id 3,
                    // which calls drawChartItem10 and so draws around planet index 10, while
                    // button1 passes id 6, the reset to the lagna view.
                    button1.setOnClickListener(v -> handleButtonClick(6, v));
                    button2.setOnClickListener(v -> handleButtonClick(7, v));
                    button3.setOnClickListener(v -> handleButtonClick(8, v));
                    button4.setOnClickListener(v -> handleButtonClick(9, v));
                    button5.setOnClickListener(v -> handleButtonClick(10, v));
                    button6.setOnClickListener(v -> handleButtonClick(11, v));
                    button7.setOnClickListener(v -> handleButtonClick(1, v));
                    button8.setOnClickListener(v -> handleButtonClick(2, v));
                    button9.setOnClickListener(v -> handleButtonClick(3, v));
                    button10.setOnClickListener(v -> handleButtonClick(4, v));

                // The first transit moment is the current time with seconds set to 0. The pickers
                // later change only the date part or the hour and minute.
                selCal = Calendar.getInstance(Locale.ENGLISH);
                selYear = selCal.get(Calendar.YEAR);
                selMonth = selCal.get(Calendar.MONTH);
                selDate = selCal.get(Calendar.DATE);
                selHour = selCal.get(Calendar.HOUR_OF_DAY);
                selMin = selCal.get(Calendar.MINUTE);
                selSec = 0;

                // Returns at once; the chart appears only after the ephemeris LiveData emits and
                // the worker thread posts its result.
                calculateGochar();
            }//end null

        } catch (Exception e) {
        }
    }

    /**
     * Updates the picker texts from the sel fields, rebuilds selCal, then requests ephemeris data.
     * Each call, including every picker change, runs the whole asynchronous chain again.
     */
    private void calculateGochar() {
        datePicker.setText(getSetSelectedDateTime(1));
        timePicker.setText(getSetSelectedDateTime(2));
        selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);
        // The ephemeris query uses the selected moment with its year raised by 100. Only this
        // shifted calendar's milliseconds reach the view model, while selCal keeps the real moment
        // for the later planet and lagna steps.
        Calendar cal = Helper.setCalendar(selYear + 100, selMonth, selDate, selHour, selMin, selSec);
        getEphemerisData(cal, "XXX", 0);
    }

    /**
     * Runs on the main thread as the LiveData callback, so panchangMapping also runs there; only
     * loadPlanetDataFromMap moves off it. A null or empty list leaves the current chart unchanged.
     */
    void handlePanchangList(String key, int arg2, List<EphemerisModel> ephemerisModelList) {
        if (ephemerisModelList != null && !ephemerisModelList.isEmpty()) {
            PanchangTask panchangTask = new PanchangTask();
            //Process some heavy items

            myPanchangHashMap = panchangTask.panchangMapping(ephemerisModelList, lang, latitude, longitude, mContext);
            executorService(myPanchangHashMap, key, arg2);
        }//end null check
    }

    /**
     * Creates a new single-thread executor for each result. shutdown right after execute still
     * lets the submitted task finish and releases the thread afterwards. Two quick results
     * therefore run on separate threads, and the last runnable to be posted decides what is drawn.
     */
    public void executorService(ArrayMap<String, CoreDataHelper> myPanchangHashMap, String key,int chartType) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        //Create a Runnable task, implemented as a lambda expression
        Runnable task = () -> loadPlanetDataFromMap(myPanchangHashMap);

        //Run the heavy work off the main thread
        executor.execute(task);
        executor.shutdown();
    }

    /**
     * Runs on the worker thread. It reads the sel fields and, through getMyCoreData, writes
     * considerPrevday and selCalPrevday. It returns without drawing if no day entry is found or
     * the lookup fails.
     */
    void loadPlanetDataFromMap(ArrayMap<String, CoreDataHelper> myPanchangHashMap) {
        CalendarWeatherApp.updateAppResource (mContext);
        CoreDataHelper myCoreData=getMyCoreData(myPanchangHashMap);
        if (myCoreData == null) {
            return;
        }
        double dlat = Double.parseDouble(latitude);
        double dlong = Double.parseDouble(longitude);
        // Lagna degree for the transit moment and the birth coordinates, computed with the
        // ayanamsa type saved in preferences.
        double newLagnaDeg = helper.getLagnaVal(selCal, dlat, dlong,Boolean.FALSE, mPref.getAyanamsaType());
        EphemerisModel modelInfo = myCoreData.getPlanetInfo();
        ArrayList<PlanetData2> newGocharList = new ArrayList<>();
        // Transit planets come from the chosen day's ephemeris entry. The previous-day flag and
        // calendar set just before by getMyCoreData go with them, so getMyCoreData must run first.
        newGocharList.addAll(utility.setPlanetInfo(modelInfo, selYear, selMonth, selDate, selHour, selMin, considerPrevday, selCalPrevday));//Pass the found planetData

        // Rebuilds the birth house map from the unchanged birth list and lagna degree, giving the
        // same placement that loadChartData computed.
        houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        String lagna = utility.getLatLng(newLagnaDeg)[0];
        // Drawing must happen on the main thread. gocharPlanetDataList is assigned inside this
        // runnable, and the redraw uses -1, so any planet view chosen earlier resets to the lagna
        // view after a date or time change. Any exception while drawing is swallowed, including
        // one that occurs after onDestroyView has set the fields to null.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                CalendarWeatherApp.updateAppResource (mContext);
                gocharPlanetDataList = newGocharList;
                drawChartNTable(button1, -1);
            } catch (Exception e) {
            }
        });
    }

    // Dispatches the click listeners of the picker and chart buttons
    void handleButtonClick(int id, View v) {
        // Ids 7 to 11 map to planet indexes 0 to 4, and ids 1 to 4 map to indexes 5, 6, 10 and 11.
        // For example, id 2 calls drawChartItem6 and draws around planet index 6.
        switch (id) {
            case 0 -> showDatePickerDialog(v);
            case 1 -> drawChartItem5(v);
            case 2 -> drawChartItem6(v);
            case 3 -> drawChartItem10(v);
            case 4 -> drawChartItem11(v);
            case 5 -> showTimePickerDialog(v);
            case 6 -> drawChartReset(v);
            case 7 -> drawChartItem0(v);
            case 8 -> drawChartItem1(v);
            case 9 -> drawChartItem2(v);
            case 10 -> drawChartItem3(v);
            case 11 -> drawChartItem4(v);
            default -> {
            }
        }
    }

    /**
     * Each drawChartItem method only forwards a fixed planet index, which drawChartNTable matches
     * against planetIndex in the birth planet list and against the house planet lists.
     */
    private void drawChartItem6(View v) {
        //Planet
        int planetIndex=6;
        drawChartNTable(v,planetIndex);
    }

    private void drawChartItem11(View v) {
        //Planet
        int planetIndex=11;
        drawChartNTable(v,planetIndex);
    }
    private void drawChartItem10(View v) {
        //Planet
        int planetIndex=10;
        drawChartNTable(v,planetIndex);
    }
    /**
     * -1 is the value drawChartNTable checks to skip rotation and keep the birth lagna degree as
     * the reference.
     */
    private void drawChartReset(View v) {
        //Lagna
        int planetIndex=-1;
        drawChartNTable(v,planetIndex);
    }

    private void drawChartItem0(View v) {
        //Planet
        int planetIndex=0;
        drawChartNTable(v,planetIndex);
    }

    private void drawChartItem1(View v) {
        //Planet
        int planetIndex=1;
        drawChartNTable(v,planetIndex);
    }

    private void drawChartItem2(View v) {
        //Planet
        int planetIndex=2;
        drawChartNTable(v,planetIndex);
    }
    private void drawChartItem3(View v) {
        //Planet
        int planetIndex=3;
        drawChartNTable(v,planetIndex);
    }
    private void drawChartItem4(View v) {
        //Planet
        int planetIndex=4;
        drawChartNTable(v,planetIndex);
    }
    private void drawChartItem5(View v) {
        //Planet
        int planetIndex=5;
        drawChartNTable(v,planetIndex);
    }
    /**
     * Places the transit planets in houses counted from the birth lagna. When a planet is chosen,
     * it rotates those houses so the chosen birth planet's house comes first, then draws the
     * canvas and fills the two tables. It does nothing until the first transit list has been
     * posted.
     */
    private void drawChartNTable(View clickedView,int planetIndex) {
        if (gocharPlanetDataList == null || gocharPlanetDataList.isEmpty()) {
            return;
        }

        // Each HouseInfo is cloned, so setting houseno during rotation, or anything the canvas
        // does with the map, never changes tHouseInfoMap. In the lagna case these unrotated copies
        // are what gets drawn.
        houseInfoMapClone.clear();
        // Transit planets are placed relative to the birth lagna degree, not the transit lagna
        // computed in loadPlanetDataFromMap.
        ArrayMap<Integer, HouseInfo> tHouseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, gocharPlanetDataList, le_arr_planet);//Prepare the house chart map
        for (Map.Entry<Integer, HouseInfo> gocharList : tHouseInfoMap.entrySet()) {
            houseInfoMapClone.put(gocharList.getKey(), gocharList.getValue().clone());
        }
        double planetDeg=lagnaDeg;//Default lagna deg
        if (planetIndex != -1) {
            int houseNo = 0;
            // The search uses the birth map. If no house holds the index, houseNo stays 0 and
            // planetDeg stays the lagna degree, so the rotation below keeps the original order.
            for (Map.Entry<Integer, HouseInfo> lagna : houseInfoMap.entrySet()) {
                Integer housePos = lagna.getKey();
                HouseInfo houseInfo = lagna.getValue();
                if (houseInfo.planetListInt.contains(planetIndex)) {
                    houseNo = housePos;
                    //Get the planet deg
                    for (int i = 0; i < planetDataList.size(); i++) {
                        if (planetDataList.get(i).planetIndex == planetIndex) {
                            planetDeg = planetDataList.get(i).planetAsDeg;
                            break;
                        }
                    }
                    break;
                }
            }
            // Rotate the houses so that the selected planet's house becomes house 0
            int hno = 0;
            // The two loops rotate the houses. With houseNo 3, keys 0 to 8 receive houses 3 to 11
            // and keys 9 to 11 receive houses 0 to 2, each with houseno renumbered. get(i) expects
            // tHouseInfoMap to hold every key from 0 to 11.
            for (int i = houseNo; i < 12; i++) {
                HouseInfo hInfo = tHouseInfoMap.get(i).clone();
                hInfo.houseno = hno;
                houseInfoMapClone.put(hno, hInfo);//Key 0-11 value house object
                hno++;
            }
            for (int i = 0; i < houseNo; i++) {
                HouseInfo hInfo = tHouseInfoMap.get(i).clone();
                hInfo.houseno = hno;
                houseInfoMapClone.put(hno, hInfo);//Key 0-11 value house object
                hno++;
            }
        }//Reset case end


        // Both lists are recomputed from the reference degree, so the house and sign columns in
        // getPlanetInfo are counted from the chosen planet, or from the lagna in the reset case.
        planetInHouse = helper.getPlanetMapData(planetDeg, 1, false, gocharPlanetDataList);
        rashiInHouse = helper.getRashiMapData(planetDeg, 1);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int startPadding= utility.dpToPx(false,5);
        // The square canvas fills the screen width minus padding on both sides; for example, a
        // width of 1080 px with a padding of 15 px gives a diameter of 1050 px.
        int canvasDiameter = (dm.widthPixels - startPadding*2);
        Calendar cal=Helper.setCalendar(selYear, selMonth , selDate, selHour, selMin, selSec);

        // The tables are cleared before refilling; otherwise each redraw would append another full
        // set of rows.
        tableLayout.removeAllViews();
        tableLayout2.removeAllViews();

        // The canvas receives the rotated clone map, the transit planets, the selected moment and
        // the reference degree.
        CustomCanvasView canvasView = new CustomCanvasView(mContext,
                canvasDiameter,
                gocharPlanetDataList,
                houseInfoMapClone,
                cal,
                false,
                1,
                chartType,
                (moonSignKundali - 1),
                (nakshetraKundali - 1),
                lang,
                false,
                true,
                planetDeg,true
        );

        // Only one canvas is kept: the previous one is removed, and the new one is added with
        // equal width and height.
        diagramCntr.removeAllViews();
        canvasView.setLayoutParams(new LinearLayout.LayoutParams(
                canvasDiameter,
                canvasDiameter));
        diagramCntr.addView(canvasView);

           String fisrPart=res.getString(R.string.l_lagna_planets_table).toUpperCase();
            // The legend symbols match the marks that getPlanetInfo appends to each planet name in
            // column 0.
            String secondPart=" \u25b3"+res.getString(R.string.l_diginity_mool).toUpperCase()+" \u21e7"+res.getString(R.string.l_diginity_exa).toUpperCase(Locale.ENGLISH)+" \u21e9"+res.getString(R.string.l_diginity_deb).toUpperCase(Locale.ENGLISH);
            tableTitle.setText(fisrPart + secondPart);

            // Relationship table built from the birth lagna and the transit planets; getPlanetInfo
            // reads it by a row derived from planet type and a column equal to the lord index plus
            // 1.
            String[][] maitriTable = Helper.getMaitriChakraV3(res,lagnaDeg, gocharPlanetDataList, 1);

            String[][] paraInfo = getPlanetInfo(planetKaraka, rashiInHouse, planetInHouse, false, maitriTable,houseInfoMapClone);

            //___I Divide paraInfo into two different array___________________
            int row=0,col=0;
            // Drops row 1, the lagna row, from the display. For example, 12 rows from
            // getPlanetInfo leave 11 rows: the header and 10 planets.
            String[][] temArray=new String[paraInfo.length-1][];
            for(String[] rowItem:paraInfo){
                if(row!=1)temArray[col++]=rowItem;//remove row 1 from MainView
                row++;
            }
            // Columns 0 to 3 (planet, sign, degree and house) form the main table; every later
            // column goes to the side table.
            col=4;//first four columns are assigned to the main table
            String[][] mainTable=new String[temArray.length][4];
            row=0;
            for(String[] rowItem:temArray){
                mainTable[row][0]=rowItem[0];
                mainTable[row][1]=rowItem[1];
                mainTable[row][2]=rowItem[2];
                mainTable[row][3]=rowItem[3];
                row++;
            }
            //_________I Divide paraInfo into two different array__________________
            String[][] sideTable=new String[temArray.length][temArray[0].length-col];
            row=0;col=0;
            for(String[] rowItem: temArray){
                col=0;
                for(String item:rowItem){
                    if(col!=0&&col!=1&&col!=2&&col!=3){
                        sideTable[row][col-4]=item;
                    }
                    col=col+1;
                }
                row++;
            }
                // The same 13-entry width array is passed to both tables.
                Integer[] optionalWidth = {25, 32, 32, 55, 32, 30, 45, 45, 25, 25, 25, 25, 25};
                boolean isHeader = true;
                // Row 0 is added once as the header, and the loop then skips it so the remaining
                // rows are added as body rows.
                utility.addTableRow(tableLayout, mainTable[0], isHeader, optionalWidth);
                for (String[] rowItem : mainTable) {
                    if (isHeader) {
                        isHeader = false;
                        continue; // skip first Row
                    }
                    utility.addTableRow(tableLayout, rowItem, isHeader, optionalWidth);
                }
                //_________________________________________________________________________________

                isHeader = true;
                // Same header-then-body order as the main table, applied to the side columns.
                utility.addTableRow(tableLayout2, sideTable[0], isHeader, optionalWidth);
                for (String[] rowItem:sideTable) {
                    if (isHeader) {
                        isHeader = false;
                        continue; // skip first Row
                    }
                    utility.addTableRow(tableLayout2, rowItem, isHeader, optionalWidth);
                }

    }//end method

    /**
     * Builds a table of (transit list size minus 1) rows by 17 columns: row 0 holds the headers,
     * row 1 the lagna, and row i+2 the transit planet at list index i. Only the first size-minus-3
     * planets get rows; for example, a list of 13 yields 12 rows with 10 planets. The houseInfoMap
     * parameter hides the field, and drawChartNTable passes the rotated clone.
     */
    public String[][] getPlanetInfo(ArrayList<Double> planetKaraka, ArrayList<Integer> rashiInHouse, ArrayList<Integer> planetInHouse, boolean isUpperCase, String[][] maitriTable, ArrayMap<Integer, HouseInfo> houseInfoMap) {
        PlanetDetailsUtility planetDetailsUtility = PlanetDetailsUtility.getInstance(mContext);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        String l_star_sub_lord = res.getString(R.string.l_star_sub_lord);
        String[] arr_planet_abastha1 = res.getStringArray(R.array.l_arr_planet_abastha1);
        String[] arr_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        String[] arr_planet_karaka1 = res.getStringArray(R.array.l_planet_karaka1);
        // Maps each of the 12 sign indexes to an index in the planet name array, read as that
        // sign's lord; for example, sign index 0 gives le_arr_planet[4].
        int[] rashiByPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};//readjust index to array index

        String l_menu_planet = res.getString(R.string.l_menu_planet);
        String l_planet_dms = res.getString(R.string.l_planet_dms);
        String l_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        String[] rasiNames;
        String houseLabel;

        // When neither the English flag nor the language code indicates English, the table uses
        // the localized house label and full sign names; otherwise it uses abbreviated sign names
        // and the fixed HSE label.
        if (!isEnglishVersion && !lang.contains("en")) {
            houseLabel = res.getString(R.string.l_kundali_menu_house_no);
            rasiNames = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        } else {
            rasiNames = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
            houseLabel = "HSE";
        }
        String[] arr_planet_abastha2 = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha2);
        String[] arr_planet_abastha3 = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha3);
        String[] arr_planet_abastha4 = res.getStringArray(R.array.l_arr_planet_abastha4);
        String[] arr_sayanabastha = res.getStringArray(R.array.l_arr_sayanabastha);
        int totalRow = gocharPlanetDataList.size();
        int loop = totalRow - 3;
        String[][] parashaniInfo = new String[totalRow - 1][17];
        // List element 0 is the reference for the closeness test in column 0's # mark, and element
        // 1's degree is passed to getSayanadiAbasta as moonDeg, so the list order matters here.
        PlanetData2 sunData = gocharPlanetDataList.get(0);
        double moonDeg = gocharPlanetDataList.get(1).planetAsDeg;

        for (int i = 0; i < loop; i++) {
            // The header and lagna rows are written on the first pass only; the planet for i = 0
            // is then filled in below, in row 2.
            if (i == 0) {
                //___________Draw headers planets__________________________________
                parashaniInfo[0][16] = res.getString(R.string.l_avasthas12).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][15] = res.getString(R.string.l_avasthas9).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][14] = res.getString(R.string.l_avasthas6).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][13] = res.getString(R.string.l_avasthas5).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][12] = res.getString(R.string.l_avasthas3).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][11] = res.getString(R.string.l_karaka1);
                parashaniInfo[0][10] = res.getString(R.string.l_karaka);
                parashaniInfo[0][9] = res.getString(R.string.l_planet_rel).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][8] = res.getString(R.string.l_rashi_quality).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][7] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH) + " " + res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][6] = res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + l_star_sub_lord.toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][5] = res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][4] = l_nakshetra.toUpperCase(Locale.ENGLISH) + "-" + res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + res.getString(R.string.l_nakshetra_pada).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][3] = houseLabel.toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][2] = l_planet_dms.toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                parashaniInfo[0][0] = (!lang.contains("en") && !isEnglishVersion) ? l_menu_planet.toUpperCase(Locale.ENGLISH) : "GRAH";

                //___________Draw row-1: Lagna_________________________________
                String[] stringArray = utility.getStarDetails(lagnaDeg);
                parashaniInfo[1][16] = "-";
                parashaniInfo[1][15] = "-";
                parashaniInfo[1][14] = "-";
                parashaniInfo[1][13] = "-";
                parashaniInfo[1][12] = "-";
                parashaniInfo[1][11] = "-";
                parashaniInfo[1][10] = "-";
                parashaniInfo[1][9] = "-";
                parashaniInfo[1][8] = utility.getLatLng(lagnaDeg)[3];
                // The lagna sign is the sign of house index 0 in rashiInHouse, which
                // drawChartNTable last computed from the reference degree.
                int rashiNo = rashiInHouse.get(0);
                String lagnaLord = le_arr_planet[rashiByPlanet[rashiNo]];
                // With isUpperCase false, as drawChartNTable passes it, column 7 shows the sign
                // lord's name instead of the sign name.
                parashaniInfo[1][7] = isUpperCase ? rasiNames[rashiNo] : lagnaLord;
                parashaniInfo[1][6] = stringArray[3].toUpperCase(Locale.ENGLISH);
                parashaniInfo[1][5] = stringArray[2].toUpperCase(Locale.ENGLISH);
                parashaniInfo[1][4] = stringArray[0].toUpperCase(Locale.ENGLISH) + "-" + stringArray[1].toUpperCase(Locale.ENGLISH);
                parashaniInfo[1][3] = utility.getDayNo("1");
                parashaniInfo[1][2] = utility.getLatLng(lagnaDeg)[4];
                parashaniInfo[1][1] = rasiNames[rashiNo];
                parashaniInfo[1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);//lagna

            }//end i==0

            PlanetData2 planetData2 = gocharPlanetDataList.get(i);
            String[] degMinSec = utility.getLatLng(planetData2.planetAsDeg);
            String sayanadiAbasta = planetDetailsUtility.getSayanadiAbasta(planetData2, moonDeg, arr_sayanabastha, selCal, hmCoreData, lagnaDeg);
            String[] stringArray = utility.getStarDetails(planetData2.planetAsDeg);

            double planetAsDeg = planetData2.planetAsDeg;
            // For 75.5 degrees, the in-sign degree is 15.5 and the sign number is 75.5 / 30
            // truncated plus 1, which is 3, so the odd-sign flag is true.
            double localProDeg = planetAsDeg % 30.0; // Degree within the sign
            // Odd sign when the 1-based sign number is odd
            int baladiIndex = planetDetailsUtility.getBaladiIndex(localProDeg, ((int) (planetAsDeg / 30.0) + 1) % 2 != 0);
            // For planet type 11 the in-sign degree is mirrored, for example 15.5 becomes 14.5.
            // This happens after the baladi index, so it changes only the karaka lookup.
            if (planetData2.planetType == 11) {
                localProDeg = 30.0 - localProDeg;
            }

            // indexOf compares Double values with equals, so only an exact match with a karaka
            // degree gives an index; any other degree, and the types excluded below, show "-".
            int karakType = planetKaraka.indexOf(localProDeg);
            String planetRegardAbastha;
            int planetType = planetData2.planetType;
            if (karakType > -1 && planetType != 12 && planetType != 10 && planetType != 9 && planetType != 8) {
                planetRegardAbastha = arr_planet_karaka[karakType];
            } else {
                planetRegardAbastha = "-";
            }

            int planetTypeValue = planetData2.planetType;
            // Maps the planet type to a label index: type 11 reads index 7, type 12 reads index 8,
            // and any other type t reads t minus 1, so type 3 reads index 2.
            String karakaLabel = arr_planet_karaka1[planetTypeValue == 11 ? 7 : planetTypeValue == 12 ? 8 : planetTypeValue - 1];
            String planetAsStr = planetData2.planetAsStr;
            String motion = "F";
            // The motion code passed to getAngle is F by default, and becomes X only when the type
            // is not 2 and the direction is non-zero.
            if (planetTypeValue != 2 && planetData2.direction != 0) {
                motion = "X";
            }
            // Within the combustion angle from the first planet of the list
            double sunDiff = Math.abs(planetData2.planetAsDeg - sunData.planetAsDeg);
            // The separation wraps around 360 degrees: at 350 and 5 the raw difference is 345, and
            // the shorter arc of 15 degrees is the one compared to the angle limit.
            boolean isConjunct = Math.min(sunDiff, 360.0 - sunDiff) <= utility.getAngle(motion, planetData2.planetType);
            if (planetData2.direction == 1) {
                planetAsStr = planetAsStr + "*";
            }
            if (isConjunct && planetData2.planetType != 1) {
                planetAsStr = planetAsStr + "#";
            }

            // planetInHouse is zero-based and indexed in the same order as the transit list, so
            // row i reads the house of list element i; the displayed house is that index plus 1.
            Integer houseKey = planetInHouse.get(i);
            int houseNo = houseKey;
            String nHouse = utility.getDayNo("" + (houseNo + 1));
            // Planets sharing this house come from the map passed in, which is the rotated clone,
            // so its keys must match the house numbers in planetInHouse.
            HouseInfo houseInfo = houseInfoMap.get(houseKey);
            ArrayList<Integer> sayingLordList = houseInfo.planetListInt;//Get the planet in that house
            int planetRashiIndex = rashiInHouse.get(houseNo);
            int planetNakshetreshaIndex = rashiByPlanet[planetRashiIndex];
            String l_arr_planet_local = le_arr_planet[planetNakshetreshaIndex];
            int diginityType = utility.getHouseRelationShip(planetData2.planetType, planetNakshetreshaIndex);
            Boolean[] diginities = utility.getDiginities(planetData2.getPlanetAsDeg(), planetData2.planetType);
            String jagradadiAbasta = arr_planet_abastha2[planetDetailsUtility.getJagradadiIndex(diginityType, diginities)];

            // Planet types 11 and 12 map to rows 8 and 9 of the relationship table; every other
            // type uses its own value as the row.
            int maitriRow = planetData2.planetType;
            if (maitriRow == 11) {
                maitriRow = 8;
            } else if (maitriRow == 12) {
                maitriRow = 9;
            }
            String planetBabinChakraSign = maitriTable[maitriRow][planetNakshetreshaIndex + 1];//plus 1 because 0 is label

            // True when the house holds more than one planet and at least one of them has index 0,
            // 4, 6, 10 or 11.
            boolean beConjunct = (sayingLordList.size() > 1 && (sayingLordList.contains(0) || sayingLordList.contains(4) || sayingLordList.contains(6) || sayingLordList.contains(10) || sayingLordList.contains(11)));
            List<String> degAbastha = planetDetailsUtility.getDeepthaIndex(planetBabinChakraSign, diginities, isConjunct, beConjunct, arr_planet_abastha3);
            StringBuilder degAbasthaVisual = new StringBuilder();
            Iterator<String> objIterator = degAbastha.iterator();

            // Joins the returned items with comma and space; an empty list gives an empty string.
            if (objIterator.hasNext()) {
                while (true) {
                    degAbasthaVisual.append(objIterator.next());
                    if (objIterator.hasNext()) {
                        degAbasthaVisual.append(", ");
                    } else {
                        break;
                    }
                }
            }
            String deepthaAbasta = degAbasthaVisual.toString();

            // The row index i is passed as well, unlike the call above.
            degAbastha = planetDetailsUtility.getLajjitaIndex(houseNo, sayingLordList, diginities, diginityType, planetRashiIndex, beConjunct, arr_planet_abastha4, i);
            degAbasthaVisual = new StringBuilder();
            objIterator = degAbastha.iterator();
            if (objIterator.hasNext()) {
                while (true) {
                    degAbasthaVisual.append(objIterator.next());
                    if (objIterator.hasNext()) {
                        degAbasthaVisual.append(", ");
                    } else {
                        break;
                    }
                }
            }
            String lajjitaAbasta = degAbasthaVisual.toString();

            // Columns are filled from 16 down to 0 to match the header order set in row 0.
            parashaniInfo[i + 2][16] = sayanadiAbasta.toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][15] = deepthaAbasta.toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][14] = lajjitaAbasta.toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][13] = arr_planet_abastha1[baladiIndex].toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][12] = jagradadiAbasta;
            parashaniInfo[i + 2][11] = karakaLabel.toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][10] = planetRegardAbastha.toUpperCase(Locale.ENGLISH);
            // A relationship type of 0 or below leaves the cell empty; type 1 reads the first
            // entry of the relationship array.
            parashaniInfo[i + 2][9] = (diginityType - 1 >= 0) ? res.getStringArray(R.array.l_arr_planet_rel)[diginityType - 1] : "";
            parashaniInfo[i + 2][8] = degMinSec[3];
            parashaniInfo[i + 2][7] = isUpperCase ? rasiNames[planetRashiIndex] : l_arr_planet_local;
            parashaniInfo[i + 2][6] = stringArray[3].toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][5] = stringArray[2].toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][4] = stringArray[0].toUpperCase(Locale.ENGLISH) + "-" + stringArray[1].toUpperCase(Locale.ENGLISH);
            parashaniInfo[i + 2][3] = nHouse;
            parashaniInfo[i + 2][2] = degMinSec[4];
            parashaniInfo[i + 2][1] = rasiNames[planetRashiIndex];
            // Mooltrikona, exalted and debilitated marks
            String planetLabel = planetAsStr + (diginities[2] ? "\u25b3" : diginities[0] ? "\u21e7" : diginities[1] ? "\u21e9" : "");
            if (!isEnglishVersion && !lang.contains("en")) {
                parashaniInfo[i + 2][0] = planetLabel;
            } else {
                parashaniInfo[i + 2][0] = planetLabel;
            }
        }//end all for loop
        return parashaniInfo;
    }

    /**
     * Type 1 returns the date text and any other value returns the time text; seconds are always
     * set to 0 and the default locale is used.
     */
    public String getSetSelectedDateTime(int dateTimeType) {
        Calendar cDefault = Helper.setCalendar(selYear, selMonth , selDate, selHour, selMin, 0);
        SimpleDateFormat sdf;
        if(dateTimeType == 1) {
            sdf = new SimpleDateFormat(DATE_FORMAT_1, Locale.getDefault());
        } else {
            sdf = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());
        }
        return sdf.format(cDefault.getTime());
    }

    private void showDatePickerDialog(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        // The listener is set before the dialog is shown, so the chosen value returns to
        // onDateSelected on this fragment.
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    private void showTimePickerDialog(View v) {
        TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.setTimePickerListener(this);
        newFragment.show(getParentFragmentManager(), "timePicker");
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Only the date changes; hour and minute stay as they were, and the chart is recalculated
        // at once.
        selDate = day;
        selMonth = month;
        selYear = year;
        calculateGochar();
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Seconds are left unchanged, so they stay at the 0 set in loadChartData.
        selHour = hour;
        selMin = minute;
        calculateGochar();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void getEphemerisData(Calendar calendar, String arg1, int arg2) {
        // Each call observes the LiveData returned for that time, bound to the view lifecycle;
        // every emission runs handlePanchangList with the same arg1 and arg2.
        viewModel.getEphemerisData(calendar.getTimeInMillis(), 0).observe(getViewLifecycleOwner(), ephemerisModelList -> handlePanchangList(arg1, arg2, ephemerisModelList));
    }

    /**
     * Chooses the day entry for the selected moment by comparing it with 05:30 and with that day's
     * sunrise, and sets considerPrevday and selCalPrevday to match. Keys are the year, the
     * Calendar month field and the day joined by hyphens without padding, so year Y, month field 0
     * and day 5 give Y-0-5.
     */
    public CoreDataHelper getMyCoreData(ArrayMap<String, CoreDataHelper> coreDataMap) {
        try{
            CalendarWeatherApp.updateAppResource(mContext);
            if (coreDataMap != null && !coreDataMap.isEmpty()) {
                Calendar curCalendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                Calendar calendarStart = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);//need same date
                // The sunrise text's first space-separated token must be hours:minutes:seconds;
                // for 06:12:40 the sunrise calendar is 6, 12, 40 on the selected day. Any other
                // shape throws, and the catch returns null.
                String[] sunRise = utility.getTodaySunDetails(curCalendar, true).sunRise.split(" ");
                String[] splitSunrise = sunRise[0].split(":");
                Calendar calendarSunrise = Helper.setCalendar(selYear, selMonth, selDate, Integer.parseInt(splitSunrise[0]), Integer.parseInt(splitSunrise[1]), Integer.parseInt(splitSunrise[2]));
                // Before both 05:30 and sunrise, for example at 05:00 with sunrise 06:12:40, the
                // previous day's entry is returned and considerPrevday is set to true.
                if (curCalendar.getTimeInMillis() < calendarStart.getTimeInMillis() && curCalendar.getTimeInMillis() < calendarSunrise.getTimeInMillis()) {
                    considerPrevday = true;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis((curCalendar.getTimeInMillis() - 86400000L));
                    return coreDataMap.get("" + selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DATE));
                } else if (curCalendar.getTimeInMillis() >= calendarStart.getTimeInMillis() && curCalendar.getTimeInMillis() < calendarSunrise.getTimeInMillis()) {
                    considerPrevday = false;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis((curCalendar.getTimeInMillis() - 86400000L));
                    CoreDataHelper prevDateCoreData = coreDataMap.get("" + selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DATE));
                    CoreDataHelper currDateCoreData = coreDataMap.get("" + selYear + "-" + selMonth + "-" + selDate);
                    // Before sunrise the lunar day data still belongs to the previous day

                    currDateCoreData.setDayOfWeek(prevDateCoreData.getDayOfWeek());
                    currDateCoreData.setLunarMonthAmantIndex(prevDateCoreData.getLunarMonthAmantIndex());
                    currDateCoreData.setLunarMonthPurnimantIndex(prevDateCoreData.getLunarMonthPurnimantIndex());
                    currDateCoreData.setFullMoonLunarDay(prevDateCoreData.getFullMoonLunarDay());
                    currDateCoreData.setmLunarMonthType(prevDateCoreData.getmLunarMonthType());
                    currDateCoreData.setNewMoonLunarDay(prevDateCoreData.getNewMoonLunarDay());
                    currDateCoreData.setmDay(prevDateCoreData.getmDay());
                    currDateCoreData.setmMonth(prevDateCoreData.getmMonth());
                    currDateCoreData.setmYear(prevDateCoreData.getmYear());
                    currDateCoreData.setSolarDayVal(prevDateCoreData.getSolarDayVal());
                    currDateCoreData.setAdjustSolarMonth(prevDateCoreData.getAdjustSolarMonth());
                    return currDateCoreData;
                } else {
                    considerPrevday = false;
                    return coreDataMap.get("" + selYear + "-" + selMonth + "-" + selDate);
                }
            }//end null
        }catch (Exception e){
        }
        // A null result makes loadPlanetDataFromMap return without drawing.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // Remove LiveData observer to prevent memory leak
            if (viewModel != null) {
                // Removes the two bundle observers as soon as the view goes, in addition to their
                // lifecycle binding, so no further bundle can start loadChartData.
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            // The view reference and the chart data fields are set to null. Any later
            // drawChartNTable call then fails inside its caller's try block or returns early on
            // the null transit list.
            rootViewRef = null;//No strong ref
            //assign null
            horizontalScrollView=null;
            diagramCntr=null;
            myPanchangHashMap=null;
            houseInfoMapClone=null;
            gocharPlanetDataList=null;
            coreDataMap=null;
            houseInfoMap=null;
        }catch (Exception e){
        }

    }

} // end root class
