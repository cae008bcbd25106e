/*
 * Keeps a month pager and its header in step through one rule: a page's month is today's month
 * moved by the page's distance from pagerCurrPos. onViewCreated sets up the adapter, opens on
 * pagerCurrPos and registers a callback that redraws the header from that distance. The prev, next
 * and today buttons move the pager directly. The date picker reports back through onDateSelected,
 * which turns a year and month into the same kind of distance. Any change to how positions map to
 * months must be made in showMonthName and onDateSelected together.
 */
package com.priberia.calendarweather.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.Locale;

/**
 * The month calendar: a ViewPager2 over MonthPagerAdapter whose page pagerCurrPos is the current
 * month; every MonthListFragment page shows the month its position lies away from it. The header
 * names the month shown and steps, jumps to a picked date or back to today.
 */
public class MonthPagerFragment extends Fragment implements DatePickerFragment.DatePickerListener {
    /** The page of the current month: the middle of the 2400 months the adapter holds. */
    public static int pagerCurrPos = 1200;

    private MainActivity mContext;
    private ViewPager2 viewPager;
    private TextView monthName;
    private String[] le_arr_month;
    private Utility utility;

    public static Fragment newInstance() {
        return new MonthPagerFragment();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories an empty set of creation extras in place of the default set
        // the fragment would build for them.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view's lifecycle, so it is active only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_calendar_endless, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before any resource is read in this method, so the month names below come after
        // the update.
        CalendarWeatherApp.updateAppResource(requireActivity());
        utility = Utility.getInstance(mContext);
        le_arr_month = getResources().getStringArray(R.array.l_arr_month);
        monthName = view.findViewById(R.id.month_name);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(MonthPagerAdapter.newInstance(getChildFragmentManager(), requireActivity()));
        // Must follow setAdapter, because with no adapter there is no page to move to; false jumps
        // without scrolling past the pages in between.
        viewPager.setCurrentItem(pagerCurrPos, false);
        // Fires on every page change, whether from a swipe, the buttons or the date picker.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showMonthName(position);
            }
        });
        // The jump above happened before the callback was registered, so the first header has to
        // be drawn by hand.
        showMonthName(pagerCurrPos);
        // ViewPager2 clamps the target to the adapter's range, so pressing past the first or last
        // page leaves the pager where it is.
        view.findViewById(R.id.prev).setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        view.findViewById(R.id.next).setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        // Returns to the current month without the smooth scroll that prev and next use.
        view.findViewById(R.id.refresh).setOnClickListener(v -> viewPager.setCurrentItem(pagerCurrPos, false));
        view.findViewById(R.id.goto_date).setOnClickListener(this::showDatePickerDialog);
    }

    private void showMonthName(int position) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // Calendar rolls the year over for us: with pagerCurrPos 1200, position 1197 and the
        // current month March, adding -3 months gives December of the previous year.
        cal.add(Calendar.MONTH, position - pagerCurrPos);
        monthName.setText(le_arr_month[cal.get(Calendar.MONTH)] + " " + utility.getDayNo("" + cal.get(Calendar.YEAR)));
    }

    private void showDatePickerDialog(View view) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        // Assumes the picker's month is 0-based like Calendar.MONTH. Choosing month 1 of next year
        // while the current month is 10 gives 12 + 1 - 10 = 3 pages forward.
        int offset = (year - now.get(Calendar.YEAR)) * 12 + month - now.get(Calendar.MONTH);
        // A date outside the adapter's range is clamped by ViewPager2 to the nearest end page.
        viewPager.setCurrentItem(pagerCurrPos + offset, false);
    }
}
