/*
 * Fills a home-screen widget with today's date, weekday, panchang details, sunrise, sunset and
 * festivals, building the RemoteViews off the main thread. onUpdate keeps the application context,
 * the widget ids and a goAsync PendingResult in fields, then hands this provider with code 0 to a
 * SwitchingRunnable on a fresh single-thread executor. buildViewsOffMainThread stores buildViews'
 * result in mViews and posts a SwitchingRunnable with code 1 to the main looper. pushViews sends
 * mViews to the stored ids and finishes the PendingResult, so the three fields must be set before
 * buildViews or pushViews run.
 */
package com.priberia.calendarweather.utility;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.MySubPanchang;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Home-screen widget (layout extrainfoappwidgetodia): today's date and weekday, tithi, nakshatra,
 * moon sign, sunrise and sunset for the saved place, and the day's festivals when the calendar
 * has loaded them. buildViewsOffMainThread works out the panchang off the main thread, pushViews
 * pushes the views. The refresh icon asks for a new update; a tap elsewhere opens the app.
 */
public class ExtraInfoRegAppWidgetProvider extends AppWidgetProvider {

    /**
     * One day in milliseconds, used to widen the ephemeris lookup to two days on either side of
     * today.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /**
     * Application context rather than the receiver's, so it stays usable after onUpdate returns
     * while the work goes on in other threads.
     */
    private Context mContext;
    private int[] mAppWidgetIds;
    private RemoteViews mViews;
    /**
     * Keeps the update broadcast alive past onUpdate; pushViews calls finish on it once the views
     * have been sent.
     */
    private PendingResult mPendingResult;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        mContext = context.getApplicationContext();
        mAppWidgetIds = appWidgetIds;
        mPendingResult = goAsync();
        // shutdown after execute still lets the queued task run; it only lets the executor's
        // thread end once that task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SwitchingRunnable(this, 0));
        executor.shutdown();
    }

    public static void buildViewsOffMainThread(ExtraInfoRegAppWidgetProvider provider) {
        provider.mViews = provider.buildViews();
        new Handler(Looper.getMainLooper()).post(new SwitchingRunnable(provider, 1));
    }

    public static void pushViews(ExtraInfoRegAppWidgetProvider provider) {
        // The same views go to every id from the last onUpdate, so each widget instance shows the
        // same content.
        AppWidgetManager.getInstance(provider.mContext).updateAppWidget(provider.mAppWidgetIds, provider.mViews);
        // mPendingResult is set only in onUpdate; the check covers a provider whose onUpdate never
        // ran.
        if (provider.mPendingResult != null) {
            provider.mPendingResult.finish();
        }
    }

    private RemoteViews buildViews() {
        Context context = mContext;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.extrainfoappwidgetodia);
        PrefManager pref = PrefManager.getInstance(context);
        pref.load();
        CalendarWeatherApp.updateAppResource(context);
        Resources res = context.getResources();
        Utility utility = Utility.getInstance(context);
        // m is zero-based, as Calendar.MONTH gives it, and stays so in the lookup keys below.
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        int y = today.get(Calendar.YEAR);
        int m = today.get(Calendar.MONTH);
        int d = today.get(Calendar.DAY_OF_MONTH);
        // The date is set outside the try, so it shows even when the panchang step fails.
        views.setTextViewText(R.id.today_date, utility.getDatePickerText(y, m, d));
        try {
            // FileRepository works on dates shifted by 100 years.
            long day = Helper.setCalendar(y + 100, m, d, 0, 0, 0).getTimeInMillis();
            // The window runs from two days before to two days after the shifted midnight, giving
            // panchangMapping the neighbouring days around today.
            List<EphemerisModel> list = FileRepository.getInstance(context).getEphemerisList(day - 2 * DAY_MS, day + 2 * DAY_MS);
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, pref.getMyLanguage(),
                    pref.getLatitude(), pref.getLongitude(), context);
            // Keys are year-month-day with the zero-based month, so 5 March 2024 is looked up as
            // 2024-2-5; a missing key leaves coreData null for getMyPunchang.
            CoreDataHelper coreData = map.get(y + "-" + m + "-" + d);
            MyPanchang panchang = new PanchangUtility().getMyPunchang(coreData, pref.getMyLanguage(), pref.getClockFormat(),
                    pref.getLatitude(), pref.getLongitude(), context, y, m, d);
            views.setTextViewText(R.id.today_dina, panchang.le_bara);
            views.setTextViewText(R.id.momentinfo, res.getString(R.string.l_tithi) + " - "
                    + panchang.le_paksha + " " + first(panchang.le_tithi));
            views.setTextViewText(R.id.today_nakshetra, res.getString(R.string.l_nakshetra) + " - " + first(panchang.le_nakshetra));
            views.setTextViewText(R.id.today_moonsign, res.getString(R.string.l_lunar_rashi) + " - " + first(panchang.le_moonSign));
            views.setTextViewText(R.id.sunrise, res.getString(R.string.l_sunrise) + " - " + panchang.le_sunRise);
            views.setTextViewText(R.id.sunset, res.getString(R.string.l_sunset) + " - " + panchang.le_sunSet);
        } catch (Exception e) {
            // Any failure here leaves the panchang text views as the layout gives them; the
            // festival line and both click targets are still set below.
            Log.e("MAIN_ACTIVITY:", "widget panchang: " + e.getMessage());
        }
        ArrayMap<String, ArrayList<String>> festivalMap = CalendarWeatherApp.getHashMapAllFest();
        // Uses the same zero-based key; a null map or no entry for today gives an empty festival
        // line.
        ArrayList<String> festivals = festivalMap == null ? null : festivalMap.get(y + "-" + m + "-" + d);
        views.setTextViewText(R.id.festival, festivals == null ? "" : String.join(", ", festivals));

        Intent open = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from outside one; CLEAR_TOP clears activities
        // above an existing MainActivity instead of stacking a new one.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        views.setOnClickPendingIntent(R.id.weather, PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Sends this provider its own update broadcast carrying all of its widget ids, so a tap on
        // the refresh icon runs onUpdate again for every instance.
        Intent refresh = new Intent(context, ExtraInfoRegAppWidgetProvider.class);
        refresh.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        refresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, ExtraInfoRegAppWidgetProvider.class)));
        // Request code 0 on both intents does not clash, as one is an activity and the other a
        // broadcast PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras, here the id list, on
        // each build.
        views.setOnClickPendingIntent(R.id.update_date, PendingIntent.getBroadcast(context, 0, refresh,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    /**
     * Gives an empty string for a null or empty array or a null first entry, otherwise the first
     * entry's name, followed by its time after a space when a time is given; for example, name X
     * with time 10:30 gives X 10:30.
     */
    private static String first(MySubPanchang[] values) {
        if (values == null || values.length == 0 || values[0] == null) {
            return "";
        }
        MySubPanchang value = values[0];
        return value.time == null || value.time.isEmpty() ? value.name : value.name + " " + value.time;
    }
}
