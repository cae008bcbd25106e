/*
 * Lists saved kundali matches in a RecyclerView, one row per MatchDetails, showing both birth
 * dates, the score, both names, places, rashis and nakshatras. Rows parse stored comma-separated
 * strings: dates as year,month,day,hour,minute and places as latitude,longitude,area. Each row's
 * views carry their MatchDetails as a tag, so the click handlers read the record back from the
 * view and openFrag turns it into a Bundle for the match calculation screen or the PDF report. A
 * long press on the close icon deletes the record from AppDatabase on a background thread.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.ItemViewHolder> {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title1;
        public TextView title2;
        public ImageView close;
        public ImageView pdf_img;
        public TextView score;
        public TextView place1;
        public TextView place2;
        public TextView dateTime1;
        public TextView dateTime2;
        public TextView others1;
        public TextView others2;
        public ItemViewHolder(View view) {
            super(view);
            this.pdf_img = view.findViewById(R.id.pdf_img);
            this.close = view.findViewById(R.id.close);
            this.title1 = view.findViewById(R.id.title1);
            this.title2 = view.findViewById(R.id.title2);
            this.score = view.findViewById(R.id.score);
            this.place1 = view.findViewById(R.id.place1);
            this.place2 = view.findViewById(R.id.place2);
            this.dateTime1 = view.findViewById(R.id.dateTime1);
            this.dateTime2 = view.findViewById(R.id.dateTime2);
            this.others1 = view.findViewById(R.id.others1);
            this.others2 = view.findViewById(R.id.others2);
        }
    }

    /**
     * The caller's list is kept as given, not copied; getItemCount and binding read it directly.
     */
    ArrayList<KundaliMatchFrag.MatchDetails> mAl;
    MainActivity mContext;
    Utility utility;

    String[] le_arr_rasi_kundali, le_arr_nakshatra;
    String le_kundali_milan_groom, le_kundali_milan_bride, le_nakshetra, le_lunar_rashi, le_lagna;

    Resources res;

    public MatchListAdapter(MainActivity mContext, ArrayList<KundaliMatchFrag.MatchDetails> mAl) {
        this.mAl = mAl;
        this.mContext = mContext;
        utility = Utility.getInstance(mContext);
        res = mContext.getResources();
        // Labels and arrays are loaded once here, so they follow the resources current at
        // construction.
        getMyResource();
    }

    @Override
    public int getItemCount() {
        return mAl.size();
    }

    public void getMyResource() {
        res = mContext.getResources();
        ArrayMap<String, CoreDataHelper> hashMap_AllPanchang = CalendarWeatherApp.hashMapAllPanchang1;
        // The row titles use the kundali birth groom/bride strings and are the fallback when a
        // record has no usable name.
        this.le_kundali_milan_bride = mContext.getResources().getString(R.string.l_kundali_birth_bride);
        this.le_kundali_milan_groom = mContext.getResources().getString(R.string.l_kundali_birth_groom);
        this.le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        this.le_lunar_rashi = mContext.getResources().getString(R.string.l_planet_rashi);
        this.le_lagna = mContext.getResources().getString(R.string.l_lagna);
        this.le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        this.le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_birth_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            KundaliMatchFrag.MatchDetails kundali = mAl.get(position);

            Calendar calender = Calendar.getInstance(Locale.ENGLISH);
            // dateTime1 is "year,month,day,hour,minute" with a Calendar-style month (0 = January),
            // e.g. "2020,0,15,14,30" formats as "15 Jan 2020 02:30 PM".
            String[] arrDate = kundali.dateTime1.split(",");
            // Calendar.set treats the fourth value as hour of day (0-23); seconds are zeroed.
            calender.set(
                    Integer.parseInt(arrDate[0]),
                    Integer.parseInt(arrDate[1]),
                    Integer.parseInt(arrDate[2]),
                    Integer.parseInt(arrDate[3]),
                    Integer.parseInt(arrDate[4]),
                    0);
            String sdfDateTime = "dd MMM yyyy hh:mm a";
            SimpleDateFormat sdf = new SimpleDateFormat(sdfDateTime, Locale.ENGLISH);
            String formatted_date = sdf.format(calender.getTime());
            holder.dateTime1.setText(formatted_date);

            calender = Calendar.getInstance(Locale.ENGLISH);
            arrDate = kundali.dateTime2.split(",");
            calender.set(
                    Integer.parseInt(arrDate[0]),
                    Integer.parseInt(arrDate[1]),
                    Integer.parseInt(arrDate[2]),
                    Integer.parseInt(arrDate[3]),
                    Integer.parseInt(arrDate[4]),
                    0);
            formatted_date = sdf.format(calender.getTime());
            holder.dateTime2.setText(formatted_date);

            // The score is formatted to at most one decimal digit, split at the point, and each
            // part goes through utility.getDayNo before being joined again; a whole number yields
            // a single part and no point.
            String formatted_no = utility.getFormattedValue("#.#", Double.parseDouble(kundali.score));
            String[] arr1 = formatted_no.split("\\.");
            formatted_no = arr1.length>1 ? utility.getDayNo(arr1[0])+"."+ utility.getDayNo(arr1[1]) : utility.getDayNo(arr1[0]);
            holder.score.setText(formatted_no);

            // Default titles, replaced below only by a name that has a visible character.
            holder.title1.setText(le_kundali_milan_groom);
            holder.title2.setText(le_kundali_milan_bride);
            // Walks by code point (Character.charCount steps over surrogate pairs) and stops at
            // the first non-whitespace one; a name of only spaces such as "   " keeps the default
            // title.
            if (kundali.boy_name != null) {
                int len = kundali.boy_name.length();
                FOR_LOOP:
                for (int i = 0; i<len; ) {
                    int codePoint = Character.codePointAt(kundali.boy_name, i);
                    if (!Character.isWhitespace(codePoint)) {
                        holder.title1.setText(kundali.boy_name);
                        break FOR_LOOP;
                    }
                    i +=Character.charCount(codePoint);
                }
            }

            if (kundali.girl_name != null) {
                int len = kundali.girl_name.length();
                FOR_LOOP:
                for (int i = 0; i<len; ) {
                    int codePoint = Character.codePointAt(kundali.girl_name, i);
                    if (!Character.isWhitespace(codePoint)) {
                        holder.title2.setText(kundali.girl_name);
                        break FOR_LOOP;
                    }
                    i += Character.charCount(codePoint);
                }
            }

            // rashi and nakshetra fields are string indexes into the resource arrays; a
            // non-numeric or out-of-range value throws, and the catch below leaves the rest of the
            // row, listeners included, unbound.
            String le_rashi = le_arr_rasi_kundali[Integer.parseInt(kundali.rashi1)] + " " + le_lunar_rashi;
            String le_nakshetra = le_arr_nakshatra[Integer.parseInt(kundali.nakshetra1)] + " " + this.le_nakshetra;

            String le_rashi2 = le_arr_rasi_kundali[Integer.parseInt(kundali.rashi2)] + " " + le_lunar_rashi;
            String le_nakshetra2 = le_arr_nakshatra[Integer.parseInt(kundali.nakshetra2)] + " " + this.le_nakshetra;
            holder.others1.setText(le_nakshetra + ", " + le_rashi);
            holder.others2.setText(le_nakshetra2 + ", " + le_rashi2);

            // The limit of 3 keeps commas inside the area name, e.g. "12.9,77.5,Pune, Maharashtra"
            // shows "Pune, Maharashtra".
            holder.place1.setText(kundali.place1.split(",", 3)[2]);
            holder.place2.setText(kundali.place2.split(",", 3)[2]);

            // Tagging every clickable view with the record lets the shared handlers find it
            // without the adapter position.
            holder.title1.setTag(kundali);
            holder.title2.setTag(kundali);
            holder.score.setTag(kundali);
            holder.close.setTag(kundali);
            holder.pdf_img.setTag(kundali);

            // Each long press gets its own single-thread executor; deleteMatch shuts it down once
            // the delete finishes. The toast is shown right away, before the delete has run.
            holder.close.setOnLongClickListener(v -> {
                KundaliMatchFrag.MatchDetails kundaliData1 = (KundaliMatchFrag.MatchDetails)v.getTag();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    deleteMatch(kundaliData1, executor);
                });
                Toast.makeText(mContext, "Deleted", Toast.LENGTH_SHORT).show();
                return false;
            });
            // A plain tap on close only shows a hint; deletion needs the long press.
            holder.close.setOnClickListener(this::showDeleteHint);
            holder.score.setOnClickListener(this::openMatchCalc);
            holder.title1.setOnClickListener(this::openKundaliDetails);
            holder.pdf_img.setOnClickListener(this::openPdfReport);
            holder.title2.setOnClickListener(this::openMatchDetails);
        }
        catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void showDeleteHint(View view) {
        Toast.makeText(mContext, "Long Press to Delete", Toast.LENGTH_LONG).show();
    }

    private void openMatchDetails(View view) {
        openFrag(view,1);
    }

    private void openKundaliDetails(View view) {
        openFrag(view, 0);
    }

    private void openPdfReport(View view) {
        openFrag(view, 2);
    }

    private void openMatchCalc(View view) {
        openFrag(view, 1);
    }

    /**
     * mode is stored as "brideGroomPage": title1 passes 0, title2 and the score pass 1, and the
     * PDF icon passes 2. Places are split into latitude, longitude and area, and both dates into
     * five integers, as in onBindViewHolder.
     */
    public void openFrag(View v, int mode) {
        KundaliMatchFrag.MatchDetails mDetails = (KundaliMatchFrag.MatchDetails) v.getTag();
        String[] placeArr1 = mDetails.place1.split(",", 3);
        String[] placeArr2 = mDetails.place2.split(",", 3);
        String[] data1 = mDetails.dateTime1.split(",");
        String[] data2 = mDetails.dateTime2.split(",");

        Bundle args = new Bundle();
        args.putString("area1", placeArr1[2]);
        args.putString("area2", placeArr2[2]);
        args.putString("latitude1", placeArr1[0]);
        args.putString("longitude1", placeArr1[1]);
        args.putString("latitude2", placeArr2[0]);
        args.putString("longitude2", placeArr2[1]);

        args.putInt("year1", Integer.parseInt(data1[0]));
        args.putInt("year2", Integer.parseInt(data2[0]));
        args.putInt("month1", Integer.parseInt(data1[1]));
        args.putInt("month2", Integer.parseInt(data2[1]));
        args.putInt("dayOfmonth1", Integer.parseInt(data1[2]));
        args.putInt("dayOfmonth2", Integer.parseInt(data2[2]));
        args.putInt("hour1", Integer.parseInt(data1[3]));
        args.putInt("hour2", Integer.parseInt(data2[3]));
        args.putInt("min1", Integer.parseInt(data1[4]));
        args.putInt("min2", Integer.parseInt(data2[4]));
        args.putString("boy_name", mDetails.boy_name);
        args.putString("girl_name", mDetails.girl_name);
        args.putInt("brideGroomPage", mode);

        if(mode == 2) {
            // From the outdated year on, the report is replaced by a link to the store listing
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            // outdated_year is a string resource parsed as an int; a value that is not a number
            // throws NumberFormatException.
            if (calendar.get(Calendar.YEAR) < Integer.parseInt(res.getString(R.string.outdated_year))) {
                DialogFragment alertDialog = MatchPdfReportFrag.newInstance(args);
                alertDialog.setCancelable(true);
                alertDialog.show(mContext.getSupportFragmentManager(), "KUNDALI_DATA");
            } else {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.priberia.calendarweather")));
            }
        } else {
            // Kundali Match Fragment
            FragmentManager fm = mContext.getSupportFragmentManager();
            // When a fragment with this tag already exists nothing is added, so repeated taps do
            // not stack a second calculation screen.
            Fragment fragment = fm.findFragmentByTag("FRAG_KUNDALI_MATCH_TAG1");
            if(fragment==null) {
                Fragment kundliMatchCalcFrag = KundaliMatchCalcFrag.newInstance();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();

                kundliMatchCalcFrag.setArguments(args);
                // Replaces the main container's content, and the back-stack entry returns to the
                // list on Back.
                fragmentTransaction.replace(R.id.constraintLayoutMain, kundliMatchCalcFrag, "FRAG_KUNDALI_MATCH_TAG1");
                fragmentTransaction.addToBackStack("FRAG_KUNDALI_MATCH_TAG1");
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Runs on the executor thread, so the database call stays off the UI thread; only the row with
     * kundaliData.row_id is removed, and the adapter's list is left unchanged.
     */
    private void deleteMatch(KundaliMatchFrag.MatchDetails kundaliData, ExecutorService executor) {
        try {
            AppDatabase db = AppDatabase.getInstance(mContext);
            db.matchDetailsDao().deleteByRowId(kundaliData.row_id);
            mContext.runOnUiThread(() -> {
            });
        } finally {
            // Shutting down in finally lets the executor's thread end after this single task, even
            // when the delete throws.
            executor.shutdown();
        }
    }
}
