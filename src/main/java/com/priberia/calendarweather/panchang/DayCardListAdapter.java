/*
 * Base for RecyclerView adapters that show one card per day of a month. The constructor loads the
 * shared labels and the month length. onBindViewHolder builds each card's date header, looks up
 * the day's CoreDataHelper by the key "year-monthIndex-day" and hands it to the subclass's
 * fillDay, which appends rows through addRow. The helpers spans and time turn panchanga end times
 * and epoch milliseconds into row data and display text. A day missing from the map gets a
 * header-only card. An exception while filling is logged rather than rethrown, so one bad day
 * leaves the other cards working.
 */
package com.priberia.calendarweather.panchang;

import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * One card (inflate_tarabalamlist) per day of a month, keyed "year-monthIndex-day" like the
 * other day lists of this package; each card gets a date header and the rows its subclass adds
 * with inflate_hora.
 */
abstract class DayCardListAdapter extends RecyclerView.Adapter<DayCardListAdapter.ItemViewHolder> {
    final MainActivity mContext;
    final Resources mRes;
    final Utility utility;
    /**
     * Kept by reference and read at every bind, so entries the owner adds later show up the next
     * time a card is bound.
     */
    final ArrayMap<String, CoreDataHelper> mItems;
    final int year;
    final int mMonthIndex;
    final int daysInMonth;
    final String[] le_arr_bara;
    final String[] le_arr_month;
    final String pkey_sunrise;
    final String pkey_sunset;
    final String pkey_time_to;

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        LinearLayout tarabalamCntr;

        ItemViewHolder(View view) {
            super(view);
            dateTxt = view.findViewById(R.id.dateTxt);
            tarabalamCntr = view.findViewById(R.id.tarabalamCntr);
        }
    }

    DayCardListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items, int monthIndex, int year, int dayOfMonth) {
        mContext = context;
        mRes = context.getResources();
        utility = Utility.getInstance(context);
        mItems = items;
        this.year = year;
        mMonthIndex = monthIndex;
        // getActualMaximum gives the length of the month, e.g. 29 for monthIndex 1 in 2024 and 28
        // in 2023. dayOfMonth must lie inside the month, because the lenient GregorianCalendar
        // would roll a larger day into a later month and count that month instead.
        daysInMonth = new GregorianCalendar(year, monthIndex, dayOfMonth).getActualMaximum(Calendar.DAY_OF_MONTH);
        le_arr_bara = mRes.getStringArray(R.array.l_arr_bara);
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        pkey_sunrise = mRes.getString(R.string.l_sunrise);
        pkey_sunset = mRes.getString(R.string.l_sunset);
        pkey_time_to = mRes.getString(R.string.l_time_to);
    }

    /** Adds the rows of one day to cntr. */
    abstract void fillDay(CoreDataHelper cd, LinearLayout cntr, LayoutInflater inflater);

    @Override
    public int getItemCount() {
        // One card per civil day: position 0 is day 1, so positions run 0..daysInMonth-1.
        return daysInMonth;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_tarabalamlist, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Holders are recycled, so the previous day's rows go first.
        holder.tarabalamCntr.removeAllViews();
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one indexes l_arr_bara Sunday first. If the
        // 1st is a Wednesday, position 0 gives 4 and name index 3.
        Calendar date = new GregorianCalendar(year, mMonthIndex, position + 1);
        String header = le_arr_bara[date.get(Calendar.DAY_OF_WEEK) - 1] + ", " + utility.getDayNo("" + (position + 1))
                + "-" + le_arr_month[mMonthIndex] + "-" + utility.getDayNo("" + year);
        // monthIndex is zero-based and nothing is zero-padded, so 5 January 2024 is looked up as
        // "2024-0-5". The map must be filled with the same form.
        CoreDataHelper cd = mItems.get(year + "-" + mMonthIndex + "-" + (position + 1));
        if (cd == null) {
            // The month is still loading, or the day is outside the ephemeris.
            holder.dateTxt.setText(header);
            return;
        }
        try {
            // The second header line needs sunrise and sunset, so it is added only once the day's
            // data exists.
            header = header + "\n(" + pkey_sunrise + " : " + utility.getFormattedDate(cd.getSunRise()) + " - "
                    + pkey_sunset + " : " + utility.getFormattedDate(cd.getSunSetCal()) + ")";
            holder.dateTxt.setText(header);
            fillDay(cd, holder.tarabalamCntr, LayoutInflater.from(mContext));
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "" + e.getMessage());
        }
    }

    /**
     * One inflate_hora row. A non-null heading shows the heading line and the column titles above
     * the row; color 0 keeps the layout's text color.
     */
    void addRow(LinearLayout cntr, LayoutInflater inflater, String heading, String[] titles,
                String name, String start, String end, int color) {
        // Inflated against cntr for its layout params but not attached; the row is added only
        // after all its fields are set.
        View row = inflater.inflate(R.layout.inflate_hora, cntr, false);
        TextView headingTxt = row.findViewById(R.id.text);
        View titleRow = row.findViewById(R.id.header);
        if (heading != null) {
            headingTxt.setVisibility(View.VISIBLE);
            titleRow.setVisibility(View.VISIBLE);
            // fromHtml renders the <b> markup that subclasses put around their group headings.
            headingTxt.setText(Html.fromHtml(heading, Html.FROM_HTML_MODE_LEGACY));
            ((TextView) row.findViewById(R.id.title1)).setText(titles[0]);
            ((TextView) row.findViewById(R.id.title2)).setText(titles[1]);
            ((TextView) row.findViewById(R.id.title3)).setText(titles[2]);
        } else {
            // The heading and title row are hidden explicitly, so only the first row of a group
            // shows them, whatever the layout's default visibility is.
            headingTxt.setVisibility(View.GONE);
            titleRow.setVisibility(View.GONE);
        }
        TextView nameTxt = row.findViewById(R.id.text1);
        nameTxt.setText(name);
        // color is a color resource id resolved through ContextCompat. 0 is never a valid resource
        // id, so it serves as "leave as is".
        if (color != 0) {
            nameTxt.setTextColor(ContextCompat.getColor(mContext, color));
        }
        ((TextView) row.findViewById(R.id.text2)).setText(start);
        ((TextView) row.findViewById(R.id.text3)).setText(end);
        cntr.addView(row);
    }

    /**
     * The spans of a panchanga element from sunrise to the next sunrise: {value, start, end} with
     * start and end as epoch milliseconds. The last span ends at the next sunrise.
     */
    static ArrayList<long[]> spans(CoreDataHelper.Panchanga p, CoreDataHelper cd) {
        ArrayList<long[]> list = new ArrayList<>();
        long start = cd.getSunRise().getTimeInMillis();
        long dayEnd = cd.getNextDaySunRise().getTimeInMillis();
        int[] values = {p.currVal, p.nextVal, p.nextToNextVal};
        Calendar[] ends = {p.currValEndTime, p.le_nextValEndTime, p.le_nextToNextValEndTime};
        // The loop stops early once a span reaches the next sunrise. Example: sunrise 06:00,
        // currVal ending 10:00, nextVal ending 08:00 the next day, next sunrise 06:00. The result
        // is {curr, 06:00, 10:00} and {next, 10:00, 06:00}, and nextToNextVal is never reached.
        for (int i = 0; i < values.length && start < dayEnd; i++) {
            // A null end time means the value lasts past the window, so the span runs to the next
            // sunrise. Later ends are clipped to it the same way.
            long end = (ends[i] == null) ? dayEnd : Math.min(ends[i].getTimeInMillis(), dayEnd);
            list.add(new long[]{values[i], start, end});
            // Each span starts where the previous one ended, so the spans tile the day without
            // gaps.
            start = end;
        }
        return list;
    }

    String time(long millis) {
        // The calendar takes the default time zone; the locale sets only its week rules, and the
        // text comes from getFormattedDate.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(millis);
        return utility.getFormattedDate(cal);
    }
}
