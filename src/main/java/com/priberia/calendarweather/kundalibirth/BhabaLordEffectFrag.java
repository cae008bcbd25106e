/*
 * Shows a table of house-lord effects for a birth chart, driven by bundles that the shared
 * activity view model emits. Once the view exists, both bundle streams are observed. A bundle
 * triggers loadKundaliData only when the fragment argument KUNDALI_DATA_TYPE matches that stream,
 * 1 or 2. On the main thread, loadKundaliData parses the chart JSON, rebuilds the house and planet
 * maps in setMapdata, then runs getResult on a single-thread executor. The result is posted back
 * to the main looper, and applyResult fills the RecyclerView. setMapdata and getResult synchronize
 * on the fragment, so the table is never built from maps that are halfway rebuilt.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.Result;
import com.priberia.calendarweather.utility.BhabaLordEffectUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BhabaLordEffectFrag extends Fragment {

    /**
     * Planet names that setMapdata indexes by planetType - 1. They are assigned before setMapdata
     * is called in loadKundaliData.
     */
    private String[] le_arr_planet;
    private Bundle args;
    private RecyclerView recyclerView;
    private MainActivity mContext;
    private PrefManager mPref;
    /**
     * Cleared in onDestroyView. loadKundaliData reads it to find the list and the premium prompt.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Runs the computation for each delivered bundle. It is shut down with the view and created
     * again when a bundle arrives after the view is recreated.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Parsed from CORE_DATA_DOUBLE. Only the lagnaTotalDeg entry is read here.
     */
    private ArrayMap<String, Double> hmDouble;
    private ArrayList<PlanetData2> planetDataList;
    private Resources res;
    private ArrayList<HouseInfo> houseinfos;
    /**
     * The position is the house, 0 to 11, and the value is the rashi index in that house.
     */
    private ArrayList<Integer> rashiInHouse;
    /**
     * The position follows planetDataList order, and the value is the house that planet falls in.
     */
    private ArrayList<Integer> planetInHouse;
    /**
     * Distinct in-sign degrees of the planets used, sorted from highest to lowest.
     */
    private ArrayList<Double> planetKaraka;
    /**
     * Maps a position in planetDataList to planetType - 1, which is also an index into
     * le_arr_planet.
     */
    private ArrayMap<Integer, Integer> planetHM;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    /**
     * The fragment's own arguments. Their KUNDALI_DATA_TYPE decides which bundle stream causes a
     * load.
     */
    private Bundle fragArg;
    private MainViewModel viewModel;
    /**
     * Held in final fields so that onDestroyView can remove the same observer instances it
     * registered.
     */
    private final Observer bundleObserver2 = new BhabaLordEffectObserver(this, 1);
    private Double lagnaDeg;
    private final Observer bundleObserver1 = new BhabaLordEffectObserver(this, 0);

    /**
     * These static methods forward to private members so that code outside the class can call
     * them.
     */
    public static void onBundleData2(BhabaLordEffectFrag frag, Bundle bundle) {
        frag.handleBundleType2(bundle);
    }

    public static void runComputation(BhabaLordEffectFrag frag, String[] arrPlanet, ArrayList dashaList) {
        frag.postResult(arrPlanet, dashaList);
    }

    public static void onBundleData1(BhabaLordEffectFrag frag, Bundle bundle) {
        frag.handleBundleType1(bundle);
    }

    public static void onResultReady(BhabaLordEffectFrag frag, Result result) {
        frag.applyResult(result);
    }

    public static void onPaidUserClick(BhabaLordEffectFrag frag, View view) {
        frag.openPurchaseDialog(view);
    }

    public static BhabaLordEffectFrag newInstance(Bundle bundle) {
        BhabaLordEffectFrag fragment = new BhabaLordEffectFrag();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns no extras instead of the defaults the fragment would build from its arguments
        // and application.
        return CreationExtras.Empty.INSTANCE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle, so it is added while the view is
        // resumed and removed with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(),getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_graha_dasha_phala, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            if (viewModel != null) {
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            rootViewRef = null;
            args      = null;
            fragArg   = null;
            // shutdownNow discards queued work and interrupts a running computation.
            // loadKundaliData creates a new executor if another bundle arrives later.
            if (executor != null) executor.shutdownNow();

            // Clear the RecyclerView adapter to drop references to its items
            if (recyclerView != null) {
                recyclerView.setAdapter(null);

            }
        }catch (Exception ignore){}

    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // The view model is scoped to the activity, so its bundle streams are shared with other
        // screens of that activity.
        viewModel =  new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments no observers are attached, so this fragment never loads anything.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    private void handleBundleType2(Bundle bundle) {
        // args is replaced even when the type does not match. A load always uses the bundle that
        // arrived just before it.
        args = bundle;
        if (args != null && this.fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            loadKundaliData();
        }
    }

    private void handleBundleType1(Bundle bundle) {
        args = bundle;
        if (args != null && this.fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            loadKundaliData();
        }
    }

    /**
     * Must run on the main thread because it reads views and sets their visibility. Any exception,
     * such as missing JSON or a null root view, is caught and only logged.
     */
    private void loadKundaliData() {
        try {
            View rootView =  rootViewRef.get();
            mContext = (MainActivity) getActivity();
            mPref = PrefManager.getInstance(mContext);
            res = mContext.getResources();
            Gson gson = new Gson();
            Type hashMapDouble = new TypeToken<ArrayMap<String, Double>>() {
            }.getType();
            hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), hashMapDouble);
            Type planetDataList2 = new TypeToken<ArrayList<PlanetData2>>() {
            }.getType();
            planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), planetDataList2);

            // This is the ascendant's total longitude in degrees. For example, 95.0 places the
            // lagna in rashi 3.
            lagnaDeg = hmDouble.get("lagnaTotalDeg");

            le_arr_planet = res.getStringArray(R.array.l_arr_planet);
            // Loaded a second time as a local so that the background task captures its own copy of
            // the names.
            String[] arrPlanet = res.getStringArray(R.array.l_arr_planet);
            recyclerView = rootView.findViewById(R.id.recyclerView);
            TextView paidUserText = rootView.findViewById(R.id.paid_user);

            // Left empty here. getResult fills it on the executor thread.
            ArrayList<String[]> dashaList = new ArrayList<>();
            // Uses d_fac 1, so each sign index is degree / 30. isForKundali false drops the last
            // three planet entries.
            setMapdata(lagnaDeg, 1, false);
            if(this.mPref.isPremiumUser()){
                rootView.findViewById(R.id.paid_user_cntr).setVisibility(View.GONE);
            }else{
                rootView.findViewById(R.id.paid_user_cntr).setVisibility(View.VISIBLE);
            }
            paidUserText.setOnClickListener(v -> openPurchaseDialog(v));

            // Use a background thread for heavy computation
            if (executor.isShutdown() == true) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.execute(() -> postResult(arrPlanet, dashaList));

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void openPurchaseDialog(View view) {
        // Relies on mContext, which loadKundaliData assigns before it attaches the click listener
        // that calls this method.
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        IAPFragment dialogFragment = new IAPFragment(mContext);
        dialogFragment.show(ft, "IAPFragment");
    }

    private void applyResult(Result result) {
        // Runs on the main thread. The old adapter and scroll listeners are dropped before the new
        // adapter is attached.
        recyclerView.setAdapter(null);
        recyclerView.clearOnScrollListeners();

        // The spannable rows are copied into a new list before they are handed to the adapter.
        DashaPhalaAdapter adapter = new DashaPhalaAdapter(new ArrayList<>(result.arrayListSpannable()), mPref.isPremiumUser());
        recyclerView.setAdapter(adapter);

        // Removes existing decorations from the end, so indices do not shift during removal. This
        // way, repeated results leave exactly one divider.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }

        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        result.dashaPhalaObj().clear();
    }

    /**
     * Runs on the executor thread. The result is posted to the main looper because only that
     * thread may touch the views.
     */
    private void postResult(String[] arrPlanet, ArrayList<String[]> dashaList){
        Result result = getResult(arrPlanet, dashaList);
        new Handler(Looper.getMainLooper()).post(new FragmentRunnable(this, result, 3));
    }

    /**
     * For each house, finds the rashi's lord, that lord's house and the lord's name. It then gets
     * the effect texts and stores them in a row of three cells: text 2, an empty cell and text 1.
     * The rows are then expanded into spannable table rows.
     */
    private synchronized Result getResult(String[] arrPlanet, ArrayList<String[]> dashaList){
        BhabaLordEffectUtility bet_cls = new BhabaLordEffectUtility(mContext);

        for (int i = 0; i < 12; i++) {
            // setMapdata puts an entry for every house from 0 to 11, so every house adds one row.
            if (houseinfosMap.get(i) != null) {
                int house_lord = Helper.getHouseLordIndex(houseinfosMap.get(i).rashi);
                // The lord index is used as a position in planetDataList order to read which house
                // that planet occupies.
                int plall_status = planetInHouse.get(house_lord);
                int plal_Index = Helper.getMapPlanetIndex(house_lord);
                String pal = arrPlanet[plal_Index]; // give planet name of specific planet index
                String arr_frbp[] = bet_cls.getBhabaLordEffect(pal, house_lord, i, plall_status);
                String row[] = new String[3];
                row[0] = arr_frbp[2];
                row[1] = "";
                row[2] = arr_frbp[1];
                dashaList.add(row);
            }
        }
        ArrayList<SpannableString> tablerow = new ArrayList<>();
        int column = 1;
        // The column stays 1 for every row, and only the row index changes.
        for (int i = 0; i < dashaList.size(); i++) {
            tablerow.addAll(Helper.getTableRow(column, i, dashaList, mContext));
        }

        return new Result(bet_cls, tablerow);
    }

    /**
     * Rebuilds every house and planet map from lagnaDeg and planetDataList. d_fac 1 uses the plain
     * sign, degree / 30, and any other value asks Helper for the divisional-chart sign.
     */
    public synchronized void setMapdata(double lagnaDeg, int d_fac, boolean isForKundali) {
        rashiInHouse = new ArrayList<>();
        planetInHouse = new ArrayList<>();
        planetHM = new ArrayMap<>();
        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();

        //Lagna zodiac
        int rashiIndex = d_fac != 1 ? Helper.getInstance().calculateDChartVal(lagnaDeg, d_fac) : (int) (lagnaDeg / 30.0);
        // Maps each rashi to the house it falls in, counted from the lagna
        ArrayMap<Integer, Integer> idbymap = new ArrayMap<>();
        // Starting from the lagna's rashi, assigns consecutive rashis to houses 0 to 11, wrapping
        // after 11. For example, lagna rashi 3 gives houses the rashis 3, 4, …, 11, 0, 1, 2, and
        // idbymap maps 3 to 0 and 2 to 11.
        for (int i = 0; i < 12; i++) {
            rashiInHouse.add(rashiIndex);
            idbymap.put(rashiIndex, i);
            rashiIndex = rashiIndex + 1;
            if (rashiIndex >= 12) rashiIndex = 0;
        }
        //Planet zodiac
        int pallimt = planetDataList.size() ;
        // If fewer than three entries exist, the limit is zero or negative and no planet is
        // placed.
        if (!isForKundali) {
            pallimt = pallimt - 3;
        }
        planetKaraka = new ArrayList<>();
        for (int i = 0; i < pallimt; i++) {
            PlanetData2 planetData = planetDataList.get(i);
            if(d_fac == 1){
                // Planet types 8, 9, 10 and 12 are left out of planetKaraka. For type 11 the
                // in-sign degree is counted from the sign's end: 47.5 gives 17.5 in the sign,
                // which becomes 12.5.
                if (planetData.planetType != 12 && planetData.planetType != 10 && planetData.planetType != 9
                        && planetData.planetType != 8) {
                    double deg = planetData.planetAsDeg;
                    double rsi_degree = deg % 30.00;
                    double rsi_degreeRev = deg % 30.00;
                    if (planetData.planetType == 11) {
                        rsi_degree = 30.0 - rsi_degreeRev;
                    }
                    if (!planetKaraka.contains(rsi_degree)) planetKaraka.add(rsi_degree);
                }
            }
            // For d_fac 1, planetAsDeg must lie in the range 0 to 360. idbymap only holds signs 0
            // to 11, and a missing key fails when unboxed on the next line.
            int planetIndex = d_fac != 1 ? Helper.getInstance().calculateDChartVal(planetDataList.get(i).planetAsDeg, d_fac) : (int) (planetDataList.get(i).planetAsDeg / 30.0);
            int housenum = idbymap.get(planetIndex);
            planetInHouse.add(housenum);
            planetHM.put(i, planetDataList.get(i).planetType - 1);
        }
        Collections.sort(planetKaraka, Collections.reverseOrder());





        // For each house, collects the names and indexes of the planets placed there as
        // comma-joined strings, each ending with a comma. For example, planetHM values 0 and 3
        // give planetIndexList "0,3,".
        for (int i = 0; i < 12; i++) {
            HouseInfo hi = new HouseInfo();
            hi.houseno = i;
            hi.rashi = rashiInHouse.get(i);
            StringBuilder sbPl = new StringBuilder();
            StringBuilder sbInd = new StringBuilder();
            for (int ii = 0; ii < planetInHouse.size(); ii++) {
                int hd = planetInHouse.get(ii);
                if (hd == i) {
                    sbPl.append(le_arr_planet[planetHM.get(ii)]);
                    sbPl.append(",");
                    sbInd.append(planetHM.get(ii));
                    sbInd.append(",");
                }
            }
            hi.planetList = sbPl.toString();
            hi.planetIndexList = sbInd.toString();
            houseinfos.add(hi);
            houseinfosMap.put(i, hi);
        }

    }
}
