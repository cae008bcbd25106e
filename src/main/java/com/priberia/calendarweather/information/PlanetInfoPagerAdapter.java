/*
 * Supplies one planet's ViewPager2 pages: one PlanetInfoFragment per house name in l_arr_house.
 * Each page gets its own position as the house and the fixed planet position. The constructor
 * loads the house array, so getItemCount can answer as soon as the pager asks.
 */
package com.priberia.calendarweather.information;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

class PlanetInfoPagerAdapter extends FragmentStateAdapter {

    MainActivity activity;
    int planetPosition;
    String[] le_arr_house;


    private PlanetInfoPagerAdapter(FragmentManager fragmentManager, FragmentActivity fragmentActivity, int planetPosition) {
        super(fragmentManager, fragmentActivity.getLifecycle());
        this.activity = (MainActivity) fragmentActivity;
        this.planetPosition = planetPosition;
        // This must run in the constructor, because getItemCount reads le_arr_house and would
        // throw while it is still null.
        getMyResource();

    }

    public static PlanetInfoPagerAdapter newInstance(FragmentManager fragmentManager, FragmentActivity fragmentActivity, int planetPosition) {
        return new PlanetInfoPagerAdapter(fragmentManager, fragmentActivity, planetPosition);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @NonNull
    public Fragment getItem(int position) {
        PlanetInfoFragment fragment = PlanetInfoFragment.newInstance();

        Bundle args = new Bundle();
        // The page position is the house index, so page 0 loads house1.html in PlanetInfoFragment.
        args.putInt(PlanetInfoFragment.HOUSE_POSITION, position);
        args.putInt(PlanetInfoFragment.PLANET_POSITION, planetPosition);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return le_arr_house.length;
    }

    public void getMyResource() {
        Resources res = (activity != null) ? activity.getResources() : null;
        // The page count equals the number of house names, the same array PlanetInfoFragment
        // indexes with HOUSE_POSITION.
        this.le_arr_house = res.getStringArray(R.array.l_arr_house);
    }
}
