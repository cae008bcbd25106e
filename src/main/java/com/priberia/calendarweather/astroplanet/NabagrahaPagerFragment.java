/*
 * Hosts the tabbed pager of planet detail pages and opens it on the planet passed in its
 * arguments. onViewCreated reads the index and calls setUp. setUp sets the adapter, links the tabs
 * to the pager, then posts a jump to the chosen page. onDestroyView detaches the adapter and
 * clears the view references.
 */
package com.priberia.calendarweather.astroplanet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;

public class NabagrahaPagerFragment extends Fragment {
    private MainActivity activity;
    private ConstraintLayout constraintLayout;
    private TabLayout tabLayout;
    private ViewPager2 tabViewPager;
    private int planetIndex = 0;

    public NabagrahaPagerFragment() {}

    public static void selectPlanetPage(NabagrahaPagerFragment obj) {
        // Passing false jumps straight to the page without scrolling through the ones in between.
        obj.tabViewPager.setCurrentItem(obj.planetIndex, false);
    }

    /**
     * Called for each tab by the TabLayoutMediator strategy.
     */
    public static void setTabTitle(NabagrahaPagerAdapter nill, TabLayout.Tab tabT, int position) {
        tabT.setText(nill.getPageTitle(position));
    }

    public static NabagrahaPagerFragment newInstance() {return new NabagrahaPagerFragment();}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //-- ADD MENU TO THE ACTION BAR
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Removing the adapter releases the page fragments and views held for a view that no
            // longer exists.
            if (tabViewPager != null) {
                tabViewPager.setAdapter(null);
                tabViewPager.removeAllViews();
                tabViewPager = null;
            }
            constraintLayout = null;
            tabLayout = null;
            activity = null;

        } catch (Exception ignored) {}
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) requireContext();
        CalendarWeatherApp.updateAppResource(requireActivity());

        //---------- GET PLANET INDEX FROM BUNDLE  ------------------
        constraintLayout = view.findViewById(R.id.constraintLayout);
        // The key and index come from NabagrahaListAdapter.openPlanetPage. A missing value
        // defaults to 0, the first planet.
        planetIndex = getArguments().getInt("Arguments", 0);
        setUp(view);
    }

    public void setUp(View view) {
        // Instantiate a ViewPager and a PagerAdapter.
        tabViewPager = view.findViewById(R.id.tabViewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);

        // The child fragment manager puts the pages under this fragment.
        NabagrahaPagerAdapter nill = NabagrahaPagerAdapter.newInstance(getChildFragmentManager(), activity);
        tabViewPager.setAdapter(nill);

        // Adds a TabLayoutMediator to scroll the ViewPager and update the TabLayout.
        TabLayoutMediator.TabConfigurationStrategy tabStrategy =
            (tab, position) -> setTabTitle(nill, tab, position);
        // TabLayoutMediator.attach throws IllegalStateException if the pager has no adapter yet,
        // so setAdapter must come first.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, tabViewPager, tabStrategy);
        tabLayoutMediator.attach();

        //-- SELECT THE PLANET PAGE
        tabViewPager.post(() -> selectPlanetPage(this));
    }

    public TabLayout getTabLayout() {return this.tabLayout;}
}
