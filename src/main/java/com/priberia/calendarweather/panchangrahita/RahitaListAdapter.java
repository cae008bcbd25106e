/*
 * Shows one RecyclerView row per day of a month, listing time spans from sunrise to the next
 * sunrise, each labelled and coloured by a count derived from lagna, weekday, tithi and nakshetra.
 * The constructor reads location and localized strings and sizes the list to the month's length.
 * For each row, setPanchnang looks up that day's CoreDataHelper by a year-month-day key and gets
 * lagna spans from Helper and Utility. It then splits those spans where the tithi or nakshetra
 * value changes and inflates one view per span. getStar and getTithi report which of three
 * consecutive values covers a given instant.
 */
package com.priberia.calendarweather.panchangrahita;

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
import com.priberia.calendarweather.data.Rahita;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class RahitaListAdapter extends RecyclerView.Adapter<RahitaListAdapter.ItemViewHolder> {

    /**
     * Weekday names, indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private final String[] le_arr_bara;
    /**
     * Month names, indexed by the zero-based month used throughout this adapter.
     */
    private final String[] le_arr_month;
    /**
     * Span labels; the remainder mapping in setPanchnang reads indices 0 to 5, so the array needs
     * at least six entries.
     */
    private final String[] l_arr_rahita;
    int mPagePos;
    String mLang;
    String lagna;
    /**
     * Parsed from preferences in the constructor and passed to the lagna calculations for every
     * row.
     */
    double lat;
    double lng;
    Context mContext;
    Resources mRes;
    Utility utility;
    PrefManager mPref;
    /**
     * Localized labels loaded once; the sunrise and sunset labels go into each row's date header,
     * and lagnaRashi, arambha and sesha title the header shown above the first span.
     */
    String pkey_time_to, pkey_time_next, pkey_sunrise, pkey_sunset, lagnaRashi, arambha, sesha;
    /**
     * Day data keyed as "<year>-<zero-based month>-<day>" without padding; setPanchnang builds the
     * same key to find a row's data.
     */
    ArrayMap<String, CoreDataHelper> mItems;

    /**
     * mMonthIndex and month both hold the zero-based month passed in as mBackIndex.
     */
    int mMonthIndex, year, month, dayofmonth;
    int daysInMonth = 0;

    /**
     * mBackIndex must be a zero-based month as Calendar uses it. The stored latitude and longitude
     * must parse as doubles, or parseDouble throws and the adapter is never built.
     */
    public RahitaListAdapter(Context context, ArrayMap<String, CoreDataHelper> items, int mBackIndex, int yr, int day, int pagePos)
    {

        mContext = context;
        utility = Utility.getInstance(mContext);
        mPagePos = pagePos;
        mRes = mContext.getResources();

        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        mLang = mPref.getMyLanguage();

        lat = Double.parseDouble(mPref.getLatitude());
        lng = Double.parseDouble(mPref.getLongitude());

        le_arr_bara = context.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_month = context.getResources().getStringArray(R.array.l_arr_month);

        l_arr_rahita = mContext.getResources().getStringArray(R.array.l_arr_rahita);

        //PRAKARAN RESOURCES
        pkey_time_to = context.getResources().getString(R.string.l_time_to);
        pkey_time_next = context.getResources().getString(R.string.l_time_next);
        pkey_sunrise = context.getResources().getString(R.string.l_sunrise);
        pkey_sunset = context.getResources().getString(R.string.l_sunset);

        lagnaRashi = context.getResources().getString(R.string.l_rahita_muhurta);
        arambha = context.getResources().getString(R.string.l_arambha);
        sesha = context.getResources().getString(R.string.l_sesha);

        this.mMonthIndex = mBackIndex;
        this.year = yr;
        this.month = mBackIndex;
        this.dayofmonth = day;

        Calendar le_cal = Calendar.getInstance(Locale.ENGLISH);
        le_cal.set(Calendar.DAY_OF_MONTH, dayofmonth);
        le_cal.set(Calendar.MONTH, month);
        le_cal.set(Calendar.YEAR, year);

        // daysInMonth comes from the month's actual maximum, so a leap-year February (month 1)
        // gives 29 rows.
        GregorianCalendar calendar = new GregorianCalendar(this.year, this.month, dayofmonth);
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        mItems = items;
    }

    /**
     * Position 0 is day 1 of the month, matching position + 1 in setPanchnang.
     */
    @Override
    public int getItemCount() {
        return daysInMonth;
    }

    /**
     * Returns currVal when the instant is in [currValStartTime, currValEndTime), nextVal when it
     * is in [currValEndTime, le_nextValEndTime), and nextToNextVal when it is at or after
     * le_nextValEndTime. It returns -1 when the instant precedes the current start, or follows the
     * current end while le_nextValEndTime is null. Example: with 06:00, 10:00 and 20:00 as the
     * three times, 12:00 yields nextVal.
     */
    public int getStar(CoreDataHelper coreDataHelper, Calendar startCal, Calendar currValStartTime, Calendar currValEndTime, Calendar le_nextValEndTime){
        if(startCal.getTimeInMillis() >= currValStartTime.getTimeInMillis() && startCal.getTimeInMillis() < currValEndTime.getTimeInMillis()){
            return coreDataHelper.getNakshetra().currVal;
        }else if(startCal.getTimeInMillis() >= currValEndTime.getTimeInMillis() && le_nextValEndTime !=null && startCal.getTimeInMillis() < le_nextValEndTime.getTimeInMillis()){
            return coreDataHelper.getNakshetra().nextVal;
        }else if(le_nextValEndTime !=null && startCal.getTimeInMillis() >= le_nextValEndTime.getTimeInMillis()){
            return coreDataHelper.getNakshetra().nextToNextVal;
        }
        return -1;
    }

    /**
     * Applies the same three half-open ranges as getStar, reading the tithi values instead of the
     * nakshetra values.
     */
    public int getTithi(CoreDataHelper coreDataHelper, Calendar startCal, Calendar currValStartTime, Calendar currValEndTime, Calendar le_nextValEndTime){
        if(startCal.getTimeInMillis() >= currValStartTime.getTimeInMillis() && startCal.getTimeInMillis() < currValEndTime.getTimeInMillis()){
            return coreDataHelper.getTithi().currVal;
        }else if(startCal.getTimeInMillis() >= currValEndTime.getTimeInMillis() && le_nextValEndTime !=null && startCal.getTimeInMillis() < le_nextValEndTime.getTimeInMillis()){
            return coreDataHelper.getTithi().nextVal;
        }else if(le_nextValEndTime !=null && startCal.getTimeInMillis() >= le_nextValEndTime.getTimeInMillis()){
            return coreDataHelper.getTithi().nextToNextVal;
        }
        return -1;
    }

    /**
     * Fills one row; any exception thrown here reaches the outer catch, which blanks the row
     * instead of leaving stale content from a recycled holder.
     */
    private void setPanchnang(int position, ItemViewHolder holder)
    {

        try {

            int dayofmonth = 0, year = 0, monthIndex = 0;
            dayofmonth = position + 1;
            year = this.year;
            monthIndex = this.mMonthIndex;

            // The key must match how mItems was filled: no zero padding and a zero-based month,
            // e.g. month index 0, day 5 gives "<year>-0-5". A missing key makes coreDataHelper
            // null, and the outer catch then clears the row.
            String cal_date_month_year = year + "-" + (monthIndex) + "-" + dayofmonth;

            CoreDataHelper coreDataHelper = mItems.get(cal_date_month_year);
            Calendar sunRise = coreDataHelper.getSunRise();
            Calendar sunSetCal = coreDataHelper.getSunSetCal();

            Helper helper = Helper.getInstance();
            // The lagna value is computed from sunrise before its hour and minute are overwritten
            // just below.
            double lagnaVal = helper.getLagnaVal(sunRise, lat, lng, true, mPref.getAyanamsaType());

            String sunRiseTime = utility.getTodaySunDetails(sunRise).sunRise;
            // Takes the text before the first space and splits it on ':'; for a string like "06:42
            // AM" that gives "06" and "42". A string without ':' makes the index 1 lookup throw,
            // which the outer catch handles.
            String hr = sunRiseTime.split(" ")[0].split(":")[0];
            String mi = sunRiseTime.split(" ")[0].split(":")[1];

            // Only the hour and minute are replaced, so the lagna spans start from the sunrise
            // time as it is displayed.
            sunRise.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hr));
            sunRise.set(Calendar.MINUTE, Integer.parseInt(mi));

            ArrayList<Helper.lagna> le_lagna = utility.calculateUdayaLagna(sunRise, lat, lng, lagnaVal);

            //Taimanik Rahita Muhurta
            List<Rahita> rahitaList = new ArrayList<>();
            Calendar le_cal = Calendar.getInstance(Locale.ENGLISH);

            dayofmonth = position + 1;
            // This calendar is set to the row's date only to pick the weekday name for the header.
            le_cal.set(year, monthIndex, dayofmonth);

            String le_sunrise = utility.getFormattedDate(sunRise);
            String le_sunset = utility.getFormattedDate(sunSetCal);

            int dayOfWeek = le_cal.get(Calendar.DAY_OF_WEEK);
            // Header reads "weekday, day-month-year", with day and year passed through
            // utility.getDayNo as strings.
            String le_date_txt = String.format("%s, %s-%s-%s", le_arr_bara[dayOfWeek - 1], utility.getDayNo(""+dayofmonth), le_arr_month[monthIndex], utility.getDayNo(""+year));

            String le_full_date = le_date_txt + "\n" + "(" + pkey_sunrise + " : " + le_sunrise + " - " + pkey_sunset + " : " + le_sunset + ")";
            holder.dateTxt.setText(le_full_date);

            int le_lagna_length = le_lagna.size();

            //Logic START
            List<Rahita> le_result = new ArrayList<>();
            // the rows use the weekday stored with the day's data
            dayOfWeek = coreDataHelper.getDayOfWeek();
            int currTithi;

            Calendar currTithiStartTime = coreDataHelper.getTithi().currValStartTime;
            Calendar currTithiEndTime = coreDataHelper.getTithi().currValEndTime;
            // Holds the end of the next tithi, which is the instant the value after that begins;
            // the nakshetra equivalent below follows the same pattern.
            Calendar nextTithiStartTime = coreDataHelper.getTithi().le_nextValEndTime;

            int currNakshetra;
            Calendar currNakshetraStartTime = coreDataHelper.getNakshetra().currValStartTime;
            Calendar currNakshetraEndTime = coreDataHelper.getNakshetra().currValEndTime;
            Calendar nextNakshetraStartTime = coreDataHelper.getNakshetra().le_nextValEndTime;
            // Each flag lets its value be picked at most once across all lagnas, so later lagnas
            // falling in a range already seen keep the previous currTithi or currNakshetra.
            boolean currTithiDone = false, nextTithiDone = false, nextToNextTithiDone = false;
            boolean currNakshetraDone = false, nextNakshetraDone = false, nextToNextNakshetraDone = false;
            currTithi = 0;
            currNakshetra = 0;
            try {
                for(int i = 0; i < le_lagna_length; i++){
                    Rahita rahita = new Rahita();
                    Helper.lagna lagna = le_lagna.get(i);
                    rahita.startCal = lagna.start;

                    // A lagna beginning before sunrise is clamped to sunrise, so the first span of
                    // the day always starts at sunrise.
                    if(rahita.startCal.getTimeInMillis() < coreDataHelper.getSunRise().getTimeInMillis()){
                        rahita.startCal = coreDataHelper.getSunRise();
                    }

                    Calendar calendar = rahita.startCal;
                    // where a tithi or nakshetra change begins inside this lagna, if any
                    Calendar tithiStartCal = calendar;
                    Calendar nakshetraStartCal = calendar;

                    // When the chosen value began before this lagna's start, tithiStartCal moves
                    // back to that boundary. Example: a lagna starting at 10:30 after the current
                    // tithi ended at 10:05 takes nextVal, and a row at 10:05 is added ahead of the
                    // lagna's own row.
                    if(!currTithiDone && (calendar.getTimeInMillis()  >= currTithiStartTime.getTimeInMillis() && (rahita.startCal.getTimeInMillis() < currTithiEndTime.getTimeInMillis()))){
                        currTithi = coreDataHelper.getTithi().currVal;
                        currTithiDone = true;
                    }else if (!nextTithiDone && (rahita.startCal.getTimeInMillis()  >= currTithiEndTime.getTimeInMillis() && nextTithiStartTime !=null && rahita.startCal.getTimeInMillis() < nextTithiStartTime.getTimeInMillis())){
                        currTithi = coreDataHelper.getTithi().nextVal;
                        tithiStartCal = currTithiEndTime;
                        nextTithiDone = true;
                    }else if(!nextToNextTithiDone && (nextTithiStartTime != null && rahita.startCal.getTimeInMillis() >= nextTithiStartTime.getTimeInMillis())){
                        currTithi = coreDataHelper.getTithi().nextToNextVal;
                        tithiStartCal = nextTithiStartTime;
                        nextToNextTithiDone = true;
                    }else if(!nextToNextTithiDone && (nextTithiStartTime != null && rahita.startCal.getTimeInMillis() >=  nextTithiStartTime.getTimeInMillis()) && lagna.end.getTimeInMillis() <= nextTithiStartTime.getTimeInMillis()){
                        currTithi = coreDataHelper.getTithi().nextToNextVal;
                        tithiStartCal = nextTithiStartTime;
                        nextToNextTithiDone = true;
                    }

                    if(!currNakshetraDone && (rahita.startCal.getTimeInMillis()  >= currNakshetraStartTime.getTimeInMillis() && (rahita.startCal.getTimeInMillis() < currNakshetraEndTime.getTimeInMillis()))){
                        currNakshetra = coreDataHelper.getNakshetra().currVal;
                        currNakshetraDone = true;
                    }else if (!nextNakshetraDone && (rahita.startCal.getTimeInMillis()  >= currNakshetraEndTime.getTimeInMillis() && nextNakshetraStartTime !=null && rahita.startCal.getTimeInMillis() < nextNakshetraStartTime.getTimeInMillis())){
                        currNakshetra = coreDataHelper.getNakshetra().nextVal;
                        nakshetraStartCal = currNakshetraEndTime;
                        nextNakshetraDone = true;
                    }else if(!nextToNextNakshetraDone && (nextNakshetraStartTime != null && rahita.startCal.getTimeInMillis() >= nextNakshetraStartTime.getTimeInMillis())){
                        currNakshetra = coreDataHelper.getNakshetra().nextToNextVal;
                        nakshetraStartCal = nextNakshetraStartTime;
                        nextToNextNakshetraDone = true;
                    }else if(!nextToNextNakshetraDone && (nextNakshetraStartTime != null && rahita.startCal.getTimeInMillis() >=  nextNakshetraStartTime.getTimeInMillis()) && lagna.end.getTimeInMillis() <= nextNakshetraStartTime.getTimeInMillis()){
                        currNakshetra = coreDataHelper.getNakshetra().nextToNextVal;
                        nakshetraStartCal = nextNakshetraStartTime;
                        nextToNextNakshetraDone = true;
                    }

                    // A boundary row inherits the lagna rashi of the last row already listed. If
                    // this happens on the first lagna, the list is empty, get throws, and the
                    // inner catch stops the loop with no rows.
                    if(tithiStartCal.getTimeInMillis() != calendar.getTimeInMillis()){
                        Rahita rahitaObj = new Rahita();
                        rahitaObj.dayOfWeek = dayOfWeek;
                        rahitaObj.lagnaRashi = rahitaList.get(rahitaList.size() - 1).lagnaRashi;
                        rahitaObj.tithi = currTithi;
                        // The star for a tithi boundary row is looked up at the boundary instant,
                        // because currNakshetra may describe a later time.
                        rahitaObj.star = getStar(coreDataHelper, tithiStartCal, currNakshetraStartTime, currNakshetraEndTime, nextNakshetraStartTime);
                        rahitaObj.startCal = tithiStartCal;
                        rahitaList.add(rahitaObj);
                    }

                    // A separate nakshetra boundary row is added only when it differs from both
                    // the tithi boundary and the lagna start, so changes that coincide give a
                    // single row.
                    if(tithiStartCal.getTimeInMillis() != nakshetraStartCal.getTimeInMillis()){
                        if(nakshetraStartCal.getTimeInMillis() != calendar.getTimeInMillis()){
                            Rahita rahitaObj = new Rahita();
                            rahitaObj.dayOfWeek = dayOfWeek;
                            rahitaObj.lagnaRashi = rahitaList.get(rahitaList.size() - 1).lagnaRashi;
                            rahitaObj.tithi = getTithi(coreDataHelper, nakshetraStartCal, currTithiStartTime, currTithiEndTime, nextTithiStartTime);
                            rahitaObj.star = currNakshetra;
                            rahitaObj.startCal = nakshetraStartCal;
                            // When both boundary rows exist and the nakshetra change came first,
                            // the row is inserted before the tithi row (size - 1) to keep start
                            // times ascending; otherwise it is appended.
                            rahitaList.add(tithiStartCal.getTimeInMillis() != calendar.getTimeInMillis() && nakshetraStartCal.getTimeInMillis() < tithiStartCal.getTimeInMillis() ? rahitaList.size() - 1 : rahitaList.size(), rahitaObj);
                        }
                    }

                    // The lagna's own row is added after any boundary rows, which start earlier,
                    // so the list stays in time order.
                    rahita.dayOfWeek = dayOfWeek;
                    rahita.lagnaRashi = lagna.rashi;
                    rahita.tithi = currTithi;
                    rahita.star = currNakshetra;
                    rahita.startCal = calendar;
                    rahitaList.add(rahita);
                }
            } catch (Exception ex) {
                // the rows collected so far are still shown
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
            //End
            LayoutInflater inflator = LayoutInflater.from(mContext);
            // Holders are recycled, so spans from a previously bound day are removed before the
            // new ones are added.
            holder.tarabalamCntr.removeAllViews();
            int size = rahitaList.size();
            for(int i=0;i<size;i++){
                long startTime = 0, endTime = 0;
                Rahita rahita = rahitaList.get(i);
                startTime = rahita.startCal.getTimeInMillis();
                // Each span ends where the next row starts; the last span ends at the next day's
                // sunrise.
                if(i+1 < size){
                    Rahita rahita1 = rahitaList.get(i+1);
                    endTime = rahita1.startCal.getTimeInMillis();
                }else{
                    endTime = coreDataHelper.getNextDaySunRise().getTimeInMillis();
                }
                // One minute is subtracted so a span's shown end differs from the next start; a
                // next start of 10:05 shows an end of 10:04.
                endTime = endTime - (1000 * 60);
                int rahita_kaal = 0;
                int tarabalam = 0;
                String rahita_txt = "";
                // The sum modulo 9 picks the label. Example: lagnaRashi 3, dayOfWeek 2, tithi 5
                // and star 10 give 3+1+2+5+10 = 21, and 21 % 9 = 3, which selects l_arr_rahita[0].
                tarabalam = rahita.lagnaRashi + 1 + rahita.dayOfWeek + rahita.tithi + rahita.star;
                rahita_kaal = tarabalam % 9;
                // Remainders 0, 3, 5 and 7 share label 0; 1, 2, 4, 6 and 8 map to labels 1, 2, 3,
                // 4 and 5 respectively.
                if(rahita_kaal == 0){
                    rahita_txt = l_arr_rahita[0];
                }else if(rahita_kaal == 1){
                    rahita_txt = l_arr_rahita[1];
                }else if(rahita_kaal == 2){
                    rahita_txt = l_arr_rahita[2];
                }else if(rahita_kaal == 3){
                    rahita_txt = l_arr_rahita[0];
                }else if(rahita_kaal == 4){
                    rahita_txt = l_arr_rahita[3];
                }else if(rahita_kaal == 5){
                    rahita_txt = l_arr_rahita[0];
                }else if(rahita_kaal == 6){
                    rahita_txt = l_arr_rahita[4];
                }else if(rahita_kaal == 7){
                    rahita_txt = l_arr_rahita[0];
                }else if(rahita_kaal == 8){
                    rahita_txt = l_arr_rahita[5];
                }
                // Inflated without a parent, then added to tarabalamCntr at the end of this
                // iteration.
                View view_inflate = inflator.inflate(R.layout.inflate_lagna, null);
                TextView timeTxt = (TextView) view_inflate.findViewById(R.id.sunrise);
                TextView timeEndTxt = (TextView) view_inflate.findViewById(R.id.sunset);
                TextView lagnaRashi = (TextView) view_inflate.findViewById(R.id.text1);
                TextView timeTxt1 = (TextView) view_inflate.findViewById(R.id.text2);
                TextView timeEndTxt1 = (TextView) view_inflate.findViewById(R.id.text3);
                LinearLayout headerLayout = (LinearLayout) view_inflate.findViewById(R.id.header);
                TextView arambhaTxt = (TextView) view_inflate.findViewById(R.id.title1);
                TextView timeTxtH1 = (TextView) view_inflate.findViewById(R.id.title2);
                TextView timeEndTxtH1 = (TextView) view_inflate.findViewById(R.id.title3);

                Calendar le_cal0 = Calendar.getInstance(Locale.ENGLISH);
                le_cal0.setTimeInMillis(startTime);
                String dateTxt = utility.getFormattedDate(le_cal0);

                le_cal0.setTimeInMillis(endTime);
                String dateEndTxt = utility.getFormattedDate(le_cal0);

                // The header and the sunrise and sunset views are hidden on every span; only the
                // first span re-shows the header with the column titles.
                headerLayout.setVisibility(View.GONE);
                timeTxt.setVisibility(View.GONE);
                timeEndTxt.setVisibility(View.GONE);
                if(i == 0){
                    headerLayout.setVisibility(View.VISIBLE);
                    timeTxt.setVisibility(View.GONE);
                    timeEndTxt.setVisibility(View.GONE);
                    arambhaTxt.setVisibility(View.VISIBLE);

                    arambhaTxt.setText(this.lagnaRashi);
                    timeTxtH1.setText(arambha);
                    timeEndTxtH1.setText(sesha);
                }
                lagnaRashi.setText(rahita_txt);
                timeTxt1.setText(Html.fromHtml(dateTxt, Html.FROM_HTML_MODE_LEGACY));
                timeEndTxt1.setText(Html.fromHtml(dateEndTxt, Html.FROM_HTML_MODE_LEGACY));
                // The remainders that share label 0 are coloured green; every other remainder is
                // coloured red.
                if(rahita_kaal == 0 || rahita_kaal == 3  || rahita_kaal == 5  || rahita_kaal == 7){
                    lagnaRashi.setTextColor(ContextCompat.getColor(mContext, R.color.pdGreen));
                }else{
                    lagnaRashi.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
                }
                holder.tarabalamCntr.addView(view_inflate);
            }
            //End

        } catch (Exception ex) {
            // Clearing both the date and the spans keeps a recycled holder from showing another
            // day's data when lookup or parsing fails.
            holder.dateTxt.setText("");
            holder.tarabalamCntr.removeAllViews();
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        try {
            setPanchnang(position, holder);
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }

    }

    /**
     * Inflates against the parent without attaching it, so the item gets the RecyclerView's layout
     * params.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_lagna_list, parent, false);

        return new ItemViewHolder(view);

    }

    /**
     * Holds the day header text and the container that setPanchnang fills with one inflated view
     * per span.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateTxt;
        LinearLayout tarabalamCntr;
        public ItemViewHolder(View itemView) {
            super(itemView);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);
            tarabalamCntr = (LinearLayout) itemView.findViewById(R.id.tarabalamCntr);

        }
    }
}
