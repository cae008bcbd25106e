package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.collection.ArrayMap;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class KundaliPdfReportFrag extends androidx.fragment.app.z_2
{
	private CoreDataHelper hmCoreData;
	private ArrayMap<String, Integer> hmInt;
	private ArrayMap<String, String> hmString;

	private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
	private final int[] nakshetraOwnerPlanet = {12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3, 12, 4, 1, 2, 5, 11, 6, 7, 3};
	
	private ArrayList<PlanetData2> planetDataList;

	private boolean isMoonSignFirstHalf;
	private String janmaBara;
	private String janmaPakshya;
	private String janmaMasa;
	private String janmaTithi;
	private String janmaRashi;
	private String janmaNakshetra;
	private ArrayList<VimshottariDasha> mahaDashaList;
	private int weekDay;
	private int paksha;
	private int jogaKundali;
	private int karanaKundali;
	private int tithiKundali;
	private int nakshetraKundali;
	private int nakshetraKundaliPada;
	private int solarDay;
	private int solarMonth;
	private int lunarMonth;
	private int lunarDay;
	private int moonSignKundali;
	private MyPanchang myPanchangObj;
	private Calendar selCal;
	private int selDate;
	private int selMonth;
	private int selYear;
	private int selHour;
	private int selMin;
	private int lagnaRashiIndex;
	private double lagnaDeg;
	private int minYear;
	private int maxYear;
	private final TreeMap<Integer, String> hmKundaliInfo = new TreeMap<>();
	private MainActivity mContext;
	private String[] le_arr_bara;
	private String[] le_arr_pakshya;
	private String[] le_arr_paksha;
	private String[] le_arr_masa;
	private String[] le_arr_tithi;
	private String[] le_arr_rasi_kundali;
	private String[] le_arr_nakshatra;
	private String[] le_arr_joga;
	private String[] le_arr_karana;
	private String[] le_arr_planet;
	private PrefManager mPref;
	private ArrayMap<Integer, HouseInfo> houseinfosMap;
	private String le_janma;
	private String le_bara;
	private String le_lagna;
	private String le_lagna_adhipati;
	private String le_rashi_adhipati;
	private String le_planet_rashi;
	private String le_nakshetra;
	private String le_nakshatra_adhipati;
	private String le_joga;
	private String le_karana;
	private String le_tithi;
	private String le_paksha;
	private String le_lunar_month;
	private String le_dina;
	private String le_solar_month;
	private String le_ritu;
	private String le_ayan;
	private String le_shakaddha;
	private String le_samvat;
	private String le_sal;
	private String[] le_arr_kundali_gana;
	private String le_kundali_gana_title;
	private String[] le_arr_kundali_guna;
	private String le_kundali_guna_title;
	private String[] le_arr_kundali_varna;
	private String le_kundali_varna_title;
	private String[] le_arr_kundali_yoni;
	private String le_kundali_yoni_title;
	private String[] le_arr_kundali_nadi;
	private String le_kundali_nadi_title;
	private String[] le_arr_kundali_vasya;
	private String le_kundali_vasya_title;
	private String le_sunrise;
	private String le_sunset;
	private String le_lunar_rashi;
	private String le_tarikha;
	private int textColor;
	private Utility utility;
	private Resources res;
	private int printType;
	private String lang;
	private boolean isEnglishVersion;
	private String rashi_name_val;
	private String full_name_val;
	private String state_val;
	private String district_val;
	private String village_val;
	private String father_val;
	private String mother_val;
	private String baby_number_val;
	private String baby_gender_val;
	private Integer gender;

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
				
		// Calendar field 2 is MONTH, which is zero-based, so 1 is added. Field 5 is DAY_OF_MONTH
		// and field 1 is YEAR. Single digits are zero-padded, so March gives "03".
		String mm = ((selCal.get(2)+1 < 10) ? "0" : "") + (selCal.get(2)+1);
		String dd = ((selCal.get(5) < 10) ? "0" : "") + selCal.get(5);

		int birth_dasha_planet = mahaDashaList.get(0).planet;
		String endMM = ((mahaDashaList.get(0).endYear.get(2)+1 < 10) ? "0" : "") + (mahaDashaList.get(0).endYear.get(2)+1);
		String endDD = ((mahaDashaList.get(0).endYear.get(5) < 10) ? "0" : "") + mahaDashaList.get(0).endYear.get(5);
		int birth_antar_dasha_planet = 0;
		int birth_pratyantar_dasha_planet = 0;

		// In rows 1 to 3 the start date is always the birth date, not the start of that period.
		tableRowDataMahaDasha[1][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(1)+"");
		tableRowDataMahaDasha[1][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(mahaDashaList.get(0).endYear.get(1)+"");

		//Loop to get current dasha, Antara dasha, Pratyantar Dasha
		mahaDashaA: for(VimshottariDasha mahaData : mahaDashaList.get(0).dashaList) {
			if(mahaData.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
				endMM = ((mahaData.endYear.get(2)+1 < 10) ? "0" : "") + (mahaData.endYear.get(2)+1);
				endDD = ((mahaData.endYear.get(5) < 10) ? "0" : "") + mahaData.endYear.get(5);
				birth_antar_dasha_planet = mahaData.planet;

				tableRowDataMahaDasha[2][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(1)+"");
				tableRowDataMahaDasha[2][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(mahaData.endYear.get(1)+"");

				for(VimshottariDasha pData : mahaData.pDashaList) {
					if(pData.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
						endMM = ((pData.endYear.get(2)+1 < 10) ? "0" : "") + (pData.endYear.get(2)+1);
						endDD = ((pData.endYear.get(5) < 10) ? "0" : "") + pData.endYear.get(5);
						birth_pratyantar_dasha_planet = pData.planet;

						tableRowDataMahaDasha[3][2] = utility.getDayNo(dd) + "/" + utility.getDayNo(mm) + "/" + utility.getDayNo(selCal.get(1)+"");
						tableRowDataMahaDasha[3][3] = utility.getDayNo(endDD) + "/" + utility.getDayNo(endMM) + "/" + utility.getDayNo(pData.endYear.get(1)+"");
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
		janmaPakshya = le_arr_pakshya[paksha] + le_paksha;
		janmaMasa = le_arr_masa[lunarMonth];
		janmaTithi = le_arr_tithi[tithiKundali-1] + le_tithi;
		janmaRashi = le_arr_rasi_kundali[moonSignKundali-1] + le_planet_rashi;
		janmaNakshetra = le_arr_nakshatra[nakshetraKundali-1] + le_nakshetra;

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
		ArrayList<SamvatData> samvatDataList = (ArrayList<SamvatData>) utility.getSamvatList(selCal, false, 1).get(0);
		Objects.requireNonNull(samvatDataList);
		SamvatData sData = samvatDataList.get(0);
		tmp.put(samvat_name_index, res.getString(R.string.l_samvat_name) + "|" + sData.name + "(" + utility.getDayNo(sData.index+"") + ")");

		//Second Samvat
		samvatDataList = (ArrayList<SamvatData>) utility.getSamvatList(selCal, false, 2).get(0);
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

}
