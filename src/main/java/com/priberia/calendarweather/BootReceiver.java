/*
 * On device boot, works out how many minutes remain until the daily report time and enqueues a
 * single delayed MyAlaramWorker job for then. The report time is a saved minutes-after-midnight
 * setting. Today's sunrise is used instead when that setting is zero or the sunrise setting is not
 * zero.
 */
package com.priberia.calendarweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Set the alarm here.
            PrefManager pref= PrefManager.getInstance(context);
            pref.load();
            Utility utility=Utility.getInstance(context);
            Calendar today= Calendar.getInstance(Locale.ENGLISH);
            Calendar calReport= Calendar.getInstance(Locale.ENGLISH);
            int reportTime=pref.getSettingReporting1();
            if(reportTime>0 && pref.getSettingReportingSunrise()==0){
                // reportTime counts minutes since midnight. For example, 450 gives hour 7 and
                // minute 30.
                int hour=reportTime / 60;
                int minutes = reportTime - (hour * 60);
                calReport.set(Calendar.HOUR_OF_DAY, hour);
                calReport.set(Calendar.MINUTE, minutes);
            } else {
                Utility.SunDetails sdd= utility.getTodaySunDetails(today);
                // Only the part before the first space is parsed as hour:minute. The fallback
                // "5:30 " yields 5 and 30.
                String sunrise =sdd != null ? sdd.sunRise : "5:30 ";
                String time1=sunrise.split(" ")[0];
                String hour=time1.split(":")[0];
                String minutes=time1.split(":")[1];
                calReport.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                calReport.set(Calendar.MINUTE, Integer.parseInt(minutes));
            }
            long triggerMin=24*60;
            long now=today.getTimeInMillis();
            long time=calReport.getTimeInMillis();
            // calReport keeps today's date and the current seconds, so the difference is the
            // offset to today's report time.
            long alarm_diff=time-now;
            // if future time
            if(alarm_diff>0){
                triggerMin=alarm_diff / (60 * 1000L); // in min
            } else {
                // set for next day
                triggerMin=24*60+ (alarm_diff / (60 * 1000L));
            }

            OneTimeWorkRequest.Builder builder=new OneTimeWorkRequest.Builder(MyAlaramWorker.class);
            builder.addTag("MY_APP_ALARM");
            OneTimeWorkRequest workRequest = builder.setInitialDelay(triggerMin, TimeUnit.MINUTES).build();
            WorkManager wm=WorkManager.getInstance(context);
            wm.enqueue(workRequest);
        }
    }
}
