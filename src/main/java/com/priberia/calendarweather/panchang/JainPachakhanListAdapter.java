/*
 * Shows one list row per day of a month, each row giving the date, sunrise and sunset, and eight
 * prahar intervals with times for Jain observances. The constructor reads localized labels once
 * and works out how many days the month has, which sets the row count. onBindViewHolder passes
 * each position to setPanchnang, which looks up that day's CoreDataHelper in the map by a
 * "year-month-day" key and rebuilds the row. Day intervals are quarters of the time from sunrise
 * to sunset, and night intervals are quarters of the rest of 24 hours. Exceptions are logged and
 * the row is left as far as it got.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class JainPachakhanListAdapter extends RecyclerView.Adapter<JainPachakhanListAdapter.ItemViewHolder> {

    Context mContext;
    Resources mRes;
    PrefManager mPref;
    String mLang;
    boolean isFirstTime = true;
    /**
     * setPanchnang indexes le_arr_bara by day of week minus one (0-6), le_arr_month by the
     * zero-based month, and both doghadi arrays by 0-3, so these resource arrays need at least 7,
     * 12 and 4 entries.
     */
    private final String[] le_arr_bara, le_arr_month, le_arr_doghadi_day;
    private final String[] le_arr_doghadi_night;

    String pkey_time_to, pkey_time_next, epkey_nakshatra_byakti, pkey_nakshatra_byakti, le_daydoghadi,
            le_nightdoghadi, pkey_sunrise, pkey_sunset, le_doghadi, arambha, sesha;

    /**
     * mMonthIndex and month both hold the constructor's zero-based month, as Calendar.MONTH
     * expects; mMonthIndex is the one used in lookup keys.
     */
    int mMonthIndex = 0;
    int year = 0;
    int month = 0;
    int dayofmonth = 0;
    int daysInMonth = 0;
    /**
     * Keyed as year + "-" + zero-based month + "-" + day of month, with no zero padding; for year
     * Y, month index 0 and day 5 the key is "Y-0-5".
     */
    ArrayMap<String, CoreDataHelper> mItems;
    Utility utility;
    int mPagePos;


    /**
     * The container is cleared and refilled with eight interval views on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        LinearLayout tarabalamCntr;

        public ItemViewHolder(View v) {
            super(v);
            dateTxt = (TextView)v.findViewById(R.id.dateTxt);
            tarabalamCntr = (LinearLayout)v.findViewById(R.id.tarabalamCntr);
        }
    }


    public JainPachakhanListAdapter(Context context, ArrayMap<String, CoreDataHelper> items,
                                    int mMonth, int year, int day, int pagePos){
        this.mContext = context;
        utility = Utility.getInstance(context);
        mPagePos = pagePos;
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        // load is called before getMyLanguage reads the stored language.
        mPref.load();
        mLang = mPref.getMyLanguage();
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);
        le_arr_doghadi_day = mContext.getResources().getStringArray(R.array.l_arr_doghadi_day);
        le_arr_doghadi_night = mContext.getResources().getStringArray(R.array.l_arr_doghadi_night);

        pkey_time_to = mContext.getResources().getString(R.string.l_time_to);
        pkey_time_next = mContext.getResources().getString(R.string.l_time_next);
        epkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);
        pkey_nakshatra_byakti = mContext.getResources().getString(R.string.l_ghatarashi);
        le_daydoghadi = mContext.getResources().getString(R.string.l_daydoghadi);
        le_nightdoghadi = mContext.getResources().getString(R.string.l_nightdoghadi);
        pkey_sunrise = mContext.getResources().getString(R.string.l_sunrise);
        pkey_sunset = mContext.getResources().getString(R.string.l_sunset);
        le_doghadi = mContext.getResources().getString(R.string.l_doghadi);
        arambha = mContext.getResources().getString(R.string.l_arambha);
        sesha = mContext.getResources().getString(R.string.l_sesha);
        mMonthIndex = mMonth;
        this.year = year;
        month = mMonth;
        dayofmonth = day;

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.set(Calendar.DAY_OF_MONTH, dayofmonth);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        // GregorianCalendar takes a zero-based month; getActualMaximum then gives 28 to 31, for
        // example 29 for month index 1 in a leap year, and that becomes getItemCount.
        GregorianCalendar gc = new GregorianCalendar(year, month, dayofmonth);
        int daysInMonth = gc.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.daysInMonth = daysInMonth;

        mItems = items;
    }

    /**
     * idx is the zero-based adapter position, so the row shows day idx + 1 of the month.
     */
    private void setPanchnang(final int idx, final ItemViewHolder holder) {
        try {
            String key;

            // This key must match the format used to fill mItems; if it is missing, item is null,
            // the next call throws, and the catch below only logs it.
            key = year + "-" + mMonthIndex + "-" + (idx + 1);

            CoreDataHelper item = mItems.get(key);

            // Retrieve Sun Rise and Set time for this day
            Calendar sunRiseCal = item.getSunRise();
            Calendar sunSetCal = item.getSunSetCal();

            // Calculate one-fourth of day
            long oneFourthOfDayMillis = (sunSetCal.getTimeInMillis() - sunRiseCal.getTimeInMillis()) / 4;
            long dur_dayPorshi = (sunSetCal.getTimeInMillis() - sunRiseCal.getTimeInMillis()) / 4;
            // Night is taken as 24 hours minus daylight, so both night values follow only from the
            // sunrise and sunset times.
            long dur_nightPorshi = (24 * 60 * 60 * 1000) - (sunSetCal.getTimeInMillis() - sunRiseCal.getTimeInMillis());
            dur_nightPorshi = dur_nightPorshi / 4;

            long oneFifteenthOfDayMillis = (sunSetCal.getTimeInMillis() - sunRiseCal.getTimeInMillis()) / 15;
            long oneFifteenthOfNightMillis = (24 * 60 * 60 * 1000) - (sunSetCal.getTimeInMillis() - sunRiseCal.getTimeInMillis());
            oneFifteenthOfNightMillis = oneFifteenthOfNightMillis / 15;

            // Day Muhurta Time to show Navakarshi
            Calendar navakarshiStartTime = (Calendar) sunRiseCal.clone();
            // The millisecond span is cut down to whole minutes before it is added, so seconds are
            // dropped; in the example this gives 06:52.
            navakarshiStartTime.add(Calendar.MINUTE, (int)(oneFifteenthOfDayMillis / (60 * 1000)));

            // Chovihar: one day muhurta before sunset
            Calendar chhovihar_start = (Calendar) sunSetCal.clone();
            // Counted back from sunset by the same truncated minute count, which gives 18:08 in
            // the example.
            chhovihar_start.add(Calendar.MINUTE, -1 * (int)(oneFifteenthOfDayMillis / (60 * 1000)));

            // Day Porshi
            Calendar porshiStart = (Calendar) sunRiseCal.clone();
            porshiStart.add(Calendar.MINUTE, (int)(dur_dayPorshi / (60 * 1000)));

            // Day Sardha Porshi
            Calendar sadhaPorshiStart = (Calendar) sunRiseCal.clone();
            // One and a half day quarters; in the example 292.5 min truncates to 292, giving
            // 10:52.
            sadhaPorshiStart.add(Calendar.MINUTE, (int)((dur_dayPorshi/2 + dur_dayPorshi) / (60 * 1000)));

            // getInstance starts from the current moment, and only the date fields are
            // overwritten; DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence dayIdx - 1
            // below.
            Calendar tarabalamCal_start = Calendar.getInstance(Locale.ENGLISH);
            tarabalamCal_start.set(Calendar.YEAR, year);
            tarabalamCal_start.set(Calendar.MONTH, mMonthIndex);
            tarabalamCal_start.set(Calendar.DAY_OF_MONTH, idx + 1);
            int dayIdx = tarabalamCal_start.get(Calendar.DAY_OF_WEEK);

            String sunR = utility.getFormattedDate(sunRiseCal);
            String sunS = utility.getFormattedDate(sunSetCal);
            dayIdx = tarabalamCal_start.get(Calendar.DAY_OF_WEEK);
            int day = idx + 1;

            String str = le_arr_bara[dayIdx - 1] + ", " + utility.getDayNo(day + "") + "-" + le_arr_month[mMonthIndex] + "-" + utility.getDayNo(year + "");
            String tmp = "(" + pkey_sunrise + " : " + sunR + " - " + pkey_sunset + " : " + sunS + ")";
            tmp = str + "\n" + tmp;
            holder.dateTxt.setText(tmp);

            Calendar durationCal_start;

            LayoutInflater inflater = LayoutInflater.from(mContext);

            // Holders are reused across days, so without this the old intervals would stay and new
            // ones would pile up after them.
            holder.tarabalamCntr.removeAllViews();
            // ii 0-3 are the day quarters counted from sunrise and ii 4-7 are the night quarters
            // counted from sunset; in the example ii = 1 spans 09:15-12:30 and ii = 5 spans
            // 21:45-00:30.
            for (int ii=0; ii < 4 * 2; ii++) {
                // Inflating with a null parent means the layout_ attributes on the root of the
                // inflated layout are not applied.
                View durationView = inflater.inflate(R.layout.inflate_jain_pachakhan, null);
                TextView tmpTxt = (TextView)durationView.findViewById(R.id.text);
                TextView jainTxtV = (TextView)durationView.findViewById(R.id.jainTxt);
                TextView textV = (TextView)durationView.findViewById(R.id.text1);
                TextView startTimeV = (TextView)durationView.findViewById(R.id.startTime);
                TextView endTimeV = (TextView)durationView.findViewById(R.id.endTime);

                String start, end, key1;
                durationCal_start = Calendar.getInstance(Locale.ENGLISH);

                if (ii >= 4) {
                    // For ii = 4 the start is sunset itself, and each later quarter adds one more
                    // dur_nightPorshi.
                    durationCal_start.setTimeInMillis(sunSetCal.getTimeInMillis() + ((ii - 4) * dur_nightPorshi));
                    start = utility.getFormattedDate(durationCal_start);
                    durationCal_start.setTimeInMillis(sunSetCal.getTimeInMillis() + ((ii - 3) * dur_nightPorshi));
                    end = utility.getFormattedDate(durationCal_start);
                    key1 = le_arr_doghadi_night[ii-4];
                }
                else {
                    durationCal_start.setTimeInMillis(sunRiseCal.getTimeInMillis() + (ii * oneFourthOfDayMillis));
                    start = utility.getFormattedDate(durationCal_start);
                    durationCal_start.setTimeInMillis(sunRiseCal.getTimeInMillis() + ((ii + 1) * oneFourthOfDayMillis));
                    end = utility.getFormattedDate(durationCal_start);
                    key1 = le_arr_doghadi_day[ii];
                }

                String diff = "";
                // Both extra text views start hidden, and only the cases below show them; ii = 6
                // shows neither.
                tmpTxt.setVisibility(View.GONE);
                jainTxtV.setVisibility(View.GONE);
                // The first day row and the first night row also carry a header with that period's
                // quarter length and muhurta length, for example 3h 15m and 52 min for the day.
                if (ii == 0) {
                    tmpTxt.setVisibility(View.VISIBLE);
                    // The quarter's whole minutes are split into hours and the remaining minutes:
                    // 195 min gives 3 and 15.
                    long mins = (oneFourthOfDayMillis / (60 * 1000)) % 60;
                    long hrs = (oneFourthOfDayMillis / (60 * 1000)) / 60;
                    diff = utility.getDayNo(hrs + "") + mRes.getString(R.string.l_time_hour) +
                            utility.getDayNo(mins + "") + mRes.getString(R.string.l_time_min);

                    String muhurtaDurationTime = utility.getDayNo(oneFifteenthOfDayMillis/(60 * 1000)+"");

                    String tmpStr = "";
                    tmpStr = tmpStr + mRes.getString(R.string.l_time_diba) + mRes.getString(R.string.l_prahar) + "-" + diff + " ";
                    tmpStr = tmpStr + mRes.getString(R.string.l_time_diba) + mRes.getString(R.string.l_muhurta) + "-" + muhurtaDurationTime + mRes.getString(R.string.l_time_min);

                    // This two-argument Html.fromHtml overload exists only from Android API 24.
                    tmpTxt.setText(Html.fromHtml(tmpStr, Html.FROM_HTML_MODE_LEGACY));
                }
                else if (ii == 4) {
                    tmpTxt.setVisibility(View.VISIBLE);
                    long mins = (dur_nightPorshi / (60 * 1000)) % 60;
                    long hrs = (dur_nightPorshi / (60 * 1000)) / 60;
                    diff = utility.getDayNo(hrs + "") + mRes.getString(R.string.l_time_hour) +
                            utility.getDayNo(mins + "") + mRes.getString(R.string.l_time_min);

                    String muhurtaDurationTime = utility.getDayNo(oneFifteenthOfNightMillis/(60 * 1000)+"");

                    String tmpStr = "";
                    tmpStr = tmpStr + mRes.getString(R.string.l_time_night) + mRes.getString(R.string.l_prahar) + "-" + diff + " ";
                    tmpStr = tmpStr + mRes.getString(R.string.l_time_night) + mRes.getString(R.string.l_muhurta) + "-" + muhurtaDurationTime + mRes.getString(R.string.l_time_min);
                    tmpTxt.setText(Html.fromHtml(tmpStr, Html.FROM_HTML_MODE_LEGACY));
                }

                // The Jain time attached to each interval: ii = 0 uses navakarshiStartTime, ii = 1
                // the porshi and sadha porshi times, ii = 2 and 3 the start of their own quarter
                // (12:30 and 15:45 in the example, with chovihar added on 3), ii = 4, 5 and 7 the
                // start of their night quarter.
                if (ii == 0) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    String tmpStr = mRes.getString(R.string.jain) +
                            " " + mRes.getString(R.string.jain_navkarshi) +
                            " : " + utility.getFormattedDate(navakarshiStartTime);

                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 1) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    String tmpStr =
                            mRes.getString(R.string.jain) + " " + mRes.getString(R.string.jain_porshi) +
                                    " : " + utility.getFormattedDate(porshiStart) + "\n" +
                                    mRes.getString(R.string.jain) + " " + mRes.getString(R.string.jain_sadha_porshi) +
                                    " : " + utility.getFormattedDate(sadhaPorshiStart);
                    jainTxtV.setText(tmpStr);
                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 2) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    String tmpStr = mRes.getString(R.string.jain) +
                            " " + mRes.getString(R.string.jain_purimaddha) +
                            " : " + start;
                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 3) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    String tmpStr = "";
                    tmpStr = mRes.getString(R.string.jain) +
                            " " + mRes.getString(R.string.jain_avaddha) +
                            " : " + start + "\n" +
                            mRes.getString(R.string.jain_chovihar) +
                            " : " + utility.getFormattedDate(chhovihar_start);
                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 4) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    // key1 here is the night doghadi label, so the pratikraman line names which
                    // night quarter it belongs to, as it also does for ii = 7.
                    String tmpStr = mRes.getString(R.string.jain) +
                            " " + key1 +
                            " " + mRes.getString(R.string.jain_pratikraman) +
                            " : " + start;
                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 5) {
                    String tmpStr = mRes.getString(R.string.jain) +
                            " " + mRes.getString(R.string.jain_santhara) +
                            " : " + start;
                    jainTxtV.setVisibility(View.VISIBLE);
                    jainTxtV.setText(tmpStr);
                }
                else if (ii == 7) {
                    jainTxtV.setVisibility(View.VISIBLE);
                    String tmpStr = mRes.getString(R.string.jain) +
                            " " + key1 +
                            " " + mRes.getString(R.string.jain_pratikraman) +
                            " : " + start;
                    jainTxtV.setText(tmpStr);
                }

                // Every interval, whether or not it carries a Jain line, shows its quarter label
                // and its formatted start and end times.
                textV.setText(key1 + " " + mRes.getString(R.string.l_prahar));
                startTimeV.setText(Html.fromHtml(start, Html.FROM_HTML_MODE_LEGACY));
                endTimeV.setText(Html.fromHtml(end, Html.FROM_HTML_MODE_LEGACY));

                holder.tarabalamCntr.addView(durationView);
            }
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Positions 0 to daysInMonth - 1 map to days 1 to daysInMonth in setPanchnang.
        return daysInMonth;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int idxV) {
        try {
            final int idx = idxV;
            setPanchnang(idx, holder);
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself;
        // passing the parent still lets the row layout's own layout params apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_tarabalamlist, viewGroup, false);

        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    @Override
    public void onViewDetachedFromWindow(final ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
