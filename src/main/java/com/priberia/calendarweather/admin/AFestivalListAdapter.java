/*
 * Shows an editable list of festival entries, one row per entry, with a header built from panchang
 * data for the entry's date, the festival text, a date field, an apply button and an on/off
 * toggle. The constructor loads preferences and builds the panchang helper, and basicSetup caches
 * resource strings and layout params. Binding takes the MonthData at a position, looks up its
 * CoreDataHelper in dateMap by dateYMD, and fills the row through the shared holder field. Row
 * clicks go from ItemViewHolder.onClick to the adapter's listener. Each edit replaces the entry
 * with an updated copy, reports the list to the IFestivalChangeData callback and redraws every
 * row.
 */
package com.priberia.calendarweather.admin;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.admin.AFestivalFragment.MonthData;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtilityLighter;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AFestivalListAdapter extends Adapter
{
    //**********************************************************************************************
    private MainActivity activity;
    /**
     * The caller's list object is kept, not copied, so the remove and add calls in the click
     * handlers change the caller's list in place.
     */
    private final List<AFestivalFragment.MonthData> listItems;
    private final IFestivalChangeData mCallback;
    LinearLayout.LayoutParams param;
    LinearLayout.LayoutParams festivalParam;
    LinearLayout.LayoutParams titleParam;
    String[] le_arr_bara;
    String[] le_arr_month;
    String dina, o_sal, o_san, pkey_time_tharu, pkey_time_to, pkey_shakaddha, pkey_samvat;
    String sansalStart="", sansalEnd="", samvatStart="", samvatEnd="", sakaddhaStart="", sakaddhaEnd="";
    int viewHeight, iconDim, moonHDim, moonWDim;
    int sunDim;
    FrameLayout.LayoutParams flParamStartBottom, flMoon, flSun, flSunTxt, flMoonTxt, flHighLight,
            flParamTopCenter, flParamBottomCenter, flParamCenter, flParamStartTop;
    LinearLayout.LayoutParams llParamCenter;
    Resources res;
    Map<String, CoreDataHelper> dateMap;
    //**********************************************************************************************
    Utility utility;
    PrefManager mPref;
    PanchangUtilityLighter panchangUtility;
    //**********************************************************************************************
    final Calendar myCalendar = Calendar.getInstance(Locale.ENGLISH);
    int currDayInt, currMonthInt, currYearInt;
    int dayOfCurrMonth, dayOfMonth, dayOfWeek1st, dayOfLastMonth;
    int cellPad;
    /**
     * Set by changeDate2 before the picker opens, so onDateSet knows which row's date field to
     * rewrite.
     */
    private TextView clickedET;
    ArrayList<Integer> dayList;
    ArrayList<String> keyList;
    ArrayList<Integer> typeList;
    String monthHeaderStr;
    ArrayMap<String, CoreDataHelper> mPanchangHashMap;
    ArrayMap<String, ArrayList<String>> monthFestivalmap;
    /**
     * The holder bound most recently; setCellData writes into this field, so it only targets the
     * right row when called after onBindViewHolder assigns it.
     */
    ItemViewHolder holder;
    String filter = "";
    int dateSize;
    int displayYearInt, displayMonthInt, displayDayInt, displayMonth;
    public Integer[] moonImageArr;

    //**********************************************************************************************
    public AFestivalListAdapter(MainActivity activity, ArrayList<AFestivalFragment.MonthData> listItems, int displayMonth,
                                Map<String, CoreDataHelper> dateMap, IFestivalChangeData mCallBack)
    {
        this.res  = activity.getResources();
        this.mCallback = mCallBack;
        this.activity=activity;
        mPref = PrefManager.getInstance(activity);
        // Preferences are loaded before the language, clock format and coordinates are read for
        // the panchang helper.
        mPref.load();
        // The first argument is 1 when the app runs as the English version and 0 otherwise.
        panchangUtility = new PanchangUtilityLighter((CalendarWeatherApp.isEnglishVersion) ? 1 : 0,
                activity,mPref.getMyLanguage(),mPref.getClockFormat(),mPref.getLatitude(),mPref.getLongitude());
        utility = Utility.getInstance(activity);
        //***************************************
        this.listItems=listItems;
        this.dateMap=dateMap;
        // Runs last because it reads both res and utility, which are assigned above.
        basicSetup();
    }

    private void basicSetup()
    {
        le_arr_bara = res.getStringArray(R.array.l_arr_bara);
        le_arr_month = res.getStringArray(R.array.l_arr_month);
        dina=res.getString(R.string.l_dina);
        o_sal=res.getString(R.string.l_sal);
        pkey_shakaddha = res.getString(R.string.l_shakaddha);
        pkey_samvat = res.getString(R.string.l_samvat);
        o_san=res.getString(R.string.l_san);
        //***************************************************
        pkey_time_tharu = res.getString(R.string.l_time_tharu);
        pkey_time_to = res.getString(R.string.l_time_to);
        // Sizes are given in dp and converted to pixels once here, so every row reuses the same
        // values.
        viewHeight=utility.dpToPx(80);
        iconDim=utility.dpToPx(60);
        moonHDim=utility.dpToPx(30);
        moonWDim=utility.dpToPx(35);
        cellPad=utility.dpToPx(5);
        llParamCenter=new LinearLayout.LayoutParams(iconDim,iconDim,17);
        flMoon=new FrameLayout.LayoutParams(moonWDim, moonHDim,(Gravity.TOP | Gravity.END));
        flSun=new FrameLayout.LayoutParams(moonWDim, moonHDim, (Gravity.BOTTOM |Gravity.START));
        flMoonTxt=new FrameLayout.LayoutParams(moonWDim, moonWDim,(Gravity.TOP | Gravity.END));
        flSunTxt=new FrameLayout.LayoutParams(moonWDim, moonWDim,(Gravity.BOTTOM |Gravity.START));
        flHighLight=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,17);
        flParamCenter=new FrameLayout.LayoutParams(iconDim,iconDim,Gravity.CENTER);
        // Width 0 with weight 1 makes the view take its share of the leftover width in a
        // horizontal LinearLayout.
        titleParam=new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1);
        dateSize=utility.dpToPx(8);
        param=new LinearLayout.LayoutParams(0,viewHeight,1);
        festivalParam=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1);
        flParamStartTop=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,(Gravity.TOP | Gravity.START));
        // The gravity places the view in the top-end corner.
        flParamTopCenter=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,(Gravity.TOP | Gravity.END));
        flParamStartBottom=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,(Gravity.BOTTOM | Gravity.START));
        flParamBottomCenter=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year,int month, int dayOfMonth)
        {
            // Clearing first resets fields that set() does not touch, such as milliseconds, so the
            // stored time is exactly midnight of the chosen day.
            myCalendar.clear();
            myCalendar.set(year, month, dayOfMonth,0,0,0);
            updateLabel(clickedET);
            // Picking a date applies it through the row's change button
            View v = (View)clickedET.getParent();
            // The parent of the date field is the row, so findViewById finds that row's change
            // button; updateLabel must run first, because changeDate reads the date back from the
            // field's text.
            v.findViewById(R.id.change_to).performClick();
        }
    };

    private void updateLabel(TextView v)
    {
        // No zero padding: month 3 and day 5 format as "3-5", not "03-05". The text is later used
        // as a dateMap key and split on "-" by changeDate2, so both depend on this format.
        String myFormat = "yyyy-M-d";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        v.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return (listItems != null) ? listItems.size() : 0;
    }

    public void setCellData(CoreDataHelper pd, String festival)
    {
        try {
            // MyPanchang supplies the Gregorian, weekday, solar and lunar parts; the solar and
            // lunar days are each followed by the "dina" word loaded in basicSetup.
            PanchangUtilityLighter.MyPanchang d = panchangUtility.getMyPunchang(pd);
            String headerStr = d.le_month_short + " " + utility.getDayNo(d.le_day) + ", " + utility.getDayNo(d.le_year)
                    + " - " + d.le_bara
                    + "(" + d.le_solarMonth + " " + d.le_solarDay + dina
                    + ", " + d.le_lunarMonthPurimant + " " + d.le_lunarDayPurimant + " " + dina +")";

            holder.header.setText(headerStr);
            // A null festival shows a placeholder, so a recycled row never keeps another entry's
            // festival text.
            if (festival != null)
            {
                if(mPref.getMyLanguage().contains("en") || mPref.getMyLanguage().contains("kn"))
                {
                    holder.fest1.setText(festival);
                }
                else
                {
                    holder.fest1.setText(festival);
                }
            }
            else
            {
                holder.fest1.setText("-no festival-");
            }
        }
        catch (Exception e)
        {
            // Any failure while building the header is logged and the row's header is cleared, so
            // a recycled row does not keep the text it showed before.
            Log.e("MAIN_ACTIVITY:", "setCellData failed", e);
            holder.header.setText("");
            // The festival text is still written even when the header could not be built.
            holder.fest1.setText(festival != null ? festival : "-no festival-");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        // RecyclerView only passes holders made by onCreateViewHolder, so the cast to
        // ItemViewHolder holds.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        this.holder = holder;
        dayList = new ArrayList<>();
        keyList = new ArrayList<>();
        typeList = new ArrayList<>();
        mPanchangHashMap = new ArrayMap<>();
        monthFestivalmap = new ArrayMap<>();
        MonthData md = listItems.get(position);
        // change_to carries the MonthData itself, while on_off and change_date carry the row
        // position, which the handlers read back with toString and parseInt.
        this.holder.change_to.setTag(md);
        this.holder.on_off.setTag(position);
        // Any non-zero show value displays as checked.
        this.holder.on_off.setChecked(md.show != 0);
        this.holder.change_date.setTag(position);
        this.holder.change_date.setText(md.dateYMD);
        // The festival text is the English or the other-language field, chosen by the preference;
        // the header data comes from dateMap keyed by dateYMD.
        setCellData(dateMap.get(md.dateYMD), mPref.isEnglishVersion() ? md.meFestival : md.mFestival);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_inflate_festival_list,
                viewGroup, false);
        return new ItemViewHolder(view, new ItemViewHolder.IFestivalViewHolderInterface()
        {
            @Override
            public void changeDate(View view)
            {
                MonthData d = (MonthData) view.getTag();
                // The date is read from the sibling date field, not from the MonthData, so a date
                // just picked in the dialog is the one applied.
                View v = (View)view.getParent();
                TextView ddd = v.findViewById(R.id.change_date);
                String dateYMD=ddd.getText().toString();
                int position = Integer.parseInt(ddd.getTag().toString());
                // The entry is replaced by a new MonthData at the same index. It keeps every field
                // except the date and mDay, and mDay is null when the new date has no entry in
                // dateMap.
                listItems.remove(position);
                //*********************************
                CoreDataHelper pd = dateMap.get(dateYMD);
                MonthData md = new MonthData();
                md.dateYMD=dateYMD;
                md.mDay=pd;
                md.mFestival=d.mFestival;
                md.meFestival=d.meFestival;
                md.slNo=d.slNo;
                md.order=d.order;
                md.sc=d.sc;
                md.show=d.show;
                listItems.add(position, md);
                // The callback receives the whole list plus the changed index, then every row is
                // rebound, so each field shows the updated entries.
                mCallback.onFestivalChangeData(listItems, position);
                notifyDataSetChanged();
            }

            @Override
            public void changeDate2(View view) {
                    TextView textView = (TextView)view;
                    String dateYMD=textView.getText().toString();
                    // Text in the "year-month-day" form splits into three parts. The month is
                    // reduced by one because the picker counts months from zero.
                    String ymdArr[] = dateYMD.split("-");

                    clickedET=(TextView)view;
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.MyDatePickerTheme, date, Integer.parseInt(ymdArr[0]), Integer.parseInt(ymdArr[1])-1, Integer.parseInt(ymdArr[2]));
                    final Calendar minDate = Calendar.getInstance(Locale.ENGLISH);
                    final Calendar maxDate = Calendar.getInstance(Locale.ENGLISH);
                    // Limit the picker to the year of the listed festivals
                    int minYear = listItems.get(0).mDay.getmYear();
                    minDate.set(minYear, 0, 1);
                    maxDate.set(minYear, 11, 31);
                    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                    datePickerDialog.show();
            }

            @Override
            public void on_off(View view) {
                // The position comes from the tag set at bind time.
                int position = Integer.parseInt(view.getTag().toString());
                MonthData d = listItems.get(position);
                listItems.remove(position);
                //*********************************
                CoreDataHelper pd = dateMap.get(d.dateYMD);
                // Built like the copy in changeDate but keeps the old date; only the show flag is
                // taken from the toggle below.
                MonthData md = new MonthData();
                md.dateYMD=d.dateYMD;
                md.mDay=pd;
                md.mFestival=d.mFestival;
                md.meFestival=d.meFestival;
                md.slNo=d.slNo;
                md.order=d.order;
                md.sc=d.sc;

                // A ToggleButton flips its checked state before the click listener runs, so
                // isChecked is already the new state: checked stores 1 and unchecked stores 0.
                ToggleButton toggle = (ToggleButton)view;
                if(!toggle.isChecked())
                    md.show=0;
                else
                    md.show=1;
                listItems.add(position, md);
                mCallback.onFestivalChangeData(listItems, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder)
    {
        onViewDetachedFromWindow((ItemViewHolder) holder);
    }

    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        // Only passes the call on to the base adapter.
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holds one row's views and routes clicks on its apply button, date field and toggle to the
     * listener passed in by the adapter.
     */
    public static class ItemViewHolder extends ViewHolder implements View.OnClickListener
    {
        IFestivalViewHolderInterface mListener;
        TextView header, fest1, change_date, change_to;
        ToggleButton on_off;

        public ItemViewHolder(View view, IFestivalViewHolderInterface listener) {
            super(view);
            mListener=listener;
            header = (TextView) view.findViewById(R.id.header);
            fest1 = (TextView) view.findViewById(R.id.fest1);
            change_to = view.findViewById(R.id.change_to);
            change_date = view.findViewById(R.id.change_date);
            on_off = view.findViewById(R.id.on_off);

            // One listener serves all three views; onClick picks the action by view id.
            change_to.setOnClickListener(this);
            change_date.setOnClickListener(this);
            on_off.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            if(id == R.id.change_to)
                mListener.changeDate(v);
            else if(id == R.id.change_date)
                mListener.changeDate2(v);
            else if(id == R.id.on_off)
                mListener.on_off(v);
        }

        /**
         * Actions the adapter supplies for a row: apply the date, open the date picker, and switch
         * the entry on or off.
         */
        public interface IFestivalViewHolderInterface
        {
            void changeDate(View view);
            void changeDate2(View view);
            void on_off(View view);
        }
    }

    /**
     * Called after each edit with the updated list and the index of the entry that changed.
     */
    public interface IFestivalChangeData
    {
        void onFestivalChangeData(List<MonthData> listItems, int position);
    }
}
