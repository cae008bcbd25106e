/*
 * Forwards each observed value to a PrastharAshtakVargaFrag: branch 0 calls handleBundle1, and any
 * other branch calls handleBundle2.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class PrastharAshtakVargaObserver implements Observer {
	public final int branch;
	public final PrastharAshtakVargaFrag fragment;

	public PrastharAshtakVargaObserver(PrastharAshtakVargaFrag prastharAshtakVargaFrag, int branch) {
		this.branch = branch;
		this.fragment = prastharAshtakVargaFrag;
	}

	@Override
	public final void onChanged(Object bundle) {
		// A value that is not a Bundle throws ClassCastException at the cast.
		switch (branch) {
			case 0:
				fragment.handleBundle1((Bundle) bundle);
				return;
			default:
				fragment.handleBundle2((Bundle) bundle);
				return;
		}
	}
}
