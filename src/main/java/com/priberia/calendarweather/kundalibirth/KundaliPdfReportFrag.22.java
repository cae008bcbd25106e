package com.priberia.calendarweather.kundalibirth;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.response.CustomerResponse;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import java.util.ArrayList;
import java.util.Collections;

public class KundaliPdfReportFrag extends Fragment
{

    private CustomerModel asm;
    private PrefManager mPref;
    private TextInputEditText nick_name_edit;
    private TextInputEditText rashi_name_edit;
    private TextInputEditText state_edit;
    private TextInputEditText district_edit;
    private TextInputEditText village_edit;
    private TextInputEditText father_edit;
    private TextInputEditText mother_edit;
    private TextInputEditText gotra_edit;
    private TextInputEditText jati_edit;
    private ImageView settings_txt5;
    private RadioGroup genderGrp;
    private TextInputEditText baby_number_edit;
    private MaterialCheckBox astr_print;
    private MaterialCheckBox astr_lang;




    public void setCoverPhoto() {
        // Values 1 to 4 pick their own image; anything else falls back to ic_ganesh5.
        switch (mPref.getCoverPhoto()) {
            case 1:
                settings_txt5.setImageResource(ResourceIds.drawable.ic_ganesh1);
                break;
            case 2:
                settings_txt5.setImageResource(ResourceIds.drawable.ic_ganesh2);
                break;
            case 3:
                settings_txt5.setImageResource(ResourceIds.drawable.ic_ganesh3);
                break;
            case 4:
                settings_txt5.setImageResource(ResourceIds.drawable.ic_ganesh4);
                break;
            default:
                settings_txt5.setImageResource(ResourceIds.drawable.ic_ganesh5);
                break;
        }
    }

    /**
     * A null body leaves every field and asm unchanged. is_paid is only ever raised to 1 here,
     * never cleared, while id is always overwritten.
     */
    public void setFieldValue(CustomerResponse body) {
        if (body != null) {

            if (body.is_paid == 1) {
                asm.is_paid=1;
            }
            asm.id = body.id;
            nick_name_edit.setText(body.full_name);
            rashi_name_edit.setText(body.jatak_name);
            state_edit.setText(body.state);
            district_edit.setText(body.dist);
            village_edit.setText(body.village);
            father_edit.setText(body.father);
            mother_edit.setText(body.mother);
            gotra_edit.setText(body.gotra);
            jati_edit.setText(body.caste);
            baby_number_edit.setText(body.birth_no);
            // Any gender other than 1 checks female.
            if (body.gender == 1) {
                ((RadioButton) genderGrp.findViewById(ResourceIds.id.gender_male)).setChecked(true);
            } else {
                ((RadioButton) genderGrp.findViewById(ResourceIds.id.gender_female)).setChecked(true);
            }
            astr_print.setChecked(body.theme_type == 0);
            astr_lang.setChecked(body.is_english != 0);
        }
    }


    private ArrayList<Double> planetKaraka;
    private String[] le_arr_planet;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayList<HouseInfo> houseinfos;
    private ArrayMap<Integer, Integer> planetHM;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Integer> planetInHouse;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;

    /**
     * Rebuilds every house list and map from scratch on each call. Needs planetDataList and
     * le_arr_planet set first; without Rahu/Ketu, whichever three entries come last in
     * planetDataList are skipped.
     */
    public void setMapdata(double lgLat, int divchartType, boolean includeRahuKtu){
        rashiInHouse = new ArrayList<>();
        planetInHouse = new ArrayList<>();
        planetHM = new ArrayMap<>();
        int rashiIdx = 0;
        houseinfos = new ArrayList<>();
        houseinfosMap = new ArrayMap<>();

        // chart type 1 is the rashi chart; other types are divisional charts
        if (divchartType == 1) {
            // Thirty degrees per sign, truncated: lgLat 95.5 gives 3.18, so sign index 3.
            rashiIdx = (int) (lgLat / 30);
        } else {
            rashiIdx = Helper.getInstance().calculateDChartVal(lgLat, divchartType);
        }
        ArrayMap<Integer, Integer> rashiMap = new ArrayMap<>();
        for (int i = 0; i < 12; i++) {
            rashiInHouse.add(rashiIdx);
            rashiIdx = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(i, rashiMap, rashiIdx, rashiIdx, 1);
            // Any value of 12 or more restarts at 0.
            if (rashiIdx >= 12){
                rashiIdx = 0;
            }
        }

        int noOfPlanets;
        if (includeRahuKtu)
            noOfPlanets = planetDataList.size();
        else
            noOfPlanets = planetDataList.size() - 3;
        planetKaraka = new ArrayList<>();
        for (int i = 0; i < noOfPlanets; i++) {
            PlanetData2 data = planetDataList.get(i);

            if (divchartType == 1) {
                int type = data.planetType;
                // Planet types 8, 9, 10 and 12 never enter planetKaraka.
                if (type != 12 && type != 10 &&
                        type != 9 && type != 8) {
                    // degrees within the sign; planet type 11 is counted backwards
                    double karakKDeg = (data.planetAsDeg % 30);
                    // Example: planetAsDeg 47.0 gives 17.0 within the sign; for type 11 that
                    // becomes 30 - 17 = 13.0.
                    double karakRDeg = (data.planetAsDeg % 30);
                    if (type == 11) {
                        karakRDeg = 30 - karakKDeg;
                    }
                    // Duplicates are dropped by exact double equality, so two planets at the same
                    // in-sign degree count once.
                    if (!planetKaraka.contains(karakRDeg)) {
                        planetKaraka.add(karakRDeg);
                    }
                }
            }

            int houseNo;
            if (divchartType == 1) {
                houseNo = (int) (planetDataList.get(i).planetAsDeg / 30);
            } else {
                houseNo = Helper.getInstance().calculateDChartVal(planetDataList.get(i).planetAsDeg, divchartType);
            }
            // houseNo must be a key of rashiMap; a missing key unboxes null and throws.
            houseNo = rashiMap.get(houseNo);
            planetInHouse.add(houseNo);
            // planetType is stored minus one as the index into le_arr_planet: type 1 reads entry
            // 0.
            planetHM.put(i, planetDataList.get(i).planetType -1);
        }
        // Highest in-sign degree comes first.
        Collections.sort(planetKaraka, Collections.reverseOrder());

        for (int i = 0; i < 12; i++) {
            HouseInfo data = new HouseInfo();
            data.houseno = i;
            data.rashi = rashiInHouse.get(i);
            StringBuilder planetName = new StringBuilder();
            StringBuilder planetIndex = new StringBuilder();
            for (int t = 0; t < planetInHouse.size(); t++) {
                // Integer against int unboxes, so this compares by value.
                if (planetInHouse.get(t) == i) {
                    planetName.append(le_arr_planet[planetHM.get(t)]).append(",");
                    planetIndex.append(planetHM.get(t)).append(",");
                }
            }
            // Each name and index carries a trailing comma; a house with no planets gets an empty
            // string.
            data.planetList = planetName.toString();
            data.planetIndexList = planetIndex.toString();
            houseinfos.add(data);
            houseinfosMap.put(i, data);
        }

    }

}
