package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.aspect.AspectDiagram;
import com.priberia.calendarweather.aspect.AspectTabularData;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import outline.StringConcat;

public class KundaliPdfReportFrag extends Fragment {
    private Resources res;
    private PrefManager mPref;
    private Utility utility;
    private MainActivity mContext;
    private String lang;
    private int textColor;
    private String latitude;
    private String longitude;
    private List<AspectTabularData> atdList;
    private Calendar selCal;
    private int selYear, selMonth, selDate, selHour, selMin, printType;
    private double aspectTimeDiff;
    private boolean aspectIspositiveTravelled;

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

                pa.planet1HtmlEntity = StringConcat.ofIntAndText(i, "X");
                pa.planet2HtmlEntity = StringConcat.ofIntAndText(j, "Y");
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
                            int sLen = ((int) (i * diagramSize) / 10) + sPl;
                            int yPos = sPt + ((int) (j * diagramSize) / 10);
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
                                canvas.drawText(StringConcat.appendAndBuild(new StringBuilder().append(signVal), " ", txt),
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


}
