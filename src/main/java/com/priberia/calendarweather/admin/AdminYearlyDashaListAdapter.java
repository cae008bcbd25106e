/*
 * Shows the periods found by the yearly calculation as RecyclerView rows. Each MyData entry
 * becomes one row with a formatted start time, a formatted end time and a label. The label joins
 * the period length, the entry's name from the special-dasha array and any extra text. The
 * constructor reads the unit words for days, hours and minutes from resources once, and duration()
 * reuses them for every row that onBindViewHolder binds.
 */
package com.priberia.calendarweather.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AdminYearlyDashaListAdapter extends RecyclerView.Adapter<AdminYearlyDashaListAdapter.ItemViewHolder> {

    Resources res;
    /**
     * Labels indexed by MyData.type minus one, so type 1 reads element 0; a type outside the array
     * throws, and the catch in onBindViewHolder leaves that row's text as it was.
     */
    String[] le_arr_special_dasha;
    Context mContext;
    ArrayList<AdminYearlyDashaFragment.MyData> myDataList;
    Utility utility;
    String ghanta;
    String minute;
    String dina;
    PrefManager mPref;


    public AdminYearlyDashaListAdapter(Context context, ArrayList<AdminYearlyDashaFragment.MyData> planetInfos, String[] arr_special_dasha) {
        this.res = context.getResources();
        this.le_arr_special_dasha = arr_special_dasha;

        mContext = context;
        utility = Utility.getInstance(context);
        ghanta = res.getString(R.string.l_time_hour_f);
        minute = res.getString(R.string.l_time_min_f);
        dina = res.getString(R.string.l_dina);
        myDataList = planetInfos;
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
    }


    /**
     * Splits a millisecond span into whole days, the hours left within the day and the minutes
     * left within the hour, then picks a format that drops zero parts only in the listed cases.
     * Example: 5,400,000 ms is 0 days, 1 hour and 30 minutes, so the third branch prints the hour
     * number, hour word, minute number and minute word. 90,000,000 ms is 1 day, 1 hour and 0
     * minutes; no earlier branch fits, so the last branch prints all three parts with the zero
     * minutes. A span under one minute also reaches the last branch, as all zeros.
     */
    public String duration(long diff) {
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff));
        long diffMin = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));

        String dayNo = utility.getDayNo("" + diffDays);
        String hourNo = utility.getDayNo("" + diffHours);
        String minNo = utility.getDayNo("" + diffMin);


        if (diffDays == 0
                && diffHours == 0
                && diffMin != 0) {
            return String.format(Locale.ENGLISH, "%1$s %2$s", minNo, minute);
        } else if (diffDays == 0
                && diffHours != 0
                && diffMin == 0) {
            return String.format(Locale.ENGLISH, "%1$s %2$s", hourNo, ghanta);
        } else if (diffDays == 0
                && diffHours != 0) {
            return String.format(Locale.ENGLISH, "%1$s %2$s", hourNo + " " + ghanta + " " + minNo, minute);
        } else if (diffDays != 0
                && diffHours == 0
                && diffMin == 0) {
            return String.format(Locale.ENGLISH, "%1$s %2$s", dayNo, dina);
        } else {
            return String.format(Locale.ENGLISH, "%1$s %2$s", dayNo + " " + dina + " " + hourNo + " " + ghanta + " " + minNo, minute);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_my_data, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return myDataList.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            AdminYearlyDashaFragment.MyData myData = myDataList.get(position);

            String planetName;
            planetName = le_arr_special_dasha[myData.type - 1];

            // An entry with no end time gets the current time, written into the list item itself,
            // so later binds reuse that time rather than a newer one.
            if(myData.endTime==null)
                myData.endTime = Calendar.getInstance(Locale.ENGLISH);


            // Even positions are grey and odd positions white; both branches set a colour because
            // recycled views keep their previous background.
            if (position % 2 == 0)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_day));
            else
                holder.itemView.setBackgroundColor(Color.WHITE);


            long startMillis = myData.startTime.getTimeInMillis();
            long endMillis = myData.endTime.getTimeInMillis();
            long diff = endMillis - startMillis;

            // Year, two-digit day, abbreviated English month, 12-hour time and an upper-case AM/PM
            // marker.
            String startTime = String.format(Locale.ENGLISH, "%1$tY %1$td-%1$tb %1$tI:%1$tM %1$Tp", myData.startTime);
            String endTime = String.format(Locale.ENGLISH, "%1$tY %1$td-%1$tb %1$tI:%1$tM %1$Tp", myData.endTime);
            holder.startTime.setText(startTime);
            holder.endTime.setText(endTime);

            planetName = duration(diff) + " " + planetName;
            holder.diff.setText(planetName);
            if (!myData.extra.isEmpty()) {
                // Extra is built as comma-wrapped names, so one leading comma and one trailing
                // comma are stripped before it is shown on a second line. Example: ",A,B," becomes
                // "A,B".
                String extra = myData.extra.replaceFirst("^,", "").replaceAll(",$", "");
                planetName = planetName + "\n" +extra;
                holder.diff.setText(planetName);
            }
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }


    /**
     * Holds the three TextViews, looked up once from inflate_my_data, so binding does not search
     * the view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView startTime, endTime, diff;

        public ItemViewHolder(View itemView) {
            super(itemView);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            diff = itemView.findViewById(R.id.diff);
        }
    }


}
