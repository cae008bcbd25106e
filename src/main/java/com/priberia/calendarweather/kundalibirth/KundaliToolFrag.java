/*
 * Shows one birth-chart calculator result page. It waits for chart data from the activity-scoped
 * MainViewModel, works out a rashi, star, lagna, dosha or yoga verdict, draws the chart and fills
 * in the title, explanation and info text. onViewCreated subscribes to the view model's two bundle
 * streams, and each handler calls loadKundaliData only when the fragment's KUNDALI_DATA_TYPE
 * argument matches its stream (1 or 2). loadKundaliData decodes the Gson JSON in the bundle into
 * fields, caches localized strings, binds views, picks a header from PAGE_ID and hands off to
 * setCalendarData, which dispatches on the same PAGE_ID. The house model (rashiInHouse,
 * houseinfos, houseinfosMap) is shared state rebuilt by getMangalaDosha, getDoshaOrYoga and
 * getSaniSadeSati, and setCalendarData runs one of them before createDiagram, checkSarpaDosha1 or
 * getPitruDosha reads it.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.view.MenuHost;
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
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the decoded chart of one load in fields that the calculation and display methods share.
 * Each new bundle overwrites them, so a load that fails partway can leave some fields from the
 * previous load.
 */
public class KundaliToolFrag extends Fragment {
    /**
     * Both observers are final fields, so the same instances are passed to observe on every view
     * creation. handleBundleData1 reacts only for data type 1 and handleBundleData2 only for type
     * 2, which lets fragments of both types share the view model's two streams.
     */
    private final Observer<Bundle> bundleObserver1 = this::handleBundleData1;
    private final Observer<Bundle> bundleObserver2 = this::handleBundleData2;
    /**
     * Set by getMyResource at the start of each load. Colors and strings are read through it, so
     * the calculation and display methods must run after that call.
     */
    private Resources res;
    /**
     * Full language code from PrefManager, set in loadKundaliData. loadData uses it whole as an
     * asset folder name, while toggleTranslation reads only the first two characters of the
     * preference.
     */
    private String lang;
    private MainViewModel viewModel;
    /**
     * Root view kept weakly and read on each load. If the reference has been cleared, the load
     * throws into its catch and the page is left as it was.
     */
    private WeakReference<View> rootViewRef;
    /**
     * fragArg is the fragment's own arguments and supplies KUNDALI_DATA_TYPE. args is the latest
     * bundle from the view model and supplies the JSON core data and PAGE_TITLE.
     */
    private Bundle fragArg, args;
    /**
     * 1-based moon sign. The code subtracts 1 before indexing le_arr_rasi_kundali and before
     * passing it to the chart.
     */
    private int moonSignKundali;
    /**
     * 1-based nakshatra number, turned into a 0-based index the same way before use.
     */
    private int nakshetraKundali;
    /**
     * Pada value used as it stands. It is passed to getNakshetraPada and is also the direct index
     * into a name-initials entry split on '-'.
     */
    private int nakshetraKundaliPada;
    /**
     * First element returned by utility.getLatLng for the lagna degree; page 203 shows it as its
     * title.
     */
    private String lagnaLngNow;
    /**
     * Lagna sign index, the whole part of lagnaDegVal / 30. Every house-model rebuild starts house
     * 0 at this sign.
     */
    private int lagnarashi;
    private MainActivity mContext;
    private PrefManager mPref;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<HouseInfo> houseinfos; //House info for Lagna Chart
    /**
     * Maps house index 0..11 to its HouseInfo. planetIndexList is comma-wrapped, e.g. ",4,1,", so
     * contains(",1,") matches index 1 without also matching 10 or 11.
     */
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private Utility utility;

    /**
     * Birth date and time from the core data. createDiagram passes selMonth unchanged to
     * Calendar.set, whose month field counts from 0.
     */
    private int selYear, selMonth, selDate, selHour, selMin;
    /**
     * Sign held by each house, in house order, rebuilt by each house-model method.
     */
    private ArrayList<Integer> rashiInHouse;
    private String l_sani_chandala_dosha_desc1, l_sani_sade_sati_dosha_desc1;
    private String l_mangala_chandala_dosha_no_desc1, l_mangala_chandala_dosha_desc1;
    private String l_guru_chandala_dosha_desc1, l_guru_chandala_dosha_no_desc1;
    private String l_sani_chandala_dosha_no_desc1, l_sani_sade_sati_dosha_no_desc1;
    private String l_nibarana_sani_chandal_dosha, l_nibarana_mangal_chandal_dosha, l_nibarana_sani_sade_sati_dosha;
    private String le_mangal_dosha_desc1;
    private String le_about_panch_mahapurush_yoga, le_about_ganesha_yoga, le_about_gajkeshari_yoga, le_about_shakata_dosha, le_about_kemdrum_dosha;
    private String le_ganesha_yoga_desc1, le_gajkeshari_yoga_desc1, le_mahapurush_yoga_desc1, le_shakata_dosha_desc1, le_kemdrum_dosha_desc1;
    private String le_ganesha_yoga_no_desc1, le_gajkeshari_yoga_no_desc1, le_mahapurush_yoga_no_desc1, le_shakata_dosha_no_desc1, le_kemdrum_dosha_no_desc1;
    /**
     * Yoga names indexed by the 0-based house that holds planet index 10; read by
     * checkSarpaDosha1.
     */
    private String[] le_arr_sarpa_yoga;
    private String le_kemdrum_dosha, le_shakata_dosha, le_mangala_chandala_dosha;
    private String le_nibarana_guru_chandal_dosha, le_gajkeshari_yoga, le_kala_sarpa_dosha, le_nibarana_kalasarpadosha;
    private String le_nibarana_mangaladosha, le_pitru_dosha_desc1, le_pitru_dosha_desc2;
    private String le_birth_letter, le_mahapurush_yoga, le_pitru_dosha, le_nibarana_pitradosha;
    /**
     * le_arr_ausp_work_yes_no is read at index 0 when a dosha or yoga is found and at index 1 when
     * not. le_arr_planet is indexed by planetType - 1.
     */
    private String[] le_arr_rasi_kundali, le_arr_nakshatra, le_arr_ausp_work_yes_no, le_arr_planet;
    private String le_name_initials_title, le_nakshetra_pada, le_sani_chandala_dosha;
    private String le_mangala_dosha, le_guru_chandala_dosha, le_sani_sade_sati_dosha, le_ganesha_yoga;
    private String le_nakshetra, le_lunar_rashi, le_planet_rashi;
    private String[] le_name_initials;
    private String le_sarpa_dosha_desc1, le_sarpa_dosha_desc2;
    private String le_pitru_dosha_desc4, le_pitru_dosha_desc5;
    /**
     * Null until getMangalaDosha first runs. Case 204 reads it only after calling that method.
     */
    private Boolean isMangalaDosha;
    /**
     * Lagna longitude in degrees from the CORE_DATA_DOUBLE key lagnaTotalDeg. It is also passed to
     * the chart view.
     */
    private double lagnaDegVal;
    private LinearLayout janmaDashaCntr1, currDashaCntr1, dashaCntr;
    private LinearLayout diagramCntr;
    private TextView txt, txt1;
    private LinearLayout ll;
    private LinearLayout grahaLL;
    private HorizontalScrollView horizontalScrollView;
    private String PAGE_TITLE_LOCAL;
    private TextView nibarana, nibaranaTitle;
    /**
     * Set only when getMangalaDosha finds the dosha and not cleared otherwise. Case 204 shows it
     * only while isMangalaDosha is true.
     */
    private String mangalaDoshaDesc;
    private TextView titleVal;
    private String headerTitle;
    /**
     * PAGE_ID argument. setCalendarData and toggleTranslation both switch on it, so a new page
     * needs a case in each and a header case in loadKundaliData.
     */
    private String pageId;
    private TextView translator;
    /**
     * Birth moment rebuilt by createDiagram on each call and handed to the chart view.
     */
    private Calendar bCal;

    /**
     * Stores even a null bundle in args but loads only for a non-null one. fragArg is non-null
     * here because the observers are registered only when arguments exist. The type is taken from
     * the fragment's arguments, not from the incoming bundle.
     */
    void handleBundleData1( Bundle bundle) {
        this.args = bundle;
        if (bundle != null) {
            int type = fragArg.getInt("KUNDALI_DATA_TYPE");
            if(type==1){
                loadKundaliData();
            }
        }
    }

    /**
     * Counterpart of handleBundleData1 for the second stream; it loads only when KUNDALI_DATA_TYPE
     * is 2.
     */
    void handleBundleData2(Bundle bundle) {
        this.args = bundle;
        if (bundle != null) {
            int type = fragArg.getInt("KUNDALI_DATA_TYPE");
            if(type==2){
                loadKundaliData();
            }
        }
    }

    /**
     * PAGE_ID is added to a copy of the given bundle, so pages built from one shared bundle each
     * keep their own id.
     */
    public static KundaliToolFrag newInstance(String tabName, Bundle bundle) {
        KundaliToolFrag f = new KundaliToolFrag();
        bundle = new Bundle(bundle);
        bundle.putString("PAGE_ID", tabName);
        // loadKundaliData reads the id back through getArguments, and onViewCreated keeps this
        // same bundle as fragArg.
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host to MainActivity, so attaching to any other activity throws
        // ClassCastException. mContext is then used for resources, preferences and new views.
        mContext = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MenuHost menuHost = requireActivity();
        // The provider is tied to the view lifecycle: it is active from RESUMED and removed with
        // the view, so recreating the view does not stack providers.
        menuHost.addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_kundali_tool, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());
        // Activity-scoped, so this fragment shares the same MainViewModel and its bundle streams
        // with the activity and other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments nothing is observed and the page stays empty. LiveData delivers its
        // latest value when an observer becomes active, so a bundle posted before this view
        // existed still triggers a load.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models owned by this fragment get no default creation extras. MainViewModel above
        // comes from the activity's provider instead.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Builds the whole page in order: shared helpers, string cache, JSON decode, view binding,
     * header choice, then setCalendarData. Any exception stops the remaining steps and is only
     * logged.
     */
    private void loadKundaliData() {
        try {
            View rootView = rootViewRef.get();
            // PAGE_ID is read again on every load from the arguments set by newInstance.
            pageId = getArguments().getString("PAGE_ID");
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);
            // Must come before setCalendarData, which formats every text from the cached strings.
            getMyResource();

            Gson gson = new Gson();
            // Each core-data block arrives as a JSON string. A missing key gives Gson a null
            // string and so a null map, and the first get below then throws into the catch.
            ArrayMap<String, Integer> intData = gson.fromJson(this.args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>(){}.getType());
            ArrayMap<String, Double> doubleData = gson.fromJson(this.args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>(){}.getType());
            planetDataList = gson.fromJson(this.args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>(){}.getType());
            // The values are unboxed Integers, so a key absent from the map throws a
            // NullPointerException instead of defaulting to 0.
            this.selYear = intData.get("selYear");
            this.selMonth = intData.get("selMonth");
            this.selDate = intData.get("selDate");
            this.selHour = intData.get("selHour");
            this.selMin = intData.get("selMin");

            this.moonSignKundali = intData.get("moonSignKundali");
            this.nakshetraKundali = intData.get("nakshetraKundali");
            this.nakshetraKundaliPada = intData.get("nakshetraKundaliPada");
            this.lagnaDegVal = doubleData.get("lagnaTotalDeg");
            // Whole 30-degree sign index. For example, 275.4 / 30 = 9.18, which the cast turns
            // into 9. Degrees from 0 up to 360 give 0..11.
            this.lagnarashi = (int)(this.lagnaDegVal/30);

            String[] lagnaDM = utility.getLatLng(lagnaDegVal);
            this.lagnaLngNow = lagnaDM[0];
            // Falls back to "BIRTH PAGE" when the bundle has no PAGE_TITLE. toggleTranslation uses
            // it as the info title for pages 201 to 203.
            this.PAGE_TITLE_LOCAL = this.args.getString("PAGE_TITLE", "BIRTH PAGE");
            this.lang = mPref.getMyLanguage();

            // Binds views before grahaLL and the header are used. setUp also hides the content
            // container until setCalendarData finishes.
            setUp(rootView);
            // grahaLL and horizontalScrollView are filled only by checkSarpaDosha1, on page 206.
            grahaLL = rootView.findViewById(R.id.grahaLL);

            horizontalScrollView = rootView.findViewById(R.id.horizontalScrollView);
            //Get Page ID
            switch (pageId){
                // Header text chosen per PAGE_ID; the same ids drive setCalendarData and
                // toggleTranslation.
                case "201":
                    this.headerTitle = mContext.getResources().getString(R.string.rashi_calc_result);
                    break;
                case "202":
                    this.headerTitle = mContext.getResources().getString(R.string.star_calc_result);
                    break;
                case "203":
                    this.headerTitle = mContext.getResources().getString(R.string.lagna_calc_result);
                    break;
                case "204":
                    this.headerTitle = mContext.getResources().getString(R.string.mangaldosha_calc_result);
                    break;
                case "205":
                    this.headerTitle = mContext.getResources().getString(R.string.pitrudosha_calc_result);
                    break;
                case "206":
                    this.headerTitle = mContext.getResources().getString(R.string.sarpadosha_calc_result);
                    break;
                case "207":
                    this.headerTitle = mContext.getResources().getString(R.string.dasha_calc_result);
                    break;
                case "208":
                    this.headerTitle = mContext.getResources().getString(R.string.name_calc_result);
                    break;
                case "209":
                    this.headerTitle = mContext.getResources().getString(R.string.guruchandal_calc_result);
                    break;
                case "210":
                    this.headerTitle = mContext.getResources().getString(R.string.mangalachandal_calc_result);
                    break;
                case "211":
                    this.headerTitle = mContext.getResources().getString(R.string.sanichandal_calc_result);
                    break;
                case "212":
                    this.headerTitle = mContext.getResources().getString(R.string.sanisade_sati_calc_result);
                    break;
                case "214":
                    this.headerTitle = mContext.getResources().getString(R.string.mahapurush_yoga_calc_result);
                    break;
                case "215":
                    this.headerTitle = mContext.getResources().getString(R.string.ganesha_yoga_calc_result);
                    break;
                case "216":
                    this.headerTitle = mContext.getResources().getString(R.string.gajkeshari_yoga_calc_result);
                    break;
                case "217":
                    this.headerTitle = mContext.getResources().getString(R.string.shakata_dosha_calc_result);
                    break;
                case "218":
                    this.headerTitle = mContext.getResources().getString(R.string.kemdrum_dosha_calc_result);
                    break;
                // Any id without a case gets the literal header TMP.
                default:
                    this.headerTitle = "TMP";
            }
            // Runs last so that headerTitle is already set when it fills titleVal.
            setCalendarData();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /*
     * Returns the sarpa yoga name, and the two node degrees, and lists the planet degrees in grahaLL.
     * Index 0 is null when planets lie on both sides of the node axis.
     */
    public ArrayList<String> checkSarpaDosha1() {
        ArrayList<String> returnList = new ArrayList<>();
        String[] arr_ =  le_arr_sarpa_yoga;
        // Stays -1 if no house holds index 10, and reading arr_ with it below then throws out to
        // setCalendarData's catch.
        int rahuHouseNum = -1;
        for(int i=0; i<12; i++) {
            // planetIndexList stores planetType - 1, so ",10," is the planet with planetType 11,
            // the same planet whose degree becomes p1. This reads houseinfosMap, so the house
            // model must already exist; case 206 calls getMangalaDosha first. If several houses
            // matched, the last one would win.
            if( Objects.requireNonNull(houseinfosMap.get(i)).planetIndexList.contains(",10,") ) {
                rahuHouseNum = Objects.requireNonNull(houseinfosMap.get(i)).houseno;
            }
        }
        double planetDeg1, planetDeg2;
        planetDeg1 = 0; planetDeg2 = 0;
        // Formatted degrees of the two axis planets. Each stays empty if its type is absent or its
        // formatting throws.
        String p1 = "", p2 ="";
        for(PlanetData2 pData : planetDataList) {
            if(pData.planetType == 11){
                try {
                    // Rounds to two decimals, splits the printed value on the dot and passes each
                    // part through utility.getDayNo. For example, 123.456 becomes 123.46, giving
                    // "123" and "46". A value of 5.1 prints as "5.1", so its fraction part is "1",
                    // not "10".
                    double p1Deg3 = Math.round(pData.planetAsDeg * 100.0) / 100.0;
                    p1 = utility.getDayNo((p1Deg3 + "").split("\\.")[0]) + "." + utility.getDayNo((p1Deg3 + "").split("\\.")[1]);
                } catch(Exception e) {Log.e("MAIN_ACTIVITY:", e.getMessage());}
                planetDeg1 = pData.planetAsDeg;
            }
            // Same formatting for planetType 12, whose degree bounds the other end of the arc.
            if(pData.planetType == 12){
                try {
                    double p2Deg3 = Math.round(pData.planetAsDeg * 100.0) / 100.0;
                    p2 = utility.getDayNo((p2Deg3 + "").split("\\.")[0]) + "." + utility.getDayNo((p2Deg3 + "").split("\\.")[1]);
                } catch(Exception e) {Log.e("MAIN_ACTIVITY:", e.getMessage());}
                planetDeg2 = pData.planetAsDeg;
            }
        }

        // Orders the pair so that the arc runs from the lower degree to the higher one. If either
        // planet type is missing, its degree stays 0.
        if(planetDeg1 > planetDeg2) {//swap
            double temp = planetDeg2;
            planetDeg2 = planetDeg1;
            planetDeg1 = temp;
        }


        // Sorts every other planet into inside that arc (left) or outside it (right); planet types
        // 8 to 12 are not counted. For example, with ends at 40 and 220 and planets at 100 and
        // 300, both flags are set, the loop stops early and the result signals no yoga.
        boolean isLeftPlanetFound = false, isRightPlanetFound = false;
        for(PlanetData2 pData : planetDataList){
            if(pData.planetType == 8 || pData.planetType == 9 || pData.planetType == 10
                    || pData.planetType == 11 || pData.planetType == 12) {
                //Skip these planet types
            } else {
                if(pData.planetAsDeg >= planetDeg1 && pData.planetAsDeg <= planetDeg2){
                    isLeftPlanetFound = true;
                } else {
                    isRightPlanetFound = true;
                }
                if(isLeftPlanetFound && isRightPlanetFound) {
                    //Planets in both side. Doesn't have Sarpa yoga
                    break;
                }
            }
        }

        ((View) grahaLL.getParent()).setVisibility(View.VISIBLE);
        // grahaLL's parent and this scroll view are made visible only on this path, which only
        // page 206 takes.
        horizontalScrollView.setVisibility(View.VISIBLE);
        // Cleared first so that a reload does not append a second set of labels.
        grahaLL.removeAllViews();
        //Loop through planets
        int margin_allSide = utility.dpToPx(5);
        // Adds one red two-line label per counted planet: its name, a line break, then the degree
        // from the same split-and-getDayNo formatting followed by a degree sign. Planet types 8 to
        // 12 are skipped as in the arc test.
        for(PlanetData2 pData3 : planetDataList){
            if(pData3.planetType == 8 || pData3.planetType == 9 || pData3.planetType == 10
                    || pData3.planetType == 11 || pData3.planetType == 12) {
                //Skip these planet types
            } else {
                double p2Deg2 = Math.round(pData3.planetAsDeg * 100.0) / 100.0;
                String p2Deg3 = utility.getDayNo((p2Deg2+"").split("\\.")[0]) + "." + utility.getDayNo((p2Deg2+"").split("\\.")[1]);
                TextView textView = new TextView(mContext);
                textView.setTextColor(res.getColor(R.color.pdRed1, null)); //RED
                String planetText = "<span style=\"font-weight:normal;\">"+pData3.planetAsStr + "<br/>" + p2Deg3+"&deg;"+"</span>";
                textView.setText(Html.fromHtml(planetText, Html.FROM_HTML_MODE_LEGACY));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // 5 dp on every side, converted to pixels once before the loop.
                params.setMargins(margin_allSide, margin_allSide, margin_allSide, margin_allSide);
                textView.setLayoutParams(params);
                grahaLL.addView(textView);
            }


        }


        // The normal result has three entries: the yoga name for the house that holds index 10,
        // then p1 and p2.
        returnList.add(0,arr_[rahuHouseNum]);
        returnList.add(1,p1);
        returnList.add(2,p2);
        // When planets lie on both sides, null, p1 and p2 are inserted in front, making six
        // entries. The caller reads only indices 0 to 2, so it sees null followed by the same two
        // degrees.
        if(isLeftPlanetFound && isRightPlanetFound) {
            //Planets in both side. Doesn't have Sarpa yoga
            returnList.add(0,null);
            returnList.add(1,p1);
            returnList.add(2, p2);
        }
        return returnList;
    }

    // Create chart for the selected value
    public void createDiagram(){
        // Replaces any earlier chart, so repeated loads keep a single chart view.
        diagramCntr.removeAllViews();
        double offSet = 1;
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // The chart is square and as wide as the screen: offSet 1 on a 1080 px display gives 1080
        // x 1080.
        int lagnaChartSize = (int)(displayWidth*offSet);
        // English-locale calendar set to the birth date and time with seconds fixed at 30; all
        // other fields come from Calendar.getInstance.
        bCal = Calendar.getInstance(Locale.ENGLISH);
        bCal.set(selYear, selMonth, selDate, this.selHour, this.selMin, 30);
        // Draws from houseinfosMap and planetDataList as they stand, so the chart shows the house
        // model built by the calculation that ran just before. Moon sign and nakshatra are passed
        // 0-based.
        View view = new CustomCanvasView(mContext, lagnaChartSize,
                planetDataList,
                houseinfosMap,
                bCal,
                false,
                1,
                0,
                this.moonSignKundali-1, //0..11 index
                this.nakshetraKundali-1, //0..27 index
                lang,
                false,
                true,
                this.lagnaDegVal);
        // The layout size matches the size handed to the view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(lagnaChartSize, lagnaChartSize);
        view.setLayoutParams(layoutParams);
        diagramCntr.addView(view);
    }

    /*
     * Get Pitru Dosha
     * */
    public StringBuilder getPitruDosha() {
        // Collects one HTML line per matching rule, each ending in <br/>, from the houses in
        // houseinfosMap. An empty result means no rule matched, which setCalendarData shows as no
        // dosha. The house model must be built first, which case 205 does with getMangalaDosha.
        StringBuilder appendValue = new StringBuilder();
        //Loop all 12 houses
        for (int i = 0; i < 12; i++) {
            // Houses are read by index 0..11. currHouseNo is the 1-based number used in the rules
            // and in the text.
            String houseStr;
            String houseIndexStr = Objects.requireNonNull(houseinfosMap.get(i)).planetIndexList;
            int currHouseNo = Objects.requireNonNull(houseinfosMap.get(i)).houseno + 1;

            //5th house and 9th house are not considered.
            boolean lagna_5_9_EXclude = currHouseNo!=5 && currHouseNo!=9;

            // These rules need a pair of planet indices in one house outside houses 5 and 9: index
            // 1 with 10, 11 or 6, or index 0 with 10, 11, 6 or 4. For example, house 3 holding
            // ",1,10," matches l_10_rule and adds desc2 with planet names 1 and 10 and the label
            // for house 3.
            boolean l_10_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",1,") && houseIndexStr.contains(",10,");
            boolean l_11_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",1,") && houseIndexStr.contains(",11,");
            boolean l_6_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",1,") && houseIndexStr.contains(",6,");
            boolean ll_10_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",0,") && houseIndexStr.contains(",10,");
            boolean ll_11_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",0,") && houseIndexStr.contains(",11,");
            boolean ll_6_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",0,") && houseIndexStr.contains(",6,");
            boolean ll_4_rule = (lagna_5_9_EXclude) && houseIndexStr.contains(",0,") && houseIndexStr.contains(",4,");

            // Index 5 together with 10 or 11 counts in any house except 9.
            boolean ll_5_10_rule = currHouseNo!=9 && houseIndexStr.contains(",5,") && houseIndexStr.contains(",10,");
            boolean ll_5_11_rule = currHouseNo!=9 && houseIndexStr.contains(",5,") && houseIndexStr.contains(",11,");

            // Single planets in house 9, 5 or 1 count on their own. One house can match several
            // rules: house 1 holding ",1,10," adds both an l_10_rule line and an ll_house1_10
            // line.
            boolean ll_house9_10 = currHouseNo==9 && houseIndexStr.contains(",10,");
            boolean ll_house9_11 = currHouseNo==9 && houseIndexStr.contains(",11,");
            boolean ll_house9_6 = currHouseNo==9 && houseIndexStr.contains(",6,");
            boolean ll_house9_4 = currHouseNo==9 && houseIndexStr.contains(",4,");

            boolean ll_house5_4 = currHouseNo==5 && houseIndexStr.contains(",4,");
            boolean ll_house5_6 = currHouseNo==5 && houseIndexStr.contains(",6,");
            boolean ll_house5_10 = currHouseNo==5 && houseIndexStr.contains(",10,");
            boolean ll_house5_11 = currHouseNo==5 && houseIndexStr.contains(",11,");

            boolean ll_house1_10 = currHouseNo==1 && houseIndexStr.contains(",10,");
            boolean ll_house1_11 = currHouseNo==1 && houseIndexStr.contains(",11,");

            // Both house labels go through utility.getDayNo. houseKN_mongHouse is the label for 9
            // used by desc4 and desc5.
            String houseKN = utility.getDayNo(currHouseNo+"");
            String houseKN_mongHouse = utility.getDayNo("9");
            if(l_10_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[1], le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(l_11_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[1], le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(l_6_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[1], le_arr_planet[6], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_10_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_11_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_6_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[6], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_4_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[4], houseKN);
                appendValue.append(houseStr + "<br/>");
            }

            // desc4 gets the label for 9, planet names 5 and 10, and this house's label. desc5
            // takes planet 5, the label for 9 and planet 10 when the two labels are equal. The
            // index-11 pair below follows the same pattern.
            if(ll_5_10_rule && !houseKN_mongHouse.equals(houseKN)) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc4, houseKN_mongHouse, le_arr_planet[5], le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            } else if(ll_5_10_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc5, le_arr_planet[5], houseKN_mongHouse, le_arr_planet[10]);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_5_11_rule && !houseKN_mongHouse.equals(houseKN)) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc4, houseKN_mongHouse, le_arr_planet[5], le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            } else if(ll_5_11_rule) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc5, le_arr_planet[5], houseKN_mongHouse, le_arr_planet[11]);
                appendValue.append(houseStr + "<br/>");
            }


            // desc1 takes one planet name and the house label.
            if(ll_house9_10) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house9_11) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house9_6) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[6], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house9_4) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[4], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house5_4) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[4], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house5_6) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[6], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house5_10) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house5_11) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house1_10) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
            if(ll_house1_11) {
                houseStr = String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], houseKN);
                appendValue.append(houseStr + "<br/>");
            }
        } //End loop houses
        // Returned as a builder; setCalendarData calls toString and wraps the result in a span.
        return appendValue;
    }

    // Selects the language-specific Hindu month index
    public int getHinduMonth(CoreDataHelper helper) {
        // Matches language codes by substring, in this order, so a code containing "bn" takes the
        // solar month even if it also contains another listed code. Codes that match none fall to
        // the purnimant index, the same as hi, or and en.
        String myLanguage = mPref.getMyLanguage();
        if (myLanguage.contains("bn") || myLanguage.contains("ta") || myLanguage.contains("ml")
                || myLanguage.contains("pa")) {
            return helper.getAdjustSolarMonth();
        } else if (myLanguage.contains("te") || myLanguage.contains("mr") || myLanguage.contains("kn")
                || myLanguage.contains("gu")) {
            return helper.getLunarMonthAmantIndex();
        } else if (myLanguage.contains("hi") || myLanguage.contains("or") || myLanguage.contains("en")) {
            return helper.getLunarMonthPurnimantIndex();
        } else {
            return helper.getLunarMonthPurnimantIndex();
        }
    }

    /**
     * Rebuilds the shared house model from lagnarashi and planetDataList. It then tests the chart
     * for one dosha or yoga chosen by type and returns bold HTML built from doshaDesc1, or an
     * empty string when the dosha or yoga is absent. Types 13, 15, 16 and 17 are tested house by
     * house while the model is built; types 8, 9, 10 and 14 compare the houses of fixed list
     * positions afterwards.
     */
    public String getDoshaOrYoga(int type, String doshaDesc1) {
        // Number placed in the result text: the counted distance for type 16, or a 1-based house
        // for the position-compare types.
        int amongLeng = 0;

        rashiInHouse = new ArrayList<>();
        //Add all rashis from houses to this list
        int rashiVal = this.lagnarashi;
        ArrayMap<Integer, Integer> houseMap = new ArrayMap<>(); //rashi -> house
        // House i holds sign (lagnarashi + i) mod 12. With lagnarashi 9 the houses hold 9, 10, 11,
        // 0, 1 … 8, and houseMap maps sign 0 back to house 3.
        for(int hCount = 0; hCount<12; hCount++) {
            rashiInHouse.add(rashiVal);
            houseMap.put(rashiVal, hCount);
            rashiVal++;
            if(rashiVal==12){
                rashiVal=0;
            }
        }

        ArrayList<Integer> existHouseList = new ArrayList<>();
        ArrayMap<Integer, Integer> planetTArr = new ArrayMap<>();
        // Skips the last three entries of planetDataList. Each planet's house comes from its sign,
        // the whole part of degrees / 30: a planet at 15.2 degrees is sign 0, which is house 3 in
        // the example above. planetTArr maps each list position to planetType - 1, the index used
        // in le_arr_planet and planetIndexList.
        for(int pCount=0; pCount<planetDataList.size()-3; pCount++) {
            double planetRashi = planetDataList.get(pCount).planetAsDeg/30.0;
            // Unboxing the lookup throws if a degree gives a sign outside 0..11, such as exactly
            // 360.
            int hNo = houseMap.get( (int)planetRashi );
            existHouseList.add(hNo);
            planetTArr.put(pCount, planetDataList.get(pCount).planetType-1);
        }

        boolean isRuchaka, isBhadra, isHamsa, isMalavya, isSasa;
        isRuchaka = isBhadra = isHamsa = isMalavya = isSasa = false;

        // -2 and -1 mean not seen yet. Real values are 1-based houses, so the >= 0 checks pass
        // only after both planets are found.
        int ganeshaHouse = -2;
        int barabarHouse = -1;

        boolean isGajKeshari;
        isGajKeshari = false;

        boolean isKemdrum;
        isKemdrum = false;
        int bramhaHouse = -2;

        boolean isShakata;
        isShakata = false;

        // Collects one line per Maha purusha yoga found, each with a leading newline that is
        // trimmed off at the end.
        String pYSubTitle = "";
        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();
        // Builds each house's name list and comma-wrapped index list in planet-list order, e.g.
        // ",4,1," when planets of types 5 and 2 share the house.
        for(int i=0; i<12; i++) {
            HouseInfo houseinfo = new HouseInfo();
            houseinfo.houseno = i; //House No
            houseinfo.rashi = rashiInHouse.get(i); //House Rashi

            //Reverse planet query (based on house number)
            String pindexList = ",";
            String planetList = ",";
            for(int l=0; l<existHouseList.size(); l++){
                if(existHouseList.get(l) == i) { //compare with house no
                    Locale englishLocale = Locale.ENGLISH;
                    planetList += le_arr_planet[ planetTArr.get(l) ]+","; //Planet Name
                    // Formatted with the English locale so the index digits stay ASCII and the
                    // contains(",4,") tests keep working under any default locale.
                    pindexList = String.format(englishLocale, "%s%d,", pindexList, planetTArr.get(l)); //Planet Index
                }
            }
            houseinfo.planetList = planetList; //planet(s) name list of this house
            houseinfo.planetIndexList = pindexList;
            // Replaces the shared house model that createDiagram reads afterwards.
            houseinfos.add(houseinfo);
            houseinfosMap.put(i, houseinfo);
            // Copies used by the per-type checks below. hno_ is 0-based, so the checks add 1 to
            // get house numbers.
            String pIndexList_ = houseinfo.planetIndexList;
            int hno_ = houseinfo.houseno;

            // The Kendra houses are 1, 4, 7 and 10. Each yoga needs its planet index in a Kendra
            // house whose sign is one of two listed values, and each is added at most once. For
            // example, index 4 in house index 3 (house 4) with sign 0 adds the Ruchaka line with
            // the label 4.
            if(type == 13) { //Maha purusha
                int innerRasi = houseinfo.rashi;
                boolean Kendra_ = hno_ + 1 == 1 || hno_ + 1 == 4 || hno_ + 1 == 7 || hno_ + 1 == 10;
                if (!isRuchaka && pIndexList_.contains(",4,") && (innerRasi == 0 || innerRasi == 7) && Kendra_) { //Mangala
                    isRuchaka = true;
                    // doshaDesc1 receives the house label and the yoga name joined with its planet
                    // name.
                    pYSubTitle += "\n" + String.format(doshaDesc1, utility.getDayNo((hno_ + 1) + ""), res.getString(R.string.ruchaka_yoga) + ":- " + res.getString(R.string.l_planet_mangal));
                }
                if (!isBhadra && pIndexList_.contains(",2,") && (innerRasi == 2 || innerRasi == 5) && Kendra_) { //Budha
                    isBhadra = true;
                    pYSubTitle += "\n" + String.format(doshaDesc1, utility.getDayNo((hno_ + 1) + ""), res.getString(R.string.bhadra_yoga) + ":- " + res.getString(R.string.l_planet_budha));
                }
                if (!isHamsa && pIndexList_.contains(",5,") && (innerRasi == 8 || innerRasi == 11) && Kendra_) { //guru
                    isHamsa = true;
                    pYSubTitle += "\n" + String.format(doshaDesc1, utility.getDayNo((hno_ + 1) + ""), res.getString(R.string.hamsa_yoga) + ":- " + res.getString(R.string.l_planet_gura));
                }
                if (!isMalavya && pIndexList_.contains(",3,") && (innerRasi == 1 || innerRasi == 6) && Kendra_) { //shukra
                    isMalavya = true;
                    pYSubTitle += "\n" + String.format(doshaDesc1, utility.getDayNo((hno_ + 1) + ""), res.getString(R.string.malavya_yoga) + ":- " + res.getString(R.string.l_planet_shukra));
                }
                if (!isSasa && pIndexList_.contains(",6,") && (innerRasi == 9 || innerRasi == 10) && Kendra_) { //sani
                    isSasa = true;
                    pYSubTitle += "\n" + String.format(doshaDesc1, utility.getDayNo((hno_ + 1) + ""), res.getString(R.string.sasa_yoga) + ":- " + res.getString(R.string.l_planet_sani));
                }
            }
            // Records the 1-based houses of indices 1 and 5. The test runs once both are known and
            // stops after the first match.
            if(type == 15) { //Gajkeseri yoga
                if(pIndexList_.contains(",1,"))
                    ganeshaHouse = hno_+1;

                if(pIndexList_.contains(",5,"))
                    barabarHouse = hno_+1;

                if(isGajKeshari==false && ganeshaHouse>=0 && barabarHouse>=0) {
                    //Houses 4, 7 and 10 counted from ganeshaHouse
                    int third_house = ganeshaHouse+3;
                    // Adds 3, 6 and 9 houses and wraps past 12. For example, ganeshaHouse 11 gives
                    // 2, 5 and 8, so together with 11 itself the accepted houses are 11, 2, 5 and
                    // 8.
                    if(third_house>12)
                        third_house = ganeshaHouse-9;

                    int sixth_house = ganeshaHouse+6;
                    if(sixth_house>12)
                        sixth_house = ganeshaHouse-6;
                    int ninth_house = ganeshaHouse+9;
                    if(ninth_house>12)
                        ninth_house = ganeshaHouse-3;

                    // The same house also counts, so indices 1 and 5 together in one house give
                    // the yoga.
                    if(barabarHouse == ganeshaHouse || barabarHouse == third_house || barabarHouse == sixth_house || barabarHouse == ninth_house) {
                        isGajKeshari = true;
                    }
                }
            }
            // Same bookkeeping, with bramhaHouse for index 1 and barabarHouse for index 5. The
            // isKemdrum flag records the match for type 16.
            if(type == 16) { //Shakata
                if(pIndexList_.contains(",1,"))
                    bramhaHouse = hno_+1;

                if(pIndexList_.contains(",5,"))
                    barabarHouse = hno_+1;

                if(isKemdrum==false && bramhaHouse>=0 && barabarHouse>=0) {
                    //Houses 6, 8 and 12 counted from barabarHouse
                    int fifth_house = barabarHouse+5;
                    // Counting barabarHouse itself as 1, the houses +5, +7 and +11 are the 6th,
                    // 8th and 12th, wrapped past 12. For example, barabarHouse 10 gives 3, 5 and
                    // 9, so bramhaHouse 3 sets amongLeng to 6.
                    if(fifth_house>12)
                        fifth_house = barabarHouse-7;
                    int seventh_house = barabarHouse+7;
                    if(seventh_house>12)
                        seventh_house = barabarHouse-5;
                    int eleventh_house = barabarHouse+11;
                    if(eleventh_house>12)
                        eleventh_house = barabarHouse-1;
                    // Checked in the order 6th, 12th, 8th; amongLeng keeps that count for the
                    // result text.
                    if(bramhaHouse == fifth_house) {
                        isKemdrum = true;
                        amongLeng = 6;
                    } else if(bramhaHouse == eleventh_house) {
                        isKemdrum = true;
                        amongLeng = 12;
                    } else if(bramhaHouse == seventh_house) {
                        isKemdrum = true;
                        amongLeng = 8;
                    }
                }


            }
            if(type == 17) { //Kemdrum
                //Planet index 1 alone in its house and no planet in the neighbouring houses
                if(isShakata==false && pIndexList_.contains(",1,") && pIndexList_.replaceAll(",","").trim().equals("1")) {

                    // Neighbours as 1-based houses, with wrap: house 1 (hno_ 0) has neighbours 12
                    // and 2, and house 12 has neighbours 11 and 1.
                    int house_2_prev = hno_+1>1 && hno_+1<=12 ? hno_ : 12;
                    int house_2_prev1 = hno_+1<12 && hno_+1>=1 ? hno_+2 : 1;

                    boolean perfectBalgaFlg = true;
                    // existHouseList is 0-based, hence the -1. Any listed planet in either
                    // neighbour clears the flag.
                    for(int l3=0; l3<existHouseList.size(); l3++){
                        if(existHouseList.get(l3) == (house_2_prev-1) || existHouseList.get(l3) == (house_2_prev1-1)  ) {
                            perfectBalgaFlg = false;
                        }
                    }
                    if(perfectBalgaFlg){
                        isShakata = true;
                    }
                }
            }

        } //End houses calculation

        // Types 16, 17 and 15 return from their house-loop flags; type 16 also puts the distance
        // label into the text.
        if(type == 16) {
            if (isKemdrum) {
                return "<b>" + String.format(doshaDesc1, utility.getDayNo("" + amongLeng)) + "</b><br/>";
            } else {
                return "";
            }
        } else if(type == 17) {
            if (isShakata) {
                // String.format with no arguments still processes format specifiers, so a literal
                // percent sign in these strings must be written as %%.
                return "<b>" + String.format(doshaDesc1) + "</b><br/>";
            } else {
                return "";
            }
        }
        else if(type == 15) {
            if (isGajKeshari) {
                return "<b>" + String.format(doshaDesc1) + "</b><br/>";
            } else {
                return "";
            }
        } else if(type == 13) {
            // Empty unless at least one of the five yogas was found; the found lines sit inside
            // one bold block, separated by newlines.
            if (!isRuchaka && !isBhadra && !isHamsa && !isMalavya && !isSasa) {
                return "";
            } else {
                return "<b>" + pYSubTitle.trim() + "</b><br/>";
            }
        }
        else {

            // Types 8, 9, 10 and 14 compare the houses of two fixed positions in planetDataList,
            // not planetType values. Type 8 uses positions 4 and 7, type 9 uses 2 and 7, type 10
            // uses 6 and 7, and type 14 uses 4 and 8. amongLeng is the second position's house
            // counted from 1.
            int arrayIndex = 0;
            int chandalaIndex = 0;
            for (int pCount = 0; pCount < planetDataList.size() - 3; pCount++) {

                int planetD1 = existHouseList.get(pCount);
                if (type == 8) { //Guru chandala
                    if (pCount == 4)
                        arrayIndex = planetD1;
                    if (pCount == 7) {
                        chandalaIndex = planetD1;
                        planetD1++;
                        amongLeng = planetD1;
                    }
                } else if (type == 9) { //Mangala chandala
                    if (pCount == 2)
                        arrayIndex = planetD1;
                    if (pCount == 7) {
                        chandalaIndex = planetD1;
                        planetD1++;
                        amongLeng = planetD1;
                    }
                } else if (type == 10) { //Sani chandala
                    if (pCount == 6)
                        arrayIndex = planetD1;
                    if (pCount == 7) {
                        chandalaIndex = planetD1;
                        planetD1++;
                        amongLeng = planetD1;
                    }
                } else if (type == 14) { //Ganesha yoga
                    if (pCount == 4)
                        arrayIndex = planetD1;
                    if (pCount == 8) {
                        chandalaIndex = planetD1;
                        planetD1++;
                        amongLeng = planetD1;
                    }
                } else if (type == 15) {
                    if (pCount == 4)
                        arrayIndex = planetD1;
                    if (pCount == 1) {
                        chandalaIndex = planetD1;
                        planetD1++;
                        amongLeng = planetD1;
                    }
                }

            }

            // A shared house gives the text. For example, type 8 with positions 4 and 7 both in
            // house index 2 returns doshaDesc1 with the label for 3. Both indices start at 0, so a
            // type that has no case here also compares equal and returns the text.
            if(chandalaIndex == arrayIndex)
                return "<b>" + String.format(doshaDesc1, utility.getDayNo("" + amongLeng)) + "</b><br/>";
            else
                return "";
        }
    }

    /**
     * Rebuilds the houses the same way as getDoshaOrYoga, then compares the houses of list
     * positions 1 and 6. Only type 11 reads those positions.
     */
    public String getSaniSadeSati(int type, String doshaDesc1) {

        // Same house-model rebuild as getDoshaOrYoga, which leaves the shared fields ready for
        // createDiagram.
        rashiInHouse = new ArrayList<>();
        //Add all rashis from houses to this list
        int rashiVal = this.lagnarashi;
        ArrayMap<Integer, Integer> houseMap = new ArrayMap<>(); //rashi -> house
        for(int hCount = 0; hCount<12; hCount++) {
            rashiInHouse.add(rashiVal);
            houseMap.put(rashiVal, hCount);
            rashiVal++;
            if(rashiVal==12){
                rashiVal=0;
            }
        }

        ArrayList<Integer> existHouseList = new ArrayList<>();
        ArrayMap<Integer, Integer> planetTArr = new ArrayMap<>();
        // Same list range and sign-to-house mapping as getDoshaOrYoga.
        for(int pCount=0; pCount<planetDataList.size()-3; pCount++) {
            double planetRashi = planetDataList.get(pCount).planetAsDeg/30.0;
            int hNo = houseMap.get( (int)planetRashi );
            existHouseList.add(hNo);
            planetTArr.put(pCount, planetDataList.get(pCount).planetType-1);
        }

        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();
        for(int i=0; i<12; i++) {
            HouseInfo houseinfo = new HouseInfo();
            houseinfo.houseno = i; //House No
            houseinfo.rashi = rashiInHouse.get(i); //House Rashi

            //Reverse planet query (based on house number)
            String pindexList = ",";
            String planetList = ",";
            for(int l=0; l<existHouseList.size(); l++){
                if(existHouseList.get(l) == i) { //compare with house no
                    Locale englishLocale = Locale.ENGLISH;
                    planetList += le_arr_planet[ planetTArr.get(l) ]+","; //Planet Name
                    pindexList = String.format(englishLocale, "%s%d,", pindexList, planetTArr.get(l)); //Planet Index
                }
            }
            houseinfo.planetList = planetList; //planet(s) name list of this house
            houseinfo.planetIndexList = pindexList;
            houseinfos.add(houseinfo);
            houseinfosMap.put(i, houseinfo);
        }

        // Both houses default to 0. For a type other than 11 they stay 0, count as the same house,
        // and the text is returned with amongLeng 0.
        int blaingraHouse = 0;
        int moonHouse = 0;
        int amongLeng = 0;
        for (int pCount = 0; pCount < planetDataList.size() - 3; pCount++) {
            int planetD1 = existHouseList.get(pCount);
            // Position 1 gives moonHouse; position 6 gives the house it is compared with and that
            // house's 1-based number.
            if (type == 11) {
                if (pCount == 1)
                    moonHouse = planetD1;
                if (pCount == 6) {
                    blaingraHouse = planetD1;
                    amongLeng = planetD1 + 1;
                }
            }
        }

        // A match is the same or an adjacent house, with houses 11 and 0 adjacent across the wrap.
        // For example, 11 and 0 match but 3 and 5 do not. amongLeng is position 6's house counted
        // from 1.
        int diffCHeck = blaingraHouse - moonHouse; //same or neighbouring house
        if (Math.abs(diffCHeck)==0 || Math.abs(diffCHeck)==1 || (blaingraHouse==11 && moonHouse==0)
                || (blaingraHouse==0 && moonHouse==11)) {
            // doshaDesc1 receives the label of position 6's 1-based house.
            return "<b>" + String.format(doshaDesc1, utility.getDayNo("" + amongLeng)) + "</b><br/>";
        }

        return "";

    }

    /*---------------------------
     * (1) Get Mangala Dosha    *
     *--------------------------*/
    public void getMangalaDosha() {
        // Rebuilds the shared house model the same way as getDoshaOrYoga, then tests list position
        // 2. Most pages call it before createDiagram, checkSarpaDosha1 or getPitruDosha only to
        // build the houses those methods read.
        rashiInHouse = new ArrayList<>();
        //Add all rashis from houses to this list
        int rashiVal = this.lagnarashi;
        ArrayMap<Integer, Integer> houseMap = new ArrayMap<>(); //rashi -> house
        for (int hCount = 0; hCount < 12; hCount++) {
            rashiInHouse.add(rashiVal);
            houseMap.put(rashiVal, hCount);
            rashiVal++;
            if (rashiVal == 12) {
                rashiVal = 0;
            }
        }

        ArrayList<Integer> existHouseList = new ArrayList<>();
        ArrayMap<Integer, Integer> planetTArr = new ArrayMap<>();
        for (int pCount = 0; pCount < planetDataList.size() - 3; pCount++) {
            double planetRashi = planetDataList.get(pCount).planetAsDeg / 30.0;
            int hNo = houseMap.get((int) planetRashi);
            existHouseList.add(hNo);
            planetTArr.put(pCount, planetDataList.get(pCount).planetType - 1);
        }

        // Overwrites houseinfos and houseinfosMap, replacing any earlier build.
        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();
        for (int i = 0; i < 12; i++) {
            HouseInfo houseinfo = new HouseInfo();
            houseinfo.houseno = i; //House No
            houseinfo.rashi = rashiInHouse.get(i); //House Rashi

            //Reverse planet query (based on house number)
            String pindexList = ",";
            String planetList = ",";
            for (int l = 0; l < existHouseList.size(); l++) {
                if (existHouseList.get(l) == i) { //compare with house no
                    Locale englishLocale = Locale.ENGLISH;
                    planetList += le_arr_planet[planetTArr.get(l)] + ","; //Planet Name
                    pindexList = String.format(englishLocale, "%s%d,", pindexList, planetTArr.get(l)); //Planet Index
                }
            }
            houseinfo.planetList = planetList; //planet(s) name list of this house
            houseinfo.planetIndexList = pindexList;
            houseinfos.add(houseinfo);
            houseinfosMap.put(i, houseinfo);
        }




        // Reset on each call. mangalaDoshaDesc keeps its last value until the dosha is found
        // again.
        isMangalaDosha = false;
        for (int index = 0; index < planetDataList.size() - 3; index++) {
            int innerRasi = existHouseList.get(index); //index based
            // The dosha is set when position 2's 0-based house is in {0, 1, 3, 6, 7, 11}, i.e.
            // houses 1, 2, 4, 7, 8 or 12. For example, house index 6 becomes "7", is passed
            // through getDayNo unless the app is the English version, and is formatted into
            // le_mangal_dosha_desc1.
            if (index == 2) {
                if(innerRasi == 0 || innerRasi == 1 || innerRasi == 3 || innerRasi == 6 || innerRasi == 7 || innerRasi == 11) {
                    isMangalaDosha = true;
                    innerRasi += 1;
                    String ji = innerRasi + "";
                    if(!CalendarWeatherApp.isEnglishVersion)
                        ji = utility.getDayNo(ji);
                    mangalaDoshaDesc = String.format(le_mangal_dosha_desc1, ji);
                }
            }
        }

    }

    /*-----------------------
     * (1) Get Resource     *
     *----------------------*/
    public void getMyResource() {
        // Caches the localized strings and arrays the page uses from the activity's resources. It
        // runs on every load, so the values follow the app language in effect at that time.
        res =  mContext.getResources();
        l_mangala_chandala_dosha_desc1 = res.getString(R.string.l_mangala_chandala_dosha_desc1);
        l_sani_sade_sati_dosha_desc1 =  res.getString(R.string.l_sani_sade_sati_dosha_desc1);
        l_sani_chandala_dosha_desc1 = res.getString(R.string.l_sani_chandala_dosha_desc1);
        l_nibarana_sani_chandal_dosha = res.getString(R.string.l_nibarana_sani_chandal_dosha);
        l_nibarana_mangal_chandal_dosha = res.getString(R.string.l_nibarana_mangal_chandal_dosha);
        l_nibarana_sani_sade_sati_dosha = res.getString(R.string.l_sani_sade_sati_dosha_desc1);
        l_guru_chandala_dosha_desc1 = res.getString(R.string.l_guru_chandala_dosha_desc1);
        l_guru_chandala_dosha_no_desc1 = res.getString(R.string.l_guru_chandala_dosha_no_desc1);
        l_mangala_chandala_dosha_no_desc1 = res.getString(R.string.l_mangala_chandala_dosha_no_desc1);
        l_sani_chandala_dosha_no_desc1 = res.getString(R.string.l_sani_chandala_dosha_no_desc1);
        l_sani_sade_sati_dosha_no_desc1 = res.getString(R.string.l_sani_sade_sati_dosha_no_desc1);
        le_mangal_dosha_desc1 = res.getString(R.string.l_mangal_dosha_desc1);
        le_nibarana_mangaladosha = res.getString(R.string.l_nibarana_mangaladosha);
        le_birth_letter = res.getString(R.string.l_birth_letter);
        le_nibarana_guru_chandal_dosha = res.getString(R.string.l_nibarana_guru_chandal_dosha);
        le_about_panch_mahapurush_yoga = res.getString(R.string.l_about_panch_mahapurush_yoga);
        le_about_ganesha_yoga = res.getString(R.string.l_about_ganesha_yoga);
        le_about_gajkeshari_yoga = res.getString(R.string.l_about_gajkeshari_yoga);
        le_about_shakata_dosha = res.getString(R.string.l_about_shakata_dosha);
        le_about_kemdrum_dosha = res.getString(R.string.l_about_kemdrum_dosha);
        le_ganesha_yoga_desc1 = res.getString(R.string.l_ganesha_yoga_desc1);
        le_gajkeshari_yoga_desc1 = res.getString(R.string.l_gajkeshari_yoga_desc1);
        le_mahapurush_yoga_desc1 = res.getString(R.string.l_mahapurush_yoga_desc1);
        le_shakata_dosha_desc1 = res.getString(R.string.l_shakata_dosha_desc1);
        le_kemdrum_dosha_desc1 = res.getString(R.string.l_kemdrum_dosha_desc1);
        le_ganesha_yoga_no_desc1 = res.getString(R.string.l_ganesha_yoga_no_desc1);
        le_gajkeshari_yoga_no_desc1 = res.getString(R.string.l_gajkeshari_yoga_no_desc1);
        le_mahapurush_yoga_no_desc1 = res.getString(R.string.l_mahapurush_yoga_no_desc1);
        le_shakata_dosha_no_desc1 = res.getString(R.string.l_shakata_dosha_no_desc1);
        le_kemdrum_dosha_no_desc1 = res.getString(R.string.l_kemdrum_dosha_no_desc1);
        le_sarpa_dosha_desc1 = res.getString(R.string.l_sarpa_dosha_desc1);
        le_sarpa_dosha_desc2 = res.getString(R.string.l_sarpa_dosha_desc2);
        le_pitru_dosha_desc2 = res.getString(R.string.l_pitru_dosha_desc2);
        le_pitru_dosha_desc1 = res.getString(R.string.l_pitru_dosha_desc1);
        le_pitru_dosha_desc2 = res.getString(R.string.l_pitru_dosha_desc2);
        le_pitru_dosha_desc4 = res.getString(R.string.l_pitru_dosha_desc4);
        le_pitru_dosha_desc5 = res.getString(R.string.l_pitru_dosha_desc5);
        le_planet_rashi = res.getString(R.string.l_planet_rashi);
        le_kala_sarpa_dosha = res.getString(R.string.l_kala_sarpa_dosha);
        le_pitru_dosha = res.getString(R.string.l_pitru_dosha);
        le_arr_sarpa_yoga = mContext.getResources().getStringArray(R.array.l_arr_sarpa_yoga);
        le_name_initials_title = res.getString(R.string.l_name_initials_str);
        le_name_initials = mContext.getResources().getStringArray(R.array.l_name_initials);
        le_nakshetra_pada = res.getString(R.string.l_nakshetra_pada);
        le_arr_ausp_work_yes_no = res.getStringArray(R.array.l_arr_ausp_work_yes_no);
        le_nibarana_pitradosha = res.getString(R.string.l_nibarana_pitradosha);
        le_nibarana_kalasarpadosha = res.getString(R.string.l_nibarana_kalasarpadosha);
        le_mangala_dosha = res.getString(R.string.l_mangala_dosha);
        le_ganesha_yoga = res.getString(R.string.l_ganesha_yoga);
        le_gajkeshari_yoga = res.getString(R.string.l_gajkeshari_yoga);
        le_shakata_dosha = res.getString(R.string.l_shakata_dosha);
        le_kemdrum_dosha = res.getString(R.string.l_kemdrum_dosha);
        le_mahapurush_yoga = res.getString(R.string.l_mahapurush_yoga);
        le_guru_chandala_dosha = res.getString(R.string.l_guru_chandala_dosha);
        le_mangala_chandala_dosha = res.getString(R.string.l_mangala_chandala_dosha);
        le_sani_chandala_dosha = res.getString(R.string.l_sani_chandala_dosha);
        le_sani_sade_sati_dosha = res.getString(R.string.l_sani_sade_sati_dosha);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
        le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        le_lunar_rashi = mContext.getResources().getString(R.string.l_planet_chandra);
    }

    /**
     * Fills the page for pageId. It runs the matching calculation, draws the chart where the page
     * has one, puts the verdict title in txt and the explanation in txt1, and loads the info text
     * through loadData. An exception anywhere is only logged.
     */
    public void setCalendarData() {
        try {
            String chart_name_title = "";
            // Computed before the switch for every page, so an out-of-range moon sign stops all
            // pages here, not only those that show it.
            String nakshetraPada__ = utility.getNakshetraPada(this.nakshetraKundaliPada);
            String rasiStr = le_arr_rasi_kundali[this.moonSignKundali-1] + " " + this.le_lunar_rashi + " " + this.le_planet_rashi;

            switch(pageId) {
                case "201" :
                    // The about-text title is the part after '|' in entry 0 of
                    // l_arr_special_calculator; pages 202 and 203 use entries 1 and 2 the same
                    // way.
                    chart_name_title = rasiStr;
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Called only to build the houses for the chart; its verdict is not shown on
                    // this page.
                    getMangalaDosha();
                    createDiagram();

                    //About
                    loadData("birth_rashi", this.res.getStringArray(R.array.l_arr_special_calculator)[0].split("\\|")[1]);
                    break;
                case "203":
                    chart_name_title = lagnaLngNow;
                    diagramCntr.setVisibility(View.VISIBLE);
                    getMangalaDosha();
                    createDiagram();

                    //About
                    loadData("birth_lagna", this.res.getStringArray(R.array.l_arr_special_calculator)[2].split("\\|")[1]);
                    break;
                case "202":
                    // Nakshatra name, the pada text from getNakshetraPada, and the pada word.
                    chart_name_title = le_arr_nakshatra[this.nakshetraKundali-1] + " " + le_nakshetra+ ", " + nakshetraPada__ + " " + this.le_nakshetra_pada;
                    diagramCntr.setVisibility(View.VISIBLE);
                    this.getMangalaDosha();
                    createDiagram();

                    //About
                    loadData("birth_star", this.res.getStringArray(R.array.l_arr_special_calculator)[1].split("\\|")[1]);

                    break;
                case "204":
                    diagramCntr.setVisibility(View.VISIBLE);
                    getMangalaDosha();
                    // The title pairs the dosha name with yes or no from isMangalaDosha, which the
                    // call above has just set.
                    chart_name_title = le_mangala_dosha + " - " + (isMangalaDosha?le_arr_ausp_work_yes_no[0]:le_arr_ausp_work_yes_no[1]);
                    createDiagram();

                    //if Mangal Dosha
                    if(isMangalaDosha) {
                        // Black normal-weight span around the cached description. Without the
                        // dosha, txt1 is hidden instead.
                        String mdoshaReminder = "<span style=\"font-weight:normal;color:#000000;\">" + mangalaDoshaDesc + "</span>";
                        txt1.setVisibility(View.VISIBLE);
                        txt1.setText(Html.fromHtml(mdoshaReminder, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        nibarana.setVisibility(View.GONE);
                        txt1.setVisibility(View.GONE);
                    }

                    //About
                    loadData("mangala_dosha", le_nibarana_mangaladosha);
                    break;

                case "208":
                    // Formats the title with the nakshatra and pada text and the initials. The
                    // initials come from this nakshatra's entry, split on '-' and indexed by the
                    // pada value as it stands. This page draws no chart and shows its title in a
                    // plain yellow typeface.
                    chart_name_title =   String.format(Locale.ENGLISH, le_name_initials_title,
                            new Object[]{
                                    le_arr_nakshatra[this.nakshetraKundali-1] + " " + le_nakshetra+ ", " + nakshetraPada__
                                    , le_name_initials[this.nakshetraKundali-1].split("-")[this.nakshetraKundaliPada]
                            });
                    txt.setTypeface(Typeface.DEFAULT);
                    txt.setTextColor(res.getColor(R.color.pdYellow, null));

                    //About
                    loadData("birth_name", le_birth_letter);
                    break;
                case "206":
                    diagramCntr.setVisibility(View.VISIBLE);
                    getMangalaDosha();
                    createDiagram();


                    // Depends on getMangalaDosha above having built houseinfosMap. A null first
                    // entry means planets lie on both sides of the node axis, giving the no title
                    // and the desc2 text; otherwise the title is the yoga name with yes and the
                    // text is desc1. Both texts get the two degrees with a degree sign.
                    ArrayList<String> kalasarpaList = checkSarpaDosha1();
                    chart_name_title = (kalasarpaList.get(0)!=null) ? kalasarpaList.get(0) + " - " + le_arr_ausp_work_yes_no[0]  : le_kala_sarpa_dosha + " - " + le_arr_ausp_work_yes_no[1];
                    if(kalasarpaList.get(0)!=null) {
                        String chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+String.format(Locale.ENGLISH, le_sarpa_dosha_desc1, kalasarpaList.get(1)+"&deg;", kalasarpaList.get(2)+"&deg;")+"</span>";
                        txt1.setVisibility(View.VISIBLE);
                        txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        nibarana.setVisibility(View.GONE);
                        String chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+String.format(Locale.ENGLISH,le_sarpa_dosha_desc2, kalasarpaList.get(1)+"&deg;", kalasarpaList.get(2)+"&deg;")+"</span>";
                        txt1.setVisibility(View.VISIBLE);
                        txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));
                    }


                    //About
                    loadData("kala_sarpa_dosha", le_nibarana_kalasarpadosha);
                    break;

                case "205":
                    // Clears dasha rows left from an earlier load and hides the dasha area,
                    // showing the chart in its place.
                    janmaDashaCntr1.removeAllViews();
                    currDashaCntr1.removeAllViews();
                    diagramCntr.setVisibility(View.VISIBLE);
                    dashaCntr.setVisibility(View.GONE);
                    getMangalaDosha();
                    createDiagram();

                    // An empty string means no rule matched: the title then reads no and txt1
                    // shows an empty span.
                    String pitruStr1 = this.getPitruDosha().toString();
                    chart_name_title = pitruStr1.isEmpty()? le_pitru_dosha + " - " + le_arr_ausp_work_yes_no[1] :  le_pitru_dosha + " - " + le_arr_ausp_work_yes_no[0];
                    if(pitruStr1.isEmpty()) {
                        nibarana.setVisibility(View.GONE);
                    }
                    txt.setVisibility(View.VISIBLE);
                    String pitruStr2 = "<span style=\"font-weight:normal;color:#000000;\">"+pitruStr1+"</span>";
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(pitruStr2, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("pitru_dosha", le_nibarana_pitradosha);
                    break;
                case "207":
                    // Only switches the view to the dasha area. txt is hidden, and this case loads
                    // no info text.
                    janmaDashaCntr1.removeAllViews();
                    currDashaCntr1.removeAllViews();
                    diagramCntr.setVisibility(View.GONE);
                    dashaCntr.setVisibility(View.VISIBLE);
                    txt.setVisibility(View.GONE);
                    break;
				// The following pages share one pattern. Each computes the verdict, titles it yes
				// or no depending on whether the text is empty, and draws the chart from the
				// houses just built. It then shows the found text or the no-dosha text in txt1 and
				// loads the info asset.
				case "209": //Guru chandla dosha
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 8 compares list positions 4 and 7 in getDoshaOrYoga.
                    String chartFullData = getDoshaOrYoga(8, l_guru_chandala_dosha_desc1);
                    chart_name_title = le_guru_chandala_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+l_guru_chandala_dosha_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("guru_chandala_dosha", le_nibarana_guru_chandal_dosha);
                    break;
				case "210": //Mangala chandal
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 9 compares list positions 2 and 7.
                    chartFullData = getDoshaOrYoga(9, l_mangala_chandala_dosha_desc1);
                    chart_name_title = le_mangala_chandala_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        nibarana.setVisibility(View.GONE);
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+l_mangala_chandala_dosha_no_desc1+"</span>";
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("mangala_chandala_dosha", l_nibarana_mangal_chandal_dosha);
                    break;
				case "211": //Sani chandla dosha
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 10 compares list positions 6 and 7.
                    chartFullData = getDoshaOrYoga(10, l_sani_chandala_dosha_desc1);
                    chart_name_title = le_sani_chandala_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        nibarana.setVisibility(View.GONE);
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+l_sani_chandala_dosha_no_desc1+"</span>";
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("sani_chandala_dosha", l_nibarana_sani_chandal_dosha);
                    break;
				case "212": //Sani sade sati
                    diagramCntr.setVisibility(View.VISIBLE);
                    // getSaniSadeSati counts a match when positions 1 and 6 are in the same or a
                    // neighbouring house.
                    chartFullData = getSaniSadeSati(11, l_sani_sade_sati_dosha_desc1);
                    chart_name_title = le_sani_sade_sati_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        nibarana.setVisibility(View.GONE);
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+l_sani_sade_sati_dosha_no_desc1+"</span>";
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("sani_sade_sati_dosha", l_nibarana_sani_sade_sati_dosha);
                    break;
                case "214": //Mahapurush yoga
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 13 lists every Maha purusha yoga found, one per line.
                    chartFullData = getDoshaOrYoga(13, le_mahapurush_yoga_desc1);
                    chart_name_title = le_mahapurush_yoga + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+le_mahapurush_yoga_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("pancha_purush_yoga", le_about_panch_mahapurush_yoga);
                    break;
                case "215": //Ganesha yoga
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 14 compares list positions 4 and 8.
                    chartFullData = getDoshaOrYoga(14, le_ganesha_yoga_desc1);
                    chart_name_title = le_ganesha_yoga + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+le_ganesha_yoga_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("ganesha_yoga", le_about_ganesha_yoga);
                    break;

                case "216": //GajKesari yoga
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 15 looks for index 5 in a Kendra counted from index 1's house.
                    chartFullData = getDoshaOrYoga(15, le_gajkeshari_yoga_desc1);
                    chart_name_title = le_gajkeshari_yoga + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+le_gajkeshari_yoga_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("gaj_keshari_yoga", le_about_gajkeshari_yoga);
                    break;
                case "217": //Shakata dosha
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 16 reports the 6th, 8th or 12th house distance.
                    chartFullData = getDoshaOrYoga(16, le_shakata_dosha_desc1);
                    chart_name_title = le_shakata_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+le_shakata_dosha_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("sakata_dosha", le_about_shakata_dosha);
                    break;
                case "218": //Kemdrum dosha
                    diagramCntr.setVisibility(View.VISIBLE);
                    // Type 17 needs index 1 alone in its house with both neighbouring houses
                    // empty.
                    chartFullData = getDoshaOrYoga(17, le_kemdrum_dosha_desc1);
                    chart_name_title = le_kemdrum_dosha + " - " + (chartFullData.isEmpty()? le_arr_ausp_work_yes_no[1] : le_arr_ausp_work_yes_no[0]);
                    createDiagram();
                    if(!chartFullData.isEmpty()) {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+chartFullData+"</span>";
                    } else {
                        chartFullData = "<span style=\"font-weight:normal;color:#000000;\">"+le_kemdrum_dosha_no_desc1+"</span>";
                        nibarana.setVisibility(View.GONE);
                    }
                    txt1.setVisibility(View.VISIBLE);
                    txt1.setText(Html.fromHtml(chartFullData, Html.FROM_HTML_MODE_LEGACY));

                    //About
                    loadData("kemdrum_dosha", le_about_kemdrum_dosha);
                    break;

            } //End switch calculator


            //set the title
            this.txt.setText(Html.fromHtml(chart_name_title, Html.FROM_HTML_MODE_LEGACY));
            titleVal.setText(this.headerTitle);
            // Shown last, so an exception in any earlier step leaves the content container hidden
            // as setUp left it.
            this.ll.setVisibility(View.VISIBLE);
        } catch(Exception e){
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Binds the views used on every page and hides the content container until setCalendarData
     * shows it. The tag on nibaranaTitle holds the toggle state read by toggleTranslation. It is
     * "1" for non-English builds, so the first tap shows English text, and "0" otherwise.
     */
    public void setUp(View view) {
        ll = view.findViewById(R.id.ll);
        nibarana = view.findViewById(R.id.nibarana);
        nibaranaTitle = view.findViewById(R.id.nibaranaTitle);
        translator = view.findViewById(R.id.translator);
        ll.setVisibility(View.GONE);
        txt1 = view.findViewById(R.id.txt1); //explanation or about text-1
        janmaDashaCntr1 = view.findViewById(R.id.janmaDashaCntr1);
        currDashaCntr1  = view.findViewById(R.id.currDashaCntr1);
        dashaCntr  = view.findViewById(R.id.dashaCntr);
        diagramCntr = view.findViewById(R.id.lagnaWheelCntr);
        txt = view.findViewById(R.id.txt);
        titleVal  = view.findViewById(R.id.titleVal);
        if(mPref.isEnglishVersion()) {
            nibaranaTitle.setTag("0");
        } else {
            nibaranaTitle.setTag("1");
        }
        // Tapping the translator icon acts exactly like tapping the title.
        translator.setOnClickListener(view1 -> performNibaranaTitleClick(view1));
        nibaranaTitle.setOnClickListener(view12 -> toggleTranslation(view12));
    }

    void performNibaranaTitleClick(View view) {
        nibaranaTitle.performClick();
    }

    /**
     * Swaps the info text between the English asset and the asset for the first two letters of the
     * language, flipping the tag each time. For example, tag "1" loads info/en/dasha/<name>.html,
     * hides the translator and stores 0; the next tap loads the localized file and stores 1. The
     * title and asset name come from pageId, matching setCalendarData.
     */
    void toggleTranslation(View view) {
        String title = "xx";
        String planetIndexName = "";
        switch(pageId) {
            case "201" :
                title = PAGE_TITLE_LOCAL;
                planetIndexName = "birth_rashi";
                break;
            case "202":
                title = PAGE_TITLE_LOCAL;
                planetIndexName = "birth_star";
                break;
            case "203":
                title = PAGE_TITLE_LOCAL;
                planetIndexName = "birth_lagna";
                break;
            case "204":
                title = le_nibarana_mangaladosha;
                planetIndexName = "mangala_dosha";
                break;
            case "205":
                title = le_nibarana_pitradosha;
                planetIndexName = "pitru_dosha";
                break;
            case "206":
                title = le_nibarana_kalasarpadosha;
                planetIndexName = "kala_sarpa_dosha";
                break;
            case "208":
                title = le_birth_letter;
                planetIndexName = "birth_name";
                break;
            case "209": //Guru Chandala
                title = le_nibarana_guru_chandal_dosha;
                planetIndexName = "guru_chandala_dosha";
                break;
            case "210": //Mangala Chandala
                title = l_nibarana_mangal_chandal_dosha;
                planetIndexName = "mangala_chandala_dosha";
                break;
            case "211": //Sani Chandala
                title = l_nibarana_sani_chandal_dosha;
                planetIndexName = "sani_chandala_dosha";
                break;
            case "212": //Sani sade sati
                title = l_nibarana_sani_sade_sati_dosha;
                planetIndexName = "sani_sade_sati_dosha";
                break;
            case "214":
                title = le_about_panch_mahapurush_yoga;
                planetIndexName = "pancha_purush_yoga";
                break;
            case "215":
                title = le_about_ganesha_yoga;
                planetIndexName = "ganesha_yoga";
                break;
            case "216":
                title = le_about_gajkeshari_yoga;
                planetIndexName = "gaj_keshari_yoga";
                break;
            case "217":
                title = le_about_shakata_dosha;
                planetIndexName = "sakata_dosha";
                break;
            case "218":
                title = le_about_kemdrum_dosha;
                planetIndexName = "kemdrum_dosha";
                break;
        }
        Utility utility1 = Utility.getInstance(mContext);
        // Only the first two characters are used, so a language code shorter than two characters
        // throws here.
        String lang = mPref.getMyLanguage().substring(0, 2);
        Spanned data;
        if(view.getTag().toString().contains("1")) {
            translator.setVisibility(View.GONE);
            // Integer tags are stored here while setUp stores strings; toString makes both work
            // with the contains test.
            view.setTag(0);
            data = Html.fromHtml(utility1.getAssetsContent("info/en/dasha/"+planetIndexName+".html"), Html.FROM_HTML_MODE_LEGACY);
        } else {
            translator.setVisibility(View.VISIBLE);
            view.setTag(1);
            data = Html.fromHtml(utility1.getAssetsContent("info/"+lang+"/dasha/"+planetIndexName+".html"), Html.FROM_HTML_MODE_LEGACY);
        }
        // For plain "en", the drawable and translator are removed whichever branch ran.
        if(mPref.getMyLanguage().equalsIgnoreCase("en")) {
            nibaranaTitle.setCompoundDrawables(null, null, null, null);
            translator.setVisibility(View.GONE);
        }
        nibarana.setVisibility(View.VISIBLE);
        nibaranaTitle.setVisibility(View.VISIBLE);
        nibaranaTitle.setText(title.toUpperCase(Locale.ENGLISH));
        nibarana.setText(data);
    }

    /**
     * Loads the info HTML for one page and sets its upper-cased title; called on every load.
     * Language codes longer than two characters that end in "e" read the English asset. Other
     * codes are used whole as the folder name, e.g. info/<code>/dasha/birth_rashi.html.
     */
    private void loadData(String planetIndexName, String title) {
        Spanned data;
        if(lang.endsWith("e") && lang.length()>2) {
            data = Html.fromHtml(utility.getAssetsContent("info/en/dasha/"+planetIndexName+".html"), Html.FROM_HTML_MODE_LEGACY);
        } else {
            data = Html.fromHtml(utility.getAssetsContent("info/"+lang+"/dasha/"+planetIndexName+".html"), Html.FROM_HTML_MODE_LEGACY);
        }
        // "en" hides the translator and the title drawable. Other languages show the translator
        // only when the build is not the English version.
        if(mPref.getMyLanguage().equalsIgnoreCase("en")) {
            nibaranaTitle.setCompoundDrawables(null, null, null, null);
            translator.setVisibility(View.GONE);
        } else if(!mPref.isEnglishVersion()) {
            translator.setVisibility(View.VISIBLE);
        }
        nibarana.setVisibility(View.VISIBLE);
        nibaranaTitle.setVisibility(View.VISIBLE);
        // Upper-casing with English rules keeps the case mapping the same whatever the device
        // locale.
        nibaranaTitle.setText(title.toUpperCase(Locale.ENGLISH));
        nibarana.setText(data);
    }
}
