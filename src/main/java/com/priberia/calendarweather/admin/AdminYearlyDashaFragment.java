/*
 * Shows, for one dosha type picked by the POSITION1 argument, a list of dated entries computed
 * from ephemeris data over a thirty-year window. onViewCreated wires the views, the
 * activity-scoped MainViewModel and the RecyclerView adapter. A click on the show button runs
 * onShowClick, which asks the view model for ephemeris rows; for each value delivered, parallelRun
 * hands the calculation to a fresh single-thread executor. Each worker posts its list back to the
 * main thread, where onParallelRunDone appends it to the list shared with the adapter. The execCnt
 * and execResCnt counters let the screen finish only after every dispatched run has returned.
 */
package com.priberia.calendarweather.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalibirth.TextHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives location picks from LocationDialog through onLocationChange; the host activity must be
 * a MainActivity, as onAttach casts to it.
 */
public class AdminYearlyDashaFragment extends Fragment implements LocationDialog.LocationChangeEvents {
    public static final String ARG_POSITION = "POSITION";
    /**
     * Argument key read in onViewCreated; its value plus 1 becomes pageType, so 0 selects the
     * first dosha page.
     */
    public static final String POSITION1 = "POSITION1";
    private MainActivity mContext;
    PrefManager mPref;
    Utility utility;
    Resources mRes;

    String lang,latitude, longitude, area;
    String[] le_arr_rasi_kundali, le_arr_planet, le_arr_special_dasha;
    String le_dasha_name, le_mangala_dosha_list_txt;
    int pageType = 0;
    String titleval, subTitleVal, headerTitle, subTitle, pageTitle, noteTxt, noNoteTxt;
    MainViewModel viewModel;
    int currYear, selYear, currMonth, selMonth, currDate, selDate, selHour, selMin;
    View rootView;
    /**
     * Replaces the initial progress text while a calculation is running.
     */
    String progressTxt = "Checking monthly data might take up to a minute.\n Please wait!!!";
    LinearLayout header;
    TextView note, progress_txt;
    FrameLayout prog;
    int position1;

    RelativeLayout locPickerRl;
    ImageView currPlaceCntr, close_loc;
    TextView currPlace, latLng;

    NumberPicker yearPicker;
    MaterialButton loc_access, show;

    /**
     * The same instance is handed to the adapter, so it is only cleared or appended to, never
     * reassigned, and then notifyDataSetChanged is called.
     */
    ArrayList<MyData> myYearlyDashaUniqueList; //All combined Unique List
    RecyclerView myRecyclerView;
    AdminYearlyDashaListAdapter myYearlyDashaListAdapter;

    /**
     * Holds the most recent worker result; it is assigned on the main thread just before
     * onParallelRunDone appends it.
     */
    ArrayList<MyData> my01DataList = new ArrayList<>();
    ArrayList<MyData> my02DataList = new ArrayList<>();
    ArrayList<MyData> my03DataList = new ArrayList<>();
    ArrayList<MyData> my04DataList = new ArrayList<>();
    ArrayList<MyData> my05DataList = new ArrayList<>();
    ArrayList<MyData> my06DataList = new ArrayList<>();
    ArrayList<MyData> my07DataList = new ArrayList<>();
    ArrayList<MyData> my08DataList = new ArrayList<>();
    ArrayList<MyData> my09DataList = new ArrayList<>();
    ArrayList<MyData> my10DataList = new ArrayList<>();
    ArrayList<MyData> my11DataList = new ArrayList<>();
    ArrayList<MyData> my12DataList = new ArrayList<>();

    /**
     * One result row produced by the calculation and shown by the adapter: a start and end time, a
     * type code and extra text.
     */
    public static class MyData {
        public String extra;
        public Calendar startTime, endTime;
        public int type;
    }

    /**
     * execCnt grows once per dispatched run and execResCnt once per finished run; neither is
     * reset, so equality still means every run so far has completed.
     */
    int execCnt = 0, execResCnt = 0;

    public AdminYearlyDashaFragment() {
        // Required empty public constructor
    }

    public static AdminYearlyDashaFragment newInstance() {
        return new AdminYearlyDashaFragment();
    }

    /**
     * Returns empty extras; the view model is instead taken from the activity's store with the
     * activity's own extras in onViewCreated.
     */
    @Override
    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        mContext = (MainActivity) context;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle and is active only while the fragment is
        // resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_yearly_dasha, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the app name and the current date string back on the action bar; any failure, such
        // as a missing action bar, is only logged.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception æ) {
            Log.e("MAIN_ACTIVITY:", æ.getMessage());
        }
    }

    @Override
    public void onLocationChange(String LatLongPlaceName, int pageType) {
        if (pageType==0) {
            // The input needs at least four space-separated parts; limit 4 keeps a place name with
            // spaces whole in the last part, e.g. "x 12.5 77.6 New Town" gives latitude 12.5,
            // longitude 77.6 and area "New Town". The first part is ignored.
            String[] separatedLoc = LatLongPlaceName.split(" ", 4 );
            mPref.setLatitude(separatedLoc[1]);
            mPref.setLongitude(separatedLoc[2]);
            mPref.setAreaAdmin(separatedLoc[3]);
            // Reloads the preferences so the getters below return the values just stored.
            mPref.load();

            // currPlace and latLng are looked up in updateLocationRelated, so that must have run
            // before this callback.
            viewModel.setLocationChanged(true);
            currPlace.setText(separatedLoc[3]);
            String lat =  utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lng =  utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            latLng.setText(TextHelper.concat4("Lat:", lat, " Lng:", lng));
        }
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Every statement below sits in one try block: any exception is logged and the remaining
        // setup is skipped.
        CalendarWeatherApp.updateAppResource(requireActivity());
        try {
            rootView = root;
            mRes = mContext.getResources();
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);

            // getArguments() must not be null here.
            position1 = getArguments().getInt(AdminYearlyDashaFragment.POSITION1, 0);
            le_arr_rasi_kundali = mRes.getStringArray(R.array.l_arr_rasi_kundali);
            le_arr_planet = mRes.getStringArray(R.array.l_arr_planet);
            le_arr_special_dasha = mRes.getStringArray(R.array.l_arr_special_dasha);
            le_mangala_dosha_list_txt = mRes.getString(R.string.l_mangala_dosha_list_txt);
            pageType = position1 + 1;
            setTextData(pageType);
            lang = mPref.getMyLanguage();
            latitude = mPref.getLatitude();
            longitude = mPref.getLongitude();
            area = mPref.getAreaAdmin();

            prog = rootView.findViewById(R.id.prog);
            note = rootView.findViewById(R.id.note);
            progress_txt = rootView.findViewById(R.id.progress_txt);
            // This text is replaced by progressTxt once a calculation starts.
            progress_txt.setText(le_mangala_dosha_list_txt);
            header = rootView.findViewById(R.id.header);

            note.setText(noteTxt);
            note.setVisibility(View.GONE);

            myRecyclerView = rootView.findViewById(R.id.myRecyclerView1);
            myYearlyDashaUniqueList = new ArrayList<>(); //Combined Unique List
            myYearlyDashaListAdapter = new AdminYearlyDashaListAdapter(mContext, myYearlyDashaUniqueList, le_arr_special_dasha);
            RecyclerView.LayoutManager myLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            myRecyclerView.setLayoutManager(myLayoutManager);
            myRecyclerView.setHasFixedSize(false);
            myRecyclerView.setAdapter(myYearlyDashaListAdapter);

            if (pageType==5 || pageType==6) {
                note.setVisibility(View.GONE);
            }

            // Only the current year is taken from this calendar; month 0 and date 1 make the
            // default date January 1.
            Calendar c = Calendar.getInstance(Locale.ENGLISH);
            //Initialize current calendar values
            currDate = 1;
            selDate = 1;
            currMonth = 0;
            selMonth = 0;
            currYear = c.get(Calendar.YEAR);
            selYear = currYear;
            selHour = 0;
            selMin = 0;

            // Taking MainViewModel from the activity's store shares one instance with the activity
            // and its other fragments.
            FragmentActivity owner = requireActivity();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
            CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            viewModel = new ViewModelProvider(viewModelStore, factory, extras).get(MainViewModel.class);

            yearPicker = rootView.findViewById(R.id.np1);
            show = rootView.findViewById(R.id.show);
            // Range 1900 to 2100 with wrap-around; the picker starts on the current year.
            yearPicker.setMaxValue(2100);
            yearPicker.setMinValue(1900);
            yearPicker.setWrapSelectorWheel(true);
            yearPicker.setValue(selYear);
            show.setOnClickListener(view -> {
                onShowClick(view);
            });

            // requireNonNull throws if there is no action bar, title or subtitle; the catch below
            // then ends setup.
            titleval = Objects.requireNonNull(Objects.requireNonNull(mContext.getSupportActionBar()).getTitle()).toString();
            subTitleVal = Objects.requireNonNull(mContext.getSupportActionBar().getSubtitle()).toString();
            mContext.getSupportActionBar().setTitle(utility.getDayNo(selYear+"")+" "+ le_dasha_name);
            mContext.getSupportActionBar().setSubtitle(subTitle);

            myYearlyDashaUniqueList.clear();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    void onShowClick(View view) {
        // Disabled until onParallelRunDone sees every run finished, so a second click cannot start
        // a run while one is pending.
        show.setEnabled(false);
        selMonth = 0;
        // The request always starts from 1901 regardless of the picker; observerPlanetInfo adds
        // 100, so the window begins in 2001.
        selYear = 1901;
        selDate = 1;

        myYearlyDashaUniqueList.clear();
        prog.setVisibility(View.VISIBLE);
        progress_txt.setVisibility(View.VISIBLE);
        progress_txt.setText(progressTxt);
        mContext.getSupportActionBar().setTitle(utility.getDayNo(selYear+"")+" "+ le_dasha_name);
        mContext.getSupportActionBar().setSubtitle(subTitle);

        observerPlanetInfo(selYear, selMonth, selDate);
    }

    public void observerPlanetInfo(int currYear, int currMonth, int currDate) {
        // The year passed plus 100 is the window start, e.g. 1901 becomes 2001.
        Calendar yearBtnCal = Helper.setCalendar(currYear + 100, currMonth, currDate, 0, 0, 0);
        prog.setVisibility(View.VISIBLE);
        int dayCnt = 30;

        Calendar endDate = (Calendar) yearBtnCal.clone();
        // dayCnt is added in years, so a 2001 start ends in 2031.
        endDate.add(Calendar.YEAR, dayCnt);

        //Start 2 days earlier
        long startTime = yearBtnCal.getTimeInMillis()-(2*86400*1000);
        // 2*86400*1000 is 172,800,000 ms, which fits in int before being subtracted from the long.
        long endTime = endDate.getTimeInMillis();
        // Every value this LiveData delivers while the view is alive starts another run and
        // appends its rows to the shown list.
        viewModel.getEphemerisFixData(startTime, endTime).observe(getViewLifecycleOwner(), given -> {
            onEphemerisLoaded(currYear, given);
        });
    }

    private void onEphemerisLoaded(int currYear, @NonNull List<EphemerisModel> given) {
        // Months 0 to 1 are passed as the month range for the calculation.
        parallelRun(given, currYear, 0, 1);
    }

    public void parallelRun(List<EphemerisModel> ephemerisDataList, int currentYear, int stMonth, int edMonth)  {
        // Counted on the main thread before dispatch, so onParallelRunDone cannot see equal
        // counters while this run is still pending.
        execCnt +=1;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> runParallelTask(ephemerisDataList, currentYear, stMonth, edMonth));
        // shutdown lets the queued task finish and then ends the executor's thread.
        executor.shutdown();
    }

    void runParallelTask(List<EphemerisModel> ephemerisDataList, int currentYear, int stMonth, int edMonth)  {
        // Runs on the worker thread; the resources are refreshed before the calculation reads
        // strings through mContext.
        CalendarWeatherApp.updateAppResource(mContext);
        Map<Integer, ArrayList<MyData>> map = new AdminYearlyDashaListCalculation()
                .doinbackground(ephemerisDataList, currentYear, stMonth, edMonth, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext, le_arr_planet, pageType, mPref.getAyanamsaType());

        // Only the first entry's list is used; the map must hold at least one entry, as next() on
        // an empty iterator throws NoSuchElementException.
        Map.Entry<Integer, ArrayList<MyData>> entry = map.entrySet().iterator().next();
        Integer key1 = entry.getKey();
        ArrayList<MyData> value1 = entry.getValue();
        // A null list becomes empty so the main thread always has a list to add.
        if (value1 == null) {
            value1 = new ArrayList<>();
        }
        final ArrayList<MyData> result = value1;

        // The result, the shared list and the counters are touched only on the main thread, which
        // also owns the views.
        new Handler(Looper.getMainLooper()).post(() -> {
            my01DataList = result;
            onParallelRunDone();
        });
    }

    @SuppressLint("SetTextI18n")
    private void onParallelRunDone() {
        CalendarWeatherApp.updateAppResource(mContext);
        execResCnt +=1;
        myYearlyDashaUniqueList.addAll(my01DataList);

        // With two runs dispatched, the first completion makes execResCnt 1 and leaves the
        // progress shown; the second makes it 2 and the screen is finalised.
        if (execResCnt==execCnt) {
            prog.setVisibility(View.GONE);
            // Rebuilds the dosha name and note texts after the resource update above.
            setTextData(pageType);
            note.setText(noteTxt);
            myYearlyDashaListAdapter.notifyDataSetChanged();

            // No rows hides the header and shows the "no result" note.
            if (myYearlyDashaUniqueList.size()==0) {
                header.setVisibility(View.GONE);
                note.setVisibility(View.VISIBLE);
                note.setText(noNoteTxt);
            } else {
                // Pages 5 and 6 never show the note, even with rows.
                if (pageType==5 || pageType==6) {
                    note.setVisibility(View.GONE);
                    header.setVisibility(View.VISIBLE);
                    note.setText(noteTxt);
                } else {
                    note.setVisibility(View.VISIBLE);
                    header.setVisibility(View.VISIBLE);
                    note.setText(noteTxt);
                }
            }

            show.setEnabled(true);
            progress_txt.setVisibility(View.GONE);
        }
    }

    /**
     * Maps pageType 1 to 6 to a dosha name resource; any other value falls back to the same name
     * as page 4. All four title fields get that one name.
     */
    public void setTextData(int pageType) {
        if (pageType==1) {
            le_dasha_name = mRes.getString(R.string.l_mangala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (pageType==2) {
            le_dasha_name = mRes.getString(R.string.l_guru_chandala_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (pageType==3) {
            le_dasha_name = mRes.getString(R.string.l_kala_sarpa_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (pageType==4) {
            le_dasha_name = mRes.getString(R.string.l_pitru_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (pageType==5) {
            le_dasha_name = mRes.getString(R.string.l_grahakuta5);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        } else if (pageType==6) {
            le_dasha_name = mRes.getString(R.string.l_grahakuta6);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        }  else {
            le_dasha_name = mRes.getString(R.string.l_pitru_dosha);
            headerTitle = le_dasha_name;
            subTitle = le_dasha_name;
            pageTitle = le_dasha_name;
        }
        String note = mRes.getString(R.string.l_menu_premium5_note);
        String no_note = mRes.getString(R.string.l_menu_premium5_no_note);
        // The dosha name is the format argument of both note strings; Locale.ENGLISH fixes how any
        // numbers in the format are written.
        noteTxt = String.format(Locale.ENGLISH, note, le_dasha_name);
        noNoteTxt = String.format(Locale.ENGLISH, no_note, le_dasha_name);
    }

    void openLocationDialog(View view) {
        //Open Location Dialog
        final FragmentManager fm= mContext.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Removes an existing dialog under the same tag in the same transaction, so only one
        // location dialog is on screen.
        final Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog locationDialog = LocationDialog.newInstance(mContext, 0);
        locationDialog.show(ft, "locationDialog");
        // The listener is set after show, which only commits the transaction, so it is in place
        // before the user can pick a place.
        locationDialog.setLocationChangeEvents(this);
    }

    void closeLocationPicker(View view) {
        locPickerRl.setVisibility(View.GONE);
    }

    public void updateLocationRelated() {
        // These lookups are what onLocationChange relies on for currPlace and latLng.
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);

        // A TextView must be selected for marquee scrolling to run.
        currPlace.setSelected(true);

        currPlaceCntr.setOnClickListener(view -> {
            openLocationDialog(view);
        });

        close_loc.setOnClickListener(view -> {
            closeLocationPicker(view);
        });
        // Null parts become empty strings so the concatenation never sees null.
        String sub_admin = mPref.getAreaSubadmin()==null ? "" : mPref.getAreaSubadmin();
        String admin = mPref.getAreaAdmin()==null ? "" : mPref.getAreaAdmin();
        String placeName = TextHelper.concat2(sub_admin, admin);

        if (!placeName.isEmpty()) {
            // Up to six fraction digits in the default locale, unlike the five-digit pattern used
            // in onLocationChange.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(6);
            double latVal = Double.parseDouble(mPref.getLatitude());
            double lngVal = Double.parseDouble(mPref.getLongitude());
            String latStr = df.format(latVal);
            String lngStr = df.format(lngVal);
            String latLngStr = TextHelper.concat4("Lat:", latStr, " Lng:", lngStr);

            currPlace.setText(placeName);
            latLng.setText(latLngStr);
        } else {
            currPlace.setText("No place name");
        }
    }
}
