/*
 * Shows Jogin dasha periods for a birth chart whose data reaches the fragment through two bundle
 * streams of the activity-scoped MainViewModel. onViewCreated subscribes to both streams. Every
 * update stores the bundle in args, but only the stream whose number equals the fragment argument
 * KUNDALI_DATA_TYPE (1 or 2) triggers populateViews. That method decodes Gson-encoded maps and a
 * planet list, asks Utility for 27 periods, and splits them into three cycles of nine. For each
 * cycle it fills a split summary table and nine sub-period tables with titles. The three buttons
 * then toggle which of three content containers is visible, and the helper methods rely on
 * mContext, res and the arrays that populateViews sets first.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class JoginDashaFrag extends Fragment {

    /**
     * Kept as fields so each subscription uses one fixed instance; the one built with 0 is
     * attached to getBundleData1 and the one built with 1 to getBundleData2 in onViewCreated.
     */
    private final Observer bundleObserver1 = new JoginDashaObserver(this, 0);
    private final Observer bundleObserver2 = new JoginDashaObserver(this, 1);
    private MainViewModel viewModel;
    /**
     * Set in onViewCreated and read by populateViews; if the reference were cleared, the null view
     * would throw inside the try there and the redraw would only be logged.
     */
    private WeakReference<View> rootViewRef;
    private MainActivity mContext;
    /**
     * args holds the most recent observed bundle with the chart data, while fragArg holds the
     * fragment arguments, whose KUNDALI_DATA_TYPE picks the stream this instance draws.
     */
    private Bundle args, fragArg;
    private Utility utility;
    private Resources res;
    private String[] le_arr_planet, le_arr_jogin_dasha;
    private ArrayMap<String, Integer> hmInt;
    private ArrayMap<String, String> hmString;
    private ArrayMap<String, Boolean> hmBoolean;
    private ArrayList<PlanetData2> planetDataList;
    /**
     * Chart moment and nakshetraKundali, read from the integer map; the moment builds both selCal
     * and the calendar passed to Utility, and nakshetraKundali feeds the year-lord formula.
     */
    private int selYear, selMonth, selDate, selHour, selMin, nakshetraKundali;
    private String lang;
    private Boolean isEnglishVersion;
    private LinearLayout tab1Content, tab2Content, tab3Content;
    private TextView remDasha;
    /**
     * Every sub-period in getDashaPdf is compared with this moment to decide whether its dates are
     * shown.
     */
    private Calendar selCal;

    /**
     * Static entry points that forward to the private tab and bundle handlers, so code outside the
     * class can reach them with a fragment reference.
     */
    public static void onTab1Clicked(final JoginDashaFrag fragment, final View button1) {
        fragment.showTab1(button1);
    }

    public static void onTab2Clicked(final JoginDashaFrag fragment, final View button2) {
        fragment.showTab2(button2);
    }

    public static void onTab3Clicked(final JoginDashaFrag fragment, final View button3) {
        fragment.showTab3(button3);
    }

    public static void onBundle1Changed(final JoginDashaFrag fragment, final Bundle bundle1) {
        fragment.updateBundle1(bundle1);
    }

    public static void onBundle2Changed(final JoginDashaFrag fragment, final Bundle bundle2) {
        fragment.updateBundle2(bundle2);
    }

    private void showTab1(final View button1) {
        showHidePhase(button1, 0);
    }

    private void showTab2(final View button2) {
        showHidePhase(button2, 1);
    }

    private void showTab3(final View button3) {
        showHidePhase(button3, 2);
    }

    /**
     * args is replaced before the type check, so a bundle from this stream overwrites the stored
     * one even when the fragment draws stream 2; only KUNDALI_DATA_TYPE 1 redraws here.
     */
    private void updateBundle1(final Bundle bundle) {
        args = bundle;
        // fragArg is not null here because the observers are registered only after fragArg passes
        // a null check in onViewCreated.
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            populateViews();
        }
    }

    private void updateBundle2(final Bundle bundle) {
        args = bundle;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            populateViews();
        }
    }

    /**
     * Rebuilds the whole screen from args in a fixed order: decode the four JSON payloads, read
     * the chart fields, compute the periods, then fill the views, since each step reads fields set
     * by the one before. Any exception, such as a missing map key or fewer than 27 periods, is
     * caught below and logged, leaving the views filled up to that point.
     */
    private void populateViews() {
        try {
            final View rootView = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();
                final Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type at runtime so Gson knows
                // the value type of the map it builds.
                final Type type1 = new TypeToken<ArrayMap<String, Integer>>() {
                }.getType();
                hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), type1);

                final Type type2 = new TypeToken<ArrayMap<String, String>>() {
                }.getType();
                hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), type2);

                final Type type3 = new TypeToken<ArrayMap<String, Boolean>>() {
                }.getType();
                hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), type3);

                final Type type4 = new TypeToken<ArrayList<PlanetData2>>() {
                }.getType();
                planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), type4);

                // Each value is unboxed into an int, so a missing key throws NullPointerException
                // and the redraw stops in the catch.
                selYear = hmInt.get("selYear");
                selMonth = hmInt.get("selMonth");
                selDate = hmInt.get("selDate");
                selHour = hmInt.get("selHour");
                selMin = hmInt.get("selMin");
                nakshetraKundali = hmInt.get("nakshetraKundali");
                lang = hmString.get("lang");
                // isEnglishVersion stays boxed; dashaList unboxes it, so a missing "is_english"
                // key fails there instead.
                isEnglishVersion = hmBoolean.get("is_english");

                // Indexed by each sub-period's planet field in getDashaPdf.
                le_arr_planet = res.getStringArray(R.array.l_arr_planet);

                tab1Content = rootView.findViewById(R.id.tabContent1);
                tab2Content = rootView.findViewById(R.id.tabContent2);
                tab3Content = rootView.findViewById(R.id.tabContent3);

                MaterialButton button1 = rootView.findViewById(R.id.button1);
                MaterialButton button2 = rootView.findViewById(R.id.button2);
                MaterialButton button3 = rootView.findViewById(R.id.button3);

                // setOnClickListener replaces the previous listener, so repeated redraws do not
                // stack handlers on the buttons.
                button1.setOnClickListener(new JoginDashaClickListener(this, 0));
                button2.setOnClickListener(new JoginDashaClickListener(this, 1));
                button3.setOnClickListener(new JoginDashaClickListener(this, 2));

                // Two separate Calendar objects are built from the same fields: selCal is kept for
                // the comparisons in getDashaPdf, while cal is handed to the Utility calls.
                selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                remDasha = rootView.findViewById(R.id.remDasha);
                Calendar cal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);
                // The remainder lies in 0..7 for a non-negative value, and the call below turns 0
                // into 8, so the lord passed on is 1..8; for example nakshetraKundali 5 gives 8 %
                // 8 = 0, sent as 8, and 2 gives 5.
                final int yearlord = (nakshetraKundali + 3) % 8;
                // The second element of the planet list supplies the degree, so the list needs at
                // least two entries.
                final double sunAsdegree = planetDataList.get(1).planetAsDeg;//for Joggini Calculation only
                final ArrayList<JoginDasha> j1 = new ArrayList<>();
                final ArrayList<JoginDasha> j2 = new ArrayList<>();
                final ArrayList<JoginDasha> j3 = new ArrayList<>();
                // Periods 0–8, 9–17 and 18–26 form the three cycles drawn into the views whose ids
                // end in 1, 2 and 3; anything past index 26 is not shown.
                final ArrayList<JoginDasha> jAll = utility.calcJoginDasha(sunAsdegree, cal, (yearlord == 0) ? 8 : yearlord, res);
                for (int i = 0; i < 9; i++) j1.add(jAll.get(i));
                for (int i = 9; i < 18; i++) j2.add(jAll.get(i));
                for (int i = 18; i < 27; i++) j3.add(jAll.get(i));
                le_arr_jogin_dasha = mContext.getResources().getStringArray(R.array.l_arr_jogin_dasha);
                String[][] jDasha1, jDasha2, jDasha3;
                // The last argument numbers the cycle, 1 to 3, for the same table builder.
                jDasha1 = utility.prepareJoginTable(j1, le_arr_jogin_dasha, 1, cal, 1);
                jDasha2 = utility.prepareJoginTable(j2, le_arr_jogin_dasha, 1, cal, 2);
                jDasha3 = utility.prepareJoginTable(j3, le_arr_jogin_dasha, 1, cal, 3);
                // Row 0 of each prepared table is the header, so row 1 is the first period of the
                // first cycle; its columns 0 and 1 are joined with a slash and column 4 fills the
                // second placeholder. Locale.ENGLISH fixes the formatting rules regardless of the
                // device locale.
                String remJdasha = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_jdasha), jDasha1[1][0] + "/" + jDasha1[1][1], jDasha1[1][4]);
                remDasha.setText(remJdasha);
                // This six-entry column array goes to both halves in mahadashaLayout, the
                // four-column main table and the two-column side table.
                Integer[] selCol = {6, 4, 7, 7, 5, 5};
                TableLayout leftTableLayout1 = rootView.findViewById(R.id.mainTableLayout1);
                TableLayout leftTableLayout2 = rootView.findViewById(R.id.mainTableLayout2);
                TableLayout leftTableLayout3 = rootView.findViewById(R.id.mainTableLayout3);
                TableLayout rootTableLayout1 = rootView.findViewById(R.id.sideTableLayout1);
                TableLayout rootTableLayout2 = rootView.findViewById(R.id.sideTableLayout2);
                TableLayout rootTableLayout3 = rootView.findViewById(R.id.sideTableLayout3);
                // Each cycle's summary is split between its main table and its side table.
                mahadashaLayout(jDasha1, selCol, leftTableLayout1, rootTableLayout1);
                mahadashaLayout(jDasha2, selCol, leftTableLayout2, rootTableLayout2);
                mahadashaLayout(jDasha3, selCol, leftTableLayout3, rootTableLayout3);

                TableLayout table1 = rootView.findViewById(R.id.dasha1);
                TableLayout table2 = rootView.findViewById(R.id.dasha2);
                TableLayout table3 = rootView.findViewById(R.id.dasha3);
                TableLayout table4 = rootView.findViewById(R.id.dasha4);
                TableLayout table5 = rootView.findViewById(R.id.dasha5);
                TableLayout table6 = rootView.findViewById(R.id.dasha6);
                TableLayout table7 = rootView.findViewById(R.id.dasha7);
                TableLayout table8 = rootView.findViewById(R.id.dasha8);
                TableLayout table9 = rootView.findViewById(R.id.dasha9);
                TableLayout table12 = rootView.findViewById(R.id.dasha12);
                TableLayout table22 = rootView.findViewById(R.id.dasha22);
                TableLayout table32 = rootView.findViewById(R.id.dasha32);
                TableLayout table42 = rootView.findViewById(R.id.dasha42);
                TableLayout table52 = rootView.findViewById(R.id.dasha52);
                TableLayout table62 = rootView.findViewById(R.id.dasha62);
                TableLayout table72 = rootView.findViewById(R.id.dasha72);
                TableLayout table82 = rootView.findViewById(R.id.dasha82);
                TableLayout table92 = rootView.findViewById(R.id.dasha92);
                TableLayout table13 = rootView.findViewById(R.id.dasha13);
                TableLayout table23 = rootView.findViewById(R.id.dasha23);
                TableLayout table33 = rootView.findViewById(R.id.dasha33);
                TableLayout table43 = rootView.findViewById(R.id.dasha43);
                TableLayout table53 = rootView.findViewById(R.id.dasha53);
                TableLayout table63 = rootView.findViewById(R.id.dasha63);
                TableLayout table73 = rootView.findViewById(R.id.dasha73);
                TableLayout table83 = rootView.findViewById(R.id.dasha83);
                TableLayout table93 = rootView.findViewById(R.id.dasha93);
                TextView dTitle1 = rootView.findViewById(R.id.dTitle1);
                TextView dTitle2 = rootView.findViewById(R.id.dTitle2);
                TextView dTitle3 = rootView.findViewById(R.id.dTitle3);
                TextView dTitle4 = rootView.findViewById(R.id.dTitle4);
                TextView dTitle5 = rootView.findViewById(R.id.dTitle5);
                TextView dTitle6 = rootView.findViewById(R.id.dTitle6);
                TextView dTitle7 = rootView.findViewById(R.id.dTitle7);
                TextView dTitle8 = rootView.findViewById(R.id.dTitle8);
                TextView dTitle9 = rootView.findViewById(R.id.dTitle9);
                TextView dTitle12 = rootView.findViewById(R.id.dTitle12);
                TextView dTitle22 = rootView.findViewById(R.id.dTitle22);
                TextView dTitle32 = rootView.findViewById(R.id.dTitle32);
                TextView dTitle42 = rootView.findViewById(R.id.dTitle42);
                TextView dTitle52 = rootView.findViewById(R.id.dTitle52);
                TextView dTitle62 = rootView.findViewById(R.id.dTitle62);
                TextView dTitle72 = rootView.findViewById(R.id.dTitle72);
                TextView dTitle82 = rootView.findViewById(R.id.dTitle82);
                TextView dTitle92 = rootView.findViewById(R.id.dTitle92);
                TextView dTitle13 = rootView.findViewById(R.id.dTitle13);
                TextView dTitle23 = rootView.findViewById(R.id.dTitle23);
                TextView dTitle33 = rootView.findViewById(R.id.dTitle33);
                TextView dTitle43 = rootView.findViewById(R.id.dTitle43);
                TextView dTitle53 = rootView.findViewById(R.id.dTitle53);
                TextView dTitle63 = rootView.findViewById(R.id.dTitle63);
                TextView dTitle73 = rootView.findViewById(R.id.dTitle73);
                TextView dTitle83 = rootView.findViewById(R.id.dTitle83);
                TextView dTitle93 = rootView.findViewById(R.id.dTitle93);

                // Each of the nine periods in a cycle gets its own title and table: dashaList sets
                // the title and returns the rows, and addTable clears the table and refills it.
                // The list index matches the view suffix, so period 0 goes to dasha1 and dTitle1.
                addTable(table1, dashaList(j1, 0, dTitle1));
                addTable(table2, dashaList(j1, 1, dTitle2));
                addTable(table3, dashaList(j1, 2, dTitle3));
                addTable(table4, dashaList(j1, 3, dTitle4));
                addTable(table5, dashaList(j1, 4, dTitle5));
                addTable(table6, dashaList(j1, 5, dTitle6));
                addTable(table7, dashaList(j1, 6, dTitle7));
                addTable(table8, dashaList(j1, 7, dTitle8));
                addTable(table9, dashaList(j1, 8, dTitle9));

                // The second cycle uses the views whose ids end in 2, in the same order.
                addTable(table12, dashaList(j2, 0, dTitle12));
                addTable(table22, dashaList(j2, 1, dTitle22));
                addTable(table32, dashaList(j2, 2, dTitle32));
                addTable(table42, dashaList(j2, 3, dTitle42));
                addTable(table52, dashaList(j2, 4, dTitle52));
                addTable(table62, dashaList(j2, 5, dTitle62));
                addTable(table72, dashaList(j2, 6, dTitle72));
                addTable(table82, dashaList(j2, 7, dTitle82));
                addTable(table92, dashaList(j2, 8, dTitle92));

                // The third cycle uses the ids ending in 3.
                addTable(table13, dashaList(j3, 0, dTitle13));
                addTable(table23, dashaList(j3, 1, dTitle23));
                addTable(table33, dashaList(j3, 2, dTitle33));
                addTable(table43, dashaList(j3, 3, dTitle43));
                addTable(table53, dashaList(j3, 4, dTitle53));
                addTable(table63, dashaList(j3, 5, dTitle63));
                addTable(table73, dashaList(j3, 6, dTitle73));
                addTable(table83, dashaList(j3, 7, dTitle83));
                addTable(table93, dashaList(j3, 8, dTitle93));
            }

        } catch (Exception E) {
            // Any failure in the redraw, including the unboxing and indexing cases above, ends up
            // here and is only logged.
            Log.e("MAIN_ACTIVITY:", E.getMessage());
        }
    }

    // The first four columns go to the main table, the remaining ones to the side table.
    private void mahadashaLayout(String[][] jDasha1, Integer[] selCol, TableLayout leftTableLayout, TableLayout rootTableLayout) {
        // The first pass copies columns 0–3 of every row, so each row of jDasha1 needs at least
        // four entries.
        String[][] mahadasha = new String[jDasha1.length][4];
        int i = 0;
        for (String[] arr : jDasha1) {
            mahadasha[i][0] = arr[0];
            mahadasha[i][1] = arr[1];
            mahadasha[i][2] = arr[2];
            mahadasha[i][3] = arr[3];
            i++;
        }
        // Clearing first keeps repeated redraws from appending duplicate rows.
        leftTableLayout.removeAllViews();
        // Row 0 is added as the header; the loop below skips its first element through the
        // isHeader flag and adds every later row as a body row.
        utility.addTableRow(leftTableLayout, mahadasha[0], true, selCol);
        boolean isHeader = false;
        for (String[] arr : mahadasha) {
            if (!isHeader) {
                isHeader = true;
            } else {
                utility.addTableRow(leftTableLayout, arr, false, selCol);
            }
        }

        // The second pass keeps the columns after index 3 at positions 0 and 1, so a row with more
        // than six entries throws ArrayIndexOutOfBoundsException (caught in populateViews), and a
        // shorter one leaves null cells.
        mahadasha = new String[jDasha1.length][2];
        i = 0;
        for (String[] arr : jDasha1) {
            int j = 0;
            for (String str : arr) {
                if (j == 0 || j == 1 || j == 2 || j == 3) {
                } else {
                    mahadasha[i][j - 4] = str;
                }
                j++;
            }
            i++;
        }
        // Same clear, header, then body order as for the main table.
        rootTableLayout.removeAllViews();
        utility.addTableRow(rootTableLayout, mahadasha[0], true, selCol);
        isHeader = false;
        for (String[] arr : mahadasha) {
            if (!isHeader) {
                isHeader = true;
            } else {
                utility.addTableRow(rootTableLayout, arr, false, selCol);
            }
        }
    }

    /**
     * The bundle becomes the fragment arguments; without it onViewCreated registers no observers,
     * and it must carry KUNDALI_DATA_TYPE 1 or 2 for any update to draw.
     */
    public static JoginDashaFrag newInstance(Bundle bundle) {
        JoginDashaFrag fragment = new JoginDashaFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Makes exactly one of the three containers visible for i 0, 1 or 2; any other value changes
     * nothing. The containers are looked up in populateViews, which also attaches the button
     * listeners, so the fields are set before a click can arrive.
     */
    private void showHidePhase(View view2, int i) {
        switch (i) {
            case 0 -> {
                tab1Content.setVisibility(View.VISIBLE);
                tab2Content.setVisibility(View.GONE);
                tab3Content.setVisibility(View.GONE);
            }
            case 1 -> {
                tab1Content.setVisibility(View.GONE);
                tab2Content.setVisibility(View.VISIBLE);
                tab3Content.setVisibility(View.GONE);
            }
            case 2 -> {
                tab1Content.setVisibility(View.GONE);
                tab2Content.setVisibility(View.GONE);
                tab3Content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The first row of dasha is styled as the header and the rest as body rows; the fixed weights
     * cover four cells, so each row may hold at most four, as getDashaPdf produces.
     */
    public void addTable(TableLayout table, String[][] dasha) {
        boolean isHeader = true;
        Integer[] selCol = {5, 5, 7, 7};
        table.removeAllViews();
        for (String[] arr : dasha) {
            addTableRow(table, arr, isHeader, selCol);
            if (isHeader) isHeader = false;
        }
    }

    /**
     * Builds one row of TextViews, one per string. With selCol, each cell gets width 0 and the
     * weight selCol[cellIndex], replacing the equal-weight params set just before, so selCol needs
     * at least as many entries as txt. Header rows get the gradient background on the row and
     * yellow text; body rows get a bordered cell and red text. It reads mContext and res, so it
     * must run after populateViews has set them.
     */
    public void addTableRow(TableLayout tl, String[] txt, boolean isHeader, Integer[] selCol) {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        int cellIndex = 0;
        for (String tmpStr : txt) {
            TextView tmpTxt = new TextView(mContext);
            tmpTxt.setText(tmpStr);
            tmpTxt.setPadding(5, 10, 5, 10);
            tmpTxt.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    1));
            if (selCol != null) {
                tmpTxt.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                        selCol[cellIndex++]));
            }
            if (isHeader) {
                row.setBackgroundResource(R.drawable.bg_gradient_180);
                tmpTxt.setTextColor(ContextCompat.getColor(mContext, R.color.pdYellow));
                tmpTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tmpTxt.setTypeface(null, Typeface.NORMAL);
            } else {
                tmpTxt.setBackgroundResource(R.drawable.cell_border);
                tmpTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tmpTxt.setTextColor(res.getColor(R.color.pdRed, null));
            }
            row.addView(tmpTxt);
        }
        tl.addView(row);
    }

    /**
     * Day and one-based month are padded to two digits, the year is used as is, and each part goes
     * through utility.getDayNo before being joined with slashes; day 5 of month index 2 becomes
     * "05" and "03" before conversion.
     */
    public String dashaDateFormat(Calendar cal) {
        int dt = cal.get(Calendar.DAY_OF_MONTH);
        int mth = cal.get(Calendar.MONTH) + 1;
        int yr = cal.get(Calendar.YEAR);
        String date;
        date = utility.getDayNo(dt < 10 ? "0" + dt : "" + dt);
        date += "/";
        date += utility.getDayNo(mth < 10 ? "0" + mth : "" + mth);
        date += "/";
        date += utility.getDayNo(yr + "");
        return date;
    }

    /**
     * Fills dTitle with the period's name and length and returns the sub-period rows from
     * getDashaPdf. Because i is passed as dType, only the first period of a cycle (i == 0) can
     * have a start date replaced by the chart moment.
     */
    public String[][] dashaList(ArrayList<JoginDasha> jogindashas, int i, TextView dTitle) {
        String dasha;
        JoginDasha jdasha = jogindashas.get(i);
        String[][] keyDasha = getDashaPdf(jdasha, i);
        String strSDate, strEDate;
        strSDate = dashaDateFormat(jdasha.startYear);
        strEDate = dashaDateFormat(jdasha.endYear);
        // English wording applies when the flag is true or lang contains "en"; otherwise the
        // mahadasha word follows the name and totalyear is cast to int before formatting.
        if (isEnglishVersion || lang.contains("en")) {
            dasha = le_arr_jogin_dasha[jdasha.jogin] + " ("
                    + utility.getDayNo(jdasha.totalyear + "") + " "
                    + res.getString(R.string.l_barsa).toUpperCase(Locale.ENGLISH)
                    + ")";
        } else {
            dasha = le_arr_jogin_dasha[jdasha.jogin] + " "
                    + res.getString(R.string.l_mahadasha)
                    + " (" + utility.getDayNo((int) jdasha.totalyear + "")
                    + res.getString(R.string.l_barsa).toUpperCase(Locale.ENGLISH) + ")";
        }
        dTitle.setTypeface(Typeface.DEFAULT_BOLD);
        dTitle.setText(dasha);
        // The same 5 dp value pads all four sides of the title.
        int pdX = utility.dpToPx(5);
        int pdY = pdX;
        dTitle.setPadding(pdX, pdY, pdX, pdY);
        return keyDasha;

    }

    /**
     * Returns nine rows of four cells: a header, then one row per sub-period of jdasha, so at most
     * eight sub-periods fit. Sub-periods ending before selCal keep their names but show empty
     * dates; later ones show both dates. When dType is 0, the first shown sub-period that started
     * on or before selCal shows selCal as its start. For example, with selCal inside the third
     * sub-period, rows 1 and 2 have blank dates, row 3 starts at the chart date, and rows 4 onward
     * show full dates.
     */
    public String[][] getDashaPdf(JoginDasha jdasha, int dType) {
        String[][] dashaList = new String[9][4];
        String[] heading = new String[4];
        heading[0] = res.getString(R.string.l_kundali_dasha).toUpperCase(Locale.ENGLISH);
        heading[1] = res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
        heading[2] = res.getString(R.string.l_planet_start);
        heading[3] = res.getString(R.string.l_planet_end);
        dashaList[0] = heading;
        boolean bCheck = false;
        ArrayList<JoginDasha> arrayDasha = jdasha.dashaList;
        int iVal = 0;
        for (JoginDasha dashaType : arrayDasha) {
            // Only an end strictly before selCal counts as over, so a sub-period ending exactly at
            // selCal still shows its dates.
            if (selCal.getTimeInMillis() > dashaType.endYear.getTimeInMillis()) {
                dashaList[iVal + 1][0] = le_arr_jogin_dasha[dashaType.jogin];
                dashaList[iVal + 1][1] = le_arr_planet[dashaType.planet];
                dashaList[iVal + 1][2] = "";
                dashaList[iVal + 1][3] = "";
            } else {
                dashaList[iVal + 1][0] = le_arr_jogin_dasha[dashaType.jogin];
                dashaList[iVal + 1][1] = le_arr_planet[dashaType.planet];
                dashaList[iVal + 1][2] = dashaDateFormat(dashaType.startYear);
                dashaList[iVal + 1][3] = dashaDateFormat(dashaType.endYear);
                if (!bCheck && dType == 0 && dashaType.startYear.getTimeInMillis() <= selCal.getTimeInMillis()) {
                    bCheck = true;
                    dashaList[iVal + 1][2] = dashaDateFormat(selCal);
                }
            }
            iVal++;
        }
        return dashaList;
    }

    /**
     * Supplies no creation extras for view models that use this fragment as owner; MainViewModel
     * below is taken from the activity instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fg_jogin_dasha, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so the bundle streams are shared with anything else that uses
        // that activity's MainViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        if (fragArg != null) {
            // Tied to the view lifecycle, so subscriptions end with the view and are not doubled
            // when it is recreated; LiveData also delivers any value already set once the view
            // starts, which triggers an immediate redraw.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

}
