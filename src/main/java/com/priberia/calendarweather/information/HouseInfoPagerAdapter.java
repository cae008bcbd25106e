/*
 * Supplies ViewPager2 with a new HouseInfoFragment for each entry of the l_arr_house array and
 * passes each one its page position under ARG_POSITION. The page count comes from that array, read
 * once in the constructor. Fragments are managed through the given fragment manager and the
 * activity's lifecycle.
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

class HouseInfoPagerAdapter extends FragmentStateAdapter {

    MainActivity activity;
    String[] le_arr_planet;

    private HouseInfoPagerAdapter(FragmentManager fragmentManager, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentManager, fragmentActivity.getLifecycle());
        // Requires a MainActivity; getMyResource below reads resources through this field.
        activity = (MainActivity) fragmentActivity;

        getMyResource();
    }

    public static HouseInfoPagerAdapter newInstance(FragmentManager fragmentManager, FragmentActivity fragmentActivity) {
        return new HouseInfoPagerAdapter(fragmentManager, fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a fresh fragment for each requested position.
        return getItem(position);
    }

    public Fragment getItem(int position) {
        Fragment calendarFragment = HouseInfoFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt(HouseInfoFragment.ARG_POSITION, position);
        calendarFragment.setArguments(args);
        return calendarFragment;
    }

    @Override
    public int getItemCount() {
        return le_arr_planet.length;
    }

    public void getMyResource() {
        // With a null activity, resources stays null and the next line throws
        // NullPointerException.
        Resources resources = this.activity!=null?this.activity.getResources():null;
        le_arr_planet = resources.getStringArray(R.array.l_arr_house);
    }


}
