/*
 * Lists every day of a given month as a row showing its day number and weekday name. The row count
 * is the month's actual length. Each row clones a base calendar set to the given date and changes
 * only the day of month. A tap on any row goes to a listener held in a static field, so the
 * listener from the most recently constructed adapter receives clicks from every holder.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DayNoListAdapter extends RecyclerView.Adapter<DayNoListAdapter.ItemViewHolder> {
    Context mContext;
    Resources mRes;
    String[] le_arr_bara;
    Utility utility;
    int year, month, dayofmonth, daysInMonth;
    PrefManager mPref;
    Calendar cal;

    /**
     * The listener is static and shared by all instances; each new adapter replaces it.
     */
    private static RecyclerViewClickListener itemListener;
    public DayNoListAdapter(Context context, int year, int month, int d, RecyclerViewClickListener listener) {
        this.mContext = context;
        DayNoListAdapter.itemListener = listener;
        Resources res = context.getResources();
        le_arr_bara = res.getStringArray(R.array.l_arr_bara2);
        utility = Utility.getInstance(mContext);

        this.year = year;
        this.month = month;
        this.dayofmonth = d;
        // The base calendar is cloned for each row, so binding never changes it.
        cal = Helper.setCalendar(year, month, d, 0, 0, 0);

        // for calculating no of days in given month
        daysInMonth = new GregorianCalendar(this.year, this.month, this.dayofmonth).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    public interface RecyclerViewClickListener { void recyclerViewListClicked(View v, int position); }
    public static RecyclerViewClickListener getItemListener() {
        return itemListener;
    }

    @Override
    public int getItemCount() {
        return daysInMonth;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {
        try {
            // Cloning keeps the shared base calendar unchanged across binds.
            Calendar calDayNo = (Calendar) cal.clone();
            // Positions are zero-based and days one-based, so position 0 shows day 1 and the last
            // position shows daysInMonth.
            calDayNo.set(Calendar.DAY_OF_MONTH, i+1);

            // The day number is passed as a string to getDayNo, whose result becomes the displayed
            // text.
            holder.dateTxt.setText(""+utility.getDayNo(""+(i+1)));
            int dayOfWeek = calDayNo.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
            // indices 0 to 6 into l_arr_bara2.
            holder.dayText.setText(le_arr_bara[dayOfWeek-1]);

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }


    // inflates the row layout from inflate_day.xml
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_day, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
    // stores and recycles views
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView dateTxt, dayText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            dateTxt = itemView.findViewById(R.id.dateTxt);
            dayText = itemView.findViewById(R.id.dayText);

            // The holder registers itself as the click handler for the whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the row's layout position together with the clicked view to the listener
            // shared by all adapters.
            getItemListener().recyclerViewListClicked(v, this.getLayoutPosition());
        }
    }
}
