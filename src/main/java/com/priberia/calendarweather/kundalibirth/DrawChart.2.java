package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import text.HtmlText;
import compat.ColorResources;

public class DrawChart {
  int bgColor;
  int centerType;
  Context context;
  int height;
  ArrayMap<Integer, HouseInfo> houseInfoLagnaWheel;
  String[] houseOwner;
  ArrayMap<Integer, HouseInfo> houseinfo;
  boolean isMinorChecked;
  Boolean isPdf;
  double lagnaDegVal;
  Boolean lagnaWheelChart;
  String lang;
  String[] le_arr_planet;
  String[] le_arr_planet_sym;
  String le_asc;
  String le_planet_budha;
  String le_planet_chandra;
  String le_planet_gura;
  String le_planet_mangal;
  String le_planet_sani;
  String le_planet_shukra;
  String le_planet_surya;
  String[] le_rashi;
  String[] le_rashi_sym;
  String[] le_star;
  Canvas mCanvas;
  int mChartType;
  PrefManager mPref;
  int moonSignIndex;
  int mxPos;
  int myPos;
  int offset;
  int offset1;
  Integer[] planetColorArr;
  List<Integer> planetColorList;
  ArrayList<PlanetData2> planetDataList;
  public ArrayMap<Integer, String> planetXYmap;
  int printType;
  float rad1;
  float rad11;
  float rad2;
  float rad3;
  Resources res;
  Calendar selCal;
  int starIndex;
  int textColor;
  int textSize;
  int textSize1;
  int textSizelagna1;
  Utility utility;
  int width;
  String[] zodiac;
  Boolean mIsLagna;
  private int fillColor;
  private int borderColor;

  public void drawChartFun(Context context1, int width, int height, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoFinal, Calendar selCal, boolean isMinorChecked, int centerType, int mChartType, int moonSignIndex, int starIndex, int printType, String lang, Canvas mCanvas, int mxPos, int myPos, boolean pdf, boolean lagna, double lagnaDegVal) {
    this.lagnaDegVal = lagnaDegVal;
    isPdf = pdf;
    this.houseinfo = houseInfoFinal;
    this.mChartType = mChartType;
    lagnaWheelChart = false;
    mIsLagna = lagna;
    if (lagna && this.mChartType == 0) {
      lagnaWheelChart = true;
    }
    this.moonSignIndex = moonSignIndex;
    this.starIndex = starIndex;
    this.mxPos = mxPos;
    this.myPos = myPos;
    this.lang = lang;
    this.mCanvas = mCanvas;
    this.context = context1;
    this.printType = printType;
    utility = Utility.getInstance(context);
    this.centerType = centerType;
    this.selCal = selCal;
    houseInfoLagnaWheel = houseInfoFinal;

    res = context.getResources();
    mPref = PrefManager.getInstance(context);

    if (isPdf) {
      fillColor = Color.WHITE;

      borderColor = ColorResources.getColor(context, ResourceIds.color.pdRed);
      textSize1 = 10;
      textSizelagna1 = 10;
      offset1 = 15;
    } else {
      fillColor = ColorResources.getColor(context, ResourceIds.color.pdYellow1);
      borderColor = ColorResources.getColor(context, ResourceIds.color.pdRed);
      textSize1 = 12;
      textSizelagna1 = 12;
      offset1 = 15;
    }
    // This block runs after the PDF/screen block, so the colours it picks replace the ones set
    // there; only the text sizes and offset from that block carry through.
    if (this.printType != 0) {
      fillColor = ColorResources.getColor(context, ResourceIds.color.pdYellow1);
      borderColor = Color.DKGRAY;
      // One colour per planet index, 21 entries. planetColorList wraps this array, so a planet
      // index above 20 has no colour.
      planetColorArr = new Integer[]{
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
          ResourceIds.color.pdRed,
      };
      bgColor = ColorResources.getColor(context, ResourceIds.color.pdYellow1);
      textColor = ColorResources.getColor(context, ResourceIds.color.pdRed);

    } else {
      bgColor = Color.WHITE;
      textColor = Color.BLACK;

      fillColor = ColorResources.getColor(context, ResourceIds.color.white);
      borderColor = ColorResources.getColor(context, ResourceIds.color.pdBlack);
      planetColorArr = new Integer[]{
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
          ResourceIds.color.pdBlack,
      };
    }

    init();

    // drop the karaka entries (types 8, 9, 10, 13, 14, 16) from the planets and their aspects
    ArrayList<PlanetData2> tempPlanetList = new ArrayList<>();
    for (PlanetData2 planetData : planetDataList) {
      // A type 15 entry already in the list marks the ascendant as present, which stops a second
      // one being added after the loop.
      if (planetData.planetType == 15)
        lagna = true;

      if (planetData.planetType != 8 &&
          planetData.planetType != 9 &&
          planetData.planetType != 10 &&
          planetData.planetType != 13 &&
          planetData.planetType != 14 &&
          planetData.planetType != 16) {

        tempPlanetList.add(planetData);

      }

      // Aspects are filtered for every entry, including those left out of tempPlanetList. A null
      // aspect list stays null.
      ArrayList<PlanetData2.PlanetAspect> tempPlanetAspectList = new ArrayList<>();
      if (planetData.getPlanetAspect() != null) {
        for (PlanetData2.PlanetAspect planetAspect : planetData.getPlanetAspect()) {
          if (planetAspect.type != 8 &&
              planetAspect.type != 9 &&
              planetAspect.type != 10 &&
              planetAspect.type != 13 &&
              planetAspect.type != 14 &&
              planetAspect.type != 16) {
            tempPlanetAspectList.add(planetAspect);
          }
        }
        planetData.setPlanetAspect(tempPlanetAspectList);
      }

    }

    // With no type 15 entry and lagna false, an ascendant entry of type 15 is built from
    // lagnaDegVal and appended.
    if (!lagna) {
      tempPlanetList.add(utility.otherObjectAspect(this.lagnaDegVal, 15));
    }

    this.planetDataList = tempPlanetList;

    planetXYmap = new ArrayMap<>();
    this.isMinorChecked = isMinorChecked;
    // Arrays.asList is fixed size and reads through to planetColorArr.
    planetColorList = Arrays.asList(planetColorArr);

    //string array
    le_asc = res.getString(ResourceIds.string.l_asc);
    le_arr_planet_sym = res.getStringArray(ResourceIds.array.l_arr_planet_sym);
    le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);
    le_star = res.getStringArray(ResourceIds.array.l_arr_nakshatra);
    le_rashi_sym = res.getStringArray(ResourceIds.array.l_arr_rasi_sym);
    if (!mPref.isEnglishVersion() && !this.lang.contains("en")) {
      le_arr_planet = res.getStringArray(ResourceIds.array.l_arr_planet);
      le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali);
      le_planet_shukra = res.getString(ResourceIds.string.l_planet_shukra);
      le_planet_budha = res.getString(ResourceIds.string.l_planet_budha);
      le_planet_chandra = res.getString(ResourceIds.string.l_planet_chandra);
      le_planet_surya = res.getString(ResourceIds.string.l_planet_surya);
      le_planet_mangal = res.getString(ResourceIds.string.l_planet_mangal);
      le_planet_gura = res.getString(ResourceIds.string.l_planet_gura);
      le_planet_sani = res.getString(ResourceIds.string.l_planet_sani);
    } else {
      le_arr_planet = res.getStringArray(ResourceIds.array.l_arr_planet);
      le_rashi = res.getStringArray(ResourceIds.array.l_arr_rasi_kundali_abbr);
      le_planet_shukra = res.getString(ResourceIds.string.l_planet_shukra);
      le_planet_budha = res.getString(ResourceIds.string.l_planet_budha);
      le_planet_chandra = res.getString(ResourceIds.string.l_planet_chandra);
      le_planet_surya = res.getString(ResourceIds.string.l_planet_surya);
      le_planet_mangal = res.getString(ResourceIds.string.l_planet_mangal);
      le_planet_gura = res.getString(ResourceIds.string.l_planet_gura);
      le_planet_sani = res.getString(ResourceIds.string.l_planet_sani);
    }
    // add necessary data
    List<String> strings = new ArrayList<>(Arrays.asList(le_arr_planet));
    strings.add("LILT");
    strings.add("CHRN");
    strings.add(le_asc);
    strings.add("MC");

    Object[] planetArrayObject = strings.toArray();
    // Typed copy, because getHouseInfo takes String[].
    this.le_arr_planet = Arrays.copyOf(planetArrayObject, planetArrayObject.length, String[].class);
    // House info is computed here only when the caller passed none.
    if (houseInfoLagnaWheel == null) {
      houseInfoLagnaWheel = utility.getHouseInfo(this.planetDataList, lagnaDegVal, this.le_arr_planet);
    }

    // Indexed by sign 0 to 11, with the rulers in zodiac order starting from Mars. Mercury, Venus,
    // Mars, Jupiter and Saturn each rule two signs.
    houseOwner = new String[12];
    houseOwner[0] = le_planet_mangal;
    houseOwner[1] = le_planet_shukra;
    houseOwner[2] = le_planet_budha;
    houseOwner[3] = le_planet_chandra;
    houseOwner[4] = le_planet_surya;
    houseOwner[5] = le_planet_budha;
    houseOwner[6] = le_planet_shukra;
    houseOwner[7] = le_planet_mangal;
    houseOwner[8] = le_planet_gura;
    houseOwner[9] = le_planet_sani;
    houseOwner[10] = le_planet_sani;
    houseOwner[11] = le_planet_gura;

    this.width = width;
    this.height = height;
    zodiac = le_rashi;
    // All radii scale with width, with rad3 the largest, just inside half the width. For width
    // 600: rad3 ≈ 298.5, rad2 ≈ 260.9, rad1 ≈ 230.8, rad11 ≈ 76.9 + 5.8 = 82.7.
    rad3 = (width / 2.01f);
    rad2 = (width / 2.3f);
    rad1 = width / 2.6f;
    rad11 = rad1 / 3 + (rad1 / 40);

    this.context = context1;
    Paint chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    chartPaint.setFilterBitmap(true);
    chartPaint.setAntiAlias(true);
    chartPaint.setColor(Color.GRAY);
    if (!mPref.isEnglishVersion() && !this.lang.contains("en")) {
      this.textSize = utility.dpToPx(isPdf, textSize1);

    } else {
      this.textSize = utility.dpToPx(isPdf, textSize1);
    }

    // Like textSize, the offset goes through dpToPx with isPdf, so PDF and screen output can map
    // the same dp value differently.
    this.offset = utility.dpToPx(isPdf, offset1);

    // A wheel is drawn only for a lagna request on chart type 0; every other case uses onDraw.
    if (lagnaWheelChart)
      lagnaWheelChart(mCanvas);
    else
      onDraw(mCanvas);
  }

  // one tick per degree around the ring (each pass draws two mirrored ticks); every fifth tick is thicker
  public void drawDegLines(float padding, Canvas canvas, float rad2, int red, int orange) {
    // 180 passes, each drawing a tick and its mirror, gives 360 ticks.
    for (int i = 1; i <= 180; i++) {
      double degree = i;
      double degRad = degree * (Math.PI / 180);
      Paint degPaint = a_2.h(1, true, true);
      // Minor ticks are 0.3 dp and every fifth one is 1.3 dp. When printType is 0, light and dark
      // gray replace the orange and red arguments, so those arguments only take effect for other
      // print types.
      if (i % 5 != 0) {
        degPaint.setColor(orange);
        if (printType == 0)
          degPaint.setColor(Color.LTGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 0.3f, degPaint);
      } else {
        degPaint.setColor(red);
        if (printType == 0)
          degPaint.setColor(Color.DKGRAY);
        TextHelper.setStrokeDp(isPdf, utility, 1.3f, degPaint);
      }

      // The ring is centred at (mxPos + width/2, myPos + height/2). Each tick runs from radius
      // rad2 outward to rad2 + padding, so a larger padding makes the ticks longer.
      canvas.drawLine((float) a_2.A(degRad, rad2 + padding, mxPos + (width / 2.0)),
          (float) HtmlText.polarY(degRad, rad2 + padding, myPos + (height / 2.0)),
          (float) a_2.A(degRad, rad2, mxPos + (width / 2.0)),
          (float) HtmlText.polarY(degRad, rad2, myPos + (height / 2.0)), degPaint);

      canvas.drawLine((float) a_2.a(degRad, rad2 + padding, mxPos + (width / 2.0)),
          (float) HtmlText.polarYMirrored(degRad, rad2 + padding, myPos + (height / 2.0)),
          (float) a_2.a(degRad, rad2, mxPos + (width / 2.0)),
          (float) HtmlText.polarYMirrored(degRad, rad2, myPos + (height / 2.0)), degPaint);
    }
  }

}
