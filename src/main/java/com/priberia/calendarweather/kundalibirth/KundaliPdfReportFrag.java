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

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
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
        bundleObserver1 = this::onBundleReceived;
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
        Paint bitmapPaint = a_2.h(1, true, true);
        // Decoded and scaled again on every call; 36 x 36 without filtering.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.ic_kumva), 36, 36, false);
        // Left icon starts at the 30-point margin; its bottom edge sits on headerY.
        canvas.drawBitmap(bitmap, 30.0F, headerY - bitmap.getHeight(), bitmapPaint);
        // 529 is 595 - 30 - 36, so the right icon's edge meets the right margin at 565.
        canvas.drawBitmap(bitmap, 529.0F, headerY - bitmap.getHeight(), bitmapPaint);
        return headerY;
    }
}
