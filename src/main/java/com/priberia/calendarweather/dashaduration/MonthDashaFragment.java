/*
 * Shows, for one chosen month and year, the periods of a selected dosha or yoga, computed from
 * ephemeris data and cached per month, page type and location. The page id argument picks a page
 * type from 1 to 13, which selects the displayed names and, for some types, a horizontal strip of
 * known year-month entries that can be tapped to jump to that month. Tapping Show, or the
 * automatic click at the end of view setup, reads the pickers and uses the cached list if there is
 * one. Otherwise it observes ephemeris rows for the month, computes on a single background thread,
 * then posts to the main thread to merge, de-duplicate, sort, cache and display.
 */
package com.priberia.calendarweather.dashaduration;

import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.DoshaDashaData;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.mydata.YearlyAngarak;
import com.priberia.calendarweather.mydata.YearlyFiveGrahaKuta;
import com.priberia.calendarweather.mydata.YearlyGaneshYoga;
import com.priberia.calendarweather.mydata.YearlyGuruChandal;
import com.priberia.calendarweather.mydata.YearlyKalaSarpa;
import com.priberia.calendarweather.mydata.YearlySharpit;
import com.priberia.calendarweather.mydata.YearlySixGrahaKuta;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also serves as the callback for the year-month strip, so a tapped entry drives the same load
 * path as the Show button.
 */
public class MonthDashaFragment extends Fragment implements MyYearlyMonthListAdapter.AdapterCallback {
    /**
     * Argument key constants; only POSITION1 is read here, in onViewCreated.
     */
    public static final String ARG_POSITION = "POSITION";
    public static final String POSITION1 = "POSITION1";
    Resources mRes;
    int currDate;
    ArrayList<DoshaDashaData> myYearlyDashaUniqueList;
    String latitude;
    String longitude;
    String area;
    PrefManager mPref;
    MainViewModel viewModel;
    MaterialButton show;
    int currMonth;
    int selYear;
    int currYear;
    int selMonth;
    NumberPicker monthPicker;
    private MainActivity mContext;
    LinearLayout filter;
    int position1;
    RecyclerView myRecyclerView;
    RecyclerView myRecyclerView1;
    String subTitle;
    String headerTitle;
    String le_dasha_name;
    String le_mangala_dosha_list_txt;
    /**
     * Shown in the progress overlay while a month is being computed; replaces the text set during
     * view setup.
     */
    String progressTxt = "Checking monthly data might take up to a minute.\n Please wait!!!";
    String noteTxt;
    String noNoteTxt;
    TextView note;
    TextView progress_txt;
    NumberPicker yearPicker;
    String PAGE_TITLE;
    String[] le_arr_special_dasha;
    String[] le_arr_planet;
    String[] le_arr_rasi_kundali;
    String[] le_arr_Month;
    int selHour;
    int selMin;
    int selDate;
    FrameLayout prog;
    MonthDashaListAdapter myYearlyDashaListAdapter;
    Utility utility;

    String lang;

    String pageTitle;
    /**
     * Reset to zero on each Show click and not otherwise read in this class.
     */
    Integer execResCnt = 0;
    int pageType = 0;
    String titleval;
    String subTitleVal;

    /**
     * Returns the activity stored in onAttach and onCreate, for use from inner classes and
     * lambdas.
     */
    private static MainActivity getMainActivity(MonthDashaFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Supplies empty creation extras; the shared MainViewModel is fetched from the activity's
     * provider in onViewCreated.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public static MonthDashaFragment newInstance() {
        return new MonthDashaFragment();
    }

    /**
     * Splits an ecliptic longitude in degrees into its sign index, the degree within that sign,
     * and arc minutes and seconds. For example, 95.5 gives d = 95, sign 3, degree 5, lsec = 0.5 ×
     * 3600 = 1800, so 30 minutes and 0 seconds. Returns the localized "degree° sign minute′
     * second″" text and the input formatted to two decimals, with each digit group passed through
     * getDayNo.
     */
    public String[] getLatLng(double lnglat) {
        // Formatted from the value as passed in, before the 360 wrap below.
        String lode = utility.getFormattedValue("##.00", lnglat);
        // Subtracts 360 only once, so the sign index stays in 0..11 only for inputs below 720.
        if (lnglat >= 360) {
            lnglat = lnglat - 360;
        }

        // Takes the whole degrees from the text form of the double, truncating toward zero.
        int d = Integer.parseInt(("" + lnglat).split("\\.")[0]);
        int sign = d / 30;
        int degree = d % 30;
        // fractional part of the degree expressed in seconds of arc
        double lsec = (lnglat - d) * 3600.0;
        // Rounds to whole seconds first, then splits them into minutes and remaining seconds, so
        // 119.6 s becomes 120 s, which is 2 minutes and 0 seconds.
        long m = Math.round(lsec) / 60;
        long s = Math.round(lsec) % 60;
        String lodeDegree = utility.getDayNo(lode.split("\\.")[0]);
        String lodeFraction = utility.getDayNo(lode.split("\\.")[1]);
        String degreeStr = utility.getDayNo("" + degree);
        String minuteStr = utility.getDayNo("" + m);
        String secondStr = utility.getDayNo("" + s);
        // le_arr_rasi_kundali must have at least sign + 1 entries, or this throws.
        String lsec_s = degreeStr + "\u00b0 " + le_arr_rasi_kundali[sign] + " " + minuteStr + "\u2032 " + secondStr + "\u2032\u2032";
        String lsec1 = lodeDegree + "." + lodeFraction;
        String[] arr = {lsec_s, lsec1};
        return arr;
    }

    /**
     * Maps page ids to zero-based indexes. "801" to "810" give 0 to 9, and "817" to "819" give 10
     * to 12. Any other id gives 1, the same as "802"; callers add 1 to get pageType.
     */
    public int getPageIndex(@NonNull String pageId) {
        switch (pageId) {
            case "801":
                return 0;
            case "802":
                return 1;
            case "803":
                return 2;
            case "804":
                return 3;
            case "805":
                return 4;
            case "806":
                return 5;
            case "807":
                return 6;
            case "808":
                return 7;
            case "809":
                return 8;
            case "810":
                return 9;
            case "817":
                return 10;
            case "818":
                return 11;
            case "819":
                return 12;
            default:
                return 1;
        }
    }

    private void clearAllTempData() {
        this.myYearlyDashaUniqueList.clear();

    }

    /**
     * Loads ephemeris rows for the month and hands each emission to the background calculation.
     * The day is forced to 1 when the calculation is started.
     */
    public void observerPlanetInfo(final int y, final int m, final int d) {
        // The year passed to the calendar is y + 100; m is the zero-based month from the picker.
        Calendar currentYearFirstDate = Helper.setCalendar(y + 100, m, d, 0, 0, 0);
        prog.setVisibility(View.VISIBLE);
        // Window runs from 172800000 ms (48 hours) before that date to 33 days after it. The 33 *
        // 86400000L product is in long arithmetic, so it does not overflow int. Each emission from
        // the LiveData clears the list and starts a fresh calculation.
        viewModel.getEphemerisFixData(currentYearFirstDate.getTimeInMillis() - 172800000, currentYearFirstDate.getTimeInMillis() + 33 * 86400000L).observe(getViewLifecycleOwner(), ephemerisData -> {
            clearAllTempData();
            parallelRun(ephemerisData, y, m, 1);
        });
    }

    /**
     * Casts the host to MainActivity, so this fragment throws ClassCastException in any other
     * activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        MenuHost menuHost = requireActivity();


        // The menu item title, "up" or "down", records whether the filter panel is showing. Each
        // tap flips the panel's visibility, the title and the arrow icon together.
        menuHost.addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.action_show) {
                    if (item.getTitle().toString().contains("up")) {
                        filter.setVisibility(View.GONE);
                        item.setTitle("down");
                        item.setIcon(ContextCompat.getDrawable(getMainActivity(MonthDashaFragment.this), R.drawable.baseline_arrow_circle_down_24));
                    } else {
                        filter.setVisibility(View.VISIBLE);
                        item.setTitle("up");
                        item.setIcon(ContextCompat.getDrawable(getMainActivity(MonthDashaFragment.this), R.drawable.baseline_arrow_circle_up_24));
                    }
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_yearly_dasha, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Puts the action bar back to the app name and today's date string. Exceptions, such
            // as a missing action bar, are ignored.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility
                                                                                       .getDateStr());
        } catch (Exception ignored) {
        }
    }

    /**
     * Value is "year-MM" from the strip, and "03" parses as 3. Setting both pickers and then
     * clicking Show reuses handleShowClick, so the cache is checked before anything is computed.
     */
    @Override
    public void onItemClicked(String value) {
        yearPicker.setValue(Integer.parseInt(value.split("-")[0]));
        monthPicker.setValue(Integer.parseInt(value.split("-")[1]));
        show.performClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resources, prefs and utility must be ready before setTextData and the string arrays
        // below are used. Any exception in this block is only logged.
        mRes = mContext.getResources();
        try {
            CalendarWeatherApp.updateAppResource(mContext);
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);
            Bundle bundle = getArguments();
            position1 = bundle.getInt(POSITION1, 0);
            le_arr_rasi_kundali = mRes.getStringArray(R.array.l_arr_rasi_kundali);
            le_arr_planet = mRes.getStringArray(R.array.l_arr_planet);
            le_arr_special_dasha = mRes.getStringArray(R.array.l_arr_special_dasha);
            le_mangala_dosha_list_txt = mRes.getString(R.string.l_mangala_dosha_list_txt);
            le_arr_Month = mRes.getStringArray(R.array.l_arr_month);

            PAGE_TITLE = bundle.getString("PAGE_TITLE", "DOSHA INFORMATION");
            // getPageIndex returns 0 to 12, so pageType is 1 to 13, with unknown ids giving 2.
            pageType = getPageIndex(bundle.getString("PAGE_ID")) + 1;
            setTextData(pageType);
            lang = mPref.getMyLanguage();
            latitude = mPref.getLatitude();
            longitude = mPref.getLongitude();
            area = mPref.getAreaAdmin();
            filter = view.findViewById(R.id.filter);
            prog = view.findViewById(R.id.prog);
            note = view.findViewById(R.id.note);
            progress_txt = view.findViewById(R.id.progress_txt);
            progress_txt.setText(le_mangala_dosha_list_txt);

            note.setText(noteTxt);
            note.setVisibility(View.GONE);
            myRecyclerView = view.findViewById(R.id.myRecyclerView);
            myRecyclerView1 = view.findViewById(R.id.myRecyclerView1);
            myYearlyDashaUniqueList = new ArrayList<>();
            // The adapter shares myYearlyDashaUniqueList by reference, so the list is only cleared
            // and refilled, never reassigned, and notifyDataSetChanged is enough to refresh it.
            myYearlyDashaListAdapter = new MonthDashaListAdapter(getMainActivity(MonthDashaFragment.this), myYearlyDashaUniqueList, PAGE_TITLE);
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            myRecyclerView1.setLayoutManager(layoutManager1);
            myRecyclerView1.setHasFixedSize(false);
            myRecyclerView1.setAdapter(myYearlyDashaListAdapter);

            if (pageType == 5 || pageType == 6) {
                note.setVisibility(View.GONE);
            }

            // Starts on the first day of the current month at midnight. The month is zero-based,
            // matching the month picker's range of 0 to 11.
            final Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            currDate = 1;
            selDate = 1;
            currMonth = cal.get(Calendar.MONTH);
            selMonth = currMonth;
            currYear = cal.get(Calendar.YEAR);
            selYear = currYear;
            selHour = 0;
            selMin = 0;

            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

            yearPicker = view.findViewById(R.id.np1);
            monthPicker = view.findViewById(R.id.np2);
            show = view.findViewById(R.id.show);
            // The year picker is limited to 1900 to 2100 and wraps at both ends.
            yearPicker.setMaxValue(2100);
            yearPicker.setMinValue(1900);
            yearPicker.setWrapSelectorWheel(true);
            yearPicker.setValue(selYear);
            String[] displayedValues = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
            monthPicker.setMaxValue(11);
            monthPicker.setMinValue(0);
            monthPicker.setWrapSelectorWheel(true);
            monthPicker.setDisplayedValues(displayedValues);
            monthPicker.setValue(selMonth);

            show.setOnClickListener(v -> handleShowClick(v));

            // Saves the current action bar title and subtitle before this page's own title
            // replaces them.
            titleval = Objects.requireNonNull(Objects.requireNonNull(mContext.getSupportActionBar()).getTitle()).toString();
            subTitleVal = Objects.requireNonNull(mContext.getSupportActionBar().getSubtitle()).toString();
            mContext.getSupportActionBar().setTitle("" + le_dasha_name);
            mContext.getSupportActionBar().setSubtitle(utility.getDayNo("" + selYear) + " " + le_arr_Month[selMonth]);
            myYearlyDashaUniqueList.clear();
            // Page types with a static table of year-month entries: 2, 3, 5, 6, 7, 9 and 10. The
            // other types hide the strip.
            if (pageType == 7 || pageType == 3  || pageType == 6 || pageType == 9 || pageType == 10 ||  pageType == 5 ||  pageType==2) {
                ArrayMap<Integer, List<Integer>> dashaData = new ArrayMap<>();
                if (pageType == 7) {
                    dashaData = YearlyGaneshYoga.getData();
                } else if (pageType == 3) {
                    dashaData = YearlyKalaSarpa.getData();
                } else if (pageType == 2) {
                    dashaData = YearlyGuruChandal.getData();
                } else if ( pageType == 10) {
                    dashaData = YearlySharpit.getData();
                } else if ( pageType == 9) {
                    dashaData = YearlyAngarak.getData();
                } else if ( pageType == 6) {
                    dashaData = YearlySixGrahaKuta.getData();
                } else if ( pageType == 5) {
                    dashaData = YearlyFiveGrahaKuta.getData();
                }
                int sc = 0;
                myRecyclerView.setVisibility(View.VISIBLE);
                // entries are "year-month" with a zero-padded month
                ArrayList<String> madalist = new ArrayList<>();
                // Each table key is a year and each value lists its months. The months are
                // zero-padded to two digits, so within one year the string sort below matches
                // month order.
                for (int key : dashaData.keySet()) {
                    List<Integer> vals = dashaData.get(key);
                    for (int val : vals) {
                        if(val<10) {
                            madalist.add(key + "-0" + val);
                        }else {
                            madalist.add(key + "-" + val);
                        }
                    }
                }
                // number of entries before the current year, used as the initial scroll position
                for (String yd : madalist) {
                    int year = Integer.parseInt(yd.split("-")[0]);
                    if (currYear > year) {
                        sc++;
                    }
                }
                Collections.sort(madalist);
                MyYearlyMonthListAdapter mPAdapter = new MyYearlyMonthListAdapter(getMainActivity(MonthDashaFragment.this), madalist,le_arr_Month,MonthDashaFragment.this);
                // A one-row horizontal grid, so the entries scroll sideways.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
                myRecyclerView.setLayoutManager(layoutManager);
                myRecyclerView.setHasFixedSize(false);
                myRecyclerView.setAdapter(mPAdapter);
                myRecyclerView.scrollToPosition(sc);
            }else {
                myRecyclerView.setVisibility(View.GONE);
            }
            // Cache key example: year 2024, month 2, page type 3, lat "10.5", lng "20.25" gives
            // "MONTHLY-DY-2024-2-3-10.5-20.25".
            String key = "MONTHLY-DY-"+selYear+"-"+selMonth+"-"+ pageType+"-"+mPref.getLatitude()+"-"+mPref.getLongitude();
            ArrayList<DoshaDashaData> savedList = mPref.getDoshaDashaDurationList(key);
            // A cache hit fills the list at once. The click below still runs, and on a hit it
            // reads the same cache again without computing.
            if(savedList.size()>0){
                myYearlyDashaUniqueList.clear();
                myYearlyDashaUniqueList.addAll(savedList);
                handleUi();
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        // Placed outside the try, so it runs even when setup logged an exception. If show was
        // never assigned, this line throws.
        show.performClick();


    }

    /**
     * Makes a new single-thread executor for each call. shutdown() lets the queued task finish and
     * then lets the thread end; it does not cancel the task.
     */
    public void parallelRun(List<EphemerisModel> ephemerisData, int y, int m, int d) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Runnable backgroundTask = () -> calculateInBackground(ephemerisData, y, m, d);
        executor.execute(backgroundTask);
        executor.shutdown();
    }

    /**
     * Sets the display name for a page type, together with the header, subtitle and page title,
     * which are all set to the same string. Types outside 1 to 13 get the same name as type 4. The
     * note texts are then formatted with that name.
     */
    public void setTextData(int type) {
        String noteStr;
        String noNoteStr;
        if (type == 1) {
            le_dasha_name = mRes.getString(R.string.l_mangala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 2) {
            le_dasha_name = mRes.getString(R.string.l_guru_chandala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 3) {
            le_dasha_name = mRes.getString(R.string.l_kala_sarpa_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 4) {
            le_dasha_name = mRes.getString(R.string.l_pitru_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 5) {
            le_dasha_name = mRes.getString(R.string.l_grahakuta5);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 6) {
            le_dasha_name = mRes.getString(R.string.l_grahakuta6);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 7) {
            le_dasha_name = mRes.getString(R.string.l_ganesh_yoga);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 8) {
            le_dasha_name = mRes.getString(R.string.l_gaja_keshari_yoga);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 9) {
            le_dasha_name = mRes.getString(R.string.l_mangala_chandala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 10) {
            le_dasha_name = mRes.getString(R.string.l_sani_chandala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 11) {
            le_dasha_name = mRes.getString(R.string.l_panch_purush_yoga);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 12) {
            le_dasha_name = mRes.getString(R.string.l_shakata_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (type == 13) {
            le_dasha_name = mRes.getString(R.string.l_kemdrum_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else {
            le_dasha_name = mRes.getString(R.string.l_pitru_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        }
        noteStr = mRes.getString(R.string.l_menu_premium5_note);
        noNoteStr = mRes.getString(R.string.l_menu_premium5_no_note);
        // Formatted in Locale.ENGLISH, so any number formatting in the note does not follow the
        // device locale.
        noteTxt = String.format(Locale.ENGLISH, noteStr, le_dasha_name);
        noNoteTxt = String.format(Locale.ENGLISH, noNoteStr, le_dasha_name);
    }
    /**
     * Show stays disabled until handleUi enables it again, so a second load cannot start while one
     * is running from this button. On a cache miss, the progress overlay stays up until
     * mergeResults calls handleUi.
     */
    private void handleShowClick(View view){
        execResCnt = 0;
        show.setEnabled(false);
        selMonth = monthPicker.getValue();
        selYear = yearPicker.getValue();
        selDate = 1;
        myYearlyDashaUniqueList.clear();
        prog.setVisibility(View.VISIBLE);
        progress_txt.setVisibility(View.VISIBLE);
        progress_txt.setText(progressTxt);
        ActionBar actionBar = mContext.getSupportActionBar();
        Locale locale = Locale.ENGLISH;
        actionBar.setTitle("" + le_dasha_name);
        mContext.getSupportActionBar().setSubtitle(utility.getDayNo("" + selYear) + " " + le_arr_Month[selMonth]);
        // cached results are keyed by month, page type and location
        String key = "MONTHLY-DY-"+selYear+"-"+selMonth+"-"+ pageType+"-"+mPref.getLatitude()+"-"+mPref.getLongitude();
        ArrayList<DoshaDashaData> savedList = mPref.getDoshaDashaDurationList(key);
        if(savedList.size()>0){
            myYearlyDashaUniqueList.clear();
            myYearlyDashaUniqueList.addAll(savedList);
            handleUi();
        }else {
            observerPlanetInfo(selYear, selMonth, selDate);
        }
    }
    /**
     * Runs on the main thread. It hides the progress overlay and refreshes the list. With no
     * results it always shows the no-data note. With results, the note is hidden for types 5 and 6
     * and shown for every other type.
     */
    private void handleUi(){
        prog.setVisibility(View.GONE);
        note.setText(noteTxt);
        myYearlyDashaListAdapter.notifyDataSetChanged();

        if (myYearlyDashaUniqueList.size() == 0) {
            note.setVisibility(View.VISIBLE);
            note.setText(noNoteTxt);
        } else {
            if (pageType == 5 || pageType == 6) {
                note.setVisibility(View.GONE);
                note.setText(noteTxt);
            } else {
                note.setVisibility(View.VISIBLE);
                note.setText(noteTxt);
            }
        }
        show.setEnabled(true);
        progress_txt.setVisibility(View.GONE);

    }
    /**
     * Called on the main thread through the Handler in calculateInBackground. It appends the new
     * results, keeps only the first entry for each start time, sorts by start time, saves the list
     * under the month key and refreshes the UI.
     */
    private void mergeResults(ArrayList<DoshaDashaData> result){
        CalendarWeatherApp.updateAppResource(mContext);
        // Locks on the list object itself while appending. The steps below run outside that lock.
        synchronized(myYearlyDashaUniqueList) {
            myYearlyDashaUniqueList.addAll(result);
        }

        // drop entries sharing the same start time
        int size = myYearlyDashaUniqueList.size();
        ArrayList<DoshaDashaData> finalResults = new ArrayList<>();
        ArrayList<String> idArray = new ArrayList<>();
        // The list.contains check on the key strings costs time that grows with the square of the
        // entry count. The first entry for a given millisecond start time is kept in list order.
        for (int i = 0; i < size; i++) {
            DoshaDashaData dd = myYearlyDashaUniqueList.get(i);
            if(!idArray.contains(""+dd.startTime.getTimeInMillis())) {
                idArray.add(""+dd.startTime.getTimeInMillis());
                finalResults.add(dd);
            }
        }
        myYearlyDashaUniqueList.clear();
        myYearlyDashaUniqueList.addAll(finalResults);
        Collections.sort(myYearlyDashaUniqueList, new CustomComparator());
        // Reloads the names and notes from mRes after updateAppResource, so handleUi shows the
        // refreshed text.
        setTextData(pageType);
        String key = "MONTHLY-DY-"+selYear+"-"+selMonth+"-"+ pageType+"-"+mPref.getLatitude()+"-"+mPref.getLongitude();
        // The key uses selYear and selMonth as they are at merge time, not as they were passed to
        // the calculation.
        mPref.setDoshaDashaDurationList(key, myYearlyDashaUniqueList);
        handleUi();
    }

    /**
     * Runs on the executor thread. MonthDashaListCalculation gets the month's ephemeris rows, the
     * language, the coordinates loaded in onViewCreated, the planet names, the page type, and the
     * Rahu/Ketu and ayanamsa settings.
     */
    public  void calculateInBackground(List<EphemerisModel> ephemerisData, int y, int m, int d){
        CalendarWeatherApp.updateAppResource(mContext);
        MonthDashaListCalculation ydc = new MonthDashaListCalculation();
        ArrayList<DoshaDashaData> result = ydc.doinbackground(ephemerisData, y, m, d, mPref.getMyLanguage(), latitude, longitude, mContext, le_arr_planet, pageType,mPref.getRahuKetuType(),  mPref.getAyanamsaType() );
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts to the main looper, because mergeResults changes views and the adapter's list.
        handler.post(() -> mergeResults(result));
    }

    /**
     * Sorts entries in ascending order of start time.
     */
    public class CustomComparator implements Comparator<DoshaDashaData> {

        @Override
        public int compare(DoshaDashaData o1, DoshaDashaData o2) {
            // Compares start times at whole-second resolution, so two entries that differ by less
            // than a second compare as equal.
            return (int) (((o1).startTime.getTimeInMillis() / 1000) - ((o2).startTime.getTimeInMillis() / 1000));
        }
    }


}
