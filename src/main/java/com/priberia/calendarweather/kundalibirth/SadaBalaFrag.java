/*
 * Computes a planetary strength breakdown for a chart received as JSON strings in a Bundle, and
 * fills seven pairs of TableLayouts with it. Once the view exists, and only if the fragment has
 * arguments, it observes two bundle LiveData streams on the activity-scoped MainViewModel through
 * SadaBalaBundleObserver instances; the static dispatchBundleData1/2 entry points store a bundle
 * and run extracted() only when the fragment's KUNDALI_DATA_TYPE argument matches that stream (1
 * or 2). extracted() decodes the chart and calls setMapdata again before each HelperShadhabala
 * call that reads the house and sign fields, because every call replaces those fields for a
 * different division. It then sums the component arrays and passes 8-column string tables to
 * mahadashaLayout, which splits each into a 3-column main table and a 5-column side table.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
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
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.HelperShadhabala;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/**
 * Holds the decoded chart and the per-division house layout as mutable fields shared between
 * extracted() and setMapdata(), so the order in which they run decides what each strength
 * calculation sees.
 */
public class SadaBalaFrag extends Fragment
{
    private PrefManager mPref;

    private Utility utility;
    private Resources res;
    private MainActivity mContext;

    private String lang;

    /**
     * Weak so that holding the view here does not keep it alive after the fragment's view is
     * destroyed; extracted() reads it back to find the table views.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Ascendant longitude in degrees, read from the "lagnaTotalDeg" entry of the double map;
     * setMapdata divides it by 30 to get the rising sign for the first division.
     */
    private Double lagnaDeg;
    /**
     * Decoded from "CORE_DATA_PLANET"; setMapdata reads every entry except the last three when
     * add_calc is false, and the helper methods receive the whole list.
     */
    private ArrayList<PlanetData2> planetDataList;
    private CoreDataHelper hmCoreData;

    /**
     * The next five fields are rebuilt from scratch by every setMapdata call, so they always
     * describe the division passed to the most recent call.
     */
    private ArrayList<HouseInfo> houseinfos;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    /**
     * Index is the house number 0..11 and the value is the sign index placed in that house.
     */
    private ArrayList<Integer> rashiInHouse;
    /**
     * Index matches planetDataList; the value is the house number (0..11) the planet falls in for
     * the current division.
     */
    private ArrayList<Integer> planetInHouse;
    /**
     * Degrees within the sign for the planets considered in the first division, deduplicated and
     * sorted largest first by setMapdata.
     */
    private ArrayList<Double> planetKaraka;
    /**
     * Maps a planetDataList index to planetType - 1, which setMapdata uses as the index into
     * le_arr_planet.
     */
    private ArrayMap<Integer, Integer> planetHM;
    /**
     * Localized table titles and planet names; le_arr_planet must be loaded before setMapdata
     * runs, since setMapdata indexes it while building house strings.
     */
    private String[] le_arr_shadhabala;
    private String[] le_arr_planet;

    /**
     * The fragment's own arguments, which decide through KUNDALI_DATA_TYPE which of the two bundle
     * streams this fragment reacts to.
     */
    private Bundle fragArg;
    /**
     * The most recent bundle delivered through either stream; extracted() reads the JSON chart
     * data only from this one.
     */
    private Bundle args;
    private MainViewModel viewModel;

    /**
     * Kept as fields so the same observer instances are registered in onViewCreated against the
     * view lifecycle; the second argument tells the two apart (0 and 1).
     */
    private final Observer bundleObserver1 = new SadaBalaBundleObserver(this, 0);
    private final Observer bundleObserver2 = new SadaBalaBundleObserver(this, 1);

    /**
     * Selected birth date and time, copied from the "CORE_DATA_INT" map and combined into selCal
     * with seconds set to 0.
     */
    private int selHour;
    private int selMin;
    private int selDate;
    private int selMonth;
    private int selYear;
    private Calendar selCal;

    /**
     * Deserialized forms of the four JSON map strings in the bundle; entries are looked up by
     * fixed keys such as "CORE_DATA_SERIALIZE", "selYear" and "lang".
     */
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, String> hmString;

    /**
     * Entry point for stream 2; it only forwards, so whether anything is drawn depends on the type
     * check in loadArgsForType2.
     */
    public static void dispatchBundleData2(SadaBalaFrag fragment, Bundle args)
    {
        fragment.loadArgsForType2(args);
    }
    public static void dispatchBundleData1(SadaBalaFrag fragment, Bundle args)
    {
        fragment.loadArgsForType1(args);
    }
    /**
     * Stores the bundle even when the type does not match, then recomputes only when the bundle is
     * non-null and this fragment's KUNDALI_DATA_TYPE is 1; it reads fragArg, so it relies on
     * onViewCreated having set it.
     */
    private void loadArgsForType1(Bundle args)
    {
        this.args = args;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            extracted();
        }
    }

    /**
     * Same as the type-1 path but gated on KUNDALI_DATA_TYPE 2, so a fragment reacts to exactly
     * one of the two streams.
     */
    private void loadArgsForType2(Bundle args)
    {
        this.args = args;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            extracted();
        }
    }

    /**
     * Any ViewModelProvider created with this fragment as owner gets no default extras such as
     * arguments or the application; the MainViewModel used here comes from the activity instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        // Tied to the view lifecycle with RESUMED, so the menu entries appear only while this
        // fragment is resumed and are removed when its view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(),
                getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_sada_bala, container, false);
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState)
    {
        super.onViewCreated(itemView, savedInstanceState);
        // Applies app-wide resource settings to the activity before any localized string arrays
        // are read in extracted().
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Scoped to the activity so this fragment shares the bundle LiveData that other screens of
        // the same activity publish to.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        rootViewRef = new WeakReference<>(itemView);

        fragArg = getArguments();

        // Without arguments there is no KUNDALI_DATA_TYPE to match, so no observers are attached
        // and the tables stay empty.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }

    }

    /**
     * The supplied Bundle should carry KUNDALI_DATA_TYPE set to 1 or 2; any other value means
     * neither loadArgs method ever calls extracted().
     */
    public static SadaBalaFrag newInstance(Bundle args) {
        SadaBalaFrag fragment = new SadaBalaFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the whole pipeline: decode the chart, compute each strength component per planet, sum
     * the groups, convert them to strings and fill the tables. Any exception anywhere is caught at
     * the end and logged, so a failure leaves the tables filled only up to the point where it
     * happened.
     */
    private void extracted() {

        try {
            View itemView = rootViewRef.get();

            mContext = (MainActivity) getActivity();
            // Checked again here because extracted() reads every chart value from args.
            if (args == null) return;
            mPref = PrefManager.getInstance(mContext);
            mPref.load();

            utility = Utility.getInstance(mContext);
            res = mContext.getResources();

            // Each JSON string is decoded with an explicit TypeToken so Gson builds the generic
            // map and list types rather than untyped ones; a missing key yields a null map and the
            // first lookup on it throws into the catch below.
            Gson gson = new Gson();
            coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"),
                    new TypeToken<ArrayMap<String, CoreDataHelper>>() {
                    }.getType());
            hmInt = gson.fromJson(args.getString("CORE_DATA_INT"),
                    new TypeToken<ArrayMap<String, Integer>>() {
                    }.getType());
            hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"),
                    new TypeToken<ArrayMap<String, Double>>() {
                    }.getType());
            hmString = gson.fromJson(args.getString("CORE_DATA_STRING"),
                    new TypeToken<ArrayMap<String, String>>() {
                    }.getType());

            planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"),
                    new TypeToken<ArrayList<PlanetData2>>() {
                    }.getType());

            // Auto-unboxing these Integer values throws if a key is absent, which also ends up in
            // the catch block.
            hmCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");

            lagnaDeg = hmDouble.get("lagnaTotalDeg");
            lang = hmString.get("lang");
            // Loaded before the first setMapdata call because setMapdata looks planet names up in
            // this array.
            le_arr_planet = res.getStringArray(R.array.l_arr_planet);

            // Later passed to the day, hour, month, year and motion helpers, so all time-based
            // components use the same instant.
            selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

            // Builds the first-division layout so the helper receives house data for the plain
            // chart.
            setMapdata(lagnaDeg, 1, false);
            // The house and planet structures are handed over as they are right now; later
            // setMapdata calls assign new objects to the fields, so anything the helper kept from
            // this call still describes the first division.
            HelperShadhabala helperShadhabala = HelperShadhabala.getInstance(mContext, houseinfosMap,
                    planetInHouse, rashiInHouse, planetDataList, res, lagnaDeg);

            Double[] ucchaBala = helperShadhabala.getUcchaBala();

            // One array per division, in the order 1, 2, 3, 7, 9, 12, 30. Each setMapdata call
            // must come directly before its getSaptaVargaBala call, since it overwrites
            // planetInHouse and rashiInHouse with that division's placement.
            ArrayList<Double[]> sapta_vargaBala = new ArrayList<>();

            setMapdata(lagnaDeg, 1, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 1));
            setMapdata(lagnaDeg, 2, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 2));
            setMapdata(lagnaDeg, 3, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 3));
            setMapdata(lagnaDeg, 7, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 7));
            setMapdata(lagnaDeg, 9, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 9));
            setMapdata(lagnaDeg, 12, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 12));
            setMapdata(lagnaDeg, 30, false);
            sapta_vargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 30));

            // Adds the seven per-division arrays into one total array for the planets.
            Double[] sapta_vargaBala_total = helperShadhabala.getSumBala(sapta_vargaBala);

            // Rebuilds the division-9 layout because the previous call left division 30 in the
            // fields, and getYugmaBala reads houseinfosMap as well as the two lists.
            setMapdata(lagnaDeg, 9, false);
            Double[] normaBala = helperShadhabala.getYugmaBala(houseinfosMap, planetInHouse, rashiInHouse);

            // Restores the first-division placement, which getKendraBala needs after the
            // division-9 rebuild.
            setMapdata(lagnaDeg, 1, false);
            Double[] kendraBala = helperShadhabala.getKendraBala(planetInHouse);

            Double[] drekanaBala = helperShadhabala.getDrekkanaBala(planetDataList);

            Double[] dikBala = helperShadhabala.getDigBala(planetDataList, lagnaDeg);

            // Each time-based component below is computed from the same calendar and core data.
            Double[] divaratriBala = helperShadhabala.getDivRatriBala(selCal, hmCoreData);

            Double[] pakshaBala = helperShadhabala.getPakshaBala();

            Double[] tribhagaBala = helperShadhabala.getTriBhagaBala(selCal, hmCoreData);

            Double[] varshaBala = helperShadhabala.getVarsaBala(selCal, hmCoreData);

            Double[] maasaBala = helperShadhabala.getMasaBala(selCal, hmCoreData);

            Double[] dinaBala = helperShadhabala.getDinaBala(selCal, hmCoreData);

            Double[] horaBala = helperShadhabala.getHoraBala(selCal, hmCoreData);

            Double[] ayanaBala = helperShadhabala.getAyanaBala(selCal, planetDataList,
                    mPref.getAyanamsaType());

            // Every entry is zero, so this component adds nothing to the time-based total.
            Double[] yuddhaBala = new Double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
            // A fixed array, the same for every chart; it enters the grand total and the fifth
            // table directly and does not depend on any input.
            Double[] digBala = new Double[]{60.0, 51.42, 17.16, 25.74, 34.26, 42.839999999999996, 8.58};
            Double[] adrishtiBala = helperShadhabala.getAspectBala(planetDataList);
            // Uses element 0 of the ayana result and element 1 of the paksha result, so both of
            // those arrays must be computed before this call.
            Double[] chestaBala = helperShadhabala.getChestaBala(selCal, planetDataList, ayanaBala[0],
                    pakshaBala[1]);

            // The same helper in mode 1 and mode 2; the results fill the ishta and kashta rows of
            // the total table.
            Double[] istaBala1 = helperShadhabala.getIstaKastaBala(ucchaBala, chestaBala, 1);
            Double[] istaBala2 = helperShadhabala.getIstaKastaBala(ucchaBala, chestaBala, 2);

            // The five positional components, summed column by column into one array per planet.
            ArrayList<Double[]> sthanaBala = new ArrayList<>(Arrays.asList(ucchaBala, sapta_vargaBala_total,
                    normaBala, kendraBala, drekanaBala
            ));

            Double[] sthanaBala_total = helperShadhabala.getSumBala(sthanaBala);
            // Cleared after summing; sthanaBala_total is a separate array returned by getSumBala,
            // so the later tables are not affected.
            sthanaBala.clear();

            // Nine time-based components, including the all-zero array, summed into one total.
            ArrayList<Double[]> kalabalaTotal = new ArrayList<>(Arrays.asList(divaratriBala,
                    pakshaBala, tribhagaBala,
                    varshaBala, maasaBala, dinaBala,
                    horaBala, ayanaBala, yuddhaBala
            ));

            Double[] kalabala_total = helperShadhabala.getSumBala(kalabalaTotal);

            // Row index meanings used below: 0 positional total, 1 directional, 2 time total, 3
            // motion, 4 fixed array, 5 aspect, 6 grand total, 7 grand total in rupas, 8 and 9
            // ishta and kashta, 10 ratio, 11 rank.
            String[][] cestabalaTab = new String[12][];
            cestabalaTab[0] = helperShadhabala.convertDoubleToStringArr(sthanaBala_total);
            cestabalaTab[1] = helperShadhabala.convertDoubleToStringArr(dikBala);
            cestabalaTab[2] = helperShadhabala.convertDoubleToStringArr(kalabala_total);
            cestabalaTab[3] = helperShadhabala.convertDoubleToStringArr(chestaBala);
            cestabalaTab[4] = helperShadhabala.convertDoubleToStringArr(digBala);
            cestabalaTab[5] = helperShadhabala.convertDoubleToStringArr(adrishtiBala);

            // Grand total of six arrays; the fixed digBala array counts here alongside the
            // computed dikBala.
            ArrayList<Double[]> shadbalaArr = new ArrayList<>(Arrays.asList(sthanaBala_total, dikBala,
                    kalabala_total, chestaBala, digBala, adrishtiBala

            ));
            Double[] shadbala_total = helperShadhabala.getSumBala(shadbalaArr);
            cestabalaTab[6] = helperShadhabala.convertDoubleToStringArr(shadbala_total);
            // Shown in the rupa row next to minimums that equal the point minimums divided by 60,
            // such as 390 / 60 = 6.5.
            cestabalaTab[7] = helperShadhabala.convertToRupas(shadbala_total);
            cestabalaTab[8] = helperShadhabala.convertDoubleToStringArr(istaBala1);
            cestabalaTab[9] = helperShadhabala.convertDoubleToStringArr(istaBala2);

            // The rank row is derived from this ratio array, not from the raw totals.
            Double[] ratio = helperShadhabala.getRatio(shadbala_total);
            cestabalaTab[10] = helperShadhabala.convertDoubleToStringArr(ratio);
            cestabalaTab[11] = helperShadhabala.getRank(ratio);

            // String forms of the five positional components, one row per component, in the same
            // order as the le_arr_sthanabala labels.
            String[][] sthanabalaTab = new String[5][];
            sthanabalaTab[0] = helperShadhabala.convertDoubleToStringArr(ucchaBala);
            sthanabalaTab[1] = helperShadhabala.convertDoubleToStringArr(sapta_vargaBala_total);
            sthanabalaTab[2] = helperShadhabala.convertDoubleToStringArr(normaBala);
            sthanabalaTab[3] = helperShadhabala.convertDoubleToStringArr(kendraBala);
            sthanabalaTab[4] = helperShadhabala.convertDoubleToStringArr(drekanaBala);

            // String forms of the nine time components, in the same order as the le_arr_kalabala
            // labels.
            String[][] kalabalaTab = new String[9][];
            kalabalaTab[0] = helperShadhabala.convertDoubleToStringArr(divaratriBala);
            kalabalaTab[1] = helperShadhabala.convertDoubleToStringArr(pakshaBala);
            kalabalaTab[2] = helperShadhabala.convertDoubleToStringArr(tribhagaBala);
            kalabalaTab[3] = helperShadhabala.convertDoubleToStringArr(varshaBala);
            kalabalaTab[4] = helperShadhabala.convertDoubleToStringArr(maasaBala);
            kalabalaTab[5] = helperShadhabala.convertDoubleToStringArr(dinaBala);
            kalabalaTab[6] = helperShadhabala.convertDoubleToStringArr(horaBala);
            kalabalaTab[7] = helperShadhabala.convertDoubleToStringArr(ayanaBala);
            kalabalaTab[8] = helperShadhabala.convertDoubleToStringArr(yuddhaBala);

            le_arr_shadhabala = res.getStringArray(R.array.l_arr_shadhabala);
            String[] le_arr_sthanabala = res.getStringArray(R.array.l_arr_sthanabala);
            String[] le_arr_kalabala = res.getStringArray(R.array.l_arr_kalabala);

            /*---------------------------------------
             * Setting Table Definition for Sthana bala
             *--------------------------------------*/
            TextView title_sthanabala = itemView.findViewById(R.id.title1);
            // Each table has a main part and a side part; mahadashaLayout puts the first three
            // cells of every row in the main part and the rest in the side part.
            TableLayout table_sthanabala_main = itemView.findViewById(R.id.mainTableLayout1);
            TableLayout table_sthanabala_side = itemView.findViewById(R.id.sideTableLayout1);

            // Eight rows: header, five components, their sum and the minimum row.
            String[][] first = new String[8][];
            String[] row = new String[8];
            // The header row's first cell is empty because column 0 holds row labels. Planet names
            // are picked in the order 0, 1, 4, 2, 5, 3, 6, while values below are copied in array
            // order 0..6, so the helper arrays must already line up with this header.
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            row = new String[8];
            // Column 0 is the label; columns 1..7 take elements 0..6 of the component array.
            row[0] = le_arr_sthanabala[0];
            row[1] = sthanabalaTab[0][0];
            row[2] = sthanabalaTab[0][1];
            row[3] = sthanabalaTab[0][2];
            row[4] = sthanabalaTab[0][3];
            row[5] = sthanabalaTab[0][4];
            row[6] = sthanabalaTab[0][5];
            row[7] = sthanabalaTab[0][6];
            first[1] = row;

            row = new String[8];
            row[0] = le_arr_sthanabala[1];
            row[1] = sthanabalaTab[1][0];
            row[2] = sthanabalaTab[1][1];
            row[3] = sthanabalaTab[1][2];
            row[4] = sthanabalaTab[1][3];
            row[5] = sthanabalaTab[1][4];
            row[6] = sthanabalaTab[1][5];
            row[7] = sthanabalaTab[1][6];
            first[2] = row;

            row = new String[8];
            row[0] = le_arr_sthanabala[2];
            row[1] = sthanabalaTab[2][0];
            row[2] = sthanabalaTab[2][1];
            row[3] = sthanabalaTab[2][2];
            row[4] = sthanabalaTab[2][3];
            row[5] = sthanabalaTab[2][4];
            row[6] = sthanabalaTab[2][5];
            row[7] = sthanabalaTab[2][6];
            first[3] = row;

            row = new String[8];
            row[0] = le_arr_sthanabala[3];
            row[1] = sthanabalaTab[3][0];
            row[2] = sthanabalaTab[3][1];
            row[3] = sthanabalaTab[3][2];
            row[4] = sthanabalaTab[3][3];
            row[5] = sthanabalaTab[3][4];
            row[6] = sthanabalaTab[3][5];
            row[7] = sthanabalaTab[3][6];
            first[4] = row;

            row = new String[8];
            row[0] = le_arr_sthanabala[4];
            row[1] = sthanabalaTab[4][0];
            row[2] = sthanabalaTab[4][1];
            row[3] = sthanabalaTab[4][2];
            row[4] = sthanabalaTab[4][3];
            row[5] = sthanabalaTab[4][4];
            row[6] = sthanabalaTab[4][5];
            row[7] = sthanabalaTab[4][6];
            first[5] = row;

            row = new String[8];
            row[0] = le_arr_shadhabala[0];
            // The sum sign prefix marks this row as the total of the rows above it.
            row[1] = "\u2211 " + cestabalaTab[0][0];
            row[2] = "\u2211 " + cestabalaTab[0][1];
            row[3] = "\u2211 " + cestabalaTab[0][2];
            row[4] = "\u2211 " + cestabalaTab[0][3];
            row[5] = "\u2211 " + cestabalaTab[0][4];
            row[6] = "\u2211 " + cestabalaTab[0][5];
            row[7] = "\u2211 " + cestabalaTab[0][6];
            first[6] = row;

            row = new String[8];
            // Fixed minimum values per column, passed through utility.getDayNo like every other
            // displayed number here.
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("165");
            row[2] = utility.getDayNo("133");
            row[3] = utility.getDayNo("96");
            row[4] = utility.getDayNo("165");
            row[5] = utility.getDayNo("165");
            row[6] = utility.getDayNo("133");
            row[7] = utility.getDayNo("96");
            first[7] = row;

            // Eight entries, one per column, passed unchanged to each addTableRow call.
            Integer[] gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};

            // Index 0 gives the title number 1 and the first label in le_arr_shadhabala.
            mahadashaLayout(0, first, gridBg, title_sthanabala, table_sthanabala_main,
                    table_sthanabala_side);

            /*--------------------------------
             * Setting Table Definition for Dik bala
             *---------------------------------*/

            TextView title_dikbala = itemView.findViewById(R.id.title2);
            TableLayout table_dikbala_main = itemView.findViewById(R.id.mainTableLayout2);
            TableLayout table_dikbala_side = itemView.findViewById(R.id.sideTableLayout2);

            // Header, the directional values and their minimums.
            first = new String[3][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            row = new String[8];
            row[0] = le_arr_shadhabala[1];
            row[1] = cestabalaTab[1][0];
            row[2] = cestabalaTab[1][1];
            row[3] = cestabalaTab[1][2];
            row[4] = cestabalaTab[1][3];
            row[5] = cestabalaTab[1][4];
            row[6] = cestabalaTab[1][5];
            row[7] = cestabalaTab[1][6];
            first[1] = row;

            // Minimums for the directional table, in the same column order as the header.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("35");
            row[2] = utility.getDayNo("50");
            row[3] = utility.getDayNo("30");
            row[4] = utility.getDayNo("35");
            row[5] = utility.getDayNo("35");
            row[6] = utility.getDayNo("50");
            row[7] = utility.getDayNo("30");
            first[2] = row;

            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            // Index 1 titles this table with number 2 and the second le_arr_shadhabala label.
            mahadashaLayout(1, first, gridBg, title_dikbala, table_dikbala_main,
                    table_dikbala_side);

            /*--------------------------------
             * Setting Table Definition for Kalabala
             *---------------------------------*/
            TextView title_kalbala = itemView.findViewById(R.id.title3);
            TableLayout table_kalbala_main = itemView.findViewById(R.id.mainTableLayout3);
            TableLayout table_kalbala_side = itemView.findViewById(R.id.sideTableLayout3);

            // Twelve rows: header, nine time components, their sum and the minimums.
            first = new String[12][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            // Rows 1..9 copy kalabalaTab rows 0..8, the last being the all-zero component.
            row = new String[8];
            row[0] = le_arr_kalabala[0];
            row[1] = kalabalaTab[0][0];
            row[2] = kalabalaTab[0][1];
            row[3] = kalabalaTab[0][2];
            row[4] = kalabalaTab[0][3];
            row[5] = kalabalaTab[0][4];
            row[6] = kalabalaTab[0][5];
            row[7] = kalabalaTab[0][6];
            first[1] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[1];
            row[1] = kalabalaTab[1][0];
            row[2] = kalabalaTab[1][1];
            row[3] = kalabalaTab[1][2];
            row[4] = kalabalaTab[1][3];
            row[5] = kalabalaTab[1][4];
            row[6] = kalabalaTab[1][5];
            row[7] = kalabalaTab[1][6];
            first[2] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[2];
            row[1] = kalabalaTab[2][0];
            row[2] = kalabalaTab[2][1];
            row[3] = kalabalaTab[2][2];
            row[4] = kalabalaTab[2][3];
            row[5] = kalabalaTab[2][4];
            row[6] = kalabalaTab[2][5];
            row[7] = kalabalaTab[2][6];
            first[3] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[3];
            row[1] = kalabalaTab[3][0];
            row[2] = kalabalaTab[3][1];
            row[3] = kalabalaTab[3][2];
            row[4] = kalabalaTab[3][3];
            row[5] = kalabalaTab[3][4];
            row[6] = kalabalaTab[3][5];
            row[7] = kalabalaTab[3][6];
            first[4] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[4];
            row[1] = kalabalaTab[4][0];
            row[2] = kalabalaTab[4][1];
            row[3] = kalabalaTab[4][2];
            row[4] = kalabalaTab[4][3];
            row[5] = kalabalaTab[4][4];
            row[6] = kalabalaTab[4][5];
            row[7] = kalabalaTab[4][6];
            first[5] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[5];
            row[1] = kalabalaTab[5][0];
            row[2] = kalabalaTab[5][1];
            row[3] = kalabalaTab[5][2];
            row[4] = kalabalaTab[5][3];
            row[5] = kalabalaTab[5][4];
            row[6] = kalabalaTab[5][5];
            row[7] = kalabalaTab[5][6];
            first[6] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[6];
            row[1] = kalabalaTab[6][0];
            row[2] = kalabalaTab[6][1];
            row[3] = kalabalaTab[6][2];
            row[4] = kalabalaTab[6][3];
            row[5] = kalabalaTab[6][4];
            row[6] = kalabalaTab[6][5];
            row[7] = kalabalaTab[6][6];
            first[7] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[7];
            row[1] = kalabalaTab[7][0];
            row[2] = kalabalaTab[7][1];
            row[3] = kalabalaTab[7][2];
            row[4] = kalabalaTab[7][3];
            row[5] = kalabalaTab[7][4];
            row[6] = kalabalaTab[7][5];
            row[7] = kalabalaTab[7][6];
            first[8] = row;

            row = new String[8];
            row[0] = le_arr_kalabala[8];
            row[1] = kalabalaTab[8][0];
            row[2] = kalabalaTab[8][1];
            row[3] = kalabalaTab[8][2];
            row[4] = kalabalaTab[8][3];
            row[5] = kalabalaTab[8][4];
            row[6] = kalabalaTab[8][5];
            row[7] = kalabalaTab[8][6];
            first[9] = row;

            // Sum row taken from the summed time total at cestabalaTab row 2.
            row = new String[8];
            row[0] = le_arr_shadhabala[2];
            row[1] = "\u2211 " + cestabalaTab[2][0];
            row[2] = "\u2211 " + cestabalaTab[2][1];
            row[3] = "\u2211 " + cestabalaTab[2][2];
            row[4] = "\u2211 " + cestabalaTab[2][3];
            row[5] = "\u2211 " + cestabalaTab[2][4];
            row[6] = "\u2211 " + cestabalaTab[2][5];
            row[7] = "\u2211 " + cestabalaTab[2][6];
            first[10] = row;

            // Minimums for the time table, repeating the 1/4/5, 2/6 and 3/7 column pattern of the
            // tables above.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("112");
            row[2] = utility.getDayNo("100");
            row[3] = utility.getDayNo("67");
            row[4] = utility.getDayNo("112");
            row[5] = utility.getDayNo("112");
            row[6] = utility.getDayNo("100");
            row[7] = utility.getDayNo("67");
            first[11] = row;

            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            mahadashaLayout(2, first, gridBg, title_kalbala, table_kalbala_main,
                    table_kalbala_side);

            /*--------------------------------
             * Setting Table Definition for Cheshta bala
             *---------------------------------*/

            TextView title_cheshtabala = itemView.findViewById(R.id.title4);
            TableLayout table_cheshtabala_main = itemView.findViewById(R.id.mainTableLayout4);
            TableLayout table_cheshtabala_side = itemView.findViewById(R.id.sideTableLayout4);

            // Header, the motion values and their minimums.
            first = new String[3][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            row = new String[8];
            row[0] = le_arr_shadhabala[3];
            row[1] = cestabalaTab[3][0];
            row[2] = cestabalaTab[3][1];
            row[3] = cestabalaTab[3][2];
            row[4] = cestabalaTab[3][3];
            row[5] = cestabalaTab[3][4];
            row[6] = cestabalaTab[3][5];
            row[7] = cestabalaTab[3][6];
            first[1] = row;

            // Minimums for the motion table, in the header's column order.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("50");
            row[2] = utility.getDayNo("30");
            row[3] = utility.getDayNo("40");
            row[4] = utility.getDayNo("50");
            row[5] = utility.getDayNo("50");
            row[6] = utility.getDayNo("30");
            row[7] = utility.getDayNo("40");
            first[2] = row;

            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            mahadashaLayout(3, first, gridBg, title_cheshtabala, table_cheshtabala_main,
                    table_cheshtabala_side);

            /*--------------------------------
             * Setting Table Definition for the fixed natural bala
             *---------------------------------*/

            TextView title_nethrabala = itemView.findViewById(R.id.title5);
            TableLayout table_nethrabala_main = itemView.findViewById(R.id.mainTableLayout5);
            TableLayout table_nethrabala_side = itemView.findViewById(R.id.sideTableLayout5);

            // Only two rows, header and values, because the fixed array has no minimum row.
            first = new String[2][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            // Copies the fixed digBala constants, converted to strings, not the computed dikBala
            // values.
            row = new String[8];
            row[0] = le_arr_shadhabala[4];
            row[1] = cestabalaTab[4][0];
            row[2] = cestabalaTab[4][1];
            row[3] = cestabalaTab[4][2];
            row[4] = cestabalaTab[4][3];
            row[5] = cestabalaTab[4][4];
            row[6] = cestabalaTab[4][5];
            row[7] = cestabalaTab[4][6];
            first[1] = row;

            // Index 4 titles this table with number 5 and the fifth label.
            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            mahadashaLayout(4, first, gridBg, title_nethrabala, table_nethrabala_main,
                    table_nethrabala_side);

            /*--------------------------------
             * Setting Table Definition for Drik (aspect) bala
             *---------------------------------*/

            TextView title_fixedstarbala = itemView.findViewById(R.id.title6);
            TableLayout table_fixedstarbala_main = itemView.findViewById(R.id.mainTableLayout6);
            TableLayout table_fixedstarbala_side = itemView.findViewById(R.id.sideTableLayout6);

            // Header, the aspect values and their minimums.
            first = new String[3][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            row = new String[8];
            row[0] = le_arr_shadhabala[5];
            row[1] = cestabalaTab[5][0];
            row[2] = cestabalaTab[5][1];
            row[3] = cestabalaTab[5][2];
            row[4] = cestabalaTab[5][3];
            row[5] = cestabalaTab[5][4];
            row[6] = cestabalaTab[5][5];
            row[7] = cestabalaTab[5][6];
            first[1] = row;

            // Minimums for the aspect table, in the header's column order.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("30");
            row[2] = utility.getDayNo("40");
            row[3] = utility.getDayNo("20");
            row[4] = utility.getDayNo("30");
            row[5] = utility.getDayNo("30");
            row[6] = utility.getDayNo("40");
            row[7] = utility.getDayNo("20");
            first[2] = row;

            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            mahadashaLayout(5, first, gridBg, title_fixedstarbala,
                    table_fixedstarbala_main, table_fixedstarbala_side);

            /*--------------------------------
             * Setting Table Definition for shadbala total
             *---------------------------------*/

            TextView title_shadbala_total = itemView.findViewById(R.id.title7);
            TableLayout table_shadbala_total_main = itemView.findViewById(R.id.mainTableLayout7);
            TableLayout table_shadbala_total_side = itemView.findViewById(R.id.sideTableLayout7);

            // Nine rows: header, total, minimum, total in rupas, rupa minimum, ratio, rank, ishta
            // and kashta.
            first = new String[9][];
            row = new String[8];
            row[0] = "";
            row[1] = le_arr_planet[0];
            row[2] = le_arr_planet[1];
            row[3] = le_arr_planet[4];
            row[4] = le_arr_planet[2];
            row[5] = le_arr_planet[5];
            row[6] = le_arr_planet[3];
            row[7] = le_arr_planet[6];
            first[0] = row;

            // Grand total of all six components per planet.
            row = new String[8];
            row[0] = "\u2211 " + res.getString(R.string.shadhabala_total);
            row[1] = cestabalaTab[6][0];
            row[2] = cestabalaTab[6][1];
            row[3] = cestabalaTab[6][2];
            row[4] = cestabalaTab[6][3];
            row[5] = cestabalaTab[6][4];
            row[6] = cestabalaTab[6][5];
            row[7] = cestabalaTab[6][6];
            first[1] = row;

            // Unlike the component tables, each column here has its own minimum.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min);
            row[1] = utility.getDayNo("390");
            row[2] = utility.getDayNo("360");
            row[3] = utility.getDayNo("300");
            row[4] = utility.getDayNo("420");
            row[5] = utility.getDayNo("390");
            row[6] = utility.getDayNo("330");
            row[7] = utility.getDayNo("300");
            first[2] = row;

            // Same totals expressed in rupas by convertToRupas.
            row = new String[8];
            row[0] = "\u2211 " + res.getString(R.string.shadhabala_total_rupas);
            row[1] = cestabalaTab[7][0];
            row[2] = cestabalaTab[7][1];
            row[3] = cestabalaTab[7][2];
            row[4] = cestabalaTab[7][3];
            row[5] = cestabalaTab[7][4];
            row[6] = cestabalaTab[7][5];
            row[7] = cestabalaTab[7][6];
            first[3] = row;

            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_min_rupas);
            // Each value equals the point minimum two rows above divided by 60, for example 420 /
            // 60 = 7.0.
            row[1] = utility.getDayNo("6.5");
            row[2] = utility.getDayNo("6.0");
            row[3] = utility.getDayNo("5.0");
            row[4] = utility.getDayNo("7.0");
            row[5] = utility.getDayNo("6.5");
            row[6] = utility.getDayNo("5.5");
            row[7] = utility.getDayNo("5.0");
            first[4] = row;

            // Ratio row from getRatio, followed by the rank computed from it.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_ratio);
            row[1] = cestabalaTab[10][0];
            row[2] = cestabalaTab[10][1];
            row[3] = cestabalaTab[10][2];
            row[4] = cestabalaTab[10][3];
            row[5] = cestabalaTab[10][4];
            row[6] = cestabalaTab[10][5];
            row[7] = cestabalaTab[10][6];
            first[5] = row;

            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_rank);
            row[1] = cestabalaTab[11][0];
            row[2] = cestabalaTab[11][1];
            row[3] = cestabalaTab[11][2];
            row[4] = cestabalaTab[11][3];
            row[5] = cestabalaTab[11][4];
            row[6] = cestabalaTab[11][5];
            row[7] = cestabalaTab[11][6];
            first[6] = row;

            // Rows 8 and 9 of cestabalaTab come from the two getIstaKastaBala modes.
            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_ishta);
            row[1] = cestabalaTab[8][0];
            row[2] = cestabalaTab[8][1];
            row[3] = cestabalaTab[8][2];
            row[4] = cestabalaTab[8][3];
            row[5] = cestabalaTab[8][4];
            row[6] = cestabalaTab[8][5];
            row[7] = cestabalaTab[8][6];
            first[7] = row;

            row = new String[8];
            row[0] = res.getString(R.string.shadhabala_kashta);
            row[1] = cestabalaTab[9][0];
            row[2] = cestabalaTab[9][1];
            row[3] = cestabalaTab[9][2];
            row[4] = cestabalaTab[9][3];
            row[5] = cestabalaTab[9][4];
            row[6] = cestabalaTab[9][5];
            row[7] = cestabalaTab[9][6];
            first[8] = row;

            gridBg = new Integer[]{1, 1, 1, 1, 1, 1, 1, 2};
            // Index -1 hides the title, since this summary has no entry in le_arr_shadhabala.
            mahadashaLayout(-1, first, gridBg, title_shadbala_total,
                    table_shadbala_total_main, table_shadbala_total_side);

        } catch (Exception e) {
            // Catches everything from decoding through table filling; the screen keeps whatever
            // rows were added before the failure.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Builds a day/month/year string with two-digit day and month and the year unpadded, each part
     * passed through utility.getDayNo.
     */
    public String dashaDateFormat(Calendar cal) {
        int day = cal.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so 1 is added; a MONTH of 0 with day 5 becomes "05" and
        // "01".
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        // Pads single digits with a leading zero so day and month always have two characters.
        String dayS = (day)< 10  ? "0" + day : day + "";
        String monthS =(month)< 10 ? "0" + month : month  + "";
        String yearS = year  + "";

        String datetime = utility.getDayNo(dayS) + "/" + utility.getDayNo(monthS) + "/" + utility.getDayNo(yearS);

        return datetime;
    }

    /**
     * Rebuilds the house layout for one division: the ascendant's sign in that division fixes
     * house 0, the following signs fill houses 1..11 in order, and each planet is placed in the
     * house that holds its own sign in the same division. Every call creates new collections, so
     * objects handed out before the call keep their old contents.
     */
    public void setMapdata(double ascadegree, int divisionVal, boolean add_calc) {

        // Replaced rather than cleared, so earlier references held elsewhere are not changed.
        rashiInHouse = new ArrayList<>();
        planetInHouse = new ArrayList<>();
        planetHM = new ArrayMap<Integer, Integer>();

        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<Integer, HouseInfo>();

        // For the first division the sign index is the whole part of degrees / 30, for example
        // 75.5 / 30 = 2; other divisions are computed by calculateDChartVal. The value must be
        // 0..11 for every sign to get a house below.
        int ascSign_div = (divisionVal != 1) ?
                Helper.getInstance().calculateDChartVal(ascadegree, divisionVal) :
                (int) (ascadegree / 30d);   //ascSign_div used for division method;

        // sign -> house number
        ArrayMap<Integer, Integer> houseSigns = new ArrayMap<>();
        // Walks the zodiac from the ascendant's sign: with sign 10 the houses 0..11 receive signs
        // 10, 11, 0, 1, ..., 9, and houseSigns maps sign 0 back to house 2.
        for (int h = 0; h < 12; h++) {
            rashiInHouse.add(ascSign_div);
            houseSigns.put(ascSign_div, h);
            ascSign_div = ascSign_div + 1;      // increment sign
            // Wraps past the last sign so the twelve signs stay in the range 0..11.
            if (ascSign_div >= 12) ascSign_div = 0;
        }

        int planet_divRashi = 0;
        int len = this.planetDataList.size();
        // Without add_calc the last three planet entries are left out; every call in this class
        // passes false.
        if (!add_calc) len = len - 3;

        planetKaraka = new ArrayList<>();
        for (int p = 0; p < len; p++) {
            PlanetData2 planetInput = this.planetDataList.get(p);

            // Only for the first division, and skipping planet types 8, 9, 10 and 12.
            if (divisionVal == 1 && planetInput.planetType != 12 &&
                    planetInput.planetType != 10 &&
                    planetInput.planetType != 9 &&
                    planetInput.planetType != 8) {
                // Degrees within the sign, for example 75.5 % 30 = 15.5.
                double planetDegInRashi = planetInput.planetAsDeg % 30.0;
                // Type 11 counts from the other end of the sign, so 15.5 becomes 14.5.
                double resultDegInRashi =
                        (planetInput.planetType == 11) ?
                                30.0 - planetDegInRashi : planetDegInRashi;

                // Equal values are added only once, so two planets at the same degree give a
                // single entry.
                if (!planetKaraka.contains(resultDegInRashi))
                    planetKaraka.add(resultDegInRashi);
            }

            // Planet sign in the current division, found the same way as the ascendant's sign
            // above.
            if (divisionVal != 1)
                planet_divRashi = Helper.getInstance().calculateDChartVal(this.planetDataList.get(p).planetAsDeg,
                        divisionVal);
            else planet_divRashi = (int) (this.planetDataList.get(p).planetAsDeg / 30.0);

            // Unboxing the looked-up house throws if the planet's sign is missing from houseSigns,
            // which ends in extracted()'s catch.
            planetInHouse.add((int) houseSigns.get(planet_divRashi));

            // Converts the 1-based planetType into a 0-based index for le_arr_planet.
            planetHM.put(p, this.planetDataList.get(p).planetType - 1);
        }
        // Largest in-sign degree first.
        Collections.sort(planetKaraka, Collections.reverseOrder());

        /* Copying hashMap  to houseinfos  */
        for (int h = 0; h < 12; h++) {
            // One HouseInfo per house, stored both in list order and keyed by house number.
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.houseno = h;
            houseInfo.rashi = rashiInHouse.get(h);

            // Names and indices are joined with a trailing comma after each, for example "0,3,"
            // when planets of types 1 and 4 share a house; an empty house gives empty strings.
            StringBuilder planetListIndex = new StringBuilder();
            StringBuilder planetList = new StringBuilder();
            // Scans all placed planets for each house, so planets keep their planetDataList order
            // within a house.
            for (int  p = 0; p < planetInHouse.size(); p++) {
                if (planetInHouse.get(p) == h) {
                    planetList.append(le_arr_planet[planetHM.get(p)]);
                    planetList.append(",");
                    planetListIndex.append(planetHM.get(p));
                    planetListIndex.append(",");

                }
            }

            houseInfo.planetList = planetList.toString();
            houseInfo.planetIndexList = planetListIndex.toString();
            houseinfos.add(houseInfo);
            // houseinfosMap is what getYugmaBala receives after the division-9 rebuild.
            houseinfosMap.put(h, houseInfo);
        }
    }

    /*--------------------------------------------------------
     * Fills one shadbala table.
     *  tblno: index into le_arr_shadhabala for the title; -1 hides the title
     *  table: rows of 8 cells; the first three go to table_main,
     *         the other five to table_side. Row 0 is the header.
     *--------------------------------------------------------*/

    private void mahadashaLayout(int tblno, String[][] table, Integer[] color,
            TextView title, TableLayout table_main,
            TableLayout table_side) {
        // A non-negative tblno also indexes le_arr_shadhabala, so it must be below that array's
        // length.
        if (tblno != -1) {
            title.setVisibility(View.VISIBLE);
            // Shows the 1-based table number and its label, for example tblno 2 gives "3 - "
            // followed by the third label.
            title.setText(utility.getDayNo((tblno + 1) + "") + " - " + le_arr_shadhabala[tblno]);
        } else {
            // INVISIBLE rather than GONE, so the title keeps its space in the layout.
            title.setVisibility(View.INVISIBLE);
        }

        // Takes cells 0..2 of every row, so each row needs at least three cells.
        String[][] table_main1 = new String[table.length][3];
        int i = 0;
        for (String[] strings : table) {
            table_main1[i][0] = strings[0];
            table_main1[i][1] = strings[1];
            table_main1[i][2] = strings[2];
            i++;
        }

        // Row 0 is added as the header; the loop below skips it so it is not added twice.
        utility.addTableRow(table_main, table_main1[0], true, color);
        boolean header = false;
        for (String[] strings : table_main1) {
            if (!header) {
                header = true;
                continue;
            }
            utility.addTableRow(table_main, strings, false, color);
        }

        // Cells 3..7 go to columns 0..4, so each row must have exactly eight cells; a ninth would
        // run past the five-slot row.
        String[][] table_side1 = new String[table.length][5];
        i = 0;
        for (String[] strings : table) {
            int j = 0;
            for (String s : strings) {
                // Skips the three cells already placed in the main table.
                if (j != 0 && j != 1 && j != 2) {
                    table_side1[i][j - 3] = s;
                }
                j++;
            }
            i++;
        }
        // The side table gets the same header and row handling as the main table, so both parts
        // list the rows in the same order.
        utility.addTableRow(table_side, table_side1[0], true, color);
        header = false;
        for (String[] strings : table_side1) {
            if (!header) {
                header = true;
                continue;
            }
            utility.addTableRow(table_side, strings, false, color);
        }

    }
}
