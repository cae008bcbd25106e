package com.priberia.calendarweather;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Application class. Holds the process-wide caches the screens share (the panchang and festival
 * maps of the month on screen, the server festival list per year and the shuva karya list per
 * month) and applies the chosen app language to a context's resources. Also gives WorkManager
 * its configuration, so it starts on first use without the library's manifest provider.
 */
public class CalendarWeatherApp extends Application implements androidx.work.Configuration.Provider {

    /** Set by PrefManager.isEnglishVersion and setEnglishVersion. */
    public static boolean isEnglishVersion;

    /** Panchang of the month on screen, keyed "year-month-day" with a zero-based month. */
    public static ArrayMap<String, CoreDataHelper> hashMapAllPanchang1 = new ArrayMap<>();
    /** Festival names of the month on screen, keyed like hashMapAllPanchang1. */
    private static ArrayMap<String, ArrayList<String>> hashMapAllFest = new ArrayMap<>();
    /** Server festival list per "year_lang". */
    private static final ArrayMap<String, ArrayList> fullYearFestival = new ArrayMap<>();
    /** Server shuva karya list per "year_month_lang", month counted from 1. */
    private static final ArrayMap<String, ArrayList<Integer[]>> fullMonthShuvaKarya = new ArrayMap<>();

    // First place used until the user picks one (PrefManager keeps no default).
    private static final String DEFAULT_LATITUDE = "20.2961";
    private static final String DEFAULT_LONGITUDE = "85.8245";
    private static final String DEFAULT_AREA = "Bhubaneswar, Odisha, India";

    @Override
    public void onCreate() {
        super.onCreate();
        PrefManager pref = PrefManager.getInstance(this);
        pref.load();
        if (pref.getLatitude() == null || pref.getLongitude() == null) {
            pref.setLatitude(DEFAULT_LATITUDE);
            pref.setLongitude(DEFAULT_LONGITUDE);
            pref.setAreaAdmin(DEFAULT_AREA);
            pref.load();
        }
        isEnglishVersion = pref.isEnglishVersion();
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /**
     * Makes the language stored in PrefManager the default locale and the locale of the given
     * context's resources (and of the application's).
     */
    public static void updateAppResource(Context context) {
        if (context == null) {
            return;
        }
        PrefManager pref = PrefManager.getInstance(context);
        String lang = pref.getMyLanguage();
        if (lang == null) {
            pref.load();
            lang = pref.getMyLanguage();
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        applyLocale(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            applyLocale(appContext.getResources(), locale);
        }
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        if (locale.equals(config.getLocales().get(0))) {
            return;
        }
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Same as updateAppResource; called under this name by astroplanet/KundaliDialogFragment. */
    public static void b(Context context) {
        updateAppResource(context);
    }

    public static ArrayMap<String, CoreDataHelper> getHashMapAllPanchang1() {
        return hashMapAllPanchang1;
    }

    public static void setHashMapAllPanchang1(ArrayMap<String, CoreDataHelper> map) {
        hashMapAllPanchang1 = map;
    }

    public static ArrayMap<String, ArrayList<String>> getHashMapAllFest() {
        return hashMapAllFest;
    }

    public static void setHashMapAllFest(ArrayMap<String, ArrayList<String>> map) {
        hashMapAllFest = map;
    }

    public static void setFullYearFestival(String key, ArrayList list) {
        synchronized (fullYearFestival) {
            fullYearFestival.put(key, list);
        }
    }

    /** The list stored for "year_lang", or null before the server answered. */
    public static ArrayList getFullYearFestival(String key) {
        synchronized (fullYearFestival) {
            return fullYearFestival.get(key);
        }
    }

    public static void setFullMonthShuvaKarya(String key, ArrayList<Integer[]> list) {
        synchronized (fullMonthShuvaKarya) {
            fullMonthShuvaKarya.put(key, list);
        }
    }

    /** The list stored for "year_month_lang", or null before the server answered. */
    public static ArrayList<Integer[]> getFullMonthShuvaKarya(String key) {
        synchronized (fullMonthShuvaKarya) {
            return fullMonthShuvaKarya.get(key);
        }
    }
}
