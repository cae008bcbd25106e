/*
 * Shows one RecyclerView row per day of a given month, and each row lists that day's timed Panjika
 * Yoga entries. The constructor reads preferences, coordinates and localized strings once and
 * works out how many days the month has, which getItemCount returns. On bind, setPanchnang turns
 * the row position into a date key and looks up that day's CoreDataHelper in the supplied map. It
 * then asks PanchangUtility for the day's ShuvaAshuvaTime list and inflates one child view per
 * entry into the row's container. A failure while binding blanks the row instead of propagating.
 */
package com.priberia.calendarweather.panjikayoga;

import android.content.Context;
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

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.ShuvaAshuvaTime;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Month and year are fixed for each adapter instance, so the items map needs an entry for every
 * day key of that month; a day without one shows an empty row.
 */
public class PanjikaYogaListAdapter extends RecyclerView.Adapter<PanjikaYogaListAdapter.ItemViewHolder> {
	private final String[] le_arr_bara;
	private final String[] le_arr_month;
    private final String[] l_arr_rasi_sym;
    private final String[] l_arr_rasi_kundali;
    private final String[] l_arr_rahita;

    /**
     * Sets the row count, taken from the month's actual length in the constructor, so February
     * 2024 gives 29.
     */
    int daysInMonth = 0;

    String pkey_time_to;
    String pkey_time_next;
    String pkey_sunrise, pkey_sunset, lagnaRashi, arambha, sesha;

    PrefManager mPref;
    String mLang;
    double lat, lng;

    ArrayMap<String, CoreDataHelper> mItems;
    Context mContext;
    Resources mRes;

    Utility utility;
    int mMonthIndex;
    int year, month, dayofmonth;
    int mPagePos;
    String lagna;

    /**
     * month is zero-based, as in Calendar, because it indexes le_arr_month and is passed straight
     * to Calendar fields.
     */
    public PanjikaYogaListAdapter(Context context, ArrayMap<String, CoreDataHelper> items, int month, int year, int day, int pagePos) {
        mContext = context;
        utility = Utility.getInstance(mContext);
        mPagePos = pagePos;
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        mLang = mPref.getMyLanguage();

        // Coordinates are stored as strings; a non-numeric stored value makes parseDouble throw,
        // and nothing here catches it, so construction fails.
        lat = Double.parseDouble(mPref.getLatitude());
        lng = Double.parseDouble(mPref.getLongitude());
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);
        l_arr_rasi_sym = mContext.getResources().getStringArray(R.array.l_arr_rasi_sym);
        l_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        l_arr_rahita = mContext.getResources().getStringArray(R.array.l_arr_rahita);
        pkey_time_to = mContext.getResources().getString(R.string.l_time_to);
        pkey_time_next = mContext.getResources().getString(R.string.l_time_next);
        pkey_sunrise = mContext.getResources().getString(R.string.l_sunrise);
        pkey_sunset = mContext.getResources().getString(R.string.l_sunset);
        lagnaRashi = mContext.getResources().getString(R.string.l_panjika_yoga);
        arambha = mContext.getResources().getString(R.string.l_arambha);
        sesha = mContext.getResources().getString(R.string.l_sesha);

        this.mMonthIndex = month;
        this.year = year;
        this.month = month;
        this.dayofmonth = day;
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.set(Calendar.DATE, this.dayofmonth);
        cal.set(Calendar.MONTH, this.month);
        cal.set(Calendar.YEAR, this.year);
        // The row count comes from this calendar: year 2024 with month 1 gives getActualMaximum
        // 29.
        GregorianCalendar mycal = new GregorianCalendar(this.year, this.month, this.dayofmonth);
        daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        mItems = items;
    }

    /**
     * Fills one row for day pos + 1 of the adapter's month. All the work sits in one try block, so
     * a missing map entry, a bad time string or an out-of-range index clears the date text and
     * child views and logs the message.
     */
    private void setPanchnang(int pos, ItemViewHolder vholder) {
    	try{

            // Positions start at 0 and days start at 1, so position 0 shows day 1.
            int myDay = pos + 1;
            // The key must match the keys in mItems, e.g. "2024-0-5" for 5 January 2024
            // (zero-based month, unpadded day). A missing key throws, the exception is caught
            // below, and the row's views are cleared.
            String skey = year + "-" + mMonthIndex + "-" + (myDay);
            CoreDataHelper sd = mItems.get(skey);
            Calendar sunrise = sd.getSunRise();
            Calendar sunset = sd.getSunSetCal();
            PanchangUtility dtHelper = new PanchangUtility();
            // Only the le_shuva_ashuva list of the returned result is used; each of its elements
            // becomes one child view below.
            ArrayList<ShuvaAshuvaTime> le_shuva_ashuva = dtHelper.getMyPunchang(sd, mPref.getMyLanguage(), mPref.getClockFormat(), mPref.getLatitude(), mPref.getLongitude(), mContext, year, mMonthIndex, myDay).le_shuva_ashuva;


            // Lagna values are computed at sunrise and sunset from the stored coordinates and the
            // chosen ayanamsa type.
            double lagna = Helper.getInstance().getLagnaVal(sunrise, lat, lng, true, mPref.getAyanamsaType());
            double sunset_lagna = Helper.getInstance().getLagnaVal(sunset, lat, lng, true, mPref.getAyanamsaType());
            String rashiSign = utility.getLatLng(lagna)[0];
            String sunsetRashiSign = utility.getLatLng(sunset_lagna)[0];

            String sunm = utility.getTodaySunDetails(sunrise).sunRise;
            // The sunrise string is expected to start with "H:MM" followed by a space. Its hour
            // and minute overwrite those on the sunrise Calendar, so "5:42 AM" sets HOUR_OF_DAY 5
            // and MINUTE 42. A string without ":" throws, and the row is cleared.
            String sun_time_arr[] = sunm.split(" ");
            String sun_time_arr1[] = sun_time_arr[0].split(":");
            int hh1 = Integer.parseInt(sun_time_arr1[0]);
            int mm1 = Integer.parseInt(sun_time_arr1[1]);

            sunrise.set(Calendar.HOUR_OF_DAY, hh1);
            sunrise.set(Calendar.MINUTE, mm1);

            // A new Calendar set to the row's date gives the weekday. DAY_OF_WEEK runs from 1
            // (Sunday) to 7, which is why 1 is subtracted when indexing le_arr_bara.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.set(year, mMonthIndex, myDay);
            int dayofweek = cal.get(Calendar.DAY_OF_WEEK);


            // This is formatted after the hour and minute were set above, so strRise shows the
            // parsed time.
            String strRise = utility.getFormattedDate(sunrise);
            String strSet = utility.getFormattedDate(sunset);

            // Gives the weekday name, then the day, month name and year joined by hyphens; the day
            // and year both pass through getDayNo first.
            String date = le_arr_bara[dayofweek-1] + ", " + utility.getDayNo(myDay+"") + "-" + le_arr_month[mMonthIndex] + "-" + utility.getDayNo(year+"");

            // The sunrise and sunset times go on a second line under the date.
            String mTime = "(" + pkey_sunrise + " : " + strRise + " - " + pkey_sunset + " : " + strSet + ")";
            date = date + "\n" + mTime;

            vholder.dateTxt.setText(date);
            //Inflate everything in adapter
            LayoutInflater inflater = LayoutInflater.from(this.mContext);

            // Rows are recycled, so the previous child views must be removed before this day's
            // entries are added; otherwise entries from an earlier day would stay.
            vholder.tarabalamCntr.removeAllViews();

            int count = 0;

            for(ShuvaAshuvaTime tb:le_shuva_ashuva) {
                // The view is inflated with a null parent, so the layout params of the item
                // layout's root are not resolved against the container.
                View itemOneView = inflater.inflate(com.priberia.calendarweather.R.layout.inflate_panjika_yoga, null);
                TextView strRiseTxt = (TextView) itemOneView.findViewById(com.priberia.calendarweather.R.id.sunrise);
                TextView strSetTxt = (TextView) itemOneView.findViewById(com.priberia.calendarweather.R.id.sunset);
                TextView titleTxt = (TextView) itemOneView.findViewById(com.priberia.calendarweather.R.id.text1);

                TextView text2 = (TextView) itemOneView.findViewById(R.id.text2);
                TextView text3 = (TextView) itemOneView.findViewById(R.id.text3);

                LinearLayout header = (LinearLayout) itemOneView.findViewById(com.priberia.calendarweather.R.id.header);
                TextView title1 = (TextView) itemOneView.findViewById(com.priberia.calendarweather.R.id.title1);
                TextView title2 = (TextView) itemOneView.findViewById(R.id.title2);
                TextView title3 = (TextView) itemOneView.findViewById(R.id.title3);

                Calendar currentCal = Calendar.getInstance(Locale.ENGLISH);
                String startTime = tb.startTime;
                String endTime = tb.endTime;

                // Every child starts with its header and sunrise/sunset views hidden. Only the
                // first child (count 0) shows the header with the column titles, giving one title
                // row per day.
                header.setVisibility(View.GONE);
                strRiseTxt.setVisibility(View.GONE);
                strSetTxt.setVisibility(View.GONE);

                if(count == 0) {
                    header.setVisibility(View.VISIBLE);
                    strRiseTxt.setVisibility(View.GONE);
                    strSetTxt.setVisibility(View.GONE);
                    title1.setVisibility(View.VISIBLE);
                    title1.setText(lagnaRashi);
                    title2.setText(arambha);
                    title3.setText(sesha);
                }

                titleTxt.setText(utility.getShuvaAshuvaTitle(tb.type));
                // Start and end times are parsed as HTML, so any markup in these strings is
                // rendered rather than shown as literal text.
                text2.setText(Html.fromHtml(startTime, Html.FROM_HTML_MODE_LEGACY));
                text3.setText(Html.fromHtml(endTime, Html.FROM_HTML_MODE_LEGACY));
                // Entries whose type string contains "a" or "m" are drawn in pdGreen; every other
                // type is drawn in carbon.
                if((tb.type.contains("a") || tb.type.contains("m"))) {
                    titleTxt.setTextColor((ContextCompat.getColor(mContext, R.color.pdGreen)));
                } else {
                    titleTxt.setTextColor((ContextCompat.getColor(mContext, R.color.carbon)));
                }

                vholder.tarabalamCntr.addView(itemOneView);
                count++;
            }
    	} catch(Exception e) {
    		// Blanking the row stops a recycled holder from keeping a previous day's text and
    		// entries.
    		vholder.dateTxt.setText("");
    		vholder.tarabalamCntr.removeAllViews();
    		Log.e("MAIN_ACTIVITY:", e.getMessage());
    	}
    }

    @Override
    public int getItemCount() {
        // One row per calendar day of the month, as worked out in the constructor.
        return daysInMonth;
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder vholder, int pos) {
        try{
            // setPanchnang catches its own exceptions, so this outer catch only sees something
            // thrown from inside that catch block.
            setPanchnang(pos, vholder);
        }catch(Exception e){
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, and the view type argument is ignored.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_lagna_list, viewGroup, false);
        ItemViewHolder mHolder = new ItemViewHolder(mView);
        return mHolder;
    }

    /**
     * Holds the row's date text view and the container that setPanchnang fills with one child per
     * entry.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        LinearLayout tarabalamCntr;

        public ItemViewHolder(View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(com.priberia.calendarweather.R.id.dateTxt);
            tarabalamCntr = (LinearLayout) itemView.findViewById(com.priberia.calendarweather.R.id.tarabalamCntr);
        }
    }

    /**
     * Groups a start Calendar with integer lagnaRashi, tithi, dayOfWeek and star values, with no
     * behaviour of its own.
     */
    public static class Rahita {
        Calendar startCal;
        int lagnaRashi;
        int tithi;
        int dayOfWeek;
        int star;
    }
}
