/*
 * Binds a list of styled strings, one per row, to the single column1 TextView of the table_row
 * layout. The isPremium flag decides whether users can select and copy that text.
 */
package com.priberia.calendarweather.kundalibirth;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import java.util.List;

public class DashaPhalaAdapter extends RecyclerView.Adapter<DashaPhalaAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so getItemCount reflects whatever the caller's
     * list holds at that moment.
     */
    private final List<SpannableString> rowDataList;
    private boolean isPremium;

    public DashaPhalaAdapter(List<SpannableString> rowDataList, boolean isPremium) {
        this.rowDataList = rowDataList;
        this.isPremium = isPremium;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.table_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpannableString rowData = rowDataList.get(position);

        // Both branches set selectability on every bind, because a recycled holder would otherwise
        // keep the setting from the row it showed before.
        if (isPremium) {
            holder.column1.setText(rowData);
            holder.column1.setTextIsSelectable(true);
        } else {
            holder.column1.setTextIsSelectable(false);
            holder.column1.setText(rowData);
        }
    }

    @Override
    public int getItemCount() {
        return rowDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView column1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            column1 = itemView.findViewById(ResourceIds.id.column1);
        }
    }
}
