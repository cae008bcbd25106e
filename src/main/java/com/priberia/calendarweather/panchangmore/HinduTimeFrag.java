/*
 * Shows the time since the last sunrise at the app's place as ghati:pala:vipala and redraws it
 * every second while the fragment is resumed. Beside it are today's sunrise and sunset, as clock
 * times and as vedic offsets from sunrise, above a dial. A converter turns a number in one unit
 * into seconds with UNIT_SECONDS and then divides by each unit's length to fill the list. Sunrises
 * come from SunMoonCalculator at the place in PrefManager and are cached with their day of year.
 * The tick recomputes them when that day changes.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.panchang.DrawWatch;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.SunMoonCalculator;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Vedic time: the current time counted from sunrise in ghati, pala and vipala (ticking each
 * second), today's sunrise and sunset in both reckonings, the vedic dial, and a converter that
 * shows a value of one unit in every unit. hindu_time_cnvt_arr (the unit choice) and
 * l_arr_hindu_time (the list rows) name the units of UNIT_SECONDS in its order.
 */
public class HinduTimeFrag extends Fragment {
    /**
     * Length in seconds of: second, minute, hour, day, vipala, prana, pala, ghati (danda), muhurta,
     * prahara, ahoratra. A ghati is 24 minutes, 60 pala make a ghati and 60 vipala a pala.
     */
    static final double[] UNIT_SECONDS = {1, 60, 3600, 86400, 0.4, 4, 24, 1440, 2880, 10800, 86400};

    MainActivity mContext;
    Utility utility;
    PrefManager mPref;
    TextView vedicTime;
    TextInputEditText timeVal;
    AutoCompleteTextView timeUnit;
    String[] units, rowTitles;
    /**
     * This indexes both UNIT_SECONDS and units. The default 7 is the ghati.
     */
    int unitIndex = 7;
    final List<String> values = new ArrayList<>();
    HinduTimeAdapter adapter;
    /**
     * The handler is bound to the main looper so the ticks can update views.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable ticker = new IndexedRunnable(this, 0);
    /**
     * Holds today's and yesterday's sunrise in epoch milliseconds, valid for the day of year
     * stored in riseDay.
     */
    long sunRise, prevSunRise;
    int riseDay;

    public static Fragment newInstance() {
        return new HinduTimeFrag();
    }

    /** One tick of the vedic clock: redraw the time and come back in a second. */
    public static void tick(HinduTimeFrag fragment) {
        fragment.showVedicNow();
        // Posting ticker again one second later keeps the clock running. onPause removes the
        // pending post, which ends the repeat.
        fragment.handler.postDelayed(fragment.ticker, 1000);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // No default arguments are offered to view-model factories created for this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.frag_hindu_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        Bundle args = getArguments();
        // A PAGE_TITLE argument replaces the default title; onDestroy puts the app name back
        // afterwards.
        if (args != null && args.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        } else {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(getString(R.string.l_vedic_time_conversion));
        }
        units = getResources().getStringArray(R.array.hindu_time_cnvt_arr);
        rowTitles = getResources().getStringArray(R.array.l_arr_hindu_time);

        vedicTime = view.findViewById(R.id.vedicTime);
        FrameLayout chartCntr = view.findViewById(R.id.chartCntr);
        chartCntr.addView(new WatchView(mContext));

        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        long[] riseSet = riseSet(today);
        sunRise = riseSet[0];
        Calendar yesterday = (Calendar) today.clone();
        // Yesterday's sunrise is needed for the hours before today's sunrise, which still belong
        // to the vedic day that began yesterday.
        yesterday.add(Calendar.DATE, -1);
        prevSunRise = riseSet(yesterday)[0];
        // Sunrise, sunset and the sunrise vedic field are filled below. The vedic sunrise is
        // always 00:00:00. The vedic sunset is the day length: a 12-hour day is 43,200,000 ms, or
        // 108,000 vipala, shown as 30:00:00.
        riseDay = today.get(Calendar.DAY_OF_YEAR);
        ((TextView) view.findViewById(R.id.gregoSRTime)).setText(clock(riseSet[0]));
        ((TextView) view.findViewById(R.id.gregoSSTime)).setText(clock(riseSet[1]));
        ((TextView) view.findViewById(R.id.vedicSRTime)).setText(vedic(0));
        ((TextView) view.findViewById(R.id.vedicSSTime)).setText(vedic(riseSet[1] - riseSet[0]));

        RecyclerView list = view.findViewById(R.id.vedicTimeList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new HinduTimeAdapter(mContext, rowTitles, values);
        list.setAdapter(adapter);
        timeUnit = view.findViewById(R.id.time_unit);
        timeUnit.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, units));
        // Keeps the remembered unit inside the resource array if that array has fewer entries.
        unitIndex = Math.min(unitIndex, units.length - 1);
        timeUnit.setText(units[unitIndex], false);
        timeUnit.setOnItemClickListener((parent, v, position, id) -> {
            unitIndex = position;
            convert();
        });
        timeVal = view.findViewById(R.id.time_val);
        // The text is set before the watcher is attached, so it does not trigger convert. The call
        // at the end of this method fills the list once.
        timeVal.setText("1");
        timeVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                convert();
            }
        });
        convert();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick runs at once rather than a second after resuming.
        handler.post(ticker);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(ticker);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the app name as title and the date as subtitle. Any exception, such as the one
        // requireNonNull throws for a missing action bar, is ignored.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception ignore) {
        }
    }

    /** The value in the chosen unit, shown in every unit. */
    private void convert() {
        double value;
        try {
            // Empty or non-numeric text counts as 0, so every row shows zero.
            value = Double.parseDouble(Objects.requireNonNull(timeVal.getText()).toString().trim());
        } catch (Exception e) {
            value = 0;
        }
        // Example: 1 ghati is 1440 s, listed as 0.0167 day, 0.4 hour, 24 minutes, 60 pala and 3600
        // vipala, each rounded by the #.#### pattern.
        double seconds = value * UNIT_SECONDS[unitIndex];
        values.clear();
        // The loop stops at the shorter of the two arrays, so a title list shorter than
        // UNIT_SECONDS drops the extra units rather than overrunning.
        for (int i = 0; i < UNIT_SECONDS.length && i < rowTitles.length; i++) {
            values.add(utility.getDayNo(utility.getFormattedValue("#.####", seconds / UNIT_SECONDS[i])));
        }
        // The adapter was given this same list, so refilling it in place and notifying is enough.
        adapter.notifyDataSetChanged();
    }

    private void showVedicNow() {
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        // When the civil date changes while the screen is open, both sunrises are recomputed for
        // the new day.
        if (today.get(Calendar.DAY_OF_YEAR) != riseDay) {
            sunRise = riseSet(today)[0];
            Calendar yesterday = (Calendar) today.clone();
            yesterday.add(Calendar.DATE, -1);
            prevSunRise = riseSet(yesterday)[0];
            riseDay = today.get(Calendar.DAY_OF_YEAR);
        }
        // Before today's sunrise the count runs from yesterday's sunrise. Just after midnight it
        // therefore shows the late part of the previous vedic day rather than a negative time.
        long from = now >= sunRise ? sunRise : prevSunRise;
        vedicTime.setText(vedic(now - from));
    }

    /** ghati:pala:vipala of a span of milliseconds. */
    private String vedic(long millis) {
        // One vipala is 0.4 s, or 400 ms, and 3600 vipala make a ghati. Example: 6 hours is
        // 21,600,000 ms, or 54,000 vipala, giving 54000 / 3600 = 15, then 900 % 60 = 0 and 0,
        // shown as 15:00:00.
        long vipala = Math.round(millis / 400.0);
        return utility.getDayNo(String.format(Locale.ENGLISH, "%02d:%02d:%02d", vipala / 3600, (vipala / 60) % 60, vipala % 60));
    }

    private String clock(long millis) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(millis);
        return utility.getFormattedDate(cal);
    }

    /** Sunrise and sunset of the civil day at the app's place, epoch milliseconds. */
    private long[] riseSet(Calendar day) {
        // The stored latitude and longitude must parse as decimal degrees. The calculator receives
        // longitude first, both in radians, for 12:00:00 of the given date.
        double lat = Double.parseDouble(mPref.getLatitude());
        double lng = Double.parseDouble(mPref.getLongitude());
        SunMoonCalculator smc = new SunMoonCalculator(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DATE), 12, 0, 0, Math.toRadians(lng), Math.toRadians(lat));
        smc.calcSunAndMoon();
        // Both results are turned into epoch milliseconds through SunMoonCalculator.toCalendar.
        return new long[]{SunMoonCalculator.toCalendar(smc.sunRise).getTimeInMillis(),
                SunMoonCalculator.toCalendar(smc.sunSet).getTimeInMillis()};
    }

    /** The vedic dial of DrawWatch, redrawn at the view's size. */
    static class WatchView extends View {
        WatchView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The dial is a square with the shorter side, centred. A 400 by 300 view gives side
            // 300, drawn 50 px from the left and 0 px from the top, and DrawWatch paints it on
            // each draw.
            int size = Math.min(getWidth(), getHeight());
            new DrawWatch(getContext(), size, size, canvas, (getWidth() - size) / 2, (getHeight() - size) / 2, false);
        }
    }
}
