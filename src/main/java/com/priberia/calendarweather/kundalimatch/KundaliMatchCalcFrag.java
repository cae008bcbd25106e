/*
 * Works out a kundali match on a worker thread, then draws it. onViewCreated builds the groom and
 * bride as Person records from the arguments. A single background task then runs calculate for
 * each person, calcPoints to fill the row lists, totalScored and nadiPoint, and saveMatchInfo to
 * write Room. Only after all of that is showResult posted to the main thread to draw the tables,
 * rating, dosha notes and kundali pager. calcPoints needs both people finished, and showResult
 * reads everything the worker wrote. An exception anywhere in the worker is logged and showResult
 * is never posted.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;
import com.priberia.calendarweather.databinding.FragKundaliMatchCalcBinding;
import com.priberia.calendarweather.databinding.InflateKundaliMatchResBinding;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Ashtakoota guna milan of a groom and a bride: the eight kootas (varna 1, vashya 2, tara 3, yoni
 * 4, graha maitri 5, gana 6, bhakoot 7, nadi 8; 36 in all), the twelve rows of the dasha melaka,
 * notes on mangal and nadi dosha, and both kundalis in the pager below. Arguments as
 * MatchListAdapter builds them (area1/2, latitude1/2, longitude1/2, year1/2, 0-based month1/2,
 * dayOfmonth1/2, hour1/2, min1/2, boy_name, girl_name, brideGroomPage = the kundali page shown
 * first). The match and both people are stored in Room.
 */
public class KundaliMatchCalcFrag extends Fragment {

    /** Lords of the signs in weekday order (l_arr_day_planet), as MatchPdfReportFrag uses them. */
    private static final int[] RASHI_OWNER_PLANET = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    /**
     * Parallel to ORDER_OF_DASHA_YEAR and indexed the same way, by nakshetraNo % 9; the entry
     * found becomes dashaLord in the bundle.
     */
    private static final int[] ORDER_OF_DASHA = {11, 3, 0, 1, 4, 10, 5, 6, 2};
    /**
     * Years for the same index; the nine entries add up to 120.
     */
    private static final int[] ORDER_OF_DASHA_YEAR = {7, 20, 6, 10, 7, 18, 16, 19, 17};

    private MainActivity mContext;
    private MainViewModel viewModel;
    private PrefManager mPref;
    private Utility utility;
    private Resources res;
    private FragKundaliMatchCalcBinding binding;
    /**
     * Read again after the worker finishes, by saveMatchInfo for the raw names and by showResult
     * for the first page.
     */
    private Bundle args;
    private String groomName, brideName;

    /** One person's chart facts and the values the kootas are read from. */
    static final class Person {
        /**
         * month is 0-based as in Calendar; moonSign runs 1 to 12 and nakshetra 1 to 27, each one
         * more than its index field, and pada runs 1 to 4.
         */
        int year, month, date, hour, min;
        String latitude, longitude, area;
        int moonSign, moonSignIndex, nakshetra, nakshetraIndex, pada;
        /**
         * Filled by calculate from utility and then used as array indexes in calcPoints, so they
         * must lie within the matching name arrays.
         */
        int varna, vasya, tara, yoni, maitri, gana, bhakuta, nadi, nagaNadi, mandala;
        boolean mangalDosha;
        /**
         * The JSON bundle built by calculate and handed to the kundali pages by showResult.
         */
        Bundle coreData;
    }

    /** One row of a result table. */
    static final class Row {
        /**
         * points holds either a score or the karaniya/barjaniya text, and total is empty for dasha
         * rows. good picks the green or red colour.
         */
        String title, groom, bride, points, total;
        boolean good;
    }

    /**
     * Cleared and refilled by calcPoints on the worker thread, then read by showResult on the main
     * thread.
     */
    private final List<Row> astaRows = new ArrayList<>();
    private final List<Row> dashaRows = new ArrayList<>();
    private double totalScored;
    /**
     * The nadi koota's score, 0 or 8; 0 triggers the nadi dosha note and caps the rating.
     */
    private int nadiPoint;
    private Person groom, bride;

    public static Fragment newInstance() {
        return new KundaliMatchCalcFrag();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragKundaliMatchCalcBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);
        res = mContext.getResources();
        // Scoped to the activity, so the kundali pages in the pager can read the bundles that
        // showResult puts here.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        args = getArguments();
        // Names fall back to the localized groom and bride labels for display only; saveMatchInfo
        // stores the raw argument values.
        groomName = nameOr(args.getString("boy_name"), res.getString(R.string.l_kundali_milan_groom));
        brideName = nameOr(args.getString("girl_name"), res.getString(R.string.l_kundali_milan_bride));
        if (mContext.getSupportActionBar() != null) {
            mContext.getSupportActionBar().setTitle(res.getString(R.string.l_menu_kundali_milana));
            mContext.getSupportActionBar().setSubtitle(groomName + " - " + brideName);
        }
        binding.title.setText(res.getString(R.string.l_asta_melak));
        binding.title2.setText(res.getString(R.string.l_dasha_melak));
        binding.cand1.setText(groomName);
        binding.cand2.setText(brideName);
        binding.points.setText(res.getString(R.string.l_melak_score));
        binding.total.setText(res.getString(R.string.l_melak_full_mark));
        // Cleared first so the layout always ends up with exactly two tabs: 0 for asta and 1 for
        // dasha, matching showTable.
        binding.tabLayoutScore.removeAllTabs();
        binding.tabLayoutScore.addTab(binding.tabLayoutScore.newTab().setText(res.getString(R.string.l_asta_melak)));
        binding.tabLayoutScore.addTab(binding.tabLayoutScore.newTab().setText(res.getString(R.string.l_dasha_melak)));
        binding.tabLayoutScore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTable(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener fires only on changes, so the first table is chosen by hand.
        showTable(0);
        // The notes stay hidden unless showResult finds a dosha.
        binding.mangalDosaNote.setVisibility(View.GONE);
        binding.nadiDosaNote1.setVisibility(View.GONE);
        binding.nadiDosaNote2.setVisibility(View.GONE);

        // Built on the main thread from args before the worker starts; missing int keys read as 0.
        groom = person(1);
        bride = person(2);
        Handler handler = new Handler(Looper.getMainLooper());
        // shutdown below does not cancel the queued task; it lets the task run to the end and then
        // the thread stops.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                calculate(groom);
                calculate(bride);
                calcPoints();
                saveMatchInfo();
                // Posted last, so it runs only when every step above has succeeded; showResult
                // itself checks that the view still exists.
                handler.post(this::showResult);
            } catch (Exception e) {
                // On any failure the screen keeps only its headings, with no rows and no pager.
                Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
            }
        });
        executor.shutdown();
    }

    private static String nameOr(String name, String fallback) {
        // Trims the name: "  A " gives "A", while null or only spaces give the fallback.
        return name == null || name.trim().isEmpty() ? fallback : name.trim();
    }

    private void showTable(int position) {
        binding.astaMelakaCntr.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.dashaMelakaCntr.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * n is 1 for the groom and 2 for the bride and is appended to each key, for example "year1".
     */
    private Person person(int n) {
        Person p = new Person();
        p.area = args.getString("area" + n);
        p.latitude = args.getString("latitude" + n);
        p.longitude = args.getString("longitude" + n);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // Calendar.set is lenient, so out-of-range parts roll over: min 75 becomes one hour more
        // and 15 minutes. The fields below are read back in that normalized form.
        cal.set(args.getInt("year" + n), args.getInt("month" + n), args.getInt("dayOfmonth" + n),
                args.getInt("hour" + n), args.getInt("min" + n), 0);
        p.year = cal.get(Calendar.YEAR);
        p.month = cal.get(Calendar.MONTH);
        p.date = cal.get(Calendar.DATE);
        p.hour = cal.get(Calendar.HOUR_OF_DAY);
        p.min = cal.get(Calendar.MINUTE);
        return p;
    }

    private static String key(Calendar c) {
        // Lookup key for the panchang map: the month is 0-based and nothing is padded, so 5
        // January gives year + "-0-5".
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DATE);
    }

    private static int valueAt(CoreDataHelper.Panchanga p, long t) {
        // End times are inclusive: a time up to currValEndTime gets currVal, up to
        // le_nextValEndTime gets nextVal, and anything later gets nextToNextVal.
        return t <= p.currValEndTime.getTimeInMillis() ? p.currVal
                : t <= p.le_nextValEndTime.getTimeInMillis() ? p.nextVal : p.nextToNextVal;
    }

    /**
     * One person's chart from the ephemeris around the birth at the birth place, as
     * MatchPdfReportFrag.setCalendarData works it out, and the kundali bundle of the pages.
     */
    private void calculate(Person p) {
        Calendar birthCal = Helper.setCalendar(p.year, p.month, p.date, p.hour, p.min, 0);
        // The ephemeris is read at the same month and day 100 years on, at midnight. The window
        // runs from 32 days before that midnight to 24 hours after it.
        Calendar shifted = Helper.setCalendar(p.year + 100, p.month, p.date, 0, 0, 0);
        List<EphemerisModel> list = FileRepository.getInstance(mContext).getEphemerisList(
                shifted.getTimeInMillis() - 32L * 24 * 60 * 60000, shifted.getTimeInMillis() + 24L * 60 * 60000);
        ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, mPref.getMyLanguage(),
                p.latitude, p.longitude, mContext);
        // Births before 05:30 take the whole previous day's data; births between 05:30 and sunrise
        // keep this day's data and copy over only the calendar fields.
        Calendar early = Helper.setCalendar(p.year, p.month, p.date, 5, 30, 0);
        // If the map has no entry for this day, helper is null, getSunRise throws, and the
        // worker's catch ends the run.
        CoreDataHelper helper = map.get(key(birthCal));
        long birth = birthCal.getTimeInMillis();
        long sunRise = helper.getSunRise().getTimeInMillis();
        boolean sunriseToday = false;
        Calendar prevDay = null;
        // a birth before sunrise belongs to the previous panchang day
        if (birth < sunRise) {
            prevDay = Calendar.getInstance(Locale.ENGLISH);
            // Exactly 24 hours earlier, which gives the previous day's key.
            prevDay.setTimeInMillis(birth - 86400000L);
            CoreDataHelper prevHelper = map.get(key(prevDay));
            if (birth < early.getTimeInMillis()) {
                sunriseToday = true;
                helper = prevHelper;
            } else {
                // Only the day, month, year and lunar/solar calendar fields are copied; the tithi,
                // joga and planet data stay this day's.
                helper.setDayOfWeek(prevHelper.getDayOfWeek());
                helper.setLunarMonthAmantIndex(prevHelper.getLunarMonthAmantIndex());
                helper.setLunarMonthPurnimantIndex(prevHelper.getLunarMonthPurnimantIndex());
                helper.setFullMoonLunarDay(prevHelper.getFullMoonLunarDay());
                helper.setmLunarMonthType(prevHelper.getmLunarMonthType());
                helper.setNewMoonLunarDay(prevHelper.getNewMoonLunarDay());
                helper.setmDay(prevHelper.getmDay());
                helper.setmMonth(prevHelper.getmMonth());
                helper.setmYear(prevHelper.getmYear());
                helper.setSolarDayVal(prevHelper.getSolarDayVal());
                helper.setAdjustSolarMonth(prevHelper.getAdjustSolarMonth());
            }
        }
        ArrayList<PlanetData2> planetList = utility.setPlanetInfo(helper.getPlanetInfo(), p.year, p.month, p.date,
                p.hour, p.min, sunriseToday, prevDay);
        // Index 1 of the list is read as the moon; all the moon-based values below come from this
        // degree.
        double moonDeg = planetList.get(1).planetAsDeg;
        // The cast applies before the division: moonDeg 95.7 gives 95 / 30 = 3, so the index is 3
        // and the sign is 4. The star is 95.7 / 13.33 = 7.18, index 7; the pada is (95.7 % 13.33)
        // / 3.33 = 0.71, giving 1.
        p.moonSignIndex = (int) moonDeg / 30;
        p.moonSign = p.moonSignIndex + 1;
        p.nakshetraIndex = (int) (moonDeg / (360.0 / 27));
        p.nakshetra = p.nakshetraIndex + 1;
        p.pada = (int) (moonDeg % (360.0 / 27) / (360.0 / 108)) + 1;

        int tithiVal = valueAt(helper.getTithi(), birth);
        int jogaVal = valueAt(helper.getJoga(), birth);
        CoreDataHelper.Karana karana = helper.getKarana();
        // Six karana slots are checked in turn by their end times; a birth after val5ET gets val6.
        int karanaVal = birth <= karana.val1ET.getTimeInMillis() ? karana.val1
                : birth <= karana.val2ET.getTimeInMillis() ? karana.val2
                : birth <= karana.val3ET.getTimeInMillis() ? karana.val3
                : birth <= karana.val4ET.getTimeInMillis() ? karana.val4
                : birth <= karana.val5ET.getTimeInMillis() ? karana.val5 : karana.val6;
        CoreDataHelper.Panchanga moonSignData = helper.getMoonSign();
        boolean isMoonSignFirstHalf;
        // Decides which half of the moon's sign the birth falls in, for getVasya. Inside the
        // current sign the midpoint of its span is used; past it, the midpoint of the next span.
        if (birth <= moonSignData.currValEndTime.getTimeInMillis()) {
            long mid = (moonSignData.currValStartTime.getTimeInMillis() + moonSignData.currValEndTime.getTimeInMillis()) / 2;
            isMoonSignFirstHalf = birth <= mid;
        } else {
            long mid = (moonSignData.currValEndTime.getTimeInMillis() + moonSignData.le_nextValEndTime.getTimeInMillis()) / 2;
            isMoonSignFirstHalf = birth <= mid;
        }
        CoreDataHelper.Panchanga sunSignData = helper.getSunSign();
        // A birth after the current end gets nextVal; no later sign is checked.
        int sunSign = birth <= sunSignData.currValEndTime.getTimeInMillis() ? sunSignData.currVal : sunSignData.nextVal;
        // parseDouble throws on a missing or non-numeric latitude or longitude, which the worker's
        // catch absorbs.
        double lagnaVal = Helper.getInstance().getLagnaVal(birthCal, Double.parseDouble(p.latitude),
                Double.parseDouble(p.longitude), Boolean.FALSE, mPref.getAyanamsaType());
        // Sign index 0 to 11 of the ascendant, also used for the Mars house below.
        int lagnaRashiIndex = (int) (lagnaVal / 30.0);
        // mangal dosha: Mars (list index 2) in the 1st, 2nd, 4th, 7th, 8th or 12th from the lagna
        int marsHouse = ((int) (planetList.get(2).planetAsDeg / 30.0) - lagnaRashiIndex + 12) % 12;
        p.mangalDosha = marsHouse == 0 || marsHouse == 1 || marsHouse == 3 || marsHouse == 6 || marsHouse == 7 || marsHouse == 11;

        p.varna = utility.getVarna(p.moonSign);
        p.vasya = utility.getVasya(p.moonSign, isMoonSignFirstHalf);
        p.tara = utility.getTara(p.nakshetra);
        p.yoni = utility.getYoni(p.nakshetra);
        p.maitri = utility.getMaitri(p.moonSign, RASHI_OWNER_PLANET);
        p.gana = utility.getGana(p.nakshetra);
        p.bhakuta = utility.getBhakuta(p.moonSign);
        p.nadi = utility.getNadi(p.nakshetra);
        p.nagaNadi = utility.getNagaNadi(p.nakshetra);
        p.mandala = utility.getMandala(p.nakshetra);

        // vimshottari dasha balance at birth from the moon's position
        double nakshetraPos = moonDeg * 60.0 / 800.0;
        int nakshetraNo = (int) nakshetraPos;
        double dashaYears = ORDER_OF_DASHA_YEAR[nakshetraNo % 9];
        double remYears = dashaYears * (1.0 - (nakshetraPos - nakshetraNo));
        // The parts come back as strings and are parsed below, so each must hold an integer.
        String[] rem = utility.yearMonthDay(remYears, p.year, p.month, p.date, p.hour, p.min);
        ArrayList<VimshottariDasha> mahaDashaList = utility.calcMahaDasha(moonDeg, birthCal);

        ArrayMap<String, Integer> intMap = new ArrayMap<>();
        intMap.put("selYear", p.year);
        intMap.put("selMonth", p.month);
        intMap.put("selDate", p.date);
        intMap.put("selHour", p.hour);
        intMap.put("selMin", p.min);
        intMap.put("selSec", 0);
        intMap.put("lunarDay", helper.getFullMoonLunarDay());
        intMap.put("lunarMonth", helper.getLunarMonthPurnimantIndex());
        intMap.put("solarDay", helper.getSolarDayVal());
        // Stored one lower than getAdjustSolarMonth returns.
        intMap.put("solarMonth", helper.getAdjustSolarMonth() - 1);
        intMap.put("weekDay", helper.getDayOfWeek());
        intMap.put("paksha", helper.getPaksha(tithiVal));
        intMap.put("sunSignKundali", sunSign);
        intMap.put("chartType", mPref.getKundaliFormat());
        intMap.put("moonSignKundali", p.moonSign);
        intMap.put("karanaKundali", karanaVal);
        intMap.put("jogaKundali", jogaVal);
        intMap.put("nakshetraKundali", p.nakshetra);
        intMap.put("nakshetraKundaliPada", p.pada);
        intMap.put("tithiKundali", tithiVal);
        intMap.put("lagnaRashiIndex", lagnaRashiIndex);
        // Integer.parseInt throws on a non-integer part, ending the run through the catch.
        intMap.put("dashaYears", Integer.parseInt(rem[0]));
        intMap.put("dashaMonths", Integer.parseInt(rem[1]));
        intMap.put("dashaDays", Integer.parseInt(rem[2]));
        intMap.put("dashaHrs", Integer.parseInt(rem[3]));
        intMap.put("dashaMins", Integer.parseInt(rem[4]));
        intMap.put("dashaLord", ORDER_OF_DASHA[nakshetraNo % 9]);
        intMap.put("KUNDALI_PAGE_INDEX", 1);
        ArrayMap<String, String> stringMap = new ArrayMap<>();
        stringMap.put("lang", mPref.getMyLanguage());
        stringMap.put("latitude", p.latitude);
        stringMap.put("longitude", p.longitude);
        stringMap.put("area", p.area);
        stringMap.put("219", "");
        ArrayMap<String, Double> doubleMap = new ArrayMap<>();
        doubleMap.put("lagnaTotalDeg", lagnaVal);
        ArrayMap<String, Boolean> booleanMap = new ArrayMap<>();
        booleanMap.put("is_english", mPref.isEnglishVersion());
        booleanMap.put("premium", mPref.isPremiumUser());
        booleanMap.put("subscribed", mPref.isSubscribed());
        booleanMap.put("isMoonSignFirstHalf", isMoonSignFirstHalf);
        ArrayMap<String, CoreDataHelper> coreDataMap = new ArrayMap<>();
        coreDataMap.put("CORE_DATA_SERIALIZE", helper);

        // the JSON bundle the kundali pages read, as KundaliMainFrag hands it over
        Gson gson = new Gson();
        Bundle data = new Bundle();
        // The reference check tells the two people apart; 1 and 2 match the KUNDALI_DATA_TYPE of
        // the page bundles made in showResult.
        data.putInt("KUNDALI_DATA_TYPE", p == groom ? 1 : 2);
        data.putInt("KUNDALI_PAGE_INDEX", 1);
        // Each map is stored as a JSON string rather than as Bundle entries.
        data.putString("CORE_DATA_MAP", gson.toJson(coreDataMap));
        data.putString("CORE_DATA_INT", gson.toJson(intMap));
        data.putString("CORE_DATA_DOUBLE", gson.toJson(doubleMap));
        data.putString("CORE_DATA_BOOLEAN", gson.toJson(booleanMap));
        data.putString("CORE_DATA_STRING", gson.toJson(stringMap));
        data.putString("CORE_DATA_PLANET", gson.toJson(planetList));
        data.putString("CORE_DATA_DASHA", gson.toJson(mahaDashaList));
        p.coreData = data;
    }

    /** The eight kootas and the twelve rows of the dasha melaka, as MatchPdfReportFrag scores them. */
    private void calcPoints() {
        String[] kootas = res.getStringArray(R.array.l_arr_kundali_points);
        String[] dashaTitles = res.getStringArray(R.array.l_arr_kundali_points_dasha);
        String[] varnaNames = res.getStringArray(R.array.l_arr_kundali_varna);
        String[] vasyaNames = res.getStringArray(R.array.l_arr_kundali_vasya);
        String[] yoniNames = res.getStringArray(R.array.l_arr_kundali_yoni);
        String[] ganaNames = res.getStringArray(R.array.l_arr_kundali_gana);
        String[] dayPlanets = res.getStringArray(R.array.l_arr_day_planet);
        String[] rashiNames = res.getStringArray(R.array.l_arr_rasi_kundali);
        String[] stars = res.getStringArray(R.array.l_arr_nakshatra);
        // Odia ("or") uses the naga nadi values and names in both the score and the table.
        boolean odia = mPref.getMyLanguage().contains("or");
        String[] nadiNames = res.getStringArray(odia ? R.array.l_arr_kundali_naga_nadi : R.array.l_arr_kundali_nadi);
        int groomNadi = odia ? groom.nagaNadi : groom.nadi;
        int brideNadi = odia ? bride.nagaNadi : bride.nadi;

        // Each scorer is given the bride's value first. Nadi is scored here directly: 8 when the
        // two differ, 0 when they match.
        double[] points = {
                utility.varnaPointCalculate(bride.varna, groom.varna),
                utility.vasyaPointCalculate(bride.vasya, groom.vasya),
                utility.taraPointCalculate(bride.tara, groom.tara),
                utility.yoniPointCalculate(bride.yoni, groom.yoni),
                utility.maitriPointCalculate(bride.maitri, groom.maitri),
                utility.ganaPointCalculate(bride.gana, groom.gana),
                utility.bhakutaPointCalculate(bride.bhakuta, groom.bhakuta),
                groomNadi == brideNadi ? 0 : 8};
        // Each pair is groom then bride, and each koota value is used directly as an index into
        // its name array.
        String[][] values = {
                {varnaNames[groom.varna], varnaNames[bride.varna]},
                {vasyaNames[groom.vasya], vasyaNames[bride.vasya]},
                {stars[groom.nakshetraIndex], stars[bride.nakshetraIndex]},
                {yoniNames[groom.yoni], yoniNames[bride.yoni]},
                {dayPlanets[groom.maitri], dayPlanets[bride.maitri]},
                {ganaNames[groom.gana], ganaNames[bride.gana]},
                {rashiNames[groom.moonSignIndex], rashiNames[bride.moonSignIndex]},
                {nadiNames[groomNadi], nadiNames[brideNadi]}};
        nadiPoint = (int) points[7];
        // Reset so a second run starts from zero rather than adding on.
        totalScored = 0;
        astaRows.clear();
        dashaRows.clear();
        String karaniya = res.getString(R.string.l_karaniya);
        String barjaniya = res.getString(R.string.l_barjaniya);
        // Koota i's full mark is written as i + 1, so varna is worth 1 up to nadi's 8, 36 in all.
        // Each koota also gives the dasha row with the same index.
        for (int i = 0; i < 8; i++) {
            totalScored += points[i];
            Row row = new Row();
            row.title = utility.getDayNo("" + (i + 1)) + "-" + kootas[i];
            row.groom = values[i][0];
            row.bride = values[i][1];
            row.points = utility.roundVal(points[i]);
            row.total = utility.getDayNo("" + (i + 1));
            row.good = points[i] > 0;
            astaRows.add(row);
            dashaRows.add(dashaRow(dashaTitles, i, row.groom, row.bride, row.good, karaniya, barjaniya));
        }

        // 9: shadha nadi, by the count of stars between the two
        String[] shadhaNadi = res.getStringArray(R.array.l_arr_shadha_nadi);
        // Counts stars inclusively between the two. Groom 5 and bride 12 give 8, so the bride's
        // count is 29 - 8 = 21; equal stars give 1 for both.
        int groomCount = groom.nakshetra <= bride.nakshetra ? bride.nakshetra - groom.nakshetra + 1 : groom.nakshetra - bride.nakshetra + 1;
        int brideCount = groom.nakshetra == bride.nakshetra ? 1 : 29 - groomCount;
        // Groom 5 and bride 12 give -6, wrapped to 21. A groom exactly one star behind the bride
        // gives 0, which is left unwrapped.
        int starDistance = groom.nakshetra - bride.nakshetra + 1;
        if (starDistance < 0) {
            starDistance = 27 + starDistance;
        }
        // The row is good unless the distance is 16 or 23.
        dashaRows.add(dashaRow(dashaTitles, 8, shadhaNadiName(shadhaNadi, groomCount), shadhaNadiName(shadhaNadi, brideCount),
                starDistance != 16 && starDistance != 23, karaniya, barjaniya));

        // 10: mandala
        String[] mandalas = res.getStringArray(R.array.l_arr_mandala);
        int mVal = utility.mandalaPointCalculate(bride.nakshetra, groom.nakshetra);
        // The index is clamped at 0 and wrapped by the array length, so any mVal yields a name.
        // Only mVal 2 or 4 counts as good.
        String mandalaName = mandalas[Math.max(0, mVal - 1) % mandalas.length];
        dashaRows.add(dashaRow(dashaTitles, 9, mandalaName, mandalaName, mVal == 2 || mVal == 4, karaniya, barjaniya));

        // 11: jotak, by the count of signs from the groom's to the bride's
        String[] rajju = res.getStringArray(R.array.l_arr_raj_jotak);
        // Counts signs inclusively from the groom's to the bride's. Groom 3 and bride 5 give 3;
        // bride 2 and groom 5 give 2 - 5 + 12 + 1 = 10; equal signs give 13, which no branch
        // before the same-sign test matches.
        int rasiDistance = (bride.moonSign > groom.moonSign ? bride.moonSign - groom.moonSign : bride.moonSign - groom.moonSign + 12) + 1;
        int jotak;
        boolean jotakGood;
        if (rasiDistance == 9) {
            jotak = 0;
            jotakGood = true;
        } else if (rasiDistance == 5) {
            jotak = 1;
            jotakGood = false;
        } else if (rasiDistance == 4 || rasiDistance == 10) {
            jotak = 2;
            jotakGood = true;
        } else if (rasiDistance == 3 || rasiDistance == 11) {
            jotak = 3;
            jotakGood = true;
        } else if (bride.moonSign == groom.moonSign) {
            jotak = bride.nakshetra == groom.nakshetra ? 4 : 5;
            jotakGood = true;
        } else if (rasiDistance == 12) {
            jotak = 6;
            jotakGood = true;
        } else if (rasiDistance == 2) {
            jotak = 7;
            jotakGood = false;
        } else if (rasiDistance == 7) {
            // In the seventh sign the bride's parity decides: an even sign gives entry 8 and
            // counts as good, an odd sign gives 9 and does not.
            jotak = bride.moonSign % 2 == 0 ? 8 : 9;
            jotakGood = bride.moonSign % 2 == 0;
        } else if (rasiDistance == 8) {
            jotak = 10;
            jotakGood = true;
        } else {
            jotak = 11;
            jotakGood = false;
        }
        // An index past the array gives an empty name rather than an exception.
        String jotakName = jotak < rajju.length ? rajju[jotak] : "";
        dashaRows.add(dashaRow(dashaTitles, 10, jotakName, jotakName, jotakGood, karaniya, barjaniya));

        // 12: mangala dosha, agreeable when both or neither have it
        String[] yesNo = res.getStringArray(R.array.l_arr_ausp_work_yes_no);
        // Entry 0 is read as yes and entry 1 as no.
        dashaRows.add(dashaRow(dashaTitles, 11, yesNo[groom.mangalDosha ? 0 : 1], yesNo[bride.mangalDosha ? 0 : 1],
                groom.mangalDosha == bride.mangalDosha, karaniya, barjaniya));
    }

    private static String shadhaNadiName(String[] names, int count) {
        // A count other than these six, or one whose slot lies past the names array, gives "-".
        int[] counts = {1, 10, 16, 18, 23, 25};
        for (int i = 0; i < counts.length && i < names.length; i++) {
            if (counts[i] == count) {
                return names[i];
            }
        }
        return "-";
    }

    private Row dashaRow(String[] titles, int index, String groomValue, String brideValue, boolean good,
                         String karaniya, String barjaniya) {
        Row row = new Row();
        // Only indexes below 10 get a number prefix, so the jotak and mangala rows (10 and 11)
        // show the bare title.
        row.title = (index < 10 ? utility.getDayNo("" + (index + 1)) + "-" : "") + (index < titles.length ? titles[index] : "");
        row.groom = groomValue;
        row.bride = brideValue;
        row.points = good ? karaniya : barjaniya;
        row.total = "";
        row.good = good;
        return row;
    }

    private void showResult() {
        if (binding == null) {
            return;
        }
        fillRows(binding.pointsCntr, astaRows);
        fillRows(binding.pointsCntr2, dashaRows);
        String rating;
        // Bands: below 18, 18 to 24, above 24 and below 32, and 32 or more.
        if (totalScored < 18) {
            rating = res.getString(R.string.l_melak_very_bad);
        } else if (totalScored <= 24) {
            rating = res.getString(R.string.l_melak_good);
        } else if (totalScored < 32) {
            rating = res.getString(R.string.l_melak_very_good);
        } else {
            rating = res.getString(R.string.l_melak_very_excellent);
        }
        boolean charanaBedha = false;
        // Without nadi points the rating can be at most good, whatever the total.
        if (nadiPoint == 0) {
            rating = totalScored < 18 ? res.getString(R.string.l_melak_very_bad) : res.getString(R.string.l_melak_good);
            // nadi dosha is lifted when the padas are 1 and 4 or 2 and 3
            charanaBedha = groom.pada + bride.pada == 5 && groom.pada != bride.pada;
        }
        // Rounds to one decimal: 25.5 / 36 * 100 = 70.83, then 708.3 rounds to 708, giving 70.8.
        double percent = Math.round(totalScored / 36 * 100 * 10.0) / 10.0;
        binding.result1.setText(rating + ", " + utility.getDayNo(utility.getFormattedValue("#.#", totalScored)) + "/"
                + utility.getDayNo("36") + " (" + utility.getDayNo("" + percent) + "%)");
        int good = 0;
        // Counts the agreeable rows out of all twelve dasha rows.
        for (Row row : dashaRows) {
            if (row.good) {
                good++;
            }
        }
        binding.result2.setText(res.getString(R.string.l_karaniya) + ": " + utility.getDayNo("" + good) + "/"
                + utility.getDayNo("" + dashaRows.size()));
        // The note appears only when exactly one of the two has mangal dosha.
        if (groom.mangalDosha != bride.mangalDosha) {
            binding.mangalDosaNote.setText(res.getString(R.string.solve_mangalik));
            binding.mangalDosaNote.setVisibility(View.VISIBLE);
        }
        if (nadiPoint == 0) {
            binding.nadiDosaNote1.setText(res.getString(R.string.solve_nadi_dosha1));
            binding.nadiDosaNote1.setVisibility(View.VISIBLE);
            if (charanaBedha) {
                binding.nadiDosaNote2.setText(res.getString(R.string.solve_nadi_dosha2));
                binding.nadiDosaNote2.setVisibility(View.VISIBLE);
            }
        }

        // both kundalis: the groom's pages read bundle 1, the bride's bundle 2
        viewModel.setBundleData1(groom.coreData);
        viewModel.getBundleData2().setValue(bride.coreData);
        // These bundles only tell each page which of the two ViewModel bundles to read.
        Bundle bGroom = new Bundle();
        bGroom.putInt("KUNDALI_DATA_TYPE", 1);
        bGroom.putInt("KUNDALI_PAGE_INDEX", 1);
        Bundle bBride = new Bundle();
        bBride.putInt("KUNDALI_DATA_TYPE", 2);
        bBride.putInt("KUNDALI_PAGE_INDEX", 1);
        KundaliMatchPagerAdapter adapter = KundaliMatchPagerAdapter.newInstance(getChildFragmentManager(), requireActivity(), bGroom, bBride);
        binding.tabViewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.tabViewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        // brideGroomPage 1 opens the bride's page; any other value, or none, opens the groom's.
        binding.tabViewPager.setCurrentItem(args.getInt("brideGroomPage") == 1 ? 1 : 0, false);
    }

    private void fillRows(LinearLayout container, List<Row> rows) {
        // Cleared first so a redraw does not add rows twice.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (Row row : rows) {
            InflateKundaliMatchResBinding b = InflateKundaliMatchResBinding.inflate(inflater, container, false);
            b.title.setText(row.title);
            b.cand1.setText(row.groom);
            b.cand2.setText(row.bride);
            b.points.setText(row.points);
            b.total.setText(row.total);
            b.desc.setVisibility(View.GONE);
            // Green for an agreeable or scoring row, red otherwise.
            b.points.setTextColor(mContext.getColor(row.good ? R.color.pdGreen : R.color.pdRed));
            container.addView(b.getRoot());
        }
    }

    /**
     * Stores both people (as births) and the match, as MatchPdfReportFrag.saveMatchInfo does, when
     * the groom's birth lies more than an hour in the past.
     */
    private void saveMatchInfo() {
        long now = System.currentTimeMillis();
        Calendar groomBirthCal = Helper.setCalendar(groom.year, groom.month, groom.date, groom.hour, groom.min, 0);
        // Nothing is stored when the groom's birth is under an hour ago or still to come: now -
        // birth must exceed 3,600,000 ms.
        if (now - groomBirthCal.getTimeInMillis() <= 60 * 60000) {
            return;
        }
        // The raw argument names are stored, null or blank included, not the display fallbacks.
        String boyName = args.getString("boy_name");
        String girlName = args.getString("girl_name");
        AppDatabase db = AppDatabase.getInstance(mContext);
        long boyId = savePerson(db, groom, boyName, now);
        long girlId = savePerson(db, bride, girlName, now);
        MatchDetailsEntity match = new MatchDetailsEntity();
        match.boy_id = boyId;
        match.girl_id = girlId;
        match.boyName = boyName;
        match.girlName = girlName;
        match.boy_place = place(groom);
        match.girl_place = place(bride);
        match.boy_date_time = dateTime(groom);
        match.girl_date_time = dateTime(bride);
        match.boy_rashi = "" + groom.moonSignIndex;
        match.girl_rashi = "" + bride.moonSignIndex;
        match.boy_nakshetra = "" + groom.nakshetraIndex;
        match.girl_nakshetra = "" + bride.nakshetraIndex;
        match.matchScore = "" + totalScored;
        match.accessTime = "" + now;
        // Inserts only when no existing match row was updated for the same places and times.
        if (db.matchDetailsDao().updateFromMatch(match.boy_place, match.girl_place, match.boy_date_time,
                match.girl_date_time, match.accessTime) < 1) {
            db.matchDetailsDao().insert(match);
        }
    }

    /**
     * Reuses a row with the same place and dateTime, only refreshing its access time and returning
     * its id; otherwise inserts and returns the new row id.
     */
    private static long savePerson(AppDatabase db, Person p, String name, long now) {
        BirthDeathEntity entity = new BirthDeathEntity();
        entity.name = name;
        entity.accessTime = "" + now;
        entity.place = place(p);
        entity.dateTime = dateTime(p);
        entity.rashi = "" + p.moonSignIndex;
        entity.nakshetra = "" + p.nakshetraIndex;
        entity.type = 1;
        long id = db.birthDeathDao().getRowId(entity.place, entity.dateTime);
        if (id > 0) {
            db.birthDeathDao().updateFromMatch(entity.place, entity.dateTime, entity.accessTime);
            return id;
        }
        return db.birthDeathDao().insert(entity);
    }

    private static String place(Person p) {
        // Joined as "latitude,longitude,area"; savePerson and the match lookup both use this
        // string.
        return p.latitude + "," + p.longitude + "," + p.area;
    }

    private static String dateTime(Person p) {
        // Uses the 0-based month, so January is stored as 0.
        return p.year + "," + p.month + "," + p.date + "," + p.hour + "," + p.min;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so showResult, if posted after the view is gone, returns without drawing.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mContext.getSupportActionBar() != null) {
                // Puts back the app name and the date subtitle that the main screen shows.
                mContext.getSupportActionBar().setTitle(mContext.getResources().getString(R.string.app_name));
                mContext.getSupportActionBar().setSubtitle(Utility.getInstance(mContext).getDateStr());
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
        }
    }
}
