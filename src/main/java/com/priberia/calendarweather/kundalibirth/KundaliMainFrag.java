/*
 * Builds a birth-chart entry screen where the user picks a birth date, time and place, then taps
 * one of many buttons. Each button passes a subpage string and an integer page key to
 * generateKundali. That method checks premium state and connectivity, asks the activity-scoped
 * MainViewModel for ephemeris rows, maps them into a CoreDataHelper map and hands the map to a
 * single-thread executor. On that worker thread, onCoreDataReady picks the day's core data,
 * derives planet, dasha and panchanga values into four typed ArrayMaps and saves the birth entry
 * to the local database. A main-thread Handler then serializes those maps with Gson into a Bundle
 * on the view model and swaps in the report, annual-chart or chart-pages fragment. The sel*
 * fields, latitude, longitude and area are shared state: observers write them on the main thread
 * and the worker reads them, and each new request replaces the handler and executor of the
 * previous one.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.priberia.calendarweather.BirthDetailsDialog;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.DateTimePickerHelper;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KundaliMainFrag extends Fragment implements
        LocationDialog.LocationChangeEvents,
        DateTimePickerHelper.DateTimeSelectionListener {
    /**
     * Pattern for the long date line, the weekday name followed by day, month abbreviation and
     * year; getSetSelectedDateTime uses it for type 1, always in Locale.ENGLISH.
     */
    private final String DATE_FORMAT_1 = "EEEE, dd MMM yyyy";
    /**
     * Pattern for the time line: 12-hour clock, minutes, AM/PM marker and time-zone name;
     * getSetSelectedDateTime uses it for every type other than 1.
     */
    private final String DATE_FORMAT_2 = "hh:mm a z";
    private FrameLayout progressBar, top_view;
    /**
     * Replaced on every request by executorService; onDestroyView shuts it down with interrupt and
     * clears it.
     */
    private ExecutorService executor;
    private DateTimePickerHelper dateTimePickerHelper;
    private LinearLayout dateCntr;
    private LinearLayout placeCntr;
    private TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener listener1;
    private PrefManager mPref;
    private final Helper helper = Helper.getInstance();
    private Handler handler;
    /**
     * Held for the whole of onCoreDataReady, so a task from an earlier, interrupted executor that
     * is still running cannot write the shared maps, planet list and dasha fields at the same time
     * as the newer task.
     */
    private final Object coreDataLock = new Object();
    private Resources res;
    private String area;
    private String bDateTime;
    /**
     * hmBoolean, hmDouble, hmInt and hmString are rebuilt from scratch by getMyBasicInfo on each
     * request, then serialized one by one into the result Bundle by onKundaliResult.
     */
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, String> hmString;
    /**
     * After a successful request this holds exactly one entry, the chosen CoreDataHelper under the
     * key CORE_DATA_SERIALIZE; onDestroyView sets it to null.
     */
    private ArrayMap<String, CoreDataHelper> hmCoreData;
    private MainViewModel viewModel;
    private MovableFloatingActionButton history;
    MainActivity mContext;
    private String[] le_arr_planet;
    private String[] le_arr_bara;
    private Utility utility;
    /**
     * Calendar last chosen in the picker; openPicker starts from it so the dialog opens on the
     * current selection.
     */
    private Calendar mSelCal1;
    private MaterialButton b_lagna_chart, b_details, b_lord_effect, b_gochar_chart, b_varga_chart, b_barsa_kundli;
    private MaterialButton b_character, b_dasha_phala, b_graha_dasha, b_drusti, b_ashtak_varga, b_pashtak_varga,
            b_shodasha_varga, b_panch_pakshi, b_gajkesari;
    private MaterialButton b_name_ini, b_numerology, b_sada_bala;
    private MaterialButton b_friendship, b_jogin_dasha, b_report, b_aspect, b_panch_purush;
    private MaterialButton b_arudha_lagna, b_karakansa_lagna, b_pataki;
    private MaterialButton b_mangal_dosha, b_pitru_dosha, b_sarpa_dosha, b_guru_chandal_dosha, b_angarak_dosha;
    private MaterialButton b_shrapit_dosha, b_sakat_dosha, b_kem_drum_dosha, b_ganesh, b_sade_sati;
    private int chartType = 0;
    private boolean isMoonSignFirstHalf = false;
    private ArrayList<PlanetData2> planetDataList;
    private TableLayout tab_kundali_cntr;
    private TextView b_datetime, b_place;
    private TextView city, latLng, date, time;
    /**
     * The selected birth moment split into fields, with month zero-based as in Calendar.MONTH.
     * Every derived value, the core-data lookup key and the saved history entry read from these
     * six fields.
     */
    private int selYear, selDate, selMonth, selHour, selMin, selSec = 0;
    private Drawable topDrawable;
    /**
     * Results of getMyBasicInfo. Moon sign, nakshetra and pada are one-based, while
     * lagnaRashiIndex is zero-based.
     */
    private int lagnaRashiIndex, moonSignKundali, sunSignKundali, tithiKundali, nakshetraKundali, nakshetraKundaliPada;
    private int mahaDashaPlanetIndex, antraDashaPlanetIndex, pAntraDashaPlanetIndex, jogaKundali, karanaKundali;
    /**
     * Length of the first mahadasha, filled by setDashaData before getMyBasicInfo copies it into
     * hmInt. Hours and minutes are always set to 0.
     */
    private int dashaYears, dashaMonths, dashaDays, dashaHrs, dashaMins;
    private double lagnaTotalDeg;
    String latitude, longitude;
    /**
     * Set by getMyCoreData when the birth is both before 05:30 and before sunrise. setPlanetInfo
     * passes it on together with selCalPrevday.
     */
    private boolean considerPrevday = false;
    private ArrayList<String> dashaDataList;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private Calendar selCalPrevday;
    /**
     * True only when the fragment arguments ask for seconds; when false, the seconds stored in
     * hmInt are forced to 0.
     */
    private Boolean allowSec;
    /**
     * Weak so the fragment does not keep the inflated view alive; set in onViewCreated and cleared
     * in onDestroyView.
     */
    private WeakReference<View> rootViewRef;

    public static KundaliMainFrag newInstance() {
        return new KundaliMainFrag();
    }

    /**
     * Wires up the whole screen from the root view. Any exception ends setup at that point and is
     * logged, leaving the remaining views unbound.
     */
    private void extracted() {
        // Any exception here, such as a missing action bar or a latitude that does not parse, ends
        // setup at that statement; later views stay unbound and their listeners unset.
        try {
            View rootView = rootViewRef.get();
            top_view = rootView.findViewById(R.id.top_view);

            mContext = (MainActivity) getActivity();
            // Scoped to the activity, so date, place, birth history and result bundles are shared
            // with the dialogs and result fragments that use the same activity.
            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            mPref = PrefManager.getInstance(mContext);
            // Preferences are loaded before latitude, longitude, language, chart format and area
            // are read from them.
            mPref.load();

            Bundle args1 = getArguments();
            // A missing argument bundle or a missing key both default to 0, which gives false.
            allowSec = args1 != null && 1 == args1.getInt("allowSec", 0);

            utility = Utility.getInstance(mContext);
            latitude = mPref.getLatitude();
            longitude = mPref.getLongitude();
            lang = mPref.getMyLanguage();
            // Kept so getMyBasicInfo can pass the chosen chart format to the result pages through
            // hmInt.
            chartType = mPref.getKundaliFormat();
            utility = Utility.getInstance(mContext);
            area = mPref.getAreaAdmin();
            planetDataList = new ArrayList<>();
            // Must run before getSetSelectedDateTime and luckUnLuck, because both read res and the
            // string arrays it loads.
            getMyResource();
            ActionBar supportActionBar = mContext.getSupportActionBar();
            // Throws when the activity has no action bar, which the surrounding catch turns into a
            // logged, partial setup.
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setTitle
                    (mContext.getResources().getString(R.string.l_menu_premium1));

            String selectedPlace = res.getString(R.string.l_kundali_bplace);
            String selectedDate = res.getString(R.string.l_kundali_bdatetime);

            progressBar = rootView.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);

            b_lagna_chart = rootView.findViewById(R.id.b_lagna_chart);
            b_lord_effect = rootView.findViewById(R.id.b_lord_effect);
            b_gochar_chart = rootView.findViewById(R.id.b_gochar_chart);
            b_barsa_kundli = rootView.findViewById(R.id.b_barsa_kundli);
            b_report = rootView.findViewById(R.id.b_report);
            b_varga_chart = rootView.findViewById(R.id.b_varga_chart);
            b_graha_dasha = rootView.findViewById(R.id.b_graha_dasha);
            b_dasha_phala = rootView.findViewById(R.id.b_dasha_phala);
            b_drusti = rootView.findViewById(R.id.b_drusti);
            b_details = rootView.findViewById(R.id.b_details);
            b_character = rootView.findViewById(R.id.b_character);
            b_friendship = rootView.findViewById(R.id.b_friendship);
            b_ashtak_varga = rootView.findViewById(R.id.b_ashtak_varga);
            b_pashtak_varga = rootView.findViewById(R.id.b_pashtak_varga);
            b_shodasha_varga = rootView.findViewById(R.id.b_shodasha_varga);
            b_name_ini = rootView.findViewById(R.id.b_name_ini);
            b_jogin_dasha = rootView.findViewById(R.id.b_jogin_dasha);
            b_sada_bala = rootView.findViewById(R.id.b_sada_bala);
            b_panch_pakshi = rootView.findViewById(R.id.b_panch_pakshi);
            b_aspect = rootView.findViewById(R.id.b_aspect);
            b_panch_purush = rootView.findViewById(R.id.b_panch_purush);
            b_ganesh = rootView.findViewById(R.id.b_ganesh);
            b_gajkesari = rootView.findViewById(R.id.b_gajkesari);
            b_sade_sati = rootView.findViewById(R.id.b_sade_sati);
            b_mangal_dosha = rootView.findViewById(R.id.b_mangal_dosha);
            b_pitru_dosha = rootView.findViewById(R.id.b_pitru_dosha);
            b_sarpa_dosha = rootView.findViewById(R.id.b_sarpa_dosha);
            b_guru_chandal_dosha = rootView.findViewById(R.id.b_guru_chandal_dosha);
            b_angarak_dosha = rootView.findViewById(R.id.b_angarak_dosha);
            b_shrapit_dosha = rootView.findViewById(R.id.b_shrapit_dosha);
            b_sakat_dosha = rootView.findViewById(R.id.b_sakat_dosha);
            b_kem_drum_dosha = rootView.findViewById(R.id.b_kem_drum_dosha);
            b_numerology = rootView.findViewById(R.id.b_numerology);
            b_arudha_lagna = rootView.findViewById(R.id.b_arudha_lagna);
            b_karakansa_lagna = rootView.findViewById(R.id.b_karakansa_lagna);
            b_pataki = rootView.findViewById(R.id.b_pataki);

            // Every button sends a subpage string and a page key. Keys 1, 2 and -1 stay open to
            // non-premium users whose trial has expired. With an empty string, key -1 opens the
            // report and key -2 the annual chart; all other keys go to the chart pages fragment.
            b_arudha_lagna.setOnClickListener(view -> generateKundali("231",
                    9));
            b_karakansa_lagna.setOnClickListener(view -> generateKundali("232",
                    19));
            b_pataki.setOnClickListener(view -> generateKundali("233",
                    20));

            b_numerology.setOnClickListener(view -> generateKundali("",
                    18));
            b_details.setOnClickListener(view -> generateKundali("",
                    1));

            b_lagna_chart.setOnClickListener(view -> generateKundali("",
                    2));
            b_lord_effect.setOnClickListener(view -> generateKundali("",
                    3));
            b_gochar_chart.setOnClickListener(view -> generateKundali("",
                    4));
            b_barsa_kundli.setOnClickListener(view -> generateKundali("",
                    -2));
            b_varga_chart.setOnClickListener(view -> generateKundali("",
                    8));
            b_character.setOnClickListener(view -> generateKundali("",
                    10));
            b_graha_dasha.setOnClickListener(view -> generateKundali("",
                    5));
            b_dasha_phala.setOnClickListener(view -> generateKundali("",
                    6));
            b_drusti.setOnClickListener(view -> generateKundali("",
                    7));
            b_sade_sati.setOnClickListener(view -> generateKundali("",
                    14));
            b_friendship.setOnClickListener(view -> generateKundali("230",
                    15));
            b_ashtak_varga.setOnClickListener(view -> generateKundali("227",
                    11));
            b_pashtak_varga.setOnClickListener(view -> generateKundali("228",
                    12));
            b_shodasha_varga.setOnClickListener(view -> generateKundali("229",
                    13));
            b_name_ini.setOnClickListener(view -> generateKundali("208",
                    21));
            b_panch_pakshi.setOnClickListener(view -> generateKundali("213",
                    16));
            b_aspect.setOnClickListener(view -> generateKundali("226", 17));
            b_panch_purush.setOnClickListener(view -> generateKundali("214",
                    22));
            b_ganesh.setOnClickListener(view -> generateKundali("215",
                    23));
            b_gajkesari.setOnClickListener(view -> generateKundali("216",
                    24));
            b_mangal_dosha.setOnClickListener(view -> generateKundali("204",
                    25));
            b_pitru_dosha.setOnClickListener(view -> generateKundali("205",
                    26));
            b_sarpa_dosha.setOnClickListener(view -> generateKundali("206",
                    27));
            b_guru_chandal_dosha.setOnClickListener(view -> generateKundali("209",
                    28));
            b_angarak_dosha.setOnClickListener(view -> generateKundali("210",
                    29));
            b_shrapit_dosha.setOnClickListener(view -> generateKundali("211",
                    30));
            b_sakat_dosha.setOnClickListener(view -> generateKundali("217",
                    31));
            b_kem_drum_dosha.setOnClickListener(view -> generateKundali("218",
                    32));
            b_sada_bala.setOnClickListener(view -> generateKundali("236",
                    33));
            b_jogin_dasha.setOnClickListener(view -> generateKundali("237",
                    34));

            b_report.setOnClickListener(view -> generateKundali("",
                    -1));

            history = rootView.findViewById(R.id.history);
            city = rootView.findViewById(R.id.city);
            latLng = rootView.findViewById(R.id.latLng);

            date = rootView.findViewById(R.id.date);
            time = rootView.findViewById(R.id.time);

            placeCntr = rootView.findViewById(R.id.placeCntr);
            dateCntr = rootView.findViewById(R.id.dateCntr);

            b_place = rootView.findViewById(R.id.b_place);
            b_datetime = rootView.findViewById(R.id.b_datetime);

            b_place.setText(selectedPlace);
            b_datetime.setText(selectedDate);

            // Shows the saved location at once; the observers below replace it when a birth place
            // arrives.
            updateLatLng();

            // The screen starts on the current moment; storeBirthInfo later skips saving a time
            // this recent.
            Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);

            date.setText(getSetSelectedDateTime(1, cal1));
            time.setText(getSetSelectedDateTime(2, cal1));

            // Keeps the default picker start in step with the fields shown.
            mSelCal1 = cal1;

            selYear = cal1.get(Calendar.YEAR);
            selMonth = cal1.get(Calendar.MONTH);
            selDate = cal1.get(Calendar.DATE);
            selHour = cal1.get(Calendar.HOUR_OF_DAY);
            selMin = cal1.get(Calendar.MINUTE);
            selSec = cal1.get(Calendar.SECOND);

            // All three views open the same picker; onDateTimeSelected accepts results only for
            // these three ids.
            dateCntr.setOnClickListener(v -> onDateTimeChange(dateCntr));
            date.setOnClickListener(v -> onDateTimeChange(date));
            time.setOnClickListener(v -> onDateTimeChange(time));
            // Any dialog already shown under the same tag is removed in the same transaction, so
            // repeated taps do not stack location dialogs.
            placeCntr.setOnClickListener(view -> {
                FragmentManager manager = mContext.getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                Fragment prev = manager.findFragmentByTag("locationDialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                LocationDialog locationDialog = LocationDialog.newInstance(mContext, 1);
                locationDialog.show(ft, "locationDialog");
                // The callback is attached after show; the chosen place comes back through
                // onLocationChange.
                locationDialog.setLocationChangeEvents(KundaliMainFrag.this);
            });

            // The picker result travels through the view model (see onDateTimeSelected), and this
            // observer copies it into the displayed text, mSelCal1 and every sel* field. A null
            // value is ignored.
            viewModel.getSelectedDateTime1().observe(getViewLifecycleOwner(),
                    calendar -> {
                        if (calendar != null) {
                            mSelCal1 = calendar;
                            date.setText(getSetSelectedDateTime(1, calendar));
                            time.setText(getSetSelectedDateTime(2, calendar));

                            selYear = calendar.get(Calendar.YEAR);
                            selMonth = calendar.get(Calendar.MONTH);
                            selDate = calendar.get(Calendar.DATE);
                            selHour = calendar.get(Calendar.HOUR_OF_DAY);
                            selMin = calendar.get(Calendar.MINUTE);
                            selSec = calendar.get(Calendar.SECOND);
                        }
                    });

            viewModel.getLocationChanged().observe(getViewLifecycleOwner(),
                    isLocationChanged -> {
                        if (isLocationChanged) {
                            updateLatLng();
                        }
                    });

            // Expects "lat,lng,area". The split limit of 3 keeps any commas of the area in the
            // third part: "12.5,77.6,Old Town, North" gives the area "Old Town, North". An empty
            // string is ignored.
            viewModel.getBirthPlace().observe(getViewLifecycleOwner(), place -> {
                if (!place.isEmpty()) {
                    String[] latlngplace = place.split(",", 3);
                    latitude = latlngplace[0];
                    longitude = latlngplace[1];
                    area = latlngplace[2];
                    updateLatLng();
                }
            });

            // The history button is shown only when at least one saved birth entry exists.
            viewModel.getAllBirthDetails().observe(getViewLifecycleOwner(),
                    birthDetailEntities -> {
                        if (birthDetailEntities.size() == 0) {
                            history.setVisibility(View.GONE);
                        } else {
                            history.setVisibility(View.VISIBLE);
                        }

                    });

            // Reads the BPLACE extra as "lat,lng,area". A null intent or null extras throws and is
            // only logged.
            viewModel.getDateTimePlace().observe(getViewLifecycleOwner(),
                    intent -> {
                        try {
                            String lnglatplace = intent.getExtras().getString("BPLACE", "");
                            String checkBlank = lnglatplace;
                            boolean isBlank = true;
                            int length = checkBlank.length();
                            int i = 0;
                            // Walks by code point rather than char, so surrogate pairs are skipped
                            // as one unit. The value counts as blank when it is empty or holds
                            // only whitespace.
                            while (i < length) {
                                final int codePoint = lnglatplace.codePointAt(i);
                                if (!Character.isWhitespace(codePoint)) {
                                    isBlank = false;
                                    break;
                                }
                                i += Character.charCount(codePoint);
                            }
                            // a blank place falls back to the saved location
                            if (isBlank) {
                                lnglatplace = mPref.getLatitude() + "," + mPref.getLongitude() + "," + mPref.getAreaAdmin();
                            }
                            String[] latlngplace = lnglatplace.split(",", 3);
                            latitude = latlngplace[0];
                            longitude = latlngplace[1];
                            area = latlngplace[2];
                            updateLatLng();
                        } catch (Exception e) {
                            Log.e("MAIN_ACTIVITY:", e.getMessage());
                        }
                    });

            // Opens the saved-entries dialog, first removing any earlier instance with the same
            // tag.
            history.setOnClickListener(v -> {
                FragmentManager manager = mContext.getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                Fragment prev = manager.findFragmentByTag("birthDetails");
                if (prev != null) {
                    ft.remove(prev);
                }
                BirthDetailsDialog birthDetailsDialog = BirthDetailsDialog.newInstance(mContext, 1);
                birthDetailsDialog.show(ft, "birthDetails");
            });

            // Called after all buttons are bound, because it sets their icons.
            luckUnLuck();

            tabLayout = rootView.findViewById(R.id.tabLayout);
            tab_kundali_cntr = rootView.findViewById(R.id.tab_kundali_cntr);
            // Only tab position 0 has an effect: it shows the chart container. Other positions,
            // unselect and reselect do nothing.
            listener1 = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            tab_kundali_cntr.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            tabLayout.addOnTabSelectedListener(listener1);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Parses the current latitude and longitude strings and writes them with pattern "#.#####", at
     * most five decimals. A value that is not numeric throws NumberFormatException to the caller.
     */
    public void updateLatLng() {
        String val = "Lat:"
                + utility.getFormattedValue("#.#####", Double.parseDouble(latitude))
                + " Lng:" + utility.getFormattedValue("#.#####",
                Double.parseDouble(longitude));
        latLng.setText(val);
        city.setText(area);
        // Selecting the city view lets a marquee-style text scroll when the layout enables one.
        city.setSelected(true);
    }

    /**
     * Starts one background computation and cancels the previous one. Pending posts of the old
     * handler are dropped, and the old executor is interrupted with shutdownNow.
     */
    public void executorService(ArrayMap<String, CoreDataHelper> hmCoreData, String pageSubTypeStr, int key) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        // The new Handler object identifies this request: the task captures it as h, and
        // onCoreDataReady compares h with the field to tell whether the request is still current.
        handler = new Handler(Looper.getMainLooper());
        Handler h = handler;
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            synchronized (coreDataLock) {
                onCoreDataReady(h, hmCoreData, key, pageSubTypeStr);
            }
        });
        // shutdown after execute lets the single queued task run to completion, then releases the
        // thread. No further tasks can be queued on this executor.
        executor.shutdown();
    }

    /**
     * Runs on the worker thread. It returns early once the fragment is detached or handler is no
     * longer h, the handler of its own request. The result reaches the main thread only through h,
     * so once onDestroyView clears handler or a newer request replaces it the computed data is
     * dropped. getMyBasicInfo must run before storeBirthInfo, because it fills the hmInt values
     * read there.
     */
    private void onCoreDataReady(Handler h, ArrayMap<String, CoreDataHelper> hmCoreData, int pageType, String pageSubTypeStr) {
        // Stops quietly when the fragment has been detached or a newer request or onDestroyView
        // has replaced handler.
        if (!isAdded() || getActivity() == null || h != handler) {
            return;
        }
        // Refreshes application resources from the worker thread before any resource strings are
        // read in getMyCoreData.
        CalendarWeatherApp.updateAppResource(requireActivity());
        CoreDataHelper ePfinal = getMyCoreData(hmCoreData);
        // Empty input, a missing day entry or an exception inside getMyCoreData all end here: only
        // the spinner is hidden, and only if this request is still current.
        if (ePfinal == null) {
            h.post(() -> {
                if (h == handler) {
                    progressBar.setVisibility(View.GONE);
                }
            });
            return;
        }
        this.hmCoreData = new ArrayMap<>();
        this.hmCoreData.put("CORE_DATA_SERIALIZE", ePfinal);
        getMyBasicInfo(ePfinal);
        // Unboxes the two values that getMyBasicInfo has just put into hmInt; the database write
        // stays on the worker thread.
        storeBirthInfo(hmInt.get("moonSignKundali"), hmInt.get("nakshetraKundali"));
        h.post(() -> {
            if (h == handler) {
                onKundaliResult(pageType, pageSubTypeStr);
            }
        });
    }

    /**
     * Runs on the main thread. It writes the page index into both the arguments and hmInt, and the
     * subpage string into hmString under "219", before serializing, so the JSON carries them too.
     */
    private void onKundaliResult(int pageType, String pageSubTypeStr) {
        try {
            CalendarWeatherApp.updateAppResource(mContext);
            progressBar.setVisibility(View.GONE);
            Bundle args = new Bundle();
            args.putInt("KUNDALI_DATA_TYPE", 1);
            args.putInt("KUNDALI_PAGE_INDEX", pageType);
            hmInt.put("KUNDALI_PAGE_INDEX", pageType);
            hmString.put("219", pageSubTypeStr);

            // Each map, the planet list and the mahadasha list become separate JSON strings under
            // the CORE_DATA_* keys of args.
            Gson gson = new Gson();
            String jsonhmCoreDat = gson.toJson(this.hmCoreData);
            String jsonhmInt = gson.toJson(this.hmInt);
            String jsonPl = gson.toJson(planetDataList);
            String jsonDouble = gson.toJson(this.hmDouble);
            String jsonString = gson.toJson(this.hmString);
            String jsonBoolean = gson.toJson(this.hmBoolean);
            String jsonDashas = gson.toJson(mahaDashaList);

            args.putString("CORE_DATA_MAP", jsonhmCoreDat);
            args.putString("CORE_DATA_INT", jsonhmInt);
            args.putString("CORE_DATA_DOUBLE", jsonDouble);
            args.putString("CORE_DATA_BOOLEAN", jsonBoolean);
            args.putString("CORE_DATA_STRING", jsonString);
            args.putString("CORE_DATA_PLANET", jsonPl);
            args.putString("CORE_DATA_DASHA", jsonDashas);

            // The fragment that opens gets only the data type and page index; the JSON strings
            // reach it through setBundleData1 on the shared view model.
            Bundle bundle = new Bundle();
            bundle.putInt("KUNDALI_DATA_TYPE", 1);
            bundle.putInt("KUNDALI_PAGE_INDEX", args.getInt("KUNDALI_PAGE_INDEX"));

            viewModel.setBundleData1(args);
            FragmentManager manager = mContext.getSupportFragmentManager();

            // The report opens only while the current year is below the integer in the
            // outdated_year resource and no report fragment exists. Otherwise the app listing URI
            // is opened with ACTION_VIEW and nothing is shown in the container.
            if (pageSubTypeStr.isEmpty() && pageType == -1) {
                String currYear = String.valueOf(Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR));
                String outdatedYear = res.getString(R.string.outdated_year);
                boolean isNowLessThanDetailsUpdatesTime = Integer.parseInt(currYear) < Integer.parseInt(outdatedYear);
                if (!isNowLessThanDetailsUpdatesTime || manager.findFragmentByTag("KundaliPdfReportFrag") != null) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.priberia.calendarweather")));
                    return;
                }
                FragmentTransaction ft = manager.beginTransaction();
                KundaliPdfReportFrag pdfReportFrag = KundaliPdfReportFrag.newInstance(bundle);
                ft.replace(R.id.constraintLayoutMain, pdfReportFrag, "KundaliPdfReportFrag");
                ft.addToBackStack("KundaliPdfReportFrag");
                ft.commit();
                return;
            } else if (pageSubTypeStr.isEmpty() && pageType == -2) {
                FragmentTransaction ft = manager.beginTransaction();
                BarsaKundaliFrag barsaKundali = BarsaKundaliFrag.newInstance(pageSubTypeStr, bundle);
                ft.replace(R.id.constraintLayoutMain, barsaKundali, "BarsaKundaliFrag");
                ft.addToBackStack("BarsaKundaliFrag");
                ft.commit();
                return;
            }
            // A chart-pages fragment already in place is left as it is, so repeated results do not
            // push a second copy.
            if (manager.findFragmentByTag("KundaliFragPages") != null) {
                return;
            }
            FragmentTransaction ft = manager.beginTransaction();
            KundaliFrag kundali = KundaliFrag.newInstance(bundle);
            ft.replace(R.id.constraintLayoutMain, kundali, "KundaliFragPages");
            ft.addToBackStack("KundaliFragPages");
            ft.commit();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    String lang;

    /**
     * Besides returning the formatted text, it rebuilds bDateTime and sets it as the action-bar
     * subtitle, so each call also refreshes the subtitle.
     */
    public String getSetSelectedDateTime(int type, Calendar calendar) {
        SimpleDateFormat dateFormat;
        if (type == 1) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_1, Locale.ENGLISH);
        } else {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_2, Locale.ENGLISH);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0 to 6
        // into le_arr_bara; a Sunday reads index 0.
        bDateTime = res.getString(R.string.janma_date) + " : " + le_arr_bara[calendar.get(Calendar.DAY_OF_WEEK) - 1] + ", " + Utility.getInstance(mContext).getFormattedDateTime(calendar, true, " ");
        ActionBar supportActionBar = mContext.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setSubtitle(bDateTime);
        return dateFormat.format(calendar.getTime());
    }

    @Override
    public void onDateTimeSelected(int viewId, Calendar calendar) {
        if (viewId == R.id.dateCntr
                || viewId == R.id.date
                || viewId == R.id.time) {
            viewModel.setSelectedDateTime1(calendar);
        }
        CalendarWeatherApp.updateAppResource(mContext);
    }

    private void onDateTimeChange(View view) {
        openPicker(view, mSelCal1);
    }

    /**
     * A new helper is made on each open, and the listener is attached after the picker is shown;
     * onDestroyView detaches the last one.
     */
    public void openPicker(View view, Calendar selectedCal) {
        dateTimePickerHelper = new DateTimePickerHelper(mContext);
        dateTimePickerHelper.showDateTimePicker(view.getId(), 3, selectedCal);
        dateTimePickerHelper.setDateTimeSelectionListener(KundaliMainFrag.this);
    }

    /**
     * Re-reads the activity, then caches its Resources and the two string arrays used for planet
     * names and weekday names.
     */
    public void getMyResource() {
        mContext = (MainActivity) getActivity();
        res = mContext.getResources();
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
    }

    /**
     * Marks the locked features for non-premium users whose trial has expired. The annual-chart
     * button gets the lock at its start edge with a marquee single line, and the others listed
     * below get it on top. Otherwise every icon is cleared.
     */
    public void luckUnLuck() {
        try {
            if (!mPref.isPremiumUser() && mPref.isFreemiumExpired()) {
                // One Drawable instance is shared by every button below, so the tint set last,
                // pdRed, is the one it carries.
                topDrawable = res.getDrawable(R.drawable.baseline_lock_person_24, null);
                topDrawable.setTint(ContextCompat.getColor(mContext, R.color.pdYellow));
                b_barsa_kundli.setSingleLine(true);
                b_barsa_kundli.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                b_barsa_kundli.setMarqueeRepeatLimit(-1);
                b_barsa_kundli.setHorizontallyScrolling(true);
                b_barsa_kundli.setSelected(true);
                b_barsa_kundli.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
                topDrawable.setTint(ContextCompat.getColor(mContext, R.color.pdRed));
            } else {
                topDrawable = null;
                b_barsa_kundli.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Details, lagna chart and report get no icon here, and generateKundali lets keys 1, 2
            // and -1 through for expired trial users.
            b_varga_chart.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_graha_dasha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_dasha_phala.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_drusti.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_gochar_chart.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_character.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_friendship.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_ashtak_varga.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_pashtak_varga.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_shodasha_varga.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_name_ini.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_jogin_dasha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_sada_bala.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_panch_pakshi.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_aspect.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_panch_purush.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_ganesh.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_gajkesari.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_sade_sati.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_mangal_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_pitru_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_sarpa_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_guru_chandal_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_angarak_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_shrapit_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_sakat_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_kem_drum_dosha.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_numerology.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_karakansa_lagna.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_pataki.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            b_arudha_lagna.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Non-premium users with an expired trial see the purchase dialog for every key except 1, 2
     * and -1. Any non-premium user also needs a network connection; premium users skip that check.
     */
    public void generateKundali(String pageSubTypeStr, int key) {
        if (!mPref.isPremiumUser() && mPref.isFreemiumExpired() && key != 2 && key != 1 && key != -1) {
            FragmentManager manager = mContext.getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            IAPFragment iapFragment = new IAPFragment(mContext);
            iapFragment.show(ft, "IAPFragment");
            return;
        }
        if (!mPref.isPremiumUser() && !Connectivity.isConnected(mContext)) {
            utility.newToastLong("Please connect to the internet. " +
                    "Offline access for premium users.");
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The lookup calendar is the selected day at midnight, with 100 added to the year; its
        // epoch millis is the value passed to the view model query.
        Calendar getCalEphemeris1 = Helper.setCalendar(selYear + 100, selMonth, selDate,
                0, 0, 0);
        getEphemerisData(getCalEphemeris1, pageSubTypeStr, key);
    }

    public void getEphemerisData(Calendar eFirstC, String pageSubTypeStr, int key) {
        // Each call adds another observer tied to the view lifecycle. Every non-empty list it
        // receives starts a new computation, and executorService cancels any earlier one. Null or
        // empty lists change nothing, so the spinner stays visible.
        viewModel.getEphemerisData(eFirstC.getTimeInMillis(), 0)
                .observe(getViewLifecycleOwner(), list -> {
                    if (list != null && !list.isEmpty()) {
                        executorService(new PanchangTask().panchangMapping(list, lang, latitude, longitude, mContext),
                                pageSubTypeStr, key);
                    }
                });
    }

    /**
     * Picks the day's CoreDataHelper by key "year-month-date", with a zero-based month, so a day
     * in January looks up "Y-0-D". Sunrise comes from the first space-separated token of the
     * sunrise text, read as hours:minutes:seconds. An empty map, a missing entry or any exception
     * returns null.
     */
    public CoreDataHelper getMyCoreData(ArrayMap<String, CoreDataHelper> hmCoreData) {
        try {
            CalendarWeatherApp.updateAppResource(mContext);
            if (!hmCoreData.isEmpty()) {
                Calendar mCalCh = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                Calendar f_ist_ineffecient_fasting = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
                String[] riseTimes = utility.getTodaySunDetails(mCalCh, true).sunRise.split(" ");
                String sunriseTime = riseTimes[0];
                String[] sunriseTimeSplited = sunriseTime.split(":");
                Calendar sunriseTimeClone = Helper.setCalendar(selYear, selMonth, selDate, Integer.parseInt(sunriseTimeSplited[0])
                        , Integer.parseInt(sunriseTimeSplited[1]), Integer.parseInt(sunriseTimeSplited[2]));
                // Before both 05:30 and sunrise, the previous day's entry is used whole. With
                // sunrise at 06:12:40, a birth at 04:50 takes this branch and sets
                // considerPrevday.
                if (mCalCh.getTimeInMillis() < f_ist_ineffecient_fasting.getTimeInMillis() && mCalCh.getTimeInMillis() < sunriseTimeClone.getTimeInMillis()) {
                    considerPrevday = true;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    // The previous day is found by subtracting 24 hours in milliseconds from the
                    // birth moment, and its fields give the lookup key.
                    selCalPrevday.setTimeInMillis(mCalCh.getTimeInMillis() - (24 * 60 * 60 * 1000L));
                    // return ePFinal of previous day
                    return hmCoreData.get(selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH)
                            + "-" + selCalPrevday.get(Calendar.DATE));
                } else if (mCalCh.getTimeInMillis() >= f_ist_ineffecient_fasting.getTimeInMillis() && mCalCh.getTimeInMillis() < sunriseTimeClone.getTimeInMillis()) {
                    considerPrevday = false;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(mCalCh.getTimeInMillis() - (24 * 60 * 60 * 1000L));
                    CoreDataHelper ePfinal = hmCoreData.get(selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH)
                            + "-" + selCalPrevday.get(Calendar.DATE));
                    CoreDataHelper ePfinal1 = hmCoreData.get(selYear + "-" + selMonth
                            + "-" + selDate);
                    // A missing previous or current entry throws NullPointerException here, which
                    // the catch turns into a null result. The copy changes the map entry itself,
                    // not a duplicate.
                    ePfinal1.setDayOfWeek(ePfinal.getDayOfWeek());
                    ePfinal1.setLunarMonthAmantIndex(ePfinal.getLunarMonthAmantIndex());
                    ePfinal1.setLunarMonthPurnimantIndex(ePfinal.getLunarMonthPurnimantIndex());
                    ePfinal1.setFullMoonLunarDay(ePfinal.getFullMoonLunarDay());
                    ePfinal1.setmLunarMonthType(ePfinal.getmLunarMonthType());
                    ePfinal1.setNewMoonLunarDay(ePfinal.getNewMoonLunarDay());
                    ePfinal1.setmDay(ePfinal.getmDay());
                    ePfinal1.setmMonth(ePfinal.getmMonth());
                    ePfinal1.setmYear(ePfinal.getmYear());
                    ePfinal1.setSolarDayVal(ePfinal.getSolarDayVal());
                    ePfinal1.setAdjustSolarMonth(ePfinal.getAdjustSolarMonth());
                    // return ePFinal of current day, with the day values of the previous day
                    return ePfinal1;
                }
                // From sunrise on (or from 05:30 when sunrise is earlier), the current day's entry
                // is used unchanged, for example 06:20 with sunrise at 06:12:40.
                considerPrevday = false;
                return hmCoreData.get(selYear + "-" + selMonth
                        + "-" + selDate);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        return null;
    }

    /**
     * Saves the birth to history only when the selected moment is more than 10 minutes (600000 ms)
     * before now. The default current time is therefore never stored, while a birth an hour ago
     * is.
     */
    public void storeBirthInfo(Integer moonSignKundali, Integer nakshetraKundali) {
        try {
            CalendarWeatherApp.updateAppResource(mContext);
            long currTime = Calendar.getInstance(Locale.ENGLISH).getTimeInMillis();
            Calendar sCal = Calendar.getInstance(Locale.ENGLISH);
            sCal.set(selYear, selMonth, selDate, selHour, selMin, selSec);
            boolean isMoreThan_10mins = (currTime - sCal.getTimeInMillis()) > (1 * 10 * 60 * 1000);
            if (isMoreThan_10mins) {
                BirthDeathEntity birthEntity = new BirthDeathEntity();
                birthEntity.accessTime = Calendar.getInstance(Locale.ENGLISH).getTimeInMillis() + "";
                birthEntity.place = latitude + "," + longitude + "," + area;
                birthEntity.dateTime = selYear + "," + selMonth + "," + selDate + "," + selHour + "," + selMin;
                // Sign and nakshetra arrive one-based and are stored zero-based as strings: a moon
                // sign of 4 is saved as "3".
                birthEntity.rashi = moonSignKundali - 1 + "";
                birthEntity.type = 1;
                birthEntity.nakshetra = nakshetraKundali - 1 + "";
                birthEntity.lang = mPref.getMyLanguage();
                BirthDeathDao birthDeathDao = AppDatabase.getInstance(mContext).birthDeathDao();
                // Tries to update a matching row first and inserts a new row whenever the update
                // does not report exactly one row changed. A null sign or nakshetra throws on
                // unboxing and is only logged.
                int updatedRow = birthDeathDao.updateFromKundali(birthEntity.place
                        , birthEntity.dateTime, birthEntity.accessTime
                        , birthEntity.rashi, birthEntity.nakshetra);
                if (updatedRow != 1) {
                    birthDeathDao.insert(birthEntity);
                }
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Must run after getMyCoreData, because setPlanetInfo reads considerPrevday and selCalPrevday,
     * and before storeBirthInfo and onKundaliResult, which read the maps filled here.
     */
    public void getMyBasicInfo(CoreDataHelper ePfinal) {
        hmInt = new ArrayMap<>();
        hmString = new ArrayMap<>();
        hmDouble = new ArrayMap<>();
        hmBoolean = new ArrayMap<>();
        // Fills planetDataList and, through setDashaData, the dasha fields that are copied into
        // hmInt further down, so it must come before those puts.
        setPlanetInfo(ePfinal.getPlanetInfo());
        // one nakshetra spans 13.33 degrees, one pada a quarter of it
        moonSignKundali = (int) planetDataList.get(1).planetAsDeg / 30 + 1;
        nakshetraKundali = (int) (planetDataList.get(1).planetAsDeg / 13.333333333333334) + 1;
        nakshetraKundaliPada = (int) ((planetDataList.get(1).planetAsDeg % 13.333333333333334) / 3.3333333333333335) + 1;

        // Seconds are left at 0 for every time comparison below, whatever allowSec is.
        Calendar calendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        CoreDataHelper.Panchanga tithi = ePfinal.getTithi();
        // The birth moment is matched against the end times in order: up to the current tithi's
        // end gives the current value, up to the next end gives the next one, and anything later
        // gives the one after.
        if (calendar.getTimeInMillis() <= tithi.currValEndTime.getTimeInMillis()) {
            this.tithiKundali = tithi.currVal;
        } else if (calendar.getTimeInMillis() <= tithi.le_nextValEndTime.getTimeInMillis()) {
            this.tithiKundali = tithi.nextVal;
        } else {
            this.tithiKundali = tithi.nextToNextVal;
        }

        CoreDataHelper.Panchanga joga = ePfinal.getJoga();
        if (calendar.getTimeInMillis() <= joga.currValEndTime.getTimeInMillis()) {
            this.jogaKundali = joga.currVal;
        } else if (calendar.getTimeInMillis() <= joga.le_nextValEndTime.getTimeInMillis()) {
            this.jogaKundali = joga.nextVal;
        } else {
            this.jogaKundali = joga.nextToNextVal;
        }

        CoreDataHelper.Karana karana = ePfinal.getKarana();
        // Karana has six slots with five end times; a birth after the fifth end time falls into
        // the sixth value.
        if (calendar.getTimeInMillis() <= karana.val1ET.getTimeInMillis()) {
            this.karanaKundali = karana.val1;
        } else if (calendar.getTimeInMillis() <= karana.val2ET.getTimeInMillis()) {
            this.karanaKundali = karana.val2;
        } else if (calendar.getTimeInMillis() <= karana.val3ET.getTimeInMillis()) {
            this.karanaKundali = karana.val3;
        } else if (calendar.getTimeInMillis() <= karana.val4ET.getTimeInMillis()) {
            this.karanaKundali = karana.val4;
        } else if (calendar.getTimeInMillis() <= karana.val5ET.getTimeInMillis()) {
            this.karanaKundali = karana.val5;
        } else {
            this.karanaKundali = karana.val6;
        }

        // Decides whether the birth falls in the first half of the moon sign it lies in. Within
        // the current sign the half is measured from its start; after the current sign ends, the
        // next sign's span, from the current end to the next end, is used.
        CoreDataHelper.Panchanga moonSign = ePfinal.getMoonSign();
        if (calendar.getTimeInMillis() <= moonSign.currValEndTime.getTimeInMillis()) {
            long halfSignDuration = (moonSign.currValEndTime.getTimeInMillis() - moonSign.currValStartTime.getTimeInMillis()) / 2;
            // With a sign running 54 hours, a birth 20 hours after its start is within the 27-hour
            // half, so the flag is true.
            this.isMoonSignFirstHalf = (calendar.getTimeInMillis() - moonSign.currValStartTime.getTimeInMillis() <= halfSignDuration);
        } else {
            long halfSignDuration = (moonSign.le_nextValEndTime.getTimeInMillis() - moonSign.currValEndTime.getTimeInMillis()) / 2;
            this.isMoonSignFirstHalf = (calendar.getTimeInMillis() - moonSign.currValEndTime.getTimeInMillis() <= halfSignDuration);
        }

        CoreDataHelper.Panchanga sunSign = ePfinal.getSunSign();
        // The sun sign has only two slots: the current one until its end time, and the next one
        // after that.
        if (calendar.getTimeInMillis() <= sunSign.currValEndTime.getTimeInMillis()) {
            this.sunSignKundali = sunSign.currVal;
        } else {
            this.sunSignKundali = sunSign.nextVal;
        }

        // The ascendant longitude depends on birth time, latitude, longitude and the ayanamsa type
        // saved in preferences.
        lagnaTotalDeg = helper.getLagnaVal(calendar,
                Double.parseDouble(latitude), Double.parseDouble(longitude),
                false,
                mPref.getAyanamsaType());
        // Zero-based sign index: an ascendant at 95 degrees gives 3.
        lagnaRashiIndex = (int) lagnaTotalDeg / 30;

        hmInt.put("selYear", selYear);
        hmInt.put("selMonth", selMonth);
        hmInt.put("selDate", selDate);
        hmInt.put("selHour", selHour);
        hmInt.put("selMin", selMin);
        // Seconds reach the result pages only when the arguments allowed them.
        hmInt.put("selSec", (allowSec ? selSec : 0));
        hmInt.put("lunarDay", ePfinal.getFullMoonLunarDay());
        hmInt.put("lunarMonth", ePfinal.getLunarMonthPurnimantIndex());
        hmInt.put("solarDay", ePfinal.getSolarDayVal());
        // Stored one lower than the value from CoreDataHelper.
        hmInt.put("solarMonth", ePfinal.getAdjustSolarMonth() - 1);
        hmInt.put("weekDay", ePfinal.getDayOfWeek());
        hmInt.put("paksha", ePfinal.getPaksha(tithiKundali));

        hmInt.put("sunSignKundali", sunSignKundali);
        hmBoolean.put("isMoonSignFirstHalf", isMoonSignFirstHalf);
        hmInt.put("chartType", chartType);
        hmInt.put("moonSignKundali", moonSignKundali);
        hmInt.put("karanaKundali", karanaKundali);
        hmInt.put("jogaKundali", jogaKundali);
        hmInt.put("nakshetraKundali", nakshetraKundali);
        hmInt.put("nakshetraKundaliPada", nakshetraKundaliPada);
        hmInt.put("tithiKundali", tithiKundali);
        hmInt.put("lagnaRashiIndex", lagnaRashiIndex);
        hmInt.put("dashaYears", dashaYears);
        hmInt.put("dashaMonths", dashaMonths);
        hmInt.put("dashaDays", dashaDays);
        hmInt.put("dashaHrs", dashaHrs);
        hmInt.put("dashaMins", dashaMins);
        // These three lord indexes were found by setDashaData for the birth moment; each is 0 when
        // no matching sub-period is found.
        hmInt.put("dashaLord", mahaDashaPlanetIndex);
        hmInt.put("adashaLord", antraDashaPlanetIndex);
        hmInt.put("pdashaLord", pAntraDashaPlanetIndex);

        hmString.put("latitude", latitude);
        hmString.put("longitude", longitude);
        hmString.put("area", area);
        hmDouble.put("lagnaTotalDeg", lagnaTotalDeg);
        hmString.put("lang", mPref.getMyLanguage());
        hmBoolean.put("is_english", mPref.isEnglishVersion());
        hmBoolean.put("premium", mPref.isPremiumUser());
        hmBoolean.put("subscribed", mPref.isSubscribed());
    }

    /**
     * Builds one display string per dasha entry for dashaDataList. Both branches take the name
     * from le_arr_planet by planet index.
     */
    public String preparedashachild(VimshottariDasha dashachild) {
        String planetname;
        if (1 == dashachild.type) {
            planetname = le_arr_planet[dashachild.planet];
        } else {
            planetname = le_arr_planet[dashachild.planet];
        }
        // sub periods with known dates: "planet|start|end"
        if (null != dashachild.startYear && null != dashachild.endYear && 1 != dashachild.type) {
            // Dates are written day-month-year, with the month shifted from zero-based to
            // one-based, and each part passed through getDayNo.
            String endDate = utility.getDayNo("" + dashachild.endYear.get(Calendar.DATE)) + "-"
                    + utility.getDayNo("" + (dashachild.endYear.get(Calendar.MONTH) + 1)) + "-"
                    + utility.getDayNo("" + dashachild.endYear.get(Calendar.YEAR));
            String startDate = utility.getDayNo("" + dashachild.startYear.get(Calendar.DATE)) + "-"
                    + utility.getDayNo("" + (dashachild.startYear.get(Calendar.MONTH) + 1)) + "-"
                    + utility.getDayNo("" + dashachild.startYear.get(Calendar.YEAR));
            return planetname + "|" + startDate + "|" + endDate;
        }
        // The fallback is the planet name, an @ sign and the l_barsa format string filled with the
        // whole number of years.
        return planetname + "@" + String.format(Locale.ENGLISH, res.getString(R.string.l_barsa),
                "" + utility.getDayNo("" + (int) dashachild.totalyear));
    }

    /**
     * Computes the mahadasha sequence from the longitude of planet entry 1 and the birth moment.
     * The first mahadasha is taken as running at birth; its antardasha and pratyantardasha are
     * then found by end date.
     */
    public void setDashaData(PlanetData2 mMoonData) {
        dashaDataList = new ArrayList<>();
        mahaDashaList = new ArrayList<>();
        Calendar naDate = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        mahaDashaList = utility.calcMahaDasha(mMoonData.planetAsDeg, naDate);
        mahaDashaPlanetIndex = mahaDashaList.get(0).planet;
        antraDashaPlanetIndex = 0;
        pAntraDashaPlanetIndex = 0;
        // Takes the first antardasha ending at or after birth, then the first pratyantardasha
        // inside it doing the same; the labeled break leaves both loops at once. When no
        // pratyantardasha qualifies, the plain break still ends the outer loop, and that index
        // stays 0.
        outer:
        for (VimshottariDasha vd2 : mahaDashaList.get(0).dashaList) {
            if (vd2.endYear.getTimeInMillis() >= naDate.getTimeInMillis()) {
                antraDashaPlanetIndex = vd2.planet;
                for (VimshottariDasha vd3 : vd2.pDashaList) {
                    if (vd3.endYear.getTimeInMillis() >= naDate.getTimeInMillis()) {
                        pAntraDashaPlanetIndex = vd3.planet;
                        break outer;
                    }
                }
                break;
            }
        }
        // On API 26 and later, the length comes from a java.time.Period between the start and end
        // dates of the first mahadasha in the device time zone. A span of 2 years, 1 month and 24
        // days gives 2, 1 and 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.time.Period difference
                    = java.time.Period
                    .between(mahaDashaList.get(0).startYear.getTime().toInstant()
                            .atZone(ZoneId.systemDefault()).toLocalDate(),
                            mahaDashaList.get(0).endYear.getTime()
                                    .toInstant().atZone(ZoneId.systemDefault())
                                    .toLocalDate());
            dashaYears = difference.getYears();
            dashaMonths = difference.getMonths();
            dashaDays = difference.getDays();
            dashaHrs = 0;
            dashaMins = 0;
        } else {
            // Before API 26, the remaining years of the first mahadasha and the birth moment are
            // turned into year, month and day strings by yearMonthDay and parsed.
            String[] yMD = utility.yearMonthDay(mahaDashaList.get(0).remYear,
                    selYear, selMonth, selDate, selHour, selMin);
            dashaYears = Integer.parseInt(yMD[0]);
            dashaMonths = Integer.parseInt(yMD[1]);
            dashaDays = Integer.parseInt(yMD[2]);
            dashaHrs = 0;
            dashaMins = 0;
        }
        // The flat list holds each mahadasha followed directly by all of its antardashas.
        for (VimshottariDasha dasha : mahaDashaList) {
            dashaDataList.add(preparedashachild(dasha));
            for (VimshottariDasha antardasha : dasha.dashaList) {
                dashaDataList.add(preparedashachild(antardasha));
            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The default view model factory receives no creation extras, such as arguments or the
        // application.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle, so it is removed with the view and
        // active only while that lifecycle is at least RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_janma_kundali, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resources are refreshed before extracted reads any strings from them.
        rootViewRef = new WeakReference<>(view);
        CalendarWeatherApp.updateAppResource(requireActivity());
        extracted();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Removes result-bundle observers registered for this view lifecycle.
            viewModel.getBundleData1().removeObservers(getViewLifecycleOwner());

            hmCoreData = null;

            progressBar = null;
            top_view = null;
            rootViewRef.clear();
            rootViewRef = null;

            if (dateTimePickerHelper != null) {
                dateTimePickerHelper.setDateTimeSelectionListener(null);
                dateTimePickerHelper = null;
            }

            tabLayout.removeOnTabSelectedListener(listener1);

            // Interrupting the executor and setting handler to null makes a running
            // onCoreDataReady return early or drop its result, because h no longer equals handler.
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY", e.getMessage());
        }

    }

    @Override
    public void onLocationChange(String place, int action) {
        String[] latlngplace = place.split(" ", 4);
        latitude = String.valueOf(latlngplace[1]);
        longitude = String.valueOf(latlngplace[2]);
        area = latlngplace[3];

        updateLatLng();
        // Republishing the place as "lat,lng,area" also reaches the birth-place observer, which
        // parses it again.
        viewModel.setBirthPlace(latitude + "," + longitude + "," + area);
    }

    @Override
    public void onResume() {
        // Restores the birth date subtitle, which other screens may have changed while this one
        // was hidden.
        super.onResume();
        ActionBar supportActionBar = mContext.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setSubtitle(bDateTime);
    }

    @Override
    public void onDestroy() {
        // Puts back the app name as title and the current date as subtitle when the fragment is
        // destroyed.
        super.onDestroy();
        try {
            ActionBar supportActionBar = mContext.getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setTitle
                    (mContext.getResources().getString(R.string.app_name));
            supportActionBar = mContext.getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setSubtitle
                    (utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Refills the shared list in place, so references to it stay valid, then derives the dashas
     * from entry 1. It relies on considerPrevday and selCalPrevday from getMyCoreData of the same
     * request.
     */
    public void setPlanetInfo(EphemerisModel ee) {
        planetDataList.clear();
        planetDataList.addAll(utility.setPlanetInfo(ee, selYear, selMonth, selDate, selHour, selMin, considerPrevday, selCalPrevday));
        setDashaData(planetDataList.get(1));
    }
}
