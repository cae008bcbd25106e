/*
 * Fragment that waits for a bundle of serialized chart data from the activity-scoped
 * MainViewModel, draws a chart whose houses are renumbered from a computed house, and lists rows
 * for it in a table. onViewCreated registers two observers; each stores its bundle in args and
 * rebuilds only when the fragment's own KUNDALI_DATA_TYPE argument, 1 or 2, matches that source.
 * buildArudhaChart decodes the JSON maps with Gson, locates the house holding a planet derived
 * from key 11's rashi, computes the target house, rotates the house keys around it, and hands the
 * result to CustomCanvasView and PatakiHelper. Any exception stops the build where it is and is
 * logged.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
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
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;


public class UpaPadaLagnaFrag extends Fragment {
    private MainViewModel viewModel;
    private ArrayMap<String,CoreDataHelper> coreDataMap;
    private ArrayMap<String,Integer> hmInt;
    private ArrayMap<String,Double> hmDouble;
    private ArrayMap<String,Boolean> hmBoolean;
    private ArrayMap<String,String> hmString;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<String> dashaList;
    /**
     * Birth date and time read from CORE_DATA_INT and turned back into a Calendar for the chart.
     */
    private int selYear,selMonth,selDate,selHour,selMin,selSec;
    private int moonSignKundali,nakshetraKundali;
    private int chartType;
    private String lang;
    private Boolean isEnglishVersion;
    private Double lagnaDeg;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private TableLayout tableLayout;
    /**
     * Latest bundle from either observer; buildArudhaChart reads whichever one was stored last.
     */
    private Bundle args;
    /**
     * The fragment's own arguments; their KUNDALI_DATA_TYPE decides which view-model bundle starts
     * a build.
     */
    private Bundle fragArg;
    /**
     * Held weakly, so the view is not kept alive by this field; if get() returns null, the first
     * findViewById throws and the catch block receives it.
     */
    private WeakReference<View> rootViewRef;
    private MainActivity mContext;
    private Utility utility;
    private Resources res;

    public UpaPadaLagnaFrag() {
        // Required empty public constructor
    }

    /**
     * Rebuilds the whole chart and table from args each time; views are cleared before adding, so
     * repeated bundles replace the display.
     */
    private void buildArudhaChart() {
        try{
            final View rootView = rootViewRef.get();

            // Read again on every build, so it follows the activity the fragment is attached to at
            // that moment.
            mContext = (MainActivity) getActivity();
            if(args != null)
            {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();

                Gson gson = new Gson();

                // Each key must hold JSON of the shown type; a missing key gives null from
                // getString, Gson returns null for null input, and the unboxing below then throws
                // into the catch block.
                coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"),new TypeToken<ArrayMap<String,CoreDataHelper>>(){}.getType());
                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"),new TypeToken<ArrayMap<String,Integer>>(){}.getType());
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"),new TypeToken<ArrayMap<String,Double>>(){}.getType());
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"),new TypeToken<ArrayMap<String,String>>(){}.getType());
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"),new TypeToken<ArrayMap<String,Boolean>>(){}.getType());
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"),new TypeToken<ArrayList<PlanetData2>>(){}.getType());
                dashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"),new TypeToken<ArrayList<VimshottariDasha>>(){}.getType());

                // Each get unboxes an Integer into an int field, so a missing key throws
                // NullPointerException.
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

                // House map of the birth chart from the lagna degree
                String [] arrPlanetNo = mContext.getResources().getStringArray(R.array.l_arr_planet);
                // The code below reads keys 11 and arudhaHouseNo - 1 directly, so this map must
                // hold zero-based keys 0 to 11; a missing key gives null and the field access
                // throws.
                houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg,1,false,
                        planetDataList,arrPlanetNo);

                // Lord of the rashi in the 12th house
                int lmRashi = houseInfoMap.get(11).rashi;
                // Indexed by rashi 0 to 11; rashi 0 gives 4 and rashi 5 gives 2, and a value
                // outside that range throws ArrayIndexOutOfBoundsException.
                int lmRashiLord = new int[]{4,3,2,1,0,2,3,4,5,6,6,5}[lmRashi];

                // find house of this planet
                int houseNo = -1;
                for(Map.Entry<Integer, HouseInfo> entry: houseInfoMap.entrySet())
                {
                    if(entry.getValue().planetListInt.contains(lmRashiLord))
                    {
                        // Uses the houseno stored in the HouseInfo, not the map key, and stops at
                        // the first match.
                        houseNo = entry.getValue().houseno;
                        break;
                    }
                }

                // From default house to arudha house
                int arudhaHouseNo = 0;
                // Values 0 and 6 go straight to 9; for 1 to 11 the else branch always gives an odd
                // number from 3 to 11, so arudhaHouseNo - 1 stays within keys 0 to 11.
                if(houseNo==0 || houseNo==6)
                    arudhaHouseNo = 9;
                else{
                    // for other than 1 H & 7H
                    if(houseNo <= 11)
                        houseNo++;
                    else
                        houseNo = 0;

                    // With houseNo 2: it becomes 3, val is 6 and arudhaHouseNo is 5. With houseNo
                    // 8: it becomes 9, val is 18 and 18 - 13 gives 5.
                    int val = houseNo + houseNo;

                    if((val-1)<12)
                        arudhaHouseNo = val - 1;
                    else
                        arudhaHouseNo = val - 13;
                }

                // Get main rashi of arudha
                int mainRashi = houseInfoMap.get(arudhaHouseNo-1).rashi;

                // re-number the houses starting from the arudha house
                ArrayMap<Integer,HouseInfo> houseMap = new ArrayMap<>();
                // Shifts each key back by arudhaHouseNo - 1 modulo 12. With arudha 5, key 4 becomes 0
                // and key 3 becomes 11.
                for(Map.Entry<Integer, HouseInfo> entry: houseInfoMap.entrySet())
                {
                    if(entry.getKey() >= arudhaHouseNo - 1)
                        houseMap.put(entry.getKey() - (arudhaHouseNo - 1),entry.getValue());
                    else{
                        houseMap.put(12 - (arudhaHouseNo - 1 - entry.getKey()),entry.getValue());
                    }
                }

                // Only the map is emptied; the HouseInfo objects are not copied, so houseMap still
                // holds the same objects and the field stays empty afterwards.
                houseInfoMap.clear();
                HouseInfo houseInfo;
                for(Map.Entry<Integer, HouseInfo> entry: houseMap.entrySet())
                {
                    // Writes each rotated key into its HouseInfo.houseno, changing the shared
                    // objects in place.
                    houseNo = entry.getKey();
                    houseInfo = entry.getValue();
                    houseInfo.houseno = houseNo;
                }

                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                int sWidth = displayMetrics.widthPixels;
                // The chart is drawn square, sWidth by sWidth, after subtracting twice
                // utility.dpToPx(false, 5) from the screen width in pixels.
                int padding = utility.dpToPx(false,5)*2;
                sWidth = sWidth - padding;

                Calendar calendar = Helper.setCalendar(selYear,selMonth,selDate,selHour,selMin,selSec);

                // Moon sign and nakshatra are passed one lower than the values read from the
                // bundle.
                CustomCanvasView chartUpaPadaLagna = new CustomCanvasView(mContext, sWidth,
                        planetDataList,houseMap,calendar,false,4,
                        chartType, moonSignKundali-1,nakshetraKundali-1,
                        lang, false,false,
                        lagnaDeg);

                LinearLayout dcl = rootView.findViewById(R.id.chartCntr);
                // Cleared first so a rebuild from either observer replaces the old chart instead
                // of adding a second one.
                dcl.removeAllViews();
                // add Sub-Chart
                chartUpaPadaLagna.setLayoutParams(new LinearLayout.LayoutParams(sWidth,sWidth));
                dcl.addView(chartUpaPadaLagna);

                // hide the chart description
                TextView descHeader = rootView.findViewById(R.id.d_desc);
                descHeader.setVisibility(View.GONE);

                // add table list of arudha
                tableLayout = rootView.findViewById(R.id.tableLayout);
                // Cleared for the same reason, so rows from an earlier build do not pile up.
                tableLayout.removeAllViews();

                PatakiHelper patakiHelper = PatakiHelper.getInstance(mContext);
                String[][] arrayInfo = patakiHelper.getArudhaChartInfo(lang,
                        isEnglishVersion,planetDataList,houseMap,mainRashi);

                // first row is the heading
                addTableRow(tableLayout,arrayInfo[0],true);
                boolean isFirst = true;
                for (String[] strings : arrayInfo) {
                    if(isFirst) {
                        isFirst = false;
                    }
                    else{
                        addTableRow(tableLayout,strings,false);
                    }
                }
            }
        }
        catch(Exception e) {
            // Anything already cleared or added before the failure stays that way; no partial
            // state is undone.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }
    /**
     * args is set before the type check, so it always holds the latest bundle even when no build
     * runs; fragArg is non-null here because the observers are registered only when it is.
     */
    void handleBundleTwo(Bundle bundle2) {
        args = bundle2;
        if(args != null) {
            if (fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
                buildArudhaChart();
            }
        }
    }
    void handleBundleOne(Bundle bundle) {
        args = bundle;
        if(args != null){
            if(fragArg.getInt("KUNDALI_DATA_TYPE")==1) {
                buildArudhaChart();
            }
        }
    }
    /**
     * Registered with the view lifecycle owner, so it stops receiving values once the view is
     * destroyed.
     */
    private final Observer<Bundle> bundleObserver1 = new Observer<>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundleOne(bundle);
        }
    };
    private final Observer<Bundle> bundleObserver2 = new Observer<>() {
        @Override
        public void onChanged(Bundle bundle) {
            handleBundleTwo(bundle);
        }
    };

    /**
     * The bundle becomes the fragment's arguments, whose KUNDALI_DATA_TYPE picks the source that
     * triggers a build; without arguments no observer is registered.
     */
    public static UpaPadaLagnaFrag newInstance(String param1, Bundle bundle) {
        UpaPadaLagnaFrag fragment = new UpaPadaLagnaFrag();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Each cell gets width 0 and weight 1, so the columns share the row width equally; the heading
     * sets the row background once per cell, with the same result each time.
     */
    public void addTableRow(TableLayout tableLayout, String[] cells, boolean isHeading) {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));

        for (String cellValue : cells) {
            TextView cell = new TextView(mContext);
            cell.setText(cellValue);
            cell.setPadding(5, 10, 5, 10);
            cell.setLayoutParams(new TableRow.LayoutParams(0,
                    TableRow.LayoutParams.WRAP_CONTENT, 1));

            // Heading row
            if (isHeading) {
                row.setBackgroundResource(R.drawable.bg_gradient_180);
                cell.setTextColor(ContextCompat.getColor(mContext,R.color.pdYellow));
                cell.setTypeface(null, Typeface.NORMAL);
            }
            else {
                cell.setTextColor(ContextCompat.getColor(mContext,R.color.pdRed));
                cell.setBackgroundResource(R.drawable.cell_border);
            }
            row.addView(cell);
        }
        tableLayout.addView(row);
    }

    /**
     * Returns empty extras; the MainViewModel below is obtained through the activity's provider,
     * so this override does not shape it.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle and shown only while RESUMED, so it is
        // removed when the view goes away.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_dchart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Activity-scoped MainViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Kept for buildArudhaChart, which runs later inside observer callbacks rather than here.
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments nothing is observed and the fragment shows only the inflated layout.
        if(fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(),bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(),bundleObserver2);
        }

    }
}
