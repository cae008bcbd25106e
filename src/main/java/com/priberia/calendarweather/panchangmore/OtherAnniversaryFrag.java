package com.priberia.calendarweather.panchangmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.FragmentToolAnniversaryDayBinding;

/**
 * Other tab of BarshikMainFragment: the anniversary of any event date in a chosen year, by the
 * lunar calendar (same lunar month and tithi) or the solar one (same solar month and day), or
 * from a picked masa and tithi.
 */
public class OtherAnniversaryFrag extends LunarAnniversaryFrag {

    private RadioGroup calType;

    public static Fragment newInstance() {
        return new OtherAnniversaryFrag();
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentToolAnniversaryDayBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected int historyType() {
        return 0;
    }

    @Override
    protected String resultLabel() {
        return titles()[0];
    }

    @Override
    protected String[] titles() {
        // Tab titles are the text after '|' in l_arr_special_part6, as in BarshikPagerAdapter.
        String[] parts = res.getStringArray(R.array.l_arr_special_part6)[2].split("\\|");
        return new String[]{parts[parts.length - 1], ""};
    }

    @Override
    protected void setUpLabels(View view) {
        calType = view.findViewById(R.id.calType);
        ((RadioButton) view.findViewById(R.id.rad1)).setText(R.string.l_plunar_month);
        ((RadioButton) view.findViewById(R.id.rad2)).setText(R.string.l_solar_month);
        calType.check(R.id.rad1);
        ((TextView) view.findViewById(R.id.lbl_spinner1)).setText(R.string.l_masa);
        ((TextView) view.findViewById(R.id.lbl_spinner2)).setText(R.string.l_tithi);
        fill(spinner1, arrMasa);
        fill(spinner2, arrTithi);
    }

    @Override
    protected int[] pickedMasaTithi() {
        return new int[]{spinner1.getSelectedItemPosition(), spinner2.getSelectedItemPosition() + 1};
    }

    /** Solar when rad2 is checked and the event is a date; picked values are lunar. */
    @Override
    protected boolean isSolar() {
        return calType.getCheckedRadioButtonId() == R.id.rad2;
    }
}
