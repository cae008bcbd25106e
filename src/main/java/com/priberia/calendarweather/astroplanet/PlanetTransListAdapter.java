/*
 * Shows groups of rows as foldable cards. Each card's child views are rebuilt on every bind from
 * its Group. The asta flag, fixed at construction, picks one child layout for the whole list. Each
 * child carries its Row's Calendar as the view tag, and its click goes through
 * PlanetClickDispatcher. gotoKundaliPage reads that tag, writes date and time strings into the
 * activity's MainViewModel and then swaps in the kundali fragment.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.AstaChildBinding;
import com.priberia.calendarweather.databinding.InflatePlanetTransListBinding;
import com.priberia.calendarweather.databinding.TransitChildBinding;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One card per planet (inflate_planet_trans_list) holding its rows: sign changes (transit_child)
 * or combustion spans (asta_child). Tapping the planet folds its rows; tapping a row opens the
 * kundali for that moment.
 */
public class PlanetTransListAdapter extends RecyclerView.Adapter<PlanetTransListAdapter.ItemViewHolder> {

    /** A row: its moment (the tag for the kundali page) and up to three texts. */
    static final class Row {
        /**
         * Read back from the child view's tag in gotoKundaliPage.
         */
        final Calendar when;
        final String date;
        final String title1;
        /**
         * Shown only by the asta layout; transit rows ignore it.
         */
        final String title2;

        Row(Calendar when, String date, String title1, String title2) {
            this.when = when;
            this.date = date;
            this.title1 = title1;
            this.title2 = title2;
        }
    }

    static final class Group {
        final String symbol;
        final String name;
        /**
         * Filled by the caller after construction. If it is empty, the card has a header and no
         * children.
         */
        final List<Row> rows = new ArrayList<>();

        Group(String symbol, String name) {
            this.symbol = symbol;
            this.name = name;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final InflatePlanetTransListBinding binding;

        ItemViewHolder(InflatePlanetTransListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final MainActivity mContext;
    private final List<Group> groups;
    /**
     * true selects asta_child rows with two titles; false selects transit_child rows with one.
     */
    private final boolean asta;

    PlanetTransListAdapter(MainActivity mContext, List<Group> groups, boolean asta) {
        this.mContext = mContext;
        this.groups = groups;
        this.asta = asta;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(InflatePlanetTransListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Group group = groups.get(position);
        InflatePlanetTransListBinding b = holder.binding;
        b.planetImg.setText(group.symbol);
        b.txt1.setText(group.name);
        // Holders are recycled, so the old children go first; otherwise a reused card would stack
        // rows from another planet.
        b.cntrInfo.removeAllViews();
        // Reset to expanded because a recycled holder may carry another card's folded state.
        // Folding is not stored per group, so a folded card scrolled away and back shows open.
        b.cntrInfo.setVisibility(View.VISIBLE);
        // Toggles between VISIBLE and GONE. GONE takes the rows out of layout, so the card shrinks
        // to its header.
        b.ll.setOnClickListener(v -> b.cntrInfo.setVisibility(
                b.cntrInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (Row row : group.rows) {
            View child;
            if (asta) {
                AstaChildBinding c = AstaChildBinding.inflate(inflater, b.cntrInfo, false);
                c.date.setText(row.date);
                c.title1.setText(row.title1);
                c.title2.setText(row.title2);
                child = c.getRoot();
            } else {
                TransitChildBinding c = TransitChildBinding.inflate(inflater, b.cntrInfo, false);
                c.date.setText(row.date);
                c.title.setText(row.title1);
                child = c.getRoot();
            }
            // The tag carries the row's moment to the click path; gotoKundaliPage casts it back to
            // Calendar.
            child.setTag(row.when);
            child.setOnClickListener(new PlanetClickDispatcher(this, 2));
            b.cntrInfo.addView(child);
        }
        // Hides the divider only under the last card.
        b.div.setVisibility(position == groups.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Hands the tapped row's moment to the shared view model and replaces the main container
     * with the kundali fragment, as the lagna muhurta list does.
     */
    public void gotoKundaliPage(View view) {
        // A tag that is not a Calendar throws ClassCastException, so only views tagged in
        // onBindViewHolder should reach here.
        Calendar cal = (Calendar) view.getTag();
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based and is used as is, with no zero padding. For example, 5
        // March 2024 14:07:09 gives "2024-2-5" and "14:7:9".
        int m = cal.get(Calendar.MONTH);
        int y = cal.get(Calendar.YEAR);
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int i = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);
        // The provider is scoped to the activity, so this returns the MainViewModel shared with
        // any fragment that asks the activity's provider.
        MainViewModel mainViewModel = new ViewModelProvider(mContext).get(MainViewModel.class);
        Intent data = new Intent();
        data.putExtra("BDATE", y + "-" + m + "-" + d);
        data.putExtra("BTIME", h + ":" + i + ":" + s);
        // All picker values are set before the transaction, so they are in place when the kundali
        // fragment is created.
        mainViewModel.setDateTimePlace(data);
        mainViewModel.setDateTimePicker("1");
        mainViewModel.setDatePicker(y + "-" + m + "-" + d);
        mainViewModel.setTimePicker(h + ":" + i + ":" + s);
        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Fragment frag = KundaliMainFrag.newInstance();
        frag.setArguments(new Bundle());
        // A tag built from the current time keeps each opened page's tag distinct. The back stack
        // entry lets Back return to the planet tabs.
        ft.replace(R.id.constraintLayoutMain, frag, "MyPAGE" + System.currentTimeMillis());
        ft.addToBackStack("MyTAG");
        // commit schedules the transaction; the replacement does not happen within this call.
        ft.commit();
    }
}
