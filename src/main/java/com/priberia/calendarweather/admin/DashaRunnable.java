package com.priberia.calendarweather.admin;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.dashaduration.MonthDashaFragment;

import java.util.List;

/**
 * Runs a dasha calculation off a captured fragment, list and three ints. Type 0 runs the yearly
 * admin screen's runParallelTask; every other type runs MonthDashaFragment's calculateInBackground,
 * the same work each fragment's parallelRun hands to its executor.
 */
public final class DashaRunnable implements Runnable {

    public final int type;
    public final Fragment fragment;
    public final List list;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * The type is the last argument. i, i2 and i3 are passed on unchanged in that order.
     */
    public DashaRunnable(Fragment fragment, List list, int i, int i2, int i3, int i4) {
        this.type = i4;
        this.fragment = fragment;
        this.list = list;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((AdminYearlyDashaFragment) this.fragment).runParallelTask(this.list, this.firstValue, this.secondValue, this.thirdValue);
                break;
            default:
                ((MonthDashaFragment) this.fragment).calculateInBackground(this.list, this.firstValue, this.secondValue, this.thirdValue);
                break;
        }
    }
}
