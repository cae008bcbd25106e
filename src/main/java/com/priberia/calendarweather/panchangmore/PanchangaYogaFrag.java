/*
 * Lists every span of one panchanga yoga, chosen by pageId, across a calendar year at the place
 * stored in PrefManager, with previous and next year buttons, a date picker and a place picker.
 * loadYear records the year, place and language, clears the list and asks the shared MainViewModel
 * for that year's ephemeris. findYogas maps it to days on a worker thread and walks each day
 * through dayYogas, which tests each nakshatra span or takes the whole-day bhadra, panchaka or
 * gandamula result. The finished list is posted to yogaList, and onYogaListChanged copies it into
 * items for YogaAdapter. The static methods take the fragment as their first argument, so the
 * listener and observer objects can reach its state.
 */
package com.priberia.calendarweather.panchangmore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.data.YogaDateTiming;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The dates and hours of one panchanga yoga through a year at the app's place. Page ids 701-710
 * are Sarvartha Siddhi, Amrita Siddhi, Guru Pushya, Ravi Pushya, Dwipushkar, Tripushkar, Bhadra,
 * Panchaka, Gandamula and Ravi yoga; D01-D28 are the 28 Anandadi yogas in their order (Ananda
 * ... Vardhamana). Clicks go through PanchangaYogaClickListener, live values through
 * PanchangaYogaObserver.
 */
public class PanchangaYogaFrag extends Fragment implements LocationDialog.LocationChangeEvents,
        DatePickerFragment.DatePickerListener {
    /** Sarvartha Siddhi nakshatras per weekday, Sunday first. */
    private static final int[][] SARVARTHA = {{13, 19, 21, 12, 8, 1, 26}, {22, 4, 5, 8, 17}, {1, 26, 3, 9},
            {4, 17, 13, 3, 5}, {27, 17, 1, 7, 8}, {27, 17, 1, 7, 22}, {22, 4, 15}};
    /** Amrita Siddhi nakshatra per weekday, Sunday first. */
    private static final int[] AMRITA = {13, 5, 1, 17, 8, 27, 4};
    /** Anandadi: starting nakshatra (of 28, Abhijit being 22) per weekday, Sunday first. */
    private static final int[] ANANDADI_START = {1, 5, 9, 13, 17, 21, 25};

    /**
     * Set in onCreate by casting the host activity, so the host must be a MainActivity; used for
     * the action bar and the fragment manager.
     */
    MainActivity mContext;
    Utility utility;
    PrefManager mPref;
    MainViewModel viewModel;
    TextView header, city, latLng;
    ProgressBar prog;
    /**
     * pageId stays "701" when no PAGE_ID argument is given.
     */
    String pageId = "701", pageTitle = "";
    /** Place and language of the list shown, so a repeated live value does not reload it. */
    String shownPlace = "", shownLang = "";
    String[] le_arr_nakshatra, le_arr_bara;
    /**
     * The year last requested; the worker compares against it so a result for a superseded year is
     * dropped.
     */
    int displayYear;
    /** The day the last gandamula junction listed began. */
    CoreDataHelper gandaDay;
    /**
     * The rows YogaAdapter reads; onYogaListChanged replaces its contents wholesale.
     */
    final List<YogaDateTiming> items = new ArrayList<>();
    /**
     * Written from the worker thread with postValue.
     */
    final MutableLiveData<List<YogaDateTiming>> yogaList = new MutableLiveData<>();
    final YogaAdapter adapter = new YogaAdapter();
    RecyclerView list;

    public static Fragment newInstance() {
        return new PanchangaYogaFrag();
    }

    /**
     * Counts from displayYear, so repeated taps step one year at a time.
     */
    public static void onPrevClick(PanchangaYogaFrag f, View v) {
        f.loadYear(f.displayYear - 1);
    }

    public static void onNextClick(PanchangaYogaFrag f, View v) {
        f.loadYear(f.displayYear + 1);
    }

    /**
     * Only the year of the picked date is used (see onDateSelected).
     */
    public static void onDateClick(PanchangaYogaFrag f, View v) {
        DatePickerFragment picker = new DatePickerFragment();
        picker.setDatePickerListener(f);
        picker.show(f.getParentFragmentManager(), "datePicker");
    }

    /** The place row opens the location dialog. */
    public static void onInfoClick(PanchangaYogaFrag f, View v) {
        // Any dialog already under the tag is removed in the same transaction, so only one
        // location dialog is shown.
        FragmentManager fm = f.mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("locationDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        LocationDialog dialog = LocationDialog.newInstance(f.mContext, 0);
        dialog.show(ft, "locationDialog");
        // onLocationChange acts only on changes from source 0.
        dialog.setLocationChangeEvents(f);
    }

    public static void onRefreshChanged(PanchangaYogaFrag f, Boolean changed) {
        // Reloads only for a true flag whose latitude+longitude string differs from what loadYear
        // recorded, so a repeated true for the same place does nothing; the work is posted to the
        // main looper rather than run inside the callback.
        if (Boolean.TRUE.equals(changed) && !f.shownPlace.equals(f.mPref.getLatitude() + f.mPref.getLongitude())) {
            new Handler(Looper.getMainLooper()).post(new IndexedRunnable(f, 4));
        }
    }

    public static void onLanguageChanged(PanchangaYogaFrag f, String lang) {
        // A null language is ignored, as is one equal to the language of the list shown.
        if (lang != null && !lang.equals(f.shownLang)) {
            new Handler(Looper.getMainLooper()).post(new IndexedRunnable(f, 4));
        }
    }

    public static void onYogaListChanged(PanchangaYogaFrag f, List list) {
        // The list is cast unchecked to YogaDateTiming rows; the progress bar is hidden and the
        // whole list redrawn.
        f.items.clear();
        f.items.addAll((List<YogaDateTiming>) list);
        f.prog.setVisibility(View.GONE);
        f.adapter.notifyDataSetChanged();
    }

    public static void onPanchangListChanged(PanchangaYogaFrag f, List list) {
        f.findYogas(list);
    }

    /** Reloads the year with the current place and language. */
    public static void refreshView(PanchangaYogaFrag f) {
        // Does nothing once the fragment is detached, since showPlace and loadYear touch its
        // views.
        if (f.isAdded()) {
            f.showPlace();
            f.loadYear(f.displayYear);
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras in place of the default ones.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider lives with the view and is active only while RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_panchanga_yoga, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resources are updated for the app language before the string arrays are read.
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        le_arr_nakshatra = getResources().getStringArray(R.array.l_arr_nakshatra);
        le_arr_bara = getResources().getStringArray(R.array.l_arr_bara);
        Bundle args = getArguments();
        if (args != null) {
            pageId = args.getString("PAGE_ID", pageId);
            pageTitle = args.getString("PAGE_TITLE", pageTitle);
        }
        // Throws if the activity has no action bar.
        Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(pageTitle);
        // The YEAR argument wins; without it, or without arguments, the current year is used.
        displayYear = args != null ? args.getInt("YEAR", Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR))
                : Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR);

        header = view.findViewById(R.id.header);
        city = view.findViewById(R.id.city);
        latLng = view.findViewById(R.id.latLng);
        prog = view.findViewById(R.id.prog);
        // Paid pages are gated before they open (PremiumListAdapter), so no overlay here.
        view.findViewById(R.id.premium_view).setVisibility(View.GONE);
        list = view.findViewById(R.id.endlesscal);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Listener indices 0 to 3: previous year, next year, date picker, place.
        view.findViewById(R.id.prevYear).setOnClickListener(new PanchangaYogaClickListener(this, 0));
        view.findViewById(R.id.nextYear).setOnClickListener(new PanchangaYogaClickListener(this, 1));
        view.findViewById(R.id.filter).setOnClickListener(new PanchangaYogaClickListener(this, 2));
        view.findViewById(R.id.placeCntr).setOnClickListener(new PanchangaYogaClickListener(this, 3));

        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Observer indices 0 to 2: location flag, language, finished yoga list.
        viewModel.getLocationChanged().observe(getViewLifecycleOwner(), new PanchangaYogaObserver(this, 0));
        viewModel.getCurrLang().observe(getViewLifecycleOwner(), new PanchangaYogaObserver(this, 1));
        yogaList.observe(getViewLifecycleOwner(), new PanchangaYogaObserver(this, 2));
        showPlace();
        loadYear(displayYear);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the app title and date subtitle; any failure, such as a missing action bar, is
        // ignored.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // Month and day are dropped; the page always shows a whole year.
        loadYear(year);
    }

    @Override
    public void onLocationChange(String selectedLocation, int locationChangeFrom) {
        if (locationChangeFrom == 0) {
            // Splits into at most four parts: part 0 is ignored, then latitude, longitude, and the
            // rest, spaces kept, as the area. E.g. "x 22.5 88.3 New Town" gives "New Town". Fewer
            // than four parts throws.
            String[] loc = selectedLocation.split(" ", 4);
            mPref.setLatitude(loc[1]);
            mPref.setLongitude(loc[2]);
            mPref.setAreaAdmin(loc[3]);
            mPref.load();
            // Publishes the change through the shared view model instead of reloading here.
            viewModel.setLocationChanged(true);
        }
    }

    private void showPlace() {
        // Sub-admin and admin names are joined with no separator; a null name counts as empty.
        String place = (mPref.getAreaSubadmin() != null ? mPref.getAreaSubadmin() : "")
                + (mPref.getAreaAdmin() != null ? mPref.getAreaAdmin() : "");
        city.setText(place.isEmpty() ? "No place name" : place);
        // Throws if a stored coordinate is null or not numeric.
        latLng.setText("Lat:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()))
                + " Lng:" + utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude())));
    }

    private void loadYear(int year) {
        displayYear = year;
        // Recorded before loading so the place and language callbacks compare against what is
        // being shown.
        shownPlace = mPref.getLatitude() + mPref.getLongitude();
        shownLang = mPref.getMyLanguage();
        header.setText(pageTitle + " " + utility.getDayNo("" + year));
        prog.setVisibility(View.VISIBLE);
        // The previous year's rows vanish at once rather than showing while the new year loads.
        items.clear();
        adapter.notifyDataSetChanged();
        // The ephemeris files run 100 years ahead of the civil year.
        long time = Helper.setCalendar(year + 100, 0, 1, 0, 0, 0).getTimeInMillis();
        viewModel.getEphemerisData(time, 12).observe(getViewLifecycleOwner(), new PanchangaYogaObserver(this, 3));
    }

    /** Maps the year and collects the yoga's spans off the main thread; the list arrives by yogaList. */
    private void findYogas(List ephemeris) {
        // With no ephemeris the spinner stops and the list stays empty.
        if (ephemeris == null || ephemeris.isEmpty()) {
            prog.setVisibility(View.GONE);
            return;
        }
        // Copied into finals so the worker uses the values at the time of the call.
        final int year = displayYear;
        final String lang = mPref.getMyLanguage();
        final String lat = mPref.getLatitude();
        final String lng = mPref.getLongitude();
        // A new single-thread executor per call; shutdown lets the submitted task finish and then
        // releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Day keys are year, zero-based month and day without padding, as looked up below
            // (e.g. "2024-0-1" for 1 January).
            ArrayMap<String, CoreDataHelper> days = new PanchangTask().panchangMapping((List<EphemerisModel>) ephemeris, lang, lat, lng, mContext);
            List<YogaDateTiming> found = new ArrayList<>();
            // clear then set gives midnight on 1 January.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.clear();
            cal.set(year, 0, 1);
            // One run at a time: the shared utility and gandaDay keep the day the times are written against.
            synchronized (utility) {
                // Ends when adding a day rolls into the next year, so 365 or 366 days; days
                // missing from the map are skipped.
                while (cal.get(Calendar.YEAR) == year) {
                    CoreDataHelper cd = days.get(year + "-" + cal.get(Calendar.MONTH) + "-" + cal.get(Calendar.DATE));
                    if (cd != null) {
                        dayYogas(cd, found);
                    }
                    cal.add(Calendar.DATE, 1);
                }
            }
            // Drops the result if another year was requested while this one ran.
            if (year == displayYear) {
                yogaList.postValue(found);
            }
        });
        executor.shutdown();
    }

    /** The spans of the page's yoga on the day of cd. */
    private void dayYogas(CoreDataHelper cd, List<YogaDateTiming> out) {
        // getGandaMula also sets the day the times are written against.
        YogaDateTiming ganda = utility.getGandaMula(cd);
        // Zero-based index into the Sunday-first tables and le_arr_bara.
        int weekday = cd.getDayOfWeek() - 1;
        // Pages 707 to 709 take whole-day results and skip the nakshatra loop.
        switch (pageId) {
            case "707":
                add(out, utility.getBhadra(cd));
                return;
            case "708":
                add(out, utility.getPanchak(cd));
                return;
            case "709":
                addGanda(out, ganda, cd);
                return;
            default:
        }
        // Each nakshatra between sunrises is tested alone, so a day can add up to three rows.
        for (long[] span : nakshatraSpans(cd)) {
            int star = (int) span[0];
            boolean on;
            // le_arr_nakshatra is zero-based while star is one-based.
            String combination = le_arr_bara[weekday] + " + " + le_arr_nakshatra[star - 1];
            switch (pageId) {
                case "701":
                    on = contains(SARVARTHA[weekday], star);
                    break;
                case "702":
                    on = AMRITA[weekday] == star;
                    break;
                case "703":
                    // 703 is Thursday (index 4) with nakshatra 8; 704 is Sunday with the same
                    // nakshatra.
                    on = weekday == 4 && star == 8;
                    break;
                case "704":
                    on = weekday == 0 && star == 8;
                    break;
                case "705":
                case "706":
                    // Sunday, Tuesday or Saturday with a bhadra tithi (2, 7, 12 of either paksha)
                    // and a two- or three-footed nakshatra.
                    int t = (cd.getTithi().currVal - 1) % 15 + 1;
                    boolean bhadraTithi = t == 2 || t == 7 || t == 12;
                    boolean day = weekday == 0 || weekday == 2 || weekday == 6;
                    // 705 tests nakshatras 5, 14 and 23; 706 tests 3, 7, 12, 16, 21 and 25.
                    int[] feet = pageId.equals("705") ? new int[]{5, 14, 23} : new int[]{3, 7, 12, 16, 21, 25};
                    on = day && bhadraTithi && contains(feet, star);
                    break;
                case "710":
                    // Ravi yoga: the Moon's nakshatra is the 4th, 6th, 9th, 10th, 13th or 20th from
                    // the Sun's.
                    int count = (star - sunNakshatra(cd) + 27) % 27 + 1;
                    on = count == 4 || count == 6 || count == 9 || count == 10 || count == 13 || count == 20;
                    break;
                default:
                    // D01..D28: the Anandadi yoga counted from the weekday's starting nakshatra.
                    int star28 = star <= 21 ? star : star + 1;
                    int yoga = (star28 - ANANDADI_START[weekday] + 28) % 28 + 1;
                    // Any id outside these cases that does not start with "D" never matches.
                    on = pageId.startsWith("D") && yoga == Integer.parseInt(pageId.substring(1));
            }
            if (on) {
                Calendar start = Calendar.getInstance(Locale.ENGLISH);
                start.setTimeInMillis(span[1]);
                Calendar end = Calendar.getInstance(Locale.ENGLISH);
                end.setTimeInMillis(span[2]);
                add(out, utility.setdata(cd.getSunRise(), start, end, cd.getDayOfWeek(), 0, 0, combination));
            }
        }
    }

    /**
     * Lists a gandamula junction once, on the day it begins (one begun before the year is that
     * year's). The days after it find it too: they only carry on its end where that day could not
     * see it, the times still written against the day it began.
     */
    private void addGanda(List<YogaDateTiming> out, YogaDateTiming ganda, CoreDataHelper cd) {
        // Only gandamula rows are added on this page, so the last row is the latest junction
        // listed.
        YogaDateTiming last = out.isEmpty() ? null : out.get(out.size() - 1);
        if (ganda == null) {
            return;
        }
        // A new junction: nothing listed yet, or it starts after the last one ended. It is listed
        // only if it starts at or after this day's sunrise, and gandaDay remembers that day.
        if (last == null || ganda.startTimeCal.after(last.endTimeCal)) {
            if (!ganda.startTimeCal.before(cd.getSunRise())) {
                gandaDay = cd;
                add(out, ganda);
            }
        } else if (ganda.endTimeCal.after(last.endTimeCal)) {
            utility.getGandaMula(gandaDay);
            out.remove(out.size() - 1);
            add(out, utility.setdata(gandaDay.getSunRise(), last.startTimeCal, ganda.endTimeCal,
                    last.startTimeCal.get(Calendar.DAY_OF_WEEK), 0, 0, ""));
        }
    }

    /**
     * Null results are skipped; each row takes the page title.
     */
    private void add(List<YogaDateTiming> out, YogaDateTiming y) {
        if (y != null) {
            y.title = pageTitle;
            out.add(y);
        }
    }

    /** {nakshatra, start, end} from sunrise to the next sunrise. */
    private static List<long[]> nakshatraSpans(CoreDataHelper cd) {
        // Each span runs from the previous end to its own end, clipped at the next sunrise; a null
        // end runs to that sunrise. E.g. sunrise 06:00, ends at 11:00 and 05:00, then null, next
        // sunrise 06:01, gives 06:00-11:00, 11:00-05:00 and 05:00-06:01.
        List<long[]> spans = new ArrayList<>();
        CoreDataHelper.Panchanga n = cd.getNakshetra();
        long start = cd.getSunRise().getTimeInMillis();
        long dayEnd = cd.getNextDaySunRise().getTimeInMillis();
        int[] values = {n.currVal, n.nextVal, n.nextToNextVal};
        Calendar[] ends = {n.currValEndTime, n.le_nextValEndTime, n.le_nextToNextValEndTime};
        // Stops early once a span reaches the next sunrise, so a day may have one or two spans.
        for (int i = 0; i < 3 && start < dayEnd; i++) {
            long end = ends[i] == null ? dayEnd : Math.min(ends[i].getTimeInMillis(), dayEnd);
            spans.add(new long[]{values[i], start, end});
            start = end;
        }
        return spans;
    }

    /** The Sun's nakshatra at sunrise, from its sign and the time left in it (about a degree a day). */
    private static int sunNakshatra(CoreDataHelper cd) {
        CoreDataHelper.Panchanga s = cd.getSunSign();
        // Milliseconds to days.
        double daysLeft = (s.currValEndTime.getTimeInMillis() - cd.getSunRise().getTimeInMillis()) / 86400000.0;
        // Sign n ends at 30n degrees; subtracting about 0.9856 degrees per day left goes back to
        // sunrise. Sign 5 with 10 days left gives 150 - 9.856 = 140.144.
        double lon = 30.0 * s.currVal - daysLeft * 0.9856;
        // Wrapped into 0 to 360 and split into 27 parts of 13.33 degrees: 140.144 falls in part
        // 10, so nakshatra 11.
        return (int) Math.floor(((lon % 360) + 360) % 360 / (360.0 / 27)) + 1;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) if (v == value) return true;
        return false;
    }

    /** inflate_yoga_time_list rows. */
    class YogaAdapter extends RecyclerView.Adapter<YogaAdapter.Row> {
        /**
         * Holds the six text views of one inflate_yoga_time_list row.
         */
        class Row extends RecyclerView.ViewHolder {
            final TextView title, date, startTime, endTime, duration, combination;

            Row(View v) {
                super(v);
                title = v.findViewById(R.id.title);
                date = v.findViewById(R.id.date);
                startTime = v.findViewById(R.id.startTime);
                endTime = v.findViewById(R.id.endTime);
                duration = v.findViewById(R.id.duration);
                combination = v.findViewById(R.id.combination);
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching; the RecyclerView attaches the row.
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_yoga_time_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // Reads the fragment's items, so it shows whatever onYogaListChanged copied last.
            YogaDateTiming y = items.get(position);
            row.title.setText(y.title);
            row.date.setText(y.jogaDate);
            // Splits at the first " - " into start and end; without the separator the end cell is
            // empty.
            String[] times = y.timings.split(" - ", 2);
            row.startTime.setText(times[0]);
            row.endTime.setText(times.length > 1 ? times[1] : "");
            row.duration.setText(y.duration);
            row.combination.setText(y.combination);
            // Utility.setdata writes "-" for a span without a combination: no line for it.
            row.combination.setVisibility("-".equals(y.combination) ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            // Zero while a year loads, since loadYear clears items.
            return items.size();
        }
    }
}
