package com.priberia.calendarweather.panchang;

import android.content.Context;
import android.content.res.Resources;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.MySubPanchang;
import com.priberia.calendarweather.data.ShuvaAshuvaTime;
import com.priberia.calendarweather.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Turns a day's CoreDataHelper into display text (MyPanchang) and answers the Bhadra and Panchaka
 * questions. getFormattedDate writes times against the day last given to getMyPunchang.
 */
public class PanchangUtility {

    /** Karana number of Vishti (Bhadra) in l_arr_karana. */
    private static final int VISHTI = 7;
    /** One-based parts of the eight daytime parts, Sunday first. */
    private static final int[] RAHU_PART = {8, 2, 7, 5, 6, 4, 3};
    private static final int[] YAMA_PART = {5, 4, 3, 2, 1, 7, 6};
    private static final int[] GULIKA_PART = {7, 6, 5, 4, 3, 2, 1};

    private Context mContext;
    private int clockFormat;
    private Calendar todayCal;

    public PanchangUtility() {
    }

    public PanchangUtility(Context context) {
        this.mContext = context;
    }

    public MyPanchang getMyPunchang(CoreDataHelper cd, String lang, int clockFormat, String latitude,
                                    String longitude, Context context, int year, int month, int day) {
        this.mContext = context;
        this.clockFormat = clockFormat;
        this.todayCal = cd.getSunRise();
        Resources res = context.getResources();
        Utility utility = Utility.getInstance(context);
        Calendar nextRise = cd.getNextDaySunRise();

        MyPanchang p = new MyPanchang();
        p.le_tithi = subPanchang(cd.getTithi(), res.getStringArray(R.array.l_arr_tithi), nextRise);
        p.le_nakshetra = subPanchang(cd.getNakshetra(), res.getStringArray(R.array.l_arr_nakshatra), nextRise);
        p.le_joga = subPanchang(cd.getJoga(), res.getStringArray(R.array.l_arr_joga), nextRise);
        p.le_moonSign = subPanchang(cd.getMoonSign(), res.getStringArray(R.array.l_arr_rasi_kundali), nextRise);
        p.le_karana = karana(cd.getKarana(), res.getStringArray(R.array.l_arr_karana), nextRise);

        p.le_day = "" + day;
        p.le_month = res.getStringArray(R.array.l_arr_month)[month];
        p.le_year = "" + year;
        p.le_bara = res.getStringArray(R.array.l_arr_bara)[cd.getDayOfWeek() - 1];
        p.le_paksha = res.getStringArray(R.array.l_arr_paksha)[cd.getPaksha(cd.getTithi().currVal)];

        int solar = cd.getAdjustSolarMonth() - 1;
        // Ritus by solar months: Vasanta is Meena and Mesha, then two signs each. Uttarayana runs
        // from Makara to Mithuna.
        p.le_ritu = res.getStringArray(R.array.l_arr_ritu)[((solar + 1) % 12) / 2];
        p.le_ayana = res.getString(solar >= 9 || solar <= 2 ? R.string.l_uayan : R.string.l_dayan);
        p.le_solarMonth = res.getStringArray(R.array.l_arr_rasi_kundali)[solar];
        p.le_solarDay = utility.getDayNo("" + cd.getSolarDayVal());
        p.le_lunarMonthPurimant = res.getStringArray(R.array.l_arr_masa)[cd.getLunarMonthPurnimantIndex()];
        p.le_lunarDayPurimant = utility.getDayNo("" + cd.getFullMoonLunarDay());
        p.solarMonthIndex = cd.getSunSign().currVal;

        // Saka and Vikrama years begin at Chaitra shukla pratipada, the Kali year runs with Saka.
        // The Odia (Amli) san begins at Bhadrapada shukla dvadashi, the Bengali san at the Mesha
        // sankranti.
        int amant = cd.getLunarMonthAmantIndex();
        boolean lunarYearBegun = (amant == 11 && month >= 1) || (amant <= 9 && month >= 3);
        int saka = year - (lunarYearBegun ? 78 : 79);
        p.le_sakaddha = utility.getDayNo("" + saka);
        p.le_samvata = utility.getDayNo("" + (saka + 135));
        p.le_kaliYuga = utility.getDayNo("" + (saka + 3179));
        int san;
        if (lang != null && lang.contains("bn")) {
            san = year - ((month >= 3 && solar <= 8) ? 593 : 594);
        } else {
            boolean suniya = month >= 7 && ((amant == 4 && cd.getNewMoonLunarDay() >= 12) || (amant >= 5 && amant <= 8));
            san = year - (suniya ? 592 : 593);
        }
        p.le_sanSal = utility.getDayNo("" + san);
        p.le_sanSalAnka = "0";

        p.le_sunRise = getFormattedDate(cd.getSunRise()).toString();
        p.le_sunSet = getFormattedDate(cd.getSunSetCal()).toString();
        Calendar transit = Calendar.getInstance(Locale.ENGLISH);
        transit.setTimeInMillis((cd.getSunRise().getTimeInMillis() + cd.getSunSetCal().getTimeInMillis()) / 2);
        p.le_sunTransit = getFormattedDate(transit).toString();
        p.le_shuva_ashuva = shuvaAshuva(cd);
        return p;
    }

    /** True for Vishti, the karana of Bhadra. */
    public boolean isVistaKanara(int karana) {
        return karana == VISHTI;
    }

    /**
     * Where Bhadra dwells for the Moon's sign (zero-based): heaven for Mesha, Vrisha, Mithuna and
     * Vrischika; the nether world for Kanya, Tula, Dhanu and Makara; the earth for Karkata, Simha,
     * Kumbha and Meena. Returns the heading and the place.
     */
    public String[] getVadraBasa(int moonSign) {
        Resources res = mContext.getResources();
        int place;
        switch (((moonSign % 12) + 12) % 12) {
            case 0: case 1: case 2: case 7:
                place = R.string.l_bhadravasa_1;
                break;
            case 5: case 6: case 8: case 9:
                place = R.string.l_bhadravasa_2;
                break;
            default:
                place = R.string.l_bhadravasa_3;
        }
        return new String[]{res.getString(R.string.l_bhadravasa), res.getString(place)};
    }

    /**
     * Panchaka (the Moon from the second half of Dhanishta to the end of Revati, i.e. in Kumbha
     * and Meena) for the day from sunRise: "START:millis" when it begins that day, "END:millis"
     * when it ends that day, "FULL:millis" (its end) when it lasts the whole day, "" otherwise.
     */
    public String getPanchakaDetails(Object nakshetra, Calendar sunRise, int type) {
        CoreDataHelper.Panchanga n = (CoreDataHelper.Panchanga) nakshetra;
        int[] vals = {n.currVal, n.nextVal, n.nextToNextVal};
        long[] starts = {millis(n.currValStartTime), millis(n.currValEndTime), millis(n.le_nextValEndTime)};
        long[] ends = {millis(n.currValEndTime), millis(n.le_nextValEndTime), millis(n.le_nextToNextValEndTime)};
        long from = sunRise.getTimeInMillis();
        long to = from + 24 * 3600 * 1000L;
        long start = Long.MIN_VALUE;
        long end = Long.MAX_VALUE;
        for (int i = 0; i < 3; i++) {
            if (vals[i] == 23) {
                start = starts[i] + (ends[i] - starts[i]) / 2;
            } else if (vals[i] == 27) {
                end = ends[i];
            }
        }
        boolean inAtRise = n.currVal >= 24 || (n.currVal == 23 && start <= from);
        if (inAtRise) {
            if (end < to) {
                return "END:" + end;
            }
            return "FULL:" + (end == Long.MAX_VALUE ? to : end);
        }
        if (start != Long.MIN_VALUE && start >= from && start < to) {
            return "START:" + start;
        }
        return "";
    }

    /**
     * Clock time: 0 gives "hh:mm a", 1 "HH:mm", both with the date when it is not the day's own;
     * other formats give "HH:mm" with "(+)" for another day.
     */
    public CharSequence getFormattedDate(Calendar timeCal) {
        if (timeCal == null) {
            return "";
        }
        boolean otherDay = todayCal != null && (timeCal.get(Calendar.DAY_OF_YEAR) != todayCal.get(Calendar.DAY_OF_YEAR)
                || timeCal.get(Calendar.YEAR) != todayCal.get(Calendar.YEAR));
        String pattern = clockFormat == 0 ? "hh:mm a" : "HH:mm";
        if (otherDay && (clockFormat == 0 || clockFormat == 1)) {
            pattern += " dd/MMM";
        }
        String text = new SimpleDateFormat(pattern, Locale.ENGLISH).format(timeCal.getTime());
        return otherDay && clockFormat != 0 && clockFormat != 1 ? text + "(+)" : text;
    }

    private MySubPanchang[] subPanchang(CoreDataHelper.Panchanga p, String[] names, Calendar nextRise) {
        int[] vals = {p.currVal, p.nextVal, p.nextToNextVal};
        Calendar[] ends = {p.currValEndTime, p.le_nextValEndTime, p.le_nextToNextValEndTime};
        return entries(vals, ends, names, nextRise);
    }

    private MySubPanchang[] karana(CoreDataHelper.Karana k, String[] names, Calendar nextRise) {
        int[] vals = {k.val1, k.val2, k.val3, k.val4, k.val5, k.val6};
        Calendar[] ends = {k.val1ET, k.val2ET, k.val3ET, k.val4ET, k.val5ET, null};
        return entries(vals, ends, names, nextRise);
    }

    /** Values up to the one still running at the next sunrise, which gets an empty time. */
    private MySubPanchang[] entries(int[] vals, Calendar[] ends, String[] names, Calendar nextRise) {
        ArrayList<MySubPanchang> list = new ArrayList<>();
        for (int i = 0; i < vals.length; i++) {
            MySubPanchang s = new MySubPanchang();
            s.name = names[vals[i] - 1];
            s.info = "" + vals[i];
            boolean endsToday = ends[i] != null && ends[i].getTimeInMillis() < nextRise.getTimeInMillis();
            s.time = endsToday ? getFormattedDate(ends[i]).toString() : "";
            list.add(s);
            if (!endsToday) {
                break;
            }
        }
        return list.toArray(new MySubPanchang[0]);
    }

    /**
     * Rahu, Yama and Gulika kala (eighths of the daytime by weekday), Abhijit (the eighth of the
     * fifteen day muhurtas) and Brahma muhurta (the second-last night muhurta before the next
     * sunrise). Types: "r", "y", "g" inauspicious; "ab", "bm" auspicious.
     */
    private ArrayList<ShuvaAshuvaTime> shuvaAshuva(CoreDataHelper cd) {
        long rise = cd.getSunRise().getTimeInMillis();
        long set = cd.getSunSetCal().getTimeInMillis();
        long nextRise = cd.getNextDaySunRise().getTimeInMillis();
        int dow = cd.getDayOfWeek() - 1;
        long part = (set - rise) / 8;
        long dayMuhurta = (set - rise) / 15;
        long nightMuhurta = (nextRise - set) / 15;
        String[] types = {"ab", "r", "y", "g", "bm"};
        long[][] spans = {{rise + 7 * dayMuhurta, rise + 8 * dayMuhurta},
                {rise + (RAHU_PART[dow] - 1) * part, rise + RAHU_PART[dow] * part},
                {rise + (YAMA_PART[dow] - 1) * part, rise + YAMA_PART[dow] * part},
                {rise + (GULIKA_PART[dow] - 1) * part, rise + GULIKA_PART[dow] * part},
                {nextRise - 2 * nightMuhurta, nextRise - nightMuhurta}};
        Integer[] order = {0, 1, 2, 3, 4};
        Arrays.sort(order, (a, b) -> Long.compare(spans[a][0], spans[b][0]));
        ArrayList<ShuvaAshuvaTime> list = new ArrayList<>();
        for (int i : order) {
            list.add(bela(types[i], spans[i][0], spans[i][1]));
        }
        return list;
    }

    private ShuvaAshuvaTime bela(String type, long start, long end) {
        ShuvaAshuvaTime t = new ShuvaAshuvaTime();
        t.type = type;
        t.startTime = getFormattedDate(PanchangTask.cal(start)).toString();
        t.endTime = getFormattedDate(PanchangTask.cal(end)).toString();
        // a danda is 24 minutes
        t.danda = (int) Math.round((end - start) / (24 * 60 * 1000.0));
        long now = System.currentTimeMillis();
        t.currBela = now >= start && now < end;
        return t;
    }

    private static long millis(Calendar c) {
        return c == null ? Long.MAX_VALUE : c.getTimeInMillis();
    }
}
