/*
 * Renders a kundali's Vimshottari dasha periods as text and tables from JSON strings in a Bundle
 * published by the activity's MainViewModel. onViewCreated registers two observers, and each
 * stores the bundle and calls extracted only when this fragment's KUNDALI_DATA_TYPE argument
 * matches its stream, 1 or 2. extracted decodes the data with Gson and builds the birth and
 * current dasha summaries through Utility. It then fills the remaining-dasha text and two summary
 * tables, and builds nine per-mahadasha tables through dashaList, getDashaPdf, addTable and
 * addTableRow. Those helpers read the fields set by extracted (mahaDashaList, selCal, res,
 * utility, mContext, le_arr_planet), so they only work after extracted has assigned them.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class GrahaDashaFrag extends Fragment {
    /**
     * Held weakly and cleared in onDestroyView; extracted looks up every view it fills through
     * this reference.
     */
    private WeakReference<View> rootViewRef;
    private String lang;
    private Utility utility;
    private Boolean isEnglishVersion;
    private Calendar selCal;
    private ArrayList<VimshottariDasha> mahaDashaList;
    private MainActivity mContext;
    private Resources res;
    private String[] le_arr_planet;
    private MainViewModel viewModel;
    private Bundle fragArg, args;
    /**
     * Both observers share the args field, and each acts only for its own data type, so a fragment
     * created with type 1 ignores updates on the second stream.
     */
    final Observer<Bundle> bundleObserver1 = data -> {
        args = data;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1)
            extracted();
    };
    final Observer<Bundle> bundleObserver2 = data -> {
        args = data;
        if (args != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 2)
            extracted();
    };

    /**
     * Supplies empty creation extras, so view models built through this fragment's own default
     * factory get none of its arguments; the MainViewModel below is scoped to the activity
     * instead.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view lifecycle, so it is active only while the view is
        // resumed and is dropped with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_graha_dasha, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both observers and drops the view and data references; any exception during
        // cleanup is ignored.
        try {
            if (viewModel != null) {
                viewModel.getBundleData1().removeObserver(bundleObserver1);
                viewModel.getBundleData2().removeObserver(bundleObserver2);
            }
            rootViewRef = null;
            mahaDashaList = null;
            args = null;
            fragArg = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Activity scope lets this fragment receive the bundles that other parts of the same
        // activity post to the shared view model.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments no observer is registered and nothing is rendered; the observers read
        // fragArg, so it must be non-null before they can fire.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }

    /**
     * Expects args to hold the JSON strings CORE_DATA_INT, CORE_DATA_DOUBLE, CORE_DATA_STRING,
     * CORE_DATA_BOOLEAN, CORE_DATA_PLANET and CORE_DATA_DASHA. Any exception, such as a missing
     * key or a short list, is logged by the catch at the end and stops rendering at that point, so
     * views already filled keep their new values and the rest keep their old ones.
     */
    private void extracted() {
        try {
            final View rootView = rootViewRef.get();
            mContext = (MainActivity) getActivity();
            if (args != null) {
                utility = Utility.getInstance(mContext);
                res = mContext.getResources();
                Gson gson = new Gson();
                ArrayMap<String, Integer> arrayMap = gson.fromJson(args.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>() {
                }.getType());
                ArrayMap<String, Double> arrayMap2 = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>() {
                }.getType());
                ArrayMap<String, String> arrayMap3 = gson.fromJson(args.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>() {
                }.getType());
                ArrayMap<String, Boolean> arrayMap4 = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>() {
                }.getType());
                ArrayList<PlanetData2> planetData2 = gson.fromJson(args.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>() {
                }.getType());
                mahaDashaList = gson.fromJson(args.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>() {
                }.getType());

                // Unboxing these Integer values throws if a key is absent from the CORE_DATA_INT
                // map, and that ends the whole method.
                final int selYear = arrayMap.get("selYear"), selMonth = arrayMap.get("selMonth"), selDate = arrayMap.get("selDate");
                final int selHour = arrayMap.get("selHour"), selMin = arrayMap.get("selMin");

                lang = arrayMap3.get("lang");
                isEnglishVersion = arrayMap4.get("is_english");

                le_arr_planet = res.getStringArray(R.array.l_arr_planet);
                String[] le_arr_planet2 = res.getStringArray(R.array.l_arr_planet);
                // Seconds are forced to zero, so the comparisons against period ends below work at
                // minute precision.
                selCal = Helper.setCalendar(selYear, selMonth, selDate, selHour, selMin, 0);


                TextView remDashaTxt = rootView.findViewById(R.id.remDasha);

                // The second entry of the planet list supplies the degree passed as lagnaDeg to
                // both dasha calculations.
                double lagnaDeg = planetData2.get(1).getPlanetAsDeg();
                // Mode 1 gives the birth table and mode 2, further down, the current one; the
                // table has a header in row 0, level rows from 1 to 5 with the planet name in
                // column 1, and start and end dates in columns 2 and 3.
                ArrayList<VimshottariDasha> mahaDasha1 = utility.calcVimshotriDasha(mahaDashaList, lagnaDeg, 1, selCal, isEnglishVersion, lang, res);
                String[][] birthDashaDtls = utility.getVimshotriDasha(mahaDasha1, selCal, res);

                int birthDashOfPlanet = mahaDashaList.get(0).planet;
                int birthAntarDashaOfPlanet = 0, birthPDashaOfPlanet = 0;

                // Default for row 2, which the antardasha loop overwrites when it finds a match:
                // it runs from the selected date to the end of the first mahadasha. Dates are
                // zero-padded day/month/year passed through getDayNo part by part; 5 March 2021
                // becomes "05", "03" and "2021" before conversion.
                birthDashaDtls[2][2] = utility.getDayNo((selCal.get(Calendar.DATE) < 10 ? "0" + selCal.get(Calendar.DATE) : "" + selCal.get(Calendar.DATE))) + "/"
                        + utility.getDayNo((selCal.get(Calendar.MONTH) + 1 < 10 ? "0" + (selCal.get(Calendar.MONTH) + 1) : "" + (selCal.get(Calendar.MONTH) + 1))) + "/"
                        + utility.getDayNo("" + selCal.get(Calendar.YEAR));
                birthDashaDtls[2][3] = utility.getDayNo(mahaDashaList.get(0).endYear.get(Calendar.DATE) < 10 ? "0" + mahaDashaList.get(0).endYear.get(Calendar.DATE) : "" + mahaDashaList.get(0).endYear.get(Calendar.DATE)) + "/"
                        + utility.getDayNo(mahaDashaList.get(0).endYear.get(Calendar.MONTH) + 1 < 10 ? "0" + (mahaDashaList.get(0).endYear.get(Calendar.MONTH) + 1) : "" + (mahaDashaList.get(0).endYear.get(Calendar.MONTH) + 1)) + "/"
                        + utility.getDayNo("" + mahaDashaList.get(0).endYear.get(Calendar.YEAR));

                // Find the antardasha and pratyantardasha running at the selected time
                for (VimshottariDasha vimshottariDasha : mahaDashaList.get(0).dashaList) {
                    // The first antardasha whose end is at or after the selected instant is the
                    // running one; with >=, an instant exactly on a boundary belongs to the period
                    // that ends there.
                    if (vimshottariDasha.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
                        birthAntarDashaOfPlanet = vimshottariDasha.planet;
                        birthDashaDtls[2][2] = utility.getDayNo((selCal.get(Calendar.DATE) < 10 ? "0" + selCal.get(Calendar.DATE) : "" + selCal.get(Calendar.DATE))) + "/"
                                + utility.getDayNo((selCal.get(Calendar.MONTH) + 1 < 10 ? "0" + (selCal.get(Calendar.MONTH) + 1) : "" + (selCal.get(Calendar.MONTH) + 1))) + "/"
                                + utility.getDayNo("" + selCal.get(Calendar.YEAR));
                        birthDashaDtls[2][3] = utility.getDayNo((vimshottariDasha.endYear.get(Calendar.DATE) < 10 ? "0" + vimshottariDasha.endYear.get(Calendar.DATE) : "" + vimshottariDasha.endYear.get(Calendar.DATE))) + "/"
                                + utility.getDayNo((vimshottariDasha.endYear.get(Calendar.MONTH) + 1 < 10 ? "0" + (vimshottariDasha.endYear.get(Calendar.MONTH) + 1) : "" + (vimshottariDasha.endYear.get(Calendar.MONTH) + 1))) + "/"
                                + utility.getDayNo("" + vimshottariDasha.endYear.get(Calendar.YEAR));
                        // The same search runs one level down inside the matched antardasha, and
                        // the result fills row 3 and birthPDashaOfPlanet.
                        for (VimshottariDasha vimshottariDasha1 : vimshottariDasha.pDashaList) {
                            if (vimshottariDasha1.endYear.getTimeInMillis() >= selCal.getTimeInMillis()) {
                                birthPDashaOfPlanet = vimshottariDasha1.planet;
                                birthDashaDtls[3][2] = utility.getDayNo((selCal.get(Calendar.DATE) < 10 ? "0" + selCal.get(Calendar.DATE) : "" + selCal.get(Calendar.DATE))) + "/"
                                        + utility.getDayNo((selCal.get(Calendar.MONTH) + 1 < 10 ? "0" + (selCal.get(Calendar.MONTH) + 1) : "" + (selCal.get(Calendar.MONTH) + 1))) + "/"
                                        + utility.getDayNo("" + selCal.get(Calendar.YEAR));
                                birthDashaDtls[3][3] = utility.getDayNo((vimshottariDasha1.endYear.get(Calendar.DATE) < 10 ? "0" + vimshottariDasha1.endYear.get(Calendar.DATE) : "" + vimshottariDasha1.endYear.get(Calendar.DATE))) + "/"
                                        + utility.getDayNo((vimshottariDasha1.endYear.get(Calendar.MONTH) + 1 < 10 ? "0" + (vimshottariDasha1.endYear.get(Calendar.MONTH) + 1) : "" + (vimshottariDasha1.endYear.get(Calendar.MONTH) + 1))) + "/"
                                        + utility.getDayNo("" + vimshottariDasha1.endYear.get(Calendar.YEAR));
                                break;
                            }
                        }
                        // Stops after the first match; if no period qualifies, both planet indices
                        // stay 0 and rows 2 and 3 keep the values set above.
                        break;
                    }
                }

                int years, months, days;
                // This is the balance of the first maha dasha from the selected date to its end as
                // calendar years, months and days in the device time zone. For example, a selected
                // date of 2020-01-15 and an end of 2026-03-10 gives 6 years, 1 month and 23 days.
                // Before API 26 the figure comes
                // from remYear and the selected date instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Converting through Instant to LocalDate drops the time of day, so Period
                    // counts whole calendar dates only.
                    Instant startInstant = selCal.getTime().toInstant();
                    Instant endInstant = mahaDashaList.get(0).endYear.getTime().toInstant();
                    LocalDate startDate = startInstant.atZone(ZoneId.systemDefault()).toLocalDate();
                    LocalDate endDate = endInstant.atZone(ZoneId.systemDefault()).toLocalDate();
                    Period period = Period.between(startDate, endDate);
                    years = period.getYears();
                    months = period.getMonths();
                    days = period.getDays();
                } else {
                    // Helper returns years, months and days as numeric strings in indices 0 to 2,
                    // and they are parsed back to ints here.
                    String[] yrMonthDay = utility.yearMonthDay(mahaDashaList.get(0).remYear, selYear, selMonth, selDate, selHour, selMin);
                    years = Integer.parseInt(yrMonthDay[0]);
                    months = Integer.parseInt(yrMonthDay[1]);
                    days = Integer.parseInt(yrMonthDay[2]);
                }

                // Uses the mahadasha name that getVimshotriDasha put in row 1 before the lines
                // below overwrite it; Locale.ENGLISH fixes the number formatting of the template,
                // while the numbers themselves are already strings from getDayNo.
                remDashaTxt.setText(String.format(Locale.ENGLISH, res.getString(R.string.l_rem_dasha),
                        birthDashaDtls[1][1],
                        utility.getDayNo("" + years),
                        utility.getDayNo("" + months),
                        utility.getDayNo("" + days)
                ));

                // Replaces the names in rows 1 to 3 with l_arr_planet entries indexed by the
                // planet numbers found above; rows 4 and 5 keep the names from getVimshotriDasha.
                birthDashaDtls[1][1] = "" + le_arr_planet2[birthDashOfPlanet];
                birthDashaDtls[2][1] = "" + le_arr_planet2[birthAntarDashaOfPlanet];
                birthDashaDtls[3][1] = "" + le_arr_planet2[birthPDashaOfPlanet];

                ArrayList<VimshottariDasha> mahaDasha2 = utility.calcVimshotriDasha(mahaDashaList, lagnaDeg, 2, selCal, isEnglishVersion, lang, res);
                String[][] currDashaDtls = utility.getVimshotriDasha(mahaDasha2, selCal, res);
                TextView currDashaDetails = rootView.findViewById(R.id.currDashaDetails);
                TextView birthDashaDetails = rootView.findViewById(R.id.birthDashaDetails);

                String str_birth = res.getString(R.string.l_nasti);
                String str_curr = res.getString(R.string.l_nasti);
                // The chain shows only when the first four level names are present, otherwise it
                // shows the l_nasti string; names are joined with ">", as in "A>B>C>D>E" for rows
                // 1 to 5.
                if (birthDashaDtls[1][1] != null && birthDashaDtls[2][1] != null && birthDashaDtls[3][1] != null && birthDashaDtls[4][1] != null)
                    str_birth = birthDashaDtls[1][1] + ">" +
                            birthDashaDtls[2][1] + ">" +
                            birthDashaDtls[3][1] + ">" +
                            birthDashaDtls[4][1] + ">" +
                            birthDashaDtls[5][1];
                if (currDashaDtls[1][1] != null && currDashaDtls[2][1] != null && currDashaDtls[3][1] != null && currDashaDtls[4][1] != null)
                    str_curr = currDashaDtls[1][1] + ">" +
                            currDashaDtls[2][1] + ">" +
                            currDashaDtls[3][1] + ">" +
                            currDashaDtls[4][1] + ">" +
                            currDashaDtls[5][1];
                birthDashaDetails.setText(str_birth);
                currDashaDetails.setText(str_curr);


                TableLayout table1 = rootView.findViewById(R.id.tableLayout1);
                table1.removeAllViews();
                // Weights for the four columns; each cell has width 0, so the first column gets 6
                // of 24 parts of the row width and the second gets 4.
                Integer[] col_width = {6, 4, 7, 7};
                // Row 0 is added once as the header, and the first flag in the loop skips it so it
                // is not repeated as a body row.
                addTableRow(table1, birthDashaDtls[0], true, col_width);
                boolean first = false;
                for (String[] str : birthDashaDtls) {
                    if (!first) {
                        first = true;
                        continue;
                    }
                    addTableRow(table1, str, false, col_width);
                }
                TableLayout table2 = rootView.findViewById(R.id.tableLayout2);
                table2.removeAllViews();
                addTableRow(table2, currDashaDtls[0], true, col_width);
                first = false;
                for (String[] str : currDashaDtls) {
                    if (!first) {
                        first = true;
                        continue;
                    }
                    addTableRow(table2, str, false, col_width);
                }

                // One table per mahadasha for indices 0 to 8, so mahaDashaList needs at least nine
                // entries; fewer throws, and the tables after the last valid index are left
                // unfilled.
                addTable(rootView.findViewById(R.id.dasha1), dashaList(0, rootView.findViewById(R.id.dTitle1)));
                addTable(rootView.findViewById(R.id.dasha2), dashaList(1, rootView.findViewById(R.id.dTitle2)));
                addTable(rootView.findViewById(R.id.dasha3), dashaList(2, rootView.findViewById(R.id.dTitle3)));
                addTable(rootView.findViewById(R.id.dasha4), dashaList(3, rootView.findViewById(R.id.dTitle4)));
                addTable(rootView.findViewById(R.id.dasha5), dashaList(4, rootView.findViewById(R.id.dTitle5)));
                addTable(rootView.findViewById(R.id.dasha6), dashaList(5, rootView.findViewById(R.id.dTitle6)));
                addTable(rootView.findViewById(R.id.dasha7), dashaList(6, rootView.findViewById(R.id.dTitle7)));
                addTable(rootView.findViewById(R.id.dasha8), dashaList(7, rootView.findViewById(R.id.dTitle8)));
                addTable(rootView.findViewById(R.id.dasha9), dashaList(8, rootView.findViewById(R.id.dTitle9)));

            }


        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }


    /**
     * The bundle becomes the fragment arguments and must hold KUNDALI_DATA_TYPE as 1 or 2, or
     * neither observer will render anything.
     */
    public static GrahaDashaFrag newInstance(Bundle bundle) {
        GrahaDashaFrag fragment = new GrahaDashaFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the first row is styled as a header. The three weights mean no row may hold more than
     * three cells, because addTableRow indexes col_width once per cell.
     */
    public void addTable(TableLayout table, String[][] tableData) {
        boolean first = true;
        Integer[] col_width = {6, 7, 7};
        table.removeAllViews();
        for (String[] columns : tableData) {
            addTableRow(table, columns, first, col_width);
            first = false;
        }
    }

    /**
     * Builds cells with mContext and colours with res, so this can only run after extracted has
     * set both fields.
     */
    public void addTableRow(TableLayout table, String[] tableData, boolean header, Integer[] col_width) {
        TableRow row = new TableRow(mContext);
        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        int index = 0;
        for (String cell : tableData) {
            TextView cellText = new TextView(mContext);
            cellText.setText(cell);
            cellText.setPadding(5, 10, 5, 10);
            cellText.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));

            if (col_width != null) {
                // When widths are given these params replace the ones set just above: the weight
                // comes from col_width and MATCH_PARENT height stretches each cell to the tallest
                // cell in its row, so the borders line up.
                cellText.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, col_width[index++]));
            }
            if (header) {
                // In a header row the gradient goes on the whole row, while body rows give each
                // cell its own bordered background.
                row.setBackgroundResource(R.drawable.bg_gradient_180);
                cellText.setTextColor(ContextCompat.getColor(mContext, R.color.pdYellow));
                cellText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                cellText.setTypeface(null, Typeface.NORMAL);
            } else {
                cellText.setBackgroundResource(R.drawable.cell_border);
                cellText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                cellText.setTextColor(res.getColor(R.color.pdRed, null));
            }
            row.addView(cellText);
        }
        table.addView(row);
    }

    /**
     * Same zero-padded day/month/year format used for the summary rows; 9 July 2030 gives "09",
     * "07" and "2030", each passed through getDayNo.
     */
    public String dashaDateFormat(Calendar cal) {
        int dtNum = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        String day = (dtNum < 10 ? "0" + dtNum : "" + dtNum);
        String mon = (month < 10 ? "0" + month : "" + month);
        return utility.getDayNo((day)) + "/" + utility.getDayNo(mon) + "/" + utility.getDayNo("" + year);
    }

    /**
     * Fills the title view for mahadasha i as a side effect and returns its antardasha table from
     * getDashaPdf. The English form is "Planet (N BARSA)", and the other form adds the l_mahadasha
     * word and casts the total years to int.
     */
    public String[][] dashaList(int i, TextView dTitle) {
        VimshottariDasha vimshottariDasha = mahaDashaList.get(i);
        String[][] output = getDashaPdf(vimshottariDasha, i);
        String dashaName;
        if (isEnglishVersion || lang.contains("en")) {
            dashaName =
                    le_arr_planet[vimshottariDasha.planet] + " (" +
                            utility.getDayNo("" + vimshottariDasha.totalyear) + " " +
                            res.getString(R.string.l_barsa).toUpperCase(Locale.ENGLISH) + ")";
        } else {
            dashaName =
                    le_arr_planet[vimshottariDasha.planet] + " " + res.getString(R.string.l_mahadasha) + " (" +
                            utility.getDayNo("" + (int) vimshottariDasha.totalyear) + res.getString(R.string.l_barsa).toUpperCase(Locale.ENGLISH) + ")";
        }
        dTitle.setTypeface(Typeface.DEFAULT_BOLD);

        dTitle.setText(dashaName);
        // Five dp of padding is converted to pixels by the utility before it is applied to all
        // four sides.
        final int dp = utility.dpToPx(5);
        dTitle.setPadding(dp, dp, dp, dp);
        return output;
    }

    /**
     * Returns a 10 by 3 table: a header row, then row k+1 for antardasha k, so at most nine
     * sub-periods fit and any rows past the list stay null.
     */
    public String[][] getDashaPdf(VimshottariDasha vimshotriDasha, int i) {
        String[][] output = new String[10][3];
        String[] arr_dasha_name = res.getStringArray(R.array.l_arr_dasha_name);
        output[0] = new String[]{arr_dasha_name[1], res.getString(R.string.l_planet_start), res.getString(R.string.l_planet_end)};
        ArrayList<VimshottariDasha> dashaList = vimshotriDasha.dashaList;
        boolean first = false;
        for (int k = 0; k < dashaList.size(); k++) {
            VimshottariDasha vDasha = dashaList.get(k);
            // Periods that ended before the selected instant show only the planet, with blank
            // start and end dates.
            if (selCal.getTimeInMillis() > vDasha.endYear.getTimeInMillis()) {
                output[k + 1][0] = le_arr_planet[vDasha.planet];
                output[k + 1][1] = "";
                output[k + 1][2] = "";
            } else {
                output[k + 1][0] = le_arr_planet[vDasha.planet];
                output[k + 1][1] = dashaDateFormat(vDasha.startYear);
                output[k + 1][2] = dashaDateFormat(vDasha.endYear);

                // In the first mahadasha only, the first period still running starts at the
                // selected date instead of its computed start, because the earlier part of that
                // period lies before the selected date.
                if (!first && i == 0) {
                    output[k + 1][1] = dashaDateFormat(selCal);
                    first = true;
                }

            }
        }
        return output;
    }

}
