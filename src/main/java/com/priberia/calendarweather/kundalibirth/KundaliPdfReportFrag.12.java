package com.priberia.calendarweather.kundalibirth;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import compat.ColorResources;

public class KundaliPdfReportFrag extends Fragment {

    private MainActivity mContext;
    private ArrayList<PlanetData2> planetDataList;

    private PrefManager mPref;
    private Resources res;

    private Utility utility;

    private String lang;
    private boolean isEnglishVersion;

    private Calendar selCal;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private int printType;

    private String mdashaYearsStr, mdashaMonthsStr, mdashaDaysStr;
    private String mdashaPlanetLord, adashaPlanetLord, pdashaPlanetLord;

    private int textColor;
    private String[] le_arr_planet;
    private String[] le_planet_dana, le_planet_flower, le_planet_homa, le_planet_ista_dev, le_planet_ista_devi,
            le_planet_mantras, le_planet_metal, le_planet_ratna, le_planet_tree_root;
    private double lagnaDeg;
    private double lagnaTotalDeg;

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
        paint.setColor(ColorResources.getColor(mContext, R.color.pdRed));
        paint.setTextSize(15);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(textColor);

        Paint paint_red = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_red.setColor(ColorResources.getColor(mContext, R.color.pdRed));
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
}
