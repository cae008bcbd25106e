/*
 * Home screen of the app: once its view exists it binds the layout, draws the menu tiles, shows
 * today's sun and moon times, a live clock, a lagna label and the saved location. It observes
 * ephemeris data from the activity-scoped MainViewModel. Each delivery is mapped on a single
 * background thread into per-day panchang data, then posted to the main thread, where today's
 * entry is formatted into the date line and the tithi, nakshatra, joga, karana and rashi rows. A
 * Timer created in onResume and cancelled in onPause updates the vedic time every second, measured
 * from the sunrise calendar that initViews prepares. Menu taps, long presses and location picks
 * navigate to other fragments, open dialogs or call the server through ApiUtil.
 */
package com.priberia.calendarweather.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astrologer.AstrologerFragment;
import com.priberia.calendarweather.astrologer.AstrologerLoginDialog;
import com.priberia.calendarweather.astroplanet.PlanetMainFragment;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.data.MonthData;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.MySubPanchang;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.festival.FestivalFragment;
import com.priberia.calendarweather.horoscope.HoroscopeFrag;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;
import com.priberia.calendarweather.kundalimatch.KundaliMatchFrag;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.DayViewFragment;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.panchangmore.BarshikMainFragment;
import com.priberia.calendarweather.panchangmore.EclipseFrag;
import com.priberia.calendarweather.panchangmore.HinduTimeFrag;
import com.priberia.calendarweather.panchangmore.SunMoonMainFragment;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.response.ShuvakaryaListModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.CanvasText;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be attached to a MainActivity, which onAttach enforces. It also serves as the
 * LocationDialog callback, so a location picked in the dialog returns through onLocationChange.
 */
public class HomeFragment extends Fragment implements LocationDialog.LocationChangeEvents,
        MainActivity.DrawerFragment {
    /**
     * Log tag used for errors caught while parsing times, building panchang text and making
     * network calls.
     */
    private static final String TAG = "MAIN_ACTIVITY:";
    private MainActivity mContext;
    private PrefManager mPref;
    /**
     * Set in onViewCreated and cleared in onDestroyView. initViews and updateLocationRelated both
     * dereference it, so they may only run while the view exists.
     */
    private WeakReference<View> rootViewRef;
    private Resources res;
    private NestedScrollView nestedScrollView;
    private TextView currPlace;
    private TextView latLng;
    private String[] l_home_menu;
    /**
     * Captured when initViews runs. setRegional passes it to getSamvatList to find the samvat
     * entries for that moment.
     */
    private Calendar selCal;
    private Utility utility;
    private LinearLayout homeCntr;
    private LinearLayout menu6;
    private LinearLayout menu5;
    private LinearLayout menu8;
    private LinearLayout menu7;
    private LinearLayout menu3;
    private LinearLayout menu2;
    private LinearLayout menu1;
    private LinearLayout menu4;
    private FrameLayout panchangCntr;
    private ImageView panchang;
    private TextView today;
    private TextView tithi;
    private TextView star;
    private TextView joga;
    private TextView karan;
    private TextView rashi;
    private TextView lagna_now;
    private TextView vedicTime;
    /**
     * Zero-based like Calendar.MONTH. It is used as-is in day keys, and plus one for the
     * shuvakarya request.
     */
    private int displayYearInt;
    private int displayMonthInt;
    /**
     * Always 1, so the GregorianCalendar built in setCalendarData points at the first day of the
     * displayed month.
     */
    private int displayDayInt;
    private MainViewModel viewModel;
    /**
     * Holds at most one MonthData. setCalendarData replaces it whenever it receives a non-empty
     * map.
     */
    private ArrayList<MonthData> md;
    /**
     * Recreated in each onResume and discarded in cancelTimer, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer timer;
    /**
     * Maps day keys of the displayed month, in the form "year-monthIndex-day", to per-day data.
     * refreshPanchang reads today's entry from it.
     */
    private ArrayMap<String, CoreDataHelper> mDayViewHashMap;
    /**
     * Today's date with its time set to the parsed sunrise. The vedic clock measures elapsed time
     * from this value on every tick.
     */
    private Calendar sunRiseCal;
    /**
     * Main-thread handler that delivers refreshPanchang. It is null before the first data arrives
     * and after onDestroyView, and in both cases applyPanchangList posts nothing.
     */
    private Handler handler;
    private ExecutorService executor;
    /**
     * Today's lookup key with a zero-based month: for example, day 9 of month index 4 in year Y
     * gives "Y-4-9". This matches the keys setCalendarData builds.
     */
    private String key;
    /**
     * The le_ label fields hold localized label strings that setTitleReg fills before setRegional
     * uses them.
     */
    private String le_gajapatyanka;
    private String le_shakaddha;
    private String le_sal;
    private String le_ritu;
    private String le_time_to;
    private String le_time_next;
    private String le_ahoratra;
    private String le_dina;
    private String le_samvat;
    private String le_nakshetra;
    private String le_tithi;
    private String le_lunar_rashi;
    private String le_joga;
    private String le_karana;
    /**
     * Set by refreshPanchang on the main thread and read immediately afterwards by setRegional.
     */
    private MyPanchang myPanchangObj;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Hides the location picker row. It is wired to the close icon in updateLocationRelated.
     */
    private static void hideLayoutOnClick(RelativeLayout relLay, View view) {
        relLay.setVisibility(View.GONE);
    }

    /**
     * Only the fragment's own default extras are emptied. initViews fetches MainViewModel from the
     * activity's store and factory instead, so the instance is shared with the activity.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Fails fast with a RuntimeException if the host is not MainActivity, because every navigation
     * and dialog here relies on MainActivity methods.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mContext = (MainActivity) context;
        } else {
            throw new RuntimeException(context + " must be MainActivity");
        }
    }

    /**
     * Binds views and prepares today's display. It runs from onViewCreated and again after a
     * location change. The whole body sits in one try block, so an exception partway through skips
     * the rest of the setup without logging anything. Fields are bound before the helpers that use
     * them: the menu layouts before animationView, and rootViewRef before updateLocationRelated.
     */
    private void initViews() {
        try {
            View rootView = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            res = mContext.getResources();
            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);
            mDayViewHashMap = new ArrayMap<>();
            // get current date time with Calendar()
            selCal = Calendar.getInstance(Locale.ENGLISH);
            FragmentActivity activity = requireActivity();
            // The ViewModel is scoped to the activity rather than the fragment, so
            // onLocationChange can signal other screens through setLocationChanged.
            ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
            viewModel = provider.get(MainViewModel.class);

            displayYearInt = selCal.get(Calendar.YEAR);
            displayMonthInt = selCal.get(Calendar.MONTH);
            displayDayInt = 1;
            // Built from today's calendar, unlike displayDayInt. It therefore selects today inside
            // the month map that setCalendarData fills.
            key = displayYearInt + "-" + selCal.get(Calendar.MONTH) + "-" + selCal.get(Calendar.DAY_OF_MONTH);
            md = new ArrayList<>();
            l_home_menu = res.getStringArray(R.array.l_home_menu);
            nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
            homeCntr = rootView.findViewById(R.id.homeCntr);
            panchang = rootView.findViewById(R.id.panchang);

            // Stays hidden until refreshPanchang has filled the panchang rows for today.
            homeCntr.setVisibility(View.GONE);
            setCoverPhoto();

            today = rootView.findViewById(R.id.today);
            tithi = rootView.findViewById(R.id.tithi);
            star = rootView.findViewById(R.id.star);
            rashi = rootView.findViewById(R.id.rashi);
            joga = rootView.findViewById(R.id.joga);
            karan = rootView.findViewById(R.id.karan);
            lagna_now = rootView.findViewById(R.id.lagna_now);
            menu1 = rootView.findViewById(R.id.menu1);
            menu2 = rootView.findViewById(R.id.menu2);
            menu3 = rootView.findViewById(R.id.menu3);
            menu4 = rootView.findViewById(R.id.menu4);
            menu5 = rootView.findViewById(R.id.menu5);
            menu6 = rootView.findViewById(R.id.menu6);
            menu7 = rootView.findViewById(R.id.menu7);
            menu8 = rootView.findViewById(R.id.menu8);
            panchangCntr = rootView.findViewById(R.id.panchangCntr);

            // Each of the eight tiles passes its view tag to gotoPage, so the layout tags must be
            // strings that gotoPage's switch recognizes.
            menu1.setOnClickListener(this::openTagPageA);
            menu2.setOnClickListener(this::openTagPageB);
            menu3.setOnClickListener(this::openTagPageC);
            menu4.setOnClickListener(this::openTagPageD);
            menu5.setOnClickListener(this::openTagPageE);
            menu6.setOnClickListener(this::openTagPageF);
            menu7.setOnClickListener(this::openTagPageG);
            menu8.setOnClickListener(this::openTagPageH);
            panchang.setOnLongClickListener((view) -> onPanchangLongClick(view));

            // Needs l_home_menu and the nine containers bound above. Each tile takes its label
            // from l_home_menu by index.
            animationView();
            int numberOfYear = 100;
            // The observed start time is the first day of the current month, numberOfYear years
            // ahead, at midnight. It is passed to getEphemerisData together with 1.
            long startDateTimeInMillis = Helper.setCalendar(displayYearInt + numberOfYear, displayMonthInt, 1, 0, 0, 0).getTimeInMillis();
            // Observing with the view lifecycle owner removes the observer on onDestroyView. Each
            // emission is sent to handleEphemerisList, which starts the background mapping.
            viewModel.getEphemerisData(startDateTimeInMillis, 1).observe(getViewLifecycleOwner(), this::handleEphemerisList);
            utility = Utility.getInstance(mContext);
            TextView timezone = rootView.findViewById(R.id.timeZone);
            // The time zone label is shown only when the device time zone is not the Indian one,
            // as isIndiaTimeZone reports.
            if (utility.isIndiaTimeZone()) {
                timezone.setVisibility(View.GONE);
            } else {
                timezone.setVisibility(View.VISIBLE);
            }

            mPref = PrefManager.getInstance(mContext);
            // Reloads preferences so that the latitude, longitude and language read below reflect
            // the latest stored values.
            mPref.load();

            final String digitalClock = res.getString(R.string.l_normal_time_unit1);
            final String vedicClockString = res.getString(R.string.l_vedic_time_unit1);

            // The action bar may be absent, so the app title and today's date subtitle are set
            // only when it exists.
            ActionBar supportActionBar = mContext.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(mContext.getResources().getString(R.string.app_name));
                supportActionBar.setSubtitle(Utility.getInstance(mContext).getDateStr());
            }
            TextView digitalClockLbl = rootView.findViewById(R.id.digitalClockLbl);
            TextView vedicTimeLbl = rootView.findViewById(R.id.vedicTimeLbl);
            digitalClockLbl.setText(digitalClock);
            vedicTimeLbl.setText(vedicClockString);
            sunRiseCal = Calendar.getInstance(Locale.ENGLISH);
            Utility.SunDetails sunData = utility.getTodaySunDetails(sunRiseCal);
            Utility.MoonDetails moonData = utility.getTodayMoonDetails(sunRiseCal);
            // If parsing throws here, the sun and moon texts and the listeners on the sun, moon,
            // vedic and gregorian containers are never set. Only the error message is logged.
            try {
                String sunRise = sunData.sunRise;
                String sunSet = sunData.sunSet;
                String moonRise = moonData.moonRise;
                String moonSet = moonData.moonSet;
                // Moon times are expected as "D:HH:MM AM", where the first field is a day of
                // month. For example, "14:06:25 PM" yields the time "06:25 pm" and day 14.
                String[] moonRiseArr = moonRise.split(" ");
                String[] moonSetArr = moonSet.split(" ");
                String[] moonRiseTimeOnlyArr = moonRiseArr[0].split(":");
                String[] moonSetTimeOnlyArr = moonSetArr[0].split(":");
                // The display values are reset to "-" and replaced only when the split produced a
                // day and a time.
                moonRise = "-";
                moonSet = "-";
                // Today's day of month is compared with the day field of each moon time to decide
                // whether a trailing "+" is needed.
                int today = sunRiseCal.get(Calendar.DATE);
                if (moonRiseTimeOnlyArr.length > 1)
                    moonRise = moonRiseTimeOnlyArr[1] + ":" + moonRiseTimeOnlyArr[2] + " " + moonRiseArr[1].toLowerCase();

                if (moonSetTimeOnlyArr.length > 1)
                    moonSet = moonSetTimeOnlyArr[1] + ":" + moonSetTimeOnlyArr[2] + " " + moonSetArr[1].toLowerCase();

                // a trailing "+" marks a moon rise or set that falls on another day
                if (moonRiseTimeOnlyArr.length > 1) {
                    if (Integer.parseInt(moonRiseTimeOnlyArr[0]) != today) {
                        moonRise = moonRiseTimeOnlyArr[1] + ":" + moonRiseTimeOnlyArr[2] + " " + moonRiseArr[1].toLowerCase() + "+";
                    }
                }
                if (moonSetTimeOnlyArr.length > 1) {
                    if (Integer.parseInt(moonSetTimeOnlyArr[0]) != today) {
                        moonSet = moonSetTimeOnlyArr[1] + ":" + moonSetTimeOnlyArr[2] + " " + moonSetArr[1].toLowerCase() + "+";
                    }
                }

                String[] sunRiseArr = sunRise.split(" ");
                String[] sunRiseTimeOnlyArr = sunRiseArr[0].split(":");
                // Converts a 12-hour sunrise such as "6:05 AM" to a 24-hour value: 6 % 12 + 0 = 6.
                // For "12:10 AM" the result is 0, and for "12:30 PM" it is 0 + 12 = 12.
                sunRiseCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(sunRiseTimeOnlyArr[0]) % 12 + (sunRiseArr[1].equalsIgnoreCase("PM") ? 12 : 0));
                sunRiseCal.set(Calendar.MINUTE, Integer.parseInt(sunRiseTimeOnlyArr[1]));
                sunRiseCal.set(Calendar.SECOND, 0);
                sunRiseCal.set(Calendar.MILLISECOND, 0);
                TextView sunriseTv = rootView.findViewById(R.id.sunrise);
                TextView sunsetTv = rootView.findViewById(R.id.sunset);
                TextView moonriseTv = rootView.findViewById(R.id.moonrise);
                TextView moonsetTv = rootView.findViewById(R.id.moonset);
                LinearLayout sunCntr = rootView.findViewById(R.id.sunCntr);
                LinearLayout moonCntr = rootView.findViewById(R.id.moonCntr);
                LinearLayout vedicCntr = rootView.findViewById(R.id.vedicCntr);
                LinearLayout gregorianCntr = rootView.findViewById(R.id.gregorianCntr);
                // The sun and moon containers open page ids 9 and 10, both mapped to
                // SunMoonMainFragment. The vedic and gregorian containers open 11 and 12, both
                // mapped to HinduTimeFrag.
                sunCntr.setOnClickListener(this::openSunMoonPage);
                moonCntr.setOnClickListener(this::openSunMoonAltPage);
                vedicCntr.setOnClickListener(this::openHinduTimePage);
                gregorianCntr.setOnClickListener(this::openHinduTimeAltPage);
                // Sunrise and sunset are shown lowercased, for example "6:05 am". Moon times were
                // already lowercased while being built.
                sunriseTv.setText(sunRise.toLowerCase());
                sunsetTv.setText(sunSet.toLowerCase());
                moonriseTv.setText(moonRise);
                moonsetTv.setText(moonSet);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            TextClock digitalClockTv = rootView.findViewById(R.id.digitalClock);
            // Forces English digits and AM/PM text on the clock, whatever the app's display
            // language.
            digitalClockTv.setTextLocale(Locale.ENGLISH);
            //To update east danda based on user locations timezone
            vedicTime = rootView.findViewById(R.id.vedicTime);
            // recompute the current lagna each time the clock text changes
            TextClock lagnaClockTv = rootView.findViewById(R.id.lagnaClock);
            // Only afterTextChanged does any work. The two other callbacks are required by the
            // interface.
            lagnaClockTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Latitude and longitude are stored as strings and parsed on every tick, so a
                    // non-numeric stored value throws inside the listener. Element 5 of
                    // getLatLng's result is the part shown after the lagna label.
                    final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    double lagnaVal = Helper.getInstance().getLagnaVal(calendar,
                            Double.parseDouble(mPref.getLatitude()),
                            Double.parseDouble(mPref.getLongitude()), true, mPref.getAyanamsaType());
                    String[] lagnaData = utility.getLatLng(lagnaVal);
                    String format = res.getString(R.string.l_lagna);
                    lagna_now.setText(format + "-" + lagnaData[5]);
                }
            });
            // Fills the place name and coordinates. It needs rootViewRef and mPref, both already
            // set above.
            updateLocationRelated();
            // Festival and shuvakarya lists are requested only when a connection exists. Offline,
            // nothing is stored in the app-level caches.
            if (Connectivity.isConnected(mContext)) {
                loadData(Constant.FESTIVAL_LIST_API);
                loadData(Constant.SHUVAKARYA_LIST_API);
            }
            //==================Astrologer Login======================================
            TextView register = rootView.findViewById(R.id.register);
            FrameLayout newuser_lay = rootView.findViewById(R.id.newUser);
            ImageButton profile = rootView.findViewById(R.id.profile);
            ImageButton profile_view = rootView.findViewById(R.id.profile_view);

            // A stored astrologer id above zero counts as logged in: the astrologer icons are
            // shown and the new-user banner is hidden. Otherwise the reverse applies.
            if (mPref.getAstrologerId() > 0) {
                newuser_lay.setVisibility(View.GONE); // hide new user message
                profile_view.setVisibility(View.VISIBLE); // display login Astrologer icon
                profile.setVisibility(View.VISIBLE); // display routine Astrologer icons
            } else {
                newuser_lay.setVisibility(View.VISIBLE); // display new user message
                profile_view.setVisibility(View.GONE); // hide login Astrologer icon
                profile.setVisibility(View.GONE); // hide routine Astrologer icons
            }

            profile_view.setOnClickListener(this::openAstrologerView);
            profile.setOnClickListener(this::openLoginOnClick);
            register.setOnClickListener(this::openPremiumOrLogin);

        } catch (Exception e) {
        }
    }

    /**
     * Regional formatting applies when the language preference contains "or", "hi", "mr", "gu",
     * "te" or "kn"; any other language uses getePanchangaValue. For example, items {A, "10:00"}
     * and {B, ""} give " A  10:00 <to>, " and then "<next> B". The result is trimmed.
     */
    private StringBuilder getPanchangaValue(MySubPanchang[] li) {
        if (mPref.getMyLanguage().contains("or") || mPref.getMyLanguage().contains("hi") || mPref.getMyLanguage().contains("mr")
                || mPref.getMyLanguage().contains("gu") || mPref.getMyLanguage().contains("te") || mPref.getMyLanguage().contains("kn")) {
            StringBuilder valueSbr = new StringBuilder();
            try {
                boolean continueSign = false;
                // An empty time on the first item means the value lasts the whole day. Only its
                // name and the ahoratra label are shown, and the other items are ignored.
                if (li[0].time.isEmpty()) {
                    valueSbr.append(li[0].name + " " + le_ahoratra);
                } else {
                    for (MySubPanchang data : li) {
                        if (data != null) {
                            String name = data.name;
                            String nameWithPrefix = " " + name + " ";
                            String time = data.time;
                            // Every item after the first one that produced text is prefixed with
                            // the "next" label instead of padding spaces.
                            if (continueSign) {
                                nameWithPrefix = le_time_next + " " + name;
                            }
                            if (!time.isEmpty()) {
                                valueSbr.append(nameWithPrefix).append(" ").append(time).append(" ").append(le_time_to).append(", ");
                                continueSign = true;
                            } else {
                                // A nameless item without a time adds nothing and leaves
                                // continueSign unchanged.
                                if (name.isEmpty()) continue;
                                valueSbr.append(le_time_next).append(" ").append(name);
                                continueSign = true;
                            }
                        }
                    }
                }
            } catch (Exception exc) {
                Log.e(TAG, exc.getMessage());
            }
            // The regex removes a comma only when it is the very last character, and the trim runs
            // after that.
            String updateString = valueSbr.toString().replaceAll(",$", "").trim();
            return new StringBuilder(updateString);
        } else {
            return getePanchangaValue(li);
        }
    }

    /**
     * English-style join of timed items. Items {A, "10:00"} and {B, ""} give " A  upto 10:00," and
     * then "<next> B". The trailing comma is removed only when the last appended item had a time.
     */
    private StringBuilder getePanchangaValue(MySubPanchang[] li) {
        StringBuilder valueSbr = new StringBuilder();
        try {
            // A whole-day first item is shown by its name alone, without the ahoratra label used
            // in regional mode.
            if (li[0] != null && li[0].time.isEmpty()) {
                valueSbr.append(li[0].name);
            } else {
                boolean continueSign = false;
                for (MySubPanchang data : li) {
                    String name = data.name;
                    String nameWithPrefix = " " + name + " ";
                    String time = data.time;
                    if (continueSign)
                        nameWithPrefix = le_time_next + " " + name;
                    if (!time.equals("")) {
                        valueSbr.append(nameWithPrefix).append(" upto ").append(time).append(",");
                        continueSign = true;
                    } else {
                        if (name.isEmpty()) continue;
                        valueSbr.append(le_time_next).append(" ").append(name);
                        continueSign = true;
                    }

                }
            }
        } catch (Exception exc) {
            Log.e(TAG, exc.getMessage());
        }
        String updateString = valueSbr.toString().replaceAll(",$", "");
        return new StringBuilder(updateString);
    }

    /**
     * Maps a page id string to a destination fragment. Ids 9 and 10 share one destination, as do
     * 11 and 12. Only id 4 fills the arguments bundle. The tag includes the current time, so every
     * navigation gets a distinct tag.
     */
    private void gotoPage(String pageId) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        switch (pageId) {
            case "1":
                fragment = KundaliMainFrag.newInstance();
                break;
            case "2":
                fragment = PlanetMainFragment.newInstance();
                break;
            case "3":
                fragment = KundaliMatchFrag.newInstance();
                break;
            case "4":
                fragment = EclipseFrag.newInstance();
                bundle.putString("PAGE_TITLE", "title");
                bundle.putString("PAGE_ID", "401");
                break;
            case "5":
                int type = 1;
                fragment = BarshikMainFragment.newInstance(type);
                break;
            case "6":
                fragment = HoroscopeFrag.newInstance();
                break;
            case "7":
                fragment = DayViewFragment.newInstance();
                break;
            case "8":
                fragment = FestivalFragment.newInstance();
                break;
            case "9":
            case "10":
                fragment = SunMoonMainFragment.newInstance();
                break;
            case "11":
            case "12":
                fragment = HinduTimeFrag.newInstance();
                break;
            default:
                fragment = null;
                break;
        }
        // The bundle is attached in every case, even when empty, so destinations always receive a
        // non-null arguments object.
        fragment.setArguments(bundle);
        final FragmentActivity activity = requireActivity();
        ((MainActivity) activity).navigateToFragment(fragment, true, "TAG:" + System.currentTimeMillis());
    }

    /**
     * The eight tile handlers are identical. Each one forwards the tapped view's tag, and the tag
     * decides the page.
     */
    private void openTagPageA(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageB(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageC(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageD(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageE(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageF(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageG(View v) {
        gotoPage(v.getTag().toString());
    }

    private void openTagPageH(View v) {
        gotoPage(v.getTag().toString());
    }

    /**
     * The four sun, moon and time handlers pass fixed ids instead of reading a view tag.
     */
    private void openSunMoonPage(View v) {
        gotoPage("9");
    }

    private void openSunMoonAltPage(View v) {
        gotoPage("10");
    }

    private void openHinduTimePage(View v) {
        gotoPage("11");
    }

    private void openHinduTimeAltPage(View v) {
        gotoPage("12");
    }

    /**
     * The astrologer profile page opens only when online, with the stored astrologer id as its row
     * id. Offline, a toast is shown instead.
     */
    private void openAstrologerView(View v) {
        if (Connectivity.isConnected(mContext)) {
            openViewPage(mPref.getAstrologerId());
        } else {
            utility.newToast("Please check internet.");
        }
    }

    private void openLoginOnClick(View v) {
        if (Connectivity.isConnected(mContext)) {
            openLogin();
        } else {
            utility.newToast("Please check internet.");
        }
    }

    /**
     * Users without premium get the purchase dialog. Premium users get the login dialog if they
     * are online, and a toast otherwise.
     */
    private void openPremiumOrLogin(View v) {
        if (!mPref.isPremiumUser()) {
            //Open Premium Dialog
            final FragmentManager fm = mContext.getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            IAPFragment dialogFragment = new IAPFragment(mContext);
            dialogFragment.show(ft, "IAPFragment");
        } else {
            if (Connectivity.isConnected(mContext)) {
                openLogin();
            } else {
                utility.newToast("Please check internet.");
            }
        }
    }

    /**
     * Any dialog still registered under the same tag is removed in the same transaction before the
     * new one is shown, so only one location dialog exists at a time.
     */
    private void openLocationDialog(View v) {
        final FragmentManager fm = mContext.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final String FRAG_TAG = "locationDialog";
        Fragment frag = fm.findFragmentByTag(FRAG_TAG);
        if (frag != null) {
            ft.remove(frag);
        }
        LocationDialog dialogFragment = LocationDialog.newInstance(mContext, 0);
        dialogFragment.show(ft, FRAG_TAG);
        // Registers this fragment so that the pick comes back through onLocationChange with mode
        // 0.
        dialogFragment.setLocationChangeEvents(this);
    }

    /**
     * Non-premium users who are online send the access request. Non-premium users who are offline
     * get a toast. Premium users see their server user id.
     */
    private boolean onPanchangLongClick(View view) {
        if (!mPref.isPremiumUser() && Connectivity.isConnected(mContext)) {
            loadData(1035);
        } else if (!mPref.isPremiumUser() && !Connectivity.isConnected(mContext)) {
            utility.newToastLong("Please connect to Internet.");
        } else {
            utility.newToastLong("USER ID: " + mPref.getServerUid());
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Dispatches one of three server calls by operation id. The language is captured when the call
     * is made, so the cache key uses that language even if the preference changes before the reply
     * arrives.
     */
    private void loadData(int operationId) {
        String currLang = mPref.getMyLanguage();
        if (operationId == Constant.FESTIVAL_LIST_API) {
            try {
                Call<FestivalListModel> call = ApiUtil.getPribeRiaBaseURLClass().getFestivalList(displayYearInt, utility.getMyLanguageForEnglish());
                call.enqueue(new Callback<FestivalListModel>() {
                    @Override
                    public void onResponse(Call<FestivalListModel> acall, Response<FestivalListModel> response) {
                        if (response.isSuccessful()) {
                            ArrayList list = response.body().festival;
                            // The year's festival list is cached under "year_language", for
                            // example displayYearInt + "_" + currLang.
                            CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, list);
                        } else {
                            // An error response, a failure or an exception while building the call
                            // all store an empty list under the same key.
                            CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Call<FestivalListModel> call, Throwable t) {
                        CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
                    }
                });
            } catch (Exception exc) {
                Log.e(TAG, exc.getMessage());
                CalendarWeatherApp.setFullYearFestival(displayYearInt + "_" + currLang, new ArrayList<>());
            }
        } else if (operationId == Constant.SHUVAKARYA_LIST_API) {
            try {
                // The month is sent one-based: Calendar month index 0 is sent as 1. The cache key
                // uses the same one-based month.
                Call<ShuvakaryaListModel> call = ApiUtil.getPribeRiaBaseURLClass().getShuvakaryaList(displayYearInt, (displayMonthInt + 1), utility.getMyLanguageForEnglish());
                call.enqueue(new Callback<ShuvakaryaListModel>() {
                    @Override
                    public void onResponse(Call<ShuvakaryaListModel> acall, Response<ShuvakaryaListModel> response) {
                        // Only a successful response with a body is cached. A failure stores
                        // nothing, unlike the festival branch.
                        if (response.isSuccessful() && response.body() != null) {
                            CalendarWeatherApp.setFullMonthShuvaKarya(displayYearInt + "_" + (displayMonthInt + 1) + "_" + currLang, response.body().shuvakarya);
                        }
                    }

                    @Override
                    public void onFailure(Call<ShuvakaryaListModel> call, Throwable t) {

                    }
                });
            } catch (Exception exc) {
                Log.e(TAG, exc.getMessage());
            }
        } else if (operationId == 1035) {
            // request temporary premium access
            try {
                // The request body is JSON built by HttpRequestObject for operation 1035, sent as
                // UTF-8 application/json.
                HttpRequestObject httpRequestObject = new HttpRequestObject(mContext);
                JSONObject inputReq = httpRequestObject.getRequestBody(1035, "{}");
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        inputReq.toString());
                Call<String> call = ApiUtil.getPribeRiaBaseURLClass().requestAccess(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> acall, Response<String> response) {
                        try {
                            String result = response.body();
                            // A reply containing "success" sets the temporary-premium, premium and
                            // subscribed flags and reloads preferences. A reply containing
                            // "requested" only shows a toast. Any exception while reading the
                            // reply is dropped without a message.
                            if (result.toLowerCase(Locale.ENGLISH).contains("success")) {
                                mPref.setAllowTempPremium(1);
                                mPref.setPremiumUser(true);
                                mPref.setSubscribed(true);
                                mPref.load();
                                utility.newToastLong("Experience the benefits of our premium service. Thank you!");
                            } else if (response.body().toLowerCase(Locale.ENGLISH).contains("requested")) {
                                utility.newToastLong("Thank you for your request — we will review it shortly.");
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        try {
                            // A network failure shows a long toast. An exception while showing it
                            // is ignored.
                            Toast.makeText(mContext, "Please check your internet and try again.", Toast.LENGTH_LONG).show();
                        } catch (Exception ex) {
                        }
                    }
                });
            } catch (Exception exc) {
                Log.e(TAG, exc.getMessage());
            }
        }
    }

    /**
     * The menu provider is tied to the view lifecycle at RESUMED, so the home menu appears only
     * while this screen is resumed and is removed with the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clears items left by other providers before inflating, so only the home menu is
                // shown.
                menu.clear();
                menuInflater.inflate(R.menu.home, menu);
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returning false leaves every menu item for other handlers to process.
                return false;
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // App resources are updated before initViews reads localized strings and arrays.
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Stored before initViews, which reads the view back through this reference.
        rootViewRef = new WeakReference<>(view);
        initViews();
    }

    /**
     * Only the label is bold and coloured. With the label "Tithi", spans cover indices 0 to 5, and
     * " - " plus the value stay plain.
     */
    private Spannable makeSpannable(String label, String val, Integer color) {
        Spannable spannable = new SpannableString(label + " - " + val);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public void updateLocationRelated() {
        View rootView = rootViewRef.get();
        // Looks up the location views again on every call, so the method also works after
        // initViews has run again.
        ImageView locationOutlineIv = rootView.findViewById(R.id.locPickerOutline);
        ImageView locationCancelIv = rootView.findViewById(R.id.close_loc);
        RelativeLayout locRl = rootView.findViewById(R.id.locPickerRl);
        // The picker row starts hidden. The close icon hides it again through hideLayoutOnClick.
        locRl.setVisibility(View.GONE);
        currPlace = rootView.findViewById(R.id.currPlace);
        latLng = rootView.findViewById(R.id.latLng);
        currPlace.setSelected(true);
        locationOutlineIv.setOnClickListener(this::openLocationDialog);
        locationCancelIv.setOnClickListener(view -> hideLayoutOnClick(locRl, view));
        // A null area part becomes an empty string. The sub-admin and admin names are joined with
        // no separator.
        String areaSubAdmin = (mPref.getAreaSubadmin() == null) ? "" : mPref.getAreaSubadmin();
        String areaAdmin = (mPref.getAreaAdmin() != null) ? mPref.getAreaAdmin() : "";
        String location = areaSubAdmin + areaAdmin;

        // Coordinates are shown only when there is a place name, formatted with the pattern
        // "#.#####". Otherwise the placeholder text is shown and the coordinate label keeps its
        // previous text.
        if (!location.isEmpty()) {
            String lat = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lon = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            lat = "Lat:" + lat + " Lng:" + lon;
            currPlace.setText(location);
            latLng.setText(lat);
        } else {
            currPlace.setText("No place name");
        }
    }

    /**
     * A fresh Timer is needed on every resume because onPause cancels and discards the previous
     * one.
     */
    @Override
    public void onResume() {
        super.onResume();
        CalendarWeatherApp.updateAppResource(requireActivity());
        timer = new Timer();
        // Must come after the Timer is created, since updateVedicTime schedules on this.timer.
        updateVedicTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * Stops the clock, the background mapping and pending main-thread posts before releasing view
     * references. Any exception during cleanup is ignored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            cancelTimer();

            if (executor != null) {
                // shutdownNow interrupts a mapping still in progress. Setting the field to null
                // lets the next executorService call start cleanly.
                executor.shutdownNow();
                executor = null;
            }
            if (handler != null) {
                // Drops a queued refreshPanchang. The null handler then stops applyPanchangList
                // from posting again.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (mDayViewHashMap != null) mDayViewHashMap.clear();

            if (md != null) md.clear();
            today = null;
            tithi = null;
            star = null;
            joga = null;
            karan = null;
            rashi = null;
            homeCntr = null;

            panchang = null;
            rootViewRef = null;
            panchangCntr = null;
            viewModel = null;
            menu8 = null;
            menu7 = null;
            menu6 = null;
            menu5 = null;
            menu4 = null;
            menu3 = null;
            menu2 = null;
            menu1 = null;
            // The scroll view is removed from its parent before the reference is dropped.
            if (nestedScrollView != null) {
                ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                if (parent != null) parent.removeView(nestedScrollView);
                nestedScrollView = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The first-use flag is cleared only on a stop while online. It stays set otherwise.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPref.isFirstUse() && Connectivity.isConnected(mContext)) {
            mPref.setFirstUse(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mContext is cleared here, so every mContext use must happen between onAttach and
        // onDetach.
        this.mContext = null;
    }

    /**
     * cancel stops future runs, purge removes the cancelled tasks from the queue, and setting the
     * field to null makes onResume build a new Timer.
     */
    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }

    /**
     * Runs immediately and then every 1000 ms on the Timer's thread, posting each update to the UI
     * thread. The first three elements of getEastDanda's result are joined with colons; for
     * example "12", "05" and "30" become "12:05:30".
     */
    private void updateVedicTime() {
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mContext.runOnUiThread(() -> {
                    final Calendar currCal = Calendar.getInstance(Locale.ENGLISH);
                    String[] vedicData = utility.getEastDanda(sunRiseCal, currCal);
                    String dandaLabel = vedicData[0] + ":" + vedicData[1] + ":" + vedicData[2];
                    vedicTime.setText(dandaLabel);
                });
            }
        }, 0, 1000);
    }

    /**
     * Draws one CanvasText tile into each of the eight menu containers, using the l_home_menu
     * label and colour at the same index, plus an unlabeled ninth tile in panchangCntr. All tiles
     * are 100 dp squares.
     */
    private void animationView() {
        String[] colors = {"#34A56F", "#e75480", "#34A56F", "#007DB8", "#007DB8", "#34A56F", "#e75480",
                "#34A56F", "#FF00FF"};
        String[] bgColors = {"#000000", "#000000", "#000000", "#000000", "#000000", "#000000", "#000000",
                "#000000", "#000000"};
        int w = utility.dpToPx(100);
        CanvasText ph1 = new CanvasText(mContext, w, w,
                l_home_menu[0], Color.parseColor(bgColors[0]), Color.parseColor(colors[0]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph2 = new CanvasText(mContext, w, w,
                l_home_menu[1], Color.parseColor(bgColors[1]), Color.parseColor(colors[1]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph3 = new CanvasText(mContext, w, w,
                l_home_menu[2], Color.parseColor(bgColors[2]), Color.parseColor(colors[2]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph4 = new CanvasText(mContext, w, w,
                l_home_menu[3], Color.parseColor(bgColors[3]), Color.parseColor(colors[3]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph5 = new CanvasText(mContext, w, w,
                l_home_menu[4], Color.parseColor(bgColors[4]), Color.parseColor(colors[4]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph6 = new CanvasText(mContext, w, w,
                l_home_menu[5], Color.parseColor(bgColors[5]), Color.parseColor(colors[5]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph7 = new CanvasText(mContext, w, w,
                l_home_menu[6], Color.parseColor(bgColors[6]), Color.parseColor(colors[6]),
                Color.parseColor("#FFFFFF"), 12);
        CanvasText ph8 = new CanvasText(mContext, w, w,
                l_home_menu[7], Color.parseColor(bgColors[7]), Color.parseColor(colors[7]),
                Color.parseColor("#FFFFFF"), 12);
        // The ninth tile gets an empty label and different colour arguments from the others.
        CanvasText ph9 = new CanvasText(mContext, w, w, "", Color.YELLOW,
                Color.parseColor(bgColors[8]), Color.parseColor("#FFFFFF"), 12);

        ph1.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        // Each container is emptied before its tile is added, so running initViews again replaces
        // the tiles instead of stacking them.
        menu1.removeAllViews();
        menu1.addView(ph1);

        ph2.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu2.removeAllViews();
        menu2.addView(ph2);

        ph3.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu3.removeAllViews();
        menu3.addView(ph3);

        ph4.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu4.removeAllViews();
        menu4.addView(ph4);

        ph5.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu5.removeAllViews();
        menu5.addView(ph5);

        ph6.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu6.removeAllViews();
        menu6.addView(ph6);

        ph7.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu7.removeAllViews();
        menu7.addView(ph7);

        ph8.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        menu8.removeAllViews();
        menu8.addView(ph8);

        ph9.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        panchangCntr.removeAllViews();
        panchangCntr.addView(ph9);

    }

    /**
     * Only mode 0 is handled. It saves the new coordinates and place name, updates the labels, and
     * runs initViews again to recompute the day for the new location.
     */
    @Override
    public void onLocationChange(String arg, int mode) {
        if (mode == 0) {
            // The split limit of 4 keeps spaces in the place name. For example, "x 20.1 85.8 New
            // Town" gives latitude "20.1", longitude "85.8" and place "New Town"; the first token
            // is ignored.
            String[] list = arg.split(" ", 4);
            mPref.setLatitude(list[1]);
            mPref.setLongitude(list[2]);
            mPref.setAreaAdmin(list[3]);
            mPref.load();
            // Notifies the shared ViewModel so that other observers of the location flag can
            // react.
            viewModel.setLocationChanged(Boolean.TRUE);
            currPlace.setText(list[3]);
            String latval = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String lonval = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            String latlng = "Lat:" + latval + " Lng:" + lonval;
            latLng.setText(latlng);
            initViews();
        }
    }

    /**
     * Replaces the main container with the sun/moon page (id 1) or the Hindu time page (id 2), and
     * adds it to the back stack under a fixed tag. Any other id does nothing.
     */
    public void openFragment(int pageId) {
        // Begin a transaction on the FragmentManager
        final FragmentManager fm = mContext.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        switch (pageId) {
            case 1:
                Fragment fragment = SunMoonMainFragment.newInstance();
                final String FRAG_TAG = "FRAG_SUN_MOON_TAG";
                ft.replace(R.id.constraintLayoutMain, fragment, FRAG_TAG);
                ft.addToBackStack(FRAG_TAG);
                ft.commit();
                break;
            case 2:
                Fragment fragmentB = HinduTimeFrag.newInstance();
                final String FRAG_TAG_B = "FRAG_VEDIC_TAG";
                ft.replace(R.id.constraintLayoutMain, fragmentB, FRAG_TAG_B);
                ft.addToBackStack(FRAG_TAG_B);
                ft.commit();
            default:

        }
    }

    /**
     * Removes any existing login dialog in the same transaction before showing a new one, so at
     * most one is on screen.
     */
    public void openLogin() {
        final FragmentManager fm = mContext.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final String FRAG_TAG = "LOGIN";
        Fragment frag = fm.findFragmentByTag(FRAG_TAG);
        if (frag != null) {
            ft.remove(frag);
        }

        AstrologerLoginDialog dialogFragment = AstrologerLoginDialog.newInstance(mContext);
        dialogFragment.show(ft, FRAG_TAG);

    }

    /**
     * Opens the astrologer page with the given id as the ROW_ID argument, under a time-based tag
     * so that repeated opens never share a tag.
     */
    public void openViewPage(int id) {
        final Fragment fragment = AstrologerFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("ROW_ID", id);
        fragment.setArguments(bundle);
        final FragmentActivity activity = requireActivity();
        ((MainActivity) activity).navigateToFragment(fragment, true, "TAG:" + System.currentTimeMillis());
    }

    /**
     * Sets the panchang image to the launcher icon. initViews calls this after binding panchang
     * and before the view is shown.
     */
    public void setCoverPhoto() {
        panchang.setImageResource(R.drawable.ic_launcher);
    }

    /**
     * Caches localized label strings. refreshPanchang calls it after updateAppResource, so the
     * labels match the current app language.
     */
    private void setTitleReg() {
        le_gajapatyanka = mContext.getResources().getString(R.string.l_gajapatyanka);
        le_shakaddha = res.getString(R.string.l_shakaddha);
        le_sal = res.getString(R.string.l_sal);
        le_ritu = res.getString(R.string.l_ritu);
        le_time_to = res.getString(R.string.l_time_to);
        le_time_next = res.getString(R.string.l_time_next);
        le_ahoratra = res.getString(R.string.l_ahoratra);
        le_dina = res.getString(R.string.l_dina);
        le_samvat = res.getString(R.string.l_samvat);
        le_nakshetra = res.getString(R.string.l_nakshetra);
        le_tithi = res.getString(R.string.l_tithi);
        le_lunar_rashi = res.getString(R.string.l_lunar_rashi);
        le_joga = res.getString(R.string.l_joga);
        le_karana = res.getString(R.string.l_karana);
    }

    /**
     * Copies one entry per day of the displayed month, using the month's actual length: a 30-day
     * month gives keys "Y-M-1" to "Y-M-30". Days missing from the input are stored with null
     * values. An empty input clears the day map but leaves md unchanged.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> list) {
        try {
            mDayViewHashMap.clear();
            if (!list.isEmpty()) {
                Calendar calendar = new GregorianCalendar(displayYearInt, + displayMonthInt, displayDayInt);
                int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int ind = 1; ind <= days; ind++) {
                    String key = + displayYearInt + "-" + displayMonthInt + "-" + ind;
                    CoreDataHelper myDataObj = list.get(key);
                    mDayViewHashMap.put(key, myDataObj);
                }
                md.clear();
                MonthData monthData = new MonthData();
                // MonthData receives the full input map, not the per-month copy built above.
                monthData.mDayViewHashMap = list;
                md.add(monthData);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    public void setRegional() {
        // Uses the first entry of the first list returned for selection 1. Selection 2 is read the
        // same way below.
        ArrayList<SamvatData> vlist = utility.getSamvatList(selCal, false, 1).get(0);
        Objects.requireNonNull(vlist);
        SamvatData samvatData = vlist.get(0);


        // The samvat label is the text after "|" in element 4 of l_arr_special_part7. The entry
        // index is passed through getDayNo.
        String samvat = res.getStringArray(R.array.l_arr_special_part7)[4].split("\\|")[1] + " - "
                + samvatData.name + "(" + utility.getDayNo("" + samvatData.index) + ")";
        ArrayList<SamvatData> samvatList = utility.getSamvatList(selCal, false, 2).get(0);
        Objects.requireNonNull(samvatList);
        SamvatData samvatn = samvatList.get(0);
        String samvatNo = res.getString(R.string.l_samvat_name2) + " - " + samvatn.name + "("
                + utility.getDayNo("" + samvatn.index) + ")";

        // These local arrays shadow the label fields with the same names, which is why the row
        // labels further down are read through this.
        MySubPanchang[] le_tithi = myPanchangObj.le_tithi;
        MySubPanchang[] le_joga = myPanchangObj.le_joga;
        MySubPanchang[] le_nakshetra = myPanchangObj.le_nakshetra;
        MySubPanchang[] le_karana = myPanchangObj.le_karana;
        MySubPanchang[] le_moonSign = myPanchangObj.le_moonSign;
        StringBuilder tithiStrBuilder = getPanchangaValue(le_tithi);
        StringBuilder starStrBuilder = getPanchangaValue(le_nakshetra);
        StringBuilder jogaStrBuilder = getPanchangaValue(le_joga);
        StringBuilder karnaStrBuilder = getPanchangaValue(le_karana);
        StringBuilder sanSignStrBuilder = getPanchangaValue(le_moonSign);
        String today = "";
        String date_day = utility.getDayNo(myPanchangObj.le_day);
        String date_year = utility.getDayNo(myPanchangObj.le_year);
        // Because && binds tighter than ||, the second branch is taken either when le_sanSalAnka
        // is not "0" and the language contains hi, mr or gu, or whenever it contains te or kn. The
        // Odia branch is checked first.
        if (!myPanchangObj.le_sanSalAnka.equals("0") && mPref.getMyLanguage().contains("or")) {
            String le_sanSalAnkaV = ", " + le_gajapatyanka + "-" + myPanchangObj.le_sanSalAnka;
            today = (new StringBuilder())
                    .append(date_day).append(" ").append(myPanchangObj.le_month).append(" ")
                    .append(date_year).append(", ").append(le_samvat).append("-")
                    .append(myPanchangObj.le_samvata).append(", ").append(le_shakaddha).append("-")
                    .append(myPanchangObj.le_sakaddha).append(", ").append(samvat).append(", ")
                    .append(samvatNo).append(", ").append(res.getString(R.string.l_kaliyuga)).append("-")
                    .append(myPanchangObj.le_kaliYuga).append(", ").append(le_sal).append("-")
                    .append(myPanchangObj.le_sanSal).append(le_sanSalAnkaV).append(", ")
                    .append(myPanchangObj.le_ayana).append(", ")
                    .append(utility.getGoladdha(myPanchangObj.solarMonthIndex)).append(", ")
                    .append(myPanchangObj.le_ritu).append(le_ritu).append(", ")
                    .append(myPanchangObj.le_solarMonth).append(" ").append(myPanchangObj.le_solarDay)
                    .append(le_dina).append(", ")
                    .append(myPanchangObj.le_lunarMonthPurimant).append(" ").append(myPanchangObj.le_lunarDayPurimant)
                    .append(le_dina).toString();
        } else if (!myPanchangObj.le_sanSalAnka.equals("0") && (mPref.getMyLanguage().contains("hi")
                || mPref.getMyLanguage().contains("mr") || mPref.getMyLanguage().contains("gu"))
                || mPref.getMyLanguage().contains("te") || mPref.getMyLanguage().contains("kn")) {
            today = (new StringBuilder())
                    .append(date_day).append(" ").append(myPanchangObj.le_month).append(" ")
                    .append(date_year).append(", ").append(res.getString(R.string.l_kaliyuga)).append("-")
                    .append(myPanchangObj.le_kaliYuga).append(",").append(le_samvat).append("- ")
                    .append(myPanchangObj.le_samvata).append(", ").append(le_shakaddha).append("-")
                    .append(myPanchangObj.le_sakaddha).append(", ").append(samvat).append(", ")
                    .append(samvatNo).append(", ").append(le_sal).append("-")
                    .append(myPanchangObj.le_sanSal).append(", ").append(myPanchangObj.le_ayana).append(", ")
                    .append(myPanchangObj.le_ritu).append(le_ritu).append(", ")
                    .append(myPanchangObj.le_solarMonth).append(" ").append(myPanchangObj.le_solarDay)
                    .append(le_dina).append(", ")
                    .append(myPanchangObj.le_lunarMonthPurimant).append("-").append(myPanchangObj.le_lunarDayPurimant)
                    .append(le_dina).toString();
        } else {
            // Every other language gets a shorter line: solar and lunar days first, then ritu,
            // ayana, the era years and sal.
            today = (new StringBuilder())
                    .append(date_day).append(" ").append(myPanchangObj.le_month).append(" ")
                    .append(date_year).append(", ").append(myPanchangObj.le_solarMonth).append(" ")
                    .append(myPanchangObj.le_solarDay).append(le_dina)
                    .append(", ")
                    .append(myPanchangObj.le_lunarMonthPurimant).append(" ").append(myPanchangObj.le_lunarDayPurimant)
                    .append(le_dina)
                    .append(", ")
                    .append(myPanchangObj.le_ritu).append(le_ritu).append(", ")
                    .append(myPanchangObj.le_ayana).append(", ").append(myPanchangObj.le_sakaddha)
                    .append(" ")
                    .append(le_shakaddha).append(", ")
                    .append(res.getString(R.string.l_kaliyuga))
                    .append("-").append(myPanchangObj.le_kaliYuga).append(", ")
                    .append(le_samvat)
                    .append("- ").append(myPanchangObj.le_samvata).append(", ").append(le_shakaddha)
                    .append("-")
                    .append(myPanchangObj.le_sakaddha).append(", ").append(samvat).append(", ")
                    .append(samvatNo).append(", ").append(le_sal).append("-")
                    .append(myPanchangObj.le_sanSal).toString();
        }

        // The weekday is placed before the assembled date line.
        this.today.setText(myPanchangObj.le_bara + ", " + today);
        // The paksha is placed before the tithi value. Each row pairs a label with its own colour
        // resource.
        tithi.setText(makeSpannable(this.le_tithi, myPanchangObj.le_paksha + " " + tithiStrBuilder,
                R.color.myColor2));
        star.setText(makeSpannable(this.le_nakshetra, starStrBuilder.toString(), R.color.myColor5));
        joga.setText(makeSpannable(this.le_joga, jogaStrBuilder.toString(), R.color.myColor5));
        karan.setText(makeSpannable(this.le_karana, karnaStrBuilder.toString(), R.color.myColor2));
        rashi.setText(makeSpannable(le_lunar_rashi, sanSignStrBuilder.toString(), R.color.myColor7));
    }

    /**
     * Runs on the main thread through the handler. isAdded is checked again because the post may
     * arrive after the fragment has left its activity.
     */
    private void refreshPanchang() {
        try {
            if (isAdded() && getActivity() != null) {
                final FragmentActivity c = requireActivity();
                CalendarWeatherApp.updateAppResource(c);
                // If the day map has no entry for today's key, the null dereference is caught and
                // logged, and homeCntr stays hidden.
                CoreDataHelper newDayData = mDayViewHashMap.get(key);
                PanchangUtility panchangUtil = new PanchangUtility();
                myPanchangObj = panchangUtil.getMyPunchang(newDayData,
                        mPref.getMyLanguage(), mPref.getClockFormat(), mPref.getLatitude(),
                        mPref.getLongitude(), mContext, newDayData.getmYear(), newDayData.getmMonth(), newDayData.getmDay());
                // Must run before setRegional, which reads the le_ labels set here.
                setTitleReg();
                setRegional();
                // The panchang container is revealed only after every row has been filled.
                homeCntr.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    /**
     * Empty or null emissions are ignored, so the previous panchang stays on screen.
     */
    private void handleEphemerisList(List<EphemerisModel> modelList) {
        if (modelList == null || modelList.isEmpty()) return;
        executorService(modelList);
    }

    /**
     * Runs on the executor thread. The mapping and setCalendarData both happen off the main
     * thread, and only refreshPanchang is posted back to it.
     */
    private void applyPanchangList(List<EphemerisModel> list) {
        if (isAdded() && getActivity() != null) {
            final FragmentActivity c = requireActivity();
            CalendarWeatherApp.updateAppResource(c);
            final PanchangTask adafterTask = new PanchangTask();
            ArrayMap<String, CoreDataHelper> finalList = adafterTask.panchangMapping(list, mPref.getMyLanguage(), mPref.getLatitude(), mPref.getLongitude(), mContext);
            setCalendarData(finalList);
            // A null handler means the view has been destroyed, so the mapped data is not
            // rendered.
            if (handler != null) {
                handler.post(this::refreshPanchang);
            }
        }
    }

    // Maps the ephemeris data to panchang data on a background thread, then refreshes the UI
    public void executorService(List<EphemerisModel> modelList) {
        // Remove pending posts of callbacks
        if (this.handler != null) {
            // Drops any refresh still queued from a previous emission before starting a new one.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.executor != null && !this.executor.isShutdown()) {
            // Interrupts a mapping from an earlier emission that may still be running.
            this.executor.shutdownNow();
        }

        // Bound to the main looper so that refreshPanchang always touches views on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();

        this.executor.execute(() -> applyPanchangList(modelList));
        // shutdown lets the queued task finish but refuses new tasks. The next emission creates a
        // fresh executor.
        this.executor.shutdown();
    }

}
