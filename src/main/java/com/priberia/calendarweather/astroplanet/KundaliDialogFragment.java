/*
 * Shows a full-screen dialog with a chart diagram and two planet tables for the moment given in
 * the "MILLIS" argument, at the latitude, longitude and time zone read from preferences. After the
 * view is created, getDialogView reads that moment and the preferences, then asks the view model
 * for ephemeris data through getEphemerisData. The data callback passes a prepared per-day map to
 * executorService, which runs getMyBasicInfo on a worker thread and then builds the house data and
 * calls drawChartNTable on the main thread; drawChartNTable in turn uses getPlanetInfo for its
 * table text. The steps share their results through fields (planetDataList, the hm* maps,
 * houseInfoMap and the derived indices), so each step depends on the one before it having run.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.g;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.cb;
import unnamed.ge;
import unnamed.gr1;
import unnamed.gy;
import unnamed.hy;
import unnamed.io0;
import unnamed.iq0;
import unnamed.is;
import unnamed.ix1;
import unnamed.ji2;
import unnamed.jo2;
import unnamed.jp0;
import unnamed.ky;
import unnamed.lp1;
import unnamed.lt1;
import unnamed.mq2;
import unnamed.nj2;
import unnamed.oq2;
import unnamed.pz;
import unnamed.sk1;
import unnamed.us1;
import unnamed.w61;
import unnamed.xt1;
import unnamed.zu;

/**
 * Dialog fragment holding every intermediate result as a field; the fields filled on the worker
 * thread are read later on the main thread.
 */
public class KundaliDialogFragment extends g {
    /**
     * Date parts of the selected moment, split from selCal in getDialogView; month is zero-based
     * as Calendar.MONTH returns it.
     */
    int selDate;
    int selMonth;
    int selYear;
    private String lang;
    private String area;
    private String timeZone;
    Calendar selCal;
    private TableLayout tableLayout;
    private TableLayout tableLayout2;
    private LinearLayout diagramCntr;
    private TextView tableTitle;
    private TextView title;
    private ImageView close;
    Resources res;
    private lp1 mPref;
    private w61 viewModel;
    private String latitude;
    private String longitude;

    /**
     * One-based sign and nakshatra numbers derived from the moon's degree in getMyBasicInfo;
     * drawChartNTable subtracts one before handing them to the chart view.
     */
    private int moonSignKundali;
    private int jogaKundali;
    private int karanaKundali;
    private int tithiKundali;
    private int nakshetraKundali;
    private int nakshetraKundaliPada;
    /**
     * True when the selected time lies in the first half of the moon-sign span that contains it;
     * worked out in getMyBasicInfo.
     */
    private boolean isMoonSignFirstHalf = false;
    private String[] le_arr_planet;

    /**
     * String-keyed values collected by getMyBasicInfo, serialised in executorService and read back
     * there by key, so a key renamed in one place must be renamed in the other.
     */
    private Map<String,Integer> hmInt;
    private cb houseInfoMap;
    private ArrayList<Integer> planetInHouse;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Double> planetKaraka;
    /**
     * Ascendant degree the chart and tables are built from; executorService sets it from the
     * "lagnaTotalDeg" entry of hmDouble.
     */
    private double lagnaDeg;
    private double lagnaTotalDeg;
    private int sunSignKundali;
    private int lagnaRashiIndex;
    iq0 helper;
    private boolean isEnglishVersion;
    private jo2 utility;
    private CoreDataHelper hmCoreData;
    private Handler handler;
    private ExecutorService executor;
    private Map<String, String> hmString;
    private Map<String, Double> hmDouble;
    private Map<String, Boolean> hmBoolean;
    /**
     * Chart layout choice read from preferences; 0 makes drawChartNTable pass style 1 to the chart
     * view, any other value passes 0.
     */
    private int chartType = 0;
    private ArrayList<PlanetData2> planetDataList;
    /**
     * Weak reference to the inflated root so a late main-thread post cannot keep a destroyed view
     * alive; the post reads it back with get().
     */
    private WeakReference<View> rootViewRef;
    /**
     * Working copy of houseInfoMap, rebuilt by each drawChartNTable call so that renumbering
     * houses never changes the source map.
     */
    private cb houseInfoMapClone;
    /**
     * Weak reference to the hosting activity; getSafeActivity reads it and returns null once the
     * activity is gone.
     */
    private final WeakReference<MainActivity> activityRef;
    MainActivity mContext;
    int selSec;
    int selHour;
    int selMin;
    /**
     * Keeps only a weak reference to the activity; everything else is set up once the view exists.
     */
    public KundaliDialogFragment(MainActivity context) {
        this.activityRef = new WeakReference<>(context);
    }
    /**
     * Draws the diagram and fills both tables from the current fields; with planetIndexToFix = -1
     * the houses keep their numbering from the ascendant, otherwise they are renumbered so the
     * house holding that planet becomes house 0.
     */
    private void drawChartNTable(View inflatedView, int planetIndexToFix){
        // Copies each HouseInfo with clone(), so the renumbering below changes the copies and
        // leaves houseInfoMap as it was.
        houseInfoMapClone.clear();
        for (Object entry: houseInfoMap.entrySet()){
            Map.Entry<Integer,HouseInfo> item = (Map.Entry<Integer,HouseInfo>) entry;
            houseInfoMapClone.put(item.getKey(), item.getValue().clone());
        }
        // If no house contains the requested planet, the start stays at 0 and the ascendant degree
        // is kept, so the rotation below leaves the order as it is.
        int startHouseGlobalIndex = 0;
        double finalLagnaDeg = lagnaDeg;
        if(planetIndexToFix != -1){
            for (Object entry: houseInfoMap.entrySet()){
                Map.Entry<Integer,HouseInfo> item = (Map.Entry<Integer,HouseInfo>) entry;
                Integer houseIdx = item.getKey();
                HouseInfo house = item.getValue();
                if(house.planetListInt.contains(planetIndexToFix)){
                    startHouseGlobalIndex = houseIdx;
                    for (int i = 0; i < planetDataList.size(); i++) {
                        if (planetDataList.get(i).planetIndex == planetIndexToFix) {
                            finalLagnaDeg = planetDataList.get(i).planetAsDeg;
                            break;
                        }
                    }
                    break;
                }
            }
            // Rotates the twelve houses so the found house comes first: with start 4, houses 4..11
            // become 0..7 and houses 0..3 become 8..11; houseInfoMap must hold keys 0 to 11.
            int counter = 0;
            for(int i = startHouseGlobalIndex; i<12; i++){
                HouseInfo house = ((HouseInfo) houseInfoMap.get(i)).clone();
                house.houseno = counter;
                houseInfoMapClone.put(counter,house);
                counter++;
            }
            for(int i = 0; i<startHouseGlobalIndex; i++){
                HouseInfo house = ((HouseInfo) houseInfoMap.get(i)).clone();
                house.houseno = counter;
                houseInfoMapClone.put(counter,house);
                counter++;
            }
        }
        // These calls overwrite the fields, so the sign and planet per house follow finalLagnaDeg,
        // which is the fixed planet's degree when rotating and the ascendant otherwise.
        planetInHouse = helper.t(finalLagnaDeg, 1, false, planetDataList);
        rashiInHouse = helper.u( finalLagnaDeg,1);
        // The diagram is a square as wide as the screen minus a margin of utility.o(5, false) on
        // each side.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int cd = utility.o(5, false);
        int diagramWidth = (width) - (cd * 2);
        int diagramHeight = diagramWidth;
        Calendar cal = helper.B(selYear,selMonth, selDate,selHour,selMin,selSec);
        int chartStyle = chartType == 0 ? 1 : 0;
        tableLayout.removeAllViews();
        tableLayout2.removeAllViews();
        boolean setZodiacStartInLagna = planetIndexToFix != -1;
        pz chart;
        // Sign and nakshatra are passed zero-based; the unrotated lagnaDeg is passed together with
        // the flag telling the chart whether to start from the fixed planet.
        chart = new pz(mContext, diagramWidth, planetDataList, houseInfoMapClone, cal, chartStyle, chartType, moonSignKundali-1, nakshetraKundali-1, lang, lagnaDeg, setZodiacStartInLagna);
        diagramCntr.removeAllViews();
        chart.setLayoutParams(new LinearLayout.LayoutParams(diagramWidth, diagramHeight));
        diagramCntr.addView(chart);
        String moTitle = res.getString(xt1.l_lagna_planets_table).toUpperCase();
        StringBuilder sb = new StringBuilder();
        sb.append(res.getString(xt1.l_bakri_asta2).toUpperCase(Locale.ENGLISH)).append(" \u25B3");
        sb.append(" ").append(res.getString(xt1.l_diginity_mool).toUpperCase(Locale.ENGLISH)).append(" \u21E7");
        sb.append(" ").append(res.getString(xt1.l_diginity_exa).toUpperCase(Locale.ENGLISH)).append(" \u21E9");
        sb.append(" ").append(res.getString(xt1.l_diginity_deb).toUpperCase(Locale.ENGLISH));
        String diginity = sb.toString();
        sb = new StringBuilder();
        sb.append(res.getString(xt1.l_planet_rahu)).append("-").append(res.getString(xt1.l_planet_ketu));

        String rahuKetu = sb.toString();

        // The Rahu-Ketu label shows TRUE when preference f equals 1 and MEAN for any other value.
        if (mPref.f == 1){
            rahuKetu = rahuKetu + "(TRUE)";
        } else {
            rahuKetu = rahuKetu + "(MEAN)";
        }

        tableTitle.setText(moTitle + " "+ diginity + ", " + rahuKetu);
        String[][] lagnaThaka = iq0.p(res, lagnaDeg, planetDataList);
        // Passing false for isSiderial makes column 7 of each row hold a lord's name from
        // le_arr_planet instead of a sign name.
        String[][] arr_planet_k = getPlanetInfo(planetKaraka, rashiInHouse, planetInHouse, false, lagnaThaka, houseInfoMapClone);
        // the ascendant row is dropped when the chart starts from a planet
        if(planetIndexToFix != -1){
            // Row 0 is the header and row 1 the ascendant, so skipping index 1 keeps the header
            // and the planets in order with one row fewer.
            String[][] clonedArr = new String[arr_planet_k.length-1][];
            int counter = 0;
            for (int p = 0; p < arr_planet_k.length; p++) {
                if(p!=1) {
                    clonedArr[counter] = arr_planet_k[p];
                    counter++;
                }
            }
            arr_planet_k = clonedArr;
        }
        // The first four columns of each row go to the first table; every column after them goes
        // to the second.
        int rowNo = arr_planet_k.length;
        String[][] arrKaraka = new String[rowNo][4];
        int i = 0;
        for(String[] row: arr_planet_k){
            arrKaraka[i][0] = row[0];
            arrKaraka[i][1] = row[1];
            arrKaraka[i][2] = row[2];
            arrKaraka[i][3] = row[3];
            i++;
        }
        // Row 0 is added as the header, and the flag r makes the loop below skip it so it is not
        // added again as a data row.
        boolean isHeaderRow = true;
        utility.b(tableLayout,arrKaraka[0],isHeaderRow, mContext);
        isHeaderRow = false;
        int r= 0;
        for(String[] row: arrKaraka){
            if(r==0) {
                r = 1;
                continue;
            }
            utility.b(tableLayout, row, isHeaderRow, mContext);
        }
        rowNo = arr_planet_k.length;
        int colNum = arr_planet_k[0].length;
        // With the 17 columns getPlanetInfo builds, each row of this second table gets the 13
        // columns from index 4 onward.
        String[][] arrKarakaExtra = new String[rowNo][colNum-4];
        i = 0;
        for(String[] row: arr_planet_k){
            int j=0;
            for(String col: row){
                if(j==0 || j==1 || j==2 || j==3){
                    j++;
                    continue;
                }
                arrKarakaExtra[i][j-4] = col;
                j++;
            }
            i++;
        }
        isHeaderRow = true;
        utility.b(tableLayout2,arrKarakaExtra[0],isHeaderRow, mContext );
        isHeaderRow = false;
        r= 0;
        for(String[] row: arrKarakaExtra){
            if(r==0) {
                r = 1;
                continue;
            }
            utility.b(tableLayout2, row, isHeaderRow, mContext);
        }
    }
    /**
     * Reads the selected moment and settings, then starts the ephemeris request; it must run after
     * onViewCreated has stored the root view, since the data callback reads it.
     */
    private void getDialogView(){
        mContext = getSafeActivity();
        mPref = lp1.c(mContext);
        res = mContext.getResources();
        helper = iq0.k();
        zu activity = requireActivity();
        oq2 viewModelStore = activity.getViewModelStore();
        mq2 factory = activity.q();
        // Gets the view model from the activity's store, so it lives as long as the activity does
        // rather than this dialog.
        nj2 viewModelProvider = ky.e(factory, viewModelStore, factory, activity.getDefaultViewModelCreationExtras());
        Class<w61> class_= w61.class;
        is modelClass = ix1.a(class_);
        String canonicalName = modelClass.b();
        if (canonicalName != null) {
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
            // class's canonical name, the same form the library uses for a default key.
            viewModel = (w61) viewModelProvider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            selCal = ji2.b();
            Bundle bundle = getArguments();
            long defaultTime = selCal.getTimeInMillis();
            // Without arguments, or without a "MILLIS" entry, the current time from selCal is
            // used.
            long selectedTime = bundle != null ? bundle.getLong("MILLIS", defaultTime) : defaultTime;
            selCal.setTimeInMillis(selectedTime);
            selYear = selCal.get(Calendar.YEAR);
            selMonth = selCal.get(Calendar.MONTH);
            selDate = selCal.get(Calendar.DATE);
            selHour = selCal.get(Calendar.HOUR_OF_DAY);
            selMin = selCal.get(Calendar.MINUTE);
            selSec = selCal.get(Calendar.SECOND);
            latitude = mPref.E;
            longitude = mPref.F;
            timeZone = mPref.g();
            lang = mPref.D;
            chartType = mPref.j;
            utility = jo2.T(mContext);
            area = mPref.G;
            planetDataList = new ArrayList<>();
            le_arr_planet = res.getStringArray(gr1.l_arr_planet);
            // The timestamp requested is built with the year plus 100 and a zero hour, minute and
            // second, not the exact selected time.
            getEphemerisData(iq0.B(selYear + 100, selMonth, selDate,0,0,0),"0", 0);

        } else {
            ge.g("Local and anonymous classes can not be ViewModels");
        }
    }
    /**
     * Returns null when the activity has been collected; callers use the result directly.
     */
    private MainActivity getSafeActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
    /**
     * Computes the chart data on a worker thread and then fills the views on the main thread; each
     * call cancels pending main-thread posts and stops the previous worker, so only the latest
     * request reaches the screen.
     */
    public void executorService(Map<String, CoreDataHelper> hmCoreDataHelper, String dayInfo, int pageIndex){
        // Removing every pending post from the old handler stops an earlier result from drawing
        // after this newer request.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        // The executor this call created, kept for comparison because a later call replaces the
        // field.
        ExecutorService task = executor;
        executor.execute(() -> {
            // Ends early when the fragment is no longer attached, as requireActivity would throw
            // there.
            if (!isAdded() || getActivity() == null) return;
            CalendarWeatherApp.b(requireActivity());
            // Locking on the fragment keeps two workers from rebuilding the shared maps at once;
            // an interrupt from shutdownNow is checked before any work starts.
            synchronized (this) {
                if (Thread.currentThread().isInterrupted()) return;
                // The day key is year-month-date with the zero-based month, so 5 March 2024 is
                // "2024-2-5".
                hmCoreData = hmCoreDataHelper.get(selYear + "-" + selMonth + "-" + selDate);
                getMyBasicInfo(hmCoreData);
            }
            // Anything thrown by getMyBasicInfo, such as a latitude string that cannot be parsed,
            // ends the worker task here, so nothing is posted.
            if (handler != null) {
                handler.post(() -> {
                    // A post made by a worker that a newer call has replaced is dropped, since the
                    // field then names another executor.
                    if (executor != task) return;
                    try {

                        CalendarWeatherApp.b(mContext);
                        Bundle dataBundle = new Bundle();
                        dataBundle.putInt("KUNDALI_DATA_TYPE", 1);
                        dataBundle.putInt("KUNDALI_PAGE_INDEX", pageIndex);
                        hmInt.put("KUNDALI_PAGE_INDEX", pageIndex);
                        hmString.put("219", dayInfo);
                        jp0 formatter = new jp0();
                        // Each collection is converted to a string and put under its own key; the
                        // result bundle built below receives only the data type and page index.
                        String coreDataMap = formatter.e(hmCoreData);
                        String coreDataInt = formatter.e(hmInt);
                        String coreDataPlanet = formatter.e(planetDataList);
                        String coreDataDouble = formatter.e(hmDouble);
                        String coreDataString = formatter.e(hmString);
                        String coreDataBoolean = formatter.e(hmBoolean);
                        dataBundle.putString("CORE_DATA_MAP", coreDataMap);
                        dataBundle.putString("CORE_DATA_INT", coreDataInt);
                        dataBundle.putString("CORE_DATA_DOUBLE", coreDataDouble);
                        dataBundle.putString("CORE_DATA_BOOLEAN", coreDataBoolean);
                        dataBundle.putString("CORE_DATA_STRING", coreDataString);
                        dataBundle.putString("CORE_DATA_PLANET", coreDataPlanet);
                        Bundle result = new Bundle();
                        result.putInt("KUNDALI_DATA_TYPE", 1);
                        result.putInt("KUNDALI_PAGE_INDEX", dataBundle.getInt("KUNDALI_PAGE_INDEX"));
                        // Reads values back from the maps the worker filled; a key missing from
                        // hmInt or hmBoolean would throw when unboxed and land in the catch below.
                        moonSignKundali = hmInt.get("moonSignKundali");
                        nakshetraKundali = hmInt.get("nakshetraKundali");
                        chartType = hmInt.get("chartType");
                        lagnaDeg = hmDouble.get("lagnaTotalDeg");
                        lang = hmString.get("lang");
                        timeZone = hmString.get("timezone");
                        isEnglishVersion = hmBoolean.get("is_english");
                        helper = iq0.k();
                        // House data, the sign per house, the planet per house and the karaka
                        // values are all built from the same ascendant degree and planet list, so
                        // they agree when drawChartNTable uses them.
                        houseInfoMap = helper.j(lagnaDeg, 1, false, planetDataList, le_arr_planet);
                        helper = iq0.k();
                        rashiInHouse = helper.u(lagnaDeg, 1);
                        planetInHouse = helper.t(lagnaDeg, 1, false, planetDataList);
                        planetKaraka = helper.l(planetDataList);
                        View inflatedView = rootViewRef.get();
                        // Starts the clone empty; drawChartNTable fills it on each draw.
                        houseInfoMapClone = new cb(0);
                        title = inflatedView.findViewById(us1.title);
                        tableLayout2 = inflatedView.findViewById(us1.tableLayout2);
                        diagramCntr = inflatedView.findViewById(us1.chartCntr);
                        tableTitle = inflatedView.findViewById(us1.tableTitle);
                        tableLayout = inflatedView.findViewById(us1.tableLayout1);
                        close = inflatedView.findViewById(us1.close);
                        // The close button dismisses the dialog.
                        close.setOnClickListener(v -> dismiss());
                        String dateInfo = jo2.T(mContext).I(selCal, " ");
                        title.setText(dateInfo + "\n" + area);

                        // -1 draws the chart with houses counted from the ascendant.
                        drawChartNTable(null, -1);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName(), "Error occurred", e);
                    }
                });
            }
        });
        // shutdown lets the task just queued run to the end while the executor takes no further
        // work.
        executor.shutdown();
    }
    /**
     * Asks the view model for ephemeris data at the given time and, tied to the view's lifecycle,
     * starts the computation each time a non-empty result arrives.
     */
    public void getEphemerisData(Calendar cd, String dayInfo, int pageIndex){
        mContext = getSafeActivity();
        viewModel.m.getEphemerisData(cd.getTimeInMillis(),0).d(getViewLifecycleOwner(), ephemerisData -> {
            // A null or empty result starts nothing, so the dialog keeps its previous contents.
            if (ephemerisData != null && !ephemerisData.isEmpty()) {
                sk1 hmCoreDataBuilder = new sk1();
                executorService(hmCoreDataBuilder.e(ephemerisData, lang,latitude,longitude,mContext,timeZone), dayInfo, pageIndex);
            }
        });
    }
    /**
     * Derives the moon sign, nakshatra and pada, tithi, yoga, karana, sun sign and ascendant for
     * the selected time and stores them with the date parts and settings in four new maps; it runs
     * on the worker thread.
     */
    public void getMyBasicInfo(CoreDataHelper hmCoreData) {
        // New maps are made on each call, so values from an earlier run never remain.
        hmInt = new cb(0);
        hmString = new cb(0);
        hmDouble = new cb(0);
        hmBoolean = new cb(0);
        // Refills planetDataList from the day's ephemeris; entry 1 must exist for the moon's
        // degree read next.
        setPlanetInfo(hmCoreData.getPlanetInfo());
        double moonAsDeg = planetDataList.get(1).planetAsDeg;
        // The cast applies before the division, so the sign is the whole degree divided by 30 plus
        // one: 45.7 becomes 45, then 45 / 30 = 1, giving sign 2.
        moonSignKundali = (int)moonAsDeg/30 + 1;
        // Each nakshatra spans 360 / 27 degrees; 45 / 13.33 = 3.375, truncated to 3, gives
        // nakshatra 4.
        nakshetraKundali = (int)(moonAsDeg/13.333333333333334) + 1;
        // Each pada is a quarter of a nakshatra; for 45 degrees the remainder is 5, and 5 / 3.33 =
        // 1.5, truncated to 1, gives pada 2.
        nakshetraKundaliPada = (int)((moonAsDeg%13.333333333333334)/3.3333333333333335) + 1;
        Calendar cal = helper.B(selYear,selMonth, selDate,selHour,selMin,selSec);
        hy tithiInfo = hmCoreData.getTithi();
        // The value is picked by comparing the selected time with the span ends f and g: up to f
        // gives a, up to g gives b, later gives c; the yoga below uses the same rule.
        if(cal.getTimeInMillis() <= tithiInfo.f.getTimeInMillis()){
            tithiKundali = tithiInfo.a;
        } else if(cal.getTimeInMillis() <= tithiInfo.g.getTimeInMillis()){
            int index = tithiInfo.b;
            tithiKundali = index;
        } else {
            int index = tithiInfo.c;
            tithiKundali = index;
        }
        hy jogaInfo = hmCoreData.getJoga();
        if(cal.getTimeInMillis() <= jogaInfo.f.getTimeInMillis()){
            jogaKundali = jogaInfo.a;
        } else if(cal.getTimeInMillis() <= jogaInfo.g.getTimeInMillis()){
            int index = jogaInfo.b;
            jogaKundali = index;
        } else {
            int index = jogaInfo.c;
            jogaKundali = index;
        }
        gy karanaInfo = hmCoreData.getKarana();
        // Karana spans end at g, h, i, j and k in turn; a time after k falls to f.
        if (cal.getTimeInMillis() <= karanaInfo.g.getTimeInMillis()) {
            karanaKundali = karanaInfo.a;
        } else if(cal.getTimeInMillis() <= karanaInfo.h.getTimeInMillis()){
            karanaKundali = karanaInfo.b;
        }else if(cal.getTimeInMillis() <= karanaInfo.i.getTimeInMillis()){
            karanaKundali = karanaInfo.c;
        }else if(cal.getTimeInMillis() <= karanaInfo.j.getTimeInMillis()){
            karanaKundali = karanaInfo.d;
        }else if(cal.getTimeInMillis() <= karanaInfo.k.getTimeInMillis()){
            karanaKundali = karanaInfo.e;
        }else{
            karanaKundali = karanaInfo.f;
        }
        hy moonSignInfo = hmCoreData.getMoonSign();
        // Tests whether the selected time lies in the first half of its span: with a span of 10
        // hours and the time 4 hours in, 4 is at most 5, so the flag is true; a time after f uses
        // the span from f to g.
        if (cal.getTimeInMillis() <= moonSignInfo.f.getTimeInMillis()) {
            long signEndTime = moonSignInfo.f.getTimeInMillis() - moonSignInfo.e.getTimeInMillis();
            long currentTime = cal.getTimeInMillis() - moonSignInfo.e.getTimeInMillis();
            isMoonSignFirstHalf = currentTime <= signEndTime / 2;
        } else {
            long signEndTime = moonSignInfo.g.getTimeInMillis() - moonSignInfo.f.getTimeInMillis();
            long currentTime = cal.getTimeInMillis() - moonSignInfo.f.getTimeInMillis();
            isMoonSignFirstHalf = currentTime <= signEndTime / 2;
        }
        hy sunSignInfo = hmCoreData.getSunSign();
        if(cal.getTimeInMillis() <= sunSignInfo.f.getTimeInMillis()){
            sunSignKundali = sunSignInfo.a;
         } else{
            int index = sunSignInfo.b;
            sunSignKundali = index;
        }
        // Latitude and longitude are parsed here, so a missing or non-numeric preference throws on
        // the worker thread.
        lagnaTotalDeg = helper.n(cal, Double.parseDouble(latitude),Double.parseDouble(longitude),true, mPref.m);
        // Zero-based sign of the ascendant, found with the same cast-then-divide rule: 95.5 gives
        // 95 / 30 = 3.
        lagnaRashiIndex = (int)lagnaTotalDeg/30;
        hmInt.put("selYear", selYear);
        hmInt.put("selMonth", selMonth);
        hmInt.put("selDate", selDate);
        hmInt.put("selHour", selHour);
        hmInt.put("selMin", selMin);
        hmInt.put("selSec", selSec);
        hmInt.put("lunarDay", hmCoreData.getFullMoonLunarDay());
        hmInt.put("lunarMonth", hmCoreData.getLunarMonthPurnimantIndex());
        hmInt.put("solarDay", hmCoreData.getSolarDayVal());
        // Stored one lower than the helper returns it.
        hmInt.put("solarMonth", hmCoreData.getAdjustSolarMonth()-1);
        hmInt.put("weekDay", hmCoreData.getDayOfWeek());
        hmInt.put("paksha", hmCoreData.getPaksha(tithiKundali));
        hmInt.put("sunSignKundali", sunSignKundali);
        hmBoolean.put("isMoonSignFirstHalf", isMoonSignFirstHalf);
        hmInt.put("chartType", chartType);
        hmInt.put("moonSignKundali", moonSignKundali);
        hmInt.put("karanaKundali", karanaKundali);
        hmInt.put("jogaKundali", jogaKundali);
        hmInt.put("nakshetraKundali", nakshetraKundali);
        hmInt.put("nakshetraKundaliPada", nakshetraKundaliPada);
        hmInt.put("tithiKundali", tithiKundali);
        hmInt.put("lagnaRashiIndex", lagnaRashiIndex);
        hmString.put("latitude", latitude);
        hmString.put("longitude", longitude);
        hmString.put("area", area);
        hmDouble.put("lagnaTotalDeg", lagnaTotalDeg);
        hmString.put("lang", mPref.D);
        hmBoolean.put("is_english", mPref.h());
        hmBoolean.put("premium", mPref.u);
        hmBoolean.put("subscribed", mPref.v);
    }
    /**
     * Builds the table text: row 0 holds the 17 column headers, row 1 the ascendant, and each
     * later row one planet taken in planetDataList order.
     */
    public String[][] getPlanetInfo(ArrayList<Double> planetKaraka, ArrayList<Integer> rashiInHouse, ArrayList<Integer> planetInHouse,
                                    boolean isSiderial, String[][] lagnaThaka, cb houseInfoMap) {
        io0.n(mContext);
        le_arr_planet = mContext.getResources().getStringArray(gr1.l_arr_planet);
        String nakshetra = res.getString(xt1.l_star_sub_lord);
        String[] abastha = res.getStringArray(gr1.l_arr_planet_abastha1);
        String[] karaka = res.getStringArray(gr1.l_planet_karaka);
        String[] karaka1 = res.getStringArray(gr1.l_planet_karaka1);
        // lord planet index of each rashi
        int[] rashiLord = new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
        String planetColName = res.getString(xt1.l_menu_planet);
        String dmsTitle = res.getString(xt1.l_planet_dms);
        String nakTitle = mContext.getResources().getString(xt1.l_nakshetra);
        String houseTitle;

        String[] rasies;
        if(isEnglishVersion || lang.contains("en")){
            rasies = mContext.getResources().getStringArray(gr1.l_arr_rasi_kundali_abbr);
            houseTitle = "HSE";
        } else{
            houseTitle = res.getString(xt1.l_kundali_menu_house_no);
            rasies = mContext.getResources().getStringArray(gr1.l_arr_rasi_kundali);
        }
        String[] stringPlanetAbastha = mContext.getResources().getStringArray(gr1.l_arr_planet_abastha2);
        String[] planetRel = mContext.getResources().getStringArray(gr1.l_arr_planet_abastha3);
        String[] planetDignity = res.getStringArray(gr1.l_arr_planet_abastha4);
        String[] sayanabastha = res.getStringArray(gr1.l_arr_sayanabastha);
        // With N planet entries there are N - 1 rows; the loop runs over entries 0 to N - 4,
        // filling rows 2 to N - 2, so the last three entries get no row.
        int rowNo = planetDataList.size() - 2 + 1;
        int colNo = 6 + 11;
        String[][] lagnaThakaTitle = new String[rowNo][colNo];
        PlanetData2 lagna = planetDataList.get(0);
        PlanetData2 soon = planetDataList.get(1);
        // Header and ascendant rows are filled on the first pass, before entry 0 is handled.
        for(int i = 0; i<rowNo-2; i++) {
            if (i == 0) {
                lagnaThakaTitle[0][16] = res.getString(xt1.l_avasthas12).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][15] = res.getString(xt1.l_avasthas9).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][14] = res.getString(xt1.l_avasthas6).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][13] = res.getString(xt1.l_avasthas5).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][12] = res.getString(xt1.l_avasthas3).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][11] = res.getString(xt1.l_karaka1);
                lagnaThakaTitle[0][10] = res.getString(xt1.l_karaka);
                lagnaThakaTitle[0][9] = res.getString(xt1.l_planet_rel).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][8] = res.getString(xt1.l_rashi_quality).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][7] = res.getString(xt1.l_planet_rashi).toUpperCase(Locale.ENGLISH) + " " + res.getString(xt1.l_lord).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][6] = res.getString(xt1.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + nakshetra.toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][5] = res.getString(xt1.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + res.getString(xt1.l_lord).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][4] = nakTitle.toUpperCase(Locale.ENGLISH) + "-" + res.getString(xt1.l_star_abbr).toUpperCase(Locale.ENGLISH) + " " + res.getString(xt1.l_nakshetra_pada).toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][3] = houseTitle.toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][2] = dmsTitle.toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[0][1] = res.getString(xt1.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                if(lang.contains("en") || isEnglishVersion){
                    lagnaThakaTitle[0][0] = "GRAH";
                } else{
                    lagnaThakaTitle[0][0] = planetColName.toUpperCase(Locale.ENGLISH);
                }

                // The degree split is used in columns 4 to 6; the ascendant row leaves columns 9
                // to 16 as "-".
                String[] dms = utility.q0(lagnaDeg);
                lagnaThakaTitle[1][16] = "-";
                lagnaThakaTitle[1][15] = "-";
                lagnaThakaTitle[1][14] = "-";
                lagnaThakaTitle[1][13] = "-";
                lagnaThakaTitle[1][12] = "-";
                lagnaThakaTitle[1][11] = "-";
                lagnaThakaTitle[1][10] = "-";
                lagnaThakaTitle[1][9] = "-";
                lagnaThakaTitle[1][8] = utility.V(lagnaDeg)[3];
                // Column 7 shows the sign name when isSiderial is set, otherwise the name of the
                // sign's lord from rashiLord.
                int lagnaRashi = rashiInHouse.get(0);
                lagnaThakaTitle[1][7] = isSiderial ? rasies[lagnaRashi] : le_arr_planet[rashiLord[lagnaRashi]];
                lagnaThakaTitle[1][6] = dms[3].toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[1][5] = dms[2].toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[1][4] = dms[0].toUpperCase(Locale.ENGLISH) + "-" + dms[1].toUpperCase(Locale.ENGLISH);
                lagnaThakaTitle[1][3] = utility.C("1");
                lagnaThakaTitle[1][2] = utility.V(lagnaDeg)[4];
                lagnaThakaTitle[1][1] = rasies[rashiInHouse.get(0)];
                lagnaThakaTitle[1][0] = res.getString(xt1.l_asc).toUpperCase(Locale.ENGLISH);
            }
            PlanetData2 planet = planetDataList.get(i);
            String addInfo = "";
            String[] planetsign = utility.V(planet.planetAsDeg);
            String plAbastha = io0.r(planet, soon.planetAsDeg, sayanabastha, selCal, hmCoreData, lagnaDeg);
            String[] dms = utility.q0(planet.planetAsDeg);
            // Degree within the sign; together with whether the sign number is odd, it picks the
            // entry of abastha shown in column 13.
            double tempDeg = (planet.planetAsDeg % 30);
            int signNum = ((int) (planet.planetAsDeg / 30) + 1);

            int abasthaIndex = io0.l(tempDeg, signNum % 2 != 0);
            // Type 11 counts its degree from the end of the sign, so 12.5 becomes 17.5; this value
            // is looked up in planetKaraka.
            tempDeg = (planet.planetAsDeg % 30);
            if (planet.planetType == 11) {
                tempDeg = 30 - tempDeg;
            }
            // indexOf compares the boxed Double for exact equality, so the karaka text is used
            // only when the degree matches a list entry exactly; types 8, 9, 10 and 12 always show
            // "-".
            String karakaStr = "-";
            int index = planetKaraka.indexOf(tempDeg);
            if (index > -1) {
                if ((planet.planetType == 12) || (planet.planetType == 10) ||
                        (planet.planetType == 9) ||
                        (planet.planetType == 8)) {
                    karakaStr = "-";
                } else {
                    karakaStr = karaka[index];
                }
            }
            // Type 11 uses entry 7 and type 12 entry 8; every other type uses the entry one below
            // its type number.
            String karaka1Str = planet.planetType == 11 ? karaka1[7] : planet.planetType == 12 ? karaka1[8] : karaka1[planet.planetType-1];
            String planetName = planet.planetAsStr;
            // Becomes "F" when the planet's direction is 0, and always for type 2; this flag picks
            // the threshold used in the combustion test below.
            String vakri = "X";
            if (planet.planetType != 2) {
               if(planet.direction == 0){
                   vakri = "F";
               }
            } else {
                vakri = "F";
            }

            // The difference is taken from the degree of entry 0 and reduced to the shorter arc, so
            // 355° and 5° give 10.
            double deltaRashi = Math.abs(planet.planetAsDeg - lagna.planetAsDeg);
            deltaRashi = Math.min(deltaRashi, 360 - deltaRashi);
            boolean _combust = deltaRashi <=  jo2.s(planet.planetType, vakri);
            // Direction 1 adds the ↺ mark to the name, and combustion adds ⌗ for every type except
            // 1.
            if(planet.direction == 1){
                planetName += "\u21BA";
            }
            if(_combust && planet.planetType != 1){
                planetName += "\u2317";
            }
                // Column 3 shows the house counted from one, formatted by utility.C.
                int house = (int) planetInHouse.get(i) ;
                addInfo = utility.C("" + (house+ 1));

            int planetInThisHouse = planetInHouse.get(i);
            // The planets of this planet's house and that house's sign decide the lord, the
            // dignity and the state lists below.
            ArrayList<Integer> list = ((HouseInfo) houseInfoMap.get(planetInThisHouse)).planetListInt;
            int rashiIndex = rashiInHouse.get(planetInThisHouse);
            int sslIndex = rashiLord[rashiIndex];
            String sslName = le_arr_planet[sslIndex];
            int SSLDignity = utility.S(planet.planetType,sslIndex);
            Boolean[] planetDignityData = utility.D(planet.getPlanetAsDeg(),planet.planetType);
            int sslAbastha = io0.o(SSLDignity, planetDignityData);
            String sslAbasthaName = stringPlanetAbastha[sslAbastha];
            // Row of lagnaThaka for this planet: type 11 uses row 8, type 12 row 9, others their
            // type; the column is the lord's index plus one.
            int tableIndex = planet.planetType == 11? 8 : planet.planetType == 12? 9 : planet.planetType;
            String sslNak = lagnaThaka[tableIndex][sslIndex+1];
            // A conjunction counts only when the house holds more than one planet and one of them
            // is 0, 4, 6, 10 or 11.
            boolean isConjoncionsExist =  (list.size()>1) &&( (list.contains(0)) || (list.contains(4)) || (list.contains(6)) || (list.contains(10)) || (list.contains(11)) );
            // Each list returned is joined with ", " into one cell; an empty list gives an empty
            // string.
            ArrayList<String> listDesignations = io0.m(sslNak, planetDignityData, _combust, isConjoncionsExist, planetRel);

            StringBuilder mergedStringBuilder = new StringBuilder();
            for (int j = 0; j < listDesignations.size(); j++) {
                String str = listDesignations.get(j);
                mergedStringBuilder.append(str);
                if (j < listDesignations.size() - 1) {
                    mergedStringBuilder.append(", ");
                }
            }
            sslNak = mergedStringBuilder.toString();
            ArrayList<String> listAbastha = io0.q(planetInThisHouse, list, planetDignityData, SSLDignity, rashiIndex, isConjoncionsExist, planetDignity);
            mergedStringBuilder = new StringBuilder();
            for (int j = 0; j < listAbastha.size(); j++) {
                String str = listAbastha.get(j);
                mergedStringBuilder.append(str);
                if (j < listAbastha.size() - 1) {
                    mergedStringBuilder.append(", ");
                }
            }
            String abasthaList = mergedStringBuilder.toString();

            // Fills columns 16 down to 0 in the same order as the headers set for row 0.
            lagnaThakaTitle[i+2][16] = plAbastha.toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][15] = sslNak.toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][14] = abasthaList.toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][13] = abastha[abasthaIndex].toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][12] = sslAbasthaName;
            lagnaThakaTitle[i+2][11] = karaka1Str.toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][10] = karakaStr.toUpperCase(Locale.ENGLISH);
            // A dignity code below 1 leaves the cell empty; otherwise code n shows entry n - 1.
            lagnaThakaTitle[i+2][9] = SSLDignity-1 < 0? "" : res.getStringArray(gr1.l_arr_planet_rel)[SSLDignity - 1];
            lagnaThakaTitle[i+2][8] = planetsign[3];
            lagnaThakaTitle[i+2][7] = isSiderial ? rasies[rashiIndex] : sslName;
            lagnaThakaTitle[i+2][6] = dms[3].toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][5] = dms[2].toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][4] = dms[0].toUpperCase(Locale.ENGLISH) + "-" + dms[1].toUpperCase(Locale.ENGLISH);
            lagnaThakaTitle[i+2][3] = addInfo;
            lagnaThakaTitle[i+2][2] = planetsign[4];
            lagnaThakaTitle[i+2][1] = rasies[rashiIndex];
            // Adds one dignity mark, checked in the order index 2, index 0, then index 1, using
            // the symbols of the legend in drawChartNTable.
            String labelPlusColor = planetName + (planetDignityData[2] ? "\u25B3"
                    : planetDignityData[0] ? "\u21E7" : planetDignityData[1] ? "\u21E9" : "");
            if(isEnglishVersion || lang.contains("en")){
                lagnaThakaTitle[i+2][0] = labelPlusColor ;
            } else{
                lagnaThakaTitle[i+2][0] = labelPlusColor;
            }
        }
        return lagnaThakaTitle;
    }


    /**
     * Uses a full-screen light theme with no action bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,
                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    /**
     * Inflates the dialog layout; its views are found later, once data has arrived.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(lt1.fg_kundali_dialog, container, false);
    }

    /**
     * Stores the root view before getDialogView starts the data request, because the result
     * handler reads that reference.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept weak so a result that arrives after the view is destroyed does not hold it in
        // memory.
        rootViewRef = new WeakReference<>(view);
        getDialogView();
        getArguments();

    }
    /**
     * Replaces the contents of planetDataList in place, keeping the same list object, with entries
     * computed for the selected date and time in the stored time zone.
     */
    public void setPlanetInfo(EphemerisModel ephemerisData){
        planetDataList.clear();
        planetDataList.addAll(utility.W0(ephemerisData, selYear, selMonth, selDate,selHour,selMin, timeZone));
    }
}
