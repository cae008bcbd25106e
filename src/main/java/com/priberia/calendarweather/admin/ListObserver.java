/*
 * Forwards every LiveData emission to one of eighteen handlers, chosen by the int passed at
 * construction, which never changes. No state is kept between emissions: each call to onChanged
 * casts target and the emitted value again and calls exactly one handler. A null emission passes
 * the casts and reaches the handler as null.
 */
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
 * handler receives the value: the fragment's own observer method, or its static handler where it
 * has one. A target or payload that does not match its type fails with
 * ClassCastException on the first change.
 */
public final class ListObserver implements Observer {

    /**
     * Values 0 to 16 each have their own case. Every other value, including negatives, falls
     * through to the SaniSadeSatiFrag handler.
     */
    public final int type;
    /**
     * Its runtime class must match type. It is a fragment for types 0 to 16, but for the default
     * branch it must be a MovableFloatingActionButton.
     */
    public final Object target;

    public ListObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ((AFestivalFragment) this.target).onEphemerisListReady((List) obj);
                break;
            // Types 1, 6 and 14 call static handlers that take the target as their first argument,
            // rather than calling a method on the target.
            case 1:
                FestivalFragment.onFestivalListLoaded((FestivalFragment) this.target, (List) obj);
                break;
            // Type 2 expects a Bundle and type 3 expects a KundaliData. Every other branch that
            // uses the value expects a List.
            case 2:
                ((BarsaKundaliFrag) this.target).onArgsReceived((Bundle) obj);
                break;
            case 3:
                ((EditKundaliDialogFragment) this.target).bindKundaliData((EditKundaliDialogFragment.KundaliData) obj);
                break;
            // Type 4 ignores the emitted value, so any emission, even null, just triggers
            // showAstroSetting.
            case 4:
                ((MatchPdfReportFrag) this.target).showAstroSetting();
                break;
            case 5:
                ((LagnaMuhurtaFragment) this.target).getdataResult((List) obj);
                break;
            case 6:
                AuspWorkFragment.onPanchangListLoaded((AuspWorkFragment) this.target, (List) obj);
                break;
            case 7:
                ((ChandraBalamFragment) this.target).executePanchangTask((List) obj);
                break;
            case 8:
                ((ChoghadiyaFragment) this.target).applyCalendarData((List) obj);
                break;
            case 9:
                ((DayViewFragment) this.target).requestPanchang((List) obj);
                break;
            case 10:
                ((DoghatiFragment) this.target).applyPanchangList((List) obj);
                break;
            case 11:
                ((GowriPanchangaFragment) this.target).runPanchangMapping((List) obj);
                break;
            case 12:
                ((HoraMuhurtaFragment) this.target).startPanchangTask((List) obj);
                break;
            case 13:
                ((JainPachakhanFragment) this.target).handlePanchangList((List) obj);
                break;
            case 14:
                TaraBalamFragment.onPanchangListLoaded((TaraBalamFragment) this.target, (List) obj);
                break;
            case 15:
                ((RahitaFragment) this.target).executePanchangTask((List) obj);
                break;
            case 16:
                ((PanjikaYogaFragment) this.target).loadPanchangData((List) obj);
                break;
            // The target here is a floating button, not a fragment, and it is handed to a static
            // method on SaniSadeSatiFrag together with the list.
            default:
                SaniSadeSatiFrag.onDataListChanged((MovableFloatingActionButton) this.target, (List) obj);
                break;
        }
    }
}
