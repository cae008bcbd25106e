package com.priberia.calendarweather.kundalibirth;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.aspect.AspectTabularData;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds.color;
import com.priberia.calendarweather.ResourceIds.id;
import com.priberia.calendarweather.ResourceIds.string;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.aspect.AspectDiagram;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.Result;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalimatch.PdfViewFragment;
import com.priberia.calendarweather.mydata.DaillyShuvaAshuva;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.response.CustomerResponse;
import com.priberia.calendarweather.settings.AstroContactDialog;
import com.priberia.calendarweather.settings.SettingsCoverPhotoDialog;
import com.priberia.calendarweather.settings.SettingsKundaliTypeDialog;
import com.priberia.calendarweather.utility.BhabaLordEffectUtility;
import com.priberia.calendarweather.utility.DashaPhalaUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.HelperShadhabala;
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.PlanetDetailsUtility;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Period;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
public class KundaliPdfReportFrag extends Fragment
{
    private String adashaPlanetLord;
    private String area;
    private CustomerModel asm;
    private boolean aspectIspositiveTravelled;
    private double aspectTimeDiff;
    private MaterialCheckBox astr_lang;
    private MaterialCheckBox astr_print;
    private String[][] astroContact;
    private TextView astro_contact1;
    private TextView astro_contact2;
    private TextView astro_contact3;
    private TextView astro_contact4;
    private List<AspectTabularData> atdList;
    private String baby_gender_val;
    private TextInputEditText baby_number_edit;
    private String baby_number_val;
    private int birthRashiIndex;
    private int birthStarIndex;
    private String birthdatepdf;
    private String birthtimepdf;
    private Bundle bundleData;
    private MaterialCheckBox chk_astak_varga_pg;
    private MaterialCheckBox chk_basic_pg;
    private MaterialCheckBox chk_birth_char_pg;
    private MaterialCheckBox chk_birth_details_pg;
    private MaterialCheckBox chk_birth_joga_pg;
    private MaterialCheckBox chk_dasha_prediction_pg;
    private MaterialCheckBox chk_dristi_pg;
    private MaterialCheckBox chk_graha_dasha_pg;
    private MaterialCheckBox chk_jogin_dasha_pg;
    private MaterialCheckBox chk_maitri_pg;
    private MaterialCheckBox chk_pada_kundali_pg;
    private MaterialCheckBox chk_pataki_pg;
    private MaterialCheckBox chk_planet_aspect_pg;
    private MaterialCheckBox chk_planet_role_pg;
    private MaterialCheckBox chk_sade_sati_pg;
    private MaterialCheckBox chk_shadabla_pg;
    private MaterialCheckBox chk_sodhas_varga_pg;
    private MaterialCheckBox chk_sudarsan_pg;
    private TextView close_pdf;
    private TextView contact_edit;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private FrameLayout coverPhotoContainer;
    private TextInputEditText district_edit;
    private String district_val;
    private TextInputEditText father_edit;
    private String father_val;
    private String fileName;
    private Bundle fragArg;
    private String full_name_val;
    private RadioGroup genderGrp;
    private TextInputEditText gotra_edit;
    private String gotra_val;
    private String headerStr;
    private ArrayMap<String, Boolean> hmBoolean;
    private CoreDataHelper hmCoreData;
    private ArrayMap<String, Double> hmDouble;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, String> hmString;
    private ArrayList<HouseInfo> houseinfos;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private boolean isEnglishVersion;
    private String janmaBara;
    private String janmaMasa;
    private String janmaNakshetra;
    private String janmaPakshya;
    private String janmaRashi;
    private String janmaTithi;
    private TextInputEditText jati_edit;
    private String jati_val;
    private int jogaKundali;
    private int joginDashaPg;
    private int karanaKundali;
    private String kundaliPart1;
    private double lagnaDeg;
    private String lagnaLngNow;
    private int lagnaRashiIndex;
    private double lagnaTotalDeg;
    private String lang;
    private String latitude;
    private String[] le_arr_bara;
    private String[] le_arr_bara2;
    private String[] le_arr_char_as_bday;
    private String[] le_arr_char_as_bmasa;
    private String[] le_arr_char_as_bnakshetra;
    private String[] le_arr_char_as_brashi;
    private String[] le_arr_char_as_btithi;
    private String[] le_arr_joga;
    private String[] le_arr_karana;
    private String[] le_arr_kundali_gana;
    private String[] le_arr_kundali_guna;
    private String[] le_arr_kundali_nadi;
    private String[] le_arr_kundali_varna;
    private String[] le_arr_kundali_vasya;
    private String[] le_arr_kundali_yoni;
    private String[] le_arr_masa;
    private String[] le_arr_month;
    private String[] le_arr_nakshatra;
    private String[] le_arr_paksha;
    private String[] le_arr_pakshya;
    /**
     * Holds planet names indexed by planetType - 1. It is used to prefix each per-planet table
     * caption.
     */
    private String[] le_arr_planet;
    private String[] le_arr_planet_abastha;
    private String[] le_arr_rasi_kundali;
    private String[] le_arr_rasi_kundali_abbr;
    private String[] le_arr_shuva_color;
    private String[] le_arr_shuva_dhatu;
    private String[] le_arr_shuva_ratna;
    private String[] le_arr_tithi;
    private String le_astro_contact;
    private String le_ayan;
    private String le_bara;
    private String le_dina;
    private String le_gender;
    private String le_ghata_bara;
    private String le_ghata_chandra;
    private String le_ghata_nakshetra;
    private String le_ghata_tithi;
    private String le_janma;
    private String le_janma_re_swababha;
    private String le_joga;
    private String le_karana;
    private String le_kundali_dist;
    private String le_kundali_father;
    private String le_kundali_gana_title;
    private String le_kundali_guna_title;
    private String le_kundali_menu_house_no;
    private String le_kundali_mother;
    private String le_kundali_nadi_title;
    private String le_kundali_rasi_name;
    private String le_kundali_state;
    private String le_kundali_tara_title;
    private String le_kundali_varna_title;
    private String le_kundali_vasya_title;
    private String le_kundali_vill;
    private String le_kundali_yoni_title;
    private String le_lagna;
    private String le_lagna_adhipati;
    private String le_lunar_month;
    private String le_lunar_rashi;
    private String le_masa;
    private String le_menu_planet;
    private String le_nakshatra_adhipati;
    private String le_nakshatra_upa_adhipati;
    private String le_nakshetra;
    private String le_paksha;
    private String[] le_planet_dana;
    private String le_planet_dms;
    private String[] le_planet_flower;
    private String[] le_planet_homa;
    private String[] le_planet_ista_dev;
    private String[] le_planet_ista_devi;
    private String[] le_planet_karaka;
    private String[] le_planet_mantras;
    private String[] le_planet_metal;
    private String le_planet_rashi;
    private String[] le_planet_ratna;
    private String[] le_planet_tree_root;
    private String le_rashi_adhipati;
    private String le_ritu;
    private String le_sal;
    private String le_samaya;
    private String le_samvat;
    private String le_shakaddha;
    private String le_shuva_bara;
    private String le_shuva_dhatu;
    private String le_shuva_ranga;
    private String le_shuva_ratna;
    private String le_solar_month;
    private String le_solar_rasi;
    private String le_sunrise;
    private String le_sunset;
    private String le_tarikha;
    private String le_tithi;
    private String longitude;
    private int lunarDay;
    private int lunarMonth;
    private MainActivity mContext;
    private PrefManager mPref;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private int maxYear;
    private String mbasare;
    private String mdashaDaysStr;
    private String mdashaMonthsStr;
    private String mdashaPlanetLord;
    private String mdashaYearsStr;
    private int minYear;
    private String mlDay;
    private String mlYear;
    private String mlagna;
    private String mle_dina;
    private String mle_lunarMonthPurimant;
    private String mle_paksha;
    private String mle_sal;
    private String mle_sanSal;
    private String mle_sanSalAnka;
    private String mle_solarDay;
    private String mle_solarMonth;
    private String mlmonth;
    private String mmoonSignVal;
    private String mnakshatra;
    private int moonSignKundali;
    private TextInputEditText mother_edit;
    private String mother_val;
    private String mtimeStr;
    private String mtithiVal;
    private MyPanchang myPanchangObj;
    private int nakshetraKundali;
    private int nakshetraKundaliPada;
    private TextInputEditText nick_name_edit;
    private TextView open_pdf;
    private String orgLang;
    private Paint pDivider;
    private ArrayMap<String, Integer> padaRashiHm;
    private ArrayMap<String, String> padaTitleHm;
    private int paksha;
    private String pdashaPlanetLord;
    private ArrayList<PlanetData2> planetDataList;
    private ArrayMap<Integer, Integer> planetHM;
    private ArrayList<Integer> planetInHouse;
    private int planetInHousePg;
    private ArrayList<Double> planetKaraka;
    private FrameLayout progressBar;
    private ArrayList<Integer> rashiInHouse;
    private TextInputEditText rashi_name_edit;
    private String rashi_name_val;
    private Resources res;
    /**
     * Weak so this fragment does not keep a destroyed view hierarchy alive; get() may return null.
     */
    private WeakReference<View> rootViewRef;
    private Calendar selCal;
    private int selDate;
    private int selHour;
    private int selMin;
    private int selMonth;
    private int selSec;
    private int selYear;
    private ImageView settings_txt5;
    private String[][] shuvaDetails;
    private int solarDay;
    private int solarMonth;
    private TextInputEditText state_edit;
    private String state_val;
    private int sunSignKundali;
    private int textColor;
    private int tithiKundali;
    private TextView total_pg;
    private int upaPadaHouse;
    private Utility utility;
    private MainViewModel viewModel;
    private TextInputEditText village_edit;
    private String village_val;
    private int weekDay;
    /**
     * Twelve fixed indices; the order differs from the plain 0..11 sequence, so look-ups through
     * this table must not be replaced by direct indices.
     */
    private final int[] orderPlanetDayWise = {0, 1, 4, 2, 5, 3, 6, 10, 11, 7, 8, 9};
    /**
     * Twelve entries, one per rashi index 0..11, so callers must pass a wrapped index.
     */
    private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    /**
     * Twenty-seven entries, one per nakshatra index 0..26, made of the same nine-value run three
     * times, so index i and i + 9 give the same owner.
     */
    private final int[] nakshetraOwnerPlanet = {12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2,
            5, 11, 6, 7, 3};
    /**
     * A TreeMap so iteration follows ascending integer keys, not insertion order.
     */
    private final TreeMap<Integer, String> hmKundaliInfo = new TreeMap<>();
    private final int widthA4;
    private final int heightA4;
    private final int maxWidth;
    private final int startX;
    private final int startY;
    private final int spacing;
    private final int textSize;
    private final float titleTextSize;
    private final float titleTextSize4;
    private final float titleTextSize5;
    private final float titleTextSize6;
    private int chartType;
    private boolean isMoonSignFirstHalf;
    private int mDashaListPg;
    private String dateTime;
    private String timeStr;
    private int lineHeight;
    private int printType;
    private Integer gender;
    private final Observer<Bundle> bundleObserver1;

    /**
     * Page geometry is in PDF points (1/72 inch): 595 x 842 is A4 (210 x 297 mm), and maxWidth 535
     * is 595 minus a 30-point margin on each side.
     */
    public KundaliPdfReportFrag()
    {
        widthA4 = 595;
        heightA4 = 842;
        maxWidth = 535;
        startX = 30;
        startY = 30;
        spacing = 5;
        textSize = 10;
        titleTextSize = 16.0F;
        titleTextSize4 = 15.0F;
        titleTextSize5 = 12.0F;
        titleTextSize6 = 13.0F;
        chartType = 0;
        isMoonSignFirstHalf = false;
        mDashaListPg = 0;
        dateTime = "";
        timeStr = "";
        lineHeight = 15;
        printType = 1;
        gender = 1;
        // Kept in a field so the same Observer instance can later be removed; each evaluation of a
        // method reference makes a new object.
        bundleObserver1 = this::onBundleDataResult;
    }

    /**
     * Deletes depth-first: children go before their directory, since File.delete cannot remove a
     * non-empty directory.
     */
    private void deleteDirectory(File file)
    {
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read; recursion then stops and
            // only the delete of this entry is attempted.
            if (files != null)
            {
                for (File file1 : files)
                {
                    deleteDirectory(file1);
                }
            }
        }
        file.delete();
    }

    // Draws a divider line near the bottom of the A4 page and the person's name below it.
    private int drawFooter2(int margin, int y, Canvas canvas, Paint paint)
    {
        // 847 is the 842-point page height plus 5. With margin 30 the line sits at y 817.
        float lineY = 847 - margin;
        canvas.drawLine(margin, lineY, 595 - margin, lineY, paint);
        // Baseline is 842 - margin plus 1.5 text heights; with margin 30 and a 12-point text
        // height it lands at 830, just under the line. x 297.5 is half the page width, so the name
        // is centred only when the caller's paint uses Paint.Align.CENTER. full_name_val must be
        // set before drawing.
        canvas.drawText(full_name_val, 297.5F, (paint.descent() - paint.ascent()) * 1.5F + (842 - margin), paint);
        // y is returned unchanged, since the footer is placed from the page bottom and never moves
        // the running position.
        return y;
    }

    // Draws the centred page title with an icon at each side and returns the new y position.
    private int drawHeader(Paint paint, int y, Canvas canvas)
    {
        float textHeight = paint.descent() - paint.ascent();
        // The cast binds before the multiply, so the height is truncated first: y 30 and text
        // height 14.6 give 30 + 14 * 2 = 58.
        int headerY = (int) textHeight * 2 + y;
        canvas.drawText(mContext.getResources().getString(R.string.l_ganesaya).toUpperCase(),
                canvas.getWidth() / 2.0F, headerY - textHeight, paint);
        Paint bitmapPaint = DrawChart.newPaint(1, true, true);
        // Decoded and scaled again on every call; 36 x 36 without filtering.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.ic_kumva), 36, 36, false);
        // Left icon starts at the 30-point margin; its bottom edge sits on headerY.
        canvas.drawBitmap(bitmap, 30.0F, headerY - bitmap.getHeight(), bitmapPaint);
        // 529 is 595 - 30 - 36, so the right icon's edge meets the right margin at 565.
        canvas.drawBitmap(bitmap, 529.0F, headerY - bitmap.getHeight(), bitmapPaint);
        return headerY;
    }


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

            genderGrp.setOnCheckedChangeListener((radioGroup, selId) -> onGenderChanged(radioGroup, selId));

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

    /**
     * These static forwarders give outside callers access to the private handlers. Each passes its
     * arguments straight through.
     */
    public static void dispatchCoverPhotoChanged(KundaliPdfReportFrag frag, Integer id) {
        frag.onCoverPhotoChanged(id);
    }

    public static void dispatchFillForm(KundaliPdfReportFrag frag, List list) {
        frag.onBirthDeathLoaded(list);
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
    void buildPdf(File[] files) {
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
    void onFirstSettingClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", view.getId());
        openSettingDialog(4, bundle);
    }

    void onSecondSettingClick(View view) {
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
    void onAstroSettingChanged(Integer id) {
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

    void onPrintTypeChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            printType = 1;
            return;
        }
        printType = 0;
    }

    void onGenerateClick(View view) {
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

    /**
     * Draws the semi-transparent corner ornament, rotated around its position.
     *
     * @param canvas canvas to draw on
     * @param x      the x co-ordinate to draw the image
     * @param y      the y co-ordinate to draw the image
     * @param size   width and height of the scaled image
     * @param angle  rotation in degrees around (x, y)
     */
    public void addCornerImage(Canvas canvas, int x, int y, int size, int angle) {
        // Half alpha (128 of 255) keeps the ornament faint behind the page content.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setAlpha(128);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), ResourceIds.drawable.ic_corner);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
        // Rotating about (x, y) turns the bitmap around its own top-left corner, so one image
        // serves all four corners.
        canvas.rotate(angle, x, y);
        canvas.drawBitmap(scaledBitmap, x, y, paint);
        // Undoing the rotation leaves the canvas unrotated for whatever is drawn next on the page.
        canvas.rotate(-angle, x, y);
    }

    /**
     * Draws the report footer with the time zone, the preparation time and the reference id.
     *
     * @param canvas    canvas to draw on
     * @param xAxis     X-axis to draw text
     * @param yAxis     Y-axis to draw text
     * @param textPaint paint used for the text
     */
    public void addFooter(Canvas canvas, int xAxis, int yAxis, Paint textPaint) {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // "z" gives the short name of the device's default zone, so the footer's zone matches the
        // times printed in the report.
        SimpleDateFormat dTZ = new SimpleDateFormat("z", Locale.ENGLISH);
        dTZ.setTimeZone(TimeZone.getDefault());
        String dateTime = df.format(date);
        String timeZone = dTZ.format(date);
        String patchFooter = "Note: All times are in " + timeZone + ". Report Prepared on " + dateTime + ". Ref ID-";
        patchFooter += asm.astro_id + ".";
        canvas.drawText(patchFooter, xAxis, yAxis, textPaint);
    }

    public void addFrontImage1(Canvas canvas, int xAxis, int yAxis, int width, int height, Paint textPaint, Integer resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        canvas.drawBitmap(scaledBitmap, xAxis, yAxis, textPaint);
    }

    /**
     * An empty result leaves the form untouched, and only the first row is used. is_paid is set
     * only for premium users and otherwise keeps its default.
     */
    private void onBirthDeathLoaded(List res) {
        if (res.size() > 0) {
            BirthDeathEntity birthDeathEntity = (BirthDeathEntity) res.get(0);
            CustomerResponse customerResponse = new CustomerResponse();
            customerResponse.id = -1;
            if(mPref.isPremiumUser())   customerResponse.is_paid = 1;
            customerResponse.full_name = birthDeathEntity.name;
            customerResponse.jatak_name = birthDeathEntity.vedicName;
            customerResponse.state = birthDeathEntity.state;
            customerResponse.dist = birthDeathEntity.dist;
            customerResponse.village = birthDeathEntity.village;
            customerResponse.father = birthDeathEntity.father;
            customerResponse.mother = birthDeathEntity.mother;
            customerResponse.gotra = birthDeathEntity.gotra;
            customerResponse.caste = birthDeathEntity.caste;
            customerResponse.birth_no = birthDeathEntity.birthNo;
            customerResponse.gender = birthDeathEntity.gender;
            customerResponse.kundli_type = birthDeathEntity.kundliType;
            customerResponse.theme_type = birthDeathEntity.themeType;
            setFieldValue(customerResponse);
        }
    }

    void onBundleDataResult(Bundle result) {
        bundleData = result;
        // Only data type 1 reacts to the bundle. A null result is stored but not processed.
        if(bundleData != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            extracted();
        }
    }

    public static KundaliPdfReportFrag newInstance(Bundle args) {
        KundaliPdfReportFrag fragment = new KundaliPdfReportFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Greedy wrap on single spaces. A word wider than maxWidth is never split and overflows its
     * own line.
     */
    private String[] wrapText(String text, int maxWidth, Paint paint) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder line = new StringBuilder();

        for (String word : words) {
            String testLine = line.length() == 0 ? word : line + " " + word;
            float width = paint.measureText(testLine);

            if (width <= maxWidth) {
                if (line.length() != 0) word = " " + word;
                line.append(word);
            } else {
                lines.add(line.toString());
                line = new StringBuilder(word);
            }
        }

        if (line.length() > 0) {
            lines.add(line.toString());
        }

        return lines.toArray(new String[0]);
    }


    /**
     * Relies on getLatLng putting the sign at index 2, the minutes at 4 and the degrees at 6.
     */
    private PlanetData2 otherObjectAspect(double otherPobAsDeg, int mPlanetType) {
        PlanetData2 planetData2 = new PlanetData2();

        String[] planetCrossLagna = utility.getLatLng(otherPobAsDeg);
        String min = planetCrossLagna[4];
        String sign = planetCrossLagna[2];
        String degree = planetCrossLagna[6];
        planetData2.setPlanetAsStr(degree + "-" + sign + "-" + min);

        planetData2.setPlanetType(mPlanetType);
        planetData2.setPlanetAsDeg(otherPobAsDeg);
        return planetData2;
    }

    public String[][] calcVimshotri(double moonLon, int vm) {
        // planet index and total dasha years, in dasha order
        int[][] ddy = {{11, 7}, {3, 20}, {0, 6}, {1, 10}, {4, 7}, {10, 18}, {5, 16}, {6, 19}, {2, 17}};
        // Row 0 is the header and rows 1-5 hold the mahadasha down to the fifth sub-level. Rows
        // that are not reached stay null.
        String[][] VimshotriArr = new String[6][4];
        VimshotriArr[0] = new String[]{res.getString(ResourceIds.string.l_kundali_dasha), res.getString(ResourceIds.string.l_planet_graha), res.getString(ResourceIds.string.l_planet_start), res.getString(ResourceIds.string.l_planet_end)};
        String[] arr_dasha_name = res.getStringArray(ResourceIds.array.l_arr_dasha_name);
        if (isEnglishVersion || lang.contains("en")) {
            le_arr_month = res.getStringArray(ResourceIds.array.l_arr_short_month);
        } else {
            le_arr_month = res.getStringArray(ResourceIds.array.l_arr_month);
        }
        int j = 1;

        SimpleDateFormat sdfs = new SimpleDateFormat("dd MMM\nyyyy", Locale.ENGLISH);
        ArrayList<VimshottariDasha> vimshottariDashaArrayList = new ArrayList<>();
        // Today's date with the birth hour and minute. When vm is not 1, this moment picks which
        // periods are listed.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        Calendar cAssd = Calendar.getInstance(Locale.ENGLISH);
        cAssd.set(selYear, selMonth, selDate, selHour, selMin, 0);
        c.set(Calendar.HOUR_OF_DAY, selHour);
        c.set(Calendar.MINUTE, selMin);
        c.set(Calendar.SECOND, 0);


        Calendar ds = Calendar.getInstance(Locale.ENGLISH);
        if (vm == 1) {
            ds.setTimeInMillis(cAssd.getTimeInMillis());
        } else {
            ds.setTimeInMillis(c.getTimeInMillis());
        }

        Calendar mas = Calendar.getInstance(Locale.ENGLISH);
        mas.setTimeInMillis(cAssd.getTimeInMillis());
        Calendar dasStartTime = Calendar.getInstance(Locale.ENGLISH);
        Calendar dasStartTime2 = Calendar.getInstance(Locale.ENGLISH);
        dasStartTime2.setTimeInMillis(cAssd.getTimeInMillis());
        int planetIndex = 0;

        {

            // nakshatra of the moon (800 arc-minutes each)
            double aa = (moonLon * 60) / 800;
            int p = (int) aa;

// ruling planet of the nakshatra
            planetIndex = ddy[p % 9][0];

// total years of a planet
            int DVV = ddy[p % 9][1];

// planet name
            String kk = le_arr_planet[planetIndex];

            VimshottariDasha v = new VimshottariDasha();
            v.planet = planetIndex;
            v.remYear = (((DVV / 800.0) * (800.0 - ((aa - p) * 800.0))));
            v.totalyear = DVV;
            v.type = 1;
            v.startYear = Calendar.getInstance(Locale.ENGLISH);
            v.endYear = Calendar.getInstance(Locale.ENGLISH);
            dasStartTime.setTimeInMillis(mas.getTimeInMillis());
            v.startYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            int remDays = (int) (365.2425 * v.remYear);
            int totalDays = (int) (365.2425 * v.totalyear);
            int pastDays = totalDays - remDays;
            v.endYear.add(Calendar.DATE, remDays);
            // The birth dasha is dated back by the part that was already used, so its nominal
            // start falls before birth.
            v.startYear.add(Calendar.DATE, -1 * pastDays);

            // the following dashas start where the birth dasha ends
            dasStartTime = v.endYear;
            vimshottariDashaArrayList.clear();
            if (v.startYear.getTimeInMillis() < ds.getTimeInMillis() && v.endYear.getTimeInMillis() > ds.getTimeInMillis()) {
                vimshottariDashaArrayList.add(v);
                // calcSubDasha adds one before reading the planet, so passing index - 1 makes the
                // first sub-period the parent's own planet. With p % 9 == 0 the value -1 wraps to
                // 0.
                ArrayList<VimshottariDasha> vS1 = calcSubDasha(v, (p % 9) - 1, 2, ds);
                vimshottariDashaArrayList.addAll(vS1);
            }

            for (int i = 1; i < 9; i++) {
                // Walks the remaining eight lords in cyclic order after the birth lord.
                if (p % 9 < 8) {
                    p = 1 + p % 9;
                } else p = 0;

// total years of a planet
                VimshottariDasha vx = new VimshottariDasha();
                vx.planet = ddy[p][0];
                vx.totalyear = ddy[p][1];
                vx.type = 1;
                vx.startYear = Calendar.getInstance(Locale.ENGLISH);
                vx.endYear = Calendar.getInstance(Locale.ENGLISH);

                if (planetIndex == ddy[p][0]) {
                    vx.remYear = DVV;
                    vx.startYear = dasStartTime;
                    vx.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
                    int remDayssx = (int) (365.2425 * vx.remYear);
                    vx.endYear.add(Calendar.DATE, remDayssx);
                    dasStartTime = vx.endYear;
                } else {
                    vx.remYear = ddy[p][1];
                    vx.startYear = dasStartTime;
                    vx.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
                    int remDayssx = (int) (365.2425 * vx.remYear);
                    vx.endYear.add(Calendar.DATE, remDayssx);
                    dasStartTime = vx.endYear;
                }
                // Only the mahadasha that contains the reference moment is kept, followed by its
                // nested sub-periods.
                if (vx.startYear.getTimeInMillis() <= ds.getTimeInMillis() && vx.endYear.getTimeInMillis() >= ds.getTimeInMillis()) {
                    vimshottariDashaArrayList.add(vx);

                    ArrayList<VimshottariDasha> vS1 = calcSubDasha(vx, (p % 9) - 1, 2, ds);
                    vimshottariDashaArrayList.addAll(vS1);
                }
            }


            // fill the table rows
            int i1 = 0;

            for (VimshottariDasha vimst : vimshottariDashaArrayList) {
                // Periods that started before birth are shown as starting at birth.
                if (vimst.startYear.getTimeInMillis() <= cAssd.getTimeInMillis()) {
                    vimst.startYear.setTimeInMillis(cAssd.getTimeInMillis());
                }

                String[] strings = new String[4];
                String startDateMonth = le_arr_month[vimst.startYear.get(Calendar.MONTH)];
                String endDateMonth = le_arr_month[vimst.endYear.get(Calendar.MONTH)];
                String st = utility.getDayNo(vimst.startYear.get(Calendar.DATE) + "");
                String ed = utility.getDayNo(vimst.endYear.get(Calendar.DATE) + "");
                String dstart = utility.getDayNo(vimst.startYear.get(Calendar.YEAR) + "");
                String dend = utility.getDayNo(vimst.endYear.get(Calendar.YEAR) + "");
                String start = st + "-" + startDateMonth + "-" + dstart;
                String end = ed + "-" + endDateMonth + "-" + dend;
                // Row labels follow list order, which is mahadasha first and then each deeper
                // level.
                strings[0] = arr_dasha_name[i1];
                strings[1] = "" + le_arr_planet[vimst.planet];
                strings[2] = start;
                strings[3] = end;

                VimshotriArr[j++] = strings;
                i1++;
            }
            return VimshotriArr;
        }
    }

    /**
     * The parameter cAssd here is the reference moment, not necessarily the birth time. Only the
     * sub-period that contains it is kept and expanded.
     */
    public ArrayList<VimshottariDasha> calcSubDasha(VimshottariDasha vimshottariDasha, int nPlanet, int type, Calendar cAssd) {
        int[] planetList = {11, 3, 0, 1, 4, 10, 5, 6, 2};
        int[] planetYearList = {7, 20, 6, 10, 7, 18, 16, 19, 17};
        Calendar dasStartTime = Calendar.getInstance(Locale.ENGLISH);
        dasStartTime.setTimeInMillis(vimshottariDasha.startYear.getTimeInMillis());
        ArrayList<VimshottariDasha> vimshottariDashaArrayList = new ArrayList<>();
        for (int i1 = 0; i1 < 9; i1++) {
            if (nPlanet < 8) {
                nPlanet = 1 + nPlanet;
            } else nPlanet = 0;

// share of the parent dasha for this planet
            VimshottariDasha v = new VimshottariDasha();
            v.startYear = Calendar.getInstance(Locale.ENGLISH);
            v.endYear = Calendar.getInstance(Locale.ENGLISH);
            v.planet = planetList[nPlanet];
            // The nine dasha years add up to 120, so each sub-period is a proportional share of
            // the parent. For example, a 20-year planet inside a 19-year parent gets 20 * 19 / 120
            // ≈ 3.17 years.
            v.totalyear = ((double) (planetYearList[nPlanet]) * vimshottariDasha.totalyear) / 120.0;
            v.type = type;
            v.startYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.remYear = v.totalyear;
            // Converted to milliseconds in double and cast to long, so fractional days are kept
            // instead of rounding to whole days.
            v.endYear.setTimeInMillis(v.startYear.getTimeInMillis() + ((long) (v.totalyear * 24 * 60 * 60 * 365.2425 * 1000)));
            dasStartTime.setTimeInMillis(v.endYear.getTimeInMillis());
            if (v.startYear.getTimeInMillis() <= cAssd.getTimeInMillis() && v.endYear.getTimeInMillis() >= cAssd.getTimeInMillis()) {
                vimshottariDashaArrayList.add(v);
                // Recursion stops at level 5, which matches the five data rows of the table.
                if (type < 5) {
                    type++;
                    ArrayList<VimshottariDasha> vS1 = calcSubDasha(v, nPlanet - 1, type, cAssd);
                    vimshottariDashaArrayList.addAll(vS1);
                }
            }
        }
        return vimshottariDashaArrayList;
    }


    public PlanetData2 calculateEphemeris(String swisEph, int planetType, String queryParam, String response) {
        double otherPobAsDeg_ = Double.parseDouble(response);

        // The value is mirrored as 360 minus itself except for planet types 1 and 2 or when the
        // query contains "F".
        if (planetType != 1 && planetType != 2 && !queryParam.contains("F"))
            otherPobAsDeg_ = 360 - otherPobAsDeg_;
        if ((planetType == 11 || planetType == 12) && otherPobAsDeg_ >= 359.0)
            otherPobAsDeg_ = 360 - otherPobAsDeg_;

        if (otherPobAsDeg_ == 360) otherPobAsDeg_ = 0;
        // The ephemeris value is scaled by aspectTimeDiff per 24 units. For example, 12 gives 0.5
        // * aspectTimeDiff.
        Double timeAsEW = (otherPobAsDeg_ / 24.0) * aspectTimeDiff;
        // position as degree_minute[_second]
        String[] latLong = swisEph.split("_");
        int deg = Integer.parseInt(latLong[0]);
        int min = Integer.parseInt(latLong[1]);
        int sec = latLong.length > 2 ? Integer.parseInt(latLong[2]) : 0;
        // For example, "123_30_36" gives 123 + 0.5 + 0.01 = 123.51 degrees.
        double pobAsDeg = (min / 60.0) + (sec / 3600.0) + deg;
        double otherPobAsDeg = pobAsDeg - timeAsEW;
        if (aspectIspositiveTravelled)
            otherPobAsDeg = pobAsDeg + timeAsEW;
        if (otherPobAsDeg > 360) otherPobAsDeg = otherPobAsDeg - 360;
        // Type 12 is placed directly opposite, 180° away from the computed point.
        if (planetType == 12 && otherPobAsDeg <= 180)
            otherPobAsDeg = otherPobAsDeg + 180;
        else if (planetType == 12 && otherPobAsDeg > 180)
            otherPobAsDeg = otherPobAsDeg - 180;
        return otherObjectAspect(otherPobAsDeg, planetType);
    }

    public void changeLang(String lang) {

        Locale myLocale = new Locale(lang);
        // This changes the default locale for the whole process and updates the activity's shared
        // Resources, not just this fragment.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration(mContext.getResources().getConfiguration());
        config.setLocales(new LocaleList(myLocale));
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        mContext.createConfigurationContext(config);

        // Resources are reloaded after the switch so later strings come from the new locale.
        getMyResource();
    }

    /**
     * Returns the y just below the drawn block so callers can stack content.
     */
    public int drawHtmlContent(String textContent, Canvas canvas, int MARGIN_LEFT, int pos) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Set the color and size for the text
        textPaint.setColor(textColor); // Set the desired text color
        textPaint.setTextSize(10); // Set the desired text size

        // Convert the HTML content to a Spanned object
        Spanned spanned = Html.fromHtml(textContent, Html.FROM_HTML_MODE_LEGACY);

        // Define the width for text wrapping
        int TEXT_WIDTH = 535;

        // Create a StaticLayout to handle text wrapping
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(spanned, 0, spanned.length(), textPaint, TEXT_WIDTH)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(1.5f, 1.0f)
                .setIncludePad(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(true);
        }
        StaticLayout staticLayout = builder.build();
        // save/restore keeps the translation below from shifting later drawing.
        canvas.save();
        int textHeight = staticLayout.getHeight();

        // Translate the Canvas for drawing with the specified margins
        canvas.translate(MARGIN_LEFT, pos);

        // Draw the text onto the Canvas
        staticLayout.draw(canvas);

        // Restore the Canvas to its original state
        canvas.restore();

        return pos + textHeight;
    }

    public int drawJoginAntraDasha(Canvas canvas, int i, String[][] tableData, int TABLE_LEFT, int SPACE, float textHeight, int totalLinks, Paint title_text,
                                   Integer[] width, Integer[] align,
                                   Integer[] style, String[] heading, JoginDasha dasha, Calendar calendar) {
        String planetTitle = "";

        // In English the first row already carries the title without the mahadasha label.
        if ((lang.contains("en") || isEnglishVersion) && i == 1) {
            planetTitle = tableData[i][0] + " " + tableData[i][4];
        } else {
            planetTitle = tableData[i][0] + " " + res.getString(ResourceIds.string.l_mahadasha) + " " + tableData[i][4];
        }

        // Centers the title across the table width starting at TABLE_LEFT.
        float centerText = totalLinks / 2.0f + TABLE_LEFT;
        int yPos = SPACE + (int) textHeight + 5;
        canvas.drawText(planetTitle, centerText, yPos, title_text);
        int yPos2 = yPos + (int) textHeight;
        canvas.drawText(utility.dashaDateFormat(dasha.startYear, true) + "  -  " + utility.dashaDateFormat(dasha.endYear, true), centerText, yPos2 + 2, title_text);

        // Returns the y below the drawn table for the next block.
        return new DrawTable(mContext, totalLinks, 0, utility.prepareJoginTable(dasha.dashaList, heading, 2, calendar, joginDashaPg), width, align, style, true, true, printType, lang, canvas, TABLE_LEFT, yPos2 + 12).getCurrPosY();
    }

    /**
     * Both tags hold page counts as text. total_pg's tag is the running total and the button's tag
     * is that report's pages.
     */
    private void pdfPageCnt(CompoundButton buttonView, Boolean bAdd) {
        int uses1 = Integer.parseInt(total_pg.getTag().toString());
        int uses2 = Integer.parseInt(buttonView.getTag().toString());
        int result = 0;
        if (bAdd) result = uses1 + uses2;
        else result = uses1 - uses2;

        // Unchecking the last report is refused: the box is rechecked and the total is left as it
        // was.
        if (result == 0) {
            buttonView.setChecked(true);
            utility.newToast("At least select one Report..");
        } else {
            total_pg.setText(result + "+ Pages");
            total_pg.setTag("" + result);
        }
    }
    /*
     * Builds a birth-chart PDF report from the selected birth time and place, emitting one or more
     * pages for each section whose checkbox is ticked.
     */


    /**
     * Each call makes a new single-thread executor for the report work. shutdownNow() is called
     * right after execute(), so the executor accepts no further tasks.
     */
    public void executorService(){
        ExecutorService kundaliThread = Executors.newSingleThreadExecutor();
        File[] fileKundaliPdf = new File[1];
        kundaliThread.execute(new KundaliFileRunnable(this, fileKundaliPdf, 1));
        // Shut down the thread
        kundaliThread.shutdownNow();
    }

    public void fillForm() {


        // Place and time are passed to the view model as comma-joined strings: "lat,long,area" and
        // "year,month,date,hour,min".
        String inputStr = latitude +","+longitude+","+area;
        String selDateStr = selYear+","+selMonth+","+selDate+","+selHour+","+selMin;
        // Bound to the view lifecycle, so the observer is dropped when the fragment's view is
        // destroyed.
        viewModel.getDetailsByPK(selDateStr, inputStr, 1).observe(getViewLifecycleOwner(), new KundaliReportObserver(this, 3));

    }

    public void generateKundali(int i) {
        // The language is stored in preferences and applied before the background work starts, so
        // every resource string in the PDF uses it. Unticking restores orgLang.
        if(astr_lang.isChecked()) {
            lang = "en";
            mPref.setMyLanguage(lang);
            changeLang(lang);
        } else if(!astr_lang.isChecked()) {
            lang = orgLang;
            mPref.setMyLanguage(lang);
            changeLang(lang);
        }

        progressBar.setVisibility(View.VISIBLE);
        executorService();
    }


    public void generatePDF() {

        atdList = new ArrayList<>();
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setFilterBitmap(true);



        PdfDocument document = new PdfDocument();
        // 595 x 842 points is A4 at 72 points per inch. Layout code below hard-codes the 595
        // width.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();


        // These are fields, so without this reset they would keep values from an earlier run.
        mDashaListPg = 0;
        joginDashaPg = 0;
        planetInHousePg = 0;


        // Index -1 is the cover page; indexes 0 to 49 map to report sections. Changing a section's
        // indexes means updating both the skip chain and the dispatch chain below.
        for (int i = -1; i < 50; i++) {

            // Skip the pages of every section whose checkbox is not ticked
            if (!chk_basic_pg.isChecked() && ( i == -1 || i == 0 || i == 1)) {
                continue;
            } else if (!chk_birth_details_pg.isChecked() && i == 2) {
                continue;
            } else if (!chk_shadabla_pg.isChecked() && i == 3) {
                continue;
            } else if (!chk_dristi_pg.isChecked() && i == 4) {
                continue;
            } else if (!chk_pataki_pg.isChecked() && i == 5) {
                continue;
            } else if (!chk_sudarsan_pg.isChecked() && i == 6) {
                continue;
            } else if (!chk_birth_joga_pg.isChecked() && i == 7) {
                continue;
            } else if (!chk_birth_char_pg.isChecked() && i == 8) {
                continue;
            } else if (!chk_maitri_pg.isChecked() && i == 9) {
                continue;
            } else if (!chk_astak_varga_pg.isChecked() && (i == 10 || i == 11 || i == 12)) {
                continue;
            } else if (!chk_sodhas_varga_pg.isChecked() && (i == 13 || i == 14 || i == 15 || i == 16 || i == 17 || i == 18)) {
                continue;
            } else if (!chk_pada_kundali_pg.isChecked() && (i == 19 || i == 20 || i == 21 || i == 22 || i == 23)) {
                continue;
            } else if (!chk_sade_sati_pg.isChecked() && i == 24) {
                continue;
            } else if (!chk_planet_aspect_pg.isChecked() && (i == 25 || i == 26)) {
                continue;
            } else if (!chk_graha_dasha_pg.isChecked() && (i >= 27 && i <= 36) ) {
                continue;
            } else if (!chk_jogin_dasha_pg.isChecked() && (i == 37 || i == 38 || i == 39) ) {
                continue;
            } else if (!chk_planet_role_pg.isChecked() && (i >= 40 && i <= 48) ) {
                continue;
            } else if (!chk_dasha_prediction_pg.isChecked() && (i == 49) ) {
                continue;
            }

            Paint paintBold = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintBold.setTypeface(Typeface.DEFAULT_BOLD);
            paintBold.setColor(textColor);
            paintBold.setTextSize(10);
            paintBold.setStrokeWidth(utility.dpToPx(true, 1.5f));

            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas mCanvas = page.getCanvas();
            mCanvas.drawColor(Color.WHITE);

            Paint paintDotText = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintDotText.setColor(textColor);
            paintDotText.setTypeface(Typeface.DEFAULT_BOLD);

            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setColor(textColor);
            paint1.setTypeface(Typeface.DEFAULT_BOLD);

            paint1.setTextSize(10);
            paint1.setTextAlign(Paint.Align.CENTER);
            paint1.setStrokeWidth(utility.dpToPx(true, 1.5f));

            paintDotText.setTextSize(16);
            paintDotText.setTextAlign(Paint.Align.CENTER);

            // pDivider is a field, so helper methods drawing this page use the paint rebuilt here.
            pDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
            pDivider.setStrokeWidth(utility.dpToPx(true, 0.75f));
            pDivider.setColor(textColor);

            // The cover page has no header and no shared footer. continue skips the common
            // finishPage at the bottom.
            if (i == -1) {
                pdfPage00(mCanvas, 30, 30);
                mCanvas.scale(1, 1);

                paintDotText.setTextAlign(Paint.Align.CENTER);
                paint1.setTextSize(10);
                paint1.setColor(ContextCompat.getColor(mContext, R.color.carbon));
                addFooter(mCanvas, pageInfo.getPageWidth() / 2, pageInfo.getPageHeight() - 35, paint1);
                document.finishPage(page);

                continue;
            }

            int currPosY = drawHeader(paintDotText, 30, mCanvas);
            // getD16Info switches the map to other divisional charts and leaves it on the last
            // one. Resetting to division 1 on every page keeps the later pages on the birth chart.
            setMapdata(lagnaTotalDeg, 1, false);

            Map<String, Map<Integer, String[][]>> attr = utility.getAshtakVarga(planetDataList, lagnaTotalDeg);


            if (i == 0) {
                pdfPage01(mCanvas, 30, currPosY, paint1);


            } else if (i == 1) {
                pdfPage02(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 2) {
                pdfPage03(mCanvas, 30, currPosY, paint1);


            } else if (i == 3) {

                shadaBala(mCanvas, 30, currPosY, paint1);


            } else if (i == 4) {
                pdfPageDristi(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 5) {

                pdfPage04(mCanvas, 30, currPosY, paint1);


            } else if (i == 6) {

                pdfSurdarsan(mCanvas, 30, currPosY, paint1);


            } else if (i == 7) {


                pdfPage05(mCanvas, 30, currPosY, paint1);

            } else if (i == 8) {


                pdfPage06(mCanvas, 30, currPosY, paint1, paintBold);

            } else if (i == 9) {
                pdfPage07(mCanvas, 30, currPosY, paint1);


            } else if (i == 10) {
                pdfPageAstakVarga1(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 11) {
                pdfPageAstakVarga2(mCanvas, 30, currPosY, paint1, paintBold, attr);


            } else if (i == 12) {
                pdfPageAstakVarga3(mCanvas, 30, currPosY, paint1, paintBold, attr);

            } else if (i >= 13 && i <= 18) {
                pdfPageShodashVarga(mCanvas, 30, currPosY, paint1, i, 13);

            } else if (i >= 19 && i <= 23) {
                pdfPagePadaKundali(mCanvas, 30, currPosY, paint1, i, 19);

            } else if (i == 24) {
                pdfPageSadeSati(mCanvas, 30, currPosY, paint1);

            } else if (i >= 25 && i <= 26) {
                pdfPageAspect(mCanvas, 30, currPosY, paint1, i, 25);

            } else if (i <= 36) {
                pdfPage14_23(mCanvas, 30, currPosY, paint1, paintBold);

            } else if (i <= 39) {
                pdfJoginiDasha(mCanvas, 30, currPosY, paint1, paintBold);
            } else if (i > 48) {

                PdfDocument.Page resultPage = pdfDashaResult(mCanvas, 30, currPosY, paintDotText, paint1, document, pageInfo, page);
                // PdfDocument allows only one open page at a time, so a page handed back here must
                // be finished before startPage below.
                if (resultPage != null) {

                    document.finishPage(resultPage);
                }

                page = document.startPage(pageInfo);
                mCanvas = page.getCanvas();

                // The page returned here is the one finished at the bottom of the loop.
                page = pdfBhabaLordEffect(mCanvas, 30, currPosY, paintDotText, paint1, document, pageInfo, page);



            } else {
                pdfPlanetInHouse(mCanvas, 30, currPosY, paint1, paintBold);

            }
            // Pages from the last section draw their own layout and get no shared footer.
            if (i < 49) {
                drawFooter2(30, currPosY, mCanvas, paint1);
            }

            mCanvas.scale(1, 1);
            document.finishPage(page);
        }

        File file = new File(mContext.getFilesDir(), "pdf");
        // The pdf directory is wiped and recreated on each run, so it only ever holds the latest
        // report.
        deleteDirectory(file);
        if (!file.exists()) {
            file.mkdir();
        }
        File filePath = new File(file, fileName);
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            document.writeTo(fos);

        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
        // close the document
        document.close();

    }



    /**
     * Reads "KEY|value" entries into rows 0 name, 1 center, 2 email and 3 phone. Entries without
     * exactly one '|' are ignored.
     */
    public String [][] getAstroSetting() {

        Set<String> astroPdfSettings = mPref.getAstroPdfSettings();
        String[][] centerAdd = new String[4][1];
        int itemCount = 0;
        String[] divideStr;
        if(astroPdfSettings != null && !astroPdfSettings.isEmpty()) {
            for (String e: astroPdfSettings) {
                // '|' is a regex metacharacter, so it is escaped to split on the literal pipe.
                divideStr = e.split("\\|");
                if (divideStr.length != 2)
                    continue;

                if (divideStr[0].contains("NAME")) {
                    centerAdd[0][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("CENTER")) {
                    centerAdd[1][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("PHONE")) {
                    centerAdd[3][0] = divideStr[1];
                    itemCount++;
                }
                if (divideStr[0].contains("EMAIL")) {
                    centerAdd[2][0] = divideStr[1];
                    itemCount++;
                }
            }
        }

        Set<String> invalidCardData = new HashSet<String>();

        // itemCount counts matching entries, not distinct keys. Below four, all four cells are
        // replaced by resource labels and any values read above are discarded.
        if (itemCount < 4) {
            centerAdd[0][0] = res.getString(R.string.name);
            centerAdd[1][0] = res.getString(R.string.address);
            centerAdd[2][0] = res.getString(R.string.email_address);
            centerAdd[3][0] = res.getString(R.string.phone_number);
        }

        invalidCardData.add("CHART|"+chartType);
        invalidCardData.add("PRINT|"+printType);
        invalidCardData.add("ENGLISH|"+(astr_lang.isChecked() ? 1 : 0));

        return centerAdd;
    }


    /**
     * Row 0 is the header (label, lagna, nine planets); rows 1 to 16 are one divisional chart
     * each. Gives 17 x 11 cells.
     */
    public String[][] getD16Info() {
        String[] print_arr_divisional_chart = {res.getString(R.string.d1_chart), res.getString(R.string.d2_chart),
                res.getString(R.string.d3_chart), res.getString(R.string.d4_chart),
                res.getString(R.string.d7_chart), res.getString(R.string.d9_chart),
                res.getString(R.string.d10_chart), res.getString(R.string.d12_chart),
                res.getString(R.string.d16_chart), res.getString(R.string.d20_chart),
                res.getString(R.string.d24_chart), res.getString(R.string.d27_chart),
                res.getString(R.string.d30_chart), res.getString(R.string.d40_chart),
                res.getString(R.string.d45_chart), res.getString(R.string.d60_chart)};


        // Kept in the same order as print_arr_divisional_chart; row i uses divisionNumber[i - 1].
        Integer[] divisionNumber = {1, 2, 3, 4, 7, 9, 10, 12, 16, 20, 24, 27, 30, 40, 45, 60};
        String[][] d16info = new String[17][11];

        for (int i = 0; i < 17; i++) {

            for (int j = 0; j < 11; j++) {
                if (i == 0 && j == 0) {
                    d16info[i][j] = res.getString(R.string.l_chart).toUpperCase(Locale.ENGLISH);
                } else if (i == 0 && j == 1) {
                    d16info[i][j] = le_lagna.toUpperCase(Locale.ENGLISH);
                } else if (i == 0) {
                    d16info[i][j] = le_arr_planet[orderPlanetDayWise[j-2]];
                }

                if (i != 0 && j == 0) {
                    d16info[i][j] = print_arr_divisional_chart[i-1];
                    // For these languages only the first word of the chart name is kept, to fit
                    // the table cell.
                    if(lang.equals("en") || lang.equals("ta") || lang.equals("te")  || lang.equals("kn") || lang.equals("ml") ) {
                        String[] split = d16info[i][j].split(" ");
                        d16info[i][j] = split[0];
                    }
                }
            }

            if (i != 0) {

                // Changes the shared map data. The last row leaves it set to D60.
                setMapdata(lagnaTotalDeg, divisionNumber[i - 1], true);


                String[][] planetDetails = getPlanetInfo(true);

                for (int j = 1; j < 11; j++) {
                    // Each cell is "column3-column1" of the planet row returned for this division.
                    d16info[i][j] = planetDetails[j][3] + "-" + planetDetails[j][1];
                }
            }
        }


        return d16info;
    }

    /**
     * Holds at most nine periods; a longer dashaList would overflow the array. Periods that ended
     * before selCal keep the planet name but show no date.
     */
    public String[][] getDashaPdf(VimshottariDasha vimshottariDasha) {
        String[][] planetDetails = new String[9][2];


        ArrayList<VimshottariDasha> dashaList = vimshottariDasha.dashaList;

        int i = 0;
        for (VimshottariDasha dt : dashaList) {
            if (selCal.getTimeInMillis() > dt.endYear.getTimeInMillis()) {
                planetDetails[i][0] = le_arr_planet[dt.planet];
                planetDetails[i][1] = "";
            } else {
                planetDetails[i][0] = le_arr_planet[dt.planet];
                planetDetails[i][1] = utility.dashaDateFormat(dt.endYear, true);

            }

            i++;
        }

        return planetDetails;
    }

    /**
     * Row 0 holds the headers; rows 1 to 9 hold up to nine periods with start and end dates.
     */
    public String[][] getDashaPdfFull(ArrayList<VimshottariDasha> dashaList, String divisionName, String mahadasha, String antardasha, int divisionId,
                                      Calendar selectedDate) {
        String[][] planetDetails = new String[10][3];

        planetDetails[0][0] = divisionName;
        planetDetails[0][1] = mahadasha;
        planetDetails[0][2] = antardasha;

        int i = 1;
        for (VimshottariDasha dt : dashaList) {

            planetDetails[i][0] = le_arr_planet[dt.planet];

            if (selectedDate.getTimeInMillis() > dt.endYear.getTimeInMillis()) {
                planetDetails[i][1] = "";
                planetDetails[i][2] = "";
            } else if (selectedDate.getTimeInMillis() > dt.startYear.getTimeInMillis()) {
                // The period in progress is clipped to start at selectedDate. This writes into the
                // caller's list objects, so later readers see the clipped start and share this
                // Calendar.
                dt.startYear = selectedDate;

                planetDetails[i][1] = utility.dashaDateFormat(dt.startYear, true);
                planetDetails[i][2] = utility.dashaDateFormat(dt.endYear, true);
            } else {
                planetDetails[i][1] = utility.dashaDateFormat(dt.startYear, true);
                planetDetails[i][2] = utility.dashaDateFormat(dt.endYear, true);

            }
            i++;
        }

        return planetDetails;
    }


    public int drawTableChart1(Boolean isShastakvarga, String title, String[][] planetInfo, Canvas mCanvas, int imgLmargin, int currPosY, int chartWidth, int tabHeight, Integer[] columnLength, Integer[] rowLength, Integer[] columnHdrLength, Paint paint1, Paint paintText, int chartHeight, Calendar cal) {

        mCanvas.drawText(title, imgLmargin + (int) (chartWidth / 2.f), (float) currPosY, paintText);
        title = TextHelper.appendUpperResource(res, R.string.l_table, new StringBuilder().append(title).append(" "));
        // The table sits to the right of the square chart
        int l_imgLmargin = imgLmargin * 2 + chartHeight;
        int chartWidth2 = 595 - chartHeight - imgLmargin * 3;


        mCanvas.drawText(title, l_imgLmargin + (int) (chartWidth2 / 2.f), (float) currPosY, paintText);




        String[][] strSastakavrgaPg;
        String[] moolTrikoanaPlanet = null;
        if (!isShastakvarga) {
            ArrayList<String[][]> pastakvarga = utility.getPastakvarga(planetInfo, res, le_arr_rasi_kundali_abbr);
            strSastakavrgaPg = pastakvarga.get(0);
            // Row 0 of the result is the table; the first entry of row 1 feeds the chart's
            // mooltrikona marking.
            moolTrikoanaPlanet = pastakvarga.get(1)[0];
        } else {
            ArrayList<String[][]> sastakvarga =  utility.getSastakvarga(planetInfo, res, le_arr_rasi_kundali_abbr);
            strSastakavrgaPg = sastakvarga.get(0);
            // For sastakvarga the chart marking comes from the table's last row instead.
            moolTrikoanaPlanet = strSastakavrgaPg[strSastakavrgaPg.length - 1];
        }

        new DrawChart(mContext, chartHeight, chartHeight, planetDataList, houseinfosMap, cal, false,
            0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, mCanvas, imgLmargin, currPosY + 5, true, false, lagnaTotalDeg, moolTrikoanaPlanet);


        // The table is transposed before drawing, so rows become columns.
        strSastakavrgaPg = Helper.transpose(strSastakavrgaPg);

        DrawTable table = new DrawTable(mContext, chartWidth2, tabHeight, strSastakavrgaPg, columnLength, rowLength, columnHdrLength, true, true, printType, lang, mCanvas, l_imgLmargin, currPosY + 5);
        // Returns the y just below the table so the caller can continue from there.
        currPosY = table.getCurrPosY();

        return currPosY;

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created through this fragment's default factory receive no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }


    public void getFormData(){

        // Ordinal suffix for the baby number
        String str = Objects.requireNonNull(baby_number_edit.getText()).toString();
        String ordinalSuffix;
        // Baby numbers 1 to 12 get a fixed suffix; "10" shares the suffix of 1, 5, 7, 8 and 9, and
        // any other text is appended again as its own suffix.
        switch (str) {
            case "10":
            case "1":
            case "5":
            case "7":
            case "8":
            case "9":
                ordinalSuffix = "\u0b2e";
                break;
            case "2":
            case "3":
                ordinalSuffix = "\u0b5f";
                break;
            case "12":
                ordinalSuffix = "\u0b26\u0b4d\u0b2c\u0b3e\u0b26\u0b36\u0b24\u0b2e";
                break;
            case "11":
                ordinalSuffix = "\u0b0f\u0b15\u0b3e\u0b26\u0b36\u0b24\u0b2e";
                break;
            case "4":
                ordinalSuffix = "\u0b30\u0b4d\u0b25";
                break;
            case "6":
                ordinalSuffix = "\u0b37\u0b4d\u0b20";
                break;
            default:
                ordinalSuffix = baby_number_edit.getText().toString();
                break;
        }
        // The suffix is joined straight onto the converted number with no separator.
        String babyNumberText = utility.getDayNo(baby_number_edit.getText().toString()) + ordinalSuffix;

        // The birth date is moved forward 100 years and compared with three fixed cutoffs to
        // choose one of four king strings. For example, a selYear of 1960 gives 2060, which lies
        // between the 2056 and 2070 cutoffs, so l_king2 is used.
        Calendar cc0070706 = Helper.setCalendar(2070,6,8,0,0,0);
        Calendar cc0056101 = Helper.setCalendar(2056,10,15,0,0,0);
        Calendar cc0026011 = Helper.setCalendar(2026,1,14,0,0,0);
        Calendar c2 = Helper.setCalendar(this.selYear+100,this.selMonth,this.selDate,0,0,0);
        String _kingName;
        // The cutoffs are tested from latest to earliest, so each branch covers only the range
        // below the one before it.
        if(c2.getTimeInMillis() >= cc0070706.getTimeInMillis()){
            _kingName = res.getString(R.string.l_king1);
        } else if (c2.getTimeInMillis() < cc0070706.getTimeInMillis() && c2.getTimeInMillis() >= cc0056101.getTimeInMillis()) {
            _kingName = res.getString(R.string.l_king2);
        } else  if(c2.getTimeInMillis() < cc0056101.getTimeInMillis() && c2.getTimeInMillis() >= cc0026011.getTimeInMillis()){
            _kingName = res.getString(R.string.l_king3);
        }else {
            _kingName = res.getString(R.string.l_king4);
        }
        // printType 0 prints black text; every other value uses the pdRed colour.
        if(printType == 0){
            textColor = Color.BLACK;
        }else{
            textColor = ContextCompat.getColor(mContext, R.color.pdRed);
        }

        String _kundaliText = this.res.getString(R.string.l_kundali_desc);

        // Empty check
        rashi_name_val = (!rashi_name_val.isEmpty()) ? rashi_name_val :"_______________";
        full_name_val = (!full_name_val.isEmpty())?full_name_val:"_______________";
        state_val = (!state_val.isEmpty())?state_val:"_______________";
        district_val = (!district_val.isEmpty())?district_val:"_______________";
        village_val = (!village_val.isEmpty())?village_val:"_______________";
        father_val = (!father_val.isEmpty())?father_val:"_______________";
        mother_val = (!mother_val.isEmpty())?mother_val:"_______________";
        gotra_val = (!gotra_val.isEmpty())?gotra_val:"_______________";
        jati_val = (!jati_val.isEmpty())?jati_val:"_______________";
        baby_number_val = (!baby_number_val.isEmpty())?baby_number_val:"_______________";
        /**
         *  Gender : Baby
         */
        baby_gender_val = (gender == 1) ? res.getString(R.string.l_gender_kumar) : res.getString(R.string.l_gender_kumari);
        // The cast makes each array element a separate format argument. The order of this list
        // must match the positional placeholders in l_kundali_desc, so any reordering here shifts
        // every later value in the text.
        kundaliPart1 = String.format(_kundaliText, (Object[]) new String[]{
                _kingName,
                mle_sanSalAnka,
                mle_sal,
                mle_sanSal,
                mle_solarMonth,
                mle_solarDay,
                mle_dina,
                mle_lunarMonthPurimant,
                mle_paksha,
                mtithiVal,
                mlDay,
                mlmonth,
                mlYear,
                mbasare,
                mlagna,
                mtimeStr,
                state_val,
                district_val,
                village_val,
                father_val,
                mother_val,
                babyNumberText,
                baby_gender_val,
                mnakshatra,
                mmoonSignVal,
                rashi_name_val,
                full_name_val,
                mdashaPlanetLord,
                mdashaYearsStr,
                mdashaMonthsStr,
                mdashaDaysStr,
                gotra_val,
                jati_val
        });
    }

    // shuvaRow is 1-based, while otherRow is used as a 0-based index. Ratna and dhatu come from
    // the otherRow entry and every other field comes from the shuvaRow entry. On any failure the
    // error is only logged, and shuvaDetails keeps whatever it held before, which may be null.
    public void getHoraChakraInfo(int shuvaRow, int otherRow){
        JSONArray shuvaAshuvaJson = DaillyShuvaAshuva.getShuvaAshuvaData();
        try {
            JSONObject row = shuvaAshuvaJson.getJSONObject(shuvaRow - 1);
            JSONObject shuvaOtherRow = shuvaAshuvaJson.getJSONObject(otherRow);
            String shuvaBara = row.get("shuvaBara").toString();
            String ghataBara = row.get("ghataBara").toString();
            String ghataTithi = row.get("ghataTithi").toString();
            String shuvaRanga = row.get("shuvaRanga").toString();
            String shuvaShankhya = row.get("shuvaShankhya").toString();
            String shuvaRatna = shuvaOtherRow.get("shuvaRatna").toString();
            String ghataNakshetra = row.get("ghataNakshetra").toString();
            String ghataChandra = row.get("ghataChandra").toString();
            String shuvaDhatu = shuvaOtherRow.get("shuvaDhatu").toString();


            // The pipe is escaped because split takes a regular expression, where a bare | means
            // alternation.
            String[] CC = shuvaBara.split("\\|");
            String[] CC1 = ghataBara.split("\\|");
            String[] CC2 = ghataTithi.split("\\|");
            String[] CC3 = shuvaRanga.split("\\|");
            String[] CC4 = shuvaShankhya.split("\\|");
            String[] CC5 = shuvaRatna.split("\\|");
            String[] CC6 = ghataNakshetra.split("\\|");
            String[] CC7 = ghataChandra.split("\\|");
            String[] CC8 = shuvaDhatu.split("\\|");

            StringBuilder sbCC = new StringBuilder();
            StringBuilder sbCC1 = new StringBuilder();
            StringBuilder sbCC2 = new StringBuilder();
            StringBuilder sbCC3 = new StringBuilder();
            StringBuilder sbCC5 = new StringBuilder();
            StringBuilder sbCC6 = new StringBuilder();
            StringBuilder sbCC7 = new StringBuilder();
            StringBuilder sbCC8 = new StringBuilder();

            // Shuva Bara
            sbCC.append(utility.comma2newline(CC, le_arr_bara2,3));

            // Ghata Bara
            sbCC1.append(utility.comma2newline(CC1, le_arr_bara2, 3));

            //Tithi
            sbCC2.append(utility.comma2newline(CC2, le_arr_tithi,2));

            //Shuva Ranga
            sbCC3.append(utility.comma2newline(CC3, le_arr_shuva_color,2));

            //Shuva Shankhya .. Only Number
            for (String s : CC4) {
                if (!s.trim().isEmpty()) utility.getDayNo(s);
            }

            //Shuva Ratna
            sbCC5.append(utility.comma2newline(CC5, le_arr_shuva_ratna, 2));

            //Nakshetra
            for (String s : CC6) {
                // Blank pieces are skipped, such as the single "" produced by splitting an empty
                // field.
                if (!s.trim().isEmpty()) {
                    // Each piece is a 1-based index into the nakshatra names, so "3" selects
                    // element 2. A non-numeric piece or one outside the range throws, and the
                    // catch below handles it.
                    sbCC6.append(", ").append(le_arr_nakshatra[Integer.parseInt(s) - 1]);
                }
            }

            //Chandra
            for (String s : CC7) {
                if (!s.trim().isEmpty()) {
                    // This uses the same 1-based lookup as above, into the rashi names.
                    sbCC7.append(", ").append(le_arr_rasi_kundali[Integer.parseInt(s) - 1]);
                }
            }

            //Shuva Dhatu
            sbCC8.append(utility.comma2newline(CC8, le_arr_shuva_dhatu, 2));

            // Each of the eight rows holds its label in column 0 and its value in column 1, and
            // the row order is the display order.
            shuvaDetails = new String[8][2];
            shuvaDetails[0][0] = le_shuva_ranga  ;
            // Items are added as ", name", so the leading comma is stripped and trim removes the
            // space after it. For example, ", A, B" becomes "A, B".
            shuvaDetails[0][1] = sbCC3.toString().replaceAll("^,", "").trim();

            shuvaDetails[1][0] = le_shuva_ratna  ;
            shuvaDetails[1][1] = sbCC5.toString().replaceAll("^,", "").trim();

            shuvaDetails[2][0] = le_shuva_dhatu  ;
            shuvaDetails[2][1] = sbCC8.toString().replaceAll("^,", "").trim();

            shuvaDetails[3][0] = le_ghata_nakshetra  ;
            shuvaDetails[3][1] = sbCC6.toString().replaceAll("^,", "").trim();

            shuvaDetails[4][0] = le_ghata_chandra;
            shuvaDetails[4][1] = sbCC7.toString().replaceAll("^,", "").trim();

            shuvaDetails[5][0] = le_ghata_tithi  ;
            shuvaDetails[5][1] = sbCC2.toString().replaceAll("^,", "").trim();

            shuvaDetails[6][0] = le_ghata_bara  ;
            shuvaDetails[6][1] = sbCC1.toString().replaceAll("^,", "").trim();

            shuvaDetails[7][0] = le_shuva_bara  ;
            shuvaDetails[7][1] = sbCC.toString().replaceAll("^,", "").trim();
        }catch (Exception e){
            Log.e("MAIN_ACTIVITY:",e.getMessage());
        }
    }
    // close getHoraChakraInfo

    /**
     * Loads every localized label and array into fields. mPref and lang must be set, and the
     * fragment must be attached to a MainActivity before this runs, or the calls below throw.
     */
    public void getMyResource() {

        mContext = (MainActivity) getActivity();

        res = mContext.getResources();

        minYear = Integer.parseInt(res.getString(R.string.minYear));
        maxYear = Integer.parseInt(res.getString(R.string.maxYear));

        le_gender = res.getString(R.string.l_gender);
        le_kundali_father = res.getString(R.string.l_edit_kundali1);
        le_kundali_mother = res.getString(R.string.l_edit_kundali2);
        le_kundali_rasi_name = res.getString(R.string.l_edit_kundali3);

        le_kundali_state = res.getString(R.string.l_edit_kundali8);
        le_kundali_dist = res.getString(R.string.l_edit_kundali9);
        le_kundali_vill = res.getString(R.string.l_edit_kundali0);

        le_astro_contact = mContext.getResources().getString(R.string.l_astro_contact);
        le_planet_mantras = res.getStringArray(R.array.l_planet_mantras);

        le_planet_karaka = res.getStringArray(R.array.l_planet_karaka);
        le_arr_planet_abastha = res.getStringArray(R.array.l_arr_planet_abastha1);

        le_planet_metal = res.getStringArray(R.array.l_planet_metal);
        le_planet_tree_root = res.getStringArray(R.array.l_planet_tree_root);
        le_planet_ratna = res.getStringArray(R.array.l_planet_ratna);
        le_planet_ista_devi = res.getStringArray(R.array.l_planet_ista_devi);
        le_planet_ista_dev = res.getStringArray(R.array.l_planet_ista_dev);
        le_planet_flower = res.getStringArray(R.array.l_planet_flower);
        le_planet_homa = res.getStringArray(R.array.l_planet_homa);
        le_planet_dana = res.getStringArray(R.array.l_planet_dana);

        le_kundali_menu_house_no = res.getString(R.string.l_kundali_menu_house_no);
        le_janma_re_swababha = res.getString(R.string.l_janma_re_swababha);

        le_arr_char_as_bday = res.getStringArray(R.array.l_arr_char_as_bday);
        le_arr_char_as_bmasa = res.getStringArray(R.array.l_arr_char_as_bmasa);
        le_arr_char_as_btithi = res.getStringArray(R.array.l_arr_char_as_btithi);
        le_arr_char_as_brashi = res.getStringArray(R.array.l_arr_char_as_brashi);
        le_arr_char_as_bnakshetra = res.getStringArray(R.array.l_arr_char_as_bnakshetra);

        le_janma = res.getString(R.string.l_janma) + " ";

        le_menu_planet = res.getString(R.string.l_planet_graha);

        le_sunrise = res.getString(R.string.l_sunrise);
        le_sunset = res.getString(R.string.l_sunset);
        le_bara = res.getString(R.string.l_bara);
        le_solar_month = res.getString(R.string.l_rashi_solar_month);
        le_lunar_month = res.getString(R.string.l_rashi_lunar_month);
        le_masa = res.getString(R.string.l_masa);

        le_ayan = res.getString(R.string.l_ayan);
        le_tarikha = res.getString(R.string.l_tarikha);
        le_samaya = res.getString(R.string.l_samaya);

        le_rashi_adhipati = res.getString(R.string.l_rashi_adhipati);
        le_nakshatra_adhipati = res.getString(R.string.l_nakshatra_adhipati);
        le_nakshatra_upa_adhipati = res.getString(R.string.l_star_sub_lord);
        le_planet_dms = res.getString(R.string.l_planet_dms);
        le_lagna_adhipati = res.getString(R.string.l_lagna_adhipati);

        le_shuva_bara = res.getString(R.string.l_rashi_shuva_bara);
        le_shuva_ranga = res.getString(R.string.l_rashi_shuva_ranga);
        le_shuva_ratna = res.getString(R.string.l_rashi_shuva_ratna);
        le_shuva_dhatu = res.getString(R.string.l_rashi_shuva_dhatu);
        le_ghata_bara = res.getString(R.string.l_rashi_ghata_bara);
        le_ghata_tithi = res.getString(R.string.l_rashi_ghata_tithi);
        le_ghata_nakshetra = res.getString(R.string.l_rashi_ghata_nakshetra);
        le_ghata_chandra = res.getString(R.string.l_rashi_ghata_chandra);

        le_arr_shuva_dhatu = res.getStringArray(R.array.l_arr_shuva_dhatu);
        le_arr_shuva_color = res.getStringArray(R.array.l_arr_shuva_color);
        le_arr_shuva_ratna = res.getStringArray(R.array.l_arr_shuva_ratna);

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

        // In the English version the abbreviated rashi names are used. Otherwise the abbreviation
        // field simply points at the full-name array.
        if (mPref.isEnglishVersion() || lang.contains("en")) {
            le_arr_rasi_kundali_abbr = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);
        } else {
            le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
            le_arr_rasi_kundali_abbr = le_arr_rasi_kundali;
        }

        le_arr_pakshya = mContext.getResources().getStringArray(R.array.l_arr_paksha);

        // Reloaded unconditionally, so le_arr_rasi_kundali is always the full-name array,
        // whichever branch ran above.
        le_arr_rasi_kundali = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_planet = mContext.getResources().getStringArray(R.array.l_arr_planet);
        le_arr_tithi = mContext.getResources().getStringArray(R.array.l_arr_tithi);
        le_arr_nakshatra = mContext.getResources().getStringArray(R.array.l_arr_nakshatra);
        le_arr_karana = mContext.getResources().getStringArray(R.array.l_arr_karana);
        le_arr_joga = mContext.getResources().getStringArray(R.array.l_arr_joga);

        le_arr_month = mContext.getResources().getStringArray(R.array.l_arr_month);
        le_arr_bara = mContext.getResources().getStringArray(R.array.l_arr_bara);
        le_arr_bara2 = mContext.getResources().getStringArray(R.array.l_arr_bara2);
        le_arr_paksha = mContext.getResources().getStringArray(R.array.l_arr_paksha);
        le_arr_masa = mContext.getResources().getStringArray(R.array.l_arr_masa);

        le_paksha = mContext.getResources().getString(R.string.l_paksha);
        le_shakaddha = mContext.getResources().getString(R.string.l_shakaddha);
        le_sal = mContext.getResources().getString(R.string.l_sal);
        le_ritu = mContext.getResources().getString(R.string.l_ritu);
        le_dina = mContext.getResources().getString(R.string.l_dina);
        le_samvat = mContext.getResources().getString(R.string.l_samvat);

        le_tithi = mContext.getResources().getString(R.string.l_tithi);
        le_nakshetra = mContext.getResources().getString(R.string.l_nakshetra);
        le_joga = mContext.getResources().getString(R.string.l_joga);
        le_karana = mContext.getResources().getString(R.string.l_karana);

        le_lunar_rashi = res.getString(R.string.l_lunar_rashi);
        le_planet_rashi = mContext.getResources().getString(R.string.l_planet_rashi);
        le_solar_rasi = mContext.getResources().getString(R.string.l_solar_rasi);

        le_lagna = mContext.getResources().getString(R.string.l_lagna);

    }

    /**
     * Builds a 12-column table: name, rashi, DMS, house, rashi lord, nakshatra, pada, lord, sub
     * lord, relation, avastha, karaka. With chartInRashiNo, columns 1 and 4 show the plain rashi
     * name instead of symbol plus name or lord.
     */
    public String[][] getPlanetInfo(boolean chartInRashiNo) {

        // Needs getMyResource to have run first, since every le_ field used below starts out null.
        String[] rash = (mPref.isEnglishVersion() || lang.contains("en")) ? le_arr_rasi_kundali_abbr
                : le_arr_rasi_kundali;
        String[] rash_sym = res.getStringArray(R.array.l_arr_rasi_sym);
        String[] plane_sym = res.getStringArray(R.array.l_arr_planet_sym);

        String angle;

        // Row 0 is the header, row 1 the ascendant, and list entry i goes to row i+2. With the
        // loop stopping at size-3 entries, the last row written is size-2, which fills the array
        // exactly. A list of size 0 throws NegativeArraySizeException. Below size 4 the loop never
        // runs, so even the header stays null.
        String[][] planetArr = new String[planetDataList.size() - 1][12];
        PlanetData2 planetObj1 = planetDataList.get(0);
        PlanetData2 planetObj;
        // The last three entries of planetDataList never get a row.
        for (int pltObjPos = 0; pltObjPos < planetDataList.size() - 3; pltObjPos++) {

            String[] planetLL;
            String[] nakshetraDMS;
            int rashi;
            String houseNo;

            String planetRashi;

            String planetStr;

            int ownerPlanet;
            if (pltObjPos == 0) {

                // header row
                planetArr[0][11] = res.getString(R.string.l_karaka);

                planetArr[0][10] = res.getString(R.string.l_avasthas).toUpperCase(Locale.ENGLISH);

                planetArr[0][9] = res.getString(R.string.l_planet_rel).toUpperCase(Locale.ENGLISH);

                planetArr[0][4] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                planetArr[0][4] += " " + res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);

                planetArr[0][8] = le_nakshatra_upa_adhipati.toUpperCase(Locale.ENGLISH);
                planetArr[0][7] = res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
                planetArr[0][6] = res.getString(R.string.l_nakshetra_pada).toUpperCase(Locale.ENGLISH);
                planetArr[0][5] = le_nakshetra.toUpperCase(Locale.ENGLISH);
                planetArr[0][3] = le_kundali_menu_house_no.toUpperCase(Locale.ENGLISH);
                planetArr[0][2] = le_planet_dms.toUpperCase(Locale.ENGLISH);
                planetArr[0][1] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
                planetArr[0][0] = (mPref.getMyLanguage().contains("en") || mPref.isEnglishVersion()) ? "GRAH" : le_menu_planet.toUpperCase(Locale.ENGLISH);

                // ascendant row
                String[] planetNN = utility.getStarDetails(lagnaTotalDeg);

                // Relation, avastha and karaka are not computed for the ascendant, so those cells
                // hold "-".
                planetArr[1][11] = "-";
                planetArr[1][10] = "-";
                planetArr[1][9] = "-";

                // The ascendant's rashi is the rashi of house index 0.
                rashi = rashiInHouse.get(0);

                planetRashi = plane_sym[houseOwnerPlanet[rashi]] + " " + le_arr_planet[houseOwnerPlanet[rashi]];
                planetArr[1][4] = chartInRashiNo ? rash[rashi] : planetRashi;
                // getStarDetails returns four parts that fill columns 5 to 8 in the same order for
                // the ascendant and for the planets.
                planetArr[1][8] = planetNN[3].toUpperCase(Locale.ENGLISH);
                planetArr[1][7] = planetNN[2].toUpperCase(Locale.ENGLISH);
                planetArr[1][6] = planetNN[1].toUpperCase(Locale.ENGLISH);
                planetArr[1][5] = planetNN[0].toUpperCase(Locale.ENGLISH);

                houseNo = "1";
                planetArr[1][3] = utility.getDayNo(houseNo);

                // Element 4 of getLatLng is the value shown in the DMS column, for the ascendant
                // here and for the planets below.
                planetArr[1][2] = utility.getLatLng(lagnaTotalDeg)[4];

                planetArr[1][1] = chartInRashiNo ? rash[rashi] : rash_sym[rashi] + " " + rash[rashi];

                planetArr[1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH);

            }

            planetObj = planetDataList.get(pltObjPos);
            planetLL = utility.getLatLng(planetObj.planetAsDeg);
            nakshetraDMS = utility.getStarDetails(planetObj.planetAsDeg);

            double pltDeg = planetObj.planetAsDeg % 30;
            // Sign number is 1-based here: 47.5 degrees gives index 1, so sign 2, which is even;
            // pltDeg is then 17.5.
            boolean isOddRashi = (((int) (planetObj.planetAsDeg / 30) + 1) % 2 != 0);

            // avastha by 6-degree band of the sign, reversed in even signs
            int avastha = 0;
            // Bands of 6 degrees give 0,1,2,3,4 in odd signs and 4,3,2,1,0 in even ones. Example:
            // 65 degrees is sign 3 (odd) at 5 degrees, giving 0; 35 degrees is sign 2 (even) at 5
            // degrees, giving 4.
            if (pltDeg < 6) avastha = isOddRashi ? 0 : 4; else if (pltDeg < 12) avastha = isOddRashi ? 1 : 3; else if (pltDeg < 18) avastha = 2; else if (pltDeg < 24) avastha = !isOddRashi ? 1 : 3; else if (pltDeg < 30) avastha = isOddRashi ? 4 : 0;

            // For planetType 11 the in-sign degree is mirrored before the karaka lookup only, so
            // 12.5 becomes 17.5 and 0 becomes 30. Avastha was already taken from the unmirrored
            // value.
            if (planetObj.planetType == 11) pltDeg = 30 - pltDeg;

            // indexOf matches on exact Double equality, so a karaka is found only when the reduced
            // degree equals a stored value exactly; pos then indexes le_planet_karaka, so
            // planetKaraka must stay in the same order as that array. Types 8, 9, 10 and 12 always
            // show "-".
            int pos = planetKaraka.indexOf(pltDeg);
            String karaka = "-";
            if (pos > -1 && planetObj.planetType != 12 && planetObj.planetType != 10 && planetObj.planetType != 9 && planetObj.planetType != 8)
                karaka = le_planet_karaka[pos];

            planetStr = planetObj.planetAsStr;

            // "X" is used only when direction is not 0 and planetType is not 2. Direction 1 also
            // adds "*" below.
            angle = (planetObj.planetType == 2 || planetObj.direction == 0) ? "F" : "X";

            // within the combustion angle of the first planet in the list, over the shorter arc
            double conjunctDiff = Math.abs(planetObj.planetAsDeg - planetObj1.planetAsDeg);
            boolean isConjunct = Math.min(conjunctDiff, 360.0 - conjunctDiff) <= utility.getAngle(angle, planetObj.planetType);

            if (planetObj.direction == 1) planetStr += "*";

            // planetType 1 never gets the "#" mark, even when it falls inside the angle.
            if (isConjunct && planetObj.planetType != 1) planetStr += "#";

            houseNo = "";
            int houseID;

            // planetInHouse holds 0-based house indices per list position. It is shown 1-based, so
            // house index 0 prints as "1". rashiInHouse is indexed by that same 0-based house.
            houseID = (planetInHouse.get(pltObjPos));
            houseNo += (houseID + 1);
            houseNo = utility.getDayNo(String.valueOf(houseNo));

            rashi = rashiInHouse.get(houseID);
            planetRashi = plane_sym[houseOwnerPlanet[rashi]] + " " + le_arr_planet[houseOwnerPlanet[rashi]];

            ownerPlanet = houseOwnerPlanet[rashi];

            // A relation of 0 leaves the cell empty. Any other value n selects entry n-1 of
            // l_arr_planet_rel.
            int relation = utility.getHouseRelationShip(planetObj.planetType, ownerPlanet);

            Boolean[] dignity = utility.getDiginities(planetObj.getPlanetAsDeg(), planetObj.planetType);

            // Offset of 2 skips the header row and the ascendant row.
            int r = pltObjPos + 2;

            planetArr[r][11] = karaka.toUpperCase(Locale.ENGLISH);

            planetArr[r][10] = le_arr_planet_abastha[avastha];

            planetArr[r][9] = relation > 0 ? res.getStringArray(R.array.l_arr_planet_rel)[relation - 1] : "";

            planetArr[r][4] = chartInRashiNo ? rash[rashi] : planetRashi;
            planetArr[r][8] = nakshetraDMS[3].toUpperCase(Locale.ENGLISH);
            planetArr[r][7] = nakshetraDMS[2].toUpperCase(Locale.ENGLISH);
            planetArr[r][6] = nakshetraDMS[1].toUpperCase(Locale.ENGLISH);
            planetArr[r][5] = nakshetraDMS[0].toUpperCase(Locale.ENGLISH);
            planetArr[r][3] = houseNo;

            planetArr[r][2] = planetLL[4];
            planetArr[r][1] = chartInRashiNo ? rash[rashi] : rash_sym[rashi] + " " + rash[rashi];

            planetStr = planetStr + (dignity[2] ? "\u25B3" : (dignity[0] ? "\u21E7" : (dignity[1] ? "\u21E9" : "")));

            if (mPref.isEnglishVersion() || lang.contains("en")) {
                planetArr[r][0] = planetStr;
            } else {
                planetArr[r][0] = planetStr;
            }

        }

        return planetArr;
    }

    /**
     * Start PLANET KARAKA AND AVASTHA SECTION
     **/

    public String[][] getPlanetKarakAvastha(boolean mIsEnglish, String[][] joginDasha, ArrayMap<Integer, HouseInfo> maHouseInfo) {
        String[] abastha = res.getStringArray(R.array.l_arr_planet_abastha1);
        String[] karakLabel = res.getStringArray(R.array.l_planet_karaka);
        String[] karakLabel2 = res.getStringArray(R.array.l_planet_karaka1);
        String[] jaghratadiAbastha = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha2);
        String[] deptadiAbastha = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha3);
        String[] lajjitadiAbastha = res.getStringArray(R.array.l_arr_planet_abastha4);
        String[] sayanadiAbastha = res.getStringArray(R.array.l_arr_sayanabastha);
        // The last three entries of planetDataList get no row. Row 0 is the header, so output row
        // i+1 holds planet i. The method needs at least three entries for the array size and two
        // for get(1).
        int rowSize = planetDataList.size() - 3;
        int rowSize2 = rowSize + 1;
        String[][] planetKarakAvastha = new String[rowSize2][8];

//        Planet mapping with avastha
        PlanetData2 tempPlanetData = planetDataList.get(0);
        PlanetDetailsUtility pdUtil = PlanetDetailsUtility.getInstance(mContext);
        double planetLagnaDeg = planetDataList.get(1).planetAsDeg;
        for (int i = 0; i < rowSize; i++) {
            if (i == 0) {
                planetKarakAvastha[0][7] = res.getString(R.string.l_karaka1);
                planetKarakAvastha[0][6] = res.getString(R.string.l_karaka);

                // For English, only the first word of each karaka label is kept.
                if (lang.contains("en")) {
                    planetKarakAvastha[0][7] = planetKarakAvastha[0][7].split(" ")[0];
                    planetKarakAvastha[0][6] = planetKarakAvastha[0][6].split(" ")[0];
                }

                planetKarakAvastha[0][5] = res.getString(R.string.l_avasthas12).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][4] = res.getString(R.string.l_avasthas9).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][3] = res.getString(R.string.l_avasthas6).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][2] = res.getString(R.string.l_avasthas5).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][1] = res.getString(R.string.l_avasthas3).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][0] = mPref.getMyLanguage().contains("en") || mPref.isEnglishVersion().booleanValue() ? "GRAH" : le_menu_planet.toUpperCase(Locale.ENGLISH);
            }

            PlanetData2 planet = planetDataList.get(i);
            double totalPlanetDegreeLong = planet.planetAsDeg;

            // This is the degree within the rashi. For example, 47.5 gives planetDeg 17.5 and
            // rashi 1.
            double planetDeg = totalPlanetDegreeLong % 30.0D;
            utility.getLatLng(totalPlanetDegreeLong);
            int rashi = (int) (totalPlanetDegreeLong / 30D);
            String jagratadi = pdUtil.getSayanadiAbasta(planet, planetLagnaDeg, sayanadiAbastha, selCal, hmCoreData, lagnaDeg);
            // This is true for rashi 0, 2, 4 and so on. For example, 47.5 gives rashi 1 and false.
            boolean rashiParity = ((rashi + 1) % 2 != 0); // even rashi check
            int baladiIndex = pdUtil.getBaladiIndex(planetDeg, rashiParity);

            // The reversal happens after the baladi index and before the karaka lookup. Only the
            // karaka match uses the reversed degree: 17.5 becomes 12.5.
            if (planet.planetType == 11)
                planetDeg = 30.0D - planetDeg; //for Rahu

            // indexOf compares Doubles by equals, so only an exact degree match finds a karaka.
            // Any other value gives -1 and the cell shows "-".
            int karakPos = planetKaraka.indexOf(planetDeg);
            // Types 8, 9, 10 and 12 always show "-", even when a degree matches.
            String karakName = karakPos > -1 && planet.planetType != 12 && planet.planetType != 10 && planet.planetType != 9 && planet.planetType != 8 ? karakLabel[karakPos] : "-";
            int planetPos = 0;
            // Other types map to type - 1, so they must stay within the karakLabel2 array.
            if (planet.planetType == 11) planetPos = 7; //Rahu
            else if (planet.planetType == 12) planetPos = 8; //Ketu
            else planetPos = planet.planetType - 1;

            String karakLabel2Name = karakLabel2[planetPos];
            // planetInHouse is indexed by planet and gives a house. rashiInHouse maps that house
            // to a rashi index, which must be 0 to 11 to fit houseOwnerPlanet.
            int planetInHouseIdx = planetInHouse.get(i);
            int rashiIdx = rashiInHouse.get(planetInHouseIdx);
            int houseIdxOwner = houseOwnerPlanet[rashiIdx];

//            *** CONDITION FOR LORD ***
            int rashiLord = utility.getHouseRelationShip(planet.planetType, houseIdxOwner);
            Boolean[] diginities = utility.getDiginities(planet.getPlanetAsDeg(), planet.planetType);
            int jagajjadiIdx = pdUtil.getJagradadiIndex(rashiLord, diginities);
            String jagrataDiValue = jaghratadiAbastha[jagajjadiIdx];

//            *** CONDITION FOR POSITION ***
            ArrayList<Integer> planets2 = maHouseInfo.get(planetInHouseIdx).planetListInt;
            int planetIdx = planet.planetType;
            // This row mapping (11 to 8, 12 to 9) differs from planetPos above (11 to 7, 12 to 8).
            // The two must not be merged.
            if (planetIdx == 11) planetIdx = 8; //Rahu
            else if (planetIdx == 12) planetIdx = 9;
            // houseIdxOwner is 0 to 6, so every joginDasha row needs at least 8 columns.
            String rashiValue = joginDasha[planetIdx][1 + houseIdxOwner];
            String deeptadi2Value;
            // This is true only when the house holds more than one planet and one of them is 0, 4,
            // 6, 10 or 11.
            boolean isPlanetInKendra = planets2.size() > 1 && (planets2.contains(0) || planets2.contains(4) || planets2.contains(6) || planets2.contains(10) || planets2.contains(11));

            String planetStrAsSun = planet.planetAsStr;
            // Type 2, or a direction of 0, always counts as "F". Everything else is "X".
            String directionPosition = ((planet.planetType == 2) || (planet.direction == 0)) ? "F" : "X";
            // This is the shorter arc between the longitudes. For example, 100 and 85.5 give
            // 14.5, and 359 and 1 give 2.
            double abDiff = Math.abs(planet.planetAsDeg - tempPlanetData.planetAsDeg);
            abDiff = Math.min(abDiff, 360.0 - abDiff);
            double angle = utility.getAngle(directionPosition, planet.planetType);
            boolean isLessThanCold = abDiff <= angle;
            //get deeptadi value
            Iterable<String> deeptadiIdx = pdUtil.getDeepthaIndex(rashiValue, diginities, isLessThanCold, isPlanetInKendra, deptadiAbastha);
            StringBuilder deeptadi2 = new StringBuilder();
            // The loop joins the items with ", " and adds no trailing separator. An empty result
            // gives "".
            for (Iterator<String> iterator1 = deeptadiIdx.iterator(); iterator1.hasNext(); ) {
                deeptadi2.append(iterator1.next());
                if (iterator1.hasNext())
                    deeptadi2.append(", ");
            }
            deeptadi2Value = deeptadi2.toString();

            //get lajjitadi value
            Iterable<String> lajjitadiValue = pdUtil.getLajjitaIndex(planetInHouseIdx, planets2, diginities, rashiLord, rashiIdx, isPlanetInKendra, lajjitadiAbastha, i);
            StringBuilder lajjitaString = new StringBuilder();
            for (Iterator<String> iterator1 = lajjitadiValue.iterator(); iterator1.hasNext(); ) {
                lajjitaString.append(iterator1.next());
                if (iterator1.hasNext())
                    lajjitaString.append(", ");
            }
            String lajjitadi2Value = lajjitaString.toString();

            // The columns run from 7 down to 0 so they line up with the header set in row 0.
            planetKarakAvastha[i + 1][7] = karakLabel2Name.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][6] = karakName.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][5] = jagratadi.toUpperCase(Locale.ENGLISH);
            // Only these languages get the break after the second comma. All others keep the text
            // on one line.
            planetKarakAvastha[i + 1][4] = lang.contains("en") || this.isEnglishVersion || lang.contains("te") || lang.contains("ta") || lang.contains("kn") || lang.contains("ml") ? utility.addNewLineAfterSecondComma(deeptadi2Value.toUpperCase(Locale.ENGLISH), 2) : deeptadi2Value.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][3] = lang.contains("en") || this.isEnglishVersion || lang.contains("te") || lang.contains("ta") || lang.contains("kn") || lang.contains("ml") ? utility.addNewLineAfterSecondComma(lajjitadi2Value.toUpperCase(Locale.ENGLISH), 2) : lajjitadi2Value.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][2] = abastha[baladiIndex].toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][1] = jagrataDiValue.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][0] = planetStrAsSun;
        }

        return planetKarakAvastha;
    }


    public void insertUpdateData() {
        try {
            //prepare kundli data
            BirthDeathEntity muhurtHistory = new BirthDeathEntity();
            // accessTime is the current time in milliseconds, so every save marks the record as
            // the latest.
            muhurtHistory.accessTime = String.valueOf(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis()); //always latest one
            muhurtHistory.place = latitude + "," + longitude + "," + area;
            muhurtHistory.dateTime = selYear + "," + selMonth + "," + selDate + "," + selHour + "," + selMin;
            muhurtHistory.rashi = birthRashiIndex + "";
            muhurtHistory.type = 1; //birth
            muhurtHistory.nakshetra = birthStarIndex + "";
            muhurtHistory.lang = mPref.getMyLanguage();
            //update app DB
            muhurtHistory.vedicName = asm.jatak_name;
            muhurtHistory.father = asm.father;
            muhurtHistory.mother = asm.mother;
            muhurtHistory.caste = asm.caste;
            muhurtHistory.gotra = asm.gotra;
            muhurtHistory.state = asm.state;
            muhurtHistory.dist = asm.dist;
            muhurtHistory.village = asm.village;
            muhurtHistory.name = asm.full_name;
            muhurtHistory.birthNo = asm.birth_no;
            muhurtHistory.gender = asm.gender;
            muhurtHistory.kundliType = asm.kundli_type;
            muhurtHistory.themeType = asm.theme_type;
            // Each save is marked unsynced again.
            muhurtHistory.synced = 0;
            AppDatabase appDatabase = AppDatabase.getInstance(mContext);
            //update DB
            BirthDeathDao deathDao = appDatabase.birthDeathDao();
            //check if row exist before then update
            int rowUpdated = deathDao.updateFromKundaliFull(muhurtHistory.place, muhurtHistory.dateTime, muhurtHistory.accessTime, muhurtHistory.rashi, muhurtHistory.nakshetra, muhurtHistory.name, muhurtHistory.vedicName, muhurtHistory.birthNo, muhurtHistory.father, muhurtHistory.mother, muhurtHistory.caste, muhurtHistory.gotra, muhurtHistory.state, muhurtHistory.dist, muhurtHistory.village, muhurtHistory.gender, muhurtHistory.kundliType, muhurtHistory.themeType, muhurtHistory.synced);
            // If the update does not touch exactly one row, a new row is inserted. This also
            // happens when more than one row matched.
            if (rowUpdated != 1) {
                deathDao.insert(muhurtHistory);
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }


    /**
     * CHART START
     ***/
    public void joginDashaAntraDasha(Canvas canvas, ArrayList<JoginDasha> joginPratiyantarDasha, Calendar selCal, int spaceFromLeft, int spaceFromTop, int printType, Paint paintToWidth) {

        Paint antraTablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        antraTablePaint.setColor(textColor);
        antraTablePaint.setTypeface(Typeface.DEFAULT_BOLD);
        antraTablePaint.setTextSize(12);
        antraTablePaint.setTextAlign(Paint.Align.CENTER);
        Paint remarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        remarkPaint.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        remarkPaint.setTextSize(12);
        remarkPaint.setTextAlign(Paint.Align.CENTER);
        remarkPaint.setTypeface(Typeface.DEFAULT);
        remarkPaint.setColor(textColor);

//        DRAW JOGIN DASHA WITH REMARKS
//        *** JOGIN DASHA ***
        float ht1 = remarkPaint.descent() - remarkPaint.ascent();
//        *** JOGIN DASHA AND ANTARDESHA ***
        String[] jogins = mContext.getResources().getStringArray(R.array.l_arr_jogin_dasha);

        Integer[] widths = {5, 2, 3, 3, 3, 3};
        Integer[] columnHorizontalAlign = {1, 1, 2, 2, 1, 1};
        Integer[] columnVerticalAlign = {1, 1, 2, 2, 1, 1};
        Integer[] fontSize = {16, 16, 9, 13};
        Integer[] horizontalAlign = {2, 2, 1, 1};
        Integer[] verticalAlign = {2, 2, 1, 1};
        String[][] table = utility.prepareJoginTable(joginPratiyantarDasha, jogins, 1, selCal, printType);

        int jP1 = spaceFromTop + (int) ht1;
        // 297.5 is half of 595, the page width used below, so the title is centered.
        canvas.drawText(res.getString(R.string.l_jogin_dasha_title).toUpperCase(), 297.5f, jP1, antraTablePaint);

        jP1 = jP1 + (int) ht1 + 5;
        // Print type 1 widens the first two columns and adds a remark line built from table row 1,
        // columns 0, 1 and 4.
        if (printType == 1) {
            widths = new Integer[]{6, 6, 3, 3, 3, 3};
            columnHorizontalAlign = new Integer[]{1, 1, 2, 2, 1, 1};
            columnVerticalAlign = new Integer[]{1, 1, 2, 2, 1, 1};
            String rem = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_jdasha), table[1][0] + "/" + table[1][1], table[1][4]);
            canvas.drawText(rem, 297.5f, jP1, remarkPaint);
            jP1 = jP1 + (int) ht1 + 5;
        }
        // The separator sits 5 above the current baseline and spans the page minus the left margin
        // on each side.
        canvas.drawLine(spaceFromLeft, jP1 - 5, 595 - spaceFromLeft, jP1 - 5, paintToWidth);

        int height = 130;
        // The table starts one text height plus 10 below the separator.
        DrawTable jadTable = new DrawTable(mContext, 535, height, table, widths, columnHorizontalAlign, columnVerticalAlign, true, true, this.printType, lang, canvas, spaceFromLeft, jP1 - 5 + (int) ht1 + 10);
        int yAxis = jadTable.getCurrPosY() + 10;
        // The boxes sit in three columns at offsets 0, 180 and 360. Only the third call of each
        // row returns the y for the next row.
        int joginLeft = 180;
        int joginRight = 360;
        int adHeight = 175;
        //draw jogindasha and antardasha
        drawJoginAntraDasha(canvas, 1, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(0), selCal);
        drawJoginAntraDasha(canvas, 2, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(1), selCal);
        yAxis = drawJoginAntraDasha(canvas, 3, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(2), selCal);
        yAxis += 10;
        drawJoginAntraDasha(canvas, 4, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(3), selCal);
        drawJoginAntraDasha(canvas, 5, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(4), selCal);
        yAxis = drawJoginAntraDasha(canvas, 6, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(5), selCal);

        yAxis += 10;
        drawJoginAntraDasha(canvas, 7, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(6), selCal);
        drawJoginAntraDasha(canvas, 8, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(7), selCal);
        // The nine calls read entries 0 to 8, so joginPratiyantarDasha needs at least nine items.
        drawJoginAntraDasha(canvas, 9, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(8), selCal);
    }
    /**
     * PRATIYANTAR DASHA END
     **/


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu is tied to the view lifecycle and is active only while the fragment is resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_pdf_kundali, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        changeLang(lang);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are refreshed before any view-model data arrives and gets drawn.
        CalendarWeatherApp.updateAppResource(requireActivity());
        //view model shared with the activity
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // The reference is weak so that the fragment does not keep the view alive after it is
        // destroyed.
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments nothing is observed. The observer is removed when the view is
        // destroyed.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
        }
    }

    public void openSettingDialog(int fragCode, Bundle bundle) {
        MainActivity mContext = this.mContext;
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only a dialog tagged "SettingDialog" is removed. Dialogs shown under the other two tags
        // stay open.
        Fragment fragmentByTag = mContext.getSupportFragmentManager().findFragmentByTag("SettingDialog");
        if (fragmentByTag != null) transaction.remove(fragmentByTag);
        // For any other code the transaction is never committed, so the removal above does not
        // happen.
        switch (fragCode) {
            case 3:
                SettingsKundaliTypeDialog kundaliTypeDialog = SettingsKundaliTypeDialog.newInstance();
                kundaliTypeDialog.setArguments(bundle);
                kundaliTypeDialog.show(transaction, "SettingDialog");
                break;
            case 4:
                AstroContactDialog contactDialog = AstroContactDialog.newInstance();
                contactDialog.setArguments(bundle);
                contactDialog.show(transaction, "AstroContactDialog");
                break;
            case 5:
                SettingsCoverPhotoDialog settingsCoverPhotoDialog = SettingsCoverPhotoDialog.newInstance();
                settingsCoverPhotoDialog.setArguments(bundle);
                settingsCoverPhotoDialog.show(transaction, "SettingsCoverPhoto");
                break;
        }
    }


    /**
     * Draws one pada chart with a side table under two titles and returns the y below them. For
     * example, yStart 50 and cellSize 100 return 50 + 10 + 100 = 160.
     */
    public int padaLagnaKundali(Canvas canvas1, int xStart, int yStart, int cellSize,
                                String key, int houseNo, Paint paint, Calendar lagnaCal,
                                ArrayMap<Integer, HouseInfo> houseinfo) {
        int y = yStart;
        int x = xStart;
        canvas1.drawText(padaTitleHm.get(key), x + (cellSize - 5) / 2.0F, y, paint);
        // The second title is centred over the table column, offset past the chart width.
        canvas1.drawText(padaTitleHm.get(key), x + (cellSize - 5) + 15 + (cellSize - 5) / 2.0F, y, paint);

        y += 10;
        // The caller's map is emptied and refilled for this house, so its earlier contents are
        // lost.
        houseinfo.clear();
        Helper.getInstance().getArudhaData(houseNo, houseinfo, lagnaDeg, planetDataList, le_arr_planet);
        new DrawChart(mContext, cellSize - 5, cellSize - 5, planetDataList,
                houseinfo, lagnaCal, false,
                4, chartType, moonSignKundali - 1,
                nakshetraKundali - 1, printType, lang,
                canvas1, x, y, true, false,
                lagnaDeg, -1, -1,
                new HashMap<>());

        String[][] chartini = PatakiHelper.getInstance(mContext)
                .getArudhaChartInfo(lang, isEnglishVersion,
                        planetDataList, houseinfo, padaRashiHm.get(key));
        Integer[] cellPad = {2, 2, 1, 2};
        // The table starts at x + cellSize + 5, to the right of the chart, which is cellSize - 5
        // wide.
        new DrawTable(mContext, cellSize - 5, 0, chartini, cellPad, true, true,
                printType, lang, canvas1, x + cellSize + 5, y);
        y += cellSize;
        return y;

    }



    /**
     * Lays out wrapped result lines across as many pages as needed, repeating the header,
     * subtitle, rule, bottom note and footer on each. It returns the page that is still open.
     */
    public Page pdfBhabaLordEffect(Canvas canvas1, int xStart, int yStart, Paint headerPaint,
                                       Paint paintLine, PdfDocument pdfDocument,
                                       PdfDocument.PageInfo pageInfo, Page page1) {
        Canvas pdCanvas = canvas1;
        int y = yStart;
        int x = xStart;

        String h3 = res.getString(ResourceIds.string.l_bhaba_lord_effect);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(textColor);
        paint1.setTypeface(Typeface.DEFAULT_BOLD);
        paint1.setTextSize(12.0F);
        paint1.setTextAlign(Paint.Align.CENTER);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(10.0F);
        int textHeight = (int) (p.descent() - p.ascent());
        // This sets the shared lineHeight field, adding a fifth for spacing. For example, a text
        // height of 12 gives 12 + 2 = 14.
        lineHeight = textHeight + textHeight / 5;

        ArrayList<String[]> contentAll = new ArrayList<>();
        setMapdata(lagnaDeg, 1, false);
        Result result = getResult(le_arr_planet, contentAll);

        y = drawHeader(headerPaint, 30, canvas1) + 20;

        float size = headerPaint.getTextSize();
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setTextSize(12.0F);
        // Text is centred on 595 / 2, so the layout assumes a page width of 595.
        canvas1.drawText(h3, 595.0F / 2.0F, y, headerPaint);
        headerPaint.setTextSize(size);

        h3 = res.getString(ResourceIds.string.l_dasha_result_based);
        y += lineHeight;
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(h3, 595.0F / 2.0F, y, p);
        p.setTextAlign(Paint.Align.LEFT);

        y += lineHeight;
        canvas1.drawLine(x, y, 595 - x, y, paintLine);
        int color = p.getColor();
        p.setColor(Color.GRAY);
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
        p.setTextAlign(Paint.Align.LEFT);
        p.setColor(color);
        drawFooter2(x, y, canvas1, paintLine);
        int colour;
        // This colour is used only for section titles.
        if (printType == 0) {

            colour = ContextCompat.getColor(mContext, ResourceIds.color.pdBlue);
        } else {

            colour = ContextCompat.getColor(mContext, ResourceIds.color.pdRed);
        }


        ArrayList<SpannableString> dashaList = result.arrayListSpannable();
        ArrayList<String> content = new ArrayList<>();

        // lines starting with "@@@" are section titles
        for (int i = 0; i < dashaList.size(); i++) {

            content.addAll(wraptextdasha("@@@" + dashaList.get(i).toString(), p, x, y + 5 + lineHeight, lineHeight, 535));

        }


        boolean newPage = false;
        for (int i = 0; i < content.size(); i++) {
            String s = content.get(i);
            // Near the bottom, the line is not drawn. The index steps back and the new-page branch
            // below runs, so the line is retried on the fresh page.
            if (y > 730) {
                i = i - 1;
                newPage = true;
            } else if (s.startsWith("@@@")) {
                s = s.replaceFirst("@@@", "");
                p.setColor(colour);
                p.setTextAlign(Paint.Align.CENTER);
                p.setTypeface(Typeface.DEFAULT_BOLD);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + 5 + lineHeight, p);
                // Titles take 10 extra units of height on top of the normal line advance.
                y += 10;
            } else {
                p.setColor(textColor);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);
                pdCanvas.drawText(s, x, y + lineHeight, p);

            }

            // A line drawn past 770 also starts a new page, but it is not repeated there.
            if (y <= 770 && !newPage) {
                y += lineHeight;

            } else {
                p.setColor(textColor);
                pdCanvas.scale(1.0F, 1.0F);
                pdfDocument.finishPage(page1);
                page1 = pdfDocument.startPage(pageInfo);


                pdCanvas = page1.getCanvas();
                pdCanvas.drawColor(Color.WHITE);

                y = drawHeader(headerPaint, 30, pdCanvas) + 20;

                h3 = res.getString(ResourceIds.string.l_bhaba_lord_effect);
                size = headerPaint.getTextSize();
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setTextSize(12.0F);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, headerPaint);
                headerPaint.setTextSize(size);

                h3 = res.getString(ResourceIds.string.l_dasha_result_based);
                y += lineHeight;
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, p);
                p.setTextAlign(Paint.Align.LEFT);

                y += lineHeight;
                pdCanvas.drawLine(x, y, 595 - x, y, paintLine);
                color = p.getColor();
                p.setColor(Color.GRAY);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                        595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setColor(color);
                drawFooter2(x, y, pdCanvas, paintLine);

                newPage = false;
            }
        }

        return page1;

    }

    public Page pdfDashaResult(Canvas canvas1, int xStart, int yStart, Paint headerPaint,
                                       Paint paintLine, PdfDocument pdfDocument,
                                       PdfDocument.PageInfo pageInfo, Page page1) {
        Canvas pdCanvas = canvas1;
        int y = yStart;
        int x = xStart;

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(textColor);
        paint1.setTypeface(Typeface.DEFAULT_BOLD);
        paint1.setTextSize(12.0F);
        paint1.setTextAlign(Paint.Align.CENTER);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(textColor);
        p.setTextSize(10.0F);
        int textHeight = (int) (p.descent() - p.ascent());
        lineHeight = textHeight + textHeight / 5;

        ArrayList<String[][]> allData = new ArrayList<>();

        ArrayList<String> contentAll = new ArrayList<>();

        ArrayMap<Integer, HouseInfo> houseMapData = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        Map<Integer, ArrayList<Integer>> aspectedByPlanetIndex = getAspectedByPlanetIndex(houseMapData);

        DashaPhalaUtility dashaPhalaUtility = new DashaPhalaUtility(mContext, lagnaRashiIndex, le_arr_rasi_kundali, houseinfos, houseinfosMap, le_arr_planet, mlagna, rashiInHouse, planetInHouse, planetDataList);
        // Assumes mahaDashaList holds at least nine mahadashas. All text lines are built first and
        // only laid out on pages after this loop.
        for (int m = 0; m < 9; m++) {

            ArrayList<VimshottariDasha> vList = mahaDashaList.get(m).dashaList;
            int mahadashaLord = mahaDashaList.get(m).planet;
            String[] arrPlanet = res.getStringArray(ResourceIds.array.l_arr_planet);
            PlanetData2 birthPlanet = planetDataList.get(0);
            DashaPlanet mahaDashaPlanet = dashaPhalaUtility
                    .getDashaPlanetDetails("", "",
                            mahadashaLord, birthPlanet, mahadashaLord, aspectedByPlanetIndex,
                            null);

            // Ten rows are allocated, so a mahadasha with more than ten sub-periods in vList would
            // throw here.
            String[][] dashaTableData = new String[10][4];

            for (int i = 0; i < vList.size(); i++) {
                VimshottariDasha t = vList.get(i);
                int dashaPlanetId = t.planet;
                DashaPlanet current = dashaPhalaUtility
                        .getDashaPlanetDetails(arrPlanet[dashaPlanetId], arrPlanet[mahadashaLord], dashaPlanetId,
                                birthPlanet, mahadashaLord, aspectedByPlanetIndex, mahaDashaPlanet);

                String[] phala = new String[]{"", ""};

                dashaTableData[i][0] = le_arr_planet[t.planet];

                // A sub-period that ended before selCal gets blank dates, no text lines and an
                // empty phala column, because phala keeps its "" defaults.
                if (selCal.getTimeInMillis() > t.endYear.getTimeInMillis()) {
                    dashaTableData[i][1] = "";
                    dashaTableData[i][2] = "";
                } else {
                    if (selCal.getTimeInMillis() > t.startYear.getTimeInMillis()) {
                        // This writes back into the shared VimshottariDasha, so t.startYear
                        // becomes the selCal instance itself, and mahaDashaList keeps the clamped
                        // start after this method returns.
                        t.startYear = selCal;
                    }
                    // For a clamped period both arguments are the same Calendar, so the age text
                    // can come back empty or blank, which the check below turns into zero years.
                    String age = utility.yearMonthDay(selCal, t.startYear);

                    //if age is empty or only blank spaces, shows zero years
                    boolean blank = true;
                    // Scans by code point so that supplementary characters are tested whole by
                    // isWhitespace.
                    for (int j = 0, len = age.length(); j < len; ) {
                        final int cp = age.codePointAt(j);
                        if (!Character.isWhitespace(cp)) {
                            blank = false;
                            break;
                        }
                        j += Character.charCount(cp);
                    }
                    if (blank) {
                        age = "0" + " " + res.getString(ResourceIds.string.l_barsa);
                    }

                    dashaTableData[i][1] = utility.dashaDateFormat(t.startYear, true);
                    dashaTableData[i][2] = utility.dashaDateFormat(t.endYear, true);
                    phala = dashaPhalaUtility.getDashaPhala(current);
                    String dashaTitle = arrPlanet[mahadashaLord] + "-" + dashaTableData[i][0] + " " + res.getString(ResourceIds.string.l_kundali_dasha)
                            + ", " + res.getString(ResourceIds.string.l_planet_start) + "-" + dashaTableData[i][1]
                            + ", " + res.getString(ResourceIds.string.l_planet_end) + "-" + dashaTableData[i][2]
                            + ", " + res.getString(ResourceIds.string.l_age) + "-" + age;


                    // y is reset after this loop, so this only shifts the y handed to
                    // wraptextdasha.
                    y += 5;
                    // markers: "_@_@_" title, "_@@@_" phala, "_@@_" separator line before the second phala
                    String concat = "_@_@_" + dashaTitle + "\n_@@@_" + phala[0] + "\n_@@_" + phala[1];
                    contentAll.addAll(wraptextdasha(concat, p, x, y + lineHeight, lineHeight, 535));

                }
                dashaTableData[i][3] = phala[0];

                allData.add(dashaTableData);

            }

        }

        dashaPhalaUtility.clear();

        y = drawHeader(headerPaint, 30, canvas1) + 20;

        String h3 = res.getString(ResourceIds.string.l_dasha_result_header);
        float size = headerPaint.getTextSize();
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setTextSize(12.0F);
        canvas1.drawText(h3, 595.0F / 2.0F, y, headerPaint);
        headerPaint.setTextSize(size);

        h3 = res.getString(ResourceIds.string.l_dasha_result_based);
        y += lineHeight;
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(h3, 595.0F / 2.0F, y, p);
        p.setTextAlign(Paint.Align.LEFT);

        y += lineHeight;
        canvas1.drawLine(x, y, 595 - x, y, paintLine);
        int color = p.getColor();
        p.setColor(Color.GRAY);
        p.setTextAlign(Paint.Align.CENTER);
        canvas1.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                595.0F / 2.0F, page1.getInfo().getPageHeight() - x, p);
        p.setTextAlign(Paint.Align.LEFT);
        p.setColor(color);

        drawFooter2(x, y, canvas1, paintLine);

        int colour;
        if (printType == 0) {

            colour = ContextCompat.getColor(mContext, ResourceIds.color.pdBlue);
        } else {

            colour = ContextCompat.getColor(mContext, ResourceIds.color.pdRed);
        }


        boolean newPage = false;
        Page ppage = page1;
        for (int i = 0; i < contentAll.size(); i++) {
            String s = contentAll.get(i);
            // Only a title line can force an early page break at 730, so a title never starts in
            // the bottom band. Other lines run on until y passes 770.
            if (s.startsWith("_@_@_")) {
                if (y > 730) {
                    newPage = true;
                    // The index steps back so the same title is drawn again at the top of the new
                    // page.
                    i = i - 1;
                } else {
                    s = s.replaceFirst("_@_@_", "");
                    p.setColor(colour);
                    y += 10;
                    p.setTextAlign(Paint.Align.CENTER);
                    p.setTypeface(Typeface.DEFAULT_BOLD);
                    pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);

                    p.setColor(textColor);
                    p.setTextAlign(Paint.Align.LEFT);
                    p.setTypeface(Typeface.DEFAULT);
                }
            } else if (s.startsWith("_@@@_")) {
                s = s.replaceFirst("_@@@_", "");
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);

            } else if (s.startsWith("_@@_")) {
                s = s.replaceFirst("_@@_", "");
                y += 5;
                // The separator spans 100 to 495 (95 + 5 to 595 - 100), whatever the margin x is.
                pdCanvas.drawLine(95.0F + 5.0F, y, 595.0F - (80.0F + 20.0F), y, headerPaint);
                p.setStrokeWidth(1.0F);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(s, 595.0F / 2.0F, y + lineHeight, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTypeface(Typeface.DEFAULT);
            } else {
                // Plain lines restore the text colour. The centred phala lines keep whatever
                // colour the title branch left, which is textColor.
                p.setColor(textColor);
                pdCanvas.drawText(s, x, y + lineHeight, p);
            }

            if (y <= 770 && !newPage) {
                y += lineHeight;

            } else {
                // The flag is cleared before the new page is set up, so the retried title is drawn
                // normally on the next pass.
                newPage = false;
                pdCanvas.scale(1.0F, 1.0F);
                // PdfDocument allows one open page at a time, so the current page must be finished
                // before startPage is called.
                pdfDocument.finishPage(ppage);
                ppage = pdfDocument.startPage(pageInfo);

                pdCanvas = ppage.getCanvas();
                pdCanvas.drawColor(Color.WHITE);

                y = drawHeader(headerPaint, 30, pdCanvas) + 20;

                h3 = res.getString(ResourceIds.string.l_dasha_result_header);
                size = headerPaint.getTextSize();
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setTextSize(12.0F);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, headerPaint);
                headerPaint.setTextSize(size);

                h3 = res.getString(ResourceIds.string.l_dasha_result_based);
                y += lineHeight;
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(h3, 595.0F / 2.0F, y, p);
                p.setTextAlign(Paint.Align.LEFT);

                y += lineHeight;
                pdCanvas.drawLine(x, y, 595 - x, y, paintLine);
                color = p.getColor();
                p.setColor(Color.GRAY);
                p.setTextAlign(Paint.Align.CENTER);
                pdCanvas.drawText(res.getString(ResourceIds.string.l_dasha_result_note),
                        595.0F / 2.0F, ppage.getInfo().getPageHeight() - x, p);
                p.setTextAlign(Paint.Align.LEFT);
                p.setColor(color);
                drawFooter2(x, y, pdCanvas, paintLine);

            }


        }


        // The returned page is still open, and the caller must keep drawing on it or finish it.
        // The page passed in may already be finished.
        return ppage;
    }


    /**
     * Each call draws the next slice of nine entries, using indices 0-8, 9-17 and 18-26. A fourth
     * or later call passes an empty list, because joginDashaPg is only ever increased here.
     */
    public void pdfJoginiDasha(Canvas canvas1, int xStart, int yStart, Paint headerPaint, Paint paintLine) {

        joginDashaPg += 1;
        Calendar calendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);


        // The remainder 0 is mapped to 8 below, so the id passed on is always 1 to 8. For example,
        // nakshetraKundali 5 gives 8 % 8 = 0, which becomes 8, and 1 gives 4.
        int joginId = (nakshetraKundali + 3) % 8;
        double moonDeg = planetDataList.get(1).planetAsDeg;
        ArrayList<JoginDasha> lst_a = new ArrayList<>();
        // For the third call, lst must hold at least 27 entries.
        ArrayList<JoginDasha> lst = utility.calcJoginDasha(moonDeg, calendar, (joginId == 0) ? 8 : joginId, res);

        if (joginDashaPg == 1) {
            for (int i = 0; i < 9; i++) {
                lst_a.add(lst.get(i));
            }

        } else if (joginDashaPg == 2) {
            for (int i = 9; i < 18; i++) {
                lst_a.add(lst.get(i));
            }
        } else if (joginDashaPg == 3) {
            for (int i = 18; i < 27; i++) {
                lst_a.add(lst.get(i));
            }
        }

        joginDashaAntraDasha(canvas1, lst_a, calendar, xStart, yStart, joginDashaPg, headerPaint);

    }

    // Draws the cover page of the kundali report
    public void pdfPage00(Canvas canvas, int marginLeft, int marginRight) {
        int rectX, rectY;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setTextSize(14f);
        @SuppressLint("ResourceType")
        String stringGanesaya = mContext.getResources().getString(ResourceIds.string.l_ganesaya);
        // An x of 297.5 is half of 595. With CENTER alignment every such call is centred
        // horizontally on the page.
        canvas.drawText(stringGanesaya.toUpperCase(), 297.5f, 50, paint);

        paint.setTextSize(12f);
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
        String ganeshMantra = res.getString(ResourceIds.string.l_ganesh_mantra);
        // The mantra resource must contain at least two lines, or mantras[1] throws. Only the
        // first two lines are drawn.
        String[] mantras = ganeshMantra.split(System.lineSeparator());

        // rectY first holds the text height of the 12pt mantra font. From here on it is reused as
        // the running vertical cursor.
        rectY = (int) (paint.descent() - paint.ascent());

        canvas.drawText(mantras[0], 297.5f, 60 + rectY, paint);
        canvas.drawText(mantras[1], 297.5f, 80 + rectY, paint);

        //Border of back Free Area
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));
        addFrontImage1(canvas, 397, 30 + rectY, 40, 35, paint, ResourceIds.drawable.ic_omm);
        addFrontImage1(canvas, 152, 30 + rectY, 40, 35, paint, ResourceIds.drawable.ic_omm);
        paint.setStrokeWidth(utility.dpToPx(true, 1.5f));
        // These double rules end at x = 570 whatever marginRight is.
        canvas.drawLine(marginLeft, 95 + rectY, 570, 95 + rectY, paint);
        canvas.drawLine(marginLeft, 98 + rectY, 570, 98 + rectY, paint);
        canvas.drawLine(marginLeft, 782, 570, 782, paint);
        canvas.drawLine(marginLeft, 785, 570, 785, paint);

        int squareLeft, squareWidth = 24;

        rectX = 24;
        rectY = rectY + 97;
        // Twenty-three 24-wide tiles run from x = 24 to 576. The top band sits just under the
        // double rule, and the bottom band at 758 ends at 782, touching the lower rule.
        for (int i = 1; i < 24; i++) {
            squareLeft = rectX * i;
            //Columns
            addFrontImage1(canvas, squareLeft, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_command);
            //Row
            addFrontImage1(canvas, squareLeft, 758, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_command);
        }

        //Forward Main Registered Photo Card
        squareWidth = 200;
        rectX = 197;
        rectY = rectY + 25;

        // Cover photo values 1 to 4 pick a picture. Any other value, including 0, falls back to
        // ic_ganesh5.
        int getN = mPref.getCoverPhoto();

        switch (getN) {
            case 1:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh1);
                break;
            case 2:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh2);
                break;
            case 3:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh3);
                break;
            case 4:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh4);
                break;
            default:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh5);
                break;
        }

        squareWidth = 50;
        // The 50-wide badges sit against the 200-wide photo's edges, starting at 397 and ending at
        // 197. At rectY + 75 they are vertically centred on it.
        addFrontImage1(canvas, rectX + squareWidth * 4, rectY + 75, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_premium);
        addFrontImage1(canvas, rectX - squareWidth, rectY + 75, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_premium);

        //Heading of JANMA PATRIKA
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
        paint.setTextSize(36f);

        // The heading baseline is 240 below the photo's top, which is 40 below the photo's bottom.
        rectY = rectY + 240;
        @SuppressLint("ResourceType")
        String stringJanmaPatrika = mContext.getResources().getString(ResourceIds.string.l_janma_patrika);
        canvas.drawText(stringJanmaPatrika.toUpperCase(), 297.5f, rectY, paint);


        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));
        canvas.drawLine(marginLeft, rectY + 20, 570, rectY + 20, paint);
        canvas.drawLine(marginLeft, rectY + 23, 570, rectY + 23, paint);

        //Full Name of Client and Individual Zodiac
        paint.setTextSize(24f);
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));
        rectY = rectY + 65;
        // Locale.ENGLISH keeps upper-casing independent of the device language.
        canvas.drawText(full_name_val.toUpperCase(Locale.ENGLISH), 297.5f, rectY, paint);

        //Birth date and time
        Date date = selCal.getTime();
        // SimpleDateFormat uses the device's default time zone, not selCal's, for both the clock
        // fields and the z suffix. It prints a 12-hour time with AM/PM.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a z", Locale.ENGLISH);

        // assign date and format
        paint.setTextSize(18f);
        String strDateTime = formatter.format(date);
        rectY = rectY + 25;
        canvas.drawText(strDateTime, 297.5f, rectY, paint);

        paint.setTextSize(14f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        rectY = rectY + 20;
        // The "area" entry must be present in hmString for this line to draw.
        canvas.drawText(hmString.get("area"), 297.5f, rectY, paint);

        // Any gender other than 1 prints as female. gender is an Integer, so a null value throws
        // when it is unboxed here.
        String temp = gender == 1 ? res.getString(ResourceIds.string.l_gender_male) : res.getString(ResourceIds.string.l_gender_female);

        //If no any data inserted
        if (rashi_name_val.trim().equals("_______________")
                && father_val.trim().equals("_______________")
                && mother_val.trim().equals("_______________")
                && village_val.trim().equals("_______________")
                && district_val.trim().equals("_______________")
                && state_val.trim().equals("_______________")) {

            temp = "_______________";
        }

        //-------- Table View -------------------
        rectY = rectY + 25;

        String[][] kundaliContent = new String[][]{
                {le_kundali_rasi_name.toUpperCase(Locale.ENGLISH), rashi_name_val.toUpperCase(Locale.ENGLISH)},
                {le_gender.toUpperCase(Locale.ENGLISH), temp.toUpperCase(Locale.ENGLISH)},
                {le_kundali_father.toUpperCase(Locale.ENGLISH), father_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_mother.toUpperCase(Locale.ENGLISH), mother_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_vill.toUpperCase(Locale.ENGLISH), village_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_dist.toUpperCase(Locale.ENGLISH), district_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_state.toUpperCase(Locale.ENGLISH), state_val.toUpperCase(Locale.ENGLISH)}
        };

        //Kundali Info Title
        paint.setTextSize(13);
        paint.setColor(textColor);
        canvas.drawText(res.getString(ResourceIds.string.l_kundali_info_title), 297.5f, rectY, paint);

        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
        // The typeface is switched back to regular before measuring, so the widths below match the
        // regular-weight text drawn into the table. Measuring in bold would make the box too wide.
        paint.setTypeface(Typeface.DEFAULT);
        float widthFirstColumn = 0, widthSecondColumn = 0;
        Rect bounds = new Rect();

        //Get Width
        for (int i = 0; i < kundaliContent.length; i++) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(kundaliContent[i][0], 0, kundaliContent[i][0].length(), bounds);
            if (bounds.width() > widthFirstColumn) {
                widthFirstColumn = bounds.width();
            }
        }

        for (int i = 0; i < kundaliContent.length; i++) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(kundaliContent[i][1], 0, kundaliContent[i][1].length(), bounds);
            if (bounds.width() > widthSecondColumn) {
                widthSecondColumn = bounds.width();
            }
        }

        //Fill the rectangle background
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.white));
        // Seven rows fit exactly in this fixed height. The first value line sits at top + 25, and
        // each later row adds 20, so the last row's text lands at top + 150, just inside bottom at
        // top + 155. Adding a row means raising this by 20.
        int rectHeight = 155;
        int padding = 5;
        // The box is centred on 297.5 and is as wide as both columns plus three paddings. For
        // example, columns of 100 and 150 give a width of 265, so left = 165 and right = 430.
        float left = 297.5f - ((widthFirstColumn + widthSecondColumn + padding * 3) / 2);
        float right = 297.5f + ((widthFirstColumn + widthSecondColumn + padding * 3) / 2);
        float bottom = rectY + rectHeight;
        float top = rectY + padding;
        canvas.drawRect(left, top, right, bottom, paint);

        //Kundali - Info Rectangle adding border
        Paint borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        canvas.drawRect(left, top, right, bottom, borderPaint);

        //Vertical Line for Separation
        float verticalLine = (left + widthFirstColumn + padding * 2);
        borderPaint.setStrokeWidth(utility.dpToPx(true, 0.5f));
        canvas.drawLine(verticalLine - padding, top, verticalLine - (padding / 2f), bottom, borderPaint);

        // Adding Border -------------------------------
        //Top - Left
        rectX = (int) left;
        addCornerImage(canvas, rectX, rectY + 80, 75, 180);

        //Btm - Left
        addCornerImage(canvas, rectX, rectY + 80, 75, 90);

        //Top - Right
        rectX = (int) right;
        addCornerImage(canvas, rectX, rectY + 80, 75, 0);

        //Bottom - Right
        addCornerImage(canvas, rectX, rectY + 80, 75, -90);

        //Left padding
        float indentWidth = 5;

        //Text Color
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));

        //Hard Coded Start Height
        rectY = rectY + 25;

        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(kundaliContent[0][0], 0, kundaliContent[0][0].length(), bounds);
        canvas.drawText(kundaliContent[0][0], (left + indentWidth), rectY, paint); // Text Name
        canvas.drawText(kundaliContent[0][1], verticalLine, rectY, paint); // Text Value
        rectY = rectY + 5;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[1][0], 0, kundaliContent[1][0].length(), bounds);
        canvas.drawText(kundaliContent[1][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[1][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[2][0], 0, kundaliContent[2][0].length(), bounds);
        canvas.drawText(kundaliContent[2][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[2][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[3][0], 0, kundaliContent[3][0].length(), bounds);
        canvas.drawText(kundaliContent[3][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[3][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        //Hard Code Height of Name of Vill
        paint.getTextBounds(kundaliContent[4][0], 0, kundaliContent[4][0].length(), bounds);
        canvas.drawText(kundaliContent[4][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[4][1], verticalLine, rectY + 15, paint); //Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[5][0], 0, kundaliContent[5][0].length(), bounds);
        canvas.drawText(kundaliContent[5][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[5][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[6][0], 0, kundaliContent[6][0].length(), bounds);
        canvas.drawText(kundaliContent[6][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[6][1], verticalLine, rectY + 15, paint); // Text Value

        //Last Bottom Image
        squareWidth = 50;
        addFrontImage1(canvas, 365, 707, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_deepa);
        addFrontImage1(canvas, 415, 657, 100, 100, paint, ResourceIds.drawable.ic_kumva);
        addFrontImage1(canvas, 515, 707, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_deepa);

        //Astrologer
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
        paint.setTextSize(12f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The astrologer block uses fixed coordinates, not the running cursor. It does not move
        // when the table above grows.
        rectY = 702;
        canvas.drawText(le_astro_contact + " :", marginLeft, rectY, paint);

        paint.setTextSize(11f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        rectY = rectY + 15;
        // astroContact needs at least four rows, each with an element 0. Row 0 is drawn in bold
        // and rows 1 to 3 in regular.
        canvas.drawText(astroContact[0][0], marginLeft, rectY, paint);
        // Line height is measured with the bold face and reused for the remaining lines
        float lineHeight = paint.descent() - paint.ascent();

        paint.setTypeface(Typeface.DEFAULT);
        canvas.drawText(astroContact[1][0], marginLeft, rectY + lineHeight, paint);
        canvas.drawText(astroContact[2][0], marginLeft, lineHeight * 2 + rectY, paint);
        canvas.drawText(astroContact[3][0], marginLeft, lineHeight * 3 + rectY, paint);
    }

    public void pdfPage01(Canvas mCanvas, int mLeft, int mTop, Paint pTextN) {
        int fs = 10;
        int chartYPaddingTop = 30;
        //Title
        Paint pTitleMangal = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitleMangal.setColor(ContextCompat.getColor(mContext, ResourceIds.color.pdRed));
        pTitleMangal.setTextSize(fs);
        pTitleMangal.setTypeface(Typeface.DEFAULT_BOLD);
        Rect rectTitleD = new Rect();
        // drawText draws only a single line, so line separators become spaces.
        String mantraStr = res.getString(ResourceIds.string.l_mangala_sholka).replaceAll(System.lineSeparator(), " ");
        pTitleMangal.getTextBounds(mantraStr, 0, mantraStr.length(), rectTitleD);
        float xPositionTitleD = (mCanvas.getWidth() - pTitleMangal.measureText(mantraStr)) / 2f;
        mCanvas.drawText(mantraStr, xPositionTitleD, mTop, pTitleMangal);

        Paint pTextS = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTextS.setColor(textColor);
        pTextS.setTextSize(fs);

        // Line height is the text height plus a fifth of it, using integer division. For example,
        // a height of 12 gives 12 + 2 = 14.
        int textHeightN = (int) (pTextS.descent() - pTextS.ascent());
        lineHeight = textHeightN + (textHeightN / 5);
        if (lang.contains("or")) {
            // wraptext returns the y just below the wrapped text. The divider goes there, and the
            // chart titles go 17 below it.
            int wrappedTextHeightOr = wraptext(kundaliPart1, pTextS, mCanvas, mLeft, mTop + 5 + lineHeight, lineHeight, 535);
            // 595 is used as the page width, so 595 - mLeft mirrors the left margin.
            mCanvas.drawLine(mLeft, wrappedTextHeightOr, (595 - mLeft), wrappedTextHeightOr, pTextN);
            chartYPaddingTop = wrappedTextHeightOr + 17;
        } else {
            mCanvas.drawLine(mLeft, (mTop + 10), (595 - mLeft), (mTop + 10), pTextN);
            chartYPaddingTop = mTop + chartYPaddingTop;
        }

        int chartWidth = 250, halfChartWidth = chartWidth / 2;
        mCanvas.drawText(res.getString(ResourceIds.string.l_kundali_lagna_chart).toUpperCase(), (mLeft + halfChartWidth), chartYPaddingTop, pTextN);
        mCanvas.drawText(res.getString(ResourceIds.string.l_nabasma_chart).toUpperCase(), (mLeft + chartWidth + halfChartWidth + 35), chartYPaddingTop, pTextN);

        chartYPaddingTop += 5;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        boolean isLagnaChart = chartType == 0;
        // Moon sign and nakshatra are stored 1-based and passed 0-based.
        new DrawChart(mContext, chartWidth, chartWidth, planetDataList, houseinfosMap, cal, false, isLagnaChart ? 1 : 0, chartType, (moonSignKundali - 1), (nakshetraKundali - 1),
                printType, lang, mCanvas, mLeft, chartYPaddingTop, true, true, lagnaTotalDeg);

        // pTextN is the caller's paint, so its stroke width is restored after the thin divider.
        float oldPaintWidth = pTextN.getStrokeWidth();
        pTextN.setStrokeWidth(0.5f);
        float startXDivider = (595 / 2f), startYDivider = chartYPaddingTop;
        float stopYDivider = chartYPaddingTop + chartWidth;
        mCanvas.drawLine(startXDivider, startYDivider, startXDivider, stopYDivider, pTextN);
        pTextN.setStrokeWidth(oldPaintWidth);


        // The second chart is drawn after this call with 9, and the table is drawn after the later
        // call with 1.
        setMapdata(lagnaTotalDeg, 9, false);
        new DrawChart(mContext, chartWidth, chartWidth, planetDataList, houseinfosMap, cal, false, 0, chartType, (moonSignKundali - 1), (nakshetraKundali - 1),
                printType, lang, mCanvas, (mLeft + chartWidth + 35), chartYPaddingTop, true, false, lagnaTotalDeg);

        // For "or", the table starts 15 below the charts instead of 30.
        int yPadding = lang.equals("or") ? chartYPaddingTop + (chartWidth + 15) : chartYPaddingTop + (chartWidth + 30);

        //DrawTable
        setMapdata(lagnaTotalDeg, 1, false);
        String[][] planetInfoArrWithHeader = getPlanetInfo(false);
        String[][] planetInfoArr = slice2DArray(planetInfoArrWithHeader, 0, planetInfoArrWithHeader.length-1, 0, planetInfoArrWithHeader[0].length-3);
        Integer[] rowWidthPlanet = { 35, 25, 25, 18, 35, 25, 18, 34, 30, 25 };
        Integer[] BOLD_HEADER_ROW_COL = { 1, 1, 1, 2, 1, 1, 2, 2, 1, 1 };
        Integer[] colStylePlanet = { 1, 1, 1, 2, 1, 1, 2, 2, 1, 1 };
        Boolean isHeaderRow = true, isHeaderCol = true;
        String strBakriPalus  = res.getString( ResourceIds.string.l_bakri_asta).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u25B3";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_mool).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u21E7";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_exa).toUpperCase(Locale.ENGLISH);
        strBakriPalus  += " \u21E9";
        strBakriPalus += res.getString( ResourceIds.string.l_diginity_deb).toUpperCase(Locale.ENGLISH);
        String lagnaPlanetsTable = res.getString( ResourceIds.string.l_lagna_planets_table).toUpperCase(Locale.ENGLISH);
        String title = lagnaPlanetsTable + " (" + strBakriPalus + ")";
        mCanvas.drawLine(mLeft, yPadding, (595 - mLeft), yPadding, pTextN);
        mCanvas.drawText(title, (595 / 2f), yPadding+20, pTextN);
        // The bold typeface stays on pTextN for later titles and for the caller.
        pTextN.setTypeface(Typeface.DEFAULT_BOLD);
        DrawTable dtPlanet = new DrawTable(mContext, 535, 0, planetInfoArr, rowWidthPlanet, BOLD_HEADER_ROW_COL, colStylePlanet, isHeaderRow, isHeaderCol, printType, lang, mCanvas, mLeft, yPadding + 30);
        int currentYPosition = dtPlanet.getCurrPosY();

        currentYPosition = dtPlanet.getCurrPosY();
        currentYPosition = (!lang.equals("or")) ? currentYPosition + 50 : currentYPosition + 25;

        title = res.getString( ResourceIds.string.l_kundali_info_title).toUpperCase();
        // The title baseline sits 3 above currentYPosition, between a divider 16 above it and one
        // 1 below it.
        mCanvas.drawLine(mLeft, (currentYPosition-16), (595 - mLeft), (currentYPosition-16), pDivider);
        mCanvas.drawText(title, (595 / 2f), (currentYPosition-3), pTextN);
        mCanvas.drawLine(mLeft, (currentYPosition+1), (595 - mLeft), (currentYPosition+1), pDivider);

        ArrayList<String> alKundaliInfo = new ArrayList<>(hmKundaliInfo.values());
        String[][] singleColTable = new String[11][2];
        int KundaliInfoRowCount = 0;
        int KundaliKV_Pair = 0;
        currentYPosition += 10;
        // Columns are filled in the TreeMap's ascending key order, so the key sets where an entry
        // lands. A column is drawn only once it reaches its row count; each column sits 180 to the
        // right of the previous one.
        for (String strKV : alKundaliInfo) {
            // The pipe is escaped because split takes a regex. Each value must contain a "|", or
            // reading arrKV[1] throws.
            String[] arrKV = strKV.split("\\|");
            String key = arrKV[0], val = arrKV[1];
            // the third column holds 8 rows, every other column 11
            int singleColTableMaxRowCount = KundaliKV_Pair == 2 ? 8 : 11;
            // A fresh array is allocated at the start of each column, because the third column is
            // shorter (8 rows against 11).
            if(KundaliInfoRowCount==0) singleColTable = new String[singleColTableMaxRowCount][2];
            singleColTable[KundaliInfoRowCount][0] = key;
            singleColTable[KundaliInfoRowCount][1] = val;
            if(KundaliInfoRowCount==singleColTableMaxRowCount - 1){
                int KundaliInfoTableWidth = 175;
                Integer[] rowWidth = {1, 1};
                isHeaderRow = false;
                isHeaderCol = true;
                // Columns are 175 wide at a 180 step, leaving a 5 gap. For example, the third
                // column starts at mLeft + 360.
                new DrawTable(mContext, KundaliInfoTableWidth, 0, singleColTable, rowWidth, isHeaderRow, isHeaderCol, printType, lang, mCanvas, (mLeft + (KundaliKV_Pair * 180)), currentYPosition);
                KundaliKV_Pair++;
                KundaliInfoRowCount = 0;
            } else {
                KundaliInfoRowCount += 1;
            }
        }
    }

    // Draws the dasha table, the remedy table, the shodasha varga table and the karak avastha table.
    public void pdfPage02(Canvas canvas, int lMargin, int rMargin, Paint textPaint, Paint bgPaint,
                          Map<String, Map<Integer, String[][]>> map) {

        // 595 is the page width in PDF points (A4), so this rule runs from lMargin to the same
        // distance from the right edge. The 297.5f used for centred text below is half of 595.
        canvas.drawLine(lMargin, rMargin + 10, 595 - lMargin, rMargin + 10, textPaint);
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(textColor);
        // text align center
        paint3.setTypeface(Typeface.DEFAULT);
        paint3.setTextSize(10);
        paint3.setTextAlign(Paint.Align.CENTER);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        paint.setTextSize(15);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(textColor);

        Paint paint_red = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_red.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        paint_red.setTextSize(10);
        paint_red.setTextAlign(Paint.Align.CENTER);
        paint_red.setTypeface(Typeface.DEFAULT);
        paint_red.setColor(textColor);

        int top_y_1st_col = rMargin + 30;
        int top_y_iterator_1st_col = top_y_1st_col;
        float heightCharBg = paint_red.descent() - paint_red.ascent();

        VimshottariDasha tthis = null;
        boolean mdashaFound = false;
        // Takes the first maha dasha that has not ended by selCal, then the first sub-dasha inside
        // it that has not ended. The outer loop stops at that maha dasha even when no sub-dasha
        // matches, and tthis stays null if nothing matches.
        for (VimshottariDasha md : mahaDashaList.get(0).dashaList) {
            if (md.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
                for (VimshottariDasha ad : md.pDashaList) {
                    if (ad.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
                        tthis = ad;
                        mdashaFound = true;
                        break;
                    }
                }
                break;
            }
        }

        // The code reads rows 1 to 5, column 1, of this result, so it must have at least six rows
        // and two columns.
        String vimshotri[][] = calcVimshotri(planetDataList.get(1).planetAsDeg, 1);
        // Rows 1 to 3 are replaced with the stored lord names, while rows 4 and 5 keep
        // calcVimshotri's values. String concatenation turns a null lord into the text "null".
        vimshotri[1][1] = "" + mdashaPlanetLord;
        vimshotri[2][1] = "" + adashaPlanetLord;
        vimshotri[3][1] = "" + pdashaPlanetLord;

        String d_dasha[] = res.getStringArray(R.array.l_arr_dasha_name);
        String start_dasha = vimshotri[1][1];
        // English output joins the five lords with ">". Other languages add each level's name from
        // l_arr_dasha_name after its lord, so that array needs at least five entries. Line breaks
        // in entry 2 become spaces so the chain stays on one line.
        String shortDasha = (lang.contains("en") || isEnglishVersion) ?
                vimshotri[1][1] + ">" + vimshotri[2][1] + ">" + vimshotri[3][1] + ">" + vimshotri[4][1] + ">" + vimshotri[5][1]
                : vimshotri[1][1] + " " + d_dasha[0] + ">" + vimshotri[2][1] + " " + d_dasha[1] + ">" + vimshotri[3][1] + " " + d_dasha[2].replace("\n", " ") + ">" + vimshotri[4][1] + " " + d_dasha[3] + ">" + vimshotri[5][1] + " " + d_dasha[4];

        // Locale.ENGLISH keeps the formatting independent of the device locale. The l_rem_dasha
        // format takes four arguments in this order.
        canvas.drawText(String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha), start_dasha, mdashaYearsStr, mdashaMonthsStr, mdashaDaysStr), 297.5f, top_y_iterator_1st_col, paint_red);
        top_y_iterator_1st_col += (int) heightCharBg + 5;
        canvas.drawText(res.getString(R.string.l_dasha_at_birth) + " : " + shortDasha, 297.5f, top_y_iterator_1st_col, paint_red);
        top_y_iterator_1st_col += (int) heightCharBg;

        // Row 0 is the header and rows 1 to 9 hold one maha dasha each, so more than nine entries
        // in mahaDashaList overflow the array. Filled rows are replaced by 6-element arrays,
        // matching the six widths below.
        String table3[][] = new String[10][7];
        String[] planetSym = res.getStringArray(R.array.l_arr_planet_sym);
        table3[0] = new String[]{res.getString(R.string.l_slno), res.getString(R.string.l_kundali_dasha),
                res.getString(R.string.l_planet_start),
                res.getString(R.string.l_planet_end), res.getString(R.string.l_duration),
                res.getString(R.string.l_age)};
        // Ages are measured from the first maha dasha's start, so row 1 always has a zero span.
        Calendar firstDasaDate = mahaDashaList.get(0).startYear;
        for (int i = 0; i < mahaDashaList.size(); i++) {
            VimshottariDasha tthis3 = mahaDashaList.get(i);

            String tthis_dasha = planetSym[tthis3.planet] + " " + le_arr_planet[tthis3.planet] + " ";

            tthis_dasha = tthis_dasha + res.getString(R.string.l_mahadasha);
            String sdate = utility.dashaDateFormat(tthis3.startYear, true);

            String age = utility.yearMonthDay(firstDasaDate, tthis3.startYear);
            // An empty span, as in row 1, is shown as a localised "0" followed by the years label.
            if (age.isEmpty()) {
                age = utility.getDayNo("0") + " " + res.getString(R.string.l_barsa);
            }
            String edate = utility.dashaDateFormat(tthis3.endYear, true);

            // duration of the dasha
            String durDateStr = (i != 0) ? utility.getDayNo("" + (int) tthis3.totalyear) +
                    res.getString(R.string.l_barsa) : utility.yearMonthDay(tthis3.startYear, tthis3.endYear);
            String[] rowArray = new String[]{utility.getDayNo("" + (i + 1)), tthis_dasha, sdate, edate,
                    durDateStr, age};
            table3[i + 1] = rowArray;
        }

        // These are relative widths for the six columns, followed by the header and body alignment
        // arrays, one entry per column.
        Integer[] colWidth = new Integer[]{14, 14, 9, 9, 11, 3};
        DrawTable dtable3 = new DrawTable(mContext, 535, 130, table3, colWidth, new Integer[]{1, 2, 2, 2, 1, 1},
                new Integer[]{1, 2, 2, 2, 1, 1}, true, true, printType, lang, canvas, lMargin,
                top_y_iterator_1st_col);

        // Each table starts 15 units below the bottom edge that the previous DrawTable reports.
        int top_y_iterator = dtable3.getCurrPosY() + 15;
        Paint pMatrix = new Paint(Paint.ANTI_ALIAS_FLAG);
        pMatrix.setColor(textColor);
        pMatrix.setTextSize(10);
        String table4[][] = new String[10][10];
        // header row first

        table4[0][0] = (res.getString(R.string.l_remedy_graha));
        table4[0][1] = (res.getString(R.string.l_remedy_istadev));
        table4[0][2] = (res.getString(R.string.l_remedy_istadevi));
        table4[0][3] = (res.getString(R.string.l_remedy_ratna));
        table4[0][4] = (res.getString(R.string.l_remedy_tree));
        table4[0][5] = (res.getString(R.string.l_remedy_metal));
        table4[0][6] = (res.getString(R.string.l_remedy_flower));
        table4[0][7] = (res.getString(R.string.l_remedy_hvn));
        table4[0][8] = (res.getString(R.string.l_remedy_mantra));
        table4[0][9] = (res.getString(R.string.l_remedy_donate));

        table4[1][0] = (res.getString(R.string.l_planet_surya));
        table4[1][1] = (le_planet_ista_dev[0]);
        table4[1][2] = (le_planet_ista_devi[0]);
        table4[1][3] = (le_planet_ratna[0]);
        table4[1][4] = (le_planet_tree_root[0]);
        table4[1][5] = (le_planet_metal[0]);
        table4[1][6] = (le_planet_flower[0]);
        table4[1][7] = (le_planet_homa[0]);
        table4[1][8] = (le_planet_mantras[0]);
        table4[1][9] = (le_planet_dana[0]);

        table4[2][0] = (res.getString(R.string.l_planet_chandra));
        table4[2][1] = (le_planet_ista_dev[1]);
        table4[2][2] = (le_planet_ista_devi[1]);
        table4[2][3] = (le_planet_ratna[1]);
        table4[2][4] = (le_planet_tree_root[1]);
        table4[2][5] = (le_planet_metal[1]);
        table4[2][6] = (le_planet_flower[1]);
        table4[2][7] = (le_planet_homa[1]);
        table4[2][8] = (le_planet_mantras[1]);
        table4[2][9] = (le_planet_dana[1]);

        table4[3][0] = (res.getString(R.string.l_planet_mangal));
        table4[3][1] = (le_planet_ista_dev[2]);
        table4[3][2] = (le_planet_ista_devi[2]);
        table4[3][3] = (le_planet_ratna[2]);
        table4[3][4] = (le_planet_tree_root[2]);
        table4[3][5] = (le_planet_metal[2]);
        table4[3][6] = (le_planet_flower[2]);
        table4[3][7] = (le_planet_homa[2]);
        table4[3][8] = (le_planet_mantras[2]);
        table4[3][9] = (le_planet_dana[2]);

        table4[4][0] = (res.getString(R.string.l_planet_budha));
        table4[4][1] = (le_planet_ista_dev[3]);
        table4[4][2] = (le_planet_ista_devi[3]);
        table4[4][3] = (le_planet_ratna[3]);
        table4[4][4] = (le_planet_tree_root[3]);
        table4[4][5] = (le_planet_metal[3]);
        table4[4][6] = (le_planet_flower[3]);
        table4[4][7] = (le_planet_homa[3]);
        table4[4][8] = (le_planet_mantras[3]);
        table4[4][9] = (le_planet_dana[3]);

        table4[5][0] = (res.getString(R.string.l_planet_gura));
        table4[5][1] = (le_planet_ista_dev[4]);
        table4[5][2] = (le_planet_ista_devi[4]);
        table4[5][3] = (le_planet_ratna[4]);
        table4[5][4] = (le_planet_tree_root[4]);
        table4[5][5] = (le_planet_metal[4]);
        table4[5][6] = (le_planet_flower[4]);
        table4[5][7] = (le_planet_homa[4]);
        table4[5][8] = (le_planet_mantras[4]);
        table4[5][9] = (le_planet_dana[4]);

        table4[6][0] = (res.getString(R.string.l_planet_shukra));
        table4[6][1] = (le_planet_ista_dev[5]);
        table4[6][2] = (le_planet_ista_devi[5]);
        table4[6][3] = (le_planet_ratna[5]);
        table4[6][4] = (le_planet_tree_root[5]);
        table4[6][5] = (le_planet_metal[5]);
        table4[6][6] = (le_planet_flower[5]);
        table4[6][7] = (le_planet_homa[5]);
        table4[6][8] = (le_planet_mantras[5]);
        table4[6][9] = (le_planet_dana[5]);

        table4[7][0] = (res.getString(R.string.l_planet_sani));
        table4[7][1] = (le_planet_ista_dev[6]);
        table4[7][2] = (le_planet_ista_devi[6]);
        table4[7][3] = (le_planet_ratna[6]);
        table4[7][4] = (le_planet_tree_root[6]);
        table4[7][5] = (le_planet_metal[6]);
        table4[7][6] = (le_planet_flower[6]);
        table4[7][7] = (le_planet_homa[6]);
        table4[7][8] = (le_planet_mantras[6]);
        table4[7][9] = (le_planet_dana[6]);

        table4[8][0] = (res.getString(R.string.l_planet_rahu));
        table4[8][1] = (le_planet_ista_dev[7]);
        table4[8][2] = (le_planet_ista_devi[7]);
        table4[8][3] = (le_planet_ratna[7]);
        table4[8][4] = (le_planet_tree_root[7]);
        table4[8][5] = (le_planet_metal[7]);
        table4[8][6] = (le_planet_flower[7]);
        table4[8][7] = (le_planet_homa[7]);
        table4[8][8] = (le_planet_mantras[7]);
        table4[8][9] = (le_planet_dana[7]);

        table4[9][0] = (res.getString(R.string.l_planet_ketu));
        table4[9][1] = (le_planet_ista_dev[8]);
        table4[9][2] = (le_planet_ista_devi[8]);
        table4[9][3] = (le_planet_ratna[8]);
        table4[9][4] = (le_planet_tree_root[8]);
        table4[9][5] = (le_planet_metal[8]);
        table4[9][6] = (le_planet_flower[8]);
        table4[9][7] = (le_planet_homa[8]);
        table4[9][8] = (le_planet_mantras[8]);
        table4[9][9] = (le_planet_dana[8]);

        // Languages outside this list keep all 10 columns. "or", "hi", "mr" and "gu" must match
        // exactly, and for them column 1 is widened from 14 to 24.
        if (!mPref.getMyLanguage().contains("en") && !mPref.getMyLanguage().contains("te")
                && !mPref.getMyLanguage().contains("ta") && !mPref.getMyLanguage().contains("kn")
                && !mPref.getMyLanguage().contains("ml") && !mPref.getMyLanguage().contains("bn")) {
            colWidth = new Integer[]{7, 14, 7, 8, 6, 8, 7, 10, 6, 4};
            if (mPref.getMyLanguage().equalsIgnoreCase("or") || mPref.getMyLanguage().equalsIgnoreCase("hi")
                    || mPref.getMyLanguage().equalsIgnoreCase("mr") || mPref.getMyLanguage().equalsIgnoreCase("gu")) {
                colWidth = new Integer[]{7, 24, 7, 8, 6, 8, 9, 9, 8, 6};
            }
        } else {
            colWidth = new Integer[]{6, 8, 8, 8, 9, 9, 8, 4};
            // Here the last two columns are dropped, leaving 8, and colWidth above has exactly 8
            // entries. Both must change together.
            table4 = slice2DArray(table4, 0, table4.length - 1, 0, table4[0].length - 3);
        }

        DrawTable dtable4 = new DrawTable(mContext, 535, 0, table4, colWidth, true, true, printType,
                lang, canvas, lMargin, top_y_iterator);

        // getCurrPosY is the table's bottom, so bottom minus height/2 is its vertical middle. For
        // example, a table from 400 to 500 puts the label at 450.
        int graha_dosha_height_vert = dtable4.getCurrPosY() - top_y_iterator;
        int graha_dosha_top_y = dtable4.getCurrPosY();

        String graha_dosha = res.getString(R.string.l_graha_dosha_remedy);
        // Rotating about the text's own anchor turns it to run vertically in the left margin. The
        // matching -90 rotation restores the canvas, so later drawing is not rotated.
        canvas.rotate(90, lMargin - 15, graha_dosha_top_y - graha_dosha_height_vert / 2f);
        canvas.drawText(graha_dosha, lMargin - 15, graha_dosha_top_y - graha_dosha_height_vert / 2f, textPaint);
        canvas.rotate(-90, lMargin - 15, graha_dosha_top_y - graha_dosha_height_vert / 2f);

        // The same label is repeated along the right edge at x = 575.
        canvas.rotate(90, 575, graha_dosha_top_y - graha_dosha_height_vert / 2f);
        canvas.drawText(graha_dosha, 575, graha_dosha_top_y - graha_dosha_height_vert / 2f, textPaint);
        canvas.rotate(-90, 575, graha_dosha_top_y - graha_dosha_height_vert / 2f);

        top_y_iterator = graha_dosha_top_y + 5;
        float graha_dosha_line_height = textPaint.descent() - textPaint.ascent();

        String table5[][] = getD16Info();

        // These are 11 columns, with the last one wider for languages outside the list below.
        Integer col_width[] = new Integer[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 6};
        if (mPref.getMyLanguage().contains("en") || mPref.getMyLanguage().contains("te")
                || mPref.getMyLanguage().contains("ta") || mPref.getMyLanguage().contains("kn")
                || mPref.getMyLanguage().contains("ml")) {
            col_width = new Integer[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        }

        // Adds one textPaint line height of space above the shodasha varga table.
        top_y_iterator += (int) graha_dosha_line_height;
        DrawTable dtable5 = new DrawTable(mContext, 535, 240, table5, col_width, true, true,
                printType, lang, canvas, lMargin, top_y_iterator);

        int height = dtable5.getCurrPosY() - top_y_iterator;
        String shodasha = res.getString(R.string.l_shodasha_varga_tbl).toUpperCase();
        // The label is centred on this table's height: top plus height/2.
        canvas.rotate(90, lMargin - 15, top_y_iterator + height / 2f);
        canvas.drawText(shodasha, lMargin - 15, top_y_iterator + height / 2f, textPaint);
        canvas.rotate(-90, lMargin - 15, top_y_iterator + height / 2f);

        canvas.rotate(90, 575, top_y_iterator + height / 2f);
        canvas.drawText(shodasha, 575, top_y_iterator + height / 2f, textPaint);
        canvas.rotate(-90, 575, top_y_iterator + height / 2f);

        int karakB = dtable5.getCurrPosY();

        String good_farma[][] = Helper.getMaitriChakraV3(res, this.lagnaDeg, planetDataList, 1);

        ArrayMap<Integer, HouseInfo> houseInfos = Helper.getInstance().getHouseMapData(this.lagnaDeg,
                1, false, planetDataList, le_arr_planet);
        top_y_iterator = karakB + 20;

        // setMapdata is called immediately before getPlanetKarakAvastha builds table6.
        setMapdata(lagnaTotalDeg, 1, false);
        String table6[][] = getPlanetKarakAvastha(false, good_farma, houseInfos);

        // These are eight relative widths, one per column of table6.
        col_width = new Integer[]{4, 4, 6, 10, 10, 6, 6, 4};
        DrawTable dtable6 = new DrawTable(mContext, 535, 0, table6, col_width, true, true, printType, lang, canvas, lMargin,
                top_y_iterator);

        int karak_height_vert = dtable6.getCurrPosY() - top_y_iterator;
        int karak_top_y = dtable6.getCurrPosY();

        // Locale.ENGLISH gives the same upper-casing on every device locale.
        String karak_ava = res.getString(R.string.l_karak_avastha).toUpperCase(Locale.ENGLISH);
        String karak_ava_1 = karak_ava;
        // For English, only the right-hand label uses the combined karaka text, and the left label
        // keeps karak_ava.
        if (lang.contains("en")) {
            karak_ava_1 = res.getString(R.string.l_karaka).toUpperCase(Locale.ENGLISH) + " & " + res.getString(R.string.l_karaka1).toUpperCase(Locale.ENGLISH);
        }
        canvas.rotate(90, lMargin - 15, karak_top_y - karak_height_vert / 2f);
        canvas.drawText(karak_ava, lMargin - 15, karak_top_y - karak_height_vert / 2f, textPaint);
        canvas.rotate(-90, lMargin - 15, karak_top_y - karak_height_vert / 2f);

        canvas.rotate(90, 575, karak_top_y - karak_height_vert / 2f);
        canvas.drawText(karak_ava_1, 575, karak_top_y - karak_height_vert / 2f, textPaint);
        canvas.rotate(-90, 575, karak_top_y - karak_height_vert / 2f);
    }

	public void pdfPage03(Canvas canvas, int left_margin, int currPosY, Paint catTextPaint)
	{
		String[][] tableRowData = new String[5][2];

		//PANCHANG DATA
		tableRowData[0][0] = le_tithi;
		// Puts a line break after every second comma so long values wrap in the narrow cell. For
		// example "a,b,c,d,e" becomes "a,b,\nc,d,\ne". The same pattern is applied to each row
		// below.
		tableRowData[0][1] = utility.getPanchangaValue(myPanchangObj.le_tithi, lang, res).toString().replaceAll(",([^,]*),", ",$1,\n");
		tableRowData[1][0] = le_nakshetra;
		tableRowData[1][1] = utility.getPanchangaValue(myPanchangObj.le_nakshetra, lang, res).toString().replaceAll(",([^,]*),", ",$1,\n");

		// The English wording uses the planet-rashi label, and other languages use the lunar-rashi
		// label.
		tableRowData[2][0] = (lang.contains("en") || isEnglishVersion) ? le_planet_rashi : le_lunar_rashi;
		tableRowData[2][1] = utility.getPanchangaValue(myPanchangObj.le_moonSign, lang, res).toString().replaceAll(",([^,]*),", ",$1,\n");

		tableRowData[3][0] = le_joga;
		tableRowData[3][1] = utility.getPanchangaValue(myPanchangObj.le_joga, lang, res).toString().replaceAll(",([^,]*),", ",$1,\n");

		tableRowData[4][0] = le_karana;
		tableRowData[4][1] = utility.getPanchangaValue(myPanchangObj.le_karana, lang, res).toString().replaceAll(",([^,]*),", ",$1,\n");
		
		// Index 1 of planetDataList is read as the moon's position. The house search further down
		// looks for the same index "1".
		double moonDeg = planetDataList.get(1).getPlanetAsDeg();
		//Dasha Info
		ArrayList<VimshottariDasha> lifeDashaList = utility.calcVimshotriDasha(mahaDashaList, moonDeg, 1, selCal, isEnglishVersion, lang, res);
		String[][] tableRowDataMahaDasha = utility.getVimshotriDasha(lifeDashaList, selCal, res);
				
		// MONTH is zero-based, so 1 is added. Single digits are zero-padded, so March gives "03".
		String mm = ((selCal.get(Calendar.MONTH)+1 < 10) ? "0" : "") + (selCal.get(Calendar.MONTH)+1);
		String dd = ((selCal.get(Calendar.DAY_OF_MONTH) < 10) ? "0" : "") + selCal.get(Calendar.DAY_OF_MONTH);

		int birth_dasha_planet = mahaDashaList.get(0).planet;
		String endMM = ((mahaDashaList.get(0).endYear.get(Calendar.MONTH)+1 < 10) ? "0" : "") + (mahaDashaList.get(0).endYear.get(Calendar.MONTH)+1);
		String endDD = ((mahaDashaList.get(0).endYear.get(Calendar.DAY_OF_MONTH) < 10) ? "0" : "") + mahaDashaList.get(0).endYear.get(Calendar.DAY_OF_MONTH);
		int birth_antar_dasha_planet = 0;
		int birth_pratyantar_dasha_planet = 0;

		// In rows 1 to 3 the start date is always the birth date, not the start of that period.
		tableRowDataMahaDasha[1][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(Calendar.YEAR)+"");
		tableRowDataMahaDasha[1][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(mahaDashaList.get(0).endYear.get(Calendar.YEAR)+"");

		//Loop to get current dasha, Antara dasha, Pratyantar Dasha
		mahaDashaA: for(VimshottariDasha mahaData : mahaDashaList.get(0).dashaList) {
			if(mahaData.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
				endMM = ((mahaData.endYear.get(Calendar.MONTH)+1 < 10) ? "0" : "") + (mahaData.endYear.get(Calendar.MONTH)+1);
				endDD = ((mahaData.endYear.get(Calendar.DAY_OF_MONTH) < 10) ? "0" : "") + mahaData.endYear.get(Calendar.DAY_OF_MONTH);
				birth_antar_dasha_planet = mahaData.planet;

				tableRowDataMahaDasha[2][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(Calendar.YEAR)+"");
				tableRowDataMahaDasha[2][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(mahaData.endYear.get(Calendar.YEAR)+"");

				for(VimshottariDasha pData : mahaData.pDashaList) {
					if(pData.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
						endMM = ((pData.endYear.get(Calendar.MONTH)+1 < 10) ? "0" : "") + (pData.endYear.get(Calendar.MONTH)+1);
						endDD = ((pData.endYear.get(Calendar.DAY_OF_MONTH) < 10) ? "0" : "") + pData.endYear.get(Calendar.DAY_OF_MONTH);
						birth_pratyantar_dasha_planet = pData.planet;

						tableRowDataMahaDasha[3][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(Calendar.YEAR)+"");
						tableRowDataMahaDasha[3][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(pData.endYear.get(Calendar.YEAR)+"");
						break mahaDashaA;
					}
				}
				// This runs when the chosen antar dasha has no pratyantar ending on or after
				// birth. The pratyantar planet then stays 0, and row 3 keeps the dates from
				// getVimshotriDasha.
				break;
			}
		}

		int year = 0, month = 0, days = 0;
		// java.time.Period exists only from API 26. Older devices fall back to
		// utility.yearMonthDay, which works from remYear and the birth fields.
		if(Build.VERSION.SDK_INT >= 26) {
			Period diff = Period.between(
					mahaDashaList.get(0).startYear.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
					mahaDashaList.get(0).endYear.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
					);
			year = diff.getYears();
			month = diff.getMonths();
			days = diff.getDays();
		}
		else {
			String[] diffYMD = utility.yearMonthDay(mahaDashaList.get(0).remYear, selYear, selMonth, selDate, selHour, selMin);
			year = Integer.parseInt(diffYMD[0]);
			month = Integer.parseInt(diffYMD[1]);
			days = Integer.parseInt(diffYMD[2]);
		}

		// This must run before the next lines overwrite tableRowDataMahaDasha[1][1], because it
		// formats the value that getVimshotriDasha put there.
		String rem_years = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha), tableRowDataMahaDasha[1][1],
				utility.getDayNo("" + year), utility.getDayNo("" + month), utility.getDayNo("" + days));
		
		// Each of the three planet indexes must lie inside le_arr_planet. The antar and pratyantar
		// indexes default to 0 when nothing is found.
		tableRowDataMahaDasha[1][1] = "" + le_arr_planet[birth_dasha_planet];
		tableRowDataMahaDasha[2][1] = "" + le_arr_planet[birth_antar_dasha_planet];
		tableRowDataMahaDasha[3][1] = "" + le_arr_planet[birth_pratyantar_dasha_planet];

		// Rows 4 and 5 are passed through unchanged from getVimshotriDasha, and all five are
		// joined with ">".
		String currDasa = tableRowDataMahaDasha[1][1] + ">" + tableRowDataMahaDasha[2][1] + ">" + tableRowDataMahaDasha[3][1] + ">"
				+ tableRowDataMahaDasha[4][1] + ">" + tableRowDataMahaDasha[5][1];

		//NAV TARA
		final int nav_tara_columnCount = 1;
		String[][] tableRowDataNavTara = utility.getNavTara(nakshetraKundali);

		String[][] tableRowDataNavTara2 = new String[9][nav_tara_columnCount];
		// Exactly nine rows are assumed from getNavTara. Numbering is 1-based and goes through
		// getDayNo so the digits are localised.
		for(int row_nav_tara = 0; row_nav_tara < 9; row_nav_tara++) {
			if(lang.contains("en")) {
				tableRowDataNavTara2[row_nav_tara][0] = utility.getDayNo((row_nav_tara+1) +"")+ "." + tableRowDataNavTara[row_nav_tara][0] + "-" + tableRowDataNavTara[row_nav_tara][1];
			}
			else {
				tableRowDataNavTara2[row_nav_tara][0] = utility.getDayNo((row_nav_tara+1) +"")+ ". " + tableRowDataNavTara[row_nav_tara][0] + " - " + tableRowDataNavTara[row_nav_tara][1];
			}
		}

		String[][] shadhaNadiName = utility.getShadhaNadi(nakshetraKundali);
		
		//Left content
		String nakshetraPada = utility.getNakshetraPada(nakshetraKundaliPada);
		String selected_date_str = utility.getDayNo(selDate+"")+ "/" + utility.getDayNo((selMonth+1)+"") + "/" + utility.getDayNo(selYear+"");
		String mCity = hmString.get("area");

		String lat;
		String lon;
		{
			// This prints up to six decimals with no trailing zeros. For example 85.8245678
			// becomes "85.824568" and 20.5 becomes "20.5".
			NumberFormat formatter = new DecimalFormat("#####.######");
			// parseDouble throws if "latitude" or "longitude" is missing or not numeric, and this
			// block has no catch.
			double latitude = Double.parseDouble(hmString.get("latitude"));
			double longitude = Double.parseDouble(hmString.get("longitude"));
			lat = formatter.format(latitude);
			lon = formatter.format(longitude);
		}

		String latitude_dsm = "", longitude_dsm = "";
		{
			// If conversion fails, the DMS strings stay empty and the error is only logged.
			try {
				latitude_dsm = utility.convertToDMS(Double.parseDouble(hmString.get("latitude")), 'N', 'S');
				longitude_dsm = utility.convertToDMS(Double.parseDouble(hmString.get("longitude")), 'E', 'W');
			}catch (Exception e) {
				Log.e("MAIN_ACTIVITY:", e.getMessage());
			}
		}

		String goladdha = res.getString(R.string.l_goladdha);
		String l_birth_place = res.getString(R.string.l_kundali_bplace);
		final String l_placeLanLon_deg = res.getString(R.string.l_place_lat_lng_deg);
		final String l_placeLanLon = res.getString(R.string.l_place_lat_lng);

		final String[][] horaChakra = utility.getHoraChakraInfo(moonSignKundali, lagnaRashiIndex, true);

		int gana = utility.getGana(nakshetraKundali);
		int guna = utility.getGuna(moonSignKundali);
		int varna = utility.getVarna(moonSignKundali);
		int nadi = utility.getNadi(nakshetraKundali);
		int nagaNadi = utility.getNagaNadi(nakshetraKundali);
		int yoni = utility.getYoni(nakshetraKundali);
		int vasya = utility.getVasya(moonSignKundali, isMoonSignFirstHalf);
		// Odia languages show the naga nadi name. All others index le_arr_kundali_nadi with the
		// plain nadi.
		String nadiName = mPref.getMyLanguage().contains("or") || mPref.getMyLanguage().contains("ore") ?
				res.getStringArray(R.array.l_arr_kundali_naga_nadi)[nagaNadi] : le_arr_kundali_nadi[nadi];

		String[] danda = utility.getEastDanda(hmCoreData.getSunRise(), selCal);
		int payaBasedOnStar = utility.getPayaBasedOnStar(nakshetraKundali);

		// House that holds planet index 1
		int houseCount = 0;
		for(Map.Entry<Integer, HouseInfo> house: houseinfosMap.entrySet()) {
			HouseInfo houseInfoObjx = house.getValue();
			List<String> items = Arrays.asList(houseInfoObjx.planetIndexList.split(","));
			List<String> data2 = new ArrayList<String>(items);
			if(data2.contains("1")) {
				houseCount = houseInfoObjx.houseno;
				break;
			}
		}
		// getPayaBasedMoon receives houseno + 1. If no house lists "1", it receives 1.
		houseCount++;
		int payaBasedMoon = utility.getPayaBasedMoon(houseCount);

		String selected_day_name = utility.getFormattedDate(selCal);
		String sunrise = myPanchangObj.le_sunRise;
		String sunset = myPanchangObj.le_sunSet;

		// These keys set the row order of the right-hand info table, because the TreeMap sorts by
		// key. Key 2 is the sunset row, taken as sunRise_Sunset_Index + 1. Reusing a key would
		// silently overwrite a row.
		final int sunRise_Sunset_Index = 1;

		final int sun_transit_index = 3;
		final int day_length_index = 4;
		final int cal_bara = 5;
		final int lagna_degree_index = 6;
		final int lord_of_house_index = 7;
		final int planet_rashi_index = 8;
		final int rashi_adhipati_index = 9;
		final int nakshetra_adhipati_index = 10;
		final int birth_star_index = 11;
		final int birth_star_letter_index = 12;
		final int joga_index = 13;
		final int karana_index = 14;
		final int tithi_index = 15;
		final int paksha_index = 16;
		final int lunar_month_index = 17;
		final int solar_month_index = 18;
		final int ritu_index = 19;
		final int ayan_index = 20;
		final int goladdha_index = 21;
		final int kali_year_index = 22;
		final int shakaddha_index = 23;
		final int samvat_index = 24;
		final int samvat_name_index = 25;
		final int samvat_name_index2 = 26;
		final int sal_samvat_index = 27;
		final int gana_index = 28;
		final int guna_index = 29;
		final int varna_index = 30;
		final int yoni_index = 31;
		final int nadi_index = 32;
		final int vasya_index = 33;
		final int vedh_star_index = 34;
		final int paya_rashi = 35;
		final int paya_star = 36;
		
		final int lifepath_num = 37;
		final int mulyansa_num = 38;
		final int mulyansa1_num = 39;
		final int mulyansa2_num = 40;
		final int mulyansa3_num = 41;
		final int mulyansa4_num = 42;
		
		TreeMap<Integer, String> tmp;
		
		//Top Panel
		int v = (int)(lagnaDeg/30);
		tmp = hmKundaliInfo;
		// hmKundaliInfo is a field reused on every call, so it is cleared first to drop rows from
		// a previous page.
		tmp.clear();
		tmp.put(sunRise_Sunset_Index,le_sunrise + "|" + sunrise);
		tmp.put(sunRise_Sunset_Index+1,le_sunset + "|" + sunset);
		tmp.put(sun_transit_index,res.getString(R.string.l_noon) + "|" + myPanchangObj.le_sunTransit);
		tmp.put(day_length_index,res.getString(R.string.l_day_length) + "|" + utility.timeConversion((hmCoreData.getSunSetCal().getTimeInMillis() - hmCoreData.getSunRise().getTimeInMillis())/1000L,
				res.getString(R.string.l_time_hour), res.getString(R.string.l_time_min)));
		
		// weekDay, tithi, rashi, nakshatra, joga and karana are 1-based here. paksha, lunarMonth
		// and solarMonth index their arrays directly.
		janmaBara = le_arr_bara[weekDay-1];
		janmaPakshya = le_arr_pakshya[paksha] + " " + le_paksha;
		janmaMasa = le_arr_masa[lunarMonth];
		janmaTithi = le_arr_tithi[tithiKundali-1] + " " + le_tithi;
		janmaRashi = le_arr_rasi_kundali[moonSignKundali-1] + " " + le_planet_rashi;
		janmaNakshetra = le_arr_nakshatra[nakshetraKundali-1] + " " + le_nakshetra;

		// weekDay uses the same 1 to 7 numbering as Calendar.DAY_OF_WEEK. The vedic tag is added
		// only when the two disagree.
		if(selCal.get(Calendar.DAY_OF_WEEK) != weekDay) {
			tmp.put(cal_bara, le_janma + le_bara + "|" + le_arr_bara[weekDay-1] + " (" + res.getString(R.string.l_vedic) + ")");
		}else {
			tmp.put(cal_bara, le_janma + le_bara + "|" + le_arr_bara[weekDay-1]);
		}

		tmp.put(lagna_degree_index, le_janma + le_lagna + "|" + utility.getLatLng(lagnaDeg)[5]);
		tmp.put(lord_of_house_index, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[v]]);
		tmp.put(planet_rashi_index, le_janma + le_planet_rashi + "|" + le_arr_rasi_kundali[moonSignKundali-1]);
		tmp.put(rashi_adhipati_index, le_rashi_adhipati + "|" + le_arr_planet[houseOwnerPlanet[moonSignKundali-1]]);
		// nakshetraOwnerPlanet holds 1-based planet numbers, so 1 is subtracted. Its 27 entries
		// repeat the same nine-owner cycle three times.
		tmp.put(nakshetra_adhipati_index, le_nakshatra_adhipati + "|" + le_arr_planet[nakshetraOwnerPlanet[nakshetraKundali-1]-1]);
		tmp.put(birth_star_index, le_janma + le_nakshetra + "|" + le_arr_nakshatra[nakshetraKundali-1] + " " + nakshetraPada);
		tmp.put(birth_star_letter_index, res.getString(R.string.l_birth_letter) + "|" + utility.starBasedLetter(nakshetraKundali, nakshetraKundaliPada, res.getStringArray(R.array.l_name_initials)));
		tmp.put(joga_index, le_janma + le_joga + "|" + le_arr_joga[jogaKundali-1]);
		tmp.put(karana_index, le_janma + le_karana + "|" + le_arr_karana[karanaKundali-1]);
		tmp.put(tithi_index, le_janma + le_tithi + "|" + le_arr_tithi[tithiKundali-1]);
		tmp.put(paksha_index, le_janma + le_paksha + "|" + le_arr_paksha[paksha]);
		
		minYear = Integer.parseInt(res.getString(R.string.minYear));
		maxYear = Integer.parseInt(res.getString(R.string.maxYear));
		// Lunar month and day are shown only for years within the minYear to maxYear resource
		// range; other years show "-".
		if(selYear >= minYear && selYear <= maxYear) {
			tmp.put(lunar_month_index, le_lunar_month + "|" + janmaMasa + " " + utility.getDayNo(lunarDay+"") + le_dina);
		}else {
			tmp.put(lunar_month_index, le_lunar_month + "|-");
		}
		tmp.put(solar_month_index, le_solar_month + "|" + le_arr_rasi_kundali[solarMonth] + " " + utility.getDayNo(solarDay+"") + le_dina);
		tmp.put(ritu_index, le_janma + le_ritu + "|" + myPanchangObj.le_ritu);
		tmp.put(ayan_index, le_ayan + "|" + myPanchangObj.le_ayana);
		// This unboxes directly, so a missing "sunSignKundali" entry throws.
		tmp.put(goladdha_index, goladdha + "|" + utility.getGoladdha(hmInt.get("sunSignKundali").intValue()));
		tmp.put(kali_year_index, res.getString(R.string.l_kaliyuga) + "|" + myPanchangObj.le_kaliYuga);
		tmp.put(shakaddha_index, le_shakaddha + "|" + myPanchangObj.le_sakaddha);
		tmp.put(samvat_index, le_samvat + "|" + myPanchangObj.le_samvata);

		//Samvat
		ArrayList<SamvatData> samvatDataList = utility.getSamvatList(selCal, false, 1).get(0);
		Objects.requireNonNull(samvatDataList);
		SamvatData sData = samvatDataList.get(0);
		tmp.put(samvat_name_index, res.getString(R.string.l_samvat_name) + "|" + sData.name + "(" + utility.getDayNo(sData.index+"") + ")");

		//Second Samvat
		samvatDataList = utility.getSamvatList(selCal, false, 2).get(0);
		Objects.requireNonNull(samvatDataList);
		sData = samvatDataList.get(0);
		tmp.put(samvat_name_index2, res.getString(R.string.l_samvat_name2) + "|" + sData.name + "(" + utility.getDayNo(sData.index+"") + ")");

		//Sal Samvat
		tmp.put(sal_samvat_index, le_sal + "|" + myPanchangObj.le_sanSal);

		tmp.put(gana_index, le_kundali_gana_title + "|" + le_arr_kundali_gana[gana]);
		tmp.put(guna_index, le_kundali_guna_title + "|" + le_arr_kundali_guna[guna]);
		tmp.put(varna_index, le_kundali_varna_title + "|" + le_arr_kundali_varna[varna]);
		tmp.put(yoni_index, le_kundali_yoni_title + "|" + le_arr_kundali_yoni[yoni]);
		tmp.put(nadi_index, le_kundali_nadi_title + "|" + nadiName);
		tmp.put(vasya_index, le_kundali_vasya_title + "|" + le_arr_kundali_vasya[vasya]);
		tmp.put(vedh_star_index, res.getString(R.string.l_vedha_star) + "|" + utility.getVedhaStar(nakshetraKundali));
		// payaBasedMoon and payaBasedOnStar are 1-based indexes into l_arr_paya.
		tmp.put(paya_rashi, res.getString(R.string.l_paya_rashi) + "|" + res.getStringArray(R.array.l_arr_paya)[payaBasedMoon-1]);
		tmp.put(paya_star, res.getString(R.string.l_paya_star) + "|" + res.getStringArray(R.array.l_arr_paya)[payaBasedOnStar-1]);

		final String[][] panelTwoGhata = new String[11][];
		panelTwoGhata[0] = new String[] {horaChakra[4][0], horaChakra[4][1]};
		panelTwoGhata[1] = new String[] {horaChakra[5][0], horaChakra[5][1]};
		// Commas in this value become line breaks so the value wraps in the narrow third-panel
		// table.
		panelTwoGhata[2] = new String[] {horaChakra[6][0], horaChakra[6][1].replaceAll(",", "\n")};
		panelTwoGhata[3] = new String[] {horaChakra[7][0], horaChakra[7][1]};
		panelTwoGhata[4] = new String[] {horaChakra[8][0], horaChakra[8][1]};

		panelTwoGhata[5] = new String[] {horaChakra[9][0], horaChakra[9][1]};
		panelTwoGhata[6] = new String[] {horaChakra[10][0], horaChakra[10][1]};
		panelTwoGhata[7] = new String[] {horaChakra[11][0], horaChakra[11][1]};

		panelTwoGhata[8] = new String[] {horaChakra[12][0], horaChakra[12][1]};
		panelTwoGhata[9] = new String[] {horaChakra[13][0], horaChakra[13][1]};
		panelTwoGhata[10] = new String[] {horaChakra[14][0], horaChakra[14][1]};

		//Add Numerology Info
		final String[] numerology = utility.getNumerology(selYear, selMonth, selDate);
		tmp.put(lifepath_num, res.getString(R.string.l_lifepath_num) + "|" + numerology[0]);
		tmp.put(mulyansa_num, res.getString(R.string.l_mulyansa) + "|" + numerology[1]);
		tmp.put(mulyansa1_num, res.getString(R.string.l_mulyansa1) + "|" + numerology[2]);
		tmp.put(mulyansa2_num, res.getString(R.string.l_mulyansa2) + "|" + numerology[3]);
		tmp.put(mulyansa3_num, res.getString(R.string.l_mulyansa3) + "|" + numerology[4]);
		tmp.put(mulyansa4_num, res.getString(R.string.l_mulyansa4) + "|" + numerology[5]);

		final String[][] panelTwoShadhaNadi = new String[4][];
		panelTwoShadhaNadi[0] = new String[] {horaChakra[2][0], horaChakra[2][1]};
		panelTwoShadhaNadi[1] = new String[] {horaChakra[1][0], horaChakra[1][1]};
		panelTwoShadhaNadi[2] = new String[] {horaChakra[22][0], horaChakra[22][1]};
		panelTwoShadhaNadi[3] = new String[] {horaChakra[23][0], horaChakra[23][1]};

		final String[][] panelThreeShadhaNadi = new String[8][];
		// The reverse happens here: line breaks become commas, so each value stays on one line in
		// the wider table.
		panelThreeShadhaNadi[0] = new String[] {horaChakra[0][0], horaChakra[0][1].replaceAll("\n", ",")};

		panelThreeShadhaNadi[1] = new String[] {horaChakra[3][0], horaChakra[3][1].replaceAll("\n", ",")};

		panelThreeShadhaNadi[2] = new String[] {res.getString(R.string.l_shuva_lagna), horaChakra[20][1].replaceAll("\n", ",")};
		panelThreeShadhaNadi[3] = new String[] {res.getString(R.string.l_shuva_graha), horaChakra[18][1].replaceAll("\n", ",")};

		panelThreeShadhaNadi[4] = new String[] {res.getString(R.string.l_good_time), horaChakra[21][1].replaceAll("\n", ",")};
		panelThreeShadhaNadi[5] = new String[] {res.getString(R.string.l_mitra_rashi), horaChakra[19][1].replaceAll("\n", ",")};

		panelThreeShadhaNadi[6] = new String[] {res.getString(R.string.l_rashi_dev), horaChakra[15][1].replaceAll("\n", ",")};
		panelThreeShadhaNadi[7] = new String[] {res.getString(R.string.l_rashi_devi), horaChakra[16][1].replaceAll("\n", ",")};

		//Panch Pakshi
		String[][] panelTwoAndThreePakshi = new String[3][2];
		String[] arr_pakshi_name_list = mContext.getResources().getStringArray(R.array.l_arr_panch_pakshi);
		String[] arrPakshi = utility.getPanchPakshi(arr_pakshi_name_list, paksha, nakshetraKundali);

		String my_pakshi = arrPakshi[0];
		String friend_pakshi = arrPakshi[1] + "," + arrPakshi[2];
		String enemy_pakshi = arrPakshi[3] + "," + arrPakshi[4];

		panelTwoAndThreePakshi[0][0] = res.getString(R.string.l_your_pakshi);
		panelTwoAndThreePakshi[0][1] = my_pakshi;

		panelTwoAndThreePakshi[1][0] = res.getString(R.string.l_frnd_pakshi);
		panelTwoAndThreePakshi[1][1] = friend_pakshi;

		panelTwoAndThreePakshi[2][0] = res.getString(R.string.l_enmy_pakshi);
		panelTwoAndThreePakshi[2][1] = enemy_pakshi;

		// Helper.ayamansa takes a 1-based month, while selMonth is zero-based.
		double ayamansa = Helper.ayamansa(selYear, selMonth+1, selDate, mPref.getAyanamsaType());

		rashi_name_val = !rashi_name_val.isEmpty() ? rashi_name_val : "";
		full_name_val = !full_name_val.isEmpty() ? full_name_val : "";
		state_val = !state_val.isEmpty() ? state_val : "";
		district_val = !district_val.isEmpty() ? district_val : "";
		village_val = !village_val.isEmpty() ? village_val : "";
		father_val = !father_val.isEmpty() ? father_val : "";
		mother_val = !mother_val.isEmpty() ? mother_val : "";
		baby_number_val = !baby_number_val.isEmpty() ? baby_number_val : "";
		// gender is unboxed, so a null throws. Any value other than 1 gives the kumari label.
		baby_gender_val = (gender == 1) ? res.getString(R.string.l_gender_kumar) : res.getString(R.string.l_gender_kumari);

		final String[][] arrRowDataForKundaliInfo = new String[10][];
		arrRowDataForKundaliInfo[0] = new String[] {res.getString(R.string.l_edit_kundali4), full_name_val};
		arrRowDataForKundaliInfo[1] = new String[] {res.getString(R.string.l_edit_kundali3), rashi_name_val};
		arrRowDataForKundaliInfo[2] = new String[] {le_tarikha, selected_date_str + " " + selected_day_name};
		arrRowDataForKundaliInfo[3] = new String[] {l_birth_place, mCity};
		arrRowDataForKundaliInfo[4] = new String[] {res.getString(R.string.l_edit_kundali1), father_val};
		arrRowDataForKundaliInfo[5] = new String[] {res.getString(R.string.l_edit_kundali2), mother_val};
		arrRowDataForKundaliInfo[6] = new String[] {l_placeLanLon, latitude_dsm + "," + longitude_dsm};
		arrRowDataForKundaliInfo[7] = new String[] {l_placeLanLon_deg, utility.getDayNo(lat) + "," + utility.getDayNo(lon)};
		arrRowDataForKundaliInfo[8] = new String[] {res.getString(R.string.l_sunrise_east),
				String.format(Locale.ENGLISH, res.getString(R.string.l_vedic_time), utility.getDayNo(danda[0]), utility.getDayNo(danda[1]), utility.getDayNo(danda[2]))};
		arrRowDataForKundaliInfo[9] = new String[] {res.getString(R.string.setting_ayanamsa),
				utility.convertToDMS(ayamansa) + " " + Helper.getDefaultAyanamsaType(mPref.getAyanamsaType(), res)};

		Paint paintCircleBig = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintCircleBig.setColor(textColor);
		paintCircleBig.setTextSize(10);
		paintCircleBig.setTypeface(Typeface.DEFAULT);
		paintCircleBig.setTextAlign(Paint.Align.CENTER);

		Paint paintCircleBig1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintCircleBig1.setColor(textColor);
		paintCircleBig1.setTextSize(12);
		paintCircleBig1.setTypeface(Typeface.DEFAULT_BOLD);
		paintCircleBig1.setTextAlign(Paint.Align.CENTER);

		Rect bounds = new Rect();

		// At least two lines are required, because indexes 0 and 1 are drawn.
		String[] mantra_string = res.getString(R.string.l_mantra1).split(System.lineSeparator());

		float middle = canvas.getWidth()/2f;
		canvas.drawText(mantra_string[0], middle, currPosY+2, paintCircleBig1);
		canvas.drawText(mantra_string[1], middle, currPosY+17, paintCircleBig1);

		// This rule spans x 30 to 565, leaving 30 on each side of the 595-wide page that the
		// widths below also assume.
		canvas.drawLine(30f, currPosY+27, 565f, currPosY+27, catTextPaint);

		String kundali_info_title = res.getString(R.string.l_kundali_info_title);
		float first_panel_x = left_margin + 121;
		float title_y = currPosY + 47;
		canvas.drawText(kundali_info_title, first_panel_x, title_y, paintCircleBig1);

		int sub_cat_table_height = currPosY + 52;
		Boolean showSecondColCurrPosY1 = false;
		Boolean isHamburger1 = true;

		// Each DrawTable returns the y where it ended. Every title and table below is placed
		// relative to the one before it: titles at +20, tables at +25.
		int kundali_info_end = new DrawTable(mContext, 242, 0, arrRowDataForKundaliInfo, new Integer[] {5, 3},
				showSecondColCurrPosY1, isHamburger1, printType, lang, canvas, left_margin, sub_cat_table_height).getCurrPosY();

		canvas.drawText(res.getString(R.string.l_nav_tara), first_panel_x, kundali_info_end + 20, paintCircleBig1);

		Integer[] nav_tara_table_column = new Integer[] {1};
		int nav_tara_table_end = new DrawTable(mContext, 242, 0, tableRowDataNavTara2, nav_tara_table_column,
				showSecondColCurrPosY1, isHamburger1, printType, lang, canvas, left_margin, kundali_info_end + 25).getCurrPosY();

		canvas.drawText(res.getString(R.string.l_janma_dasha), first_panel_x, nav_tara_table_end + 20, paintCircleBig1);

		int dasha_text_y = nav_tara_table_end + 35;
		// The remaining-dasha line is drawn only for Odia. The current-dasha line then moves down
		// 15.
		if(lang.contains("or")) {
			canvas.drawText(rem_years, first_panel_x, dasha_text_y, paintCircleBig);
			dasha_text_y = nav_tara_table_end + 50;
		}
		canvas.drawText(currDasa, first_panel_x, dasha_text_y, paintCircleBig);

		Integer[] nav_tara_table_column2 = new Integer[] {16, 16, 9, 15};
		Integer[] dashaFontSize = new Integer[] {2, 2, 1, 1};
		Integer[] tableDasha = new Integer[] {2, 2, 1, 1};

		int dasha_table_end = new DrawTable(mContext, 242, 0, tableRowDataMahaDasha, nav_tara_table_column2,
				dashaFontSize, tableDasha, Boolean.TRUE, Boolean.TRUE, printType, lang, canvas, left_margin, dasha_text_y + 10).getCurrPosY();

		//Start PLANET POSITION
		String[][] planet_sunRise_AtSunRiseDaySunRiseZodiacalSign = utility.getPlanetPosAtSunrise(hmCoreData, this.res,
				hmString.get("latitude"), hmString.get("longitude"), hmCoreData.getSunRise());
		canvas.drawText(res.getString(R.string.l_planet_info_sunrise), first_panel_x, dasha_table_end + 20, paintCircleBig1);

		Integer[] columnArray = new Integer[] {7, 6, 5, 4};
		Integer[] planet_positon_at_sunrise1 = {1, 2, 1, 1};
		Integer[] planet_positon_at_sunrise2 = {1, 2, 1, 1};

		int planet_table_end = new DrawTable(mContext, 242, 0,
				planet_sunRise_AtSunRiseDaySunRiseZodiacalSign, columnArray, planet_positon_at_sunrise1,
				planet_positon_at_sunrise2, Boolean.TRUE, Boolean.TRUE, printType, lang, canvas, left_margin, dasha_table_end + 25).getCurrPosY();

		// This centres the title over the left half. For example, with left_margin 30 the x is
		// (297.5 + 30) / 2 + 30 = 193.75.
		canvas.drawText(res.getString(R.string.l_panchang_sunrise), (297.5f + left_margin)/2f + left_margin, planet_table_end + 20, paintCircleBig1);

		int second_panel_width = left_margin + 297;
		Integer[] arrayColor1 = {17, 3};
		new DrawTable(mContext, second_panel_width, 0, tableRowData, arrayColor1,
				showSecondColCurrPosY1, isHamburger1, printType, lang, canvas, left_margin, planet_table_end + 25);

		String[][] gh = utility.getUpagraha(planetDataList.get(0).planetAsDeg, mContext);
		
		//Right Container
		ArrayList<String> totalMoonRashi = new ArrayList<String>(hmKundaliInfo.values());
		// Each row must hold one "|" with non-empty text after it. split drops trailing empty
		// parts, so "label|" has no index 1 and throws.
		String[][] arrRowDataForRelationShip = new String[hmKundaliInfo.size()][2];
		int finalIndex2 = 0;
		for (String file : totalMoonRashi) {
			arrRowDataForRelationShip[finalIndex2][0] = file.split("\\|")[0];
			arrRowDataForRelationShip[finalIndex2][1] = file.split("\\|")[1];
			finalIndex2++;
		}

		int starting_container = left_margin + 247;
		// 535 / 4 + 15 = 148.75, which matches the 148 width of the container table below.
		float container_width = 535/4f + 15;
		canvas.drawText(kundali_info_title, container_width/2f + starting_container, title_y, paintCircleBig1);

		Integer[] containerColumnWidth = new Integer[]{10, 8};
		Boolean showSecondColCurrPosY = false;
		Boolean isHamburger = true;
		DrawTable container = new DrawTable(mContext, 148, 0, arrRowDataForRelationShip, containerColumnWidth,
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, starting_container, sub_cat_table_height);

		// With left_margin 30 this is 595 - 327 - 30 - 5 - 30 = 203. The table starts at x 362,
		// under the middle container.
		int temp_width = 595 - second_panel_width - left_margin - 5 - left_margin;
		new DrawTable(mContext, temp_width, 0, panelThreeShadhaNadi, new Integer[]{10, 5},
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, left_margin + second_panel_width + 5, container.getCurrPosY() + 5);

		// With left_margin 30 this is 30 + 242 + 148.75 + 10 + 66 = 496.75. That is the middle of
		// the 133-wide third column starting at 430.
		float third_panel_x = left_margin + 242 + container_width + 10f + 66;
		canvas.drawText(kundali_info_title, third_panel_x, title_y, paintCircleBig1);

		int docala_width = 133;
		int third_container = left_margin + 400;
		Integer[] columnArrayPertal1 = new Integer[] {1, 1};
		int shadha_table_end = new DrawTable(mContext, docala_width, 0, panelTwoShadhaNadi, columnArrayPertal1,
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, third_container, sub_cat_table_height).getCurrPosY();

		// The third-column titles sit at +25 and tables at +30, slightly wider gaps than in the
		// first column.
		canvas.drawText(res.getString(R.string.l_shadha_nadi), third_panel_x, shadha_table_end + 25, paintCircleBig1);
		int shadha_nadi_end = new DrawTable(mContext, docala_width, 0, shadhaNadiName, new Integer[] {1, 1},
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, third_container, shadha_table_end + 30).getCurrPosY();

		canvas.drawText(res.getString(R.string.l_rashi_ghata_title), third_panel_x, shadha_nadi_end + 25, paintCircleBig1);
		int ghata_table_end = new DrawTable(mContext, docala_width, 0, panelTwoGhata, new Integer[] {1, 1},
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, third_container, shadha_nadi_end + 30).getCurrPosY();

		canvas.drawText(res.getString(R.string.l_pancha_pakshi), third_panel_x, ghata_table_end + 25, paintCircleBig1);
		int pakshi_table_end = new DrawTable(mContext, docala_width, 0, panelTwoAndThreePakshi, containerColumnWidth,
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, third_container, ghata_table_end + 30).getCurrPosY();

		canvas.drawText(res.getString(R.string.l_upagraha), third_panel_x, pakshi_table_end + 25, paintCircleBig1);
		new DrawTable(mContext, docala_width, 0, gh, new Integer[]{31, 18},
				showSecondColCurrPosY, isHamburger, printType, lang, canvas, third_container, pakshi_table_end + 30);
	}
    /*
     * Draws report pages onto a Canvas at fixed coordinates that assume a 595-wide page. The page
     * methods read birth data, planets and labels from fields that must be set before they are called.
     */

    /**
     * Draws the pataki chart with its dosha table and remedy text, then a sloka, then the
     * karakansa chart and table.
     */
    public void pdfPage04(Canvas canvas, int x, int y, Paint p_divider) {
        int titleY = y + 10;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        int xOffset = 0;

        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);

        Paint pBounds = new Paint(Paint.ANTI_ALIAS_FLAG);
        pBounds.setColor(textColor);
        pBounds.setTextSize(12);
        pBounds.setTypeface(Typeface.DEFAULT_BOLD);

		/* 0 *************************************** pataki *******************************************/
        String chapTitle = res.getString(R.string.l_pataki);

        Rect bounds = new Rect();
        pBounds.getTextBounds(chapTitle, 0, chapTitle.length(), bounds);
        canvas.drawText(chapTitle, canvas.getWidth()/2f, titleY, pTitle);

        // line after chapter title
        int lineTop = y + 25;
        // The line runs from x to 595 - x, so both margins equal x.
        canvas.drawLine(x, lineTop, 595-x, lineTop, p_divider);
        /////////////////////////// chapter end ///////////////////////////////////

        /////////////////////////// chapter start ///////////////////////////////////
        /***************** starting position and size ************************************************/
        int kundliW = 250+10;
        int kundliH = 250+10;
        int left = x, top = y + 50;

        // This local shadows the houseinfosMap field, so pdfPage05 still draws from the field and
        // not from this map.
        ArrayMap<Integer, HouseInfo> houseinfosMap = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
        // Key 0 must be present, otherwise hInfoLord is null and the next line throws.
        HouseInfo hInfoLord = houseinfosMap.get(0);
        int lagnaRashi = hInfoLord.rashi;
        // Indexed by lagna rashi, so rashi must be 0..11. Rashi 0 gives planet index 4, and rashi
        // 4 gives 0.
        int lagnaLord = (new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5})[lagnaRashi];
        int lagnaHouse = 0;
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            HouseInfo houseInfo = pair.getValue();
            if (houseInfo.planetListInt.contains(lagnaLord)) {
                lagnaHouse = houseInfo.houseno;
                break;
            }
        }

        ArrayMap<Integer, HouseInfo> houseinfoTemp = new ArrayMap<Integer, HouseInfo>();

        HouseInfo hInfo = houseinfosMap.get(0);
        lagnaRashi = hInfo.rashi;

        // Negative house keys wrap into 0..11, so -1 becomes 11 and -3 becomes 9. If both -1 and
        // 11 are present, the one put later wins.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            if(pair.getKey()>=0){
                houseinfoTemp.put(pair.getKey(), pair.getValue());
            } else {
                houseinfoTemp.put(12 - (0 - pair.getKey()), pair.getValue());
            }
        }
        // houseno is overwritten on the same HouseInfo objects that houseinfosMap holds, so both
        // maps now carry the wrapped numbers.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfoTemp.entrySet()) {
            pair.getValue().houseno = pair.getKey();
        }
        // The DrawChart instance is not kept, so any drawing has to happen during construction.
        new DrawChart(mContext, kundliW, kundliH, planetDataList, houseinfoTemp, cal, false, 4, 4, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, left, top , true, true, lagnaDeg);

        /************** table nibarana ********************/
        String table_caption = res.getString(R.string.l_risht_table);
        // The table column starts 270 right of the margin and is 265 wide, so it ends at x + 535.
        // With x = 30 that is 565, the right margin.
        xOffset = x+270;
        int width = 265;
        pBounds.getTextBounds(table_caption, 0, table_caption.length(), bounds);
        float tableCenterX = xOffset + width/2f;
        canvas.drawText(table_caption, tableCenterX, y+60, pTitle);

        PatakiHelper pHelper = PatakiHelper.getInstance(mContext);
        String[][] data = pHelper.getPatakiInfo(lang, isEnglishVersion, planetDataList, houseinfoTemp, lagnaRashi, true);

        Integer[] col_size = new Integer[]{10, 3, 3, 2};

        DrawTable drawTable = new DrawTable(mContext, width, 0, data, col_size, true, true, printType, lang, canvas, xOffset, y+70);

        // collect the dosha names of every row except the header
        ArrayList<String> kundaliDoshaArr = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            String[] strArr = data[i];
            // Row 0 is the header and is skipped. A cell holding only "," or nothing is also
            // skipped, and other cells are split on commas.
            if (!strArr[2].trim().equals(",") && !strArr[2].isEmpty() && !kundaliDoshaArr.contains(strArr[2]) && i != 0) {
                kundaliDoshaArr.addAll(new ArrayList<>(Arrays.asList(strArr[2].split(","))));
            }
        }

        // LinkedHashSet drops duplicates while keeping first-seen order. Names are not trimmed, so
        // " X" and "X" stay distinct.
        List<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(kundaliDoshaArr));
        String strNibarana = String.format(res.getString(R.string.l_risht_nibarana), TextUtils.join(",", listWithoutDuplicates));

        Paint pNibarana = new Paint(Paint.ANTI_ALIAS_FLAG);
        pNibarana.setColor(textColor);
        pNibarana.setTextSize(10);
        pNibarana.setTypeface(Typeface.DEFAULT);

        String[] strLines = wrapText(strNibarana, width, pNibarana);
        int startingYcor = drawTable.getCurrPosY() + 20;
        for (String s : strLines) {
            canvas.drawText(s, xOffset, startingYcor, pNibarana);
            // Each wrapped line advances by the text size plus the descent.
            startingYcor = (int) (pNibarana.descent() + pNibarana.getTextSize() + startingYcor);
        }
        // The divider never sits above y 425, so a short remedy text keeps the chart's space.
        // Longer text pushes the divider 10 below the last baseline.
        lineTop = startingYcor > 425 ? startingYcor + 10 : 425;

        canvas.drawLine(x, lineTop, 595-x, lineTop, pDivider);

        /////////////////////////// chapter end ///////////////////////////////////


        /////////////////////////// chapter start ///////////////////////////////////
        String[] dohaArray = this.mContext.getResources().getString(R.string.kundali_sloka4).toUpperCase().split("\n");
        // sloka
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(14); //sp
        paint.setTextAlign(Paint.Align.CENTER);
        if(printType==0) {
            paint.setColor(ContextCompat.getColor(this.mContext, R.color.pdBlack));
        } else {
            paint.setColor(ContextCompat.getColor(this.mContext, R.color.pdRed));
        }

        float height = paint.descent() - paint.ascent();
        int slokaTop = lineTop + 7;
        int lineH = (int) height;
        // Both sloka lines need dohaArray to have at least two entries. With a height of 18.6,
        // lineH is 18, so the first baseline is at slokaTop + 17.4 and the second is 20 below it.
        int slokaY = lineH * 2 + slokaTop;
        canvas.drawText(dohaArray[0], canvas.getWidth()/2f, slokaY - height, paint);
        canvas.drawText(dohaArray[1], canvas.getWidth()/2f, slokaY + 2 + lineH - height, paint);
        /////////////////////////// chapter end ///////////////////////////////////

        /////////////////////////// chapter start ///////////////////////////////////
        /**************upprapaksha table ********************/
        String[] arrPlanet = this.mContext.getResources().getStringArray(R.array.l_arr_planet);
        Integer[] tempcol_size = new Integer[] { 2, 2, 1, 2 };

        houseinfosMap = Helper.getInstance().getHouseMapData(lagnaDeg, 9, false, planetDataList, arrPlanet);
        // Only the first element of the karaka data is used, and it must be a Double.
        double karakaDegree = Helper.getInstance().getKarakaData(planetDataList).get(0);
        PlanetData2 karakaPlanet = null;
        // The last three list entries and planet types 8, 9, 10 and 12 are never candidates. Type
        // 11 is measured backwards within its sign, so 12.5 degrees into a sign counts as 17.5.
        // The first exact double match wins, so this degree must be computed exactly as
        // getKarakaData computes it.
        for (int j = 0; j < planetDataList.size() - 3; j++) {
            PlanetData2 planet = planetDataList.get(j);
            if (planet.planetType != 12 && planet.planetType != 10 && planet.planetType != 9 && planet.planetType != 8) {
                double degreePlanet = planet.planetAsDeg % 30.;
                degreePlanet = planet.planetType == 11 ? 30. - degreePlanet : degreePlanet;
                if (degreePlanet == karakaDegree) {
                    karakaPlanet = planet;
                    break;
                }
            }
        }

        // Both stay -1 when no planet matched the karaka degree, and the -1 rashi is then passed
        // on to getKarakansaChartInfo.
        int upraprakshaHouseno = -1;
        int upraprakshaRashi = -1;
        if (karakaPlanet != null) {
            for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
                HouseInfo houseInfo = pair.getValue();
                if (houseInfo.planetListInt.contains(karakaPlanet.planetIndex)) {
                    upraprakshaHouseno = pair.getValue().houseno;
                    upraprakshaRashi = houseInfo.rashi;
                    break;
                }
            }
        }

        // houses renumbered from the karaka planet's house, and each planet mapped to its house
        ArrayMap<Integer, HouseInfo> houseinfoTemp1 = new ArrayMap<Integer, HouseInfo>();
        ArrayMap<Integer, HouseInfo> tempHouseMap = new ArrayMap<Integer, HouseInfo>();
        // Rotates the house keys so the karaka planet's house becomes 0. Key k maps to k - h when
        // k >= h, else to 12 - (h - k). With h = 4, key 4 becomes 0, 11 becomes 7 and 2 becomes
        // 10.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfosMap.entrySet()) {
            if (pair.getKey() >= upraprakshaHouseno) {
                houseinfoTemp1.put(pair.getKey() - upraprakshaHouseno, pair.getValue());
            } else {
                houseinfoTemp1.put(12 - (upraprakshaHouseno - pair.getKey()), pair.getValue());
            }

            // Maps each planet index to its house. A planet listed in two houses keeps the later
            // one.
            for(Integer planetIndex : pair.getValue().planetListInt) {
                tempHouseMap.put(planetIndex, pair.getValue());
            }
        }
        houseinfosMap.clear();

        // This rewrites houseno on the shared HouseInfo objects, so the values in tempHouseMap
        // carry the rotated numbers too.
        for (Map.Entry<Integer, HouseInfo> pair : houseinfoTemp1.entrySet()) {
            pair.getValue().houseno = pair.getKey();
        }

        /***************** starting position and size ************************************************/
        kundliW = 250+10;
        kundliH = 250+10;
        int leftPadding = x;
        int doubleX = x*2;
        // Positions in this chapter are fixed offsets from 2x and do not depend on lineTop above.
        // With x = 30 the divider is at 477, the title at 512, the chart top at 522, the table
        // title at 627 and the table at 637.
        top = 582 - doubleX;

        new DrawChart(mContext, kundliW, kundliH, planetDataList, houseinfoTemp1, cal, false, 4, chartType, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, leftPadding, top , true, false, lagnaDeg);

        String[][] data1 = pHelper.getKarakansaChartInfo(lang, isEnglishVersion, planetDataList, houseinfoTemp1, tempHouseMap, upraprakshaRashi);

        width = 260;
        drawTable = new DrawTable(mContext, width, 0, data1, tempcol_size, true, true, printType, lang, canvas, xOffset, 697 - doubleX);

        // width is 260 here, which equals the chart width, so this title centres over the
        // karakansa chart and not over the table.
        canvas.drawText(res.getString(R.string.l_karakansa), leftPadding + width/2f, 572 - doubleX, pTitle);

        // sloka
        int slokaTop3 = x/2 + (567 - doubleX);
        dohaArray = this.mContext.getResources().getString(R.string.kundali_sloka3).toUpperCase().split("\n");
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(14); //sp
        paint.setTextAlign(Paint.Align.CENTER);
        if(printType==0) {
            paint.setColor(ContextCompat.getColor(this.mContext, R.color.pdBlack));
        } else {
            paint.setColor(ContextCompat.getColor(this.mContext, R.color.pdRed));
        }

        height = paint.descent() - paint.ascent();
        slokaTop3 += 7;
        lineH = (int) height;
        slokaY = lineH * 2 + slokaTop3;
        // This sloka centres over the table column, using the centre of the 265-wide first table.
        canvas.drawText(dohaArray[0], tableCenterX, slokaY - height, paint);
        canvas.drawText(dohaArray[1], tableCenterX, slokaY + 2 + lineH - height, paint);
        /////////////////////////// chapter 01 end ///////////////////////////////////

        // table title built from the karakansa and table labels
        StringBuilder docName = new StringBuilder();
        TextHelper.appendUpperResourceThen(res, R.string.l_karakansa, docName, " ");
        canvas.drawText(TextHelper.appendUpperResource(res, R.string.l_table, docName), tableCenterX, 687 - doubleX, pTitle);

        lineTop = 537 - doubleX;
        canvas.drawLine(x, lineTop, 595-x, lineTop, pDivider);

    }

    public void pdfPage05(Canvas canvas, int x, int y, Paint p_divider) {

        /*********separating line******************/
        y = y + 20;
        canvas.drawLine(x, y, 595-x, y, p_divider);

        /////////////////////////// chapter 03 start ///////////////////////////////////
        y = y + 40;
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);

        String[] strChapter = new String[3];

        strChapter[0] = "";
        strChapter[1] = res.getString(R.string.l_yoga_kundli);
        strChapter[2] = "";

        canvas.drawText(strChapter[1], canvas.getWidth()/2f, y, pTitle);

        //yoga
        int top = y + 15;
        // A 250-wide chart at x 172 has its centre at 297, the middle of the 595-wide page. It
        // draws from the houseinfosMap field and lagnaTotalDeg, not from the maps built in
        // pdfPage04.
        new DrawChart(mContext, 250, 250, planetDataList, houseinfosMap, cal, false, (chartType == 0 ? 1 : 0), chartType, (moonSignKundali - 1), (nakshetraKundali - 1), printType, lang, canvas, 172, top , true, true, lagnaTotalDeg);

        DoshaAndYoga doshaAndYog = new DoshaAndYoga();
        ArrayList<String[]> kundaliArray = doshaAndYog.getKundaliDoshaList(bundleData, mContext);
        String[][] datanew = kundaliArray.toArray(new String[kundaliArray.size()][]);

        // Locale.ENGLISH keeps the upper-casing independent of the device locale.
        String yogaString = res.getString(R.string.l_joga).toUpperCase(Locale.ENGLISH);
        String resultString = res.getString(R.string.result).toUpperCase(Locale.ENGLISH);
        String reasonString = res.getString(R.string.l_reason).toUpperCase(Locale.ENGLISH);

        // One extra row is reserved for the column header at index 0.
        String[][] yogaKundaliList = new String[kundaliArray.size()+1][];
        String[] col_header = new String[3];
        col_header[0] = yogaString;
        col_header[1] = resultString;
        col_header[2] = reasonString;

        yogaKundaliList[0] = col_header;
        // The table starts 25 below the 250-high chart.
        y = (top+250) + 25; //kundali height
        int i=1;
        for(String[] strArr : datanew) {
            yogaKundaliList[i] = strArr;
            i++;
        }
        Integer[] col_size = new Integer[]{12, 2, 5};

        Integer[] col_MaxWidth = new Integer[]{1, 2, 1};
        Integer[] col_assignedSize = new Integer[]{1, 2, 1};
        new DrawTable(mContext, 500+35, 0, yogaKundaliList, col_size, col_MaxWidth, col_assignedSize, true, true, printType, lang, canvas, x, y);
        /////////////////////////// chapter 02 end ///////////////////////////////////

    }


    public void pdfPage06(Canvas canvas, int x, int y, Paint p_divider, Paint pTxt) {

        /*********separating line******************/
        y = y + 20;
        canvas.drawLine(x, y, 595-x, y, p_divider);

        // These arrays are re-read into the fields on every call.
        le_arr_char_as_bday = res.getStringArray(R.array.l_arr_char_as_bday);
        le_arr_char_as_bmasa = res.getStringArray(R.array.l_arr_char_as_bmasa);
        le_arr_char_as_btithi = res.getStringArray(R.array.l_arr_char_as_btithi);
        le_arr_char_as_brashi = res.getStringArray(R.array.l_arr_char_as_brashi);
        le_arr_char_as_bnakshetra = res.getStringArray(R.array.l_arr_char_as_bnakshetra);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(10); //sp

        int startingYcorrdiante = y + 25;

        int textHeight = (int) (paint.descent() - paint.ascent());
        // Line height is the text height plus a fifth, in integer steps, so 11 gives 13.
        lineHeight = textHeight / 5 + textHeight;

        String text3 = janmaBara + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        // weekDay is 1-based here, and 0 would throw.
        text3 = le_arr_char_as_bday[weekDay-1];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        // Each section takes the next baseline from wraptext and adds half a line before the next
        // heading.
        startingYcorrdiante += lineHeight/2;

        text3 = janmaMasa + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        // lunarMonth is used as a 0-based index.
        text3 = le_arr_char_as_bmasa[lunarMonth];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        startingYcorrdiante += lineHeight /2;

        text3 = janmaPakshya + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);
        // Paksha texts sit after the tithi texts, from index 16 on, so paksha 0 reads entry 16.
        text3 = le_arr_char_as_btithi[paksha+16];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

        // Maps the 1..30 tithi number onto text indices 0..15. Values 1..15 give 0..14, 16..29
        // give 0..13, and 30 gives 15. A value of 0 gives -1 and throws.
        int tithi=0;
        if(tithiKundali-1>=15 && tithiKundali!=30) {
            tithi = tithiKundali-16;
        } else if(tithiKundali==30) {
            tithi = 15;
        } else {
            tithi = tithiKundali-1;
        }

        startingYcorrdiante += lineHeight /2;
        text3 = janmaTithi + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        text3 = le_arr_char_as_btithi[tithi];
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

        text3 = le_arr_char_as_brashi[moonSignKundali-1];
        // Html.fromHtml would turn <br/> into a line break, so the tags are swapped for a literal
        // marker first and reach wraptext as plain text.
        text3 = text3.replaceAll("<br/>", "_-_-_-_-");

        startingYcorrdiante += lineHeight /2;
        String rashiTitle = janmaRashi + "" + le_janma_re_swababha;
        canvas.drawText(rashiTitle, x, startingYcorrdiante, pTxt);

        text3 = Html.fromHtml(text3, Html.FROM_HTML_MODE_LEGACY).toString();
        startingYcorrdiante = wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);
        startingYcorrdiante += lineHeight / 2;

        text3 = janmaNakshetra + "" + le_janma_re_swababha;
        canvas.drawText(text3, x, startingYcorrdiante, pTxt);

        text3 = le_arr_char_as_bnakshetra[nakshetraKundali-1];
        // The last section's returned position is not needed.
        wraptext(text3, paint, canvas, x, startingYcorrdiante+lineHeight, lineHeight, 535);

    }

    public void pdfPage07(final Canvas canvas, final int xPos, int yOffset, final Paint paintLine) {


        final Paint pgTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pgTitlePaint.setColor(textColor);
        pgTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        pgTitlePaint.setTextSize(15);
        pgTitlePaint.setTextAlign(Paint.Align.CENTER);

        Paint yearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yearPaint.setTextSize(12);
        yearPaint.setTextAlign(Paint.Align.CENTER);
        yearPaint.setTypeface(Typeface.DEFAULT_BOLD);
        yearPaint.setColor(textColor);
        // Line height comes from the 12-size paint and is also used to space the 15-size title.
        int textHeight = (int) (yearPaint.descent() - yearPaint.ascent());
        yOffset += textHeight;
        // 595 is the page width used throughout: titles are centred at half of it, and rules run
        // from xPos to 595 - xPos.
        canvas.drawText(res.getString(R.string.l_bp_friendship).toUpperCase(Locale.ENGLISH), 595 / 2.0F, yOffset, pgTitlePaint);
        yOffset += textHeight;
        canvas.drawLine(xPos, yOffset, 595 - xPos, yOffset, paintLine);
        yOffset += 2 * textHeight;

        Integer[] cellPaddingLeft = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        // The table width matches the rule, with a margin of xPos on both sides.
        int tableWidth = 595 - xPos * 2;
        // The result holds three matrices in order: natural, temporary and five-fold friendship; a
        // shorter list throws and is caught below.
        ArrayList<String[][]> al_res = Helper.getMaitriChakraV2(res, lagnaDeg, planetDataList, true);
        try {
            String[][] naisargikMaitra = al_res.get(0);
            String[][] tatkalMaitra = al_res.get(1);
            String[][] panchdhaMaitra = al_res.get(2);
            canvas.drawText(res.getString(R.string.l_natural_frnd).toUpperCase(Locale.ENGLISH), 595 / 2.0F, yOffset, yearPaint);
            yOffset += textHeight;
            Integer[] swapCol = {2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            Integer[] autoWidth = {2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            Boolean flowDirectionLeft2Right = true;
            Boolean isHandwriting = true;

            DrawTable drawTable = new DrawTable(mContext, tableWidth, 0, naisargikMaitra, cellPaddingLeft, swapCol, autoWidth, flowDirectionLeft2Right, isHandwriting,
                    printType, lang, canvas, xPos, yOffset);
            // Each following table starts two lines below where the previous one ended.
            yOffset = drawTable.getCurrPosY() + 2 * textHeight;

            //---------------Tatakalik friendship---------------------------------------------
            canvas.drawText(res.getString(R.string.l_temp_frnd).toUpperCase(Locale.ENGLISH), 595 / 2.0F, yOffset, yearPaint);
            yOffset += textHeight;

            autoWidth = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            swapCol = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            flowDirectionLeft2Right = true;
            isHandwriting = true;

            drawTable = new DrawTable(mContext, tableWidth, 0, tatkalMaitra, cellPaddingLeft, autoWidth, swapCol, flowDirectionLeft2Right, isHandwriting,
                    printType, lang, canvas, xPos, yOffset);
            yOffset = drawTable.getCurrPosY() + 2 * textHeight;

            //---------------Panchdha friendship---------------------------------------------
            canvas.drawText(res.getString(R.string.l_5fold_frnd).toUpperCase(Locale.ENGLISH), 595 / 2.0F, yOffset, yearPaint);
            yOffset += textHeight;

            autoWidth = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            swapCol = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
            flowDirectionLeft2Right = true;
            isHandwriting = true;

            drawTable = new DrawTable(mContext, tableWidth, 0, panchdhaMaitra, cellPaddingLeft, autoWidth, swapCol, flowDirectionLeft2Right, isHandwriting,
                    printType, lang, canvas, xPos, yOffset);
        } catch (Exception e) {
            // Any failure while drawing is only logged, so the page keeps whatever was drawn
            // before it.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    //------------------------------Vimshotri------------------------------------------------
    public void pdfPage14_23(final Canvas canvas, int xPos, int yOffset, final Paint paintLine, final Paint paintBox) {
        try {
            int xPosStart = xPos;
            Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(textColor);
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mPaint.setTextSize(12);
            mPaint.setTextAlign(Paint.Align.CENTER);
            int PAGE_COL_START_POS;
            // The page counter advances on every call, so calls must come once per page and in
            // order: call one draws the mahadasha overview, and call n draws the sub-periods of
            // mahaDashaList entry n-2.
            mDashaListPg++;

            String l_planet_start = res.getString(R.string.l_planet_start);
            String l_planet_end = res.getString(R.string.l_planet_end);

            String l_antradasha = res.getString(R.string.l_antradasha);
            Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint2.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
            mPaint2.setTextSize(15);
            mPaint2.setTextAlign(Paint.Align.CENTER);
            mPaint2.setTypeface(Typeface.DEFAULT);
            mPaint2.setColor(textColor);

            Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint3.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
            mPaint3.setTextSize(12);
            mPaint3.setTextAlign(Paint.Align.CENTER);
            mPaint3.setTypeface(Typeface.DEFAULT);
            mPaint3.setColor(textColor);

            int textHeight = (int) (mPaint3.descent() - mPaint3.ascent());
            yOffset += 5;

            ArrayList<VimshottariDasha> tdashaList;
            int planetNo;
            // Page one lists every mahadasha in one summary table and then draws a grid of
            // antardasha tables, one cell per mahadasha.
            if (mDashaListPg == 1) {
                int planetLord = mahaDashaList.get(0).planet;
                for (VimshottariDasha mDasha : mahaDashaList.get(0).dashaList) {
                    if (mDasha.endYear.getTimeInMillis() < selCal.getTimeInMillis()) continue;

                    for (VimshottariDasha pDasha : mDasha.pDashaList) {
                        if (pDasha.endYear.getTimeInMillis() < selCal.getTimeInMillis()) continue;
                        break;
                    }
                    break;
                }
                Integer[] autoWidth = {8, 8, 5, 5, 6, 2};
                Integer[] swapCol = {1, 1, 2, 2, 1, 1};
                Integer[] cellPaddingLeft = {1, 1, 2, 2, 1, 1};

                String[][] birthDasha = calcVimshotri(planetDataList.get(1).planetAsDeg, 1);
                // Rows one to three take the stored lord names, while rows four and five keep the
                // values calcVimshotri returned.
                birthDasha[1][1] = mdashaPlanetLord + "";
                birthDasha[2][1] = adashaPlanetLord + "";
                birthDasha[3][1] = pdashaPlanetLord + "";


                String[] planetShortName = res.getStringArray(R.array.l_arr_dasha_name);
                String dashaSeq = "";


                // English output joins the lords with ">" only; other languages add the matching
                // label from l_arr_dasha_name after each lord.
                if (lang.contains("en") || isEnglishVersion) {
                    dashaSeq = birthDasha[1][1] + ">" + birthDasha[2][1] +
                            ">" + birthDasha[3][1] + ">" + birthDasha[4][1] + ">" + birthDasha[5][1];
                } else {
                    // The third label can hold a line break, which drawText cannot render, so it
                    // is turned into a space.
                    dashaSeq = birthDasha[1][1] + " " + planetShortName[0] + ">" +
                            birthDasha[2][1] + " " + planetShortName[1] + ">" + birthDasha[3][1] + " " +
                            planetShortName[2].replace("\n", " ") + ">" + birthDasha[4][1] +
                            " " + planetShortName[3] + ">" + birthDasha[5][1] + " " + planetShortName[4];
                }

                canvas.drawText(res.getString(R.string.l_dasha_header).toUpperCase(), 595 / 2.0F, yOffset, mPaint);
                yOffset += (int) (mPaint3.descent() - mPaint3.ascent()) + 5;
                // Formatting with Locale.ENGLISH keeps the numeric formatting the same whatever
                // the device locale is.
                String remSeq = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha), "" + birthDasha[1][1], mdashaYearsStr, mdashaMonthsStr, mdashaDaysStr);

                canvas.drawText(remSeq, 595 / 2.0F, yOffset, mPaint3);
                yOffset += (int) (mPaint3.descent() - mPaint3.ascent()) + 5;

                canvas.drawText(res.getString(R.string.l_dasha_at_birth) + " : " + dashaSeq, 595 / 2.0F, yOffset, mPaint3);

                yOffset += (int) (mPaint3.descent() - mPaint3.ascent());
                canvas.drawLine(xPos, yOffset, 595 - xPos, yOffset, paintLine);

                yOffset += (int) (mPaint3.descent() - mPaint3.ascent());

                Calendar endYear;
                tdashaList = mahaDashaList;
                planetNo = mahaDashaList.get(0).planet;
                // Ten rows hold the header plus at most nine mahadashas; a tenth entry throws out
                // of bounds, and the catch below logs it and abandons the rest of the page.
                String[][] dashaTableList = new String[10][7];
                String[] planetSymArr = res.getStringArray(R.array.l_arr_planet_sym);

                dashaTableList[0] = new String[]
                        {res.getString(R.string.l_slno), res.getString(R.string.l_kundali_dasha), res.getString(R.string.l_planet_start),
                                res.getString(R.string.l_planet_end), res.getString(R.string.l_duration), res.getString(R.string.l_age)};

                Calendar startCal = mahaDashaList.get(0).startYear;
                for (int i = 0; i < mahaDashaList.size(); i++) {
                    VimshottariDasha vDasha = mahaDashaList.get(i);
                    endYear = vDasha.endYear;
                    String year = planetSymArr[vDasha.planet] + " " + le_arr_planet[vDasha.planet] + " " +
                            res.getString(R.string.l_mahadasha);
                    String startDate = utility.dashaDateFormat(vDasha.startYear, true);

                    String duration = "";
                    // Age is measured from the first mahadasha's start, so the first row gives an
                    // empty string and shows zero years instead.
                    String kalam = utility.yearMonthDay(startCal, vDasha.startYear);
                    if (kalam.isEmpty()) {
                        kalam = utility.getDayNo("0") + " " + res.getString(R.string.l_barsa);
                    }

                    String endDate = utility.dashaDateFormat(endYear, true);

                    // The first mahadasha shows its actual start-to-end span, which can be
                    // partial; the others show totalyear cut down to whole years by the int cast.
                    if (i == 0) {
                        duration = utility.yearMonthDay(vDasha.startYear, endYear);
                    } else {
                        duration = utility.getDayNo("" + ((int) vDasha.totalyear)) + res.getString(R.string.l_barsa);
                    }
                    dashaTableList[i + 1] = new String[]
                            {utility.getDayNo("" + (i + 1)), year, startDate,
                                    endDate, duration, kalam};
                }

                Boolean flowDirectionLeft2Right = true;
                Boolean isHandwriting = true;

                // The summary table spans 535 units across the page; its position decides where
                // the grid below begins.
                DrawTable drawTable = new DrawTable(mContext, 535, 130, dashaTableList, autoWidth, swapCol, cellPaddingLeft, flowDirectionLeft2Right,
                        isHandwriting, printType, lang, canvas, xPos, yOffset);
                yOffset = drawTable.getCurrPosY() + 2 * textHeight;
                // Page one's grid cells are 130 high and later pages' are 165, because later pages
                // draw an extra duration line in each cell header.
                PAGE_COL_START_POS = 130;


            } else {
                canvas.drawText(res.getString(R.string.l_dasha_header2).toUpperCase(), 595 / 2.0F, yOffset, mPaint);
                yOffset += (int) (mPaint3.descent() - mPaint3.ascent()) + 5;

                String datePageHeader = null;
                // Later pages list sub-periods one level deeper, so the column label changes for
                // every table on the page.
                l_antradasha = res.getString(R.string.l_patyantradasha);

                tdashaList = mahaDashaList.get(mDashaListPg - 2).dashaList;
                planetNo = mahaDashaList.get(mDashaListPg - 2).planet;
                int pLord = planetNo;
                Calendar selectedCal = selCal, endCal;
                // The first sub-period page counts from selCal to the end of the first mahadasha;
                // later pages cover the whole mahadasha from its own start.
                if (mDashaListPg == 2) {
                    String remainingDuration = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha),
                            mdashaPlanetLord, mdashaYearsStr, mdashaMonthsStr, mdashaDaysStr);
                    datePageHeader = remainingDuration;
                    selectedCal = selCal;
                    endCal = mahaDashaList.get(mDashaListPg - 2).endYear;
                } else {
                    String duration = utility.getDayNo("" + ((int) mahaDashaList.get(mDashaListPg - 2).totalyear)) + res.getString(R.string.l_barsa);
                    String remainingDuration = le_arr_planet[pLord] + " " + res.getString(R.string.l_mahadasha) + " " + duration;
                    datePageHeader = remainingDuration;
                    selectedCal = mahaDashaList.get(mDashaListPg - 2).startYear;

                    endCal = mahaDashaList.get(mDashaListPg - 2).endYear;
                }
                PAGE_COL_START_POS = 165;

                canvas.drawText(datePageHeader, 595 / 2.0F, yOffset, mPaint3);

                yOffset += (int) (mPaint3.descent() - mPaint3.ascent()) + 5;
                String startDate = utility.dashaDateFormat(selectedCal, true);
                String endDate = utility.dashaDateFormat(endCal, true);
                canvas.drawText(startDate + "  -  " + endDate, 595 / 2.0F, yOffset, mPaint3);

                yOffset += (int) (mPaint3.descent() - mPaint3.ascent());
                canvas.drawLine(xPos, yOffset, 595 - xPos, yOffset, paintLine);

                yOffset += (int) (mPaint3.descent() - mPaint3.ascent()) * 2;
            }


            int yPos2 = yOffset;
            int datePosY = 0;
            int durationPosY = 0;
            int tablePosY = 0;
            // Half of the 175-wide cell table, so centred headers sit over the table; cells start
            // 180 apart, leaving a 5-unit gap.
            float col1 = 175 / 2.0F;

            // Cells are laid out three per row, left to right and then down the page.
            for (int idx = 0; idx < tdashaList.size(); idx++) {
                VimshottariDasha mDash = tdashaList.get(idx);

                // three tables per row; entries past the ninth keep the last position
                switch (idx) {
                    case 1:
                    case 4:
                    case 7:
                        xPos = xPosStart + 180;
                        break;
                    case 2:
                    case 5:
                    case 8:
                        xPos = xPosStart + 360;
                        break;
                    case 0:
                    case 3:
                    case 6:
                        xPos = xPosStart;
                        break;
                }
                // each further row starts PAGE_COL_START_POS plus three text lines below the previous one
                if (idx == 0 || idx == 1 || idx == 2) {
                    yOffset = yPos2;
                } else if (idx > 2 && idx < 6) {
                    yOffset = PAGE_COL_START_POS + yPos2 + 3 * textHeight;
                } else if (idx >= 6 && idx <= 8) {
                    yOffset = 2 * PAGE_COL_START_POS + yPos2 + 6 * textHeight;
                }
                // Only the first nine entries get fresh header and table positions, so any later
                // entry reuses the ninth cell's coordinates.
                if (idx <= 8) {
                    datePosY = yOffset + textHeight;
                    durationPosY = datePosY + textHeight;
                    tablePosY = durationPosY;
                }

                String[][] pDashaTable;
                // Page one fills each cell from a mahadasha's dashaList; later pages fill each
                // cell from an antardasha's pDashaList.
                if (mDashaListPg == 1) {
                    pDashaTable = getDashaPdfFull(mDash.dashaList, l_antradasha, l_planet_start, l_planet_end, planetNo, selCal);
                } else {
                    pDashaTable = getDashaPdfFull(mDash.pDashaList, l_antradasha, l_planet_start, l_planet_end, planetNo, selCal);
                }

                String startDate = utility.dashaDateFormat(mDash.startYear, true);
                String endDate = utility.dashaDateFormat(mDash.endYear, true);
                String dateStr = utility.yearMonthDay(mDash.startYear, mDash.endYear);
                String planetPageHeader;
                if (mDashaListPg == 1) {
                    if (lang.contains("en") || isEnglishVersion) {
                        planetPageHeader = le_arr_planet[mDash.planet] + "-" + dateStr;
                    } else {
                        if (idx == 0) {
                            planetPageHeader = le_arr_planet[mDash.planet] + " " + res.getString(R.string.l_mahadasha) + "-" + dateStr;
                        } else {
                            // Non-English headers after the first cell show whole years only, from
                            // the int cast of totalyear.
                            planetPageHeader = le_arr_planet[mDash.planet] + " " + res.getString(R.string.l_mahadasha) + "-" + utility.getDayNo("" + ((int) mDash.totalyear))
                                    + res.getString(R.string.l_barsa).toUpperCase(Locale.ENGLISH);
                        }
                    }
                } else planetPageHeader = le_arr_planet[planetNo] + "/" + le_arr_planet[mDash.planet] + " " +
                        res.getString(R.string.l_antradasha);

                if (mDashaListPg == 1) {
                    // Page one draws no duration line, so the table moves up one line to sit right
                    // under the date line.
                    tablePosY -= textHeight;
                    canvas.drawText(planetPageHeader, xPos + col1, yOffset, mPaint3);
                    canvas.drawText(startDate + "-" + endDate, xPos + col1, datePosY, mPaint3);
                } else {
                    canvas.drawText(planetPageHeader, xPos + col1, yOffset, mPaint3);
                    canvas.drawText(dateStr, xPos + col1, durationPosY, mPaint3);
                    canvas.drawText(startDate + "-" + endDate, xPos + col1, datePosY, mPaint3);
                }
                // Five units of space between the cell header and its table.
                tablePosY += 5;
                Integer[] autoWidth = {10, 10, 6};
                Integer[] swapCol = {2, 2, 1};
                Integer[] cellPaddingLeft = {2, 2, 1};

                Boolean flowDirectionLeft2Right = true;
                Boolean isHandwriting = true;
                DrawTable drawTable = new DrawTable(mContext, 175, 0, pDashaTable, autoWidth, swapCol, cellPaddingLeft, flowDirectionLeft2Right,
                        isHandwriting, printType, lang, canvas, xPos, tablePosY);
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    public void pdfPageAspect(Canvas canvas, int pl, int pt, Paint boundsPaint, int pageNo, int printLen) {
        PlanetData2 pd2a;

        ArrayList<String> planetAspectName = new ArrayList<>();
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_surya));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_chandra));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_budha));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_shukra));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_mangal));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_gura));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_sani));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_rahu));
        planetAspectName.add(res.getString(ResourceIds.string.l_planet_ketu));
        planetAspectName.add(res.getString(ResourceIds.string.l_lagna));
        final String[] planetAspectArr = res.getStringArray(ResourceIds.array.l_arr_aspect_name);
        String[] vedicNineLords = res.getStringArray(ResourceIds.array.l_arr_all_planet_sym);
        // Index 9 is the lagna in planetDataList, so its symbol is overwritten with "As". The
        // resource array needs at least ten entries.
        vedicNineLords[9] = "As";
        Calendar cal_0, cal_5;

        cal_0 = Helper.setCalendar(selYear + 100, selMonth, selDate, 0, 0, 0);
        Calendar endDate = Calendar.getInstance(Locale.ENGLISH);
        endDate.setTimeInMillis(cal_0.getTimeInMillis());
        //query range of one day
        endDate.add(Calendar.DATE, 1);
        // This fetches rows from cal_0 up to one day later and uses only the first. An empty
        // result throws IndexOutOfBoundsException.
        EphemerisModel nowCalDate = FileRepository.getInstance(mContext).getEphemerisList(cal_0.getTimeInMillis(),
                endDate.getTimeInMillis()).get(0);

        cal_5 = Helper.setCalendar(selYear, selMonth, selDate, 5, 30, 0);
        long curTime = selCal.getTimeInMillis();
        long utcTime = cal_5.getTimeInMillis();
        // This is the signed number of hours from selCal to 05:30 on the selected date. A selCal
        // at 08:00 on that date gives 5.5 - 8 = -2.5, stored below as 2.5.
        double timeDiffPrime = ((utcTime / 1000.0) - (curTime / 1000.0)) / 3600.0;
        aspectTimeDiff = Math.abs(timeDiffPrime);
        // Because aspectTimeDiff is already absolute, this is false only when selCal is exactly
        // 05:30. Both fields are set before any calculateEphemeris call in this method.
        aspectIspositiveTravelled = aspectTimeDiff > 0;

        // The order of the adds below fixes the index used everywhere else: 0 sun, 1 moon, 2
        // mercury, 3 venus, 4 mars, 5 jupiter, 6 saturn, 7 and 8 the node under two type codes,
        // and 9 lagna. This order must match planetAspectName and vedicNineLords.
        ArrayList<PlanetData2> planetDataList = new ArrayList<>();

        pd2a = calculateEphemeris(nowCalDate.sun, 1, "F", nowCalDate.dmsun);
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.moon, 2, "F", nowCalDate.dmmoon);
        planetDataList.add(pd2a);

        // The first character of the dm string is passed on its own and the rest separately. An
        // empty string throws StringIndexOutOfBoundsException.
        pd2a = calculateEphemeris(nowCalDate.mercury, 3, nowCalDate.dmmercury.substring(0, 1),
                nowCalDate.dmmercury.substring(1));
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.venus, 4, nowCalDate.dmvenus.substring(0, 1),
                nowCalDate.dmvenus.substring(1));
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.mars, 5, nowCalDate.dmmars.substring(0, 1),
                nowCalDate.dmmars.substring(1));
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.jupitor, 6, nowCalDate.dmjupitor.substring(0, 1),
                nowCalDate.dmjupitor.substring(1));
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.saturn, 7, nowCalDate.dmsaturn.substring(0, 1),
                nowCalDate.dmsaturn.substring(1));
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.node, 11, "F", nowCalDate.dmnode);
        planetDataList.add(pd2a);

        pd2a = calculateEphemeris(nowCalDate.node, 12, "F", nowCalDate.dmnode);
        planetDataList.add(pd2a);

        Helper helper = Helper.getInstance();
        // latitude and longitude must be numeric text, since Double.parseDouble throws on anything
        // else.
        double lagnaAs = helper.getLagnaVal(selCal, Double.parseDouble(latitude),
                Double.parseDouble(longitude), false, mPref.getAyanamsaType());
        pd2a = otherObjectAspect(lagnaAs, 15);
        planetDataList.add(pd2a);

        // atdList is rebuilt on each call and holds only the pairs from this call.
        atdList = new ArrayList<>();
        // Only the ten entries of planetDataList are compared. i == j is included and, with a
        // separation of 0, always lands in the conjunction branch.
        for (int i = 0; i < 10; i++) {
            PlanetData2 pd_2i = planetDataList.get(i);
            double planetAs_2i = pd_2i.getPlanetAsDeg();
            ArrayList<PlanetData2.PlanetAspect> planetAspects = new ArrayList<>();
            int maxag;
            for (int j = 0; j < 10; j++) {
                PlanetData2.PlanetAspect pa = new PlanetData2.PlanetAspect();
                PlanetData2 pd_2j = planetDataList.get(j);
                double planetAs_2j = planetDataList.get(j).getPlanetAsDeg();

                pa.planet1HtmlEntity = TextHelper.appendIntAndText(new StringBuilder(), i, "X");
                pa.planet2HtmlEntity = TextHelper.appendIntAndText(new StringBuilder(), j, "Y");
                pa.planet1Name = vedicNineLords[i] + " " + planetAspectName.get(i);
                pa.planet2Name = vedicNineLords[j] + " " + planetAspectName.get(j);

                double diff = Math.abs(planetAs_2j - planetAs_2i);
                pa.diff = diff;
                // Fold the separation into 0..180 so aspects are measured the short way round. For
                // example, 350° and 10° give 340, which folds to 20.
                if (diff > 180) {
                    diff = 360 - Math.abs(diff);
                    pa.diff = diff;
                }

                // maxag is the orb for conjunction, square and trine. maxMinorAgressive is the orb
                // for semisextile, semisquare, sesquisquare, quincunx and opposition,
                // maxMinorAgressive1 for sextile, and maxMinorAgressive2 for quintile and
                // biquintile.
                int maxMinorAgressive;
                int maxMinorAgressive1;
                int maxMinorAgressive2;
                if ((i == 10 && j == 11) || (i == 11 && j == 10) || (i == 14 && j == 15) || (i == 15 && j == 14) ||
                        ((i == 10 || i == 11) && (j == 14 || j == 15))) {
                    maxag = 0;
                    maxMinorAgressive = 0;
                    maxMinorAgressive1 = 0;
                    maxMinorAgressive2 = 0;
                } else {
                    maxag = 10;
                    maxMinorAgressive = 3;
                    maxMinorAgressive1 = 6;
                    maxMinorAgressive2 = 2;
                }
                boolean isInAspect = true;
                // The ranges below do not overlap, so the first match is the only match. With the
                // orbs set above they are: conjunction 0..10, semisextile 27..33, semisquare
                // 42..48, sextile 54..66, quintile 70..74, square 80..100, trine 110..130,
                // sesquisquare 132..138, biquintile 142..146, quincunx 147..153 and opposition
                // 177..180. A separation in a gap, say 20, falls to the no-aspect branch.
                if (diff <= maxag) { //Conjunction
                    pa.aspectImage = ResourceIds.drawable.aspect_0_conjunction;
                    pa.aspectName = planetAspectArr[0];
                    pa.indexVal = 0;
                    pa.aspectColor = ResourceIds.color.myColor2;
                    // The conjunction orb is minus the separation, so it is never positive. A
                    // separation of 4° gives -4, which the grid shows with ⊕ and →.
                    pa.orbVal = 0.0d - pa.diff;
                } else if (diff >= (30 - maxMinorAgressive) && diff <= (30 + maxMinorAgressive)) {//Semisextile
                    pa.aspectImage = ResourceIds.drawable.aspect_30_semisextile;
                    pa.aspectName = planetAspectArr[1];
                    pa.indexVal = 1;
                    // orbVal is the exact angle minus the separation. A separation of 31° gives 30
                    // - 31 = -1, and one of 57° as a sextile gives +3.
                    pa.orbVal = 30.0d - pa.diff;
                    pa.aspectColor = ResourceIds.color.myColor7;
                } else if (diff >= (45 - maxMinorAgressive) && diff <= (45 + maxMinorAgressive)) {//Semisquare or Octile
                    pa.aspectImage = ResourceIds.drawable.aspect_45_semisquare;
                    pa.aspectName = planetAspectArr[2];
                    pa.orbVal = 45.0d - pa.diff;
                    pa.indexVal = 2;
                    pa.aspectColor = ResourceIds.color.myColor7;
                } else if (diff >= (60 - maxMinorAgressive1) && diff <= (60 + maxMinorAgressive1)) {//Sextile
                    pa.aspectImage = ResourceIds.drawable.aspect_60_sextile;
                    pa.aspectName = planetAspectArr[3];
                    pa.aspectColor = ResourceIds.color.pdBlue;
                    pa.indexVal = 3;
                    pa.orbVal = 60.0d - pa.diff;
                } else if (diff >= (72 - maxMinorAgressive2) && diff <= (72 + maxMinorAgressive2)) {//Quintile
                    pa.aspectImage = ResourceIds.drawable.aspect_quintile;
                    pa.aspectName = planetAspectArr[4];
                    pa.orbVal = 72.0d - pa.diff;
                    pa.indexVal = 4;
                    pa.aspectColor = ResourceIds.color.myColor7;
                } else if (diff >= (90 - maxag) && diff <= (90 + maxag)) {//Square
                    pa.aspectImage = ResourceIds.drawable.aspect_90_square;
                    pa.aspectName = planetAspectArr[5];
                    pa.aspectColor = ResourceIds.color.myColor5;
                    pa.indexVal = 5;
                    pa.orbVal = 90.0d - pa.diff;
                } else if (diff >= (120 - maxag) && diff <= (120 + maxag)) {//Trine
                    pa.aspectImage = ResourceIds.drawable.aspect_120_trine;
                    pa.aspectName = planetAspectArr[6];
                    pa.aspectColor = ResourceIds.color.myColor6;
                    pa.indexVal = 6;
                    pa.orbVal = 120.0d - pa.diff;
                } else if (diff >= (135 - maxMinorAgressive) && diff <= (135 + maxMinorAgressive)) {//Sesquisquare
                    pa.aspectImage = ResourceIds.drawable.aspect_135_sesquisquare;
                    pa.aspectName = planetAspectArr[7];
                    pa.aspectColor = ResourceIds.color.myColor7;
                    pa.indexVal = 7;
                    pa.orbVal = 135.0d - pa.diff;
                } else if ((diff >= (144 - maxMinorAgressive2) && diff <= (144 + maxMinorAgressive2))) {//Aspect BiQuintile
                    pa.aspectImage = ResourceIds.drawable.aspect_bq;
                    pa.aspectName = planetAspectArr[8];
                    pa.aspectColor = ResourceIds.color.myColor7;
                    pa.indexVal = 8;
                    pa.orbVal = 144.0d - pa.diff;
                } else if (diff >= (150 - maxMinorAgressive) && diff <= (150 + maxMinorAgressive)) {//Quincunx Inconjunct
                    pa.aspectImage = ResourceIds.drawable.aspect_150_quincunx;
                    pa.aspectName = planetAspectArr[9];
                    pa.aspectColor = ResourceIds.color.myColor7;
                    pa.indexVal = 9;
                    pa.orbVal = 150.0d - pa.diff;
                } else if (diff >= (180 - maxMinorAgressive) && diff <= (180 + maxMinorAgressive)) {//Opposition
                    pa.aspectImage = ResourceIds.drawable.aspect_180_opposition;
                    pa.aspectName = planetAspectArr[10];
                    pa.aspectColor = ResourceIds.color.myColor4;
                    pa.indexVal = 10;
                    pa.orbVal = 180.0d - pa.diff;
                } else {
                    isInAspect = false;
                    pa.aspectImage = ResourceIds.drawable.aspect_dummy;
                    pa.aspectColor = ResourceIds.color.white;
                    pa.indexVal = -1;
                    pa.aspectName = "";
                    pa.orbVal = -999999.00d;
                }

                pa.type = pd_2j.getPlanetType();
                pa.planet = pd_2j;

                planetAspects.add(pa);

                if (isInAspect) {
                    int k_2i = pd_2i.getPlanetType();
                    int k_2j = pd_2j.getPlanetType();
                    // Each unordered pair is added to the tabular list once, chosen by planet type
                    // rather than by index. A pair with equal types, including a planet with
                    // itself, is never added.
                    if (k_2i < k_2j) {
                        AspectTabularData aspectTabularData = new AspectTabularData();
                        aspectTabularData.setPlanet1(pa.planet1Name + " " + pd_2i.getPlanetAsStr());
                        aspectTabularData.setPlanet2(pa.planet2Name + " " + pd_2j.getPlanetAsStr());
                        aspectTabularData.setAspectImage(pa.aspectImage);
                        aspectTabularData.setAspectColor(pa.aspectColor);
                        aspectTabularData.setAspect(pa.aspectName);
                        aspectTabularData.setOrb(pa.orbVal);
                        atdList.add(aspectTabularData);
                    }
                }
            }
            // Every planet keeps all ten aspect entries in index order, itself included. The grid
            // below relies on this to look up a pair with paList.get(j) and the planet's own data
            // with paList.get(i).
            pd_2i.setPlanetAspect(planetAspects);
        }//end of all traditional aspect mapping


        //region Report header information
        pt += 10;
        Calendar timeVal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        Paint pt1b = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt1b.setColor(textColor);
        pt1b.setTypeface(Typeface.DEFAULT_BOLD);
        pt1b.setTextSize(15.0f);
        pt1b.setTextAlign(Paint.Align.CENTER);

        Paint pt2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt2.setColor(textColor);
        pt2.setTextSize(12.0f);
        pt2.setTypeface(Typeface.DEFAULT_BOLD);
        Rect fontSize = new Rect();
        // Every page but the last draws the aspect grid, legend and table. The last page draws the
        // mantra header and the aspect diagram.
        if (pageNo != printLen) {
            canvas.drawText(res.getString(ResourceIds.string.l_aspect_info).toUpperCase(), (595 / 2f), pt, pt1b);
            pt += 10;
            canvas.drawLine(pl, pt, 595 - pl, pt, boundsPaint);
            pt += 10;
        } else {
            pt2.setTextAlign(Paint.Align.CENTER);
            String mantra2 = res.getString(ResourceIds.string.l_mantra2);
            // l_mantra2 must hold at least two lines split by the platform line separator, or
            // m2[1] throws.
            String[] m2 = mantra2.split(System.lineSeparator());
            String mantra = m2[0];
            float xPos = canvas.getWidth() / 2.0f;
            canvas.drawText(mantra, xPos, pt, pt2);
            pt += 15;
            canvas.drawText(m2[1], xPos, pt, pt2);
            pt += 10;
            canvas.drawLine(pl, pt, 595 - pl, pt, boundsPaint);
            pt += 20;
            canvas.drawText(res.getString(ResourceIds.string.l_aspect_chart).toUpperCase(), 595 / 2f, pt, pt1b);
            pt += 10;

            // drawHtmlContent returns the y where its content ended, which becomes the new pen
            // position.
            int heightNow = drawHtmlContent(res.getString(ResourceIds.string.l_aspect_detail), canvas, pl, pt);
            pt = heightNow;
            pt1b.setStrokeWidth(utility.dpToPx(true, 0.5f));
            canvas.drawLine(pl, pt + 10, 595 - pl, pt + 10, pt1b);
            pt += 30;
        }
        //endregion

        if (pageNo != printLen) {
            //region Traditional aspect
            //region graph outline
            int diagramSize = 535;
            int sPl = pl;
            int sPt = pt;
            // Each of the ten grid cells is 53.5 wide and tall (535 / 10).
            float vLen = diagramSize / 10.0F;
            float vLenStroke = vLen / 20.0F;
            pt1b.setTextSize(12.0f);
            pt1b.setTextAlign(Paint.Align.LEFT);
            Rect cirTextW = new Rect();
            boundsPaint.setColor(res.getColor(ResourceIds.color.grey, null));

            // Eleven grid lines bound ten rows and columns. Row i's horizontal runs from the left
            // edge to column i, and column i's vertical runs from row i to the bottom. This gives
            // a staircase with one cell per planet pair below the diagonal; for i = 3 both lines
            // start 160.5 from the grid origin.
            for (int i = 0; i < 11; i++) {
                float hl, ht;
                // Column 0's vertical starts one row down, leaving the first diagonal cell without
                // a left border.
                if (i != 0) {
                    ht = i * vLen + sPt;
                } else {
                    ht = sPt + vLen;
                }
                hl = i * vLen + sPl;
                float rowTop = sPt + i * vLen;

                //horizontal, the last one stops at the ninth column
                int hCount = i != 10 ? i : i - 1;
                canvas.drawLine(sPl, rowTop, hCount * vLen + sPl, rowTop, boundsPaint);
                //vertical
                canvas.drawLine(hl, ht, hl, sPt + diagramSize, boundsPaint);

                if (i < 10) {
                    List<PlanetData2.PlanetAspect> paList = planetDataList.get(i).getPlanetAspect();
                    int paListLen = paList.size();
                    // The cell at column i, row j with i < j holds the aspect between planets i
                    // and j. The diagonal cell (i, i) holds planet i's label, drawn after this
                    // loop.
                    for (int j = 0; j < paList.size(); j++) {
                        //draw only the upper triangle, that's p1<p2
                        if (i < j) {
                            // Integer division truncates the cell origin: for i = 3, 1605 / 10
                            // gives 160 against the 160.5 used for the grid lines.
                            int sLen = ((i * diagramSize) / 10) + sPl;
                            int yPos = sPt + ((j * diagramSize) / 10);
                            int xPos = sLen;

                            //orb of the aspect
                            double pAo = paList.get(j).orbVal;
                            String txt = utility.getFormattedValue("#.###", Math.abs(pAo));
                            txt = utility.getDayNo(txt);

                            // An orbVal of -999999 marks a pair with no aspect. Such cells get no
                            // orb text, arrow or symbols, only the dummy icon drawn below.
                            // Comparing the double with the int literal is exact, because
                            // -999999.0 is representable.
                            if (Math.abs(pAo) != 999999) {
                                String signVal;
                                String arrow;
                                // This is true for any orb of zero or more, that is, a separation
                                // at or below the exact angle. Those orbs are shown with ⊖ and ↔,
                                // and negative orbs with ⊕ and →, matching the legend drawn
                                // further down.
                                if (pAo == Math.abs(pAo)) {
                                    signVal = "⊖";
                                    arrow = " ↔ ";
                                } else {
                                    signVal = "⊕";
                                    arrow = " → ";
                                }

                                Rect rect1 = new Rect();
                                float xLen = diagramSize / 20.0f;
                                pt2.setTextAlign(Paint.Align.CENTER);
                                pt2.setTypeface(Typeface.DEFAULT);
                                pt2.setColor(res.getColor(ResourceIds.color.carbon, null));
                                canvas.drawText(TextHelper.concat3(signVal, " ", txt),
                                        xPos + xLen, yPos + vLen - 5f, pt2);
                                // Only the orb digits are measured, and their height sets how far
                                // above the orb the arrow and the two symbols sit.
                                pt2.getTextBounds(txt, 0, txt.length(), rect1);

                                pt2.setTypeface(Typeface.DEFAULT);
                                pt2.setColor(res.getColor(ResourceIds.color.grey, null));
                                pt2.setTextSize(16.0f);
                                pt2.setColor(res.getColor(ResourceIds.color.carbon, null));
                                canvas.drawText(arrow, xPos + xLen, yPos + vLen - rect1.height() - 15, pt2);
                                pt2.setColor(res.getColor(ResourceIds.color.pdRed, null));
                                pt2.setTypeface(Typeface.DEFAULT_BOLD);
                                pt2.setTextSize(16.0f);
                                String planet1 = vedicNineLords[i];
                                canvas.drawText(planet1, xPos + xLen - diagramSize / 40f, yPos + vLen - rect1.height() - 10, pt2);
                                pt2.setColor(res.getColor(paList.get(j).aspectColor, null));
                                canvas.drawText(vedicNineLords[j], xPos + xLen + diagramSize / 40f, yPos + vLen - rect1.height() - 10, pt2);
                                pt2.setTextSize(10.0f);
                            }

                            // This icon is drawn for every pair, including no-aspect ones, which
                            // use the dummy image tinted white.
                            Drawable drawable = ContextCompat.getDrawable(mContext, paList.get(j).aspectImage);
                            drawable.setTint(ContextCompat.getColor(mContext, paList.get(j).aspectColor));
                            drawable.setBounds(xPos + 18, yPos + 3, xPos + 34, yPos + 20);
                            drawable.draw(canvas);
                        }
                    }

                    pt2.setColor(textColor);
                    // Entry i of planet i's own row is the planet paired with itself, so .planet
                    // is that planet's data. planetAsStr must split on "-" into at least three
                    // parts.
                    String planetAs = paList.get(i).planet.planetAsStr;
                    String degree = planetAs.split("-")[2];
                    String planetName = vedicNineLords[i] + " " + planetAspectName.get(i);
                    String degree2 = planetAs.split("-")[0] + " " + planetAs.split("-")[1];

                    pt1b.setTextAlign(Paint.Align.LEFT);
                    pt1b.setTypeface(Typeface.DEFAULT);
                    Rect rect = new Rect();
                    pt1b.getTextBounds(degree, 0, degree.length(), rect);
                    float yText = rowTop + vLen - 5f;
                    canvas.drawText(degree, hl + vLenStroke, yText, pt1b);

                    pt1b.setTextAlign(Paint.Align.CENTER);
                    pt1b.setTypeface(Typeface.DEFAULT);
                    canvas.drawText(degree2, hl + vLenStroke + diagramSize / 20.0f, yText - (vLen / 3f), pt1b);

                    //planet name
                    pt1b.setTextAlign(Paint.Align.CENTER);
                    pt1b.setTypeface(Typeface.DEFAULT_BOLD);
                    pt1b.setTextSize(12.0f);
                    Rect rt = new Rect();
                    pt1b.getTextBounds(degree2, 0, degree2.length(), rt);
                    canvas.drawText(planetName, hl + vLenStroke + diagramSize / 20.0f, yText - (2 * vLen / 3f), pt1b);
                }
            }
            //endregion

            int pl2 = pl + 214;
            int pr2 = pl + 231;
            int row = 17;
            int gap = 10;
            // Each legend row advances 27, a 17-high icon plus a 10 gap. pt always stays 17 below
            // sPt, so each icon box is 17 by 17 (pl2 to pr2).
            int rowSize = row + gap;

            int pl2text = pl + 274;
            pt2.setTextAlign(Paint.Align.CENTER);
            pt2.setTypeface(Typeface.DEFAULT_BOLD);
            pt2.setTextSize(12.0f);
            // The legend starts at column 4 of the grid (214 = 4 × 53.5) and ends above row 4.
            // That area lies above the staircase, where no grid lines are drawn.
            pt = sPt + row;
            int headerPt = pt;
            String majAsp = "Major Aspect".toUpperCase(Locale.ENGLISH);
            canvas.drawText(majAsp, pl2text, headerPt, pt2);
            float yoff = 22f;
            float headerLineY = sPt + yoff;
            canvas.drawLine(pl2, headerLineY, pl + 334, headerLineY, pt2);
            pt2.setTextAlign(Paint.Align.LEFT);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            Drawable drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_0_conjunction);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor2));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String conjunction = "Conjunction(≡0°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(conjunction, pl + 236, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_60_sextile);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor3));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String sextile = "Sextile(≡60°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(sextile, pl + 236, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_90_square);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor5));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Square = "Square(≡90°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Square, pl + 236, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_120_trine);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor6));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Trine = "Trine(≡120°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Trine, pl + 236, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_180_opposition);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor4));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String opposition = "Opposition(≡180°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(opposition, pl + 236, pt, pt2);

            //End of major portion

            pl2 = pl + 391;
            pr2 = pl + 408;
            // Step back four rows so the minor column's first row lines up with the Conjunction
            // row. After five major rows sPt is 5 × 27 past the header start, and subtracting 4 ×
            // 27 leaves it 27 past, which is the first icon row.
            sPt = sPt - rowSize * 4;
            pt = pt - rowSize * 4;
            pl2text = pl2 + 60;
            pt2.setTextAlign(Paint.Align.CENTER);
            pt2.setTypeface(Typeface.DEFAULT_BOLD);
            pt2.setTextSize(13.0f);
            String mAsp = "Minor Aspect".toUpperCase(Locale.ENGLISH);
            canvas.drawText(mAsp, pl2text, headerPt, pt2);
            canvas.drawLine(pl2, headerLineY, pl + 511, headerLineY, pt2);
            pt2.setTextAlign(Paint.Align.LEFT);

            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_30_semisextile);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Semisextile = "Semi Sextile(≡30°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Semisextile, pl + 413, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_45_semisquare);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Semisquare = "Octile(≡45°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Semisquare, pl + 413, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_quintile);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Quintile = "Quintile(≡72°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Quintile, pl + 413, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_135_sesquisquare);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String trioctile = "Trioctile(≡135°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(trioctile, pl + 413, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_bq);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String biquintile = "Biquintile(≡144°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(biquintile, pl + 413, pt, pt2);

            sPt = sPt + rowSize;
            pt = pt + rowSize;
            drawable = ContextCompat.getDrawable(mContext, ResourceIds.drawable.aspect_150_quincunx);
            drawable.setTint(ContextCompat.getColor(mContext, ResourceIds.color.myColor7));
            drawable.setBounds(pl2, sPt, pr2, pt);
            drawable.draw(canvas);
            String Quincunx = "Quincunx(≡150°)".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Quincunx, pl + 418, pt, pt2);

            int pl1 = pl + 383;
            pt = pt + rowSize * 2;
            pt2.setColor(ContextCompat.getColor(mContext, ResourceIds.color.carbon));
            String Approaching = "→ ⊕  : Approaching".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Approaching, pl1, pt, pt2);
            String Separating = "↔ ⊖  : Separating".toUpperCase(Locale.ENGLISH);
            canvas.drawText(Separating, pl1, pt + rowSize, pt2);

            pt2.setColor(textColor);
            String[] arrAspectNature = res.getStringArray(ResourceIds.array.l_arr_aspect_nature);
            String[] arrAspectName = res.getStringArray(ResourceIds.array.l_arr_aspect_name);
            // Row 0 is the column header, and rows 1..11 pair each aspect name with its nature, so
            // both arrays need at least eleven entries.
            String[][] arrMajorAspectData = new String[12][];
            arrMajorAspectData[0] = res.getStringArray(ResourceIds.array.l_arr_aspect_tbl_col);
            for (int i = 1; i < 12; i++) {
                arrMajorAspectData[i] = new String[]{
                        arrAspectName[i - 1], arrAspectNature[i - 1]};
            }
            Integer[] arrWeight = {5, 1};
            new DrawTable(mContext, diagramSize, 0,
                    arrMajorAspectData, arrWeight,
                    Boolean.TRUE, Boolean.TRUE, printType, lang, canvas, pl, 642);
            //endregion
        } else {
            //region Aspect diagram
            int diagramSize = 535;
            int listCount = 0;
            ArrayList<String> arrAspect = new ArrayList<>();
            int sPl = pl;
            int sPt = pt;
            pt2.setTextAlign(Paint.Align.CENTER);
            float yPos = sPt;
            //legend columns are centred 100 apart, starting at 97.5
            float xStart = 97.5f;
            float xGap = 100f;

            // Indices 0, 3, 5, 6 and 10 are the major aspects as numbered by indexVal above:
            // conjunction, sextile, square, trine and opposition.
            arrAspect.add(planetAspectArr[0]);
            arrAspect.add(planetAspectArr[3]);
            arrAspect.add(planetAspectArr[5]);
            arrAspect.add(planetAspectArr[6]);
            arrAspect.add(planetAspectArr[10]);
            canvas.drawText(arrAspect.get(listCount), xStart + listCount * xGap, yPos, pt2);
            listCount++;
            canvas.drawText(arrAspect.get(listCount), xStart + listCount * xGap, yPos, pt2);
            listCount++;
            canvas.drawText(arrAspect.get(listCount), xStart + listCount * xGap, yPos, pt2);
            listCount++;
            canvas.drawText(arrAspect.get(listCount), xStart + listCount * xGap, yPos, pt2);
            listCount++;
            canvas.drawText(arrAspect.get(listCount), xStart + listCount * xGap, yPos, pt2);

            // The five legend samples are centred at 97.5, 197.5, 297.5, 397.5 and 497.5, each 80
            // wide and 10 below its label. Sextile, trine and opposition are dashed.
            Paint p1 = new Paint();
            p1.setColor(ContextCompat.getColor(mContext, ResourceIds.color.myColor2));
            p1.setStrokeWidth(utility.dpToPx(true, 1.0f));
            float xStroke_1 = 40f;
            float yoff = 10;
            canvas.drawLine(xStart + 0 * xGap - xStroke_1, sPt + yoff, xStart + 0 * xGap + xStroke_1, sPt + yoff, p1);

            Paint p2 = new Paint();
            p2.setColor(ContextCompat.getColor(mContext, ResourceIds.color.myColor3));
            p2.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
            p2.setStrokeWidth(utility.dpToPx(true, 1.0f));
            canvas.drawLine(xStart + 1 * xGap - xStroke_1, sPt + yoff, xStart + 1 * xGap + xStroke_1, sPt + yoff, p2);

            Paint p3 = new Paint();
            p3.setColor(ContextCompat.getColor(mContext, ResourceIds.color.myColor5));
            p3.setStrokeWidth(utility.dpToPx(true, 1.0f));
            canvas.drawLine(xStart + 2 * xGap - xStroke_1, sPt + yoff, xStart + 2 * xGap + xStroke_1, sPt + yoff, p3);

            Paint p4 = new Paint();
            p4.setColor(ContextCompat.getColor(mContext, ResourceIds.color.myColor6));
            p4.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
            p4.setStrokeWidth(utility.dpToPx(true, 1.0f));
            canvas.drawLine(xStart + 3 * xGap - xStroke_1, sPt + yoff, xStart + 3 * xGap + xStroke_1, sPt + yoff, p4);

            Paint p5 = new Paint();
            p5.setColor(ContextCompat.getColor(mContext, ResourceIds.color.myColor4));
            p5.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
            p5.setStrokeWidth(utility.dpToPx(true, 1.0f));
            canvas.drawLine(xStart + 4 * xGap - xStroke_1, sPt + yoff, xStart + 4 * xGap + xStroke_1, sPt + yoff, p5);

            // The diagram starts 30 below the legend labels and gets the selected hour and minute
            // through timeVal.
            new AspectDiagram(mContext, (int) (diagramSize * 1.0f),
                    (int) (diagramSize * 1.0f), planetDataList, timeVal, false,
                    false, -1, -1,
                    true, canvas, sPl, sPt + 30);
            //endregion
        }
    }
    // Page drawing code for the Ashtak Varga pages of the PDF report.

    public void pdfPageAstakVarga1(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        // This changes the caller's Paint, and the 13-point size stays in effect after this method
        // returns.
        pLine.setTextSize(13.0f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Every Paint created on these pages is anti-aliased.
        Paint pText = new Paint(1);
        pText.setColor(ContextCompat.getColor(this.mContext, ResourceIds.color.pdRed));
        pText.setTextSize(10.0f);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextAlign(Paint.Align.CENTER);
        // Splitting on System.lineSeparator() gives "\n" on Android. The resource must hold at
        // least two lines, or textLines[1] throws.
        String[] textLines = this.res.getString(ResourceIds.string.l_mantra2).split(System.lineSeparator());
        float xPos = c.getWidth() / 2.0f;
        int startY = topMargin + 5;
        c.drawText(textLines[0], xPos, (float) startY, pText);
        startY += 15;
        c.drawText(textLines[1], xPos, (float) startY, pText);
        startY += 10;
        // 595 - margin is the right end of every divider on these pages. The titles drawn at
        // 297.5, half of 595, are therefore centred on the same span.
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 35;
        pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        StringBuilder sb = new StringBuilder();
        TextHelper.appendUpperResourceThen(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextHelper.appendUpperResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        // drawHtmlContent returns the y below the text it drew, so the tables move down with the
        // length of the detail text.
        startY = drawHtmlContent(this.res.getString(ResourceIds.string.l_astak_varga_detail), c, margin, startY) + 20;
        Map<String, Map<Integer, String[][]>> map = rdata;
        tp.descent();
        tp.ascent();
        // Each page calls this before drawing any table, with the same arguments. A page can then
        // be rendered without relying on another page having run first.
        setMapdata(this.lagnaTotalDeg, 1, false);
        // Seconds are fixed at 0. Only the selected year, month, day, hour and minute reach the
        // tables.
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        // These arrays are identical except for the last entry, 4 in the first and 1 in the two
        // "_pash" arrays. They are passed together to each per-planet table.
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        String caption2 = this.res.getString(ResourceIds.string.l_ashtak_sarv_varga_tbl).toUpperCase();
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, this.pDivider);
        int startY2 = startY + margin;
        Integer[] sIndexes = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] sIndexes_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] sIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 1};

        // true marks the sarva table. The per-planet tables below pass false and use the ten-entry
        // index arrays instead of these nine-entry ones.
        drawTableChart1(Boolean.valueOf(true), caption2, map.get("sAshtakVarga").get(Integer.valueOf(0)), c, margin, startY2 + 10, 200, 200, sIndexes, sIndexes_pash, sIndexes2_pash, tp, pLine, 200, calender);
        // The first table's return value is not used. This position assumes the 200-high table
        // drawn 10 below startY2, plus one margin of spacing.
        int startY3 = startY2 + 210 + margin + 10;
        c.drawLine((float) margin, (float) startY3, (float) (595 - margin), (float) startY3, this.pDivider);
        sb = new StringBuilder();
        // planetType is treated as 1-based when indexing le_arr_planet, so a value of 0 or one
        // above the array length throws here. Page 1 uses planet entry 0, page 2 entries 1 to 3
        // and page 3 entries 4 to 6, so planetDataList must hold at least seven entries.
        sb.append(this.le_arr_planet[this.planetDataList.get(0).planetType - 1]).append(" ");
        String caption = TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb);

        // The "pAshtakVarga" map is keyed by the same 0-based position as planetDataList, so
        // caption and table stay paired. A missing key returns null and fails inside
        // drawTableChart1.
        drawTableChart1(Boolean.valueOf(false), caption, map.get("pAshtakVarga").get(Integer.valueOf(0)), c, margin, startY3 + margin, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }

    public void pdfPageAstakVarga2(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        Paint pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        // The caller's Paint is changed here too, so the size matches page 1 whichever page is
        // drawn first.
        pLine.setTextSize(13.0f);
        int startY = topMargin + 10;
        StringBuilder sb = new StringBuilder();
        TextHelper.appendUpperResourceThen(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextHelper.appendUpperResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 25;
        tp.descent();
        tp.ascent();
        setMapdata(this.lagnaTotalDeg, 1, false);
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        float xPos = (float) margin;
        float xEnd = (float) (595 - margin);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(1).planetType - 1]).append(" ");
        int yPos = drawTableChart1(Boolean.valueOf(false), TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(1)), c, margin, startY, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        // drawTableChart1 returns the y where its table ends. The divider goes 30 below that and
        // the next table starts 50 below, leaving 20 between the divider and the next caption.
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(2).planetType - 1]).append(" ");
        yPos = drawTableChart1(Boolean.valueOf(false), TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(2)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(3).planetType - 1]).append(" ");
        drawTableChart1(Boolean.valueOf(false), TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(3)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }

    public void pdfPageAstakVarga3(Canvas c, int margin, int topMargin, Paint pLine, Paint pBG, Map<String, Map<Integer, String[][]>> rdata) {
        Paint pText = new Paint(1);
        pText.setColor(this.textColor);
        pText.setTypeface(Typeface.DEFAULT_BOLD);
        pText.setTextSize(15.0f);
        pText.setTextAlign(Paint.Align.CENTER);
        Paint tp = new Paint(1);
        tp.setTextSize(12.0f);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(Typeface.DEFAULT);
        tp.setColor(this.textColor);
        pLine.setTextSize(13.0f);
        int startY = topMargin + 10;
        StringBuilder sb = new StringBuilder();
        TextHelper.appendUpperResourceThen(this.res, ResourceIds.string.l_bp_ashtak_varga, sb, " / ");
        c.drawText(TextHelper.appendUpperResource(this.res, ResourceIds.string.l_bp_pashtak_varga, sb), 297.5f, (float) startY, pText);
        startY += 10;
        c.drawLine((float) margin, (float) startY, (float) (595 - margin), (float) startY, pLine);
        startY += 25;
        tp.descent();
        tp.ascent();
        setMapdata(this.lagnaTotalDeg, 1, false);
        Calendar calender = Helper.setCalendar(this.selYear, this.selMonth, this.selDate, this.selHour, this.selMin, 0);
        Integer[] wIndexes1 = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 4};
        Integer[] wIndexes1_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        Integer[] wIndexes2_pash = new Integer[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
        float xPos = (float) margin;
        float xEnd = (float) (595 - margin);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(4).planetType - 1]).append(" ");
        int yPos = drawTableChart1(Boolean.valueOf(false), TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(4)), c, margin, startY, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(5).planetType - 1]).append(" ");
        yPos = drawTableChart1(Boolean.valueOf(false), TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb), rdata.get("pAshtakVarga").get(Integer.valueOf(5)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
        sb = new StringBuilder();
        sb.append(this.le_arr_planet[this.planetDataList.get(6).planetType - 1]).append(" ");
        String caption2 = TextHelper.appendUpperResource(this.res, ResourceIds.string.l_pashtak_sarv_varga_tbl, sb);
        startY = yPos + 30;
        c.drawLine(xPos, (float) startY, xEnd, (float) startY, this.pDivider);
        drawTableChart1(Boolean.valueOf(false), caption2, rdata.get("pAshtakVarga").get(Integer.valueOf(6)), c, margin, yPos + 50, 200, 200, wIndexes1, wIndexes1_pash, wIndexes2_pash, tp, pLine, 200, calender);
    }

    /*************************
     *
     * Drusti
     *
     *************************/
    // 595 is the A4 page width in PDF points.
    public void pdfPageDristi(Canvas canvas, int pad, int start, Paint pLine, Paint pdfPint, Map<String, Map<Integer, String[][]>> mapHaa) {

        // This changes the caller's paint, so the new text size stays in effect after this method
        // returns.
        pLine.setTextSize(13);

       Paint  pMantra = new Paint(Paint.ANTI_ALIAS_FLAG);
        pMantra.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        pMantra.setTextSize(10);
        pMantra.setTypeface(Typeface.DEFAULT_BOLD);
        pMantra.setTextAlign(Paint.Align.CENTER);

        String mantrra = res.getString(R.string.l_mantra2);
        // The string must hold at least two lines separated by the platform line separator,
        // because only array[0] and array[1] are drawn and a single-line string throws here.
        String[] array = mantrra.split(System.lineSeparator());
        float cenX = canvas.getWidth() / 2f;
        // The two mantra lines sit at start+5 and start+20, so the divider at start+30 clears the
        // second line.
        canvas.drawText(array[0], cenX, start + 5, pMantra);
        canvas.drawText(array[1], cenX, start + 20, pMantra);

        setMapdata(lagnaTotalDeg, 1, false);
        ArrayMap houseMapData = Helper.getInstance().getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);

        canvas.drawLine(pad, start + 30, 595 - pad, start + 30, pLine);

        // Write Report Title
        int currentY = start + 65;

        // Drusti Detail
        Paint pSubHeader = new Paint(Paint.ANTI_ALIAS_FLAG);
        pSubHeader.setColor(textColor);
        pSubHeader.setTypeface(Typeface.DEFAULT_BOLD);
        pSubHeader.setTextSize(15);
        pSubHeader.setTextAlign(Paint.Align.CENTER);

        Paint pSubText = new Paint(Paint.ANTI_ALIAS_FLAG);
        pSubText.setTextSize(12);
        pSubText.setTextAlign(Paint.Align.CENTER);
        pSubText.setTypeface(Typeface.DEFAULT);
        pSubText.setColor(textColor);

        StringBuilder sbDrusti = new StringBuilder();
        sbDrusti.append(res.getString(R.string.l_drusti_planet)).append(" / ");
        sbDrusti.append(res.getString(R.string.l_drusti_rasi));
        canvas.drawText(sbDrusti.toString(), 595 / 2f, currentY , pSubHeader);


        String infoDrusti = res.getString(R.string.l_dristi_detail);
        // The returned value is used as the y where the HTML block ended, and the next section
        // starts 20 points below it.
        int h = drawHtmlContent(infoDrusti, canvas, pad, currentY + 10);
        currentY = h + 20;


        String[] arrRasiWithSymbol;
        // Short-circuit order matters: lang is only read when isEnglishVersion is false, and it
        // must be non-null in that case.
        if(isEnglishVersion  || lang.contains("en")){
            arrRasiWithSymbol = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali_abbr);
        }else {
            arrRasiWithSymbol = mContext.getResources().getStringArray(R.array.l_arr_rasi_kundali);
        }
        // There are 13 rows: the header row, then one row for each of the 12 rasi indices.
        String[][] drustiRasi = new String[13][];

        String[] gTitles = new String[2];
        gTitles[0] = res.getStringArray(R.array.l_arr_drusti)[0];
        gTitles[1] = res.getStringArray(R.array.l_arr_drusti)[1];
        drustiRasi[0] = gTitles;
        // A fresh array is allocated before each row, so no two rows of drustiRasi share the same
        // String[].
        gTitles = new String[2];


        String[] gTitles2 = res.getStringArray(R.array.l_arr_drusti_rasi_planet);


        String[] arrRasiSym = mContext.getResources().getStringArray(R.array.l_arr_rasi_sym);
        String[] arrPlanetsSym = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);

        // This needs at least five entries, one header for each column of the drustiPlanet table.
        // gTitles2 needs two entries for the two columns of drustiRasiPlanet.
        String[] arrDrustiPlanet = res.getStringArray(R.array.l_arr_drusti_planet);

        // The targets follow index i mod 3. For 0, they are the three indices that are 1 mod 3,
        // except i+1. For 1, they are the three indices that are 0 mod 3, except i-1. For 2, they
        // are the other three indices that are 2 mod 3. For example, 0 gives 4,7,10; 4 gives
        // 6,9,0; 5 gives 8,11,2.
        gTitles[0] = arrRasiSym[0] + arrRasiWithSymbol[0];
        gTitles[1] = arrRasiWithSymbol[4] + "," + arrRasiWithSymbol[7] +"," + arrRasiWithSymbol[10];
        drustiRasi[1] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[1] + arrRasiWithSymbol[1];
        gTitles[1] = arrRasiWithSymbol[3] + "," + arrRasiWithSymbol[6] +"," + arrRasiWithSymbol[9];
        drustiRasi[2] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[2] + arrRasiWithSymbol[2];
        gTitles[1] = arrRasiWithSymbol[5] + "," + arrRasiWithSymbol[8] +"," + arrRasiWithSymbol[11];
        drustiRasi[3] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[3] + arrRasiWithSymbol[3];
        gTitles[1] = arrRasiWithSymbol[7] + "," + arrRasiWithSymbol[10] +"," + arrRasiWithSymbol[1];
        drustiRasi[4] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[4] + arrRasiWithSymbol[4];
        gTitles[1] = arrRasiWithSymbol[6] + "," + arrRasiWithSymbol[9] +"," + arrRasiWithSymbol[0];
        drustiRasi[5] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[5] + arrRasiWithSymbol[5];
        gTitles[1] = arrRasiWithSymbol[8] + "," + arrRasiWithSymbol[11] +"," + arrRasiWithSymbol[2];
        drustiRasi[6] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[6] + arrRasiWithSymbol[6];
        gTitles[1] = arrRasiWithSymbol[10] + "," + arrRasiWithSymbol[1] +"," + arrRasiWithSymbol[4];
        drustiRasi[7] = gTitles;


        gTitles = new String[2];
        gTitles[0] = arrRasiSym[7] + arrRasiWithSymbol[7];
        gTitles[1] = arrRasiWithSymbol[9] + "," + arrRasiWithSymbol[0] +"," + arrRasiWithSymbol[3];
        drustiRasi[8] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[8] + arrRasiWithSymbol[8];
        gTitles[1] = arrRasiWithSymbol[11] + "," + arrRasiWithSymbol[2] +"," + arrRasiWithSymbol[5];
        drustiRasi[9] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[9] + arrRasiWithSymbol[9];
        gTitles[1] = arrRasiWithSymbol[1] + "," + arrRasiWithSymbol[4] +"," + arrRasiWithSymbol[7];
        drustiRasi[10] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[10] + arrRasiWithSymbol[10];
        gTitles[1] = arrRasiWithSymbol[0] + "," + arrRasiWithSymbol[3] +"," + arrRasiWithSymbol[6];
        drustiRasi[11] = gTitles;

        gTitles = new String[2];
        gTitles[0] = arrRasiSym[11] + arrRasiWithSymbol[11];
        gTitles[1] = arrRasiWithSymbol[2] + "," + arrRasiWithSymbol[5] +"," + arrRasiWithSymbol[8];
        drustiRasi[12] = gTitles;



        // Drusti Planet
        String[][] drustiPlanet = new String[][]{
                {arrDrustiPlanet[0], arrDrustiPlanet[1], arrDrustiPlanet[2], arrDrustiPlanet[3], arrDrustiPlanet[4]},
                {arrPlanetsSym[0] + le_arr_planet[0], getDrustiPlanet(houseMapData, new Integer[]{7}, 0), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 0), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 0), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 0)},
                {arrPlanetsSym[1] + le_arr_planet[1], getDrustiPlanet(houseMapData, new Integer[]{7}, 1), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 1), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 1), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 1)},
                {arrPlanetsSym[2] + le_arr_planet[2], getDrustiPlanet(houseMapData, new Integer[]{7}, 3), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 3), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 3), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 3)},
                {arrPlanetsSym[3] + le_arr_planet[3], getDrustiPlanet(houseMapData, new Integer[]{7}, 5), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 5), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 5), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 5)},
                {arrPlanetsSym[4] + le_arr_planet[4], getDrustiPlanet(houseMapData, new Integer[]{4,7,8}, 2), "", getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 2), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 2)},
                {arrPlanetsSym[5] + le_arr_planet[5], getDrustiPlanet(houseMapData, new Integer[]{5,7,9}, 4), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 4), "", getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 4)},
                {arrPlanetsSym[6] + le_arr_planet[6], getDrustiPlanet(houseMapData, new Integer[]{3,7,10}, 6), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 6), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 6), ""},
                {arrPlanetsSym[10] + le_arr_planet[10], getDrustiPlanet(houseMapData, new Integer[]{7}, 7), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 7), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 7), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 7)},
                {arrPlanetsSym[11] + le_arr_planet[11], getDrustiPlanet(houseMapData, new Integer[]{7}, 8), getDrustiPlanet(houseMapData, new Integer[]{4, 8}, 8), getDrustiPlanet(houseMapData, new Integer[]{5, 9}, 8), getDrustiPlanet(houseMapData, new Integer[]{3, 10}, 8)},
        };


        // Planet
        String[][] drustiRasiPlanet = {
                {gTitles2[0], gTitles2[1]},
                {arrPlanetsSym[0] + le_arr_planet[0], getDrustiRasiPlanet(houseMapData, (0))},
                {arrPlanetsSym[1] + le_arr_planet[1], getDrustiRasiPlanet(houseMapData, (1))},
                {arrPlanetsSym[2] + le_arr_planet[2], getDrustiRasiPlanet(houseMapData, (3))},
                {arrPlanetsSym[3] + le_arr_planet[3], getDrustiRasiPlanet(houseMapData, (5))},
                {arrPlanetsSym[4] + le_arr_planet[4], getDrustiRasiPlanet(houseMapData, (2))},
                {arrPlanetsSym[5] + le_arr_planet[5], getDrustiRasiPlanet(houseMapData, (4))},
                {arrPlanetsSym[6] + le_arr_planet[6], getDrustiRasiPlanet(houseMapData, (6))},
                {arrPlanetsSym[10] + le_arr_planet[10], getDrustiRasiPlanet(houseMapData, (7))},
                {arrPlanetsSym[11] + le_arr_planet[11], getDrustiRasiPlanet(houseMapData, (8))},
        };


        // This value is also the width of the left rasi table and the offset used to centre the
        // titles, not only a height.
        int heightOfText = 200;
        canvas.drawLine(pad, currentY, 595 - pad, currentY, pDivider);

        // Drusti Planet
        currentY = currentY + pad;
        canvas.drawText(res.getString(R.string.l_drusti_planet), (int) ((595 - pad * 2) / 2f), currentY + 10, pSubHeader);
        currentY += 20;



        // Drusti Planet table

        Integer[] colWidthPercentage = new Integer[]{4, 4, 4, 4, 2};
        Integer[] floatVal = new Integer[]{1, 1, 1, 1, 1};


        // The table spans the content width, 595 - 2*pad, with five column weights for its five
        // columns. In each planet row the label uses le_arr_planet/arrPlanetsSym indices 0–6, 10
        // and 11, while the lookup index passed to getDrustiPlanet runs 0,1,3,5,2,4,6,7,8. Reorder
        // both together. Three rows merge an extra house set into the first column and leave that
        // set's own column "".
        DrawTable drawDrustiPlanetTable = new DrawTable(mContext, 595 - pad*2, heightOfText,
                drustiPlanet, colWidthPercentage, floatVal, new Integer[]{1, 1, 1, 1, 1},
                true, true,
                printType,lang, canvas, pad, currentY);

        // The note is placed below the table's final y position, not below a fixed height.
        int currentYN = drawDrustiPlanetTable.getCurrPosY();
        currentYN += pad + 5;


        // Note on Drusti Planet
        String noteDrusti = res.getString(R.string.l_note_drusti_planet);
        int h2 = drawHtmlContent(noteDrusti, canvas, pad, currentYN);
        currentYN = h2 + 20;
        canvas.drawLine(pad, currentYN, 595 - pad, currentYN, pDivider);

        // Drusti Rasi
        currentYN = currentYN + 30;
        // This centres the title over the left table, which starts at pad and is heightOfText
        // wide. With pad = 20 the centre is x = 120.
        canvas.drawText(res.getString(R.string.l_drusti_rasi), pad + (int) (heightOfText / 2f), currentYN, pSubHeader);
        // This centres the title over the right table. With pad = 20 that table starts at 2*20 +
        // 200 = 240 and is 595 - 200 - 60 = 335 wide, so the centre is 240 + 167 = 407.
        canvas.drawText(res.getString(R.string.l_rasi_drusti_note), pad*2 + heightOfText + (int) ((595 - heightOfText - pad*3) / 2f), currentYN, pSubHeader);

        currentYN = currentYN + 10;
        // Both rasi tables reuse these two column weights, because each of their rows holds
        // exactly two cells.
        colWidthPercentage = new Integer[]{4, 2};
        new DrawTable(mContext, heightOfText, heightOfText,
                drustiRasi, colWidthPercentage, new Integer[]{1, 1}, new Integer[]{1, 1},
                true, true,
                printType,lang, canvas, pad, currentYN);


        // This is drawn at the same y as the left table, placed beside it with a gap of pad.
        // Neither table's bottom position is read afterwards.
        new DrawTable(mContext, 595 - heightOfText - pad*3, heightOfText,
                drustiRasiPlanet, colWidthPercentage, new Integer[]{1, 1}, new Integer[]{1, 1},
                true, true,
                printType,lang, canvas, pad*2 + heightOfText, currentYN);


    }

    /**
     * Draws one page of the pada (arudha) kundali. The top page holds the arudha summary,
     * the list of padas, two slokas and the arudha chart with its table; it also fills
     * padaTitleHm and padaRashiHm. Each following page draws three pada charts with their tables.
     */
    public void pdfPagePadaKundali(Canvas canvas, int padding, int summaryStartY,
                                     Paint pDiv, int pageNum, int topPageNum) {

        ArrayMap<Integer,HouseInfo> houseinfosMap2= new ArrayMap<>();
        // This changes the caller's paint, and the size stays set after this method returns.
        pDiv.setTextSize(13);
        Paint pTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        pTitle.setColor(textColor);
        pTitle.setTypeface(Typeface.DEFAULT_BOLD);
        pTitle.setTextSize(15);
        pTitle.setTextAlign(Paint.Align.CENTER);
//data
        Paint pData = new Paint(Paint.ANTI_ALIAS_FLAG);
        pData.setColor(ContextCompat.getColor(mContext,ResourceIds.color.pdRed));
        pData.setTextSize(10);
        pData.setTypeface(Typeface.DEFAULT_BOLD);

        int titleY = summaryStartY + 5;
        int headerBottom;
        if(pageNum == topPageNum) {
            pData.setTextAlign(Paint.Align.CENTER);
            // Both mantra lines are read, so the string must contain at least two lines.
            String[] li = res.getString(ResourceIds.string.l_mantra2).split(System.lineSeparator());
            // The page is 595 wide, so 297.5 used below is its centre.
            float centerX = canvas.getWidth() / 2f;
            canvas.drawText(li[0], centerX, titleY, pData);
            canvas.drawText(li[1], centerX, summaryStartY + 20, pData);
            int lineY = summaryStartY + 30;
            canvas.drawLine(padding, lineY, 595 - padding, lineY, pDiv);
            headerBottom = lineY + padding;
            canvas.drawText(res.getString(ResourceIds.string.l_pada_kundali_details).toUpperCase(),
                    297.5f, headerBottom, pTitle);
        } else {
            //title
            canvas.drawText(res.getString(ResourceIds.string.l_pada_kundali).toUpperCase(),
                    297.5f, titleY, pTitle);
            float lineY = summaryStartY + 15;
            canvas.drawLine(padding, lineY, 595 - padding, lineY, pDiv);
            headerBottom = summaryStartY + 25;
        }

        Calendar mCalendar = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);

        int contentY = headerBottom + 10;
        //title
        String key1 = "";
        String key2 = "";
        String key3 = "";
        int padaNum1 = 0;
        int padaNum2 = 0;
        int padaNum3 = 0;
        String t1 = "";
        String t3 = "";
        // The top page has no pada keys and draws only the summary; t1 and t3 are its chart and
        // table captions.
        if (pageNum == topPageNum) {
            t1 = res.getString(ResourceIds.string.l_pada_kundali).toUpperCase();
            t3 = res.getString(ResourceIds.string.l_pada_kundali_details).toUpperCase();
        } else if (pageNum == topPageNum+1) {
            key1 = "p1";key2 = "p2";key3 = "p3";
            padaNum1 = 1;padaNum2 = 2;padaNum3 = 3;
        } else if (pageNum == topPageNum+2) {
            key1 = "p4";key2 = "p5";key3 = "p6";
            padaNum1 = 4;padaNum2 = 5;padaNum3 = 6;
        } else if (pageNum == topPageNum+3) {
            key1 = "p7";key2 = "p8";key3 = "p9";
            padaNum1 = 7;padaNum2 = 8;padaNum3 = 9;
        }  else if (pageNum == topPageNum+4) {
            key1 = "p10";key2 = "p11";key3 = "p12";
            padaNum1 = 10;padaNum2 = 11;padaNum3 = 12;
        }
        // Every pada page reads padaTitleHm and padaRashiHm, which only the top page fills. So the
        // top page must be drawn first, and only pages topPageNum+1 to topPageNum+4 have keys set
        // here.
        if (pageNum != topPageNum) {
            //title
            String title1 = padaTitleHm.get(key1).toUpperCase(Locale.ENGLISH);
            String tableTitle1 = padaTitleHm.get(key1).toUpperCase(Locale.ENGLISH) + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();
            String title2 = padaTitleHm.get(key2).toUpperCase();
            String tableTitle2 = padaTitleHm.get(key2).toUpperCase() + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();
            String title3 = padaTitleHm.get(key3).toUpperCase();
            String tableTitle3 = padaTitleHm.get(key3).toUpperCase() + " "
                    + res.getString(ResourceIds.string.l_table).toUpperCase();

            // houseinfosMap2 is reused for all three padas. Each chart and table is drawn from it
            // before it is cleared and refilled, so the order of fill, draw and clear must stay.
            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum1, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
//Chart
            String[][] arudhaInfo = PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key1));
            // Each pada page shares these column ratios across all three of its tables.
            Integer[] tableRowWidthsRatio = new Integer[]{2,2,1,2};
            float halfChart = 260 / 2f;
            float leftTitleX = padding + halfChart;
            canvas.drawText(title1, leftTitleX, contentY, pDiv);
            // The right column starts after the 260-wide chart plus a 15 gap, so titles are
            // centred over the table.
            float rightTitleX = padding + 260 + halfChart + 15f;
            canvas.drawText(tableTitle1, rightTitleX, contentY, pDiv);
//1st pada chart
            int chartY = headerBottom + 20;
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, padding, chartY, true, false, lagnaTotalDeg,
                    -1, -1, new HashMap<>());

            int tableX = padding + 275;
            DrawTable table = new DrawTable(mContext, 260, 0, arudhaInfo, tableRowWidthsRatio, true, true,
                    printType, lang, canvas, tableX, chartY);

            // the middle chart sits centred between the first table and the last table
            int tableHeight = table.getCurrPosY() - chartY;
            // The height of the first table sets the height used for the second and third tables'
            // placement.
            int tableBottom = table.getCurrPosY();
            int thirdTableY = 782 - tableHeight;
            int middleY = (thirdTableY - tableBottom) / 2 + tableBottom;
            int secondChartY = middleY - 130;
            int secondTableY = middleY - tableHeight / 2 + 5;

            //2nd pada chart title, drawn vertically on the right edge
            float sideTitleY = secondChartY + halfChart;
            // Rotating about the text anchor draws the title vertically, and rotating back by -90
            // about the same point restores the canvas. Without the undo, everything drawn
            // afterwards on the page would be rotated.
            canvas.rotate(90, 575f, sideTitleY);
            canvas.drawText(title2, 575f, sideTitleY, pDiv);
            canvas.rotate(-90, 575f, sideTitleY);
            //2nd table title, drawn vertically on the left edge
            float sideTableX = padding - 15;
            float sideTableY = tableHeight / 2f + secondTableY;
            canvas.rotate(90, sideTableX, sideTableY);
            canvas.drawText(tableTitle2, sideTableX, sideTableY, pDiv);
            canvas.rotate(-90, sideTableX, sideTableY);

            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum2, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
            PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key2));

            float lineStartX = tableX;
            // Divider lines frame the middle chart, one padding above its top and one padding
            // below its bottom (middleY ± 130).
            float topLineY = secondChartY - padding;
            float lineEndX = 595 - padding;
            canvas.drawLine(lineStartX, topLineY, lineEndX, topLineY, pDivider);
            float bottomLineY = middleY + 130 + padding;
            canvas.drawLine(lineStartX, bottomLineY, lineEndX, bottomLineY, pDivider);

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, tableX, secondChartY, true, false, lagnaTotalDeg, -1, -1, new HashMap<>());

//Details Table
            String[][] tableData = utility.getDChartInfo(lang, isEnglishVersion,
                    lagnaDeg, planetDataList, houseinfosMap, padaNum2);
            new DrawTable(mContext, 260, 0, tableData, tableRowWidthsRatio, true, true, printType, lang, canvas,
                    padding, secondTableY);

//3rd chart
            canvas.drawText(title3, leftTitleX, 812f, pDiv);
            canvas.drawText(tableTitle3, rightTitleX, 812f, pDiv);

            houseinfosMap2.clear();
            Helper.getInstance().getArudhaData(padaNum3, houseinfosMap2, lagnaDeg, planetDataList, le_arr_planet);
            String[][] arudhaInfo3 = PatakiHelper.getInstance(mContext)
                    .getArudhaChartInfo(lang, isEnglishVersion, planetDataList, houseinfosMap2, padaRashiHm.get(key3));

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap2, mCalendar, false,
                    4, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType,
                    lang, canvas, padding, 532, true, false, lagnaTotalDeg, -1, -1, new HashMap<>());
            new DrawTable(mContext, 260, 0, arudhaInfo3, tableRowWidthsRatio, true, true, printType, lang, canvas,
                    tableX, thirdTableY);
            return;
        }

//Summary
        int tableY = drawHtmlContent(res.getString(ResourceIds.string.arudha_pada_desc), canvas, padding, contentY) + 10;
        // The summary table has one row per pada, with a single full-width column.
        String[][] tableData = new String[12][];

        StringBuilder row1 = new StringBuilder();
        row1.append(utility.getDayNo("1")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a1_chart, row1, "(AL) - ");
        tableData[0] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p1, row1)};

        StringBuilder row2 = new StringBuilder();
        row2.append(utility.getDayNo("2")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a2_chart, row2, "(A2) - ");
        tableData[1] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p2, row2)};

        StringBuilder row3 = new StringBuilder();
        row3.append(utility.getDayNo("3")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a3_chart, row3, "(A3) - ");
        tableData[2] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p3, row3)};

        StringBuilder row4 = new StringBuilder();
        row4.append(utility.getDayNo("4")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a4_chart, row4, "(A4) - ");
        tableData[3] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p4, row4)};

        StringBuilder row5 = new StringBuilder();
        row5.append(utility.getDayNo("5")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a5_chart, row5, "(A5) - ");
        tableData[4] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p5, row5)};

        StringBuilder row6 = new StringBuilder();
        row6.append(utility.getDayNo("6")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a6_chart, row6, "(A6) - ");
        tableData[5] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p6, row6)};

        StringBuilder row7 = new StringBuilder();
        row7.append(utility.getDayNo("7")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a7_chart, row7, "(A7) - ");
        tableData[6] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p7, row7)};

        StringBuilder row8 = new StringBuilder();
        row8.append(utility.getDayNo("8")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a8_chart, row8, "(A8) - ");
        tableData[7] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p8, row8)};

        StringBuilder row9 = new StringBuilder();
        row9.append(utility.getDayNo("9")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a9_chart, row9, "(A9) - ");
        tableData[8] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p9, row9)};

        StringBuilder row10 = new StringBuilder();
        row10.append(utility.getDayNo("10")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a10_chart, row10, "(A10) - ");
        tableData[9] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p10, row10)};

        StringBuilder row11 = new StringBuilder();
        row11.append(utility.getDayNo("11")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a11_chart, row11, "(A11) - ");
        tableData[10] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p11, row11)};

        StringBuilder row12 = new StringBuilder();
        row12.append(utility.getDayNo("12")).append(". ");
        TextHelper.appendUpperResourceThen(res, ResourceIds.string.a12_chart, row12, "(A12) - ");
        tableData[11] = new String[]{TextHelper.appendUpperResource(res, ResourceIds.string.p12, row12)};

        Integer[] tableRowWidthsRatio = new Integer[]{1};
        new DrawTable(mContext, 595 - padding * 2,
                0, tableData, tableRowWidthsRatio, false, true, printType, lang, canvas, padding, tableY);

//Sloka 5
        float lineStartX = padding;
        float lineEndX = 595 - padding;
        canvas.drawLine(lineStartX, 422, lineEndX, 422, pDivider);
        // Each sloka must hold at least two lines separated by "\n".
        String[] li = mContext.getResources().getString(ResourceIds.string.kundali_sloka5).toUpperCase().split("\n");
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(14);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor( printType == 0 ?
                ContextCompat.getColor(mContext,ResourceIds.color.pdBlack) :
                ContextCompat.getColor(mContext,ResourceIds.color.pdRed));

        // The line height is truncated to int for the offsets. For example, a height of 16.4 puts
        // the first baseline at 439 + 32 - 16.4 = 454.6.
        float hei = textPaint.descent() - textPaint.ascent();
        int lineHeight = (int) hei;
        int twoLines = lineHeight * 2;
        canvas.drawText(li[0], canvas.getWidth() / 2f, 439 + twoLines - hei, textPaint);
        canvas.drawText(li[1], canvas.getWidth() / 2f, twoLines + 441 + lineHeight - hei, textPaint);

//Sloka 1
        canvas.drawLine(lineStartX, 492, lineEndX, 492, pDivider);
        li = mContext.getResources().getString(ResourceIds.string.kundali_sloka1).toUpperCase().split("\n");
        Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint2.setTextSize(14);
        textPaint2.setTextAlign(Paint.Align.CENTER);
        textPaint2.setColor( printType == 0 ?
                ContextCompat.getColor(mContext,ResourceIds.color.pdBlack) :
                ContextCompat.getColor(mContext,ResourceIds.color.pdRed));

        float hei2 = textPaint2.descent() - textPaint2.ascent();
        int lineHeight2 = (int) hei2;
        // Sloka 1 is centred over the right column, where the arudha table is drawn below it.
        int sloka1Y = lineHeight2 * 2 + (padding + 479);
        float sloka1X = padding + 265 + 260/2f;
        canvas.drawText(li[0], sloka1X, sloka1Y - hei2, textPaint2);
        canvas.drawText(li[1], sloka1X, sloka1Y + 2 + lineHeight2 - hei2, textPaint2);

        canvas.drawText(t1, padding + 260/2f, 512, pDiv);
        canvas.drawText(t3, padding + 260 + 260/2f + 15f, 572, pDiv);

//Padas
        String[] padaArudha = mContext.getResources().getStringArray(ResourceIds.array.l_arr_pada_arudha);
        int lagnaRasi = (int) (lagnaDeg / 30.0);
        // lagnaRasi is the 0-based sign, 0..11 for lagnaDeg in [0, 360). An odd index gives house
        // 2 and an even index gives house 12. For example, lagnaDeg 45 gives sign 1 and house 2,
        // while lagnaDeg 10 gives sign 0 and house 12.
        upaPadaHouse = ((lagnaRasi+1)%2==0)?2 :12;
        mContext.getResources().getStringArray(ResourceIds.array.l_arr_nakshatra);

        String[] rsList2 = isEnglishVersion||lang.contains("en")?
                mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr):
                mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali);

        // Insertion order is kept: the twelve padas in order, then the upa pada and then the
        // ascendant, which are added after the loop.
        LinkedHashMap<String, Integer> mHouseSignMap = new LinkedHashMap<>();
        String[] hsList = res.getStringArray(ResourceIds.array.l_arr_pada_arudha);
        // This is the same map as houseinfosMap2. After the loop it holds the data of pada 12, and
        // that is what is passed to getArudhaChartInfo below.
        ArrayMap<Integer, HouseInfo> mHouseinfosMap = houseinfosMap2;
        padaTitleHm = new ArrayMap<>();
        padaRashiHm = new ArrayMap<>();
        int hsIdx;
        int rsIdx;
        int rsIdxUp=0;
        String padaTitle;
        for (int i = 1; i <= 12; i++) {
            hsIdx = i - 1;
            padaTitle = hsList[hsIdx];
            mHouseinfosMap.clear();
            Helper.getInstance().getArudhaData(i, mHouseinfosMap, lagnaDeg, planetDataList, le_arr_planet);
            // The entry at key 0 carries the pada's sign, which is also used as an index into
            // rsList2. It must therefore be 0..11.
            rsIdx = mHouseinfosMap.get(0).rashi;
            padaRashiHm.put("p" + i, rsIdx);
            mHouseSignMap.put(padaArudha[hsIdx], rsIdx);
            // In the English layout the title is mapped through getKeyName, and rsList2 uses the
            // abbreviated sign names.
            padaTitle = (isEnglishVersion||lang.contains("en")) ? Helper.getInstance().getKeyName(padaTitle) : padaTitle;
            StringBuilder titleBuilder = new StringBuilder().append(padaTitle).append(" ");
            TextHelper.appendUpperResourceThen(res, ResourceIds.string.l_lagna, titleBuilder, " (");
            padaTitle = titleBuilder.append(rsList2[rsIdx]).append(")").toString();

            // upaPadaHouse is always 2 or 12, so exactly one pada gets the upa pada prefix and
            // rsIdxUp is always set from it.
            if(upaPadaHouse != i) padaTitleHm.put("p"+i, padaTitle);
            else {
                padaTitleHm.put("p" + i,
                        res.getString(ResourceIds.string.l_upa_pada_lagna)+"/" + padaTitle);
                rsIdxUp = rsIdx;
            }

        }
// adding Additional houses

        mHouseSignMap.put(res.getString(ResourceIds.string.l_upa_pada_short), rsIdxUp);
        mHouseSignMap.put(res.getString(ResourceIds.string.l_asc), lagnaRasi);

        // These are the lagna-based houses. The arudha chart draws them together with the pada
        // signs in mHouseSignMap.
        ArrayMap<Integer, HouseInfo> houseMapData = Helper.getInstance()
                .getHouseMapData(lagnaDeg, 1, false, planetDataList, le_arr_planet);
// =================== Arudha Chart + Table

        MainActivity mA = mContext;

        ArrayList<PlanetData2> planetDateList = planetDataList;
        int chartType1 = chartType;
        int printTyp = printType;
        String lng = lang;
        int sChart = 255;
        Boolean isOrtho = false;


        new DrawChart(mA, sChart, sChart, planetDateList,
                houseMapData, mCalendar, isOrtho,
                4, chartType1, moonSignKundali - 1, nakshetraKundali - 1, printTyp, lng,
                canvas, padding, 522, true,
                false, lagnaDeg, -1, -1, mHouseSignMap);

// =================== Arudha Table
        String[][] arudhaDetailsInfo = Helper.getInstance().getArudhaChartInfo(upaPadaHouse, mContext, res, lang,
                isEnglishVersion, this.planetDataList, houseinfosMap2,
                lagnaRasi, mHouseSignMap);

        // The arudha table is 255 wide and sits to the right of the 255-wide arudha chart, with a
        // 15 gap.
        Integer[] rowsW = new Integer[]{3, 6, 6, 8};
        int columnWidth = 255;
        new DrawTable(mContext, columnWidth, 0, arudhaDetailsInfo, rowsW, true, true, printType, lang, canvas,
                columnWidth+padding+15, 582);
    }

    /**
     * Draws the Sade Sati page: a two-line sloka header, a rule, a title and one table with a
     * header row and one row per phase. 595 is the page width assumed for every x position here;
     * with margin 20, contentWidth is 555.
     */
    public void pdfPageSadeSati(Canvas canvas, int margin, int contentTop, Paint paint) {
        paint.setTextSize(13);
        int contentWidth = 595 - (margin * 2);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(textColor);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);

        Paint p11 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p11.setColor(ContextCompat.getColor(mContext, color.pdRed));
        p11.setTextSize(10);
        p11.setTypeface(Typeface.DEFAULT_BOLD);
        p11.setTextAlign(Paint.Align.CENTER);
        // sloka header
        String[] temp = res.getString(string.kundali_sloka6).split(System.lineSeparator());
        float pageCenterPoint = canvas.getWidth() / 2f;
        int y = contentTop + 5;
        canvas.drawText(temp[0], pageCenterPoint, y, p11);
        canvas.drawText(temp[1], pageCenterPoint, y + 15, p11);
        // Moves y past both sloka lines (15 apart) plus a small gap before the rule.
        y += 25;

        // draw line
        canvas.drawLine(margin, y, 595 - margin, y, paint);

        // All three arrays need exactly five entries, one per column of sadeSatiListArr.
        Integer[] widths = new Integer[]{8, 5, 5, 4, 6};
        Integer[] aligns = new Integer[]{1, 2, 2, 1, 1};
        Integer[] colWeightage = new Integer[]{1, 2, 2, 1, 1};

        // The cast applies to the degree before the division, so this is whole-sign integer
        // division. For example, 95.4° becomes 95 / 30 = sign 3 (0-based, 0..11 for 0..360°).
        int sign = (int) planetDataList.get(1).getPlanetAsDeg() / 30;
        ArrayList<String> sadeSatiList = utility.calculateSaniSadeSati(sign, selCal);

        // Row 0 is the header, so the list must not be empty. Rows 1..size-1 take list entries
        // 0..size-2, which means the final list entry is not drawn.
        String[][] sadeSatiListArr = new String[sadeSatiList.size()][5];
        sadeSatiListArr[0][0] = res.getString(string.l_sade_sati_phase).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][1] = res.getString(string.l_sade_sati_rasi).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][2] = res.getString(string.l_planet_start).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][3] = res.getString(string.l_planet_end).toUpperCase(Locale.ENGLISH);
        sadeSatiListArr[0][4] = res.getString(string.l_duration).toUpperCase(Locale.ENGLISH);
        int i = 0, j = 0;
        while (i < sadeSatiList.size() - 1) {
            // Each entry must carry at least five '|' fields (phase, sign, start, end, duration).
            // The bar is escaped because split takes a regex.
            String[] token = sadeSatiList.get(i).split("\\|");
            j = i + 1;
            sadeSatiListArr[j][0] = token[0];
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperThen(res.getString(string.l_planet_sani), Locale.ENGLISH, builder, "-");
            // The sign cell is the l_planet_sani label followed by "-" and the sign from the
            // token.
            sadeSatiListArr[j][1] = builder.append(token[1]).toString();
            sadeSatiListArr[j][2] = token[2];
            sadeSatiListArr[j][3] = token[3];
            sadeSatiListArr[j][4] = token[4];
            i++;
        }
        // draw texts
        canvas.drawText(res.getString(string.l_sani_sade_sati_dosha).toUpperCase(), 297.5f, contentTop + 50, paint);
        // DrawTable draws while it is being constructed. The instance itself is not kept.
        new DrawTable(mContext, contentWidth, 0, sadeSatiListArr, widths, aligns, colWeightage, true, true, printType, lang, canvas, margin, contentTop + 60);
    }

    /**
     * Draws one Shodasha Varga page. At chartIndex == baseIndex it draws the sloka, the
     * description, a 16-row overview and the D-1 chart. At baseIndex+1..+5 it draws three
     * divisional charts with their tables. Any other offset leaves the titles empty and the
     * divisions at 0, but still takes the three-chart path.
     */
    public void pdfPageShodashVarga(Canvas canvas, int margin, int contentTop, Paint paint, int chartIndex, int baseIndex) {
        paint.setTextSize(13);
        int contentWidth = 595 - (margin * 2);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(textColor);
        p1.setTypeface(Typeface.DEFAULT_BOLD);
        p1.setTextSize(15);
        p1.setTextAlign(Paint.Align.CENTER);

        Paint p11 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p11.setColor(ContextCompat.getColor(mContext, color.pdRed));
        p11.setTextSize(10);
        p11.setTypeface(Typeface.DEFAULT_BOLD);

        int y = contentTop + 5;
        // Only the first page carries the sloka header. The other pages start directly with the
        // title and a rule.
        if (chartIndex == baseIndex) {
            p11.setTextAlign(Paint.Align.CENTER);
            // shodasha varga sloka
            String[] temp = res.getString(string.l_mantra2).split(System.lineSeparator());
            float pageCenterPoint = canvas.getWidth() / 2f;

            canvas.drawText(temp[0], pageCenterPoint, y, p11);
            canvas.drawText(temp[1], pageCenterPoint, y + 15, p11);
            y += 25;

            // draw line
            canvas.drawLine(margin, y, 595 - margin, y, paint);
            y += margin;
            canvas.drawText(res.getString(string.l_shodasha_varga).toUpperCase(), 297.5f, y, p1);

        } else {
            canvas.drawText(res.getString(string.l_shodasha_varga).toUpperCase(), 297.5f, y, p1);
            y += 10;

            // draw line
            canvas.drawLine(margin, y, 595 - margin, y, paint);
            y += 10;
        }
        Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        Integer[] weightage = new Integer[]{2, 2, 1, 2};
        String chart = "", table = "", dhamsaChart = "", dhamsatitle1 = "", d20chart = "", d20title1 = "";
        int divisionalChart1 = 0, divisionalChart2 = 0, divisionalChart3 = 0;
        // Each branch sets the titles and the division numbers that setMapdata and getDChartInfo
        // receive. The first page uses only divisionalChart1.
        if (chartIndex == baseIndex) {
            chart = res.getString(string.d1_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d1_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            divisionalChart1 = 1;
        } else if (chartIndex == baseIndex + 1) {
            chart = res.getString(string.d2_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d2_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d3_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d3_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d4_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d4_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 2;
            divisionalChart2 = 3;
            divisionalChart3 = 4;
        } else if (chartIndex == baseIndex + 2) {
            chart = res.getString(string.d7_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d7_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d9_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d9_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d10_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d10_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 7;
            divisionalChart2 = 9;
            divisionalChart3 = 10;
        } else if (chartIndex == baseIndex + 3) {
            chart = res.getString(string.d12_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d12_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d16_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d16_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d20_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d20_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 12;
            divisionalChart2 = 16;
            divisionalChart3 = 20;
        } else if (chartIndex == baseIndex + 4) {
            chart = res.getString(string.d24_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d24_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d27_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d27_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d30_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d30_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 24;
            divisionalChart2 = 27;
            divisionalChart3 = 30;
        } else if (chartIndex == baseIndex + 5) {
            chart = res.getString(string.d40_chart).toUpperCase();
            StringBuilder builder = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d40_chart, builder, " ");
            table = TextHelper.appendUpperResource(res, string.l_table, builder);
            dhamsaChart = res.getString(string.d45_chart).toUpperCase();
            StringBuilder builder1 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d45_chart, builder1, " ");
            dhamsatitle1 = TextHelper.appendUpperResource(res, string.l_table, builder1);
            d20chart = res.getString(string.d60_chart).toUpperCase();
            StringBuilder builder2 = new StringBuilder();
            TextHelper.appendUpperResourceThen(res, string.d60_chart, builder2, " ");
            d20title1 = TextHelper.appendUpperResource(res, string.l_table, builder2);

            divisionalChart1 = 40;
            divisionalChart2 = 45;
            divisionalChart3 = 60;
        }
        if (chartIndex == baseIndex) {
            // varga variant 1: description, overview table and the D-1 chart
            int contentBottom = drawHtmlContent(res.getString(string.l_shodasha_varga_detail), canvas, margin, y + 10);
            int halfMargin = margin / 2;
            int lineY = contentBottom + halfMargin;
            canvas.drawLine(margin, lineY, 595 - margin, lineY, pDivider);
            // Header row plus the 16 vargas in the same order as the chart branches below.
            String[][] shodasaVarga = new String[][]{
                    {res.getString(string.l_slno), res.getString(string.l_varga), res.getString(string.l_chart), res.getString(string.l_varga_details)},
                    {utility.getDayNo("1"), res.getString(string.d1_chart), "D-1", res.getString(string.d1)},
                    {utility.getDayNo("2"), res.getString(string.d2_chart), "D-2", res.getString(string.d2)},
                    {utility.getDayNo("3"), res.getString(string.d3_chart), "D-3", res.getString(string.d3)},
                    {utility.getDayNo("4"), res.getString(string.d4_chart), "D-4", res.getString(string.d4)},
                    {utility.getDayNo("5"), res.getString(string.d7_chart), "D-7", res.getString(string.d7)},
                    {utility.getDayNo("6"), res.getString(string.d9_chart), "D-9", res.getString(string.d9)},
                    {utility.getDayNo("7"), res.getString(string.d10_chart), "D-10", res.getString(string.d10)},
                    {utility.getDayNo("8"), res.getString(string.d12_chart), "D-12", res.getString(string.d12)},
                    {utility.getDayNo("9"), res.getString(string.d16_chart), "D-16", res.getString(string.d16)},
                    {utility.getDayNo("10"), res.getString(string.d20_chart), "D-20", res.getString(string.d20)},
                    {utility.getDayNo("11"), res.getString(string.d24_chart), "D-24", res.getString(string.d24)},
                    {utility.getDayNo("12"), res.getString(string.d27_chart), "D-27", res.getString(string.d27)},
                    {utility.getDayNo("13"), res.getString(string.d30_chart), "D-30", res.getString(string.d30)},
                    {utility.getDayNo("14"), res.getString(string.d40_chart), "D-40", res.getString(string.d40)},
                    {utility.getDayNo("15"), res.getString(string.d45_chart), "D-45", res.getString(string.d45)},
                    {utility.getDayNo("16"), res.getString(string.d60_chart), "D-60", res.getString(string.d60)}
            };

            Integer[] weight = new Integer[]{20, 2, 8, 2};
            // getCurrPosY gives the y just below the drawn table, which places the divider 20
            // below it.
            int currPosY = new DrawTable(mContext, contentWidth, 0, shodasaVarga, weight, true, true, printType, lang, canvas, margin, lineY + halfMargin).getCurrPosY();
            canvas.drawLine(margin, currPosY + 20, 595 - margin, currPosY + 20, pDivider);

            // The chart block is anchored to fixed positions, not to currPosY. With margin 20, the
            // chart top is 542 and the title baseline 532.
            int chartY = 582 - (margin * 2);
            int y1 = 572 - (margin * 2);

            // The right column starts 15 past the 260-wide left column.
            int x1 = margin + 275;
            // margin + 130 is the centre of the left column.
            canvas.drawText(chart, margin + 260 / 2f, y1, paint);

            y1 += margin;
            // The verse resource must split into at least two lines on "\n".
            String[] verseArr2 = mContext.getResources().getString(string.kundali_sloka2).toUpperCase().split("\n");

            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTypeface(Typeface.DEFAULT_BOLD);
            p.setTextSize(14);

            p.setTextAlign(Paint.Align.CENTER);
            // printType 0 prints the verse in black, any other value in red.
            p.setColor(ContextCompat.getColor(mContext, printType == 0 ? color.pdBlack : color.pdRed));

            // Get the height that will be needed to draw the text
            float textHeight = p.descent() - p.ascent();
            y1 = y1 + 7;
            int boundsHeight = (int) textHeight;
            // The first verse line lands one text height below y1, and the second one line height
            // plus 2 lower.
            int verseY = 2 * boundsHeight + y1;
            canvas.drawText(verseArr2[0], x1 + 260 / 2f, verseY - textHeight, p);
            canvas.drawText(verseArr2[1], x1 + 260 / 2f, verseY + 2 + boundsHeight - textHeight, p);
            // margin + 260 + 130 + 15 is the centre of the right column.
            canvas.drawText(table, margin + 260 + 260 / 2f + 15, 687 - (margin * 2), paint);

            // draw left chart
            setMapdata(lagnaTotalDeg, divisionalChart1, false);
            // The moon-sign and nakshatra fields are passed one lower than they are stored.
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, chartY, true, false, lagnaTotalDeg);
            String[][] info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart1);

            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, 697 - (margin * 2));
        } else {
            // varga variant 2: three divisional charts, each with its table
            float halfChart = 260 / 2f;
            // Title x values are column centres: margin + 130 on the left, margin + 405 on the
            // right.
            float leftTitleX = margin + halfChart;
            float rightTitleX = margin + 260 + halfChart + 15;
            canvas.drawText(chart, leftTitleX, y + 10, paint);
            canvas.drawText(table, rightTitleX, y + 10, paint);
            int y1 = y + 20;

            // draw top chart, its table on the right
            setMapdata(lagnaTotalDeg, divisionalChart1, false);
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, y1, true, false, lagnaTotalDeg);
            String[][] info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart1);
            int x1 = margin + 275;
            DrawTable topTable = new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, y1);
            // All three tables share the same weightage and come from the same getDChartInfo call,
            // so the top table's height is reused to place the other two.
            int tableHeight = topTable.getCurrPosY() - y1;
            int currPosY = topTable.getCurrPosY();
            // Puts the bottom table's end at 782. For example, tableHeight 200 gives bottomTableY
            // 582.
            int bottomTableY = 782 - tableHeight;
            // middle row is centred between the top table and the bottom table
            int middleCenterY = (bottomTableY - currPosY) / 2 + currPosY;
            // Centres the 260-high chart on the row. For example, currPosY 300 and bottomTableY
            // 582 give centre 441, chart top 311, and table top 441 - 100 + 5 = 346.
            int middleChartY = middleCenterY - 130;
            int middleTableY = middleCenterY - tableHeight / 2 + 5;

            // draw middle chart on the right, its table on the left; titles are rotated along the page edges
            setMapdata(lagnaTotalDeg, divisionalChart2, false);
            float chartTitleY = middleChartY + halfChart;
            // Each rotate is undone right after its text is drawn. An unbalanced pair would rotate
            // everything drawn after it. 575 sits in the right margin.
            canvas.rotate(90f, 575, chartTitleY);
            canvas.drawText(dhamsaChart, 575, chartTitleY, paint);
            canvas.rotate(-90f, 575, chartTitleY);
            // The table title sits 15 left of the margin, beside the middle table.
            float tableTitleX = margin - 15;
            float tableTitleY = tableHeight / 2f + middleTableY;
            canvas.rotate(90f, tableTitleX, tableTitleY);
            canvas.drawText(dhamsatitle1, tableTitleX, tableTitleY, paint);
            canvas.rotate(-90f, tableTitleX, tableTitleY);

            canvas.drawLine(x1, middleChartY - margin, 595 - margin, middleChartY - margin, pDivider);
            // middleCenterY + 130 is the chart's bottom edge, so the two rules frame the middle
            // chart by one margin. They span the right column only.
            canvas.drawLine(x1, middleCenterY + 130 + margin, 595 - margin, middleCenterY + 130 + margin, pDivider);

            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, x1, middleChartY, true, false, lagnaTotalDeg);
            info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart2);
            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, margin, middleTableY);

            // draw bottom chart, its table on the right
            setMapdata(lagnaTotalDeg, divisionalChart3, false);
            // The bottom chart runs from 532 to 792, so its titles go underneath it at 812.
            canvas.drawText(d20chart, leftTitleX, 812, paint);
            canvas.drawText(d20title1, rightTitleX, 812, paint);
            new DrawChart(mContext, 260, 260, planetDataList, houseinfosMap, cal, false, 0, chartType, moonSignKundali - 1, nakshetraKundali - 1, printType, lang, canvas, margin, 532, true, false, lagnaTotalDeg);
            info1 = utility.getDChartInfo(lang, isEnglishVersion, lagnaDeg, planetDataList, houseinfosMap, divisionalChart3);

            new DrawTable(mContext, 260, 0, info1, weightage, true, true, printType, lang, canvas, x1, bottomTableY);
        }
    }
    /*
     * Fragment that collects the birth details of a kundali into labelled rows and draws report pages
     * onto a Canvas for PDF output.
     */

    /**
     * Fills hmKundaliInfo (rows 1..30 as "label|value"), the header text and the m* summary fields
     * from the selected birth date, time and lagna degree.
     */
    public void setCalendarData() {
        try {
            CalendarWeatherApp.updateAppResource(mContext);

            lunarDay = hmCoreData.getFullMoonLunarDay();
            lagnaTotalDeg = lagnaDeg;
            lagnaLngNow = utility.getLatLng(lagnaTotalDeg)[0];

            // Each rashi spans 30 degrees and the cast truncates, so 95.5 degrees gives 95.5 / 30
            // = 3.18, which becomes index 3. Degrees in [0, 360) give 0..11.
            lagnaRashiIndex = (int) (lagnaTotalDeg / 30);

            setMapdata(lagnaTotalDeg, 1, false);

            PanchangUtility panchangUtility = new PanchangUtility();
            myPanchangObj = panchangUtility.getMyPunchang(hmCoreData, lang, mPref.getClockFormat(), latitude, longitude, mContext, hmCoreData.getmYear(), hmCoreData.getmMonth(), hmCoreData.getmDay());

            String day = utility.getDayNo(selDate + "");
            String year1 = utility.getDayNo(selYear + "");
            String monthName = utility.getDayNo((selMonth + 1) + "");
            String month = le_arr_month[selMonth];
            // The kundali values are 1-based, hence the "- 1". A value of 0 throws here and jumps
            // to the catch, leaving every field below unassigned for this call.
            String tithi = le_arr_tithi[tithiKundali - 1] + " " + le_tithi;
            String nakshetra = le_arr_nakshatra[nakshetraKundali - 1] + " " + le_nakshetra;
            String joga = le_arr_joga[jogaKundali - 1] + " " + le_joga;
            String karana = le_arr_karana[karanaKundali - 1] + " " + le_karana;
            String moonSign = le_arr_rasi_kundali[moonSignKundali - 1];
            String sunSign = le_arr_rasi_kundali[sunSignKundali - 1] + " " + le_solar_rasi;

            // weekDay is 1-based, while getbara takes a 0-based index.
            String bara = utility.getbara(weekDay - 1);
            int planetIndexGana_kundali = utility.getGana(nakshetraKundali);
            int planetIndexGuna_kundali = utility.getGuna(moonSignKundali);
            int planetIndexVarna_kundali = utility.getVarna(moonSignKundali);
            int planetIndexNadi_kundali = utility.getNadi(nakshetraKundali);
            int planetIndexNagaNadi_kundali = utility.getNagaNadi(nakshetraKundali);
            int planetIndexYoni_kundali = utility.getYoni(nakshetraKundali);
            int planetIndexVasya_kundali = utility.getVasya(moonSignKundali, isMoonSignFirstHalf);

            String le_kundali_gana = le_arr_kundali_gana[planetIndexGana_kundali];
            String le_kundali_guna = le_arr_kundali_guna[planetIndexGuna_kundali];
            String le_kundali_varna = le_arr_kundali_varna[planetIndexVarna_kundali];
            String le_kundali_yoni = le_arr_kundali_yoni[planetIndexYoni_kundali];
            String le_kundali_nadi = le_arr_kundali_nadi[planetIndexNadi_kundali];
            String le_kundali_naga_nadi = res.getStringArray(ResourceIds.array.l_arr_kundali_naga_nadi)[planetIndexNagaNadi_kundali];
            String le_kundali_vasya = le_arr_kundali_vasya[planetIndexVasya_kundali];
            String nakshetraName = le_arr_nakshatra[nakshetraKundali - 1];

            // The map is a field reused across calls, so it must be emptied before refilling.
            // TreeMap iterates keys in ascending order, so the numbers 1..30 fix the row order of
            // the report.
            hmKundaliInfo.clear();
            // These replaceAll calls overwrite the label fields themselves. Running them again is
            // stable because each replacement no longer matches its pattern. The strings built
            // before this block (tithi, nakshetra, joga, karana, sunSign) keep the unshortened
            // labels, and only later uses see the short forms.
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

            getHoraChakraInfo(moonSignKundali, lagnaRashiIndex);
            String star_pada = utility.getNakshetraPada(nakshetraKundaliPada);
            birthdatepdf = day + "/" + monthName + "/" + year1;
            birthtimepdf = utility.getFormattedDate(selCal);

            hmKundaliInfo.put(1, le_tarikha + "|" + birthdatepdf);
            hmKundaliInfo.put(2, le_samaya + "|" + birthtimepdf);
            hmKundaliInfo.put(3, le_janma + le_bara + "|" + myPanchangObj.le_bara);
            hmKundaliInfo.put(4, le_janma + le_lagna + "|" + le_arr_rasi_kundali[lagnaRashiIndex]);
            hmKundaliInfo.put(5, le_lagna_adhipati + "|" + le_arr_planet[houseOwnerPlanet[lagnaRashiIndex]]);

            hmKundaliInfo.put(6, le_janma + le_planet_rashi + "|" + le_arr_rasi_kundali[moonSignKundali - 1]);
            hmKundaliInfo.put(7, le_rashi_adhipati + "|" + le_arr_planet[houseOwnerPlanet[moonSignKundali - 1]]);
            hmKundaliInfo.put(8, le_janma + le_nakshetra + "|" + le_arr_nakshatra[nakshetraKundali - 1] + " " + star_pada);
            hmKundaliInfo.put(9, le_nakshatra_adhipati + "|" + le_arr_planet[nakshetraOwnerPlanet[nakshetraKundali - 1] - 1]);
            hmKundaliInfo.put(10, le_janma + le_joga + "|" + le_arr_joga[jogaKundali - 1]);
            hmKundaliInfo.put(11, le_janma + le_karana + "|" + le_arr_karana[karanaKundali - 1]);

            hmKundaliInfo.put(12, le_janma + le_tithi + "|" + le_arr_tithi[tithiKundali - 1]);
            // paksha is used as a 0-based index, unlike the other kundali values.
            hmKundaliInfo.put(13, le_janma + le_paksha + "|" + le_arr_pakshya[paksha]);

            // the lunar month is only known within the supported year range
            if (selYear >= minYear && selYear <= maxYear) {
                hmKundaliInfo.put(14, le_lunar_month + "|" + myPanchangObj.le_lunarMonthPurimant + " " + myPanchangObj.le_lunarDayPurimant + le_dina);
            } else {
                hmKundaliInfo.put(14, le_lunar_month + "|-");
            }
            hmKundaliInfo.put(15, le_solar_month + "|" + myPanchangObj.le_solarMonth + " " + myPanchangObj.le_solarDay + le_dina);
            hmKundaliInfo.put(16, le_janma + le_ritu + "|" + myPanchangObj.le_ritu);

            hmKundaliInfo.put(17, le_kundali_gana_title + "|" + le_kundali_gana);
            hmKundaliInfo.put(18, le_kundali_guna_title + "|" + le_kundali_guna);
            hmKundaliInfo.put(19, le_kundali_varna_title + "|" + le_kundali_varna);
            hmKundaliInfo.put(20, le_kundali_yoni_title + "|" + le_kundali_yoni);
            if(mPref.getMyLanguage().contains("or") || mPref.getMyLanguage().contains("ore")){
                hmKundaliInfo.put(21, le_kundali_nadi_title + "|" + le_kundali_naga_nadi);
            }else{
                hmKundaliInfo.put(21, le_kundali_nadi_title + "|" + le_kundali_nadi);
            }
            hmKundaliInfo.put(22, le_kundali_vasya_title + "|" + le_kundali_vasya);
            // Each shuvaDetails row is a [label, value] pair. Rows are placed in the fixed order
            // 2, 1, 0, 7, 6, 3, 4, 5, so at least eight rows are required.
            hmKundaliInfo.put(23, shuvaDetails[2][0] + "|" + shuvaDetails[2][1]);
            hmKundaliInfo.put(24, shuvaDetails[1][0] + "|" + shuvaDetails[1][1]);
            hmKundaliInfo.put(25, shuvaDetails[0][0] + "|" + shuvaDetails[0][1]);
            hmKundaliInfo.put(26, shuvaDetails[7][0] + "|" + shuvaDetails[7][1]);
            hmKundaliInfo.put(27, shuvaDetails[6][0] + "|" + shuvaDetails[6][1]);
            hmKundaliInfo.put(28, shuvaDetails[3][0] + "|" + shuvaDetails[3][1]);
            hmKundaliInfo.put(29, shuvaDetails[4][0] + "|" + shuvaDetails[4][1]);
            if (lang.contains("en")) {
                // For English, the comma-separated value is split onto separate lines.
                hmKundaliInfo.put(30, shuvaDetails[5][0] + "|" + shuvaDetails[5][1].replaceAll(",", "\n"));
            } else {
                hmKundaliInfo.put(30, shuvaDetails[5][0] + "|" + shuvaDetails[5][1]);
            }

            birthRashiIndex = moonSignKundali - 1;
            birthStarIndex = nakshetraKundali - 1;

            janmaBara = myPanchangObj.le_bara;
            janmaPakshya = le_arr_pakshya[paksha] + " " + le_paksha;
            janmaMasa = myPanchangObj.le_lunarMonthPurimant + " " + le_masa;
            janmaTithi = le_arr_tithi[tithiKundali - 1] + " " + le_tithi;
            janmaRashi = le_arr_rasi_kundali[moonSignKundali - 1] + " " + le_planet_rashi;
            janmaNakshetra = le_arr_nakshatra[nakshetraKundali - 1] + " " + le_nakshetra;

            String lContent = nakshetraName + " " + le_kundali_tara_title + ", " + le_kundali_gana
                    + " " + le_kundali_gana_title + ", " + le_kundali_guna + " " + le_kundali_guna_title
                    + ", " + le_kundali_varna + " " + le_kundali_varna_title + ", " + le_kundali_yoni
                    + " " + le_kundali_yoni_title + ", " + le_kundali_nadi + " " + le_kundali_nadi_title
                    + ", " + le_kundali_vasya + " " + le_kundali_vasya_title;


            String gajapatyAbdha = "";
            // The Gajapati year is added only for languages containing "or" and only when its
            // value is not "0". The two branches also order the header fields differently and use
            // different time formatters.
            if (!myPanchangObj.le_sanSalAnka.equals("0") && lang.contains("or")) {
                gajapatyAbdha = ", " + mContext.getResources().getString(ResourceIds.string.l_gajapatyanka) + "-" + myPanchangObj.le_sanSalAnka;

                dateTime = day + " " + month + " " + year1;
                timeStr = utility.getFormattedDate(selCal);

                headerStr = dateTime + ", " + le_samvat + "-" + myPanchangObj.le_samvata + ", " + le_shakaddha + "-" + myPanchangObj.le_sakaddha + ", "
                        + le_sal + "-" + myPanchangObj.le_sanSal + gajapatyAbdha + ", " + myPanchangObj.le_ayana + ", " + myPanchangObj.le_ritu + le_ritu + ", "
                        + myPanchangObj.le_solarMonth + " " + myPanchangObj.le_solarDay + le_dina + ", " + myPanchangObj.le_lunarMonthPurimant + "-" + myPanchangObj.le_lunarDayPurimant + le_dina + ", "
                        + le_arr_pakshya[paksha] + le_paksha + ", " + myPanchangObj.le_bara;
            } else {
                dateTime = day + " " + month + " " + year1;
                timeStr = Helper.getInstance().geteFormattedDate(selCal);
                headerStr = dateTime + ", " + myPanchangObj.le_solarMonth + " " + myPanchangObj.le_solarDay + le_dina + ", " + myPanchangObj.le_lunarMonthPurimant + " " + myPanchangObj.le_lunarDayPurimant + le_dina + ", " + myPanchangObj.le_bara + ", " + le_arr_pakshya[paksha] + le_paksha + ", " + myPanchangObj.le_ritu + le_ritu + ", " + myPanchangObj.le_ayana + ", " + myPanchangObj.le_sakaddha + " " + le_shakaddha;
            }

            // The panchang elements and the lContent summary are appended in both branches.
            headerStr += ", " + tithi + ", " + nakshetra + ", " + joga + ", " + karana + ", " + moonSign + ", " + sunSign + ", " + lContent;

            // outside the supported year range the lunar month is unknown
            if (selYear < minYear || selYear > maxYear) {
                // This runs after entry 14, janmaMasa and headerStr have been built, so only
                // mle_lunarMonthPurimant below picks up "...". It also changes the shared
                // myPanchangObj.
                myPanchangObj.le_lunarMonthPurimant = "...";
            }

            mle_sanSalAnka = myPanchangObj.le_sanSalAnka;
            mle_sal = le_sal;
            mle_sanSal = myPanchangObj.le_sanSal;
            mle_solarMonth = myPanchangObj.le_solarMonth;
            mle_solarDay = myPanchangObj.le_solarDay;
            mle_dina = le_dina;
            mle_lunarMonthPurimant = myPanchangObj.le_lunarMonthPurimant;
            mle_paksha = le_arr_pakshya[paksha];

            mtithiVal = tithi;
            mlDay = day;
            mlmonth = monthName;
            mlYear = year1;
            mbasare = bara;
            // The second space-separated token is taken, so lagnaLngNow must contain at least one
            // space. Otherwise the index throws and the catch ends the method.
            String[] latLongArray = lagnaLngNow.split(" ");
            mlagna = latLongArray[1];
            mtimeStr = timeStr;
            mnakshatra = le_arr_nakshatra[nakshetraKundali - 1];
            mmoonSignVal = moonSign;
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Draws the title and the Sudarshan chakra below a separator line starting at yStartPosition.
     */
    public void pdfSurdarsan(Canvas canvas, int x, int yStartPosition, Paint paint) {
        // Seconds are fixed at 0, so the chart uses the selected minute exactly.
        final Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
        int textHeight = 15;
        Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint2.setColor(textColor);
        textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint2.setTextSize(textHeight);
        textPaint2.setTextAlign(Paint.Align.CENTER);


        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textHeight);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        int y = yStartPosition + 20;

        // The line runs from x to 595 - x, giving equal margins on a page 595 units wide. 297.5,
        // used in pdfPlanetInHouse, is the middle of that width.
        canvas.drawLine(x, y, 595 - x, y, paint);

        int chartWidth = 535;
        {
            Rect bounds = new Rect();
            String text1 = res.getString(ResourceIds.string.l_sudarsan_chakra);
            textPaint.getTextBounds(text1, 0, text1.length(), bounds);
            canvas.drawText(text1, canvas.getWidth() / 2f, yStartPosition + 60, textPaint2);
        }
        boolean isInside = false;
        boolean isNorth = true;

        // The 1-based moon rashi and nakshatra are passed as 0-based indexes.
        new DrawChart(mContext, chartWidth, chartWidth, planetDataList, houseinfosMap, cal, isInside, 1, 6, moonSignKundali - 1,
                nakshetraKundali - 1, printType, lang, canvas, x, yStartPosition + 75, isNorth, true, lagnaTotalDeg);
    }

    public void processForPDF() {
        generateKundali(2);
    }

    /**
     * Draws one planet per call and then advances planetInHousePg. Call 0 draws the sun, and calls
     * 1..8 draw moon, mercury, venus, mars, jupiter, saturn, rahu and ketu.
     */
    public  void pdfPlanetInHouse(Canvas canvas, int x, int yStartPosition, Paint paint, Paint bgPaint) {
        float lineY = yStartPosition + 20;
        canvas.drawLine(x, lineY, 595 - x, lineY, paint);

        Paint textPain2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPain2.setColor(textColor);
        textPain2.setTextSize(13);
        textPain2.setTextAlign(Paint.Align.CENTER);
        textPain2.setTypeface(Typeface.DEFAULT_BOLD);

        List<String> pName = Arrays.asList(le_arr_planet);
        String[] h = res.getStringArray(ResourceIds.array.l_arr_house);
        String planetInfoTitle = res.getString(ResourceIds.string.l_planet_info_title);
        List<String> planetList = new ArrayList<>(pName);
        planetList.remove(7);
        // Each remove(7) shifts the tail left, so three calls drop the original entries 7, 8 and
        // 9. The original 10 and 11 become 7 and 8, and the list must have at least 10 entries.
        planetList.remove(7);
        planetList.remove(7);
        setMapdata(lagnaTotalDeg, 1, false);

        // pIndex points into planetInHouse, houseIndex into the shortened planet name list
        int pIndex = 0;
        int houseIndex = 0;
        String pPath = "sun";
        switch (planetInHousePg) {
            case 1:
                pIndex = 1;
                houseIndex = 1;
                pPath = "moon";
                break;
            case 2:
                pIndex = 3;
                houseIndex = 2;
                pPath = "mercury";
                break;
            case 3:
                pIndex = 5;
                houseIndex = 3;
                pPath = "venus";
                break;
            case 4:
                pIndex = 2;
                houseIndex = 4;
                pPath = "mars";
                break;
            case 5:
                pIndex = 4;
                houseIndex = 5;
                pPath = "jupiter";
                break;
            case 6:
                pIndex = 6;
                houseIndex = 6;
                pPath = "saturn";
                break;
            case 7:
                pIndex = 7;
                houseIndex = 7;
                pPath = "rahu";
                break;
            case 8:
                pIndex = 8;
                houseIndex = 8;
                pPath = "ketu";
                break;
        }

        // planetInHouse values are 0-based houses, so house 0 loads "house1.html". The same value
        // indexes h directly.
        String lPath = "info/" + lang + "/planet/" + pPath + "/house" + (planetInHouse.get(pIndex) + 1) + ".html";
        // Three-letter language codes have no asset folder of their own here and use the English
        // one.
        if (lang.length() == 3) {
            lPath = "info/en/planet/" + pPath + "/house" + (planetInHouse.get(pIndex) + 1) + ".html";
        }
        String content = utility.getAssetsContent(lPath);

        canvas.drawText(String.format(planetInfoTitle, planetList.get(houseIndex), h[planetInHouse.get(pIndex)]), 297.5f, yStartPosition + 50, textPain2);
        drawHtmlContent(content, canvas, x, yStartPosition + 60);
        // Advances to the next planet for the following call. After ketu, the value falls outside
        // 1..8 and the sun is drawn again.
        planetInHousePg++;
    }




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
            rashiIdx = putAndStep(i, rashiMap, rashiIdx, rashiIdx, 1);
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



  /**
   * Draws the shadbala section downward from startPosY. It draws a centred title, a rule, six
   * component tables and a summary table. Along the way it calls setMapdata with several
   * divisions, and the last call uses division 1. It returns nothing, so the y below the last
   * table is not passed back.
   */
  public void shadaBala(Canvas canvas, int margin, int startPosY, Paint paint)
  {
    int currPosY = startPosY;

    currPosY += 10;
    // There is one entry per column: a label column and seven planet columns, so the length stays
    // eight. Every table below uses the same header. It takes le_arr_planet in the order
    // 0,1,4,2,5,3,6, while values are placed by index 0..6. So value index 2 of any bala array
    // appears under le_arr_planet[4].
    Integer[] arr_HeaderColumnsTF = {1,1,1,1,1,1,1,2};
    Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    titlePaint.setColor(textColor);
    titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
    titlePaint.setTextSize(15f);
    titlePaint.setTextAlign(Paint.Align.CENTER);


    Paint normalText = new Paint(Paint.ANTI_ALIAS_FLAG);
    normalText.setColor(textColor);
    normalText.setTextSize(12f);
    normalText.setTypeface(Typeface.DEFAULT_BOLD);

    Rect bounds_text = new Rect();
    String text = res.getString(R.string.shadhabala_title);
    normalText.getTextBounds(text, 0, text.length(), bounds_text);
    canvas.drawText(text, canvas.getWidth()/2.0f, currPosY, titlePaint);


    currPosY += 15;
    // The rule runs from margin to 595 - margin, which assumes a page 595 wide. The title above is
    // centred on canvas.getWidth(). The two line up only when the canvas is that wide.
    canvas.drawLine(margin, currPosY, 595-margin, currPosY, paint);
    // Leaves room for the first section title, which is drawn at this y.
    currPosY += 25;


    HelperShadhabala helperShadhabala;
    helperShadhabala = HelperShadhabala.getInstance(mContext, houseinfosMap, planetInHouse,
                  rashiInHouse, planetDataList, res, lagnaDeg);

    Double[] ucchaBala = helperShadhabala.getUcchaBala();

    ArrayList<Double[]> saptaVargaBala = new ArrayList<Double[]>();

    // Sapta varga bala for the seven divisional charts
    setMapdata(lagnaTotalDeg, 1, false);
    // Each getSaptaVargaBala call gets the same division number as the setMapdata call just before
    // it. Keep each pair together when adding or reordering divisions.
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 1));

    setMapdata(lagnaTotalDeg, 2, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 2));

    setMapdata(lagnaTotalDeg, 3, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 3));

    setMapdata(lagnaTotalDeg, 7, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 7));

    setMapdata(lagnaTotalDeg, 9, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 9));

    setMapdata(lagnaTotalDeg, 12, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 12));

    setMapdata(lagnaTotalDeg, 30, false);
    saptaVargaBala.add(helperShadhabala.getSaptaVargaBala(planetInHouse, rashiInHouse, 30));

    // Adds the seven divisional results per planet. For example, the value at index 0 of sumBala
    // is the sum of index 0 across divisions 1, 2, 3, 7, 9, 12 and 30.
    Double[] sumBala = helperShadhabala.getSumBala(saptaVargaBala);

    // Yugma bala is taken with division 9 set and kendra bala with division 1 set. Both read
    // planetInHouse and rashiInHouse as they stand after the preceding setMapdata call, so moving
    // these lines changes which division they see.
    setMapdata(lagnaTotalDeg, 9, false);
    Double[] yugmaBala = helperShadhabala.getYugmaBala(houseinfosMap, planetInHouse, rashiInHouse);

    setMapdata(lagnaTotalDeg, 1, false);
    Double[] kendraBala = helperShadhabala.getKendraBala(planetInHouse);

    Double[] drekkanaBala = helperShadhabala.getDrekkanaBala(planetDataList);

    Double[] digBala = helperShadhabala.getDigBala(planetDataList, lagnaDeg);



    Double[] temp;
    // temp is the first kala bala row, shown under kalaBalaLabels[0] and summed into
    // kalabalaTotal. It is not scratch space.
    temp = helperShadhabala.getDivRatriBala(selCal, hmCoreData);
    Double[] pakshaArr;
    Double[] triBhagaArr;
    Double[] varsaArr;
    Double[] masaArr;
    Double[] dinaArr;
    Double[] horaArr;
    Double[] ayanaVarsaFinalArr;
    Double[] pakshavruddhiArr;

    pakshaArr = helperShadhabala.getPakshaBala();
    triBhagaArr = helperShadhabala.getTriBhagaBala(selCal, hmCoreData);
    varsaArr = helperShadhabala.getVarsaBala(selCal, hmCoreData);
    masaArr = helperShadhabala.getMasaBala(selCal, hmCoreData);
    dinaArr = helperShadhabala.getDinaBala(selCal, hmCoreData);
    horaArr = helperShadhabala.getHoraBala(selCal, hmCoreData);
    ayanaVarsaFinalArr = helperShadhabala.getAyanaBala(selCal, planetDataList, mPref.getAyanamsaType());

    // Every entry is zero, so this row adds nothing to kalabalaTotal but is still shown as the
    // last kala bala row. Like every bala array here, it holds seven entries, one per planet
    // column.
    pakshavruddhiArr = new Double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};

    // Fixed values for the seven planets
    Double[] fixFactor = {60.0, 51.42, 17.16, 25.74, 34.26, 42.839999999999996, 8.58};

    Double[] aspectBala = helperShadhabala.getAspectBala(planetDataList);

    // Chesta bala reads ayanaVarsaFinalArr[0] and pakshaArr[1]. Both must be computed before this
    // call, and pakshaArr needs at least two entries.
    Double[] chestaBala = helperShadhabala.getChestaBala(selCal, planetDataList, ayanaVarsaFinalArr[0],
                    pakshaArr[1]);

    // Mode 1 fills the ishta row and mode 2 fills the kashta row of the summary table.
    Double[] istaKastaBala = helperShadhabala.getIstaKastaBala(ucchaBala,chestaBala,1);
    Double[] ishtaKastaBala2 = helperShadhabala.getIstaKastaBala(ucchaBala,chestaBala,2);


    List<Double[]> bala = Arrays.asList(
            ucchaBala,
            sumBala,
            yugmaBala,
            kendraBala,
            drekkanaBala
    );
    // getSumBala takes an ArrayList, so the fixed-size list from Arrays.asList is copied. temp1 is
    // the sthana bala total of the five rows in table 1. It is also the first term of
    // shadbalaTotal.
    ArrayList<Double[]> mylist = new ArrayList<Double[]>(bala);
    Double[] temp1 = helperShadhabala.getSumBala(mylist);
    mylist.clear();


    List<Double[]> kalaBala = Arrays.asList(
            temp,
            pakshaArr,
            triBhagaArr,
            varsaArr,
            masaArr,
            dinaArr,
            horaArr,
            ayanaVarsaFinalArr,
            pakshavruddhiArr
    );
    // The total of the nine kala rows, shown as the last value row of table 3.
    Double[] kalabalaTotal = helperShadhabala.getSumBala(new ArrayList<Double[]>(kalaBala));


    // Row layout of this array. Rows 0–5 are the six component totals in table order. Row 6 is the
    // grand total, 7 rupas, 8 ishta, 9 kashta, 10 ratio and 11 rank. The summary table shows them
    // in the order 6, 7, 10, 11, 8, 9.
    String[][] shadbala_Values = new String[12][];
    shadbala_Values[0] = helperShadhabala.convertDoubleToStringArr(temp1);
    shadbala_Values[1] = helperShadhabala.convertDoubleToStringArr(digBala);
    shadbala_Values[2] = helperShadhabala.convertDoubleToStringArr(kalabalaTotal);
    shadbala_Values[3] = helperShadhabala.convertDoubleToStringArr(chestaBala);
    shadbala_Values[4] = helperShadhabala.convertDoubleToStringArr(fixFactor);
    shadbala_Values[5] = helperShadhabala.convertDoubleToStringArr(aspectBala);

    List<Double[]> allBala = Arrays.asList(
            temp1,
            digBala,
            kalabalaTotal,
            chestaBala,
            fixFactor,
            aspectBala
    );
    // Sums the six components per planet. The rupa row, the ratio and the rank are all derived
    // from this total.
    Double[] shadbalaTotal = helperShadhabala.getSumBala(new ArrayList<Double[]>(allBala));

    shadbala_Values[6] = helperShadhabala.convertDoubleToStringArr(shadbalaTotal);
    shadbala_Values[7] = helperShadhabala.convertToRupas(shadbalaTotal);
    shadbala_Values[8] = helperShadhabala.convertDoubleToStringArr(istaKastaBala);
    shadbala_Values[9] = helperShadhabala.convertDoubleToStringArr(ishtaKastaBala2);
    Double[] ratio = helperShadhabala.getRatio(shadbalaTotal);
    shadbala_Values[10] = helperShadhabala.convertDoubleToStringArr(ratio);
    shadbala_Values[11] = helperShadhabala.getRank(ratio);

    // Row order matches the row order of table 1 and sthanaBalaLabels.
    String[][] sthanaBalaDetails = new String[5][];
    sthanaBalaDetails[0] = helperShadhabala.convertDoubleToStringArr(ucchaBala);
    sthanaBalaDetails[1] = helperShadhabala.convertDoubleToStringArr(sumBala);
    sthanaBalaDetails[2] = helperShadhabala.convertDoubleToStringArr(yugmaBala);
    sthanaBalaDetails[3] = helperShadhabala.convertDoubleToStringArr(kendraBala);
    sthanaBalaDetails[4] = helperShadhabala.convertDoubleToStringArr(drekkanaBala);

    // Row order matches the row order of table 3 and kalaBalaLabels.
    String[][] kalaBalaDetails = new String[9][];
    kalaBalaDetails[0] = helperShadhabala.convertDoubleToStringArr(temp);
    kalaBalaDetails[1] = helperShadhabala.convertDoubleToStringArr(pakshaArr);
    kalaBalaDetails[2] = helperShadhabala.convertDoubleToStringArr(triBhagaArr);
    kalaBalaDetails[3] = helperShadhabala.convertDoubleToStringArr(varsaArr);
    kalaBalaDetails[4] = helperShadhabala.convertDoubleToStringArr(masaArr);
    kalaBalaDetails[5] = helperShadhabala.convertDoubleToStringArr(dinaArr);
    kalaBalaDetails[6] = helperShadhabala.convertDoubleToStringArr(horaArr);
    kalaBalaDetails[7] = helperShadhabala.convertDoubleToStringArr(ayanaVarsaFinalArr);
    kalaBalaDetails[8] = helperShadhabala.convertDoubleToStringArr(pakshavruddhiArr);

    // The tables below index these arrays up to 5, 4 and 8. So they need at least 6, 5 and 9
    // entries.
    String[] shadbalaLabels = res.getStringArray(R.array.l_arr_shadhabala);
    String[] sthanaBalaLabels = res.getStringArray(R.array.l_arr_sthanabala);
    String[] kalaBalaLabels = res.getStringArray(R.array.l_arr_kalabala);


    // Table 1: sthana bala
    String[][] shadbala_Table1 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {sthanaBalaLabels[0],
                    sthanaBalaDetails[0][0], sthanaBalaDetails[0][1], sthanaBalaDetails[0][2], sthanaBalaDetails[0][3],
                    sthanaBalaDetails[0][4], sthanaBalaDetails[0][5], sthanaBalaDetails[0][6]},
            new String[] {sthanaBalaLabels[1],
                    sthanaBalaDetails[1][0], sthanaBalaDetails[1][1], sthanaBalaDetails[1][2], sthanaBalaDetails[1][3],
                    sthanaBalaDetails[1][4], sthanaBalaDetails[1][5], sthanaBalaDetails[1][6]},
            new String[] {sthanaBalaLabels[2],
                    sthanaBalaDetails[2][0], sthanaBalaDetails[2][1], sthanaBalaDetails[2][2], sthanaBalaDetails[2][3],
                    sthanaBalaDetails[2][4], sthanaBalaDetails[2][5], sthanaBalaDetails[2][6]},
            new String[] {sthanaBalaLabels[3],
                    sthanaBalaDetails[3][0], sthanaBalaDetails[3][1], sthanaBalaDetails[3][2], sthanaBalaDetails[3][3],
                    sthanaBalaDetails[3][4], sthanaBalaDetails[3][5], sthanaBalaDetails[3][6]},
            new String[] {sthanaBalaLabels[4],
                    sthanaBalaDetails[4][0], sthanaBalaDetails[4][1], sthanaBalaDetails[4][2], sthanaBalaDetails[4][3],
                    sthanaBalaDetails[4][4], sthanaBalaDetails[4][5], sthanaBalaDetails[4][6]},
            new String[] {shadbalaLabels[0],
                    "\u2211 " + shadbala_Values[0][0], "\u2211 " + shadbala_Values[0][1],
                    "\u2211 " + shadbala_Values[0][2], "\u2211 " + shadbala_Values[0][3],
                    "\u2211 " + shadbala_Values[0][4], "\u2211 " + shadbala_Values[0][5],
                    "\u2211 " + shadbala_Values[0][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("165"), utility.getDayNo("133"),
                    utility.getDayNo("96"), utility.getDayNo("165"), utility.getDayNo("165"), utility.getDayNo("133"),
                    utility.getDayNo("96")}
    };

    // Section titles use size 13, after the page title used 15.
    titlePaint.setTextSize(13f);
    StringBuilder sb0 = new StringBuilder();
    sb0.append(utility.getDayNo("1")).append(" - ");
    canvas.drawText(sb0.append(shadbalaLabels[0]).toString(), canvas.getWidth() / 2.0f, currPosY, titlePaint);
    // Every table is 535 wide. The first table starts 5 below its title. Later sections place
    // their title 20 below the previous table's end and the table 25 below it.
    DrawTable drawTable = new DrawTable(mContext, 535, 0, shadbala_Table1, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 5);


    // Table 2: dig bala
    String[][] shadbala_Table2 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {shadbalaLabels[1],
                    shadbala_Values[1][0], shadbala_Values[1][1], shadbala_Values[1][2], shadbala_Values[1][3],
                    shadbala_Values[1][4], shadbala_Values[1][5], shadbala_Values[1][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("35"), utility.getDayNo("50"),
                    utility.getDayNo("30"), utility.getDayNo("35"), utility.getDayNo("35"), utility.getDayNo("50"),
                    utility.getDayNo("30")}
    };

    // Continues from where the previous table ended, so each section stacks under the one before.
    currPosY = drawTable.getCurrPosY();
    StringBuilder sb1 = new StringBuilder();
    sb1.append(utility.getDayNo("2")).append(" - ");
    canvas.drawText(sb1.append(shadbalaLabels[1]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table2, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Table 3: kala bala
    String[][] shadbala_Table3 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {kalaBalaLabels[0],
                    kalaBalaDetails[0][0], kalaBalaDetails[0][1], kalaBalaDetails[0][2], kalaBalaDetails[0][3],
                    kalaBalaDetails[0][4], kalaBalaDetails[0][5], kalaBalaDetails[0][6]},
            new String[] {kalaBalaLabels[1],
                    kalaBalaDetails[1][0], kalaBalaDetails[1][1], kalaBalaDetails[1][2], kalaBalaDetails[1][3],
                    kalaBalaDetails[1][4], kalaBalaDetails[1][5], kalaBalaDetails[1][6]},
            new String[] {kalaBalaLabels[2],
                    kalaBalaDetails[2][0], kalaBalaDetails[2][1], kalaBalaDetails[2][2], kalaBalaDetails[2][3],
                    kalaBalaDetails[2][4], kalaBalaDetails[2][5], kalaBalaDetails[2][6]},
            new String[] {kalaBalaLabels[3],
                    kalaBalaDetails[3][0], kalaBalaDetails[3][1], kalaBalaDetails[3][2], kalaBalaDetails[3][3],
                    kalaBalaDetails[3][4], kalaBalaDetails[3][5], kalaBalaDetails[3][6]},
            new String[] {kalaBalaLabels[4],
                    kalaBalaDetails[4][0], kalaBalaDetails[4][1], kalaBalaDetails[4][2], kalaBalaDetails[4][3],
                    kalaBalaDetails[4][4], kalaBalaDetails[4][5], kalaBalaDetails[4][6]},
            new String[] {kalaBalaLabels[5],
                    kalaBalaDetails[5][0], kalaBalaDetails[5][1], kalaBalaDetails[5][2], kalaBalaDetails[5][3],
                    kalaBalaDetails[5][4], kalaBalaDetails[5][5], kalaBalaDetails[5][6]},
            new String[] {kalaBalaLabels[6],
                    kalaBalaDetails[6][0], kalaBalaDetails[6][1], kalaBalaDetails[6][2], kalaBalaDetails[6][3],
                    kalaBalaDetails[6][4], kalaBalaDetails[6][5], kalaBalaDetails[6][6]},
            new String[] {kalaBalaLabels[7],
                    kalaBalaDetails[7][0], kalaBalaDetails[7][1], kalaBalaDetails[7][2], kalaBalaDetails[7][3],
                    kalaBalaDetails[7][4], kalaBalaDetails[7][5], kalaBalaDetails[7][6]},
            new String[] {kalaBalaLabels[8],
                    kalaBalaDetails[8][0], kalaBalaDetails[8][1], kalaBalaDetails[8][2], kalaBalaDetails[8][3],
                    kalaBalaDetails[8][4], kalaBalaDetails[8][5], kalaBalaDetails[8][6]},
            new String[] {shadbalaLabels[2],
                    "\u2211 " + shadbala_Values[2][0], "\u2211 " + shadbala_Values[2][1],
                    "\u2211 " + shadbala_Values[2][2], "\u2211 " + shadbala_Values[2][3],
                    "\u2211 " + shadbala_Values[2][4], "\u2211 " + shadbala_Values[2][5],
                    "\u2211 " + shadbala_Values[2][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("112"),
                    utility.getDayNo("100"), utility.getDayNo("67"), utility.getDayNo("112"), utility.getDayNo("112"),
                    utility.getDayNo("100"), utility.getDayNo("67")}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb2 = new StringBuilder();
    sb2.append(utility.getDayNo("3")).append(" - ");
    canvas.drawText(sb2.append(shadbalaLabels[2]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table3, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Table 4: chesta bala
    String[][] shadbala_Table4 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {shadbalaLabels[3],
                    shadbala_Values[3][0], shadbala_Values[3][1], shadbala_Values[3][2], shadbala_Values[3][3],
                    shadbala_Values[3][4], shadbala_Values[3][5], shadbala_Values[3][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("50"), utility.getDayNo("30"),
                    utility.getDayNo("40"), utility.getDayNo("50"), utility.getDayNo("50"), utility.getDayNo("30"),
                    utility.getDayNo("40")}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb3 = new StringBuilder();
    sb3.append(utility.getDayNo("4")).append(" - ");
    canvas.drawText(sb3.append(shadbalaLabels[3]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table4, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Table 5: fixed values, no minimum row
    String[][] shadbala_Table5 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {shadbalaLabels[4],
                    shadbala_Values[4][0], shadbala_Values[4][1], shadbala_Values[4][2], shadbala_Values[4][3],
                    shadbala_Values[4][4], shadbala_Values[4][5], shadbala_Values[4][6]}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb4 = new StringBuilder();
    sb4.append(utility.getDayNo("5")).append(" - ");
    canvas.drawText(sb4.append(shadbalaLabels[4]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    // Unlike the other tables, table 5 has no minimum row, only the header and one value row.
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table5, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Table 6: aspect bala
    String[][] shadbala_Table6 = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {shadbalaLabels[5],
                    shadbala_Values[5][0], shadbala_Values[5][1], shadbala_Values[5][2], shadbala_Values[5][3],
                    shadbala_Values[5][4], shadbala_Values[5][5], shadbala_Values[5][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("30"), utility.getDayNo("40"),
                    utility.getDayNo("20"), utility.getDayNo("30"), utility.getDayNo("30"), utility.getDayNo("40"),
                    utility.getDayNo("20")}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb5 = new StringBuilder();
    sb5.append(utility.getDayNo("6")).append(" - ");
    canvas.drawText(sb5.append(shadbalaLabels[5]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table6, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Final table: totals, rupas, ratio, rank, ishta and kashta
    StringBuilder totalLabel = new StringBuilder("\u2211 ");
    String totalText = TextHelper.appendUpperResource(res, R.string.shadhabala_total,
            totalLabel);
    StringBuilder rupasLabel = new StringBuilder("\u2211 ");
    String rupasText = TextHelper.appendUpperResource(res,
            R.string.shadhabala_total_rupas, rupasLabel);

    // The minimum rupa row is the minimum total row divided by 60, for example 390 → 6.5, 420 →
    // 7.0 and 330 → 5.5. Change both rows together.
    String[][] shadbala_Table_All = new String[][]{
            new String[] {"", le_arr_planet[0], le_arr_planet[1], le_arr_planet[4], le_arr_planet[2],
                    le_arr_planet[5], le_arr_planet[3], le_arr_planet[6]},
            new String[] {totalText,
                    shadbala_Values[6][0], shadbala_Values[6][1], shadbala_Values[6][2], shadbala_Values[6][3],
                    shadbala_Values[6][4], shadbala_Values[6][5], shadbala_Values[6][6]},
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("390"), utility.getDayNo("360"),
                    utility.getDayNo("300"), utility.getDayNo("420"), utility.getDayNo("390"), utility.getDayNo("330"),
                    utility.getDayNo("300")},
            new String[] {rupasText,
                    shadbala_Values[7][0], shadbala_Values[7][1], shadbala_Values[7][2], shadbala_Values[7][3],
                    shadbala_Values[7][4], shadbala_Values[7][5], shadbala_Values[7][6]},
            new String[] {res.getString(R.string.shadhabala_min_rupas), utility.getDayNo("6.5"),
                    utility.getDayNo("6.0"), utility.getDayNo("5.0"), utility.getDayNo("7.0"), utility.getDayNo("6.5"),
                    utility.getDayNo("5.5"), utility.getDayNo("5.0")},
            new String[] {res.getString(R.string.shadhabala_ratio),
                    shadbala_Values[10][0], shadbala_Values[10][1], shadbala_Values[10][2], shadbala_Values[10][3],
                    shadbala_Values[10][4], shadbala_Values[10][5], shadbala_Values[10][6]},
            new String[] {res.getString(R.string.shadhabala_rank),
                    shadbala_Values[11][0], shadbala_Values[11][1], shadbala_Values[11][2], shadbala_Values[11][3],
                    shadbala_Values[11][4], shadbala_Values[11][5], shadbala_Values[11][6]},
            new String[] {res.getString(R.string.shadhabala_ishta),
                    shadbala_Values[8][0], shadbala_Values[8][1], shadbala_Values[8][2], shadbala_Values[8][3],
                    shadbala_Values[8][4], shadbala_Values[8][5], shadbala_Values[8][6]},
            new String[] {res.getString(R.string.shadhabala_kashta),
                    shadbala_Values[9][0], shadbala_Values[9][1], shadbala_Values[9][2], shadbala_Values[9][3],
                    shadbala_Values[9][4], shadbala_Values[9][5], shadbala_Values[9][6]}
    };

    // This table has no title and starts 20 below the end of table 6.
    currPosY = drawTable.getCurrPosY() + 20;
    new DrawTable(mContext, 535, 0, shadbala_Table_All, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY);
  }
    // Astrologer contact fields and their settings, plus helpers that slice a string grid and wrap text for drawing.
    public void showAstroSetting() {
        Set<String> pdf_keys = mPref.getAstroPdfSettings();
        boolean not_found = true;
        if (pdf_keys != null) {
            String[] vals;
            for (String s : pdf_keys) {
                vals = s.split("\\|");
                // Only "KEY|value" entries are used; an empty value or a value containing "|"
                // gives a different part count and is skipped.
                if (vals.length != 2) continue;

                // Keys are matched by substring, so one key can fill more than one field, and a
                // later entry for the same field overwrites an earlier one.
                if (vals[0].contains("NAME")) {
                    not_found = false;
                    astro_contact1.setText(vals[1]);
                }
                if (vals[0].contains("CENTER")) {
                    not_found = false;
                    astro_contact2.setText(vals[1]);
                }
                if (vals[0].contains("PHONE")) {
                    not_found = false;
                    astro_contact4.setText(vals[1]);
                }
                if (vals[0].contains("EMAIL")) {
                    not_found = false;
                    astro_contact3.setText(vals[1]);
                }
            }
        }
        // Placeholders go in only when no entry matched at all; if some matched, the remaining
        // fields keep their current text.
        if (not_found) {
            astro_contact1.setText(res.getString(R.string.name));
            astro_contact2.setText(res.getString(R.string.address));
            astro_contact3.setText(res.getString(R.string.email_address));
            astro_contact4.setText(res.getString(R.string.phone_number));
        }
    }
    /**
     * Both ranges are inclusive: x1=1, x2=2, y1=0, y2=3 gives a 2x4 result. Indices outside arr
     * throw.
     */
    public String[][] slice2DArray(String[][] arr, int x1, int x2, int y1, int y2){
        String[][] newArr = (String[][]) Array.newInstance(String.class, x2 - x1 + 1, y2 - y1 + 1);
        for(int i = x1; i <= x2; i++)
            System.arraycopy(arr[i], y1, newArr[i-x1], 0, y2 + 1 - y1);

        return newArr;
    }

     public int wraptext(String longstring, Paint pdfp1text, Canvas c, int startx, int ical, int vical, int MAXWIDTH) {
        StringBuilder sb;
        String[] tempstr;
        String[] tempwords;
        int chigh = ical;
        // "_-_-_-_-" marks a forced line break; each piece starts on a new line.
        tempstr = longstring.split("_-_-_-_-");
        for (String str : tempstr) {
            sb = new StringBuilder();
            tempwords = str.split(" ");
            for (String word : tempwords) {
                String tempstrwr = sb + " " + word;
                // The trial width includes a leading space, so lines break slightly early.
                if (pdfp1text.measureText(tempstrwr) > MAXWIDTH) {
                    c.drawText(sb.toString(), startx, chigh, pdfp1text);
                    chigh += vical;
                    sb = new StringBuilder();
                }
                sb.append(word).append(" ");
            }
            c.drawText(sb.toString(), startx, chigh, pdfp1text);
            chigh += vical;
        }
        // Returns the baseline for the next line: ical plus vical times the number of lines drawn.
        return chigh;
    }
    public ArrayList<String> wraptextdasha(String longstring, Paint pdfp1text, int startx, int ical, int vical, int MAXWIDTH) {
        StringBuilder sb;
        String[] tempstr, tempwords;
        ArrayList<String> lines = new ArrayList<>();
        tempstr = longstring.split("\n");
        for (String str : tempstr) {
            sb = new StringBuilder();
            tempwords = str.split(" ");
            for (String word : tempwords) {
                String tempstrwr = sb + " " + word;
                if (pdfp1text.measureText(tempstrwr) > MAXWIDTH) {
                    lines.add(sb.toString());
                    sb = new StringBuilder();
                }
                sb.append(word).append(" ");
            }
            lines.add(sb.toString());
        }
        return lines;
    }

    /**
     * Maps key (a rashi) to value (its house) in map and returns base + step, the next rashi.
     */
    private static int putAndStep(int value, ArrayMap<Integer, Integer> map, int key, int base, int step) {
        map.put(key, value);
        return base + step;
    }
}
