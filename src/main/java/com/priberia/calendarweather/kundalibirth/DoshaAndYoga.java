/*
 * Evaluates a birth chart, passed as JSON strings in bundle extras, for a fixed set of yogas and
 * doshas and returns display rows of title, yes-or-no label and description text.
 * getKundaliDoshaList is the entry point: it binds the activity, preference and utility
 * singletons, loads the localized strings, then getDoshaAndYoga parses the planets and ascendant
 * degree, builds per-house planet maps and calls evaluateDoshaAndYoga. That method runs each check
 * in turn through getDoshaOrYoga, getMangalaDosha, getPitruDosha and checkSarpaDosha1, which read,
 * and in part rewrite, the shared fields planetDataList, rashiInHouse, planetInHouse,
 * houseinfosMap and lagnarashi. Houses carry their planets as strings such as ",1,10," so that a
 * planet index can be matched exactly with contains.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps all per-chart state in fields, so an instance holds the last chart computed and its
 * methods rely on those fields being filled in the order getKundaliDoshaList sets up.
 */
public class DoshaAndYoga {

    private MainActivity mContext;
    private PrefManager mPref;
    private Utility utility;
    private Resources res;

    /**
     * Sarpa yoga names, indexed by the zero-based number of the house that holds planet index 10.
     */
    private String le_arr_sarpa_yoga[];
    /**
     * Label pair used in every result row: element 0 marks a dosha or yoga as present, element 1
     * as absent.
     */
    private String le_arr_ausp_work_yes_no[];
    private String le_gajkeshari_yoga, le_gajkeshari_yoga_desc1;
    private String le_mahapurush_yoga_desc1;
    private String le_ganesha_yoga, le_ganesha_yoga_desc1;
    private String le_ganesha_yoga_no_desc1,le_gajkeshari_yoga_no_desc1,le_mahapurush_yoga_no_desc1;
    private String l_guru_chandala_dosha_desc1,l_mangala_chandala_dosha_desc1,l_sani_chandala_dosha_desc1;
    private String l_guru_chandala_dosha_no_desc1,l_mangala_chandala_dosha_no_desc1,l_sani_chandala_dosha_no_desc1;
    /**
     * mangalaDoshaDesc is written only by getMangalaDosha and is read right after that call in
     * evaluateDoshaAndYoga.
     */
    private String le_mangal_dosha_desc1, le_mangal_dosha_desc2, mangalaDoshaDesc;
    private Boolean isMangalaDosha;
    private String le_sarpa_dosha_desc1, le_sarpa_dosha_desc2, le_pitru_dosha_desc1, le_pitru_dosha_desc2, le_pitru_dosha_desc4, le_pitru_dosha_desc5;
    /**
     * Planet names indexed by planetType minus one, the same index that is written into every
     * planetIndexList.
     */
    private String [] le_arr_planet ;
    private String le_kala_sarpa_dosha, le_pitru_dosha, le_mangala_chandala_dosha, le_guru_chandala_dosha, le_sani_chandala_dosha, le_shakata_dosha,le_shakata_dosha_desc1,le_shakata_dosha_no_desc1,le_kemdrum_dosha,
            le_kemdrum_dosha_desc1, le_kemdrum_dosha_no_desc1, le_mahapurush_yoga, le_mangala_dosha;
    /**
     * Planets parsed from the bundle; every house computation uses only the entries before the
     * last three.
     */
    private ArrayList<PlanetData2> planetDataList;
    /**
     * Zero-based house-to-rashi list: first filled by Helper, then replaced by each getDoshaOrYoga
     * call with rashis counted from lagnarashi.
     */
    private ArrayList<Integer> rashiInHouse;
    /**
     * House number for each planetDataList position, as returned by Helper; read by getHouseInfo
     * and getMangalaDosha.
     */
    private ArrayList<Integer> planetInHouse;
    /**
     * Ascendant rashi from 0 to 11, the ascendant degree divided by 30 and truncated.
     */
    private int lagnarashi;
    private double lagnaDegVal;
    /**
     * Keys 0 to 11 map to houses; the map is built by getHouseInfo, then its entries are replaced
     * inside getDoshaOrYoga, so checks that run later see the rebuilt values.
     */
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    /**
     * Houses in order 0 to 11; a fresh list is made by getHouseInfo and again by each
     * getDoshaOrYoga call.
     */
    private ArrayList<HouseInfo> houseinfos;

    /**
     * Builds the rows in a fixed order: the three yogas and Mangala dosha always add a row, while
     * the pitru, sarpa, chandala, shakata and kemdrum checks add a row only under the conditions
     * tested below. The getDoshaOrYoga calls here replace houseinfosMap entries, so getPitruDosha
     * and checkSarpaDosha1 read the houses as rebuilt by those calls rather than as set by
     * getHouseInfo.
     */
    public ArrayList<String[]> evaluateDoshaAndYoga(){
        ArrayList<String[]> strings = new ArrayList<>();
        /* Mahapurush Yoga - Pancha Mahapurush Yoga / Ruchaka, Bhadra, Hamsa, Malavya, Sasa */
        String mahaPurushYoga = getDoshaOrYoga(13, le_mahapurush_yoga_desc1);
        // An empty result from getDoshaOrYoga means not found, so the fallback text is shown and
        // the label switches to element 1.
        String mahaPurushYogaDesc = !mahaPurushYoga.isEmpty() ? mahaPurushYoga : le_mahapurush_yoga_no_desc1;
        strings.add(new String[]{le_mahapurush_yoga, !mahaPurushYoga.isEmpty() ? le_arr_ausp_work_yes_no[0] : le_arr_ausp_work_yes_no[1], mahaPurushYogaDesc});

        /* Ganesha Yoga */
        String ganeshaYoga = getDoshaOrYoga(14, le_ganesha_yoga_desc1);
        String ganeshaYogaDesc = !ganeshaYoga.isEmpty() ? ganeshaYoga : le_ganesha_yoga_no_desc1;
        strings.add(new String[]{le_ganesha_yoga, !ganeshaYoga.isEmpty() ? le_arr_ausp_work_yes_no[0] : le_arr_ausp_work_yes_no[1], ganeshaYogaDesc});

        /* Gajkeshari Yoga */
        String gajkhesariYoga = getDoshaOrYoga(15, le_gajkeshari_yoga_desc1);
        String gajkhesariYogaDesc = !gajkhesariYoga.isEmpty() ? gajkhesariYoga : le_gajkeshari_yoga_no_desc1;
        strings.add(new String[]{le_gajkeshari_yoga, !gajkhesariYoga.isEmpty() ? le_arr_ausp_work_yes_no[0] : le_arr_ausp_work_yes_no[1], gajkhesariYogaDesc});

        /* Mangala Dosha check */
        isMangalaDosha = getMangalaDosha();
        // Relies on getMangalaDosha having just set mangalaDoshaDesc as a side effect.
        strings.add(new String[]{le_mangala_dosha, isMangalaDosha ? le_arr_ausp_work_yes_no[0] : le_arr_ausp_work_yes_no[1], mangalaDoshaDesc});

        /* Pitru Dosha check*/
        StringBuilder pitruDoshaDesc = getPitruDosha();
        // Each pitru entry ends with a comma, so the regex strips one leading and one trailing
        // comma; for "A,B," the text becomes "A,B".
        String sPitruDosha = pitruDoshaDesc.toString().replaceAll("^,|,$", "");
        // The row is added only when the joined text is empty, and it then carries the absent
        // label.
        if(sPitruDosha.isEmpty()){
            strings.add(new String[]{le_pitru_dosha, le_arr_ausp_work_yes_no[1], sPitruDosha});
        }
        /* Sarpa Dosha Check */
        ArrayList<String> sarpaYogaStrings = checkSarpaDosha1();
        // checkSarpaDosha1 puts null at index 0 when the planets are not all on one side of the
        // two node degrees; indexes 1 and 2 hold the formatted degree texts in both cases, and a
        // degree sign is appended to each before it fills the template.
        String sarpaDosha = (sarpaYogaStrings.get(0) != null) ?
                String.format(Locale.ENGLISH, le_sarpa_dosha_desc1, sarpaYogaStrings.get(1)+"\u00B0", sarpaYogaStrings.get(2)+"\u00B0") :
                String.format(Locale.ENGLISH, le_sarpa_dosha_desc2, sarpaYogaStrings.get(1)+"\u00B0", sarpaYogaStrings.get(2)+"\u00B0");
        // The row is added only in the null case, using the desc2 text chosen above.
        if(sarpaYogaStrings.get(0) == null){
            strings.add(new String[]{le_kala_sarpa_dosha, le_arr_ausp_work_yes_no[1], sarpaDosha});
        }

        // One variable is reused for the three chandala checks, and each check reassigns it before
        // use.
        String doshaDesc = "";
        /* Guru Chandala Dosha */
        String l_guru_chandala_dosha_current = getDoshaOrYoga(8, l_guru_chandala_dosha_desc1);
        doshaDesc = !l_guru_chandala_dosha_current.isEmpty() ? l_guru_chandala_dosha_current : l_guru_chandala_dosha_no_desc1;
        if(l_guru_chandala_dosha_current.isEmpty()) strings.add(new String[]{le_guru_chandala_dosha, le_arr_ausp_work_yes_no[1], doshaDesc});
        /* ****************************************************************************** */
        /* Mangala Chandala Dosha check */
        String l_mangala_chandala_dosha_current = getDoshaOrYoga(9, l_mangala_chandala_dosha_desc1);
        doshaDesc = !l_mangala_chandala_dosha_current.isEmpty() ? l_mangala_chandala_dosha_current : l_mangala_chandala_dosha_no_desc1;
        if(l_mangala_chandala_dosha_current.isEmpty()) strings.add(new String[]{le_mangala_chandala_dosha, le_arr_ausp_work_yes_no[1], doshaDesc});
        /* ****************************************************************************** */
        /* Sani Chandala Dosha */
        String l_sani_chandala_dosha_current = getDoshaOrYoga(10, l_sani_chandala_dosha_desc1);
        doshaDesc = !l_sani_chandala_dosha_current.isEmpty() ? l_sani_chandala_dosha_current : l_sani_chandala_dosha_no_desc1;
        if(l_sani_chandala_dosha_current.isEmpty()) strings.add(new String[]{le_sani_chandala_dosha, le_arr_ausp_work_yes_no[1], doshaDesc});
        /* ****************************************************************************** */
        /* Shakata Dosha */
        String shakataDosha = getDoshaOrYoga(16, le_shakata_dosha_desc1);
        String shakataDoshaDesc = !shakataDosha.isEmpty() ? shakataDosha : le_shakata_dosha_no_desc1;
        if (shakataDosha.isEmpty()) strings.add(new String[]{le_shakata_dosha, le_arr_ausp_work_yes_no[1], shakataDoshaDesc});
        /* Kemdrum Dosha */
        String kernDrumDosha = getDoshaOrYoga(17, le_kemdrum_dosha_desc1);
        String kernDrumDoshaDesc = !kernDrumDosha.isEmpty() ? kernDrumDosha : le_kemdrum_dosha_no_desc1;
        if (kernDrumDosha.isEmpty()) strings.add(new String[]{le_kemdrum_dosha, le_arr_ausp_work_yes_no[1], kernDrumDoshaDesc});
        return strings;
    }
    /**
     * Parses the chart from JSON strings stored in the bundle under fixed keys, using Gson type
     * tokens, then fills the house fields that evaluateDoshaAndYoga needs; resources must already
     * be loaded because getHouseInfo reads le_arr_planet.
     */
    public ArrayList<String[]> getDoshaAndYoga(Bundle extras){
        Gson gson = new Gson();
        ArrayMap<String, CoreDataHelper> coreDataMap = gson.fromJson(extras.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>() {}.getType());
        ArrayMap<String, Integer> coreDataInt = gson.fromJson(extras.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {}.getType());
        ArrayMap<String, Double> coreDataDouble = gson.fromJson(extras.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {}.getType());
        planetDataList = gson.fromJson(extras.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {}.getType());
        // lagna degree value
        lagnaDegVal = coreDataDouble.get("lagnaTotalDeg");
        // Lagna Rashi
        lagnarashi = (int) (lagnaDegVal / 30);
        // lagnarashi, set just above, truncates the degree: 275.5 / 30 = 9.18 gives rashi 9.
        // Helper then receives the ascendant degree and returns the house lists that getHouseInfo
        // combines with planetDataList positions.
        Helper helper = Helper.getInstance();
        rashiInHouse = helper.getRashiMapData(lagnaDegVal, 1);
        planetInHouse = helper.getPlanetMapData(lagnaDegVal, 1, false, planetDataList);
        // Must follow the two Helper calls, because getHouseInfo reads rashiInHouse and
        // planetInHouse.
        houseinfosMap = getHouseInfo();
        return evaluateDoshaAndYoga();
    }
    /* To calculate sarpa dosha we need Rahu and ketu ranges */
    public ArrayList<String> checkSarpaDosha1() {

        // Normally returns three entries: the sarpa name, the degree text for planetType 11 and
        // the one for planetType 12. When the planets are split, three more are inserted in front,
        // so callers reading indexes 0 to 2 see null and the two degree texts.
        String[] le_arr_sarpa_dosha = le_arr_sarpa_yoga;
        ArrayList<String> strings = new ArrayList<>();
        double deg_rahu = 0, deg_ketu = 0;
        String rahu = "", ketu = "";
        // Set to the zero-based number of the house whose index list contains 10.
        int type_of_sarpa_dosha = -1;

        for (int i = 0; i < 12; i++) {
            // The surrounding commas make the match exact, so a list holding index 1 followed by
            // index 0 does not count as index 10.
            if (Objects.requireNonNull(houseinfosMap.get(i)).planetIndexList.contains(",10,")) {
                type_of_sarpa_dosha = Objects.requireNonNull(houseinfosMap.get(i)).houseno;
            }
        }

        // Scans for planetType 11 and 12, keeping each raw degree for the range test and a
        // two-decimal text for display.
        for (PlanetData2 planet : planetDataList) {
            if (planet.planetType == 11) {
                try {
                    double deg = planet.planetAsDeg;
                    // Rounds to two decimals: 123.456 scales and rounds to 12346, becomes 123.46,
                    // and splits on the dot into "123" and "46"; a value such as 123.4 yields the
                    // part "4", because the double's text drops the trailing zero.
                    deg = Math.round(deg * 100);
                    deg = deg / 100.0;
                    deg_rahu = planet.planetAsDeg;
                    String str = "" + deg;
                    String[] str_deg_array = str.split("\\.");
                    // Each part passes through utility.getDayNo separately and is rejoined with a
                    // dot; an exception is logged and leaves the text as it was.
                    rahu = utility.getDayNo(str_deg_array[0]) + "." + utility.getDayNo(str_deg_array[1]);
                } catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:", e.getMessage());
                }
            }
            // Same steps for planetType 12, filling deg_ketu and ketu.
            if (planet.planetType == 12) {
                try {
                    double deg = planet.planetAsDeg;
                    deg = Math.round(deg * 100);
                    deg = deg / 100.0;
                    deg_ketu = planet.planetAsDeg;
                    String str = "" + deg;
                    String[] str_deg_array = str.split("\\.");
                    ketu = utility.getDayNo(str_deg_array[0]) + "." + utility.getDayNo(str_deg_array[1]);
                } catch (Exception e) {
                    Log.e("MAIN_ACTIVITY:", e.getMessage());
                }
            }
        }

        // Orders the two degrees so ketu_deg is the lower bound and rahu_deg the upper, which
        // makes the closed range test below independent of which node has the larger longitude.
        double ketu_deg = deg_ketu;
        double rahu_deg = deg_rahu;

        // Swap if ketu_deg is greater than rahu_deg
        if (ketu_deg > rahu_deg) {
            double temp = ketu_deg;
            ketu_deg = rahu_deg;
            rahu_deg = temp;
        }

        // Check if all planets are between ketu and rahu
        boolean planets_between_ketu_to_rahu = true;
        // flag_ketu records a planet inside the range and flag_outside_ketu one outside; once both
        // have been seen the planets are split and the loop stops early. If all are inside or all
        // are outside, the result stays true.
        boolean flag_ketu = false, flag_outside_ketu = false;
        for (PlanetData2 planet : planetDataList) {
            // Types 8 to 12 are skipped, so only the other planets are tested. Example: with
            // bounds 40 and 220, a planet at 50 is inside and one at 300 is outside, so the result
            // becomes false.
            if (planet.planetType == 8 ||
                    planet.planetType == 9 ||
                    planet.planetType == 10 ||
                    planet.planetType == 11 ||
                    planet.planetType == 12
            ) {
                continue;
            }

            if (planet.planetAsDeg >= ketu_deg && planet.planetAsDeg <= rahu_deg) {
                flag_ketu = true;
            } else {
                flag_outside_ketu = true;
            }
            if (flag_ketu && flag_outside_ketu) {
                planets_between_ketu_to_rahu = false;
                break;
            }
        }

        for (PlanetData2 planet : planetDataList) {
            if (planet.planetType == 8 ||
                    planet.planetType == 9 ||
                    planet.planetType == 10 ||
                    planet.planetType == 11 ||
                    planet.planetType == 12
            ) {
                continue;
            }
            // Format the planet's degree and minute
            double deg = planet.planetAsDeg;
            deg = Math.round(deg * 100);
            deg = deg / 100.0;
            String str = "" + deg;
            String[] str_deg_array = str.split("\\.");
            String deg_min = utility.getDayNo(str_deg_array[0]) + "." + utility.getDayNo(str_deg_array[1]);
        }
        // Add the result
        strings.add(0, le_arr_sarpa_dosha[type_of_sarpa_dosha]);
        strings.add(1, rahu);
        strings.add(2, ketu);

        // Inserting at 0, 1 and 2 pushes the earlier three entries to positions 3 to 5.
        if (!planets_between_ketu_to_rahu) {
            strings.add(0, null);
            strings.add(1, rahu);
            strings.add(2, ketu);
        }
        return strings;
    }

    public ArrayMap<Integer, HouseInfo> getHouseInfo(){

        // Maps each planetDataList position except the last three to its planet-name index,
        // planetType minus one.
        ArrayMap<Integer, Integer> idMap =new ArrayMap<>();
        for(int i = 0; i < planetDataList.size() - (3); i++){
            idMap.put(i, planetDataList.get(i).planetType - 1);
        }
        // Pre fill the rashis in the house
        HouseInfo houseInfo;
        houseinfos = new ArrayList<>();
        ArrayMap<Integer, HouseInfo> mHouseInfoMap = new ArrayMap<>();
        // For each of the 12 houses, gathers every position whose Helper house number equals it;
        // names go to planetList and indexes to planetIndexList, each opened and closed by commas,
        // so indexes 1 and 10 give ",1,10," and an empty house gives ",".
        for(int mHouse = 0; mHouse < 12; mHouse++){
            houseInfo = new HouseInfo();
            houseInfo.houseno = mHouse;
            houseInfo.rashi = rashiInHouse.get(mHouse);
            String s = ",";
            String s2 = ",";
            for(int i = 0; i < planetInHouse.size(); i++){
                // planetInHouse holds Integer values, which are unboxed here for the comparison
                // with the int house number.
                if (planetInHouse.get(i) == mHouse ){
                    s += le_arr_planet[idMap.get(i)] + ",";
                    s2 = String.format(Locale.ENGLISH,"%s%d,", s2, idMap.get(i));
                }
            }
            houseInfo.planetList = s;
            houseInfo.planetIndexList = s2;
            // saving housenno & planets in houseinfolist
            houseinfos.add(houseInfo);
            // The list and the map hold the same HouseInfo objects.
            mHouseInfoMap.put(mHouse, houseInfo);
        }
        return mHouseInfoMap;
    }

    /**
     * Entry point; the steps must run in this order, since getDoshaAndYoga and everything under it
     * read utility and the strings that getMyResource loads.
     */
    public ArrayList<String[]> getKundaliDoshaList(Bundle bundle, MainActivity mainActivity) {
        mContext = mainActivity;
        mPref = PrefManager.getInstance(mContext);
        utility = Utility.getInstance(mContext);
        getMyResource();
        return getDoshaAndYoga(bundle);
    }

    /**
     * Chooses which CoreDataHelper month index to return from the saved language code: bn, ta, ml
     * and pa use the adjusted solar month, te, mr, kn and gu the amant lunar month, and every
     * other code the purnimant lunar month. The tests use contains in this order, so a code
     * holding two of these substrings takes the first matching branch.
     */
    public int getHinduMonth(CoreDataHelper coreDataHelper) {

        String currLanguageCode = mPref.getMyLanguage();
        int hindu_month;

        if(currLanguageCode.contains("bn") ||
                currLanguageCode.contains("ta") ||
                currLanguageCode.contains("ml") ||
                currLanguageCode.contains("pa")
        ) {
            hindu_month = coreDataHelper.getAdjustSolarMonth();
        }else if(currLanguageCode.contains("te") ||
                currLanguageCode.contains("mr") ||
                currLanguageCode.contains("kn") ||
                currLanguageCode.contains("gu")
        ) {
            hindu_month = coreDataHelper.getLunarMonthAmantIndex();
        }else if(currLanguageCode.contains("hi") ||
                currLanguageCode.contains("or") ||
                currLanguageCode.contains("en")
        ) {
            hindu_month = coreDataHelper.getLunarMonthPurnimantIndex();
        } else {
            hindu_month = coreDataHelper.getLunarMonthPurnimantIndex();
        }
        return hindu_month;
    }

    /**
     * Tests only planetDataList position 2 against zero-based houses 0, 1, 3, 6, 7 and 11; a hit
     * fills desc1 with the one-based house, and a miss uses desc2. If the loop runs no iterations,
     * the text stays "-".
     */
    public boolean getMangalaDosha() {

        mangalaDoshaDesc = "-";
        boolean isDoshaPres = false;

        // Positions before 2 write desc2 first; a hit at position 2 overwrites it, and later
        // positions skip the else branch once isDoshaPres is true, so the hit text survives.
        for (int i = 0; i < planetDataList.size() - (3); i++) {
            int mars_house = planetInHouse.get(i);

            if (i == 2 && (mars_house == 0 ||  // Mars in the 1st house
                    mars_house == 1 || // Mars in the 2nd house
                    mars_house == 3 || // Mars in the 4th house
                    mars_house == 6 || // Mars in the 7th house
                    mars_house == 7 || // Mars in the 8th house
                    mars_house == 11)) {
                isDoshaPres = true;
                // Converts to one-based for display, so zero-based house 6 shows as 7; non-English
                // builds also pass it through getDayNo.
                mars_house += 1;
                String str = "" + mars_house;

                if(!CalendarWeatherApp.isEnglishVersion) str = utility.getDayNo(str);

                mangalaDoshaDesc = String.format(le_mangal_dosha_desc1, str);
            } else if(!isDoshaPres) {
                mangalaDoshaDesc = le_mangal_dosha_desc2;
            }
        }
        return isDoshaPres;
    }
    /**
     * Loads every label, template and array from the resources of mContext; this must run before
     * any evaluation, because the checks format these strings and index le_arr_planet directly.
     */
    public void getMyResource(){
        res = mContext.getResources();
        l_sani_chandala_dosha_desc1 = res.getString(R.string.l_sani_chandala_dosha_desc1);
        l_mangala_chandala_dosha_desc1 = res.getString(R.string.l_mangala_chandala_dosha_desc1);
        l_guru_chandala_dosha_desc1 = res.getString(R.string.l_guru_chandala_dosha_desc1);

        l_guru_chandala_dosha_no_desc1 = res.getString(R.string.l_guru_chandala_dosha_no_desc1);
        l_mangala_chandala_dosha_no_desc1 = res.getString(R.string.l_mangala_chandala_dosha_no_desc1);
        l_sani_chandala_dosha_no_desc1 = res.getString(R.string.l_sani_chandala_dosha_no_desc1);
        le_mangal_dosha_desc1 = res.getString(R.string.l_mangal_dosha_desc1);
        le_mangal_dosha_desc2 = res.getString(R.string.l_mangal_dosha_desc2);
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

        le_kala_sarpa_dosha = res.getString(R.string.l_kala_sarpa_dosha);
        le_pitru_dosha = res.getString(R.string.l_pitru_dosha);
        le_arr_sarpa_yoga = mContext.getResources().getStringArray(R.array.l_arr_sarpa_yoga);
        le_arr_ausp_work_yes_no = res.getStringArray(R.array.l_arr_ausp_work_yes_no);

        le_mangala_dosha = res.getString(R.string.l_mangala_dosha);
        le_ganesha_yoga = res.getString(R.string.l_ganesha_yoga);
        le_gajkeshari_yoga = res.getString(R.string.l_gajkeshari_yoga);
        le_shakata_dosha = res.getString(R.string.l_shakata_dosha);
        le_kemdrum_dosha = res.getString(R.string.l_kemdrum_dosha);
        le_mahapurush_yoga = res.getString(R.string.l_mahapurush_yoga);

        le_guru_chandala_dosha = res.getString(R.string.l_guru_chandala_dosha);
        le_mangala_chandala_dosha = res.getString(R.string.l_mangala_chandala_dosha);
        le_sani_chandala_dosha = res.getString(R.string.l_sani_chandala_dosha);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
    }

    /**
     * For each house, tests fixed pairs of planet indexes in its planetIndexList and appends one
     * formatted entry per match, each followed by a comma that evaluateDoshaAndYoga trims at the
     * ends. Pairs with index 1 or 0 are checked outside houses 5 and 9, pairs with index 5 outside
     * house 9, and single indexes inside houses 9, 5 and 1.
     */
    public StringBuilder getPitruDosha(){
        StringBuilder strPitruDosa= new StringBuilder();
        for(int i = 0; i < 12; i++){
            String planets = Objects.requireNonNull(houseinfosMap.get(i)).planetIndexList;
            // One-based house number, so map key 4 gives house 5, which matches the 5 and 9 tests
            // below.
            int house = Objects.requireNonNull(houseinfosMap.get(i)).houseno + 1;
            boolean out = false;
            if ((house != 5 && house != 9) &&  planets.contains(String.format(Locale.ENGLISH,",1,")) && planets.contains(String.format(Locale.ENGLISH,",10,"))){
                out = true;
            }
            boolean out2 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",1,")) && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out2 = true;
            }
            boolean out3 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",1,")) && planets.contains(String.format(Locale.ENGLISH,",6,")) ){
                out3 = true;
            }
            boolean out4 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",0,")) && planets.contains(String.format(Locale.ENGLISH,",10,")) ){
                out4 = true;
            }
            boolean out5 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",0,")) && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out5 = true;
            }
            boolean out6 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",0,")) && planets.contains(String.format(Locale.ENGLISH,",6,")) ){
                out6 = true;
            }
            boolean out8 = false;
            if ((house != 5 && house != 9) && planets.contains(String.format(Locale.ENGLISH,",0,")) && planets.contains(String.format(Locale.ENGLISH,",4,")) ){
                out8 = true;
            }

            boolean out9 = false;
            // Pairs with index 5 are tested in every house except 9, house 5 included.
            if (house != 9 && planets.contains(String.format(Locale.ENGLISH,",5,")) && planets.contains(String.format(Locale.ENGLISH,",10,")) ){
                out9 = true;
            }
            boolean out10 = false;
            if (house != 9 && planets.contains(String.format(Locale.ENGLISH,",5,")) && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out10 = true;
            }
            boolean out11 = false;
            // In house 9 any one of indexes 10, 11, 6 or 4 counts on its own.
            if (house == 9 && planets.contains(String.format(Locale.ENGLISH,",10,")) ){
                out11 = true;
            }
            boolean out12 = false;
            if (house == 9 && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out12 = true;
            }
            boolean out13 = false;
            if (house == 9 && planets.contains(String.format(Locale.ENGLISH,",6,")) ){
                out13 = true;
            }
            boolean out14 = false;
            if (house == 9 && planets.contains(String.format(Locale.ENGLISH,",4,")) ){
                out14 = true;
            }
            boolean out15 = false;
            // In house 5 any one of indexes 4, 6, 10 or 11 counts on its own.
            if (house == 5 && planets.contains(String.format(Locale.ENGLISH,",4,")) ){
                out15 = true;
            }
            boolean out16 = false;
            if (house == 5 && planets.contains(String.format(Locale.ENGLISH,",6,")) ){
                out16 = true;
            }
            boolean out17 = false;
            if (house == 5 && planets.contains(String.format(Locale.ENGLISH,",10,")) ){
                out17 = true;
            }
            boolean out18 = false;
            if (house == 5 && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out18 = true;
            }
            boolean out19 = false;
            // In house 1 only indexes 10 and 11 count on their own.
            if (house == 1 && planets.contains(String.format(Locale.ENGLISH,",10,")) ){
                out19 = true;
            }
            boolean out20 = false;
            if (house == 1 && planets.contains(String.format(Locale.ENGLISH,",11,")) ){
                out20 = true;
            }

            // The house text and the ninth-house text both pass through utility.getDayNo, so they
            // are compared and placed into templates in the same form.
            String str = utility.getDayNo("" + house);
            String str2= utility.getDayNo("9");

            // every entry is followed by a comma separator
            if (out)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2,  le_arr_planet[1], le_arr_planet[10], str)).append(",");

            if (out2)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2,  le_arr_planet[1], le_arr_planet[11], str)).append(",");

            if (out3)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2,  le_arr_planet[1], le_arr_planet[6], str)).append(",");

            if (out4)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[10], str)).append(",");

            if (out5)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[11], str)).append(",");

            if (out6)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[6], str)).append(",");

            if (out8)strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc2, le_arr_planet[0], le_arr_planet[4], str)).append(",");

            // desc4 (ninth-house text, two names, house text) is used when the converted house
            // text differs from the converted "9"; otherwise desc5 is used, which has no house
            // text.
            if (out9 && !str2.equals(str)) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc4, str2, le_arr_planet[5], le_arr_planet[10], str)).append(",");
            else {
                if (out9) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc5, le_arr_planet[5], str2, le_arr_planet[10])).append(",");
            }

            if (out10 && !str2.equals(str)) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc4, str2, le_arr_planet[5], le_arr_planet[11], str)).append(",");
            else{
                if (out10) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc5, le_arr_planet[5], str2, le_arr_planet[11])).append(",");
            }

            // desc1 takes one planet name and the house text.
            if (out11) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], str)).append(",");

            if (out12) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], str)).append(",");

            if (out13) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[6], str)).append(",");

            if (out14) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[4], str)).append(",");

            if (out15) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[4], str)).append(",");

            if (out16) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[6], str)).append(",");

            if (out17) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], str)).append(",");

            if (out18) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], str)).append(",");

            if (out19) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[10], str)).append(",");

            if (out20) strPitruDosa.append(String.format(Locale.ENGLISH, le_pitru_dosha_desc1, le_arr_planet[11], str)).append(",");
        }
        return strPitruDosa;
    }
    // Mangala Chandala Dosha, Guru Chandala Dosha & Sani Chandala Dosha
    public String getDoshaOrYoga(int dosha_code, String desc_text) {

        StringBuilder ChandalaDosha = new StringBuilder();
        int j;
        rashiInHouse = new ArrayList<>();
        // Get the lagna rashi
        j = lagnarashi;
        ArrayMap<Integer, Integer> rashi_house_map =new ArrayMap<>();
        for(int i = 0; i < 12; i++){
            rashiInHouse.add(j);
            //creating a map of rashi and its house no
            rashi_house_map.put(j, i);
            j++;
            if(j == 12){
                j = 0;
            }
        }
        // adding house no to each planet
        ArrayList<Integer> house_numbers = new ArrayList<>();
        ArrayMap<Integer, Integer> planets = new ArrayMap<>();
        for(int i = 0; i <planetDataList.size() - (3); i++) {
            // A planet's house is the house of its rashi: with lagnarashi 10, a longitude of 45
            // gives rashi 1 and therefore house 3.
            Integer value = (int) (planetDataList.get(i).planetAsDeg / 30);
            Integer house_no = rashi_house_map.get(value);
            house_numbers.add(house_no);
            planets.put(i, planetDataList.get(i).planetType - 1);
        }
        houseinfos = new ArrayList<HouseInfo>();
        HouseInfo houseinfo;
        int house_no_sun = -1;
        int house_no_pleado = -1;

        boolean has_yoga_1 = false;
        boolean has_yoga_2 = false;
        boolean has_yoga_3 = false;
        boolean has_yoga_4 = false;
        boolean has_yoga_5 = false;
        boolean has_gajkesari_yoga = false;
        boolean kernDrumDoshaPres = false;
        boolean shakata_dosha_pres = false;

        int shakata_dosha_type = 0;
        String mahapurush_yoga="";

        // Builds each house string as getHouseInfo does, but from these rashi-based houses, then
        // runs the selected per-house test, with pos as the one-based house.
        for (int i = 0; i < 12; i++) {
            houseinfo = new HouseInfo();
            houseinfo.houseno = i;
            houseinfo.rashi = rashiInHouse.get(i);
            String n_s = ",";
            String n_s2 = ",";
            //adding planets to a corresponding positions : planet list and its index
            for (int z = 0; z < house_numbers.size(); z++) {
                if (house_numbers.get(z) == i) {
                    n_s += le_arr_planet[planets.get(z)] + ",";
                    n_s2 = String.format(Locale.ENGLISH, "%s%d,", n_s2, planets.get(z));
                }
            }
            houseinfo.planetList = n_s;
            houseinfo.planetIndexList = n_s2;
            // saving housenno & planets in houseinfolist
            houseinfos.add(houseinfo);
            // Replaces the entry in the shared map, so later calls and later checks in
            // evaluateDoshaAndYoga see this version.
            houseinfosMap.put(i, houseinfo);
            String planets_string = houseinfo.planetIndexList;
            int pos = houseinfo.houseno+1;

            //Mahapurush Yoga check
            /*
            Mangal (Ruchaka yoga)
            Bhudh (Bhadra Yoga)
            Guru (Hamsa Yoga)
            Shukra (Malavya Yoga)
            Saturn (Shasha Yoga) Mahapurush Yoga / Ruchaka, Bhadra, Hamsa, Malavya, Sasa
            */
            if (dosha_code == 13) {
                // Rashi read back from the entry just stored for house i.
                int rashi = Objects.requireNonNull(houseinfosMap.get(i)).rashi;

                // Kendra houses are one-based 1, 4, 7 and 10.
                boolean rashi_in_kendra_position = (pos == 1 ||
                        pos == 4 ||
                        pos == 7 ||
                        pos == 10);
                //Ruchaka Yoga
                if (!has_yoga_1 && planets_string.contains(String.format(Locale.ENGLISH, ",4,")) &&
                        (rashi == 0 || rashi == 7)
                        && rashi_in_kendra_position){
                    String yoga = res.getString(R.string.ruchaka_yoga) + ":- " + res.getString(R.string.l_planet_mangal);
                    mahapurush_yoga = mahapurush_yoga + "\n" + String.format(desc_text, utility.getDayNo("" + pos), yoga);
                    has_yoga_1 = true;
                }
                // Bhadra Yoga
                if (!has_yoga_2 && planets_string.contains(String.format(Locale.ENGLISH,",2,")) &&
                        (rashi == 2 || rashi == 5)
                        && rashi_in_kendra_position){
                    String yoga = res.getString(R.string.bhadra_yoga) + ":- " + res.getString(R.string.l_planet_budha);
                    mahapurush_yoga = mahapurush_yoga + "\n" + String.format(desc_text, utility.getDayNo("" + pos), yoga);
                    has_yoga_2 = true;
                }
                // Hamsa Yoga
                if (!has_yoga_3 && planets_string.contains(String.format(Locale.ENGLISH,",5,")) && (rashi == 8 || rashi == 11) && rashi_in_kendra_position){
                    String yoga = res.getString(R.string.hamsa_yoga) + ":- " + res.getString(R.string.l_planet_gura);
                    mahapurush_yoga = mahapurush_yoga + "\n" + String.format(desc_text, utility.getDayNo("" + pos), yoga);
                    has_yoga_3 = true;
                }

                // Malavya Yoga
                if (!has_yoga_4 && planets_string.contains(String.format(Locale.ENGLISH,",3,")) && (rashi == 1 || rashi == 6) && rashi_in_kendra_position){
                    String yoga = res.getString(R.string.malavya_yoga) + ":- " + res.getString(R.string.l_planet_shukra);
                    mahapurush_yoga = mahapurush_yoga + "\n" + String.format(desc_text, utility.getDayNo("" + pos), yoga);
                    has_yoga_4 = true;
                }
                // Shasha Yoga
                if (!has_yoga_5 && planets_string.contains(String.format(Locale.ENGLISH,",6,")) && (rashi == 9 || rashi == 10) && rashi_in_kendra_position){
                    String yoga = res.getString(R.string.sasa_yoga) + ":- " + res.getString(R.string.l_planet_sani);
                    mahapurush_yoga = mahapurush_yoga + "\n" + String.format(desc_text, utility.getDayNo("" + pos), yoga);
                    has_yoga_5 = true;
                }
            }
            //Gajkesari Yoga
            if (dosha_code == 15) {

                // house_no_sun and house_no_pleado hold the one-based houses of indexes 1 and 5
                // once seen; the test runs only after both have been found.
                if (planets_string.contains(String.format(Locale.ENGLISH,",1,")))
                    house_no_sun = pos;

                if (planets_string.contains(String.format(Locale.ENGLISH,",5,")))//guru
                    house_no_pleado = pos;

                if (!has_gajkesari_yoga && house_no_sun >= 0 && house_no_pleado >= 0) {
                    // Houses 4, 7 and 10 counted from house_no_sun, wrapped into 1 to 12:
                    // house_no_sun 11 gives 14 - 12 = 2, 17 → 5 and 20 → 8, so index 5 in house 5
                    // sets the yoga.
                    int house_2 = house_no_sun + 3;
                    if (house_2 > 12)
                        house_2 = house_no_sun - 9;

                    int house_3 = house_no_sun + 6;
                    if (house_3 > 12)
                        house_3 = house_no_sun - 6;

                    int house_4 = house_no_sun + 9;
                    if (house_4 > 12)
                        house_4 = house_no_sun - 3;

                    if (house_no_pleado == house_no_sun ||
                            house_no_pleado == house_2 ||
                            house_no_pleado == house_3 ||
                            house_no_pleado == house_4) {

                        has_gajkesari_yoga = true;
                    }
                }
            }
            //Shakata Dosha
            if(dosha_code == 16) {

                if(planets_string.contains(String.format(Locale.ENGLISH,",1,")))
                    house_no_sun = pos;

                if(planets_string.contains(String.format(Locale.ENGLISH,",5,")))
                    house_no_pleado = pos;
                if(!shakata_dosha_pres && house_no_sun >= 0 && house_no_pleado >= 0) {

                    // Offsets 5, 7 and 11 from house_no_pleado, wrapped into 1 to 12, are the 6th,
                    // 8th and 12th houses counted from it, and the matching count becomes
                    // shakata_dosha_type. With house_no_pleado 10: 15 → 3, 17 → 5, 21 → 9, so
                    // index 1 in house 3 gives type 6.
                    int house_2=house_no_pleado+5;
                    if(house_2>12) house_2=house_no_pleado-7;

                    int house_3=house_no_pleado+7;
                    if(house_3>12) house_3=house_no_pleado-5;

                    int house_4=house_no_pleado+11;
                    if(house_4>12) house_4=house_no_pleado-1;

                    if(house_no_sun == house_2){
                        shakata_dosha_pres = true;
                        shakata_dosha_type = 6;
                    }else if(house_no_sun == house_4){
                        shakata_dosha_pres = true;
                        shakata_dosha_type = 12;
                    }else if(house_no_sun == house_3){
                        shakata_dosha_pres = true;
                        shakata_dosha_type = 8;
                    }
                }
            }
            //Kemdrum dosha
            if(dosha_code == 17) {

                if(planets_string.contains(String.format(Locale.ENGLISH,",1,"))) {
                    boolean out21 = false;
                    // Removing the commas leaves "1" only when index 1 is the only planet in the
                    // house; ",1,10," becomes "110".
                    String replaced_planet_string = planets_string.replaceAll(",", "").trim();
                    // only this planet in the house and no planet in the neighbouring houses
                    if (replaced_planet_string.equals("1")) {
                        // zzz1 and zzz2 are the one-based houses before and after this one,
                        // wrapping so the house before 1 is 12 and the house after 12 is 1;
                        // subtracting one returns to zero-based house_numbers, so i 0 checks
                        // houses 11 and 1.
                        int zzz1 = 12;
                        int zzz2 = 1;
                        if (pos > 1 && pos <= 12)
                            zzz1 = i;
                        if (pos >= 1 && pos < 12)
                            zzz2 = i + 2;
                        out21 = true;
                        // Any planet position in either neighbouring house clears out21.
                        for (int r = 0; r < house_numbers.size(); r++) {
                            if (house_numbers.get(r) == (zzz1 - (1)) ||
                                    house_numbers.get(r) == (zzz2 - (1))) {
                                out21 = false;
                            }
                        }
                    }
                    if (out21) {
                        kernDrumDoshaPres = true;
                    }
                }
            }

        }

        // Codes 16, 17, 15 and 13 return from here, so only the remaining codes reach the
        // same-house test below.
        if(dosha_code == 16){
            if(shakata_dosha_pres){
                // The type number 6, 8 or 12 passes through getDayNo before it fills the template.
                ChandalaDosha.append(String.format(desc_text,
                        utility.getDayNo("" + shakata_dosha_type))).append("\n");
            }
            return ChandalaDosha.toString();

        }
        if(dosha_code == 17){
            if(kernDrumDoshaPres){
                ChandalaDosha.append(String.format(desc_text)).append("\n");
            }
            return ChandalaDosha.toString();

        }
        if(dosha_code == 15){
            if(has_gajkesari_yoga){
                ChandalaDosha.append(String.format(desc_text)).append("\n");
            }
            return ChandalaDosha.toString();

        }
        if(dosha_code == 13){
            if(has_yoga_1 || has_yoga_2 || has_yoga_3 || has_yoga_4 || has_yoga_5){
                // mahapurush_yoga starts each hit with a newline, so trim removes the leading one
                // and the inner newlines separate the hits.
                ChandalaDosha = new StringBuilder(mahapurush_yoga.trim() + "\n");
            }
            return ChandalaDosha.toString();
        }

        int house_no_prereq1 = 0;
        int house_no_prereq2 = 0;
        int house_no_prereq2_sureq = 0;
        // For codes 8, 9 and 10, position 7 is paired with position 4, 2 or 6; for code 14,
        // position 8 is paired with position 4. The houses compared are zero-based.
        for (int i = 0; i < planetDataList.size() - (3); i++) {

            int house_no = house_numbers.get(i);
            if(dosha_code == 8){//Guru Chandala Dosha
                if (i == 4) {
                    house_no_prereq1 = house_numbers.get(i);
                }

                if (i == 7) {
                    house_no_prereq2 = house_numbers.get(i);
                    house_no_prereq2_sureq = house_no;
                }
            }
            if(dosha_code == 9){//Mangal Chandala Dosha
                if (i == 2) {
                    house_no_prereq1 = house_numbers.get(i);
                }

                if (i == 7) {
                    house_no_prereq2 = house_numbers.get(i);
                    house_no_prereq2_sureq = house_no;
                }
            }

            if(dosha_code == 10){//Sani Chandala Dosha
                if (i == 6) {
                    house_no_prereq1 = house_numbers.get(i);
                }

                if (i == 7) {
                    house_no_prereq2 = house_numbers.get(i);
                    house_no_prereq2_sureq = house_no;
                }
            }

            if(dosha_code == 14){//Ganesh Yoga
                if (i == 4) {
                    house_no_prereq1 = house_numbers.get(i);
                }

                if (i == 8) {
                    house_no_prereq2 = house_numbers.get(i);
                    house_no_prereq2_sureq = house_no;
                }
            }

        }

        // When both positions share a house, the template receives that house one-based through
        // getDayNo, so zero-based 3 gives "4".
        if(house_no_prereq1 == house_no_prereq2){
            int house_numnber = house_no_prereq2_sureq+1;
            String day = utility.getDayNo("" + house_numnber);
            ChandalaDosha.append(String.format(desc_text, day)).append("\n");
        }

        return ChandalaDosha.toString();
    }
}
