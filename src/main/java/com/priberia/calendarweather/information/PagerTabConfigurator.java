/*
 * Sets each pager tab's label by passing the tab, its position and the stored titles to a static
 * helper picked by pagerKind. Kind 0 uses the house-info pager's helper, and every other kind uses
 * the planet-info pager's helper.
 */
package com.priberia.calendarweather.information;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PagerTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int pagerKind;
    public final String[] titles;

    public PagerTabConfigurator(int i10, String[] ss) {
        this.pagerKind = i10;
        this.titles = ss;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i10) {
        switch (this.pagerKind) {
            case 0:
                HouseInfoPagerFragment.setTabText(this.titles, tab, i10);
                break;
            default:
                PlanetInfoPagerFragment.setTabTitle(this.titles, tab, i10);
                break;
        }
    }
}
