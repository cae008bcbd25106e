/*
 * Shows the house and rashi of the lagna and of each planet for sixteen divisional (varga) charts,
 * from D1 to D60, split across two tables: one holds the chart names and the other holds the lagna
 * and planet cells. The host activity's MainViewModel supplies the birth data as a Bundle of JSON
 * strings through one of two LiveData sources. The fragment's own KUNDALI_DATA_TYPE argument picks
 * which source triggers a redraw. populateTables decodes that Bundle into fields, then getD16Info
 * builds the grid, calling Helper once per varga and getPlanetInfo for each row's cells. Because
 * those fields are shared state, getD16Info and getPlanetInfo work only after populateTables has
 * set them.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class SodhasVargaFrag extends Fragment
{

    private MainActivity mContext;

    private String[] le_arr_nakshatra;
    private String le_lagna;
    /**
     * Order of planet-name indices for the header; getD16Info reads only the first nine entries,
     * for columns 2 to 10.
     */
    private final int[] orderPlanetDayWise = {0, 1, 4, 2, 5, 3, 6, 10, 11, 7, 8, 9};

    /**
     * Filled by populateTables from the JSON strings in args and replaced on every redraw.
     */
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<String> dashaList;

    private int selYear;
    private int selMonth;
    private int selDate;
    private int selHour;
    private int selMin;
    private int selSec;
    private int chartType;
    private int moonSignKundali;
    private int nakshetraKundali;
    private Resources res;
    private Double lagnaDeg;
    private Boolean isEnglishVersion;

    private String[] rashiArr;
    private String lang;

    private Bundle fragArg;
    private Bundle args;

    private Utility utility;
    /**
     * Root view captured in onViewCreated; populateTables looks up both tables through it.
     */
    private WeakReference<View> rootViewRef;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Integer> planetInHouse;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private String[] le_arr_planet;
    private MainViewModel viewModel;

    /**
     * Stores the bundle from the first LiveData source and redraws only when this fragment's
     * KUNDALI_DATA_TYPE argument is 1, so one fragment class can follow either source.
     */
    final Observer<Bundle> bundleObserver1 = bundle -> {
        this.args = bundle;
        Bundle fragArg = this.fragArg;
        if(this.args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) populateTables();
    };
    /**
     * Same as the first observer, but it redraws only when KUNDALI_DATA_TYPE is 2.
     */
    final Observer<Bundle> bundleObserver2 = bundle -> {
        this.args = bundle;
        Bundle fragArg = this.fragArg;
        if(this.args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) populateTables();
    };

    public SodhasVargaFrag()
    {
        // Required empty public constructor
    }

    /**
     * Decodes args into fields, builds the grid with getD16Info and writes column 0 into
     * tableLayout1 and the other ten columns into tableLayout2. Any exception, such as a missing
     * key or view, is caught and logged, and the tables are left as they were.
     */
    private void populateTables()
    {
        try
        {
            View v = rootViewRef.get();
            mContext = (MainActivity) getActivity();

            if(args!=null)
            {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();
                Gson gson = new Gson();

                // Each entry is a JSON string under a fixed key; a missing key gives a null string
                // and leaves the matching field null.
                coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>() {}.getType());
                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {}.getType());
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {}.getType());
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>() {}.getType());
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>() {}.getType());
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {}.getType());
                dashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>() {}.getType());

                // These lines unbox Integer values, so a key missing from CORE_DATA_INT throws
                // here and the catch below stops the redraw.
                selYear = hmInt.get("selYear");
                selMonth = hmInt.get("selMonth");
                selDate = hmInt.get("selDate");
                selHour = hmInt.get("selHour");
                selMin = hmInt.get("selMin");
                selSec = hmInt.get("selSec");
                moonSignKundali = hmInt.get("moonSignKundali");
                nakshetraKundali = hmInt.get("nakshetraKundali");
                chartType = hmInt.get("chartType");

                lagnaDeg = hmDouble.get("lagnaTotalDeg");
                lang = hmString.get("lang");
                isEnglishVersion = hmBoolean.get("is_english");

                le_arr_planet  = mContext.getResources().getStringArray(R.array.l_arr_planet);
                // Holds the D1 house map for now; getD16Info overwrites this field with each
                // varga's map.
                houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg,1, false, planetDataList,le_arr_planet);
                le_lagna = mContext.getResources().getString(R.string.l_lagna);

                // The abbreviated rashi names are used when either the English flag is set or the
                // language code contains "en"; a null is_english value would throw while unboxing.
                if(isEnglishVersion || lang.contains("en"))
                {
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                }
                else
                {
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                }

                // The grid has 17 rows and 11 columns. Column 0, the header plus 16 chart names,
                // goes to the first table.
                String[][] d16Info = getD16Info();
                String[][] locTableOneHeader = new String[d16Info.length][1];
                int i=0;
                for (String[] each:d16Info)
                {
                    locTableOneHeader[i++][0] = each[0];
                }

                TableLayout tableLayout = v.findViewById(R.id.tableLayout1);
                tableLayout.removeAllViews();
                Integer[] colArr = {2,1,4,3,5};
                // Row 0 is added once as a header row, and the loop below skips its first pass so
                // that row is not added twice.
                utility.addTableRow(tableLayout, locTableOneHeader[0], true, colArr);
                boolean flag1 = false;
                for (String[] each:locTableOneHeader)
                {
                    if(!flag1)
                    {
                        flag1 = true;
                        continue;
                    }

                    utility.addTableRow(tableLayout, each, false, colArr);
                }

                // Each row loses its first cell, so the second table gets 17 rows of 10 cells:
                // lagna plus nine planets.
                String[][] locTable2Header = new String[d16Info.length][d16Info[0].length-1];
                i=0;
                for (String[] each:d16Info)
                {
                    int n=0;
                    boolean flag2 = false;
                    for(String each2:each)
                    {
                        if(!flag2)
                        {
                            flag2 = true;
                            continue;
                        }
                        locTable2Header[i][n++] = each2;
                    }
                    i++;
                }

                tableLayout = v.findViewById(R.id.tableLayout2);
                tableLayout.removeAllViews();
                utility.addTableRow(tableLayout, locTable2Header[0], true, colArr);

                boolean flag = false;
                for (String[] each:locTable2Header)
                {
                    if(!flag)
                    {
                        flag = true;
                        continue;
                    }
                    utility.addTableRow(tableLayout, each, false, colArr);
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    /**
     * The argument bundle must carry KUNDALI_DATA_TYPE; without arguments, onViewCreated registers
     * no observers and nothing is ever drawn.
     */
    public static SodhasVargaFrag newInstance(Bundle args)
    {
        SodhasVargaFrag fragment = new SodhasVargaFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one header row and one row per varga. Needs res, le_lagna, le_arr_planet, rashiArr,
     * lagnaDeg and planetDataList already set by populateTables.
     */
    public String[][] getD16Info()
    {
        final String[] vargList = {res.getString(R.string.d1_chart), res.getString(R.string.d2_chart), res.getString(R.string.d3_chart), res.getString(R.string.d4_chart),
            res.getString(R.string.d7_chart), res.getString(R.string.d9_chart), res.getString(R.string.d10_chart), res.getString(R.string.d12_chart),
            res.getString(R.string.d16_chart), res.getString(R.string.d20_chart), res.getString(R.string.d24_chart), res.getString(R.string.d27_chart),
            res.getString(R.string.d30_chart), res.getString(R.string.d40_chart), res.getString(R.string.d45_chart), res.getString(R.string.d60_chart)};

        Integer[] varg = {1, 2, 3, 4, 7, 9, 10, 12, 16, 20, 24, 27, 30, 40, 45, 60};

        int rowCount = vargList.length+1; //header row plus one row per varga
        int columnCount = 11; //chart name, lagna and nine planets

        // With 16 vargas, this is 17 rows by 11 columns; each data cell becomes "houseNo-rashi",
        // for example "4-" followed by a rashi name.
        String[][] d16Info =  new String[rowCount][columnCount];
        for (int i=0;i<rowCount;i++)
        {
            for(int c=0; c<columnCount; c++)
            {
                if(i==0 && c==0)
                {
                    d16Info[i][c] = res.getString(R.string.l_chart).toUpperCase(Locale.ENGLISH);
                }
                else if(i==0 && c==1)
                {
                    d16Info[i][c] = le_lagna.toUpperCase(Locale.ENGLISH);
                }
                else if(i==0) //header
                {
                    // For c = 2 to 10, c-2 runs over indices 0 to 8 of orderPlanetDayWise.
                    d16Info[i][c] = le_arr_planet[orderPlanetDayWise[c-2]];
                }

                if(i!=0 && c==0) //varga name
                {
                    d16Info[i][c] = vargList[i-1];
                }
            }

            if(i!=0) //leave fist row
            {
                // These three calls refresh the shared rashi and planet house lists for the
                // current division (varg[i-1], for example 9 for row 6), and getPlanetInfo reads
                // those lists.
                houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, varg[i-1], true, planetDataList, le_arr_planet);
                rashiInHouse = Helper.getInstance().getRashiMapData(lagnaDeg, varg[i-1]);
                planetInHouse = Helper.getInstance().getPlanetMapData(lagnaDeg, varg[i-1], false, planetDataList);
                String[][] planetInfo = getPlanetInfo(true); //make every info in one line

                // Column 1 takes planetInfo row 1, the lagna, and columns 2 to 10 take planetInfo
                // rows 2 to 10, so planetDataList needs at least 12 entries to fill them.
                for (int j=1;j<11;j++)
                {
                    d16Info[i][j] = planetInfo[j][0] + "-" + planetInfo[j][1];
                }
            }
        }

        return d16Info;
    }

    /**
     * Returns rows of {house number, rashi}: row 0 holds header labels, row 1 the lagna and rows 2
     * onward one planet each. With singleLine false, the rashi lord's name is appended after a
     * slash.
     */
    public String[][] getPlanetInfo(boolean singleLine)
    {
        // The last three entries of planetDataList are left out, so a 12-entry list gives 9
        // planets and an 11-row array.
        int arrSize = planetDataList.size()-3;
        int[] rashiToPlanet = {4,3,2,1,0,2,3,4,5,6,6,5}; //lord planet index for each rashi

        String[][] planetInfo;

        String planetsInHouse = res.getString(R.string.l_kundali_menu_house_no);

        // Two extra rows are added ahead of the planets: the header row and the lagna row.
        planetInfo = new String[arrSize+2][2];

        for(int i=0;i<arrSize;i++)
        {
            if(i==0) //lagna
            {
                // The lagna always sits in house 1, so its rashi is the one at index 0 of
                // rashiInHouse.
                int cntRashi = rashiInHouse.get(0);
                int posPlanet = rashiToPlanet[cntRashi];
                String scLord = le_arr_planet[posPlanet]; //lord of the rashi

                //Planet Rashi / Lord vs No
                planetInfo[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH)+"/"+res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
                planetInfo[0][0] = planetsInHouse.toUpperCase(Locale.ENGLISH);
                planetInfo[1][1] = singleLine ? rashiArr[cntRashi] : rashiArr[cntRashi]+"/"+scLord;
                planetInfo[1][0] = utility.getDayNo("1");
            }

            // posPlanet is a zero-based house index. For example, 3 gives house "4", then
            // rashiInHouse.get(3) picks the rashi and rashiToPlanet maps that rashi to its lord's
            // name index.
            int posPlanet = planetInHouse.get(i);
            //localized house number
            StringBuilder planetNameInHouse = new StringBuilder("");
            planetNameInHouse.append(posPlanet + 1);
            String houseNo = utility.getDayNo(planetNameInHouse.toString());

            int cntRashi = rashiInHouse.get(posPlanet);
            int posLordPlanet = rashiToPlanet[cntRashi];

            String scLord = le_arr_planet[posLordPlanet];
            planetInfo[i+2][1] = singleLine ? rashiArr[cntRashi] : rashiArr[cntRashi]+"/"+scLord;
            planetInfo[i+2][0] = houseNo;
        }

        return planetInfo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The menu provider is tied to the view lifecycle and is active only while the fragment is
        // resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), this.getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fg_sodhas_varga, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        //Update the app resource
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Uses the activity as the owner, so this fragment shares the ViewModel, and the bundles
        // it publishes, with the activity and other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);

        fragArg = getArguments();

        // Both sources are observed, but each observer redraws only for its own KUNDALI_DATA_TYPE
        // value. The view lifecycle owner removes the observers when the view is destroyed.
        if(fragArg!=null)
        {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), this.bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), this.bundleObserver2);
        }
    }

    /**
     * Returns empty creation extras, so view model factories that use this fragment as owner get
     * no default arguments from it.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return CreationExtras.Empty.INSTANCE;
    }
}
