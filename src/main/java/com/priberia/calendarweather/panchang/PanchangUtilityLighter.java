package com.priberia.calendarweather.panchang;

import android.content.Context;
import android.content.res.Resources;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.Utility;

/**
 * The date heading of a day (civil date, weekday, solar and purnimanta lunar month and day) from
 * its CoreDataHelper, for lists that show many days.
 */
public class PanchangUtilityLighter {

    private final Context mContext;

    /** The names come from the context's resources, so only the context is kept. */
    public PanchangUtilityLighter(int type, Context context, String lang, int clockFormat, String latitude, String longitude) {
        this.mContext = context;
    }

    public static class MyPanchang {
        public String le_day;
        public String le_month_short;
        public String le_year;
        public String le_bara;
        public String le_solarMonth;
        public String le_solarDay;
        public String le_lunarMonthPurimant;
        public String le_lunarDayPurimant;
    }

    public MyPanchang getMyPunchang(CoreDataHelper cd) {
        Resources res = mContext.getResources();
        Utility utility = Utility.getInstance(mContext);
        MyPanchang p = new MyPanchang();
        p.le_day = "" + cd.getmDay();
        p.le_month_short = res.getStringArray(R.array.l_arr_short_month)[cd.getmMonth()];
        p.le_year = "" + cd.getmYear();
        p.le_bara = res.getStringArray(R.array.l_arr_bara)[cd.getDayOfWeek() - 1];
        p.le_solarMonth = res.getStringArray(R.array.l_arr_rasi_kundali)[cd.getAdjustSolarMonth() - 1];
        p.le_solarDay = utility.getDayNo("" + cd.getSolarDayVal());
        p.le_lunarMonthPurimant = res.getStringArray(R.array.l_arr_masa)[cd.getLunarMonthPurnimantIndex()];
        p.le_lunarDayPurimant = utility.getDayNo("" + cd.getFullMoonLunarDay());
        return p;
    }
}
