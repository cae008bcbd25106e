/*
 * Supplies the nine pages of the planet pager, one NabagrahaFragment per position, and the tab
 * titles for them. Planet names are read once at construction. getPageTitle remaps positions into
 * that array the same way the list adapter does, so tab i and grid card i name the same planet.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

class NabagrahaPagerAdapter extends FragmentStateAdapter {
    String[] le_arr_planet;
    MainActivity activity;

    private NabagrahaPagerAdapter(FragmentManager fragmentManager, FragmentActivity activity) {
        // Pages are tied to the given fragment manager and the activity's lifecycle.
        super(fragmentManager, activity.getLifecycle());
        this.activity = (MainActivity)activity;

        // Loads the names in the constructor so getPageTitle never reads resources again.
        getMyResource();
    }

    public static NabagrahaPagerAdapter newInstance(FragmentManager fragmentManager, FragmentActivity activity) {
        return new NabagrahaPagerAdapter(fragmentManager, activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = NabagrahaFragment.newInstance();
        //---------- Send tabIndex to NabagrahaFragment  ------------------
        Bundle bundle = new Bundle();
        // The page index becomes the detail fragment's planet index, so page i shows planet i.
        bundle.putInt(NabagrahaFragment.ARG_POSITION, position);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void getMyResource() {
        Resources res = activity != null ? activity.getResources() : null;
        le_arr_planet = res.getStringArray(R.array.l_arr_planet);
    }

    /**
     * This is not a FragmentStateAdapter override. NabagrahaPagerFragment calls it through the
     * TabLayoutMediator strategy. For example, position 2 reads le_arr_planet[4].
     */
    public CharSequence getPageTitle(int position) {
        String tempStr = "";
        switch (position) {
            case 0: tempStr = le_arr_planet[0]; break;  //-- Rabi
            case 1: tempStr = le_arr_planet[1]; break;  //-- Chandra
            case 2: tempStr = le_arr_planet[4]; break;  //-- Mangala
            case 3: tempStr = le_arr_planet[2]; break;  //-- Budha
            case 4: tempStr = le_arr_planet[5]; break;  //-- Guru
            case 5: tempStr = le_arr_planet[3]; break;  //-- Shukra
            case 6: tempStr = le_arr_planet[6]; break;  //-- Shani
            case 7: tempStr = le_arr_planet[10]; break;  //-- Rahu
            case 8: tempStr = le_arr_planet[11]; break;  //-- Ketu
            default: tempStr = le_arr_planet[position];
        }
        return tempStr;
    }

    @Override
    public int getItemCount() { return 9; }
}
