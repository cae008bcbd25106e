package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.HelperShadhabala;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class KundaliPdfReportFrag extends androidx.fragment.app.z_2 {

  private Utility utility;
  private CoreDataHelper hmCoreData;
  private String[] le_arr_planet;
  private int textColor;
  private Resources res;

  private int printType;
  private String lang;
  private MainActivity mContext;
  private PrefManager mPref;
  private Calendar selCal;
  private ArrayList<PlanetData2> planetDataList;
  private ArrayList<Integer> planetInHouse;
  private ArrayList<Integer> rashiInHouse;
  private ArrayMap<Integer, HouseInfo> houseinfosMap;
  private double lagnaTotalDeg;
  private double lagnaDeg;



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
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "1", sb0, " - ");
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
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "2", sb1, " - ");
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
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("50"), utility.getDayNo("30"),
                    utility.getDayNo("40"), utility.getDayNo("50"), utility.getDayNo("50"), utility.getDayNo("30"),
                    utility.getDayNo("40")}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb2 = new StringBuilder();
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "3", sb2, " - ");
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
            new String[] {res.getString(R.string.shadhabala_min), utility.getDayNo("112"),
                    utility.getDayNo("100"), utility.getDayNo("67"), utility.getDayNo("112"), utility.getDayNo("112"),
                    utility.getDayNo("100"), utility.getDayNo("67")}
    };

    currPosY = drawTable.getCurrPosY();
    StringBuilder sb3 = new StringBuilder();
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "4", sb3, " - ");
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
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "5", sb4, " - ");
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
    com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(utility, "6", sb5, " - ");
    canvas.drawText(sb5.append(shadbalaLabels[5]).toString(), canvas.getWidth() / 2.0f, currPosY + 20, titlePaint);
    drawTable = new DrawTable(mContext, 535, 0, shadbala_Table6, arr_HeaderColumnsTF, true,
            true, printType, lang, canvas, margin, currPosY + 25);


    // Final table: totals, rupas, ratio, rank, ishta and kashta
    StringBuilder totalLabel = new StringBuilder("\u2211 ");
    String totalText = com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(res, R.string.shadhabala_total,
            totalLabel);
    StringBuilder rupasLabel = new StringBuilder("\u2211 ");
    String rupasText = com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(res,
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

}
