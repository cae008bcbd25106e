/*
 * Binds one page per day of the month from the shared CoreDataHelper map. onBindViewHolder writes
 * the date header and hides the content until the day's data is present. fill then turns the day
 * into text through PanchangUtility.getMyPunchang and the Utility, Helper and FestivalList
 * helpers. Every text goes through set, which pairs it with its share tag. The floating button
 * hands the whole container to ShareDialogFragment, replacing a dialog already shown under the
 * same tag. The festival lookup is built on first use and kept for the adapter's life.
 */
package com.priberia.calendarweather.panchang;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.ShuvaAshuvaTime;
import com.priberia.calendarweather.databinding.InflatePanchanglistRegBinding;
import com.priberia.calendarweather.festival.FestivalList;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.ShareDialogFragment;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The day panchang: one inflate_panchanglist_reg page per day of the month. The text views get
 * the tags ShareDialogFragment sorts by (2 date, 3-8 panchanga, 9-18 sun, moon and years, 19
 * festivals, 37-38 tara and chandra shuddhi, 45/51 auspicious and inauspicious times, 63-64
 * lagna), and the page's button shares the page.
 */
public class PanchangListAdapter extends RecyclerView.Adapter<PanchangListAdapter.ItemViewHolder> {
    /**
     * Indexed by the house the day's moon sign stands in, counted from a birth sign (0 = same
     * sign).
     */
    private static final boolean[] GOOD_HOUSE = {true, false, true, false, false, true, true, false, false, true, true, false};
    /**
     * Indexed by the distance from a birth nakshetra to the day's nakshetra, reduced modulo 9.
     */
    private static final boolean[] GOOD_TARA = {false, true, false, true, false, true, false, true, true};

    private final MainActivity mContext;
    private final Resources mRes;
    private final Utility utility;
    private final PrefManager mPref;
    private final ArrayMap<String, CoreDataHelper> mItems;
    private final int year;
    private final int mMonthIndex;
    private final int daysInMonth;
    private final String[] le_arr_bara;
    private final String[] le_arr_month;
    private final String[] le_arr_rasi;
    private final String[] le_arr_nakshatra;
    /**
     * Built lazily by festivalsOf; null until the first bound page asks for it.
     */
    private ArrayMap<String, ArrayList<String>> festivals;

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final InflatePanchanglistRegBinding b;

        ItemViewHolder(InflatePanchanglistRegBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public PanchangListAdapter(MainActivity context, ArrayMap<String, CoreDataHelper> items, int monthIndex, int year, int dayOfMonth) {
        mContext = context;
        mRes = context.getResources();
        utility = Utility.getInstance(context);
        mPref = PrefManager.getInstance(context);
        // Preferences are loaded once here, so language, clock format and location are read as of
        // the adapter's creation.
        mPref.load();
        mItems = items;
        this.year = year;
        mMonthIndex = monthIndex;
        // Same month-length rule as in the other day lists: dayOfMonth must fall inside the month.
        daysInMonth = new GregorianCalendar(year, monthIndex, dayOfMonth).getActualMaximum(Calendar.DAY_OF_MONTH);
        le_arr_bara = mRes.getStringArray(R.array.l_arr_bara);
        le_arr_month = mRes.getStringArray(R.array.l_arr_month);
        le_arr_rasi = mRes.getStringArray(R.array.l_arr_rasi_kundali);
        le_arr_nakshatra = mRes.getStringArray(R.array.l_arr_nakshatra);
    }

    @Override
    public int getItemCount() {
        return daysInMonth;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(InflatePanchanglistRegBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        InflatePanchanglistRegBinding b = holder.b;
        Calendar date = new GregorianCalendar(year, mMonthIndex, position + 1);
        set(b.dateTxt, "2", le_arr_bara[date.get(Calendar.DAY_OF_WEEK) - 1] + ", " + utility.getDayNo("" + (position + 1))
                + " " + le_arr_month[mMonthIndex] + " " + utility.getDayNo("" + year));
        // The listener is set on every bind because holders are recycled and must share the page
        // now shown.
        b.floatingActionButton.setOnClickListener(v -> share(b.mainCntr));
        CoreDataHelper cd = mItems.get(year + "-" + mMonthIndex + "-" + (position + 1));
        // INVISIBLE rather than GONE keeps the page's size while the day is still missing, and the
        // date header stays readable.
        b.mainCntr.setVisibility(cd == null ? View.INVISIBLE : View.VISIBLE);
        if (cd == null) {
            return;
        }
        try {
            // A failure is logged, not rethrown, so the page can be left partly filled.
            fill(b, cd, position + 1);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "" + e.getMessage());
        }
    }

    private void fill(InflatePanchanglistRegBinding b, CoreDataHelper cd, int day) {
        String lang = mPref.getMyLanguage();
        // A new PanchangUtility is built at every bind; the day number lets it work with the civil
        // date of this page.
        MyPanchang p = new PanchangUtility(mContext).getMyPunchang(cd, lang, mPref.getClockFormat(),
                mPref.getLatitude(), mPref.getLongitude(), mContext, year, mMonthIndex, day);

        set(b.txt3, "3", mRes.getString(R.string.l_tithi) + " : " + utility.getPanchangaValue(p.le_tithi, lang, mRes));
        set(b.txt4, "4", mRes.getString(R.string.l_nakshetra) + " : " + utility.getPanchangaValue(p.le_nakshetra, lang, mRes));
        set(b.txt5, "5", mRes.getString(R.string.l_joga) + " : " + utility.getPanchangaValue(p.le_joga, lang, mRes));
        set(b.txt6, "6", mRes.getString(R.string.l_masa) + " : " + p.le_lunarMonthPurimant + ", "
                + mRes.getString(R.string.l_paksha) + " : " + p.le_paksha);
        set(b.txt7, "7", mRes.getString(R.string.l_karana) + " : " + utility.getPanchangaValue(p.le_karana, lang, mRes));
        set(b.txt8, "8", mRes.getString(R.string.l_lunar_rashi) + " : " + utility.getPanchangaValue(p.le_moonSign, lang, mRes));
        set(b.txt9, "9", mRes.getString(R.string.l_sunrise) + " : " + p.le_sunRise + ", "
                + mRes.getString(R.string.l_sunset) + " : " + p.le_sunSet);
        // Moon times come back as "dd:hh:mm a" relative to this sunrise; moonTime turns them into
        // display text.
        Utility.MoonDetails moon = utility.getTodayMoonDetails(cd.getSunRise());
        set(b.txt10, "10", mRes.getString(R.string.l_moonrise) + " : " + moonTime(moon.moonRise, day) + ", "
                + mRes.getString(R.string.l_moonset) + " : " + moonTime(moon.moonSet, day));
        set(b.sunSignTxt, "11", mRes.getString(R.string.l_solar_month) + " : " + p.le_solarMonth + " "
                + p.le_solarDay + ", " + mRes.getString(R.string.l_noon) + " : " + p.le_sunTransit);
        set(b.txt16, "16", mRes.getString(R.string.l_ritu) + " : " + p.le_ritu + ", " + p.le_ayana);
        set(b.txt18, "18", mRes.getString(R.string.l_samvat) + " : " + p.le_samvata + ", "
                + mRes.getString(R.string.l_shakaddha) + " : " + p.le_sakaddha + ", "
                + mRes.getString(R.string.l_kaliyuga) + " : " + p.le_kaliYuga + ", "
                + mRes.getString(R.string.l_sal) + " : " + p.le_sanSal);

        ArrayList<String> names = festivalsOf(cd);
        // The festival line is hidden when empty, but its text and tag are still set so a recycled
        // view shows no old names.
        b.fest1.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        set(b.fest1, "19", String.join(", ", names));

        StringBuilder good = new StringBuilder(mRes.getString(R.string.l_auspicious_muhurta));
        StringBuilder bad = new StringBuilder(mRes.getString(R.string.l_inauspicious_timings));
        for (ShuvaAshuvaTime t : p.le_shuva_ashuva) {
            // Only types "ab" and "bm" count as auspicious. Any other type goes to the
            // inauspicious list and, through belaName's default, is labeled as gulika.
            boolean auspicious = t.type.equals("ab") || t.type.equals("bm");
            (auspicious ? good : bad).append("\n").append(belaName(t.type)).append(" : ")
                    .append(t.startTime).append(" - ").append(t.endTime);
        }
        set(b.auspiciousTimings, "45", good.toString());
        set(b.inauspiciousTimings, "51", bad.toString());

        StringBuilder tara = new StringBuilder(mRes.getString(R.string.l_tarashuddhi)).append(" : ");
        int star = cd.getNakshetra().currVal;
        for (int birth = 1; birth <= 27; birth++) {
            // The +27 keeps the distance non-negative when birth exceeds star. Example: star 5,
            // birth 7 gives (5-7+27)%27 = 25, and 25 % 9 = 7. Since birth covers all 27 stars,
            // every remainder 0..8 occurs, so at least one name is added.
            if (GOOD_TARA[((star - birth + 27) % 27) % 9]) tara.append(le_arr_nakshatra[birth - 1]).append(", ");
        }
        set(b.tarashuddhi, "37", tara.substring(0, tara.length() - 2));
        StringBuilder chandra = new StringBuilder(mRes.getString(R.string.l_chandrashuddhi)).append(" : ");
        int moonSign = cd.getMoonSign().currVal;
        for (int birth = 1; birth <= 12; birth++) {
            // As with tara: moonSign 3 and birth 5 give (3-5+12)%12 = 10. The twelve births cover
            // every house, so the trim below never reaches the label.
            if (GOOD_HOUSE[(moonSign - birth + 12) % 12]) chandra.append(le_arr_rasi[birth - 1]).append(", ");
        }
        set(b.chandrashuddhi, "38", chandra.substring(0, chandra.length() - 2));

        // Agnivasa by (tithi + weekday + 1) mod 4 and Shivavasa by (2 tithi + 5) mod 7, tithi counted
        // 1..30 from the new moon and the weekday 1..7 from Sunday.
        int tithi = cd.getTithi().currVal;
        // Example: tithi 5 on a Sunday (1) gives (5+1+1)%4 = 3, which takes the last branch, like
        // remainder 0.
        int agni = (tithi + cd.getDayOfWeek() + 1) % 4;
        set(b.agnivasaTxt, null, mRes.getString(R.string.l_agnivasa) + " : " + mRes.getString(agni == 1
                ? R.string.l_agnivasa_akash : agni == 2 ? R.string.l_agnivasa_patal : R.string.l_agnivasa_prithiv));
        // The array starts with l_shivavasa_7, so remainder 0 shows the seventh text. Tithi 1
        // gives (2+5)%7 = 0, and tithi 2 gives 9%7 = 2, which is l_shivavasa_2.
        int[] shiva = {R.string.l_shivavasa_7, R.string.l_shivavasa_1, R.string.l_shivavasa_2, R.string.l_shivavasa_3,
                R.string.l_shivavasa_4, R.string.l_shivavasa_5, R.string.l_shivavasa_6};
        set(b.shivavasaTxt, null, mRes.getString(R.string.l_shivavasa) + " : " + mRes.getString(shiva[(2 * tithi + 5) % 7]));
        PanchangUtility pu = new PanchangUtility(mContext);
        CoreDataHelper.Karana k = cd.getKarana();
        // The Bhadra line and its divider are shown if any of the six karana slots from sunrise on
        // passes isVistaKanara.
        boolean bhadra = pu.isVistaKanara(k.val1) || pu.isVistaKanara(k.val2) || pu.isVistaKanara(k.val3)
                || pu.isVistaKanara(k.val4) || pu.isVistaKanara(k.val5) || pu.isVistaKanara(k.val6);
        b.badravasaTxt.setVisibility(bhadra ? View.VISIBLE : View.GONE);
        b.dividerBhadra.setVisibility(bhadra ? View.VISIBLE : View.GONE);
        if (bhadra) {
            // moonSign is 1..12, so subtracting one gives the zero-based sign getVadraBasa takes.
            String[] vasa = pu.getVadraBasa(moonSign - 1);
            set(b.badravasaTxt, null, vasa[0] + " : " + vasa[1]);
        }

        Calendar sunRise = cd.getSunRise();
        // A non-numeric stored coordinate throws here. The exception is caught in
        // onBindViewHolder, so the lagna fields keep their previous text.
        double lat = Double.parseDouble(mPref.getLatitude());
        double lng = Double.parseDouble(mPref.getLongitude());
        double lagnaVal = Helper.getInstance().getLagnaVal(sunRise, lat, lng, true, mPref.getAyanamsaType());
        StringBuilder lagna = new StringBuilder();
        for (Helper.lagna l : utility.calculateUdayaLagna(sunRise, lat, lng, lagnaVal)) {
            // The modulo keeps any rashi value inside the twelve names, mapping 12 to index 0.
            lagna.append(le_arr_rasi[l.rashi % 12]).append(" : ").append(utility.getFormattedDate(l.start))
                    .append(" - ").append(utility.getFormattedDate(l.end)).append("\n");
        }
        set(b.lagnaTitle, "63", mRes.getString(R.string.l_lagna));
        set(b.lagnaTimings, "64", lagna.toString().trim());
    }

    /** "dd:hh:mm a" of getTodayMoonDetails as "hh:mm a", with "(+)" when dd is not the day's date. */
    private static String moonTime(String text, int day) {
        // The limit of 2 splits off only the day, so the colon inside the time survives. Example:
        // "06:07:15 PM" with day 5 gives "07:15 PM(+)". Text without a colon is returned
        // unchanged.
        String[] parts = text.split(":", 2);
        if (parts.length < 2) {
            return text;
        }
        return parts[1] + (Integer.parseInt(parts[0]) != day ? "(+)" : "");
    }

    /** The day's festivals; the month's list is dated once and kept. */
    private ArrayList<String> festivalsOf(CoreDataHelper cd) {
        if (festivals == null) {
            festivals = FestivalList.byDay(FestivalList.build(mItems, mPref.getMyLanguage(), mPref.isEnglishVersion()));
        }
        // The key uses cd's own civil date, with a zero-based month, in the same form as mItems. A
        // day with no festivals gets a new empty list.
        ArrayList<String> names = festivals.get(cd.getmYear() + "-" + cd.getmMonth() + "-" + cd.getmDay());
        return names == null ? new ArrayList<>() : names;
    }

    private String belaName(String type) {
        switch (type) {
            case "ab":
                return mRes.getString(R.string.l_abhijit_bela);
            case "bm":
                return mRes.getString(R.string.l_brahma_bela);
            case "r":
                return mRes.getString(R.string.l_rahu_bela);
            case "y":
                return mRes.getString(R.string.l_yama_bela);
            // Any type other than the four named ones falls back to the gulika label.
            default:
                return mRes.getString(R.string.l_gulika_bela);
        }
    }

    private static void set(TextView view, String shareKey, String text) {
        // A null shareKey stores a null tag, which is used for the vasa lines that have no share
        // position.
        view.setText(text);
        view.setTag(shareKey);
    }

    private void share(ViewGroup mainCntr) {
        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("shareDialog");
        if (prev != null) {
            // The old dialog is removed in the same transaction that shows the new one, so at most
            // one share dialog exists at a time.
            ft.remove(prev);
        }
        ShareDialogFragment.getInstance(mainCntr).show(ft, "shareDialog");
    }
}
