/*
 * Gives ViewPager2 five pages with their labels. Positions 0 to 3 map to fixed fragments, and any
 * other position falls to the default branch, so the count and the switch must change together.
 * The titles array is loaded once, at construction, and only getPageTitle reads it. getPageTitle
 * is not a FragmentStateAdapter method, so the pager never calls it by itself.
 */
package com.priberia.calendarweather.astroplanet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

/**
 * Tabs of PlanetMainFragment: transits, combustion, positions, retrograde motion and the
 * navagraha grid (NabagrahaMainFragment, which has no other opener). Titles come from
 * l_arr_planet_page in that order (text after a '|' when there is one).
 */
public class PlanetPagerAdapter extends FragmentStateAdapter {

    private final String[] pageTitle;

    /**
     * Private, so instances come only from newInstance. The pages are bounded by the activity's
     * lifecycle, not a fragment's.
     */
    private PlanetPagerAdapter(FragmentManager fragmentManager, MainActivity activity) {
        super(fragmentManager, activity.getLifecycle());
        pageTitle = activity.getResources().getStringArray(R.array.l_arr_planet_page);
    }

    public static PlanetPagerAdapter newInstance(FragmentManager fragmentManager, MainActivity activity) {
        return new PlanetPagerAdapter(fragmentManager, activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 4 reaches the default branch. Each call builds a new fragment, because
        // FragmentStateAdapter recreates pages by itself.
        switch (position) {
            case 0:
                return PlanetTransFrag.newInstance();
            case 1:
                return PlanetAstaFrag.newInstance();
            case 2:
                return PlanetInfoFrag.newInstance();
            case 3:
                return PlanetDirFrag.newInstance();
            default:
                return NabagrahaMainFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the branches in createFragment; a larger count would repeat the default page.
        return 5;
    }

    public CharSequence getPageTitle(int position) {
        // An array shorter than the page count gives a blank title instead of an index exception.
        if (position >= pageTitle.length) {
            return "";
        }
        // Keeps the text after the last '|': "a|b" gives "b", and "a" gives "a".
        String[] parts = pageTitle[position].split("\\|");
        return parts[parts.length - 1];
    }
}
