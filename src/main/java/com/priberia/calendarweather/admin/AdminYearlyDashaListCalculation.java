/*
 * Walks forward one day at a time and records the periods during which a chosen planetary
 * condition holds, for the list adapter to show. doinbackground builds per-day helpers from the
 * ephemeris, then advances a calendar day by day. For each day, setCalendarData picks the
 * ephemeris record for that moment, computes planet positions and the ascendant sign, and hands
 * them to checkForDosha. checkForDosha places planets in houses, applies the test chosen by
 * dashaType, and opens or extends MyData entries in myYearlyDashaList. The fields carry this state
 * across calls, so doinbackground must set the location, planet names and utility first, and days
 * must be checked in order.
 */
package com.priberia.calendarweather.admin;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.admin.AdminYearlyDashaFragment.MyData;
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
import java.util.Objects;

public class AdminYearlyDashaListCalculation {
    /**
     * Ephemeris records cached per year-month-day key, with the month 0-based as Calendar returns
     * it; setCalendarData fills it and it is kept for the whole scan.
     */
    ArrayMap<String, EphemerisModel> coreDataMap = new ArrayMap<>();

    boolean considerPrevday = false;
    Utility utility;
    MainActivity mContext;
    String latitude;
    String longitude;
    /**
     * Chooses the test in checkForDosha; doinbackground sets it to 15 before scanning.
     */
    int dashaType;
    Calendar selCalPrevday;

    ArrayList<MyData> myYearlyDashaList;
    String[] le_arr_planet;

    /**
     * True while the previously checked day matched, so the next match extends the last entry
     * instead of opening a new one.
     */
    boolean isDashaEntryInList = false;
    /**
     * Count of entries added so far, and so the index where the next entry goes; the open entry
     * sits at indexMangal - 1.
     */
    int indexMangal = 0;
    ArrayMap<String, Calendar> sunMap = new ArrayMap<>();

    /**
     * Returns whether the condition for dashaType holds at one moment and keeps the run
     * bookkeeping in step. ascRashi is the ascendant sign, 0 to 11, and becomes house 0; each
     * following sign is the next house, wrapping after 11. Example: ascRashi 10 puts sign 10 in
     * house 0, sign 11 in house 1 and sign 0 in house 2.
     */
    public boolean checkForDosha(int ascRashi, Calendar cal, ArrayList<PlanetData2> planetInfoList) {
        List<Integer> houseDeg = new ArrayList<>();
        // maps each rashi to its house number, starting from the ascendant
        ArrayMap<Integer, Integer> houseRashiList = new ArrayMap<>();
        for (int ci = 0; ci < 12; ci++) {
            houseDeg.add(ascRashi);
            houseRashiList.put(ascRashi, ci);
            ascRashi = ascRashi + 1;
            if (ascRashi == 12)
                ascRashi = 0;
        }

        int planetType;
        boolean pbool = false;
        List<Integer> planetAtHouse = new ArrayList<>();
        ArrayMap<Integer, Integer> planetTypeMap = new ArrayMap<>();
        // The last three entries of planetInfoList are left out of house placement. For each other
        // entry p, planetAtHouse[p] is its 0-based house and planetTypeMap[p] is its planetType
        // minus one, the index used for names and for the comma markers below.
        for (int p = 0; p < planetInfoList.size() - 3; p++) {
            try {
                double planetAsDeg = planetInfoList.get(p).planetAsDeg;
                // The sign is the longitude divided by 30 and truncated; exactly 360 gives 12,
                // which is folded back to 0.
                int dashaVal = (int) (planetAsDeg / 30);
                if (dashaVal == 12)
                    dashaVal = 0;
                int houseno = houseRashiList.get(dashaVal);

                planetAtHouse.add(houseno);

                planetType = planetInfoList.get(p).planetType - 1;
                planetTypeMap.put(p, planetType);

                if (dashaType == 1 && p == 2
                        && (houseno == 0 || houseno == 1 || houseno == 3 || houseno == 6 || houseno == 7 || houseno == 11))
                    pbool = true;
            } catch (Exception ex) {
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        }


        List<HouseInfo> houseInfoList = new ArrayList<>();
        ArrayMap<Integer, HouseInfo> houseInfoMap = new ArrayMap<>();
        String extra = "";
        int kePosition = -1;
        int forth = -2;
        for (int ha = 0; ha < 12; ha++) {
            HouseInfo hi = new HouseInfo();
            hi.houseno = ha;
            hi.rashi = houseDeg.get(ha);

            // Both strings begin and end with a comma, such as ",2,7,", so a lookup for ",1,"
            // cannot match inside ",11,".
            StringBuilder sb = new StringBuilder(",");
            StringBuilder planetIndexSb = new StringBuilder(",");
            for (int toph = 0; toph < planetAtHouse.size(); toph++) {
                if (planetAtHouse.get(toph) == ha) {
                    sb.append(le_arr_planet[planetTypeMap.get(toph)]);
                    sb.append(",");
                    planetIndexSb.append(planetTypeMap.get(toph));
                    planetIndexSb.append(",");
                }
            }

            hi.planetIndexList = planetIndexSb.toString();

            // String.split drops the trailing empty piece but keeps the leading one, so ",a,b,"
            // gives three parts: the planet count plus one. Size 6 thus means five planets in one
            // house, and size 7 for dashaType 6 means six. extra keeps the names from the last
            // such house.
            if (dashaType == 5) {
                List<String> splitIndexing = new ArrayList<String>(Arrays.asList(planetIndexSb.toString().split(",")));
                if (splitIndexing.size() == 6) {
                    pbool = true;
                    extra = sb.toString();
                }
            }
            if (dashaType == 6) {
                List<String> splitIndexing = new ArrayList<String>(Arrays.asList(planetIndexSb.toString().split(",")));
                if (splitIndexing.size() == 7) {
                    pbool = true;
                    extra = sb.toString();
                }
            }

            // House numbers here are 1-based. Both markers keep their values across houses, so
            // positions found in different houses are compared. The +3/+6/+9 offsets wrap past
            // 12. Example: kePosition 11 gives 2, 5 and 8. Once pbool is set, later houses are
            // not checked.
            if(dashaType==15){
                // Example: index 1 in house 4 and index 5 in house 10 give sixth = 10, which
                // equals forth. Until index 1 is seen, kePosition stays -1 and its offsets are 2,
                // 5 and 8, so the kePosition != -1 guard stops them from matching.
                String ketuHouse = hi.planetIndexList;
                int dosha = hi.houseno + 1;
                
                if(!pbool) {
                    if(ketuHouse.contains(",1,"))
                        kePosition = dosha;

                    if(ketuHouse.contains(",5,"))
                        forth = dosha;
                    
                    int fifth = kePosition + 3;
                    if (fifth > 12) {
                        fifth = kePosition - 9;
                    }

                    int sixth = kePosition + 6;
                    if (sixth > 12) {
                        sixth = kePosition - 6;
                    }

                    int seventh = kePosition + 9;
                    if (seventh > 12) {
                        seventh = kePosition - 3;
                    }

                    if (kePosition != -1 && (forth == kePosition || forth == fifth || forth == sixth || forth == seventh)) {
                        pbool = true;
                    }

                }
            }

            hi.planetList = sb.toString();
            hi.planetIndexList = planetIndexSb.toString();
            houseInfoList.add(hi);
            houseInfoMap.put(ha, hi);
        }


        // For 11 and 4 the result replaces whatever the house loop set; cases 3 and 2 can only set
        // the flag.
        switch (dashaType) {
            case 11:
                pbool = isSarpaDosha(planetInfoList);
                break;
            case 4:
                pbool = isPitruDosha(houseInfoMap);
                break;
            case 3:
                // Any entry of planetType 7 whose sign is 2, 3 or 4 sets the flag; the break
                // inside leaves only the inner switch, so the loop still runs to its end.
                for (int kg = 0; kg < planetInfoList.size() - 3; kg++) {
                    switch (planetInfoList.get(kg).planetType) {
                        case 7: {
                            int rasi = (int) planetInfoList.get(kg).planetAsDeg / 30;
                            if (rasi == 2 || rasi == 3 || rasi == 4) {
                                pbool = true;
                                break;
                            }
                        }
                    }
                }
                break;
            case 2:
                // The houses at positions 5 and 7 of planetAtHouse start at different sentinels,
                // -1 and -2, so they can only match once both are read, when ph reaches 7.
                int sunHouseno = -1;
                int rahuKetuHouseNo = -2;
                for (int ph = 0; ph < planetInfoList.size() - 3; ph++) {
                    if (ph == 5) {
                        sunHouseno = planetAtHouse.get(5);
                    }
                    if (ph == 7) {
                        rahuKetuHouseNo = planetAtHouse.get(7);
                    }
                    if (rahuKetuHouseNo == sunHouseno) {
                        pbool = true;
                        break;
                    }
                }

        }


        // A day that fails closes the current run. The first matching day after that opens an
        // entry starting at cal, and each further consecutive match moves that entry's endTime to
        // its own cal. Example: matches on days 1 to 3 and on day 5 give one entry from day 1 to
        // day 3 and another starting on day 5. A one-day run keeps a null endTime.
        if (!pbool) {
            isDashaEntryInList = false;
            return false;
        } else {
            if (!isDashaEntryInList) {
                isDashaEntryInList = true;

                MyData independantData = new MyData();
                independantData.type = dashaType;
                // cal is stored as given; doinbackground passes a fresh clone for each day, so
                // later days do not move this start time.
                independantData.startTime = cal;
                independantData.extra = extra;
                myYearlyDashaList.add(indexMangal, independantData);
                indexMangal++;
            } else {
                myYearlyDashaList.get(indexMangal - 1).endTime = cal;
            }
        }

        return true;
    }

    /**
     * Returns a map with the single key month, holding the entries found. With a null or empty
     * ephemeris it returns the list field as it stands, which is null if no earlier run created
     * it. cr_rule is what setCalendarData receives as ayanamsaVal and forwards to getLagnaVal.
     */
    public ArrayMap<Integer, ArrayList<MyData>> doinbackground(List<EphemerisModel> ephemeris, int year, int month, int date,
                                                               String startdate, String latitude, String longitude, MainActivity activity, String[] le_arr_planet,
                                                               int ayanamsaValue, int cr_rule) {
        List<String> operateYearList = new ArrayList<>();
        ArrayMap<Integer, ArrayList<MyData>> allYearMonthList = new ArrayMap<>();
        if (Objects.isNull(ephemeris) || ephemeris.size() == 0) {
            allYearMonthList.put(month, myYearlyDashaList);
            return allYearMonthList;
        }

        myYearlyDashaList = new ArrayList<>();
        this.dashaType = 15;
        this.le_arr_planet = le_arr_planet;


        mContext = activity;
        utility = Utility.getInstance(activity);

        this.longitude = longitude;
        this.latitude = latitude;

        // setCalendarData looks these helpers up by year-month-day keys with a 0-based month, for
        // the selected day or the day before.
        ArrayMap<String, CoreDataHelper> coreDataHelper = new PanchangTask()
                .panchangMapping(ephemeris, startdate, latitude, longitude, activity);

        Calendar cal = Helper.setCalendar(year, month, date, 0, 0, 0);
        do {
            if (cal.get(Calendar.YEAR) == 1906 && cal.get(Calendar.MONTH) == 0) {
                cal.get(Calendar.DAY_OF_MONTH);
            }
            // Passing a clone keeps the start and end times stored in entries apart from the loop
            // calendar, which keeps advancing.
            boolean validDosha = setCalendarData(coreDataHelper, (Calendar) cal.clone(), cr_rule);
            // Only the first matching day of a month is added to operateYearList. A later match in
            // the same month jumps to the first day of the next month and skips the rest. Example:
            // matches on the 3rd and 4th record the month on the 3rd and jump from the 4th.
            if (validDosha) {
                String yearMonth = cal.get(Calendar.YEAR) + ":" + cal.get(Calendar.MONTH);
                if (operateYearList.contains(yearMonth)) {
                    cal.set(Calendar.DATE, 1);
                    cal.add(Calendar.MONTH, 1);
                    continue;
                }

                operateYearList.add(yearMonth);
            }

            // The loop stops once the calendar enters the year of the last ephemeris record,
            // parsed from its year string, so days of that year are not checked.
            cal.add(Calendar.DATE, 1);
        } while (cal.get(Calendar.YEAR) < Integer.parseInt(ephemeris.get(ephemeris.size() - 1).year));

        allYearMonthList.put(month, myYearlyDashaList);
        return allYearMonthList;
    }


    /**
     * Walks houses 0 to 11 and returns TRUE at the first house whose index list passes any listed
     * test, otherwise FALSE; house is 1-based. The first seven tests pair index 1 or 0 with
     * another index outside houses 5 and 9. Index 5 with 10 or 11 counts in any house but 9.
     * Houses 9, 5 and 1 have single-index tests. doshaList grows across houses, but a TRUE returns
     * at once. All twelve keys must be present or requireNonNull throws; checkForDosha fills all
     * of them.
     */
    public Boolean isPitruDosha(ArrayMap<Integer, HouseInfo> houseInfoMap) {
        List<Boolean> doshaList = new ArrayList<>();
        for (int ha = 0; ha < 12; ha++) {
            String planetIndexList = Objects.requireNonNull(houseInfoMap.get(ha)).planetIndexList;
            int house = Objects.requireNonNull(houseInfoMap.get(ha)).houseno + 1;

            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",1,") && planetIndexList.contains(",10,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",1,") && planetIndexList.contains(",11,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",1,") && planetIndexList.contains(",6,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",0,") && planetIndexList.contains(",10,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",0,") && planetIndexList.contains(",11,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",0,") && planetIndexList.contains(",6,"));
            doshaList.add(house != 5 && house != 9 && planetIndexList.contains(",0,") && planetIndexList.contains(",4,"));
            doshaList.add(house != 9 && planetIndexList.contains(",5,") && planetIndexList.contains(",10,"));
            doshaList.add(house != 9 && planetIndexList.contains(",5,") && planetIndexList.contains(",11,"));
            doshaList.add(house == 9 && planetIndexList.contains(",10,"));
            doshaList.add(house == 9 && planetIndexList.contains(",11,"));
            doshaList.add(house == 9 && planetIndexList.contains(",6,"));
            doshaList.add(house == 9 && planetIndexList.contains(",4,"));
            doshaList.add(house == 5 && planetIndexList.contains(",4,"));
            doshaList.add(house == 5 && planetIndexList.contains(",6,"));
            doshaList.add(house == 5 && planetIndexList.contains(",10,"));
            doshaList.add(house == 5 && planetIndexList.contains(",11,"));
            doshaList.add(house == 1 && planetIndexList.contains(",10,"));
            doshaList.add(house == 1 && planetIndexList.contains(",11,"));

            if (doshaList.contains(Boolean.TRUE))
                return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }


    /**
     * Returns true when every counted planet lies on one side of the markers, which are the
     * planetType 11 and 12 longitudes sorted so leftMarker is the smaller. Types 8 to 12 are not
     * counted. Inside is the closed range between the markers; outside is the rest of the circle,
     * including the part past 360. Example: markers 40 and 220 with planets at 100 and 300 give
     * one inside and one outside, so it returns false. A missing marker stays 0, and with no
     * counted planets the result is true.
     */
    public boolean isSarpaDosha(ArrayList<PlanetData2> planetInfo) {
        double leftMarker, rightMarker;
        double rahuDeg = 0;
        double ketuDeg = 0;

        for (final PlanetData2 value : planetInfo) {
            if (value.planetType == 11)
                rahuDeg = value.planetAsDeg;
            if (value.planetType == 12)
                ketuDeg = value.planetAsDeg;
        }

        if (rahuDeg > ketuDeg) {
            leftMarker = ketuDeg;
            rightMarker = rahuDeg;
        } else {
            leftMarker = rahuDeg;
            rightMarker = ketuDeg;
        }

        boolean hasPlanetOuterRight = false;
        boolean hasPlanetInsideLeft = false;

        for (final PlanetData2 value : planetInfo) {
            if (value.planetType != 8
                    && value.planetType != 9
                    && value.planetType != 10
                    && value.planetType != 11
                    && value.planetType != 12) {
                double planetDeg = value.planetAsDeg;
                if (planetDeg >= leftMarker && planetDeg <= rightMarker)
                    hasPlanetInsideLeft = true;
                else
                    hasPlanetOuterRight = true;

                if (hasPlanetInsideLeft && hasPlanetOuterRight)
                    return false;
            }
        }
        return true;
    }

    /**
     * Chooses the ephemeris record for selCal by comparing its time with 05:30 and that day's
     * sunrise. It then computes planet positions and the ascendant and returns checkForDosha's
     * result. It returns false when no record is found or any step throws.
     */
    public boolean setCalendarData(final ArrayMap<String, CoreDataHelper> coreDataHelper, Calendar selCal, int ayanamsaVal) {
        try {
            Calendar todaySunrise;
            Calendar calTodayMidnight, calTodaySunrise;
            Calendar calSelectedDay;

            String calDate;

            EphemerisModel todayTripat;

            CoreDataHelper helper;


            int selectedYear = selCal.get(Calendar.YEAR);
            int selectedMonth = selCal.get(Calendar.MONTH);
            int selectedDate = selCal.get(Calendar.DAY_OF_MONTH);
            int hourOfTheDay = selCal.get(Calendar.HOUR_OF_DAY);
            int selectedMin = selCal.get(Calendar.MINUTE);

            // calTodayMidnight holds selCal's date together with its own hour and minute; for
            // calls from doinbackground that time is 00:00.
            String todayMapping = selectedYear + "-" + selectedMonth + "-" + selectedDate;
            calTodayMidnight = Helper.setCalendar(selectedYear, selectedMonth, selectedDate, hourOfTheDay, selectedMin, 0);

            calTodaySunrise = Helper.setCalendar(selectedYear, selectedMonth, selectedDate, 05, 30, 0);
            if (!coreDataHelper.isEmpty()) {
                // A record already cached under this day's key is used directly, and the sunrise
                // comparison is skipped.
                if (Objects.isNull(coreDataMap.get(todayMapping)) ) {
                    Calendar cal = sunMap.get(todayMapping);
                    if(cal==null) {
                        // Sunrise comes from a sunMap entry when one is present. Otherwise it
                        // comes from the first space-separated token of the sunrise text, split on
                        // colons into hour, minute and second; text without three parts throws,
                        // and the method returns false.
                        String sunRise = utility.getTodaySunDetails(calTodayMidnight, true).sunRise.split(" ")[0];
                        String[] sunRiseArr = sunRise.split(":");
                        todaySunrise = Helper.setCalendar(selectedYear, selectedMonth, selectedDate, Integer.parseInt(sunRiseArr[0]), Integer.parseInt(sunRiseArr[1]), Integer.parseInt(sunRiseArr[2]));
                    }
                    else
                        todaySunrise = cal;


                    // if time is before 05:30 and before sunrise subtract one day
                    if (calTodayMidnight.getTimeInMillis() < calTodaySunrise.getTimeInMillis() &&
                            calTodayMidnight.getTimeInMillis() < todaySunrise.getTimeInMillis()) {
                        // For the 00:00 times from doinbackground, this branch applies whenever
                        // sunrise is later than 00:00.
                        considerPrevday = true;
                        calSelectedDay = selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                        // One calendar day is subtracted, so days of 23 or 25 hours give the right date.
                        calSelectedDay.setTimeInMillis(calTodayMidnight.getTimeInMillis());
                        calSelectedDay.add(Calendar.DATE, -1);
                        calDate = calSelectedDay.get(Calendar.YEAR) + "-" + calSelectedDay.get(Calendar.MONTH) + "-" + calSelectedDay.get(Calendar.DAY_OF_MONTH);
                        helper = coreDataHelper.get(calDate);
                    }
                    // if time is between 05:30 and sunrise consider current day but calendar values of previous day
                    else if (calTodayMidnight.getTimeInMillis() >= calTodaySunrise.getTimeInMillis() &&
                            calTodayMidnight.getTimeInMillis() < todaySunrise.getTimeInMillis()) {
                        considerPrevday = false;
                        calSelectedDay = selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                        calSelectedDay.setTimeInMillis(calTodayMidnight.getTimeInMillis());
                        calSelectedDay.add(Calendar.DATE, -1);
                        calDate = calSelectedDay.get(Calendar.YEAR) + "-" + calSelectedDay.get(Calendar.MONTH) + "-" + calSelectedDay.get(Calendar.DAY_OF_MONTH);
                        CoreDataHelper coreDataHelperOld = coreDataHelper.get(calDate);

                        calDate = selectedYear + "-" + selectedMonth + "-" + selectedDate;
                        helper = coreDataHelper.get(calDate);

                        // The previous day's calendar values are written into today's helper
                        // object itself, so the change stays in coreDataHelper for later lookups.
                        // If the previous day has no helper, the call throws and the method
                        // returns false.
                        helper.setDayOfWeek(coreDataHelperOld.getDayOfWeek());
                        helper.setLunarMonthAmantIndex(coreDataHelperOld.getLunarMonthAmantIndex());
                        helper.setLunarMonthPurnimantIndex(coreDataHelperOld.getLunarMonthPurnimantIndex());
                        helper.setFullMoonLunarDay(coreDataHelperOld.getFullMoonLunarDay());
                        helper.setmLunarMonthType(coreDataHelperOld.getmLunarMonthType());
                        helper.setNewMoonLunarDay(coreDataHelperOld.getNewMoonLunarDay());
                        helper.setmDay(coreDataHelperOld.getmDay());
                        helper.setmMonth(coreDataHelperOld.getmMonth());
                        helper.setmYear(coreDataHelperOld.getmYear());
                        helper.setSolarDayVal(coreDataHelperOld.getSolarDayVal());
                        helper.setAdjustSolarMonth(coreDataHelperOld.getAdjustSolarMonth());
                    }
                    // consider today
                    else {
                        considerPrevday = false;
                        calDate = selectedYear + "-" + selectedMonth + "-" + selectedDate;
                        helper = coreDataHelper.get(calDate);
                    }


                    if(Objects.isNull(helper))
                        return false;
                    todayTripat = helper.getPlanetInfo();
                    // The record is cached under calDate, which in the first branch is the
                    // previous day's key. todayMapping then stays empty, and the fallback below
                    // finds the record by that key. Example: at 00:00 on day D, the record of D-1
                    // is stored and read back under D-1.
                    coreDataMap.put(calDate, todayTripat);
                }


                EphemerisModel selectedDayEph = coreDataMap.get(todayMapping);
                if (!Objects.isNull(selectedDayEph)) {
                    // Positions are computed for the selected date and time from the chosen
                    // record. The ascendant longitude divided by 30 and truncated gives the sign
                    // used as house 0. Example: 250 degrees gives 8.33, so sign 8.
                    ArrayList<PlanetData2> planetInfo = setPlanetInfo(selectedDayEph, selectedYear, selectedMonth,
                            selectedDate, hourOfTheDay, selectedMin);

                    double lagnaval = Helper.getInstance().getLagnaVal(calTodayMidnight, Double.parseDouble(latitude),
                            Double.parseDouble(longitude), false, ayanamsaVal);
                    double ascRashi = lagnaval / 30.0;

                    return checkForDosha((int) ascRashi, selCal, planetInfo);
                } else {
                    // Reads the record cached under the previous day's key, where the first branch
                    // above stores it.
                    Calendar selCalPrevday = (Calendar) calTodayMidnight.clone();
                    selCalPrevday.add(Calendar.DATE, -1);
                    String calDatePrevday = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-"
                            + selCalPrevday.get(Calendar.DAY_OF_MONTH);
                    selectedDayEph = coreDataMap.get(calDatePrevday);

                    if (!Objects.isNull(selectedDayEph)) {
                        ArrayList<PlanetData2> planetInfo = setPlanetInfo(selectedDayEph, selectedYear, selectedMonth,
                                selectedDate, hourOfTheDay, selectedMin);

                        double lagnaval = Helper.getInstance().getLagnaVal(calTodayMidnight, Double.parseDouble(latitude),
                                Double.parseDouble(longitude), false, ayanamsaVal);
                        double ascRashi = lagnaval / 30.0;

                        return checkForDosha((int) ascRashi, selCal, planetInfo);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }

        return false;
    }


    /**
     * Returns a new list filled with the entries that utility.setPlanetInfo gives for the given
     * date and time.
     */
    public ArrayList<PlanetData2> setPlanetInfo(EphemerisModel planetPos, int selectedYears, int monthPlus,
                                                int selectedDate, int hourOfTheDay, int minutePart) {
        ArrayList<PlanetData2> planetInfo = new ArrayList<>();
        planetInfo.clear();
        planetInfo.addAll(utility.setPlanetInfo(planetPos, selectedYears, monthPlus, selectedDate, hourOfTheDay,
                minutePart, false, null));
        return planetInfo;
    }


}
