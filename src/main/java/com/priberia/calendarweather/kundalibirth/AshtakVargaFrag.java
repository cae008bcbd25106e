/*
 * Builds and shows Ashtakavarga score tables for a birth chart. Once its view exists, the fragment
 * observes two bundle streams on the activity-scoped MainViewModel. Only the stream matching the
 * KUNDALI_DATA_TYPE in its own arguments triggers populateTables. That method decodes the
 * Gson-encoded chart data in the bundle and calls getAshtakVarga, which marks benefic signs for
 * each planet against eight reference points (seven planets and the lagna) using the fixed tables
 * of getAshtakVargaHouses, then totals them with getSum. The resulting totals grid fills two
 * TableLayouts, one with only the row labels and one with the per-sign values.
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
import java.util.List;
import java.util.Map;

/**
 * Must be hosted by MainActivity, since populateTables casts the activity to that type.
 */
public class AshtakVargaFrag extends Fragment {

    private MainViewModel viewModel;
    /**
     * Creation arguments from newInstance; consulted for KUNDALI_DATA_TYPE on every bundle update,
     * so it must be set before either observer fires.
     */
    private Bundle fragArg;
    /**
     * Latest bundle delivered by either observer; populateTables decodes its JSON strings into the
     * fields below.
     */
    private Bundle args;
    /**
     * Weak hold on the root view set in onViewCreated; populateTables finds both TableLayouts
     * through it.
     */
    private WeakReference<View> rootViewRef;
    private MainActivity mContext;
    private Resources res;
    private Utility utility;
    private String lang;

    /**
     * Decoded name-to-value maps; hmInt, hmDouble, hmString and hmBoolean must hold every key
     * populateTables reads.
     */
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<String> dashaList;
    private int selYear, selMonth, selDate, selHour, selMin, selSec;
    private int moonSignKundali, nakshetraKundali, chartType;
    /**
     * Sign labels for the table header, full names or abbreviations depending on language.
     */
    private String[] rashiArr;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    /**
     * Lagna longitude in degrees; getAshtakVarga uses it as the eighth reference point.
     */
    private Double lagnaDeg;
    private Boolean isEnglishVersion;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private String[] le_arr_planet, le_arr_nakshatra;
    private String le_lagna;
    
    /**
     * Mode 0 forwards to applyBundleData1 and mode 1 to applyBundleData2; both observers are
     * created once per fragment and reused for each new view.
     */
    private final Observer<Bundle> bundleObserver1 = new AshtakVargaObserver(this, 0);
    private final Observer<Bundle> bundleObserver2 = new AshtakVargaObserver(this, 1);
    
    /**
     * Static nested observer holding a strong reference to the fragment, so one class serves both
     * streams by switching on mode.
     */
    private static class AshtakVargaObserver implements Observer<Bundle> {
        private final int mode;
        private final AshtakVargaFrag fragment;
        
        AshtakVargaObserver(AshtakVargaFrag fragment, int mode) {
            this.fragment = fragment;
            this.mode = mode;
        }
        
        @Override
        public void onChanged(@NonNull Bundle t) {
            if (mode == 0) {
                fragment.applyBundleData1(t);
            } else {
                fragment.applyBundleData2(t);
            }
        }
    }

    /**
     * Rebuilds both tables from args and does nothing when args is null. Any exception, such as a
     * failed JSON parse or a missing key, is caught and logged, leaving the tables as far as the
     * fill got.
     */
    private void populateTables() {
        try {
            View vw = rootViewRef.get();
            mContext = (MainActivity) getActivity();

            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();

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
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"),
                        new TypeToken<ArrayMap<String, Boolean>>() {
                        }.getType());
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"),
                        new TypeToken<ArrayList<PlanetData2>>() {
                        }.getType());
                dashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"),
                        new TypeToken<ArrayList<VimshottariDasha>>() {
                        }.getType());
                // Each read unboxes an Integer, so a missing key yields null and throws here,
                // ending the fill through the catch below.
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

                houseInfoMap = Helper.getInstance()
                        .getHouseMapData(
                                lagnaDeg,
                                1,
                                false,
                                planetDataList,
                                le_arr_planet);

                le_lagna = mContext.getResources().getString(R.string.l_lagna);

                // Full sign names only when neither the flag nor the language code marks English;
                // e.g. lang "hi" with is_english false picks full names, anything containing "en"
                // picks abbreviations.
                if (!isEnglishVersion && !lang.contains("en")) {
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                } else {
                    rashiArr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
                }

                // Each grid row's index 12 holds its row total, and row 7 of the sarvashtaka grid
                // holds the column totals of rows 0 to 6.
                Map<String, Map<Integer, String[][]>> plMap = getAshtakVarga();
                Map<Integer, String[][]> sMap = plMap.get("sAshtakVarga");
                String[][] innerA = sMap.get(0);
                // One extra row for the header and one extra column for labels: an 8x13 grid
                // becomes 9x14.
                String[][] multiDArray = new String[innerA.length + 1][innerA[0].length + 1];
                int rowLength = multiDArray.length;
                int colLength = multiDArray[0].length;
                // Header row: a label cell, the sign names, then ∑ at index 13; with twelve sign
                // names that makes 14 cells, the grid width.
                List<String> asList = new ArrayList<>(Arrays.asList(rashiArr));
                asList.add(0, res.getString(R.string.l_planet_rashi));
                asList.add(13, "∑");
                String headArr[] = new String[]{res.getString(R.string.l_planet_surya),
                        res.getString(R.string.l_planet_chandra), res.getString(R.string.l_planet_mangal),
                        res.getString(R.string.l_planet_budha), res.getString(R.string.l_planet_gura),
                        res.getString(R.string.l_planet_shukra), res.getString(R.string.l_planet_sani)};
                // Row 0 is replaced by the header, rows 1 to 7 get planet names from headArr and
                // the last row gets ∑; every other cell is innerA shifted by one, e.g.
                // multiDArray[1][1] comes from innerA[0][0], the Sun's total for the first sign.
                for (int i = 0; i < rowLength; i++) {
                    for (int j = 0; j < colLength; j++) {
                        if (j == 0 && i == rowLength - 1) {
                            multiDArray[i][0] = "∑";
                        } else if (j == 0 && i != 0) {
                            multiDArray[i][0] = headArr[i - 1];
                        }

                        if (i == 0) {
                            multiDArray[i] = asList.toArray(new String[0]);
                        }

                        if (i != 0 && j != 0) {
                            multiDArray[i][j] = utility.getDayNo(String.valueOf(innerA[i - 1][j - 1]));
                        }
                    }
                }

                // First column alone: the header label, seven planet names and ∑, rendered into
                // tableLayout1.
                String[][] sevenRowArr = new String[multiDArray.length][1];
                int cnt = 0;
                for (String[] strings : multiDArray) {
                    sevenRowArr[cnt][0] = strings[0];
                    cnt++;
                }
                Integer[] colSpanArr = {1};
                TableLayout tblLayout = vw.findViewById(R.id.tableLayout1);
                // Clearing first keeps repeated bundle updates from stacking duplicate rows.
                tblLayout.removeAllViews();
                utility.addTableRow(tblLayout, sevenRowArr[0], true, colSpanArr);

                boolean bCheckHeading = false;
                for (String[] columns : sevenRowArr) {
                    if (!bCheckHeading) {
                        bCheckHeading = true; // to ignore first header as we passed one row separately to handle the heading row
                        continue;
                    }

                    utility.addTableRow(tblLayout, columns, false, colSpanArr);
                }

                // Every column but the first, so tableLayout2 gets the sign header and the numbers
                // without labels; each row is copied from index 1 onward into index 0 onward.
                String[][] remColArr = new String[multiDArray.length][multiDArray[0].length - 1];
                cnt = 0;
                for (String[] strings : multiDArray) {
                    int cntr = 0;
                    for (String string : strings) {
                        if (cntr == 0) {
                            cntr = 1;
                            continue;
                        }
                        remColArr[cnt][cntr - 1] = string;
                        cntr++;
                    }
                    cnt++;
                }

                tblLayout = vw.findViewById(R.id.tableLayout2);
                tblLayout.removeAllViews();
                bCheckHeading = false;
                utility.addTableRow(tblLayout, remColArr[0], true, colSpanArr);
                for (String[] columns : remColArr) {
                    if (!bCheckHeading) {
                        bCheckHeading = true; // to ignore first header as we passed one row separately to handle the heading row
                        continue;
                    }

                    utility.addTableRow(tblLayout, columns, false, colSpanArr);
                }
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Handles stream one; the bundle is stored even when KUNDALI_DATA_TYPE is not 1, but tables
     * are rebuilt only on a match.
     */
    void applyBundleData1(Bundle bd) {
        this.args = bd;
        if (this.args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            populateTables();
        }
    }

    /**
     * Same as applyBundleData1 for stream two, rebuilding only when KUNDALI_DATA_TYPE is 2.
     */
    void applyBundleData2(Bundle bd) {
        this.args = bd;
        if (this.args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            populateTables();
        }
    }

    public AshtakVargaFrag() { }

    /**
     * The bundle should carry KUNDALI_DATA_TYPE 1 or 2; getInt returns 0 for a missing key, which
     * matches neither stream, so the tables would stay empty.
     */
    public static AshtakVargaFrag newInstance(Bundle bundle) {
        AshtakVargaFrag f = new AshtakVargaFrag();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Returns "pAshtakVarga", each planet's 8x13 grid keyed by planet index, and "sAshtakVarga",
     * keyed 0, whose rows 0 to 6 are each planet's column sums and row 7 the sums of those. Cells
     * are count strings, and column 12 holds totals.
     */
    public Map<String, Map<Integer, String[][]>> getAshtakVarga() {
        Map<String, Map<Integer, String[][]>> parashariMap = new ArrayMap<>();
        Map<Integer, String[][]> parashariMapHouses = new ArrayMap<>();
        Map<Integer, String[][]> sarvashtakMap = new ArrayMap<>();

        String[][] sAshtakVarga = new String[8][13];
        // Scores planets from the start of planetDataList, stopping five short of its end;
        // getAshtakVargaHouses has tables only for indices 0 to 6.
        int pIndexCnt = planetDataList.size() - 5;
        for (int pIndex = 0; pIndex < pIndexCnt; pIndex++) {
            String[][] pAshtakVarga = new String[8][13];
            Integer[][] ashtakVargaHouses = getAshtakVargaHouses(pIndex);
            for (int j = 0; j < 8; j++) {
                double pDeg;
                // Reference rows 0 to 6 use the first seven planets' longitudes and row 7 the
                // lagna, matching the row order of each table in getAshtakVargaHouses.
                if (j < 7) {
                    pDeg = planetDataList.get(j).planetAsDeg;
                } else {
                    pDeg = lagnaDeg;
                }
                Integer[] ashtakHousesAll = ashtakVargaHouses[j];
                // Sign index from the longitude, e.g. 95.5 degrees gives 3.
                int occRashi = (int) (pDeg / 30);

                for (int k = 0; k < 13; k++) {
                    pAshtakVarga[j][k] = "0";
                }

                // Houses count from the reference's own sign as house 1, wrapping once past the
                // twelfth: with occRashi 3, house 1 marks index 3, and house 11 gives 13, wrapped
                // to index 1.
                for (int ashtakHouse : ashtakHousesAll) {
                    int hCnt = (ashtakHouse - 1) + occRashi;
                    if (hCnt > 11) {
                        hCnt -= 12;
                    }
                    pAshtakVarga[j][hCnt] = "1";
                }
                // Index 12 is still "0" here, so summing the whole row counts the marked signs,
                // which equals the length of that reference's house list, e.g. 8 for {1, 2, 4, 7,
                // 8, 9, 10, 11}.
                int totalCnt = 0;
                for (String pa : pAshtakVarga[j]) {
                    int pAshtak = Integer.parseInt(pa);
                    totalCnt += pAshtak;
                }

                pAshtakVarga[j][12] = totalCnt + "";
            }
            parashariMapHouses.put(pIndex, pAshtakVarga);
            // Column sums across the eight reference rows give the planet's points in each sign,
            // with index 12 its total.
            sAshtakVarga[pIndex] = getSum(pAshtakVarga);
        }

        // Row 7 is still null at this point and getSum skips null rows, so this sums only the
        // planet rows.
        sAshtakVarga[7] = getSum(sAshtakVarga);

        sarvashtakMap.put(0, sAshtakVarga);
        parashariMap.put("sAshtakVarga", sarvashtakMap);
        parashariMap.put("pAshtakVarga", parashariMapHouses);

        return parashariMap;
    }


    /**
     * Fixed benefic-house tables for the planet at pIndex 0 to 6; any other index returns null.
     * Each inner row lists houses counted from its reference point, 1 meaning the reference's own
     * sign.
     */
    public Integer[][] getAshtakVargaHouses(int pIndex) {
        // Each row lists the benefic houses counted from Sun, Moon, Mars, Mercury,
        // Jupiter, Venus, Saturn and Lagna, in that order.
        Integer[][] sunHouses = {
                {1, 2, 4, 7, 8, 9, 10, 11},
                {3, 6, 10, 11},
                {1, 2, 4, 7, 8, 9, 10, 11},
                {3, 5, 6, 9, 10, 11, 12},
                {5, 6, 9, 11},
                {6, 7, 12},
                {1, 2, 4, 7, 8, 9, 10, 11},
                {3, 4, 6, 10, 11, 12}
        };
        Integer[][] moonHouses = {
                {3, 6, 7, 8, 10, 11},
                {1, 3, 6, 7, 10, 11},
                {2, 3, 5, 6, 9, 10, 11},
                {1, 3, 4, 5, 7, 8, 10, 11},
                {1, 4, 7, 8, 10, 11, 12},
                {3, 4, 5, 7, 9, 10, 11},
                {3, 5, 6, 11},
                {3, 6, 10, 11}
        };
        Integer[][] marsHouses = {
                {3, 5, 6, 10, 11},
                {3, 6, 11},
                {1, 2, 4, 7, 8, 10, 11},
                {3, 5, 6, 11},
                {6, 10, 11, 12},
                {6, 8, 11, 12},
                {1, 4, 7, 8, 9, 10, 11},
                {1, 3, 6, 10, 11}
        };
        Integer[][] mercuryHouses = {
                {5, 6, 9, 11, 12},
                {2, 4, 6, 8, 10, 11},
                {1, 2, 4, 7, 8, 9, 10, 11},
                {1, 3, 5, 6, 9, 10, 11, 12},
                {6, 8, 11, 12},
                {1, 2, 3, 4, 5, 8, 9, 11},
                {1, 2, 4, 7, 8, 9, 10, 11},
                {1, 2, 4, 6, 8, 10, 11}
        };
        Integer[][] jupiterHouses = {
                {1, 2, 3, 4, 7, 8, 9, 10, 11},
                {2, 5, 7, 9, 11},
                {1, 2, 4, 7, 8, 10, 11},
                {1, 2, 4, 5, 6, 9, 10, 11},
                {1, 2, 3, 4, 7, 8, 10, 11},
                {2, 5, 6, 9, 10, 11},
                {3, 5, 6, 12},
                {1, 2, 4, 5, 6, 7, 9, 10, 11}
        };
        Integer[][] venusHouses = {
                {8, 11, 12},
                {1, 2, 3, 4, 5, 8, 9, 11, 12},
                {3, 5, 6, 9, 11, 12},
                {3, 5, 6, 9, 11},
                {5, 8, 9, 10, 11},
                {1, 2, 3, 4, 5, 8, 9, 10, 11},
                {3, 4, 5, 8, 9, 10, 11},
                {1, 2, 3, 4, 5, 8, 9, 11}
        };
        Integer[][] saturnHouses = {
                {1, 2, 4, 7, 8, 10, 11},
                {3, 6, 11},
                {3, 5, 6, 10, 11, 12},
                {6, 8, 9, 10, 11, 12},
                {5, 6, 11, 12},
                {6, 11, 12},
                {3, 5, 6, 11},
                {1, 3, 4, 6, 10, 11}
        };

        return switch (pIndex) {
            case 0 -> sunHouses;
            case 1 -> moonHouses;
            case 2 -> marsHouses;
            case 3 -> mercuryHouses;
            case 4 -> jupiterHouses;
            case 5 -> venusHouses;
            case 6 -> saturnHouses;
            default -> null;
        };
    }

    /**
     * Supplies no default extras, so a view model created with this fragment as owner receives
     * neither its arguments nor its saved-state owner; the MainViewModel here is obtained through
     * the activity instead.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Column-wise sum of a grid of numeric strings. Width comes from arr[0], which must not be
     * null, and null rows or cells add nothing, e.g. rows {"1","0"}, {"1","1"} and null give
     * {"2","1"}.
     */
    public String[] getSum(String[][] arr) {
        int cnt = arr[0].length;
        String[] outerArr = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            outerArr[i] = "0";
            for (String[] decArr : arr) {
                if (decArr != null && decArr[i] != null) {
                    // Values are parsed and stored back as strings, so a non-numeric cell throws
                    // NumberFormatException.
                    int sum = Integer.parseInt(outerArr[i]) + Integer.parseInt(decArr[i]);
                    outerArr[i] = "" + sum;
                }
            }
        }

        return outerArr;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle and active only while RESUMED, so it is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fg_ashtak_varga, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View vw, Bundle savedInstanceState) {
        super.onViewCreated(vw, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so any fragment using the activity as owner sees the same
        // MainViewModel and its bundles.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(vw);

        // Observers are registered only when arguments exist, since both handlers read fragArg;
        // LiveData delivers any current value once the view starts, so tables fill without waiting
        // for a new post.
        if ((fragArg = getArguments()) != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
}
