/*
 * Birth-anniversary tab built on LunarAnniversaryFrag. It supplies the layout, history type 1 and
 * the labels, and fills three spinners with masa, paksha and the fifteen tithis of one paksha. The
 * picked paksha and tithi are folded into a single tithi number from 1 to 30 for the shared
 * search.
 */
package com.priberia.calendarweather.panchangmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.FragmentToolBirthDayBinding;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import java.util.List;

/**
 * Birth tab of BarshikMainFragment: the lunar birthday (same lunar month, paksha and tithi as the
 * birth) in a chosen year, from the birth date, time and place or from a picked masa, paksha and
 * tithi.
 */
public class BirthAnniversaryFrag extends LunarAnniversaryFrag {

    public static Fragment newInstance() {
        return new BirthAnniversaryFrag();
    }

    /** Hides the history button while no person is saved. */
    public static void updateFab(MovableFloatingActionButton fab, List<?> list) {
        // LunarAnniversaryFrag calls this with the live list of saved births or deaths, and a null
        // list counts as empty.
        fab.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentToolBirthDayBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected int historyType() {
        // Type 1 makes the shared code observe the saved births, open the history dialog on births
        // and store searched events as births.
        return 1;
    }

    @Override
    protected String resultLabel() {
        return res.getString(R.string.janma_anniversary_date);
    }

    @Override
    protected String[] titles() {
        return new String[]{res.getString(R.string.janma_barshik_title), res.getString(R.string.janma_barshik_sub_title)};
    }

    @Override
    protected void setUpLabels(View view) {
        ((TextView) view.findViewById(R.id.lbl_date)).setText(R.string.l_kundali_bdatetime);
        ((TextView) view.findViewById(R.id.lbl_place)).setText(R.string.l_kundali_bplace);
        ((TextView) view.findViewById(R.id.lbl_spinner1)).setText(R.string.janma_barshik_select_masa);
        ((TextView) view.findViewById(R.id.lbl_spinner2)).setText(R.string.janma_barshik_select_pakshya);
        ((TextView) view.findViewById(R.id.lbl_spinner3)).setText(R.string.l_tithi);
        ((TextView) view.findViewById(R.id.placeDateHelp)).setText(R.string.hindu_birthday_note);
        noDateTime.setText(R.string.janma_barshik_no_dob);
        // The spinner adapters are filled here, after the base class has loaded the arrays,
        // because setUpLabels runs at the end of that setup.
        fill(spinner1, arrMasa);
        fill(spinner2, arrPaksha);
        fill(spinner3, arrTithi15);
    }

    @Override
    protected int[] pickedMasaTithi() {
        // The result is the paksha index times 15, plus the tithi index, plus 1. For the second
        // paksha at its fifth tithi this is 1 * 15 + 4 + 1 = 20, which lunarText then shows under
        // the second paksha.
        return new int[]{spinner1.getSelectedItemPosition(),
                spinner2.getSelectedItemPosition() * 15 + spinner3.getSelectedItemPosition() + 1};
    }
}
