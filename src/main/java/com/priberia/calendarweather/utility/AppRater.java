package com.priberia.calendarweather.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.priberia.calendarweather.R;

/**
 * "Rate the app" dialog (layout fragment_apprater). Choosing four or five stars, or the rate
 * button, opens the app's Play Store page; "not now" closes the dialog. The in-app review of Play
 * services is not available, so the store page stands for it.
 */
public class AppRater {

    private static final String PACKAGE_NAME = "com.priberia.calendarweather";
    private final Activity mContext;
    /**
     * Static like AppSynced's dialog, so the static click handler can close it.
     */
    private static Dialog dialog;

    /**
     * Construction shows the dialog at once, so it needs a running activity on the UI thread.
     */
    public AppRater(Activity context) {
        mContext = context;
        showRateDialog();
    }

    public static void onRateClick(View view) {
        openStorePage(view.getContext());
    }

    public void playStoreReview() {
        openStorePage(mContext);
    }

    private static void openStorePage(Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", "" + ex.getMessage());
        }
    }

    public void showRateDialog() {
        try {
            dialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            View view = mContext.getLayoutInflater().inflate(R.layout.fragment_apprater, null);
            TextView rate = view.findViewById(R.id.rate);
            TextView notnow = view.findViewById(R.id.notnow);
            RatingBar star = view.findViewById(R.id.star);
            rate.setOnClickListener(new AppRaterClickListener());
            notnow.setOnClickListener(v -> dialog.dismiss());
            // A good rating goes on to the store page once the stars have been drawn.
            star.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                if (fromUser && rating >= 4) {
                    new Handler(Looper.getMainLooper()).post(this::playStoreReview);
                }
            });
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY", "" + e.getMessage());
        }
    }
}
