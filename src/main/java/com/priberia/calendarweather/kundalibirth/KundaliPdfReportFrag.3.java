package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.Result;
import com.priberia.calendarweather.kundalimatch.PdfViewFragment;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.utility.BhabaLordEffectUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class KundaliPdfReportFrag extends Fragment {
    private Utility utility;
    private CustomerModel asm;
    private Integer gender;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private MainViewModel viewModel;
    private String rashi_name_val;
    private String full_name_val;
    private String state_val;
    private String father_val;
    private String mother_val;
    private String gotra_val;
    private String jati_val;
    private String district_val;
    private String village_val;
    private String area;
    private String baby_number_val;
    private TextView open_pdf;
    private TextInputEditText baby_number_edit;
    private TextInputEditText nick_name_edit;
    private TextInputEditText rashi_name_edit;
    private TextInputEditText state_edit;
    private TextInputEditText district_edit;
    private TextInputEditText village_edit;
    private TextInputEditText father_edit;
    private TextInputEditText mother_edit;
    private TextInputEditText gotra_edit;
    private TextInputEditText jati_edit;
    private MaterialCheckBox astr_print;
    private MaterialCheckBox astr_lang;
    private FrameLayout progressBar;
    private ArrayMap<String, Integer> hmInt;
    private String mdashaYearsStr;
    private String mdashaMonthsStr;
    private String mdashaDaysStr;
    private String mdashaPlanetLord;
    private String adashaPlanetLord;
    private String pdashaPlanetLord;
    private String fileName;
    private String[][] astroContact;
    private MainActivity mContext;
    private int printType;
    private int chartType;
    private ArrayList<Integer> planetInHouse;
    private ArrayList<Integer> rashiInHouse;
    private PrefManager mPref;
    private String[] le_arr_planet;

    /**
     * These static forwarders give outside callers access to the private handlers. Each passes its
     * arguments straight through.
     */
    public static void dispatchCoverPhotoChanged(KundaliPdfReportFrag frag, Integer id) {
        frag.onCoverPhotoChanged(id);
    }

    public static void dispatchFillForm(KundaliPdfReportFrag frag, List list) {
        frag.fillFormFromList(list);
    }

    public static void dispatchClearFields(KundaliPdfReportFrag frag, View view) {
        frag.onClearFields(view);
    }

    public static void dispatchShowPdf(KundaliPdfReportFrag frag, File[] files) {
        frag.showPdf(files);
    }

    public static void dispatchPdfPageCount(KundaliPdfReportFrag frag, CompoundButton button, Boolean checked) {
        frag.pdfPageCnt(button, checked);
    }

    /**
     * Lists the names of planets in the houses reached from planet i's house by each offset in
     * shanArr, joined with ", ".
     */
    private String getDrustiPlanet(ArrayMap<Integer, HouseInfo> houseinfosMap, Integer[] shanArr, int i) {
        int room;
        ArrayList<String> list = new ArrayList<>();
        for (Integer planetInHouse1 : shanArr) {
            // Offsets count the planet's own house as 1, so offset 1 names that house. Only one
            // wrap is applied: house 10 with offset 7 gives 16, which folds to 4. A sum above 24
            // would still exceed 11, and every index reached must have an entry in houseinfosMap.
            int room1 = this.planetInHouse.get(i) + planetInHouse1;
            room = room1 - 1;
            // wrap around past the twelfth house
            if (room > 11) {
                room = room1 - 13;
            }
            // The set removes repeats within one house only. A house reached by two offsets is
            // listed twice, and names within a house come in set order.
            HashSet<Integer> tmpList = new HashSet<>(houseinfosMap.get(room).planetListInt);
            for (int pn : tmpList) {
                list.add(le_arr_planet[pn]);
            }
        }
        StringBuilder planetListStr1 = new StringBuilder();
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            planetListStr1.append(iter.next());
            if (iter.hasNext()) {
                planetListStr1.append(", ");
            }
        }
        return planetListStr1.toString();
    }

    /**
     * Works like getDrustiPlanet, but picks the houses by rashi value instead of by a house
     * offset.
     */
    private String getDrustiRasiPlanet(ArrayMap<Integer, HouseInfo> houseinfosMap, int i) {
        // The switch keys on the rashi of the house that holds planet i. Each case reads the
        // houses whose rashi is that value plus three offsets, modulo 12. Values 0, 3, 6 and 9 add
        // 4, 7 and 10. Values 1, 4, 7 and 10 add 2, 5 and 8. Values 2, 5, 8 and 11 add 3, 6 and 9.
        // For example, 3 gives 7, 10 and 1.
        int rasi = this.rashiInHouse.get(this.planetInHouse.get(i));
        HashSet<Integer> bhabaList = new HashSet<>();
        switch (rasi) {
            case 0:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 4, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 7, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 10, houseinfosMap)).planetListInt);
                break;
            case 1:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 3, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 6, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 9, houseinfosMap)).planetListInt);
                break;
            case 2:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 5, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 8, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 11, houseinfosMap)).planetListInt);
                break;
            case 3:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 7, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 10, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 1, houseinfosMap)).planetListInt);
                break;
            case 4:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 6, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 9, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 0, houseinfosMap)).planetListInt);
                break;
            case 5:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 8, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 11, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 2, houseinfosMap)).planetListInt);
                break;
            case 6:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 10, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 1, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 4, houseinfosMap)).planetListInt);
                break;
            case 7:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 9, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 0, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 3, houseinfosMap)).planetListInt);
                break;
            case 8:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 11, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 2, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 5, houseinfosMap)).planetListInt);
                break;
            case 9:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 1, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 4, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 7, houseinfosMap)).planetListInt);
                break;
            case 10:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 0, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 3, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 6, houseinfosMap)).planetListInt);
                break;
            case 11:
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 2, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 5, houseinfosMap)).planetListInt);
                bhabaList.addAll(((HouseInfo) TextHelper.getByIndexOf(this.rashiInHouse, 8, houseinfosMap)).planetListInt);
                break;
        }

        // A rashi outside 0 to 11 matches no case, leaves the set empty and yields an empty
        // string. All three houses feed one HashSet, so each planet is listed once, in set order
        // rather than house order.
        ArrayList<String> list = new ArrayList<>();
        for (int pn : bhabaList) {
            list.add(le_arr_planet[pn]);
        }
        StringBuilder planetListStr1 = new StringBuilder();
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            planetListStr1.append(iter.next());
            if (iter.hasNext()) {
                planetListStr1.append(", ");
            }
        }
        return planetListStr1.toString();
    }

    /**
     * Appends one row per house to ar_arr_bhab, which the caller supplies and which is not
     * cleared. It then builds table rows from every entry in that list, earlier ones included.
     */
    private Result getResult(String[] le_arr_bhab_lord, ArrayList<String[]> ar_arr_bhab) {
        // assign bhab and bhab lord
        int rashiIndex, bhabalordPlanetId, mapPlanetIndex;
        BhabaLordEffectUtility mbhablord = new BhabaLordEffectUtility(mContext);

        //generate first table for bhab and bhablord
        String[] le_arr_bhabaresult;
        // Houses without an entry are skipped, so fewer than 12 rows may be added.
        for (int i = 0; i < 12; i++) {
            HouseInfo tmpHousInfo = houseinfosMap.get(i);
            if (tmpHousInfo != null) {
                rashiIndex = Helper.getHouseLordIndex(tmpHousInfo.rashi);
                bhabalordPlanetId = planetInHouse.get(rashiIndex);
                mapPlanetIndex = Helper.getMapPlanetIndex(rashiIndex);
                //prediction for bhab

                /*Assigning values to first table*/
                le_arr_bhabaresult = mbhablord.getBhabaLordEffect(le_arr_bhab_lord[mapPlanetIndex], rashiIndex, i, bhabalordPlanetId);
                // Column 0 takes element 2 of the effect result and column 2 takes element 1, so
                // the result needs at least three elements. The middle column is always empty.
                String[] arr_bhab = new String[3];
                arr_bhab[0] = le_arr_bhabaresult[2];
                arr_bhab[1] = "";
                arr_bhab[2] = le_arr_bhabaresult[1];
                ar_arr_bhab.add(arr_bhab);
            }
        }

        ArrayList<SpannableString> ar_TableRowBhab = new ArrayList<>();
        for (int i = 0; i < ar_arr_bhab.size(); i++) {
            ArrayList<SpannableString> tmpListBhab = Helper.getTableRow(1, i, ar_arr_bhab, mContext);
            ar_TableRowBhab.addAll(tmpListBhab);
        }
        return new Result(mbhablord, ar_TableRowBhab);
    }

    /**
     * Runs on the main thread after buildPdf. The button is re-enabled before the try, so it comes
     * back even if opening the viewer throws.
     */
    private void showPdf(File[] files) {
        open_pdf.setEnabled(true);
        CalendarWeatherApp.updateAppResource(mContext);
        try {
            // Subscription state is read again at display time and stored on the model before the
            // model is passed to the viewer.
            asm.is_paid = mPref.isSubscribed() ? 1 : 0;
            progressBar.setVisibility(View.GONE);
            FragmentManager supportFragmentManager = mContext.getSupportFragmentManager();
            PdfViewFragment.newInstance(new File(files[0], fileName), 1, asm.is_paid, mContext)
                    .show(supportFragmentManager, "FullScreenDialogFragment");
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    // Builds the PDF, then shows it on the main thread.
    private void buildPdf(File[] files) {
        try {
            utility = Utility.getInstance(mContext);
            mdashaYearsStr = utility.getDayNo(String.valueOf(hmInt.get("dashaYears")));
            mdashaMonthsStr = utility.getDayNo(String.valueOf(hmInt.get("dashaMonths")));
            mdashaDaysStr = utility.getDayNo(String.valueOf(hmInt.get("dashaDays")));
            // hmInt values are unboxed to index le_arr_planet. A missing key or an out-of-range
            // value throws, and the catch below logs it.
            mdashaPlanetLord = le_arr_planet[hmInt.get("dashaLord")];
            adashaPlanetLord = le_arr_planet[hmInt.get("adashaLord")];
            pdashaPlanetLord = le_arr_planet[hmInt.get("pdashaLord")];
            // The millisecond timestamp keeps names distinct between builds. showPdf opens the
            // file by this field, so it must not change until the PDF is shown.
            fileName = "BirthChart-" + System.currentTimeMillis() + ".pdf";
            CalendarWeatherApp.updateAppResource(mContext);
            setCalendarData();
            getFormData();
            astroContact = getAstroSetting();
            generatePDF();
            insertUpdateData();
            // files is a one-element holder shared with showPdf, which joins files[0] with
            // fileName. If an earlier step throws, files[0] is never assigned here.
            files[0] = new File(mContext.getFilesDir(), "pdf");
            if (!files[0].exists()) {
                files[0].mkdir();
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        } finally {
            // Posting from finally means showPdf runs on the main thread even when any step above
            // throws. The button is therefore re-enabled and the progress view hidden after every
            // attempt.
            new Handler(Looper.getMainLooper()).post(() -> showPdf(files));
        }
    }

    /**
     * The clicked view's id is passed under "type". This handler calls openSettingDialog with 4;
     * the next one calls it with 5.
     */
    private void onFirstSettingClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", view.getId());
        openSettingDialog(4, bundle);
    }

    private void onSecondSettingClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", view.getId());
        openSettingDialog(5, bundle);
    }

    /**
     * The id argument is unused. The cover photo is read again from preferences and pushed to the
     * view model before setCoverPhoto runs.
     */
    private void onCoverPhotoChanged(Integer id) {
        viewModel.setCoverPhoto(mPref.getCoverPhoto());
        setCoverPhoto();
    }

    /**
     * The id argument is unused.
     */
    private void onAstroSettingChanged(Integer id) {
        showAstroSetting();
    }

    /**
     * Clears only the text fields. Gender, the checkboxes, chart type and print type keep their
     * values.
     */
    private void onClearFields(View view) {
        nick_name_edit.setText("");
        rashi_name_edit.setText("");
        state_edit.setText("");
        district_edit.setText("");
        village_edit.setText("");
        father_edit.setText("");
        mother_edit.setText("");
        gotra_edit.setText("");
        jati_edit.setText("");
        baby_number_edit.setText("");
    }

    private void onPrintTypeChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            printType = 1;
            return;
        }
        printType = 0;
    }

    private void onGenerateClick(View view) {
        // The button is disabled so a second tap cannot start another build. It is turned back on
        // below when the name is missing, or by showPdf after a build.
        open_pdf.setEnabled(false);
        // requireNonNull throws if a field reports null text, rather than treating it as empty.
        rashi_name_val = Objects.requireNonNull(rashi_name_edit.getText()).toString().trim();
        full_name_val = Objects.requireNonNull(nick_name_edit.getText()).toString().trim();
        state_val = Objects.requireNonNull(state_edit.getText()).toString().trim();
        district_val = Objects.requireNonNull(district_edit.getText()).toString().trim();
        village_val = Objects.requireNonNull(village_edit.getText()).toString().trim();
        father_val = Objects.requireNonNull(father_edit.getText()).toString().trim();
        mother_val = Objects.requireNonNull(mother_edit.getText()).toString().trim();
        gotra_val = Objects.requireNonNull(gotra_edit.getText()).toString().trim();
        jati_val = Objects.requireNonNull(jati_edit.getText()).toString().trim();
        baby_number_val = Objects.requireNonNull(baby_number_edit.getText()).toString().trim();

        // a value made only of whitespace counts as empty; the full name is required
        int pos = 0;
        // trim removes only characters up to U+0020, so other Unicode whitespace, such as an em
        // space, survives it. This scan catches a value made entirely of such characters. A value
        // with any other character keeps those spaces.
        while (pos < full_name_val.length() && Character.isWhitespace(full_name_val.codePointAt(pos))) {
            pos += Character.charCount(full_name_val.codePointAt(pos));
        }
        boolean hasFullName = pos < full_name_val.length();
        if (!hasFullName) {
            full_name_val = "";
            nick_name_edit.setError("Please type your full name.");
        }

        pos = 0;
        while (pos < rashi_name_val.length() && Character.isWhitespace(rashi_name_val.codePointAt(pos))) {
            pos += Character.charCount(rashi_name_val.codePointAt(pos));
        }
        if (pos >= rashi_name_val.length()) {
            rashi_name_val = "";
        }

        pos = 0;
        while (pos < state_val.length() && Character.isWhitespace(state_val.codePointAt(pos))) {
            pos += Character.charCount(state_val.codePointAt(pos));
        }
        if (pos >= state_val.length()) {
            state_val = "";
        }

        pos = 0;
        while (pos < district_val.length() && Character.isWhitespace(district_val.codePointAt(pos))) {
            pos += Character.charCount(district_val.codePointAt(pos));
        }
        if (pos >= district_val.length()) {
            district_val = "";
        }

        pos = 0;
        while (pos < village_val.length() && Character.isWhitespace(village_val.codePointAt(pos))) {
            pos += Character.charCount(village_val.codePointAt(pos));
        }
        if (pos >= village_val.length()) {
            village_val = "";
        }

        pos = 0;
        while (pos < father_val.length() && Character.isWhitespace(father_val.codePointAt(pos))) {
            pos += Character.charCount(father_val.codePointAt(pos));
        }
        if (pos >= father_val.length()) {
            father_val = "";
        }

        pos = 0;
        while (pos < mother_val.length() && Character.isWhitespace(mother_val.codePointAt(pos))) {
            pos += Character.charCount(mother_val.codePointAt(pos));
        }
        if (pos >= mother_val.length()) {
            mother_val = "";
        }

        pos = 0;
        while (pos < baby_number_val.length() && Character.isWhitespace(baby_number_val.codePointAt(pos))) {
            pos += Character.charCount(baby_number_val.codePointAt(pos));
        }
        if (pos >= baby_number_val.length()) {
            baby_number_val = "";
        }

        pos = 0;
        while (pos < jati_val.length() && Character.isWhitespace(jati_val.codePointAt(pos))) {
            pos += Character.charCount(jati_val.codePointAt(pos));
        }
        if (pos >= jati_val.length()) {
            jati_val = "";
        }

        pos = 0;
        while (pos < gotra_val.length() && Character.isWhitespace(gotra_val.codePointAt(pos))) {
            pos += Character.charCount(gotra_val.codePointAt(pos));
        }
        if (pos >= gotra_val.length()) {
            gotra_val = "";
        }

        // The customer model is written only when a full name is present. Otherwise it keeps its
        // previous values and no PDF is built.
        if (hasFullName) {
            asm.full_name = full_name_val;
            asm.jatak_name = rashi_name_val;
            asm.gender = gender;
            asm.birth_no = baby_number_val;
            asm.father = father_val;
            asm.mother = mother_val;
            asm.gotra = gotra_val;
            asm.caste = jati_val;
            asm.state = state_val;
            asm.dist = district_val;
            asm.village = village_val;
            asm.kundli_type = chartType;
            asm.theme_type = astr_print.isChecked() ? 1 : 0;
            asm.is_english = astr_lang.isChecked() ? 1 : 0;
            asm.area = area;
            progressBar.setVisibility(View.VISIBLE);
            processForPDF();
            return;
        }
        open_pdf.setEnabled(true);
    }

    /**
     * Any other checked id leaves gender unchanged, including null if it was never set.
     */
    private void onGenderChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.gender_male) {
            gender = 1;
        } else if (checkedId == R.id.gender_female) {
            gender = 2;
        }
    }
}
