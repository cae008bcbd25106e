/*
 * Shows one card per day of a month, each listing the rising signs (lagna) from that day's sunrise
 * with their start and end times. The constructor reads location, language and label strings once.
 * Binding looks up the day's precomputed sun data in the map by a "year-month-day" key, works out
 * the sign list, and fills a container with one inflated row per sign. Tapping a time or sign
 * opens the birth-chart screen for that sign's start moment, passed through the activity's shared
 * view model.
 */
package com.priberia.calendarweather.lagnamuhurta;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Row count comes from the month's length, so every day from 1 to the last day gets a card even if
 * the map has no entry for it.
 */
public class LagnaMuhurtaListAdapter extends RecyclerView.Adapter<LagnaMuhurtaListAdapter.ItemViewHolder>{

    private final String[] le_arr_bara;
    private final String[] le_arr_month;
    private final String[] l_arr_rasi_sym;
    private final String[] l_arr_rasi_kundali;
    String pkey_time_to;
    String pkey_time_next;
    String pkey_sunrise;
    String pkey_sunset;
    String lagna;
    String lagnaRashi;
    String arambha;
    String sesha;
    /**
     * Keyed as "year-monthIndex-day", with the month index as given to the constructor and the day
     * starting at 1, matching the key built in setPanchnang.
     */
    ArrayMap<String, CoreDataHelper> mItems;
    int daysInMonth = 0;
    MainActivity mContext;
    Utility utility;
    Resources mRes;
    PrefManager mPref;
    String mLang;
    double lat;
    double lng;
    int mMonthIndex, year, month, dayofmonth, mPagePos;

    public LagnaMuhurtaListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> mItems, int monthIndex, int year, int dayofmonth, int position) {
        this.mContext = context;
        utility = Utility.getInstance(context);
        mPagePos = position;
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        mLang = mPref.getMyLanguage();
        // Latitude and longitude are stored as strings and parsed here, so a non-numeric saved
        // value throws from the constructor.
        lat = Double.parseDouble(mPref.getLatitude());
        lng = Double.parseDouble(mPref.getLongitude());
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);
        l_arr_rasi_sym = mContext.getResources().getStringArray(R.array.l_arr_rasi_sym);
        l_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        pkey_time_to = mContext.getResources().getString(R.string.l_time_to);
        pkey_time_next = mContext.getResources().getString(R.string.l_time_next);
        pkey_sunrise = mContext.getResources().getString(R.string.l_sunrise);
        pkey_sunset = mContext.getResources().getString(R.string.l_sunset);
        lagna = mContext.getResources().getString(R.string.l_lagna);
        // Header label for the sign column: the lagna word followed by the rashi suffix.
        lagnaRashi = lagna + mContext.getResources().getString(R.string.l_planet_rashi);
        arambha = mContext.getResources().getString(R.string.l_arambha);
        sesha = mContext.getResources().getString(R.string.l_sesha);
        // mMonthIndex and month hold the same value; the key lookup uses mMonthIndex and the day
        // count uses month.
        this.mMonthIndex = monthIndex;
        this.year = year;
        this.month = monthIndex;
        this.dayofmonth = dayofmonth;
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.set(Calendar.DAY_OF_MONTH, this.dayofmonth);
        cal.set(Calendar.MONTH, this.month);
        cal.set(Calendar.YEAR, this.year);
        // GregorianCalendar months start at 0, so year 2024 with month 1 means February and gives
        // 29 days, hence 29 items.
        daysInMonth = new GregorianCalendar(this.year, this.month, this.dayofmonth).getActualMaximum(Calendar.DAY_OF_MONTH);
        this.mItems = mItems;
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout tarabalamCntr;
        TextView dateTxt;

        public ItemViewHolder(View v) {
            super(v);
            dateTxt = v.findViewById(R.id.dateTxt);
            tarabalamCntr = v.findViewById(R.id.tarabalamCntr);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {
        // Failures are only logged, so the list keeps scrolling when one day's data is missing or
        // bad.
        try {
            setPanchnang(position, viewHolder);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void setPanchnang(int position, final ItemViewHolder viewHolder) {
        try {
            // For year 2024, month index 1 and adapter position 0 the key is "2024-1-1".
            String key = year + "-" + mMonthIndex + "-" + (position + 1);
            // A missing key gives null here, and the next line's NullPointerException is caught
            // below; because that happens before removeAllViews, a recycled holder keeps its
            // previous day's text and rows.
            CoreDataHelper coreDataHelper = mItems.get(key);
            Calendar sunRiseCal = coreDataHelper.getSunRise();
            Calendar sunSetCal = coreDataHelper.getSunSetCal();
            // Lagna is computed at sunrise and at sunset before the sunrise calendar is changed
            // below, so these two values use the times stored in the day's data.
            double luminL = Helper.getInstance().getLagnaVal(sunRiseCal, lat, lng, true, mPref.getAyanamsaType());
            double luminLSs = Helper.getInstance().getLagnaVal(sunSetCal, lat, lng, true, mPref.getAyanamsaType());
            String llat = utility.getLatLng(luminL)[0];
            String llatSs = utility.getLatLng(luminLSs)[0];
            String formattedTime2 = utility.getTodaySunDetails(sunRiseCal).sunRise;
            // The sunrise string is split first on a space and then on a colon, so "06:12 AM"
            // gives hour "06" and minute "12". A string without a colon throws and the card is
            // skipped.
            String hr = formattedTime2.split(" ")[0].split(":")[0];
            String min = formattedTime2.split(" ")[0].split(":")[1];
            // The hour and minute are copied back into the same calendar, so the sign list and the
            // sunrise time shown both start from this parsed time.
            sunRiseCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr));
            sunRiseCal.set(Calendar.MINUTE, Integer.parseInt(min));
            ArrayList<Helper.lagna> tarabalamList = utility.calculateUdayaLagna(sunRiseCal, lat, lng, luminL);
            Calendar calToday = Calendar.getInstance(Locale.ENGLISH);
            calToday.set(year, mMonthIndex, position + 1);
            String sunRise = utility.getFormattedDate(sunRiseCal);
            String sunSet = utility.getFormattedDate(sunSetCal);
            // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the seven
            // weekday names.
            int bara = calToday.get(Calendar.DAY_OF_WEEK);
            // The first line reads weekday, day, month name and year, with the numbers passed
            // through getDayNo. The second line adds the sunrise and sunset times in brackets.
            String strDate = le_arr_bara[bara - 1] + ", " + utility.getDayNo("" + (position + 1)) + "-" + le_arr_month[mMonthIndex] + "-" + utility.getDayNo("" + year);
            strDate += "\n(" + pkey_sunrise + " : " + sunRise + " - " + pkey_sunset + " : " + sunSet + ")";
            String sunRiseMeri = lagna + ":" + llat;
            String sunSetMeri = lagna + ":" + llatSs;
            LayoutInflater inflater2 = LayoutInflater.from(mContext);
            viewHolder.dateTxt.setText(strDate);
            // Clears the rows left from the last day this recycled holder showed before the new
            // ones are added.
            viewHolder.tarabalamCntr.removeAllViews();
            int tarabalamSize = tarabalamList.size();

            for (int x = 0; x < tarabalamSize; x++) {
                Helper.lagna tarabalam = tarabalamList.get(x);
                // Each sign row is inflated fresh with no parent and then added to the container
                // at the end of the loop.
                View view2 = inflater2.inflate(R.layout.inflate_lagna, null);
                TextView sunrise = view2.findViewById(R.id.sunrise);
                TextView sunset = view2.findViewById(R.id.sunset);
                TextView text1 = view2.findViewById(R.id.text1);
                TextView text2 = view2.findViewById(R.id.text2);
                TextView text3 = view2.findViewById(R.id.text3);

                LinearLayout header = view2.findViewById(R.id.header);
                TextView title1 = view2.findViewById(R.id.title1);
                TextView title2 = view2.findViewById(R.id.title2);
                TextView title3 = view2.findViewById(R.id.title3);
                Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);
                // All three cells carry the sign's start Calendar as their tag, so a tap on any of
                // them opens the chart for the moment the sign begins.
                text1.setTag(tarabalam.start);
                text2.setTag(tarabalam.start);
                text3.setTag(tarabalam.start);
                // A separate calendar copies the start and end millis for formatting, so the
                // tagged start object is only read here.
                cal1.setTimeInMillis(tarabalam.start.getTimeInMillis());
                String t1 = utility.getFormattedDate(cal1);
                cal1.setTimeInMillis(tarabalam.end.getTimeInMillis());
                String t2 = utility.getFormattedDate(cal1);
                // The column titles and the sunrise/sunset lagna lines are hidden by default and
                // shown only on the first row, so they appear once at the top of each day's list.
                header.setVisibility(View.GONE);
                sunrise.setVisibility(View.GONE);
                sunset.setVisibility(View.GONE);
                if (x == 0) {
                    header.setVisibility(View.VISIBLE);
                    sunrise.setVisibility(View.VISIBLE);
                    sunrise.setText(Html.fromHtml(sunRiseMeri, Html.FROM_HTML_MODE_LEGACY));
                    sunset.setVisibility(View.VISIBLE);
                    sunset.setText(Html.fromHtml(sunSetMeri, Html.FROM_HTML_MODE_LEGACY));
                    title1.setText(lagnaRashi);
                    title2.setText(arambha);
                    title3.setText(sesha);
                }
                // The sign index picks both the symbol and the name, so both arrays must have an
                // entry for every index the sign list can hold.
                text1.setText(l_arr_rasi_sym[tarabalam.rashi] + " " + l_arr_rasi_kundali[tarabalam.rashi]);
                text2.setText(Html.fromHtml(t1, Html.FROM_HTML_MODE_LEGACY));
                text3.setText(Html.fromHtml(t2, Html.FROM_HTML_MODE_LEGACY));
                text1.setOnClickListener(this::gotoKundaliPage);
                text2.setOnClickListener(this::gotoKundaliPage);
                text3.setOnClickListener(this::gotoKundaliPage);
                viewHolder.tarabalamCntr.addView(view2);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LagnaMuhurtaListAdapter.ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return daysInMonth;
    }

    @Override
    public LagnaMuhurtaListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.inflate_lagna_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Reads the start time from the tapped view's tag, so it works only for views tagged with a
     * Calendar in setPanchnang.
     */
    public void gotoKundaliPage(View view) {
        Calendar cal = (Calendar) view.getTag();
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH starts at 0, so a start on 5 March 2024 at 07:05:00 gives BDATE
        // "2024-2-5" and BTIME "7:5:0", with no zero padding.
        int m = cal.get(Calendar.MONTH);
        int y = cal.get(Calendar.YEAR);
        int H = cal.get(Calendar.HOUR_OF_DAY);
        int i = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);
        // Scoped to the activity, so the chart fragment opened below gets the same view model and
        // reads the date and time set here.
        MainViewModel mainViewModel = new ViewModelProvider(mContext).get(MainViewModel.class);
        Intent data = new Intent();
        data.putExtra("BDATE", y + "-" + m + "-" + d);
        data.putExtra("BTIME", H + ":" + i + ":" + s);
        // The same date and time go in both as Intent extras and as separate picker values. The
        // "1" flag is set along with them.
        mainViewModel.setDateTimePlace(data);
        mainViewModel.setDateTimePicker("1");
        mainViewModel.setDatePicker(y + "-" + m + "-" + d);
        mainViewModel.setTimePicker(H + ":" + i + ":" + s);
        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Bundle data1 = new Bundle();
        Fragment frag = KundaliMainFrag.newInstance();
        frag.setArguments(data1);
        // The current time makes each fragment tag unique, so repeated taps do not reuse an
        // earlier tag.
        String tag = "MyPAGE" + System.currentTimeMillis();
        ft.replace(R.id.constraintLayoutMain, frag, tag);
        // Added to the back stack so Back returns from the chart to this list.
        ft.addToBackStack("MyTAG");
        ft.commit();
    }

}
