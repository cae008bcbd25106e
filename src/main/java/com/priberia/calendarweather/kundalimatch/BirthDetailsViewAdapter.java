/*
 * Lists saved birth records in a RecyclerView and lets the user pick, rename or delete one. The
 * constructor loads localized labels and obtains the activity's shared MainViewModel, and binding
 * fills each row from a record's comma-separated date, name, rashi, nakshatra and place fields.
 * Binding also stores the record as the tag of the row's clickable views. The click handlers read
 * that tag back: selecting a record pushes it into the view model according to the adapter's type
 * and dismisses the dialog. Renaming and deleting run database calls on a fresh single-thread
 * executor each time.
 */
package com.priberia.calendarweather.kundalimatch;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.BirthDetailsDialog;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter over a list of birth records; the type given to the constructor decides which view-model
 * fields a selection fills.
 */
public class BirthDetailsViewAdapter extends RecyclerView.Adapter<BirthDetailsViewAdapter.ItemViewHolder> {

    /**
     * Label text and arrays below are read from these resources once, in getMyResource, and reused
     * for every bind.
     */
    Resources res;
    MainActivity mContext;

    /**
     * Used by reference, not copied, so the row count follows whatever the caller's list holds.
     */
    ArrayList<BirthDetailsDialog.BirthDeathDetails> mAl;
    BirthDetailsDialog birthDetailsDialog;
    MainViewModel viewModel;

    /**
     * Stamped onto every record during binding; openFrag branches on it through the record's own
     * type field.
     */
    int type;

    String le_kundali_info_title, le_kundali_milan_bride, le_kundali_milan_groom, le_nakshetra, le_kundali_bdatetime
            , le_kundali_bplace, le_lunar_rashi, le_lagna;
    String[] le_arr_rasi_kundali, le_arr_nakshatra;

    /**
     * Labels are loaded before any bind can run. The view model comes from the activity's store,
     * so this adapter shares one MainViewModel instance with the activity.
     */
    public BirthDetailsViewAdapter(MainActivity mainActivity, ArrayList<BirthDetailsDialog.BirthDeathDetails> mArrayList
            , BirthDetailsDialog bdd, int type) {
        mAl = mArrayList;
        this.type = type;
        mContext = mainActivity;
        res = mainActivity.getResources();
        getMyResource();
        birthDetailsDialog = bdd;
        viewModel = new ViewModelProvider(mContext.getViewModelStore(),
                mContext.getDefaultViewModelProviderFactory(),
                mContext.getDefaultViewModelCreationExtras()).get(MainViewModel.class);
    }

    @Override
    public int getItemCount() {
        return mAl.size();
    }


    /**
     * Fills the label fields; the two arrays are indexed by the numeric rashi and nakshatra codes
     * during binding.
     */
    public void getMyResource() {
        res = mContext.getResources();
        ArrayMap<String, CoreDataHelper> listAllPanchang = CalendarWeatherApp.hashMapAllPanchang1;

        le_kundali_info_title = res.getString(R.string.l_kundali_info_title);
        le_kundali_milan_bride = res.getString(R.string.l_kundali_birth_bride);
        le_kundali_milan_groom = res.getString(R.string.l_kundali_birth_groom);
        le_nakshetra = res.getString(R.string.l_nakshetra);
        le_kundali_bdatetime = res.getString(R.string.l_kundali_bdatetime);
        le_kundali_bplace = res.getString(R.string.l_kundali_bplace);
        le_lunar_rashi = res.getString(R.string.l_planet_rashi);
        le_lagna = res.getString(R.string.l_lagna);
        le_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_nakshatra = res.getStringArray(R.array.l_arr_nakshatra);
    }


    /**
     * The tag is the record set in onBindViewHolder. Its dateTime holds year, month, day, hour and
     * minute separated by commas. The month goes straight into Calendar, which counts months from
     * zero, and the five-argument set leaves seconds as they were.
     */
    public void openFrag(View v) {
        BirthDetailsDialog.BirthDeathDetails birthDeathDetails = (BirthDetailsDialog.BirthDeathDetails) v.getTag();
        String[] dateTimeArray = birthDeathDetails.dateTime.split(",");
        Calendar tmp = Calendar.getInstance(Locale.ENGLISH);
        tmp.set(Integer.parseInt(dateTimeArray[0])
                , Integer.parseInt(dateTimeArray[1])
                , Integer.parseInt(dateTimeArray[2])
                , Integer.parseInt(dateTimeArray[3])
                , Integer.parseInt(dateTimeArray[4]));


        // The stored fields are copied without padding, so "2020,5,15,9,5" gives BDATE "2020-5-15"
        // and BTIME "9:5". Types 2 and 3 differ only in which place setter they call; type 4 fills
        // the second place and second time; any other type changes nothing before the dismiss.
        if (birthDeathDetails.type == 1){
            Intent i = new Intent();
            i.putExtra("BPLACE", birthDeathDetails.place);
            i.putExtra("BDATE", dateTimeArray[0] + "-" + dateTimeArray[1] + "-" + dateTimeArray[2]);
            i.putExtra("BTIME", dateTimeArray[3] + ":" + dateTimeArray[4]);
            viewModel.setDateTimePlace(i);
            viewModel.setBirthPlace(birthDeathDetails.place);
            viewModel.setSelectedDateTime1(tmp);
        }else if (birthDeathDetails.type == 2){
            viewModel.setBirthPlace(birthDeathDetails.place);
            viewModel.setPlaceDateTime(false);
            viewModel.setSelectedDateTime1(tmp);
        }else if (birthDeathDetails.type == 3){
            viewModel.setBirthPlace1(birthDeathDetails.place);
            viewModel.setPlaceDateTime(false);
            viewModel.setSelectedDateTime1(tmp);
        }else if (birthDeathDetails.type == 4){
            viewModel.setBirthPlace2(birthDeathDetails.place);
            viewModel.setPlaceDateTime(false);
            viewModel.setSelectedDateTime2(tmp);
        }
        // Reached for every type, so the dialog closes even when no branch matched.
        birthDetailsDialog.dismiss();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder myViewHolder, int position) {
        // Any parse or index failure is logged and stops binding part way. The tags are set first,
        // so open, rename and delete always act on this row's record; the views set before the
        // failure keep their new values, and the rest keep what they held before.
        try {
            BirthDetailsDialog.BirthDeathDetails birthDeathDetails = mAl.get(position);

            // Writes the adapter's type onto the shared record object, which is how openFrag
            // learns the mode from a view tag alone.
            birthDeathDetails.type = type;

            // All four views carry the same object, so open, edit and close all act on this row's
            // rowId.
            myViewHolder.title1.setTag(birthDeathDetails);
            myViewHolder.select.setTag(birthDeathDetails);

            myViewHolder.edit.setTag(birthDeathDetails);
            myViewHolder.close.setTag(birthDeathDetails);

            Calendar dateTimeCalendar = Calendar.getInstance(Locale.ENGLISH);
            String[] dateTimeArray = birthDeathDetails.dateTime.split(",");
            // Here seconds are set to 0. For example, "2020,5,15,21,5" is month index 5, June, and
            // formats as "15 Jun 2020 09:05 PM".
            dateTimeCalendar.set(Integer.parseInt(dateTimeArray[0])
                    , Integer.parseInt(dateTimeArray[1])
                    , Integer.parseInt(dateTimeArray[2])
                    , Integer.parseInt(dateTimeArray[3])
                    , Integer.parseInt(dateTimeArray[4]), 0);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy hh:mm a"
                    , Locale.ENGLISH);
            String dateTime = sdf1.format(dateTimeCalendar.getTime());
            myViewHolder.dateTime1.setText(le_kundali_bdatetime + ":" + dateTime);

            // A null name, or one made only of whitespace, shows the grey placeholder. The loop
            // walks code points so surrogate pairs count as single characters. Characters that
            // Character.isWhitespace rejects, such as a non-breaking space, make the name count as
            // set.
            boolean isEmpty1 = (birthDeathDetails.name == null);
            if (!isEmpty1){
                int len = birthDeathDetails.name.length();
                boolean isEmpty = true;
                for (int i = 0; i < len;) {
                    int a = birthDeathDetails.name.codePointAt(i);
                    if (!Character.isWhitespace(a)) {
                        isEmpty = false;
                        break;
                    }
                    i += Character.charCount(a);
                }
                if (!isEmpty){
                    myViewHolder.title1.setText(birthDeathDetails.name);
                    myViewHolder.title1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                }else{
                    myViewHolder.title1.setText("No name set yet.");
                    myViewHolder.title1.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
                }
            }else{
                myViewHolder.title1.setText("No name set yet.");
                myViewHolder.title1.setTextColor(ContextCompat.getColor(mContext, R.color.grey));
            }


            // Codes are stored as strings; -1 falls back to index 0, so an unset value shows the
            // first array entry. Non-numeric text or an index beyond the arrays throws and ends
            // binding in the catch below.
            int rashi2 = Integer.parseInt(birthDeathDetails.rashi);
            int nakshetra2 = Integer.parseInt(birthDeathDetails.nakshetra);
            if (rashi2 == -1){
                rashi2 = 0;
            }
            if (nakshetra2 == -1){
                nakshetra2 = 0;
            }

            String moonRashi1 = le_arr_rasi_kundali[rashi2] + " " + le_lunar_rashi;
            String nakshatra1 = le_arr_nakshatra[nakshetra2] + " " + le_nakshetra;
            // The result reads "<nakshatra label>/<rashi label>:<nakshatra name> <nakshatra
            // label>/<rashi name> <rashi label>".
            String others1 = new StringBuilder()
                    .append(le_nakshetra).append("/").append(le_lunar_rashi).append(":")
                    .append(nakshatra1).append("/").append(moonRashi1)
                    .toString();
            myViewHolder.others1.setText(others1);

            // With a limit of 3, everything after the second comma is kept, commas included.
            // "12.9,77.6,Pune, India" shows "Pune, India"; a place with fewer than two commas
            // throws and is caught.
            myViewHolder.place1.setText(le_kundali_bplace + ":" + birthDeathDetails.place.split(",", 3)[2]);

        } catch (Exception l_e) {
            Log.e("MAIN_ACTIVITY:", l_e.getMessage());
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.inflate_birth_details_view, parent, false
        );

        ItemViewHolder.IMyViewHolderInterface iMyViewHolderInterface;
        // One listener is built per holder; its methods close over this adapter, so openFrag and
        // mContext are reachable from every row.
        iMyViewHolderInterface = new ItemViewHolder.IMyViewHolderInterface() {

            @Override
            public void open(View v) {
                openFrag(v);
            }

            // The request is posted to the field's queue instead of made at once, so it runs after
            // the current work, such as showing the dialog, has finished.
            private void showKeyboard(EditText txtEmail) {
                txtEmail.post(new Runnable() {
                    public void run() {
                        InputMethodManager mgr = (InputMethodManager) mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(txtEmail, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void edit(View v) {
                // The focus listener ignores hasFocus, so it asks for the keyboard when the field
                // gains focus and also when it loses it.
                BirthDetailsDialog.BirthDeathDetails birthDeathDetails = (BirthDetailsDialog.BirthDeathDetails) v.getTag();
                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                alert.setTitle("Add Name Here.");

                final EditText txt = new EditText(mContext);
                txt.setInputType(InputType.TYPE_CLASS_TEXT);
                txt.setTextColor(Color.BLACK);

                txt.setOnFocusChangeListener(
                        new  View.OnFocusChangeListener(){
                            public void onFocusChange(View v, boolean hasFocus){
                                showKeyboard(txt);
                            }
                        }
                );

                txt.requestFocus();
                alert.setView(txt);

                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The text is read on the UI thread before the hand-off. The update is
                        // keyed by rowId, and an empty or blank name is stored as typed, which
                        // binding later shows as the placeholder.
                        String s = txt.getText().toString();
                        final ExecutorService service = Executors.newSingleThreadExecutor();
                        service.execute(() -> {
                            try {
                                AppDatabase db = AppDatabase.getInstance(mContext);
                                db.birthDeathDao().updateName(s, birthDeathDetails.rowId);

                                mContext.runOnUiThread(() -> {
                                });
                            } finally {
                                // Shutting down in finally lets the one-off executor's thread end
                                // even if the database call throws.
                                service.shutdown();
                            }
                        });
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alert.show();
            }

            @Override
            public void close(View v){
                // The record comes from the close icon's tag; deleteRow runs on a new executor and
                // shuts it down when done.
                final BirthDetailsDialog.BirthDeathDetails birthDeathDetails = (BirthDetailsDialog.BirthDeathDetails) v.getTag();

                final ExecutorService service = Executors.newSingleThreadExecutor();

                service.execute(() -> {
                    deleteRow(birthDeathDetails, service);
                });

                // Shown at once on the UI thread, without waiting for the background delete to
                // finish.
                Toast.makeText(mContext, "Deleted", Toast.LENGTH_SHORT).show();
            }

            // Runs on the executor thread and passes the executor in so it can shut itself down
            // after the delete, whether or not the delete succeeds.
            private void deleteRow(BirthDetailsDialog.BirthDeathDetails birthDeathDetails, ExecutorService service) {
                try {
                    AppDatabase db = AppDatabase.getInstance(mContext);
                    db.birthDeathDao().deleteByRowId(birthDeathDetails.rowId);
                    mContext.runOnUiThread(() -> {
                    });

                } finally {
                    service.shutdown();
                }
            }

            @Override
            public void closeMsg(View v){
                Toast.makeText(mContext, "Long Press to Delete", Toast.LENGTH_LONG).show();
            }
        };

        return new ItemViewHolder(view1, iMyViewHolderInterface);
    }


    /**
     * Holds a row's views and sends each click to the listener by view id, so the adapter's logic
     * stays out of the holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnLongClickListener {
        public TextView title1, dateTime1, others1, place1;
        public ImageView close, edit, select;

        IMyViewHolderInterface mListener;

        public ItemViewHolder(View view,IMyViewHolderInterface myViewHolderInterface) {
            super(view);
            mListener = myViewHolderInterface;
            close = view.findViewById(R.id.close);
            edit = view.findViewById(R.id.edit);
            select = view.findViewById(R.id.select);
            title1 = view.findViewById(R.id.title1);
            place1 = view.findViewById(R.id.place1);
            dateTime1 = view.findViewById(R.id.dateTime1);
            others1 = view.findViewById(R.id.others1);
            title1.setOnClickListener(this);
            close.setOnClickListener(this);
            close.setOnLongClickListener(this);
            edit.setOnClickListener(this);
            select.setOnClickListener(this);
        }

        /**
         * Callbacks the holder invokes; the adapter supplies the only implementation shown.
         */
        public interface IMyViewHolderInterface {
            void open(View v);

            void edit(View v);

            void close(View v);

            void closeMsg(View v);

        }

        /**
         * Both the select icon and the title open the record.
         */
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.close) {
                mListener.closeMsg(v);
            } else if (i == R.id.edit) {
                mListener.edit(v);
            } else if (i == R.id.select || i == R.id.title1) {
                mListener.open(v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int i = v.getId();
            if (i == R.id.close) {
                mListener.close(v);
                return true;
            }
            return false;
        }
    }
}
