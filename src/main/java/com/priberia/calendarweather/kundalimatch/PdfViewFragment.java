/*
 * Shows a PDF file full-screen in a dialog, one page at a time, with a seek bar to move between
 * pages and two buttons that share the file or open it in another app. The file, report type and
 * paid flag come from the constructor and are read back from the arguments in onCreate.
 * onViewCreated binds the views and runs loadPdf on a single-thread executor. loadPdf opens the
 * renderer and posts initSeekBar to the UI thread, which sets the seek range and calls showPage to
 * render into the image view. The file descriptor, renderer and open page are shared fields that
 * stay open until onDestroy closes them. The share and open buttons re-check the subscription on
 * every tap and show the purchase dialog when it is not active.
 */
package com.priberia.calendarweather.kundalimatch;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.snackbar.Snackbar;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfViewFragment extends DialogFragment {
    private File file;
    private ImageView pdfImageView;
    private SeekBar seekBar;
    private TextView seekBarPos, pdfShare, pdfOpen;
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    private ParcelFileDescriptor fileDescriptor;
    /**
     * currentPageIndex is set only after a page renders successfully. totalPg stays 0 until
     * loadPdf reads the page count. A pdfType of 1 selects the birth chart report name; any other
     * value selects the match report name. For isPaid, 1 means subscribed and any other value
     * means not subscribed.
     */
    private int currentPageIndex = 0, totalPg = 0, pdfType = 1;
    private View rootView;
    private ExecutorService executor;
    private MainActivity mContext;
    private PrefManager mPref;
    private int isPaid = 0;

    public PdfViewFragment() {
    }

    /**
     * The no-arg constructor leaves file null and pdfType 1, and the system re-creates the dialog
     * through it; so this constructor also keeps the file, type and paid flag in the arguments,
     * and onCreate reads them back.
     */
    public PdfViewFragment(File file, int pdfType, int isPaid, MainActivity mContext) {
        this.file = file;
        this.pdfType = pdfType;
        this.isPaid = isPaid;
        this.mContext = mContext;
        Bundle args = new Bundle();
        args.putString("file", file.getPath());
        args.putInt("pdfType", pdfType);
        args.putInt("isPaid", isPaid);
        setArguments(args);
    }

    public static PdfViewFragment newInstance(File file, int pdfType, int isPaid, MainActivity mContext) {
        return new PdfViewFragment(file, pdfType, isPaid, mContext);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Arguments exist only when the four-argument constructor ran, so the "file" string is
            // always set here. The int defaults fall back to the current field values.
            file = new File(args.getString("file"));
            pdfType = args.getInt("pdfType", pdfType);
            isPaid = args.getInt("isPaid", isPaid);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is bound to the view lifecycle, so it acts only while the view is
        // RESUMED and is removed when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.frag_pdf_view, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // PdfRenderer allows only one open page at a time. The page is closed before its
            // renderer, and the renderer before the descriptor it reads from.
            if (currentPage != null) currentPage.close();
            if (pdfRenderer != null) pdfRenderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
            // shutdown lets a running loadPdf finish but accepts no new tasks.
            if (executor != null) executor.shutdown();
        } catch (IOException e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

    }

    @Override
    public void onDestroyView() {
        // Nulling the view fields is what lets initSeekBar detect a closed dialog. Clearing the
        // listeners drops their references to this fragment.
        super.onDestroyView();
        try {
            if (rootView != null) {
                rootView = null;
            }
            if (pdfImageView != null) {
                pdfImageView.setImageBitmap(null);
                pdfImageView = null;
            }
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(null);
                seekBar = null;
            }
            if (seekBarPos != null) {
                seekBarPos = null;
            }

            if (pdfShare != null) {
                pdfShare.setOnClickListener(null);
                pdfShare = null;
            }
            if (pdfOpen != null) {
                pdfOpen.setOnClickListener(null);
                pdfOpen = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Stretches the dialog window to the whole screen and clears its default background,
            // so only the layout's own views are drawn.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        this.rootView = view;
        mPref = PrefManager.getInstance(requireActivity());
        // After the system re-creates the dialog, mContext from the constructor is lost, so it is
        // taken from the host here. The host must be a MainActivity, and this cast is outside the
        // try block.
        this.mContext = (MainActivity) getActivity();
        pdfImageView = view.findViewById(R.id.pdf_image);
        seekBar = view.findViewById(R.id.seekBar);
        seekBarPos = view.findViewById(R.id.seekBarPos);

        pdfShare = view.findViewById(R.id.pdfShare);
        pdfOpen = view.findViewById(R.id.pdfOpen);

        try {
            // Opening and counting pages runs on this background thread. All view updates go back
            // through runOnUiThread in loadPdf.
            executor = Executors.newSingleThreadExecutor();
            executor.execute(this::loadPdf);
            pdfShare.setOnClickListener(this::sharePdf);
            pdfOpen.setOnClickListener(this::openPdf);
            seekBarPos.setText("Page " + 1 + " of " + totalPg);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setMax(totalPg) lets progress run from 0 up to totalPg, one past the last
                    // page index, and this guard skips that top value. With 5 pages, positions 0
                    // to 4 show pages 1 to 5, and position 5 does nothing.
                    if (progress < totalPg) {
                        showPage(progress);
                        seekBarPos.setText("Page " + (progress + 1) + " of " + totalPg);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    // Opens the PDF off the UI thread, then shows the first page on the UI thread
    private void loadPdf() {
        try {
            // If opening fails, the exception is swallowed, pdfRenderer stays null and totalPg
            // stays 0. initSeekBar then sets a range of 0, and showPage draws nothing.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            totalPg = pdfRenderer.getPageCount();
        } catch (Exception ignored) {
        }
        // This runs even after a failure, so the seek bar is always set up.
        mContext.runOnUiThread(this::initSeekBar);
    }

    private void initSeekBar() {
        // The dialog may have been closed while the file was loading; its views are gone then.
        if (seekBar == null) return;
        seekBar.setMax(totalPg);
        // currentPageIndex is 0 on first load, so the first page is shown.
        showPage(currentPageIndex);
    }

    public void shareOpenFileAndroid(int pdfType, int tag) {
        try {
            Intent intent;
            Intent chooser;
            // The name is used only as the subject extra of the intent.
            String pdfName = pdfType == 1 ? "PREMIUM BIRTH CHART REPORT" : "PREMIUM KUNDLI MATCH REPORT";
            if (file.exists()) {
                // tag 1 shares the file; any other tag opens it for viewing.
                if (tag == 1) {
                    // sharing file
                    Uri uri = FileProvider.getUriForFile(mContext, (mContext.getPackageName() + ".provider"), file);
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, pdfName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Check out PANCHANGA DARPANA at www.astroreports.example for extensive Panchanga and Astrology details!");
                    chooser = Intent.createChooser(intent, getString(R.string.share));
                } else {
                    // open file
                    Uri uri = FileProvider.getUriForFile(mContext, (mContext.getPackageName() + ".provider"), file);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_SUBJECT, pdfName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Check out PANCHANGA DARPANA at www.astroreports.example for extensive Panchanga and Astrology details!");
                    chooser = Intent.createChooser(intent, "Panchanga Darpana PDF Report");
                }
                // Activities are queried for the inner intent, not the chooser, so this checks
                // whether any app accepts a PDF for this action.
                List<ResolveInfo> matches = mContext.getPackageManager().queryIntentActivities(intent, 0);
                if (matches != null && !matches.isEmpty()) {
                    startActivity(chooser);
                } else {
                    // No app can handle the PDF, ask the user to install one
                    Snackbar snack = Snackbar.make(mContext.findViewById(R.id.coordinatorLayout_main), "", Snackbar.LENGTH_LONG);
                    snack.setTextMaxLines(2);
                    snack.setActionTextColor(Color.YELLOW);
                    snack.setText(Html.fromHtml("<strong>No PDF support app is available</strong><br/>Install a PDF app to view/share PDF Report.", Html.FROM_HTML_MODE_LEGACY));
                    TextView tv = snack.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    tv.setCompoundDrawablePadding(Utility.getInstance(mContext).dpToPx(5));
                    snack.getView().setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_tab_gradient));
                    snack.show();
                }
            } else Toast.makeText(mContext, "File not found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void sharePdf(View view) {
        // Preferences are reloaded on every tap, so a subscription bought through the purchase
        // dialog counts on the next tap without reopening this screen.
        mPref.load();
        isPaid = mPref.isSubscribed() ? 1 : 0;
        if (isPaid == 1) {
            shareOpenFileAndroid(pdfType, 1);
        } else {
            FragmentManager fm = mContext.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Not subscribed: the purchase dialog is shown on the activity's fragment manager
            // instead of sharing.
            IAPFragment fragInfo = new IAPFragment(mContext);
            fragInfo.show(transaction, "IAPFragment");
        }
    }

    private void openPdf(View view) {
        mPref.load();
        // Same subscription check as sharePdf, but tag 2 selects viewing.
        isPaid = mPref.isSubscribed() ? 1 : 0;
        if (isPaid == 1) {
            shareOpenFileAndroid(pdfType, 2);
        } else {
            FragmentManager fm = mContext.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            IAPFragment fragInfo = new IAPFragment(mContext);
            fragInfo.show(transaction, "IAPFragment");
        }
    }

    /**
     * Fits the page inside the screen while keeping its aspect ratio, by using the smaller of the
     * two axis ratios. For example, a 1080x2340 screen and a 612x792 page give ratios of about
     * 1.765 and 2.955. The scale is 1.765, so the result is about 1080x1398.
     */
    private Bitmap scaleBitmapToScreen(Bitmap bitmap) {
        Point screenSize = Utility.getScreenSize(mContext);
        int width = screenSize.x;
        int height = screenSize.y;

        float widthRatio = (float) width / bitmap.getWidth();
        float heightRatio = (float) height / bitmap.getHeight();
        float scale = Math.min(widthRatio, heightRatio);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void showPage(int index) {
        try {
            // An index outside 0 to pageCount-1, or a renderer that never opened, leaves the
            // current image and index unchanged.
            if (pdfRenderer != null && pdfRenderer.getPageCount() > index && index >= 0) {
                // Close the current page before opening another one
                if (null != currentPage) {
                    currentPage.close();
                }

                // Open the selected page
                currentPage = pdfRenderer.openPage(index);

                // Get the width and height of the page
                int pdfWidth = currentPage.getWidth();
                int pdfHeight = currentPage.getHeight();

                // Create a bitmap with the same width and height as the PDF page
                Bitmap createdBitmap = Bitmap.createBitmap(pdfWidth, pdfHeight, Bitmap.Config.ARGB_8888);

                // Render the PDF page onto the bitmap
                currentPage.render(createdBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                // Scale the bitmap to the size of the screen
                Bitmap scaledBitmap = scaleBitmapToScreen(createdBitmap);

                LinearLayout ll;
                ll = rootView.findViewById(R.id.ll_cntr);
                FrameLayout.LayoutParams lpL = (FrameLayout.LayoutParams) ll.getLayoutParams();
                // The paid flag moves ll_cntr to the bottom when it is 1 and to the center
                // otherwise. The check below hides ll_cntr1 only when the flag is 1. The flag
                // comes from the constructor or from the last share or open tap, and it is applied
                // again on every page change.
                lpL.gravity = isPaid == 1 ? Gravity.BOTTOM : Gravity.CENTER;
                ll.setLayoutParams(lpL);
                LinearLayout ll1;
                ll1 = rootView.findViewById(R.id.ll_cntr1);
                if (isPaid == 1) {
                    ll1.setVisibility(View.GONE);
                } else {
                    ll1.setVisibility(View.VISIBLE);
                }

                pdfImageView.setImageBitmap(scaledBitmap);
                currentPageIndex = index;
            }
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }
}
