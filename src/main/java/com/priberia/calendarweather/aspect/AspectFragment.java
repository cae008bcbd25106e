/*
 * Shows the aspects between sixteen bodies for a chosen date and time as a list of aspect rows, a
 * grid table and a wheel drawing, with tabs switching between the list container and the wheel
 * container. Every change of date, time or the minor-aspect checkbox goes through executorService,
 * which recomputes the hour offset from the reference moment, refreshes the picker labels and
 * action bar, and queues a rebuild on a single-thread executor. That rebuild, fillAspectData,
 * reads one ephemeris row, moves each body by its daily motion scaled to the offset, adds the
 * lagna value and a point 270 degrees past it, and classifies every pair by angular separation. It
 * builds the views on the executor thread and then posts showAspectViews to the main looper, which
 * swaps them into the three containers. The selection fields are written by the picker and
 * checkbox callbacks and read by the queued rebuild.
 */
package com.priberia.calendarweather.aspect;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.astroplanet.TimePickerFragment;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalibirth.CustomCanvasView;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gets its results through DatePickerListener and TimePickerListener callbacks, each of which
 * stores the picked value and starts a full rebuild.
 */
public class AspectFragment extends Fragment implements DatePickerFragment.DatePickerListener, TimePickerFragment.TimePickerListener {
    public final String DATE_FORMAT_1 = "yyyy-MM-dd";
    /**
     * Hour-minute pattern with AM/PM marker and time-zone name, used only for the time button
     * label.
     */
    public final String DATE_FORMAT_2 = "hh:mm a z";
    LinearLayout rowView, wheelView, aspectViewCntr, gridView, wheelViewCntr;
    /**
     * Selected moment used for the lagna calculation and for the hour offset; it starts as the
     * current time and each picker callback rebuilds it with seconds set to 0.
     */
    Calendar selCal;
    MainActivity mContext;
    Utility utility;
    String[] lplanetSymList;
    String[] rashiAbbrList;
    Resources res;
    MaterialButton datePicker, timePicker;
    String ayanamsaTxt;
    CheckBox checkboxMinor;
    /**
     * Read by fillAspectData to let the semi-sextile, octile, quintile, trioctile, biquintile and
     * quincunx branches match, and passed to the wheel view.
     */
    Boolean isMinorChecked;
    /**
     * Absolute number of hours between selCal and the reference moment of the selected day; the
     * direction is kept separately in ispositiveTravelled.
     */
    double timeDiff;
    /**
     * True when selCal is at or after the reference moment, so calculateEphemeris adds the motion
     * instead of subtracting it.
     */
    boolean ispositiveTravelled;
    int selDate, selMonth, selYear, selHour, selMin;
    AspectTableRowLayout rowViewTable;
    PrefManager mPref;
    /**
     * Holds the single AspectTableDataObject built by each rebuild.
     */
    List<AspectTableDataObject> dTableList;
    /**
     * These lists stay null until the executor task replaces them, so fillAspectData must only run
     * through executorService.
     */
    ArrayList<String> bTableList = null;
    ArrayList<String> cTableList = null;
    ArrayList<String> planetList = null;
    public static final String ARG_POSITION = "ARG_POSITION";
    /**
     * A single thread means queued rebuilds never overlap; onDestroy shuts it down.
     */
    private final ExecutorService aspectExecutor = Executors.newSingleThreadExecutor();

    public AspectFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new AspectFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast fails with ClassCastException if the host activity is not MainActivity; the action
        // bar calls below depend on it.
        mContext = (MainActivity) getActivity();//for toolbar
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aspect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Clears the activity menu while this view is at least RESUMED; the provider is tied to
        // the view lifecycle, so it is removed with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menu.clear();
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {

            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                return false;
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {

            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        Bundle args = getArguments();
        // Title from the arguments is shown only briefly, because executorService at the end of
        // this method sets the title to ayanamsaTxt.
        if (args != null && args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        }
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);
        res = getResources();
        getAppResourse();
        ayanamsaTxt = res.getString(R.string.l_aspect_info);

        datePicker = view.findViewById(R.id.datePicker);
        timePicker = view.findViewById(R.id.timePicker);
        gridView = view.findViewById(R.id.gridView);
        rowView = view.findViewById(R.id.rowView);
        wheelView = view.findViewById(R.id.wheelView);
        wheelViewCntr = view.findViewById(R.id.wheelViewCntr);
        checkboxMinor = view.findViewById(R.id.checkbox_minor);
        aspectViewCntr = view.findViewById(R.id.aspectViewCntr);
        // List container starts visible and the wheel container hidden, matching tab position 0.
        aspectViewCntr.setVisibility(View.VISIBLE);//aspect check
        wheelViewCntr.setVisibility(View.GONE);//destiny check

        datePicker.setOnClickListener(this::handleDateClick);
        timePicker.setOnClickListener(this::handleTimeClick);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // Positions other than 0 and 1 leave both containers as they are.
                switch (i) {
                    case 0:
                        aspectViewCntr.setVisibility(View.VISIBLE);
                        wheelViewCntr.setVisibility(View.GONE);
                        break;
                    case 1:
                        aspectViewCntr.setVisibility(View.GONE);
                        wheelViewCntr.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Captured before the listener is attached so the first rebuild uses the checkbox state
        // from the layout.
        isMinorChecked = checkboxMinor.isChecked();
        checkboxMinor.setOnCheckedChangeListener(this::handleMinorToggle);

        // Splits the current moment into the sel* fields that the pickers and
        // getSetSelectedDateTime later recombine.
        selCal = Calendar.getInstance(Locale.ENGLISH);
        selDate = selCal.get(Calendar.DATE);
        selMonth = selCal.get(Calendar.MONTH);
        selYear = selCal.get(Calendar.YEAR);
        selHour = selCal.get(Calendar.HOUR_OF_DAY);
        selMin = selCal.get(Calendar.MINUTE);
        // First rebuild, run with the current date and time.
        executorService();
    }

    private void showDatePickerDialog() {
        DatePickerFragment datePickerDialog = new DatePickerFragment();
        datePickerDialog.setDatePickerListener(this);
        // The dialog reports back through onDateSelected.
        datePickerDialog.show(getParentFragmentManager(), "datePicker");
    }

    private void showTimePickerDialog() {
        TimePickerFragment timePickerDialog = new TimePickerFragment();
        timePickerDialog.setTimePickerListener(this);
        timePickerDialog.show(getParentFragmentManager(), "timePicker");
    }

    private void fillAspectData(Calendar startCal, Calendar endCal) {
        //start
        FileRepository fr = FileRepository.getInstance(mContext);
        // Reads the rows between the two calendars; the code below uses only the first row, so an
        // empty result throws IndexOutOfBoundsException.
        List<EphemerisModel> mdataSet1 = fr.getEphemerisList(startCal.getTimeInMillis(), endCal.getTimeInMillis());
        //create ArrayList
        cTableList.add("&nbsp;&#9737;&nbsp;"); planetList.add("&#9737;&nbsp;" + res.getString(R.string.l_planet_surya));
        // cTableList and planetList are filled in the same order as mdataSet below, so index k in
        // all three is the body of type k+1; the last two entries have no ephemeris column and are
        // computed from the lagna value.
        cTableList.add("&nbsp;&#9789;&nbsp;"); planetList.add("&#9789;&nbsp;" + res.getString(R.string.l_planet_chandra));
        cTableList.add("&nbsp;&#9791;&nbsp;"); planetList.add("&#9791;&nbsp;" + res.getString(R.string.l_planet_budha));
        cTableList.add("&nbsp;&#9792;&nbsp;"); planetList.add("&#9792;&nbsp;" + res.getString(R.string.l_planet_shukra));
        cTableList.add("&nbsp;&#9794;&nbsp;"); planetList.add("&#9794;&nbsp;" + res.getString(R.string.l_planet_mangal));
        cTableList.add("&nbsp;&#9795;&nbsp;"); planetList.add("&#9795;&nbsp;" + res.getString(R.string.l_planet_gura));
        cTableList.add("&nbsp;&#9796;&nbsp;"); planetList.add("&#9796;&nbsp;" + res.getString(R.string.l_planet_sani));
        //modern
        cTableList.add("&nbsp;&#9797;&nbsp;"); planetList.add("&#9797;&nbsp;" + res.getString(R.string.l_planet_aruna));
        cTableList.add("&nbsp;&#9798;&nbsp;"); planetList.add("&#9798;&nbsp;" + res.getString(R.string.l_planet_baruna));
        cTableList.add("&nbsp;&#9799;&nbsp;"); planetList.add("&#9799;&nbsp;" + res.getString(R.string.l_planet_jama));
        //node
        cTableList.add("&nbsp;&#9738;&nbsp;"); planetList.add("&#9738;&nbsp;" + res.getString(R.string.l_planet_rahu));
        cTableList.add("&nbsp;&#9739;&nbsp;"); planetList.add("&#9739;&nbsp;" + res.getString(R.string.l_planet_ketu));
        //lilith char
        cTableList.add("&nbsp;&#9912;&nbsp;"); planetList.add("&#9912;&nbsp;" + res.getString(R.string.l_planet_lilith));
        cTableList.add("&nbsp;&#9911;&nbsp;"); planetList.add("&#9911;&nbsp;" + res.getString(R.string.l_planet_chiron));
        //lagna and midheaven; two entries for aspects
        cTableList.add("As");  planetList.add(res.getString(R.string.l_lagna));
        cTableList.add("Mc");  planetList.add(res.getString(R.string.l_planet_midhevn));

        // Each column holds a position string for calculateEphemeris; the matching dm field holds
        // the daily motion, optionally prefixed by a one-character flag.
        EphemerisModel pDBean = mdataSet1.get(0);
        ArrayList<PlanetData2> mdataSet = new ArrayList<>() ;
        // Types 1 and 2 pass a fixed "F" flag and their whole dm string as the number.
        mdataSet.add(calculateEphemeris(pDBean.sun, 1, "F", pDBean.dmsun));
        mdataSet.add(calculateEphemeris(pDBean.moon, 2, "F", pDBean.dmmoon));
        // For these bodies the first character of the dm string is the flag and the rest is parsed
        // as the daily motion, so a dm string shorter than one character throws.
        mdataSet.add(calculateEphemeris(pDBean.mercury, 3, pDBean.dmmercury.substring(0, 1), pDBean.dmmercury.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.venus, 4, pDBean.dmvenus.substring(0, 1), pDBean.dmvenus.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.mars, 5, pDBean.dmmars.substring(0, 1), pDBean.dmmars.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.jupitor, 6, pDBean.dmjupitor.substring(0, 1), pDBean.dmjupitor.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.saturn, 7, pDBean.dmsaturn.substring(0, 1), pDBean.dmsaturn.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.uranus, 8, pDBean.dmuranus.substring(0, 1), pDBean.dmuranus.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.neptune, 9, pDBean.dmneptune.substring(0, 1), pDBean.dmneptune.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.pluto, 10, pDBean.dmpluto.substring(0, 1), pDBean.dmpluto.substring(1)));
        // Types 11 and 12 read the same column; calculateEphemeris puts type 12 on the opposite
        // side of the circle.
        mdataSet.add(calculateEphemeris(pDBean.node, 11, "F", pDBean.dmnode));
        mdataSet.add(calculateEphemeris(pDBean.node, 12, "F", pDBean.dmnode));
        mdataSet.add(calculateEphemeris(pDBean.lilith, 13, pDBean.dmlilith.substring(0, 1), pDBean.dmlilith.substring(1)));
        mdataSet.add(calculateEphemeris(pDBean.chiron, 14, pDBean.dmchiron.substring(0, 1), pDBean.dmchiron.substring(1)));
        // Latitude and longitude are stored as strings; Double.parseDouble throws if either is
        // null or not a number.
        double lagnaDeg = Helper.getInstance().getLagnaVal(selCal, Double.parseDouble(mPref.getLatitude()), Double.parseDouble(mPref.getLongitude()), false, mPref.getAyanamsaType());
        mdataSet.add(otherObjectAspect(lagnaDeg, 15));
        // Type 16 is the lagna value plus 270, wrapped into range; a lagna of 100 gives 370, which
        // becomes 10.
        lagnaDeg += 270.0;
        if (lagnaDeg >= 360.0) {
            lagnaDeg -= 360.0;
        }
        mdataSet.add(otherObjectAspect(lagnaDeg, 16));
        AspectData[] aspectDataList = {new AspectData(mdataSet)};
        AspectTableDataObject aspectTableDataObject =
                new AspectTableDataObject(aspectDataList);
        dTableList.add(aspectTableDataObject);

        // Gains one spacer entry per body in the loop below, giving 16 entries for the grid table.
        bTableList.clear();
        List<AspectTabularData> dataList = new ArrayList<AspectTabularData>();
        // Compares every body with every body, including itself, so each planetAspectList holds 16
        // entries in type order.
        for (int i = 0; i < 16; i++) {
            PlanetData2 planetData = mdataSet.get(i);
            bTableList.add("&nbsp;&nbsp;&nbsp;");
            double deg1 = planetData.getPlanetAsDeg();
            ArrayList<PlanetData2.PlanetAspect> planetAspectList = new ArrayList<>();
            for (int j = 0; j < 16; j++) {

                PlanetData2.PlanetAspect planetAspect = new PlanetData2.PlanetAspect();
                PlanetData2 planetData2 = mdataSet.get(j);
                double deg2 = mdataSet.get(j).getPlanetAsDeg();
                planetAspect.planet1HtmlEntity = cTableList.get(i);
                planetAspect.planet2HtmlEntity = cTableList.get(j);
                planetAspect.planet1Name = planetList.get(i);
                planetAspect.planet2Name = planetList.get(j);
                // Folds the separation to at most 180 degrees; bodies at 350 and 10 give 340,
                // which becomes 20.
                planetAspect.diff = Math.abs(deg2 - deg1);
                if (planetAspect.diff > 180) {
                    planetAspect.diff = 360 - Math.abs(planetAspect.diff);
                }
                boolean isExist = true;
                int orbMajorAspect = 10;
                int orbMinorAspect = 3;
                int orbSextileAspect = 6;
                int orbQuintileAspect = 2;

                // Index pairs 10/11 and 14/15, and either of 10 or 11 with 14 or 15, get every orb
                // set to 0, so for them a branch below matches only when the separation equals its
                // exact angle.
                if (((i == 10) && (j == 11)) || ((i == 11) && (j == 10)) ||
                        ((i == 14) && (j == 15)) || ((i == 15) && (j == 14)) ||
                        (((i == 10) || (i == 11)) && ((j == 14) || (j == 15)))) {
                    orbMajorAspect = 0;
                    orbMinorAspect = 0;
                    orbSextileAspect = 0;
                    orbQuintileAspect = 0;
                }
                // The first branch that matches wins. With the default orbs the windows are 0–10,
                // 27–33, 42–48, 54–66, 70–74, 80–100, 110–130, 132–138, 142–146, 147–153 and
                // 177–180, and none overlap; the minor-aspect branches are skipped while the
                // checkbox is off.
                if (planetAspect.diff <= orbMajorAspect) {
                    //0 Conjuction
                    planetAspect.aspectImage = R.drawable.aspect_0_conjunction;//0
                    planetAspect.indexVal = 0;
                    planetAspect.aspectName = "Conjunction(0&deg;&plusmn;" + orbMajorAspect + ")";
                    planetAspect.aspectColor = R.color.grey;
                    // orbVal is the exact angle minus the separation, so a separation of 93 in the
                    // square branch gives an orb of -3 and one of 87 gives 3.
                    planetAspect.orbVal = 0.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (30 - orbMinorAspect)) && (planetAspect.diff <= (30 + orbMinorAspect)) && (isMinorChecked)) {
                    //30 SemiSextile
                    planetAspect.aspectImage = R.drawable.aspect_30_semisextile;//1
                    planetAspect.indexVal = 1;
                    planetAspect.aspectName = "Semi Sextile(30&deg;&plusmn;" + orbMinorAspect + ")";
                    planetAspect.orbVal = 30.0 - planetAspect.diff;
                    planetAspect.aspectColor = R.color.myColor7;
                } else if ((planetAspect.diff >= (45 - orbMinorAspect)) && (planetAspect.diff <= (45 + orbMinorAspect)) && (isMinorChecked)) {
                    //45 Semisquare
                    planetAspect.aspectImage = R.drawable.aspect_45_semisquare;//2
                    planetAspect.indexVal = 2;
                    planetAspect.aspectName = "Octile(45&deg;&plusmn;" + orbMinorAspect + ")";
                    planetAspect.orbVal = 45.0 - planetAspect.diff;
                    planetAspect.aspectColor = R.color.myColor7;
                } else if ((planetAspect.diff >= (60 - orbSextileAspect)) && (planetAspect.diff <= (60 + orbSextileAspect))) {
                    //60 Sextile
                    planetAspect.aspectImage = R.drawable.aspect_60_sextile;//3
                    planetAspect.indexVal = 3;
                    planetAspect.aspectName = "Sextile(60&deg;&plusmn;" + orbSextileAspect + ")";
                    planetAspect.aspectColor = R.color.pdBlue;
                    planetAspect.orbVal = 60.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (72 - orbQuintileAspect)) &&
                        (planetAspect.diff <= (72 + orbQuintileAspect)) && (isMinorChecked)) {
                    //72 Quintile
                    planetAspect.aspectImage = R.drawable.aspect_quintile;//4
                    planetAspect.indexVal = 4;
                    planetAspect.aspectName = "Quintile(72&deg;&plusmn;" + orbQuintileAspect + ")";
                    planetAspect.orbVal = 72.0 - planetAspect.diff;
                    planetAspect.aspectColor = R.color.myColor7;
                } else if ((planetAspect.diff >= (90 - orbMajorAspect)) && (planetAspect.diff <= (90 + orbMajorAspect))) {
                    //90 Square
                    planetAspect.aspectImage = R.drawable.aspect_90_square;//5
                    planetAspect.indexVal = 5;
                    planetAspect.aspectName = "Square(90&deg;&plusmn;" + orbMajorAspect + ")";
                    planetAspect.aspectColor = R.color.pdRed;
                    planetAspect.orbVal = 90.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (120 - orbMajorAspect)) && (planetAspect.diff <= (120 + orbMajorAspect))) {
                    //120 Trine
                    planetAspect.aspectImage = R.drawable.aspect_120_trine;//6
                    planetAspect.indexVal = 6;
                    planetAspect.aspectName = "Trine(120&deg;&plusmn;" + orbMajorAspect + ")";
                    planetAspect.aspectColor = R.color.pdBlue;
                    planetAspect.orbVal = 120.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (135 - orbMinorAspect)) && (planetAspect.diff <= (135 + orbMinorAspect)) && (isMinorChecked)) {
                    //135 SesquiSquare
                    planetAspect.aspectImage = R.drawable.aspect_135_sesquisquare;//7
                    planetAspect.indexVal = 7;
                    planetAspect.aspectName = "Trioctile(135&deg;&plusmn;" + orbMinorAspect + ")";
                    planetAspect.aspectColor = R.color.myColor7;
                    planetAspect.orbVal = 135.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (144 - orbQuintileAspect)) && (planetAspect.diff <= (144 + orbQuintileAspect)) && (isMinorChecked)) {
                    //144 BiQuintile
                    planetAspect.aspectImage = R.drawable.aspect_bq;//8
                    planetAspect.indexVal = 8;
                    planetAspect.aspectName = "Biquintile(144&deg;&plusmn;" + orbQuintileAspect + ")";
                    planetAspect.aspectColor = R.color.myColor7;
                    planetAspect.orbVal = 144.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (150 - orbMinorAspect)) && (planetAspect.diff <= (150 + orbMinorAspect)) && (isMinorChecked)) {
                    //150 Quincunx
                    planetAspect.aspectImage = R.drawable.aspect_150_quincunx;//9
                    planetAspect.indexVal = 9;
                    planetAspect.aspectName = "Quincunx(150&deg;&plusmn;" + orbMinorAspect + ")";
                    planetAspect.aspectColor = R.color.myColor7;
                    planetAspect.orbVal = 150.0 - planetAspect.diff;
                } else if ((planetAspect.diff >= (180 - orbMinorAspect)) && (planetAspect.diff <= (180 + orbMinorAspect))) {
                    //180 Opposition
                    planetAspect.aspectImage = R.drawable.aspect_180_opposition;//10
                    planetAspect.indexVal = 10;
                    planetAspect.aspectName = "Opposition(180&deg;&plusmn;" + orbMinorAspect + ")";
                    planetAspect.aspectColor = R.color.pdRed;
                    planetAspect.orbVal = 180.0 - planetAspect.diff;
                } else {
                    // No window matched; isExist stays false, so this entry is kept for the table
                    // and wheel but never reaches the list rows.
                    planetAspect.aspectImage = R.drawable.aspect_dummy;
                    planetAspect.indexVal = -1;
                    planetAspect.aspectColor = R.color.white;
                    planetAspect.aspectName = "";
                    planetAspect.orbVal = -999999.0;//flag
                    isExist = false;
                }
                planetAspect.type = planetData2.getPlanetType();
                planetAspect.planet = planetData2;
                planetAspectList.add(planetAspect);
                // Types increase with the index, so this test keeps each unordered pair once,
                // drops the self pair and caps the list at 120 rows.
                if ((isExist) && (planetData.getPlanetType() < planetData2.getPlanetType())) {//exist and not reversed
                    AspectTabularData aspectTabularData = new AspectTabularData();
                    aspectTabularData.setPlanet1(planetAspect.planet1Name + "<br/>" + planetData.getPlanetAsStr());
                    aspectTabularData.setPlanet2(planetAspect.planet2Name + "<br/>" + planetData2.getPlanetAsStr());
                    aspectTabularData.setAspectImage(planetAspect.aspectImage);
                    aspectTabularData.setAspectColor(planetAspect.aspectColor);
                    aspectTabularData.setAspect(planetAspect.aspectName);
                    aspectTabularData.setOrb(planetAspect.orbVal);
                    dataList.add(aspectTabularData);
                }
            }
            // Stores all 16 comparisons on the body so the grid table and wheel read them from
            // mdataSet.
            planetData.setPlanetAspect(planetAspectList);
        }
        // These views are created on the executor thread and attached to the screen only in
        // showAspectViews.
        LinearLayout aspectView = new LinearLayout(mContext);
        aspectView.setOrientation(LinearLayout.VERTICAL);
        for (AspectTabularData data : dataList) {
            View view1 = View.inflate(mContext, R.layout.inflate_aspect, null);
            TextView planet1 = view1.findViewById(R.id.planet1);
            TextView planet2 = view1.findViewById(R.id.planet2);
            TextView orb = view1.findViewById(R.id.orb);
            TextView aspectName = view1.findViewById(R.id.aspect_name);
            ImageView aspect = view1.findViewById(R.id.aspect);
            planet1.setText(Html.fromHtml(data.getPlanet1(), Html.FROM_HTML_MODE_LEGACY));
            planet2.setText(Html.fromHtml(data.getPlanet2(), Html.FROM_HTML_MODE_LEGACY));
            aspectName.setText(Html.fromHtml(data.getAspect(), Html.FROM_HTML_MODE_LEGACY));
            // The sign is shown through the chevron order below, so the text shows only the orb's
            // size.
            String decDegree = utility.getFormattedValue("#.#####", Math.abs(data.getOrb()));
            aspectName.setTextColor(ContextCompat.getColor(mContext, data.getAspectColor()));
            orb.setTextColor(ContextCompat.getColor(mContext, data.getAspectColor()));
            orb.setText(Html.fromHtml(decDegree + "&deg;", Html.FROM_HTML_MODE_LEGACY));
            // Equal only when the orb is zero or positive, i.e. the separation is at or below the
            // exact angle; a negative orb swaps which chevron sits on each side.
            if (data.getOrb() == Math.abs(data.getOrb())) {
                orb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_left_black_24dp, 0, R.drawable.baseline_chevron_right_24, 0);
            } else {
                orb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_chevron_right_24, 0, R.drawable.ic_chevron_left_black_24dp, 0);
            }
            aspect.setImageResource(data.getAspectImage());
            aspect.setColorFilter(ContextCompat.getColor(mContext, data.getAspectColor()), PorterDuff.Mode.SRC_IN);

            aspectView.addView(view1);
        }
        //table
        rowViewTable = new AspectTableRowLayout(mContext, cTableList, bTableList, "XXXXXX", mdataSet);
        // The grid table is built from the same symbol list, spacer list and mdataSet as the list
        // rows, so the three views always show one rebuild.
        rowViewTable.setGravity(Gravity.START);
        //aspect wheel, sized to the screen width
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Both sides use the screen width, giving a square drawing that fits the screen
        // horizontally.
        int height = displayMetrics.widthPixels;
        int width = displayMetrics.widthPixels;
        Calendar finalCal = Calendar.getInstance(Locale.ENGLISH);
        // Rebuilt from the sel* fields, so it matches the moment shown on the picker buttons.
        finalCal.set(selYear, selMonth, selDate, selHour, selMin, 30);
        CustomCanvasView mCVDestiny = new CustomCanvasView(mContext, height, width, mdataSet, finalCal, isMinorChecked, false, -1, -1, false);
        mCVDestiny.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // View attachment must happen on the main thread, so the finished views are handed to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(() -> showAspectViews(aspectView, mCVDestiny));
    } //fill aspect data


    /**
     * Clears each container before adding, so repeated rebuilds replace the old views instead of
     * stacking them.
     */
    private void showAspectViews(LinearLayout aspectView, CustomCanvasView mCVDestiny) {
        CalendarWeatherApp.updateAppResource(mContext);
        wheelView.removeAllViews();
        gridView.removeAllViews();
        // Reads rowViewTable from the field set by the rebuild that posted this call.
        gridView.addView(rowViewTable);
        rowView.removeAllViews();
        rowView.addView(aspectView);
        wheelView.addView(mCVDestiny);

    }

    /**
     * Runs on the calling thread for the labels and action bar, and queues the heavy work; it is
     * called from onViewCreated and from each picker and checkbox callback.
     */
    public void executorService() {
        // hours from the ephemeris row (05:30 IST, 00:00 UT) to the selected moment, for the
        // moment picked last
        Calendar refCal = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
        long time1 = selCal.getTimeInMillis();
        long time2 = refCal.getTimeInMillis();
        //calculate time interval diff
        timeDiff = Math.abs((time2 / 1000.0 - time1 / 1000.0) / 3600);
        ispositiveTravelled = time1 >= time2;

        datePicker.setText(getSetSelectedDateTime(1));
        timePicker.setText(getSetSelectedDateTime(2));

        Objects.requireNonNull(mContext.getSupportActionBar())
                .setTitle(ayanamsaTxt);
        Objects.requireNonNull(mContext.getSupportActionBar())
                .setSubtitle(mPref.getAreaAdmin() + "");
        // All rebuilds share one single-thread executor, so they run one after another and the
        // lists are only touched by that thread.
        //start calendar
        Calendar startCal = Helper.setCalendar(selYear + 100, selMonth, selDate, 0, 0, 0);

        Calendar endCal = Calendar.getInstance(Locale.ENGLISH);
        // The query window is exactly one day starting at startCal.
        endCal.setTimeInMillis(startCal.getTimeInMillis());
        //end calendar
        endCal.add(Calendar.DATE, 1);
        aspectExecutor.execute(() -> {
            //initialise
            bTableList = new ArrayList<>();
            cTableList = new ArrayList<>();
            planetList = new ArrayList<>();

            dTableList = new ArrayList<>();
            fillAspectData(startCal, endCal);
        });
    }

    /**
     * Builds a body entry from a longitude alone, with no motion or offset applied, for the lagna
     * value and the point derived from it.
     */
    private PlanetData2 otherObjectAspect(double angleVal, int planetType) {

        PlanetData2 planetData = new PlanetData2();
        planetData.setPlanetAsStr(utility.getLatLng(angleVal)[0]);
        planetData.setPlanetType(planetType);
        planetData.setPlanetAsDeg(angleVal);
        return planetData;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Hour and minute stay as they were, so only the date part of selCal changes.
        selDate = day;
        selMonth = month;
        selYear = year;
        selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        executorService();
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Date stays as it was, so only the time part of selCal changes.
        selHour = hour;
        selMin = minute;
        selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        executorService();
    }


    void handleDateClick(View view) {
        showDatePickerDialog();
    }

    void handleTimeClick(View view) {
        showTimePickerDialog();
    }

    /**
     * Stores the new state before rebuilding so the queued task classifies with it.
     */
    private void handleMinorToggle(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            isMinorChecked = true;
        } else {
            isMinorChecked = false;
        }
        executorService();
    }

    /**
     * Turns a position string and a daily motion into the body's longitude at selCal: the motion
     * per hour (number / 24) times timeDiff is added or subtracted depending on
     * ispositiveTravelled. A motion of 1.2 with timeDiff 6 moves the body 0.3 degrees.
     */
    public PlanetData2 calculateEphemeris(String val, int type, String abs, String number) {
        double planetDeg = Double.parseDouble(number);
        if ((type != 1) && (type != 2)) {//not sun or moon do reverse birth value
            // For every type except 1 and 2, a flag without "F" turns a backward motion (stored
            // as 360 minus its size) negative, as calculatePlanetInfo does. Types 1 and 2 always
            // pass "F" and are never changed here.
            if (!abs.contains("F") && planetDeg > 180) {
                planetDeg = planetDeg - 360.0;
            }
        }

        // Types 11 and 12 share the same source value. A motion of 359 or more is a backward
        // motion, e.g. 359.95 becomes -0.05.
        if ((type == 11) || (type == 12)) {//nodes
            // Applies even when the flag check above left the value unchanged, since nodes always
            // pass "F".
            if (planetDeg >= 359.0) {
                planetDeg = planetDeg - 360.0;
            }
        }
        double planetDegDiff = planetDeg;

        // A motion of exactly 360 counts as no motion.
        if (planetDegDiff == 360) {
            planetDegDiff = 0;
        }
        planetDegDiff = (planetDegDiff / 24.0) * timeDiff;

        // val is split on underscores into whole degrees, minutes and optional seconds;
        // "123_30_36" gives 123 + 0.5 + 0.01 = 123.51. Fewer than two parts, or non-numeric parts,
        // throw.
        String[] planetDM = val.split("_");
        int planetSignIndex = Integer.parseInt(planetDM[0]);
        int planetDegIndex = Integer.parseInt(planetDM[1]);
        int planetMinIndex;
        if (planetDM.length > 2) {
            planetMinIndex = Integer.parseInt(planetDM[2]);
        } else {
            planetMinIndex = 0;
        }
        PlanetData2 planetData = new PlanetData2();
        double planetMainDeg = planetSignIndex;
        double minVal = (double) planetDegIndex / 60;
        minVal += (double) planetMinIndex / 3600;
        planetMainDeg += minVal;

        double planetDeg2 = planetMainDeg - planetDegDiff;
        if (ispositiveTravelled) {
            planetDeg2 = planetMainDeg + planetDegDiff;
        }
        // Wraps a single overflow either way; 359.8 plus 0.3 gives 360.1, which becomes 0.1.
        if (planetDeg2 > 360.0) {
            planetDeg2 -= 360.0;
        } else if (planetDeg2 < 0) {
            planetDeg2 += 360.0;
        }
        //type 12 is placed opposite to type 11
        if ((type == 12) && (planetDeg2 <= 180.0)) {
            planetDeg2 += 180.0;
        } else if ((type == 12) && (planetDeg2 > 180.0)) {
            planetDeg2 -= 180.0;
        }
        // getLatLng's first element supplies the text shown beside the body name in the list rows.
        planetData.setPlanetAsStr(utility.getLatLng(planetDeg2)[0]);
        planetData.setPlanetType(type);
        planetData.setPlanetAsDeg(planetDeg2);
        return planetData;

    }//calculateEphemeris

    public void getAppResourse() {

        rashiAbbrList = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);//zodiac list small
        lplanetSymList = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
        lplanetSymList = mContext.getResources().getStringArray(R.array.l_arr_planet);//small

    }

    /**
     * Type 1 gives the date label and any other type the time label, both from the sel* fields
     * rather than selCal, with seconds set to 0.
     */
    public String getSetSelectedDateTime(int type) {

        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        //convert calendar to formatted date
        SimpleDateFormat sdf;
        if (type == 1) {
            sdf = new SimpleDateFormat(DATE_FORMAT_1, Locale.getDefault());
        } else {
            sdf = new SimpleDateFormat(DATE_FORMAT_2, Locale.getDefault());
        }//type = 2

        return sdf.format(cal.getTime());

    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no creation extras to view models created with this fragment as owner.
        return CreationExtras.Empty.INSTANCE;
    }

    //for actionbar title
    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new rebuilds from being queued but lets a queued or running one finish.
        aspectExecutor.shutdown();
        // Puts back the app name and the date string; any exception here, such as a missing action
        // bar, is ignored so destruction continues.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignored) {
        }
    }

}
