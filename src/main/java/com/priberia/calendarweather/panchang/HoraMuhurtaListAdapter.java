/*
 * Fills each day card with twenty-four horas and then thirty muhurtas, using only sunrise, sunset
 * and next sunrise from CoreDataHelper. Daylight and night are each split into equal parts, and
 * every row is drawn through the inherited addRow and time. The weekday picks the first hora's
 * lord. Each later hora steps one place along the seven-lord cycle, wrapping modulo 7 across the
 * day-night boundary. monthFestivalmap and pagePos are stored but not read by this class.
 */
package com.priberia.calendarweather.panchang;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;

import java.util.ArrayList;

/**
 * Hora and muhurta per day. Day and night each hold twelve horas of equal length; the first
 * belongs to the weekday's lord and the rest follow l_arr_hora, the seven lords in hora order
 * (Sun, Venus, Mercury, Moon, Saturn, Jupiter, Mars). Day and night each hold fifteen muhurtas,
 * l_arr_muhurta listing the thirty names from sunrise on.
 */
public class HoraMuhurtaListAdapter extends DayCardListAdapter {
    /** Index in l_arr_hora of each weekday's lord, Sunday first. */
    private static final int[] WEEKDAY_LORD = {0, 3, 6, 2, 5, 1, 4};
    private final String[] le_arr_hora;
    private final String[] le_arr_hora_sym;
    private final String[] le_arr_muhurta;
    private final String[] horaTitles;
    private final String[] muhurtaTitles;
    private final String le_dayhora;
    private final String le_nighthora;
    private final String le_muhurta;
    final ArrayMap<String, ArrayList<String>> monthFestivalmap;
    final int pagePos;

    public HoraMuhurtaListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items,
                                  ArrayMap<String, ArrayList<String>> monthFestivalmap,
                                  int monthIndex, int year, int dayOfMonth, int pagePos) {
        super(context, items, monthIndex, year, dayOfMonth);
        this.monthFestivalmap = monthFestivalmap;
        this.pagePos = pagePos;
        le_arr_hora = mRes.getStringArray(R.array.l_arr_hora);
        le_arr_hora_sym = mRes.getStringArray(R.array.l_arr_hora_sym);
        le_arr_muhurta = mRes.getStringArray(R.array.l_arr_muhurta);
        le_dayhora = mRes.getString(R.string.l_dayhora);
        le_nighthora = mRes.getString(R.string.l_nighthora);
        le_muhurta = mRes.getString(R.string.l_muhurta);
        String arambha = mRes.getString(R.string.l_arambha);
        String sesha = mRes.getString(R.string.l_sesha);
        horaTitles = new String[]{mRes.getString(R.string.l_planet_graha), arambha, sesha};
        // The muhurta titles reuse the muhurta label as the first column, where the hora titles
        // name the planet.
        muhurtaTitles = new String[]{le_muhurta, arambha, sesha};
    }

    @Override
    void fillDay(CoreDataHelper cd, LinearLayout cntr, LayoutInflater inflater) {
        long rise = cd.getSunRise().getTimeInMillis();
        long set = cd.getSunSetCal().getTimeInMillis();
        long nextRise = cd.getNextDaySunRise().getTimeInMillis();
        // getDayOfWeek is 1 for Sunday, so Monday gives WEEKDAY_LORD[1] = 3.
        int lord = WEEKDAY_LORD[cd.getDayOfWeek() - 1];
        // Integer division drops up to 11 ms of daylight, so the twelfth hora can end a few
        // milliseconds before sunset. The displayed times are unaffected.
        long dayHora = (set - rise) / 12;
        long nightHora = (nextRise - set) / 12;
        for (int i = 0; i < 24; i++) {
            boolean day = i < 12;
            // Night horas count from sunset with the night length, so a long summer day gives long
            // day horas and short night ones.
            long start = day ? rise + i * dayHora : set + (i - 12) * nightHora;
            long end = day ? start + dayHora : start + nightHora;
            // Only the first day hora and the first night hora carry a heading; the other rows
            // pass null and hide it.
            String heading = (i == 0) ? "<b>" + le_dayhora + "</b>" : (i == 12) ? "<b>" + le_nighthora + "</b>" : null;
            // The count runs on through the night instead of restarting. For Sunday (lord 0), i =
            // 12 gives 12 % 7 = 5, so the first night hora belongs to the sixth entry of
            // l_arr_hora.
            int index = (lord + i) % 7;
            addRow(cntr, inflater, heading, horaTitles, le_arr_hora_sym[index] + " " + le_arr_hora[index],
                    time(start), time(end), 0);
        }
        // Muhurtas split the same day and night spans into fifteen parts each, independent of the
        // hora split above.
        long dayMuhurta = (set - rise) / 15;
        long nightMuhurta = (nextRise - set) / 15;
        for (int i = 0; i < 30; i++) {
            long start = i < 15 ? rise + i * dayMuhurta : set + (i - 15) * nightMuhurta;
            long end = i < 15 ? start + dayMuhurta : start + nightMuhurta;
            // Day muhurtas use entries 0..14 and night ones 15..29, so l_arr_muhurta needs at
            // least thirty names.
            addRow(cntr, inflater, i == 0 ? "<b>" + le_muhurta + "</b>" : null, muhurtaTitles, le_arr_muhurta[i],
                    time(start), time(end), 0);
        }
    }
}
