/*
 * Supplies the TabLayoutMediator strategy for two tab hosts, passing each tab and its position to
 * applyTabTitle on either BarshikMainFragment or SunMoonMainFragment. The mediator calls
 * onConfigureTab once per tab it creates.
 */
package com.priberia.calendarweather.panchangmore;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int selector;
    public final Fragment fragment;

    public TabConfigurator(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // selector picks the fragment whose handler this instance forwards to
        switch (this.selector) {
            case 0:
                ((BarshikMainFragment)fragment).applyTabTitle(tab, position);
                return;
            // Every selector except 0 expects a SunMoonMainFragment.
            default:
                ((SunMoonMainFragment)fragment).applyTabTitle(tab, position);
                break;
        }
    }
}
