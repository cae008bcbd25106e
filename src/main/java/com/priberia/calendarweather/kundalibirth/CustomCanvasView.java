/*
 * Custom View that draws either a kundali chart, an aspect diagram or a watch face onto its
 * canvas. The constructors only copy the chart inputs into fields. onDraw then chooses the drawer:
 * DrawWatch when isWatch is set, AspectDiagram when centerType is 10, otherwise DrawChart. Each
 * branch gets the canvas with screenWidth as both width and height and the origin at 0,0. A new
 * drawer object is created on every draw pass.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.aspect.AspectDiagram;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.DrawWatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CustomCanvasView extends View {
    MainActivity mContext;
    ArrayMap<Integer, HouseInfo> houseinfosMap;
    ArrayList<PlanetData2> planetDataList;
    int screenWidth;
    Calendar selCal;
    double lagnaDegVal;
    boolean isMinorChecked, isAspectMinor;
    /**
     * munthaHouse and munthaSign stay -1 unless the muntha constructor supplies them, and they are
     * passed to DrawChart as they are.
     */
    boolean isLagna;int munthaHouse = -1, munthaSign = -1;
    int moonSignKundali, nakshetraKundali;
    String lang;
    int chartType;
    boolean isPdf;
    String nakshetraTithi;
    int starIndex;
    int printType;

    ArrayList<PlanetData2> dataValue;
    /**
     * The value 10 sends onDraw to the aspect diagram; any other value is handed to DrawChart.
     */
    int centerType;
    boolean isWatch;
    String[] le_arr_rasi_kundali_abbr ;
    boolean lagnaWheelChart = false;
    /**
     * Stays null unless the pada constructor fills it, and DrawChart receives it either way.
     */
    ArrayMap<String, Integer> padaList;
    boolean hideLagnaPlanet = false;

    /**
     * Sets centerType to 10, so this view draws the aspect diagram from dataValue with screenWidth
     * as its side.
     */
    public CustomCanvasView(MainActivity context, int first, int screenHeight, ArrayList<PlanetData2> dataValue,
                            Calendar selCal, Boolean isMinorChecked,
                            boolean isTajiqueEnabled, int starIndex, int printType,
                            boolean isPdf) {
        super(context);
        this.mContext = context;
        this.selCal = selCal;
        this.dataValue = dataValue;
        this.centerType = 10;
        this.isMinorChecked = isMinorChecked;
        this.screenWidth = first;
    }

    /**
     * Sets isWatch so onDraw takes the watch branch. The context must be a MainActivity or the
     * cast throws.
     */
    public CustomCanvasView(Context context, int screenWidth, boolean isWatch
            ) {
        super(context);
        this.isWatch = isWatch;
        this.mContext = (MainActivity) context;
        this.padaList = padaList;
        this.lagnaDegVal = lagnaDegVal;
        this.screenWidth = screenWidth;
        this.houseinfosMap = houseinfosMap;
        this.planetDataList = planetDataList;
        this.selCal = selCal;
        this.isMinorChecked = isMinorChecked;
        this.chartType = chartType;
        this.isLagna = isLagna;
        this.moonSignKundali = moonSignKundali;
        this.nakshetraKundali = nakshetraKundali;
        this.lang = lang;
        this.centerType = centerType;
        this.isAspectMinor = false ;
        this.isPdf = false;
    }


    /**
     * The only constructor that sets hideLagnaPlanet, which is passed to DrawChart as the last
     * argument.
     */
    public CustomCanvasView(Context context, int first, ArrayList<PlanetData2> planetDataList,
                            ArrayMap<Integer, HouseInfo> houseinfosMap, Calendar selCal, boolean isMinorChecked, int centerType, int chartType,
                            int moonSignKundali, int nakshetraKundali, String lang, Boolean lagnaWheelChart, Boolean isLagna, Double lagnaDegVal, boolean hideLagnaPlanet) {
        super(context);
        this.mContext = (MainActivity) context;
        this.hideLagnaPlanet = hideLagnaPlanet;
        this.lagnaDegVal = lagnaDegVal;
        this.screenWidth = first;
        this.houseinfosMap = houseinfosMap;
        this.planetDataList = planetDataList;
        this.selCal = selCal;
        this.isMinorChecked = isMinorChecked;
        this.chartType = chartType;
        this.isLagna = isLagna;
        this.moonSignKundali = moonSignKundali;
        this.nakshetraKundali = nakshetraKundali;
        this.lang = lang;
        lagnaWheelChart.booleanValue();
        this.centerType = centerType;
        this.isAspectMinor = false ;
        this.isPdf = false;
    }

    public CustomCanvasView(Context context, int first, ArrayList<PlanetData2> planetDataList,
                            ArrayMap<Integer, HouseInfo> houseinfosMap, Calendar selCal, boolean isMinorChecked, int centerType, int chartType,
                            int moonSignKundali, int nakshetraKundali, String lang, Boolean lagnaWheelChart, Boolean isLagna, Double lagnaDegVal) {
        super(context);
        this.mContext = (MainActivity) context;
        this.lagnaDegVal = lagnaDegVal;
        this.screenWidth = first;
        this.houseinfosMap = houseinfosMap;
        this.planetDataList = planetDataList;
        this.selCal = selCal;
        this.isMinorChecked = isMinorChecked;
        this.chartType = chartType;
        this.isLagna = isLagna;
        this.moonSignKundali = moonSignKundali;
        this.nakshetraKundali = nakshetraKundali;
        this.lang = lang;
        lagnaWheelChart.booleanValue();
        this.centerType = centerType;
        this.isAspectMinor = false ;
        this.isPdf = false;
    }
    /**
     * Like the constructor above but also takes the muntha house and sign for DrawChart.
     */
    public CustomCanvasView(Context context, int first, ArrayList<PlanetData2> planetDataList,
                            ArrayMap<Integer, HouseInfo> houseinfosMap, Calendar selCal, boolean isMinorChecked, int centerType, int chartType,
                            int moonSignKundali, int nakshetraKundali, String lang, Boolean lagnaWheelChart, Boolean isLagna,
                            Double lagnaDegVal, int munthaHouse, int munthaSign) {
        super(context);
        this.mContext = (MainActivity) context;
        this.munthaHouse = munthaHouse;
        this.munthaSign = munthaSign;
        this.lagnaDegVal = lagnaDegVal;
        this.screenWidth = first;
        this.houseinfosMap = houseinfosMap;
        this.planetDataList = planetDataList;
        this.selCal = selCal;
        this.isMinorChecked = isMinorChecked;
        this.chartType = chartType;
        this.isLagna = isLagna;
        this.moonSignKundali = moonSignKundali;
        this.nakshetraKundali = nakshetraKundali;
        this.lang = lang;
        lagnaWheelChart.booleanValue();
        this.centerType = centerType;
        this.isAspectMinor = false ;
        this.isPdf = false;
    }

    /**
     * The pada map is copied into a fresh ArrayMap, so changes the caller makes to its HashMap
     * afterwards do not reach the drawing.
     */
    public CustomCanvasView(Context context, int first, ArrayList<PlanetData2> planetDataList,
                            ArrayMap<Integer, HouseInfo> houseinfosMap, Calendar selCal, boolean isMinorChecked, int centerType, int chartType,
                            int moonSignKundali, int nakshetraKundali, String lang, Boolean lagnaWheelChart, Boolean isLagna,
                            Double lagnaDegVal, HashMap<String, Integer> padaList) {
        super(context);
        this.mContext = (MainActivity) context;
        this.padaList = new ArrayMap<>();
        this.padaList.putAll(padaList);
        this.lagnaDegVal = lagnaDegVal;
        this.screenWidth = first;
        this.houseinfosMap = houseinfosMap;
        this.planetDataList = planetDataList;
        this.selCal = selCal;
        this.isMinorChecked = isMinorChecked;
        this.chartType = chartType;
        this.isLagna = isLagna;
        this.moonSignKundali = moonSignKundali;
        this.nakshetraKundali = nakshetraKundali;
        this.lang = lang;
        lagnaWheelChart.booleanValue();
        this.centerType = centerType;
        this.isAspectMinor = false ;
        this.isPdf = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(isWatch){
            // Width and height are both screenWidth, giving a square drawing area at the canvas
            // origin.
            DrawWatch dw = new DrawWatch(mContext, screenWidth, screenWidth,  canvas, 0,0, isPdf);
        }else{
            if(centerType == 10){
                // Uses dataValue, which only the first constructor sets, rather than
                // planetDataList.
                AspectDiagram ad = new AspectDiagram(mContext, screenWidth, screenWidth, dataValue, selCal, isMinorChecked, false,-1, -1, false, canvas, 0,0);
            }else{
                printType = 1;
                // Receives every chart input from the fields plus the canvas. isPdf is false for
                // every constructor here.
                DrawChart  dateVal = new DrawChart(mContext, screenWidth, screenWidth,
                        planetDataList, houseinfosMap, selCal, isAspectMinor, centerType, chartType,
                        moonSignKundali, nakshetraKundali, 1, lang, canvas, 0,0 , isPdf, isLagna, lagnaDegVal, munthaHouse, munthaSign, padaList, this.hideLagnaPlanet);
            }
        }
    }



}
