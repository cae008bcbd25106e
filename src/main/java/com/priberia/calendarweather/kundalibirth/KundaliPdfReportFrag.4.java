package com.priberia.calendarweather.kundalibirth;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.view.r0_2;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.response.CustomerResponse;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class KundaliPdfReportFrag extends Fragment {

    private int textColor;
    private PrefManager mPref;
    private MainActivity mContext;

    private int selYear, selDate, selMonth, selHour, selMin;
    private Utility utility;
    private Resources res;
    private Bundle fragArg, bundleData;
    private String lang;
    private boolean isEnglishVersion;
    private String[] le_arr_month;
    private String[] le_arr_planet;
    private TextView total_pg;
    private double aspectTimeDiff;
    private boolean aspectIspositiveTravelled = false;
    private int joginDashaPg;
    private int printType;
    private CustomerModel asm;

    /**
     * Draws the semi-transparent corner ornament, rotated around its position.
     *
     * @param canvas canvas to draw on
     * @param x      the x co-ordinate to draw the image
     * @param y      the y co-ordinate to draw the image
     * @param size   width and height of the scaled image
     * @param angle  rotation in degrees around (x, y)
     */
    public void addCornerImage(Canvas canvas, int x, int y, int size, int angle) {
        // Half alpha (128 of 255) keeps the ornament faint behind the page content.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setAlpha(128);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), ResourceIds.drawable.ic_corner);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
        // Rotating about (x, y) turns the bitmap around its own top-left corner, so one image
        // serves all four corners.
        canvas.rotate(angle, x, y);
        canvas.drawBitmap(scaledBitmap, x, y, paint);
        // Undoing the rotation leaves the canvas unrotated for whatever is drawn next on the page.
        canvas.rotate(-angle, x, y);
    }

    /**
     * Draws the report footer with the time zone, the preparation time and the reference id.
     *
     * @param canvas    canvas to draw on
     * @param xAxis     X-axis to draw text
     * @param yAxis     Y-axis to draw text
     * @param textPaint paint used for the text
     */
    public void addFooter(Canvas canvas, int xAxis, int yAxis, Paint textPaint) {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // "z" gives the short name of the device's default zone, so the footer's zone matches the
        // times printed in the report.
        SimpleDateFormat dTZ = new SimpleDateFormat("z", Locale.ENGLISH);
        dTZ.setTimeZone(TimeZone.getDefault());
        String dateTime = df.format(date);
        String timeZone = dTZ.format(date);
        String patchFooter = "Note: All times are in " + timeZone + ". Report Prepared on " + dateTime + ". Ref ID-";
        patchFooter += asm.astro_id + ".";
        canvas.drawText(patchFooter, xAxis, yAxis, textPaint);
    }

    public void addFrontImage1(Canvas canvas, int xAxis, int yAxis, int width, int height, Paint textPaint, Integer resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        canvas.drawBitmap(scaledBitmap, xAxis, yAxis, textPaint);
    }

    /**
     * An empty result leaves the form untouched, and only the first row is used. is_paid is set
     * only for premium users and otherwise keeps its default.
     */
    private void onBirthDeathLoaded(List res) {
        if (res.size() > 0) {
            BirthDeathEntity birthDeathEntity = (BirthDeathEntity) res.get(0);
            CustomerResponse customerResponse = new CustomerResponse();
            customerResponse.id = -1;
            if(mPref.isPremiumUser())   customerResponse.is_paid = 1;
            customerResponse.full_name = birthDeathEntity.name;
            customerResponse.jatak_name = birthDeathEntity.vedicName;
            customerResponse.state = birthDeathEntity.state;
            customerResponse.dist = birthDeathEntity.dist;
            customerResponse.village = birthDeathEntity.village;
            customerResponse.father = birthDeathEntity.father;
            customerResponse.mother = birthDeathEntity.mother;
            customerResponse.gotra = birthDeathEntity.gotra;
            customerResponse.caste = birthDeathEntity.caste;
            customerResponse.birth_no = birthDeathEntity.birthNo;
            customerResponse.gender = birthDeathEntity.gender;
            customerResponse.kundli_type = birthDeathEntity.kundliType;
            customerResponse.theme_type = birthDeathEntity.themeType;
            setFieldValue(customerResponse);
        }
    }

    private void onBundleDataResult(Bundle result) {
        bundleData = result;
        // Only data type 1 reacts to the bundle. A null result is stored but not processed.
        if(bundleData != null && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            extracted();
        }
    }

    public static KundaliPdfReportFrag newInstance(Bundle args) {
        KundaliPdfReportFrag fragment = new KundaliPdfReportFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Greedy wrap on single spaces. A word wider than maxWidth is never split and overflows its
     * own line.
     */
    private String[] wrapText(String text, int maxWidth, Paint paint) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder line = new StringBuilder();

        for (String word : words) {
            String testLine = line.length() == 0 ? word : line + " " + word;
            float width = paint.measureText(testLine);

            if (width <= maxWidth) {
                if (line.length() != 0) word = " " + word;
                line.append(word);
            } else {
                lines.add(line.toString());
                line = new StringBuilder(word);
            }
        }

        if (line.length() > 0) {
            lines.add(line.toString());
        }

        return lines.toArray(new String[0]);
    }


    /**
     * Relies on getLatLng putting the sign at index 2, the minutes at 4 and the degrees at 6.
     */
    private PlanetData2 otherObjectAspect(double otherPobAsDeg, int mPlanetType) {
        PlanetData2 planetData2 = new PlanetData2();

        String[] planetCrossLagna = utility.getLatLng(otherPobAsDeg);
        String min = planetCrossLagna[4];
        String sign = planetCrossLagna[2];
        String degree = planetCrossLagna[6];
        planetData2.setPlanetAsStr(degree + "-" + sign + "-" + min);

        planetData2.setPlanetType(mPlanetType);
        planetData2.setPlanetAsDeg(otherPobAsDeg);
        return planetData2;
    }

    public String[][] calcVimshotri(double moonLon, int vm) {
        // planet index and total dasha years, in dasha order
        int[][] ddy = {{11, 7}, {3, 20}, {0, 6}, {1, 10}, {4, 7}, {10, 18}, {5, 16}, {6, 19}, {2, 17}};
        // Row 0 is the header and rows 1-5 hold the mahadasha down to the fifth sub-level. Rows
        // that are not reached stay null.
        String[][] VimshotriArr = new String[6][4];
        VimshotriArr[0] = new String[]{res.getString(ResourceIds.string.l_kundali_dasha), res.getString(ResourceIds.string.l_planet_graha), res.getString(ResourceIds.string.l_planet_start), res.getString(ResourceIds.string.l_planet_end)};
        String[] arr_dasha_name = res.getStringArray(ResourceIds.array.l_arr_dasha_name);
        if (isEnglishVersion || lang.contains("en")) {
            le_arr_month = res.getStringArray(ResourceIds.array.l_arr_short_month);
        } else {
            le_arr_month = res.getStringArray(ResourceIds.array.l_arr_month);
        }
        int j = 1;

        SimpleDateFormat sdfs = new SimpleDateFormat("dd MMM\nyyyy", Locale.ENGLISH);
        ArrayList<VimshottariDasha> vimshottariDashaArrayList = new ArrayList<>();
        // Today's date with the birth hour and minute. When vm is not 1, this moment picks which
        // periods are listed.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        Calendar cAssd = Calendar.getInstance(Locale.ENGLISH);
        cAssd.set(selYear, selMonth, selDate, selHour, selMin, 0);
        c.set(Calendar.HOUR_OF_DAY, selHour);
        c.set(Calendar.MINUTE, selMin);
        c.set(Calendar.SECOND, 0);


        Calendar ds = Calendar.getInstance(Locale.ENGLISH);
        if (vm == 1) {
            ds.setTimeInMillis(cAssd.getTimeInMillis());
        } else {
            ds.setTimeInMillis(c.getTimeInMillis());
        }

        Calendar mas = Calendar.getInstance(Locale.ENGLISH);
        mas.setTimeInMillis(cAssd.getTimeInMillis());
        Calendar dasStartTime = Calendar.getInstance(Locale.ENGLISH);
        Calendar dasStartTime2 = Calendar.getInstance(Locale.ENGLISH);
        dasStartTime2.setTimeInMillis(cAssd.getTimeInMillis());
        int planetIndex = 0;

        {

            // nakshatra of the moon (800 arc-minutes each)
            double aa = (moonLon * 60) / 800;
            int p = (int) aa;

// ruling planet of the nakshatra
            planetIndex = ddy[p % 9][0];

// total years of a planet
            int DVV = ddy[p % 9][1];

// planet name
            String kk = le_arr_planet[planetIndex];

            VimshottariDasha v = new VimshottariDasha();
            v.planet = planetIndex;
            v.remYear = (((DVV / 800.0) * (800.0 - ((aa - p) * 800.0))));
            v.totalyear = DVV;
            v.type = 1;
            v.startYear = Calendar.getInstance(Locale.ENGLISH);
            v.endYear = Calendar.getInstance(Locale.ENGLISH);
            dasStartTime.setTimeInMillis(mas.getTimeInMillis());
            v.startYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            int remDays = (int) (365.2425 * v.remYear);
            int totalDays = (int) (365.2425 * v.totalyear);
            int pastDays = (int) totalDays - remDays;
            v.endYear.add(Calendar.DATE, remDays);
            // The birth dasha is dated back by the part that was already used, so its nominal
            // start falls before birth.
            v.startYear.add(Calendar.DATE, -1 * pastDays);

            // the following dashas start where the birth dasha ends
            dasStartTime = v.endYear;
            vimshottariDashaArrayList.clear();
            if (v.startYear.getTimeInMillis() < ds.getTimeInMillis() && v.endYear.getTimeInMillis() > ds.getTimeInMillis()) {
                vimshottariDashaArrayList.add(v);
                // calcSubDasha adds one before reading the planet, so passing index - 1 makes the
                // first sub-period the parent's own planet. With p % 9 == 0 the value -1 wraps to
                // 0.
                ArrayList<VimshottariDasha> vS1 = calcSubDasha(v, (p % 9) - 1, 2, ds);
                vimshottariDashaArrayList.addAll(vS1);
            }

            for (int i = 1; i < 9; i++) {
                // Walks the remaining eight lords in cyclic order after the birth lord.
                if (p % 9 < 8) {
                    p = 1 + p % 9;
                } else p = 0;

// total years of a planet
                VimshottariDasha vx = new VimshottariDasha();
                vx.planet = ddy[p][0];
                vx.totalyear = ddy[p][1];
                vx.type = 1;
                vx.startYear = Calendar.getInstance(Locale.ENGLISH);
                vx.endYear = Calendar.getInstance(Locale.ENGLISH);

                if (planetIndex == ddy[p][0]) {
                    vx.remYear = DVV;
                    vx.startYear = dasStartTime;
                    vx.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
                    int remDayssx = (int) (365.2425 * vx.remYear);
                    vx.endYear.add(Calendar.DATE, remDayssx);
                    dasStartTime = vx.endYear;
                } else {
                    vx.remYear = ddy[p][1];
                    vx.startYear = dasStartTime;
                    vx.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
                    int remDayssx = (int) (365.2425 * vx.remYear);
                    vx.endYear.add(Calendar.DATE, remDayssx);
                    dasStartTime = vx.endYear;
                }
                // Only the mahadasha that contains the reference moment is kept, followed by its
                // nested sub-periods.
                if (vx.startYear.getTimeInMillis() <= ds.getTimeInMillis() && vx.endYear.getTimeInMillis() >= ds.getTimeInMillis()) {
                    vimshottariDashaArrayList.add(vx);

                    ArrayList<VimshottariDasha> vS1 = calcSubDasha(vx, (p % 9) - 1, 2, ds);
                    vimshottariDashaArrayList.addAll(vS1);
                }
            }


            // fill the table rows
            int i1 = 0;

            for (VimshottariDasha vimst : vimshottariDashaArrayList) {
                // Periods that started before birth are shown as starting at birth.
                if (vimst.startYear.getTimeInMillis() <= cAssd.getTimeInMillis()) {
                    vimst.startYear.setTimeInMillis(cAssd.getTimeInMillis());
                }

                String[] strings = new String[4];
                String startDateMonth = le_arr_month[vimst.startYear.get(Calendar.MONTH)];
                String endDateMonth = le_arr_month[vimst.endYear.get(Calendar.MONTH)];
                String st = utility.getDayNo(vimst.startYear.get(Calendar.DATE) + "");
                String ed = utility.getDayNo(vimst.endYear.get(Calendar.DATE) + "");
                String dstart = utility.getDayNo(vimst.startYear.get(Calendar.YEAR) + "");
                String dend = utility.getDayNo(vimst.endYear.get(Calendar.YEAR) + "");
                String start = st + "-" + startDateMonth + "-" + dstart;
                String end = ed + "-" + endDateMonth + "-" + dend;
                // Row labels follow list order, which is mahadasha first and then each deeper
                // level.
                strings[0] = arr_dasha_name[i1];
                strings[1] = "" + le_arr_planet[vimst.planet];
                strings[2] = start;
                strings[3] = end;

                VimshotriArr[j++] = strings;
                i1++;
            }
            return VimshotriArr;
        }
    }

    /**
     * The parameter cAssd here is the reference moment, not necessarily the birth time. Only the
     * sub-period that contains it is kept and expanded.
     */
    public ArrayList<VimshottariDasha> calcSubDasha(VimshottariDasha vimshottariDasha, int nPlanet, int type, Calendar cAssd) {
        int[] planetList = {11, 3, 0, 1, 4, 10, 5, 6, 2};
        int[] planetYearList = {7, 20, 6, 10, 7, 18, 16, 19, 17};
        Calendar dasStartTime = Calendar.getInstance(Locale.ENGLISH);
        dasStartTime.setTimeInMillis(vimshottariDasha.startYear.getTimeInMillis());
        ArrayList<VimshottariDasha> vimshottariDashaArrayList = new ArrayList<>();
        for (int i1 = 0; i1 < 9; i1++) {
            if (nPlanet < 8) {
                nPlanet = 1 + nPlanet;
            } else nPlanet = 0;

// share of the parent dasha for this planet
            VimshottariDasha v = new VimshottariDasha();
            v.startYear = Calendar.getInstance(Locale.ENGLISH);
            v.endYear = Calendar.getInstance(Locale.ENGLISH);
            v.planet = planetList[nPlanet];
            // The nine dasha years add up to 120, so each sub-period is a proportional share of
            // the parent. For example, a 20-year planet inside a 19-year parent gets 20 * 19 / 120
            // ≈ 3.17 years.
            v.totalyear = ((double) (planetYearList[nPlanet]) * vimshottariDasha.totalyear) / 120.0;
            v.type = type;
            v.startYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.endYear.setTimeInMillis(dasStartTime.getTimeInMillis());
            v.remYear = v.totalyear;
            // Converted to milliseconds in double and cast to long, so fractional days are kept
            // instead of rounding to whole days.
            v.endYear.setTimeInMillis(v.startYear.getTimeInMillis() + ((long) (v.totalyear * 24 * 60 * 60 * 365.2425 * 1000)));
            dasStartTime.setTimeInMillis(v.endYear.getTimeInMillis());
            if (v.startYear.getTimeInMillis() <= cAssd.getTimeInMillis() && v.endYear.getTimeInMillis() >= cAssd.getTimeInMillis()) {
                vimshottariDashaArrayList.add(v);
                // Recursion stops at level 5, which matches the five data rows of the table.
                if (type < 5) {
                    type++;
                    ArrayList<VimshottariDasha> vS1 = calcSubDasha(v, nPlanet - 1, type, cAssd);
                    vimshottariDashaArrayList.addAll(vS1);
                }
            }
        }
        return vimshottariDashaArrayList;
    }


    public PlanetData2 calculateEphemeris(String swisEph, int planetType, String queryParam, String response) {
        double otherPobAsDeg_ = Double.parseDouble(response);

        // The value is mirrored as 360 minus itself except for planet types 1 and 2 or when the
        // query contains "F".
        if (planetType != 1 && planetType != 2 && !queryParam.contains("F"))
            otherPobAsDeg_ = 360 - otherPobAsDeg_;
        if ((planetType == 11 || planetType == 12) && otherPobAsDeg_ >= 359.0)
            otherPobAsDeg_ = 360 - otherPobAsDeg_;

        if (otherPobAsDeg_ == 360) otherPobAsDeg_ = 0;
        // The ephemeris value is scaled by aspectTimeDiff per 24 units. For example, 12 gives 0.5
        // * aspectTimeDiff.
        Double timeAsEW = (otherPobAsDeg_ / 24.0) * aspectTimeDiff;
        // position as degree_minute[_second]
        String[] latLong = swisEph.split("_");
        int deg = Integer.parseInt(latLong[0]);
        int min = Integer.parseInt(latLong[1]);
        int sec = latLong.length > 2 ? Integer.parseInt(latLong[2]) : 0;
        // For example, "123_30_36" gives 123 + 0.5 + 0.01 = 123.51 degrees.
        double pobAsDeg = (min / 60.0) + (sec / 3600.0) + deg;
        double otherPobAsDeg = pobAsDeg - timeAsEW;
        if (aspectIspositiveTravelled)
            otherPobAsDeg = pobAsDeg + timeAsEW;
        if (otherPobAsDeg > 360) otherPobAsDeg = otherPobAsDeg - 360;
        // Type 12 is placed directly opposite, 180° away from the computed point.
        if (planetType == 12 && otherPobAsDeg <= 180)
            otherPobAsDeg = otherPobAsDeg + 180;
        else if (planetType == 12 && otherPobAsDeg > 180)
            otherPobAsDeg = otherPobAsDeg - 180;
        return otherObjectAspect(otherPobAsDeg, planetType);
    }

    public void changeLang(String lang) {

        Locale myLocale = new Locale(lang);
        // This changes the default locale for the whole process and updates the activity's shared
        // Resources, not just this fragment.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration(mContext.getResources().getConfiguration());
        config.setLocales(new LocaleList(myLocale));
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        mContext.createConfigurationContext(config);

        // Resources are reloaded after the switch so later strings come from the new locale.
        getMyResource();
    }

    /**
     * Returns the y just below the drawn block so callers can stack content.
     */
    public int drawHtmlContent(String textContent, Canvas canvas, int MARGIN_LEFT, int pos) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Set the color and size for the text
        textPaint.setColor(textColor); // Set the desired text color
        textPaint.setTextSize(10); // Set the desired text size

        // Convert the HTML content to a Spanned object
        Spanned spanned = Html.fromHtml(textContent, Html.FROM_HTML_MODE_LEGACY);

        // Define the width for text wrapping
        int TEXT_WIDTH = 535;

        // Create a StaticLayout to handle text wrapping
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(spanned, 0, spanned.length(), textPaint, TEXT_WIDTH)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(1.5f, 1.0f)
                .setIncludePad(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            r0_2.t(builder);
        }
        StaticLayout staticLayout = builder.build();
        // save/restore keeps the translation below from shifting later drawing.
        canvas.save();
        int textHeight = staticLayout.getHeight();

        // Translate the Canvas for drawing with the specified margins
        canvas.translate(MARGIN_LEFT, pos);

        // Draw the text onto the Canvas
        staticLayout.draw(canvas);

        // Restore the Canvas to its original state
        canvas.restore();

        return pos + textHeight;
    }

    public int drawJoginAntraDasha(Canvas canvas, int i, String[][] tableData, int TABLE_LEFT, int SPACE, float textHeight, int totalLinks, Paint title_text,
                                   Integer[] width, Integer[] align,
                                   Integer[] style, String[] heading, JoginDasha dasha, Calendar calendar) {
        String planetTitle = "";

        // In English the first row already carries the title without the mahadasha label.
        if ((lang.contains("en") || isEnglishVersion) && i == 1) {
            planetTitle = tableData[i][0] + " " + tableData[i][4];
        } else {
            planetTitle = tableData[i][0] + " " + res.getString(ResourceIds.string.l_mahadasha) + " " + tableData[i][4];
        }

        // Centers the title across the table width starting at TABLE_LEFT.
        float centerText = totalLinks / 2.0f + TABLE_LEFT;
        int yPos = SPACE + (int) textHeight + 5;
        canvas.drawText(planetTitle, centerText, yPos, title_text);
        int yPos2 = yPos + (int) textHeight;
        canvas.drawText(utility.dashaDateFormat(dasha.startYear, true) + "  -  " + utility.dashaDateFormat(dasha.endYear, true), centerText, yPos2 + 2, title_text);

        // Returns the y below the drawn table for the next block.
        return new DrawTable(mContext, totalLinks, 0, utility.prepareJoginTable(dasha.dashaList, heading, 2, calendar, joginDashaPg), width, align, style, true, true, printType, lang, canvas, TABLE_LEFT, yPos2 + 12).getCurrPosY();
    }

    /**
     * Both tags hold page counts as text. total_pg's tag is the running total and the button's tag
     * is that report's pages.
     */
    private void pdfPageCnt(CompoundButton buttonView, Boolean bAdd) {
        int uses1 = Integer.parseInt(total_pg.getTag().toString());
        int uses2 = Integer.parseInt(buttonView.getTag().toString());
        int result = 0;
        if (bAdd) result = uses1 + uses2;
        else result = uses1 - uses2;

        // Unchecking the last report is refused: the box is rechecked and the total is left as it
        // was.
        if (result == 0) {
            buttonView.setChecked(true);
            utility.newToast("At least select one Report..");
        } else {
            total_pg.setText(result + "+ Pages");
            total_pg.setTag("" + result);
        }
    }

}
