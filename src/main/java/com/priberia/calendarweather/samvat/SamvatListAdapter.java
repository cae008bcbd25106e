/*
 * Shows a list of SamvatData as rows, each with a title, start and end times and a fixed duration
 * text. The constructor caches unit words and month names from resources, plus the Utility and
 * PrefManager instances. The generic onBindViewHolder casts the holder and delegates to the typed
 * overload, which formats one item using Utility for digits and dates. sType selects which of two
 * duration texts every row shows.
 */
package com.priberia.calendarweather.samvat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;

public class SamvatListAdapter extends RecyclerView.Adapter {

    Resources res;

    /**
     * Only compared with 1 when binding; any other value selects the second duration text.
     */
    int sType;
    String[] l_arr_month;
    String dina;
    String barsa;
    String masa;
    String ghanta;
    /**
     * The unit words are loaded once here, so binding a row only joins cached strings.
     */
    String minute;

    Context mContext;
    ArrayList<SamvatData> myDataList;   //all date wise data list
    PrefManager mPref;
    String dashaName;
    Utility utility;

    /********************************* START: CONSTRUCTOR *********************************/
    public SamvatListAdapter(Context context, ArrayList<SamvatData> myList,
                             String dName,int sType) {
        this.res = context.getResources();
        this.sType = sType;
        dashaName = dName;
        mContext = context;
        ghanta = mContext.getResources().getString(R.string.l_time_hour_f);
        minute = mContext.getResources().getString(R.string.l_time_min_f);
        l_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);

        dina = mContext.getResources().getString(R.string.l_dina);
        barsa = mContext.getResources().getString(R.string.l_barsa);
        masa = mContext.getResources().getString(R.string.l_masa);

        myDataList = myList;
        utility = Utility.getInstance(mContext);

        mPref = PrefManager.getInstance(context);
        mPref.load();
    }
    /********************************* END: CONSTRUCTOR *********************************/

    /********************************* START RECYCLER VIEW FUNCTIONS *******************************/
    @Override
    public int getItemCount() {
        return myDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SamvatData myDoshaObj = myDataList.get(position);
        //set backcolor according to row, odd even
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.grey_day));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        myDoshaObj.endTime.getTimeInMillis();
        // The title is name-(index), with the index passed as text through getDayNo. For example,
        // index 5 gives "name-(" + getDayNo("5") + ")".
        holder.title.setText(myDoshaObj.name + "-" +
                "(" + utility.getDayNo(myDoshaObj.index+"") + ")");

        // Both times use the same formatter with "\n" as the separator argument, so their parts
        // sit on separate lines.
        holder.startTime.setText(utility.getFormattedDateTime(myDoshaObj.startTime,
                true, "\n"));
        holder.endTime.setText(utility.getFormattedDateTime(myDoshaObj.endTime, true, "\n"));

        String diffDays;
        // The duration does not depend on the row. Type 1 shows 11 masa 26 dina 0 ghanta 47
        // minute, and any other type shows 11 masa 19 dina 8 ghanta 48 minute, with each number
        // passed through getDayNo.
        if (sType == 1) {
            diffDays = new StringBuilder(utility.getDayNo("11")).append(" ").append(masa).append(" ")
                    .append(utility.getDayNo("26")).append(" ").append(dina).append(" ").append(utility.getDayNo("0"))
                    .append(" ").append(ghanta).append(" ").append(utility.getDayNo("47"))
                    .append(" ").append(minute).toString();
        } else {
            diffDays = new StringBuilder(utility.getDayNo("11")).append(" ").append(masa).append(" ")
                    .append(utility.getDayNo("19")).append(" ").append(dina).append(" ").append(utility.getDayNo("8"))
                    .append(" ").append(ghanta).append(" ").append(utility.getDayNo("48"))
                    .append(" ").append(minute).toString();
        }
        holder.diff.setText(diffDays);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_my_data, parent, false);
        return new ItemViewHolder(itemView);
    }
    /********************************* END RECYCLER VIEW FUNCTIONS *******************************/

    /**************************** START INTERNAL CLASS *********************************/
    /**
     * Viewholder which used in RecyclerView
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title, startTime, endTime, diff;

        /**
         * Finds the four text views once per inflated row; binding then only sets their text.
         */
        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            startTime = (TextView) view.findViewById(R.id.startTime);
            endTime = (TextView) view.findViewById(R.id.endTime);
            diff = (TextView) view.findViewById(R.id.diff);
        }
    }
    /*********************** END INTERNAL CLASS **********************/
}
