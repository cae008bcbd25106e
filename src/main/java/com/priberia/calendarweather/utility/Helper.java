/*
 * Collects the app's chart arithmetic and Android helpers in one lazily built singleton plus a set
 * of static methods. A longitude in degrees becomes a sign index 0..11, either directly as
 * degree/30 or through one of the calculateD* divisions chosen by calculateDChartVal. The house
 * and planet maps then count signs forward from the lagna's sign. getMaitriChakraV2 and V3 feed
 * those house indexes into the temporary-relation rule and merge the result with a fixed natural
 * table. Planet degrees are interpolated from a base value and a daily motion around 05:30, and
 * getLagnaVal and getLagna derive the lagna degree and a chain of sign spans. Instance methods are
 * reached through getInstance, whose constructor reads the default time zone offset once.
 */
package com.priberia.calendarweather.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

/**
 * Holds no per-chart state: apart from the singleton reference, its only fields are set at
 * construction and never written again, so one instance serves every caller.
 */
@SuppressLint("DefaultLocale")
public class Helper {
    /**
     * Built on first use by getInstance and kept for the life of the process.
     */
    private static Helper instance = null;
    private final double[] shadow = {0.21, 0.42, 0.63, 0.84, 1.05, 1.26, 1.47, 1.69, 1.9, 2.11, 2.33, 2.55, 2.7, 2.99,
            3.21, 3.44, 3.66, 3.9, 4.13, 4.37, 4.6, 4.85, 5.09, 5.34, 5.59, 5.85, 6.11, 6.38, 6.65, 6.93, 7.21, 7.5,
            7.79, 8.09, 8.4, 8.71, 9.04, 9.37, 9.72, 10.06, 10.43, 10.8, 11.19, 11.58, 12.0, 12.42, 12.87, 13.33, 13.8,
            14.3, 14.82, 15.35, 15.92, 16.52, 17.13, 17.79, 18.46, 19.2, 19.97, 20.78};
    /**
     * Offset of the default time zone in hours, read once in the constructor; getSideRealTime
     * subtracts it from a local hour to reach universal time.
     */
    private final double timeZoneInHr;

    /**
     * Private, so getInstance is the only way to get an object; the offset is captured at the
     * moment the singleton is built and is not refreshed afterwards.
     */
    private Helper() {
        timeZoneInHr = getTimeZoneInHr();
    }

    /**
     * Formats the quotient d/d2 as a short label with one decimal place, dropping a ".0" part.
     */
    @NonNull
    private String calculateFractionIndPer(double d, double d2) {
        // Rounds to four decimals first, so 5/2 gives "2.5000" and 6/2 gives "3.0000".
        String format = String.format(Locale.ENGLISH, "%.4f", (d / d2));
        // Cutting the last three characters keeps one decimal: "2.5000" becomes "2.5" and "3.0000"
        // becomes "3.0".
        format = format.substring(0, format.length() - 3);
        // Removes a ".0" wherever it appears, so "3.0" becomes "3" and "12.0" becomes "12", while
        // "2.5" stays as it is.
        return format.contains(".0") ? format.replace(".0", "") : format;
    }

    /**
     * Copies the outer array and each row, so writing a cell of the copy leaves the original
     * untouched; the String elements themselves are shared, which is harmless because strings are
     * immutable.
     */
    public static String[][] deepCopy(String[][] original) {
        // A null matrix gives null back. A null row inside a non-null matrix would throw on clone.
        if (original == null) {
            return null;
        }
        String[][] temp = new String[original.length][];
        for (int i = 0; i < original.length; i++) {
            // getMaitriChakraV2 depends on this per-row clone, because getTempRel1V2 overwrites
            // row cells in place.
            temp[i] = original[i].clone();
        }
        return temp;
    }

    /**
     * Turns an ayanamsa selector 0..5 into its display string. The indexes line up with the
     * ayanamsa_def branches in ayamansa, where 0 applies no extra offset and 3 forces zero; any
     * other index gives an empty string.
     */
    public static String getDefaultAyanamsaType(int index, Resources resources) {
        switch (index) {
            case 0: return resources.getString(R.string.ayanamsa_lahir);
            case 1: return resources.getString(R.string.ayanamsa_bvramana);
            case 2: return resources.getString(R.string.ayanamsa_kp_new);
            case 3: return resources.getString(R.string.ayanamsa_sayan);
            case 4: return resources.getString(R.string.ayanamsa_kp_old);
            case 5: return resources.getString(R.string.ayanamsa_pathani_samant);
            default: return "";
        }
    }

    /**
     * Synchronized, so two threads asking at the same time cannot build two instances.
     */
    public static synchronized Helper getInstance() {
        if (instance == null) {
            instance = new Helper();
        }
        return instance;
    }

    /**
     * Builds the three friendship tables for a D1 chart. It starts from the natural 10x10 table,
     * works out each planet's temporary relation from the house distances returned by
     * getPlanetMapData, and combines the two codes per cell into a five-level result. Each table
     * is then pivoted into one row per relation class, with one column per planet whose cell lists
     * the related planet names joined by the delimiter. planetInfo needs at least twelve entries,
     * because getPlanetMapData drops the last three and nine house indexes are read.
     */
    public static ArrayList<String[][]> getMaitriChakraV2(Resources resources, Double lgnVal, ArrayList<PlanetData2> planetInfo, boolean breakLine) {
        String delimeter;
        // The table headers read positions 0..4 of this array: 0 friend, 1 neutral, 2 enemy, 3
        // great enemy, 4 great friend.
        String[] arrPlanet = resources.getStringArray(R.array.l_arr_friendship);
        String[][] natFrndArr = getNaturalFriendArrV2(resources);
        // Two independent copies: tempRel rows are overwritten with temporary codes, and finalRel
        // cells are overwritten with combined codes, while natFrndArr must keep the natural codes
        // for the comparison loop below.
        String[][] finalRel = deepCopy(natFrndArr);
        String[][] tempRel = deepCopy(natFrndArr);

        // Gives the house index, relative to the lagna's sign in chart 1, of each planetData
        // entry: position 0 is the Sun and 1..8 the Moon to Ketu, so each name below is one
        // place ahead of the planet it holds (lagna holds the Sun, rahu holds Ketu).
        ArrayList<Integer> pmData = Helper.getInstance().getPlanetMapData(lgnVal, 1, false, planetInfo);

        // Each value is a house index 0..11. rashiSign in getPlanetMapData covers all twelve
        // signs, so for a degree in [0,360) none is null when it is unboxed in the calls below.
        Integer lagna = pmData.get(0); //0
        Integer surya = pmData.get(1); //1
        Integer chandra = pmData.get(2); //2
        Integer mangal = pmData.get(3); //3
        Integer budha = pmData.get(4); //4
        Integer guru = pmData.get(5); //5
        Integer shukra = pmData.get(6); //6
        Integer shani = pmData.get(7); //7
        Integer rahu = pmData.get(8); //8

        // Row i is filled from the house of the planet at pmData index i-1, which the variable one
        // place earlier in the name list holds; the second argument blanks that row's own column.
        // Example: if the first reference sits in house 0 and the second in house 3,
        // getTempRelV2(0, 3) counts 3+1 = 4, so cell [1][2] becomes "1".
        tempRel[1] = getTempRel1V2(tempRel[1], 1, lagna, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[2] = getTempRel1V2(tempRel[2], 2, surya, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[3] = getTempRel1V2(tempRel[3], 3, chandra, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[4] = getTempRel1V2(tempRel[4], 4, mangal, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[5] = getTempRel1V2(tempRel[5], 5, budha, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[6] = getTempRel1V2(tempRel[6], 6, guru, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[7] = getTempRel1V2(tempRel[7], 7, shukra, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[8] = getTempRel1V2(tempRel[8], 8, shani, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[9] = getTempRel1V2(tempRel[9], 9, rahu, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);

        // Merges the two codes per cell: natural 1 with temporary 1 gives 5, a 1 paired with a 2
        // gives 1, a 1 paired with a 3 gives 2, a 2 paired with a 3 gives 3, and 3 with 3 gives 4.
        // A cell where either side is "-" keeps its natural value; that covers the diagonal and
        // columns 8 and 9, which are "-" in every natural row.
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                String nat = natFrndArr[i][j];
                String temp = tempRel[i][j];

                // Cell values are single characters, so each contains() check here works as an
                // equality test.
                if (!nat.contains("-") && !temp.contains("-")) {
                    if (nat.contains("1") && temp.contains("1")) {
                        finalRel[i][j] = "5";

                    } else if ((nat.contains("1") && temp.contains("2")) || (temp.contains("1") && nat.contains("2"))) {
                        finalRel[i][j] = "1";

                    } else if ((nat.contains("1") && temp.contains("3")) || (temp.contains("1") && nat.contains("3"))) {
                        finalRel[i][j] = "2";

                    } else if ((nat.contains("2") && temp.contains("3")) || (temp.contains("2") && nat.contains("3"))) {
                        finalRel[i][j] = "3";

                    } else if (nat.contains("3") && temp.contains("3")) {
                        finalRel[i][j] = "4";
                    }
                }
            }
        }

        //TABLE-1
        String[][] res1 = new String[4][10];

        // Starting every cell as "" lets the append loops below test isEmpty() instead of null.
        // Row 0 is then replaced by the natural header row itself, not by a copy.
        for (String[] row : res1)
            Arrays.fill(row, "");

        // Callers read the tables by position: 0 natural, 1 temporary, 2 combined.
        ArrayList<String[][]> finalRes = new ArrayList<>();

        // A newline stacks the names inside one cell for display; otherwise they are joined with
        // commas.
        delimeter = (breakLine) ? "\n" : ",";

        // Column 0 of rows 1..3 holds the relation labels, and columns 1..9 follow the planet
        // order of the header row.
        res1[0] = natFrndArr[0];
        res1[1][0] = arrPlanet[0];//frnds
        res1[2][0] = arrPlanet[1];//neutral
        res1[3][0] = arrPlanet[2];//enemy

        // The same name resources as getNaturalFriendArrV2, so a column index j in the tables
        // matches planetArr2[j - 1].
        String surya_id = resources.getString(R.string.l_planet_surya);
        String chandra_id = resources.getString(R.string.l_planet_chandra);
        String mangal_id = resources.getString(R.string.l_planet_mangal);
        String budha_id = resources.getString(R.string.l_planet_budha);
        String guru_id = resources.getString(R.string.l_planet_gura);
        String shukra_id = resources.getString(R.string.l_planet_shukra);
        String shani_id = resources.getString(R.string.l_planet_sani);
        String rahu_id = resources.getString(R.string.l_planet_rahu);
        String ketu_id = resources.getString(R.string.l_planet_ketu);

        String[] planetArr2 = {surya_id, chandra_id, mangal_id, budha_id, guru_id, shukra_id, shani_id, rahu_id, ketu_id};

        // Example with the natural codes: row 1 has "1" in columns 2, 3 and 5, so res1[1][1]
        // becomes the names at planetArr2 positions 1, 2 and 4, joined by the delimiter. Its "2"
        // in column 4 goes to the neutral row, and its "3"s in columns 6 and 7 go to the enemy
        // row.
        for (int i = 1; i < natFrndArr.length; i++) {
            for (int j = 1; j < natFrndArr[i].length; j++) {
                if (natFrndArr[i][j].contains("1")) { //frindly
                    if (!res1[1][i].isEmpty()) {
                        res1[1][i] = res1[1][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res1[1][i] = planetArr2[j - 1];
                    }
                } else if (natFrndArr[i][j].contains("2")) { //neutral
                    if (!res1[2][i].isEmpty()) {
                        res1[2][i] = res1[2][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res1[2][i] = planetArr2[j - 1];
                    }
                } else if (natFrndArr[i][j].contains("3")) { //enemy
                    if (!res1[3][i].isEmpty()) {
                        res1[3][i] = res1[3][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res1[3][i] = planetArr2[j - 1];
                    }
                }
            }
        }

        //TABLE-2
        String[][] res3 = new String[3][10];

        // The temporary relation here only produces "1" or "3", so this table has a header row
        // plus a friend row and an enemy row.
        for (String[] row : res3)
            Arrays.fill(row, "");

        // tempRel row 0 was never rewritten, so it still holds the planet names copied from the
        // natural header.
        res3[0] = tempRel[0];
        res3[1][0] = arrPlanet[0];
        res3[2][0] = arrPlanet[2];

        // Same pivot as table 1. Diagonal cells are "-" and match neither branch, so a planet
        // never lists itself.
        for (int i = 1; i < tempRel.length; i++) {
            for (int j = 1; j < tempRel[i].length; j++) {
                if (tempRel[i][j].contains("1")) { //frindly
                    if (!res3[1][i].isEmpty()) {
                        res3[1][i] = res3[1][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res3[1][i] = planetArr2[j - 1];
                    }
                } else if (tempRel[i][j].contains("3")) { //enemy
                    if (!res3[2][i].isEmpty()) {
                        res3[2][i] = res3[2][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res3[2][i] = planetArr2[j - 1];
                    }
                }
            }
        }


        //TABLE -3
        String[][] res5 = new String[6][10];

        // Six rows: header, then combined codes 5, 1, 2, 3 and 4 in that order, labelled from
        // arrPlanet positions 4, 0, 1, 2 and 3.
        for (String[] row : res5)
            Arrays.fill(row, "");

        res5[0] = finalRel[0];
        res5[1][0] = arrPlanet[4];//great-frnds
        res5[2][0] = arrPlanet[0];//frnds
        res5[3][0] = arrPlanet[1];//neutral
        res5[4][0] = arrPlanet[2];//enemy
        res5[5][0] = arrPlanet[3];//great enemy


        // Cells left at their natural value fall into the same branches, so a natural "2" with a
        // "-" partner appears as neutral.
        for (int i = 1; i < finalRel.length; i++) {
            for (int j = 1; j < finalRel[i].length; j++) {
                if (finalRel[i][j].contains("5")) { //great friendly
                    if (!res5[1][i].isEmpty()) {
                        res5[1][i] = res5[1][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res5[1][i] = planetArr2[j - 1];
                    }
                } else if (finalRel[i][j].contains("1")) { //frindly
                    if (!res5[2][i].isEmpty()) {
                        res5[2][i] = res5[2][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res5[2][i] = planetArr2[j - 1];
                    }
                } else if (finalRel[i][j].contains("2")) { //neutral
                    if (!res5[3][i].isEmpty()) {
                        res5[3][i] = res5[3][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res5[3][i] = planetArr2[j - 1];
                    }
                } else if (finalRel[i][j].contains("3")) { //enemy
                    if (!res5[4][i].isEmpty()) {
                        res5[4][i] = res5[4][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res5[4][i] = planetArr2[j - 1];
                    }
                } else if (finalRel[i][j].contains("4")) { //great enemy
                    if (!res5[5][i].isEmpty()) {
                        res5[5][i] = res5[5][i] + delimeter + planetArr2[j - 1];
                    } else {
                        res5[5][i] = planetArr2[j - 1];
                    }
                }
            }
        }

        //add to finalRes
        finalRes.add(res1);//natural friend
        finalRes.add(res3);//temp friend
        finalRes.add(res5);//final friends

        // The list always holds exactly these three matrices, in this order.
        return finalRes;
    }

    /**
     * Runs the same temporary-relation and merge steps as getMaitriChakraV2, but for the chart
     * given by chartId, and returns only the combined 10x10 code matrix. Row 0 and column 0 still
     * hold the planet names, and cells hold "5", "1", "2", "3", "4" or "-".
     */
    public static String[][] getMaitriChakraV3(Resources resources, Double lgnVal, ArrayList<PlanetData2> planetInfo, int chartId) {
        String[][] natFrndArr = getNaturalFriendArrV2(resources);
        String[][] finalRel = deepCopy(natFrndArr);
        String[][] tempRel = deepCopy(natFrndArr);

        // chartId reaches calculateDChartVal through getPlanetMapData, so the house distances, and
        // so the temporary relations, come from the divisional chart rather than D1.
        ArrayList<Integer> pmData = Helper.getInstance().getPlanetMapData(lgnVal, chartId, false, planetInfo);

        Integer lagna = pmData.get(0); //0
        Integer surya = pmData.get(1); //1
        Integer chandra = pmData.get(2); //2
        Integer mangal = pmData.get(3); //3
        Integer budha = pmData.get(4); //4
        Integer guru = pmData.get(5); //5
        Integer shukra = pmData.get(6); //6
        Integer shani = pmData.get(7); //7
        Integer rahu = pmData.get(8); //8

        tempRel[1] = getTempRel1V2(tempRel[1], 1, lagna, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[2] = getTempRel1V2(tempRel[2], 2, surya, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[3] = getTempRel1V2(tempRel[3], 3, chandra, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[4] = getTempRel1V2(tempRel[4], 4, mangal, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[5] = getTempRel1V2(tempRel[5], 5, budha, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[6] = getTempRel1V2(tempRel[6], 6, guru, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[7] = getTempRel1V2(tempRel[7], 7, shukra, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[8] = getTempRel1V2(tempRel[8], 8, shani, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);
        tempRel[9] = getTempRel1V2(tempRel[9], 9, rahu, lagna, surya, chandra, mangal, budha, guru, shukra, shani, rahu);

        // Identical merge table to the one in getMaitriChakraV2; a change to one should be
        // mirrored in the other to keep the two outputs consistent.
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                String nat = natFrndArr[i][j];
                String temp = tempRel[i][j];

                if (!nat.contains("-") && !temp.contains("-")) {
                    if (nat.contains("1") && temp.contains("1")) {
                        finalRel[i][j] = "5";

                    } else if ((nat.contains("1") && temp.contains("2")) || (temp.contains("1") && nat.contains("2"))) {
                        finalRel[i][j] = "1";

                    } else if ((nat.contains("1") && temp.contains("3")) || (temp.contains("1") && nat.contains("3"))) {
                        finalRel[i][j] = "2";

                    } else if ((nat.contains("2") && temp.contains("3")) || (temp.contains("2") && nat.contains("3"))) {
                        finalRel[i][j] = "3";

                    } else if (nat.contains("3") && temp.contains("3")) {
                        finalRel[i][j] = "4";
                    }
                }
            }
        }

        // natFrndArr is never written, so the caller gets freshly built natural codes wherever the
        // merge did not apply.
        return finalRel;
    }

    /**
     * Maps a zero-based index to one of four result strings by its one-based number. Example:
     * rashiNo 3 becomes case 4 and gives l_varsaphala4. Numbers outside 1..12 give "".
     */
    public static String getMunthaType(int rashiNo, Resources resources) {
        String vph;
        switch (rashiNo + 1) {
            case 1:
            case 2:
            case 3:
            case 5:
                vph = resources.getString(R.string.l_varsaphala2);
                break;
            case 4:
            case 7:
                vph = resources.getString(R.string.l_varsaphala4);
                break;
            case 6:
            case 8:
            case 12:
                vph = resources.getString(R.string.l_varsaphala3);
                break;
            case 9:
            case 10:
            case 11:
                vph = resources.getString(R.string.l_varsaphala1);
                break;
            default:
                vph = "";
                break;
        }

        return vph;
    }

    /**
     * Builds the seven-planet natural relation table: row 0 and column 0 hold names, cell [i][j]
     * is planet i's relation to planet j (1 friend, 2 neutral, 3 enemy), and the diagonal is "-".
     * Every call builds new arrays, so a caller may change them freely.
     */
    public static String[][] getNaturalFriendArr(Resources resources) {
        String surya_id = resources.getString(R.string.l_planet_surya);
        String chandra_id = resources.getString(R.string.l_planet_chandra);
        String mangal_id = resources.getString(R.string.l_planet_mangal);
        String budha_id = resources.getString(R.string.l_planet_budha);
        String guru_id = resources.getString(R.string.l_planet_gura);
        String shukra_id = resources.getString(R.string.l_planet_shukra);
        String shani_id = resources.getString(R.string.l_planet_sani);

        //frnd=1, neutral=2, enemy=3

        String[] planetArr = {surya_id, "-", "1", "1", "2", "1", "3", "3"};//surya
        String[] planetArr1 = {chandra_id, "1", "-", "2", "1", "2", "2", "2"};//chandra
        String[] planetArr2 = {mangal_id, "1", "1", "-", "3", "1", "2", "2"};//mangal
        String[] planetArr3 = {budha_id, "1", "3", "2", "-", "2", "1", "2"};//budha
        String[] planetArr4 = {guru_id, "1", "1", "1", "3", "-", "3", "2"};//guru
        String[] planetArr5 = {shukra_id, "3", "3", "2", "1", "2", "-", "1"};//shukra
        String[] planetArr6 = {shani_id, "3", "3", "3", "1", "2", "1", "-"};//shani

        // Row order matches the column order of row 0, so [i][j] and [j][i] describe the same pair
        // seen from each side, and the two do not have to agree (row 1 column 4 is "2", row 4
        // column 1 is "1").
        String[][] res = { //8X8 array
                {"-", surya_id, chandra_id, mangal_id, budha_id, guru_id, shukra_id, shani_id},//row[0]
                planetArr,//row[1]
                planetArr1,//row[2]
                planetArr2,//row[3]
                planetArr3,//row[4]
                planetArr4,//row[5]
                planetArr5,//row[6]
                planetArr6,//row[7]
        };

        return res;
    }

    /**
     * Ten-planet version used by the friendship tables. Rows 8 and 9 add rahu and ketu relations
     * toward the first seven planets, while columns 8 and 9 are "-" in every row, so no planet
     * gets a natural relation toward those two.
     */
    public static String[][] getNaturalFriendArrV2(Resources resources) {
        String surya_id = resources.getString(R.string.l_planet_surya);
        String chandra_id = resources.getString(R.string.l_planet_chandra);
        String mangal_id = resources.getString(R.string.l_planet_mangal);
        String budha_id = resources.getString(R.string.l_planet_budha);
        String guru_id = resources.getString(R.string.l_planet_gura);
        String shukra_id = resources.getString(R.string.l_planet_shukra);
        String shani_id = resources.getString(R.string.l_planet_sani);
        String rahu_id = resources.getString(R.string.l_planet_rahu);
        String ketu_id = resources.getString(R.string.l_planet_ketu);

        //frnd=1, neutral=2, enemy=3

        String[] planetArr = {surya_id, "-", "1", "1", "2", "1", "3", "3", "-", "-"};//surya
        String[] planetArr1 = {chandra_id, "1", "-", "2", "1", "2", "2", "2", "-", "-"};//chandra
        String[] planetArr2 = {mangal_id, "1", "1", "-", "3", "1", "2", "2", "-", "-"};//mangal
        String[] planetArr3 = {budha_id, "1", "3", "2", "-", "2", "1", "2", "-", "-"};//budha
        String[] planetArr4 = {guru_id, "1", "1", "1", "3", "-", "3", "2", "-", "-"};//guru
        String[] planetArr5 = {shukra_id, "3", "3", "2", "1", "2", "-", "1", "-", "-"};//shukra
        String[] planetArr6 = {shani_id, "3", "3", "3", "1", "2", "1", "-", "-", "-"};//shani
        // The rahu and ketu rows are the only rows with no "-" in columns 1..7.
        String[] planetArr7 = {rahu_id, "3", "3", "3", "2", "1", "1", "1", "-", "-"};//rahu
        String[] planetArr8 = {ketu_id, "3", "3", "1", "2", "2", "1", "1", "-", "-"};//ketu

        // Every row has ten entries, the length the V2 friendship loops walk through with j up to
        // 9.
        String[][] res = { //10X10 array
                {"-", surya_id, chandra_id, mangal_id, budha_id, guru_id, shukra_id, shani_id, rahu_id, ketu_id},//row[0]
                planetArr,//row[1]
                planetArr1,//row[2]
                planetArr2,//row[3]
                planetArr3,//row[4]
                planetArr4,//row[5]
                planetArr5,//row[6]
                planetArr6,//row[7]
                planetArr7,//row[8]
                planetArr8,//row[9]
        };

        return res;
    }

    /**
     * Picks up to itemPerColumn entries starting at index start and turns each into a two-line
     * styled label: element 0 in bold red, then element 2 in blue. Indexes past the end of the
     * list are skipped, so the last column can come back shorter. Each entry needs at least three
     * elements.
     */
    public static ArrayList<SpannableString> getTableRow(int itemPerColumn, int start, ArrayList<String[]> planetDataListV2, MainActivity mainActivity) {
        ArrayList<SpannableString> finalArr = new ArrayList<>();

        for (int i = 0; i < itemPerColumn; i++) {

            if ((start + i) < planetDataListV2.size()) {
                String[] temp = planetDataListV2.get(start + i);

                // Element 1 of the entry is not shown here.
                String text = temp[0] + "\n" + temp[2];
                SpannableString ss = new SpannableString(text);
                // The bold red spans cover exactly the first line, from 0 to the length of element
                // 0.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.pdRed1)), 0, temp[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// start position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, temp[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// start position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                // The end offset is the full text length, element 0 + newline + element 2, so the
                // blue span covers the newline and the whole second line.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.pdBlue)), temp[0].length(), temp[0].length() + temp[2].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// start position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                finalArr.add(ss);
            }
        }

        return finalArr;
    }

    /**
     * Gives the temporary relation between two house indexes 0..11: the distance |l - p| plus one
     * is a count from 1 to 12, and counts 2, 3, 4, 10, 11 and 12 mean friend "1", all others enemy
     * "3". Using the absolute difference gives the same class as counting forward around the
     * circle, because a forward count c in one direction is 14 - c in the other, and the friend
     * set maps onto itself under c -> 14 - c (2<->12, 3<->11, 4<->10).
     */
    public static String getTempRel(int l, int p) {
        String rel;
        int val = l - p;

        if (val < 0) {
            val = p - l;
        }

        // Example: l = 0 and p = 9 give 9 + 1 = 10, a friend; l = p gives 1, an enemy, though
        // callers put "-" on that cell instead.
        val++; //to make it count-able

        if (val == 4 || val == 10 || val == 3 || val == 11 || val == 2 || val == 12) {
            rel = "1";
        } else {
            rel = "3";
        }

        return rel;
    }

    /**
     * Overwrites cells 1..7 of arr in place with p's relations to the seven reference houses and
     * returns the same array. The cell whose number equals p gets "-". arr needs at least eight
     * elements.
     */
    public static String[] getTempRel1(String[] arr, int p, int l, int s, int c, int m, int b, int g, int v, int sh) {
        arr[1] = (p != 1) ? Helper.getTempRel(l, s) : "-";
        arr[2] = (p != 2) ? Helper.getTempRel(l, c) : "-";
        arr[3] = (p != 3) ? Helper.getTempRel(l, m) : "-";
        arr[4] = (p != 4) ? Helper.getTempRel(l, b) : "-";
        arr[5] = (p != 5) ? Helper.getTempRel(l, g) : "-";
        arr[6] = (p != 6) ? Helper.getTempRel(l, v) : "-";
        arr[7] = (p != 7) ? Helper.getTempRel(l, sh) : "-";

        return arr;
    }

    /**
     * Nine-column form: overwrites cells 1..9 of arr in place, putting "-" at index p, and returns
     * the same array. The caller must pass a copy if the row's previous content is still needed.
     */
    public static String[] getTempRel1V2(String[] arr, int p, int l, int s, int c, int m, int b, int g, int v, int sh, int r, int k) {
        arr[1] = (p != 1) ? Helper.getTempRelV2(l, s) : "-";
        arr[2] = (p != 2) ? Helper.getTempRelV2(l, c) : "-";
        arr[3] = (p != 3) ? Helper.getTempRelV2(l, m) : "-";
        arr[4] = (p != 4) ? Helper.getTempRelV2(l, b) : "-";
        arr[5] = (p != 5) ? Helper.getTempRelV2(l, g) : "-";
        arr[6] = (p != 6) ? Helper.getTempRelV2(l, v) : "-";
        arr[7] = (p != 7) ? Helper.getTempRelV2(l, sh) : "-";
        // Cells 8 and 9 take the eighth and ninth reference houses, so arr must hold at least ten
        // elements.
        arr[8] = (p != 8) ? Helper.getTempRelV2(l, r) : "-";
        arr[9] = (p != 9) ? Helper.getTempRelV2(l, k) : "-";

        return arr;
    }

    /**
     * Same rule as getTempRel; it gives "1" or "3" for any pair of integers.
     */
    public static String getTempRelV2(int l, int p) {
        String rel;
        int val = l - p;

        if (val < 0) {
            val = p - l;
        }

        val++; //to make it count-able

        if (val == 4 || val == 10 || val == 3 || val == 11 || val == 2 || val == 12) {
            rel = "1";
        } else {
            rel = "3";
        }

        return rel;
    }

    /**
     * month is zero-based as in java.util.Calendar, and the default time zone applies.
     */
    public static Calendar setCalendar(int year, int month, int date, int hr, int min, int sec) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        // clear() zeroes every field first, so the milliseconds are 0 instead of whatever the
        // current time carried.
        c.clear();
        c.set(year, month, date, hr, min, sec);//yr,mth,date,hr,
        return c;
    }

    /**
     * Swaps rows and columns: cell [i][j] moves to [j][i]. Every row must be at least as long as
     * row 0, and an empty outer array throws on matrix[0].
     */
    public static String[][] transpose(String[][] matrix) {
        String[][] temp = new String[matrix[0].length][matrix.length];

        for (int i = 0; i < matrix.length; i++) //rows
            for (int j = 0; j < matrix[0].length; j++) // cols
                temp[j][i] = matrix[i][j];

        return temp;
    }

    /**
     * Builds the next sign span: it starts at prevTime and ends rashiman seconds later. Example:
     * rashiman 6696 becomes 6,696,000 ms, so the span lasts 1 h 51 min 36 s. start refers to the
     * same Calendar object passed in, not a copy.
     */
    public lagna addLagnaTime(Calendar prevTime, int rashi, double rashiman) {
        // Sub-second parts of rashiman survive as milliseconds; the int cast only drops fractions
        // of a millisecond.
        int sec = (int) (rashiman * 1000);//convert to ms
        Calendar endTime = Calendar.getInstance(Locale.ENGLISH);
        endTime.setTimeInMillis(prevTime.getTimeInMillis());
        endTime.add(Calendar.MILLISECOND, sec);

        lagna lag = new lagna();
        lag.start = prevTime;
        lag.end = endTime;
        lag.rashi = rashi;

        return lag;
    }

    // calculates the sign representing D10PosDegree
    public int calculateD10(double D1PosDegree) {
        // Splits the degree into a sign (degree/30) and a tenth of that sign (3 degrees each,
        // 0..9), then looks up the one-based result sign and returns it zero-based. Example: 45
        // degrees gives sign 1 and part floor(15/3) = 5; table[5][1] = 3, so 2 is returned. Input
        // must be in [0,360), or the table index is out of range.
        int rashiNo = (int) (D1PosDegree / 30);//rashi

        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 3;//bhava
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        // Row = part, column = sign. Even columns (odd one-based signs) start from the sign
        // itself, odd columns start from the ninth sign counted from it (column 1 starts at 10),
        // and each row moves one sign further.
        Integer[][] planetArr_bhava = {
                {1, 10, 3, 12, 5, 2, 7, 4, 9, 6, 11, 8},//row[0] rashi
                {2, 11, 4, 1, 6, 3, 8, 5, 10, 7, 12, 9},
                {3, 12, 5, 2, 7, 4, 9, 6, 11, 8, 1, 10},
                {4, 1, 6, 3, 8, 5, 10, 7, 12, 9, 2, 11},
                {5, 2, 7, 4, 9, 6, 11, 8, 1, 10, 3, 12},
                {6, 3, 8, 5, 10, 7, 12, 9, 2, 11, 4, 1},
                {7, 4, 9, 6, 11, 8, 1, 10, 3, 12, 5, 2},
                {8, 5, 10, 7, 12, 9, 2, 11, 4, 1, 6, 3},
                {9, 6, 11, 8, 1, 10, 3, 12, 5, 2, 7, 4},
                {10, 7, 12, 9, 2, 11, 4, 1, 6, 3, 8, 5}//row[9] bhava
        };

        // The table holds one-based signs, so subtracting 1 gives the 0..11 index the chart maps
        // use.
        int D10PosDegree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D10PosDegree;
    }

    // calculates the sign representing D11PosDegree
    public int calculateD11(double D1PosDegree) {
        // Eleven parts of 30/11 degrees each, counted from a start sign of 12 minus the sign index
        // (0 for sign 0), wrapped once past 11. Example: 100 degrees gives sign 3, start 9, and
        // part floor(10 / 2.727...) = 3, so 12 wraps to 0.
        int rashiNo = (int) (D1PosDegree / 30);//rashi

        int st_pos = 0;
        if (rashiNo != 0) {
            st_pos = 12 - rashiNo;
        }

        double onePart = 30. / 11.;

        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / onePart;//bhava
        int bhavaNo = (int) bhava;//bhava

        int D11PosDegree = st_pos + bhavaNo;
        if (D11PosDegree > 11) {
            D11PosDegree -= 12;
        }
        return D11PosDegree;
    }

    // calculates the sign representing D12PosDegree
    public int calculateD12(double D1PosDegree) {
        // Twelve parts of 2.5 degrees each; table[r][c] is ((r + c) mod 12) + 1, so the result is
        // simply (sign + part) mod 12. Example: 47 degrees gives sign 1 and part floor(17/2.5) =
        // 6, so table[6][1] = 8 and 7 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 2.5;//bhava 30/12
        int bhavaNo = (int) bhava;//bhava
        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},//rashi
                {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1},
                {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2},
                {4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3},
                {5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3, 4},
                {6, 7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5},
                {7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6},
                {8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6, 7},
                {9, 10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8},
                {10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9},
                {11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                {12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}//bhava
        };

        return planetArr_bhava[Planet_o][Rashi_o] - 1;
    }

    // calculates the sign representing D16PosDegree
    public int calculateD16(double D1PosDegree) {
        // Sixteen parts of 1.875 degrees each. One-based signs 1, 4, 7 and 10 count from sign 0,
        // signs 2, 5, 8 and 11 from sign 4, and signs 3, 6, 9 and 12 from sign 8, all wrapped by %
        // 12. Example: 40 degrees gives sign 1 (one-based 2) and part floor(10/1.875) = 5, so 4 +
        // 5 = 9. A sign number outside 1..12, as from 360 or more, takes the default and yields 0.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 1.875;//bhava 30/16
        int bhavaNo = (int) bhava;//bhava

        switch (rashiNo + 1) {
            case 2:
            case 5:
            case 8:
            case 11: {

                bhavaNo = bhavaNo + 4;
                break;
            }
            case 3:
            case 6:
            case 9:
            case 12: {

                bhavaNo = bhavaNo + 8;
                break;
            }
            case 1:
            case 4:
            case 7:
            case 10: {
                bhavaNo = bhavaNo + 0;
                break;
            }
            default: {
                bhavaNo = 0;
                break;
            }
        }

        bhavaNo = (bhavaNo % 12);

        int D16PosDegree = bhavaNo;

        return D16PosDegree;
    }

    // calculates the sign representing D2Degree
    public int calculateD2(double D1PosDegree) {
        // Splits each sign into two 15-degree halves, and the result is only ever 3 or 4. Odd
        // one-based signs give 4 for the first half and 3 for the second; even signs give the
        // reverse. Example: 20 degrees is sign 0 (odd one-based), second half, so 3.
        int rashiNo = (int) (D1PosDegree / 30);//rashi

        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 15;//bhava
        int bhavaNo = (int) bhava;//bhava

        int D2Degree;
        if ((rashiNo + 1) % 2 == 0) {
            D2Degree = (bhavaNo == 0) ? 3 : 4;
        } else {
            D2Degree = (bhavaNo == 0) ? 4 : 3;
        }
        return D2Degree;
    }

    // calculates the sign representing D20PosDegree
    public int calculateD20(double d1degree) {
        // Twenty parts of 1.5 degrees each, offset by 0 for one-based signs 1, 4, 7 and 10, by 8
        // for 2, 5, 8 and 11, and by 4 for 3, 6, 9 and 12, then wrapped by % 12. Example: 50
        // degrees gives sign 1 (+8) and part floor(20/1.5) = 13, so 21 % 12 = 9.
        int rashiNo = (int) (d1degree / 30);//rashi
        double bhava = (d1degree % 30);//degree
        bhava = bhava / 1.5;//bhava 30/20
        int bhavaNo = (int) bhava;//bhava

        switch (rashiNo + 1) {
            case 2:
            case 5:
            case 8:
            case 11:

                bhavaNo = bhavaNo + 8;
                break;
            case 3:
            case 6:
            case 9:
            case 12:

                bhavaNo = bhavaNo + 4;
                break;
            case 1:
            case 4:
            case 7:
            case 10:
                bhavaNo = bhavaNo + 0;
                break;
            default:
                bhavaNo = 0;
                break;
        }

        bhavaNo %= 12;

        int D20PosDegree = bhavaNo;

        return D20PosDegree;
    }

    // calculates the sign representing D24PosDegree
    public int calculateD24(double D1PosDegree) {
        // Twenty-four parts of 1.25 degrees each; odd one-based signs count from 4 and even ones
        // from 3, then wrap by % 12. Example: 0 degrees gives part 0 in an odd sign, so 4; 31.25
        // degrees gives part 1 in an even sign, so 4 as well.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 1.25;//bhava 30/24
        int bhavaNo = (int) bhava;//bhava

        if ((rashiNo + 1) % 2 != 0) {//odd
            bhavaNo = bhavaNo + 4;
        } else {
            bhavaNo = bhavaNo + 3;
        }

        bhavaNo %= 12;

        int D24PosDegree = bhavaNo;

        return D24PosDegree;
    }

    // calculates the sign representing D27PosDegree
    public int calculateD27(double D1PosDegree) {
        // Twenty-seven parts of 30/27 degrees each, offset by 0, 3, 6 or 9 according to the
        // one-based sign's position in each group of four, then wrapped. Example: 65 degrees gives
        // sign 2 (one-based 3, +6) and part floor(5 / 1.111...) = 4, so 10.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 1.1111111111111112;//bhava 30/27
        int bhavaNo = (int) bhava;//bhava

        switch (rashiNo + 1) {
            case 1:
            case 5:
            case 9: {

                bhavaNo = bhavaNo + 0;
                break;
            }
            case 2:
            case 6:
            case 10: {

                bhavaNo = bhavaNo + 3;
                break;
            }
            case 3:
            case 7:
            case 11: {

                bhavaNo = bhavaNo + 6;
                break;
            }
            case 4:
            case 8:
            case 12: {

                bhavaNo = bhavaNo + 9;
                break;
            }
            default: {
                bhavaNo = 0;
                break;
            }
        }

        bhavaNo %= 12;

        int D27PosDegree = bhavaNo;

        return D27PosDegree;
    }

    // calculates the sign representing D3PosDegree
    public int calculateD3(double D1PosDegree) {
        // Three 10-degree parts; table[r][c] is ((c + 4r) mod 12) + 1, so the parts fall in the
        // sign itself, then the fifth, then the ninth from it. Example: 75 degrees gives sign 2
        // and part 1, so table[1][2] = 7 and 6 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi

        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 10;//bhava
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},//row[0] rasi
                {5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3, 4},
                {9, 10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8}//row[2] bhava
        };

        int D3Degree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D3Degree;
    }

    // calculates the sign representing D30PosDegree
    public int calculateD30(double D1PosDegree) {
        // No equal parts here: the degree within the sign is compared against fixed boundaries,
        // and the sets of boundaries and results differ for odd and even one-based signs. Example:
        // 37 degrees is sign 1 (even one-based) at 7 degrees, which lands in the 5..12 band and
        // gives 5.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree

        int D30PosDegree = 1;

        if ((rashiNo + 1) % 2 != 0) {//odd
            if (bhava < 5) {
                D30PosDegree = 0;

            } else if (bhava < 10) {
                D30PosDegree = 10;

            } else if (bhava < 18) {
                D30PosDegree = 8;

            } else if (bhava < 25) {
                D30PosDegree = 2;

            } else {
                D30PosDegree = 6;
            }
        } else {//even
            if (bhava < 5) {
                D30PosDegree = 1;

            } else if (bhava < 12) {
                D30PosDegree = 5;

            } else if (bhava < 20) {
                D30PosDegree = 11;

            } else if (bhava < 25) {
                D30PosDegree = 9;

            } else {
                D30PosDegree = 7;
            }
        }

        // Every value set above is already in 0..11, so this modulo leaves it unchanged.
        D30PosDegree %= 12;

        return D30PosDegree;
    }

    // calculates the sign representing D4PosDegree
    public int calculateD4(double D1PosDegree) {
        // Four parts of 7.5 degrees each; table[r][c] is ((c + 3r) mod 12) + 1, so the parts fall
        // in the sign itself and the 4th, 7th and 10th from it. Example: 100 degrees gives sign 3
        // and part 1, so table[1][3] = 7 and 6 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 7.5;//bhava 30/4
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},//row[0] rashi
                {4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3},
                {7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6},
                {10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9}//row[3] bhava
        };

        int D4PosDegree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D4PosDegree;
    }

    // calculates the sign representing D45PosDegree
    public int calculateD45(double D1PosDegree) {
        // Forty-five parts of 2/3 degree each, with the same 0/4/8 offsets by sign group as
        // calculateD16, then wrapped by % 12. Example: 30.5 degrees gives sign 1 (+4) and part
        // floor(0.5 / 0.666...) = 0, so 4.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / (30. / 45.0);//bhava 30/45
        int bhavaNo = (int) bhava;//bhava

        switch (rashiNo + 1) {
            case 2:
            case 5:
            case 8:
            case 11:

                bhavaNo = bhavaNo + 4;
                break;
            case 3:
            case 6:
            case 9:
            case 12:

                bhavaNo = bhavaNo + 8;
                break;
            case 1:
            case 4:
            case 7:
            case 10:
                bhavaNo = bhavaNo + 0;
                break;
            default:
                bhavaNo = 0;
                break;
        }

        bhavaNo %= 12;

        int D45PosDegree = bhavaNo;

        return D45PosDegree;
    }

    // calculates the sign representing D5Degree
    public int calculateD5(double D1PosDegree) {
        // Five parts of 6 degrees each. Odd one-based signs (even columns) start from the sign
        // itself, even signs from the fifth sign counted from them, and each row adds one.
        // Example: 35 degrees gives sign 1 and part 0, so table[0][1] = 6 and 5 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 6;//bhava 30/5
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 6, 3, 8, 5, 10, 7, 12, 9, 2, 11, 4},//row[0] rashi
                {2, 7, 4, 9, 6, 11, 8, 1, 10, 3, 12, 5},
                {3, 8, 5, 10, 7, 12, 9, 2, 11, 4, 1, 6},
                {4, 9, 6, 11, 8, 1, 10, 3, 12, 5, 2, 7},
                {5, 10, 7, 12, 9, 2, 11, 4, 1, 6, 3, 8}//row[4] bhava
        };

        int D5Degree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D5Degree;
    }

    // calculates the sign representing D6Degree
    public int calculateD6(double D1PosDegree) {
        // Six parts of 5 degrees each. Odd one-based signs map part n to n, and even signs map it
        // to n + 6. Example: 40 degrees gives sign 1 (even one-based) and part 2, so table[2][1] =
        // 9 and 8 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 5;//bhava 30/6
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 7, 1, 7, 1, 7, 1, 7, 1, 7, 1, 7},//row[0] rashi
                {2, 8, 2, 8, 2, 8, 2, 8, 2, 8, 2, 8},
                {3, 9, 3, 9, 3, 9, 3, 9, 3, 9, 3, 9},
                {4, 10, 4, 10, 4, 10, 4, 10, 4, 10, 4, 10},
                {5, 11, 5, 11, 5, 11, 5, 11, 5, 11, 5, 11},
                {6, 12, 6, 12, 6, 12, 6, 12, 6, 12, 6, 12}//row[5] bhava
        };

        int D6Degree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D6Degree;
    }

    // calculates the sign representing D60PosDegree
    public int calculateD60(double D1PosDegree) {
        // Sixty parts of half a degree each; the part number is taken mod 12 right away and added
        // to the sign. Example: 33.7 degrees gives sign 1, and 3.7 * 2 = 7.4 keeps part 7, so 8 is
        // returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava * 2;
        bhava = bhava % 12;//bhava 30/60
        int bhavaNo = (int) bhava;//bhava

        bhavaNo = rashiNo + bhavaNo;
        bhavaNo %= 12;

        int D60PosDegree = bhavaNo;

        return D60PosDegree;
    }

    // calculates the sign representing D7Degree
    public int calculateD7(double D1PosDegree) {
        // Seven parts of 30/7 degrees each. Odd one-based signs start from the sign itself and
        // even signs from the seventh sign counted from them (column 1 starts at 8), and each row
        // adds one. Example: 50 degrees gives sign 1 and part floor(20 / 4.2857...) = 4, so
        // table[4][1] = 12 and 11 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 4.285714285714286;//bhava 30/7
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 8, 3, 10, 5, 12, 7, 2, 9, 4, 11, 6},//row[0] rashi
                {2, 9, 4, 11, 6, 1, 8, 3, 10, 5, 12, 7},
                {3, 10, 5, 12, 7, 2, 9, 4, 11, 6, 1, 8},
                {4, 11, 6, 1, 8, 3, 10, 5, 12, 7, 2, 9},
                {5, 12, 7, 2, 9, 4, 11, 6, 1, 8, 3, 10},
                {6, 1, 8, 3, 10, 5, 12, 7, 2, 9, 4, 11},
                {7, 2, 9, 4, 11, 6, 1, 8, 3, 10, 5, 12}//row[6] bhava
        };

        return planetArr_bhava[Planet_o][Rashi_o] - 1;
    }

    // calculates the sign representing D8Degree
    public int calculateD8(double D1PosDegree) {
        // Eight parts of 3.75 degrees each. The columns repeat a start pattern of 1, 9, 5 across
        // the one-based signs, and each row adds one. Example: 40 degrees gives sign 1 and part
        // floor(10/3.75) = 2, so table[2][1] = 11 and 10 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / (30. / 8.);//bhava 30/8
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 9, 5, 1, 9, 5, 1, 9, 5, 1, 9, 5},//row[0] rashi
                {2, 10, 6, 2, 10, 6, 2, 10, 6, 2, 10, 6},
                {3, 11, 7, 3, 11, 7, 3, 11, 7, 3, 11, 7},
                {4, 12, 8, 4, 12, 8, 4, 12, 8, 4, 12, 8},
                {5, 1, 9, 5, 1, 9, 5, 1, 9, 5, 1, 9},
                {6, 2, 10, 6, 2, 10, 6, 2, 10, 6, 2, 10},
                {7, 3, 11, 7, 3, 11, 7, 3, 11, 7, 3, 11},
                {8, 4, 12, 8, 4, 12, 8, 4, 12, 8, 4, 12}//row[7] bhava
        };

        int D8Degree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D8Degree;
    }

    // calculates the sign representing D9PosDegree
    public int calculateD9(double D1PosDegree) {
        // Nine parts of 30/9 degrees each. Column starts repeat 1, 10, 7, 4 over the twelve signs,
        // and each row adds one. Example: 13.5 degrees gives sign 0 and part 4, so table[4][0] = 5
        // and 4 is returned.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / (30. / 9.);//bhava 30/9
        int bhavaNo = (int) bhava;//bhava

        int Planet_o = bhavaNo;
        int Rashi_o = rashiNo;

        Integer[][] planetArr_bhava = {
                {1, 10, 7, 4, 1, 10, 7, 4, 1, 10, 7, 4},//rashi
                {2, 11, 8, 5, 2, 11, 8, 5, 2, 11, 8, 5},
                {3, 12, 9, 6, 3, 12, 9, 6, 3, 12, 9, 6},
                {4, 1, 10, 7, 4, 1, 10, 7, 4, 1, 10, 7},
                {5, 2, 11, 8, 5, 2, 11, 8, 5, 2, 11, 8},
                {6, 3, 12, 9, 6, 3, 12, 9, 6, 3, 12, 9},
                {7, 4, 1, 10, 7, 4, 1, 10, 7, 4, 1, 10},
                {8, 5, 2, 11, 8, 5, 2, 11, 8, 5, 2, 11},
                {9, 6, 3, 12, 9, 6, 3, 12, 9, 6, 3, 12},
        };//bhava

        int D9Degree = planetArr_bhava[Planet_o][Rashi_o] - 1;

        return D9Degree;
    }

    /**
     * Routes each listed division to its own method, and every division returns a sign index. Any
     * other dval uses the generic rule below. Callers in this class route chart 1 through their
     * own degree/30 branch and never send it here.
     */
    public int calculateDChartVal(double ppos, int dval) {
        //for specific division
        if (dval == 2) {
            return calculateD2(ppos);
        } else if (dval == 3) {
            return calculateD3(ppos);
        } else if (dval == 4) {
            return calculateD4(ppos);
        } else if (dval == 5) {
            return calculateD5(ppos);
        } else if (dval == 6) {
            return calculateD6(ppos);
        } else if (dval == 7) {
            return calculateD7(ppos);
        } else if (dval == 8) {
            return calculateD8(ppos);
        } else if (dval == 9) {
            return calculateD9(ppos);
        } else if (dval == 10) {
            return calculateD10(ppos);
        } else if (dval == 11) {
            return calculateD11(ppos);
        } else if (dval == 12) {
            return calculateD12(ppos);
        } else if (dval == 16) {
            return calculateD16(ppos);
        } else if (dval == 20) {
            return calculateD20(ppos);
        } else if (dval == 24) {
            return calculateD24(ppos);
        } else if (dval == 27) {
            return calculateD27(ppos);
        } else if (dval == 30) {
            return calculateD30(ppos);
        } else if (dval == 40) {
            return calculateD40(ppos);
        } else if (dval == 45) {
            return calculateD45(ppos);
        } else if (dval == 60) {
            return calculateD60(ppos);
        }

        // Generic rule: the sign is split into dval equal parts, and counting starts from the
        // sign's successor for one-based signs 1, 4, 7 and 10, from the ninth after it for 2, 5, 8
        // and 11, and from the fifth after it for 3, 6, 9 and 12.
        int rashiNo = (int) (ppos / 30);//rashi
        double bhava = (ppos % 30);//degree
        bhava = bhava / (30. / dval);
        int bhavaNo = (int) bhava;//bhava

        //starting sign of the division, depending on the rashi group
        int startNo;
        switch (rashiNo + 1) {
            case 1:
            case 4:
            case 7:
            case 10:
                startNo = rashiNo + 2;
                break;
            case 2:
            case 5:
            case 8:
            case 11:
                startNo = rashiNo + 10;
                break;
            case 3:
            case 6:
            case 9:
            case 12:
                startNo = rashiNo + 6;
                break;
            default:
                startNo = 0;
                break;
        }

        // The starts above are one-based offsets, so they are converted to zero-based indexes and
        // wrapped once. Example with dval 13 at 40 degrees: sign 1 gives 1 + 10 - 1 = 10, part
        // floor(10 / (30/13)) = 4, and 14 wraps to 2.
        startNo = startNo - 1;
        startNo = (startNo > 11) ? (startNo - 12) : startNo;
        bhavaNo = startNo + bhavaNo;

        bhavaNo = (bhavaNo > 11) ? (bhavaNo - 12) : bhavaNo;

        int D10PosDegree = bhavaNo;

        return D10PosDegree;
    }

    // calculates the sign representing D40PosDegree
    public int calculateD40(double D1PosDegree) {
        // Forty parts of 0.75 degree each; odd one-based signs count from 0 and even ones from 6,
        // then wrap. Example: 31 degrees gives sign 1 (even one-based) and part floor(1/0.75) = 1,
        // so 7.
        int rashiNo = (int) (D1PosDegree / 30);//rashi
        double bhava = (D1PosDegree % 30);//degree
        bhava = bhava / 0.75;//bhava 30/40
        int bhavaNo = (int) bhava;//bhava


        if ((rashiNo + 1) % 2 == 0) {//even
            bhavaNo = bhavaNo + 6;
        }

        bhavaNo = bhavaNo % 12;

        int D40PosDegree = bhavaNo;

        return D40PosDegree;
    }

    /**
     * Interpolates one planet's degree for a given local time. It reads an optional motion letter
     * and a daily motion from planetLong and a base value from sunriseDateTs, then moves the base
     * back or forward by motion/24 per hour of distance from 05:30 on the reference day. The
     * result is stored with the planet's name, index and code.
     */
    public PlanetData2 calculatePlanetInfo(String sunriseDateTs, String planetLong, int pCode, String[] planetArr, int yr, int mon, int date, int hr, int min, boolean isTithi, Calendar fdate) {

        // Codes 1, 2, 11 and 12 carry no motion letter and are treated as "F".
        String type = "F";
        if (pCode >= 3 && pCode <= 10) {
            type = planetLong.substring(0, 1);  //String first letter
            planetLong = planetLong.substring(1); //String string without first letter
        }
        if (pCode == 13 || pCode == 14) {
            type = planetLong.substring(0, 1);//String first letter
            planetLong = planetLong.substring(1); //String string without first letter
        }
        // A string that is not a number after the letter is cut off throws NumberFormatException,
        // and nothing here catches it.
        double degree = Double.parseDouble(planetLong);

        PlanetData2 outObject = new PlanetData2();

        // pCode is one-based and planetArr zero-based, so planetArr needs at least pCode entries.
        int pi = pCode - 1;
        outObject.planetAsStr = planetArr[pi];
        outObject.planetIndex = pi;
        outObject.planetType = pCode;

        // R, B and E all set direction 1, and F sets 0.
        if (type.contains("R")) {
            outObject.direction = 1;
        } else if (type.contains("F")) {
            outObject.direction = 0;
        } else if (type.contains("B")) {
            outObject.direction = 1;
        } else if (type.contains("E")) {
            outObject.direction = 1;
        }

        //planet types 1 and 2 are never reversed; a backward daily motion (stored as 360 minus
        //its size) becomes negative, while a planet standing still (0) stays at 0
        if ((pCode != 1) && (pCode != 2)) {
            if (outObject.direction == 1 && degree > 180)
                degree = degree - 360;
        }

        // For codes 11 and 12, a value of 359 or more is a backward motion, e.g. 359.4 becomes
        // -0.6.
        if ((pCode == 11) || (pCode == 12)) {
            if (degree >= 359) {
                degree = degree - 360;
            }
        }

        // A motion equal to a full circle counts as no motion.
        if (degree == 360) {
            degree = 0;
        }

        // Seconds are ignored on both sides, so the hour distance is in whole minutes.
        Calendar cal1 = setCalendar(yr, mon, date, hr, min, 0);

        Calendar cal2;
        // With isTithi the reference is 05:30 on fdate's day, not on the day of the given time, so
        // the distance can span several days.
        if (!isTithi) {
            cal2 = setCalendar(yr, mon, date, 05, 30, 0);
        } else {
            cal2 = setCalendar(fdate.get(Calendar.YEAR), fdate.get(Calendar.MONTH), fdate.get(Calendar.DATE), 05, 30, 0);
        }

        double pjd1 = (double) cal1.getTimeInMillis() / 1000.0;
        double pjd2 = (double) cal2.getTimeInMillis() / 1000.0;

        // A positive value means the reference 05:30 is later than the given time, which leads to
        // subtracting the travel. Example: given 08:30 against 05:30 gives -3 h, so the flag is 0
        // and 3 hours of motion are added.
        double tmpHr = (pjd2 - pjd1) / 3600.0;
        int degreeChangePerHr = (tmpHr > 0) ? 1 : 0;//yes=1, no=0
        tmpHr = Math.abs(tmpHr);

        // Example: a motion of 24 gives 1 per hour, so 3 hours move the value by 3.
        double offsetForPlanet = degree / 24.0;//degree change per hour
        double offset = offsetForPlanet * tmpHr;

        double basicSunrise;
        // Text such as "120_30" or "120_30_36" becomes 120 + (30*60 + 36)/3600 = 120.51. Fewer
        // than two fields throws ArrayIndexOutOfBoundsException.
        String[] tmp = sunriseDateTs.split("_");
        double srhr = Integer.parseInt(tmp[0]);
        double srmin = Integer.parseInt(tmp[1]);
        double srsec = (tmp.length > 2) ? Integer.parseInt(tmp[2]) : 0;
        srmin = (srmin * 60 + srsec) / 3600;//min
        basicSunrise = srhr + srmin;

        // Example: base 120.5, motion 24, time 08:30: the flag is 0, so 120.5 + 3 = 123.5.
        double res = (degreeChangePerHr == 0) ? (basicSunrise + offset) : (basicSunrise - offset);

        // Only one 360 is removed or added here.
        if (res >= 360) {
            res -= 360;
        }
        if (res < 0) {
            res += 360;
        }

        // Code 12 is moved to the opposite point: 100 becomes 280 and 200 becomes 20.
        if ((pCode == 12) && (res <= 180)) {
            res += 180;
        } else if ((pCode == 12) && (res > 180)) {
            res -= 180;
        }

        outObject.planetAsDeg = res;

        return outObject;
    }

    /**
     * Shifts the instant back by the default zone's offset at that time, DST included, so reading
     * the new Date in the default zone shows the UTC wall-clock time. Example: with an offset of
     * +5:30, 10:00 local comes back reading as 04:30.
     */
    public Date dateToUTC(Date date) {
        return new Date(date.getTime() - Calendar.getInstance(Locale.ENGLISH).getTimeZone().getOffset(date.getTime()));
    }

    /**
     * Example: density 2.0 turns 16 dp into 32 px, with Math.round taking half values upward.
     */
    public int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Builds a four-column table with a header row and one row per hashMap entry: column 0 is the
     * entry name with its pada ordinal, 1 is its sign symbol and name, 2 is the lord's symbol and
     * name, and 3 is the house number counted from workingH1rashi. Entry values must be sign
     * indexes 0..11, because they index houseLordMap and the sign arrays.
     */
    public String[][] getArudhaChartInfo(int sevenPointCount, MainActivity mainActivity, Resources resources, String lang, Boolean englishOnly, ArrayList<PlanetData2> planetData, ArrayMap<Integer, HouseInfo> arudhaHouseInfos, int workingH1rashi, HashMap<String, Integer> hashMap) {
        String dayId_house_no = resources.getString(R.string.l_kundali_menu_house_no);
        resources.getString(R.string.l_menu_planet);
        String dayId_janma = resources.getString(R.string.l_janma);
        String dayId_lord = resources.getString(R.string.l_lord);
        String dayId_planet_rashi = resources.getString(R.string.l_planet_rashi);

        String[] arrPlanet = resources.getStringArray(R.array.l_arr_planet);
        String[] arrPlanetSyms = resources.getStringArray(R.array.l_arr_planet_sym);
        String[] arrRasi;
        String dayId_pada = resources.getString(R.string.l_pada_short);
        // English, or an explicit englishOnly, switches to abbreviated sign names and a fixed
        // "HSE" heading.
        if (lang.contains("en") || englishOnly) {
            arrRasi = resources.getStringArray(R.array.l_arr_rasi_kundali_abbr);
            dayId_house_no = "HSE";
        } else {
            arrRasi = resources.getStringArray(R.array.l_arr_rasi_kundali);
        }
        String[] arrRasi_sym = resources.getStringArray(R.array.l_arr_rasi_sym);

        // Lists the twelve signs starting at workingH1rashi, so a sign's position plus one is its
        // house number.
        ArrayList<Integer> h9rashiList = new ArrayList<>();
        int startRashi = workingH1rashi;
        for (int i = 0; i < 12; i++) {
            h9rashiList.add(startRashi);
            startRashi++;
            startRashi = (startRashi >= 12) ? 0 : startRashi;
        }

        ArrayList<Integer> planetRashi = new ArrayList<>();
        //maps each rashi to its house index
        ArrayMap<Integer, Integer> rashiSign = new ArrayMap<>();
        for (int i = 0; i < 12; i++) {
            rashiSign.put(startRashi, i);
            startRashi++;
            startRashi = (startRashi >= 12) ? 0 : startRashi;
        }

        for (int i = 0; i < (planetData.size() - 3); i++) {
            PlanetData2 pd = planetData.get(i);
            double degree = pd.planetAsDeg;
            int rashi = (int) (degree / 30);

            Integer value = rashiSign.get(rashi);//getting value from astro_map
            planetRashi.add(value);
        }

        // Maps each sign index to a planet index into arrPlanet and arrPlanetSyms; the values run
        // 0..6, with 0 and 1 used once and the others twice.
        int[] houseLordMap = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

        if (englishOnly || lang.contains("en"))
            dayId_pada = "PADA";

        // One header row plus one row per entry, each with four columns.
        String[][] houseInfos = new String[hashMap.size() + 1][4];
        houseInfos[0][3] = dayId_house_no.toUpperCase(Locale.ENGLISH);//item
        houseInfos[0][2] = dayId_lord.toUpperCase(Locale.ENGLISH);//lord
        houseInfos[0][1] = dayId_planet_rashi.toUpperCase(Locale.ENGLISH);//planet_rashi
        houseInfos[0][0] = dayId_pada;


        int i1 = 1, daNo, rashiNo, lordNo;
        // Rows follow the iteration order of the HashMap, and the pada number each row gets comes
        // from its position in that order.
        for (Entry<String, Integer> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            if (englishOnly || lang.contains("en"))
                key = getKeyName(key);
            rashiNo = entry.getValue();
            lordNo = houseLordMap[rashiNo];//get lord id
            houseInfos[i1][2] = arrPlanetSyms[lordNo] + " " + arrPlanet[lordNo];
            houseInfos[i1][1] = arrRasi_sym[rashiNo] + " " + arrRasi[rashiNo];
            // Rows 1..12 take their own row number as pada ordinal, row 13 takes sevenPointCount,
            // row 14 is prefixed with the janma label, and any later row keeps the bare name.
            if (i1 < 13) {

                key = key + " (" + Utility.getInstance(mainActivity).getDayNo(i1 + "") + dayId_pada.toLowerCase(Locale.ENGLISH) + ")";
            } else if (i1 == 14) {
                key = (dayId_janma) + " " + key;
            }

            if (i1 == 13)
                key = key + " (" + Utility.getInstance(mainActivity).getDayNo(sevenPointCount + "") + dayId_pada.toLowerCase(Locale.ENGLISH) + ")";

            houseInfos[i1][0] = (key);
            // Example: with workingH1rashi 10 the list is 10, 11, 0, 1, ..., so sign 1 sits at
            // index 3 and gets house 4.
            daNo = h9rashiList.indexOf(rashiNo) + 1;

            houseInfos[i1][3] = Utility.getInstance(mainActivity).getDayNo(daNo + "");
            i1++;
        }


        return houseInfos;
    }

    /**
     * Finds the arudha of a one-based house in D1 and returns the D1 houses renumbered so that the
     * arudha house becomes 0. The caller's arudhaHouseInfos map is cleared and refilled, and the
     * HouseInfo objects in it get their houseno changed.
     */
    public ArrayMap<Integer, HouseInfo> getArudhaData(int houseNo, ArrayMap<Integer, HouseInfo> arudhaHouseInfos, Double lgDegree, ArrayList<PlanetData2> planetData, String[] arrPlanet) {
        // Chart 1 with isArudha false, so the last three planetData entries never count as a
        // possible lord.
        ArrayMap<Integer, HouseInfo> houseInfos = getHouseMapData(lgDegree, 1, false, planetData, arrPlanet);
        // From here on houseNo is zero-based.
        houseNo--;

        int lRashi;
        lRashi = houseInfos.get(houseNo).rashi;
        int[] houseLordMap = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

        // Lord indexes 0..6 are compared with planetListInt, which holds planetType - 1 values
        // from getHouseMapData.
        int lord = houseLordMap[lRashi];//0-8

        // Stays -1 if no house holds the lord; the first house in map order that holds it wins.
        int arudhaHouse = -1;
        for (Entry<Integer, HouseInfo> entry : houseInfos.entrySet()) {
            if (entry.getValue().planetListInt.contains(lord)) {
                arudhaHouse = entry.getValue().houseno;
                break;
            }
        }

        //fresh access
        arudhaHouseInfos.clear();

        // The house opposite the chosen one, e.g. house 2 gives 8 and house 9 gives 3.
        int lastHouseNo = ((houseNo + 6) >= 12) ? (houseNo - 6) : (houseNo + 6);

        // A lord in the house itself or opposite to it sends the result to the tenth house from it
        // (+9, wrapped below).
        if ((arudhaHouse == houseNo) || (arudhaHouse == lastHouseNo)) {
            houseNo += 9;
        } else {
            //get distance for planets if lagna and lord are differ!
            int distance = getHouseCnt(arudhaHouse, houseNo);
            // The arudha lies as far beyond the lord as the lord lies beyond the house, so the
            // walk is twice the distance. Example: house 0 with the lord in house 3 gives distance
            // 3 and a walk of 6, ending on house 6.
            distance = distance + distance;

            // Stepping one house at a time with a wrap keeps the index in 0..11 for any distance.
            for (int i = 0; i < distance; i++) {
                houseNo++;
                houseNo = (houseNo >= 12) ? 0 : houseNo;
            }
        }

        // Only the +9 branch can pass 11 here, with a largest value of 20; one subtraction brings
        // it back into range.
        houseNo = (houseNo >= 12) ? (houseNo - 12) : houseNo;

        lRashi = houseInfos.get(houseNo).rashi;//get lgrashi id

        // Re-keys every house relative to the arudha house. Example: with arudha 4, house 4
        // becomes 0 and house 2 becomes 12 - (4 - 2) = 10.
        for (Entry<Integer, HouseInfo> entry : houseInfos.entrySet()) {
            if (entry.getKey() >= houseNo)
                arudhaHouseInfos.put(entry.getKey() - houseNo, entry.getValue());
            else
                arudhaHouseInfos.put(12 - (houseNo - entry.getKey()), entry.getValue());
        }

        // The local map is dropped, but its HouseInfo objects live on in arudhaHouseInfos.
        houseInfos.clear();
        // Writes the new relative number into each HouseInfo so houseno matches its key.
        for (Entry<Integer, HouseInfo> entry : arudhaHouseInfos.entrySet()) {
            HouseInfo houseInfo = entry.getValue();
            houseInfo.houseno = entry.getKey();
        }

        return arudhaHouseInfos;
    }

    /**
     * Forward distance in houses from h2 to h1, in 0..11 for inputs in 0..11. Example: h1 = 2 and
     * h2 = 10 give 12 - 10 + 2 = 4.
     */
    public int getHouseCnt(int h1, int h2) {
        if (h1 >= h2)
            return h1 - h2;
        else {
            return 12 - h2 + h1;
        }
    }

    /**
     * Draws the view into a new ARGB bitmap of the given size. Note the order of the int
     * arguments: hiSt comes first, but createBitmap takes width then height.
     */
    public Bitmap getBitmapFromView(View view, int hiSt, int wiSt) {
        Bitmap returnedBitmap = Bitmap.createBitmap(wiSt, hiSt, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Layers are painted in order: white fill, then the view's background drawable, then the
        // view, so transparent parts end up white.
        canvas.drawColor(Color.WHITE);
        Drawable bgDrawable = view.getBackground();
        bgDrawable.draw(canvas);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Appends one page of wiSt by hiSt with the bitmap drawn at its top-left corner, using pi as
     * the page number, and returns the same document. If any step throws, the error is logged and
     * null is returned.
     */
    public PdfDocument getDocument(Bitmap bitmap, PdfDocument document, int wiSt, int hiSt, int pi) {
        try {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(wiSt, hiSt, pi).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);
            return document;
        } catch (Exception ane) {
            Log.e("MAIN_ACTIVITY:", ane.getMessage());
            return null;
        }
    }

    /**
     * Builds the twelve houses of a chart keyed 0..11: house i holds the sign i places after the
     * lagna's sign in that chart, plus the planets that fall in it. Planets are compared as sign
     * indexes in the same division, so a divisional chart places both lagna and planets through
     * calculateDChartVal. With isArudha false the last three planetData entries are left out.
     */
    @SuppressLint("DefaultLocale")
    public ArrayMap<Integer, HouseInfo> getHouseMapData(double D1PosDegree, int chartVal, boolean isArudha, ArrayList<PlanetData2> planetData, String[] arrPlanet) {

        ArrayList<Integer> rasiArr_r = new ArrayList<>();
        ArrayList<Integer> planetRashi = new ArrayList<>();
        ArrayMap<Integer, Integer> pindx = new ArrayMap<>();

        ArrayList<HouseInfo> houseDetails = new ArrayList<>();
        ArrayMap<Integer, HouseInfo> chartInfos = new ArrayMap<>();

        int rashiNo;

        // Chart 1 uses the plain sign; any other value goes through the divisional calculation.
        if (chartVal != 1) {
            rashiNo = getInstance().calculateDChartVal(D1PosDegree, chartVal);
        } else {
            rashiNo = (int) (D1PosDegree / 30);//rashi
        }

        //maps each rashi to its house index
        ArrayMap<Integer, Integer> rashiSign = new ArrayMap<>();
        // rasiArr_r holds house to sign and rashiSign holds sign to house; both are built from the
        // same walk, so they are inverses. Example: lagna sign 10 gives house 0 = sign 10 and sign
        // 1 = house 3.
        for (int i = 0; i < 12; i++) {
            rasiArr_r.add(rashiNo);
            rashiSign.put(rashiNo, i);
            rashiNo++;
            rashiNo = (rashiNo >= 12) ? 0 : rashiNo;
        }

        //for planet data
        int plen = planetData.size();

        // planetData needs at least three entries in this case, or plen goes negative and no
        // planet is placed.
        if (!isArudha) {
            plen -= 3;//skip the last three planets
        }
        ArrayList<Double> karakaDegree = new ArrayList<>();
        for (int i = 0; i < plen; i++) {
            PlanetData2 pd = planetData.get(i);

            if (chartVal == 1) {
                if ((pd.planetType != 12) && (pd.planetType != 10)
                        && (pd.planetType != 9) && (pd.planetType != 8)) {
                    double deg = pd.planetAsDeg;

                    double planetPartPositionForKaraka = deg % 30;

                    if (pd.planetType == 11)
                        planetPartPositionForKaraka = 30 - planetPartPositionForKaraka;

                    if ((chartVal == 1) && (pd.planetType != 12) && (pd.planetType != 10)
                            && (pd.planetType != 9) && (pd.planetType != 8)) {
                        if (!karakaDegree.contains(planetPartPositionForKaraka))
                            karakaDegree.add(planetPartPositionForKaraka);
                    }

                }
            }

            // Uses the same division as the lagna above, so planet and lagna signs are comparable.
            if (chartVal != 1) {
                rashiNo = getInstance().calculateDChartVal(pd.planetAsDeg, chartVal);
            } else {
                rashiNo = (int) (pd.planetAsDeg / 30);//rashi
            }

            Integer value = rashiSign.get(rashiNo);//getting value from astro_map
            planetRashi.add(value);

            // Maps the list position to planetType - 1, the value stored in the house lists and
            // used to index arrPlanet.
            pindx.put(i, pd.planetType - 1);
        }

        Collections.sort(karakaDegree, Collections.reverseOrder());

        // Every house gets an entry even when empty, so callers can read all keys 0..11.
        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.houseno = i;
            houseInfo.rashi = rasiArr_r.get(i);

            // Names are written as ",a,b,", with a comma before and after each entry, and an empty
            // house stays ",".
            String planetInfo = ",";//==a,b,

            // Same format for the indexes, e.g. ",0,4," for planet indexes 0 and 4.
            String pii = ",";//==1,2,
            ArrayList<Integer> planetIds = new ArrayList<>();
            for (int pl = 0; pl < planetRashi.size(); pl++) {
                // The Integer is unboxed for the comparison; every planet sign has a house because
                // rashiSign covers all twelve signs.
                if (planetRashi.get(pl) == i) {
                    planetInfo = planetInfo + arrPlanet[pindx.get(pl)] + ",";
                    pii = pii + (String.format(Locale.ENGLISH, "%d,", pindx.get(pl)));
                    planetIds.add(pindx.get(pl));
                }
            }

            houseInfo.planetList = planetInfo;
            houseInfo.planetIndexList = pii;
            houseInfo.planetListInt = planetIds;
            houseDetails.add(houseInfo);
            chartInfos.put(i, houseInfo);
        }

        return chartInfos;
    }

    /**
     * Returns a Julian day number for a Gregorian date and time, with month one-based. Example:
     * 2000-01-01 00:00 becomes month 13 of 1999, a = 19, b = -13 and month 14, which gives 2452653
     * + 428 + 1 - 13 - 1524.5 = 2451544.5.
     */
    public double getJD(int year, int month, int day, int hour, int minute, int second) {
        // January and February are counted as months 13 and 14 of the previous year, so the leap
        // day falls at the end of the counted year.
        if (month < 3) {
            month += 12;
            year = year - 1;
        }
        // Integer division here: a is the century, and b subtracts the century days that are not
        // leap days while adding back every fourth century.
        int a = year / 100;
        int b = 2 - a + (a / 4);
        month = month + 1;
        // The time adds a fraction of a day, e.g. 12:00 adds 0.5.
        return (int) (365.25 * (year + 4716)) + (int) (30.6001 * (month)) + day + b - 1524.5 + (second / 3600.0 + (minute / 60.0 + hour)) / 24;
    }

    /**
     * Gathers each planet's degree within its sign from the first size-3 entries, skipping types
     * 8, 9, 10 and 12. Type 11 is measured from the end of the sign instead. Distinct values come
     * back sorted from highest to lowest. Example: 45.5 gives 15.5, and type 11 at 100 gives 30 -
     * 10 = 20.
     */
    public ArrayList<Double> getKarakaData(ArrayList<PlanetData2> planetData) {
        int plen = planetData.size() - 3;//skip the last three planets
        ArrayList<Double> karakaDegree = new ArrayList<>();

        for (int i = 0; i < plen; i++) {

            PlanetData2 pd = planetData.get(i);
            if ((pd.planetType != 12) && (pd.planetType != 10)
                    && (pd.planetType != 9) && (pd.planetType != 8)) {
                double deg = pd.planetAsDeg;

                // Measured from the start of the sign, so 45.5 becomes 15.5.
                double planetPartPositionForKaraka = deg % 30;

                if (pd.planetType == 11)
                    planetPartPositionForKaraka = 30 - planetPartPositionForKaraka;

                // Exact double equality decides duplicates, so two planets at the same value keep
                // one entry and the list can be shorter than the number of planets checked.
                if (!karakaDegree.contains(planetPartPositionForKaraka))
                    karakaDegree.add(planetPartPositionForKaraka);
            }
        }

        Collections.sort(karakaDegree, Collections.reverseOrder());

        return karakaDegree;
    }

    // converts a roman numeral key to its name
    public String getKeyName(String key) {
        // Keys other than the twelve listed numerals come back unchanged.
        switch (key) {
            case "I":
                return "Arudha";
            case "II":
                return "Dhana";
            case "III":
                return "Bhratru";
            case "IV":
                return "Matru";
            case "V":
                return "Putra";
            case "VI":
                return "Shatru";
            case "VII":
                return "Dara";
            case "VIII":
                return "Mrityu";
            case "IX":
                return "Pitru";
            case "X":
                return "Karma";
            case "XI":
                return "Labha";
            case "XII":
                return "Vyaya";
            default:
                return key;
        }
    }

    /**
     * Packs the chart data into a Bundle as JSON strings under fixed keys, so the receiver must
     * parse each string with Gson into the same generic types. coreDataPlanet is not written into
     * the bundle.
     */
    public Bundle getKundaliArg(ArrayMap<String, CoreDataHelper> coreDataMap, ArrayMap<String, Integer> coreDataInt, ArrayMap<String, Double> coreDataDouble, ArrayMap<String, String> coreDataString, ArrayMap<String, Boolean> coreDataPlanet,
                                ArrayList<PlanetData2> planetData2s, ArrayList<String> dashaDTArr) {
        Bundle bundle = new Bundle();

        // A plain Gson instance, so null map values are left out of the JSON.
        Gson gson = new Gson();
        String str1 = gson.toJson(coreDataMap);
        String str2 = gson.toJson(coreDataInt);
        String str5 = gson.toJson(planetData2s);
        String str6 = gson.toJson(coreDataDouble);
        String str7 = gson.toJson(coreDataString);
        String str9 = gson.toJson(dashaDTArr);

        bundle.putString("CORE_DATA_MAP", str1);
        bundle.putString("CORE_DATA_INT", str2);
        bundle.putString("CORE_DATA_DOUBLE", str6);
        bundle.putString("CORE_DATA_STRING", str7);
        bundle.putString("CORE_DATA_PLANET", str5);
        bundle.putString("CORE_DATA_DASHA", str9);

        return bundle;
    }

    /**
     * Lists the times during which each sign is rising, starting with the span of the current
     * lagna sign. From degu, the lagna degree, it computes when the current sign ends and steps
     * through the following signs using the per-sign durations from getRashiman. The result holds
     * 13 spans: the current sign, the eleven after it, then the current sign again.
     */
    public ArrayList<lagna> getLagna(Calendar date, double degu, double altitude, double inc_m) {
        // Seconds and milliseconds are dropped from the start time.
        Calendar cal = setCalendar(date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), 0);//yr,mth,date,hr,

        // Twelve durations in seconds, indexed by sign.
        double[] rashiman = getRashiman(altitude);
        int currrashiCode = (int) (degu / 30);//RASHI
        double rrm = rashiman[currrashiCode];//current rashiman ms
        double degu_m = degu % 30;

        ArrayList<lagna> lagnas = new ArrayList<>();

        // Time left in the current sign is the whole-sign duration times the fraction still to go.
        // Example: 7200 s with degu 45 (15 degrees into sign 1) gives 240 * 15 = 3600 s.
        double tmp = rrm / 30;//1degree-sec_ts
        tmp = tmp * (30 - degu_m);//target degree
        double totalSecondsInSec = tmp / 3600;//convert to secon
        totalSecondsInSec *= 60;//convert to min
        totalSecondsInSec *= 60;//convert to sec
        // The /3600, *60 and *60 cancel out, so the net effect is seconds times 1000, e.g. 3600 s
        // becomes 3,600,000 ms.
        totalSecondsInSec = totalSecondsInSec * 1000;//convert to ms

        // cal now marks the end of the current sign; the int cast limits the step to about 24.8
        // days of milliseconds.
        cal.add(Calendar.MILLISECOND, (int) totalSecondsInSec);

        //saving startTime date_ts
        Calendar sCal = Calendar.getInstance(Locale.ENGLISH);
        // The start of the current sign is one whole duration before its end, e.g. 1 h ahead minus
        // 2 h is 1 h ago.
        sCal.setTimeInMillis(cal.getTimeInMillis());
        //now subtracting rrm form sCal to get the start date_ts of curr rashi
        sCal.add(Calendar.MILLISECOND, -(int) (rrm * 1000));

        lagna lagna = new lagna();
        lagna.start = sCal;//startTime date-time
        lagna.end = cal;
        lagna.rashi = currrashiCode;

        lagnas.add(lagna);

        // ind always points at the last span added, whose end starts the next span.
        int ind = 0, rc = (currrashiCode + 1);//next rashiCode

        // Signs after the current one up to sign 11: 11 - c spans for current sign c.
        while (rc < 12) {
            rrm = rashiman[rc];//current rashiman=prev rashiman ms

            // The new span's start is the same Calendar object as the previous span's end.
            lagna lagna1 = addLagnaTime(lagnas.get(ind).end, rc, rrm);
            lagnas.add(lagna1);

            ind++;
            rc++;
        }

        // Then signs 0..c inclusive: c + 1 more spans, so 1 + (11 - c) + (c + 1) = 13 in total,
        // with the last one covering the current sign again.
        rc = 0;
        while (rc <= currrashiCode) {
            rrm = rashiman[rc];

            lagna lagna1 = addLagnaTime(lagnas.get(ind).end, rc, rrm);
            lagnas.add(lagna1);

            ind++;
            rc++;
        }

        return lagnas;
    }

    /**
     * Computes the sidereal lagna degree for a local time and place. The time is turned into UTC
     * fields, the sidereal time at Greenwich is found and moved to local sidereal time by the
     * longitude, the rising point is derived with atan2 from that angle, the latitude and a fixed
     * tilt, and the result is shifted by the ayanamsa from ayamansa. Lat and Lng are in degrees,
     * and the result is in [0,360).
     */
    public double getLagnaVal(Calendar calendar99, double Lat, double Lng, Boolean isSec, int ayanamsa_def) {

        Date preTime99 = calendar99.getTime();
        // After this shift, birthCalendar, which reads in the default zone, returns UTC date and
        // time fields.
        Date newTime = dateToUTC(preTime99);

        Calendar birthCalendar = Calendar.getInstance(Locale.ENGLISH);
        birthCalendar.clear();
        birthCalendar.setTime(newTime);

        int mon = birthCalendar.get(Calendar.MONTH);//start with 0
        int date = birthCalendar.get(Calendar.DATE);//start with 1
        int year = birthCalendar.get(Calendar.YEAR);//start with 1
        int hour = birthCalendar.get(Calendar.HOUR_OF_DAY);//24 hr format
        int minute = birthCalendar.get(Calendar.MINUTE);
        int sec = 0;

        if (isSec)
            sec = birthCalendar.get(Calendar.SECOND);


        // mon is zero-based from Calendar, hence the +1 that ayamansa undoes again.
        double ayanamsa = ayamansa(year,mon + 1,date,ayanamsa_def);

        year = year - 1900;
        // The year is first reduced by 1900 and then restored here, so getJD gets the real year;
        // the time is 0:00 so the day number is that of midnight UT.
        double jd = getJD(year+1900, mon + 1, date, 0, 0, 0);
        // Julian centuries since day number 2451545, e.g. 0 for jd = 2451545.
        final double JC = (jd - 2451545) / 36525.0;
        double gmst0_float = 100.46061837 + (36000.770053608 * JC) + (0.000387933 * JC * JC) - (JC * JC * JC / (3.871E7));
        gmst0_float %= 360;

        // UT hours scaled by the sidereal rate, plus the midnight value turned from degrees into
        // hours.
        double gmst = (hour + minute / 60.0 + sec / 3600.0) * 1.00273790935 + gmst0_float / 15.0;

        //to keep gmst within 24hr
        if (gmst > 24.0)
            gmst -= 24.0;

        // Longitudes are added, so a positive Lng moves local sidereal time ahead by Lng/15 hours;
        // e.g. 75 adds 5 hours.
        double lmst = gmst + (Lng / 15.0);//lmst(local mean sidereal time in hr)

        // Hours times 15 give degrees, then degrees times pi/180 give radians for the
        // trigonometry.
        double targetAngle = lmst * 15.0 * (Math.PI / 180);//Math.PI=180degree

        double cosX = Math.cos(targetAngle);
        double sinY = Math.sin(targetAngle);

        //obliquity of the ecliptic in radians
        double cosVal = Math.cos(0.40920621203253954);
        double sinVal = Math.sin(0.40920621203253954);

        // Math.tan takes radians, so Lat is converted before use.
        double calVal = sinY * cosVal + (Math.tan((Lat * (Math.PI / 180))) * sinVal);
        double caltan2Val = Math.atan2(-cosX, calVal);

        double caldegree = Math.toDegrees(caltan2Val);

        // atan2 returns -180..180 degrees, so this step turns the result by 180 degrees into
        // [0,360); e.g. -30 becomes 150.
        caldegree = (caldegree < 180) ? (caldegree + 180) : (caldegree - 180);
        // ayamansa returns the negative of its value, so adding it subtracts roughly 23.86 degrees
        // in the year 2000.
        caldegree = caldegree + ayanamsa;

        if (caldegree >= 360) {
            caldegree -= 360;
        }

        if (caldegree < 0) {
            caldegree += 360;
        }

        return caldegree;
    }

    /**
     * Gives the house index 0..11 of each planet, counted from the lagna's sign in the chosen
     * chart, in planetData order. The last three entries are left out unless isArudha is set.
     * Example: lagna sign 10 and a planet in sign 1 give house 3.
     */
    public ArrayList<Integer> getPlanetMapData(double D1PosDegree, int chartVal, boolean isArudha, ArrayList<PlanetData2> planetData) {

        ArrayList<Integer> planetRashi = new ArrayList<>();

        int rashiNo;

        // Chart 1 uses the plain sign; other charts use the same divisional method for lagna and
        // planets, so the house counts compare like with like.
        if (chartVal != 1) {
            rashiNo = getInstance().calculateDChartVal(D1PosDegree, chartVal);
        } else {
            rashiNo = (int) (D1PosDegree / 30);//rashi
        }

        //maps each rashi to its house index
        ArrayMap<Integer, Integer> rashiSign = new ArrayMap<>();
        for (int i = 0; i < 12; i++) {
            rashiSign.put(rashiNo, i);
            rashiNo++;
            rashiNo = (rashiNo >= 12) ? 0 : rashiNo;
        }

        //for planet data
        int plen = planetData.size();

        // planetData needs more than three entries in this case, or the loop does not run.
        if (!isArudha) {
            plen -= 3;//skip the last three planets
        }
        for (int i = 0; i < plen; i++) {

            if (chartVal != 1) {
                rashiNo = getInstance().calculateDChartVal(planetData.get(i).planetAsDeg, chartVal);
            } else {
                rashiNo = (int) (planetData.get(i).planetAsDeg / 30);//rashi
            }

            // Never null for planet degrees in [0,360), since all twelve signs were mapped.
            Integer value = rashiSign.get(rashiNo);//getting value from astro_map
            planetRashi.add(value);

        }

        return planetRashi;
    }

    /**
     * Same derivation as calculatePlanetInfo, measured against 05:30 of the calendar's own day.
     * The motion letter is read only for pCode 3..10, and the final wrap applies above 360 and below 0.
     * The result is in degrees.
     */
    public double getPlanetPos(Calendar calendar, String sunriseDateTs, String planetLong, int pCode) {

        String type = "F";
        if (pCode >= 3 && pCode <= 10) {
            type = planetLong.substring(0, 1);  //String first letter
            planetLong = planetLong.substring(1); //String string without first letter
        }
        double degree = Double.parseDouble(planetLong);

        int isRetro = 0;//no=0        yes=1
        if (type.contains("R")) {
            isRetro = 1;
        } else if (type.contains("F")) {
            isRetro = 0;
        } else if (type.contains("B")) {
            isRetro = 1;
        } else if (type.contains("E")) {
            isRetro = 1;
        }

        if ((pCode != 1) && (pCode != 2)) {//planet types 1 and 2 are never reversed
            if (isRetro == 1 && degree > 180)
                degree = degree - 360;
        }

        if ((pCode == 11) || (pCode == 12)) {
            if (degree >= 359) {
                degree = degree - 360;
            }
        }

        if (degree == 360) {
            degree = 0;
        }

        // The caller's Calendar is only read here, not changed.
        Calendar presentCal = calendar;
        Calendar sunriseCal = setCalendar(presentCal.get(Calendar.YEAR), presentCal.get(Calendar.MONTH), presentCal.get(Calendar.DATE), 05, 30, 00);

        double pjd1 = (double) presentCal.getTimeInMillis() / 1000.0;
        double pjd2 = (double) sunriseCal.getTimeInMillis() / 1000.0;

        // Example: 02:30 against a 05:30 reference gives +3 h, so 3 hours of motion are
        // subtracted; with base "200_0" and motion 12 that is 200 - 1.5 = 198.5.
        double tmpHr = (pjd2 - pjd1) / 3600.0;
        int degreeAddiction = (tmpHr > 0) ? 1 : 0;//yes=1, no=0
        tmpHr = Math.abs(tmpHr);

        double offsetForPlanet = degree / 24.0;//degree change per hour
        double offset = offsetForPlanet * tmpHr;

        double basicSunrise;
        double srhr;
        //to convert 5:50 to eq. degrees
        String[] tmp = sunriseDateTs.split("_");
        // The first field is the whole part and the rest form a fraction of one: minutes/60 plus
        // seconds/3600.
        srhr = Integer.parseInt(tmp[0]);
        double srmin = Integer.parseInt(tmp[1]);
        double srsec = (tmp.length > 2) ? Integer.parseInt(tmp[2]) : 0;
        srmin = (srmin * 60 + srsec) / 3600;//min
        basicSunrise = srhr + srmin;

        // Flag 1 means the given time lies before 05:30, so the value is moved back.
        double res = (degreeAddiction == 0) ? (basicSunrise + offset) : (basicSunrise - offset);

        if (res > 360) {
            res -= 360;
        }
        if (res < 0) {
            res += 360;
        }

        // Code 12 is moved to the opposite point, so 100 becomes 280.
        if ((pCode == 12) && (res <= 180)) {
            res += 180;
        } else if ((pCode == 12) && (res > 180)) {
            res -= 180;
        }

        return res;
    }

    /**
     * Returns the twelve signs in house order, starting at the lagna's sign in the chosen chart.
     * Example: sign 10 gives 10, 11, 0, 1, ..., 9.
     */
    public ArrayList<Integer> getRashiMapData(double D1PosDegree, int chartVal) {

        ArrayList<Integer> rasiArr_r = new ArrayList<>();

        int rashiNo;
        if (chartVal != 1) {
            rashiNo = getInstance().calculateDChartVal(D1PosDegree, chartVal);
        } else {
            rashiNo = (int) (D1PosDegree / 30);//rashi
        }

        for (int i = 0; i < 12; i++) {
            rasiArr_r.add(rashiNo);
            rashiNo++;
            rashiNo = (rashiNo >= 12) ? 0 : rashiNo;
        }

        return rasiArr_r;
    }

    /**
     * Returns twelve sign durations in seconds, built from three base values and three corrections
     * that scale with the tangent of the given angle. Index pairs 0/11, 1/10 and 2/9 subtract the
     * corrections, and pairs 3/8, 4/7 and 5/6 add them.
     */
    public double[] getRashiman(double altitude) {
        double[] rashiman_arr = new double[12];//12 bhavas

        double rashiman1, rashiman2, rashiman3;

        // The argument is in degrees and is converted to radians for sin and cos.
        altitude *= (Math.PI / 180);//Math.PI=180degree

        // Each correction is sin/cos of the angle times a fixed factor; at 0 degrees all three are
        // 0.
        rashiman1 = Math.sin(altitude) * (Math.sin(Math.PI / 6.0) * 1.9335312E07) / (Math.cos(altitude) * 60.0 * 3365.3581) * 60.0;

        rashiman2 = Math.sin(altitude) * (Math.sin(Math.PI / 3.0) * 1.9335312E07) / (Math.cos(altitude) * 60.0 * 7270.1068) * 60.0;

        rashiman3 = Math.sin(altitude) * (Math.sin(Math.PI / 2.0) * 1.9335312E07) / (Math.cos(altitude) * 60.0 * 20151.243) * 60.0;

        // The three bases add up to 21600 s, and each appears four times, so the array totals
        // 86400 s at any angle, because every correction is added twice and subtracted twice.
        rashiman_arr[0] = 6696 - rashiman1;
        rashiman_arr[1] = 7180 - rashiman2;
        rashiman_arr[2] = 7724 - rashiman3;

        rashiman_arr[3] = 7724 + rashiman3;
        rashiman_arr[4] = 7180 + rashiman2;
        rashiman_arr[5] = 6696 + rashiman1;

        rashiman_arr[6] = 6696 + rashiman1;
        rashiman_arr[7] = 7180 + rashiman2;
        rashiman_arr[8] = 7724 + rashiman3;

        rashiman_arr[9] = 7724 - rashiman3;
        rashiman_arr[10] = 7180 - rashiman2;
        rashiman_arr[11] = 6696 - rashiman1;

        return rashiman_arr;
    }

    /**
     * Works out a sidereal time in hours from the day count between two fixed instants set here,
     * not the current time. The default zone offset taken at construction turns the fixed local
     * hour into universal time. The result is the reduced angle divided by 15.
     */
    public double getSideRealTime() {

        double srts = Math.pow(10, -13) * 2.907879;
        double b = Math.pow(10, -22) * -5.302;

        // getInstance followed by set() without clear() keeps the current millisecond in both
        // calendars; the whole-day count below is not affected.
        Calendar dt1 = Calendar.getInstance(Locale.ENGLISH);
        dt1.set(2000, 0, 1, 0, 0, 0);//y,m,d,hr,min,sec

        Calendar dt2 = Calendar.getInstance(Locale.ENGLISH);
        dt2.set(2020, 6, 25, 07, 04, 0);

        //get 24 hr format hour
        int hrOfDay = dt2.get(Calendar.HOUR_OF_DAY);
        // The hour comes from the calendar, but the 4 minutes are written in directly.
        double hrMinSec = hrOfDay + (4 / 60.);//min

        long timeDiff = dt2.getTimeInMillis() - dt1.getTimeInMillis();
        // TimeUnit.convert truncates, so only whole days are counted.
        long dd1 = TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS);

        // Days plus the UT part of a day, e.g. hour 7.07 in a +5.5 zone adds 1.57/24.
        double cent = (hrMinSec - timeZoneInHr) / 24.0 + dd1;
        double cent2 = cent * cent;

        final double solar_angle = 99.967794687;
        final double avg_daily_motion = 360.985647366286;
        final double c = 83.97;

        // Java's % keeps the sign of a negative sum, so the angle can fall outside [0,360) when
        // the day count is negative.
        final double gmdd = (cent2 * cent * b + (srts * cent2 + (avg_daily_motion * cent + solar_angle)) + c) % 360.0;

        final double gmdcost = Math.cos(gmdd);
        final double gmdsint = Math.sin(gmdd);

        final double cosepsilon = Math.cos(23.44);
        final double sinepsilon = Math.sin(23.44);

        Math.atan2(-gmdcost, Math.tan(21.45) * sinepsilon + gmdsint * cosepsilon);

        // Degrees divided by 15 give hours; only gmdd feeds the returned value.
        return gmdd / 15.;
    }

    /**
     * Example: a +330 minute offset gives 5.5.
     */
    public double getTimeZoneInHr() {
        return getTimeZoneInMin() / 60.0;
    }

    /**
     * Offset of the default zone in minutes at the current instant, DST included.
     */
    public int getTimeZoneInMin() {
        // Looking the zone up again by its ID gives the same rules as TimeZone.getDefault().
        java.util.TimeZone timeZone = java.util.TimeZone.getTimeZone(
                java.util.TimeZone.getDefault().getID());

        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        // Integer division truncates toward zero, e.g. -12,600,000 ms gives -210.
        return (timeZone.getOffset(now.getTimeInMillis())) / 60000;
    }

    /**
     * Formats the Calendar's instant as 12-hour English time such as "06:05 AM". The formatter
     * uses the default zone, not the Calendar's own zone. Any failure is logged and "" is
     * returned.
     */
    public String geteFormattedDate(Calendar sunrise_ts) {
        try {
            Date myDate = sunrise_ts.getTime();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            return timeFormat.format(myDate);
        } catch (Exception ane) {
            Log.e("MAIN_ACTIVITY:", ane.getMessage());
            return "";
        }
    }

    /**
     * Does nothing when no view has focus, because the keyboard is hidden through the focused
     * view's window token.
     */
    public void hideKeyboard(MainActivity mainActivity) {
        // Check if no view has focus:
        View view = mainActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Builds the twelve houses keyed 0..11 for the navamsa chart (division 9), counting signs from
     * workingH1rashi, and lists in each house the names of the planets whose D9 sign falls there.
     * Only houseno, rashi and planetList are filled. planetList uses "a,b," with a trailing comma
     * only, unlike getHouseMapData's ",a,b,".
     */
    public ArrayMap<Integer, HouseInfo> houseInfosDetails(int workingH1rashi, ArrayList<PlanetData2> planetData, String[] arrPlanet) {

        ArrayList<Integer> h9rashiList = new ArrayList<>();
        int startRashi = workingH1rashi;
        //maps each rashi to its house index
        ArrayMap<Integer, Integer> rashiSign = new ArrayMap<>();
        // The wrap tests == 12, so workingH1rashi must be in 0..11 for the walk to stay in range.
        for (int i = 0; i < 12; i++) {
            h9rashiList.add(startRashi);
            rashiSign.put(startRashi, i);
            startRashi++;
            startRashi = (startRashi == 12) ? 0 : startRashi;
        }

        ArrayList<Integer> planetRashi = new ArrayList<>();
        ArrayMap<Integer, Integer> pindx = new ArrayMap<>();
        // The last three planetData entries are left out.
        for (int i = 0; i < (planetData.size() - 3); i++) {
            PlanetData2 pd = planetData.get(i);
            // The D9 sign is computed the same way as for any other chart through
            // calculateDChartVal.
            int d9rashi = getInstance().calculateDChartVal(pd.planetAsDeg, 9);
            Integer value = rashiSign.get(d9rashi);//getting value from astro_map
            planetRashi.add(value);
            pindx.put(i, planetData.get(i).planetType - 1);
        }

        ArrayList<HouseInfo> houseDetails = new ArrayList<>();
        ArrayMap<Integer, HouseInfo> chartInfos = new ArrayMap<>();

        for (int i = 0; i < 12; i++) {
            HouseInfo houseInfo = new HouseInfo();
            houseInfo.houseno = i;
            houseInfo.rashi = h9rashiList.get(i);
            // An empty house keeps the empty string.
            String planetInfo = "";//==a,b,

            for (int pl = 0; pl < planetRashi.size(); pl++) {
                if (planetRashi.get(pl) == i) {
                    planetInfo = (planetInfo + arrPlanet[pindx.get(pl)] + ",");
                }
            }

            // The map holds the same object, so fields set after put() are still seen through the
            // map.
            chartInfos.put(i, houseInfo);
            houseInfo.planetList = planetInfo;
            houseDetails.add(houseInfo);
        }

        return chartInfos;
    }

    /**
     * Writes the bitmap as a one-page PDF of wiSt by hiSt to filesDir/typeDir/filename, replacing
     * any file with that name. Failures are logged and swallowed, so the caller gets no result to
     * check.
     */
    public void writeFile(Bitmap bitmap, String filename, Context mContext, int hiSt, int wiSt, String typeDir) {
        int pi = 1;
        try {
            // mkdir creates only the last folder; filesDir itself already exists, so one level is
            // enough.
            File subDir = new File(mContext.getFilesDir(), (typeDir));

            if (!subDir.exists()) {
                subDir.mkdir();
            }

            File outputFile = new File(subDir, filename);

            PdfDocument document = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(wiSt, hiSt, pi).create();
            //Create a new page from the PageInfo
            PdfDocument.Page page = document.startPage(pageInfo);
            //Get the Canvas object from the Page
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            //Create the stream for writting the PDF
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                // The try-with-resources closes the stream first, and then the finally block
                // closes the document, even when writing fails.
                document.writeTo(fos);//Write the contents of the PDF file
            } finally {
                document.close();
            }
        } catch (Exception ane) {
            Log.e("MAIN_ACTIVITY:", ane.getMessage());
        }
    }

    /**
     * Saves the bitmap as a PNG in filesDir/png/filename. An IOException from opening or writing
     * is logged by the inner catch, anything else by the outer one. hiSt and wiSt play no part in
     * the output.
     */
    public void writeFileAsPng(Bitmap bitmap, String filename, Context mContext, int hiSt, int wiSt) {
        try {
            File subDir = new File(mContext.getFilesDir(), "png");

            if (!subDir.exists()) {
                subDir.mkdir();
            }

            File outputFile = new File(subDir, filename);


            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // PNG is a lossless format, the compression factor (100) is ignored
            } catch (IOException ane) {
                Log.e("MAIN_ACTIVITY:", ane.getMessage());
            }
        } catch (Exception ane) {
            Log.e("MAIN_ACTIVITY:", ane.getMessage());
        }
    }

    /**
     * Saves the bitmap as a PNG in filesDir/typeDir/filename, then prints the absolute path to
     * standard output. Any exception is logged and swallowed.
     */
    public void writeFilePng(Bitmap bitmap, String filename, Context mContext, int hiSt, int wiSt, String typeDir) {
        try {
            File subDir = new File(mContext.getFilesDir(), (typeDir));

            if (!subDir.exists()) {
                subDir.mkdir();
            }

            File outputFile = new File(subDir, filename);

            FileOutputStream out = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            System.out.println("Image saved successfully at: " + outputFile.getAbsolutePath());

        } catch (Exception ane) {
            Log.e("MAIN_ACTIVITY:", ane.getMessage());
        }
    }

    /**
     * Returns the years, months and days between the local dates of two instants in the system
     * zone, ignoring the time of day. Example: 2000-01-15 to 2001-03-20 gives 1 year, 2 months, 5
     * days. Below API 26, where java.time is missing, it returns null, so callers must check for
     * null.
     */
    public Period yearMonthDay(Calendar fdate, Calendar tdate) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return Period.between(LocalDate.from(fdate.getTime().toInstant().atZone(
                    ZoneId.systemDefault())), LocalDate.from(tdate.getTime().toInstant()
                    .atZone(
                            ZoneId.systemDefault())));
        } else {
            return null;
        }
    }

    /**
     * Gives the ayanamsa in degrees as the negative of T0: a quadratic in the year divided by
     * 1000, plus a small term per month and day, then moved by a fixed offset for the selected
     * type. Type 3 forces zero and type 0 applies no offset. Example: 2000-01-01 with type 0 gives
     * Y = 2.0 and T0 = -6.92416 + 33.81418 - 3.029484 = 23.860536, plus about 0.0000386 for the
     * day, so about -23.8606 is returned.
     */
    public static double ayamansa( int y, int m, int d, int ayanamsa_def)
    {
        double Y, T0;

        // m comes in one-based and is made zero-based, so January adds nothing but its day
        // fraction.
        m--;

        // The cast makes this real division, so 2024 gives 2.024 and not 2.
        Y= (double)y/1000;
        T0=-6.92416 + 16.90709*Y -0.757371*Y*Y ;
        //convert to decimal degree
        T0 = (d / 30.0 + m) * 0.0011574074000000002 + T0;
        // Types other than 1..5 keep T0 unchanged.
        if(ayanamsa_def==1) T0=T0-1.443888888888889;//BV Raman
        else if(ayanamsa_def==2) T0=T0-0.09;//kp new
        else if(ayanamsa_def==3) T0=0;//sayan
        else if(ayanamsa_def==4) T0=T0-0.09444444444444444;	//kp old
        else if(ayanamsa_def==5) T0=T0+0.2866666666666667;	//pathani samant

        // Callers add the returned value, so a positive T0 lowers their degree.
        return -T0;

    }


    /**
     * Maps indexes 0..8 one-to-one onto 0, 1, 4, 2, 5, 3, 6, 10 and 11 in that order; any other
     * index gives -1, which callers must not use as an array index.
     */
    public static int getMapPlanetIndex(int pi) {
        switch (pi) {
            case 0:
                pi = 0;
                break;
            case 1:
                pi = 1;
                break;
            case 2:
                pi = 4;
                break;
            case 3:
                pi = 2;
                break;
            case 4:
                pi = 5;
                break;
            case 5:
                pi = 3;
                break;
            case 6:
                pi = 6;
                break;
            case 7:
                pi = 10;
                break;
            case 8:
                pi = 11;
                break;
            default:
                pi = -1;
                break;
        }
        return pi;
    }
    /**
     * Maps a sign index 0..11 to a value 0..6. Values 0 and 1 belong to one sign each, every other
     * value to two signs, and an index outside 0..11 also gives 0.
     */
    public static int getHouseLordIndex(int rashi) {
        switch (rashi) {
            case 0:
                rashi = 2;
                break;
            case 1:
                rashi = 5;
                break;
            case 2:
                rashi = 3;
                break;
            case 3:
                rashi = 1;
                break;
            case 4:
                rashi = 0;
                break;
            case 5:
                rashi = 3;
                break;
            case 6:
                rashi = 5;
                break;
            case 7:
                rashi = 2;
                break;
            case 8:
                rashi = 4;
                break;
            case 9:
                rashi = 6;
                break;
            case 10:
                rashi = 6;
                break;
            case 11:
                rashi = 4;
                break;
            default:
                rashi = 0;
                break;
        }
        return rashi;
    }
    /**
     * One sign's rising span: start and end instants and the sign index 0..11. In getLagna each
     * span's start is the same Calendar object as the previous span's end, so changing one changes
     * the other.
     */
    public static class lagna {
        public Calendar start;
        public Calendar end;
        public int rashi;
    }

}
