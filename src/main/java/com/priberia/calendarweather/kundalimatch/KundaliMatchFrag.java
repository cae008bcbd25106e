/*
 * Collects a groom's and a bride's birth date, time and place, shows them, and opens the match
 * result or PDF report built from them. Each person's state lives in the parallel arrays cal,
 * latitude, longitude and area, where index 1 is the groom and index 2 the bride. The defaults set
 * in onViewCreated, the date picker, the location dialog and the history-dialog LiveData all write
 * into those slots and then call show to refresh that person's views. matchArgs flattens both
 * people into a Bundle for the result screens. A Room LiveData of saved matches is copied into
 * MatchDetails rows for MatchListAdapter, and the history buttons stay hidden while no saved
 * births exist.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.BirthDetailsDialog;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.DateTimePickerHelper;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;
import com.priberia.calendarweather.databinding.FragKundaliMatchBinding;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Matchmaking input: the groom's and the bride's birth date, time and place (typed in or taken
 * from the saved people, history types 3 and 4), the match result (KundaliMatchCalcFrag) or its
 * PDF report (MatchPdfReportFrag), and the list of saved matches (Room MATCHDETAILS).
 */
public class KundaliMatchFrag extends Fragment implements LocationDialog.LocationChangeEvents,
        DateTimePickerHelper.DateTimeSelectionListener {

    /** A saved match as MatchListAdapter shows it; dateTime is "y,m,d,h,min", place "lat,lng,area". */
    public static class MatchDetails {
        /**
         * Room row id of the saved match, copied unchanged from MatchDetailsEntity in
         * onMatchesLoaded.
         */
        public long row_id;
        public String boy_name;
        public String girl_name;
        public String dateTime1;
        public String dateTime2;
        public String place1;
        public String place2;
        public String score;
        public String rashi1;
        public String nakshetra1;
        public String rashi2;
        public String nakshetra2;
    }

    /**
     * Set in onAttach by a cast, so hosting this fragment in any activity other than MainActivity
     * throws ClassCastException there.
     */
    private MainActivity mContext;
    private MainViewModel viewModel;
    private PrefManager mPref;
    private Utility utility;
    private FragKundaliMatchBinding binding;
    private DateTimePickerHelper pickerHelper;
    /**
     * Slot 0 of this and the three place arrays is never used; slot 1 holds the groom and slot 2
     * the bride, matching the n passed around the class.
     */
    private final Calendar[] cal = new Calendar[3];
    private final String[] latitude = new String[3], longitude = new String[3], area = new String[3];
    /**
     * One list instance is shared with the adapter, so onMatchesLoaded refills it in place instead
     * of replacing it.
     */
    private final ArrayList<MatchDetails> matches = new ArrayList<>();
    private MatchListAdapter adapter;
    /**
     * Records which person the open location dialog is for, because onLocationChange receives no
     * person index.
     */
    private int placeFor = 1;

    public static Fragment newInstance() {
        return new KundaliMatchFrag();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the provider to the view lifecycle at RESUMED removes the menu when the view is
        // paused or destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragKundaliMatchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshed before any getString call so the labels set below use the app's current
        // resources.
        CalendarWeatherApp.updateAppResource(requireActivity());
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        if (mContext.getSupportActionBar() != null) {
            mContext.getSupportActionBar().setTitle(getString(R.string.l_menu_kundali_milana));
        }
        binding.premiumView.setVisibility(View.GONE);
        binding.groomTitle.setText(R.string.l_kundali_milan_groom);
        binding.brideTitle.setText(R.string.l_kundali_milan_bride);
        binding.bDatetime.setText(R.string.l_kundali_bdatetime);
        binding.bDatetime1.setText(R.string.l_kundali_bdatetime);
        binding.bPlace.setText(R.string.l_kundali_bplace);
        binding.bPlace1.setText(R.string.l_kundali_bplace);
        // Now and the app's place at first; the births entered stay when the view comes back.
        for (int n = 1; n <= 2; n++) {
            if (cal[n] == null) {
                cal[n] = Calendar.getInstance(Locale.ENGLISH);
                latitude[n] = mPref.getLatitude();
                longitude[n] = mPref.getLongitude();
                area[n] = mPref.getAreaAdmin();
            }
            show(n);
        }

        binding.dateCntr1.setOnClickListener(v -> openPicker(1));
        binding.date1.setOnClickListener(v -> openPicker(1));
        binding.time1.setOnClickListener(v -> openPicker(1));
        binding.dateCntr2.setOnClickListener(v -> openPicker(2));
        binding.date2.setOnClickListener(v -> openPicker(2));
        binding.time2.setOnClickListener(v -> openPicker(2));
        binding.placeCntr1.setOnClickListener(v -> showLocationDialog(1));
        binding.placeCntr2.setOnClickListener(v -> showLocationDialog(2));
        binding.history1.setOnClickListener(v -> showHistory(3));
        binding.history2.setOnClickListener(v -> showHistory(4));
        binding.submit.setOnClickListener(v -> openMatch(0));
        binding.pdfSubmit.setOnClickListener(v -> openPdfReport());

        // Only the size of this list matters here: it decides whether the two history buttons are
        // shown.
        LiveData<List<com.priberia.calendarweather.data.local.entity.BirthDeathEntity>> saved = viewModel.getAllBirthDetails();
        saved.observe(getViewLifecycleOwner(), list -> {
            updateFab(binding.history1, list);
            updateFab(binding.history2, list);
        });
        // a person picked in the history dialog: type 3 fills the groom, type 4 the bride
        viewModel.getSelectedDateTime1().observe(getViewLifecycleOwner(), c -> onPicked(1, c, null));
        viewModel.getBirthPlace1().observe(getViewLifecycleOwner(), p -> onPicked(1, null, p));
        viewModel.getSelectedDateTime2().observe(getViewLifecycleOwner(), c -> onPicked(2, c, null));
        viewModel.getBirthPlace2().observe(getViewLifecycleOwner(), p -> onPicked(2, null, p));

        adapter = new MatchListAdapter(mContext, matches);
        binding.rview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rview.setAdapter(adapter);
        // The DAO returns a LiveData, so the list below is rebuilt on every change to the saved
        // matches.
        @SuppressWarnings("unchecked")
        LiveData<List<MatchDetailsEntity>> saveds = AppDatabase.getInstance(mContext).matchDetailsDao().getMatchDetails();
        saveds.observe(getViewLifecycleOwner(), this::onMatchesLoaded);
    }

    /**
     * A null list is treated as empty, so the button hides instead of failing.
     */
    private static void updateFab(MovableFloatingActionButton fab, List<?> list) {
        fab.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Values left in the view model by other screens are ignored until this screen is shown. */
    private void onPicked(int n, Calendar picked, String place) {
        // A LiveData replays its last value when observation starts, before the fragment is
        // resumed, so without this check an old pick would overwrite the defaults.
        if (!isResumed()) {
            return;
        }
        if (picked != null) {
            cal[n] = (Calendar) picked.clone();
        }
        // The limit of 3 keeps commas inside the area, so "28.6,77.2,Delhi, India" gives the area
        // "Delhi, India"; a value with fewer than three parts leaves the old place.
        if (place != null && place.split(",", 3).length == 3) {
            String[] data = place.split(",", 3);
            latitude[n] = data[0];
            longitude[n] = data[1];
            area[n] = data[2];
        }
        show(n);
    }

    private void show(int n) {
        boolean groom = n == 1;
        (groom ? binding.date1 : binding.date2).setText(utility.getFormattedDateTime(cal[n], false, ""));
        (groom ? binding.time1 : binding.time2).setText(utility.getFormattedDate(cal[n]));
        (groom ? binding.city1 : binding.city2).setText(area[n]);
        // The pattern rounds to at most four decimals and drops trailing zeros, so 28.613900 shows
        // as "28.6139" and 77.2 as "77.2". The parseDouble calls throw if the stored latitude or
        // longitude is null or not numeric.
        DecimalFormat df = new DecimalFormat("#.####");
        (groom ? binding.latLng1 : binding.latLng2).setText("Lat:" + df.format(Double.parseDouble(latitude[n]))
                + " Lng:" + df.format(Double.parseDouble(longitude[n])));
    }

    private void openPicker(int n) {
        // A new helper is made on each open, and its id is the only thing that tells
        // onDateTimeSelected which person the result belongs to.
        pickerHelper = new DateTimePickerHelper(mContext);
        pickerHelper.setDateTimeSelectionListener(this);
        pickerHelper.showDateTimePicker(n == 1 ? R.id.dateCntr1 : R.id.dateCntr2, 3, cal[n]);
    }

    @Override
    public void onDateTimeSelected(int pickerId, Calendar calendar) {
        // Any id other than dateCntr1 is taken as the bride's picker.
        int n = pickerId == R.id.dateCntr1 ? 1 : 2;
        // The clone keeps cal[n] separate from the picker's calendar object.
        cal[n] = (Calendar) calendar.clone();
        show(n);
    }

    private void showLocationDialog(int n) {
        placeFor = n;
        FragmentTransaction ft = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("locationDialog");
        // Removing an earlier dialog with the same tag in the same transaction keeps at most one
        // location dialog open.
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog dialog = LocationDialog.newInstance(mContext, 1);
        dialog.show(ft, "locationDialog");
        // The listener is attached after show.
        dialog.setLocationChangeEvents(this);
    }

    @Override
    public void onLocationChange(String location, int mode) {
        // The string is split on spaces with a limit of 4; the first token is skipped and the area
        // keeps its own spaces. For example, "x 28.6 77.2 New Delhi" gives latitude 28.6,
        // longitude 77.2 and area "New Delhi". Fewer than four tokens throws
        // ArrayIndexOutOfBoundsException, and mode is not used.
        String[] parts = location.split(" ", 4);
        latitude[placeFor] = parts[1];
        longitude[placeFor] = parts[2];
        area[placeFor] = parts[3];
        show(placeFor);
    }

    private void showHistory(int type) {
        FragmentTransaction ft = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("birthDetails");
        if (prev != null) {
            ft.remove(prev);
        }
        // Type 3 is used for the groom and type 4 for the bride. The matching pick comes back
        // through the view-model LiveData observed in onViewCreated.
        BirthDetailsDialog.newInstance(mContext, type).show(ft, "birthDetails");
    }

    /** The arguments of the match screens, in the keys MatchListAdapter uses. */
    private Bundle matchArgs(int page) {
        Bundle args = new Bundle();
        for (int n = 1; n <= 2; n++) {
            args.putString("area" + n, area[n]);
            args.putString("latitude" + n, latitude[n]);
            args.putString("longitude" + n, longitude[n]);
            args.putInt("year" + n, cal[n].get(Calendar.YEAR));
            // The month is Calendar's zero-based value, so January is sent as 0. Hour is on the
            // 24-hour clock.
            args.putInt("month" + n, cal[n].get(Calendar.MONTH));
            args.putInt("dayOfmonth" + n, cal[n].get(Calendar.DAY_OF_MONTH));
            args.putInt("hour" + n, cal[n].get(Calendar.HOUR_OF_DAY));
            args.putInt("min" + n, cal[n].get(Calendar.MINUTE));
        }
        // openMatch passes 0 from the submit button, and the PDF report passes 2.
        args.putInt("brideGroomPage", page);
        return args;
    }

    private void openMatch(int page) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        Fragment calc = KundaliMatchCalcFrag.newInstance();
        calc.setArguments(matchArgs(page));
        FragmentTransaction ft = fm.beginTransaction();
        // Replacing the main container together with addToBackStack lets Back return to this
        // screen, and onViewCreated then keeps the entered births because the arrays are already
        // filled.
        ft.replace(R.id.constraintLayoutMain, calc, "FRAG_KUNDALI_MATCH_TAG1");
        ft.addToBackStack("FRAG_KUNDALI_MATCH_TAG1");
        ft.commit();
    }

    /** The PDF report, or the store listing from the outdated year on (as MatchListAdapter). */
    private void openPdfReport() {
        int year = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
        // The resource must parse as an int or this throws. From that year on, the Play Store
        // listing opens instead of the report.
        if (year < Integer.parseInt(getString(R.string.outdated_year))) {
            DialogFragment report = MatchPdfReportFrag.newInstance(matchArgs(2));
            report.setCancelable(true);
            report.show(mContext.getSupportFragmentManager(), "KUNDALI_DATA");
        } else {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.priberia.calendarweather")));
        }
    }

    private void onMatchesLoaded(List<MatchDetailsEntity> list) {
        // Each emission rebuilds the whole list, and a null list is shown as empty.
        matches.clear();
        if (list != null) {
            for (MatchDetailsEntity e : list) {
                MatchDetails m = new MatchDetails();
                m.row_id = e.row_id;
                m.boy_name = e.boyName;
                m.girl_name = e.girlName;
                m.dateTime1 = e.boy_date_time;
                m.dateTime2 = e.girl_date_time;
                m.place1 = e.boy_place;
                m.place2 = e.girl_place;
                m.score = e.matchScore;
                m.rashi1 = e.boy_rashi;
                m.nakshetra1 = e.boy_nakshetra;
                m.rashi2 = e.girl_rashi;
                m.nakshetra2 = e.girl_nakshetra;
                matches.add(m);
            }
        }
        // A full refresh is used because the rows are rebuilt without tracking which ones changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener stops a late picker result from reaching show after the binding
        // is cleared.
        if (pickerHelper != null) {
            pickerHelper.setDateTimeSelectionListener(null);
        }
        // The binding is dropped so the destroyed views are not kept alive while the fragment sits
        // on the back stack.
        binding = null;
    }
}
