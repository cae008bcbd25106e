package com.priberia.calendarweather.utility;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.MySubPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.YogaDateTiming;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.mydata.DaillyShuvaAshuva;
import com.priberia.calendarweather.mydata.YearlyShaniSadeSati;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helper: localized digits and dates, table and toast helpers, and the astrology
 * calculations shared by the kundali, matching and panchang screens. One instance per process;
 * see getInstance.
 */
public class Utility {
    private static Utility singleton;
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
    public static synchronized Utility getInstance(Context context){
        if(singleton == null)
            singleton = new Utility(context);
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

            return (MINUS != 0 ? "-" : "") + sb;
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
     * It also reloads resource labels and clock format. mType 1 means the English build, and English users
     * get short month names in le_arr_month. mLang is fixed at construction, so a later language
     * change shows only through the preference flag.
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

        mType = CalendarWeatherApp.isEnglishVersion ? 1 : 0;
        mCalType = mPref.getClockFormat();
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        le_arr_bara = mRes.getStringArray(R.array.l_arr_bara);
        le_arr_short_month = mRes.getStringArray(R.array.l_arr_short_month);

        if (mPref.isEnglishVersion() || mLang.contains("en")) {
            le_arr_month = le_arr_short_month;
        }

        le_duration = mRes.getString(R.string.l_duration);
    }


    private Utility(Context context) {
        this.mContext = context.getApplicationContext();
        mPref = PrefManager.getInstance(context);
        mPref.load();
        // The language is read once here. The one-argument getFormattedDate uses this cached
        // value.
        mLang = mPref.getMyLanguage();
        res = context.getResources();
        this.mRes = context.getResources();
        // setVal reads mRes, mLang and mPref, so it must run after they are assigned above.
        setVal();

        this.panchangUtility = new PanchangUtility(this.mContext);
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


    // Bhadra, Ganda Mula and Panchak windows as YogaDateTiming labels. Each getter stores a
    // reference day in todayCal and sunRiseCal, and getYogaFormattedDate and setdata read those
    // fields, so one getter must run first. The instance is shared, so calls for different days
    // must not interleave.

    private final String DATE_FORMAT_1 = "dd MMMM yyyy";
    private final PanchangUtility panchangUtility;
    private final Resources mRes;
    private int mType;
    private int mCalType;
    private String[] le_arr_month;
    private String[] le_arr_bara;
    private String[] le_arr_short_month;
    private String le_duration;
    private Calendar todayCal;
    private Calendar sunRiseCal;

    /**
     * Numeric clock text. mCalType 1 gives 24-hour "HH:mm" and 0 gives 12-hour "hh:mm a"; both add
     * "dd/MMM yyyy" when the day differs. Any other value gives 24-hour time with "(+)" for
     * the next day and the date for a later one. Only the day of month is compared with
     * todayCal. Any exception, including an unset todayCal, yields "".
     */
    private String geteYogaFormattedDate(Calendar timeCal) {
        String clockFormat;
        try {
            int t1Day = timeCal.get(Calendar.DAY_OF_MONTH);
            Date t1Date = timeCal.getTime();

            SimpleDateFormat dateFormat;

            int tDay = todayCal.get(Calendar.DAY_OF_MONTH);

            if (mCalType == 1) {
                if (tDay != t1Day) {
                    clockFormat = "HH:mm dd/MMM yyyy";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                } else {
                    clockFormat = "HH:mm";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                }
            } else if (mCalType == 0) {
                if (tDay != t1Day) {
                    clockFormat = "hh:mm a  dd/MMM yyyy";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                } else {
                    clockFormat = "hh:mm a";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                }

            } else {
                if (tDay != t1Day) {
                    clockFormat = "HH:mm";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                    return dateFormat.format(t1Date) + laterDayMark(timeCal);
                } else {
                    clockFormat = "HH:mm";
                    dateFormat = new SimpleDateFormat(clockFormat, Locale.ENGLISH);
                }
            }
            return dateFormat.format(t1Date);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
            return "";
        }
    }

    /**
     * Finds the first Vishti karana among the day's six. Its window runs from the previous
     * karana's end (sunrise for the first) to its own end (next day's sunrise for the sixth).
     * Returns null when none is Vishti.
     */
    public YogaDateTiming getBhadra(CoreDataHelper cData) {
        Calendar todayStartCal = Calendar.getInstance(Locale.ENGLISH);
        // Reference day at 00:00:01. set() leaves the milliseconds of the current time untouched.
        todayStartCal.set(cData.getmYear(), cData.getmMonth(), cData.getmDay(), 0, 0, 1);

        this.todayCal = todayStartCal;
        this.sunRiseCal = cData.getSunRiseCal();

        CoreDataHelper.Karana kMsg = cData.getKarana();
        CoreDataHelper.Panchanga moonSign = cData.getMoonSign();

        if (panchangUtility.isVistaKanara(kMsg.val1)) {
            // currVal is treated as 1-based, so subtract 1 for the index. The two returned parts
            // are joined as "a: b" for the combination text.
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, sunRiseCal,
                    kMsg.val1ET, kMsg.val1ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);
        } else if (panchangUtility.isVistaKanara(kMsg.val2)) {
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, kMsg.val1ET,
                    kMsg.val2ET, kMsg.val1ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);

        } else if (panchangUtility.isVistaKanara(kMsg.val3)) {
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, kMsg.val2ET,
                    kMsg.val3ET, kMsg.val2ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);

        } else if (panchangUtility.isVistaKanara(kMsg.val4)) {
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, kMsg.val3ET,
                    kMsg.val4ET, kMsg.val3ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);

        } else if (panchangUtility.isVistaKanara(kMsg.val5)) {
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, kMsg.val4ET,
                    kMsg.val5ET, kMsg.val4ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);
        } else if (panchangUtility.isVistaKanara(kMsg.val6)) {
            String[] vadraBasa = panchangUtility.getVadraBasa(moonSign.currVal - 1);
            return setdata(todayStartCal, kMsg.val5ET,
                    cData.getNextDaySunRise(), kMsg.val5ET.get(Calendar.DAY_OF_WEEK), 0, 0,
                    vadraBasa[0] + ": " + vadraBasa[1]);

        } else {
            return null;
        }
    }

    /**
     * Returns "" for null. The spelled-out native form is used only when the language code
     * contains one of the listed codes and mType is 0; otherwise the numeric clock is used.
     * todayCal and sunRiseCal must already be set.
     */
    public String getYogaFormattedDate(Calendar timeCal) {
        if (timeCal == null) {
            return "";
        }
        if (!(mLang.contains("or") || mLang.contains("hi") || mLang.contains("mr") ||
                mLang.contains("gu") || mLang.contains("te") || mLang.contains("kn")) ||
                mType != 0) {
            return geteYogaFormattedDate(timeCal);
        }
        int t1Day = timeCal.get(Calendar.DAY_OF_MONTH);
        int t1Hour = timeCal.get(Calendar.HOUR_OF_DAY);
        int t1Min = timeCal.get(Calendar.MINUTE);
        int t1Month = timeCal.get(Calendar.MONTH);
        String t1DayStr = getDayNo(t1Day + "");
        String t1MinStr = getDayNo(t1Min + "");
        String timeType = "";
        // Buckets use the 24-hour clock: 0-3 and 19-23 night, 4-8 prattha, 9-15 diba, 16-18
        // sandhya.
        if ((t1Hour >= 0 && t1Hour <= 3) || (t1Hour >= 19 && t1Hour <= 23)) {
            timeType = mRes.getString(R.string.l_time_night);
        }
        if (t1Hour >= 4 && t1Hour < 9) {
            timeType = mRes.getString(R.string.l_time_prattha);
        } else if (t1Hour >= 9 && t1Hour < 16) {
            timeType = mRes.getString(R.string.l_time_diba);
        } else if (t1Hour >= 16 && t1Hour < 19) {
            timeType = mRes.getString(R.string.l_time_sandhya);
        }

        // Shown as 12-hour with no AM/PM, so 17:30 becomes 5 with the sandhya label. 0 and 12 stay
        // as they are.
        if (t1Hour > 12) {
            t1Hour -= 12;
        }

        String t1HourStr = getDayNo(t1Hour + "");

        int tDay = todayCal.get(Calendar.DAY_OF_MONTH);

        // This uses the converted hour, so 16:00 (shown as 4) on another day also qualifies.
        // Sunrise's clock time is moved onto timeCal's date, and a time before it is labelled
        // nishant.
        if ((tDay != t1Day) && (t1Hour >= 4)) {
            Calendar srTemp = Calendar.getInstance();
            srTemp.setTimeInMillis(sunRiseCal.getTimeInMillis());
            srTemp.set(Calendar.YEAR, timeCal.get(Calendar.YEAR));
            srTemp.set(Calendar.MONTH, timeCal.get(Calendar.MONTH));
            srTemp.set(Calendar.DAY_OF_MONTH, timeCal.get(Calendar.DAY_OF_MONTH));

            if (timeCal.getTimeInMillis() < srTemp.getTimeInMillis())
                timeType = mRes.getString(R.string.l_time_nishant);
        }
        StringBuilder sb;

        // All three clock types build the same native text. When the day is not today, 0 and 1
        // append day/month and any other value appends "(+)", or a later day's date. le_arr_month
        // is indexed by Calendar.MONTH, 0 to 11.
        if (mCalType == 1) {
            if (tDay != t1Day) {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min) + " " + t1DayStr + "/" + le_arr_month[t1Month]);

            } else {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min));
            }

            return sb.toString();
        } else if (mCalType == 0) {
            if (tDay != t1Day) {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min) + " " + t1DayStr + "/" + le_arr_month[t1Month]);

            } else {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min));
            }

            return sb.toString();

        } else {
            if (tDay != t1Day) {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min) + laterDayMark(timeCal));

            } else {
                sb = new StringBuilder(timeType + " " + t1HourStr + mRes.getString(R.string.l_time_hour) + " " + t1MinStr
                        + mRes.getString(R.string.l_time_min));
            }

            return sb.toString();
        }
    }


    /**
     * Uses only the first Ganda Mula interval found from sunrise, and returns null when the list
     * is empty.
     */
    public YogaDateTiming getGandaMula(CoreDataHelper cData) {

        Calendar todayStartCal = Calendar.getInstance(Locale.ENGLISH);
        todayStartCal.set(cData.getmYear(), cData.getmMonth(), cData.getmDay(), 0, 0, 1);

        todayCal = todayStartCal;
        sunRiseCal = cData.getSunRiseCal();

        ArrayList<CoreDataHelper.StartEndTime> ganda = cData.getGandaMula(cData.getNakshetra(), sunRiseCal);
        if (!ganda.isEmpty()) {
            CoreDataHelper.StartEndTime yog = ganda.get(0);
            return setdata(todayCal,
                    yog.startTime,
                    yog.endTime,
                    yog.startTime.get(Calendar.DAY_OF_WEEK),
                    0, 0,
                    "");
        } else
            return null;
    }


    /**
     * The detail string is "TAG:millis". START runs from the given time to one minute before next
     * sunrise, and END from sunrise to the given time. FULL runs from sunrise to one minute before
     * next sunrise, with the duration text replaced. Blank or unmatched tags return null, and a
     * missing or non-numeric second part makes parseLong throw.
     */
    public YogaDateTiming getPanchak(CoreDataHelper cData) {
        String msg = panchangUtility.getPanchakaDetails(cData.getNakshetra(), cData.getSunRiseCal(), 2);

        Calendar todayStartCal = Calendar.getInstance(Locale.ENGLISH);

        todayStartCal.set(cData.getmYear(), cData.getmMonth(), cData.getmDay(), 0, 0, 1);

        todayCal = todayStartCal;
        sunRiseCal = cData.getSunRiseCal();
        // Weekday of the reference day, not of the start time as in getBhadra.
        int dayOfWeek = todayStartCal.get(Calendar.DAY_OF_WEEK);

        String[] barDetails;
        barDetails = msg.split(":");

        Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);

        // each check only runs when the first part is not blank
        for (int k = 0; k < barDetails[0].length(); ) {
            int code = barDetails[0].codePointAt(k);
            if (Character.isWhitespace(code)) {
                k += Character.charCount(code);
                continue;
            }
            // START is tested before END and FULL, so a tag containing more than one keyword
            // resolves to START.
            if (barDetails[0].contains("START")) {
                cal1.setTimeInMillis(Long.parseLong(barDetails[1]));
                Calendar cal2 = Calendar.getInstance(Locale.ENGLISH);
                // One minute earlier keeps the end before the next sunrise: a 05:42 sunrise gives
                // 05:41.
                cal2.setTimeInMillis(cData.getNextDaySunRise().getTimeInMillis() - 60 * 1000);
                return setdata(todayStartCal, cal1, cal2, dayOfWeek, 0, 0, "");
            }

            break;
        }

        for (int k = 0; k < barDetails[0].length(); ) {
            int code = barDetails[0].codePointAt(k);
            if (Character.isWhitespace(code)) {
                k += Character.charCount(code);
                continue;
            }
            if (barDetails[0].contains("END")) {
                cal1.setTimeInMillis(Long.parseLong(barDetails[1]));
                return setdata(todayStartCal, cData.getSunRiseCal(), cal1, dayOfWeek, 0, 0, "");
            }

            break;
        }

        for (int k = 0; k < barDetails[0].length(); ) {
            int code = barDetails[0].codePointAt(k);
            if (Character.isWhitespace(code)) {
                k += Character.charCount(code);
                continue;
            }
            if (barDetails[0].contains("FULL")) {
                Calendar cal2 = Calendar.getInstance(Locale.ENGLISH);
                cal2.setTimeInMillis(cData.getNextDaySunRise().getTimeInMillis() - 60 * 1000);
                YogaDateTiming jogaDateTimings = setdata(todayStartCal, cData.getSunRiseCal(), cal2, dayOfWeek, 0, 0, "");
                jogaDateTimings.duration = mRes.getString(R.string.l_ahoratra);
                return jogaDateTimings;
            }
            break;
        }
        return null;
    }


    /** The day of a row as the list shows it. */
    private String getYogaDate(Calendar jogaStartCal) {
        if (mType == 1) {
            return new SimpleDateFormat(DATE_FORMAT_1, Locale.ENGLISH).format(jogaStartCal.getTime());
        } else {
            // Native label is "month day, year, weekday". le_arr_bara is indexed by DAY_OF_WEEK -
            // 1, so Sunday (1) maps to 0.
            String mozya = le_arr_month[jogaStartCal.get(Calendar.MONTH)];
            String rojyaStr = getDayNo("" + (jogaStartCal.get(Calendar.DATE)));
            String yearStr = getDayNo("" + (jogaStartCal.get(Calendar.YEAR)));
            String bProfail = le_arr_bara[jogaStartCal.get(Calendar.DAY_OF_WEEK) - 1];
            return mozya + " " + rojyaStr + ", " + yearStr + ", " + bProfail;
        }
    }

    /** "(+)" for a time on the day after todayCal; a later day is written out as the rows' date. */
    private String laterDayMark(Calendar timeCal) {
        Calendar nextDay = (Calendar) todayCal.clone();
        nextDay.add(Calendar.DATE, 1);
        if (nextDay.get(Calendar.DAY_OF_MONTH) == timeCal.get(Calendar.DAY_OF_MONTH)) {
            return "(+)";
        }
        return " " + getYogaDate(timeCal);
    }

    /**
     * Builds the record for startCal to endCal, with jogaStartCal driving only the date label.
     * jogaDateCal is set to startCal, not to jogaStartCal.
     */
    public YogaDateTiming setdata(Calendar jogaStartCal, Calendar startCal, Calendar endCal,
                                  int dayWeek, int dval2, int dtval1, String msg) {
        YogaDateTiming yogaData = new YogaDateTiming();


        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_1, Locale.ENGLISH);
        String d = formatter.format(startCal.getTime());

        String jogaDateStr = getYogaDate(jogaStartCal);


        String t1 = getYogaFormattedDate(startCal);
        String t2 = getYogaFormattedDate(endCal);

        String jogaTime = t1 + " - " + t2;

        yogaData.jogaDate = jogaDateStr;
        yogaData.jogaDateCal = startCal;
        yogaData.startTimeCal = startCal;
        yogaData.endTimeCal = endCal;
        yogaData.timings = jogaTime;

        yogaData.combination = "-";

        // combination stays "-" when msg is empty or only whitespace.
        for (int k = 0; k < msg.length(); ) {
            int code = msg.codePointAt(k);
            if (!Character.isWhitespace(code)) {
                yogaData.combination = msg;
                break;
            }
            k += Character.charCount(code);
        }

        // Duration in whole seconds: 2 h 30 min gives 9000.
        String duration = le_duration + " : " + timeConversion((endCal.getTimeInMillis() - startCal.getTimeInMillis()) / 1000l,
                le_time_hour, le_time_min);
        yogaData.duration = duration;


        return yogaData;

    }




    // Vimshottari order from Ketu: the lord's index in l_arr_planet and its years.
    private static final int[] VIM_PLANET = {11, 3, 0, 1, 4, 10, 5, 6, 2};
    private static final int[] VIM_YEARS = {7, 20, 6, 10, 7, 18, 16, 19, 17};
    // Mudda (annual) dasha order from the Sun: Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury,
    // Ketu, Venus.
    private static final int[] MUDDA_PLANET = {0, 1, 4, 10, 5, 6, 2, 11, 3};
    private static final int[] MUDDA_YEARS = {6, 10, 7, 18, 16, 19, 17, 7, 20};
    // Lord of each yogini, Mangala to Sankata; yogini n (1-based) runs n years, 36 in all.
    private static final int[] JOGIN_PLANET = {1, 0, 5, 4, 2, 6, 3, 10};
    // Lord (l_arr_planet index) of each sign, Aries to Pisces.
    private static final int[] SIGN_LORD = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    private static final double YEAR_DAYS = 365.2425;
    // Varsha pravesh repeats after one sidereal year.
    private static final double SIDEREAL_YEAR_DAYS = 365.25636;
    private static final long DAY_MS = 86400000L;
    // Types of ShuvaAshuvaTime (PanchangUtility), in the order of the titles in
    // l_shuva_ashuva_bela: abhijit, rahu kala, yama ganda, gulika kala, brahma muhurta.
    public static final String[] SHUVA_ASHUVA_TYPES = {"ab", "r", "y", "g", "bm"};

    /**
     * Sunrise and sunset text of one day; see getTodaySunDetails for the format.
     */
    public static class SunDetails {
        public String sunRise;
        public String sunSet;
    }

    /**
     * Moonrise and moonset text; see getTodayMoonDetails for the format.
     */
    public static class MoonDetails {
        public String moonRise;
        public String moonSet;
    }

    public SunDetails getTodaySunDetails(Calendar cal) {
        return getTodaySunDetails(cal, false);
    }

    /**
     * Sunrise and sunset at the app location (PrefManager) on cal's local date. With isSec the
     * text is 24-hour "HH:mm:ss", otherwise "hh:mm a", e.g. "06:12 AM". A day without sunrise or
     * sunset (polar day or night) gives "-".
     */
    public SunDetails getTodaySunDetails(Calendar cal, boolean isSec) {
        SunMoonCalculator smc = calcSunMoon(cal);
        SimpleDateFormat sdf = new SimpleDateFormat(isSec ? "HH:mm:ss" : "hh:mm a", Locale.ENGLISH);
        SunDetails sunDetails = new SunDetails();
        sunDetails.sunRise = smc.sunRise < 0 ? "-" : sdf.format(SunMoonCalculator.toCalendar(smc.sunRise).getTime());
        sunDetails.sunSet = smc.sunSet < 0 ? "-" : sdf.format(SunMoonCalculator.toCalendar(smc.sunSet).getTime());
        return sunDetails;
    }

    /**
     * Moonrise and moonset at the app location as "dd:hh:mm a", where dd is the day of month of
     * the event. When the Moon does not rise (or set) on cal's date, the next day's event is
     * given, so dd then differs from cal's date. "-" when there is none on either day.
     */
    public MoonDetails getTodayMoonDetails(Calendar cal) {
        SunMoonCalculator today = calcSunMoon(cal);
        Calendar nextDay = (Calendar) cal.clone();
        nextDay.add(Calendar.DATE, 1);
        SunMoonCalculator tomorrow = calcSunMoon(nextDay);
        double rise = today.moonRise >= 0 ? today.moonRise : tomorrow.moonRise;
        double set = today.moonSet >= 0 ? today.moonSet : tomorrow.moonSet;
        SimpleDateFormat sdf = new SimpleDateFormat("dd:hh:mm a", Locale.ENGLISH);
        MoonDetails moonDetails = new MoonDetails();
        moonDetails.moonRise = rise < 0 ? "-" : sdf.format(SunMoonCalculator.toCalendar(rise).getTime());
        moonDetails.moonSet = set < 0 ? "-" : sdf.format(SunMoonCalculator.toCalendar(set).getTime());
        return moonDetails;
    }

    private SunMoonCalculator calcSunMoon(Calendar cal) {
        double lat = Double.parseDouble(mPref.getLatitude());
        double lng = Double.parseDouble(mPref.getLongitude());
        SunMoonCalculator smc = new SunMoonCalculator(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DATE), 12, 0, 0, Math.toRadians(lng), Math.toRadians(lat));
        smc.calcSunAndMoon();
        return smc;
    }

    /**
     * Text of an asset file, e.g. "info/hi/house/house1.html". When a localized info page is
     * missing, the same page under info/en/ is read instead. Returns "" when neither exists.
     */
    public String getAssetsContent(String path) {
        String content = readAsset(path);
        if (content == null && path.startsWith("info/") && !path.startsWith("info/en/")) {
            int langEnd = path.indexOf('/', 5);
            if (langEnd > 0) {
                content = readAsset("info/en" + path.substring(langEnd));
            }
        }
        return content == null ? "" : content;
    }

    private String readAsset(String path) {
        try (InputStream is = mContext.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "" + e.getMessage());
            return null;
        }
    }

    public int dpToPx(int dp) {
        return Math.round(dp * res.getDisplayMetrics().density);
    }

    /**
     * PDF pages are drawn in points, so for isPdf the value is returned unscaled; on screen it is
     * scaled by the display density.
     */
    public int dpToPx(boolean isPdf, int dp) {
        return isPdf ? dp : dpToPx(dp);
    }

    public float dpToPx(boolean isPdf, float dp) {
        return isPdf ? dp : dp * res.getDisplayMetrics().density;
    }

    /**
     * Width and height of the display in pixels.
     */
    public static Point getScreenSize(Activity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public void addTableRow(TableLayout table, String[] rowData, boolean isHeader, Integer[] widths) {
        addTableRow(table, rowData, isHeader, widths, View.TEXT_ALIGNMENT_CENTER);
    }

    /**
     * Adds one row with a TextView per cell. widths are column weights; cells past the end of
     * widths, or all cells when it is null, weigh 1; in a name table and value table pair (see
     * AlignedRow) cells are as wide as their text and the weights share out the room left, and a
     * value table's cell is no wider than the strip it scrolls sideways in: its text wraps. Header
     * cells are bold and centred, body cells use textAlignment (a View.TEXT_ALIGNMENT_* value). A
     * cell holding an HTML entity or tag, e.g. "&#128065;", is rendered as HTML; a null cell
     * shows nothing.
     */
    public void addTableRow(TableLayout table, String[] rowData, boolean isHeader, Integer[] widths, int textAlignment) {
        TableRow row = new AlignedRow(mContext);
        int cellWidth = AlignedRow.pairOf(table) != null ? TableRow.LayoutParams.WRAP_CONTENT : 0;
        row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < rowData.length; i++) {
            String cell = rowData[i] == null ? "" : rowData[i];
            TextView tv = cellWidth == 0 ? new TextView(mContext) : new TextView(mContext) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // A HorizontalScrollView measures its table unbounded, with its own width as the size.
                    int strip = MeasureSpec.getSize(widthMeasureSpec);
                    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && strip > 0) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(strip, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            if (cell.contains("&#") || cell.contains("<")) {
                tv.setText(Html.fromHtml(cell, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv.setText(cell);
            }
            tv.setPadding(5, 10, 5, 10);
            float weight = (widths != null && i < widths.length) ? widths[i] : 1f;
            tv.setLayoutParams(new TableRow.LayoutParams(cellWidth, TableRow.LayoutParams.MATCH_PARENT, weight));
            tv.setBackgroundResource(R.drawable.cell_border);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
            if (isHeader) {
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextAlignment(textAlignment);
            }
            row.addView(tv);
        }
        table.addView(row);
    }

    /** Tag of the layout view that holds a name table and, beside it, its value table. */
    private static final String ALIGNED_ROWS = "aligned_rows";

    /**
     * A row of a name table or of the value table beside it, in a view tagged "aligned_rows": it
     * takes the taller of its own height and that of the row at the same index in the other
     * table, so a row's name and its values line up. The layout measures the name table again
     * after the value table (layout_height match_parent in a horizontal LinearLayout), so each
     * side sees the other's height.
     */
    static class AlignedRow extends TableRow {
        private int ownHeight;

        AlignedRow(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            ownHeight = getMeasuredHeight();
            AlignedRow other = partner();
            if (other != null && other.ownHeight > ownHeight) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(other.ownHeight, MeasureSpec.EXACTLY));
            }
        }

        /** The view tagged "aligned_rows" that holds view, or null. */
        static View pairOf(View view) {
            while (view != null && !ALIGNED_ROWS.equals(view.getTag())) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }

        private AlignedRow partner() {
            if (!(getParent() instanceof TableLayout)) return null;
            TableLayout table = (TableLayout) getParent();
            View pair = pairOf(table);
            TableLayout other = pair == null ? null : otherTable(pair, table);
            View row = other == null ? null : other.getChildAt(table.indexOfChild(this));
            return row instanceof AlignedRow ? (AlignedRow) row : null;
        }

        private static TableLayout otherTable(View view, TableLayout table) {
            if (view instanceof TableLayout) return view == table ? null : (TableLayout) view;
            if (!(view instanceof android.view.ViewGroup)) return null;
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TableLayout found = otherTable(group.getChildAt(i), table);
                if (found != null) return found;
            }
            return null;
        }
    }

    /**
     * A table whose cells take their row's full height, so that the borders of a row's cells line
     * up where the code that fills it gives each cell only the height of its own text.
     */
    public static class FullHeightCellsTable extends TableLayout {
        public FullHeightCellsTable(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++) {
                if (!(getChildAt(i) instanceof TableRow)) continue;
                TableRow row = (TableRow) getChildAt(i);
                int height = row.getMeasuredHeight() - row.getPaddingTop() - row.getPaddingBottom();
                for (int j = 0; j < row.getChildCount(); j++) {
                    View cell = row.getChildAt(j);
                    if (cell.getMeasuredHeight() < height) {
                        cell.measure(MeasureSpec.makeMeasureSpec(cell.getMeasuredWidth(), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    }
                }
            }
        }
    }

    /**
     * Makes the day pages snap one at a time and, whenever a page settles, scrolls the day-number
     * strip to the same position.
     */
    public void handleRvList(LinearLayoutManager layoutManager, RecyclerView pageList, RecyclerView dayNoList) {
        if (pageList.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(pageList);
        }
        pageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || dayNoList == null) return;
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    position = layoutManager.findFirstVisibleItemPosition();
                }
                if (position != RecyclerView.NO_POSITION) {
                    dayNoList.smoothScrollToPosition(position);
                }
            }
        });
    }

    public void newToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void newToastLong(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * DecimalFormat with English digits and '.', e.g. ("#.#", 27.55) gives "27.6" and ("000", 7)
     * gives "007". Callers localize the digits where needed.
     */
    public String getFormattedValue(String pattern, double value) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /**
     * A score with at most two decimals and no trailing zeros, in localized digits: 1.5 stays
     * "1.5", 3.0 gives "3".
     */
    public String roundVal(double value) {
        return getDayNo(getFormattedValue("0.##", value));
    }

    public String roundVal(int value) {
        return getDayNo("" + value);
    }

    public String getLattitudeText(String latitude, String pattern) {
        double lat = Double.parseDouble(latitude);
        return getDayNo(getFormattedValue(pattern, Math.abs(lat))) + (lat < 0 ? " S" : " N");
    }

    public String getLongitudeText(String longitude, String pattern) {
        double lng = Double.parseDouble(longitude);
        return getDayNo(getFormattedValue(pattern, Math.abs(lng))) + (lng < 0 ? " W" : " E");
    }

    /**
     * Degrees as "20° 17′ 45″ N"; the direction letter is positive for values of 0 or more and
     * negative below 0.
     */
    public String convertToDMS(double value, char positive, char negative) {
        return convertToDMS(Math.abs(value)) + " " + (value < 0 ? negative : positive);
    }

    /**
     * The magnitude of degrees as "23° 50′ 12″" in localized digits, rounded to the second (the
     * ayanamsa, which Helper.ayamansa gives negated).
     */
    public String convertToDMS(double value) {
        long totalSec = Math.round(Math.abs(value) * 3600);
        return getDayNo("" + (totalSec / 3600)) + "\u00b0 "
                + getDayNo("" + ((totalSec % 3600) / 60)) + "\u2032 " + getDayNo("" + (totalSec % 60)) + "\u2033";
    }

    /**
     * "5 January 2024" in the app language; month is 0-based. English users get short month
     * names (see setVal).
     */
    public String getDatePickerText(int year, int month, int day) {
        return getDayNo("" + day) + " " + le_arr_month[month] + " " + getDayNo("" + year);
    }

    /**
     * Today as weekday and date, for the action bar subtitle.
     */
    public CharSequence getDateStr() {
        return getFormattedDateWithBara(Calendar.getInstance(Locale.ENGLISH));
    }

    public String getFormattedDateWithBara(Calendar cal) {
        return le_arr_bara[cal.get(Calendar.DAY_OF_WEEK) - 1] + ", "
                + getDatePickerText(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
    }

    /**
     * The date as in getDatePickerText and, when withTime is set, the separator and the time of
     * day as in getFormattedDate(Calendar).
     */
    public String getFormattedDateTime(Calendar cal, boolean withTime, String separator) {
        String date = getDatePickerText(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        return withTime ? date + separator + getFormattedDate(cal) : date;
    }

    /**
     * "dd/MM/yyyy" in localized digits; padded gives two-digit day and month.
     */
    public String dashaDateFormat(Calendar cal, boolean padded) {
        int day = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH) + 1;
        String dd = (padded && day < 10) ? "0" + day : "" + day;
        String mm = (padded && month < 10) ? "0" + month : "" + month;
        return getDayNo(dd) + "/" + getDayNo(mm) + "/" + getDayNo("" + cal.get(Calendar.YEAR));
    }

    /**
     * Padded date as in dashaDateFormat, followed by the time of day when withTime is set.
     */
    public String formatDate(Calendar cal, boolean withTime) {
        String date = dashaDateFormat(cal, true);
        return withTime ? date + " " + getFormattedDate(cal) : date;
    }

    /**
     * Type 1 gives the date "EEEE, dd MMM yyyy"; any other type adds the time, "hh:mm a".
     */
    public String getSetSelectedDateTime(int type, Calendar calendar) {
        String pattern = type == 1 ? "EEEE, dd MMM yyyy" : "EEEE, dd MMM yyyy, hh:mm a";
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Calendar difference {years, months, days, hours, minutes} from one instant to a later one;
     * all 0 when to is not after from.
     */
    private int[] calendarDiff(Calendar from, Calendar to) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        int[] diff = new int[5];
        Calendar cur = (Calendar) from.clone();
        for (int i = 0; i < fields.length; i++) {
            while (true) {
                Calendar next = (Calendar) cur.clone();
                next.add(fields[i], 1);
                if (next.after(to)) break;
                cur = next;
                diff[i]++;
            }
        }
        return diff;
    }

    /**
     * The span of remYears (at 365.2425 days a year) from the given local date and time, as
     * {years, months, days, hours, minutes} in English digits.
     */
    public String[] yearMonthDay(double remYears, int year, int month, int date, int hour, int min) {
        Calendar from = Helper.setCalendar(year, month, date, hour, min, 0);
        Calendar to = Calendar.getInstance(Locale.ENGLISH);
        to.setTimeInMillis(from.getTimeInMillis() + (long) (remYears * YEAR_DAYS * DAY_MS));
        int[] diff = calendarDiff(from, to);
        return new String[]{"" + diff[0], "" + diff[1], "" + diff[2], "" + diff[3], "" + diff[4]};
    }

    /**
     * Years, months and days from one date to another, e.g. "5 years 3 months 2 days" with the
     * labels of the app language; parts that are 0 are left out, so an empty span gives "".
     */
    public String yearMonthDay(Calendar from, Calendar to) {
        return spanText(calendarDiff(from, to), false);
    }

    /**
     * Like yearMonthDay(Calendar, Calendar); withTime adds hours and minutes.
     */
    public String yearMonthDate(Calendar from, Calendar to, boolean withTime) {
        return spanText(calendarDiff(from, to), withTime);
    }

    private String spanText(int[] diff, boolean withTime) {
        int[] labels = {R.string.l_barsa, R.string.l_masa, R.string.l_dina, R.string.l_time_hour_f, R.string.l_time_min_f};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < (withTime ? 5 : 3); i++) {
            if (diff[i] > 0) {
                sb.append(getDayNo("" + diff[i])).append(" ").append(res.getString(labels[i])).append(" ");
            }
        }
        return sb.toString().trim();
    }

    /**
     * Weekday name; dayIndex 0 is Sunday.
     */
    public String getbara(int dayIndex) {
        return le_arr_bara[dayIndex];
    }

    /**
     * Language code sent to the server: "en" while the English version is on, otherwise the app
     * language.
     */
    public String getMyLanguageForEnglish() {
        return mPref.isEnglishVersion() ? "en" : getRegionalVersion(mPref.getMyLanguage());
    }

    /**
     * The English version of a regional language keeps the region after "en_", e.g. "or" becomes
     * "en_or", so checks such as lang.contains("or") still see the region. "en" stays "en".
     */
    public static String getEnglishVersion(String lang) {
        return lang.startsWith("en") ? lang : "en_" + lang;
    }

    /**
     * Reverse of getEnglishVersion: "en_or" gives "or"; other codes are returned unchanged.
     */
    public static String getRegionalVersion(String lang) {
        return lang.startsWith("en_") ? lang.substring(3) : lang;
    }

    /**
     * True when the device zone is currently at +05:30.
     */
    public boolean isIndiaTimeZone() {
        return Helper.getInstance().getTimeZoneInMin() == 330;
    }

    public double getTimeZoneInHr() {
        return Helper.getInstance().getTimeZoneInHr();
    }

    /**
     * Names for the 1-based indexes in pieces (blank pieces skipped), each preceded by ", ", with
     * a line break after every perLine names, e.g. ", Sunday, Monday,\nFriday". Callers strip the
     * leading comma.
     */
    public String comma2newline(String[] pieces, String[] names, int perLine) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (String piece : pieces) {
            if (piece.trim().isEmpty()) continue;
            sb.append(count > 0 && count % perLine == 0 ? ",\n" : ", ").append(names[Integer.parseInt(piece.trim()) - 1]);
            count++;
        }
        return sb.toString();
    }

    /**
     * Breaks the line after every n-th comma, dropping the space that followed it.
     */
    public String addNewLineAfterSecondComma(String text, int n) {
        StringBuilder sb = new StringBuilder();
        int commas = 0;
        boolean skipSpace = false;
        for (char c : text.toCharArray()) {
            if (skipSpace && c == ' ') continue;
            skipSpace = false;
            sb.append(c);
            if (c == ',' && ++commas % n == 0) {
                sb.append('\n');
                skipSpace = true;
            }
        }
        return sb.toString();
    }

    /**
     * One panchanga element of a day as text: "name upto time, next name ..." (the regional
     * languages use l_time_to and l_time_next), or "name ahoratra" when it lasts the whole day.
     */
    public StringBuilder getPanchangaValue(MySubPanchang[] li, String lang, Resources resources) {
        String timeNext = resources.getString(R.string.l_time_next);
        StringBuilder valueSbr = new StringBuilder();
        if (lang.contains("or") || lang.contains("hi") || lang.contains("mr")
                || lang.contains("gu") || lang.contains("te") || lang.contains("kn")) {
            String timeTo = resources.getString(R.string.l_time_to);
            try {
                boolean continueSign = false;
                if (li[0].time.isEmpty()) {
                    valueSbr.append(li[0].name).append(" ").append(resources.getString(R.string.l_ahoratra));
                } else {
                    for (MySubPanchang data : li) {
                        if (data == null) continue;
                        String nameWithPrefix = continueSign ? timeNext + " " + data.name : " " + data.name + " ";
                        if (!data.time.isEmpty()) {
                            valueSbr.append(nameWithPrefix).append(" ").append(data.time).append(" ").append(timeTo).append(", ");
                            continueSign = true;
                        } else if (!data.name.isEmpty()) {
                            valueSbr.append(timeNext).append(" ").append(data.name);
                            continueSign = true;
                        }
                    }
                }
            } catch (Exception exc) {
                Log.e("MAIN_ACTIVITY:", "" + exc.getMessage());
            }
            return new StringBuilder(valueSbr.toString().trim().replaceAll(",$", "").trim());
        }
        try {
            if (li[0] != null && li[0].time.isEmpty()) {
                valueSbr.append(li[0].name);
            } else {
                boolean continueSign = false;
                for (MySubPanchang data : li) {
                    if (data == null) continue;
                    String nameWithPrefix = continueSign ? timeNext + " " + data.name : " " + data.name + " ";
                    if (!data.time.isEmpty()) {
                        valueSbr.append(nameWithPrefix).append(" upto ").append(data.time).append(",");
                        continueSign = true;
                    } else if (!data.name.isEmpty()) {
                        valueSbr.append(timeNext).append(" ").append(data.name);
                        continueSign = true;
                    }
                }
            }
        } catch (Exception exc) {
            Log.e("MAIN_ACTIVITY:", "" + exc.getMessage());
        }
        return new StringBuilder(valueSbr.toString().replaceAll(",$", "").trim());
    }

    /**
     * Title of a ShuvaAshuvaTime type: its position in SHUVA_ASHUVA_TYPES indexes
     * l_shuva_ashuva_bela. An unknown type is shown as it is.
     */
    public CharSequence getShuvaAshuvaTitle(String type) {
        int index = Arrays.asList(SHUVA_ASHUVA_TYPES).indexOf(type);
        String[] titles = res.getStringArray(R.array.l_shuva_ashuva_bela);
        return (index >= 0 && index < titles.length) ? titles[index] : type;
    }

    private static double norm360(double deg) {
        deg = deg % 360.0;
        return deg < 0 ? deg + 360.0 : deg;
    }

    public String[] getLatLng(double deg) {
        return getLatLng(deg, 1);
    }

    /**
     * Position of a sidereal longitude (0 to under 720; one 360 is removed) within its sign:
     * [0] "15° Mesha 20′ 10′′" (type 0 leaves the sign out: "15° 20′ 10′′"), [1] the longitude
     * as "##.00", [2] the sign, [3] its quality from l_arr_rashi_type1 (movable, fixed, dual), [4]
     * "15° 20′ 10′′", [5] the sign followed by [4], [6] the whole degrees within the sign. Digits
     * are localized.
     */
    public String[] getLatLng(double deg, int type) {
        String decimal = getFormattedValue("##.00", deg);
        if (deg >= 360) deg -= 360;
        int sign = (int) (deg / 30);
        long totalSec = Math.round((deg - sign * 30) * 3600);
        if (totalSec >= 30 * 3600) {
            totalSec -= 30 * 3600;
            sign = (sign + 1) % 12;
        }
        String degStr = getDayNo("" + (totalSec / 3600));
        String minStr = getDayNo("" + ((totalSec % 3600) / 60));
        String secStr = getDayNo("" + (totalSec % 60));
        String[] rasi = res.getStringArray(R.array.l_arr_rasi_kundali);
        String[] quality = res.getStringArray(R.array.l_arr_rashi_type1);
        String dms = degStr + "\u00b0 " + minStr + "\u2032 " + secStr + "\u2032\u2032";
        String[] decimalParts = decimal.split("\\.");
        return new String[]{
                type == 0 ? dms : degStr + "\u00b0 " + rasi[sign] + " " + minStr + "\u2032 " + secStr + "\u2032\u2032",
                getDayNo(decimalParts[0]) + "." + getDayNo(decimalParts[1]),
                rasi[sign],
                quality[sign % quality.length],
                dms,
                rasi[sign] + " " + dms,
                degStr};
    }

    /**
     * Nakshatra of a sidereal longitude: [0] its name, [1] the pada 1-4 (localized), [2] the star
     * lord and [3] the sub lord, i.e. the lord of the Vimshottari ninth of the nakshatra (spans in
     * proportion to the dasha years, counted from the star lord) that holds the longitude.
     */
    public String[] getStarDetails(double deg) {
        double nakLen = 360.0 / 27.0;
        deg = norm360(deg);
        int nak = Math.min((int) (deg / nakLen), 26);
        double inNak = deg - nak * nakLen;
        int pada = Math.min((int) (inNak / (nakLen / 4)), 3) + 1;
        String[] planets = res.getStringArray(R.array.l_arr_planet);
        int subLord = VIM_PLANET[(nak % 9 + 8) % 9];
        double end = 0;
        for (int j = 0; j < 9; j++) {
            int k = (nak % 9 + j) % 9;
            end += VIM_YEARS[k] / 120.0 * nakLen;
            if (inNak < end) {
                subLord = VIM_PLANET[k];
                break;
            }
        }
        return new String[]{res.getStringArray(R.array.l_arr_nakshatra)[nak], getDayNo("" + pada),
                planets[nakshetraOwnerPlanet[nak] - 1], planets[subLord]};
    }

    public String getNakshetraPada(int pada) {
        return getDayNo("" + pada);
    }

    /**
     * Natural relationship of a planet (planetType: 1 Sun, 2 Moon, 3 Mercury, 4 Venus, 5 Mars, 6
     * Jupiter, 7 Saturn, 11 Rahu, 12 Ketu) with the lord of a sign (index in l_arr_planet, 0-6):
     * 1 friend, 2 enemy, 3 neutral, 4 own sign, 0 for any other planet. The friendships are those
     * of Helper.getNaturalFriendArrV2.
     */
    public int getHouseRelationShip(int planetType, int lordIndex) {
        int[] rowOfType = {0, 1, 2, 4, 6, 3, 5, 7, 0, 0, 0, 8, 9};
        int[] colOfLord = {1, 2, 4, 6, 3, 5, 7};
        if (planetType < 1 || planetType > 12 || rowOfType[planetType] == 0 || lordIndex < 0 || lordIndex > 6) {
            return 0;
        }
        if (planetType <= 7 && lordIndex == planetType - 1) {
            return 4;
        }
        String code = Helper.getNaturalFriendArrV2(res)[rowOfType[planetType]][colOfLord[lordIndex]];
        switch (code) {
            case "1":
                return 1;
            case "3":
                return 2;
            case "2":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Same codes as getHouseRelationShip, for the lord of sign (0 Aries to 11 Pisces).
     */
    public int getSignRelationShip(int planetType, int sign) {
        return getHouseRelationShip(planetType, SIGN_LORD[sign]);
    }

    /**
     * {exalted, debilitated, moolatrikona} for a planetType at a sidereal longitude. Exaltation
     * and debilitation take the whole sign, except the Moon (exalted 0-3° Taurus, moolatrikona
     * 3-30°) and Mercury (exalted 0-15° Virgo, moolatrikona 15-20°, own sign after). Rahu is
     * exalted in Taurus and Ketu in Scorpio; planets without dignities give all false.
     */
    public Boolean[] getDiginities(double deg, int planetType) {
        deg = norm360(deg);
        int sign = (int) (deg / 30);
        double inSign = deg - sign * 30;
        int exaltSign;
        int mtSign;
        double mtFrom, mtTo;
        double exaltTo = 30;
        switch (planetType) {
            case 1: exaltSign = 0; mtSign = 4; mtFrom = 0; mtTo = 20; break;
            case 2: exaltSign = 1; exaltTo = 3; mtSign = 1; mtFrom = 3; mtTo = 30; break;
            case 3: exaltSign = 5; exaltTo = 15; mtSign = 5; mtFrom = 15; mtTo = 20; break;
            case 4: exaltSign = 11; mtSign = 6; mtFrom = 0; mtTo = 15; break;
            case 5: exaltSign = 9; mtSign = 0; mtFrom = 0; mtTo = 12; break;
            case 6: exaltSign = 3; mtSign = 8; mtFrom = 0; mtTo = 10; break;
            case 7: exaltSign = 6; mtSign = 10; mtFrom = 0; mtTo = 20; break;
            case 11: exaltSign = 1; mtSign = -1; mtFrom = 0; mtTo = 0; break;
            case 12: exaltSign = 7; mtSign = -1; mtFrom = 0; mtTo = 0; break;
            default: return new Boolean[]{false, false, false};
        }
        boolean moolatrikona = sign == mtSign && inSign >= mtFrom && inSign < mtTo;
        boolean exalted = sign == exaltSign && inSign < exaltTo;
        boolean debilitated = sign == (exaltSign + 6) % 12;
        return new Boolean[]{exalted, debilitated, moolatrikona};
    }

    /**
     * Combustion orb from the Sun in degrees for a planetType; motion "F" is direct, anything else
     * (e.g. "X") retrograde. Moon 12, Mars 17, Mercury 14 (12 retrograde), Jupiter 11, Venus 10 (8
     * retrograde), Saturn 15. Other planets are never combust and get -1.
     */
    public double getAngle(String motion, int planetType) {
        boolean retro = motion != null && !motion.contains("F");
        switch (planetType) {
            case 2: return 12;
            case 3: return retro ? 12 : 14;
            case 4: return retro ? 8 : 10;
            case 5: return 17;
            case 6: return 11;
            case 7: return 15;
            default: return -1;
        }
    }

    /**
     * house is 0-based: houses 1, 4, 7 and 10.
     */
    public boolean isKendra(int house) {
        return house >= 0 && house % 3 == 0;
    }

    /**
     * house is 0-based: houses 1, 5 and 9.
     */
    public boolean isTrikona(int house) {
        return house == 0 || house == 4 || house == 8;
    }

    /**
     * house is 1-based: kendras and trikonas, 1, 4, 5, 7, 9 and 10.
     */
    public boolean isAuspiciousHouse(int house) {
        return house == 1 || house == 4 || house == 5 || house == 7 || house == 9 || house == 10;
    }

    /**
     * house is 1-based: the dusthanas 6, 8 and 12.
     */
    public boolean isInAuspiciousHouse(int house) {
        return house == 6 || house == 8 || house == 12;
    }

    /**
     * Planet positions for a local date and time from the ephemeris row of that day (or of the
     * previous day with considerPrevday and selCalPrevday), in the order Sun, Moon, Mars,
     * Mercury, Jupiter, Venus, Saturn, Rahu, Ketu, Uranus, Neptune, Pluto. Rahu and Ketu follow
     * the true node when the Rahu/Ketu setting is 1 and the mean node otherwise.
     */
    public ArrayList<PlanetData2> setPlanetInfo(EphemerisModel ephemeris, int selYear, int selMonth, int selDate,
                                                int selHour, int selMin, boolean considerPrevday, Calendar selCalPrevday) {
        String[] planets = res.getStringArray(R.array.l_arr_planet);
        boolean trueNode = mPref.getRahuKetuType() == 1;
        String node = trueNode ? ephemeris.truenode : ephemeris.node;
        String dmNode = trueNode ? ephemeris.dmtruenode : ephemeris.dmnode;
        String[][] rows = {
                {ephemeris.sun, ephemeris.dmsun, "1"}, {ephemeris.moon, ephemeris.dmmoon, "2"},
                {ephemeris.mars, ephemeris.dmmars, "5"}, {ephemeris.mercury, ephemeris.dmmercury, "3"},
                {ephemeris.jupitor, ephemeris.dmjupitor, "6"}, {ephemeris.venus, ephemeris.dmvenus, "4"},
                {ephemeris.saturn, ephemeris.dmsaturn, "7"}, {node, dmNode, "11"}, {node, dmNode, "12"},
                {ephemeris.uranus, ephemeris.dmuranus, "8"}, {ephemeris.neptune, ephemeris.dmneptune, "9"},
                {ephemeris.pluto, ephemeris.dmpluto, "10"}};
        Helper helper = Helper.getInstance();
        ArrayList<PlanetData2> planetDataList = new ArrayList<>();
        for (String[] row : rows) {
            planetDataList.add(helper.calculatePlanetInfo(row[0], row[1], Integer.parseInt(row[2]), planets,
                    selYear, selMonth, selDate, selHour, selMin, considerPrevday, selCalPrevday));
        }
        return planetDataList;
    }

    public double ayamansa(int year, int month, int day, int ayanamsaType) {
        return Helper.ayamansa(year, month, day, ayanamsaType);
    }

    /**
     * The lagna spans from sunrise over one day, starting with the sign of lagnaVal (the lagna at
     * sunrise). The span of each sign depends on the latitude; lng is already part of lagnaVal.
     */
    public ArrayList<Helper.lagna> calculateUdayaLagna(Calendar sunRise, double lat, double lng, double lagnaVal) {
        return Helper.getInstance().getLagna(sunRise, lagnaVal, lat, 0);
    }

    /**
     * The twelve houses of the birth chart (D1) counted from the lagna sign, holding every point
     * of the list: the wheels and the aspect diagram draw, and join by aspect lines, all of them.
     */
    public ArrayMap<Integer, HouseInfo> getHouseInfo(ArrayList<PlanetData2> planetDataList, double lagnaDeg, String[] planetNames) {
        return Helper.getInstance().getHouseMapData(lagnaDeg, 1, true, planetDataList, planetNames);
    }

    /**
     * A chart point (lagna, cusp) as a PlanetData2 of the given type, labelled as getLatLng [0].
     */
    public PlanetData2 otherObjectAspect(double deg, int planetType) {
        PlanetData2 planetData2 = new PlanetData2();
        planetData2.setPlanetAsStr(getLatLng(deg)[0]);
        planetData2.setPlanetType(planetType);
        planetData2.setPlanetAsDeg(deg);
        return planetData2;
    }

    /**
     * Table of divisional chart dType: header, ascendant and one row per planet except the last
     * three, each {planet, house, sign, lord of the sign}. Houses are counted from the lagna of
     * that chart. The signs are worked out from lagnaDeg, so they fit dType whichever chart
     * houseInfoMap was made for; houseInfoMap is not read.
     */
    public String[][] getDChartInfo(String lang, Boolean isEnglishVersion, Double lagnaDeg, ArrayList<PlanetData2> planetDataList,
                                    ArrayMap<Integer, HouseInfo> houseInfoMap, int dType) {
        String houseW = res.getString(R.string.l_kundali_menu_house_no);
        String grahaS = res.getString(R.string.l_menu_planet);
        String[] planets = res.getStringArray(R.array.l_arr_planet);
        String[] rasi;
        if (lang.contains("en") || isEnglishVersion) {
            rasi = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);
            houseW = "HSE";
            grahaS = "GRAH";
        } else {
            rasi = res.getStringArray(R.array.l_arr_rasi_kundali);
        }
        ArrayList<Integer> planetHouses = Helper.getInstance().getPlanetMapData(lagnaDeg, dType, false, planetDataList);
        ArrayList<Integer> houseRashi = Helper.getInstance().getRashiMapData(lagnaDeg, dType);
        int size = planetDataList.size() - 3;
        String[][] rows = new String[size + 2][4];
        rows[0] = new String[]{grahaS.toUpperCase(Locale.ENGLISH), houseW.toUpperCase(Locale.ENGLISH),
                res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH), res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH)};
        int lagnaRashi = houseRashi.get(0);
        rows[1] = new String[]{res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH), getDayNo("1"),
                rasi[lagnaRashi], planets[SIGN_LORD[lagnaRashi]]};
        for (int i = 0; i < size; i++) {
            int house = planetHouses.get(i);
            int rashi = houseRashi.get(house);
            rows[i + 2] = new String[]{planets[planetDataList.get(i).planetType - 1], getDayNo("" + (house + 1)),
                    rasi[rashi], planets[SIGN_LORD[rashi]]};
        }
        return rows;
    }

    /**
     * Parashari ashtakavarga. "pAshtakVarga" maps planet 0-6 (Sun to Saturn, list order) to an
     * 8x13 table: one row per contributor (Sun to Saturn, then lagna), a 1 for each benefic sign
     * (columns 0-11) and the row total in column 12. "sAshtakVarga" maps 0 to the 8x13
     * sarvashtakavarga: each planet's points per sign in rows 0-6 and their sum in row 7.
     */
    public Map<String, Map<Integer, String[][]>> getAshtakVarga(ArrayList<PlanetData2> planetDataList, Double lagnaDeg) {
        Map<String, Map<Integer, String[][]>> parashariMap = new ArrayMap<>();
        Map<Integer, String[][]> parashariMapHouses = new ArrayMap<>();
        Map<Integer, String[][]> sarvashtakMap = new ArrayMap<>();
        String[][] sAshtakVarga = new String[8][13];
        for (int pIndex = 0; pIndex < 7; pIndex++) {
            String[][] pAshtakVarga = new String[8][13];
            Integer[][] ashtakVargaHouses = getAshtakVargaHouses(pIndex);
            for (int j = 0; j < 8; j++) {
                double pDeg = j < 7 ? planetDataList.get(j).planetAsDeg : lagnaDeg;
                int occRashi = (int) (pDeg / 30);
                Arrays.fill(pAshtakVarga[j], "0");
                for (int ashtakHouse : ashtakVargaHouses[j]) {
                    pAshtakVarga[j][(ashtakHouse - 1 + occRashi) % 12] = "1";
                }
                int totalCnt = 0;
                for (int k = 0; k < 12; k++) {
                    totalCnt += Integer.parseInt(pAshtakVarga[j][k]);
                }
                pAshtakVarga[j][12] = "" + totalCnt;
            }
            parashariMapHouses.put(pIndex, pAshtakVarga);
            sAshtakVarga[pIndex] = getSum(pAshtakVarga);
        }
        sAshtakVarga[7] = getSum(sAshtakVarga);
        sarvashtakMap.put(0, sAshtakVarga);
        parashariMap.put("sAshtakVarga", sarvashtakMap);
        parashariMap.put("pAshtakVarga", parashariMapHouses);
        return parashariMap;
    }

    // Benefic houses counted from Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn and lagna for
    // planet pIndex (0 Sun to 6 Saturn).
    private static Integer[][] getAshtakVargaHouses(int pIndex) {
        switch (pIndex) {
            case 0:
                return new Integer[][]{{1, 2, 4, 7, 8, 9, 10, 11}, {3, 6, 10, 11}, {1, 2, 4, 7, 8, 9, 10, 11},
                        {3, 5, 6, 9, 10, 11, 12}, {5, 6, 9, 11}, {6, 7, 12}, {1, 2, 4, 7, 8, 9, 10, 11}, {3, 4, 6, 10, 11, 12}};
            case 1:
                return new Integer[][]{{3, 6, 7, 8, 10, 11}, {1, 3, 6, 7, 10, 11}, {2, 3, 5, 6, 9, 10, 11},
                        {1, 3, 4, 5, 7, 8, 10, 11}, {1, 4, 7, 8, 10, 11, 12}, {3, 4, 5, 7, 9, 10, 11}, {3, 5, 6, 11}, {3, 6, 10, 11}};
            case 2:
                return new Integer[][]{{3, 5, 6, 10, 11}, {3, 6, 11}, {1, 2, 4, 7, 8, 10, 11}, {3, 5, 6, 11},
                        {6, 10, 11, 12}, {6, 8, 11, 12}, {1, 4, 7, 8, 9, 10, 11}, {1, 3, 6, 10, 11}};
            case 3:
                return new Integer[][]{{5, 6, 9, 11, 12}, {2, 4, 6, 8, 10, 11}, {1, 2, 4, 7, 8, 9, 10, 11},
                        {1, 3, 5, 6, 9, 10, 11, 12}, {6, 8, 11, 12}, {1, 2, 3, 4, 5, 8, 9, 11}, {1, 2, 4, 7, 8, 9, 10, 11}, {1, 2, 4, 6, 8, 10, 11}};
            case 4:
                return new Integer[][]{{1, 2, 3, 4, 7, 8, 9, 10, 11}, {2, 5, 7, 9, 11}, {1, 2, 4, 7, 8, 10, 11},
                        {1, 2, 4, 5, 6, 9, 10, 11}, {1, 2, 3, 4, 7, 8, 10, 11}, {2, 5, 6, 9, 10, 11}, {3, 5, 6, 12}, {1, 2, 4, 5, 6, 7, 9, 10, 11}};
            case 5:
                return new Integer[][]{{8, 11, 12}, {1, 2, 3, 4, 5, 8, 9, 11, 12}, {3, 5, 6, 9, 11, 12}, {3, 5, 6, 9, 11},
                        {5, 8, 9, 10, 11}, {1, 2, 3, 4, 5, 8, 9, 10, 11}, {3, 4, 5, 8, 9, 10, 11}, {1, 2, 3, 4, 5, 8, 9, 11}};
            default:
                return new Integer[][]{{1, 2, 4, 7, 8, 10, 11}, {3, 6, 11}, {3, 5, 6, 10, 11, 12}, {6, 8, 9, 10, 11, 12},
                        {5, 6, 11, 12}, {6, 11, 12}, {3, 5, 6, 11}, {1, 3, 4, 6, 10, 11}};
        }
    }

    /**
     * Column sums of numeric strings; null rows and cells count as 0. The width comes from arr[0].
     */
    public String[] getSum(String[][] arr) {
        int cnt = arr[0].length;
        String[] outerArr = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            int sum = 0;
            for (String[] decArr : arr) {
                if (decArr != null && decArr[i] != null) {
                    sum += Integer.parseInt(decArr[i]);
                }
            }
            outerArr[i] = "" + sum;
        }
        return outerArr;
    }

    /**
     * A planet's 8x13 ashtakavarga (see getAshtakVarga) as a labelled table: a header of the sign
     * abbreviations and "Σ", one row per contributor and a total row. Item 1 holds that total row
     * alone, whose entries 1-12 are the points per sign.
     */
    public ArrayList<String[][]> getPastakvarga(String[][] ashtakVarga, Resources resources, String[] rasiAbbr) {
        String[] planets = resources.getStringArray(R.array.l_arr_planet);
        String[] labels = {planets[0], planets[1], planets[4], planets[2], planets[5], planets[3], planets[6],
                resources.getString(R.string.l_lagna)};
        String[][] table = labelledAshtakTable(ashtakVarga, labels, rasiAbbr, getSum(ashtakVarga));
        ArrayList<String[][]> result = new ArrayList<>();
        result.add(table);
        result.add(new String[][]{table[table.length - 1]});
        return result;
    }

    /**
     * The 8x13 sarvashtakavarga (see getAshtakVarga) as a labelled table: header, the seven
     * planets and the total row last.
     */
    public ArrayList<String[][]> getSastakvarga(String[][] sAshtakVarga, Resources resources, String[] rasiAbbr) {
        String[] planets = resources.getStringArray(R.array.l_arr_planet);
        String[] labels = {planets[0], planets[1], planets[4], planets[2], planets[5], planets[3], planets[6]};
        String[][] planetRows = Arrays.copyOf(sAshtakVarga, 7);
        ArrayList<String[][]> result = new ArrayList<>();
        result.add(labelledAshtakTable(planetRows, labels, rasiAbbr, sAshtakVarga[7]));
        return result;
    }

    private String[][] labelledAshtakTable(String[][] rows, String[] labels, String[] rasiAbbr, String[] total) {
        String[][] table = new String[rows.length + 2][14];
        table[0][0] = "";
        System.arraycopy(rasiAbbr, 0, table[0], 1, 12);
        table[0][13] = "\u03a3";
        for (int r = 0; r <= rows.length; r++) {
            String[] values = r < rows.length ? rows[r] : total;
            table[r + 1][0] = r < rows.length ? labels[r] : "\u03a3";
            for (int c = 0; c < 13; c++) {
                table[r + 1][c + 1] = getDayNo(values[c]);
            }
        }
        return table;
    }

    /**
     * The five upagrahas from the Sun's longitude: Dhuma = Sun + 133°20′, Vyatipata = 360° -
     * Dhuma, Parivesha = Vyatipata + 180°, Indrachapa = 360° - Parivesha, Upaketu = Indrachapa +
     * 16°40′. Rows {name from l_arr_upagraha, position as getLatLng [0]}.
     */
    public String[][] getUpagraha(double sunDeg, Context context) {
        String[] names = context.getResources().getStringArray(R.array.l_arr_upagraha);
        double dhuma = norm360(sunDeg + 133 + 20 / 60.0);
        double vyatipata = norm360(360 - dhuma);
        double parivesha = norm360(vyatipata + 180);
        double indrachapa = norm360(360 - parivesha);
        double upaketu = norm360(indrachapa + 16 + 40 / 60.0);
        double[] values = {dhuma, vyatipata, parivesha, indrachapa, upaketu};
        String[][] rows = new String[values.length][2];
        for (int i = 0; i < values.length; i++) {
            rows[i] = new String[]{names[i], getLatLng(values[i])[0]};
        }
        return rows;
    }

    /**
     * Lagna and the nine grahas at sunrise of the panchang day cd: a header and rows {planet,
     * sign, degree in sign, nakshatra-pada}.
     */
    public String[][] getPlanetPosAtSunrise(CoreDataHelper cd, Resources resources, String latitude, String longitude, Calendar sunRise) {
        ArrayList<PlanetData2> planetDataList = setPlanetInfo(cd.getPlanetInfo(), sunRise.get(Calendar.YEAR), sunRise.get(Calendar.MONTH),
                sunRise.get(Calendar.DATE), sunRise.get(Calendar.HOUR_OF_DAY), sunRise.get(Calendar.MINUTE), false, null);
        double lagna = Helper.getInstance().getLagnaVal(sunRise, Double.parseDouble(latitude), Double.parseDouble(longitude),
                false, mPref.getAyanamsaType());
        String[] planets = resources.getStringArray(R.array.l_arr_planet);
        int size = planetDataList.size() - 3;
        String[][] rows = new String[size + 2][];
        rows[0] = new String[]{resources.getString(R.string.l_menu_planet), resources.getString(R.string.l_planet_rashi),
                resources.getString(R.string.l_planet_dms), resources.getString(R.string.l_nakshetra)};
        for (int i = -1; i < size; i++) {
            double deg = i < 0 ? lagna : planetDataList.get(i).planetAsDeg;
            String name = i < 0 ? resources.getString(R.string.l_lagna) : planets[planetDataList.get(i).planetType - 1];
            String[] latLng = getLatLng(deg);
            String[] star = getStarDetails(deg);
            rows[i + 2] = new String[]{name, latLng[2], latLng[4], star[0] + "-" + star[1]};
        }
        return rows;
    }

    /**
     * Vedic time since sunrise as {ghati, pala, vipala} in English digits, two digits each: a day
     * is 60 ghati, a ghati 60 pala (24 minutes), a pala 60 vipala (24 seconds). A time before
     * sunrise counts from the previous sunrise.
     */
    public String[] getEastDanda(Calendar sunRise, Calendar cal) {
        long diff = ((cal.getTimeInMillis() - sunRise.getTimeInMillis()) % DAY_MS + DAY_MS) % DAY_MS;
        long vipala = diff / 400;
        return new String[]{String.format(Locale.ENGLISH, "%02d", vipala / 3600),
                String.format(Locale.ENGLISH, "%02d", (vipala / 60) % 60),
                String.format(Locale.ENGLISH, "%02d", vipala % 60)};
    }

    /**
     * Samvatsaras of the 60-year cycle (names from l_arr_samvat). Type 1 is the Jovian
     * (Barhaspatya) year of 361.0267 days (a twelfth of Jupiter's sidereal period, Surya
     * Siddhanta), counted from the start of Kali Yuga, which began in Vijaya, the 27th; type 2 the
     * luni-solar year from Chaitra Shukla Pratipada (the mean new moon with the Sun in sidereal
     * Pisces), Prabhava being the year from Chaitra 1987. With all, the map holds the whole cycle
     * containing cal under the key of the current samvatsara (1-60); otherwise it holds the
     * current samvatsara alone under key 0.
     */
    public ArrayMap<Integer, ArrayList<SamvatData>> getSamvatList(Calendar cal, boolean all, int type) {
        String[] names = res.getStringArray(R.array.l_arr_samvat);
        double jd = cal.getTimeInMillis() / (double) DAY_MS + 2440587.5;
        ArrayList<SamvatData> list = new ArrayList<>();
        int currIndex;
        if (type == 1) {
            final double kaliJd = 588465.5, jovianYear = 361.02672;
            long n = (long) Math.floor((jd - kaliJd) / jovianYear);
            currIndex = (int) ((26 + n) % 60);
            long first = all ? n - currIndex : n;
            for (long k = first; k < first + (all ? 60 : 1); k++) {
                list.add(samvatData(names, (int) ((26 + k) % 60), kaliJd + k * jovianYear, kaliJd + (k + 1) * jovianYear));
            }
        } else {
            int year = cal.get(Calendar.YEAR);
            if (jd < chaitraStartJd(year)) year--;
            currIndex = ((year - 1987) % 60 + 60) % 60;
            int first = all ? year - currIndex : year;
            for (int y = first; y < first + (all ? 60 : 1); y++) {
                list.add(samvatData(names, ((y - 1987) % 60 + 60) % 60, chaitraStartJd(y), chaitraStartJd(y + 1)));
            }
        }
        ArrayMap<Integer, ArrayList<SamvatData>> map = new ArrayMap<>();
        map.put(all ? currIndex + 1 : 0, list);
        return map;
    }

    private SamvatData samvatData(String[] names, int index, double startJd, double endJd) {
        SamvatData samvatData = new SamvatData();
        samvatData.index = index + 1;
        samvatData.name = names[index];
        samvatData.startTime = SunMoonCalculator.toCalendar(startJd);
        samvatData.endTime = SunMoonCalculator.toCalendar(endJd);
        return samvatData;
    }

    // First mean new moon of the year with the Sun in sidereal (Lahiri) Pisces: Chaitra Shukla
    // Pratipada.
    private double chaitraStartJd(int year) {
        double k = Math.floor((year - 2000) * 12.3685) - 1;
        double jd = 0;
        for (int i = 0; i < 8; i++, k++) {
            jd = 2451550.09766 + 29.530588861 * k;
            Calendar c = SunMoonCalculator.toCalendar(jd);
            double sidereal = norm360(SunMoonCalculator.sunLongitude(jd)
                    + Helper.ayamansa(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), 0));
            if (sidereal >= 330) break;
        }
        return jd;
    }

    /**
     * Uttara golardha while the Sun is in the signs Aries to Virgo (sunSign 1-6), Dakshina
     * golardha otherwise.
     */
    public CharSequence getGoladdha(int sunSign) {
        return res.getString(sunSign >= 1 && sunSign <= 6 ? R.string.l_ugoladdha : R.string.l_dgoladdha);
    }

    /**
     * Auspicious and inauspicious items of a moon sign (1-based) and lagna sign (0-based) from
     * DaillyShuvaAshuva, 24 rows of {label, value}: 0 lucky days, 1 colours, 2 gem and 3 metal of
     * the lagna, 4-14 the ghata (harmful) day, tithi, karana, nakshatra, moon sign, masa, yoga,
     * prahar, lagna, the 8th sign from the moon sign and the harmful planets, 15 rashi deva, 16
     * rashi devi, 17 direction, 18 friendly planets, 19 friendly signs, 20 good lagnas, 21 good
     * time, 22 upa-ratna (gem of the moon sign) and 23 bhagya-ratna (gem of the 9th sign from the
     * lagna). With multiLine, lists break after every two names.
     */
    public String[][] getHoraChakraInfo(int moonSign, int lagnaSign, boolean multiLine) {
        String[][] rows = new String[24][2];
        int perLine = multiLine ? 2 : Integer.MAX_VALUE;
        try {
            org.json.JSONArray data = DaillyShuvaAshuva.getShuvaAshuvaData();
            JSONObject moonRow = data.getJSONObject(moonSign - 1);
            JSONObject lagnaRow = data.getJSONObject(lagnaSign);
            JSONObject bhagyaRow = data.getJSONObject((lagnaSign + 8) % 12);
            String[] bara = res.getStringArray(R.array.l_arr_bara);
            String[] rasi = res.getStringArray(R.array.l_arr_rasi_kundali);
            String[] planets = res.getStringArray(R.array.l_arr_planet);
            String[] ratna = res.getStringArray(R.array.l_arr_shuva_ratna);

            rows[0] = new String[]{res.getString(R.string.l_rashi_shuva_bara), names(moonRow.getString("shuvaBara"), bara, perLine)};
            rows[1] = new String[]{res.getString(R.string.l_rashi_shuva_ranga), names(moonRow.getString("shuvaRanga"), res.getStringArray(R.array.l_arr_shuva_color), perLine)};
            rows[2] = new String[]{res.getString(R.string.l_rashi_shuva_ratna), names(lagnaRow.getString("shuvaRatna"), ratna, perLine)};
            rows[3] = new String[]{res.getString(R.string.l_rashi_shuva_dhatu), names(lagnaRow.getString("shuvaDhatu"), res.getStringArray(R.array.l_arr_shuva_dhatu), perLine)};
            rows[4] = new String[]{res.getString(R.string.l_rashi_ghata_bara), names(moonRow.getString("ghataBara"), bara, perLine)};
            rows[5] = new String[]{res.getString(R.string.l_rashi_ghata_tithi), names(moonRow.getString("ghataTithi"), res.getStringArray(R.array.l_arr_tithi), perLine)};
            rows[6] = new String[]{res.getString(R.string.l_rashi_ghata_karan), karanaNames(moonRow.getString("ghataKaran"))};
            rows[7] = new String[]{res.getString(R.string.l_rashi_ghata_nakshetra), names(moonRow.getString("ghataNakshetra"), res.getStringArray(R.array.l_arr_nakshatra), perLine)};
            rows[8] = new String[]{res.getString(R.string.l_rashi_ghata_chandra), names(moonRow.getString("ghataChandra"), rasi, perLine)};
            rows[9] = new String[]{res.getString(R.string.l_rashi_ghata_masa), names(moonRow.getString("ghataMasa"), res.getStringArray(R.array.l_arr_masa), perLine)};
            rows[10] = new String[]{res.getString(R.string.l_rashi_ghata_yoga), names(moonRow.getString("ghataJoga"), res.getStringArray(R.array.l_arr_joga), perLine)};
            StringBuilder prahar = new StringBuilder();
            for (String piece : moonRow.getString("ghataPrahar").split("\\|")) {
                if (piece.trim().isEmpty()) continue;
                prahar.append(prahar.length() > 0 ? ", " : "").append(getDayNo(piece.trim())).append(" ").append(res.getString(R.string.l_prahar));
            }
            rows[11] = new String[]{res.getString(R.string.l_rashi_ghata_prahar), prahar.toString()};
            rows[12] = new String[]{res.getString(R.string.l_rashi_ghata_lagna), names(moonRow.getString("ghataLagna"), rasi, perLine)};
            rows[13] = new String[]{res.getString(R.string.l_rashi_ghata_rasi), rasi[(moonSign - 1 + 7) % 12]};
            rows[14] = new String[]{res.getString(R.string.l_ashuva_graha), names(moonRow.getString("ashuvaGrah"), planets, perLine)};
            rows[15] = new String[]{res.getString(R.string.l_rashi_dev), names(moonRow.getString("rashiDev"), res.getStringArray(R.array.l_arr_rashi_dev), perLine)};
            rows[16] = new String[]{res.getString(R.string.l_rashi_devi), names(moonRow.getString("rashiDevi"), res.getStringArray(R.array.l_arr_rashi_devi), perLine)};
            rows[17] = new String[]{res.getString(R.string.l_shuva_diga), names(moonRow.getString("shuvaDiga"), res.getStringArray(R.array.l_arr_shuva_diga), perLine)};
            rows[18] = new String[]{res.getString(R.string.l_shuva_graha), names(moonRow.getString("shuvaGrah"), planets, perLine)};
            rows[19] = new String[]{res.getString(R.string.l_mitra_rashi), names(moonRow.getString("mitraRasi"), rasi, perLine)};
            rows[20] = new String[]{res.getString(R.string.l_shuva_lagna), names(moonRow.getString("shuvaLagna"), rasi, perLine)};
            rows[21] = new String[]{res.getString(R.string.l_good_time), names(moonRow.getString("goodTime"), res.getStringArray(R.array.l_arr_good_time), perLine)};
            rows[22] = new String[]{res.getString(R.string.l_rashi_shuva_upa_ratna), names(moonRow.getString("shuvaRatna"), ratna, perLine)};
            rows[23] = new String[]{res.getString(R.string.l_rashi_shuva_bhagya_ratna), names(bhagyaRow.getString("shuvaRatna"), ratna, perLine)};
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "" + e.getMessage());
        }
        return rows;
    }

    // "|2|3|5|" or "7": 1-based indexes into names, joined as by comma2newline.
    private String names(String field, String[] names, int perLine) {
        return comma2newline(field.split("\\|"), names, perLine).replaceAll("^,", "").trim();
    }

    // Half-tithi numbers 1-60 as karana names (l_arr_karana: the seven movable karanas from Bava,
    // then Shakuni, Chatushpada, Naga, Kimstughna), each name once.
    private String karanaNames(String field) {
        String[] karana = res.getStringArray(R.array.l_arr_karana);
        ArrayList<String> result = new ArrayList<>();
        for (String piece : field.split("\\|")) {
            if (piece.trim().isEmpty()) continue;
            int n = Integer.parseInt(piece.trim());
            int index = n == 1 ? 10 : n >= 58 ? n - 51 : (n - 2) % 7;
            if (!result.contains(karana[index])) result.add(karana[index]);
        }
        return String.join(", ", result);
    }

    /**
     * Paya (1 gold, 2 silver, 3 copper, 4 iron) of the birth nakshatra (1-based): Revati, Ashwini
     * and Bharani gold, Krittika to Ardra silver, Punarvasu to Anuradha copper, Jyeshtha to Uttara
     * Bhadrapada iron.
     */
    public int getPayaBasedOnStar(int nakshetra) {
        if (nakshetra == 27 || nakshetra <= 2) return 1;
        if (nakshetra <= 6) return 2;
        if (nakshetra <= 17) return 3;
        return 4;
    }

    /**
     * Paya from the Moon's house counted from the lagna (1-based): 1, 6, 11 gold, 2, 5, 9 silver,
     * 3, 7, 10 copper, 4, 8, 12 iron.
     */
    public int getPayaBasedMoon(int house) {
        switch (house) {
            case 1: case 6: case 11: return 1;
            case 2: case 5: case 9: return 2;
            case 3: case 7: case 10: return 3;
            default: return 4;
        }
    }

    /**
     * The nakshatra(s) in vedha with a nakshatra (1-based): Ashwini-Jyeshtha, Bharani-Anuradha,
     * Krittika-Vishakha, Rohini-Swati, Ardra-Shravana, Punarvasu-Uttarashadha,
     * Pushya-Purvashadha, Ashlesha-Moola, Magha-Revati, Purva-Uttara Bhadrapada,
     * Uttara-Purva Bhadrapada, Hasta-Shatabhisha, and Mrigashira, Chitra and Dhanishtha together.
     */
    public String getVedhaStar(int nakshetra) {
        int[][] pairs = {{1, 18}, {2, 17}, {3, 16}, {4, 15}, {6, 22}, {7, 21}, {8, 20}, {9, 19}, {10, 27}, {11, 26},
                {12, 25}, {13, 24}, {5, 14, 23}};
        String[] nakNames = res.getStringArray(R.array.l_arr_nakshatra);
        StringBuilder sb = new StringBuilder();
        for (int[] group : pairs) {
            boolean inGroup = false;
            for (int n : group) inGroup |= n == nakshetra;
            if (!inGroup) continue;
            for (int n : group) {
                if (n != nakshetra) sb.append(sb.length() > 0 ? ", " : "").append(nakNames[n - 1]);
            }
        }
        return sb.toString();
    }

    /**
     * Name initial of a nakshatra (1-based) and pada (1-4) from l_name_initials, whose entries read
     * "Nakshatra-pada1-pada2-pada3-pada4" as KundaliToolFrag reads them.
     */
    public String starBasedLetter(int nakshetra, int pada, String[] initials) {
        return initials[nakshetra - 1].split("-")[pada];
    }

    /**
     * Adds the decimal digits together until the result is 0-9, 11 or 22.
     */
    public int singleDigit(int number) {
        int sum = 0;
        for (char c : ("" + number).toCharArray()) {
            sum += c - '0';
        }
        return (sum == 11 || sum == 22 || sum <= 9) ? sum : singleDigit(sum);
    }

    /**
     * Numerology of a birth date (month 0-based), localized: [0] life path number (digits of the
     * date added up, 11 and 22 kept), [1] root number (digits of the day down to 1-9), [2] its
     * planet (1 Sun, 2 Moon, 3 Jupiter, 4 Rahu, 5 Mercury, 6 Venus, 7 Ketu, 8 Saturn, 9 Mars), then
     * the numbers whose planets are [3] friends, [4] enemies and [5] neutral to it by the natural
     * friendships of Helper.getNaturalFriendArrV2.
     */
    public String[] getNumerology(int year, int month, int day) {
        int dateSum = 0;
        for (char c : ("" + year + (month + 1) + day).toCharArray()) {
            dateSum += c - '0';
        }
        int lifePath = (dateSum == 11 || dateSum == 22 || dateSum <= 9) ? dateSum : singleDigit(dateSum);
        int root = singleDigitPlain(day);
        int[] planetOfNumber = {0, 1, 5, 10, 2, 3, 11, 6, 4};
        int[] tableIndex = {1, 2, 5, 8, 4, 6, 9, 7, 3};
        String[][] friendTable = Helper.getNaturalFriendArrV2(res);
        StringBuilder friends = new StringBuilder(), enemies = new StringBuilder(), neutral = new StringBuilder();
        for (int other = 1; other <= 9; other++) {
            String code = other == root ? "1" : friendTable[tableIndex[root - 1]][tableIndex[other - 1]];
            StringBuilder target = code.equals("1") ? friends : code.equals("3") ? enemies : neutral;
            target.append(target.length() > 0 ? ", " : "").append(getDayNo("" + other));
        }
        return new String[]{getDayNo("" + lifePath), getDayNo("" + root),
                res.getStringArray(R.array.l_arr_planet)[planetOfNumber[root - 1]],
                friends.toString(), enemies.length() > 0 ? enemies.toString() : "-", neutral.length() > 0 ? neutral.toString() : "-"};
    }

    private int singleDigitPlain(int number) {
        while (number > 9) {
            int sum = 0;
            for (char c : ("" + number).toCharArray()) sum += c - '0';
            number = sum;
        }
        return number;
    }

    /**
     * The nine taras from a birth nakshatra (1-based): rows {tara name, the three nakshatras at
     * counts t, t + 9 and t + 18}.
     */
    public String[][] getNavTara(int nakshetra) {
        String[] nakNames = res.getStringArray(R.array.l_arr_nakshatra);
        int[] taraNames = {R.string.l_nav_tara1, R.string.l_nav_tara2, R.string.l_nav_tara3, R.string.l_nav_tara4,
                R.string.l_nav_tara5, R.string.l_nav_tara6, R.string.l_nav_tara7, R.string.l_nav_tara8, R.string.l_nav_tara9};
        String[][] rows = new String[9][2];
        for (int t = 0; t < 9; t++) {
            rows[t][0] = res.getString(taraNames[t]);
            rows[t][1] = nakNames[(nakshetra - 1 + t) % 27] + ", " + nakNames[(nakshetra - 1 + t + 9) % 27] + ", "
                    + nakNames[(nakshetra - 1 + t + 18) % 27];
        }
        return rows;
    }

    /**
     * The six special nakshatras counted from a birth nakshatra (1-based): janma (1), karma (10),
     * sanghatika (16), samudaya (18), vainashika (23) and manasa (25); rows {name from
     * l_arr_shadha_nadi, nakshatra}.
     */
    public String[][] getShadhaNadi(int nakshetra) {
        String[] labels = res.getStringArray(R.array.l_arr_shadha_nadi);
        String[] nakNames = res.getStringArray(R.array.l_arr_nakshatra);
        int[] counts = {1, 10, 16, 18, 23, 25};
        String[][] rows = new String[counts.length][2];
        for (int i = 0; i < counts.length; i++) {
            rows[i] = new String[]{labels[i], nakNames[(nakshetra - 1 + counts[i] - 1) % 27]};
        }
        return rows;
    }

    /**
     * Birth bird of pancha pakshi: {own, friend, friend, enemy, enemy} from names ordered vulture,
     * owl, crow, cock, peacock. In Shukla paksha (0) nakshatras 1-5, 6-11, 12-16, 17-21 and 22-27
     * give vulture to peacock, in Krishna paksha (1) peacock to vulture. Friends are the
     * neighbours in that order, taken as a ring.
     */
    public String[] getPanchPakshi(String[] names, int paksha, int nakshetra) {
        int group = nakshetra <= 5 ? 0 : nakshetra <= 11 ? 1 : nakshetra <= 16 ? 2 : nakshetra <= 21 ? 3 : 4;
        int bird = paksha == 0 ? group : 4 - group;
        return new String[]{names[bird], names[(bird + 4) % 5], names[(bird + 1) % 5], names[(bird + 2) % 5], names[(bird + 3) % 5]};
    }

    /**
     * Saturn's transits through the 12th, 1st and 2nd sign from the moon sign (0-based; the sade
     * sati) and through the 4th and 8th (panoti) from YearlyShaniSadeSati, those not ended before
     * cal. Entries read "phase|sign|start|end|duration".
     */
    public ArrayList<String> calculateSaniSadeSati(int moonSign, Calendar cal) {
        ArrayList<String> list = new ArrayList<>();
        String[] rasi = res.getStringArray(R.array.l_arr_rasi_kundali);
        int rising = (moonSign + 11) % 12, setting = (moonSign + 1) % 12;
        int panoti1 = (moonSign + 3) % 12, panoti2 = (moonSign + 7) % 12;
        List<String> data = YearlyShaniSadeSati.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            int sign = Integer.parseInt(data.get(i).substring(0, 2));
            int phase;
            if (sign == rising) phase = R.string.sade_sati_rising;
            else if (sign == moonSign) phase = R.string.sade_sati_peak;
            else if (sign == setting) phase = R.string.sade_sati_setting;
            else if (sign == panoti1 || sign == panoti2) phase = R.string.sade_sati_panoti;
            else continue;
            Calendar start = saturnEntryDate(data.get(i));
            Calendar end = saturnEntryDate(data.get(i + 1));
            if (end.before(cal)) continue;
            list.add(res.getString(phase) + "|" + rasi[sign] + "|" + getFormattedDateTime(start, true, "\n") + "|"
                    + getFormattedDateTime(end, true, "\n") + "|" + yearMonthDate(start, end, false));
        }
        return list;
    }

    // "NN yyyy-MM-dd HH:mm" with a 0-based month.
    private static Calendar saturnEntryDate(String entry) {
        return Helper.setCalendar(Integer.parseInt(entry.substring(3, 7)), Integer.parseInt(entry.substring(8, 10)),
                Integer.parseInt(entry.substring(11, 13)), Integer.parseInt(entry.substring(14, 16)),
                Integer.parseInt(entry.substring(17, 19)), 0);
    }

    // ----- Ashtakoota and dashakoota matching. Nakshatras and signs are 1-based. -----

    /**
     * 0 deva, 1 manushya, 2 rakshasa.
     */
    public int getGana(int nakshetra) {
        int[] gana = {0, 1, 2, 1, 0, 1, 0, 0, 2, 2, 1, 1, 0, 2, 0, 2, 0, 2, 2, 1, 1, 0, 2, 2, 1, 1, 0};
        return gana[nakshetra - 1];
    }

    /**
     * 0 sattva (signs of the Sun, Moon and Jupiter), 1 rajas (Mercury, Venus), 2 tamas (Mars,
     * Saturn).
     */
    public int getGuna(int moonSign) {
        int[] guna = {2, 1, 1, 0, 0, 1, 1, 2, 0, 2, 2, 0};
        return guna[moonSign - 1];
    }

    /**
     * 0 brahmin (water signs), 1 kshatriya (fire), 2 vaishya (earth), 3 shudra (air).
     */
    public int getVarna(int moonSign) {
        int[] varna = {1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 0};
        return varna[moonSign - 1];
    }

    /**
     * 0 adi, 1 madhya, 2 antya.
     */
    public int getNadi(int nakshetra) {
        int[] nadi = {0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2};
        return nadi[nakshetra - 1];
    }

    /**
     * The serpent (rajju) grouping: 0 pada, 1 kati, 2 nabhi, 3 kantha, 4 shiro.
     */
    public int getNagaNadi(int nakshetra) {
        int[] rajju = {0, 1, 2, 3, 4, 3, 2, 1, 0, 0, 1, 2, 3, 4, 3, 2, 1, 0, 0, 1, 2, 3, 4, 3, 2, 1, 0};
        return rajju[nakshetra - 1];
    }

    /**
     * 0 chatushpada, 1 manava, 2 jalachara, 3 vanachara, 4 keeta. Sagittarius is manava in its
     * first half, Capricorn jalachara in its second.
     */
    public int getVasya(int moonSign, boolean isMoonSignFirstHalf) {
        int[] vasya = {0, 0, 1, 2, 3, 1, 1, 4, 1, 0, 1, 2};
        if (moonSign == 9 && !isMoonSignFirstHalf) return 0;
        if (moonSign == 10 && !isMoonSignFirstHalf) return 2;
        return vasya[moonSign - 1];
    }

    /**
     * 0 horse, 1 elephant, 2 sheep, 3 serpent, 4 dog, 5 cat, 6 rat, 7 cow, 8 buffalo, 9 tiger, 10
     * deer, 11 monkey, 12 mongoose, 13 lion.
     */
    public int getYoni(int nakshetra) {
        int[] yoni = {0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1};
        return yoni[nakshetra - 1];
    }

    /**
     * The nakshatra itself; taraPointCalculate counts between the two.
     */
    public int getTara(int nakshetra) {
        return nakshetra;
    }

    /**
     * Lord of the moon sign as given by rashiOwnerPlanet (weekday order, l_arr_day_planet).
     */
    public int getMaitri(int moonSign, int[] rashiOwnerPlanet) {
        return rashiOwnerPlanet[moonSign - 1];
    }

    /**
     * The moon sign itself; bhakutaPointCalculate counts between the two.
     */
    public int getBhakuta(int moonSign) {
        return moonSign;
    }

    /**
     * Mandala of a nakshatra (Brihat Samhita): 1 vayu, 2 varuna, 3 agni, 4 mahendra.
     */
    public int getMandala(int nakshetra) {
        int[] mandala = {1, 3, 3, 4, 1, 2, 1, 3, 2, 3, 3, 1, 1, 1, 1, 3, 4, 4, 2, 2, 4, 4, 4, 2, 3, 2, 2};
        return mandala[nakshetra - 1];
    }

    /**
     * The common mandala of the two nakshatras, or 0 when they lie in different mandalas.
     */
    public int mandalaPointCalculate(int brideNakshetra, int groomNakshetra) {
        int mandala = getMandala(brideNakshetra);
        return mandala == getMandala(groomNakshetra) ? mandala : 0;
    }

    /**
     * 1 when the groom's varna is the same as or higher than the bride's, else 0.
     */
    public double varnaPointCalculate(int brideVarna, int groomVarna) {
        return groomVarna <= brideVarna ? 1 : 0;
    }

    public double vasyaPointCalculate(int brideVasya, int groomVasya) {
        double[][] points = {
                {2, 1, 1, 0.5, 1},
                {1, 2, 0.5, 0, 1},
                {1, 0.5, 2, 1, 1},
                {0.5, 0, 1, 2, 0},
                {1, 1, 1, 0, 2}};
        return points[groomVasya][brideVasya];
    }

    /**
     * 1.5 for each direction in which the count of nakshatras, reduced by 9, is not 3, 5 or 7.
     */
    public double taraPointCalculate(int brideNakshetra, int groomNakshetra) {
        int toGroom = ((groomNakshetra - brideNakshetra + 27) % 27 + 1) % 9;
        int toBride = ((brideNakshetra - groomNakshetra + 27) % 27 + 1) % 9;
        double points = 0;
        if (toGroom != 3 && toGroom != 5 && toGroom != 7) points += 1.5;
        if (toBride != 3 && toBride != 5 && toBride != 7) points += 1.5;
        return points;
    }

    public double yoniPointCalculate(int brideYoni, int groomYoni) {
        int[][] points = {
                {4, 2, 2, 3, 2, 2, 2, 1, 0, 1, 3, 3, 2, 1},
                {2, 4, 3, 3, 2, 2, 2, 2, 3, 1, 2, 3, 2, 0},
                {2, 3, 4, 2, 1, 2, 1, 3, 3, 1, 2, 0, 3, 1},
                {3, 3, 2, 4, 2, 1, 1, 1, 1, 2, 2, 2, 0, 2},
                {2, 2, 1, 2, 4, 2, 1, 2, 2, 1, 0, 2, 1, 1},
                {2, 2, 2, 1, 2, 4, 0, 2, 2, 1, 3, 3, 2, 1},
                {2, 2, 1, 1, 1, 0, 4, 2, 2, 2, 2, 2, 1, 2},
                {1, 2, 3, 1, 2, 2, 2, 4, 3, 0, 3, 2, 2, 1},
                {0, 3, 3, 1, 2, 2, 2, 3, 4, 1, 2, 2, 2, 1},
                {1, 1, 1, 2, 1, 1, 2, 0, 1, 4, 1, 1, 2, 1},
                {3, 2, 2, 2, 0, 3, 2, 3, 2, 1, 4, 2, 2, 1},
                {3, 3, 0, 2, 2, 3, 2, 2, 2, 1, 2, 4, 3, 2},
                {2, 2, 3, 0, 1, 2, 1, 2, 2, 2, 2, 3, 4, 2},
                {1, 0, 1, 2, 1, 1, 2, 1, 1, 1, 1, 2, 2, 4}};
        return points[groomYoni][brideYoni];
    }

    /**
     * Graha maitri of the two moon-sign lords (weekday order) by their natural friendship: both
     * friends or the same lord 5, friend and neutral 4, both neutral 3, friend and enemy 1,
     * neutral and enemy 0.5, both enemies 0.
     */
    public double maitriPointCalculate(int brideLord, int groomLord) {
        if (brideLord == groomLord) return 5;
        String[][] table = Helper.getNaturalFriendArr(res);
        String a = table[groomLord + 1][brideLord + 1];
        String b = table[brideLord + 1][groomLord + 1];
        String pair = a.compareTo(b) <= 0 ? a + b : b + a;
        switch (pair) {
            case "11": return 5;
            case "12": return 4;
            case "22": return 3;
            case "13": return 1;
            case "23": return 0.5;
            default: return 0;
        }
    }

    public int ganaPointCalculate(int brideGana, int groomGana) {
        int[][] points = {{6, 6, 1}, {5, 6, 0}, {1, 0, 6}};
        return points[groomGana][brideGana];
    }

    /**
     * 7, or 0 when the signs are 2/12, 5/9 or 6/8 from each other.
     */
    public int bhakutaPointCalculate(int brideSign, int groomSign) {
        int count = (groomSign - brideSign + 12) % 12 + 1;
        return (count == 2 || count == 12 || count == 5 || count == 9 || count == 6 || count == 8) ? 0 : 7;
    }

    // ----- Dashas -----

    private String[] vimDashaMonths;

    private static Calendar calAt(long millis) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(millis);
        return cal;
    }

    private static long yearsToMillis(double years, double yearDays) {
        return (long) (years * yearDays * DAY_MS);
    }

    private static int vimIndex(int planet) {
        for (int k = 0; k < 9; k++) {
            if (VIM_PLANET[k] == planet) return k;
        }
        return 0;
    }

    // The nine sub-periods of a period of parentYears, from the lord at order index startIdx.
    private ArrayList<VimshottariDasha> vimSubDashas(int startIdx, long startMillis, double parentYears, int type, boolean nested) {
        ArrayList<VimshottariDasha> list = new ArrayList<>();
        long start = startMillis;
        for (int j = 0; j < 9; j++) {
            int k = (startIdx + j) % 9;
            VimshottariDasha v = new VimshottariDasha();
            v.planet = VIM_PLANET[k];
            v.totalyear = VIM_YEARS[k] * parentYears / 120.0;
            v.remYear = v.totalyear;
            v.type = type;
            v.startYear = calAt(start);
            start += yearsToMillis(v.totalyear, YEAR_DAYS);
            v.endYear = calAt(start);
            if (nested) {
                v.pDashaList = vimSubDashas(k, v.startYear.getTimeInMillis(), v.totalyear, type + 1, false);
            }
            list.add(v);
        }
        return list;
    }

    /**
     * The nine Vimshottari mahadashas from birth (365.2425-day years). The first is the one
     * running at birth: its startYear is the birth time and remYear the balance in years (the
     * unelapsed part of the Moon's nakshatra times the lord's years). Each holds its nine
     * antardashas in dashaList, reckoned from the mahadasha's full start (before birth for the
     * first), and each antardasha its nine pratyantardashas in pDashaList.
     */
    public ArrayList<VimshottariDasha> calcMahaDasha(double moonDeg, Calendar birthCal) {
        double nak = norm360(moonDeg) * 60.0 / 800.0;
        int idx = ((int) nak) % 9;
        double remYears = VIM_YEARS[idx] * (1 - (nak - (int) nak));
        long birth = birthCal.getTimeInMillis();
        long start = birth - yearsToMillis(VIM_YEARS[idx] - remYears, YEAR_DAYS);
        ArrayList<VimshottariDasha> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            int k = (idx + i) % 9;
            VimshottariDasha v = new VimshottariDasha();
            v.planet = VIM_PLANET[k];
            v.totalyear = VIM_YEARS[k];
            v.remYear = i == 0 ? remYears : VIM_YEARS[k];
            v.type = 1;
            v.dashaList = vimSubDashas(k, start, VIM_YEARS[k], 2, true);
            v.startYear = calAt(i == 0 ? birth : start);
            start += yearsToMillis(VIM_YEARS[k], YEAR_DAYS);
            v.endYear = calAt(start);
            list.add(v);
        }
        return list;
    }

    /**
     * The chain of periods running at one moment, mahadasha down to the fifth level (prana):
     * type 1 takes cal (the birth time), type 2 the present. Levels below the pratyantardasha are
     * worked out here. When mahaDashaList is empty it is calculated from moonDeg. English users
     * (isEnglishVersion or an "en" lang) get short month names in getVimshotriDasha.
     */
    public ArrayList<VimshottariDasha> calcVimshotriDasha(ArrayList<VimshottariDasha> mahaDashaList, double moonDeg, int type,
                                                          Calendar cal, boolean isEnglishVersion, String lang, Resources resources) {
        if (mahaDashaList == null || mahaDashaList.isEmpty()) {
            mahaDashaList = calcMahaDasha(moonDeg, cal);
        }
        vimDashaMonths = resources.getStringArray((isEnglishVersion || lang.contains("en")) ? R.array.l_arr_short_month : R.array.l_arr_month);
        long ref = type == 1 ? cal.getTimeInMillis() : System.currentTimeMillis();
        ArrayList<VimshottariDasha> chain = new ArrayList<>();
        ArrayList<VimshottariDasha> periods = new ArrayList<>();
        for (VimshottariDasha maha : mahaDashaList) {
            long fullStart = maha.endYear.getTimeInMillis() - yearsToMillis(maha.totalyear, YEAR_DAYS);
            if (fullStart <= ref && ref <= maha.endYear.getTimeInMillis()) {
                chain.add(maha);
                periods = maha.dashaList;
                break;
            }
        }
        for (int level = 2; level <= 5 && !chain.isEmpty(); level++) {
            VimshottariDasha found = null;
            for (VimshottariDasha v : periods) {
                if (v.startYear.getTimeInMillis() <= ref && ref <= v.endYear.getTimeInMillis()) {
                    found = v;
                    break;
                }
            }
            if (found == null) break;
            chain.add(found);
            periods = (found.pDashaList != null && !found.pDashaList.isEmpty()) ? found.pDashaList
                    : vimSubDashas(vimIndex(found.planet), found.startYear.getTimeInMillis(), found.totalyear, level + 1, false);
        }
        return chain;
    }

    /**
     * The chain from calcVimshotriDasha as a table: a header row, then one row per level {level
     * name (l_arr_dasha_name), planet, start, end} with dates as "5-Jan-2024"; a start before cal
     * shows cal. Rows for missing levels stay null.
     */
    public String[][] getVimshotriDasha(ArrayList<VimshottariDasha> chain, Calendar cal, Resources resources) {
        String[][] table = new String[6][4];
        table[0] = new String[]{resources.getString(R.string.l_kundali_dasha), resources.getString(R.string.l_planet_graha),
                resources.getString(R.string.l_planet_start), resources.getString(R.string.l_planet_end)};
        String[] dashaNames = resources.getStringArray(R.array.l_arr_dasha_name);
        String[] planets = resources.getStringArray(R.array.l_arr_planet);
        String[] months = vimDashaMonths != null ? vimDashaMonths : le_arr_month;
        for (int i = 0; i < chain.size() && i < 5; i++) {
            VimshottariDasha v = chain.get(i);
            Calendar start = v.startYear.before(cal) ? cal : v.startYear;
            table[i + 1] = new String[]{dashaNames[i], planets[v.planet], dayMonthYear(start, months), dayMonthYear(v.endYear, months)};
        }
        return table;
    }

    private String dayMonthYear(Calendar cal, String[] months) {
        return getDayNo("" + cal.get(Calendar.DATE)) + "-" + months[cal.get(Calendar.MONTH)] + "-" + getDayNo("" + cal.get(Calendar.YEAR));
    }

    /**
     * One line of the dasha list: "planet|d-m-yyyy|d-m-yyyy" for a sub-period with both dates,
     * otherwise (and always for a mahadasha, type 1) "planet@" followed by l_barsa filled with the
     * whole years.
     */
    public String preparedashachild(VimshottariDasha dashachild) {
        String planetname = res.getStringArray(R.array.l_arr_planet)[dashachild.planet];
        if (null != dashachild.startYear && null != dashachild.endYear && 1 != dashachild.type) {
            return planetname + "|" + dashaDateFormat(dashachild.startYear, false).replace('/', '-')
                    + "|" + dashaDateFormat(dashachild.endYear, false).replace('/', '-');
        }
        return planetname + "@" + String.format(Locale.ENGLISH, res.getString(R.string.l_barsa),
                getDayNo("" + (int) dashachild.totalyear));
    }

    /**
     * {planet (l_lagna for -1), start, end} of an annual dasha, dates with time.
     */
    public String[] vMuddaDashaArray(VimshottariDasha vd) {
        String planet = vd.planet == -1 ? res.getString(R.string.l_lagna) : res.getStringArray(R.array.l_arr_planet)[vd.planet];
        return new String[]{planet, formatDate(vd.startYear, true), formatDate(vd.endYear, true)};
    }

    // The eight sub-periods of a yogini period, from yogini startJogin (0-based).
    private ArrayList<JoginDasha> joginSubDashas(int startJogin, long startMillis, double parentYears, int type, boolean nested) {
        ArrayList<JoginDasha> list = new ArrayList<>();
        long start = startMillis;
        for (int j = 0; j < 8; j++) {
            int k = (startJogin + j) % 8;
            JoginDasha d = new JoginDasha();
            d.jogin = k;
            d.planet = JOGIN_PLANET[k];
            d.totalyear = (k + 1) * parentYears / 36.0;
            d.remYear = d.totalyear;
            d.type = type;
            d.startYear = calAt(start);
            start += yearsToMillis(d.totalyear, YEAR_DAYS);
            d.endYear = calAt(start);
            if (nested) {
                d.dashaList = joginSubDashas(k, d.startYear.getTimeInMillis(), d.totalyear, type + 1, false);
            }
            list.add(d);
        }
        return list;
    }

    /**
     * 27 yogini mahadashas from birth, the first of yogini jogin (1 Mangala to 8 Sankata; yogini n
     * lasts n years). As in calcMahaDasha, the first starts at birth with remYear the balance from
     * the Moon's nakshatra, and dashaList holds the eight antardashas (each with its eight
     * pratyantardashas) from the full start. jogin of each entry is 0-based (l_arr_jogin_dasha).
     */
    public ArrayList<JoginDasha> calcJoginDasha(double moonDeg, Calendar birthCal, int jogin, Resources resources) {
        double nak = norm360(moonDeg) * 60.0 / 800.0;
        int first = jogin - 1;
        double remYears = (first + 1) * (1 - (nak - (int) nak));
        long birth = birthCal.getTimeInMillis();
        long start = birth - yearsToMillis(first + 1 - remYears, YEAR_DAYS);
        ArrayList<JoginDasha> list = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            int k = (first + i) % 8;
            JoginDasha d = new JoginDasha();
            d.jogin = k;
            d.planet = JOGIN_PLANET[k];
            d.totalyear = k + 1;
            d.remYear = i == 0 ? remYears : k + 1;
            d.type = 1;
            d.dashaList = joginSubDashas(k, start, k + 1, 2, true);
            d.startYear = calAt(i == 0 ? birth : start);
            start += yearsToMillis(k + 1, YEAR_DAYS);
            d.endYear = calAt(start);
            list.add(d);
        }
        return list;
    }

    /**
     * Level 1 (mahadashas): a header and rows {yogini, lord, start, end, duration, age at start};
     * the period running at cal starts at cal and its duration is the balance. Level 2
     * (sub-periods): rows {yogini, lord, start, end}, periods ended before cal with blank dates
     * and the running one starting at cal. page (the group shown) does not change the rows.
     */
    public String[][] prepareJoginTable(ArrayList<JoginDasha> dashaList, String[] joginNames, int level, Calendar cal, int page) {
        String[] planets = res.getStringArray(R.array.l_arr_planet);
        String[][] table = new String[dashaList.size() + 1][];
        if (level == 1) {
            table[0] = new String[]{res.getString(R.string.l_kundali_dasha), res.getString(R.string.l_lord), res.getString(R.string.l_planet_start),
                    res.getString(R.string.l_planet_end), res.getString(R.string.l_duration), res.getString(R.string.l_age)};
        } else {
            table[0] = new String[]{res.getString(R.string.l_kundali_dasha), res.getString(R.string.l_lord), res.getString(R.string.l_planet_start),
                    res.getString(R.string.l_planet_end)};
        }
        for (int i = 0; i < dashaList.size(); i++) {
            JoginDasha d = dashaList.get(i);
            Calendar start = d.startYear.before(cal) ? cal : d.startYear;
            if (level == 1) {
                String duration = d.remYear < d.totalyear || d.startYear.before(cal) ? yearMonthDay(start, d.endYear)
                        : getDayNo("" + (int) d.totalyear) + " " + res.getString(R.string.l_barsa);
                String age = yearMonthDay(cal, start);
                if (age.isEmpty()) age = getDayNo("0") + " " + res.getString(R.string.l_barsa);
                table[i + 1] = new String[]{joginNames[d.jogin], planets[d.planet], dashaDateFormat(start, true),
                        dashaDateFormat(d.endYear, true), duration, age};
            } else if (d.endYear.before(cal)) {
                table[i + 1] = new String[]{joginNames[d.jogin], planets[d.planet], "", ""};
            } else {
                table[i + 1] = new String[]{joginNames[d.jogin], planets[d.planet], dashaDateFormat(start, true),
                        dashaDateFormat(d.endYear, true)};
            }
        }
        return table;
    }

    /**
     * {yogini, lord, start, end} of an annual yogini period, dates with time.
     */
    public String[] jMuddaDashaArray(JoginDasha jd, String[] joginNames) {
        return new String[]{joginNames[jd.jogin], res.getStringArray(R.array.l_arr_planet)[jd.planet],
                formatDate(jd.startYear, true), formatDate(jd.endYear, true)};
    }

    // Unelapsed fraction of the nakshatra holding the Moon.
    private static double nakshatraBalance(double moonDeg) {
        double nak = norm360(moonDeg) * 60.0 / 800.0;
        return 1 - (nak - (int) nak);
    }

    /**
     * Mudda (annual Vimshottari) dasha of the year from barsaCal: nine periods from lord (1 Sun,
     * 2 Moon, 3 Mars, 4 Rahu, 5 Jupiter, 6 Saturn, 7 Mercury, 8 Ketu, 9 Venus), each the lord's
     * Vimshottari share of a sidereal year; the first is cut to the balance of the natal Moon's
     * nakshatra, so the rest of it falls at the end of the year. remYear holds days.
     */
    public ArrayList<VimshottariDasha> calcBarsaMahaDasha(double moonDeg, Calendar birthCal, Calendar barsaCal, int lord, Resources resources) {
        double balance = nakshatraBalance(moonDeg);
        long start = barsaCal.getTimeInMillis();
        ArrayList<VimshottariDasha> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            int k = (lord - 1 + i) % 9;
            VimshottariDasha v = new VimshottariDasha();
            v.planet = MUDDA_PLANET[k];
            v.totalyear = MUDDA_YEARS[k] / 120.0;
            double years = v.totalyear * (i == 0 ? balance : 1);
            v.remYear = years * SIDEREAL_YEAR_DAYS;
            v.type = 1;
            v.startYear = calAt(start);
            start += yearsToMillis(years, SIDEREAL_YEAR_DAYS);
            v.endYear = calAt(start);
            list.add(v);
        }
        return list;
    }

    /**
     * Annual yogini dasha of the year from barsaCal: eight periods from yogini jogin (1-8), yogini
     * n taking n/36 of a sidereal year; the first is cut to the natal nakshatra balance.
     * remYear holds days.
     */
    public ArrayList<JoginDasha> calcBarsaJoginDasha(double moonDeg, Calendar birthCal, Calendar barsaCal, int jogin, Resources resources) {
        double balance = nakshatraBalance(moonDeg);
        long start = barsaCal.getTimeInMillis();
        ArrayList<JoginDasha> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            int k = (jogin - 1 + i) % 8;
            JoginDasha d = new JoginDasha();
            d.jogin = k;
            d.planet = JOGIN_PLANET[k];
            d.totalyear = (k + 1) / 36.0;
            double years = d.totalyear * (i == 0 ? balance : 1);
            d.remYear = years * SIDEREAL_YEAR_DAYS;
            d.type = 1;
            d.startYear = calAt(start);
            start += yearsToMillis(years, SIDEREAL_YEAR_DAYS);
            d.endYear = calAt(start);
            list.add(d);
        }
        return list;
    }

    /**
     * Patyayini dasha of the year from barsaCal (Tajika): the Sun to Saturn (list entries 0-6)
     * and the lagna (planet -1) in increasing order of their degrees within the sign; each period
     * is the gap to the previous degree (the first: its own degree) over the largest degree, of a
     * sidereal year. remYear holds days.
     */
    public ArrayList<VimshottariDasha> calcPatyayiniMahaDasha(ArrayList<PlanetData2> planetDataList, Double lagnaDeg, Calendar birthCal,
                                                              Calendar barsaCal, Resources resources) {
        final double[] krishamsha = new double[8];
        int[] planet = new int[8];
        for (int i = 0; i < 7; i++) {
            krishamsha[i] = planetDataList.get(i).planetAsDeg % 30;
            planet[i] = planetDataList.get(i).planetType - 1;
        }
        krishamsha[7] = lagnaDeg % 30;
        planet[7] = -1;
        Integer[] order = {0, 1, 2, 3, 4, 5, 6, 7};
        Arrays.sort(order, (a, b) -> Double.compare(krishamsha[a], krishamsha[b]));
        double total = krishamsha[order[7]];
        long start = barsaCal.getTimeInMillis();
        double previous = 0;
        ArrayList<VimshottariDasha> list = new ArrayList<>();
        for (int i : order) {
            VimshottariDasha v = new VimshottariDasha();
            v.planet = planet[i];
            v.totalyear = total > 0 ? (krishamsha[i] - previous) / total : 0;
            previous = krishamsha[i];
            v.remYear = v.totalyear * SIDEREAL_YEAR_DAYS;
            v.type = 1;
            v.startYear = calAt(start);
            start += yearsToMillis(v.totalyear, SIDEREAL_YEAR_DAYS);
            v.endYear = calAt(start);
            list.add(v);
        }
        return list;
    }
}
