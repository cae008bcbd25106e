package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.utility.Utility;
import java.util.Arrays;
import sorting.PlanetComparator;
import util.StringBuilderFactory;

/**
 * Draws a North Indian style chart onto a Canvas inside the box at (mxPos, myPos) of size width by
 * height. drawNorthIndiaChart shrinks that box in place, so anything drawn through this object
 * afterwards uses the inner frame.
 */
public class DrawChart {
    int bgColor;
    int height;
    ArrayMap<Integer,HouseInfo> houseinfo;
    Boolean isPdf;
    String [] le_rashi;
    int mxPos ;
    int myPos ;
    Resources res;
    int textColor;
    int textSize;
    Utility utility;
    int width;
    int munthaSign;
    int padaArudhaCnt;
    Boolean isAstakVarga;
    ArrayMap<String, Integer> padaList;
    String[] astakVargaSum;

    /**
     * Draws nakshtra centred horizontally in the box. position 1 puts it just above the vertical
     * centre and any other value puts it below. flag 1 uses textColor and any other value paints
     * it in bgColor.
     */
    public void drawNakshetraRashi(Canvas cvs,String nakshtra,int position,int flag) {
        Paint mTextPaint = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        if(flag==1) {
            mTextPaint.setColor(textColor);
        }else {
            mTextPaint.setColor(bgColor);
        }
        mTextPaint.setTextSize(textSize);
        Paint nPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nPaint.setFilterBitmap(true);
        nPaint.setAntiAlias(true);

        // measure the text so it can be centered
        Rect bounds = new Rect();
        nPaint.setTextSize(textSize);
        nPaint.getTextBounds(nakshtra, 0, nakshtra.length(),bounds);
        int strWidth = bounds.width();
        int strHeight = bounds.height();

        int n_x = strWidth/2;
        int n_y = strHeight;
        // The offsets use integer division. With strHeight 20, n_y/4 is 5, so position 1 sits 5px
        // above centre and other positions sit 25px below it.
        if(position ==1) {
            cvs.drawText(nakshtra, mxPos + width / 2.0F - n_x, myPos + height / 2.0F - n_y / 4, mTextPaint);
        }else {
            cvs.drawText(nakshtra, mxPos + width / 2.0F - n_x, myPos + height /2.0F + n_y + n_y/4, mTextPaint);
        }
    }

    /**
     * Draws the frame, the diagonals and the inner diamond, then the label and contents of each of
     * the twelve houses. A second call on the same object draws a smaller chart, because this
     * moves mxPos/myPos and shrinks width/height.
     */
    public void drawNorthIndiaChart(Canvas cvs) {
        Paint mTextPaint = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
        int outBorder = (int) utility.dpToPx(isPdf,5);
        TextHelper.setStrokeDp(isPdf, utility, 1, mTextPaint);
        mTextPaint.setColor(textColor);
        mTextPaint.setStyle(Paint.Style.STROKE);
        cvs.drawRect(mxPos+outBorder,myPos+outBorder,mxPos+width-outBorder,myPos+height-outBorder,mTextPaint);
        int internalBorder = (int) utility.dpToPx(isPdf,5);
        // Both margins are 5dp, so each side loses 10dp of converted pixels. At 2px per dp, a
        // 400px box becomes 360px wide and starts 20px further in.
        mxPos = mxPos+internalBorder+outBorder;
        myPos = myPos+internalBorder+outBorder;
        width  =width-(outBorder*2) -(internalBorder*2);
        height = height - (outBorder*2) - (internalBorder*2);
        // The thick frame is stroked on the shrunk box, so half of the stroke falls inside it.
        TextHelper.setStrokeDp(isPdf, utility, 5, mTextPaint);
        cvs.drawRect(mxPos, myPos, mxPos+width, myPos+height, mTextPaint);
        Paint nPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nPaint.setFilterBitmap(true);
        nPaint.setAntiAlias(true);
        nPaint.setStyle(Paint.Style.STROKE);
        TextHelper.setStrokeDp(isPdf, utility, (float) 1.5,nPaint);
        nPaint.setColor(textColor);
        // This is a short horizontal tick centred at the top, width/8 long and height/16 below the
        // top edge, inside the first house.
        cvs.drawLine(mxPos +width/2.0F - width/16.0F,myPos+height/16.0F,mxPos+width/2.0F+width/16.0F,myPos+height/16.0F,nPaint);
        TextHelper.setStrokeDp(isPdf, utility, (float) 2.5,mTextPaint);
        // These are six segments given as x0,y0,x1,y1 groups: the two corner diagonals, then the
        // four edges of the diamond through the side midpoints. drawLines needs a multiple of four
        // values.
        float[] pts = new float[]{mxPos + 0,myPos + 0, mxPos + width, myPos + height,
                mxPos + 0,myPos + height,mxPos + width,myPos + 0,
                mxPos + width/2.0F,myPos + 0, mxPos + width,myPos + height/2.0F,
                mxPos + width, myPos + height/2.0F, mxPos + width/2.0F,myPos + height,
                mxPos + width/2.0F,myPos + height, mxPos + 0,myPos + height/2.0F,
                mxPos + 0,myPos+height/2.0F,mxPos + width/2.0F,myPos + 0};
        cvs.drawLines(pts, mTextPaint);
        Paint mTP = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTP.setFilterBitmap(true);
        mTP.setAntiAlias(true);
        mTP.setColor(textColor);
        mTP.setTextAlign(Paint.Align.CENTER);
        mTP.setTypeface(Typeface.DEFAULT_BOLD);
        mTP.setTextSize(textSize);
        int sysRasi;
        float mxT_x = 0;
        float mxT_y = 0;

        // houseinfo must hold the keys 0 to 11. A missing key makes get return null and the field
        // access throw.
        for(int ijk =0;ijk<12;ijk++) {
            // RT_07 starts at "0" for each house and is overwritten in every Astak Varga branch.
            String RT_07 = "0";
            // houseno 0 to 11 becomes 1 to 12, which selects the cases below. 12, and any other
            // value, falls to default.
            int nt_days = houseinfo.get(ijk).houseno+1;
            sysRasi = houseinfo.get(ijk).rashi;
            String nt_str = houseinfo.get(ijk).planetList;
            // The muntha label joins the same comma-separated list as the planets, so it is split
            // and sorted with them.
            if(sysRasi == munthaSign){
                nt_str = a_2.l(res, R.string.muntha, StringBuilderFactory.create(nt_str, ","));
            }
            // sysRasi must be a valid index into le_rashi. astakVargaSum is read at sysRasi+1, so
            // it needs one more element.
            String nt_rashi = le_rashi[sysRasi];

            Rect _bounds = new Rect();
            Paint mtextPaint = a_2.h(Paint.ANTI_ALIAS_FLAG, true, true);
            mtextPaint.setTextSize(textSize);
            mtextPaint.getTextBounds(nt_rashi, 0, nt_rashi.length(),_bounds);
            _bounds.width();
            _bounds.height();
            Rect ___bounds = new Rect();
            mtextPaint.getTextBounds(nt_str, 0, nt_str.length(),___bounds);
            ___bounds.width();
            ___bounds.height();

            // planets in this house, sorted
            String[] planet_array = nt_str.split(",");
            Arrays.sort(planet_array, new PlanetComparator(3));
            int plnt_cnt = planet_array.length;
            String nt_days_str = utility.getDayNo("" + nt_days);

            // house
            switch (nt_days) {
                case 1:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/2.0F;
                        int ntr_y = this.myPos+(___bounds.height()*2);
                        mTP.getTextBounds(nt_rashi, 0, nt_rashi.length(), ___bounds);
                        float yy = (ntr_y + (___bounds.height()* 1.7F));
                        cvs.drawText(nt_rashi,ntr_x ,yy,mTP);
                        // When pada arudha entries exist, the sorted planets are replaced by the
                        // list built for this sign.
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        // Planet anchors are passed relative to the inner box origin. Only the
                        // sign labels add mxPos and myPos here.
                        drawPlanetInUpDownDiamod(planet_array, cvs, (float)(width)/2, (float)(0));
                    }else {
                        // In Astak Varga mode nothing is drawn inside the switch. Only the anchor
                        // and the sum string are recorded for the step after it.
                        mxT_x = (float)(width)/2;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 2:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F;
                        float ntr_y = this.myPos+height/4.0F - ___bounds.height();
                        mTP.getTextBounds(nt_rashi, 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUPTriangle(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 3:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        // The end index assumes concat2 joins the two strings with nothing between
                        // them. A longer result is measured only up to that length, and a shorter
                        // one makes getTextBounds throw.
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F-___bounds.width();
                        float ntr_y = this.myPos+height/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftTriangle(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/8;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 4:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        int ntr_x = this.mxPos+___bounds.width();
                        float ntr_y = this.myPos+height/2.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftRightDiamod(planet_array, cvs, (float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)/2;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 5:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F-___bounds.width();
                        float ntr_y = this.myPos+(height*3)/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftTriangle(planet_array, cvs, (float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/8;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 6:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/4.0F;
                        float ntr_y = this.myPos+(height*3)/4.0F + (___bounds.height()*2);
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y+___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInDownTriangle(planet_array, cvs, (float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 7:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+width/2.0F;
                        int ntr_y = this.myPos+(height) - ___bounds.height();
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-(___bounds.height()),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUpDownDiamod(planet_array, cvs, (float)(width)-(float)(width)/2, (float)(height)/2);
                    }else {
                        mxT_x = (float)(width)/2;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 8:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F;
                        float ntr_y = this.myPos+(height*3)/4.0F + (___bounds.height()*2);
                        mTP.getTextBounds(nt_days_str.concat(nt_rashi), 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y+___bounds.height(),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInDownTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 9:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F+___bounds.width();
                        float ntr_y = this.myPos+(height*3)/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInRightTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)-(float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/8;
                        mxT_y = (float)(height)-(float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 10:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        int ntr_x = this.mxPos+width-___bounds.width();
                        float ntr_y = this.myPos+height/2.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInLeftRightDiamod(planet_array, cvs, (float)(width)-(float)(width)/2+(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)-(float)(height)/2;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                case 11:
                    if(!isAstakVarga){
                        String daystr = TextHelper.concat2(nt_days_str, nt_rashi);
                        mTP.getTextBounds(daystr, 0, nt_rashi.length()+nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F+___bounds.width();
                        float ntr_y = this.myPos+height/4.0F;
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y,mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInRightTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/8;
                        mxT_y = (float)(height)/4;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
                default:
                    if(!isAstakVarga){
                        mTP.getTextBounds(nt_days_str, 0, nt_days_str.length(), ___bounds);
                        float ntr_x = this.mxPos+(width*3)/4.0F;
                        float ntr_y = this.myPos+height/4.0F -___bounds.height();
                        mTP.getTextBounds( nt_rashi, 0, nt_rashi.length(), ___bounds);
                        cvs.drawText(nt_rashi,ntr_x ,ntr_y-(___bounds.height()),mTP);
                        if(padaArudhaCnt>0){
                            planet_array = getPadaArudhaStr(padaList,sysRasi);
                        }
                        drawPlanetInUPTriangle(planet_array, cvs, (float)(width)-(float)(width)/4, (float)(height)/4);
                    }else {
                        mxT_x = (float)(width)-(float)(width)/4;
                        mxT_y = (float)(height)/8;
                        RT_07 = astakVargaSum[sysRasi+1];
                    }
                    break;
            }
            // Astak Varga

            if(isAstakVarga){
                // The label reads the sign name, a dash, and then the sum as converted by
                // getDayNo.
                String drawText = StringBuilderFactory.create(nt_rashi, "-").append(utility.getDayNo(RT_07))
                        .toString();
                Rect bd = new Rect();
                Paint mP = a_2.h(Paint.ANTI_ALIAS_FLAG,true,true);
                mP.setTextSize(textSize);
                float _tPos_x = a_2.e(drawText,mP,drawText,0,bd);
                // The text is shifted left by half the value a_2.e returns for drawText, so it
                // straddles mxT_x.
                float tPos_x = mxT_x-_tPos_x/2.0F;
                float tPos_y = mxT_y;
                // _bounds here still holds the sign name's bounds from mtextPaint, not those of
                // drawText.
                drawMultiLineNorth(drawText,tPos_x,tPos_y,cvs,_bounds,2);
            }
        }
    }
}
