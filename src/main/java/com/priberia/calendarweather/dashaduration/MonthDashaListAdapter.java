/*
 * Shows dasha periods in a RecyclerView, one row per DoshaDashaData, with a title, formatted start
 * and end times and a spelled-out duration. The constructor reads the localized unit words once,
 * and the bind step reuses them for every row through duration. Each row's title is the item's own
 * name when it has one, otherwise the name passed to the constructor. Rows alternate between grey
 * and white backgrounds.
 */
package com.priberia.calendarweather.dashaduration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.DoshaDashaData;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Adapter that lists dasha periods with their start time, end time and duration.
 */
public class MonthDashaListAdapter extends RecyclerView.Adapter<MonthDashaListAdapter.ItemViewHolder> {
    ArrayList<DoshaDashaData> myDataList;
    Context mContext;
    PrefManager mPref;
    String ghanta;
    String dina;
    String minute;
    String[] l_arr_month;
    String dashaName;
    Resources res;
    Utility utility;

    /**
     * The list is kept by reference rather than copied, so later changes to it show up only after
     * the adapter is notified.
     */
    public MonthDashaListAdapter(Context context, ArrayList<DoshaDashaData> dataList, String dName) {
        res = context.getResources();
        dashaName = dName;
        mContext = context;

        ghanta = mContext.getResources().getString(R.string.l_time_hour_f);
        minute = mContext.getResources().getString(R.string.l_time_min_f);
        l_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);

        dina = mContext.getResources().getString(R.string.l_dina);
        myDataList = dataList;

        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
    }

    /**
     * Splits a millisecond span into whole days, the leftover hours and the leftover minutes, then
     * chooses a format by which parts are zero. For example, 90,000,000 ms gives 1 day, 25 − 24 =
     * 1 hour and 1500 − 1500 = 0 minutes, so it falls to the full day-hour-minute format. A span
     * of zero also reaches that last format and prints all three zeros.
     */
    public String duration(long diff) {
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff)
                - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));

        // Each count is passed to utility.getDayNo as a decimal string before it is placed in the
        // text.
        String mo = utility.getDayNo(days + "");
        String h = utility.getDayNo(hours + "");
        String m = utility.getDayNo(minutes + "");

        if (days == 0 && hours == 0 && minutes != 0) {
            return String.format(Locale.ENGLISH, "%s %s", m, minute);
        }

        if (days == 0 && hours != 0 && minutes == 0) {
            return String.format(Locale.ENGLISH, "%s %s", h, ghanta);
        }

        // Zero days with nonzero hours always has nonzero minutes here, because the previous check
        // already returned when minutes were zero.
        if (days == 0 && hours != 0) {
            return String.format(Locale.ENGLISH, "%s %s %s %s", h, ghanta, m, minute);
        }

        if (days != 0 && hours == 0 && minutes == 0) {
            return String.format(Locale.ENGLISH, "%s %s", mo, dina);
        }
        return String.format(Locale.ENGLISH, "%s %s %s %s %s %s", mo, dina, h, ghanta, m, minute);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_my_data, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        DoshaDashaData dashaData = myDataList.get(position);
        String title = dashaName;

        // Both branches set a color because holders are recycled, so a row would otherwise keep
        // the background of the position it last showed.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_day));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        long startTimeInMillis = dashaData.startTime.getTimeInMillis();
        long endTimeInMillis = dashaData.endTime.getTimeInMillis();
        long midTimeInMillis = dashaData.endTime.getTimeInMillis();

        if (dashaData.name != null && !dashaData.name.isEmpty()) {
            title = dashaData.name;
        }

        holder.title.setText(title);
        holder.startTime.setText(utility.getFormattedDateTime(dashaData.startTime, true, "\n"));
        holder.endTime.setText(utility.getFormattedDateTime(dashaData.endTime, true, "\n"));
        // The duration is end minus start, followed by the same title as the row.
        String duration = duration(endTimeInMillis - startTimeInMillis) + " " + title;
        holder.diff.setText(duration);

        // extra must not be null. At most one leading and one trailing comma are stripped, so
        // ",a,b," becomes "a,b", and the result is shown on a second line under the duration.
        if (!dashaData.extra.isEmpty()) {
            String extra = dashaData.extra.replaceFirst("^,", "").replaceAll(",$", "");
            holder.diff.setText(String.format(Locale.ENGLISH, "%s\n%s", duration, extra));
        }
    }

    @Override
    public int getItemCount() {
        return myDataList.size();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView startTime;
        public TextView endTime;
        public TextView diff;

        /**
         * The four TextViews are looked up once per holder, which avoids a view search on every
         * bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            diff = itemView.findViewById(R.id.diff);

        }


    }


}
