/*
 * Finds the days of a chosen year on which a lunar (or, in the solar variant, solar) date recurs,
 * and shows and stores the event behind it. Each search gets a generation number. From a date, a
 * first ephemeris load at the event's place yields the event's lunar date; a second load for the
 * chosen year at the app's place yields the matching days. Every load goes through observeOnce,
 * and the panchang work runs on a background thread through runInBackground. A posted result is
 * shown only if its generation is still the latest and the view still exists. The found days feed
 * the calendar reminder, and dated births and deaths are saved for the history dialog.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.priberia.calendarweather.BirthDetailsDialog;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.DateTimePickerHelper;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared body of the birth, death and other anniversary tabs. The event is either a date (and for
 * births and deaths a time and place), whose lunar month and tithi the panchang engine gives, or
 * a lunar month and tithi picked directly. The anniversary in a year is each day of that year
 * whose sunrise tithi and lunar month are the event's; a tithi that no sunrise touches (kshaya)
 * falls on the day it begins, a tithi that two sunrises touch (mala) on the first. Lunar months
 * are purnimanta and indexed as l_arr_masa; days of an adhika month are passed over. The solar
 * variant matches the solar month and day instead.
 */
public abstract class LunarAnniversaryFrag extends Fragment
        implements LocationDialog.LocationChangeEvents, DateTimePickerHelper.DateTimeSelectionListener {

    /**
     * Events less than ten minutes in the past, or in the future, are not saved, so the untouched
     * default of now is never stored.
     */
    private static final long TEN_MINUTES = 10 * 60 * 1000L;

    protected MainActivity mContext;
    protected MainViewModel viewModel;
    protected PrefManager mPref;
    protected Utility utility;
    protected Resources res;
    protected String[] arrMasa, arrPaksha, arrTithi, arrTithi15, arrRashi;

    /**
     * Tabs whose layout lacks the time, city or history views leave these fields null, which the
     * null checks below allow for.
     */
    protected TextView date, time, city, latLng, txt, txt1, txt2;
    protected CheckBox noDateTime;
    protected View dateCntr, placeCntr, noDateTimeSpinner;
    protected Spinner spinner1, spinner2, spinner3;
    protected MovableFloatingActionButton history;

    /**
     * Holds the event's date and time; its place is held in latitude, longitude and area.
     */
    protected Calendar eventCal;
    protected String latitude, longitude, area;
    protected int selYear;
    /**
     * Once a search has run, stepping the year repeats it for the new year.
     */
    private boolean searched;
    /**
     * Each search increments this counter, and findInYear captures it. Any result whose captured
     * value no longer matches belongs to an older search and is dropped.
     */
    private int searchGen;
    /**
     * Holds the days last shown; addReminder uses the first of them.
     */
    private final List<Calendar> found = new ArrayList<>();
    private DateTimePickerHelper pickerHelper;

    /** Inflates the tab's layout through its view binding. */
    protected abstract View inflateLayout(LayoutInflater inflater, ViewGroup container);

    /** BirthDetailsDialog type of the history button: 1 births, 2 deaths, 0 none. */
    protected abstract int historyType();

    /** Label in front of the found dates. */
    protected abstract String resultLabel();

    /** Action bar title and subtitle while the tab is shown. */
    protected abstract String[] titles();

    /** Labels and adapters of the spinners and the other texts of the layout. */
    protected abstract void setUpLabels(View view);

    /** {masa index, tithi 1..30} picked in the spinners. */
    protected abstract int[] pickedMasaTithi();

    /** True when the solar month and day are to be matched instead of the lunar ones. */
    protected boolean isSolar() {
        // Returns false here, so the lunar match is used. A subclass returns true to match the
        // solar month and day of the event's civil date.
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflateLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        utility = Utility.getInstance(mContext);
        res = mContext.getResources();
        // The view model is scoped to the activity, so the history dialog and other screens share
        // the selected date and place with this tab.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        arrMasa = res.getStringArray(R.array.l_arr_masa);
        arrPaksha = res.getStringArray(R.array.l_arr_paksha);
        arrTithi = res.getStringArray(R.array.l_arr_tithi);
        arrTithi15 = res.getStringArray(R.array.l_arr_tithi15);
        arrRashi = res.getStringArray(R.array.l_arr_rasi_kundali);

        date = view.findViewById(R.id.date);
        time = view.findViewById(R.id.time);
        city = view.findViewById(R.id.city);
        latLng = view.findViewById(R.id.latLng);
        txt = view.findViewById(R.id.txt);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        noDateTime = view.findViewById(R.id.noDateTime);
        dateCntr = view.findViewById(R.id.dateCntr);
        placeCntr = view.findViewById(R.id.placeCntr);
        noDateTimeSpinner = view.findViewById(R.id.noDateTimeSpinner);
        spinner1 = view.findViewById(R.id.spinner1);
        spinner2 = view.findViewById(R.id.spinner2);
        spinner3 = view.findViewById(R.id.spinner3);
        history = view.findViewById(R.id.history);

        // The event starts at now at the app's place, and the year to search starts at the current
        // year.
        eventCal = Calendar.getInstance(Locale.ENGLISH);
        selYear = eventCal.get(Calendar.YEAR);
        latitude = mPref.getLatitude();
        longitude = mPref.getLongitude();
        area = mPref.getAreaAdmin();
        setUpLabels(view);

        dateCntr.setOnClickListener(this::openPicker);
        date.setOnClickListener(this::openPicker);
        if (time != null) {
            time.setOnClickListener(this::openPicker);
        }
        if (placeCntr != null) {
            placeCntr.setOnClickListener(this::showLocationDialog);
        }
        view.findViewById(R.id.prev).setOnClickListener(v -> changeYear(-1));
        view.findViewById(R.id.next).setOnClickListener(v -> changeYear(1));
        view.findViewById(R.id.sbmt).setOnClickListener(v -> search());
        view.findViewById(R.id.reminder).setOnClickListener(this::addReminder);
        noDateTime.setOnCheckedChangeListener(this::onToggleChanged);
        // The listener fires only on changes, so the initial checkbox state is applied by hand.
        onToggleChanged(noDateTime, noDateTime.isChecked());
        if (history != null) {
            history.setOnClickListener(this::showHistory);
            // historyType 2 observes the saved deaths; any other type observes the saved births.
            LiveData<List<BirthDeathEntity>> saved = historyType() == 2
                    ? viewModel.getAllDeathDetails() : viewModel.getAllBirthDetails();
            saved.observe(getViewLifecycleOwner(), list -> BirthAnniversaryFrag.updateFab(history, list));
        }
        // A person picked in the history dialog arrives through the view model; values left there
        // by other screens are ignored while this tab is not the one shown.
        viewModel.getSelectedDateTime1().observe(getViewLifecycleOwner(), this::onDateChanged);
        viewModel.getBirthPlace().observe(getViewLifecycleOwner(), this::onPlaceChanged);
        showEvent();
        showYear();
    }

    @Override
    public void onResume() {
        super.onResume();
        String[] titles = titles();
        if (mContext.getSupportActionBar() != null) {
            mContext.getSupportActionBar().setTitle(titles[0]);
            mContext.getSupportActionBar().setSubtitle(titles[1]);
        }
    }

    void onToggleChanged(CompoundButton button, boolean isChecked) {
        // Checked means a masa and tithi are picked in the spinners, so the date and place rows
        // are hidden.
        noDateTimeSpinner.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        dateCntr.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        if (placeCntr != null) {
            placeCntr.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        }
    }

    void openPicker(View view) {
        pickerHelper = new DateTimePickerHelper(mContext);
        pickerHelper.setDateTimeSelectionListener(this);
        // Mode 3 is used when the layout has a time field, mode 1 when it has only a date.
        pickerHelper.showDateTimePicker(view.getId(), time != null ? 3 : 1, eventCal);
    }

    @Override
    public void onDateTimeSelected(int pickerId, Calendar calendar) {
        // The clone keeps later changes to the picker's calendar out of eventCal.
        eventCal = (Calendar) calendar.clone();
        showEvent();
    }

    private void onDateChanged(Calendar calendar) {
        // Type 0 tabs have no history, so they ignore dates from the view model. Unchecking the
        // toggle shows the date row the new date belongs to.
        if (calendar != null && isResumed() && historyType() != 0) {
            eventCal = (Calendar) calendar.clone();
            noDateTime.setChecked(false);
            showEvent();
        }
    }

    private void onPlaceChanged(String place) {
        // The place must read lat,lng,area. The limit of 3 keeps commas inside the area name, so
        // 10.5,76.2,Town, Region gives area Town, Region.
        if (place != null && isResumed() && historyType() != 0 && place.split(",", 3).length == 3) {
            String[] data = place.split(",", 3);
            latitude = data[0];
            longitude = data[1];
            area = data[2];
            showEvent();
        }
    }

    private void showLocationDialog(View view) {
        FragmentTransaction ft = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The location dialog is opened in mode 1, and this fragment receives the change through
        // onLocationChange.
        LocationDialog dialog = LocationDialog.newInstance(mContext, 1);
        dialog.show(ft, "locationDialog");
        dialog.setLocationChangeEvents(this);
    }

    @Override
    public void onLocationChange(String location, int mode) {
        // The first word is skipped, and the next two are latitude and longitude. The limit of 4
        // keeps spaces inside the area name.
        String[] parts = location.split(" ", 4);
        latitude = parts[1];
        longitude = parts[2];
        area = parts[3];
        showEvent();
    }

    private void showHistory(View view) {
        FragmentTransaction ft = mContext.getSupportFragmentManager().beginTransaction();
        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("birthDetails");
        if (prev != null) {
            ft.remove(prev);
        }
        BirthDetailsDialog.newInstance(mContext, historyType()).show(ft, "birthDetails");
    }

    protected void showEvent() {
        // The date row shows the formatted date, and the time row shows utility.getFormattedDate
        // of the same calendar.
        date.setText(utility.getFormattedDateTime(eventCal, false, ""));
        if (time != null) {
            time.setText(utility.getFormattedDate(eventCal));
        }
        // Only layouts with a place row have a city field. The stored coordinates must parse as
        // numbers, and they are shown to four decimals.
        if (city != null) {
            city.setText(area);
            city.setSelected(true);
            DecimalFormat df = new DecimalFormat("#.####");
            latLng.setText("Lat:" + df.format(Double.parseDouble(latitude)) + " Lng:" + df.format(Double.parseDouble(longitude)));
        }
    }

    private void showYear() {
        txt.setText(utility.getDayNo("" + selYear));
    }

    /**
     * A search repeats only after the first one has run. Before that, the arrows just change the
     * shown year.
     */
    void changeYear(int step) {
        selYear += step;
        showYear();
        if (searched) {
            search();
        }
    }

    /**
     * From a date, the event's own panchang (at its place) gives the lunar date, then the year's
     * panchang (at the app's place) gives the anniversary.
     */
    void search() {
        // The new generation makes any search still in flight stale. The found days and result
        // text are cleared before anything loads.
        searched = true;
        final int gen = ++searchGen;
        found.clear();
        txt2.setText("");
        final int year = selYear;
        // Picked masa and tithi need no ephemeris for the event, so the year search starts at
        // once.
        if (noDateTime.isChecked()) {
            int[] picked = pickedMasaTithi();
            txt1.setText(lunarText(picked[0], picked[1]));
            findInYear(year, picked[0], picked[1], false);
            return;
        }
        final Calendar when = (Calendar) eventCal.clone();
        // The ephemeris request uses the event date with the year raised by 100, the same
        // convention findInYear uses. Lookups in the returned map use the unshifted date.
        Calendar shifted = Helper.setCalendar(when.get(Calendar.YEAR) + 100, when.get(Calendar.MONTH),
                when.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The place and language are read now, so edits made while the load runs do not change
        // this search.
        final String lat = latitude, lng = longitude, lang = mPref.getMyLanguage();
        observeOnce(viewModel.getEphemerisData(shifted.getTimeInMillis(), 0), list -> runInBackground(() -> {
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, lang, lat, lng, mContext);
            // If the event's panchang day is not in the map, nothing is posted and the result
            // stays blank.
            CoreDataHelper day = dayOf(map, when);
            if (day == null) {
                return null;
            }
            long t = when.getTimeInMillis();
            // The tithi in force at the exact moment of the event gives its lunar date, not the
            // sunrise tithi.
            int[] lunar = lunarDate(day, valueAt(day.getTithi(), t));
            CoreDataHelper civil = map.get(key(when));
            // The solar date is taken from the civil date's entry, not from the sunrise-to-sunrise
            // day found by dayOf.
            int[] solar = civil == null ? null : new int[]{civil.getAdjustSolarMonth(), civil.getSolarDayVal()};
            // The save runs on the background thread, so the database is never touched on the main
            // thread.
            saveEvent(when, lat, lng, valueAt(day.getMoonSign(), t), valueAt(day.getNakshetra(), t));
            return () -> {
                if (gen != searchGen) {
                    return;
                }
                // The solar variant falls back to the lunar match when the civil date has no
                // entry.
                if (isSolar() && solar != null) {
                    txt1.setText(arrRashi[solar[0] - 1] + " " + utility.getDayNo("" + solar[1]));
                    findInYear(year, solar[0], solar[1], true);
                } else {
                    txt1.setText(lunarText(lunar[0], lunar[1]));
                    findInYear(year, lunar[0], lunar[1], false);
                }
            };
        }));
    }

    private void findInYear(int year, int month, int day, boolean solar) {
        // The year's request starts on 1 January with the year raised by 100, following the same
        // convention as the event request.
        Calendar start = Helper.setCalendar(year + 100, 0, 1, 0, 0, 0);
        // Anniversary days are computed at the app's own place, not at the event's place.
        final String lat = mPref.getLatitude(), lng = mPref.getLongitude(), lang = mPref.getMyLanguage();
        // This captures the generation current at call time. A later search or a change of year
        // makes the result stale.
        final int gen = searchGen;
        observeOnce(viewModel.getEphemerisData(start.getTimeInMillis(), 12), list -> runInBackground(() -> {
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, lang, lat, lng, mContext);
            StringBuilder notes = new StringBuilder();
            // The notes are filled in the background and read only in the posted runnable, after
            // the work is finished.
            List<Calendar> days = solar ? findSolar(map, year, month, day) : findLunar(map, year, month, day, notes);
            return () -> {
                if (gen == searchGen) {
                    showFound(days, notes.toString());
                }
            };
        }));
    }

    private void showFound(List<Calendar> days, String notes) {
        // The found list is replaced, not merged, so the reminder always refers to the dates on
        // screen.
        found.clear();
        found.addAll(days);
        StringBuilder sb = new StringBuilder(resultLabel()).append(":");
        if (days.isEmpty()) {
            sb.append(" -");
        }
        for (Calendar c : days) {
            sb.append("\n").append(utility.getFormattedDateTime(c, false, ""));
        }
        if (!notes.isEmpty()) {
            sb.append("\n").append(notes);
        }
        txt2.setText(sb.toString());
    }

    private String lunarText(int masa, int tithi) {
        // A tithi above 15 belongs to the second paksha. Masa 3 with tithi 20 shows arrMasa[3],
        // arrPaksha[1] and arrTithi[19].
        return arrMasa[masa] + ", " + arrPaksha[tithi > 15 ? 1 : 0] + ", " + arrTithi[tithi - 1];
    }

    void addReminder(View view) {
        // With no days found, only a toast is shown.
        if (found.isEmpty()) {
            utility.newToast(resultLabel() + ": -");
            return;
        }
        // The reminder asks the calendar app for an all-day event on the first found day, with the
        // tab title and the event's lunar text. If no app handles the intent, the error message is
        // shown as a toast.
        Calendar first = found.get(0);
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, first.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.Events.TITLE, titles()[0])
                .putExtra(CalendarContract.Events.DESCRIPTION, txt1.getText().toString());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            utility.newToast(e.getMessage());
        }
    }

    /** Stores a past birth (type 1) or death (type 2) so that the history dialog offers it. */
    private void saveEvent(Calendar when, String lat, String lng, int moonSign, int nakshetra) {
        int type = historyType();
        // Type 0 tabs save nothing, and neither do events in the future or within the last ten
        // minutes.
        if (type == 0 || System.currentTimeMillis() - when.getTimeInMillis() <= TEN_MINUTES) {
            return;
        }
        try {
            BirthDeathEntity entity = new BirthDeathEntity();
            entity.accessTime = "" + System.currentTimeMillis();
            // The place is stored as lat,lng,area, the same form that onPlaceChanged splits.
            entity.place = lat + "," + lng + "," + area;
            // The month is Calendar's zero-based month, and the hour uses the 24-hour field.
            entity.dateTime = when.get(Calendar.YEAR) + "," + when.get(Calendar.MONTH) + "," + when.get(Calendar.DAY_OF_MONTH)
                    + "," + when.get(Calendar.HOUR_OF_DAY) + "," + when.get(Calendar.MINUTE);
            // Rashi and nakshatra are stored zero-based, one less than the panchang values.
            entity.rashi = (moonSign - 1) + "";
            entity.nakshetra = (nakshetra - 1) + "";
            entity.type = type;
            entity.lang = mPref.getMyLanguage();
            BirthDeathDao dao = AppDatabase.getInstance(mContext).birthDeathDao();
            // The existing row is updated first, and a new row is inserted unless exactly one row
            // was updated.
            if (dao.updateFromKundali(entity.place, entity.dateTime, entity.accessTime, entity.rashi, entity.nakshetra) != 1) {
                dao.insert(entity);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
        }
    }

    /**
     * The work returns a runnable to run on the main thread afterwards, or null when nothing is to
     * be shown.
     */
    private interface BackgroundTask {
        Runnable run();
    }

    /** Runs the work off the main thread and posts what it returns back, while the view lives. */
    private void runInBackground(BackgroundTask task) {
        // Each call gets its own single-thread executor. It is shut down right after the task is
        // queued, so its thread ends when the task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                Runnable after = task.run();
                if (after != null) {
                    handler.post(() -> {
                        // The result is dropped if the view has been destroyed by the time it
                        // reaches the main thread.
                        if (getView() != null) {
                            after.run();
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
            }
        });
        executor.shutdown();
    }

    /**
     * Delivers only the first value of the LiveData.
     */
    private void observeOnce(LiveData<List<EphemerisModel>> data, Observer<List<EphemerisModel>> observer) {
        data.observe(getViewLifecycleOwner(), new Observer<List<EphemerisModel>>() {
            @Override
            public void onChanged(List<EphemerisModel> list) {
                // The observer is removed on the first value even when that value is null or
                // empty. In that case the callback is never invoked and the search shows nothing.
                data.removeObserver(this);
                if (list != null && !list.isEmpty()) {
                    observer.onChanged(list);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener keeps a late picker result from reaching this fragment after its
        // view is gone.
        if (pickerHelper != null) {
            pickerHelper.setDateTimeSelectionListener(null);
        }
    }

    /** Fills a spinner with the entries of an array. */
    protected void fill(Spinner spinner, String[] entries) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, entries);
        // The closed spinner uses the simple item layout, and the open list uses the dropdown
        // layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    // ---------------------------------------------------------------- lunar arithmetic

    static String key(Calendar c) {
        // The month is zero-based and not padded, so 5 January of any year Y gives Y-0-5, the same
        // form the panchang map is read with.
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /** The panchang day (sunrise to sunrise) that holds the moment. */
    static CoreDataHelper dayOf(ArrayMap<String, CoreDataHelper> map, Calendar when) {
        // A moment before the date's sunrise belongs to the previous panchang day. For example,
        // 04:30 with a 05:50 sunrise is looked up under the previous date. A missing date gives
        // null.
        CoreDataHelper day = map.get(key(when));
        if (day != null && when.getTimeInMillis() < day.getSunRise().getTimeInMillis()) {
            Calendar prev = (Calendar) when.clone();
            prev.add(Calendar.DATE, -1);
            day = map.get(key(prev));
        }
        return day;
    }

    /** The value of a panchanga element in force at the moment. */
    static int valueAt(CoreDataHelper.Panchanga p, long t) {
        // A panchanga element carries three consecutive values. A moment before the first end time
        // gets the current value, and one before the second end time gets the next value.
        if (t < p.currValEndTime.getTimeInMillis()) {
            return p.currVal;
        }
        // Any later moment gets the third value, without checking a further end time.
        return t < p.le_nextValEndTime.getTimeInMillis() ? p.nextVal : p.nextToNextVal;
    }

    /**
     * {purnimanta masa, tithi} of a tithi in force during the day: a tithi lower than the sunrise
     * one lies past a new moon, in the next amanta month.
     */
    static int[] lunarDate(CoreDataHelper day, int tithi) {
        // The result starts from the sunrise's amanta month index.
        int amant = day.getLunarMonthAmantIndex();
        // A tithi below the sunrise tithi lies past a new moon. For example, sunrise tithi 29 with
        // tithi 1 moves amanta index 4 to 5.
        if (tithi < day.getTithi().currVal) {
            amant = (amant + 1) % 12;
        }
        // A tithi above 15 belongs to the next purnimanta month. Amanta 4 with tithi 20 gives {5,
        // 20}, and amanta 11 with tithi 18 wraps to {0, 18}.
        return new int[]{tithi > 15 ? (amant + 1) % 12 : amant, tithi};
    }

    /** Days of the year whose lunar date is the given one, with the kshaya and mala notes. */
    List<Calendar> findLunar(ArrayMap<String, CoreDataHelper> map, int year, int masa, int tithi, StringBuilder notes) {
        // The loop walks each civil day of the year, starting at 1 January.
        List<Calendar> days = new ArrayList<>();
        Calendar c = Helper.setCalendar(year, 0, 1, 0, 0, 0);
        Calendar last = null;
        while (c.get(Calendar.YEAR) == year) {
            CoreDataHelper day = map.get(key(c));
            // Missing days and days of an adhika month (type not 0) are skipped, and they leave
            // last unchanged.
            if (day != null && day.getmLunarMonthType() == 0) {
                CoreDataHelper.Panchanga t = day.getTithi();
                boolean atSunrise = t.currVal == tithi && day.getLunarMonthPurnimantIndex() == masa;
                // Kshaya case: the tithi starts after this sunrise and ends no later than the next
                // sunrise, so no sunrise sees it. The day it starts is then counted if its lunar
                // month matches.
                boolean kshaya = !atSunrise && t.nextVal == tithi
                        && t.le_nextValEndTime.getTimeInMillis() <= day.getNextDaySunRise().getTimeInMillis()
                        && lunarDate(day, tithi)[0] == masa;
                // Mala case: the same tithi at two consecutive sunrises keeps only the first day,
                // and the second adds the mala note. isNextDay stops a match across a skipped day
                // from counting.
                if (atSunrise && last != null && isNextDay(last, c)) {
                    notes.append(res.getString(R.string.tithi_mala)).append("\n");
                } else if (atSunrise || kshaya) {
                    if (kshaya) {
                        notes.append(res.getString(R.string.tithi_kshaya)).append("\n");
                    }
                    days.add((Calendar) c.clone());
                }
                // last remembers only a day matched at sunrise; any other examined day clears it.
                last = atSunrise ? (Calendar) c.clone() : null;
            }
            // add moves by calendar days, so the loop ends when the year field rolls over.
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** Days of the year in the given solar month (1 = Mesha) and solar day. */
    static List<Calendar> findSolar(ArrayMap<String, CoreDataHelper> map, int year, int month, int dayOfMonth) {
        // Every day of the year with that solar month and day is returned, so the list may hold
        // none, one or more days.
        List<Calendar> days = new ArrayList<>();
        Calendar c = Helper.setCalendar(year, 0, 1, 0, 0, 0);
        while (c.get(Calendar.YEAR) == year) {
            CoreDataHelper day = map.get(key(c));
            // The solar month is compared 1-based, as showFound's caller indexes arrRashi with
            // month - 1.
            if (day != null && day.getAdjustSolarMonth() == month && day.getSolarDayVal() == dayOfMonth) {
                days.add((Calendar) c.clone());
            }
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * Comparing keys makes the result depend only on the calendar dates, not on the time of day or
     * DST shifts.
     */
    private static boolean isNextDay(Calendar a, Calendar b) {
        Calendar n = (Calendar) a.clone();
        n.add(Calendar.DATE, 1);
        return key(n).equals(key(b));
    }
}
