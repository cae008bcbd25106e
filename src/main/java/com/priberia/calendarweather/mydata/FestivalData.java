package com.priberia.calendarweather.mydata;

import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.util.ArrayList;

/**
 * One row of the FestivalData&lt;Lang&gt; tables: a festival and the rule that dates it. A zero
 * field is "any". The rule is one of: a civil date (day, month), the first given weekday of a
 * civil month (day 0, month, weekDay), a lunar date (masa 1..12 from Vaishakha, purnimanta;
 * paksha 1 shukla, 2 krishna; tithi 1..30 from the new moon), a solar date (solarMonth 1..12 from
 * Mesha, solarDay) or a nakshatra (1..27) at sunrise.
 */
public class FestivalData {
    /** 1 shown, 0 hidden. */
    public int show;
    public int slNo;
    public int day;
    public int month;
    public int year;
    public int masa;
    public int paksha;
    public int tithi;
    /** 1 = Sunday, used with day 0: the first such weekday of the month. */
    public int weekDay;
    public int solarMonth;
    public int solarDay;
    public int nakshatra;
    /**
     * Category: 100 major, 111-115 regional, 113 ekadashi, 200 sankranti, 201-214 monthly vrata,
     * 500 civil date, 600 jayanti.
     */
    public int sc;
    public int order;
    public String efestName;
    public String festName;

    public FestivalData(int show, int slNo, int day, int month, int year, int masa, int paksha, int tithi,
                        int weekDay, int solarMonth, int solarDay, int nakshatra, int sc, int order,
                        String efestName, String festName) {
        this.show = show;
        this.slNo = slNo;
        this.day = day;
        this.month = month;
        this.year = year;
        this.masa = masa;
        this.paksha = paksha;
        this.tithi = tithi;
        this.weekDay = weekDay;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
        this.nakshatra = nakshatra;
        this.sc = sc;
        this.order = order;
        this.efestName = efestName;
        this.festName = festName;
    }

    /** The table of the language code, English where the language has none. */
    public static ArrayList<FestivalData> getFestivalData(String lang) {
        String l = lang == null ? "en" : lang;
        if (l.contains("hi")) return FestivalDataHI.setFestivalData();
        if (l.contains("bn")) return FestivalDataBn.setFestivalData();
        if (l.contains("gu")) return FestivalDataGU.setFestivalData();
        if (l.contains("kn")) return FestivalDataKN.setFestivalData();
        if (l.contains("ml")) return FestivalDataML.setFestivalData();
        if (l.contains("mr")) return FestivalDataMR.setFestivalData();
        if (l.contains("ta")) return FestivalDataTA.setFestivalData();
        if (l.contains("te")) return FestivalDataTE.setFestivalData();
        // The English table has none of the ekadashi, sankranti, monthly vrata and jayanti rows (sc
        // 113, 200-214, 600; ids from 2000) that the Hindi one holds beside the same rows: they come
        // from there by their English names, and as there Makar and Dhanu Sankranti (ids 1 and 26)
        // give way to the sankranti rows.
        ArrayList<FestivalData> table = FestivalDataEN.setFestivalData();
        for (FestivalData f : FestivalDataHI.setFestivalData()) {
            if (f.slNo >= 2000) {
                f.festName = f.efestName;
                table.add(f);
            } else if (f.show == 0) {
                for (FestivalData e : table) if (e.slNo == f.slNo) e.show = 0;
            }
        }
        return table;
    }

    /**
     * Whether the festival falls on the day of cd. A lunar date also matches the day whose sunrise
     * tithi is the one before it when the wanted tithi begins and ends before the next sunrise
     * (a skipped tithi); lunar rows with a masa do not fall in an adhika month.
     */
    public boolean fallsOn(CoreDataHelper cd) {
        if (year != 0 && year != cd.getmYear()) return false;
        if (month != 0) {
            if (month != cd.getmMonth() + 1) return false;
            if (day != 0) return day == cd.getmDay();
            if (weekDay != 0) return weekDay == cd.getDayOfWeek() && cd.getmDay() <= 7;
        }
        if (solarMonth != 0) {
            return solarMonth == cd.getAdjustSolarMonth() && (solarDay == 0 || solarDay == cd.getSolarDayVal());
        }
        if (nakshatra != 0) {
            return nakshatra == cd.getNakshetra().currVal;
        }
        if (masa == 0 && paksha == 0 && tithi == 0) {
            return false;
        }
        if (masa != 0 && (cd.getmLunarMonthType() == 1 || masa != cd.getLunarMonthPurnimantIndex() + 1)) {
            return false;
        }
        CoreDataHelper.Panchanga t = cd.getTithi();
        int wanted = tithi;
        if (wanted == 0) {
            return paksha == (t.currVal <= 15 ? 1 : 2);
        }
        if (t.currVal == wanted) return true;
        // a kshaya (skipped) tithi: it starts and ends within this day
        return t.nextVal == wanted && t.le_nextValEndTime != null
                && t.le_nextValEndTime.getTimeInMillis() < cd.getNextDaySunRise().getTimeInMillis();
    }

    /** The name in the app language, or the English one. */
    public String getName(boolean english) {
        return english ? efestName : festName;
    }
}
