/*
 * Shows a bottom-sheet form for the kundali details (place, parents, baby number, rashi name, nick
 * name and gender) and keeps it in step with the activity-wide MainViewModel. onViewCreated loads
 * preferences and resources, gets the view model from the host activity and only then calls
 * doCreateView, which looks up the views, observes the view model's kundali data and wires the two
 * buttons. Incoming data is copied into the fields by bindKundaliData. OK builds a KundaliData,
 * writing "-------" for every blank field, hands it to the view model and dismisses.
 * bindKundaliData skips that marker, so a field left blank comes back blank.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuHost;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;

public class EditKundaliDialogFragment extends BottomSheetDialogFragment {
    MainActivity mContext;
    MainViewModel viewModel;
    PrefManager mPref;
    /**
     * 1 when CalendarWeatherApp.isEnglishVersion is set, otherwise 0; assigned by getAppResourse.
     */
    int mType;
    Resources resource;

    Button cancel, ok;
    TextView state_edit;
    TextView district_edit;
    TextView village_edit;
    TextView father_edit;
    TextView mother_edit;
    TextView baby_number_edit;
    TextView rashi_name_edit;
    TextView nick_name_edit;
    RadioGroup genderGrp;
    RadioButton gender_male;
    RadioButton gender_female;

    public static EditKundaliDialogFragment getInstance() {
        return new EditKundaliDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app theme without a dialog title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MenuHost menuHost = requireActivity();
        // Tying the menu provider to the view lifecycle removes it again when the sheet's view is
        // destroyed, so repeated openings do not pile up providers.
        menuHost.addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.edit_kundali_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Casting to MainActivity assumes that activity hosts this sheet; the cast throws for any
        // other host.
        mContext = (MainActivity) getActivity();
        mPref = PrefManager.getInstance(getActivity());
        mPref.load();
        resource = mContext.getResources();
        getAppResourse();

        // The provider is built on the activity, so this is the same MainViewModel instance the
        // activity's other screens use, which is how submitted data reaches them.
        viewModel = new ViewModelProvider(mContext).get(MainViewModel.class);
        // Must follow the view model lookup above, because doCreateView registers an observer on
        // viewModel.
        doCreateView(view);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The sheet offers no creation extras; the view model above comes from the activity's
        // provider instead.
        return CreationExtras.Empty.INSTANCE;
    }

    public void getAppResourse() {
        mType = 0;
        if(CalendarWeatherApp.isEnglishVersion) {
            mType = 1;
        }
    }

    private void doCreateView(View view) {
        state_edit = view.findViewById(R.id.state_edit);
        district_edit = view.findViewById(R.id.district_edit);
        village_edit = view.findViewById(R.id.village_edit);
        father_edit = view.findViewById(R.id.father_edit);
        mother_edit = view.findViewById(R.id.mother_edit);
        baby_number_edit = view.findViewById(R.id.baby_number_edit);
        rashi_name_edit = view.findViewById(R.id.rashi_name_edit);
        nick_name_edit = view.findViewById(R.id.nick_name_edit);
        cancel = view.findViewById(R.id.cancel);
        ok = view.findViewById(R.id.ok);
        genderGrp = view.findViewById(R.id.genderGrp);
        gender_male = view.findViewById(R.id.gender_male);
        gender_female = view.findViewById(R.id.gender_female);

        // The observer lives only as long as this view, and each value it receives refills the
        // form through bindKundaliData.
        viewModel.getKundaliData().observe(getViewLifecycleOwner(), this::bindKundaliData);
        cancel.setOnClickListener(this::dismissOnClick);
        ok.setOnClickListener(this::submitKundaliData);
    }

    /**
     * Plain holder passed through the view model. After a submit every field holds either the
     * entered text or "-------", and gender holds "1" (male), "2" (female) or "-------".
     */
    public static class KundaliData {
        public String state;
        public String district;
        public String village;
        public String father;
        public String mother;
        public String baby_number;
        public String rashi_name;
        public String nick_name;
        public String gender;
    }

    /**
     * Null data leaves the form untouched. Each text field is overwritten only when its value is
     * non-null and lacks the "-------" marker, so blanks submitted earlier keep the field's
     * current text.
     */
    public void bindKundaliData(KundaliData data) {
        if(data == null) return;

        if(data.state != null && !data.state.contains("-------")) {
            this.state_edit.setText(data.state);
        }

        if(data.district != null && !data.district.contains("-------")) {
            this.district_edit.setText(data.district);
        }

        if(data.village != null && !data.village.contains("-------")) {
            this.village_edit.setText(data.village);
        }

        if(data.father != null && !data.father.contains("-------")) {
            this.father_edit.setText(data.father);
        }

        if(data.mother != null && !data.mother.contains("-------")) {
            this.mother_edit.setText(data.mother);
        }

        if(data.rashi_name != null && !data.rashi_name.contains("-------")) {
            this.rashi_name_edit.setText(data.rashi_name);
        }

        if(data.nick_name != null && !data.nick_name.contains("-------")) {
            this.nick_name_edit.setText(data.nick_name);
        }

        if(data.baby_number != null && !data.baby_number.contains("-------")) {
            this.baby_number_edit.setText(data.baby_number);
        }

        // gender is read here without a null check; submitKundaliData always sets it, e.g. "1"
        // checks the male button and "2" the female one.
        if(data.gender.contains("1") && !data.gender.contains("-------")) {
            gender_male.setChecked(true);
        }

        if(data.gender.contains("2") && !data.gender.contains("-------")) {
            gender_female.setChecked(true);
        }
    }

    private void dismissOnClick(View view) {
        this.dismiss();
    }

    private void submitKundaliData(View view) {
        String state = state_edit.getText().toString();
        String district = district_edit.getText().toString();
        String village = village_edit.getText().toString();
        String father = father_edit.getText().toString();
        String mother = mother_edit.getText().toString();
        String baby_number = baby_number_edit.getText().toString();
        String rashi_name = rashi_name_edit.getText().toString();
        String nick_name = nick_name_edit.getText().toString();
        // With no radio button checked the id matches neither branch, gender stays "" and is
        // stored as "-------" below.
        int id = genderGrp.getCheckedRadioButtonId();
        String gender = "";
        if(id == R.id.gender_male) {
            gender = "1";
        } else if(id == R.id.gender_female) {
            gender = "2";
        }

        KundaliData kundaliData = new KundaliData();
        // Empty text becomes "-------", e.g. a blank village field is stored as "-------" while
        // "Rampur" is kept as typed.
        kundaliData.state = state.isEmpty() ? "-------" : state;
        kundaliData.district = district.isEmpty() ? "-------" : district;
        kundaliData.village = village.isEmpty() ? "-------" : village;
        kundaliData.father = father.isEmpty() ? "-------" : father;
        kundaliData.mother = mother.isEmpty() ? "-------" : mother;
        kundaliData.baby_number = baby_number.isEmpty() ? "-------" : baby_number;
        kundaliData.rashi_name = rashi_name.isEmpty() ? "-------" : rashi_name;
        kundaliData.nick_name = nick_name.isEmpty() ? "-------" : nick_name;
        kundaliData.gender = gender.isEmpty() ? "-------" : gender;
        // Publishing before dismiss lets observers of the shared view model see the new data even
        // though this sheet is closing.
        viewModel.setKundaliData(kundaliData);
        dismiss();
    }

}
