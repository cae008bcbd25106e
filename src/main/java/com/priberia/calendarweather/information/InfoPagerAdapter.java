/*
 * Supplies the ViewPager2 pages for one info category: one InfoPageFragment per entry of the given
 * label array. Each page gets the shared category code and its own position as arguments.
 * FragmentStateAdapter calls createFragment for a position, and createFragment delegates to
 * getItem.
 */
package com.priberia.calendarweather.information;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.MainActivity;

public class InfoPagerAdapter extends FragmentStateAdapter {

    private final String[] l_arr_info_page;
    MainActivity activity;
    String pageId;

    private InfoPagerAdapter(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String[] l_arr_info_page, String pageId) {
        super(fragmentManager, fragmentActivity.getLifecycle());
        this.activity = (MainActivity) fragmentActivity;
        this.pageId = pageId;
        this.l_arr_info_page = l_arr_info_page;
    }

    public static InfoPagerAdapter newInstance(FragmentManager fragmentManager, FragmentActivity fragmentActivity, String[] l_arr_info_page, String pageId) {
        return new InfoPagerAdapter(fragmentManager, fragmentActivity, l_arr_info_page, pageId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @NonNull
    public Fragment getItem(int position) {
        InfoPageFragment fragment = InfoPageFragment.newInstance();

        Bundle args = new Bundle();
        // The position becomes SUB_PAGE_ID, so page n opens entry n of the category in
        // InfoPageFragment.getpageDetails. The label array must therefore be no longer than that
        // category's page list, for example at most 7 labels for C01.
        args.putInt("SUB_PAGE_ID", position);
        args.putString("PAGE_ID", pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count is the label count, and only the labels' length is used here.
        return l_arr_info_page.length;
    }

}
