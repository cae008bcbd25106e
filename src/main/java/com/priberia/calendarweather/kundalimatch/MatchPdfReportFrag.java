/*
 * Builds a two-page A4 PDF compatibility report for a groom and a bride from birth data passed in
 * the fragment arguments. It shows the report in a viewer dialog and stores both births and the
 * match in the local database. The save button runs processSaveClick, then processForPDF, then
 * generateKundali, which may switch the app language before executorService starts calculateMatch
 * on a background thread. calculateMatch loads ephemeris data and calls setCalendarData once per
 * person to fill the groom and bride fields and the shared guna36List1. It then scores the pairs
 * through calcPointsToLayout and getChildView into astaMelakArr, dasaMelakArr and totalScored, and
 * draws the pages with generatePDF, pdfPage01 and pdfPage02. View updates after the background
 * step are posted through a main-looper Handler, and onDestroy puts the starting language back.
 */
package com.priberia.calendarweather.kundalimatch;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.Guna36;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;
import com.priberia.calendarweather.kundalibirth.DrawChart;
import com.priberia.calendarweather.kundalibirth.DrawTable;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.settings.AstroContactDialog;
import com.priberia.calendarweather.settings.SettingsCoverPhotoDialog;
import com.priberia.calendarweather.settings.SettingsKundaliTypeDialog;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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
 * Per-person results live in parallel groom and bride fields. setCalendarData fills them on the
 * worker thread and the page-drawing methods read them afterwards, so the drawing methods only
 * work after a calculateMatch run in which both setCalendarData calls succeeded.
 */
public class MatchPdfReportFrag extends BottomSheetDialogFragment {
    String area1, area2;
    private Bundle args;
    CustomerModel asm;
    /**
     * astaMelakArr is 9 rows by 5 columns: a header plus eight scored rows indexed by Guna36 type
     * 1 to 8. dasaMelakArr is 13 rows by 4: a header plus rows for types 1 to 12. astroContact is
     * four one-cell rows in the order name, center, email, phone, as addFooter prints them.
     * calculateMatch rebuilds all three on every run.
     */
    String[][] astaMelakArr, astroContact, dasaMelakArr;
    MaterialCheckBox astr_lang, astr_print;
    private TextView astro_contact1, astro_contact2, astro_contact3, astro_contact4, contact_edit;
    /**
     * These are the per-person result maps from setCalendarData. Keys such as "moonSignKundali",
     * "lagnaRashiIndex" or "lagnaTotalDeg" are written there and read back by name in
     * getBirthDetails and the page methods, so a renamed key must change on both sides.
     */
    ArrayMap<String, Boolean> groomBoolean, brideBoolean;
    CoreDataHelper groomCoreData, brideCoreData;
    ArrayMap<String, Double> groomDouble, brideDouble;
    ArrayMap<Integer, HouseInfo> groomHouseinfosMap, brideHouseinfosMap;
    ArrayMap<String, Integer> groomInt, brideInt;
    ArrayList<VimshottariDasha> groomMahaDashaList, brideMahaDashaList;
    /**
     * Zero-based moon sign and nakshatra indexes, stored by setCalendarData and written as text
     * into the database rows in saveMatchInfo.
     */
    private int groomMoonSignIndex, groomNakshetraIndex, brideMoonSignIndex, brideNakshetraIndex;
    ArrayList<PlanetData2> groomPlanetDataList, bridePlanetDataList;
    ArrayList<Integer> groomPlanetInHouse, groomRashiInHouse, bridePlanetInHouse, brideRashiInHouse;
    ArrayMap<String, String> groomString, brideString;
    String groom_name, bride_name;
    TextInputEditText groom_name_edit, bride_name_edit;
    /**
     * Copied from the Guna36 pada fields during the nadi step of getChildView; calculateMatch
     * compares them only when the nadi score is zero.
     */
    private int cand1Pada, cand2Pada;
    String fileName;
    /**
     * Filled by setCalendarData with the groom's twelve entries (types 1 to 12) first and then the
     * bride's twelve, so entry i pairs with entry i + 12 in calcPointsToLayout.
     */
    private ArrayList<Guna36> guna36List1;
    boolean isCharanaBedhaNadi;
    String lang, orgLang;
    String latitude1, longitude1, latitude2, longitude2;
    /**
     * The le_ label strings and arrays are loaded by getMyResource from the current resources and
     * reloaded by changeLang, so they follow the language chosen for the report.
     */
    String[] le_arr_ausp_work_yes_no, le_arr_bara, le_arr_day_planet, le_arr_joga, le_arr_karana;
    String[] le_arr_kundali_gana, le_arr_kundali_guna, le_arr_kundali_nadi, le_arr_kundali_points,
            le_arr_kundali_points_dasha, le_arr_kundali_varna, le_arr_kundali_vasya, le_arr_kundali_yoni;
    String[] le_arr_mandala, le_arr_masa, le_arr_month, le_arr_nakshatra, le_arr_paksha, le_arr_pakshya,
            le_arr_planet, le_arr_planet_abastha, le_arr_rasi_kundali, le_arr_rasi_kundali_abbr, le_arr_tithi;
    String[] le_planet_karaka;
    String le_ayan, le_bara, le_barjaniya, le_dina, le_goladdha, le_janma, le_janma_place, le_joga, le_karana,
            le_karaniya;
    String le_kundali_gana_title, le_kundali_guna_title, le_kundali_menu_house_no, le_kundali_milan_bride,
            le_kundali_milan_groom, le_kundali_nadi_title, le_kundali_tara_title, le_kundali_varna_title,
            le_kundali_vasya_title, le_kundali_yoni_title;
    String le_lagna, le_lagna_adhipati, le_lunar_month, le_lunar_rashi, le_mangala_dosha, le_masa;
    String le_melak_bad, le_melak_good, le_melak_very_bad, le_melak_very_excellent, le_melak_very_good;
    String le_menu_kundali_milana, le_menu_planet;
    String le_nakshatra_adhipati, le_nakshatra_upa_adhipati, le_nakshetra, le_paksha;
    String le_place_lat_lng, le_place_lat_lng_deg, le_planet_dms, le_planet_rashi, le_rashi_adhipati, le_ritu;
    String le_sal, le_samvat, le_shakaddha, le_solar_month, le_solar_rasi, le_sunrise, le_sunset, le_tarikha,
            le_tithi;
    private MainActivity mContext;
    private PrefManager mPref;
    /**
     * Set by generateKundali; processForPDF passes 2.
     */
    int mShareOpenShowType;
    /**
     * 1 when the app runs as the English version, otherwise 0; set once in onViewCreated.
     */
    int mType;
    /**
     * Per-check match flags, written only in the second (dasha table) pass of getChildView.
     */
    boolean matchBarna, matchBaysa, matchGana, matchJoni, matchJotak, matchMandala, matchMangalDosha,
            matchNaganadi, matchRashi, matchShadhanadi, matchShadhastak, matchTara;
    /**
     * Holds the row number last formatted by getChildView; the eight-point pass copies it into the
     * full-mark column.
     */
    String maxScored;
    /**
     * Panchang data per person, keyed by date strings. calculateMatch builds these maps from the
     * ephemeris lists, and setCalendarData reads them.
     */
    ArrayMap<String, CoreDataHelper> myPanchangHashMap1, myPanchangHashMap2;
    TextView open_pdf;
    FrameLayout progressBar;
    Resources res;
    String resultStr;
    /**
     * selGroomCal and selBrideCal hold each birth date and time. selGroomCal1 and selBrideCal1
     * hold the same dates one hundred years later at midnight, and these are what processForPDF
     * passes on.
     */
    Calendar selGroomCal, selGroomCal1, selBrideCal, selBrideCal1;
    /**
     * Set to one day before the birth time in the two before-sunrise branches of setCalendarData
     * and passed to utility.setPlanetInfo. In the third branch it keeps its earlier value.
     */
    private Calendar selCalPrevday;
    int selYear1, selMonth1, selDate1, selHour1, selMin1,
            selYear2, selMonth2, selDate2, selHour2, selMin2;
    /**
     * Chosen in generatePDF from printType before any page is drawn.
     */
    int textColor, separatorColor;
    Utility utility;
    private MainViewModel viewModel;
    /**
     * Twelve entries, one per zero-based rashi index, passed as a lookup table to
     * utility.getMaitri.
     */
    private final int[] rashiOwnerPlanet = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    /**
     * Read from preferences in onViewCreated, copied into each person's int map under "chartType",
     * and sent as asm.kundli_type.
     */
    public int chartType = 0;
    /**
     * Twenty-seven entries, one per nakshatra, made of the same nine-value cycle three times.
     * getBirthDetails subtracts 1 from the looked-up value before indexing le_arr_planet.
     */
    int[] nakshetraOwnerPlanet = {12, 4, 1, 2, 5, 11, 6, 7, 3,
            12, 4, 1, 2, 5, 11, 6, 7, 3,
            12, 4, 1, 2, 5, 11, 6, 7, 3};
    /**
     * orderOfDasha and orderOfDashaYear are parallel arrays. The nakshatra number mod 9 picks the
     * starting dasha planet and its period length, and the nine lengths add up to 120.
     */
    int[] orderOfDasha = {11, 3, 0, 1, 4, 10, 5, 6, 2};
    int[] orderOfDashaYear = {7, 20, 6, 10, 7, 18, 16, 19, 17};
    Bundle bBride = new Bundle(), bGroom = new Bundle();
    /**
     * Set by the jotak step of the second getChildView pass; pdfPage01 prints it under the
     * eight-point table only when it is not empty.
     */
    String jotakTitle = "";
    /**
     * The last bhakuta, nadi and gana scores from getChildView. nadiPoint drives the charana check
     * and the rating cap in calculateMatch.
     */
    int bhakutaPoint = 0;
    int nadiPoint = 0;
    int ganaPoint = 0;
    /**
     * Twelve entries indexed by zero-based rashi. Each value is an index into le_arr_planet that
     * gives that rashi's lord in the lagna, rashi and planet tables.
     */
    int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    /**
     * Page geometry in PDF points: 595 by 842 is A4 at 72 points per inch. startX and startY are
     * the left and top margins, and spacing is the unit that most offsets in the page methods
     * multiply.
     */
    int widthA4 = 595, heightA4 = 842, maxWidth = 535, startX = 30, startY = 30, lineHeight = 15, spacing = 5;
    /**
     * printType 1 means coloured output, and 0 means black text with grey separators. It follows
     * the print checkbox through its listener.
     */
    int textSize = 10, printType = 1;
    boolean isContactChange = false;
    /**
     * Reset and re-summed by each calcPointsToLayout pass; the value after the second pass is the
     * one rated, printed and saved.
     */
    private double totalScored = 0.0;
    /**
     * Recomputed for each person inside setCalendarData before that person's mangala Guna36 entry
     * is built.
     */
    private boolean isMangalaDosha = false;

    /**
     * Creates the sheet with the given bundle; onViewCreated reads the names, places, coordinates
     * and date parts from it.
     */
    public static MatchPdfReportFrag newInstance(Bundle args) {
        MatchPdfReportFrag f = new MatchPdfReportFrag();
        f.setArguments(args);
        return f;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, so view-model factories used with this fragment get no
        // default arguments or application from it.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity; any other activity makes this cast throw, and the sheet
        // cannot start.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle and is only active while the view is at
        // least RESUMED, so it goes away with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Inflated without a parent, so layout parameters set on the layout's root element are not
        // applied.
        return inflater.inflate(R.layout.fg_pdf_match, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back the language that was active when the sheet opened, since generateKundali may
        // have switched it to English. The steps update the view model, save the preference,
        // reload it, and then reload resources. If onViewCreated failed before viewModel or mPref
        // were set, the resulting exception is only logged.
        try {
            viewModel.setCurrLang(orgLang);
            mPref.setMyLanguage(orgLang);
            mPref.load();
            changeLang(orgLang);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes the app resources before any string is read below.
        CalendarWeatherApp.updateAppResource(requireActivity());
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        try {
            Bundle arguments = getArguments();
            // A null arguments bundle throws here; the catch at the end logs it, and the rest of
            // the setup is skipped.
            if (arguments.getString("PAGE_TITLE") != null) {
                ActionBar supportActionBar = mContext.getSupportActionBar();
                Objects.requireNonNull(supportActionBar);
                supportActionBar.setTitle(arguments.getString("PAGE_TITLE"));
            }

            mPref = PrefManager.getInstance(mContext);
            mPref.load();
            chartType = mPref.getKundaliFormat();
            mType = CalendarWeatherApp.isEnglishVersion ? 1 : 0;
            utility = Utility.getInstance(mContext);
            // orgLang keeps the starting language so that onDestroy and an unchecked English box
            // can return to it.
            orgLang = lang = mPref.getMyLanguage();
            getMyResource();
            guna36List1 = new ArrayList<>();
            args = getArguments();
            groom_name = args.getString("boy_name");
            bride_name = args.getString("girl_name");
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
            int date1 = args.getInt("dayOfmonth1");
            int date2 = args.getInt("dayOfmonth2");
            int hour1 = args.getInt("hour1");
            int hour2 = args.getInt("hour2");
            int min1 = args.getInt("min1");
            int min2 = args.getInt("min2");

            // Calendar is lenient, so out-of-range parts roll over: hour 10 with minute 75 reads
            // back as 11:15, and the sel fields store those normalised values. Months are
            // zero-based Calendar values everywhere in this class.
            Calendar groomCal = Calendar.getInstance(Locale.ENGLISH);
            groomCal.set(year1, month1, date1, hour1, min1, 0);
            selDate1 = groomCal.get(Calendar.DATE);
            selMonth1 = groomCal.get(Calendar.MONTH);
            selYear1 = groomCal.get(Calendar.YEAR);
            selHour1 = groomCal.get(Calendar.HOUR_OF_DAY);
            selMin1 = groomCal.get(Calendar.MINUTE);
            Calendar brideCal = Calendar.getInstance(Locale.ENGLISH);
            brideCal.set(year2, month2, date2, hour2, min2, 0);
            selDate2 = brideCal.get(Calendar.DATE);
            selMonth2 = brideCal.get(Calendar.MONTH);
            selYear2 = brideCal.get(Calendar.YEAR);
            selHour2 = brideCal.get(Calendar.HOUR_OF_DAY);
            selMin2 = brideCal.get(Calendar.MINUTE);

            selGroomCal1 = Calendar.getInstance(Locale.ENGLISH);
            // These calendars move each birth date forward by one hundred years at midnight.
            // processForPDF hands them to generateKundali, so the ephemeris windows in
            // executorService are measured from these dates and not from selGroomCal and
            // selBrideCal.
            selGroomCal1.set(selYear1 + 100, selMonth1, selDate1, 0, 0, 0);
            selBrideCal1 = Calendar.getInstance(Locale.ENGLISH);
            selBrideCal1.set(selYear2 + 100, selMonth2, selDate2, 0, 0, 0);
            selGroomCal = Calendar.getInstance(Locale.ENGLISH);
            selGroomCal.set(selYear1, selMonth1, selDate1, selHour1, selMin1, 0);
            selBrideCal = Calendar.getInstance(Locale.ENGLISH);
            selBrideCal.set(selYear2, selMonth2, selDate2, selHour2, selMin2, 0);
            // The file name is fixed once per sheet from the current time in milliseconds. Every
            // later generation writes the same name after generatePDF has cleared the folder.
            fileName = "KundliMatch-" + Calendar.getInstance(Locale.ENGLISH).getTimeInMillis() + ".pdf";
            progressBar = view.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            open_pdf = view.findViewById(R.id.open_pdf);
            groom_name_edit = view.findViewById(R.id.groom_name_edit);
            bride_name_edit = view.findViewById(R.id.bride_name_edit);

            // prefill the names only when they are not blank
            if (groom_name != null) {
                int length = groom_name.length();
                int codePoint;
                // Walks the name by code point, so a surrogate pair counts as one character. The
                // first non-whitespace code point sets the field and stops the loop, and a name
                // made only of spaces leaves the field as the layout has it.
                for (int pos = 0; pos < length; pos += Character.charCount(codePoint)) {
                    codePoint = groom_name.codePointAt(pos);
                    if (!Character.isWhitespace(codePoint)) {
                        groom_name_edit.setText(groom_name);
                        break;
                    }
                }
            }
            // The same check for the bride's name.
            if (bride_name != null) {
                int length = bride_name.length();
                int codePoint;
                for (int pos = 0; pos < length; pos += Character.charCount(codePoint)) {
                    codePoint = bride_name.codePointAt(pos);
                    if (!Character.isWhitespace(codePoint)) {
                        bride_name_edit.setText(bride_name);
                        break;
                    }
                }
            }

            astro_contact1 = view.findViewById(R.id.astro_contact1);
            astro_contact2 = view.findViewById(R.id.astro_contact2);
            astro_contact3 = view.findViewById(R.id.astro_contact3);
            astro_contact4 = view.findViewById(R.id.astro_contact4);
            contact_edit = view.findViewById(R.id.contact_edit);
            astr_print = view.findViewById(R.id.astr_print);
            ((LinearLayout) view.findViewById(R.id.contactCntr)).setVisibility(View.VISIBLE);
            ((LinearLayout) view.findViewById(R.id.nameCntr)).setVisibility(View.VISIBLE);
            // printType first follows the checkbox state. It is then forced to 1 further down and
            // afterwards changes only through this listener, when the checkbox state actually
            // changes.
            printType = astr_print.isChecked() ? 1 : 0;
            astr_print.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    printType = 1;
                    return;
                }
                printType = 0;
            });
            showAstroSetting();
            // Re-reads the saved contact details whenever the view model signals a change from the
            // settings, so the four contact views stay current while the sheet is open.
            viewModel.getFromSettingAstroContact().observe(getViewLifecycleOwner(), value -> showAstroSetting());
            contact_edit.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", v.getId());
                // Passes the clicked view's id as "type" and opens the contact dialog through
                // openSettingDialog case 4.
                openSettingDialog(4, bundle);
            });
            open_pdf.setOnClickListener(this::processSaveClick);
            view.findViewById(R.id.moreDetails).setOnClickListener(v ->
                    EditKundaliDialogFragment.getInstance().show(getChildFragmentManager(), "EditKundaliDialogFragment"));
            astr_lang = view.findViewById(R.id.astr_lang);
            // Reset to 1 whatever the checkbox shows. A setChecked below that changes the box
            // state fires the listener and overwrites this value; processSaveClick reads the box
            // only for asm.theme_type.
            printType = 1;
            // Each saved setting is a "KEY|value" string; entries without exactly one bar are
            // skipped, and keys are matched with contains. For keys containing PRINT or ENGLISH
            // the value must be a number; otherwise parseInt throws, and the outer catch logs it
            // with asm and the rest of the setup left unset.
            Set<String> astroPdfSettings = mPref.getAstroPdfSettings();
            if (astroPdfSettings != null) {
                for (String data : astroPdfSettings) {
                    String[] infoArr = data.split("\\|");
                    if (infoArr.length != 2) {
                        continue;
                    }
                    if (infoArr[0].contains("PRINT") && Integer.parseInt(infoArr[1]) == 0) {
                        astr_print.setChecked(false);
                    } else if (infoArr[0].contains("PRINT") && Integer.parseInt(infoArr[1]) == 1) {
                        astr_print.setChecked(true);
                    }
                    if (infoArr[0].contains("ENGLISH") && Integer.parseInt(infoArr[1]) == 0) {
                        astr_lang.setChecked(false);
                        continue;
                    }
                    if (infoArr[0].contains("ENGLISH") && Integer.parseInt(infoArr[1]) == 1) {
                        astr_lang.setChecked(true);
                    }
                }
            } else {
                // With no saved settings the English box starts checked unless the language code
                // is or, hi, mr or gu.
                astr_lang.setChecked(!lang.equalsIgnoreCase("or") && !lang.equalsIgnoreCase("hi")
                        && !lang.equalsIgnoreCase("mr") && !lang.equalsIgnoreCase("gu"));
            }

            // asm carries details read later: astro_id becomes the footer reference id, and
            // is_paid is filled in showPdfDialog.
            asm = new CustomerModel();
            asm.astro_id = mPref.getServerUid();
            asm.lang = mPref.getMyLanguage();
            asm.lat = latitude1;
            asm.type = 3;
            asm.lng = longitude1;
            // The date string uses the zero-based month and unpadded parts, so 15 January 1990 at
            // 10:05 becomes 1990-0-15 10:5:0.
            asm.dob = selYear1 + "-" + selMonth1 + "-" + selDate1 + " " + selHour1 + ":" + selMin1 + ":0";
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void processSaveClick(View view) {
        // Names are read from the text fields at save time, so edits made after the sheet opened
        // reach the PDF and the database rows.
        groom_name = groom_name_edit.getText().toString().trim();
        bride_name = bride_name_edit.getText().toString().trim();
        asm.kundli_type = chartType;
        asm.theme_type = astr_print.isChecked() ? 1 : 0;
        asm.is_english = astr_lang.isChecked() ? 1 : 0;
        asm.area = area1;
        // Starts the background run and then disables the button. Because the result is posted to
        // the main thread, a re-enable from calculateMatch or showPdfDialog can only run after
        // this click handler has finished.
        processForPDF();
        open_pdf.setEnabled(false);
    }

    /**
     * Reads every label from mContext's resources into the le_ fields. changeLang calls it again
     * after switching locale, so later drawing uses the new language.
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
        // Outside English the abbreviation array is the full rashi name array, so the tables use
        // full names; in English the shorter list is used.
        if (!mPref.isEnglishVersion() && !lang.contains("en")) {
            le_arr_rasi_kundali_abbr = le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        } else {
            le_arr_rasi_kundali_abbr = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
        }
        le_solar_month = res.getString(R.string.l_rashi_solar_month);
        le_lunar_month = res.getString(R.string.l_rashi_lunar_month);
        le_rashi_adhipati = res.getString(R.string.l_rashi_adhipati);
        le_nakshatra_adhipati = res.getString(R.string.l_nakshatra_adhipati);
        le_arr_planet_abastha = res.getStringArray(R.array.l_arr_planet_abastha1);
        le_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        le_menu_planet = res.getString(R.string.l_menu_planet);

        // English builds, codes containing en, and any three-letter language code get shorter
        // labels. The case-insensitive replaceAll calls would turn a label such as "Solar Month"
        // into "Solar Mo.".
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
        // Loaded from the same array as le_arr_paksha.
        le_arr_pakshya = mContext.getResources().getStringArray(R.array.l_arr_paksha);
        le_sunrise = res.getString(R.string.l_sunrise);
        le_tarikha = res.getString(R.string.l_tarikha);
        le_sunset = res.getString(R.string.l_sunset);
        le_masa = res.getString(R.string.l_masa);
        // le_janma ends with a space because getBirthDetails puts it directly in front of other
        // labels.
        le_janma = res.getString(R.string.l_janma) + " ";
        le_bara = res.getString(R.string.l_bara);

        le_lagna_adhipati = res.getString(R.string.l_lagna_adhipati);
        le_ayan = res.getString(R.string.l_ayan);
        le_goladdha = res.getString(R.string.l_goladdha);
        le_janma_place = res.getString(R.string.l_kundali_bplace);
        le_place_lat_lng_deg = res.getString(R.string.l_place_lat_lng_deg);
        le_place_lat_lng = res.getString(R.string.l_place_lat_lng);
    }

    public void changeLang(String langCode) {
        try {
            // A null code falls back to en. Locale.setDefault changes the default for the whole
            // process, and updateConfiguration changes the activity's shared Resources, so the
            // switch is visible to the rest of the app until onDestroy restores it.
            if (langCode == null) {
                langCode = "en";
            }
            Locale locale = new Locale(langCode);
            Locale.setDefault(locale);
            Configuration config = new Configuration(mContext.getResources().getConfiguration());
            config.setLocales(new LocaleList(locale));
            Resources resources = mContext.getResources();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            mContext.createConfigurationContext(config);
            // Reloads the le_ labels so they match the new configuration.
            getMyResource();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public void executorService(Calendar selGroomCal, Calendar selBrideCal,
                                int selYear1, int selMonth1, int selDate1, int selHour1, int selMin1,
                                String latitude1, String longitude1, String area1,
                                int selYear2, int selMonth2, int selDate2, int selHour2, int selMin2,
                                String latitude2, String longitude2, String area2) {
        // Each call makes its own single-thread executor; calling shutdown right after execute
        // still lets the submitted task finish, and then the thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // ephemeris window: 32 days before until one day after the birth date
        long fromTime1 = selGroomCal.getTimeInMillis() - 32L * 24 * 60 * 60000;
        long tillTime1 = selGroomCal.getTimeInMillis() + 24L * 60 * 60000;

        // The L suffix keeps the product in long arithmetic: 32 days in milliseconds is
        // 2,764,800,000, above the int maximum of 2,147,483,647. Each window runs from 32 days
        // before to one day after the given time.
        long fromTime2 = selBrideCal.getTimeInMillis() - 32L * 24 * 60 * 60000;
        long tillTime2 = selBrideCal.getTimeInMillis() + 24L * 60 * 60000;
        executorService.execute(() -> calculateMatch(fromTime1, tillTime1, fromTime2, tillTime2,
                latitude1, longitude1, latitude2, longitude2,
                selYear1, selMonth1, selDate1, selHour1, selMin1, area1,
                selYear2, selMonth2, selDate2, selHour2, selMin2, area2));
        executorService.shutdown();
    }

    public void generateKundali(int shareOpenShowType, Calendar selGroomCal, Calendar selBrideCal) {
        // With the English box checked the report is built in English; otherwise the starting
        // language is used. The preference is written too, and onDestroy puts the starting
        // language back.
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
        // The progress overlay stays visible until showPdfDialog or the failure branch of
        // calculateMatch hides it.
        progressBar.setVisibility(View.VISIBLE);
        mShareOpenShowType = shareOpenShowType;

        executorService(selGroomCal, selBrideCal,
                selYear1, selMonth1, selDate1, selHour1, selMin1,
                latitude1, longitude1, area1,
                selYear2, selMonth2, selDate2, selHour2, selMin2,
                latitude2, longitude2, area2);
    }

    /**
     * Runs on the executor thread. It loads ephemeris data, builds both people's results, scores
     * them, writes the PDF and saves the database rows, and it only touches views through Handler
     * posts to the main looper.
     */
    private void calculateMatch(long fromTime1, long tillTime1,
                                long fromTime2, long tillTime2,
                                String latitude1, String longitude1, String latitude2, String longitude2,
                                int selYear1, int selMonth1, int selDate1, int selHour1, int selMin1, String area1,
                                int selYear2, int selMonth2, int selDate2, int selHour2, int selMin2, String area2) {

        CalendarWeatherApp.updateAppResource(mContext);
        List<EphemerisModel> ephemerisList1 = FileRepository.getInstance(mContext).getEphemerisList(fromTime1, tillTime1);
        List<EphemerisModel> ephemerisList2 = FileRepository.getInstance(mContext).getEphemerisList(fromTime2, tillTime2);

        // Panchang is computed in the preference language that generateKundali has just set, so
        // day names and labels match the report language.
        myPanchangHashMap1 = new PanchangTask().panchangMapping(ephemerisList1, mPref.getMyLanguage(), latitude1, longitude1, mContext);
        myPanchangHashMap2 = new PanchangTask().panchangMapping(ephemerisList2, mPref.getMyLanguage(), latitude2, longitude2, mContext);

        // Clearing the list and nulling both int maps first lets the check below detect a failure
        // in this run instead of finding results left over from an earlier one.
        guna36List1.clear();
        groomInt = null;
        brideInt = null;
        setCalendarData(myPanchangHashMap1, selYear1, selMonth1, selDate1, selHour1, selMin1,
                latitude1, longitude1, area1, "groom");

        setCalendarData(myPanchangHashMap2, selYear2, selMonth2, selDate2, selHour2, selMin2,
                latitude2, longitude2, area2, "bride");
        // Each successful setCalendarData adds twelve Guna36 entries and sets its int map, so 24
        // entries and two maps mean both people were processed. Otherwise the overlay is hidden,
        // the button is enabled again, and no PDF is made.
        if (groomInt == null || brideInt == null || guna36List1.size() != 24) {
            new Handler(Looper.getMainLooper()).post(() -> {
                progressBar.setVisibility(View.GONE);
                open_pdf.setEnabled(true);
            });
            return;
        }

        // Row 0 of both tables is a header; rows 1 to 8 and 1 to 12 are filled by getChildView,
        // which uses the Guna36 type as the row index.
        int areaArrSize = 5, arrlen = 9;
        astaMelakArr = new String[arrlen][areaArrSize];
        dasaMelakArr = new String[13][4];
        astaMelakArr[0][0] = res.getString(R.string.l_melak_title).toUpperCase(Locale.ENGLISH);
        astaMelakArr[0][1] = res.getString(R.string.l_melak_groom).toUpperCase(Locale.ENGLISH);
        astaMelakArr[0][2] = res.getString(R.string.l_melak_bride).toUpperCase(Locale.ENGLISH);
        astaMelakArr[0][3] = res.getString(R.string.l_melak_score).toUpperCase(Locale.ENGLISH);
        astaMelakArr[0][4] = res.getString(R.string.l_melak_full_mark).toUpperCase(Locale.ENGLISH);

        dasaMelakArr[0][0] = res.getString(R.string.l_melak_title).toUpperCase(Locale.ENGLISH);
        dasaMelakArr[0][1] = res.getString(R.string.l_melak_groom).toUpperCase(Locale.ENGLISH);
        dasaMelakArr[0][2] = res.getString(R.string.l_melak_bride).toUpperCase(Locale.ENGLISH);
        dasaMelakArr[0][3] = res.getString(R.string.l_melak_score).toUpperCase(Locale.ENGLISH);

        // Pass 1 fills the eight-point table and pass 2 the dasha table. Each pass resets
        // totalScored and adds the same first eight scores, so the total after pass 2 equals one
        // pass.
        calcPointsToLayout(1);
        calcPointsToLayout(2);

        String mStarMelan;

        // Ratings by score: below 18 very bad, 18 to 24 good, above 24 and below 32 very good, 32
        // or more excellent. For example, 24 rates good and 24.5 very good.
        if (totalScored < 18) {
            mStarMelan = le_melak_very_bad;
        } else if (totalScored >= 18 && totalScored <= 24) {
            mStarMelan = le_melak_good;
        } else if (totalScored > 24 && totalScored < 32) {
            mStarMelan = le_melak_very_good;
        } else {
            mStarMelan = le_melak_very_excellent;
        }

        // When the nadi score is zero, padas 1 with 4 or 2 with 3, in either order, set
        // isCharanaBedhaNadi.
        if (nadiPoint == 0) {
            if ((cand1Pada == 1 && cand2Pada == 4) ||
                    (cand1Pada == 4 && cand2Pada == 1) ||
                    (cand1Pada == 2 && cand2Pada == 3) ||
                    (cand1Pada == 3 && cand2Pada == 2)) {
                isCharanaBedhaNadi = true;
            }
        }

        // A zero nadi score caps the rating at good, or very bad when the total is below 18,
        // overriding the choice made above.
        if (nadiPoint == 0) {
            mStarMelan = le_melak_good;
            if (totalScored < 18) {
                mStarMelan = le_melak_very_bad;
            }
        }

        String totalScoredStr = utility.getFormattedValue("#.#", totalScored);
        // Percentage rounded to one decimal. For 27.5 points: 27.5 / 36 * 100 = 76.38, times 10
        // rounds to 764, so 76.4.
        double percentVal = Math.round(totalScored / 36 * 100 * 10.0) / 10.0;
        // Produces text such as rating, 27.5/36 (76.4%), with the numbers passed through
        // utility.getDayNo; pdfPage01 prints it under the eight-point table.
        resultStr = new StringBuilder()
                .append(mStarMelan).append(", ")
                .append(utility.getDayNo(totalScoredStr)).append("/")
                .append(utility.getDayNo("36")).append(" (")
                .append(utility.getDayNo("" + percentVal))
                .append("%)")
                .toString();

        // astroContact must be filled before generatePDF because addFooter reads all four rows.
        // After that the PDF is written, the rows are saved on this thread, and the viewer is
        // opened on the main thread.
        astroContact = getAstroSetting();
        generatePDF();
        saveMatchInfo();
        new Handler(Looper.getMainLooper()).post(() -> showPdfDialog());
    }

    public ArrayList<PlanetData2> setPlanetInfo(EphemerisModel calendarDisc, int selYear, int selMonth, int selDate,
                                                int selHour, int selMin, String latitude, String longitude,
                                                Boolean sunriseToday, String genderType) {
        // Returns a new list holding the planet entries from utility.setPlanetInfo. It passes the
        // field selCalPrevday, so it must run after setCalendarData has set that field for the
        // current person; callers read index 1 for the moon sign and nakshatra.
        ArrayList<PlanetData2> list2 = new ArrayList<>();
        Utility utility = Utility.getInstance(mContext);
        list2.clear();
        list2.addAll(utility.setPlanetInfo(calendarDisc, selYear, selMonth, selDate,
                selHour, selMin, sunriseToday.booleanValue(), selCalPrevday));
        return list2;
    }

    public void setCalendarData(ArrayMap<String, CoreDataHelper> panchangMap, int selYear, int selMonth, int selDate,
                                int selHour, int selMin, String latitude, String longitude, String area,
                                String genderType) {
        // Any exception is logged and leaves this person's int map unset, which calculateMatch
        // treats as a failure. An empty panchang map likewise sets nothing.
        try {
            ArrayMap<String, Integer> intMap = new ArrayMap<>();
            ArrayMap<String, String> stringMap = new ArrayMap<>();
            ArrayMap<String, Double> doubleMap = new ArrayMap<>();
            ArrayMap<String, Boolean> booleanMap = new ArrayMap<>();
            if (!panchangMap.isEmpty()) {
                Calendar birthCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                // 05:30 on the birth date is the cutoff for the previous-day rules below, used
                // together with the sunrise time from utility.getTodaySunDetails.
                Calendar earlyMorningCal = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
                // The sunrise text is cut at its first space and split on colons, so it must begin
                // with H:mm or HH:mm; other text makes parseInt throw, and this person fails.
                String[] sunRiseParts = utility.getTodaySunDetails(birthCal, true).sunRise.split(" ")[0].split(":");
                Calendar sunRiseCal = Helper.setCalendar(selYear, selMonth, selDate,
                        Integer.parseInt(sunRiseParts[0]), Integer.parseInt(sunRiseParts[1]), 0);
                Boolean sunriseToday;
                CoreDataHelper helper;
                // a birth before sunrise belongs to the previous panchang day
                if (birthCal.getTimeInMillis() < earlyMorningCal.getTimeInMillis()
                        && birthCal.getTimeInMillis() < sunRiseCal.getTimeInMillis()) {
                    // Before both 05:30 and sunrise, the previous date's panchang entry is used
                    // and sunriseToday is TRUE for setPlanetInfo. With sunrise at 06:10, a birth
                    // at 04:50 takes this branch, 05:45 the next branch, and 07:00 the last one.
                    sunriseToday = Boolean.TRUE;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(birthCal.getTimeInMillis() - 86400000L);
                    // Map keys are year-month-date with the zero-based month and no padding, for
                    // example 1990-0-14.
                    helper = panchangMap.get(selCalPrevday.get(Calendar.YEAR) + "-" + selCalPrevday.get(Calendar.MONTH)
                            + "-" + selCalPrevday.get(Calendar.DATE));
                } else if (birthCal.getTimeInMillis() >= earlyMorningCal.getTimeInMillis()
                        && birthCal.getTimeInMillis() < sunRiseCal.getTimeInMillis()) {
                    // At or after 05:30 but before sunrise, the birth date's own entry is used,
                    // but its weekday, lunar month, lunar day and solar day fields are overwritten
                    // with the previous date's values. This changes the CoreDataHelper held in the
                    // map, and a missing previous-date entry makes prevHelper null, so this person
                    // fails.
                    sunriseToday = Boolean.FALSE;
                    selCalPrevday = Calendar.getInstance(Locale.ENGLISH);
                    selCalPrevday.setTimeInMillis(birthCal.getTimeInMillis() - 86400000L);
                    CoreDataHelper prevHelper = panchangMap.get(selCalPrevday.get(Calendar.YEAR) + "-"
                            + selCalPrevday.get(Calendar.MONTH) + "-" + selCalPrevday.get(Calendar.DATE));
                    helper = panchangMap.get(selYear + "-" + selMonth + "-" + selDate);
                    helper.setDayOfWeek(prevHelper.getDayOfWeek());
                    helper.setLunarMonthAmantIndex(prevHelper.getLunarMonthAmantIndex());
                    helper.setLunarMonthPurnimantIndex(prevHelper.getLunarMonthPurnimantIndex());
                    helper.setFullMoonLunarDay(prevHelper.getFullMoonLunarDay());
                    helper.setmLunarMonthType(prevHelper.getmLunarMonthType());
                    helper.setNewMoonLunarDay(prevHelper.getNewMoonLunarDay());
                    helper.setmDay(prevHelper.getmDay());
                    helper.setmMonth(prevHelper.getmMonth());
                    helper.setmYear(prevHelper.getmYear());
                    helper.setSolarDayVal(prevHelper.getSolarDayVal());
                    helper.setAdjustSolarMonth(prevHelper.getAdjustSolarMonth());
                } else {
                    sunriseToday = Boolean.FALSE;
                    helper = panchangMap.get(selYear + "-" + selMonth + "-" + selDate);
                }
                // helper.getPlanetInfo supplies the ephemeris record for the chosen day; a missing
                // map entry leaves helper null, and the call throws here.
                ArrayList<PlanetData2> planetList = setPlanetInfo(helper.getPlanetInfo(), selYear, selMonth, selDate,
                        selHour, selMin, latitude, longitude, sunriseToday, genderType);
                // Moon sign, nakshatra and pada come from entry 1's longitude: each sign spans 30
                // degrees, each nakshatra 360/27 = 13.333 degrees, and each pada a quarter of
                // that. For 105 degrees the sign index is 3 and the nakshatra index 7; the
                // remainder 11.667 / 3.333 = 3.5, so the pada is 4.
                double moonDeg = planetList.get(1).planetAsDeg;
                int moonSignIndex = (int) moonDeg / 30;
                int moonSign = moonSignIndex + 1;
                int nakshetraIndex = (int) (moonDeg / 13.333333333333334);
                int nakshetra = nakshetraIndex + 1;
                int pada = (int) (moonDeg % 13.333333333333334 / 3.3333333333333335) + 1;

                CoreDataHelper.Panchanga tithi = helper.getTithi();
                // Each panchang value has a current, next and next-to-next span. The first value
                // whose end time is at or after the birth time is taken, with next-to-next as the
                // fallback.
                int tithiVal = birthCal.getTimeInMillis() <= tithi.currValEndTime.getTimeInMillis() ? tithi.currVal
                        : birthCal.getTimeInMillis() <= tithi.le_nextValEndTime.getTimeInMillis() ? tithi.nextVal
                        : tithi.nextToNextVal;
                CoreDataHelper.Panchanga joga = helper.getJoga();
                int jogaVal = birthCal.getTimeInMillis() <= joga.currValEndTime.getTimeInMillis() ? joga.currVal
                        : birthCal.getTimeInMillis() <= joga.le_nextValEndTime.getTimeInMillis() ? joga.nextVal
                        : joga.nextToNextVal;
                CoreDataHelper.Karana karana = helper.getKarana();
                // Karana has six slots; the first end time not before the birth picks the value,
                // otherwise val6.
                int karanaVal = birthCal.getTimeInMillis() <= karana.val1ET.getTimeInMillis() ? karana.val1
                        : birthCal.getTimeInMillis() <= karana.val2ET.getTimeInMillis() ? karana.val2
                        : birthCal.getTimeInMillis() <= karana.val3ET.getTimeInMillis() ? karana.val3
                        : birthCal.getTimeInMillis() <= karana.val4ET.getTimeInMillis() ? karana.val4
                        : birthCal.getTimeInMillis() <= karana.val5ET.getTimeInMillis() ? karana.val5 : karana.val6;
                CoreDataHelper.Panchanga moonSignData = helper.getMoonSign();
                Boolean isMoonSignFirstHalf;
                // Tells whether the birth falls in the first half of the moon's current sign span,
                // or of the next span when the current one has already ended. With a span of 10:00
                // to 14:00 and a birth at 11:30, 1.5 h have elapsed, which is at most half of 4 h,
                // so the flag is true; getVasya uses it.
                if (birthCal.getTimeInMillis() <= moonSignData.currValEndTime.getTimeInMillis()) {
                    long duration = moonSignData.currValEndTime.getTimeInMillis() - moonSignData.currValStartTime.getTimeInMillis();
                    isMoonSignFirstHalf = birthCal.getTimeInMillis() - moonSignData.currValStartTime.getTimeInMillis() <= duration / 2;
                } else {
                    long duration = moonSignData.le_nextValEndTime.getTimeInMillis() - moonSignData.currValEndTime.getTimeInMillis();
                    isMoonSignFirstHalf = birthCal.getTimeInMillis() - moonSignData.currValEndTime.getTimeInMillis() <= duration / 2;
                }
                CoreDataHelper.Panchanga sunSignData = helper.getSunSign();
                // The sun sign is the current value up to its end time, and the next value after
                // that.
                int sunSign = birthCal.getTimeInMillis() <= sunSignData.currValEndTime.getTimeInMillis() ? sunSignData.currVal
                        : sunSignData.nextVal;
                // Lagna longitude in degrees, from the birth time, the coordinates and the
                // ayanamsa preference; a non-numeric latitude or longitude makes parseDouble
                // throw.
                double lagnaVal = Helper.getInstance().getLagnaVal(birthCal, Double.parseDouble(latitude),
                        Double.parseDouble(longitude), Boolean.FALSE, mPref.getAyanamsaType());

                // rashi of each house, starting from the lagna rashi
                ArrayList<Integer> rashiInHouse = new ArrayList<>();
                // houseOfRashi is the reverse lookup of rashiInHouse. With the lagna at 250
                // degrees the lagna rashi index is 8, so house 0 holds rashi 8, house 3 rashi 11,
                // and house 4 wraps round to rashi 0.
                ArrayMap<Integer, Integer> houseOfRashi = new ArrayMap<>();
                int lagnaRashiIndex = (int) (lagnaVal / 30.0);
                int rashi = lagnaRashiIndex;
                for (int house = 0; house < 12; house++) {
                    rashiInHouse.add(rashi);
                    houseOfRashi.put(rashi, house);
                    rashi++;
                    if (rashi == 12) {
                        rashi = 0;
                    }
                }
                ArrayList<Integer> planetInHouse = new ArrayList<>();
                ArrayMap<Integer, Integer> planetTypeMap = new ArrayMap<>();
                // The last three planet entries get no house. Every other entry's house is found
                // through its rashi, and planetTypeMap stores planetType minus 1 as the index into
                // le_arr_planet.
                for (int ind = 0; ind < planetList.size() - 3; ind++) {
                    Integer house = houseOfRashi.get((int) (planetList.get(ind).planetAsDeg / 30.0));
                    planetInHouse.add(house);
                    planetTypeMap.put(ind, planetList.get(ind).planetType - 1);
                }
                ArrayList<HouseInfo> houseList = new ArrayList<>();
                ArrayMap<Integer, HouseInfo> houseInfosMap = new ArrayMap<>();
                for (int house = 0; house < 12; house++) {
                    HouseInfo info = new HouseInfo();
                    info.houseno = house;
                    info.rashi = rashiInHouse.get(house);
                    // Names and indexes of the planets in each house are joined with a trailing
                    // comma, such as "a,b,". getBirthDetails splits planetIndexList and searches
                    // it for the index 1.
                    StringBuilder planetNames = new StringBuilder();
                    StringBuilder planetIndexes = new StringBuilder();
                    for (int ind = 0; ind < planetInHouse.size(); ind++) {
                        if (planetInHouse.get(ind) == house) {
                            planetNames.append(le_arr_planet[planetTypeMap.get(ind)]);
                            planetNames.append(",");
                            planetIndexes.append(planetTypeMap.get(ind));
                            planetIndexes.append(",");
                        }
                    }
                    info.planetList = planetNames.toString();
                    info.planetIndexList = planetIndexes.toString();
                    houseList.add(info);
                    houseInfosMap.put(house, info);
                }
                // Reset for each person. The flag is set when the entry at index 2 sits in house
                // 1, 2, 4, 7, 8 or 12 counted from one, which is 0, 1, 3, 6, 7 or 11 here.
                isMangalaDosha = false;
                for (int ind = 0; ind < planetList.size() - 3; ind++) {
                    int house = planetInHouse.get(ind);
                    if (ind == 2 && (house == 0 || house == 1 || house == 3 || house == 6 || house == 7
                            || house == 11)) {
                        isMangalaDosha = true;
                    }
                }
                new PanchangUtility();
                // The zero-based moon sign and nakshatra are kept for saveMatchInfo.
                if (genderType.equalsIgnoreCase("bride")) {
                    brideMoonSignIndex = moonSignIndex;
                    brideNakshetraIndex = nakshetraIndex;
                } else {
                    groomMoonSignIndex = moonSignIndex;
                    groomNakshetraIndex = nakshetraIndex;
                }
                // The utility lookups take the one-based moon sign and nakshatra. Their results
                // index the label arrays below, so an out-of-range result throws and this person
                // fails.
                int gana = utility.getGana(nakshetra);
                int guna = utility.getGuna(moonSign);
                int varna = utility.getVarna(moonSign);
                int nadi = utility.getNadi(nakshetra);
                int nagaNadi = utility.getNagaNadi(nakshetra);
                int vasya = utility.getVasya(moonSign, isMoonSignFirstHalf);
                int yoni = utility.getYoni(nakshetra);
                int tara = utility.getTara(nakshetra);
                int maitri = utility.getMaitri(moonSign, rashiOwnerPlanet);
                int bhakuta = utility.getBhakuta(moonSign);
                int mandala = utility.getMandala(nakshetra);
                String ganaName = le_arr_kundali_gana[gana];
                String gunaName = le_arr_kundali_guna[guna];
                String varnaName = le_arr_kundali_varna[varna];
                String yoniName = le_arr_kundali_yoni[yoni];
                String nadiName = le_arr_kundali_nadi[nadi];
                String nagaNadiName = res.getStringArray(R.array.l_arr_kundali_naga_nadi)[nagaNadi];
                String vasyaName = le_arr_kundali_vasya[vasya];
                String taraName = le_arr_nakshatra[nakshetraIndex];
                String maitriName = le_arr_day_planet[maitri];
                // Bhakuta and jotak names read like 8/4 followed by the rashi name, using the
                // one-based nakshatra and sign numbers.
                String bhakutaName = utility.getDayNo("" + nakshetra) + "/" + utility.getDayNo("" + moonSign) + " "
                        + le_arr_rasi_kundali[moonSignIndex];
                String starName = le_arr_nakshatra[nakshetraIndex];
                String jotakName = utility.getDayNo("" + nakshetra) + "/" + utility.getDayNo("" + moonSign) + " "
                        + le_arr_rasi_kundali[moonSignIndex];

                // Twelve Guna36 entries are added per person in type order 1 to 12. getChildView
                // relies on list position i holding type i + 1, so inserting or reordering entries
                // shifts every row.
                Guna36 varnaGuna = new Guna36();
                varnaGuna.type = 1;
                varnaGuna.rashi = moonSign;
                varnaGuna.nakshetra = nakshetra;
                varnaGuna.res = varna;
                varnaGuna.name = varnaName;
                guna36List1.add(varnaGuna);
                Guna36 vasyaGuna = new Guna36();
                vasyaGuna.type = 2;
                vasyaGuna.rashi = moonSign;
                vasyaGuna.nakshetra = nakshetra;
                vasyaGuna.res = vasya;
                vasyaGuna.name = vasyaName;
                guna36List1.add(vasyaGuna);
                Guna36 taraGuna = new Guna36();
                taraGuna.type = 3;
                taraGuna.rashi = moonSign;
                taraGuna.nakshetra = nakshetra;
                taraGuna.res = tara;
                taraGuna.name = taraName;
                guna36List1.add(taraGuna);
                Guna36 yoniGuna = new Guna36();
                yoniGuna.type = 4;
                yoniGuna.rashi = moonSign;
                yoniGuna.nakshetra = nakshetra;
                yoniGuna.res = yoni;
                yoniGuna.name = yoniName;
                guna36List1.add(yoniGuna);
                Guna36 maitriGuna = new Guna36();
                maitriGuna.type = 5;
                maitriGuna.rashi = moonSign;
                maitriGuna.nakshetra = nakshetra;
                maitriGuna.res = maitri;
                maitriGuna.name = maitriName;
                guna36List1.add(maitriGuna);
                Guna36 ganaGuna = new Guna36();
                ganaGuna.type = 6;
                ganaGuna.rashi = moonSign;
                ganaGuna.nakshetra = nakshetra;
                ganaGuna.res = gana;
                ganaGuna.name = ganaName;
                guna36List1.add(ganaGuna);
                Guna36 bhakutaGuna = new Guna36();
                bhakutaGuna.type = 7;
                bhakutaGuna.rashi = moonSign;
                bhakutaGuna.nakshetra = nakshetra;
                bhakutaGuna.res = bhakuta;
                bhakutaGuna.name = bhakutaName;
                guna36List1.add(bhakutaGuna);
                // For languages whose code contains or, type 8 uses the naga nadi value and label;
                // otherwise it uses the plain nadi. getChildView compares res either way.
                if (!mPref.getMyLanguage().contains("or") && !mPref.getMyLanguage().contains("ore")) {
                    Guna36 nadiGuna = new Guna36();
                    nadiGuna.type = 8;
                    nadiGuna.rashi = moonSign;
                    nadiGuna.nakshetra = nakshetra;
                    nadiGuna.res = nadi;
                    nadiGuna.name = nadiName;
                    guna36List1.add(nadiGuna);
                } else {
                    Guna36 nadiGuna = new Guna36();
                    nadiGuna.type = 8;
                    nadiGuna.rashi = moonSign;
                    nadiGuna.nakshetra = nakshetra;
                    nadiGuna.res = nagaNadi;
                    nadiGuna.name = nagaNadiName;
                    guna36List1.add(nadiGuna);
                }
                Guna36 shadhaNadiGuna = new Guna36();
                shadhaNadiGuna.type = 9;
                shadhaNadiGuna.rashi = moonSign;
                shadhaNadiGuna.nakshetra = nakshetra;
                // The shadha nadi entry keeps the one-based nakshatra as its value; getChildView
                // counts star distances from it.
                shadhaNadiGuna.res = nakshetra;
                shadhaNadiGuna.name = starName;
                guna36List1.add(shadhaNadiGuna);
                Guna36 mandalaGuna = new Guna36();
                mandalaGuna.type = 10;
                mandalaGuna.rashi = moonSign;
                mandalaGuna.nakshetra = nakshetra;
                mandalaGuna.res = mandala;
                mandalaGuna.name = "Mandala";
                guna36List1.add(mandalaGuna);
                Guna36 jotakGuna = new Guna36();
                jotakGuna.type = 11;
                jotakGuna.rashi = moonSign;
                jotakGuna.nakshetra = nakshetra;
                // Jotak keeps res 0; getChildView uses its rashi and nakshatra fields instead.
                jotakGuna.res = 0;
                jotakGuna.name = jotakName;
                guna36List1.add(jotakGuna);
                Guna36 mangalaGuna = new Guna36();
                mangalaGuna.type = 12;
                mangalaGuna.rashi = moonSign;
                mangalaGuna.nakshetra = nakshetra;
                // Mangala entry: res is 1 when the dosha flag is set and 0 otherwise. getChildView
                // shows yes or no from it and compares the two sides.
                mangalaGuna.res = isMangalaDosha ? 1 : 0;
                mangalaGuna.name = nadiName;
                guna36List1.add(mangalaGuna);

                // vimshottari dasha balance at birth from the moon's position
                PlanetData2 moonData = planetList.get(1);
                // Position in nakshatra units (degrees * 60 / 800, the same as degrees / 13.333).
                // For 105 degrees this gives 7.875, so nakshatra 7, dasha index 7 and 19 years,
                // leaving 19 * (1 - 0.875) = 2.375 years.
                double nakshetraPos = moonData.planetAsDeg * 60.0 / 800.0;
                int nakshetraNo = (int) nakshetraPos;
                int dashaIndex = nakshetraNo % 9;
                int dashaPlanet = orderOfDasha[dashaIndex];
                double dashaYears = orderOfDashaYear[dashaIndex];
                double remYears = dashaYears / 800.0 * (800.0 - (nakshetraPos - nakshetraNo) * 800.0);
                VimshottariDasha dasha = new VimshottariDasha();
                dasha.planet = dashaPlanet;
                dasha.remYear = remYears;
                dasha.totalyear = dashaYears;
                // yearMonthDay turns the remaining years into five string parts (years, months,
                // days, hours, minutes) counted from the birth; they are stored under the dasha
                // keys.
                String[] remParts = utility.yearMonthDay(remYears, selYear, selMonth, selDate, selHour, selMin);
                int remYear = Integer.parseInt(remParts[0]);
                int remMonth = Integer.parseInt(remParts[1]);
                int remDay = Integer.parseInt(remParts[2]);
                int remHour = Integer.parseInt(remParts[3]);
                int remMin = Integer.parseInt(remParts[4]);
                ArrayList<Object> dashaChildList = new ArrayList<>();
                new ArrayList<>();
                // The full maha dasha list, with its nested antar and pratyantar lists, is what
                // getDashadata reads for the report.
                ArrayList<VimshottariDasha> mahaDashaList = utility.calcMahaDasha(moonData.planetAsDeg, birthCal);
                for (VimshottariDasha mahaDasha : mahaDashaList) {
                    dashaChildList.add(utility.preparedashachild(mahaDasha));
                    for (VimshottariDasha antarDasha : mahaDasha.dashaList) {
                        dashaChildList.add(utility.preparedashachild(antarDasha));
                    }
                }
                // Keys written here are read back by name in getBirthDetails and the page methods;
                // month values stay zero-based.
                intMap.put("selYear", selYear);
                intMap.put("selMonth", selMonth);
                intMap.put("selDate", selDate);
                intMap.put("selHour", selHour);
                intMap.put("selMin", selMin);
                intMap.put("selSec", 0);
                intMap.put("lunarDay", helper.getFullMoonLunarDay());
                intMap.put("lunarMonth", helper.getLunarMonthPurnimantIndex());
                intMap.put("solarDay", helper.getSolarDayVal());
                // Stored minus one so getBirthDetails can index le_arr_rasi_kundali directly.
                intMap.put("solarMonth", helper.getAdjustSolarMonth() - 1);
                intMap.put("weekDay", helper.getDayOfWeek());
                intMap.put("paksha", helper.getPaksha(tithiVal));
                intMap.put("sunSignKundali", sunSign);
                intMap.put("chartType", chartType);
                intMap.put("moonSignKundali", moonSign);
                intMap.put("karanaKundali", karanaVal);
                intMap.put("jogaKundali", jogaVal);
                intMap.put("nakshetraKundali", nakshetra);
                intMap.put("nakshetraKundaliPada", pada);
                intMap.put("tithiKundali", tithiVal);
                intMap.put("lagnaRashiIndex", lagnaRashiIndex);
                intMap.put("dashaYears", remYear);
                intMap.put("dashaMonths", remMonth);
                intMap.put("dashaDays", remDay);
                intMap.put("dashaHrs", remHour);
                intMap.put("dashaMins", remMin);
                stringMap.put("lang", mPref.getMyLanguage());
                stringMap.put("latitude", latitude);
                stringMap.put("longitude", longitude);
                stringMap.put("area", area);
                doubleMap.put("lagnaTotalDeg", lagnaVal);
                booleanMap.put("is_english", mPref.isEnglishVersion());
                booleanMap.put("premium", mPref.isPremiumUser());
                booleanMap.put("subscribed", mPref.isSubscribed());
                booleanMap.put("isMoonSignFirstHalf", isMoonSignFirstHalf);
                ArrayMap<String, CoreDataHelper> coreDataMap = new ArrayMap<>();
                // The chosen helper, possibly with previous-day fields copied in, becomes this
                // person's core data for pdfPage02.
                coreDataMap.put("CORE_DATA_SERIALIZE", helper);
                if (genderType.contains("groom")) {
                    groomPlanetInHouse = planetInHouse;
                    groomRashiInHouse = rashiInHouse;
                    groomHouseinfosMap = houseInfosMap;
                    groomCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");
                    groomInt = intMap;
                    groomDouble = doubleMap;
                    groomString = stringMap;
                    groomBoolean = booleanMap;
                    groomPlanetDataList = planetList;
                    groomMahaDashaList = mahaDashaList;
                    // Returning here keeps the groom's call away from the bride assignments below;
                    // any genderType not containing groom is stored as the bride.
                    return;
                }
                bridePlanetInHouse = planetInHouse;
                brideRashiInHouse = rashiInHouse;
                brideHouseinfosMap = houseInfosMap;
                brideCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");
                brideInt = intMap;
                brideDouble = doubleMap;
                brideString = stringMap;
                brideBoolean = booleanMap;
                bridePlanetDataList = planetList;
                brideMahaDashaList = mahaDashaList;
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public void generatePDF() {
        // printType 0 gives black text and grey separators; 1 uses the pdRed and pdYellow1
        // colours.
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
        // One PageInfo of 595 by 842 points is reused for both pages.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(widthA4, heightA4, 1).create();
        // m is 0 for the match page drawn by pdfPage01 and 1 for the details page drawn by
        // pdfPage02; only the second page gets the contact footer.
        for (int m = 0; m < 2; m++) {

            Paint subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            subtitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            subtitlePaint.setColor(textColor);
            subtitlePaint.setTextSize(textSize);
            int currentX = startX;
            int currentY = startY;

            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            canvas.drawColor(Color.WHITE);
            Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setColor(textColor);
            centerPaint.setTypeface(Typeface.DEFAULT_BOLD);
            centerPaint.setTextSize(textSize);
            centerPaint.setTextAlign(Paint.Align.CENTER);

            Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            titlePaint.setTextSize(16);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            float titleHeight = titlePaint.descent() - titlePaint.ascent();
            // The title's baseline lands at startY: currentY becomes 30 plus the text height, the
            // draw subtracts that height again, and currentY keeps the larger value.
            currentY = currentY + (int) titleHeight;
            canvas.drawText(mContext.getResources().getString(R.string.l_ganesaya).toUpperCase(Locale.ENGLISH),
                    canvas.getWidth() / 2f, currentY - titleHeight, titlePaint);
            Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setFilterBitmap(true);
            // The icon is decoded and scaled to 36 by 36 for every page and drawn at x 30 and x
            // 529, so its right edge meets the 565 right margin.
            Bitmap outBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ic_kumva), 36, 36, false);
            canvas.drawBitmap(outBitmap, startX, spacing, bitmapPaint);
            canvas.drawBitmap(outBitmap, 529, spacing, bitmapPaint);
            // columnWidth is 267 - 5 = 262, the width of each half-page column, passed to the page
            // methods as maxWidth.
            int columnWidth = 267 - spacing;

            Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            contentPaint.setColor(textColor);
            contentPaint.setTextSize(textSize);
            contentPaint.setTypeface(Typeface.DEFAULT_BOLD);

            Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            headerPaint.setColor(textColor);
            // Header text is one and a half times textSize, so 15 for the default of 10.
            headerPaint.setTextSize(textSize / 2.0f + textSize);
            headerPaint.setTypeface(Typeface.DEFAULT_BOLD);
            if (m == 0) {
                pdfPage01(canvas, currentX, currentY, columnWidth, headerPaint, contentPaint, pageInfo.getPageHeight(), 267);
            } else {
                pdfPage02(canvas, currentX, currentY, columnWidth, contentPaint, pageInfo.getPageHeight());
            }

            if (m != 0) {
                Paint separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                separatorPaint.setColor(textColor);
                separatorPaint.setTypeface(Typeface.DEFAULT_BOLD);
                separatorPaint.setTextSize(textSize);
                separatorPaint.setTextAlign(Paint.Align.CENTER);
                // The footer starts 60 points above the page bottom, at y 782.
                addFooter(canvas, currentX, pageInfo.getPageHeight() - 60, separatorPaint);
            }

            canvas.scale(1, 1);
            document.finishPage(page);
        }
        File rootPath = new File(mContext.getFilesDir(), "pdf");
        // The pdf folder is emptied and removed before writing, so only the newest report file
        // stays in it.
        deleteDirectory(rootPath);
        if (!rootPath.exists()) {
            rootPath.mkdir();
        }
        File file = new File(rootPath, fileName);
        try {
            // try-with-resources closes the stream. A write failure is only logged, and the
            // document is still closed below.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        document.close();
    }

    /**
     * Deletes files and subfolders depth first, then the given path itself; for a path that does
     * not exist, delete just returns false.
     */
    private void deleteDirectory(File dir) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteDirectory(child);
                }
            }
        }
        dir.delete();
    }

    public void addFooter(Canvas canvas, int currentX, int bottom, Paint separatorPaint) {
        String title = mContext.getResources().getString(R.string.l_astro_contact);
        separatorPaint.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        // vertical title on the left margin
        canvas.rotate(90, currentX - spacing * 3, bottom + spacing * 4);
        canvas.drawText(title, currentX - spacing * 3, bottom + spacing * 4, separatorPaint);
        // Rotating by 90 around the text's own anchor, drawing, and then rotating by -90 around
        // the same point restores the canvas for the rest of the footer.
        canvas.rotate(-90, currentX - spacing * 3, bottom + spacing * 4);

        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Only the abbreviation of the device's default time zone goes into the note; the
        // reference id is asm.astro_id.
        DateFormat formatter = new SimpleDateFormat("z", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getDefault());
        dateFormat.format(date);
        String title2 = "Note: All times are in " + formatter.format(date) + ". Ref ID-" + asm.astro_id + ".";

        Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        footerPaint.setColor(Color.DKGRAY);
        footerPaint.setTextSize(textSize);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.DKGRAY);
        paint1.setTextSize(textSize);
        paint1.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        paint1.setTypeface(Typeface.DEFAULT_BOLD);

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.DKGRAY);
        paint2.setTextSize(textSize);
        paint2.setColor(ContextCompat.getColor(mContext, R.color.pdRed));

        // Lines are one text height apart: the name in bold at bottom + h, the center at bottom +
        // 2h, the email at bottom + 3h, and the phone, with the note at the right, at bottom + 4h.
        float height = footerPaint.descent() - footerPaint.ascent();
        canvas.drawText(astroContact[0][0], currentX, bottom + height, paint1);
        float doubleHeight = 2.0f * height;
        float secondLineY = bottom + (int) doubleHeight;
        canvas.drawText(astroContact[1][0], currentX, secondLineY, paint2);
        canvas.drawText(astroContact[2][0], currentX, height + secondLineY, paint2);

        // note in the bottom-right corner
        Rect bounds = new Rect();
        footerPaint.getTextBounds(title2, 0, title2.length(), bounds);
        // The note is right-aligned so it ends at x 565, the right margin.
        float xPos = 565.0f - footerPaint.measureText(title2);
        float lastLineY = secondLineY + doubleHeight;
        canvas.drawText(title2, xPos, lastLineY, footerPaint);
        canvas.drawText(astroContact[3][0], currentX, lastLineY, paint2);
    }

    public void processForPDF() {
        // Passes share type 2 and the calendars moved one hundred years ahead.
        generateKundali(2, selGroomCal1, selBrideCal1);
    }

    /**
     * Builds four rows in the order name, center, email, phone from the "KEY|value" settings,
     * matching keys with contains.
     */
    public String[][] getAstroSetting() {
        Set<String> astroSet = mPref.getAstroPdfSettings();
        int len = 4;
        String modes[][] = new String[len][1];
        int casVal = 0;
        if (astroSet != null && !astroSet.isEmpty()) {
            Iterator<String> iterator = astroSet.iterator();
            while (iterator.hasNext()) {
                String data = iterator.next();
                String[] infoArr = data.split("\\|");
                if (infoArr.length == 2) {
                    if (infoArr[0].contains("NAME")) {
                        modes[0][0] = infoArr[1];
                        casVal++;
                    }
                    if (infoArr[0].contains("CENTER")) {
                        modes[1][0] = infoArr[1];
                        casVal++;
                    }
                    if (infoArr[0].contains("PHONE")) {
                        modes[3][0] = infoArr[1];
                        casVal++;
                    }
                    if (infoArr[0].contains("EMAIL")) {
                        modes[2][0] = infoArr[1];
                        casVal++;
                    }
                }
            }
        }

        Set<String> mHS = new HashSet<>();
        // Unless four values matched, all four rows get placeholder labels. So saving only a name
        // and a phone (casVal 2) still prints the placeholders in every row.
        if (casVal < 4) {
            modes[0][0] = res.getString(R.string.name);
            modes[1][0] = res.getString(R.string.address);
            modes[2][0] = res.getString(R.string.email_address);
            modes[3][0] = res.getString(R.string.phone_number);
        }

        mHS.add("CHART|" + chartType);
        mHS.add("PRINT|" + printType);
        mHS.add("ENGLISH|" + (astr_lang.isChecked() ? 1 : 0));

        return modes;
    }

    public void saveMatchInfo() {
        // Runs on the executor thread from calculateMatch; all rows written here share the one
        // access time taken now.
        long timeInMillis = Calendar.getInstance(Locale.ENGLISH).getTimeInMillis();
        Calendar groomBirthCal = Calendar.getInstance(Locale.ENGLISH);
        groomBirthCal.set(selYear1, selMonth1, selDate1, selHour1, selMin1, 0);
        // only save when the groom's birth time is more than an hour in the past
        if ((timeInMillis - groomBirthCal.getTimeInMillis()) > (60 * 60000)) {
            BirthDeathEntity birthDeath = new BirthDeathEntity();
            birthDeath.name = groom_name;
            birthDeath.accessTime = "" + timeInMillis;
            // The place and date strings double as the lookup key: latitude,longitude,area and
            // year,month,day,hour,minute, with the zero-based month.
            birthDeath.place = latitude1 + "," + longitude1 + "," + area1;
            birthDeath.dateTime = selYear1 + "," + selMonth1 + "," + selDate1 + "," + selHour1 + "," + selMin1;
            birthDeath.rashi = "" + groomMoonSignIndex;
            birthDeath.nakshetra = "" + groomNakshetraIndex;
            birthDeath.type = 1;//for birth case only

            // A row id above zero means an entry with the same place and date exists, and it gets
            // the new access time and name. Otherwise a new row is inserted, and its id is kept
            // for the match row.
            long boy_id = AppDatabase.getInstance(mContext).birthDeathDao().getRowId(birthDeath.place, birthDeath.dateTime);
            if (boy_id > 0) {
                AppDatabase.getInstance(mContext).birthDeathDao().updateFromMatch(birthDeath.place, birthDeath.dateTime, birthDeath.accessTime, birthDeath.name);
            } else {
                boy_id = AppDatabase.getInstance(mContext).birthDeathDao().insert(birthDeath);
            }
            BirthDeathEntity birthDeath2 = new BirthDeathEntity();
            birthDeath2.name = bride_name;
            birthDeath2.accessTime = "" + timeInMillis;
            birthDeath2.place = latitude2 + "," + longitude2 + "," + area2;
            birthDeath2.dateTime = selYear2 + "," + selMonth2 + "," + selDate2 + "," + selHour2 + "," + selMin2;
            birthDeath2.rashi = "" + brideMoonSignIndex;
            birthDeath2.nakshetra = "" + brideNakshetraIndex;
            birthDeath2.type = 1;//for birth case only

            long girl_id = AppDatabase.getInstance(mContext).birthDeathDao().getRowId(birthDeath2.place, birthDeath2.dateTime);
            if (girl_id > 0) {
                AppDatabase.getInstance(mContext).birthDeathDao().updateFromMatch(birthDeath2.place, birthDeath2.dateTime, birthDeath2.accessTime, birthDeath2.name);
            } else {
                girl_id = AppDatabase.getInstance(mContext).birthDeathDao().insert(birthDeath2);
            }

            MatchDetailsEntity matchDetails = new MatchDetailsEntity();
            matchDetails.boy_id = boy_id;
            matchDetails.girl_id = girl_id;
            matchDetails.boyName = groom_name;
            matchDetails.girlName = bride_name;
            matchDetails.boy_place = latitude1 + "," + longitude1 + "," + area1;
            matchDetails.girl_place = latitude2 + "," + longitude2 + "," + area2;
            matchDetails.boy_date_time = selYear1 + "," + selMonth1 + "," + selDate1 + "," + selHour1 + "," + selMin1;
            matchDetails.girl_date_time = selYear2 + "," + selMonth2 + "," + selDate2 + "," + selHour2 + "," + selMin2;
            matchDetails.boy_rashi = "" + groomMoonSignIndex;
            matchDetails.girl_rashi = "" + brideMoonSignIndex;
            matchDetails.boy_nakshetra = "" + groomNakshetraIndex;
            matchDetails.girl_nakshetra = "" + brideNakshetraIndex;
            matchDetails.matchScore = "" + totalScored;
            matchDetails.accessTime = "" + timeInMillis;

            // Existing match rows with the same places and dates get the new access time and
            // names, and then a new match row is inserted as well.
            AppDatabase.getInstance(mContext).matchDetailsDao().updateFromMatch(matchDetails.boy_place, matchDetails.girl_place, matchDetails.boy_date_time,
                    matchDetails.girl_date_time, "" + timeInMillis,
                    groom_name, bride_name);
            AppDatabase.getInstance(mContext).matchDetailsDao().insert(matchDetails);
        }
    }

    /**
     * Runs on the main thread after the PDF is written. It re-enables the save button, opens the
     * file in PdfViewFragment with the subscription flag, and hides the overlay.
     */
    private void showPdfDialog() {
        CalendarWeatherApp.updateAppResource(mContext);
        open_pdf.setEnabled(true);
        try {
            File rootFile = new File(mContext.getFilesDir(), "pdf");
            // Recreates the pdf folder if it is gone; the file itself was written by generatePDF.
            if (!rootFile.exists()) {
                rootFile.mkdir();
            }

            asm.is_paid = mPref.isSubscribed() ? 1 : 0;
            FragmentManager fragmentManager = mContext.getSupportFragmentManager();
            PdfViewFragment.newInstance(new File(rootFile, fileName), 2, asm.is_paid, mContext)
                    .show(fragmentManager, "FullScreenDialogFragment");

            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public static class BirthDetails {
        /**
         * birthCore has five label-value rows, birthInfo one row per birth detail, and ghataInfo
         * eleven rows from the hora data; pdfPage02 merges the groom and bride rows by position.
         */
        String[][] birthCore, birthInfo, ghataInfo;
    }

    public static class BirthDasha {
        /**
         * dashaRem is the remaining-period sentence, birthDashaVal the planet chain of dasha rows
         * 1 to 5, and vimshotriBirth the table passed to DrawTable.
         */
        String birthDashaVal;
        String dashaRem;
        String[][] vimshotriBirth;
    }

    /**
     * Builds the three birth tables for one person from the int, string and double maps of
     * setCalendarData and the given panchang; each row is a label followed by its value.
     */
    public BirthDetails getBirthDetails(int selDate1, int selYear1, int selMonth1, Calendar selGroomCal,
                                        CoreDataHelper groomPlanetInfo, ArrayMap<String, String> groomString,
                                        ArrayMap<String, Integer> groomInt, ArrayMap<String, Double> groomDouble,
                                        ArrayMap<Integer, HouseInfo> groomHouseinfosMap, MyPanchang myPunchang) {
        int planetStatCnt = 0;
        String dayStr = this.utility.getDayNo("" + selDate1);
        String yearStr = this.utility.getDayNo("" + selYear1);
        // The month becomes one-based for display and for the ayanamsa call, so Calendar month 0
        // shows as 1.
        int monthVal = selMonth1 + 1;
        String monthStr = this.utility.getDayNo("" + monthVal);
        String popVal = this.utility.getNakshetraPada(groomInt.get("nakshetraKundaliPada"));
        String tarikhStr = dayStr + "/" + monthStr + "/" + yearStr;

        // area parts joined by commas, at most two parts per line
        String[] areaArr = groomString.get("area").split(",");
        // Example: "A, B, C, D" yields ",A, B", then a newline before " C", then ", D". The
        // leading comma is removed and the ends are trimmed, giving "A, B\n C, D"; blank parts are
        // skipped.
        StringBuilder area = new StringBuilder();
        int linecnt = 0;
        for (String areaVal : areaArr) {
            if (!areaVal.trim().isEmpty()) {
                if (linecnt == 2) {
                    area.append("\n");
                    area.append(areaVal);
                    linecnt = 0;
                } else {
                    area.append(",");
                    area.append(areaVal);
                }
                linecnt++;
            }
        }
        String areaStr = area.toString().replaceAll("^,", "").trim();
        String formattedDate = this.utility.getFormattedDate(selGroomCal);

        String latitude = groomString.get("latitude");
        String longitude = groomString.get("longitude");
        String latStr = "", lngStr = "";
        try {
            // Coordinates are shown in degrees, minutes and seconds with N/S and E/W. A parse
            // failure leaves both strings empty and is only logged.
            latStr = this.utility.convertToDMS(Double.parseDouble(groomString.get("latitude")), 'N', 'S');
            lngStr = this.utility.convertToDMS(Double.parseDouble(groomString.get("longitude")), 'E', 'W');
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

        double degValue = Helper.ayamansa(selYear1, monthVal, selDate1, mPref.getAyanamsaType());
        String[][] strArr2 = new String[5][];
        strArr2[0] = new String[]{le_tarikha, tarikhStr + " " + formattedDate};
        strArr2[1] = new String[]{le_janma_place, areaStr};
        strArr2[2] = new String[]{le_place_lat_lng, latStr + "," + lngStr};
        strArr2[3] = new String[]{le_place_lat_lng_deg, this.utility.getDayNo(latitude) + "," + this.utility.getDayNo(longitude)};
        strArr2[4] = new String[]{res.getString(R.string.setting_ayanamsa),
                this.utility.convertToDMS(degValue) + " " + Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res)};

        // The hora chakra result is read by fixed row: rows 0 to 3 are copied directly, 4 to 14
        // become the ghata table, and 15 to 21 fill the lucky rows. It must therefore hold at
        // least 22 rows of two cells.
        String[][] hoiraInfo = this.utility.getHoraChakraInfo(groomInt.get("moonSignKundali"),
                groomInt.get("lagnaRashiIndex"), true);
        int popBasedOnStar = this.utility.getPayaBasedOnStar(groomInt.get("nakshetraKundali"));
        // house in which the moon (planet index 1) is placed
        int moonHouse = 0;
        // Finds the house whose planetIndexList contains the index 1; with no match moonHouse
        // stays 0 and becomes 1 below.
        for (Map.Entry<Integer, HouseInfo> entry : groomHouseinfosMap.entrySet()) {
            HouseInfo houseInfo = entry.getValue();
            String[] planetIndexArr = houseInfo.planetIndexList.split(",");
            if (new ArrayList<>(Arrays.asList(planetIndexArr)).contains("1")) {
                moonHouse = houseInfo.houseno;
                break;
            }
        }
        // One-based house for getPayaBasedMoon. Its result is one-based too, as the paya lookups
        // below subtract 1.
        moonHouse++;
        int popBasedOnMoonLocation = this.utility.getPayaBasedMoon(moonHouse);

        TreeMap<Integer, String> planetInfoList = new TreeMap<>();
        String sunriseTime = this.utility.getFormattedDate(groomPlanetInfo.getSunRise());
        String sunsetTime = this.utility.getFormattedDate(groomPlanetInfo.getSunSetCal());

        int dayOfWeek = groomInt.get("weekDay");
        int paksha = groomInt.get("paksha");
        int lunarMonth = groomInt.get("lunarMonth");
        int tithi = groomInt.get("tithiKundali");
        int moonSign = groomInt.get("moonSignKundali");
        int nakshetra = groomInt.get("nakshetraKundali");
        int pada = groomInt.get("nakshetraKundaliPada");
        double dDegAsc = groomDouble.get("lagnaTotalDeg");
        int lagnaRashi = groomInt.get("lagnaRashiIndex");
        int joga = groomInt.get("jogaKundali");
        int karana = groomInt.get("karanaKundali");
        int fullMoonLunarDay = groomInt.get("lunarDay");
        int adjustSolarDay = groomInt.get("solarDay");
        int adjustSolarMonth = groomInt.get("solarMonth");

        // TreeMap keys come from the running counter, so rows print in insertion order; each value
        // is label|value.
        planetInfoList.clear();
        planetInfoList.put(planetStatCnt++, le_sunrise + "|" + sunriseTime);
        planetInfoList.put(planetStatCnt++, le_sunset + "|" + sunsetTime);
        String lunarMassaPurnimant = myPunchang.le_lunarMonthPurimant;
        String le_masa1 = le_arr_masa[lunarMonth];

        // weekDay is one-based here (minus 1 for le_arr_bara), while paksha is used as a
        // zero-based index.
        planetInfoList.put(planetStatCnt++, le_janma + le_bara + "|" + le_arr_bara[dayOfWeek - 1]);
        planetInfoList.put(planetStatCnt++, le_janma + le_lagna + "|" + this.utility.getLatLng(dDegAsc)[0]);
        // Lagna lord and rashi lord come from houseOwnerPlanet indexed by zero-based rashi; the
        // nakshatra lord uses nakshetraOwnerPlanet minus 1.
        planetInfoList.put(planetStatCnt++, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[lagnaRashi]]);
        planetInfoList.put(planetStatCnt++, le_janma + le_planet_rashi + "|" + le_arr_rasi_kundali[moonSign - 1]);
        planetInfoList.put(planetStatCnt++, le_rashi_adhipati + "|" + le_arr_planet[houseOwnerPlanet[moonSign - 1]]);
        planetInfoList.put(planetStatCnt++, le_janma + le_nakshetra + "|" + le_arr_nakshatra[nakshetra - 1] + " " + popVal);
        planetInfoList.put(planetStatCnt++, le_nakshatra_adhipati + "|" + le_arr_planet[nakshetraOwnerPlanet[nakshetra - 1] - 1]);
        planetInfoList.put(planetStatCnt++, le_janma + le_joga + "|" + le_arr_joga[joga - 1]);
        planetInfoList.put(planetStatCnt++, le_janma + le_karana + "|" + le_arr_karana[karana - 1]);
        planetInfoList.put(planetStatCnt++, le_janma + le_tithi + "|" + le_arr_tithi[tithi - 1]);
        planetInfoList.put(planetStatCnt++, le_janma + le_paksha + "|" + le_arr_paksha[paksha]);
        int minYear = Integer.parseInt(this.res.getString(R.string.minYear));
        int maxYear = Integer.parseInt(this.res.getString(R.string.maxYear));
        // The lunar month row is filled only for birth years inside the minYear to maxYear
        // resource range; otherwise it shows a dash.
        if (selYear1 >= minYear && selYear1 <= maxYear) {
            planetInfoList.put(planetStatCnt++, le_lunar_month + "|" + le_masa1 + " "
                    + this.utility.getDayNo("" + fullMoonLunarDay) + le_dina);
        } else {
            planetInfoList.put(planetStatCnt++, le_lunar_month + "|-");
        }

        planetInfoList.put(planetStatCnt++, le_solar_month + "|" + le_arr_rasi_kundali[adjustSolarMonth] + " "
                + this.utility.getDayNo("" + adjustSolarDay) + le_dina);
        planetInfoList.put(planetStatCnt++, le_janma + le_ritu + "|" + myPunchang.le_ritu);
        planetInfoList.put(planetStatCnt++, le_ayan + "|" + myPunchang.le_ayana);
        planetInfoList.put(planetStatCnt++, le_goladdha + "|" + this.utility.getGoladdha(groomInt.get("sunSignKundali")));

        // Samvat types 1 and 2 are each taken from the first entry of the first returned list; an
        // empty list throws.
        ArrayList<SamvatData> dataList = this.utility.getSamvatList(selGroomCal, false, 1).get(0);
        Objects.requireNonNull(dataList);
        SamvatData samvatData = dataList.get(0);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_samvat_name) + "|" + samvatData.name + "("
                + this.utility.getDayNo("" + samvatData.index) + ")");

        dataList = this.utility.getSamvatList(selGroomCal, false, 2).get(0);
        Objects.requireNonNull(dataList);
        samvatData = dataList.get(0);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_samvat_name2) + "|" + samvatData.name + "("
                + this.utility.getDayNo("" + samvatData.index) + ")");

        String starRelation = this.utility.getVedhaStar(nakshetra);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_vedha_star) + "|" + starRelation);

        planetInfoList.put(planetStatCnt++, hoiraInfo[0][0] + "|" + hoiraInfo[0][1]);
        planetInfoList.put(planetStatCnt++, hoiraInfo[1][0] + "|" + hoiraInfo[1][1]);
        planetInfoList.put(planetStatCnt++, hoiraInfo[2][0] + "|" + hoiraInfo[2][1]);
        planetInfoList.put(planetStatCnt++, hoiraInfo[3][0] + "|" + hoiraInfo[3][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_shuva_lagna) + "|" + hoiraInfo[20][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_shuva_diga) + "|" + hoiraInfo[17][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_shuva_graha) + "|" + hoiraInfo[18][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_good_time) + "|" + hoiraInfo[21][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mitra_rashi) + "|" + hoiraInfo[19][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_rashi_dev) + "|" + hoiraInfo[15][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_rashi_devi) + "|" + hoiraInfo[16][1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_paya_rashi) + "|"
                + this.res.getStringArray(R.array.l_arr_paya)[popBasedOnMoonLocation - 1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_paya_star) + "|"
                + this.res.getStringArray(R.array.l_arr_paya)[popBasedOnStar - 1]);

        // ghata information
        String[][] ghataInfo = new String[11][];
        // Rows 4 to 14 inclusive give eleven ghata rows, each copied as a new two-cell array.
        for (int ind = 4; ind <= 14; ind++) {
            String[] ghataSingle = hoiraInfo[ind];
            ghataInfo[ind - 4] = new String[]{ghataSingle[0], ghataSingle[1]};
        }

        // Numerology gets the zero-based month; its six results fill the last six rows.
        String[] numInfoArr = utility.getNumerology(selYear1, selMonth1, selDate1);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_lifepath_num) + "|" + numInfoArr[0]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mulyansa) + "|" + numInfoArr[1]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mulyansa1) + "|" + numInfoArr[2]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mulyansa2) + "|" + numInfoArr[3]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mulyansa3) + "|" + numInfoArr[4]);
        planetInfoList.put(planetStatCnt++, this.res.getString(R.string.l_mulyansa4) + "|" + numInfoArr[5]);

        // Each row is split on the bar, so no label or value here may itself contain a bar, or the
        // value would be cut short.
        ArrayList<String> infoValues = new ArrayList<>(planetInfoList.values());
        String[][] strArr = new String[planetInfoList.size()][2];

        int ind = 0;
        for (String info : infoValues) {
            strArr[ind][0] = info.split("\\|")[0];
            strArr[ind][1] = info.split("\\|")[1];
            ind++;
        }

        BirthDetails details = new BirthDetails();
        details.birthInfo = strArr;
        details.ghataInfo = ghataInfo;
        details.birthCore = strArr2;

        return details;
    }

    /**
     * Builds one person's vimshottari dasha table and the two summary texts for the given date,
     * from the maha dasha list made in setCalendarData.
     */
    public BirthDasha getDashadata(ArrayList<VimshottariDasha> mahaDashaList,
                                   ArrayList<PlanetData2> planetDataList,
                                   Calendar selGroomSetCal,
                                   String lang,
                                   boolean varnaFront) {

        // Entry 1's longitude starts the dasha calculation, as in setCalendarData.
        double moonPlanetDeg = planetDataList.get(1).getPlanetAsDeg();
        ArrayList<VimshottariDasha> vimshotriList = utility.calcVimshotriDasha(mahaDashaList, moonPlanetDeg, 1, selGroomSetCal, varnaFront, lang, res);
        String[][] vimshotriStrArr = utility.getVimshotriDasha(vimshotriList, selGroomSetCal, res);

        // Row 1 of the table is the first maha dasha, row 2 the current antar dasha, and row 3 the
        // current pratyantar dasha. All three start cells show the given date as d/m/y with a
        // one-based month.
        int plI = mahaDashaList.get(0).planet;
        int aI = 0, pI = 0;

        String startDate = utility.getDayNo("" + selGroomSetCal.get(Calendar.DATE)) + "/"
                + utility.getDayNo("" + (selGroomSetCal.get(Calendar.MONTH) + 1)) + "/"
                + utility.getDayNo("" + selGroomSetCal.get(Calendar.YEAR));
        Calendar mahaEnd = mahaDashaList.get(0).endYear;
        vimshotriStrArr[1][2] = startDate;
        vimshotriStrArr[1][3] = utility.getDayNo("" + mahaEnd.get(Calendar.DATE)) + "/"
                + utility.getDayNo("" + (mahaEnd.get(Calendar.MONTH) + 1)) + "/"
                + utility.getDayNo("" + mahaEnd.get(Calendar.YEAR));

        // current antar dasha and pratyantar dasha at the given date
        for (VimshottariDasha dsa : mahaDashaList.get(0).dashaList) {
            // The first antar dasha ending at or after the given date is the current one, and
            // inside it the first such pratyantar dasha. If none qualifies, aI and pI stay 0 and
            // their date cells keep what getVimshotriDasha put there.
            if (dsa.endYear.getTimeInMillis() >= selGroomSetCal.getTimeInMillis()) {
                aI = dsa.planet;
                vimshotriStrArr[2][2] = startDate;
                vimshotriStrArr[2][3] = utility.getDayNo("" + dsa.endYear.get(Calendar.DATE)) + "/"
                        + utility.getDayNo("" + (dsa.endYear.get(Calendar.MONTH) + 1)) + "/"
                        + utility.getDayNo("" + dsa.endYear.get(Calendar.YEAR));

                for (VimshottariDasha dsa1 : dsa.pDashaList) {
                    if (dsa1.endYear.getTimeInMillis() >= selGroomSetCal.getTimeInMillis()) {
                        pI = dsa1.planet;
                        vimshotriStrArr[3][2] = startDate;
                        vimshotriStrArr[3][3] = utility.getDayNo("" + dsa1.endYear.get(Calendar.DATE)) + "/"
                                + utility.getDayNo("" + (dsa1.endYear.get(Calendar.MONTH) + 1)) + "/"
                                + utility.getDayNo("" + dsa1.endYear.get(Calendar.YEAR));
                        break;
                    }
                }
                break;
            }
        }

        int years, months, days;
        // From API 26 the span of the first maha dasha comes from a java.time Period between its
        // start and end dates: 10 March 2001 to 5 January 2008 gives 6 years, 9 months and 26
        // days. Older devices convert remYear with utility.yearMonthDay instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate originalDate = mahaDashaList.get(0).startYear.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate nextDate = mahaDashaList.get(0).endYear.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            Period diff = Period.between(originalDate, nextDate);
            years = diff.getYears();
            months = diff.getMonths();
            days = diff.getDays();
        } else {
            String[] ym = utility.yearMonthDay(mahaDashaList.get(0).remYear, selGroomSetCal.get(Calendar.YEAR),
                    selGroomSetCal.get(Calendar.MONTH), selGroomSetCal.get(Calendar.DATE),
                    selGroomSetCal.get(Calendar.HOUR_OF_DAY), selGroomSetCal.get(Calendar.MINUTE));
            years = Integer.parseInt(ym[0]);
            months = Integer.parseInt(ym[1]);
            days = Integer.parseInt(ym[2]);
        }
        // Formats with the planet text already in vimshotriStrArr[1][1], before the lines below
        // replace it with le_arr_planet names, so this order must stay.
        String dastr = String.format(Locale.ENGLISH, this.res.getString(R.string.l_rem_dasha), vimshotriStrArr[1][1],
                utility.getDayNo("" + years),
                utility.getDayNo("" + months),
                utility.getDayNo("" + days));

        vimshotriStrArr[1][1] = "" + le_arr_planet[plI];
        vimshotriStrArr[2][1] = "" + le_arr_planet[aI];
        vimshotriStrArr[3][1] = "" + le_arr_planet[pI];

        // The chain joins rows 1 to 5 with >, so vimshotriStrArr must have at least six rows.
        String dashaVal = vimshotriStrArr[1][1] + ">" + vimshotriStrArr[2][1] + ">" + vimshotriStrArr[3][1] + ">" + vimshotriStrArr[4][1] + ">" + vimshotriStrArr[5][1];

        BirthDasha birthDasha = new BirthDasha();
        birthDasha.dashaRem = dastr;
        birthDasha.birthDashaVal = dashaVal;
        birthDasha.vimshotriBirth = vimshotriStrArr;

        return birthDasha;
    }

    /**
     * Draws the match page. The eight-point table goes on the left and the dasha table on the
     * right, followed by the jotak line and the result; then each person gets a lagna chart, a
     * planet table and a vimshottari dasha table in two columns. maxWidth is the 262-point column
     * width and mTitleWidth is 267.
     */
    public void pdfPage01(Canvas canvas, int currentX, int currentY, int maxWidth, Paint headerPaint, Paint contentPaint, int bottom, int mTitleWidth) {
        Rect bounds = new Rect();
        // Titles sit at y 55: startY 30 plus five spacing units.
        int titleY = startY + spacing * 5;

        String title1 = res.getString(R.string.l_asta_melak).replaceAll(System.lineSeparator(), " ");
        contentPaint.getTextBounds(title1, 0, title1.length(), bounds);
        int dasaTitleStart = maxWidth + 30;
        // The eight-point title is centred between 0 and 292 (maxWidth + 30), the main title
        // across the whole 595-point page, and the dasha title in the right column starting at
        // 302.
        float xPos = (dasaTitleStart - contentPaint.measureText(title1)) / 2;
        canvas.drawText(title1, xPos, titleY, contentPaint);
        String title2 = res.getString(R.string.l_menu_kundali_milana_pdf);
        headerPaint.getTextBounds(title2, 0, title2.length(), bounds);
        canvas.drawText(title2, (595 - headerPaint.measureText(title2)) / 2, titleY, headerPaint);

        String title3 = res.getString(R.string.l_dasha_melak).replaceAll(System.lineSeparator(), " ");
        contentPaint.getTextBounds(title3, 0, title3.length(), bounds);
        xPos = (maxWidth - contentPaint.measureText(title3)) / 2 + (spacing * 2 + dasaTitleStart);
        canvas.drawText(title3, xPos, titleY, contentPaint);

        int dataPos = spacing + titleY;
        DrawTable drawTable = new DrawTable(mContext, maxWidth, 0, astaMelakArr, new Integer[]{1, 1, 2, 2, 2},
                true, true, printType, lang, canvas, currentX, dataPos);

        if (!jotakTitle.isEmpty()) {
            String title4 = jotakTitle + " " + le_arr_kundali_points_dasha[10];
            contentPaint.getTextBounds(title4, 0, title4.length(), bounds);
            xPos = (maxWidth - contentPaint.measureText(title4)) / 2 + currentX;
            canvas.drawText(title4, xPos, drawTable.getCurrPosY() + spacing * 4, contentPaint);
        }

        headerPaint.getTextBounds(resultStr, 0, resultStr.length(), bounds);
        xPos = (maxWidth - headerPaint.measureText(resultStr)) / 2 + currentX;
        canvas.drawText(resultStr, xPos, drawTable.getCurrPosY() + spacing * 8, headerPaint);

        int dasaX = mTitleWidth + 30 + spacing;
        // The dasha table starts at x 302 (267 + 30 + 5). Only its height decides where the names
        // bar and the charts start.
        int heightVal = new DrawTable(mContext, maxWidth, 0, dasaMelakArr, new Integer[]{1, 2, 2, 2},
                true, true, printType, lang, canvas, dasaX, dataPos).getCurrPosY() + spacing;
        Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(textColor);
        shapePaint.setStrokeWidth(4);
        shapePaint.setColor(separatorColor);
        shapePaint.setStyle(Paint.Style.FILL);
        // A 20-point bar in the separator colour spans both columns, and a line at x 297 splits
        // them down to 40 points above the bottom.
        canvas.drawRect(30, heightVal, 565, heightVal + spacing * 4, shapePaint);
        canvas.drawLine(297, heightVal, 297, bottom - 40, shapePaint);

        // A blank name falls back to the default groom or bride label.
        String groomTitle = groom_name.trim().isEmpty() ? res.getString(R.string.l_kundali_birth_groom) : groom_name.trim();
        contentPaint.getTextBounds(groomTitle, 0, groomTitle.length(), bounds);
        xPos = (maxWidth - contentPaint.measureText(groomTitle)) / 2 + currentX;
        canvas.drawText(groomTitle, xPos, heightVal + spacing * 3, contentPaint);

        String brideTitle = bride_name.trim().isEmpty() ? res.getString(R.string.l_kundali_birth_bride) : bride_name.trim();
        contentPaint.getTextBounds(brideTitle, 0, brideTitle.length(), bounds);
        xPos = (maxWidth - contentPaint.measureText(brideTitle)) / 2 + 297;
        canvas.drawText(brideTitle, xPos, heightVal + spacing * 3, contentPaint);

        int chartY = heightVal + spacing * 4;
        int chartTypeVal = groomInt.get("chartType");
        // chartVal is the inverse of the chart type setting (0 gives 1, anything else gives 0);
        // both values go to DrawChart.
        int chartVal = chartTypeVal == 0 ? 1 : 0;
        String chartTitle = res.getString(R.string.l_kundali_lagna_chart).toUpperCase(Locale.ENGLISH);
        contentPaint.getTextBounds(chartTitle, 0, chartTitle.length(), bounds);
        // vertical chart titles on both margins
        float rightX = 595 - spacing * 3 - bounds.height();
        // Side titles are drawn rotated 90 degrees on both margins, placed along the chart height,
        // and each rotate is undone around the same point.
        float labelY = (maxWidth - contentPaint.measureText(chartTitle)) / 2 + chartY;
        canvas.rotate(90, rightX, labelY);
        canvas.drawText(chartTitle, rightX, labelY, contentPaint);
        canvas.rotate(-90, rightX, labelY);
        canvas.rotate(90, currentX - spacing * 3, labelY);
        canvas.drawText(chartTitle, currentX - spacing * 3, labelY, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, labelY);

        // Each chart is a 262-point square at its column's x and chartY, drawn from that person's
        // planets, houses and lagna degree.
        new DrawChart(mContext, maxWidth, maxWidth, groomPlanetDataList, groomHouseinfosMap, selGroomCal, false,
                chartVal, chartTypeVal, groomInt.get("moonSignKundali") - 1, groomInt.get("nakshetraKundali") - 1,
                printType, lang, canvas, currentX, chartY, true, true, groomDouble.get("lagnaTotalDeg"));

        int secondColumnX = currentX + maxWidth + spacing * 2;
        new DrawChart(mContext, maxWidth, maxWidth, bridePlanetDataList, brideHouseinfosMap, selBrideCal, false,
                chartVal, chartTypeVal, brideInt.get("moonSignKundali") - 1, brideInt.get("nakshetraKundali") - 1,
                printType, lang, canvas, secondColumnX, chartY, true, true, brideDouble.get("lagnaTotalDeg"));

        // listVal false keeps lord names, not rashi names, in the lord column.
        String[][] tArr1 = getPlanetInfo(false, groomPlanetDataList, groomDouble.get("lagnaTotalDeg"), groomRashiInHouse, groomPlanetInHouse);
        String[][] tArr2 = getPlanetInfo(false, bridePlanetDataList, brideDouble.get("lagnaTotalDeg"), brideRashiInHouse, bridePlanetInHouse);

        // Planet tables start 15 points below the charts.
        int planetTableY = spacing * 3 + (chartY + maxWidth);
        String planetTitle = res.getString(R.string.l_lagna_planets_table).toUpperCase(Locale.ENGLISH);
        rightX = 595 - spacing * 3 - bounds.height();
        canvas.rotate(90, rightX, planetTableY);
        canvas.drawText(planetTitle, rightX, planetTableY, contentPaint);
        canvas.rotate(-90, rightX, planetTableY);
        canvas.rotate(90, currentX - spacing * 3, planetTableY);
        canvas.drawText(planetTitle, currentX - spacing * 3, planetTableY, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, planetTableY);

        Integer[] planetWeights = new Integer[]{4, 3, 2, 4, 2, 3};
        new DrawTable(mContext, maxWidth, 0, tArr1, planetWeights, true, true, printType, lang, canvas,
                currentX, planetTableY).getCurrPosY();
        DrawTable drawPTable = new DrawTable(mContext, maxWidth, 0, tArr2, planetWeights, true, true, printType,
                lang, canvas, secondColumnX, planetTableY);
        // Both dasha sections start below the right-hand planet table.
        int groomDashaBase = drawPTable.getCurrPosY();
        int brideDashaBase = drawPTable.getCurrPosY();

        // groom vimshottari dasha
        BirthDasha birthDasha1 = getDashadata(groomMahaDashaList, groomPlanetDataList, selGroomCal, lang, groomBoolean.get("is_english"));
        currentY = spacing * 2 + groomDashaBase;
        String varVal = res.getString(R.string.l_janma_dasha).toUpperCase(Locale.ENGLISH);
        contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
        canvas.rotate(90, currentX - spacing * 3, currentY + spacing * 8);
        canvas.drawText(varVal, currentX - spacing * 3, currentY + spacing * 8, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, currentY + spacing * 8);

        currentY = currentY + spacing * 3;
        varVal = birthDasha1.dashaRem;
        contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
        xPos = (maxWidth - contentPaint.measureText(birthDasha1.dashaRem)) / 2 + currentX;
        // Only for languages containing or are the remaining-period sentence and the planet chain
        // drawn above the table; otherwise the table follows straight after the 15-point step.
        if (lang.contains("or")) {
            canvas.drawText(birthDasha1.dashaRem, xPos, currentY, contentPaint);
            currentY = currentY + spacing * 3;
            varVal = birthDasha1.birthDashaVal;
            contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
            xPos = (maxWidth - contentPaint.measureText(birthDasha1.birthDashaVal)) / 2 + currentX;
            canvas.drawText(birthDasha1.birthDashaVal, xPos, currentY, contentPaint);
            currentY = currentY + spacing * 2;
        }
        new DrawTable(mContext, maxWidth, 0, birthDasha1.vimshotriBirth, new Integer[]{5, 5, 2, 4}, true, true,
                printType, lang, canvas, currentX, currentY);

        // bride vimshottari dasha
        BirthDasha birthDasha2 = getDashadata(brideMahaDashaList, bridePlanetDataList, selBrideCal, lang, brideBoolean.get("is_english"));
        currentY = spacing * 2 + brideDashaBase;
        varVal = res.getString(R.string.l_janma_dasha).toUpperCase(Locale.ENGLISH);
        contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
        contentPaint.measureText(varVal);
        // The bride's side title goes on the right margin.
        canvas.rotate(90, 595 - spacing * 3 - bounds.height(), currentY + spacing * 8);
        canvas.drawText(varVal, 595 - spacing * 3 - bounds.height(), currentY + spacing * 8, contentPaint);
        canvas.rotate(-90, 595 - spacing * 3 - bounds.height(), currentY + spacing * 8);

        currentY = currentY + spacing * 3;
        varVal = birthDasha2.dashaRem;
        contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
        xPos = (maxWidth - contentPaint.measureText(birthDasha2.dashaRem)) / 2 + secondColumnX;
        if (lang.contains("or")) {
            canvas.drawText(birthDasha2.dashaRem, xPos, currentY, contentPaint);
            currentY = currentY + spacing * 3;
            varVal = birthDasha2.birthDashaVal;
            contentPaint.getTextBounds(varVal, 0, varVal.length(), bounds);
            xPos = (maxWidth - contentPaint.measureText(birthDasha2.birthDashaVal)) / 2 + secondColumnX;
            canvas.drawText(birthDasha2.birthDashaVal, xPos, currentY, contentPaint);
            currentY = currentY + spacing * 2;
        }
        new DrawTable(mContext, maxWidth, 0, birthDasha2.vimshotriBirth, new Integer[]{5, 5, 2, 4}, true, true,
                printType, lang, canvas, secondColumnX, currentY).getCurrPosY();
    }

    /**
     * Draws the details page. The 300-point left column holds the birth basics, shadha nadi,
     * upagraha, nav tara and sunrise panchang tables, and the 225-point right column holds the
     * detailed birth rows and the ghata table.
     */
    public void pdfPage02(Canvas canvas, int currentX, int currentY, int maxWidth, Paint contentPaint, int bottom) {
        String title1 = res.getString(R.string.l_melak_groom);
        String title2 = res.getString(R.string.l_melak_bride);
        res.getString(R.string.l_kundali_info_title);

        PanchangUtility panchangUtility = new PanchangUtility();
        // Panchang for each person's stored core data, in the report language and the preferred
        // clock format.
        MyPanchang myPunchang = panchangUtility.getMyPunchang(groomCoreData, lang, mPref.getClockFormat(),
                groomString.get("latitude"), groomString.get("longitude"), mContext, groomCoreData.getmYear(),
                groomCoreData.getmMonth(), groomCoreData.getmDay());
        MyPanchang myPunchang1 = panchangUtility.getMyPunchang(brideCoreData, lang, mPref.getClockFormat(),
                brideString.get("latitude"), brideString.get("longitude"), mContext, brideCoreData.getmYear(),
                brideCoreData.getmMonth(), brideCoreData.getmDay());

        int heightIndex = startY + spacing * 5;
        // getBirthDetails runs for both people, and their rows are merged by position, so both
        // must return the same row counts.
        BirthDetails groomDetails = getBirthDetails(selDate1, selYear1, selMonth1, selGroomCal, groomCoreData, groomString, groomInt, groomDouble, groomHouseinfosMap, myPunchang);
        BirthDetails brideDetails = getBirthDetails(selDate2, selYear2, selMonth2, selBrideCal, brideCoreData, brideString, brideInt, brideDouble, brideHouseinfosMap, myPunchang1);

        /*Birth information*/
        String tArr[][] = groomDetails.birthCore;
        String tArr2[][] = brideDetails.birthCore;
        // The merged table has a header row with the groom and bride labels, then each row's label
        // from the groom side followed by the two values.
        String[][] strArr1 = new String[tArr.length + 1][3];
        strArr1[0][0] = "";
        strArr1[0][1] = res.getString(R.string.l_kundali_birth_groom);
        strArr1[0][2] = res.getString(R.string.l_kundali_birth_bride);
        for (int ind = 0; ind < tArr.length; ind++) {
            strArr1[ind + 1][0] = tArr[ind][0];
            strArr1[ind + 1][1] = tArr[ind][1];
            strArr1[ind + 1][2] = tArr2[ind][1];
        }

        /*Details information*/
        tArr = groomDetails.birthInfo;
        tArr2 = brideDetails.birthInfo;
        String[][] strArr2 = new String[tArr.length + 1][3];
        strArr2[0][0] = "";
        strArr2[0][1] = res.getString(R.string.l_kundali_birth_groom);
        strArr2[0][2] = res.getString(R.string.l_kundali_birth_bride);
        for (int ind = 0; ind < tArr.length; ind++) {
            strArr2[ind + 1][0] = tArr[ind][0];
            strArr2[ind + 1][1] = tArr[ind][1];
            strArr2[ind + 1][2] = tArr2[ind][1];
        }

        //Ghata information
        tArr = groomDetails.ghataInfo;
        tArr2 = brideDetails.ghataInfo;
        // The ghata table has no header row.
        String[][] strArr3 = new String[tArr.length][3];
        for (int ind = 0; ind < tArr.length; ind++) {
            strArr3[ind][0] = tArr[ind][0];
            strArr3[ind][1] = tArr[ind][1];
            strArr3[ind][2] = tArr2[ind][1];
        }

        // Upagraha rows are computed from the longitude of entry 0 in each person's planet list.
        tArr = this.utility.getUpagraha(groomPlanetDataList.get(0).planetAsDeg, this.mContext);
        tArr2 = this.utility.getUpagraha(bridePlanetDataList.get(0).planetAsDeg, this.mContext);
        String[][] strArr4 = new String[tArr.length + 1][3];
        strArr4[0][0] = res.getString(R.string.l_upagraha);
        strArr4[0][1] = title1;
        strArr4[0][2] = title2;
        for (int ind = 0; ind < tArr.length; ind++) {
            strArr4[ind + 1][0] = tArr[ind][0];
            strArr4[ind + 1][1] = tArr[ind][1];
            strArr4[ind + 1][2] = tArr2[ind][1];
        }

        tArr = this.utility.getShadhaNadi(groomInt.get("nakshetraKundali"));
        tArr2 = this.utility.getShadhaNadi(brideInt.get("nakshetraKundali"));
        String[][] strArr5 = new String[tArr.length + 1][3];
        strArr5[0][0] = res.getString(R.string.l_shadha_nadi_pdf);
        strArr5[0][1] = title1;
        strArr5[0][2] = title2;
        for (int ind = 0; ind < tArr.length; ind++) {
            strArr5[ind + 1][0] = tArr[ind][0];
            strArr5[ind + 1][1] = tArr[ind][1];
            strArr5[ind + 1][2] = tArr2[ind][1];
        }

        // Column widths: columnGap = 262 - 262/7 = 225 and worqStartX = 535 - 225 - 10 = 300, so
        // the left tables run from 30 to 330 and the right ones from 340 to 565.
        int columnGap = maxWidth - maxWidth / 7;
        int worqStartX = 535 - columnGap - spacing * 2;
        DrawTable groomDTable = new DrawTable(mContext, worqStartX, 0, strArr1, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas, currentX, heightIndex);

        int dividerX = currentX + worqStartX;
        int startG = dividerX + spacing * 2;
        DrawTable brideDTable = new DrawTable(mContext, columnGap, 0, strArr2, new Integer[]{8, 8, 5},
                true, true, printType, lang, canvas, startG, heightIndex);

        // Ghata rows go directly under the right-hand detail table, without a header.
        new DrawTable(mContext, columnGap, 0, strArr3, new Integer[]{8, 8, 5},
                false, true, printType, lang, canvas, spacing * 2 + dividerX, brideDTable.getCurrPosY());

        // Left-column tables stack, each starting 5 points below the previous one's getCurrPosY.
        heightIndex = groomDTable.getCurrPosY() + spacing;
        DrawTable shadhaTable = new DrawTable(mContext, worqStartX, 0, strArr5, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas, currentX, heightIndex);

        heightIndex = shadhaTable.getCurrPosY() + spacing;
        DrawTable upagrahaTable = new DrawTable(mContext, worqStartX, 0, strArr4, new Integer[]{7, 7, 4},
                true, true, printType, lang, canvas, currentX, heightIndex);

        // nav tara tables
        String[][] arr1 = this.utility.getNavTara(groomInt.get("nakshetraKundali"));
        // Nav tara tables for each person come from the one-based nakshatra, and each is labelled
        // by a rotated title on the left margin.
        String[][] arr2 = this.utility.getNavTara(brideInt.get("nakshetraKundali"));

        canvas.rotate(90, currentX - spacing * 3, upagrahaTable.getCurrPosY() + spacing);
        String title4 = res.getString(R.string.l_nav_tara).toUpperCase(Locale.ENGLISH) + " ("
                + res.getString(R.string.l_melak_groom).toUpperCase(Locale.ENGLISH) + ")";
        canvas.drawText(title4, currentX - spacing * 3, upagrahaTable.getCurrPosY() + spacing, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, upagrahaTable.getCurrPosY() + spacing);

        DrawTable drawTable1 = new DrawTable(mContext, worqStartX, 0, arr1, new Integer[]{14, 4},
                false, true, printType, lang, canvas, currentX, upagrahaTable.getCurrPosY() + spacing);
        canvas.rotate(90, currentX - spacing * 3, drawTable1.getCurrPosY() + spacing);
        title4 = res.getString(R.string.l_nav_tara).toUpperCase(Locale.ENGLISH) + " ("
                + res.getString(R.string.l_melak_bride).toUpperCase(Locale.ENGLISH) + ")";
        canvas.drawText(title4, currentX - spacing * 3, drawTable1.getCurrPosY() + spacing, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, drawTable1.getCurrPosY() + spacing);

        DrawTable drawTable2 = new DrawTable(mContext, worqStartX, 0, arr2, new Integer[]{14, 4},
                false, true, printType, lang, canvas, currentX, spacing + drawTable1.getCurrPosY());

        // panchanga at sunrise tables
        String[][] strArr6 = getPanchangaAtSunrise(myPunchang);
        // Sunrise panchang for each person, groom first and then bride, each with rotated labels.
        String[][] strArr7 = getPanchangaAtSunrise(myPunchang1);

        canvas.rotate(90, currentX - spacing * 5, drawTable2.getCurrPosY() + spacing);
        title4 = res.getString(R.string.l_panchang_sunrise).toUpperCase(Locale.ENGLISH);
        canvas.drawText(title4, currentX - spacing * 3, drawTable2.getCurrPosY() + spacing, contentPaint);
        canvas.rotate(-90, currentX - spacing * 5, drawTable2.getCurrPosY() + spacing);

        canvas.rotate(90, currentX - spacing * 3, drawTable2.getCurrPosY() + spacing);
        title4 = res.getString(R.string.l_melak_groom).toUpperCase(Locale.ENGLISH);
        canvas.drawText(title4, currentX - spacing * 3, drawTable2.getCurrPosY() + spacing, contentPaint);
        canvas.rotate(-90, currentX - spacing * 3, drawTable2.getCurrPosY() + spacing);

        DrawTable drawTable33 = new DrawTable(mContext, worqStartX, 0, strArr6, new Integer[]{14, 4},
                false, true, printType, lang, canvas, currentX, spacing + drawTable2.getCurrPosY());

        title4 = res.getString(R.string.l_melak_bride).toUpperCase(Locale.ENGLISH);
        canvas.rotate(90, currentX - spacing * 2, spacing * 2 + drawTable33.getCurrPosY());
        canvas.drawText(title4, currentX - spacing * 3, spacing * 2 + drawTable33.getCurrPosY(), contentPaint);
        canvas.rotate(-90, currentX - spacing * 2, spacing * 2 + drawTable33.getCurrPosY());

        new DrawTable(mContext, worqStartX, 0, strArr7, new Integer[]{14, 4},
                false, true, printType, lang, canvas, currentX, drawTable33.getCurrPosY() + spacing);

        // vertical separator between the two columns
        Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(separatorColor);
        shapePaint.setStyle(Paint.Style.FILL);
        // The 5-point bar sits between the columns, from x 332 to 337 (spacing / 2 is 2 in integer
        // math), and from y 55 down to 70 points above the bottom.
        canvas.drawRect(spacing / 2 + dividerX, spacing * 5 + startY, spacing / 2 + (dividerX + spacing), bottom - 70, shapePaint);
    }

    /**
     * Pairs the groom's entry ind with the bride's entry ind + 12 for the twelve checks.
     * getDasaTable 1 fills astaMelakArr and 2 fills dasaMelakArr, and both need the 24-entry list
     * that calculateMatch checks.
     */
    public void calcPointsToLayout(int getDasaTable) {
        int arrayLen = 12;
        totalScored = 0;
        for (int ind = 0; ind < arrayLen; ind++) {
            Guna36 side1 = guna36List1.get(ind);
            Guna36 side2 = guna36List1.get(ind + 12);
            getChildView(side1, side2, ind, getDasaTable);
        }
    }

    /**
     * Fills one row of the table chosen by getDasaTable for check indx, which calcPointsToLayout
     * runs from 0 to 11; the row index is the groom entry's type.
     */
    public void getChildView(Guna36 groomGuna, Guna36 brideGuna, int indx, int getDasaTable) {
        String prefix;
        // Rows 1 to 10 get a numbered prefix such as 3-, and the rest get none.
        if (indx < 10) {
            prefix = this.utility.getDayNo("" + (indx + 1)) + "-";
        } else {
            prefix = "";
        }
        int type = groomGuna.type;
        int typeIndex = type - 1;
        // The full-mark cell is the row number: 1 for the first check, up to 8 for nadi.
        this.maxScored = this.utility.getDayNo("" + (indx + 1));
        int nadiVal = 8;
        boolean matched = false;
        // In pass 2 the three text cells go to the dasha table; in pass 1 only types 1 to 8 fill
        // the eight-point table.
        if (getDasaTable == 2) {
            this.dasaMelakArr[type][0] = prefix + this.le_arr_kundali_points_dasha[typeIndex];
            this.dasaMelakArr[type][1] = groomGuna.name;
            this.dasaMelakArr[type][2] = brideGuna.name;
        } else if (typeIndex < 8) {
            this.astaMelakArr[type][0] = prefix + this.le_arr_kundali_points[typeIndex];
            this.astaMelakArr[type][1] = groomGuna.name;
            this.astaMelakArr[type][2] = brideGuna.name;
            this.astaMelakArr[type][4] = this.maxScored;
        }

        // Mandala value from both nakshatras; only the index 9 step uses it.
        int mVal = this.utility.mandalaPointCalculate(brideGuna.nakshetra, groomGuna.nakshetra);
        // Indexes 0 to 7 add their score to totalScored in both passes. Pass 2 turns a score above
        // zero into the karaniya label, and pass 1 writes the rounded score.
        if (indx == 0) {
            double varnaPoint = this.utility.varnaPointCalculate(brideGuna.res, groomGuna.res);
            this.totalScored += varnaPoint;
            if (getDasaTable == 2) {
                if (varnaPoint > 0.0) {
                    matched = true;
                }
                this.matchBarna = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(varnaPoint);
            return;
        }
        if (indx == 1) {
            double vasyaPoint = this.utility.vasyaPointCalculate(brideGuna.res, groomGuna.res);
            this.totalScored += vasyaPoint;
            if (getDasaTable == 2) {
                if (vasyaPoint > 0.0) {
                    matched = true;
                }
                this.matchBaysa = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(vasyaPoint);
            return;
        }
        if (indx == 2) {
            double taraPoint = this.utility.taraPointCalculate(brideGuna.res, groomGuna.res);
            this.totalScored += taraPoint;
            ArrayList<String> navtaraList = new ArrayList<>();
            navtaraList.add(this.res.getString(R.string.l_nav_tara1));
            navtaraList.add(this.res.getString(R.string.l_nav_tara2));
            navtaraList.add(this.res.getString(R.string.l_nav_tara3));
            navtaraList.add(this.res.getString(R.string.l_nav_tara4));
            navtaraList.add(this.res.getString(R.string.l_nav_tara5));
            navtaraList.add(this.res.getString(R.string.l_nav_tara6));
            navtaraList.add(this.res.getString(R.string.l_nav_tara7));
            navtaraList.add(this.res.getString(R.string.l_nav_tara8));
            navtaraList.add(this.res.getString(R.string.l_nav_tara9));
            int groomVal = groomGuna.res;
            int brideVal = brideGuna.res;
            String groomTara;
            String brideTara;
            // Tara names count forward from one side's value to the other's in steps of nine. For
            // groom 3 and bride 14, (14 - 3) % 9 = 2, so the groom gets entry 2 and the bride
            // entry 9 - 2 = 7; a remainder of 0 gives both sides entry 0.
            if (groomVal < brideVal) {
                int pointVal = (brideVal - groomVal) % 9;
                groomTara = navtaraList.get(pointVal);
                brideTara = navtaraList.get(9 - (pointVal == 0 ? 9 : pointVal));
            } else if (brideVal < groomVal) {
                int pointVal = (groomVal - brideVal) % 9;
                brideTara = navtaraList.get(pointVal);
                groomTara = navtaraList.get(9 - (pointVal == 0 ? 9 : pointVal));
            } else {
                groomTara = navtaraList.get(0);
                brideTara = groomTara;
            }
            if (getDasaTable == 2) {
                // Only the first word of each tara name is shown.
                this.dasaMelakArr[type][1] = groomTara.split(" ")[0];
                this.dasaMelakArr[type][2] = brideTara.split(" ")[0];
                if (taraPoint > 0.0) {
                    matched = true;
                }
                this.matchTara = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][1] = groomTara.split(" ")[0];
            this.astaMelakArr[type][2] = brideTara.split(" ")[0];
            this.astaMelakArr[type][3] = this.utility.roundVal(taraPoint);
            return;
        }
        if (indx == 3) {
            double yoniPoint = this.utility.yoniPointCalculate(brideGuna.res, groomGuna.res);
            this.totalScored += yoniPoint;
            if (getDasaTable == 2) {
                if (yoniPoint > 0.0) {
                    matched = true;
                }
                this.matchJoni = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(yoniPoint);
            return;
        }
        if (indx == 4) {
            double maitriPoint = this.utility.maitriPointCalculate(brideGuna.res, groomGuna.res);
            this.totalScored += maitriPoint;
            if (getDasaTable == 2) {
                if (maitriPoint > 0.0) {
                    matched = true;
                }
                this.matchShadhastak = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(maitriPoint);
            return;
        }
        if (indx == 5) {
            int ganaPointVal = this.utility.ganaPointCalculate(brideGuna.res, groomGuna.res);
            this.ganaPoint = ganaPointVal;
            this.totalScored += (double) ganaPointVal;
            if (getDasaTable == 2) {
                if (ganaPointVal > 0) {
                    matched = true;
                }
                this.matchGana = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(ganaPointVal);
            return;
        }
        if (indx == 6) {
            int bhakutaPointVal = this.utility.bhakutaPointCalculate(brideGuna.res, groomGuna.res);
            this.bhakutaPoint = bhakutaPointVal;
            this.totalScored += (double) bhakutaPointVal;
            if (getDasaTable == 2) {
                if (bhakutaPointVal > 0) {
                    matched = true;
                }
                this.matchRashi = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(bhakutaPointVal);
            return;
        }
        // Nadi scores 8 when the two values differ and 0 when they are equal; nadiPoint keeps the
        // score for the rating cap.
        if (indx == 7) {
            int groomVal = groomGuna.res;
            int brideVal = brideGuna.res;
            if (groomVal == brideVal) {
                nadiVal = 0;
            }
            this.nadiPoint = nadiVal;
            this.totalScored += (double) nadiVal;
            // Padas come from the Guna36 pada fields and are used in the charana check in
            // calculateMatch.
            this.cand1Pada = groomGuna.pada;
            this.cand2Pada = brideGuna.pada;
            if (getDasaTable == 2) {
                if (groomVal != brideVal) {
                    matched = true;
                }
                this.matchNaganadi = matched;
                this.dasaMelakArr[type][3] = matched ? this.le_karaniya : this.le_barjaniya;
                return;
            }
            this.astaMelakArr[type][3] = this.utility.roundVal(nadiVal);
            return;
        }
        // Shadha nadi counts forward both ways between the nakshatra numbers, inclusive: groom 5
        // and bride 20 give groomCount 16 and brideCount 27 - 20 + 5 + 1 = 13. Counts 1, 10, 16,
        // 18, 23 and 25 pick a label, and any other count keeps the nasti label.
        if (indx == 8) {
            String[] shadhaNadiArr = this.res.getStringArray(R.array.l_arr_shadha_nadi);
            String groomNadi = this.res.getString(R.string.l_nasti);
            String brideNadi = this.res.getString(R.string.l_nasti);
            int groomVal = groomGuna.res;
            int brideVal = brideGuna.res;
            int groomCount;
            int brideCount;
            if (groomVal < brideVal) {
                groomCount = brideVal - groomVal + 1;
                brideCount = 27 - brideVal + groomVal + 1;
            } else if (groomVal > brideVal) {
                groomCount = groomVal - brideVal + 1;
                brideCount = 27 - groomVal + brideVal + 1;
            } else {
                brideCount = 1;
                groomCount = 1;
            }
            if (groomCount == 1) {
                groomNadi = shadhaNadiArr[0];
            } else if (groomCount == 10) {
                groomNadi = shadhaNadiArr[1];
            } else if (groomCount == 16) {
                groomNadi = shadhaNadiArr[2];
            } else if (groomCount == 18) {
                groomNadi = shadhaNadiArr[3];
            } else if (groomCount == 23) {
                groomNadi = shadhaNadiArr[4];
            } else if (groomCount == 25) {
                groomNadi = shadhaNadiArr[5];
            }
            if (brideCount == 1) {
                brideNadi = shadhaNadiArr[0];
            } else if (brideCount == 10) {
                brideNadi = shadhaNadiArr[1];
            } else if (brideCount == 16) {
                brideNadi = shadhaNadiArr[2];
            } else if (brideCount == 18) {
                brideNadi = shadhaNadiArr[3];
            } else if (brideCount == 23) {
                brideNadi = shadhaNadiArr[4];
            } else if (brideCount == 25) {
                brideNadi = shadhaNadiArr[5];
            }
            this.dasaMelakArr[type][1] = groomNadi;
            this.dasaMelakArr[type][2] = brideNadi;
            // The row starts as karaniya and switches to barjaniya only when the groom-to-bride
            // distance is 16 or 23.
            this.matchShadhanadi = true;
            this.dasaMelakArr[type][3] = this.le_karaniya;
            // The distance is groom minus bride plus one, wrapped by 27 when negative. Groom 5 and
            // bride 20 give -14, which becomes 13; groom 20 and bride 5 give 16, which is
            // barjaniya.
            int starDistance = groomGuna.nakshetra - brideGuna.nakshetra + 1;
            if (starDistance < 0) {
                starDistance = 27 + starDistance;
            }
            if (starDistance == 16 || starDistance == 23) {
                this.dasaMelakArr[type][3] = this.le_barjaniya;
                this.matchShadhanadi = false;
            }
        } else if (indx == 9 && getDasaTable == 2) {
            // mVal 2 and 4 are karaniya, and 0, 1 and 3 barjaniya, with the le_arr_mandala label
            // for that value on both sides; any other value leaves the row as set above.
            if (mVal == 0 || mVal == 1) {
                this.dasaMelakArr[type][1] = this.le_arr_mandala[0];
                this.dasaMelakArr[type][2] = this.le_arr_mandala[0];
                this.dasaMelakArr[type][3] = this.le_barjaniya;
                this.matchMandala = false;
            } else if (mVal == 2) {
                this.dasaMelakArr[type][1] = this.le_arr_mandala[1];
                this.dasaMelakArr[type][2] = this.le_arr_mandala[1];
                this.dasaMelakArr[type][3] = this.le_karaniya;
                this.matchMandala = true;
            } else if (mVal == 3) {
                this.dasaMelakArr[type][1] = this.le_arr_mandala[2];
                this.dasaMelakArr[type][2] = this.le_arr_mandala[2];
                this.dasaMelakArr[type][3] = this.le_barjaniya;
                this.matchMandala = false;
            } else if (mVal == 4) {
                this.dasaMelakArr[type][1] = this.le_arr_mandala[3];
                this.dasaMelakArr[type][2] = this.le_arr_mandala[3];
                this.dasaMelakArr[type][3] = this.le_karaniya;
                this.matchMandala = true;
            }
        } else if (indx == 10 && getDasaTable == 2) {
            //Jotak
            int brideRasi = brideGuna.rashi;
            // Rashi distance is counted from the groom's one-based sign to the bride's, inclusive,
            // wrapping by 12. Groom 2 and bride 10 give 9 and the first label, while groom 10 and
            // bride 2 give 5; equal signs give 13, so they reach the same-sign branches.
            int groomRasi = groomGuna.rashi;
            int rasiDistance = (brideRasi > groomRasi ? brideRasi - groomRasi : brideRasi - groomRasi + 12) + 1;
            this.matchJotak = false;
            String[] rajjuArr = this.res.getStringArray(R.array.l_arr_raj_jotak);

            // Distances are tested in this order, so 9, 5, 4 or 10, and 3 or 11 win before the
            // same-sign checks. Distance 7 depends on whether the bride's sign number is even, and
            // no match leaves jotakTitle empty and the row barjaniya.
            if (rasiDistance == 9) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[0];
            } else if (rasiDistance == 5) {
                this.matchJotak = false;
                this.jotakTitle = rajjuArr[1];
            } else if (rasiDistance == 4 || rasiDistance == 10) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[2];
            } else if (rasiDistance == 3 || rasiDistance == 11) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[3];
            } else if (brideGuna.rashi == groomGuna.rashi && brideGuna.nakshetra == groomGuna.nakshetra) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[4];
            } else if (brideGuna.rashi == groomGuna.rashi && brideGuna.nakshetra != groomGuna.nakshetra) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[5];
            } else if (rasiDistance == 12) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[6];
            } else if (rasiDistance == 2) {
                this.matchJotak = false;
                this.jotakTitle = rajjuArr[7];
            } else if (brideGuna.rashi % 2 == 0 && rasiDistance == 7) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[8];
            } else if (brideGuna.rashi % 2 != 0 && rasiDistance == 7) {
                this.matchJotak = false;
                this.jotakTitle = rajjuArr[9];
            } else if (rasiDistance == 8) {
                this.matchJotak = true;
                this.jotakTitle = rajjuArr[10];
            } else if (rasiDistance == 6) {
                this.matchJotak = false;
                this.jotakTitle = rajjuArr[11];
            } else {
                this.matchJotak = false;
                this.jotakTitle = "";
            }

            if (this.matchJotak) {
                this.dasaMelakArr[type][3] = this.le_karaniya;
            } else {
                this.dasaMelakArr[type][3] = this.le_barjaniya;
            }
        } else if (indx == 11 && getDasaTable == 2) {
            //Mangala dosha
            this.dasaMelakArr[type][1] = this.le_arr_ausp_work_yes_no[1];
            // Both sides start as no. The row is karaniya when the two mangala values are equal
            // and barjaniya otherwise, and a value of 1 turns that side's cell to yes.
            this.dasaMelakArr[type][2] = this.le_arr_ausp_work_yes_no[1];
            this.dasaMelakArr[type][3] = this.le_karaniya;
            this.matchMangalDosha = true;
            int groomVal = groomGuna.res;
            int brideVal = brideGuna.res;
            if (groomVal != brideVal) {
                this.dasaMelakArr[type][3] = this.le_barjaniya;
                this.matchMangalDosha = false;
            }
            if (groomVal == 1) {
                this.dasaMelakArr[type][1] = this.le_arr_ausp_work_yes_no[0];
            }
            if (brideVal == 1) {
                this.dasaMelakArr[type][2] = this.le_arr_ausp_work_yes_no[0];
            }
        } else if (indx == 12 && getDasaTable == 2) {
            //Naga nadi
            this.matchNaganadi = groomGuna.res != brideGuna.res;
            // Naga nadi labels are looked up by each side's value; differing values count as a
            // match.
            this.dasaMelakArr[type][1] = this.res.getStringArray(R.array.l_arr_kundali_naga_nadi)[groomGuna.res];
            this.dasaMelakArr[type][2] = this.res.getStringArray(R.array.l_arr_kundali_naga_nadi)[brideGuna.res];
            this.dasaMelakArr[type][3] = this.matchNaganadi ? this.le_karaniya : this.le_barjaniya;
        }
    }

    /**
     * Returns three rows from utility.getPanchPakshi: the person's own bird, then two friendly
     * birds and two enemy birds, each pair joined with a comma. The result must hold at least five
     * values.
     */
    public String[][] getPakshiArr(int rashiNo, int starNo) {
        int len = 3;
        String[][] strArr1 = new String[len][];
        String[] pakshiArr = mContext.getResources().getStringArray(R.array.l_arr_panch_pakshi);
        String[] pakshiVal = utility.getPanchPakshi(pakshiArr, rashiNo, starNo);
        String sayi = pakshiVal[0];
        String fared = pakshiVal[1];
        String sahi = pakshiVal[2];
        String kafi = pakshiVal[3];
        String shatru = pakshiVal[4];

        strArr1[0] = new String[]{res.getString(R.string.l_your_pakshi).toUpperCase(Locale.ENGLISH), sayi};
        strArr1[1] = new String[]{res.getString(R.string.l_frnd_pakshi).toUpperCase(Locale.ENGLISH), fared + "," + sahi};
        strArr1[2] = new String[]{res.getString(R.string.l_enmy_pakshi).toUpperCase(Locale.ENGLISH), kafi + "," + shatru};

        return strArr1;
    }

    /**
     * Builds five rows (tithi, nakshatra, moon sign, yoga, karana) for one person's sunrise
     * panchang. The regex puts a line break after every second comma, so "a,b,c,d,e" becomes
     * "a,b,\nc,d,\ne".
     */
    public String[][] getPanchangaAtSunrise(MyPanchang myPunchang1) {
        int len = 5;
        String[][] strArr1 = new String[len][2];
        String holo = utility.getPanchangaValue(myPunchang1.le_tithi, lang, res).toString();
        strArr1[0][0] = le_tithi;
        strArr1[0][1] = holo.replaceAll(",([^,]*),", ",$1,\n");

        holo = utility.getPanchangaValue(myPunchang1.le_nakshetra, lang, res).toString();
        strArr1[1][0] = le_nakshetra;
        strArr1[1][1] = holo.replaceAll(",([^,]*),", ",$1,\n");

        holo = utility.getPanchangaValue(myPunchang1.le_moonSign, lang, res).toString();
        strArr1[2][0] = le_lunar_rashi;
        strArr1[2][1] = holo.replaceAll(",([^,]*),", ",$1,\n");

        holo = utility.getPanchangaValue(myPunchang1.le_joga, lang, res).toString();
        strArr1[3][0] = le_joga;
        strArr1[3][1] = holo.replaceAll(",([^,]*),", ",$1,\n");

        holo = utility.getPanchangaValue(myPunchang1.le_karana, lang, res).toString();
        strArr1[4][0] = le_karana;
        strArr1[4][1] = holo.replaceAll(",([^,]*),", ",$1,\n");

        return strArr1;
    }

    public String[][] getPlanetInfo(boolean listVal, ArrayList<PlanetData2> planetDataList, double lagnaDeg, ArrayList<Integer> rasiList, ArrayList<Integer> plList) {
        String[] rArr;
        // Outside English the full rashi names are used; in English the abbreviations are used.
        if (!mPref.isEnglishVersion() && !lang.contains("en")) {
            rArr = this.le_arr_rasi_kundali;
        } else {
            rArr = this.le_arr_rasi_kundali_abbr;
        }

        // Rows: a header, the ascendant, and then one per planet entry except the last three, size
        // - 1 rows in all; entry ind goes to row ind + 2.
        int size = planetDataList.size();
        int prlen = size - 3;
        String[][] tArr = new String[size - 1][6];
        PlanetData2 lagnaData = planetDataList.get(0);

        for (int ind = 0; ind < prlen; ind++) {
            if (ind == 0) {
                // header row and ascendant row
                tArr[0][5] = le_nakshetra.toUpperCase(Locale.ENGLISH) + "-"
                        + res.getString(R.string.l_star_abbr).toUpperCase(Locale.ENGLISH) + " "
                        + res.getString(R.string.l_nakshetra_pada).toUpperCase(Locale.ENGLISH);
                tArr[0][4] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH) + " "
                        + res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
                tArr[0][3] = le_kundali_menu_house_no.toUpperCase(Locale.ENGLISH);
                tArr[0][2] = le_planet_dms.toUpperCase(Locale.ENGLISH);
                tArr[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                tArr[0][0] = !mPref.getMyLanguage().contains("en") && !mPref.isEnglishVersion()
                        ? le_menu_planet.toUpperCase(Locale.ENGLISH) : "GRAH";
                // Ascendant row: star details from the lagna degree, house 1, and the lord of the
                // first house's rashi, or the rashi name when listVal is true.
                String[] starDetails = this.utility.getStarDetails(lagnaDeg);
                int lagnaRasi = rasiList.get(0);
                String lordName = le_arr_planet[houseOwnerPlanet[lagnaRasi]];
                tArr[1][5] = starDetails[0].toUpperCase(Locale.ENGLISH) + "-" + starDetails[1].toUpperCase(Locale.ENGLISH);
                if (listVal) {
                    lordName = rArr[lagnaRasi];
                }
                tArr[1][4] = lordName;
                tArr[1][3] = this.utility.getDayNo("1");
                tArr[1][2] = this.utility.getLatLng(lagnaDeg)[4];
                tArr[1][1] = rArr[lagnaRasi];
                tArr[1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);
            }
            PlanetData2 planetData = planetDataList.get(ind);
            String[] latLng = this.utility.getLatLng(planetData.planetAsDeg);
            String[] starDetails = this.utility.getStarDetails(planetData.planetAsDeg);
            String planetName = planetData.planetAsStr;
            String angleType = "F";
            // Planets other than type 2 that have a nonzero direction use the X angle table; all
            // others use F.
            if (planetData.planetType != 2 && planetData.direction != 0) {
                angleType = "X";
            }
            // combust when close enough to the first planet of the list, over the shorter arc
            double combustDiff = Math.abs(planetData.planetAsDeg - lagnaData.planetAsDeg);
            // Example: 355 and 5 degrees differ by 350, so the shorter arc is 10. When that is
            // within getAngle the # mark is added, except for type 1.
            boolean isCombust = Math.min(combustDiff, 360.0 - combustDiff) <= this.utility.getAngle(angleType, planetData.planetType);
            // An asterisk marks entries with direction 1.
            if (planetData.direction == 1) {
                planetName = planetName + "*";
            }
            if (isCombust && planetData.planetType != 1) {
                planetName = planetName + "#";
            }
            int house = plList.get(ind);
            String houseNo = this.utility.getDayNo("" + (house + 1));
            int rasi = rasiList.get(house);
            String lordName = le_arr_planet[houseOwnerPlanet[rasi]];
            Boolean[] dArr = this.utility.getDiginities(planetData.getPlanetAsDeg(), planetData.planetType);
            int row = ind + 2;
            tArr[row][5] = starDetails[0].toUpperCase(Locale.ENGLISH) + "-" + starDetails[1].toUpperCase(Locale.ENGLISH);
            if (listVal) {
                lordName = rArr[rasi];
            }
            tArr[row][4] = lordName;
            tArr[row][3] = houseNo;
            tArr[row][2] = latLng[4];
            tArr[row][1] = rArr[rasi];
            String ic = "";
            // Dignity marks in priority order: a triangle for dArr[2], otherwise an up arrow for
            // dArr[0], otherwise a down arrow for dArr[1].
            if (dArr[2]) {
                ic = "\u25B3";
            } else if (dArr[0]) {
                ic = "\u21E7";
            } else if (dArr[1]) {
                ic = "\u21E9";
            }
            String val = planetName + ic;
            if (!mPref.isEnglishVersion() && !lang.contains("en")) {
                tArr[row][0] = val;
            } else {
                tArr[row][0] = val;
            }
        }
        return tArr;
    }

    /**
     * Fills the four contact views from the "KEY|value" settings: NAME, CENTER, EMAIL into view 3
     * and PHONE into view 4. Placeholders go in only when no key matched at all, while
     * getAstroSetting needs all four.
     */
    public void showAstroSetting() {
        Set<String> astroSet = mPref.getAstroPdfSettings();
        boolean isFilled = false;
        if (astroSet != null && !astroSet.isEmpty()) {
            Iterator<String> iterator = astroSet.iterator();
            while (iterator.hasNext()) {
                String data = iterator.next();
                String[] infoArr = data.split("\\|");
                if (infoArr.length == 2) {
                    if (infoArr[0].contains("NAME")) {
                        astro_contact1.setText(infoArr[1]);
                        isFilled = true;
                    }
                    if (infoArr[0].contains("CENTER")) {
                        astro_contact2.setText(infoArr[1]);
                        isFilled = true;
                    }
                    if (infoArr[0].contains("PHONE")) {
                        astro_contact4.setText(infoArr[1]);
                        isFilled = true;
                    }
                    if (infoArr[0].contains("EMAIL")) {
                        astro_contact3.setText(infoArr[1]);
                        isFilled = true;
                    }
                }
            }
        }

        if (!isFilled) {
            astro_contact1.setText(res.getString(R.string.name));
            astro_contact2.setText(res.getString(R.string.address));
            astro_contact3.setText(res.getString(R.string.email_address));
            astro_contact4.setText(res.getString(R.string.phone_number));
        }
    }

    /**
     * Removes any fragment tagged SettingDialog in the same transaction, then shows the dialog for
     * id 3, 4 or 5; any other id shows nothing. Id 4 uses the tag AstroContactDialog, so that
     * lookup does not find it.
     */
    public void openSettingDialog(int settingId, Bundle mBundle) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment prev = mContext.getSupportFragmentManager().findFragmentByTag("SettingDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        switch (settingId) {
            case 3: {
                SettingsKundaliTypeDialog dialog = SettingsKundaliTypeDialog.newInstance();
                dialog.setArguments(mBundle);
                dialog.show(ft, "SettingDialog");
                break;
            }
            case 4: {
                AstroContactDialog dialog = AstroContactDialog.newInstance();
                dialog.setArguments(mBundle);
                dialog.show(ft, "AstroContactDialog");
                break;
            }
            case 5: {
                SettingsCoverPhotoDialog dialog = SettingsCoverPhotoDialog.newInstance();
                dialog.setArguments(mBundle);
                dialog.show(ft, "SettingsCoverPhoto");
                break;
            }
            default:
                break;
        }
    }
}
