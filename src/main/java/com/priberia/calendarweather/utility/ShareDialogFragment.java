/*
 * Shows a bottom sheet that turns the text of a page, the ViewGroup passed to the constructor,
 * into a shareable image with a caption. onViewCreated labels the section check boxes and reads
 * the page's "key::value" lines once into allTexts. It then calls evaluateContent(false) to fill
 * the on-sheet header and panchang preview, and setAstroContact to fill the contact card from
 * preferences. Pressing share runs evaluateContent(true), so defaultSb reflects the boxes checked
 * at that moment; a background thread then renders pd_content_cntr to a PNG and posts sharePdf
 * back to the main thread, which sends that PNG with defaultSb as text. The file name in
 * shareFileName and the "pdf" folder link the writer to the sender.
 */
package com.priberia.calendarweather.utility;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Must be hosted by MainActivity, because onViewCreated casts the activity to that type.
 */
public class ShareDialogFragment extends BottomSheetDialogFragment {
    MainActivity mContext;
    PrefManager mPref;
    ImageView image;
    Resources resource;
    /**
     * Each entry is a key, "::" and a value; keys containing "-" are sub-lines that belong to the
     * most recent key without one.
     */
    List<String> allTexts;
    Utility utility;
    /**
     * saveViewAsPng passes this name to the writer, and sharePdf looks for it under the app's
     * files/pdf folder, so changing it changes both sides.
     */
    String shareFileName = "PanchangaDarpana1.png";
    /**
     * The page whose text is shared, read once in onViewCreated; it is not the sheet's own layout.
     */
    ViewGroup mainCntr;
    int mType;
    /**
     * Filled only when hideContent is false, from keys 3, 4, 5, 7 and 8; it feeds the on-sheet
     * panchang preview and never the shared caption.
     */
    StringBuilder panchangaSb;
    /**
     * The caption sent with the image, rebuilt from nothing on each evaluateContent call.
     */
    StringBuilder defaultSb;
    /**
     * Festival lines, which evaluateContent moves to the front of defaultSb once the loop ends.
     */
    StringBuilder festivalSb;
    TextView panchang;
    TextView pd_content;
    TextView txt1, txt2, txt3, txt4;
    MaterialCardView pd_content_cntr;
    CheckedTextView festivalCTV, ghataCTV, shuddhiCTV, shuvaCTV, joginCTV, lagnaCTV, planetCTV, muhurtaCTV, shraddhaCTV, puskarCTV, panchSandhyaCTV, otherCTV, sunriseCTV, panchangCTV;

    public ShareDialogFragment(ViewGroup mainCntr) {
        this.mainCntr = mainCntr;
    }

    /**
     * Kept public and empty because the fragment manager re-instantiates fragments reflectively
     * through it, and this leaves mainCntr null.
     */
    public ShareDialogFragment() {}

    public static ShareDialogFragment getInstance(ViewGroup mainCntr) {
        return new ShareDialogFragment(mainCntr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the dialog is built after it, in onCreateDialog; STYLE_NO_TITLE
        // removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound to the view lifecycle at RESUMED, so the provider is added when the sheet's view
        // resumes and removed when it pauses or is destroyed; reopening the sheet does not stack
        // providers.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.share_bottom_sheet, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        // The cast throws ClassCastException under any other host; mContext is used later for
        // resources, files and starting the chooser.
        mContext = (MainActivity) getActivity();
        mPref = PrefManager.getInstance(getActivity());
        // Loaded before evaluateContent and setAstroContact read the location and contact settings
        // from it.
        mPref.load();
        utility = Utility.getInstance(mContext);
        resource = mContext.getResources();

        // Re-created by the system through the no-argument constructor, the sheet no longer has the
        // page it reads, so it closes.
        if (mainCntr == null) dismiss();
        // Read only here, so the check boxes only filter this snapshot, and changes made to the
        // page after the sheet opens never reach the share.
        allTexts = TextExtractor.getAllText(mainCntr);

        Button shareBtn = v.findViewById(R.id.share);
        festivalCTV = v.findViewById(R.id.festivalCTV);
        ghataCTV = v.findViewById(R.id.ghataCTV);
        shuddhiCTV = v.findViewById(R.id.shuddhiCTV);
        shuvaCTV = v.findViewById(R.id.shuvaCTV);
        joginCTV = v.findViewById(R.id.joginCTV);
        lagnaCTV = v.findViewById(R.id.lagnaCTV);
        planetCTV = v.findViewById(R.id.planetCTV);
        muhurtaCTV = v.findViewById(R.id.muhurtaCTV);
        shraddhaCTV = v.findViewById(R.id.shraddhaCTV);
        puskarCTV = v.findViewById(R.id.puskarCTV);
        panchSandhyaCTV = v.findViewById(R.id.panchSandhyaCTV);
        otherCTV = v.findViewById(R.id.otherCTV);
        panchangCTV = v.findViewById(R.id.panchangCTV);
        sunriseCTV = v.findViewById(R.id.sunriseCTV);

        // Composite row labels join several section names with ", "; for example, this row lists
        // sunrise, sunset, moonrise and moonset from the current resources.
        StringBuilder sb = new StringBuilder();
        sb.append(resource.getString(R.string.l_sunrise)).append(", ");
        sb.append(resource.getString(R.string.l_sunset)).append(", ");
        sb.append(resource.getString(R.string.l_moonrise)).append(", ");
        String sunTxt = sb.append(resource.getString(R.string.l_moonset)).toString();
        sunriseCTV.setText(sunTxt);

        sb = new StringBuilder();
        sb.append(resource.getString(R.string.l_tithi)).append(", ");
        sb.append(resource.getString(R.string.l_bara)).append(", ");
        sb.append(resource.getString(R.string.l_nakshetra)).append(", ");
        sb.append(resource.getString(R.string.l_joga)).append(", ");
        String pancTxt = sb.append(resource.getString(R.string.l_karana)).toString();
        panchangCTV.setText(pancTxt);

        sb = new StringBuilder();
        sb.append(resource.getString(R.string.l_ghata_tithi)).append(", ");
        sb.append(resource.getString(R.string.l_ghatabar)).append(", ");
        sb.append(resource.getString(R.string.l_ghata_nakshatra)).append(", ");
        String ghataTxt = sb.append(resource.getString(R.string.l_ghata_joga)).toString();
        ghataCTV.setText(ghataTxt);


        sb = new StringBuilder();
        sb.append(resource.getString(R.string.l_tarashuddhi)).append(", ");
        String shuddhiTxt = sb.append(resource.getString(R.string.l_chandrashuddhi)).toString();
        shuddhiCTV.setText(shuddhiTxt);

        sb = new StringBuilder();
        sb.append(resource.getString(R.string.l_auspicious_muhurta)).append(", ");
        sb.append(resource.getString(R.string.l_shuva_ashuva_title)).append(", ");
        String shuvaTxt = sb.append(resource.getString(R.string.l_inauspicious_timings)).toString();
        shuvaCTV.setText(shuvaTxt);

        String joginTxt = resource.getString(R.string.l_jogin_title);
        joginCTV.setText(joginTxt);

        String lagnaTxt = resource.getString(R.string.l_lagna_title);
        lagnaCTV.setText(lagnaTxt);

        String planetTxt = resource.getString(R.string.l_planet_info_sunrise);
        planetCTV.setText(planetTxt);

        String shraddhaTxt = resource.getString(R.string.l_shraddha);
        shraddhaCTV.setText(shraddhaTxt);

        String puskarTxt = resource.getString(R.string.l_puskar);
        puskarCTV.setText(puskarTxt);

        String panchSandTxt = resource.getString(R.string.l_ps);
        panchSandhyaCTV.setText(panchSandTxt);

        String otherTxt = resource.getString(R.string.remainings);
        otherCTV.setText(otherTxt);

        String muhurtaTxt = resource.getString(R.string.l_muhurta_title);
        muhurtaCTV.setText(muhurtaTxt);

        String festivalTxt = resource.getString(R.string.l_menu_festivals);
        festivalCTV.setText(festivalTxt);
        // Filled by setAstroContact, which needs these views to be looked up first.
        txt1 = v.findViewById(R.id.txt1);
        txt2 = v.findViewById(R.id.txt2);
        txt3 = v.findViewById(R.id.txt3);
        txt4 = v.findViewById(R.id.txt4);
        image = v.findViewById(R.id.img);

        // Only these twelve rows toggle on tap; sunriseCTV and panchangCTV receive labels above
        // but no listener, and evaluateContent never reads their state.
        festivalCTV.setOnClickListener(view -> festivalCTV.toggle());
        ghataCTV.setOnClickListener(view -> ghataCTV.toggle());
        shuddhiCTV.setOnClickListener(view -> shuddhiCTV.toggle());
        shuvaCTV.setOnClickListener(view -> shuvaCTV.toggle());
        joginCTV.setOnClickListener(view -> joginCTV.toggle());
        lagnaCTV.setOnClickListener(view -> lagnaCTV.toggle());
        planetCTV.setOnClickListener(view -> planetCTV.toggle());
        muhurtaCTV.setOnClickListener(view -> muhurtaCTV.toggle());
        shraddhaCTV.setOnClickListener(view -> shraddhaCTV.toggle());
        puskarCTV.setOnClickListener(view -> puskarCTV.toggle());
        panchSandhyaCTV.setOnClickListener(view -> panchSandhyaCTV.toggle());
        otherCTV.setOnClickListener(view -> otherCTV.toggle());

        pd_content = v.findViewById(R.id.header);
        pd_content_cntr = v.findViewById(R.id.pd_content_cntr);
        panchang = v.findViewById(R.id.panchang);
        // The first pass fills the header and preview on the sheet, and also builds defaultSb from
        // the boxes' initial states.
        evaluateContent(false);

        Dialog dailog = getDialog();
        // Tapping outside the sheet dismisses it; the transparent window background leaves only
        // the inflated layout's own background visible.
        Objects.requireNonNull(dailog).setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs after txt1 to txt4 and image are found, because it writes into them.
        setAstroContact();
        shareBtn.setOnClickListener(view -> {
            // hideContent is true here, so the on-sheet header and preview stay as they are while
            // defaultSb picks up the boxes as they are checked now. This runs on the main thread
            // before the render starts, so sharePdf later reads the finished caption.
            evaluateContent(true);
            executorService(pd_content_cntr);
        });

    }

    // Builds the share text from the extracted "key::value" lines, filtered by the checked sections
    void evaluateContent(boolean hideContent) {

        // All three builders are replaced on each call, so the second call made by the share
        // button does not duplicate lines.
        panchangaSb = new StringBuilder();
        defaultSb = new StringBuilder();
        festivalSb = new StringBuilder();


        // line1 marks ordinary lines and line2 marks lines that open a section in the caption.
        String line1 = "👉";
        String line2 = "🟣";
        String line;
        // Starts as "-", which matches none of the headers the default branch checks, so unmatched
        // keys before any header are dropped.
        String headerKey = "-";
        for (String s : allTexts) {
            // The limit of 2 splits at the first "::" only, so a value that contains "::" stays
            // whole; a line without "::" gives a one-element array, which the guarded branches
            // skip.
            String[] arrString = s.split("::", 2);
            // Updated before the switch, so a key with no "-" that no case lists also becomes
            // headerKey; its later sub-lines then match none of the default branches and are
            // dropped.
            if (!arrString[0].contains("-")) {
                headerKey = arrString[0];
            }
            line = line1;
            switch (arrString[0]) {
                // Key 2 is shown on the sheet only and never goes into the caption.
                case "2":
                    if (!hideContent) pd_content.setText(arrString[1]);
                    break;
                // Key 3 falls through to 4, 5 and 7, and each appends to the preview; key 8
                // appends and then writes the text, trimmed of its final newline, to panchang, so
                // lines placed after 8 in allTexts never show.
                case "3":

                case "4":
                case "5":
                case "7":
                    if (!hideContent) {
                        line = line1;
                        panchangaSb.append(line).append(arrString[1]).append("\n");
                    }
                    break;
                case "8":
                    if (!hideContent) {
                        line = line1;
                        panchangaSb.append(line).append(arrString[1]).append("\n");
                        panchang.setText(panchangaSb.toString().trim());
                    }
                    break;
                // Keys 9 to 18, 6, 68 to 80 and 83 go into the caption whatever is checked.
                case "9":

                case "10":
                case "11":
                case "12":
                case "13":

                case "14":
                case "15":
                case "16":
                case "17":
                case "18":
                    line = line1;
                    defaultSb.append(line).append(arrString[1]).append("\n");
                    break;

                case "6":
                case "68":

                case "69":
                case "70":
                case "71":
                case "72":
                case "73":
                case "74":
                case "75":
                case "76":
                case "77":
                case "78":

                case "79":
                case "80":

                case "83":
                    line = line1;
                    defaultSb.append(line).append(arrString[1]).append("\n");
                    break;

                // Festival lines go to festivalSb rather than defaultSb and take the line2 marker.
                case "19":

                case "20":
                case "21":
                    if (festivalCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            festivalSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "22":

                case "23":
                    if (joginCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;


                // Key 24 gets the line2 marker and keys 25 to 29 get line1, all controlled by
                // panchSandhyaCTV.
                case "24":


                    if (panchSandhyaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "25":

                case "26":

                case "27":

                case "28":

                case "29":
                    if (panchSandhyaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                // Key 30 first adds a title from resources, so the ghata block reads line2 plus
                // the title, then line1 plus the value; keys 31 to 36 add line1 lines under it.
                case "30":
                    if (ghataCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line);
                            defaultSb.append(resource.getString(R.string.l_rashi_ghata_title)).append("\n");
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "31":

                case "32":

                case "33":

                case "34":

                case "35":

                case "36":
                    if (ghataCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                // The title is two resource names joined by "/", followed by the value on its own
                // line1 line.
                case "37":
                    if (shuddhiCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            StringBuilder titleSb = new StringBuilder();
                            titleSb.append(resource.getString(R.string.l_tarashuddhi)).append("/");
                            defaultSb.append(line).append(titleSb.append(resource.getString(R.string.l_chandrashuddhi)).toString()).append("\n");
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "38":
                    if (shuddhiCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "39":
                    if (puskarCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "40":
                    if (shraddhaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "41":

                case "42":
                    if (otherCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                // Key 43 is dropped from the caption, and because it has its own case the default
                // branch never sees it.
                case "43":
                    break;
                case "44":
                    if (otherCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;

                            // This title is a fixed English text passed to TextHelper.append with
                            // the marker and a newline, not a resource string.
                            TextHelper.append(defaultSb, line, "SHUVA KARYA", "\n");
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                // Keys 45, 51 and 52 take the line2 marker under shuvaCTV; 51 is also a header
                // whose "-" sub-lines the default branch adds.
                case "45":
                case "51":
                case "52":
                    if (shuvaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "46":

                case "47":

                case "48":

                case "49":

                case "50":
                case "53":
                case "54":
                case "55":
                case "56":
                case "57":
                case "58":
                case "59":
                case "60":
                case "61":
                    if (shuvaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                case "62":
                    if (planetCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "63":
                    if (lagnaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "64":

                case "65":
                    if (lagnaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "66":
                    if (muhurtaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line2;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;
                case "67":
                    if (muhurtaCTV.isChecked()) {
                        if (arrString.length > 1) {
                            line = line1;
                            defaultSb.append(line).append(arrString[1]).append("\n");
                        }
                    }
                    break;

                // Keys that no case lists are kept only through their header: sub-lines of 51 need
                // shuvaCTV, sub-lines of 62 need planetCTV, and sub-lines of 9 to 18 are always
                // kept.
                default:
                    if (headerKey.equals("51")) {
                        if (shuvaCTV.isChecked()) {
                            if (arrString.length > 1) {
                                line = line1;
                                defaultSb.append(line).append(arrString[1]).append("\n");
                            }
                        }
                    } else if (headerKey.equals("62")) {
                        if (planetCTV.isChecked()) {
                            if (arrString.length > 1) {
                                line = line1;
                                defaultSb.append(line).append(arrString[1]).append("\n");
                            }
                        }
                    } else if (headerKey.equals("9") || headerKey.equals("10") || headerKey.equals("11")
                            || headerKey.equals("12") || headerKey.equals("13")
                            || headerKey.equals("14") || headerKey.equals("15")
                            || headerKey.equals("16") || headerKey.equals("17")
                            || headerKey.equals("18")) {
                        line = line1;
                        defaultSb.append(line).append(arrString[1]).append("\n");
                    }
                    break;
            }


        }


        // festival part
        if (festivalCTV.isChecked() && !festivalSb.toString().isEmpty())
            defaultSb.insert(0, festivalSb.toString());

        // The location footer needs both values; without either one, the caption ends after the
        // sections and the festival block.
        if (mPref.getLatitude().isEmpty() || mPref.getLongitude().isEmpty()) return;

        // Locale.ENGLISH keeps a dot as the decimal separator in any device language; for example,
        // stored "22.5726" and "88.3639" give "Lat:22.57,Lng:88.36", then a newline and the area
        // text.
        double latTemp = Double.parseDouble(mPref.getLatitude());
        double lngTemp = Double.parseDouble(mPref.getLongitude());
        String latDisp = String.format(Locale.ENGLISH, "%.2f", latTemp);
        String lngDisp = String.format(Locale.ENGLISH, "%.2f", lngTemp);
        defaultSb.append("Lat:").append(latDisp).append(",Lng:").append(lngDisp);
        defaultSb.append("\n").append(mPref.getAreaAdmin());
    }

    /**
     * Runs on the main thread through the post in saveViewAsPng. If the file that was just written
     * is missing, a toast takes the place of the share.
     */
    private void sharePdf() {
        CalendarWeatherApp.updateAppResource(mContext);
        try {
            File imagePath = new File(mContext.getFilesDir(), "pdf");
            File newFile = new File(imagePath, shareFileName);
            if (!newFile.exists()) {
                Toast.makeText(mContext, R.string.unable_to_share, Toast.LENGTH_SHORT).show();
                return;
            }
            // The authority is the package name plus ".provider", and it must match the app's
            // declared FileProvider; the files/pdf folder must be among its paths, otherwise
            // getUriForFile throws and the catch only logs.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", newFile);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI without holding file
            // permissions of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Panchanga Darpana - Android App on Google Play");
            // The caption is defaultSb as left by the most recent evaluateContent call, which the
            // share button makes just before rendering.
            shareIntent.putExtra(Intent.EXTRA_TEXT, defaultSb.toString());
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.share)));
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    /**
     * Each call creates a new single-thread executor; calling shutdown right after execute still
     * lets the submitted render finish, and then the thread ends.
     */
    public void executorService(ViewGroup viewGroup) {
        ExecutorService executor = Executors.newSingleThreadExecutor(); // change according to your requirements

        executor.execute(() -> saveViewAsPng(viewGroup));
        executor.shutdown();
    }

    public void setAstroContact() {
        // Entries have the form "KEY|value"; the pipe is escaped because split takes a regular
        // expression, and entries that do not split into exactly two parts are skipped.
        Set<String> set = mPref.getAstroPdfSettings();
        int count = 0;
        String[] arrStr = new String[]{"", "", "", ""};
        if (set != null) {
            for (String str : set) {
                final String[] arrString = str.split("\\|");
                if (arrString.length != 2) continue;
                // Keys are matched with contains, so one key can fill several slots, and count
                // grows per match rather than per distinct slot: for example, two NAME entries
                // plus CENTER and EMAIL reach 4 and leave the phone slot empty.
                if (arrString[0].contains("NAME")) {
                    arrStr[0] = arrString[1];
                    count++;
                }
                if (arrString[0].contains("CENTER")) {
                    arrStr[1] = arrString[1];
                    count++;
                }
                if (arrString[0].contains("EMAIL")) {
                    arrStr[2] = arrString[1];
                    count++;
                }
                if (arrString[0].contains("PHONE")) {
                    arrStr[3] = arrString[1];
                    count++;
                }
            }
        }
        // With any count other than four, the card keeps the texts and image from its layout.
        if (count == 4) {
            txt1.setText(arrStr[0]);
            txt2.setText(arrStr[1]);
            txt3.setText(arrStr[2]);
            txt4.setText(arrStr[3]);
            int res = mPref.getCoverPhoto();

            // Cover photo values 1 to 4 select that image; any other value uses ic_ganesh5.
            switch (res) {
                case 1:
                    image.setImageResource(R.drawable.ic_ganesh1);
                    break;
                case 2:
                    image.setImageResource(R.drawable.ic_ganesh2);
                    break;
                case 3:
                    image.setImageResource(R.drawable.ic_ganesh3);
                    break;
                case 4:
                    image.setImageResource(R.drawable.ic_ganesh4);
                    break;
                default:
                    image.setImageResource(R.drawable.ic_ganesh5);
            }
        }
    }

    private void saveViewAsPng(ViewGroup viewGroup) {
        // The size comes from the container's first child as laid out on screen, so the card must
        // already have a measured child; the same height and width go to both Helper calls.
        int h = viewGroup.getChildAt(0).getHeight();
        int w = viewGroup.getChildAt(0).getWidth();
        Bitmap bitmap = Helper.getInstance().getBitmapFromView(viewGroup, h, w);
        Helper.getInstance().writeFilePng(bitmap, shareFileName, mContext, h, w, "pdf");

        // sharePdf starts an activity and shows toasts, so it is posted to the main looper once
        // the file write has returned.
        new Handler(Looper.getMainLooper()).post(() -> sharePdf());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModels created through this fragment receive empty CreationExtras instead of the
        // extras the base fragment would otherwise supply.
        return CreationExtras.Empty.INSTANCE;
    }

}
