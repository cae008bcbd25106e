/*
 * Shows and edits the app's settings screen. On view creation it loads stored preferences through
 * PrefManager, fills labels, radio buttons and checkboxes from them, then attaches listeners that
 * write changes back. Choices made in separate dialog fragments come back through MainViewModel
 * LiveData, and each observer calls the matching refresh method to reload preferences and redraw
 * one label. Picking a notification time stores minutes since midnight and enqueues a one-time
 * WorkManager job delayed until that time. The export button reads all birth and death records
 * once, writes them to a CSV file in app storage and offers it through a share chooser.
 */
package com.priberia.calendarweather.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.MyAlaramWorker;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.kundalibirth.TextHelper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements LocationDialog.LocationChangeEvents so a location dialog can hand back a chosen
 * place. The host activity must be a MainActivity, because onCreate casts to it.
 */
public class MySettingsFragment extends Fragment implements LocationDialog.LocationChangeEvents {

    public static final String ARG_POSITION = "ARG_POSITION";
    MainActivity mContext;
    View rootView;
    Resources res;
    /**
     * Page index taken from the host intent's CURR_PAGE extra in onViewCreated. It stays 1 when
     * the intent has no extras, and becomes 0 when extras exist without that key, since getInt
     * defaults to 0.
     */
    int currPage = 1;
    /**
     * Preference store, fetched and loaded in onViewCreated. Every method that reads it assumes
     * the view has already been created.
     */
    private PrefManager mPref;
    MaterialRadioButton radio_sunrise;
    MaterialRadioButton radio_any_time;
    MaterialCheckBox chk_eng_num;
    MaterialCheckBox show_eng;
    TextView settings_txt1;
    TextView settings_txt2;
    TextView settings_txt3;
    TextView settings_txt4;
    TextView settings_txt5;
    TextView ayanamsaNote;
    TextView ayanamsaTitle;
    TextView rahuKetuTitle;
    TextView langTxt;
    FrameLayout langflContainer;
    TextView ayanamsaTxt;
    FrameLayout ayanamsaContainer;
    TextView calendarTypeValTxt;
    FrameLayout clockTypeContainer;
    TextView kundaliTypeValTxt;
    FrameLayout kundaliTypeContainer;
    FrameLayout coverPhotoContainer;
    TextView settings_cover_photo;
    TextView astro_contact1;
    TextView astro_contact2;
    TextView astro_contact3;
    TextView astro_contact4;
    TextView latLng;
    TextView currPlace;
    MaterialButton export;
    /**
     * Scoped to the host activity, so anything else that asks the same activity's provider for
     * MainViewModel gets this same instance.
     */
    MainViewModel viewModel;
    Utility utility;

    public static Fragment newInstance() {
        return new MySettingsFragment();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to MainActivity and throws ClassCastException under any
        // other host.
        mContext = (MainActivity) getActivity();
        utility = Utility.getInstance(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound to the view lifecycle at RESUMED, so the menu shows only while this view is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
                new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED
        );
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }


    public void onDestroy() {
        super.onDestroy();
        try {
            // Puts back the app name title and the date subtitle that the settings screen
            // replaced. A missing action bar throws from requireNonNull and is only logged.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onLocationChange(String latLngAddress, int resultCode) {

        // Only result code 0 is applied; any other code leaves the stored location and both labels
        // unchanged.
        if (resultCode == 0) {
            String delims = " ";
            // The limit of four parts keeps spaces inside the address: "X 12.5 77.25 New Town"
            // gives X, 12.5, 77.25 and New Town, and the first token is ignored.
            String[] split = latLngAddress.split(delims, 4);
            mPref.setLatitude(split[1]);
            mPref.setLongitude(split[2]);
            mPref.setAreaAdmin(split[3]);
            // Reloads so the getters below read the values just stored.
            mPref.load();
            viewModel.setLocationChanged(true);
            currPlace.setText(split[3]);
            // Coordinates are shown with at most five decimals through the #.##### pattern, for
            // example "Lat:12.5 Lng:77.25".
            String latitudeTxt = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLatitude()));
            String longitudeTxt = utility.getFormattedValue("#.#####", Double.parseDouble(mPref.getLongitude()));
            latLng.setText(TextHelper.concat4("Lat:", latitudeTxt, " Lng:", longitudeTxt));
        }

    }


    /**
     * When a radio button is clicked, this event will be triggered
     *
     * @param view radio button clicked.
     */
    public void onRadioButtonClicked(View view) {

        // The sunrise choice is saved at once. The any-time choice is saved only when the time
        // picker confirms, so here it just opens the picker by clicking the reporting row.
        boolean checked = ((RadioButton) view).isChecked();
        int buttonId = view.getId();
        if (buttonId == R.id.radio_sunrise) {
            if (checked) {
                mPref.setSettingReportingSunrise(1);
            }
        } else if (buttonId == R.id.radio_any_time) {
            if (checked) {
                rootView.findViewById(R.id.reporting1fl).performClick();
            }
        }
    }

    public void onResume() {
        super.onResume();
        // Reapplies the app's language resources each time the screen comes back to the
        // foreground.
        CalendarWeatherApp.updateAppResource(mContext);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        rootView = view;
        Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(R.string.action_settings);
        res = getResources();
        mPref = PrefManager.getInstance(mContext);
        // Loads stored values before any view below is set from them.
        mPref.load();
        res = getResources();
        radio_sunrise = view.findViewById(R.id.radio_sunrise);
        chk_eng_num = view.findViewById(R.id.chk_eng_num);
        rahuKetuTitle = view.findViewById(R.id.rahuKetuTitle);
        // Restored before its change listener is attached further down, so showing the saved value
        // does not write it back.
        chk_eng_num.setChecked(mPref.isNumEng());
        view.findViewById(R.id.contact_edit).setOnClickListener(v -> showAstroContactDialog(v));
        export = view.findViewById(R.id.export);
        radio_any_time = view.findViewById(R.id.radio_any_time);
        langTxt = view.findViewById(R.id.langVal);
        langflContainer = view.findViewById(R.id.langContainer);
        settings_txt1 = view.findViewById(R.id.settings_txt1);
        settings_txt2 = view.findViewById(R.id.settings_txt2);
        settings_txt3 = view.findViewById(R.id.settings_txt3);
        settings_txt4 = view.findViewById(R.id.settings_txt4);
        settings_txt5 = view.findViewById(R.id.settings_txt5);
        show_eng = view.findViewById(R.id.show_eng);
        ayanamsaNote = view.findViewById(R.id.ayanamsaNote);
        ayanamsaTitle = view.findViewById(R.id.ayanamsaTitle);
        ayanamsaTxt = view.findViewById(R.id.ayanamsaVal);
        ayanamsaContainer = view.findViewById(R.id.ayanamsaContainer);
        calendarTypeValTxt = view.findViewById(R.id.calendarTypeVal);
        clockTypeContainer = view.findViewById(R.id.clockTypeContainer);
        kundaliTypeContainer = view.findViewById(R.id.kundaliTypeContainer);
        kundaliTypeValTxt = view.findViewById(R.id.kundaliTypeVal);
        coverPhotoContainer = view.findViewById(R.id.coverPhotoContainer);
        settings_cover_photo = view.findViewById(R.id.settings_cover_photo);
        astro_contact1 = view.findViewById(R.id.astro_contact1);
        astro_contact2 = view.findViewById(R.id.astro_contact2);
        astro_contact3 = view.findViewById(R.id.astro_contact3);
        astro_contact4 = view.findViewById(R.id.astro_contact4);

        // A stored sunrise flag of 1 selects the sunrise radio; any other value selects the timed
        // radio.
        if (mPref.getSettingReportingSunrise() == 1) {
            radio_sunrise.setChecked(true);
        } else {
            radio_any_time.setChecked(true);
        }

        if (mPref.isEnglishVersion()) {
            show_eng.setChecked(true);
        }

        // The show-English box is hidden whenever the stored language code contains en.
        if (mPref.getMyLanguage().contains("en")) {
            show_eng.setVisibility(View.GONE);
        } else {
            show_eng.setVisibility(View.VISIBLE);
        }

        // Attached after the initial setChecked above, so restoring the saved state does not flip
        // the language.
        show_eng.setOnCheckedChangeListener((compoundButton, checked) -> toggleEnglishVersion(compoundButton, checked));

        CalendarWeatherApp.updateAppResource(mContext);
        // Fetched before the observers below register. LiveData delivers a held value once the
        // view lifecycle is started, so each refresh can run soon after this setup.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Each settings dialog reports back through one of these streams, and each handler redraws
        // only its own label.
        viewModel.getFromSettingLang().observe(getViewLifecycleOwner(), this::handleLangChanged);
        viewModel.getFromSettingClockType().observe(getViewLifecycleOwner(), this::handleClockTypeChanged);
        viewModel.getFromSettingKundaliType().observe(getViewLifecycleOwner(), this::handleKundaliTypeChanged);
        viewModel.getFromSettingAyanamsaType().observe(getViewLifecycleOwner(), this::handleAyanamsaChanged);
        showAstroSetting();
        viewModel.getFromSettingAstroContact().observe(getViewLifecycleOwner(), this::handleAstroContactChanged);
        viewModel.getFromSettingCoverPhoto().observe(getViewLifecycleOwner(), this::handleCoverPhotoChanged);

        Intent intent = mContext.getIntent();
        if (intent != null && intent.getExtras() != null) {
            currPage = intent.getExtras().getInt("CURR_PAGE");
        }

        chk_eng_num.setOnCheckedChangeListener((compoundButton, checked) -> handleNumEngChanged(compoundButton, checked));
        radio_sunrise.setOnClickListener(v -> onRadioButtonClicked(v));
        radio_any_time.setOnClickListener(v -> onRadioButtonClicked(v));

        // Fills every value label from stored preferences before the click listeners can open any
        // dialog.
        setDefaultCalendar();

        setDefaultKundaliType();
        setDefaultClockType();
        refreshAyanamsa();

        langflContainer.setOnClickListener(v -> showLangDialog(v));
        ayanamsaContainer.setOnClickListener(v -> showAyanamsaDialog(v));
        clockTypeContainer.setOnClickListener(v -> showClockTypeDialog(v));
        kundaliTypeContainer.setOnClickListener(v -> showKundaliTypeDialog(v));
        coverPhotoContainer.setOnClickListener(v -> showCoverPhotoDialog(v));

        FrameLayout reporting1fl = view.findViewById(R.id.reporting1fl);

        RadioGroup settings_rahu_ketu = view.findViewById(R.id.settings_rahu_ketu);
        // Type 1 checks the true radio and any other value checks the mean radio. The group
        // listener is added after this, so the restore is not saved again.
        int rahuKetuType = mPref.getRahuKetuType();
        if (rahuKetuType == 1) {
            ((RadioButton) view.findViewById(R.id.radio_true)).setChecked(true);
        } else {
            ((RadioButton) view.findViewById(R.id.radio_mean)).setChecked(true);
        }

        settings_rahu_ketu.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_true) {
                mPref.setRahuKetuType(1);
            } else if (checkedId == R.id.radio_mean) {
                mPref.setRahuKetuType(0);
            }
            // Reloads so later reads see the new type.
            mPref.load();
        });

        reporting1fl.setOnClickListener(v -> showNotificationTimePicker(v));

        // Sets the translated labels, then the timed radio's text from the stored minutes.
        updateData();
        refreshReporting();
        export.setOnClickListener(v -> exportBirthDeath(v));

    }

    /**
     * This handler and the five below ignore the posted value and redraw from stored preferences
     * instead.
     */
    void handleCoverPhotoChanged(Integer integer) {
        refreshCoverPhoto();
    }

    void handleAstroContactChanged(Integer integer) {
        refreshAstroContact();
    }

    void handleAyanamsaChanged(Integer integer) {
        refreshAyanamsa();
    }

    void handleKundaliTypeChanged(Integer integer) {
        refreshKundaliType();
    }

    void handleClockTypeChanged(Integer integer) {
        refreshClockType();
    }

    void handleLangChanged(Integer integer) {
        refreshLang();
    }

    /**
     * Ids 0 to 5 choose the dialog; any other id shows nothing. A dialog tagged SettingDialog is
     * removed in the same transaction that show commits. The contact and cover photo dialogs use
     * their own tags, so only dialogs 0 to 3 replace one another this way.
     */
    public void openSettingDialog(int id, Bundle data) {

        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("SettingDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        switch (id) {
            case 0: {
                DialogFragment dialogFragment = SettingsLangDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "SettingDialog");
                break;
            }
            case 1: {
                DialogFragment dialogFragment = SettingsAyanamsaDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "SettingDialog");
                break;
            }
            case 2: {
                DialogFragment dialogFragment = SettingsClockTypeDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "SettingDialog");
                break;
            }
            case 3: {
                DialogFragment dialogFragment = SettingsKundaliTypeDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "SettingDialog");
                break;
            }
            case 4: {
                DialogFragment dialogFragment = AstroContactDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "AstroContactDialog");
                break;
            }
            case 5: {
                DialogFragment dialogFragment = SettingsCoverPhotoDialog.newInstance();
                dialogFragment.setArguments(data);
                dialogFragment.show(ft, "SettingsCoverPhoto");
                break;
            }
            default:
                break;
        }
    }

    public void refreshLang() {
        mPref.load();
        // Publishes the stored language, then makes it the default Locale and the activity
        // resources' locale so strings loaded afterward use it.
        viewModel.setCurrLang(mPref.getMyLanguage());
        String locale = mPref.getMyLanguage(); // your language
        Locale myLocale = new Locale(locale);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration(mContext.getResources().getConfiguration());
        LocaleList myLocaleList = new LocaleList(myLocale);
        config.setLocales(myLocaleList);
        Resources resources = mContext.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        mContext.createConfigurationContext(config);
        // Redraws the language label, the show-English box and the translated labels for the new
        // locale.
        setDefaultCalendar();
        show_eng.setChecked(mPref.isEnglishVersion());
        if (mPref.getMyLanguage().contains("en")) {
            show_eng.setVisibility(View.GONE);
        } else {
            show_eng.setVisibility(View.VISIBLE);
        }
        updateData();
    }

    public void refreshAstroContact() {
        mPref.load();
        showAstroSetting();
    }

    public void refreshClockType() {
        // Redraws the clock label first, then reloads and republishes the current language through
        // the view model.
        setDefaultClockType();
        mPref.load();
        viewModel.setCurrLang(mPref.getMyLanguage());
    }

    public void refreshCoverPhoto() {
        // Same order as the other refresh methods: redraw the label, reload, then publish the
        // stored value to the view model.
        setDefaultCoverPhoto();
        mPref.load();
        viewModel.setCoverPhoto(mPref.getCoverPhoto());
    }

    public void refreshKundaliType() {
        setDefaultKundaliType();
        mPref.load();
        viewModel.setKundaliFormat(mPref.getKundaliFormat());
    }

    public void refreshAyanamsa() {
        setDefaultAyanamsaType();
    }

    /**
     * Codes are checked by substring in the order listed, so the first code contained in the
     * stored value wins. A value matching none leaves the label as it was.
     */
    public void setDefaultCalendar() {

        String my_lang = mPref.getMyLanguage();
        if (my_lang.contains(res.getString(R.string.code_bengali))) {
            langTxt.setText(res.getString(R.string.en_action_bengali));
        } else if (my_lang.contains(res.getString(R.string.code_gujarati))) {
            langTxt.setText(res.getString(R.string.en_action_gujarati));
        } else if (my_lang.contains(res.getString(R.string.code_hindi))) {
            langTxt.setText(res.getString(R.string.en_action_hindi));
        } else if (my_lang.contains(res.getString(R.string.code_kannada))) {
            langTxt.setText(res.getString(R.string.en_action_kannada));
        } else if (my_lang.contains(res.getString(R.string.code_malayalam))) {
            langTxt.setText(res.getString(R.string.en_action_malayalam));
        } else if (my_lang.contains(res.getString(R.string.code_marathi))) {
            langTxt.setText(res.getString(R.string.en_action_marathi));
        } else if (my_lang.contains(res.getString(R.string.code_odia))) {
            langTxt.setText(res.getString(R.string.en_action_odia));
        } else if (my_lang.contains(res.getString(R.string.code_punjabi))) {
            langTxt.setText(res.getString(R.string.en_action_punjabi));
        } else if (my_lang.contains(res.getString(R.string.code_tamil))) {
            langTxt.setText(res.getString(R.string.en_action_tamil));
        } else if (my_lang.contains(res.getString(R.string.code_telugu))) {
            langTxt.setText(res.getString(R.string.en_action_telugu));
        } else if (my_lang.contains(res.getString(R.string.code_english))) {
            langTxt.setText(res.getString(R.string.en_action_english));
        }

    }

    /**
     * Maps stored ayanamsa ids 0 to 5 to their names; other ids leave the label unchanged. The
     * action bar subtitle is also reset to the current date string.
     */
    public void setDefaultAyanamsaType() {
        mPref.load();
        int ayanamsa = mPref.getAyanamsaType();

        switch (ayanamsa) {
            case 1:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_bvramana));
                break;
            case 2:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_kp_new));
                break;
            case 3:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_sayan));
                break;
            case 4:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_kp_old));
                break;
            case 5:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_pathani_samant));
                break;
            case 0:
                ayanamsaTxt.setText(res.getString(R.string.ayanamsa_lahir));
                break;
            default:
                break;
        }

        if (mContext.getSupportActionBar() != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        }

    }

    public void setDefaultCoverPhoto() {
        mPref.load();
        int cover_photo = mPref.getCoverPhoto();
        // A cover photo number of 3 is shown as GANESH-3.
        settings_txt5.setText("GANESH-" + cover_photo);
    }

    /**
     * Clock format 0 shows 12hr, 1 shows 24hr and 2 shows 24hr+; any other value keeps the old
     * text.
     */
    public void setDefaultClockType() {
        mPref.load();
        int clock_format = mPref.getClockFormat();
        switch (clock_format) {
            case 1:
                calendarTypeValTxt.setText("24hr");
                break;
            case 2:
                calendarTypeValTxt.setText("24hr+");
                break;
            case 0:
                calendarTypeValTxt.setText("12hr");
                break;
            default:
                break;
        }
    }

    /**
     * Kundali formats 0 to 3 map to four labels; any other value keeps the old text.
     */
    public void setDefaultKundaliType() {
        mPref.load();
        int kundali_format = mPref.getKundaliFormat();
        switch (kundali_format) {
            case 0:
                kundaliTypeValTxt.setText(getString(R.string.l_kundali_type1));
                break;
            case 1:
                kundaliTypeValTxt.setText(getString(R.string.l_kundali_type2));
                break;
            case 2:
                kundaliTypeValTxt.setText(getString(R.string.l_kundali_type3));
                break;
            case 3:
                kundaliTypeValTxt.setText(getString(R.string.l_kundali_type4));
                break;
            default:
                break;
        }
    }

    /**
     * Stored entries have the form KEY|value, and each key is matched by substring against NAME,
     * CENTER, PHONE and EMAIL. If two entries share a key, the one the set yields last wins.
     */
    public void showAstroSetting() {
        boolean is_found = false;
        Set<String> axrro_pdf_settings_in_db = mPref.getAstroPdfSettings();
        if (axrro_pdf_settings_in_db != null) {
            for (String _term : axrro_pdf_settings_in_db) {
                // An entry such as NAME| splits into one part because Java's split drops trailing
                // empty strings. It is then skipped, like any entry without exactly two parts.
                String[] type = _term.split("\\|");
                if (type.length != 2) {
                    continue;
                }
                if (type[0].contains("NAME")) {
                    is_found = true;
                    astro_contact1.setText(type[1]);
                }
                if (type[0].contains("CENTER")) {
                    is_found = true;
                    astro_contact2.setText(type[1]);
                }
                if (type[0].contains("PHONE")) {
                    is_found = true;
                    astro_contact4.setText(type[1]);
                }
                if (type[0].contains("EMAIL")) {
                    is_found = true;
                    astro_contact3.setText(type[1]);
                }
            }
        }
        // Placeholders are used only when no entry matched at all. If just some keys were found,
        // the other fields keep their current text.
        if (!is_found) {
            astro_contact1.setText(res.getString(R.string.name));
            astro_contact2.setText(res.getString(R.string.address));
            astro_contact3.setText(res.getString(R.string.email_address));
            astro_contact4.setText(res.getString(R.string.phone_number));
        }
    }

    public void refreshReporting() {
        mPref.load();
        int mTime = mPref.getSettingReporting1();
        // The stored value is minutes since midnight. For example, 1230 gives hour 20 and minute
        // 30, shown as "08:30 PM"; 750 is "12:30 PM". Zero or less counts as no stored time and
        // shows "08:00 AM".
        if (mTime > 0) {
            int hour = mTime / 60;
            int min = mTime - (hour * 60);
            String time_type = "AM";
            // Hours 12 to 23 become PM minus 12, and hour 0 becomes 12, which gives the 12-hour
            // clock.
            if (hour >= 12) {
                time_type = "PM";
                hour -= 12;
            }
            if (hour == 0) {
                hour = 12;
            }
            String hourStr = "" + hour;
            String minStr = "" + min;
            // Both hour and minute are padded to two digits.
            if (hour < 10) {
                hourStr = "0" + hour;
            }
            if (min < 10) {
                minStr = "0" + min;
            }
            radio_any_time.setText(hourStr + ":" + minStr + " " + time_type);
        } else {
            radio_any_time.setText("08:00 AM");
        }
    }

    /**
     * Each show method passes the clicked view's id under type, and the number it hands to
     * openSettingDialog picks the dialog.
     */
    void showLangDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(0, data);
    }

    void showAstroContactDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(4, data);
    }

    void showAyanamsaDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(1, data);
    }

    void showClockTypeDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(2, data);
    }

    void showKundaliTypeDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(3, data);
    }

    void showCoverPhotoDialog(View v) {
        int id = v.getId();
        Bundle data = new Bundle();
        data.putInt("type", id);
        openSettingDialog(5, data);
    }

    /**
     * Opens the picker at the stored time when one exists, otherwise at the current time. The last
     * argument, false, gives a 12-hour face.
     */
    void showNotificationTimePicker(View v) {

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int mTime = mPref.getSettingReporting1();
        if (mTime > 0) {
            // Stored minutes of 1230 open the picker at 20:30.
            hour = mTime / 60;
            minute = mTime - (hour * 60);
        }

        TimePickerDialog mBottomSheetDialog = new TimePickerDialog(mContext, R.style.MyDatePickerTheme,
                (timePicker, selectedHour, selectedMinute) -> {

                    // Confirming a time switches reporting to the timed mode and stores the choice
                    // as minutes since midnight.
                    radio_any_time.setChecked(true);
                    mPref.setSettingReportingSunrise(0);
                    // selectedHour stays in 24-hour form for storage and scheduling; only
                    // displayHour is converted for the label.
                    int displayHour = selectedHour;
                    String time_type = "AM";
                    if (selectedHour >= 12) {
                        time_type = "PM";
                        displayHour -= 12;
                    }
                    if (displayHour == 0) {
                        displayHour = 12;
                    }

                    String hourStr = "" + displayHour;
                    String minStr = "" + selectedMinute;
                    if (displayHour < 10) {
                        hourStr = "0" + displayHour;
                    }

                    if (selectedMinute < 10) {
                        minStr = "0" + selectedMinute;
                    }
                    radio_any_time.setText(hourStr + ":" + minStr + " " + time_type);
                    // For 20:30 this stores 1230, the form that refreshReporting and the picker's
                    // start time read back.
                    mPref.setSettingReporting1((selectedHour * 60) + selectedMinute);
                    mPref.load();

                    Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                    // cal2 is today at the chosen hour and minute, with seconds and milliseconds
                    // kept from now, so the difference is close to a whole number of minutes.
                    Calendar cal2 = Calendar.getInstance(Locale.ENGLISH);
                    cal2.set(Calendar.HOUR_OF_DAY, selectedHour);
                    cal2.set(Calendar.MINUTE, selectedMinute);
                    long timeDiff = cal2.getTimeInMillis() - cal.getTimeInMillis();
                    long min = 0;
                    // A later time today gives the plain difference: choosing 22:00 at 21:15 gives
                    // 45 minutes. An earlier time wraps to tomorrow: choosing 08:30 at 21:15 gives
                    // about -765, so roughly 1440 - 765 = 675 minutes.
                    if (timeDiff > 0) {
                        min = timeDiff / (60 * 1000);
                    } else {
                        min = 24 * 60 + (timeDiff / (60 * 1000));
                    }
                    // One-time work tagged for the alarm, delayed by the minutes until the chosen time
                    OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(MyAlaramWorker.class)
                            .addTag("MY_APP_ALARM")
                            .setInitialDelay(min, TimeUnit.MINUTES)
                            .build();

                    WorkManager.getInstance(mContext).enqueue(oneTimeRequest);
                },
                hour, minute, false);

        mBottomSheetDialog.setTitle("Select Notification Time");
        mBottomSheetDialog.show();
        // Cancelling restores the radio from the stored mode, which undoes the any-time check that
        // opened the picker.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mPref.getSettingReportingSunrise() == 1) {
                    radio_sunrise.setChecked(true);
                } else {
                    radio_any_time.setChecked(true);
                }
            }
        });
    }

    /**
     * Saves the English-numerals flag and pushes a fresh Configuration to the resources. It then
     * republishes the current language through the view model.
     */
    void handleNumEngChanged(CompoundButton compoundButton, boolean b) {
        mPref.setNumEng(b);
        mPref.load();
        Configuration configuration = new Configuration();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        mContext.createConfigurationContext(configuration);

        viewModel.setCurrLang(mPref.getMyLanguage());
    }

    void toggleEnglishVersion(CompoundButton compoundButton, boolean b) {
        // The flip follows the stored flag, not the box's new state b. Utility swaps the stored
        // language code between its English and regional forms.
        if (!mPref.isEnglishVersion()) {
            mPref.setEnglishVersion(true);
            String next_lang = Utility.getEnglishVersion((mPref.getMyLanguage()));
            mPref.setMyLanguage(next_lang);
            mPref.load();
            CalendarWeatherApp.updateAppResource(mContext);//Update app resource
        } else {
            mPref.setEnglishVersion(false);
            String prev_lang = Utility.getRegionalVersion((mPref.getMyLanguage()));
            mPref.setMyLanguage(prev_lang);
            mPref.load();
            CalendarWeatherApp.updateAppResource(mContext);//Update app resource
        }
        // refreshLang sets the box from the stored flag. When box and flag were in step, the box
        // already holds that value, so the listener does not fire again.
        refreshLang();
    }

    /**
     * A value with a comma, quote or newline is wrapped in quotes with inner quotes doubled: a"b
     * becomes "a""b" and a,b becomes "a,b". Null becomes an empty field.
     */
    private String escapeCsv(String value) {
        if (value == null) return "";
        if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
            value = value.replace("\"", "\"\"");
            return "\"" + value + "\"";
        }
        return value;
    }

    /**
     * Returns the written file, or null if the write fails; the caller then shows a toast.
     */
    private File createCsvFile(Context context, ArrayList<String[]> data) {
        FileWriter writer = null;
        File filePath = null;
        try {
            // The pdf folder is created when missing. An existing data.csv is overwritten.
            File folder = new File(mContext.getFilesDir(), "pdf");
            folder.mkdirs();
            filePath = new File(folder, "data.csv");
            writer = new FileWriter(filePath);
            for (String[] row : data) {
                writer.append(TextHelper.joinWithComma(row));
                writer.append("\n");
            }
        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
            filePath = null;
        } finally {
            // Flush and close run even after a failed write. A close error is only logged and does
            // not change the returned path.
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
            } catch (IOException e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
        }
        return filePath;
    }

    private void shareCsvFile(MainActivity context, File file) {

        // The authority is the package name plus .provider. It must match a FileProvider the app
        // declares, and the file must lie under a path that provider exposes.
        Uri uri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content URI without holding any storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share CSV File"));
    }

    void exportBirthDeath(View v) {
        // The export runs once, from the first list delivered while the view is alive.
        final LiveData<List<BirthDeathEntity>> liveData = viewModel.getKundaliBirthDeathAll();
        liveData.observe(getViewLifecycleOwner(), new Observer<List<BirthDeathEntity>>() {
            @Override
            public void onChanged(List<BirthDeathEntity> list) {
                // The observer is removed first, so later database updates do not trigger another
                // export or share sheet. Each tap registers a new one-shot observer.
                liveData.removeObserver(this);
                exportBirthDeathCsv(list);
            }
        });
    }

    /**
     * Builds a header row plus one row per record, writes them and opens the share sheet. Any
     * exception, such as a malformed date or a null list, stops the whole export and is only
     * logged.
     */
    void exportBirthDeathCsv(List<BirthDeathEntity> csvData) {
        try {
            int new_size_e = csvData.size();
            // One Calendar is reused for every row. Each set overwrites year through minute, while
            // the seconds stay from creation and are not printed.
            Calendar myCal = Calendar.getInstance();
            ArrayList<String[]> data = new ArrayList<>();
            data.add(new String[]{"NAME", "TYPE", "DATE", "PLACE",
                    "NAME2", "GENDER", "BIRTH NO", "FATHER",
                    "MOTHER", "STATE", "DIST", "VILLAGE", "CASTE", "GOTRA"});
            for (int i = 0; i < new_size_e; i++) {
                BirthDeathEntity entity = csvData.get(i);
                String place = escapeCsv(entity.place);
                String dateVal = entity.dateTime;
                // dateTime holds year, month, day, hour and minute separated by commas. The month
                // goes straight into Calendar, which counts months from zero, so a stored month of
                // 0 prints as Jan.
                String[] date_val_split = dateVal.split(",");
                myCal.set(Integer.parseInt(date_val_split[0]),
                        Integer.parseInt(date_val_split[1]),
                        Integer.parseInt(date_val_split[2]),
                        Integer.parseInt(date_val_split[3]),
                        Integer.parseInt(date_val_split[4]));
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
                String my_date = sdf.format(myCal.getTime());
                // Type 1 is Birth and any other value Death; gender 1 is Male and any other value
                // Female.
                String my_type = entity.type == 1 ? "Birth" : "Death";
                String name = escapeCsv(entity.name);
                String name2 = escapeCsv(entity.vedicName);
                String gender = entity.gender == 1 ? "Male" : "Female";
                String gender2 = escapeCsv(gender);
                String birth_no = escapeCsv(entity.birthNo);
                String father = escapeCsv(entity.father);
                String mother = escapeCsv(entity.mother);
                String state = escapeCsv(entity.state);
                String dist = escapeCsv(entity.dist);
                String village = escapeCsv(entity.village);
                String caste = escapeCsv(entity.caste);
                String gotra = escapeCsv(entity.gotra);
                data.add(new String[]{name, my_type, my_date, place, name2, gender2, birth_no, father, mother, state, dist, village, caste, gotra});
            }
            File csv_filefile = createCsvFile(mContext, data);
            // A null file means createCsvFile caught a write failure.
            if (csv_filefile != null) {
                shareCsvFile(mContext, csv_filefile);
            } else {
                Toast.makeText(mContext, "No record found to export.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Re-reads the translated label strings from res, then redraws the cover photo, kundali and
     * ayanamsa values. It runs on view creation and after each language change.
     */
    public void updateData() {
        settings_txt1.setText(res.getString(R.string.settings_change_calendar));
        settings_txt2.setText(res.getString(R.string.settings_clock_format));
        settings_txt3.setText(res.getString(R.string.settings_kundali_format));
        settings_txt4.setText(res.getString(R.string.settings_send_notification));
        radio_sunrise.setText(res.getString(R.string.l_sunrise));
        chk_eng_num.setText(res.getString(R.string.l_num_in_eng));
        ayanamsaTitle.setText(res.getString(R.string.setting_ayanamsa));
        ayanamsaNote.setText(res.getString(R.string.ayanamsa_note));
        rahuKetuTitle.setText(res.getString(R.string.l_rahu_ketu_type));
        setDefaultCoverPhoto();
        setDefaultKundaliType();
        setDefaultAyanamsaType();
    }
}
