package com.priberia.calendarweather.panchang;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One day's panchang, from that day's sunrise to the next, as PanchangTask builds it. Values are
 * one-based (tithi 1..30, nakshetra and joga 1..27, karana 1..11, signs 1..12); the day fields
 * (mDay, mMonth zero-based, mYear, dayOfWeek 1 = Sunday) name the civil date whose sunrise starts
 * the day. Month indexes follow l_arr_masa, which starts with Vaishakha.
 */
public class CoreDataHelper {

    /** Gandamula nakshetras: Ashwini, Ashlesha, Magha, Jyeshtha, Mula and Revati. */
    private static final int[] GANDA_MULA = {1, 9, 10, 18, 19, 27};

    private int mDay;
    private int mMonth;
    private int mYear;
    private int dayOfWeek;
    private Calendar sunRise;
    private Calendar sunSet;
    private Calendar nextDaySunRise;
    private Panchanga tithi;
    private Panchanga nakshetra;
    private Panchanga joga;
    private Panchanga moonSign;
    private Panchanga sunSign;
    private Karana karana;
    private int lunarMonthAmantIndex;
    private int lunarMonthPurnimantIndex;
    /** 0 for a regular lunar month, 1 for an adhika (mala) month. */
    private int mLunarMonthType;
    /** Tithi at sunrise counted from the new moon (amanta), 1..30. */
    private int newMoonLunarDay;
    /** Tithi at sunrise counted from the full moon (purnimanta), 1..30. */
    private int fullMoonLunarDay;
    /** Solar month 1..12 (1 = Mesha); the day of the sankranti already belongs to the new month. */
    private int adjustSolarMonth;
    /** Day of the solar month, 1 on the day of the sankranti. */
    private int solarDayVal;
    private EphemerisModel planetInfo;

    /**
     * A value with the time it began, the times the value and the one after it end, and the two
     * values that follow.
     */
    public static class Panchanga {
        public int currVal;
        public int nextVal;
        public int nextToNextVal;
        public Calendar currValStartTime;
        public Calendar currValEndTime;
        public Calendar le_nextValEndTime;
        public Calendar le_nextToNextValEndTime;
    }

    /** The karanas from sunrise on: val1 is in force at sunrise, each valN ends at valNET. */
    public static class Karana {
        public int val1, val2, val3, val4, val5, val6;
        public Calendar val1ET, val2ET, val3ET, val4ET, val5ET;
    }

    public static class StartEndTime {
        public Calendar startTime;
        public Calendar endTime;

        public StartEndTime(Calendar startTime, Calendar endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /** 0 (shukla) for tithis 1..15, 1 (krishna) for 16..30. */
    public int getPaksha(int tithi) {
        return tithi > 15 ? 1 : 0;
    }

    /**
     * The gandamula spans that overlap this day from the given time to the next sunrise, adjacent
     * spans joined: a span runs on through the gandamula nakshetra that follows it, past the next
     * sunrise too. nakshetra is this day's nakshetra.
     */
    public ArrayList<StartEndTime> getGandaMula(Object nakshetra, Calendar from) {
        Panchanga n = (Panchanga) nakshetra;
        int[] vals = {n.currVal, n.nextVal, n.nextToNextVal};
        Calendar[] starts = {n.currValStartTime, n.currValEndTime, n.le_nextValEndTime};
        Calendar[] ends = {n.currValEndTime, n.le_nextValEndTime, n.le_nextToNextValEndTime};
        ArrayList<StartEndTime> list = new ArrayList<>();
        for (int i = 0; i < vals.length; i++) {
            StartEndTime last = list.isEmpty() ? null : list.get(list.size() - 1);
            boolean joins = last != null && last.endTime.getTimeInMillis() == starts[i].getTimeInMillis();
            if (!isGandaMula(vals[i]) || ends[i].getTimeInMillis() <= from.getTimeInMillis()
                    || !joins && starts[i].getTimeInMillis() >= nextDaySunRise.getTimeInMillis()) {
                continue;
            }
            if (joins) {
                last.endTime = ends[i];
            } else {
                list.add(new StartEndTime(starts[i], ends[i]));
            }
        }
        return list;
    }

    private static boolean isGandaMula(int star) {
        for (int g : GANDA_MULA) {
            if (g == star) {
                return true;
            }
        }
        return false;
    }

    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    public int getmMonth() {
        return mMonth;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public int getmYear() {
        return mYear;
    }

    public void setmYear(int mYear) {
        this.mYear = mYear;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Calendar getSunRise() {
        return sunRise;
    }

    public Calendar getSunRiseCal() {
        return sunRise;
    }

    public void setSunRise(Calendar sunRise) {
        this.sunRise = sunRise;
    }

    public Calendar getSunSetCal() {
        return sunSet;
    }

    public void setSunSetCal(Calendar sunSet) {
        this.sunSet = sunSet;
    }

    public Calendar getNextDaySunRise() {
        return nextDaySunRise;
    }

    public void setNextDaySunRise(Calendar nextDaySunRise) {
        this.nextDaySunRise = nextDaySunRise;
    }

    public Panchanga getTithi() {
        return tithi;
    }

    public void setTithi(Panchanga tithi) {
        this.tithi = tithi;
    }

    public Panchanga getNakshetra() {
        return nakshetra;
    }

    public void setNakshetra(Panchanga nakshetra) {
        this.nakshetra = nakshetra;
    }

    public Panchanga getJoga() {
        return joga;
    }

    public void setJoga(Panchanga joga) {
        this.joga = joga;
    }

    public Panchanga getMoonSign() {
        return moonSign;
    }

    public void setMoonSign(Panchanga moonSign) {
        this.moonSign = moonSign;
    }

    public Panchanga getSunSign() {
        return sunSign;
    }

    public void setSunSign(Panchanga sunSign) {
        this.sunSign = sunSign;
    }

    public Karana getKarana() {
        return karana;
    }

    public void setKarana(Karana karana) {
        this.karana = karana;
    }

    public int getLunarMonthAmantIndex() {
        return lunarMonthAmantIndex;
    }

    public void setLunarMonthAmantIndex(int lunarMonthAmantIndex) {
        this.lunarMonthAmantIndex = lunarMonthAmantIndex;
    }

    public int getLunarMonthPurnimantIndex() {
        return lunarMonthPurnimantIndex;
    }

    public void setLunarMonthPurnimantIndex(int lunarMonthPurnimantIndex) {
        this.lunarMonthPurnimantIndex = lunarMonthPurnimantIndex;
    }

    public int getmLunarMonthType() {
        return mLunarMonthType;
    }

    public void setmLunarMonthType(int mLunarMonthType) {
        this.mLunarMonthType = mLunarMonthType;
    }

    public int getNewMoonLunarDay() {
        return newMoonLunarDay;
    }

    public void setNewMoonLunarDay(int newMoonLunarDay) {
        this.newMoonLunarDay = newMoonLunarDay;
    }

    public int getFullMoonLunarDay() {
        return fullMoonLunarDay;
    }

    public void setFullMoonLunarDay(int fullMoonLunarDay) {
        this.fullMoonLunarDay = fullMoonLunarDay;
    }

    public int getAdjustSolarMonth() {
        return adjustSolarMonth;
    }

    public void setAdjustSolarMonth(int adjustSolarMonth) {
        this.adjustSolarMonth = adjustSolarMonth;
    }

    public int getSolarDayVal() {
        return solarDayVal;
    }

    public void setSolarDayVal(int solarDayVal) {
        this.solarDayVal = solarDayVal;
    }

    public EphemerisModel getPlanetInfo() {
        return planetInfo;
    }

    public void setPlanetInfo(EphemerisModel planetInfo) {
        this.planetInfo = planetInfo;
    }
}
