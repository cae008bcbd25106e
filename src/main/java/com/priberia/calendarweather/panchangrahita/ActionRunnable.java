/*
 * Runs one of several deferred actions on a stored target, chosen by an integer index, so that a
 * single Runnable class can be posted from many call sites. Indices 0 to 5 each cast the target to
 * a fixed type and call one method on it. Any other index treats the target as an Activity and
 * recreates it, unless the activity is finishing. Below API 28, the recreate goes through the
 * reflected fields and methods held in ActivityRecreation. RecreationCallbacks are registered
 * around that call, and TaskRunnable tasks are posted on the helper's main handler. Any failure
 * falls through to a plain recreate().
 */
package com.priberia.calendarweather.panchangrahita;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import com.priberia.calendarweather.panjikayoga.PanjikaYogaFragment;
import com.priberia.calendarweather.utility.AppRater;
import com.priberia.calendarweather.utility.ShareDialogFragment;

import java.lang.reflect.Method;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

import recreation.ActivityRecreation;
import recreation.RecreationCallbacks;
import tasks.TaskRunnable;

public final class ActionRunnable implements java.lang.Runnable {
   /**
    * Selects the branch in run(); every value outside 0 to 5 takes the Activity recreate path.
    */
   public final int actionIndex;
   /**
    * The cast applied in run() depends on actionIndex, so a target of the wrong type fails with
    * ClassCastException only when the runnable executes.
    */
   public final java.lang.Object target;

   public ActionRunnable(java.lang.Object target ,int actionIndex ) {
      this.actionIndex = actionIndex;
      this.target = target;
   }

   @Override
   public final void run() {
      java.lang.Object receiver = this.target;
      switch (this.actionIndex) {
         case 0 -> RahitaFragment.showDataAsync((RahitaFragment)receiver);
         case 1 -> PanjikaYogaFragment.refreshAndShowData((PanjikaYogaFragment)receiver);
         case 2 -> ((AppRater)receiver).playStoreReview();
         case 3 -> ShareDialogFragment.sharePdf((ShareDialogFragment)receiver);
         case 4 -> RealConnectionPool.a((RealConnectionPool)receiver);
         case 5 -> RealWebSocket.a((RealWebSocket)receiver);
         default -> {
            // The default branch requires the target to be an Activity; a finishing activity is
            // left untouched.
            Activity activity = (Activity) receiver;
            if (!activity.isFinishing()) {
               int sdkInt = Build.VERSION.SDK_INT;
               if (sdkInt >= 28) {
                  // reading the field makes sure the recreation helper is initialised
                  Class hostClass = ActivityRecreation.hostClass;
                  activity.recreate();
               } else {
                  Class hostClass = ActivityRecreation.hostClass;
                  // API 26 and 27 relaunch through the reflected method instead of recreate()
                  boolean useRelaunch = sdkInt == 26 || sdkInt == 27;
                  Method relaunchMethod = ActivityRecreation.relaunchMethod;
                  // The reflective path is tried only if API 26 or 27 has a resolved relaunch
                  // method and at least one stop method was resolved; otherwise control skips
                  // straight to the plain recreate below.
                  if ((!useRelaunch || relaunchMethod != null)
                        && (ActivityRecreation.stopMethodAlt != null || ActivityRecreation.stopMethod != null)) {
                     try {
                        // The activity's token and thread must both be non-null; if either is
                        // null, control leaves the try without returning and reaches the plain
                        // recreate.
                        Object token = ActivityRecreation.tokenField.get(activity);
                        if (token != null) {
                           Object thread = ActivityRecreation.threadField.get(activity);
                           if (thread != null) {
                              Application application = activity.getApplication();
                              RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                              // The callbacks are registered before the relaunch so they can
                              // observe the lifecycle events it triggers.
                              application.registerActivityLifecycleCallbacks(callbacks);
                              Handler mainHandler = ActivityRecreation.mainHandler;
                              mainHandler.post(new TaskRunnable(callbacks, 14, token, false));
                              try {
                                 if (useRelaunch) {
                                    Integer configChanges = 0;
                                    Boolean no = Boolean.FALSE;
                                    // Passes nine arguments in the order the reflected method
                                    // expects: token, two nulls, config changes 0, false, two
                                    // nulls, false, false. A mismatch makes invoke throw, and the
                                    // outer catch then falls back to recreate().
                                    relaunchMethod.invoke(thread, token, null, null, configChanges, no, null, null, no, no);
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 // Sits in finally, so this follow-up task is posted even when the
                                 // relaunch throws.
                                 mainHandler.post(new TaskRunnable(application, 15, callbacks, false));
                              }
                              // Returning here keeps the plain recreate at the end of the branch
                              // from running a second time after a successful relaunch.
                              return;
                           }
                        }
                     } catch (Throwable ignored) {
                        // falls back to a plain recreate below
                     }
                  }
                  activity.recreate();
               }
            }
         }
      }
   }
}
