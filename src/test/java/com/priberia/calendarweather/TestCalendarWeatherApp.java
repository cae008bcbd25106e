package com.priberia.calendarweather;

import androidx.core.content.FileProvider;

import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric starts it for each test (robolectric.properties): Robolectric makes a new
 * application for every test but keeps static fields, so the singletons that hold the previous
 * test's context start anew here, as they do in a new process. So does FileProvider's cache of
 * each authority's roots, which lie under the previous test's files dir, and Material's
 * SnackbarManager, whose snackbar left showing in the previous test's window would otherwise hold
 * back the next one shown.
 */
public class TestCalendarWeatherApp extends CalendarWeatherApp {

    @Override
    public void onCreate() {
        clear(PrefManager.class, "instance");
        clear(Utility.class, "singleton");
        clear(Helper.class, "instance");
        clear(FileRepository.class, "sInstance");
        clear(AppDatabase.class, "sInstance");
        try {
            clear(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
