/*
 * Daily work job that builds a short panchang summary for today and posts it as a notification,
 * then re-queues itself for the next day. doWork posts the text built by getPanchangText and then
 * calls scheduleNext. It always returns success, so WorkManager does not retry. Instead, each run
 * enqueues the next one-time request under the unique name TAG, and REPLACE means only one future
 * run is ever queued. Both text building and scheduling read the language, place and report time
 * from PrefManager.
 */
package com.priberia.calendarweather;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.MyPanchang;
import com.priberia.calendarweather.data.MySubPanchang;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangTask;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Daily panchang notification. Started as one-time work tagged MY_APP_ALARM (BootReceiver, the
 * notification time in settings); posts today's tithi, nakshatra and sunrise for the saved place,
 * then schedules itself for the next report time (the chosen time, or sunrise).
 */
public class MyAlaramWorker extends Worker {

    /**
     * Used both as the work tag and as the unique work name in scheduleNext.
     */
    static final String TAG = "MY_APP_ALARM";
    private static final String CHANNEL_ID = "MY_APP_ALARM";
    /**
     * A fixed id, so each day's notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public MyAlaramWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Failures while building or posting are caught so the next run is still scheduled;
        // without this one bad day would end the daily chain.
        try {
            postNotification(context, getPanchangText(context));
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "alarm: " + e.getMessage());
        }
        scheduleNext(context);
        return Result.success();
    }

    /** Today's tithi, nakshatra and sunrise in the app language. */
    static String getPanchangText(Context context) {
        PrefManager pref = PrefManager.getInstance(context);
        // Loads preferences before reading them, because this can run in a fresh process started
        // by WorkManager.
        pref.load();
        // Called before getResources so the label strings below come from the updated resources.
        CalendarWeatherApp.updateAppResource(context);
        Resources res = context.getResources();
        Utility utility = Utility.getInstance(context);
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        // The date text is added first and is kept even when the panchang part fails.
        StringBuilder text = new StringBuilder(utility.getDatePickerText(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));
        // Any failure here, including a missing map entry, leaves only the date and sunrise lines.
        try {
            int y = today.get(Calendar.YEAR);
            int m = today.get(Calendar.MONTH);
            int d = today.get(Calendar.DAY_OF_MONTH);
            // FileRepository works on dates shifted by 100 years.
            long day = Helper.setCalendar(y + 100, m, d, 0, 0, 0).getTimeInMillis();
            // The window is today plus or minus two days in the shifted calendar, the same padding
            // MainViewModel uses.
            List<EphemerisModel> list = FileRepository.getInstance(context).getEphemerisList(day - 2 * DAY_MS, day + 2 * DAY_MS);
            ArrayMap<String, CoreDataHelper> map = new PanchangTask().panchangMapping(list, pref.getMyLanguage(),
                    pref.getLatitude(), pref.getLongitude(), context);
            // The key uses the 0-based Calendar month, so 5 March 2024 is looked up as "2024-2-5";
            // a null entry throws inside getMyPunchang and is caught below.
            CoreDataHelper coreData = map.get(y + "-" + m + "-" + d);
            MyPanchang panchang = new PanchangUtility().getMyPunchang(coreData, pref.getMyLanguage(), pref.getClockFormat(),
                    pref.getLatitude(), pref.getLongitude(), context, coreData.getmYear(), coreData.getmMonth(), coreData.getmDay());
            text.append(", ").append(panchang.le_bara)
                    .append("\n").append(res.getString(R.string.l_tithi)).append(" - ")
                    .append(panchang.le_paksha).append(" ").append(first(panchang.le_tithi))
                    .append("\n").append(res.getString(R.string.l_nakshetra)).append(" - ")
                    .append(first(panchang.le_nakshetra));
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", "alarm panchang: " + e.getMessage());
        }
        // Sunrise is added outside the try, so it still appears when the panchang lookup fails.
        Utility.SunDetails sun = utility.getTodaySunDetails(today);
        if (sun != null && sun.sunRise != null) {
            text.append("\n").append(res.getString(R.string.l_sunrise)).append(" - ").append(sun.sunRise.toLowerCase(Locale.ENGLISH));
        }
        return text.toString();
    }

    /**
     * Gives the first tithi or nakshatra entry as "name time", or just the name when it has no
     * time, and an empty string when the array or its first entry is missing.
     */
    private static String first(MySubPanchang[] values) {
        if (values == null || values.length == 0 || values[0] == null) {
            return "";
        }
        MySubPanchang value = values[0];
        return value.time == null || value.time.isEmpty() ? value.name : value.name + " " + value.time;
    }

    private static void postNotification(Context context, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.app_name);
        // Channels exist only from API 26; creating an existing channel again has no effect, so
        // doing it on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31, and FLAG_UPDATE_CURRENT
        // reuses request code 0 on every run.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Without the notification permission (API 33+) nothing is shown.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                // Posting can still throw SecurityException if the permission is revoked between
                // the check and the call; it is caught so scheduling continues.
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
            } catch (SecurityException e) {
                Log.e("MAIN_ACTIVITY:", "alarm: " + e.getMessage());
            }
        }
    }

    /**
     * Queues the next run for tomorrow's report time. The unique name replaces earlier queued
     * runs, so repeated scheduling still gives one notification a day.
     */
    private static void scheduleNext(Context context) {
        // Preferences are loaded again so a report time changed since the last run is used.
        PrefManager pref = PrefManager.getInstance(context);
        pref.load();
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        Calendar next = Calendar.getInstance(Locale.ENGLISH);
        // Always targets tomorrow, so even a run that fires late schedules only one more run per
        // day.
        next.add(Calendar.DATE, 1);
        // Fallback time of 05:30 when sunrise cannot be parsed.
        int hour = 5;
        int minute = 30;
        int reportTime = pref.getSettingReporting1();
        // The report time is minutes after midnight, so 390 gives 06:30; it is used only when it
        // is positive and the sunrise option is 0, and otherwise tomorrow's sunrise is used.
        if (reportTime > 0 && pref.getSettingReportingSunrise() == 0) {
            hour = reportTime / 60;
            minute = reportTime % 60;
        } else {
            try {
                // Takes the part before the first space and splits it on ':', so "6:12 am" gives
                // hour 6 and minute 12; any parse error keeps 05:30.
                String[] time = Utility.getInstance(context).getTodaySunDetails(next).sunRise.split(" ")[0].split(":");
                hour = Integer.parseInt(time[0]);
                minute = Integer.parseInt(time[1]);
            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", "alarm sunrise: " + e.getMessage());
            }
        }
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        // Whole minutes from now, rounded down and at least 1. For example, a run at 20:00 with a
        // 05:30 target gives 570 minutes.
        long delayMin = Math.max(1, (next.getTimeInMillis() - now.getTimeInMillis()) / (60 * 1000L));
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MyAlaramWorker.class)
                .addTag(TAG)
                .setInitialDelay(delayMin, TimeUnit.MINUTES)
                .build();
        // REPLACE drops any queued run with the same name, so calls from the boot receiver or
        // settings and from this worker never leave two pending requests.
        WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request);
    }
}
