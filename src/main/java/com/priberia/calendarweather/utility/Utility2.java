package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.YogaDateTiming;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats Bhadra, Ganda Mula and Panchak windows into YogaDateTiming labels. Each getter stores a
 * reference day in todayCal and sunRiseCal, and getFormattedDate and setdata read those fields, so
 * one getter must run first. The instance is shared, so calls for different days must not
 * interleave.
 */
public class Utility2 {
    private static Utility2 singleton;
    private final String DATE_FORMAT_1 = "dd MMMM yyyy";
    private final String mLang;
    private final PanchangUtility panchangUtility;
    private final Resources mRes;
    private final PrefManager mPref;
    private final Utility1 utility;
    private Context mContext;
    private int mType;
    private int mCalType;
    private String[] le_arr_month;
    private String[] le_arr_bara;
    private String[] le_arr_short_month;
    private String le_duration;
    private String le_time_hour;
    private String le_time_min;
    private Calendar todayCal;
    private Calendar sunRiseCal;

    private Utility2(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        mLang = mPref.getMyLanguage();

        this.mContext = mContext;
        this.mRes = mContext.getResources();
        // setVal reads mRes, mLang and mPref, so it must run after they are assigned above.
        this.setVal();

        this.panchangUtility = new PanchangUtility(this.mContext);
        this.utility = Utility1.getInstance(this.mContext);
    }

    /**
     * Only the first caller's context is used, and later contexts are ignored. Labels and clock
     * format stay as loaded until setVal is called again.
     */
    public static synchronized Utility2 getInstance(Context context) {
        if (singleton == null) {
            singleton = new Utility2(context);
        }
        return singleton;
    }

    /**
     * Numeric clock text. mCalType 1 gives 24-hour "HH:mm" and 0 gives 12-hour "hh:mm a"; both add
     * "dd/MMM yyyy" when the day differs. Any other value gives 24-hour time with "(+)" for
     * another day. Only the day of month is compared with todayCal. Any exception, including an
     * unset todayCal, yields "".
     */
    private String geteFormattedDate(Calendar timeCal) {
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
                    return dateFormat.format(t1Date) + "(+)";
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
    public String getFormattedDate(Calendar timeCal) {
        if (timeCal == null) {
            return "";
        }
        if (!(mLang.contains("or") || mLang.contains("hi") || mLang.contains("mr") ||
                mLang.contains("gu") || mLang.contains("te") || mLang.contains("kn")) ||
                mType != 0) {
            return geteFormattedDate(timeCal);
        }
        int t1Day = timeCal.get(Calendar.DAY_OF_MONTH);
        int t1Hour = timeCal.get(Calendar.HOUR_OF_DAY);
        int t1Min = timeCal.get(Calendar.MINUTE);
        int t1Month = timeCal.get(Calendar.MONTH);
        String t1DayStr = utility.getDayNo(t1Day + "");
        String t1MinStr = utility.getDayNo(t1Min + "");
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

        String t1HourStr = utility.getDayNo(t1Hour + "");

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
        // append day/month and any other value appends "(+)". le_arr_month is indexed by
        // Calendar.MONTH, 0 to 11.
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
                        + mRes.getString(R.string.l_time_min) + "(+)");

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


    /**
     * Reloads resource labels and clock format. mType 1 means the English build, and English users
     * get short month names in le_arr_month. mLang is fixed at construction, so a later language
     * change shows only through the preference flag.
     */
    public void setVal() {
        CalendarWeatherApp.updateAppResource(mContext);
        mType = CalendarWeatherApp.isEnglishVersion ? 1 : 0;
        mCalType = mPref.getClockFormat();
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        le_arr_bara = mRes.getStringArray(R.array.l_arr_bara);
        le_arr_short_month = mRes.getStringArray(R.array.l_arr_short_month);

        if (mPref.isEnglishVersion() || mLang.contains("en")) {
            le_arr_month = le_arr_short_month;
        }

        le_duration = mRes.getString(R.string.l_duration);
        le_time_hour = mRes.getString(R.string.l_time_hour);
        le_time_min = mRes.getString(R.string.l_time_min);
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

        String jogaDateStr;
        if (mType == 1) {
            jogaDateStr = formatter.format(jogaStartCal.getTime());
        } else {
            // Native label is "month day,year, weekday". le_arr_bara is indexed by DAY_OF_WEEK -
            // 1, so Sunday (1) maps to 0.
            String mozya = le_arr_month[jogaStartCal.get(Calendar.MONTH)];
            String rojyaStr = utility.getDayNo("" + (jogaStartCal.get(Calendar.DATE)));
            String yearStr = utility.getDayNo("" + (jogaStartCal.get(Calendar.YEAR)));
            String bProfail = le_arr_bara[jogaStartCal.get(Calendar.DAY_OF_WEEK) - 1];
            jogaDateStr = mozya + " " + rojyaStr + "," + yearStr + ", " + bProfail;
        }


        String t1 = getFormattedDate(startCal);
        String t2 = getFormattedDate(endCal);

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
        String duration = le_duration + " : " + utility.timeConversion((endCal.getTimeInMillis() - startCal.getTimeInMillis()) / 1000l,
                le_time_hour, le_time_min);
        yogaData.duration = duration;


        return yogaData;

    }


}
