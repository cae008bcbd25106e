/*
 * Shows one divisional chart at a time, as a square diagram with a table under it, and lets the
 * user pick the chart with twenty buttons. Birth data arrives as a Bundle from one of two LiveData
 * streams on the activity-scoped MainViewModel, and the KUNDALI_DATA_TYPE argument picks the
 * stream. When a bundle arrives, extracted() turns its JSON strings into maps and lists with Gson,
 * copies the birth fields, binds the views, and then clicks button9 itself. That click runs
 * onClick, which reads the division number from the button's tag, sets the caption, and calls
 * drawDChart and then drawTable. The order matters because drawTable reads the houseInfoMap that
 * drawDChart has just rebuilt.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * All twenty chart buttons share this fragment as their click listener, and onClick tells them
 * apart only by their view tag.
 */
public class DChartFrag extends Fragment implements View.OnClickListener{
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private MainActivity mContext;
    /**
     * These are copied from the CORE_DATA_INT map in extracted(); moonSignKundali and
     * nakshetraKundali are passed to the canvas minus one.
     */
    private int selYear, selMonth, selDate, selHour, selMin, selSec, moonSignKundali, nakshetraKundali, chartType;
    private Boolean isEnglishVersion;
    private int screenWidth;
    private String lang;
    private Calendar bCal;
    private Resources res;
    private LinearLayout diagramCntr;
    /**
     * Replaced on every drawDChart call, and drawTable reads the map left by the most recent one.
     */
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private Double lagnaDeg;
    private String[] le_arr_planet;
    private MaterialButton button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11,button12,button13,button14,button15,button16,button17,button18,button19,button20;
    private TextView d_desc;
    private TableLayout tableLayout;
    private Utility utility;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    /**
     * Overwritten on every click with the integer parsed from the clicked button's tag.
     */
    private int DType = 9;
    private String DDesc = "Spouse, Dharma and Relationships";
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<String> dashaList;
    // Reference to the root view
    private WeakReference<View> rootViewRef;
    /**
     * fragArg holds the fragment arguments and picks which stream to use; args holds the latest
     * bundle delivered by either observer.
     */
    private Bundle fragArg, args;
    private MainViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Tying the menu provider to the view lifecycle removes it when the view is destroyed, so
        // a recreated view does not add a second one.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(ResourceIds.layout.fg_dchart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Activity-scoped view model
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // The ViewModel comes from the activity's store with the activity's factory and extras, so
        // this fragment shares one MainViewModel instance with the activity and the other
        // fragments in it.
        viewModel = new ViewModelProvider(viewModelStore, factory, extras).get(MainViewModel.class);


        // Store weak reference to the root view
        rootViewRef = new WeakReference<>(view);

        // Observers are registered only when arguments exist, because both observers read fragArg
        // without checking it for null.
        fragArg = getArguments();
        if(fragArg!=null){
            // LiveData hands its current value to a new active observer, so a bundle posted before
            // this view existed still triggers a draw.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }

    }

    /**
     * Acts only for KUNDALI_DATA_TYPE 1; Bundle.getInt returns 0 for a missing key, so without
     * that key neither observer draws anything.
     */
    final Observer<Bundle> bundleObserver1 = bundle -> {
        this.args = bundle;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE")==1){
            extracted();
        }
    };

    /**
     * Same as the first observer, but for stream 2 and KUNDALI_DATA_TYPE 2.
     */
    final Observer<Bundle> bundleObserver2 = bundle -> {
        this.args = bundle;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE")==2){
            extracted();
        }
    };

    /**
     * Rebuilds all state from args and binds the views every time a matching bundle arrives; any
     * exception in this sequence is caught and logged, and the remaining steps are skipped.
     */
    private void extracted() {
        try {
            final View rootView = rootViewRef.get();
            // Only proceed if args is not null
            if (args != null) {
                mContext = (MainActivity)getActivity();
                utility = Utility.getInstance(mContext);
                Gson gson = new Gson();
                // Each payload is a JSON string under its own key, and the TypeToken tells Gson
                // the generic element types it should build.
                coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>(){}.getType());
                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>(){}.getType());
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>(){}.getType());
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>(){}.getType());
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>(){}.getType());
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>(){}.getType());
                dashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>(){}.getType());

                // These unbox Integer values, so a key missing from the map gives null and throws
                // here, which ends setup in the catch block.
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
                res = mContext.getResources();
                le_arr_planet = mContext.getResources().getStringArray(ResourceIds.array.l_arr_planet);
                // This uses the fragment's own display metrics; the activity resources fetched
                // above are used only for strings.
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int padding = utility.dpToPx(false, 5);
                // The chart width is the screen width minus 5dp of padding on each side; if 5dp
                // converts to 15 px, a 1080-px-wide screen gives 1050.
                screenWidth = metrics.widthPixels - (2 * padding);
                // Builds the birth Calendar from the six sel fields, and CustomCanvasView receives
                // it on every redraw.
                bCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);

                diagramCntr = (LinearLayout) rootView.findViewById(ResourceIds.id.chartCntr);
                // Starts as an empty map so that the clear() at the top of the first drawDChart
                // call has a map to work on.
                houseInfoMap = new ArrayMap<>();

                button1 = (MaterialButton) rootView.findViewById(ResourceIds.id.button1);
                button2 = (MaterialButton) rootView.findViewById(ResourceIds.id.button2);
                button3 = (MaterialButton) rootView.findViewById(ResourceIds.id.button3);
                button4 = (MaterialButton) rootView.findViewById(ResourceIds.id.button4);
                button5 = (MaterialButton) rootView.findViewById(ResourceIds.id.button5);
                button6 = (MaterialButton) rootView.findViewById(ResourceIds.id.button6);
                button7 = (MaterialButton) rootView.findViewById(ResourceIds.id.button7);
                button8 = (MaterialButton) rootView.findViewById(ResourceIds.id.button8);
                button9 = (MaterialButton) rootView.findViewById(ResourceIds.id.button9);
                button10 = (MaterialButton) rootView.findViewById(ResourceIds.id.button10);
                button11 = (MaterialButton) rootView.findViewById(ResourceIds.id.button11);
                button12 = (MaterialButton) rootView.findViewById(ResourceIds.id.button12);
                button13 = (MaterialButton) rootView.findViewById(ResourceIds.id.button13);
                button14 = (MaterialButton) rootView.findViewById(ResourceIds.id.button14);
                button15 = (MaterialButton) rootView.findViewById(ResourceIds.id.button15);
                button16 = (MaterialButton) rootView.findViewById(ResourceIds.id.button16);
                button17 = (MaterialButton) rootView.findViewById(ResourceIds.id.button17);
                button18 = (MaterialButton) rootView.findViewById(ResourceIds.id.button18);
                button19 = (MaterialButton) rootView.findViewById(ResourceIds.id.button19);
                button20 = (MaterialButton) rootView.findViewById(ResourceIds.id.button20);
                // Registering the same listener on every button sends all chart choices through
                // onClick.
                button1.setOnClickListener(this);
                button2.setOnClickListener(this);
                button3.setOnClickListener(this);
                button4.setOnClickListener(this);
                button5.setOnClickListener(this);
                button6.setOnClickListener(this);
                button7.setOnClickListener(this);
                button8.setOnClickListener(this);
                button9.setOnClickListener(this);
                button10.setOnClickListener(this);
                button11.setOnClickListener(this);
                button12.setOnClickListener(this);
                button13.setOnClickListener(this);
                button14.setOnClickListener(this);
                button15.setOnClickListener(this);
                button16.setOnClickListener(this);
                button17.setOnClickListener(this);
                button18.setOnClickListener(this);
                button19.setOnClickListener(this);
                button20.setOnClickListener(this);
                d_desc = rootView.findViewById(ResourceIds.id.d_desc);

                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(ResourceIds.id.horizontalScrollView);
                // The scroll container around the table is made visible only once data has loaded.
                horizontalScrollView.setVisibility(View.VISIBLE);

                tableLayout = (TableLayout) rootView.findViewById(ResourceIds.id.tableLayout);
                // Must stay last, because the click runs onClick, which needs d_desc, diagramCntr,
                // tableLayout and the parsed data bound above; button9's tag picks the chart shown
                // at first.
                button9.performClick();
            }
        }catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * The bundle becomes the fragment arguments, and it needs KUNDALI_DATA_TYPE set to 1 or 2, or
     * neither observer will ever draw.
     */
    public static DChartFrag newInstance(Bundle bundle) {
        DChartFrag dChartFrag = new DChartFrag();
        dChartFrag.setArguments(bundle);
        return dChartFrag;
    }

    /**
     * Builds one row with a TextView per string; each cell has width 0 and weight 1, so the
     * columns split the row evenly.
     */
    public void addTableRow(TableLayout tableLayout, String[] rowData, boolean isHeader) {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        for (String cell : rowData) {
            TextView cellTextView = new TextView(mContext);
            cellTextView.setText(cell);
            cellTextView.setPadding(5, 10, 5, 10);
            cellTextView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));

            if (isHeader) {
                cellTextView.setTextColor(ContextCompat.getColor(mContext, ResourceIds.color.pdYellow));
                cellTextView.setTypeface(null, Typeface.NORMAL);
                // The header style puts the gradient on the whole row, while data cells each get
                // their own border background instead.
                row.setBackgroundResource(ResourceIds.drawable.bg_gradient_180);
            } else {
                cellTextView.setTextColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
                cellTextView.setBackgroundResource(ResourceIds.drawable.cell_border);
            }

            row.addView(cellTextView);
        }

        tableLayout.addView(row);
    }

    /**
     * Recomputes the house placements for the chosen division from the lagna degree and planet
     * list, then swaps in a new square canvas view of screenWidth × screenWidth.
     */
    public void drawDChart(int DType){
        houseInfoMap.clear();
        // The clear() above empties only the old map; this line replaces the field with the map
        // that Helper returns.
        houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, DType, false, planetDataList, le_arr_planet);
        CustomCanvasView canvasView = new CustomCanvasView(mContext, screenWidth, planetDataList, houseInfoMap, bCal, false, 2, chartType, moonSignKundali -1, nakshetraKundali -1, lang, false, false, lagnaDeg);
        // Removing the old views first keeps exactly one chart in the container after each
        // selection.
        diagramCntr.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        canvasView.setLayoutParams(params);
        diagramCntr.addView(canvasView);
    }

    /**
     * Clears the table and fills it from the rows that Utility builds for this division, using the
     * houseInfoMap that drawDChart just set.
     */
    public void drawTable(int DType){
        tableLayout.removeAllViews();
        String[][] DDataArray = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseInfoMap, DType);
        boolean isHeader = true;

        // Add Header row
        addTableRow(tableLayout, DDataArray[0], isHeader);

        // Add Data rows
        isHeader = false;
        // The loop below goes over every row again, so this flag skips row 0, which was already
        // added as the header; a 10-row array gives 1 header row and 9 data rows.
        boolean headerSkipped = false;

        for (String[] row : DDataArray) {
            if (!headerSkipped) {
                headerSkipped = true; // Skip the first row (Header)
                continue;
            }

            // Add subsequent rows as data rows
            addTableRow(tableLayout, row, isHeader);

        }

    }

    /**
     * Returns empty extras for this fragment's own ViewModel creation; the shared MainViewModel in
     * onViewCreated uses the activity's extras instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The tag must parse as an integer. For example, tag "16" picks the d16 title and description,
     * and then the chart and table are drawn for division 16.
     */
    @Override
    public void onClick(View v) {
        DType = Integer.parseInt(v.getTag().toString());
        String DTitle = "";
        DDesc = "";
        switch (DType) {
            case 1:
                DTitle = res.getString(ResourceIds.string.d1_chart);
                DDesc = res.getString(ResourceIds.string.d1);
                break;
            case 2:
                DTitle = res.getString(ResourceIds.string.d2_chart);
                DDesc = res.getString(ResourceIds.string.d2);
                break;
            case 3:
                DTitle = res.getString(ResourceIds.string.d3_chart);
                DDesc = res.getString(ResourceIds.string.d3);
                break;
            case 4:
                DTitle = res.getString(ResourceIds.string.d4_chart);
                DDesc = res.getString(ResourceIds.string.d4);
                break;
            case 5:
                DTitle = res.getString(ResourceIds.string.d5_chart);
                DDesc = res.getString(ResourceIds.string.d5);
                break;
            case 6:
                DTitle = res.getString(ResourceIds.string.d6_chart);
                DDesc = res.getString(ResourceIds.string.d6);
                break;
            case 7:
                DTitle = res.getString(ResourceIds.string.d7_chart);
                DDesc = res.getString(ResourceIds.string.d7);
                break;
            case 8:
                DTitle = res.getString(ResourceIds.string.d8_chart);
                DDesc = res.getString(ResourceIds.string.d8);
                break;
            case 9:
                DTitle = res.getString(ResourceIds.string.d9_chart);
                DDesc = res.getString(ResourceIds.string.d9);
                break;
            case 10:
                DTitle = res.getString(ResourceIds.string.d10_chart);
                DDesc = res.getString(ResourceIds.string.d10);
                break;
            case 11:
                DTitle = res.getString(ResourceIds.string.d11_chart);
                DDesc = res.getString(ResourceIds.string.d11);
                break;
            case 12:
                DTitle = res.getString(ResourceIds.string.d12_chart);
                DDesc = res.getString(ResourceIds.string.d12);
                break;
            case 16:
                DTitle = res.getString(ResourceIds.string.d16_chart);
                DDesc = res.getString(ResourceIds.string.d16);
                break;
            case 20:
                DTitle = res.getString(ResourceIds.string.d20_chart);
                DDesc = res.getString(ResourceIds.string.d20);
                break;
            case 24:
                DTitle = res.getString(ResourceIds.string.d24_chart);
                DDesc = res.getString(ResourceIds.string.d24);
                break;
            case 27:
                DTitle = res.getString(ResourceIds.string.d27_chart);
                DDesc = res.getString(ResourceIds.string.d27);
                break;
            case 30:
                DTitle = res.getString(ResourceIds.string.d30_chart);
                DDesc = res.getString(ResourceIds.string.d30);
                break;
            case 40:
                DTitle = res.getString(ResourceIds.string.d40_chart);
                DDesc = res.getString(ResourceIds.string.d40);
                break;
            case 45:
                DTitle = res.getString(ResourceIds.string.d45_chart);
                DDesc = res.getString(ResourceIds.string.d45);
                break;
            case 60:
                DTitle = res.getString(ResourceIds.string.d60_chart);
                DDesc = res.getString(ResourceIds.string.d60);
                break;
            // An unlisted division leaves the title and description empty, but the chart and table
            // are still drawn for it.
            default:
                break;
        }
        // The caption shows the title and the description joined by " # ".
        d_desc.setText(DTitle + " # " + DDesc);
        drawDChart(DType);
        drawTable(DType);
    }
}
