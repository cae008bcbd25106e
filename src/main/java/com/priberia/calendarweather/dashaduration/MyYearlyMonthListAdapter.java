/*
 * Shows dates as tappable cells in a RecyclerView. Each row string is split on "-": the first part
 * becomes the displayed day number through Utility.getDayNo, and the second is parsed as an index
 * into le_arr_Month for the month name shown under it. A tap passes the unchanged row string to
 * AdapterCallback.onItemClicked.
 */
package com.priberia.calendarweather.dashaduration;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;

public class MyYearlyMonthListAdapter extends RecyclerView.Adapter<MyYearlyMonthListAdapter.ItemViewHolder> {

    AdapterCallback callback;
    Utility utility;
    ArrayList<String> myDataList;
    PrefManager mPref;
    String[] le_arr_Month;
    Resources res;
    String ghanta, minute, dina;
    Context mContext;

    public MyYearlyMonthListAdapter(Context context, ArrayList<String> data, String[] leArrMonth, final AdapterCallback callback1) {
        res = context.getResources();
        callback = callback1;
        le_arr_Month = leArrMonth;
        mContext = context;
        utility = Utility.getInstance(mContext);
        ghanta = res.getString(R.string.l_time_hour_f);
        minute = res.getString(R.string.l_time_min_f);
        dina = res.getString(R.string.l_dina);
        // The caller's list is kept by reference, so later changes to it show after the adapter is
        // notified.
        myDataList = data;
        mPref = PrefManager.getInstance(this.mContext);
        mPref.load();
    }

    public interface AdapterCallback {
        void onItemClicked(String rowData);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        String rowData = myDataList.get(position);

        // Each row needs at least two parts, and the second must be a number that is a valid index
        // into le_arr_Month; otherwise binding throws.
        String[] splitted = rowData.split("-");

        String day = splitted[0];
        int month = Integer.parseInt(splitted[1]);

        String month_str = le_arr_Month[month];
        String day_no_str = utility.getDayNo(day);

        holder.diff.setTag(rowData);
        holder.diff.setText(day_no_str + "\n" + month_str);
        // The listener reads the row from the view's tag, so a recycled view always reports the
        // row it was last bound to.
        holder.diff.setOnClickListener(v -> callback.onItemClicked(v.getTag().toString()));
    }

    @Override
    public int getItemCount() {
        return myDataList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_my_year_month_data, viewGroup, false);

        return new ItemViewHolder(view1);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView diff;

        public ItemViewHolder(View itemView) {
            super(itemView);
            diff = (TextView) itemView.findViewById(R.id.diff);
        }
    }
}
