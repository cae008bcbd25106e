/*
 * Shows the Vimshottari maha and antar dasha readings of a birth chart as a list of styled text
 * cells. Chart data arrives as JSON strings inside a Bundle from one of two LiveData streams on
 * the activity's MainViewModel, and the fragment argument KUNDALI_DATA_TYPE picks which stream
 * triggers a build. buildKundali parses the data and fills the house tables on the main thread.
 * getResult then builds the reading rows on a single background thread, and applyResult installs
 * them in the RecyclerView back on the main thread. setMapdata must run before
 * getAspectedByPlanetIndex, because the latter reads planetInHouse.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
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
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.DashaPhalaUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GrahaDashaPhalaFrag extends Fragment{
    private MainActivity mContext;
    private MainViewModel viewModel;
    /**
     * Integer chart values parsed from CORE_DATA_INT; buildKundali reads the birth year, month,
     * date, hour and minute from it.
     */
    private ArrayMap<String, Integer> hmInt;
    /**
     * Double chart values parsed from CORE_DATA_DOUBLE; only lagnaTotalDeg is read.
     */
    private ArrayMap<String, Double> hmDouble;
    private ArrayList<PlanetData2> planetDataList;
    /**
     * Maha dasha periods from CORE_DATA_DASHA; getResult reads the first nine and walks each one's
     * dashaList of antar dashas.
     */
    private ArrayList<VimshottariDasha> mahaDashaList;
    /**
     * Single worker thread created in the constructor; buildKundali shuts it down right after its
     * first submission, so only one background calculation runs per fragment instance.
     */
    private ExecutorService executor;
    /**
     * Weak reference to the inflated root view, set in onViewCreated and cleared in onDestroyView;
     * buildKundali finds its widgets through it.
     */
    private WeakReference<View> rootViewRef;

    /**
     * Fragment arguments; their KUNDALI_DATA_TYPE value (1 or 2) decides which observed stream
     * builds the list.
     */
    private Bundle fragArg;

    private PrefManager mPref;
    private Resources res;

    /**
     * Birth moment built from the sel fields; periods that ended before it are skipped, and
     * periods already running at it are shown as starting from it.
     */
    private Calendar selCal;
    private int selYear, selMonth, selDate, selHour, selMin;
    /**
     * Planet names indexed by planetType minus one; setMapdata reads this field, so it must be
     * loaded before that call.
     */
    private String[] le_arr_planet;
    private String[] le_arr_rasi_kundali;
    private Double lagnaDeg;
    private ArrayList<HouseInfo> houseinfos;
    /**
     * Degrees within the sign for the chart's planets, stored once each and sorted from largest to
     * smallest by setMapdata.
     */
    private ArrayList<Double> planetKaraka;
    /**
     * Sign number from 0 to 11 held by each house, indexed by 0-based house number.
     */
    private ArrayList<Integer> rashiInHouse;
    /**
     * 0-based house number of each planet, in planetDataList order.
     */
    private ArrayList<Integer> planetInHouse;
    /**
     * planetDataList position mapped to planetType minus one.
     */
    private ArrayMap<Integer, Integer> planetHM;
    private Utility utility;
    /**
     * Same HouseInfo objects as houseinfos, keyed by house number.
     */
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private RecyclerView recyclerView;
    /**
     * The executor is made once per instance, here; nothing recreates it after buildKundali or
     * onDestroyView shuts it down.
     */
    public GrahaDashaPhalaFrag() {
        // Required empty public constructor
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param bundle fragment arguments
     *
     * @return A new instance of fragment GrahaDashaPhalaFrag.
     */
    public static GrahaDashaPhalaFrag newInstance(Bundle bundle) {
        GrahaDashaPhalaFrag fragment = new GrahaDashaPhalaFrag();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Supplies no creation extras to view models scoped to this fragment; the MainViewModel used
     * here comes from the activity's store instead.
     */
    @Override public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The options menu from OptionMenuProvider is shown only while the view lifecycle is
        // resumed, and it is dropped when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_graha_dasha_phala,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are detached and references cleared, and shutdownNow interrupts a calculation
        // that is still running; any exception here is swallowed so teardown does not throw.
        try {
            if(viewModel != null){
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            rootViewRef = null;

            args = null;
            fragArg = null;
            if(executor != null)executor.shutdownNow();
            if(recyclerView != null) recyclerView.setAdapter(null);
        }catch (Exception ignore){

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so bundles posted to it by other screens reach this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments nothing is observed, and the list stays empty.
        if(fragArg != null) {
            // Both streams are observed, but each observer builds only when its stream number
            // matches KUNDALI_DATA_TYPE; LiveData hands the latest bundle to a newly started
            // observer.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
    private final Observer<Bundle> bundleObserver1 = this::loadBundleType1;
    /**
     * Stores the bundle even when the type does not match, so args holds the last bundle from
     * either stream.
     */
    void loadBundleType1(Bundle bundle) {
        args = bundle;
        if(args != null){
            if(fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
                buildKundali();
            }
        }

    }
    private final Observer<Bundle> bundleObserver2 = this::loadBundleType2;
    void loadBundleType2(Bundle bundle) {
        args = bundle;
        if(args != null){
            if(fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
                buildKundali();
            }
        }

    }

    private Bundle args;
    /**
     * Parses the chart bundle and prepares the house tables on the main thread, then hands the
     * reading calculation to the executor. Any exception, such as a missing key or a location
     * string without a space, is logged and leaves the list unchanged.
     */
    private void buildKundali() {
        try {
            View view = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);
            res = mContext.getResources();
            Gson gson = new Gson();

            Type typeInt = new TypeToken<ArrayMap<String, Integer>>() {}.getType();
            Type typeDouble = new TypeToken<ArrayMap<String, Double>>() {}.getType();
            Type typePD = new TypeToken<ArrayList<PlanetData2>>() {}.getType();
            Type typezVD = new TypeToken<ArrayList<VimshottariDasha>>() {}.getType();

            // If CORE_DATA_INT or CORE_DATA_DOUBLE is missing, Gson returns null and the lookups
            // below throw into the catch.
            hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), typeInt);
            hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), typeDouble);
            planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), typePD);
            mahaDashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"), typezVD);

            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");

            lagnaDeg = hmDouble.get("lagnaTotalDeg");
            le_arr_planet = res.getStringArray(R.array.l_arr_planet);
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);

            // This local copy shadows the field and is the one passed to getHouseMapData and
            // getResult; setMapdata still reads the field.
            String[] le_arr_planet = res.getStringArray(R.array.l_arr_planet);
            selCal = Helper.setCalendar(selYear,selMonth,selDate,selHour,selMin,0);
            recyclerView = view.findViewById(R.id.recyclerView);
            TextView premiumBtnView = view.findViewById(R.id.paid_user);

            // The cast applies before the division, so whole degrees are divided as integers: 95.4
            // becomes 95, and 95 / 30 gives sign 3.
            int rasiNo = (int)lagnaDeg.doubleValue()/30;

            // Takes the first string from getLatLng for the lagna degree and keeps its second
            // space-separated token as the place passed to the readings.
            String birthLocation= utility.getLatLng(lagnaDeg.doubleValue())[0];
            String birthPlace = birthLocation.split(" ")[1];

            ArrayList<String[]> tablerow = new ArrayList<>();

            // House table from Helper, used only to find which planets each aspect reaches.
            ArrayMap<Integer, HouseInfo> houseinfosMapTemp = Helper.getInstance()
                    .getHouseMapData(lagnaDeg, 1,
                            false, planetDataList, le_arr_planet);

            // Fills houseinfos, houseinfosMap, rashiInHouse and planetInHouse for division 1
            // without the last three planet entries; getAspectedByPlanetIndex below reads
            // planetInHouse from this call.
            setMapdata(lagnaDeg, 1, false);

            Map<Integer, ArrayList<Integer>> aspectedPlenetsByAllPlanets =
                    getAspectedByPlanetIndex(houseinfosMapTemp);
            // The upgrade prompt is hidden for premium users and shown otherwise.
            if(mPref.isPremiumUser()){
                view.findViewById(R.id.paid_user_cntr).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.paid_user_cntr).setVisibility(View.VISIBLE);
            }
            premiumBtnView.setOnClickListener(v -> showIapDialog(v));


            // The executor is shut down right after the task is queued, so later bundles in this
            // instance still pass the parsing above but start no new calculation; the queued task
            // still runs.
            if(!executor.isShutdown()){
                executor.execute(()->{
                    Result result = getResult(
                            rasiNo,
                            le_arr_planet,
                            birthPlace,
                            aspectedPlenetsByAllPlanets,
                            tablerow);
                    // The result is posted to the main looper because the RecyclerView may be
                    // changed only on the main thread.
                    new Handler(Looper.getMainLooper())
                            .post(() -> applyResult(result));
                });
                executor.shutdown();
            }
        }
        catch (Exception e)
        {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Builds one row per antar dasha that ends at or after the birth moment, walking the nine maha
     * dashas in stored order, then turns every row into a styled cell. It runs on the executor
     * thread and reads the fields set by buildKundali and setMapdata.
     */
    @NonNull
    private Result getResult(final int rasiNo, final String[] le_arr_planet,
            final String birthPlace, final Map<Integer, ArrayList<Integer>> aspectedPlenetsByAllPlanets,
            final ArrayList<String[]> tablerow) {
        final DashaPhalaUtility dashaPhalaObj = new DashaPhalaUtility(mContext, rasiNo, le_arr_rasi_kundali, houseinfos, houseinfosMap, le_arr_planet, birthPlace, rashiInHouse, planetInHouse, planetDataList);

        for (int mahaplasindex = 0; mahaplasindex < 9; mahaplasindex++) {
            final ArrayList<VimshottariDasha> dashaInMaha = mahaDashaList.get(mahaplasindex).dashaList;
            final int mahadashaPlanet = mahaDashaList.get(mahaplasindex).planet;


            final String[] mahadashaTempArr = res.getStringArray(R.array.l_arr_planet);
            final PlanetData2 mahaPlanetData = planetDataList.get(0);
            //Get Maha Planet informations
            final DashaPlanet maDashaPlanet = dashaPhalaObj.getDashaPlanetDetails("", "", mahadashaPlanet, mahaPlanetData, mahadashaPlanet, aspectedPlenetsByAllPlanets, null);

            // Scratch table for one maha dasha, sized for up to ten antar dashas; only columns 0
            // to 2 are written.
            final String[][] dashaTable = new String[10][4];

            //Dasha Table Information
            for (int dashacount = 0; dashacount < dashaInMaha.size(); dashacount++) {

                VimshottariDasha vimshottariDasha = dashaInMaha.get(dashacount);
                int antardasha = vimshottariDasha.planet;
                String antardashaPlanetTheme = mahadashaTempArr[antardasha];
                String mahadashaPlanetTheme = mahadashaTempArr[mahadashaPlanet];

                DashaPlanet adDashaPlanet = dashaPhalaObj.getDashaPlanetDetails ( antardashaPlanetTheme, mahadashaPlanetTheme, antardasha, mahaPlanetData, mahadashaPlanet, aspectedPlenetsByAllPlanets, maDashaPlanet);

                dashaTable[dashacount][0] = le_arr_planet[vimshottariDasha.planet];
                // Antar dashas that ended before birth get blank dates and add no row.
                if(selCal.getTimeInMillis() <= vimshottariDasha.endYear.getTimeInMillis()){

                    // A period running at birth is shown from birth: its start is replaced by the
                    // same selCal object, which changes the VimshottariDasha held in mahaDashaList
                    // itself.
                    if(selCal.getTimeInMillis() > vimshottariDasha.startYear.getTimeInMillis()){
                        vimshottariDasha.startYear = selCal;
                    }

                    //Calculate age
                    String ageTextTemp =	utility.yearMonthDay(selCal, vimshottariDasha.startYear);
                    String ageText = "";

                    // keep the age text only when it is not blank
                    int cp1 = 0;
                    while (cp1 < ageTextTemp.length()) {
                        int c = ageTextTemp.codePointAt(cp1);
                    if(Character.isWhitespace(c)){
                        cp1 += Character.charCount(c);
                    }else{
                        ageText = ageTextTemp;
                        cp1 = ageTextTemp.length();
                    }
                    }

                    // A blank age falls back to zero followed by the years word, with the zero
                    // formatted by getDayNo.
                    if(ageText.isEmpty()){
                        StringBuilder ageBuilder = new StringBuilder();
                        ageBuilder.append(utility.getDayNo("0")).append(" ");
                        ageBuilder.append(res.getString(R.string.l_barsa));
                        ageText = ageBuilder.toString();
                    }

                    dashaTable[dashacount][1] = utility.dashaDateFormat (
                            vimshottariDasha.startYear, true);


                    dashaTable[dashacount][2] = utility.dashaDateFormat (
                            vimshottariDasha.endYear, true);


                    // Parts 0 and 1 of the reading become the second and third lines of the cell.
                    String[] dashaPhala = dashaPhalaObj.getDashaPhala(adDashaPlanet);

                    // Header line in the form maha-antar dasha word, start word-start date, end
                    // word-end date, age word-age, using the localized words.
                    String dashaNameDateAge = new StringBuilder()
                            .append(mahadashaTempArr[mahadashaPlanet])
                            .append("-")
                            .append(dashaTable[dashacount][0])
                            .append(" ")
                            .append(res.getString(R.string.l_kundali_dasha))
                            .append(", ")
                            .append(res.getString(R.string.l_planet_start))
                            .append("-")
                            .append(dashaTable[dashacount][1])
                            .append(", ")
                            .append(res.getString(R.string.l_planet_end))
                            .append("-")
                            .append(dashaTable[dashacount][2])
                            .append(", ")
                            .append(res.getString(R.string.l_age))
                            .append("-")
                            .append(ageText)
                            .toString();

                    tablerow.add(
                            new String[]{
                                    dashaNameDateAge,
                                    dashaPhala[0],
                                    dashaPhala[1]
                            }
                    );

                }else{
                    dashaTable[dashacount][1] = "";
                    dashaTable[dashacount][2] = "";
                }

            }


        }

        // Create the table cells
        final ArrayList< SpannableString > arrayList= new ArrayList<>();
        // With a group size of 1, each row yields exactly one cell, in row order.
        for (int row = 0; row < tablerow.size(); row++) {
            arrayList.addAll(getTableRow(1, row, tablerow));
        }
        return new Result(dashaPhalaObj, arrayList);
    }

    @NonNull
    private ArrayList<SpannableString> getTableRow(final int i,
            final int row, final ArrayList<String[]> tablerow) {
        final ArrayList<SpannableString> arraylist = new ArrayList<>();
        SpannableString spannableString;
        for (int col = 0; col < i; col++) {
            if((row+col) < tablerow.size()){

                String[] colStr = tablerow.get(row+col);
                String text = colStr[0]+"\n"+colStr[1]+"\n"+colStr[2];
                spannableString =  new SpannableString(text);
                // The header is red and bold, from 0 to the header length.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pdRed1)), 0, colStr[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, colStr[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Blue covers the first newline and the first reading part: for a 10-character
                // header and a 5-character part, the span runs from 10 to 16, leaving the second
                // part in the default colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pdBlue)), colStr[0].length(), colStr[0].length()+colStr[1].length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                arraylist.add(spannableString);
            }

        }
        return arraylist;
    }

    /**
     * Runs on the main thread with the finished cells, swaps in a new adapter over a copy of the
     * list, and releases the utility's data afterwards.
     */
    void applyResult(Result result) {
        recyclerView.setAdapter(null);
        recyclerView.clearOnScrollListeners();

        final DashaPhalaAdapter dashaPhalaAdaptor;

        dashaPhalaAdaptor = new DashaPhalaAdapter(
                new ArrayList<>(result.arrayListSpannable()),
                mPref.isPremiumUser()
        );
        recyclerView.setAdapter(dashaPhalaAdaptor);


        // Removing from the last index down keeps the remaining indices valid, and clearing first
        // stops repeated results from stacking dividers.
        for (int i = recyclerView.getItemDecorationCount()-1; i >=0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }

        recyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                        DividerItemDecoration.VERTICAL));

        // Clearing happens only after the adapter has its own copy of the cells.
        result.dashaPhalaObj().clear();
    }

    /**
     * Calculate Aspected planet by other planet
     */
    private Map<Integer,ArrayList<Integer>> getAspectedByPlanetIndex(ArrayMap<Integer, HouseInfo> houseinfosMapTemp) {
        // Target planet numbers, compared with the entries of each house's planetListInt.
        Integer[] planetIndexList = new Integer[]{0, 1, 2, 3, 4, 5, 6, 10, 11};
        Map<Integer,ArrayList<Integer>> aspectedByplanetsIndex = new ArrayMap<>();

        for (int k : planetIndexList) {
            Map<Integer, Integer[]> aspectHouses = new ArrayMap<>();
            // Every aspecting planet index casts the 7th aspect; indices 2, 4 and 6 also cast 4
            // and 8, 5 and 9, and 3 and 10.
            aspectHouses.put(0, new Integer[]{7});
            aspectHouses.put(1, new Integer[]{7});
            aspectHouses.put(2, new Integer[]{4, 7, 8});
            aspectHouses.put(3, new Integer[]{7});
            aspectHouses.put(4, new Integer[]{5, 7, 9});
            aspectHouses.put(5, new Integer[]{7});
            aspectHouses.put(6, new Integer[]{3, 7, 10});
            aspectHouses.put(7, new Integer[]{7});
            aspectHouses.put(8, new Integer[]{7});

            ArrayList<Integer> aspected = new ArrayList<>();
            // planetIndex is a position in planetInHouse, so planetDataList needs at least nine
            // entries.
            for (int planetIndex = 0; planetIndex <= 8; planetIndex++) {
                for (int aspectedHouse : aspectHouses.get(planetIndex)) {
                    int aspectedHouseNumber = planetInHouse.get(planetIndex) + aspectedHouse;
                    // Sums above 12 wrap: house index 10 with offset 7 gives 17, then 5, key 4; a
                    // sum of exactly 12 stays as it is and maps to key 11.
                    if (aspectedHouseNumber > 12) {
                        aspectedHouseNumber -= 12;
                    }
                    // The set drops repeats within one house, so a target found there adds
                    // planetIndex once for this offset.
                    Set<Integer> aspectedPlanents = new HashSet<>(houseinfosMapTemp.get(aspectedHouseNumber - 1).planetListInt);
                    for (int planetIndexAspected : aspectedPlanents) {

                        if (planetIndexAspected == k) {
                            aspected.add(planetIndex);
                        }
                    }

                }
            }
            aspectedByplanetsIndex.put(k, aspected);
        }
        return aspectedByplanetsIndex;
    }



    /**
     * Lays out the twelve houses from the ascendant sign and places each planet in a house,
     * filling the fields that DashaPhalaUtility and getAspectedByPlanetIndex read. ragaChakra 1
     * uses the plain sign of the degree, and other values go through Helper.calculateDChartVal.
     */
    public void setMapdata(double planetAsDeg, int ragaChakra, boolean calculateAscendant){
//create new list to set data
        rashiInHouse = new ArrayList<>();
        planetInHouse = new ArrayList<>();
        planetHM = new ArrayMap<>();
        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();

        int planetsCount=planetDataList.size();

        int ascendant=0;
        if(ragaChakra!=1)
        {

            ascendant = Helper.getInstance().calculateDChartVal(planetAsDeg,ragaChakra);

        }else{
            ascendant = (int)(planetAsDeg/30.0d);
        }

        int h=0;
        int hpoint=0;
        int first_house_house_calc=0;
        ArrayMap<Integer, Integer> houseLine = new ArrayMap<>();

        // House h holds the sign h places after the ascendant, wrapping past 11: with ascendant 3,
        // house 0 is sign 3, house 8 is sign 11 and house 9 is sign 0. houseLine keeps the reverse
        // lookup from sign to house.
        for (h=0;h<12;h++)
        {


            rashiInHouse.add(ascendant);
            first_house_house_calc=h;

            // remember which house holds this rashi
            houseLine.put(ascendant, first_house_house_calc);
            hpoint = ascendant + 1;

            ascendant =hpoint;
            if(ascendant>=12)
                ascendant=0;
        }



//  ***********create listing		for houses	 *******	**************************** //


        if(!calculateAscendant)
            planetsCount -= 3;

//Calculate the karakata		*******
        planetKaraka = new ArrayList<>();

        // When calculateAscendant is false, the last three planetDataList entries are left out of
        // every table below.
        int k=0;
        for (k=0;k<planetsCount;k++)
        {

            PlanetData2 planetData = planetDataList.get(k);
            if(ragaChakra == 1){

                // Only ragaChakra 1 records karaka degrees, and planet types 8, 9, 10 and 12 are
                // left out.
                if(planetData.planetType != 12
                        && planetData.planetType != 10
                        && planetData.planetType != 9
                        && planetData.planetType != 8) {

                    double planetDegree = planetData.planetAsDeg;
                    double karaka =planetDegree%30;
                    double karak=planetDegree%30;
                    // Type 11 counts the degree from the sign's end: 47.5 gives 17.5 within the
                    // sign, then 12.5.
                    if(planetData.planetType == 11){
                        karak=30-karak;

                        karaka= karak;
                    }

                    // Equal degrees are stored only once.
                    if(!planetKaraka.contains(karaka)){
                        planetKaraka.add(karaka);
                    }
                }

            }


            int housePoint1;
            if(ragaChakra!=1)
            {

                housePoint1 =Helper.getInstance().calculateDChartVal(planetDataList.get(k).planetAsDeg , ragaChakra)	;


            }else{
                housePoint1 =(int) (planetDataList.get(k).planetAsDeg/30.0d);

            }

            // Turns the planet's sign into its house index through houseLine.
            housePoint1 = houseLine.get(housePoint1);

            planetInHouse.add(housePoint1);

            // The list position maps to planetType minus one, the index used for names and for
            // planetIndexList.
            planetHM.put(k, planetDataList.get(k).planetType-1);


        }

        //reverse order sorting
        Collections.sort(planetKaraka, Collections.reverseOrder());

//set houses into listing


        for (h = 0;h<12;h++)
        {

            HouseInfo houseinfo = new HouseInfo();
            houseinfo.houseno = h;
            houseinfo.rashi = rashiInHouse.get(h);
            StringBuilder houseplanet_listing = new StringBuilder();
            StringBuilder planetIndexListing = new StringBuilder();
            // Both listings end with a trailing comma, and a house with no planets gets empty
            // strings.
            for(int j=0; j<planetInHouse.size(); j++){

                if(planetInHouse.get(j) == h){
                    houseplanet_listing.append(le_arr_planet[planetHM.get(j)]).append(",");
                    planetIndexListing.append(planetHM.get(j)).append(",");
                }
            }

            houseinfo.planetList=(houseplanet_listing.toString());
            houseinfo.planetIndexList=(planetIndexListing.toString());
            houseinfos.add(houseinfo);
            houseinfosMap.put(h,houseinfo);


//  ***********End create listing house	 *******	**************************** //
        }



    }

    private void showIapDialog(View view) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        DialogFragment newFragment = new IAPFragment(mContext);
        newFragment.show(ft, "IAPFragment");
    }
    /*
     * This will return data Dasha Phala
    */
    public record Result(DashaPhalaUtility dashaPhalaObj,
            ArrayList<SpannableString> arrayListSpannable) {
    }

}
