/*
 * Shows a compass image that turns against the device heading, beside two tables filled from
 * string-array resources. onViewCreated builds the tables, draws the compass bitmap and looks up
 * the accelerometer and magnetometer, showing a persistent snackbar when either is missing.
 * onResume registers this fragment as their listener and onPause unregisters it. Each reading goes
 * through onSensorChanged into the shared reading arrays, and updateOrientation turns them into a
 * smoothed azimuth that rotates the image. onCreate must run first, since every later step reads
 * mContext.
 */
package com.priberia.calendarweather.panchang;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.snackbar.Snackbar;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Objects;

/**
 * Implements SensorEventListener so the fragment itself can be registered with SensorManager and
 * receive readings directly.
 */
public class CompassFrag extends Fragment implements SensorEventListener {
    public static final String ARG_POSITION = "ARG_POSITION";
    MainActivity mContext;
    Resources res;
    PrefManager mPref;
    ImageView compass;
    Sensor sensorAccelerometer;
    Sensor sensorMagnetic;
    Snackbar snackbar;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Latest three-axis readings, overwritten in place by onSensorChanged. Whichever sensor did
     * not fire keeps its previous value, so each recomputation mixes one fresh reading with one
     * older one.
     */
    private final float[] accelerometerReading = new float[3];
    private final float[] magnetometerReading = new float[3];
    private final float[] rotationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];
    /**
     * Smoothed heading in degrees, kept in the range -180 to just under 180 by the wrap in
     * updateOrientation.
     */
    private float currentAzimuth = 0f;

    public static Fragment newInstance() {
        return new CompassFrag();
    }

    /**
     * Builds the rotation matrix from both stored readings, takes the azimuth (radians, index 0)
     * from it, and eases the displayed heading toward that value instead of jumping to it.
     */
    private void updateOrientation() {
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // Smooth the azimuth value to reduce jitter
        float azimuth = (float) Math.toDegrees(orientationAngles[0]);
        float delta = azimuth - currentAzimuth;
        // Wraps the difference into -180..180 so the needle takes the short way round. Example:
        // azimuth 170 and current -170 give delta 340, then (880 % 360) - 180 = -20, not +340.
        // Adding 540 keeps the left operand positive, so Java's signed % cannot return a negative
        // remainder here.
        delta = ((delta + 540f) % 360f) - 180f;
        // Moves 10% of the way toward the target on each event, a simple low-pass filter. From the
        // example above, -170 + (-2) = -172, and the next line wraps that back into range
        // unchanged.
        currentAzimuth += delta * 0.1f;
        currentAzimuth = ((currentAzimuth + 540f) % 360f) - 180f;

        // Rotate the compass image
        compass.setRotation(-currentAzimuth);
    }

    /**
     * Sizes the view to a square as wide as the screen, rasterises the compass drawable, and
     * paints a grey outline circle plus a small red centre dot on a copy before showing it.
     */
    public void drawCompass(ImageView compassView) {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = compassView.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth;
        compassView.setLayoutParams(params);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_compass);
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables, such as vectors, are rendered at their intrinsic size into a
            // new ARGB bitmap.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // Canvas needs a mutable bitmap, and one taken from a BitmapDrawable may be immutable, so
        // drawing always happens on this copy.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;
        // Radius comes from the width, so the outline touches the left and right edges. For a 700
        // px wide bitmap, the radius is 350 and the centre dot's radius is 350 / 35 = 10.
        float radius = canvas.getWidth() / 2f;

        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.grey));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(ContextCompat.getColor(mContext, R.color.pdRed));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(centerX, centerY, radius / 35f, paint);
        compassView.setImageBitmap(mutableBitmap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the host activity is a MainActivity.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound to the view lifecycle at RESUMED, so the provider is added while the page is
        // resumed and removed when it pauses.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Wipes any items already in the menu, so this page shows none.
                menu.clear(); // Ensure no menu items are displayed
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                return false;
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.frag_compass, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Restores the app-name title and date subtitle when the fragment goes away. Any
            // failure, including a missing action bar that requireNonNull rejects, is swallowed.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The snackbar uses LENGTH_INDEFINITE and sits on the activity's layout, so it has to be
        // dismissed here or it would outlive this page.
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // sensorManager is assigned in onViewCreated, which runs before the fragment can pause.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two sensor fields are set together and only when both exist, so either both register
        // or neither does.
        if (sensorAccelerometer != null)
            sensorManager.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        if (sensorMagnetic != null)
            sensorManager.registerListener(this, sensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerReading, 0, accelerometerReading.length);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerReading, 0, magnetometerReading.length);
        }
        updateOrientation();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        Bundle bundle = getArguments();
        // Sets the action bar title from the PAGE_TITLE argument only when one is supplied.
        if (bundle.getString("PAGE_TITLE") != null)
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        mPref = PrefManager.getInstance(mContext);
        mPref.load();

        res = getResources();

        compass = view.findViewById(R.id.compass);
        TableLayout tableLayout1 = view.findViewById(R.id.tableLayout1);
        TableLayout tableLayout2 = view.findViewById(R.id.tableLayout2);
        String north = TextUtils.join(", ", res.getStringArray(R.array.bastu_north));
        String south = TextUtils.join(", ", res.getStringArray(R.array.bastu_south));
        String east = TextUtils.join(", ", res.getStringArray(R.array.bastu_east));
        String west = TextUtils.join(", ", res.getStringArray(R.array.bastu_west));
        String northeast = TextUtils.join(", ", res.getStringArray(R.array.bastu_north_east));
        String northwest = TextUtils.join(", ", res.getStringArray(R.array.bastu_north_west));
        String southeast = TextUtils.join(", ", res.getStringArray(R.array.bastu_south_east));
        String southwest = TextUtils.join(", ", res.getStringArray(R.array.bastu_south_west));

        // Labels are paired by index with the joined direction lists, so this array needs at least
        // eight entries.
        String[] lArrVastu = res.getStringArray(R.array.l_arr_vastu);
        String[][] vastu = new String[8][2];
        vastu[0] = new String[]{lArrVastu[0], north};
        vastu[1] = new String[]{lArrVastu[1], south};
        vastu[2] = new String[]{lArrVastu[2], east};
        vastu[3] = new String[]{lArrVastu[3], west};
        vastu[4] = new String[]{lArrVastu[4], northeast};
        vastu[5] = new String[]{lArrVastu[5], northwest};
        vastu[6] = new String[]{lArrVastu[6], southeast};
        vastu[7] = new String[]{lArrVastu[7], southwest};

        // Pulls the first element of each pair into one-cell rows for the left table.
        String[][] headerColumn = new String[vastu.length][1];
        int iHead = 0;
        for (String[] strings : vastu) {
            headerColumn[iHead][0] = strings[0];
            iHead++;
        }

        Integer[] horizontalRowProportion = new Integer[]{1, 1};
        Utility utility = Utility.getInstance(mContext);
        // Adds row 0 and then skips it in the loop, so each of the eight rows is added once, in
        // order.
        utility.addTableRow(tableLayout1, headerColumn[0], false, horizontalRowProportion);
        boolean skippedFirstRow1 = false;
        for (String[] s : headerColumn) {
            if (!skippedFirstRow1) {
                skippedFirstRow1 = true;
            } else {
                utility.addTableRow(tableLayout1, s, false, horizontalRowProportion);
            }
        }

        // Each row's width is vastu[0].length - 1, here 1. The inner loop copies every element
        // except index 0, giving the joined direction text for the right table.
        String[][] detailColumn = new String[vastu.length][vastu[0].length - 1];
        int iDetail = 0;
        for (String[] strings : vastu) {
            int jDetail = 0;
            for (String s : strings) {
                if (jDetail != 0)
                    detailColumn[iDetail][jDetail - 1] = s;
                jDetail++;
            }
            iDetail++;
        }
        // Same add-first-then-skip pattern as the left table, so the two tables line up row for
        // row.
        utility.addTableRow(tableLayout2, detailColumn[0], false, horizontalRowProportion);
        boolean skippedFirstRow2 = false;
        for (String[] s : detailColumn) {
            if (!skippedFirstRow2) {
                skippedFirstRow2 = true;
            } else {
                utility.addTableRow(tableLayout2, s, false, horizontalRowProportion);
            }
        }

        drawCompass(compass);
        // Both sensor fields stay null unless both default sensors are present, which makes
        // onResume register nothing on devices that lack either one.
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // Use accelerometer and magnetometer only if both sensors exist
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            sensorAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorMagnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        if (sensorAccelerometer != null && sensorMagnetic != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        } else {
            // Anchored to the activity's coordinator layout and left open until onDestroyView
            // dismisses it.
            snackbar = Snackbar.make(mContext.findViewById(R.id.coordinatorLayout_main), "Compass sensor is not available on this device", Snackbar.LENGTH_INDEFINITE);
            TextView textView = (snackbar.getView()).findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setCompoundDrawablePadding(Utility.getInstance(mContext).dpToPx(5));
            snackbar.getView().setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tab_gradient));
            snackbar.show();
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories an empty set of creation extras instead of the fragment's
        // defaults.
        return CreationExtras.Empty.INSTANCE;
    }
}
