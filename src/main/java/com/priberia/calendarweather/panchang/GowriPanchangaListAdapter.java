/*
 * Fills a RecyclerView with one row per day of a chosen month. Each row has a header with weekday,
 * date, sunrise and sunset, followed by sixteen gowri periods: eight for daylight and eight for
 * night. The constructor loads the localized labels and name arrays once and sets the row count
 * from the month's length. onBindViewHolder passes each position to setPanchnang, which finds that
 * day's CoreDataHelper in the shared map, splits daylight and the rest of the day into eighths,
 * and inflates one period row each into the holder's container. Errors during binding blank the
 * row and are logged instead of thrown.
 */
package com.priberia.calendarweather.panchang;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;


/**
 * The row count comes only from daysInMonth, so mItems needs an entry for every day under the key
 * setPanchnang builds; a day with no entry is shown as an empty row.
 */
public class GowriPanchangaListAdapter extends RecyclerView.Adapter {
    Context mContext;
    /**
     * Keyed as year, month index and 1-based day joined by dashes; for year Y, month index 0 and
     * position 4 the key is "Y-0-5". The adapter keeps this map by reference and only reads it.
     */
    ArrayMap<String, CoreDataHelper> mItems;
    Resources mRes;
    private final String[] le_arr_month;
    /**
     * Names of the daytime periods, read through the rotating dayIndex in setPanchnang.
     */
    private final String[] le_arr_gowri_panchanga_day;
    private final String[] le_arr_gowri_panchanga_night;
    private final String[] le_arr_bara;
    int mPagePos;
    String mLang;
    PrefManager mPref;
    String pkey_time_to;
    String pkey_time_next;
    String epkey_nakshatra_byakti;
    String pkey_nakshatra_byakti;
    String le_daygowri;
    String le_nightgowri;
    String pkey_sunrise;
    String pkey_sunset;
    String le_gowri;
    String arambha;
    String sesha;
    /**
     * Calendar-style month index, 0 for January, since it goes straight into Calendar.set and
     * GregorianCalendar and also indexes le_arr_month.
     */
    int mMonthIndex;
    /**
     * Stays 0 until the constructor sets it; getItemCount returns it unchanged.
     */
    int daysInMonth = 0;
    int year;
    int month;
    int dayofmonth;
    Utility utility;
    boolean isFirstTime = true;

    /**
     * Holds the row header and the container that setPanchnang empties and refills on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        LinearLayout tarabalamCntr;

        public ItemViewHolder(View view) {
            super(view);
            dateTxt = view.findViewById(R.id.dateTxt);
            tarabalamCntr = view.findViewById(R.id.tarabalamCntr);
        }
    }

    /**
     * Reads every label once here so that binding only formats and indexes them.
     */
    public GowriPanchangaListAdapter(Context context, ArrayMap<String, CoreDataHelper> items, int mMonthIndex, int year, int dayofmonth, int pagePos) {
        super();

        mContext = context;
        utility = Utility.getInstance(context);
        mPagePos = pagePos;
        mRes = mContext.getResources();

        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        mLang = mPref.getMyLanguage();

        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);
        le_arr_gowri_panchanga_day = mContext.getResources().getStringArray(R.array.l_arr_gowri_panchanga_day);
        le_arr_gowri_panchanga_night = mContext.getResources().getStringArray(R.array.l_arr_gowri_panchanga_night);

        pkey_time_to = mContext.getResources().getString(R.string.l_time_to);
        pkey_time_next = mContext.getResources().getString(R.string.l_time_next);
        epkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);
        pkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);

        le_daygowri = mContext.getResources().getString(R.string.l_daygowri);
        le_nightgowri = mContext.getResources().getString(R.string.l_nightgowri);
        pkey_sunrise = mContext.getResources().getString(R.string.l_sunrise);
        pkey_sunset = mContext.getResources().getString(R.string.l_sunset);
        le_gowri = mContext.getResources().getString(R.string.l_gowri);
        arambha = mContext.getResources().getString(R.string.l_arambha);
        sesha = mContext.getResources().getString(R.string.l_sesha);

        // Current month
        this.mMonthIndex = mMonthIndex;
        this.year = year;
        month = mMonthIndex;
        this.dayofmonth = dayofmonth;
        Calendar calCurrent = Calendar.getInstance(Locale.ENGLISH);
        calCurrent.set(Calendar.DAY_OF_MONTH, this.dayofmonth);
        calCurrent.set(Calendar.MONTH, month);
        calCurrent.set(Calendar.YEAR, this.year);
        // getActualMaximum gives the real length of the month, so month index 1 in a leap year
        // gives 29 rows and no trailing rows are left for missing days.
        daysInMonth = new GregorianCalendar(this.year, month, this.dayofmonth).getActualMaximum(Calendar.DAY_OF_MONTH);

        mItems = items;
    }

    /**
     * datePos is the 0-based adapter position, so the day number is datePos + 1. Any exception,
     * including a null map entry, is caught below, which clears the header and container so a
     * recycled holder never keeps another day's periods.
     */
    private void setPanchnang(int datePos, ItemViewHolder holder) {
        try {
            long ratri_math = 0;
            long dinamana = 0;

            String key = "" + year + "-" + mMonthIndex + "-" + (datePos + 1);
            CoreDataHelper calendarDatabase = mItems.get(key);

            Calendar cal_suryodaya;
            Calendar cal_suryaasta;
            cal_suryodaya = calendarDatabase.getSunRise();
            cal_suryaasta = calendarDatabase.getSunSetCal();

            // Daylight length in milliseconds, and the rest of a 24-hour day as night; sunrise
            // 6:00 and sunset 18:30 give 45,000,000 ms of day and 41,400,000 ms of night.
            dinamana = cal_suryaasta.getTimeInMillis() - cal_suryodaya.getTimeInMillis();
            ratri_math = (24 * 60 * 60 * 1000L) - dinamana;

            // Day and night are each divided into eight gowri periods
            dinamana = dinamana / 8;

            // Integer division; the example gives 5,625,000 ms (1:33:45) per day period and
            // 5,175,000 ms (1:26:15) per night period, and any remainder makes the eighth period
            // end slightly before the boundary.
            ratri_math = ratri_math / 8;

            Calendar calptList = Calendar.getInstance(Locale.ENGLISH);
            // Used only to find the bound day's weekday.
            calptList.set(year, mMonthIndex, (datePos + 1));

            // Starting name index per weekday, indexed by DAY_OF_WEEK - 1 (0 for Sunday);
            // Thursday, DAY_OF_WEEK 5, starts its day run at 4 and its night run at 5.
            int[] gowriMapIndexDay = {0, 1, 2, 3, 4, 5, 6};
            int[] gowriMapIndexNight = {0, 1, 2, 4, 5, 6, 7};
            int dayIndex = 0;
            int nightIndex = 0;

            String strSuryodaya = utility.getFormattedDate(cal_suryodaya);
            String strSuryaasta = utility.getFormattedDate(cal_suryaasta);

            int dayOfWeek = calptList.get(Calendar.DAY_OF_WEEK);
                {
                    // Weekday name from le_arr_bara at DAY_OF_WEEK - 1 and month name at the month
                    // index, with sunrise and sunset on a second line.
                    String strHeader = le_arr_bara[dayOfWeek - 1] + ", " + utility.getDayNo("" + (datePos + 1)) + "-" + le_arr_month[mMonthIndex] + "-" + utility.getDayNo("" + year);
                    strHeader = strHeader + "\n(" + pkey_sunrise + " : " + strSuryodaya + " - " + pkey_sunset + " : " + strSuryaasta + ")";
                    holder.dateTxt.setText(strHeader);
                }

            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Removes the rows from this recycled holder's previous bind before sixteen new ones
            // are added.
            holder.tarabalamCntr.removeAllViews();

            dayIndex = gowriMapIndexDay[dayOfWeek - 1];
            nightIndex = gowriMapIndexNight[dayOfWeek - 1];

            // Rows 0 to 7 count from sunrise and rows 8 to 15 count from sunset. Each name index
            // advances by one per row and wraps after 7, so each run of eight uses every index 0
            // to 7 exactly once; a start of 6 gives 6, 7, 0, 1, 2, 3, 4, 5.
            for (int i = 0; i < 16; i++) {
                View convertView = null;
                convertView = layoutInflater.inflate(R.layout.inflate_hora, null);

                TextView lblHoraHdg = (TextView) convertView.findViewById(R.id.text);
                TextView horaName = (TextView) convertView.findViewById(R.id.text1);
                TextView startTime = (TextView) convertView.findViewById(R.id.text2);
                TextView endTime = (TextView) convertView.findViewById(R.id.text3);
                LinearLayout horaNameHdg = (LinearLayout) convertView.findViewById(R.id.header);
                TextView horaNameHdg1 = (TextView) convertView.findViewById(R.id.title1);
                TextView horaNameHdg2 = (TextView) convertView.findViewById(R.id.title2);
                TextView horaNameHdg3 = (TextView) convertView.findViewById(R.id.title3);

                // The wrap is checked before the index is used, so an index reaches at most 7 when
                // read.
                if (dayIndex > 7)
                    dayIndex = 0;
                if (nightIndex > 7)
                    nightIndex = 0;

                Calendar calHora = Calendar.getInstance(Locale.ENGLISH);

                String strStartTime = null;
                String strEndTime = null;
                String strHoraName = null;
                if (i < 8) {
                    // Period i runs from i to i + 1 eighths after sunrise; in the example, i = 2
                    // runs from 9:07:30 to 10:41:15.
                    long startHora = (i * dinamana) + cal_suryodaya.getTimeInMillis();
                    calHora.setTimeInMillis(startHora);
                    strStartTime = utility.getFormattedDate(calHora);

                    long endHora = (i + 1) * dinamana + cal_suryodaya.getTimeInMillis();
                    calHora.setTimeInMillis(endHora);
                    strEndTime = utility.getFormattedDate(calHora);

                    strHoraName = le_arr_gowri_panchanga_day[dayIndex];
                    // Day names at indices 2, 6 and 7 are coloured red and all others green.
                    if (dayIndex == 2 || dayIndex == 6 || dayIndex == 7)
                        horaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                    else
                        horaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdGreen));
                    dayIndex++;
                } else {
                    // Night periods step from sunset by the night eighth, so row 8 starts exactly
                    // at sunset and row 15 ends close to 24 hours after that day's sunrise.
                    long startHora = ((i - 8) * ratri_math) + cal_suryaasta.getTimeInMillis();
                    calHora.setTimeInMillis(startHora);
                    strStartTime = utility.getFormattedDate(calHora);

                    long endHora = ((i - 7) * ratri_math) + cal_suryaasta.getTimeInMillis();
                    calHora.setTimeInMillis(endHora);
                    strEndTime = utility.getFormattedDate(calHora);

                    strHoraName = le_arr_gowri_panchanga_night[nightIndex];
                    // At night, indices 2, 3 and 6 are red, a different set from the daytime one.
                    if (nightIndex == 2 || nightIndex == 3 || nightIndex == 6)
                        horaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                    else
                        horaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdGreen));
                    nightIndex++;
                }

                // Headings start hidden and are shown only on rows 0 and 8, which gives one day
                // heading and one night heading, each with the column titles.
                horaNameHdg.setVisibility(View.GONE);
                lblHoraHdg.setVisibility(View.GONE);
                if (i == 0) {        // Add day heading
                    horaNameHdg.setVisibility(View.VISIBLE);
                    lblHoraHdg.setVisibility(View.VISIBLE);
                    lblHoraHdg.setText(Html.fromHtml(le_daygowri, Html.FROM_HTML_MODE_LEGACY));

                    horaNameHdg1.setText(le_gowri);
                    horaNameHdg2.setText(arambha);
                    horaNameHdg3.setText(sesha);
                } else if (i == 8) {        // Add Night heading
                    horaNameHdg.setVisibility(View.VISIBLE);
                    lblHoraHdg.setVisibility(View.VISIBLE);
                    lblHoraHdg.setText(Html.fromHtml(le_nightgowri, Html.FROM_HTML_MODE_LEGACY));

                    horaNameHdg1.setText(le_gowri);
                    horaNameHdg2.setText(arambha);
                    horaNameHdg3.setText(sesha);
                }
                horaName.setText(strHoraName);
                startTime.setText(Html.fromHtml(strStartTime, Html.FROM_HTML_MODE_LEGACY));
                endTime.setText(Html.fromHtml(strEndTime, Html.FROM_HTML_MODE_LEGACY));
                holder.tarabalamCntr.addView(convertView);
            }
        } catch (Exception e) {
            // Leaves the row blank rather than half filled when any step above fails.
            holder.dateTxt.setText("");
            holder.tarabalamCntr.removeAllViews();
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // One row per day of the month set in the constructor.
        return daysInMonth;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast cannot fail here because onCreateViewHolder only creates ItemViewHolder
        // instances.
        onBindViewHolder((ItemViewHolder) holder, i);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Passes the holder to the typed overload below, which only calls the base class.
        onViewDetachedFromWindow((ItemViewHolder) holder);
    }

    public void onBindViewHolder(ItemViewHolder holder, int i) {
        try {
            // setPanchnang catches its own exceptions, so this catch is a second guard.
            setPanchnang(i, holder);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_tarabalamlist, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
