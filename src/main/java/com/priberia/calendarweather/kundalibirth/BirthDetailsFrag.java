/*
 * Shows a birth chart summary in several tables once the hosting activity's shared MainViewModel
 * publishes a bundle of precomputed chart data. onViewCreated keeps the view weakly and reads the
 * fragment arguments. If they exist, it observes two bundle streams; each observer saves the
 * bundle in args and runs populateBirthDetails when the argument KUNDALI_DATA_TYPE matches its
 * stream, 1 or 2. populateBirthDetails rebuilds maps and lists from the bundle's JSON strings with
 * Gson, derives label/value rows from them and from localized resources, and appends the rows to
 * the layout's tables through addTableRow. An exception anywhere in that run is logged and stops
 * the remaining tables; onDestroyView drops the observers and the references kept in fields.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds the values read from the delivered bundle in fields, so that populateBirthDetails can
 * compute every table in one pass and addTableRow can reach the activity context.
 */
public class BirthDetailsFrag extends Fragment {

    /**
     * Set from getActivity() at the start of populateBirthDetails; addTableRow builds its TableRow
     * and TextView objects with it, so it must be assigned before any row is added.
     */
    private MainActivity mContext;
    /**
     * Birth date and time copied from the bundle's integer map; the month is zero-based like
     * Calendar, which is why one is added before display and before the ayanamsa call.
     */
    private int selDate;
    private int selMonth;
    private int selYear;
    private int selHour;
    private int selMin;
    private int selSec;
    /**
     * One-based sign number: every array lookup subtracts one, while the utility calls receive it
     * unchanged.
     */
    private int moonSignKundali;
    private int tithiKundali;
    private int maxYear;
    private int minYear;
    private int weekDay;
    private String janmaMasa;
    /**
     * Zero-based index into the month names; a negative value means no month is known and the row
     * shows "-".
     */
    private int lunarMonth;
    private int lunarDay;
    /**
     * Used directly as an index into le_arr_rasi_kundali, so unlike moonSignKundali it is
     * zero-based.
     */
    private int solarMonth;
    private int solarDay;
    private int nakshetraKundaliPada;
    /**
     * One-based star number from 1 to 27, matching the 27 entries of nakshetraOwnerPlanet after
     * one is subtracted.
     */
    private int nakshetraKundali;
    private int lagnaSignKundali;
    /**
     * Joga and karana numbers are one-based; their name arrays are indexed with the value minus
     * one.
     */
    private int jogaKundali;
    private int karanaKundali;
    private String lang;
    /**
     * Zero-based index into le_arr_paksha; it is also passed to getPanchPakshi.
     */
    private int paksha;
    private Boolean isEnglishVersion;
    private String le_dina;
    private String le_tithi;
    private String le_nakshetra;
    private String le_paksha;
    private String le_lunar_rashi;
    private String le_arr_karana[];
    private String le_arr_joga[];
    private String le_arr_rasi_kundali[];
    private String le_arr_tithi[];
    private String le_arr_paksha[];
    private String le_arr_nakshatra[];
    private String le_arr_bara[];
    private String le_arr_masa[];
    private String le_lagna;
    private String le_janma;
    private String le_janma_place;
    private String le_place_lat_lng_deg;
    private String le_place_lat_lng;
    private String le_ayan;
    private String le_shakaddha;
    private String le_sal;
    private String le_ritu;
    private String le_samvat;
    private String le_lunar_month;
    private String le_solar_month;
    private String le_bara;
    private String le_sunrise;
    private String le_sunset;
    private String le_goladdha;
    private String le_tarikha;
    private String le_lagna_adhipati;
    private String le_rashi_adhipati;
    private String le_nakshatra_adhipati;
    private String[] le_arr_panch_pakshi;
    private String[] le_arr_planet;
    /**
     * Total ascendant degree; integer division by 30 gives the zero-based sign used with
     * houseOwnerPlanet, so it must stay below 360 for that lookup to be in range.
     */
    private Double lagnaDeg;
    /**
     * Label/value pairs for the birth table: 6 rows, or 7 when an age string is available.
     */
    private String[][] janmaDetails;
    /**
     * Latest bundle from either observer; it is assigned before the type check, so it may hold a
     * bundle that did not trigger a refresh.
     */
    private Bundle args;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private CoreDataHelper hmCoreData;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    private Boolean isMoonSignFirstHalf;
    private Resources res;
    private Utility utility;
    private PrefManager mPref;
    private WeakReference<View> rootViewRef;
    /**
     * Rows from getHoraChakraInfo, read by fixed index up to 23; column 0 holds a label and column
     * 1 a value.
     */
    private String[][] shuvaDetails;
    private MainViewModel viewModel;
    /**
     * Index 0 supplies the degree for the upagraha table and index 1 the degree for the dasha
     * calculation, so the list needs at least two entries.
     */
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<Integer, HouseInfo> houseInfoMap;
    private MyPanchang myPanchangObj;
    /**
     * The first element is treated as the period running at birth: its end date, its sub-periods
     * and its start-to-end span are all read.
     */
    private ArrayList<VimshottariDasha> mahaDashaList;
    /**
     * Twelve entries indexed by zero-based sign, each a zero-based index into le_arr_planet.
     * Example: lagnaDeg 95.5 gives sign 3, entry 1, and so le_arr_planet[1].
     */
    private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    /**
     * Twenty-seven one-based values forming a cycle of nine repeated three times, so stars nine
     * apart map to the same entry; the code subtracts one before indexing le_arr_planet. Example:
     * star 10 reads entry 9, which is 12, and shows le_arr_planet[11].
     */
    private final int[] nakshetraOwnerPlanet = {12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3};
    private String le_arr_kundali_gana[];
    private String le_arr_kundali_guna[];
    private String le_arr_kundali_varna[];
    private String le_arr_kundali_yoni[];
    private String le_arr_kundali_nadi[];
    private String le_arr_kundali_vasya[];
    private String le_kundali_yoni_title;
    private String le_kundali_vasya_title;
    private String le_kundali_guna_title;
    private String le_kundali_gana_title;
    private String le_kundali_nadi_title;
    private String le_kundali_varna_title;
    private String le_joga;
    private String le_karana;


    /**
     * Keyed by row number, so values() returns rows in ascending key order whatever the insertion
     * order; each value is "label|value" and is split later into two columns.
     */
    private final TreeMap<Integer, String> hmKundaliInfo = new TreeMap<>();

    /**
     * Kept as final fields so that the same observer instances registered in onViewCreated can be
     * passed to removeObserver in onDestroyView.
     */
    private final Observer<Bundle> bundleObserver1 = this::loadType1Data;
    private final Observer<Bundle> bundleObserver2 = this::loadType2Data;
    /**
     * The fragment's own arguments, read once in onViewCreated; only its KUNDALI_DATA_TYPE is
     * used, to choose which stream fills the tables.
     */
    private Bundle fragArg;

    public BirthDetailsFrag() {
    }

    /**
     * Needs args set and the view still alive. It decodes the bundle, computes the dasha, paya,
     * numerology, samvat and other values, fills hmKundaliInfo in key order, then appends rows to
     * ten tables in turn. A missing key or a short array throws into the outer catch, so tables
     * filled before the failure keep their rows and later ones stay empty.
     */
    private void populateBirthDetails() {
        try {
            View v = rootViewRef.get();
            // The cast assumes the host is MainActivity; any other host throws here, and the catch
            // ends the run before anything is drawn.
            mContext = (MainActivity) getActivity();
            res = mContext.getResources();
            utility = Utility.getInstance(mContext);
            res = mContext.getResources();
            mPref = PrefManager.getInstance(mContext);
            // Loads the stored preferences before the clock format, language and ayanamsa type are
            // read from mPref below.
            mPref.load();
            Gson gson = new Gson();

            // TypeToken keeps the generic element types so Gson builds typed maps and lists; a
            // missing bundle key gives null JSON, which Gson turns into a null map, and the first
            // get on it throws into the outer catch.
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
            mahaDashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"),
                    new TypeToken<ArrayList<VimshottariDasha>>() {
                    }.getType());


            hmCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");
            // The map holds Integer objects, so each assignment unboxes; a key absent from the
            // bundle throws NullPointerException and the catch stops the whole run.
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");
            selSec = hmInt.get("selSec");

            moonSignKundali = hmInt.get("moonSignKundali");
            lagnaSignKundali = hmInt.get("lagnaRashiIndex");
            nakshetraKundali = hmInt.get("nakshetraKundali");
            nakshetraKundaliPada = hmInt.get("nakshetraKundaliPada");
            weekDay = hmInt.get("weekDay");
            tithiKundali = hmInt.get("tithiKundali");
            paksha = hmInt.get("paksha");
            solarMonth = hmInt.get("solarMonth");
            solarDay = hmInt.get("solarDay");
            lunarMonth = hmInt.get("lunarMonth");
            lunarDay = hmInt.get("lunarDay");
            jogaKundali = hmInt.get("jogaKundali");
            karanaKundali = hmInt.get("karanaKundali");

            isMoonSignFirstHalf = hmBoolean.get("isMoonSignFirstHalf");
            lagnaDeg = hmDouble.get("lagnaTotalDeg");
            lang = hmString.get("lang");
            isEnglishVersion = hmBoolean.get("is_english");

            // Builds the sunrise-day panchang for the date held in hmCoreData at the bundle's
            // latitude and longitude; its preformatted strings feed the sunrise, sunset, ritu,
            // ayana, yuga, samvat and sunrise panchang rows.
            myPanchangObj = new PanchangUtility().getMyPunchang(hmCoreData, lang, mPref.getClockFormat(), hmString.get("latitude"), hmString.get("longitude"), mContext, hmCoreData.getmYear(),
                    hmCoreData.getmMonth(), hmCoreData.getmDay());
            le_arr_panch_pakshi = mContext.getResources().getStringArray(R.array.l_arr_panch_pakshi);
            le_lagna = mContext.getResources().getString(R.string.l_lagna);
            le_janma = res.getString(R.string.l_janma);
            le_sunrise = res.getString(R.string.l_sunrise);
            le_sunset = res.getString(R.string.l_sunset);
            le_lunar_rashi = mContext.getResources().getString(R.string.l_planet_rashi);
            le_bara = res.getString(R.string.l_bara);
            le_solar_month = res.getString(R.string.l_rashi_solar_month);
            le_lunar_month = res.getString(R.string.l_rashi_lunar_month);
            le_ayan = res.getString(R.string.l_ayan);
            le_goladdha = res.getString(R.string.l_goladdha);
            le_tarikha = res.getString(R.string.l_kundali_bdatetime);
            le_rashi_adhipati = res.getString(R.string.l_rashi_adhipati);
            le_nakshatra_adhipati = res.getString(R.string.l_nakshatra_adhipati);
            le_lagna_adhipati = res.getString(R.string.l_lagna_adhipati);
            le_arr_kundali_gana = res.getStringArray(R.array.l_arr_kundali_gana);
            le_arr_kundali_guna = res.getStringArray(R.array.l_arr_kundali_guna);
            le_arr_kundali_varna = res.getStringArray(R.array.l_arr_kundali_varna);
            le_arr_kundali_yoni = res.getStringArray(R.array.l_arr_kundali_yoni);
            le_arr_kundali_nadi = res.getStringArray(R.array.l_arr_kundali_nadi);
            le_arr_kundali_vasya = res.getStringArray(R.array.l_arr_kundali_vasya);
            le_kundali_yoni_title = res.getString(R.string.l_kundali_yoni_title);
            le_kundali_vasya_title = res.getString(R.string.l_kundali_vasya_title);
            le_kundali_guna_title = res.getString(R.string.l_kundali_guna_title);
            le_kundali_gana_title = res.getString(R.string.l_kundali_gana_title);
            le_kundali_nadi_title = res.getString(R.string.l_kundali_nadi_title);
            le_kundali_varna_title = res.getString(R.string.l_kundali_varna_title);
            le_joga = mContext.getResources().getString(R.string.l_joga);
            le_karana = mContext.getResources().getString(R.string.l_karana);
            // The row names join it to the next word ("Birth Lagna").
            le_janma = res.getString(R.string.l_janma) + " ";
            le_janma_place = res.getString(R.string.l_kundali_bplace);
            le_place_lat_lng_deg = res.getString(R.string.l_place_lat_lng_deg);
            le_place_lat_lng = res.getString(R.string.l_place_lat_lng);
            le_shakaddha = mContext.getResources().getString(R.string.l_shakaddha);
            le_sal = mContext.getResources().getString(R.string.l_sal);
            le_ritu = mContext.getResources().getString(R.string.l_ritu);
            le_dina = mContext.getResources().getString(R.string.l_dina);
            le_samvat = mContext.getResources().getString(R.string.l_samvat);
            le_tithi = mContext.getResources().getString(R.string.l_tithi);
            le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
            le_paksha = mContext.getResources().getString(R.string.l_paksha);
            le_lunar_rashi = mContext.getResources().getString(R.string.l_planet_rashi);
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
            le_arr_tithi = mContext.getResources().getStringArray(R.array.l_arr_tithi);
            le_arr_joga = mContext.getResources().getStringArray(R.array.l_arr_joga);
            le_arr_karana = mContext.getResources().getStringArray(R.array.l_arr_karana);
            le_arr_paksha = mContext.getResources().getStringArray(R.array.l_arr_paksha);
            le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
            le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
            le_arr_masa = mContext.getResources().getStringArray(R.array.l_arr_masa);
            le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);

            // Each index from utility is used directly in a localized label array, so those arrays
            // must be at least as long as the largest index returned.
            int gana = utility.getGana(nakshetraKundali);
            int guna = utility.getGuna(moonSignKundali);
            int varna = utility.getVarna(moonSignKundali);
            int nadi = utility.getNadi(nakshetraKundali);
            int nagaNadi = utility.getNagaNadi(nakshetraKundali);
            int yoni = utility.getYoni(nakshetraKundali);
            int vasya = utility.getVasya(moonSignKundali, isMoonSignFirstHalf);
            String ginfo = le_arr_kundali_gana[gana];
            String ginfo1 = le_arr_kundali_guna[guna];
            String ginfo2 = le_arr_kundali_varna[varna];
            String ginfo3 = le_arr_kundali_yoni[yoni];
            String ginfo4 = le_arr_kundali_nadi[nadi];
            String ginfo5 = le_arr_kundali_vasya[vasya];
            String ginfo4Naga = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[nagaNadi];
            // For a language setting containing "or", the nadi row shows the naga-nadi label in
            // place of the plain nadi label.
            ginfo4 = mPref.getMyLanguage().contains("or") || (mPref.getMyLanguage().contains("ore")) ? ginfo4Naga : ginfo4;

            // Birth moment as a Calendar; it is the reference for the running dasha search, samvat
            // lookup, age, sunrise interval and displayed date.
            Calendar mb = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, selSec);

            // hmKundaliInfo is a field reused on every delivery, so it is emptied before new rows
            // are put.
            hmKundaliInfo.clear();

            shuvaDetails = utility.getHoraChakraInfo(moonSignKundali, lagnaSignKundali, false);


            /*vimshotri algo*/
            double analogValue = planetDataList.get(1).getPlanetAsDeg();
            // Builds the dasha table from the maha periods, the degree of planet index 1 and the
            // birth moment. Row 0 becomes the table header; rows 1 to 3 get their planet names and
            // dates rewritten below.
            ArrayList<VimshottariDasha> vimshotriDasha = utility.calcVimshotriDasha(mahaDashaList, analogValue, 1, mb, isEnglishVersion, lang, res);
            String[][] tempDasha = utility.getVimshotriDasha(vimshotriDasha, mb, res);
            int mahaPlanetTemp = mahaDashaList.get(0).planet;
            int subPlanetTemp = 0;
            int subSubPlanetTemp = 0;

            // Row 1 runs from the birth date to the end of the first maha period, each shown as
            // day/month/year through getDayNo with the zero-based month plus one.
            tempDasha[1][2] = "" + utility.getDayNo("" + mb.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (mb.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + mb.get(Calendar.YEAR));
            tempDasha[1][3] = "" + utility.getDayNo("" + mahaDashaList.get(0).endYear.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (mahaDashaList.get(0).endYear.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + mahaDashaList.get(0).endYear.get(Calendar.YEAR));

            // Finds the first sub-period whose end is not before birth, then the first
            // sub-sub-period within it that also has not ended; the labelled break leaves both
            // loops as soon as that innermost match is found.
            innerLabel:
            for (VimshottariDasha vdObj : mahaDashaList.get(0).dashaList) {
                // Using >= means a sub-period ending exactly at the birth instant still counts as
                // running.
                if (vdObj.endYear.getTimeInMillis() >= mb.getTimeInMillis()) {
                    subPlanetTemp = vdObj.planet;
                    tempDasha[2][2] = "" + utility.getDayNo("" + mb.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (mb.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + mb.get(Calendar.YEAR));
                    tempDasha[2][3] = "" + utility.getDayNo("" + vdObj.endYear.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (vdObj.endYear.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + vdObj.endYear.get(Calendar.YEAR));

                    for (VimshottariDasha vdObjP : vdObj.pDashaList) {
                        if (vdObjP.endYear.getTimeInMillis() >= mb.getTimeInMillis()) {
                            subSubPlanetTemp = vdObjP.planet;
                            tempDasha[3][2] = "" + utility.getDayNo("" + mb.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (mb.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + mb.get(Calendar.YEAR));
                            tempDasha[3][3] = "" + utility.getDayNo("" + vdObjP.endYear.get(Calendar.DATE)) + "/" + utility.getDayNo("" + (vdObjP.endYear.get(Calendar.MONTH) + 1)) + "/" + utility.getDayNo("" + vdObjP.endYear.get(Calendar.YEAR));
                            break innerLabel;
                        }
                    }
                    // only the first running maha dasha period is considered
                    break;
                }
            }

            // Remaining length of the first maha period as years, months and days for the summary
            // line.
            int rYear, rMonth, rDate;
            // java.time exists from API 26. Example: a period from 2001-03-10 to 2008-01-05 in the
            // system zone gives Period 6 years, 9 months, 26 days.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Period p = Period.between(mahaDashaList.get(0).startYear.getTime().toInstant()
                        .atZone(ZoneId.systemDefault()).toLocalDate(),
                        mahaDashaList.get(0).endYear.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

                rYear = p.getYears();
                rMonth = p.getMonths();
                rDate = p.getDays();
            } else {
                // Older devices ask utility.yearMonthDay for the split from remYear and the birth
                // fields; it returns three numeric strings parsed here.
                String rYMD[] =
                        utility.yearMonthDay(mahaDashaList.get(0).remYear, selYear, selMonth, selDate, selHour, selMin);
                rYear = Integer.parseInt(rYMD[0]);
                rMonth = Integer.parseInt(rYMD[1]);
                rDate = Integer.parseInt(rYMD[2]);
            }
            // Reads tempDasha[1][1] as getVimshotriDasha produced it, before the next lines
            // replace it with a planet name, so this line must stay above that replacement.
            // Locale.ENGLISH fixes the formatting locale while getDayNo renders the numbers.
            String remDasha = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha), tempDasha[1][1], utility.getDayNo("" + rYear), utility.getDayNo("" + rMonth), utility.getDayNo("" + rDate));
            TextView txtDasha = v.findViewById(R.id.dashaRem);
            // Planet indices found by the search become localized names; if no running sub-period
            // matched, the index stays 0 and le_arr_planet[0] is shown.
            tempDasha[1][1] = le_arr_planet[mahaPlanetTemp] + "";
            tempDasha[2][1] = le_arr_planet[subPlanetTemp] + "";
            tempDasha[3][1] = le_arr_planet[subSubPlanetTemp] + "";
            // Joins column 1 of rows 1 to 5 with ">", so tempDasha needs at least six rows; rows 4
            // and 5 keep the text getVimshotriDasha gave them.
            String fMsg = tempDasha[1][1] + ">" + tempDasha[2][1] + ">" + tempDasha[3][1] + ">" + tempDasha[4][1] + ">" + tempDasha[5][1];
            txtDasha.setText(fMsg + "\n" + remDasha);

            String[][] navtaraTable = utility.getNavTara(nakshetraKundali);
            String[][] shadhaNadiTable = utility.getShadhaNadi(nakshetraKundali);


            // Birth date rendered as day/month/year, with one added to the zero-based month.
            String d1 = utility.getDayNo("" + selDate);
            String y1 = utility.getDayNo("" + selYear);
            String m1 = utility.getDayNo("" + (selMonth + 1));
            String nakPada = utility.getNakshetraPada(nakshetraKundaliPada);

            String janmaTarikh = d1 + "/" + m1 + "/" + y1;
            String janmaPlace = hmString.get("area");
            // Pattern prints up to six fraction digits and drops trailing zeros: 20.2960590 prints
            // as "20.296059" and 85.824 stays "85.824".
            DecimalFormat format = new DecimalFormat("#####.######");
            double ld = Double.parseDouble(hmString.get("latitude"));
            double ln = Double.parseDouble(hmString.get("longitude"));
            String lat = format.format(ld);
            String lng = format.format(ln);
            String latDegreeMinute = "", lngDegreeMinute = "";
            // A separate try lets a conversion failure leave both DMS strings empty, so that row
            // shows just a comma while the rest of the page still fills.
            try {
                latDegreeMinute = utility.convertToDMS(Double.parseDouble(hmString.get("latitude")), 'N', 'S');
                lngDegreeMinute = utility.convertToDMS(Double.parseDouble(hmString.get("longitude")), 'E', 'W');
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }

            houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
            /*paya calculation*/
            int star_paya = utility.getPayaBasedOnStar(nakshetraKundali);
            int paya = 0;

            // Takes the house number of the first entry whose comma list holds the exact token
            // "1"; tokens are compared whole, so "0,1,4" matches but "11" does not. If no house
            // matches, paya stays 0 and getPayaBasedMoon receives 1.
            for (Map.Entry<Integer, HouseInfo> iHouse : houseInfoMap.entrySet()) {
                HouseInfo val = iHouse.getValue();
                String h = val.planetIndexList;
                String id[] = h.split(",");
                List<String> tList = new ArrayList<>(Arrays.asList(id));
                if (tList.contains("1")) {
                    paya = val.houseno;
                    break;
                }
            }
            // The result is later used as a one-based index into l_arr_paya, so it must be at
            // least 1.
            paya = utility.getPayaBasedMoon(paya + 1);

            String date = utility.getFormattedDate(mb);
            String le_sunRise = myPanchangObj.le_sunRise;
            String le_sunSet = myPanchangObj.le_sunSet;

            hmKundaliInfo.clear();
            // Integer division of the total degree by 30 gives the zero-based sign: 95.5 degrees
            // gives 3.
            int lagnaSign = (int) (lagnaDeg.doubleValue() / 30d);

            hmKundaliInfo.put(1, le_sunrise + "|" + le_sunRise);
            hmKundaliInfo.put(2, le_sunset + "|" + le_sunSet);
            hmKundaliInfo.put(3, res.getString(R.string.l_noon) +
                    "|" + myPanchangObj.le_sunTransit);
            // The millisecond gap between sunset and sunrise, divided by 1000, is passed in
            // seconds. Example: 05:30 to 18:15 is 45900 seconds, or 12 hours 45 minutes.
            String gdl = utility.timeConversion((hmCoreData.getSunSetCal().getTimeInMillis() - hmCoreData.getSunRise().getTimeInMillis()) / 1000, res.getString(R.string.l_time_hour), res.getString(R.string.l_time_min));
            hmKundaliInfo.put(4, res.getString(R.string.l_day_length) + "|" + gdl);

            if (lunarMonth < 0)
                janmaMasa = "-";
            else
                janmaMasa = le_arr_masa[lunarMonth];
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7; when the weekday in the bundle
            // differs from the civil one, its name is shown with a vedic marker, and weekDay minus
            // one indexes the names.
            if (mb.get(Calendar.DAY_OF_WEEK) != weekDay) {
                hmKundaliInfo.put(5, le_janma + le_bara + "|" + le_arr_bara[weekDay - 1] + " (" + res.getString(R.string.l_vedic) + ")");
            } else {
                hmKundaliInfo.put(5, le_janma + le_bara + "|" + le_arr_bara[weekDay - 1]);
            }

            // Shows entry 5 of the array getLatLng returns for the ascendant degree.
            hmKundaliInfo.put(6, le_janma + le_lagna + "|" + utility.getLatLng(lagnaDeg)[5]);
            hmKundaliInfo.put(7, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[lagnaSign]]);

            hmKundaliInfo.put(8, le_janma + le_lunar_rashi + "|" + le_arr_rasi_kundali[moonSignKundali - 1]);
            hmKundaliInfo.put(9, le_rashi_adhipati + "|" + le_arr_planet[houseOwnerPlanet[moonSignKundali - 1]]);
            hmKundaliInfo.put(10, le_janma + le_nakshetra + "|" + le_arr_nakshatra[nakshetraKundali - 1] + " " + nakPada);
            hmKundaliInfo.put(11, res.getString(R.string.l_birth_letter) + "|" + utility.starBasedLetter(nakshetraKundali, nakshetraKundaliPada, res.getStringArray(R.array.l_name_initials)));
            // The owner value is one-based, so one is subtracted again before indexing
            // le_arr_planet.
            hmKundaliInfo.put(12, le_nakshatra_adhipati + "|" + le_arr_planet[nakshetraOwnerPlanet[nakshetraKundali - 1] - 1]);
            hmKundaliInfo.put(13, le_janma + le_joga + "|" + le_arr_joga[jogaKundali - 1]);
            hmKundaliInfo.put(14, le_janma + le_karana + "|" + le_arr_karana[karanaKundali - 1]);
            hmKundaliInfo.put(15, le_janma + le_tithi + "|" + le_arr_tithi[tithiKundali - 1]);
            hmKundaliInfo.put(16, le_janma + le_paksha + "|" + le_arr_paksha[paksha]);
            // Year bounds come from string resources; a value that does not parse throws into the
            // outer catch.
            minYear = Integer.parseInt(res.getString(R.string.minYear));
            maxYear = Integer.parseInt(res.getString(R.string.maxYear));

            // The bounds are inclusive; outside them the lunar month row shows "-".
            if (selYear >= minYear && selYear <= maxYear) {
                hmKundaliInfo.put(17, le_lunar_month + "|" + janmaMasa + " " + utility.getDayNo("" + lunarDay) + le_dina);
            } else {
                hmKundaliInfo.put(17, le_lunar_month + "|-");
            }

            // The solar month indexes the sign names directly, and the solar day is followed by
            // the day label.
            hmKundaliInfo.put(18, le_solar_month + "|" + le_arr_rasi_kundali[solarMonth] + " " + utility.getDayNo("" + (solarDay)) + le_dina);
            hmKundaliInfo.put(19, le_janma + le_ritu + "|" + myPanchangObj.le_ritu);
            hmKundaliInfo.put(20, le_ayan + "|" + myPanchangObj.le_ayana);
            hmKundaliInfo.put(21, le_goladdha + "|" + utility.getGoladdha(hmInt.get("sunSignKundali")));
            hmKundaliInfo.put(22, res.getString(R.string.l_kaliyuga) + "|" + myPanchangObj.le_kaliYuga);
            hmKundaliInfo.put(23, le_shakaddha + "|" + myPanchangObj.le_sakaddha);
            hmKundaliInfo.put(24, le_samvat + "|" + myPanchangObj.le_samvata);
            // Takes the first entry stored under key 0; requireNonNull throws if that key is
            // missing, which ends the run through the outer catch.
            ArrayMap<Integer, ArrayList<SamvatData>> samvList = utility.getSamvatList(mb, false, 1);
            SamvatData sdObj;
            sdObj = Objects.requireNonNull(samvList.get(0)).get(0);
            hmKundaliInfo.put(25, res.getString(R.string.l_samvat_name) + "|" + sdObj.name + "(" + utility.getDayNo("" + sdObj.index) + ")");
            samvList = utility.getSamvatList(mb, false, 2);
            sdObj = Objects.requireNonNull(samvList.get(0)).get(0);
            hmKundaliInfo.put(26, res.getString(R.string.l_samvat_name2) + "|" + sdObj.name + "(" + utility.getDayNo("" + sdObj.index) + ")");

            hmKundaliInfo.put(27, le_sal + "|" + myPanchangObj.le_sanSal);
            hmKundaliInfo.put(28, "" + le_kundali_gana_title + "|" + ginfo);

            hmKundaliInfo.put(29, "" + le_kundali_guna_title + "|" + ginfo1);
            hmKundaliInfo.put(30, "" + le_kundali_varna_title + "|" + ginfo2);
            hmKundaliInfo.put(31, "" + le_kundali_yoni_title + "|" + ginfo3);
            hmKundaliInfo.put(32, "" + le_kundali_nadi_title + "|" + ginfo4);
            hmKundaliInfo.put(33, "" + le_kundali_vasya_title + "|" + ginfo5);

            String vedhaStar = utility.getVedhaStar(nakshetraKundali);
            hmKundaliInfo.put(34, res.getString(R.string.l_vedha_star) + "|" + vedhaStar);


            // Rows 35 to 40 take both label and value from shuvaDetails; the index order 0, 1, 22,
            // 23, 2, 3 sets their display order.
            hmKundaliInfo.put(35, shuvaDetails[0][0] + "|" + shuvaDetails[0][1]);
            hmKundaliInfo.put(36, shuvaDetails[1][0] + "|" + shuvaDetails[1][1]);
            hmKundaliInfo.put(37, shuvaDetails[22][0] + "|" + shuvaDetails[22][1]);
            hmKundaliInfo.put(38, shuvaDetails[23][0] + "|" + shuvaDetails[23][1]);

            hmKundaliInfo.put(39, shuvaDetails[2][0] + "|" + shuvaDetails[2][1]);
            hmKundaliInfo.put(40, shuvaDetails[3][0] + "|" + shuvaDetails[3][1]);

            // From here the label comes from this fragment's resources and only column 1 of
            // shuvaDetails is used.
            hmKundaliInfo.put(41, res.getString(R.string.l_shuva_lagna) + "|" + shuvaDetails[20][1]);
            hmKundaliInfo.put(42, res.getString(R.string.l_shuva_diga) + "|" + shuvaDetails[17][1]);

            hmKundaliInfo.put(43, res.getString(R.string.l_shuva_graha) + "|" + shuvaDetails[18][1]);
            hmKundaliInfo.put(44, res.getString(R.string.l_good_time) + "|" + shuvaDetails[21][1]);

            hmKundaliInfo.put(45, res.getString(R.string.l_mitra_rashi) + "|" + shuvaDetails[19][1]);

            hmKundaliInfo.put(46, res.getString(R.string.l_rashi_dev) + "|" + shuvaDetails[15][1]);
            hmKundaliInfo.put(47, res.getString(R.string.l_rashi_devi) + "|" + shuvaDetails[16][1]);

            // Both paya values are one-based, hence the minus one when indexing l_arr_paya.
            hmKundaliInfo.put(48, res.getString(R.string.l_paya_rashi) + "|" + res.getStringArray(R.array.l_arr_paya)[paya - 1]);
            hmKundaliInfo.put(49, res.getString(R.string.l_paya_star) + "|" + res.getStringArray(R.array.l_arr_paya)[star_paya - 1]);

            // numDesc must have at least six entries, which fill rows 50 to 55.
            String[] numDesc = utility.getNumerology(selYear, selMonth, selDate);

            hmKundaliInfo.put(50, res.getString(R.string.l_lifepath_num) + "|" + numDesc[0]);
            hmKundaliInfo.put(51, res.getString(R.string.l_mulyansa) + "|" + numDesc[1]);
            hmKundaliInfo.put(52, res.getString(R.string.l_mulyansa1) + "|" + numDesc[2]);
            hmKundaliInfo.put(53, res.getString(R.string.l_mulyansa2) + "|" + numDesc[3]);
            hmKundaliInfo.put(54, res.getString(R.string.l_mulyansa3) + "|" + numDesc[4]);
            hmKundaliInfo.put(55, res.getString(R.string.l_mulyansa4) + "|" + numDesc[5]);


            // Rows 56 to 66 copy shuvaDetails rows 4 to 14 in order, bringing the total to the 66
            // keys the two tables below expect.
            hmKundaliInfo.put(56, shuvaDetails[4][0] + "|" + shuvaDetails[4][1]);
            hmKundaliInfo.put(57, shuvaDetails[5][0] + "|" + shuvaDetails[5][1]);
            hmKundaliInfo.put(58, shuvaDetails[6][0] + "|" + shuvaDetails[6][1]);
            hmKundaliInfo.put(59, shuvaDetails[7][0] + "|" + shuvaDetails[7][1]);
            hmKundaliInfo.put(60, shuvaDetails[8][0] + "|" + shuvaDetails[8][1]);
            hmKundaliInfo.put(61, shuvaDetails[9][0] + "|" + shuvaDetails[9][1]);
            hmKundaliInfo.put(62, shuvaDetails[10][0] + "|" + shuvaDetails[10][1]);
            hmKundaliInfo.put(63, shuvaDetails[11][0] + "|" + shuvaDetails[11][1]);
            hmKundaliInfo.put(64, shuvaDetails[12][0] + "|" + shuvaDetails[12][1]);
            hmKundaliInfo.put(65, shuvaDetails[13][0] + "|" + shuvaDetails[13][1]);
            hmKundaliInfo.put(66, shuvaDetails[14][0] + "|" + shuvaDetails[14][1]);

            // Three parts of the interval from sunrise to birth are placed into the vedic time
            // format, each through getDayNo.
            String[] eastDanda = utility.getEastDanda(hmCoreData.getSunRise(), mb);
            String dnd = String.format(Locale.ENGLISH, res.getString(R.string.l_vedic_time), utility.getDayNo(eastDanda[0]), utility.getDayNo(eastDanda[1]), utility.getDayNo(eastDanda[2]));

            // Age from birth to now; a blank result drops the age row from the birth table.
            String age = utility.yearMonthDay(mb, Calendar.getInstance(Locale.ENGLISH));
            // The month is passed one-based here, unlike the zero-based selMonth.
            double an = Helper.ayamansa(selYear, selMonth + 1, selDate, mPref.getAyanamsaType());

            // Without an age the birth table has six rows; otherwise the age is inserted as the
            // second row and the rest shift down.
            if (age.isBlank()) {
                janmaDetails = new String[6][];
                janmaDetails[0] = new String[]{le_tarikha, janmaTarikh + " " + date};
                janmaDetails[1] = new String[]{le_janma_place, janmaPlace};
                janmaDetails[2] = new String[]{le_place_lat_lng, latDegreeMinute + "," + lngDegreeMinute};
                janmaDetails[3] = new String[]{le_place_lat_lng_deg, utility.getDayNo(lat) + "," + utility.getDayNo(lng)};
                janmaDetails[4] = new String[]{res.getString(R.string.l_sunrise_east), dnd};
                janmaDetails[5] = new String[]{res.getString(R.string.setting_ayanamsa), utility.convertToDMS(an) + " " + Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res)};
            } else {
                janmaDetails = new String[7][];
                janmaDetails[0] = new String[]{le_tarikha, janmaTarikh + " " + date};
                janmaDetails[1] = new String[]{res.getString(R.string.l_now_age), age};
                janmaDetails[2] = new String[]{le_janma_place, janmaPlace};
                janmaDetails[3] = new String[]{le_place_lat_lng, latDegreeMinute + "," + lngDegreeMinute};
                janmaDetails[4] = new String[]{le_place_lat_lng_deg, utility.getDayNo(lat) + "," + utility.getDayNo(lng)};
                janmaDetails[5] = new String[]{res.getString(R.string.l_sunrise_east), dnd};
                janmaDetails[6] = new String[]{res.getString(R.string.setting_ayanamsa), utility.convertToDMS(an) + " " + Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res)};
            }

            ArrayList<String> valList = new ArrayList<>(hmKundaliInfo.values());
            // Keys 1 to 66 fill exactly 35 rows in the first table and 31 in the second; one more
            // row overflows kundaliInfo2 and throws, while one fewer leaves a row of null cells
            // that shows empty.
            String kundaliInfo1[][] = new String[35][2], kundaliInfo2[][] = new String[31][2];
            int index = 0;
            int index1 = 0;
            for (String s : valList) {
                if (index < 35) {
                    // The pipe must be escaped because split takes a regex; split also drops a
                    // trailing empty part, so a row with nothing after the pipe has no index 1 and
                    // throws.
                    kundaliInfo1[index][0] = s.split("\\|")[0];
                    kundaliInfo1[index][1] = s.split("\\|")[1];
                    index++;
                } else {
                    kundaliInfo2[index1][0] = s.split("\\|")[0];
                    kundaliInfo2[index1][1] = s.split("\\|")[1];
                    index1++;
                }
            }

            // Cells take 3 and 5 parts of the row width, so labels get three eighths.
            TableLayout tableLayout = (TableLayout) v.findViewById(R.id.birthTable);
            Integer[] widthRatio = {3, 5};
            for (String[] aKInfo : janmaDetails) {
                addTableRow(tableLayout, aKInfo, false, widthRatio);
            }

            int divideby = 2;
            tableLayout = (TableLayout) v.findViewById(R.id.tableLayout1);
            // The two kundali tables give values twice the width of labels.
            Integer[] gcRatio = {1, divideby};
            for (String[] aKInfo : kundaliInfo1) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }

            tableLayout = (TableLayout) v.findViewById(R.id.tableLayout2);
            gcRatio = new Integer[]{1, divideby};
            for (String[] aKInfo : kundaliInfo2) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }


            tableLayout = (TableLayout) v.findViewById(R.id.navTaraTable);
            gcRatio = new Integer[]{1, 3};
            for (String[] aKInfo : navtaraTable) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }


            tableLayout = (TableLayout) v.findViewById(R.id.shadhaNadiTable);
            gcRatio = new Integer[]{1, 3};
            for (String[] aKInfo : shadhaNadiTable) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }

            // The upagraha table starts from the degree of planet index 0.
            String[][] upagrahaTable = utility.getUpagraha(planetDataList.get(0).planetAsDeg, mContext);
            tableLayout = (TableLayout) v.findViewById(R.id.upaGrahaTable);
            gcRatio = new Integer[]{3, 5};
            for (String[] aKInfo : upagrahaTable) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }

            // Planet positions at sunrise; the first row is styled as a header through counter.
            String[][] planetAtSunAtRise = utility.getPlanetPosAtSunrise(hmCoreData, res, hmString.get("latitude"), hmString.get("longitude"), hmCoreData.getSunRise());
            tableLayout = (TableLayout) v.findViewById(R.id.planetAtSunriseTable);
            gcRatio = new Integer[]{2, 2, 4, 4};
            int counter = 0;
            for (String[] aKInfo : planetAtSunAtRise) {
                addTableRow(tableLayout, aKInfo,
                        counter++ == 0, gcRatio);
            }

            // Panchang elements at sunrise, each value rendered from myPanchangObj through
            // getPanchangaValue for the current language.
            String[][] panchangInfo = new String[5][2];

            panchangInfo[0][0] = le_tithi;
            panchangInfo[0][1] = utility.getPanchangaValue(myPanchangObj.le_tithi, lang, res).toString();
            panchangInfo[1][0] = le_nakshetra;
            panchangInfo[1][1] = utility.getPanchangaValue(myPanchangObj.le_nakshetra, lang, res).toString();
            panchangInfo[2][0] = mContext.getResources().getString(R.string.l_lunar_rashi);
            panchangInfo[2][1] = utility.getPanchangaValue(myPanchangObj.le_moonSign, lang, res).toString();
            panchangInfo[3][0] = le_joga;
            panchangInfo[3][1] = utility.getPanchangaValue(myPanchangObj.le_joga, lang, res).toString();
            panchangInfo[4][0] = le_karana;
            panchangInfo[4][1] = utility.getPanchangaValue(myPanchangObj.le_karana, lang, res).toString();

            tableLayout = v.findViewById(R.id.panchangAtSunriseTable);
            gcRatio = new Integer[]{1, 5};
            for (String[] aKInfo : panchangInfo) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }

            String[][] panchPakshiTable = new String[3][];
            String[] enemyRow, friendRow, youRow;
            enemyRow = new String[2];
            friendRow = new String[2];
            youRow = new String[2];

            // The array needs five entries: the person's bird first, then two friends and two
            // enemies, joined in pairs for the friend and enemy rows.
            String[] surya_pakshi_arr = utility.getPanchPakshi(le_arr_panch_pakshi, paksha, nakshetraKundali);
            String surya_rasi_pakshi = surya_pakshi_arr[0];
            String surya_rasi_pakshi_friend1 = surya_pakshi_arr[1];
            String surya_rasi_pakshi_friend2 = surya_pakshi_arr[2];
            String surya_rasi_pakshi_enemy1 = surya_pakshi_arr[3];
            String surya_rasi_pakshi_enemy2 = surya_pakshi_arr[4];

            youRow[0] = res.getString(R.string.l_your_pakshi);
            youRow[1] = surya_rasi_pakshi;
            friendRow[0] = res.getString(R.string.l_frnd_pakshi);
            friendRow[1] = surya_rasi_pakshi_friend1 + "," + surya_rasi_pakshi_friend2;
            enemyRow[0] = res.getString(R.string.l_enmy_pakshi);
            enemyRow[1] = surya_rasi_pakshi_enemy1 + "," + surya_rasi_pakshi_enemy2;

            panchPakshiTable[0] = youRow;
            panchPakshiTable[1] = friendRow;
            panchPakshiTable[2] = enemyRow;

            tableLayout = v.findViewById(R.id.panchaPakshiTable);
            gcRatio = new Integer[]{2, 5};
            for (String[] aKInfo : panchPakshiTable) {
                addTableRow(tableLayout, aKInfo, false, gcRatio);
            }

            // The first dasha row holds column titles, so count marks only it as a header.
            tableLayout = (TableLayout) v.findViewById(R.id.dashaTable);
            gcRatio = new Integer[]{4, 2, 5, 5};
            int count = 0;
            for (String[] aKInfo : tempDasha) {
                addTableRow(tableLayout, aKInfo,
                        count++ == 0, gcRatio);
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Handles stream 1: refreshes the tables when this instance was created for data type 1,
     * otherwise only keeps the bundle in args.
     */
    void loadType1Data(Bundle arg) {

        args = arg;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            populateBirthDetails();
        }
    }

    /**
     * Same as loadType1Data for stream 2 and data type 2.
     */
    void loadType2Data(Bundle arg) {
        args = arg;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            populateBirthDetails();
        }
    }

    /**
     * Arguments may be null, in which case onViewCreated registers no observers and the tables
     * stay empty; to be filled they need KUNDALI_DATA_TYPE set to 1 or 2.
     */
    @NonNull
    public static BirthDetailsFrag newInstance(@Nullable Bundle args) {
        BirthDetailsFrag fragment = new BirthDetailsFrag();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Appends one row to tableLayout with a cell per string; widthRatio needs at least as many
     * entries as rowData, or the weight lookup throws.
     */
    public void addTableRow(TableLayout tableLayout, String[] rowData, boolean isHeader, Integer[] widthRatio) {
        TableRow tr = new TableRow(mContext);
        tr.setLayoutParams(new TableRow.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));

        // col walks the weights and tempIndex gives each cell's position for the alternate
        // styling.
        int col = 0, tempIndex = 0;
        for (String field : rowData) {
            TextView tv = new TextView(mContext);
            tv.setText(field);
            tv.setPadding(5, 10, 5, 10);
            // Width 0 with a weight lets the row split its width by the ratios: weights {3, 5}
            // give three eighths and five eighths.
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    0, TableRow.LayoutParams.MATCH_PARENT, widthRatio[col++]);
            tv.setLayoutParams(params);
            // Header cells are bold; in every branch the colour is the same pdRed, so only the
            // typeface changes.
            if (isHeader) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                tv.setTypeface(null, Typeface.BOLD);
            } else {
                // In two-column rows the even cell, the label, is bold and the odd cell, the
                // value, is normal.
                if (widthRatio.length == 2) {
                    if (tempIndex % 2 == 0) {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                        tv.setTypeface(null, Typeface.BOLD);
                    } else {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                        tv.setTypeface(null, Typeface.NORMAL);
                    }
                } else if (widthRatio.length > 2) {
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                    tv.setTypeface(null, Typeface.NORMAL);
                }
            }
            tv.setBackgroundResource(R.drawable.cell_border); // Apply the same border to all cells

            tr.addView(tv);
            tempIndex++;
        }
        tableLayout.addView(tr);
    }


    /**
     * View models created with this fragment as owner get no default extras; the MainViewModel
     * here comes from the activity, so this override does not reach it.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle, active while resumed, and removed when
        // the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Inflated without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fg_birth_details, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {

            // Observers were registered only when arguments existed, so viewModel may be null here
            // if the view was never created.
            if (viewModel != null) {
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            // Clears references to the old view and decoded data so a new view starts with fresh
            // values.
            rootViewRef = null;
            coreDataMap = null;
            houseInfoMap = null;
            args = null;
            fragArg = null;

        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the observers are registered, so it is done before any bundle is handled.
        CalendarWeatherApp.updateAppResource(requireActivity());
        // The provider is scoped to the activity, so this fragment shares the instance that
        // publishes the bundles.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments there is no data type to match, so nothing is observed.
        if (fragArg != null) {
            // Both streams are observed against the view lifecycle; the type check in each handler
            // decides which one fills the tables.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
}
