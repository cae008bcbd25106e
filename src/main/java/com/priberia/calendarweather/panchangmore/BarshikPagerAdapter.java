package com.priberia.calendarweather.panchangmore;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;

/**
 * Pager adapter for the anniversary and age calculator tabs.
 *
 */
class BarshikPagerAdapter extends FragmentStateAdapter {
    // Tab Title
    private final String[] pageTitle = {"BIRTH", "DEATH", "OTHER", "AGE"};

    /**
     * The main activity passed into the BarshikPagerAdapter constructor.
     */
    MainActivity activity;

    /**
     * Constructor for BarshikPagerAdapter.
     *
     * @param fragment_manager the FragmentManager for managing the fragments
     * @param activity         the MainActivity passed to the constructor
     */
    private BarshikPagerAdapter(FragmentManager fragment_manager, FragmentActivity activity) {
        // passing the values to the parent class
        super(fragment_manager, activity.getLifecycle());
        // getting the activity reference
        this.activity = (MainActivity) activity;
        // getting the resources of the app
        Resources resources = this.activity.getResources();

//        Tab titles from the special-day strings
        String[] Str = resources.getStringArray(ResourceIds.array.l_arr_special_part6);
        // These replace the placeholder titles above. l_arr_special_part6 needs at least four
        // entries, each with text after a '|'.
        pageTitle[0] = (Str[0].split("\\|")[1]);
        pageTitle[1] = (Str[1].split("\\|")[1]);
        pageTitle[2] = (Str[2].split("\\|")[1]);
        pageTitle[3] = (Str[3].split("\\|")[1]);

    }

    /**
     * Creates a new instance of BarshikPagerAdapter.
     *
     * @param fragment_manager the FragmentManager for this ViewPager
     * @param activity         the activity that holds the ViewPager
     * @return a new instance of BarshikPagerAdapter
     */
    public static BarshikPagerAdapter newInstance(FragmentManager fragment_manager, FragmentActivity activity) {
        return new BarshikPagerAdapter(fragment_manager, activity);
    }

    /**
     * Creates the fragment for the provided view page.
     *
     * @param pos_view_page the position of the view page in the ViewPager
     * @return the fragment for the view page
     */
    @Override
    public Fragment createFragment(int pos_view_page) {
        Bundle bundle = new Bundle();
        // Every page gets its own position under ARG_POSITION. The default branch serves position
        // 3, and any other position also gets the age calculator.
        switch (pos_view_page) {
            case 0:
                Fragment fragment0 = BirthAnniversaryFrag.newInstance();
                bundle.putInt(BarshikMainFragment.ARG_POSITION, pos_view_page);
                fragment0.setArguments(bundle);
                return fragment0;
            case 1:
                Fragment fragment1 = DeathAnniversaryFrag.newInstance();
                bundle.putInt(BarshikMainFragment.ARG_POSITION, pos_view_page);
                fragment1.setArguments(bundle);
                return fragment1;
            case 2:
                Fragment fragment2 = OtherAnniversaryFrag.newInstance();
                bundle.putInt(BarshikMainFragment.ARG_POSITION, pos_view_page);
                fragment2.setArguments(bundle);
                return fragment2;
            default:
                Fragment fragment3 = AgeCalculatorFrag.newInstance();
                bundle.putInt(BarshikMainFragment.ARG_POSITION, pos_view_page);
                fragment3.setArguments(bundle);
                return fragment3;
        }
    }

    /**
     * Returns the number of items in the ViewPager.
     *
     * @return the number of items in the ViewPager
     */
    @Override
    public int getItemCount() {
        // The page count comes from the title array. Adding a tab needs both a new title and a
        // matching case in createFragment.
        return pageTitle.length;
    }

    /**
     * Returns the title of the page at the given position.
     *
     * @param position the position of the page
     * @return the title of the page
     */
    public CharSequence getPageTitle(int position) {
        // position must be 0 to 3, or this throws ArrayIndexOutOfBoundsException.
        return pageTitle[position];
    }
}
