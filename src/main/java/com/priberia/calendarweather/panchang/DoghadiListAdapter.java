/*
 * Builds a scrolling list with one row per day of a month, each row showing the date with sunrise
 * and sunset and eight doghadi time slots. Each day's sunrise and sunset come from the supplied
 * map of CoreDataHelper entries. The constructor loads localized labels once and works out how
 * many days the month has, which sets the row count. Each bind calls setPanchnang, which looks up
 * that day's entry and clears and rebuilds the row's slot views. The four day slots split sunrise
 * to sunset evenly, and the four night slots split the rest of a 24-hour span starting at sunset.
 */
package com.priberia.calendarweather.panchang;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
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

public class DoghadiListAdapter extends RecyclerView.Adapter<DoghadiListAdapter.ItemViewHolder> {

    boolean isFirstTime=true;
    /**
     * Row count for the adapter, fixed in the constructor from the year, month and day passed in.
     */
    int daysInMonth=0;
    Context mContext;
    int mPagePos;
    /**
     * Weekday labels indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) reads index 0; the
     * array needs at least seven entries.
     */
    private final String[] le_arr_bara;
    Resources mRes ;
    PrefManager mPref;
    String mLang;
    Utility utility;
    /**
     * Month labels indexed by the zero-based month index, so January (0) reads index 0.
     */
    private final String[] le_arr_month;
    /**
     * Slot names for the four daytime periods, indexed 0 to 3 by the loop counter.
     */
    private final String[] le_arr_doghadi_day;
    /**
     * Slot names for the four night periods, indexed by the loop counter minus four.
     */
    private final String[] le_arr_doghadi_night;

    String pkey_time_to, pkey_time_next, epkey_nakshatra_byakti, pkey_nakshatra_byakti, le_daydoghadi, le_nightdoghadi;
    String pkey_sunrise, pkey_sunset, le_doghadi, arambha, sesha;
    /**
     * Zero-based month as used by Calendar, and also the middle part of every lookup key into
     * mItems.
     */
    int mMonthIndex;
    int year,month,dayofmonth;
    /**
     * Day data keyed as year, zero-based month and one-based day joined by dashes, so month index
     * 0, day 15 gives a key ending in "-0-15".
     */
    ArrayMap<String,CoreDataHelper> mItems;
    public DoghadiListAdapter(Context context, ArrayMap<String,CoreDataHelper> items, int monthIndex, int currentYear, int currentDayOfMonth, int pagePos){
        mContext = context;
        mPagePos=pagePos;
        mRes = context.getResources();
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        mLang = mPref.getMyLanguage();
        utility=Utility.getInstance(mContext);
        le_arr_bara =  mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month =  mContext.getResources().getStringArray(R.array.l_arr_month);
        le_arr_doghadi_day =  mContext.getResources().getStringArray(R.array.l_arr_doghadi_day);
        le_arr_doghadi_night =  mContext.getResources().getStringArray(R.array.l_arr_doghadi_night);
        pkey_time_to = mContext.getResources().getString(R.string.l_time_to);
        pkey_time_next = mContext.getResources().getString(R.string.l_time_next);
        epkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);
        pkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);
        le_daydoghadi=mContext.getResources().getString(R.string.l_daydoghadi);
        le_nightdoghadi=mContext.getResources().getString(R.string.l_nightdoghadi);
        pkey_sunrise=mContext.getResources().getString(R.string.l_sunrise);
        pkey_sunset=mContext.getResources().getString(R.string.l_sunset);
        le_doghadi=mContext.getResources().getString(R.string.l_doghadi);
        arambha=mContext.getResources().getString(R.string.l_arambha);
        sesha=mContext.getResources().getString(R.string.l_sesha);

        mMonthIndex= monthIndex;
        year= currentYear;
        month = monthIndex;
        dayofmonth = currentDayOfMonth;

        Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayofmonth);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.YEAR, year);

        // getActualMaximum returns the length of the given month, such as 29 for month index 1 in
        // a leap year, and this becomes getItemCount.
        daysInMonth = new GregorianCalendar(year, month, dayofmonth).getActualMaximum(Calendar.DAY_OF_MONTH);

        mItems = items;
    }
    /**
     * Position is zero-based, so position 0 shows day 1. If the key is absent, dataItem is null
     * and the first call on it throws; the catch below logs it before any view of the holder has
     * been touched.
     */
    private void setPanchnang(int position, ItemViewHolder mItemHolder){
        try {
            String key = year + "-" + mMonthIndex + "-" + (position + 1);
            CoreDataHelper dataItem = mItems.get(key);

            Calendar sunRiseCal = dataItem.getSunRise();
            Calendar sunSetCal = dataItem.getSunSetCal();
            long sunRiseTime = sunRiseCal.getTimeInMillis();
            long sunSetTime = sunSetCal.getTimeInMillis();

            // day and night are each split into four doghadi periods
            double di_day = sunSetTime - sunRiseTime;
            // Example: sunrise 06:00 and sunset 18:00 give 43,200,000 ms of daylight, so each day
            // slot lasts 10,800,000 ms, which is three hours.
            double ms_dioghadi_day = di_day / 4;
            // The cast truncates to whole milliseconds, so the four slots can fall up to three
            // milliseconds short of sunset.
            long lms_dioghadi_day = (long) ms_dioghadi_day;

            // 86,400,000 fits in an int, so this product does not overflow before widening to
            // long.
            long total_ms_day=1000*60*60*24;
            // Night is taken as the rest of a 24-hour day, so a 12-hour day leaves 12 hours and
            // four three-hour night slots.
            double di_night = total_ms_day - di_day;
            double ms_dioghadi_night = di_night / 4;
            long lms_dioghadi_night = (long) ms_dioghadi_night;


            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            // Only year, month and day are set; the time of day stays at now, which does not
            // affect DAY_OF_WEEK (1 for Sunday through 7 for Saturday).
            cal.set(year, mMonthIndex, position+1); //jan=0, feb=1, ...
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

            String sunrisetime = utility.getFormattedDate(sunRiseCal);
            String sunsettime = utility.getFormattedDate(sunSetCal);

            // The day number and the year both pass through utility.getDayNo before they are
            // joined with the weekday and month labels.
            String sRdate = le_arr_bara[dayOfWeek - 1] + ", " + utility.getDayNo(position + 1 + "") + "-" + le_arr_month[mMonthIndex] +
                    "-" + utility.getDayNo(year + "");
            sRdate = sRdate + "\n(" +pkey_sunrise+" : " + sunrisetime + " - " + pkey_sunset+" : " + sunsettime + ")";
            mItemHolder.dateTxt.setText(sRdate);

            // A single Calendar is reused to format each slot boundary in turn.
            Calendar temptime = Calendar.getInstance(Locale.ENGLISH);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Recycled holders still hold the previous day's slot rows; without clearing, each
            // rebind would append another eight.
            mItemHolder.tarabalamCntr.removeAllViews();
            long tmpStTime;
            long tmpEndTime;
            String starttime="";
            String endtime="";
            String doghadiName="";
            // Indices 0 to 3 build the day slots and 4 to 7 the night slots, in display order.
            for( int i = 0; i < 8; i++ ){
                View itemView = inflater.inflate(R.layout.inflate_hora, null);
                TextView chogdiaTitle= (TextView) itemView.findViewById(R.id.text);
                TextView chogdiaName = (TextView) itemView.findViewById(R.id.text1);
                TextView todayTxt = (TextView) itemView.findViewById(R.id.text2);
                TextView upcTxt = (TextView) itemView.findViewById(R.id.text3);

                View header = (LinearLayout) itemView.findViewById(R.id.header);
                TextView th1 = (TextView) itemView.findViewById(R.id.title1);
                TextView th2 = (TextView) itemView.findViewById(R.id.title2);
                TextView th3 = (TextView) itemView.findViewById(R.id.title3);
                if(i<4) {
                    if(i==0){
                        // Slot i runs from sunrise plus i periods to sunrise plus i+1 periods;
                        // with three-hour periods and a 06:00 sunrise, i=2 runs from 12:00 to
                        // 15:00.
                        tmpStTime = sunRiseTime + i * (lms_dioghadi_day);
                        temptime.setTimeInMillis(tmpStTime);
                        String fdtime = utility.getFormattedDate(temptime);
                        starttime = fdtime;

                        tmpEndTime = sunRiseTime + (i + 1) * (lms_dioghadi_day);
                        temptime.setTimeInMillis(tmpEndTime);
                        fdtime = utility.getFormattedDate(temptime);
                        endtime = fdtime;
                    }else{
                        tmpStTime = sunRiseTime + i * (lms_dioghadi_day);
                        temptime.setTimeInMillis(tmpStTime);
                        String fdtime = utility.getFormattedDate(temptime);
                        starttime = fdtime;

                        tmpEndTime = sunRiseTime + (i + 1) * (lms_dioghadi_day);
                        temptime.setTimeInMillis(tmpEndTime);
                        fdtime = utility.getFormattedDate(temptime);
                        endtime = fdtime;
                    }


                    doghadiName = le_arr_doghadi_day[i];
                    chogdiaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                }else{
                        // Night slots count from sunset; with an 18:00 sunset and three-hour
                        // periods, i=5 runs from 21:00 to 24:00, and later slots carry past
                        // midnight.
                        tmpStTime = sunSetTime + (i-4) * (lms_dioghadi_night);
                        temptime.setTimeInMillis(tmpStTime);
                        String fdtime = utility.getFormattedDate(temptime);
                        starttime = fdtime;

                        tmpEndTime = sunSetTime + (i-3) * (lms_dioghadi_night);
                        temptime.setTimeInMillis(tmpEndTime);
                        fdtime = utility.getFormattedDate(temptime);
                        endtime = fdtime;

                    doghadiName = le_arr_doghadi_night[i-4];
                    chogdiaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                }

                // Every row hides its header and title by default, and only the first day slot and
                // the first night slot show them as section headings.
                header.setVisibility(View.GONE);
                chogdiaTitle.setVisibility(View.GONE);
                if(i==0) {
                    header.setVisibility(View.VISIBLE);
                    chogdiaTitle.setVisibility(View.VISIBLE);

                    // The section label is parsed as HTML, so markup in the string resource is
                    // rendered rather than shown literally.
                    chogdiaTitle.setText(Html.fromHtml(le_daydoghadi, Html.FROM_HTML_MODE_LEGACY));
                    chogdiaTitle.setTypeface(Typeface.DEFAULT);
                    th1.setText(le_daydoghadi);
                    th2.setText(arambha);
                    th3.setText(sesha);

                    th1.setTypeface(Typeface.DEFAULT_BOLD);
                    th2.setTypeface(Typeface.DEFAULT_BOLD);
                    th3.setTypeface(Typeface.DEFAULT_BOLD);
                }else if(i==4){
                    header.setVisibility(View.VISIBLE);
                    chogdiaTitle.setVisibility(View.VISIBLE);

                    chogdiaTitle.setText(Html.fromHtml(le_nightdoghadi, Html.FROM_HTML_MODE_LEGACY));
                    chogdiaTitle.setTypeface(Typeface.DEFAULT);
                    th1.setText(le_nightdoghadi);
                    th2.setText(arambha);
                    th3.setText(sesha);

                    th1.setTypeface(Typeface.DEFAULT_BOLD);
                    th2.setTypeface(Typeface.DEFAULT_BOLD);
                    th3.setTypeface(Typeface.DEFAULT_BOLD);
                }

                chogdiaName.setText(doghadiName);
                chogdiaName.setTypeface(Typeface.DEFAULT_BOLD);
                chogdiaName.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                todayTxt.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                upcTxt.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));

                // Formatted times are also parsed as HTML, so any markup that getFormattedDate
                // returns is rendered.
                todayTxt.setText(Html.fromHtml(starttime, Html.FROM_HTML_MODE_LEGACY));
                upcTxt.setText(Html.fromHtml(endtime, Html.FROM_HTML_MODE_LEGACY));

                // Rows are appended in loop order, giving eight children per day under the two
                // headings.
                mItemHolder.tarabalamCntr.addView(itemView);
            }

        }catch (Exception e){ Log.e("MAIN_ACTIVITY:", e.getMessage()); }
    }
    @Override
    public int getItemCount() {
        // Positions 0 to daysInMonth-1 map to days 1 to daysInMonth in setPanchnang.
        return daysInMonth;
    }
    @Override
    public void onBindViewHolder(final ItemViewHolder mItemHolder, final int position) {
        try {
            // setPanchnang already catches its own exceptions, so this outer catch only sees
            // failures that escape it.
            setPanchnang( position, mItemHolder);
        }catch (Exception e){ Log.e("MAIN_ACTIVITY:", e.getMessage()); }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the row use the parent's layout
        // params while RecyclerView adds it itself.
        View pagerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_tarabalamlist, viewGroup, false);
        return new ItemViewHolder(pagerView);
    }
    /**
     * Holds the date text and slot container so each bind skips repeated findViewById lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView dateTxt;
        LinearLayout tarabalamCntr;
        public ItemViewHolder(View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
            tarabalamCntr = (LinearLayout) itemView.findViewById(R.id.tarabalamCntr);
        }
    }
    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

}
