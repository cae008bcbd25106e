/*
 * Binds a month page: each item's day map is dated with FestivalList.build, grouped with byDay,
 * and drawn as a weekday header, a six-row grid of day cells, the month's festival lines and the
 * auspicious-work days cached in CalendarWeatherApp. The year and month are fixed in the
 * constructor from today plus the page offset, so every item in mItems is drawn as that same
 * month. All child views are rebuilt on each bind, and a tapped day opens DayViewFragment with
 * that day, month and year.
 */
package com.priberia.calendarweather.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.MonthData;
import com.priberia.calendarweather.databinding.InflateDayBinding;
import com.priberia.calendarweather.databinding.InflateMonthlistBinding;
import com.priberia.calendarweather.festival.FestivalList;
import com.priberia.calendarweather.mydata.AuspData;
import com.priberia.calendarweather.mydata.AuspWork;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.DayViewFragment;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The month grid of one MonthListFragment page: weekday header, six week rows of day cells (date,
 * tithi at sunrise; festival days in red, today highlighted; a tap opens the day panchang) and
 * below it the month's festivals and the server's shuva karya days ({day, work id} pairs).
 */
public class MonthListAdapter extends RecyclerView.Adapter<MonthListAdapter.ItemViewHolder> {
    private final MainActivity mContext;
    private final Resources mRes;
    private final Utility utility;
    private final PrefManager mPref;
    /**
     * Each MonthData's mDayViewHashMap is keyed "year-monthIndex-day", the key this class and
     * FestivalList look days up by.
     */
    private final ArrayList<MonthData> mItems;
    private final int year;
    /**
     * 0-based, as Calendar gives it; it is passed on unchanged to DayViewFragment and to the day
     * keys.
     */
    private final int month;

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final InflateMonthlistBinding b;

        ItemViewHolder(InflateMonthlistBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    /** pagePosition is the page's month offset from the current month. */
    public MonthListAdapter(MainActivity context, ArrayList<MonthData> items, int pagePosition) {
        mContext = context;
        mRes = context.getResources();
        utility = Utility.getInstance(context);
        mPref = PrefManager.getInstance(context);
        mItems = items;
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // Calendar.add carries into the year: in November (index 10) an offset of 3 gives February
        // (index 1) of the next year.
        cal.add(Calendar.MONTH, pagePosition);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(InflateMonthlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        InflateMonthlistBinding b = holder.b;
        ArrayMap<String, CoreDataHelper> days = mItems.get(position).mDayViewHashMap;
        String lang = mPref.getMyLanguage();
        // Re-dated on every bind, from the server corrections cached at that moment.
        ArrayList<FestivalList.Entry> festivals = FestivalList.build(days, lang, mPref.isEnglishVersion());
        ArrayMap<String, ArrayList<String>> festByDay = FestivalList.byDay(festivals);
        String[] months = mRes.getStringArray(R.array.l_arr_month);
        String[] tithis = mRes.getStringArray(R.array.l_arr_tithi);
        b.header.setText(months[month] + " " + utility.getDayNo("" + year));

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Holders are recycled, so old cells are removed before new ones are added.
        b.daysContainer.removeAllViews();
        for (String name : mRes.getStringArray(R.array.l_arr_bara2)) {
            InflateDayBinding cell = InflateDayBinding.inflate(inflater, b.daysContainer, false);
            cell.dateTxt.setText(name);
            cell.dayText.setText("");
            b.daysContainer.addView(cell.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout[] weeks = {b.week1Container, b.week2Container, b.week3Container, b.week4Container, b.week5Container, b.week6Container};
        Calendar first = new GregorianCalendar(year, month, 1);
        // Blank cells before day 1, counted from Sunday: a month starting on a Wednesday
        // (DAY_OF_WEEK 4) gives 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        int last = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        for (int w = 0; w < weeks.length; w++) {
            weeks[w].removeAllViews();
            for (int c = 0; c < 7; c++) {
                // With lead 3, week 0 column 3 is day 1 and week 1 column 0 is day 5; values
                // outside 1..last are padding.
                int day = w * 7 + c - lead + 1;
                InflateDayBinding cell = InflateDayBinding.inflate(inflater, weeks[w], false);
                weeks[w].addView(cell.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                if (day < 1 || day > last) {
                    // INVISIBLE rather than GONE, so padding cells keep their column width.
                    cell.getRoot().setVisibility(View.INVISIBLE);
                    continue;
                }
                String key = year + "-" + month + "-" + day;
                CoreDataHelper cd = days.get(key);
                cell.dateTxt.setText(utility.getDayNo("" + day));
                // currVal is 1-based, hence the - 1; a day missing from the map shows no tithi.
                cell.dayText.setText(cd == null ? "" : tithis[cd.getTithi().currVal - 1]);
                // Column 0 is Sunday, which is marked red like festival days.
                if (festByDay.containsKey(key) || c == 0) {
                    cell.dateTxt.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                }
                // All three fields must match, so the same day in another month or year is not
                // highlighted.
                if (day == today.get(Calendar.DATE) && month == today.get(Calendar.MONTH) && year == today.get(Calendar.YEAR)) {
                    cell.getRoot().setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_today_highlight));
                }
                final int selected = day;
                cell.getRoot().setOnClickListener(v -> openDay(selected));
            }
            // Hides a week row that would start after the last day: in a 30-day month with lead 0,
            // week 5 would start at 36 and is hidden, while week 4 starts at 29 and stays.
            weeks[w].setVisibility(w * 7 - lead + 1 > last ? View.GONE : View.VISIBLE);
        }

        b.festContainer.removeAllViews();
        for (FestivalList.Entry e : festivals) {
            // build may return entries dated outside this page's month, and they are skipped here.
            if (e.date.get(Calendar.MONTH) != month || e.date.get(Calendar.YEAR) != year) continue;
            addLine(b.festContainer, inflater, utility.getDayNo("" + e.date.get(Calendar.DATE)) + " - " + e.name);
        }
        // This key uses a 1-based month, unlike the 0-based day keys above.
        ArrayList<Integer[]> shuva = CalendarWeatherApp.getFullMonthShuvaKarya(year + "_" + (month + 1) + "_" + lang);
        b.festNote.setVisibility(shuva == null || shuva.isEmpty() ? View.GONE : View.VISIBLE);
        if (shuva != null && !shuva.isEmpty()) {
            StringBuilder sb = new StringBuilder(mRes.getString(R.string.l_auspicious_work));
            for (AuspData work : AuspWork.setAuspData()) {
                StringBuilder dates = new StringBuilder();
                for (Integer[] row : shuva) {
                    // Rows are {day, work id}; null or short rows are skipped, and each day is
                    // listed under the work whose id matches.
                    if (row != null && row.length > 1 && row[1] != null && row[1] == work.id) {
                        dates.append(dates.length() == 0 ? "" : ", ").append(utility.getDayNo("" + row[0]));
                    }
                }
                // Works with no days are left out of the note.
                if (dates.length() > 0) {
                    sb.append("\n").append(work.name.trim()).append(" : ").append(dates);
                }
            }
            b.festNote.setText(sb.toString());
        }
    }

    private static void addLine(LinearLayout cntr, LayoutInflater inflater, String text) {
        TextView line = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, cntr, false);
        line.setText(text);
        cntr.addView(line);
    }

    private void openDay(int day) {
        Fragment fragment = DayViewFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt("DAY", day);
        args.putInt("MONTH", month);
        args.putInt("YEAR", year);
        fragment.setArguments(args);
        MainActivity.navigateToFragment(fragment, true, "TAG:" + System.currentTimeMillis());
    }
}
