package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Branch 0 forwards to the fragment's handleBundleData1, and any other value to
 * handleBundleData2. The value is cast to Bundle.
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
				fragment.handleBundleData1((Bundle) bundle);
				return;
			default:
				fragment.handleBundleData2((Bundle) bundle);
				return;
		}
	}
}
