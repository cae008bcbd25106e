/*
 * Draws a grid of strings straight onto a given Canvas as soon as it is constructed. The
 * constructor picks a palette from printType, init builds the line and text paints, and onDraw
 * lays out the rows. Column widths are shares of viewWidth in proportion to columnWeights. Each
 * row is as tall as its cell with the most newline-separated lines, times textHeight. Rows stack
 * downward from myPos, and startY ends at the table's bottom edge, which getCurrPosY returns so a
 * caller can place the next content below. One textPaint serves both for row backgrounds and for
 * cell text, so its color, typeface and size are reset on every row.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.Utility;

import androidx.core.content.ContextCompat;

public class DrawTable {

    /**
     * Body text size; textSizeBold is used for the header row and for the paint's initial state.
     */
    float textSize = 10;
    float textSizeBold = 9;
    /**
     * Height of one text line, set to 13 in init; row heights and text baselines are both
     * multiples of it.
     */
    float textHeight;
    float startY = 0;  // Current Y position while drawing the table
    /**
     * The constructor always replaces this with tableData.length, and COLUMNS with the length of
     * the first row; every row must have at least that many cells or the cell lookup throws, and
     * extra cells are ignored.
     */
    private int ROWS = 12;
    private int COLUMNS = 0;
    private TextPaint textPaint;
    private Paint tablePaint;
    private final String[][] tableData;
    int white;
    int gray;
    private final int textColor;
    boolean isTableHeader; // true/false: with header or no header
    boolean isAltRowColor;

    // 1 for left align and 2 for center align
    private final Integer[] headerAlign;
    /**
     * Indexed by column like headerAlign; a value other than 1 or 2 leaves textPaint's alignment
     * as it was last set.
     */
    private final Integer[] bodyAlign;

    Context context;
    Resources res;
    Canvas mCanvas;
    String lang;
    int printType;
    int viewWidth;
    int viewHeight;
    int mxPos;
    int myPos;
    /**
     * Needs at least COLUMNS entries, but every entry is added to the sum, so extra entries shrink
     * all columns; a sum of zero makes the width division throw.
     */
    Integer[] columnWeights; // Relative width of each column
    private final int TBL_HEADER_BG_COLOR;
    private final int[] ALTERNATE_ROW_COLORS;
    int strokeColor;
    private final int TBL_HEADER_TXT_COLOR;

    /**
     * Needs at least one row in tableData, and a Canvas that is ready, because init draws before
     * the constructor returns; a null isTableHeader or isAltRowColor throws when unboxed.
     */
    public DrawTable(Context context, int viewWidth, int viewHeight,
                     String[][] tableData, Integer[] columnWeights, Integer[] headerAlign, Integer[] bodyAlign,
                     Boolean isTableHeader, Boolean isAltRowColor, int printType, String lang, Canvas mCanvas,
                     int mxPos, int myPos) {
        this.headerAlign = headerAlign;
        this.bodyAlign = bodyAlign;
        this.mxPos = mxPos; // margin X position
        this.myPos = myPos; // margin Y position
        this.lang = lang;
        this.mCanvas = mCanvas;
        this.context = context;
        this.printType = printType;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.tableData = tableData;
        this.columnWeights = columnWeights;
        this.isTableHeader = isTableHeader;
        res = this.context.getResources();
        ROWS = tableData.length;
        COLUMNS = tableData[0].length;

        white = ContextCompat.getColor(this.context, R.color.white);
        this.isAltRowColor = isAltRowColor;

        // printType 0 uses white header and row backgrounds with pdBlack text, header text and
        // stroke; any other value uses pdRed text, a pdRed header with pdYellow1 header text,
        // grey_day/white rows and a white stroke.
        if (this.printType == 0) {
            TBL_HEADER_BG_COLOR = ContextCompat.getColor(this.context, R.color.white);
            ALTERNATE_ROW_COLORS = new int[]{white, white};
            gray = ContextCompat.getColor(this.context, R.color.pdBlack);
            textColor = ContextCompat.getColor(this.context, R.color.pdBlack);
            TBL_HEADER_TXT_COLOR = ContextCompat.getColor(this.context, R.color.pdBlack);
            strokeColor = ContextCompat.getColor(this.context, R.color.pdBlack);

        } else {
            textColor = ContextCompat.getColor(this.context, R.color.pdRed);
            gray = ContextCompat.getColor(this.context, R.color.grey_day);
            TBL_HEADER_BG_COLOR = ContextCompat.getColor(this.context, R.color.pdRed);
            TBL_HEADER_TXT_COLOR = ContextCompat.getColor(this.context, R.color.pdYellow1);
            ALTERNATE_ROW_COLORS = new int[]{gray, white};
            strokeColor = white;
        }

        init();
    }

    /**
     * Sets up tablePaint for the grid lines and textPaint for text, then draws the whole table at
     * once.
     */
    private void init() {
        tablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tablePaint.setAntiAlias(true);
        tablePaint.setFilterBitmap(true);
        tablePaint.setStyle(Style.FILL);
        // Line width of 0.2 dp, converted to pixels by the shared Utility instance.
        tablePaint.setStrokeWidth
                (Utility.getInstance(context).dpToPx(true, 0.2f));
        // Draw cell line with grey color
        if (isAltRowColor && printType != 0)
            tablePaint.setColor(gray);
        else
            tablePaint.setColor(Color.DKGRAY);
        // Override: when no alternate cell color is needed, set white color
        if (!isAltRowColor)
            tablePaint.setColor(white);

        // Default font size
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTextSize(textSizeBold);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Fixed value, not scaled by screen density, unlike the stroke width.
        textHeight = 13f;
        // Draw the table graphics
        onDraw(mCanvas);
    }

    /**
     * Two passes: each row is first measured, filled and written, then the grid lines are drawn
     * over all rows, using edge positions kept from the last row.
     */
    public void onDraw(Canvas canvas) {
        // Calculate the column widths
        int sumColumnWeights = 0;
        for (int columnWeight : columnWeights) sumColumnWeights += columnWeight;
        int[] columnWidthArray = new int[COLUMNS];
        for (int i = 0; i < COLUMNS; i++) {
            // Integer division rounds each width down; for example viewWidth 500 and weights {1,
            // 2, 3} give 83, 166 and 250, so the columns cover 499 pixels.
            columnWidthArray[i] = viewWidth * columnWeights[i] / sumColumnWeights;
        }
        // One entry per column, overwritten on every row; only the last row's values remain, and
        // those reach from myPos down to the bottom of the table.
        float[][] tempLinePos = new float[COLUMNS][]; // Temporary store of vertical line positions
        // Resetting here makes a second onDraw call start again from the top margin.
        startY = myPos;
        for (int rowIndex = 0; rowIndex < ROWS; rowIndex++) { // For one row
            int xPos = mxPos;
            float maxHeight = 0;
            for (int i = 0; i < COLUMNS; i++) { // Each column of one row
                // This will help with print text having line breaks (\n)
                String[] linesTobePrint = tableData[rowIndex][i].split("\n");
                int a = linesTobePrint.length;
                // For example, a cell holding "A\nB\nC" needs 3 × 13 = 39, so the whole row
                // becomes at least 39 tall.
                maxHeight = Math.max(maxHeight, textHeight * a);
                // After this loop, xPos is the table's right edge, and the reverse loop below
                // walks it back to each cell's left edge.
                xPos += columnWidthArray[i]; // Cell right border position
            }
            // Color other row cells other than header to gray/white alternatively
            if (isAltRowColor && printType != 0) {
                // Row 0 gets the first color and row 1 the second, and so on; the header color
                // below can still override row 0.
                int clrInd = rowIndex % ALTERNATE_ROW_COLORS.length;
                textPaint.setColor(ALTERNATE_ROW_COLORS[clrInd]);
            } else textPaint.setColor(Color.WHITE);
            // Color the header
            if (rowIndex == 0 && isTableHeader && printType != 0)
                textPaint.setColor(TBL_HEADER_BG_COLOR);

            // textPaint doubles as the fill paint here; its default style is fill.
            canvas.drawRect(mxPos, startY, mxPos + viewWidth, startY + maxHeight,
                    textPaint); // Draw cell bg rect
            // Restores the text settings after the background fill, overriding the header ones
            // only on row 0.
            textPaint.setColor(textColor); // Text color
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(textSize);
            if (rowIndex == 0 && isTableHeader) {
                textPaint.setColor(TBL_HEADER_TXT_COLOR);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint.setTextSize(textSizeBold);
            }
            // Top border of this row; the bottom border is the next row's top line or the final
            // line after the loop.
            canvas.drawLine(mxPos, startY, mxPos + viewWidth, startY,
                    tablePaint); // Draw table line
            // From here startY is the row's bottom, and the text baselines below are counted back
            // from it.
            startY += maxHeight;  // Next row y position
            // Columns are drawn in reverse order
            int iIndex = COLUMNS - 1;
            // iIndex falls in step with columnIndex, so both always refer to the same cell.
            for (int columnIndex = COLUMNS - 1; columnIndex >= 0; columnIndex--) { // For each column
                xPos -= columnWidthArray[columnIndex]; // Note cell left border position
                // Vertical line at this cell's left edge, spanning from the table top to the
                // current row's bottom.
                tempLinePos[columnIndex] = new float[]{xPos, myPos, xPos, startY};

                String[] linesTobePrint = tableData[rowIndex][iIndex--].split("\n");
                int a = linesTobePrint.length;
                for (int b = 0; b < a; b++) {
                    float textWriteYPos = startY - maxHeight + textHeight * (b + 1);
                    textWriteYPos += -2; //Move upside
                    // Row 0 takes headerAlign when isTableHeader is true and bodyAlign otherwise;
                    // later rows always take bodyAlign. Value 1 writes from the left edge and
                    // value 2 from the column middle.
                    float textWriteXPos = xPos;

                    // Header align
                    if (rowIndex == 0 && headerAlign[columnIndex] == 1 && isTableHeader) {
                        textWriteXPos = xPos;
                        textPaint.setTextAlign(Align.LEFT);
                        textWriteXPos = xPos;
                    } else if (rowIndex == 0 && headerAlign[columnIndex] == 2 && isTableHeader) {
                        // For example, a cell starting at 83 with width 166 centers its text at
                        // 166.
                        textWriteXPos = xPos + columnWidthArray[columnIndex] / 2f;
                        textPaint.setTextAlign(Align.CENTER);
                    } else if (rowIndex == 0 && bodyAlign[columnIndex] == 1 && !isTableHeader) {
                        textWriteXPos = xPos;
                        textPaint.setTextAlign(Align.LEFT);
                        textWriteXPos = xPos;
                    } else if (rowIndex == 0 && bodyAlign[columnIndex] == 2 && !isTableHeader) {
                        textWriteXPos = xPos + columnWidthArray[columnIndex] / 2f;
                        textPaint.setTextAlign(Align.CENTER);
                    }

                    // Body align
                    if (rowIndex != 0 && bodyAlign[columnIndex] == 1) {
                        textWriteXPos = xPos;
                        textPaint.setTextAlign(Align.LEFT);
                        textWriteXPos = xPos;
                    } else if (rowIndex != 0 && bodyAlign[columnIndex] == 2) {
                        textWriteXPos = xPos + columnWidthArray[columnIndex] / 2f;
                        textPaint.setTextAlign(Align.CENTER);
                    }
                    // regular print
                    canvas.drawText(linesTobePrint[b], textWriteXPos, textWriteYPos, textPaint);
                }
            }
        }
        // After the loop, startY is the bottom of the last row.
        canvas.drawLine(mxPos, startY, mxPos + viewWidth, startY, tablePaint); // Table bottom line
        // Uses the positions stored while drawing the last row, so each line covers every row.
        for (int i = 0; i < COLUMNS; i++) { // Draw the vertical line of each column
            canvas.drawLine(tempLinePos[i][0], tempLinePos[i][1],
                    tempLinePos[i][2], tempLinePos[i][3], tablePaint);
        }
        // Drawn at mxPos + viewWidth, which can lie a few pixels right of the last column edge
        // because widths are rounded down.
        canvas.drawLine(mxPos + viewWidth, myPos, mxPos + viewWidth, startY,
                tablePaint); // Table right side line
    }

    /**
     * Bottom of the table after drawing, rounded to whole pixels, with no margin added.
     */
    public int getCurrPosY() {
        return Math.round(startY);
    }

    /**
     * Left-aligns every header and body cell; the fixed arrays hold 24 entries, so a table with
     * more columns fails on the alignment lookup.
     */
    public DrawTable(Context context, int viewWidth, int viewHeight,
                     String[][] tableData, Integer[] columnWeights, Boolean isTableHeader,
                     Boolean isAltRowColor, int printType, String lang, Canvas mCanvas, int mxPos, int myPos) {
        // All header and body cells are left aligned
        this(context, viewWidth, viewHeight, tableData, columnWeights,
                new Integer[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new Integer[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                isTableHeader, isAltRowColor, printType, lang, mCanvas, mxPos, myPos);
    }
}
