/*
 * Hosts a tabbed ViewPager2 of one planet's house pages. onViewCreated turns the PAGE_ID argument
 * into a planet index with getPlanetIndex. setUp then builds a PlanetInfoPagerAdapter for that
 * planet and links the tabs with a TabLayoutMediator that is given the house names. onDestroy
 * resets the action bar's title to the app name and its subtitle to Utility's date string.
 */
package com.priberia.calendarweather.information;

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
import com.priberia.calendarweather.utility.Utility;

import java.util.Objects;

public class PlanetInfoPagerFragment extends Fragment {
    public static final String ARG_POSITION = "Arguments";
    MainActivity mContext;
    ViewPager2 tabViewPager;
    Resources res;
    TabLayout tabLayout;
    int planetIndex = 0;

    public PlanetInfoPagerFragment() {
    }

    public static PlanetInfoPagerFragment newInstance() {
        PlanetInfoPagerFragment fragment = new PlanetInfoPagerFragment();

        return fragment;
    }

    /**
     * Sets the tab's text to the house name at the tab's position, so position must be a valid
     * index into the array.
     */
    public static void setTabTitle(String[] l_arr_house, TabLayout.Tab tab, int position) {
        applyTabTitle(l_arr_house, tab, position);
    }

    private static void applyTabTitle(String[] l_arr_house, TabLayout.Tab tab, int position) {
        tab.setText(l_arr_house[position]);
    }

    /**
     * B01 to B07 map to 0 to 6, B11 to 7 and B12 to 8. The default label sits on B02, so any other
     * code, such as "B08", gives 1. A null pageId throws NullPointerException in the String
     * switch.
     */
    public int getPlanetIndex(String pageId) {
        int _subpageId = 0;

        switch (pageId) {
            case "B01":
                _subpageId = 0;
                break;
            default:
            case "B02":
                _subpageId = 1;
                break;
            case "B03":
                _subpageId = 2;
                break;
            case "B04":
                _subpageId = 3;
                break;
            case "B05":
                _subpageId = 4;
                break;
            case "B06":
                _subpageId = 5;
                break;
            case "B07":
                _subpageId = 6;
                break;
            case "B11":
                _subpageId = 7;
                break;
            case "B12":
                _subpageId = 8;
                break;
        }
        return _subpageId;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is set here and again in onCreate, so it is available before onViewCreated and
        // setUp use it.
        mContext = (MainActivity) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        View rootView = inflater.inflate(R.layout.fragment_main_v2, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireNonNull throws when the activity has no support action bar. That exception, like
        // any other thrown while resetting the bar, is caught and logged rather than stopping
        // destruction.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle((mContext.getResources().getString(R.string.app_name)));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        res = (mContext != null) ? mContext.getResources() : null;

        Bundle args = getArguments();
        String pageId = args.getString("PAGE_ID");
        planetIndex = getPlanetIndex(pageId);

        setUp(view);

    }

    public void setUp(View view) {
        tabViewPager = view.findViewById(R.id.tabViewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // The child fragment manager makes the page fragments children of this fragment, so their
        // lifecycle follows it.
        tabViewPager.setAdapter(PlanetInfoPagerAdapter.newInstance(getChildFragmentManager(), mContext, planetIndex));

        String[] l_arr_house = mContext.getResources().getStringArray(R.array.l_arr_house);

        // The mediator is given PagerTabConfigurator with 1 and the house names, the same array
        // that sets the adapter's page count.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, tabViewPager, new PagerTabConfigurator(1, l_arr_house));

        // attach must come after setAdapter, because TabLayoutMediator.attach throws
        // IllegalStateException if the pager has no adapter.
        tabLayoutMediator.attach();
    }

}
