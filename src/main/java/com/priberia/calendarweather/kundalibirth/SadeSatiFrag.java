/*
 * Computes and shows the sade sati timeline for a chart that arrives as Gson JSON strings in a
 * Bundle published by the activity-scoped MainViewModel. Once the view exists, one of two LiveData
 * observers, chosen by the KUNDALI_DATA_TYPE argument, calls extracted(), which decodes the chart,
 * binds the views and starts a one-thread executor. On that thread calculateSaniSadeSati() derives
 * the moon sign, walks the YearlyShaniSadeSati table and fills sadeSatiDateList plus the fields
 * describing the span that holds the current time. The result is then posted to the main looper,
 * where updateViewsInternal() swaps in a filled adapter and writes the summary texts.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.mydata.YearlyShaniSadeSati;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SadeSatiFrag extends Fragment {
    private TextView title;
    private TextView start;
    private TextView end;
    private TextView diff;
    private TextView titleVal;
    private LinearLayout resultCntr;
    private int selYear, selMonth, selDate, selHour, selMin;

    private RecyclerView dashaInfo;
    private SadeSatiAdapter sadeSatiAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Pipe-delimited rows written on the worker thread and read on the main thread only after the
     * posted update has been queued.
     */
    private ArrayList<String> sadeSatiDateList;

    /**
     * Index in sadeSatiDateList of the span containing the current time, or -1 when none does; it
     * picks the scroll target and which summary branch updateViewsInternal() shows.
     */
    private int gotoPos=-1;
    private int myMoonSign=-1;
    /**
     * Set only when a span contains the current time, so they are read only when gotoPos is 0 or
     * more.
     */
    private String currPhase, currStartDate, currEndDate, currShaniRashi, duration;

    MainActivity mContext;
    private Resources res;
    private CoreDataHelper myCoreData;
    private ArrayList<PlanetData2> planetDataList;
    private String[] le_arr_planet, le_arr_rasi_kundali;
    private String l_sani_sade_sati_dosha_desc1, l_sani_sade_sati_dosha_no_desc1;
    private String user_type;

    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayMap<String, Integer> hmInt;
    private Bundle fragArg;
    private MainViewModel viewModel;
    private Bundle args;

    /**
     * Held weakly; if the view is gone when a bundle arrives, extracted() fails on the null view
     * and only logs.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Kept as fields so each observer is one fixed instance, registered against the view lifecycle
     * owner.
     */
    private final Observer<Bundle> bundleObserver1 = this::applyBundle1;
    private final Observer<Bundle> bundleObserver2 = this::applyBundle2;

    /**
     * Gives ViewModel factories that use this fragment as owner no default extras, such as its
     * arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Sets only USER_TYPE; without KUNDALI_DATA_TYPE, Bundle.getInt returns 0, so neither observer
     * ever calls extracted().
     */
    public static SadeSatiFrag newInstance(String user_type) {
        Bundle args = new Bundle();
        args.putString("USER_TYPE", user_type);
        SadeSatiFrag fragment = new SadeSatiFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes PAGE_TITLE and USER_TYPE into the caller's own bundle, replacing any values there,
     * and keeps whatever KUNDALI_DATA_TYPE it already holds to choose the observer.
     */
    public static SadeSatiFrag newInstance(Bundle bundle) {
        SadeSatiFrag fragment = new SadeSatiFrag();
        bundle.putString("PAGE_TITLE", "title");
        bundle.putString("USER_TYPE", "plus");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The cast throws ClassCastException unless the host is MainActivity, which later code relies
     * on for resources, the adapter and Utility.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound to the view lifecycle and the RESUMED state, so the menu provider is active only
        // while resumed and goes away with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(ResourceIds.layout.fg_sade_sati, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        // Activity scope lets this fragment see the same bundles the activity posts.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();

        // Extract fragment MAIN_DATA
        if (fragArg != null) {
            user_type = fragArg.getString("USER_TYPE");
            // Both observers are registered; each ignores the bundle unless KUNDALI_DATA_TYPE
            // matches its number, so only one source drives the screen. LiveData redelivers its
            // latest value to a new view owner, so a recreated view rebuilds.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    @SuppressWarnings({"unused", "unchecked"})
    void applyBundle1(Bundle bundle) {
        // Both observers write args even when their type does not match; extracted() runs straight
        // after the write, so it reads the bundle just delivered.
        this.args = bundle;
        if (bundle != null) {
            if (fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
                extracted();
            }
        }
    }

    @SuppressWarnings({"unused", "unchecked"})
    void applyBundle2(Bundle bundle) {
        this.args = bundle;
        if (bundle != null) {
            if (fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
                extracted();
            }
        }
    }

    /**
     * Order matters: getMyResource() must fill res before the worker thread reads it for phase
     * names, and the decoded chart and selected-date fields must be set before setUp() starts that
     * thread. A missing hmInt key makes the Integer unboxing throw; any such failure is logged and
     * the screen stays unfilled.
     */
    private void extracted() {
        try {
            View v = rootViewRef.get();

            getMyResource();
            Gson gson = new Gson();
            Type stringStringMap = new TypeToken<ArrayMap<String, CoreDataHelper>>() {}.getType();
            coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"), stringStringMap);
            hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {}.getType());
            planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {}.getType());
            // The CORE_DATA_SERIALIZE entry of the decoded map becomes the chart helper the
            // calculation starts from.
            myCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");

            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");

            sadeSatiDateList = new ArrayList<>();
            Calendar c = Calendar.getInstance(Locale.ENGLISH);

            setUp(v);
            // With no USER_TYPE the list is never set up and calculateSaniSadeSati() adds no rows;
            // only the summary texts are filled.
            if(user_type!=null) {
                dashaInfo= v.findViewById(ResourceIds.id.dashaInfo);
                // Attaches an adapter over a separate empty list right away. updateViewsInternal()
                // replaces it once the background result is ready.
                sadeSatiAdapter = new SadeSatiAdapter(mContext, new ArrayList<>());
                layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
                dashaInfo.setLayoutManager(layoutManager);
                dashaInfo.setHasFixedSize(false);
                dashaInfo.setAdapter(sadeSatiAdapter);
            }
        }catch (Exception e){
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public void setUp(View view){
        diff = view.findViewById(ResourceIds.id.diff);
        titleVal = view.findViewById(ResourceIds.id.titleVal);
        resultCntr = view.findViewById(ResourceIds.id.resultCntr);
        title = view.findViewById(ResourceIds.id.title);
        start = view.findViewById(ResourceIds.id.start);
        end = view.findViewById(ResourceIds.id.end);
        executorService();
    }

    /**
     * Each call makes a fresh single-thread executor; shutdown() right after execute() lets the
     * queued task finish and then ends the thread. The Handler post runs updateViewsInternal() on
     * the main thread after all list and field writes, so the UI reads a finished result.
     */
    public void executorService(){
        // Use Executors.newCachedThreadPool(); to run multiple tasks
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                calculateSaniSadeSati();
                CalendarWeatherApp.updateAppResource(mContext);
                Calendar c = Calendar.getInstance(Locale.ENGLISH);
                c.set(selYear,selMonth,selDate,selHour, selMin, 0);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateViewsInternal();
                    }
                });
            }
        });
        executorService.shutdown();
    }

    /**
     * Resets the list and markers first, so a repeat run from a new bundle starts clean.
     */
    public void calculateSaniSadeSati() {
        sadeSatiDateList.clear();
        gotoPos =-1;
        myMoonSign = -1;
        CoreDataHelper cData = myCoreData;

        cData.getPlanetInfo();
        // Truncates the degrees of entry 1 of the planet list to an int, then divides by 30 to get
        // a sign index, e.g. 125.7 becomes 125 and then 4.
        int moonSign = (int) planetDataList.get(1).getPlanetAsDeg() / 30;
        myMoonSign = moonSign;

        List<String> data = YearlyShaniSadeSati.getData();
        // Each of the four signs is moonSign plus an offset (-1, +1, +3, +7) wrapped into 0 to 11
        // without %: for moonSign 4 they are 3, 5, 7 and 11; for moonSign 0 the rising sign wraps
        // to 11, and for moonSign 11 the setting sign wraps to 0.
        int startRising = (moonSign + 12 - 1) >= 12 ? moonSign - 1 : (moonSign + 12 - 1);
        int startSitting = (moonSign + 1) >= 12 ? moonSign - 11 : (moonSign + 1);
        int startPnoti1 = (moonSign + 3) >= 12 ? moonSign - 9 : (moonSign + 3);
        int startPnoti2 = (moonSign + 7) >= 12 ? moonSign - 5 : (moonSign + 7);

        String startTimeDiff = "";
        String phase="";

        int size = data.size();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);

        // c holds the current time, so the running span is judged against now, not against the
        // selected date.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);

        // Index of the entry being built; only advanced when its dates were read completely
        int pos = 0;
        int sNo=0;
        // Entry i is paired with entry i+1 as its end, so the loop stops one short and the last
        // entry serves only as an end.
        for (int i = 0; i < size-1; i++) {
            String shaniData = data.get(i);
            if(i==0){
                sNo=0;
            } else{
                sNo=Integer.parseInt(data.get(i).substring(3,7));
            }
            // Start from the span running in the selected year
            if (Integer.parseInt(data.get(i + 1).substring(3,7)) >= selYear) {
                    // The year filter reads the next entry, the span's end, so a span ending in or
                    // after selYear is kept even if it began earlier. An entry is then kept when
                    // its two-digit prefix equals one of the five signs; %02d pads to match, e.g.
                    // sign 3 is written 03.
                    if(shaniData.startsWith(String.format(Locale.ENGLISH,"%02d", startRising)) ||
                            shaniData.startsWith(String.format(Locale.ENGLISH,"%02d", moonSign)) ||
                            shaniData.startsWith(String.format(Locale.ENGLISH,"%02d", startSitting)) ||
                            shaniData.startsWith(String.format(Locale.ENGLISH,"%02d", startPnoti1)) ||
                            shaniData.startsWith(String.format(Locale.ENGLISH,"%02d", startPnoti2))) {

                        // The five signs are distinct, so a kept entry's parsed sign matches
                        // exactly one branch below and gets its phase label from resources.
                        String endTime = data.get(i + 1);
                        // Get sign no
                        int signNo = Integer.parseInt(shaniData.substring(0, 2));
                        // set phase name
                        if (signNo == startRising) {
                            // Rising Phase
                            phase = res.getString(ResourceIds.string.sade_sati_rising);
                        } else if (signNo == moonSign) {
                            // Peak Phase
                            phase = res.getString(ResourceIds.string.sade_sati_peak);
                        } else if (signNo == startSitting) {
                            // Setting Phase
                            phase = res.getString(ResourceIds.string.sade_sati_setting);
                        } else if (signNo == startPnoti1 || signNo == startPnoti2) {
                            // Pnoti Phase
                            phase = res.getString(ResourceIds.string.sade_sati_panoti);
                        } else {
                            phase = "";
                        }

                        // Left empty when parsing throws, so that row keeps blank date columns.
                        String sDate = "";
                        String lDate = "";
                        try {
                            // The dates start at index 3, after the two sign digits and the
                            // separator; their month is zero-based, as Calendar takes it.
                            Calendar startDCal = saturnEntryDate(shaniData); // Start date
                            Calendar endDCal = saturnEntryDate(endTime); // End date
                            Utility u = Utility.getInstance(mContext);
                            // The span length text from yearMonthDate() becomes the duration
                            // column.
                            startTimeDiff = u.yearMonthDate(startDCal, endDCal, true);
                            sDate = u.getFormattedDateTime(startDCal, true, "\n");
                            lDate = u.getFormattedDateTime(endDCal, true, "\n");
                            // Get the running dates of shani sade sati
                            if ((c.getTimeInMillis() >= startDCal.getTimeInMillis()) && (c.getTimeInMillis() <= endDCal.getTimeInMillis())) {
                                // Bounds are inclusive, so a current time equal to a start or end
                                // marks that span; pos counts only rows whose dates parsed.
                                gotoPos = pos;
                                currPhase = phase;
                                currShaniRashi = shaniData.substring(0,2);
                                currStartDate = sDate;
                                currEndDate = lDate;
                                duration = startTimeDiff;
                            }
                            pos++;
                        } catch (Exception e) {
                            Log.e("MAIN_ACTIVITY:", e.getMessage());
                        }
                        if(user_type!=null) {
                            // Row columns are phase, two-digit sign, start, end, duration and
                            // gotoPos at that moment, which is -1 for rows before the running span
                            // and its index from then on.
                            sadeSatiDateList.add(phase + "|" + shaniData.substring(0, 2) + "|" + sDate + "|" + lDate + "|" + startTimeDiff + "|" + gotoPos);
                        }
                    }
            }
        }
    }

    // "NN yyyy-MM-dd HH:mm" with a zero-based month.
    private static Calendar saturnEntryDate(String entry) {
        // Fixed offsets: year at 3 to 6, month 8 to 9, day 11 to 12, hour 14 to 15, minute 17 to
        // 18, seconds 0; a shorter string throws StringIndexOutOfBoundsException, which the caller
        // catches.
        return Helper.setCalendar(Integer.parseInt(entry.substring(3, 7)), Integer.parseInt(entry.substring(8, 10)),
                Integer.parseInt(entry.substring(11, 13)), Integer.parseInt(entry.substring(14, 16)),
                Integer.parseInt(entry.substring(17, 19)), 0);
    }

    /**
     * Runs on the main thread through the posted Runnable. The new adapter replaces the empty one
     * set in extracted(), and the list scrolls to the running span or to the top.
     */
    void updateViewsInternal() {
        try {
            CalendarWeatherApp.updateAppResource(mContext);
            if(user_type!=null) {
                sadeSatiAdapter = new SadeSatiAdapter(mContext, sadeSatiDateList);
                layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                dashaInfo.setLayoutManager(layoutManager);
                dashaInfo.setHasFixedSize(false);
                dashaInfo.setAdapter(sadeSatiAdapter);

                // scroll to run Positions
                dashaInfo.scrollToPosition(gotoPos != -1 ? gotoPos : 0);
            }

            // A running span fills the dates and duration, and a title built as phase(planet -
            // sign), where planet is entry 6 of the planet names and sign is the running entry's
            // two-digit prefix used as an index.
            if (gotoPos >= 0) {
                titleVal.setText(String.format(l_sani_sade_sati_dosha_desc1, le_arr_rasi_kundali[myMoonSign]));
                titleVal.setTextColor(ContextCompat.getColor(mContext, ResourceIds.color.pdYellow));
                resultCntr.setVisibility(View.GONE);
                start.setText(currStartDate);
                end.setText(currEndDate);
                diff.setText(duration);

                String currPlabetSign = le_arr_planet[6];
                String currShaniSign = le_arr_rasi_kundali[Integer.parseInt(currShaniRashi)];
                title.setText(String.format(Locale.ENGLISH,"%s(%s - %s)", currPhase, currPlabetSign, currShaniSign));
            } else {
                // With no running span only the l_sani_sade_sati_dosha_no_desc1 text with the moon
                // sign name is shown; resultCntr is hidden in both branches.
                titleVal.setText(String.format(l_sani_sade_sati_dosha_no_desc1, le_arr_rasi_kundali[myMoonSign]));
                titleVal.setTextColor(ContextCompat.getColor(mContext, ResourceIds.color.pdYellow));
                resultCntr.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Must run before the worker starts, since calculateSaniSadeSati() reads res for phase names;
     * the rasi array is indexed by sign number in updateViewsInternal().
     */
    public void getMyResource(){
        res = mContext.getResources();
        l_sani_sade_sati_dosha_desc1 = res.getString(ResourceIds.string.l_sani_sade_sati_dosha_desc1);
        l_sani_sade_sati_dosha_no_desc1 = res.getString(ResourceIds.string.l_sani_sade_sati_dosha_no_desc1);
        le_arr_planet = mContext.getResources().getStringArray(ResourceIds.array.l_arr_planet);
        le_arr_rasi_kundali = mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali);
    }
}
