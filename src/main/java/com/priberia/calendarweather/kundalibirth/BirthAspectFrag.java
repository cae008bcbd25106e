/*
 * Shows a birth chart's aspects as a grid of every body pair and as a list of the aspects found.
 * The fragment observes two Bundle streams in the activity-scoped MainViewModel and acts only on
 * the stream that matches its own KUNDALI_DATA_TYPE argument, 1 or 2. extracted() decodes that
 * bundle's JSON date and location maps, binds the views and works out how far, and in which
 * direction, the selected time lies from 05:30. executorService() then runs fillAspectTables on a
 * new single-thread executor: it reads one day of ephemeris data, moves each body to the selected
 * time, adds Lagna and Midheaven, classifies every pair by angular distance and builds the views.
 * showAspectTable swaps those views in on the main thread, and toggling the minor-aspect checkbox
 * repeats the whole computation.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.aspect.AspectData;
import com.priberia.calendarweather.aspect.AspectTableDataObject;
import com.priberia.calendarweather.aspect.AspectTableRowLayout;
import com.priberia.calendarweather.aspect.AspectTabularData;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.PlanetData2.PlanetAspect;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Instances are meant to come from newInstance(Bundle) so that getArguments() holds
 * KUNDALI_DATA_TYPE; without arguments no observer is attached and nothing is drawn.
 */
public class BirthAspectFrag extends Fragment {
    /**
     * HTML symbol cell for each of the 16 bodies, in the same index order as planetList and the
     * body list built in fillAspectTables; the orb rules rely on indices 10 and 11 being the nodes
     * and 14 and 15 being Lagna and Midheaven.
     */
    private ArrayList<String> cTableList;
    /**
     * One padding cell per body row, passed with cTableList to AspectTableRowLayout.
     */
    private ArrayList<String> bTableList;
    /**
     * Symbol plus localized name for each body, used as the label text in the aspect list.
     */
    private ArrayList<String> planetList;
    /**
     * Receives the AspectTableDataObject that wraps the body list in each fill.
     */
    private List<AspectTableDataObject> dTableList;
    /**
     * gridView receives the pairwise grid and rowView the list of found aspects; both are emptied
     * before each new result is added.
     */
    private LinearLayout gridView, rowView;
    private AspectTableRowLayout rowViewTable;

    /**
     * Selected local date and time read from the CORE_DATA_INT map; every recompute, including
     * those started by the checkbox, uses these values.
     */
    private int selDate, selMonth, selYear, selHour, selMin;
    /**
     * hmInt and hmString are decoded from the bundle's JSON strings; hmString supplies latitude
     * and longitude as decimal strings for the Lagna.
     */
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, String> hmString;
    /**
     * Weak reference to the inflated layout, set in onViewCreated and read in extracted() to look
     * up the views.
     */
    private WeakReference<View> rootViewRef;
    private PrefManager mPref;
    private LinearLayout aspectViewCntr;
    private CheckBox checkboxMinor;
    /**
     * The selected moment; its gap from 05:30 drives every shifted body position, and it is also
     * the moment used for the Lagna.
     */
    private Calendar selCal;
    private Resources res;
    private double timeDiff; //Hours between the selected time and 05:30 of the same day
    /**
     * True when the selected time is at or after 05:30, so the daily motion is added; false
     * subtracts it.
     */
    private boolean ispositiveTravelled;
    /**
     * Host activity, cast in onCreate and used as the Context for the repository, inflation and
     * colours.
     */
    private MainActivity mContext;
    private Utility utility;
    /**
     * fragArg holds the fragment's own arguments and decides which stream is used; args holds the
     * latest bundle from either stream and feeds extracted().
     */
    private Bundle fragArg;
    private Bundle args;
    private MainViewModel viewModel;
    /**
     * Boxed flag for the minor aspects, read by the background fill and unboxed in the aspect
     * tests, so it must be set before executorService() runs.
     */
    private Boolean isMinorChecked;

    /**
     * Decodes the bundle, binds the views and starts a fill. Any exception, such as a missing key
     * failing to unbox or a missing view, lands in the empty catch and leaves the screen as it
     * was.
     */
    private void extracted() {
        try {
            View v = rootViewRef.get();
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayMap
            // whose values come back as Integer.
            Type type = new TypeToken<ArrayMap<String, Integer>>() {
            }.getType();
            hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), type);

            type = new TypeToken<ArrayMap<String, String>>() {
            }.getType();
            hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), type);
            // Each get unboxes an Integer, so a key absent from the map throws a
            // NullPointerException here and ends the method in the catch below.
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");

            // load() runs before any preference is read, including getAyanamsaType() during the
            // fill.
            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            utility = Utility.getInstance(mContext);
            res = getResources();
            gridView = v.findViewById(R.id.gridView);
            rowView = v.findViewById(R.id.rowView);
            checkboxMinor = v.findViewById(R.id.checkbox_minor);
            aspectViewCntr = v.findViewById(R.id.aspectViewCntr);
            aspectViewCntr.setVisibility(View.VISIBLE);
            aspectViewCntr.setVisibility(View.VISIBLE);

            // Starts from the checkbox's current state so the first fill matches what is shown.
            isMinorChecked = checkboxMinor.isChecked() ? Boolean.TRUE : Boolean.FALSE;

            // Each toggle reruns the whole fill on a new executor with the same date and time;
            // only which minor aspects can match changes.
            checkboxMinor.setOnCheckedChangeListener((group, isChecked) -> {
                if (isChecked) {
                    isMinorChecked = Boolean.TRUE;
                } else {
                    isMinorChecked = Boolean.FALSE;
                }
                executorService();
            });

            // Both calendars are built from the same date, so the gap below is measured within
            // that one day.
            selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
            Calendar utcCal = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
            // selMillis and utcMillis hold seconds since the epoch, so dividing their difference
            // by 3600 gives hours.
            double selMillis = selCal.getTimeInMillis() / 1000.0;

            double utcMillis = utcCal.getTimeInMillis() / 1000.0;
            // Absolute hours between the selected time and 05:30 of the same day. For example,
            // 08:00 gives 2.5 and 03:00 also gives 2.5; the direction is kept separately below.
            timeDiff = Math.abs(((utcMillis - selMillis) / 3600.0));
            // False when the selected time is before 05:30, so the motion shift below runs
            // backward.
            ispositiveTravelled = selMillis >= utcMillis;
            executorService();
        } catch (Exception e) {
        }

    }

    /**
     * The value is cast to Bundle, so any other type posted to this stream throws a
     * ClassCastException.
     */
    private final Observer bundleObserver1 = new Observer() {
        @Override
        public void onChanged(Object o) {
            receiveBundleData1((Bundle) o);
        }
    };
    /**
     * Stores the bundle even when this fragment's type is not 1, so args always holds the latest
     * bundle from either stream; only type 1 triggers a recompute, and a null bundle only clears
     * args.
     */
    void receiveBundleData1(Bundle args) {
        this.args = args;
        if (args != null) {
            int mDataType = fragArg.getInt("KUNDALI_DATA_TYPE");
            if (mDataType == 1) {
                extracted();
            }
        }
    }

    private final Observer bundleObserver2 = new Observer() {
        @Override
        public void onChanged(Object o) {
            receiveBundleData2((Bundle) o);
        }
    };
    /**
     * Works like receiveBundleData1 for stream 2 and type 2; because both methods write args, a
     * later bundle on the other stream replaces it without a redraw.
     */
    void receiveBundleData2(Bundle args) {
        this.args = args;
        if (args != null) {
            int mDataType = fragArg.getInt("KUNDALI_DATA_TYPE");

            if (mDataType == 2) {
                extracted();

            }
        }
    }

    /**
     * Builds a fragment with no arguments; onViewCreated then attaches no observers, so such an
     * instance stays empty.
     */
    public static Fragment newInstance() {

        return new BirthAspectFrag();
    }

    /**
     * Wraps a longitude computed directly, Lagna or Midheaven, as a body with no motion shift; j
     * becomes its planet type, 15 or 16 here.
     */
    private PlanetData2 otherObjectAspect(double lagnaVal, int j) {
        PlanetData2 planetData2 = new PlanetData2();
        planetData2.setPlanetAsStr(utility.getLatLng(lagnaVal)[0]);
        planetData2.setPlanetType(j);
        planetData2.setPlanetAsDeg(lagnaVal);
        return planetData2;
    }

    /**
     * Runs on the executor thread while holding the fragment's lock. Only the first ephemeris row
     * in the window is used, so an empty result throws IndexOutOfBoundsException on that thread.
     * The 16 labels and the 16 bodies are added in one order, and every later step pairs them by
     * position.
     */
    private void fillAspectTables(Calendar curTime, Calendar nextTime) {
        FileRepository ephemerisRepository = FileRepository.getInstance(mContext);

        List<EphemerisModel> ephemerisListMidnight = ephemerisRepository.getEphemerisList(curTime.getTimeInMillis(),
                nextTime.getTimeInMillis());
        // Labels are added in the same order as the bodies below: index i in cTableList and
        // planetList names planetData2List.get(i).
        cTableList.add("&nbsp;&#9737;&nbsp;");
        planetList.add("&#9737;&nbsp;" + res.getString(R.string.l_planet_surya));
        cTableList.add("&nbsp;&#9789;&nbsp;");
        planetList.add("&#9789;&nbsp;" + res.getString(R.string.l_planet_chandra));
        cTableList.add("&nbsp;&#9791;&nbsp;");
        planetList.add("&#9791;&nbsp;" + res.getString(R.string.l_planet_budha));
        cTableList.add("&nbsp;&#9792;&nbsp;");
        planetList.add("&#9792;&nbsp;" + res.getString(R.string.l_planet_shukra));
        cTableList.add("&nbsp;&#9794;&nbsp;");
        planetList.add("&#9794;&nbsp;" + res.getString(R.string.l_planet_mangal));
        cTableList.add("&nbsp;&#9795;&nbsp;");
        planetList.add("&#9795;&nbsp;" + res.getString(R.string.l_planet_gura));
        cTableList.add("&nbsp;&#9796;&nbsp;");
        planetList.add("&#9796;&nbsp;" + res.getString(R.string.l_planet_sani));
        cTableList.add("&nbsp;&#9797;&nbsp;");
        planetList.add("&#9797;&nbsp;" + res.getString(R.string.l_planet_aruna));
        cTableList.add("&nbsp;&#9798;&nbsp;");
        planetList.add("&#9798;&nbsp;" + res.getString(R.string.l_planet_baruna));
        cTableList.add("&nbsp;&#9799;&nbsp;");
        planetList.add("&#9799;&nbsp;" + res.getString(R.string.l_planet_jama));
        cTableList.add("&nbsp;&#9738;&nbsp;");
        planetList.add("&#9738;&nbsp;" + res.getString(R.string.l_planet_rahu));
        cTableList.add("&nbsp;&#9739;&nbsp;");
        planetList.add("&#9739;&nbsp;" + res.getString(R.string.l_planet_ketu));
        cTableList.add("&nbsp;&#9912;&nbsp;");
        planetList.add("&#9912;&nbsp;" + res.getString(R.string.l_planet_lilith));
        cTableList.add("&nbsp;&#9911;&nbsp;");
        planetList.add("&#9911;&nbsp;" + res.getString(R.string.l_planet_chiron));
        cTableList.add("As");
        planetList.add(res.getString(R.string.l_lagna));
        cTableList.add("Mc");
        planetList.add(res.getString(R.string.l_planet_midhevn));
        // Only the first row of the window is used; calculateEphemeris then moves each body from
        // it to the selected time by hourly motion.
        EphemerisModel ephemerisModel = ephemerisListMidnight.get(0);

        ArrayList<PlanetData2> planetData2List = new ArrayList<>();
        // Sun, Moon and both nodes pass "F" with their whole motion string; the other bodies pass
        // the string's first character as the flag and the rest as the daily motion number.
        planetData2List.add(calculateEphemeris(ephemerisModel.sun, 1, "F", ephemerisModel.dmsun));
        planetData2List.add(calculateEphemeris(ephemerisModel.moon, 2, "F", ephemerisModel.dmmoon));
        planetData2List.add(calculateEphemeris(ephemerisModel.mercury, 3, ephemerisModel.dmmercury.substring(0, 1),
                ephemerisModel.dmmercury.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.venus, 4, ephemerisModel.dmvenus.substring(0, 1),
                ephemerisModel.dmvenus.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.mars, 5, ephemerisModel.dmmars.substring(0, 1),
                ephemerisModel.dmmars.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.jupitor, 6, ephemerisModel.dmjupitor.substring(0, 1),
                ephemerisModel.dmjupitor.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.saturn, 7, ephemerisModel.dmsaturn.substring(0, 1),
                ephemerisModel.dmsaturn.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.uranus, 8, ephemerisModel.dmuranus.substring(0, 1),
                ephemerisModel.dmuranus.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.neptune, 9, ephemerisModel.dmneptune.substring(0, 1),
                ephemerisModel.dmneptune.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.pluto, 10, ephemerisModel.dmpluto.substring(0, 1),
                ephemerisModel.dmpluto.substring(1)));
        // The same node row feeds types 11 and 12; calculateEphemeris turns type 12 into the
        // opposite point, 180 degrees away.
        planetData2List.add(calculateEphemeris(ephemerisModel.node, 11, "F", ephemerisModel.dmnode));
        planetData2List.add(calculateEphemeris(ephemerisModel.node, 12, "F", ephemerisModel.dmnode));
        planetData2List.add(calculateEphemeris(ephemerisModel.lilith, 13, ephemerisModel.dmlilith.substring(0, 1),
                ephemerisModel.dmlilith.substring(1)));
        planetData2List.add(calculateEphemeris(ephemerisModel.chiron, 14, ephemerisModel.dmchiron.substring(0, 1),
                ephemerisModel.dmchiron.substring(1)));
        // Lagna is computed directly for the selected moment from the stored latitude and
        // longitude and the preferred ayanamsa, so it gets no motion shift.
        double lagnaVal = Helper.getInstance().getLagnaVal(selCal, Double.parseDouble(hmString.get("latitude")),
                Double.parseDouble(hmString.get("longitude")), Boolean.FALSE, mPref.getAyanamsaType());
        planetData2List.add(otherObjectAspect(lagnaVal, 15));
        // Midheaven is taken as Lagna + 270 degrees
        double mcVal = lagnaVal + 270.0;
        // Wrapped into the 0 to 360 range: for example, a Lagna of 100 gives 370, which is stored
        // as 10.
        planetData2List.add(otherObjectAspect(mcVal >= 360.0 ? mcVal - 360.0 : mcVal, 16));

        AspectData[] aspectData = new AspectData[1];
        aspectData[0] = new AspectData(planetData2List);
        AspectTableDataObject aspectTableDataObject = new AspectTableDataObject(aspectData);
        dTableList.add(aspectTableDataObject);
        // bTableList already starts empty in executorService, so clearing it here still leaves
        // exactly 16 padding cells after the loop.
        bTableList.clear();
        List<AspectTabularData> aspectTabularDataList = new ArrayList<>();
        // Every ordered pair of the 16 bodies is tested, self-pairs included, for 256 tests; a
        // self-pair has diff 0 and lands in Conjunction, but it appears only in the grid.
        for(int i=0; i < 16; i++) {
            PlanetData2 planetsInMainAspect = planetData2List.get(i);
            bTableList.add("&nbsp;&nbsp;&nbsp;");
            double depositorSrc = planetsInMainAspect.getPlanetAsDeg();
            ArrayList<PlanetAspect> planetAspectArrList = new ArrayList<>();
            for(int k=0; k<16; k++) {
                PlanetAspect aspectTabObj = new PlanetAspect();
                PlanetData2 planetsInSubAspect = planetData2List.get(k);
                double depositeTarget = planetData2List.get(k).getPlanetAsDeg();
                aspectTabObj.planet1HtmlEntity = cTableList.get(i);
                aspectTabObj.planet2HtmlEntity = cTableList.get(k);
                aspectTabObj.planet1Name = planetList.get(i);
                aspectTabObj.planet2Name = planetList.get(k);
                // Angular distance folded into the 0 to 180 range: for example, 350 and 10 give
                // 340, which becomes 360 - 340 = 20.
                aspectTabObj.diff = Math.abs(depositeTarget - depositorSrc);
                if(aspectTabObj.diff > 180) {
                    aspectTabObj.diff = 360 - Math.abs(aspectTabObj.diff);
                }
                // Orbs in degrees: conVal serves conjunction, square and trine; semiTriVal serves
                // the 30, 45, 135, 150 and 180 aspects; triVal serves the sextile; quinCompVal
                // serves the quintile and biquintile.
                int conVal = 10, semiTriVal = 3, triVal = 6;
                int quinCompVal = 2;
                // No orb between the Rahu/Ketu and Lagna/Midheaven pairs
                if((i == 10 && k == 11) || (i == 11 && k == 10)) {
                    // With every orb at 0, a pair still matches when diff equals an aspect angle
                    // exactly; for example, diff 90.0 gives Square with orb 0.
                    conVal = semiTriVal = triVal = quinCompVal = 0;
                } else if ((i == 14 && k == 15) || (i == 15 && k == 14)) {
                    conVal = semiTriVal = triVal = quinCompVal = 0;
                } else if ((i == 10 || i == 11) && (k == 14 || k == 15)) {
                    conVal = semiTriVal = triVal = quinCompVal = 0;
                }

                // Cleared only by the no-match branch, and it decides whether the pair may enter
                // the aspect list.
                boolean isAspectApplied = true;

                // Branches are tested in order and the first match wins; with the orbs above the
                // ranges do not overlap (0-10, 27-33, 42-48, 54-66, 70-74, 80-100, 110-130,
                // 132-138, 142-146, 147-153, 177-180), so the order matters only if orbs change.
                if(aspectTabObj.diff <= conVal) {
                    aspectTabObj.aspectImage = R.drawable.aspect_0_conjunction;
                    aspectTabObj.aspectName = "Conjunction(0&deg;&plusmn;" + conVal + ")";
                    aspectTabObj.aspectColor = R.color.grey;
                    // orbVal is the exact angle minus diff, positive when the pair falls short of
                    // the angle and negative past it; for a conjunction it is never positive.
                    aspectTabObj.orbVal = 0.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (30-semiTriVal) && aspectTabObj.diff <= (30+semiTriVal)
                        && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_30_semisextile;
                    aspectTabObj.aspectName = "Semi Sextile(30&deg;&plusmn;" + semiTriVal + ")";
                    aspectTabObj.orbVal = 30.0 - aspectTabObj.diff;
                    aspectTabObj.aspectColor = R.color.myColor7;
                } else if (aspectTabObj.diff >= (45-semiTriVal) && aspectTabObj.diff <= (45+semiTriVal) && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_45_semisquare;
                    aspectTabObj.aspectName = "Octile(45&deg;&plusmn;" + semiTriVal + ")";
                    aspectTabObj.orbVal = 45.0 - aspectTabObj.diff;
                    aspectTabObj.aspectColor = R.color.myColor7;
                } else if (aspectTabObj.diff >= (60-triVal) && aspectTabObj.diff <= (60+triVal)) {
                    aspectTabObj.aspectImage = R.drawable.aspect_60_sextile;
                    aspectTabObj.aspectName = "Sextile(60&deg;&plusmn;" + triVal + ")";
                    aspectTabObj.aspectColor = R.color.pdBlue;
                    aspectTabObj.orbVal = 60.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (72-quinCompVal) && aspectTabObj.diff <= (72+quinCompVal) && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_quintile;
                    aspectTabObj.aspectName = "Quintile(72&deg;&plusmn;" + quinCompVal + ")";
                    aspectTabObj.orbVal = 72.0 - aspectTabObj.diff;
                    aspectTabObj.aspectColor = R.color.myColor7;
                } else if (aspectTabObj.diff >= (90-conVal) && aspectTabObj.diff <= (90+conVal)) {
                    aspectTabObj.aspectImage = R.drawable.aspect_90_square;
                    aspectTabObj.aspectName = "Square(90&deg;&plusmn;" + conVal + ")";
                    aspectTabObj.aspectColor = R.color.pdRed;
                    aspectTabObj.orbVal = 90.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (120-conVal) && aspectTabObj.diff <= (120+conVal)) {
                    aspectTabObj.aspectImage = R.drawable.aspect_120_trine;
                    aspectTabObj.aspectName = "Trine(120&deg;&plusmn;" + conVal + ")";
                    aspectTabObj.aspectColor = R.color.pdBlue;
                    aspectTabObj.orbVal = 120.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (135-semiTriVal) && aspectTabObj.diff <= (135+semiTriVal) && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_135_sesquisquare;
                    aspectTabObj.aspectName = "Trioctile(135&deg;&plusmn;" + semiTriVal + ")";
                    aspectTabObj.aspectColor = R.color.myColor7;
                    aspectTabObj.orbVal = 135.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (144-quinCompVal) && aspectTabObj.diff <= (144+quinCompVal) && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_bq;
                    aspectTabObj.aspectName = "Biquintile(144&deg;&plusmn;" + quinCompVal + ")";
                    aspectTabObj.aspectColor = R.color.myColor7;
                    aspectTabObj.orbVal = 144.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (150-semiTriVal) && aspectTabObj.diff <= (150+semiTriVal) && isMinorChecked) {
                    aspectTabObj.aspectImage = R.drawable.aspect_150_quincunx;
                    aspectTabObj.aspectName = "Quincunx(150&deg;&plusmn;" + semiTriVal + ")";
                    aspectTabObj.aspectColor = R.color.myColor7;
                    aspectTabObj.orbVal = 150.0 - aspectTabObj.diff;
                } else if (aspectTabObj.diff >= (180-semiTriVal) && aspectTabObj.diff <= (180+semiTriVal)) {
                    aspectTabObj.aspectImage = R.drawable.aspect_180_opposition;
                    aspectTabObj.aspectName = "Opposition(180&deg;&plusmn;" + semiTriVal + ")";
                    aspectTabObj.aspectColor = R.color.pdRed;
                    aspectTabObj.orbVal = 180.0 - aspectTabObj.diff;
                } else {
                    // orbVal -999999 marks no aspect; such entries stay in the grid list with the
                    // dummy image and white colour but never enter the aspect list.
                    aspectTabObj.aspectImage = R.drawable.aspect_dummy;
                    aspectTabObj.aspectColor = R.color.white;
                    aspectTabObj.aspectName = "";
                    aspectTabObj.orbVal = -999999.0;
                    isAspectApplied = false;
                }
                // type and planet describe the column body, so each row's list reads the row body
                // against every column body in index order.
                aspectTabObj.type = planetsInSubAspect.getPlanetType();
                aspectTabObj.planet = planetsInSubAspect;
                planetAspectArrList.add(aspectTabObj);

                if(isAspectApplied) {
                    // Types rise with the index from 1 to 16, so this keeps each unordered pair
                    // once, row body first, and drops self-pairs.
                    if(planetsInMainAspect.getPlanetType() < planetsInSubAspect.getPlanetType()) {
                        AspectTabularData aspectTabularData = new AspectTabularData();
                        // Each cell shows the body label and its formatted longitude on two HTML
                        // lines.
                        aspectTabularData.setPlanet1(aspectTabObj.planet1Name + "<br/>" + planetsInMainAspect.getPlanetAsStr());
                        aspectTabularData.setPlanet2(aspectTabObj.planet2Name + "<br/>" + planetsInSubAspect.getPlanetAsStr());
                        aspectTabularData.setAspectImage(aspectTabObj.aspectImage);
                        aspectTabularData.setAspectColor(aspectTabObj.aspectColor);
                        aspectTabularData.setAspect(aspectTabObj.aspectName);
                        aspectTabularData.setOrb(aspectTabObj.orbVal);
                        aspectTabularDataList.add(aspectTabularData);
                    }
                }
            }
            // The row body keeps all 16 comparisons, matched or not, for the grid to draw.
            planetsInMainAspect.setPlanetAspect(planetAspectArrList);
        }

        // One inflated inflate_aspect row per found aspect, in the order found: by row body, then
        // by column body.
        LinearLayout llTable = new LinearLayout(mContext);
        llTable.setOrientation(LinearLayout.VERTICAL);

        for(AspectTabularData aspectTabularData : aspectTabularDataList) {
            View inflateAspectTable = View.inflate(mContext, R.layout.inflate_aspect, null);

            TextView tvPlanet1 = inflateAspectTable.findViewById(R.id.planet1);
            TextView tvPlanet2 = inflateAspectTable.findViewById(R.id.planet2);
            TextView tvOrb = inflateAspectTable.findViewById(R.id.orb);
            TextView tvAspectName = inflateAspectTable.findViewById(R.id.aspect_name);
            ImageView ivAspect = inflateAspectTable.findViewById(R.id.aspect);
            tvPlanet1.setText(Html.fromHtml(aspectTabularData.getPlanet1(), 0));
            tvPlanet2.setText(Html.fromHtml(aspectTabularData.getPlanet2(), 0));
            tvAspectName.setText(Html.fromHtml(aspectTabularData.getAspect(), 0));
            // The orb text drops the sign, and the chevrons below show it instead.
            String orbString = utility.getFormattedValue("#.#####", Math.abs(aspectTabularData.getOrb()));

            tvAspectName.setTextColor(ContextCompat.getColor(mContext, aspectTabularData.getAspectColor()));
            tvOrb.setTextColor(ContextCompat.getColor(mContext, aspectTabularData.getAspectColor()));
            tvOrb.setText(Html.fromHtml(orbString + "&deg;", 0));
            // The orb equals its absolute value for 0 and for positive orbs; for example, +3 puts
            // the left chevron before the text and the right one after, while -3 swaps them.
            if(aspectTabularData.getOrb() == Math.abs(aspectTabularData.getOrb())) {
                tvOrb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_left_black_24dp, 0,
                        R.drawable.baseline_chevron_right_24 , 0);
            } else {
                tvOrb.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_chevron_right_24, 0,
                        R.drawable.ic_chevron_left_black_24dp , 0);
            }
            ivAspect.setImageResource(aspectTabularData.getAspectImage());
            // SRC_IN tints the aspect icon with the aspect colour.
            ivAspect.setColorFilter(ContextCompat.getColor(mContext, aspectTabularData.getAspectColor()),
                    PorterDuff.Mode.SRC_IN);
            llTable.addView(inflateAspectTable);
        }

        // The grid receives the labels and the body list, whose entries now carry their per-body
        // aspect lists.
        rowViewTable = new AspectTableRowLayout(mContext, cTableList, bTableList, "XXXXXX", planetData2List);
        rowViewTable.setGravity(Gravity.START);

        // The views are built off the main thread; the swap into the visible layout is posted to
        // the main looper because attached views may only change on that thread.
        new Handler(Looper.getMainLooper()).post(() -> showAspectTable(llTable));

    }

    /**
     * Replaces, never appends to, the contents of both containers, so repeated fills leave only
     * the latest result on screen.
     */
    void showAspectTable(LinearLayout aspectTable) {
        CalendarWeatherApp.updateAppResource(mContext);
        gridView.removeAllViews();
        gridView.addView(rowViewTable);
        rowView.removeAllViews();
        rowView.addView(aspectTable);
    }

    /**
     * Moves a body from its stored position to the selected time: the shift is daily motion / 24 ×
     * timeDiff, added at or after 05:30 and subtracted before, and the result is wrapped into
     * range. planetPosition is "deg_min" or "deg_min_sec".
     */
    public PlanetData2 calculateEphemeris(String planetPosition, int type, String retroVal, String dmPlanet) {
        double planetGrahaPositionDbl = Double.parseDouble(dmPlanet);
        // Sun and Moon, and any row whose flag contains "F", keep the daily value as read. Under
        // every other flag a backward motion (stored as 360 minus its size) becomes negative, as
        // in calculatePlanetInfo, so the shift runs backward.
        if(!(type == 1 || type == 2 || retroVal.contains("F")) && planetGrahaPositionDbl > 180) {
            planetGrahaPositionDbl = planetGrahaPositionDbl - 360.0;
        }
        // Node motion of 359 degrees or more is a backward motion, e.g. 359.95 becomes -0.05,
        // before the shift is scaled.
        if((type == 11 || type == 12) && planetGrahaPositionDbl >= 359.0d) {
            planetGrahaPositionDbl = planetGrahaPositionDbl - 360;
        }
        // A motion of exactly 360 counts as no motion.
        double planetGrahaPositionDblActual = planetGrahaPositionDbl == 360.0 ? 0.0 : planetGrahaPositionDbl;
        // Example: a motion of 13.2 with timeDiff 2.5 gives 13.2 / 24 × 2.5 = 1.375 degrees.
        double planetasDeg = planetGrahaPositionDblActual / 24.0 * timeDiff;
        // Example: "123_30_36" gives 123 + 30/60 + 36/3600 = 123.51; with only two parts the
        // seconds count as 0.
        String[] planetGrahaPositionAct = planetPosition.split("_");
        int deg = Integer.parseInt(planetGrahaPositionAct[0]);
        int min = Integer.parseInt(planetGrahaPositionAct[1]);
        int sec =  planetGrahaPositionAct.length > 2 ? Integer.parseInt(planetGrahaPositionAct[2]) : 0;
        PlanetData2 planetData2 = new PlanetData2();
        double planetAsDeg = (min/60.0) + (sec/3600.0) + deg;

        if(ispositiveTravelled){
            planetAsDeg += planetasDeg;
        } else {
            planetAsDeg -= planetasDeg;
        }
        double degree = 360.0;
        // Only values above 360 wrap, so exactly 360 stays as it is. A result below 0 wraps up
        // by 360.
        if (planetAsDeg > degree) {
            planetAsDeg -= degree; //subtract 360
        } else if (planetAsDeg < 0) {
            planetAsDeg += degree;
        }
        // Type 12 becomes the opposite point and stays in range: 100 becomes 280, and 200 becomes
        // 20.
        if(type == 12 && planetAsDeg <= 180) {
            planetAsDeg+=180;
        } else if (type == 12 && planetAsDeg > 180) {
            planetAsDeg-=180;
        }
        // The display string is the first element that utility.getLatLng returns for the final
        // longitude.
        planetData2.setPlanetAsStr(utility.getLatLng(planetAsDeg)[0]);
        planetData2.setPlanetType(type);
        planetData2.setPlanetAsDeg(planetAsDeg);
        return planetData2;
    }

    /**
     * Each call creates its own single-thread executor, so two quick calls can start fills
     * together; the lock on the fragment makes them run one at a time. shutdown() lets the queued
     * task finish and then releases the thread.
     */
    public void executorService() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The lookup window starts at midnight of the selected month and day, with the year
        // shifted by 100.
        Calendar curTime = Helper.setCalendar(selYear + 100, selMonth, selDate, 0, 0, 0);
        Calendar nextTime = Calendar.getInstance(Locale.ENGLISH);
        // nextTime copies curTime's instant and then adds one calendar day, so the window is one
        // day long.
        nextTime.setTimeInMillis(curTime.getTimeInMillis());
        nextTime.add(Calendar.DATE, 1);

        executor.execute(() -> {
            synchronized (BirthAspectFrag.this) {
                // The lists are recreated inside the lock, so a fill never sees entries left by an
                // earlier one.
                bTableList = new ArrayList<>();
                cTableList = new ArrayList<>();
                planetList = new ArrayList<>();
                dTableList = new ArrayList<>();
                fillAspectTables(curTime, nextTime);
            }
        });

        executor.shutdown();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no creation extras for view models scoped to this fragment; the shared view
        // model comes from the activity in onViewCreated.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws when the host is not a MainActivity.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound to the view lifecycle, so the menu provider is active only while the view is
        // resumed and is removed with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_aspect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so bundles posted elsewhere in the activity reach this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments no observer is attached, and the screen is never filled.
        if (fragArg != null) {

            // LiveData hands a value it already holds to a new observer once the view is started,
            // so a bundle posted earlier still triggers a fill.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    /**
     * The arguments must include KUNDALI_DATA_TYPE: 1 follows bundleData1, 2 follows bundleData2,
     * and any other value, including a missing key, which reads as 0, follows neither.
     */
    public static BirthAspectFrag newInstance(Bundle args) {
        BirthAspectFrag f = new BirthAspectFrag();
        f.setArguments(args);
        return f;
    }
}
