/*
 * Hosts a tab strip and a ViewPager2 listing the houses. The adapter makes one page per entry of
 * l_arr_house, and TabLayoutMediator names each tab from the same array, so tab and page counts
 * match. The start page comes from an int argument stored under the key "Arguments". onAttach
 * stores the MainActivity that setUp later gives to the adapter, so setUp relies on attach having
 * run, which calling it from onViewCreated ensures.
 */
package com.priberia.calendarweather.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HouseInfoPagerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HouseInfoPagerFragment extends Fragment {
    public static final String ARG_POSITION = "Arguments";

    MainActivity activity;
    TabLayout tabLayout;
    ViewPager2 tabViewPager;

    Resources res;

    /**
     * Page to open first; it is read from the arguments and defaults to 0.
     */
    int planetIndex = 0;

    /**
     * Labels a tab from the titles array; position must be within the array.
     */
    public static void setTabText(String[] mSectionTitle, TabLayout.Tab tab, int position) {
        tab.setText(mSectionTitle[position]);
    }

    public static HouseInfoPagerFragment newInstance() {
        return new HouseInfoPagerFragment();
    }

    public TabLayout getTabLayout() {
        return this.tabLayout;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the context is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_main_v2, container, false);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());
        res = this.activity!=null?this.activity.getResources():null;

        Bundle bundle = getArguments();
        // getArguments must not be null here; a missing key gives 0, the first page.
        planetIndex = bundle.getInt(ARG_POSITION, 0);
        setUp(view);
    }

    public void setUp(View view) {
        this.tabViewPager = view.findViewById(R.id.tabViewPager);
        this.tabLayout = view.findViewById(R.id.tabLayout);

        // Scrollable mode lets tabs run past the screen edge instead of being squeezed to fit.
        this.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The pages are hosted by this fragment's child fragment manager, so they go with it, and
        // by the activity's lifecycle.
        this.tabViewPager.setAdapter(HouseInfoPagerAdapter.newInstance(getChildFragmentManager(), this.activity));
        String[] tabText = this.activity.getResources().getStringArray(R.array.l_arr_house);

        // The selection is set after the adapter is attached and before the mediator is attached,
        // with smooth scrolling requested.
        this.tabViewPager.setCurrentItem(planetIndex, true);

        new TabLayoutMediator(this.tabLayout, this.tabViewPager, (tab, position) -> setTabText(tabText, tab, position)).attach();
    }
}
