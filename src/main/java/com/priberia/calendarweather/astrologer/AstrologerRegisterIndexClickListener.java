package com.priberia.calendarweather.astrologer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class AstrologerRegisterIndexClickListener implements View.OnClickListener {
    public final int action;
    public final AstrologerRegisterFragment fragment;
    public final int index;

    public AstrologerRegisterIndexClickListener(AstrologerRegisterFragment astrologerRegisterFragment, int index, int action) {
        this.action = action;
        this.fragment = astrologerRegisterFragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MyTimePickerFragment newFragment = new MyTimePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("CALLER_ID", this.index);
                bundle.putString("TIME_VALUE", ((TextView) view).getText().toString());
                newFragment.setArguments(bundle);
                newFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "timePicker");
                return;
            }
            default: {
                MyTimePickerFragment newFragment = new MyTimePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("CALLER_ID", this.index);
                bundle.putString("TIME_VALUE", ((TextView) view).getText().toString());
                newFragment.setArguments(bundle);
                newFragment.show(this.fragment.mContext.getSupportFragmentManager(), "timePicker");
                return;
            }
        }
    }
}
