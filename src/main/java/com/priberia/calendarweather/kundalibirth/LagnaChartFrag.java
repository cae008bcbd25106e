/*
 * Shows a birth chart and two planet-detail tables inside a fragment, from data that another
 * screen serializes into bundles on the shared activity view model. onViewCreated registers two
 * LiveData observers, and whichever one matches the fragment's KUNDALI_DATA_TYPE argument calls
 * loadChartData. loadChartData rebuilds the maps and planet list from JSON, labels and wires ten
 * buttons, then draws the ascendant chart. Each button calls drawChartNTable with a planet index
 * (or -1). drawChartNTable rotates the house map so the chosen planet's house comes first, redraws
 * the canvas, and fills both tables from getPlanetInfo. The fields written by loadChartData are
 * shared state, so drawChartNTable must not run before loadChartData has finished.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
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
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PlanetDetailsUtility;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Needs the arguments set by newInstance; without them no observer is registered and nothing is
 * drawn.
 */
public class LagnaChartFrag extends Fragment {

    private TextView tableTitle, d_desc;
    private LinearLayout diagramCntr;
    private TableLayout tableLayout , tableLayout2;
    private MainViewModel viewModel;
    private Bundle fragArg;

    // Arrays to hold the data
    private ArrayMap<String,CoreDataHelper> coreDataMap;
    /**
     * Integer, double, string and boolean values decoded from JSON in loadChartData and read there
     * by fixed keys.
     */
    private ArrayMap<String,Integer> hmInt;
    private ArrayMap<String,Double> hmDouble;
    private ArrayMap<String,String> hmString;
    private ArrayMap<String,Boolean> hmBoolean;
    private ArrayList<PlanetData2> planetDataList;
    private CoreDataHelper hmCoreData;
    /**
     * houseInfoMap is built once per load; houseInfoMapClone is rebuilt from deep copies on every
     * draw, so rotating house numbers never changes the source map.
     */
    private ArrayMap<Integer, HouseInfo> houseInfoMap, houseInfoMapClone;
    private String lang, le_arr_planet[];

    private Calendar selCal;

    /**
     * Indexed by house number: rashiInHouse gives the rashi index of a house, and planetInHouse,
     * read at position j in getPlanetInfo, gives the house of list entry j. Both are recomputed on
     * every draw.
     */
    private ArrayList<Integer> planetInHouse, rashiInHouse;
    /**
     * chartType 0 selects the south layout in drawChartNTable; nakshetraKundali and
     * moonSignKundali arrive one-based and are passed on minus one.
     */
    private int selYear, selMonth, selDate, selHour, selMin, selSec, chartType, nakshetraKundali, moonSignKundali;
    private Double lagnaDeg;
    private Boolean isEnglishVersion;
    private ArrayList<Double> planetKaraka;
    private Helper helper;
    private Resources res;
    private HorizontalScrollView horizontalScrollView;
    private MainActivity mContext;
    /**
     * Set in onViewCreated and read at the start of loadChartData for all view lookups.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Holds the latest bundle from either observer, because both handlers store it before checking
     * the type.
     */
    private Bundle args;
    private Utility utility;

    /**
     * Kept in fields so onDestroyView can remove exactly the instances it registered.
     */
    private final Observer<Bundle> bundleObserver1 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundle1(bundle);
        }
    };

    private final Observer<Bundle> bundleObserver2 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundle2(bundle);
        }
    };

    /**
     * Stores the bundle even when this fragment's type is not 1, and loads only for type 1; a null
     * bundle stops here before fragArg is read.
     */
    void handleBundle1(Bundle bundle) {
        args =bundle;
        if(args == null) return;
        if(fragArg.getInt("KUNDALI_DATA_TYPE")==1) {
            loadChartData();
        }

    }

    /**
     * Mirror of handleBundle1 for the second LiveData and type 2.
     */
    void handleBundle2(Bundle bundle) {
        args =bundle;
        if(args == null) return;
        if(fragArg.getInt("KUNDALI_DATA_TYPE")==2) {
            loadChartData();
        }
    }

    public LagnaChartFrag() {
        // Required empty public constructor
    }

    /**
     * The bundle must carry KUNDALI_DATA_TYPE, because both handlers read it from the arguments.
     */
    public static LagnaChartFrag newInstance(Bundle bundle) {
        LagnaChartFrag fragment = new LagnaChartFrag( );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle with RESUMED, so the menu is shown only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(
                new OptionMenuProvider(),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED
        );
        return inflater.inflate(R.layout.fg_lagna_chart, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try
        {
            // viewModel is null if the view was destroyed before onViewCreated ran, so the check
            // guards the removal.
            if(viewModel!=null) {
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            //Freeup resources
            rootViewRef = null;
            horizontalScrollView =null;
            diagramCntr = null;
            houseInfoMapClone = null;
            coreDataMap = null;
            houseInfoMap = null;
            args = null;
            fragArg = null;
        }  catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        // Scoped to the activity, so this fragment receives the same LiveData instances that other
        // screens post bundles to.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);

        // The observers below run only when arguments exist, so fragArg is non-null inside both
        // handlers.
        fragArg = this.getArguments();
        if(this.getArguments()!=null) {
            //Observe Bundle Changes
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    /**
     * Gson uses each TypeToken to build typed ArrayMap and ArrayList instances from the JSON
     * strings. Any failure, such as a missing key unboxed into an int, lands in the catch and is
     * logged, and the rest of the setup is skipped.
     */
    private void loadChartData() {
        try {
            // This view is the one kept by onViewCreated; every findViewById below goes through
            // it.
            View view = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            if(this.args==null) return;
            utility = Utility.getInstance(mContext);
            res = mContext.getResources();
            // Restore the serialized core data
            Gson gson = new Gson();
            // All six strings must be present; a missing one leaves its map null and the first get
            // on it throws.
            coreDataMap = gson.fromJson(this.args.getString("CORE_DATA_MAP"),
                    new TypeToken<ArrayMap<String, CoreDataHelper>>(){}.getType());
            hmInt = gson.fromJson(this.args.getString("CORE_DATA_INT"),
                    new TypeToken<ArrayMap<String, Integer>>(){}.getType());
            hmDouble = gson.fromJson(this.args.getString("CORE_DATA_DOUBLE"),
                    new TypeToken<ArrayMap<String, Double>>(){}.getType());
            hmString = gson.fromJson(this.args.getString("CORE_DATA_STRING"),
                    new TypeToken<ArrayMap<String, String>>(){}.getType());
            hmBoolean = gson.fromJson(this.args.getString("CORE_DATA_BOOLEAN"),
                    new TypeToken<ArrayMap<String, Boolean>>(){}.getType());

            planetDataList = gson.fromJson(this.args.getString("CORE_DATA_PLANET"),
                    new TypeToken<ArrayList<PlanetData2>>(){}.getType());

            //Assign Values
            hmCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");

            // Unboxing into int fields throws if a key is absent.
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");
            selSec = hmInt.get("selSec");
            selCal = Helper.setCalendar(selYear,selMonth,selDate,selHour,selMin, selSec);

            moonSignKundali = hmInt.get("moonSignKundali");
            nakshetraKundali = hmInt.get("nakshetraKundali");
            chartType = hmInt.get("chartType");
            lagnaDeg = hmDouble.get("lagnaTotalDeg");

            lang = hmString.get("lang");
            isEnglishVersion = hmBoolean.get("is_english");
            String[] planetNames = mContext.getResources().getStringArray(R.array.l_arr_planet);

            // The house map is built with the ascendant degree as reference; drawChartNTable later
            // reorders a copy of it instead of rebuilding it.
            houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg,1,false, planetDataList,planetNames );
            helper = Helper.getInstance();
            rashiInHouse = helper.getRashiMapData(lagnaDeg,1);
            planetInHouse = helper.getPlanetMapData(lagnaDeg,1,false, planetDataList);
            planetKaraka = helper.getKarakaData(planetDataList );

            String rashiInfo[];
            String[] le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
            // Full rashi names are used only when both the English flag is false and lang has no
            // "en"; for example lang "en", or isEnglishVersion true with any lang, selects the
            // abbreviated array.
            if (!isEnglishVersion && !lang.contains("en")) {
                rashiInfo = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
            } else {
                rashiInfo = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
            }
            String le_nakshetra_kundali = le_arr_nakshatra[nakshetraKundali - 1]; //moonNakshetra Index starts from 0
            String le_sign_kundali = rashiInfo[moonSignKundali - 1];  //moonsign/rashi Index starts from 0
            //Lagna buttons
            MaterialButton lan_button = view.findViewById(R.id.button1);
            MaterialButton p1_button = view.findViewById(R.id.button2);
            MaterialButton p2_button = view.findViewById(R.id.button3);
            MaterialButton p3_button = view.findViewById(R.id.button4);
            MaterialButton p4_button = view.findViewById(R.id.button5);
            MaterialButton p5_button = view.findViewById(R.id.button6);
            MaterialButton p6_button = view.findViewById(R.id.button7);
            MaterialButton p7_button = view.findViewById(R.id.button8);
            MaterialButton p8_button = view.findViewById(R.id.button9);
            MaterialButton p9_button = view.findViewById(R.id.button10);

            String kundaliName = res.getString(R.string.l_kundali);
            lan_button.setText(res.getString(R.string.l_lagna) + " " + kundaliName);
            p1_button.setText(res.getString(R.string.l_planet_surya) + " " + kundaliName);
            p2_button.setText(res.getString(R.string.l_planet_chandra) + " " + kundaliName);
            p3_button.setText(res.getString(R.string.l_planet_budha) + " " + kundaliName);
            p4_button.setText(res.getString(R.string.l_planet_shukra) + " " + kundaliName);
            p5_button.setText(res.getString(R.string.l_planet_mangal) + " " + kundaliName);
            p6_button.setText(res.getString(R.string.l_planet_gura) + " " + kundaliName);
            p7_button.setText(res.getString(R.string.l_planet_sani) + " " + kundaliName);
            p8_button.setText(res.getString(R.string.l_planet_rahu) + " " + kundaliName);
            p9_button.setText(res.getString(R.string.l_planet_ketu) + " " + kundaliName);

            houseInfoMapClone = new ArrayMap<>();
            tableLayout2 = view.findViewById(R.id.tableLayout2);
            diagramCntr = view.findViewById(R.id.chartCntr);//chart container
            tableTitle = view.findViewById(R.id.tableTitle);
            tableLayout = view.findViewById(R.id.tableLayout1);
            d_desc = view.findViewById(R.id.d_desc);
            horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
            horizontalScrollView.setVisibility(View.VISIBLE);
            d_desc.setVisibility(View.VISIBLE);

            //Adding Buttons Click Listener
            p9_button.setOnClickListener(view1 -> showPlanetChart11(view1));
            // Mapping from button to index: Surya 0, Chandra 1, Budha 2, Shukra 3, Mangal 4, Gura
            // 5, Sani 6, Rahu 10, Ketu 11, and the lagna button -1. These values are matched
            // against HouseInfo.planetListInt and PlanetData2.planetIndex.
            p8_button.setOnClickListener(view2 -> showPlanetChart10(view2));
            p7_button.setOnClickListener(view3 -> showPlanetChart6(view3));
            p6_button.setOnClickListener(view4 -> showPlanetChart5(view4));
            p5_button.setOnClickListener(view5 -> showPlanetChart4(view5));
            p4_button.setOnClickListener(view6 -> showPlanetChart3(view6));
            p3_button.setOnClickListener(view7 -> showPlanetChart2(view7));
            p2_button.setOnClickListener(view8 -> showPlanetChart1(view8));
            p1_button.setOnClickListener(view9 -> showPlanetChart0(view9));
            lan_button.setOnClickListener(view10 -> showLagnaChart(view10));
            // First draw shows the ascendant chart, with the lagna button's text as the
            // description.
            drawChartNTable(lan_button, -1);
        } catch(Exception e) {
            Log.e("MAIN_ACTIVITY:" , e.getMessage());
        }
    }

    /**
     * One wrapper per button; each passes its fixed planet index to drawChartNTable.
     */
    void showPlanetChart0(View view) {
        drawChartNTable(view,0);
    }

    void showLagnaChart(View view) {
        drawChartNTable(view,-1);
    }

    void showPlanetChart1(View view) {
        drawChartNTable(view,1);
    }

    void showPlanetChart2(View view) {
        drawChartNTable(view,2);
    }

    void showPlanetChart3(View view) {
        drawChartNTable(view,3);
    }

    void showPlanetChart4(View view) {
        drawChartNTable(view,4);
    }

    void showPlanetChart5(View view) {
        drawChartNTable(view,5);
    }

    void showPlanetChart6(View view) {
        drawChartNTable(view,6);
    }

    void showPlanetChart10(View view) {
        drawChartNTable(view,10);
    }

    void showPlanetChart11(View view) {
        drawChartNTable(view,11);
    }

    /**
     * planetIndex -1 draws the ascendant chart with the houses unchanged. Any other index moves
     * that planet's house to position 0, recomputes the house and rashi lists from that planet's
     * degree, rebuilds the canvas, and splits the getPlanetInfo rows into a four-column table and
     * a table with the remaining columns.
     */
    private void drawChartNTable(View v, int planetIndex) {
        // The clicked view is a MaterialButton, which is a TextView, so its label becomes the
        // chart description.
        d_desc.setText( ((TextView) v).getText());
        // Starts from unmodified copies each time, so the previous rotation never carries over.
        houseInfoMapClone.clear();
        for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {
            HouseInfo value = entry.getValue();
            houseInfoMapClone.put(entry.getKey(), value.clone());
        }
        int j=0;
        // Stays at the ascendant degree when planetIndex is -1, or when no house lists the planet.
        double planetDeg = lagnaDeg;
        //in the traditional representation the planet's house comes first
        //search;
        if(planetIndex!=-1) {
            // The first house whose list holds the index gives j, and the planet's degree is taken
            // from the first list entry with the same planetIndex.
            for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {
                Integer houseNo = entry.getKey();
                HouseInfo value = entry.getValue();
                if (value.planetListInt.contains(planetIndex)) {
                    j = houseNo;
                    //retrieve Planet deg
                    for (int k = 0; k < planetDataList.size(); k++) {
                        PlanetData2 p = planetDataList.get(k);
                        if (p.planetIndex == planetIndex) {
                            planetDeg = p.planetAsDeg;
                            break;
                        }
                    }
                    break;
                }
            }
            // Renumbers the houses from j upward as 0, 1, ..., then wraps round to the houses
            // before j. For example, with j = 4, house 4 becomes 0, 11 becomes 7, 0 becomes 8 and
            // 3 becomes 11. houseInfoMap must hold keys 0 to 11, otherwise get returns null and
            // clone throws.
            int z = 0;
            for (int i = 0; i < 12; i++) {
                if (i >= j) {
                    HouseInfo hi = houseInfoMap.get(i).clone();
                    hi.houseno = z++;
                    houseInfoMapClone.put(hi.houseno, hi);
                }
            }
            for (int i = 0; i < j; i++) {
                HouseInfo hi = houseInfoMap.get(i).clone();
                hi.houseno = z++;
                houseInfoMapClone.put(hi.houseno, hi);
            }
        }
        // Uses the chosen planet's degree as the reference, so planetInHouse and rashiInHouse
        // match the rotated houseInfoMapClone.
        planetInHouse = helper.getPlanetMapData(planetDeg,1,false, planetDataList);
        rashiInHouse = helper.getRashiMapData(planetDeg,1);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int padding_dp = 5;
        // The chart is square, spanning the screen width minus the padding on both sides; for
        // example, a 1080-pixel screen and a 15-pixel padding give 1050 by 1050.
        int padding = utility.dpToPx(false,padding_dp);
        int width = displayMetrics.widthPixels - (padding * 2);
        int height = width;
        Calendar selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);
        int south;
        // The flag is the inverse of chartType: chartType 0 gives south = 1, and any other value
        // gives 0.
        if (chartType == 0)
            south = 1;  //0 is for south
        else
            south = 0;

        tableLayout.removeAllViews();
        tableLayout2.removeAllViews();
        // Tells the canvas whether the houses were rotated for a planet.
        boolean planetClicked = planetIndex != -1;
        // Zero-based moon sign and nakshatra indexes are passed by subtracting one from the stored
        // values.
        CustomCanvasView lan_view = new CustomCanvasView(mContext, width, planetDataList, houseInfoMapClone,
                selCal, false, south, chartType, moonSignKundali - 1, nakshetraKundali - 1, lang, false, true, lagnaDeg, planetClicked);
        diagramCntr.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lan_view.setLayoutParams(lp);
        diagramCntr.addView(lan_view);

        String le_lagna_table_heading = res.getString(R.string.l_lagna_planets_table).toUpperCase();
        // rashiQuality bakriArta mool exalt
        String titleBakriasta = res.getString(R.string.l_bakri_asta);
        String titleDig = (res.getString(R.string.l_diginity_mool)).toUpperCase(Locale.ENGLISH);
        String titleExal = (res.getString(R.string.l_diginity_exa)).toUpperCase(Locale.ENGLISH);
        StringBuilder title = new StringBuilder();
        // The legend pairs each heading with a marker; getPlanetInfo appends the same three marker
        // characters to planet names based on isDigYek.
        TextHelper.appendUpperThen(titleBakriasta, Locale.ENGLISH, title, " \u25B3");
        final String space=" ";
        title.append( titleDig.toUpperCase(Locale.ENGLISH)).append(" \u21E7").append(titleExal.toUpperCase(Locale.ENGLISH)).append(" \u21E9");
        String titleDeb = TextHelper.appendUpperResourceLocale(res, R.string.l_diginity_deb, Locale.ENGLISH,title);
        String dig = le_lagna_table_heading + space + titleDeb;
        tableTitle.setText(dig);

        String[][] planetInfo;

        //Calculate Maitry Chakra
        String maitriChakra[][];
        // The maitri table is always built from the ascendant degree, even when a planet was
        // clicked.
        maitriChakra = Helper.getMaitriChakraV3(res, lagnaDeg, planetDataList, 1);
        planetInfo = getPlanetInfo(planetKaraka, rashiInHouse, planetInHouse, false, maitriChakra, houseInfoMapClone);
        // Row 1 of getPlanetInfo is the ascendant row, so it is dropped from the planet view; row
        // 0, the header, stays.
        if(planetIndex!=-1) {
            String[][] planetInfoUpdated = new String[planetInfo.length-1][];
            int c=0;
            for (int i = 0; i < planetInfo.length; i++) {
                if(i!=1) { //skip lagna row
                    planetInfoUpdated[c] = planetInfo[i];
                    c++;
                }
            }
            planetInfo = planetInfoUpdated;
        }
        // Copies columns 0 to 3 (planet, rashi, DMS, house) for the first table.
        String[][] planetInfo2 = new String[planetInfo.length][4];
        int c=0;
        //Table1th
        for (String[] rows : planetInfo) {
            planetInfo2[c][0] =  rows[0];
            planetInfo2[c][1] =  rows[1];
            planetInfo2[c][2] =  rows[2];
            planetInfo2[c][3] =  rows[3];
            c++;
        }

        //Table2nd
        String[][] planetInfo3 = new String[planetInfo.length][planetInfo[0].length - 4];
        c=0;
        // Copies columns 4 to 16 into the second table, at column index minus four, so each of its
        // rows has 13 cells.
        for (String[] rows : planetInfo) {
            int i=0;
            for (String d : rows) {   //scan through columns
                if (i != 0 && i != 1 && i != 2 && i != 3) { //skip the first four columns
                   planetInfo3[c][i-4] = d;
                }
                i++;
            }
            c++;
        }
        //CREATE TABLE
        planetInfo = planetInfo2;
        // Thirteen widths, the same count as the second table's columns; the same array is also
        // passed for the four-column first table.
        Integer[] originalWidths = {25, 32, 32, 55, 32, 30, 45, 45, 25, 25, 25, 25, 25};
        //table-row-1 Table Header
        utility.addTableRow(tableLayout,planetInfo[0],true,originalWidths);
        // Row 0 is written as a header; the counter only skips it in the loop.
        int j1=0;
        for (String[] rows : planetInfo) {  //row loop
            if(j1==0) { //skip heading rows
                j1++;
                continue;
            }
            //table-row-2  Table Body
            utility.addTableRow(tableLayout, rows,false,originalWidths);
        }
        // Same header-then-body pass for the second table.
        planetInfo = planetInfo3;
        //table-row-1 Table Header
        utility.addTableRow(tableLayout2,planetInfo[0],true,originalWidths);
        j1 = 0;
        for (String[] rows : planetInfo) {  //row loop
            if(j1==0) { //skip heading rows
                j1++;
                continue;
            }
            //table-row-2  Table Body
            utility.addTableRow(tableLayout2, rows,false,originalWidths);
        }
    }

    /**
     * Builds a 17-column matrix: row 0 holds headers, row 1 the ascendant, and row j+2
     * planetDataList entry j. The loop covers entries 0 to size-4, so the last three entries get
     * no row. For example, 13 entries give 12 rows, with entries 0 to 9 shown. The list needs at
     * least two entries for get(1), and with three or fewer the loop never runs, so every row
     * stays null.
     */
    public String[][] getPlanetInfo(ArrayList<Double> arrKaraka, ArrayList<Integer> arrRashi, ArrayList<Integer> arrPlanetInHouse, boolean isKundali, String[][] maitryData, ArrayMap<Integer, HouseInfo> hmHouses) {
        PlanetDetailsUtility pdu = PlanetDetailsUtility.getInstance(mContext);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        String le_star_sub_lord = res.getString(R.string.l_star_sub_lord);
        String[] le_arr_planet_abastha1 = res.getStringArray(R.array.l_arr_planet_abastha1);//abastha in planet
        String[] le_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        String[] le_planet_karaka1 = res.getStringArray(R.array.l_planet_karaka1); //abbrvation
        // Index is the rashi number from 0 to 11; the value indexes le_arr_planet.
        int[] planetLetter = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5}; //lord (planet index) of each rashi
        String deg1 = res.getString(R.string.l_menu_planet);
        String deg2 = res.getString(R.string.l_planet_dms);
        String le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        String[] le_arr_rasi_kundali;
        String makilta_full;
        // Same language rule as loadChartData; the English branch also uses a fixed house heading.
        if (!isEnglishVersion && !lang.contains("en")) {
            makilta_full = res.getString(R.string.l_kundali_menu_house_no);
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        } else {//en
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
            makilta_full = "HSE";
        }
        String[] le_arr_planet_abastha2 = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha2);//jagrada dhi
        String[] le_arr_planet_abastha3 = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha3);//deeptha dhi
        String[] le_arr_planet_abastha4 = res.getStringArray(R.array.l_arr_planet_abastha4);  //lajjitadhi
        String[] le_arr_sayanabastha = res.getStringArray(R.array.l_arr_sayanabastha);

        String[] le_arr_planet_rel = res.getStringArray(R.array.l_arr_planet_rel);

        //header row + lagna row + one row per planet
        String[][] planet = new String[planetDataList.size() - 1][17];
        // Entry 0 is the reference for the angular distance below, and entry 1 supplies the degree
        // passed to getSayanadiAbasta.
        PlanetData2 lan = planetDataList.get(0);
        double mon_deg = planetDataList.get(1).getPlanetAsDeg();

        for (int j = 0; j < planetDataList.size() - 3 ; j++) {
            // The header and ascendant rows are filled once, on the first pass, so the ascendant
            // row's cells line up with the 17 header columns.
            if (j == 0) {  //fill header when j-0
                planet[0][16] = res.getString(R.string.l_avasthas12).toUpperCase(Locale.ENGLISH);
                planet[0][15] = res.getString(R.string.l_avasthas9).toUpperCase(Locale.ENGLISH);
                planet[0][14] = res.getString(R.string.l_avasthas6).toUpperCase(Locale.ENGLISH);
                planet[0][13] = res.getString(R.string.l_avasthas5).toUpperCase(Locale.ENGLISH);
                planet[0][12] = res.getString(R.string.l_avasthas3).toUpperCase(Locale.ENGLISH);
                planet[0][11] = res.getString(R.string.l_karaka1);
                planet[0][10] = res.getString(R.string.l_karaka);
                planet[0][9] = res.getString(R.string.l_planet_rel).toUpperCase(Locale.ENGLISH);
                planet[0][8] = res.getString(R.string.l_rashi_quality).toUpperCase(Locale.ENGLISH);
                StringBuilder rashiLordTitle = new StringBuilder();
                TextHelper.appendUpperResource(res, R.string.l_planet_rashi, Locale.ENGLISH, rashiLordTitle);
                planet[0][7] = TextHelper.appendUpperResourceLocale(res, R.string.l_lord, Locale.ENGLISH, rashiLordTitle);
                StringBuilder subLordTitle = new StringBuilder();
                TextHelper.appendUpperResource(res, R.string.l_star_abbr, Locale.ENGLISH, subLordTitle);
                planet[0][6] = TextHelper.appendUpperAndBuild(le_star_sub_lord, Locale.ENGLISH, subLordTitle);
                StringBuilder starLordTitle = new StringBuilder();
                TextHelper.appendUpperResource(res, R.string.l_star_abbr, Locale.ENGLISH, starLordTitle);
                planet[0][5] = TextHelper.appendUpperResourceLocale(res, R.string.l_lord, Locale.ENGLISH, starLordTitle);
                StringBuilder padaTitle = new StringBuilder();
                TextHelper.appendUpperThen(le_nakshetra, Locale.ENGLISH, padaTitle, "-");
                TextHelper.appendUpperResource(res, R.string.l_star_abbr, Locale.ENGLISH, padaTitle);
                planet[0][4] = TextHelper.appendUpperResourceLocale(res, R.string.l_nakshetra_pada, Locale.ENGLISH, padaTitle);
                planet[0][3] = makilta_full.toUpperCase(Locale.ENGLISH);
                planet[0][2] = deg2.toUpperCase(Locale.ENGLISH);
                planet[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH); //Rashi
                planet[0][0] = (!lang.contains("en") && !isEnglishVersion) ? deg1.toUpperCase(Locale.ENGLISH) : "GRAH";//Planet
                //Lagna
                String[] notCareAttributes = utility.getStarDetails(lagnaDeg);
                // Columns 9 to 16 have no ascendant value and show "-".
                planet[1][16] = "-";
                planet[1][15] = "-";
                planet[1][14] = "-";
                planet[1][13] = "-";
                planet[1][12] = "-";
                planet[1][11] = "-";
                planet[1][10] = "-";
                planet[1][9] = "-";
                String[] qualLord;
                qualLord = utility.getLatLng(lagnaDeg);
                planet[1][8] = qualLord[3];  //Quality
                String signLord = "";
                // The lord comes from the rashi in house 0, looked up through planetLetter.
                int sign_planet = planetLetter[arrRashi.get(0)];
                signLord = le_arr_planet[sign_planet];
                if (isKundali) signLord = le_arr_rasi_kundali[arrRashi.get(0)];
                planet[1][7] = signLord;
                planet[1][6] = notCareAttributes[3].toUpperCase(Locale.ENGLISH);  //Star
                planet[1][5] = notCareAttributes[2].toUpperCase(Locale.ENGLISH);  //star lord
                StringBuilder lagnaPada = new StringBuilder();
                TextHelper.appendUpperThen(notCareAttributes[0], Locale.ENGLISH, lagnaPada, "-");
                planet[1][4] = TextHelper.appendUpperAndBuild(notCareAttributes[1], Locale.ENGLISH, lagnaPada);  //star Pada
                planet[1][3] = utility.getDayNo("1");
                String[] karakas = utility.getLatLng(lagnaDeg);
                planet[1][2] = karakas[4];  //DMS;
                planet[1][1] = le_arr_rasi_kundali[arrRashi.get(0)];  // Rashi Lagna name
                planet[1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);
            }

            // Entry j feeds row j+2 and is also the position read from arrPlanetInHouse below.
            PlanetData2 planet_Kundali = planetDataList.get(j);

            String planet_Kundali_ra = planet_Kundali.planetAsStr;
            String[] arr_date_kundali;
            arr_date_kundali = utility.getLatLng(planet_Kundali.getPlanetAsDeg());
            String le_sayanadi_abastha;
            le_sayanadi_abastha = pdu.getSayanadiAbasta(planet_Kundali, mon_deg, le_arr_sayanabastha, selCal, hmCoreData, lagnaDeg);
            String[] Star = utility.getStarDetails(planet_Kundali.getPlanetAsDeg());
            // Position within the 30-degree sign and the one-based sign number; for example, 75.5
            // degrees gives 15.5 and sign 3, which is odd, so true is passed.
            double degInRashi = planet_Kundali.getPlanetAsDeg() % 30D;
            // The odd or even sign choice is made before degInRashi is changed for type 11 below.
            int signNo = (int)(planet_Kundali.getPlanetAsDeg() / 30D) + 1;
            int baladiIndex = pdu.getBaladiIndex(degInRashi, (signNo % 2) != 0);

            // find Karakas value for that planet
            if (planet_Kundali.planetType == 11) {
                // For type 11 the degree is counted from the other end of the sign: 12.0 becomes
                // 18.0 before the karaka lookup.
                degInRashi = 30d - degInRashi;
            }
            String karaka = "";
            // indexOf compares Double values exactly, so a karaka is found only when arrKaraka
            // holds the same double.
            int index = arrKaraka.indexOf(degInRashi);
            int karakas_planet_index=0;
            // Types 8, 9, 10 and 12 always show "-" even when a match exists.
            if (index > -1 && planet_Kundali.planetType !=12 &&  planet_Kundali.planetType !=10  && planet_Kundali.planetType !=9 && planet_Kundali.planetType !=8) {
                karaka = le_planet_karaka[index];
            } else {
                karaka = "-";
            }
            // Maps the type to a row of le_planet_karaka1: 11 to 7, 12 to 8, and any other type t
            // to t-1.
            if (planet_Kundali.planetType == 11) {
                karakas_planet_index = 7;
            } else if (planet_Kundali.planetType == 12) {
                karakas_planet_index = 8;
            } else {
                karakas_planet_index = planet_Kundali.planetType - 1;
            }
            String kara_main = le_planet_karaka1[karakas_planet_index];
            // "F" is used when the type is 2 or direction is 0, and "X" otherwise; the value
            // chooses the angle limit from getAngle.
            String asta = "F";
            if (!(planet_Kundali.planetType == 2 || planet_Kundali.direction == 0)) {
                asta = "X";
            }
            boolean isAsta = false;
            // The distance is the shorter arc from the first list entry, wrapping
            // at 360°.
            double diff_deg = Math.abs(planet_Kundali.getPlanetAsDeg() - lan.getPlanetAsDeg());
            // Example: 350 and 10 degrees give 340, folded to 20.
            if (diff_deg > 180D) diff_deg = 360D - diff_deg;
            // Being within the limit sets isAsta, which adds "#" to the name (except type 1) and
            // feeds getDeepthaIndex.
            if (diff_deg <= utility.getAngle(asta, planet_Kundali.planetType)) {
                isAsta = true;
            }
            // Direction 1 marks the name with "*".
            if (planet_Kundali.direction == 1) {
                planet_Kundali_ra = TextHelper.concat2(planet_Kundali_ra, "*");
            }
            if(isAsta) {
                if (planet_Kundali.planetType != 1) {
                    planet_Kundali_ra = TextHelper.concat2(planet_Kundali_ra, "#");
                }
            }
            //House Number
            int houseNo = arrPlanetInHouse.get(j);
            // Labels use one-based house numbers, while houseNo stays zero-based for the lookups
            // below.
            String makilta = utility.getDayNo("" + (houseNo + 1));

            // Reads the planets of that house from the map passed in, which in drawChartNTable is
            // the rotated copy.
            ArrayList<Integer> planetList = hmHouses.get(houseNo).planetListInt;

            String p_name;
            // The rashi of the planet's house and its lord, through planetLetter, drive the
            // relationship, the maitri lookup and the rashi lord column.
            int p_sign = arrRashi.get(houseNo);
            int rl = planetLetter[p_sign];
            p_name = le_arr_planet[rl];

            // rel1 - 1 indexes le_arr_planet_rel further on, so a value of 0 or less leaves that
            // cell empty.
            int rel1 = utility.getHouseRelationShip(planet_Kundali.planetType, rl);  //get relastionship between Pl and Raish
            Boolean[] isDigYek = utility.getDiginities(planet_Kundali.getPlanetAsDeg(), planet_Kundali.planetType);

            // isDigYek is read at indexes 0 to 2 in this method, so getDiginities must return at
            // least three flags.
            int br_index = pdu.getJagradadiIndex(rel1,isDigYek);
            int mci = planet_Kundali.planetType;
            // Types 11 and 12 use maitri rows 8 and 9; other types use their own number as the
            // row.
            mci = mci==11 ? 8 : mci==12 ? 9 :mci;
            // The lord index is offset by one column, so column 0 of each maitri row is never read
            // here.
            String rel_tt = maitryData[mci][(rl + 1)];
            String jagradadi = le_arr_planet_abastha2[br_index];

            boolean hasConjunct = false;
            // Counts as conjunct only when the house holds more than one entry and one of them is
            // 0, 4, 6, 10 or 11, the indexes wired to the Surya, Mangal, Sani, Rahu and Ketu
            // buttons.
            if(planetList.size()>1  &&  (planetList.contains(0) || planetList.contains(4) || planetList.contains(6) || planetList.contains(10) || planetList.contains(11))){
                hasConjunct = true;
            }
            Iterable<String> deepthaIndexVal =  pdu.getDeepthaIndex(rel_tt,isDigYek,isAsta,hasConjunct,le_arr_planet_abastha3);
            StringBuilder deepthaStr = new StringBuilder();
            Iterator<String> iterator = deepthaIndexVal.iterator();
            // Joins the values with ", " and no trailing separator; an empty result gives an empty
            // cell.
            if(iterator.hasNext()) {
                while (true) {
                    deepthaStr.append(iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    deepthaStr.append(", ");
                }
            }
            String deepta = deepthaStr.toString();

            // The house's planet list, the conjunction flag and the row index j are all passed;
            // the result is joined the same way as above.
            Iterable<String> strs = pdu.getLajjitaIndex (houseNo, planetList, isDigYek, rel1,p_sign, hasConjunct, le_arr_planet_abastha4,j);
            StringBuilder strBuilder = new StringBuilder();
            Iterator<String> it = strs.iterator();
            if(it.hasNext()) {
                while (true) {
                    strBuilder.append(it.next());
                    if(!it.hasNext()){
                        break;
                    }
                    strBuilder.append(", ");
                }
            }
            String lajjitadi = strBuilder.toString();

            // drawChartNTable passes false, so this rashi-name replacement is not used on that
            // path.
            if (isKundali) p_name = le_arr_rasi_kundali[p_sign];

            StringBuilder starPadaStr = new StringBuilder();
            TextHelper.appendUpperThen(Star[0], Locale.ENGLISH, starPadaStr, "-");
            String starPada = TextHelper.appendUpperAndBuild(Star[1], Locale.ENGLISH, starPadaStr);

            String bs4;
             // Only one dignity marker is added, in priority order: flag 2, then flag 0, then flag
             // 1.
             bs4 = TextHelper.concat2(planet_Kundali_ra, isDigYek[2] ? "\u25B3" : isDigYek[0] ? "\u21E7" : isDigYek[1] ? "\u21E9" : "");
            // The order must match the header columns written for row 0, because drawChartNTable
            // splits the rows by position after column 3.
            String p3row[] = {bs4, le_arr_rasi_kundali[p_sign], arr_date_kundali[4]
                    , makilta, starPada, Star[2].toUpperCase(Locale.ENGLISH)
                    , Star[3].toUpperCase(Locale.ENGLISH), p_name, arr_date_kundali[3]
                    , (rel1 - 1) >= 0 ? le_arr_planet_rel[rel1 - 1] : "", karaka.toUpperCase(Locale.ENGLISH), kara_main.toUpperCase(Locale.ENGLISH)
                    , jagradadi, le_arr_planet_abastha1[baladiIndex].toUpperCase(Locale.ENGLISH)
                    , lajjitadi.toUpperCase(Locale.ENGLISH), deepta.toUpperCase(Locale.ENGLISH), le_sayanadi_abastha.toUpperCase(Locale.ENGLISH)};

            // Copies into the row the array allocated, which is 17 cells wide, the same as p3row.
            System.arraycopy(p3row, 0, planet[j + 2], 0, p3row.length);
        }
        return planet;
    }

    /**
     * Factories asked through this fragment get no creation extras; MainViewModel is fetched with
     * the activity as owner, so it uses the activity's extras instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
