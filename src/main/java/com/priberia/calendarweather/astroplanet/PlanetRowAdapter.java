/*
 * A plain RecyclerView adapter over a list the caller keeps. The list is held by reference, so
 * changes to it show only after the caller notifies the adapter.
 */
package com.priberia.calendarweather.astroplanet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.databinding.InflatePlanetListBinding;

import java.util.List;

/**
 * Rows of inflate_planet_list: {direction, txt1, txt3} texts per row.
 */
class PlanetRowAdapter extends RecyclerView.Adapter<PlanetRowAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final InflatePlanetListBinding binding;

        Holder(InflatePlanetListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Not copied. Each array needs at least three entries, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private final List<String[]> rows;

    PlanetRowAdapter(List<String[]> rows) {
        this.rows = rows;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new Holder(InflatePlanetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String[] row = rows.get(position);
        holder.binding.direction.setText(row[0]);
        holder.binding.txt1.setText(row[1]);
        holder.binding.txt3.setText(row[2]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
