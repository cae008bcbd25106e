package com.priberia.calendarweather.data;

import java.util.ArrayList;

/**
 * One day's panchang as display text, made by PanchangUtility.getMyPunchang. The element arrays
 * list the values from sunrise on, each with the time it ends; the last one, still running at the
 * next sunrise, has an empty time.
 */
public class MyPanchang {
    public MySubPanchang[] le_tithi;
    public MySubPanchang[] le_nakshetra;
    public MySubPanchang[] le_moonSign;
    public MySubPanchang[] le_joga;
    public MySubPanchang[] le_karana;
    public String le_day;
    public String le_month;
    public String le_year;
    public String le_bara;
    public String le_paksha;
    public String le_ritu;
    public String le_ayana;
    public String le_samvata;
    public String le_sakaddha;
    public String le_kaliYuga;
    public String le_sanSal;
    /** "0" where no Gajapati anka is given. */
    public String le_sanSalAnka;
    public String le_solarMonth;
    public String le_solarDay;
    public String le_lunarMonthPurimant;
    public String le_lunarDayPurimant;
    public String le_sunRise;
    public String le_sunSet;
    public String le_sunTransit;
    /** The Sun's sign at sunrise, 1 (Mesha) to 12. */
    public Integer solarMonthIndex;
    public ArrayList<ShuvaAshuvaTime> le_shuva_ashuva;
}
