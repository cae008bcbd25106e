/*
 * Death-anniversary tab built on LunarAnniversaryFrag. It supplies the layout, history type 2 and
 * the labels. When no date is given, only a masa and one of the thirty tithis are picked, and no
 * paksha spinner is filled.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.FragmentToolDeathDayBinding;

/**
 * Death tab of BarshikMainFragment: the yearly shraddha day (same lunar month and tithi as the
 * death) in a chosen year, from the date, time and place of death or from a picked masa and
 * tithi.
 */
public class DeathAnniversaryFrag extends LunarAnniversaryFrag {

    public static Fragment newInstance() {
        return new DeathAnniversaryFrag();
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentToolDeathDayBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected int historyType() {
        // Type 2 makes the shared code observe the saved deaths, open the history dialog on deaths
        // and store searched events as deaths.
        return 2;
    }

    @Override
    protected String resultLabel() {
        return res.getString(R.string.mrityu_anniversary_date);
    }

    @Override
    protected String[] titles() {
        return new String[]{res.getString(R.string.mrityu_barshik_title), res.getString(R.string.mrityu_barshik_sub_title)};
    }

    @Override
    protected void setUpLabels(View view) {
        ((TextView) view.findViewById(R.id.lbl_date)).setText(R.string.l_death_samaya);
        ((TextView) view.findViewById(R.id.lbl_place)).setText(R.string.l_kundali_bplace);
        ((TextView) view.findViewById(R.id.lbl_spinner1)).setText(R.string.mrityu_barshik_select_masa);
        ((TextView) view.findViewById(R.id.lbl_spinner2)).setText(R.string.l_tithi);
        ((TextView) view.findViewById(R.id.placeDateHelp)).setText(R.string.hindu_death_help);
        noDateTime.setText(R.string.mrityu_barshik_no_dob);
        fill(spinner1, arrMasa);
        // The second spinner lists the full tithi array, which lunarText indexes from tithi 1 to
        // 30, so the paksha is implied by the tithi.
        fill(spinner2, arrTithi);
    }

    @Override
    protected int[] pickedMasaTithi() {
        // The tithi is the spinner position plus one. Position 17 gives tithi 18, which lunarText
        // places in the second paksha.
        return new int[]{spinner1.getSelectedItemPosition(), spinner2.getSelectedItemPosition() + 1};
    }
}
