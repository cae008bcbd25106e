/*
 * Builds an arudha pada screen from birth-chart data that arrives as Gson JSON strings in a Bundle
 * published by the activity-scoped MainViewModel. The fragment's own arguments pick which of the
 * view model's two bundle streams it reacts to, and each accepted bundle reruns extracted(). That
 * method parses the data, computes the rasi of each house's pada and of the upapada, labels a
 * toggle group of fourteen buttons and draws the birth view. Picking a button calls getArudhaData,
 * which leaves a re-keyed house map in arudhaInfo and the pada rasi in arudhaAscRashi; drawDChart
 * and drawTable then read those shared fields, so that call must come first.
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

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ArudhaPadaChartFrag extends Fragment {
    private String DDesc;
    private CustomCanvasView pcc;
    private TextView tbl_title;
    private LinearLayout diagramCntr;
    private TableLayout tableLayout;
    private String[] le_arr_planet;
    private String[] padaUnit, rashiArr;
    private String title;
    private Double lagnaDeg;
    /**
     * arudhaAscRashi is written by getArudhaData; lagnaRasiIndex is the zero-based sign of the
     * lagna; upaPadaHouse is always 2 or 12.
     */
    private int arudhaAscRashi, screenWidth, lagnaRasiIndex, upaPadaHouse;
    /**
     * DType holds the tag of the checked button: 0 for the birth view, otherwise a house number
     * from 1 to 12.
     */
    private int DType = 0, chartType, moonSignKundali, nakshetraKundali;
    private Resources res;
    private Calendar bCal;
    private WeakReference<View> rootViewRef;
    private MaterialButton button1, button2, button3, button4, button5, button6, button7,
            button8, button9, button10, button11, button12, button13, button14;
    /**
     * houseInfoMap is scratch space for getArudhaData. arudhaInfo holds either the natal house
     * map, loaded by drawDChart(0), or a map re-keyed so that the selected pada's house is key 0.
     */
    private ArrayMap<Integer, HouseInfo> houseInfoMap, arudhaInfo;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayMap<String, String> hmString;
    private ArrayList<PlanetData2> planetDataList;
    private int selYear, selMonth, selDate, selHour, selMin, selSec, centerType;
    private Boolean isEnglishVersion;
    /**
     * Maps a display label to a rasi index. The insertion order is the twelve padas, then the
     * upapada, then the ascendant, and getArudhaChartInfo numbers its rows by that order.
     */
    private LinkedHashMap<String, Integer> padaList;
    private ArrayList<String> dashaList;
    private String lang;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private MainActivity mContext;
    private MainViewModel viewModel;
    private Bundle args, fragArg;
    private Utility utility;

    /**
     * Both observers funnel into extracted(), but each one acts only when this fragment's
     * KUNDALI_DATA_TYPE argument matches its stream.
     */
    private final Observer<Bundle> bundleObserver1 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            processType1Bundle(bundle);
        }
    };
    private final Observer<Bundle> bundleObserver2 = new Observer<Bundle>() {
        @Override
        public void onChanged(Bundle bundle) {
            processType2Bundle(bundle);
        }
    };

    /**
     * The arguments must carry an int KUNDALI_DATA_TYPE of 1 or 2; without arguments,
     * onViewCreated registers no observer and nothing is ever drawn.
     */
    public static ArudhaPadaChartFrag newInstance(Bundle args) {
        ArudhaPadaChartFrag fragment = new ArudhaPadaChartFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MenuProvider provider = new OptionMenuProvider();
        // The menu is tied to the view lifecycle, so it appears only while the view is resumed and
        // is removed when the view is destroyed.
        requireActivity().addMenuProvider(provider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.arudha_pada, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        viewModel = new ViewModelProvider(requireActivity())
                .get(MainViewModel.class);

        // The root view is kept weakly so that extracted() can look up child views later, whenever
        // a bundle arrives.
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Observers are registered only when arguments exist; processType1Bundle and
        // processType2Bundle dereference fragArg, so this guard keeps it non-null there.
        if (fragArg != null) {
            // Because the view lifecycle owner is used, LiveData hands the latest bundle to a
            // re-created view, which then rebuilds itself.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    void processType1Bundle(@Nullable Bundle bundle) {
        args = bundle;
        if (args != null) {
            // The bundle is stored in args even when the type does not match, but the screen is
            // rebuilt only for a type-1 fragment.
            if (fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
                extracted();
            }
        }
    }

    void processType2Bundle(@Nullable Bundle bundle) {
        args = bundle;
        if (args != null) {
            if (fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
                extracted();
            }
        }
    }

    /**
     * Rebuilds the whole screen from args each time a matching bundle is delivered; the final
     * catch logs any exception and stops, leaving whatever was already drawn.
     */
    private void extracted() {
        try {
            View view = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();

                Gson gson = new Gson();

                // Each group of values travels as a JSON string under its own key and is turned
                // back into a typed map or list here.
                coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"),
                        new TypeToken<ArrayMap<String, CoreDataHelper>>() {
                        }.getType());

                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {
                }.getType());
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {
                }.getType());
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>() {
                }.getType());
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>() {
                }.getType());

                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {
                }.getType());
                dashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>() {
                }.getType());

                // A missing key gives null, and unboxing it throws; the catch at the end of the
                // method then abandons the rebuild.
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
                padaUnit = mContext.getResources().getStringArray(R.array.l_arr_pada_arudha);

                // The zero-based sign of the lagna; for example, lagnaDeg 45.5 gives 1.
                lagnaRasiIndex = (int) (lagnaDeg / 30);
                // An odd lagna sign number (index + 1) picks house 12 and an even one picks house
                // 2; index 0 gives 12, and index 1 gives 2.
                upaPadaHouse = ((lagnaRasiIndex + 1) % 2 == 0) ? 2 : 12;
                String[] raashi, l_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);

                // Full rasi names are used only when neither the English flag nor an "en" language
                // is set; otherwise abbreviations are used.
                if ((!isEnglishVersion) && (!lang.contains("en"))) {
                    raashi = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                } else {
                    raashi = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                }

                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                int margins = utility.dpToPx(false, 5);
                // The chart is square and fills the display width minus a 5 dp margin on each
                // side.
                screenWidth = displayMetrics.widthPixels - (2 * margins);

                bCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);
                centerType = 4;

                tableLayout = view.findViewById(R.id.tableLayout);
                diagramCntr = view.findViewById(R.id.chartCntr);
                tbl_title = view.findViewById(R.id.tbl_title);

                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                button3 = view.findViewById(R.id.button3);
                button4 = view.findViewById(R.id.button4);
                button5 = view.findViewById(R.id.button5);
                button6 = view.findViewById(R.id.button6);
                button7 = view.findViewById(R.id.button7);
                button8 = view.findViewById(R.id.button8);
                button9 = view.findViewById(R.id.button9);
                button10 = view.findViewById(R.id.button10);
                button11 = view.findViewById(R.id.button11);
                button12 = view.findViewById(R.id.button12);
                button13 = view.findViewById(R.id.button13);
                button14 = view.findViewById(R.id.button14);

                // The tag is the house whose pada the button shows: 0 is the birth view, button2
                // shares the upapada house number, and button3 to button14 cover houses 1 to 12.
                button1.setTag(0);
                button2.setTag(upaPadaHouse);
                button3.setTag(1);
                button4.setTag(2);
                button5.setTag(3);
                button6.setTag(4);
                button7.setTag(5);
                button8.setTag(6);
                button9.setTag(7);
                button10.setTag(8);
                button11.setTag(9);
                button12.setTag(10);
                button13.setTag(11);
                button14.setTag(12);
                MaterialButtonToggleGroup toggleButtonGroup = view.findViewById(R.id.toggleButtonGroup);
                // extracted() can run many times, so old listeners are cleared first to keep a
                // selection from being handled once per earlier rebuild.
                toggleButtonGroup.clearOnButtonCheckedListeners();
                toggleButtonGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
                    @Override
                    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                        for (int i = 0; i < group.getChildCount(); i++) {
                            MaterialButton listMaterialButton = (MaterialButton) group.getChildAt(i);
                            // Only the newly checked button acts; uncheck events for the other
                            // buttons in the single-selection group are ignored.
                            if (listMaterialButton.getId() == checkedId && isChecked) {
                                DType = (int) listMaterialButton.getTag();
                                // Tag 0 skips the pada computation because drawDChart(0) loads the
                                // natal house map itself.
                                if (DType != 0) {
                                    getArudhaData(DType);
                                }
                                tbl_title.setText(listMaterialButton.getText().toString().toUpperCase(Locale.ENGLISH));
                                drawDChart(DType);
                                drawTable(DType);
                            }
                        }
                    }
                });

                // Fresh containers for this rebuild; getArudhaData clears and refills arudhaInfo
                // on every call.
                arudhaInfo = new ArrayMap<>();
                padaList = new LinkedHashMap<>();
                int strIdx = -1, asIdx;
                String key = "";

                String[] padaArr = res.getStringArray(R.array.l_arr_pada_arudha);
                String[] scopePadaArr = padaUnit;
                // Each call overwrites arudhaInfo, so the loop keeps only the returned rasi of
                // each house's pada; after it ends, arudhaInfo holds house 12's map until
                // drawDChart(0) replaces it.
                for (int i = 1; i <= 12; i++) {
                    key = padaArr[i - 1];
                    asIdx = getArudhaData(i);
                    // Remembers the pada rasi of the upapada house for button2 and padaList.
                    if (upaPadaHouse == i) {
                        strIdx = asIdx;
                    }
                    padaList.put(scopePadaArr[i - 1], asIdx);
                    // In English mode, getKeyName replaces a known Roman-numeral label with its
                    // name.
                    if ((isEnglishVersion) || (lang.contains("en"))) {
                        key = getKeyName(key);
                    }
                    // The button text joins the pada name, the lagna string and the rasi name of
                    // that pada in parentheses.
                    title = key + " " + res.getString(R.string.l_lagna) + " (" + raashi[asIdx] + ")";

                    // House i is shown on button i + 2, which matches the tag that button was
                    // given above.
                    switch (i) {
                        case 1:
                            button3.setText(title);
                            break;
                        case 2:
                            button4.setText(title);
                            break;
                        case 3:
                            button5.setText(title);
                            break;
                        case 4:
                            button6.setText(title);
                            break;
                        case 5:
                            button7.setText(title);
                            break;
                        case 6:
                            button8.setText(title);
                            break;
                        case 7:
                            button9.setText(title);
                            break;
                        case 8:
                            button10.setText(title);
                            break;
                        case 9:
                            button11.setText(title);
                            break;
                        case 10:
                            button12.setText(title);
                            break;
                        case 11:
                            button13.setText(title);
                            break;
                        case 12:
                            button14.setText(title);
                            break;
                    }
                }

                // The upapada title uses strIdx, the pada rasi of house upaPadaHouse that was
                // found in the loop.
                title = res.getString(R.string.l_upa_pada_lagna) + " (" + raashi[strIdx] + ")";
                button2.setText(title.toUpperCase(Locale.ENGLISH));
                button2.setTag(upaPadaHouse);
                // Appended after the twelve padas, so these become rows 13 and 14 in
                // getArudhaChartInfo.
                padaList.put(res.getString(R.string.l_upa_pada_short), strIdx);
                padaList.put(res.getString(R.string.l_asc), lagnaRasiIndex);

                // The screen opens on the birth view, titled with button1's text.
                tbl_title.setText(button1.getText().toString().toUpperCase(Locale.ENGLISH));

                drawDChart(0);
                drawTable(0);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Counts forward from pos2 to pos1 around the twelve houses, giving 0 to 11; for example, pos1
     * = 3 and pos2 = 10 gives 12 - 10 + 3 = 5.
     */
    public int getHouseCnt(int pos1, int pos2) {
        return (pos1 >= pos2) ? (pos1 - pos2) : 12 - pos2 + pos1;
    }

    /**
     * Finds the pada of a one-based house, re-keys the house map so that the pada's house is key 0
     * in arudhaInfo, and returns that house's rasi.
     */
    private int getArudhaData(int houseNo) {
        // Fetched anew on each call because the end of this method clears houseInfoMap.
        houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
// key is index elements starting from '0'
        int no = (houseNo - 1), scopsPadaVal, upaPadaHouseNo, d2Lagna;
        // Indexed by a sign index, this gives the planet index of that sign's lord, the same index
        // that planetListInt and l_arr_planet use.
        int[] p = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

        int ls = houseInfoMap.get(no).rashi;
        int lordSign = p[ls];
        int lordSignLoc = -1;

        // The lord's house is the first house whose planet list contains the lord; lordSignLoc
        // stays -1 if none does.
        for (Map.Entry<Integer, HouseInfo> data : houseInfoMap.entrySet()) {
            if (data.getValue().planetListInt.contains(lordSign)) {
                lordSignLoc = data.getValue().houseno;
                break;
            }
        }

        arudhaInfo.clear();
        // The zero-based index of the 7th house from the given house; for example, houseNo 8 gives
        // 13, which wraps to 1.
        scopsPadaVal = (((houseNo + 5) >= 12) ? (houseNo - 7) : (houseNo + 5));
        d2Lagna = -1;
        if ((lordSignLoc == no) || (lordSignLoc == scopsPadaVal)) {
            // lord in the house itself or in its 7th: the pada is the 10th from the house
            d2Lagna = houseNo + 8;
            if (d2Lagna >= 12)
                d2Lagna -= 12;
        } else {
            // Otherwise the pada lies as far past the lord as the lord lies past the house. For
            // example, no = 0 with the lord at index 3 gives a distance of 3, so the loop steps 6
            // places to d2Lagna = 6.
            upaPadaHouseNo = getHouseCnt(lordSignLoc, no);
            int toBeAdded = upaPadaHouseNo + upaPadaHouseNo;

            d2Lagna = no;
            while (toBeAdded > 0) {
                ++d2Lagna;
                toBeAdded--;
                if (d2Lagna >= 12) {
                    d2Lagna = 0;
                }
            }
        }
        // arudhaAscRashi is also what this method returns, and drawTable passes it on for the
        // selected pada.
        arudhaAscRashi = houseInfoMap.get(d2Lagna).rashi;
        // Keys are shifted so that d2Lagna becomes 0; with d2Lagna = 6, key 6 becomes 0 and key 2
        // becomes 12 - (6 - 2) = 8.
        for (Map.Entry<Integer, HouseInfo> data : houseInfoMap.entrySet()) {
            if (data.getKey() >= d2Lagna) {
                no = data.getKey() - d2Lagna;
                arudhaInfo.put(no, data.getValue());
            } else {
                no = (12 - (d2Lagna - data.getKey()));
                arudhaInfo.put(no, data.getValue());
            }
        }

        houseInfoMap.clear();
        // The houseno of each entry is set to its new key so that the chart and table read the
        // re-based numbering.
        for (Map.Entry<Integer, HouseInfo> data : arudhaInfo.entrySet()) {
            data.getValue().houseno = data.getKey();
        }

        return arudhaInfo.get(0).rashi;
    }

    private String getKeyName(String key) {
        switch (key) {
            case "I":
                return "Arudha";
            case "II":
                return "Dhana";
            case "III":
                return "Bhratru";
            case "IV":
                return "Matru";
            case "V":
                return "Putra";
            case "VI":
                return "Shatru";
            case "VII":
                return "Dara";
            case "VIII":
                return "Mrityu";
            case "IX":
                return "Pitru";
            case "X":
                return "Karma";
            case "XI":
                return "Labha";
            case "XII":
                return "Vyaya";
        }
        return key;
    }

    /**
     * Replaces the chart in diagramCntr with a new square canvas of screenWidth pixels.
     */
    public void drawDChart(int position) {
        int screenWidth2 = this.screenWidth;
        HashMap<String, Integer> hmTemp = new HashMap<>();
        // The birth view draws the natal house map and passes padaList so that pada positions can
        // be overlaid; other views pass an empty map and the re-keyed arudhaInfo.
        if (position == 0) {
            arudhaInfo = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
            hmTemp = padaList;
        }

        // The moon-sign and nakshatra values are passed one lower than they were received.
        pcc = new CustomCanvasView(mContext, screenWidth2, planetDataList, arudhaInfo, bCal, false, centerType,
                chartType, moonSignKundali - 1, nakshetraKundali - 1, lang, false, false,
                lagnaDeg, hmTemp);
        this.diagramCntr.removeAllViews();
        pcc.setLayoutParams(new LinearLayout.LayoutParams(screenWidth2, screenWidth2));
        this.diagramCntr.addView(this.pcc);
    }

    /**
     * Rebuilds the table: a selected pada uses PatakiHelper with arudhaInfo and arudhaAscRashi,
     * and the birth view uses getArudhaChartInfo with padaList.
     */
    public void drawTable(int position) {
        tableLayout.removeAllViews();
        String[][] inputData = null;

        // Column weights for four columns, with the first column twice as wide as each of the
        // others.
        Integer[] width = {2, 1, 1, 1};
        if (position != 0) {
            inputData = PatakiHelper.getInstance(mContext).getArudhaChartInfo(lang, isEnglishVersion,
                    planetDataList, arudhaInfo, arudhaAscRashi);
        } else {
            inputData = getArudhaChartInfo(lang, isEnglishVersion, planetDataList,
                    arudhaInfo, lagnaRasiIndex, padaList);
        }

        boolean firstRow = false;
        // Row 0 is added as the header, so the loop skips it and adds the rest as body rows.
        addTableRow(tableLayout, inputData[0], true, width);
        for (String[] row : inputData) {
            if (!firstRow) {
                firstRow = true;
                continue;
            }
            addTableRow(tableLayout, row, false, width);
        }
    }

    /**
     * Each cell has zero width plus a weight taken from width, so the columns share the row by
     * weight; rowData must be no longer than width.
     */
    public void addTableRow(TableLayout table, String[] rowData, boolean header, Integer[] width) {
        TableRow row = new TableRow(mContext);
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(rowParams);

        int i = 0;
        int textColorResource;
        for (String cellData : rowData) {
            TextView cell = new TextView(mContext);
            cell.setText(cellData);
            cell.setPadding(5, 10, 5, 10);
            TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,
                    width[i++]);
            cell.setLayoutParams(cellParams);
            if (header) {
                // The header takes a gradient on the whole row and yellow text, while body cells
                // get their own border and red text.
                row.setBackgroundResource(R.drawable.bg_gradient_180);
                textColorResource = R.color.pdYellow;
                cell.setTextColor(ContextCompat.getColor(mContext, textColorResource));
                cell.setTypeface(null, Typeface.NORMAL);
            } else {
                textColorResource = R.color.pdRed;
                cell.setTextColor(ContextCompat.getColor(mContext, textColorResource));
                cell.setBackgroundResource(R.drawable.cell_border);
            }
            row.addView(cell);
        }

        table.addView(row);
    }

    /**
     * Builds the birth-view table: a header row, then one row per padaList entry with the label,
     * rasi name, lord planet and house number counted from the lagna.
     */
    public String[][] getArudhaChartInfo(String lang, Boolean isEnglishVersion, ArrayList<PlanetData2> planetDataList,
                                         ArrayMap<Integer, HouseInfo> houseInfoMap, int lagnaRasiIndex, HashMap<String, Integer> padaList) {
        int raashi1 = lagnaRasiIndex;
        String hN = res.getString(R.string.l_kundali_menu_house_no);
        String p = res.getString(R.string.l_menu_planet);
        String[] l_arr_planet = res.getStringArray(R.array.l_arr_planet);

        String[] raashi;
        if ((lang.contains("en")) || (isEnglishVersion)) {
            raashi = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);
            hN = "HSE";
        } else {
            raashi = res.getStringArray(R.array.l_arr_rasi_kundali);
        }

        // raashiTemp lists the signs in house order from the lagna, so the index of a sign in it
        // is that sign's house offset.
        int rashiIdx = lagnaRasiIndex;
        List<Integer> raashiTemp = new ArrayList<>();
        for (int j : new int[12]) {
            raashiTemp.add(rashiIdx);

            ++rashiIdx;
            rashiIdx = (rashiIdx >= 12) ? 0 : rashiIdx;
        }

        List<Integer> p2 = new ArrayList<>();
        Map<Integer, Integer> raashiPlanets = new ArrayMap<>();

        for (int j = 0; j < 12; j++) {
            raashiPlanets.put(j, raashi1);

            ++raashi1;
            raashi1 = (raashi1 >= 12) ? 0 : raashi1;
        }

        for (int pIndex = 0; pIndex < (planetDataList.size() - 3); pIndex++) {
            int planetRashi = (int) (planetDataList.get(pIndex).planetAsDeg / 30);
            int houseNo = raashiPlanets.get(planetRashi);
            p2.add(houseNo);
        }

        // The same sign-to-lord table as in getArudhaData, here used to pick the lord's name.
        int[] p3 = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
        String pada = res.getString(R.string.l_pada_short);

        if ((isEnglishVersion) || (lang.contains("en"))) {
            pada = "PADA";
        }

        int arrSize = padaList.size();
        String houseNo2 = "";
        // One row per padaList entry plus the header, which gives 15 rows for the usual 14
        // entries.
        String[][] data = new String[arrSize + 1][4];
        data[0][3] = hN.toUpperCase(Locale.ENGLISH);
        data[0][2] = res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
        data[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
        data[0][0] = pada;

        int rashi = -1;
        Integer houseNo;
        int index = 1;

        for (Map.Entry<String, Integer> entry : padaList.entrySet()) {
            String entryKey = entry.getKey();
            if ((isEnglishVersion) || (lang.contains("en"))) {
                entryKey = getKeyName(entryKey);
            }

            houseNo = entry.getValue();

            // Each value in padaList is a rasi index, so it selects both the lord and the rasi
            // name.
            int planets = p3[houseNo];
            p = l_arr_planet[planets];
            data[index][2] = p;
            data[index][1] = raashi[houseNo];

            // Rows 1 to 12 are the house padas, so the row number is the house number formatted by
            // getDayNo.
            if (index < 13) {
                entryKey += " (" + Utility.getInstance(mContext).getDayNo(index + "") + pada.toLowerCase(Locale.ENGLISH) + ")";
            }

            // Row 13 is the upapada, numbered by upaPadaHouse, and row 14 is the ascendant,
            // prefixed with the janma string.
            if (index == 13) {
                entryKey += " (" + Utility.getInstance(mContext).getDayNo(this.upaPadaHouse + "") + pada.toLowerCase(Locale.ENGLISH) + ")";
            } else if (index == 14) {
                entryKey = res.getString(R.string.l_janma) + " " + entryKey;
            }

            data[index][0] = entryKey;
            // The house number counts from the lagna; with lagna rasi 3 and pada rasi 5, indexOf
            // gives 2 and the house is 3.
            rashi = raashiTemp.indexOf(houseNo);
            houseNo2 = Utility.getInstance(mContext).getDayNo((++rashi) + "");
            data[index][3] = houseNo2;
            index++;
        }

        return data;
    }
}
