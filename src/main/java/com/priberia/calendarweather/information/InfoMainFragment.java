/*
 * Hosts a tabbed ViewPager2 whose tab titles come from one string array, chosen by the "PAGE_ID"
 * argument "C01" to "C06". onAttach stores the MainActivity, and onViewCreated picks the array and
 * loads preferences. setUp then hands the array and page id to an InfoPagerAdapter and labels each
 * tab from the same array. onDestroy puts the app name and date back on the action bar.
 */
package com.priberia.calendarweather.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Arrays;
import java.util.Objects;

public class InfoMainFragment extends Fragment {
    public static final String ARG_POSITION = "POSITION";

    MainActivity mContext;
    Resources res;
    PrefManager mPref;

    TabLayout tabLayout;
    InfoPagerAdapter adapter;

    String[] l_arr_info_page;
    String pageId;

    /**
     * Static helper that reads the titles array of the given fragment; setUp labels tabs with its
     * own inline lambda.
     */
    public static void setTabText(InfoMainFragment o, TabLayout.Tab tab, int position) {
        tab.setText(o.l_arr_info_page[position]);
    }

    public static InfoMainFragment newInstance() {
        return new InfoMainFragment();
    }

    public TabLayout getTabLayout() {
        return this.tabLayout;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_main_info, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // requireNonNull throws when there is no action bar; that exception, like any other
            // here, is only logged.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());
        // The default "" keeps the switch from throwing on a missing id, but getArguments itself
        // must not return null.
        pageId = getArguments().getString("PAGE_ID", "");

        // Any id outside C01..C06 leaves l_arr_info_page null, and that null reaches the adapter
        // and the tab labeler.
        switch (pageId) {
            case "C01":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_bara);
                break;
            case "C02":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_tithi15);
                break;
            case "C03":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_paksha);
                break;
            case "C04":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_masa);
                break;
            case "C05":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
                break;
            case "C06":
                l_arr_info_page = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
                // The nakshatra list drops its last entry: an array of n items keeps items 0..n-2,
                // giving one fewer tab.
                l_arr_info_page = Arrays.copyOf(l_arr_info_page, l_arr_info_page.length - 1);
                break;
        }

        mPref = PrefManager.getInstance(mContext);
        // Preferences are loaded before setUp builds the adapter.
        mPref.load();

        // res is filled after the array selection above, which reads resources through mContext
        // directly.
        res = this.mContext != null ? this.mContext.getResources() : null;
        setUp(view);
    }

    public void setUp(View view) {
        ViewPager2 tabViewPager = view.findViewById(R.id.tabViewPager);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        // MODE_AUTO lets the tab layout choose between fixed and scrollable tabs.
        this.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Pages live in the child fragment manager, so they are removed together with this
        // fragment.
        this.adapter = InfoPagerAdapter.newInstance(getChildFragmentManager(), mContext, l_arr_info_page, pageId);
        tabViewPager.setAdapter(this.adapter);

        // Tab i shows l_arr_info_page[i], so the array needs an entry for every page the adapter
        // reports.
        new TabLayoutMediator(this.tabLayout, tabViewPager, (tab, position) -> tab.setText(l_arr_info_page[position])).attach();
    }
}
