/*
 * Binds a list of Rahita entries into rows of inflate_lagna, each showing a label chosen from
 * l_arr_rahita and a start and end time. A row's end time comes from the start of the next entry,
 * or, for the last row, from the next day's sunrise supplied by CoreDataHelper. It then takes one
 * minute off that end. Only the first row shows the header block. Any exception during binding is
 * caught and logged, so a failing row is not rendered and the list is not crashed.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.Rahita;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ChildRvListAdapter extends RecyclerView.Adapter<ChildRvListAdapter.ItemViewHolder> {
    private final String[] l_arr_rasi_sym;
    private final String[] l_arr_rasi_kundali;
    private final String[] l_arr_rahita;
    Context mContext;
    Resources mRes;
    String lagna, lagnaRashi, arambha, sesha;
    String[] le_arr_bara;
    CoreDataHelper myCoreData;
    ArrayList<Rahita> alRahitaList;
    PrefManager mPref;
    Utility utility;
    Calendar cal;
    int size, year, month, dayofmonth, daysInMonth;
    private final String[] le_arr_month;

    public ChildRvListAdapter(Context context, ArrayList<Rahita> alRahitaList, CoreDataHelper mcdh) {
        this.alRahitaList = alRahitaList;
        this.mContext = context;
        // The count is taken once here; onBindViewHolder uses it to decide whether a following
        // entry exists, while getItemCount reads the list's live size.
        size = alRahitaList.size();
        myCoreData = mcdh;
        utility = Utility.getInstance(mContext);

        Resources res = context.getResources();
        le_arr_bara = res.getStringArray(R.array.l_arr_bara);
        le_arr_month = res.getStringArray(R.array.l_arr_month);
        l_arr_rasi_sym = res.getStringArray(R.array.l_arr_rasi_sym);
        l_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);

        l_arr_rahita = res.getStringArray(R.array.l_arr_rahita);
    }

    @Override
    public int getItemCount() {
        return alRahitaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {
        try {
            Rahita rahita = alRahitaList.get(i);
            // toL is declared here but assigned only in the branch below.
            long fromL = rahita.startCal.getTimeInMillis(), toL;
            // Every entry but the last ends where the next one starts; the last runs until the
            // next day's sunrise.
            if (i + 1 < size)
                toL = alRahitaList.get(i + 1).startCal.getTimeInMillis();
            else
                toL = myCoreData.getNextDaySunRise().getTimeInMillis();
            // One minute is subtracted so a row's end does not equal the next row's start, e.g. a
            // next start of 10:30 gives an end of 10:29.
            toL -= 60000;

            // Example: lagnaRashi 2, dayOfWeek 3, tithi 10, star 5 gives 2+3+10+5+1 = 21, so r =
            // 21 % 9 = 3.
            int niddle = rahita.lagnaRashi + rahita.dayOfWeek + rahita.tithi + rahita.star + 1;
            int r = niddle % 9;
            String sHora = "";
            // Remainders 0, 3, 5 and 7 all share label index 0. Remainders 1, 2, 4, 6 and 8 map to
            // indices 1 to 5 in that order. With r = 3 from the example above, the label is
            // l_arr_rahita[0].
            if (r == 0 || r == 3 || r == 5 || r == 7) {
                sHora = l_arr_rahita[0];
            } else if (r == 1) {
                sHora = l_arr_rahita[1];
            } else if (r == 2) {
                sHora = l_arr_rahita[2];
            } else if (r == 4) {
                sHora = l_arr_rahita[3];
            } else if (r == 6) {
                sHora = l_arr_rahita[4];
            } else if (r == 8) {
                sHora = l_arr_rahita[5];
            }

            // A local Calendar shadows the field and is reused for both times, each set from epoch
            // millis before formatting.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTimeInMillis(fromL);
            String tPStartLocalTime = utility.getFormattedDate(cal);
            cal.setTimeInMillis(toL);
            String tPEndLocalTime = utility.getFormattedDate(cal);

            // Holders are recycled, so every bind first hides the header and the sunrise and
            // sunset views; otherwise a view reused from row 0 would keep its header.
            holder.header.setVisibility(View.GONE);
            holder.sunriseTxt.setVisibility(View.GONE);
            holder.sunsetTxt.setVisibility(View.GONE);
            if (i == 0) {
                holder.header.setVisibility(View.VISIBLE);
                holder.sunriseTxt.setVisibility(View.GONE);
                holder.sunsetTxt.setVisibility(View.GONE);
                holder.title1.setVisibility(View.VISIBLE);
                holder.title1.setText(lagnaRashi);
                holder.title2.setText(arambha);
                holder.title3.setText(sesha);
            }
            holder.horaTxt1.setText(sHora);
            // The formatted times are parsed as HTML, so any markup that getFormattedDate puts in
            // them is rendered rather than shown as text.
            holder.horaTxt2.setText(Html.fromHtml( tPStartLocalTime, Html.FROM_HTML_MODE_LEGACY ) );
            holder.horaTxt3.setText(Html.fromHtml( tPEndLocalTime, Html.FROM_HTML_MODE_LEGACY) );
            // The colour follows the same remainder groups as the label: green for the group
            // mapped to index 0, red for all others.
            if (r == 0 || r == 3 || r == 5 || r == 7) {
                holder.horaTxt1.setTextColor(ContextCompat.getColor(mContext,R.color.pdGreen ));
            } else {
                holder.horaTxt1.setTextColor(ContextCompat.getColor(mContext,R.color.pdRed));
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    // inflates the row layout from inflate_lagna.xml
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_lagna, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Caches the row's views once per inflation; title1 to title3 and header are filled only when
     * the holder binds position 0.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView sunriseTxt, sunsetTxt,  horaTxt1, horaTxt2, horaTxt3, title1, title2, title3;
        LinearLayout header;

        public ItemViewHolder(View view) {
            super(view);
            sunriseTxt = view.findViewById(R.id.sunrise);
            sunsetTxt = view.findViewById(R.id.sunset);
            horaTxt1 = view.findViewById(R.id.text1);
            horaTxt2 = view.findViewById(R.id.text2);
            horaTxt3 = view.findViewById(R.id.text3);
            header = view.findViewById(R.id.header);
            title1 = view.findViewById(R.id.title1);
            title2 = view.findViewById(R.id.title2);
            title3 = view.findViewById(R.id.title3);
        }
   }
}
