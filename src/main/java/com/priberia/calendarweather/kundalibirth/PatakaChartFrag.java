/*
 * Shows a birth chart and two tables for one dataset, read from whichever of the two shared
 * view-model bundles the fragment's KUNDALI_DATA_TYPE argument selects. onViewCreated gets the
 * activity-scoped MainViewModel and subscribes both observers. Each observer stores the incoming
 * bundle in args and, when the type matches, calls extracted(). That method decodes the JSON maps
 * and planet list from args, rekeys the house map, draws a CustomCanvasView into chartCntr, and
 * fills tableLayout1 and tableLayout2 from PatakiHelper rows. Any exception inside extracted() is
 * logged and stops the rendering steps that remain.
 */
package com.priberia.calendarweather.kundalibirth;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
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
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PatakaChartFrag extends Fragment {

    /**
     * Kept as a field so one observer instance serves the view's lifetime; it reacts to
     * getBundleData1, and handleBundleData1 renders only for type 1.
     */
    private final Observer<Bundle> bundleObserver1 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundleData1(bundle);
        }
    };
    /**
     * Same pattern for getBundleData2; handleBundleData2 renders only for type 2.
     */
    private final Observer<Bundle> bundleObserver2 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundleData2(bundle);
        }
    };
    /**
     * Weak, so the fragment holds no strong reference to its view; if it has been cleared,
     * extracted() gets null and the resulting NullPointerException is caught there.
     */
    private WeakReference<View> rootViewRef;
    private MainViewModel viewModel;
    private Resources res;
    private MainActivity mContext;
    private Utility utility;

    /**
     * Read once in onViewCreated; it is never null when an observer runs, because the observers
     * are registered only when it is non-null.
     */
    private Bundle fragArg;
    /**
     * Latest bundle from either observer, overwritten even when its type does not match this
     * fragment.
     */
    private Bundle args;


    private Double lagnaDeg;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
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
    private Boolean isEnglishVersion;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayList<PlanetData2> planetDataList;
    private TableLayout tableLayout;


    /**
     * Rebuilds the whole screen from args on each call: it decodes the data, draws the chart, then
     * fills both tables. It relies on onViewCreated having set rootViewRef and on args holding the
     * CORE_DATA_* JSON strings.
     */
    private void extracted() {
        try {
            View rView = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();
                //retrieving all variables
                Gson gson = new Gson();
                // Each CORE_DATA_* entry is a JSON string; Gson returns null for an absent string,
                // so a later get on that map throws and the catch ends rendering.
                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"),
                        new TypeToken<ArrayMap<String, Integer>>() {
                        }.getType());
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"),
                        new TypeToken<ArrayMap<String, Double>>() {
                        }.getType());
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"),
                        new TypeToken<ArrayMap<String, String>>() {
                        }.getType());
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"),
                        new TypeToken<ArrayMap<String, Boolean>>() {
                        }.getType());
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"),
                        new TypeToken<ArrayList<PlanetData2>>() {
                        }.getType());
                // Unboxing into int fields throws NullPointerException when a key is absent, which
                // also aborts through the catch.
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
                Helper helper = Helper.getInstance();
                String[] planetNameList = mContext.getResources().getStringArray(R.array.l_arr_planet);
                houseInfoMap = helper.getHouseMapData(lagnaDeg, 1, false, planetDataList, planetNameList);
                int lagnaRashi = houseInfoMap.get(0).rashi;

                // Skapana sequence value for each lagna rashi
                int[] skapanaSequence = new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

                int sequence = skapanaSequence[lagnaRashi];

                ArrayMap<Integer, HouseInfo> houseInfoMapLocalHi = new ArrayMap<>();
                // Read before houseInfoMap is cleared, and later passed to getPatakiInfo as the
                // lagna rashi.
                int lagnaRashiSecond = houseInfoMap.get(0).rashi;
                // Copies into a map whose keys fall in 0..11: a negative key -k becomes 12 - k, so
                // -3 becomes 9, and non-negative keys are kept as they are.
                for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {
                    if (entry.getKey() >= 0) {
                        houseInfoMapLocalHi.put(entry.getKey(), entry.getValue());
                    } else { //For example: -1 shall be 11
                        houseInfoMapLocalHi.put(12 - (0 - entry.getKey()), entry.getValue());
                    }
                }
                // Only the copy is used from here on; it holds the same HouseInfo instances.
                houseInfoMap.clear();
                // Writes the rekeyed number into each HouseInfo, so houseno agrees with its key in
                // houseInfoMapLocalHi.
                for (Map.Entry<Integer, HouseInfo> entry : houseInfoMapLocalHi.entrySet()) {
                    HouseInfo hi = entry.getValue();
                    hi.houseno = entry.getKey();
                }

                /*
                * Chart
                * */
                String[] nakshatraArray = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);

                String[] rasiArray;

                // A missing is_english value unboxes to a NullPointerException here.
                if (isEnglishVersion || lang.contains("en"))
                    rasiArray = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                else rasiArray = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int chartPadding = utility.dpToPx(false, 5);

                // The chart is square, the screen width less padding on both sides; if dpToPx
                // returns 15 on a 1080 px wide screen, w is 1080 - 30 = 1050.
                int w = displayMetrics.widthPixels - (chartPadding * 2);

                Calendar calendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);
                // Set to 4 here, so the chartType decoded from CORE_DATA_INT is not the value the
                // canvas receives.
                chartType = 4;
                // The moon sign and nakshatra values are each passed less one.
                CustomCanvasView customCanvas = new CustomCanvasView(mContext,
                        w, planetDataList, houseInfoMapLocalHi,
                        calendar, false, 4, chartType,
                        moonSignKundali - 1, nakshetraKundali - 1, lang, false, false, lagnaDeg);
                LinearLayout ll = rView.findViewById(R.id.chartCntr);
                // Cleared first because every matching bundle rebuilds the chart; without it a
                // second delivery would add a second canvas.
                ll.removeAllViews();
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(w,
                        w);
                customCanvas.setLayoutParams(layoutParam);
                ll.addView(customCanvas);
                TextView dEvent = rView.findViewById(R.id.d_desc);
                dEvent.setVisibility(View.VISIBLE);
                String rishtaDesc = res.getString(R.string.l_risht_table);
                dEvent.setText(rishtaDesc);
                tableLayout = rView.findViewById(R.id.tableLayout1);
                PatakiHelper patakiHelper = PatakiHelper.getInstance(mContext);

                // Row 0 of the result is treated below as the header, and column 2 holds
                // comma-separated letters.
                String[][] pataArray = patakiHelper.getPatakiInfo(lang, isEnglishVersion, planetDataList, houseInfoMapLocalHi, lagnaRashiSecond, false);

                ArrayList<String> nibaranaList = new ArrayList<>();
                // Gathers letters from column 2 of every row after the header, skipping cells that
                // are empty, only a comma, or already present whole in the list; each kept cell is
                // split on commas.
                for (int i = 0; i < pataArray.length; i++) {
                    if (!pataArray[i][2].trim().equals(",") && !pataArray[i][2].isEmpty() && !nibaranaList.contains(pataArray[i][2]) && i != 0) {
                        List<String> letters = new ArrayList<>(Arrays.asList(pataArray[i][2].split(",")));
                        nibaranaList.addAll(letters);
                    }
                }
                // The LinkedHashSet drops repeats and keeps first-seen order: cells "ka,kha" and
                // "kha,ga" give "ka,kha,ga".
                Set<String> uniqueVarna = new LinkedHashSet<>(nibaranaList);
                List<String> distinctVarna = new ArrayList<>(uniqueVarna);
                String nibarana = TextUtils.join(",", distinctVarna);

                String rishtaPlanet = String.format(res.getString(R.string.l_risht_nibarana), nibarana);
                TextView tableTitle = rView.findViewById(R.id.tableTitle);
                tableTitle.setText(rishtaPlanet);

                //Populate only three columns for the table 1//
                String[][] tableRishtaDesc = new String[pataArray.length][3];
                int i = 0;
                for (String[] row : pataArray) {
                    tableRishtaDesc[i][0] = row[0];
                    tableRishtaDesc[i][1] = row[1];
                    tableRishtaDesc[i][2] = row[2];
                    i++;
                }
                Integer[] colWidthRishta = new Integer[]{2, 3, 3, 10};
                tableLayout.removeAllViews();
                // Row 0 is added as the header (true), and the loop below skips it with the x flag
                // so it is not repeated as a data row.
                utility.addTableRow(tableLayout, tableRishtaDesc[0], true, colWidthRishta);
                int x = 0;
                for (String[] stringsPataka : tableRishtaDesc) {
                    if (x == 0) {
                        x = 1;
                        continue;
                    }
                    utility.addTableRow(tableLayout, stringsPataka, false, colWidthRishta);
                }
                //Populate only remaining columns
                String[][] tableRishtaCoor = new String[pataArray.length][pataArray[0].length - 3];
                i = 0;
                // Columns 0 to 2 are skipped and column y lands at y - 3, so a row of six cells
                // yields three.
                for (String[] row : pataArray) {
                    int y = 0;
                    for (String col : row) {
                        if (y == 0 || y == 1 || y == 2) {
                        } else {
                            tableRishtaCoor[i][y - 3] = col;
                        }
                        y++;
                    }
                    i++;
                }
                TableLayout tableLayout2 = rView.findViewById(R.id.tableLayout2);
                tableLayout2.removeAllViews();
                // Same header-then-rows pattern as the first table.
                utility.addTableRow(tableLayout2, tableRishtaCoor[0], true, colWidthRishta);
                x = 0;
                for (String[] stringsPataka : tableRishtaCoor) {
                    if (x == 0) {
                        x = 1;
                        continue;
                    }
                    utility.addTableRow(tableLayout2, stringsPataka, false, colWidthRishta);
                }
            }
        } catch (Exception e) {
            // Catches every failure above, so a fault partway leaves the views that were already
            // updated and skips the rest.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    void handleBundleData1(Bundle bundleData) {
        this.args = bundleData;
        // args is stored before the type check, so a bundle for the other type still replaces it;
        // rendering happens only for type 1.
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            // Got bundleData1, Populate the fragment
            extracted();
        }
    }

    void handleBundleData2(Bundle bundleData) {
        this.args = bundleData;
        // Mirror of handleBundleData1 for type 2.
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            // Got bundleData2, Populate the fragment
            extracted();
        }
    }

    /**
     * The bundle becomes the fragment arguments and should carry KUNDALI_DATA_TYPE, since
     * onViewCreated observes only when arguments exist.
     */
    public static PatakaChartFrag newInstance(Bundle data){
        PatakaChartFrag partnerChartFrag = new PatakaChartFrag();
        partnerChartFrag.setArguments(data);
        return partnerChartFrag;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Menu items are available while the view is RESUMED
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_lagna_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Uses the activity's store, factory and extras, with the same key format
        // ViewModelProvider uses by default, so this returns the MainViewModel the activity and
        // other fragments share.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory,
                defaultCreationExtras);
        KClass<MainViewModel> kClassViewModel = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String canonicalName = kClassViewModel.getQualifiedName();
        if (canonicalName == null){
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey" + ":" + canonicalName;
        viewModel = viewModelProvider.get(key, kClassViewModel);

        rootViewRef = new  WeakReference<>(view);
        fragArg = getArguments();
        if (fragArg != null) {
            // Observing with the view lifecycle owner means a bundle posted before the view
            // started is delivered once the view becomes active, and observation stops when the
            // view is destroyed.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
}
