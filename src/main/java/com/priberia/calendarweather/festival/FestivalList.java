package com.priberia.calendarweather.festival;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.mydata.FestivalData;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.response.FestivalListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Festival dates of a span of days: the rows of the language's FestivalData table dated on the
 * panchang of each day, then corrected by the server's list for the year (cached by
 * CalendarWeatherApp under "year_lang"), whose rows move (dateStr "yyyy-M-d"), hide (show 0) or
 * add festivals by slNo.
 */
public final class FestivalList {

    public static class Entry {
        public Calendar date;
        public String name;
        public int sc;
        public int slNo;
        public int order;
    }

    private FestivalList() {
    }

    /**
     * days is keyed "year-monthIndex-day" as PanchangTask makes it; only days present are dated.
     * Entries come sorted by date, then by order.
     */
    public static ArrayList<Entry> build(ArrayMap<String, CoreDataHelper> days, String lang, boolean english) {
        ArrayList<FestivalData> table = FestivalData.getFestivalData(lang);
        ArrayMap<Integer, Entry> bySlNo = new ArrayMap<>();
        ArrayList<Entry> result = new ArrayList<>();
        ArrayList<Integer> years = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            CoreDataHelper cd = days.valueAt(i);
            if (cd == null) continue;
            if (!years.contains(cd.getmYear())) years.add(cd.getmYear());
            for (FestivalData f : table) {
                if (f.show == 1 && fallsOn(f, cd, days)) {
                    Entry e = new Entry();
                    e.date = Calendar.getInstance(Locale.ENGLISH);
                    e.date.clear();
                    e.date.set(cd.getmYear(), cd.getmMonth(), cd.getmDay());
                    e.name = f.getName(english);
                    e.sc = f.sc;
                    e.slNo = f.slNo;
                    e.order = f.order;
                    result.add(e);
                    bySlNo.put(f.slNo * 10000 + cd.getmYear(), e);
                }
            }
        }
        for (int year : years) {
            List<?> server = CalendarWeatherApp.getFullYearFestival(year + "_" + lang);
            if (server == null) continue;
            for (Object o : server) {
                if (!(o instanceof FestivalListModel.FestChangeData)) continue;
                FestivalListModel.FestChangeData c = (FestivalListModel.FestChangeData) o;
                Entry e = bySlNo.get(c.slNo * 10000 + year);
                if (e == null) {
                    e = new Entry();
                    e.slNo = c.slNo;
                    result.add(e);
                }
                e.name = english ? c.efestName : c.festName;
                e.sc = c.sc;
                e.order = c.order;
                e.date = parse(c.dateStr);
                if (c.show == 0 || e.date == null || days.get(e.date.get(Calendar.YEAR) + "-"
                        + e.date.get(Calendar.MONTH) + "-" + e.date.get(Calendar.DATE)) == null) result.remove(e);
            }
        }
        Collections.sort(result, (a, b) -> a.date.equals(b.date) ? Integer.compare(a.order, b.order) : a.date.compareTo(b.date));
        return result;
    }

    /**
     * Every festival of the table that falls in year, as the festival editor shows and submits
     * them: dateStr "year-month-day" with the month counted from 1, both names, shown.
     */
    public static ArrayList<FestivalListModel.FestChangeData> yearFestivals(String lang, int year,
            ArrayMap<String, CoreDataHelper> days) {
        ArrayList<FestivalListModel.FestChangeData> result = new ArrayList<>();
        for (FestivalData f : FestivalData.getFestivalData(lang)) {
            for (int i = 0; i < days.size(); i++) {
                CoreDataHelper cd = days.valueAt(i);
                if (cd == null || cd.getmYear() != year || !fallsOn(f, cd, days)) continue;
                FestivalListModel.FestChangeData c = new FestivalListModel.FestChangeData();
                c.slNo = f.slNo;
                c.dateStr = cd.getmYear() + "-" + (cd.getmMonth() + 1) + "-" + cd.getmDay();
                c.festName = f.festName;
                c.efestName = f.efestName;
                c.order = f.order;
                c.sc = f.sc;
                c.show = f.show;
                result.add(c);
            }
        }
        return result;
    }

    /**
     * Whether f falls on cd and not on the day before: a tithi (or nakshatra) that holds at two
     * sunrises gives the first of them, as a skipped one gives the day it begins on.
     */
    private static boolean fallsOn(FestivalData f, CoreDataHelper cd, ArrayMap<String, CoreDataHelper> days) {
        if (!f.fallsOn(cd)) return false;
        Calendar prev = new GregorianCalendar(cd.getmYear(), cd.getmMonth(), cd.getmDay() - 1);
        CoreDataHelper before = days.get(prev.get(Calendar.YEAR) + "-" + prev.get(Calendar.MONTH) + "-" + prev.get(Calendar.DATE));
        return before == null || !f.fallsOn(before);
    }

    /** Names per day, keyed "year-monthIndex-day". */
    public static ArrayMap<String, ArrayList<String>> byDay(List<Entry> entries) {
        ArrayMap<String, ArrayList<String>> map = new ArrayMap<>();
        for (Entry e : entries) {
            String key = e.date.get(Calendar.YEAR) + "-" + e.date.get(Calendar.MONTH) + "-" + e.date.get(Calendar.DATE);
            ArrayList<String> names = map.get(key);
            if (names == null) {
                names = new ArrayList<>();
                map.put(key, names);
            }
            names.add(e.name);
        }
        return map;
    }

    private static Calendar parse(String dateStr) {
        try {
            String[] ymd = dateStr.trim().split("-");
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.clear();
            cal.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            return cal;
        } catch (Exception e) {
            return null;
        }
    }
}
