/*
 * Supplies a ViewPager2 with two KundaliFrag pages, groom first and bride second, each built from
 * the Bundle passed in for that person. Both page titles are read from string resources in the
 * constructor before the title array is filled, and the length of that array is the page count.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.kundalibirth.KundaliFrag;

class KundaliMatchPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept as MainActivity only so its resources can be read for the titles.
     */
    private final MainActivity activity;
    private final Bundle bGroom;
    private final Bundle bBride;
    private final String[] pageTitle;
    private String le_kundali_milan_bride;
    private String le_kundali_milan_groom;

    /**
     * bBoy feeds page 0 (groom) and bGirl feeds page 1 (bride).
     */
    public static KundaliMatchPagerAdapter newInstance(FragmentManager fragmentManager, FragmentActivity activity, Bundle bBoy, Bundle bGirl) {
        return new KundaliMatchPagerAdapter(fragmentManager, activity, bBoy, bGirl);
    }

    private KundaliMatchPagerAdapter(FragmentManager fragmentManager, FragmentActivity activity, Bundle bBoy, Bundle bGirl) {
        super(fragmentManager, activity.getLifecycle());
        bGroom = bBoy;
        bBride = bGirl;

        this.activity = (MainActivity) activity;
        // Must run before the array is built, otherwise both titles would be stored as null.
        getMyResource();
        pageTitle = new String[]{le_kundali_milan_groom, le_kundali_milan_bride};
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gets the groom bundle; any other position gets the bride bundle.
        Bundle b = (position == 0) ? bGroom : bBride;
        return KundaliFrag.newInstance(b);
    }

    @Override
    public int getItemCount() {
        // Always 2, one page per title.
        return pageTitle.length;
    }

    public void getMyResource() {
        Resources res = activity.getResources();

        if (!CalendarWeatherApp.isEnglishVersion) {
            this.le_kundali_milan_bride = res.getString(R.string.l_kundali_milan_bride);
            this.le_kundali_milan_groom = res.getString(R.string.l_kundali_milan_groom);
        } else {
            this.le_kundali_milan_bride = res.getString(R.string.l_kundali_milan_bride);
            this.le_kundali_milan_groom = res.getString(R.string.l_kundali_milan_groom);
        }
    }

    /**
     * position must be 0 or 1; anything else throws ArrayIndexOutOfBoundsException.
     */
    public CharSequence getPageTitle(int position) {
        return pageTitle[position];
    }
}
