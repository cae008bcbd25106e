package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utility1 {
    private static Utility1 singleton;
    private Context mContext;
    private final PrefManager mPref;
    private final String mLang;
    private final Resources res;
    private String[] l_number;
    private boolean isNumEng;

    /**
     * The first context passed wins; later calls get the same instance and their context is
     * ignored, so its language and number settings hold until setVal is called again.
     */
    public static synchronized Utility1 getInstance(Context context){
        if(singleton == null)
            singleton = new Utility1(context);
        return singleton;
    }

    /**
     * Maps each digit to the entry of l_number at that index, e.g. "12.5" gives l_number[1] +
     * l_number[2] + "." + l_number[5]. Text after a second dot is dropped.
     */
    public String getDayNo(String numStr){
        if(isNumEng) return numStr;

        String str = numStr;
        int MINUS = 0;
        if(numStr.startsWith("-")){
            str = numStr.substring(1); //remove minus sign
            MINUS = 1;
        }
        String i_str = str.split("\\.")[0];
        String d_str = "0";

        StringBuilder sb = new StringBuilder();
        try {
            for(int i = 0; i< i_str.length(); i++) {
                // Any non-digit character throws here. The catch then returns only the digits
                // converted so far.
                int aNumber = Integer.parseInt("" + i_str.charAt(i));
                sb.append(l_number[aNumber]);
            }
            if(str.split("\\.").length>1) {
                sb.append(".");
                d_str = str.split("\\.")[1];
                for (int i = 0; i < d_str.length(); i++) {
                    int aNumber = Integer.parseInt("" + d_str.charAt(i));
                    sb.append(l_number[aNumber]);
                }
            }

            return sb.toString();
        }catch (Exception e){
            Log.e("MAIN_ACTIVITY:", e.getMessage());
            if(MINUS != 0)
                return "-" + sb;
            else
                return sb.toString();
        }
    }

    public String getFormattedDate(Calendar cal, String lang, Calendar o_cal, int timeFormatType, String[] months){
        String date = "";
        // The language is matched by substring, not by exact code.
        if((lang.contains("or") || lang.contains("hi") || lang.contains("mr") || lang.contains("gu") || lang.contains("te") || lang.contains("kn")) && !mPref.isEnglishVersion()){
            //getting date format
            int day = cal.get(Calendar.DATE);
            int hh = cal.get(Calendar.HOUR_OF_DAY);
            int mm = cal.get(Calendar.MINUTE);
            int mt = cal.get(Calendar.MONTH);


            String dayStr = getDayNo(day + "");
            String mmStr = getDayNo(mm + "");
            String le_aa = "";
            // Hours 0-3 and 19-23 are night, 4-8 prattha, 9-15 diba and 16-18 sandhya. The label
            // must be picked from the 24-hour value, before hh is folded below.
            if(hh >= 0 & hh <= 3 || hh >= 19 & hh <= 23)  {le_aa = le_time_night;}
            if(hh >= 4 & hh < 9)  {le_aa = le_time_prattha;}else
            if(hh >= 9 & hh < 16)  {le_aa = le_time_diba;}else
            if(hh >= 16 & hh < 19)  {le_aa = le_time_sandhya;}

            // 13-23 become 1-11. 0 and 12 are left as they are.
            if(hh > 12){ hh = hh - 12;}
            String hhStr = getDayNo(hh + "");
            int day1 = o_cal.get(Calendar.DATE);

            if(day1 != day ){
                // hh is already on the 12-hour scale here, so 17:00 is compared as 5.
                if (hh >= 4) {

                    double PLACE_LATITUDE = Double.parseDouble(mPref.getLatitude());
                    double PLACE_LONGITUDE = Double.parseDouble(mPref.getLongitude());
                    // cosphi holds the longitude and sinphi the latitude, both in radians.
                    double cosphi = PLACE_LONGITUDE*(Math.PI/180.);
                    double sinphi = PLACE_LATITUDE*(Math.PI/180.);
                    Calendar cal2 = Calendar.getInstance();
                    SunMoonCalculator smc = null;
                    try {
                        // The sun is computed for noon of cal's own date, not for the current day.
                        smc = new SunMoonCalculator(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE), 12, 0, 0, cosphi, sinphi);
                        smc.calcSunAndMoon();
                        cal2 = SunMoonCalculator.getSunRiseDate(smc.sunRise, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                    } catch (Exception e) {
                        Log.e("MAIN_ACTIVITY:", e.getMessage());
                    }
                    cal2.setTimeInMillis(cal2.getTimeInMillis()); //get sunrise date and time
                    // If the calculation threw, cal2 is still the current time. Only its date is
                    // moved to cal's date, so the check compares against the current clock time on
                    // that day.
                    cal2.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                    cal2.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    cal2.set(Calendar.DATE, cal.get(Calendar.DATE));
                    // A time on another day that falls before that day's sunrise is labelled
                    // nishant instead.
                    if (cal.getTimeInMillis() < cal2.getTimeInMillis()) le_aa = res.getString(R.string.l_time_nishant);
                }
            }

            switch (timeFormatType){
                case 0:
                    if(day1 != day ) {
                        // months is indexed by Calendar.MONTH, which is 0-based, so it needs 12
                        // entries.
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min + " " + dayStr + "/" + months[mt];
                    }
                    else
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min;
                case 1:
                    if(day1 != day ) {
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min + " " + dayStr + "/" + months[mt];
                    }
                    else
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min;
                // Any other type shows only the time and marks a different day with "(+)" instead
                // of the date.
                default:
                    if(day1 != day ) {
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min + "(+)";
                    }
                    else{
                        return le_aa + " " + hhStr + le_time_hour + " " + mmStr + le_time_min;
                    }

            }
        }else{
            date = geteFormattedDate(cal, o_cal, timeFormatType); //english
        }
        return date;
    }

    public String geteFormattedDate(Calendar cal, Calendar o_cal, int timeFormatType) {
        try {

            int day0 = cal.get(Calendar.DATE);
            Date sunRiseDate = cal.getTime();
            int day1 = o_cal.get(Calendar.DATE);
            switch (timeFormatType){
                case 0:
                    if(day1 != day0 ) {
                        // Locale.ENGLISH keeps AM/PM and month names in English whatever the
                        // device locale is.
                        return new SimpleDateFormat("hh:mm a  dd/MMM yyyy", Locale.ENGLISH).format(sunRiseDate);
                    }
                    else
                        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(sunRiseDate) ;
                case 1:
                    if(day1 != day0 ) {
                        return new SimpleDateFormat("HH:mm dd/MMM yyyy", Locale.ENGLISH).format(sunRiseDate);
                    }
                    else
                        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(sunRiseDate) ;
                default:
                    if(day1 != day0 ) {
                        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(sunRiseDate) + "(+)";
                    }
                    else{
                        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(sunRiseDate);
                    }
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        // Any failure yields an empty string, never null.
        return "";
    }

    /**
     * Must run before any formatting, because the digit and label strings are cached here. Call it
     * again after the language or number setting changes.
     */
    public void setVal(){
        isNumEng = mPref.isNumEng();
         // 27 entries, one nine-value cycle repeated three times.
         nakshetraOwnerPlanet = new int[]{12, 4, 1, 2, 5, 11, 6, 7, 3,
                12, 4, 1, 2, 5, 11, 6, 7, 3,
                12, 4, 1, 2, 5, 11, 6, 7, 3};

        // Resources are refreshed first so the strings below come in the current language.
        CalendarWeatherApp.updateAppResource(mContext);
        l_number = res.getStringArray(R.array.l_arr_number);
        le_time_hour = res.getString(R.string.l_time_hour);
        le_time_min = res.getString(R.string.l_time_min);
        le_time_night = res.getString(R.string.l_time_night);
        le_time_prattha = res.getString(R.string.l_time_prattha);
        le_time_diba = res.getString(R.string.l_time_diba);
        le_time_sandhya = res.getString(R.string.l_time_sandhya);
    }


    private Utility1(Context context) {
        this.mContext = context.getApplicationContext();
        mPref = PrefManager.getInstance(context);
        mPref.load();
        // The language is read once here. The one-argument getFormattedDate uses this cached
        // value.
        mLang = mPref.getMyLanguage();
        this.mContext = context;
        res = context.getResources();
        setVal();
    }


    private String le_time_hour, le_time_min, le_time_night, le_time_prattha;
    private String le_time_diba, le_time_sandhya;
    public String timeConversion(long totalSeconds, String hour, String min) {

        final long MINUTES_IN_AN_HOUR = 60;
        final long SECONDS_IN_A_MINUTE = 60;

        // The sign is dropped and leftover seconds are truncated. For example, 5430 s gives 90
        // minutes, shown as 1 hour and 30 minutes.
        long minutes = Math.abs(totalSeconds) / SECONDS_IN_A_MINUTE;

        long seconds = minutes % SECONDS_IN_A_MINUTE;
        long totalHours = minutes / MINUTES_IN_AN_HOUR;


        return getDayNo(totalHours + "") + hour + getDayNo(seconds + "") + min;
    }

    public String geteFormattedDate(Calendar cal ) {
        try {

            Date sunRiseDate = cal.getTime();
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(sunRiseDate);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        return "";
    }
    private int[] nakshetraOwnerPlanet;
    public String getFormattedDate(Calendar cal){

        String aa = "";
        if((mLang.contains("or") || mLang.contains("hi") || mLang.contains("mr") || mLang.contains("gu") || mLang.contains("te") || mLang.contains("kn")) && !mPref.isEnglishVersion()){
            //getting date format
            int hh = cal.get(Calendar.HOUR_OF_DAY);
            int mm = cal.get(Calendar.MINUTE);

            String mmStr = getDayNo(mm + "");
            String ss = le_time_hour;
            if(hh >= 0 & hh <= 3 || hh >= 19 & hh <= 23) aa = le_time_night;
            if(hh >= 4 & hh < 9)  aa = le_time_prattha; else
            if(hh >= 9 & hh < 16)  aa = le_time_diba; else
            if(hh >= 16 & hh < 19) aa = le_time_sandhya;
            if(hh > 12){ hh = hh - 12;}

            // The midnight hour is shown as 12. Noon is already 12 from the step above.
            if(hh == 0) hh = 12; //12:00 am 12:00pm
            String hhStr = getDayNo(hh+"");

            aa = aa + " " + hhStr + ss + " " + mmStr + le_time_min;
        }else{

            return geteFormattedDate(cal);
        }

        return aa;

    }

}
