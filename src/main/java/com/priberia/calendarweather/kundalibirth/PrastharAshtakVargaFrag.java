/*
 * Draws a Prasthar Ashtak Varga screen: for each of seven planets it shows a table of rashi
 * columns with a label column and a sum row. The fragment observes two Bundle LiveData streams on
 * the activity-wide MainViewModel, and the KUNDALI_DATA_TYPE in its own arguments picks which
 * stream triggers a redraw. extracted() parses the Gson JSON strings in the bundle and asks
 * Utility for the Ashtak Varga grids. For each grid, getStringArr adds labels and a sum row, and
 * createTable then splits the result over two TableLayouts.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.util.Arrays;
import java.util.Map;

public class PrastharAshtakVargaFrag extends Fragment {

    private MainActivity mContext;
    private Resources res;

    private ArrayList<PlanetData2> planetDataList;

    private Boolean isEnglishVersion;

    private Double lagnaDeg;

    private String[] rashiArr;

    /**
     * Latest Bundle delivered by either LiveData stream; it carries the JSON strings that
     * extracted() reads.
     */
    private Bundle args;
    /**
     * The fragment's own arguments, read in onViewCreated; their KUNDALI_DATA_TYPE (1 or 2)
     * chooses which stream redraws.
     */
    private Bundle fragArg;

    private Utility utility;
    private String[] le_arr_planet;
    private String[] le_arr_planet_img;

    private String lang;

    private int selYear;
    private int selMonth;
    private int selDate;
    private int selHour;
    private int selMin;
    private int selSec;

    private int moonSignKundali;
    private int nakshetraKundali;
    private int chartType;

    /**
     * Set in onViewCreated before any observer is registered, so extracted() can read the root
     * view from it.
     */
    private WeakReference<View> rootViewRef;

    private MainViewModel viewModel;

    private ArrayList<String> dashaList; // vimshottari dasha list

    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private String[] le_arr_nakshatra;
    private String le_lagna;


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
     * Rebuilds the whole screen from args: each JSON string is parsed, the date, chart and
     * language values are read from the typed maps, and one table view per planet is added to
     * ashtakVargaCntr. Any exception, including a null Integer or Boolean being unboxed for a
     * missing key, is caught and logged, and the views already added stay on screen.
     */
    private void extracted() {
        try {
            View rootView = rootViewRef.get();
            // Read from the host on every run; the cast requires the fragment to sit in
            // MainActivity.
            mContext = (MainActivity) getActivity();
            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();


                // A missing key gives fromJson a null string, so it returns null and the later get
                // calls throw into the catch.
                coreDataMap = new Gson().fromJson(args.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>() {
                }.getType());
                this.hmInt = new Gson().fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {
                }.getType());
                this.hmDouble = new Gson().fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {
                }.getType());
                this.hmString = new Gson().fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>() {
                }.getType());
                this.hmBoolean = new Gson().fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>() {
                }.getType());
                this.planetDataList = new Gson().fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {
                }.getType());
                this.dashaList = new Gson().fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>() {
                }.getType());

                // These unbox Integer values, so every key read here must be present in
                // CORE_DATA_INT.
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

                le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
                le_arr_planet_img = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
                houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
                le_lagna = mContext.getResources().getString(R.string.l_lagna);

                //english version or 'en' language uses the abbreviated rashi names
                if (isEnglishVersion || lang.contains("en"))
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                else
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);



                // Only the "pAshtakVarga" entry of this result, keyed by planet index, is read
                // below.
                Map<String, Map<Integer, String[][]>> ashtakVarga = utility.getAshtakVarga(planetDataList, lagnaDeg);

                LinearLayout ashtakVargaCntr = rootView.findViewById(R.id.ashtakVargaCntr);
                // Cleared first because every new bundle, and every replay of the latest bundle to
                // a recreated view, runs this method again and adds a fresh set of seven tables.
                ashtakVargaCntr.removeAllViews();

                // Only indices 0 to 6 are drawn, so planetDataList needs at least seven entries,
                // in the same order as the pAshtakVarga keys. Each run clears the container and
                // then adds seven views.
                for (int i = 0; i < 7; i++) {
                    // Looked up on every pass; a missing key or planet index yields null, and
                    // getStringArr then throws.
                    Map<Integer, String[][]> pAshtakVarga = ashtakVarga.get("pAshtakVarga");


                    String[][] stringArr = getStringArr(pAshtakVarga.get(i));

                    // Inflated with no parent, so the root's layout_ attributes are not applied
                    // and addView gives it the container's default params.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.inflate_ashtak_varga, null, false);
                    TextView tblHeader = view.findViewById(R.id.tblHeader);

                    // planetType is 1-based, hence the minus one: planetType 1 picks entry 0 of
                    // both the symbol and the name arrays.
                    int planetType = planetDataList.get(i).planetType;
                    tblHeader.setText(le_arr_planet_img[planetType - 1] + " " + le_arr_planet[planetType - 1]);
                    TableLayout t1 = view.findViewById(R.id.tableLayout1);
                    TableLayout t2 = view.findViewById(R.id.tableLayout2);

                    createTable(stringArr, t1, t2);

                    ashtakVargaCntr.addView(view);
                }


            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Writes args even when the type does not match, so args holds the last bundle from either
     * stream; only a KUNDALI_DATA_TYPE of 1 redraws.
     */
    void handleBundle1(Bundle bundle) {
        this.args = bundle;
        int kundaliData = fragArg.getInt("KUNDALI_DATA_TYPE");
        if (args != null && kundaliData == 1) {
            extracted();
        }
    }

    /**
     * Same as handleBundle1, but it redraws only for KUNDALI_DATA_TYPE 2.
     */
    void handleBundle2(Bundle bundle) {
        this.args = bundle;
        int kundaliData = fragArg.getInt("KUNDALI_DATA_TYPE");
        if (args != null && kundaliData == 2) {
            extracted();
        }
    }


    /**
     * The bundle should carry KUNDALI_DATA_TYPE; without arguments, onViewCreated registers no
     * observers and nothing is drawn.
     */
    public static PrastharAshtakVargaFrag newInstance(Bundle bundle) {
        PrastharAshtakVargaFrag fragment = new PrastharAshtakVargaFrag();
        fragment.setArguments(bundle);
        return fragment;
    }





    /**
     * Splits one labelled grid over two tables: t1 gets only column 0 and t2 gets every other
     * column. In both, row 0 is added with the flag set to true and later rows with false, all
     * with the same width list.
     */
    public void createTable(String[][] stringArr, TableLayout t1, TableLayout t2) {

        String[][] strArrTwoR = new String[stringArr.length][1];
        int j = 0;
        for (String[] i : stringArr) {
            strArrTwoR[j][0] = i[0];
            j++;
        }
        Integer[] colWidthPercent = new Integer[]{2, 1, 4, 3, 5};
        utility.addTableRow(t1, strArrTwoR[0], true, colWidthPercent);
        boolean firstRow = false;
        for (String[] i : strArrTwoR) {
            if (!firstRow) {
                firstRow = true;
                continue;
            }
            utility.addTableRow(t1, i, false, colWidthPercent);
        }

        // Width comes from row 0 minus its label cell; a later row longer than row 0 writes past
        // this width and throws, while shorter rows leave trailing nulls.
        String[][] strArrEightR = new String[stringArr.length][stringArr[0].length - 1];
        j = 0;
        for (String[] i : stringArr) {
            int k = 0;
            // The k flag skips the first cell and shifts the rest left by one, so cell 3 of a
            // source row lands at index 2.
            for (String s : i) {
                if (k == 0) {
                    k = 1;
                    continue;
                }
                strArrEightR[j][k - 1] = s;
                k++;
            }

            j++;
        }
        utility.addTableRow(t2, strArrEightR[0], true, colWidthPercent);
        firstRow = false;
        for (String[] i : strArrEightR) {
            if (!firstRow) {
                firstRow = true;
                continue;
            }
            utility.addTableRow(t2, i, false, colWidthPercent);
        }
    }

    /**
     * Empty extras leave fragment-scoped view models made through the default factory without
     * arguments or a saved-state source; the MainViewModel here comes from the activity's store
     * instead.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Turns one raw grid into a display grid: the sum row from utility.getSum goes last, a header
     * of rashi names goes on top and planet labels go on the left. An input of 8 rows gives 10
     * rows: the header, 8 labelled rows and a ∑ row. Inputs of more than 8 rows overrun tmp1 and
     * throw.
     */
    public String[][] getStringArr(String[][] strArr) {

        String[][] strArrWithSum = new String[strArr.length + 1][];
        int i = 0;
        for (String[] s : strArr) {
            strArrWithSum[i] = s;
            i++;
        }
        // getSum receives the array while its last slot is still null; its result fills that slot.
        strArrWithSum[i] = utility.getSum(strArrWithSum);

        int ROW = strArr.length + 2;
        // Width is the first input row plus one label column, so strArr needs at least one row and
        // its rows should match the first row's width.
        String[][] strArrNew = new String[ROW][strArrWithSum[0].length + 1];
        int COL = strArrWithSum[0].length + 1;

        ArrayList<String> tmp = new ArrayList<>(Arrays.asList(rashiArr));
        tmp.add(0, res.getString(R.string.l_planet_rashi)); // Set header row text
        // Index 13 is reachable only when rashiArr has at least 12 names; with exactly 12, the
        // header has 14 cells and ends with ∑.
        tmp.add(13, "\u2211");
        // Labels in input-row order; the eighth, l_asc, applies only when there is an eighth input
        // row.
        String[] tmp1 = new String[]{
                res.getString(R.string.l_planet_surya),
                res.getString(R.string.l_planet_chandra),
                res.getString(R.string.l_planet_mangal),
                res.getString(R.string.l_planet_budha),
                res.getString(R.string.l_planet_gura),
                res.getString(R.string.l_planet_shukra),
                res.getString(R.string.l_planet_sani),
                res.getString(R.string.l_asc),
        };
        String[] rashiArrNew = tmp.toArray(new String[0]);
        for (int R = 0; R < ROW; R++) {     // R = row
            for (int C = 0; C < COL; C++) { // C = col

                // Column 0 gets ∑ on the last row and tmp1[R-1] on rows 1 to strArr.length.
                if (C == 0 && R == strArr.length + 1)
                    strArrNew[R][0] = "\u2211";
                else if (C == 0 && R != 0)
                    strArrNew[R][0] = tmp1[R - 1];


                // Row 0 is replaced by the header array itself, so its length follows rashiArrNew
                // rather than COL.
                if (R == 0)
                    strArrNew[R] = rashiArrNew; // for first row
                if (R != 0 && C != 0) {
                    String dayNo = String.valueOf(strArrWithSum[R - 1][C - 1]);
                    // Each raw value is turned into text with String.valueOf and passed through
                    // utility.getDayNo for display.
                    strArrNew[R][C] = utility.getDayNo(dayNo);
                }


            }
        }

        return strArrNew;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle at RESUMED, so the menu provider is active only while the
        // fragment is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_prasthar_ashtak_varga, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so this fragment sees the same LiveData that the activity and
        // other fragments post to.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        if (fragArg != null) {
            // The view lifecycle owner drops both observers when the view is destroyed; the next
            // onViewCreated registers them again, and the latest bundle is replayed to them.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
}
