package com.priberia.calendarweather;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.timepicker.MaterialTimePicker;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Test helper: starts the app as the launcher does, prints what a screen shows and saves it as a PNG. */
public final class Screens {
    private Screens() {}

    public static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.priberia.calendarweather", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until cond holds, giving the screens' background executors time to
     * post their results; fails after timeoutMs, or after a minute on a slow or busy machine.
     */
    public static void waitFor(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + Math.max(timeoutMs, 60000);
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the pages' executor threads finish (10 s at most) and runs what they post to the main
     * looper within this test: a post left over runs at the next test's start, before its
     * application exists, and laying out the old screen then throws.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("pool-") && t.getState() == Thread.State.RUNNABLE)) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The screen shown in the app's fragment container. */
    public static Fragment current(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(ResourceIds.id.constraintLayoutMain);
    }

    /** Waits until the container shows a screen of the given type, and returns it. */
    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitFor(() -> type.isInstance(current(activity)), 10000);
        return type.cast(current(activity));
    }

    /** Taps a drawer item, as the user does from the navigation drawer. */
    public static void drawer(FragmentActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(ResourceIds.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view under root whose text equals or starts with text. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView) {
            CharSequence t = ((TextView) root).getText();
            if (t != null && t.toString().trim().startsWith(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing text, or its nearest clickable parent. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) throw new AssertionError("no view shows: " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap at the middle of view, as its window receives it (a word over a control passes it on). */
    public static void tap(View view) {
        if (view == null) throw new AssertionError("nothing to tap");
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps a word through its window at its first, middle and last glyph column, running check after each. */
    public static void tapAcross(TextView word, Runnable check) {
        int[] at = new int[2];
        word.getLocationInWindow(at);
        android.text.Layout line = word.getLayout();
        float left = at[0] + word.getTotalPaddingLeft() - word.getScrollX() + line.getLineLeft(0);
        float right = left + line.getLineWidth(0);
        float y = at[1] + word.getTotalPaddingTop() + (line.getLineTop(0) + line.getLineBottom(0)) / 2f;
        for (float x : new float[] {left + 1, (left + right) / 2, right - 1}) {
            tapAt(word, x, y);
            check.run();
        }
    }

    private static void tapAt(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Prints the screen's texts and writes target/screens/NAME.png. */
    public static List<String> print(android.app.Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root);
        System.out.println("[" + name + "] " + String.join(" | ", texts));
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    /**
     * Taps a date field and picks the date in the material date picker it opens (which has no way
     * to set a date from code, so its selector is set), then the time when a time picker follows.
     */
    @SuppressWarnings("unchecked")
    public static void pickDateTime(FragmentActivity activity, View field, int year, int month, int day,
            int hour, int minute) throws Exception {
        field.performClick();
        ShadowLooper.idleMainLooper();
        MaterialDatePicker<?> date = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
        if (date == null) throw new AssertionError("no date picker");
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        ((DateSelector<Long>) selector.get(date)).select(utc.getTimeInMillis());
        date.getView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        MaterialTimePicker time = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("TIME_PICKER");
        if (time != null) {
            time.setHour(hour);
            time.setMinute(minute);
            time.getView().findViewById(hour < 12 ? com.google.android.material.R.id.material_clock_period_am_button
                    : com.google.android.material.R.id.material_clock_period_pm_button).performClick();
            time.getView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
