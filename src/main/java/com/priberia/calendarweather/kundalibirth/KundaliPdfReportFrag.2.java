package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds.id;
import com.priberia.calendarweather.ResourceIds.string;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KundaliPdfReportFrag extends Fragment {

    private boolean isMoonSignFirstHalf, isEnglishVersion;
    private int selYear, selMonth, selDate, selHour, selMin, selSec, sunSignKundali, moonSignKundali,
            nakshetraKundali, nakshetraKundaliPada, tithiKundali, solarMonth, solarDay, chartType,
            lunarMonth, lunarDay, jogaKundali, karanaKundali, paksha, weekDay, printType;
    private double lagnaDeg;
    private String lang, latitude, longitude, area, orgLang;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<Integer> planetInHouse;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, Double> hmDouble;
    private CoreDataHelper hmCoreData;
    private MainViewModel viewModel;
    private WeakReference<View> rootViewRef;
    private PrefManager mPref;
    private FrameLayout coverPhotoContainer, progressBar;
    private MainActivity mContext;
    private Resources res;
    private MaterialCheckBox astr_lang;
    private TextView contact_edit, close_pdf, open_pdf;
    private TextView astro_contact1, astro_contact2, astro_contact3, astro_contact4, total_pg;

    private TextInputEditText father_edit, mother_edit, gotra_edit, jati_edit,
            rashi_name_edit, nick_name_edit, baby_number_edit, state_edit,
            district_edit, village_edit;
    private MaterialCheckBox chk_basic_pg, chk_birth_details_pg, chk_shadabla_pg, chk_dristi_pg,
            chk_pataki_pg, chk_sudarsan_pg, chk_birth_joga_pg, chk_birth_char_pg, chk_maitri_pg,
            chk_astak_varga_pg, chk_sodhas_varga_pg, chk_pada_kundali_pg, chk_graha_dasha_pg,
            chk_jogin_dasha_pg, chk_planet_role_pg, chk_sade_sati_pg, chk_planet_aspect_pg, chk_dasha_prediction_pg;
    private RadioGroup genderGrp;
    private MaterialCheckBox astr_print;
    private Utility utility;
    private ImageView settings_txt5;
    private Bundle bundleData;
    private Calendar selCal;
    private CustomerModel asm;

    /**
     * Restores the chart state passed in bundleData as Gson JSON strings, then wires the report
     * options screen. Any exception stops setup silently at that point, and the progress bar is
     * left visible because the hide at the end never runs. This includes a missing bundle string,
     * a missing map key unboxed into a primitive, a null root view or a bad saved setting.
     */
    private void extracted() {
        try {
            // The view is held weakly, so this is null once it has been collected. That null fails
            // at the first findViewById and aborts setup.
            View view = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            utility = Utility.getInstance(mContext);
            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            Gson gson = new Gson();
            coreDataMap = gson.fromJson(bundleData.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>(){}.getType());
            hmInt = gson.fromJson(bundleData.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>(){}.getType());
            hmDouble = gson.fromJson(bundleData.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>(){}.getType());
            hmString = gson.fromJson(bundleData.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>(){}.getType());
            hmBoolean = gson.fromJson(bundleData.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>(){}.getType());
            planetDataList = gson.fromJson(bundleData.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>(){}.getType());
            mahaDashaList = gson.fromJson(bundleData.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>(){}.getType());
            hmCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");
            // Each hmInt, hmDouble and hmBoolean read unboxes into a primitive field, so every key
            // used below must be present in the bundle.
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");
            selSec = hmInt.get("selSec");
            moonSignKundali = hmInt.get("moonSignKundali");
            nakshetraKundali = hmInt.get("nakshetraKundali");
            nakshetraKundaliPada = hmInt.get("nakshetraKundaliPada");
            chartType = hmInt.get("chartType");
            lagnaDeg = hmDouble.get("lagnaTotalDeg");
            lang = hmString.get("lang");
            latitude = hmString.get("latitude");
            longitude = hmString.get("longitude");
            area = hmString.get("area");
            isEnglishVersion = hmBoolean.get("is_english");
            // The language read from the bundle is replaced by the stored preference, and both
            // lang and orgLang take that value.
            orgLang = lang = mPref.getMyLanguage();
            printType = 1;
            weekDay = hmInt.get("weekDay");
            tithiKundali = hmInt.get("tithiKundali");
            paksha = hmInt.get("paksha");
            solarMonth = hmInt.get("solarMonth");
            solarDay = hmInt.get("solarDay");
            lunarMonth = hmInt.get("lunarMonth");
            lunarDay = hmInt.get("lunarDay");
            jogaKundali = hmInt.get("jogaKundali");
            karanaKundali = hmInt.get("karanaKundali");
            isMoonSignFirstHalf = hmBoolean.get("isMoonSignFirstHalf");
            sunSignKundali = hmInt.get("sunSignKundali");
            // Seconds are passed as 0, so selCal is only minute-precise. selSec is used only in
            // asm.dob.
            selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

            getMyResource();
            astr_lang = view.findViewById(id.astr_lang);
            total_pg = view.findViewById(id.total_pg);
            coverPhotoContainer = view.findViewById(id.coverPhotoContainer);
            astro_contact1 = view.findViewById(id.astro_contact1);
            astro_contact2 = view.findViewById(id.astro_contact2);
            astro_contact3 = view.findViewById(id.astro_contact3);
            astro_contact4 = view.findViewById(id.astro_contact4);
            contact_edit = view.findViewById(id.contact_edit);
            settings_txt5 = view.findViewById(id.settings_txt5);
            showAstroSetting();
            contact_edit.setOnClickListener(new ReportButtonListener(this, 0));
            coverPhotoContainer.setOnClickListener(new ReportButtonListener(this, 1));
            setCoverPhoto();
            // Both observers are tied to the view lifecycle, so this must run after the fragment's
            // view exists.
            viewModel.getFromSettingCoverPhoto().observe(getViewLifecycleOwner(), new KundaliReportObserver(this, 0));
            viewModel.getFromSettingAstroContact().observe(getViewLifecycleOwner(), new KundaliReportObserver(this, 1));

            chk_basic_pg = view.findViewById(id.chk_basic_pg);
            chk_birth_details_pg = view.findViewById(id.chk_birth_details_pg);
            chk_sade_sati_pg = view.findViewById(id.chk_sadesati_pg);
            chk_birth_details_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_bp_details));
            chk_shadabla_pg = view.findViewById(id.chk_shadabla_pg);
            chk_dristi_pg = view.findViewById(id.chk_dristi_pg);
            chk_shadabla_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.shadhabala_title));
            chk_dristi_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_drusti));
            chk_pataki_pg = view.findViewById(id.chk_pataki_pg);
            chk_pataki_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_pataki));
            chk_sudarsan_pg = view.findViewById(id.chk_sudarsan_pg);
            chk_sudarsan_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_sudarsan_chakra));
            chk_birth_joga_pg = view.findViewById(id.chk_birth_joga_pg);
            chk_birth_joga_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_yoga_kundli));
            chk_birth_char_pg = view.findViewById(id.chk_birth_char_pg);
            chk_birth_char_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_bp_character));
            chk_maitri_pg = view.findViewById(id.chk_maitri_pg);
            chk_maitri_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_friendship));
            chk_astak_varga_pg = view.findViewById(id.chk_astak_varga_pg);
            chk_astak_varga_pg.setText(utility.getDayNo("3") + "-" + res.getString(string.l_bp_ashtak_varga));
            chk_sodhas_varga_pg = view.findViewById(id.chk_sodhas_varga_pg);
            chk_sodhas_varga_pg.setText(utility.getDayNo("6") + "-" + res.getString(string.l_shodasha_varga));
            chk_pada_kundali_pg = view.findViewById(id.chk_pada_kundali_pg);
            chk_sade_sati_pg.setText(utility.getDayNo("1") + "-" + res.getString(string.l_bp_sani_sade));
            chk_pada_kundali_pg.setText(utility.getDayNo("5") + "-" + res.getString(string.l_pada_kundali));
            chk_graha_dasha_pg = view.findViewById(id.chk_graha_dasha_pg);
            chk_graha_dasha_pg.setText(utility.getDayNo("10") + "-" + res.getString(string.l_bp_graha_dasha));
            chk_jogin_dasha_pg = view.findViewById(id.chk_jogin_dasha_pg);
            chk_jogin_dasha_pg.setText(utility.getDayNo("3") + "-" + res.getString(string.l_jogin_dasha_title));
            chk_planet_role_pg = view.findViewById(id.chk_planet_role_pg);
            chk_planet_role_pg.setText(utility.getDayNo("9") + "-" + res.getString(string.l_kundali_menu_inhouse1));
            chk_planet_aspect_pg = view.findViewById(id.chk_planet_aspect_pg);
            chk_planet_aspect_pg.setText(utility.getDayNo("2") + "-" + res.getString(string.l_aspect_info));
            chk_dasha_prediction_pg = view.findViewById(id.chk_dasha_prediction_pg);
            chk_dasha_prediction_pg.setText(utility.getDayNo("10") + "+ " + res.getString(string.l_prediction));
            // Every section checkbox shares listener type 0. The print checkbox alone uses type 1.
            chk_basic_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_birth_details_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_shadabla_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_dristi_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_pataki_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_sudarsan_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_birth_joga_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_birth_char_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_maitri_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_astak_varga_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_sodhas_varga_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_pada_kundali_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_graha_dasha_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_jogin_dasha_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_planet_role_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_sade_sati_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_planet_aspect_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));
            chk_dasha_prediction_pg.setOnCheckedChangeListener(new ReportCheckListener(this, 0));

            close_pdf = view.findViewById(id.close_pdf);
            close_pdf.setOnClickListener(new ReportButtonListener(this, 2));
            progressBar = view.findViewById(id.progressBar);
            open_pdf = view.findViewById(id.open_pdf);
            astr_print = view.findViewById(id.astr_print);
            // This reflects the layout state before saved settings are applied. The listener is
            // attached first, so a state change from the setChecked calls below still reaches it.
            printType = astr_print.isChecked() ? 1 : 0;
            astr_print.setOnCheckedChangeListener(new ReportCheckListener(this, 1));
            open_pdf.setOnClickListener(new ReportButtonListener(this, 3));
            father_edit = view.findViewById(id.father_edit);
            mother_edit = view.findViewById(id.mother_edit);
            gotra_edit = view.findViewById(id.gotra_edit);
            jati_edit = view.findViewById(id.jati_edit);
            rashi_name_edit = view.findViewById(id.rashi_name_edit);
            nick_name_edit = view.findViewById(id.nick_name_edit);
            baby_number_edit = view.findViewById(id.baby_number_edit);
            state_edit = view.findViewById(id.state_edit);
            district_edit = view.findViewById(id.district_edit);
            village_edit = view.findViewById(id.village_edit);
            genderGrp = view.findViewById(id.genderGrp);
            // This is a substring match, so any language code containing "or" shows the gotra and
            // jati fields.
            if(lang.contains("or")) {
                gotra_edit.setVisibility(View.VISIBLE);
                jati_edit.setVisibility(View.VISIBLE);
            } else {
                gotra_edit.setVisibility(View.GONE);
                jati_edit.setVisibility(View.GONE);
            }

            genderGrp.setOnCheckedChangeListener((radioGroup, selId) -> onGenderCheckedChanged(radioGroup, selId));

            // Saved entries look like "KEY|value". Keys are matched by substring, only values 0
            // and 1 act, and entries that do not split into exactly two parts are skipped. A
            // non-numeric value throws and ends setup.
            Set<String> astroPdfMap = mPref.getAstroPdfSettings();
            if(astroPdfMap != null) {
                for(String data : astroPdfMap) {
                    String[] strings = data.split("\\|");
                    if(strings.length != 2) continue;
                    if(strings[0].contains("PRINT") && Integer.parseInt(strings[1]) == 0) {
                        astr_print.setChecked(false);
                    } else if(strings[0].contains("PRINT") && Integer.parseInt(strings[1]) == 1) {
                        astr_print.setChecked(true);
                    }
                    if(strings[0].contains("ENGLISH") && Integer.parseInt(strings[1]) == 0) {
                        astr_lang.setChecked(false);
                    } else if(strings[0].contains("ENGLISH") && Integer.parseInt(strings[1]) == 1) {
                        astr_lang.setChecked(true);
                    }
                }
            } else {
                // The English default applies only when no settings were ever saved. A saved but
                // empty set leaves the checkbox as the layout set it. Example: lang "hi" leaves it
                // unchecked, while "en" checks it.
                astr_lang.setChecked(!(lang.equalsIgnoreCase("or") || lang.equalsIgnoreCase("hi") ||
                        lang.equalsIgnoreCase("mr") || lang.equalsIgnoreCase("gu")));
            }
            asm = new CustomerModel();
            asm.astro_id = mPref.getServerUid();
            asm.lang = mPref.getMyLanguage();
            asm.lat = latitude;
            asm.type = 1;
            asm.lng = longitude;
            // Parts are not zero-padded, e.g. 2020, 3, 5, 7, 4, 9 gives "2020-3-5 7:4:9".
            asm.dob = selYear + "-" + selMonth + "-" + selDate + " " + selHour + ":" + selMin + ":" + selSec;

            fillForm();
            progressBar.setVisibility(View.GONE);
        } catch(Exception ignored) {
        }
    }

    /**
     * For each target planet index, this lists the aspecting indices 0..8 whose aspected house
     * holds that target. The map must have an entry for every house index 0..11, and planetInHouse
     * must have at least nine entries.
     */
    private Map<Integer, ArrayList<Integer>> getAspectedByPlanetIndex(ArrayMap<Integer, HouseInfo> planetsDataSortByHousMap) {
        // These are the target indices and the only keys of the returned map.
        Integer[] planetIndices = {0, 1, 2, 3, 4, 5, 6, 10, 11};
        Map<Integer, ArrayList<Integer>> aspectedByPlanetIndexMap = new ArrayMap<>();
        for (Integer planetIndex : planetIndices) {
            final int planetIndexInt = planetIndex;
            Map<Integer, Integer[]> aspectMap = new ArrayMap<>();
            Integer[] aspected00 = {7}; aspectMap.put(0, aspected00);
            Integer[] aspected01 = {7}; aspectMap.put(1, aspected01);
            Integer[] aspected02 = {4, 7, 8}; aspectMap.put(2, aspected02);
            Integer[] aspected03 = {7}; aspectMap.put(3, aspected03);
            Integer[] aspected04 = {5, 7, 9}; aspectMap.put(4, aspected04);
            Integer[] aspected05 = {7}; aspectMap.put(5, aspected05);
            Integer[] aspected06 = {3, 7, 10}; aspectMap.put(6, aspected06);
            Integer[] aspected07 = {7}; aspectMap.put(7, aspected07);
            Integer[] aspected08 = {7}; aspectMap.put(8, aspected08);

            ArrayList<Integer> planetsIndexAspected = new ArrayList<>();
            for(int i = 0; i <= 8; i++) {
                for (int aspectHouse : aspectMap.get(i)) {
                    // an aspect value n means the planet aspects the n-th house counted from its own house
                    int ansPlanetHouse = planetInHouse.get(i) + aspectHouse;
                    // The count is inclusive, so the own house is 1. The result is therefore the
                    // house index plus n minus 1, wrapped past 11. Example: house index 9 with
                    // aspect 7 gives 16, then 15, then 3.
                    int planetAspectedHouse = ansPlanetHouse - 1;
                    // The wrap subtracts 12 only once. This is enough while house indices stay
                    // within 0..11 and aspects do not exceed 10, since the largest value is 11 +
                    // 10 - 1 = 20, which maps to 8.
                    if (planetAspectedHouse > 11) planetAspectedHouse = ansPlanetHouse - 13;

                    // A house index with no entry in the map gives null here and throws on the
                    // next line.
                    HouseInfo houseInfo = planetsDataSortByHousMap.get(planetAspectedHouse);
                    // Copying into a set means a repeated entry in one house's list adds the
                    // aspecting index only once for that aspect.
                    Set<Integer> p = new HashSet<>(houseInfo.planetListInt);
                    for(int k : p) {
                        if (k == planetIndexInt) {
                            planetsIndexAspected.add(i);
                        }
                    }
                }
            }
            aspectedByPlanetIndexMap.put(planetIndex, planetsIndexAspected);
        }
        return aspectedByPlanetIndexMap;
    }

}
