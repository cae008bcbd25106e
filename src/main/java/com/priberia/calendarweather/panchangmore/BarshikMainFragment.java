package com.priberia.calendarweather.panchangmore;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Objects;

/**
 * Hosts the anniversary and age tabs and opens on the page given as a 1-based index.
 */
public class BarshikMainFragment extends Fragment {

    // Argument key for the page position.
    public static final String ARG_POSITION="POSITION";

    private MainActivity mContext;

    /**
     * Only this constructor stores the start page. newInstance passes its index straight through.
     * The callers set their own arguments, so the page is kept in the saved state for a fragment
     * the system re-creates through the no-argument constructor.
     */
    public BarshikMainFragment(int sLoadIndex){
        this.sType=sLoadIndex;
    }

    public BarshikMainFragment(){}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("S_TYPE", sType);
    }
    ViewPager2 mPager;
    TabLayout tabLayout;
    BarshikPagerAdapter adapter;
    /**
     * Represents an instance of the Utility class.
     */
    Utility utility;
    String solar,lunar;
    String titleval,subTitleVal;
    /**
     * Stores the 1-based index of the page to show first.
     */
    private int sType;

    String[] l_arr_month, l_arr_bara;

    void applyTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(adapter.getPageTitle(position));
    }

    void selectStartPage() {
        // sType is 1-based, so 1 opens the first tab. Passing false skips the scroll animation.
        mPager.setCurrentItem(sType-1, false);
    }
    /**

     * Returns a new instance of BarshikMainFragment.
     *
     * @param sLoadIndex the 1-based index of the view page to be shown first
     * @return a new instance of the BarshikMainFragment
     */
    public static BarshikMainFragment newInstance(int sLoadIndex) {
        return new BarshikMainFragment(sLoadIndex);
    }
    /**
     * Gets the default view model creation extras.
     *
     * @return empty creation extras
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built through this fragment's default factory get no extras, such as the
        // arguments bundle.
        return CreationExtras.Empty.INSTANCE;
    }


    //    Get Resource Of SPECIAL
    public void getResource(){
        Resources resources = mContext.getResources();
        String[] Str;

//        Strings for Special Days
        Str = resources.getStringArray(ResourceIds.array.l_arr_special_part6);
        // Each entry must contain a '|' with text after it, or indexing [1] throws. The first two
        // entries give the solar and lunar labels.
        solar =( Str[0].split("\\|")[1] );
        lunar=(Str[1].split("\\|")[1]);

//        Get Month and Bara
        l_arr_month = resources.getStringArray(ResourceIds.array.l_arr_month);
        l_arr_bara=resources.getStringArray(ResourceIds.array.l_arr_bara);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here and again in onCreate. The cast fails if the host is not a MainActivity.
        mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get the reference of the context
        mContext = (MainActivity) getActivity();
        if (savedInstanceState != null) {
            sType=savedInstanceState.getInt("S_TYPE", sType);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

//        Options Menu
        requireActivity()
                .addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(ResourceIds.layout.fragment_barshik, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restore the action bar title and subtitle
        try {
            // Any failure here, including utility still being null when no view was created, is
            // logged instead of thrown.
            ActionBar supportActionBar = mContext.getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setTitle(mContext.getResources().getString(ResourceIds.string.app_name));
            mContext.getSupportActionBar().setSubtitle(utility.getDateStr());
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // update the app resource
        CalendarWeatherApp.updateAppResource(requireActivity());
        try {
            // Load the preference manager in cache
            PrefManager.getInstance(mContext).load();
            // Get the instance of the Utility class
            utility= Utility.getInstance(mContext);

//        Get XML view Component
            mPager=view.findViewById(ResourceIds.id.tabViewPager);
            tabLayout=view.findViewById(ResourceIds.id.tabLayout);

//        Fragment Adapter
            adapter = BarshikPagerAdapter.newInstance(getChildFragmentManager(), mContext);
            mPager.setAdapter(adapter);

//        Tab Mediator
            new TabLayoutMediator(tabLayout, mPager, this::applyTabTitle).attach();

            // update the app resource
            CalendarWeatherApp.updateAppResource(mContext);
            getResource();

            // get the default action bar value
            titleval = mContext.getSupportActionBar().getTitle().toString();
            subTitleVal = mContext.getSupportActionBar().getSubtitle().toString();
            // show the requested start page once the pager is laid out
            mPager.post(this::selectStartPage);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

}
