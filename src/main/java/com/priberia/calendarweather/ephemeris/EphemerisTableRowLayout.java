/*
 * Builds a four-part table in code from the constructor's lists. Each list becomes TableRows of
 * TextViews, alignCells fixes every cell's size from its measured content, and the tables go into
 * scroll views placed by RelativeLayout rules. The scroll views copy each other's offsets in
 * onScrollChanged, so dragging the values also moves the headers or the day labels, and the other
 * way round. The row count comes from dTableList, and each value row uses only the first
 * EphemerisData of its object.
 */
package com.priberia.calendarweather.ephemeris;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.priberia.calendarweather.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Frozen-header grid for the ephemeris: A is the corner cell, B the body names, C the day labels
 * and D the positions. C and D scroll together vertically, B and D horizontally. Cells of a column
 * share the width of its widest cell, rows share the height of their tallest cell.
 */
@SuppressLint("ViewConstructor")
public class EphemerisTableRowLayout extends RelativeLayout {
    /**
     * Kept because cell and the table constructors need it after super has run.
     */
    private final Context context;
    private final TableLayout tableA, tableB, tableC, tableD;
    private final ScrollView scrollViewC, scrollViewD;
    private final HorizontalScrollView horizontalScrollViewB, horizontalScrollViewD;

    public EphemerisTableRowLayout(Context context, ArrayList<String> cTableList, ArrayList<String> bTableList,
                                   String aTableName, List<EphemerisTableDataObject> dTableList) {
        super(context);
        this.context = context;
        tableA = new TableLayout(context);
        tableB = new TableLayout(context);
        tableC = new TableLayout(context);
        tableD = new TableLayout(context);
        // These anonymous subclasses refer to fields assigned a few lines below; that works
        // because onScrollChanged only fires after construction. View.scrollTo calls
        // onScrollChanged only when the offset really changes, so each mirrored scroll stops after
        // one round trip.
        horizontalScrollViewB = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Copies only x. Horizontal view D sits inside vertical ScrollView D, so its own y
                // stays 0.
                horizontalScrollViewD.scrollTo(l, 0);
            }
        };
        horizontalScrollViewD = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                horizontalScrollViewB.scrollTo(l, 0);
            }
        };
        scrollViewC = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Copies only y; the vertical pair never scrolls sideways.
                scrollViewD.scrollTo(0, t);
            }
        };
        scrollViewD = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                scrollViewC.scrollTo(0, t);
            }
        };
        // Hides the bars on the header and day strips, so only the value grid shows them.
        horizontalScrollViewB.setHorizontalScrollBarEnabled(false);
        scrollViewC.setVerticalScrollBarEnabled(false);
        // The RelativeLayout rules below refer to these ids, so they must be set before the rules
        // are built.
        tableA.setId(ResourceIds.id.inquiry_id1);
        horizontalScrollViewB.setId(ResourceIds.id.inquiry_id2);
        scrollViewC.setId(ResourceIds.id.inquiry_id3);
        scrollViewD.setId(ResourceIds.id.inquiry_id4);

        TableRow rowA = new TableRow(context);
        // The corner cell holds aTableName, bold like the day labels.
        rowA.addView(cell(aTableName, ResourceIds.color.pdRed, Typeface.DEFAULT_BOLD));
        tableA.addView(rowA);
        TableRow rowB = new TableRow(context);
        for (String name : bTableList) {
            rowB.addView(cell(name, ResourceIds.color.colorAccent, Typeface.DEFAULT_BOLD));
        }
        tableB.addView(rowB);
        // Iterates over dTableList, so cTableList.get(i) throws if there are fewer labels than
        // data rows; extra labels are ignored.
        for (int i = 0; i < dTableList.size(); i++) {
            TableRow rowC = new TableRow(context);
            rowC.addView(cell(cTableList.get(i), ResourceIds.color.pdRed, Typeface.DEFAULT_BOLD));
            tableC.addView(rowC);
            TableRow rowD = new TableRow(context);
            // Only the first EphemerisData of each object is shown. Its string count sets this
            // row's number of cells, which need not equal the header count.
            for (String value : dTableList.get(i).ephemerisData[0].data) {
                rowD.addView(cell(value, ResourceIds.color.carbon, Typeface.DEFAULT));
            }
            tableD.addView(rowD);
        }
        // Sizes are fixed before the tables enter their scroll views; measuring needs no parent
        // here.
        alignCells();

        horizontalScrollViewB.addView(tableB);
        scrollViewC.addView(tableC);
        horizontalScrollViewD.addView(tableD);
        // D nests horizontal scrolling inside vertical, so the grid moves both ways while B and C
        // each move one way.
        scrollViewD.addView(horizontalScrollViewD);

        LayoutParams paramB = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramB.addRule(RelativeLayout.RIGHT_OF, tableA.getId());
        LayoutParams paramC = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramC.addRule(RelativeLayout.BELOW, tableA.getId());
        LayoutParams paramD = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // D sits right of C and below B, so its first row lines up with the first day label and
        // its first column with the first header.
        paramD.addRule(RelativeLayout.RIGHT_OF, scrollViewC.getId());
        paramD.addRule(RelativeLayout.BELOW, horizontalScrollViewB.getId());
        addView(tableA);
        addView(horizontalScrollViewB, paramB);
        addView(scrollViewC, paramC);
        addView(scrollViewD, paramD);
    }

    /**
     * Text is parsed as HTML, so markup in labels or values is rendered, not shown as tags.
     */
    private TextView cell(String html, int colorRes, Typeface typeface) {
        TextView tv = new TextView(context);
        tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp.
        tv.setPadding(8, 8, 8, 8);
        tv.setTextColor(ContextCompat.getColor(context, colorRes));
        tv.setTypeface(typeface);
        tv.setBackgroundResource(ResourceIds.drawable.border6);
        return tv;
    }

    /**
     * Gives the corner and the day column one width, each body column the width of its header
     * or widest value, the header row one height and each day row one height.
     */
    private void alignCells() {
        TableRow rowA = (TableRow) tableA.getChildAt(0);
        TableRow rowB = (TableRow) tableB.getChildAt(0);
        int rows = tableD.getChildCount();
        int firstWidth = measuredWidth(rowA.getChildAt(0));
        // Measuring rowB gives the tallest header cell, since an unconstrained TableRow wraps its
        // tallest child.
        int headerHeight = Math.max(measuredHeight(rowA.getChildAt(0)), measuredHeight(rowB));
        // Each column starts at its header's width and widens to the widest value below it. For
        // example, an 80 px header over values of 60 and 95 px gives 95 px.
        int[] widths = new int[rowB.getChildCount()];
        int[] heights = new int[rows];
        for (int c = 0; c < widths.length; c++) {
            widths[c] = measuredWidth(rowB.getChildAt(c));
        }
        for (int r = 0; r < rows; r++) {
            View dayCell = ((TableRow) tableC.getChildAt(r)).getChildAt(0);
            firstWidth = Math.max(firstWidth, measuredWidth(dayCell));
            heights[r] = measuredHeight(dayCell);
            TableRow rowD = (TableRow) tableD.getChildAt(r);
            // c < widths.length stops at the header count; extra value cells in a longer row keep
            // their own size.
            for (int c = 0; c < rowD.getChildCount() && c < widths.length; c++) {
                widths[c] = Math.max(widths[c], measuredWidth(rowD.getChildAt(c)));
                heights[r] = Math.max(heights[r], measuredHeight(rowD.getChildAt(c)));
            }
        }
        // The corner and every day label share firstWidth, so column C lines up under A.
        setSize(rowA.getChildAt(0), firstWidth, headerHeight);
        for (int c = 0; c < widths.length; c++) {
            setSize(rowB.getChildAt(c), widths[c], headerHeight);
        }
        for (int r = 0; r < rows; r++) {
            setSize(((TableRow) tableC.getChildAt(r)).getChildAt(0), firstWidth, heights[r]);
            TableRow rowD = (TableRow) tableD.getChildAt(r);
            for (int c = 0; c < rowD.getChildCount() && c < widths.length; c++) {
                setSize(rowD.getChildAt(c), widths[c], heights[r]);
            }
        }
    }

    private static void setSize(View view, int width, int height) {
        // Fixed width and height replace the cell's wrap_content params from its TableRow.
        view.setLayoutParams(new TableRow.LayoutParams(width, height));
    }

    private static int measuredWidth(View view) {
        // measure(0, 0) is UNSPECIFIED in both directions, so it gives the content's natural size
        // without a parent.
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    private static int measuredHeight(View view) {
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }
}
