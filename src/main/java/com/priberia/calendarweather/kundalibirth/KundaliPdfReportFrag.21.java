package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * Fragment that collects the birth details of a kundali into labelled rows and draws report pages
 * onto a Canvas for PDF output.
 */
public class KundaliPdfReportFrag extends androidx.fragment.app.Fragment {
    private CoreDataHelper hmCoreData;
    private PrefManager mPref;
    private double lagnaDeg;
    private double lagnaTotalDeg;
    private Utility utility;
    private String dateTime;
    private String timeStr;
    private int sunSignKundali;
    private int moonSignKundali;
    private int tithiKundali;
    private int nakshetraKundali;
    private int nakshetraKundaliPada;
    private int jogaKundali;
    private MyPanchang myPanchangObj;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private String headerStr;
    private String lagnaLngNow;
    private int karanaKundali;
    private int selYear;
    private String birthdatepdf;
    private String birthtimepdf;
    private String le_sal;
    private String le_ritu;
    private String le_solar_month;
    private String le_solar_rasi;
    private String le_dina;
    private String le_samvat;
    private String le_bara;
    private String le_lagna;
    private String le_masa;
    private String le_tarikha;
    private String le_samaya;
    private String le_arr_tithi[];
    private String le_arr_nakshatra[];
    private String le_arr_joga[];
    private String le_arr_karana[];
    private String le_arr_rasi_kundali[];
    private String le_arr_planet[];
    private String le_arr_month[];
    private int selMonth;
    private int selDate;
    private String mlagna;
    private String mnakshatra;
    private String mtithiVal;
    private String mle_sanSalAnka;
    private String mle_sal;
    private String mle_sanSal;
    private String mle_solarMonth;
    private String mle_lunarMonthPurimant;
    private String mle_solarDay;
    private String mle_dina;
    private String mle_paksha;
    private String[][] shuvaDetails;
    private int selHour;
    private int selMin;
    private String lang;
    private int weekDay;
    private String mbasare;
    private Calendar selCal;
    private int maxYear, minYear;
    private String mmoonSignVal;
    private String mtimeStr;
    private String mlmonth;
    private String mlDay;
    private int lunarDay;
    private String mlYear;
    private String janmaBara;
    private String janmaPakshya;
    private String janmaMasa;
    private String janmaTithi;
    private String janmaRashi;
    private String janmaNakshetra;
    private int birthRashiIndex;
    private int birthStarIndex;
    private int lagnaRashiIndex;
    private ArrayList<PlanetData2> planetDataList;
    private MainActivity mContext;
    private int paksha;
    private String le_nakshetra;
    private String le_rashi_adhipati;
    private String le_nakshatra_adhipati;
    private String[] le_arr_pakshya;
    private String le_paksha;
    private String le_kundali_gana_title;
    private String le_kundali_guna_title;
    private String le_kundali_varna_title;
    private String le_kundali_yoni_title;
    private String le_kundali_nadi_title;
    private String le_kundali_vasya_title;
    private String latitude;
    private String longitude;
    private String le_shakaddha;
    private String le_lagna_adhipati;
    private String le_planet_rashi;
    private String le_janma;
    private String le_tithi;
    private String le_joga;
    private String le_karana;
    private String le_kundali_menu_house_no;
    private String[] le_arr_kundali_gana;
    private String[] le_arr_kundali_guna;
    private String[] le_arr_kundali_varna;
    private String[] le_arr_kundali_yoni;
    private String[] le_arr_kundali_nadi;
    private String[] le_arr_kundali_vasya;
    private String le_kundali_tara_title;
    private String le_lunar_month;
    /**
     * Indexed by the 0-based rashi (0..11), and each value is used directly as a 0-based index
     * into le_arr_planet. Unlike nakshetraOwnerPlanet, no offset is applied.
     */
    private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    /**
     * Each of the 27 entries is a 1-based index into le_arr_planet, which is why the lookup below
     * subtracts 1. The same nine values repeat three times, so nakshatras nine apart share an
     * owner.
     */
    private final int[] nakshetraOwnerPlanet = {12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3};
    private Resources res;
    private int textColor;
    private final TreeMap<Integer, String> hmKundaliInfo = new TreeMap<Integer, String>();
    private boolean isMoonSignFirstHalf;
    private int planetInHousePg;
    private ArrayList<Integer> planetInHouse;
    private int printType;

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
            janmaPakshya = le_arr_pakshya[paksha] + le_paksha;
            janmaMasa = myPanchangObj.le_lunarMonthPurimant + le_masa;
            janmaTithi = le_arr_tithi[tithiKundali - 1] + le_tithi;
            janmaRashi = le_arr_rasi_kundali[moonSignKundali - 1] + le_planet_rashi;
            janmaNakshetra = le_arr_nakshatra[nakshetraKundali - 1] + le_nakshetra;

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
}
