/*
 * Shows a list of pipe-delimited text records as RecyclerView rows, each with a title, start text,
 * end text and an optional difference line. The constructor loads the symbol and name arrays from
 * resources once, so binding a row only indexes into them. onCreateViewHolder inflates the row
 * layout, and the generic onBindViewHolder casts the holder and hands off to the typed overload,
 * which parses one record.
 */
package com.priberia.calendarweather.sadesati;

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
import java.util.Locale;
import java.util.Objects;

public class SadeSatiAdapter extends RecyclerView.Adapter {

    Resources res;
    String[] planetSym;
    String[] rashiSym;
    String[] l_arr_planet;
    String[] l_arr_rasi_kundali;
    Context mContext;
    /**
     * Each entry holds five fields separated by '|': a name, a rasi index, the start text, the end
     * text and a difference text that may be empty.
     */
    List<String> dashaInfoList;
    PrefManager mPref;

    public SadeSatiAdapter(Context context, List<String> dInfoList) {
        this.res = context.getResources();
        mContext = context;
        mPref = PrefManager.getInstance(context);
        mPref.load();

        dashaInfoList = dInfoList;
        planetSym = res.getStringArray(R.array.l_arr_planet_sym);
        rashiSym = res.getStringArray(R.array.l_arr_rasi_sym);

        l_arr_planet = res.getStringArray(R.array.l_arr_planet);
        l_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);
    }

    @Override
    public int getItemCount() {
        return dashaInfoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // The -1 limit keeps trailing empty fields, so "A|3|s|e|" yields five fields with an
            // empty last one. Without it, data[4] would be missing and the row would fall into the
            // catch.
            String[] data = dashaInfoList.get(position).split("\\|", -1);
            String dashaPlanetName = data[0];
            // A non-numeric or out-of-range second field throws here or at the lookup below, and
            // the row is then only logged, not filled.
            int dashaPlanetNo = Integer.parseInt(data[1]);
            // fixed planet entry; the second field indexes the rasi list
            String planetSym = l_arr_planet[6];
            String planetName = l_arr_rasi_kundali[dashaPlanetNo];
            holder.title.setTextColor(res.getColor(R.color.pdYellow, null));
            // The title reads name(planet - rasi). For example, name "X" gives "X(p - r)", where p
            // is planet entry 6 and r is the rasi entry picked by field 1.
            holder.title.setText(String.format(Locale.ENGLISH, "%s(%s - %s)",
                    dashaPlanetName, planetSym, planetName));
            holder.start.setText(data[2]);
            holder.end.setText(data[3]);
            // An empty difference field hides the view with GONE so it takes no space. Setting
            // VISIBLE again is needed because a recycled holder may have been hidden by an earlier
            // row.
            if (!Objects.equals(data[4], "")){
                holder.diff.setVisibility(View.VISIBLE);
                holder.diff.setText(data[4]);
            } else {
                holder.diff.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.inflate_sade_sati, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title, start, end, diff;

        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            start = (TextView) view.findViewById(R.id.start);
            end = (TextView) view.findViewById(R.id.end);
            diff = (TextView) view.findViewById(R.id.diff);
        }
    }

}
