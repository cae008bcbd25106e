/*
 * Builds the string tables for the Arudha, Karakansa and Pataki charts from planet positions and a
 * house map, reading labels, names and symbols from Android resources. One shared instance comes
 * from getInstance; it holds the application context weakly and a Utility whose getDayNo formats
 * every number shown. Each table method maps the ascendant rashi to a house-index-to-rashi list
 * and its inverse map, then fills a four-column array with a header in row 0, the ascendant in row
 * 1 and planet i in row i+2. The Arudha and Pataki methods place planets by longitude, while the
 * Karakansa method reads a second house map. getPatakiInfo asks getBedhaGraha for each row; it
 * picks three bedha rashis and passes them to getBedhaPlanetList, which labels rashis through
 * getRistaNum.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PatakiHelper {

    /**
     * Held weakly; getResources throws IllegalStateException once the reference has been cleared.
     */
    private final WeakReference<Context> appContextRef;
    /**
     * Formats every house and rishta number these tables show, through getDayNo.
     */
    private final Utility utility;

    // thread-safe singleton
    private static volatile PatakiHelper instance=null;
    /**
     * Stores the application context, not the given one, so an Activity passed to getInstance is
     * not kept.
     */
    private PatakiHelper(Context context) {
        appContextRef = new WeakReference<>(context.getApplicationContext());
        utility = Utility.getInstance(context.getApplicationContext());
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context, so all
     * resources come from the first caller's application. The method is synchronized on the class
     * and checks again inside a block locked on the same class, so at most one instance is built.
     */
    public synchronized static PatakiHelper getInstance(Context context) {
        if(instance==null){
            synchronized(PatakiHelper.class){
                if(instance==null){
                    instance = new PatakiHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    /**
     * Result of a bedha lookup: planetList holds display fragments such as "rashi-number(planets),
     * ", and rishtList holds the rishta numbers of rashis whose planet numbers include one of the
     * values tested in getBedhaPlanetList.
     */
    public static class risht {
        public ArrayList<String> planetList = new ArrayList<>();
        public ArrayList<String> rishtList = new ArrayList<>();
    }


    /**
     * Build Arudha information table: header row, ascendant row, then one row per planet.
     * @param calling_Lang the language of caller activity.
     * @param isNav when true, abbreviated English labels are used.
     * @param planetDataList planetDataList object.
     * @param houseInfoMap house map; entry 0 holds the ascendant rashi.
     * @param startRashi Ascendant rasi.
     */
    public String[][] getArudhaChartInfo(String calling_Lang, Boolean isNav, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoMap, int startRashi) {
        Resources myResources = getResources();
        String[][] chartWithPlanetNam;
        String l_planet_house_kundali = myResources.getString(ResourceIds.string.l_kundali_menu_house_no);
        String l_planet_name = myResources.getString(ResourceIds.string.l_planet_graha);
        String[] planets = myResources.getStringArray(ResourceIds.array.l_arr_planet);// planet name
        String[] rasis = myResources.getStringArray(ResourceIds.array.l_arr_rasi_sym);//rasi symbols
        String[] planet_sym = myResources.getStringArray(ResourceIds.array.l_arr_planet_sym);// planet symbols
        String[] rasi_name;
        // contains("en") matches any language string holding that substring; isNav is unboxed, so
        // it must not be null. This branch uses abbreviated rashi names and the fixed labels HSE
        // and GRAH instead of resource strings.
        if (calling_Lang.contains("en") || isNav) {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);// rasi name
            l_planet_house_kundali = "HSE";
            l_planet_name = "GRAH";
        }  else {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali);// rasi name
        }

        // houseRashiList[h] is the rashi of house h counted from the ascendant, so startRashi 10
        // gives 10, 11, 0, 1 up to 9. After twelve increments startRashi wraps back to its
        // starting value, which the next loop relies on.
        ArrayList<Integer> houseRashiList = new ArrayList<>();
        for (int cnt = 0; cnt < 12; cnt++) {
            houseRashiList.add(startRashi);
            ++startRashi;
            if (startRashi >= 12) startRashi = 0;
        }

        int k;
        ArrayList<Integer> planetRashiList = new ArrayList<>();
        // Inverse of houseRashiList, mapping a rashi to its house index: with startRashi 10, rashi
        // 10 maps to 0 and rashi 3 to 5.
        ArrayMap<Integer, Integer> degree_to_raashi = new ArrayMap<Integer, Integer>();
        for (k = 0; k < 12; k++) {
            degree_to_raashi.put(startRashi, k);
            startRashi = startRashi + 1;
            if (startRashi >= 12) startRashi = 0;
        }
        int planet_cnt = planetDataList.size();
        // Stops at size minus 4, so the last three entries get no house index and no row. A
        // longitude of 360 or more gives sign 12, which the map lacks, so null goes into the list
        // and fails when the row loop unboxes it.
        for (int kk = 0; kk <= planet_cnt - 4; kk++) {
            // map each planet's longitude to its rashi
            int degree = (int) (planetDataList.get(kk).planetAsDeg / 30.0);
            planetRashiList.add(degree_to_raashi.get(degree));
        }

        // Indexed by rashi to get a position in the planet name and symbol arrays: rashis 0 and 7
        // both give 4, while rashi 4 alone gives 0.
        int[] new_planet_pos_1 = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};// lord index for each rashi
        // One header row, one ascendant row and size-3 planet rows make size-1 rows, so the last
        // planet row is the array's last row. An empty list throws NegativeArraySizeException, and
        // with three or fewer entries the loop never runs and every cell stays null.
        chartWithPlanetNam = new String[planetDataList.size() - 1][4];
        for (int i = 0; i <= planetDataList.size() - 4; i++) {

            // Header and ascendant rows are written on the first pass; the ascendant's rashi comes
            // from houseInfoMap entry 0 and its house is always shown as 1.
            if (i == 0) {
                chartWithPlanetNam[i][3] = myResources.getString(ResourceIds.string.l_lord).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][2] = myResources.getString(ResourceIds.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][1] = l_planet_house_kundali.toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][0] = l_planet_name.toUpperCase(Locale.ENGLISH);
                int asplanetNo = new_planet_pos_1[houseInfoMap.get(0).rashi];
                String lordName = planets[asplanetNo];
                chartWithPlanetNam[i + 1][3] = planet_sym[new_planet_pos_1[houseInfoMap.get(0).rashi]] + " " + lordName;
                chartWithPlanetNam[i + 1][2] = rasis[houseInfoMap.get(0).rashi] + " " + rasi_name[houseInfoMap.get(0).rashi];
                chartWithPlanetNam[i + 1][1] = utility.getDayNo("1");
                chartWithPlanetNam[i + 1][0] = myResources.getString(ResourceIds.string.l_asc).toUpperCase(Locale.ENGLISH);
            }

            PlanetData2 pp = planetDataList.get(i);
            // planetType counts from 1 here, since 1 is subtracted before indexing the planet
            // names.
            String planet_name_ascii = planets[pp.planetType - 1];
            int calculatedHouseNumber = planetRashiList.get(i);
            // The house index counts from 0 but is shown from 1, so index 5 prints as 6.
            String planet_house_str = utility.getDayNo("" + (calculatedHouseNumber + 1));
            // The planet's house index is looked up in the house list, which gives back its rashi.
            // For example, startRashi 10 and sign index 3 give house index 5 and rashi 3.
            int planet_house_no = houseRashiList.get(calculatedHouseNumber);
            // Column 3 shows the lord of the planet's rashi, not the planet itself.
            String calculatedRasiName = planets[new_planet_pos_1[planet_house_no]];
            chartWithPlanetNam[i + 2][3] = planet_sym[new_planet_pos_1[planet_house_no]] + " " + calculatedRasiName;
            chartWithPlanetNam[i + 2][2] = rasis[planet_house_no] + " " + rasi_name[planet_house_no];
            chartWithPlanetNam[i + 2][1] = planet_house_str;
            chartWithPlanetNam[i + 2][0] = planet_name_ascii;
        }
        return chartWithPlanetNam;
    }

    /**
     * Collects the planets in the given rashi and its three bedha rashis.
     * @param excludePlanetNo Planet to exclude as current planet.
     * @param currentplanet Planet name.
     * @param rasiname rasi names.
     * @param rasino Rasi number.
     * @param HSA_Pl Planet houses info.
     * @param shouldAddNewLine Boolean value for whether or not to add a newline after every second entry.
     */
    public risht getBedhaGraha(int excludePlanetNo, String currentplanet, String[] rasiname, Integer rasino, ArrayMap<Integer, HouseInfo> HSA_Pl, boolean shouldAddNewLine) {
        // rasino is unboxed, so null throws; callers must pass 0 to 11, as any other value returns
        // null. Each rashi has three fixed bedha rashis, for example rashi 0 with 5, 8 and 11, and
        // rashi 9 with 8, 5 and 2.
        switch (rasino) {
            case 0:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 5, 8, 11, shouldAddNewLine);
            case 1:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 4, 7, 10, shouldAddNewLine);
            case 2:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 3, 6, 9, shouldAddNewLine);
            case 3:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 2, 11, 8, shouldAddNewLine);
            case 4:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 1, 10, 7, shouldAddNewLine);
            case 5:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 0, 9, 6, shouldAddNewLine);
            case 6:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 5, 2, 11, shouldAddNewLine);
            case 7:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 4, 1, 10, shouldAddNewLine);
            case 8:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 3, 0, 9, shouldAddNewLine);
            case 9:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 8, 5, 2, shouldAddNewLine);
            case 10:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 7, 4, 1, shouldAddNewLine);
            case 11:
                return getBedhaPlanetList(excludePlanetNo, currentplanet, rasiname, HSA_Pl, rasino, 6, 3, 0, shouldAddNewLine);
            default:
                return null;
        }

    }

    /**
     * Scans every HouseInfo whose rashi is rasino or one of the three bedha rashis; fragment order
     * follows the map's iteration order.
     */
    public risht getBedhaPlanetList(int excludePlanetNo, String currentplanet, String[] rasiname, ArrayMap<Integer, HouseInfo> HSA_Pl, int rasino, int bedha1, int bedha2, int bedha3, boolean shouldAddNewLine) {
        risht klist = new risht();
        klist.rishtList = new ArrayList<String>();
        klist.planetList = new ArrayList<String>();

        int cnt = 0;
        for (Map.Entry<Integer, HouseInfo> entry : HSA_Pl.entrySet()) {
            HouseInfo tbl = entry.getValue();
            if (tbl.rashi == rasino || tbl.rashi == bedha1 || tbl.rashi == bedha2 || tbl.rashi == bedha3) {
                // Removes one leading or trailing comma from the stored comma-separated names.
                String bedhaPlanet = tbl.planetList.trim().replaceAll("^,|,$", "");
                // Works on a copy so tbl.planetListInt is not changed; remove with an Integer
                // removes by value, not by position.
                ArrayList<Integer> plList = new ArrayList<>(tbl.planetListInt);
                if (plList.contains(excludePlanetNo))
                    plList.remove(Integer.valueOf(excludePlanetNo));
                // currentplanet is used as a regular expression; the three passes remove it from
                // the middle or end, from the start, or when it stands alone, so "A,B,C" without
                // "B" becomes "A,C" and "B" alone becomes empty.
                if (!currentplanet.isEmpty()) {
                    bedhaPlanet = bedhaPlanet.trim().replaceAll("," + currentplanet, "");
                    bedhaPlanet = bedhaPlanet.trim().replaceAll(currentplanet + ",", "");
                    bedhaPlanet = bedhaPlanet.trim().replaceAll(currentplanet, "");
                }
                // A rashi left with no names adds no fragment, but the rishta check below still
                // runs for it.
                if (!bedhaPlanet.isEmpty()) {
                    // With newlines on, cnt alternates 0 and 1, so the first, third and later odd
                    // fragments end with ", " and every second one ends with a newline, giving two
                    // per line. With them off, every fragment ends with ", ".
                    if (cnt == 1 && shouldAddNewLine) {
                        klist.planetList.add(rasiname[tbl.rashi] + "-" + getRistaNum(tbl.rashi) + "(" + bedhaPlanet + ")\n");
                        cnt = 0;
                    } else {
                        klist.planetList.add(rasiname[tbl.rashi] + "-" + getRistaNum(tbl.rashi) + "(" + bedhaPlanet + "), ");
                        ++cnt;
                    }
                }
                // Adds one rishta number per matching entry whose remaining planet numbers include
                // any listed value, with no check for duplicates.
                if (plList.contains(0) || plList.contains(4) || plList.contains(6) || plList.contains(10) || plList.contains(11)) {
                    klist.rishtList.add(getRistaNum(tbl.rashi));
                }

            }
        }
        return klist;
    }


    /**
     * Build Karakansa information table: header row, ascendant row, then one row per planet.
     * @param calling_Lang the language of caller activity.
     * @param isNav when true, abbreviated English labels are used.
     * @param planetDataList planetDataList object.
     * @param houseInfoMap house map; entry 0 holds the ascendant rashi.
     * @param HouseInKarakansha houseInKarakansha
     * @param startRashi Ascendant rasi.
     */
    public String[][] getKarakansaChartInfo(String calling_Lang, Boolean isNav, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoMap, ArrayMap<Integer, HouseInfo> HouseInKarakansha, int startRashi) {
        int k;
        String[][] chartWithPlanetNam;
        Resources myResources = getResources();
        String l_planet_house_kundali = myResources.getString(ResourceIds.string.l_kundali_menu_house_no);
        String l_planet_name = myResources.getString(ResourceIds.string.l_planet_graha);
        String[] planets = myResources.getStringArray(ResourceIds.array.l_arr_planet);// planet name
        String[] rasis = myResources.getStringArray(ResourceIds.array.l_arr_rasi_sym);//rasi symbols
        String[] planet_sym = myResources.getStringArray(ResourceIds.array.l_arr_planet_sym);// planet symbols
        String[] rasi_name;

        // Same language rule as in getArudhaChartInfo: an "en" substring or isNav selects
        // abbreviated rashi names and the HSE and GRAH labels.
        if (calling_Lang.contains("en") || isNav) {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);// rasi name
            l_planet_house_kundali = "HSE";
            l_planet_name = "GRAH";
        }  else {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali);// rasi name
        }

        //Each value of houseRashiList stores rasi num from 0 to 11
        ArrayList<Integer> houseRashiList = new ArrayList<>();
        for (int cnt = 0; cnt < 12; cnt++) {
            houseRashiList.add(startRashi);
            ++startRashi;
            if (startRashi >= 12) startRashi = 0;
        }

        //Each value of planetRashiList stores rasi num from 0 to 11
        ArrayList<Integer> planetRashiList = new ArrayList<>();
        ArrayMap<Integer, Integer> degree_to_raashi = new ArrayMap<Integer, Integer>();
        for (k = 0; k < 12; k++) {
            degree_to_raashi.put(startRashi, k);
            startRashi = startRashi + 1;
            if (startRashi >= 12) startRashi = 0;
        }
        int planet_cnt = planetDataList.size();
        for (int kk = 0; kk <= planet_cnt - 4; kk++) {
            // map each planet's longitude to its rashi
            int degree = (int) (planetDataList.get(kk).planetAsDeg / 30.0);
            planetRashiList.add(degree_to_raashi.get(degree));
        }

        int[] new_planet_pos_1 = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};// lord index for each rashi
        // Same shape as the Arudha table: size-1 rows, with planet rows from index 0 to size-4.
        chartWithPlanetNam = new String[planetDataList.size() - 1][4];
        for (int i = 0; i <= planetDataList.size() - 4; i++) {

            if (i == 0) {
                chartWithPlanetNam[i][3] = myResources.getString(ResourceIds.string.l_lord).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][2] = myResources.getString(ResourceIds.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][1] = l_planet_house_kundali.toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][0] = l_planet_name.toUpperCase(Locale.ENGLISH);
                int asplanetNo = new_planet_pos_1[houseInfoMap.get(0).rashi];
                String lordName = planets[asplanetNo];
                chartWithPlanetNam[i + 1][3] = planet_sym[new_planet_pos_1[houseInfoMap.get(0).rashi]] + " " + lordName;
                chartWithPlanetNam[i + 1][2] = rasis[houseInfoMap.get(0).rashi] + " " + rasi_name[houseInfoMap.get(0).rashi];
                chartWithPlanetNam[i + 1][1] = utility.getDayNo("1");
                chartWithPlanetNam[i + 1][0] = myResources.getString(ResourceIds.string.l_asc).toUpperCase(Locale.ENGLISH);
            }

            PlanetData2 pp = planetDataList.get(i);
            String planet_name_ascii = planets[pp.planetType - 1];
            // House and rashi come from HouseInKarakansha keyed by the zero-based planet number,
            // not from longitude, so every planet given a row needs an entry there or get returns
            // null and the field access throws. houseno counts from 0, so 0 prints as 1.
            String planet_house_str = utility.getDayNo("" + (HouseInKarakansha.get(pp.planetType - 1).houseno + 1));

            int planet_house_no = HouseInKarakansha.get(pp.planetType - 1).rashi;
            // As in the Arudha table, column 3 names the lord of this rashi through
            // new_planet_pos_1.
            String calculatedRasiName = planets[new_planet_pos_1[planet_house_no]];
            chartWithPlanetNam[i + 2][3] = planet_sym[new_planet_pos_1[planet_house_no]] + " " + calculatedRasiName;
            chartWithPlanetNam[i + 2][2] = rasis[planet_house_no] + " " + rasi_name[planet_house_no];
            chartWithPlanetNam[i + 2][1] = planet_house_str;
            chartWithPlanetNam[i + 2][0] = planet_name_ascii;
        }
        return chartWithPlanetNam;
    }


    /**
     * Build information table: for the ascendant and each planet, its rashi with rishta number,
     * the rishta numbers of its bedha rashis and the planets placed there.
     * @param calling_Lang the language of caller activity.
     * @param isNav when true, abbreviated English labels are used.
     * @param planetDataList planetDataList object.
     * @param houseInfoMap house map; entry 0 holds the ascendant rashi.
     * @param startRashi Ascendant rasi.
     * @param shouldAddNewLine Boolean value for whether or not to add a newline after every second entry.
     */
    public String[][] getPatakiInfo(String calling_Lang, Boolean isNav, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoMap, int startRashi, boolean shouldAddNewLine) {
        int k;
        String[][] chartWithPlanetNam;
        Resources myResources = getResources();

        myResources.getString(ResourceIds.string.l_kundali_menu_house_no);
        String l_planet_name = myResources.getString(ResourceIds.string.l_planet_graha);
        String[] planets = myResources.getStringArray(ResourceIds.array.l_arr_planet);// planet name

       String[] rasi_name;
        // English or nav mode uses the shorter label GRH here, unlike the other two tables.
        if (calling_Lang.contains("en") || isNav) {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);// rasi name
            l_planet_name = "GRH";
        }  else {
            rasi_name = myResources.getStringArray(ResourceIds.array.l_arr_rasi_kundali);// rasi name
        }

        //Each value of houseRashiList stores rasi num from 0 to 11

        ArrayList<Integer> houseRashiList = new ArrayList<>();
        for (int cnt = 0; cnt < 12; cnt++) {
            houseRashiList.add(startRashi);
            ++startRashi;
            if (startRashi >= 12) startRashi = 0;
        }

        //Each value of planetRashiList stores rasi num from 0 to 11
        ArrayList<Integer> planetRashiList = new ArrayList<>();
        ArrayMap<Integer, Integer> degree_to_raashi = new ArrayMap<Integer, Integer>();
        for (k = 0; k < 12; k++) {
            degree_to_raashi.put(startRashi, k);
            startRashi = startRashi + 1;
            if (startRashi >= 12) startRashi = 0;
        }
        int planet_cnt = planetDataList.size();
        for (int kk = 0; kk <= planet_cnt - 4; kk++) {
            // map each planet's longitude to its rashi
            int degree = (int) (planetDataList.get(kk).planetAsDeg / 30.0);
            planetRashiList.add(degree_to_raashi.get(degree));
        }

        // Same row layout as the other tables; column 3 holds bedha fragments, column 2 rishta
        // numbers and column 1 the rashi with its own rishta number.
        chartWithPlanetNam = new String[planetDataList.size() - 1][4];
        for (int i = 0; i <= planetDataList.size() - 4; i++) {

            if (i == 0) {
                // The only header cell that is not upper-cased.
                chartWithPlanetNam[i][3] = myResources.getString(ResourceIds.string.vedha_rashi_graha);
                chartWithPlanetNam[i][2] = myResources.getString(ResourceIds.string.l_risht_num).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][1] = myResources.getString(ResourceIds.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                chartWithPlanetNam[i][0] = l_planet_name.toUpperCase(Locale.ENGLISH);

                // Passes -1 and an empty name, so no planet name is stripped from the ascendant's
                // listing.
                risht pl = getBedhaGraha(-1, "", rasi_name, houseInfoMap.get(0).rashi, houseInfoMap, shouldAddNewLine);
                String rasigraha = TextUtils.join("", pl.planetList);
                String rishtnumberstr = TextUtils.join(",", pl.rishtList);
                // Fragments end with ", " or a newline, so trim drops the last space or newline
                // and the pattern drops a final comma: "X-10(A), Y-5(B), " becomes "X-10(A),
                // Y-5(B)".
                rasigraha = rasigraha.trim().replaceAll("^,|,$", "");

                chartWithPlanetNam[i + 1][3] = rasigraha;
                chartWithPlanetNam[i + 1][2] = rishtnumberstr;
                chartWithPlanetNam[i + 1][1] = rasi_name[houseInfoMap.get(0).rashi] + "-" + getRistaNum(houseInfoMap.get(0).rashi);
                chartWithPlanetNam[i + 1][0] = myResources.getString(ResourceIds.string.l_asc).toUpperCase(Locale.ENGLISH);
            }

            PlanetData2 pp = planetDataList.get(i);
            String planet_name_ascii = planets[pp.planetType - 1];
            Integer rashiNumberInteger = planetRashiList.get(i);
            int calculatedHouseNumber = rashiNumberInteger;

            // Turns the house index back into the sign index, as in getArudhaChartInfo.
            int planet_house_no = houseRashiList.get(calculatedHouseNumber);
            // Passes the planet's own zero-based number and name so it is left out of its own
            // bedha listing and rishta check; the name is only stripped when HouseInfo.planetList
            // spells planets as l_arr_planet does.
            risht pl = getBedhaGraha((pp.planetType - 1), planet_name_ascii, rasi_name, planet_house_no, houseInfoMap, shouldAddNewLine);

            String rasigraha = TextUtils.join("", pl.planetList);
            String rishtnumberstr = TextUtils.join(",", pl.rishtList);
            rasigraha = rasigraha.trim().replaceAll("^,|,$", "");

            chartWithPlanetNam[i + 2][3] = rasigraha;
            chartWithPlanetNam[i + 2][2] = rishtnumberstr;
            // Shows the planet's rashi name followed by that rashi's rishta number.
            chartWithPlanetNam[i + 2][1] = rasi_name[planet_house_no] + "-" + getRistaNum(planet_house_no);
            chartWithPlanetNam[i + 2][0] = planet_name_ascii;
        }
        return chartWithPlanetNam;
    }

    /**
     * Reads resources from the weakly held application context on each call.
     */
    public Resources getResources() {
        Context context = appContextRef.get();
        if (context == null) {
            throw new IllegalStateException("Context was garbage collected");
        }
        return context.getResources();
    }

    /**
     * Returns a fixed number per rashi, formatted through getDayNo: rashi 9 gives "14", and rashis
     * 0 and 8, 1 and 7, and 2 and 6 share values. Any value outside 0 to 11 gives null.
     */
    public String getRistaNum(int defNo) {
        switch (defNo) {
            case 0:
                return utility.getDayNo("10");
            case 1:
                return utility.getDayNo("6");
            case 2:
                return utility.getDayNo("20");
            case 3:
                return utility.getDayNo("5");
            case 4:
                return utility.getDayNo("8");
            case 5:
                return utility.getDayNo("2");
            case 6:
                return utility.getDayNo("20");
            case 7:
                return utility.getDayNo("6");
            case 8:
                return utility.getDayNo("10");
            case 9:
                return utility.getDayNo("14");
            case 10:
                return utility.getDayNo("3");
            case 11:
                return utility.getDayNo("4");
            default:
                return null;
        }
    }

}
