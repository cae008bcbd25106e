/*
 * Binds a list of pipe-delimited strings to Sade Sati rows, one string per row. Each string holds
 * a symbol text, a 0-based rashi index, a start text and an end text, plus an optional fifth
 * field. onBindViewHolder builds the title from the symbol, the planet name at index 6 and the
 * rashi name. It shows the fifth field only when that field has text.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.List;
import java.util.Objects;

public class SadeSatiAdapter extends RecyclerView.Adapter<SadeSatiAdapter.ItemViewHolder> {

    String[] planetSym;
    String[] rashiSym;
    String[] l_arr_planet;
    String[] l_arr_rasi_kundali;

    Context mContext;
    PrefManager mPref;
    Resources res;

    List<String> dashaInfoList;

    @Override
    public int getItemCount() {
        return dashaInfoList.size();
    }

    /**
     * Resource arrays are read once here, and the list is kept by reference, so later changes to
     * it show only after a notify call.
     */
    public SadeSatiAdapter(Context context, List<String> dashaInfoList) {
        res = context.getResources();
        mContext = context;
        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        this.dashaInfoList = dashaInfoList;
        planetSym = res.getStringArray(R.array.l_arr_planet_sym);
        rashiSym = res.getStringArray(R.array.l_arr_rasi_sym);

        l_arr_planet = res.getStringArray(R.array.l_arr_planet);
        l_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {

            // String.split drops trailing empty fields, so "s|3|a|b|" gives four parts and the
            // length check below hides the diff view.
            String[] data = dashaInfoList.get(position).split("\\|"); // escape | by putting \\

            String planet_img = data[0];

            // Used directly as an index into l_arr_rasi_kundali; a non-number or an out-of-range
            // value throws and lands in the catch.
            int rashi_number = Integer.parseInt(data[1]);

            String planet = l_arr_planet[6]; // Saturn
            String rasi = l_arr_rasi_kundali[rashi_number];

            holder.title.setText(planet_img + "(" + planet + " - " + rasi + ")");
            holder.start.setText(data[2]);
            holder.end.setText(data[3]);
            if (data.length > 4 && !Objects.equals(data[4], "")) {
                holder.diff.setVisibility(View.VISIBLE);
                holder.diff.setText(data[4]);
            } else
                holder.diff.setVisibility(View.GONE);

        } catch (Exception e) {
            // A parse or index failure is logged and the row is cleared, so the holder does not
            // keep the text from the position it last showed.
            holder.title.setText("");
            holder.start.setText("");
            holder.end.setText("");
            holder.diff.setVisibility(View.GONE);
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_sade_sati, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView start;
        public TextView end;
        public TextView diff;

        public ItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            start = v.findViewById(R.id.start);
            end = v.findViewById(R.id.end);
            diff = v.findViewById(R.id.diff);

        }
    }


}
