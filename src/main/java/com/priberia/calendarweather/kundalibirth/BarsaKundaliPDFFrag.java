/*
 * Builds a two-page A4 PDF report from two sets of date, time and place arguments, kept in fields
 * named for groom and bride, then hands the saved file to a viewer dialog. onViewCreated decodes
 * the arguments, preference settings and three JSON dasha lists. The generate button runs
 * handleGenerateClick, processForPDF and generateKundali on the main thread; these switch the
 * resource language and start executorService. On one worker thread, buildPdfReport loads
 * ephemeris data and runs setCalendarData for each chart, groom first and then bride. It then
 * scores the pair with calcPointsToLayout, builds the dasha and contact tables, and draws both
 * pages through generatePDF. Results pass between these steps almost entirely through fields, so
 * call order matters, and onDestroy restores the language that was active when the view was
 * created.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.Guna36;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalimatch.PdfViewFragment;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Needs a MainActivity host, since onCreate casts the activity, and an arguments bundle from
 * newInstance. Its state lives in fields written during onViewCreated and on the worker thread.
 * handleGenerateClick refuses a new run while the progress overlay is visible, so one run at a
 * time uses those fields.
 */
public class BarsaKundaliPDFFrag extends BottomSheetDialogFragment {
    /**
     * Panchang data chosen for each chart in setCalendarData. pdfPage02 reads its date parts from
     * here, and getBirthDetails reads its sunrise and sunset.
     */
    private CoreDataHelper groomCoreData, brideCoreData;
    /**
     * Zero-based moon-sign and nakshatra indices written per person by setCalendarData. The bride
     * pair is chosen by a case-insensitive equals on "bride"; any other person value lands in the
     * groom pair.
     */
    private int groomMoonSignIndex, brideMoonSignIndex, groomNakshetraIndex, brideNakshetraIndex;

    /**
     * Language active when the view was created. generateKundali falls back to it when the English
     * box is clear, and onDestroy writes it back to the view model, the preferences and the
     * resources.
     */
    private String orgLang;
    /**
     * Decoded from the V_DASHA_LIST and P_DASHA_LIST arguments. getMuddaDasha writes one row per
     * element into arrays of fixed size, so the list lengths must fit those arrays.
     */
    private ArrayList<VimshottariDasha> muddaDashaList, patyayiniDashaList;
    /**
     * Decoded from the J_DASHA_LIST argument. getMuddaDasha type 2 turns each element into one
     * table row after a header.
     */
    private ArrayList<JoginDasha> joginDashaList;
    private String latitude1, longitude1;
    /**
     * Four single-cell rows from getAstroSetting, in the order name, center, email, phone.
     * addFooter prints them, so buildPdfReport must fill this before calling generatePDF.
     */
    private String[][] astroContact;
    private String lang;
    /**
     * Picked at the start of generatePDF from printType. Value 0 gives black text with a grey
     * separator; any other value gives the red text color and the yellow separator color.
     */
    private int textColor;
    private int separatorColor;
    /**
     * Dasha tables built by getMuddaDasha types 1, 2 and 3 inside buildPdfReport. pdfPage01 draws
     * them side by side at the bottom of the first page.
     */
    private String[][] vMuddaDasha, jMuddaDasha, pMuddaDasha;
    /**
     * Score tables whose row 0 is a header and whose other rows are indexed by Guna36.type.
     * astaMelakArr has 9 rows of 5 columns for types 1 to 8; dasaMelakArr has 13 rows of 4 columns
     * for types 1 to 12.
     */
    private String[][] astaMelakArr, dasaMelakArr;
    /**
     * setCalendarData appends 12 entries per chart, types 1 to 12 in order. After the groom call
     * and then the bride call, groom entries sit at 0–11 and bride entries at 12–23, which is the
     * pairing calcPointsToLayout relies on.
     */
    private ArrayList<Guna36> guna36List1;
    private String[] le_arr_planet, le_arr_kundali_gana, le_arr_kundali_guna, le_arr_day_planet,
            le_arr_kundali_varna, le_arr_kundali_yoni, le_arr_kundali_nadi, le_arr_kundali_vasya,
            le_arr_kundali_points, le_arr_kundali_points_dasha, le_arr_rasi_kundali,
            le_arr_rasi_kundali_abbr, le_arr_karana, le_arr_joga, le_arr_month,
            le_arr_bara, le_arr_paksha, le_arr_masa, le_arr_tithi, le_arr_nakshatra,
            le_arr_pakshya, le_arr_ausp_work_yes_no, le_arr_mandala;
    private String le_dina, le_ritu, le_shakaddha, le_sal, le_paksha, le_lagna, le_joga, le_karana,
            le_nakshetra, le_tithi, le_solar_month,
            le_solar_rasi, le_lunar_month, le_lunar_rashi, le_planet_rashi, le_mangala_dosha,
            le_rashi_adhipati, le_nakshatra_adhipati, le_menu_kundali_milana,
            le_melak_very_bad, le_melak_bad, le_kundali_milan_groom,
            le_kundali_milan_bride, le_melak_good, le_melak_very_good, le_melak_very_excellent,
            le_nakshatra_upa_adhipati, le_kundali_menu_house_no, le_planet_dms,
            le_karaniya, le_barjaniya;
    private String[] le_arr_planet_abastha, le_planet_karaka;
    private String le_menu_planet;
    private ArrayList<Integer> groomPlanetInHouse, groomRashiInHouse, bridePlanetInHouse, brideRashiInHouse;
    private ArrayList<PlanetData2> groomPlanetDataList, bridePlanetDataList;
    private MaterialCheckBox astr_lang;
    private String le_ayan, le_goladdha, le_janma_place, le_place_lat_lng, le_place_lat_lng_deg;
    private MainActivity mContext;
    private String le_janma, le_bara, le_lagna_adhipati;
    /**
     * Birth parts read back after Calendar normalization in onViewCreated. Months are zero-based,
     * as Calendar.MONTH returns them.
     */
    private int selDate1, selDate2, selMonth1, selMonth2, selYear1, selYear2, selHour1,
            selHour2, selMin1, selMin2;
    private String latitude2, longitude2, area1, area2;
    private MaterialCheckBox astr_print;
    private PrefManager mPref;
    private String le_sunrise, le_tarikha, le_sunset, le_masa, le_samvat;
    /**
     * Chart layout read from the kundali format preference. It is stored in each chart's int map,
     * and both DrawChart calls on the first page use the first chart's value.
     */
    private int chartType = 0;
    private String jotakTitle = "";
    private boolean matchBarna, matchBaysa, matchTara, matchJoni, matchShadhastak,
            matchGana, matchRashi, matchNaganadi,
            matchMandala, matchJotak, matchMangalDosha, matchShadhanadi;
    /**
     * Scores of the gana, bhakuta and nadi rows written by getChildView. buildPdfReport forces the
     * worst verdict when nadiPoint is 0.
     */
    private int bhakutaPoint = 0, nadiPoint = 0, ganaPoint = 0, mType;
    private Resources res;
    private MainViewModel viewModel;
    /**
     * Verdict text with score and percentage, built in buildPdfReport after both scoring passes.
     */
    private String resultStr;
    private String le_kundali_varna_title, le_kundali_yoni_title, le_kundali_tara_title,
            le_kundali_vasya_title, le_kundali_guna_title, le_kundali_nadi_title,
            le_kundali_gana_title;

    private FrameLayout progressBar;
    private Utility utility;
    private TextView open_pdf;
    /**
     * Name of the output PDF, fixed for this view from its creation timestamp. generatePDF writes
     * under this name and showPdfViewer opens the same name.
     */
    private String fileName;
    private Bundle args;
    private CustomerModel asm;
    /**
     * printType 1 draws with the red color set and 0 with black; it follows the print checkbox
     * through handlePrintTypeChanged. mShareOpenShowType only stores the value passed to
     * generateKundali.
     */
    private int mShareOpenShowType, printType = 1;
    /**
     * Zero-based sign and house indices read from the arguments. pdfPage01 uses them for the
     * muntha line and passes them to the first DrawChart.
     */
    private int munthaSign, munthaHouse;
    /**
     * selGroomCal and selBrideCal hold the exact birth moments. selGroomCal1 and selBrideCal1 hold
     * the same dates 100 years later at midnight. selCalPrevday holds the day before the moment
     * last handled by one of setCalendarData's early-morning branches.
     */
    private Calendar selGroomCal, selBrideCal, selCalPrevday, selGroomCal1, selBrideCal1;
    /**
     * Sum of the scores of the first eight rows. It is reset at the start of each
     * calcPointsToLayout pass, so after both passes it holds a single pass's total.
     */
    private double totalScored = 0;
    private boolean isMangalaDosha = false;
    /**
     * Panchang data per day, built by PanchangTask in buildPdfReport. setCalendarData looks
     * entries up with keys "year-month-day", using a zero-based month and no zero padding.
     */
    private ArrayMap<String, CoreDataHelper> myPanchangHashMap1, myPanchangHashMap2;

    public BarsaKundaliPDFFrag() {
        // Required empty public constructor
    }

    /**
     * Removes dir and everything beneath it, depth-first. Children go before their parent because
     * File.delete fails on a non-empty directory. A plain file skips the listing and is deleted
     * directly. If listFiles returns null, only dir itself is tried. Delete results are not
     * checked.
     */
    private void deleteDirectory(File dir) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (null != files) {
                for (File file : files) {
                    deleteDirectory(file);
                }
            }
        }
        dir.delete();
    }

    /**
     * Twelve entries indexed by zero-based sign; setCalendarData passes the whole array to
     * utility.getMaitri.
     */
    private final int[] rashiOwnerPlanet = new int[]{2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    /**
     * Twenty-seven entries indexed by zero-based nakshatra. getBirthDetails subtracts one from the
     * stored value before indexing le_arr_planet, so stored values run one above that array's
     * indices.
     */
    private final int[] nakshetraOwnerPlanet = new int[]{12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11,
            6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3};
    /**
     * Paired by position with orderOfDashaYear. setCalendarData takes index (moon degrees × 60 /
     * 800) mod 9, reads the planet from this array and the year count from the other.
     */
    private final int[] orderOfDasha = new int[]{11, 3, 0, 1, 4, 10, 5, 6, 2};
    /**
     * Year counts in the same positions as orderOfDasha. The selected count is scaled by the
     * unused share of the current 800-unit span to give the remaining years.
     */
    private final int[] orderOfDashaYear = new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17};
    /**
     * Twelve entries indexed by zero-based sign, each an index into le_arr_planet. It supplies the
     * lagna, moon-sign, muntha and per-row lord names.
     */
    private final int[] houseOwnerPlanet = new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

    /**
     * The bundle must carry the keys onViewCreated reads: dates, places, muntha indices and the
     * three JSON dasha lists. A missing int key reads as 0 and a missing string key as null.
     */
    public static BarsaKundaliPDFFrag newInstance(Bundle bundle) {
        BarsaKundaliPDFFrag fragment = new BarsaKundaliPDFFrag();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Loads every localized label and array into fields from the current resources. changeLang
     * calls it again after switching locale, so the labels always match the last language set.
     * mContext, mPref and lang must be set before the first call.
     */
    public void getMyResource() {
        res = mContext.getResources();
        le_menu_kundali_milana = res.getString(R.string.l_menu_kundali_milana);
        le_melak_very_bad = res.getString(R.string.l_melak_very_bad);
        le_melak_bad = res.getString(R.string.l_melak_bad);
        le_melak_good = res.getString(R.string.l_melak_good);
        le_melak_very_good = res.getString(R.string.l_melak_very_good);
        le_melak_very_excellent = res.getString(R.string.l_melak_very_excellent);
        le_kundali_milan_bride = res.getString(R.string.l_kundali_milan_bride);
        le_kundali_milan_bride = res.getString(R.string.l_kundali_milan_bride);
        le_kundali_milan_groom = res.getString(R.string.l_kundali_milan_groom);
        le_arr_kundali_points = res.getStringArray(R.array.l_arr_kundali_points);
        le_arr_kundali_points_dasha = res.getStringArray(R.array.l_arr_kundali_points_dasha);
        le_arr_kundali_gana = res.getStringArray(R.array.l_arr_kundali_gana);
        le_arr_kundali_guna = res.getStringArray(R.array.l_arr_kundali_guna);
        le_arr_kundali_varna = res.getStringArray(R.array.l_arr_kundali_varna);
        le_arr_kundali_yoni = res.getStringArray(R.array.l_arr_kundali_yoni);
        le_arr_kundali_nadi = res.getStringArray(R.array.l_arr_kundali_nadi);
        le_arr_kundali_vasya = res.getStringArray(R.array.l_arr_kundali_vasya);
        le_kundali_yoni_title = res.getString(R.string.l_kundali_yoni_title);
        le_kundali_tara_title = res.getString(R.string.l_kundali_tara_title);
        le_kundali_vasya_title = res.getString(R.string.l_kundali_vasya_title);
        le_kundali_guna_title = res.getString(R.string.l_kundali_guna_title);
        le_kundali_gana_title = res.getString(R.string.l_kundali_gana_title);
        le_kundali_nadi_title = res.getString(R.string.l_kundali_nadi_title);
        le_kundali_varna_title = res.getString(R.string.l_kundali_varna_title);

        le_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_planet = res.getStringArray(R.array.l_arr_planet);
        le_arr_karana = res.getStringArray(R.array.l_arr_karana);
        le_paksha = res.getString(R.string.l_paksha);
        le_shakaddha = res.getString(R.string.l_shakaddha);
        le_sal = res.getString(R.string.l_sal);
        le_ritu = res.getString(R.string.l_ritu);
        le_dina = res.getString(R.string.l_dina);
        le_samvat = res.getString(R.string.l_samvat);
        le_tithi = res.getString(R.string.l_tithi);
        le_nakshetra = res.getString(R.string.l_nakshetra);
        le_joga = res.getString(R.string.l_joga);
        le_karana = res.getString(R.string.l_karana);
        le_lunar_rashi = res.getString(R.string.l_lunar_rashi);
        le_planet_rashi = res.getString(R.string.l_planet_rashi);
        le_solar_rasi = res.getString(R.string.l_solar_rasi);

        le_lagna = res.getString(R.string.l_lagna);
        le_arr_ausp_work_yes_no = res.getStringArray(R.array.l_arr_ausp_work_yes_no);
        le_mangala_dosha = res.getString(R.string.l_mangala_dosha);

        le_arr_joga = res.getStringArray(R.array.l_arr_joga);
        le_arr_month = res.getStringArray(R.array.l_arr_month);
        le_arr_bara = res.getStringArray(R.array.l_arr_bara);
        le_arr_paksha = res.getStringArray(R.array.l_arr_paksha);
        le_arr_masa = res.getStringArray(R.array.l_arr_masa);
        le_arr_tithi = res.getStringArray(R.array.l_arr_tithi);
        le_arr_nakshatra = res.getStringArray(R.array.l_arr_nakshatra);
        le_arr_day_planet = res.getStringArray(R.array.l_arr_day_planet);
        le_arr_mandala = res.getStringArray(R.array.l_arr_mandala);
        le_karaniya = res.getString(R.string.l_karaniya);
        le_barjaniya = res.getString(R.string.l_barjaniya);

        le_nakshatra_upa_adhipati = res.getString(R.string.l_star_sub_lord);

        le_kundali_menu_house_no = res.getString(R.string.l_kundali_menu_house_no);
        le_planet_dms = res.getString(R.string.l_planet_dms);

        // In English the abbreviated sign names are loaded from their own array. In other
        // languages the abbreviation field points at the full-name array, so both fields refer to
        // the same array.
        if (mPref.isEnglishVersion() || lang.contains("en")) {
            le_arr_rasi_kundali_abbr = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);
        } else {
            le_arr_rasi_kundali = res.getStringArray(R.array.l_arr_rasi_kundali);
            le_arr_rasi_kundali_abbr = le_arr_rasi_kundali;
        }

        le_solar_month = res.getString(R.string.l_rashi_solar_month);
        le_lunar_month = res.getString(R.string.l_rashi_lunar_month);
        le_rashi_adhipati = res.getString(R.string.l_rashi_adhipati);
        le_nakshatra_adhipati = res.getString(R.string.l_nakshatra_adhipati);

        le_arr_planet_abastha = res.getStringArray(R.array.l_arr_planet_abastha1);
        le_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        le_menu_planet = res.getString(R.string.l_menu_planet);

        // English and three-letter language codes get shorter labels by case-insensitive regex
        // substitution. For example, a label containing "Month" gets "Mo." instead. A pattern that
        // is not found leaves the label unchanged.
        if (mPref.isEnglishVersion() || lang.contains("en") || lang.length() == 3) {
            le_kundali_menu_house_no = "HSE";
            le_nakshetra = "Star";
            le_lunar_month = le_lunar_month.replaceAll("(?i)Month", "Mo.");
            le_solar_month = le_solar_month.replaceAll("(?i)Month", "Mo.");
            le_rashi_adhipati = le_rashi_adhipati.replaceAll("(?i)R.Lord", "Rasi Lord");
            le_nakshatra_adhipati = le_nakshatra_adhipati.replaceAll("(?i)S.Lord", "Star Lord");
            le_karana = le_karana.replaceAll("(?i)karana", "karan");
            le_dina = le_dina.replaceAll("(?i)Day", "D");
            le_ritu = le_ritu.replaceAll("(?i)Season", "Ritu");
        }

        le_arr_pakshya = mContext.getResources().getStringArray(R.array.l_arr_paksha);
        le_sunrise = res.getString(R.string.l_sunrise);
        le_tarikha = res.getString(R.string.l_tarikha);
        le_sunset = res.getString(R.string.l_sunset);
        le_masa = res.getString(R.string.l_masa);
        // The trailing space lets later code prefix other labels directly, as in le_janma +
        // le_bara.
        le_janma = res.getString(R.string.l_janma) + " ";
        le_bara = res.getString(R.string.l_bara);
        le_lagna_adhipati = res.getString(R.string.l_lagna_adhipati);
        le_ayan = res.getString(R.string.l_ayan);
        le_goladdha = res.getString(R.string.l_goladdha);
        le_janma_place = res.getString(R.string.l_kundali_bplace);
        le_place_lat_lng_deg = res.getString(R.string.l_place_lat_lng_deg);
        le_place_lat_lng = res.getString(R.string.l_place_lat_lng);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Retrieval method
    public static String[][] getStringArray(Bundle b, String key) {
        // Each list element becomes one row split on commas, so "a,b,c" gives {"a","b","c"}.
        // String.split drops trailing empty fields, so rows can differ in length. Returns null
        // when the key is absent.
        ArrayList<String> list = b.getStringArrayList(key);
        if (list == null) return null;
        String[][] array = new String[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i).split(",");
        }
        return array;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MainViewModel comes from the activity; onDestroy needs it to restore the language.
        CalendarWeatherApp.updateAppResource(requireActivity());
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Any exception from here on is only logged, which can leave the fields set after the
        // failing line unassigned.
        try {
            args = getArguments();
            // PAGE_TITLE replaces the activity's action bar title. requireNonNull throws into the
            // catch below when the activity has no action bar.
            if (args.getString("PAGE_TITLE") != null) {
                Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
            }
            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            int filterType = mPref.getKundaliFormat();
            chartType = filterType;
            mType = CalendarWeatherApp.isEnglishVersion ? 1 : 0;
            utility = Utility.getInstance(mContext);
            lang = mPref.getMyLanguage();
            orgLang = lang;
            // getMyResource reads mPref and lang, so it must run after both are set just above.
            getMyResource();
            guna36List1 = new ArrayList<>();

            args = getArguments();
            munthaSign = args.getInt("munthaSign");
            munthaHouse = args.getInt("munthaHouse");

            // Gson.fromJson returns null for a null string, so a missing list key leaves that
            // dasha list null until getMuddaDasha iterates over it.
            Gson gson = new Gson();
            String vDashaList = args.getString("V_DASHA_LIST");
            muddaDashaList = gson.fromJson(vDashaList,
                    new TypeToken<ArrayList<VimshottariDasha>>() {
                    }.getType());
            String jDashaList = args.getString("J_DASHA_LIST");
            joginDashaList = gson.fromJson(jDashaList,
                    new TypeToken<ArrayList<JoginDasha>>() {
                    }.getType());
            String pDashaList = args.getString("P_DASHA_LIST");
            patyayiniDashaList = gson.fromJson(pDashaList,
                    new TypeToken<ArrayList<VimshottariDasha>>() {
                    }.getType());

            area1 = args.getString("area1");
            area2 = args.getString("area2");
            latitude1 = args.getString("latitude1");
            longitude1 = args.getString("longitude1");
            latitude2 = args.getString("latitude2");
            longitude2 = args.getString("longitude2");

            int year1 = args.getInt("year1");
            int year2 = args.getInt("year2");
            int month1 = args.getInt("month1");
            int month2 = args.getInt("month2");
            int dayOfmonth1 = args.getInt("dayOfmonth1");
            int dayOfmonth2 = args.getInt("dayOfmonth2");
            int hour1 = args.getInt("hour1");
            int hour2 = args.getInt("hour2");
            int min1 = args.getInt("min1");
            int min2 = args.getInt("min2");

            // Setting and then reading back normalizes out-of-range parts, because Calendar is
            // lenient by default. month1 = 12 becomes month 0 of year1 + 1, and dayOfmonth1 = 0
            // becomes the last day of the previous month. Calendar.getInstance uses the device
            // time zone.
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.set(year1, month1, dayOfmonth1, hour1, min1, 0);
            this.selDate1 = calendar.get(Calendar.DAY_OF_MONTH);
            this.selMonth1 = calendar.get(Calendar.MONTH);
            this.selYear1 = calendar.get(Calendar.YEAR);
            this.selHour1 = calendar.get(Calendar.HOUR_OF_DAY);
            this.selMin1 = calendar.get(Calendar.MINUTE);
            calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.set(year2, month2, dayOfmonth2, hour2, min2, 0);
            this.selDate2 = calendar.get(Calendar.DAY_OF_MONTH);
            this.selMonth2 = calendar.get(Calendar.MONTH);
            this.selYear2 = calendar.get(Calendar.YEAR);
            this.selHour2 = calendar.get(Calendar.HOUR_OF_DAY);
            this.selMin2 = calendar.get(Calendar.MINUTE);

            // Same calendar date 100 years ahead, at midnight. processForPDF passes these two
            // calendars on, and executorService measures the ephemeris window from them.
            selGroomCal1 = Calendar.getInstance(Locale.ENGLISH);
            selGroomCal1.set(this.selYear1 + 100, this.selMonth1, this.selDate1, 0, 0, 0);

            selBrideCal1 = Calendar.getInstance(Locale.ENGLISH);
            selBrideCal1.set(this.selYear2 + 100, this.selMonth2, this.selDate2, 0, 0, 0);

            // Exact birth moments. They feed the date text, DrawChart, the end date of the extra
            // dasha row, and the getBirthDetails date and samvat rows.
            selGroomCal = Calendar.getInstance(Locale.ENGLISH);
            selGroomCal.set(this.selYear1, this.selMonth1, this.selDate1, this.selHour1, this.selMin1, 0);

            selBrideCal = Calendar.getInstance(Locale.ENGLISH);
            selBrideCal.set(this.selYear2, this.selMonth2, this.selDate2, this.selHour2, this.selMin2, 0);

            calendar = Calendar.getInstance(Locale.ENGLISH);
            // The millisecond timestamp keeps names distinct between views. generatePDF clears the
            // folder before writing, so only the newest file survives.
            fileName = "VarsaKundali-" + calendar.getTimeInMillis() + ".pdf";
            progressBar = view.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            open_pdf = view.findViewById(R.id.open_pdf);
            astr_print = view.findViewById(R.id.astr_print);
            // Takes the box's state from the layout; the listener below keeps printType in step
            // with later changes.
            printType = astr_print.isChecked() ? 1 : 0;
            // Registered before the saved settings are applied. A saved PRINT value that changes
            // the box therefore also updates printType through handlePrintTypeChanged.
            astr_print.setOnCheckedChangeListener(this::handlePrintTypeChanged);
            open_pdf.setOnClickListener(this::handleGenerateClick);
            astr_lang = view.findViewById(R.id.astr_lang);
            // Forced back to 1 after the read above. Only a later change of the box, such as a
            // saved PRINT|0 applied to a checked box, moves it to 0.
            printType = 1;

            // Saved entries are "KEY|value" strings. Only keys containing PRINT or ENGLISH with
            // value 0 or 1 change a box here. A non-numeric value throws NumberFormatException
            // into the outer catch.
            Set<String> ssettings = mPref.getAstroPdfSettings();
            if (ssettings != null) {
                Iterator<String> siterator = ssettings.iterator();
                while (siterator.hasNext()) {
                    String[] sval = siterator.next().split("\\|");
                    // Entries without exactly one separator are skipped, for example "PRINT" or
                    // "PRINT|1|x".
                    if (sval.length != 2) {
                        continue;
                    }
                    if (sval[0].contains("PRINT") && Integer.parseInt(sval[1]) == 0) {
                        astr_print.setChecked(false);
                    } else if (sval[0].contains("PRINT") && Integer.parseInt(sval[1]) == 1) {
                        astr_print.setChecked(true);
                    }
                    if (sval[0].contains("ENGLISH") && Integer.parseInt(sval[1]) == 0) {
                        astr_lang.setChecked(false);
                    } else if (sval[0].contains("ENGLISH") && Integer.parseInt(sval[1]) == 1) {
                        astr_lang.setChecked(true);
                    }
                }
            } else {
                // With nothing saved, English output defaults to on unless the language code is
                // or, hi, mr or gu.
                astr_lang.setChecked(!lang.equalsIgnoreCase("or") &&
                        !lang.equalsIgnoreCase("hi") &&
                        !lang.equalsIgnoreCase("mr") &&
                        !lang.equalsIgnoreCase("gu"));
            }

            // Request record handed to the viewer. lat and lng come from the first chart, while
            // dob is built from the second chart's parts with a zero-based month and no zero
            // padding.
            asm = new CustomerModel();
            asm.astro_id = mPref.getServerUid();
            asm.lang = mPref.getMyLanguage();
            asm.lat = latitude1;
            asm.type = 2;
            asm.lng = longitude1;
            String startDate1 = selYear2 + "-" + selMonth2 + "-" + selDate2 + " " + selHour2 + ":" + selMin2 + ":" + 0;
            asm.dob = startDate1;
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Starts generation with show type 2 and the two calendars set 100 years ahead in
     * onViewCreated.
     */
    public void processForPDF() {
        generateKundali(2, selGroomCal1, selBrideCal1);
    }

    /**
     * Computes one chart and its matching attributes from a panchang map and a birth moment, then
     * stores every result in the groom or bride fields chosen by person. It also appends 12 Guna36
     * entries to guna36List1. Callers must therefore clear that list first and handle groom before
     * bride.
     */
    public void setCalendarData(ArrayMap<String, CoreDataHelper> panchangHashMap,
                                int selYear, int selMonth, int selDate, int selHour, int selMin,
                                String latitude, String longitude, String area, String person) {
        try {
            CoreDataHelper cd = null;
            final ArrayMap<String, Integer> birthIntHashMap1 = new ArrayMap<>();
            final ArrayMap<String, String> birthStrHashMap1 = new ArrayMap<>();
            final ArrayMap<String, Double> birthDoubleHashMap1 = new ArrayMap<>();
            final ArrayMap<String, Boolean> birthBooleanHashMap1 = new ArrayMap<>();

            String precedingDate = "";
            // Call panchang calculation using the Calendar
            if (panchangHashMap.isEmpty()) {
                // An empty map returns before anything is stored, so the person's fields keep
                // their earlier values.
                return;
            }
            Calendar selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
            // Same date at 05:30 on the device clock; together with sunrise it splits the early
            // morning into two cases.
            Calendar ist = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
            // Sunrise text is expected as "HH:mm" followed by a space and more text. The first two
            // colon-separated fields become the hour and minute.
            String[] sunRiseHrs = utility.getTodaySunDetails(selCal, true).sunRise.split(" ")[0]
                    .split(":");
            Calendar sunrise = Helper.setCalendar(selYear, selMonth, selDate, Integer.parseInt(sunRiseHrs[0]),
                    Integer.parseInt(sunRiseHrs[1]), 0);
            Boolean isDayTime;
            // A moment before both 05:30 and sunrise uses the previous day's entry, keyed by the
            // date 24 hours earlier. selCalPrevday is set here for setPlanetInfo.
            if (selCal.getTimeInMillis() < ist.getTimeInMillis() && selCal.getTimeInMillis() < sunrise.getTimeInMillis()) {
                isDayTime = true;
                selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                selCalPrevday.setTimeInMillis(selCal.getTimeInMillis() - (24 * 60 * 60 * 1000L));
                precedingDate = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH);
                cd = panchangHashMap.get(precedingDate);
            } else if (selCal.getTimeInMillis() >= ist.getTimeInMillis() && selCal.getTimeInMillis() < sunrise.getTimeInMillis()) {
                isDayTime = false;
                selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                selCalPrevday.setTimeInMillis(selCal.getTimeInMillis() - (24 * 60 * 60 * 1000L));
                precedingDate = selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DAY_OF_MONTH);
                cd = panchangHashMap.get(precedingDate);
                CoreDataHelper cdTemp;
                precedingDate = selYear + "-" + selMonth + "-" + selDate;
                cdTemp = panchangHashMap.get(precedingDate);
                cdTemp.setDayOfWeek(cd.getDayOfWeek());
                cdTemp.setLunarMonthAmantIndex(cd.getLunarMonthAmantIndex());
                cdTemp.setLunarMonthPurnimantIndex(cd.getLunarMonthPurnimantIndex());
                cdTemp.setFullMoonLunarDay(cd.getFullMoonLunarDay());
                cdTemp.setmLunarMonthType(cd.getmLunarMonthType());
                cdTemp.setNewMoonLunarDay(cd.getNewMoonLunarDay());
                cdTemp.setmDay(cd.getmDay());
                cdTemp.setmMonth(cd.getmMonth());
                cdTemp.setmYear(cd.getmYear());
                cdTemp.setSolarDayVal(cd.getSolarDayVal());
                cdTemp.setAdjustSolarMonth(cd.getAdjustSolarMonth());
                cd = cdTemp;
            } else {
                // At or after sunrise the selected date's own entry is used, and selCalPrevday
                // keeps whatever it held before.
                isDayTime = false;
                precedingDate = selYear + "-" + selMonth + "-" + selDate;
                cd = panchangHashMap.get(precedingDate);
            }
            // A missing date key leaves cd null; that throws here and the catch below rethrows it.
            EphemerisModel model = cd.getPlanetInfo();
            ArrayList<PlanetData2> planetDataList = setPlanetInfo(model, selYear, selMonth, selDate, selHour, selMin, latitude, longitude, isDayTime, area);
            // The moon is list element 1. Example at 105 degrees: moonSign is 3 (moonSignDeg 4),
            // and nakshetraIndex is 7 because 105 / 13.33 = 7.875, giving nakshetra 8.
            int moonSign = (int) planetDataList.get(1).planetAsDeg / 30;
            int moonSignDeg = moonSign + 1;
            int nakshetraIndex = (int) (planetDataList.get(1).planetAsDeg / (360 / 27.0));
            int nakshetra = nakshetraIndex + 1;
            // Each nakshatra of 360/27 degrees splits into four padas of 360/108 degrees, giving 1
            // to 4. At 105 degrees the moon is 11.67 degrees into its nakshatra; 11.67 / 3.33 =
            // 3.5, so the pada is 4.
            int nakshetraPada = (int) ((planetDataList.get(1).planetAsDeg % (360 / 27.0)) / (360 / 108.0)) + 1;

            CoreDataHelper.Panchanga mTithi = cd.getTithi();
            int lunarMonthDay = 0;
            // The moment is matched against consecutive end times. Up to the current value's end
            // it takes currVal, up to the next value's end nextVal, and anything later
            // nextToNextVal. Joga below uses the same rule, and karana the same rule over six
            // values.
            if (selCal.getTimeInMillis() <= mTithi.currValEndTime.getTimeInMillis()) {
                lunarMonthDay = mTithi.currVal;
            } else if (selCal.getTimeInMillis() <= mTithi.le_nextValEndTime.getTimeInMillis()) {
                lunarMonthDay = mTithi.nextVal;
            } else {
                lunarMonthDay = mTithi.nextToNextVal;
            }

            CoreDataHelper.Panchanga mJoga = cd.getJoga();
            int jogaIndex = 0;
            if (selCal.getTimeInMillis() <= mJoga.currValEndTime.getTimeInMillis()) {
                jogaIndex = mJoga.currVal;
            } else if (selCal.getTimeInMillis() <= mJoga.le_nextValEndTime.getTimeInMillis()) {
                jogaIndex = mJoga.nextVal;
            } else {
                jogaIndex = mJoga.nextToNextVal;
            }

            // Six karana slots are checked against five end times, so a moment after val5ET takes
            // val6.
            CoreDataHelper.Karana mKarana = cd.getKarana();
            int karanaIndex = 0;
            if (selCal.getTimeInMillis() <= mKarana.val1ET.getTimeInMillis()) {
                karanaIndex = mKarana.val1;
            } else if (selCal.getTimeInMillis() <= mKarana.val2ET.getTimeInMillis()) {
                karanaIndex = mKarana.val2;
            } else if (selCal.getTimeInMillis() <= mKarana.val3ET.getTimeInMillis()) {
                karanaIndex = mKarana.val3;
            } else if (selCal.getTimeInMillis() <= mKarana.val4ET.getTimeInMillis()) {
                karanaIndex = mKarana.val4;
            } else if (selCal.getTimeInMillis() <= mKarana.val5ET.getTimeInMillis()) {
                karanaIndex = mKarana.val5;
            } else {
                karanaIndex = mKarana.val6;
            }

            // True when the moment lies in the first half of the moon-sign span that contains it.
            // Elapsed time from the span's start is compared with half its length: a 50-hour span
            // with the moment 20 hours in gives true, since 20 ≤ 25. A moment after the current
            // span is measured against the next span the same way. The result is passed to
            // getVasya.
            Boolean motherSignFirstHalf = false;
            CoreDataHelper.Panchanga moonSign1 = cd.getMoonSign();
            long diff = 0;
            long diff1 = 0;
            if (selCal.getTimeInMillis() <= moonSign1.currValEndTime.getTimeInMillis()) {
                diff = moonSign1.currValEndTime.getTimeInMillis() - moonSign1.currValStartTime.getTimeInMillis();
                diff1 = selCal.getTimeInMillis() - moonSign1.currValStartTime.getTimeInMillis();
                if (diff1 <= diff / 2) {
                    motherSignFirstHalf = true;
                } else {
                    motherSignFirstHalf = false;
                }
            } else {
                diff = moonSign1.le_nextValEndTime.getTimeInMillis() - moonSign1.currValEndTime.getTimeInMillis();
                diff1 = selCal.getTimeInMillis() - moonSign1.currValEndTime.getTimeInMillis();
                if (diff1 <= diff / 2) {
                    motherSignFirstHalf = true;
                } else {
                    motherSignFirstHalf = false;
                }
            }

            // The sun sign is currVal up to the current end time and nextVal afterwards; no third
            // value is considered.
            CoreDataHelper.Panchanga sunSign1 = cd.getSunSign();
            int sunSign = 0;
            if (selCal.getTimeInMillis() <= sunSign1.currValEndTime.getTimeInMillis()) {
                sunSign = sunSign1.currVal;
            } else {
                sunSign = sunSign1.nextVal;
            }

            Helper helper = Helper.getInstance();
            // Lagna calculation
            double lagnaTotalDeg = helper.getLagnaVal(selCal, Double.parseDouble(latitude),
                    Double.parseDouble(longitude), false, mPref.getAyanamsaType());
            // Zero-based sign index 0–11 of the ascendant.
            int lagna = (int) (lagnaTotalDeg / 30);

            // House i holds sign (lagna + i) mod 12, and rashiInHouseMap maps each sign back to
            // its house. With lagna 10 the houses hold signs 10, 11, 0, 1 … 9, so sign 0 is house
            // 2.
            ArrayList<Integer> rashiInHouse = new ArrayList<>();
            ArrayMap<Integer, Integer> rashiInHouseMap = new ArrayMap<>();
            int nextSign = lagna;
            for (int i = 0; i < 12; i++) {
                rashiInHouse.add(nextSign);
                rashiInHouseMap.put(nextSign, i);
                nextSign++;
                if (nextSign == 12) {
                    nextSign = 0;
                }
            }

            ArrayList<Integer> planetInHouse = new ArrayList<>();
            ArrayMap<Integer, Integer> planetInHouseMap = new ArrayMap<>();
            // The last three entries of planetDataList are left out of house placement.
            // planetInHouse holds each remaining planet's zero-based house, and planetInHouseMap
            // holds its planetType minus one, which indexes le_arr_planet.
            for (int i = 0; i < planetDataList.size() - 3; i++) {
                int lagnaInt = (int) (planetDataList.get(i).planetAsDeg / 30);
                // Every sign 0–11 is a key in rashiInHouseMap. A degree of 360 or more maps to
                // sign 12, which is not a key, so unboxing the null result throws.
                int sign = rashiInHouseMap.get(lagnaInt);
                planetInHouse.add(sign);
                planetInHouseMap.put(i, planetDataList.get(i).planetType - 1);
            }

            // Set the data for house info
            ArrayList<HouseInfo> houseInfoList = new ArrayList<>();
            ArrayMap<Integer, HouseInfo> houseinfosMap = new ArrayMap<>();
            // Each house gets its sign and two comma-terminated lists of the planets in it, one of
            // names and one of indices, for example "2,5,". getBirthDetails later searches the
            // index list.
            for (int i = 0; i < 12; i++) {
                HouseInfo hi = new HouseInfo();
                hi.houseno = i;
                hi.rashi = rashiInHouse.get(i);
                StringBuilder sb = new StringBuilder();
                StringBuilder planetIndexSb = new StringBuilder();
                for (int l = 0; l < planetInHouse.size(); l++) {
                    if (planetInHouse.get(l) == i) {
                        sb.append(le_arr_planet[planetInHouseMap.get(l)]).append(",");
                        planetIndexSb.append(planetInHouseMap.get(l)).append(",");
                    }
                }
                hi.planetList = sb.toString();
                hi.planetIndexList = planetIndexSb.toString();
                houseInfoList.add(hi);
                houseinfosMap.put(i, hi);
            }

            // Set when the planet at list index 2 sits in house index 0, 1, 3, 6, 7 or 11, that is
            // houses 1, 2, 4, 7, 8 or 12. The flag becomes the res of the type-12 entry.
            isMangalaDosha = false;
            for (int i = 0; i < planetDataList.size() - 3; i++) {
                int chart = planetInHouse.get(i);
                if (i == 2) {
                    switch (chart) {
                        case 0:
                        case 1:
                        case 3:
                        case 6:
                        case 7:
                        case 11:
                            isMangalaDosha = true;
                            break;
                    }
                }
            }
            new PanchangUtility();
            // buildPdfReport passes "groom" and "bride". This test uses equalsIgnoreCase while the
            // slot choice below uses contains("groom"), and the two agree for those values.
            if (person.equalsIgnoreCase("bride")) {
                brideMoonSignIndex = moonSign;
                brideNakshetraIndex = nakshetraIndex;
            } else {
                groomMoonSignIndex = moonSign;
                groomNakshetraIndex = nakshetraIndex;
            }
            // The matching helpers take the one-based nakshetra and moonSignDeg, not the
            // zero-based indices; getMaitri also receives rashiOwnerPlanet.
            int nakshetraGana = utility.getGana(nakshetra);
            int rashiGuna = utility.getGuna(moonSignDeg);
            int rashiVarna = utility.getVarna(moonSignDeg);
            int nakshetraNadi = utility.getNadi(nakshetra);
            int nagaShadhaNadi = utility.getNagaNadi(nakshetra);
            int rashiVasya = utility.getVasya(moonSignDeg, motherSignFirstHalf);
            int nakshetraYoni = utility.getYoni(nakshetra);
            int nakshetraTara = utility.getTara(nakshetra);
            int rashiMaitri = utility.getMaitri(moonSignDeg, rashiOwnerPlanet);
            int rashiBhakuta = utility.getBhakuta(moonSignDeg);
            int nakshetraMandala = utility.getMandala(nakshetra);

            // Each attribute index picks its localized label. An index outside its array throws,
            // and the catch below rethrows it.
            String gn = le_arr_kundali_gana[nakshetraGana];
            String gun = le_arr_kundali_guna[rashiGuna];
            String varna = le_arr_kundali_varna[rashiVarna];
            String yoni = le_arr_kundali_yoni[nakshetraYoni];
            String nadi = le_arr_kundali_nadi[nakshetraNadi];
            String nadiNaga = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[nagaShadhaNadi];
            String vas = le_arr_kundali_vasya[rashiVasya];
            String tara = le_arr_nakshatra[nakshetraIndex];
            String maitri = le_arr_day_planet[rashiMaitri];

            // Bhakuta and mandala names share one text: the localized nakshatra and sign numbers
            // plus the sign name. For the 105-degree moon that is "8/4" followed by the name of
            // sign 3.
            String bhakuta = utility.getDayNo("" + nakshetra) + "/" + utility.getDayNo("" + moonSignDeg)
                    + " " + le_arr_rasi_kundali[moonSign];
            String shadhaNadi = le_arr_nakshatra[nakshetraIndex];
            String mandala = utility.getDayNo("" + nakshetra) + "/" + utility.getDayNo("" + moonSignDeg)
                    + " " + le_arr_rasi_kundali[moonSign];

            // Twelve entries in a fixed order with types 1 to 12. getChildView picks the scoring
            // rule by list position and writes table rows by type, so order and types must stay in
            // step. Every entry carries the one-based sign and nakshatra.
            Guna36 g136 = new Guna36();
            g136.type = 1;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = rashiVarna;
            g136.name = varna;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 2;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = rashiVasya;
            g136.name = vas;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 3;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = nakshetraTara;
            g136.name = tara;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 4;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = nakshetraYoni;
            g136.name = yoni;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 5;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = rashiMaitri;
            g136.name = maitri;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 6;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = nakshetraGana;
            g136.name = gn;
            guna36List1.add(g136);

            g136 = new Guna36();
            g136.type = 7;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = rashiBhakuta;
            g136.name = bhakuta;
            guna36List1.add(g136);

            // For language codes containing "or", the type-8 entry carries the naga nadi value and
            // name; otherwise it carries the nadi value. getChildView compares the pair's res
            // values either way.
            if (mPref.getMyLanguage().contains("or") || mPref.getMyLanguage().contains("ore")) {
                g136 = new Guna36();
                g136.type = 8;
                g136.rashi = moonSignDeg;
                g136.nakshetra = nakshetra;
                g136.res = nagaShadhaNadi;
                g136.name = nadiNaga;
                guna36List1.add(g136);
            } else {
                g136 = new Guna36();
                g136.type = 8;
                g136.rashi = moonSignDeg;
                g136.nakshetra = nakshetra;
                g136.res = nakshetraNadi;
                g136.name = nadi;
                guna36List1.add(g136);
            }
            // Type 9 stores the one-based nakshatra itself as res; getChildView counts positions
            // with it.
            g136 = new Guna36();
            g136.type = 9;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = nakshetra;
            g136.name = shadhaNadi;
            guna36List1.add(g136);

            // Type 10 holds the value from getMandala, while getChildView computes mandala points
            // from the two nakshatras.
            g136 = new Guna36();
            g136.type = 10;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = nakshetraMandala;
            g136.name = "Mandala";
            guna36List1.add(g136);

            // Type 11 has res 0. It carries the sign and nakshatra that the jotak rule reads at
            // list position 10.
            g136 = new Guna36();
            g136.type = 11;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = 0;
            g136.name = mandala;
            guna36List1.add(g136);

            // Type 12 has res 1 when isMangalaDosha is set and 0 otherwise.
            g136 = new Guna36();
            g136.type = 12;
            g136.rashi = moonSignDeg;
            g136.nakshetra = nakshetra;
            g136.res = isMangalaDosha ? 1 : 0;
            g136.name = nadi;
            guna36List1.add(g136);

            // Dasha balance from the moon position, counted in 800-unit spans. For 105 degrees,
            // 105 × 60 / 800 = 7.875, so index 7 selects orderOfDasha[7] and 19 years. Since 0.875
            // of the span has passed, 100 of 800 units remain, and the remainder is 19 / 800 × 100
            // = 2.375 years.
            PlanetData2 moonData = planetDataList.get(1);
            double moonDeg = moonData.planetAsDeg;
            double itrNumber = moonDeg * 60 / 800.0;
            int planetProcess = ((int) itrNumber) % 9;
            int remPlanetYear = orderOfDasha[planetProcess];
            double remYear = orderOfDashaYear[planetProcess];

            double beginValue = itrNumber - (int) itrNumber;
            double endValue = 800 - beginValue * 800;
            remYear = remYear / 800 * endValue;
            VimshottariDasha dashaObj = new VimshottariDasha();
            dashaObj.planet = remPlanetYear;
            dashaObj.remYear = remYear;
            dashaObj.totalyear = orderOfDashaYear[planetProcess];
            // The remaining years are converted against the birth moment into five integer
            // strings, years down to minutes. They are stored in the int map as dashaYears through
            // dashaMins.
            String[] dashaData = utility.yearMonthDay(dashaObj.remYear, selYear, selMonth,
                    selDate, selHour, selMin);
            int dy = Integer.parseInt(dashaData[0]);
            int dm = Integer.parseInt(dashaData[1]);
            int dd = Integer.parseInt(dashaData[2]);
            int dh = Integer.parseInt(dashaData[3]);
            int dmn = Integer.parseInt(dashaData[4]);
            ArrayList<Object> dcList = new ArrayList<>();
            ArrayList<ArrayList<Object>> newDcList = new ArrayList<>();
            // dcList lists each maha dasha followed by its antar dashas; only mahaDashaList is
            // kept in a field.
            ArrayList<VimshottariDasha> mahaDashaList = utility.calcMahaDasha(moonDeg, selCal);
            for (VimshottariDasha md : mahaDashaList) {
                dcList.add(utility.preparedashachild(md));
                for (VimshottariDasha antar : md.dashaList) {
                    dcList.add(utility.preparedashachild(antar));
                }
            }

            // The four typed maps form the chart record that pdfPage01, pdfPage02 and
            // getBirthDetails read, so the keys read there must match these names.
            final ArrayMap<String, Object> birthAnyHashMap = new ArrayMap<>();
            birthIntHashMap1.put("selYear", selYear);
            birthIntHashMap1.put("selMonth", selMonth);
            birthIntHashMap1.put("selDate", selDate);
            birthIntHashMap1.put("selHour", selHour);
            birthIntHashMap1.put("selMin", selMin);
            birthIntHashMap1.put("selSec", 0);

            birthIntHashMap1.put("lunarDay", cd.getFullMoonLunarDay());
            birthIntHashMap1.put("lunarMonth", cd.getLunarMonthPurnimantIndex());
            birthIntHashMap1.put("solarDay", cd.getSolarDayVal());
            // solarMonth is stored zero-based, as the adjusted month minus one, and indexes
            // le_arr_rasi_kundali directly. moonSignKundali, nakshetraKundali and tithiKundali
            // stay one-based.
            birthIntHashMap1.put("solarMonth", cd.getAdjustSolarMonth() - 1);
            birthIntHashMap1.put("weekDay", cd.getDayOfWeek());
            birthIntHashMap1.put("paksha", cd.getPaksha(lunarMonthDay));
            birthIntHashMap1.put("sunSignKundali", sunSign);
            birthIntHashMap1.put("chartType", chartType);
            birthIntHashMap1.put("moonSignKundali", moonSignDeg);
            birthIntHashMap1.put("karanaKundali", karanaIndex);
            birthIntHashMap1.put("jogaKundali", jogaIndex);
            birthIntHashMap1.put("nakshetraKundali", nakshetra);
            birthIntHashMap1.put("nakshetraKundaliPada", nakshetraPada);
            birthIntHashMap1.put("tithiKundali", lunarMonthDay);
            birthIntHashMap1.put("lagnaRashiIndex", lagna);

            // Dasha info
            birthIntHashMap1.put("dashaYears", dy);
            birthIntHashMap1.put("dashaMonths", dm);
            birthIntHashMap1.put("dashaDays", dd);
            birthIntHashMap1.put("dashaHrs", dh);
            birthIntHashMap1.put("dashaMins", dmn);
            // String type
            birthStrHashMap1.put("lang", mPref.getMyLanguage());
            birthStrHashMap1.put("latitude", latitude);
            birthStrHashMap1.put("longitude", longitude);
            birthStrHashMap1.put("area", area);
            // Double type
            birthDoubleHashMap1.put("lagnaTotalDeg", lagnaTotalDeg);
            // Boolean type
            birthBooleanHashMap1.put("is_english", mPref.isEnglishVersion());
            birthBooleanHashMap1.put("premium", mPref.isPremiumUser());
            birthBooleanHashMap1.put("subscribed", mPref.isSubscribed());
            birthBooleanHashMap1.put("isMoonSignFirstHalf", motherSignFirstHalf);

            birthAnyHashMap.put("CORE_DATA_SERIALIZE", cd);

            // Results are stored by reference, so a second call for the same person replaces the
            // earlier ones.
            if (person.contains("groom")) {
                groomPlanetInHouse = planetInHouse;
                groomRashiInHouse = rashiInHouse;
                groomHouseinfosMap = houseinfosMap;
                groomCoreData = (CoreDataHelper) birthAnyHashMap.get("CORE_DATA_SERIALIZE");
                groomInt = birthIntHashMap1;
                groomDouble = birthDoubleHashMap1;
                groomString = birthStrHashMap1;
                groomBoolean = birthBooleanHashMap1;
                groomPlanetDataList = planetDataList;
                groomMahaDashaList = mahaDashaList;
            } else {
                bridePlanetInHouse = planetInHouse;
                brideRashiInHouse = rashiInHouse;
                brideHouseinfosMap = houseinfosMap;
                brideCoreData = (CoreDataHelper) birthAnyHashMap.get("CORE_DATA_SERIALIZE");
                brideInt = birthIntHashMap1;
                brideDouble = birthDoubleHashMap1;
                brideString = birthStrHashMap1;
                brideBoolean = birthBooleanHashMap1;
                bridePlanetDataList = planetDataList;
                brideMahaDashaList = mahaDashaList;
            }
        } catch (Exception e) {
            // The error is logged and rethrown. buildPdfReport then stops, and the worker's catch
            // hides the progress overlay.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Per-chart maps, houses and dasha lists written by setCalendarData and read while drawing;
     * each stays null until that person's call completes.
     */
    private ArrayMap<String, Integer> groomInt, brideInt;
    private ArrayMap<String, String> groomString, brideString;
    private ArrayMap<String, Double> groomDouble, brideDouble;
    private ArrayMap<String, Boolean> groomBoolean, brideBoolean;
    private ArrayMap<Integer, HouseInfo> groomHouseinfosMap, brideHouseinfosMap;
    private ArrayList<VimshottariDasha> groomMahaDashaList, brideMahaDashaList;

    /**
     * Returns a fresh list filled from utility.setPlanetInfo; elsewhere element 1 is read as the
     * moon. selCalPrevday is passed as it stands: only the early-morning branches of
     * setCalendarData update it, so otherwise it keeps its previous value.
     */
    public ArrayList<PlanetData2> setPlanetInfo(EphemerisModel model, int selYear, int selMonth, int selDate,
                                                int selHour, int selMin, String latitude, String longitude, Boolean isDayTime, String area) {
        final ArrayList<PlanetData2> planetDataList = new ArrayList<>();
        // Prepare the birth data
        Utility utility = Utility.getInstance(mContext);
        planetDataList.clear();
        planetDataList.addAll(utility.setPlanetInfo(model, selYear, selMonth, selDate, selHour, selMin, isDayTime, selCalPrevday));
        return planetDataList;
    }

    /**
     * Builds the four footer rows from saved "KEY|value" entries: NAME goes to row 0, CENTER to
     * row 1, EMAIL to row 2 and PHONE to row 3. Keys match by contains, and each match adds one to
     * the count. Unless the count reaches four, all rows fall back to the name, address, email and
     * phone resource strings.
     */
    public String[][] getAstroSetting() {
        String[][] vk = new String[4][1];
        int matchCount = 0;
        Set<String> ssettings = mPref.getAstroPdfSettings();
        if (ssettings != null && !ssettings.isEmpty()) {
            Iterator<String> siterator = ssettings.iterator();
            while (siterator.hasNext()) {
                String[] sval = siterator.next().split("\\|");
                if (sval.length != 2) {
                    continue;
                }
                if (sval[0].contains("NAME")) {
                    vk[0][0] = sval[1];
                    matchCount++;
                }
                if (sval[0].contains("CENTER")) {
                    vk[1][0] = sval[1];
                    matchCount++;
                }
                if (sval[0].contains("PHONE")) {
                    vk[3][0] = sval[1];
                    matchCount++;
                }
                if (sval[0].contains("EMAIL")) {
                    vk[2][0] = sval[1];
                    matchCount++;
                }
            }
        }
        Set<String> settings = new HashSet<>();
        if (matchCount < 4) {
            vk[0][0] = res.getString(R.string.name);
            vk[1][0] = res.getString(R.string.address);
            vk[2][0] = res.getString(R.string.email_address);
            vk[3][0] = res.getString(R.string.phone_number);
        }
        settings.add("CHART|" + chartType);
        settings.add("PRINT|" + printType);
        settings.add("ENGLISH|" + (astr_lang.isChecked() ? 1 : 0));
        return vk;
    }

    /**
     * Runs even when no report was made, restoring orgLang in the view model, preferences and
     * resources. Exceptions, such as a null view model when onViewCreated failed early, are only
     * logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Reset language to original value
            viewModel.setCurrLang(orgLang);
            mPref.setMyLanguage(orgLang);
            mPref.load();
            changeLang(orgLang);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Switches the default locale and the activity's resources to lang1, with null meaning "en".
     * It then reloads every label through getMyResource, so strings read afterwards come in that
     * language. The update applies to the activity's resources, not just this fragment.
     */
    @SuppressWarnings("deprecation")
    public void changeLang(String lang1) {
        try {
            if (lang1 == null) {
                lang1 = "en";
            }
            Locale locale = new Locale(lang1);
            Locale.setDefault(locale);
            Configuration config = new Configuration(mContext.getResources().getConfiguration());
            config.setLocales(new LocaleList(locale));
            mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
            mContext.createConfigurationContext(config);
            getMyResource();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Builds one dasha table with an upper-case header row. Type 1 needs nine entries: rows 1–9
     * come from muddaDashaList, and row 10 repeats row 1's dasha starting at row 9's end and
     * ending a fixed number of seconds after the first birth moment. Type 2 does the same with
     * eight jogin entries, one column further right because of the lord column. Type 3 has the
     * header and eight entries. Any other type returns an empty array.
     */
    public String[][] getMuddaDasha(int dashaType) {
        String[][] dashaTableData = new String[0][];
        if (dashaType == 1) {
            dashaTableData = new String[11][];
            int row = 0;
            dashaTableData[row++] = new String[]{
                    res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH)
            };
            for (VimshottariDasha vd : muddaDashaList) {
                dashaTableData[row++] = utility.vMuddaDashaArray(vd);
            }
            String[] mDasha = dashaTableData[1].clone();
            String[] lDasha = dashaTableData[9].clone();
            mDasha[1] = lDasha[2];
            Calendar temp = (Calendar) selGroomCal.clone();
            temp.add(Calendar.SECOND, 31558150);
            String date = utility.formatDate(temp, true);
            mDasha[2] = date;
            dashaTableData[row] = mDasha;
        } else if (dashaType == 2) {
            String[] dasha = mContext.getResources().getStringArray(R.array.l_arr_jogin_dasha);
            dashaTableData = new String[10][];
            int row = 0;
            dashaTableData[row++] = new String[]{
                    res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH)
            };
            for (JoginDasha jd : joginDashaList) {
                dashaTableData[row++] = utility.jMuddaDashaArray(jd, dasha);
            }
            String[] mDasha = dashaTableData[1].clone();
            String[] lDasha = dashaTableData[8].clone();
            mDasha[2] = lDasha[3];
            Calendar temp = (Calendar) selGroomCal.clone();
            temp.add(Calendar.SECOND, 31558150);
            String date = utility.formatDate(temp, true);
            mDasha[3] = date;
            dashaTableData[row] = mDasha;
        } else if (dashaType == 3) {
            dashaTableData = new String[9][];
            int row = 0;
            dashaTableData[row++] = new String[]{
                    res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_start).toUpperCase(Locale.ENGLISH),
                    res.getString(R.string.l_planet_end).toUpperCase(Locale.ENGLISH)
            };
            for (VimshottariDasha vd : patyayiniDashaList) {
                dashaTableData[row++] = utility.vMuddaDashaArray(vd);
            }
        }
        return dashaTableData;
    }

    /**
     * Runs buildPdfReport on a new single-thread executor. Calling shutdown right after execute
     * still lets the queued task run, and the thread ends once it finishes. Nothing is returned;
     * the task posts its own main-thread steps.
     */
    public void executorService(Calendar selGroomeCalLocal, Calendar selBrideCalLocal,
                                int selYear1, int selMonth1, int selDateLocal1, int selHourLocal1,
                                int selMinLocal1, String latitude1, String longitude1, String areaLocal1,
                                int selYear2, int selMonth2, int selDateLocal2, int selHourLocal2,
                                int selMinLocal2, String latitude2, String longitude2, String areaLocal2) {

        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Ephemeris range: 32 days before up to one day after the selected date
        long startMillis1 = selGroomeCalLocal.getTimeInMillis() - (32L * 24 * 60 * 60 * 1000);
        long endMillis1 = selGroomeCalLocal.getTimeInMillis() + (24L * 60 * 60 * 1000);
        long startMillis2 = selBrideCalLocal.getTimeInMillis() - (32L * 24 * 60 * 60 * 1000);
        long endMillis2 = selBrideCalLocal.getTimeInMillis() + (24L * 60 * 60 * 1000);

        // Failures are logged, and the overlay is hidden through a main-thread post, since views
        // must not be touched from the worker.
        executor.execute(() -> {
            try {
                buildPdfReport(startMillis1, endMillis1,
                        startMillis2, endMillis2,
                        latitude1, longitude1,
                        latitude2, longitude2,
                        selYear1, selMonth1, selDateLocal1, selHourLocal1, selMinLocal1, areaLocal1,
                        selYear2, selMonth2, selDateLocal2, selHourLocal2, selMinLocal2, areaLocal2
                );
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", "PDF build failed", e);
                new Handler(Looper.getMainLooper()).post(() -> progressBar.setVisibility(View.GONE));
            }
        });
        executor.shutdown();
    }

    /**
     * Runs on the worker in a fixed order. First come the ephemeris and panchang maps for both
     * windows, then setCalendarData for groom and then bride, which fills guna36List1 in the order
     * calcPointsToLayout pairs. Next come both scoring passes, the verdict, the footer contact and
     * the three dasha tables. Last are the PDF itself and a main-thread post to showPdfViewer.
     */
    private void buildPdfReport(long startMillis1, long endMillis1, long startMillis2, long endMillis2,
                                String latitude1, String longitude1, String latitude2, String longitude2,
                                int selYear1, int selMonth1, int selDateLocal1, int selHourLocal1,
                                int selMinLocal1, String areaLocal1,
                                int selYear2, int selMonth2, int selDateLocal2, int selHourLocal2,
                                int selMinLocal2, String areaLocal2) {
        CalendarWeatherApp.updateAppResource(mContext);
        // Cleared so that entries from a previous run do not sit ahead of the new ones and break
        // the 0–11 / 12–23 pairing.
        guna36List1.clear();
        List<EphemerisModel> ephemerisList1 = FileRepository.getInstance(mContext).getEphemerisList(startMillis1, endMillis1);
        List<EphemerisModel> ephemerisList2 = FileRepository.getInstance(mContext).getEphemerisList(startMillis2, endMillis2);
        // Each chart's panchang is computed for its own latitude and longitude in the current
        // preference language.
        myPanchangHashMap1 = new PanchangTask().panchangMapping(ephemerisList1, mPref.getMyLanguage(), latitude1, longitude1, mContext);
        myPanchangHashMap2 = new PanchangTask().panchangMapping(ephemerisList2, mPref.getMyLanguage(), latitude2, longitude2, mContext);
        setCalendarData(myPanchangHashMap1, selYear1, selMonth1, selDateLocal1, selHourLocal1, selMinLocal1,
                latitude1, longitude1, areaLocal1, "groom");
        setCalendarData(myPanchangHashMap2, selYear2, selMonth2, selDateLocal2, selHourLocal2, selMinLocal2,
                latitude2, longitude2, areaLocal2, "bride");
        // Row 0 of each table is its header. astaMelakArr also has a full-mark column that
        // dasaMelakArr lacks.
        astaMelakArr = new String[9][5];
        dasaMelakArr = new String[13][4];
        astaMelakArr[0][0] = res.getString(R.string.l_melak_title);
        astaMelakArr[0][1] = res.getString(R.string.l_melak_groom);
        astaMelakArr[0][2] = res.getString(R.string.l_melak_bride);
        astaMelakArr[0][3] = res.getString(R.string.l_melak_score);
        astaMelakArr[0][4] = res.getString(R.string.l_melak_full_mark);
        dasaMelakArr[0][0] = res.getString(R.string.l_melak_title);
        dasaMelakArr[0][1] = res.getString(R.string.l_melak_groom);
        dasaMelakArr[0][2] = res.getString(R.string.l_melak_bride);
        dasaMelakArr[0][3] = res.getString(R.string.l_melak_score);
        // Pass 1 fills astaMelakArr with numeric scores; pass 2 fills dasaMelakArr with karaniya
        // or barjaniya. Each pass resets and recomputes totalScored.
        calcPointsToLayout(1);
        calcPointsToLayout(2);
        String melakResult;
        // Below 18 is very bad, 18 to 24 good, above 24 and below 32 very good, and 32 or more
        // excellent. A nadi score of 0 overrides any of these with very bad.
        if (totalScored < 18.0) {
            melakResult = le_melak_very_bad;
        } else if (totalScored >= 18.0 && totalScored <= 24.0) {
            melakResult = le_melak_good;
        } else if (totalScored > 24.0 && totalScored < 32.0) {
            melakResult = le_melak_very_good;
        } else {
            melakResult = le_melak_very_excellent;
        }
        if (nadiPoint == 0) {
            melakResult = le_melak_very_bad;
        }
        // A total of 27.5 prints as "27.5/36" with 27.5 / 36 × 100 = 76.39, rounded to one decimal
        // as 76.4%. All digits pass through getDayNo.
        String formattedScore = utility.getFormattedValue("#.#", totalScored);
        double percent = Math.round(totalScored / 36.0 * 100.0 * 10.0) / 10.0;
        resultStr = melakResult + ", " + utility.getDayNo(formattedScore) + "/" + utility.getDayNo("36")
                + " (" + utility.getDayNo("" + percent) + "%)";
        // generatePDF only reads fields, so the contact rows and the three dasha tables must be
        // ready before it runs.
        astroContact = getAstroSetting();
        vMuddaDasha = getMuddaDasha(1);
        jMuddaDasha = getMuddaDasha(2);
        pMuddaDasha = getMuddaDasha(3);
        generatePDF();
        new Handler(Looper.getMainLooper()).post(this::showPdfViewer);
    }

    /**
     * Main-thread step after the PDF is written. It opens a PdfViewFragment on the saved file and
     * hides the progress overlay, also when opening fails.
     */
    private void showPdfViewer() {
        CalendarWeatherApp.updateAppResource(mContext);
        try {
            File myDir = new File(mContext.getFilesDir(), "pdf");
            if (!myDir.exists()) {
                myDir.mkdir();
            }
            FragmentManager fragmentManager = mContext.getSupportFragmentManager();
            asm.is_paid = mPref.isSubscribed() ? 1 : 0;
            // is_paid is refreshed from the subscription preference just before the viewer
            // receives it.
            PdfViewFragment.newInstance(new File(myDir, fileName), 2, asm.is_paid, mContext)
                    .show(fragmentManager, "FullScreenDialogFragment");
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Pairs entry a (groom) with entry a + 12 (bride) for a from 0 to 11, so guna36List1 must hold
     * exactly one groom run followed by one bride run.
     */
    public void calcPointsToLayout(int mType1) {
        totalScored = 0;
        for (int a = 0; a < 12; a++) {
            getChildView(guna36List1.get(a), guna36List1.get(a + 12), a, mType1);
        }
    }

    /**
     * Full-mark text for the current row: the localized row number a + 1.
     */
    private String maxScored;

    /**
     * Scores the pair at list position a and writes its row. Positions 0–7 add a numeric score to
     * totalScored; positions 8–11 only set text and flags. With mType1 2 the row goes to
     * dasaMelakArr, marked karaniya when the score is above 0 and barjaniya otherwise. With 1 it
     * goes to astaMelakArr with the rounded score, for types 1 to 8 only.
     */
    public void getChildView(final Guna36 man, final Guna36 woman, int a, int mType1) {

        // Rows 0–9 get their localized number and a dash as prefix; later rows get none.
        String bulet = (a < 10) ? utility.getDayNo("" + (a + 1)) + "-" : "";
        // 0-based indexing
        int g = man.type - 1;
        double score_groom;
        // The full mark shown is a + 1, from 1 for the first row to 8 for the eighth.
        maxScored = utility.getDayNo("" + (a + 1));
        if (mType1 == 2) {
            dasaMelakArr[man.type][0] = new StringBuilder().append(bulet)
                    .append(le_arr_kundali_points_dasha[g]).toString();
            dasaMelakArr[man.type][1] = man.name;
            dasaMelakArr[man.type][2] = woman.name;
        } else {
            if (g < 8) {
                astaMelakArr[man.type][0] = new StringBuilder().append(bulet)
                        .append(le_arr_kundali_points[g]).toString();
                astaMelakArr[man.type][1] = man.name;
                astaMelakArr[man.type][2] = woman.name;
                astaMelakArr[man.type][4] = maxScored;
            }
        }

        // mandala
        int mandalaPoint_a = utility.mandalaPointCalculate(woman.nakshetra, man.nakshetra);

        if (a == 0) {               // Check Barna
            score_groom = utility.varnaPointCalculate(woman.res, man.res);
            totalScored += score_groom;
            if (mType1 == 2) {
                matchBarna = score_groom > 0;
                dasaMelakArr[man.type][3] = matchBarna ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(score_groom);
            }
        } else if (a == 1) {                                          // Check Baysa
            score_groom = utility.vasyaPointCalculate(woman.res, man.res);
            totalScored += score_groom;
            if (mType1 == 2) {
                matchBaysa = score_groom > 0;
                dasaMelakArr[man.type][3] = matchBaysa ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(score_groom);
            }
        } else if (a == 2) {       // Check Tara
            score_groom = utility.taraPointCalculate(woman.res, man.res);
            totalScored += score_groom;
            String groomTara = "";
            String brideTara = "";
            int taraGanaPos = 9;
            ArrayList<String> taraArr = new ArrayList<>();
            taraArr.add(res.getString(R.string.l_nav_tara1));
            taraArr.add(res.getString(R.string.l_nav_tara2));
            taraArr.add(res.getString(R.string.l_nav_tara3));
            taraArr.add(res.getString(R.string.l_nav_tara4));
            taraArr.add(res.getString(R.string.l_nav_tara5));
            taraArr.add(res.getString(R.string.l_nav_tara6));
            taraArr.add(res.getString(R.string.l_nav_tara7));
            taraArr.add(res.getString(R.string.l_nav_tara8));
            taraArr.add(res.getString(R.string.l_nav_tara9));
            // The smaller res counts forward to the larger, modulo 9. With man.res 2 and woman.res
            // 7, diff 5 gives the groom label 5 and the bride label 9 − 5 = 4. A diff of 0, as
            // with 2 and 11, gives label 0 to both, as do equal values.
            if (man.res < woman.res) {
                int diff = (woman.res - man.res) % 9;
                groomTara = taraArr.get(diff);
                brideTara = taraArr.get(taraGanaPos - (diff == 0 ? 9 : diff));
            } else if (woman.res < man.res) {
                int diff = (man.res - woman.res) % 9;
                brideTara = taraArr.get(diff);
                groomTara = taraArr.get(taraGanaPos - (diff == 0 ? 9 : diff));
            } else {
                groomTara = taraArr.get(0);
                brideTara = groomTara;
            }

            if (mType1 == 2) {
                // Only the first word of each tara label is printed.
                dasaMelakArr[man.type][1] = groomTara.split(" ")[0];
                dasaMelakArr[man.type][2] = brideTara.split(" ")[0];
                matchTara = score_groom > 0;
                dasaMelakArr[man.type][3] = matchTara ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][1] = groomTara.split(" ")[0];
                astaMelakArr[man.type][2] = brideTara.split(" ")[0];
                astaMelakArr[man.type][3] = utility.roundVal(score_groom);
            }
        } else if (a == 3) {                                                    // Check Yoni
            score_groom = utility.yoniPointCalculate(woman.res, man.res);
            totalScored += score_groom;
            if (mType1 == 2) {
                matchJoni = score_groom > 0;
                dasaMelakArr[man.type][3] = matchJoni ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(score_groom);
            }
        } else if (a == 4) {                                                  // Check Maitri
            score_groom = utility.maitriPointCalculate(woman.res, man.res);
            totalScored += score_groom;
            if (mType1 == 2) {
                matchShadhastak = score_groom > 0;
                dasaMelakArr[man.type][3] = matchShadhastak ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(score_groom);
            }
        } else if (a == 5) {                                                  // Check Gana
            int gana_match = utility.ganaPointCalculate(woman.res, man.res);
            ganaPoint = gana_match;
            totalScored += gana_match;
            if (mType1 == 2) {
                matchGana = gana_match > 0;
                dasaMelakArr[man.type][3] = matchGana ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(gana_match);
            }
        } else if (a == 6) {                                                  // Check Bhakuta
            int bhakuta_match = utility.bhakutaPointCalculate(woman.res, man.res);
            bhakutaPoint = bhakuta_match;
            totalScored += bhakuta_match;
            if (mType1 == 2) {
                matchRashi = bhakuta_match > 0;
                dasaMelakArr[man.type][3] = matchRashi ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(bhakuta_match);
            }
        } else if (a == 7) {                                                  // Check Nadi
            // Nadi: equal values score 0 and different values score the full 8. nadiPoint keeps
            // the result for the verdict override in buildPdfReport.
            int nadi_match = man.res == woman.res ? 0 : 8;
            nadiPoint = nadi_match;
            totalScored += nadi_match;
            if (mType1 == 2) {
                matchNaganadi = man.res != woman.res;
                dasaMelakArr[man.type][3] = matchNaganadi ? le_karaniya : le_barjaniya;
            } else {
                astaMelakArr[man.type][3] = utility.roundVal(nadi_match);
            }
        } else if (a == 8) {                                                  // Check Shadha Nadi
            // res here is each chart's one-based nakshatra, counted inclusively forward from each
            // side. With man 5 and woman 14, the groom count is 14 − 5 + 1 = 10 and the bride
            // count is 5 + (27 − 14) + 1 = 19. Counts 1, 10, 16, 18, 23 and 25 map to the six
            // labels; any other count keeps the l_nasti label.
            String[] shadhaNadiArr = res.getStringArray(R.array.l_arr_shadha_nadi);
            String groomShadhaNadi = res.getString(R.string.l_nasti);
            String brideShadhaNadi = res.getString(R.string.l_nasti);
            int gPos = 0;
            int bPos = 0;
            if (man.res < woman.res) {
                gPos = (woman.res - man.res) + 1;
                bPos = man.res + (27 - woman.res) + 1;
            } else if (man.res > woman.res) {
                gPos = (man.res - woman.res) + 1;
                bPos = woman.res + (27 - man.res) + 1;
            } else {
                gPos = bPos = 1;
            }
            if (gPos == 1) {
                groomShadhaNadi = shadhaNadiArr[0];
            } else if (gPos == 10) {
                groomShadhaNadi = shadhaNadiArr[1];
            } else if (gPos == 16) {
                groomShadhaNadi = shadhaNadiArr[2];
            } else if (gPos == 18) {
                groomShadhaNadi = shadhaNadiArr[3];
            } else if (gPos == 23) {
                groomShadhaNadi = shadhaNadiArr[4];
            } else if (gPos == 25) {
                groomShadhaNadi = shadhaNadiArr[5];
            }

            if (bPos == 1) {
                brideShadhaNadi = shadhaNadiArr[0];
            } else if (bPos == 10) {
                brideShadhaNadi = shadhaNadiArr[1];
            } else if (bPos == 16) {
                brideShadhaNadi = shadhaNadiArr[2];
            } else if (bPos == 18) {
                brideShadhaNadi = shadhaNadiArr[3];
            } else if (bPos == 23) {
                brideShadhaNadi = shadhaNadiArr[4];
            } else if (bPos == 25) {
                brideShadhaNadi = shadhaNadiArr[5];
            }
            dasaMelakArr[man.type][1] = groomShadhaNadi;
            dasaMelakArr[man.type][2] = brideShadhaNadi;
            // The verdict uses a separate count from woman to man with wrap-around, so 5 − 14 + 1
            // = −8 becomes 19. Only 16 and 23 give barjaniya. This row does not test mType1, so
            // both passes write it.
            matchShadhanadi = true;
            dasaMelakArr[man.type][3] = le_karaniya;
            gPos = man.nakshetra - woman.nakshetra + 1;
            if (gPos <= 0) {
                gPos = 27 + gPos;
            }
            if (gPos == 16 || gPos == 23) {
                dasaMelakArr[man.type][3] = le_barjaniya;
                matchShadhanadi = false;
            }
        } else if (a == 9 && mType1 == 2) {
            // Mandala
            if (mandalaPoint_a == 0 || mandalaPoint_a == 1) {
                // Mandala points from mandalaPointCalculate: 0, 1 and 3 are barjaniya, 2 and 4
                // karaniya, and both columns show the same mandala label. Any other value leaves
                // the row's cells unset.
                dasaMelakArr[man.type][1] = le_arr_mandala[0];
                dasaMelakArr[man.type][2] = le_arr_mandala[0];
                dasaMelakArr[man.type][3] = le_barjaniya;
                matchMandala = false;
            } else if (mandalaPoint_a == 2) {
                dasaMelakArr[man.type][1] = le_arr_mandala[1];
                dasaMelakArr[man.type][2] = le_arr_mandala[1];
                dasaMelakArr[man.type][3] = le_karaniya;
                matchMandala = true;
            } else if (mandalaPoint_a == 3) {
                dasaMelakArr[man.type][1] = le_arr_mandala[2];
                dasaMelakArr[man.type][2] = le_arr_mandala[2];
                dasaMelakArr[man.type][3] = le_barjaniya;
                matchMandala = false;
            } else if (mandalaPoint_a == 4) {
                dasaMelakArr[man.type][1] = le_arr_mandala[3];
                dasaMelakArr[man.type][2] = le_arr_mandala[3];
                dasaMelakArr[man.type][3] = le_karaniya;
                matchMandala = true;
            }
        } else if (a == 10 && mType1 == 2) {                              // Check Rajjut Jotak
            // Forward distance in signs from groom to bride, counted inclusively. Man 3 and woman
            // 8 give 6, which is rajjut_arr[11] and barjaniya; man 8 and woman 3 give 8, which is
            // rajjut_arr[10] and karaniya. Equal signs give 13, which only the same-sign branches
            // below can match.
            int rashi_differ_a = woman.rashi > man.rashi ?
                    woman.rashi - man.rashi : woman.rashi - man.rashi + 12;
            rashi_differ_a++;
            matchJotak = false;
            String[] rajjut_arr = res.getStringArray(R.array.l_arr_raj_jotak);
            if (rashi_differ_a == 9) {
                matchJotak = true;
                jotakTitle = rajjut_arr[0];
            } else if (rashi_differ_a == 5) {
                matchJotak = false;
                jotakTitle = rajjut_arr[1];
            } else if (rashi_differ_a == 4 || rashi_differ_a == 10) {
                matchJotak = true;
                jotakTitle = rajjut_arr[2];
            } else if (rashi_differ_a == 3 || rashi_differ_a == 11) {
                matchJotak = true;
                jotakTitle = rajjut_arr[3];
            } else if (woman.rashi == man.rashi && woman.nakshetra == man.nakshetra) {
                matchJotak = true;
                jotakTitle = rajjut_arr[4];
            } else if (woman.rashi == man.rashi && woman.nakshetra != man.nakshetra) {
                matchJotak = true;
                jotakTitle = rajjut_arr[5];
            } else if (rashi_differ_a == 12) {
                matchJotak = true;
                jotakTitle = rajjut_arr[6];
            } else if (rashi_differ_a == 2) {
                matchJotak = false;
                jotakTitle = rajjut_arr[7];
            } else if (woman.rashi % 2 == 0 && rashi_differ_a == 7) {
                matchJotak = true;
                jotakTitle = rajjut_arr[8];
            } else if (woman.rashi % 2 != 0 && rashi_differ_a == 7) {
                matchJotak = false;
                jotakTitle = rajjut_arr[9];
            } else if (rashi_differ_a == 8) {
                matchJotak = true;
                jotakTitle = rajjut_arr[10];
            } else if (rashi_differ_a == 6) {
                matchJotak = false;
                jotakTitle = rajjut_arr[11];
            } else {
                jotakTitle = "";
                matchJotak = false;
            }
            if (matchJotak) {
                dasaMelakArr[man.type][3] = le_karaniya;
            } else {
                dasaMelakArr[man.type][3] = le_barjaniya;
            }
        } else if (a == 11 && mType1 == 2) {
            // Both columns start with the second yes/no label, and a side whose res is 1 switches
            // to the first. The row is karaniya only when both sides have the same res, whether or
            // not that means dosha.
            dasaMelakArr[man.type][1] = le_arr_ausp_work_yes_no[1];
            dasaMelakArr[man.type][2] = le_arr_ausp_work_yes_no[1];
            dasaMelakArr[man.type][3] = le_karaniya;
            matchMangalDosha = true;
            // Mangala Dosha
            if (woman.res != man.res) {
                dasaMelakArr[man.type][3] = le_barjaniya;
                matchMangalDosha = false;
            }
            if (man.res == 1) {
                dasaMelakArr[man.type][1] = le_arr_ausp_work_yes_no[0];
            }
            if (woman.res == 1) {
                dasaMelakArr[man.type][2] = le_arr_ausp_work_yes_no[0];
            }
        } else if (a == 12 && mType1 == 2) {
            dasaMelakArr[man.type][1] = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[man.res];
            dasaMelakArr[man.type][2] = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[woman.res];
            dasaMelakArr[man.type][3] = (matchNaganadi = woman.res != man.res) ? le_karaniya : le_barjaniya;
        }
    }

    /**
     * Draws two A4 pages, 595 × 842 points, into a PdfDocument. Each page gets a shared header
     * with a centered title and two icons; the first page then gets pdfPage01 and the footer, the
     * second pdfPage02. Finally it deletes the pdf folder under app files, recreates it and writes
     * the document as fileName, removing earlier reports.
     */
    public void generatePDF() {
        if (printType == 0) {
            textColor = Color.BLACK;
            separatorColor = ContextCompat.getColor(mContext, R.color.grey_day);
        } else {
            textColor = ContextCompat.getColor(mContext, R.color.pdRed);
            separatorColor = ContextCompat.getColor(mContext, R.color.pdYellow1);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        PdfDocument document = new PdfDocument();
        // A4 595 X 842
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(widthA4, heightA4, 1).create();
        for (int pageNo = 0; pageNo < 2; pageNo++) {
            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setTypeface(Typeface.DEFAULT_BOLD);
            paint1.setColor(textColor);
            paint1.setTextSize(10);
            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            canvas.drawColor(Color.WHITE);

            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(textColor);
            paint2.setTypeface(Typeface.DEFAULT_BOLD);
            paint2.setTextSize(10);
            paint2.setTextAlign(Paint.Align.CENTER);

            Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint3.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
            paint3.setTypeface(Typeface.DEFAULT_BOLD);
            paint3.setTextSize(16);
            paint3.setTextAlign(Paint.Align.CENTER);
            float textHeight = paint3.descent() - paint3.ascent();
            // The header title's baseline lands at startY, because it is drawn one line height
            // above yPos.
            int yPos = (int) textHeight + startY;
            // Add Ganesha text in Red
            String headerText = mContext.getResources().getString(R.string.l_ganesaya).toUpperCase(Locale.ENGLISH);
            canvas.drawText(headerText, canvas.getWidth() / 2f, yPos - textHeight, paint3);
            Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint4.setAntiAlias(true);
            paint4.setFilterBitmap(true);
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_kumva);
            // The icon is scaled to 36 × 36 and placed 30 points from each side edge: 595 − 30 −
            // 36 = 529.
            Bitmap scaledbmp = Bitmap.createScaledBitmap(bitmap, 36, 36, false);
            canvas.drawBitmap(scaledbmp, 30, 5, paint4);
            canvas.drawBitmap(scaledbmp, 529, 5, paint4);
            Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint5.setColor(textColor);
            paint5.setTextSize(textSize);
            paint5.setTypeface(Typeface.DEFAULT_BOLD);

            Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint6.setColor(textColor);
            paint6.setTextSize(15);
            paint6.setTypeface(Typeface.DEFAULT_BOLD);

            // Width of each chart and planet table; two of them with a 10-point gap span from x 30
            // to 564.
            int tableWidth = 262;

            if (pageNo == 0) {
                // The last argument, 267, arrives as pdfPage01's widthA4 parameter, while
                // pdfPage01 centers text with the 595 field through this.widthA4.
                pdfPage01(canvas, startX, yPos, tableWidth, paint6,
                        paint5, pageInfo.getPageHeight(), 267);
                // Add Footer & Contact info
                Paint paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint7.setColor(textColor);
                paint7.setTypeface(Typeface.DEFAULT_BOLD);
                paint7.setTextSize(textSize);
                paint7.setTextAlign(Paint.Align.CENTER);
                // The footer starts 60 points above the bottom edge, at y 782.
                addFooter(canvas, startX, pageInfo.getPageHeight() - 60, paint7);
            } else {
                pdfPage02(canvas, startX, yPos, tableWidth, paint5, pageInfo.getPageHeight());
            }
            canvas.scale(1, 1);
            document.finishPage(page);
        }
        // Write into PDF document
        File myDir = new File(mContext.getFilesDir(), "pdf");
        // Clearing the folder first means it holds only this report after the write.
        deleteDirectory(myDir);
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        File file = new File(myDir, fileName);
        // A write failure is only logged; the document is closed either way.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            document.writeTo(fos);
        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        // close the document
        document.close();
    }

    /**
     * Shares the file through the app's FileProvider, whose authority is the package name plus
     * ".provider", and grants read access to the chosen app. A missing file shows a short toast.
     */
    public void shareFileAndroid(File pdfFile) {
        if (pdfFile.exists()) {
            String authority = mContext.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(mContext, authority, pdfFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "PREMIUM BIRTH CHART REPORT");
            intent.putExtra(Intent.EXTRA_TEXT, "Check out PANCHANGA DARPANA at www.astro-calendar.example for extensive Panchanga and Astrology details!");
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } else {
            Toast.makeText(mContext, "File not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the file in an external viewer through the same FileProvider authority. When no
     * activity can handle the intent, a snackbar says a PDF viewer is needed. A missing file does
     * nothing.
     */
    public void openPdf(File pdfFile) {
        if (pdfFile.exists()) {
            String authority = mContext.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(mContext, authority, pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, "PREMIUM BIRTH CHART REPORT");
            intent.putExtra(Intent.EXTRA_TEXT, "Check out PANCHANGA DARPANA at www.astro-calendar.example for extensive Panchanga and Astrology details!");
            PackageManager pm = mContext.getPackageManager();
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            if (list != null && !list.isEmpty()) {
                startActivity(Intent.createChooser(intent, "Open PDF"));
            } else {
                Snackbar snackbar = Snackbar.make(mContext.findViewById(R.id.coordinatorLayout_main),
                        "",
                        Snackbar.LENGTH_LONG);
                snackbar.setTextMaxLines(2);
                snackbar.setActionTextColor(Color.YELLOW);
                Spanned text = Html.fromHtml("<strong>No PDF viewer app is available</strong><br/>" +
                        "Install a PDF viewer app to view PDF Report.", Html.FROM_HTML_MODE_LEGACY);
                snackbar.setText(text);
                TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                textView.setCompoundDrawablePadding(utility.dpToPx(5));
                snackbar.getView().setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tab_gradient));
                snackbar.show();
            }
        }
    }

    /**
     * Keeps printType in step with the print box: 1 when checked, 0 when cleared.
     */
    private void handlePrintTypeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            printType = 1;
        } else {
            printType = 0;
        }
    }

    /**
     * Ignores taps while the overlay shows a build in progress. Copies the chosen chart type,
     * theme and language options into asm before starting.
     */
    private void handleGenerateClick(View viewLocal) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        asm.kundli_type = chartType;
        asm.theme_type = astr_print.isChecked() ? 1 : 0;
        asm.is_english = astr_lang.isChecked() ? 1 : 0;
        asm.area = area1;
        processForPDF();
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the resource language before any calculation, so every label comes out in English
     * when the box is checked and in orgLang otherwise. The switch lasts until onDestroy restores
     * orgLang. The overlay shown here is hidden when the worker finishes or fails.
     */
    public void generateKundali(int shareOpenShowType, Calendar selGroomeCal, Calendar selBrideCal) {
        if (astr_lang.isChecked()) {
            lang = "en";
            mPref.setMyLanguage("en");
            changeLang(lang);
        } else if (!astr_lang.isChecked()) {
            lang = orgLang;
            mPref.setMyLanguage(lang);
            changeLang(lang);
        }
        utility = Utility.getInstance(mContext);
        progressBar.setVisibility(View.VISIBLE);
        mShareOpenShowType = shareOpenShowType;
        // Birth parts come from the fields; the two calendars only set the ephemeris window.
        executorService(selGroomeCal, selBrideCal,
                this.selYear1, this.selMonth1, this.selDate1, this.selHour1, this.selMin1, latitude1, longitude1, area1,
                this.selYear2, this.selMonth2, this.selDate2, this.selHour2, this.selMin2, latitude2, longitude2, area2);
    }

    /**
     * Draws the first page from top to bottom. First come two centered sloka lines, a double rule
     * and the year title. Then the two chart titles with birth dates and the muntha line, and the
     * two charts side by side with vertical side labels. Last come the planet tables and the three
     * dasha tables. The sloka resource must hold at least two lines separated by "\n".
     */
    public void pdfPage01(Canvas canvas, int startX, int startY, int tableWidth, Paint paint1,
                          Paint paint2, int a4Height, int widthA4) {
        Rect bounds = new Rect();

        int yPos = startY + 10;
        String sloka = mContext.getResources().getString(R.string.varsa_kundali_sloka).toUpperCase();
        String[] slokaArr = sloka.split("\n");
        Paint paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint7.setTypeface(Typeface.DEFAULT_BOLD);
        paint7.setTextSize(14);
        paint7.setTextAlign(Paint.Align.CENTER);
        // Using Print Option selected properly
        int background_color;
        if (printType == 0) {
            background_color = ContextCompat.getColor(mContext, R.color.pdBlack);
        } else {
            background_color = ContextCompat.getColor(mContext, R.color.pdRed);
        }
        paint7.setColor(background_color);
        float textHeight = paint7.descent() - paint7.ascent();
        yPos = yPos + (int) textHeight;
        // Each sloka line is drawn one line height above the running yPos; yPos advances by a line
        // height plus 5 before the second line.
        canvas.drawText(slokaArr[0], canvas.getWidth() / 2f, yPos - textHeight, paint7);
        yPos = yPos + 5 + (int) textHeight;
        canvas.drawText(slokaArr[1], canvas.getWidth() / 2f, yPos - textHeight, paint7);

        // Two rules two points apart, from x 30 to 565.
        canvas.drawLine(startX, yPos + 5, 565, yPos + 5, paint2);
        canvas.drawLine(startX, yPos + 7, 565, yPos + 7, paint2);

        // Year title: the first chart's year in localized digits, then the upper-case title text.
        // The text size is raised to 20 for it and restored afterwards.
        String barsaYear = utility.getDayNo("" + selYear1) + "-";
        barsaYear += res.getString(R.string.barsa_pravesh_details).toUpperCase(Locale.ENGLISH);
        paint1.getTextBounds(barsaYear, 0, barsaYear.length(), bounds);
        float prevTextSize = paint1.getTextSize();
        paint1.setTextSize(20);
        paint1.setTextAlign(Paint.Align.CENTER);
        // this.widthA4 is the 595 field and centers the title on the page; the parameter of the
        // same name is not used here.
        canvas.drawText(barsaYear, this.widthA4 / 2f, yPos + 37, paint1);
        paint1.setTextSize(prevTextSize);

        String smkundali = res.getString(R.string.l_menu_barsa_kundali).toUpperCase(Locale.ENGLISH);
        String sjmkundali = res.getString(R.string.l_menu_janma_kundali).toUpperCase(Locale.ENGLISH);
        paint2.getTextBounds(smkundali, 0, smkundali.length(), bounds);
        // Titles are centered over each chart: x 30 + 131 = 161 on the left, and 302 + 131 = 433
        // on the right, where sjStartX = 30 + 262 + 10.
        float halfTable = tableWidth / 2f;
        float titleY = yPos + 57;
        canvas.drawText(smkundali, startX + halfTable, titleY, paint7);
        paint2.getTextBounds(sjmkundali, 0, sjmkundali.length(), bounds);
        int spaceBtwKundali = 10;
        int sjStartX = startX + tableWidth + spaceBtwKundali;
        canvas.drawText(sjmkundali, sjStartX + halfTable, titleY, paint7);
        paint7.setTextSize(10);

        // Date and Time
        paint2.setTypeface(Typeface.DEFAULT);

        // Prepare the date info
        String srDateTime = utility.getSetSelectedDateTime(0, selGroomCal).toUpperCase(Locale.ENGLISH);
        String sjDateTime = utility.getSetSelectedDateTime(1, selBrideCal).toUpperCase(Locale.ENGLISH);

        // Prepare the munthes info
        String sHouse = Helper.getMunthaType(munthaHouse, this.res);
        String sSign = le_arr_rasi_kundali_abbr[munthaSign];

        if (printType == 0) {
            background_color = ContextCompat.getColor(mContext, R.color.pdBlack);
        } else {
            background_color = ContextCompat.getColor(mContext, R.color.pdRed);
        }
        paint2.setColor(background_color);

        int dateY = yPos + 72;
        paint2.getTextBounds(srDateTime, 0, srDateTime.length(), bounds);
        // Date lines are centered inside each 262-wide column by subtracting the measured text
        // width.
        canvas.drawText(srDateTime, (tableWidth - bounds.width()) / 2f + startX, dateY, paint2);
        paint2.getTextBounds(sjDateTime, 0, sjDateTime.length(), bounds);
        canvas.drawText(sjDateTime, (tableWidth - bounds.width()) / 2f + sjStartX, dateY, paint2);

        // Muntha line: the sign abbreviation and its lord from houseOwnerPlanet, plus the house
        // number shown one-based, so munthaHouse 4 prints as 5.
        String muntha = le_arr_planet[houseOwnerPlanet[munthaSign]];
        String munthes = res.getString(R.string.muntha) + "/" +
                res.getString(R.string.munthes);
        munthes = munthes + " - " + sSign + "/" + muntha + ",  " +
                res.getString(R.string.l_kundali_menu_house_no) + " - " + utility.getDayNo("" + (munthaHouse + 1)) +
                " (" + sHouse + " " +
                res.getString(R.string.muntha) + ")";
        munthes = munthes.toUpperCase(Locale.ENGLISH);

        paint2.getTextBounds(munthes, 0, munthes.length(), bounds);
        canvas.drawText(munthes, (tableWidth - bounds.width()) / 2f + startX, yPos + 87, paint2);

        paint2.setTypeface(Typeface.DEFAULT_BOLD);
        if (printType == 0) {
            background_color = ContextCompat.getColor(mContext, R.color.pdBlack);
        } else {
            background_color = ContextCompat.getColor(mContext, R.color.pdRed);
        }
        paint2.setColor(background_color);
        int chartTop = yPos + 97;

        // Both charts use the first chart's chartType; the alternate type passed along is the
        // other of 0 and 1.
        int groomChartType = groomInt.get("chartType");
        int altChartType = groomChartType == 0 ? 1 : 0;

        // Vertical chart titles on both page edges
        paint7.setTextSize(10);
        paint7.getTextBounds(sjmkundali, 0, sjmkundali.length(), bounds);
        // Vertical labels start at the chart's vertical middle. Each is drawn after rotating 90
        // degrees about its anchor, and the rotation is undone right away so later drawing stays
        // upright. The right label sits its text height inside x 585; the left one is at x 15.
        float labelY = chartTop + halfTable;
        float rightX = 585 - bounds.height();
        canvas.rotate(90, rightX, labelY);   //Degrees, Sx, Sy
        canvas.drawText(sjmkundali, rightX, labelY, paint7);
        canvas.rotate(-90, rightX, labelY);   //Degrees, Sx, Sy
        paint7.getTextBounds(smkundali, 0, smkundali.length(), bounds);
        float leftX = startX - 15;
        canvas.rotate(90, leftX, labelY);   //Degrees, Sx, Sy
        canvas.drawText(smkundali, leftX, labelY, paint7);
        canvas.rotate(-90, leftX, labelY);   //Degrees, Sx, Sy

        // Only the first chart receives the muntha house and sign plus an empty map.
        new DrawChart(mContext, tableWidth, tableWidth, groomPlanetDataList, groomHouseinfosMap, selGroomCal, false,
                altChartType, groomChartType, groomInt.get("moonSignKundali") - 1,
                groomInt.get("nakshetraKundali") - 1, printType, lang, canvas, startX, chartTop, true,
                true, groomDouble.get("lagnaTotalDeg"), munthaHouse, munthaSign, new HashMap<>());

        new DrawChart(mContext,
                tableWidth, tableWidth,
                bridePlanetDataList, brideHouseinfosMap, selBrideCal, false,
                altChartType, groomChartType, brideInt.get("moonSignKundali") - 1,
                brideInt.get("nakshetraKundali") - 1, printType, lang,
                canvas, sjStartX, chartTop,
                true, true, brideDouble.get("lagnaTotalDeg"));
        // Planet tables for both charts; the false argument makes column 4 show the sign lord.
        String[][] vk = getPlanetInfo(false, groomPlanetDataList, groomDouble.get("lagnaTotalDeg"), groomRashiInHouse, groomPlanetInHouse);
        String[][] sj = getPlanetInfo(false, bridePlanetDataList, brideDouble.get("lagnaTotalDeg"), brideRashiInHouse, bridePlanetInHouse);
        // The tables start 15 points below the 262-high charts. The left table's measured height
        // places the vertical labels starting at its middle.
        int tableTop = chartTop + tableWidth + 15;
        Integer[] vkwd = {4, 3, 2, 4, 2, 3};
        int vkHeight = new DrawTable(mContext, tableWidth, 0, vk, vkwd,
                true, true, printType, lang, canvas,
                startX, tableTop).getCurrPosY() - tableTop;
        DrawTable sjDt = new DrawTable(mContext, tableWidth, 0, sj, vkwd,
                true, true, printType, lang, canvas,
                sjStartX, tableTop);
        String vkJmK = res.getString(R.string.l_lagna_planets_table).toUpperCase(Locale.ENGLISH);
        paint7.getTextBounds(vkJmK, 0, vkJmK.length(), bounds);
        float tableLabelY = vkHeight / 2f + tableTop;
        rightX = 585 - bounds.height();
        canvas.rotate(90, rightX, tableLabelY);   //Degrees, Sx, Sy
        canvas.drawText(vkJmK, rightX, tableLabelY, paint7);
        canvas.rotate(-90, rightX, tableLabelY);   //Degrees, Sx, Sy
        vkJmK = res.getString(R.string.barsa_pravesh_table).toUpperCase(Locale.ENGLISH);
        paint7.getTextBounds(vkJmK, 0, vkJmK.length(), bounds);
        canvas.rotate(90, leftX, tableLabelY);   //Degrees, Sx, Sy
        canvas.drawText(vkJmK, leftX, tableLabelY, paint7);
        canvas.rotate(-90, leftX, tableLabelY);   //Degrees, Sx, Sy

        // Paint the multiple DASHAS
        paint2.setTextAlign(Paint.Align.LEFT);
        // The dasha block starts below the right planet table, at that table's final y.
        int bulet = sjDt.getCurrPosY();
        // With tableWidth 262, dashaWidth = 524 / 3 = 174, vWidth 164, jWidth 194, jleft 194 and
        // sleft 388. The three tables therefore start at x 30, 199 and 398, and the last ends at
        // 562.
        int dashaWidth = tableWidth * 2 / 3;
        int vWidth = dashaWidth - 10;
        int jWidth = dashaWidth + 20;
        int jleft = startX + vWidth;
        int sleft = jleft + jWidth;

        String dasha = res.getString(R.string.l_vim_mudda_title).toUpperCase(Locale.ENGLISH);
        paint2.getTextBounds(dasha, 0, dasha.length(), bounds);
        canvas.drawText(dasha, (vWidth - paint2.measureText(dasha)) / 2f + startX, bulet + 20, paint2);
        dasha = res.getString(R.string.l_jogin_mudda_title).toUpperCase(Locale.ENGLISH);
        paint2.getTextBounds(dasha, 0, dasha.length(), bounds);
        canvas.drawText(dasha, this.widthA4 / 2f - paint2.measureText(dasha) / 2, bulet + 20, paint2);
        dasha = res.getString(R.string.l_patyayini_mudda_title).toUpperCase(Locale.ENGLISH);
        paint2.getTextBounds(dasha, 0, dasha.length(), bounds);
        canvas.drawText(dasha, (vWidth - paint2.measureText(dasha)) / 2f + sleft, bulet + 20, paint2);

        new DrawTable(mContext, vWidth, 0, vMuddaDasha, new Integer[]{10, 10, 6},
                true, true, printType, lang, canvas,
                startX, bulet + 25);
        new DrawTable(mContext, jWidth, 0, jMuddaDasha, new Integer[]{10, 10, 5, 7},
                true, true, printType, lang, canvas,
                jleft + 5, bulet + 25);
        new DrawTable(mContext, vWidth, 0, pMuddaDasha, new Integer[]{10, 10, 6},
                true, true, printType, lang, canvas,
                sleft + 10, bulet + 25);
    }

    /**
     * Draws the second page. The left column stacks, 5 points apart, the core birth data, shadha
     * nadi, upagraha, two navatara tables and two panchanga-at-sunrise tables. The right column
     * holds the long birth-detail table followed by the ghata rows, and a filled bar separates the
     * columns. Each three-column table merges the two charts' rows by position, so both sides must
     * yield the same number of rows.
     */
    public void pdfPage02(Canvas canvas, int startX, int startY, int tableWidth, Paint paint1,
                          int a4Height) {
        String vkGhatak = res.getString(R.string.barsa_pravesh).toUpperCase(Locale.ENGLISH);
        String sjGhatak = res.getString(R.string.l_janma).toUpperCase(Locale.ENGLISH);

        PanchangUtility pu = new PanchangUtility();
        // Panchang for the day held in each chart's CoreDataHelper, using that chart's own
        // latitude and longitude.
        MyPanchang vkMyPanchang = pu.getMyPunchang(groomCoreData, lang, mPref.getClockFormat(),
                groomString.get("latitude"), groomString.get("longitude"),
                mContext, groomCoreData.getmYear(), groomCoreData.getmMonth(), groomCoreData.getmDay());
        MyPanchang sjMyPanchang = pu.getMyPunchang(brideCoreData, lang, mPref.getClockFormat(),
                brideString.get("latitude"), brideString.get("longitude"),
                mContext, brideCoreData.getmYear(), brideCoreData.getmMonth(), brideCoreData.getmDay());
        BirthDetails vkBD = getBirthDetails(selDate1, selYear1, selMonth1, selGroomCal, groomCoreData,
                groomString, groomInt, groomDouble,
                groomHouseinfosMap, vkMyPanchang);
        BirthDetails sjBD = getBirthDetails(selDate2, selYear2, selMonth2, selBrideCal, brideCoreData,
                brideString, brideInt, brideDouble,
                brideHouseinfosMap, sjMyPanchang);

        String[][] vkB = vkBD.birthCore;
        String[][] sjB = sjBD.birthCore;
        // Row 0 is the column header. Row k + 1 takes the label and first value from row k of the
        // first chart and the second value from row k of the second chart.
        String[][] vsCore = new String[vkB.length + 1][3];
        vsCore[0][0] = "";
        vsCore[0][1] = res.getString(R.string.barsa_pravesh_details).toUpperCase(Locale.ENGLISH);
        vsCore[0][2] = res.getString(R.string.l_kundali_info_title).toUpperCase(Locale.ENGLISH);
        int arrCnt = 0;
        for (int a = 0; a < vkB.length; a++) {
            arrCnt = a + 1;
            vsCore[arrCnt][0] = vkB[a][0];
            vsCore[arrCnt][1] = vkB[a][1];
            vsCore[arrCnt][2] = sjB[a][1];
        }

        vkB = vkBD.birthInfo;
        sjB = sjBD.birthInfo;
        String[][] vsBirth = new String[vkB.length + 1][3];
        vsBirth[0][0] = "";
        vsBirth[0][1] = res.getString(R.string.barsa_pravesh_details).toUpperCase(Locale.ENGLISH);
        vsBirth[0][2] = res.getString(R.string.l_kundali_info_title).toUpperCase(Locale.ENGLISH);
        arrCnt = 0;
        for (int a = 0; a < vkB.length; a++) {
            arrCnt = a + 1;
            vsBirth[arrCnt][0] = vkB[a][0];
            vsBirth[arrCnt][1] = vkB[a][1];
            vsBirth[arrCnt][2] = sjB[a][1];
        }

        vkB = vkBD.ghataInfo;
        sjB = sjBD.ghataInfo;
        // Ghata rows have no header row.
        String[][] vsGhatak = new String[vkB.length][3];
        for (int a = 0; a < vkB.length; a++) {
            vsGhatak[a][0] = vkB[a][0];
            vsGhatak[a][1] = vkB[a][1];
            vsGhatak[a][2] = sjB[a][1];
        }

        // The upagraha rows derive from the degree of element 0 in each chart's planet list.
        String[][] vkGhata = utility.getUpagraha(groomPlanetDataList.get(0).planetAsDeg, mContext);
        String[][] sjGhata = utility.getUpagraha(bridePlanetDataList.get(0).planetAsDeg, mContext);
        String[][] vsGhata = new String[vkGhata.length + 1][3];
        vsGhata[0][0] = res.getString(R.string.l_upagraha).toUpperCase(Locale.ENGLISH);
        vsGhata[0][1] = vkGhatak;
        vsGhata[0][2] = sjGhatak;
        arrCnt = 0;
        for (int a = 0; a < vkGhata.length; a++) {
            arrCnt = a + 1;
            vsGhata[arrCnt][0] = vkGhata[a][0];
            vsGhata[arrCnt][1] = vkGhata[a][1];
            vsGhata[arrCnt][2] = sjGhata[a][1];
        }

        String[][] vkShana = utility.getShadhaNadi(groomInt.get("nakshetraKundali"));
        String[][] sjShana = utility.getShadhaNadi(brideInt.get("nakshetraKundali"));
        String[][] vsShda = new String[vkShana.length + 1][3];
        vsShda[0][0] = res.getString(R.string.l_shadha_nadi_pdf).toUpperCase(Locale.ENGLISH);
        vsShda[0][1] = vkGhatak;
        vsShda[0][2] = sjGhatak;
        arrCnt = 0;
        for (int a = 0; a < vkShana.length; a++) {
            arrCnt = a + 1;
            vsShda[arrCnt][0] = vkShana[a][0];
            vsShda[arrCnt][1] = vkShana[a][1];
            vsShda[arrCnt][2] = sjShana[a][1];
        }

        // With tableWidth 262, rightTableWidth = 262 − 37 = 225, leftTableWidth = 525 − 225 = 300,
        // separatorX 330 and rightTableX 340, so the right column ends at 565.
        int rightTableWidth = tableWidth - tableWidth / 7;
        int leftTableWidth = 525 - rightTableWidth;
        int separatorX = startX + leftTableWidth;
        int rightTableX = separatorX + 10;

        // Paint the rectangle display left and Kundali info / Panchang at sunrise right
        DrawTable vkD = new DrawTable(mContext, leftTableWidth, 0, vsCore, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas,
                startX, 55);

        DrawTable sjD = new DrawTable(mContext, rightTableWidth, 0, vsBirth, new Integer[]{8, 8, 5},
                true, true, printType, lang, canvas, rightTableX, 55);

        new DrawTable(mContext, rightTableWidth, 0, vsGhatak, new Integer[]{8, 8, 5},
                false, true, printType, lang, canvas, rightTableX, sjD.getCurrPosY());

        // Shadha Nadi
        vkD = new DrawTable(mContext, leftTableWidth, 0, vsShda, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas,
                startX, vkD.getCurrPosY() + 5);

        // Upagraha
        vkD = new DrawTable(mContext, leftTableWidth, 0, vsGhata, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas,
                startX, vkD.getCurrPosY() + 5);

        // Navatara Chakra
        String[][] vkNavTara = utility.getNavTara(groomInt.get("nakshetraKundali"));
        String[][] sjNavTara = utility.getNavTara(brideInt.get("nakshetraKundali"));
        // Vertical labels use the same rotate, draw, rotate-back steps as the first page, anchored
        // 15 points left of the tables.
        float labelX = startX - 15;
        int rtop = vkD.getCurrPosY() + 5;
        canvas.rotate(90, labelX, rtop);   //Degrees, Sx, Sy
        canvas.drawText(res.getString(R.string.l_nav_tara).toUpperCase(Locale.ENGLISH)
                + " (" + vkGhatak + ")", labelX, rtop, paint1);
        canvas.rotate(-90, labelX, rtop);   //Degrees, Sx, Sy

        DrawTable vkNTtbl = new DrawTable(mContext, leftTableWidth,
                0, vkNavTara, new Integer[]{14, 4},
                false, true, printType, lang, canvas,
                startX, rtop);

        rtop = vkNTtbl.getCurrPosY() + 5;
        canvas.rotate(90, labelX, rtop);   //Degrees, Sx, Sy
        canvas.drawText(res.getString(R.string.l_nav_tara).toUpperCase(Locale.ENGLISH)
                + " (" + sjGhatak + ")", labelX, rtop, paint1);
        canvas.rotate(-90, labelX, rtop);   //Degrees, Sx, Sy

        DrawTable sjNTbl = new DrawTable(mContext, leftTableWidth,
                0, sjNavTara, new Integer[]{14, 4},
                false, true, printType, lang, canvas,
                startX, rtop);

        // Panchanga at Sunrise START
        String[][] vklan = getPanchangaAtSunrise(vkMyPanchang);
        String[][] sjlan = getPanchangaAtSunrise(sjMyPanchang);

        rtop = sjNTbl.getCurrPosY() + 5;
        float sunriseLabelX = startX - 25;
        canvas.rotate(90, sunriseLabelX, rtop);   //Degrees, Sx, Sy
        canvas.drawText(res.getString(R.string.l_panchang_sunrise).toUpperCase(Locale.ENGLISH), labelX, rtop, paint1);
        canvas.rotate(-90, sunriseLabelX, rtop);   //Degrees, Sx, Sy

        canvas.rotate(90, labelX, rtop);   //Degrees, Sx, Sy
        canvas.drawText(vkGhatak, labelX, rtop, paint1);
        canvas.rotate(-90, labelX, rtop);   //Degrees, Sx, Sy

        DrawTable vkPLtbl = new DrawTable(mContext, leftTableWidth,
                0, vklan, new Integer[]{14, 4},
                false, true, printType, lang, canvas,
                startX, rtop);

        float janmaLabelX = startX - 10;
        rtop = vkPLtbl.getCurrPosY() + 10;
        canvas.rotate(90, janmaLabelX, rtop);   //Degrees, Sx, Sy
        canvas.drawText(sjGhatak, labelX, rtop, paint1);
        canvas.rotate(-90, janmaLabelX, rtop);   //Degrees, Sx, Sy

        new DrawTable(mContext, leftTableWidth,
                0, sjlan, new Integer[]{14, 4},
                false, true, printType, lang, canvas,
                startX, vkPLtbl.getCurrPosY() + 5);

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(separatorColor);
        paint3.setStyle(Paint.Style.FILL);
        // The separator is a 5-point-wide bar from y 55 down to 60 points above the page bottom.
        canvas.drawRect(separatorX + 2, 55, separatorX + 7, a4Height - 60, paint3);
    }

    /**
     * Builds one chart's display rows from its maps and panchang. birthInfo holds the long
     * label/value list, ghataInfo the 11 rows taken from getHoraChakraInfo, and birthCore the
     * date, place, coordinates in DMS and in degrees, and ayanamsa. Values read from intMap keep
     * the one-based or zero-based convention set by setCalendarData.
     */
    public BirthDetails getBirthDetails(int selDate, int selYear, int selMonth,
                                        Calendar selCal, CoreDataHelper coreData,
                                        ArrayMap<String, String> stringMap,
                                        ArrayMap<String, Integer> intMap,
                                        ArrayMap<String, Double> doubleMap,
                                        ArrayMap<Integer, HouseInfo> houseinfosMap,
                                        MyPanchang myPanchang) {

        String date = utility.getDayNo("" + selDate);
        String year = utility.getDayNo("" + selYear);
        int monthNo = selMonth + 1;
        String month = utility.getDayNo("" + monthNo);
        String sGaman = utility.getNakshetraPada(intMap.get("nakshetraKundaliPada"));
        date = date + "/" + month + "/" + year;

        // Rewraps the place text. The first two non-empty comma parts share a line and each
        // further pair starts a new line, so "A, B, C, D" becomes "A, B", a newline, then " C, D".
        // The leading comma is stripped afterwards.
        String[] mPadarisli = (stringMap.get("area")).split(",");
        StringBuilder mPadari = new StringBuilder();
        int b = 0;
        for (String s : mPadarisli) {
            if (!s.trim().isEmpty()) {
                if (b == 2) {
                    mPadari.append("\n");
                    mPadari.append(s);
                    b = 0;
                } else {
                    mPadari.append(",");
                    mPadari.append(s);
                }
                b++;
            }
        }
        String mpadari = mPadari.toString().replaceAll("^,", "").trim();

        String selTime = utility.getFormattedDate(selCal);
        String latitude = stringMap.get("latitude");
        String longitude = stringMap.get("longitude");
        String latDms;
        String lngDms;
        // An unparseable latitude blanks both DMS values; an unparseable longitude blanks only its
        // own.
        try {
            latDms = utility.convertToDMS(Double.parseDouble(stringMap.get("latitude")), 'N', 'S');
            try {
                lngDms = utility.convertToDMS(Double.parseDouble(stringMap.get("longitude")), 'E', 'W');
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
                lngDms = "";
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
            latDms = "";
            lngDms = "";
        }
        // The ayanamsa call receives a one-based month.
        double ayan = Helper.ayamansa(selYear, monthNo, selDate, mPref.getAyanamsaType());

        // Prepare the subha Muhurta
        String[][] subhaSuv = utility.getHoraChakraInfo(intMap.get("moonSignKundali"), intMap.get("lagnaRashiIndex"), true);
        // subhaSuv rows 0–3 and 15–21 feed birthDetails and rows 4–14 become ghataInfo, so
        // getHoraChakraInfo must return at least 22 rows of two.
        int paya = utility.getPayaBasedOnStar(intMap.get("nakshetraKundali"));
        // Finds the first house whose index list contains planet index 1; if none does, house 0
        // stays. The one-based house number feeds getPayaBasedMoon.
        int moonSignKundaliIndex = 0;
        for (Map.Entry<Integer, HouseInfo> entry : houseinfosMap.entrySet()) {
            HouseInfo hi = entry.getValue();
            String[] plist = hi.planetIndexList.split(",");
            List<String> planetInHouseArray = new ArrayList<>(Arrays.asList(plist));
            if (planetInHouseArray.contains("1")) {
                moonSignKundaliIndex = hi.houseno;
                break;
            }
        }
        int paddha = utility.getPayaBasedMoon(moonSignKundaliIndex + 1);

        // A TreeMap keyed by a running counter returns values in insertion order. Each value is
        // "label|value" and is split back at the bar, so neither part may contain "|" or the value
        // would be cut off.
        TreeMap<Integer, String> birthDetails = new TreeMap<Integer, String>();
        String sunRise = utility.getFormattedDate(coreData.getSunRise());
        String sunSet = utility.getFormattedDate(coreData.getSunSetCal());
        int weekDay = intMap.get("weekDay");
        int paksha = intMap.get("paksha");
        int masaIndex = intMap.get("lunarMonth");
        int tithi = intMap.get("tithiKundali");
        int moonSign = intMap.get("moonSignKundali");
        int nakshatra = intMap.get("nakshetraKundali");
        double lagnaTotalDeg = doubleMap.get("lagnaTotalDeg");
        int lagnaIndex = intMap.get("lagnaRashiIndex");
        int joga = intMap.get("jogaKundali");
        int karana = intMap.get("karanaKundali");
        int lunarDay = intMap.get("lunarDay");
        int solarDay = intMap.get("solarDay");
        int solarMonth = intMap.get("solarMonth");
        String lunarMasa = le_arr_masa[masaIndex];

        int index = 0;
        birthDetails.clear();
        birthDetails.put(index++, le_sunrise + "|" + sunRise);
        birthDetails.put(index++, le_sunset + "|" + sunSet);
        // weekDay, joga, karana, tithi, moon sign and nakshatra are one-based here and lowered by
        // one to index the arrays; paksha and solarMonth are already zero-based.
        birthDetails.put(index++, le_janma + le_bara + "|" + le_arr_bara[weekDay - 1]);
        birthDetails.put(index++, le_janma + le_lagna + "|" + utility.getLatLng(lagnaTotalDeg)[0]);
        birthDetails.put(index++, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[lagnaIndex]]);
        birthDetails.put(index++, le_janma + le_planet_rashi + "|" + le_arr_rasi_kundali[moonSign - 1]);
        birthDetails.put(index++, le_rashi_adhipati + "|" + le_arr_planet[houseOwnerPlanet[moonSign - 1]]);
        birthDetails.put(index++, le_janma + le_nakshetra + "|" + le_arr_nakshatra[nakshatra - 1] + " " + sGaman);
        birthDetails.put(index++, le_nakshatra_adhipati + "|" + le_arr_planet[nakshetraOwnerPlanet[nakshatra - 1] - 1]);
        birthDetails.put(index++, le_janma + le_joga + "|" + le_arr_joga[joga - 1]);
        birthDetails.put(index++, le_janma + le_karana + "|" + le_arr_karana[karana - 1]);
        birthDetails.put(index++, le_janma + le_tithi + "|" + le_arr_tithi[tithi - 1]);
        birthDetails.put(index++, le_janma + le_paksha + "|" + le_arr_paksha[paksha]);

        // The lunar month shows "-" when the year lies outside the minYear..maxYear resource
        // range.
        int minYear = Integer.parseInt(res.getString(R.string.minYear));
        int maxYear = Integer.parseInt(res.getString(R.string.maxYear));
        if (selYear < minYear || selYear > maxYear) {
            birthDetails.put(index++, le_lunar_month + "|-");
        } else {
            StringBuilder lunarMonthDay = new StringBuilder();
            lunarMonthDay.append(le_lunar_month).append("|")
                    .append(lunarMasa).append(" ")
                    .append(utility.getDayNo("" + lunarDay)).append(le_dina);
            birthDetails.put(index++, lunarMonthDay.toString());
        }

        birthDetails.put(index++, le_solar_month + "|" + le_arr_rasi_kundali[solarMonth] + " "
                + utility.getDayNo("" + solarDay) + le_dina);
        birthDetails.put(index++, le_janma + le_ritu + "|" + myPanchang.le_ritu);
        birthDetails.put(index++, le_ayan + "|" + myPanchang.le_ayana);
        birthDetails.put(index++, le_goladdha + "|" + utility.getGoladdha(intMap.get("sunSignKundali")));
        birthDetails.put(index++, le_shakaddha + "|" + myPanchang.le_sakaddha);
        birthDetails.put(index++, le_samvat + "|" + myPanchang.le_samvata);

        // getSamvatList is called with types 1 and 2, and only the first item of each first list
        // is shown; requireNonNull throws on a null list.
        ArrayList<SamvatData> samvatList = utility.getSamvatList(selCal, false, 1).get(0);
        Objects.requireNonNull(samvatList);
        SamvatData samvatData = samvatList.get(0);
        birthDetails.put(index++, res.getString(R.string.l_samvat_name) + "|" + samvatData.name + "("
                + utility.getDayNo("" + samvatData.index) + ")");
        ArrayList<SamvatData> sakaSamvatList = utility.getSamvatList(selCal, false, 2).get(0);
        Objects.requireNonNull(sakaSamvatList);
        SamvatData sakaSamvatData = sakaSamvatList.get(0);
        birthDetails.put(index++, res.getString(R.string.l_samvat_name2) + "|" + sakaSamvatData.name + "("
                + utility.getDayNo("" + sakaSamvatData.index) + ")");
        String vedhaTara = utility.getVedhaStar(nakshatra);
        birthDetails.put(index++, res.getString(R.string.l_vedha_star) + "|" + vedhaTara);

        birthDetails.put(index++, subhaSuv[0][0] + "|" + subhaSuv[0][1]);
        birthDetails.put(index++, subhaSuv[1][0] + "|" + subhaSuv[1][1]);
        birthDetails.put(index++, subhaSuv[2][0] + "|" + subhaSuv[2][1]);
        birthDetails.put(index++, subhaSuv[3][0] + "|" + subhaSuv[3][1]);
        birthDetails.put(index++, res.getString(R.string.l_shuva_lagna) + "|" + subhaSuv[20][1]);
        birthDetails.put(index++, res.getString(R.string.l_shuva_diga) + "|" + subhaSuv[17][1]);
        birthDetails.put(index++, res.getString(R.string.l_shuva_graha) + "|" + subhaSuv[18][1]);
        birthDetails.put(index++, res.getString(R.string.l_good_time) + "|" + subhaSuv[21][1]);
        birthDetails.put(index++, res.getString(R.string.l_mitra_rashi) + "|" + subhaSuv[19][1]);
        birthDetails.put(index++, res.getString(R.string.l_rashi_dev) + "|" + subhaSuv[15][1]);
        birthDetails.put(index++, res.getString(R.string.l_rashi_devi) + "|" + subhaSuv[16][1]);
        birthDetails.put(index++, res.getString(R.string.l_paya_rashi) + "|"
                + res.getStringArray(R.array.l_arr_paya)[paddha - 1]);
        birthDetails.put(index++, res.getString(R.string.l_paya_star) + "|"
                + res.getStringArray(R.array.l_arr_paya)[paya - 1]);

        String[][] vkGhatak = {
                {subhaSuv[4][0], subhaSuv[4][1]}, {subhaSuv[5][0], subhaSuv[5][1]}, {subhaSuv[6][0], subhaSuv[6][1]},
                {subhaSuv[7][0], subhaSuv[7][1]}, {subhaSuv[8][0], subhaSuv[8][1]}, {subhaSuv[9][0], subhaSuv[9][1]},
                {subhaSuv[10][0], subhaSuv[10][1]}, {subhaSuv[11][0], subhaSuv[11][1]}, {subhaSuv[12][0], subhaSuv[12][1]},
                {subhaSuv[13][0], subhaSuv[13][1]}, {subhaSuv[14][0], subhaSuv[14][1]},
        };
        // Numerology returns six values, shown as six rows. The last put leaves index unchanged
        // since nothing follows it.
        String[] vep = utility.getNumerology(selYear, selMonth, selDate);
        birthDetails.put(index++, res.getString(R.string.l_lifepath_num) + "|" + vep[0]);
        birthDetails.put(index++, res.getString(R.string.l_mulyansa) + "|" + vep[1]);
        birthDetails.put(index++, res.getString(R.string.l_mulyansa1) + "|" + vep[2]);
        birthDetails.put(index++, res.getString(R.string.l_mulyansa2) + "|" + vep[3]);
        birthDetails.put(index++, res.getString(R.string.l_mulyansa3) + "|" + vep[4]);
        birthDetails.put(index, res.getString(R.string.l_mulyansa4) + "|" + vep[5]);

        ArrayList<String> appList = new ArrayList<String>(birthDetails.values());
        String[][] vk = new String[birthDetails.size()][2];
        int arrCnt = 0;
        for (String str : appList) {
            vk[arrCnt][0] = str.split("\\|")[0];
            vk[arrCnt][1] = str.split("\\|")[1];
            arrCnt++;
        }
        BirthDetails bd = new BirthDetails();
        bd.birthInfo = vk;
        bd.ghataInfo = vkGhatak;
        bd.birthCore = new String[5][2];
        bd.birthCore[0] = new String[]{le_tarikha,
                date + " " + selTime};
        bd.birthCore[1] = new String[]{le_janma_place, mpadari};
        bd.birthCore[2] = new String[]{le_place_lat_lng, latDms + "," + lngDms};
        bd.birthCore[3] = new String[]{le_place_lat_lng_deg, utility.getDayNo(latitude) + "," +
                utility.getDayNo(longitude)};
        bd.birthCore[4] = new String[]{res.getString(R.string.setting_ayanamsa),
                utility.convertToDMS(ayan) + " " +
                        Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res)};
        return bd;
    }

    /**
     * Draws the footer. A vertical contact label sits 15 points left of startX. Four text lines
     * follow from astroContact: the name in bold, the center, the email, then the phone on the
     * left beside a note right-aligned to x 565. The note shows the default time zone's short name
     * and asm.astro_id.
     */
    public void addFooter(Canvas canvas, int startX, int startY, Paint paint1) {
        // Footer Details Printing
        String contact = mContext.getResources().getString(R.string.l_astro_contact);
        paint1.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        float pos_x = startX - 15;
        float pos_y = startY + 20;
        canvas.rotate(90, pos_x, pos_y);   //Degrees, Sx, Sy
        canvas.drawText(contact, pos_x, pos_y, paint1);
        canvas.rotate(-90, pos_x, pos_y);   //Degrees, Sx, Sy
        Date date = new Date();
        SimpleDateFormat xlformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat tz = new SimpleDateFormat("z", Locale.ENGLISH);
        tz.setTimeZone(TimeZone.getDefault());
        xlformat.format(date);
        String last_note = "Note: All times are in " + tz.format(date) + ". Ref ID-" + asm.astro_id + ".";
        Paint bounds = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds.setColor(Color.DKGRAY);
        bounds.setTextSize(10);
        Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
        title.setColor(Color.DKGRAY);
        title.setTextSize(10);
        title.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Paint cstatus = new Paint(Paint.ANTI_ALIAS_FLAG);
        cstatus.setColor(Color.DKGRAY);
        cstatus.setTextSize(10);
        cstatus.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        float lineHeight = bounds.descent() - bounds.ascent();
        // Each footer line is one text height lower: name at one line, center at two, email at
        // three, and the note and phone at four.
        canvas.drawText(astroContact[0][0], startX, startY + lineHeight, title);
        float twoLines = 2 * lineHeight;
        float contactY = startY + (int) twoLines;
        canvas.drawText(astroContact[1][0], startX, contactY, cstatus);
        canvas.drawText(astroContact[2][0], startX, lineHeight + contactY, cstatus);

        Rect bounds1 = new Rect();
        bounds.getTextBounds(last_note, 0, last_note.length(), bounds1);
        // Note is right-aligned to the page margin
        float noteY = contactY + twoLines;
        canvas.drawText(last_note, 565 - bounds.measureText(last_note), noteY, bounds);
        canvas.drawText(astroContact[3][0], startX, noteY, cstatus);
    }

    /**
     * Page size in PostScript points and the page margins. pdfPage01 has a parameter named widthA4
     * that shadows the first field.
     */
    private final int widthA4 = 595;
    private final int heightA4 = 842;
    private final int startX = 30;
    private final int startY = 30;
    private final int spacing = 5;
    private final int textSize = 10;

    /**
     * Builds one chart's planet table: a header row, an ascendant row, and one row per planet
     * placed in setCalendarData. The row count is pdList.size() − 1, so 12 entries give the
     * header, the ascendant and 9 planets. Planet a goes to row a + 2. The columns are name with
     * markers, sign, position text, one-based house, lord or sign, and nakshatra-pada.
     */
    public String[][] getPlanetInfo(boolean ascWrtMoonSign, ArrayList<PlanetData2> pdList,
                                    double lagnaTotalDeg, ArrayList<Integer> rashiInHouse,
                                    ArrayList<Integer> planetInHouse) {
        // Abbreviated sign names in English, full names otherwise.
        String[] sls = (mPref.isEnglishVersion() || lang.contains("en")) ? le_arr_rasi_kundali_abbr :
                le_arr_rasi_kundali;
        int vk_size = pdList.size() - 1; // header row + ascendant row + planets
        String tbl_vk[][] = new String[vk_size][6]; // Table for planet details
        int arrCnt = 0;
        PlanetData2 planetAt0 = pdList.get(0);
        for (int a = 0; a < (pdList.size() - 3); a++) {
            if (a == 0) {
                StringBuilder hbTitle = new StringBuilder();
                hbTitle.append(le_nakshetra.toUpperCase(Locale.ENGLISH)).append("-")
                        .append(res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH))
                        .append(res.getString(R.string.l_nakshetra_pada).toUpperCase(Locale.ENGLISH));
                tbl_vk[arrCnt][5] = hbTitle.toString();
                hbTitle = new StringBuilder();
                hbTitle.append(res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH))
                        .append(res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH));
                tbl_vk[arrCnt][4] = hbTitle.toString();
                tbl_vk[arrCnt][3] = le_kundali_menu_house_no.toUpperCase(Locale.ENGLISH);
                tbl_vk[arrCnt][2] = le_planet_dms.toUpperCase(Locale.ENGLISH);
                tbl_vk[arrCnt][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                tbl_vk[arrCnt][0] = (mPref.getMyLanguage().contains("en")
                        || mPref.isEnglishVersion()) ? "GRAH" : le_menu_planet.toUpperCase(
                        Locale.ENGLISH);
                arrCnt++;
                String[] nakDet = utility.getStarDetails(lagnaTotalDeg);
                // Ascendant row
                tbl_vk[arrCnt][5] = nakDet[0].toUpperCase(Locale.ENGLISH) + "-" + nakDet[1].toUpperCase(Locale.ENGLISH);
                int a1 = rashiInHouse.get(0);
                tbl_vk[arrCnt][4] = ascWrtMoonSign ? sls[a1] :
                        le_arr_planet[houseOwnerPlanet[a1]];
                tbl_vk[arrCnt][3] = utility.getDayNo("" + (1));
                tbl_vk[arrCnt][2] = utility.getLatLng(lagnaTotalDeg)[4];
                tbl_vk[arrCnt][1] = sls[a1];
                tbl_vk[arrCnt][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);
                arrCnt++;
            }
            PlanetData2 pd = pdList.get(a);
            String[] down_up = utility.getLatLng(pd.planetAsDeg);
            String[] nakDet = utility.getStarDetails(pd.planetAsDeg);
            String pln = pd.planetAsStr;
            // Position markers: "*" when direction is 1, and "#" when the angular distance from
            // element 0 is within getAngle for the planet type, except for planetType 1. The
            // distance wraps around the circle: 350 and 10 degrees are min(340, 20) = 20 apart.
            String cvs = (pd.planetType != 2 && pd.direction != 0) ? "X" : "F";
            double sep = Math.abs(pd.planetAsDeg - planetAt0.planetAsDeg);
            boolean beh = Math.min(sep, 360.0 - sep) <= utility.getAngle(cvs, pd.planetType);
            if (pd.direction == 1) {
                pln = pln + "*";
            }
            if (beh && pd.planetType != 1) {
                pln = pln + "#";
            }
            int pos_house = planetInHouse.get(a);
            String rdms = utility.getDayNo("" + (pos_house + 1));
            int b2 = rashiInHouse.get(pos_house);
            String rowLord = le_arr_planet[houseOwnerPlanet[b2]];
            Boolean[] vills = utility.getDiginities(pd.getPlanetAsDeg(), pd.planetType);
            tbl_vk[a + 2][5] = nakDet[0].toUpperCase(Locale.ENGLISH) + "-" + nakDet[1].toUpperCase(Locale.ENGLISH);
            tbl_vk[a + 2][4] = ascWrtMoonSign ? sls[b2] : rowLord;
            tbl_vk[a + 2][3] = rdms;
            tbl_vk[a + 2][2] = down_up[4];
            tbl_vk[a + 2][1] = sls[b2];
            // Dignity symbol priority: a triangle for vills[2], then an up arrow for vills[0],
            // then a down arrow for vills[1], otherwise nothing.
            String vigopal = (vills[2]) ? "\u25B3" :
                    (vills[0]) ? "\u21E7" :
                            (vills[1]) ? "\u21E9" : "";
            pln = pln + vigopal;
            if (mPref.getMyLanguage().contains("en")
                    || mPref.isEnglishVersion()) {
                tbl_vk[a + 2][0] = pln;
            } else {
                tbl_vk[a + 2][0] = pln;
            }
        }
        return tbl_vk;
    }

    /**
     * The three display blocks returned by getBirthDetails, each made of label/value rows.
     */
    public static class BirthDetails {
        String[][] birthInfo;
        String[][] ghataInfo;
        String[][] birthCore;
    }

    /**
     * Three label/value rows from getPanchPakshi: own pakshi, friends and enemies. The last two
     * rows join their shuva and ashuva entries with a comma, so the helper's result must have at
     * least five elements.
     */
    public String[][] getPakshiArr(int moonSignIdx, int nakshatraIdx) {
        int i = 0;
        String[][] pakshi_arr = {
                new String[2],
                new String[2],
                new String[2],
        };
        String[] shuvaAshuva = mContext.getResources().getStringArray(R.array.l_arr_panch_pakshi);
        String[] pakshi = utility.getPanchPakshi(shuvaAshuva, moonSignIdx, nakshatraIdx);

        String my = pakshi[0];
        String friendsShuva = pakshi[1];
        String friendAshuva = pakshi[2];
        String enemiesShuva = pakshi[3];
        String enemiesAshuva = pakshi[4];
        i = 0;
        pakshi_arr[i][0] = res.getString(R.string.l_your_pakshi);
        pakshi_arr[i][1] = my;
        i = 1;
        pakshi_arr[i][0] = res.getString(R.string.l_frnd_pakshi);
        pakshi_arr[i][1] = friendsShuva + "," + friendAshuva;
        i = 2;
        pakshi_arr[i][0] = res.getString(R.string.l_enmy_pakshi);
        pakshi_arr[i][1] = enemiesShuva + "," + enemiesAshuva;
        return pakshi_arr;
    }

    /**
     * Five label/value rows for tithi, nakshatra, moon sign, joga and karana at sunrise. The regex
     * adds a line break after every second comma, so "a,b,c,d,e" becomes "a,b,", newline, "c,d,",
     * newline, "e".
     */
    public String[][] getPanchangaAtSunrise(MyPanchang myPanchang) {
        int i = 0;
        String[][] vArr = new String[5][2];
        i = 0;
        vArr[i][0] = le_tithi;
        vArr[i][1] = utility.getPanchangaValue(myPanchang.le_tithi, lang, res).toString()
                .replaceAll(",([^,]*),", ",$1,\n");
        i = 1;
        vArr[i][0] = le_nakshetra;
        vArr[i][1] = utility.getPanchangaValue(myPanchang.le_nakshetra, lang, res).toString()
                .replaceAll(",([^,]*),", ",$1,\n");
        i = 2;
        vArr[i][0] = le_lunar_rashi;
        vArr[i][1] = utility.getPanchangaValue(myPanchang.le_moonSign, lang, res).toString()
                .replaceAll(",([^,]*),", ",$1,\n");
        i = 3;
        vArr[i][0] = le_joga;
        vArr[i][1] = utility.getPanchangaValue(myPanchang.le_joga, lang, res).toString()
                .replaceAll(",([^,]*),", ",$1,\n");
        i = 4;
        vArr[i][0] = le_karana;
        vArr[i][1] = utility.getPanchangaValue(myPanchang.le_karana, lang, res).toString()
                .replaceAll(",([^,]*),", ",$1,\n");
        return vArr;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view's lifecycle and active only while it is RESUMED,
        // so it goes away with the view. The layout is inflated without a parent.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_pdf_match, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity: getActivity is cast here and mContext is used
        // throughout.
        mContext = (MainActivity) getActivity();
    }

    /**
     * Supplies empty creation extras to view models owned by this fragment; the MainViewModel used
     * here comes from the activity instead.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
