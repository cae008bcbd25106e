package com.priberia.calendarweather.kundalibirth;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import compat.ColorResources;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KundaliPdfReportFrag extends Fragment {
    private MainActivity mContext;

    private Resources res;
    private Utility utility;
    private PrefManager mPref;
    private int textColor;
    private Calendar selCal;
    private ArrayMap<String, String> hmString;
    private Integer gender;

    private String full_name_val, rashi_name_val, father_val, mother_val, village_val, district_val, state_val;

    private String le_kundali_rasi_name, le_gender, le_kundali_father, le_kundali_mother,
            le_kundali_vill, le_kundali_dist, le_kundali_state, le_astro_contact;

    private String[][] astroContact;

    // Draws the cover page of the kundali report
    public void pdfPage00(Canvas canvas, int marginLeft, int marginRight) {
        int rectX, rectY;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setTextSize(14f);
        @SuppressLint("ResourceType")
        String stringGanesaya = mContext.getResources().getString(ResourceIds.string.l_ganesaya);
        // An x of 297.5 is half of 595. With CENTER alignment every such call is centred
        // horizontally on the page.
        canvas.drawText(stringGanesaya.toUpperCase(), 297.5f, 50, paint);

        paint.setTextSize(12f);
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));
        String ganeshMantra = res.getString(ResourceIds.string.l_ganesh_mantra);
        // The mantra resource must contain at least two lines, or mantras[1] throws. Only the
        // first two lines are drawn.
        String[] mantras = ganeshMantra.split(System.lineSeparator());

        // rectY first holds the text height of the 12pt mantra font. From here on it is reused as
        // the running vertical cursor.
        rectY = (int) (paint.descent() - paint.ascent());

        canvas.drawText(mantras[0], 297.5f, 60 + rectY, paint);
        canvas.drawText(mantras[1], 297.5f, 80 + rectY, paint);

        //Border of back Free Area
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.carbon));
        addFrontImage1(canvas, 397, 30 + rectY, 40, 35, paint, ResourceIds.drawable.ic_omm);
        addFrontImage1(canvas, 152, 30 + rectY, 40, 35, paint, ResourceIds.drawable.ic_omm);
        paint.setStrokeWidth(utility.dpToPx(true, 1.5f));
        // These double rules end at x = 570 whatever marginRight is.
        canvas.drawLine(marginLeft, 95 + rectY, 570, 95 + rectY, paint);
        canvas.drawLine(marginLeft, 98 + rectY, 570, 98 + rectY, paint);
        canvas.drawLine(marginLeft, 782, 570, 782, paint);
        canvas.drawLine(marginLeft, 785, 570, 785, paint);

        int squareLeft, squareWidth = 24;

        rectX = 24;
        rectY = rectY + 97;
        // Twenty-three 24-wide tiles run from x = 24 to 576. The top band sits just under the
        // double rule, and the bottom band at 758 ends at 782, touching the lower rule.
        for (int i = 1; i < 24; i++) {
            squareLeft = rectX * i;
            //Columns
            addFrontImage1(canvas, squareLeft, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_command);
            //Row
            addFrontImage1(canvas, squareLeft, 758, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_command);
        }

        //Forward Main Registered Photo Card
        squareWidth = 200;
        rectX = 197;
        rectY = rectY + 25;

        // Cover photo values 1 to 4 pick a picture. Any other value, including 0, falls back to
        // ic_ganesh5.
        int getN = mPref.getCoverPhoto();

        switch (getN) {
            case 1:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh1);
                break;
            case 2:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh2);
                break;
            case 3:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh3);
                break;
            case 4:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh4);
                break;
            default:
                addFrontImage1(canvas, rectX, rectY, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_ganesh5);
                break;
        }

        squareWidth = 50;
        // The 50-wide badges sit against the 200-wide photo's edges, starting at 397 and ending at
        // 197. At rectY + 75 they are vertically centred on it.
        addFrontImage1(canvas, rectX + squareWidth * 4, rectY + 75, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_premium);
        addFrontImage1(canvas, rectX - squareWidth, rectY + 75, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_premium);

        //Heading of JANMA PATRIKA
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));
        paint.setTextSize(36f);

        // The heading baseline is 240 below the photo's top, which is 40 below the photo's bottom.
        rectY = rectY + 240;
        @SuppressLint("ResourceType")
        String stringJanmaPatrika = mContext.getResources().getString(ResourceIds.string.l_janma_patrika);
        canvas.drawText(stringJanmaPatrika.toUpperCase(), 297.5f, rectY, paint);


        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.carbon));
        canvas.drawLine(marginLeft, rectY + 20, 570, rectY + 20, paint);
        canvas.drawLine(marginLeft, rectY + 23, 570, rectY + 23, paint);

        //Full Name of Client and Individual Zodiac
        paint.setTextSize(24f);
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.carbon));
        rectY = rectY + 65;
        // Locale.ENGLISH keeps upper-casing independent of the device language.
        canvas.drawText(full_name_val.toUpperCase(Locale.ENGLISH), 297.5f, rectY, paint);

        //Birth date and time
        Date date = selCal.getTime();
        // SimpleDateFormat uses the device's default time zone, not selCal's, for both the clock
        // fields and the z suffix. It prints a 12-hour time with AM/PM.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a z", Locale.ENGLISH);

        // assign date and format
        paint.setTextSize(18f);
        String strDateTime = formatter.format(date);
        rectY = rectY + 25;
        canvas.drawText(strDateTime, 297.5f, rectY, paint);

        paint.setTextSize(14f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        rectY = rectY + 20;
        // The "area" entry must be present in hmString for this line to draw.
        canvas.drawText(hmString.get("area"), 297.5f, rectY, paint);

        // Any gender other than 1 prints as female. gender is an Integer, so a null value throws
        // when it is unboxed here.
        String temp = gender == 1 ? res.getString(ResourceIds.string.l_gender_male) : res.getString(ResourceIds.string.l_gender_female);

        //If no any data inserted
        if (rashi_name_val.trim().equals("_______________")
                && father_val.trim().equals("_______________")
                && mother_val.trim().equals("_______________")
                && village_val.trim().equals("_______________")
                && district_val.trim().equals("_______________")
                && state_val.trim().equals("_______________")) {

            temp = "_______________";
        }

        //-------- Table View -------------------
        rectY = rectY + 25;

        String[][] kundaliContent = new String[][]{
                {le_kundali_rasi_name.toUpperCase(Locale.ENGLISH), rashi_name_val.toUpperCase(Locale.ENGLISH)},
                {le_gender.toUpperCase(Locale.ENGLISH), temp.toUpperCase(Locale.ENGLISH)},
                {le_kundali_father.toUpperCase(Locale.ENGLISH), father_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_mother.toUpperCase(Locale.ENGLISH), mother_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_vill.toUpperCase(Locale.ENGLISH), village_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_dist.toUpperCase(Locale.ENGLISH), district_val.toUpperCase(Locale.ENGLISH)},
                {le_kundali_state.toUpperCase(Locale.ENGLISH), state_val.toUpperCase(Locale.ENGLISH)}
        };

        //Kundali Info Title
        paint.setTextSize(13);
        paint.setColor(textColor);
        canvas.drawText(res.getString(ResourceIds.string.l_kundali_info_title), 297.5f, rectY, paint);

        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));
        // The typeface is switched back to regular before measuring, so the widths below match the
        // regular-weight text drawn into the table. Measuring in bold would make the box too wide.
        paint.setTypeface(Typeface.DEFAULT);
        float widthFirstColumn = 0, widthSecondColumn = 0;
        Rect bounds = new Rect();

        //Get Width
        for (int i = 0; i < kundaliContent.length; i++) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(kundaliContent[i][0], 0, kundaliContent[i][0].length(), bounds);
            if (bounds.width() > widthFirstColumn) {
                widthFirstColumn = bounds.width();
            }
        }

        for (int i = 0; i < kundaliContent.length; i++) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(kundaliContent[i][1], 0, kundaliContent[i][1].length(), bounds);
            if (bounds.width() > widthSecondColumn) {
                widthSecondColumn = bounds.width();
            }
        }

        //Fill the rectangle background
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.white));
        // Seven rows fit exactly in this fixed height. The first value line sits at top + 25, and
        // each later row adds 20, so the last row's text lands at top + 150, just inside bottom at
        // top + 155. Adding a row means raising this by 20.
        int rectHeight = 155;
        int padding = 5;
        // The box is centred on 297.5 and is as wide as both columns plus three paddings. For
        // example, columns of 100 and 150 give a width of 265, so left = 165 and right = 430.
        float left = 297.5f - ((widthFirstColumn + widthSecondColumn + padding * 3) / 2);
        float right = 297.5f + ((widthFirstColumn + widthSecondColumn + padding * 3) / 2);
        float bottom = rectY + rectHeight;
        float top = rectY + padding;
        canvas.drawRect(left, top, right, bottom, paint);

        //Kundali - Info Rectangle adding border
        Paint borderPaint = new Paint();
        borderPaint.setColor(ColorResources.getColor(mContext, ResourceIds.color.carbon));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        canvas.drawRect(left, top, right, bottom, borderPaint);

        //Vertical Line for Separation
        float verticalLine = (left + widthFirstColumn + padding * 2);
        borderPaint.setStrokeWidth(utility.dpToPx(true, 0.5f));
        canvas.drawLine(verticalLine - padding, top, verticalLine - (padding / 2f), bottom, borderPaint);

        // Adding Border -------------------------------
        //Top - Left
        rectX = (int) left;
        addCornerImage(canvas, rectX, rectY + 80, 75, 180);

        //Btm - Left
        addCornerImage(canvas, rectX, rectY + 80, 75, 90);

        //Top - Right
        rectX = (int) right;
        addCornerImage(canvas, rectX, rectY + 80, 75, 0);

        //Bottom - Right
        addCornerImage(canvas, rectX, rectY + 80, 75, -90);

        //Left padding
        float indentWidth = 5;

        //Text Color
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.carbon));

        //Hard Coded Start Height
        rectY = rectY + 25;

        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(kundaliContent[0][0], 0, kundaliContent[0][0].length(), bounds);
        canvas.drawText(kundaliContent[0][0], (left + indentWidth), rectY, paint); // Text Name
        canvas.drawText(kundaliContent[0][1], verticalLine, rectY, paint); // Text Value
        rectY = rectY + 5;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[1][0], 0, kundaliContent[1][0].length(), bounds);
        canvas.drawText(kundaliContent[1][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[1][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[2][0], 0, kundaliContent[2][0].length(), bounds);
        canvas.drawText(kundaliContent[2][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[2][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[3][0], 0, kundaliContent[3][0].length(), bounds);
        canvas.drawText(kundaliContent[3][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[3][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        //Hard Code Height of Name of Vill
        paint.getTextBounds(kundaliContent[4][0], 0, kundaliContent[4][0].length(), bounds);
        canvas.drawText(kundaliContent[4][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[4][1], verticalLine, rectY + 15, paint); //Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[5][0], 0, kundaliContent[5][0].length(), bounds);
        canvas.drawText(kundaliContent[5][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[5][1], verticalLine, rectY + 15, paint); // Text Value
        rectY = rectY + 20;
        canvas.drawLine(left, rectY, right, rectY, borderPaint);

        paint.getTextBounds(kundaliContent[6][0], 0, kundaliContent[6][0].length(), bounds);
        canvas.drawText(kundaliContent[6][0], (left + indentWidth), rectY + 15, paint); // Text Name
        canvas.drawText(kundaliContent[6][1], verticalLine, rectY + 15, paint); // Text Value

        //Last Bottom Image
        squareWidth = 50;
        addFrontImage1(canvas, 365, 707, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_deepa);
        addFrontImage1(canvas, 415, 657, 100, 100, paint, ResourceIds.drawable.ic_kumva);
        addFrontImage1(canvas, 515, 707, squareWidth, squareWidth, paint, ResourceIds.drawable.ic_deepa);

        //Astrologer
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ColorResources.getColor(mContext, ResourceIds.color.pdRed));
        paint.setTextSize(12f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The astrologer block uses fixed coordinates, not the running cursor. It does not move
        // when the table above grows.
        rectY = 702;
        canvas.drawText(le_astro_contact + " :", marginLeft, rectY, paint);

        paint.setTextSize(11f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        rectY = rectY + 15;
        // astroContact needs at least four rows, each with an element 0. Row 0 is drawn in bold
        // and rows 1 to 3 in regular.
        canvas.drawText(astroContact[0][0], marginLeft, rectY, paint);
        // Line height is measured with the bold face and reused for the remaining lines
        float lineHeight = paint.descent() - paint.ascent();

        paint.setTypeface(Typeface.DEFAULT);
        canvas.drawText(astroContact[1][0], marginLeft, rectY + lineHeight, paint);
        canvas.drawText(astroContact[2][0], marginLeft, lineHeight * 2 + rectY, paint);
        canvas.drawText(astroContact[3][0], marginLeft, lineHeight * 3 + rectY, paint);
    }
}
