package com.priberia.calendarweather.admin;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.priberia.calendarweather.festival.FestivalFragment;
import com.priberia.calendarweather.kundalibirth.BarsaKundaliFrag;
import com.priberia.calendarweather.kundalimatch.EditKundaliDialogFragment;
import com.priberia.calendarweather.kundalimatch.MatchPdfReportFrag;
import com.priberia.calendarweather.lagnamuhurta.LagnaMuhurtaFragment;
import com.priberia.calendarweather.panchang.AuspWorkFragment;
import com.priberia.calendarweather.panchang.ChandraBalamFragment;
import com.priberia.calendarweather.panchang.ChoghadiyaFragment;
import com.priberia.calendarweather.panchang.DayViewFragment;
import com.priberia.calendarweather.panchang.DoghatiFragment;
import com.priberia.calendarweather.panchang.GowriPanchangaFragment;
import com.priberia.calendarweather.panchang.HoraMuhurtaFragment;
import com.priberia.calendarweather.panchang.JainPachakhanFragment;
import com.priberia.calendarweather.panchang.TaraBalamFragment;
import com.priberia.calendarweather.panchangrahita.RahitaFragment;
import com.priberia.calendarweather.panjikayoga.PanjikaYogaFragment;
import com.priberia.calendarweather.sadesati.SaniSadeSatiFrag;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import java.util.List;

/**
 * Shared LiveData observer for many screens. The type decides both how target is cast and which
 * static handler receives the value. A target or payload that does not match its type fails with
 * ClassCastException on the first change.
 */
public final class ListObserver implements Observer {

    public final int type;
    public final Object target;

    public ListObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AFestivalFragment.onEphemerisListReady((AFestivalFragment) this.target, (List) obj);
                break;
            case 1:
                FestivalFragment.onFestivalListLoaded((FestivalFragment) this.target, (List) obj);
                break;
            case 2:
                BarsaKundaliFrag.onArgsReceived((BarsaKundaliFrag) this.target, (Bundle) obj);
                break;
            case 3:
                EditKundaliDialogFragment.bindKundaliData((EditKundaliDialogFragment) this.target, (EditKundaliDialogFragment.KundaliData) obj);
                break;
            case 4:
                MatchPdfReportFrag.onAstroSettingChanged((MatchPdfReportFrag) this.target, (Integer) obj);
                break;
            case 5:
                LagnaMuhurtaFragment.callGetdataResult((LagnaMuhurtaFragment) this.target, (List) obj);
                break;
            case 6:
                AuspWorkFragment.onPanchangListLoaded((AuspWorkFragment) this.target, (List) obj);
                break;
            case 7:
                ChandraBalamFragment.onPanchangDataLoaded((ChandraBalamFragment) this.target, (List) obj);
                break;
            case 8:
                ChoghadiyaFragment.handlePanchangList((ChoghadiyaFragment) this.target, (List) obj);
                break;
            case 9:
                DayViewFragment.onPanchangListLoaded((DayViewFragment) this.target, (List) obj);
                break;
            case 10:
                DoghatiFragment.applyPanchangList((DoghatiFragment) this.target, (List) obj);
                break;
            case 11:
                GowriPanchangaFragment.startPanchangMapping((GowriPanchangaFragment) this.target, (List) obj);
                break;
            case 12:
                HoraMuhurtaFragment.startPanchangTask((HoraMuhurtaFragment) this.target, (List) obj);
                break;
            case 13:
                JainPachakhanFragment.callHandlePanchangList((JainPachakhanFragment) this.target, (List) obj);
                break;
            case 14:
                TaraBalamFragment.onPanchangListLoaded((TaraBalamFragment) this.target, (List) obj);
                break;
            case 15:
                RahitaFragment.executePanchangTask((RahitaFragment) this.target, (List) obj);
                break;
            case 16:
                PanjikaYogaFragment.loadPanchangData((PanjikaYogaFragment) this.target, (List) obj);
                break;
            default:
                // Every unlisted type lands here, and its target is a MovableFloatingActionButton,
                // not a fragment.
                SaniSadeSatiFrag.onDataListChanged((MovableFloatingActionButton) this.target, (List) obj);
                break;
        }
    }
}
