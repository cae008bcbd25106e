/*
 * Shows a month of planetary positions as a table, rebuilt whenever the year, month or format
 * picker comes to rest. onViewCreated loads preferences, resource arrays and the ayanamsa label,
 * sets up three NumberPickers and starts the first load. executorService then reads the month's
 * records from FileRepository on a background thread and turns each day's fourteen bodies into
 * text through calculateEphemeris. It posts the finished table to the main thread, where the
 * loadGeneration counter, changed and read only on that thread, lets the newest of several
 * overlapping loads win. A menu item shows or hides the filter panel, and onDestroy puts the
 * action bar title and subtitle back.
 */
package com.priberia.calendarweather.ephemeris;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EphemerisFragment extends Fragment {
    public static final String ARG_POSITION = "ARG_POSITION";
    /**
     * Sign names indexed 0–11 by calculateEphemeris as degree / 30; rashiAbbrList and rashiSymList
     * use the same index, so all three arrays must list the signs in the same order.
     */
    String[] rashiList;
    String[] rashiAbbrList;
    String[] rashiSymList;
    String[] lplanetList;
    String[] lplanetSymList;

    String ayanamsaTxt;
    /**
     * Table currently attached to tableContainer; only the latest load replaces it.
     */
    EphemerisTableRowLayout rowViewTable;
    ArrayList<String> bTableList, cTableList;
    List<EphemerisTableDataObject> dTableList;
    MainActivity mContext;
    PrefManager mPref;
    Utility utility;
    String[] ausp_work_yes_no;
    String[] l_ausp_work;
    String[] arr_bara2;
    Locale usLocale;
    String[] formatArr;
    String[] monthArr;
    Resources res;
    LinearLayout filter, tableContainer;
    int currDayInt;
    /**
     * Incremented for every load request; a finished load compares its captured value with this
     * one and discards itself if a newer request has started since.
     */
    int loadGeneration;

    public static Fragment newInstance() {
        return new EphemerisFragment();
    }

    /**
     * ViewModels made by this fragment's default factory receive an empty set of creation extras.
     */
    @Override
    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host, so the fragment works only inside MainActivity; any other host throws
        // ClassCastException here.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The provider is bound to the view lifecycle and active only while RESUMED, so it is
        // removed when the view is destroyed and added again on each onCreateView.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menu.clear(); // Remove other existing menus
                menuInflater.inflate(ResourceIds.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {

                if (menuItem.getItemId() == ResourceIds.id.action_show) {
                    // The item title doubles as the toggle state: "up" means the filter is
                    // showing, so a tap hides it and flips title and icon to "down"; any other
                    // title shows the filter and flips back to "up".
                    if (menuItem.getTitle().toString().contains("up")) {
                        filter.setVisibility(View.GONE);
                        menuItem.setTitle("down");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, ResourceIds.drawable.baseline_arrow_circle_down_24));
                    } else {
                        filter.setVisibility(View.VISIBLE);
                        menuItem.setTitle("up");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, ResourceIds.drawable.baseline_arrow_circle_up_24));
                    }
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);


        return inflater.inflate(ResourceIds.layout.fragment_ephemeris, container, false);
    }

    @Override
    public void onDestroy() {
        // Restores the action bar for the screen that follows. Any exception is logged instead of
        // breaking teardown, such as the NullPointerException from requireNonNull when there is no
        // action bar, or from utility if onViewCreated never ran.
        super.onDestroy();
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(ResourceIds.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Arguments are required: if getArguments() returns null, the next line throws. The title
        // set here is replaced by the ayanamsa name when the first load at the end of this method
        // runs.
        Bundle bundle = getArguments();

        String title = bundle.getString("PAGE_TITLE");
        if (title != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        }

        // Preferences are loaded before the ayanamsa type here and the language checks in
        // calculateEphemeris read them.
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);

        res = getResources();
        filter = view.findViewById(ResourceIds.id.filter);
        // Get app resource
        getAppResourse();
        final Calendar cal = Calendar.getInstance(Locale.ENGLISH);

        // Maps the stored ayanamsa type to its label; 0 and any value outside 1–5 keep the Lahiri
        // default set just before the switch.
        int ayaID = mPref.getAyanamsaType();
        ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_lahir);
        switch (ayaID) {
            case 1:
                ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_bvramana);
                break;
            case 2:
                ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_kp_new);
                break;
            case 3:
                ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_sayan);
                break;
            case 4:
                ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_kp_old);
                break;
            case 5:
                ayanamsaTxt = res.getString(ResourceIds.string.ayanamsa_pathani_samant);
                break;
        }

        tableContainer = view.findViewById(ResourceIds.id.gridView);
        // Year picker covers 1900–2099 and starts at the current year; wrapping lets scrolling
        // past 2099 return to 1900.
        final NumberPicker year = view.findViewById(ResourceIds.id.np1);
        year.setMaxValue(2099);
        year.setMinValue(1900);
        year.setWrapSelectorWheel(true);
        year.setValue(cal.get(Calendar.YEAR));

        monthArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_short_month);
        // Values 0–11 match Calendar.MONTH, so they pass straight into executorService and the
        // calendars there; monthArr supplies the labels and must hold at least twelve entries.
        final NumberPicker month = view.findViewById(ResourceIds.id.np2);
        month.setMaxValue(11);
        month.setMinValue(0);
        month.setWrapSelectorWheel(true);
        month.setDisplayedValues(monthArr);
        month.setValue(cal.get(Calendar.MONTH)); // JAN is 0.. DEC is 11

        formatArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_ephemeris_fomat);
        // Values 0–4 pick the layouts in calculateEphemeris: 0 to 3 have their own cases and 4
        // falls to the default; formatArr needs at least five labels.
        final NumberPicker format = view.findViewById(ResourceIds.id.np3);
        format.setMaxValue(4);
        format.setMinValue(0);
        format.setWrapSelectorWheel(true);
        format.setDisplayedValues(formatArr);
        format.setValue(0);

        // Each picker reloads only when its scroll settles at SCROLL_STATE_IDLE, reading all three
        // current values, so one fling gives one load rather than one per step.
        format.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker _view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    executorService(year.getValue(), month.getValue(), format.getValue());
                }
            }
        });

        month.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker _view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    executorService(year.getValue(), month.getValue(), format.getValue());
                }
            }
        });

        year.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker _view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    executorService(year.getValue(), month.getValue(), format.getValue());
                }
            }
        });

        // Initial load for the current year and month in format 0.
        executorService(year.getValue(), month.getValue(), format.getValue());
    }

    /**
     * Starts one asynchronous load for a year, a 0-based month and a format. It runs on the main
     * thread, updates the action bar and bumps loadGeneration. The work then goes to a fresh
     * single-thread executor that is shut down right after submission, so its thread ends once the
     * task completes.
     */
    public void executorService(int year, int month, int format) {
        Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(ayanamsaTxt);
        // Subtitle is a space, the year, a dash and monthArr[month], followed by the fixed time
        // note; for example year 2024 with month 1 uses monthArr[1].
        Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(" "+year+"-"+monthArr[month]+" [5:30 IST][00:00 UT]");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final int generation = ++loadGeneration;
        // each run fills its own lists, so a run started by a second picker does not add to them
        ArrayList<String> bTableList = new ArrayList<>();
        ArrayList<String> cTableList = new ArrayList<>();
        List<EphemerisTableDataObject> dTableList = new ArrayList<>();
        // Data source
        Calendar calSD = Helper.setCalendar(year+100, month, 1, 0, 0, 0);
        int days = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DATE);
        Calendar calED = Calendar.getInstance(Locale.ENGLISH);
        calED.setTimeInMillis(calSD.getTimeInMillis());
        calED.add(Calendar.MONTH, 1);
        // Background task: fetch the records, build row labels, day labels and cells, then
        // construct the table view.
        executor.execute(() -> {

            // Background work here
            FileRepository repository = FileRepository.getInstance(mContext);
            List<EphemerisModel> ephemerisModels = repository.getEphemerisList(calSD.getTimeInMillis(), calED.getTimeInMillis());
            // Fourteen row labels, one per body, in the same order as the cells added for each day
            // below; each is an HTML character reference, a localized name and &nbsp; padding.
            bTableList.add("&nbsp;&#9737;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_surya)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9789;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_chandra)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9791;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_budha)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9792;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_shukra)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9794;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_mangal)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9795;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_gura)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9796;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_sani)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9797;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_aruna)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9798;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_baruna)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9799;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_jama)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

            // Both node rows use l_planet_node; the second differs only by its extra character
            // reference, matching the node and truenode cells.
            bTableList.add("&nbsp;&#9738;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_node)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9738;&#9417;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_node)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9912;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_lilith)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            bTableList.add("&nbsp;&#9911;" + "&nbsp;" + res.getString(ResourceIds.string.l_planet_chiron)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            Utility utility = Utility.getInstance(mContext);
            // ephemerisModels is read by day index, so the repository must return at least one
            // record per day of the month, in date order; a shorter list throws
            // IndexOutOfBoundsException.
            for (int day = 0; day < days; day++) {

                Calendar cDate = Helper.setCalendar(year, month, day+1, 0, 0, 0);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 when indexing arr_bara2.
                int dayOfWeek = cDate.get(Calendar.DAY_OF_WEEK);
                int dayOfMonth = cDate.get(Calendar.DAY_OF_MONTH);

                // data
                EphemerisModel model = ephemerisModels.get(day);

                // Day column label: day of month and weekday
                cTableList.add(utility.getDayNo(String.format(Locale.ENGLISH, "%02d", dayOfMonth)) + "-" + arr_bara2[dayOfWeek-1]);
                // Each day's fourteen strings are wrapped in a one-element array for
                // EphemerisTableDataObject.
                EphemerisData[] planets = new EphemerisData[1];

                ArrayList<String> data = new ArrayList<>();

                // Sun, Moon and both nodes get a fixed "F" prefix; the other bodies take the first
                // character of their dm field, which must be non-empty or substring throws.
                data.add(calculateEphemeris(model.sun, 1, "F", format));
                data.add(calculateEphemeris(model.moon, 2, "F", format));
                data.add(calculateEphemeris(model.mercury, 3, model.dmmercury.substring(0,1), format));
                data.add(calculateEphemeris(model.venus, 4, model.dmvenus.substring(0,1), format));
                data.add(calculateEphemeris(model.mars, 5, model.dmmars.substring(0,1), format));
                data.add(calculateEphemeris(model.jupitor, 6, model.dmjupitor.substring(0,1), format));
                data.add(calculateEphemeris(model.saturn, 7, model.dmsaturn.substring(0,1), format));
                data.add(calculateEphemeris(model.uranus, 8, model.dmuranus.substring(0,1), format));
                data.add(calculateEphemeris(model.neptune, 9, model.dmneptune.substring(0,1), format));
                data.add(calculateEphemeris(model.pluto, 10, model.dmpluto.substring(0,1), format));

                data.add(calculateEphemeris(model.node, 11, "F", format));
                data.add(calculateEphemeris(model.truenode, 12, "F", format));
                data.add(calculateEphemeris(model.lilith, 13, model.dmlilith.substring(0,1), format));
                data.add(calculateEphemeris(model.chiron, 14, model.dmchiron.substring(0,1), format));

                planets[0] = new EphemerisData(data);

                EphemerisTableDataObject obj = new EphemerisTableDataObject(planets);
                dTableList.add(obj);
            }
            // Header text for the day column.
            String t = "&nbsp;&nbsp;&nbsp;"+res.getString(ResourceIds.string.l_dina)+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
            // The view is built on the background thread but attached only on the main thread
            // below.
            EphemerisTableRowLayout table = new EphemerisTableRowLayout(mContext, cTableList, bTableList, t, dTableList);
            table.setGravity(Gravity.CENTER_HORIZONTAL);
            // Post-execution updates
            new Handler(Looper.getMainLooper()).post(() -> {
                // Drops this result if another load started after it, so a slow older load cannot
                // overwrite a newer table.
                if (generation != loadGeneration) {
                    return;
                }
                rowViewTable = table;
                CalendarWeatherApp.updateAppResource(mContext);
                // Clearing first keeps exactly one table in the container.
                tableContainer.removeAllViews();
                tableContainer.addView(rowViewTable);
            });
        });
        executor.shutdown();
    }

    /**
     * Formats one position string "deg_min" or "deg_min_sec", all integers. For example,
     * "245_17_42" for the Sun in format 0 gives degree 245, sign index 8, 5° within the sign, 17′
     * and 42″. The result is then "F", 05, °, the sign name, 17, ’ and 42, each number passed
     * through utility.getDayNo.
     */
    public String calculateEphemeris(String in, int planet, String dignity, int spinner) {

        String[] inPos = in.split("_");
        int degree = Integer.parseInt(inPos[0]);
        // Only one 360 is subtracted, mapping 360–719 onto 0–359; for those inputs the sign index
        // degree / 30 lies in 0–11.
        if(degree >= 360) {
            degree -= 360;
        }
        int quotient = degree / 30; // Get the quotient of the division
        String rasi = rashiList[quotient];
        // English users get the abbreviated sign name instead of the full one.
        if(mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            rasi = rashiAbbrList[quotient];
        }
        String sign = rashiSymList[quotient];
        int remainder = degree % 30; // Get the remainder of the division
        int minutes = Integer.parseInt(inPos[1]);
        int second = 0;
        // Seconds are optional; a two-part input uses 0.
        if(inPos.length > 2) {
            second = Integer.parseInt(inPos[2]);
        }


        // Every layout starts with the dignity prefix and appends seconds only for planet 1 or 2,
        // the Sun and the Moon. They differ in where the sign goes, whether it is a name or a
        // symbol, and whether the degree is counted within the sign.
        switch (spinner) {
            // deg+rasi+min
            case 0:
                rasi = dignity + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", remainder)) + "°" + rasi
                        + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", minutes)) + "’";
                // Add seconds for Sun & Moon only
                if(planet == 1 || planet == 2) {
                    rasi += utility.getDayNo(String.format(Locale.ENGLISH, "%02d", second));
                }
                break;
            // rasi+deg+min
            case 1:
                rasi = dignity + rasi + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", remainder)) + "°"
                        + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", minutes)) + "’";
                // Add seconds for Sun & Moon only
                if(planet == 1 || planet == 2) {
                    rasi = rasi + utility.getDayNo(String.format(Locale.ENGLISH,"%02d", second));
                }
                break;
            // absolute deg+min
            case 2:
                // Absolute longitude padded to three digits with no sign, e.g. 245 stays 245 and 7
                // becomes 007.
                rasi = dignity +
                        utility.getDayNo(String.format(Locale.ENGLISH,"%03d", degree)) + "°" +
                        utility.getDayNo(String.format(Locale.ENGLISH,"%02d", minutes)) + "’";

                // Add seconds for Sun & Moon only
                if(planet == 1 || planet == 2) {
                    rasi = rasi +
                            utility.getDayNo(String.format(Locale.ENGLISH,"%02d", second));
                }
                break;
            // deg+sign+min
            case 3:
                // Formats 3 and 4 use the sign symbol from rashiSymList in place of the name.
                rasi = dignity + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", remainder)) + "°" + sign
                        + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", minutes)) + "’";
                // Add seconds for Sun & Moon only
                if (planet == 1 || planet == 2) {
                    rasi = rasi + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", second));
                }
                break;
            // sign+deg+min
            default:
                rasi = dignity + sign + utility.getDayNo(String.format(Locale.ENGLISH, "%02d", remainder)) + "°"
                    +utility.getDayNo(String.format(Locale.ENGLISH,"%02d", minutes)) + "’";
                // Add seconds for Sun & Moon only
                if(planet == 1 || planet == 2) {
                    rasi = rasi + utility.getDayNo(String.format(Locale.ENGLISH,"%02d", second));
                }
        }
        return rasi;
    }

    /**
     * Caches the string arrays used by calculateEphemeris and the day labels; onViewCreated calls
     * it once per view.
     */
    public void getAppResourse() {
        Resources resources = mContext.getResources();

        rashiList = resources.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
        rashiAbbrList = resources.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);
        lplanetList = resources.getStringArray(ResourceIds.array.l_arr_planet);
        lplanetSymList = resources.getStringArray(ResourceIds.array.l_arr_planet_sym);
        rashiSymList = resources.getStringArray(ResourceIds.array.l_arr_rasi_sym);

        arr_bara2 = resources.getStringArray(ResourceIds.array.l_arr_bara2);
        // These two read through the res field rather than the local resources, so res must be
        // assigned before this method runs.
        l_ausp_work = res.getStringArray(ResourceIds.array.l_arr_ausp_work);
        ausp_work_yes_no = res.getStringArray(ResourceIds.array.l_arr_ausp_work_yes_no);

        usLocale = Locale.ENGLISH;
    }

}
