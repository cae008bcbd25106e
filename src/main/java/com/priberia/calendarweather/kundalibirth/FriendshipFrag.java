/*
 * Shows three friendship tables built by Helper.getMaitriChakraV2 from birth data that arrives as
 * JSON inside a Bundle. Each table is split across two Android TableLayouts: one holds the first
 * column, the other holds the remaining columns. The fragment's argument KUNDALI_DATA_TYPE picks
 * the source: 1 reacts to the view model's bundleData1, and 2 reacts to bundleData2. onViewCreated
 * must run first to set rootViewRef and fragArg, which extracted and the bundle handlers read. Any
 * exception while building is logged, and the tables keep whatever rows were already added.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class FriendshipFrag extends Fragment {

    private MainViewModel viewModel;
    private WeakReference<View> rootViewRef;
    private Bundle fragArg;
    private Resources res;
    private MainActivity mContext;
    // data from extras
    private Bundle args;
    /**
     * Read from the "lagnaTotalDeg" entry of the parsed map.
     */
    private Double lagnaDeg;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<String, Double> hmDouble;

    public FriendshipFrag() {

    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fg_friendship, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments no observer is registered, so the fragment stays empty and the
        // handlers never read a null fragArg.
        if (fragArg == null) return;
        // Both observers are bound to the view's lifecycle, so they stop with the view; LiveData
        // also hands any value it already holds to a newly active observer.
        viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
        viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
    }

    /**
     * Created with the fragment, before any view exists; kinds 0 and 1 pair with the first and
     * second bundle source.
     */
    private final androidx.lifecycle.Observer bundleObserver1 = new FriendshipObserver(this, 0);
    private final androidx.lifecycle.Observer bundleObserver2 = new FriendshipObserver(this, 1);

    public static void onBundleData2(FriendshipFrag frag, Bundle bundle) {
        frag.applySecondBundle(bundle);
    }

    public static void onBundleData1(FriendshipFrag frag, Bundle bundle) {
        frag.applyFirstBundle(bundle);
    }

    /**
     * Stores the bundle even when the data type does not match or the bundle is null, so the last
     * delivery from either source is what extracted reads.
     */
    private void applyFirstBundle(Bundle bundle) {
        this.args = bundle;
        if (bundle == null) {
            return;
        }
        if (this.fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            extracted();
        }
    }

    private void applySecondBundle(Bundle bundle) {
        this.args = bundle;
        if (bundle == null) {
            return;
        }
        if (this.fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            extracted();
        }
    }

    /**
     * Also sets mContext and res, which addTableRow needs, so tables can only be built after this
     * point; rows are added on top of any rows already in the layouts.
     */
    private void extracted() {
        try {
            View rootView = rootViewRef.get();
            View view = rootView;
            mContext = (MainActivity) getActivity();
            if (args != null) {
                res = mContext.getResources();

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayMap<String, Double>>() {
                }.getType();
                // A missing key gives Gson null input, which leaves hmDouble null; the get below
                // then throws and is caught at the end.
                hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), type);
                type = new TypeToken<ArrayList<PlanetData2>>() {
                }.getType();
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), type);

                lagnaDeg = hmDouble.get("lagnaTotalDeg");
                // Expected to return at least three tables; each one fills a pair of layouts in
                // order: 1 and 2, 3 and 4, 5 and 6.
                ArrayList<String[][]> arrayList = Helper.getMaitriChakraV2
                        (res, lagnaDeg, planetDataList, false);
                String[][] maitriChakra = arrayList.get(0);
                TableLayout table = view.findViewById(R.id.tableLayout1);
                TableLayout table2 = view.findViewById(R.id.tableLayout2);
                createTable(maitriChakra, table, table2);
                maitriChakra = arrayList.get(1);
                table = view.findViewById(R.id.tableLayout3);
                table2 = view.findViewById(R.id.tableLayout4);
                createTable(maitriChakra, table, table2);
                maitriChakra = arrayList.get(2);
                table = view.findViewById(R.id.tableLayout5);
                table2 = view.findViewById(R.id.tableLayout6);
                createTable(maitriChakra, table, table2);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public static FriendshipFrag newInstance(Bundle arg) {
        FriendshipFrag fragment = new FriendshipFrag();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Builds one TableRow with a bordered TextView per string, all in pdRed. Header cells are bold
     * and centered. Body cells are centered, and when north_east is 1 the first body cell is bold
     * and in myColor2.
     */
    public void addTableRow(TableLayout table, String[] data, boolean isHeader, int north_east,
                            Integer[] rowAlign, boolean isZebra) {
        TableRow row = new TableRow(mContext);

        row.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        int j = 0;
        for (String text : data) {
            TextView textView = new TextView(mContext);
            textView.setText(text);
            // Padding values are raw pixels, so the spacing changes with screen density.
            textView.setPadding(5, 10, 5, 10);
            textView.setBackgroundResource(R.drawable.cell_border);

            if (isHeader) {
                textView.setTextColor(res.getColor(R.color.pdRed, null));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                // j counts only body cells, so j == 1 marks the row's first cell.
                j++;
                if (j == 1 && north_east == 1) {
                    textView.setTextColor(res.getColor(R.color.myColor2, null));
                    textView.setTypeface(null, Typeface.BOLD);
                }
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

            row.addView(textView);
        }
        table.addView(row);
    }

    /**
     * Splits the grid by column: with 3 rows of 4 cells, table1 receives three one-cell rows and
     * table2 three rows of 3 cells. In both tables the first row is treated as the header. An
     * empty grid throws at the first header lookup.
     */
    public void createTable(String[][] maitriKutaData, TableLayout table1, TableLayout table2) {

        // Prepare text only table to fetch column name
        String[][] tblColumnName = new String[maitriKutaData.length][1];
        int idx = 0;
        for (String[] row : maitriKutaData) {
            tblColumnName[idx][0] = row[0];
            idx += 1;
        }
        Integer[] rowAlign = new Integer[]{4, 4, 4, 4, 4, 4, 4, 4, 4, 3};

        // Table 1 header
        addTableRow(table1, tblColumnName[0], true, 1, rowAlign, false);
        // Table 1 rows
        boolean isZebra = false;
        int i = 0;
        for (String[] t : tblColumnName) {
            // i only marks that the first row has been passed, so exactly one row is skipped.
            if (i == 0) {  // Skip the header
                i = 1;
                continue;
            }

            // Flips on each body row, so the first body row gets true, the next false, and so on.
            isZebra = !isZebra;
            addTableRow(table1, t, false, 1, rowAlign, isZebra);
        }

        // Remove one column (e.g. First column)
        String[][] tempTbl = new String[maitriKutaData.length]
                [maitriKutaData[0].length - 1];
        // Every row is copied into a width set by the first row, so a longer row throws and a
        // shorter one leaves trailing nulls.
        int ii = 0, j = 0;
        for (String[] row : maitriKutaData) {
            j = 0;
            for (String col : row) {
                if (j == 0) {
                    j += 1;
                    continue;
                }
                // Shifts each remaining cell one place left to fill the removed first column.
                tempTbl[ii][j - 1] = col;
                j += 1;
            }
            ii += 1;
        }
        // Table 2 header
        addTableRow(table2, tempTbl[0], true, 2, rowAlign, false);
        // Table 2 rows
        i = 0;
        isZebra = false;
        for (String[] t : tempTbl) {
            if (i == 0) {  // Skip the header
                i = 1;
                continue;
            }
            isZebra = !isZebra;
            addTableRow(table2, t, false, 2, rowAlign, isZebra);
        }
    }
}
