/*
 * Computes seven-slot strength arrays for one chart. Every method that returns a Double[7] uses
 * slot 0 to 6 in the same planet order. getInstance stores the chart (house map, house of each
 * planet, rashi list and planet longitudes). getPakshaBala, getUcchaBala, getSaptaVargaBala and
 * getYugmaBala read that stored state. The other calculators work from their parameters, often a
 * Calendar plus a CoreDataHelper that supplies sunrise and sunset. getSumBala, getRatio,
 * convertToRupas, convertDoubleToStringArr and getRank take such arrays, so component results can
 * be summed, scaled, formatted and ranked.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HelperShadhabala {

    private static HelperShadhabala instance;
    /**
     * Maps a rashi index 0 to 11 to a lord code 0 to 6. getOwnerIndex reads it, and getFold5Rel
     * and Utility.getHouseRelationShip consume the codes. An index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] houseOwnerPlanet = new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    Context mContext;
    Resources res;
    /**
     * Keyed by the house numbers held in planetInHouse. getPakshaBala and getYugmaBala fetch
     * HouseInfo entries from it.
     */
    ArrayMap<Integer, HouseInfo> houseinfosMap;
    /**
     * House number of each planet slot. Slots 0 to 6 are read, and getPakshaBala reads slot 3.
     */
    ArrayList<Integer> planetInHouse;
    ArrayList<Integer> rashiInHouse;
    ArrayList<PlanetData2> planetDataList;
    double lagnaDeg;

    /**
     * Keeps the caller's collections by reference, so later changes to those lists show up in the
     * calculations that read these fields.
     */
    private HelperShadhabala(Context context, ArrayMap<Integer, HouseInfo> houseinfosMap, ArrayList<Integer> planetInHouse, ArrayList<Integer> rashiInHouse, ArrayList<PlanetData2> planetDataList, Resources res, double lagnaDeg) {
        this.mContext = context;
        this.houseinfosMap = houseinfosMap;
        this.planetInHouse = planetInHouse;
        this.rashiInHouse = rashiInHouse;
        this.planetDataList = planetDataList;
        this.lagnaDeg = lagnaDeg;
        this.res = res;
    }

    /**
     * Each call builds the object for the chart it is given.
     */
    public static HelperShadhabala getInstance(Context context, ArrayMap<Integer, HouseInfo> houseinfosMap, ArrayList<Integer> planetInHouse, ArrayList<Integer> rashiInHouse, ArrayList<PlanetData2> planetDataList, Resources res, double lagnaDeg) {
        // Replaces the static field on every call. An object obtained earlier keeps its own chart
        // data.
        instance = new HelperShadhabala(context, houseinfosMap, planetInHouse, rashiInHouse, planetDataList, res, lagnaDeg);
        return instance;
    }

    /**
     * Walks 24 hora slots: 12 day slots of dayHora ms starting at sunrise, then 12 night slots of
     * nightHora ms starting at sunset. It returns the lord code of the slot that holds c's time.
     * If c falls in no slot, it returns planetNo unchanged; getHoraBala passes -1.
     */
    private static int getbHoraPlanet(int dayLord, int nightLord, Calendar c, Calendar calSunRise, long dayHora, Calendar calSunSet, long nightHora, int planetNo) {

        for (int i = 0; i < 24; i++) {

            // The lord is advanced before the slot is tested, so day slot 0 belongs to dayLord + 1
            // and night slot 12 to nightLord + 1.
            if (i < 12)
                dayLord = dayLord + 1;

            if (i >= 12)
                nightLord = nightLord + 1;

            // Wraps code 7 back to 0. For example, a starting dayLord of 6 gives slot 0 the code
            // 0.
            if (dayLord > 6)
                dayLord = 0;

            if (nightLord > 6)
                nightLord = 0;


            long bHoraStart, bHoraStartNight;
            long bHoraEnd, bHoraEndNight;
            long sysTime = c.getTimeInMillis();

            if (i < 12) {
                bHoraStart = (i * dayHora) + calSunRise.getTimeInMillis();
                bHoraEnd = calSunRise.getTimeInMillis() + (dayHora * (i + 1));
            } else {
                bHoraStartNight = (nightHora * (i - 12)) + calSunSet.getTimeInMillis();
                bHoraEndNight = calSunSet.getTimeInMillis() + (nightHora * (i - 11));

                bHoraStart = bHoraStartNight; //sunSet
                bHoraEnd = bHoraEndNight;
            }

            // Both ends are inclusive, so a time exactly on a boundary matches the earlier slot.
            if (sysTime >= bHoraStart && sysTime <= bHoraEnd) {
                if (i < 12) {
                    return dayLord;
                } else {
                    return nightLord;
                }
            }
        }

        return planetNo;
    }

    /**
     * Returns the shorter arc between two longitudes, divided by 3, giving 0 to 60. Example: 10
     * and 350 give k = 340, then 360 − 340 = 20, then 6.67. Both inputs are expected in 0 to 360
     * so that k stays below 360.
     */
    public double calUcchaBala(double lagna, double exaltiaDeg) {

        double aspectValue, k;

        k = Math.abs(lagna - exaltiaDeg);
        if (k > 180) {
            aspectValue = (360 - k);
        } else {
            aspectValue = k;
        }

        return aspectValue / 3;
    }

    /**
     * Formats with two decimals in Locale.ENGLISH, so the decimal separator is a dot whatever the
     * device locale. Utility.getDayNo then transforms each string.
     */
    public String[] convertDoubleToStringArr(Double[] istaBala) {
        String[] strings = new String[istaBala.length];

        Utility utility = Utility.getInstance(mContext);

        for (int j = 0; j < istaBala.length; j++) {
            strings[j] = utility.getDayNo(String.format(Locale.ENGLISH, "%.2f", istaBala[j]));
        }

        return strings;
    }

    public String[] convertToRupas(Double[] shaddalBalas) {

        String[] strings = new String[shaddalBalas.length];

        Utility utility = Utility.getInstance(mContext);

        for (int j = 0; j < shaddalBalas.length; j++) {
            // Divides by 60 before formatting. Example: 390 becomes "6.50".
            strings[j] = utility.getDayNo(String.format(Locale.ENGLISH, "%.2f", shaddalBalas[j] / 60));
        }

        return strings;
    }

    /**
     * Builds a 7x7 matrix. Row i holds the forward angle from planet i to each planet j, mapped
     * onto a 0 to 60 curve. Each column j is then scored from its rows. The list must hold at
     * least 7 planets.
     */
    public Double[] getAspectBala(ArrayList<PlanetData2> planetDataList) {

        ArrayList<List<PlanetData2.PlanetAspect>> planetAspectMatrix = new ArrayList<>();

        Double[] aspectBalaArr = new Double[7];


        for (int i = 0; i < 7; i++) {
            PlanetData2 planetData2First = planetDataList.get(i);
            double firstDeg = planetData2First.getPlanetAsDeg();

            List<PlanetData2.PlanetAspect> planetAspectList1 = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                PlanetData2.PlanetAspect planetAspectFirst = new PlanetData2.PlanetAspect();
                PlanetData2 planetData2Second = planetDataList.get(j); //take those planets for aspect calculation

                double secondDeg = planetDataList.get(j).getPlanetAsDeg();

                // A planet's row entry for itself is 0, so it never contributes to its own score.
                planetAspectFirst.diff = secondDeg - firstDeg;

                if (planetAspectFirst.diff < 0) {
                    // Normalises the forward angle into 0 to 360.
                    planetAspectFirst.diff = 360 + planetAspectFirst.diff;
                }

                // These are separate ifs, not else-ifs, yet each band maps into values below the
                // lower bounds of the bands tested after it. Each angle is therefore transformed
                // only once. Examples: 45 gives 7.5, 170 gives 40 and 240 gives 30. Reordering the
                // checks would let a mapped value be mapped again.
                if (planetAspectFirst.diff < 30 || planetAspectFirst.diff > 300)
                    planetAspectFirst.diff = 0;

                if (planetAspectFirst.diff >= 30 && planetAspectFirst.diff < 60)
                    planetAspectFirst.diff = (planetAspectFirst.diff - 30) / 2;                // 0 to 15

                if (planetAspectFirst.diff >= 60 && planetAspectFirst.diff < 90)
                    planetAspectFirst.diff = planetAspectFirst.diff - 60 + 15;                // 15 to 45

                if (planetAspectFirst.diff >= 90 && planetAspectFirst.diff < 120)
                    planetAspectFirst.diff = (120 - planetAspectFirst.diff) / 2 + 30;                // 45 to 30

                if (planetAspectFirst.diff >= 120 && planetAspectFirst.diff < 150)
                    planetAspectFirst.diff = 150 - planetAspectFirst.diff;                // 30 to 0

                if (planetAspectFirst.diff >= 150 && planetAspectFirst.diff < 180)
                    planetAspectFirst.diff = (planetAspectFirst.diff - 150) * 2;            // 0 to 60


                if (planetAspectFirst.diff >= 180 && planetAspectFirst.diff < 300)
                    planetAspectFirst.diff = (300 - planetAspectFirst.diff) / 2;            // 60 to 0


                planetAspectFirst.type = planetData2Second.getPlanetType();
                planetAspectFirst.planet = planetData2Second;
                planetAspectList1.add(planetAspectFirst);
            }

            planetAspectMatrix.add(planetAspectList1);
        }


        for (int i = 0; i < 7; i++) {
            // benefic rows: 1, 4, 5
            double benefitVal = planetAspectMatrix.get(1).get(i).diff + planetAspectMatrix.get(4).get(i).diff + (planetAspectMatrix.get(5).get(i).diff);

            // malefic rows: 0, 2, 3, 6
            double maliefitVal = planetAspectMatrix.get(0).get(i).diff + planetAspectMatrix.get(2).get(i).diff + (planetAspectMatrix.get(3).get(i).diff + planetAspectMatrix.get(6).get(i).diff);

            // Three rows are added and four subtracted for each column. Example: row sums of 40
            // and 20 give (40 − 20) / 4 = 5. The result can be negative.
            aspectBalaArr[i] = (benefitVal - maliefitVal) / 4;
        }
        return aspectBalaArr;
    }

    public Double[] getAyanaBala(Calendar calendar, ArrayList<PlanetData2> planetData2List, int calType) {
        Double[] ayanaBala = new Double[7];

        // Calendar.MONTH is zero-based, hence the +1. Utility.ayamansa supplies the offset for
        // that date and calType.
        double ayanansa = Utility.getInstance(mContext).ayamansa(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calType);


        // The ayanamsa is added without reducing the sum modulo 360. calculateAyanaValue returns 0
        // from its folding step for anything above 360.
        double sunAya = calculateAyanaValue(ayanansa + planetData2List.get(0).planetAsDeg, planetData2List.get(0).planetType);
        double monAya = calculateAyanaValue(ayanansa + planetData2List.get(1).planetAsDeg, planetData2List.get(1).planetType);
        double marAya = calculateAyanaValue(ayanansa + planetData2List.get(2).planetAsDeg, planetData2List.get(2).planetType);
        double merAya = calculateAyanaValue(ayanansa + planetData2List.get(3).planetAsDeg, planetData2List.get(3).planetType);
        double jupAya = calculateAyanaValue(ayanansa + planetData2List.get(4).planetAsDeg, planetData2List.get(4).planetType);
        double venAya = calculateAyanaValue(ayanansa + planetData2List.get(5).planetAsDeg, planetData2List.get(5).planetType);
        double satAya = calculateAyanaValue(ayanansa + planetData2List.get(6).planetAsDeg, planetData2List.get(6).planetType);

        // Only slot 0 is doubled. The other slots take calculateAyanaValue's result as it is.
        ayanaBala[0] = sunAya * 2;
        ayanaBala[1] = monAya;
        ayanaBala[2] = marAya;
        ayanaBala[3] = merAya;
        ayanaBala[4] = jupAya;
        ayanaBala[5] = venAya;
        ayanaBala[6] = satAya;

        return ayanaBala;
    }

    /**
     * Slots 0 and 1 are the caller's kalanand and natur values copied unchanged. Slots 2 to 6 come
     * from mean positions derived from fractional days since 1 Jan 1900 in the default time zone.
     */
    public Double[] getChestaBala(Calendar calendar, ArrayList<PlanetData2> planetData2List, Double kalanand, Double natur) {
        Double[] balas = new Double[7];


        Calendar zeroCal = Calendar.getInstance(Locale.ENGLISH);
        zeroCal.set(1900, 0, 1, 0, 0, 0);
        long tempvar = calendar.getTimeInMillis();
        long tempvar2 = zeroCal.getTimeInMillis();

        // Fractional days since the epoch. The later mean positions are linear in this count.
        double result = (double) (tempvar - tempvar2) / (1000 * 60 * 60 * 24);


        double sunTemp = 0.9856 * result;
        // Each term is taken modulo 360 before its offset is added, and every offset is under 360.
        // A single subtraction of 360 therefore brings each value back into range.
        double sun = (sunTemp % 360) + 257.4568;

        double monTemp = 0.524 * result;
        double mon = (monTemp % 360) + 270.22;


        double mercTemp = 0.0833 * result;
        double mercury = (mercTemp % 360) + 220.04;


        double ucchaTemp = 0.0333 * result;
        double jupUcchaBala = (ucchaTemp % 360) + 236.74;

        // subtract(360)
        if (sun > 360)
            sun = sun - 360;

        if (sun > 360)
            sun = sun - 360;

        if (mon > 360)
            mon = mon - 360;

        if (mercury > 360)
            mercury = mercury - 360;

        if (jupUcchaBala > 360)
            jupUcchaBala = jupUcchaBala - 360;


        // Both values are linear in the years since 1900. Example: year 2000 gives m = 6.537 and n
        // = 5.01.
        double m = 6.67 - ((calendar.get(Calendar.YEAR) - 1900) * 0.00133);

        double n = (((calendar.get(Calendar.YEAR) - 1900) * 0.0001) + 5);

        double varTemp = 4.092 * result;
        double ven = (varTemp % 360) + 164 + (m);

        double satTemp = 1.6021 * result;
        double sat = (satTemp % 360) + 328.51 - (n);

        if (ven > 360)
            ven = ven - 360;

        if (sat > 360)
            sat = sat - 360;


        // Each value is the distance between one computed point and the midpoint of two
        // longitudes. Go by the slot each result lands in at the end, not by the variable names.
        double totalaspectChesMercu = Math.abs(sun - ((mon + planetData2List.get(2).planetAsDeg) / 2));
        double totalaspectChesVen = Math.abs(sun - ((mercury + planetData2List.get(4).planetAsDeg) / 2));
        double totalaspectChesSat = Math.abs(sun - ((jupUcchaBala + planetData2List.get(6).planetAsDeg) / 2));
        double totalaspectChesJup = Math.abs(ven - ((sun + planetData2List.get(3).planetAsDeg) / 2));
        double totalaspectChesMars = Math.abs(sat - ((sun + planetData2List.get(5).planetAsDeg) / 2));


        if (totalaspectChesMercu > 360)
            totalaspectChesMercu = totalaspectChesMercu - 360;
        if (totalaspectChesVen > 360)
            totalaspectChesVen = totalaspectChesVen - 360;
        if (totalaspectChesSat > 360)
            totalaspectChesSat = totalaspectChesSat - 360;
        if (totalaspectChesJup > 360)
            totalaspectChesJup = totalaspectChesJup - 360;
        if (totalaspectChesMars > 360)
            totalaspectChesMars = totalaspectChesMars - 360;


        // Four of the five distances are folded to 0 to 180 here. The value feeding slot 5 is
        // folded in the next block.
        if (totalaspectChesMercu > 180)
            totalaspectChesMercu = 360 - totalaspectChesMercu;

        if (totalaspectChesVen > 180)
            totalaspectChesVen = 360 - totalaspectChesVen;

        if (totalaspectChesSat > 180)
            totalaspectChesSat = 360 - totalaspectChesSat;

        if (totalaspectChesJup > 180)
            totalaspectChesJup = 360 - totalaspectChesJup;


        double aspectChesVen, aspectChesMon, aspectChesMercy, aspectChesMars, aspectChesSat;


        // After this block all five arcs lie in 0 to 180, so each /3 slot lies in 0 to 60. Slot 2
        // comes from mon with planet 2, slot 3 from ven with planet 3, slot 4 from mercury with
        // planet 4, slot 5 from sat with planet 5 and slot 6 from the fourth value with planet 6.
        if (totalaspectChesMercu > 180)
            aspectChesMercy = 360 - totalaspectChesMercu;
        else
            aspectChesMercy = totalaspectChesMercu;

        if (totalaspectChesMars > 180)
            aspectChesMars = 360 - totalaspectChesMars;
        else
            aspectChesMars = totalaspectChesMars;

        if (totalaspectChesSat > 180)
            aspectChesSat = 360 - totalaspectChesSat;
        else
            aspectChesSat = totalaspectChesSat;

        if (totalaspectChesVen > 180)
            aspectChesVen = 360 - totalaspectChesVen;
        else
            aspectChesVen = totalaspectChesVen;

        if (totalaspectChesJup > 180)
            aspectChesMon = 360 - totalaspectChesJup;
        else
            aspectChesMon = totalaspectChesJup;

        balas[0] = kalanand;
        balas[1] = natur;
        balas[2] = aspectChesMercy / 3;
        balas[3] = aspectChesMon / 3;
        balas[4] = aspectChesVen / 3;
        balas[5] = aspectChesMars / 3;
        balas[6] = aspectChesSat / 3;

        return balas;
    }

    /**
     * Measures each planet's distance from a point offset from the lagna by 90, 270, 180 or 0
     * degrees, depending on the slot. The distance is folded to 0 to 180 and divided by 3, giving
     * 0 to 60.
     */
    public Double[] getDigBala(ArrayList<PlanetData2> planetData2List, double lagnaDegree) {

        Double[] digbala = new Double[7];

        for (int i = 0; i < 7; i++) {
            double abc = planetData2List.get(i).planetAsDeg;
            double res = 0;
            if (i == 0 || i == 2) { //sun, mars
                res = Math.abs(abc - (lagnaDegree + 90));
            } else if (i == 1 || i == 5) { //moon, venus
                res = Math.abs(abc - (lagnaDegree + 270));
            } else if (i == 3 || i == 4) { //mercury, jupiter
                res = Math.abs(abc - (lagnaDegree + 180));
            } else {// saturn
                res = Math.abs(abc - (lagnaDegree));
            }

            // The absolute value is taken before the modulo, so this stays non-negative. Example:
            // slot 1 at 10 with lagna 300 gives |10 − 570| = 560. Then 560 % 360 = 200, folded to
            // 160, divided to 53.33.
            res %= 360;
            if (res > 180) {
                res = (360 - res);
            }

            double dg = res / 3;
            digbala[i] = dg;
        }

        return digbala;
    }

    /**
     * Jupiter starts at 60. The weekday (the day count mod 7, 0 for Saturday) sets its lord's slot
     * to 30, and case 5 replaces Jupiter's 60.
     */
    public Double[] getDinaBala(Calendar calendar, CoreDataHelper coreDataHelper) {
        // Starts every call from zeros with slot 4 at 60.
        Double[] dinaBala = new Double[7];
        Calendar zeroCal = Calendar.getInstance(Locale.ENGLISH);
        zeroCal.set(1900, 0, 1, 0, 0, 0);

        long milliSeconds = calendar.getTimeInMillis() - zeroCal.getTimeInMillis();
        // Whole days since 1 Jan 1900 in the default time zone; the division truncates toward
        // zero. The constant added next only shifts the weekday phase.
        long days = milliSeconds / (1000 * 60 * 60 * 24);

        days += 34463;

        long dayLord = days % 7;

        dinaBala[0] = 0.0; //sunday
        dinaBala[1] = 0.0;
        dinaBala[2] = 0.0;
        dinaBala[3] = 0.0;
        dinaBala[4] = 60.0;
        dinaBala[5] = 0.0;
        dinaBala[6] = 0.0;

        // Switches on the decimal string of the remainder. A negative remainder would hit default
        // and leave only slot 4 set.
        switch ("" + dayLord) {
            case "0":
                dinaBala[6] = 30.0;
                break;
            case "1":
                dinaBala[0] = 30.0;//sunday
                break;
            case "2":
                dinaBala[1] = 30.0;
                break;
            case "3":
                dinaBala[2] = 30.0;
                break;
            case "4":
                dinaBala[3] = 30.0;
                break;
            case "5":
                dinaBala[4] = 30.0;
                break;
            case "6":
                dinaBala[5] = 30.0;
                break;
            default:
                break;
        }

        return dinaBala;
    }

    public Double[] getDivRatriBala(Calendar calendar, CoreDataHelper coreDataHelper) {
        // Works in ghatis: 2.5 per hour, 60 per 24 hours, 24 minutes each.
        long dispTime = coreDataHelper.getSunRise().getTimeInMillis();
        long sunSetTime = coreDataHelper.getSunSetCal().getTimeInMillis();
        long currentTime = calendar.getTimeInMillis();
        long diffTime = currentTime - dispTime;

        // A time before today's sunrise is measured from the previous day's sunrise, 86,400,000 ms
        // earlier.
        if (diffTime < 0)
            diffTime = calendar.getTimeInMillis() - (dispTime - 86400000L);

        double durationInHour = (double) (Math.abs(sunSetTime - dispTime)) / (1000 * 60 * 60);

        // 60 for ghatis in a day
        double ghatis = 2.5 * durationInHour;

        // Half of the daytime in ghatis. The elapsed count is shifted by this amount so that 0
        // falls at midday.
        double remainingghatis = ghatis / 2;
        // One ghati is 24 minutes, which is 1000 * 60 * 24 ms, so this gives ghatis since sunrise.
        ghatis = (double) diffTime / (1000 * 60 * 24);

        // Wraps the shifted count into 0 to 60. Example: a 12 h day gives a half of 15. Three
        // hours after sunrise is 7.5, which becomes 67.5 and then 52.5.
        if (ghatis < remainingghatis)
            ghatis = ghatis + 60;
        ghatis = ghatis - remainingghatis;

        double dinnamedMarBala, dinnaMediMarBala;

        // Splits the day into a distance from 30 and its complement. Continuing the example: 52.5
        // gives 22.5 and 7.5, so slots 0, 4 and 5 get 45, slots 1, 2 and 6 get 15, and slot 3
        // always gets 60.
        if (ghatis < 30) {
            dinnamedMarBala = (30 - ghatis);
            dinnaMediMarBala = ghatis;
        } else {
            dinnamedMarBala = (ghatis - 30);
            dinnaMediMarBala = (30 - dinnamedMarBala);
        }

        Double[] divRatriBala = new Double[7];
        divRatriBala[0] = (2 * dinnamedMarBala);
        divRatriBala[1] = (2 * dinnaMediMarBala);
        divRatriBala[2] = (2 * dinnaMediMarBala);
        divRatriBala[3] = 60.0;
        divRatriBala[4] = (2 * dinnamedMarBala);
        divRatriBala[5] = (2 * dinnamedMarBala);
        divRatriBala[6] = (2 * dinnaMediMarBala);

        return divRatriBala;
    }

    public Double[] getDrekkanaBala(ArrayList<PlanetData2> planetData2List) {
        Double[] balas = new Double[7];


        for (int i = 0; i < 7; i++) {
            double abc = planetData2List.get(i).planetAsDeg;
            // Position inside the 30-degree sign. A slot scores 15 only when that position falls
            // in its third: 0 to 10 inclusive, over 10 up to 20, or over 20. Example: 45 degrees
            // gives 15, which scores only for slots 1 and 5.
            double dg = abc % 30;

            if ((i == 0 || i == 2 || i == 4) && dg <= 10) { // sun, mars, jupiter
                balas[i] = 15.0;
            } else if ((i == 1 || i == 5) && dg > 10 && dg <= 20) { // moon, venus
                balas[i] = 15.0;
            } else if ((i == 3 || i == 6) && dg > 20) { // mercury, saturn
                balas[i] = 15.0;
            } else {
                balas[i] = 0.0;
            }
        }

        return balas;
    }

    /**
     * Maps a lord code 0 to 6 to a column of a relation row; column 0 is never used. The row must
     * have at least 8 entries. Any code outside 0 to 6 returns an empty string.
     */
    public String getFold5Rel(String[] relations, int i) {
        String finalStr = "";
        switch (i) {
            case 0:
                finalStr = relations[1];
                break;
            case 1:
                finalStr = relations[2];
                break;
            case 2:
                finalStr = relations[4];
                break;
            case 3:
                finalStr = relations[6];
                break;
            case 4:
                finalStr = relations[3];
                break;
            case 5:
                finalStr = relations[5];
                break;
            case 6:
                finalStr = relations[7];
                break;
        }

        return finalStr;
    }

    public Double[] getHoraBala(Calendar cal, CoreDataHelper coreDataHelper) {
        // getDayOfWeek() must return 1 to 7, or these table lookups throw. The two tables give the
        // lord code at which the day sequence and the night sequence begin.
        int dayOfWeek = coreDataHelper.getDayOfWeek() - 1;

        int sunLord = new int[]{0, 3, 6, 2, 5, 1, 4}[dayOfWeek];

        int moonLord = new int[]{5, 1, 4, 0, 3, 6, 2}[dayOfWeek];

        Calendar calSunRise = coreDataHelper.getSunRise();
        Calendar calSunSet = coreDataHelper.getSunSetCal();

        long dayLenLong = calSunSet.getTimeInMillis() - calSunRise.getTimeInMillis();
        long dayHora = dayLenLong / 12;
        // The night is taken as 24 h minus the daytime. Example: a 12 h day gives one-hour horas
        // for both halves.
        long nightHora = ((24 * 60 * 60 * 1000) - dayLenLong) / 12;

        int planetNo = getbHoraPlanet(sunLord, moonLord, cal, calSunRise, dayHora, calSunSet, nightHora, -1);

        Double[] balas = new Double[7];

        balas[0] = 0.0; //sun
        balas[1] = 0.0; //moon
        balas[2] = 0.0; //mars
        balas[3] = 0.0; //mercury
        balas[4] = 0.0; //jupiter
        balas[5] = 0.0; //venus
        balas[6] = 0.0; //saturn

        // Turns the lord code from getbHoraPlanet into the slot that receives 60. The -1 fallback
        // leaves every slot at 0.
        switch (planetNo) {
            case 0:
                balas[0] = 60.0; //sun
                break;
            case 1:
                balas[5] = 60.0; //venus
                break;
            case 2:
                balas[3] = 60.0; //mercury
                break;
            case 3:
                balas[1] = 60.0; //moon
                break;
            case 4:
                balas[6] = 60.0; //saturn
                break;
            case 5:
                balas[4] = 60.0; //jupiter
                break;
            case 6:
                balas[2] = 60.0;
                break;
            default:
                break;
        }

        return balas;
    }

    /**
     * Type 1 takes the square root of the product of the two values; any other type first
     * subtracts each from 60. Example: values 30 and 48 give 37.95 for type 1 and √(30 × 12) =
     * 18.97 otherwise.
     */
    public Double[] getIstaKastaBala(Double[] ucchaBala, Double[] ayanaBala, int type) {

        Double[] istaItems = new Double[7];

        for (int i = 0; i < 7; i++) {
            double bala1, bala2;
            if (type == 1) {
                bala1 = Math.abs(ucchaBala[i]);
                bala2 = ayanaBala[i];
            } else {
                bala1 = Math.abs(60 - ucchaBala[i]);
                bala2 = 60 - ayanaBala[i];
            }

            // Both factors are non-negative here, so the square root never yields NaN.
            double ucchaIstaVal = Math.sqrt((Math.abs(bala2) * (bala1)));

            istaItems[i] = ucchaIstaVal;
        }
        return istaItems;
    }

    /**
     * Kendra bala of each planet from its house index.
     *
     * @param rashiList zero-based house index of each planet
     * @return double kendra bala value
     */
    public Double[] getKendraBala(ArrayList<Integer> rashiList) {
        Double[] balas = new Double[7];

        for (int i = 0; i < 7; i++) {
            // Converts the zero-based index to 1 to 12 for getKendraBalaValue. Example: index 3
            // gives 4, which scores 60.
            int lagnaDist = rashiList.get(i) + 1;
            double kendraBala1 = getKendraBalaValue(lagnaDist);
            balas[i] = kendraBala1;
        }

        return balas;
    }

    public Double[] getMasaBala(Calendar calendar, CoreDataHelper coreDataHelper) {

        Double[] masaBala = new Double[7];
        Calendar zeroCal = Calendar.getInstance(Locale.ENGLISH);
        zeroCal.set(1900, 0, 1, 0, 0, 0);

        long milliSeconds = calendar.getTimeInMillis() - zeroCal.getTimeInMillis();
        long days = milliSeconds / (1000 * 60 * 60 * 24);

        days += 34463;

        // Same pattern as getDinaBala, using 30-day steps doubled plus one, then taken mod 7.
        long tempdays = days / 30;
        // Example: 100 days give 3, then 6, then 7. 7 % 7 = 0, so slot 6 gets 30.
        tempdays = 2 * tempdays;
        tempdays++;
        // As in getDinaBala, case 5 replaces slot 4's 60 with 30.
        long monthLord = tempdays % 7;


        masaBala[0] = 0.0; //sunday
        masaBala[1] = 0.0;
        masaBala[2] = 0.0;
        masaBala[3] = 0.0;
        masaBala[4] = 60.0;
        masaBala[5] = 0.0;
        masaBala[6] = 0.0;

        switch ("" + monthLord) {
            case "0":
                masaBala[6] = 30.0;
                break;
            case "1":
                masaBala[0] = 30.0;//sunday
                break;
            case "2":
                masaBala[1] = 30.0;
                break;
            case "3":
                masaBala[2] = 30.0;
                break;
            case "4":
                masaBala[3] = 30.0;
                break;
            case "5":
                masaBala[4] = 30.0;
                break;
            case "6":
                masaBala[5] = 30.0;
                break;
            default:
                break;
        }

        return masaBala;
    }

    public int getOwnerIndex(int houseNo) {
        // houseNo must be 0 to 11.
        return houseOwnerPlanet[houseNo];
    }

    public Double[] getPakshaBala() {
        // Reads the house stored for slot 3. requireNonNull throws if houseinfosMap has no
        // HouseInfo for it.
        int moonHouse = planetInHouse.get(3);
        HouseInfo moonHouseInfo = houseinfosMap.get(moonHouse);
        String planetsStr = Objects.requireNonNull(moonHouseInfo).planetIndexList;

        // Arc between slot 0 and slot 1 longitudes. The flag is set only when the raw difference
        // exceeds 180, and then the arc is folded. Example: 100 and 300 give 200. The flag becomes
        // true, the arc becomes 160, and ang is 53.33.
        double ang = Math.abs(planetDataList.get(0).getPlanetAsDeg() - planetDataList.get(1).getPlanetAsDeg());
        boolean shuklePaksha = false;
        if (ang > 180) {
            shuklePaksha = !shuklePaksha;
            ang = (360 - ang);
        }
        ang = ang / 3;

        double val1, val2;

        double tempAng = 60 - ang;
        // contains matches a character anywhere in planetIndexList. If any of 0, 2, 6, 7 or 8
        // appears, slot 3 takes 60 − ang instead of ang.
        if (!(planetsStr.contains("0") || planetsStr.contains("2") || planetsStr.contains("6") || planetsStr.contains("7") || planetsStr.contains("8"))) {
            val1 = ang;
        } else
            val1 = tempAng;

        // Slot 1 is doubled. Continuing the example, the flag selects tempAng, so slot 1 gets 6.67
        // × 2 = 13.33.
        if (shuklePaksha)
            val2 = tempAng * 2;
        else
            val2 = ang * 2;

        Double[] arr = new Double[7];
        arr[0] = tempAng;
        arr[1] = val2;
        arr[2] = tempAng;
        arr[3] = val1;
        arr[4] = ang;
        arr[5] = ang;
        arr[6] = tempAng;

        return arr;
    }

    /**
     * Ranks by position in a descending copy. Equal values share the better rank, and the
     * following rank is skipped. Example: {5, 9, 5} sorts to {9, 5, 5} and gives ranks 2, 1, 2. A
     * null element makes the sort throw.
     */
    public String[] getRank(Double[] balas) {
        String[] strings = new String[balas.length];

        Utility utility = Utility.getInstance(mContext);

        ArrayList<Double> list = new ArrayList<>(Arrays.asList(balas));
        Collections.sort(list);
        Collections.reverse(list);

        for (int i = 0; i < list.size(); i++) {
            strings[i] = utility.getDayNo("" + (list.indexOf(balas[i]) + 1));
        }

        return strings;
    }

    public Double[] getRatio(Double[] shaddalBalas) {

        // Divides each total by a fixed per-slot divisor. Example: 390 in slot 0 gives 1.0. Input
        // longer than 7 elements would index past the divisor array.
        Double[] ratios = new Double[7];

        //sunBala/390, //monBala/360 //marBala/300  //merBala/420  //jupBala/390 //venBala/330 //satBala/300
        // sun, moon, mars, mercury, jupiter, venus, saturn

        ratios[0] = 390.0;
        ratios[1] = 360.0;
        ratios[2] = 300.0;
        ratios[3] = 420.0;
        ratios[4] = 390.0;
        ratios[5] = 330.0;
        ratios[6] = 300.0;


        Double[] balas = new Double[shaddalBalas.length];

        Utility.getInstance(mContext);

        for (int j = 0; j < shaddalBalas.length; j++) {
            balas[j] = shaddalBalas[j] / ratios[j];
        }

        return balas;
    }

    public Double[] getSaptaVargaBala(ArrayList<Integer> listPlanetsInHouse, ArrayList<Integer> listHouseInRashi, int calculationType) {

        // Two independent copies are made, so filling tempRel and writing combined codes into
        // relationShip leave fixedRelation intact for the comparison loop.
        String[][] fixedRelation = Helper.getNaturalFriendArrV2(res);

        String[][] relationShip = Helper.deepCopy(fixedRelation);
        String[][] tempRel = Helper.deepCopy(fixedRelation);


        // Reads nine house numbers, so the list needs at least 9 entries.
        Integer sunHouseNo = listPlanetsInHouse.get(0);
        Integer monHouseNo = listPlanetsInHouse.get(1);
        Integer marHouseNo = listPlanetsInHouse.get(2);
        Integer merHouseNo = listPlanetsInHouse.get(3);
        Integer jupHouseNo = listPlanetsInHouse.get(4);
        Integer venHouseNo = listPlanetsInHouse.get(5);
        Integer satHouseNo = listPlanetsInHouse.get(6);
        Integer rahuHouseNo = listPlanetsInHouse.get(7);
        Integer ketuHouseNo = listPlanetsInHouse.get(8);

        // Each call fills one row of tempRel from the house of that row's planet relative to every
        // other house. Relation rows 1 to 7 line up with slots 0 to 6.
        Helper.getTempRel1V2(tempRel[1], 1, sunHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[2], 2, monHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[3], 3, marHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[4], 4, merHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[5], 5, jupHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[6], 6, venHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[7], 7, satHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[8], 8, venHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);
        Helper.getTempRel1V2(tempRel[9], 9, satHouseNo, sunHouseNo, monHouseNo, marHouseNo, merHouseNo, jupHouseNo, venHouseNo, satHouseNo, rahuHouseNo, ketuHouseNo);


        // combine natural and temporary relationship into the five-fold relationship
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                String a = fixedRelation[i][j];
                String b = tempRel[i][j];
                // Cells holding "-" keep the natural value from the copy. Pairs with no rule here,
                // such as 2 with 2, also keep it. The combined codes feed getSaptaVargaVal: "5"
                // scores 22.5, "1" 15, "2" 7.5, "3" 3.75 and "4" 1.875.
                if (!a.contains("-") && !b.contains("-")) {
                    if (a.contains("1") && b.contains("1")) {
                        relationShip[i][j] = "5";
                    } else if ((a.contains("1") && b.contains("2")) ||
                            (b.contains("1") && (a.contains("2")))) {
                        relationShip[i][j] = "1";
                    } else if ((a.contains("1") && b.contains("3")) ||
                            (b.contains("1") && (a.contains("3")))) {
                        relationShip[i][j] = "2";
                    } else if ((a.contains("2") && b.contains("3")) ||
                            (b.contains("2") && (a.contains("3")))) {
                        relationShip[i][j] = "3";
                    } else if (a.contains("3") && b.contains("3")) {
                        relationShip[i][j] = "4";
                    }
                }
            }
        }


        // A house number indexes listHouseInRashi, and the resulting rashi must be 0 to 11 for
        // getOwnerIndex.
        int sunRashi = listHouseInRashi.get(sunHouseNo);
        int monRashi = listHouseInRashi.get(monHouseNo);
        int marRashi = listHouseInRashi.get(marHouseNo);
        int merRashi = listHouseInRashi.get(merHouseNo);
        int jupRashi = listHouseInRashi.get(jupHouseNo);
        int venRashi = listHouseInRashi.get(venHouseNo);
        int satRashi = listHouseInRashi.get(satHouseNo);

        int rashiSunOwner = getOwnerIndex(sunRashi); //1
        int rashiMoonOwner = getOwnerIndex(monRashi); //2
        int rashiMarOwner = getOwnerIndex(marRashi);  //5
        int rashiMerOwner = getOwnerIndex(merRashi);  //3
        int rashiJupOwner = getOwnerIndex(jupRashi);  //6
        int rashiVenOwner = getOwnerIndex(venRashi);  //4
        int rashiSatOwner = getOwnerIndex(satRashi);  //7


        Utility utility = Utility.getInstance(mContext);

        boolean mulSun, mulMon, mulMar, mulMer, mulJup, mulVen, mulSat;
        mulSun = mulMon = mulMar = mulMer = mulJup = mulVen = mulSat = false;

        // Element 2 of getDiginities is read only for calculationType 1; otherwise every one of
        // these flags stays false.
        if (calculationType == 1) {
            mulSun = utility.getDiginities(planetDataList.get(0).planetAsDeg, 1)[2];
            mulMon = utility.getDiginities(planetDataList.get(1).planetAsDeg, 2)[2];
            mulMar = utility.getDiginities(planetDataList.get(2).planetAsDeg, 5)[2];
            mulMer = utility.getDiginities(planetDataList.get(3).planetAsDeg, 3)[2];
            mulJup = utility.getDiginities(planetDataList.get(4).planetAsDeg, 6)[2];
            mulVen = utility.getDiginities(planetDataList.get(5).planetAsDeg, 4)[2];
            mulSat = utility.getDiginities(planetDataList.get(6).planetAsDeg, 7)[2];
        }

        boolean ownSun, ownMon, ownMar, ownMer, ownJup, ownVen, ownSat;

        // A slot counts as in its own sign when getHouseRelationShip returns 4 for that slot's
        // code and the lord of its rashi.
        ownSun = utility.getHouseRelationShip(1, rashiSunOwner) == 4;
        ownMon = utility.getHouseRelationShip(2, rashiMoonOwner) == 4;
        ownMar = utility.getHouseRelationShip(5, rashiMarOwner) == 4;
        ownMer = utility.getHouseRelationShip(3, rashiMerOwner) == 4;
        ownJup = utility.getHouseRelationShip(6, rashiJupOwner) == 4;
        ownVen = utility.getHouseRelationShip(4, rashiVenOwner) == 4;
        ownSat = utility.getHouseRelationShip(7, rashiSatOwner) == 4;


        Double[] balas = new Double[7];
        // Picks the five-fold code between each slot's row and the lord of the sign it occupies.
        String sunWeightStr = getFold5Rel(relationShip[1], rashiSunOwner);
        String monWeightStr = getFold5Rel(relationShip[2], rashiMoonOwner);
        String marWeightStr = getFold5Rel(relationShip[3], rashiMarOwner);
        String merWeightStr = getFold5Rel(relationShip[4], rashiMerOwner);
        String jupWeightStr = getFold5Rel(relationShip[5], rashiJupOwner);
        String venWeightStr = getFold5Rel(relationShip[6], rashiVenOwner);
        String satWeightStr = getFold5Rel(relationShip[7], rashiSatOwner);

        double sunSptavargaVal = getSaptaVargaVal(mulSun, ownSun, sunWeightStr),
                monSptavargaVal = getSaptaVargaVal(mulMon, ownMon, monWeightStr),
                marSptavargaVal = getSaptaVargaVal(mulMar, ownMar, marWeightStr),
                merSptavargaVal = getSaptaVargaVal(mulMer, ownMer, merWeightStr),
                jupSptavargaVal = getSaptaVargaVal(mulJup, ownJup, jupWeightStr),
                venSptavargaVal = getSaptaVargaVal(mulVen, ownVen, venWeightStr),
                satSptavargaVal = getSaptaVargaVal(mulSat, ownSat, satWeightStr);

        balas[0] = sunSptavargaVal;
        balas[1] = monSptavargaVal;
        balas[2] = marSptavargaVal;
        balas[3] = merSptavargaVal;
        balas[4] = jupSptavargaVal;
        balas[5] = venSptavargaVal;
        balas[6] = satSptavargaVal;

        return balas;
    }

    public double getSaptaVargaVal(boolean mulBala, boolean ownBala, String weightStr) {
        double weightBala;
        // Takes the first match in priority order. Example: own true and code "5" gives 30,
        // because own is tested before the code. The contains checks are tested in the order 5, 1,
        // 2, 3, 4.
        if (mulBala)
            weightBala = 45;
        else if (ownBala)
            weightBala = 30;
        else if (weightStr.contains("5"))
            weightBala = 30 * (3.0 / 4.0);
        else if (weightStr.contains("1"))
            weightBala = 30 * (2.0 / 4.0);
        else if (weightStr.contains("2"))
            weightBala = 30 * (1.0 / 4.0);
        else if (weightStr.contains("3"))
            weightBala = 30 * (0.5 / 4.0);
        else if (weightStr.contains("4"))
            weightBala = 30 * (0.25 / 4.0);
        else
            weightBala = 0;
        return weightBala;
    }

    public Double[] getSumBala(ArrayList<Double[]> arrayList) {
        // An empty list returns all zeros. Each array must have at least 7 non-null entries.
        int n = arrayList.size();
        Double[] balas = new Double[7];
        balas[0] = 0.0;
        balas[1] = 0.0;
        balas[2] = 0.0;
        balas[3] = 0.0;
        balas[4] = 0.0;
        balas[5] = 0.0;
        balas[6] = 0.0;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < 7; j++) {
                // Rounds each term to two decimals before adding, so the total matches the sum of
                // the displayed values. Example: 10.126 adds 10.13.
                balas[j] = balas[j] + (Math.round(arrayList.get(i)[j] * 100.0) / 100.0);

            }
        }
        return balas;
    }

    public Double[] getTriBhagaBala(Calendar calendar, CoreDataHelper coreDataHelper) {

        long sunRiseL = coreDataHelper.getSunRise().getTimeInMillis();
        long sunSetL = coreDataHelper.getSunSetCal().getTimeInMillis();
        long currentTimeL = calendar.getTimeInMillis();

        // Daytime length in ms; the name says hours but the value is milliseconds. The night is
        // taken as 24 h minus this, and each half is split into thirds.
        long durationInHour = (Math.abs(sunSetL - sunRiseL));

        long SubayanaDurationDay = durationInHour / 3;
        long SubayanaDurationNight = (24 * 60 * 60 * 1000 - durationInHour) / 3;


        Double[] balas = new Double[7];
        balas[0] = 0.0; //sun
        balas[1] = 0.0; //moon
        balas[2] = 0.0; //mars
        balas[3] = 0.0; //mercury
        // Slot 4 is 60 at every time of day. The chain below sets exactly one further slot to 60.
        balas[4] = 60.0; //jupiter
        balas[5] = 0.0; //venus
        balas[6] = 0.0; //saturn

        /*-----------1st third of the day---------*/
        if (currentTimeL >= sunRiseL && currentTimeL < (sunRiseL + SubayanaDurationDay))
            balas[3] = 60.0; // mercury

            /*-----------2nd third of the day---------*/
        else if (currentTimeL >= (sunRiseL + SubayanaDurationDay) && currentTimeL < (sunRiseL + (2 * SubayanaDurationDay)))
            balas[0] = 60.0; // sun

            /*-----------3rd third of the day---------*/
        else if (currentTimeL >= (sunRiseL + (2 * SubayanaDurationDay)) && currentTimeL < sunSetL)
            balas[6] = 60.0;

            /*-----------1st third of the night---------*/

        else if (currentTimeL >= sunSetL && currentTimeL < (sunSetL + SubayanaDurationNight))
            balas[1] = 60.0;

            /*-----------2nd third of the night---------*/
        else if (currentTimeL >= (sunSetL + SubayanaDurationNight) && currentTimeL < (sunSetL + (2 * SubayanaDurationNight)))
            balas[5] = 60.0;

            /*-----------3rd third of the night---------*/
        else
            balas[2] = 60.0; // mars

        return balas;
    }

    public Double[] getUcchaBala() {

        // Each slot is the arc from a fixed angle, divided by 3. A planet at that angle scores 0,
        // and one 180 degrees away scores 60. Example: slot 0 at 10 gives |10 − 190| = 180, so it
        // scores 60.
        double sunValue = calUcchaBala(planetDataList.get(0).getPlanetAsDeg(), 190);
        double monValue = calUcchaBala(planetDataList.get(1).getPlanetAsDeg(), 213);
        double marsValue = calUcchaBala(planetDataList.get(2).getPlanetAsDeg(), 118);
        double merValue = calUcchaBala(planetDataList.get(3).getPlanetAsDeg(), 345);
        double jupValue = calUcchaBala(planetDataList.get(4).getPlanetAsDeg(), 275);
        double venusValue = calUcchaBala(planetDataList.get(5).getPlanetAsDeg(), 177);
        double satValue = calUcchaBala(planetDataList.get(6).getPlanetAsDeg(), 20);

        Double[] ucchabala = new Double[7];
        ucchabala[0] = sunValue; //sun
        ucchabala[1] = monValue; //mon
        ucchabala[2] = marsValue; //mars
        ucchabala[3] = merValue;  //merc
        ucchabala[4] = jupValue;  //jup
        ucchabala[5] = venusValue; //ven
        ucchabala[6] = satValue;  //sat
        return ucchabala;
    }

    public Double[] getVarsaBala(Calendar calendar, CoreDataHelper coreDataHelper) {

        Calendar zeroCal = Calendar.getInstance(Locale.ENGLISH);
        zeroCal.set(1900, 0, 1, 0, 0, 0);

        long milliSeconds = calendar.getTimeInMillis() - zeroCal.getTimeInMillis();
        long days = milliSeconds / (1000 * 60 * 60 * 24);

        days += 34463;

        // Uses 360-day steps tripled plus one, then taken mod 7. The chosen slot gets 15, and
        // case 5 lowers Jupiter from 60 to 15.
        long tempdays = days / 360;
        tempdays = 3 * tempdays;
        // Example: 720 days give 2, then 6, then 7. 7 % 7 = 0, so slot 6 gets 15.
        tempdays = ++tempdays;
        long yearLord = tempdays % 7;

        Double[] varsaBala = new Double[7];
        varsaBala[0] = 0.0; //sun
        varsaBala[1] = 0.0; //mon
        varsaBala[2] = 0.0; //mars
        varsaBala[3] = 0.0; //mer
        varsaBala[4] = 60.0; //jup
        varsaBala[5] = 0.0; //ven
        varsaBala[6] = 0.0; //sat

        switch ("" + yearLord) {
            case "0":
                varsaBala[6] = 15.0;
                break;
            case "1":
                varsaBala[0] = 15.0;//sunday
                break;
            case "2":
                varsaBala[1] = 15.0;
                break;
            case "3":
                varsaBala[2] = 15.0;
                break;
            case "4":
                varsaBala[3] = 15.0;
                break;
            case "5":
                varsaBala[4] = 15.0;
                break;
            case "6":
                varsaBala[5] = 15.0;
                break;
            default:
                break;
        }

        return varsaBala;
    }

    public Double[] getYugmaBala(ArrayMap<Integer, HouseInfo> houseInfos, ArrayList<Integer> rashiInHouse, ArrayList<Integer> houseInRashi) {

        // odd sign no. 1,3,5,7,9,11 => 0,2,4,6,8,10
        // even sign no. 2,4,6,8,10,12 => 1,3,5,7,9,11
        Double[] yugmaBala = new Double[7];

        for (int i = 0; i < 7; i++) {
            // This term reads the stored houseinfosMap and planetInHouse. The second term reads
            // the houseInfos and rashiInHouse arguments. A missing HouseInfo throws
            // NullPointerException.
            int sunHouse = houseinfosMap.get(planetInHouse.get(i)).rashi;
            // Rashi indices are zero-based, so an even index counts as odd here.
            boolean isOdd = !((sunHouse + 1) % 2 == 0);
            boolean isLagnaOddIn = !((houseInfos.get(rashiInHouse.get(i)).rashi + 1) % 2 == 0);

            switch (i) {
                case 0://sun, mars, mercury, jupiter, saturn (i=0,2,3,4,6)
                case 2:
                case 3:
                case 4:
                case 6:
                    // Each parity test adds 15, so a slot scores 0, 15 or 30.
                    yugmaBala[i] = (isOdd ? 15.0 : 0.0) + (isLagnaOddIn ? 15.0 : 0.0);//odd sign => 15 else 0
                    break;
                case 1://moon, venus (i=1,5)
                case 5:
                    yugmaBala[i] = (isOdd ? 0.0 : 15.0) + (isLagnaOddIn ? 0.0 : 15.0);//even sign => 15 else 0
                    break;
                default:
                    yugmaBala[i] = 0.0;
                    break;
            }
        }

        return yugmaBala;
    }

    // ayana value of a planet from its sayana longitude
    public double calculateAyanaValue(double planetDeg, int mal) {

        // Folds the longitude to its distance from the nearest 0 or 180 point (0 to 90). That
        // distance is interpolated in a cumulative table of six 15-degree bands, and the result is
        // then moved up or down from 23.45 depending on mal and the half of the circle.
        double kaala = 0;
        double ayaNaa;

        // Anything above 360 falls to 0. Exactly 90 gives band 6, which matches no branch, so
        // kaala stays 0.
        if (planetDeg <= 90) ayaNaa = planetDeg;
        else if (planetDeg <= 180) ayaNaa = 180 - planetDeg;
        else if (planetDeg <= 270) ayaNaa = planetDeg - 180;
        else if (planetDeg <= 360) ayaNaa = 360 - planetDeg;
        else ayaNaa = 0;

        int sign = (int) (ayaNaa / 15);  //0-6
        double degFromNakshatra;
        degFromNakshatra = ayaNaa % 15.0;

        double totalMinutesInSign = 0, firstMinute = 0;

        // Each band's firstMinute is the sum of the totals of the earlier bands: 0, 362, 703,
        // 1002, 1238, 1388.
        if (sign == 0) {
            totalMinutesInSign = 362;
            firstMinute = 0;
        } else if (sign == 1) {
            totalMinutesInSign = 341;
            firstMinute = 362;
        } else if (sign == 2) {
            totalMinutesInSign = 299;
            firstMinute = 703;
        } else if (sign == 3) {
            totalMinutesInSign = 236;
            firstMinute = 1002;
        } else if (sign == 4) {
            totalMinutesInSign = 150;
            firstMinute = 1238;
        } else if (sign == 5) {
            totalMinutesInSign = 52;
            firstMinute = 1388;
        }

        // Example: 20 degrees is band 1, 5 degrees in. 341/60 × 5/15 = 1.894, so kaala = 6.033 +
        // 1.894 = 7.928.
        double currentPointInSignInpmins = totalMinutesInSign / 60.0 * degFromNakshatra / 15.0;

        double kala1 = (firstMinute / 60.0) + currentPointInSignInpmins;

        kaala = kala1;

        double ucchaa;
        // Example: mal 1 below 180 adds, giving (7.928 + 23.45) × 1.2793 = 40.14. In any case not
        // listed, kaala is subtracted from 23.45.
        if (((mal == 2) || (mal == 7)) && (planetDeg >= 180))
            ucchaa = kaala + 23.45;
        else if (((mal == 1) || (mal == 4) || (mal == 5) || (mal == 6)) && (planetDeg < 180))
            ucchaa = kaala + 23.45;
        else
            ucchaa = 23.45 - kaala;

        ucchaa = ucchaa * 1.2793;
        return ucchaa;
    }

    // kendra houses get 60, panaphara 30, apoklima 15
    public double getKendraBalaValue(int lagnaDist) {
        double val;

        // Any value outside 1 to 12, such as 0 or 13, falls to default and gets 15.
        switch (lagnaDist) {
            case 1:
                val = 60;
                break;
            case 4:
                val = 60;
                break;
            case 7:
                val = 60;
                break;
            case 10:
                val = 60;
                break;
            case 2:
            case 5:
            case 8:
            case 11:
                val = 30;
                break;
            default:
                val = 15;
                break;

        }
        return val;
    }
}
