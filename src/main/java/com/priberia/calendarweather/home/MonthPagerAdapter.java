/*
 * Feeds a ViewPager2 with 2400 month pages. Each page is a new MonthListFragment whose
 * CURRENT_MONTH argument is its position. Item ids equal positions, so containsItem accepts
 * exactly the id range 0 to 2399.
 */
package com.priberia.calendarweather.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

class MonthPagerAdapter extends FragmentStateAdapter {
    /**
     * 2400 months span 200 years of pages.
     */
    private static final int TOTAL_MONTHS = 2400;

    public MonthPagerAdapter(FragmentManager fragmentManager, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentManager, fragmentActivity.getLifecycle());
    }

    public static MonthPagerAdapter newInstance(FragmentManager fragmentManager, @NonNull FragmentActivity activity) {
        return new MonthPagerAdapter(fragmentManager, activity);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Because getItemId returns the position, a stored id is valid only when it falls inside
        // the page range.
        return itemId >= 0 && itemId < getItemCount();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = MonthListFragment.newInstance();
        Bundle args = new Bundle();
        // This key must match ARG_POSITION in MonthListFragment, which reads it to compute the
        // month offset.
        args.putInt("CURRENT_MONTH", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return TOTAL_MONTHS;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
