package com.priberia.calendarweather.kundalibirth;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Locale;

public class KundaliPdfReportFrag extends Fragment {

    private MainActivity mContext;

    /**
     * Maps each rashi index 0..11 to a planet index into le_arr_planet and plane_sym. Every lookup
     * of a rashi's lord goes through this table, so its order must match both arrays.
     */
    private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

    private String[] le_planet_mantras, le_planet_karaka, le_planet_metal, le_planet_tree_root, le_planet_ratna, le_planet_flower, le_planet_homa, le_planet_dana;
    private String[] le_planet_ista_devi, le_planet_ista_dev;
    private String[] le_arr_planet_abastha;

    private String le_menu_planet, le_shuva_bara, le_shuva_dhatu, le_shuva_ratna, le_shuva_ranga;

    private String[] le_arr_shuva_dhatu, le_arr_shuva_ratna, le_arr_shuva_color;

    private String le_ghata_bara, le_ghata_nakshetra, le_ghata_tithi, le_ghata_chandra;

    private String le_kundali_menu_house_no, le_rashi_adhipati, le_nakshatra_adhipati, le_nakshatra_upa_adhipati, le_lagna_adhipati, le_planet_dms;
    private String le_shakaddha, le_sal, le_paksha, le_janma_re_swababha, le_ritu, le_dina, le_samvat, le_tithi, le_nakshetra, le_joga, le_karana,
            le_lunar_rashi, le_planet_rashi, le_solar_rasi, le_lagna, le_samaya;
    private String le_janma;

    private String le_kundali_yoni_title, le_kundali_tara_title, le_kundali_vasya_title;

    private String le_kundali_guna_title, le_kundali_gana_title, le_kundali_nadi_title;

    private String le_kundali_varna_title;

    private String[] le_arr_char_as_bday, le_arr_char_as_brashi, le_arr_char_as_btithi, le_arr_char_as_bmasa, le_arr_char_as_bnakshetra;

    private String[] le_arr_bara2, le_arr_bara;
    private String[] le_arr_pakshya, le_arr_rasi_kundali, le_arr_rasi_kundali_abbr, le_arr_planet, le_arr_tithi, le_arr_nakshatra, le_arr_karana, le_arr_joga;
    private String[] le_arr_month, le_arr_paksha, le_arr_masa, le_arr_kundali_varna;

    private String[] le_arr_kundali_guna, le_arr_kundali_gana, le_arr_kundali_nadi;
    private String[] le_arr_kundali_yoni, le_arr_kundali_vasya;

    private String le_gender, le_kundali_father, le_kundali_mother, le_kundali_rasi_name;

    private String le_kundali_state, le_kundali_dist, le_kundali_vill;

    private String le_tarikha, le_masa, le_solar_month, le_lunar_month, le_bara, le_sunrise, le_sunset, le_ayan;

    private int minYear;
    private int maxYear;
    private String lang;

    private ArrayList<PlanetData2> planetDataList;
    private double lagnaTotalDeg;
    private String le_astro_contact;

    private Utility utility;
    private PrefManager mPref;

    private Resources res;
    private ArrayList<Integer> rashiInHouse, planetInHouse;

    private ArrayList<Double> planetKaraka;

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

        le_janma = res.getString(R.string.l_janma);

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

            // within the combustion angle of the first planet in the list
            boolean isConjunct = Math.abs(planetObj.planetAsDeg - planetObj1.planetAsDeg) <= utility.getAngle(angle, planetObj.planetType);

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
}
