/*
 * Fills two roles: as a TabLayoutMediator strategy it titles each tab through
 * NabagrahaPagerFragment for code 0, with a NabagrahaPagerAdapter target, or through
 * PlanetMainFragment for other codes; as a NabagrahaListAdapter view-holder callback it forwards
 * item clicks to the adapter.
 */
package com.priberia.calendarweather.astroplanet;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigDispatcher implements TabLayoutMediator.TabConfigurationStrategy,
        NabagrahaListAdapter.ItemViewHolder.IMyViewHolderInterface {

    public final int action;
    public final Object target;

    public TabConfigDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void gotoPage(View view) {
        NabagrahaListAdapter.onItemClick((NabagrahaListAdapter) target, view);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (action) {
            case 0:
                NabagrahaPagerFragment.setTabTitle((NabagrahaPagerAdapter) target, tab, position);
                return;
            default:
                ((PlanetMainFragment) target).setTabText(tab, position);
        }
    }
}
