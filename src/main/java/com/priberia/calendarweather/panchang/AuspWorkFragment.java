/*
 * Lists, for a month picked on two number pickers, the days on which each auspicious work may be
 * done at the stored place. getdata asks the activity's shared view model for the month's
 * ephemeris, and its observer hands the list to executePanchangTask. That method builds a panchang
 * per day on a background thread, keeps the {day, work id} pairs that findDays finds, and posts
 * them back to showDays on the main thread. showDays draws one row per work and keeps the pairs in
 * monthList together with their month, which submitMonth later sends. A location change saves the
 * new place and reloads the month.
 */
package com.priberia.calendarweather.panchang;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.BuildConfig;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.mydata.AuspData;
import com.priberia.calendarweather.mydata.AuspWork;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shuva karya: for a chosen month and the app's place, the days on which each work of the AuspWork
 * table may be done. Page id 904 (admin) also sends the month's list to the server, where the
 * month calendar reads it as {day, work id} pairs.
 */
public class AuspWorkFragment extends Fragment implements LocationDialog.LocationChangeEvents {
    /**
     * Set in onCreate by casting the host activity, so the fragment must live in a MainActivity.
     */
    MainActivity mContext;
    Resources mRes;
    Utility utility;
    PrefManager mPref;
    MainViewModel viewModel;
    NumberPicker yearPicker, monthPicker;
    MaterialButton show;
    MovableFloatingActionButton fab;
    LinearLayout gridView, filter;
    ProgressBar progressBar;
    TextView currPlace, latLng;
    String[] le_arr_month;
    String pageId, pageTitle;
    int selYear, selMonth, listYear, listMonth;
    /**
     * The pairs of the month last shown. Only showDays writes them, on the main thread, and
     * submitMonth reads them, so a send matches listYear and listMonth rather than whatever the
     * pickers show now.
     */
    final ArrayList<Integer[]> monthList = new ArrayList<>();

    public static Fragment newInstance() {
        return new AuspWorkFragment();
    }

    /** The month's ephemeris has arrived; the days are mapped off the main thread. */
    public static void onPanchangListLoaded(AuspWorkFragment fragment, List list) {
        fragment.executePanchangTask(list);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No creation extras are offered to view models scoped to this fragment; MainViewModel is
        // taken from the activity's store instead.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view's lifecycle at RESUMED, so the toggle item is added
        // while the view is resumed and taken away when it pauses or is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clearing first drops the activity's own items, so only the show/hide toggle
                // appears while this screen is up.
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_show) {
                    // The title doubles as the toggle state, as on the other panchang screens.
                    boolean hide = menuItem.getTitle().toString().contains("up");
                    // With the title at "up" the filter is visible; a tap hides it and flips title
                    // and icon to "down", and the next tap reverses both.
                    filter.setVisibility(hide ? View.GONE : View.VISIBLE);
                    menuItem.setTitle(hide ? "down" : "up");
                    menuItem.setIcon(ContextCompat.getDrawable(mContext, hide ? R.drawable.baseline_arrow_circle_down_24
                            : R.drawable.baseline_arrow_circle_up_24));
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_ausp_day, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mRes = getResources();
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        Bundle args = getArguments();
        // Absent arguments give an empty page id, which hides the send button below, and the year
        // and month then default to today's.
        pageId = args == null ? "" : args.getString("PAGE_ID", "");
        pageTitle = args == null ? null : args.getString("PAGE_TITLE");
        if (pageTitle != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(pageTitle);
        }

        filter = view.findViewById(R.id.filter);
        gridView = view.findViewById(R.id.gridView);
        progressBar = view.findViewById(R.id.progressBar);
        currPlace = view.findViewById(R.id.currPlace);
        latLng = view.findViewById(R.id.latLng);
        view.findViewById(R.id.locaPickerCntr).setOnClickListener(this::showLocationDialog);
        updateLocation();

        // The month here is 0-based like Calendar.MONTH, and le_arr_month and the month picker are
        // indexed the same way.
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        selYear = args != null ? args.getInt("YEAR", today.get(Calendar.YEAR)) : today.get(Calendar.YEAR);
        selMonth = args != null ? args.getInt("MONTH", today.get(Calendar.MONTH)) : today.get(Calendar.MONTH);
        yearPicker = view.findViewById(R.id.np1);
        monthPicker = view.findViewById(R.id.np2);
        // Years 1900 to 2100 here mean ephemeris lookups for 2000 to 2200, given the offset in
        // getdata.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(selYear);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(le_arr_month);
        monthPicker.setValue(selMonth);
        show = view.findViewById(R.id.show);
        show.setOnClickListener(v -> getdata());

        // Only the admin page (904) sends the month to the server.
        fab = view.findViewById(R.id.fab);
        fab.setVisibility(pageId.contains("904") ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(this::submitMonth);
        // The current month loads at once, without waiting for a tap on show.
        getdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The app's own title and today's date go back into the action bar; any failure, such
            // as a missing action bar, is ignored.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {
        }
    }

    public void getdata() {
        // The pickers are read again here, so a tap on show uses what the user has dialed in since
        // the last load.
        selYear = yearPicker.getValue();
        selMonth = monthPicker.getValue();
        Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(le_arr_month[selMonth] + " " + utility.getDayNo("" + selYear));
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until executePanchangTask gives up on an empty list or
        // showDays finishes, which keeps repeated taps from starting another load meanwhile.
        show.setEnabled(false);
        // The ephemeris files are kept 100 years ahead of the civil year.
        long time = Helper.setCalendar(selYear + 100, selMonth, 1, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(time, 1).observe(getViewLifecycleOwner(), list -> onPanchangListLoaded(this, list));
    }

    private void executePanchangTask(List ephemeris) {
        // No ephemeris for the month: the spinner is hidden and the button re-enabled, and the
        // previous list stays on screen.
        if (ephemeris == null || ephemeris.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            show.setEnabled(true);
            return;
        }
        // These values are copied on the main thread before the task starts, so a picker or
        // preference change during the mapping cannot mix two months or places in one result.
        final int year = selYear;
        final int month = selMonth;
        final String lang = mPref.getMyLanguage();
        final String lat = mPref.getLatitude();
        final String lng = mPref.getLongitude();
        // One executor per request; shutdown right after execute lets the queued task run to its
        // end and then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping((List<EphemerisModel>) ephemeris, lang, lat, lng, mContext);
            ArrayList<Integer[]> days = findDays(map, year, month);
            // Results go back to the main looper because views may only be touched on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> showDays(days, year, month));
        });
        executor.shutdown();
    }

    /** {day, work id} for every day of the month that suits a work. */
    static ArrayList<Integer[]> findDays(ArrayMap<String, CoreDataHelper> map, int year, int month) {
        ArrayList<Integer[]> list = new ArrayList<>();
        // For example, year 2024 with month 1 (February, 0-based as in the pickers) gives last =
        // 29.
        int last = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // Work-major order: pairs come out grouped by work in table order, with days ascending
        // within each work, so showDays prints each work's dates in ascending order.
        for (AuspData work : AuspWork.setAuspData()) {
            for (int d = 1; d <= last; d++) {
                // Looked up as "year-month-day" with the 0-based month and no zero padding, e.g.
                // "2024-1-5" for 5 February 2024; a day missing from the map is skipped rather
                // than failing.
                CoreDataHelper cd = map.get(year + "-" + month + "-" + d);
                if (cd != null && work.suits(cd)) {
                    list.add(new Integer[]{d, work.id});
                }
            }
        }
        return list;
    }

    private void showDays(ArrayList<Integer[]> days, int year, int month) {
        // The background work can outlive the screen; results that arrive after the fragment has
        // left its activity are dropped.
        if (!isAdded()) return;
        monthList.clear();
        monthList.addAll(days);
        // Records which month monthList now holds, for submitMonth.
        listYear = year;
        listMonth = month;
        progressBar.setVisibility(View.GONE);
        show.setEnabled(true);
        gridView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        boolean first = true;
        // One row per work in table order, including works that have no day this month.
        for (AuspData work : AuspWork.setAuspData()) {
            StringBuilder dates = new StringBuilder();
            for (Integer[] d : days) {
                if (d[1] == work.id) {
                    // For example, pairs {3, 7} and {14, 7} give work 7 the text "3, 14", each day
                    // passed through utility.getDayNo.
                    dates.append(dates.length() == 0 ? "" : ", ").append(utility.getDayNo("" + d[0]));
                }
            }
            View row = inflater.inflate(R.layout.inflate_hora, gridView, false);
            View header = row.findViewById(R.id.header);
            TextView heading = row.findViewById(R.id.text);
            // Only the first row shows the header and heading, so the inflated rows read as one
            // table under a single title.
            header.setVisibility(first ? View.VISIBLE : View.GONE);
            heading.setVisibility(first ? View.VISIBLE : View.GONE);
            if (first) {
                heading.setText(mRes.getString(R.string.l_auspicious_work) + " : " + le_arr_month[month] + " " + utility.getDayNo("" + year));
                ((TextView) row.findViewById(R.id.title1)).setText(mRes.getString(R.string.l_auspicious_work));
                ((TextView) row.findViewById(R.id.title2)).setText(mRes.getString(R.string.l_ausp_work_date));
                // The third column of the row layout is not used on this screen.
                row.findViewById(R.id.title3).setVisibility(View.GONE);
                first = false;
            }
            ((TextView) row.findViewById(R.id.text1)).setText(work.name.trim());
            ((TextView) row.findViewById(R.id.text2)).setText(dates.length() == 0 ? "-" : dates.toString());
            row.findViewById(R.id.text3).setVisibility(View.GONE);
            // The work's name gets two thirds of the row, so that it reads whole beside its dates.
            for (int id : new int[]{R.id.title1, R.id.text1}) {
                ((LinearLayout.LayoutParams) row.findViewById(id).getLayoutParams()).weight = 2;
            }
            gridView.addView(row);
        }
    }

    /** Admin: the shown month's {day, work id} list goes to shuva_karya_submit.php (job 1025), under that month. */
    private void submitMonth(View v) {
        try {
            JSONArray rows = new JSONArray();
            for (Integer[] d : monthList) {
                // Each pair is sent as a two-element array, so the example above goes out as
                // {"shuvakarya": [[3,7],[14,7]]}; an empty monthList sends an empty array.
                rows.put(new JSONArray().put(d[0]).put(d[1]));
            }
            RequestBody body = RequestBody.create(new HttpRequestObject(mContext).getRequestBody(Constant.SHUVAKARYA_SAVE_API,
                    new JSONObject().put("shuvakarya", rows).toString()).toString(), MediaType.parse("application/json; charset=utf-8"));
            // listMonth is 0-based and is sent plus one, so February goes out as 2.
            ApiUtil.getPribeRiaBaseURLClass().postShuvaKaryaChange(body, listYear, listMonth + 1,
                    utility.getMyLanguageForEnglish(), BuildConfig.VERSION_CODE).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    utility.newToast(response.isSuccessful() ? "Saved." : "Not saved, please try again.");
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    utility.newToast("" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // A failure while building the JSON or the request body is only logged; the user sees
            // no toast.
            Log.e("MAIN_ACTIVITY:", "" + e.getMessage());
        }
    }

    private void showLocationDialog(View view) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Any dialog still under this tag is removed in the same transaction before the new one is
        // shown, so only one stays open.
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog newFragment = LocationDialog.newInstance(mContext, 0);
        newFragment.show(ft, "locationDialog");
        // The listener is set after show(); the chosen place arrives in onLocationChange.
        newFragment.setLocationChangeEvents(this);
    }

    private void updateLocation() {
        // Sub-district and district names are joined with no separator, and a null part counts as
        // empty.
        String place = (mPref.getAreaSubadmin() != null ? mPref.getAreaSubadmin() : "")
                + (mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : "");
        currPlace.setText(place.isEmpty() ? "No place name" : place);
        currPlace.setSelected(true);
        // The stored latitude and longitude strings are parsed as numbers and shown with at most
        // five decimals.
        latLng.setText("Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                + " Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
    }

    @Override
    public void onLocationChange(String selectedLocation, int locationChangeFrom) {
        // Only changes from source 0 are handled, the source this screen's dialog is created with.
        if (locationChangeFrom == 0) {
            // "x lat lng place", the place may hold spaces.
            String[] loc = selectedLocation.split(" ", 4);
            // loc[0] is not used, and the place name goes into the admin-area preference only.
            mPref.setLatitude(loc[1]);
            mPref.setLongitude(loc[2]);
            mPref.setAreaAdmin(loc[3]);
            // Preferences are reloaded before the label and the month are rebuilt from them.
            mPref.load();
            viewModel.setLocationChanged(true);
            updateLocation();
            getdata();
        }
    }
}
