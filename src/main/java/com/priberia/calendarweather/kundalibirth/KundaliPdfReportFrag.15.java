package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;
import compat.ColorResources;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class KundaliPdfReportFrag extends Fragment {

    private MainActivity mContext;

    private boolean isEnglishVersion;

    private int printType;
    private String lang;
    private Calendar selCal;

    private Resources res;
    private Utility utility;
    private int mDashaListPg;
    private String[] le_arr_planet;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private String mdashaPlanetLord, pdashaPlanetLord, adashaPlanetLord, mdashaYearsStr, mdashaMonthsStr, mdashaDaysStr;

    private ArrayList<PlanetData2> planetDataList;
    private int textColor;
    private double lagnaDeg;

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
            mPaint2.setColor(ColorResources.getColor(mContext, R.color.pdRed));
            mPaint2.setTextSize(15);
            mPaint2.setTextAlign(Paint.Align.CENTER);
            mPaint2.setTypeface(Typeface.DEFAULT);
            mPaint2.setColor(textColor);

            Paint mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint3.setColor(ColorResources.getColor(mContext, R.color.pdRed));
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
}
