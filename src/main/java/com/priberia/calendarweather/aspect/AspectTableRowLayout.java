/*
 * Builds a grid with fixed headers from four tables: a corner cell (A), a row of column headers
 * that scrolls sideways (B), a column of row headers that scrolls vertically (C), and a body (D)
 * that scrolls both ways. When C or D scrolls vertically, or B or D scrolls horizontally, the
 * offset is copied onto the partner view, so the headers stay lined up with the body. The
 * constructor's steps depend on their order: ids and tags must exist before layout rules and
 * scroll callbacks read them, and header widths must be measured before the body rows are built
 * from them. D is a lower-triangular matrix with one row per PlanetData2 entry.
 */
package com.priberia.calendarweather.aspect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AspectTableRowLayout extends RelativeLayout {
    /**
     * A is the corner, B the column headers, C the row headers and D the body; A, B and C are set
     * GONE after being filled, so only D shows inside its scroll views.
     */
    public TableLayout tableA,
            tableB,
            tableC,
            tableD;

    public ScrollView scrollViewC;
    public ScrollView scrollViewD;

    public HorizontalScrollView horizontalScrollViewB;
    public HorizontalScrollView horizontalScrollViewD;

    String aTableName;
    /**
     * Side of a square cell in pixels: a sixteenth of the screen width, using integer division; a
     * screen 1080 px wide gives 67.
     */
    int cellWidth;

    private final ArrayList<String> cTableList;
    private final ArrayList<String> bTableList;
    private final List<PlanetData2> dTableList;
    private final Context context;
    /**
     * Measured width of each header cell: index 0 is the single A cell and index k is B cell k-1,
     * so the length is bTableList.size() + 1.
     */
    private final int[] headerCellsWidth;
    Utility utility;

    public AspectTableRowLayout(Context context, ArrayList<String> cTableList, ArrayList<String> bTableList, String aTableName, ArrayList<PlanetData2> dTableList) {
        super(context);
        utility = Utility.getInstance(context);

        this.context = context;
        this.bTableList = bTableList;
        this.aTableName = aTableName;
        this.cTableList = cTableList;

        int i = context.getResources().getDisplayMetrics().widthPixels / 16;
        this.cellWidth = i;
        this.dTableList = dTableList;

        int size = bTableList.size();
        headerCellsWidth = new int[size + 1];

        // initComponents must run first because every later step uses the tables and scroll views.
        // Ids are set before addComponentToMainLayout because its RelativeLayout rules refer to
        // them. Tags are set before any scroll because the scroll callbacks cast the tag to
        // String.
        initComponents();
        setComponentsId();
        setScrollViewAndHorizontalScrollViewTag();
        horizontalScrollViewB.addView(tableB);
        scrollViewC.addView(tableC);

        // D sits in a horizontal scroll view nested inside a vertical one, so the body can pan
        // both ways while B and C each follow one axis.
        scrollViewD.addView(horizontalScrollViewD);
        horizontalScrollViewD.addView(tableD);

        addComponentToMainLayout();
        addTableRowToTableA();
        addTableRowToTableB();

        resizeHeaderHeight();//So that A and B header become equal height
        // Must run before generateTableC_AndTable_B, which sizes C cells and blank D cells from
        // headerCellsWidth; called any later, those widths would still be 0.
        getTableRowHeaderCellWidth();

        generateTableC_AndTable_B();
        resizeBodyTableRowHeight();
    }


    /**
     * Places B to the right of A, C below A, and D to the right of C and below B, using the ids
     * from setComponentsId.
     */
    private void addComponentToMainLayout() {
        LayoutParams param = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.RIGHT_OF, tableA.getId());

        LayoutParams param1 = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        param1.addRule(RelativeLayout.BELOW, tableA.getId());

        LayoutParams param2 = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        param2.addRule(RelativeLayout.RIGHT_OF, scrollViewC.getId());
        param2.addRule(RelativeLayout.BELOW, horizontalScrollViewB.getId());

        addView(tableA);
        addView(horizontalScrollViewB, param);
        addView(scrollViewC, param1);
        addView(scrollViewD, param2);
    }

    private void addTableRowToTableA() {
        tableA.addView(componentATableRow());
        tableA.setVisibility(GONE);
    }
    private void addTableRowToTableB() {
        tableB.addView(componentBTableRow());
        tableB.setVisibility(GONE);
    }
    private void generateTableC_AndTable_B() {
        // count is the 1-based row number passed to both row builders. Each PlanetData2 adds
        // exactly one row to C and one to D, which keeps their child counts equal for
        // resizeBodyTableRowHeight.
        int count = 1;
        tableC.setVisibility(GONE);
        for (PlanetData2 planetData : dTableList) {

            TableRow rowH = tableRowForTableC(count);
            TableRow rowD = taleRowForTableD(planetData, count);
            tableC.addView(rowH);
            tableD.addView(rowD);
            count++;
        }
    }
    private void initComponents() {
        tableA = new TableLayout(context);
        tableB = new TableLayout(context);
        tableC = new TableLayout(context);
        tableD = new TableLayout(context);
        horizontalScrollViewB = new MyHorizontalScrollView(context);
        horizontalScrollViewD = new MyHorizontalScrollView(context);
        horizontalScrollViewB.setVerticalScrollBarEnabled(false);//We don't need vertical scrollBar in horizontal
        horizontalScrollViewB.setHorizontalScrollBarEnabled(false);
        scrollViewC = new MyScrollView(context);
        scrollViewD = new MyScrollView(context);
        scrollViewC.setVerticalScrollBarEnabled(false);
        scrollViewC.setHorizontalScrollBarEnabled(false);
        scrollViewD.setVerticalScrollBarEnabled(false);
        scrollViewD.setHorizontalScrollBarEnabled(false);
    }


    //True if the child at layoutIndex is the first child with the greatest height
    private boolean isTheHeighestLayout(TableRow tableRow, int layoutIndex) {
        // The strict comparison means a later child of equal height never replaces the first one;
        // if every child measures 0, theHeighest stays -1 and no index matches.
        int theHeighest = -1, height = 0;
        int row_count = tableRow.getChildCount();
        for ( int i = 0; i < row_count; i++ ) {
            View view = tableRow.getChildAt(i);
            int viewHeight = viewHeight(view);
            if (height< viewHeight) {
                theHeighest = i;
                height = viewHeight;
            }
        }
        return theHeighest == layoutIndex;
    }

    /**
     * Sets a child's LayoutParams height to the given height minus its top and bottom margins.
     * With one child, that child is resized; with several, only the first child that is not the
     * tallest is resized, and the method returns right after it.
     */
    private void matchLayoutHeight(TableRow tableRow, int height) {
        int row_count = tableRow.getChildCount();
        if (tableRow.getChildCount() == 1) {
            View view = tableRow.getChildAt(0);
            TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();
            height = height - (params.bottomMargin + params.topMargin);
            params.height = height;
            return;
        }

        for (int i = 0; i < row_count; i++) {
            View view = tableRow.getChildAt(i);
            TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();
            if (!isTheHeighestLayout(tableRow, i)) {
                int rowHeight = height - (params.bottomMargin + params.topMargin);
                params.height = rowHeight;
                return;
            }
        }
    }

    private void setComponentsId() {
        tableA.setId(ResourceIds.id.inquiry_id1);
        horizontalScrollViewB.setId(ResourceIds.id.inquiry_id2);
        scrollViewC.setId(ResourceIds.id.inquiry_id3);
        scrollViewD.setId(ResourceIds.id.inquiry_id4);
    }
    private void setScrollViewAndHorizontalScrollViewTag() {
        horizontalScrollViewB.setTag("horizontal scroll view b");
        horizontalScrollViewD.setTag("horizontal scroll view d");
        scrollViewC.setTag("scroll view c");
        scrollViewD.setTag("scroll view d");
    }
    private int viewHeight(View view) {
        // measure(0, 0) passes UNSPECIFIED specs, so the result is the view's natural size without
        // any parent constraint.
        view.measure(0, 0);
        return  view.getMeasuredHeight();
    }
    private int viewWidth(View view) {
        view.measure(0, 0);
        return  view.getMeasuredWidth();
    }
    public class MyScrollView extends ScrollView {
        public MyScrollView(Context context) {
            super(context);
        }
        /**
         * The arguments are new x, new y, old x and old y. The y offset of C is copied to D, and
         * any other tag copies it to C. The echo from the partner stops because scrollTo to the
         * offset a view already has fires no further scroll change.
         */
        @Override
        public void onScrollChanged(int ltrb, int t1, int l, int o) {
            // The tag is cast to String, so it must be set before the first scroll, as the
            // constructor does.
            String tag = (String) this.getTag();
            if(tag.equalsIgnoreCase("scroll view c")){
                scrollViewD.scrollTo(0, t1);
            }else{
                scrollViewC.scrollTo(0, t1);
            }
        }
    }
    public class MyHorizontalScrollView extends HorizontalScrollView {
        public MyHorizontalScrollView(Context context) {
            super(context);
        }
        /**
         * Does the same mirroring on the x axis: B drives D and any other tag drives B; the y
         * arguments are ignored.
         */
        @Override
        public void onScrollChanged(int ltrb, int t1, int l, int o) {
            String tag = (String) this.getTag();
            if(tag.equalsIgnoreCase("horizontal scroll view b")){
                horizontalScrollViewD.scrollTo(ltrb, 0);
            }else{
                horizontalScrollViewB.scrollTo(ltrb, 0);
            }
        }
    }
    public TableRow componentATableRow(){
        TableRow tableRowAll = new TableRow(context);
        TextView textViewName = headerTextView(aTableName);

        // A single square cell holding the corner title.
        textViewName.setLayoutParams(new TableRow.LayoutParams(cellWidth, cellWidth));
        textViewName.setTypeface(Typeface.DEFAULT);
        textViewName.setBackgroundResource(ResourceIds.drawable.border6);
        textViewName.setTextColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
        textViewName.setTypeface(Typeface.DEFAULT);
        tableRowAll.addView(textViewName);
        return tableRowAll;
    }
    public TableRow componentBTableRow() {
        TableRow tableRowAll = new TableRow(context);
        int count =  bTableList.size();
        TextView textViewName;
        // One params instance is shared by every B cell and replaces the square cellWidth params
        // set just before it. B cells are therefore as wide as their text and as tall as the row.
        MarginLayoutParams pa = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pa.setMargins(0, 0, 0, 0);
        int color = ContextCompat.getColor(context, ResourceIds.color.colorAccent);
        for(int i = 0; i< count; i++) {
            textViewName = headerTextView(bTableList.get(i));
            textViewName.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));
            textViewName.setLayoutParams(pa);
            textViewName.setBackgroundResource(ResourceIds.drawable.border6);
            textViewName.setTextColor(color);
            textViewName.setGravity(Gravity.START | Gravity.CENTER);
            textViewName.setTypeface(Typeface.DEFAULT_BOLD);
            tableRowAll.addView(textViewName);
        }
        return tableRowAll;
    }


    public TextView headerTextView(String name) {
        TextView tv = new TextView(context);
        // The string is parsed as HTML, so markup and entities show as formatted text or symbols.
        tv.setText(Html.fromHtml(name, 0));
        tv.setGravity(Gravity.START);
        return tv;
    }
    public TextView bodyTextView(String text) {
        TextView tv = new TextView(context);
        tv.setText(Html.fromHtml(text, 0));
        tv.setGravity(Gravity.START);
        return tv;
    }

    public void resizeHeaderHeight() {
        // Resizes the shorter of the two header rows toward the taller one's height; on a tie,
        // rowB is the row passed.
        TableRow rowA = (TableRow) tableA.getChildAt(0);
        TableRow rowB = (TableRow) tableB.getChildAt(0);
        int rowAHeight = viewHeight(rowA);
        int rowBHeight = viewHeight(rowB);
        TableRow tableRow = rowAHeight < rowBHeight ? rowA : rowB;
        matchLayoutHeight(tableRow, rowAHeight >rowBHeight ? rowAHeight : rowBHeight);
    }
    public void getTableRowHeaderCellWidth() {
        // The loop bound is 1 + bTableList.size(), which matches the length of headerCellsWidth.
        // With 5 B headers, indexes 0 to 5 are filled: index 0 from A and index k from B cell k-1.
        int rowAChildCount =((TableRow) tableA.getChildAt(0)).getChildCount();
        int rowBChildCount = ((TableRow) tableB.getChildAt(0)).getChildCount();
        for(int i = 0; i< rowAChildCount + rowBChildCount; i++){
            if(i == 0 ){
                headerCellsWidth[i] = viewWidth(((TableRow) tableA.getChildAt(0)).getChildAt(i));
            }else{
                headerCellsWidth[i] = viewWidth(((TableRow) tableB.getChildAt(0)).getChildAt(i - 1));
            }
        }
    }
    public void resizeBodyTableRowHeight() {
        // Relies on C and D having the same number of rows. Unlike the header step, the shorter
        // row is set to cellWidth rather than to the taller row's height; on a tie, the D row is
        // chosen.
        int tableC_ChildCount = tableC.getChildCount();

        for(int x=0;x < tableC_ChildCount ; x++){
            TableRow tableRowA = (TableRow) tableC.getChildAt(x);
            TableRow tableRowB = (TableRow) tableD.getChildAt(x);
            int rowAHeight = viewHeight(tableRowA);
            int rowBHeight = viewHeight(tableRowB);
            TableRow tableRow = rowAHeight < rowBHeight ? tableRowA : tableRowB;
            matchLayoutHeight(tableRow, cellWidth);
        }
    }
    public TableRow tableRowForTableC(int position){
        // These params are passed with addView, so they replace the square params set on the text
        // view and give the cell the measured width of the A header.
        TableRow.LayoutParams aa = new TableRow.LayoutParams(headerCellsWidth[0], ViewGroup.LayoutParams.MATCH_PARENT);
        TableRow tv_unPareidTableRow = new TableRow(context);
        Helper.getInstance().dpToPx(10, context);

        // Row 1 gets a blank label, and any other row n shows cTableList[n-1]. Index 0 of
        // cTableList is never read, and the list needs at least as many entries as dTableList.
        if(position == 1){
            TextView textViewDate = bodyTextView("");
            textViewDate.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));
            tv_unPareidTableRow.addView(textViewDate, aa);
        }else {
            TextView textViewDate = bodyTextView(cTableList.get(position - 1));
            textViewDate.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));
            textViewDate.setTextColor(ContextCompat.getColor(context, ResourceIds.color.pdRed));
            textViewDate.setMinLines(1);
            // The tag stores the list index of the label shown.
            textViewDate.setTag(position - 1);
            textViewDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, utility.dpToPx(8));
            textViewDate.setGravity(Gravity.CENTER);
            textViewDate.setTextColor(Color.RED);
            textViewDate.setTypeface(Typeface.DEFAULT_BOLD);
            tv_unPareidTableRow.addView(textViewDate, aa);
        }

        return tv_unPareidTableRow;
    }
    /**
     * i1 is the 1-based row number; comparing it with the 0-based column i picks the kind of each
     * cell.
     */
    public TableRow taleRowForTableD(PlanetData2 model, int i1){
        TableRow rowD = new TableRow(context);
        List<PlanetData2.PlanetAspect> planetAspect = model.getPlanetAspect();
        int totalPlanet = planetAspect.size();
        // Row i1 gets aspect images in columns 0 to i1-2, its own planet label on the diagonal at
        // column i1-1, and blanks after that. Row 3, for example, reads image, image, label, blank
        // and so on, which gives a lower-triangular grid.
        for(int i = 0; i < totalPlanet; i++){

            // headerCellsWidth[i+1] needs planetAspect.size() to be at most bTableList.size();
            // only blank cells use these params, while label and image cells keep square cellWidth
            // params.
            TableRow.LayoutParams aa = new TableRow.LayoutParams(headerCellsWidth[i+1], ViewGroup.LayoutParams.MATCH_PARENT);
            if(i1 <= i){
                TextView textView = bodyTextView("");
                textView.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));
                textView.setGravity(Gravity.START | Gravity.CENTER);
                textView.setTypeface(Typeface.DEFAULT);
                rowD.addView(textView, aa);
            }else if(i1 == i + 1){

                // The diagonal label text size is 4 dp converted to pixels.
                int matraSize = utility.dpToPx(4);
                String html1 = planetAspect.get(i).planet1HtmlEntity;
                TextView textView = bodyTextView(html1);
                textView.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, matraSize);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.pdYellow));
                textView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.orange));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                rowD.addView(textView);
            }else{
                ImageView image = new ImageView(context);
                image.setLayoutParams(new TableRow.LayoutParams(cellWidth , cellWidth ));

                image.setImageResource(planetAspect.get(i).aspectImage);
                image.setBackgroundResource(ResourceIds.drawable.border4);
                int color = ContextCompat.getColor(context, planetAspect.get(i).aspectColor);
                // SRC_IN keeps the drawable's shape and paints all of it in the aspect colour.
                image.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                rowD.addView(image);
            }
        }
        return rowD;
    }

}
