/*
 * Shows solar or lunar eclipse timings for a chosen place. It loads a bundled HTML page into a
 * WebView, passes it latitude, longitude and time zone, and receives the results as JSON through a
 * JavaScript bridge. Those rows are cleaned, converted to 12-hour text and Calendar values, and
 * listed in a RecyclerView. Each reload runs through updateLatLng, which is started by tab
 * changes, location-dialog picks and the shared MainViewModel's place and location-changed values.
 * While a reload is pending, and while the list is scrolling, both tabs stay disabled so that
 * `page` cannot change mid-load.
 */
package com.priberia.calendarweather.panchangmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.response.EclipseDetailsResponse;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class EclipseFrag extends Fragment implements LocationDialog.LocationChangeEvents {

    /**
     * Filled by getResource from the localized string arrays; getResource runs again before each
     * list refresh so the values follow the current app resources.
     */
    String[] l_arr_month, l_arr_bara;
    /**
     * latitude and longitude are decimal strings, because updateLatLng and the page callback pass
     * them to Double.parseDouble. tzhrmin is the time zone in hours as text, such as "5.5".
     */
    String latitude, longitude, area, solar, lunar,
            pageId, pageTitle, subTitleVal, titleval, subTitle, tzhrmin;
    /**
     * page is 1 for the solar tab and 2 for the lunar tab, matching tab position plus one. index
     * is the row the list scrolls to after a load, and currYear is the year it is measured
     * against.
     */
    int page = 0, index = 0, currYear;
    Utility utility;
    public static final String ARG_POSITION = "POSITION";
    PrefManager mPref;

    private MainActivity mContext;

    TabLayout eclipsetab;

    TextView city, latLng;

    /**
     * Reaches the tab views through the TabLayout's first child, the strip that holds one view per
     * tab. A position with no tab gives a null child and a NullPointerException.
     */
    private void disableEnableTab(boolean enabled, int selectedTabPosition){
        View child = ((ViewGroup)eclipsetab.getChildAt(0)).getChildAt(selectedTabPosition);
        child.setEnabled(enabled);
    }

    WebView webView;
    RecyclerView recyclerView;

    ProgressBar progBar;

    List<EclipseDetailsResponse> list1;
    EclipseAdapter mAdapter;

    LinearLayoutManager linearLayoutManager;

    MainViewModel viewModel;


    public static EclipseFrag newInstance() {
        return new EclipseFrag();
    }

    /**
     * Returns empty extras, so view-model factories get no default arguments from this fragment.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void getResource(){
        Resources res = mContext.getResources();
        solar = res.getString(R.string.l_solar_eclipse);
        lunar = res.getString(R.string.l_lunar_eclipse);
        l_arr_month = res.getStringArray(R.array.l_arr_month);
        l_arr_bara = res.getStringArray(R.array.l_arr_bara);
    }
    /**
     * Throws ClassCastException unless the host activity is MainActivity. mContext is needed for
     * resources, the action bar and posting to the UI thread.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        View rootView = inflater.inflate(R.layout.fragment_panchanga_eclipse, container, false);
        return rootView;
    }

    /**
     * Puts the app name and the current date string back into the action bar that updateLatLng
     * changed. A missing action bar makes requireNonNull throw, and the catch logs it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ex){
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    /**
     * Removes any dialog already tagged "locationDialog" in the same transaction, so only one
     * picker is shown. This fragment is registered as the dialog's listener after show is called.
     */
    void showLocationDialog(View view){
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog newFragment =  LocationDialog.newInstance(mContext, 0);
        newFragment.show(ft, "locationDialog");
        newFragment.setLocationChangeEvents((LocationDialog.LocationChangeEvents) this);
    }

    /**
     * Needs at least four space-separated tokens, and the first is ignored. The limit of 4 keeps
     * spaces in the place name: "X 12.5 77.6 New Town" gives latitude "12.5", longitude "77.6" and
     * area "New Town". Fewer tokens throw ArrayIndexOutOfBoundsException, which nothing here
     * catches.
     */
    @Override
    public void onLocationChange(String msg1, int n) {
        String[] loc = msg1.split(" ", 4);
        latitude = String.valueOf(loc[1]);
        longitude = String.valueOf(loc[2]);
        area = loc[3];
        updateLatLng();
        // Stores the new place in the activity-scoped view model so the choice is shared through
        // MainViewModel.
        viewModel.setBirthPlace(latitude + "," + longitude + "," + area);
    }

    /**
     * All setup sits in one try, so an exception at any step, such as missing PAGE_ID arguments or
     * a null action-bar subtitle, is logged and every later step is skipped.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        try {
            currYear = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);
            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            latitude = mPref.getLatitude();
            longitude = mPref.getLongitude();
            area = mPref.getAreaAdmin();
            utility = Utility.getInstance(mContext);
            Bundle args = getArguments();
            pageId = args.getString("PAGE_ID");
            // A PAGE_ID containing "401" opens the solar tab. Any other ID opens the lunar tab.
            if(pageId.contains("401"))
                page = 1;
            else
                page = 2;
            CalendarWeatherApp.updateAppResource(mContext);
            pageTitle = args.getString("PAGE_TITLE");
            getResource();
            titleval = mContext.getSupportActionBar().getTitle().toString();
            subTitleVal = mContext.getSupportActionBar().getSubtitle().toString();
            eclipsetab = view.findViewById(R.id.eclipsetab);
            latLng = view.findViewById(R.id.latLng);
            city = view.findViewById(R.id.currPlace);
            progBar = view.findViewById(R.id.progBar);

            // The tab is selected before the listener below is attached, so this selection does
            // not start a load.
            TabLayout.Tab tabAt = eclipsetab.getTabAt(page - 1);
            eclipsetab.selectTab(tabAt);

            Objects.requireNonNull(eclipsetab.getTabAt(0)).setText(solar);
            Objects.requireNonNull(eclipsetab.getTabAt(1)).setText(lunar);
            // Each tab selection sets page and then reloads the page that matches it.
            eclipsetab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if(tab.getPosition() == 0) {
                        tab.setText(solar);
                        page = 1;
                    }else {
                        tab.setText(lunar);
                        page = 2;
                    }
                    updateLatLng();
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            LinearLayout locaPickerCntr = view.findViewById(R.id.locaPickerCntr);
            locaPickerCntr.setOnClickListener(this::showLocationDialog);

            webView = view.findViewById(R.id.webView1);
            recyclerView = view.findViewById(R.id.eclipseList);
            recyclerView.setHasFixedSize(true);
            // Use a linear layout manager
            linearLayoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            list1 = new ArrayList<>();
            mAdapter = new EclipseAdapter(mContext, list1);
            recyclerView.setAdapter(mAdapter);
            // Both tabs stay disabled whenever the list is not idle and are enabled again once it
            // settles.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    try {
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                            disableEnableTab(false, 0);
                            disableEnableTab(false, 1);
                        } else {
                            disableEnableTab(true, 0);
                            disableEnableTab(true, 1);
                        }
                    } catch (Exception ex){
                        Log.e("MAIN_ACTIVITY:", ex.getMessage());
                    }
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            tzhrmin = utility.getTimeZoneInHr() + "";
            // Scoped to the activity, so the place is shared with other screens that use
            // MainViewModel.
            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            // The stored place is set before the observers are attached. The birthPlace observer
            // below calls updateLatLng, not this method.
            viewModel.setBirthPlace(latitude + "," + longitude + "," + area);
            viewModel.getLocationChanged().observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    updateLatLng();
                }
            });
            // The limit of 3 keeps commas in the area: "12.5,77.6,Town, State" gives area "Town,
            // State". An empty value is ignored.
            viewModel.getBirthPlace().observe(getViewLifecycleOwner(), birthPlace -> {
                if (!birthPlace.isEmpty()) {
                    String[] loc = birthPlace.split(",", 3);
                    latitude = loc[0];
                    longitude = loc[1];
                    area = loc[2];

                    updateLatLng();
                }
            });
        }catch (Exception ex){
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    /**
     * Parses dates in year, three-letter English month and day form. Each date from a year before
     * currYear increments index. For example, three earlier-year rows leave index at 3, and
     * onResultReceived then scrolls to the fourth row. If parsing fails, it returns "--" and index
     * does not change.
     */
    private String getFormattedDate(String inputDate9) {
        try {
            SimpleDateFormat inputFormat;
            inputFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);
            Date date9 = inputFormat.parse(inputDate9);
            int yearVal =  Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date9));
            if(yearVal < currYear) index++;
            Calendar calendarCurr = Calendar.getInstance(Locale.ENGLISH);
            calendarCurr.clear();
            calendarCurr.setTime(date9);
            return utility.getFormattedDateWithBara(calendarCurr);
        }catch (Exception ex){
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
        return "--";
    }
    /**
     * Gives the date at midnight as a Calendar, or null if parsing fails. A null result makes
     * myresult leave every time Calendar for that row null.
     */
    private Calendar getPeDateCal(String inputDate9) {
        try {
            SimpleDateFormat inputFormat;
            inputFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);
            Date date9 = inputFormat.parse(inputDate9);

            Calendar calendarCurr = Calendar.getInstance(Locale.ENGLISH);
            calendarCurr.clear();
            calendarCurr.setTime(date9);
            return calendarCurr;
        }catch (Exception ex){
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
        return null;
    }
    /**
     * Converts "HH:mm[:ss]" to 12-hour text and drops the seconds. For example, "14:05:30" gives
     * "02:05pm", "12:30" gives "12:30pm", "00:15" gives "12:15am" and "09:40" gives "09:40am". A
     * value containing "-" is returned unchanged, null or empty input gives "", and a non-numeric
     * hour throws NumberFormatException.
     */
    private String getT12(String inTime) {
        if(inTime != null && inTime.contains("-")){
            return inTime;
        }else if(inTime != null && !inTime.isEmpty()) {
            String[] time = inTime.split(":", 3);
            String min;
            int hr = Integer.parseInt(time[0]);
            if (hr >= 12) {
                int h = hr - 12;
                if (h == 0) h = 12;
                min = "pm";
                if (h < 10)
                    return "0" + h + ":" + time[1] + min;
                else
                    return h + ":" + time[1] + min;
            } else {
                min = "am";
                return (hr == 0 ? "12" : time[0]) + ":" + time[1] + min;
            }
        }
        else
            return "";
    }
    /**
     * Copies the day from inDate and then sets the hour and minute from the time string. For
     * example, "18:45:10" on a midnight date gives 18:45 of that day, and the seconds are kept
     * from inDate. Null, empty or "-" input gives null.
     */
    private Calendar getTime24(String inTime, Calendar inDate) {
        if(inTime != null && inTime.contains("-")){
            return null;
        }else if(inTime != null && !inTime.isEmpty()) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.clear();
            calendar.setTimeInMillis(inDate.getTimeInMillis());

            String[] time = inTime.split(":", 3);
            int hr = Integer.parseInt(time[0]);
            int min = Integer.parseInt(time[1]);
            calendar.set(Calendar.HOUR_OF_DAY, hr);
            calendar.set(Calendar.MINUTE, min);
            return calendar;
        }
        else
            return null;
    }

    /**
     * Clears the list, locks the tabs, shows the progress bar and reloads the HTML page for the
     * current tab. The list is filled again later by JavascriptHandler.myresult. latitude and
     * longitude must parse as doubles, or this throws before the page loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void updateLatLng(){
        list1.clear();
        mAdapter.notifyDataSetChanged();
        disableEnableTab(false, 0);
        disableEnableTab(false, 1);
        progBar.setVisibility(View.VISIBLE);

        String currLatLng = "Lat:" + utility.getFormattedValue("#.####", Double.parseDouble(latitude)) + " Lng:" + utility.getFormattedValue("#.####", Double.parseDouble(longitude));
        latLng.setText(currLatLng);
        city.setText(area); city.setSelected(true);

        String js;
        webView.getSettings().setJavaScriptEnabled(true);
        subTitle = "Know your local eclipse time";

        // page picks both the bundled page and the action-bar title.
        if (page == 1) {
            js = "file:///android_asset/js/Solar.html";
            pageTitle = solar;
        } else {
            js = "file:///android_asset/js/Lunar.html";
            pageTitle = lunar;
        }

        mContext.getSupportActionBar().setTitle(pageTitle);
        mContext.getSupportActionBar().setSubtitle(subTitle);

        webView.loadUrl(js);
        webView.addJavascriptInterface(new JavascriptHandler(), "MyHandler");
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // The page counts longitude and time zone west-positive, so both change sign: 85.83
                // becomes -85.83 and 5.5 becomes -5.5, -74.0 (a western place) becomes 74.0.
                final Double lng = -Double.parseDouble(longitude);
                final Double tz = -Double.parseDouble(tzhrmin);
                // Calls settimeperiod in the loaded page with latitude, the negated longitude and
                // the negated time zone. Results come back through the "MyHandler" bridge.
                final String call = "javascript:settimeperiod('Eclipse1901','" + latitude + "','"+ lng + "','"+ tz +"');";
                webView.evaluateJavascript(call, null);
            }
        });
    }

    /**
     * Its methods are exposed to the page's JavaScript under the name "MyHandler".
     */
    public class JavascriptHandler {

        /**
         * Receives a JSON array of eclipse rows from the page. Calls from JavaScript arrive off
         * the main thread, so list and view changes are posted with runOnUiThread. Resets index so
         * that getFormattedDate can count earlier-year rows from zero.
         */
        @JavascriptInterface
        public void myresult(String result) {
            index = 0;
            EclipseDetailsResponse[] arr = new Gson().fromJson(result, EclipseDetailsResponse[].class);
            // Each row has its own try. A row with a null field throws partway through, keeps
            // whatever was already converted, and the remaining rows are still processed.
            for (EclipseDetailsResponse eclipseDetailsResponse : arr) {
                try {
                    eclipseDetailsResponse.page = page;
                    // Removes the "(r)" and "(s)" markers from every text field before any time or
                    // date parsing.
                    eclipseDetailsResponse.peStartTime = eclipseDetailsResponse.peStartTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.peEndTime = eclipseDetailsResponse.peEndTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.maxETime = eclipseDetailsResponse.maxETime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.peStartAlt = eclipseDetailsResponse.peStartAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.maxEAlt = eclipseDetailsResponse.maxEAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.peEndAlt = eclipseDetailsResponse.peEndAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.magnitude = eclipseDetailsResponse.magnitude.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.covered = eclipseDetailsResponse.covered.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.cEStartTime = eclipseDetailsResponse.cEStartTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.cEEndTime = eclipseDetailsResponse.cEEndTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.maxEAzi = eclipseDetailsResponse.maxEAzi.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.cEduration = eclipseDetailsResponse.cEduration.replace("(r)", "").replace("(s)", "");
                    // The raw 24-hour strings are saved before getT12 overwrites the fields,
                    // because getTime24 needs the 24-hour form.
                    String inputDate = eclipseDetailsResponse.date;
                    String inputTime = eclipseDetailsResponse.peStartTime;
                    String inputTime1 = eclipseDetailsResponse.peEndTime;
                    String inputTime2 = eclipseDetailsResponse.maxETime;
                    eclipseDetailsResponse.date = getFormattedDate(inputDate);
                    eclipseDetailsResponse.peStartTime = getT12(inputTime);
                    eclipseDetailsResponse.peEndTime = getT12(eclipseDetailsResponse.peEndTime);
                    eclipseDetailsResponse.maxETime = getT12(eclipseDetailsResponse.maxETime);

                    eclipseDetailsResponse.penEStartTime = eclipseDetailsResponse.penEStartTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.penEEndTime = eclipseDetailsResponse.penEEndTime.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.penEStartAlt = eclipseDetailsResponse.penEStartAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.penEStartAlt = eclipseDetailsResponse.penEStartAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.cEStartAlt = eclipseDetailsResponse.cEStartAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.cEEndAlt = eclipseDetailsResponse.cEEndAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.penEEndAlt = eclipseDetailsResponse.penEEndAlt.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.penMag = eclipseDetailsResponse.penMag.replace("(r)", "").replace("(s)", "");
                    eclipseDetailsResponse.umbralMag = eclipseDetailsResponse.umbralMag.replace("(r)", "").replace("(s)", "");
                    String inputTime3 = eclipseDetailsResponse.penEStartTime;
                    String inputTime4 = eclipseDetailsResponse.penEEndTime;
                    eclipseDetailsResponse.penEStartTime = getT12(inputTime3);
                    eclipseDetailsResponse.penEEndTime = getT12(eclipseDetailsResponse.penEEndTime);

                    // The display date and the Calendar values are built from the same raw date
                    // string.
                    eclipseDetailsResponse.dateCal = getPeDateCal(inputDate);
                    eclipseDetailsResponse.datePeStartTime = (eclipseDetailsResponse.dateCal != null) ? getTime24(inputTime, eclipseDetailsResponse.dateCal) : null;
                    eclipseDetailsResponse.datePeEndTime = (eclipseDetailsResponse.dateCal != null) ? getTime24(inputTime1, eclipseDetailsResponse.dateCal) : null;
                    eclipseDetailsResponse.datePenEStartTime = (eclipseDetailsResponse.dateCal != null) ? getTime24(inputTime3, eclipseDetailsResponse.dateCal) : null;
                    eclipseDetailsResponse.datePenEEndTime = (eclipseDetailsResponse.dateCal != null) ? getTime24(inputTime4, eclipseDetailsResponse.dateCal) : null;
                    eclipseDetailsResponse.dateMaxETimeCal = (eclipseDetailsResponse.dateCal != null) ? getTime24(inputTime2, eclipseDetailsResponse.dateCal) : null;

                }catch (Exception ex){
                    Log.e("MAIN_ACTIVITY:", ex.getMessage());
                }
            }
            // Both runnables are posted from this thread to the main thread's queue, so they run
            // in order and the list is replaced before the next step.
            mContext.runOnUiThread(() -> {
                list1.clear();
                list1.addAll(Arrays.asList(arr));
            });
            mContext.runOnUiThread(new IndexedRunnable(this, 3));
        }

        /** Shows the rows myresult parsed; runs on the main thread. */
        void onResultReceived() {
            // getResource refreshes the localized strings after updateAppResource, and then the
            // adapter is told about the rows myresult added. The list scrolls to the first row
            // counted as current year or later, 20 pixels from the top. The progress bar is hidden
            // and the tabs are enabled again.
            CalendarWeatherApp.updateAppResource(mContext);
            getResource();
            mAdapter.notifyDataSetChanged();
            linearLayoutManager.scrollToPositionWithOffset(index, 20);
            progBar.setVisibility(View.GONE);
            disableEnableTab(true, 0);
            disableEnableTab(true, 1);
        }

        @JavascriptInterface
        public void jsCallback() {
        }
    }
}
