/*
 * Shows aspect tables and a chart for a birth chart, rebuilt from JSON payloads that arrive
 * through an activity-scoped MainViewModel. The fragment argument KUNDALI_DATA_TYPE decides which
 * of the view model's two bundles (1 or 2) triggers a rebuild. extracted() decodes the payload
 * into fields, derives the house, sign and planet placements through Helper, and wires the
 * buttons. drawChartNTable() then draws a CustomCanvasView and fills three tables using
 * getDrustiRasiPlanet and getDrustiPlanet, which read those same fields. getPlanetInfo builds a
 * separate 17-column table and needs extracted() to have run first, because it reads the fields
 * extracted() fills.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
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
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PlanetDetailsUtility;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DrustiFrag extends Fragment {
    private MainActivity mContext;
    /**
     * fragArg holds the fragment arguments and only selects the data type; args holds whichever
     * view model bundle arrived last, and extracted() reads it.
     */
    private Bundle fragArg = null, args;
    private int selHour, selMin, selSec, chartType, selYear, selMonth, selDate, moonSignKundali, nakshetraKundali;
    private Double lagnaDeg;
    private LinearLayout diagramCntr;
    private TableLayout tableLayout, tableLayout1, tableLayout2;
    private Helper helper;
    /**
     * Both lists are filled by Helper from lagnaDeg with mode 1. planetInHouse is indexed by
     * planet slot, and rashiInHouse gives the sign held by a house.
     */
    private ArrayList<Integer> rashiInHouse, planetInHouse;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private String[] le_arr_planet, le_arr_planet_sym, le_arr_rasi_sym, rasi_arr;
    private Calendar selCal;
    private String lang;
    private Boolean isEnglishVersion;
    private Utility utility;
    private Resources res;
    private ArrayList<PlanetData2> planetDataList;
    private CoreDataHelper hmCoreData;
    LinearLayout planet_aspect_cntr, rasi_aspect_cntr;
    MainViewModel viewModel;
    /**
     * Both observers are held in final fields so that the same instances can be passed to
     * removeObserver in onDestroyView.
     */
    private final androidx.lifecycle.Observer<Bundle> bundleObserver1 = this::onBundleData1Changed;
    private final androidx.lifecycle.Observer<Bundle> bundleObserver2 = this::onBundleData2Changed;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Only a weak reference is kept, so a bundle that arrives late cannot keep a destroyed
        // view alive. If get() returns null, extracted() fails inside its try block.
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // With no arguments, neither observer is registered and the fragment never renders. This
        // keeps fragArg non-null inside both callbacks.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers are removed before fragArg is cleared, so no callback can later read a
        // null fragArg. Nulling the views and maps releases them while the fragment instance may
        // outlive its view.
        try {
            if (viewModel != null) {
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            rootViewRef = null;
            diagramCntr = null;
            planetDataList = null;
            houseInfoMap = null;
            args = null;
            fragArg = null;
        } catch (Exception e) {
        }
    }

    void onBundleData1Changed(Bundle data1) {
        // args is replaced even when the type does not match. extracted() runs right after the
        // matching assignment, so it always reads the matching bundle. A missing KUNDALI_DATA_TYPE
        // reads as 0 and never triggers a render.
        args = data1;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1)
            extracted();
    }

    void onBundleData2Changed(Bundle data2) {
        // This is the same as the data1 callback but reacts only when KUNDALI_DATA_TYPE is 2.
        args = data2;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2)
            extracted();
    }

    private WeakReference<View> rootViewRef;

    /**
     * Every failure below (a missing key, a null unboxing, a missing view or an index out of
     * range) is caught and logged, and the screen is then left without its chart and tables.
     */
    private void extracted() {
        try {
            View rootView = rootViewRef.get();
            if (args == null)
                return;
            mContext = (MainActivity) getActivity();
            utility = Utility.getInstance(mContext);
            res = mContext.getResources();
            Gson gson = new Gson();
            // Each payload is a JSON string stored under its own key. The TypeToken keeps the
            // generic map type for Gson. A missing key gives a null string, so fromJson returns
            // null and the lookups below throw.
            ArrayMap<String, CoreDataHelper> hm2 = gson.fromJson(args.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>(){}.getType());
            ArrayMap<String, Integer> hm2_int = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>(){}.getType());
            ArrayMap<String, Double> hm2_double = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>(){}.getType());
            ArrayMap<String, String> hm2_String = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>(){}.getType());
            ArrayMap<String, Boolean> hm2_boolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>(){}.getType());
            planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {}.getType());
            hmCoreData = hm2.get("CORE_DATA_SERIALIZE");
            // Each of these Integer values is unboxed into an int field, so an absent key throws
            // NullPointerException and ends extracted() in the catch block.
            selYear = hm2_int.get("selYear");
            selMonth = hm2_int.get("selMonth");
            selDate = hm2_int.get("selDate");
            selHour = hm2_int.get("selHour");
            selMin = hm2_int.get("selMin");
            selSec = hm2_int.get("selSec");
            selCal = Helper.setCalendar(selYear,selMonth,selDate,selHour,selMin,selSec);
            moonSignKundali = hm2_int.get("moonSignKundali");
            nakshetraKundali = hm2_int.get("nakshetraKundali");
            chartType = hm2_int.get("chartType");
            lagnaDeg = hm2_double.get("lagnaTotalDeg");
            lang = hm2_String.get("lang");
            isEnglishVersion = hm2_boolean.get("is_english");
            le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
            le_arr_planet_sym = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
            le_arr_rasi_sym = mContext.getResources().getStringArray(R.array.l_arr_rasi_sym);
            // houseInfoMap is later looked up with keys 0..11 by getDrustiPlanet and is passed
            // straight to the canvas view.
            houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList,  le_arr_planet);
            helper = Helper.getInstance();
            rashiInHouse = helper.getRashiMapData(lagnaDeg,1);
            planetInHouse = helper.getPlanetMapData(lagnaDeg,1, false, planetDataList);
            String[] les_nakshetra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
            // Abbreviated sign names are used when the English flag is set or lang contains "en"
            // anywhere. The same test chooses the labels in getPlanetInfo.
            if(isEnglishVersion || lang.contains("en"))
                rasi_arr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
            else
                rasi_arr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
            // Both stored values are one-based: a nakshetraKundali of 1 selects index 0, and 0
            // would throw ArrayIndexOutOfBoundsException.
            String nakshetra = les_nakshetra[nakshetraKundali-1];
            String rasiStr = rasi_arr[moonSignKundali-1];
            MaterialButton btnShow = rootView.findViewById(R.id.button0);
            MaterialButton btnRasi = rootView.findViewById(R.id.button1);
            MaterialButton btnGraha = rootView.findViewById(R.id.button2);
            diagramCntr = rootView.findViewById(R.id.chartCntr);
            tableLayout = rootView.findViewById(R.id.tableLayout1);
            tableLayout1 = rootView.findViewById(R.id.tableLayout2);
            tableLayout2 = rootView.findViewById(R.id.tableLayout3);
            planet_aspect_cntr = rootView.findViewById(R.id.planet_aspect_cntr);
            rasi_aspect_cntr = rootView.findViewById(R.id.rasi_aspect_cntr);
            // This toggles the chart container and restyles the button so its checked state and
            // colours follow the visibility.
            btnShow.setOnClickListener(view -> {
                if (diagramCntr.getVisibility() == View.VISIBLE) {
                    diagramCntr.setVisibility(View.GONE);
                    btnShow.setChecked(false);
                    btnShow.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.unselected_background_color));
                    btnShow.setTextColor(ContextCompat.getColor(mContext, R.color.unselected_text_color));
                } else {
                    diagramCntr.setVisibility(View.VISIBLE);
                    btnShow.setChecked(true);
                    btnShow.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.pdRed));
                    btnShow.setTextColor(ContextCompat.getColor(mContext, R.color.pdYellow));
                }
            });
            // The two buttons switch between the aspect containers, so after either press exactly
            // one of them is visible.
            btnRasi.setOnClickListener(view -> {
                rasi_aspect_cntr.setVisibility(View.GONE);
                planet_aspect_cntr.setVisibility(View.VISIBLE);
            });
            btnGraha.setOnClickListener(view -> {
                planet_aspect_cntr.setVisibility(View.GONE);
                rasi_aspect_cntr.setVisibility(View.VISIBLE);
            });
            // -1 means no planet is selected, which makes isSelectedPlanet false for the canvas
            // view.
            drawChartNTable(btnRasi, -1);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * view is not read. The placement lists are recomputed from lagnaDeg, with the same arguments
     * as in extracted(), before the lookups below use them.
     */
    private void drawChartNTable(View view, int  selectedKundaliTabType) {
        Double lagnaTotalDeg = lagnaDeg;
        planetInHouse = helper.getPlanetMapData(lagnaTotalDeg,1, false, planetDataList);
        rashiInHouse = helper.getRashiMapData(lagnaTotalDeg,1);

        String[] trust_arr = res.getStringArray(R.array.l_arr_drusti);
        String[] trust_arr1 = res.getStringArray(R.array.l_arr_drusti_rasi_planet);
        // Index 0 of each array is a header cell. trust_arr2 needs five entries, one for each
        // column of the third table.
        String[] trust_arr2 = res.getStringArray(R.array.l_arr_drusti_planet);

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        Utility utility = this.utility;
        // margin on left and right of kundali
        int margin = utility.dpToPx(false, 5);
        // The chart is a square as wide as the screen minus a margin on each side. For example, a
        // 1080 px screen and a 15 px margin give a 1050 × 1050 chart.
        int diagramWidth = metrics.widthPixels - 2 * margin;
        // A new Calendar is built here, so the canvas view gets its own instance instead of
        // selCal.
        Calendar selCalTemp = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);

        // Daily-rasi mode (chartType 0) passes kundaliType 1 to the canvas, and every other chart
        // type passes 0.
        boolean isDailyRasi = chartType == 0;
        int kundaliType = isDailyRasi ? 1 : 0;
        tableLayout.removeAllViews();
        boolean isSelectedPlanet = selectedKundaliTabType != -1;
        // The moon sign and nakshatra are converted from one-based to zero-based indexes for the
        // canvas view.
        CustomCanvasView ccv = new CustomCanvasView(mContext, diagramWidth, planetDataList, houseInfoMap, selCalTemp,false, kundaliType, chartType, moonSignKundali - 1, nakshetraKundali - 1, lang, false, true, lagnaDeg, isSelectedPlanet);
        diagramCntr.removeAllViews();
        ccv.setLayoutParams(new LinearLayout.LayoutParams(diagramWidth, diagramWidth));
        diagramCntr.addView(ccv);


        // Row 0 is the header. Row i+1 pairs sign i with three other signs that follow a cycle on
        // i mod 3: offsets +4, +7, +10 when i mod 3 is 0, +2, +5, +8 when it is 1, and +3, +6, +9
        // when it is 2, all wrapping at 12. For example, sign 3 lists 7, 10 and 1.
        // getDrustiRasiPlanet uses the same table.
        String[][] entryArray = {
                {"&#128065;"+ trust_arr[0], trust_arr[1]},
                {"&#128065;" + le_arr_rasi_sym[0] + rasi_arr[0], rasi_arr[4] + "," + rasi_arr[7] + "," + rasi_arr[10]},
                {"&#128065;" + le_arr_rasi_sym[1] + rasi_arr[1], rasi_arr[3] + "," + rasi_arr[6] + "," + rasi_arr[9]},
                {"&#128065;" + le_arr_rasi_sym[2] + rasi_arr[2], rasi_arr[5] + "," + rasi_arr[8] + "," + rasi_arr[11]},
                {"&#128065;" + le_arr_rasi_sym[3] + rasi_arr[3], rasi_arr[7] + "," + rasi_arr[10] + "," + rasi_arr[1]},
                {"&#128065;" + le_arr_rasi_sym[4] + rasi_arr[4], rasi_arr[6] + "," + rasi_arr[9] + "," + rasi_arr[0]},
                {"&#128065;" + le_arr_rasi_sym[5] + rasi_arr[5], rasi_arr[8] + "," + rasi_arr[11] + "," + rasi_arr[2]},
                {"&#128065;" + le_arr_rasi_sym[6] + rasi_arr[6], rasi_arr[10] + "," + rasi_arr[1] + "," + rasi_arr[4]},
                {"&#128065;" + le_arr_rasi_sym[7] + rasi_arr[7], rasi_arr[9] + "," + rasi_arr[0] + "," + rasi_arr[3]},
                {"&#128065;" + le_arr_rasi_sym[8] + rasi_arr[8], rasi_arr[11] + "," + rasi_arr[2] + "," + rasi_arr[5]},
                {"&#128065;" + le_arr_rasi_sym[9] + rasi_arr[9], rasi_arr[1] + "," + rasi_arr[4] + "," + rasi_arr[7]},
                {"&#128065;" + le_arr_rasi_sym[10] + rasi_arr[10], rasi_arr[0] + "," + rasi_arr[3] + "," + rasi_arr[6]},
                {"&#128065;" + le_arr_rasi_sym[11] + rasi_arr[11], rasi_arr[2] + "," + rasi_arr[5] + "," + rasi_arr[8]}
        };
        // There are two font sizes, one for each of the two columns in these rows.
        Integer[] fontSizes = {5, 7};
        int count = 0;
        // The header row is added with the header flag. count skips entry 0 in the loop, so the
        // header is not added a second time.
        utility.addTableRow(tableLayout, entryArray[0], true, fontSizes, 2);
        for(String[] entry: entryArray){
            if (count == 0){
                count = count + 1;
                continue;
            }
            utility.addTableRow(tableLayout, entry, false, fontSizes, 2);
        }

        // The label index and the planetInHouse index passed to getDrustiRasiPlanet differ on some
        // rows. For example, label 2 uses index 3 and label 10 uses index 7.
        String[][] entryArray1 = {
                {"&#128065;" + trust_arr1[0], trust_arr1[1]},
                {"&#128065;" + le_arr_planet_sym[0] + le_arr_planet[0], getDrustiRasiPlanet(0)},
                {"&#128065;" + le_arr_planet_sym[1] + le_arr_planet[1], getDrustiRasiPlanet(1)},
                {"&#128065;" + le_arr_planet_sym[2] + le_arr_planet[2], getDrustiRasiPlanet(3)},
                {"&#128065;" + le_arr_planet_sym[3] + le_arr_planet[3], getDrustiRasiPlanet(5)},
                {"&#128065;" + le_arr_planet_sym[4] + le_arr_planet[4], getDrustiRasiPlanet(2)},
                {"&#128065;" + le_arr_planet_sym[5] + le_arr_planet[5], getDrustiRasiPlanet(4)},
                {"&#128065;" + le_arr_planet_sym[6] + le_arr_planet[6], getDrustiRasiPlanet(6)},
                {"&#128065;" + le_arr_planet_sym[10] + le_arr_planet[10], getDrustiRasiPlanet(7)},
                {"&#128065;" + le_arr_planet_sym[11] + le_arr_planet[11], getDrustiRasiPlanet(8)}
        };

        int count1 = 0;
        tableLayout1.removeAllViews();
        utility.addTableRow(tableLayout1, entryArray1[0], true, fontSizes, 2);
        for(String[] entry1: entryArray1){
            if (count1 == 0){
                count1 = count1 + 1;
                continue;
            }
            utility.addTableRow(tableLayout1, entry1, false, fontSizes, 2);
        }

        // Columns 1 to 4 look up house offsets {7}, {4,8}, {5,9} and {3,10} from the planet's
        // house. For planetInHouse indexes 2, 4 and 6, the first column merges one extra offset
        // pair and that pair's own column is left empty.
        String[][] entryArray2 = {
                {"&#128065;" + trust_arr2[0], trust_arr2[1], trust_arr2[2], trust_arr2[3], trust_arr2[4]},
                {"&#128065;" + le_arr_planet_sym[0] + le_arr_planet[0], getDrustiPlanet(new Integer[]{7},0), getDrustiPlanet(new Integer[]{4,8},0), getDrustiPlanet(new Integer[]{5,9},0), getDrustiPlanet(new Integer[]{3,10},0)},
                {"&#128065;" + le_arr_planet_sym[1] + le_arr_planet[1], getDrustiPlanet(new Integer[]{7},1), getDrustiPlanet(new Integer[]{4,8},1), getDrustiPlanet(new Integer[]{5,9},1), getDrustiPlanet(new Integer[]{3,10},1)},
                {"&#128065;" + le_arr_planet_sym[2] + le_arr_planet[2], getDrustiPlanet(new Integer[]{7},3), getDrustiPlanet(new Integer[]{4,8},3), getDrustiPlanet(new Integer[]{5,9},3), getDrustiPlanet(new Integer[]{3,10},3)},
                {"&#128065;" + le_arr_planet_sym[3] + le_arr_planet[3], getDrustiPlanet(new Integer[]{7},5), getDrustiPlanet(new Integer[]{4,8},5), getDrustiPlanet(new Integer[]{5,9},5), getDrustiPlanet(new Integer[]{3,10},5)},
                {"&#128065;" + le_arr_planet_sym[4] + le_arr_planet[4], getDrustiPlanet(new Integer[]{4,7,8},2), "", getDrustiPlanet(new Integer[]{5,9},2), getDrustiPlanet(new Integer[]{3,10},2)},
                {"&#128065;" + le_arr_planet_sym[5] + le_arr_planet[5], getDrustiPlanet(new Integer[]{5,7,9},4), getDrustiPlanet(new Integer[]{4,8},4), "", getDrustiPlanet(new Integer[]{3,10},4)},
                {"&#128065;" + le_arr_planet_sym[6] + le_arr_planet[6], getDrustiPlanet(new Integer[]{3,7,10},6), getDrustiPlanet(new Integer[]{4,8},6), getDrustiPlanet(new Integer[]{5,9},6), ""},
                {"&#128065;" + le_arr_planet_sym[10] + le_arr_planet[10], getDrustiPlanet(new Integer[]{7},7), getDrustiPlanet(new Integer[]{4,8},7), getDrustiPlanet(new Integer[]{5,9},7), getDrustiPlanet(new Integer[]{3,10},7)},
                {"&#128065;" + le_arr_planet_sym[11] + le_arr_planet[11], getDrustiPlanet(new Integer[]{7},8), getDrustiPlanet(new Integer[]{4,8},8), getDrustiPlanet(new Integer[]{5,9},8), getDrustiPlanet(new Integer[]{3,10},8)}
        };
        count1 = 0;
        // There are five sizes, matching the five columns of entryArray2, with a larger first
        // column.
        Integer[] fontSizeArray = {12, 10, 10, 10, 10};
        tableLayout2.removeAllViews();
        utility.addTableRow(tableLayout2, entryArray2[0], true, fontSizeArray, 2);
        for(String[] entry1: entryArray2){
            if (count1 == 0){
                count1 = count1 + 1;
                continue;
            }
            utility.addTableRow(tableLayout2, entry1, false, fontSizeArray, 2);
        }

    }

    /**
     * This collects the names of planets found in the houses at each offset from the house of
     * planet slot index. The names are joined with ", " and an empty string is returned when there
     * are none. Within one house, duplicates are dropped by the HashSet, whose order is
     * unspecified. A planet can still appear twice if two offsets reach houses that share it.
     */
    private String getDrustiPlanet(Integer[] array, int index){
        List<String> planetList = new ArrayList<>();
        for(Integer rasi: array){
            // planetInHouse values act as one-based house numbers here. For example, house 10 with
            // offset 7 gives 17, and 17 - 13 gives key 4. Any sum from 1 to 24 ends up in 0..11.
            int house = planetInHouse.get(index) + rasi;
            // wrap the house number back into 0..11
            int key = house - 1;
            if (key > 11) {
                key = house - 13;
            }
            // If houseInfoMap has no entry for the key, get returns null and this line throws.
            HashSet<Integer> planet1 = new HashSet<>(houseInfoMap.get(key).planetListInt);
            for(Integer p : planet1) {
                planetList.add(le_arr_planet[p]);
            }
        }
        StringBuilder splanet1 = new StringBuilder();
        Iterator<String> itr1 = planetList.iterator();
        while(itr1.hasNext()) {
            splanet1.append(itr1.next());
            if(itr1.hasNext()){
                splanet1.append(", ");
            }
        }
        return splanet1.toString();
    }

    /**
     * This finds the sign of the house that holds planet slot index, then merges the planets of
     * the three signs paired with it in the same cycle as entryArray. The names are joined with ",
     * ".
     */
    private String getDrustiRasiPlanet(int index){
        // The house value is used directly as a list index here, without the minus one applied in
        // getDrustiPlanet.
        int key = planetInHouse.get(index);
        List<String> planetList = new ArrayList<>();
        int rasi = rashiInHouse.get(key);
        // Using a set removes planets that appear in more than one of the three looked-up signs. A
        // sign outside 0..11 matches no case, leaves the set empty and yields "".
        HashSet<Integer> planet3 = new HashSet<>();
        switch (rasi) {
            case 0:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,4, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,7, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,10, houseInfoMap)).planetListInt);
                break;
            case 1:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,3, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,6, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,9, houseInfoMap)).planetListInt);
                break;
            case 2:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,5, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,8, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,11, houseInfoMap)).planetListInt);
                break;
            case 3:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,7, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,10, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,1, houseInfoMap)).planetListInt);
                break;
            case 4:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,6, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,9, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,0, houseInfoMap)).planetListInt);
                break;
            case 5:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,8, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,11, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,2, houseInfoMap)).planetListInt);
                break;
            case 6:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,10, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,1, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,4, houseInfoMap)).planetListInt);
                break;
            case 7:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,9, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,0, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,3, houseInfoMap)).planetListInt);
                break;
            case 8:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,11, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,2, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,5, houseInfoMap)).planetListInt);
                break;
            case 9:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,1, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,4, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,7, houseInfoMap)).planetListInt);
                break;
            case 10:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,0, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,3, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,6, houseInfoMap)).planetListInt);
                break;
            case 11:
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,2, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,5, houseInfoMap)).planetListInt);
                planet3.addAll(((HouseInfo) TextHelper.getByIndexOf(rashiInHouse,8, houseInfoMap)).planetListInt);
                break;
        }

        for(Integer p : planet3) {
            planetList.add(le_arr_planet[p]);
        }
        StringBuilder splanet2 = new StringBuilder();
        Iterator<String> itr2 = planetList.iterator();
        while(itr2.hasNext()) {
            splanet2.append(itr2.next());
            if(itr2.hasNext()){
                splanet2.append(", ");
            }
        }
        return splanet2.toString();
    }

    /**
     * extras must carry an int KUNDALI_DATA_TYPE of 1 or 2, or the observers never build the
     * screen. The same bundle is the source of fragArg.
     */
    public static DrustiFrag newInstance(Bundle extras) {
        DrustiFrag fragment = new DrustiFrag();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Empty extras give fragment-scoped view model factories no defaults. MainViewModel here comes
     * from the activity's provider instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle: it is active while RESUMED and is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_drusti, container, false);
    }

    /**
     * This returns a table with planetDataList.size() - 1 rows of 17 strings. Row 0 holds
     * upper-cased headers, row 1 the ascendant, and row i + 2 the values for planetDataList entry
     * i. It relies on mContext, res, utility, lang, isEnglishVersion, planetDataList, hmCoreData,
     * selCal and lagnaDeg, all set by extracted().
     */
    public String[][] getPlanetInfo(ArrayList<Double> rn_arr, ArrayList<Integer> signOfPlanets, ArrayList<Integer> planetNo, boolean
            isRasi, String[][] namePlanetD2, ArrayMap<Integer, HouseInfo> hmPlanetInHouse

    ){
        PlanetDetailsUtility planetDetailsUtility = PlanetDetailsUtility.getInstance(mContext);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        String lgnStarSubLord = res.getString(R.string.l_star_sub_lord);
        String[] les_sub_lord_info = res.getStringArray(R.array.l_arr_planet_abastha1);
        String[] les_planet_karaka_full = res.getStringArray(R.array.l_planet_karaka);
        String[] les_planet_karaka = res.getStringArray(R.array.l_planet_karaka1);
        // This table is indexed by sign 0..11 and gives an index into le_arr_planet for that
        // sign's lord, used in column 7 and for the relationship lookup.
        int[] lordOfSign = {4,3,2,1,0,2,3,4,5,6,6,5};
        String sPlanet = res.getString(R.string.l_menu_planet);
        String sPlanetsDMS = res.getString(R.string.l_planet_dms);
        String nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        String[] les_rasi_arr;
        String sHouseNo;
        if(isEnglishVersion || lang.contains("en")) {
            sHouseNo = "HSE";
            les_rasi_arr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
        }else{
            sHouseNo = res.getString(R.string.l_kundali_menu_house_no);
            les_rasi_arr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        }
        String[] jagradadi_avastas = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha2);
        String[] deepthadi_avastas = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha3);
        String[] lajjitadi_avastas = res.getStringArray(R.array.l_arr_planet_abastha4);
        String[] sayanadi_avastas = res.getStringArray(R.array.l_arr_sayanabastha);
        // With 12 planet entries, the table has 11 rows. The loop runs i from 0 to 8 and fills
        // rows 2 to 10, so the header and ascendant rows cover the rest.
        String[][] aPlanet = new String[planetDataList.size()-1][17];
        PlanetData2 planetDataAsc = planetDataList.get(0);
        PlanetData2 planetData = planetDataList.get(1);
        // Entry 1 gives the degree passed as the sun degree to every getSayanadiAbasta call.
        double sunDeg = planetData.planetAsDeg;
        StringBuilder firstRow = new StringBuilder();
        int pIndex;
        for(int i = 0; i < aPlanet.length-2; i++){
            // The first pass also fills the two fixed rows: headers in row 0 and the ascendant in
            // row 1. Their column order matches the planet rows written below.
            if (i == 0) {
                aPlanet[i][16] = res.getString(R.string.l_avasthas12).toUpperCase(Locale.ENGLISH);
                aPlanet[i][15] = res.getString(R.string.l_avasthas9).toUpperCase(Locale.ENGLISH);
                aPlanet[i][14] = res.getString(R.string.l_avasthas6).toUpperCase(Locale.ENGLISH);
                aPlanet[i][13] = res.getString(R.string.l_avasthas5).toUpperCase(Locale.ENGLISH);
                aPlanet[i][12] = res.getString(R.string.l_avasthas3).toUpperCase(Locale.ENGLISH);
                aPlanet[i][11] = res.getString(R.string.l_karaka1);
                aPlanet[i][10] = res.getString(R.string.l_karaka);
                aPlanet[i][9] = res.getString(R.string.l_planet_rel).toUpperCase(Locale.ENGLISH);
                aPlanet[i][8] = res.getString(R.string.l_rashi_quality).toUpperCase(Locale.ENGLISH);
                TextHelper.appendResUpper(res, R.string.l_planet_rashi, Locale.ENGLISH, firstRow);
                aPlanet[i][7] = TextHelper.appendResUpperToString(res, R.string.l_lord, Locale.ENGLISH, firstRow);
                StringBuilder starSubLordRow = new StringBuilder();
                TextHelper.appendResUpper(res, R.string.l_star_abbr, Locale.ENGLISH, starSubLordRow);
                aPlanet[i][6] = TextHelper.appendUpperToString(lgnStarSubLord, Locale.ENGLISH, starSubLordRow);
                StringBuilder starLordRow = new StringBuilder();
                TextHelper.appendResUpper(res, R.string.l_star_abbr, Locale.ENGLISH, starLordRow);
                aPlanet[i][5] = TextHelper.appendResUpperToString(res, R.string.l_lord, Locale.ENGLISH, starLordRow);
                StringBuilder nakshetraRow = new StringBuilder();
                TextHelper.appendUpperWithSeparator(nakshetra, Locale.ENGLISH, nakshetraRow, "-");
                TextHelper.appendResUpper(res, R.string.l_star_abbr, Locale.ENGLISH, nakshetraRow);
                aPlanet[i][4] = TextHelper.appendResUpperToString(res, R.string.l_nakshetra_pada, Locale.ENGLISH, nakshetraRow);
                aPlanet[i][3] = sHouseNo.toUpperCase(Locale.ENGLISH);
                aPlanet[i][2] = sPlanetsDMS.toUpperCase(Locale.ENGLISH);
                aPlanet[i][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                // In English mode the planet column header is the fixed word "GRAH", and otherwise
                // it is the localized label upper-cased.
                aPlanet[i][0] = (!lang.contains("en") && !isEnglishVersion) ? sPlanet.toUpperCase(Locale.ENGLISH) : "GRAH";
                String[] nakshetraForAsc = utility.getStarDetails(lagnaDeg);
                aPlanet[i+1][16] = "-";
                aPlanet[i+1][15] = "-";
                aPlanet[i+1][14] = "-";
                aPlanet[i+1][13] = "-";
                aPlanet[i+1][12] = "-";
                aPlanet[i+1][11] = "-";
                aPlanet[i+1][10] = "-";
                aPlanet[i+1][9] = "-";
                aPlanet[i+1][8] = utility.getLatLng(lagnaDeg)[3];
                // The ascendant's sign comes from signOfPlanets entry 0. Column 7 shows the lord's
                // planet name, or the sign name when isRasi is set.
                pIndex = signOfPlanets.get(0);
                String rasiAbbr_1 = le_arr_planet[lordOfSign[pIndex]];
                if(isRasi) rasiAbbr_1 = les_rasi_arr[pIndex];
                aPlanet[i+1][7] = rasiAbbr_1;// Lord rashi
                aPlanet[i+1][6] = nakshetraForAsc[3].toUpperCase(Locale.ENGLISH);
                aPlanet[i+1][5] = nakshetraForAsc[2].toUpperCase(Locale.ENGLISH);
                StringBuilder ascStarRow = new StringBuilder();
                TextHelper.appendUpperWithSeparator(nakshetraForAsc[0], Locale.ENGLISH, ascStarRow, "-");
                aPlanet[i+1][4] = TextHelper.appendUpperToString(nakshetraForAsc[1], Locale.ENGLISH, ascStarRow);
                aPlanet[i+1][3] = utility.getDayNo("1");
                aPlanet[i+1][2] = utility.getLatLng(lagnaDeg)[4];
                aPlanet[i+1][1] = les_rasi_arr[pIndex];
                aPlanet[i+1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);
            }
            //****************** Print Planets *****************
            PlanetData2 planetData2 = planetDataList.get(i);
            double sunDegree = sunDeg;
            double planetDeg1 = planetData2.planetAsDeg;
            String[] dms = utility.getLatLng(planetDeg1);
            String sayanadiAbastha = planetDetailsUtility.getSayanadiAbasta(planetData2, sunDegree, sayanadi_avastas, selCal, hmCoreData, lagnaDeg);
            String[] starDetails = utility.getStarDetails(planetDeg1);
            // This is the degree within the sign. 45° gives 15°, and sign number (int)(45/30) + 1
            // = 2 is even, so isOdd is false.
            double planetDegInSign = planetDeg1 % 30;
            boolean isOdd = ((int) (planetDeg1/30) + 1) % 2 != 0;
            int baladiAbastha = planetDetailsUtility.getBaladiIndex(planetDegInSign, isOdd);
            // For planetType 11 the in-sign degree is reversed after the baladi index is taken.
            // For example, 10° becomes 20°, and only the karaka lookup below sees the reversed
            // value.
            if (planetData2.planetType == 11) {
                planetDegInSign = 30 - planetDegInSign;
            }

            // indexOf relies on Double.equals, so a karaka is found only when the degree exactly
            // equals an element of rn_arr. Types 8, 9, 10 and 12 always keep "-".
            int planetKaraka = rn_arr.indexOf(planetDegInSign);
            String karaka = "-";
            if (planetKaraka > -1) {
                int planetType = planetData2.planetType;
                if (planetType != 12 && planetType != 10 && planetType != 9 && planetType != 8) {
                    karaka = les_planet_karaka_full[planetKaraka];
                }
            }
            int planetType = planetData2.planetType;
            // Types 1 to 10 map to index type - 1, so type 3 uses index 2, while types 11 and 12
            // map to 7 and 8.
            int tempInt = planetType - 1;
            if (planetType == 11) {
                tempInt = 7;
            } else if (planetType == 12) {
                tempInt = 8;
            }
            String planetShort = les_planet_karaka[tempInt];
            String sPlanet1 = planetData2.planetAsStr;
            // The code stays "F" for planetType 2 or when direction is 0, and is "X" otherwise.
            // getAngle turns it into the orb limit.
            String sCode = "F";
            if (planetType != 2 && planetData2.direction != 0) {
                sCode = "X";
            }
            // The distance from the first list entry is the shorter arc, wrapping at 360.
            double degree = Math.abs(planetData2.planetAsDeg - planetDataAsc.planetAsDeg);
            boolean isAspected = false;
            double angle = utility.getAngle(sCode, planetData2.planetType);
            // Asc 10° and planet 350° give degree 340, and the shorter arc is min(340, 20) = 20,
            // which is then compared with the angle.
            if (Math.min(degree, 360.0 - degree) <= angle) {
                isAspected = true;
            }
            // Direction 1 adds "*". An aspected planet other than type 1 then also adds "#".
            if (planetData2.direction == 1) {
                sPlanet1 = TextHelper.concat2(sPlanet1, "*");
            }
            if (isAspected) {
                if (planetData2.planetType != 1) {
                    sPlanet1 = TextHelper.concat2(sPlanet1, "#");
                }
            }

            // The planetNo entry picks the key in hmPlanetInHouse, the sign in signOfPlanets and
            // the number in the house column, so all three refer to the same planet.
            int planetType1 = planetNo.get(i);
            int planetType2 = planetType1;
            String sDayNo = utility.getDayNo("" + (planetType2 + 1));

            ArrayList<Integer> planetsInHouse = hmPlanetInHouse.get(planetType1).planetListInt;

            int signIdx = signOfPlanets.get(planetType2);
            int lordIndex = lordOfSign[signIdx];
            String rasiAbbr = les_rasi_arr[signIdx];
            String rasiAbbr_1 = le_arr_planet[lordIndex];
            int planetRelation = utility.getHouseRelationShip(planetData2.planetType, lordIndex);
            Boolean[] diginities = utility.getDiginities(planetData2.getPlanetAsDeg(), planetData2.planetType);
            int jagIndex = planetDetailsUtility.getJagradadiIndex(planetRelation, diginities);
            int planetTypeTemp = planetData2.planetType;

            // Types 11 and 12 use rows 8 and 9 of namePlanetD2. The column is lordIndex + 1
            // because column 0 of each row is not a lord.
            if (planetTypeTemp == 11) {
                planetTypeTemp = 8;
            } else if (planetTypeTemp == 12) {
                planetTypeTemp = 9;
            }
            String signOfPlanet = namePlanetD2[planetTypeTemp][lordIndex + 1];
             // A placement counts as owned only when its house holds more than one planet and
             // includes any of 0, 4, 6, 10 or 11.
             boolean isOwned = planetsInHouse.size() > 1 && (planetsInHouse.contains(0) || planetsInHouse.contains(4) || planetsInHouse.contains(6) || planetsInHouse.contains(10) || planetsInHouse.contains(11));
            Iterable<String> deepthaIndex = planetDetailsUtility.getDeepthaIndex(signOfPlanet, diginities, isAspected, isOwned, deepthadi_avastas);
            // The avastha lists are joined with ", " and left empty when the iterable has no
            // items.
            StringBuilder sbDaptha = new StringBuilder();
            Iterator<String> itr = deepthaIndex.iterator();
            while(itr.hasNext()) {
                sbDaptha.append(itr.next());
                if(itr.hasNext()){
                    sbDaptha.append(", ");
                }
            }
            Iterable<String> lajjitaIndex = planetDetailsUtility.getLajjitaIndex(planetType2, planetsInHouse, diginities, planetRelation, signIdx, isOwned, lajjitadi_avastas, i);
            StringBuilder sbLajjita = new StringBuilder();
            Iterator<String> itr2 = lajjitaIndex.iterator();
            while(itr2.hasNext()) {
                sbLajjita.append(itr2.next());
                if(itr2.hasNext()){
                    sbLajjita.append(", ");
                }
            }
            aPlanet[i + 2][16] = sayanadiAbastha.toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][15] = sbDaptha.toString().toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][14] = sbLajjita.toString().toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][13] = les_sub_lord_info[baladiAbastha].toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][12] = jagradadi_avastas[jagIndex];
            aPlanet[i + 2][11] = planetShort.toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][10] = karaka.toUpperCase(Locale.ENGLISH);
            // Relation values start at 1 and select entry value - 1. A value of 0 or less leaves
            // the cell empty.
            aPlanet[i + 2][9] = planetRelation > 0 ? res.getStringArray(R.array.l_arr_planet_rel)[planetRelation - 1] : "";
            aPlanet[i + 2][8] = dms[3];
            aPlanet[i + 2][7] = isRasi ? rasiAbbr : rasiAbbr_1;
            aPlanet[i + 2][6] = starDetails[3].toUpperCase(Locale.ENGLISH);
            aPlanet[i + 2][5] = starDetails[2].toUpperCase(Locale.ENGLISH);
            StringBuilder starRow = new StringBuilder();
            TextHelper.appendUpperWithSeparator(starDetails[0], Locale.ENGLISH, starRow, "-");
            aPlanet[i + 2][4] = TextHelper.appendUpperToString(starDetails[1], Locale.ENGLISH, starRow);
            aPlanet[i + 2][3] = sDayNo;
            aPlanet[i + 2][2] = dms[4];
            aPlanet[i + 2][1] = les_rasi_arr[signIdx];
            // One suffix is added, checked in order diginities[2], then [0], then [1]. When none
            // of them is true, an empty string is added.
            sPlanet1 = TextHelper.concat2(sPlanet1, diginities[2] ? "\u25b3" : diginities[0] ? "\u21e7" : diginities[1] ? "\u21e9" : "");
            if(isEnglishVersion || lang.contains("en")) {
                aPlanet[i + 2][0] = sPlanet1;
            }else{
                aPlanet[i + 2][0] = sPlanet1;
            }
        }
        return aPlanet;
    }
}
