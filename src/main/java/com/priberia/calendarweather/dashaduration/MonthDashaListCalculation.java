/*
 * Scans a month minute by minute and records the time spans during which the planetary condition
 * chosen by dashaType holds. doinbackground maps the per-day data through PanchangTask and steps a
 * Calendar one minute at a time. For each minute, setCalendarData picks the day whose ephemeris
 * applies, using the previous day before sunrise, then builds the planet list and the rising sign
 * and calls checkForDosha. checkForDosha places the planets in houses counted from the rising
 * sign, tests the condition, and opens or extends an entry in myYearlyDashaList. The open-run
 * flag, the per-day cache and the previous-day settings live in fields and carry over from one
 * minute to the next, so the calls of one scan have to come in time order on one instance.
 */
package com.priberia.calendarweather.dashaduration;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.data.DoshaDashaData;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthDashaListCalculation {
    /**
     * isDashaEntryInList is true while the previous checked minute matched, so the next match
     * extends the last entry instead of opening a new one. considerPrevday says whether the
     * current minute uses the previous day's ephemeris and is passed on to Utility.setPlanetInfo.
     */
    boolean isDashaEntryInList, considerPrevday;
    /**
     * Result of a scan, with entries appended in time order.
     */
    ArrayList<DoshaDashaData> myYearlyDashaList;
    /**
     * Set to the previous calendar day in the pre-sunrise branches of setCalendarData and passed
     * with considerPrevday to Utility.setPlanetInfo.
     */
    Calendar selCalPrevday;
    /**
     * Per-day ephemeris cache keyed "year-month-day" with the zero-based Calendar.MONTH, filled
     * from coreDataMap_new and reused for later minutes of that day.
     */
    ArrayMap<String, EphemerisModel> coreDataMap;
    /**
     * Sunrise times keyed by the same day string; when a key is absent, sunrise is computed
     * through Utility for that minute.
     */
    ArrayMap<String, Calendar> sunMap = new ArrayMap<>();
    /**
     * Number of entries added, which is also the insert position, so add(indexMangal, ...) appends
     * and indexMangal - 1 is the open entry.
     */
    int indexMangal;
    Utility utility;
    /**
     * dashaType selects the test run by checkForDosha; values outside 1 to 13 never match, because
     * isDoshaPresent stays false and the switch has no case for them.
     */
    int dashaType, rahuKetuType;
    String latitude, longitude;
    /**
     * Planet names indexed by planetType - 1, joined into the text stored in an entry's extra
     * field for types 5 and 6.
     */
    String[] le_arr_planet;
    com.priberia.calendarweather.MainActivity mContext;

    /**
     * Only when core_result has data does this reset the run state and start a new list; otherwise
     * it returns the list from the previous call, or null on a first call. The scan runs from mDay
     * 00:00 to the month's last minute, so a full 30-day month means about 43,200 calls to
     * setCalendarData.
     */
    public ArrayList<DoshaDashaData> doinbackground(List<EphemerisModel> core_result, int mYear, int mMonth, int mDay, String formattedAddress, String latitude, String longitude,
                                                    com.priberia.calendarweather.MainActivity mContext, String[] le_arr_planet, int dashaType, int rahuKetuType, int ayanamsaIndex) {
        ArrayMap<String, CoreDataHelper> coreDataMap_new;
        utility = Utility.getInstance(mContext);

        if (core_result != null && core_result.size() != 0) {
            coreDataMap = new ArrayMap<>();
            myYearlyDashaList = new ArrayList<>();
            indexMangal = 0;
            isDashaEntryInList = false;
            considerPrevday = false;

            this.dashaType = dashaType;
            this.le_arr_planet = le_arr_planet;
            this.mContext = mContext;
            this.longitude = longitude;
            this.latitude = latitude;
            this.rahuKetuType = rahuKetuType;

            PanchangTask panchangTask = new PanchangTask();
            // Per-day data that setCalendarData looks up with "year-month-day" keys, and whose
            // entries it may overwrite with the previous day's calendar fields.
            coreDataMap_new = panchangTask.panchangMapping(core_result, formattedAddress, latitude, longitude, mContext);

            int monthOffset = 0;
            Calendar tdate;
            // monthOffset is 0, so the loop stops at the first minute whose month differs from
            // mMonth.
            tdate = Helper.setCalendar(mYear, mMonth + monthOffset, mDay, 0, 0, 0);
            do {
                // A clone is passed because checkForDosha keeps the Calendar as an entry's start
                // or end time, while tdate keeps changing in this loop.
                setCalendarData(coreDataMap_new, (Calendar) tdate.clone(), ayanamsaIndex);

                //Step one minute in loop
                tdate.add(Calendar.MINUTE, 1);
            } while (tdate.get(Calendar.MONTH) == (mMonth + monthOffset));
        }

        return myYearlyDashaList;
    }

    /**
     * Tests one minute. lagnaChart is the rising sign, 0 to 11, and becomes house 0. The method
     * returns whether the dashaType condition holds and, as a side effect, opens an entry when the
     * result changes from no to yes, or moves the open entry's end to this minute while it still
     * holds.
     */
    public boolean checkForDosha(int lagnaChart, Calendar iterateDate_new, ArrayList<PlanetData2> planetList) {
        // check Dosha
        ArrayList<Integer> rashiList = new ArrayList<>();
        ArrayMap<Integer, Integer> houseNoMap = new ArrayMap<>();
        // House i holds sign (lagnaChart + i) mod 12, and houseNoMap maps a sign back to its
        // house. For example, lagnaChart 10 gives house 0 sign 10, house 1 sign 11 and house 2
        // sign 0, so houseNoMap.get(0) is 2. The wrap only catches 12, so lagnaChart has to start
        // in 0 to 11.
        for (int i = 0; i < 12; i++) {
            rashiList.add(lagnaChart);
            houseNoMap.put(lagnaChart, i);
            lagnaChart = lagnaChart + 1;
            if (lagnaChart == 12) {
                lagnaChart = 0;
            }
        }

        ArrayList<Integer> plannetHouseList = new ArrayList<>();
        ArrayMap<Integer, Integer> planetNoMap = new ArrayMap<>();
        boolean isDoshaPresent = false;
        // The last three entries of planetList are left out of every house check. plannetHouseList
        // and planetNoMap are filled by position, so later code finds a planet's house by its
        // position in planetList.
        for (int i = 0; i < planetList.size() - 3; i++) {
            try {
                // Sign index from the longitude: for example, 95.5 degrees gives 3. Exactly 360
                // degrees would give 12, which is folded to 0.
                int houseNo = (int) (planetList.get(i).planetAsDeg / 30);

                if (houseNo == 12) {
                    houseNo = 0;
                }
                // Unboxing a missing key throws; the catch below logs it and skips this planet.
                int thisHouse = houseNoMap.get(houseNo);
                plannetHouseList.add(thisHouse);

                // planetType is 1-based; planetId is the 0-based index used in the house strings
                // and in le_arr_planet.
                int planetId = planetList.get(i).planetType - 1;
                planetNoMap.put(i, planetId);

                // Type 1 matches when the planet at position 2 is in house index 0, 1, 3, 6, 7 or
                // 11, which are the 1st, 2nd, 4th, 7th, 8th and 12th houses.
                if (dashaType == 1 && i == 2) {
                    if (thisHouse == 0 || thisHouse == 1 || thisHouse == 3 || thisHouse == 6 ||
                            thisHouse == 7 || thisHouse == 11) {
                        isDoshaPresent = true;
                    }
                }
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
        }

        ArrayList<HouseInfo> houseInfoList = new ArrayList<>();
        ArrayMap<Integer, HouseInfo> houseInfoMap = new ArrayMap<>();
        String gharaName = "";
        boolean kemdrumDosha = false;
        int GREATER_HOUSE = -1, MIDDLE_HOUSE = -2;
        boolean DUI_GHARA = false, EK_GHARA = false, CAR_GHARA = false, CHE_GHARA = false, BARA_GHARA = false;

        int r, houseNo;
        //Create house
        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.houseno = i;
            houseInfo.rashi = rashiList.get(i);

            // Both strings start and end with a comma, as in ",0,4,", so contains(",4,") matches
            // planet 4 alone and not a 4 inside 14.
            StringBuilder selPlanet = new StringBuilder(",");
            StringBuilder selPlanetInex = new StringBuilder(",");

            for (int x = 0; x < plannetHouseList.size(); x++) {
                if (plannetHouseList.get(x) == i) {
                    selPlanet.append(le_arr_planet[planetNoMap.get(x)]).append(",");
                    selPlanetInex.append(planetNoMap.get(x)).append(",");
                }
            }

            // split keeps the leading empty piece but drops the trailing one, so ",a,b,c,d,e,"
            // gives 6 pieces. Type 5 therefore fires for a house with exactly five planets and
            // type 6 for exactly six, and gharaName keeps the names from the last such house.
            if (dashaType == 5) {
                ArrayList<String> selPlanetArray = new ArrayList<>(Arrays.asList(selPlanetInex.toString().split(",")));
                if (selPlanetArray.size() == 6) { // 1 blank also
                    gharaName = selPlanet.toString();
                    isDoshaPresent = true;
                }
            }
            if (dashaType == 6) {
                ArrayList<String> selPlanetArray = new ArrayList<>(Arrays.asList(selPlanetInex.toString().split(",")));
                if (selPlanetArray.size() == 7) { // 1 blank also
                    gharaName = selPlanet.toString();
                    isDoshaPresent = true;
                }
            }

            houseInfo.planetList = selPlanet.toString();
            houseInfo.planetIndexList = selPlanetInex.toString();
            houseInfoList.add(houseInfo);
            houseInfoMap.put(i, houseInfo);

            String thisHousePlanetList = houseInfo.planetIndexList;
            // From here on, houseNo is 1-based, matching the house numbers in the tests below.
            houseNo = houseInfo.houseno + 1;
            // Type 11 flags stay set for the rest of the call. Each flag needs a given planet in
            // house 1, 4, 7 or 10 whose sign is in that planet's pair: for example, planet 4 in
            // sign 0 or 7, or planet 2 in sign 2 or 5.
            if (dashaType == 11) {
                // kendra houses: 1, 4, 7, 10
                int kendraNo = 0;
                if (houseNo == 1 || houseNo == 4 || houseNo == 7 || houseNo == 10) {
                    kendraNo = 1;
                }

                if (!CHE_GHARA && thisHousePlanetList.contains(",4,")) {
                    r = houseInfo.rashi;
                    if ((r == 0 || r == 7) && (kendraNo != 0)) {
                        CHE_GHARA = true;
                    }
                }

                if (!EK_GHARA && thisHousePlanetList.contains(",2,")) {
                    r = houseInfo.rashi;
                    if ((r == 2 || r == 5) && (kendraNo != 0)) {
                        EK_GHARA = true;
                    }
                }

                if (!CAR_GHARA && thisHousePlanetList.contains(",5,")) {
                    r = houseInfo.rashi;
                    if ((r == 8 || r == 11) && (kendraNo != 0)) {
                        CAR_GHARA = true;
                    }
                }

                if (!DUI_GHARA && thisHousePlanetList.contains(",3,")) {
                    r = houseInfo.rashi;
                    if ((r == 1 || r == 6) && (kendraNo != 0)) {
                        DUI_GHARA = true;
                    }
                }

                if (!BARA_GHARA && thisHousePlanetList.contains(",6,")) {
                    r = houseInfo.rashi;
                    if ((r == 9 || r == 10) && (kendraNo != 0)) {
                        BARA_GHARA = true;
                    }
                }
            } else if (dashaType == 12) {
                if (thisHousePlanetList.contains(",1,")) {
                    GREATER_HOUSE = houseNo;
                }

                if (thisHousePlanetList.contains(",5,")) {
                    MIDDLE_HOUSE = houseNo;
                }

                if (!kemdrumDosha && (GREATER_HOUSE >= 0 && MIDDLE_HOUSE >= 0)) {
                    // Each offset wraps past 12 to give the 6th, 8th and 12th houses counted from
                    // planet 5's house. For example, MIDDLE_HOUSE 9 gives h1 = 2, h2 = 4 and h3 =
                    // 8.
                    int h1 = MIDDLE_HOUSE + 5;
                    if (h1 > 12) {
                        h1 = MIDDLE_HOUSE - 7;
                    }

                    int h2 = MIDDLE_HOUSE + 7;
                    if (h2 > 12) {
                        h2 = MIDDLE_HOUSE - 5;
                    }

                    int h3 = MIDDLE_HOUSE + 11;
                    if (h3 > 12) {
                        h3 = MIDDLE_HOUSE - 1;
                    }

                    if (GREATER_HOUSE == h1 || GREATER_HOUSE == h2 || GREATER_HOUSE == h3) {
                        kemdrumDosha = true;
                    }
                }
            } else if (dashaType == 13) {
                // Type 13 counts only a house that holds planet 1 and no other planet; then the
                // houses on both sides must hold none of the checked planets.
                if (!kemdrumDosha) {
                    if (thisHousePlanetList.contains(",1,")) {
                        boolean isEmpty = false;
                        if (thisHousePlanetList.replaceAll(",", "").trim().equals("1")) { //No other planet
                            // nH and pH are the 1-based houses before and after, wrapping 1 to 12
                            // and 12 to 1. For example, houseNo 1 gives nH = 12 and pH = 2, which
                            // are compared below as indices 11 and 1.
                            int nH = (houseNo > 1 && houseNo <= 12) ? houseInfo.houseno : 12;
                            int pH = (houseNo >= 1 && houseNo < 12) ? houseInfo.houseno + 2 : 1;

                            // neighbouring houses must be empty
                            isEmpty = true;
                            for (int x = 0; x < plannetHouseList.size(); x++) {
                                if (plannetHouseList.get(x) == nH - 1 || plannetHouseList.get(x) == pH - 1) {
                                    isEmpty = false;
                                }
                            }
                        }

                        GREATER_HOUSE = houseNo;
                        if (isEmpty) {
                            kemdrumDosha = true;
                        }
                    }
                }
            } else if (dashaType == 8) {
                if (thisHousePlanetList.contains(",1,")) {
                    GREATER_HOUSE = houseNo;
                }

                if (thisHousePlanetList.contains(",5,")) {
                    MIDDLE_HOUSE = houseNo;
                }

                if (!kemdrumDosha && (GREATER_HOUSE >= 0 && MIDDLE_HOUSE >= 0)) {
                    int h1 = GREATER_HOUSE + 3;
                    if (h1 > 12) {
                        h1 = GREATER_HOUSE - 9;
                    }

                    int h2 = GREATER_HOUSE + 6;
                    if (h2 > 12) {
                        h2 = GREATER_HOUSE - 6;
                    }

                    int h3 = GREATER_HOUSE + 9;
                    if (h3 > 12) {
                        h3 = GREATER_HOUSE - 3;
                    }

                    if (MIDDLE_HOUSE == GREATER_HOUSE || MIDDLE_HOUSE == h1 ||
                            MIDDLE_HOUSE == h2 || MIDDLE_HOUSE == h3) {
                        kemdrumDosha = true;
                    }
                }
            }
        }

        // Types 1, 5 and 6 keep isDoshaPresent; the switch decides every other type, for which
        // isDoshaPresent is always false.
        boolean isYogaOrDoshaPresentInMuhurta = isDoshaPresent;
        int startHouseNo, endHouseNo;
        switch (dashaType) {
            case 12:
                if (kemdrumDosha) {
                    isYogaOrDoshaPresentInMuhurta = true;
                }
                break;
            case 3:
                isYogaOrDoshaPresentInMuhurta = isSarpaDosha(planetList);
                break;
            case 4:
                isYogaOrDoshaPresentInMuhurta = isPitruDosha(houseInfoMap);
                break;
            // Types 2, 7, 10 and 9 check whether two positions in planetList share a house: 4 and
            // 7, 4 and 8, 6 and 7, and 2 and 7. The -1 and -2 starting values never match, so the
            // result stays false unless planetList.size() - 3 exceeds the larger position.
            case 2:
                // both planets in the same house
                startHouseNo = -1;
                endHouseNo = -2;
                for (int j = 0; j < planetList.size() - 3; j++) {
                    if (j == 4) {
                        startHouseNo = plannetHouseList.get(4);
                    }
                    if (j == 7) {
                        endHouseNo = plannetHouseList.get(7);
                    }
                    if (startHouseNo == endHouseNo) {
                        isYogaOrDoshaPresentInMuhurta = true;
                        break;
                    }
                }
                break;
            case 7:
                startHouseNo = -1;
                endHouseNo = -2;
                for (int j = 0; j < planetList.size() - 3; j++) {
                    if (j == 4) {
                        startHouseNo = plannetHouseList.get(4);
                    }
                    if (j == 8) {
                        endHouseNo = plannetHouseList.get(8);
                    }
                    if (startHouseNo == endHouseNo) {
                        isYogaOrDoshaPresentInMuhurta = true;
                        break;
                    }
                }
                break;
            case 10:
                startHouseNo = -1;
                endHouseNo = -2;
                for (int j = 0; j < planetList.size() - 3; j++) {
                    if (j == 6) {
                        startHouseNo = plannetHouseList.get(6);
                    }
                    if (j == 7) {
                        endHouseNo = plannetHouseList.get(7);
                    }
                    if (startHouseNo == endHouseNo) {
                        isYogaOrDoshaPresentInMuhurta = true;
                        break;
                    }
                }

                break;
            case 9:
                startHouseNo = -1;
                endHouseNo = -2;
                for (int j = 0; j < planetList.size() - 3; j++) {
                    if (j == 2) {
                        startHouseNo = plannetHouseList.get(j);
                    }
                    if (j == 7) {
                        endHouseNo = plannetHouseList.get(j);
                    }
                    if (startHouseNo == endHouseNo) {
                        isYogaOrDoshaPresentInMuhurta = true;
                        break;
                    }
                }
                break;
            case 11:
                if (CHE_GHARA || EK_GHARA || CAR_GHARA || DUI_GHARA || BARA_GHARA) {
                    isYogaOrDoshaPresentInMuhurta = true;
                }
                break;
            case 13:
                if (kemdrumDosha) {
                    isYogaOrDoshaPresentInMuhurta = true;
                }
                break;
            case 8:
                if (kemdrumDosha) {
                    isYogaOrDoshaPresentInMuhurta = true;
                }
                break;
        }

        // A match after a non-match adds an entry starting at this minute, each further match
        // moves its endTime here, and a non-match closes the run. For example, matches at 10:00,
        // 10:01 and 10:02 give start 10:00 and end 10:02, while a one-minute match gets no endTime
        // here.
        if (!isYogaOrDoshaPresentInMuhurta) {
            isDashaEntryInList = false;
        } else if (!isDashaEntryInList) {
            isDashaEntryInList = true;
            DoshaDashaData dashaData = new DoshaDashaData();

            dashaData.type = dashaType;
            dashaData.name = "";
            dashaData.startTime = iterateDate_new;
            // Only types 5 and 6 fill gharaName; every other type stores an empty string.
            dashaData.extra = gharaName;
            myYearlyDashaList.add(indexMangal, dashaData);

            indexMangal++;
        } else {
            myYearlyDashaList.get(indexMangal - 1).endTime = iterateDate_new;
        }

        return isYogaOrDoshaPresentInMuhurta;
    }

    /**
     * Tests the houses in index order against 19 combinations of 0-based planet ids in 1-based
     * houses. Outside houses 5 and 9, it checks planet 1 with 10, 11 or 6, and planet 0 with 10,
     * 11, 6 or 4. Outside house 9, it checks planet 5 with 10 or 11. In house 9 it checks for any
     * of 10, 11, 6 or 4, in house 5 for any of 4, 6, 10 or 11, and in house 1 for 10 or 11.
     * houseInfoMap needs keys 0 to 11, as checkForDosha builds them.
     */
    public Boolean isPitruDosha(ArrayMap<Integer, HouseInfo> houseInfoMap) {
        ArrayList<Boolean> yogaHouseList = new ArrayList<>();
        HouseInfo data;
        String thisHousePlanetList;
        int houseNo;
        for (int i = 0; i < 12; i++) {
            data = houseInfoMap.get(i);
            thisHousePlanetList = data.planetIndexList;
            houseNo = houseInfoMap.get(i).houseno + 1;

            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",1,") && thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",1,") && thisHousePlanetList.contains(",11,"));
            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",1,") && thisHousePlanetList.contains(",6,"));


            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",0,") && thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",0,") && thisHousePlanetList.contains(",11,"));
            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",0,") && thisHousePlanetList.contains(",6,"));
            yogaHouseList.add(houseNo != 5 && houseNo != 9 &&
                    thisHousePlanetList.contains(",0,") && thisHousePlanetList.contains(",4,"));


            yogaHouseList.add(houseNo != 9 &&
                    thisHousePlanetList.contains(",5,") && thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo != 9 &&
                    thisHousePlanetList.contains(",5,") && thisHousePlanetList.contains(",11,"));


            yogaHouseList.add(houseNo == 9 &&
                    thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo == 9 &&
                    thisHousePlanetList.contains(",11,"));
            yogaHouseList.add(houseNo == 9 &&
                    thisHousePlanetList.contains(",6,"));
            yogaHouseList.add(houseNo == 9 &&
                    thisHousePlanetList.contains(",4,"));

            yogaHouseList.add(houseNo == 5 &&
                    thisHousePlanetList.contains(",4,"));
            yogaHouseList.add(houseNo == 5 &&
                    thisHousePlanetList.contains(",6,"));
            yogaHouseList.add(houseNo == 5 &&
                    thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo == 5 &&
                    thisHousePlanetList.contains(",11,"));

            yogaHouseList.add(houseNo == 1 &&
                    thisHousePlanetList.contains(",10,"));
            yogaHouseList.add(houseNo == 1 &&
                    thisHousePlanetList.contains(",11,"));

            // yogaHouseList keeps the results of every house seen so far, so the method returns at
            // the first house that adds a true.
            if (yogaHouseList.contains(true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when every planet except types 8 to 12 lies on one side of the line between the
     * type 11 and type 12 positions; this includes the case where no such planet exists. A type
     * that is absent leaves its position at 0.
     */
    public boolean isSarpaDosha(ArrayList<PlanetData2> data1) {
        double rahu = 0, ketu = 0;
        for (PlanetData2 planetData : data1) {
            if (planetData.planetType == 11) {
                rahu = (planetData.planetAsDeg);
            }
            if (planetData.planetType == 12) {
                ketu = (planetData.planetAsDeg);
            }
        }

        // keep the lower degree in rahu
        if (rahu > ketu) {
            // After the swap, [rahu, ketu] is one arc, and everything below rahu or above ketu is
            // the opposite arc across 0 degrees, so a plain range test sorts planets by side. For
            // example, with 40 and 220, a planet at 100 is inside and one at 300 is outside, so
            // the method returns false.
            double rahuTmp = rahu;
            rahu = ketu;
            ketu = rahuTmp;
        }

        boolean down, up;
        down = up = false;
        for (PlanetData2 planetData : data1) {
            if (planetData.planetType == 8 || planetData.planetType == 9 || planetData.planetType == 10 ||
                    planetData.planetType == 11 || planetData.planetType == 12) {
                continue;
            }
            if (planetData.planetAsDeg >= rahu && planetData.planetAsDeg <= ketu) {
                down = true;
            } else {
                up = true;
            }

            if (down && up) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles one minute: picks the day whose ephemeris applies, caches it in coreDataMap, derives
     * the rising sign and calls checkForDosha. It returns false when the mapped data is empty, the
     * needed day is absent, or parsing throws; in those cases the run state stays as it was, so an
     * open run continues across such minutes.
     */
    public boolean setCalendarData(ArrayMap<String, CoreDataHelper> coreDataMap_new, Calendar iterateDate_new, int ayanamsaIndex) {
        try {

            int selyear = iterateDate_new.get(Calendar.YEAR);
            int selmonth = iterateDate_new.get(Calendar.MONTH);
            int selday = iterateDate_new.get(Calendar.DAY_OF_MONTH);
            int hourOfDay = iterateDate_new.get(Calendar.HOUR_OF_DAY);
            int minute = iterateDate_new.get(Calendar.MINUTE);

            // Keys use the zero-based Calendar.MONTH as is, the same form used for every lookup in
            // this method.
            String idate = selyear + "-" + selmonth + "-" + selday;
            String idate_time = selyear + "-" + selmonth + "-" + selday;

            Calendar itime = Helper.setCalendar(selyear, selmonth, selday, hourOfDay, minute, 0);
            // Fixed 05:30 cut-off on the same day, used together with sunrise to split pre-dawn
            // minutes into two cases.
            Calendar calMinus6 = Helper.setCalendar(selyear, selmonth, selday, 5, 30, 0);


            if (!coreDataMap_new.isEmpty()) {
                // Entered only while this day is not cached. Minutes before both 05:30 and sunrise
                // cache the previous day instead, so they come back here each minute until a later
                // minute caches the current day.
                if (coreDataMap.get(idate) == null) {
                    CoreDataHelper tempCoreData;
                    String idate_sel;
                    Calendar sunrise = sunMap.get(idate);
                    if (sunrise == null) {
                        // Expects sunRise to begin with three colon-separated numbers before the
                        // first space; anything else throws here, and the method returns false.
                        String arrayData = utility.getTodaySunDetails(itime, true).sunRise.split(" ")[0];
                        String[] sunArr = arrayData.split(":");
                        sunrise = Helper.setCalendar(selyear, selmonth, selday, Integer.parseInt(sunArr[0]), Integer.parseInt(sunArr[1]), Integer.parseInt(sunArr[2])); // Sunrise
                    }

                    // Before both 05:30 and sunrise, the minute counts as part of the previous
                    // day: for example, 04:10 with sunrise at 06:20 reads the previous day's key.
                    // considerPrevday then makes Utility.setPlanetInfo work from selCalPrevday.
                    if (itime.getTimeInMillis() < calMinus6.getTimeInMillis() && itime.getTimeInMillis() < sunrise.getTimeInMillis()) {
                        considerPrevday = true;
                        selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                        // One calendar day is subtracted, so days of 23 or 25 hours give the right date.
                        selCalPrevday.setTimeInMillis(itime.getTimeInMillis());
                        selCalPrevday.add(Calendar.DATE, -1);
                        idate_sel = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH);
                        tempCoreData = coreDataMap_new.get(idate_sel);
                    } else if (itime.getTimeInMillis() >= calMinus6.getTimeInMillis() && itime.getTimeInMillis() < sunrise.getTimeInMillis()) {
                        considerPrevday = false;
                        //get prev day
                        selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                        selCalPrevday.setTimeInMillis(itime.getTimeInMillis());
                        selCalPrevday.add(Calendar.DATE, -1);
                        String idate_prev = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH);

                        CoreDataHelper tempCoreData_prev = coreDataMap_new.get(idate_prev); //prev day
                        idate_sel = selyear + "-" + selmonth + "-" + selday;
                        tempCoreData = coreDataMap_new.get(idate_sel); // present day

                        //Copy from previous day
                        tempCoreData.setDayOfWeek(tempCoreData_prev.getDayOfWeek());

                        tempCoreData.setLunarMonthAmantIndex(tempCoreData_prev.getLunarMonthAmantIndex());
                        tempCoreData.setLunarMonthPurnimantIndex(tempCoreData_prev.getLunarMonthPurnimantIndex());
                        tempCoreData.setFullMoonLunarDay(tempCoreData_prev.getFullMoonLunarDay());
                        tempCoreData.setmLunarMonthType(tempCoreData_prev.getmLunarMonthType());
                        tempCoreData.setNewMoonLunarDay(tempCoreData_prev.getNewMoonLunarDay());

                        tempCoreData.setmDay(tempCoreData_prev.getmDay());
                        tempCoreData.setmMonth(tempCoreData_prev.getmMonth());
                        tempCoreData.setmYear(tempCoreData_prev.getmYear());

                        tempCoreData.setSolarDayVal(tempCoreData_prev.getSolarDayVal());
                        tempCoreData.setAdjustSolarMonth(tempCoreData_prev.getAdjustSolarMonth());
                    } else {
                        considerPrevday = false;
                        idate_sel = selyear + "-" + selmonth + "-" + selday;
                        tempCoreData = coreDataMap_new.get(idate_sel);
                    }

                    if (tempCoreData == null) {
                        return false;
                    }

                    EphemerisModel coreDataModel = tempCoreData.getPlanetInfo();
                    coreDataMap.put(idate_sel, coreDataModel);
                }

                // In the before-05:30 case this is null, because that branch cached the previous
                // day's key; the fallback below reads that entry.
                EphemerisModel model = coreDataMap.get(idate_time);
                if (model != null) {
                    ArrayList<PlanetData2> planetList = setPlanetInfo(model, selyear, selmonth, selday, hourOfDay, minute);

                    Helper hp = Helper.getInstance();
                    // Rising sign index from the ascendant longitude: for example, 95.2 degrees
                    // gives 3.
                    int lagna = (int) (hp.getLagnaVal(itime, Double.parseDouble(latitude), Double.parseDouble(longitude), false, ayanamsaIndex) / 30);

                    return checkForDosha(lagna, iterateDate_new, planetList);
                } else {
                    // fall back to the previous day's data
                    Calendar prevDay = (Calendar) itime.clone();
                    prevDay.add(Calendar.DATE, -1);
                    String idate_new2 = prevDay.get(Calendar.YEAR) + "-" + prevDay.get(Calendar.MONTH) + "-" + prevDay.get(Calendar.DAY_OF_MONTH);

                    ArrayList<PlanetData2> planetList2 = setPlanetInfo(coreDataMap.get(idate_new2), selyear, selmonth, selday, hourOfDay, minute);

                    Helper hp = Helper.getInstance();
                    int lagna = (int) (hp.getLagnaVal(itime, Double.parseDouble(latitude), Double.parseDouble(longitude), false, ayanamsaIndex) / 30);

                    return checkForDosha(lagna, iterateDate_new, planetList2);

                }
            }
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }

        return false;
    }

    /**
     * Delegates to Utility.setPlanetInfo with the considerPrevday and selCalPrevday values left by
     * the latest day selection in setCalendarData, so it has to run after that selection.
     */
    public ArrayList<PlanetData2> setPlanetInfo(EphemerisModel coreData, int year, int month, int day, int hour, int minute) {
        ArrayList<PlanetData2> planetRashiList = new ArrayList<>();

        Utility utility = Utility.getInstance(mContext);
        planetRashiList.clear();
        planetRashiList.addAll(utility.setPlanetInfo(coreData, year, month, day, hour, minute, considerPrevday, selCalPrevday));

        return planetRashiList;
    }
}
