package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Branch 0 forwards to onBundleData1, and any other value to onBundleData2. The value is cast to
 * Bundle.
 */
public final class PatakaChartObserver implements Observer {
	public final int branch;
	public final PatakaChartFrag fragment;

	public PatakaChartObserver(PatakaChartFrag patakaChartFrag, int branch) {
		this.branch = branch;
		this.fragment = patakaChartFrag;
	}

	@Override
	public final void onChanged(Object bundle) {
		switch (branch) {
			case 0:
				PatakaChartFrag.onBundleData1(fragment, (Bundle) bundle);
				return;
			default:
				PatakaChartFrag.onBundleData2(fragment, (Bundle) bundle);
				return;
		}
	}
}
