/*
 * Lists time entries as title and value rows, taking each title from a string array and each value
 * from a list at the same index. Rows alternate between a grey and a white background.
 */
package com.priberia.calendarweather.panchangmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

import java.util.List;

/**
 * mTimeArr and mItems are parallel: row i shows mTimeArr[i] beside mItems.get(i), and the row
 * count comes from mItems alone.
 */
public class HinduTimeAdapter extends RecyclerView.Adapter{
    Context mContext; List<String> mItems;
    String[] mTimeArr;
    Resources res;

    public HinduTimeAdapter(MainActivity context, String[] timeArr, List<String> items) {
        this.res = context.getResources();
        this.mContext = context;
        this.mItems = items;
        this.mTimeArr = timeArr;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cntr;
        public TextView title, val;

        public ItemViewHolder(View v) {
            super(v);
            cntr = v.findViewById(R.id.cntr);
            title = v.findViewById(R.id.title);
            val = v.findViewById(R.id.val);
        }
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_hindu_time_list, parent, false);
        return new ItemViewHolder(v);
    }
    /**
     * Casts to ItemViewHolder and passes the row to the typed overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        onBindViewHolder(viewHolder, i);
    }
    /**
     * If mTimeArr is shorter than mItems, an exception is caught and logged, and the row keeps its
     * previous content.
     */
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        try {
            String val = mItems.get(i);
            String title = mTimeArr[i];
            holder.title.setText(title);
            holder.val.setText(val);

            // Even rows use grey_day and odd rows use white. Every bind sets a background because
            // ViewHolders are reused.
            if (i % 2 == 0)
                holder.cntr.setBackgroundResource(R.color.grey_day);
            else
                holder.cntr.setBackgroundColor(Color.WHITE);
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }
}
